/*
 * Selects one environment's endpoint set from the bundled asset urlConfig.json and publishes it
 * into URL's static fields. setConfig reads the asset, picks the section matching the given Type,
 * prefixes each host with the protocol and derives OLD_TITA_URL from TM_URL. It then saves isSSL
 * and the environment number to MMKV. setConfig must run before any code reads those URL fields.
 */
package com.belrivik.hybrid.platform.core.net;

import android.content.res.AssetManager;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AppURL {

    private static AppURL appURL = new AppURL();
    private URLConfig.Config config = new URLConfig.Config();
    private String protocol;

    private boolean isSSL = true;

    private AppURL() {
    }

    public static AppURL init() {
        return appURL;
    }

    public boolean isSSL() {
        return isSSL;
    }

    public void setConfig(boolean isSSL, URLConfig.Type type) {
        this.isSSL = isSSL;
        if(isSSL) {
            protocol = "https:";
        }else {
            protocol = "https:";
        }

        try {
            AssetManager assetMgr = Utils.getApp().getResources().getAssets();
            // Lines are joined without separators, which JSON tolerates because newlines between
            // tokens are only whitespace.
            String json = "";
            InputStream is = assetMgr.open("urlConfig.json");
            BufferedReader buf = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String line = "";
            while (null != (line = buf.readLine())) {
                json += line;
            }
            buf.close();
            is.close();

            URLConfig urlConfig = JSON.parseObject(json, URLConfig.class);
            // An unmatched type keeps the previously selected config, which on the first call is
            // the empty Config from the field initializer; a null section leads to an exception at
            // the first assignment, caught below.
            switch (type){
                case FOR_DEV:
                    config = urlConfig.forDev;
                    break;
                case FOR_LABS:
                    config = urlConfig.labs;
                    break;
                case FOR_TEST:
                    config = urlConfig.forTest;
                    break;
                case FOR_ONLINE:
                    config = urlConfig.online;
                    break;
                default:
                    break;
            }

            URL.TM_URL = protocol + config.base_url;
            URL.WWW_URL = protocol + config.base_web_api;
            URL.WEBIM_URL = protocol + config.base_im_url;
            URL.CLOUD_URL = protocol + config.base_domain_url;
            URL.LOGET_URL = protocol + config.event_tracker_domain;
            // 前端日志（LogUploadUtil）与埋点同一日志域名
            URL.FRONTEND_URL = URL.LOGET_URL;
            URL.PAAS_URL = protocol + config.base_url_performance;
            URL.SETTING_URL = protocol + config.upaas_setting_url;
            URL.OCEAN_URL = protocol + config.ocean_italent_url;
            URL.SIGNIN_URL = protocol + config.aliyun_italent_url;
            URL.ROBOT_URL = protocol + config.robot_url;
            URL.NUX_URL = protocol + config.nux_secret;
            URL.APPCENTER_URL = protocol + config.appcenter_url;
            URL.OLD_TITA_URL = URL.TM_URL + "Tita/";
            URL.ACCOUNT_URL = protocol + config.account_url;
            URL.OPENAPI_URL = protocol + config.base_openapi_url;
            URL.OFFLINE_URL = protocol + config.offline;
            URL.ITALENTMOBILE_URL = protocol + config.italentmobile_url;
            URL.LOGIN_URL = protocol + config.login_url;
            URL.SUMMARY_URL = protocol + config.summary_url;
            // The secret is copied as is, without the protocol prefix.
            URL.APP_SECRET = config.app_secret;

            // Reached only when every step above succeeded; any exception skips saving these
            // values.
            MMKVUtils.putBoolean("isSSL", isSSL);
            MMKVUtils.putInt("appNetType", type.getEnv());

        } catch (Exception e) {
            // A missing asset or bad JSON is only printed; URL fields assigned before the failure
            // keep their new values and the rest keep their old ones.
            e.printStackTrace();
        }
    }

}
