/*
 * Wraps a list of calendar day entries under the key calendar.
 */
package com.belrivik.mole.platform.model.domain;

import java.util.List;

public class DailyCalendarTemp {
    public List<DailyCalendarVo> calendar;
}
