/*
 * Row holder for a selectable user with an id, name, header string and a checked flag that starts
 * false.
 */
package com.belrivik.mole.platform.model.domain;

public class RemindTargetUserTemp {
    public int userId;
    public String userName;
    public boolean isChecked;
    public String userHeader;
}
