/*
 * Pairs an int code with a msg string, the same fields as DelProjectApproveAction.
 */
package com.belrivik.hybrid.platform.core.action;

public class ModifyProjectStatusApproveAction {
    public int code;
    public String msg;
}
