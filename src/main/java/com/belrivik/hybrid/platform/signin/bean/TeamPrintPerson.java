package com.belrivik.hybrid.platform.signin.bean;

/**
 * 团队足迹里的一名成员（H5 传入的 teamMember 和团队统计里的 user）：id、姓名、头像，click 为头像条上的选中状态。
 */
public class TeamPrintPerson {

    private int userId;
    private String name;
    private AvatarBean avatar;
    private boolean click;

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

    public AvatarBean getAvatar() {
        return avatar;
    }

    public void setAvatar(AvatarBean avatar) {
        this.avatar = avatar;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public static class AvatarBean {
        private String normal;

        public String getNormal() {
            return normal;
        }

        public void setNormal(String normal) {
            this.normal = normal;
        }
    }
}
