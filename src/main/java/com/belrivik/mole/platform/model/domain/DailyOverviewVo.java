/*
 * Groups tasks into three plan buckets. Each bucket holds a total, a nextNum string and a list of
 * labelled task groups, and each group holds its own task list. All four classes implement
 * Serializable.
 */
package com.belrivik.mole.platform.model.domain;

import java.io.Serializable;
import java.util.List;

public class DailyOverviewVo implements Serializable{

    public ExpirePlanBean expirePlan;
    /**
     * Reuses the ExpirePlanBean shape, so it has the same fields as expirePlan.
     */
    public ExpirePlanBean doingPlan;
    public FinishPlanBean finishPlan;


    public static class ExpirePlanBean implements Serializable {
        public List<TaskTempBean> tasks;
        public String nextNum;
        public int total;

    }

    public static class FinishPlanBean implements Serializable {

        public List<TaskTempBean> tasks;
        public String nextNum;
        public int total;
    }

    public static class TaskTempBean implements Serializable {
        public String labName;
        public int labId;
        public int labType;
        public String fullLabName;

        public List<TaskBean> tasks;
    }
}
