/*
 * Holds a project's basic info as received: id, name, description, dates, visibility, label,
 * department, documents and members grouped by role.
 */
package com.belrivik.hybrid.platform.core.bean;

import com.belrivik.mole.platform.model.bean.BSUser;
import com.belrivik.mole.platform.model.domain.DailyDetailInfoBean;

import java.util.List;

/**
 * 项目基本信息（Data of the project simple-info request）
 */
public class ProjectSimpleInfo {
    public int workId;
    public String workName;
    public String description;
    public String startDate;
    public String endDate;
    public boolean isLong;
    /** 2 私密，其他公开 */
    public int isVisible;
    public int lableId;
    public String lableName;
    public int departmentId;
    public String departmentName;
    public List<DailyDetailInfoBean.DailyAttachmentBean> docments;
    /**
     * Each entry pairs one roleType with the users holding that role.
     */
    public List<WorkUsersBean> workUsers;

    public static class WorkUsersBean {
        public int roleType;
        public List<BSUser> users;
    }
}
