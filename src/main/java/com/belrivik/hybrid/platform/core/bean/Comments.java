/*
 * One page of comments plus paging values: total, end id and end flag. fillOne parses each element
 * of the "entites" array into a Comment through Comment.fillOne. getEntites and getEndId never
 * return null.
 */
package com.belrivik.hybrid.platform.core.bean;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

public class Comments {
    private Comment[] entites;
    private int total;
    private String end_Id;
    private boolean is_End;

    public Comment[] getEntites() {
        if (entites == null) {
            entites = new Comment[0];
        }
        return entites;
    }

    public void setEntites(Comment[] entites) {
        this.entites = entites;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setEndId(String endId) {
        this.end_Id = endId;
    }

    public String getEndId() {
        if (end_Id == null) {
            end_Id = "";
        }
        return end_Id;
    }

    public void setIsEnd(boolean is_End) {
        this.is_End = is_End;
    }

    public boolean getIsEnd() {
        return is_End;
    }

    /**
     * The keys read here ("end_id", "is_end") differ in case and form from the field names.
     * Missing keys fall back to the library defaults of 0 and false.
     */
    public void fillOne(JSONObject object) {
        setTotal(object.optInt("total"));
        setEndId(object.optString("end_id"));
        setIsEnd(object.optBoolean("is_end"));
        JSONArray entites_array = object.optJSONArray("entites");
        if (entites_array != null && entites_array.length() > 0) {
            Comment[] comments = new Comment[entites_array.length()];

            // Each slot gets a Comment even when its element is not a JSON object, so the result
            // has the JSON array's length and no null slots.
            for (int i = 0; i < entites_array.length(); i++) {
                comments[i] = new Comment();
                if (entites_array.optJSONObject(i) != null) {
                    comments[i].fillOne(entites_array.optJSONObject(i));
                }
            }

            setEntites(comments);
        } else {
            setEntites(new Comment[0]);
        }
    }

}
