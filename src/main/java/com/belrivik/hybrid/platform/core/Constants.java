package com.belrivik.hybrid.platform.core;

import com.belrivik.hybrid.platform.core.utils.Utils;

import java.io.File;

/**
 * App-wide constants: result extras of the staff picker, request codes, H5 page urls, share app
 * ids and MMKV keys.
 */
public class Constants {

    /** 选人页返回：为 true 时 "user" 为单个 User，否则为列表（同 ChooseStaffActivity） */
    public static final String SEARCHCHOOSELIST = "searchList";
    /** 选人页单选结果的 extra key（同 ChooseStaffActivity） */
    public static final String SINGALCHOOSE = "singlechooseuser";

    /** 计划详情页的 requestCode（同 NewPlanActivity） */
    public static final int PLANACTIVITY_NEW_INFO = 1000;

    public static final String PUBLISH_ID = "publishId";
    public static final String PRINCIPAR_ID = "principalId";

    /** 请求来源标识 */
    public static final String CONSUMER_KEY = "YOUR_CONSUMER_KEY";

    /** H5 动态详情 / 发布动态页面 */
    public static final String FEED_DETAIL_PAGE_URL = "widget://html/feed/detail.html";
    public static final String FEED_CREATOR_PAGE_URL = "widget://html/feed/create.html";

    /** 本次登录是否还需弹出人脸采集协议 */
    public static boolean IsShowSignInFaceAgreement = true;

    /** 启动广告图：下载中的临时文件和可展示的文件 */
    public static final String ADS_TEMP_PATH = Utils.getApp().getFilesDir() + File.separator + "ads_page_temp";
    public static final String ADS_PATH = Utils.getApp().getFilesDir() + File.separator + "ads_page";

    /** 钉钉分享 */
    public static final String APP_ID_DD_SHARE = "YOUR_DD_SHARE_APP_ID";

    /** 企业微信分享 */
    public static String APP_ID_WX_WORK() {
        return "YOUR_WX_WORK_CORP_ID";
    }

    public static String AGENT_ID_WX_WORK() {
        return "YOUR_WX_WORK_AGENT_ID";
    }

    public static String SCHEMA_WX_WORK() {
        return "YOUR_WX_WORK_SCHEMA";
    }

    /** MMKV keys */
    public static final String KBSMSelectedMenuAction = "kBSMSelectedMenuAction";
    public static final String KBSMAutoLoginAppLaunchTime = "kBSMAutoLoginAppLaunchTime";
}
