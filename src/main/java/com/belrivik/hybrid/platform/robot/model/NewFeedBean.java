/*
 * Carries one feed item, the type TeamDailyInfo lists as newFeeds: ids, author and principal
 * users, type codes, state flags, counters, comments and operations, report and plan text, and
 * attachments. Every field except principalUser is public and also has a getter and setter, so
 * both routes read and write the same storage. No accessor validates, converts or copies, so
 * nested holders and lists are handed out as the same references. Four nested classes hold the
 * task totals, the operation and comment lists, and the counters.
 */
package com.belrivik.hybrid.platform.robot.model;

import java.util.List;

public class NewFeedBean {

    /**
     * customizeData stays a raw string; nothing in this class parses or checks its content.
     */
    public String customizeData;
    public boolean isPrivate;
    public String feedId;
    /**
     * counter, evaluation, feedOperations, feedComments and taskOverviewTotal are null until
     * something fills them, so reading a nested total such as counter.commentTotal needs a null
     * check first.
     */
    public CounterBean counter;
    public int userId;
    public int postSource;
    public BSUser publishUser;
    /**
     * feedType and objType are plain int codes; no mapping for their values is defined here.
     */
    public int feedType;
    /**
     * editTopAble, isRemind, isTop, isPush and isCollect default to false when nothing sets them.
     */
    public boolean editTopAble;
    public boolean isRemind;
    public boolean isTop;
    public boolean isPush;
    public int objType;
    /**
     * evaluation reuses EvaluationBean, the same type the daily report and team daily models use.
     */
    public EvaluationBean evaluation;
    /**
     * feedOperations and feedComments have the same three fields but are distinct classes, so a
     * value of one cannot be assigned to the other without copying.
     */
    public FeedOperationsBean feedOperations;
    public String createDate;
    public boolean isCollect;
    public String url;
    /**
     * planTableId, planTableName and planTableUrl are separate strings; nothing keeps them
     * consistent with one another.
     */
    public String planTableId;
    public String planTableName;
    public String planTableUrl;
    public FeedCommentsBean feedComments;
    public String workPlan;
    /**
     * taskOverviewTotal carries only three counts, while DailyOverviewVo in a report's detail
     * carries the grouped task lists.
     */
    public TaskOverviewTotalBean taskOverviewTotal;
    public int reportType;
    public String submitDate;
    /**
     * dateInfo and submitState are ints stored as given, with no range check.
     */
    public int dateInfo;
    public int submitState;
    public String name;
    public String dailyId;
    public String dailyDate;
    public String content;
    /**
     * isEdit is read with isEdit() and written with setEdit(boolean), not setIsEdit, and it
     * defaults to false.
     */
    public boolean isEdit;
    public List<AttachmentBean> attachments;
    /**
     * principalUser has no getter or setter, so code reaches it only through the public field.
     */
    public BSUser principalUser;

    /**
     * The accessors below store and return values unchanged. An unset String or object field comes
     * back as null, and an unset int as 0.
     */
    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public BSUser getPublishUser() {
        return publishUser;
    }

    public void setPublishUser(BSUser publishUser) {
        this.publishUser = publishUser;
    }

    public int getFeedType() {
        return feedType;
    }

    public void setFeedType(int feedType) {
        this.feedType = feedType;
    }

