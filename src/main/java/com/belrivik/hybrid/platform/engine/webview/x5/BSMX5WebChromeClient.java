/*
 * Routes X5 browser events from a page to native code: JavaScript console errors are logged,
 * camera and microphone requests from the page are granted only for resources whose Android
 * runtime permission the app already holds, and a JS alert is shown as a native dialog. File
 * chooser, progress and title events go to an optional X5WebViewStatusCallback set after
 * construction. For progress and title, the base class handles the event only when no callback is
 * set. Most other overrides defer to the base class or return false, so the engine's default
 * behavior applies.
 */
package com.belrivik.hybrid.platform.engine.webview.x5;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.belrivik.hybrid.platform.core.component.dialog.BelrivikDialog;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.engine.webview.X5WebViewStatusCallback;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义X5的WebChromeClient。
 */
public class BSMX5WebChromeClient extends WebChromeClient {

    //全屏系统ui设置常量
    protected static final int FULLSCREEN_SYSTEM_UI_VISIBILITY = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
            View.SYSTEM_UI_FLAG_FULLSCREEN |
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
            View.SYSTEM_UI_FLAG_IMMERSIVE |
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;


    /**
     * Layout parameters that fill the parent in both directions and center the child inside a
     * FrameLayout.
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

    protected IX5WebChromeClient.CustomViewCallback mCustomViewCallback;

    /**
     * Receiver for file chooser, progress, title and back-history events. It stays null until
     * setStatusCallback is called, and each forwarding method below checks it for null first.
     */
    protected X5WebViewStatusCallback statusCallback;

    /**
     * The context is what onPermissionRequest checks runtime permissions against, so it must
     * belong to this app.
     */
    public BSMX5WebChromeClient(Context bsmContext, WebView view) {
        this.bsmContext = bsmContext;
        this.mWebView = view;
    }

    public void setStatusCallback(X5WebViewStatusCallback statusCallback) {
        this.statusCallback = statusCallback;
    }

