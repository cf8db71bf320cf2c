/*
 * Holds only an int code, which Java initialises to zero.
 */
package com.belrivik.hybrid.platform.core.action;

public class DelProjectAction {
    public int code;
}
