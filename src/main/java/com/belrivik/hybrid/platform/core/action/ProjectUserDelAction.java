/*
 * Holds only an int code, zero by default.
 */
package com.belrivik.hybrid.platform.core.action;

public class ProjectUserDelAction {
    public int code;
}
