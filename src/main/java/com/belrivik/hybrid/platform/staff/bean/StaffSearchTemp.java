/*
 * A search result row holding a user, an isShowTop flag and two distinct int kinds of row.
 */
package com.belrivik.hybrid.platform.staff.bean;

import com.belrivik.hybrid.platform.core.bean.UsersEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StaffSearchTemp extends MultiItemEntity {
    public boolean isShowTop;
    public UsersEntity usersEntity;
    public final static int STAFFLIST = 1;
    public final static int GROUPLIST = 2;

}
