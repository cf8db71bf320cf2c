/*
 * Holds one entry of the daily report date bar, a week or a month, as plain strings: its plan
 * table id, display date, and start and end dates, readable through getters only.
 */
package com.belrivik.hybrid.platform.daily.domain;

/**
 * 日报日期栏的一项（周或月），由 PlanDialy/Month 接口 Data.calendar 返回
 */
public class DailyDateNewTemp {

    private String planTableId;
    private String date;
    private String startDate;
    private String endDate;

    public String getPlanTableId() {
        return planTableId;
    }

    public String getDate() {
        return date;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
