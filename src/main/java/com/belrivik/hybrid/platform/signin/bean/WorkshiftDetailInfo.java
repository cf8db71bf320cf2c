/*
 * Pairs two WorkshiftDetailItemInfo records, one for today and one for the previous day, behind
 * plain getters and setters. Either record is null until it is set, so callers should check both
 * before reading them.
 */
package com.belrivik.hybrid.platform.signin.bean;

public class WorkshiftDetailInfo {

    private WorkshiftDetailItemInfo TodayWorkShiftDetail;
    private WorkshiftDetailItemInfo YestardayWorkShiftDetail;

    public WorkshiftDetailItemInfo getTodayWorkShiftDetail() {
        return TodayWorkShiftDetail;
    }

    public void setTodayWorkShiftDetail(WorkshiftDetailItemInfo todayWorkShiftDetail) {
        TodayWorkShiftDetail = todayWorkShiftDetail;
    }

    public WorkshiftDetailItemInfo getYestardayWorkShiftDetail() {
        return YestardayWorkShiftDetail;
    }

    public void setYestardayWorkShiftDetail(WorkshiftDetailItemInfo yestardayWorkShiftDetail) {
        YestardayWorkShiftDetail = yestardayWorkShiftDetail;
    }

}
