/*
 * Holds a single int code, zero when not assigned.
 */
package com.belrivik.hybrid.platform.core.action;

public class ProjectSimpleInfoEditorAction {
    public int code;
}
