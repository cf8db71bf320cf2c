/*
 * Holds a single int code, zero unless assigned.
 */
package com.belrivik.hybrid.platform.core.action;

public class RevokeProjectApproveAction {
    public int code;
}
