/*
 * Pairs an int code with a list of ProjectUserVo named proUsers.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.mole.platform.model.domain.ProjectUserVo;

import java.util.List;

public class ProjectUserAction {
    public int code;
    public List<ProjectUserVo> proUsers;
}
