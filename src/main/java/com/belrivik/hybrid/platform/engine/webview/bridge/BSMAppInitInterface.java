/*
 * Supplies page scripts with two JSON strings: basic app identity from the shared Engine's
 * AppConfig, and layout and launch facts for the hosting page. The launch flag and page name are
 * fixed at construction and echoed back unchanged. Both methods fall back to an empty object "{}"
 * if building the JSON throws.
 */
package com.belrivik.hybrid.platform.engine.webview.bridge;

import android.app.Application;
import android.webkit.JavascriptInterface;

import com.belrivik.hybrid.platform.core.bean.AppConfig;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.engine.Engine;

import org.json.JSONException;
import org.json.JSONObject;

public class BSMAppInitInterface {
    boolean isOpenedByTabbar;
    String webviewName;
    /**
     * Leaves isOpenedByTabbar false and webviewName null; a null webviewName makes JSONObject.put
     * drop that key from BSMExtraInfo's output.
     */
    public BSMAppInitInterface() {

    }
    public BSMAppInitInterface(boolean isOpenedByTabbar,String webviewName) {
       this.isOpenedByTabbar = isOpenedByTabbar;
       this.webviewName = webviewName;
    }
    /**
     * 获取当前应用信息
     */
    @JavascriptInterface
    public String BSMAppInfo() {
        try {
            AppConfig appConfig = Engine.getInstance().getAppConfig();
            JSONObject rsObject = new JSONObject();
            rsObject.put("appVersion", appConfig.getAppVersion());
            rsObject.put("appName", appConfig.getAppName());
            return rsObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  "{}";
    }

    @JavascriptInterface
    public String BSMExtraInfo() {
        try {
            Application app = Utils.getApp();
            // Status bar height is converted from pixels to dips; the navigation bar height below
            // is passed on as DensityUtil returns it, without this conversion.
            int statusBarHeight = DensityUtil.px2dip(app, DensityUtil.getStatusBarHeight(app));
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("isOpenedByTabbar",isOpenedByTabbar);
            jsonObject.put("statusBarHeight",statusBarHeight);
            jsonObject.put("isSystemNavigationBarShow", DensityUtil.isNavigationBarShow(app));
            jsonObject.put("systemNavigationHeight", DensityUtil.getNavigationBarHeight(Utils.getCurrentActivity()));
            jsonObject.put("webviewName",webviewName);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "{}";
    }
}
