/*
 * Gson target for a staff member's profile. Every @SerializedName repeats its field's own name,
 * which pins the JSON key so renaming the Java field would not change it. AvatarEntity holds
 * several avatar size strings, a color string and a hasAvatar flag. UserFieldsBean carries key,
 * name and value string triples for custom profile fields.
 */
package com.belrivik.mole.platform.model.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StaffDetailInfo {


    @SerializedName("name")
    public String name;
    @SerializedName("userId")
    public int userId;
    @SerializedName("avatar")
    public AvatarEntity avatar;
    @SerializedName("email")
    public String email;
    @SerializedName("department")
    public String department;
    @SerializedName("position")
    public String position;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("workPhone")
    public String workPhone;
    @SerializedName("departmentLable")
    public String departmentLable;
    @SerializedName("positionLable")
    public String positionLable;
    /**
     * jobState is an int whose codes are not defined here. If the key is missing, it stays 0.
     */
    @SerializedName("jobState")
    public int jobState;
    @SerializedName("userFields")
    public List<UserFieldsBean> userFields;

    /**
     * Each avatar size is a separate optional string. hasAvatar defaults to false when the key is
     * absent.
     */
    public static class AvatarEntity {
        @SerializedName("small")
        public String small;
        @SerializedName("medium")
        public String medium;
        @SerializedName("large")
        public String large;
        @SerializedName("big")
        public String big;
        @SerializedName("color")
        public String color;
        @SerializedName("original")
        public String original;
        @SerializedName("hasAvatar")
        public boolean hasAvatar;
        @SerializedName("normal")
        public String normal;
    }

    /**
     * Only key, name and value are mapped. Other properties in the JSON, such as the Type and
     * options shown in the sample below, have no field here, so Gson skips them.
     */
    public static class UserFieldsBean {
        /**
         * key : Fd100041
         * name : 入职日期
         * value : 1900-01-01
         * Type : 2
         * options : ["男","女"]
         */

        @SerializedName("key")
        public String key;
        @SerializedName("name")
        public String name;
        @SerializedName("value")
        public String value;
    }
}
