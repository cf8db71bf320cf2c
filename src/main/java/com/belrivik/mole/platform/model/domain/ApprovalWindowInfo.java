/*
 * Pairs an approval flow with a flag for showing the applicant and a code/message result.
 */
package com.belrivik.mole.platform.model.domain;

public class ApprovalWindowInfo {
    public ApproveFlowVo approvalFlowInfo;
    public boolean isShowApplyUser;
    public int code;
    public String message;
}
