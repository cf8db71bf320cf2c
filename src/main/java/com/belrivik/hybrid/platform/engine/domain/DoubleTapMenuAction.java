/*
 * Carries one tag string; OnBSGestureListener builds one with its own tag and posts it through
 * BusManager on each double tap.
 */
package com.belrivik.hybrid.platform.engine.domain;

public class DoubleTapMenuAction {
    public String tag;
    /**
     * Tag values a receiver can compare against the tag field.
     */
    public static final String TAB_WORK = "italent-work";
    public static final String TAB_MESSAGE = "italent-message";
    public static final String TAB_SCHEDULE = "italent-schedule";
    public static final String TAB_MINE = "italent-my";
    public static final String TAB_STAFF = "staffTab";

    public DoubleTapMenuAction(String tag) {
        this.tag = tag;
    }
}
