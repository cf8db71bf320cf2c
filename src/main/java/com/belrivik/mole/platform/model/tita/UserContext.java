/*
 * Keeps the signed-in user's session state: tenant, user id and role, credentials, tokens, draft
 * message and a set of feature flags, and is Serializable so it can be stored and restored.
 * fillOne copies a fixed set of JSON keys in through the setters, while the remaining public
 * fields change only by direct assignment or through their own setters. Most String getters turn a
 * null field into an empty string and store it, so reading a value can also change the object.
 */
package com.belrivik.mole.platform.model.tita;

import com.belrivik.hybrid.platform.core.bean.UpaasInitApp;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONObject;

/**
 * User context info.
 */
public class UserContext implements Serializable {

    /**
     * Changing this fixed serialVersionUID makes previously serialized contexts fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -7350320774822541588L;
    public boolean IsSignInManager;//考勤管理员
    public String currentTenantId;// Current tenant id.
    public Integer currentUserId;// Current user id.
    public int currentUserRole;//当前登录用户角色
    public String currentUserEmail;// Current user email.
    public String currentUserPass;// Current user pass word.
    public String currentDomain;// Current domain.
    public String draftMsg = "";// 用户草稿信息
    public Boolean draftMsgIsPrivate = false; // 草稿信息是否是私信
    public Boolean hasShortcut = false;// 是否创建桌面快捷方式

    public String currentUserSipName = "";// SIP 用户名
    public String currentUserSipPass = "";// SIP 密码
    public Boolean isXmppRegistered = false; // 是否接入

    public String currentAccessToken;// AccessToken
    public String currentAccessSecret;// AccessSecret

    /**
     * fillOne does not set this field; as a primitive double it stays 0.0 until it is assigned
     * directly.
     */
    public double tenantSigninRegion;

    public Boolean is_setsigninquickly = false;  //是否允许快捷考勤
    /**
     * This field is part of the serialized state. If its type is not Serializable, serializing a
     * context with it set fails with NotSerializableException; while it is null it causes no
     * error.
     */
    public UpaasInitApp.DataBean.ItalentMenulist italentMenulist;   //首页

    // 是否开启部门可见性
    public Boolean OpenDepartmenVisibility = true;

    public boolean is_remember_password = false;//记住密码

    public boolean isIs_remember_password() {
        return is_remember_password;
    }

    public void setIs_remember_password(boolean is_remember_password) {
        this.is_remember_password = is_remember_password;
    }

    public int qq_Login = 0;//记录登录方式 //1:qq登录 0：本地登录

    public void setQQLogin(int qq_Login) {
        this.qq_Login = qq_Login;
    }

    public int getQQLogin() {
        return this.qq_Login;
    }

    public UserContext() {
        super();
    }

    public String getCurrentTenantId() {
        // The getter writes the empty string back into the field on first read, so after any
        // getter call the field is no longer null; the other String getters here follow the same
        // pattern.
        if (this.currentTenantId == null) {
            this.currentTenantId = "";
        }
        return currentTenantId;
    }

    public void setCurrentTenantId(String currentTenantId) {
        this.currentTenantId = currentTenantId;
    }

    /**
     * Unlike the String getters, this one has no null guard: before any set or fillOne it returns
     * null, and unboxing that to int throws NullPointerException.
     */
    public Integer getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(Integer currentUserId) {
        this.currentUserId = currentUserId;
    }

    public String getCurrentUserEmail() {
        if (this.currentUserEmail == null) {
            this.currentUserEmail = "";
        }
        return currentUserEmail;
    }

    public void setCurrentUserEmail(String currentUserEmail) {
        this.currentUserEmail = currentUserEmail;
    }

    public String getCurrentUserPass() {
        if (this.currentUserPass == null) {
            this.currentUserPass = "";
        }
        return currentUserPass;
    }

    public void setCurrentUserRole(int currentUserRole) {
        this.currentUserRole = currentUserRole;
    }

    public int getCurrentUserRole() {
        return currentUserRole;
    }

    public void setCurrentUserPass(String currentUserPass) {
        this.currentUserPass = currentUserPass;
    }

    public String getCurrentDomain() {
        if (this.currentDomain == null) {
            this.currentDomain = "";
        }
        return currentDomain;
    }

