/*
 * Event payload asking a listener to drop one role from one user.
 */
package com.belrivik.hyibrid.platform.colleague.action;

public class ProjectRemoveMemberAction {
    public int userId;
    public int roleType;
}
