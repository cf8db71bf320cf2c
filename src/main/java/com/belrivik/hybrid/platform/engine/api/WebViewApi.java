/*
 * Forwards bridge calls for window navigation, the nav bar, the loading indicator and tab refresh
 * to the BSMPageHandler supplied at construction. Only setOrientation(String) does its own work,
 * on the current activity.
 */
package com.belrivik.hybrid.platform.engine.api;

import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.engine.window.BSMPageHandler;

public class WebViewApi {
    /**
     * Set only by the public constructor. The private no-arg constructor cannot be called from
     * outside, so callers must supply a handler.
     */
    BSMPageHandler webViewPage = null;

    private WebViewApi() {
    }

    public WebViewApi(BSMPageHandler webViewPage) {
        this.webViewPage = webViewPage;
    }

    public void openWebWindow(String data, HybridModuleCallback callback) {
        this.webViewPage.openWebWindow(data, callback);
    }

    public void closeWebWindow(String data) {
        this.webViewPage.closeWebWindow(data);
    }

    /**
     * Same as the String overload with null data.
     */
    public void closeWebWindow() {
        this.webViewPage.closeWebWindow(null);
    }

    public void openWebPage(String data) {
        this.webViewPage.openWebPage(data);
    }

    public void back() {
        webViewPage.back();
    }

    public void close() {
        webViewPage.close();
    }

    public void closeToWebPage(String data) {
        webViewPage.closeToWebPage(data);
    }

    public void updateNavBar(String data) {
        webViewPage.configNavBar(data);
    }

    public void hideNavBar() {
        this.webViewPage.hideNavbar();
    }

    /**
     * Unlike the String overload, this one leaves the choice of orientation to the handler.
     */
    public void setOrientation() {
        this.webViewPage.setOrientation();
    }

    public void showPageLoading() {
        this.webViewPage.showPageLoading();
    }

    public void hidePageLoading() {
        this.webViewPage.hidePageLoading();
    }

    public void refreshTabWebPage() {
        this.webViewPage.refreshTabWebPage();
    }

    /**
     * Empty or null params, or params that fail to parse, give landscape. Landscape is also chosen
     * only for the exact, case-sensitive value "Landscape". Any other value, including a missing
     * key, gives portrait: {"orientation":"landscape"} ends up portrait.
     */
    public void setOrientation(String params) throws Exception {
        if (TextUtils.isEmpty(params)) {
            Utils.getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            try {
                JSONObject jsonObject = JSON.parseObject(params);
                String orientation = jsonObject.getString("orientation");
                if ("Landscape".equals(orientation)) {
                    Utils.getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    Utils.getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Utils.getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }

    }
}
