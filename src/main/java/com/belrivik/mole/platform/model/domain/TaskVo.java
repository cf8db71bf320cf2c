/*
 * Presents one task for display through public fields with no logic: its counters, identifiers,
 * type, status and label codes, date strings, the users involved, and a set of permission and
 * state flags.
 */
package com.belrivik.mole.platform.model.domain;

import com.belrivik.mole.platform.model.bean.BSUser;

/**
 * 工作 VO
 */

public class TaskVo {

    /**
     * May be null unless filled, so a reader must check it before reading any totals.
     */
    public TaskCounterVo counter;
    public int id;//内部任务ID
    //internal 内部，sts 同步， none 默认代表无
    public String taskId;
    public String taskName;
    public String labelId;
    public String labelName;

    //1 内部 2 sts 3 none None
    public int taskType;
    public String appId;

    /**
     * 任务状态：1进行中，2未进行，3已完成 ，4完成了（同步用）
     */
    public int status;
    public String startDate;
    public String finishDate;
    public String deadLine;
    public String taskUrl;

    //自定义标签，1测试，2调研，3设计，4开发，5需求，6产品，7运营，8其他
    public int labelType;
    /**
     * principalUser and user are BSUser objects, while principalId and userId beside them are
     * separate ints that are set independently.
     */
    public BSUser principalUser;
    public BSUser user;
    public int userId;
    public int userRelation;
    public boolean isApply;
    public boolean hasSubTask;
    public boolean isSuperior;
    public boolean isMark;
    public int cycleId;
    public boolean isLongTerm;
    public int remainDay;
    public boolean deleteable;
    public String createDate;
    public boolean editLableable;
    public boolean editable;
    public boolean editStatusable;
    public boolean isDeadLine; //是否超过截止时间
    public boolean isPush; //是否创建同步任务
    public boolean isRemind;
    public boolean isShowWorkLable; //是否显示工作标签创建按钮 如果未开启工时，工作标签，工作事件，不显示


    //自定义
    public int principalId;//此字段是为了取值方便
    public String parentTaskId;
    public boolean isAddExperience;//是否需要添加经验值 1添加中很久，点完成的时候再确定
}
