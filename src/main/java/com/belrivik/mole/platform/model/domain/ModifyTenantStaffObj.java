/*
 * Carries a long value and a refresh flag that defaults to false.
 */
package com.belrivik.mole.platform.model.domain;

/**
 * 修改全员信息
 */
public class ModifyTenantStaffObj {
    public long obj;
    public boolean isRefresh;

}
