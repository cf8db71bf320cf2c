/*
 * Carries a single long value in the public field obj.
 */
package com.belrivik.hybrid.platform.staff.bean;

public class ModifyTenantStaffObj {
    public long obj;
}
