/*
 * Holds a work item's progress feed: a feed id, a total, and an OperationsBean whose comments each
 * carry author, parent, text, dates and progress values.
 */
package com.belrivik.mole.platform.model.domain;

import com.belrivik.mole.platform.model.bean.BSUser;

import java.util.List;

/**
 * 工作目标－进展列表对象
 *
 */

public class WorkProgressVo {

    public OperationsBean operations;
    /**
     * This total and operations.total are separate fields; nothing here requires them to match
     * each other or the size of comments.
     */
    public int total;
    public String feedId;

    public static class OperationsBean {

        public int total;
        public List<CommentsBean> comments;

        public static class CommentsBean {

            public String content;
            public String createTime;
            public String createDateTime;
            public Object attachments;
            public String commentId;
            public String parentCommentId;
            public String createDate;
            public BSUser publishUser;
            public BSUser parentUser;
            public boolean isEdit;
            public String startDate;
            public String endDate;
            public String workProgressDescription;
            public String workProgress;
            public String workName;
            public String workId;
            public int commentType;
            public int postSource;
        }
    }
}
