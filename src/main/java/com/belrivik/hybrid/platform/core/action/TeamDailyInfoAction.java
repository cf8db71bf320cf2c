/*
 * Bundles int code and pageHashCode with a TeamDailyInfo reference, null until set.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.mole.platform.model.domain.TeamDailyInfo;

public class TeamDailyInfoAction {
    public int code;
    public int pageHashCode;
    public TeamDailyInfo teamDailyInfo;
}
