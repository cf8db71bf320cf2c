package com.belrivik.mole.platform.model.dto;

/**
 * JS 桥接的待办
 */

public class TodoDto {

    /**
     * Capitalized field names such as Id and ObjId are the keys that name-based JSON mapping uses.
     */
    public int Id;

    public String ObjId;

    /**
     * 1 审批，2 亲情账号，3 评价项，4 任务清单，5 协同，6 工作定期反馈，7 奖励，8 审批，9 离职审批，10 答卷人,11 人事考核发起，12人事考核上级评价，
     * 13成长档案，14资格认证，15内部应聘(转让)，16外部应聘(转让)，17内部应聘（收到推荐），18外部应聘（收到推荐），19 面试安排，20背调信息，
     * 21入职信息，22员工基本信息，23调配，24晋升，27IDP审批，28IDP成长空间上级去执行人填写评估,30360发起任务,31360评价上级,32协同评价，33岗动发起
     * 34岗动层级评估，35岗动岗位评估，36岗动团体评估，43激活IDP，44评估人确认IDP，45IDP审批，46培训班报名，47任务规约审批，51 导入申请批准，52导入申请拒绝，
     * 53导入审批批准,54 导入审批拒绝
     */
    public int RemindType;

    public String Content;

    public String Url;

    public String Time;

    //待办（1,2,3,4）已办（5,6）
    public int ObjType;

    public String ObjName;

    public boolean IsCyc;

    public String RemindTime;

    /**
     * An Object, so its parsed shape depends on the incoming JSON, and callers must check it
     * before casting.
     */
    public Object RemindUser;

}
