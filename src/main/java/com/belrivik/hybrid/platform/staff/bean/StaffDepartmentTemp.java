/*
 * A list row with public user and department fields, plus three distinct int constants for the
 * kinds of row.
 */
package com.belrivik.hybrid.platform.staff.bean;

import com.belrivik.hybrid.platform.core.bean.UsersEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StaffDepartmentTemp extends MultiItemEntity {
    public UsersEntity usersEntity;
    public StaffDepartmentDataEntity structureDataEntity;
    public static final int STRUCTURELIST = 1;
    public static final int STAFFLIST = 2;
    public static final int EMPTY = 3;


}
