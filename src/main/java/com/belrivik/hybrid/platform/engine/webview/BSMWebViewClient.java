/*
 * WebViewClient that injects the bridge after a finished page when it is still missing, hands
 * special URL schemes to the system, cancels loads that hit SSL errors, and forwards load errors,
 * back-navigation state and request interception to an optional WebViewStatusCallback.
 */
package com.belrivik.hybrid.platform.engine.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 自定义系统 WebViewClient（x5.BSMX5WebViewClient 的系统内核版本）。
 */
public class BSMWebViewClient extends WebViewClient {

    protected WebViewStatusCallback statusCallback;

    public void setStatusCallback(WebViewStatusCallback statusCallback) {
        this.statusCallback = statusCallback;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        //onPageFinished时若注入未成功，注入一次
        if (view instanceof BSMWebView && !((BSMWebView) view).isInjectSuccess()) {
            ((BSMWebView) view).injectJavaScriptBridge();
        }
        // Back-navigation state is refreshed after every finished page, once the history has
        // changed.
        if (null != statusCallback) {
            statusCallback.canGoBack(view, view.canGoBack());
        }
    }

    /**
     * 电话、邮件、短信交给系统，其余在 WebView 内加载。
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Matching is by prefix and case-sensitive, so "TEL:123" falls through and is loaded by
        // the WebView.
        if (url.startsWith("tel:") || url.startsWith("mailto:") || url.startsWith("sms:") || url.startsWith("wtai:")) {
            try {
                // If no app handles the intent, the exception is swallowed.
                webView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException ignored) {
            }
            // true is returned even when no app opened the link, so the WebView never tries to
            // load these schemes itself.
            return true;
        }
        // false lets the WebView load every other URL in place.
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // The request-based overload only unwraps the URL, so both entry points share one rule.
        return shouldOverrideUrlLoading(webView, request.getUrl().toString());
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (null != statusCallback) {
            statusCallback.pageLoadError(failingUrl, errorCode, description);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // cancel aborts the load for any certificate error, with no prompt and no status callback
        // notified.
        handler.cancel();
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return shouldInterceptRequest(view, request.getUrl().toString());
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (null != statusCallback) {
            // The callback's response is returned as is; null lets the WebView fetch the resource
            // normally.
            return statusCallback.shouldInterceptRequest(view, url);
        }
        return super.shouldInterceptRequest(view, url);
    }
}
