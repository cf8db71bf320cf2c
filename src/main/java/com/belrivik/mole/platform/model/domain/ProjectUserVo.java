/*
 * Same shape as ProjectFormRolesVo: a role's type code, name and sort order plus its assigned
 * users. Nothing here checks that roleType stays within its listed codes.
 */
package com.belrivik.mole.platform.model.domain;

import com.belrivik.mole.platform.model.bean.BSUser;

import java.util.List;

public class ProjectUserVo {
    public int roleType; //0 发起者 1执行者 2跟踪者
    public String roleName;
    public List<BSUser> users;
    public int order;
}
