/*
 * Top level of a three-level tree built from JSON: a group name and id sit above an array of
 * PlanTableModels, each of which holds PlanItemModel entries. fillOne reads group_name, group_id
 * and the plan_Table_list_models array, whose key keeps its mixed case.
 */
package com.belrivik.mole.platform.model.tita;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

public class PlanTag {
    /**
     * The fields are public, so direct access bypasses the getters' defaults of "" for null and 0
     * for null.
     */
    public String group_name;

    public String getGroup_name() {
        if (group_name == null) {
            group_name = "";
        }
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public Integer group_id;

    public Integer getGroup_id() {
        if (group_id == null) {
            group_id = 0;
        }
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public PlanTableModels[] plan_Table_list_models;

    public PlanTableModels[] getPlan_Table_list_models() {
        if (plan_Table_list_models == null) {
            plan_Table_list_models = new PlanTableModels[0];
        }
        return plan_Table_list_models;
    }

    public void setPlan_Table_list_models(
            PlanTableModels[] plan_Table_list_models) {
        this.plan_Table_list_models = plan_Table_list_models;
    }

    public void fillOne(JSONObject jsonObject) {
        setGroup_name(jsonObject.optString("group_name"));
        setGroup_id(jsonObject.optInt("group_id"));
        JSONArray array = jsonObject
                .optJSONArray("plan_Table_list_models");
        // Same rule as PlanTableModels.fillOne: a missing or empty array becomes zero-length, and
        // every element, object or not, gets its own PlanTableModels, so indexes match the JSON
        // array.
        if (array != null && array.length() > 0) {
            PlanTableModels[] plan_Table_list_models = new PlanTableModels[array
                    .length()];
            for (int i = 0, length = plan_Table_list_models.length; i < length; i++) {
                plan_Table_list_models[i] = new PlanTableModels();
                if (array.optJSONObject(i) != null) {
                    plan_Table_list_models[i].fillOne(array.optJSONObject(i));
                }
            }
            setPlan_Table_list_models(plan_Table_list_models);
        } else {
            setPlan_Table_list_models(new PlanTableModels[0]);
        }

    }

}
