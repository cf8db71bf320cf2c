/*
 * Bridge handlers for login state, called with a JSON string and a HybridModuleCallback. Login
 * stores the token, user id and tenant id in MMKV and in the MMKV instance opened with
 * CIPHER_MMKV_MMAP_ID, then hands off to UserInfoManager. Logout removes those keys, stops polling
 * and push, answers the callback, then wipes web view caches, prefs data and cookies, and restarts
 * RootWebWindowActivity unless the login page is showing. User info is either read straight from
 * MMKV, or first fetched from the server and written to MMKV by updataLocalUserInfo and then read
 * back the same way. isLogin reports the static ModuleCore.isDidLogonExec flag, which both logout
 * paths reset to false.
 */
package com.belrivik.hybrid.platform.engine.api;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebStorage;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.BridgeConstants;
import com.belrivik.hybrid.platform.core.Constants;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.arouter.Page2Web;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.core.bean.LoginUserInfo;
import com.belrivik.hybrid.platform.core.net.MMKVCookiePersistor;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.net.cache.CacheManager;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.engine.user.UserInfoManager;
import com.belrivik.hybrid.platform.engine.user.UserServce;
import com.belrivik.hybrid.platform.engine.window.RootWebWindowActivity;
import com.belrivik.hyibrid.platform.extra.jpush.JPushManager;
import com.belrivik.hyibrid.platform.redpaper.FloatManager;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.QbSdk;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields: all state lives in MMKV, ModuleCore and singleton managers, so separate instances
 * behave the same.
 */
public class UserApi {

    public UserApi() {
    }

    /**
     * Expects data to be a JSON object with access_token, user_id and tenant_id. A missing key
     * gives null from getString, and that null is what gets stored.
     */
    public void didLogon(String data, final HybridModuleCallback callback) {
        JSONObject jsonObject = JSON.parseObject(data);
        String accessToken = jsonObject.getString("access_token");
        String userId = jsonObject.getString("user_id");
        String tenantId = jsonObject.getString("tenant_id");
        MMKVUtils.putString("access_token", accessToken);
        MMKVUtils.putString("user_id", userId);
        MMKVUtils.putString("tenant_id", tenantId);
        // The same three values are also written under the BSM_Storage keys of the cipher MMKV
        // instance, so code reading that store sees the same session as the plain keys.
        MMKV.mmkvWithID(MMKVUtils.CIPHER_MMKV_MMAP_ID).putString("BSM_StorageUserId", userId);
        MMKV.mmkvWithID(MMKVUtils.CIPHER_MMKV_MMAP_ID).putString("BSM_StorageTenantId", tenantId);
        MMKV.mmkvWithID(MMKVUtils.CIPHER_MMKV_MMAP_ID).putString("BSM_StorageAccessToken", accessToken);

        // The callback is passed on and never called here, so when the page gets its reply depends
        // on execDidLogon.
        UserInfoManager.getInstance().execDidLogon(tenantId, userId, true, false, callback);
    }

