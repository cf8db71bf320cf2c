/*
 * Pairs an int code with a list of DailyCalendarVo entries, initially null.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.mole.platform.model.domain.DailyCalendarVo;

import java.util.List;

public class DailyCalendarAction {
    public int code;
    public List<DailyCalendarVo> calendar;
}
