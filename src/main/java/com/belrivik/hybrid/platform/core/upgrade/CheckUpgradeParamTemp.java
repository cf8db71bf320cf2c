/*
 * Request body for the upgrade check, filled by AppUpgradeManager.buildCheckParam and serialised
 * to JSON by field name.
 */
package com.belrivik.hybrid.platform.core.upgrade;

/**
 * 功能描述：新版本检测的请求参数
 */
public class CheckUpgradeParamTemp {
    /**
     * 平台：android:1
     */
    public int platform;
    /**
     * 当前版本号
     */
    public String version;

    public SystemBuildInfo build;

    /**
     * Device identity, sent as "build", with the OS version nested inside it as "version".
     */
    public static class SystemBuildInfo {
        public String brand;
        public String fingerPrint;
        public String manuFacturer;
        public String model;
        public SystemVersionInfo version;

        public String unionId;
    }
    public static class SystemVersionInfo {
        public String release;
        public int sdk;
    }
}
