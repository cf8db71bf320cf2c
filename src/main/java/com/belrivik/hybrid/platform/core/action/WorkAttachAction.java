/*
 * Pairs an int code with docments, a list of DailyDetailInfoBean.DailyAttachmentBean entries.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.mole.platform.model.domain.DailyDetailInfoBean;

import java.util.List;

public class WorkAttachAction {
    public int code;
    public List<DailyDetailInfoBean.DailyAttachmentBean> docments;
}
