/*
 * Holds a mode string and a permission name, both public and unvalidated.
 */
package com.belrivik.hybrid.platform.engine.perrmission;

public class PermissionCheckParam {
    public String mode;                 // 读写模式
    public String name;                 // 权限名称
}
