/*
 * Wraps one DateSelectorBean in a public field, null until set.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.hybrid.platform.core.bean.DateSelectorBean;

public class DailyEditorResetDateAction {
    public DateSelectorBean bean;
}
