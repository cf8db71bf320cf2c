/*
 * Reminder settings held as three ints, a remind type plus separate on-duty and off-duty settings,
 * each with a plain getter and setter.
 */
package com.belrivik.hybrid.platform.signin.bean;

public class RemindSettingDetailModel {

    /**
     * All three default to 0 when never set, and this class gives the numbers no meaning of its
     * own.
     */
    private int RemindType;
    private int OnDutyRemindSetting;//上班
    private int OffDutyRemindSetting;//下班

    public int getRemindType() {
        return RemindType;
    }

    public void setRemindType(int RemindType) {
        this.RemindType = RemindType;
    }

    public int getOnDutyRemindSetting() {
        return OnDutyRemindSetting;
    }

    public void setOnDutyRemindSetting(int OnDutyRemindSetting) {
        this.OnDutyRemindSetting = OnDutyRemindSetting;
    }

    public int getOffDutyRemindSetting() {
        return OffDutyRemindSetting;
    }

    public void setOffDutyRemindSetting(int OffDutyRemindSetting) {
        this.OffDutyRemindSetting = OffDutyRemindSetting;
    }
}
