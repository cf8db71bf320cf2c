/*
 * Groups two shapes of sign-in settings as nested classes, one per user and one per tenant, each
 * wrapping a single SettingsItem of string values. Both wrappers keep the item in a field named
 * settings but expose it through setList and getList, so callers read it with getList().
 */
package com.belrivik.mole.platform.model.bean;

/**
 * 签到设置数据解析
 */

public class SettingsModel {

    /**
     * The accessors follow JavaBeans naming for a property called list while the field is called
     * settings, so tools that work from accessors and tools that work from fields see different
     * names.
     */
    public static class UserSettingsModel {

        /**
         * settings : {"UserSigninRemind":"","UserSigninVisibility":"","UserSigninQuickly":"","UserSigninByDevice":"1","UserSigninFootprint":"0"}
         */

        private SettingsItem settings;

        public void setList(SettingsItem list) {
            this.settings = list;
        }

        /**
         * Returns null until setList is called or the field is filled in.
         */
        public SettingsItem getList() {
            return settings;
        }

        /**
         * Every value is a string, the 0/1 switches included, so callers must compare text such as
         * "1" rather than numbers.
         */
        public static class SettingsItem {
            /**
             * UserSigninRemind :
             * UserSigninVisibility :
             * UserSigninQuickly :
             * UserSigninByDevice : 1
             * UserSigninFootprint : 0
             */

            public String UserSigninRemind;
            public String UserSigninVisibility;
            public String UserSigninQuickly;
            //0是不开启，1表示开启
            public String UserSigninByDevice;
            /**
             * Holds "0" in the sample above, the same string-flag form as UserSigninByDevice.
             */
            public String UserSigninFootprint;
        }
    }


//    "TenantSigninRemind": "",                       //到岗提醒：0为明日提醒，1为当日提醒
//    "TenantSigninWorkTime": "",                 //工作起始时间
//    "TenantSigninWorkday": "0,2,6",       //工作日，以英文逗号组合，0为周天
//    "TenantSigninByWorkSideAdjust": "0",     //启用工作时间外签到：0为否，1为是
//    "TenantSigninByWorkSideAdjustRange": "", //工作时间外签到的时间段，以半角逗号组合，0-1439
//    "TenantSigninByWorkOutSide": "",         //工作地点外签到，0为否，1为是
//    "TenantSigninIsOnlyUseWifi": ""         //仅wifi签到，0为否，1为是

    public static class TenantSettingsModel {

        /**
         * settings : {"TenantSigninRemind":"0,2,6","TenantSigninWorkTime":"","TenantSigninWorkday":"","TenantSigninByWorkSideAdjust":"","TenantSigninByWorkSideAdjustRange":"","TenantSigninByWorkOutSide":"","TenantSigninIsOnlyUseWifi":"0"}
         */

        private SettingsItem settings;

        /**
         * The same split as in the user wrapper: the item lives in settings but is reached through
         * setList and getList.
         */
        public void setList(SettingsItem list) {
            this.settings = list;
        }

        public SettingsItem getList() {
            return settings;
        }

        /**
         * Also all strings. Per the notes above, the workday value joins day numbers with commas,
         * 0 being Sunday, so "0,2,6" means Sunday, Tuesday and Saturday; the out-of-hours range
         * joins minute-of-day values from 0 to 1439, so 540 would be 09:00.
         */
        public static class SettingsItem {
            /**
             * TenantSigninRemind : 0,2,6
             * TenantSigninWorkTime :
             * TenantSigninWorkday :
             * TenantSigninByWorkSideAdjust :
             * TenantSigninByWorkSideAdjustRange :
             * TenantSigninByWorkOutSide :
             * TenantSigninIsOnlyUseWifi : 0
             */

            public String TenantSigninRemind;
            public String TenantSigninWorkTime;
            public String TenantSigninWorkday;
            public String TenantSigninByWorkSideAdjust;
            public String TenantSigninByWorkSideAdjustRange;
            /**
             * Like TenantSigninIsOnlyUseWifi, this uses "0" for no and "1" for yes according to
             * the notes above, and it can be empty, as in the sample.
             */
            public String TenantSigninByWorkOutSide;
            public String TenantSigninIsOnlyUseWifi;
        }
    }


}
