/*
 * Wraps one DepartmentVo reference, null until a caller sets it.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.mole.platform.model.domain.DepartmentVo;

public class ProjectDepartmentAction {
    public DepartmentVo department;
}
