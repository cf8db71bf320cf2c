/*
 * Decides whether a user may be given a project role, given the current map from role code to
 * users, and shows a toast explaining any refusal. checkProjectMember first gathers every role
 * under which the user already appears and refuses a repeat of the same role. It then lets the
 * first gathered role decide under the rule for the requested role. When the requested role is
 * charge, it posts a ProjectRemoveMemberAction on BusManager so that a listener can drop the old
 * role. getRoleName supplies the role words used in the toasts.
 */
package com.belrivik.hyibrid.platform.colleague.manager;

import android.content.Context;
import android.widget.Toast;

import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hyibrid.platform.colleague.action.ProjectRemoveMemberAction;
import com.belrivik.hyibrid.platform.colleague.bean.WorkExtra;
import com.belrivik.mole.platform.model.bean.BSUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WorkInfoManager {
    private WorkInfoManager() {
    }

    /**
     * The holder class defers creating the single instance until the first getInstance call, and
     * class initialization makes that creation thread-safe.
     */
    public static WorkInfoManager getInstance() {
        return WorkSearchManagerHolder.INSTANCE;
    }

    private static class WorkSearchManagerHolder {
        private static final WorkInfoManager INSTANCE = new WorkInfoManager();
    }

    /**
     * 项目中已有的同一用户及其角色
     * */
    public static class ProjectCheckMembersResult {
        /**
         * Key of the allActors entry the user was found under, not the role being requested.
         */
        int roleType;
        BSUser user;
    }

    /**
     * 验证项目成员
     *
     * @param context
     * @param userId    欲添加的成员id
     * @param roleType  欲添加的成员角色
     * @param allActors 项目所有干系人
     * @return true：无冲突；false：有冲突
     */
    public static boolean checkProjectMember(Context context, int userId, int roleType, HashMap<Integer, List<BSUser>> allActors) {
        // context is used only for toasts, which Android shows only from a thread with a Looper. A
        // user listed under two roles, or twice under one, produces one entry per appearance here.
        List<ProjectCheckMembersResult> modifyMembers = new ArrayList<>();
        //1.判断现有项目是否有同名冲突
        if (allActors == null) {
            // A null map counts as no conflict: the result is true and no toast is shown.
            return true;
        } else {
            Iterator<Map.Entry<Integer, List<BSUser>>> roleEntry = allActors.entrySet().iterator();
            while (roleEntry.hasNext()) {
                //1...遍历角色列表
                Map.Entry<Integer, List<BSUser>> mEntry = roleEntry.next();
                int mRoleType = mEntry.getKey();
                List<BSUser> mRoleMembers = mEntry.getValue();
                //1.1...遍历同一角色的成员列表，看是否有冲突
                if (mRoleMembers == null) {
                    continue;
                }
                for (BSUser mMember : mRoleMembers) {
                    // Users are matched by their int userId only.
                    if (userId == mMember.userId) {
                        ProjectCheckMembersResult modifyMember = new ProjectCheckMembersResult();
                        modifyMember.roleType = mRoleType;
                        modifyMember.user = mMember;
                        modifyMembers.add(modifyMember);
                    }
                }
            }
        }
        //2.判断是否可以添加
        boolean mCanAdd = false;
        // Example: user 7 appears in no list, so the result is true with no toast and no event.
        if (modifyMembers.size() == 0) {
            //当前项目没有冲突
            mCanAdd = true;
        } else {
            for (ProjectCheckMembersResult mMember : modifyMembers) {
                // Scans every gathered entry before any rule applies. So if user 7 already sits
                // under key 2, adding 7 as member (2) shows 该项目成员已存在 and returns false, even when
                // 7 also holds another role.
                if (mMember.roleType == roleType) {
                    //同角色成员已存在
                    Toast.makeText(context, "该" + getRoleName(roleType) + "已存在", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            //按第一个已有角色判断是否可以新增或修改项目成员
            for (ProjectCheckMembersResult mMember : modifyMembers) {
                // After the same-role check above, only the first collected entry decides. Every
                // case below returns, and a same-role match breaks. Which entry is first follows
                // HashMap iteration order.
                // The loop moves on only when roleType is outside 1 to 6.
                if (mMember.roleType == roleType) {
                    //同角色成员已存在
                    mCanAdd = false;
                    Toast.makeText(context, "该" + getRoleName(roleType) + "已存在", Toast.LENGTH_SHORT).show();
                    break;
                }
                switch (roleType) {
                    case WorkExtra.ProjectMemberRole.ROLE_FUZE:
                        //负责人：移除该用户原有角色
                        mCanAdd = true;
                        // Example: user 7 is approver (4) and is being made charge (1); the event
                        // carries userId 7 and roleType 4, and the result is true. Only the first
                        // gathered role gets an event, so any other role the same user holds gets
                        // none.
                        ProjectRemoveMemberAction mRemoveAction = new ProjectRemoveMemberAction();
                        mRemoveAction.roleType = mMember.roleType;
                        mRemoveAction.userId = mMember.user.userId;
                        BusManager.getInstance().post(mRemoveAction);
                        return mCanAdd;
                    case WorkExtra.ProjectMemberRole.ROLE_CHENG_YUAN:
                        //成员：审批变成成员，其他不能变成成员
                        if (mMember.roleType == WorkExtra.ProjectMemberRole.ROLE_SHENG_PI) {
                            mCanAdd = true;
                        } else {
                            mCanAdd = false;
                            Toast.makeText(context, getRoleName(mMember.roleType) + "不能成为" + getRoleName(roleType), Toast.LENGTH_SHORT).show();
                        }
                        return mCanAdd;
                    case WorkExtra.ProjectMemberRole.ROLE_GUANZHU:
                        //关注者：审批变成关注者，其他不能变成关注者
                        if (mMember.roleType == WorkExtra.ProjectMemberRole.ROLE_SHENG_PI) {
                            mCanAdd = true;
                        } else {
                            mCanAdd = false;
                            Toast.makeText(context, getRoleName(mMember.roleType) + "不能成为" + getRoleName(roleType), Toast.LENGTH_SHORT).show();
                        }
                        return mCanAdd;
                    case WorkExtra.ProjectMemberRole.ROLE_SHENG_PI:
                        //审批人：负责人不能变为审批人
                        if (mMember.roleType == WorkExtra.ProjectMemberRole.ROLE_FUZE) {
                            mCanAdd = false;
                            Toast.makeText(context, getRoleName(mMember.roleType) + "不能成为" + getRoleName(roleType), Toast.LENGTH_SHORT).show();
                        } else {
                            mCanAdd = true;
                        }
                        return mCanAdd;
                    case WorkExtra.ProjectMemberRole.ROLE_FEN_GUAN:
                        //分管领导：审批变成分管领导，其他不能成为分管领导
                        if (mMember.roleType == WorkExtra.ProjectMemberRole.ROLE_SHENG_PI) {
                            mCanAdd = true;
                        } else {
                            mCanAdd = false;
                            Toast.makeText(context, getRoleName(mMember.roleType) + "不能成为" + getRoleName(roleType), Toast.LENGTH_SHORT).show();
                        }
                        return mCanAdd;
                    case WorkExtra.ProjectMemberRole.ROLE_DU_BAN:
                        //督办人：审批变成督办人，其他不能成为督办人
                        if (mMember.roleType == WorkExtra.ProjectMemberRole.ROLE_SHENG_PI) {
                            mCanAdd = true;
                        } else {
                            mCanAdd = false;
                            Toast.makeText(context, getRoleName(mMember.roleType) + "不能成为" + getRoleName(roleType), Toast.LENGTH_SHORT).show();
                        }
                        return mCanAdd;
                }
            }
        }

        // Reached with true when nothing was gathered, and with false when roleType lies outside 1
        // to 6.
        return mCanAdd;
    }

    /**
     * Any value outside WorkExtra.ProjectMemberRole returns "", so the toast text then lacks a
     * role name.
     */
    public static String getRoleName(int roleType) {
        String role = "";
        switch (roleType) {
            case WorkExtra.ProjectMemberRole.ROLE_FUZE:
                role = "负责人";
                break;
            case WorkExtra.ProjectMemberRole.ROLE_CHENG_YUAN:
                role = "项目成员";
                break;
            case WorkExtra.ProjectMemberRole.ROLE_GUANZHU:
                role = "关注者";
                break;
            case WorkExtra.ProjectMemberRole.ROLE_SHENG_PI:
                role = "审批人";
                break;
            case WorkExtra.ProjectMemberRole.ROLE_FEN_GUAN:
                role = "分管领导";
                break;
            case WorkExtra.ProjectMemberRole.ROLE_DU_BAN:
                role = "督办人";
                break;
            default:
                break;
        }
        return role;
    }
}
