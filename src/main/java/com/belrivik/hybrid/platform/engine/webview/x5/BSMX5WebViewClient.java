/*
 * Handles page-load events for BSMX5WebView. When a load finishes it injects the JS bridge again
 * when needed and applies URL-specific tweaks, and when a load starts it sets the global
 * InitApp.isRewardPay flag from the URL. Navigation, resource interception and the string-based
 * error callback are delegated to an optional X5WebViewStatusCallback. Without one, only tel:,
 * mailto:, sms: and wtai: links are handed to an external activity and other URLs load normally.
 * Both request-object overloads reduce to their string-URL versions. onPageFinished casts its view
 * to BSMX5WebView, so this client must only be attached to that class.
 */
package com.belrivik.hybrid.platform.engine.webview.x5;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.belrivik.hybrid.platform.core.InitApp;
import com.belrivik.hybrid.platform.engine.Engine;
import com.belrivik.hybrid.platform.engine.webview.X5WebViewStatusCallback;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 自定义X5的WebViewClient。
 */
public class BSMX5WebViewClient extends WebViewClient {
    public static final String TAG = "BSMX5WebViewClient";


    protected X5WebViewStatusCallback statusCallback;

    public void setStatusCallback(X5WebViewStatusCallback statusCallback) {
        this.statusCallback = statusCallback;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        BSMX5WebView nativeWebView = (BSMX5WebView) view;
        // For a whitelisted host the flag is cleared on every finished load, which forces a fresh
        // injection below for each page. Other hosts are injected only until the first success.
        // Example: a non-whitelisted page with injectSuccess already true skips injection.
        if (nativeWebView.isWhiteList()) {
            nativeWebView.setInjectSuccess(false);
        }
        //onPageFinished时若注入未成功，注入一次
        if (!nativeWebView.isInjectSuccess()) {
            nativeWebView.injectJavaScriptBridge();
        }
        // A URL carrying this query marker triggers Engine.optNewFeatures on this view.
        if(url.contains("is-bs-italent-whats-new-page=1")){
            Engine.getInstance().optNewFeatures(nativeWebView);
        }

        if(url.contains("service.portal.example")){
            // Hides the first element with class app-banner on matching pages.
            nativeWebView.evaluateJavascript("javascript:document.getElementsByClassName('app-banner')[0].style.display='none'");
        }


        // The back-history state is reported before onPageFinished.
        if (null != statusCallback) {
            statusCallback.canGoBack(view, view.canGoBack());
        }
        if (null != statusCallback) {
            statusCallback.onPageFinished(view, url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap bitmap) {
        super.onPageStarted(view, url, bitmap);
        Log.i("updateNavBar-log","onPageStarted url: " + url);
        Log.d("webPage","webView onPageStarted "+url);

        // The flag is set on every page start, so loading any other URL resets it to false.
        if (url.contains("/MobileReward/reward")) {
            InitApp.isRewardPay = true;
        } else {
            InitApp.isRewardPay = false;
        }
        Logger.d("webView onPageStarted");
        if (null != statusCallback) {
            statusCallback.onPageStarted(view, url, bitmap);
        }
    }

    /**
     * 拦截URL。
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Log.i("devtag-shouldOver:","shouldOverrideUrlLoading :"+url);

        if (null != statusCallback) {
            // When a callback is set, its answer alone decides, and the scheme handling below is
            // skipped.
            return statusCallback.shouldOverrideUrlLoading(webView, url);
        }
        if (url.startsWith("tel:") || url.startsWith("mailto:") || url.startsWith("sms:") || url.startsWith("wtai:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                // If no app can handle the scheme, the exception is ignored. The method still
                // returns true, so the WebView does not try to load the URL itself.
                webView.getContext().startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String url = webResourceRequest.getUrl().toString();
        // The request is reduced to its URL string, so both overloads follow the same rules.
        return shouldOverrideUrlLoading(webView, url);
    }

    /**
     * H5请求错误返回。
     *
     * @param view
     * @param errorCode
     * @param description
     * @param failingUrl
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Without a status callback, load errors reported here are ignored.
        if (null != statusCallback) {
            statusCallback.pageLoadError(failingUrl, errorCode, description);
        }
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Every certificate error cancels the load. No prompt is shown and proceed is never
        // called.
        sslErrorHandler.cancel();
    }

    @Override
    public void onPageCommitVisible(WebView webView, String s) {
        super.onPageCommitVisible(webView, s);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, errorResponse);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest WebResourceRequest) {
        String url = WebResourceRequest.getUrl().toString();
        return shouldInterceptRequest(webView, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        Log.i(TAG, "shouldInterceptRequest  = " + url);

        if (null != statusCallback) {
            // The callback's response is returned as is. A null response lets the engine load the
            // resource normally.
            return statusCallback.shouldInterceptRequest(webView, url);
        }
        return super.shouldInterceptRequest(webView, url);
    }

}
