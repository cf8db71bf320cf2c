package com.belrivik.hybrid.platform.core.bean;

/**
 * A report visibility choice: 1 everyone, 3 department, 2 superior only, -1 cancel.
 */
public class DailyVisiable {
    public String lable;
    public int vValue;
}
