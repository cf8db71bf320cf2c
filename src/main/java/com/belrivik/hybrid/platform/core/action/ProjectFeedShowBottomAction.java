/*
 * Wraps a feedId string that the only constructor takes as its argument.
 */
package com.belrivik.hybrid.platform.core.action;

public class ProjectFeedShowBottomAction {
    public String feedId;

    public ProjectFeedShowBottomAction(String feedId) {
        this.feedId = feedId;
    }
}
