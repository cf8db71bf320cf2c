/*
 * Groups a report's tasks into finishPlan, expirePlan and doingPlan buckets. Each bucket has a
 * total, a nextNum string and labelled groups of TaskBean lists.
 */
package com.belrivik.hybrid.platform.robot.model;

import java.io.Serializable;
import java.util.List;

public class DailyOverviewVo implements Serializable{
	public FinishPlanBean finishPlan;
	public ExpirePlanBean expirePlan;
	/**
	 * doingPlan reuses ExpirePlanBean, whose fields match FinishPlanBean one for one.
	 */
	public ExpirePlanBean doingPlan;

	public static class TaskTempBean implements Serializable {
		public int labType;
		public String fullLabName;
		public String labName;
		public int labId;
		public List<TaskBean> tasks;
	}

	public static class FinishPlanBean implements Serializable {
		public String nextNum;
		public int total;
		public List<TaskTempBean> tasks;

	}

	public static class ExpirePlanBean implements Serializable {
		public String nextNum;
		public int total;
		public List<TaskTempBean> tasks;

	}

}
