/*
 * Holds one feed item's data as public fields: the publisher, content and dates, flags,
 * attachments, evaluation, counters, and the comment and operation lists. Its three nested classes
 * group the task totals, the counters and the two comment lists.
 */
package com.belrivik.mole.platform.model.domain;

import com.belrivik.mole.platform.model.bean.BSUser;

import java.util.List;

public class FeedInfoVo {

    public int userId;
    public BSUser publishUser;
    public String createDate;
    public String feedId;
    /**
     * Object-typed fields such as obj, tags and customizeData accept any value shape, so readers
     * must check the type before casting.
     */
    public Object obj;
    public String content;
    public int feedType;
    public String app;
    public boolean isPush;
    public boolean isRemind;
    public boolean isPrivate;
    public int postSource;
    public boolean isCollect;
    public boolean isEdit;
    public String url;
    public String name;
    public String planTableId;
    public String planTableName;
    public String planTableUrl;
    public String dailyDate;
    public int dateInfo;
    public List<AttachmentBean> attachments;
    public DailyEvaTemp evaluation;
    public Object tags;
    public TaskOverviewTotalBean taskOverviewTotal;
    public Object customizeData;
    public String workPlan;
    public String dailyId;
    public CounterBean counter;
    public FeedCommentsBean feedComments;
    public FeedOperationsBean feedOperations;
    public boolean isTop;
    /**
     * A single BSUser rather than a list.
     */
    public BSUser favourUsers;
    public boolean editTopAble;
    public String submitDate ;
    public int reportType;
    public int submitState;


    public static class TaskOverviewTotalBean {
        public int finishTotal;
        public int expireTotal;

    }

    /**
     * Counts default to 0 when unset. workTimeTotal is a double, so fractional totals survive.
     */
    public static class CounterBean {
        public int applyTotal;
        public int businessTripTotal;
        public int meetTotal;
        public double workTimeTotal;
        public int commentTotal;
        public int dashangTotal;
        public int operationTotal;
        public int experienceTotal;
        public int attachmentTotal;
        public int taskTotal;
        public int finishTaskTotal;
    }


    /**
     * FeedOperationsBean has the same three-field shape; both hold comments as CommentBean lists.
     */
    public static class FeedCommentsBean {
        public String feedId;
        public int total;
        public List<CommentBean> comments;
    }

    public static class FeedOperationsBean {
        public String feedId;
        public int total;
        public List<CommentBean> comments;
    }


}
