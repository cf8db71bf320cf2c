/*
 * Holds an indicator_type code and an integer value, both read from a JSON object by fillOne.
 */
package com.belrivik.mole.platform.model.tita;

import org.codehaus.jettison.json.JSONObject;

public class Indicator {
	private int indicator_type;
	private int value;
	public int getIndicator_type() {
		return indicator_type;
	}
	public void setIndicator_type(int indicator_type) {
		this.indicator_type = indicator_type;
	}
	public int getValue() {
		return value;
	}
	public void setValue(int value) {
		this.value = value;
	}
	
	public void fillOne(JSONObject j)
	{
		// optInt gives 0 for a missing or non-numeric key, so a partial object leaves zeros
		// instead of failing.
		setIndicator_type(j.optInt("indicator_type"));
		setValue(j.optInt("value"));
		
	}
}
