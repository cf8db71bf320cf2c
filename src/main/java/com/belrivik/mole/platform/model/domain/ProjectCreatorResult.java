/*
 * Public mutable fields for creating a project: dates, ids and file URLs as strings, visibility
 * and departmentId as ints, and workRoles as a ProjectRoleVo list.
 */
package com.belrivik.mole.platform.model.domain;

import java.util.List;

/**
 * 项目创建结果
 */
public class ProjectCreatorResult {
    public String workName;
    public String description;
    public String startDate;
    public String endDate;
    public int visibility;
    public int departmentId;
    public boolean isLong;
    public List<ProjectRoleVo> workRoles;
    public String FileUrls;
    public boolean isReCreate;
    public String reCreateWorkId;
    public String FlowCode;
    public String lableId;
}
