/*
 * Pairs an int code with a msg string that starts as null.
 */
package com.belrivik.hybrid.platform.core.action;

public class DelProjectApproveAction {
    public int code;
    public String msg;
}
