/*
 * Pairs an int code with a workId string, null unless set.
 */
package com.belrivik.hybrid.platform.core.action;

public class SubmitProjectAction {
    public int code;
    public String workId;
}
