/*
 * Holds one work-time entry and fills itself from a JSON object through fillOne, which calls a
 * setter for each key and builds the attachment array. The fields are public and are also exposed
 * through getters and setters. The string getters replace null with an empty string and store it,
 * so the field stays non-null after a read. getAttachment has no such guard and returns null until
 * an array is set.
 */
package com.belrivik.hybrid.platform.core.bean;

import com.belrivik.hybrid.platform.core.attach.Attachment;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

public class WorkTimeModelInfo implements Serializable {

    /**
     * worktime_id : 416d260a-d599-4afc-84b0-9377b2bd0746
     * editable : false
     * hour : 0
     * minute : 0
     * name : 天
     * obj_id : c9ce88f6-9c9e-4c80-9332-79f60fd152d5
     * time : 00-28
     * worktime : 00-26
     */

    public String worktime_id;
    public boolean editable;
    public int hour;
    public int minute;
    public String name;
    public String obj_id;
    public String time;
    public String feed_id;
    public String description;
    public String file_url;
    public Attachment[] attachment;
    public String worktime;

    /**
     * Null becomes "" and is written back; the other string getters in this class follow the same
     * pattern.
     */
    public String getFeed_id() {
        if (feed_id == null) {
            feed_id = "";
        }
        return feed_id;
    }

    public void setFeed_id(String feed_id) {
        this.feed_id = feed_id;
    }

    public String getDescription() {
        if (description == null) {
            description = "";
        }
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFile_url() {
        if (file_url == null) {
            file_url = "";
        }
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public Attachment[] getAttachment() {
        return attachment;
    }

    public void setAttachment(Attachment[] attachment) {
        this.attachment = attachment;
    }

    public String getWorktime() {
        if (worktime == null) {
            worktime = "";
        }
        return worktime;
    }

    public void setWorktime(String worktime) {
        this.worktime = worktime;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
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

    public String getObj_id() {
        if (obj_id == null) {
            obj_id = "";
        }
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getTime() {
        if (time == null) {
            time = "";
        }
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Reads each value with the opt accessors, so a missing key gives that accessor's default
     * instead of an exception. The JSON key "id" fills worktime_id, not a key of that name.
     */
    public void fillOne(JSONObject json) {
        this.setWorktime_id(json.optString("id"));
        this.setEditable(json.optBoolean("editable"));
        this.setHour(json.optInt("hour"));
        this.setMinute(json.optInt("minute"));
        this.setName(json.optString("name"));
        this.setObj_id(json.optString("obj_id"));
        this.setTime(json.optString("time"));
        this.setWorktime(json.optString("worktime"));
        this.setFeed_id(json.optString("feed_id"));
        this.setDescription(json.optString("description"));
        this.setFile_url(json.optString("file_url"));
        // Builds one Attachment per array element, even for elements that are not objects, so the
        // array length equals the JSON length and no slot is null; for example, [obj, 5, obj]
        // gives three Attachments, and the middle one is never passed to fillOne.
        JSONArray attachs = json.optJSONArray("attachment");
        if (attachs != null && attachs.length() > 0) {
            int count = attachs.length();
            Attachment[] picsAttach = new Attachment[count];
            for (int i = 0; i < count; i++) {
                picsAttach[i] = new Attachment();
                if (attachs.optJSONObject(i) != null) {
                    picsAttach[i].fillOne(attachs.optJSONObject(i));
                }
            }
            this.setAttachment(picsAttach);
        } else {
            // A missing or empty array gives a zero-length array, so after fillOne the attachment
            // field is never null.
            this.setAttachment(new Attachment[0]);
        }
    }

    public String getWorktime_id() {
        if (worktime_id == null) {
            worktime_id = "";
        }
        return worktime_id;
    }

    public void setWorktime_id(String worktime_id) {
        this.worktime_id = worktime_id;
    }

}
