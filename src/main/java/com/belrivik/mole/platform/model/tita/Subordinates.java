/*
 * Pairs a user with a parent_user, both User objects filled from a Jettison JSONObject.
 */
package com.belrivik.mole.platform.model.tita;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONObject;

public class Subordinates implements Serializable {

	private static final long serialVersionUID = 4074510416114209272L;

	private User parent_user;
	private User user;

	/**
	 * Creates and keeps an empty User on first access, even after setParent_user(null), so callers
	 * never receive null; getUser does the same.
	 */
	public User getParent_user() {
		if(parent_user == null) {
			parent_user = new User();
		}
		return parent_user;
	}

	public void setParent_user(User parent_user) {
		this.parent_user = parent_user;
	}

	public User getUser() {
		if(user == null) {
			user = new User();
		}
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	/**
	 * Replaces both users with new objects before filling, so a missing or non-object key leaves a
	 * blank User rather than the previous one. The null check means User.fillOne is only called
	 * with an actual object.
	 */
	public void fillOne(JSONObject jObject) {
		parent_user = new User();
		if(jObject.optJSONObject("parent_user") != null) {
			parent_user.fillOne(jObject.optJSONObject("parent_user"));
		}
		user = new User();
		if(jObject.optJSONObject("user") != null) {
			user.fillOne(jObject.optJSONObject("user"));
		}
	}

}
