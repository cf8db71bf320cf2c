/*
 * Holds the identity of a work shift, its id and name, together with a card range string, behind
 * plain getters and setters. All three fields are Strings that stay null until set.
 */
package com.belrivik.hybrid.platform.signin.bean;

public class WorkshiftNameInfo {

    /**
     * Stored as opaque text; this class neither parses nor checks the range.
     */
    private String WorkShiftCardRange;
    private String WorkShiftId;
    private String WorkShiftName;

    public String getWorkShiftName() {
        return WorkShiftName;
    }
    public void setWorkShiftName(String workShiftName) {
        WorkShiftName = workShiftName;
    }

    public String getWorkShiftId() {
        return WorkShiftId;
    }
    public void setWorkShiftId(String workShiftId) {
        WorkShiftId = workShiftId;
    }

    public String getWorkShiftCardRange() {
        return WorkShiftCardRange;
    }
    public void setWorkShiftCardRange(String workShiftCardRange) {
        WorkShiftCardRange = workShiftCardRange;
    }
}
