/*
 * Describes one subordinate in a reporting structure: a count of that person's own subordinates,
 * an int Type, the person as a nested UserBean, an untyped ParentUser and an isSelect flag. Every
 * member is a plain getter or setter, so the class only stores values. UserBean repeats the field
 * set of SuperiorUserBean as a separate type.
 */
package com.belrivik.hybrid.platform.staff.bean;

public class SubordinatesBean {
    /**
     * Selection state kept beside the received fields; it starts false and changes only through
     * setSelect.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Stored as given and not derived from any list, so it can be non-zero while this object holds
     * no subordinate entries.
     */
    private int SubUsersCount;
    /**
     * Separate from UserBean's own Type and UserType; nothing here links the three values.
     */
    private int Type;
    private UserBean User;
    /**
     * Typed Object, so any runtime type may be stored and a caller must check before casting.
     */
    private Object ParentUser;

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

    public Object getParentUser() {
        return ParentUser;
    }

    public void setParentUser(Object ParentUser) {
        this.ParentUser = ParentUser;
    }

    /**
     * Has the same twenty-five fields as SuperiorUserBean in the same order, but the two are
     * unrelated types. Moving values between them means copying each field, and a field added to
     * one does not appear in the other.
     */
    public static class UserBean {

        private String Email;
        /**
         * Avatar and MidAvatar are strings independent of UserAvatar; nothing keeps them in step.
         */
        private String Avatar;
        private String MidAvatar;
        private String Department;
        /**
         * Each boolean defaults to false when unset, so an absent flag and an explicit false look
         * the same.
         */
        private boolean IsBoss;
        private boolean IsUserManager;
        private boolean IsWorkManager;
        private boolean IsSummaryManager;
        private boolean IsSignInManager;
        /**
         * DepartmentId and the Department string are set separately; nothing checks that they
         * describe the same department.
         */
        private int DepartmentId;
        private String Position;
        private AvatarEntity UserAvatar;
        private boolean IsShowOrganization;
        private boolean IsLeader;
        private boolean IsShowChangePwd;
        private boolean IsShowPopularLinks;
        /**
         * These int codes have no constants or range checks here; any value, including negatives,
         * is stored as given, and unset ones read 0.
         */
        private int UserType;
        private int Type;
        private int JobState;
        private int OnlineType;
        private boolean IsUseEmailAccount;
        /**
         * Id defaults to 0 when never set, which can't be told apart from a real 0.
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
         * Boolean getters are named by adding the is prefix to the field name.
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
         * May return null when no avatar object was set, so read UserAvatar fields only after a
         * null check.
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

        /**
         * Returns null when Name was never set, unlike the department Name getter, which
         * substitutes an empty string.
         */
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
