/*
 * Holds one feed entry from a JSON response and fills itself from it. fillOne is the usual entry
 * point: it reads each key with the lenient opt* calls and routes most values through the public
 * setters, building nested User, Comment, Attachment, EvaluateModel, AssessmentStep, App and
 * RecruitCustom objects along the way. Most getters replace a null (and some an empty or literal
 * "null") value with an empty default and store it back, so reading a field can change it. The
 * object is Serializable so it can be passed around whole, with every field travelling with it.
 */
package com.belrivik.hybrid.platform.plan.attach;

import android.text.TextUtils;

import com.belrivik.hybrid.platform.core.attach.Attachment;
import com.belrivik.hybrid.platform.core.bean.Comment;
import com.belrivik.mole.platform.model.domain.CustomData;
import com.belrivik.mole.platform.model.tita.AssessmentStep;
import com.belrivik.mole.platform.model.tita.EvaluateModel;
import com.belrivik.mole.platform.model.tita.RecruitCustom;
import com.belrivik.mole.platform.model.tita.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

/**
 * Most fields are public and also have getters and setters, so callers may bypass the getters'
 * empty-value defaults by reading the field directly.
 */
public class Feed implements Serializable {
    public String feed_key;
    public Boolean is_private;

    public int comment_total;
    public String app_type;
    public String create_date;
    public int departmentId;
    public String departmentName;

    /**
     * Starts empty; fillOne only appends to it, so entries from a second fillOne call add to those
     * already there.
     */
    private ArrayList<RecruitCustom> custom = new ArrayList<>();
    private AssessmentStep assessmentStep;
    private String start_date;
    private String score;

    public ArrayList<RecruitCustom> getCustom() {
        return custom;
    }

    /**
     * Replaces the list reference; a later fillOne appends to whatever list was passed here.
     */
    public void setCustom(ArrayList<RecruitCustom> custom) {
        this.custom = custom;
    }

    public String end_date;
    public String app_id;
    public String app_name;
    public int obj_type;
    public String obj_id;
    private String daily_date;
    public String obj_url;
    public String obj_logo;
    public int group_id;
    public int tag_id;
    public int plan_item_id;
    public String plan_table_id;
    public Attachment[] attachment;
    /**
     * Named as in the JSON key that fillOne reads into it.
     */
    public Boolean is_emmpty;
    public String dead_line;
    public String assess_name;
    public String name;
    public int remind;
    public int isNew;

