/*
 * Parses a JSON response listing top reminders into a Serializable holder with a total, a message
 * and a list of entries. fillOne reads the outer result flag first and fills nothing else when it
 * is false. Otherwise it reads the message and total, and only for a nonzero total builds a fresh
 * list from the "entites" array, one TopRemindBodys per element via that class's own fillOne. The
 * string getters turn null and the literal text "null" into "" and store that back, so a JSON null
 * read through optString never reaches callers as the word "null".
 */
package com.belrivik.mole.platform.model.tita;

import com.belrivik.mole.platform.model.dto.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

public class TopRemindListModel implements Serializable {

    private static final long serialVersionUID = -3863001909306587958L;
    /**
     * Taken from the response as given; it is not checked against the number of entries actually
     * parsed.
     */
    private int total;//条数
    private String message;
    /**
     * Holds the last result flag read by fillOne; it has no accessor here and stays false until a
     * successful response is parsed.
     */
    private boolean result = false;
    /**
     * A scratch reference reused while parsing; after fillOne it points at the last entry built,
     * or keeps its earlier value when no entries were parsed.
     */
    private TopRemindBodys body;
    /**
     * Starts as an empty list, so getBodys returns a non-null list unless setBodys is given null.
     */
    private ArrayList<TopRemindBodys> bodys = new ArrayList<>();

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Example: a message parsed as "null" is stored back as "" and returned as "".
     */
    public String getMessage() {
        if (this.message == null || this.message.equals("null")) {
            this.message = "";
        }
        return this.message;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return this.total;
    }

    public void setBodys(ArrayList<TopRemindBodys> bodys) {
        this.bodys = bodys;
    }

    public ArrayList<TopRemindBodys> getBodys() {
        return this.bodys;
    }

    /**
     * Trace: {"result":true,"total":2,"entites":[a,b]} leaves bodys with 2 entries.
     * {"result":true,"total":0} leaves bodys untouched, so a reused instance keeps the entries
     * from an earlier call. {"result":false} leaves message and total untouched as well.
     */
    public void fillOne(JSONObject object) {

        result = object.optBoolean("result");
        if (result) {
            setMessage(object.optString("message"));
            setTotal(object.optInt("total"));
            if (total != 0) {
                JSONArray array = object.optJSONArray("entites");
                ArrayList<TopRemindBodys> bodys1 = new ArrayList<TopRemindBodys>();
                // When total is nonzero but the array is missing or empty, bodys is still
                // replaced, here by an empty list.
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        body = new TopRemindBodys();
                        body.fillOne(array.optJSONObject(i));
                        bodys1.add(body);
                    }

                }
                setBodys(bodys1);
            }


        }
    }

    /**
     * An inner, non-static class, so each entry is created through an enclosing TopRemindListModel
     * instance, as fillOne does. It is Serializable as well.
     */
    public class TopRemindBodys implements Serializable {

        private static final long serialVersionUID = -351591599348828092L;

        private int id;
        /**
         * The -1 defaults mark values that were never set, but fillOne overwrites them with optInt
         * results. A missing key therefore reads 0 after parsing, not -1.
         */
        private int tenantID = -1;
        private int userId = -1;
        private int type = -1;
        private String content;
        private String objectId;
        private int objectType = -1;
        private String objectName;
        private String activateDate;
        private int status = -1;
        private String cycType;// 周期
        private String cycTypeDate;
        private String userIds;
        private String appID;

        public TopRemindBodys() {

        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return this.id;
        }


        public void setTenantId(int tenantID) {
            this.tenantID = tenantID;
        }

        public int getTenantId() {
            return this.tenantID;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getUserId() {
            return this.userId;
        }


        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return this.type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            if (this.content == null || this.content.equals("null")) {
                this.content = "";
            }
            return this.content;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public String getObjectId() {
            if (this.objectId == null || this.objectId.equals("null")) {
                this.objectId = "";
            }
            return this.objectId;
        }

        public void setObjectType(int objectType) {
            this.objectType = objectType;
        }

        public int getObjectType() {
            return this.objectType;
        }

        public void setObjectName(String objectName) {
            this.objectName = objectName;
        }

        public String getObjectName() {
            if (this.objectName == null || this.objectName.equals("null")) {
                this.objectName = "";
            }
            return this.objectName;
        }

        public void setActivateDate(String activateDate) {
            this.activateDate = activateDate;
        }

        public String getActivateDate() {
            // Unlike the other string getters, this one tests with TextUtils.isEmpty before the
            // "null" check.
            if (TextUtils.isEmpty(this.activateDate) || this.activateDate.equals("null")) {
                this.activateDate = "";
            }
            return this.activateDate;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return this.status;
        }

        public void setCycType(String cycType) {
            this.cycType = cycType;
        }

        public String getCycType() {
            // Besides null and "null", the single-character values "(" and "-" also count as no
            // cycle type and become "".
            if (this.cycType == null || this.cycType.equals("null") || this.cycType.equals("(") || this.cycType.equals("-")) {
                this.cycType = "";
            }
            return this.cycType;
        }

        public void setCycTypeDate(String cycTypeDate) {
            this.cycTypeDate = cycTypeDate;
        }

        public String getCycTypeDate() {
            if (this.cycTypeDate == null || this.cycTypeDate.equals("null")) {
                this.cycTypeDate = "";
            }
            return this.cycTypeDate;
        }

        public void setAppId(String appId) {
            this.appID = appId;
        }

        public String getAppId() {
            if (this.appID == null || this.appID.equals("null")) {
                this.appID = "";
            }
            return this.appID;
        }

        public void setUserIds(String userIds) {
            this.userIds = userIds;
        }

        public String getUserIds() {
            if (this.userIds == null || this.userIds.equals("null")) {
                this.userIds = "";
            }
            return this.userIds;
        }

        /**
         * Reads capitalised keys, unlike the outer object's lowercase ones. ActivateDate is stored
         * as text and is not parsed as a date.
         */
        public void fillOne(JSONObject object) {
            setId(object.optInt("Id"));
            setTenantId(object.optInt("TenantId"));
            setUserId(object.optInt("UserId"));
            setType(object.optInt("Type"));
            setContent(object.optString("Content"));
            setObjectId(object.optString("ObjectId"));
            setObjectType(object.optInt("ObjectType"));
            setObjectName(object.optString("ObjectName"));
            setActivateDate(object.optString("ActivateDate"));
            setStatus(object.optInt("Status"));
            setCycType(object.optString("CycType"));
            setCycTypeDate(object.optString("CycTypeDate"));
            setAppId(object.optString("AppId"));
            setUserIds(object.optString("UserIds"));
        }
    }
}