    public void setCurrentDomain(String currentDomain) {
        this.currentDomain = currentDomain;
    }

    public String getDraftMsg() {
        if (this.draftMsg == null) {
            this.draftMsg = "";
        }
        return draftMsg;
    }

    public void setDraftMsg(String draftMsg) {
        this.draftMsg = draftMsg;
    }

    public Boolean getDraftMsgIsPrivate() {
        return draftMsgIsPrivate;
    }

    public void setDraftMsgIsPrivate(Boolean draftMsgIsPrivate) {
        this.draftMsgIsPrivate = draftMsgIsPrivate;
    }

    public Boolean getHasShortcut() {
        return hasShortcut;
    }

    public void setHasShortcut(Boolean hasShortcut) {
        this.hasShortcut = hasShortcut;
    }

    public String getCurrentUserSipName() {
        if (this.currentUserSipName == null) {
            this.currentUserSipName = "";
        }
        return currentUserSipName;
    }

    public void setCurrentUserSipName(String currentUserSipName) {
        this.currentUserSipName = currentUserSipName;
    }

    public String getCurrentUserSipPass() {
        if (this.currentUserSipPass == null) {
            this.currentUserSipPass = "";
        }
        return currentUserSipPass;
    }

    public void setCurrentUserSipPass(String currentUserSipPass) {
        this.currentUserSipPass = currentUserSipPass;
    }

    public Boolean getIsXmppRegistered() {
        return isXmppRegistered;
    }

    public void setIsXmppRegistered(Boolean isXmppRegistered) {
        this.isXmppRegistered = isXmppRegistered;
    }

    public String getCurrentAccessToken() {
        if (this.currentAccessToken == null) {
            this.currentAccessToken = "";
        }
        return currentAccessToken;
    }

    public void setCurrentAccessToken(String currentAccessToken) {
        this.currentAccessToken = currentAccessToken;
    }

    public String getCurrentAccessSecret() {
        if (this.currentAccessSecret == null) {
            this.currentAccessSecret = "";
        }
        return currentAccessSecret;
    }

    public void setCurrentAccessSecret(String currentAccessSecret) {
        this.currentAccessSecret = currentAccessSecret;
    }


    public boolean isSignInManager() {
        return IsSignInManager;
    }

    public void setSignInManager(boolean signInManager) {
        this.IsSignInManager = signInManager;
    }

    /**
     * Overwrites each mapped field on every call. jettison's opt methods give an empty string, 0
     * or false for a missing key, so a partial JSON object clears values rather than keeping the
     * old ones; for example, JSON without draftMsg turns a saved draft into "". IsSignInManager,
     * tenantSigninRegion, is_setsigninquickly, italentMenulist, OpenDepartmenVisibility,
     * is_remember_password and qq_Login are left untouched. A null json throws
     * NullPointerException on the first call.
     */
    public void fillOne(JSONObject json) {
        this.setCurrentTenantId(json.optString("currentTenantId"));
        // optInt returns 0 for a missing or non-numeric value, and that 0 is boxed, so
        // currentUserId is never null after fillOne.
        this.setCurrentUserId(json.optInt("currentUserId"));
        this.setCurrentUserEmail(json.optString("currentUserEmail"));
        this.setCurrentUserPass(json.optString("currentUserPass"));
        this.setCurrentDomain(json.optString("currentDomain"));
        this.setDraftMsg(json.optString("draftMsg"));
        // optBoolean yields false when the key is absent, which matches the field initializer but
        // also clears a true that was set earlier.
        this.setDraftMsgIsPrivate(json.optBoolean("draftMsgIsPrivate"));
        this.setHasShortcut(json.optBoolean("hasShortcut"));
        this.setCurrentUserSipName(json.optString("currentUserSipName"));
        this.setCurrentUserSipPass(json.optString("currentUserSipPass"));
        this.setIsXmppRegistered(json.optBoolean("isXmppRegistered"));
        this.setCurrentAccessToken(json.optString("currentAccessToken"));
        this.setCurrentAccessSecret(json.optString("currentAccessSecret"));
        // The role is read from the key "role", not "currentUserRole", so the source JSON must
        // carry it under that name or the role becomes 0.
        this.setCurrentUserRole(json.optInt("role"));
    }
}
