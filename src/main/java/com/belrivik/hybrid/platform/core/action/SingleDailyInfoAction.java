/*
 * Bundles an int code with one DailyDetailInfo, null until set.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.mole.platform.model.domain.DailyDetailInfo;

public class SingleDailyInfoAction {
    public int code;
    public DailyDetailInfo singleDailyInfo;
}
