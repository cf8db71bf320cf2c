/*
 * Holds two nested wrappers, each keeping one SettingsItem of String-valued options, and neither
 * one parses or checks the strings.
 */
package com.belrivik.hybrid.platform.signin.bean;

/**
 * user/tenant signin setting
 */

public class SettingsModel {

    public static class TenantSettingsModel {
        private SettingsItem settings;

        public static class SettingsItem {
            /**
             * Every option is a String, so flags and ranges arrive as text for callers to
             * interpret.
             */
            public String TenantSigninWorkTime;
            public String TenantSigninRemind;
            public String TenantSigninWorkday;
            public String TenantSigninByWorkSideAdjust;
            public String TenantSigninIsOnlyUseWifi;
            public String TenantSigninByWorkOutSide;
            public String TenantSigninByWorkSideAdjustRange;
            public String TenantCareSettings;
        }

        /**
         * These accessors are named setList and getList, yet they write and read the single
         * settings field.
         */
        public void setList(SettingsItem settings) {
            this.settings = settings;
        }

        public SettingsItem getList() {
            return settings;
        }
    }

    public static class UserSettingsModel {

        /**
         * Starts null, so getSettings returns null until setSettings is called.
         */
        private SettingsItem settings;

        public static class SettingsItem {

            public String UserSigninByDevice;
            public String UserSigninQuickly;
            public String UserSigninQuicklyDetail;
            public String UserSigninFootprint;
            public String UserSigninVisibility;
            public String UserSigninRemind;
        }

        /**
         * Unlike the tenant wrapper, these accessors are named after the field they set and
         * return.
         */
        public void setSettings(SettingsItem settings) {
            this.settings = settings;
        }

        public SettingsItem getSettings() {
            return settings;
        }
    }
}
