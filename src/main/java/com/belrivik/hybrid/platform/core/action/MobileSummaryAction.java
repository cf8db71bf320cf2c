/*
 * Holds an int count supplied through its single-argument constructor.
 */
package com.belrivik.hybrid.platform.core.action;

public class MobileSummaryAction {
    public int count;

    public MobileSummaryAction(int count) {
        this.count = count;
    }
}
