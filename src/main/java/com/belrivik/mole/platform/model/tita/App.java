/*
 * Holds one application entry and the object it points to, loaded from JSON by fillOne and read
 * through getters. Each String getter puts "" in the field whenever TextUtils.isEmpty reports it
 * empty and stores it back, so later reads return that same value. AppType is a plain int with no
 * such fallback.
 */
package com.belrivik.mole.platform.model.tita;

import com.belrivik.mole.platform.model.dto.TextUtils;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONObject;

public class App implements Serializable {

	private static final long serialVersionUID = 7156621446359520213L;

	/**
	 * The field names match the JSON keys read in fillOne exactly, leading capitals included.
	 */
	private String AppId;                     //	否	String	应用Id
	private int AppType;                   //	否	Int	应用类型
	private String AppName;                   //	否	String	应用名称
	private String AppUrl;                    //	否	String	应用链接
	private String AppLogo;                   //	否	String	应用Logo
	private String AppObjeId;                 //	否	String	应用对象Id
	private String AppObjeType;               //	否	String	应用对象类型
	private String AppObjeName;               //	否	String	应用对象名称
	private String AppObjeUrl;               //		应用对象链接
	private String AppObjeLogo;               //		应用对象Logo
	
	
	public String getAppId() {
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

	/**
	 * Returns 0 when fillOne found no numeric "AppType", since optInt falls back to 0.
	 */
	public int getAppType() {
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
	 * Requires a non-null jsonObject, since optString is called on it directly. Every key is read
	 * on each call, so a key absent from the JSON still overwrites its field: Jettison's optString
	 * gives "" and optInt gives 0 for a missing key. For example, an object without "AppType" sets
	 * AppType to 0.
	 */
	public void fillOne(JSONObject jsonObject) {
		setAppId(jsonObject.optString("AppId"));
		setAppType(jsonObject.optInt("AppType"));
		setAppName(jsonObject.optString("AppName"));
		setAppUrl(jsonObject.optString("AppUrl"));
		setAppLogo(jsonObject.optString("AppLogo"));
		setAppObjeId(jsonObject.optString("AppObjeId"));
		setAppObjeType(jsonObject.optString("AppObjeType"));
		setAppObjeName(jsonObject.optString("AppObjeName"));
		setAppObjeUrl(jsonObject.optString("AppObjeUrl"));
		setAppObjeLogo(jsonObject.optString("AppObjeLogo"));
	}
	
}
