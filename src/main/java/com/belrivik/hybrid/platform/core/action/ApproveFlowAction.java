/*
 * Bundles an int code with one ApproveFlowVo, which starts as null.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.mole.platform.model.domain.ApproveFlowVo;

public class ApproveFlowAction {
    public int code;
    public ApproveFlowVo approveFlow;
}
