/*
 * Has the same fields as ProjectUserAction: an int code and a ProjectUserVo list proUsers.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.mole.platform.model.domain.ProjectUserVo;

import java.util.List;

public class ProjectUserForIMAction {
   public int code;
   public List<ProjectUserVo> proUsers;
}
