/*
 * Holds one work-time record that fillOne fills from a JSON object by copying eleven keys into the
 * public fields through the setters. Every String getter turns a null field into an empty string
 * and stores it, so reads through getters never see null, while direct field reads still can.
 */
package com.belrivik.mole.platform.model.tita;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONObject;

public class WorkTimeModel implements Serializable {

	/**
	 * Fixed serialization version identifier, checked when instances are deserialized.
	 */
	private static final long serialVersionUID = 6260486375627807617L;

	public String worktime_id;

	public String feed_id;

	public String description;

	public String file_url;

	public String worktime;

	public boolean editable;

	public int hour;

	public int minute;

	public String name;

	public String obj_id;

	public String time;

	public String getFeed_id() {
		// The empty string is written back into the field, so after this call a direct read of
		// feed_id also returns an empty string rather than null.
		if (feed_id == null) {
			feed_id = "";
		}
		return feed_id;
	}

	public void setFeed_id(String feed_id) {
		this.feed_id = feed_id;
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

	public String getFile_url() {
		if (file_url == null) {
			file_url = "";
		}
		return file_url;
	}

	public void setFile_url(String file_url) {
		this.file_url = file_url;
	}

	public String getWorktime() {
		if (worktime == null) {
			worktime = "";
		}
		return worktime;
	}

	public void setWorktime(String worktime) {
		this.worktime = worktime;
	}

	public boolean isEditable() {
		return editable;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public int getHour() {
		return hour;
	}

	public void setHour(int hour) {
		this.hour = hour;
	}

	public int getMinute() {
		return minute;
	}

	public void setMinute(int minute) {
		this.minute = minute;
	}

	public String getName() {
		if (name == null) {
			name = "";
		}
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getObj_id() {
		if (obj_id == null) {
			obj_id = "";
		}
		return obj_id;
	}

	public void setObj_id(String obj_id) {
		this.obj_id = obj_id;
	}

	public String getTime() {
		if (time == null) {
			time = "";
		}
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void fillOne(JSONObject json) {
		// The JSON key id, not worktime_id, supplies the worktime_id field.
		setWorktime_id(json.optString("id"));
		// The optX lookups return the JSON library's defaults for absent keys instead of throwing,
		// so a partial object still sets every field.
		setEditable(json.optBoolean("editable"));
		setHour(json.optInt("hour"));
		setMinute(json.optInt("minute"));
		setName(json.optString("name"));
		setObj_id(json.optString("obj_id"));
		setTime(json.optString("time"));
		setWorktime(json.optString("worktime"));
		setFeed_id(json.optString("feed_id"));
		setDescription(json.optString("description"));
		setFile_url(json.optString("file_url"));
	}

	public String getWorktime_id() {
		if (worktime_id == null) {
			worktime_id = "";
		}
		return worktime_id;
	}

	public void setWorktime_id(String worktime_id) {
		this.worktime_id = worktime_id;
	}

}
