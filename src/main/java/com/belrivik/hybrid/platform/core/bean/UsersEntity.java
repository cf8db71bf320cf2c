/*
 * Holds one user record in memory: identity, contact details, department and position. It also
 * holds list display state such as selection, a click counter and header or footer flags. Twelve
 * of the fields are the columns that UsersEntityDao writes through the getters and reads back
 * through the twelve-argument constructor; the other fields are not touched by that DAO. Several
 * getters replace a null or placeholder value with an empty string and store it back, so reading a
 * field can change it. Equality and hashing use only UserId.
 */
package com.belrivik.hybrid.platform.core.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * description :  Users的实体
 */

public class UsersEntity implements Serializable{

	/**
	 * Fixed serialization id; changing it makes instances serialized under the old id fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -5221679497769498934L;
	private String UserName;/**用户名*/
	private boolean isFisrtOne;/** 是否是第一个*/
	private String parentId;/**父亲的id*/

	/**
	 * Starts at -1. setClickNum adds its argument to this value, while resetClickNum overwrites
	 * it.
	 */
	private int clickPosition = -1;/**点击计数*/
	/**
	 * Defaults to true, so a new instance counts as selected until setSelect(false) is called.
	 */
	private boolean select = true;/**是否被选中*/
	private boolean IsPrincipal;/** 是否负责人*/
	public String tenantId;/**TenantId*/
	private String mobilePhone; /**手机号码*/
	private String officeTel;   /**办公电话*/
	private String sortLetters;/**排序标记*/
	private boolean isShowTopLetter;/**是否现实头部的标头字母*/
	private boolean isShowTopEmpty;/**是否显示空的头部*/
	private boolean isShowBottomEmpty;/**是否显示空的底部*/

	private int UserId;
	private String MediumPicture;
	private boolean HasAvatar;
	private String Color;
	private int IsFollow;
	private String DepartmentLable;
	private String Department;
	private String Position;
	private String PositionLable;
	private boolean IsBoss;
	private String Email;
	private UserMark UserMark;
	private List<CustomerUserFieldModelsEntity> CustomerUserFieldModels;




	public UsersEntity() {
		super();
	}
	
	/**
	 * Parameter order matches the column order, USER_NAME through TENANT_ID, that
	 * UsersEntityDao.readEntity reads, so reordering parameters here must be mirrored there;
	 * fields not listed keep their defaults, such as clickPosition -1 and select true.
	 */
	public UsersEntity(String userName, int userId, String mediumPicture, String department, String position, String email, boolean isPrincipal, String sortLetters, String officeTel, String mobilePhone, String parentId, String tenantId) {
		UserName = userName;
		UserId = userId;
		MediumPicture = mediumPicture;
		Department = department;
		Position = position;
		Email = email;
		this.IsPrincipal = isPrincipal;
		this.sortLetters = sortLetters;
		this.officeTel = officeTel;
		this.mobilePhone = mobilePhone;
		this.parentId = parentId;
		this.tenantId = tenantId;
	}


	public boolean isFisrtOne() {
		return isFisrtOne;
	}

	public void setFisrtOne(boolean fisrtOne) {
		isFisrtOne = fisrtOne;
	}

	public void setShowTopLetter(boolean showTopLetter) {
		isShowTopLetter = showTopLetter;
	}

