/*
 * Holds one application request with its approver as a nested User, plus work fields that fillOne
 * reads only for one app type. fillOne overwrites the common fields on every call, builds a fresh
 * approver, and then adds the work fields when app_type is 2. Getters replace a null String with
 * "" and a null approver with a new User and store the result. Every field is public, though, so
 * direct reads can still see null.
 */
package com.belrivik.mole.platform.model.tita;

import com.belrivik.mole.platform.model.dto.TextUtils;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONObject;

/** 
 * 申请信息 
 */
public class ApplyModel implements Serializable {

	private static final long serialVersionUID = -7105452252008526871L;
	
	public String work_id;
	public String work_name;
	public String addwork_startdate;
	public String addwork_enddate;
	public String addwork_principlename;
	public String addwork_paticipatesname;
	
	/**
	 * Like the other String getters, this stores "" in the field on the first null read, so the
	 * field itself changes.
	 */
	public String getWork_name() {
		if (work_name == null) {
			work_name = "";
		}
		return work_name;
	}

	public void setWork_name(String work_name) {
		this.work_name = work_name;
	}

	public String getAddwork_startdate() {
		if (addwork_startdate == null) {
			addwork_startdate = "";
		}
		return addwork_startdate;
	}

	public void setAddwork_startdate(String addwork_startdate) {
		this.addwork_startdate = addwork_startdate;
	}

	public String getAddwork_enddate() {
		if (addwork_enddate == null) {
			addwork_enddate = "";
		}
		return addwork_enddate;
	}

	public void setAddwork_enddate(String addwork_enddate) {
		this.addwork_enddate = addwork_enddate;
	}

	public String getAddwork_principlename() {
		if (addwork_principlename == null) {
			addwork_principlename = "";
		}
		return addwork_principlename;
	}

	public void setAddwork_principlename(String addwork_principlename) {
		this.addwork_principlename = addwork_principlename;
	}

	public String getAddwork_paticipatesname() {
		if (addwork_paticipatesname == null) {
			addwork_paticipatesname = "";
		}
		return addwork_paticipatesname;
	}

	public void setAddwork_paticipatesname(String addwork_paticipatesname) {
		this.addwork_paticipatesname = addwork_paticipatesname;
	}



	public String getWork_id() {
		if (work_id == null) {
			work_id = "";
		}
		return work_id;
	}

	public void setWork_id(String work_id) {
		this.work_id = work_id;
	}

	/**
	 * is_selected and class_type are never set by fillOne, so refilling an object keeps their
	 * current values.
	 */
	public boolean is_selected = false;

    /** 申请日期 */ 
    public String apply_date;
    /** 申请Id */ 
    public int apply_id;
    /** 申请状态 */ 
    public int apply_state;
    /** 申请类型 */ 
    public int apply_type;
    /** 审批人 */ 
    public User approver;
    /** 审批人Id */ 
    public int approver_id;
    /** 申请内容 */ 
    public String content;
    /** 申请时间 */ 
    public String create_date;
    /** 是否可编辑 */ 
    public boolean is_editable;
    /** 计划ID */ 
    public String plan_id;
    /** 计划名称 */ 
    public String plan_name;
    /** 申请原因 */ 
    public String reason;

    
    /**
     * Not read from JSON; it starts at 0 and changes only through the setter or direct field
     * access.
     */
    public int class_type = 0;
    
	public int getClass_type() {
		return class_type;
	}

	public void setClass_type(int class_type) {
		this.class_type = class_type;
	}

	public boolean isIs_selected() {
		return is_selected;
	}

	public void setIs_selected(boolean is_selected) {
		this.is_selected = is_selected;
	}

	public String getApply_date() {
    	if (apply_date == null) {
			apply_date = "";
		}
		return apply_date;
	}

	public void setApply_date(String apply_date) {
		this.apply_date = apply_date;
	}

	public int getApply_id() {
		return apply_id;
	}

	public void setApply_id(int apply_id) {
		this.apply_id = apply_id;
	}

	public int getApply_state() {
		return apply_state;
	}

	public void setApply_state(int apply_state) {
		this.apply_state = apply_state;
	}

	public int getApply_type() {
		return apply_type;
	}

	public void setApply_type(int apply_type) {
		this.apply_type = apply_type;
	}

	/**
	 * A User is created and stored when none is set, so the same instance is returned afterwards.
	 */
	public User getApprover() {
		if (approver == null) {
			approver = new User();
		}
		return approver;
	}

	public void setApprover(User approver) {
		this.approver = approver;
	}

	public int getApprover_id() {
		return approver_id;
	}

	public void setApprover_id(int approver_id) {
		this.approver_id = approver_id;
	}

	public String getContent() {
		// Besides values that TextUtils.isEmpty reports empty, the literal text "null" also
		// becomes "". That text is what optString returns when the JSON value is null.
		if (TextUtils.isEmpty(content) || content.equals("null")) {
			content = "";
		}
		return content;
	}

	public void setContent(String content) {
		this.content = content;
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

	public boolean isIs_editable() {
		return is_editable;
	}

	public void setIs_editable(boolean is_editable) {
		this.is_editable = is_editable;
	}

	public String getPlan_id() {
		if (plan_id == null) {
			plan_id = "";
		}
		return plan_id;
	}

	public void setPlan_id(String plan_id) {
		this.plan_id = plan_id;
	}

	public String getPlan_name() {
		if (plan_name == null) {
			plan_name = "";
		}
		return plan_name;
	}

	public void setPlan_name(String plan_name) {
		this.plan_name = plan_name;
	}

	public String getReason() {
		if (reason == null) {
			reason = "";
		}
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	/**
	 * Requires a non-null jsonObject. The app_type argument, not any field of this object, decides
	 * whether the work fields are read. With 2, all six are set, e.g. a missing "work_name"
	 * becomes "". With any other value they keep their previous values, which are null on a new
	 * object.
	 */
	public void fillOne(JSONObject jsonObject, int app_type) {
		
		setApply_state(jsonObject.optInt("apply_state"));
		setApply_type(jsonObject.optInt("apply_type"));
		// The approver is replaced before the JSON is checked, so an older approver never survives
		// a refill. Without an "approver" object, the result is a newly constructed User that is
		// not filled from JSON.
		this.approver = new User();
		JSONObject outApprove = jsonObject.optJSONObject("approver");
		if (outApprove != null) {
			this.approver.fillOne(outApprove);
		}
		setApply_date(jsonObject.optString("apply_date"));
		setApply_id(jsonObject.optInt("apply_id"));
		setApprover_id(jsonObject.optInt("approver_id"));
		setContent(jsonObject.optString("content"));
		setCreate_date(jsonObject.optString("create_date"));
		// An absent or non-boolean "is_editable" gives false.
		setIs_editable(jsonObject.optBoolean("is_editable", false));
		setPlan_id(jsonObject.optString("plan_id"));
		setPlan_name(jsonObject.optString("plan_name"));
		setReason(jsonObject.optString("reason"));
		// 工作类申请带有工作相关字段
		if (app_type == 2) {
			setWork_id(jsonObject.optString("work_id"));
			setWork_name(jsonObject.optString("work_name"));
			setAddwork_startdate(jsonObject.optString("addwork_startdate"));
			setAddwork_enddate(jsonObject.optString("addwork_enddate"));
			setAddwork_principlename(jsonObject.optString("addwork_principlename"));
			setAddwork_paticipatesname(jsonObject.optString("addwork_paticipatesname"));
		}
	
		
	}

}
