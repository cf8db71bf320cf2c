/*
 * Holds one reminder record read from a JSON object: fillOne copies the scalar keys through the
 * setters, turns the UserIds array into a String array and builds a User for each element of the
 * Users array by handing that element to User.fillOne. Several getters replace a missing value
 * with an empty string or an empty array and store that replacement in the field, so later reads
 * and serialization see it. RemindUser is a separate inner type that parses its own flat JSON
 * shape and nests an Avatar.
 */
package com.belrivik.mole.platform.model.tita;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

/*提醒详情*/
public class RemindDetail implements Serializable {

	private static final long serialVersionUID = 286586323457438776L;

	private String Id;

	private String tenantID;

	private String userID;// 提醒人

	private String objID;

	private int type;// 提醒类型

	private String content;// 会议或者活动描述

	private String objType;// 对象类型

	private String objName;// 会议或者活动名称

	private String activateDate;// 会议或者活动的开始日期

	private String cyctypeDate;// 周期活动

	private String cyctype;// 周期类型

	private int status; // 状态

	private String appId; // 应用模块id
	
	private String[] userIds;
	
	private User[] remindUsers;

	/**
	 * Treats both null and the literal text "null" as absent and overwrites the field with "", so
	 * reading has a side effect; getObjType and getActivateDate follow the same rule, while the
	 * other String getters return the field as stored.
	 */
	public String getId() {
		if(Id==null || Id.equals("null"))
			Id = "";
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getTenantID() {
		return tenantID;
	}

	public void setTenantID(String tenantID) {
		this.tenantID = tenantID;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getObjID() {
		return objID;
	}

	public void setObjID(String objID) {
		this.objID = objID;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getObjType() {
		if(objType == null || objType.equals("null"))
			objType="";
		return objType;
	}

	public void setObjType(String objType) {
		this.objType = objType;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getObjName() {
		return objName;
	}

	public void setObjName(String objName) {
		this.objName = objName;
	}

	public String getActivateDate() {
		if(activateDate == null || activateDate.equals("null"))
			activateDate = "";
		return activateDate;
	}

	public void setActivateDate(String activateDate) {
		this.activateDate = activateDate;
	}

	public String getCyctypeDate() {
		return cyctypeDate;
	}

	public void setCyctypeDate(String cyctypeDate) {
		this.cyctypeDate = cyctypeDate;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getCyctype() {
		return cyctype;
	}

	public void setCyctype(String cyctype) {
		this.cyctype = cyctype;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	/**
	 * Returns a zero-length array rather than null and caches it in the field; getRemindUsers does
	 * the same for users.
	 */
	public String[] getUserIds() {
		if(userIds == null)
			userIds = new String[0];
		return userIds;
	}

	public void setUserIds(String[] userIds) {
		this.userIds = userIds;
	}

	public void setRemindUsers(User[] remindUsers) {
		this.remindUsers = remindUsers;
	}

	public User[] getRemindUsers() {
		if(remindUsers==null)
			remindUsers = new User[0];
		return remindUsers;
	}

	/**
	 * Sets every field on each call, so reusing an instance overwrites all earlier values; a
	 * missing string key arrives as "" and a missing or non-numeric Type or Status as 0 through
	 * the opt methods.
	 */
	public void fillOne(JSONObject data) {
		setId(data.optString("Id"));
		setTenantID(data.optString("TenantId"));
		setUserID(data.optString("UserId"));
		setType(data.optInt("Type"));
		setContent(data.optString("Content"));
		setObjID(data.optString("ObjectId"));
		setObjType(data.optString("ObjectType"));
		setObjName(data.optString("ObjectName"));
		setActivateDate(data.optString("ActivateDate"));
		setStatus(data.optInt("Status"));
		setCyctype(data.optString("CycType"));
		setCyctypeDate(data.optString("CycTypeDate"));
		setAppId(data.optString("AppId"));
		JSONArray userIds = data.optJSONArray("UserIds");
		// A missing and an empty UserIds array both end as a zero-length array, never null; for
		// ["7","9"] the loop yields {"7","9"} in the same order.
		if(userIds!=null && userIds.length()>0){
			String[] ids = new String[userIds.length()];
			for(int i=0;i<userIds.length();i++){
				ids[i] = userIds.optString(i);
			}
			setUserIds(ids);
		}else{
			setUserIds(new String[0]);
		}

		JSONArray Users = data.optJSONArray("Users");
		if(Users!=null && Users.length()>0){
			// Each slot gets its own new User before filling, so index i in the result matches
			// element i of the JSON array.
			User[] users = new User[Users.length()];
			for(int i=0;i<Users.length();i++){
				users[i] = new User();
				users[i].fillOne(Users.optJSONObject(i));
			}
			setRemindUsers(users);
		}else{
			setRemindUsers(new User[0]);
		}
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	
	/**
	 * Being non-static, it can only be created through an enclosing RemindDetail instance.
	 */
	public class RemindUser implements Serializable {

		private static final long serialVersionUID = -5425119515000827813L;

		/**
		 * 租户
		 */
		private String tenant_id;
		/**
		 * 用户在多个系统中的唯一标识
		 */
		private String user_id;
		/**
		 * 邮箱
		 */
		private String email;
		/**
		 * 姓名
		 */
		private String name;

		private Avatar avatars;

		public String getTenant_id() {
			if(tenant_id == null || tenant_id.equals("null"))
				tenant_id = "";
			return tenant_id;
		}

		public void setTenant_id(String tenant_id) {
			this.tenant_id = tenant_id;
		}

		public String getUser_id() {
			if(user_id == null || user_id.equals("null"))
				user_id = "";
			return user_id;
		}

		public void setUser_id(String user_id) {
			this.user_id = user_id;
		}

		public String getEmail() {
			if(email == null || email.equals("null"))
				email = "";
			return email;
		}

		public void setEmail(String email) {
			this.email = email;
		}

		public String getName() {
			if(name == null || name.equals("null"))
				name="";
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		/**
		 * Only creates an Avatar when the field is still null, whereas fillOne replaces it with a
		 * fresh one on every call.
		 */
		public Avatar getAvatars() {
			if(avatars == null)
				avatars = new Avatar();
			return avatars;
		}

		public void setAvatars(Avatar avatars) {
			this.avatars = avatars;
		}

		public void fillOne(JSONObject data) {
			setTenant_id(data.optString("tenant_id"));
			setUser_id(data.optString("user_id"));
			setEmail(data.optString("email"));
			setName(data.optString("name"));
			avatars = new Avatar();
			// When the avatars key is absent, the object keeps an empty Avatar rather than null.
			if (data.optJSONObject("avatars") != null) {
				avatars.fillOne(data.optJSONObject("avatars"));
			}
		}

		@Override
		public String toString() {
			return super.toString();
		}

	}

}
