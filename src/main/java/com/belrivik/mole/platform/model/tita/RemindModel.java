/*
 * Holds a reminder as a flat record without recipient lists, filled from a JSON object by fillOne,
 * whose keys match the field names. Id and ObjectType are numbers here, so they are read with
 * optInt rather than as strings.
 */
package com.belrivik.mole.platform.model.tita;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONObject;

/**提醒model*/
public class RemindModel implements Serializable{

	private static final long serialVersionUID = 1581460912279554351L;
	private String ActivateDate;
	private String AppId;
	private String Content;
	private String CycType;
	private String CycTypeDate;
	private int Id;
	private String ObjectId;
	private String ObjectName;
	private int ObjectType;
	private int Status;
	private int Type;
	/**
	 * The String getters replace only a real null with "" and keep it in the field; unlike
	 * RemindDetail, they pass the literal text "null" through unchanged.
	 */
	public String getActivateDate() {
		if(ActivateDate == null)
			ActivateDate = "";
		return ActivateDate;
	}
	public void setActivateDate(String activateDate) {
		ActivateDate = activateDate;
	}
	public String getAppId() {
		if(AppId == null)
			AppId = "";
		return AppId;
	}
	public void setAppId(String appId) {
		AppId = appId;
	}
	public String getContent() {
		if(Content == null)
			Content = "";
		return Content;
	}
	public void setContent(String content) {
		Content = content;
	}
	public String getCycType() {
		if(CycType == null)
			CycType = "";
		return CycType;
	}
	public void setCycType(String cycType) {
		CycType = cycType;
	}
	public String getCycTypeDate() {
		if(CycTypeDate == null)
			CycTypeDate = "";
		return CycTypeDate;
	}
	public void setCycTypeDate(String cycTypeDate) {
		CycTypeDate = cycTypeDate;
	}
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public String getObjectId() {
		if(ObjectId == null)
			ObjectId = "";
		return ObjectId;
	}
	public void setObjectId(String objectId) {
		ObjectId = objectId;
	}
	public String getObjectName() {
		if(ObjectName == null)
			ObjectName = "";
		return ObjectName;
	}
	public void setObjectName(String objectName) {
		ObjectName = objectName;
	}
	public int getObjectType() {
		return ObjectType;
	}
	public void setObjectType(int objectType) {
		ObjectType = objectType;
	}
	public int getStatus() {
		return Status;
	}
	public void setStatus(int status) {
		Status = status;
	}
	public int getType() {
		return Type;
	}
	public void setType(int type) {
		Type = type;
	}
	/**
	 * Every setter runs on each call, so a reused instance keeps nothing from before; a missing
	 * numeric key gives 0, a missing string key gives "", and an Id sent as text that is not a
	 * number also becomes 0.
	 */
	public void fillOne(JSONObject data) {
		setType(data.optInt("Type"));
		setStatus(data.optInt("Status"));
		setObjectType(data.optInt("ObjectType"));
		setObjectName(data.optString("ObjectName"));
		setObjectId(data.optString("ObjectId"));
		setId(data.optInt("Id"));
		setActivateDate(data.optString("ActivateDate"));
		setAppId(data.optString("AppId"));
		setContent(data.optString("Content"));
		setCycType(data.optString("CycType"));
		setCycTypeDate(data.optString("CycTypeDate"));
	}
	
	
	

}
