/*
 * Collects the shared int codes and string keys that the work screens pass around. Nested holder
 * classes group state, action, mode, field, relation and role codes. Top-level fields hold intent
 * extra keys, request codes, action codes and visibility values. Fields in an interface are
 * implicitly public static final and the nested classes are implicitly static, so all are read as
 * WorkExtra.NAME or WorkExtra.Group.NAME.
 */
package com.belrivik.hybrid.platform.work.ui;

public interface WorkExtra {

    /**
     * 申请状态
     */
    final class ApplyState {
        /**
         * Values 0 to 3, one per state; APPLY_AGREE and APPLY_REJECT below reuse 2 and 3.
         */
        public static final int NONE_APPLY = 0;
        public static final int DOING_APPLY = 1;
        public static final int PASS_APPLY = 2;
        public static final int REJECT_APPLY = 3;
    }

    /**
     * 分类所带行为
     */
    final class CategoryAction {
        public static final int ACTION_CATEGORY_CLEAR = 0;
        public static final int ACTION_CATEGORY_SELECED = 1;
    }

    /**
     * 项目创建模式
     */
    final class ProjectCreatorMode {

        /**
         * Modes start at 1, so 0 matches none of them.
         */
        public static final int CREATE_PROJECT = 1;
        public static final int EDIT_PROJECT_SIMLPE_INFO = 2;
        public static final int RECREATE_PROJECT = 3;
    }

    final class SimpleProjectInfoAction {
        /**
         * One code per editable field, numbered 1 to 6.
         */
        public static final int CODE_PRO_NAME = 1;
        public static final int CODE_PRO_DATE = 2;
        public static final int CODE_PRO_CATEGORY = 3;
        public static final int CODE_PRO_DEPARTMENT = 4;
        public static final int CODE_PRO_VISIBILITY = 5;
        public static final int CODE_PRO_DESC = 6;
    }

    /**
     * 项目用户关系
     */
    final class ProjectRelation {
        /**
         * Relation codes skip 1 and 4 and use the same numbers as ProjectMemberRole entries 2, 3,
         * 5 and 6, so a bare int does not say which group it came from.
         */
        public static final int RELATION_PARTAKE = 2;
        public static final int RELATION_FOLLOW = 3;
        public static final int RELATION_CHARGE = 5;
        public static final int RELATION_SUPERVISOR = 6;
    }

    /**
     * 项目成员角色
     */
    final class ProjectMemberRole {
        public static final int ROLE_FUZE = 1;
        public static final int ROLE_CHENG_YUAN = 2;
        public static final int ROLE_GUANZHU = 3;
        public static final int ROLE_SHENG_PI = 4;
        public static final int ROLE_FEN_GUAN = 5;
        public static final int ROLE_DU_BAN = 6;
    }

    public static final String EXTRA_NAME_WORK_ID = "WorkExtra.workId";
    public static final String EXTRA_NAME_TO_USER_ID = "WorkExtra.toUserId";
    public static final String WORKINFO_TYPE = "f_workinfoactivity";
    /**
     * Four consecutive request codes, 161 to 164; each must differ from the others for a returned
     * result to be matched to its request.
     */
    public static final int REQ_CODE_PROJECT_ADD_TASK = 161;
    public static final int REQ_CODE_PROJECT_ADD_FEED = 162;
    public static final int REQ_CODE_PROJECT_CREATE_TARGET = 163;
    public static final int REQ_OPEN_USER_SELECTOR_CODE = 164;

    public static final int APPLY_AGREE = 2;
    public static final int APPLY_REJECT = 3;

    /**
     * Action codes in the 0xf11 range; 0xf16 and 0xf17 are not assigned here.
     */
    public static final int ACTION_PRO_EDIT_SIMPLE_INFO = 0xf11;
    public static final int ACTION_PRO_EDIT_PROGRESS = 0xf12;
    public static final int ACTION_PRO_EDIT_USER = 0xf13;
    public static final int ACTION_PRO_FINISH = 0xf14;
    public static final int ACTION_PRO_REMOVE = 0xf15;
    public static final int ACTION_PRO_CANCLE = 0xf18;
    public static final int ACTION_PRO_RECREATE = 0xf19;

    /**
     * Second set of action codes, four hex digits long, so none equals a value in the group above.
     */
    public static final int ACTION_PRO_AGREE = 0xf113;
    public static final int ACTION_PRO_REJECT = 0xf114;
    public static final int ACTION_PRO_RESTART = 0xf115;
    public static final int ACTION_PRO_OPEN_APPROVE_DETAIL = 0xf116;
    public static final int ACTION_PRO_REVOKE_APPROVE = 0xf117;
    public static final int ACTION_PRO_OPEN_SIMPLE_INFO = 0xf118;

    public static final String EXTRA_NAME_WORK_INDEX_SELECTED = "WorkExtra.EXTRA_NAME_WORK_INDEX_SELECTED";

    /**
     * Visibility values 1 and 2; 0 matches neither.
     */
    public static final int VISIBILITY_OPEN = 1;
    public static final int VISIBILITY_PRIVITE = 2;
}
