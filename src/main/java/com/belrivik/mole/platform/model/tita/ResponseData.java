/*
 * Wraps a login reply: fillOne reads Result first and then, depending on its value, fills Msg or
 * Status.
 */
package com.belrivik.mole.platform.model.tita;

import org.codehaus.jettison.json.JSONObject;

public class ResponseData {
	private int Status;
	private int Result;
	private LoginResult Msg;
	
	public int getStatus() {
		return Status;
	}
	public void setStatus(int status) {
		Status = status;
	}
	public int getResult() {
		return Result;
	}
	public void setResult(int result) {
		Result = result;
	}
	public LoginResult getMsg() {
		if(Msg == null)
			Msg = new LoginResult();
		return Msg;
	}
	public void setMsg(LoginResult msg) {
		Msg = msg;
	}
	
	/**
	 * Msg is always replaced by a new LoginResult; Result 1 fills it from the Msg object, Result 0
	 * reads Status, and any other value leaves Status unchanged.
	 */
	public void fillOne(JSONObject data){
		setResult(data.optInt("Result"));
		Msg = new LoginResult();
			if(getResult() == 1){
				Msg.fillOne(data.optJSONObject("Msg"));
			}
			if(getResult() == 0){
				setStatus(data.optInt("Status"));
			}
		
	}
	
}
