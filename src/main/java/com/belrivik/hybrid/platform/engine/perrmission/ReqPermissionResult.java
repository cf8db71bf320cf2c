/*
 * Pair of a permission name and its grant state, set through the constructor; both fields are
 * public and not final.
 */
package com.belrivik.hybrid.platform.engine.perrmission;

/**
 * PermissionModuleApi.requestPermission 的结果。
 */
public class ReqPermissionResult {
    public String name;       // 权限名称
    public boolean granted;   // 是否授权

    public ReqPermissionResult(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
