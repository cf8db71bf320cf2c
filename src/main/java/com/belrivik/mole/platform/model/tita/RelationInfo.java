/*
 * Describes what a plan item relates to: a tenant, a user, and an object's name, type and id, all
 * kept as strings. PlanItem.fillOne creates one and fills it from the relation_info object. The
 * getters replace null with "" and store it.
 */
package com.belrivik.mole.platform.model.tita;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONObject;

public class RelationInfo implements Serializable {
	private String tenantId;
	private String userId;
	private String objName;
	private String objType;
	private String objId;

	public String getTenantId() {
		if (tenantId == null) {
			tenantId = "";
		}
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public String getUserId() {
		if (userId == null) {
			userId = "";
		}
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getObjType() {
		if (objType == null) {
			objType = "";
		}
		return objType;
	}

	public void setObjType(String objType) {
		this.objType = objType;
	}

	/**
	 * objId and objName also treat the literal text "null" as empty, while tenantId, userId and
	 * objType only replace null.
	 */
	public String getObjId() {
		if (objId == null || objId.equals("null")) {
			objId = "";
		}
		return objId;
	}

	public void setObjId(String objId) {
		this.objId = objId;
	}

	public String getObjName() {
		if (objName == null || objName.equals("null")) {
			objName = "";
		}
		return objName;
	}

	public void setObjName(String objName) {
		this.objName = objName;
	}

	private static final long serialVersionUID = -8464560194396199413L;

	/**
	 * The JSON keys are snake_case, such as tenant_id and obj_id, while the fields are camelCase.
	 */
	public void fillOne(JSONObject jsonObject) {
		setTenantId(jsonObject.optString("tenant_id"));
		setObjName(jsonObject.optString("obj_name"));
		setObjId(jsonObject.optString("obj_id"));
		setObjType(jsonObject.optString("obj_type"));
		setUserId(jsonObject.optString("user_id"));
	}
}
