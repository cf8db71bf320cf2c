/*
 * Same shape as a bean-plus-code holder: a public StaffStructureDataBean and an int code, default
 * constructor only.
 */
package com.belrivik.hybrid.platform.staff.action;

import com.belrivik.hybrid.platform.staff.bean.StaffStructureDataBean;

public class StaffStructureItalentAction {

    public StaffStructureDataBean dataBean;
    public int code;

}
