/*
 * Holds one person's profile for the robot module and fills it from a JSON object through fillOne,
 * which reads each key with opt* defaults and recurses into a nested parent_user object. The
 * getters for email, name, department name, position, phone and mobile turn null or the text
 * "null" into an empty string and store that back. The getters for avatars, parent_user,
 * dataSingle and sortLetters create an empty value on first read, so none of these getters returns
 * null. Identity rests on user_id alone: equals and hashCode ignore every other field. Besides
 * server data the object carries UI state: a selection flag, a click counter and a type.
 */
package com.belrivik.hybrid.platform.robot.model;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

public class User implements Serializable {

    private static final long serialVersionUID = -6088799699569312450L;
    private int tenant_id;
    private int user_id;
    private String email;
    private String name;
    private String sex;
    private String department_name;
    private int department_id;
    private String position;
    private String phone;
    private String mobile;
    /**
     * Boxed Boolean, so getIs_follow returns null until a setter or fillOne runs; fillOne always
     * stores a non-null value, false when the key is missing.
     */
    private Boolean is_follow;
    private int online;
    private Avatar avatars;
    private int follow_total;
    private int fans_total;
    private String name_abbr;
    private int sip;
    private DataSingle dataSingle;
    private String sortLetters;
    private boolean has_subordinates;
    private int parent_userid;
    /**
     * Starts at -1. setClickNum adds to it and resetClickNum overwrites it, so the getter returns
     * a running total rather than the last argument.
     */
    private int clickPosition = -1;//层级

    /**
     * Stays -1 only until fillOne runs, because optInt yields 0 when the "type" key is absent.
     */
    private int type=-1;

    private User parent_user;

    public User getParent_user() {
        // Lazily stores an empty User, so later reads return that same placeholder until
        // setParent_user replaces it.
        if (null == parent_user) {
            parent_user = new User();
        }
        return parent_user;
    }

    public void setParent_user(User user) {
        parent_user = user;
    }

    public int getParent_userid() {
        return parent_userid;
    }

    public void setParent_userid(int parent_userid) {
        this.parent_userid = parent_userid;
    }

    public boolean isHas_subordinates() {
        return has_subordinates;
    }

    public void setHas_subordinates(boolean has_subordinates) {
        this.has_subordinates = has_subordinates;
    }

    public User() {
    }

    public void setClickNum(int clickNum) {
        // Adds rather than assigns. Example: from the initial -1, setClickNum(2) gives 1, and a
        // second setClickNum(2) gives 3.
        this.clickPosition += clickNum;
    }

    public int getClickNum() {
        return clickPosition;
    }

    public void resetClickNum(int position) {
        clickPosition = position;
    }

