// Stand-in for EasyFloat 1.x (com.lzf.easyfloat.interfaces.OnPermissionResult): overlay permission answer.
package com.lzf.easyfloat.interfaces;

public interface OnPermissionResult {
    void permissionResult(boolean isOpen);
}
