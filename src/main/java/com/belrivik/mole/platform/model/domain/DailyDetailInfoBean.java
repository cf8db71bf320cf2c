/*
 * Holds a single daily report's detail: ids, HTML content and work plan, visibility and type
 * codes, the publisher, remind users, evaluations and attachments. Three nested types cover
 * attachments, lightweight users and per-user evaluation groups, and UserTempBean is shared by the
 * publisher and each evaluation.
 */
package com.belrivik.mole.platform.model.domain;

import com.belrivik.mole.platform.model.bean.BSAvatar;
import com.belrivik.mole.platform.model.bean.BSUser;

import java.util.List;

public class DailyDetailInfoBean {

    /**
     * dailyId : 62895293
     * content : <p>3级完成第三阶段</p>
     * editable : true
     * visibility : 2
     * reportType : 1
     * operationEnable : true
     * feedId : 8c1db7c6-7957-e511-a34c-00155d4c000e
     * objType : 2
     * objId : 62895293
     */
    public String dailyId;
    public String dailyName;
    public String content;
    public boolean editable;
    public int visibility;
    public int reportType;
    public boolean operationEnable;
    public String feedId;
    public int objType;
    /**
     * objId is a String while objType is an int. The sample above shows objId equal to dailyId.
     */
    public String objId;
    public String dailyDate;
    public int submitType;
    public DailyOverviewVo taskOverview;
    /**
     * Capitalized, unlike its neighbours, so a name-based mapper looks for the key Publisher.
     */
    public UserTempBean Publisher;
    public String workPlan;
    public List<BSUser> remindUsers;
    public List<EvaluateModelsBean> evaluateModels;
    /**
     * 是否允许评估（评论）
     */
    public boolean evaluationEnable;
    public List<DailyAttachmentBean> attachment;//附件
    /**
     * submitDate : 2016-01-13 16:35
     */

    public String submitDate;
    /**
     * Attachment metadata with PascalCase fields. This is a different key style from
     * AttachmentBean's camel case, so the two classes do not share JSON.
     */
    public static class DailyAttachmentBean {
        public String FileType;
        public String CreateUserName;
        public String Size;
        public String DfsUrl;
        public String FileName;
        public int CreateUserId;
        public String CreateDate;
        public int FileSourceType;
        public String DownloadUrl;
        public String SourceObjUrl;
        public int RelatedFileId;
        public boolean Deleteable;
        public String PreviewUrl;
        public int DocumentId;
        public boolean ThumbnailGenerated;
        public String ImageUrl;
        public int DocumentSource;
    }

    /**
     * A minimal user reused both as the publisher and as the evaluator in EvaluateModelsBean.
     * Avatar is a BSAvatar.
     */
    public static class UserTempBean {
        public int Type;
        public int UserId;
        public String Name;
        public BSAvatar Avatar;

    }

    /**
     * One user's evaluation block: whether it can be edited, a remark, and the list of ratings.
     */
    public static class EvaluateModelsBean {
        /**
         * evaluateInfos : [{"EvaluId":2,"GroupType":0,"EvaluateGoal":1,"EvaluateType":3,"Content":null,"IsPass":null}]
         * editable : true
         * remark :
         */

        public UserTempBean user;
        public boolean editable;
        public String remark;
        /**
         * Each element follows the evaluateInfos sample above. Fields shown as null there need
         * nullable types in EvaluationBean.
         */
        public List<EvaluationBean> evaluateInfos;
    }
}
