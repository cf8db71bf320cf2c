/*
 * Collects the payload for one tracking event. Callers set event-specific values on
 * ETMessageInfoBuilder, and build() copies them into a new ETMessageInfo. At that moment build()
 * also fills in device, app, network, tenant and user values, read from Build, helper utilities,
 * ModuleCore and MMKV storage. The builder runs a root check in its constructor, so each builder
 * does that check once. The result is a set of plain public fields, which EventTrackerManager
 * reads one by one when it sends or stores the event.
 */
package com.belrivik.hybrid.platform.core.loget;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.utils.AppUtil;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.NetworkUtil;
import com.belrivik.hybrid.platform.core.utils.TimeUtil;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.lahm.library.EasyProtectorLib;

import java.util.Date;

/**
 * Flat holder of string values; the private constructor means instances come only from
 * ETMessageInfoBuilder.build().
 */
public class ETMessageInfo {
    public String action;
    public String actionDesc;
    public String appVersion;
    public String coordinate;
    public String deviceId;
    public String deviceType;
    /**
     * Holds 是 or 否, taken from the builder's root check.
     */
    public String isJailBreak;
    public String localTime;
    public String osVersion;
    public String phoneModel;
    public String platform;
    public String response;
    public String signFailReason;
    public String signResult;
    public String netState;
    /**
     * Holds 开 or 关, depending on whether Wi-Fi is enabled when build() runs.
     */
    public String wifi;
    public String talentId;
    public String talentName;
    public String userId;
    public String userName;
    public String mapType;

    public String ip;
    public String mac;
    public String parameters;
    public String reserved;

    private ETMessageInfo() {
    }

    /**
     * Fields default to empty strings, so any value not set through a with method reaches build()
     * as "" rather than null. Each with method returns this for chaining.
     */
    public final static class ETMessageInfoBuilder {
        //用来判断手机是否已经被root
        private Boolean isRoot;
        private String action = "";
        private String actionDesc = "";
        private String signResult = "";//0：失败  1：成功
        private String signFailReason = "";//1：未开启 2：未打卡 3：网络异常 4：疑似作弊 100：其他
        private String coordinate = "";
        private String mapType = "";
        private String response = "";
        public String ip = "";
        public String mac = "";
        public String parameters = "";
        public String reserved = "";

        public static ETMessageInfoBuilder getETMessageInfoBuilder() {
            return new ETMessageInfoBuilder();
        }

        /**
         * The root check runs when the builder is created. If it throws, isRoot is set to false,
         * so build() reports 否.
         */
        private ETMessageInfoBuilder() {
            try {
                if (isRoot == null) {
                    isRoot = EasyProtectorLib.checkIsRoot();
                    Log.e("isRootisRootisRootisRoot", "" + isRoot);
                }
            } catch (Exception e) {
                isRoot = false;
                e.printStackTrace();
            }
        }


        public ETMessageInfoBuilder withParameters(String parameters) {
            this.parameters = parameters;
            return this;
        }

        public ETMessageInfoBuilder withReserved(String reserved) {
            this.reserved = reserved;
            return this;
        }

        public ETMessageInfoBuilder withIp(String ip) {
            this.ip = ip;
            return this;
        }

        public ETMessageInfoBuilder withMac(String mac) {
            this.mac = mac;
            return this;
        }

        public ETMessageInfoBuilder withResponse(String response) {
            this.response = response;
            return this;
        }

        public ETMessageInfoBuilder withAction(String action) {
            this.action = action;
            return this;
        }

        public ETMessageInfoBuilder withCoordinate(String coordinate) {//此处可能需要处理下坐标系的问题，也有可能不需要
            // Null and empty both become "", which makes build() fall back to the stored
            // coordinate_info value.
            if (TextUtils.isEmpty(coordinate)) {
                this.coordinate = "";
            } else {
                this.coordinate = coordinate;
            }
            return this;
        }

        public ETMessageInfoBuilder withMapType(String mapType) {
            this.mapType = mapType;
            return this;
        }

        public ETMessageInfoBuilder withActionDesc(String actionDesc) {
            this.actionDesc = actionDesc;
            return this;
        }

        public ETMessageInfoBuilder withSignResult(String signResult) {
            this.signResult = signResult;
            return this;
        }

        public ETMessageInfoBuilder withSignFailReason(String signFailReason) {
            this.signFailReason = signFailReason;
            return this;
        }

        /**
         * Copies the set values, then derives the rest at call time, so two build() calls on one
         * builder can give different localTime or network values. Everything sits in one try
         * block. If a lookup throws, the fields after it stay null and the object is still
         * returned. The HTTP path in EventTrackerManager then sends those nulls as "-".
         */
        public ETMessageInfo build() {
            ETMessageInfo messageInfo = new ETMessageInfo();
            try {
                messageInfo.action = action;
                messageInfo.actionDesc = actionDesc;
                messageInfo.signFailReason = signFailReason;
                messageInfo.signResult = signResult;
                // Example: with no coordinate set, the value last saved under coordinate_info is
                // used, or "" when nothing is saved.
                messageInfo.coordinate = TextUtils.isEmpty(coordinate) ? MMKVUtils.getString("coordinate_info", "") : coordinate;
                messageInfo.mapType = mapType;
                messageInfo.response = response;
                messageInfo.ip = ip;
                messageInfo.parameters = parameters;
                messageInfo.reserved = reserved;

                messageInfo.osVersion = "android " + Build.VERSION.RELEASE;
                messageInfo.phoneModel = Build.MODEL;
                messageInfo.platform = "android";

                // A MAC given by the caller wins. Otherwise the connected Wi-Fi MAC is used only
                // when DeviceUtils.isAvailableMac accepts it, and "" is used if not.
                if (!TextUtils.isEmpty(mac)) {
                    messageInfo.mac = mac;
                } else {
                    String currentMac = DeviceUtils.getConnectedWifiMacAddress(Utils.getApp());
                    messageInfo.mac = DeviceUtils.isAvailableMac(currentMac) ? currentMac : "";
                }

                messageInfo.appVersion = AppUtil.getAppVersionName(Utils.getApp());

                messageInfo.deviceId = DeviceUtils.getUniqueDeviceId();
                messageInfo.deviceType = "是";
                messageInfo.isJailBreak = isRoot ? "是" : "否";

                // Timestamp of the build() call, not of the upload.
                messageInfo.localTime = TimeUtil.getDateFormatDef(new Date());

                messageInfo.netState = NetworkUtil.getNetworkType().value;
                messageInfo.wifi = NetworkUtil.isWifiEnable(Utils.getApp()) ? "开" : "关";

                messageInfo.talentId = ModuleCore.getInstance().getTenantId();
                messageInfo.talentName = MMKVUtils.getString("tenant_name", "");
                messageInfo.userId = ModuleCore.getInstance().getUserId();
                messageInfo.userName = MMKVUtils.getString("user_name", "");
            } catch (Exception e) {
                e.printStackTrace();
            }

            return messageInfo;
        }
    }
}
