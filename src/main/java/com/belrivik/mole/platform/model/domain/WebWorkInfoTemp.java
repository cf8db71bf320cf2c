/*
 * Holds one work item's details, namely name, dates, status and approval codes, approval ids,
 * counters, the principal user and a nested permission set, as public fields with no logic.
 */
package com.belrivik.mole.platform.model.domain;

import com.belrivik.mole.platform.model.bean.BSUser;

import java.util.List;

public class WebWorkInfoTemp {

    public boolean isDeadLine;
    public int status;
    public int workType;
    public String description;
    public String workName;
    public int approvalStatus;
    public String progress;
    public String startDate;
    public String endDate;
    public int approvalType;
    public int workId;
    public String appId;
    public int isVisible;
    public int membersTotal;
    public int taskTotal;
    public int applyId;
    public String approvalFlowId;
    public String approvalObjectDataId;
    public int trendTotal;
    public int attachmentTotal;
    public int labelId;
    public boolean isInvested;
    public BSUser principal;
    public int appType;
    public int applyState;
    public int expireDay;
    /**
     * customizetDatas, lableTypes and tagList are untyped (Object and List<?>), so code reading
     * them has to cast the values itself.
     */
    public Object customizetDatas;
    public AuthorityBean authority;
    public List<?> lableTypes;
    public List<?> tagList;

    /**
     * Each boolean here is a separate permission flag that is false unless set; roleRelation adds
     * a role record with its own status, description and roleType.
     */
    public static class AuthorityBean {

        public boolean superviseChange;
        public boolean principalChange;
        public boolean applyUserChange;
        public boolean participateChange;
        public boolean inChargeChange;
        public boolean followerChange;
        public boolean atAllUsers;
        /**
         * This status is a boolean flag, unlike the int status of the work item itself.
         */
        public boolean status;
        public boolean basicInfo;
        public boolean revokeApproval;
        public boolean approvalDetailsPage;
        public boolean mileStone;
        public boolean reCreate;
        public boolean approve;
        public boolean delete;
        public boolean drag;
        public RoleRelationBean roleRelation;

        public static class RoleRelationBean {

            public int status;
            public String description;
            public int roleType;
        }
    }
}
