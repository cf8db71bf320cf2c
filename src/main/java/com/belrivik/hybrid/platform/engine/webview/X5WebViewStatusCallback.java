/*
 * Event sink for X5 web views. Subclasses must handle page start, page finish and the received
 * title, while every other hook does nothing by default.
 */
package com.belrivik.hybrid.platform.engine.webview;

import android.graphics.Bitmap;
import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public abstract class X5WebViewStatusCallback {

    /**
     * 页面开始加载
     */
    public abstract void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon);

    /**
     * 页面加载结束
     */
    public abstract void onPageFinished(com.tencent.smtt.sdk.WebView view, String url);

    /**
     * 显示文件选择器
     */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {

    }


    public void onShowFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

    }

    /**
     * 网页接受到标题后返回标题
     */
    public abstract void onReceivedTitle(String title);

    /**
     * 页面状态：能否前进后退
     */
    public void canGoBack(com.tencent.smtt.sdk.WebView view, boolean canGoBack) {

    }

    /**
     * 页面加载进度
     */
    public void progress(com.tencent.smtt.sdk.WebView view, int newProgress) {

    }

    public void pageLoadError(String failingUrl, int errorCode, String description) {

    }

    /**
     * The default of false reports that this callback does not take over the URL.
     */
    public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
        return false;
    }

    /**
     * The default of null returns no response of its own for the request.
     */
    public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, String url) {
        return null;
    }
}