    /**
     * Clears the session only when the stored token and the ModuleCore user id and tenant id are
     * all non-empty. Otherwise it just replies ok.
     */
    public void didLogout(String data, HybridModuleCallback callback) {
        try {
            Logger.t("UserApi").d("didLogout " + data);
            // The flag is reset first, so isLogin reports false even if a later step throws.
            ModuleCore.isDidLogonExec = false;
            String access_token = MMKVUtils.getString("access_token");
            String user_id = ModuleCore.getInstance().getUserId();
            String tenant_id = ModuleCore.getInstance().getTenantId();
            // This key is removed on both branches, before the emptiness check.
            MMKVUtils.remove("KEY_IsGrayTenantForSignInToAttendance" + "d6da83");
            if (!TextUtils.isEmpty(access_token) && !TextUtils.isEmpty(user_id) && !TextUtils.isEmpty(tenant_id)) {
                // The message from data is forwarded to RootWebWindowActivity as an intent extra.
                // An exception from parsing goes to the catch below, which only runs
                // clearPrefsData.
                String message = JSON.parseObject(data).getString("message");
                MMKVUtils.remove(MMKVUtils.KEY.KEY_ENABLEREFRESH);
                MMKVUtils.remove("access_token");
                MMKVUtils.remove("user_id");
                MMKVUtils.remove("tenant_id");
                MMKVUtils.remove(MMKVUtils.KEY.KEY_BSM_CSS_TOKEN);
                MMKVUtils.remove("login_user_info");
                MMKVUtils.remove(MMKVUtils.KEY.SYNCREQUIRED);
                UserInfoManager.getInstance().stopPollService();
                UserInfoManager.getInstance().stopPollShaSignService();
                MMKVUtils.putBoolean("isAutoLogin", false);
                JPushManager.getInstance().unbindAndStopJpush();
                // Dismissal is posted through Utils.runOnUiThread rather than called directly from
                // this thread.
                Utils.runOnUiThread(new Runnable() {
                    public void run() {
                        FloatManager.dismiss();
                    }
                });
                MMKVUtils.remove("redpaper_count");

                HybridModuleCallbackResult result = new HybridModuleCallbackResult();
                result.result = "ok";
                // The reply goes out before caches and cookies are cleared and before the restart,
                // so the page sees ok while the cleanup is still to run.
                callback.callback(result);
                this.clearWebviewCache();
                this.clearPrefsData();
                this.removeAllCookies();
                // When the login page is already showing there is no restart, and the CacheManager
                // clear below is skipped as well.
                if (ModuleCore.getInstance().isLoginPage()) {
                    return;
                }

                // NEW_TASK together with CLEAR_TASK makes RootWebWindowActivity the root of a
                // fresh task, dropping the existing back stack. NEW_TASK is also required because
                // the start comes from the application context.
                Intent intent = new Intent(Utils.getApp(), RootWebWindowActivity.class);
                intent.putExtra("message", message);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Utils.getApp().startActivity(intent);
                CacheManager.getInstance(Utils.getApp()).clear();
            } else {
                HybridModuleCallbackResult result = new HybridModuleCallbackResult();
                result.result = "ok";
                callback.callback(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.clearPrefsData();
        }
    }

    /**
     * Clears the web view cookie store and then persists the change: flush on API 21 and later, a
     * CookieSyncManager sync below that. After that the RequestHelper network client's cookies are
     * cleared too.
     */
    private void removeAllCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.createInstance(Utils.getApp()).sync();
        }

        RequestHelper.getInstance().clearCookie();
    }

