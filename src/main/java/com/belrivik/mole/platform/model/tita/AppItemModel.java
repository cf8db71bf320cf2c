/*
 * Describes one app entry from JSON, including display flags and logo addresses, and derives an
 * indicator type from the app id while fillOne runs. fillOne copies the plain fields first and
 * then maps app_id to indicator_type, so the switch sees the id just read. has_indicator changes
 * only through its setter and starts false.
 */
package com.belrivik.mole.platform.model.tita;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONObject;

public class AppItemModel implements Serializable {

	private static final long serialVersionUID = -4594747911804616109L;
	private int app_id;         // app的id
	private String app_name;    // app的名字
	private int app_type;       // app的类型
	private String big_logo;    // logo地址
	private String description; // app的描述字段
	private boolean enable;     // Tita移动端是否支持
	private boolean is_show;    // 是否展示
	private String logo;        // 小logo地址
	private boolean message_show; // 是否展示消息数
	
	private boolean has_indicator = false;  //是否有指示标记
	/**
	 * Set only inside fillOne's switch on app_id or through the setter.
	 */
	private int indicator_type;  //指示标记类型
	
	public int getIndicator_type() {
		return indicator_type;
	}

	public void setIndicator_type(int indicator_type) {
		this.indicator_type = indicator_type;
	}

	public boolean isHas_indicator() {
		return has_indicator;
	}

	public void setHas_indicator(boolean has_indicator) {
		this.has_indicator = has_indicator;
	}

	public int getApp_id() {
		return app_id;
	}
	
	public void setApp_id(int app_id) {
		this.app_id = app_id;
	}
	
	public String getApp_name() {
		// Only null becomes "" here; an empty string passes through unchanged because it is
		// already non-null.
		if (app_name == null) {
			app_name = "";
		}
		return app_name;
	}
	
	public void setApp_name(String app_name) {
		this.app_name = app_name;
	}
	
	public int getApp_type() {
		return app_type;
	}
	
	public void setApp_type(int app_type) {
		this.app_type = app_type;
	}
	
	public String getBig_logo() {
		if (big_logo == null) {
			big_logo = "";
		}
		return big_logo;
	}
	
	public void setBig_logo(String big_logo) {
		this.big_logo = big_logo;
	}
	
	public String getDescription() {
		if (description == null) {
			description = "";
		}
		return description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public boolean isEnable() {
		return enable;
	}
	
	public void setEnable(boolean enable) {
		this.enable = enable;
	}
	
	public boolean isIs_show() {
		return is_show;
	}
	
	public void setIs_show(boolean is_show) {
		this.is_show = is_show;
	}
	
	public String getLogo() {
		if (logo == null) {
			logo = "";
		}
		return logo;
	}
	
	public void setLogo(String logo) {
		this.logo = logo;
	}
	
	public boolean isMessage_show() {
		return message_show;
	}
	
	public void setMessage_show(boolean message_show) {
		this.message_show = message_show;
	}
	
	/**
	 * Requires a non-null jsonObject. Missing keys give 0, "" or false through the opt readers, so
	 * every plain field is overwritten on each call.
	 */
	public void fillOne(JSONObject jsonObject) {
		
		setApp_id(jsonObject.optInt("app_id"));
		setApp_name(jsonObject.optString("app_name"));
		setApp_type(jsonObject.optInt("app_type"));
		setBig_logo(jsonObject.optString("big_logo"));
		setDescription(jsonObject.optString("description"));
		setEnable(jsonObject.optBoolean("enable"));
		setIs_show(jsonObject.optBoolean("is_show"));
		setLogo(jsonObject.optString("logo"));
		setMessage_show(jsonObject.optBoolean("message_show"));
		
		// 按app id确定指示标记类型
		switch (app_id) {
			// Each listed app id sets a fixed indicator type, e.g. app_id 203 gives 611 and 400
			// gives 101. An id not listed, including 0 from a missing "app_id", leaves
			// indicator_type at its previous value, which is 0 on a new object.
			case 1:
				setIndicator_type(2);
				break;
				
			case 203:
				setIndicator_type(611);
				break;
				
			case 201:
				setIndicator_type(71);
				break;
				
			case 901:
				setIndicator_type(811);
				break;
				
			case 401:
				setIndicator_type(511);
				break;
				
			case 402:
				setIndicator_type(521);
				break;
				
			case 600:
				setIndicator_type(801);
				break;
				
			case 500:
				setIndicator_type(501);
				break;
				
			case 200:
				setIndicator_type(601);
				break;
				
			case 400:
				setIndicator_type(101);
				break;
		}
		
		
	}
	
}
