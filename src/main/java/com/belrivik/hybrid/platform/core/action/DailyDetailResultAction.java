/*
 * Bundles an int code with one DailyDetailInfoBean, null until assigned.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.mole.platform.model.domain.DailyDetailInfoBean;

public class DailyDetailResultAction {
    public int code;
    public DailyDetailInfoBean dailyDetailInfo;
}
