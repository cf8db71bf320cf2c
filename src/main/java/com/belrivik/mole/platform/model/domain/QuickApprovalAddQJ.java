/*
 * Getter/setter bean for an approval request with leave details: a leave type, a start and stop
 * time and a day count. These sit alongside the request number, type, reason and user ids. Every
 * field is a String, so no date arithmetic or numeric checks happen here. Field names are
 * capitalized while the accessors are camel-case.
 */
package com.belrivik.mole.platform.model.domain;

public class QuickApprovalAddQJ {

    private String UserIds;
    private String ApplyNo;
    private String ApplyType;
    private String ApplyReason;
    private String LeaveType;
    /**
     * Times are kept as raw strings, so their format must match whatever the receiver of the
     * request parses.
     */
    private String StartTime;
    private String StopTime;
    /**
     * LeaveDays is a String and is not computed from StartTime and StopTime. Keeping the three
     * consistent is the caller's job.
     */
    private String LeaveDays;

    public String getApplyNo() {
        return ApplyNo;
    }

    public void setApplyNo(String applyNo) {
        ApplyNo = applyNo;
    }

    public String getApplyType() {
        return ApplyType;
    }

    public void setApplyType(String applyType) {
        ApplyType = applyType;
    }

    public String getApplyReason() {
        return ApplyReason;
    }

    public void setApplyReason(String applyReason) {
        ApplyReason = applyReason;
    }

    public String getLeaveType() {
        return LeaveType;
    }

    public void setLeaveType(String leaveType) {
        LeaveType = leaveType;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getStopTime() {
        return StopTime;
    }

    public void setStopTime(String stopTime) {
        StopTime = stopTime;
    }

    public String getLeaveDays() {
        return LeaveDays;
    }

    public void setLeaveDays(String leaveDays) {
        LeaveDays = leaveDays;
    }

    public String getUserIds() {
        return UserIds;
    }

    public void setUserIds(String userIds) {
        UserIds = userIds;
    }
}
