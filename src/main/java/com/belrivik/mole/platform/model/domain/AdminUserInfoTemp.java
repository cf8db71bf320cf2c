/*
 * Maps an admin user record from JSON with Gson. Each @SerializedName gives the capitalized JSON
 * key while the Java field stays lower camel case, and the nested AvatarEntity maps the avatar's
 * image variants the same way.
 */
package com.belrivik.mole.platform.model.domain;

import com.google.gson.annotations.SerializedName;

public class AdminUserInfoTemp {

    /**
     * Gson reads and writes the key "UserId", not the field name. Renaming the field is safe, but
     * changing the annotation value breaks the mapping.
     */
    @SerializedName("UserId")
    public int userId;
    @SerializedName("Name")
    public String name;
    @SerializedName("Avatar")
    public AvatarEntity avatar;
    @SerializedName("Email")
    public String email;
    @SerializedName("Role")
    public int role;
    /**
     * 是否已经开启 0否 1 是
     */
    @SerializedName("Online")
    public int online;
    @SerializedName("HomeUrl")
    public String homeUrl;
    /**
     * Separate from the top-level AvatarEntity class: this one is bound through annotations and
     * adds a Normal variant.
     */
    public static class AvatarEntity {
        @SerializedName("Big")
        public String big;
        @SerializedName("Medium")
        public String medium;
        @SerializedName("Small")
        public String small;
        @SerializedName("Original")
        public String original;
        @SerializedName("HasAvatar")
        public boolean hasAvatar;
        @SerializedName("Color")
        public String color;
        @SerializedName("Large")
        public String large;
        @SerializedName("Normal")
        public String normal;
    }
}