    public int getObjType() {
        return objType;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isEditTopAble() {
        return editTopAble;
    }

    public void setEditTopAble(boolean editTopAble) {
        this.editTopAble = editTopAble;
    }

    public int getPostSource() {
        return postSource;
    }

    public void setPostSource(int postSource) {
        this.postSource = postSource;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    /**
     * If the parameter were also named isPrivate, the bare assignment would assign the parameter
     * to itself; the different name makes it write the field. setRemind, setTop, setPush and
     * setCollect rely on the same rule.
     */
    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public boolean isRemind() {
        return isRemind;
    }

    public void setRemind(boolean remind) {
        isRemind = remind;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public boolean isPush() {
        return isPush;
    }

    public void setPush(boolean push) {
        isPush = push;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public String getCustomizeData() {
        return customizeData;
    }

    public void setCustomizeData(String customizeData) {
        this.customizeData = customizeData;
    }

    /**
     * Returns the live CounterBean, so changing its totals through the returned object changes
     * this feed's counts too.
     */
    public CounterBean getCounter() {
        return counter;
    }

    public void setCounter(CounterBean counter) {
        this.counter = counter;
    }

    public EvaluationBean getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(EvaluationBean evaluation) {
        this.evaluation = evaluation;
    }

    public FeedCommentsBean getFeedComments() {
        return feedComments;
    }

    public void setFeedComments(FeedCommentsBean feedComments) {
        this.feedComments = feedComments;
    }

    public FeedOperationsBean getFeedOperations() {
        return feedOperations;
    }

    public void setFeedOperations(FeedOperationsBean feedOperations) {
        this.feedOperations = feedOperations;
    }

    public String getPlanTableName() {
        return planTableName;
    }

    public void setPlanTableName(String planTableName) {
        this.planTableName = planTableName;
    }

    public String getPlanTableUrl() {
        return planTableUrl;
    }

    public void setPlanTableUrl(String planTableUrl) {
        this.planTableUrl = planTableUrl;
    }

    public String getPlanTableId() {
        return planTableId;
    }

    public void setPlanTableId(String planTableId) {
        this.planTableId = planTableId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDailyId() {
        return dailyId;
    }

    public void setDailyId(String dailyId) {
        this.dailyId = dailyId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getWorkPlan() {
        return workPlan;
    }

    public void setWorkPlan(String workPlan) {
        this.workPlan = workPlan;
    }

    public TaskOverviewTotalBean getTaskOverviewTotal() {
        return taskOverviewTotal;
    }

    public void setTaskOverviewTotal(TaskOverviewTotalBean taskOverviewTotal) {
        this.taskOverviewTotal = taskOverviewTotal;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public String getDailyDate() {
        return dailyDate;
    }

    public void setDailyDate(String dailyDate) {
        this.dailyDate = dailyDate;
    }

    public int getDateInfo() {
        return dateInfo;
    }

    public void setDateInfo(int dateInfo) {
        this.dateInfo = dateInfo;
    }

    public int getSubmitState() {
        return submitState;
    }

    public void setSubmitState(int submitState) {
        this.submitState = submitState;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }


    /**
     * Returns the stored list itself, or null when it was never set; adding to the returned list
     * changes this feed's attachments.
     */
    public List<AttachmentBean> getAttachments() {
        return attachments;
    }

    /**
     * Keeps the caller's list without copying, so later changes made by the caller show up here.
     */
    public void setAttachments(List<AttachmentBean> attachments) {
        this.attachments = attachments;
    }

    /**
     * Three counts, each defaulting to 0 when nothing fills them.
     */
    public static class TaskOverviewTotalBean {
        /**
         * doingTotal : 0
         * expireTotal : 0
         * finishTotal : 0
         */

        public int doingTotal;
        public int expireTotal;
        public int finishTotal;

    }

    /**
     * Same layout as FeedCommentsBean; its sample shows total 0 with an empty comments list and an
     * empty feedId.
     */
    public static class FeedOperationsBean {
        /**
         * total : 0
         * feedId :
         * comments : []
         */

        public int total;
        public String feedId;
        public List<CommentBean> comments;

    }

    /**
     * total is stored apart from comments and is not derived from the list: the sample has total 9
     * but only two comment entries. Use total for a count display and comments.size() for what is
     * actually present.
     */
    public static class FeedCommentsBean {
        /**
         * total : 9
         * feedId : 08d508df-75cd-eb4a-eb9e-c16b1fb8c3cd
         * comments : [{"commentId":"d5ffe176-6f8f-413b-b7da-e592c2b20751","content":"啊啊啊","publishUser":{"name":"","email":"","avatar":{"Medium":"","Original":"","Big":"","Small":"","Color":"73, 145, 214","HasAvatar":true},"weixinPayDimensionCode":null,"type":0,"userId":31376,"jobState":0},"parentCommentId":"00000000-0000-0000-0000-000000000000","parentUser":{"name":"","email":"","avatar":{"Medium":"","Original":"","Big":"","Small":"","Color":"","HasAvatar":false},"weixinPayDimensionCode":null,"type":0,"userId":0,"jobState":0},"attachments":[{"documentId":0,"relatedFileId":0,"fileName":"substitute_register.png","CreateDate":"2018/4/17 15:19:00","imageUrl":"","fileType":".png","downloadUrl":"/Platform/Public/Document/GetFileStreamDownloadUrl?documentid=0&relatedfileid=1013245&businessid=1152678&signature=<signature>","previewUrl":"","size":"4 KB","documentSource":0,"thumbnailGenerated":false,"deleteable":false}],"feedId":"08d508df-75cd-eb4a-eb9e-c16b1fb8c3cd","parentUserId":0,"commentType":0,"createDate":"2018-05-01T00:00:00","createTime":"2018/05/01 00:00:00","startDate":"2018/05/01 00:00:00","endDate":"2018/05/01 00:00:00","postSource":1},{"commentId":"71f125c4-6202-49b2-961a-84551255dd59","content":"wwwwwwww","publishUser":{"name":"","email":"","avatar":{"Medium":"","Original":"","Big":"","Small":"","Color":"194, 134, 246","HasAvatar":true},"weixinPayDimensionCode":null,"type":0,"userId":39388,"jobState":0},"parentCommentId":"00000000-0000-0000-0000-000000000000","parentUser":{"name":"","email":"","avatar":{"Medium":"","Original":"","Big":"","Small":"","Color":"","HasAvatar":false},"weixinPayDimensionCode":null,"type":0,"userId":0,"jobState":0},"attachments":[],"feedId":"08d508df-75cd-eb4a-eb9e-c16b1fb8c3cd","parentUserId":0,"commentType":0,"createDate":"2018-04-27T00:00:00","createTime":"2018/04/27 00:00:00","startDate":"2018/04/27 00:00:00","endDate":"2018/04/27 00:00:00","postSource":1}]
         */

        public int total;
        public String feedId;
        public List<CommentBean> comments;


    }

    /**
     * Eleven counters, each defaulting to 0. The sample above names five, so applyTotal through
     * workTimeTotal stay 0 unless the data or a caller sets them.
     */
    public static class CounterBean {
        /**
         * experienceTotal : 0
         * taskTotal : 3
         * finishTaskTotal : 0
         * commentTotal : 9
         * operationTotal : 0
         */

        public int experienceTotal;
        public int taskTotal;
        public int finishTaskTotal;
        public int commentTotal;
        public int operationTotal;
        public int applyTotal;
        public int attachmentTotal;
        public int businessTripTotal;
        public int dashangTotal;
        public int meetTotal;
        public int workTimeTotal;

    }


}
