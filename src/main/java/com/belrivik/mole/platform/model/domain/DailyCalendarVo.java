package com.belrivik.mole.platform.model.domain;

/**
 * status uses the codes 1 to 8 listed in its comment. isSelected defaults to false when not set.
 */
public class DailyCalendarVo{

    public String planTableId;
    public String date;
    public String startDate;
    public String endDate;
    /**
     * 1正常 2延迟 3错误 4未写 5休假 6迟到 7请假 8出勤
     */
    public int status;
    public String lable;
    public boolean isSelected;
}
