/*
 * Forwards sign-in bridge calls to the ApiCallBack given at construction, tagging each with a
 * fixed key so the receiver can tell them apart. No logic runs here. The host behind ApiCallBack
 * decides what each key does and answers through the HybridModuleCallback passed along.
 */
package com.belrivik.hybrid.platform.engine.api;

import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.engine.webview.BSMWebView;

public class SignInApi {
    /**
     * Each key is the class name, an underscore and the method name. The receiver matches on these
     * exact strings, so renaming one changes which call it sees.
     */
    public final static String requestSignInPrivacyAgreement = "SignInApi_requestSignInPrivacyAgreement";
    public final static String startMatch = "SignInApi_startMatch";
    public final static String openSubmitWiFiPage = "SignInApi_openSubmitWiFiPage";
    public final static String openPermissionSettingsPage = "SignInApi_openPermissionSettingsPage";
    public final static String clickSign = "SignInApi_clickSign";
    public final static String hasOffLineData = "SignInApi_hasOffLineData";

    private final BSMWebView.ApiCallBack apiCallBack;

    public SignInApi(BSMWebView.ApiCallBack apiCallBack) {
        this.apiCallBack = apiCallBack;
    }

    public void requestSignInPrivacyAgreement(String params, HybridModuleCallback callback) {
        apiCallBack.callback(requestSignInPrivacyAgreement, params, callback);
    }

    public void startMatch(String params, HybridModuleCallback callback) {
        apiCallBack.callback(startMatch, params, callback);
    }

    /**
     * Calls that take no input pass an empty string, not null, as params.
     */
    public void openSubmitWiFiPage(HybridModuleCallback callback) {
        apiCallBack.callback(openSubmitWiFiPage, "", callback);
    }

    public void openPermissionSettingsPage(HybridModuleCallback callback) {
        apiCallBack.callback(openPermissionSettingsPage, "", callback);
    }

    public void clickSign(HybridModuleCallback callback) {
        apiCallBack.callback(clickSign, "", callback);
    }

    public void hasOffLineData(HybridModuleCallback callback) {
        apiCallBack.callback(hasOffLineData, "", callback);
    }
}
