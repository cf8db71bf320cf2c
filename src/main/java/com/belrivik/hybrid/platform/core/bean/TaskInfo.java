/*
 * Holds one task read from a JSON object. fillOne copies each known key into the fields through
 * the setters, building nested RemindModel, User, Attachment, RelationInfo, RecruitCustom,
 * Comment, CycleModel and TaskCyApplySetType objects from sub-objects and arrays. The getters then
 * hand those values out and fill gaps on read: most string getters turn null (and several also the
 * text null) into an empty string. Several object and array getters create a blank instance and
 * store it back in the field, so later reads see that same object. Some values have two accessor
 * pairs over one field, so either name reads or writes the same state.
 */
package com.belrivik.hybrid.platform.core.bean;

import com.belrivik.hybrid.platform.core.attach.Attachment;
import com.belrivik.mole.platform.model.tita.CycleModel;
import com.belrivik.mole.platform.model.tita.RecruitCustom;
import com.belrivik.mole.platform.model.tita.RelationInfo;
import com.belrivik.mole.platform.model.tita.RemindModel;
import com.belrivik.mole.platform.model.tita.Task;
import com.belrivik.mole.platform.model.tita.TaskCyApplySetType;
import com.belrivik.mole.platform.model.tita.User;

import java.io.Serializable;
import java.util.ArrayList;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

public class TaskInfo extends Task implements Serializable {
    /**
     * Fixed stream identifier for Java serialization; changing it makes instances written with the
     * old value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 8744729011329727103L;
    private boolean is_private;
    private String description;
    private String feed_id;
    private String create_date;
    private String startdate;
    private String deadline;
    private int task_type;
    private int status;
    private boolean lab_editable;
    private String lab_id;
    private String lab_name;
    private int relation;
    /**
     * Filled by fillOne from the key relation, the last key it reads; a missing key leaves 0.
     */
    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    private Comment experience;
    private int experience_total;
    private boolean is_expire;
    private int task_total;
    private int lab_type;
    private boolean worklab_editable;
    /**
     * Public, and filled from the key relation_info rather than info; fillOne always replaces it
     * with a fresh RelationInfo, which stays blank when that key is missing or not an object.
     */
    public RelationInfo info;
    private int evaluation_level;
    private int relation_type;
    private boolean is_accept;
    /**
     * Starts false and stays false when the JSON lacks the editable key, since optBoolean defaults
     * to false.
     */
    private boolean editable = false;
    private boolean edit_status = false;

    private int department_id;
    private int remind;
    private RemindModel remind_model;
    private User publisher;
    private User principal;
    private boolean hastask;
    private int apply_state;
    private User applier;
    private int cycle_id;
    private int cycle_status;

    private String parent_id;
    private String parent_name;
    private int parent_type;
    private int showtype;
    private CycleModel cycle_model;
    private boolean add_relation;
    /**
     * Starts as an empty list that fillOne appends to without clearing it, so calling fillOne
     * twice on one instance holds each parsed custom entry twice.
     */
    private ArrayList<RecruitCustom> custom = new ArrayList<>();
    @Override
    public boolean isIs_private() {
        return is_private;
    }

    @Override
    public void setIs_private(boolean is_private) {
        this.is_private = is_private;
    }

    @Override
    public int getTask_type() {
        return task_type;
    }

    @Override
    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public int getRemind() {
        return remind;
    }

    public void setRemind(int remind) {
        this.remind = remind;
    }

    public RemindModel getRemind_model() {
        return remind_model;
    }

    public void setRemind_model(RemindModel remind_model) {
        this.remind_model = remind_model;
    }

    public boolean isEditable() {
        return editable;
    }

    @Override
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Writes the same field as setEditable; fillOne uses this name, and getEditAble returns the
     * same value as isEditable.
     */
    public void setEditAble(boolean editable) {
        this.editable = editable;
    }

    public boolean getEditAble() {
        return editable;
    }

    @Override
    public boolean isEdit_status() {
        return edit_status;
    }

    @Override
    public void setEdit_status(boolean edit_status) {
        this.edit_status = edit_status;
    }

    /**
     * Reads the same field as isEdit_status; setEditStatus and setEdit_status are likewise
     * interchangeable.
     */
    @Override
    public boolean getEditStatus() {
        return edit_status;
    }

