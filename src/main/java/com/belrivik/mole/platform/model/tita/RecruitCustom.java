/*
 * Holds one name, key and value entry read from JSON by fillOne. Each getter turns null or the
 * literal text "null" into "" and stores it, so values never reach callers as null.
 */
package com.belrivik.mole.platform.model.tita;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONObject;

public class RecruitCustom implements Serializable {

	private String name;
	private String key;
	private String value;

	public String getName() {
		if (name == null || name.equals("null")) {
			name = "";
		}
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getKey() {
		if (key == null || key.equals("null")) {
			key = "";
		}
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		if (value == null || value.equals("null")) {
			value = "";
		}
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	private static final long serialVersionUID = -7737155514022344153L;

	/**
	 * Missing keys come back from optString as "", so every field is set even for an empty object.
	 */
	public void fillOne(JSONObject jsonObject) {
		setKey(jsonObject.optString("key"));
		setName(jsonObject.optString("name"));
		setValue(jsonObject.optString("value"));
	}

}
