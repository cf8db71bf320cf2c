/*
 * Describes one app entry: enable and show flags, text, logos, and an id, name and type. Gson maps
 * snake_case JSON keys onto camel case fields through @SerializedName.
 */
package com.belrivik.mole.platform.model.domain;

import com.google.gson.annotations.SerializedName;

/**
 * 我的应用实体类
 */
public class BSProductLine {

    public boolean enable;//如果想置灰这个应用，就是用这个字段，false，true可用

    public String description;
    /**
     * Only fields whose JSON key differs from the field name need the annotation. enable,
     * description and logo bind by their own names.
     */
    @SerializedName("is_show")
    public boolean isShow;
    public String logo;
    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives. Callers must check its
     * runtime type before using it.
     */
    @SerializedName("big_logo")
    public Object bigLogo;
    @SerializedName("message_show")
    public boolean messageShow;
    @SerializedName("app_id")
    public int appId;
    @SerializedName("app_name")
    public String appName;
    @SerializedName("app_type")
    public int appType;

}
