/*
 * Holds a single int code, zero when not assigned.
 */
package com.belrivik.hybrid.platform.core.action;

public class UnBindFile2DailyAction {
        public int code;
}
