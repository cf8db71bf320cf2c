package com.belrivik.hybrid.platform.engine.webview;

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
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.engine.Engine;
import com.belrivik.hybrid.platform.engine.window.BSMPageHandler;

import java.util.Map;
import java.util.Objects;

public class BSMWebViewManager {
    /**
     * configBSMWebview applies this to every view. The no-argument constructor uses
     * WebViewConfigImpl, and the other constructor keeps the given config as is.
     */
    protected WebViewConfig mWebViewConfig;
    /**
     * Holds only the chrome client of the most recently configured view, because each
     * configBSMWebview call replaces it.
     */
    protected BSMWebChromeClient mWebChromeClient = null;
    /**
     * Chooses which chrome client setupWebChromeClient builds. True gives fullscreen video
     * handling, and false gives title filtering into titleCenterView.
     */
    private boolean mAllowsFullscreenVideo = true;
    protected String mUserAgent = null;

    /**
     * Only the chrome client built when fullscreen video is off writes to this view. While the
     * field is null, that client ignores titles.
     */
    private TextView titleCenterView;

    public BSMWebViewManager() {
        mWebViewConfig = new WebViewConfigImpl();
    }

    public BSMWebViewManager(WebViewConfig webViewConfig) {
        mWebViewConfig = webViewConfig;
    }


    /**
     * Given to both clients when a view is configured. A callback set later does not reach views
     * that are already configured.
     */
    protected WebViewStatusCallback statusCallback;

    public void setStatusCallback(WebViewStatusCallback statusCallback) {
        this.statusCallback = statusCallback;
    }

    public void setAllowsFullscreenVideo(boolean allowsFullscreenVideo) {
        mAllowsFullscreenVideo = allowsFullscreenVideo;
    }

    protected static final String HTML_MIME_TYPE = "text/html";
    protected static final String HTML_ENCODING = "UTF-8";
    protected static final String BSM_APP_INIT_NAME = "BSAppInit";
    protected static final String JAVASCRIPT_BRIDGE_NAME = "BSMBridge";
    protected static final String BLANK_URL = "about:blank";

    private BSMWebView createBSMWebViewInstance(final BSMPageHandler parent) {
        return createBSMWebViewInstance(parent, 0, 0);
    }

