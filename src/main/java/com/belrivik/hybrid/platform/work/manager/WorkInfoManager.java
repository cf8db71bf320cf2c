/*
 * Collects the work module's project requests, model conversions, menu dialogs, member-role checks
 * and HTML and avatar binding in one singleton. Each request method sends the logged-in tenant and
 * user ids from WorkApp, as strings, to a WorkService endpoint (one uses OkGo instead). It runs
 * the call on the IO scheduler and passes the raw JSON reply to a private handler on the main
 * thread. That handler parses the reply with Gson or fastjson, fills an action object with a
 * numeric code and any data, and posts it on BusManager, so callers get results by subscribing to
 * the action type. getInstance sets the shared gson and workService fields.
 */
package com.belrivik.hybrid.platform.work.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.belrivik.hybrid.platform.core.action.AllDepartmentAction;
import com.belrivik.hybrid.platform.core.action.DelProjectAction;
import com.belrivik.hybrid.platform.core.action.ModifyApplyUserAction;
import com.belrivik.hybrid.platform.core.action.ProOperationAction;
import com.belrivik.hybrid.platform.core.action.ProjectAddUsersAction;
import com.belrivik.hybrid.platform.core.action.ProjectApplyAction;
import com.belrivik.hybrid.platform.core.action.ProjectCloseAction;
import com.belrivik.hybrid.platform.core.action.ProjectFormRoleAction;
import com.belrivik.hybrid.platform.core.action.ProjectMenuAction;
import com.belrivik.hybrid.platform.core.action.ProjectModifyFuzeAction;
import com.belrivik.hybrid.platform.core.action.ProjectRemoveMemberAction;
import com.belrivik.hybrid.platform.core.action.ProjectSimpleInfoAction;
import com.belrivik.hybrid.platform.core.action.ProjectSimpleInfoEditorAction;
import com.belrivik.hybrid.platform.core.action.ProjectStartAction;
import com.belrivik.hybrid.platform.core.action.ProjectUserAction;
import com.belrivik.hybrid.platform.core.action.ProjectUserDelAction;
import com.belrivik.hybrid.platform.core.action.ProjectUserForIMAction;
import com.belrivik.hybrid.platform.core.action.ProjectVisibilityAction;
import com.belrivik.hybrid.platform.core.action.ReqWorkTopMenuAction;
import com.belrivik.hybrid.platform.core.action.SubmitProjectAction;
import com.belrivik.hybrid.platform.core.action.UpdateWorkProgressAction;
import com.belrivik.hybrid.platform.core.action.WebWorkInfoAction;
import com.belrivik.hybrid.platform.core.action.WorkAttachAction;
import com.belrivik.hybrid.platform.core.action.WorkFeedAction;
import com.belrivik.hybrid.platform.core.action.WorkProgressAction;
import com.belrivik.hybrid.platform.core.action.WorkSearchResultAction;
import com.belrivik.hybrid.platform.core.action.WorkTaskAction;
import com.belrivik.hybrid.platform.core.bean.CreateProjectResultVo;
import com.belrivik.hybrid.platform.core.bean.ProjectActionChannel;
import com.belrivik.hybrid.platform.core.bean.ProjectSimpleInfo;
import com.belrivik.hybrid.platform.core.bean.ProjectSimpleInfoVo;
import com.belrivik.hybrid.platform.core.bean.UsersEntity;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.net.BSRespTemp;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.BaseUtils;
import com.belrivik.hybrid.platform.core.utils.BitmapUtil;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.TimeUtil;
import com.belrivik.hybrid.platform.core.utils.image.CommenImageLoader;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.WorkApp;
import com.belrivik.hybrid.platform.work.adapter.ProjectActionMenuAdapter;
import com.belrivik.hybrid.platform.work.adapter.ProjectVisibilityMenuAdapter;
import com.belrivik.hybrid.platform.work.http.WorkService;
import com.belrivik.hybrid.platform.work.repo.WorkSearchHistory;
import com.belrivik.hybrid.platform.work.repo.WorkSearchHistoryHelper;
import com.belrivik.hybrid.platform.work.ui.AttachListActivity;
import com.belrivik.hybrid.platform.work.ui.WorkExtra;
import com.belrivik.mole.platform.model.bean.BSAvatar;
import com.belrivik.mole.platform.model.bean.BSUser;
import com.belrivik.mole.platform.model.bean.ProjectProgressModifyVo;
import com.belrivik.mole.platform.model.domain.AddProjectUserVo;
import com.belrivik.mole.platform.model.domain.CommentBean;
import com.belrivik.mole.platform.model.domain.DepartmentVo;
import com.belrivik.mole.platform.model.domain.ProTaskTemp;
import com.belrivik.mole.platform.model.domain.ProjectCreatorResult;
import com.belrivik.mole.platform.model.domain.ProjectFileTemp;
import com.belrivik.mole.platform.model.domain.ProjectFormRolesVo;
import com.belrivik.mole.platform.model.domain.ProjectMemberInfo;
import com.belrivik.mole.platform.model.domain.ProjectRoleVo;
import com.belrivik.mole.platform.model.domain.ProjectSimpleInfoEditor;
import com.belrivik.mole.platform.model.domain.ProjectUserVo;
import com.belrivik.mole.platform.model.domain.ProjectVisibilityChannel;
import com.belrivik.mole.platform.model.domain.TSimpleUser;
import com.belrivik.mole.platform.model.domain.WebWorkInfoTemp;
import com.belrivik.mole.platform.model.domain.WorkInfoVo;
import com.belrivik.mole.platform.model.domain.WorkProgressVo;
import com.belrivik.mole.platform.model.domain.WorkSearchResultTemp;
import com.belrivik.mole.platform.model.domain.WorkTopMenuModel;
import com.belrivik.mole.platform.model.tita.Avatar;
import com.belrivik.mole.platform.model.tita.EvaluateInfoModel;
import com.belrivik.mole.platform.model.tita.FeedModelNew;
import com.belrivik.mole.platform.model.tita.User;
import com.belrivik.mole.platform.model.tita.Work;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ListHolder;
import com.orhanobut.dialogplus.OnBackPressListener;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.LinkHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.LinkFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.callback.OnUrlClickListener;
import com.zzhoujay.richtext.ig.DefaultImageGetter;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * The constructor is private, so getInstance is the only way to reach an instance. The static
 * helpers (evaInfo2Old, checkProjectMember, getRoleName, bindHtml2TextView and one setDefAvatar
 * overload) can be called without it and do not read gson or workService.
 */
public class WorkInfoManager {
    /**
     * Shared parser for the Gson-based handlers. It is null until getInstance first runs, and
     * every later getInstance call replaces it with a fresh Gson, so instance methods always see a
     * non-null parser.
     */
    private static Gson gson;

    /**
     * Copies the six evaluation fields one to one into a new EvaluateInfoModel, so feed data can
     * be shown by code written for the older model; a null evaluation throws NullPointerException
     * at the first field read.
     */
    public static EvaluateInfoModel evaInfo2Old(FeedModelNew.Evaluation evaluation) {
        EvaluateInfoModel e = new EvaluateInfoModel();
        e.ctype = evaluation.ctype;
        e.goal = evaluation.goal;
        e.name = evaluation.name;
        e.remark = evaluation.remark;
        e.type = evaluation.type;
        e.value = evaluation.value;
        return e;
    }

    private WorkInfoManager() {
    }

    /**
     * Rebuilds gson and the WorkService proxy for URL.TM_URL on every call, then returns the
     * single instance held by the nested holder class. Because this is the only route to an
     * instance, both static fields are set before any instance method can run.
     */
    public static WorkInfoManager getInstance() {
        gson = new Gson();
        workService = RequestHelper.getInstance().create(WorkService.class, URL.TM_URL);
        return WorkSearchManagerHolder.INSTANCE;
    }

    /**
     * The holder class is initialised, and INSTANCE built, only on the first getInstance call;
     * later calls return that same object.
     */
    private static class WorkSearchManagerHolder {
        private static final WorkInfoManager INSTANCE = new WorkInfoManager();
    }

    /**
     * The lookup is keyed by the logged-in user's id from WorkApp, so the result follows whoever
     * is currently logged in.
     */
    public List<WorkSearchHistory> getSearchHistories() {
        return WorkSearchHistoryHelper.getHistories(WorkApp.getLoginedUserId());
    }

    /**
     * Clears only the entries stored under the current logged-in user's id.
     */
    public void clearHistory() {
        WorkSearchHistoryHelper.clearHistory(WorkApp.getLoginedUserId());
    }

    /**
     * Unlike the read and clear calls, no user id is added here; the history object is handed to
     * the helper as given, so the caller must have set whatever identifies its owner.
     */
    public void saveSearchHistory(WorkSearchHistory history) {
        WorkSearchHistoryHelper.savaHistory(history);
    }


    /**
     * Shared proxy assigned by getInstance. updateWorkProgress and submitProject build their own
     * local proxy and do not read this field; every other WorkService request here does.
     */
    static WorkService workService = null;

    /**
     * Sentinel user entries from TSimpleUser's factory methods, created once when the class loads
     * and shared by every reader, so changing one changes it for all callers.
     */
    public static TSimpleUser addAtUsersButton = TSimpleUser.createAddButton();

    public static TSimpleUser moreAtUsersButton = TSimpleUser.createMoreButton();

