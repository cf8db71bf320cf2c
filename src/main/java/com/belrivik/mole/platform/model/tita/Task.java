/*
 * Models one task, parsed from a Jettison JSONObject by fillOne: dates, name, status and type, two
 * User objects for principal and publisher, parent and subtask fields, permission flags and an
 * experience total. It also keeps client-side state that fillOne never touches: a child task list
 * and the is_open and had_getdata flags. Setters store raw values, while several getters
 * substitute a default on first read and write it back into the field.
 */
package com.belrivik.mole.platform.model.tita;

import com.belrivik.mole.platform.model.dto.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

import org.codehaus.jettison.json.JSONObject;

public class Task implements Serializable {
    private static final long serialVersionUID = -6088488224258222003L;
    private String task_id;
    private String create_date;
    private String deadline;
    private String feed_id;
    private User principal;
    private User publisher;
    private String startdate;
    private int status;
    private String task_name;
    private boolean is_private;
    private int task_type;
    private String parent_id;//父任务ID
    private boolean has_task;//是否拥有子任务
    private int task_total;//子任务总数
    private int cycle_id;//循环任务ID
    private boolean is_expire;//是否延期
    private int experience_total;//获得经验数
    private boolean is_apply;//是否拥有绩效应用权限
    private boolean is_edit_taskstatus;//能否编辑任务状态
    /**
     * Despite the default, fillOne overwrites this from the "is_accept" key, and both setAccept
     * and setIsAccept write it.
     */
    private boolean isAccept = false;// 是否接收，此字段非接口数据中返回
    private boolean editable = false;// 是否拥有编辑权限
    /**
     * This one field has two accessor pairs, isEdit_status/setEdit_status and
     * getEditStatus/setEditStatus; fillOne writes it through setEditStatus from "edit_status".
     */
    private boolean edit_status = false;// 是否拥有修改任务状态权限
    private ArrayList<Task> tasks = new ArrayList<Task>();
    /**
     * is_open and had_getdata start false and change only through their setters, never through
     * fillOne.
     */
    private boolean is_open = false;
    private boolean had_getdata = false;

    public boolean isIs_edit_taskstatus() {
        return is_edit_taskstatus;
    }

    public void setIs_edit_taskstatus(boolean is_edit_taskstatus) {
        this.is_edit_taskstatus = is_edit_taskstatus;
    }

    public void setChildList(ArrayList<Task> tasks) {
        this.tasks = tasks;
    }

    /**
     * An empty list, not only null, is swapped for a new ArrayList, so a caller that set an empty
     * list and keeps adding to its own reference will not see those items here.
     */
    public ArrayList<Task> getChildList() {
        if (tasks == null || tasks.size() <= 0) {
            tasks = new ArrayList<Task>();
        }
        return tasks;
    }

    public boolean isHad_getdata() {
        return had_getdata;
    }

    public void setHad_getdata(boolean had_getdata) {
        this.had_getdata = had_getdata;
    }

    public boolean isIs_open() {
        return is_open;
    }

    public void setIs_open(boolean is_open) {
        this.is_open = is_open;
    }

    public boolean isEdit_status() {
        return edit_status;
    }

    public void setEdit_status(boolean edit_status) {
        this.edit_status = edit_status;
    }

