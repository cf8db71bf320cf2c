/*
 * Describes one day's work shift: a date string, a date type code, a shift name, a smart-shift
 * flag and a list of start and stop time ranges. The values are stored as given, with no parsing
 * or validation.
 */
package com.belrivik.hybrid.platform.signin.bean;

import java.util.List;

public class WorkshiftDetailItemInfo {

    private String Date;
    private int DateType;
    /**
     * Public and without accessors, unlike the other fields; it defaults to false.
     */
    public boolean IsSmartShift;
    private String WorkShiftName;

    /**
     * Null until set, and the same list is returned without a copy, so a caller that changes it
     * changes this object.
     */
    private List<TimeRangeTemp> TimeRangeList;

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public int getDateType() {
        return DateType;
    }

    public void setDateType(int dateType) {
        DateType = dateType;
    }

    public String getWorkShiftName() {
        return WorkShiftName;
    }

    public void setWorkShiftName(String workShiftName) {
        WorkShiftName = workShiftName;
    }

    public List<TimeRangeTemp> getTimeRangeList() {
        return TimeRangeList;
    }

    public void setTimeRangeList(List<TimeRangeTemp> timeRangeList) {
        TimeRangeList = timeRangeList;
    }

    /**
     * Static so it can be built without an enclosing instance; Start and Stop are kept as text,
     * and nothing here checks their format or that Start comes before Stop.
     */
    public static class TimeRangeTemp{
		private String Start;
        private String Stop;
        public String getStart() {
            return Start;
        }
        public void setStart(String start) {
            Start = start;
        }

        public String getStop() {
            return Stop;
        }
        public void setStop(String stop) {
            Stop = stop;
        }
    }
}
