/*
 * Receives title, navigation, progress, load error and file chooser events from the web view
 * clients, and can return a response for a request. BSMWebViewManager gives the same instance to
 * both clients it builds.
 */
package com.belrivik.hybrid.platform.engine.webview;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public interface WebViewStatusCallback {
    void onReceivedTitle(String title);

    void canGoBack(WebView view, boolean canGoBack);

    void progress(WebView view, int newProgress);

    void pageLoadError(String failingUrl, int errorCode, String description);

    void openFileChooser(ValueCallback<Uri> uploadFile);

    void onShowFileChooser(ValueCallback<Uri[]> filePathCallback);

    WebResourceResponse shouldInterceptRequest(WebView view, String url);
}
