/*
 * Pairs an int code with one FeedModelNew.DataEntity held in feeds.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.mole.platform.model.tita.FeedModelNew;

public class WorkFeedAction {
    public int code;
    public FeedModelNew.DataEntity feeds;
}
