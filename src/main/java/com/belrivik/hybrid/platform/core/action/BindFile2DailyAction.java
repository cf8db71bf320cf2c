/*
 * Pairs an int code with a DailyAttachmentBean nested in DailyDetailInfoBean.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.mole.platform.model.domain.DailyDetailInfoBean;

public class BindFile2DailyAction {
    public int code;
    public DailyDetailInfoBean.DailyAttachmentBean attachmentBean;
}
