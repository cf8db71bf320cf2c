/*
 * Carries int code, total and department_id alongside a list of UsersEntity, which starts null.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.hybrid.platform.core.bean.UsersEntity;

import java.util.List;

public class StaffSearchNewAction {
   public int code;
   public int total;
    public int department_id;
    public List<UsersEntity> list;
}