	public boolean getShowTopLetter() {
		return isShowTopLetter;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	/**
	 * Turns both null and an empty string into "" and stores it, so after the first call the field
	 * is never null.
	 */
	public String getParentId() {
		if (TextUtils.isEmpty(parentId))
			parentId = "";
		return parentId;
	}

	public boolean isShowTopEmpty() {
		return isShowTopEmpty;
	}

	public void setShowTopEmpty(boolean showTopEmpty) {
		isShowTopEmpty = showTopEmpty;
	}

	public boolean isShowBottomEmpty() {
		return isShowBottomEmpty;
	}

	public void setShowBottomEmpty(boolean showBottomEmpty) {
		isShowBottomEmpty = showBottomEmpty;
	}

	public void setOfficeTel(String officeTel) {
		this.officeTel = officeTel;
	}

	public String getOfficeTel() {
		if (TextUtils.isEmpty(officeTel))
			officeTel = "";
		return officeTel;
	}
	
	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getMobilePhone() {
		if (TextUtils.isEmpty(mobilePhone))
			mobilePhone = "";
		return mobilePhone;
	}

	public boolean isSelect() {
		return select;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}

	/**
	 * Adds index to the current count rather than setting it: from the initial -1, setClickNum(1)
	 * gives 0 and a second setClickNum(1) gives 1.
	 */
	public void setClickNum(int index) {
		this.clickPosition = this.clickPosition + index;
	}

	public int getClickNum() {
		 return clickPosition;
	}

	/**
	 * Overwrites the count outright, unlike setClickNum.
	 */
	public void resetClickNum(int index) {
		this.clickPosition = index;
	}
	
	/**
	 * Replaces null with "" and stores it.
	 */
	public String getSortLetters() {
		if(sortLetters == null){
			sortLetters = "";
		}
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public int getUserId() {
		return UserId;
	}

	public void setUserId(int userId) {
		UserId = userId;
	}

	public String getMediumPicture() {
		return MediumPicture;
	}

	public void setMediumPicture(String mediumPicture) {
		MediumPicture = mediumPicture;
	}

	public boolean isHasAvatar() {
		return HasAvatar;
	}

	public void setHasAvatar(boolean hasAvatar) {
		HasAvatar = hasAvatar;
	}

	public String getColor() {
		return Color;
	}

	public void setColor(String color) {
		Color = color;
	}

	public int getIsFollow() {
		return IsFollow;
	}

	public void setIsFollow(int isFollow) {
		IsFollow = isFollow;
	}

	public String getDepartmentLable() {
		return DepartmentLable;
	}

	public void setDepartmentLable(String departmentLable) {
		DepartmentLable = departmentLable;
	}

	/**
	 * Null, empty or any of the three placeholder labels compared below is replaced by "" and
	 * written back into the field, so the original label is gone after the first read; the DAO
	 * stores this normalised value.
	 */
	public String getDepartment() {
		if(TextUtils.isEmpty(Department)||Department.equals("未设置")||Department.equals("Not Set")||Department.equals("未設置")){
			Department = "";
		}
		return Department;
	}

	public void setDepartment(String department) {
		Department = department;
	}

	/**
	 * Same normalisation as getDepartment: empty or placeholder positions become "" and are
	 * written back.
	 */
	public String getPosition() {
		if(TextUtils.isEmpty(Position)||Position.equals("未设置")||Position.equals("Not Set")||Position.equals("未設置")){
			Position = "";
		}
		return Position;
	}

	public void setPosition(String position) {
		Position = position;
	}

	public String getPositionLable() {
		return PositionLable;
	}

	public void setPositionLable(String positionLable) {
		PositionLable = positionLable;
	}

	public boolean isIsBoss() {
		return IsBoss;
	}

	public void setIsBoss(boolean isBoss) {
		IsBoss = isBoss;
	}

	/**
	 * get_Email and set_Email read and write the same Email field as getEmail and setEmail.
	 */
	public void set_Email(String email) {
		Email = email;
	}

	public String get_Email() {
		return Email;
	}

	public UserMark getUserMark() {
		return UserMark;
	}

	public void setUserMark(UserMark userMark) {
		UserMark = userMark;
	}

	public boolean isPrincipal() {
		return IsPrincipal;
	}

	public void setPrincipal(boolean isPrincipal) {
		IsPrincipal = isPrincipal;
	}

	/**
	 * Creates and stores an empty list on first access when none was set, so the result is never
	 * null and items added to it stay attached to this entity.
	 */
	public List<CustomerUserFieldModelsEntity> getCustomerUserFieldModels() {
		if (CustomerUserFieldModels == null) {
			CustomerUserFieldModels = new ArrayList<CustomerUserFieldModelsEntity>();
		}
		return CustomerUserFieldModels;
	}

	public void setCustomerUserFieldModels(List<CustomerUserFieldModelsEntity> customerUserFieldModels) {
		CustomerUserFieldModels = customerUserFieldModels;
	}
	/**
	 * One key, name and value entry held in the CustomerUserFieldModels list.
	 */
	public static class CustomerUserFieldModelsEntity implements Serializable {

		private static final long serialVersionUID = -6231831360815223286L;
		/**
		 * Key : Department
		 * Name : 部门
		 * Value : 信息中心
		 */

		private String Key;
		private String Name;
		private String Value;

		public CustomerUserFieldModelsEntity() {
			super();
		}

		public String getKey() {
			return Key;
		}

		public void setKey(String Key) {
			this.Key = Key;
		}

		public String getName() {
			return Name;
		}

		public void setName(String Name) {
			this.Name = Name;
		}

		public String getValue() {
			return Value;
		}

		public void setValue(String Value) {
			this.Value = Value;
		}

	}

	public String getEmail() {
		return Email;
	}

	public void setEmail(String email) {
		Email = email;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	/**
	 * Two entities are equal whenever their UserId matches, whatever their other fields hold; a
	 * subclass instance never equals a plain UsersEntity because getClass is compared.
	 */
	public boolean equals(Object vaule) {
        if(this == vaule) return true;
        if(vaule==null || getClass() != vaule.getClass()) return false;
        UsersEntity user= (UsersEntity) vaule;
        if(UserId == user.UserId)
        	return true;
        return false;
    }
   /**
    * Returns UserId itself, consistent with equals, so hash-based collections treat entries with
    * the same id as one user.
    */
   public int hashCode(){
        return UserId;
    }

	public boolean getIsPrincipal() {
		return this.IsPrincipal;
	}

	/**
	 * Writes the same field as setPrincipal.
	 */
	public void setIsPrincipal(boolean IsPrincipal) {
		this.IsPrincipal = IsPrincipal;
	}


}
