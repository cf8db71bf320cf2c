/*
 * Holds a single int code, zero when nothing is assigned.
 */
package com.belrivik.hybrid.platform.core.action;

public class ProjectApplyAction {
    public int code;
}
