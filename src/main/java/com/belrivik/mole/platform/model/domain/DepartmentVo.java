package com.belrivik.mole.platform.model.domain;

/**
 * Field names keep the capitalised keys shown above, so name-based mapping binds them unchanged.
 */
public class DepartmentVo {
    /**
     * DepartmentName : 管理部
     * DepartmentLeaderName : null
     * PId : 510
     * TotalUserCount : 0
     * FullDepartmentName : 管理部
     * Id : 510
     */

    public String DepartmentName;
    /**
     * Object because the sample value is null.
     */
    public Object DepartmentLeaderName;
    public int PId;
    public int TotalUserCount;
    public String FullDepartmentName;
    public int Id;
}
