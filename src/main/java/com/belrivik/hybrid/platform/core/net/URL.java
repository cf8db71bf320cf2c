package com.belrivik.hybrid.platform.core.net;

/**
 * Base URLs of the backend hosts. All are filled by AppURL.setConfig from the chosen block of
 * assets/urlConfig.json; until then they are null.
 */
public class URL {
    public static String TM_URL;
    /** TM_URL + "Tita/" */
    public static String OLD_TITA_URL;
    public static String CLOUD_URL;
    public static String WWW_URL;
    public static String WEBIM_URL;
    public static String APPCENTER_URL;
    public static String SIGNIN_URL;
    public static String ACCOUNT_URL;
    public static String ROBOT_URL;
    public static String ITALENTMOBILE_URL;
    public static String OPENAPI_URL;
    public static String SUMMARY_URL;
    public static String OFFLINE_URL;
    public static String LOGIN_URL;
    /** 埋点/错误日志上报域名 */
    public static String LOGET_URL;
    /** 前端日志上报域名 (api/frontend/logs)，与 LOGET_URL 同一日志域名 */
    public static String FRONTEND_URL;
    public static String SETTING_URL;
    public static String PAAS_URL;
    public static String OCEAN_URL;
    public static String NUX_URL;
    public static String APP_SECRET;
}
