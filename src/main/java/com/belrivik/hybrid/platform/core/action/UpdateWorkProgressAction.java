/*
 * Pairs an int code with a progress value held as a string.
 */
package com.belrivik.hybrid.platform.core.action;

public class UpdateWorkProgressAction {
    public int code;
    public String progress;
}
