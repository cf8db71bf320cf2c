/*
 * Plain data holder with public fields describing one work item, its tag list and a nested block
 * of counters, and no logic of its own.
 */
package com.belrivik.hybrid.platform.robot.model;

import java.util.List;

public class WorkInfoVo {

    public int workId;
    public String workName;
    public String startDate;
    public String endDate;
    public String progress;
    public int status;
    public String statusName;
    public int departmentId;
    public String departmentName;
    public int approvalStatus;
    public TeamDailyInfo.SubmitStatisticsBean.TeamDailyBean.UserBean principalUser;
    public List<WorkTagInfo> tags;
    public CounterEntity counter;
    public boolean isApply;
    public int lableId;
    public String lableName;
    public boolean isLong;
    public boolean isDeadLine;
    public String dateContent;


    /**
     * Six independent totals for a work item, each read and written directly through its public
     * field.
     */
    public static class CounterEntity {

        public int attachmentTotal;
        public int taskTotal;
        public int finishTaskTotal;
        public int indicateTotal;
        public int membersTotal;
        public int trendTotal;
    }

}
