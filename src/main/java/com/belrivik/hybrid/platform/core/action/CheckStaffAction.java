/*
 * Carries one boolean flag isClick, false until a caller sets it.
 */
package com.belrivik.hybrid.platform.core.action;

public class CheckStaffAction {
    public boolean isClick;

}
