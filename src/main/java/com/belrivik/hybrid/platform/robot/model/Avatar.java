/*
 * Holds three avatar image strings. fillOne fills them from a JSON object, and the getters never
 * hand back null.
 */
package com.belrivik.hybrid.platform.robot.model;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class Avatar implements Serializable {
	private String original;

	private String small;

	private String medium;

	public String getOriginal() {
		// The getter writes the empty string back into the field, so toString shows null before
		// the first get and an empty value after it.
		if (original == null) {
			original = "";
		}
		return original;
	}

	public void setOriginal(String original) {
		this.original = original;
	}

	public String getSmall() {
		if (small == null) {
			small = "";
		}
		return small;
	}

	public void setSmall(String small) {
		this.small = small;
	}

	public String getMedium() {
		if (medium == null) {
			medium = "";
		}
		return medium;
	}

	public void setMedium(String medium) {
		// Only medium turns null, an empty value or the literal text null into empty. For example,
		// setMedium("null") stores "", while setSmall("null") stores "null".
		if (TextUtils.isEmpty(medium) || medium.equals("null")) {
			medium = "";
		}
		this.medium = medium;
	}

	public void fillOne(JSONObject jObj) {
		this.setOriginal(jObj.optString("original"));
		this.setSmall(jObj.optString("small"));
		this.setMedium(jObj.optString("medium"));
	}

	@Override
	public String toString() {
		return "Avatar [original=" + original + ", small=" + small + ", medium=" + medium + "]";
	}

}
