/*
 * Holds a key, name and value triple of strings, filled from a JSONObject by fillOne. Each getter
 * swaps null for "" and stores it.
 */
package com.belrivik.mole.platform.model.tita;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONObject;

public class DataSingle implements Serializable {

	private static final long serialVersionUID = -5857817822310963468L;
	private String field_key;
	private String field_name;
	private String field_value;
	public String getField_key() {
		if(field_key == null)
		{
			field_key="";
		}
		return field_key;
	}
	public void setField_key(String field_key) {
		this.field_key = field_key;
	}
	public String getField_name() {
		if(field_name == null)
		{
			field_name = "";
		}
		return field_name;
	}
	public void setField_name(String field_name) {
		this.field_name = field_name;
	}
	public String getField_value() {
		if(field_value == null)
		{
			field_value = "";
		}
		return field_value;
	}
	public void setField_value(String field_value) {
		this.field_value = field_value;
	}
	
	/**
	 * All three fields are overwritten, so a missing key becomes "", optString's default, rather
	 * than keeping the prior value.
	 */
	public void fillOne(JSONObject jsonObject){
		
		setField_key(jsonObject.optString("field_key"));
		setField_name(jsonObject.optString("field_name"));
		setField_value(jsonObject.optString("field_value"));
	}
	
}
