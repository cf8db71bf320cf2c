/*
 * Row model for an approver list, where a row may be the add button instead of a person; a row's
 * identity is its user id alone.
 */
package com.belrivik.hybrid.platform.core.bean;

public class ApprovePersonVo {
    public boolean isAddBtn;//是否为添加按钮
    public boolean isLastOne;//列表是否最后一个显示不要竖线了
    public String avatar;//头像
    public String userName;//名字
    public int userId;//人的id,添加按钮为0
    public long sort; //排序

    public ApprovePersonVo(int userId, String userName, String avatar, boolean isLastOne, boolean isAddBtn, long sort) {
        this.userId = userId;
        this.userName = userName;
        this.avatar = avatar;
        this.isLastOne = isLastOne;
        this.isAddBtn = isAddBtn;
        this.sort = sort;
    }

    /**
     * Two rows are equal when their userIds match, whatever their names or flags, so every add
     * button (userId 0) equals every other one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ApprovePersonVo that = (ApprovePersonVo) o;
        return userId == that.userId;
    }

    @Override
    public int hashCode() {
        return userId;
    }

    /**
     * sort is the current time plus 24*60*60*1000 = 86,400,000 ms, which puts it one day ahead of
     * now.
     */
    public static ApprovePersonVo createAddButton(){
        return new ApprovePersonVo(0,"","",true,true,System.currentTimeMillis()+(24*60*60*1000));
    }
}
