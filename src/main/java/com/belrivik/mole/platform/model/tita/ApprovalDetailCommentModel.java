/*
 * Holds, as plain mutable beans with no logic, a response envelope of an integer code, a message
 * and one data record describing a feed item with its counters, operations, principal user and
 * custom fields. The outer class wraps DataEntity, which in turn owns CounterEntity,
 * FeedOperationsEntity, PrincipalUserEntity and a list of CustomizeDataEntity. Callers fill it
 * through setters and read it back through getters. Nothing validates or defaults values, so unset
 * object fields stay null and unset numbers and flags stay zero or false.
 */
package com.belrivik.mole.platform.model.tita;

import java.util.List;

/**
 * The envelope keeps no invariant between Code, Message and Data, so callers decide for themselves
 * which code values mean Data can be read.
 */
public class ApprovalDetailCommentModel {

    /**
     * The field names are capitalized, while the getters and setters expose bean properties named
     * code, message and data. Binding by field and binding by accessor therefore see different
     * names.
     */
    private int Code;
    private String Message;
    /**
     * Stays null until setData is called, so callers of getData must handle null.
     */
    private DataEntity Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataEntity getData() {
        return Data;
    }

    public void setData(DataEntity Data) {
        this.Data = Data;
    }

    /**
     * One feed record. Its nested types are static, so each can be created on its own without an
     * enclosing instance.
     */
    public static class DataEntity {
        private String feedId;
        /**
         * A primitive int, so a missing value reads as 0 and cannot be told apart from a real id
         * of 0.
         */
        private int userId;
        private int feedType;
        /**
         * Boolean flags with an is prefix get accessors such as isIsEdit and setIsEdit. By
         * JavaBeans rules both map to the property name isEdit, so renaming only one accessor
         * would split the property in two.
         */
        private boolean isEdit;
        private String url;
        private boolean editTopAble;
        private int postSource;
        private boolean isPrivate;
        /**
         * Kept as the raw string passed to setCreateDate; no parsing or format check happens here.
         */
        private String createDate;
        private boolean isRemind;
        private boolean isTop;
        private boolean isPush;
        /**
         * counter, feedComments, feedOperations and principalUser are null until set, so a chained
         * read such as getCounter().getCommentTotal() needs a null check first.
         */
        private CounterEntity counter;
        /**
         * Typed by a nested class of FeedModelNew, so what this field can hold follows that class.
         */
        private FeedModelNew.FeedCommentsEntity feedComments;
        private FeedOperationsEntity feedOperations;
        private PrincipalUserEntity principalUser;
        /**
         * Holds whatever list reference setCustomizeData received, null included.
         */
        private List<CustomizeDataEntity> customizeData;

        public String getFeedId() {
            return feedId;
        }

