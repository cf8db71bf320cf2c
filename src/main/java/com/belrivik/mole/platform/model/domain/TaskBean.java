/*
 * Carries one work task's data as public fields: identifiers, status and type codes, date strings,
 * the users involved and a list of experience reports, with no logic.
 */
package com.belrivik.mole.platform.model.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 工作 DO
 */

public class TaskBean implements Serializable {
    /**
     * Both an int id and a String taskId are present; nothing here relates the two.
     */
    public int id;
    /**
     * hours is a boxed Double, so it can be null when unset, unlike the primitive int fields,
     * which read 0.
     */
    public Double hours;
    public int    labType;
    public String labId;
    public String labName;
    public String appId;
    public int    tenantId;
    public int    applyUserId;
    public int    status;
    public String taskUrl;
    public String taskName;
    public String fullLabName;
    public int    taskType;
    public String startDate;
    public String finishDate;
    public String deadLine;
    public boolean hasSubTask;
    public String taskId;
    public int userId;
    public int    principalId;
    public String parentTaskId;
    public int    finishState;
    public String createDate;
    public int    creatorUserId;
    public boolean isAccept;
    public boolean isPush;//是否创建同步任务
    public String description;
    public List<ExperiencesBean> experiences;//汇报列表

}