    /**
     * Treats a value TextUtils.isEmpty reports as empty, or the literal text "null", as missing
     * and stores "" back; getTask_id and getFeed_id follow the same rule.
     */
    public String getParent_id() {
        if (TextUtils.isEmpty(parent_id) || parent_id.equals("null")) {
            parent_id = "";
        }
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getTask_id() {
        if (TextUtils.isEmpty(task_id) || task_id.equals("null")) {
            task_id = "";
        }
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public boolean isHas_task() {
        return has_task;
    }

    public void setHas_task(boolean has_task) {
        this.has_task = has_task;
    }

    public int getTask_total() {
        return task_total;
    }

    public void setTask_total(int task_total) {
        this.task_total = task_total;
    }

    public int getCycle_id() {
        return cycle_id;
    }

    public void setCycle_id(int cycle_id) {
        this.cycle_id = cycle_id;
    }

    public boolean isIs_expire() {
        return is_expire;
    }

    public void setIs_expire(boolean is_expire) {
        this.is_expire = is_expire;
    }

    public int getExperience_total() {
        return experience_total;
    }

    public void setExperience_total(int experience_total) {
        this.experience_total = experience_total;
    }

    public void setAccept(boolean isAccept) {
        this.isAccept = isAccept;
    }

    /**
     * Only a Java null is replaced here, so the text "null" is returned as it is; getDeadline,
     * getStartdate and getTask_name behave the same way.
     */
    public String getCreate_date() {
        if (create_date == null) {
            create_date = "";
        }
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getDeadline() {
        if (deadline == null) {
            deadline = "";
        }
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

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
     * Creates and keeps an empty User if none has been set, so callers can read principal fields
     * without a null check; getPublisher does the same for publisher.
     */
    public User getPrincipal() {
        if (principal == null) {
            principal = new User();
        }
        return principal;
    }

    public void setPrincipal(User principal) {
        this.principal = principal;
    }

    public User getPublisher() {
        if (publisher == null) {
            publisher = new User();
        }
        return publisher;
    }

    public void setPublisher(User publisher) {
        this.publisher = publisher;
    }

    public String getStartdate() {
        if (startdate == null) {
            startdate = "";
        }
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTask_name() {
        if (task_name == null) {
            task_name = "";
        }
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public boolean isIs_private() {
        return is_private;
    }

    public void setIs_private(boolean is_private) {
        this.is_private = is_private;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    /**
     * @param isAccept the isAccept to set
     */
    public void setIsAccept(boolean isAccept) {
        this.isAccept = isAccept;
    }

    /**
     * @return the isAccept
     */
    public boolean getIsAccept() {
        return isAccept;
    }

    /**
     * @param editable the editable to set
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * @return the editable
     */
    public boolean getEditable() {
        return editable;
    }

    public void setEditStatus(boolean edit_status) {
        this.edit_status = edit_status;
    }

    public boolean getEditStatus() {
        return edit_status;
    }

    public void setIsApply(boolean is_apply) {
        this.is_apply = is_apply;
    }

    public boolean getIsApply() {
        return is_apply;
    }

    /**
     * Writes every parsed field from jObject using optString, optInt and optBoolean, so a missing
     * key becomes "", 0 or false rather than keeping an earlier value. String values go in raw,
     * and normalization happens later in the getters; for example, if parent_id arrives as the
     * text "null", the field holds it until getParent_id returns "". principal and publisher are
     * always replaced by new User objects before User.fillOne runs on them. tasks, is_open and
     * had_getdata are left as they were.
     */
    public void fillOne(JSONObject jObject) {
        setCreate_date(jObject.optString("create_date"));
        setDeadline(jObject.optString("deadline"));
        setFeed_id(jObject.optString("feed_id"));
        setStartdate(jObject.optString("startdate"));
        setStatus(jObject.optInt("status"));
        setTask_name(jObject.optString("task_name"));
        setIs_private(jObject.optBoolean("is_private"));
        setTask_type(jObject.optInt("task_type"));
        setIsAccept(jObject.optBoolean("is_accept"));
        setEditable(jObject.optBoolean("editable"));
        setEditStatus(jObject.optBoolean("edit_status"));

        principal = new User();
        principal.fillOne(jObject.optJSONObject("principal"));

        publisher = new User();
        publisher.fillOne(jObject.optJSONObject("publisher"));

        setParent_id(jObject.optString("parent_id"));
        setTask_id(jObject.optString("task_id"));
        setHas_task(jObject.optBoolean("has_task"));
        setTask_total(jObject.optInt("task_total"));
        setCycle_id(jObject.optInt("cycle_id"));
        setIs_expire(jObject.optBoolean("is_expire"));
        setExperience_total(jObject.optInt("experience_total"));
        setIsApply(jObject.optBoolean("is_apply"));
        setIs_edit_taskstatus(jObject.optBoolean("is_edit_taskstatus"));

    }
}
