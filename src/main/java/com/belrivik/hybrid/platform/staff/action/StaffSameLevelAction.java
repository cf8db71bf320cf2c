/*
 * Pairs a StaffStructureDataBean with an int code, both public fields, with only the default
 * constructor.
 */
package com.belrivik.hybrid.platform.staff.action;

import com.belrivik.hybrid.platform.staff.bean.StaffStructureDataBean;

public class StaffSameLevelAction {

    public StaffStructureDataBean dataBean;
    public int code;

}
