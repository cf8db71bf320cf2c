/*
 * Getter/setter bean for an approval request with an amount. Besides the common request number,
 * type, reason and user ids, it carries TotalAmount and FinancialLoan, both as Strings. No numeric
 * parsing, rounding or range check happens here.
 */
package com.belrivik.mole.platform.model.domain;

public class QuickApprovalAdd_CG {

    private String UserIds;
    private String ApplyNo;
    private String ApplyType;
    /**
     * TotalAmount is text, so a value such as "12.50" is passed through exactly as set.
     */
    private String TotalAmount;

    private String ApplyReason;
    private String FinancialLoan;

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

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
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


    public void setFinancialLoan(String financialLoan) {
        FinancialLoan = financialLoan;
    }


    public String getFinancialLoan() {
        return FinancialLoan;
    }
}
