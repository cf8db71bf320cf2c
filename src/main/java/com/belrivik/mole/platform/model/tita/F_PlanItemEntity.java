/*
 * Holds a plan listing result: a flag, a message, a total and two PlanItem arrays, which fillOne
 * reads from "entites" and "monthplan_entites". After fillOne both arrays are non-null, but before
 * it the array getters return null.
 */
package com.belrivik.mole.platform.model.tita;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

public class F_PlanItemEntity implements Serializable {

	private static final long serialVersionUID = 5271780654357509134L;
	public boolean result;

	public String message;
	public int total;

	public PlanItem[] entites;

	public PlanItem[] monthplan;

	public boolean getResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public PlanItem[] getEntites() {
		return entites;
	}

	public void setEntites(PlanItem[] entites) {
		this.entites = entites;
	}

	public PlanItem[] getMonthplan() {
		return monthplan;
	}

	public void setMonthplan(PlanItem[] monthplan) {
		this.monthplan = monthplan;
	}

	public String getMessage() {
		if (message == null) {
			this.message = "";
		}
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void fillOne(JSONObject jsonObject) {
		setTotal(jsonObject.optInt("total"));
		setMessage(jsonObject.optString("message"));
		setResult(jsonObject.optBoolean("result"));

		JSONArray idjarray = jsonObject.optJSONArray("entites");
		if (idjarray != null && idjarray.length() > 0) {
			// Each JSON element gets one slot, and an element that is not an object still gets an
			// unfilled PlanItem, so the lengths always match. For example, [{...},7] gives two
			// items.
			PlanItem[] array = new PlanItem[idjarray.length()];
			for (int i = 0; i < idjarray.length(); i++) {
				PlanItem item = new PlanItem();
				if (idjarray.optJSONObject(i) != null) {
					item.fillOne(idjarray.optJSONObject(i));
				}
				array[i] = item;
			}
			setEntites(array);
		} else {
			setEntites(new PlanItem[0]);
		}

		// The month plan is read from the key "monthplan_entites", not "monthplan".
		JSONArray mjarray = jsonObject.optJSONArray("monthplan_entites");
		if (mjarray != null && mjarray.length() > 0) {
			PlanItem[] array = new PlanItem[mjarray.length()];
			for (int i = 0; i < mjarray.length(); i++) {
				PlanItem item = new PlanItem();
				if (mjarray.optJSONObject(i) != null) {
					item.fillOne(mjarray.optJSONObject(i));
				}
				array[i] = item;
				setMonthplan(array);
			}
		} else {
			setMonthplan(new PlanItem[0]);
		}

	}

}
