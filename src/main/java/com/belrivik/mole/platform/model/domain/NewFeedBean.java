/*
 * Holds one feed item as public mutable fields, with nested holders for task totals, comment and
 * operation lists, and per-item counters. Each getter returns its field as stored and each setter
 * assigns its argument as given, with no checks or copies, so lists and nested objects stay shared
 * with the caller. Fields can be read or written directly or through the accessors, and both
 * routes act on the same state. Boolean fields named isX get accessors isX() and setX(), and
 * principalUser is the only field with no accessor pair.
 */
package com.belrivik.mole.platform.model.domain;

import com.belrivik.mole.platform.model.bean.BSUser;

import java.util.List;

public class NewFeedBean {

    /**
     * The nested operation and comment holders carry their own feedId fields, and nothing here
     * keeps them equal to this one.
     */
    public String feedId;
    public String content;
    /**
     * Dates stay as raw strings here, as do submitDate and dailyDate; this class does no parsing
     * or format check.
     */
    public String createDate;
    public int userId;
    public String customizeData;
    public int feedType;
    /**
     * Flags default to false until set; isTop, isPrivate, isRemind, isPush, isCollect and isEdit
     * each pair with accessors that drop the is prefix, so setTop(true) writes isTop.
     */
    public boolean isTop;
    public boolean isPrivate;
    public boolean isRemind;
    public boolean isPush;
    public boolean isCollect;
    public boolean isEdit;
    public int reportType;
    public int submitState;
    public String submitDate;
    public int dateInfo;
    public String workPlan;
    public String name;
    public String dailyId;
    public String dailyDate;
    public int postSource;
    /**
     * Null until assigned; getAttachments hands back this same list reference, so changes made
     * through it affect this object.
     */
    public List<AttachmentBean> attachments;
    public TaskOverviewTotalBean taskOverviewTotal;
    public EvaluationBean evaluation;
    public FeedCommentsBean feedComments;
    public FeedOperationsBean feedOperations;
    public BSUser publishUser;
    /**
     * Only field with no accessor pair, so it is read and written directly as the public field.
     */
    public BSUser principalUser;
    /**
     * Null until assigned; getCounter returns null in that case, so reading totals through it
     * needs a null check first.
     */
    public CounterBean counter;
    public boolean editTopAble;
    public String url;

    /**
     * Plan table name, url and id are three separate strings with their own accessors, and nothing
     * ties them together.
     */
    public String planTableName;
    public String planTableUrl;
    public String planTableId;

    /**
     * Bean-style boolean accessor: it returns field isRemind, so JavaBeans tools see the property
     * as remind.
     */
    public boolean isRemind() {
        return isRemind;
    }

    public void setRemind(boolean remind) {
        this.isRemind = remind;
    }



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

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        this.isEdit = edit;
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
     * The parameter is named aPrivate because private is a reserved word; its value goes into
     * isPrivate.
     */
    public void setPrivate(boolean aPrivate) {
        this.isPrivate = aPrivate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        this.isTop = top;
    }

    public boolean isPush() {
        return isPush;
    }

    public void setPush(boolean push) {
        this.isPush = push;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        this.isCollect = collect;
    }

    public String getCustomizeData() {
        return customizeData;
    }

    public void setCustomizeData(String customizeData) {
        this.customizeData = customizeData;
    }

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
     * Returns the stored list itself, possibly null, not a copy.
     */
    public List<AttachmentBean> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<AttachmentBean> attachments) {
        this.attachments = attachments;
    }

    /**
     * Three separate counts, each 0 until set; no total is derived from them.
     */
    public static class TaskOverviewTotalBean {

        public int doingTotal;
        public int expireTotal;
        public int finishTotal;
    }

    /**
     * Same shape as FeedCommentsBean: a feed id, a total and a CommentBean list, with total not
     * checked against the list size.
     */
    public static class FeedOperationsBean {

        public String feedId;
        public int total;
        public List<CommentBean> comments;
    }

    /**
     * A separate type from FeedOperationsBean despite identical fields, so the compiler does not
     * treat the two as interchangeable.
     */
    public static class FeedCommentsBean {

        public String feedId;
        public int total;
        public List<CommentBean> comments;
    }


    /**
     * Eleven int counters, all 0 by default; nothing in this class updates them.
     */
    public static class CounterBean {
        public int commentTotal;
        public int finishTaskTotal;
        public int dashangTotal;
        public int applyTotal;
        public int experienceTotal;
        public int operationTotal;
        public int workTimeTotal;
        public int taskTotal;
        public int attachmentTotal;
        public int businessTripTotal;
        public int meetTotal;

    }
}
