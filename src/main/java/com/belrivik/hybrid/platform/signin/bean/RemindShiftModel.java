/*
 * Shift reminder response holding a code and message, a flag for whether reminding is on, and
 * minute counts for the on-duty and off-duty reminders.
 */
package com.belrivik.hybrid.platform.signin.bean;

public class RemindShiftModel {

    private int Code;
    private String Message;
    /**
     * Defaults to false, and both minute counts default to 0.
     */
    private boolean IsRemind;
    /**
     * Minutes are stored as plain ints with no range check, so negative or large values pass
     * through unchanged.
     */
    private int OndutyRemindMinute;
    private int OffdutyRemindMinute;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public boolean isIsRemind() {
        return IsRemind;
    }

    public void setIsRemind(boolean IsRemind) {
        this.IsRemind = IsRemind;
    }

    public int getOndutyRemindMinute() {
        return OndutyRemindMinute;
    }

    public void setOndutyRemindMinute(int OndutyRemindMinute) {
        this.OndutyRemindMinute = OndutyRemindMinute;
    }

    public int getOffdutyRemindMinute() {
        return OffdutyRemindMinute;
    }

    public void setOffdutyRemindMinute(int OffdutyRemindMinute) {
        this.OffdutyRemindMinute = OffdutyRemindMinute;
    }
}
