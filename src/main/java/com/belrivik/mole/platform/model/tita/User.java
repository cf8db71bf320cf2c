/*
 * A Serializable user record built from a JSON user object by fillOne. It covers identity, contact
 * fields, department, follow counts, an avatar, one optional data entry and an optional parent
 * user that is parsed recursively. The text getters replace a value that TextUtils.isEmpty reports
 * empty, or that holds "null", with "" and store it back. The parent, avatar and data getters
 * create an empty object on first read, so they never return null. Equality and hash depend only
 * on user_id. The select and click-position state is never touched by fillOne.
 */
package com.belrivik.mole.platform.model.tita;

import com.belrivik.mole.platform.model.dto.TextUtils;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

public class User implements Serializable {

    private static final long serialVersionUID = -6088799699569312450L;

    private int tenant_id;
    private int user_id;
    private String email;
    private String name;// 用户名
    private String sex;
    private String department_name;
    private int department_id;
    private String position;
    private String phone;
    private String mobile;
    private Boolean is_follow;

    private Avatar avatars;

    private int follow_total;// 关注数
    private int fans_total;// 被关注数
    private int online;

    private String sortLetters;

    private String name_abbr;
    private int sip;
    private DataSingle dataSingle;

    /**
     * Defaults to true, so a new User counts as selected until setSelect(false) is called.
     */
    private boolean select = true;
    /**
     * Starts at -1 and setClickNum adds to it; with no reset, calling setClickNum(1) twice gives
     * -1 + 1 + 1 = 1.
     */
    private int clickPosition = -1;

    private User parent_user;
    private int parent_userid;
    private boolean has_subordinates;
    private int type = -1;

    /**
     * Never returns null: when no parent was parsed or set, an empty User is created, stored and
     * returned with user_id 0. Callers should test the id rather than null to tell whether a real
     * parent exists.
     */
    public User getParent_user() {
        if (parent_user == null) {
            parent_user = new User();
        }
        return parent_user;
    }

    public void setParent_user(User parent_user) {
        this.parent_user = parent_user;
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

    /**
     * Adds num to the current value rather than assigning it; resetClickNum sets an absolute
     * value.
     */
    public void setClickNum(int num) {
        this.clickPosition += num;
    }

    public int getClickNum() {
        return this.clickPosition;
    }

    public void resetClickNum(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    public String getSortLetters() {
        if (sortLetters == null) {
            sortLetters = "";
        }
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    /**
     * Creates and stores an empty DataSingle when none exists, so this getter never returns null.
     */
    public DataSingle getDataSingle() {
        if (dataSingle == null) {
            dataSingle = new DataSingle();
        }
        return dataSingle;
    }

    public void setDataSingle(DataSingle dataSingle) {
        this.dataSingle = dataSingle;
    }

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
        return this.type;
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

    /**
     * Example: a stored "null" becomes "" in the field and "" is returned, while a real address is
     * returned unchanged.
     */
    public String getEmail() {
        if (TextUtils.isEmpty(this.email) || this.email.equals("null")) {
            this.email = "";
        }
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        if (TextUtils.isEmpty(this.name) || this.name.equals("null")) {
            this.name = "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Unlike the other text getters, sex is returned as stored, so it may be null or the text
     * "null".
     */
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getDepartment_name() {
        if (TextUtils.isEmpty(this.department_name) || this.department_name.equals("null")) {
            this.department_name = "";
        }
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    /**
     * These accessors read and write the department_id field even though their names differ from
     * it.
     */
    public void setDepartMentID(int department_id) {
        this.department_id = department_id;
    }

    public int getDepartMentID() {
        return this.department_id;
    }

    public String getPosition() {
        if (TextUtils.isEmpty(this.position) || this.position.equals("null")) {
            this.position = "";
        }
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPhone() {
        if (TextUtils.isEmpty(this.phone) || this.phone.equals("null")) {
            this.phone = "";
        }
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobile() {
        if (TextUtils.isEmpty(this.mobile) || this.mobile.equals("null")) {
            this.mobile = "";
        }
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Boxed, so it is null until set; fillOne always sets it through optBoolean, so after parsing
     * it holds true or false.
     */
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
        if (avatars == null) {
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

    /**
     * A null object returns at once and leaves state unchanged. The parent is parsed first with a
     * new User; a chain of nested parent_user objects is followed to its end, creating one User
     * per level.
     */
    public void fillOne(JSONObject object) {
        if (object == null) {
            return;
        }

        JSONObject parentObj = object.optJSONObject("parent_user");
        if (parentObj != null) {
            User tempUser = new User();
            tempUser.fillOne(parentObj);
            setParent_user(tempUser);
        }
        setTenant_id(object.optInt("tenant_id"));
        setUser_id(object.optInt("user_id"));
        setEmail(object.optString("email"));
        setName(object.optString("name"));
        setSex(object.optString("sex"));
        setDepartment_name(object.optString("department_name"));
        setDepartMentID(object.optInt("department_id"));
        setPosition(object.optString("position"));
        setPhone(object.optString("phone"));
        setMobile(object.optString("mobile"));
        setIs_follow(object.optBoolean("is_follow"));
        setOnline(object.optInt("online"));
        // avatars is replaced with a new Avatar on every call, before the check runs. A response
        // without "avatars" therefore clears any earlier avatar rather than keeping it.
        avatars = new Avatar();
        if (object.optJSONObject("avatars") != null) {
            avatars.fillOne(object.optJSONObject("avatars"));
        }
        setFollow_total(object.optInt("follow_total"));
        setFans_total(object.optInt("fans_total"));
        setName_abbr(object.optString("name_abbr"));
        setSip(object.optInt("sip"));

        // Only the first element of "data" is used and later ones are ignored; when the array is
        // missing or empty, the existing dataSingle is kept.
        JSONArray array = object.optJSONArray("data");
        if (array != null && array.length() > 0) {
            DataSingle data = new DataSingle();
            data.fillOne(array.optJSONObject(0));
            setDataSingle(data);
        }
        setParent_userid(object.optInt("parent_userid"));
        setHas_subordinates(object.optBoolean("has_subordinates"));
        setType(object.optInt("type"));
    }

    /**
     * Depends only on user_id, in line with equals; for user_id 5 the result is 31 * 1 + 5 = 36.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + user_id;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Compares exact classes, so a subclass instance never equals a User with the same id.
        if (getClass() != obj.getClass())
            return false;
        User other = (User) obj;
        if (user_id != other.user_id)
            return false;
        return true;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so values never normalised show as null. Parent, department
        // id, data, selection and type are left out.
        return "User [tenant_id=" + tenant_id + ", user_id=" + user_id + ", email=" + email + ", name=" + name + ", sex=" + sex
                + ", department_name=" + department_name + ", position=" + position + ", phone=" + phone + ", mobile=" + mobile + ", is_follow="
                + is_follow + ", online=" + online + ", avatars=" + avatars + ", follow_total=" + follow_total + ", fans_total=" + fans_total
                + ", name_abbr=" + name_abbr + ", sip=" + sip + "]";
    }
}
