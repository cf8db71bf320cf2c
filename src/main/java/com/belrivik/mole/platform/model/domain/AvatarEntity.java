/*
 * Holds avatar image variants (Original, Small, Medium, Big, Large), a HasAvatar flag and a Color
 * string, each behind plain getters and setters. Unlike the annotated nested avatar in
 * AdminUserInfoTemp, it has no Normal variant and no @SerializedName, so any mapper binding it by
 * field name sees the capitalized names.
 */
package com.belrivik.mole.platform.model.domain;

public class AvatarEntity {

    private String Original;
    private String Small;
    private String Medium;
    private String Big;
    private boolean HasAvatar;
    private String Color;
    /**
     * Large is declared last but has the same plain accessors as the others. A null value means
     * the variant was not supplied.
     */
    private String Large;

    public String getOriginal() {
        return Original;
    }

    public void setOriginal(String Original) {
        this.Original = Original;
    }

    public String getSmall() {
        return Small;
    }

    public void setSmall(String Small) {
        this.Small = Small;
    }

    public String getMedium() {
        return Medium;
    }

    public void setMedium(String Medium) {
        this.Medium = Medium;
    }

    public String getBig() {
        return Big;
    }

    public void setBig(String Big) {
        this.Big = Big;
    }

    public boolean isHasAvatar() {
        return HasAvatar;
    }

    public void setHasAvatar(boolean HasAvatar) {
        this.HasAvatar = HasAvatar;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String Color) {
        this.Color = Color;
    }

    public String getLarge() {
        return Large;
    }

    public void setLarge(String Large) {
        this.Large = Large;
    }
}
