/*
 * Wraps an int messageCount, which the sole constructor requires up front.
 */
package com.belrivik.hybrid.platform.core.action;

public class MoreMenuBadgeAction {
    public int messageCount;

    public MoreMenuBadgeAction(int messageCount) {
        this.messageCount = messageCount;
    }
}
