/*
 * Routes WebView chrome events to an optional WebViewStatusCallback: progress, title,
 * back-navigation state and file-chooser requests go to it when it is set, console errors are
 * logged, and page permission requests are answered from the app's own runtime permissions. The
 * constructor keeps the context used for permission checks and the WebView, and setStatusCallback
 * may be called at any time because every handler checks the callback for null on each event.
 */
package com.belrivik.hybrid.platform.engine.webview;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义系统 WebChromeClient（x5.BSMX5WebChromeClient 的系统内核版本）。
 */
public class BSMWebChromeClient extends WebChromeClient {

    /**
     * Layout params that fill the parent in both dimensions, centred; the instance is static, so
     * one object is shared.
     */
    protected static final FrameLayout.LayoutParams FULLSCREEN_LAYOUT_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            Gravity.CENTER);

    /**
     * 视频视图。
     */
    protected View mVideoView;

    /**
     * webview对象
     */
    protected View mWebView;

    /**
     * 当前环境上下文。
     */
    protected Context bsmContext;

    protected WebChromeClient.CustomViewCallback mCustomViewCallback;

    protected WebViewStatusCallback statusCallback;

    public BSMWebChromeClient(Context bsmContext, WebView view) {
        this.bsmContext = bsmContext;
        this.mWebView = view;
    }

    public void setStatusCallback(WebViewStatusCallback statusCallback) {
        this.statusCallback = statusCallback;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Only ERROR-level messages are logged, with source and line appended, for example
        // "[ERROR] x is undefined(app.js:12)".
        if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            Log.e("JavaScriptLog", "[" + consoleMessage.messageLevel() + "] " + consoleMessage.message() + "(" + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + ")");
        }
        // Returning false leaves the message to WebView's default handling as well.
        return false;
    }

    /**
     * 只授予应用已持有的录音、相机权限，其余拒绝。
     */
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // Each requested resource is checked on its own: if audio and video are both requested but
        // only CAMERA is held, only the video resource is granted.
        List<String> grantPermissions = new ArrayList<>();
        for (String res : request.getResources()) {
            if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(res) && isGranted("android.permission.RECORD_AUDIO")) {
                grantPermissions.add(res);
            } else if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(res) && isGranted("android.permission.CAMERA")) {
                grantPermissions.add(res);
            }
        }
        // The request is always answered, by deny when nothing qualified, so grant is only called
        // with at least one resource.
        if (grantPermissions.isEmpty()) {
            request.deny();
        } else {
            request.grant(grantPermissions.toArray(new String[0]));
        }
    }

    private boolean isGranted(String permission) {
        // The check uses bsmContext and reflects the app's runtime permission state at the moment
        // of the request.
        return ContextCompat.checkSelfPermission(bsmContext, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returning true below tells WebView the chooser is handled here, so the status callback
        // that receives filePathCallback has to deliver a value for the page's picker to complete.
        if (null != statusCallback) {
            statusCallback.onShowFileChooser(filePathCallback);
        }
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (null != statusCallback) {
            // When a status callback is set the default handling is skipped, leaving progress
            // display entirely to the callback.
            statusCallback.progress(view, newProgress);
        } else {
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (null != statusCallback) {
            statusCallback.onReceivedTitle(title);
            // The arrival of a title is also used to refresh the back-navigation state.
            statusCallback.canGoBack(view, view.canGoBack());
        } else {
            super.onReceivedTitle(view, title);
        }
    }
}
