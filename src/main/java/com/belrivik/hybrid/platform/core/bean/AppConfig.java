/*
 * Holds app-wide settings: version name and code, app name, a raw JSON configuration string, a
 * WeChatConfig and a local site domain. ConfigBuilder collects these values through chained
 * with-calls. build then copies them onto a fresh AppConfig through its setters. AppConfig's
 * getters return the stored fields, except getAppVersion, which reads ModuleCore.appVersion.
 */
package com.belrivik.hybrid.platform.core.bean;

import com.belrivik.hybrid.platform.core.ModuleCore;

public class AppConfig {

    private String appVersion;
    private int appVersionCode;
    private String appName;
    /**
     * Kept as an unparsed string; nothing in this class reads its contents.
     */
    private String jsonConfig;
    private WeChatConfig weChatConfig;
    private String localSiteDomain;

    public String getLocalSiteDomain() {
        return localSiteDomain;
    }

    public void setLocalSiteDomain(String localSiteDomain) {
        this.localSiteDomain = localSiteDomain;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public WeChatConfig getWeChatConfig() {
        return weChatConfig;
    }

    public void setWeChatConfig(WeChatConfig weChatConfig) {
        this.weChatConfig = weChatConfig;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Returns the shared ModuleCore.appVersion rather than the appVersion field, so a value passed
     * to setAppVersion or withAppVersion is not what this getter reports.
     */
    public String getAppVersion() {
        return ModuleCore.appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getJsonConfig() {
        return jsonConfig;
    }

    public void setJsonConfig(String jsonConfig) {
        this.jsonConfig = jsonConfig;
    }

    /**
     * Fluent builder. Each with-method stores one value and returns the same builder so calls can
     * be chained. Fields never set keep Java defaults (null, 0, false).
     */
    public static final class ConfigBuilder {
        private String appVersion;
        private int appVersionCode;
        private String jsonConfig;
        private boolean isDebug;
        private String appName;
        private WeChatConfig weChatConfig;
        private String localSiteDomain;

        /**
         * Static entry point; each call returns a new, independent builder.
         */
        public static ConfigBuilder anAppConfig() {
            return new ConfigBuilder();
        }

        public ConfigBuilder withAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public ConfigBuilder withAppVersionCode(int appVersionCode) {
            this.appVersionCode = appVersionCode;
            return this;
        }

        public ConfigBuilder withWeChatConfig(WeChatConfig weChatConfig) {
            this.weChatConfig = weChatConfig;
            return this;
        }

        public ConfigBuilder withAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public ConfigBuilder withLocalSiteDomain(String localSiteDomain) {
            this.localSiteDomain = localSiteDomain;
            return this;
        }

        public ConfigBuilder withIsDebug(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }

        public ConfigBuilder withJsonConfig(String jsonConfig) {
            this.jsonConfig = jsonConfig;
            return this;
        }

        /**
         * Creates a new AppConfig on every call, so one builder can produce several configs, and
         * later with-calls do not change configs already built.
         */
        public AppConfig build() {
            AppConfig appConfig = new AppConfig();
            appConfig.setAppVersion(appVersion);
            appConfig.setAppVersionCode(appVersionCode);
            appConfig.setJsonConfig(jsonConfig);
            appConfig.setWeChatConfig(weChatConfig);
            appConfig.setAppName(appName);
            appConfig.setLocalSiteDomain(localSiteDomain);
            return appConfig;
        }
    }
}
