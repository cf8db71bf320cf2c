/*
 * Describes a reminder to send: its type, date, title, content, target users, the plan table or
 * plan item it refers to, and two text templates for the message body.
 */
package com.belrivik.mole.platform.model.domain;

import com.belrivik.mole.platform.model.bean.UserInfo;
import com.belrivik.mole.platform.model.tita.PlanItemModel;

import java.io.Serializable;
import java.util.List;

/**
 * 日报提醒参数
 */
public class TitaRemindParamVo implements Serializable{

    /**
     * The templates keep their {0}, {1} and {2} placeholders unfilled; this class never
     * substitutes them, so the text stored in remindContent depends on the code that builds it.
     */
    public static final String DAILY_TIPS_TEXT_DAY =
        "请在今天19:00 前及时交付{0}的日报，内容包括：\n"
            + "1.总结今天完成了哪些计划，还有哪些计划没有完成，原因是什么，预计什么时间能做完\n"
            + "2.今天要完成哪些事情\n"
            + "请同步更新计划表中的状态。";

    public static final String DAILY_TIPS_TEXT_ORTHER =
        "请及时交付{0}，内容包括：\n"
            + "1.总结{1}完成了哪些计划，还有哪些计划没有完成，原因是什么，预计什么时间能完成\n"
            + "2.{2}的计划和要完成哪些事情\n"
            + "请同步更新计划表中的状态。";

    /**
     * The two values remindType is documented to take; nothing stops other ints from being stored.
     */
    public static final int REMIND_TYPE_DAILY = 1;
    public static final int REMIND_TYPE_PLAN = 2;
    /**
     * 是否发送和指定对象的关联
     */
    public boolean isToParent;
    /**
     * 提醒内容
     */
    public String remindContent;
    /**
     * 对应的提醒计划表
     */
    public String remindPlanTableId;
    /**
     * 提醒类型:1、日报提醒，2、计划提醒
     */
    public int remindType;
    /**
     * 提醒日期
     */
    public String remindDate;
    /**
     * 计划表项
     */
    public PlanItemModel planItem;
    /**
     * 目标用户
     */
    public List<UserInfo> targetUsers;
    /**
     * 日报类型(1=工作日志，2=周期计划，3=目标)
     */
    public int dailyType;
    /**
     * 标题
     */
    public String title;
    /**
     * 是否应为其他类型转发
     */
    public boolean isIncludeIncidentalStatistics;
}
