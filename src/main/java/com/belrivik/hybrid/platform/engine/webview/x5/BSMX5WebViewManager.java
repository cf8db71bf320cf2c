package com.belrivik.hybrid.platform.engine.webview.x5;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.engine.Engine;
import com.belrivik.hybrid.platform.engine.webview.WebViewConfig;
import com.belrivik.hybrid.platform.engine.webview.X5WebViewStatusCallback;
import com.belrivik.hybrid.platform.engine.window.BSMPageHandler;
import com.tencent.smtt.export.external.extension.proxy.ProxyWebChromeClientExtension;
import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.URLUtil;
import com.tencent.smtt.sdk.WebView;

import java.util.Map;
import java.util.Objects;

public class BSMX5WebViewManager {
    protected static final String HTML_MIME_TYPE = "text/html";
    protected static final String HTML_ENCODING = "UTF-8";
    protected static final String BLANK_URL = "about:blank";
    protected static final String JAVASCRIPT_BRIDGE_NAME = "BSMBridge";
    protected static final String BSM_APP_INIT_NAME = "BSAppInit";

    /**
     * Holds the chrome client built most recently, across every view this manager configures; the
     * non-fullscreen branch asks it to hide its custom view before replacing it.
     */
    protected BSMX5WebChromeClient mWebChromeClient = null;
    protected String mUserAgent = null;
    private TextView titleCenterView;
    private WebView webview;
    /**
     * The header, url and webview fields hold the arguments of the last load call, stored even
     * when the view is null, so that reload can replay them.
     */
    private Map<String, String> header;
    private String url;
    protected X5WebViewStatusCallback statusCallback;
    protected WebViewConfig mWebViewConfig;

    public BSMX5WebViewManager() {
        // With no config given, views get the defaults from X5WebViewConfigImpl.
        mWebViewConfig = new X5WebViewConfigImpl();
    }

    public BSMX5WebViewManager(WebViewConfig webViewConfig) {
        mWebViewConfig = webViewConfig;
    }


    public void setStatusCallback(
            X5WebViewStatusCallback statusCallback) {
        this.statusCallback = statusCallback;
    }

    /**
     * Read only inside setupWebChromeClient, so a change affects only views configured afterwards.
     */
    private boolean mAllowsFullscreenVideo = true;

    public void setAllowsFullscreenVideo(boolean mAllowsFullscreenVideo) {
        this.mAllowsFullscreenVideo = mAllowsFullscreenVideo;
    }

    private
    BSMX5WebView createBSMWebViewInstance(BSMPageHandler bsmContext) {
        return createBSMWebViewInstance(bsmContext, 0, 0);
    }

    private
    BSMX5WebView createBSMWebViewInstance(BSMPageHandler bsmContext, int iWidth, int iHeight) {
        BSMX5WebView result = new BSMX5WebView(bsmContext);
        // Only both sizes being zero means fill the parent; a call with 0 and 300 keeps a 0 by 300
        // layout.
        if (iWidth == 0 && iHeight == 0) {
            iWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            iHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                iWidth, iHeight);
        result.setLayoutParams(params);
        result.setBackgroundColor(Color.TRANSPARENT);
        return result;

    }

    public void setTitleCenterView(TextView textView) {
        titleCenterView = textView;
    }


    public BSMX5WebView createViewInstance(
            BSMPageHandler bsmContext,
            int iWidth, int iHeight
    ) {
        BSMX5WebView result = createBSMWebViewInstance(bsmContext, iWidth, iHeight);
        configBSMWebview(bsmContext, result);
        return result;
    }


    public void configBSMWebview(BSMPageHandler bsmContext,
                                 BSMX5WebView result) {

        result.setWebChromeClientExtension(new ProxyWebChromeClientExtension());
        // The view-client extension is an empty anonymous subclass, so it adds no overrides of its
        // own.
        result.setWebViewClientExtension(new ProxyWebViewClientExtension() {


        });
        result.setBackgroundColor(Color.TRANSPARENT);
        // The config runs after the transparent background and before the scrollbar calls below,
        // so these scrollbar settings win over whatever the config sets.
        mWebViewConfig.configX5WebView(result);

        result.setVerticalScrollBarEnabled(false);
        result.setHorizontalScrollBarEnabled(false);
        result.setScrollBarSize(20);
        result.setVerticalScrollbarOverlay(true);
        result.setScrollbarFadingEnabled(true);

        // The extension can be null, and then only the standard View scrollbar settings apply.
        if (result.getX5WebViewExtension() != null) {

            result.getX5WebViewExtension().setScrollBarFadingEnabled(false);
            result.getX5WebViewExtension().setVerticalScrollBarEnabled(false);
            result.getX5WebViewExtension().setHorizontalScrollBarEnabled(false);
        }
        // The chrome client uses the page's root activity as its context, and both clients take
        // statusCallback as it stands at this moment.
        setupWebChromeClient(bsmContext.getRootActivity(), result);
        setupWebViewClient(result);

        result.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                DownloadManager.Request request;
                try {
                    // DownloadManager.Request rejects URIs that are not http or https, so a blob:
                    // or data: download is logged and dropped.
                    request = new DownloadManager.Request(Uri.parse(url));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    return;
                }
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED); //通知栏显示下载状态

