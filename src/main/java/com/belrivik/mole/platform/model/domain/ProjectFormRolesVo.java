/*
 * Public-field holder that groups one role's type code, display name and sort order with the users
 * assigned to it.
 */
package com.belrivik.mole.platform.model.domain;

import com.belrivik.mole.platform.model.bean.BSUser;

import java.util.List;

public class ProjectFormRolesVo {
    public int roleType;
    public String roleName;
    public List<BSUser> users;
    public int order;
}
