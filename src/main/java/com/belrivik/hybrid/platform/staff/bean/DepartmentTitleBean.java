/*
 * Plain bean for one breadcrumb level. departmentId is a long, and select marks the level being
 * shown; it is false until set.
 */
package com.belrivik.hybrid.platform.staff.bean;

/**
 * 通讯录面包屑中的一级部门：名称、部门ID、是否为当前所在级
 */
public class DepartmentTitleBean {
    private String name;
    private long departmentId;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
