/*
 * Holds one plan table record, filled either through its setters or all at once by fillOne from a
 * Jettison JSONObject. Every String getter turns a null field into an empty string and stores it,
 * so once a getter has run the field stays non-null until a setter puts null back. The int fields
 * have no such handling and simply read 0 when unset. fillOne reads every key with the opt
 * readers, which return defaults instead of throwing on a missing key.
 */
package com.belrivik.mole.platform.model.tita;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONObject;

/**
 * 计划表：所属年（group）、月/季（tag）及计划表本身。fastjson 按字段名解析，fillOne 读同名键。
 */
public class PlanItemModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String name;// 计划表名称
    private String plan_tableid;// 计划表ID
    private int plan_table_type;
    private String feed_id;
    private int group_id;// 年
    private String group_name;
    private int tag_id;// 月、季
    private String tag_name;
    private String start_date;
    private String end_date;

    /**
     * Replaces null with "" and keeps it in the field, so every later read returns that same empty
     * string, even if no setter is ever called.
     */
    public String getId() {
        if (id == null) {
            id = "";
        }
        return id;
    }

    /**
     * Null is accepted here; the next getter call turns it back into an empty string.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        if (name == null) {
            name = "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlan_tableid() {
        if (plan_tableid == null) {
            plan_tableid = "";
        }
        return plan_tableid;
    }

    public void setPlan_tableid(String plan_tableid) {
        this.plan_tableid = plan_tableid;
    }

    public int getPlan_table_type() {
        return plan_table_type;
    }

    public void setPlan_table_type(int plan_table_type) {
        this.plan_table_type = plan_table_type;
    }

    public String getFeed_id() {
        if (feed_id == null) {
            feed_id = "";
        }
        return feed_id;
    }

    public void setFeed_id(String feed_id) {
        this.feed_id = feed_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name() {
        if (group_name == null) {
            group_name = "";
        }
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public int getTag_id() {
        return tag_id;
    }

    public void setTag_id(int tag_id) {
        this.tag_id = tag_id;
    }

    public String getTag_name() {
        if (tag_name == null) {
            tag_name = "";
        }
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public String getStart_date() {
        if (start_date == null) {
            start_date = "";
        }
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        if (end_date == null) {
            end_date = "";
        }
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    /**
     * Overwrites all eleven fields, including any set earlier. A key absent from the object gives
     * the opt reader's default, "" for the String fields and 0 for the int fields, so refilling
     * from a smaller object clears the values it lacks. Example: an object without "tag_id" leaves
     * getTag_id() at 0, even if it was 3 before.
     */
    public void fillOne(JSONObject jsonObject) {
        setId(jsonObject.optString("id"));
        setName(jsonObject.optString("name"));
        setPlan_tableid(jsonObject.optString("plan_tableid"));
        setPlan_table_type(jsonObject.optInt("plan_table_type"));
        setFeed_id(jsonObject.optString("feed_id"));
        setGroup_id(jsonObject.optInt("group_id"));
        setGroup_name(jsonObject.optString("group_name"));
        setTag_id(jsonObject.optInt("tag_id"));
        setTag_name(jsonObject.optString("tag_name"));
        setStart_date(jsonObject.optString("start_date"));
        setEnd_date(jsonObject.optString("end_date"));
    }
}
