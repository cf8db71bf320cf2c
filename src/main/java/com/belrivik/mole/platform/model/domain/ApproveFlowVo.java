/*
 * Describes an approval flow: its code, type, display flags, the users involved and attached
 * documents.
 */
package com.belrivik.mole.platform.model.domain;

import com.belrivik.mole.platform.model.bean.BSUser;

import java.util.List;

public class ApproveFlowVo {
    public String flowCode;
    public int flowType;
    /**
     * Stored as a String, not a number, so callers must parse it before comparing counts.
     */
    public String maxApplyUserCount;
    public boolean isCustomized;
    public boolean isShow;
    public String flowName;
    public List<BSUser> users;
    public List<AttachmentBean> docments;
}
