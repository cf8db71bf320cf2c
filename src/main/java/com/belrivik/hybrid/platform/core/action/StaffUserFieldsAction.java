/*
 * Holds a StaffUserFieldsModel, an errMsg string, and hashCode and code ints.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.hybrid.platform.core.bean.StaffUserFieldsModel;

public class StaffUserFieldsAction {
    public StaffUserFieldsModel model;
    public String errMsg;
    public int hashCode;
    public int code;

}
