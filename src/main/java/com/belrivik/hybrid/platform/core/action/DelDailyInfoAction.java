/*
 * Carries a single int code, zero when no value is assigned.
 */
package com.belrivik.hybrid.platform.core.action;

public class DelDailyInfoAction {
    public int code;
}
