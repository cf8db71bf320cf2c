/*
 * Holds one int code, zero unless explicitly assigned.
 */
package com.belrivik.hybrid.platform.core.action;

public class ModifyProjectDateResultAction {
    public int code;
}
