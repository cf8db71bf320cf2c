/*
 * Models one work item with dates, status, owner and counters, plus the principal and the
 * applicant as nested User objects. fillOne maps JSON keys onto fields and builds a new User for
 * principar and applyer only when those objects are present. statusName, statusBgRes, isDeadLine,
 * isSelect, is_recreate and recreate_workid are never read from JSON, so they keep whatever a
 * caller set. Getters for Strings and Users replace null with an empty value and store it.
 */
package com.belrivik.mole.platform.model.tita;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONObject;

/**
 * 作战室model
 */
public class Work implements Serializable {

    private static final long serialVersionUID = -9011903573895384418L;
    private String application_source;
    /**
     * Dates are kept as the raw strings from JSON and are never parsed, so their format is
     * whatever was received; a missing key gives an empty string.
     */
    private String create_date;
    private String description;
    private String end_date;
    /**
     * is_visible is an int, not a boolean, and becomes 0 when the key is missing.
     */
    private int is_visible;
    private int principal_id;
    private String start_date;
    private int status;
    /**
     * statusBgRes and statusName are not filled from JSON; a caller must set them, otherwise they
     * stay 0 and null.
     */
    private int statusBgRes;
    private String statusName;
    private boolean isDeadLine;
    private int tenant_id;
    private int user_id;
    private int work_id;
    private String work_name;
    private int relation;
    private int remind;
    /**
     * fillOne assigns a newly built User here rather than updating the existing one, so references
     * taken earlier keep the old data.
     */
    private User principar;
    private int members_total;
    private int trend_total;
    private int task_total;
    private int attachment_total;
    private User applyer;
    private int apply_state;
    private int apply_userid;
    /**
     * is_recreate and recreate_workid are likewise set only through their setters; fillOne leaves
     * them as they were.
     */
    private boolean is_recreate = false;
    private int recreate_workid;
    /**
     * isSelect is per-instance selection state outside the JSON mapping and starts as false.
     */
    private boolean isSelect = false;

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setIsDeadLine(boolean isDeadLine) {
        this.isDeadLine = isDeadLine;
    }

