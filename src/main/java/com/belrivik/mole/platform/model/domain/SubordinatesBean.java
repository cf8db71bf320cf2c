/*
 * Holds one entry of a subordinate listing: the subordinate's profile as a nested UserBean, a
 * count of that user's own subordinates, an integer type code, an untyped parent-user value and a
 * selection flag. The outer class and UserBean are plain mutable holders with no logic. Each
 * setter stores its argument as given and each getter returns the stored field, so null strings or
 * objects pass straight through. Field names keep a capitalized spelling, and a mapper that binds
 * by field name would use them as keys, so renaming one changes what it reads or writes.
 */
package com.belrivik.mole.platform.model.domain;

/**
 * No constructor is declared, so the default one leaves User and ParentUser null, the ints at 0
 * and isSelect false until setters or a mapper fill them.
 */
public class SubordinatesBean {

    /**
     * Profile of the subordinate this entry describes; it stays null until setUser is called.
     */
    private UserBean User;
    /**
     * Stored exactly as given; nothing here keeps it in step with any list of users.
     */
    private int SubUsersCount;
    private int Type;
    /**
     * Declared as Object, so whatever a caller or mapper stores comes back unchanged, and a reader
     * has to check its runtime type before casting.
     */
    private Object ParentUser;
    /**
     * Unlike the other fields this one is lower camel case, and its accessors isSelect and
     * setSelect expose it as the boolean property select rather than isSelect.
     */
    private boolean isSelect;

    /**
     * Reflects only the last setSelect call; a new instance reads false.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getSubUsersCount() {
        return SubUsersCount;
    }

    public void setSubUsersCount(int SubUsersCount) {
        this.SubUsersCount = SubUsersCount;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public UserBean getUser() {
        return User;
    }

    public void setUser(UserBean User) {
        this.User = User;
    }

    /**
     * Returns the stored value typed as Object; no cast or conversion happens here.
     */
    public Object getParentUser() {
        return ParentUser;
    }

    public void setParentUser(Object ParentUser) {
        this.ParentUser = ParentUser;
    }

    /**
     * Static nested class, so instances exist without an outer SubordinatesBean. Its fields and
     * accessors match SuperiorUserBean one for one, yet neither type extends the other, and
     * nothing shown converts between them.
     */
    public static class UserBean {

        private String Email;
        /**
         * Avatar and MidAvatar are strings held alongside the UserAvatar object; the three are set
         * independently and nothing keeps them consistent.
         */
        private String Avatar;
        private String MidAvatar;
        private String Department;
        /**
         * Each boolean flag is primitive and defaults to false, so a flag the source never sets
         * reads the same as an explicit false.
         */
        private boolean IsBoss;
        private boolean IsUserManager;
        private boolean IsWorkManager;
        private boolean IsSummaryManager;
        private boolean IsSignInManager;
        /**
         * DepartmentId is an int kept apart from the Department name string; setting one does not
         * update the other.
         */
        private int DepartmentId;
        private String Position;
        private AvatarEntity UserAvatar;  // 用户头像不是String ,而是一个对象。
        private boolean IsShowOrganization;
        private boolean IsLeader;
        private boolean IsShowChangePwd;
        private boolean IsShowPopularLinks;
        /**
         * UserType and Type are separate int codes that read 0 when never set; no setter checks
         * their range.
         */
        private int UserType;
        private int Type;
        private int JobState;
        private int OnlineType;
        private boolean IsUseEmailAccount;
        /**
         * Id is a primitive int, so an unset id reads as 0 rather than null.
         */
        private int Id;
        private String Name;
        private boolean IsRoot;
        private int Role;

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getAvatar() {
            return Avatar;
        }

        public void setAvatar(String Avatar) {
            this.Avatar = Avatar;
        }

        public String getMidAvatar() {
            return MidAvatar;
        }

        public void setMidAvatar(String MidAvatar) {
            this.MidAvatar = MidAvatar;
        }

        public String getDepartment() {
            return Department;
        }

        public void setDepartment(String Department) {
            this.Department = Department;
        }

        /**
         * The is prefix added to a field already named IsBoss gives isIsBoss; bean introspection
         * reports this property as isBoss, and the other Is-flags follow the same pattern.
         */
        public boolean isIsBoss() {
            return IsBoss;
        }

        public void setIsBoss(boolean IsBoss) {
            this.IsBoss = IsBoss;
        }

        public boolean isIsUserManager() {
            return IsUserManager;
        }

        public void setIsUserManager(boolean IsUserManager) {
            this.IsUserManager = IsUserManager;
        }

        public boolean isIsWorkManager() {
            return IsWorkManager;
        }

        public void setIsWorkManager(boolean IsWorkManager) {
            this.IsWorkManager = IsWorkManager;
        }

        public boolean isIsSummaryManager() {
            return IsSummaryManager;
        }

        public void setIsSummaryManager(boolean IsSummaryManager) {
            this.IsSummaryManager = IsSummaryManager;
        }

        public boolean isIsSignInManager() {
            return IsSignInManager;
        }

        public void setIsSignInManager(boolean IsSignInManager) {
            this.IsSignInManager = IsSignInManager;
        }

        public int getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(int DepartmentId) {
            this.DepartmentId = DepartmentId;
        }

        public String getPosition() {
            return Position;
        }

        public void setPosition(String Position) {
            this.Position = Position;
        }

        /**
         * Returns the held AvatarEntity reference itself, so changes made through it are seen by
         * every holder of this UserBean.
         */
        public AvatarEntity getUserAvatar() {
            return UserAvatar;
        }

        public void setUserAvatar(AvatarEntity UserAvatar) {
            this.UserAvatar = UserAvatar;
        }

        public boolean isIsShowOrganization() {
            return IsShowOrganization;
        }

        public void setIsShowOrganization(boolean IsShowOrganization) {
            this.IsShowOrganization = IsShowOrganization;
        }

        public boolean isIsLeader() {
            return IsLeader;
        }

        public void setIsLeader(boolean IsLeader) {
            this.IsLeader = IsLeader;
        }

        public boolean isIsShowChangePwd() {
            return IsShowChangePwd;
        }

        public void setIsShowChangePwd(boolean IsShowChangePwd) {
            this.IsShowChangePwd = IsShowChangePwd;
        }

        public boolean isIsShowPopularLinks() {
            return IsShowPopularLinks;
        }

        public void setIsShowPopularLinks(boolean IsShowPopularLinks) {
            this.IsShowPopularLinks = IsShowPopularLinks;
        }

        public int getUserType() {
            return UserType;
        }

        public void setUserType(int UserType) {
            this.UserType = UserType;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getJobState() {
            return JobState;
        }

        public void setJobState(int JobState) {
            this.JobState = JobState;
        }

        public int getOnlineType() {
            return OnlineType;
        }

        public void setOnlineType(int OnlineType) {
            this.OnlineType = OnlineType;
        }

        public boolean isIsUseEmailAccount() {
            return IsUseEmailAccount;
        }

        public void setIsUseEmailAccount(boolean IsUseEmailAccount) {
            this.IsUseEmailAccount = IsUseEmailAccount;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public boolean isIsRoot() {
            return IsRoot;
        }

        public void setIsRoot(boolean IsRoot) {
            this.IsRoot = IsRoot;
        }

        public int getRole() {
            return Role;
        }

        public void setRole(int Role) {
            this.Role = Role;
        }
    }
}
