/*
 * Carries one int action value, zero when not explicitly assigned.
 */
package com.belrivik.hybrid.platform.core.action;

public class DailyActionsAction {
    public int action;
}
