/*
 * Wraps a success flag and a UserProfile parsed from the nested "value" object; getValue creates
 * an empty profile on demand, so callers never get null.
 */
package com.belrivik.mole.platform.model.tita;

import org.codehaus.jettison.json.JSONObject;

/**
 * 用户详情 model
 */
public class UserDetail {
    private boolean is_success;
    private UserProfile value;

    public boolean isIs_success() {
        return is_success;
    }

    public void setIs_success(boolean is_success) {
        this.is_success = is_success;
    }

    public UserProfile getValue() {
        if (value == null) {
            value = new UserProfile();
        }
        return value;
    }

    public void setValue(UserProfile value) {
        this.value = value;
    }

    public void fillOne(JSONObject json) {
        this.setIs_success(json.optBoolean("is_success"));
        // A fresh profile is created before the check, so a response without "value" still leaves
        // an empty, non-null profile and drops any earlier one.
        value = new UserProfile();
        if (json.optJSONObject("value") != null) {
            value.fillOne(json.optJSONObject("value"));
        }
    }
}
