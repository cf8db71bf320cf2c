/*
 * Holds one superior user's profile as private fields, each with a getter and a setter, and no
 * other behaviour. Its fields and accessors match SubordinatesBean.UserBean one for one, but the
 * two classes share no supertype, so code handling both must treat them as separate types. Setters
 * store arguments unchanged and getters return stored references, so a null string or avatar
 * passes straight through.
 */
package com.belrivik.mole.platform.model.domain;

/**
 * 上级列表
 */
public class SuperiorUserBean {

    /**
     * The capitalized field names are kept as declared; a mapper binding by field name would use
     * them as keys, so renaming one changes the key it reads or writes.
     */
    private String          Email;
    private String          Avatar;
    private String          MidAvatar;
    private String          Department;
    /**
     * The boolean flags are primitive and default to false, so a flag the source never sets cannot
     * be told apart from an explicit false.
     */
    private boolean         IsBoss;
    private boolean         IsUserManager;
    private boolean         IsWorkManager;
    private boolean         IsSummaryManager;
    private boolean         IsSignInManager;
    /**
     * DepartmentId and Department are stored separately; nothing ties the id to the name.
     */
    private int             DepartmentId;
    private String          Position;
    /**
     * An AvatarEntity object held alongside the Avatar and MidAvatar strings; the three are set
     * independently and may disagree.
     */
    private AvatarEntity    UserAvatar;
    private boolean         IsShowOrganization;
    private boolean         IsLeader;
    private boolean         IsShowChangePwd;
    private boolean         IsShowPopularLinks;
    /**
     * UserType, Type, JobState, OnlineType and Role are raw int codes; no setter validates or
     * range-checks them, and any left unset read 0.
     */
    private int             UserType;
    private int             Type;
    private int             JobState;
    private int             OnlineType;
    private boolean         IsUseEmailAccount;
    /**
     * Primitive int, so a missing id reads as 0 rather than null.
     */
    private int             Id;
    private String          Name;
    private boolean         IsRoot;
    private int             Role;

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
     * reports the property as isBoss, and the other Is-flags follow the same pattern.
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
     * Returns the held AvatarEntity reference, not a copy, so changes made through it affect this
     * bean.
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

    /**
     * Accepts any int, including 0 or a negative value, without a check.
     */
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
