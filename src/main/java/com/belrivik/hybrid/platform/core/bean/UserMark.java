/*
 * Holds a mark's id, logo address and name; each getter replaces a null or empty value with an
 * empty string and stores it, so reads do not return null.
 */
package com.belrivik.hybrid.platform.core.bean;

import android.text.TextUtils;

public class UserMark {
    private String id;
    /**
     * logo地址
     */
    private String logo;
    private String mark_name;

    public String getLogo() {
        // TextUtils.isEmpty treats null and zero length alike, so only a null value is actually
        // changed.
        if (TextUtils.isEmpty(logo)) {
            logo = "";
        }
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getId() {
        if (TextUtils.isEmpty(id)) {
            id = "";
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMark_name() {
        if (TextUtils.isEmpty(mark_name)) {
            mark_name = "";
        }
        return mark_name;
    }

    public void setMark_name(String mark_name) {
        this.mark_name = mark_name;
    }
}
