/*
 * Holds one comment: ids, dates, text, attachments, its author, and for replies the parent user
 * and parent comment id.
 */
package com.belrivik.mole.platform.model.domain;

import com.belrivik.mole.platform.model.bean.BSUser;

import java.util.List;

/**
 * 日志评论实体
 */
public class CommentBean {
    public String createDate;
    public String startDate;
    public String endDate;
    public boolean isEdit;
    /**
     * The ids here are Strings, while postSource and commentType are ints.
     */
    public String commentId;
    public String feedId;
    public String createTime;
    public List<AttachmentBean> attachments;
    public String content;
    public BSUser publishUser;
    public int commentType;
    /**
     * Set together with parentCommentId when the comment answers another comment. Otherwise these
     * may be null.
     */
    public BSUser parentUser;
    public int postSource;
    public String parentCommentId;
}
