/*
 * Holds one user's profile fields, such as name, id, avatar, department, position and contact
 * details. It also holds list-display state: sort letters, first-row and top/bottom spacing flags,
 * a recorded click position and a selection flag. Each field has a plain getter and setter with no
 * null handling, so unset strings read back as null, unlike the normalizing getters in Attachment
 * and Comment. tenantId is public and is also reachable through its accessors.
 */
package com.belrivik.hybrid.platform.daily.domain;

import java.io.Serializable;

public class UserEntity implements Serializable {
    /**
     * Public as well as wrapped by getTenantId/setTenantId, so code can write it without going
     * through the setter.
     */
    public String tenantId;
    /**
     * 姓名
     */
    private String UserName;
    /**
     * 用户ID
     */
    private int UserId;
    /**
     * 头像
     */
    private String MediumPicture;
    /**
     * Read and written through isHasAvatar/setHasAvatar; defaults to false.
     */
    private boolean HasAvatar;
    /**
     * 背景色
     */
    private String Color;
    /**
     * 是否已关注
     */
    private int IsFollow;
    /**
     * 部门别名
     */
    private String DepartmentLable;
    /**
     * 部门
     */
    private String Department;
    /**
     * 职位
     */
    private String Position;
    /**
     * 职位标签
     */
    private String PositionLable;
    /**
     * 是否是老板
     */
    private boolean IsBoss;
    /**
     * 邮箱
     */
    private String Email;
    /**
     * 办公电话
     */
    private String officeTel;
    /**
     * 电话
     */
    private String mobilePhone;
    /**
     * 父ID
     */
    private String parentId;
    /**
     * 拼音的首字母，排序时用到
     */
    private String sortLetters;
    /**
     * 是否是第一条数据
     */
    private boolean isFisrtOne;
    /**
     * 是否显示顶部的字母
     */
    private boolean isShowTopLetter;
    /**
     * 是否显示顶部的空白条
     */
    private boolean isShowTopEmpty;
    /**
     * 是否显示底部的空白条
     */
    private boolean isShowBottomEmpty;
    /**
     * 存记录被点击的位置
     */
    private int clickPosition = -1;

    /**
     * 标记是否被选中
     */
    private boolean select = true;


    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getMediumPicture() {
        return MediumPicture;
    }

    public void setMediumPicture(String mediumPicture) {
        MediumPicture = mediumPicture;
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

    /**
     * IsFollow is an int rather than a boolean and is returned as stored, 0 until set.
     */
    public int getIsFollow() {
        return IsFollow;
    }

    public void setIsFollow(int isFollow) {
        IsFollow = isFollow;
    }

    public String getDepartmentLable() {
        return DepartmentLable;
    }

    public void setDepartmentLable(String departmentLable) {
        DepartmentLable = departmentLable;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String department) {
        Department = department;
    }

    public String getPosition() {
        return Position;
    }

    public void setPosition(String position) {
        Position = position;
    }

    public String getPositionLable() {
        return PositionLable;
    }

    public void setPositionLable(String positionLable) {
        PositionLable = positionLable;
    }

    /**
     * The accessor pair for IsBoss is named isBoss/setBoss, so bean-style tools see a property
     * called boss.
     */
    public boolean isBoss() {
        return IsBoss;
    }

    public void setBoss(boolean boss) {
        IsBoss = boss;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    /**
     * Returns sortLetters as set. Nothing in this class derives it from the name, so it stays null
     * until a caller sets it.
     */
    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    /**
     * clickPosition starts at -1 until setClickPosition stores a value, so a check against -1
     * tells whether one was ever recorded.
     */
    public int getClickPosition() {
        return clickPosition;
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    /**
     * select starts true, so a new UserEntity counts as selected until setSelect(false) is called.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getOfficeTel() {
        return officeTel;
    }

    public void setOfficeTel(String officeTel) {
        this.officeTel = officeTel;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * Returns the public tenantId field, a String, unlike the int tenantid on Attachment.
     */
    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public boolean isShowTopLetter() {
        return isShowTopLetter;
    }

    public void setShowTopLetter(boolean showTopLetter) {
        isShowTopLetter = showTopLetter;
    }

    public boolean isShowTopEmpty() {
        return isShowTopEmpty;
    }

    public void setShowTopEmpty(boolean showTopEmpty) {
        isShowTopEmpty = showTopEmpty;
    }

    public boolean isShowBottomEmpty() {
        return isShowBottomEmpty;
    }

    public void setShowBottomEmpty(boolean showBottomEmpty) {
        isShowBottomEmpty = showBottomEmpty;
    }

    /**
     * The accessors keep the field's spelling, isFisrtOne and setFisrtOne, so callers must use
     * that spelling.
     */
    public boolean isFisrtOne() {
        return isFisrtOne;
    }

    public void setFisrtOne(boolean fisrtOne) {
        isFisrtOne = fisrtOne;
    }
}
