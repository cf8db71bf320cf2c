/*
 * Central table of ARouter path strings for the app's activities and fragments, grouped by
 * feature. The first segment of each path is its ARouter group, such as /web, /sign or /task, and
 * the rest names the target class. Callers pass these constants to ARouter.build, as Page2Native
 * and Page2Web do. Each string has to equal the path registered on the target page, or navigation
 * finds no route.
 */
package com.belrivik.hybrid.platform.core.arouter;

public class ARoutURL {
    /**
     * WebActivity 地址
     */
    public static final String ACTIVITY_URL_WEB = "/web/WebActivity";
    /**
     * DialogWebActivity 地址
     */
    public static final String ACTIVITY_URL_DIALOG_WEB = "/web/DialogWebActivity";
    /**
     * Web Fragment 地址
     */
    public static final String FRAGMENT_URL_WEBPAGE = "/webview/WebPageFragment";

    /**
     * Fragment route for the dialog-style web page, in the same /webview group as WebPageFragment.
     */
    public static final String FRAGMENT_URL_DIALOGPAGE = "/webview/DialogPageFragment";

    /**
     * 员工活动页
     */
    public static final String ACTIVITY_URL_STAFF_PAGE = "/staff/StaffActivity";

    /**
     * 通讯录搜索页
     */
    public static final String ACTIVITY_URL_STAFF_SEARCH = "/staff/StaffSearchActivity";
    /**
     * 组织结构页
     */
    public static final String ACTIVITY_URL_STAFF_ORGANIZATION = "/staff/OrganizationaStructureActivity";
    /**
     * 部门详情页
     */
    public static final String ACTIVITY_URL_STAFF_DEPARTMENT = "/staff/StaffDepartmentActivity";


    /**
     * 签到主界面
     */
    public static final String ACTIVITY_URL_SIGNIN = "/sign/SignHomeActivity";
    /**
     * 签到地图界面
     */
    public static final String ACTIVITY_URL_SIGNMAP = "/sign/SignMapActivity";

    /**
     * 签到地址选择界面
     */
    public static final String ACTIVITY_URL_LOCATION_POI_SEARCH = "/sign/LocationPOISearchActivity";

    /**
     * 我的足迹UI
     */
    public static final String ACTIVITY_URL_MYTRACK = "/sign/MyFootPrintActivity";

    /**
     * 团队足迹UI
     */
    public static final String ACTIVITY_URL_TEAMTRACK = "/sign/TeamFootPrintActivity";

    /**
     * 选人UI
     */
    public static final String ACTIVITY_URL_CHOOSESTAFF = "/chooseStaff/ChooseStaffActivity";


    /**
     * The three routes below share the /openImagePicker group, so ARouter places them in one
     * group.
     */
    public static final String ACTIVITY_URL_OPENIMAGEPICKER = "/openImagePicker/PhotoHeadActivity";

    /**
     * Route to the photo picker screen of the /openImagePicker group.
     */
    public static final String ACTIVITY_URL_PHOTO_PICKER = "/openImagePicker/PhotoPickerActivity";

    /**
     * Route to the take-photo screen of the /openImagePicker group.
     */
    public static final String ACTIVITY_URL_TAKEPHOTO = "/openImagePicker/TakePhotoActivity";
    /**
     * 亮牛机器人
     */
    public static final String ACTIVITY_URL_ROBOT = "/robot/RobotActivity";

    /**
     * 查看头像
     */
    public static final String ACTIVITY_URL_PREVIEW_FACE = "/common/PreviewFaceActivity";

    /**
     * 项目
     * 项目列表页
     */
    public static final String ACTIVITY_URL_WORK_LIST = "/work/WorkListActivity";

    /**
     * 项目详情页
     */
    public static final String ACTIVITY_URL_WORK_DETAIL = "/work/WorkDetailActivity";

    /**
     * 任务列表页
     */
    public static final String ACTIVITY_URL_TASK_LIST = "/task/TaskListActivity";
    /**
     * 任务详情页
     */
    public static final String ACTIVITY_URL_TASK_DETAIL = "/task/TaskDetailActivity";

    /**
     * Route to the task creation screen, in the /task group with the task list and detail pages.
     */
    public static final String ACTIVITY_URL_TASK_CREATOR = "/task/TaskCreatorActivity";

    /**
     * 日志
     *    日志home页
     */
    public static final String ACTIVITY_URL_DAILY_HOME = "/daily/DailyHomeActivity";

    /**
     *   日志详情页面
     */
    public static final String ACTIVITY_URL_DAILY_DETAIL = "/daily/DailyDetailActivity";

    /**
    * 日志编辑页面
    */
    public static final String ACTIVITY_URL_DAILY_EDIT = "/daily/DailyEditActivity";


    /**
     * 计划home
     */
    public static final String ACTIVITY_URL_PLAN_TABLE = "/plan/PlanTableActivity";

    /**
     * 计划重要程度编辑
     */
    public static final String ACTIVITY_URL_PLAN_EVA = "/plan/PlanEvaluateActivity";

    /**
     * 今日计划
     */
    public static final String ACTIVITY_URL_TODAY_PLAN= "/plan/TodayPlanActivity";

    /**
     * 图片预览页
     */
    public static final String ACTIVITY_URL_ATTACH_PERVIEW_IMAGE = "/attach/PerviewImageActivity";


}
