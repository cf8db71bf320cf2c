/*
 * Smallest of the approval request beans. It holds only the request number, type, reason and user
 * ids, each a String behind a getter and setter that store and return the value unchanged.
 */
package com.belrivik.mole.platform.model.domain;

public class QuickApprovalAddOther {

    private String ApplyNo;
    private String ApplyType;
    private String ApplyReason;
    private String UserIds;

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

    public String getUserIds() {
        return UserIds;
    }

    public void setUserIds(String userIds) {
        UserIds = userIds;
    }
}
