/*
 * Display row that pairs a label and value with two int resources, icon and actionRes. The
 * no-argument constructor leaves both strings null and both ints 0.
 */
package com.belrivik.mole.platform.model.domain;

/**
 *
 * 类描述：user 的信息字段封装类
 */
public class StaffDetailItem {

    public String itemLable;
    public String itemValue;
    public int icon;
    public int actionRes;

    public StaffDetailItem(String itemLable, String itemValue,int icon,int actionRes) {
        this.itemLable = itemLable;
        this.itemValue = itemValue;
        this.icon=icon;
        this.actionRes=actionRes;
    }

    public StaffDetailItem() {
    }
}
