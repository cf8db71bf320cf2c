/*
 * Holds one page of organisation users: a reported total, the User array that fillOne builds from
 * the entites JSON array, and a letter-to-position map that fillOne only resets. The getters
 * return an empty array or map instead of null.
 */
package com.belrivik.mole.platform.model.tita;

import java.io.Serializable;
import java.util.HashMap;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

/**
 * 组织架构中的用户列表
 */
public class Users implements Serializable {
    private User[] entites;
    private int total = 0;
    private HashMap<String, Integer> alphaIndexer;

    public User[] getEntites() {
        if (this.entites == null) {
            this.entites = new User[0];
        }
        return entites;
    }

    public void setEntites(User[] entites) {
        this.entites = entites;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public HashMap<String, Integer> getAlphaIndexer() {
        if (alphaIndexer == null) {
            this.alphaIndexer = new HashMap<>();
        }
        return alphaIndexer;
    }

    public void setAlphaIndexer(HashMap<String, Integer> alphaIndexer) {
        this.alphaIndexer = alphaIndexer;
    }

    public void fillOne(JSONObject json) {
        // total is taken as sent and is not checked against the number of entries in the array.
        this.setTotal(json.optInt("total"));
        // Any index built earlier is discarded here and left empty, so it has to be rebuilt after
        // each fill.
        this.alphaIndexer = new HashMap<>();
        JSONArray jsonArray = json.optJSONArray("entites");
        if (jsonArray != null && jsonArray.length() > 0) {
            User[] entity = new User[jsonArray.length()];
            for (int i = 0; i < entity.length; i++) {
                entity[i] = new User();
                // A non-object element still gets a blank User, which keeps the array the same
                // length and order as the JSON array.
                if (jsonArray.optJSONObject(i) != null)
                    entity[i].fillOne(jsonArray.optJSONObject(i));
            }
            this.setEntites(entity);
        } else {
            this.setEntites(new User[0]);
        }
    }
}
