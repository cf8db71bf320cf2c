/*
 * Holds one int code, which Java initialises to zero.
 */
package com.belrivik.hybrid.platform.core.action;

public class ProjectCloseAction {
    public int code;
}
