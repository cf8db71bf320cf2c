/*
 * Collects the integer codes and string keys that the daily module shares: daily kinds, attachment
 * kinds, keys for passing values between screens, request codes and handler message codes. None of
 * these has behavior; they matter only by equality, so changing a value changes which sender and
 * receiver match.
 */
package com.belrivik.hybrid.platform.daily;

/**
 * +----------------------------------------------------------------------
 * | Description: Daily module Key Values Storage Util Class
 * +----------------------------------------------------------------------
 */
public class DailyConstants {

    /**
     * daily type definition
     */
    public static final int DAILY_TYPE_WEEK = 0x001a;
    /**
     * Together with DAILY_TYPE_WEEK above, the three daily kinds are distinct values, but
     * DAILY_TYPE_DAY is not next to the other two, so compare them directly rather than by range.
     */
    public static final int DAILY_TYPE_MONTH = 0x001b;
    public static final int DAILY_TYPE_DAY = 0x0008;

    /**
     * type define--attach module
     */
    public static final int ATTACH_IMG = 0x0001;
    /**
     * Attachment kinds run 1 to 3 starting from ATTACH_IMG. ATTACH_NONE has a value of its own
     * rather than zero, so an int left at its default of 0 matches none of them.
     */
    public static final int ATTACH_OFFICE = 0x0002;
    public static final int ATTACH_NONE = 0x0003;


    /**
     * value key
     */
    public static final String TITA_DAILY_FEED_PARAM_KEY = "com.belrivik.titamobile.TITA_DAILY_FEED_PARAM_KEY";
    /**
     * These two are written in fully qualified class-name form rather than as key names.
     */
    public static final String TITA_DAILY_SUBORDINAT_FRAGMENT = "com.belrivik.titamobile.ui.fragment.Subordinat_Fragment";
    public static final String TITA_DAILY_SHARE_FRAGMENT = "com.belrivik.titamobile.ui.fragment.Share_Fragment";
    public static final String TITA_COMMEN_EDITOR_PARAM_KEY = "com.belrivik.titamobile.TITA_COMMEN_EDITOR_PARAM_KEY";

    public static final String TITA_DAILY_ARG_PARAM_DAILY_TO_USER_ID = "com.belrivik.titamobile.ui.fragment.TO_USER_ID";
    public static final String TITA_DAILY_ARG_PARAM_PLAN_TABLE_ID = "com.belrivik.titamobile.ui.fragment.PLAN_TABLE_ID";
    public static final String TITA_DAILY_ARG_PARAM_DAILY_TYPE = "com.belrivik.titamobile.ui.fragment.DAILY_TYPE";
    public static final String TITA_DAILY_ARG_PARAM_IS_DAILY_LIST = "com.belrivik.titamobile.ui.fragment.IS__DAILY_LIST";
    public static final String TITA_DAILY_ARG_PARAM_DATA_TIME = "com.belrivik.titamobile.ui.fragment.DATA_TIME";
    public static final String TITA_DAILY_ARG_PARAM_TO_USER_INFO = "com.belrivik.titamobile.ui.fragment.TO_USER_INFO";
    public static final String TITA_DAILY_ARG_PARAM_TO_IS_FROM_MSG = "com.belrivik.titamobile.ui.fragment.TITA_DAILY_ARG_PARAM_TO_IS_FROM_MSG";
    public static final String TITA_COMMEN_EDITOR_BUNDLE_EXTRA_KEY = "com.belrivik.titamobile.TITA_COMMEN_EDITOR_BUNDLE_EXTRA_KEY";
    /**
     * Holds the same string as TITA_COMMEN_EDITOR_PARAM_KEY, so a value put under either name is
     * read back under the other.
     */
    public static final String TITA_DAILY_EDITOR_RESULT_PARAM_KEY = "com.belrivik.titamobile.TITA_COMMEN_EDITOR_PARAM_KEY";
    public static final String TITA_FEED_ARG_PARAM_FEED_LIST = "com.belrivik.titamobile.ui.fragment.TITA_FEED_ARG_PARAM_FEED_LIST";
    /**
     * Same string as TITA_DAILY_FEED_PARAM_KEY, so the two names address one extra.
     */
    public static final String TITA_DAILY_DETAIL_PARAM_KEY = "com.belrivik.titamobile.TITA_DAILY_FEED_PARAM_KEY";

    public static final String TITA_DAILY_TEAM_PARAM_KEY = "com.belrivik.titamobile.TITA_DAILY_TEAM_PARAM_KEY";
    public static final String TITA_DAILY_TEAM_MSG_SHOW_DETAIL_PARAM_KEY = "com.belrivik.titamobile.DAILY_TEAM_MSG_SHOW_DETAIL_PARAM_KEY";
    public static final String TITA_IM_TEAMS_TYPE_PARAM_KEY = "com.belrivik.titamobile.TITA_IM_TEAMS_TYPE_PARAM_KEY";

    public static final String TITA_DAILY_GO_TO_EVA_PARAM_KEY = "com.belrivik.titamobile.TITA_DAILY_GO_TO_EVA_PARAM_KEY";
    public static final String TITA_DAILY_GO_TO_EVA_TYPE_PARAM_KEY = "com.belrivik.titamobile.TITA_DAILY_GO_TO_EVA_TYPE_PARAM_KEY";
    public static final String TITA_DAILY_GO_TO_EVA_DAILY_ID_PARAM_KEY = "com.belrivik.titamobile.TITA_DAILY_GO_TO_EVA_DAILY_ID_PARAM_KEY";
    public static final String TITA_DAILY_GO_TO_EVA_IS_FROM_DAILY_PARAM_KEY = "com.belrivik.titamobile.TITA_DAILY_GO_TO_EVA_IS_FROM_DAILY_PARAM_KEY";
    public static final String TITA_DAILY_GO_TO_EVA_EVA_INFO_PARAM_KEY = "com.belrivik.titamobile.TITA_DAILY_GO_TO_EVA_EVA_INFO_PARAM_KEY";
    public static final String TITA_DAILY_GO_TO_EVA_ISADD_PARAM_KEY = "com.belrivik.titamobile.TITA_DAILY_GO_TO_EVA_ISADD_PARAM_KEY";
    public static final String TITA_DAILY_GO_EDIT_DAILY_PARAM_KEY = "com.belrivik.titamobile.TITA_DAILY_GO_EDIT_DAILY_PARAM_KEY";



    /**
     * request code
     */
    public static final int REQ_WRITE_DAILY_CODE = 112;
    /**
     * Request codes 112 to 114 are consecutive and distinct, so a result handler can tell the
     * write, evaluation and mention results apart.
     */
    public static final int REQ_ADD_EVA_DAILY_CODE = 113;
    public static final int REQ_AT_FRIENDS_DAILY_CODE = 114;

    /**
     * handler message code
     */
    public static final int TITA_DAILY_FEED_MSG_SHOW_REPLY_VIEW = 100;
    /**
     * Message codes 100 to 107 are not declared in numeric order, so check a new code against
     * every value here. Each is distinct, which lets a Handler match msg.what against them.
     */
    public static final int TITA_DAILY_TEAM_MSG_SHOW_REPLY_VIEW = 101;
    public static final int TITA_DAILY_MSG_EDIT_DAILY = 104;
    public static final int TITA_DAILY_MSG_EDIT_DAILY_ATTACH_UPLOADED = 105;
    public static final int TITA_DAILY_MSG_GO_EVA = 103;
    public static final int TITA_DAILY_TEAM_MSG_SHOW_SHOW_DETAIL = 106;
    public static final int TITA_TEAM_DAILY_MSG_GO_EVA = 107;

}
