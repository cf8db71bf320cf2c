/*
 * Snake_case submission payload for a report. obj_type is a String here, while SimpleDailyInfoVo
 * keeps objType as an int, so converting between them needs explicit parsing.
 */
package com.belrivik.mole.platform.model.domain;

public class SubmitDailyTemp {

    public String date_time;
    public int visibility;
    public String content;
    public String plantable_id;
    public String obj_id;
    public String obj_type;
    public String file_url;
    public int report_type;//0月报,1周报,2日报,3半月报,4季报,5半年报,6年报

}
