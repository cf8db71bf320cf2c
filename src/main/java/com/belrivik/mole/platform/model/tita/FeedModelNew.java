/*
 * Models a feed response: an int Code, a Message and a DataEntity holding lastId, isEnd and a list
 * of FeedsEntity items, each with nested app, counter, object, evaluation, comment, operation,
 * user, avatar and attachment parts. All fields are public, and many getters fill in a missing
 * value on read, writing "" into a string field or a new empty object or ArrayList into a
 * reference field. The first get call therefore changes the instance, and later calls return that
 * same stored value. Code that reads a field directly sees the raw value, which may still be null.
 * The step field of a feed item holds JSON text that two methods parse into AssessmentStep objects
 * on every call.
 */
package com.belrivik.mole.platform.model.tita;

import com.belrivik.mole.platform.model.dto.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

/**
 * The outer response does not implement Serializable, while DataEntity and every nested entity
 * class do. Java serialization can therefore start at getData() or below but not at a FeedModelNew
 * instance.
 */
public class FeedModelNew {

    /**
     * Code, Message and Data are public and capitalised, and their accessors use the same names.
     * Reading Message or Data as fields skips the defaults that getMessage and getData supply.
     */
    public int Code;
    public String Message;
    public DataEntity Data;

    public void setCode(int Code) {
        this.Code = Code;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setData(DataEntity Data) {
        this.Data = Data;
    }

    /**
     * Returns the stored int unchanged; a response whose code was never set reports 0.
     */
    public int getCode() {
        return Code;
    }

    /**
     * When TextUtils.isEmpty reports Message empty, the field itself is overwritten with "" before
     * being returned. A null message therefore reads as "" from then on, including through direct
     * field access.
     */
    public String getMessage() {
        if (TextUtils.isEmpty(Message)) {
            Message = "";
        }
        return Message;
    }

    /**
     * Creates and stores an empty DataEntity when Data is null, so getData().getFeeds() can be
     * chained without a null check. The same instance comes back on each later call, and changes
     * made through it stay in this response.
     */
    public DataEntity getData() {
        if (Data == null) {
            Data = new DataEntity();
        }
        return Data;
    }

    /**
     * Serializable holder for one batch of feed items together with lastId and isEnd. Its getters
     * substitute "" for an empty lastId and an empty list for missing feeds.
     */
    public static class DataEntity implements Serializable{

        /**
         * Kept as a String. getLastId stores "" in place of an empty value, so after a read the
         * field is never null.
         */
        public String lastId;
        public boolean isEnd;
        /**
         * Null until assigned or until getFeeds runs. A serialized DataEntity that was never read
         * through getFeeds can carry a null list.
         */
        public List<FeedsEntity> feeds;

        public void setLastId(String lastId) {
            this.lastId = lastId;
        }

        public void setIsEnd(boolean isEnd) {
            this.isEnd = isEnd;
        }

        public void setFeeds(List<FeedsEntity> feeds) {
            this.feeds = feeds;
        }

        public String getLastId() {
            if(TextUtils.isEmpty(lastId)){
                lastId = "";
            }
            return lastId;
        }

        /**
         * The accessor name prefixes "is" onto a field already named isEnd. It returns the raw
         * boolean, which is false when never set.
         */
        public boolean isIsEnd() {
            return isEnd;
        }

        /**
         * The lazily created ArrayList is stored in the field, so items added to the returned list
         * become part of this DataEntity. With no feeds set, the caller gets an empty list rather
         * than null.
         */
        public List<FeedsEntity> getFeeds() {
            if (feeds == null) {
                feeds = new ArrayList<>();
            }
            return feeds;
        }
    }

    /**
     * One flat class for a feed item. Its fields cover several kinds of item side by side: task,
     * daily, plan table, label, assessment, reward and evaluation data. Nothing here ties a field
     * to feedType, so fields that were not stored keep their Java defaults of null, 0 or false.
     */
    public static class FeedsEntity implements Serializable{

        public String feedId;
        public int userId;
        public int feedType;
        public boolean isEdit;
        public String url;
        public String createDate;
        public boolean isRemind;
        public boolean isTop;
        public boolean isPush;
        /**
         * The getters for app, counter, obj, feedComments, feedOperations, principalUser and
         * publishUser store a new empty instance when the field is null. getEvaluation returns
         * evaluation exactly as stored.
         */
        public App app;
        public CounterEntity counter;
        public Evaluation evaluation;
        public FeedCommentsEntity feedComments;
        public FeedOperationsEntity feedOperations;
        /**
         * Typed as Object, so getFavourUsers hands back whatever was assigned, with no default and
         * no cast. Callers must test its runtime type themselves.
         */
        public Object favourUsers;
        public Obj obj;
        public String content;
        public String contentRichText;
        public String workName;
        public String workPlan;
        public String workPlanRichText;
        public String progress;
        public int workType;
        public int principalId;
        public PrincipalUserEntity principalUser;
        public boolean isTita;
        public String taskName;
        public int status;
        public String description;
        public String startDate;
        public String deadline;
        public boolean isCycle;
        public int taskType;
        public int labelType;
        public String labelName;
        public String labelId;
        public boolean isLongTerm;
        public String date;
        public String workHours;
        public int total;
        public int submitState;
        public int reportType;
        public String dailyId;
        public String dailyDate;
        public String name;
        public String planTableName;
        public String planTableId;
        public int tagId;
        public int groupId;
        public String assessName;
        public String step;
        /**
         * customizeData, timeSites and attachments are lists that their getters create empty on
         * first read. timeSites is reached through getTimeSitesList and setTimeSitesList rather
         * than through accessors named after the field.
         */
        public List<CustomizeData> customizeData;
        public List<TimeSites> timeSites;
        public List<Attachments> attachments;
        /**
         * publishUser has both a setter and a lazy getter. rewardUser, rewardContent and
         * taskOverviewTotal have no accessors in this class and are reached only as public fields,
         * so they can be null.
         */
        public PublishUserEntity publishUser;
        public RewardUserEntity rewardUser;
        public String rewardContent;
        public TaskOverviewTotal taskOverviewTotal;

        public boolean isSpread; //是否展开

        public boolean isPrivite;//是否是private

        /**
         * A separate field from isPrivite. setisPrivite writes only isPrivite, and neither field
         * has a getter here, so each must be read directly.
         */
        public boolean isPrivate;

        /**
         * remainDay, deadLineDay, showType and isPlan have getters but no setters, so values
         * arrive only by assigning the public fields. Unset they read as 0 or false.
         */
        public int remainDay;

        /**
         * editTopAble and postSource have setters but no getters in this class. Readers must use
         * the fields, whose default is false or 0.
         */
        public boolean editTopAble;
        public int deadLineDay;
        public int postSource;
        public double score;
        public int showType;
        public boolean isPlan;


        /**
         * setSpread and getSpread drop the "is" of isSpread and use getSpread instead of an
         * is-style name. Both read and write the one isSpread field.
         */
        public void setSpread(boolean spread) {
            isSpread = spread;
        }

        public boolean getSpread() {
            return isSpread;
        }

        public void setFeedId(String feedId) {
            this.feedId = feedId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setPublishUser(PublishUserEntity publishUser) {
            this.publishUser = publishUser;
        }

        public void setFeedType(int feedType) {
            this.feedType = feedType;
        }

        public void setIsEdit(boolean isEdit) {
            this.isEdit = isEdit;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setEditTopAble(boolean editTopAble) {
            this.editTopAble = editTopAble;
        }

        public void setPostSource(int postSource) {
            this.postSource = postSource;
        }

        public void setisPrivite(boolean isPrivite) {
            this.isPrivite = isPrivite;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setIsRemind(boolean isRemind) {
            this.isRemind = isRemind;
        }

        public void setIsTop(boolean isTop) {
            this.isTop = isTop;
        }

        public void setIsPush(boolean isPush) {
            this.isPush = isPush;
        }

        public void setCustomizeData(List<CustomizeData> customizeData) {
            this.customizeData = customizeData;
        }

        public void setApp(App app) {
            this.app = app;
        }

        public void setCounter(CounterEntity counter) {
            this.counter = counter;
        }

        public void setEvaluation(Evaluation evaluation) {
            this.evaluation = evaluation;
        }

        public void setFeedComments(FeedCommentsEntity feedComments) {
            this.feedComments = feedComments;
        }

        public void setFeedOperations(FeedOperationsEntity feedOperations) {
            this.feedOperations = feedOperations;
        }

        public void setAttachments(List<Attachments> attachments) {
            this.attachments = attachments;
        }

        public void setFavourUsers(Object favourUsers) {
            this.favourUsers = favourUsers;
        }

        public void setObj(Obj obj) {
            this.obj = obj;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * The TextUtils.isEmpty check stores "" back into content, so a null body reads as ""
         * afterwards. contentRichText is kept beside it with no accessor and no default.
         */
        public String getContent() {
            if(TextUtils.isEmpty(content)){
                content = "";
            }
            return content;

        }

        public void setWorkName() {
            this.workName = workName;
        }

        /**
         * HTML 3.2 entities are decoded on every read, for example "R&amp;D" is returned as "R&D".
         * The field itself keeps the escaped text. A null workName gives null, because
         * unescapeHtml3 passes null through.
         */
        public String getWorkName() {
            return StringEscapeUtils.unescapeHtml3(workName);
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        /**
         * Unlike most string getters in this class, progress is returned as stored, so callers can
         * receive null.
         */
        public String getProgress() {
            return progress;
        }

        public void setWorkType(int workType) {
            this.workType = workType;
        }

        public int getWorkType() {
            return workType;
        }

        public void setPrincipalId(int principalId) {
            this.principalId = principalId;
        }

        public void setPrincipalUser(PrincipalUserEntity principalUser) {
            this.principalUser = principalUser;
        }

        public void setIsTita(boolean isTita) {
            this.isTita = isTita;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }

        /**
         * An empty feedId comes back as "" and is written into the field. After this call, direct
         * reads of feedId no longer see null.
         */
        public String getFeedId() {
            if(TextUtils.isEmpty(feedId)){
                feedId = "";
            }
            return feedId;
        }

        public int getUserId() {
            return userId;
        }

        /**
         * Stores a new PublishUserEntity when none is set. Its own getName, getAvatar and
         * getUserMark then supply "" and empty parts, so a chain such as
         * getPublishUser().getAvatar().getSmall() yields "" instead of failing.
         */
        public PublishUserEntity getPublishUser() {
            if (publishUser == null) {
                publishUser = new PublishUserEntity();
            }
            return publishUser;
        }

        public int getFeedType() {
            return feedType;
        }

        public String getUrl() {
            if(TextUtils.isEmpty(url)){
                url = "";
            }
            return url;
        }

        public String getCreateDate() {
            if(TextUtils.isEmpty(createDate)){
                createDate = "";
            }
            return createDate;
        }

        /**
         * isRemind, isTop and isPush are read through isIsRemind, isIsTop and isIsPush, with "is"
         * prefixed onto names that already start with "is". Each returns the raw boolean.
         */
        public boolean isIsRemind() {
            return isRemind;
        }

        public boolean isIsTop() {
            return isTop;
        }

        public boolean isIsPush() {
            return isPush;
        }

        public List<CustomizeData> getCustomizeData() {
            if (customizeData == null) {
                customizeData = new ArrayList<>();
            }
            return customizeData;
        }

        /**
         * An empty App is stored when app is null. Its string getters then give "", but getAppLogo
         * and getAppObj on that App still return null.
         */
        public App getApp() {
            if(app == null){
                app = new App();
            }
            return app;
        }

        public CounterEntity getCounter() {
            if(counter == null){
                counter = new CounterEntity();
            }
            return counter;
        }

        /**
         * No default is supplied here: this returns null when no evaluation was set. A caller must
         * check the result before calling getValue or getUser on it.
         */
        public Evaluation getEvaluation() {
            return evaluation;
        }

        /**
         * feedComments and feedOperations have the same shape but are separate objects. Each lazy
         * getter fills only its own field, so reading one leaves the other null.
         */
        public FeedCommentsEntity getFeedComments() {
            if (feedComments == null) {
                feedComments = new FeedCommentsEntity();
            }
            return feedComments;
        }

        public FeedOperationsEntity getFeedOperations() {
            if (feedOperations == null) {
                feedOperations = new FeedOperationsEntity();
            }
            return feedOperations;
        }

        /**
         * The list is created empty and stored on first read. Attachments added through the
         * returned list stay attached to this feed item.
         */
        public List<Attachments> getAttachments() {
            if (attachments == null) {
                attachments = new ArrayList<>();
            }
            return attachments;
        }

        public Object getFavourUsers() {
            return favourUsers;
        }

        /**
         * Stores a new Obj when missing. Its getters then return "" for every string and 0 for
         * objType and objSubType.
         */
        public Obj getObj() {
            if(obj == null){
                obj = new Obj();
            }
            return obj;
        }

        public int getPrincipalId() {
            return principalId;
        }

        /**
         * Same lazy pattern as getPublishUser, applied to the principalUser field. principalId is
         * held separately as an int and is not synchronised with principalUser.userId, so the two
         * can disagree.
         */
        public PrincipalUserEntity getPrincipalUser() {
            if(principalUser == null){
                principalUser = new PrincipalUserEntity();
            }
            return principalUser;
        }

        public boolean isIsTita() {
            return isTita;
        }

        /**
         * Tests only for null instead of calling TextUtils.isEmpty as the neighbouring getters do.
         * A null taskName becomes "" and is stored, and any other stored value is returned
         * unchanged.
         */
        public String getTaskName() {
            if(taskName == null){
                taskName = "";
            }
            return taskName;
        }

        public int getRemainDay() {
            return remainDay;
        }

        public int getDeadLineDay() {
            return deadLineDay;
        }

        public int getShowType() {
            return showType;
        }

        public boolean isIsPlan() {
            return isPlan;
        }

        /**
         * status, taskType and labelType are plain ints with no range check. An unset value reads
         * as 0.
         */
        public int getStatus() {
            return status;
        }

        public String getDescription() {
            if(TextUtils.isEmpty(description)){
                description = "";
            }
            return description;
        }

        public String getStartDate() {
            if(TextUtils.isEmpty(startDate)){
                startDate = "";
            }
            return startDate;
        }

        /**
         * deadline has this defaulting getter but no setter, so it is filled only by assigning the
         * public field.
         */
        public String getDeadline() {
            if(TextUtils.isEmpty(deadline)){
                deadline = "";
            }
            return deadline;
        }

        public boolean isIsCycle() {
            return isCycle;
        }

        public int getTaskType() {
            return taskType;
        }

        public int getLabelType() {
            return labelType;
        }

        public String getLabelName() {
            if(TextUtils.isEmpty(labelName)){
                labelName = "";
            }
            return labelName;
        }

        public String getLabelId() {
            if(TextUtils.isEmpty(labelId)){
                labelId = "";
            }
            return labelId;
        }

        public boolean isIsLongTerm() {
            return isLongTerm;
        }

        /**
         * Three int counters with no accessors. A FeedsEntity holds one through the public
         * taskOverviewTotal field, which has no getter, so it can be null whenever it was not
         * assigned.
         */
        public static class TaskOverviewTotal implements Serializable {
            public int finishTotal;
            public int doingTotal;
            public int expireTotal;
        }

        public void setDate(String date) {
            this.date = date;
        }

        /**
         * Like the other date strings here, date is kept as text with no parsing or format check.
         * An empty value is replaced by "" in the field.
         */
        public String getDate() {
            if(TextUtils.isEmpty(date)){
                date = "";
            }
            return date;
        }

        public void setWorkHours(String workHours) {
            this.workHours = workHours;
        }

        public String getWorkHours() {
            if(TextUtils.isEmpty(workHours)){
                workHours = "";
            }
            return workHours;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotal() {
            return total;
        }

        public void setTimeSitesList(List<TimeSites> timeSites) {
            this.timeSites = timeSites;
        }

        /**
         * The first read stores a new empty ArrayList in timeSites. Time and site pairs added to
         * the returned list persist in this feed item.
         */
        public List<TimeSites> getTimeSitesList() {
            if (timeSites == null) {
                timeSites = new ArrayList<>();
            }
            return timeSites;
        }

        public void setSubmitState(int submitState) {
            this.submitState = submitState;
        }

        public int getSubmitState() {
            return submitState;
        }

        public void setReportType(int reportType) {
            this.reportType = reportType;
        }

        public int getReportType() {
            return reportType;
        }

        public void setDailyId(String dailyId) {
            this.dailyId = dailyId;
        }

        /**
         * dailyId and planTableId are String ids, while tagId and groupId below are ints. Only the
         * String ids get a "" default.
         */
        public String getDailyId() {
            if(TextUtils.isEmpty(dailyId)){
                dailyId = "";
            }
            return dailyId;
        }

        public void setDailyDate(String dailyDate) {
            this.dailyDate = dailyDate;
        }

        public String getDailyDate() {
            if(TextUtils.isEmpty(dailyDate)){
                dailyDate = "";
            }
            return dailyDate;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            if(TextUtils.isEmpty(name)){
                name = "";
            }
            return name;
        }

        public void setPlanTableName(String planTableName) {
            this.planTableName = planTableName;
        }

        public String getPlanTableName() {
            if(TextUtils.isEmpty(planTableName)){
                planTableName = "";
            }
            return planTableName;
        }

        public void setPlanTableId(String planTableId) {
            this.planTableId = planTableId;
        }

        public String getPlanTableId() {
            if(TextUtils.isEmpty(planTableId)){
                planTableId = "";
            }
            return planTableId;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public int getTagId() {
            return tagId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getAssessName() {
            if(TextUtils.isEmpty(assessName)){
                assessName = "";
            }
            return assessName;
        }

        public void setAssessName(String assessName) {
            this.assessName = assessName;
        }

        /**
         * Returns the raw JSON text, possibly null. getStepObj and getStepObj_Approval parse this
         * same string and never write anything back to it.
         */
        public String getStep() {
            return step;
        }

        /**
         * Parses the first entry of the step JSON array.
         */
        public AssessmentStep getStepObj() {
            // A fresh AssessmentStep is built on every call, so nothing is cached and each call
            // parses step again. For an empty step the unfilled instance is returned.
            AssessmentStep assessmentStep = new AssessmentStep();
            if (!TextUtils.isEmpty(step)) {
                try {
                    // The JSONArray constructor throws JSONException when step is not JSON array
                    // text. The catch below prints the trace, so the caller receives the unfilled
                    // AssessmentStep and never sees the exception.
                    JSONArray json = new JSONArray(step);
                    // optJSONObject(0) yields null for an empty array or for a first entry that is
                    // not an object, for example "[]" or "[1]", and fillOne is then skipped. Later
                    // entries are ignored: for "[{..},{..}]" only the first fills the result.
                    JSONObject oneJson = json.optJSONObject(0);
                    if (oneJson != null)
                        assessmentStep.fillOne(oneJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return assessmentStep;
        }

        /**
         * Parses every entry of the step JSON array.
         */
        public List<AssessmentStep> getStepObj_Approval() {
            // The list starts empty and is returned even when step is empty or cannot be parsed.
            // Callers receive an empty list rather than null.
            List<AssessmentStep> assessmentSteps = new ArrayList<AssessmentStep>();
            if (!TextUtils.isEmpty(step)) {
                try {
                    JSONArray json = new JSONArray(step);
                    // Inside the loop the local step shadows the field. The JSON text was already
                    // parsed into json, so this does not change what is read. An array of three
                    // entries gives three AssessmentStep objects, added in array order.
                    for (int i = 0; i < json.length(); i++) {
                        AssessmentStep step = new AssessmentStep();
                        step.fillOne(json.optJSONObject(i));
                        assessmentSteps.add(step);
                    }
                } catch (JSONException e) {
                    // A failure to parse the text itself happens before the loop runs, so in that
                    // case the returned list is empty.
                    e.printStackTrace();
                }
            }
            return assessmentSteps;
        }

        public void setStep(String step) {
            this.step = step;
            getStepObj();
        }

        public void setScore(double score) {
            this.score = score;
        }

        /**
         * score is a double with no default logic, so an unset score reads as 0.0.
         */
        public double getScore() {
            return score;
        }
    }

    /**
     * Has the same fields and defaulting getters as PublishUserEntity and ParentUserEntity but is
     * a distinct type. A value of one cannot be assigned to a field typed as another.
     */
    public static class PrincipalUserEntity implements Serializable  {

        public int userId;
        public String name;
        public AvatarEntity avatar;
        public UserMark userMark;

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAvatar(AvatarEntity avatar) {
            this.avatar = avatar;
        }

        public void setUserMark(UserMark userMark) {
            this.userMark = userMark;
        }

        public int getUserId() {
            return userId;
        }

        public String getName() {
            if(TextUtils.isEmpty(name)){
                name = "";
            }
            return name;
        }

        /**
         * Creates and stores an empty AvatarEntity when missing. Its string getters then return ""
         * and isHasAvatar returns false.
         */
        public AvatarEntity getAvatar() {
            if (avatar == null) {
                avatar = new AvatarEntity();
            }
            return avatar;
        }

        public UserMark getUserMark() {
            if (userMark == null) {
                userMark = new UserMark();
            }
            return userMark;
        }
    }

    /**
     * Holds id, name, logo, type, subtype, colour and url for a feed item's obj field. Every
     * String getter substitutes "", and getObjName also decodes entities.
     */
    public static class Obj implements Serializable {

        public String objId;
        public String objName;
        public String objLogo;
        public int objType;
        public int objSubType;
        public String objColor;
        public String objUrl;

        public String getObjName() {
            if(TextUtils.isEmpty(objName)){
                objName = "";
            }
            // The stored field is first normalised to "", then an unescaped copy is returned. The
            // field stays escaped: with "A&lt;B" stored, the caller gets "A<B".
            return StringEscapeUtils.unescapeHtml3(objName);
        }

        public void setObjName(String objName) {
            this.objName = objName;
        }

        /**
         * objType and objSubType are plain ints with no defaulting. Unset they read as 0.
         */
        public int getObjType() {
            return objType;
        }

        public void setObjType(int objType) {
            this.objType = objType;
        }

        public String getObjId() {
            if(TextUtils.isEmpty(objId)){
                objId = "";
            }
            return objId;
        }

        public void setObjId(String objId) {
            this.objId = objId;
        }

        public int getObjSubType() {
            return objSubType;
        }

        public void setObjSubType(int objSubType) {
            this.objSubType = objSubType;
        }

        public String getObjUrl() {
            if(TextUtils.isEmpty(objUrl)){
                objUrl = "";
            }
            return objUrl;
        }

        public void setObjUrl(String objUrl) {
            this.objUrl = objUrl;
        }

        public String getObjColor() {
            if(TextUtils.isEmpty(objColor)){
                objColor = "";
            }
            return objColor;
        }

        public void setObjColor(String objColor) {
            this.objColor = objColor;
        }

        public String getObjLogo() {
            if(TextUtils.isEmpty(objLogo)){
                objLogo = "";
            }
            return objLogo;
        }

        public void setObjLogo(String objLogo) {
            this.objLogo = objLogo;
        }
    }

    /**
     * Nine totals with plain accessors and no defaults beyond Java's 0 and 0.0. workTimeTotal
     * alone is a double, so a fractional value such as 1.5 is kept.
     */
    public static class CounterEntity implements Serializable {

        public int applyTotal;
        public int attachmentTotal;
        public int businessTripTotal;
        public int commentTotal;
        public int experienceTotal;
        public int meetTotal;
        public int operationTotal;
        public int taskTotal;
        public double workTimeTotal;

        public void setTaskTotal(int taskTotal) {
            this.taskTotal = taskTotal;
        }

        public void setExperienceTotal(int experienceTotal) {
            this.experienceTotal = experienceTotal;
        }

        public void setCommentTotal(int commentTotal) {
            this.commentTotal = commentTotal;
        }

        public void setMeetTotal(int meetTotal) {
            this.meetTotal = meetTotal;
        }

        public void setBusinessTripTotal(int businessTripTotal) {
            this.businessTripTotal = businessTripTotal;
        }

        public void setApplyTotal(int applyTotal) {
            this.applyTotal = applyTotal;
        }

        public void setWorkTimeTotal(double workTimeTotal) {
            this.workTimeTotal = workTimeTotal;
        }

        public void setOperationTotal(int operationTotal) {
            this.operationTotal = operationTotal;
        }

        public void setAttachmentTotal(int attachmentTotal) {
            this.attachmentTotal = attachmentTotal;
        }

        public int getTaskTotal() {
            return taskTotal;
        }

        public int getExperienceTotal() {
            return experienceTotal;
        }

        public int getCommentTotal() {
            return commentTotal;
        }

        public int getMeetTotal() {
            return meetTotal;
        }

        public int getBusinessTripTotal() {
            return businessTripTotal;
        }

        public int getApplyTotal() {
            return applyTotal;
        }

        public double getWorkTimeTotal() {
            return workTimeTotal;
        }

        public int getOperationTotal() {
            return operationTotal;
        }

        public int getAttachmentTotal() {
            return attachmentTotal;
        }
    }

    /**
     * Same shape as FeedCommentsEntity: a total and a list of CommentsEntity. total is stored
     * separately and is not derived from comments.size(), so the two can differ, for example total
     * 12 while three comments are held.
     */
    public static class FeedOperationsEntity implements Serializable {

        public int total;
        public List<CommentsEntity> comments;

        public void setTotal(int total) {
            this.total = total;
        }

        public void setComments(List<CommentsEntity> comments) {
            this.comments = comments;
        }

        public int getTotal() {
            return total;
        }

        /**
         * The list is created empty and stored on first read, so comments added through the
         * returned list stay in this object.
         */
        public List<CommentsEntity> getComments() {
            if (comments == null) {
                comments = new ArrayList<>();
            }
            return comments;
        }

    }

    public static class FeedCommentsEntity implements Serializable{

        public int total;
        public List<CommentsEntity> comments;

        public void setTotal(int total) {
            this.total = total;
        }

        public void setComments(List<CommentsEntity> comments) {
            this.comments = comments;
        }

        public int getTotal() {
            return total;
        }

        public List<CommentsEntity> getComments() {
            if (comments == null) {
                comments = new ArrayList<>();
            }
            return comments;
        }

    }

    /**
     * Most String getters default to "". getAppLogo and getAppObj return the stored values and may
     * give null, and appType is an int defaulting to 0.
     */
    public static class App implements Serializable {

        public String appId;
        public String appName;
        public String appLogo;
        public int appType;
        public String appObjeName;
        public String appObjeId;
        /**
         * appObjeType is a String, while appType above is an int. Both are stored exactly as
         * given.
         */
        public String appObjeType;
        public AppObjEntity appObj;

        public String getAppId() {
            if(TextUtils.isEmpty(appId)){
                appId = "";
            }
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getAppName() {
            if(TextUtils.isEmpty(appName)){
                appName = "";
            }
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setAppLogo(String appLogo) {
            this.appLogo = appLogo;
        }

        public String getAppLogo() {
            return appLogo;
        }

        public int getAppType() {
            return appType;
        }

        public void setAppType(int appType) {
            this.appType = appType;
        }

        public String getAppObjeName() {
            if(TextUtils.isEmpty(appObjeName)){
                appObjeName = "";
            }
            return appObjeName;
        }

        public void setAppObjeName(String appObjeName) {
            this.appObjeName = appObjeName;
        }

        public String getAppObjeId() {
            if(TextUtils.isEmpty(appObjeId)){
                appObjeId = "";
            }
            return appObjeId;
        }

        public void setAppObjeId(String appObjeId) {
            this.appObjeId = appObjeId;
        }

        public String getAppObjeType() {
            if(TextUtils.isEmpty(appObjeType)){
                appObjeType = "";
            }
            return appObjeType;
        }

        public void setAppObjeType(String appObjeType) {
            this.appObjeType = appObjeType;
        }

        public void setAppObj(AppObjEntity appObj) {
            this.appObj = appObj;
        }

        /**
         * Unlike the App getters above, this has no default and returns null when appObj was never
         * set.
         */
        public AppObjEntity getAppObj() {
            return appObj;
        }

        /**
         * All accessors pass values straight through with no defaults, so any of these strings may
         * be null even when the owning App was created by a lazy getter.
         */
        public static class AppObjEntity implements Serializable {
            public String appObjeId;
            public String appObjType;
            public String appObjUrl;
            public String appObjName;
            public String appObjLogo;
            public String appObjTitle;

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
     * value and name default to "" on read and user to a new User. goal, type and ctype are plain
     * ints. remark has no accessors and is reached only as a field.
     */
    public static class Evaluation implements Serializable {

        public String value;
        public int goal;
        public int type;
        public User user;
        public boolean editable;
        public int ctype;
        public String name;
        public String remark;

        public int getGoal() {
            return goal;
        }

        public void setGoal(int goal) {
            this.goal = goal;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getValue() {
            if(TextUtils.isEmpty(value)){
                value = "";
            }
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Creates a User with its no-argument constructor and stores it when the field is null.
         * Repeated calls return that same instance.
         */
        public User getUser() {
            if (user == null) {
                user = new User();
            }
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public boolean isEditable() {
            return editable;
        }

        public void setEditable(boolean editable) {
            this.editable = editable;
        }

        public int getCtype() {
            return ctype;
        }

        public void setCtype(int ctype) {
            this.ctype = ctype;
        }

        public String getName() {
            if(TextUtils.isEmpty(name)){
                name = "";
            }
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Four image strings, a hasAvatar flag and a colour. Each String getter substitutes "" when
     * empty. hasAvatar is not derived from the strings, so it can be false while original holds a
     * value.
     */
    public static class AvatarEntity implements Serializable {

        public String original;
        public String small;
        public String medium;
        /**
         * The capitalised field name Big is used by both setBig and getBig.
         */
        public String Big;
        public boolean hasAvatar;
        public String color;

        public void setOriginal(String original) {
            this.original = original;
        }

        public void setSmall(String small) {
            this.small = small;
        }

        public void setMedium(String medium) {
            this.medium = medium;
        }

        public void setBig(String big) {
            Big = big;
        }

        public void setHasAvatar(boolean hasAvatar) {
            this.hasAvatar = hasAvatar;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getOriginal() {
            if(TextUtils.isEmpty(original)){
                original = "";
            }
            return original;
        }

        public String getSmall() {
            if(TextUtils.isEmpty(small)){
                small = "";
            }
            return small;
        }

        public String getMedium() {
            if(TextUtils.isEmpty(medium)){
                medium = "";
            }
            return medium;
        }

        public String getBig() {
            if(TextUtils.isEmpty(Big)){
                Big = "";
            }
            return Big;
        }

        public boolean isHasAvatar() {
            return hasAvatar;
        }

        public String getColor() {
            if(TextUtils.isEmpty(color)){
                color = "";
            }
            return color;
        }
    }

    /**
     * Pairs a time string with a site string. Both getters store "" in place of an empty value,
     * and neither is parsed or validated.
     */
    public static class TimeSites implements Serializable {
        public String time;
        public String site;

        public String getTime() {
            if(TextUtils.isEmpty(time)){
                time = "";
            }
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getSite() {
            if(TextUtils.isEmpty(site)){
                site = "";
            }
            return site;
        }

        public void setSite(String site) {
            this.site = site;
        }
    }

    /**
     * name and value are Strings that default to "". value is stored as text whatever valueType
     * holds, and valueType defaults to 0.
     */
    public static class CustomizeData implements Serializable{

        public String name;
        public String value;
        public int valueType;


        public String getName() {
            if(TextUtils.isEmpty(name)){
                name = "";
            }
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            if(TextUtils.isEmpty(value)){
                value = "";
            }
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


    }

    /**
     * Used for the publishUser field of both FeedsEntity and CommentsEntity. Its getters create
     * and store an empty AvatarEntity and UserMark on demand.
     */
    public static class PublishUserEntity implements Serializable {

        public int userId;
        public String name;
        public AvatarEntity avatar;
        public UserMark userMark;

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAvatar(AvatarEntity avatar) {
            this.avatar = avatar;
        }

        public void setUserMark(UserMark userMark) {
            this.userMark = userMark;
        }

        public int getUserId() {
            return userId;
        }

        public String getName() {
            if(TextUtils.isEmpty(name)){
                name = "";
            }
            return name;
        }

        public AvatarEntity getAvatar() {
            if (avatar == null) {
                avatar = new AvatarEntity();
            }
            return avatar;
        }

        public UserMark getUserMark() {
            if (userMark == null) {
                userMark = new UserMark();
            }
            return userMark;
        }
    }

    /**
     * id, mark_name and logo are Strings that each default to "" on read. The underscore in
     * mark_name is carried into its accessor names.
     */
    public static class UserMark implements Serializable {

        public String id;
        public String mark_name;
        public String logo;

        public String getLogo() {
            if(TextUtils.isEmpty(logo)){
                logo = "";
            }
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getId() {
            if(TextUtils.isEmpty(id)){
                id = "";
            }
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMark_name() {
            if(TextUtils.isEmpty(mark_name)){
                mark_name = "";
            }
            return mark_name;
        }

        public void setMark_name(String mark_name) {
            this.mark_name = mark_name;
        }
    }

    /**
     * Only public fields, with no accessors or defaults. Values are set and read directly, and
     * name stays null unless assigned.
     */
    public static class RewardUserEntity implements Serializable {

        public int userId;
        public String name;

    }

    /**
     * Carries a publishUser and a parentUser with avatar and mark parts, String ids, dates,
     * postSource and attachments. feedType has no accessors, while feedId has both.
     */
    public static class CommentsEntity implements Serializable {

        public PublishUserEntity publishUser;
        public ParentUserEntity parentUser;
        public String commentId;
        public int commentType;
        public String parentCommentId;
        public boolean isEdit;
        public String content;
        public String createDate;
        public String createTime;
        public String startDate;
        public String endDate;
        public int postSource;
        /**
         * A separate list from FeedsEntity.attachments. getAttachments below fills this one
         * lazily.
         */
        public List<Attachments> attachments;
        public String feedId;
        public int feedType;

        public void setPublishUser(PublishUserEntity publishUser) {
            this.publishUser = publishUser;
        }

        public void setParentUser(ParentUserEntity parentUser) {
            this.parentUser = parentUser;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setCommentType(int commentType) {
            this.commentType = commentType;
        }

        public void setParentCommentId(String parentCommentId) {
            this.parentCommentId = parentCommentId;
        }

        public void setIsEdit(boolean isEdit) {
            this.isEdit = isEdit;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setPostSource(int postSource) {
            this.postSource = postSource;
        }

        public void setAttachments(List<Attachments> attachments) {
            this.attachments = attachments;
        }

        public PublishUserEntity getPublishUser() {
            if (publishUser == null) {
                publishUser = new PublishUserEntity();
            }
            return publishUser;
        }

        /**
         * Returns a new empty ParentUserEntity when none is set. A comment without a parentUser
         * still yields a non-null object with userId 0, and its getName returns "".
         */
        public ParentUserEntity getParentUser() {
            if(parentUser == null){
                parentUser = new ParentUserEntity();
            }
            return parentUser;
        }

        public String getCommentId() {
            if(TextUtils.isEmpty(commentId)){
                commentId = "";
            }
            return commentId;
        }

        public int getCommentType() {
            return commentType;
        }

        public String getParentCommentId() {
            if(TextUtils.isEmpty(parentCommentId)){
                parentCommentId = "";
            }
            return parentCommentId;
        }

        public boolean isIsEdit() {
            return isEdit;
        }

        public String getContent() {
            if(TextUtils.isEmpty(content)){
                content = "";
            }
            return content;
        }

        public String getCreateDate() {
            if(TextUtils.isEmpty(createDate)){
                createDate = "";
            }
            return createDate;
        }

        /**
         * createDate and createTime are separate strings, each defaulted to "" independently.
         * Neither is built from the other.
         */
        public String getCreateTime() {
            if(TextUtils.isEmpty(createTime)){
                createTime = "";
            }
            return createTime;
        }

        public String getStartDate() {
            if(TextUtils.isEmpty(startDate)){
                startDate = "";
            }
            return startDate;
        }

        public String getEndDate() {
            if(TextUtils.isEmpty(endDate)){
                endDate = "";
            }
            return endDate;
        }

        public int getPostSource() {
            return postSource;
        }

        public List<Attachments> getAttachments() {
            if (attachments == null) {
                attachments = new ArrayList<>();
            }
            return attachments;
        }

        public void setFeedId(String feedId) {
            this.feedId = feedId;
        }

        public String getFeedId() {
            if(TextUtils.isEmpty(feedId)){
                feedId = "";
            }
            return feedId;
        }

    }

    /**
     * Mirrors PublishUserEntity field for field. It is kept only in CommentsEntity.parentUser, and
     * its getters apply the same "" and empty-object defaults.
     */
    public static class ParentUserEntity  implements Serializable{

        public int userId;
        public String name;
        public AvatarEntity avatar;
        public UserMark userMark;

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAvatar(AvatarEntity avatar) {
            this.avatar = avatar;
        }

        public void setUserMark(UserMark userMark) {
            this.userMark = userMark;
        }

        public int getUserId() {
            return userId;
        }

        public String getName() {
            if(TextUtils.isEmpty(name)){
                name = "";
            }
            return name;
        }

        public AvatarEntity getAvatar() {
            if (avatar == null) {
                avatar = new AvatarEntity();
            }
            return avatar;
        }

        public UserMark getUserMark() {
            if (userMark == null) {
                userMark = new UserMark();
            }
            return userMark;
        }

    }


}
