/*
 * Plain holder filled only through setters; value is the type code, and the two phone fields keep
 * the mobile and landline numbers separately.
 */
package com.belrivik.hybrid.platform.staff;

/**
 * 快速联系弹框中的一种联系方式：显示名、类型（0 手机，1 短信，2 座机）和号码
 */
public class StaffConnectionModel {
    private String name;
    private int value;
    private String cellPhone;
    private String telPhone;

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }
}