        public void setFeedId(String feedId) {
            this.feedId = feedId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getFeedType() {
            return feedType;
        }

        public void setFeedType(int feedType) {
            this.feedType = feedType;
        }

        public boolean isIsEdit() {
            return isEdit;
        }

        public void setIsEdit(boolean isEdit) {
            this.isEdit = isEdit;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isEditTopAble() {
            return editTopAble;
        }

        public void setEditTopAble(boolean editTopAble) {
            this.editTopAble = editTopAble;
        }

        public int getPostSource() {
            return postSource;
        }

        public void setPostSource(int postSource) {
            this.postSource = postSource;
        }

        public boolean isIsPrivate() {
            return isPrivate;
        }

        public void setIsPrivate(boolean isPrivate) {
            this.isPrivate = isPrivate;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public boolean isIsRemind() {
            return isRemind;
        }

        public void setIsRemind(boolean isRemind) {
            this.isRemind = isRemind;
        }

        public boolean isIsTop() {
            return isTop;
        }

        public void setIsTop(boolean isTop) {
            this.isTop = isTop;
        }

        public boolean isIsPush() {
            return isPush;
        }

        public void setIsPush(boolean isPush) {
            this.isPush = isPush;
        }

        public CounterEntity getCounter() {
            return counter;
        }

        public void setCounter(CounterEntity counter) {
            this.counter = counter;
        }

        public FeedModelNew.FeedCommentsEntity getFeedComments() {
            return feedComments;
        }

        public void setFeedComments(FeedModelNew.FeedCommentsEntity feedComments) {
            this.feedComments = feedComments;
        }

        public FeedOperationsEntity getFeedOperations() {
            return feedOperations;
        }

        public void setFeedOperations(FeedOperationsEntity feedOperations) {
            this.feedOperations = feedOperations;
        }

        public PrincipalUserEntity getPrincipalUser() {
            return principalUser;
        }

        public void setPrincipalUser(PrincipalUserEntity principalUser) {
            this.principalUser = principalUser;
        }

        /**
         * Returns the stored list itself, so adding to or removing from the result changes this
         * record's list.
         */
        public List<CustomizeDataEntity> getCustomizeData() {
            return customizeData;
        }

        public void setCustomizeData(List<CustomizeDataEntity> customizeData) {
            this.customizeData = customizeData;
        }

        /**
         * Totals for the feed item. Each one is a primitive that reads as 0 when it was never set.
         */
        public static class CounterEntity {

            private int taskTotal;
            private int finishTaskTotal;
            private int experienceTotal;
            private int commentTotal;
            private int operationTotal;
            private int meetTotal;
            private int businessTripTotal;
            private int applyTotal;
            /**
             * The only fractional total, so it is a double while the other totals are int.
             */
            private double workTimeTotal;
            private int attachmentTotal;
            private int dashangTotal;

            public int getTaskTotal() {
                return taskTotal;
            }

            public void setTaskTotal(int taskTotal) {
                this.taskTotal = taskTotal;
            }

            public int getFinishTaskTotal() {
                return finishTaskTotal;
            }

            public void setFinishTaskTotal(int finishTaskTotal) {
                this.finishTaskTotal = finishTaskTotal;
            }

            public int getExperienceTotal() {
                return experienceTotal;
            }

            public void setExperienceTotal(int experienceTotal) {
                this.experienceTotal = experienceTotal;
            }

            public int getCommentTotal() {
                return commentTotal;
            }

            public void setCommentTotal(int commentTotal) {
                this.commentTotal = commentTotal;
            }

            public int getOperationTotal() {
                return operationTotal;
            }

            public void setOperationTotal(int operationTotal) {
                this.operationTotal = operationTotal;
            }

            public int getMeetTotal() {
                return meetTotal;
            }

            public void setMeetTotal(int meetTotal) {
                this.meetTotal = meetTotal;
            }

            public int getBusinessTripTotal() {
                return businessTripTotal;
            }

            public void setBusinessTripTotal(int businessTripTotal) {
                this.businessTripTotal = businessTripTotal;
            }

            public int getApplyTotal() {
                return applyTotal;
            }

            public void setApplyTotal(int applyTotal) {
                this.applyTotal = applyTotal;
            }

            public double getWorkTimeTotal() {
                return workTimeTotal;
            }

            public void setWorkTimeTotal(double workTimeTotal) {
                this.workTimeTotal = workTimeTotal;
            }

            public int getAttachmentTotal() {
                return attachmentTotal;
            }

            public void setAttachmentTotal(int attachmentTotal) {
                this.attachmentTotal = attachmentTotal;
            }

            public int getDashangTotal() {
                return dashangTotal;
            }

            public void setDashangTotal(int dashangTotal) {
                this.dashangTotal = dashangTotal;
            }
        }

        /**
         * Operation list for a feed. total is stored as given and is not recomputed from the
         * comments list, so the two can disagree.
         */
        public static class FeedOperationsEntity {
            private int total;
            /**
             * Separate from DataEntity.feedId; nothing here keeps the two equal.
             */
            private String feedId;
            private List<CommentsEntity> comments;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public String getFeedId() {
                return feedId;
            }

            public void setFeedId(String feedId) {
                this.feedId = feedId;
            }

            /**
             * Returns the live list, so changes made through it show up in this object.
             */
            public List<CommentsEntity> getComments() {
                return comments;
            }

            public void setComments(List<CommentsEntity> comments) {
                this.comments = comments;
            }
        }

        /**
         * The user attached to the record, held apart from DataEntity.userId with no check that
         * the two match.
         */
        public static class PrincipalUserEntity {
            private int userId;
            private String name;
            /**
             * Refers to PrincipalUserEntity.AvatarEntity, the nested class declared just below,
             * not to the one inside PublishUserEntity.
             */
            private AvatarEntity avatar;
            /**
             * A String here, while PublishUserEntity keeps its userMark as Object.
             */
            private String userMark;

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public AvatarEntity getAvatar() {
                return avatar;
            }

            public void setAvatar(AvatarEntity avatar) {
                this.avatar = avatar;
            }

            public String getUserMark() {
                return userMark;
            }

            public void setUserMark(String userMark) {
                this.userMark = userMark;
            }

            /**
             * The image fields are typed Object, so callers must check the runtime type before
             * treating a value as text. Only hasAvatar and color have fixed types.
             */
            public static class AvatarEntity {
                private Object original;
                private Object small;
                private Object medium;
                /**
                 * Big, Normal and Large are capitalized fields, while their accessors are getBig,
                 * getNormal and getLarge. Field-based and accessor-based binding therefore see
                 * different names.
                 */
                private Object Big;
                private Object Normal;
                private Object Large;
                /**
                 * A primitive, so an absent flag reads as false.
                 */
                private boolean hasAvatar;
                private String color;

                public Object getOriginal() {
                    return original;
                }

                public void setOriginal(Object original) {
                    this.original = original;
                }

                public Object getSmall() {
                    return small;
                }

                public void setSmall(Object small) {
                    this.small = small;
                }

                public Object getMedium() {
                    return medium;
                }

                public void setMedium(Object medium) {
                    this.medium = medium;
                }

                public Object getBig() {
                    return Big;
                }

                public void setBig(Object Big) {
                    this.Big = Big;
                }

                public Object getNormal() {
                    return Normal;
                }

                public void setNormal(Object Normal) {
                    this.Normal = Normal;
                }

                public Object getLarge() {
                    return Large;
                }

                public void setLarge(Object Large) {
                    this.Large = Large;
                }

                public boolean isHasAvatar() {
                    return hasAvatar;
                }

                public void setHasAvatar(boolean hasAvatar) {
                    this.hasAvatar = hasAvatar;
                }

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }
            }
        }

        /**
         * A name and value pair of custom data. value is held as a string whatever valueType says,
         * and nothing here converts it.
         */
        public static class CustomizeDataEntity {

            private String name;
            private String value;
            /**
             * Stored as a plain int; the code gives no meaning to particular values.
             */
            private int valueType;
            /**
             * The accessors are isIsSign and setIsSign, which bean rules map to the property name
             * isSign.
             */
            private boolean isSign;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public int getValueType() {
                return valueType;
            }

            public void setValueType(int valueType) {
                this.valueType = valueType;
            }

            public boolean isIsSign() {
                return isSign;
            }

            public void setIsSign(boolean isSign) {
                this.isSign = isSign;
            }
        }

        /**
         * An app link with id, type, url, name and logo, plus a nested AppObjEntity. The three
         * appObje* fields here are Object, while AppObjEntity holds its like-named fields as
         * String.
         */
        public static class AppEntity {
            private String appId;
            private int appType;
            private String appUrl;
            private String appName;
            private String appLogo;
            /**
             * Typed Object, so any kind of value or null can land here, and callers must check the
             * type before use.
             */
            private Object appObjeId;
            private Object appObjeName;
            private Object appObjeType;
            /**
             * Null until setAppObj is called.
             */
            private AppObjEntity appObj;

            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public int getAppType() {
                return appType;
            }

            public void setAppType(int appType) {
                this.appType = appType;
            }

            public String getAppUrl() {
                return appUrl;
            }

            public void setAppUrl(String appUrl) {
                this.appUrl = appUrl;
            }

            public String getAppName() {
                return appName;
            }

            public void setAppName(String appName) {
                this.appName = appName;
            }

            public String getAppLogo() {
                return appLogo;
            }

            public void setAppLogo(String appLogo) {
                this.appLogo = appLogo;
            }

            public Object getAppObjeId() {
                return appObjeId;
            }

            public void setAppObjeId(Object appObjeId) {
                this.appObjeId = appObjeId;
            }

            public Object getAppObjeName() {
                return appObjeName;
            }

            public void setAppObjeName(Object appObjeName) {
                this.appObjeName = appObjeName;
            }

            public Object getAppObjeType() {
                return appObjeType;
            }

            public void setAppObjeType(Object appObjeType) {
                this.appObjeType = appObjeType;
            }

            public AppObjEntity getAppObj() {
                return appObj;
            }

            public void setAppObj(AppObjEntity appObj) {
                this.appObj = appObj;
            }

            /**
             * Every field is a String. appObjeId keeps the same spelling as the outer AppEntity
             * field, while the rest use the appObj prefix.
             */
            public static class AppObjEntity {
                private String appObjeId;
                private String appObjType;
                private String appObjUrl;
                private String appObjName;
                private String appObjLogo;
                private String appObjTitle;

                public String getAppObjeId() {
                    return appObjeId;
                }

                public void setAppObjeId(String appObjeId) {
                    this.appObjeId = appObjeId;
                }

                public String getAppObjType() {
                    return appObjType;
                }

                public void setAppObjType(String appObjType) {
                    this.appObjType = appObjType;
                }

                public String getAppObjUrl() {
                    return appObjUrl;
                }

                public void setAppObjUrl(String appObjUrl) {
                    this.appObjUrl = appObjUrl;
                }

                public String getAppObjName() {
                    return appObjName;
                }

                public void setAppObjName(String appObjName) {
                    this.appObjName = appObjName;
                }

                public String getAppObjLogo() {
                    return appObjLogo;
                }

                public void setAppObjLogo(String appObjLogo) {
                    this.appObjLogo = appObjLogo;
                }

                public String getAppObjTitle() {
                    return appObjTitle;
                }

                public void setAppObjTitle(String appObjTitle) {
                    this.appObjTitle = appObjTitle;
                }
            }
        }

        /**
         * Same shape as PrincipalUserEntity, except that userMark is Object and avatar uses its
         * own nested AvatarEntity with String image fields.
         */
        public static class PublishUserEntity {
            private int userId;
            private String name;
            /**
             * Resolves to PublishUserEntity.AvatarEntity, declared below, because the nearest
             * enclosing declaration of that simple name wins.
             */
            private AvatarEntity avatar;
            private Object userMark;

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public AvatarEntity getAvatar() {
                return avatar;
            }

            public void setAvatar(AvatarEntity avatar) {
                this.avatar = avatar;
            }

            public Object getUserMark() {
                return userMark;
            }

            public void setUserMark(Object userMark) {
                this.userMark = userMark;
            }

            /**
             * Mirrors the other AvatarEntity but with String image fields. The two types are
             * unrelated, so one cannot be assigned to the other without copying each field.
             */
            public static class AvatarEntity {
                private String original;
                private String small;
                private String medium;
                private String Big;
                private String Normal;
                private String Large;
                private boolean hasAvatar;
                /**
                 * A free-form string; no format is checked.
                 */
                private String color;

                public String getOriginal() {
                    return original;
                }

                public void setOriginal(String original) {
                    this.original = original;
                }

                public String getSmall() {
                    return small;
                }

                public void setSmall(String small) {
                    this.small = small;
                }

                public String getMedium() {
                    return medium;
                }

                public void setMedium(String medium) {
                    this.medium = medium;
                }

                public String getBig() {
                    return Big;
                }

                public void setBig(String Big) {
                    this.Big = Big;
                }

                public String getNormal() {
                    return Normal;
                }

                public void setNormal(String Normal) {
                    this.Normal = Normal;
                }

                public String getLarge() {
                    return Large;
                }

                public void setLarge(String Large) {
                    this.Large = Large;
                }

                public boolean isHasAvatar() {
                    return hasAvatar;
                }

                public void setHasAvatar(boolean hasAvatar) {
                    this.hasAvatar = hasAvatar;
                }

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }
            }
        }
    }
}
