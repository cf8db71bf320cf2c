/*
 * Describes one work target or project for Gson mapping: ids, name, dates, status and approval
 * codes, department, principal user, label, tags, and a CounterEntity of totals.
 */
package com.belrivik.mole.platform.model.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Title: 工作目标／ 项目的对象
 *
 */
public class WorkInfoVo {

    @SerializedName("workId")
    public int workId;
    @SerializedName("workName")
    public String workName;
    @SerializedName("progress")
    public String progress;
    @SerializedName("status")
    public int status;
    @SerializedName("startDate")
    public String startDate;
    @SerializedName("endDate")
    public String endDate;
    @SerializedName("isApply")
    public boolean isApply;
    /**
     * principalUser reuses a user type nested three levels inside TeamDailyInfo, so a change to
     * that nested class also changes how this field is mapped.
     */
    @SerializedName("principalUser")
    public TeamDailyInfo.SubmitStatisticsBean.TeamDailyBean.UserBean principalUser;
    @SerializedName("applyState")
    public int applyState;
    @SerializedName("isLong")
    public boolean isLong;
    @SerializedName("dateContent")
    public String dateContent;
    @SerializedName("statusName")
    public String statusName;
    @SerializedName("departmentId")
    public int departmentId;
    @SerializedName("departmentName")
    public String departmentName;
    @SerializedName("approvalStatus")
    public int approvalStatus;
    @SerializedName("counter")
    public CounterEntity counter;


    @SerializedName("lableName")
    public String lableName;

    @SerializedName("lableId")
    public int lableId;

    @SerializedName("isDeadLine")
    public boolean isDeadLine;

    @SerializedName("tags")
    public List<WorkTagInfo> tags;

    /**
     * Totals returned with the work; finishTaskTotal and taskTotal are stored separately, so a
     * completion ratio such as 3 of 8 has to be computed by the caller.
     */
    public static class CounterEntity {

        @SerializedName("attachmentTotal")
        public int attachmentTotal;
        @SerializedName("membersTotal")
        public int membersTotal;
        @SerializedName("taskTotal")
        public int taskTotal;
        @SerializedName("trendTotal")
        public int trendTotal;
        @SerializedName("indicateTotal")
        public int indicateTotal;
        @SerializedName("finishTaskTotal")
        public int finishTaskTotal;

    }
}