                request.setTitle(Engine.getInstance().getAppConfig().getAppName()); //配置通知栏标题
                request.setAllowedOverMetered(true);
                request.setVisibleInDownloadsUi(true);
                request.setAllowedOverRoaming(true); //漫游网络是否可以下载
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE); //WIFI与移动网络均可下载

                // The file name is guessed from the URL, the Content-Disposition header and the
                // MIME type, and the file is saved in the public Downloads directory.
                String fileName = URLUtil.guessFileName(url,contentDisposition,mimetype);

                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

                DownloadManager dMgr = (DownloadManager) bsmContext.getRootActivity().getSystemService(Context.DOWNLOAD_SERVICE);
                // Fails with NullPointerException right here if the download service is
                // unavailable, instead of failing later at enqueue.
                Objects.requireNonNull(dMgr);
                dMgr.enqueue(request);

            }
        });


    }

    public
    BSMX5WebView createViewInstance(BSMPageHandler bsmContext) {
        // Passing 0 and 0 makes the view fill its parent.
        return createViewInstance(bsmContext, 0, 0);
    }


    public void reload() {
        // Does nothing until load has recorded a non-null view and URL, and it sends the saved
        // header again.
        if (webview == null) {
            return;
        }
        if (url == null) {
            return;
        }
        load(webview, url, header);
    }

    public String getUrl() {
        return url;
    }

    public void load(WebView webview, String url, Map<String, String> header) {
        this.webview = webview;
        this.url = url;
        this.header = header;
        Log.i("webtrace","webview url = "+url);
        if (webview == null) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            if(url.startsWith("widget://")){
                url = url.replaceFirst("widget:/", Engine.getInstance().getIp());
            }
            if(url.startsWith("//")){
                url = "https:"+url;
            }
            if (header == null) {
                webview.loadUrl(url);
            } else {
                webview.loadUrl(url, header);
            }
        } else {
            // A null or empty URL loads about:blank.
            webview.loadUrl(BLANK_URL);
        }
    }

    public void load(WebView webview, String url) {
        load(webview, url, null);
    }

    private void setupWebViewClient(
            WebView webView) {
        // Each view gets its own view client; the status callback is attached only if one has been
        // set.
        BSMX5WebViewClient bsmWebViewClient = new BSMX5WebViewClient();
        if (statusCallback != null) {
            bsmWebViewClient.setStatusCallback(statusCallback);
        }
        webView.setWebViewClient(bsmWebViewClient);
    }

    private void setupWebChromeClient(Context context,
                                      WebView result) {
        if (mAllowsFullscreenVideo) {
            // 记录进入全屏前的屏幕方向，退出全屏时恢复
            int requestedOrientation = 0;
            // Reads the current activity's orientation when the client is built and falls back to
            // portrait if there is no current activity; if the call throws, the value stays 0, the
            // landscape constant.
            try {
                requestedOrientation = Utils.getCurrentActivity() != null
                        ? Utils.getCurrentActivity().getRequestedOrientation()
                        : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Captured once here, so leaving fullscreen restores the orientation from when the
            // client was built, not from when the video went fullscreen.
            final int initialRequestedOrientation = requestedOrientation;

            BSMX5WebChromeClient thisClient = new BSMX5WebChromeClient(context, result) {

                @Override
                public android.graphics.Bitmap getDefaultVideoPoster() {
                    // A blank 50 by 50 ARGB bitmap serves as the poster shown before a video
                    // plays.
                    return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
                }

                @Override
                public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                    // A second fullscreen request while one is showing is refused at once by
                    // telling its callback the view is hidden.
                    if (mVideoView != null) {
                        callback.onCustomViewHidden();
                        return;
                    }
                    mVideoView = view;
                    mCustomViewCallback = callback;
                    Objects.requireNonNull(Utils.getCurrentActivity());
                    // Unlocks the orientation so the fullscreen video can rotate with the device.
                    Utils.getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // Hides the status and navigation bars, and sticky immersive mode keeps
                        // them hidden after a swipe.
                        mVideoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

                        Utils.getCurrentActivity().getWindow().setFlags(
                                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

                    }
                    mVideoView.setBackgroundColor(Color.BLACK);
                    // The video view goes over the root view with FULLSCREEN_LAYOUT_PARAMS, and
                    // the web view is hidden behind it.
                    Utils.getRootView().addView(mVideoView, FULLSCREEN_LAYOUT_PARAMS);
                    mWebView.setVisibility(View.GONE);
                }

                @Override
                public void onHideCustomView() {

                    // Returns early if no custom view is showing, so extra hide calls do nothing.
                    if (mVideoView == null) {
                        return;
                    }
                    mVideoView.setVisibility(View.GONE);
                    Utils.getRootView().removeView(mVideoView);
                    // The callback is told after the view is removed, and then both fields are
                    // cleared so the next onShowCustomView is accepted.
                    mCustomViewCallback.onCustomViewHidden();
                    mVideoView = null;
                    mCustomViewCallback = null;
                    mWebView.setVisibility(View.VISIBLE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        Objects.requireNonNull(Utils.getCurrentActivity()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    }

                    // Puts back the orientation captured when the client was built.
                    Objects.requireNonNull(Utils.getCurrentActivity())
                            .setRequestedOrientation(initialRequestedOrientation);


                }
            };
            thisClient.setStatusCallback(statusCallback);
            mWebChromeClient = thisClient;

            result.setWebChromeClient(mWebChromeClient);

        } else {
            // Asks the previous client to hide any custom view before it is replaced.
            if (mWebChromeClient != null) {
                mWebChromeClient.onHideCustomView();
            }

            // This client has no show or hide overrides, so fullscreen requests go to the
            // BSMX5WebChromeClient base behaviour.
            BSMX5WebChromeClient thisClient = new
                    BSMX5WebChromeClient
                            (context, result) {

                        @Override
                        public android.graphics.Bitmap getDefaultVideoPoster() {
                            return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
                        }
                    };
            thisClient.setStatusCallback(statusCallback);

            mWebChromeClient = thisClient;

            result.setWebChromeClient(mWebChromeClient);

        }


    }

}
