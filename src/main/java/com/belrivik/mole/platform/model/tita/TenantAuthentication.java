/*
 * Holds a tenant's remaining-day count, id, deadline text, version and remind flag, all filled by
 * fillOne from a Jettison JSONObject. The fields are boxed types, while the version and tenant id
 * accessors take and return int.
 */
package com.belrivik.mole.platform.model.tita;

import org.codehaus.jettison.json.JSONObject;

public class TenantAuthentication {
    private Integer surplus_days;
    private Integer tenant_id;
    private String deadLine;
    private Integer version;
    private Boolean is_remind;

    public Integer getSurplus_days() {
        return surplus_days;
    }

    public void setSurplus_days(Integer surplus_days) {
        this.surplus_days = surplus_days;
    }

    public Boolean getIs_remind() {
        return is_remind;
    }

    public void setIs_remind(Boolean is_remind) {
        this.is_remind = is_remind;
    }

    /**
     * Replaces a null deadline with "" in the field itself before returning it, so callers get
     * text without needing a null check.
     */
    public String getDeadLine() {
        if (deadLine == null) {
            deadLine = "";
        }

        return deadLine;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getTenant_id() {
        return tenant_id;
    }

    public void setTenant_id(int tenant_id) {
        this.tenant_id = tenant_id;
    }

    /**
     * Every key is read with an opt call, so a missing key yields that call's default (0, false or
     * empty text) instead of an exception. Each call overwrites all five fields.
     */
    public void fillOne(JSONObject obj) {
        setSurplus_days(obj.optInt("surplus_days"));
        setTenant_id(obj.optInt("tenant_id"));
        setDeadLine(obj.optString("deadLine"));
        setVersion(obj.optInt("version"));
        setIs_remind(obj.optBoolean("is_remind"));
    }
}
