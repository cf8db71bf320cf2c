/*
 * Holds an entry with id, lvl, name, obj_type, path, parent_id and an allow flag, filled from a
 * JSON object by fillOne. The getters for id, lvl, name and parent_id normalise their field when
 * read. Path is returned exactly as stored.
 */
package com.belrivik.mole.platform.model.tita;

import com.belrivik.mole.platform.model.dto.TextUtils;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONObject;

public class LableModel implements Serializable {
    private static final long serialVersionUID = 4405289644738584576L;

    private String id;
    private boolean is_allow;
    private String lvl;
    private String name;
    private int obj_type;
    private String path;
    private String parent_id;

    public String getId() {
        // A value that TextUtils.isEmpty reports as empty, or the text "null" that optString can
        // yield for a JSON null, becomes "" and is written back, so later reads skip the check.
        if (TextUtils.isEmpty(id) || id.equals("null"))
            id = "";
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean getIs_allow() {
        return is_allow;
    }

    /**
     * The Boolean argument is unboxed into the primitive field, so it must not be null. fillOne
     * passes optBoolean's primitive result, which is false for a missing key.
     */
    public void setIs_allow(Boolean is_allow) {
        this.is_allow = is_allow;
    }

    public String getLvl() {
        if (TextUtils.isEmpty(lvl) || lvl.equals("null"))
            lvl = "";
        return lvl;
    }

    public void setLvl(String lvl) {
        this.lvl = lvl;
    }

    public String getName() {
        if (TextUtils.isEmpty(name) || name.equals("null"))
            name = "";
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getObj_type() {
        return obj_type;
    }

    public void setObj_type(int obj_type) {
        this.obj_type = obj_type;
    }

    /**
     * Unlike the other string getters, this one does no null or "null" handling, so path can read
     * back as null when it was set that way.
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getParent_id() {
        if (TextUtils.isEmpty(parent_id) || parent_id.equals("null"))
            parent_id = "";
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }


    /**
     * Missing keys leave strings at "" and the int and boolean at 0 and false, so an empty object
     * leaves every field at a default.
     */
    public void fillOne(JSONObject j) {
        setId(j.optString("id"));
        setIs_allow(j.optBoolean("is_allow"));
        setLvl(j.optString("lvl"));
        setName(j.optString("name"));
        setObj_type(j.optInt("obj_type"));
        setParent_id(j.optString("parent_id"));
        setPath(j.optString("path"));

    }
}
