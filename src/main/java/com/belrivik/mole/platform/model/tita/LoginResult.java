/*
 * Holds the tenant id, user id, access token, access secret and role read from a login JSON object
 * by fillOne. The token and secret getters never return null.
 */
package com.belrivik.mole.platform.model.tita;

import org.codehaus.jettison.json.JSONObject;

public class LoginResult {
    private int TenantId;
    private int UserId;
    private String AccessToken;
    private String AccessSecret;
    private int currentUserRole;

    public int getCurrentUserRole() {
        return currentUserRole;
    }

    public void setUserRole(int userRole) {
        this.currentUserRole = userRole;
    }

    public int getTenantId() {
        return TenantId;
    }

    public void setTenantId(int tenantId) {
        TenantId = tenantId;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getAccessToken() {
        // Null is replaced by "" and stored, so later calls return that same empty string without
        // the check firing again.
        if (null == AccessToken) {
            AccessToken = "";
        }
        return AccessToken;
    }

    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
    }

    public String getAccessSecret() {
        if (null == AccessSecret) {
            AccessSecret = "";
        }
        return AccessSecret;
    }

    public void setAccessSecret(String accessSecret) {
        AccessSecret = accessSecret;
    }


    public void fillOne(JSONObject j) {
        setTenantId(j.optInt("TenantId"));
        setUserId(j.optInt("UserId"));
        setAccessToken(j.optString("AccessToken"));
        setAccessSecret(j.optString("AccessSecret"));
        // The JSON key "Role" lands in currentUserRole through setUserRole, so the key, the setter
        // and the getter use three different names for this one value.
        setUserRole(j.optInt("Role"));
    }
}
