/*
 * Pairs an int code with a list of ProjectFormRolesVo, initially null.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.mole.platform.model.domain.ProjectFormRolesVo;

import java.util.List;

public class ProjectFormRoleAction {
    public int code;
    public List<ProjectFormRolesVo> roles;
}
