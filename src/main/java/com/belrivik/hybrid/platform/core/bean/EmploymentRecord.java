/*
 * Plain holder for one position a person holds in a department, with getters and setters that
 * store and return values unchanged and check nothing.
 */
package com.belrivik.hybrid.platform.core.bean;

public class EmploymentRecord {

    /**
     * 岗位类型
     */
    private int positionType;

    /** 部门id */
    private long departmentId;

    /** 部门路径 */
    private String departmentPath;

    /** 是否隐藏 */
    private boolean isHidden;

    /** 是否负责人 */
    private boolean isPrincipal;

    /** 岗位 */
    private String position;

    /** 岗位id */
    private String positionId;

    /** 标签 */
    private String tag;

    /** 是否敏感对象 */
    private boolean isSensitiveObjcet;
    /**
     * Any int is accepted for positionType; no value range is enforced here.
     */
    public int getPositionType() {
        return positionType;
    }

    /**
     * departmentId is a primitive long, so a record that was never set reports 0 rather than null.
     */
    public long getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentPath() {
        return departmentPath;
    }

    public String getPosition() {
        return position;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getTag() {
        return tag;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentPath(String departmentPath) {
        this.departmentPath = departmentPath;
    }

    /**
     * Boolean accessors use the setX/isX form, so the property names seen through them are hidden,
     * principal and sensitiveObjcet rather than the field names with the is prefix.
     */
    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setPositionType(int positionType) {
        this.positionType = positionType;
    }

    public void setPrincipal(boolean principal) {
        isPrincipal = principal;
    }

    public void setSensitiveObjcet(boolean sensitiveObjcet) {
        isSensitiveObjcet = sensitiveObjcet;
    }
    public void setTag(String tag) {
        this.tag = tag;
    }
    public boolean isHidden() {
        return isHidden;
    }

    public boolean isPrincipal() {
        return isPrincipal;
    }

    public boolean isSensitiveObjcet() {
        return isSensitiveObjcet;
    }
    
}
