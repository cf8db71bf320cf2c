/*
 * Mutable holder; both remind minute fields start at 20, and remindType starts at 0.
 */
package com.belrivik.hybrid.platform.signin.bean;

public class WorkShiftRemindModifyInfo {
    public int remindType;
    public int ondutyRemindMinute = 20;
    public int offdutyRemindMinute = 20;
}
