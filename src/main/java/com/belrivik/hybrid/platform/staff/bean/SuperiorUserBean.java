/*
 * Describes the superior user at the top of a reporting structure: contact strings, avatar strings
 * and an AvatarEntity, a set of boolean flags, and int codes for type, state and identity. Every
 * member is a plain getter or setter, so values are stored exactly as given and nothing is
 * validated.
 */
package com.belrivik.hybrid.platform.staff.bean;

/**
 * Shares its field set with SubordinatesBean.UserBean, but neither type extends or converts to the
 * other, so code handling both must treat them separately or copy field by field.
 */
public class SuperiorUserBean {

    private String Email;
    /**
     * Avatar and MidAvatar are plain strings held apart from UserAvatar; setting one does not
     * update the others.
     */
    private String Avatar;
    private String MidAvatar;
    private String Department;
    /**
     * Unset booleans read false, so a flag missing from the source can't be told apart from one
     * set to false.
     */
    private boolean IsBoss;
    private boolean IsUserManager;
    private boolean IsWorkManager;
    private boolean IsSummaryManager;
    private boolean IsSignInManager;
    /**
     * Nothing ties DepartmentId to the Department string; either may be set without the other.
     */
    private int DepartmentId;
    private String Position;
    private AvatarEntity UserAvatar;
    private boolean IsShowOrganization;
    private boolean IsLeader;
    private boolean IsShowChangePwd;
    private boolean IsShowPopularLinks;
    /**
     * UserType, Type, JobState and OnlineType are bare ints with no constants or checks in this
     * class; unset values read 0.
     */
    private int UserType;
    private int Type;
    private int JobState;
    private int OnlineType;
    private boolean IsUseEmailAccount;
    /**
     * Id 0 is both the default and a storable value, so an unset Id can't be detected here.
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
     * Boolean getters are named by adding the is prefix to the field name, which gives isIsBoss
     * and the like.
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
     * Returns null unless setUserAvatar was called, so check before reading sizes or HasAvatar.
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
     * Name is returned as stored, so it may be null.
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

    /**
     * Role is stored without range checks; if unset, it reads 0.
     */
    public int getRole() {
        return Role;
    }

    public void setRole(int Role) {
        this.Role = Role;
    }
}
