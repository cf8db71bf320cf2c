/*
 * Pairs an int code with a list of DepartmentVo; the list starts null.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.mole.platform.model.domain.DepartmentVo;

import java.util.List;

public class AllDepartmentAction {
    public int code;
    public List<DepartmentVo> departments;
}
