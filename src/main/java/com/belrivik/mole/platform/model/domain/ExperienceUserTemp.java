/*
 * Holds a user's identity fields (two h_ strings, an avatar, name, email, and boxed tenant and
 * user ids), with getters and setters for each. equals and hashCode both cover all seven fields,
 * so Experience can compare and hash its nested users consistently.
 */
package com.belrivik.mole.platform.model.domain;

import com.belrivik.mole.platform.model.tita.Avatar;

import java.io.Serializable;

public class ExperienceUserTemp implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized forms readable after compatible field changes.
	 * Without it, the JVM would derive a different id and reject old data.
	 */
	private static final long serialVersionUID = 1L;

	public String h_password;
	public String h_userid;
	public Avatar avatars;
	public String name;
	public String email;
	/**
	 * Boxed Integer ids allow null. A null id hashes as 0 and only equals another null.
	 */
	public Integer tenant_id;
	public Integer user_id;



	public String getH_password() {
		return h_password;
	}

	public void setH_password(String h_password) {
		this.h_password = h_password;
	}

	public String getH_userid() {
		return h_userid;
	}

	public void setH_userid(String h_userid) {
		this.h_userid = h_userid;
	}

	public Avatar getAvatars() {
		return avatars;
	}

	public void setAvatars(Avatar avatars) {
		this.avatars = avatars;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Integer getTenant_id() {
		return tenant_id;
	}

	public void setTenant_id(Integer tenant_id) {
		this.tenant_id = tenant_id;
	}

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}


	/**
	 * Combines the seven fields in a fixed order with result = 31 * result + fieldHash, where null
	 * adds 0. Starting from 1, a null avatars gives 31 and then a null email gives 961. Any field
	 * added to equals must also be added here.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The avatar hash comes from Avatar's own hashCode.
		result = prime * result + ((avatars == null) ? 0 : avatars.hashCode());
		result = prime * result + ((email == null) ? 0 : email.hashCode());
		result = prime * result
				+ ((h_password == null) ? 0 : h_password.hashCode());
		result = prime * result + ((h_userid == null) ? 0 : h_userid.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result
				+ ((tenant_id == null) ? 0 : tenant_id.hashCode());
		result = prime * result + ((user_id == null) ? 0 : user_id.hashCode());
		return result;
	}

	/**
	 * Equal only when the classes match exactly and all seven fields match null-safely. Integer
	 * ids are compared with equals rather than ==, so equal values in different boxed instances
	 * still match.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// An exact class check means a subclass instance is never equal to this type.
		if (getClass() != obj.getClass())
			return false;
		ExperienceUserTemp other = (ExperienceUserTemp) obj;
		// Avatar comparison depends on Avatar's own equals.
		if (avatars == null) {
			if (other.avatars != null)
				return false;
		} else if (!avatars.equals(other.avatars))
			return false;
		if (email == null) {
			if (other.email != null)
				return false;
		} else if (!email.equals(other.email))
			return false;
		if (h_password == null) {
			if (other.h_password != null)
				return false;
		} else if (!h_password.equals(other.h_password))
			return false;
		if (h_userid == null) {
			if (other.h_userid != null)
				return false;
		} else if (!h_userid.equals(other.h_userid))
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		if (tenant_id == null) {
			if (other.tenant_id != null)
				return false;
		} else if (!tenant_id.equals(other.tenant_id))
			return false;
		if (user_id == null) {
			if (other.user_id != null)
				return false;
		} else if (!user_id.equals(other.user_id))
			return false;
		return true;
	}

	/**
	 * Includes every field, h_password among them.
	 */
	@Override
	public String toString() {
		return "ExperienceUserTemp [h_password=" + h_password + ", h_userid="
				+ h_userid + ", avatars=" + avatars + ", name=" + name
				+ ", email=" + email + ", tenant_id=" + tenant_id
				+ ", user_id=" + user_id + "]";
	}

}
