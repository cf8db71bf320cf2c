/*
 * Groups per-environment endpoint settings: four int codes name the environments, and four Config
 * fields hold each environment's URLs, login values and debug flag.
 */
package com.belrivik.mole.platform.model.domain;

/**
 * project的配置信息
 *
 */
public class TitaConfigInfo {

    /**
     * 正式 161
     */
    public static final int ONLINE = 161;

    /**
     * 测试 162
     */
    public static final int FOR_TEST = 162;

    /**
     * 开发 163
     */
    public static final int FOR_DEV = 163;

    /**
     * 沙箱 164
     */
    public static final int FOR_SHAXIANG = 164;

    /**
     * These pair with ONLINE, FOR_TEST, FOR_DEV and FOR_SHAXIANG by name only; nothing in this
     * class maps a code to its Config, and each stays null until assigned.
     */
    public Config online;
    public Config forTest;
    public Config forDev;
    public Config forshaxiang;

    public static class Config {
        public String base_url;
        public String base_web_api;
        public String base_domain_url;
        public String base_italent_job_url;
        public String base_cloud_url;
        public String base_im_url;
        public String event_tracker_domain;
        public String login_secret;
        public String login_secret_italent;
        public String upaas_setting_url;
        public boolean is_debug;
    }

}