    /**
     * Variant without a data argument. It carries no message and has no session check, so it
     * clears everything regardless of what is stored. The reply and cleanup run in the same order
     * as the other overload.
     */
    public void didLogout(HybridModuleCallback callback) {
        Logger.t("UserApi").d("didLogout callback");
        try {
            MMKVUtils.remove("access_token");
            MMKVUtils.remove("user_id");
            MMKVUtils.remove("tenant_id");
            MMKVUtils.remove(MMKVUtils.KEY.KEY_ENABLEREFRESH);
            ModuleCore.isDidLogonExec = false;
            MMKVUtils.remove(MMKVUtils.KEY.SYNCREQUIRED);
            MMKVUtils.remove("login_user_info");
            MMKVUtils.remove("KEY_IsGrayTenantForSignInToAttendance" + "d6da83");
            UserInfoManager.getInstance().stopPollService();
            UserInfoManager.getInstance().stopPollShaSignService();
            JPushManager.getInstance().unbindAndStopJpush();
            Utils.runOnUiThread(new Runnable() {
                public void run() {
                    FloatManager.dismiss();
                }
            });
            MMKVUtils.remove("redpaper_count");
            MMKVUtils.remove(MMKVUtils.KEY.KEY_BSM_CSS_TOKEN);

            HybridModuleCallbackResult result = new HybridModuleCallbackResult();
            result.result = "ok";
            callback.callback(result);
            this.clearWebviewCache();
            this.clearPrefsData();
            this.removeAllCookies();
            if (ModuleCore.getInstance().isLoginPage()) {
                return;
            }

            Intent intent = new Intent(Utils.getApp(), RootWebWindowActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Utils.getApp().startActivity(intent);
            CacheManager.getInstance(Utils.getApp()).clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * param must be JSON. getBooleanValue yields false when isRemote is missing, so the local MMKV
     * path is the default.
     */
    public void getUserInfo(String param, final HybridModuleCallback callback) {
        JSONObject paramJson = JSON.parseObject(param);
        boolean isRemote = paramJson.getBooleanValue("isRemote");
        if (!isRemote) {
            this.getUserInfo(callback);
        } else {
            // The user id is captured before the request, so the language code stored afterwards
            // is keyed by the user current at request time.
            final String userId = ModuleCore.getInstance().getUserId();
            // Fetches user detail from CLOUD_URL and composes it with RxUtil.observableToMain
            // before subscribing.
            RequestHelper.getInstance().create(UserServce.class, URL.CLOUD_URL).getUserDetail().compose(RxUtil.<String>observableToMain()).subscribe(new Consumer<String>() {
                public void accept(String s) throws Exception {
                    try {
                        // Order matters: store first, then handle the language data, then build
                        // the reply from MMKV, so the reply reflects the fresh response.
                        updataLocalUserInfo(s, userId);
                        UserInfoManager.getInstance().handleNewUserLanguageData(s);
                        getUserInfo(callback);
                    } catch (Exception e) {
                        HybridModuleCallbackResult result = new HybridModuleCallbackResult();
                        result.code = -1;

                        // The error text carries the raw response followed by the exception
                        // message, which helps tell bad data from a failing handler.
                        result.errorMessage = s + " \n" + e.getLocalizedMessage();
                        callback.callback(result);
                        e.printStackTrace();
                    }
                }
            }, new Consumer<Throwable>() {
                public void accept(Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                    HybridModuleCallbackResult result = new HybridModuleCallbackResult();
                    result.code = -1;

                    // Reached on request or stream errors. The page gets code -1 and no result.
                    result.errorMessage = throwable.getLocalizedMessage();
                    callback.callback(result);
                }
            });
        }

    }

    /**
     * Accepts a response whose payload sits under "data" or, when that is absent, under "Data".
     * Each field is copied into an MMKV key that getUserInfo reads back. An exception in the outer
     * block stops the remaining writes, but writes already made stay in place.
     */
    public static void updataLocalUserInfo(String result, String currentUserId) {
        try {
            JSONObject jsonObject = JSON.parseObject(result);
            JSONObject data = jsonObject.getJSONObject("data");
            if (data == null) {
                data = jsonObject.getJSONObject("Data");
            }

            JSONObject loginUserInfoObj = data.getJSONObject("loginUserInfo");
            MMKVUtils.putString("login_user_info", loginUserInfoObj.toJSONString());
            String userLanguageCode = data.getString("userLanguage");
            String multiLanguageDomain = data.getString("multiLanguageDomain");
            String userLanguageChinese = data.getString("userLanguageChinese");
            String homePageCode = data.getString("homePageCode");
            String newHomePageCode = data.getString("newHomePageCode");
            String newI18NInfo = data.getString("newI18NInfo");
            String localization = data.getString("Localization");
            String cdnHost = data.getString("cdnHost");
            // grayPlan starts as an empty array and keeps that value if conversion throws, in
            // which case "[]" is stored.
            String[] grayPlan = new String[0];
            try {
                grayPlan = data.getObject("grayPlan", String[].class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            boolean isSetSignInQuickly = data.getBoolean("is_setsigninquickly");
            MMKVUtils.putString("login_user_info", loginUserInfoObj.toJSONString());

            // Kept in its own try so a missing isMobileGray does not stop the writes that follow.
            // The value is keyed by loginUserInfo's UserId, which getUserInfo matches using the
            // stored user_id.
            try {
                boolean isMobileGray = data.getBoolean("isMobileGray");
                MMKVUtils.putBoolean("key_isMobileGray_" + loginUserInfoObj.getString("UserId"), isMobileGray);
            } catch (Exception e) {
                e.printStackTrace();
            }

            MMKVUtils.putString("cdn_host_d6da83", cdnHost);
            MMKVUtils.putString("gray_plan_d6da83", JSON.toJSONString(grayPlan));
            MMKVUtils.putString("key_home_page_coded6da83", homePageCode);
            MMKVUtils.putString("key_new_home_page_coded6da83", newHomePageCode);
            MMKVUtils.putString("key_new_I18N_infod6da83", newI18NInfo);
            MMKVUtils.putString("key_Localizationd6da83", localization);
            // The language code is stored per user and also applied as the app language through
            // LangUtils.
            MMKVUtils.putString("bsm_user_language_code_" + currentUserId, userLanguageCode);
            LangUtils.saveAppLangType(Utils.getApp(), userLanguageCode);
            MMKVUtils.putString("bsm_multi_language_domain", multiLanguageDomain);
            MMKVUtils.putString("userLanguageChinese", userLanguageChinese);
            MMKVUtils.putBoolean("is_quickly_signin", isSetSignInQuickly);
            MMKVUtils.putString("user_name", loginUserInfoObj.getString("Name"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the reply purely from MMKV. Token, user id and tenant id are always present, as empty
     * strings when unset. Profile fields are added only when login_user_info parses to an object,
     * and fastjson returns null for an empty string, so a logged-out state yields just those three
     * keys.
     */
    public void getUserInfo(HybridModuleCallback callback) {
        String loginUserInfoStr = MMKVUtils.getString("login_user_info", "");
        LoginUserInfo loginUserInfo = JSON.parseObject(loginUserInfoStr, LoginUserInfo.class);
        ArrayMap resultData = new ArrayMap();
        // The static points at this same map before it is filled, so it ends up holding every
        // entry added below.
        BridgeConstants.callbackResultObject = resultData;
        ArrayMap avatarMap = new ArrayMap();
        resultData.put("access_token", MMKVUtils.getString("access_token", ""));
        resultData.put("user_id", MMKVUtils.getString("user_id", ""));
        resultData.put("tenant_id", MMKVUtils.getString("tenant_id", ""));
        if (loginUserInfo != null) {
            // The account flags are written to MMKV and then read back, so the reply matches the
            // stored values.
            MMKVUtils.putBoolean("is_use_email_account", loginUserInfo.isIs_use_email_account());
            MMKVUtils.putBoolean("is_use_mobile_account", loginUserInfo.isIs_use_mobile_account());
            resultData.put("is_use_email_account", MMKVUtils.getBoolean("is_use_email_account", false));
            resultData.put("is_use_mobile_account", MMKVUtils.getBoolean("is_use_mobile_account", false));
            resultData.put("Email", loginUserInfo.getEmail());

            // The avatar block has its own try, so a null avatar skips UserAvatar and
            // UserAvatarInfo and nothing else. avatarMap is attached only after all eight puts, so
            // it is never exposed half filled.
            try {
                resultData.put("UserAvatar", loginUserInfo.getUserAvatar().getBig());
                avatarMap.put("Big", loginUserInfo.getUserAvatar().Big);
                avatarMap.put("Color", loginUserInfo.getUserAvatar().Color);
                avatarMap.put("Medium", loginUserInfo.getUserAvatar().Medium);
                avatarMap.put("Small", loginUserInfo.getUserAvatar().Small);
                avatarMap.put("HasAvatar", loginUserInfo.getUserAvatar().HasAvatar);
                avatarMap.put("Large", loginUserInfo.getUserAvatar().Large);
                avatarMap.put("Normal", loginUserInfo.getUserAvatar().Normal);
                avatarMap.put("Original", loginUserInfo.getUserAvatar().Original);
                resultData.put("UserAvatarInfo", avatarMap);
            } catch (Exception e) {
                e.printStackTrace();
            }


            resultData.put("Name", loginUserInfo.getName());
            resultData.put("DepartmentId", loginUserInfo.getDepartmentId());
            resultData.put("Department", loginUserInfo.getDepartment());
            resultData.put("Position", loginUserInfo.getPosition());
            resultData.put("Phone", loginUserInfo.getPhone());
            resultData.put("Mobile", loginUserInfo.getMobile());
            resultData.put("Role", loginUserInfo.getRole());
            resultData.put("IsRoot", loginUserInfo.isIsRoot());
            resultData.put("IsBoss", loginUserInfo.isIsBoss());
            resultData.put("JobState", loginUserInfo.getJobState());
            // When minor languages are configured, the MINOR_LANGUAGES_NEW value wins. Otherwise
            // the per-user code saved by updataLocalUserInfo is used.
            if (MMKVUtils.getBoolean(MMKVUtils.KEY.MINOR_LANGUAGES_CONFIGURED)) {
                resultData.put("userLanguage", MMKVUtils.getString(MMKVUtils.KEY.MINOR_LANGUAGES_NEW));
            } else {
                resultData.put("userLanguage", MMKVUtils.getString("bsm_user_language_code_" + loginUserInfo.getUserId()));
            }

            // The stored JSON text is parsed back so the page receives a structure, not a string.
            // If parsing fails, the key is left out.
            if (!TextUtils.isEmpty(MMKVUtils.getString("key_new_I18N_infod6da83"))) {
                try {
                    resultData.put("newI18NInfo", JSON.parse(MMKVUtils.getString("key_new_I18N_infod6da83")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (!TextUtils.isEmpty(MMKVUtils.getString("key_Localizationd6da83"))) {
                try {
                    resultData.put("Localization", JSON.parse(MMKVUtils.getString("key_Localizationd6da83")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            resultData.put("multiLanguageDomain", MMKVUtils.getString("bsm_multi_language_domain"));
            resultData.put("userLanguageChinese", MMKVUtils.getString("userLanguageChinese"));
            resultData.put("isMobileGray", MMKVUtils.getBoolean("key_isMobileGray_" + MMKVUtils.getString("user_id", "")));
            resultData.put("homePageCode", MMKVUtils.getString("key_home_page_coded6da83"));
            resultData.put("newHomePageCode", MMKVUtils.getString("key_new_home_page_coded6da83"));
            resultData.put("cdnHost", MMKVUtils.getString("cdn_host_d6da83", ""));

            try {
                // The stored JSON array text is parsed back. On failure the page still gets an
                // empty array.
                String[] grayPlan = JSON.parseObject(MMKVUtils.getString("gray_plan_d6da83"), String[].class);
                resultData.put("grayPlan", grayPlan);
            } catch (Exception e) {
                e.printStackTrace();
                resultData.put("grayPlan", new String[0]);
            }
        }

        HybridModuleCallbackResult result = new HybridModuleCallbackResult();
        result.result = resultData;
        callback.callback(result);
    }

    /**
     * Cookie persistor clearing has its own try, so its failure does not block the file and
     * storage cleanup.
     */
    private void clearWebviewCache() {
        try {
            (new MMKVCookiePersistor()).clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            File filesDir = Utils.getApp().getCacheDir();
            // Only direct children of the cache directory whose absolute path contains "webview"
            // are deleted. File.delete does not remove non-empty directories.
            if (filesDir != null && filesDir.exists() && filesDir.isDirectory()) {
                File[] files = filesDir.listFiles();
                int count = files.length;

                for (int i = 0; i < count; ++i) {
                    File file = files[i];
                    if (file.getAbsolutePath().contains("webview")) {
                        file.delete();
                    }
                }
            }

            Utils.getApp().deleteDatabase("webview.db");
            Utils.getApp().deleteDatabase("webviewCache.db");
            WebStorage.getInstance().deleteAllData();
            // The QbSdk cache clear runs on the current activity's UI thread.
            Utils.getCurrentActivity().runOnUiThread(new Runnable() {
                public void run() {
                    QbSdk.clearAllWebViewCache(Utils.getApp(), true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Wipes the whole prefs MMKV instance, then reruns theme initialisation and sets the face
     * agreement flag back to true, all after the wipe.
     */
    private void clearPrefsData() {
        try {
            MMKVUtils.getPrefsDataMmkv().clearAll();
            ThemeColorUtils.initThemeInfo();
            Constants.IsShowSignInFaceAgreement = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The empty reply is sent before data is parsed, so the page always gets an answer even if
     * parsing or navigation then fails.
     */
    public void openUserProfile(String data, HybridModuleCallback callback) {
        callback.callback(new HybridModuleCallbackResult());
        JSONObject jsonObject = JSONObject.parseObject(data);
        String userId = jsonObject.getString("userId");
        Page2Web.getInstance().toProfile(userId);
    }

    /**
     * Reports only the static flag, not whether a token is stored. Both didLogout overloads set it
     * to false.
     */
    public void isLogin(HybridModuleCallback callback) {
        HybridModuleCallbackResult result = new HybridModuleCallbackResult();
        Map<String, Boolean> resultData = new HashMap<>();
        resultData.put("isLogin", ModuleCore.isDidLogonExec);
        result.result = resultData;
        callback.callback(result);
    }
}
