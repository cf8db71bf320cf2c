/*
 * Applies the default WebSettings to a system WebView. These cover JavaScript, DOM storage, zoom,
 * caching and file access, plus an app tag added to the user agent and hardware-layer rendering
 * without scroll bars.
 */
package com.belrivik.hybrid.platform.engine.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.belrivik.hybrid.platform.engine.Engine;

public class WebViewConfigImpl extends WebViewConfig {

    /**
     * Builds the fixed prefix plus the app version. For example, version 2.1.0 gives
     * "HybridPlatform android NativeApp/2.1.0".
     */
    public static String getWebUAString(Context context) {
        String ua = "HybridPlatform android NativeApp/";
        ua += Engine.getInstance().getAppConfig().getAppVersion();
        return ua;
    }

    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    @Override
    public void configWebView(WebView webView) {
        WebSettings settings = webView.getSettings();

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowContentAccess(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setGeolocationEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);

        settings.setJavaScriptEnabled(true);
        // 500 * 1024 * 1024 is 524,288,000 bytes, which fits in an int.
        settings.setAppCacheMaxSize(500 * 1024 * 1024);// 启用H5 app缓存 500MB
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCachePath(webView.getContext().getCacheDir().getAbsolutePath());
        // File access stays on, but pages loaded from file URLs may not read other files or
        // cross-origin content.
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);


        //userAgent 追加应用标识
        String userAgent = settings.getUserAgentString() + getWebUAString(webView.getContext());
        // The tag is appended with no separator, as in "...Safari/537.36HybridPlatform android
        // NativeApp/2.1.0". Because the current string is read first, configuring the same view
        // twice appends the tag twice.
        settings.setUserAgentString(userAgent);
        // If getting the private "database" directory fails, the stack trace is printed and the
        // remaining settings are still applied.
        try {
            settings.setGeolocationDatabasePath(webView.getContext().getDir("database", Context.MODE_PRIVATE).getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);  //兼容模式，https页面不加载http脚本与框架

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
    }
}
