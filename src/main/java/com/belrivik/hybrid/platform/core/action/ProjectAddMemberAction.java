/*
 * Carries one int roleType, zero when not explicitly set.
 */
package com.belrivik.hybrid.platform.core.action;

public class ProjectAddMemberAction {
    public int roleType;
}
