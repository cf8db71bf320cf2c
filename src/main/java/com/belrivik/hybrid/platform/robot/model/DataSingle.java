/*
 * Key, name and value triple filled from a JSON object. The getters never return null, because a
 * null field is replaced by an empty string and stored.
 */
package com.belrivik.hybrid.platform.robot.model;

import java.io.Serializable;

import org.json.JSONObject;

public class DataSingle implements Serializable {
	private static final long serialVersionUID = -5857817822310963468L;
	private String				field_key;

	private String				field_name;

	private String				field_value;

	public String getField_key() {
		if ( field_key == null ) {
			field_key = "";
		}
		return field_key;
	}

	public void setField_key( String field_key ) {
		this.field_key = field_key;
	}

	public String getField_name() {
		if ( field_name == null ) {
			field_name = "";
		}
		return field_name;
	}

	public void setField_name( String field_name ) {
		this.field_name = field_name;
	}

	public String getField_value() {
		if ( field_value == null ) {
			field_value = "";
		}
		return field_value;
	}

	public void setField_value( String field_value ) {
		this.field_value = field_value;
	}

	/**
	 * optString gives an empty string for a missing key, so fillOne on {} leaves all three fields
	 * empty. Unlike Avatar.setMedium, the literal text null is not filtered out here.
	 */
	public void fillOne( JSONObject jObj ) {
		this.setField_key( jObj.optString( "field_key" ) );
		this.setField_name( jObj.optString( "field_name" ) );
		this.setField_value( jObj.optString( "field_value" ) );
	}

}
