/*
 * Holds a page of shared users read from JSON: total comes straight from the total key and is not
 * checked against the number of parsed entites.
 */
package com.belrivik.mole.platform.model.tita;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

public class ShareUsers implements Serializable {

	private static final long serialVersionUID = -1576252749263575336L;

	private User[] entites;
	private int total;

	public User[] getEntites() {
		if(entites==null)
			entites = new User[0];
		return entites;
	}

	public void setEntites(User[] entites) {
		this.entites = entites;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}
	
	public void fillOne(JSONObject data){
		setTotal(data.optInt("total"));
		JSONArray entites = data.optJSONArray("entites");
		if(entites!=null && entites.length()>0){
			User[] shareuser = new User[entites.length()];
			for(int i=0;i<entites.length();i++){
				JSONObject shareUserItem = entites.optJSONObject(i);
				// A failure while filling one user is printed and skipped, leaving that slot null,
				// so the array length still equals the JSON array length but entries may be null.
				try{
					User user = new User();
					user.fillOne(shareUserItem);
					shareuser[i] = user;
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
			setEntites(shareuser);
		}else{
			setEntites(new User[0]);
		}
	}
}
