/*
 * Pairs an int role type with the list of member records filed under that role.
 */
package com.belrivik.mole.platform.model.domain;

import java.util.List;

public class ProjectRoleVo {

    public List<ProjectMemberInfo> models;
    public int roleType;
}
