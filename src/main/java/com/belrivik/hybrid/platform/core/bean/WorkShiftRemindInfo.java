/*
 * Public-field holder for a clock-in reminder reply: code, message, remind flag, on-duty and
 * off-duty reminder minutes, and a list of time pairs; it has no methods.
 */
package com.belrivik.hybrid.platform.core.bean;

import java.util.List;

/**
 * description : 考勤打卡提醒的具体提醒信息
 */

public class WorkShiftRemindInfo {

    /**
     * Code : 100
     * Message : 请求成功
     * IsRemind : false
     * OndutyRemindMinute : -1
     * OffdutyRemindMinute : -1
     * RemindList : [{"OndutyTime":"00:00:00","OffdutyTime":"00:00:00"}]
     */

    public int Code;
    public String Message;
    public boolean IsRemind;
    public int OndutyRemindMinute;
    public int OffdutyRemindMinute;
    public List<RemindListBean> RemindList;

    /**
     * One on-duty and off-duty time pair, both kept as strings.
     */
    public static class RemindListBean {
        /**
         * OndutyTime : 00:00:00
         * OffdutyTime : 00:00:00
         */

        public String OndutyTime;
        public String OffdutyTime;
    }
}
