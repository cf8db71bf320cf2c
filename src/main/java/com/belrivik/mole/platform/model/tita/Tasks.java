package com.belrivik.mole.platform.model.tita;

import java.io.Serializable;
import java.util.ArrayList;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

/**
 * 任务列表的一页，由 fillOne 从 "tasks" 数组填充。
 */
public class Tasks implements Serializable {
	private static final long serialVersionUID = 1L;
	private ArrayList<Task> tasks;

	/**
	 * Never null: an unfilled or empty list reads as an empty list.
	 */
	public ArrayList<Task> getTasks() {
		if (tasks == null) {
			tasks = new ArrayList<Task>();
		}
		return tasks;
	}

	/**
	 * Non-object entries of "tasks" are skipped. A missing array leaves an empty list.
	 */
	public void fillOne(JSONObject json) {
		tasks = new ArrayList<Task>();
		JSONArray jsonArray = json.optJSONArray("tasks");
		if (jsonArray != null) {
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject obj = jsonArray.optJSONObject(i);
				if (obj != null) {
					Task task = new Task();
					task.fillOne(obj);
					tasks.add(task);
				}
			}
		}
	}
}
