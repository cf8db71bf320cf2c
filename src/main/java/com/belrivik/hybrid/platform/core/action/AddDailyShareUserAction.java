/*
 * Holder carrying only a public int code, left at zero by default.
 */
package com.belrivik.hybrid.platform.core.action;

public class AddDailyShareUserAction {
    public int code;
}
