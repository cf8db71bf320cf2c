/*
 * Supplies the default X5 view settings used by BSMX5WebViewManager. configX5WebView turns on
 * JavaScript, DOM storage, the database, app cache, zoom gestures and geolocation, sets the cache
 * and geolocation paths, adds an app marker to the user agent, and turns on a hardware layer.
 * getWebUAString builds that user-agent suffix from Engine.appVersionName.
 */
package com.belrivik.hybrid.platform.engine.webview.x5;

import android.content.Context;
import android.view.View;

import com.belrivik.hybrid.platform.engine.Engine;
import com.belrivik.hybrid.platform.engine.webview.WebViewConfig;
import com.tencent.smtt.sdk.WebSettings;

import java.io.File;

public class X5WebViewConfigImpl extends WebViewConfig {

    public static String getWebUAString(Context context) {
        // Starts with a space so it can be appended straight onto the default user agent, and ends
        // with NativeApp/ followed by the version name.
        return " BelrivikPlatform android NativeApp/" + Engine.appVersionName;
    }

    @Override
    public void configX5WebView(BSMX5WebView webView) {

        WebSettings webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setPluginsEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);//是否可以缩放
        // Built-in zoom is on but its buttons are hidden, so pinch zoom works without on-screen
        // controls.
        webSettings.setBuiltInZoomControls(true);//启用内置缩放
        webSettings.setDisplayZoomControls(false);//是否显示缩放按钮
        webSettings.setAllowContentAccess(true);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);


        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setGeolocationEnabled(true);

        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDatabaseEnabled(true);
        webSettings.setLoadWithOverviewMode(true);

        // 开启 Application Caches 功能
        webSettings.setAppCacheEnabled(true);
        // 300 MB is 314,572,800 bytes.
        webSettings.setAppCacheMaxSize(300 * 1024 * 1024);

        // Fixes text zoom at 100 percent.
        webSettings.setTextZoom(100);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        // 设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);


        // Uses a cache subdirectory inside the app's cache directory, created before its path is
        // passed to setAppCachePath.
        final String cachePath = webView.getContext().getCacheDir().getAbsolutePath() + "/cache/";
        File file = new File(cachePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        webSettings.setAppCachePath(cachePath);

        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptEnabled(true);

        // 设置定位的数据库路径
        try {
            // Keeps the geolocation database in the app's private database directory; if that
            // fails, the error is logged and the remaining settings are still applied.
            webSettings.setGeolocationDatabasePath
                    (webView.
                            getContext().
                            getApplicationContext().
                            getDir("database",
                                    Context.MODE_PRIVATE).getPath());
        } catch (Exception err) {
            err.printStackTrace();
        }

        // 设置是否允许访问文件数据
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);

        String versionCode = getWebUAString(webView.getContext().getApplicationContext());
        // Appends to the view's current user agent, so configuring the same view twice adds the
        // suffix twice.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + versionCode);

        // 混合内容使用兼容模式，不加载http脚本与框架
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // 开启硬件加速层
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webView.setHorizontalScrollBarEnabled(false);

        webView.setVerticalScrollBarEnabled(false);

        // Lets the view take focus when touched as well as from keys.
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
    }
}
