/*
 * Bundles an int code with one DailyStatusVo, null until assigned.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.mole.platform.model.domain.DailyStatusVo;

public class DailyStatusAction {
    public int code;
    public DailyStatusVo status;
}
