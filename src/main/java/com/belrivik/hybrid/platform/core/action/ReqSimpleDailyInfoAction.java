/*
 * Bundles an int code with a SimpleDailyInfoVo, null until assigned.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.mole.platform.model.domain.SimpleDailyInfoVo;

public class ReqSimpleDailyInfoAction {
    public int code;
    public SimpleDailyInfoVo dailyInfoVo;

}
