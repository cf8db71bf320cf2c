/*
 * Holds the shared constants for the daily screens: intent extra keys, request codes, handler
 * message codes, and integer codes for overview filters, report periods, evaluation types and
 * visibility ranges. DailyEditorActivity compares TitaEditorParameter.dailyType with DAY, WEEK and
 * MONTH to choose its hint text.
 */
package com.belrivik.hybrid.platform.daily.ui;

public interface DailyExtra {
    String EXTRA_DAILY_TYPE = "DailyExtra.EXTRA_DAILY_TYPE";
    String EDITOR_DAILY_RESULT_PLAN_TABLE_ID = "DailyExtra.EDITOR_DAILY_RESULT_PLAN_TABLE_ID";
    String EDITOR_DAILY_RESULT_DATE = "DailyExtra.EDITOR_DAILY_RESULT_DATE";
    String EXTRA_DAILY_ID_NAME = "DailyExtra.EXTRA_DAILY_ID_NAME";

    /**
     * 打开点评浮层页面
     */
    String EXTRA_DAILY_REMIND_USERS = "DailyExtra.EXTRA_DAILY_REMIND_USERS";
    String EXTRA_DAILY_REMIND_DAILY_ID = "DailyExtra.EXTRA_DAILY_REMIND_DAILY_ID";


    /**
     * 关联计划时需要的计划表id
     */
    String EXTRA_DAILY_PLAN_TABLE_ID = "DailyExtra.EXTRA_DAILY_PLAN_TABLE_ID";

    //点评浮层结果回调
    int REQ_OPEN_USER_SELECTOR_CODE = 61697;
    //快捷打开发日报页面回调
    int REQ_OPEN_DAILY_EDITOR_FROM_QUICK_CODE = 61698;
    //@好友开电子档案
    int REQ_AT_FRIENDS_DAILY_CODE = 61699;


    int WHAT_DAILY_DETAIL_OPEN_GALLERY = 65281;
    int WHAT_DAILY_DETAIL_OPEN_DAILY_EDITOR = 65282;
    int WHAT_DAILY_DETAIL_OPEN_OVERVIEW = 65283;
    int WHAT_DAILY_DETAIL_OPEN_IMG_ATTACH = 65285;
    int DAILY_DETAIL_OPEN_AT_USER_SELECOTOR = 65284;

    int DAILY_OVERVIEW_TYPE_ALL = 0;
    /**
     * Each value is one more than the last, giving EX 1, FINISH 2 and ONGOING 3; inserting a
     * constant in between shifts every later code.
     */
    int DAILY_OVERVIEW_TYPE_EX = DAILY_OVERVIEW_TYPE_ALL + 1;
    int DAILY_OVERVIEW_TYPE_FINISH = DAILY_OVERVIEW_TYPE_EX + 1;
    int DAILY_OVERVIEW_TYPE_ONGOING = DAILY_OVERVIEW_TYPE_FINISH + 1;


    /**
     * Report period codes. The values are not consecutive, so they cannot be treated as an ordinal
     * range.
     */
    int DAY = 8;
    int WEEK = 26;
    int MONTH = 27;


    int DAILY_EVA_TYPE_STAR = 1;
    int DAILY_EVA_TYPE_MEDAL = 2;
    int DAILY_EVA_TYPE_DIMEN= 4;

    int EVA_MEDAL_GOOD = 1;
    int EVA_MEDAL_BAD = 2;


    /**
     * 1 : 公开，
     * 2 : 仅上级可见
     * 3 : 部门内可见
     */
    int ALL_ONE_VISIABLE = 1;
    int ONLY_SUPER_VISIABLE = 2;
    int ONLY_DEPART_VISIABLE = 3;

    /**
     * 写e评论的方式
     */
    int EVA_MEDAL_HAND = 2;
}
