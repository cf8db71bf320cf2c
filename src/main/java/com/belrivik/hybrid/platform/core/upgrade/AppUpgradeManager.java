/*
 * Checks a server for app upgrades and opens the upgrade screen. A single lazily created instance
 * exposes three methods. isEnableRequest throttles checks to one per 30 minutes using a stored
 * timestamp. checkNewVersion posts the device data from buildCheckParam and acts on the reply, and
 * getUpgradeInfo returns the cached reply. checkNewVersion does not consult the throttle itself,
 * so callers must call isEnableRequest first.
 */
package com.belrivik.hybrid.platform.core.upgrade;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.belrivik.hybrid.platform.core.AppUpgradeManagerActivity;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.action.CloseAppUpgradeAction;
import com.belrivik.hybrid.platform.core.bean.UpgradePackageInfo;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

/**
 * 功能描述：app升级管理器
 */
public class AppUpgradeManager {


    //请求的key名称
    public final static String KEY__UPGRADE_PACKAGE_INFO = "key__upgrade_package_info";
    //上次请求检测app升级的时间
    public final static String KEY__UPGRADE_REQUEST_EXEC_TIME = "key__upgrade_request_exec_time";

    /**
     * Holds an "upgradeId:ruleModifiedTime" string that checkNewVersion compares to decide whether
     * an automatic check shows the popup again.
     */
    public final static String KEY__UPGRADE_POPUP_DISPLAYED_ID = "key__upgrade_popup_displayed_id";

    //请求时间间隔,1800000毫秒=30分钟
    private final static int REQUEST_TIME_INTERVAL = 30 * 60 * 1000;


    /**
     * The holder class loads on the first getInstance call, so the instance is built once, under
     * JVM class-initialisation locking.
     */
    private static class AppUpgradeManagerHolder {
        private static final AppUpgradeManager INSTANCE = new AppUpgradeManager();
    }

    private AppUpgradeManager() {
    }

    public static AppUpgradeManager getInstance() {
        return AppUpgradeManagerHolder.INSTANCE;
    }


    /**
     * An unset timestamp reads as 0, so the first check is allowed. With a last run at T, T+29
     * minutes gives false, T+31 minutes gives true, and exactly 30 minutes still gives false.
     */
    public boolean isEnableRequest() {
        long requestExecTime = MMKVUtils.getLong(KEY__UPGRADE_REQUEST_EXEC_TIME, 0L);
        return System.currentTimeMillis() - requestExecTime > REQUEST_TIME_INTERVAL;
    }

    /**
     * 获得缓存的升级信息
     *
     * @return
     */
    public UpgradePackageInfo getUpgradeInfo() {
        // Returns null when nothing is cached. The cache holds the raw data object of the last
        // reply whose code was "0".
        String data = MMKVUtils.getString(KEY__UPGRADE_PACKAGE_INFO, "");
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        return JSON.parseObject(data, new TypeReference<UpgradePackageInfo>() {
        });
    }


    /**
     * 检测升级
     */
    public void checkNewVersion(Activity activity, boolean isAuto) {
        ((PostRequest<String>) OkGo
                .<String>post(URL.ITALENTMOBILE_URL + "api/v1/Upgrade/CheckUpgrade")
                .upJson(JSON.toJSONString(buildCheckParam())))
                .execute(new StringCallback() {
                    // Only success is handled; nothing in this callback reacts to a failed
                    // request, so the timestamp and cache stay as they were.
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The timestamp is stored before parsing, so even a malformed reply
                            // counts against the throttle.
                            MMKVUtils.putLong(KEY__UPGRADE_REQUEST_EXEC_TIME, System.currentTimeMillis());
                            String responseStr = response.body().toString();
                            String dataStr = JSONObject.parseObject(responseStr).getString("data");
                            String code = JSONObject.parseObject(responseStr).getString("code");
                            UpgradePackageInfo upgradePackageInfo = JSON.parseObject(dataStr, UpgradePackageInfo.class);
                            if (dataStr != null) {
                                // Data with a code other than "0" closes any open upgrade screen
                                // through a bus event and keeps the old cache. A null code throws,
                                // and the catch clears the cache.
                                if (!code.equals("0")) {
                                    BusManager.getInstance().post(new CloseAppUpgradeAction());
                                    return;
                                }
                                MMKVUtils.putString(KEY__UPGRADE_PACKAGE_INFO, dataStr);

                                // 自动检测升级时，如果不是强制升级且本版本(upgradeId:ruleModifiedTime)已经弹出过，就不再弹出
                                String upgradeId = MMKVUtils.getString(KEY__UPGRADE_POPUP_DISPLAYED_ID, "");
                                // The popup is skipped only if the upgrade is not forced, the
                                // check is automatic, and the stored id equals this reply's
                                // "upgradeId:ruleModifiedTime".
                                if (!upgradePackageInfo.forceUpgrade && isAuto && !TextUtils.isEmpty(upgradeId) && upgradeId.equals(String.format("%s:%s", upgradePackageInfo.upgradeId, upgradePackageInfo.ruleModifiedTime))) {
                                    //本版本已经弹出过，不再弹出
                                } else {
                                    // Avoids stacking a second upgrade screen; the new data is
                                    // still cached above.
                                    if (Utils.getCurrentActivity().getClass().getName().equals(AppUpgradeManagerActivity.class.getName())){
                                        //当前已经是升级界面时，不再重复打开
                                        return;
                                    }
                                    Intent intent = new Intent(Utils.getCurrentActivity(), AppUpgradeManagerActivity.class);
                                    // The screen gets the raw data JSON under "data", not the
                                    // parsed object.
                                    intent.putExtra("data", dataStr);
                                    Utils.getCurrentActivity().startActivity(intent);
                                }
                            } else {
                                // A reply without data clears the cache, so getUpgradeInfo then
                                // returns null.
                                MMKVUtils.remove(KEY__UPGRADE_PACKAGE_INFO);
                            }
                        } catch (Exception e) {
                            MMKVUtils.remove(KEY__UPGRADE_PACKAGE_INFO);
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 构建检测升级 参数
     *
     * @return
     */
    private CheckUpgradeParamTemp buildCheckParam() {
        // Gathers the OS release and SDK level, brand, fingerprint, manufacturer and model, a
        // DeviceUtils device id and ModuleCore's app version; fastjson serialises the public
        // fields by name.
        CheckUpgradeParamTemp paramTemp = new CheckUpgradeParamTemp();
        CheckUpgradeParamTemp.SystemBuildInfo systemBuildInfo = new CheckUpgradeParamTemp.SystemBuildInfo();
        CheckUpgradeParamTemp.SystemVersionInfo systemVersionInfo = new CheckUpgradeParamTemp.SystemVersionInfo();
        systemVersionInfo.release = Build.VERSION.RELEASE;
        systemVersionInfo.sdk = Build.VERSION.SDK_INT;
        systemBuildInfo.brand = Build.BRAND;
        systemBuildInfo.fingerPrint = Build.FINGERPRINT;
        systemBuildInfo.manuFacturer = Build.MANUFACTURER;
        systemBuildInfo.unionId = DeviceUtils.getUniqueDeviceId();
        systemBuildInfo.model = Build.MODEL;
        systemBuildInfo.version = systemVersionInfo;
        paramTemp.platform = 1;
        paramTemp.version = ModuleCore.appVersion;
        paramTemp.build = systemBuildInfo;
        return paramTemp;
    }

}