    /**
     * Turns a null name into "" and keeps it, so callers never get null.
     */
    public String getName() {
        if (name == null)
            name = "";
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public String content_attribute;
    /**
     * Starts at -1, but fillOne stores optInt's 0 when "status" is missing, so -1 only remains if
     * fillOne never runs or setStatus sets it.
     */
    private int status = -1;
    public String feed_id;
    public String summarize;
    public Comment[] commends;
    public String description;
    public String feed_back;
    public int deparment_id;
    public String team_name;
    public int team_id;
    public int post_source;
    public int application_Source;
    public int feed_type;
    public String content;
    public User user;
    private int task_type;
    private int task_total;
    private int att_total;
    public User principal_user;
    public Boolean editable;
    public EvaluateModel evaluate;
    public User[] paricipants;

    public String task_name;
    public String task_status;



    /**
     * A null array becomes an empty one and is kept, so callers can loop without a null check.
     */
    public Comment[] getCommends() {
        if (commends == null)
            commends = new Comment[0];
        return commends;
    }

    public void setCommends(Comment[] commends) {
        this.commends = commends;
    }

    /**
     * Filled by fillOne as a separate list holding the same Comment objects as commends; adding to
     * or removing from this list leaves the array unchanged.
     */
    public ArrayList<Comment> listComments = new ArrayList<>();

    public void setComments(ArrayList<Comment> list) {
        listComments = list;
    }

    /**
     * Guards against setComments(null) by swapping in and keeping a fresh empty list.
     */
    public ArrayList<Comment> getListComments() {
        if (listComments == null)
            listComments = new ArrayList<>();
        return listComments;
    }

    /**
     * Only setCustumData writes this array; a null is replaced with and kept as an empty array.
     */
    public CustomData[] getCustumData() {
        if (customDatas == null)
            customDatas = new CustomData[0];
        return customDatas;
    }

    public void setCustumData(CustomData[] custumData) {
        customDatas = custumData;
    }

    public void setAttTotal(int total) {
        att_total = total;
    }

    public int getAttTotal() {
        return att_total;
    }

    public void setTaskTotal(int total) {
        task_total = total;
    }

    public int getTaskTotal() {
        return task_total;
    }

    /**
     * Returns the boxed value, which is null until set; after fillOne it is never null because
     * optBoolean yields false for a missing key.
     */
    public Boolean getEditable() {
        return editable;
    }

    public void setEditable(Boolean editable) {
        this.editable = editable;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public int getFeed_type() {
        return feed_type;
    }

    public void setFeed_type(int feed_type) {
        this.feed_type = feed_type;
    }

    public String getContent() {
        if (content == null)
            content = "";
        return content;
    }

    public void setApp(App app) {
        this.app = app;
    }

    public App getApp() {
        if (app == null)
            app = new App();
        return app;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public void setContentAttribute(String content_attribute) {
        this.content_attribute = content_attribute;
    }

    /**
     * Both an empty value and the literal text "null" read back as "", e.g. a stored "null" is
     * overwritten with "" on first call.
     */
    public String getContentAttribute() {
        if (TextUtils.isEmpty(content_attribute) || content_attribute.equals("null"))
            content_attribute = "";
        return content_attribute;
    }

    /**
     * Same rule as the content attribute: null, "" and "null" all become "".
     */
    public String getCreate_date() {
        if (TextUtils.isEmpty(create_date) || create_date.equals("null"))
            create_date = "";
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public Boolean getIs_emmpty() {
        return is_emmpty;
    }


    public void setIs_emmpty(Boolean is_emmpty) {
        this.is_emmpty = is_emmpty;
    }

    public Boolean getIs_private() {
        return is_private;
    }

    public void setIs_private(Boolean is_private) {
        this.is_private = is_private;
    }


    public int getComment_total() {
        return comment_total;
    }

    public void setComment_total(int comment_total) {
        this.comment_total = comment_total;
    }

    public void setTaskType(int task_type) {
        this.task_type = task_type;
    }

    public int getTaskType() {
        return task_type;
    }

    private Comment[] comments;

    private CustomData[] customDatas;

    /**
     * Kept apart from commends; fillOne fills it from the "operation_comments" key.
     */
    public void setOperationComments(Comment[] comments) {
        this.comments = comments;
    }

    /**
     * A null array is swapped for an empty one and kept.
     */
    public Comment[] getOperationComments() {
        if (comments == null)
            comments = new Comment[0];
        return comments;
    }

    public int getApplication_Source() {
        return application_Source;
    }

    public void setApplication_Source(int application_Source) {
        this.application_Source = application_Source;
    }

    public int getPost_source() {
        return post_source;
    }

    public void setPost_source(int post_source) {
        this.post_source = post_source;
    }

    /**
     * Null, empty and the text "null" all read back as "".
     */
    public String getFeed_back() {
        if (TextUtils.isEmpty(feed_back) || feed_back.equals("null"))
            feed_back = "";
        return feed_back;
    }

    public void setFeed_back(String feedBack) {
        this.feed_back = feedBack;
    }

    public String getTeam_name() {
        if (TextUtils.isEmpty(team_name) || team_name.equals("null"))
            team_name = "";
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public int getTeam_id() {
        return team_id;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    /**
     * A null array is swapped for an empty one and kept.
     */
    public User[] getParicipants() {
        if (this.paricipants == null) {
            paricipants = new User[0];
        }
        return paricipants;
    }

    public void setParicipants(User[] paricipants) {
        this.paricipants = paricipants;
    }

    public String getDead_line() {
        if (dead_line == null)
            dead_line = "";
        return dead_line;
    }

    public void setDead_line(String dead_line) {
        this.dead_line = dead_line;
    }

    public String getTask_name() {
        if (task_name == null)
            task_name = "";

        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getTask_status() {
        if (task_status == null)
            task_status = "";

        return task_status;
    }

    public void setTask_status(String task_status) {
        this.task_status = task_status;
    }

    public String getDescription() {
        if (description == null)
            description = "";
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEvaluate(EvaluateModel evaluate) {
        this.evaluateModel = evaluate;
    }

    private EvaluateModel evaluateModel;

    public EvaluateModel getEvaluate() {
        if (evaluateModel == null) {
            evaluateModel = new EvaluateModel();
            evaluateModel = null;
        }
        return evaluateModel;
    }

    /**
     * False until set; fillOne stores optBoolean's false when "is_accept" is missing.
     */
    private boolean is_accept;

    public void setIsAccept(boolean is_accept) {
        this.is_accept = is_accept;
    }

    public boolean getIsAccept() {
        return is_accept;
    }

    /**
     * A plain string read from the "Step" key; the "step" JSON object goes into assessmentStep
     * instead.
     */
    private String Step;


    public void setStep(String step) {
        this.Step = step;
    }

    /**
     * Only null and "" are normalised here; the text "null" is returned as is.
     */
    public String getStep() {
        if (TextUtils.isEmpty(Step))
            Step = "";
        return Step;
    }

    private App app;

    /**
     * When no principal user was read, a new empty User is created and kept, so callers get an
     * object rather than null.
     */
    public User getPrincipal_user() {
        if (principal_user == null)
            principal_user = new User();
        return principal_user;
    }

    public void setPrincipal_user(User principal_user) {
        this.principal_user = principal_user;
    }

    /**
     * Set from the JSON "paricipants_number" value, not counted from the paricipants array, so the
     * two can differ.
     */
    public int getParicipants_number() {
        return paricipants_number;
    }

    public void setParicipants_number(int paricipants_number) {
        this.paricipants_number = paricipants_number;
    }

    public int paricipants_number;

    public int plan_type;
    public String plan_name;
    public String obj_name;

    public String conference_name;
    public String conference_status;

    public String getConference_name() {
        if (conference_name == null) {
            conference_name = "";
        }
        return conference_name;
    }


    public void setConference_name(String conference_name) {
        this.conference_name = conference_name;
    }


    public String getConference_status() {
        if (conference_status == null) {
            conference_status = "";
        }
        return conference_status;
    }

    public void setConference_status(String conference_status) {
        this.conference_status = conference_status;
    }

    public String getSummarize() {
        if (summarize == null) {
            summarize = "";
        }
        return summarize;
    }

    public void setSummarize(String summarize) {
        this.summarize = summarize;
    }

    public String getEnd_date() {
        if (end_date == null)
            end_date = "";
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getApp_id() {
        if (app_id == null)
            app_id = "";
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    /**
     * No default here: the result is null until setAttachment or fillOne runs; fillOne always
     * stores at least an empty array.
     */
    public Attachment[] getAttachment() {
        return attachment;
    }

    public void setAttachment(Attachment[] attachment) {
        this.attachment = attachment;
    }

    public String getApp_name() {
        if (app_name == null)
            app_name = "";
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getApp_type() {
        if (app_type == null) {
            app_type = "";
        }
        return app_type;
    }

    public void setApp_type(String app_type) {
        this.app_type = app_type;
    }

    public String getObj_id() {
        if (obj_id == null)
            obj_id = "";
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    /**
     * Null, empty and the text "null" all read back as "".
     */
    public String getObj_name() {
        if (TextUtils.isEmpty(obj_name) || obj_name.equals("null")) {
            obj_name = "";
        }
        return obj_name;
    }

    public void setObj_name(String obj_name) {
        this.obj_name = obj_name;
    }

    /**
     * Only null and "" are normalised; the text "null" is returned unchanged.
     */
    public String getObj_url() {
        if (TextUtils.isEmpty(obj_url)) {
            obj_url = "";
        }
        return obj_url;
    }

    public void setObj_url(String obj_url) {
        this.obj_url = obj_url;
    }

    public String getObj_logo() {
        if (obj_logo == null)
            obj_logo = "";
        return obj_logo;
    }

    public void setObj_logo(String obj_logo) {
        this.obj_logo = obj_logo;
    }

    public String getPlan_name() {
        if (plan_name == null)
            plan_name = "";
        return plan_name;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }

    public int getPlan_type() {
        return plan_type;
    }

    public void setPlan_type(int plan_type) {
        this.plan_type = plan_type;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public int getTag_id() {
        return tag_id;
    }

    public void setTag_id(int tag_id) {
        this.tag_id = tag_id;
    }

    public int getPlan_item_id() {
        return plan_item_id;
    }

    public void setPlan_item_id(int plan_item_id) {
        this.plan_item_id = plan_item_id;
    }

    /**
     * Returned as stored, so this can be null if fillOne never ran.
     */
    public String getPlan_table_id() {
        return plan_table_id;
    }

    public void setPlan_table_id(String plan_table_id) {
        this.plan_table_id = plan_table_id;
    }

    public int getObj_type() {
        return obj_type;
    }


    public void setObj_type(int obj_type) {
        this.obj_type = obj_type;
    }

    public String plan_table_name;

    public void setPlanTableName(String plan_table_name) {
        this.plan_table_name = plan_table_name;
    }

    /**
     * Null, empty and the text "null" all read back as "".
     */
    public String getPlanTableName() {
        if (TextUtils.isEmpty(plan_table_name) || plan_table_name.equals("null")) {
            plan_table_name = "";
        }
        return plan_table_name;
    }

    public void setDepartmentID(int departmentId) {
        this.departmentId = departmentId;
    }

    public int getDepartmentID() {
        return departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    /**
     * Null, empty and the text "null" all read back as "".
     */
    public String getDepartmentName() {
        if (TextUtils.isEmpty(departmentName) || departmentName.equals("null")) {
            departmentName = "";
        }
        return departmentName;
    }

    public void setDailyDate(String daily_date) {
        this.daily_date = daily_date;
    }

    /**
     * Null, empty and the text "null" all read back as "".
     */
    public String getDailyDate() {
        if (TextUtils.isEmpty(daily_date) || daily_date.equals("null")) {
            daily_date = "";
        }
        return daily_date;
    }

    private int report_type;
    private int submit_type;

    public void setSubmitType(int submit_type) {
        this.submit_type = submit_type;
    }

    public int getSubmitType() {
        return submit_type;
    }


    public void setAssessment(String assess_name) {
        this.assess_name = assess_name;
    }

    /**
     * Reads assess_name; a null or empty value becomes "" and is kept.
     */
    public String getAssessment() {
        if (TextUtils.isEmpty(assess_name)) {
            assess_name = "";
        }
        return assess_name;
    }

    public void setStartDate(String start_date) {
        this.start_date = start_date;
    }

    public String getStartDate() {
        if (TextUtils.isEmpty(start_date)) {
            start_date = "";
        }
        return start_date;
    }


    public void setScore(String score) {
        this.score = score;
    }

    public String getScore() {
        if (TextUtils.isEmpty(score)) {
            score = "";
        }
        return score;
    }

    /**
     * Null until fillOne runs; after that it is always an object, possibly unfilled.
     */
    public AssessmentStep getAssessmentStep() {
        return assessmentStep;
    }

    /**
     * Fills this feed from one JSON object. Missing keys give opt* defaults (0 for ints, false for
     * booleans, "" for strings), so a call on an empty object still sets most fields. Some parts,
     * such as principal_user, evaluate, app and operation comments, are only written when their
     * key holds an object or non-empty array, so earlier values survive. Custom entries are
     * appended rather than replaced.
     */
    public void fillOne(JSONObject json) {
        setFeed_id(json.optString("feed_id"));
        setFeed_key(json.optString("feed_key"));
        // user is always replaced, even when the JSON has no "user" object, so an old user never
        // survives a refill.
        user = new User();
        if (json.optJSONObject("user") != null)
            user.fillOne(json.optJSONObject("user"));
        // Unlike user, principal_user is only replaced when the object is present; otherwise the
        // previous value stays and getPrincipal_user supplies a blank User if it is null.
        if (json.optJSONObject("principal_user") != null) {
            principal_user = new User();
            principal_user.fillOne(json.optJSONObject("principal_user"));
        }
        // optBoolean returns false for a missing key, so after this the Boolean fields editable,
        // is_emmpty and is_private are never null.
        setEditable(json.optBoolean("editable"));
        setFeed_type(json.optInt("feed_type"));
        setContent(json.optString("content"));
        setCreate_date(json.optString("create_date"));
        setIs_emmpty(json.optBoolean("is_emmpty"));
        setIs_private(json.optBoolean("is_private"));
        setComment_total(json.optInt("comment_total"));
        setApplication_Source(json.optInt("application_Source"));
        setPost_source(json.optInt("post_source"));
        setFeed_back(json.optString("feed_back"));
        setWork_name(json.optString("work_name"));
        // Builds both commends and listComments from the same parsed Comment objects, e.g. two
        // entries give a two-element array and a two-element list.
        JSONArray arr = json.optJSONArray("commends");
        if (arr != null && arr.length() > 0) {
            int length = arr.length();
            Comment comments[] = new Comment[length];
            for (int i = 0; i < length; i++) {
                comments[i] = new Comment();
                comments[i].fillOne(arr.optJSONObject(i));
            }
            setCommends(comments);
            setComments(new ArrayList<Comment>(Arrays.asList(comments)));
        } else {
            setCommends(new Comment[0]);
            setComments(new ArrayList<Comment>());
        }
        // Each slot gets an Attachment even if its element is not a JSON object; such a slot stays
        // an unfilled Attachment instead of null.
        JSONArray attachment = json.optJSONArray("attachment");
        if (attachment != null && attachment.length() > 0) {
            int length = attachment.length();
            Attachment[] attachmentIds = new Attachment[length];
            for (int i = 0; i < length; i++) {
                attachmentIds[i] = new Attachment();
                if (attachment.optJSONObject(i) != null)
                    attachmentIds[i].fillOne(attachment.optJSONObject(i));
            }
            setAttachment(attachmentIds);
        } else {
            setAttachment(new Attachment[0]);
        }
        setTeam_name(json.optString("team_name"));
        setTeam_id(json.optInt("team_id"));
        // Same slot rule as attachments: non-object elements become blank User objects, keeping
        // the array length equal to the JSON array length.
        JSONArray paricipants = json.optJSONArray("paricipants");
        if (paricipants != null && paricipants.length() > 0) {
            int length = paricipants.length();
            User[] userArr = new User[length];
            for (int i = 0; i < length; i++) {
                userArr[i] = new User();
                if (paricipants.optJSONObject(i) != null)
                    userArr[i].fillOne(paricipants.optJSONObject(i));
            }
            setParicipants(userArr);
        } else {
            setParicipants(new User[0]);
        }
        setDead_line(json.optString("dead_line"));
        // The evaluation is only set when the key holds an object; otherwise the previous value is
        // left alone.
        JSONObject evaluate = json.optJSONObject("evaluate");
        if (evaluate != null) {
            EvaluateModel evaluateModel = new EvaluateModel();
            evaluateModel.fillOne(evaluate);
            setEvaluate(evaluateModel);
        }
        setTask_name(json.optString("task_name"));
        setTask_status(json.optString("task_status"));
        setDescription(json.optString("description"));
        setParicipants_number(json.optInt("paricipants_number"));
        setAttTotal(json.optInt("att_total"));
        setTaskTotal(json.optInt("task_total"));
        setIsAccept(json.optBoolean("is_accept"));
        setTaskType(json.optInt("task_type"));
        // When "operation_comments" is missing or empty nothing is stored, so a value from an
        // earlier fill or setter remains.
        JSONArray operationCommentsArr = json.optJSONArray("operation_comments");
        if (operationCommentsArr != null && operationCommentsArr.length() > 0) {
            int length = operationCommentsArr.length();
            Comment[] operationComments = new Comment[length];
            for (int i = 0; i < length; i++) {
                operationComments[i] = new Comment();
                if (operationCommentsArr.optJSONObject(i) != null)
                    operationComments[i].fillOne(operationCommentsArr.optJSONObject(i));
            }
            setOperationComments(operationComments);
        }
        setConference_name(json.optString("conference_name"));
        setConference_status(json.optString("conference_status"));
        setSummarize(json.optString("summarize"));
        setEnd_date(json.optString("end_date"));
        setApp_id(json.optString("app_id"));
        setApp_name(json.optString("app_name"));
        setApp_type(json.optString("app_type"));
        setObj_id(json.optString("obj_id"));
        setObj_name(json.optString("obj_name"));
        setObj_url(json.optString("obj_url"));
        setObj_logo(json.optString("obj_logo"));
        setPlan_name(json.optString("plan_name"));
        setPlan_type(json.optInt("plan_type"));
        setGroup_id(json.optInt("group_id"));
        setTag_id(json.optInt("tag_id"));
        setPlan_item_id(json.optInt("plan_item_id"));
        setPlan_table_id(json.optString("plan_table_id"));
        setObj_type(json.optInt("obj_type"));
        setRemind(json.optInt("remind"));
        setName(json.optString("name"));
        setIsNew(json.optInt("is_new"));
        setContentAttribute(json.optString("content_attribute"));
        setPlanTableName(json.optString("plan_table_name"));
        // The JSON key is spelled "deparment_id" but the value lands in departmentId, not in the
        // field named deparment_id.
        setDepartmentID(json.optInt("deparment_id"));
        // Read from the "deparment_name" key.
        setDepartmentName(json.optString("deparment_name"));
        setDailyDate(json.optString("daily_date"));
        setSubmitType(json.optInt("submit_type"));
        setReportType(json.optInt("report_type"));
        setStatus(json.optInt("status"));
        // Capital-S "Step" is read as a string here; the lowercase "step" key is read as an object
        // below.
        setStep(json.optString("Step"));
        setAssessment(json.optString("assess_name"));
        setStartDate(json.optString("start_date"));
        setScore(json.optString("score"));
        // assessmentStep is always replaced with a new object, filled only when "step" is a JSON
        // object, so getAssessmentStep never returns null after this.
        JSONObject step = json.optJSONObject("step");
        if (step != null) {
            assessmentStep = new AssessmentStep();
            assessmentStep.fillOne(step);
        } else {
            assessmentStep = new AssessmentStep();
        }
        // app is only replaced when the key holds an object; otherwise getApp later supplies an
        // empty App.
        JSONObject appjson = json.optJSONObject("app");
        if (appjson != null) {
            App app = new App();
            app.fillOne(appjson);
            setApp(app);
        }
        // Read as text: optString returns the JSON text of an array value, which is parsed again
        // below.
        String customDatas = json.optString("custom_data");


        try {
            if (!TextUtils.isEmpty(customDatas)) {
                // The JSONArray constructor throws JSONException on text that is not an array,
                // e.g. a plain word, which ends up in the catch with custom unchanged.
                JSONArray customDataResultList = new JSONArray(customDatas);
                if (customDataResultList.length() > 0) {
                    for (int i = 0; i < customDataResultList.length(); i++) {
                        RecruitCustom reAttr = new RecruitCustom();
                        JSONObject object = customDataResultList.optJSONObject(i);
                        // Elements that are not objects are skipped, so custom can end up shorter
                        // than the JSON array.
                        if (object != null) {
                            reAttr.fillOne(object);
                            custom.add(reAttr);
                        }
                    }

                }
            }
        } catch (JSONException e) {
            // The error is only printed; the rest of the feed has already been filled and stays as
            // set.
            e.printStackTrace();
        }


    }

    /**
     * No default here: returns whatever fillOne or the setter stored, which is "" after fillOne
     * when the key is missing.
     */
    public String getWork_name() {
        return work_name;
    }

    public void setWork_name(String work_name) {
        this.work_name = work_name;
    }

    public String work_name;

    public void setReportType(int reportType) {
        this.report_type = reportType;
    }

    public int getReportType() {
        return this.report_type;
    }

    public int getRemind() {
        return remind;
    }

    public void setRemind(int remind) {
        this.remind = remind;
    }

    /**
     * Fixed so that serialized feeds stay readable as long as the class's fields stay compatible.
     */
    private static final long serialVersionUID = 6727072217568603302L;


    /**
     * Null, empty and the text "null" all read back as "".
     */
    public String getFeed_id() {
        if (TextUtils.isEmpty(feed_id) || feed_id.equals("null")) {
            feed_id = "";
        }
        return feed_id;
    }


    public void setFeed_id(String feed_id) {
        this.feed_id = feed_id;
    }


    /**
     * Null, empty and the text "null" all read back as "".
     */
    public String getFeed_key() {
        if (TextUtils.isEmpty(feed_key) || feed_key.equals("null")) {
            feed_key = "";
        }
        return feed_key;
    }


    public void setFeed_key(String feed_key) {
        this.feed_key = feed_key;
    }


    /**
     * A null user is swapped for a new empty User and kept.
     */
    public User getUser() {
        if (user == null)
            user = new User();
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Exposes the fixed serialization id as a plain static value.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

}
