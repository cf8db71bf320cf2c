/*
 * One named permission entry with an isOpen on/off flag.
 */
package com.belrivik.mole.platform.model.dto;

public class BSPermissionInfo {
    public String name;

    public boolean isOpen;


}
