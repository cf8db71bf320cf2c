/*
 * Wraps one DailyVisiable reference, null unless a caller sets it.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.hybrid.platform.core.bean.DailyVisiable;

public class WriteDailyVisiableSetAction {
     public DailyVisiable dailyVisiable;
}