    /**
     * Returns null for null input, otherwise one AddProjectUserVo per user in the same order. Each
     * userId must be a decimal integer string; any other value makes Integer.parseInt throw
     * NumberFormatException and the whole conversion fails with no partial result.
     */
    public List<AddProjectUserVo> convertTSimplerUser2AddProjectUserVo(List<TSimpleUser> tSimpleUsers) {
        if (tSimpleUsers == null) {
            return null;
        }
        List<AddProjectUserVo> addProjectUserVos = new ArrayList<>();
        for (TSimpleUser t : tSimpleUsers) {
            AddProjectUserVo vo = new AddProjectUserVo(Integer.parseInt(t.userId), t.userName, t.email);
            addProjectUserVos.add(vo);
        }
        return addProjectUserVos;
    }

    /**
     * The workId, progress and description go in a ProjectProgressModifyVo. The progress string is
     * captured as final so the success handler can echo it back in UpdateWorkProgressAction once
     * the server confirms.
     */
    public void updateWorkProgress(Context ctx, String workId, final String progress, String progressDescription) {
        WorkService workService = RequestHelper.getInstance().create(WorkService.class, URL.TM_URL);
        ProjectProgressModifyVo projectProgressModifyVo = new ProjectProgressModifyVo();
        projectProgressModifyVo.workId = workId;
        projectProgressModifyVo.progressDescription = progressDescription;
        projectProgressModifyVo.progress = progress;

        // subscribeOn(io) runs the request on the IO pool, and the last observeOn moves both
        // callbacks to the main thread. The handlers therefore run on the main thread and post
        // their actions from there. Every request in this class follows the same chain.
        workService.editProjectProgress("" + WorkApp.getLoginedTenantId(),
                "" + WorkApp.getLoginedUserId(),
                projectProgressModifyVo).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        handlerUpdateWorkProgressResult(s, progress);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handlerUpdateWorkInfoError(throwable);
                    }
                });
    }

    /**
     * Sends the whole ProjectCreatorResult to the create endpoint. The outcome arrives as
     * SubmitProjectAction: 1 with the new workId on success, 2 when the server answers with
     * another Code, -2 when the reply cannot be read, and -3 on network failure.
     */
    public void submitProject(Context ctx, ProjectCreatorResult projectCreatorResult) {
        WorkService workService = RequestHelper.getInstance().create(WorkService.class, URL.TM_URL);
        workService.createProject("" + WorkApp.getLoginedTenantId(),
                "" + WorkApp.getLoginedUserId(),
                projectCreatorResult).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        handlerCreateProjectResult(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handlerCreateProjectError(throwable);
                    }
                });
    }

    /**
     * -3 is kept apart from the -2 set by handlerCreateProjectResult, so listeners can tell a
     * transport failure from an unreadable reply.
     */
    private void handlerCreateProjectError(Throwable t) {
        t.printStackTrace();
        SubmitProjectAction action = new SubmitProjectAction();
        action.code = -3;
        BusManager.getInstance().post(action);
    }

    private void handlerCreateProjectResult(String s) {
        SubmitProjectAction action = new SubmitProjectAction();
        try {
            // The anonymous TypeToken subclass keeps the generic argument, so Gson fills Data as a
            // CreateProjectResultVo rather than a generic map.
            BSRespTemp<CreateProjectResultVo> resp = gson.fromJson(s, new TypeToken<BSRespTemp<CreateProjectResultVo>>() {
            }.getType());
            // A null resp, or a null Data on a Code of 1, makes the field read throw. The catch
            // turns that into -2, the same code as a syntax error in the JSON.
            if (resp.Code == 1) {
                action.code = 1;
                action.workId = resp.Data.workId;
            } else {
                action.code = 2;
            }
        } catch (Exception e) {
            e.printStackTrace();
            action.code = -2;
        }
        BusManager.getInstance().post(action);
    }

    /**
     * tabType is sent as a string, followed by two fixed "1" values. The reply comes back as
     * ReqWorkTopMenuAction, with code 1 and the menu list on success and -1 in every other case
     * the handlers cover.
     */
    public void getWorkTopMenu(Context ctx, int tabType) {
        workService.getTopMenuList("" + WorkApp.getLoginedTenantId(), "" + WorkApp.getLoginedUserId(),
                tabType + "", "1", "1")
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        handlerWorkTopMenuResult(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handlerTopMenuError(throwable);
                    }
                });
    }

    /**
     * Duplicates are judged by BSUser's equals and hashCode. Passing the list through a HashSet
     * loses the input order, so the result order is unspecified. A null list makes the HashSet
     * constructor throw. synchronized only serialises calls made on this one instance.
     */
    public synchronized ArrayList<BSUser> deDuplicationBSUsers(List<BSUser> bsUsers) {
        HashSet h = new HashSet(bsUsers);
        ArrayList<BSUser> deBSUsers = new ArrayList<>();
        deBSUsers.addAll(h);
        return deBSUsers;
    }

    /**
     * Null input gives null output. Every element goes through tSimpleUserConvert2BSUser, so a
     * null entry becomes a null element in the result rather than being skipped, and the list
     * keeps the input size.
     */
    public List<BSUser> tSimpleUsersConvert2BSUsers(List<TSimpleUser> tSimpleUsers) {
        if (tSimpleUsers == null) {
            return null;
        }
        List<BSUser> bsUsers = new ArrayList<>(tSimpleUsers.size());
        for (TSimpleUser u : tSimpleUsers) {
            bsUsers.add(tSimpleUserConvert2BSUser(u));
        }
        return bsUsers;
    }

    /**
     * Only the medium avatar size is filled, from tSimpleUser.avatar. userId must parse as an int,
     * as in convertTSimplerUser2AddProjectUserVo, or NumberFormatException propagates to the
     * caller.
     */
    public BSUser tSimpleUserConvert2BSUser(TSimpleUser tSimpleUser) {
        if (tSimpleUser == null) {
            return null;
        }
        BSUser u = new BSUser();
        BSAvatar avatar = new BSAvatar();

        u.userId = Integer.parseInt(tSimpleUser.userId);
        u.name = tSimpleUser.userName;
        u.email = tSimpleUser.email;
        avatar.Medium = tSimpleUser.avatar;

        u.avatar = avatar;
        return u;
    }

    /**
     * The null guard keeps TSimpleUser.convertFromBSUsers from ever receiving null; all other
     * behaviour is that method's.
     */
    public List<TSimpleUser> convertBSUsers2TSimpleUser(List<BSUser> bsUsers) {
        if (bsUsers == null) {
            return null;
        }
        return TSimpleUser.convertFromBSUsers(bsUsers);
    }


    /**
     * Pairs an existing member with the role key under which checkProjectMember found them. One
     * user listed under several roles yields one of these per role, and each is checked
     * separately.
     */
    public static class ProjectCheckMembersResult {
        BSUser user;
        int roleType;
    }


    /**
     * users maps a role type to that role's current members. The result is true when newMemberId
     * appears in no role, or when each role it already holds is compatible with newUserRoleType;
     * otherwise a toast is shown and the result is false. Role 1 displaces: each clashing
     * membership is dropped by posting ProjectRemoveMemberAction, and the check still passes.
     * Roles 2, 3, 5 and 6 accept only a user whose existing role is 4, and role 4 accepts anyone
     * not already in role 1.
     */
    public static boolean checkProjectMember(Context ctx, int newMemberId, int newUserRoleType, HashMap<Integer, List<BSUser>> users) {

        List<ProjectCheckMembersResult> projectCheckMembersResults = new ArrayList<>();

        // A null map means there are no existing members to clash with, so the add is allowed.
        if (users == null) {
            return true;
        }
        for (Map.Entry<Integer, List<BSUser>> entry : users.entrySet()) {
            Integer roleType = entry.getKey();
            for (BSUser bsUser : entry.getValue()) {
                // Every role list is scanned without stopping at the first hit, so one id can
                // collect several matches, one for each role it holds.
                if (newMemberId == bsUser.userId) {
                    //userId重复
                    ProjectCheckMembersResult projectCheckMembersResult = new ProjectCheckMembersResult();
                    projectCheckMembersResult.roleType = roleType;
                    projectCheckMembersResult.user = bsUser;
                    projectCheckMembersResults.add(projectCheckMembersResult);
                }
            }
        }

        // No match anywhere means the user is new to the project.
        if (projectCheckMembersResults.size() == 0) {
            return true;//可添加
        }

        // Example with roles {1: [A], 4: [B]}: adding B as role 2 matches B under 4, and case 2
        // allows role 4, so the result is true. Adding A as role 4 matches A under 1, and case 4
        // refuses role 1, so the result is false. Adding B as role 1 posts a removal of B from
        // role 4 and returns true.
        for (ProjectCheckMembersResult r : projectCheckMembersResults) {
            // Asking for a role the user already holds is refused before any cross-role rule is
            // checked. For role 4 the message carries an empty name, because getRoleName has no
            // text for 4.
            if (r.roleType == newUserRoleType) {
                Toast.makeText(ctx, "该" + getRoleName(newUserRoleType) + "已存在", Toast.LENGTH_SHORT).show();
                return false;
            }
            // Matches are handled one by one in HashMap iteration order. Removal events posted for
            // earlier matches under role 1 are already sent if a later match returns false.
            switch (newUserRoleType) {
                // Role 1 never refuses here; it only asks listeners to drop the user's other role,
                // keyed by that role type and user id.
                case 1:
                    //移除冲突角色
                    ProjectRemoveMemberAction action = new ProjectRemoveMemberAction();
                    action.roleType = r.roleType;
                    action.userId = r.user.userId;
                    BusManager.getInstance().post(action);
                    break;
                case 2:
                    if (r.roleType != 4) {
                        Toast.makeText(ctx, getRoleName(r.roleType) + "不能成为" + getRoleName(newUserRoleType), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    break;
                case 3:
                    if (r.roleType != 4) {
                        Toast.makeText(ctx, getRoleName(r.roleType) + "不能成为" + getRoleName(newUserRoleType), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    break;
                // Role 4 is the only target that accepts an existing role other than 4, and it
                // refuses only role 1.
                case 4:
                    if (r.roleType == 1) {
                        Toast.makeText(ctx, getRoleName(r.roleType) + "不能成为" + getRoleName(newUserRoleType), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    break;
                case 5:
                    if (r.roleType != 4) {
                        Toast.makeText(ctx, getRoleName(r.roleType) + "不能成为" + getRoleName(newUserRoleType), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    break;
                case 6:
                    if (r.roleType != 4) {
                        Toast.makeText(ctx, getRoleName(r.roleType) + "不能成为" + getRoleName(newUserRoleType), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    break;
            }
        }
        return true;
    }

    /**
     * Copies only email, id and name; the avatar is not carried into ProjectMemberInfo.
     */
    public ProjectMemberInfo bsUserConvert2ProjectMemberInfo(BSUser u) {
        if (u == null) {
            return null;
        }

        ProjectMemberInfo projectMemberInfo = new ProjectMemberInfo();
        projectMemberInfo.Email = u.email;
        projectMemberInfo.Id = u.userId;
        projectMemberInfo.Name = u.name;
        return projectMemberInfo;
    }

    /**
     * Builds one ProjectRoleVo per role key, except role 4, with that role's members converted by
     * bsUserConvert2ProjectMemberInfo. Null input gives null, an empty map gives an empty list,
     * and roles come out in HashMap iteration order.
     */
    public List<ProjectRoleVo> createProjectRoles(HashMap<Integer, List<BSUser>> users) {
        if (users == null) {
            return null;
        }
        List<ProjectRoleVo> projectRoleVos = new ArrayList<>();
        for (Map.Entry<Integer, List<BSUser>> entry : users.entrySet()) {
            Integer roleType = entry.getKey();
            // The key is unboxed for the comparison. Role 4 entries are left out of the result
            // completely, members included.
            if (roleType == 4) {
                continue;
            }
            List<BSUser> bsUsers = entry.getValue();

            ProjectRoleVo projectRoleVo = new ProjectRoleVo();
            projectRoleVo.roleType = roleType;
            projectRoleVo.models = new ArrayList<>();

            for (BSUser u : bsUsers) {
                projectRoleVo.models.add(bsUserConvert2ProjectMemberInfo(u));
            }

            projectRoleVos.add(projectRoleVo);
        }
        return projectRoleVos;
    }

    /**
     * Only the start and end times vary; the six following values are fixed query parameters.
     * Results arrive as WorkFeedAction: 1 with the feeds, -1 for an empty or unreadable reply, -2
     * on network failure.
     */
    public void getWorkFeed(Context ctx, String startTime, String endTime) {
        workService.getProFeeds("" + WorkApp.getLoginedTenantId(),
                "" + WorkApp.getLoginedUserId(),
                startTime,
                endTime,
                "4",
                "99",
                "3",
                "0",
                "1",
                "1").observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        handlerWorkFeeds(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerWorkFeedsError(throwable);
                    }
                });
    }

    /**
     * AllDepartmentAction carries code 1 with the department list, -1 for a null or rejected
     * reply, -2 for an unreadable one and -3 on network failure.
     */
    public void getAllDepartment(Context ctx) {
        workService.getAllDepartment("" + WorkApp.getLoginedTenantId(),
                "" + WorkApp.getLoginedUserId())
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        handlerDepartments(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerDepartmentsError(throwable);
                    }
                });
    }

    /**
     * -3 matches the network-failure code used by handlerCreateProjectError, which keeps it apart
     * from the parse code -2.
     */
    private void handlerDepartmentsError(Throwable t) {
        t.printStackTrace();
        AllDepartmentAction action = new AllDepartmentAction();
        action.code = -3;
        BusManager.getInstance().post(action);
    }

    private void handlerDepartments(String s) {
        AllDepartmentAction action = new AllDepartmentAction();
        try {
            BSRespTemp<List<DepartmentVo>> resp = gson.fromJson(s, new TypeToken<BSRespTemp<List<DepartmentVo>>>() {
            }.getType());

            // The null check makes an empty body count as a plain rejection (-1) rather than
            // falling into the catch.
            if (resp != null && resp.Code == 1) {
                action.code = 1;
                List<DepartmentVo> deps = resp.Data;
                action.departments = deps;
            } else {
                action.code = -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            action.code = -2;
        }
        BusManager.getInstance().post(action);
    }

    /**
     * Network failure here is -2, while both parse and empty-reply cases in handlerWorkFeeds use
     * -1.
     */
    private void handlerWorkFeedsError(Throwable t) {
        t.printStackTrace();
        WorkFeedAction action = new WorkFeedAction();
        action.code = -2;
        BusManager.getInstance().post(action);
    }

    /**
     * Parses into FeedModelNew directly rather than a BSRespTemp wrapper. Success depends only on
     * Data being present, with no Code check, and a fresh Gson is used instead of the shared
     * field.
     */
    private void handlerWorkFeeds(String s) {
        WorkFeedAction action = new WorkFeedAction();
        try {
            FeedModelNew resp = new Gson().fromJson(s, new TypeToken<FeedModelNew>() {
            }.getType());

            if (resp != null && resp.Data != null) {
                action.code = 1;
                action.feeds = resp.Data;
            } else {
                action.code = -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            action.code = -1;
        }
        BusManager.getInstance().post(action);
    }

    /**
     * Parse exceptions are not caught here. Thrown from the RxJava success consumer, they are
     * routed to that subscription's error consumer, so handlerTopMenuError posts -1. A null model
     * and a non-1 code also post -1.
     */
    private void handlerWorkTopMenuResult(String s) {
        WorkTopMenuModel topMenuModel = gson.fromJson(s, new TypeToken<WorkTopMenuModel>() {
        }.getType());
        if (null != topMenuModel) {
            if (1 == topMenuModel.getCode()) {
                ReqWorkTopMenuAction action = new ReqWorkTopMenuAction();
                action.code = 1;
                action.workMenuList = topMenuModel.getData();
                BusManager.getInstance().post(action);
            } else {
                ReqWorkTopMenuAction action = new ReqWorkTopMenuAction();
                action.code = -1;
                BusManager.getInstance().post(action);
            }
        } else {
            ReqWorkTopMenuAction action = new ReqWorkTopMenuAction();
            action.code = -1;
            BusManager.getInstance().post(action);
        }
    }

    /**
     * Uses the same -1 as a rejected reply, so listeners of ReqWorkTopMenuAction only see success
     * (1) or failure (-1).
     */
    private void handlerTopMenuError(Throwable t) {
        t.printStackTrace();
        ReqWorkTopMenuAction action = new ReqWorkTopMenuAction();
        action.code = -1;
        BusManager.getInstance().post(action);
    }

    /**
     * Maps server VOs to Work view models; null input gives an empty list rather than null. Both
     * create and start date come from dateContent, and the owner id is the logged-in user rather
     * than a value from the VO. Each VO must have non-null counter and principalUser, including
     * its avatar, or the loop throws and no list is returned.
     */
    public List<Work> convertWorkInfo4View(List<WorkInfoVo> vos) {
        List<Work> works = new ArrayList<>();
        if (vos == null) {
            return works;
        }

        for (WorkInfoVo v : vos) {
            //Convert WorkInfoVo to Work
            Work work = new Work();
            work.setCreate_date(v.dateContent);
            work.setAttachment_total(v.counter.attachmentTotal);
            work.setStart_date(v.dateContent);
            work.setMembers_total(v.counter.membersTotal);
            work.setWork_id(v.workId);
            work.setWork_name(v.workName);
            work.setUser_id(WorkApp.getLoginedUserId());
            work.setTrend_total(v.counter.trendTotal);
            work.setTask_total(v.counter.taskTotal);
            work.setStatus(v.status);
            work.setStatusName(v.statusName);
            work.setIsDeadLine(v.isDeadLine);
            // Only three status names get a badge: 审批中 uses the approval drawable, while 已驳回 and
            // 已撤销 use the gray one. Any other name, or an empty one, sets the name to "" and the
            // drawable to 0, overriding the setStatusName call above, so ordinary statuses show no
            // badge.
            if (!TextUtils.isEmpty(v.statusName)) {
                if ("审批中".equals(v.statusName)) {
                    work.setStatusName(v.statusName);
                    work.setStatusBgRes(R.drawable.ic_project_status_approve);
                } else if ("已驳回".equals(v.statusName)) {
                    work.setStatusName(v.statusName);
                    work.setStatusBgRes(R.drawable.ic_project_status_gray);
                } else if ("已撤销".equals(v.statusName)) {
                    work.setStatusName(v.statusName);
                    work.setStatusBgRes(R.drawable.ic_project_status_gray);
                } else {
                    work.setStatusName("");
                    work.setStatusBgRes(0);
                }
            } else {
                work.setStatusName("");
                work.setStatusBgRes(0);
            }

            // The principal user is copied with only id, name and medium avatar.
            User user = new User();
            user.setUser_id(v.principalUser.userId);
            user.setName(v.principalUser.name);
            Avatar avatar = new Avatar();
            avatar.setMedium(v.principalUser.avatar.medium);
            user.setAvatars(avatar);
            work.setPrincipar(user);
            works.add(work);
        }

        return works;
    }

    /**
     * Only Code 1 sets code 1 and echoes the requested progress. Any other Code posts a fresh
     * UpdateWorkProgressAction with nothing set here, the same event posted on network failure. A
     * null parse result throws on the Code read, and that throw goes to the subscription's error
     * consumer.
     */
    private void handlerUpdateWorkProgressResult(String s, String progress) {
        BSRespTemp respTemp = gson.fromJson(s, BSRespTemp.class);
        if (1 == respTemp.Code) {
            UpdateWorkProgressAction action = new UpdateWorkProgressAction();
            action.code = 1;
            action.progress = progress;
            BusManager.getInstance().post(action);
        } else {
            BusManager.getInstance().post(new UpdateWorkProgressAction());
        }
    }

    /**
     * Posts the same bare action as a rejected reply, so listeners cannot tell the two apart.
     */
    private void handlerUpdateWorkInfoError(Throwable t) {
        t.printStackTrace();
        BusManager.getInstance().post(new UpdateWorkProgressAction());
    }

    /**
     * Same endpoint as getWorkUsers4IM. The two differ only in their handlers, which post
     * ProjectUserAction here and ProjectUserForIMAction there, so each caller subscribes to its
     * own event type.
     */
    public void getWorkUsers(Context ctx, String workId) {
        workService.getWorkUser("" + WorkApp.getLoginedTenantId(),
                "" + WorkApp.getLoginedUserId(),
                workId).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        handlerWorkUsersResult(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerWorkUserError(throwable);
                    }
                });
    }

    /**
     * Fetches the same member list as getWorkUsers but reports it as ProjectUserForIMAction.
     */
    public void getWorkUsers4IM(Context ctx, String workId) {
        workService.getWorkUser("" + WorkApp.getLoginedTenantId(),
                "" + WorkApp.getLoginedUserId(),
                workId).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        handlerIMWorkUsersResult(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerIMWorkUserError(throwable);
                    }
                });
    }

    /**
     * -1 here is also the code for a parse failure in handlerIMWorkUsersResult.
     */
    private void handlerIMWorkUserError(Throwable t) {
        t.printStackTrace();
        ProjectUserForIMAction action = new ProjectUserForIMAction();
        action.code = -1;
        BusManager.getInstance().post(action);
    }

    /**
     * Code 1 carries the member list. Any other server Code is passed through unchanged as the
     * action code, so listeners should treat every value other than 1 as failure.
     */
    private void handlerIMWorkUsersResult(String s) {
        ProjectUserForIMAction action = new ProjectUserForIMAction();
        try {
            BSRespTemp<List<ProjectUserVo>> resp = gson.fromJson(s, new TypeToken<BSRespTemp<List<ProjectUserVo>>>() {
            }.getType());
            if (resp.Code == 1) {
                action.code = 1;
                action.proUsers = resp.Data;
            } else {
                action.code = resp.Code;
            }

        } catch (Exception e) {
            e.printStackTrace();
            action.code = -1;
        }
        BusManager.getInstance().post(action);
    }

    /**
     * pageIndex and pageSize are sent as strings. WorkAttachAction gets 1 with the documents, 2
     * for a rejected reply or missing Data, -1 for an unreadable reply and -2 on network failure.
     */
    public void getWorkAttachs(Context ctx, String workId, int pageIndex, int pageSize) {
        workService.getWorkDocuments("" + WorkApp.getLoginedTenantId(),
                "" + WorkApp.getLoginedUserId(),
                workId,
                "" + pageIndex,
                "" + pageSize)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        handlerWorkDocumentsResult(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerWorkDocumentsError(throwable);
                    }
                });
    }

    private void handlerWorkDocumentsError(Throwable t) {
        t.printStackTrace();
        WorkAttachAction action = new WorkAttachAction();
        action.code = -2;
        BusManager.getInstance().post(action);
    }

    /**
     * Checking Data before reading Docments lets a successful but empty reply end as 2 instead of
     * throwing into the catch.
     */
    private void handlerWorkDocumentsResult(String s) {
        WorkAttachAction action = new WorkAttachAction();
        try {
            BSRespTemp<ProjectFileTemp> resp = gson.fromJson(s, new TypeToken<BSRespTemp<ProjectFileTemp>>() {
            }.getType());
            if (resp.Code == 1 && resp.Data != null) {
                action.code = 1;
                action.docments = resp.Data.Docments;
            } else {
                action.code = 2;
            }
        } catch (Exception e) {
            e.printStackTrace();
            action.code = -1;
        }
        BusManager.getInstance().post(action);
    }

    /**
     * Passes Integer.MAX_VALUE as the last argument. WorkProgressAction carries code 1 with a
     * WorkProgressVo, the server's own Code otherwise, and -1 for parse or network failure.
     */
    public void getWorkProgress(Context ctx, String workId) {
        workService.getWorkProgress("" + WorkApp.getLoginedTenantId(),
                "" + WorkApp.getLoginedUserId(),
                workId,
                Integer.MAX_VALUE)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        handlerWorkProgressResult(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerWorkProgressError(throwable);
                    }
                });
    }

    /**
     * ProOperationAction carries 1 with the CommentBean list, the server's Code when it is not 1,
     * -1 when the reply cannot be read and -2 on network failure.
     */
    public void getWorkOperation(Context ctx, String workId) {
        workService.getWorkOperation("" + WorkApp.getLoginedTenantId(),
                "" + WorkApp.getLoginedUserId(),
                workId).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        handlerWorkOperationResult(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerWorkOperationError(throwable);
                    }
                });
    }

    /**
     * workId and applyType are passed as ints here, unlike the string ids in most other requests.
     * ProjectApplyAction gets 1 on success, 2 for a rejected or null reply and -1 for parse or
     * network failure.
     */
    public void applyProject(Context ctx, int workId, int applyType, String reason) {
        workService.applyProject("" + WorkApp.getLoginedTenantId(),
                "" + WorkApp.getLoginedUserId(),
                workId,
                applyType,
                reason).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        handlerApplyProjectResult(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerApplyProjectError(throwable);
                    }
                });
    }

    /**
     * userId is the proposed new user for the project's fuze role. ProjectModifyFuzeAction carries
     * 1 on success, 2 with the server Message on rejection and -1 for parse or network failure.
     */
    public void modifyProjectFuze(Context ctx, String workId, String userId, String reason) {
        workService.updateProjectFuze("" + WorkApp.getLoginedTenantId(),
                "" + WorkApp.getLoginedUserId(),
                workId,
                userId,
                reason).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        handlerModifyFuzeResult(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerModifyFuzeError(throwable);
                    }
                });
    }

    /**
     * Reports on ProjectCloseAction with the same 1, 2, -1 scheme as applyProject.
     */
    public void closeProject(Context ctx, String workId) {
        workService.closeProject("" + WorkApp.getLoginedTenantId(),
                "" + WorkApp.getLoginedUserId(),
                workId).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        handlerCloseProjectResult(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerCloseProjectError(throwable);
                    }
                });
    }

    /**
     * Reports on ProjectStartAction with the same 1, 2, -1 scheme as applyProject.
     */
    public void startProject(Context ctx, String workId) {
        workService.startProject("" + WorkApp.getLoginedTenantId(),
                "" + WorkApp.getLoginedUserId(),
                workId).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        handlerStartProjectResult(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerStartProjectError(throwable);
                    }
                });
    }

    /**
     * Reports on DelProjectAction with the same 1, 2, -1 scheme as applyProject.
     */
    public void delProject(Context ctx, String workId) {
        workService.delProject("" + WorkApp.getLoginedTenantId(),
                "" + WorkApp.getLoginedUserId(),
                workId).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        handlerDelProjectResult(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerDelProjectError(throwable);
                    }
                });
    }

    /**
     * The service call takes userId before workId, the reverse of this method's parameter order,
     * and userType is sent as a string. The result arrives as ProjectUserDelAction with 1, 2 or
     * -1.
     */
    public void deleteProjectUser(Context ctx, String workId, String userId, int userType) {
        workService.deleteProjectUser("" + WorkApp.getLoginedTenantId(),
                "" + WorkApp.getLoginedUserId(),
                userId,
                workId,
                "" + userType).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        handlerDelProjectUserResult(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerDelProjectUserError(throwable);
                    }
                });
    }

    /**
     * The user list, usually built by convertTSimplerUser2AddProjectUserVo, is passed to the
     * service after the role type, which is sent as a string. ProjectAddUsersAction carries 1, 2
     * with the server Message, or -1.
     */
    public void addProjectUser(Context ctx, String workId, int userType, List<AddProjectUserVo> addProjectUserVos) {
        workService.addProjectUser("" + WorkApp.getLoginedTenantId(),
                "" + WorkApp.getLoginedUserId(),
                workId,
                "" + userType,
                addProjectUserVos).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        handlerAddProjectUserResult(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerAddProjectUserError(throwable);
                    }
                });
    }

    private void handlerModifyFuzeError(Throwable t) {
        t.printStackTrace();
        ProjectModifyFuzeAction action = new ProjectModifyFuzeAction();
        action.code = -1;
        BusManager.getInstance().post(action);
    }

    /**
     * Gson returns null for an empty body, so the Code read throws and the catch posts -1, the
     * same code as a network failure.
     */
    private void handlerModifyFuzeResult(String s) {
        ProjectModifyFuzeAction action = new ProjectModifyFuzeAction();
        try {
            BSRespTemp bsRespTemp = gson.fromJson(s, BSRespTemp.class);
            if (bsRespTemp.Code == 1) {
                action.code = 1;
            } else {
                action.code = 2;
                action.errorMsg = bsRespTemp.Message;
            }
        } catch (Exception e) {
            action.code = -1;
        }
        BusManager.getInstance().post(action);
    }

    private void handlerAddProjectUserError(Throwable t) {
        t.printStackTrace();
        ProjectAddUsersAction action = new ProjectAddUsersAction();
        action.code = -1;
        BusManager.getInstance().post(action);
    }

    /**
     * Same scheme as handlerModifyFuzeResult: on rejection the server's Message is forwarded in
     * errorMsg for display.
     */
    private void handlerAddProjectUserResult(String s) {
        ProjectAddUsersAction action = new ProjectAddUsersAction();
        try {
            BSRespTemp bsRespTemp = gson.fromJson(s, BSRespTemp.class);
            if (bsRespTemp.Code == 1) {
                action.code = 1;
            } else {
                action.code = 2;
                action.errorMsg = bsRespTemp.Message;
            }
        } catch (Exception e) {
            action.code = -1;
        }
        BusManager.getInstance().post(action);
    }

    private void handlerDelProjectUserError(Throwable t) {
        t.printStackTrace();
        ProjectUserDelAction action = new ProjectUserDelAction();
        action.code = -1;
        BusManager.getInstance().post(action);
    }

    /**
     * Parsed with fastjson rather than the shared Gson. A null result counts as rejection (2),
     * while a parse exception becomes -1.
     */
    private void handlerDelProjectUserResult(String s) {
        ProjectUserDelAction action = new ProjectUserDelAction();
        try {
            BSRespTemp bsRespTemp = JSON.parseObject(s, BSRespTemp.class);
            if (bsRespTemp != null && bsRespTemp.Code == 1) {
                action.code = 1;
            } else {
                action.code = 2;
            }
        } catch (Exception e) {
            action.code = -1;
        }
        BusManager.getInstance().post(action);
    }

    private void handlerCloseProjectError(Throwable t) {
        t.printStackTrace();
        ProjectCloseAction action = new ProjectCloseAction();
        action.code = -1;
        BusManager.getInstance().post(action);
    }

    /**
     * Same fastjson parse and 1, 2, -1 mapping as handlerDelProjectUserResult.
     */
    private void handlerCloseProjectResult(String s) {
        ProjectCloseAction action = new ProjectCloseAction();
        try {
            BSRespTemp bsRespTemp = JSON.parseObject(s, BSRespTemp.class);
            if (bsRespTemp != null && bsRespTemp.Code == 1) {
                action.code = 1;
            } else {
                action.code = 2;
            }
        } catch (Exception e) {
            action.code = -1;
        }
        BusManager.getInstance().post(action);
    }

    private void handlerStartProjectError(Throwable t) {
        t.printStackTrace();
        ProjectStartAction action = new ProjectStartAction();
        action.code = -1;
        BusManager.getInstance().post(action);
    }

    /**
     * Same fastjson parse and 1, 2, -1 mapping as handlerDelProjectUserResult.
     */
    private void handlerStartProjectResult(String s) {
        ProjectStartAction action = new ProjectStartAction();
        try {
            BSRespTemp bsRespTemp = JSON.parseObject(s, BSRespTemp.class);
            if (bsRespTemp != null && bsRespTemp.Code == 1) {
                action.code = 1;
            } else {
                action.code = 2;
            }
        } catch (Exception e) {
            action.code = -1;
        }
        BusManager.getInstance().post(action);
    }

    private void handlerDelProjectError(Throwable t) {
        t.printStackTrace();
        DelProjectAction action = new DelProjectAction();
        action.code = -1;
        BusManager.getInstance().post(action);
    }

    /**
     * Same fastjson parse and 1, 2, -1 mapping as handlerDelProjectUserResult.
     */
    private void handlerDelProjectResult(String s) {
        DelProjectAction action = new DelProjectAction();
        try {
            BSRespTemp bsRespTemp = JSON.parseObject(s, BSRespTemp.class);
            if (bsRespTemp != null && bsRespTemp.Code == 1) {
                action.code = 1;
            } else {
                action.code = 2;
            }
        } catch (Exception e) {
            action.code = -1;
        }
        BusManager.getInstance().post(action);
    }

    private void handlerApplyProjectError(Throwable t) {
        t.printStackTrace();
        ProjectApplyAction action = new ProjectApplyAction();
        action.code = -1;
        BusManager.getInstance().post(action);
    }

    /**
     * Same fastjson parse and 1, 2, -1 mapping as handlerDelProjectUserResult.
     */
    private void handlerApplyProjectResult(String s) {
        ProjectApplyAction action = new ProjectApplyAction();
        try {
            BSRespTemp bsRespTemp = JSON.parseObject(s, BSRespTemp.class);
            if (bsRespTemp != null && bsRespTemp.Code == 1) {
                action.code = 1;
            } else {
                action.code = 2;
            }
        } catch (Exception e) {
            action.code = -1;
        }
        BusManager.getInstance().post(action);
    }

    private void handlerWorkOperationError(Throwable t) {
        t.printStackTrace();
        ProOperationAction action = new ProOperationAction();
        action.code = -2;
        BusManager.getInstance().post(action);
    }

    /**
     * A null parse result or a null list on success is not checked separately. The first throws on
     * the Code read and becomes -1, the second is posted with code 1.
     */
    private void handlerWorkOperationResult(String s) {
        ProOperationAction action = new ProOperationAction();
        try {
            BSRespTemp<List<CommentBean>> resp = gson.fromJson(s, new TypeToken<BSRespTemp<List<CommentBean>>>() {
            }.getType());
            if (resp.Code == 1) {
                action.code = 1;
                action.proOperations = resp.Data;
            } else {
                action.code = resp.Code;
            }
        } catch (Exception e) {
            e.printStackTrace();
            action.code = -1;
        }
        BusManager.getInstance().post(action);
    }

    private void handlerWorkProgressError(Throwable t) {
        t.printStackTrace();
        WorkProgressAction action = new WorkProgressAction();
        action.code = -1;
        BusManager.getInstance().post(action);
    }

    /**
     * A server Code other than 1 is forwarded as is, so listeners should check for exactly 1
     * rather than for a sign.
     */
    private void handlerWorkProgressResult(String s) {
        WorkProgressAction action = new WorkProgressAction();
        try {
            BSRespTemp<WorkProgressVo> resp = gson.fromJson(s, new TypeToken<BSRespTemp<WorkProgressVo>>() {
            }.getType());
            if (resp.Code == 1) {
                action.code = 1;
                action.progress = resp.Data;
            } else {
                action.code = resp.Code;
            }
        } catch (Exception e) {
            e.printStackTrace();
            action.code = -1;
        }
        BusManager.getInstance().post(action);
    }

    private void handlerWorkUserError(Throwable t) {
        t.printStackTrace();
        ProjectUserAction action = new ProjectUserAction();
        action.code = -1;
        BusManager.getInstance().post(action);
    }

    /**
     * Shows a bottom dialog whose rows come from buildActionItems. Picking a row posts
     * ProjectMenuAction with that ProjectActionChannel and then closes the dialog; back also
     * closes it. Listeners decide what each row does from the channel alone.
     */
    public void showProjectActionMenu(Context ctx, int visiblity, WebWorkInfoTemp webWorkInfoTemp) {
        ListHolder holder = new ListHolder();
        List<ProjectActionChannel> channels = buildActionItems(webWorkInfoTemp);
        ProjectActionMenuAdapter adapter = new ProjectActionMenuAdapter(ctx, channels);
        // The back handler and the item handler both dismiss only while the dialog is showing, so
        // a second back press or tap after dismissal does nothing.
        DialogPlus.newDialog(ctx)
                .setContentHolder(holder)
                .setCancelable(true)
                .setOnBackPressListener(new OnBackPressListener() {
                    @Override
                    public void onBackPressed(DialogPlus dialog) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAdapter(adapter)
                .setExpanded(false)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        // The item is cast straight to ProjectActionChannel, the only type the
                        // adapter was given.
                        ProjectMenuAction action = new ProjectMenuAction();
                        action.channel = (ProjectActionChannel) item;
                        BusManager.getInstance().post(action);

                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * Same bottom-dialog pattern with the three rows from buildVisibilityItems; a selection posts
     * ProjectVisibilityAction carrying the chosen ProjectVisibilityChannel.
     */
    public void showProjectVisibilityMenu(Context ctx) {
        ListHolder holder = new ListHolder();
        List<ProjectVisibilityChannel> channels = buildVisibilityItems();
        ProjectVisibilityMenuAdapter adapter = new ProjectVisibilityMenuAdapter(ctx, channels);
        DialogPlus.newDialog(ctx)
                .setContentHolder(holder)
                .setCancelable(true)
                .setOnBackPressListener(new OnBackPressListener() {
                    @Override
                    public void onBackPressed(DialogPlus dialog) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAdapter(adapter)
                .setExpanded(false)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        ProjectVisibilityAction action = new ProjectVisibilityAction();
                        action.visibilityChannel = (ProjectVisibilityChannel) item;
                        BusManager.getInstance().post(action);

                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * Fails only when nothing is left after all whitespace is removed. For example, "  \t " fails
     * and " a b " passes. A null name throws NullPointerException at replaceAll.
     */
    public boolean checkProjectName(String name) {
        boolean isSuccess = true;
        // The \s* pattern also matches empty spans, but those are replaced with nothing, so only
        // real whitespace is removed.
        String strippedName = name.replaceAll("\\s*", "");
        if (TextUtils.isEmpty(strippedName)) {
            isSuccess = false;
        }
        return isSuccess;
    }

    /**
     * Returns true without parsing when isInfinite is set and startTime is not empty. Otherwise
     * both strings are parsed and the start must be strictly earlier than the end.
     */
    public boolean checkStartAndEndTime(boolean isInfinite, String startTime, String endTime) {
        //如果是无限大，则忽略时间校验
        if (TextUtils.isEmpty(startTime) == false && isInfinite) {
            return true;
        }

        // Both dates come from TimeUtil.getDateFormat2; the comparison below reads getTime on each
        // result, so both must parse to non-null dates.
        Date start = TimeUtil.getDateFormat2(startTime);
        Date end = TimeUtil.getDateFormat2(endTime);

        // Equal times fail as well: with start and end both at the same minute, start.getTime() >=
        // end.getTime() holds and the check returns false.
        if (start.getTime() >= end.getTime()) {
            return false;
        }
        return true;
    }

    /**
     * Builds the menu in a fixed order: view details (always), update progress, edit members,
     * finish or restart, recreate, the role-relation row, delete, and cancel (always last). Every
     * row except the first and last depends on a flag in authority, so authority must be non-null.
     */
    public List<ProjectActionChannel> buildActionItems(WebWorkInfoTemp webWorkInfoTemp) {
        List<ProjectActionChannel> vos = new ArrayList<>();
        WebWorkInfoTemp.AuthorityBean authority = webWorkInfoTemp.authority;
        WebWorkInfoTemp.AuthorityBean.RoleRelationBean roleRelationBean = authority.roleRelation;

        boolean flag = authority.approvalDetailsPage;
        if (flag && TextUtils.isEmpty(webWorkInfoTemp.approvalFlowId) == false && !TextUtils.isEmpty(webWorkInfoTemp.approvalObjectDataId)) {
        }
        // The details row is added whatever the permissions, so the menu always has at least this
        // row and the cancel row.
        vos.add(new ProjectActionChannel("查看项目详情", WorkExtra.ACTION_PRO_OPEN_SIMPLE_INFO));

        boolean canApprove = authority.revokeApproval;

        // basicInfo alone controls whether progress can be updated from this menu.
        if (authority.basicInfo) {
            vos.add(new ProjectActionChannel("更新项目进度", WorkExtra.ACTION_PRO_EDIT_PROGRESS));
        }

        // Any one of the five role-change flags is enough to show the member editor.
        if (authority.principalChange
                || authority.followerChange
                || authority.inChargeChange
                || authority.participateChange
                || authority.superviseChange) {
            vos.add(new ProjectActionChannel("编辑人员", WorkExtra.ACTION_PRO_EDIT_USER));
        }

        // The status permission yields a finish row for status 1 and a restart row for status 2.
        // Any other status adds nothing, even with the permission.
        boolean canCloseProject = authority.status;
        if (canCloseProject) {
            if (webWorkInfoTemp.status == 1) {
                vos.add(new ProjectActionChannel("完成项目", WorkExtra.ACTION_PRO_FINISH));
            } else if (webWorkInfoTemp.status == 2) {
                vos.add(new ProjectActionChannel("重启项目", WorkExtra.ACTION_PRO_RESTART));
            }
        }

        boolean canCreate = authority.reCreate;
        if (canCreate) {
            vos.add(new ProjectActionChannel("重新创建", WorkExtra.ACTION_PRO_RECREATE));
        }
        // The role-relation row takes its label from the server's description and its code from
        // roleType; its third argument is true whenever status is non-zero.
        if (roleRelationBean != null) {
            String joinName = roleRelationBean.description;
            int joinStatus = roleRelationBean.roleType;
            boolean flagC = roleRelationBean.status != 0;
            vos.add(new ProjectActionChannel(joinName, joinStatus, flagC));
        }

        // Delete is offered only with the delete permission and always sits just above cancel.
        boolean flagD = authority.delete;
        if (flagD) {
            vos.add(new ProjectActionChannel("删除项目", WorkExtra.ACTION_PRO_REMOVE));
        }

        vos.add(new ProjectActionChannel("取消", WorkExtra.ACTION_PRO_CANCLE));
        return vos;
    }

    /**
     * Private, then public, then a cancel row, in that fixed order.
     */
    public List<ProjectVisibilityChannel> buildVisibilityItems() {
        List<ProjectVisibilityChannel> vos = new ArrayList<>();
        vos.add(new ProjectVisibilityChannel("私密", WorkExtra.VISIBILITY_PRIVITE));
        vos.add(new ProjectVisibilityChannel("公开", WorkExtra.VISIBILITY_OPEN));
        vos.add(new ProjectVisibilityChannel("取消", 3864));
        return vos;
    }

    /**
     * Roles 1, 2, 3, 5 and 6 have display names. 4 and any other value give an empty string, so
     * messages built with it show a blank name.
     */
    public static String getRoleName(int roleType) {
        String roleName = "";
        switch (roleType) {
            case 1:
                roleName = "负责人";
                break;
            case 2:
                roleName = "项目成员";
                break;
            case 3:
                roleName = "关注者";
                break;
            case 5:
                roleName = "分管领导";
                break;
            case 6:
                roleName = "督办人";
                break;
        }
        return roleName;
    }


    /**
     * Same parsing as handlerIMWorkUsersResult, but posted as ProjectUserAction for the regular
     * member screen.
     */
    private void handlerWorkUsersResult(String s) {
        ProjectUserAction action = new ProjectUserAction();
        try {
            BSRespTemp<List<ProjectUserVo>> resp = gson.fromJson(s, new TypeToken<BSRespTemp<List<ProjectUserVo>>>() {
            }.getType());
            if (resp.Code == 1) {
                action.code = 1;
                action.proUsers = resp.Data;
            } else {
                action.code = resp.Code;
            }
        } catch (Exception e) {
            e.printStackTrace();
            action.code = -1;
        }
        BusManager.getInstance().post(action);
    }

    /**
     * Sent through OkGo to a URL built here rather than through WorkService. It reports on
     * ProjectSimpleInfoEditorAction, the same event as editorProjectSimpleInfo, with the same
     * codes. Codes: 1 success, 2 rejected, 3 unparsable response, -1 network error.
     */
    public void editProjectVisiblity(String workId, int visiblity) {
        // Builds the body with fastjson's JSONObject, holding the work id and the visibility
        // value.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("workId", workId);
        jsonObject.put("visibility", visiblity);

        // The path is appended directly to URL.TM_URL with no separator added, and carries the
        // tenant and user ids in the path instead of as separate arguments.
        String url = URL.TM_URL + "api/v2/" + WorkApp.getLoginedTenantId() + "/" + WorkApp.getLoginedUserId() + "/work/visiblity";
        // OkGo delivers onSuccess and onError on the main thread, matching the other requests, so
        // the action is posted from the same thread as theirs.
        OkGo.<String>post(url).upJson(jsonObject.toJSONString()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String respStr = response.body();
                ProjectSimpleInfoEditorAction action = new ProjectSimpleInfoEditorAction();
                try {
                    // A null parse result counts as rejection (2), while a thrown parse error
                    // becomes 3.
                    BSRespTemp<Object> resp = JSONObject.parseObject(respStr, new TypeReference<BSRespTemp<Object>>() {
                    });
                    if (resp != null && resp.Code == 1) {
                        action.code = 1;
                    } else {
                        action.code = 2;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    action.code = 3;
                }
                BusManager.getInstance().post(action);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ProjectSimpleInfoEditorAction action = new ProjectSimpleInfoEditorAction();
                action.code = -1;
                BusManager.getInstance().post(action);
            }
        });
    }

    /**
     * Every field of the editor is sent on each edit: workId, departmentId and lableId as strings,
     * the rest as they are held. Any field the caller leaves unset is sent with whatever value it
     * holds. The result is reported on ProjectSimpleInfoEditorAction.
     */
    public void editorProjectSimpleInfo(Context ctx, ProjectSimpleInfoEditor editor) {
        workService.editSimpleProjectInfo("" + WorkApp.getLoginedTenantId(), "" + WorkApp.getLoginedUserId(),
                "" + editor.workId,
                editor.workName,
                editor.description,
                editor.startDate,
                editor.endDate,
                editor.visiblity,
                editor.isLong,
                "" + editor.departmentId,
                "" + editor.lableId).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        handlerEditorSimpleResult(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerEditorSimpleError(throwable);
                    }
                });
    }

    /**
     * Requests the role list for the project form. ProjectFormRoleAction gets code 1 and the roles
     * only when the server Code is 1; -1 marks a network failure and -2 an unreadable reply.
     */
    public void getFormRoleInfo(Context ctx) {
        workService.formRoleInfo("" + WorkApp.getLoginedTenantId(),
                "" + WorkApp.getLoginedUserId()).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        handlerFormRolesResult(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerFormRolesError(throwable);
                    }
                });
    }

    private void handlerFormRolesError(Throwable t) {
        t.printStackTrace();
        ProjectFormRoleAction action = new ProjectFormRoleAction();
        action.code = -1;
        BusManager.getInstance().post(action);
    }

    private void handlerFormRolesResult(String s) {
        ProjectFormRoleAction action = new ProjectFormRoleAction();
        try {
            BSRespTemp<List<ProjectFormRolesVo>> respTemp = gson.fromJson(s, new TypeToken<BSRespTemp<List<ProjectFormRolesVo>>>() {
            }.getType());
            if (respTemp.Code == 1) {
                action.code = 1;
                action.roles = respTemp.Data;
            }
        } catch (Exception e) {
            e.printStackTrace();
            action.code = -2;
        }
        BusManager.getInstance().post(action);
    }

    /**
     * ModifyApplyUserAction carries 1 on success, 2 with the server Message on rejection, 3 when
     * parsing fails and -1 on network failure.
     */
    public void modifyApplyUser(Context ctx, String workId, String userId, String reason) {
        workService.updateApplyUser("" + WorkApp.getLoginedTenantId(), "" + WorkApp.getLoginedUserId(), workId, userId, reason)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        handlerModifyApplyUserResult(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerModifyApplyUserError(throwable);
                    }
                });
    }

    private void handlerModifyApplyUserError(Throwable t) {
        t.printStackTrace();
        ModifyApplyUserAction action = new ModifyApplyUserAction();
        action.code = -1;
        BusManager.getInstance().post(action);
    }

    private void handlerModifyApplyUserResult(String s) {
        ModifyApplyUserAction action = new ModifyApplyUserAction();
        try {
            BSRespTemp<String> respTemp = JSONObject.parseObject(s, new TypeReference<BSRespTemp<String>>() {
            });
            // A null parse result reaches the else branch, where reading Message throws, so it
            // ends as 3 rather than 2.
            if (respTemp != null && respTemp.Code == 1) {
                action.code = 1;
            } else {
                action.code = 2;
                action.errorMsg = respTemp.Message;
            }
        } catch (Exception e) {
            e.printStackTrace();
            action.code = 3;
        }
        BusManager.getInstance().post(action);
    }

    private void handlerEditorSimpleError(Throwable t) {
        t.printStackTrace();
        ProjectSimpleInfoEditorAction action = new ProjectSimpleInfoEditorAction();
        action.code = -1;
        BusManager.getInstance().post(action);
    }

    /**
     * Same mapping as the visibility request: null counts as 2 and a parse exception as 3, so both
     * edit paths report through one action with one set of codes.
     */
    private void handlerEditorSimpleResult(String s) {
        ProjectSimpleInfoEditorAction action = new ProjectSimpleInfoEditorAction();
        try {
            BSRespTemp<Object> resp = JSONObject.parseObject(s, new TypeReference<BSRespTemp<Object>>() {
            });
            if (resp != null && resp.Code == 1) {
                action.code = 1;
            } else {
                action.code = 2;
            }
        } catch (Exception e) {
            e.printStackTrace();
            action.code = 3;
        }
        BusManager.getInstance().post(action);
    }

    /**
     * On success, WebWorkInfoAction carries both the progress value and the full WebWorkInfoTemp.
     * Every failure posts an action with neither field set here, so listeners detect failure by
     * checking that data.
     */
    public void getWorkInfo(Context ctx, String workId) {
        workService.getWorkInfo("" + WorkApp.getLoginedTenantId(),
                "" + WorkApp.getLoginedUserId(), workId).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        handlerWorkInfoResult(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerWorkInfoError(throwable);
                    }
                });
    }

    /**
     * The trailing "0" is a fixed query value. WorkTaskAction carries 1 with a ProTaskTemp, 2 for
     * a rejected reply or missing Data, -1 for an unreadable reply and -2 on network failure.
     */
    public void getWorkTasks(Context ctx, String workId) {
        workService.getWorkTask("" + WorkApp.getLoginedTenantId(), "" + WorkApp.getLoginedUserId(), workId, "0")
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        handlerWorkTaskResult(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerWorkTaskError(throwable);
                    }
                });
    }

    private void handlerWorkTaskError(Throwable t) {
        t.printStackTrace();
        WorkTaskAction action = new WorkTaskAction();
        action.code = -2;
        BusManager.getInstance().post(action);
    }

    private void handlerWorkTaskResult(String s) {
        WorkTaskAction action = new WorkTaskAction();
        try {
            BSRespTemp<ProTaskTemp> resp = gson.fromJson(s, new TypeToken<BSRespTemp<ProTaskTemp>>() {
            }.getType());
            if (resp.Code == 1 && resp.Data != null) {
                action.code = 1;
                action.taskTemp = resp.Data;
            } else {
                action.code = 2;
            }
        } catch (Exception e) {
            e.printStackTrace();
            action.code = -1;
        }
        BusManager.getInstance().post(action);
    }

    /**
     * ProjectSimpleInfoAction carries 1 with the ProjectSimpleInfo, 2 for a null or rejected
     * reply, 3 for an unreadable one and -3 on network failure.
     */
    public void getWorkInfoNew(Context ctx, String workId) {
        workService.getWorkInfoNew("" + WorkApp.getLoginedTenantId(),
                "" + WorkApp.getLoginedUserId(),
                workId).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        handlerWorkInfoNewResult(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerWorkInfoNewError(throwable);
                    }
                });
    }

    private void handlerWorkInfoNewError(Throwable t) {
        t.printStackTrace();
        ProjectSimpleInfoAction action = new ProjectSimpleInfoAction();
        action.code = -3;
        BusManager.getInstance().post(action);
    }

    /**
     * Builds the five rows of the project info list in fixed order: name, date range, department,
     * visibility, goal. Each row's editable flag follows canEdit, each is shown in bold, and each
     * carries its own actionCode so a tap can be matched to its field.
     */
    public List<ProjectSimpleInfoVo> createProjectSimpleInfoVo(ProjectSimpleInfo info, boolean canEdit) {
        List<ProjectSimpleInfoVo> projectSimpleInfoVos = new ArrayList<>();
        ProjectSimpleInfoVo vo1 = new ProjectSimpleInfoVo();
        vo1.key = "项目名称";
        vo1.value = TextUtil.formatText(info.workName);
        vo1.editable = canEdit;
        vo1.isBlodLine = true;
        vo1.actionCode = WorkExtra.SimpleProjectInfoAction.CODE_PRO_NAME;
        projectSimpleInfoVos.add(vo1);

        ProjectSimpleInfoVo vo2 = new ProjectSimpleInfoVo();
        vo2.actionCode = WorkExtra.SimpleProjectInfoAction.CODE_PRO_DATE;
        vo2.key = "起止时间";
        vo2.isBlodLine = true;
        vo2.editable = canEdit;
        // For a long-running project the end date is ignored and replaced by 长期, so startDate S
        // shows as "S - 长期"; otherwise both dates are joined with " - ".
        if (info.isLong) {
            vo2.value = info.startDate + " - " + "长期";
        } else {
            vo2.value = info.startDate + " - " + info.endDate;
        }
        projectSimpleInfoVos.add(vo2);

        ProjectSimpleInfoVo vo25 = new ProjectSimpleInfoVo();
        vo25.editable = canEdit;
        vo25.actionCode = WorkExtra.SimpleProjectInfoAction.CODE_PRO_DEPARTMENT;
        vo25.key = "所属部门";
        vo25.isBlodLine = true;
        // An empty or null department name, and below an empty goal, shows 暂无 instead of a blank
        // value.
        vo25.value = TextUtils.isEmpty(info.departmentName) ? "暂无" : info.departmentName;
        projectSimpleInfoVos.add(vo25);

        ProjectSimpleInfoVo vo3 = new ProjectSimpleInfoVo();
        vo3.editable = canEdit;
        vo3.isBlodLine = true;
        vo3.key = "可见范围";
        vo3.actionCode = WorkExtra.SimpleProjectInfoAction.CODE_PRO_VISIBILITY;
        // Only VISIBILITY_PRIVITE shows the private text; every other value, including unexpected
        // ones, shows the public text.
        if (info.isVisible == WorkExtra.VISIBILITY_PRIVITE) {
            vo3.value = "私密（仅项目相关人员可见）";
        } else {
            vo3.value = "公开（所有人可见）";
        }
        projectSimpleInfoVos.add(vo3);

        ProjectSimpleInfoVo vo35 = new ProjectSimpleInfoVo();
        vo35.editable = canEdit;
        vo35.isBlodLine = true;
        vo35.key = "项目目标";
        vo35.actionCode = WorkExtra.SimpleProjectInfoAction.CODE_PRO_DESC;
        vo35.value = !TextUtils.isEmpty(info.description) ? info.description : "暂无";
        projectSimpleInfoVos.add(vo35);

        return projectSimpleInfoVos;
    }

    private void handlerWorkInfoNewResult(String s) {
        ProjectSimpleInfoAction action = new ProjectSimpleInfoAction();
        try {
            BSRespTemp<ProjectSimpleInfo> resp = gson.fromJson(s, new TypeToken<BSRespTemp<ProjectSimpleInfo>>() {
            }.getType());
            if (resp != null && resp.Code == 1) {
                action.code = 1;
                action.simpleInfo = resp.Data;
            } else {
                action.code = 2;
            }
        } catch (Exception e) {
            e.printStackTrace();
            action.code = 3;
        }
        BusManager.getInstance().post(action);
    }

    /**
     * Posts a bare WebWorkInfoAction, the same signal as a rejected reply.
     */
    private void handlerWorkInfoError(Throwable throwable) {
        throwable.printStackTrace();
        WebWorkInfoAction action = new WebWorkInfoAction();
        BusManager.getInstance().post(action);
    }

    /**
     * Parse exceptions are not caught here and go to the subscription's error consumer. A Code of
     * 1 with null Data throws on the progress read and takes the same route.
     */
    private void handlerWorkInfoResult(String s) {
        BSRespTemp<WebWorkInfoTemp> respTemp = gson.fromJson(s, new TypeToken<BSRespTemp<WebWorkInfoTemp>>() {
        }.getType());
        if (null != respTemp) {
            if (1 == respTemp.Code) {
                WebWorkInfoAction action = new WebWorkInfoAction();
                action.prosses = respTemp.Data.progress;
                action.workInfo = respTemp.Data;
                BusManager.getInstance().post(action);
            } else {
                WebWorkInfoAction action = new WebWorkInfoAction();
                BusManager.getInstance().post(action);
            }
        } else {
            WebWorkInfoAction action = new WebWorkInfoAction();
            BusManager.getInstance().post(action);
        }
    }


    /**
     * The user id is sent twice and the other arguments are fixed literals; only searchContent and
     * page vary. Results arrive as WorkSearchResultAction with count and works on success, or an
     * action with neither set on any failure.
     */
    public void searchWorks(Context ctx, int page, String searchContent) {
        workService.searchWorks("" + WorkApp.getLoginedTenantId(),
                "" + WorkApp.getLoginedUserId(),
                "" + WorkApp.getLoginedUserId(),
                1,
                1,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                searchContent,
                true,
                page).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        handlerSearchResult(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handlerSearchError(throwable);
                    }
                });
    }

    /**
     * A successful reply without Data is treated like a rejection and posts an empty action.
     */
    private void handlerSearchResult(String s) {
        BSRespTemp<WorkSearchResultTemp> resp = gson.fromJson(s, new TypeToken<BSRespTemp<WorkSearchResultTemp>>() {
        }.getType());
        if (resp != null && resp.Code == 1) {
            WorkSearchResultTemp workSearchResultTemp = resp.Data;
            if (workSearchResultTemp != null) {
                WorkSearchResultAction action = new WorkSearchResultAction();
                action.count = workSearchResultTemp.total;
                action.workSearchs = workSearchResultTemp.works;
                BusManager.getInstance().post(action);
            } else {
                WorkSearchResultAction action = new WorkSearchResultAction();
                BusManager.getInstance().post(action);
            }
        } else {
            WorkSearchResultAction action = new WorkSearchResultAction();
            BusManager.getInstance().post(action);
        }
    }

    private void handlerSearchError(Throwable throwable) {
        throwable.printStackTrace();
        WorkSearchResultAction action = new WorkSearchResultAction();
        BusManager.getInstance().post(action);
    }

    /**
     * Renders server HTML into tv through RichText, after TextUtil.formatTextForDaily. Links take
     * the theme colour hexS6, image sources are made absolute, images are sized by their width,
     * image taps open the preview route with the whole list, and link taps open either the
     * attachment list or the web page route.
     */
    public static void bindHtml2TextView(final Context ctx, TextView tv, String html) {
        // autoFix(false) turns off RichText's own image sizing, so the sizes set in onImageReady
        // below decide how each image is shown.
        RichText.from(TextUtil.formatTextForDaily(html))
                .linkFix(new LinkFixCallback() {
                    @Override
                    public void fix(LinkHolder holder) {
                        holder.setColor(Color.parseColor(ThemeColorUtils.hexS6));
                    }
                }).autoFix(false).fix(new ImageFixCallback() {
            @Override
            public void onInit(ImageHolder holder) {
                String url = holder.getSource();
                if (url.startsWith("//")) {
                    url = "https:" + url;
                } else if (url.startsWith("/")) {
                    url = "https:" + "/" + url;
                } else if (!url.startsWith("https:") && !url.startsWith("http:")) {
                    url = "https://" + url;
                }


                holder.setSource(url);
            }

            /**
             * 大图自适应宽度，小图固定为180x180居中显示
             */
            @Override
            public void onImageReady(ImageHolder imageHolder, int width, int height) {
                // With DensityUtil.getScreenWidth at 1080, the threshold is 540: an image 540 wide
                // or more is auto-fitted to the width, while a 300-wide one becomes 180 by 180,
                // fit to centre.
                if (imageHolder.getWidth() >= DensityUtil.getScreenWidth(ctx) / 2) {
                    imageHolder.setAutoFix(true);
                } else {
                    imageHolder.setWidth(180);
                    imageHolder.setHeight(180);
                    imageHolder.setScaleType(ImageHolder.ScaleType.fit_center);
                }
            }

            @Override
            public void onLoading(ImageHolder imageHolder) {

            }

            @Override
            public void onSizeReady(ImageHolder imageHolder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder) {

            }

            @Override
            public void onFailure(ImageHolder imageHolder, Exception e) {

            }
        }).imageClick(new OnImageClickListener() {
            @Override
            public void imageClicked(List<String> urlList, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("imgUrl", urlList.get(position));
                // The preview receives the tapped URL, the full list and the index. The cast to
                // ArrayList throws ClassCastException if RichText supplies another List type.
                bundle.putStringArrayList("urlList", (ArrayList<String>) urlList);
                bundle.putInt("position", position);
                bundle.putInt("bg_color", 0x78323232);
                bundle.putBoolean("is_show_title", false);
                ARouter.getInstance().build("/attach/PerviewImageActivity").withBundle("data", bundle).navigation();
            }
        }).clickable(true).urlClick(new OnUrlClickListener() {
            // Returning true marks the click as handled, so RichText takes no further action for
            // the URL.
            @Override
            public boolean urlClicked(String url) {
                // The URL is split at the first =, and everything after it, any later query
                // parameters included, is passed to AttachListActivity as the id. A link ending in
                // "?id=42" passes "42"; a matching URL with no = throws
                // ArrayIndexOutOfBoundsException.
                if (url.contains("pro_attachs")) {
                    String[] ids = url.split("=", 2);
                    AttachListActivity.start(ctx, ids[1]);
                } else {
                    ARouter.getInstance().build("/web/WebActivity").withString("url", url).navigation();
                }
                return true;
            }
        }).imageGetter(new DefaultImageGetter())
                .bind(ctx).into(tv);

    }

    /**
     * Draws a text avatar. The colour is picked from the header_img_colors array at index
     * BaseUtils.getPersonIDLast(userId), so that index must fall within the array.
     */
    private void setDefAvatar(Context context, int userId, String userName, ImageView avatarImg, boolean isPerson) {
        int personIDLast = BaseUtils.getPersonIDLast(userId);

        String[] strHeacder = context.getResources().getStringArray(R.array.header_img_colors);

        // A name that is not purely Chinese keeps its first two characters, while a purely Chinese
        // name keeps its last two. For example, "Alice" becomes "Al", and a three-character
        // Chinese name drops its first character. Names of two characters or fewer are drawn
        // whole.
        if (!TextUtil.isOnlyChinese(userName)) {
            if (userName.length() > 2) {
                userName = userName.substring(0, 2);
            }
        } else {
            if (userName.length() > 2)
                userName = userName.substring(userName.length() - 2, userName.length());
        }

        // The bitmap is built from the shortened text and the colour string, then set directly on
        // the ImageView, replacing any image shown before.
        Bitmap bm = BitmapUtil.createBitmapByTextAndColor(userName, strHeacder[personIDLast]);
        avatarImg.setImageBitmap(bm);
    }

    /**
     * Falls back to the drawn avatar when the URL contains "default", is empty, or the image
     * loader throws. A null avatarUrl throws at contains, and the outer catch also falls back.
     */
    public void setHeader(Context context, CircleImageView imageView, int userId, String userName, String avatarUrl, boolean
            isPerson) {
        try {
            // contains is evaluated before isEmpty, so the null case is caught by the outer try
            // rather than by the isEmpty check.
            if ((avatarUrl.contains("default")) || TextUtils.isEmpty(avatarUrl)) {
                setDefAvatar(context, userId, userName, imageView, isPerson);
            } else {
                try {
                    //加载图片
                    CommenImageLoader.newInstance(context).loader.displayImage(avatarUrl, imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                    setDefAvatar(context, userId, userName, imageView, isPerson);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            setDefAvatar(context, userId, userName, imageView, isPerson);
        }
    }

    /**
     * Same fallback rules as the id-and-name overload, but reads the URL from
     * UsersEntity.getMediumPicture and draws with the static setDefAvatar. A null usersEntity
     * throws at the first read, and the outer catch's fallback then throws as well.
     */
    public void setHeader(Context context, final CircleImageView imageView, final UsersEntity usersEntity, boolean isPerson) {
        try {
            String avatarUrl = usersEntity.getMediumPicture();
            if (avatarUrl.contains("default") || TextUtils.isEmpty(avatarUrl)) {
                setDefAvatar(context, usersEntity, imageView, isPerson);
            } else {
                try {
                    //加载图片
                    CommenImageLoader.newInstance(context).loader.displayImage(avatarUrl, imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                    setDefAvatar(context, usersEntity, imageView, isPerson);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            setDefAvatar(context, usersEntity, imageView, isPerson);
        }
    }


    /**
     * Same drawing rule as the private overload, with id and name read from UsersEntity. Being
     * static, it can be called without the singleton; a null user name throws
     * NullPointerException.
     */
    public static void setDefAvatar(Context context, UsersEntity user, ImageView avatarImg, boolean isPerson) {
        int personIDLast = BaseUtils.getPersonIDLast(user.getUserId());

        String[] strHeacder = context.getResources().getStringArray(R.array.header_img_colors);

        String name = user.getUserName();

        // The same two-character rule as the private overload: first two characters for mixed or
        // Latin names, last two for purely Chinese ones.
        if (!TextUtil.isOnlyChinese(name)) {
            if (name.length() > 2) {
                name = name.substring(0, 2);
            }
        } else {
            if (name.length() > 2)
                name = name.substring(name.length() - 2, name.length());
        }


        Bitmap bm = BitmapUtil.createBitmapByTextAndColor(name, strHeacder[personIDLast]);
        avatarImg.setImageBitmap(bm);
    }

}
