/*
 * Getter/setter bean carrying the fields of one approval request that has trip details. Every
 * value is held as a String with no parsing or validation, including the times, so any format
 * rules belong to whoever fills or reads it. The private fields are capitalized while the
 * accessors are camel-case. A field-based serializer such as Gson would therefore see keys like
 * ApplyNo, while bean-property tools would see applyNo.
 */
package com.belrivik.mole.platform.model.domain;

public class QuickApprovalAddCX {

    /**
     * UserIds is a single String rather than a collection, so the caller decides how several ids
     * are joined.
     */
    private String UserIds;
    private String ApplyNo;
    private String ApplyType;
    private String ApplyReason;
    private String TripDestination;
    private String TripVehicle;
    /**
     * StartTime and StopTime are free-form strings, and nothing here compares them or checks their
     * order.
     */
    private String StartTime;
    private String StopTime;

    public String getUserIds() {
        return UserIds;
    }

    public void setUserIds(String userIds) {
        UserIds = userIds;
    }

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

    public String getTripDestination() {
        return TripDestination;
    }

    public void setTripDestination(String tripDestination) {
        TripDestination = tripDestination;
    }

    public String getTripVehicle() {
        return TripVehicle;
    }

    public void setTripVehicle(String tripVehicle) {
        TripVehicle = tripVehicle;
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
}
