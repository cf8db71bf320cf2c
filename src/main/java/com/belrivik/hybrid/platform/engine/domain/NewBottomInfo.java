/*
 * Plain data holder for one classic bottom-navigation item: code, title and orderId are read as
 * given, while the normal and selected drawable resource ids are written afterwards through the
 * two setters.
 */
package com.belrivik.hybrid.platform.engine.domain;

/**
 * 经典底部导航的一项（菜单 code、标题、顺序），两个图标 id 由底部导航按 code 填入。
 */
public class NewBottomInfo {
    public String code;
    public String title;
    public int orderId;
    public int normalDrawableId;
    public int selectedDrawableId;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public int getNormalDrawableId() {
        return normalDrawableId;
    }

    public void setNormalDrawableId(int normalDrawableId) {
        this.normalDrawableId = normalDrawableId;
    }

    public int getSelectedDrawableId() {
        return selectedDrawableId;
    }

    public void setSelectedDrawableId(int selectedDrawableId) {
        this.selectedDrawableId = selectedDrawableId;
    }
}
