/*
 * Holds the six string fields of a cloud communication account, filled from a flat JSON object by
 * fillOne. Every getter swaps a null field for "" and keeps it, so reads never return null. The
 * setters store values unchanged, null included.
 */
package com.belrivik.mole.platform.model.tita;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONObject;

/***
 * 云通讯账号信息
 */
public class CloopenUserModel implements Serializable {

    /**
     * A fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 3178065573885034375L;

    /**
     * 云通讯SDK账号
     */
    private String sub_account_sid;
    /**
     * 云通讯SDK密码
     */
    private String sub_auth_token;
    /**
     * 租户ID
     */
    private String tenant_id;
    /**
     * 用户ID
     */
    private String user_id;
    /**
     * 云通讯 Voip_ID
     */
    private String voip;
    /**
     * 云通讯 VoIP 密码
     */
    private String voip_password;

    public String getSub_account_sid() {
        // Writes "" into the field on the first read of a null value; the other five getters do
        // the same.
        if (sub_account_sid == null)
            sub_account_sid = "";
        return sub_account_sid;
    }

    public void setSub_account_sid(String sub_account_sid) {
        // Stores the value as given, so a null set here stays null until the getter replaces it.
        this.sub_account_sid = sub_account_sid;
    }

    public String getSub_auth_token() {
        if (sub_auth_token == null)
            sub_auth_token = "";
        return sub_auth_token;
    }

    public void setSub_auth_token(String sub_auth_token) {
        this.sub_auth_token = sub_auth_token;
    }

    public String getTenant_id() {
        if (tenant_id == null)
            tenant_id = "";
        return tenant_id;
    }

    public void setTenant_id(String tenant_id) {
        this.tenant_id = tenant_id;
    }

    public String getUser_id() {
        if (user_id == null)
            user_id = "";
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getVoip() {
        if (voip == null)
            voip = "";
        return voip;
    }

    public void setVoip(String voip) {
        this.voip = voip;
    }

    public String getVoip_password() {
        if (voip_password == null)
            voip_password = "";
        return voip_password;
    }

    public void setVoip_password(String voip_password) {
        this.voip_password = voip_password;
    }

    /**
     * Each key maps to the setter of the same snake_case name. With optString a missing key
     * becomes "" rather than null, and a null jsonObject throws NullPointerException.
     */
    public void fillOne(JSONObject jsonObject) {
        setSub_account_sid(jsonObject.optString("sub_account_sid"));
        setSub_auth_token(jsonObject.optString("sub_auth_token"));
        setTenant_id(jsonObject.optString("tenant_id"));
        setUser_id(jsonObject.optString("user_id"));
        setVoip(jsonObject.optString("voip"));
        setVoip_password(jsonObject.optString("voip_password"));
    }

}
