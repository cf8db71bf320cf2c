/*
 * Holds one associated-object record: an app and the object it links to, each described by id,
 * name, url and logo, plus an int AppType and a string AppObjeType. fillOne fills every field from
 * a JSONObject whose keys match the field names. The string getters turn null or empty values into
 * "", so callers never receive null from them.
 */
package com.belrivik.hybrid.platform.plan.attach;

import android.text.TextUtils;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONObject;

/**
 * 关联对象实体类
 */
public class App implements Serializable {

    private static final long serialVersionUID = 7156621446359520213L;
    private String AppId;
    private int AppType;
    private String AppName;
    private String AppUrl;
    private String AppLogo;
    private String AppObjeId;
    private String AppObjeType;
    private String AppObjeName;
    private String AppObjeUrl;
    private String AppObjeLogo;

    public String getAppId() {
        // A null or empty value is replaced by "" and stored back, so the getter also changes the
        // field; every other string getter below follows the same rule.
        if (TextUtils.isEmpty(AppId)) {
            AppId = "";
        }
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public String getAppLogo() {
        if (TextUtils.isEmpty(AppLogo)) {
            AppLogo = "";
        }
        return AppLogo;
    }

    public void setAppLogo(String appLogo) {
        AppLogo = appLogo;
    }

    public String getAppName() {
        if (TextUtils.isEmpty(AppName)) {
            AppName = "";
        }
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public String getAppObjeId() {
        if (TextUtils.isEmpty(AppObjeId)) {
            AppObjeId = "";
        }
        return AppObjeId;
    }

    public void setAppObjeId(String appObjeId) {
        AppObjeId = appObjeId;
    }

    public String getAppObjeLogo() {
        if (TextUtils.isEmpty(AppObjeLogo)) {
            AppObjeLogo = "";
        }
        return AppObjeLogo;
    }

    public void setAppObjeLogo(String appObjeLogo) {
        AppObjeLogo = appObjeLogo;
    }

    public String getAppObjeName() {
        if (TextUtils.isEmpty(AppObjeName)) {
            AppObjeName = "";
        }
        return AppObjeName;
    }

    public void setAppObjeName(String appObjeName) {
        AppObjeName = appObjeName;
    }

    public String getAppObjeType() {
        if (TextUtils.isEmpty(AppObjeType)) {
            AppObjeType = "";
        }
        return AppObjeType;
    }

    public void setAppObjeType(String appObjeType) {
        AppObjeType = appObjeType;
    }

    public String getAppObjeUrl() {
        if (TextUtils.isEmpty(AppObjeUrl)) {
            AppObjeUrl = "";
        }
        return AppObjeUrl;
    }

    public void setAppObjeUrl(String appObjeUrl) {
        AppObjeUrl = appObjeUrl;
    }

    public int getAppType() {
        // No normalisation here: an unset type reads as 0, the int default.
        return AppType;
    }

    public void setAppType(int appType) {
        AppType = appType;
    }

    public String getAppUrl() {
        if (TextUtils.isEmpty(AppUrl)) {
            AppUrl = "";
        }
        return AppUrl;
    }

    public void setAppUrl(String appUrl) {
        AppUrl = appUrl;
    }

    /**
     * Overwrites every field, including values set earlier through the setters. optString and
     * optInt return defaults for absent keys instead of throwing, so a missing "AppType" leaves 0
     * and a missing string key leaves a value the getters report as "".
     */
    public void fillOne(JSONObject jsObj) {

        setAppId(jsObj.optString("AppId"));
        setAppType(jsObj.optInt("AppType"));
        setAppName(jsObj.optString("AppName"));
        setAppUrl(jsObj.optString("AppUrl"));
        setAppLogo(jsObj.optString("AppLogo"));
        setAppObjeId(jsObj.optString("AppObjeId"));
        setAppObjeType(jsObj.optString("AppObjeType"));
        setAppObjeName(jsObj.optString("AppObjeName"));
        setAppObjeUrl(jsObj.optString("AppObjeUrl"));
        setAppObjeLogo(jsObj.optString("AppObjeLogo"));
    }

}