    public boolean getIsDeadLine() {
        return isDeadLine;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public int getRecreate_workid() {
        return recreate_workid;
    }

    public void setRecreate_workid(int recreate_workid) {
        this.recreate_workid = recreate_workid;
    }


    public boolean isIs_recreate() {
        return is_recreate;
    }

    public void setIs_recreate(boolean is_recreate) {
        this.is_recreate = is_recreate;
    }

    public int getAttachment_total() {
        return attachment_total;
    }

    public void setAttachment_total(int attachment_total) {
        this.attachment_total = attachment_total;
    }

    public int getApply_state() {
        return apply_state;
    }

    public void setApply_state(int apply_state) {
        this.apply_state = apply_state;
    }

    public int getApply_userid() {
        return apply_userid;
    }

    public void setApply_userid(int apply_userid) {
        this.apply_userid = apply_userid;
    }

    /**
     * Lazily creates and keeps a blank User, so callers get a non-null applicant even when the
     * JSON had none.
     */
    public User getApplyer() {
        if (applyer == null) {
            applyer = new User();
        }
        return applyer;
    }

    public void setApplyer(User applyer) {
        this.applyer = applyer;
    }

    /**
     * This is a second accessor pair for attachment_total under another spelling. Both pairs read
     * and write the same field, and fillOne uses this one.
     */
    public int getAttchment_total() {
        return attachment_total;
    }

    public void setAttchment_total(int attachment_total) {
        this.attachment_total = attachment_total;
    }

    public int getMembers_total() {
        return members_total;
    }

    public void setMembers_total(int members_total) {
        this.members_total = members_total;
    }

    public int getTask_total() {
        return task_total;
    }

    public void setTask_total(int task_total) {
        this.task_total = task_total;
    }

    public int getTrend_total() {
        return trend_total;
    }

    public void setTrend_total(int trend_total) {
        this.trend_total = trend_total;
    }

    public User getPrincipar() {
        if (principar == null) {
            principar = new User();
        }
        return principar;
    }

    public void setPrincipar(User principar) {
        this.principar = principar;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public int getRemind() {
        return remind;
    }

    public void setRemind(int remind) {
        this.remind = remind;
    }

    /**
     * Writes the empty string back on the first read of a null value; the other String getters in
     * this class do the same.
     */
    public String getApplication_source() {
        if (application_source == null) {
            application_source = "";
        }
        return application_source;
    }

    public void setApplication_source(String application_source) {
        this.application_source = application_source;
    }

    public String getCreate_date() {
        if (create_date == null) {
            create_date = "";
        }
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getDescription() {
        if (description == null) {
            description = "";
        }
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEnd_date() {
        if (end_date == null) {
            end_date = "";
        }
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public int getIs_visible() {
        return is_visible;
    }

    public void setIs_visible(int is_visible) {
        this.is_visible = is_visible;
    }

    public int getPrincipal_id() {
        return principal_id;
    }

    public void setPrincipal_id(int principal_id) {
        this.principal_id = principal_id;
    }

    public String getStart_date() {
        if (start_date == null) {
            start_date = "";
        }
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTenant_id() {
        return tenant_id;
    }

    public void setTenant_id(int tenant_id) {
        this.tenant_id = tenant_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getWork_id() {
        return work_id;
    }

    public void setWork_id(int work_id) {
        this.work_id = work_id;
    }

    public String getWork_name() {
        if (work_name == null) {
            work_name = "";
        }
        return work_name;
    }

    public void setWork_name(String work_name) {
        this.work_name = work_name;
    }

    /**
     * Every scalar field is overwritten on each call, with optString giving "" and optInt giving 0
     * for missing keys; a null json throws NullPointerException.
     */
    public void fillOne(JSONObject json) {
        this.setApplication_source(json.optString("application_source"));
        this.setCreate_date(json.optString("create_date"));
        this.setDescription(json.optString("description"));
        this.setEnd_date(json.optString("end_date"));
        this.setIs_visible(json.optInt("is_visible"));
        this.setPrincipal_id(json.optInt("principal_id"));
        this.setStart_date(json.optString("start_date"));
        this.setStatus(json.optInt("status"));
        this.setTenant_id(json.optInt("tenant_id"));
        this.setUser_id(json.optInt("user_id"));
        this.setWork_id(json.optInt("work_id"));
        this.setWork_name(json.optString("work_name"));
        this.setRelation(json.optInt("relation"));
        this.setRemind(json.optInt("remind"));
        // principar and applyer are replaced only when present. Refilling a reused Work from JSON
        // without principar keeps the earlier principal User; on a new Work the field stays null
        // until getPrincipar creates a blank one.
        JSONObject principar = json.optJSONObject("principar");
        if (principar != null) {
            User user = new User();
            user.fillOne(principar);
            this.setPrincipar(user);
        }

        this.setMembers_total(json.optInt("members_total"));
        this.setTrend_total(json.optInt("trend_total"));
        this.setTask_total(json.optInt("task_total"));
        // Reads "attachment_total" and stores it through the alternate-spelling setter, which
        // writes the same field as setAttachment_total.
        this.setAttchment_total(json.optInt("attachment_total"));
        this.setApply_state(json.optInt("apply_state"));
        this.setApply_userid(json.optInt("apply_userid"));
        JSONObject applyer = json.optJSONObject("applyer");
        if (applyer != null) {
            User user = new User();
            user.fillOne(applyer);
            this.setApplyer(user);
        }
    }

    public int getStatusBgRes() {
        return statusBgRes;
    }

    public void setStatusBgRes(int statusBgRes) {
        this.statusBgRes = statusBgRes;
    }
}
