/*
 * Per-department record with a tenant id, a user id and a total count, stored by
 * ContactOtherInfoDao in CONTACT_OTHER_INFO; it has only getters and setters.
 */
package com.belrivik.hybrid.platform.core.bean;

/**
 * 部门的其他信息（人数），greenDAO entity, table CONTACT_OTHER_INFO.
 */
public class ContactOtherInfo {

    /**
     * Nullable row key: null before insert, then set from the new row id by
     * ContactOtherInfoDao.updateKeyAfterInsert.
     */
    private Long id;
    private long departmentId;
    private int tenantId;
    private int userId;
    private int total;

    public ContactOtherInfo() {
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public long getDepartmentId() { return departmentId; }
    public void setDepartmentId(long departmentId) { this.departmentId = departmentId; }
    public int getTenantId() { return tenantId; }
    public void setTenantId(int tenantId) { this.tenantId = tenantId; }
    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
}
