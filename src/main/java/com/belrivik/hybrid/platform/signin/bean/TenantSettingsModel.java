/*
 * Holds tenant and user sign-in settings inside a response envelope: Code and Message sit at the
 * top, and Data wraps a single SettingsBean. The settings mix types: the user device, footprint
 * and quick-sign values and the tenant device value are ints, and every other setting is a String,
 * including on/off switches and the side-adjust range. Nothing here parses, checks or converts a
 * value, and each getter returns exactly what was stored. Callers reach the settings through
 * getData().getSettings(), and both links start null.
 */
package com.belrivik.hybrid.platform.signin.bean;

/**
 * 功能：考勤参数设置Bean
 */
public class TenantSettingsModel {

    /**
     * A primitive int, so an absent code reads as 0, unlike SignMacAddModel, where Code is a boxed
     * Integer.
     */
    private int Code;
    private String Message;
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Has no default, so getSettings returns null until setSettings runs.
         */
        private SettingsBean settings;

        public SettingsBean getSettings() {
            return settings;
        }

        public void setSettings(SettingsBean settings) {
            this.settings = settings;
        }

        public static class SettingsBean {

            /**
             * Each String setting is null until set and holds its meaning as text, so callers
             * compare strings rather than booleans or numbers.
             */
            private String TenantCareSettings;
            /**
             * The int settings read 0 when never set, so a stored 0 cannot be told apart from an
             * absent value.
             */
            private int TenantSigninByDevice;
            private String TenantSigninByWorkOutSide;
            private int UserSigninByDevice;
            private int UserSigninFootprint;
            /**
             * An int, while the tenant switch TenantOpenQuickSignin is a String, so the user and
             * tenant quick sign-in settings are read with different types.
             */
            private int UserSigninQuickly;
            private String TenantSigninIsOnlyUseWifi;
            private String TenantSigninRemind;
            private String TenantSigninWorkday;
            private String TenantSigninWorkTime;
            private String UserSigninVisibility;
            private String UserSigninRemind;
            private String TenantSigninByWorkSideAdjust;
            /**
             * Kept as a String, while SignMacAddModel holds adjustRange as a Long, so any
             * conversion between them happens outside this class.
             */
            private String TenantSigninByWorkSideAdjustRange;
            private String TenantOpenQuickSignin;  //快速签到开关

            public String getTenantOpenQuickSignin() {
                return TenantOpenQuickSignin;
            }

            public void setTenantOpenQuickSignin(String tenantOpenQuickSignin) {
                TenantOpenQuickSignin = tenantOpenQuickSignin;
            }

            public String getTenantCareSettings() {
                return TenantCareSettings;
            }

            /**
             * The parameter shares the field's name, so the this. prefix is what makes the
             * assignment reach the field; setters with a lowercase parameter, such as
             * setTenantOpenQuickSignin, assign directly.
             */
            public void setTenantCareSettings(String TenantCareSettings) {
                this.TenantCareSettings = TenantCareSettings;
            }

            public String getTenantSigninByWorkSideAdjust() {
                return TenantSigninByWorkSideAdjust;
            }

            public void setTenantSigninByWorkSideAdjust(String tenantSigninByWorkSideAdjust) {
                TenantSigninByWorkSideAdjust = tenantSigninByWorkSideAdjust;
            }

            public String getTenantSigninByWorkSideAdjustRange() {
                return TenantSigninByWorkSideAdjustRange;
            }

            public void setTenantSigninByWorkSideAdjustRange(String tenantSigninByWorkSideAdjustRange) {
                TenantSigninByWorkSideAdjustRange = tenantSigninByWorkSideAdjustRange;
            }

            public String getTenantSigninByWorkOutSide() {
                return TenantSigninByWorkOutSide;
            }

            public void setTenantSigninByWorkOutSide(String TenantSigninByWorkOutSide) {
                this.TenantSigninByWorkOutSide = TenantSigninByWorkOutSide;
            }

            public int getUserSigninByDevice() {
                return UserSigninByDevice;
            }

            public void setUserSigninByDevice(int UserSigninByDevice) {
                this.UserSigninByDevice = UserSigninByDevice;
            }

            public int getTenantSigninByDevice() {
                return TenantSigninByDevice;
            }

            public void setTenantSigninByDevice(int TenantSigninByDevice) {
                this.TenantSigninByDevice = TenantSigninByDevice;
            }

            public int getUserSigninFootprint() {
                return UserSigninFootprint;
            }

            public void setUserSigninFootprint(int UserSigninFootprint) {
                this.UserSigninFootprint = UserSigninFootprint;
            }

            public int getUserSigninQuickly() {
                return UserSigninQuickly;
            }

            public void setUserSigninQuickly(int UserSigninQuickly) {
                this.UserSigninQuickly = UserSigninQuickly;
            }

            public String getTenantSigninIsOnlyUseWifi() {
                return TenantSigninIsOnlyUseWifi;
            }

            public void setTenantSigninIsOnlyUseWifi(String TenantSigninIsOnlyUseWifi) {
                this.TenantSigninIsOnlyUseWifi = TenantSigninIsOnlyUseWifi;
            }

            public String getTenantSigninRemind() {
                return TenantSigninRemind;
            }

            public void setTenantSigninRemind(String TenantSigninRemind) {
                this.TenantSigninRemind = TenantSigninRemind;
            }

            public String getTenantSigninWorkday() {
                return TenantSigninWorkday;
            }

            public void setTenantSigninWorkday(String TenantSigninWorkday) {
                this.TenantSigninWorkday = TenantSigninWorkday;
            }

            public String getTenantSigninWorkTime() {
                return TenantSigninWorkTime;
            }

            public void setTenantSigninWorkTime(String TenantSigninWorkTime) {
                this.TenantSigninWorkTime = TenantSigninWorkTime;
            }

            public String getUserSigninVisibility() {
                return UserSigninVisibility;
            }

            public void setUserSigninVisibility(String UserSigninVisibility) {
                this.UserSigninVisibility = UserSigninVisibility;
            }

            public String getUserSigninRemind() {
                return UserSigninRemind;
            }

            public void setUserSigninRemind(String UserSigninRemind) {
                this.UserSigninRemind = UserSigninRemind;
            }
        }
    }
}
