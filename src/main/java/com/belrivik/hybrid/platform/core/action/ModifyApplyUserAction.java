/*
 * Pairs an int code with an errorMsg string, null by default.
 */
package com.belrivik.hybrid.platform.core.action;

public class ModifyApplyUserAction {

    public int code;
    public String errorMsg;
}
