/*
 * Holds the logged-in user's profile: ids, contact details, role flags, job state, which account
 * types are in use, and a nested set of avatar image URLs. The fields are public with read-only
 * getters, so values are set by assigning the fields directly.
 */
package com.belrivik.hybrid.platform.core.bean;

/**
 * The logged-in user as stored under "login_user_info" (server key names).
 */
public class LoginUserInfo {
    public int UserId;
    public String Name;
    public String Email;
    public int DepartmentId;
    public String Department;
    public String Position;
    public String Phone;
    public String Mobile;
    public int Role;
    public boolean IsRoot;
    public boolean IsBoss;
    public int JobState;
    public boolean is_use_email_account;
    public boolean is_use_mobile_account;
    /**
     * Nested object; it stays null when nothing is assigned, so callers reading
     * getUserAvatar().getBig() must check it first.
     */
    public UserAvatarBean UserAvatar;

    public int getUserId() { return UserId; }
    public String getName() { return Name; }
    public String getEmail() { return Email; }
    public int getDepartmentId() { return DepartmentId; }
    public String getDepartment() { return Department; }
    public String getPosition() { return Position; }
    public String getPhone() { return Phone; }
    public String getMobile() { return Mobile; }
    public int getRole() { return Role; }
    public boolean isIsRoot() { return IsRoot; }
    public boolean isIsBoss() { return IsBoss; }
    public int getJobState() { return JobState; }
    public boolean isIs_use_email_account() { return is_use_email_account; }
    public boolean isIs_use_mobile_account() { return is_use_mobile_account; }
    public UserAvatarBean getUserAvatar() { return UserAvatar; }

    /**
     * Avatar variants at several sizes plus a colour and a HasAvatar flag.
     */
    public static class UserAvatarBean {
        public String Original;
        public String Large;
        public String Big;
        public String Medium;
        public String Small;
        public String Normal;
        public String Color;
        public boolean HasAvatar;

        /**
         * Only the Big size has a getter; the other sizes are read through the public fields.
         */
        public String getBig() { return Big; }
    }
}
