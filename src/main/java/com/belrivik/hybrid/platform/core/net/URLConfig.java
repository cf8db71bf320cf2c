package com.belrivik.hybrid.platform.core.net;

/**
 * Shape of assets/urlConfig.json: one Config block per environment.
 */
public class URLConfig {

    public Config forDev;
    public Config labs;
    public Config forTest;
    public Config online;

    /**
     * The env numbers are the ones BaseApi.setBSMEnv receives and "appNetType" stores.
     */
    public enum Type {
        FOR_ONLINE(0), FOR_TEST(1), FOR_DEV(2), FOR_LABS(3);

        private final int env;

        Type(int env) {
            this.env = env;
        }

        public int getEnv() {
            return env;
        }
    }

    /**
     * Hosts without protocol, e.g. "//host:port/"; AppURL prefixes "https:".
     */
    public static class Config {
        public String base_url;
        public String base_web_api;
        public String base_im_url;
        public String base_domain_url;
        public String event_tracker_domain;
        public String base_url_performance;
        public String upaas_setting_url;
        public String ocean_italent_url;
        public String aliyun_italent_url;
        public String robot_url;
        public String nux_secret;
        public String appcenter_url;
        public String account_url;
        public String base_openapi_url;
        public String offline;
        public String italentmobile_url;
        public String login_url;
        public String summary_url;
        public String app_secret;
    }
}