    @Override
    public void setEditStatus(boolean edit_status) {
        this.edit_status = edit_status;
    }

    public int getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(int department_id) {
        this.department_id = department_id;
    }

    /**
     * Second name for department_id; fillOne writes through setDepartmentId, and both getters read
     * the one field.
     */
    public int getDepartmentId() {
        return department_id;
    }

    public void setDepartmentId(int department_id) {
        this.department_id = department_id;
    }

    public boolean getHasTask() {
        return hastask;
    }

    public void setHastask(boolean hastask) {
        this.hastask = hastask;
    }

    /**
     * A null id is replaced by an empty string and stored, so the field stops being null after the
     * first read; the text null is not treated specially here, unlike in getDescription.
     */
    public String getLab_id() {
        if (lab_id == null)
            lab_id = "";
        return lab_id;
    }

    public void setLab_id(String lab_id) {
        this.lab_id = lab_id;
    }

    public String getLab_name() {
        if (lab_name == null) {
            lab_name = "";
        }
        return lab_name;
    }

    public void setLab_name(String lab_name) {
        this.lab_name = lab_name;
    }

    public int getLab_type() {
        return lab_type;
    }

    public void setLab_type(int lab_type) {
        this.lab_type = lab_type;
    }

    public boolean isLab_editable() {
        return lab_editable;
    }

    public void setLab_editable(boolean lab_editable) {
        this.lab_editable = lab_editable;
    }

    public boolean isWorklab_editable() {
        return worklab_editable;
    }

    public void setWorklab_editable(boolean worklab_editable) {
        this.worklab_editable = worklab_editable;
    }

    public int getApply_state() {
        return apply_state;
    }

    public void setApply_state(int apply_state) {
        this.apply_state = apply_state;
    }

    public User getApplier() {
        // Creates and keeps a blank User when none is set, so callers can read applier fields
        // without a null check; setApplier(null) just defers that to the next read.
        if(applier == null){
            applier = new User();
        }
        return applier;
    }

    public void setApplier(User applier) {
        this.applier = applier;
    }

    @Override
    public int getCycle_id() {
        return cycle_id;
    }

    @Override
    public void setCycle_id(int cycle_id) {
        this.cycle_id = cycle_id;
    }

    public int getCycle_status() {
        return cycle_status;
    }

    public void setCycle_status(int cycle_status) {
        this.cycle_status = cycle_status;
    }

    @Override
    public String getParent_id() {
        // Blanks the id when it is null, empty or contains the text null anywhere, and writes the
        // blank value back to the field; for example the value null gives an empty string, while
        // abc is returned as it is.
        if ((parent_id == null) || parent_id.contains("null") || parent_id.isEmpty()) {
            parent_id = "";
        }
        return parent_id;
    }

    @Override
    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getParent_name() {
        if (parent_name == null) {
            parent_name = "";
        }
        return parent_name;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }

    public int getParent_type() {
        return parent_type;
    }

    public void setParent_type(int parent_type) {
        this.parent_type = parent_type;
    }

    public boolean isAdd_relation() {
        return add_relation;
    }

    public void setAdd_relation(boolean add_relation) {
        this.add_relation = add_relation;
    }

    /**
     * Returns the raw array, which is null until fillOne or setComment runs; after fillOne it is
     * at least an empty array.
     */
    public Comment[] getComment() {
        return comment;
    }

    public void setComment(Comment[] comment) {
        this.comment = comment;
    }

    public int getShowtype() {
        return showtype;
    }

    public void setShowtype(int showtype) {
        this.showtype = showtype;
    }

    /**
     * Can return null: fillOne sets this only when cycle_model is a JSON object, and no getter
     * creates a default.
     */
    public CycleModel getCycle_model() {
        return cycle_model;
    }

    public void setCycle_model(CycleModel cycle_model) {
        this.cycle_model = cycle_model;
    }

    private Attachment[] attachment;

    public boolean isIs_longterm() {
        return is_longterm;
    }

    public void setIs_longterm(boolean is_longterm) {
        this.is_longterm = is_longterm;
    }

    private boolean is_longterm;

 private   Comment[] comment;

