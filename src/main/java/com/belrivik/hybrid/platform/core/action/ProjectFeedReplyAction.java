/*
 * Pairs a feedId string with one CommentNew, both null by default.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.mole.platform.model.tita.CommentNew;

public class ProjectFeedReplyAction {
    public String feedId;
    public CommentNew comment;
}
