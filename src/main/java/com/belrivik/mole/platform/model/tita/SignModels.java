/*
 * Holds a parsed batch of clock-in records: a total count and an array of SignModel entries. Each
 * entry carries a user id, two coordinate strings, a site description and region, a device code
 * and a sign time. The outer fillOne reads "total" and the "entites" array from a Jettison
 * JSONObject and creates one SignModel per array slot. Each SignModel then fills itself through
 * its own fillOne and normalizing setters. Records are inner (non-static) instances, so they are
 * created through a SignModels object, as fillOne does.
 */
package com.belrivik.mole.platform.model.tita;

import com.belrivik.mole.platform.model.dto.TextUtils;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

/**
 * 打卡数据类
 */
public class SignModels {

	private int total;
	private SignModel[] signModels;

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public void setSignModels(SignModel[] signModels) {
		this.signModels = signModels;
	}

	/**
	 * Lazily replaces a null array with an empty one and keeps it, so callers can iterate without
	 * a null check; the stored array itself is returned, not a copy.
	 */
	public SignModel[] getSignModels() {
		if (signModels == null) {
			signModels = new SignModel[0];
		}
		return signModels;
	}

	/**
	 * As a non-static inner class, each instance holds a reference to its enclosing SignModels.
	 * hashead starts true and isLast false; fillOne sets neither, so they change only through
	 * their setters.
	 */
	public class SignModel implements Serializable{
		private static final long serialVersionUID = -6261442877717191496L;
		private boolean hashead = true;
		private boolean isLast = false;
		private String user_id;
		private String gcj_coordate;
		private String site_desc;
		private String site_region;
		private String wgs_coordate;
		private String device_code;
		private String sign_time;

		public void setIsLast(boolean isLast) {
			this.isLast = isLast;
		}

		public boolean getIsLast() {
			return isLast;
		}

		public void setHead(boolean hashead) {
			this.hashead = hashead;
		}

		public boolean getHead() {
			return hashead;
		}

		public String getDevice_code() {
			return device_code;
		}

		/**
		 * Every string setter in this class follows this rule: a value TextUtils.isEmpty reports
		 * as empty, or the literal text "null", is stored as "", so the getter then returns ""
		 * instead.
		 */
		public void setDevice_code(String device_code) {
			if (TextUtils.isEmpty(device_code) || device_code.equals("null")) {
				this.device_code = "";
				return;
			}
			this.device_code = device_code;
		}

		public String getGcj_coordate() {
			return gcj_coordate;
		}

		public void setGcj_coordate(String gcj_coordate) {
			if (TextUtils.isEmpty(gcj_coordate) || gcj_coordate.equals("null")) {
				this.gcj_coordate = "";
				return;
			}
			this.gcj_coordate = gcj_coordate;
		}

		public String getSign_time() {
			return sign_time;
		}

		public void setSign_time(String sign_time) {
			if (TextUtils.isEmpty(sign_time) || sign_time.equals("null")) {
				this.sign_time = "";
				return;
			}
			this.sign_time = sign_time;
		}

		public String getSite_desc() {
			return site_desc;
		}

		public void setSite_desc(String site_desc) {
			if (TextUtils.isEmpty(site_desc) || site_desc.equals("null")) {
				this.site_desc = "";
				return;
			}
			this.site_desc = site_desc;
		}

		public String getSite_region() {
			return site_region;
		}

		public void setSite_region(String site_region) {
			if (TextUtils.isEmpty(site_region) || site_region.equals("null")) {
				this.site_region = "";
				return;
			}
			this.site_region = site_region;
		}

		public String getUser_id() {
			return user_id;
		}

		public void setUser_id(String user_id) {
			if (TextUtils.isEmpty(user_id) || user_id.equals("null")) {
				this.user_id = "";
				return;
			}
			this.user_id = user_id;
		}

		public String getWgs_coordate() {
			return wgs_coordate;
		}

		public void setWgs_coordate(String wgs_coordate) {
			if (TextUtils.isEmpty(wgs_coordate) || wgs_coordate.equals("null")) {
				this.wgs_coordate = "";
				return;
			}
			this.wgs_coordate = wgs_coordate;
		}

		/**
		 * Routes each of the seven string fields through its setter, so every value passes the
		 * empty/"null" normalization; a key missing from jObject comes back from optString as an
		 * empty string and is stored as "".
		 */
		public void fillOne(JSONObject jObject) {

			setDevice_code(jObject.optString("device_code"));
			setGcj_coordate(jObject.optString("gcj_coordate"));
			setSign_time(jObject.optString("sign_time"));
			setSite_desc(jObject.optString("site_desc"));
			setSite_region(jObject.optString("site_region"));
			setUser_id(jObject.optString("user_id"));
			setWgs_coordate(jObject.optString("wgs_coordate"));
		}
	}

	/**
	 * Reads "total" only when the key is present, so an absent key keeps the current total. When
	 * "entites" is present, a non-empty array yields one SignModel per slot, filled only if that
	 * slot is a JSON object; for example [obj, 5, obj] gives three models, the middle one left
	 * with null fields. An empty or non-array value yields an empty array, and an absent key
	 * leaves signModels untouched.
	 */
	public void fillOne(JSONObject jObject) {
		if (jObject.has("total")) {
			setTotal(jObject.optInt("total"));
		}
		if (jObject.has("entites")) {
			JSONArray jArray = jObject.optJSONArray("entites");
			if(jArray != null && jArray.length() > 0) {
				SignModel[] entites = new SignModel[jArray.length()];
				for (int i = 0; i < entites.length; i++) {
					entites[i] = new SignModel();
					if (jArray.optJSONObject(i) != null) {
						entites[i].fillOne(jArray.optJSONObject(i));
					}
				}
				setSignModels(entites);
			}else {
				setSignModels(new SignModel[0]);
			}
		}
	}
}
