/*
 * Holds one int code, which stays zero unless set.
 */
package com.belrivik.hybrid.platform.core.action;

public class ProjectStartAction {
    public int code;
}
