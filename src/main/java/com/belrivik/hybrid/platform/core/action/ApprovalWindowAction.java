/*
 * Bundles an int code with one ApprovalWindowInfo reference, null until set.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.mole.platform.model.domain.ApprovalWindowInfo;

public class ApprovalWindowAction {
    public int code;
    public ApprovalWindowInfo approvalWindowInfo;
}