    /**
     * Width and height of 0 together mean MATCH_PARENT for both. A single zero, such as (0, 300),
     * is passed through as a literal width of 0.
     */
    private BSMWebView createBSMWebViewInstance(final BSMPageHandler parent, int width, int height) {
        BSMWebView webView = new BSMWebView(parent);
        if (width == 0 && height == 0) {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
            height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        webView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        // ARGB value 0, which is fully transparent.
        webView.setBackgroundColor(0x00000000);

        return webView;
    }

    public void setTitleCenterView(TextView view) {
        this.titleCenterView = view;
    }

    public BSMWebView createViewInstance(final BSMPageHandler parent, int width, int height) {

        BSMWebView webView = createBSMWebViewInstance(parent, width, height);

        configBSMWebview(parent, webView);

        return webView;
    }

    /**
     * Public so that a view made elsewhere can get the same setup. The parent must supply a root
     * activity, which gives the chrome client its context and the listener its DownloadManager
     * service.
     */
    public void configBSMWebview(final BSMPageHandler parent, BSMWebView webView) {
        mWebViewConfig.configWebView(webView);

        setupWebChromeClient(parent.getRootActivity(), webView);
        setupWebViewClient(webView);

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long l) {
                // Only http and https URLs go to DownloadManager, and other schemes such as data:
                // or blob: are dropped without notice.
                if (!URLUtil.isNetworkUrl(url)) {
                    return;
                }
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setTitle(Engine.getInstance().getAppConfig().getAppName());
                request.setAllowedOverMetered(true);
                request.setVisibleInDownloadsUi(true);
                request.setAllowedOverRoaming(true);
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                // The file name is guessed from the URL, the Content-Disposition value and the
                // MIME type, and the file is saved in the public Downloads directory.
                String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                DownloadManager downloadManager = (DownloadManager) parent.getRootActivity().getSystemService(Context
                        .DOWNLOAD_SERVICE);
                // Throws NullPointerException if the system returns no download service.
                Objects.requireNonNull(downloadManager).enqueue(request);
            }
        });
    }

    public BSMWebView createViewInstance(final BSMPageHandler parent) {
        return createViewInstance(parent, 0, 0);
    }

    public void load(WebView webView, String url, Map<String, String> headers) {
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("widget://")) {
                url = url.replaceFirst("widget:/", Engine.getInstance().getIp());
            }

            // Null headers use the one-argument loadUrl, while an empty map still goes to the
            // two-argument form.
            if (headers == null) {
                webView.loadUrl(url);
            } else {
                webView.loadUrl(url, headers);
            }

            Log.i("TabWindowFragment", "webview url = " + url);
        } else {
            webView.loadUrl(BLANK_URL);
        }
    }

    public void load(WebView webView, String url) {
        load(webView, url, null);
    }

    private void setupWebViewClient(WebView webView) {
        BSMWebViewClient webViewClient = new BSMWebViewClient();

        if (statusCallback != null)
            webViewClient.setStatusCallback(statusCallback);

        webView.setWebViewClient(webViewClient);
    }

    private void setupWebChromeClient(Context parent, WebView webView) {
        if (mAllowsFullscreenVideo) {
            // Captured when the client is built rather than when a video starts, and restored when
            // the video is hidden. Portrait is used when there is no current activity.
            final int finalInitialRequestedOrientation = Utils.getCurrentActivity() != null ? Utils.getCurrentActivity().getRequestedOrientation() : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

            (mWebChromeClient = new BSMWebChromeClient(parent, webView) {

                @Override
                public Bitmap getDefaultVideoPoster() {
                    // Returns an empty 50x50 ARGB_8888 bitmap as the video poster. Its pixels
                    // start fully transparent.
                    return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
                }

                @Override
                public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                    // A second fullscreen request while one is showing is refused at once by
                    // telling its callback that the view is hidden.
                    if (mVideoView != null) {
                        callback.onCustomViewHidden();
                        return;
                    }

                    mVideoView = view;
                    mCustomViewCallback = callback;

                    // Frees the orientation while the video plays. onHideCustomView puts back the
                    // value captured earlier.
                    Utils.getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        mVideoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View
                                .SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View
                                .SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View
                                .SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

                        Utils.getCurrentActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    }

                    mVideoView.setBackgroundColor(Color.BLACK);
                    // The video view is added to the app root view and the web view is set to
                    // GONE, so only the video remains visible.
                    Utils.getRootView().addView(mVideoView, FULLSCREEN_LAYOUT_PARAMS);
                    mWebView.setVisibility(View.GONE);
                }

                @Override
                public void onHideCustomView() {
                    // A hide call with no video showing does nothing, so repeated or unmatched
                    // calls have no effect.
                    if (mVideoView == null)
                        return;

                    mVideoView.setVisibility(View.GONE);
                    Utils.getRootView().removeView(mVideoView);
                    // The callback is told first, and then both fields are reset to null, which
                    // lets the next onShowCustomView be accepted.
                    mCustomViewCallback.onCustomViewHidden();
                    mVideoView = null;
                    mCustomViewCallback = null;
                    mWebView.setVisibility(View.VISIBLE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        Utils.getCurrentActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    }

                    Utils.getCurrentActivity().setRequestedOrientation(finalInitialRequestedOrientation);
                }
            }).setStatusCallback(statusCallback);

            webView.setWebChromeClient(mWebChromeClient);

        } else {
            // The old client's onHideCustomView runs before it is replaced. This closes any
            // fullscreen video that an earlier fullscreen-capable client is showing.
            if (mWebChromeClient != null) {
                mWebChromeClient.onHideCustomView();
            }

            (mWebChromeClient = new BSMWebChromeClient(parent, webView) {

                @Override
                public Bitmap getDefaultVideoPoster() {
                    return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    // Checks run in order and the first match wins. An empty title clears the
                    // view, a title containing the first phrase gets a fixed replacement label,
                    // and titles containing any of the next three phrases, including "http", are
                    // blanked. For example, a title holding both the first phrase and "http" gets
                    // the replacement label.
                    if (titleCenterView == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(title)) {
                        titleCenterView.setText("");
                    } else if (title.contains("帮助中心")) {
                        titleCenterView.setText("新功能介绍");
                    } else if (title.contains("演示")) {
                        titleCenterView.setText("");
                    } else if (title.contains("http")) {
                        titleCenterView.setText("");
                    } else if (title.contains("网页无法打开")) {
                        titleCenterView.setText("");
                    } else {
                        titleCenterView.setText(title);
                    }    //上面几种文字的标题将会被过滤掉，不需要展示
                }
            }).setStatusCallback(statusCallback);

            webView.setWebChromeClient(mWebChromeClient);
        }


    }
}
