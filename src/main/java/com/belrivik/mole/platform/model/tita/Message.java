/*
 * Holds one message with its sender and recipient as nested User objects, filled from a JSON
 * object by fillOne, which hands the two user objects to User.fillOne. Most string getters, and
 * both user getters, replace null with an empty value and keep it, so callers rarely see null. The
 * exception is message_key, which is returned as stored.
 */
package com.belrivik.mole.platform.model.tita;

import org.codehaus.jettison.json.JSONObject;

public class Message {
	private String message_key;
	private int app_id;
	private String app_name;
	private int app_type;
	private String content;
	private User from_user;
	private int message_type_id;
	private String message_type_name;
	private String send_time;
	private int tenant_id;
	private User to_user;
	public String getMessage_key() {
		return message_key;
	}
	public void setMessage_key(String message_key) {
		this.message_key = message_key;
	}
	public int getApp_id() {
		return app_id;
	}
	public void setApp_id(int app_id) {
		this.app_id = app_id;
	}
	public String getApp_name() {
		if(app_name == null)
			app_name = "";
		return app_name;
	}
	public void setApp_name(String app_name) {
		this.app_name = app_name;
	}
	public int getApp_type() {
		return app_type;
	}
	public void setApp_type(int app_type) {
		this.app_type = app_type;
	}
	public String getContent() {
		if(content == null)
			content = "";
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	/**
	 * Creates and stores an empty User on first read, so later calls return the same instance and
	 * any changes made to it persist.
	 */
	public User getFrom_user() {
		if(from_user == null)
			from_user = new User();
		return from_user;
	}
	public void setFrom_user(User from_user) {
		this.from_user = from_user;
	}
	public int getMessage_type_id() {
		return message_type_id;
	}
	public void setMessage_type_id(int message_type_id) {
		this.message_type_id = message_type_id;
	}
	public String getMessage_type_name() {
		if(message_type_name == null)
			message_type_name = "";
		return message_type_name;
	}
	public void setMessage_type_name(String message_type_name) {
		this.message_type_name = message_type_name;
	}
	public String getSend_time() {
		if(send_time== null)
			send_time = "" ;
		return send_time;
	}
	public void setSend_time(String send_time) {
		this.send_time = send_time;
	}
	public int getTenant_id() {
		return tenant_id;
	}
	public void setTenant_id(int tenant_id) {
		this.tenant_id = tenant_id;
	}
	public User getTo_user() {
		if(to_user == null)
			to_user = new User();
		return to_user;
	}
	public void setTo_user(User to_user) {
		this.to_user = to_user;
	}
	
	public void fillOne(JSONObject j)
	{
		// Missing string keys come back from optString as "", and missing numbers as 0.
		setMessage_key(j.optString("message_key"));
		setApp_id(j.optInt("app_id"));
		setApp_name(j.optString("app_name"));
		setApp_type(j.optInt("app_type"));
		setContent(j.optString("content"));
		// A fresh User is assigned before the key is checked. After fillOne, from_user is never
		// null, and any earlier sender is dropped even when the JSON has no "from_user".
		from_user = new User();
		if(j.optJSONObject("from_user") != null)
		{
			from_user.fillOne(j.optJSONObject("from_user"));
		}
		setMessage_type_id(j.optInt("message_type_id"));
		setMessage_type_name(j.optString("message_type_name"));
		setSend_time(j.optString("send_time"));
		setTenant_id(j.optInt("tenant_id"));
		// Same pattern as the sender: to_user is replaced by a new User, which is filled only when
		// "to_user" is a JSON object.
		to_user = new User();
		if(j.optJSONObject("to_user") != null)
		{
			to_user.fillOne(j.optJSONObject("to_user"));
		}
	}
}
