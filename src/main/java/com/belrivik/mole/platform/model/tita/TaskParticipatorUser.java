/*
 * Plain data holder with a numeric userId, a name, an email, an AvatarEntity, an integer type and
 * jobState, and an untyped weixinPayDimensionCode. No getter substitutes a default, so every
 * reference field, avatar included, is null until set, and code reading avatar strings has to
 * handle that. Its field names are camelCase, while the nested AvatarEntity keeps capitalized
 * names.
 */
package com.belrivik.mole.platform.model.tita;

public class TaskParticipatorUser {

    private int userId;
    private String name;
    private String email;
    private AvatarEntity avatar;
    private int type;
    private int jobState;
    /**
     * Typed as Object, so it holds whatever the caller stores; nothing in this class reads or
     * interprets it.
     */
    private Object weixinPayDimensionCode;


    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public AvatarEntity getAvatar() {
        return avatar;
    }

    public void setAvatar(AvatarEntity avatar) {
        this.avatar = avatar;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getJobState() {
        return jobState;
    }

    public void setJobState(int jobState) {
        this.jobState = jobState;
    }

    public Object getWeixinPayDimensionCode() {
        return weixinPayDimensionCode;
    }

    public void setWeixinPayDimensionCode(Object weixinPayDimensionCode) {
        this.weixinPayDimensionCode = weixinPayDimensionCode;
    }

    /**
     * Avatar data as four String sizes (Original, Small, Medium, Big) plus a HasAvatar flag and a
     * Color string. HasAvatar is stored on its own and is never derived from whether any size
     * string is set.
     */
    public static class AvatarEntity {

        private String Original;
        private String Small;
        private String Medium;
        private String Big;
        private boolean HasAvatar;
        private String Color;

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
    }
}
