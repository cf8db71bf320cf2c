/*
 * Carries a long time value and an isReload flag, starting at zero and false.
 */
package com.belrivik.hybrid.platform.core.action;

public class LoadAllStaffAction {
    public long time;
    public boolean isReload;
}
