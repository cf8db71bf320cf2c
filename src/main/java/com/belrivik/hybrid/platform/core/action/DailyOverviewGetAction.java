/*
 * Pairs an int code with a DailyOverviewVo, the same fields as DailyEditorOverviewGetAction.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.mole.platform.model.domain.DailyOverviewVo;

public class DailyOverviewGetAction {
    public int code;
    public DailyOverviewVo overviewVo;
}
