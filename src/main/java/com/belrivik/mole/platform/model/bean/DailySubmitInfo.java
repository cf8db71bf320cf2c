/*
 * Payload for submitting a daily report: content and work plan, each with a text-only variant, the
 * date, file URLs, related plan ids, report type, visibility, users to remind, an email flag and
 * one attached document.
 */
package com.belrivik.mole.platform.model.bean;

import java.util.List;

public class DailySubmitInfo {

    public String objId;
    public String objType;
    public String content;
    public String contentOnlyText;
    public String dateTime;
    /**
     * All file URLs travel together in one string rather than in a list.
     */
    public String fileUrls;
    public String planDailyId;
    public String planTableId;
    public String workPlan;
    public String workPlanOnlyText;
    public int reportType;
    public int visibility;

    public List<RemindUserIdsBean> remindUserIds;
    public boolean isSendEmail;

    public OtherDocuments otherDocuments;

    public static class RemindUserIdsBean {
        public String Id;
        public String Name;
        public String Email;
    }

    public static class OtherDocuments {
        public String name;
        public String shareCode;
        public boolean thumbnailGenerated;
        public int relatedFileId;
        public int size;
        public int documentSource;
    }
}
