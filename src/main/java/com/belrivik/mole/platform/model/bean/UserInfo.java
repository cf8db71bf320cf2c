/*
 * Holds a signed-in user's profile: contact details, department, role and type codes, a nested
 * avatar record, and boolean flags. Each public field has a matching getter and setter that read
 * or write it directly, with no checks or conversion. Because both this class and its nested
 * avatar type implement Serializable, a whole instance, avatar included, can go through Java
 * serialization.
 */
package com.belrivik.mole.platform.model.bean;

import java.io.Serializable;

/**
 * Fields are public and keep their capitalized names. Any mapper that binds by field name uses
 * these exact spellings, so renaming a field changes the key it reads or writes.
 */
public class UserInfo implements Serializable {

    public String Email;
    public String Avatar;
    public String MidAvatar;
    public String Department;
    /**
     * Primitive flags default to false and ints default to 0 when a source omits them, so a
     * missing value cannot be told apart from an explicit false or 0.
     */
    public boolean IsBoss;
    public int DepartmentId;
    public String Position;
    /**
     * The only non-primitive, non-String field. It may be null, so callers must check it before
     * reading avatar parts.
     */
    public UserAvatarEntity UserAvatar;
    public boolean IsShowOrganization;
    public boolean IsSignInManager;
    public boolean IsShowChangePwd;
    public boolean IsShowPopularLinks;
    /**
     * UserType and Type are separate int codes. Neither setter restricts their range.
     */
    public int UserType;
    public int Type;
    public int Id;
    public String Name;
    public boolean IsRoot;
    public int Role;
    public boolean IsUseEmailAccount;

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
     * The boolean accessors use isX for reading, while most setters use setIsX. Code that pairs
     * getters with setters by name must handle both forms.
     */
    public boolean isBoss() {
        return IsBoss;
    }

    public void setIsBoss(boolean IsBoss) {
        this.IsBoss = IsBoss;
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

    public UserAvatarEntity getUserAvatar() {
        return UserAvatar;
    }

    public void setUserAvatar(UserAvatarEntity UserAvatar) {
        this.UserAvatar = UserAvatar;
    }

    public boolean isShowOrganization() {
        return IsShowOrganization;
    }

    public void setIsShowOrganization(boolean IsShowOrganization) {
        this.IsShowOrganization = IsShowOrganization;
    }

    public boolean isSignInManager() {
        return IsSignInManager;
    }

    /**
     * This setter drops the "Is" that the other flag setters keep.
     */
    public void setSignInManager(boolean IsSignInManager) {
        this.IsSignInManager = IsSignInManager;
    }

    public boolean isShowChangePwd() {
        return IsShowChangePwd;
    }

    public void setIsShowChangePwd(boolean IsShowChangePwd) {
        this.IsShowChangePwd = IsShowChangePwd;
    }

    public boolean isShowPopularLinks() {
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

    public boolean isRoot() {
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

    /**
     * Static nested so it can be created without an enclosing UserInfo. It implements Serializable
     * so that serializing a UserInfo can include the avatar it holds.
     */
    public static class UserAvatarEntity implements Serializable {
        /**
         * Original : 0x00461290
         * Small : --------
         * Medium : 66688777
         * Big : &&&&&&&&
         * HasAvatar : true
         * Color : #FF3366
         */

        public String Original;
        public String Small;
        public String Medium;
        public String Big;
        public boolean HasAvatar;
        public String Color;

        public String getOriginal() {
            return Original;
        }

        public void setOriginal(String Original) {
            this.Original = Original;
        }

        public String getSmall() {
            return Small;
        }

        public void setSmall(String Small) {
            this.Small = Small;
        }

        public String getMedium() {
            return Medium;
        }

        public void setMedium(String Medium) {
            this.Medium = Medium;
        }

        public String getBig() {
            return Big;
        }

        public void setBig(String Big) {
            this.Big = Big;
        }

        public boolean isHasAvatar() {
            return HasAvatar;
        }

        public void setHasAvatar(boolean HasAvatar) {
            this.HasAvatar = HasAvatar;
        }

        public String getColor() {
            return Color;
        }

        public void setColor(String Color) {
            this.Color = Color;
        }
    }
}
