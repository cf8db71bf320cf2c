/*
 * Pairs a permission name with whether it was granted; both are set by the constructor and remain
 * public, non-final fields.
 */
package com.belrivik.hybrid.platform.engine.perrmission;

public class PermissionCheckResult {
    public String name;       // 权限标志
    public boolean granted;   // 是否授权

    public PermissionCheckResult(String name, boolean granted){
        this.name = name;
        this.granted = granted;
    }
}
