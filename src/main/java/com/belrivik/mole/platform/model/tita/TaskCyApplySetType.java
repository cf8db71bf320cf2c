/*
 * Holds six approval flags for task changes, each an int read from the JSON key of the same name.
 * fillOne is the only writer, so an unfilled instance reports 0 for every flag.
 */
package com.belrivik.mole.platform.model.tita;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONObject;

/**
 * 任务各项修改是否需要审批：值为 1 表示该项（名称、描述、标签、日期、删除、状态）的修改需审批。
 */
public class TaskCyApplySetType implements Serializable {
	private static final long serialVersionUID = 1L;
	private int name;
	private int description;
	/**
	 * The JSON key is also spelled "lable"; fillOne reads it by that exact string.
	 */
	private int lable;
	private int date;
	private int delete;
	private int status;

	public int getName() {
		return name;
	}

	public int getDescription() {
		return description;
	}

	public int getLable() {
		return lable;
	}

	public int getDate() {
		return date;
	}

	public int getDelete() {
		return delete;
	}

	public int getStatus() {
		return status;
	}

	/**
	 * Missing keys read as 0, so that change needs no approval.
	 */
	public void fillOne(JSONObject json) {
		// Each call overwrites all six flags, so a second fill replaces, not merges, the first.
		name = json.optInt("name");
		description = json.optInt("description");
		lable = json.optInt("lable");
		date = json.optInt("date");
		delete = json.optInt("delete");
		status = json.optInt("status");
	}
}
