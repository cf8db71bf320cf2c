/*
 * Groups code and hashCode ints, an errMsg string and a StaffUserCountPermissionModel; hashCode is
 * a plain field, not an override.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.hybrid.platform.core.bean.StaffUserCountPermissionModel;

public class StaffUserCountPermissionAction {

    public int code;
    public int hashCode;
    public String errMsg;
    public StaffUserCountPermissionModel model;

}
