/*
 * Holds one work item from a search response, filled by Gson through the SerializedName keys: an
 * id, a name, status and approval codes, several flags and a nested block of per-item counts.
 * Fields that the sample payload sent as null are typed Object, so Gson builds whatever JSON type
 * arrives there, such as a String, a number, a list or a map.
 */
package com.belrivik.mole.platform.model.domain;

import com.google.gson.annotations.SerializedName;

public class WorkSearchResultVo {

    /**
     * status : 1
     * workId : 12
     * dateContent : null
     * workName : 填写工作
     * counter : {"finishTaskTotal":0,"indicateTotal":2,"taskTotal":7,"membersTotal":0,"trendTotal":0,"attachmentTotal":0}
     * endDate : null
     * statusName : null
     * isDeadLine : false
     * approvalStatus : 1
     * isLong : false
     * startDate : null
     * tags : null
     * isApply : false
     * principalUser : null
     */

    @SerializedName("status")
    public int status;
    @SerializedName("workId")
    public int workId;
    /**
     * Like endDate, statusName, startDate, tags and principalUser, this is typed Object, so check
     * the runtime type before casting.
     */
    @SerializedName("dateContent")
    public Object dateContent;
    @SerializedName("workName")
    public String workName;
    @SerializedName("counter")
    public CounterEntity counter;
    @SerializedName("endDate")
    public Object endDate;
    @SerializedName("statusName")
    public Object statusName;
    @SerializedName("isDeadLine")
    public boolean isDeadLine;
    @SerializedName("approvalStatus")
    public int approvalStatus;
    @SerializedName("isLong")
    public boolean isLong;
    @SerializedName("startDate")
    public Object startDate;
    @SerializedName("tags")
    public Object tags;
    @SerializedName("isApply")
    public boolean isApply;
    @SerializedName("principalUser")
    public Object principalUser;

    /**
     * Per-item totals under the counter key; if that key is absent the outer counter field is
     * null, and an absent total inside stays 0.
     */
    public static class CounterEntity {
        /**
         * finishTaskTotal : 0
         * indicateTotal : 2
         * taskTotal : 7
         * membersTotal : 0
         * trendTotal : 0
         * attachmentTotal : 0
         */

        @SerializedName("finishTaskTotal")
        public int finishTaskTotal;
        @SerializedName("indicateTotal")
        public int indicateTotal;
        @SerializedName("taskTotal")
        public int taskTotal;
        @SerializedName("membersTotal")
        public int membersTotal;
        @SerializedName("trendTotal")
        public int trendTotal;
        @SerializedName("attachmentTotal")
        public int attachmentTotal;

    }
}
