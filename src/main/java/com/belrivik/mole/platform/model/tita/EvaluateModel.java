/*
 * Holds one evaluation's type, value, goal and evaluating User, loaded from a JSONObject by
 * fillOne and extended by EvaluateInfoModel. The user and value getters create and store defaults
 * when the field is null.
 */
package com.belrivik.mole.platform.model.tita;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONObject;

public class EvaluateModel implements Serializable {

	private static final long serialVersionUID = 957838630951875682L;
	public int evaluate_type;
	public User evaluate_user;
	public String evaluate_value;
	public int evaluate_goal;

	public int getEvaluate_type() {
		return evaluate_type;
	}

	public void setEvaluate_type(int evaluate_type) {
		this.evaluate_type = evaluate_type;
	}

	public User getEvaluate_user() {
		if (evaluate_user == null) {
			evaluate_user = new User();
		}
		return evaluate_user;
	}

	public void setEvaluate_user(User evaluate_user) {
		this.evaluate_user = evaluate_user;
	}

	public void setEvaluateGoal(int evaluate_goal) {
		this.evaluate_goal = evaluate_goal;
	}

	public int getEvaluateGoal() {
		return this.evaluate_goal;
	}

	public String getEvaluate_value() {
		if (evaluate_value == null) {
			evaluate_value = "";
		}
		return evaluate_value;
	}

	public void setEvaluate_value(String evaluate_value) {
		this.evaluate_value = evaluate_value;
	}

	public void fillOne(JSONObject jsonObject) {

		setEvaluate_type(jsonObject.optInt("evaluate_type"));
		setEvaluate_value(jsonObject.optString("evaluate_value"));
		setEvaluateGoal(jsonObject.optInt("evaluate_goal"));
		// The user is replaced only when "evaluate_user" holds an object; otherwise any earlier
		// user stays. fillOne always overwrites the scalar fields, but not the user.
		if (jsonObject.optJSONObject("evaluate_user") != null) {
			evaluate_user = new User();
			evaluate_user.fillOne(jsonObject.optJSONObject("evaluate_user"));
		}

	}
}