    /**
     * Does not return null: a missing array becomes a zero-length one kept in the field, so
     * callers can loop without checks.
     */
    public Attachment[] getAttachment() {
        if(attachment == null){
            attachment = new Attachment[0];
        }
        return attachment;
    }

    public void setAttachment(Attachment[] attachment) {
        this.attachment = attachment;
    }

    /**
     * Same empty-array default as getAttachment, for the list fillOne reads from the key
     * paricipants.
     */
    public User[] getParicipants() {
        if( paricipants == null){
            paricipants = new User[0];
        }
        return paricipants;
    }

    public void setParicipants(User[] paricipants) {
        this.paricipants = paricipants;
    }

    private User[] paricipants;

    /**
     * Maps both a real null and the literal text null to an empty string; optString can produce
     * that text when the JSON value is null.
     */
    public String getDescription() {
        if (description == null || description.equals("null"))
            description = "";
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public User getPublisher() {
        // A null publisher is replaced by a new blank User and stored, so the returned object is
        // not null.
        if (publisher == null || publisher.equals("null"))
            publisher = new User();
        return publisher;
    }

    @Override
    public void setPublisher(User publisher) {
        this.publisher = publisher;
    }

    @Override
    public User getPrincipal() {
        if (principal == null || principal.equals("null"))
            principal = new User();
        return principal;
    }

    @Override
    public void setPrincipal(User principal) {
        this.principal = principal;
    }

    @Override
    public String getTask_name() {
        if (task_name == null || task_name.equals("null"))
            task_name = "";
        return task_name;
    }

    @Override
    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    @Override
    public String getFeed_id() {
        if (feed_id == null || feed_id.equals("null"))
            feed_id = "";
        return feed_id;
    }

    @Override
    public void setFeed_id(String feed_id) {
        this.feed_id = feed_id;
    }

    /**
     * Dates are kept as the raw strings from JSON, with no parsing or format check; null or the
     * text null reads as empty.
     */
    @Override
    public String getCreate_date() {
        if (create_date == null || create_date.equals("null"))
            create_date = "";
        return create_date;
    }

    @Override
    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    @Override
    public String getStartdate() {
        if (startdate == null || startdate.equals("null")) {
            startdate = "";
        }
        return startdate;
    }

    @Override
    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    @Override
    public String getDeadline() {
        if (deadline == null || deadline.equals("null"))
            deadline = "";
        return deadline;
    }

    @Override
    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Unlike getRemind_model, which returns the field as it is, this creates and stores a blank
     * RemindModel when the field is null.
     */
    public RemindModel getRemindModel() {
        if (remind_model == null || remind_model.equals("null"))
            remind_model = new RemindModel();
        return remind_model;
    }

    public void setRemindModel(RemindModel remind_model) {
        this.remind_model = remind_model;
    }

    public int getEvaluation_level() {
        return evaluation_level;
    }

    public void setEvaluation_level(int evaluation_level) {
        this.evaluation_level = evaluation_level;
    }

    public int getRelation_type() {
        return relation_type;
    }

    public void setRelation_type(int relation_type) {
        this.relation_type = relation_type;
    }

    public boolean isIs_accept() {
        return is_accept;
    }

    public void setIs_accept(boolean is_accept) {
        this.is_accept = is_accept;
    }

    public RelationInfo getInfo() {
        return info;
    }

    public void setInfo(RelationInfo info) {
        this.info = info;
    }

    /**
     * Lazily creates an empty Comment, so the result is not null even when the JSON had no
     * experience object.
     */
    public Comment getExperience() {
        if (experience == null)
            experience = new Comment();
        return experience;
    }

    public void setExperience(Comment experience) {
        this.experience = experience;
    }

    @Override
    public int getExperience_total() {
        return experience_total;
    }

    @Override
    public void setExperience_total(int experience_total) {
        this.experience_total = experience_total;
    }

    @Override
    public boolean isIs_expire() {
        return is_expire;
    }

    @Override
    public void setIs_expire(boolean is_expire) {
        this.is_expire = is_expire;
    }

    @Override
    public int getTask_total() {
        return task_total;
    }

    @Override
    public void setTask_total(int task_total) {
        this.task_total = task_total;
    }

    private int app_id;
    private TaskCyApplySetType apply_settype;
    private boolean is_apply;
    private boolean cycle_editale;
    private boolean isevalute;
    /**
     * Returned through getTask_name, which blanks null or the text null before returning.
     */
    private String task_name;


    public ArrayList<RecruitCustom> getCustom() {
        return custom;
    }

    public void setCustom(ArrayList<RecruitCustom> custom) {
        this.custom = custom;
    }

    public boolean isIsevalute() {
        return isevalute;
    }

    public void setIsevalute(boolean isevalute) {
        this.isevalute = isevalute;
    }

   

    /**
     * Returns a blank TaskCyApplySetType, kept in the field, when fillOne found no apply_settype
     * object and no setter supplied one.
     */
    public TaskCyApplySetType getApply_settype() {
        if(apply_settype == null){
            apply_settype = new TaskCyApplySetType();
        }
        return apply_settype;
    }

    public void setApply_settype(TaskCyApplySetType apply_settype) {
        this.apply_settype = apply_settype;
    }

    public int getApp_id() {
        return app_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public boolean isIs_apply() {
        return is_apply;
    }

    public void setIs_apply(boolean is_apply) {
        this.is_apply = is_apply;
    }

    public boolean isCycle_editale() {
        return cycle_editale;
    }

    public void setCycle_editale(boolean cycle_editale) {
        this.cycle_editale = cycle_editale;
    }

    /**
     * Reads every field from the given object in one pass. Missing numbers become 0, missing flags
     * false, and missing strings whatever optString yields, which the getters later blank. Nested
     * objects for remind_model, principal, publisher, relation_info and applier are rebuilt on
     * every call. cycle_model, apply_settype and experience are replaced only when present, so a
     * second call keeps their earlier values if those keys are absent.
     */
    @Override
    public void fillOne(JSONObject json) {


        setIsevalute(json.optBoolean("isevalute", false));
        setApp_id(json.optInt("app_id"));
        setDescription(json.optString("description"));
        setTask_name(json.optString("task_name"));
        setFeed_id(json.optString("feed_id"));
        setCreate_date(json.optString("create_date"));
        setStartdate(json.optString("startdate"));
        setDeadline(json.optString("deadline"));
        setIs_private(json.optBoolean("is_private"));
        setTask_type(json.optInt("task_type"));
        setStatus(json.optInt("status"));
        setRemind(json.optInt("remind"));
        // A new RemindModel is created before the check, so a missing or non-object remind_model
        // leaves a blank model rather than null or the previous one.
        remind_model = new RemindModel();
        if (json.optJSONObject("remind_model") != null)
            remind_model.fillOne(json.optJSONObject("remind_model"));
        principal = new User();
        if (json.optJSONObject("principal") != null)
            principal.fillOne(json.optJSONObject("principal"));
        publisher = new User();
        if (json.optJSONObject("publisher") != null)
            this.publisher.fillOne(json.optJSONObject("publisher"));
        // An absent, non-array or empty attachment value yields a zero-length array; otherwise
        // each element is filled into a same-sized array, position i from element i.
        JSONArray attachmentArray = json.optJSONArray("attachment");
        if (attachmentArray != null && attachmentArray.length() > 0) {
            Attachment[] attachs = new Attachment[attachmentArray.length()];
            for (int i = 0; i < attachmentArray.length(); i++) {
                Attachment attach = new Attachment();
                attach.fillOne(attachmentArray.optJSONObject(i));
                attachs[i] = attach;
            }
            setAttachment(attachs);
        } else {
            setAttachment(new Attachment[0]);
        }

        // Same pattern as the attachments, reading the key paricipants.
        JSONArray paricipantsArray = json.optJSONArray("paricipants");
        if (paricipantsArray != null && paricipantsArray.length() > 0) {
            User[] paricipants = new User[paricipantsArray.length()];
            for (int i = 0; i < paricipantsArray.length(); i++) {
                User paricipant = new User();
                paricipant.fillOne(paricipantsArray.optJSONObject(i));
                paricipants[i] = paricipant;
            }
            setParicipants(paricipants);
        } else {
            setParicipants(new User[0]);
        }

        info = new RelationInfo();
        if (json.optJSONObject("relation_info") != null)
            info.fillOne(json.optJSONObject("relation_info"));
        setEvaluation_level(json.optInt("evaluation_level"));
        setRelation_type(json.optInt("relation_type"));
        setIs_accept(json.optBoolean("is_accept"));
        // editable goes through setEditAble and edit_status through setEditStatus; both land in
        // the fields that the other-named accessors read.
        setEditAble(json.optBoolean("editable"));
        setEditStatus(json.optBoolean("edit_status"));
        setDepartmentId(json.optInt("department_id"));
        setLab_id(json.optString("lab_id"));
        setLab_name(json.optString("lab_name"));
        setLab_type(json.optInt("lab_type"));
        setLab_editable(json.optBoolean("lab_editable"));
        setWorklab_editable(json.optBoolean("worklab_editable"));
        setApply_state(json.optInt("apply_state"));
        // Rebuilt on each call like principal and publisher, so an absent applier object leaves a
        // blank User.
        applier = new User();
        if (json.optJSONObject("applier") != null)
            applier.fillOne(json.optJSONObject("applier"));


        setCycle_id(json.optInt("cycle_id"));
        setCycle_status(json.optInt("cycle_status"));
        setCycle_editale(json.optBoolean("cycle_editale"));

        setParent_id(json.optString("parent_id"));
        setParent_name(json.optString("parent_name"));
        setParent_type(json.optInt("parent_type"));
        setAdd_relation(json.optBoolean("add_relation"));

        // custom_data is a string holding JSON array text, not a nested array, so it is parsed
        // separately and only when it is non-empty and starts with an opening bracket; a value
        // holding object text is skipped.
        String customData = json.optString("custom_data");
        if (!customData.isEmpty() && customData.startsWith("[")) {
            try {
                JSONArray customArray = new JSONArray(customData);
                if (customArray.length() > 0) {
                    for (int i = 0; i < customArray.length(); i++) {
                        RecruitCustom c = new RecruitCustom();
                        JSONObject temp = customArray.optJSONObject(i);
                        // Elements that are not JSON objects give null from optJSONObject and are
                        // skipped, so custom can end up shorter than the parsed array.
                        if (temp != null) {
                            c.fillOne(temp);
                            custom.add(c);
                        }
                    }
                }
            } catch (JSONException e) {
                // Malformed text makes the JSONArray constructor throw before any entry is added,
                // so the list is left as it was and the remaining keys are still read.
                e.printStackTrace();
            }
        }

        // Follows the attachment pattern, producing a zero-length array for a missing or empty
        // comment list.
        JSONArray commentArray = json.optJSONArray("comment");
        if (commentArray != null && commentArray.length() > 0) {
            Comment[] comments = new Comment[commentArray.length()];
            for (int i = 0; i < commentArray.length(); i++) {
                comments[i] = new Comment();
                JSONObject obj = commentArray.optJSONObject(i);
                comments[i].fillOne(obj);
            }
            setComment(comments);
        } else {
            setComment(new Comment[0]);
        }
        setShowtype(json.optInt("showtype"));

        // Replaced only when present; with no cycle_model object the earlier value, possibly null,
        // is kept.
        JSONObject cycleModel = json.optJSONObject("cycle_model");
        if (cycleModel != null) {
            CycleModel model = new CycleModel();
            model.fillOne(cycleModel);
            setCycle_model(model);
        }
        setIs_longterm(json.optBoolean("is_longterm"));

        setIs_apply(json.optBoolean("is_apply"));

        // Left unchanged when absent; getApply_settype then supplies a blank one if the field is
        // still null.
        JSONObject appliesettype = json.optJSONObject("apply_settype");
        if (appliesettype != null) {
            TaskCyApplySetType apply_settype = new TaskCyApplySetType();
            apply_settype.fillOne(appliesettype);
            setApply_settype(apply_settype);
        }

        // Only a present experience object replaces the field; otherwise the old value stays and
        // getExperience creates a blank one if it is null.
        JSONObject experienceObject = json.optJSONObject("experience");
        if (experienceObject != null) {
            experience = new Comment();
            experience.fillOne(experienceObject);
            setExperience(experience);
        }
        setExperience_total(json.optInt("experience_total"));
        setIs_expire(json.optBoolean("is_expire"));
        setTask_total(json.optInt("task_total"));
        // Read last; a missing key sets relation to 0.
        setRelation(json.optInt("relation"));

    }
}
