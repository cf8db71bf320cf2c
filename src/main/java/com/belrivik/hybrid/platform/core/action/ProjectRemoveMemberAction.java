/*
 * Carries a roleType and a userId, both ints defaulting to zero.
 */
package com.belrivik.hybrid.platform.core.action;

public class ProjectRemoveMemberAction {
    public int roleType;
    public int userId;
}
