/*
 * Describes one daily report in detail: the publisher, content and plan text, a task overview,
 * evaluations, reminded users, attachments, and flags for editing and evaluation. Three nested
 * holders give the evaluator blocks, the attachment records and the short user form used for both
 * the publisher and the evaluators.
 */
package com.belrivik.hybrid.platform.robot.model;

import java.util.List;

public class DailyDetailInfoBean {
    public UserTempBean Publisher;

    public int visibility;
    public List<EvaluateModelsBean> evaluateModels;
    public String dailyId;
    public String dailyName;
    public String submitDate;
    public String workPlan;
    public String content;
    public String dailyDate;
    /**
     * Reuses DailyOverviewVo, so the report's tasks come grouped into finishPlan, expirePlan and
     * doingPlan.
     */
    public DailyOverviewVo taskOverview;
    public String feedId;
    public String objId;
    public int objType;
    public boolean editable;
    public boolean evaluationEnable;
    public boolean operationEnable;
    public List<BSUser> remindUsers;
    public List<DailyAttachmentBean> attachment;
    public int reportType;
    public int submitType;

    /**
     * One evaluator's block: a user, a remark, an edit flag and a list of EvaluationBean items
     * keyed by type and value.
     */
    public static class EvaluateModelsBean {

        /**
         * user : {"UserId":1168,"Name":"","Avatar":{"HasAvatar":false,"Big":"","Medium":"","Small":"","Original":"","Color":"","Matte":"","Normal":"","Large":""},"Type":0}
         * remark : ybj
         * evaluateInfos : [{"type":0,"value":"不适用","comment":""},{"type":1,"value":"卓越","comment":""},{"type":4,"value":"11.2","comment":""},{"type":5,"value":"加班，超级加班","comment":""}]
         * editable : true
         */

        public UserTempBean user;
        public String remark;
        public boolean editable;
        public List<EvaluationBean> evaluateInfos;

    }

    /**
     * Attachment record with capitalised field names, unlike AttachmentBean, so the two types are
     * not interchangeable even though they carry similar data.
     */
    public static class DailyAttachmentBean {

        public int DocumentId;
        public int RelatedFileId;
        public String FileName;
        public int FileSourceType;
        public String CreateDate;
        public int CreateUserId;
        public String CreateUserName;
        public String ImageUrl;
        public String FileType;
        public String DownloadUrl;
        public String PreviewUrl;
        public String Size;
        public int DocumentSource;
        public boolean ThumbnailGenerated;
        public boolean Deleteable;
        public String SourceObjUrl;
    }

    /**
     * Short user form whose Avatar reuses BSAvatar; both Publisher and evaluator users use it.
     */
    public static class UserTempBean {
        public int UserId;
        public String Name;
        public int Type;
        public BSAvatar Avatar;
    }
}
