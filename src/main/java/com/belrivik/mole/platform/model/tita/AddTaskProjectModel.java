/*
 * Collects three lists of Work entries from the JSON keys "p_entites", "j_entites" and
 * "f_entites", one array field per key, filled through fillOne and read through the getters.
 * fillOne replaces a list only when its key is present, so a key missing from a later object keeps
 * the earlier list. Each getter stores an empty array in place of null, so reads never return
 * null.
 */
package com.belrivik.mole.platform.model.tita;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

public class AddTaskProjectModel implements Serializable {

	private static final long serialVersionUID = 8312294533121617274L;

	private Work[] p_entites;
	private Work[] j_entites;
	private Work[] f_entites;
	
	public void setP_entites(Work[] p_entites) {
		this.p_entites = p_entites;
	}
	public Work[] getP_entites() {
		// The empty array is kept in the field, so later calls return that same instance until a
		// setter replaces it.
		if (p_entites == null) {
			p_entites = new Work[0];
		}
		return p_entites;
	}
	public void setJ_entites(Work[] j_entites) {
		this.j_entites = j_entites;
	}
	public Work[] getJ_entites() {
		if (j_entites == null) {
			j_entites = new Work[0];
		}
		return j_entites;
	}
	public void setF_entites(Work[] f_entites) {
		this.f_entites = f_entites;
	}
	public Work[] getF_entites() {
		if (f_entites == null) {
			f_entites = new Work[0];
		}
		return f_entites;
	}
	
	public void fillOne(JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		// A present key whose value is not an array, or is an empty array, resets that list to
		// zero length. For [{...}, 7] two Works are made, and the second keeps its defaults
		// because only object elements are passed to Work.fillOne.
		if (jsonObject.has("p_entites")) {
			
			JSONArray jsonArray = jsonObject.optJSONArray("p_entites");
			
			if (jsonArray != null && jsonArray.length() > 0) {
				
				Work[] works = new Work[jsonArray.length()];
				for (int i = 0; i < works.length; i++) {
					works[i] = new Work();
					if (jsonArray.optJSONObject(i) != null) {
						works[i].fillOne(jsonArray.optJSONObject(i));
					}
				}
				setP_entites(works);
				
			} else {
				setP_entites(new Work[0]);
			}
		}
		
		if (jsonObject.has("j_entites")) {
			JSONArray jsonArray = jsonObject.optJSONArray("j_entites");
			
			if (jsonArray != null && jsonArray.length() > 0) {
				
				Work[] works = new Work[jsonArray.length()];
				for (int i = 0; i < works.length; i++) {
					works[i] = new Work();
					if (jsonArray.optJSONObject(i) != null) {
						works[i].fillOne(jsonArray.optJSONObject(i));
					}
				}
				setJ_entites(works);
				
			} else {
				setJ_entites(new Work[0]);
			}
			
		}
		
		if (jsonObject.has("f_entites")) {
			JSONArray jsonArray = jsonObject.optJSONArray("f_entites");
		
			if (jsonArray != null && jsonArray.length() > 0) {
				
				Work[] works = new Work[jsonArray.length()];
				for (int i = 0; i < works.length; i++) {
					works[i] = new Work();
					if (jsonArray.optJSONObject(i) != null) {
						works[i].fillOne(jsonArray.optJSONObject(i));
					}
				}
				setF_entites(works);
				
			} else {
				setF_entites(new Work[0]);
			}
			
		}
	}
	
}
