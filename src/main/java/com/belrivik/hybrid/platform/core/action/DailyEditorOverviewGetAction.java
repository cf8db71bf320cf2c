/*
 * Bundles an int code with a DailyOverviewVo reference, null by default.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.mole.platform.model.domain.DailyOverviewVo;

public class DailyEditorOverviewGetAction {
    public int code;
    public DailyOverviewVo overviewVo;
}
