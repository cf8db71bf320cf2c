/*
 * Wraps one page of feeds from a JSON response: total, end id, page number, end flag and the
 * parsed Feed array. fillOne fills all of it, creating a Feed for each element.
 */
package com.belrivik.hybrid.platform.plan.attach;

import android.text.TextUtils;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

public class Feeds {

    private Feed entites[];

    public Feed[] getEntites() {
        if (entites == null) {
            entites = new Feed[0];
        }
        return entites;
    }

    public void setEntites(Feed[] entites) {
        this.entites = entites;
    }

    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    private String end_id;

    /**
     * Null, empty and the text "null" all read back as "".
     */
    public String getEnd_id() {
        if (TextUtils.isEmpty(end_id) || end_id.equals("null")) {
            end_id="";
        }
        return end_id;
    }

    public void setEnd_id(String end_id) {
        this.end_id = end_id;
    }

    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    private boolean is_end;

    public void setIsEnd(boolean is_end) {
        this.is_end = is_end;
    }

    public boolean getIsEnd() {
        return is_end;
    }

    /**
     * Each array slot gets a Feed even when its element is not an object, so entites always
     * matches the JSON array length; a missing array stores an empty one.
     */
    public void fillOne(JSONObject json) {
        setTotal(json.optInt("total"));
        setEnd_id(json.optString("end_id"));
        setPage(json.optInt("page"));
        setIsEnd(json.optBoolean("is_end"));
        JSONArray entityArr = json.optJSONArray("entites");
        if (entityArr != null && entityArr.length() > 0) {
            int length = entityArr.length();
            Feed[] entity = new Feed[length];
            for (int i = 0; i < length; i++) {
                entity[i] = new Feed();
                if (entityArr.optJSONObject(i) != null)
                    entity[i].fillOne(entityArr.optJSONObject(i));
            }
            setEntites(entity);
        } else {
            setEntites(new Feed[0]);
        }
    }
}
