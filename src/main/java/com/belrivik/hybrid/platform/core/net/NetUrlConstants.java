/*
 * Holds endpoint url templates, each built by concatenating URL.OLD_TITA_URL with a path
 * containing a {tenantId} placeholder; CANCEL_TASK_RELATION alone uses URL.TM_URL and also carries
 * {userId}. The concatenations run once, when the class is first initialized. AppURL.setConfig
 * must therefore have filled URL before any of these fields is first read, and a later setConfig
 * call does not change them by itself. UPDATA_PLAN_STATUS and ADD_PLANTABLE_NOTIFYCATION already
 * end in "?format=json", so any further query parameters must be joined with "&".
 */
package com.belrivik.hybrid.platform.core.net;

/**
 * URL. OkHttpUtil fills {tenantId} and {userId} with the user logged in at each request.
 */
public class NetUrlConstants {
    //修改提醒
    public static String EDIT_REMINDV2 = URL.OLD_TITA_URL + "{tenantId}/remind/updatev2";

    //新增提醒
    public static String ADD_REMINDV2 = URL.OLD_TITA_URL + "{tenantId}/remind/addv2";

    //获取计划信息
    public static String GET_ONE_PLAN = URL.OLD_TITA_URL + "{tenantId}/plan/item/getone";

    //获取工作详情
    public static String GET_WORK_INFO = URL.OLD_TITA_URL + "{tenantId}/work";

    //分配任务
    public static String ADDTASk_V2 = URL.OLD_TITA_URL + "{tenantId}/feed/task/addv2";

    //删除任务
    public static String DELTETE_NEWTASK = URL.OLD_TITA_URL + "{tenantId}/newtask/delete/newtask";

    //加入任务
    public static String JOIN_TASK = URL.OLD_TITA_URL + "{tenantId}/task/memberaccept";

    //退出任务
    public static String UNJOIN_TASK = URL.OLD_TITA_URL + "{tenantId}/task/memberrefuse";

    //接受任务
    public static String ACCEPT_TASK_ = URL.OLD_TITA_URL + "{tenantId}/task/accept";

    //取消依赖
    public static String CANCEL_TASK_RELATION = URL.TM_URL + "api/v2/{tenantId}/{userId}/task/ChangeTask";

    //任务评分
    public static String NEW_TASK_GETEVALUTEV2 = URL.OLD_TITA_URL + "{tenantId}/newtask/getevalutev2";

    //获取子任务数量
    public static String Task_ChildTasks = URL.OLD_TITA_URL + "{tenantId}/newtask/getreltiontask";

    //删除任务附件
    public static String NEW_TASK_DELETE_ATTCHMENT = URL.OLD_TITA_URL + "{tenantId}/newtask/delete/attachment";

    //修改任务负责人
    public static String NEW_TASK_UPDATE_PRINCIPAR = URL.OLD_TITA_URL + "{tenantId}/newtask/update/principar";

    //改变任务的计划
    public static String NEW_TASK_CHANGE_RELATE_TASK = URL.OLD_TITA_URL + "{tenantId}/newtask/changerelatetask";

    //添加任务附件
    public static String NEW_TASK_ADD_ATTCHMENT = URL.OLD_TITA_URL + "{tenantId}/newtask/add/attachment";

    //更新任务状态
    public static String NEW_TASK_UPDATE_STATUS = URL.OLD_TITA_URL + "{tenantId}/newtask/update/newtaskstatus";

    //删除任务工时
    public static String DELETE_WORKTIME = URL.OLD_TITA_URL + "{tenantId}/worktime/delete";

    //新版任务工时附件
    public static String NEW_TASK_WORKTIME_ADD_ATTCHMENT = URL.OLD_TITA_URL + "{tenantId}/newtask/worktime/addattachment";

    //获取我的任务
    public static String USERTASKV2 = URL.OLD_TITA_URL + "{tenantId}/feed/user/task/usertaskv2";

    //获取未完成任务列表
    public static String TASKINGLIST = URL.OLD_TITA_URL + "{tenantId}/feed/user/taskinglist";

    //获取我还未接受的工作
    public static String UNACCEPT_TASK = URL.OLD_TITA_URL + "{tenantId}/newtask/getunaccepttask";

    //获得分享人
    public static String SHARE_PLAN_USSER = URL.OLD_TITA_URL + "{tenantId}/plan/share/getsharemeplanusers";
    /**
     * Like its neighbors, a path under OLD_TITA_URL whose {tenantId} is left for substitution at
     * request time.
     */
    public static String GETDIALYSHAREPERSON = URL.OLD_TITA_URL + "{tenantId}/dailysharer/get";

    //获得我所能查看的部门
    public static String GET_SUBORDINATES_V2 = URL.OLD_TITA_URL + "{tenantId}/user/GetSubordinatesv2";

    //个人详情
    public static String GET_ONE_USER = URL.OLD_TITA_URL + "{tenantId}/userV2";

    //获得标签内容
    public static String GET_LABLEURL = URL.OLD_TITA_URL + "{tenantId}/newtask/getlable";

    //得到目标地址
    public static String GET_GOAL = URL.OLD_TITA_URL + "{tenantId}/user/goal/get";

    //获取标签下的内容
    public static String GET_LABLE_PROJECT_URL = URL.OLD_TITA_URL + "{tenantId}/newtask/assentwork";

    //我的工作
    public static String F_MYPLAN_NEW = URL.OLD_TITA_URL + "{tenantId}/plan/dailyplanV2";
    //修改计划状态
    public static String UPDATA_PLAN_STATUS = URL.OLD_TITA_URL + "{tenantId}/plan/item/state/update?format=json";
    //团队计划
    public static String F_TEAMPLAN = URL.OLD_TITA_URL + "{tenantId}/plan/teamdailyplan";

    //我的工作
    public static String GET_PLAN_TABLE = URL.OLD_TITA_URL + "{tenantId}/plan/table/get";

    //下属 版本 v1
    public static String GET_SUBORDINATES_V1 = URL.OLD_TITA_URL + "{tenantId}/user/GetSubordinates";

    //计划操作记录获取
    public static String GET_PLAN_HISTORY = URL.OLD_TITA_URL + "{tenantId}/plan/operation/get";

    //任务列表
    public static String GET_WORK_TASKS = URL.OLD_TITA_URL + "{tenantId}/work/tasks";

    //feed 收藏
    public static String COLLECT_FEED = URL.OLD_TITA_URL + "{tenantId}/feed/collect";

    //获取评论
    public static String GET_FEED_COMMENT = URL.OLD_TITA_URL + "{tenantId}/feed/comments";

    //添加评论
    public static String ADD_COMMENT_URL = URL.OLD_TITA_URL + "{tenantId}/comment";

    //获取工作表的FEED
    public static String GET_PLANTABLE_FEED = URL.OLD_TITA_URL + "{tenantId}/feed/plantable";

    //添加消息提醒（代办任务）
    public static String ADD_PLANTABLE_NOTIFYCATION = URL.OLD_TITA_URL + "{tenantId}/plan/table/notification?format=json";

    //添加任务工时
    public static String NEW_TASK_ADD_WORKTIME = URL.OLD_TITA_URL + "{tenantId}/newtask/add/worktime";
}
