/*
 * Holds the task-detail reply: an outer status code and message wrapping a DataEntity with the
 * task's ids, dates, status, flags, people, attachments, custom fields and evaluations. With only
 * two setters, the fields are filled by name during JSON parsing and read through getters; small
 * nested classes describe the app, users with avatars, the applicant and evaluators.
 */
package com.belrivik.hybrid.platform.plan.model;

import com.belrivik.mole.platform.model.tita.FeedModelNew;
import com.belrivik.mole.platform.model.tita.Follow;
import com.belrivik.mole.platform.model.tita.TaskParticipatorUser;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务详情（Gson 解析）。外层 Code/Message/Data 首字母大写，内层字段小写开头。
 */
public class TaskDetailModel {
    /**
     * Outer status of the reply, separate from Data.code; field names must match the JSON keys, so
     * renaming a field breaks parsing while renaming a getter does not.
     */
    private int Code;
    private String Message;
    /**
     * Null when the reply carries no Data object.
     */
    private DataEntity Data;

    public int getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public DataEntity getData() {
        return Data;
    }

    public static class DataEntity {
        /**
         * Code inside the payload, distinct from the outer Code.
         */
        private int code;
        private String taskId;
        private String parentId;
        private String taskName;
        private String description;
        /**
         * Dates stay as the strings received; nothing here parses them.
         */
        private String startDate;
        private String deadLine;
        /**
         * Numeric codes kept as received; no mapping to meaning is done here.
         */
        private int status;
        /** 当前用户与任务的关系：1 发布者 2 负责人 3 参与者 5 ... */
        private int relation;
        private int cycleId;
        private int departmentId;
        private String labelId;
        private String labelName;
        private int labelType;
        /**
         * Flags default to false when a key is absent; their getters are named isIsX after the
         * field names.
         */
        private boolean isAccept;
        private boolean isApply;
        private boolean isDeadLine;
        private boolean isLongTerm;
        private boolean isPrivate;
        private boolean isRemind;
        private boolean evaluateable;
        /**
         * Nested objects and lists are null, not empty, when missing from the reply, so callers
         * check before use.
         */
        private AppEntity app;
        private UserEntity user;
        private UserEntity principalUser;
        /**
         * ApplyUser adds no fields to UserEntity; it only gives the applicant its own type.
         */
        private ApplyUser applyUser;
        private List<TaskParticipatorUser> participators;
        private List<Follow> followers;
        /**
         * Declared as ArrayList, unlike the other lists, and matched by setAttachments.
         */
        private ArrayList<Attachments> attachments;
        private ArrayList<FeedModelNew.CustomizeData> customizetDatas;
        private List<EvaluateModelsEntity> evaluateModels;

        public int getCode() {
            return code;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getParentId() {
            return parentId;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getDescription() {
            return description;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getDeadLine() {
            return deadLine;
        }

        public int getStatus() {
            return status;
        }

        public int getRelation() {
            return relation;
        }

        public int getCycleId() {
            return cycleId;
        }

        public int getDepartmentId() {
            return departmentId;
        }

        public String getLabelId() {
            return labelId;
        }

        public String getLabelName() {
            return labelName;
        }

        public int getLabelType() {
            return labelType;
        }

        public boolean isIsAccept() {
            return isAccept;
        }

        public boolean isIsApply() {
            return isApply;
        }

        /**
         * One of two setters, letting the apply flag change after parsing.
         */
        public void setIsApply(boolean isApply) {
            this.isApply = isApply;
        }

        public boolean isIsDeadLine() {
            return isDeadLine;
        }

        public boolean isIsLongTerm() {
            return isLongTerm;
        }

        public boolean isIsPrivate() {
            return isPrivate;
        }

        public boolean isIsRemind() {
            return isRemind;
        }

        public boolean isEvaluateable() {
            return evaluateable;
        }

        public AppEntity getApp() {
            return app;
        }

        public UserEntity getUser() {
            return user;
        }

        public UserEntity getPrincipalUser() {
            return principalUser;
        }

        public ApplyUser getApplyUser() {
            return applyUser;
        }

        public List<TaskParticipatorUser> getParticipators() {
            return participators;
        }

        public List<Follow> getFollowers() {
            return followers;
        }

        public ArrayList<Attachments> getAttachments() {
            return attachments;
        }

        /**
         * Replaces the list reference with the one given.
         */
        public void setAttachments(ArrayList<Attachments> attachments) {
            this.attachments = attachments;
        }

        public ArrayList<FeedModelNew.CustomizeData> getCustomizetDatas() {
            return customizetDatas;
        }

        public List<EvaluateModelsEntity> getEvaluateModels() {
            return evaluateModels;
        }

        /**
         * Carries only the app id.
         */
        public static class AppEntity {
            private String appId;

            public String getAppId() {
                return appId;
            }
        }

        /**
         * Three sizes of the same avatar, each as a string.
         */
        public static class AvatarEntity {
            private String original;
            private String small;
            private String medium;

            public String getOriginal() {
                return original;
            }

            public String getSmall() {
                return small;
            }

            public String getMedium() {
                return medium;
            }
        }

        /**
         * Shared by the creator, principal, applicant and evaluators.
         */
        public static class UserEntity {
            private int userId;
            private String name;
            private AvatarEntity avatar;

            public int getUserId() {
                return userId;
            }

            public String getName() {
                return name;
            }

            public AvatarEntity getAvatar() {
                return avatar;
            }
        }

        /** 申请人（协同申请） */
        public static class ApplyUser extends UserEntity {
        }

        /**
         * Holds only the evaluating user.
         */
        public static class EvaluateModelsEntity {
            private UserEntity user;

            public UserEntity getUser() {
                return user;
            }
        }
    }
}
