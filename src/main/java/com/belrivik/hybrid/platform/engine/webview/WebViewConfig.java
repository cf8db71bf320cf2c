/*
 * Base class for web view setup, with two empty hooks: one for a system WebView and one for a
 * BSMX5WebView.
 */
package com.belrivik.hybrid.platform.engine.webview;

import android.webkit.WebView;

import com.belrivik.hybrid.platform.engine.webview.x5.BSMX5WebView;

/**
 * webview配置
 */
public abstract class WebViewConfig {

    public void configWebView(WebView webView) {

    }

    public void configX5WebView(BSMX5WebView webView) {

    }
}
