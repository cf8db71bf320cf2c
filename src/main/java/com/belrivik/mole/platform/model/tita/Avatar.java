/*
 * Holds three avatar image URLs filled from JSON by fillOne. The getters turn null into "", and
 * the medium setter also clears the literal text "null".
 */
package com.belrivik.mole.platform.model.tita;

import com.belrivik.mole.platform.model.dto.TextUtils;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONObject;

public class Avatar implements Serializable {

    /**
     * 原图头像的URL
     */
    private String original;
    /**
     * 小头像的URL
     */
    private String small;
    /**
     * 中头像的URL
     */
    private String medium;

    public String getOriginal() {
        // Only null is replaced; an empty string is returned as it is.
        if (original == null)
            original = "";
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getSmall() {
        if (small == null)
            small = "";
        return small;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    public String getMedium() {
        if (medium == null)
            medium = "";
        return medium;
    }

    public void setMedium(String medium) {
        // Treats null, "" and the four-letter string "null" alike and stores "" for each. original
        // and small get no such check.
        if (TextUtils.isEmpty(medium) || medium.equals("null"))
            medium = "";
        this.medium = medium;
    }

    public void fillOne(JSONObject jsonObject) {
        // optString gives "" for a missing key, so the fields end up non-null after fillOne.
        setOriginal(jsonObject.optString("original"));
        setSmall(jsonObject.optString("small"));
        setMedium(jsonObject.optString("medium"));
    }

    @Override
    public String toString() {
        // Prints the raw fields, so an unset field shows as null here even though its getter would
        // return "".
        return "Avatar [original=" + original + ", small=" + small + ", medium=" + medium + "]";
    }

}