    /**
     * 控制台消息输出接口。
     *
     * @param consoleMessage 消息
     * @return 是否已处理该消息。
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Only ERROR-level messages are logged, in the form "[ERROR] message(source:line)".
        // Returning false leaves the message to the engine's default handling.
        if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            Log.e("JavaScriptLog", "[" + consoleMessage.messageLevel() + "] " + consoleMessage.message() + "(" + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + ")");
        }
        return false;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // Maps each requested web resource to the Android permission behind it: AUDIO_CAPTURE to
        // RECORD_AUDIO and VIDEO_CAPTURE to CAMERA. Any other resource type is dropped here, so it
        // can never be granted.
        String[] param = request.getResources();
        List<String> grantRequestPermission = new ArrayList<>();
        List<String> grantPermissions = new ArrayList<>();
        for (String res: param) {
            if (res.equals("android.webkit.resource.AUDIO_CAPTURE")) {
                grantRequestPermission.add("android.permission.RECORD_AUDIO");
            } else if (res.equals("android.webkit.resource.VIDEO_CAPTURE")) {
                grantRequestPermission.add("android.permission.CAMERA");
            }
        }

        // 然后浏览这些权限组
        // 看用户是否允许了
        for (int i = 0; i < grantRequestPermission.size(); i++) {
            // The permission is only checked, never requested, so a permission the user has not
            // given the app leaves its resource out. Example: the page asks for audio and video,
            // the app holds only CAMERA, and the grant list ends up as just VIDEO_CAPTURE.
            if (ContextCompat.checkSelfPermission(bsmContext,grantRequestPermission.get(i))
                    == PackageManager.PERMISSION_GRANTED) { // 如果是同意授权的
                if (grantRequestPermission.get(i).equals("android.permission.RECORD_AUDIO")) {
                    grantPermissions.add("android.webkit.resource.AUDIO_CAPTURE");
                } else if (grantRequestPermission.get(i).equals("android.permission.CAMERA")) {
                    grantPermissions.add("android.webkit.resource.VIDEO_CAPTURE");
                }
            }
        }
        // An empty list denies the whole request. This includes the case where the page asked only
        // for unsupported resources. Otherwise only the permitted subset is granted.
        if (grantPermissions.isEmpty()) {
            request.deny();
        } else {
            // 授予web请求的权限。
            request.grant(grantPermissions.toArray(new String[grantPermissions.size()]));
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        // With no status callback nothing here answers valueCallback.
        if (null != statusCallback) {
            statusCallback.openFileChooser(valueCallback, acceptType, capture);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView arg0, ValueCallback<Uri[]> arg1,
                                     FileChooserParams arg2) {
        if (null != statusCallback) {
            statusCallback.onShowFileChooser(arg1, arg2);
        }
        // Returning true claims the chooser request even when no callback is set, so the engine
        // shows no chooser of its own. Passing the chosen files to arg1 is left to the status
        // callback.
        return true;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        // Progress goes either to the callback or to the base class, never both.
        if (null != statusCallback) {
            statusCallback.progress(webView, newProgress);
        } else {
            super.onProgressChanged(webView, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        if (null != statusCallback) {
            // Each title change also reports the current back-history state, so the callback
            // receives both together.
            statusCallback.onReceivedTitle(title);
            statusCallback.canGoBack(webView, webView.canGoBack());
        } else {
            super.onReceivedTitle(webView, title);
        }
    }

    /**
     * 用原生对话框显示JS的alert。
     */
    @Override
    public boolean onJsAlert(WebView webView, String url, String message, final JsResult jsResult) {
        // Returning true takes ownership of jsResult, so the page's alert() waits until confirm or
        // cancel is called. Errors while building or showing the dialog are printed and the alert
        // is answered with cancel.
        try {
            // The dialog is attached to whatever Utils.getCurrentActivity() returns, and tapping
            // outside it does not close it.
            new BelrivikDialog.Builder()
                    .withActivity(Utils.getCurrentActivity())
                    .withIsSingleButtonBold(true)
                    .withMessage(message)
                    .withSingleButtonText("确认")
                    .withCanceledOnTouchOutside(false)
                    .withSingleButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                        @Override
                        public void callback(Dialog dialog, View view) {
                            // Confirming lets the page's alert() call return, then the dialog is
                            // closed.
                            jsResult.confirm();
                            dialog.dismiss();
                        }
                    })
                    .withOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Whenever the dialog is dismissed, the alert is answered with cancel.
                            jsResult.cancel();
                            dialog.dismiss();
                        }
                    })
                    .build()
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
            jsResult.cancel();
        }

        return true;
    }

    @Override
    public boolean onJsConfirm(WebView webView, String url, String message, final JsResult jsResult) {
        // Returning false lets the engine show its own confirm dialog.
        return false;
    }

    @Override
    public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
        // Returning false leaves prompt() to the engine's default handling.
        return false;
    }

    @Override
    public boolean onJsBeforeUnload(WebView webView, String url, String message, JsResult jsResult) {
        // Returning false leaves the beforeunload dialog to the engine.
        return false;
    }

    @Override
    public void onCloseWindow(WebView webView) {
        super.onCloseWindow(webView);
    }

    @Override
    public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
        // Returning false declines the page's request for a new window, so no new WebView is
        // created for it here.
        return false;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback geolocationPermissionsCallback) {
        super.onGeolocationPermissionsShowPrompt(origin, geolocationPermissionsCallback);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        super.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
    }

    @Override
    public View getVideoLoadingProgressView() {
        // Returning null supplies no custom view while a video is loading.
        return null;
    }

    @Override
    public boolean onJsTimeout() {
        return super.onJsTimeout();
    }

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        super.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
    }

    /**
     * H5请求缩略图。
     */
    @Override
    public Bitmap getDefaultVideoPoster() {
        return super.getDefaultVideoPoster();
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> valueCallback) {
        super.getVisitedHistory(valueCallback);
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest permissionRequest) {
        super.onPermissionRequestCanceled(permissionRequest);
    }

    @Override
    public void onReachedMaxAppCacheSize(long requiredStorageSpace, long currentQuota, WebStorage.QuotaUpdater quotaUpdater) {
        super.onReachedMaxAppCacheSize(requiredStorageSpace, currentQuota, quotaUpdater);
        // The requested size and current quota are logged after the base class has handled the
        // request.
        Log.i("devtag111","onReachedMaxAppCacheSize 申请大小:"+requiredStorageSpace+" | 配额："+currentQuota);
    }

    @Override
    public void onReceivedIcon(WebView webView, Bitmap bitmap) {
        super.onReceivedIcon(webView, bitmap);
    }

    @Override
    public void onReceivedTouchIconUrl(WebView webView, String url, boolean precomposed) {
        super.onReceivedTouchIconUrl(webView, url, precomposed);
    }

    @Override
    public void onRequestFocus(WebView webView) {
        super.onRequestFocus(webView);
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        super.onShowCustomView(view, customViewCallback);
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        super.onShowCustomView(view, requestedOrientation, customViewCallback);
    }
}