    public String getSortLetters() {
        if (null == sortLetters) {
            sortLetters = "";
        }
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public DataSingle getDataSingle() {
        if (null == dataSingle) {
            dataSingle = new DataSingle();
        }
        return dataSingle;
    }

    public void setDataSingle(DataSingle dataSingle) {
        this.dataSingle = dataSingle;
    }

    /**
     * Defaults to true, so a new User counts as selected until setSelect(false) is called.
     */
    private boolean select = true;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getTenant_id() {
        return tenant_id;
    }

    public void setTenant_id(int tenant_id) {
        this.tenant_id = tenant_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getEmail() {
        // Besides empty and "null", a bare "-" is also treated as no email. The normalized "" is
        // written back to the field, so toString shows it after the first read.
        if (TextUtils.isEmpty(email) || email.equals("null") || email.equals("-")) {
            email = "";
        }
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        // optString can yield the text "null" for a JSON null value; this check makes such a name
        // read as empty.
        if (TextUtils.isEmpty(name) || name.equals("null")) {
            name = "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getDepartment_name() {
        if (TextUtils.isEmpty(department_name) || department_name.equals("null")) {
            department_name = "";
        }
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public void setDepartMentID(int departMent_ID) {
        this.department_id = departMent_ID;
    }

    public int getDepartMentID() {
        return department_id;
    }

    public String getPosition() {
        if (TextUtils.isEmpty(position) || position.equals("null")) {
            position = "";
        }
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPhone() {
        if (TextUtils.isEmpty(phone) || phone.equals("null")) {
            phone = "";
        }
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobile() {
        if (TextUtils.isEmpty(mobile) || mobile.equals("null")) {
            mobile = "";
        }
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Boolean getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(Boolean is_follow) {
        this.is_follow = is_follow;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public Avatar getAvatars() {
        if (null == avatars) {
            avatars = new Avatar();
        }
        return avatars;
    }

    public void setAvatars(Avatar avatars) {
        this.avatars = avatars;
    }

    public int getFollow_total() {
        return follow_total;
    }

    public void setFollow_total(int follow_total) {
        this.follow_total = follow_total;
    }

    public int getFans_total() {
        return fans_total;
    }

    public void setFans_total(int fans_total) {
        this.fans_total = fans_total;
    }

    public String getName_abbr() {
        return name_abbr;
    }

    public void setName_abbr(String name_abbr) {
        this.name_abbr = name_abbr;
    }

    public int getSip() {
        return sip;
    }

    public void setSip(int sip) {
        this.sip = sip;
    }

    public void fillOne(JSONObject objs) {
        // A null argument leaves every field unchanged.
        if (null == objs) {
            return;
        }
        JSONObject jsParent = objs.optJSONObject("parent_user");
        // Recursion handles parents nested to any depth. When the key is absent, the existing
        // parent_user, if any, is kept.
        if (null != jsParent) {
            User parent = new User();
            parent.fillOne(jsParent);
            setParent_user(parent);
        }
        setTenant_id(objs.optInt("tenant_id"));
        setUser_id(objs.optInt("user_id"));
        setEmail(objs.optString("email"));
        setName(objs.optString("name"));
        setSex(objs.optString("sex"));
        setDepartment_name(objs.optString("department_name"));
        setDepartMentID(objs.optInt("department_id"));
        setPosition(objs.optString("position"));
        setPhone(objs.optString("phone"));
        setMobile(objs.optString("mobile"));
        // optBoolean returns false for a missing key, so is_follow is never left null after
        // fillOne.
        setIs_follow(objs.optBoolean("is_follow"));
        setOnline(objs.optInt("online"));
        // avatars is replaced on every call, even when the JSON has no "avatars" object, so an
        // earlier avatar is dropped and an empty one takes its place.
        avatars = new Avatar();
        if (objs.optJSONObject("avatars") != null) {
            avatars.fillOne(objs.optJSONObject("avatars"));
        }
        setFollow_total(objs.optInt("follow_total"));
        setFans_total(objs.optInt("fans_total"));
        setName_abbr(objs.optString("name_abbr"));
        setSip(objs.optInt("sip"));

        JSONArray jsData = objs.optJSONArray("data");
        // Only the first element of "data" is used. When the array is missing or empty, the
        // previous dataSingle is kept, not cleared.
        if (jsData != null && jsData.length() > 0) {
            DataSingle dataSingle1 = new DataSingle();
            dataSingle1.fillOne(jsData.optJSONObject(0));
            setDataSingle(dataSingle1);
        }
        setParent_userid(objs.optInt("parent_userid"));
        setHas_subordinates(objs.optBoolean("has_subordinates"));
        // A missing "type" key sets type to 0, replacing the -1 default.
        setType(objs.optInt("type"));


    }


    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Depends only on user_id, consistent with equals. Example: user_id 5 gives 31 * 1 + 5 =
        // 36.
        result = prime * result + user_id;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class comparison, so an instance of a subclass never equals a plain User even when
        // the ids match.
        if (getClass() != obj.getClass())
            return false;
        User other = (User) obj;
        // Two Users with the same user_id are equal even if their tenant_id or any other field
        // differs.
        if (user_id != other.user_id)
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "User [tenant_id=" + tenant_id + ", user_id=" + user_id
                + ", email=" + email + ", name=" + name + ", sex=" + sex
                + ", department_name=" + department_name + ", position="
                + position + ", phone=" + phone + ", mobile=" + mobile
                + ", is_follow=" + is_follow + ", online=" + online
                + ", avatars=" + avatars + ", follow_total=" + follow_total
                + ", fans_total=" + fans_total + ", name_abbr=" + name_abbr
                + ", sip=" + sip + "]";
    }

}
