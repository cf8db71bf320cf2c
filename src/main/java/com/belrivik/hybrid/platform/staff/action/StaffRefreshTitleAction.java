/*
 * Wraps one DepartmentTitleBean, passed to the constructor and kept in a public, reassignable
 * titleTemp field.
 */
package com.belrivik.hybrid.platform.staff.action;

import com.belrivik.hybrid.platform.staff.bean.DepartmentTitleBean;

public class StaffRefreshTitleAction {

    public DepartmentTitleBean titleTemp;

    public StaffRefreshTitleAction(
            DepartmentTitleBean titleTemp
    ){
        this.titleTemp = titleTemp;
    }
}
