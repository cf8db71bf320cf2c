/*
 * Mutable approval form holder whose objType starts at 4 while every other field starts at Java's
 * default; user carries a BSUser list alongside the approvalUserIds string.
 */
package com.belrivik.mole.platform.model.domain;

import com.belrivik.mole.platform.model.bean.BSUser;

import java.util.List;

/**
 * 项目审批表单信息
 */
public class ProjectApproveFormInfo {
    public String approvalArgs;
    public String approvalRemark;
    public String startDate;
    public String endDate;
    public int approvalType;
    public int status;
    public boolean isLong;
    public int objType = 4;
    public String objId;
    public String fileUrls;
    public String approvalUserIds;
    public List<BSUser> user;
}
