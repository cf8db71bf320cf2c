/*
 * Holds one user's avatar data: five size-named strings, a HasAvatar flag and a Color string, each
 * read and written through a plain getter and setter with no logic.
 */
package com.belrivik.hybrid.platform.staff.bean;

public class AvatarEntity {

    private String Original;
    private String Small;
    private String Medium;
    private String Big;
    /**
     * HasAvatar is stored on its own and never derived from the string fields, so it can read
     * false while Original or Small hold values, or true while they are null.
     */
    private boolean HasAvatar;
    private String Color;
    private String Large;

    public String getOriginal() {
        return Original;
    }

    public void setOriginal(String original) {
        Original = original;
    }

    public String getSmall() {
        return Small;
    }

    public void setSmall(String small) {
        Small = small;
    }

    public String getMedium() {
        return Medium;
    }

    public void setMedium(String medium) {
        Medium = medium;
    }

    public String getBig() {
        return Big;
    }

    public void setBig(String big) {
        Big = big;
    }

    public boolean isHasAvatar() {
        return HasAvatar;
    }

    public void setHasAvatar(boolean hasAvatar) {
        HasAvatar = hasAvatar;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public String getLarge() {
        return Large;
    }

    public void setLarge(String large) {
        Large = large;
    }
}
