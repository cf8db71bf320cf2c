/*
 * Groups plan table entries under one tag and builds them from JSON. fillOne reads the tag fields
 * and turns the plan_table_models array into PlanItemModel objects by calling each one's fillOne.
 * PlanTag.fillOne creates these objects in turn, one for each element of its own array.
 */
package com.belrivik.mole.platform.model.tita;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

public class PlanTableModels implements Serializable {
    private Integer tag_id;// 标签I号
    private String tag_name;// 标签名称
    private int tag_type;
    private PlanItemModel[] plan_table_models;

    // tag_id get set
    public Integer getTag_id() {
        // tag_id is boxed but its setter takes an int; a null field is stored as 0 on first read.
        if (tag_id == null) {
            tag_id = 0;
        }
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

    public int getTag_type() {
        return tag_type;
    }

    public void setTag_type(int tag_type) {
        this.tag_type = tag_type;
    }

    public PlanItemModel[] getPlan_table_models() {
        if (plan_table_models == null) {
            plan_table_models = new PlanItemModel[0];
        }
        return plan_table_models;
    }

    public void setPlan_table_models(PlanItemModel[] plan_table_models) {
        this.plan_table_models = plan_table_models;
    }

    public void fillOne(JSONObject jsonObject) {
        setTag_id(jsonObject.optInt("tag_id"));
        setTag_name(jsonObject.optString("tag_name"));
        setTag_type(jsonObject.optInt("tag_type"));
        JSONArray array = jsonObject.optJSONArray("plan_table_models");
        // A missing or empty array leaves a zero-length array, never null. Each slot gets a new
        // PlanItemModel even when the element is not an object, so [obj, 7, obj] gives three
        // models and the middle one stays unfilled.
        if (array != null && array.length() > 0) {
            PlanItemModel[] plan_table_list = new PlanItemModel[array
                    .length()];
            for (int i = 0, length = plan_table_list.length; i < length; i++) {
                plan_table_list[i] = new PlanItemModel();
                if (array.optJSONObject(i) != null) {
                    plan_table_list[i].fillOne(array.optJSONObject(i));
                }
            }
            setPlan_table_models(plan_table_list);
        } else {
            setPlan_table_models(new PlanItemModel[0]);
        }

    }

}
