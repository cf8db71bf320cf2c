/*
 * Holds int code and sourceHashCode; the one-argument constructor sets only code, leaving
 * sourceHashCode at zero.
 */
package com.belrivik.hybrid.platform.core.action;

public class TaskQuickMenuAction {
    public int sourceHashCode;
    public int code;

    public TaskQuickMenuAction(int code, int sourceHashCode) {
        this.sourceHashCode = sourceHashCode;
        this.code = code;
    }

    public TaskQuickMenuAction(int code) {
        this.code = code;
    }

}
