/*
 * Process-wide singleton, created lazily through a holder class, that gives modules shared state.
 * It keeps in-memory fields such as the Application, app name, config, site domain and login-page
 * and background flags. Its getters read user, tenant, token, app list, watermark and
 * department-visibility values from MMKV on every call. Several getters try the default MMKVUtils
 * store first and then the CIPHER_MMKV_MMAP_ID store. Most parse failures become null, false,
 * empty or default results, and BaseApplication's lifecycle listener keeps isBackground current.
 */
package com.belrivik.hybrid.platform.core;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.belrivik.hybrid.platform.core.bean.AppConfig;
import com.belrivik.hybrid.platform.core.bean.AppInfo;
import com.belrivik.hybrid.platform.core.bean.StartloadAppsInfo;
import com.belrivik.hybrid.platform.core.bean.UpaasInitApp;
import com.belrivik.hybrid.platform.core.net.BSRespTemp;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class ModuleCore {
    public final static String TAG = "ModuleCore";

    private ModuleCore() {

    }

    /**
     * Cached access_token filled by getLoginToken; setLoginPage clears it so the next call rereads
     * MMKV.
     */
    private String loginToken;
    private String appName;

    public boolean isLoginPage() {
        return isLoginPage;
    }

    public void setLoginPage(boolean loginPage) {
        isLoginPage = loginPage;
        loginToken = null;
    }

    private boolean isLoginPage;
    private boolean isBackground;

    //是否是Dev环境
    public static boolean isDev;

    //接口versionname
    public static String appVersion;

    //接口packagename
    public static String packageName;

    public static int keyboradSize;

    private String localSiteDomain;

    public String getLocalSiteDomain()
    {
        return localSiteDomain;
    }

    public void setLocalSiteDomain(String localSiteDomain)
    {
        this.localSiteDomain = localSiteDomain;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    private AppConfig appConfig;

    //登录成功后回调是否已执行
    public static boolean isDidLogonExec =false;

    private static class ModuleCoreHolder {

        /**
         * The JVM creates this when ModuleCoreHolder is first loaded, on the first getInstance
         * call; class initialization makes that thread-safe without locking.
         */
        private static final ModuleCore INSTANCE = new ModuleCore();
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public static ModuleCore getInstance() {
        return ModuleCoreHolder.INSTANCE;
    }


    private Application application;

    /**
     * Writes the same field as injectAppContext, so whichever of the two is called last wins.
     */
    public void setApplication(Application application) {
        this.application = application;
    }

    public void injectAppContext(Application applicationContext) {
        this.application = applicationContext;
    }

    public Application getApplication() {
        return application;
    }

    public String getUserId() {
        return MMKVUtils.getString("user_id");
    }

    public String getTenantId(){
        return MMKVUtils.getString("tenant_id");
    }

    /**
     * Takes access_token from MMKVUtils if it is non-empty; otherwise it takes
     * BSM_StorageAccessToken from the cipher store, with that empty or null token as the default.
     * For example, an empty default store and "abc" in the cipher store return "abc".
     */
    public String getToken() {
        String token = MMKVUtils.getString("access_token");
        if (!TextUtils.isEmpty(token)) {
            return token;
        }
        return MMKV.mmkvWithID(MMKVUtils.CIPHER_MMKV_MMAP_ID).getString("BSM_StorageAccessToken", token);
    }

    /**
     * Unlike getToken, this never reads the cipher store. Once the cached value is non-empty it is
     * served from memory even if access_token later changes in MMKV, until setLoginPage clears it.
     */
    public String getLoginToken() {
        if(!TextUtils.isEmpty(loginToken)) {
            return loginToken;
        }
        loginToken = MMKVUtils.getString("access_token");
        return loginToken;
    }

    /**
     * Same fallback order as getToken. tenant_id is reread on each call, and when empty it also
     * serves as the cipher-store default; getUserIdSign below works the same way with user_id.
     */
    public String getTenantIdSign() {
        if (!TextUtils.isEmpty(getTenantId())) {
            return getTenantId();
        }
        return MMKV.mmkvWithID(MMKVUtils.CIPHER_MMKV_MMAP_ID).getString("BSM_StorageTenantId", this.getTenantId());
    }

    public String getUserIdSign() {
        if (!TextUtils.isEmpty(getUserId())) {
            return getUserId();
        }
        return MMKV.mmkvWithID(MMKVUtils.CIPHER_MMKV_MMAP_ID).getString("BSM_StorageUserId", this.getUserId());
    }

    /**
     * A parsed object wins even if its Name is null; only a missing stored value falls back to
     * BSM_StorageUserName, and then to "".
     */
    public String getUserNameSign() {
        if(getLoginUserInfoObj() != null) {
            return getLoginUserInfoObj().Name;
        }
        return MMKV.mmkvWithID(MMKVUtils.CIPHER_MMKV_MMAP_ID).getString("BSM_StorageUserName", "");
    }

    /**
     * Returns 0 when no login user info is stored.
     */
    public int getUserType() {
        if(getLoginUserInfoObj() != null) {
            return getLoginUserInfoObj().UserType;
        }
        return 0;
    }

    public boolean hasSubordnate() {
        return MMKVUtils.getBoolean("showOrganizationalStructureEntryd6da83");
    }

    public String getLoginUserInfo() {
        String loginUserInfo = MMKVUtils.getString("login_user_info");
        return loginUserInfo;
    }

    public UpaasInitApp.DataBean.LoginUserInfoBean getLoginUserInfoObj() {
        // fastjson returns null for a missing or empty stored string, but malformed JSON throws,
        // and getUserNameSign and getUserType do not catch that.
        return JSON.parseObject(ModuleCore.getInstance().getLoginUserInfo(), UpaasInitApp.DataBean.LoginUserInfoBean.class);
    }

    public String getAllApps() {
        return MMKVUtils.getString("startload_apps_key");
    }

    /**
     * The stored value is a BSRespTemp envelope, and its Data.apps list is returned. A missing
     * string, bad JSON or null Data all throw inside the try and give null, not an empty list.
     */
    public List<AppInfo> getAppList() {
        List<AppInfo> appInfoList = null;
        try {
            String allapps = getAllApps();
            BSRespTemp<StartloadAppsInfo> result = JSON.parseObject(allapps, new TypeReference<BSRespTemp<StartloadAppsInfo>>() {
            }.getType());
            appInfoList = result.Data.apps;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appInfoList;
    }

    /**
     * Linear scan that stops at the first matching id, and a null list counts as not enabled. For
     * example, with stored apps 3 and 7, hasApp(7) is true and hasApp(5) is false.
     */
    public boolean hasApp(int id) {
        List<AppInfo> appInfoList = getAppList();
        if (appInfoList == null) {
            Log.i(TAG, "租户已开启的app获取失败，本地没有数据");
            return false;
        }
        boolean hasApp = false;
        for (AppInfo appInfo : appInfoList) {
            if (appInfo.getAppId() == id) {
                hasApp = true;
                Log.i(TAG, "appId = " + id + " appName:" + appInfo.getAppName() + " 已开通");
                break;
            }
        }
        if (!hasApp) {
            Log.i(TAG, "appId = " + id + " 未开通");
        }
        return hasApp;
    }

    public boolean openDepartmenVisibility() {
        // The flag is stored as JSON text such as "true" and parsed to Boolean; a missing or empty
        // value gives false.
        String departmenVisibilityString = MMKV.mmkvWithID(MMKVUtils.PREFSDATA_MMKV_MMAP_ID).getString(MMKVUtils.KEY.BSM_OpenDepartmenVisibility, "");
        if(!TextUtils.isEmpty(departmenVisibilityString)) {
            return JSON.parseObject(departmenVisibilityString, Boolean.class);
        }
        return false;
    }

    /**
     * 是否显示水印
     */
    public boolean isShowWatermark() {
        // Reads Data.isShowWatermark from staff_list_config. A missing string, a missing Data
        // object, or a missing key whose null Boolean fails on unboxing all throw inside the try
        // and give false.
        try {
            String watermarkString = MMKVUtils.getString("staff_list_config");
            JSONObject json = JSONObject.parseObject(watermarkString);
            JSONObject data = json.getJSONObject("Data");
            return data.getBoolean("isShowWatermark");
        } catch (Exception e) {

        }
        return false;
    }
    /**
     * 水印文字
     */
    public String watermarkValue() {
        // Same path as isShowWatermark, but a missing watermarkValue key returns null rather than
        // "", because only an exception reaches the fallback.
        try {
            String watermarkString = MMKVUtils.getString("staff_list_config");
            JSONObject json = JSONObject.parseObject(watermarkString);
            JSONObject data = json.getJSONObject("Data");
            return data.getString("watermarkValue");
        } catch (Exception e) {
        }
        return "";
    }
    /**
     * 平台水印文字
     */
    public String getPlatformWatermarkText() {
        // Reads Data.WatermarkText from the platform config, with the same null-versus-empty
        // behavior as watermarkValue.
        try {
            String watermarkString = MMKVUtils.getString("platform_watermark_configd6da83");
            JSONObject json = JSONObject.parseObject(watermarkString);
            JSONObject data = json.getJSONObject("Data");
            return data.getString("WatermarkText");
        } catch (Exception e) {
        }
        return "";
    }
    /**
     * 平台水印开关 true 打开水印
     */
    public boolean isPlatformWatermarkEnable() {
        // Reads Data.Enabled; a missing config, Data object or key all give false, as in
        // isShowWatermark.
        try {
            String watermarkString = MMKVUtils.getString("platform_watermark_configd6da83");
            JSONObject json = JSONObject.parseObject(watermarkString);
            JSONObject data = json.getJSONObject("Data");
            return data.getBoolean("Enabled");
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 获取元数据
     */
    public String getMetaData(String metaDataName, String defaultValue) {
        // defaultValue is used only when the package lookup throws NameNotFoundException. A
        // missing key returns null, and an app without a metaData bundle throws an uncaught
        // NullPointerException.
        try {
            ApplicationInfo info = Utils.getApp().getPackageManager().getApplicationInfo(Utils.getApp().getPackageName(),
                    PackageManager.GET_META_DATA);
            String value = info.metaData.getString(metaDataName);
            Logger.t("getMetaData").d("getMetaData " + metaDataName + " = " + value);
            return value;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public int getMetaData(String metaDataName, int defaultValue) {
        try {
            ApplicationInfo info = Utils.getApp().getPackageManager().getApplicationInfo(Utils.getApp().getPackageName(),
                    PackageManager.GET_META_DATA);
            // Bundle.getInt returns 0 for a missing or non-int key, so defaultValue is not used in
            // that case.
            int value = info.metaData.getInt(metaDataName);
            Logger.t("getMetaData").d("getMetaData " + metaDataName + " = " + value);
            return value;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return defaultValue;
    }


    /**
     * Called by BaseApplication's foreground/background listener before it posts the matching
     * event.
     */
    public void setOnBackground(boolean isOnBackground) {
        isBackground = isOnBackground;
    }


    public boolean isBackground() {
        return isBackground;
    }

}
