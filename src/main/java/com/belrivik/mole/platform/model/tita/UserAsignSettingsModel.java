/*
 * Holds a response envelope of a status code, a message and a nested data object whose settings
 * carry sign-in options for a tenant and a user. It has no parsing or logic of its own: every
 * member is a plain field with a getter and setter, so whatever populates it must call the
 * setters. Nested values are reached as getData().getSettings(), and each level stays null until
 * it is set.
 */
package com.belrivik.mole.platform.model.tita;

public class UserAsignSettingsModel {

    /**
     * Code is a primitive int, so an instance that was never filled reports 0 rather than
     * signalling that no code arrived.
     */
    private int Code;
    private String Message;
    /**
     * Unlike the lazy getters in the other models of this package, getData returns null while Data
     * is unset, so callers chaining getData().getSettings() must check for null first.
     */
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
         * The same rule applies one level down: getSettings returns null until setSettings is
         * called, and nothing here creates a default SettingsBean.
         */
        private SettingsBean settings;

        public SettingsBean getSettings() {
            return settings;
        }

        public void setSettings(SettingsBean settings) {
            this.settings = settings;
        }

        /**
         * Plain holder for the individual settings values; it validates nothing, so any String is
         * stored exactly as given, including null or empty.
         */
        public static class SettingsBean {
            /**
             * The settings mix String and int types. The String ones are kept as text exactly as
             * set, so checking them needs string equality rather than numeric comparison, and an
             * unset one is null.
             */
            private String TenantSigninByWorkSideAdjust;
            private String TenantSigninByWorkSideAdjustRange;
            private String TenantSigninByWorkOutSide;
            /**
             * The four int settings default to 0, so an unset value and an explicit 0 cannot be
             * told apart from this object alone.
             */
            private int UserSigninByDevice;
            private int TenantSigninByDevice;
            private int UserSigninFootprint;
            private int UserSigninQuickly;
            private String TenantSigninIsOnlyUseWifi;
            private String TenantSigninRemind;
            private String TenantSigninWorkday;
            private String TenantSigninWorkTime;
            private String UserSigninVisibility;
            private String UserSigninRemind;

            public String getTenantSigninByWorkSideAdjust() {
                return TenantSigninByWorkSideAdjust;
            }

            public void setTenantSigninByWorkSideAdjust(String TenantSigninByWorkSideAdjust) {
                this.TenantSigninByWorkSideAdjust = TenantSigninByWorkSideAdjust;
            }

            public String getTenantSigninByWorkSideAdjustRange() {
                return TenantSigninByWorkSideAdjustRange;
            }

            public void setTenantSigninByWorkSideAdjustRange(String TenantSigninByWorkSideAdjustRange) {
                this.TenantSigninByWorkSideAdjustRange = TenantSigninByWorkSideAdjustRange;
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
