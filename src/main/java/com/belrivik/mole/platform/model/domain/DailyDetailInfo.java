/*
 * Gathers what a daily-report detail screen shows: the user, dates, feed entries and calendar,
 * plus boolean flags that turn individual actions on or off.
 */
package com.belrivik.mole.platform.model.domain;

import com.belrivik.mole.platform.model.bean.BSUser;

import java.util.List;

public class DailyDetailInfo {
    /*
    基础数据相关
     */
    /*用户信息*/
    public BSUser user;
    /*提交日期*/
    public String date;
    public String name;
    /**
     * An int code with no documented range. Nothing here interprets it.
     */
    public int submitType;
    public String plantableId;
    public List<NewFeedBean> newFeeds;
    /**
     * The same DailyCalendarVo entries that DailyCalendarTemp wraps, so one calendar payload can
     * fill either class.
     */
    public List<DailyCalendarVo> calendar;
    /*操作相关*/
    /*写评价意见*/
    public boolean wirteEnable;
    /*写日志按钮*/
    public boolean editEnable;
    /*邀请评估按钮*/
    public boolean remindEnable;
    /*写上级规则按钮*/
    public boolean superiorRulesEnable;
    /*评价按钮*/
    public boolean evaluateEnable;
    /*是否是填写当前正常日期的日志*/
    public boolean isNowReportDate;
}
