/*
 * One calendar entry holding a status, a plan table id, a date range, label text and a selection
 * flag.
 */
package com.belrivik.hybrid.platform.robot.model;

public class DailyCalendarVo {
	
	public int status;
	public String planTableId;
	public String date;
	public String startDate;
	public String endDate;
	public String lable;
	public	boolean isSelected;

}
