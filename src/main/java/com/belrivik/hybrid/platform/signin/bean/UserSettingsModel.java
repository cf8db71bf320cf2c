/*
 * Maps a settings response through fastjson: Code and Message wrap a DataBean, which holds one
 * SettingsBean of sign-in, reminder and face-image options. The classes only carry values; nothing
 * here parses, checks or combines them, so callers read the getters and decide what each value
 * means. Fields with @JSONField have their JSON key fixed to the exact name given, while the rest
 * depend on fastjson's default mapping from the getter and setter names. When a key is absent,
 * fastjson leaves the field at its Java default, so Data, settings and any String may be null and
 * every int may be 0.
 */
package com.belrivik.hybrid.platform.signin.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class UserSettingsModel {

    /**
     * Nothing in this class interprets Code or Message; a caller must check them before relying on
     * getData, which stays null when the payload has no Data object.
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

    /**
     * Static, like SettingsBean, so a deserializer can build it with its no-argument constructor
     * and no enclosing UserSettingsModel instance.
     */
    public static class DataBean {

        private SettingsBean settings;

        public SettingsBean getSettings() {
            return settings;
        }

        public void setSettings(SettingsBean settings) {
            this.settings = settings;
        }

        /**
         * Most settings are Strings, even those that look like flags, so callers compare text
         * rather than booleans. Only the four UserSigninByDevice, TenantSigninByDevice,
         * UserSigninFootprint and UserSigninQuickly settings are ints.
         */
        public static class SettingsBean {

            /**
             * The explicit name keeps the capitalised key; without it, the bean property taken
             * from getIsNoticeFaceImgChange would be isNoticeFaceImgChange.
             */
            @JSONField(name = "IsNoticeFaceImgChange")
            private String IsNoticeFaceImgChange;
            private String TenantCareSettings;
            @JSONField(name = "IsExistFaceImg")
            private String IsExistFaceImg;
            private String TenantSigninByWorkSideAdjustRange;
            private String TenantSigninByWorkOutSide;
            private String TenantSigninByWorkSideAdjust;
            private String BasicFaceImgPath;
            /**
             * These ints default to 0 when the key is missing, so a missing value cannot be told
             * apart from an explicit 0.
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
            /**
             * Kept as raw text; this class never parses it, so any structure inside is left to the
             * caller.
             */
            private String RemindSettingDetail;
            /**
             * These three ids are plain strings passed through unchanged and are null when the
             * response omits them.
             */
            private String TencentFaceGroupId;
            private String TencentFacePersonId;
            private String TencentFaceImgId;
            @JSONField(name = "IsOpenVerifyFace")
            private String IsOpenVerifyFace;
            /**
             * Same pinned-name rule as the other annotated fields, so renaming the field or its
             * accessors does not change the JSON key.
             */
            @JSONField(name = "IsInternalVerifyFace")
            private String IsInternalVerifyFace;//人脸识别外部还是内部
            /**
             * Raw text, not a UserSigninQuicklyDetail object; nothing here converts one into the
             * other.
             */
            private String UserSigninQuicklyDetail;

            /**
             * Setters whose parameter starts with a lower-case letter can assign the field without
             * this, because the names differ.
             */
            public String getUserSigninQuicklyDetail() {
                return UserSigninQuicklyDetail;
            }

            public void setUserSigninQuicklyDetail(String userSigninQuicklyDetail) {
                UserSigninQuicklyDetail = userSigninQuicklyDetail;
            }

            public String getRemindSettingDetail() {
                return RemindSettingDetail;
            }

            public void setRemindSettingDetail(String remindSettingDetail) {
                RemindSettingDetail = remindSettingDetail;
            }

            public String getTencentFaceGroupId() {
                return TencentFaceGroupId;
            }

            public void setTencentFaceGroupId(String tencentFaceGroupId) {
                TencentFaceGroupId = tencentFaceGroupId;
            }

            public String getTencentFacePersonId() {
                return TencentFacePersonId;
            }

            public void setTencentFacePersonId(String tencentFacePersonId) {
                TencentFacePersonId = tencentFacePersonId;
            }

            public String getTencentFaceImgId() {
                return TencentFaceImgId;
            }

            public void setTencentFaceImgId(String tencentFaceImgId) {
                TencentFaceImgId = tencentFaceImgId;
            }

            /**
             * The four annotated fields keep accessor names that start with Is, so
             * getIsOpenVerifyFace rather than isOpenVerifyFace, since their type is String and not
             * boolean.
             */
            public String getIsOpenVerifyFace() {
                return IsOpenVerifyFace;
            }

            public void setIsOpenVerifyFace(String isOpenVerifyFace) {
                IsOpenVerifyFace = isOpenVerifyFace;
            }

            public String getIsExistFaceImg() {
                return IsExistFaceImg;
            }

            public void setIsExistFaceImg(String isExistFaceImg) {
                IsExistFaceImg = isExistFaceImg;
            }

            public String getIsInternalVerifyFace() {
                return IsInternalVerifyFace;
            }

            public void setIsInternalVerifyFace(String isInternalVerifyFace) {
                IsInternalVerifyFace = isInternalVerifyFace;
            }

            public String getIsNoticeFaceImgChange() {
                return IsNoticeFaceImgChange;
            }

            /**
             * Here the parameter has the field's exact name, so this is required; a bare
             * assignment would only copy the parameter onto itself and leave the field null.
             */
            public void setIsNoticeFaceImgChange(String IsNoticeFaceImgChange) {
                this.IsNoticeFaceImgChange = IsNoticeFaceImgChange;
            }

            public String getTenantCareSettings() {
                return TenantCareSettings;
            }

            public void setTenantCareSettings(String TenantCareSettings) {
                this.TenantCareSettings = TenantCareSettings;
            }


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

            /**
             * int accessors return 0, never null, when the value was not supplied.
             */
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

            public String getBasicFaceImgPath() {
                return BasicFaceImgPath;
            }

            public void setBasicFaceImgPath(String BasicFaceImgPath) {
                this.BasicFaceImgPath = BasicFaceImgPath;
            }
        }
    }
}
