/*
 * Holds one schedule entry filled from JSON by fillThis; equals and hashCode rest solely on
 * scheduleId, so two entries with the same id count as equal in sets and maps even when their
 * names or dates differ.
 */
package com.belrivik.mole.platform.model.tita;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONObject;

public class Schedule implements Serializable {

	private static final long serialVersionUID = 4630873872401188596L;
	private String deadLine;
	private String scheduleId;
	private String scheduleName;
	private String startDate;
	private int scheduleType;

	public String getDeadline() {
		return deadLine;
	}

	public void setDeadline(String deadline) {
		this.deadLine = deadline;
	}

	public String getScheduleId() {
		return scheduleId;
	}

	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}

	public String getSchedule_name() {
		return scheduleName;
	}

	public void setSchedule_name(String schedule_name) {
		this.scheduleName = schedule_name;
	}

	public String getStart_date() {
		return startDate;
	}

	public void setStart_date(String start_date) {
		this.startDate = start_date;
	}

	public int getSchedule_type() {
		return scheduleType;
	}

	public void setSchedule_type(int schedule_type) {
		this.scheduleType = schedule_type;
	}

	@Override
	public int hashCode() {
		// Only scheduleId feeds the hash, which keeps it consistent with equals; a null id gives
		// 31 * 1 + 0 = 31.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((scheduleId == null) ? 0 : scheduleId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (null == obj) {
			return false;
		} else if (getClass() != obj.getClass()) {
			return false;
		} else {
			Schedule other = (Schedule) obj;
			// Two null ids count as equal, and a null id never equals a non-null one.
			if (scheduleId == null) {
				if (other.scheduleId != null) {
					return false;
				}
			} else if (!scheduleId.equals(other.scheduleId)) {
				return false;
			}
			return true;
		}
	}

	/**
	 * The id is read under the key scheduleId while the other keys are snake_case; the accessors
	 * for name, start date and type also use snake_case names although the fields are camelCase.
	 */
	public void fillThis(JSONObject rootO) {
		setDeadline(rootO.optString("deadline")==null?"":rootO.optString("deadline"));
		setSchedule_name(rootO.optString("schedule_name"));
		setScheduleId(rootO.optString("scheduleId"));
		setStart_date(rootO.optString("start_date"));
		setSchedule_type(rootO.optInt("schedule_type"));
	}

}
