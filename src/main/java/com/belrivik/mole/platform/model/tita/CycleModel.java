/*
 * Holds a cycle setting: a type code, int start and end dates, string start and end times and a
 * content string. fillOne copies five of these from a Jettison JSONObject. String getters turn
 * null into "" and keep it.
 */
package com.belrivik.mole.platform.model.tita;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONObject;

public class CycleModel implements Serializable {

	private static final long serialVersionUID = 5434685237414417055L;
	private int cyc_type;
	private int cyc_startdate;
	private String cyc_starttime;
	private int cyc_enddate;
	private String cyc_endtime;
	/**
	 * fillOne does not read content, so content keeps its earlier value, or becomes "" once it is
	 * read.
	 */
	private String content;
	public String getContent() {
		if(content == null)
		{
			content = "";
		}
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public int getCyc_type() {
		return cyc_type;
	}
	public void setCyc_type(int cyc_type) {
		this.cyc_type = cyc_type;
	}
	public int getCyc_startdate() {
		return cyc_startdate;
	}
	public void setCyc_startdate(int cyc_startdate) {
		this.cyc_startdate = cyc_startdate;
	}
	public String getCyc_starttime() {
		if(cyc_starttime == null)
		{
			cyc_starttime="";
		}
		return cyc_starttime;
	}
	public void setCyc_starttime(String cyc_starttime) {
		this.cyc_starttime = cyc_starttime;
	}
	public int getCyc_enddate() {
		return cyc_enddate;
	}
	public void setCyc_enddate(int cyc_enddate) {
		this.cyc_enddate = cyc_enddate;
	}
	public String getCyc_endtime() {
		if(cyc_endtime == null)
		{
			cyc_endtime="";
		}
		return cyc_endtime;
	}
	public void setCyc_endtime(String cyc_endtime) {
		this.cyc_endtime = cyc_endtime;
	}
	
	/**
	 * For a missing key, optInt yields 0 and optString yields "", so absent keys reset their
	 * fields instead of keeping old values. For example, {"cyc_type":2} leaves both dates at 0 and
	 * both times at "".
	 */
	public void fillOne(JSONObject jsonObject){
		
		setCyc_type(jsonObject.optInt("cyc_type"));
		setCyc_startdate(jsonObject.optInt("cyc_startdate"));
		setCyc_starttime(jsonObject.optString("cyc_starttime"));
		setCyc_enddate(jsonObject.optInt("cyc_enddate"));
		setCyc_endtime(jsonObject.optString("cyc_endtime"));
	}
}
