/*
 * Holds the outcome of an operation, read by fillOne from a JSON object: message texts, an object
 * id, a success flag and the operation_object array, which is kept unparsed.
 */
package com.belrivik.mole.platform.model.tita;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

public class Result {
	private String[] messages;
	private String object_id;
	private Boolean operation_result;
	private JSONArray operation_object;
	
	public JSONArray getOperation_object() {
		if(operation_object==null)
			operation_object = new JSONArray();
		return operation_object;
	}

	public void setOperation_object(JSONArray operation_object) {
		this.operation_object = operation_object;
	}

	public String[] getMessages() {
		if(messages == null)
			messages = new String[0];
		return messages;
	}

	public void setMessages(String[] messages) {
		this.messages = messages;
	}

	public String getObject_id() {
		if(object_id ==null)
			object_id="";
		return object_id;
	}

	public void setObject_id(String object_id) {
		this.object_id = object_id;
	}

	public Boolean getOperation_result() {
		return operation_result;
	}

	public void setOperation_result(Boolean operation_result) {
		this.operation_result = operation_result;
	}
	
	/**
	 * A null argument returns at once and leaves every field as it was; otherwise messages becomes
	 * a zero-length array when missing or empty, operation_result becomes false when missing, and
	 * operation_object may be stored as null, which its getter then replaces with a new empty
	 * JSONArray.
	 */
	public void fillOne(JSONObject data){
		if(data ==null) 
			return;
		JSONArray messages = data.optJSONArray("messages");
		if(messages != null && messages.length()>0){
			String[] ms = new String[messages.length()];
			for(int i=0;i<messages.length();i++){
				ms[i] = messages.optString(i);
			}
			setMessages(ms);
		}else{
			setMessages(new String[0]);
		}
		setObject_id(data.optString("object_id"));
		setOperation_result(data.optBoolean("operation_result"));
		setOperation_object(data.optJSONArray("operation_object"));

	}
}
