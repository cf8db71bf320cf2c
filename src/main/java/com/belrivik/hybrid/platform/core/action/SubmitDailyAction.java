/*
 * Holds a single int code, zero by default.
 */
package com.belrivik.hybrid.platform.core.action;

public class SubmitDailyAction {
    public int code;
}
