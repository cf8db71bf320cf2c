/*
 * Collects the fields of an approval request as plain strings and returns them unchanged through
 * matching getters and setters. No value is parsed, validated or defaulted. An unset field
 * therefore reads back as null, unlike other models in this package, which turn null into an empty
 * string. The class has no JSON reading of its own, so every value has to be set by the caller.
 */
package com.belrivik.mole.platform.model.tita;

public class GetQuickApprovalDate {
    /**
     * Field names are capitalised while setter parameters are not, and each accessor pair follows
     * the field name (FileName gives getFileName and setFileName).
     */
    private String FileName;
    private String FileClass;
    private String FileCopy;
    private String FileDepartment;
    private String SealTypeCheckBox;
    /**
     * Start and stop times are free text. Nothing compares them, so a stop time earlier than the
     * start time is kept as given.
     */
    private String StartTime;
    private String StopTime;
    private String TripDestination;
    private String TripVehicle;
    private String FinancialLoan;
    private String LeaveType;
    private String ApplyType;
    private String ApplyReason;
    private String ApplyNo;
    private String Attachment;
    /**
     * Each recipient group fits into one string. Any list of ids has to be joined by the caller,
     * since no splitting or joining happens here.
     */
    private String UserIds;
    private String CCUserIds;
    /**
     * The accessors keep this exact spelling (getRelatedAprrove, setRelatedAprrove), so callers
     * must use it as written.
     */
    private String relatedAprrove;



    public String getApplyType() {
        return ApplyType;
    }
    public void setApplyType(String applyType) {
        this.ApplyType = applyType;
    }
    public String getApplyReason() {
        return ApplyReason;
    }
    public void setApplyReason(String applyReason) {
        this.ApplyReason = applyReason;
    }
    public String getApplyNo() {
        return ApplyNo;
    }
    public void setApplyNo(String applyNo) {
        this.ApplyNo = applyNo;
    }
    public String getAttachment() {
        return Attachment;
    }
    public void setAttachment(String attachment) {
        this.Attachment = attachment;
    }
    public String getUserIds() {
        return UserIds;
    }
    public void setUserIds(String userIds) {
        this.UserIds = userIds;
    }
    public String getCCUserIds() {
        return CCUserIds;
    }
    public void setCCUserIds(String CCUserIds) {
        this.CCUserIds = CCUserIds;
    }
    public String getRelatedAprrove() {
        return relatedAprrove;
    }
    public void setRelatedAprrove(String relatedAprrove) {
        this.relatedAprrove = relatedAprrove;
    }
    public String getFileName() {
        return FileName;
    }
    public void setFileName(String fileName) {
        this.FileName = fileName;
    }
    public String getFileClass() {
        return FileClass;
    }
    public void setFileClass(String fileClass) {
        this.FileClass = fileClass;
    }
    public String getFileCopy() {
        return FileCopy;
    }
    public void setFileCopy(String fileCopy) {
        this.FileCopy = fileCopy;
    }
    public String getFileDepartment() {
        return FileDepartment;
    }
    public void setFileDepartment(String fileDepartment) {
        this.FileDepartment = fileDepartment;
    }
    public String getSealTypeCheckBox() {
        return SealTypeCheckBox;
    }
    public void setSealTypeCheckBox(String sealTypeCheckBox) {
        this.SealTypeCheckBox = sealTypeCheckBox;
    }
    public String getStartTime() {
        return StartTime;
    }
    public void setStartTime(String startTime) {
        this.StartTime = startTime;
    }
    public String getStopTime() {
        return StopTime;
    }
    public void setStopTime(String stopTime) {
        this.StopTime = stopTime;
    }
    public String getTripDestination() {
        return TripDestination;
    }
    public void setTripDestination(String tripDestination) {
        this.TripDestination = tripDestination;
    }
    public String getTripVehicle() {
        return TripVehicle;
    }
    public void setTripVehicle(String tripVehicle) {
        this.TripVehicle = tripVehicle;
    }
    public String getFinancialLoan() {
        return FinancialLoan;
    }
    public void setFinancialLoan(String financialLoan) {
        this.FinancialLoan = financialLoan;
    }
    public String getLeaveType() {
        return LeaveType;
    }
    public void setLeaveType(String leaveType) {
        this.LeaveType = leaveType;
    }
    /**
     * The amount is kept as text, so no numeric range, sign or format is enforced.
     */
    public String getTotalAmount() {
        return TotalAmount;
    }
    public void setTotalAmount(String totalAmount) {
        this.TotalAmount = totalAmount;
    }
    /**
     * Declared after its accessors; where a field sits in the source has no effect on them in
     * Java.
     */
    private String TotalAmount;

}
