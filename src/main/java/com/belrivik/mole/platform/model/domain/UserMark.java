/*
 * Holds a mark's logo, id and name behind accessors whose getters replace any value
 * TextUtils.isEmpty flags with an empty string.
 */
package com.belrivik.mole.platform.model.domain;

import com.belrivik.mole.platform.model.dto.TextUtils;

public class UserMark {

    private String logo;
    private String id;
    private String mark_name;

    public String getLogo() {
        // The replacement is written back into the field, so a getter call changes state: once ""
        // has been substituted, the field keeps "" until a setter replaces it.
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
