/*
 * Holds one selectable date entry for a calendar view, as public fields with no logic beyond
 * toString.
 */
package com.belrivik.hybrid.platform.core.bean;

public class DateSelectorBean {
    public String date;//日期
    public String planTableId;
    public int dailyType;//日期对应的日报类型
    public String lable;
    public boolean isSelected;
    public int tabType;//日期所属的日历 页码



    /**
     * Prints every field for logging; a null string shows as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "DateSelectorBean{" +
                "date='" + date + '\'' +
                ", planTableId='" + planTableId + '\'' +
                ", dailyType=" + dailyType +
                ", lable='" + lable + '\'' +
                ", isSelected=" + isSelected +
                ", tabType=" + tabType +
                '}';
    }
}
