/*
 * Serializable record of one task: ids, status and type codes, names, date strings, label data,
 * flags, a parent task link and its experience entries.
 */
package com.belrivik.hybrid.platform.robot.model;

import java.io.Serializable;
import java.util.List;

public class TaskBean implements Serializable {
    public int id;
    public String taskId;
    public String appId;
    public int status;
    public int principalId;
    public int applyUserId;
    public int userId;
    public int tenantId;
    public int taskType;
    public String taskName;
    public String description;
    public String createDate;
    public String deadLine;
    public String startDate;
    public String finishDate;
    public int creatorUserId;
    /**
     * labId is a String here, while TaskTempBean keeps labId as an int.
     */
    public String labId;
    public String labName;
    public String fullLabName;

    /**
     * hours is a boxed Double, so it can be null, and unboxing a null into a double throws
     * NullPointerException.
     */
    public Double hours;
    public int finishState;
    public boolean isPush;
    public boolean isAccept;
    public String taskUrl;
    public String parentTaskId;
    public int labType;

    public boolean hasSubTask;

    public List<ExperiencesBean> experiences;


}
