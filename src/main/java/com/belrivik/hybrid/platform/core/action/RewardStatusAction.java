/*
 * Wraps an int status; the no-argument constructor leaves it at zero, the other sets it.
 */
package com.belrivik.hybrid.platform.core.action;

public class RewardStatusAction {
    public int status;

    public RewardStatusAction(int status) {
        this.status = status;
    }

    public RewardStatusAction() {

    }
}
