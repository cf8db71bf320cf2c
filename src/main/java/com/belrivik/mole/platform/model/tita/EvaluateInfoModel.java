/*
 * Extends EvaluateModel with more fields for one item and overrides fillOne to read its own keys
 * from a JSONObject. The override does not call super.fillOne, so it leaves the inherited
 * evaluate_* fields untouched.
 */
package com.belrivik.mole.platform.model.tita;

import org.codehaus.jettison.json.JSONObject;

public class EvaluateInfoModel extends EvaluateModel {
	private static final long serialVersionUID = 1713250123952864566L;
	public String remark;
	public int type;
	/**
	 * value starts as "0", and getValue restores "0" whenever it is null or the literal text
	 * "null".
	 */
	public String value = "0";
	public int ctype;
	public int lvl;
	public int goal; // 目标
	public String name;
	public int order;
	public boolean is_create = false;

	public boolean isIs_create() {
		return is_create;
	}

	public void setIs_create(boolean is_create) {
		this.is_create = is_create;
	}

	public String getRemark() {
		// The literal text "null" is treated like null and replaced by "". fillOne never sets
		// remark or is_create.
		if (remark == null || "null".equals(remark))
			remark = "";
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getValue() {
		if (value == null || value.equals("null")) {
			value = "0";
		}
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public int getCtype() {
		return ctype;
	}

	public void setCtype(int ctype) {
		this.ctype = ctype;
	}

	public int getLvl() {
		return lvl;
	}

	public void setLvl(int lvl) {
		this.lvl = lvl;
	}

	public int getGoal() {
		return goal;
	}

	public void setGoal(int goal) {
		this.goal = goal;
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

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	/**
	 * optString returns "" for a missing "value" key, and getValue does not map that back to "0".
	 * For example, {"type":1} leaves value and name as "" and the other ints at 0.
	 */
	@Override
	public void fillOne(JSONObject jsonObject) {

		setType(jsonObject.optInt("type"));
		setValue(jsonObject.optString("value"));
		setCtype(jsonObject.optInt("ctype"));
		setLvl(jsonObject.optInt("lvl"));
		setGoal(jsonObject.optInt("goal"));
		setName(jsonObject.optString("name"));
		setOrder(jsonObject.optInt("order"));

	}

}
