/*
 * Holds one contact-directory department row (its own id, tenant, name, sort order and parent
 * department id). It also carries the greenDAO session and DAO that __setDaoSession attaches.
 */
package com.belrivik.hybrid.platform.core.bean;

import java.io.Serializable;

/**
 * 通讯录部门（greenDAO entity, table CONTACT_DEPARTMENT; columns as in ContactDepartmentDao）
 */
public class ContactDepartment implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized copies readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Nullable row key, separate from departmentId; null means the row is not yet stored.
     */
    private Long id;
    private long departmentId;
    private int tenantId;
    private String name;
    private int orderId;
    private long parentId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;
    /** Used for active entity operations. */
    private transient ContactDepartmentDao myDao;

    public ContactDepartment() {
    }

    public ContactDepartment(Long id, long departmentId, int tenantId, String name, int orderId, long parentId) {
        this.id = id;
        this.departmentId = departmentId;
        this.tenantId = tenantId;
        this.name = name;
        this.orderId = orderId;
        this.parentId = parentId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // The session and DAO are transient, so Java serialization skips them. A deserialized copy
        // has both null until this is called again.
        this.daoSession = daoSession;
        // A null session clears myDao too, detaching the entity.
        myDao = daoSession != null ? daoSession.getContactDepartmentDao() : null;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public long getDepartmentId() { return departmentId; }
    public void setDepartmentId(long departmentId) { this.departmentId = departmentId; }
    public int getTenantId() { return tenantId; }
    public void setTenantId(int tenantId) { this.tenantId = tenantId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getOrderId() { return orderId; }
    public void setOrderId(int orderId) { this.orderId = orderId; }
    public long getParentId() { return parentId; }
    public void setParentId(long parentId) { this.parentId = parentId; }
}
