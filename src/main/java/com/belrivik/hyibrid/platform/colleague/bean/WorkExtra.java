/*
 * Shared constants for the project-work screens: extra keys and request codes for passing data
 * between them, and integer codes for visibility, approval state, relation to a project, editor
 * mode, category action, member role and detail-page actions.
 */
package com.belrivik.hyibrid.platform.colleague.bean;

/**
 * 工作管理（协同）的接口管理
 *
 * */
public interface WorkExtra {
    String WORKINFO_TYPE="f_workinfoactivity";
    String EXTRA_NAME_WORK_INDEX_SELECTED ="WorkExtra.EXTRA_NAME_WORK_INDEX_SELECTED";

    String EXTRA_NAME_TO_USER_ID="WorkExtra.toUserId";
    String EXTRA_NAME_WORK_ID="WorkExtra.workId";
    /**
     * The four request codes 0xA1 to 0xA4 are distinct, so a result handler can tell which screen
     * returned.
     */
    int REQ_CODE_PROJECT_ADD_TASK = 0xA1;

    int REQ_CODE_PROJECT_ADD_FEED = 0xA2;
    int REQ_CODE_PROJECT_CREATE_TARGET = 0xA3;
    int REQ_OPEN_USER_SELECTOR_CODE = 0xA4;

    /**项目可见范围选项*/
    int VISIBILITY_OPEN=1;
    int VISIBILITY_PRIVITE=2;

    /**项目审批状态标识*/
    public final class ApplyState{
        public static final int NONE_APPLY=0;   //项目不需要审批
        public static final int DOING_APPLY=1;  //项目审批中
        public static final int PASS_APPLY=2;   //项目审批通过
        public static final int REJECT_APPLY=3; //项目审批驳回
    }

    /**项目与我的关系*/
    public final class ProjectRelation{
        /**
         * These relation codes differ from ProjectMemberRole for the like-named roles (charge is 5
         * here, ROLE_FUZE is 1), so a value from one set cannot be read as the other.
         */
        public static final int RELATION_CHARGE=5; //项目负责人
        public static final int RELATION_PARTAKE=2; //项目参与者
        public static final int RELATION_FOLLOW=3; //项目关注者
        public static final int RELATION_SUPERVISOR=6; //项目督办
    }

    /**新建项目，编辑项目相关mode*/
    public final class ProjectCreatorMode{
        public static final int CREATE_PROJECT=1;
        public static final int EDIT_PROJECT_SIMLPE_INFO=2;
        public static final int RECREATE_PROJECT=3;
    }

    /**选择分类  操作标识*/
    public final class CategoryAction{
        public static final int ACTION_CATEGORY_CLEAR=0;
        public static final int ACTION_CATEGORY_SELECED=1;
    }

    /**项目成员 角色类型*/
    public final class ProjectMemberRole{
        /**
         * WorkInfoManager.checkProjectMember and getRoleName switch on these six values; a number
         * outside 1 to 6 gets no role name and no add rule.
         */
        public static final int ROLE_FUZE = 1;
        public static final int ROLE_CHENG_YUAN = 2;
        public static final int ROLE_GUANZHU = 3;
        public static final int ROLE_SHENG_PI = 4;
        public static final int ROLE_FEN_GUAN = 5;
        public static final int ROLE_DU_BAN = 6;
    }

    /**任务详情：操作项目标识*/
    int ACTION_PRO_EDIT_SIMPLE_INFO = 0xF11;
    int ACTION_PRO_EDIT_PROGRESS = 0xF12;
    int ACTION_PRO_EDIT_USER = 0xF13;
    int ACTION_PRO_FINISH = 0xF14;
    int ACTION_PRO_REMOVE = 0xF15;
    int ACTION_PRO_CANCLE = 0xF18;
    int ACTION_PRO_RECREATE = 0xF19;
    /**任务详情：审批项目标识*/
    int ACTION_PRO_AGREE = 0xF113;
    int ACTION_PRO_REJECT = 0xF114;
    int ACTION_PRO_RESTART = 0xF115;
    /**任务详情：审批任务标识*/
    int APPLY_AGREE = 2;
    /**
     * APPLY_AGREE and APPLY_REJECT hold the same numbers, 2 and 3, as ApplyState.PASS_APPLY and
     * REJECT_APPLY.
     */
    int APPLY_REJECT = 3;
}
