/*
 * Pairs an int code with an errorMsg string defaulting to null.
 */
package com.belrivik.hybrid.platform.core.action;

public class ProjectAddUsersAction {
    public int code;
   public String errorMsg;

}
