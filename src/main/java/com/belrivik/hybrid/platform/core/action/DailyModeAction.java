/*
 * Bundles an int code with a TeamDailyInfo reference, null by default.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.mole.platform.model.domain.TeamDailyInfo;

public class DailyModeAction {
    public int code;
    public TeamDailyInfo teamDailyInfo;
}
