/*
 * Wraps an int count that its only constructor requires at creation.
 */
package com.belrivik.hybrid.platform.core.action;

public class MobileBlessingWallAction {
    public int count;

    public MobileBlessingWallAction(int count) {
        this.count = count;
    }
}
