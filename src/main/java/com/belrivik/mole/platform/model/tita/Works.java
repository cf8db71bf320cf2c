/*
 * Parses a list of work records: fillOne reads the total count and turns each element of the
 * entites array into a Work filled by its own fillOne.
 */
package com.belrivik.mole.platform.model.tita;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

public class Works implements Serializable {
	private static final long serialVersionUID = 1L;
	public int total;
	public Work[] entites;

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public Work[] getEntites() {
		if (entites == null) {
			entites = new Work[0];
		}
		return entites;
	}

	public void setEntites(Work[] entites) {
		this.entites = entites;
	}

	public void fillOne(JSONObject json) {
		this.setTotal(json.optInt("total"));
		JSONArray jsonArray = json.optJSONArray("entites");
		// A missing or empty array gives a zero-length array, not null, matching what getEntites
		// returns for an unset field.
		if (jsonArray != null && jsonArray.length() > 0) {
			int size = jsonArray.length();
			Work[] mworks = new Work[size];
			for (int i = 0; i < size; i++) {
				mworks[i] = new Work();
				mworks[i].fillOne(jsonArray.optJSONObject(i));
			}
			setEntites(mworks);
		} else {
			setEntites(new Work[0]);
		}
	}
}
