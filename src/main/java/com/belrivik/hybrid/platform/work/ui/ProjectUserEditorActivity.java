/*
 * Lets a user see and change who holds each role on one work item. It loads the allowed role
 * types, then the current users, from WorkInfoManager and shows them in per-role grids. Requests
 * go out through WorkInfoManager and their results come back as bus events to the @Subscribe
 * handlers, so the activity registers on BusManager in onCreate and unregisters in onDestroy.
 * Picking people goes through a chooser started for result with the role code as request code.
 * onActivityResult sends the picks to the server and merges them into projectMembers, which
 * rendering, removal and getMemberIds all read. Removals are confirmed in a dialog and applied
 * locally at once, and isChanged decides whether a WorkUserModifiedAction is posted when the
 * screen closes.
 */
package com.belrivik.hybrid.platform.work.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.action.ModifyApplyUserAction;
import com.belrivik.hybrid.platform.core.action.ProjectAddMemberAction;
import com.belrivik.hybrid.platform.core.action.ProjectAddUsersAction;
import com.belrivik.hybrid.platform.core.action.ProjectFormRoleAction;
import com.belrivik.hybrid.platform.core.action.ProjectModifyFuzeAction;
import com.belrivik.hybrid.platform.core.action.ProjectRemoveMemberAction;
import com.belrivik.hybrid.platform.core.action.ProjectUserAction;
import com.belrivik.hybrid.platform.core.action.ProjectUserDelAction;
import com.belrivik.hybrid.platform.core.bean.UsersEntity;
import com.belrivik.hybrid.platform.core.component.dialog.DialogMaker;
import com.belrivik.hybrid.platform.core.component.dialog.EasyProgressDialog;
import com.belrivik.hybrid.platform.core.component.loading.GifImageView;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.R2;
import com.belrivik.hybrid.platform.work.action.WorkUserModifiedAction;
import com.belrivik.hybrid.platform.work.adapter.CreateProjectDuBanAdapter;
import com.belrivik.hybrid.platform.work.adapter.CreateProjectFenGuanAdapter;
import com.belrivik.hybrid.platform.work.adapter.CreateProjectGuanZhuAdapter;
import com.belrivik.hybrid.platform.work.adapter.CreateProjectMemberAdapter;
import com.belrivik.hybrid.platform.work.manager.WorkInfoManager;
import com.belrivik.mole.platform.model.bean.BSAvatar;
import com.belrivik.mole.platform.model.bean.BSUser;
import com.belrivik.mole.platform.model.bean.UserInfo;
import com.belrivik.mole.platform.model.domain.ProjectFormRolesVo;
import com.belrivik.mole.platform.model.domain.ProjectUserVo;
import com.belrivik.mole.platform.model.domain.TSimpleUser;
import com.belrivik.mole.platform.model.domain.WebWorkInfoTemp;
import com.belrivik.mole.platform.model.tita.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Role codes drive the whole screen: 1, 2, 3, 5 and 6 are the CODE_ constants below and 4 is
 * written as a literal. The same integer serves as the projectMembers key, the roleType sent to
 * the server and the chooser's request code.
 */
public class ProjectUserEditorActivity extends ABaseAcitvity {
    @BindView(R2.id.iv_tita_single_title_back)
    ImageView ivTitaSingleTitleBack;
    @BindView(R2.id.tv_tita_single_title_center)
    TextView tvTitaSingleTitleCenter;
    @BindView(R2.id.rl_tita_single_title_container)
    RelativeLayout rlTitaSingleTitleContainer;
    @BindView(R2.id.iv_project_approve_rigth_arrow)
    ImageView ivProjectApproveRigthArrow;
    @BindView(R2.id.tv_project_approve_unselector)
    TextView tvProjectApproveUnselector;
    @BindView(R2.id.tv_project_approve_name_lable)
    TextView tvProjectApproveNameLable;
    @BindView(R2.id.tv_project_approve_name_free_lable)
    TextView tvProjectApproveNameFreeLable;
    @BindView(R2.id.tv_project_approve_name_free_desc)
    TextView tvProjectApproveNameFreeDesc;
    @BindView(R2.id.rl_project_approve_buildin_container)
    RelativeLayout rlProjectApproveBuildinContainer;
    @BindView(R2.id.rv_project_approve_persons)
    RecyclerView rvProjectApprovePersons;
    @BindView(R2.id.rl_project_approve_free_lable_container)
    RelativeLayout rlProjectApproveFreeLableContainer;
    @BindView(R2.id.rl_project_approve_free_container)
    RelativeLayout rlProjectApproveFreeContainer;
    @BindView(R2.id.activity_project_user_editor)
    RelativeLayout activityProjectUserEditor;
    @BindView(R2.id.tv_pro_creator_header_lable)
    TextView tvProCreatorHeaderLable;
    @BindView(R2.id.tv_pro_creator_header_value)
    TextView tvProCreatorHeaderValue;
    @BindView(R2.id.civ_pro_creator_header_avatar)
    CircleImageView civProCreatorHeaderAvatar;
    @BindView(R2.id.rl_pro_creator_header_container)
    RelativeLayout rlProCreatorHeaderContainer;
    @BindView(R2.id.iv_pc_rigth_arrow5)
    ImageView ivPcRigthArrow5;
    @BindView(R2.id.tv_pro_creator_member_lable)
    TextView tvProCreatorMemberLable;
    @BindView(R2.id.tv_pro_creator_member_value)
    TextView tvProCreatorMemberValue;
    @BindView(R2.id.iv_pc_rigth_arrow6)
    ImageView ivPcRigthArrow6;
    @BindView(R2.id.rv_pro_creator_members)
    RecyclerView rvProCreatorMembers;
    @BindView(R2.id.rl_pro_creator_member_container)
    RelativeLayout rlProCreatorMemberContainer;
    @BindView(R2.id.tv_pro_creator_followers_lable)
    TextView tvProCreatorFollowersLable;
    @BindView(R2.id.tv_pro_creator_followers_value)
    TextView tvProCreatorFollowersValue;
    @BindView(R2.id.rv_pro_creator_followers)
    RecyclerView rvProCreatorFollowers;
    @BindView(R2.id.iv_pc_rigth_arrow7)
    ImageView ivPcRigthArrow7;
    @BindView(R2.id.rl_pro_creator_followers_container)
    RelativeLayout rlProCreatorFollowersContainer;
    @BindView(R2.id.rl_pro_creator_approver_container)
    RelativeLayout rlProCreatorApproverContainer;
    @BindView(R2.id.tv_pro_creator_leaders_lable)
    TextView tvProCreatorLeadersLable;
    @BindView(R2.id.tv_pro_creator_leaders_value)
    TextView tvProCreatorLeadersValue;
    @BindView(R2.id.iv_pc_rigth_arrow9)
    ImageView ivPcRigthArrow9;
    @BindView(R2.id.rv_pro_creator_leaders)
    RecyclerView rvProCreatorLeaders;
    @BindView(R2.id.rl_pro_creator_leaders_container)
    RelativeLayout rlProCreatorLeadersContainer;
    @BindView(R2.id.tv_pro_creator_supervisor_lable)
    TextView tvProCreatorSupervisorLable;
    @BindView(R2.id.tv_pro_creator_supervisor_value)
    TextView tvProCreatorSupervisorValue;
    @BindView(R2.id.iv_pc_rigth_arrow10)
    ImageView ivPcRigthArrow10;
    @BindView(R2.id.rv_pro_creator_supervisor)
    RecyclerView rvProCreatorSupervisor;
    @BindView(R2.id.rl_pro_creator_supervisor_container)
    RelativeLayout rlProCreatorSupervisorContainer;
    @BindView(R2.id.givLoading)
    GifImageView givLoading;
    @BindView(R2.id.tv_read_over)
    TextView tvReadOver;


    /**
     * Cache of users per role code. handlerProjectUsers fills it from the server, onActivityResult
     * merges picks into it, refreshLocalMembersView removes from it, and the whole map goes to the
     * chooser as project_members. Being a HashMap, its iteration order over roles is unspecified.
     */
    private HashMap<Integer, List<BSUser>> projectMembers = new HashMap<>();
    /**
     * Launch parameters live in static fields set by start rather than in Intent extras, so every
     * instance shares them and sees the values of the latest start call. onCreate closes the
     * screen if either is still null.
     */
    private static WebWorkInfoTemp.AuthorityBean authority;
    private static String workId;

    /**
     * One adapter per multi-person role grid. Each is replaced by a new instance whenever that
     * role's list is redrawn, and the same instance is set on the grid, so refreshLocalMembersView
     * acts on the adapter currently attached.
     */
    private CreateProjectMemberAdapter membersAdapter;
    private CreateProjectGuanZhuAdapter followersAdapter;
    private CreateProjectFenGuanAdapter fenguanAdapter;
    private CreateProjectDuBanAdapter dubanAdapter;

    /**
     * Progress dialogs for the pending request kinds; each result handler dismisses its own one
     * when the matching event arrives. modifyApplyUserDialog is shared by both single-person
     * transfers.
     */
    EasyProgressDialog removeUserDialog;
    EasyProgressDialog addProjectUserDialog;
    private EasyProgressDialog syncWorkTeamInfoDialog;
    private EasyProgressDialog modifyApplyUserDialog;

    private WorkInfoManager projectManager;
    private int workFollower;
    /**
     * Role codes, also used as request codes for the chooser. Code 4 has no constant and is
     * written literally wherever it appears.
     */
    private static final int CODE_ZFCHOOSE = 1;
    private static final int CODE_MEMBERS = 2;
    private static final int CODE_FOLLOWERS = 3;
    private static final int CODE_ZFLEADERS = 5;
    private static final int CODE_DUBAN = 6;

    /**
     * Must be used to open this screen, because onCreate reads the static fields set here.
     * Example: a second start with another id makes any still-open instance read that second id
     * too, since both fields are static.
     */
    public static void start(Context context, String workId, WebWorkInfoTemp.AuthorityBean authority) {
        ProjectUserEditorActivity.workId = workId;
        ProjectUserEditorActivity.authority = authority;
        Intent intent = new Intent(context, ProjectUserEditorActivity.class);
        context.startActivity(intent);
    }

    /**
     * First step of loading: shows the loading animation and asks for the form's role types. The
     * answer arrives in handlerRoles, which then calls findUsers.
     */
    private void getFormRoles() {
        givLoading.setVisibility(View.VISIBLE);
        projectManager.getFormRoleInfo(this);
    }

    /**
     * Handles the role-type reply. The loading view is hidden whatever the code, but only code 1
     * sets section visibility and goes on to load users, so any other code leaves the layout's
     * default visibility and no users loaded.
     */
    @Subscribe
    public void handlerRoles(ProjectFormRoleAction action) {
        givLoading.setVisibility(View.GONE);
        if (action.code == 1) {
            List<ProjectFormRolesVo> roles = action.roles;
            // Collects the role types the form allows. A null or empty roles list leaves it empty,
            // which hides every section below.
            List<Integer> roleType = new ArrayList<>();
            if (roles != null && roles.size() > 0) {
                for (ProjectFormRolesVo role : roles) {
                    roleType.add(role.roleType);
                }
            }

            // A section is shown only when the form has that role and authority allows changing
            // it; for example, the supervisor section needs role 6 and superviseChange. authority
            // is non-null here because onCreate returns before getFormRoles when it is null. The
            // approver section is hidden regardless of roles.
            rlProCreatorSupervisorContainer.setVisibility(roleType.contains(CODE_DUBAN) && authority.superviseChange ? View.VISIBLE : View.GONE);
            rlProCreatorApproverContainer.setVisibility(View.GONE);
            rlProCreatorFollowersContainer.setVisibility(roleType.contains(CODE_FOLLOWERS) && authority.followerChange ? View.VISIBLE : View.GONE);
            rlProCreatorHeaderContainer.setVisibility(roleType.contains(CODE_ZFCHOOSE) && authority.principalChange ? View.VISIBLE : View.GONE);
            rlProCreatorLeadersContainer.setVisibility(roleType.contains(CODE_ZFLEADERS) && authority.inChargeChange ? View.VISIBLE : View.GONE);
            rlProCreatorMemberContainer.setVisibility(roleType.contains(CODE_MEMBERS) && authority.participateChange ? View.VISIBLE : View.GONE);
            // Users are loaded only after visibility is settled, which chains the two requests.
            findUsers();
        }
    }

    /**
     * Opens the multi-select chooser for the role carried by the event, the same path as tapping a
     * section. The picks come back through onActivityResult under that role code.
     */
    @Subscribe
    public void handlerProjectAddMembers(ProjectAddMemberAction action) {
        openStaffChoose(false, action.roleType);
    }

    /**
     * The order matters. Views are bound and the bus is registered before the launch-parameter
     * check, so the early finish still has a matching unregister in onDestroy. Adapters are
     * created before the first request, so replies that redraw grids find them in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_user_editor);
        ButterKnife.bind(this);
        BusManager.getInstance().register(this);
        projectManager = WorkInfoManager.getInstance();
        // Without a work id and authority there is nothing to load or send, so the screen closes
        // before any request is made.
        if (workId == null || authority == null) {
            finish();
            return;
        }

        initMembersView();
        getFormRoles();

        // Sets the header value colour in code after the layout is inflated, so it overrides
        // whatever the layout gives.
        tvProCreatorHeaderValue.setTextColor(0xff323232);
    }

    /**
     * Handles the chooser's reply, keyed by the role code used as request code. Only RESULT_OK is
     * processed. Each branch sends the picks to the server through addProjectUsers and updates the
     * local view at once, without waiting for the server's answer.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_ZFCHOOSE:
                    // Single-choice picks come back under singlechooseuser. A null pick returns
                    // before super.onActivityResult runs.
                    User user = (User) data.getSerializableExtra("singlechooseuser");
                    if (user == null) return;
                    List<User> userList = new ArrayList<>();
                    userList.add(user);
                    // A one-element list is sent because addProjectUsers reads only
                    // tempmems.get(0) for a transfer.
                    addProjectUsers(requestCode, gettSimpleUsers(userList));

                    // The header is redrawn from the pick through a UserInfo, the type initFuzeRen
                    // takes.
                    UserInfo userInfo = new UserInfo();
                    userInfo.Id = user.getUser_id();
                    userInfo.Name = user.getName();
                    userInfo.Email = user.getEmail();
                    userInfo.Avatar = user.getAvatars().getMedium();
                    initFuzeRen(userInfo);
                    break;
                case CODE_MEMBERS:
                    // Multi-select picks come back under the key user. A missing or empty list
                    // returns early, which also skips super.onActivityResult.
                    List<User> selected_members = (ArrayList<User>) data.getSerializableExtra("user");
                    if (selected_members == null || selected_members.isEmpty()) return;

                    List<TSimpleUser> tempmems = gettSimpleUsers(selected_members);
                    addProjectUsers(requestCode, tempmems);
                    // Picks are converted to BSUser and passed through deDuplicationBSUsers before
                    // merging.
                    ArrayList<BSUser> bSUsers = projectManager.deDuplicationBSUsers(projectManager.tSimpleUsersConvert2BSUsers(tempmems));

                    // Creates the role list on first use so addAll has a target.
                    if (projectMembers.get(CODE_MEMBERS) == null) {
                        projectMembers.put(CODE_MEMBERS, new ArrayList<BSUser>());
                    }
                    // Appends the picks to the cached list, then runs deDuplicationBSUsers over
                    // the merged list and stores the result back. Example: cached A,B and picked
                    // B,C give A,B,B,C going into that second pass.
                    projectMembers.get(CODE_MEMBERS).addAll(bSUsers);
                    bSUsers = projectManager.deDuplicationBSUsers(projectMembers.get(CODE_MEMBERS));
                    projectMembers.put(CODE_MEMBERS, bSUsers);
                    // The grid is rebuilt from the merged list with addAtUsersButton appended as
                    // its last cell, and a new adapter replaces the old one.
                    tempmems = projectManager.convertBSUsers2TSimpleUser(bSUsers);
                    tempmems.add(WorkInfoManager.addAtUsersButton);
                    membersAdapter = new CreateProjectMemberAdapter(ProjectUserEditorActivity.this, R.layout.item_write_daily_at_user, tempmems);
                    rvProCreatorMembers.setAdapter(membersAdapter);
                    rvProCreatorMembers.setVisibility(View.VISIBLE);
                    // With users shown, the placeholder text and arrow are set INVISIBLE, which
                    // keeps their space. The empty state in memberDateSet instead sets the grid
                    // GONE and makes the placeholder and arrow VISIBLE.
                    tvProCreatorMemberValue.setVisibility(View.INVISIBLE);
                    ivPcRigthArrow6.setVisibility(View.INVISIBLE);
                    break;
                case CODE_FOLLOWERS:
                    // The same merge and redraw as the members branch, applied to role 3 and the
                    // followers grid.
                    List<User> selected_followers = (ArrayList<User>) data.getSerializableExtra("user");
                    if (selected_followers == null || selected_followers.isEmpty()) return;
                    List<TSimpleUser> tempfollowers = gettSimpleUsers(selected_followers);
                    addProjectUsers(requestCode, tempfollowers);

                    ArrayList<BSUser> bSUsers1 = projectManager.deDuplicationBSUsers(projectManager.tSimpleUsersConvert2BSUsers(tempfollowers));
                    if (projectMembers.get(CODE_FOLLOWERS) == null) {
                        projectMembers.put(CODE_FOLLOWERS, new ArrayList<BSUser>());
                    }
                    projectMembers.get(CODE_FOLLOWERS).addAll(bSUsers1);
                    bSUsers1 = projectManager.deDuplicationBSUsers(projectMembers.get(CODE_FOLLOWERS));
                    projectMembers.put(CODE_FOLLOWERS, bSUsers1);
                    List<TSimpleUser> tempbSUsers1 = projectManager.convertBSUsers2TSimpleUser(bSUsers1);
                    tempbSUsers1.add(WorkInfoManager.addAtUsersButton);

                    followersAdapter = new CreateProjectGuanZhuAdapter(ProjectUserEditorActivity.this, R.layout.item_write_daily_at_user, tempbSUsers1);
                    rvProCreatorFollowers.setAdapter(followersAdapter);
                    rvProCreatorFollowers.setVisibility(View.VISIBLE);
                    tvProCreatorFollowersValue.setVisibility(View.INVISIBLE);
                    ivPcRigthArrow7.setVisibility(View.INVISIBLE);
                    break;
                case CODE_ZFLEADERS:
                    // The same merge and redraw, applied to role 5 and the leaders grid.
                    List<User> selected_leaders = (ArrayList<User>) data.getSerializableExtra("user");
                    if (selected_leaders == null || selected_leaders.isEmpty()) return;
                    List<TSimpleUser> tempLeaders = gettSimpleUsers(selected_leaders);
                    addProjectUsers(requestCode, tempLeaders);
                    ArrayList<BSUser> bSUsers3 = projectManager.deDuplicationBSUsers(projectManager.tSimpleUsersConvert2BSUsers(tempLeaders));

                    if (projectMembers.get(CODE_ZFLEADERS) == null) {
                        projectMembers.put(CODE_ZFLEADERS, new ArrayList<BSUser>());
                    }
                    projectMembers.get(CODE_ZFLEADERS).addAll(bSUsers3);
                    bSUsers3 = projectManager.deDuplicationBSUsers(projectMembers.get(CODE_ZFLEADERS));
                    projectMembers.put(CODE_ZFLEADERS, bSUsers3);
                    List<TSimpleUser> tempbSUsers3 = projectManager.convertBSUsers2TSimpleUser(bSUsers3);
                    tempbSUsers3.add(WorkInfoManager.addAtUsersButton);

                    fenguanAdapter = new CreateProjectFenGuanAdapter(ProjectUserEditorActivity.this, R.layout.item_write_daily_at_user, tempbSUsers3);
                    rvProCreatorLeaders.setAdapter(fenguanAdapter);
                    rvProCreatorLeaders.setVisibility(View.VISIBLE);
                    tvProCreatorLeadersValue.setVisibility(View.INVISIBLE);
                    ivPcRigthArrow9.setVisibility(View.INVISIBLE);
                    break;
                case CODE_DUBAN:
                    // The same merge and redraw, applied to role 6 and the supervisor grid.
                    List<User> selected_dubans = (ArrayList<User>) data.getSerializableExtra("user");
                    if (selected_dubans == null || selected_dubans.isEmpty()) return;
                    List<TSimpleUser> tempDubans = gettSimpleUsers(selected_dubans);
                    addProjectUsers(requestCode, tempDubans);
                    ArrayList<BSUser> bSUsers4 = projectManager.deDuplicationBSUsers(projectManager.tSimpleUsersConvert2BSUsers(tempDubans));

                    if (projectMembers.get(CODE_DUBAN) == null) {
                        projectMembers.put(CODE_DUBAN, new ArrayList<BSUser>());
                    }
                    projectMembers.get(CODE_DUBAN).addAll(bSUsers4);
                    bSUsers4 = projectManager.deDuplicationBSUsers(projectMembers.get(CODE_DUBAN));
                    projectMembers.put(CODE_DUBAN, bSUsers4);
                    List<TSimpleUser> tempbSUsers4 = projectManager.convertBSUsers2TSimpleUser(bSUsers4);
                    tempbSUsers4.add(WorkInfoManager.addAtUsersButton);

                    dubanAdapter = new CreateProjectDuBanAdapter(ProjectUserEditorActivity.this, R.layout.item_write_daily_at_user, tempbSUsers4);
                    rvProCreatorSupervisor.setAdapter(dubanAdapter);
                    rvProCreatorSupervisor.setVisibility(View.VISIBLE);
                    tvProCreatorSupervisorValue.setVisibility(View.INVISIBLE);
                    ivPcRigthArrow10.setVisibility(View.INVISIBLE);
                    break;
                // Role 4 is single-choice: the pick is sent as a transfer and replaces the cached
                // list under key 4 outright instead of being merged.
                case 4:
                    User patchMadeBy = (User) data.getSerializableExtra("singlechooseuser");
                    if (patchMadeBy == null) return;
                    List<User> approveMember = new ArrayList<>();
                    approveMember.add(patchMadeBy);
                    List<TSimpleUser> approverList = gettSimpleUsers(approveMember);
                    addProjectUsers(requestCode, approverList);
                    ArrayList<BSUser> tempApproverBsUsesr = projectManager.deDuplicationBSUsers(projectManager.tSimpleUsersConvert2BSUsers(approverList));

                    projectMembers.put(4, tempApproverBsUsesr);

                    UsersEntity t = new UsersEntity();
                    t.setUserId(patchMadeBy.getUser_id());
                    t.setUserName(patchMadeBy.getName());
                    t.setMediumPicture(patchMadeBy.getAvatars().getMedium());
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends picks to the server; the reply arrives as ModifyApplyUserAction,
     * ProjectModifyFuzeAction or ProjectAddUsersAction. For the single-person roles only the first
     * element is read, so callers pass one-element lists.
     */
    private void addProjectUsers(int roleType, List<TSimpleUser> tempmems) {
        // Roles 4 and 1 are single-person roles and are transferred instead of added
        if (roleType == 4) {
            modifyApplyUserDialog = DialogMaker.showProgressDialog(this, "正在转交" + WorkInfoManager.getRoleName(roleType));
            projectManager.modifyApplyUser(this, workId, tempmems.get(0).userId, tempmems.get(0).email);
        } else if (roleType == CODE_ZFCHOOSE) {
            modifyApplyUserDialog = DialogMaker.showProgressDialog(this, "正在转交" + WorkInfoManager.getRoleName(roleType));
            projectManager.modifyProjectFuze(this, workId, tempmems.get(0).userId, tempmems.get(0).email);
        } else {
            // Other roles send the whole list under the role code, converted to the add-user
            // request form, with progress shown in addProjectUserDialog.
            addProjectUserDialog = DialogMaker.showProgressDialog(this, "添加" + WorkInfoManager.getRoleName(roleType));
            projectManager.addProjectUser(this, workId, roleType, projectManager.convertTSimplerUser2AddProjectUserVo(tempmems));
        }
    }

    /**
     * Result of a role 4 transfer. Code 1 marks the screen changed, code 2 shows the server's
     * errorMsg, and any other code shows a generic failure text. In each case the users are
     * reloaded, so roles returned by the server overwrite the optimistic local state.
     */
    @Subscribe
    public void hanlerModifyApplyUser(ModifyApplyUserAction action) {
        if (modifyApplyUserDialog != null) {
            modifyApplyUserDialog.dismiss();
        }

        if (action.code == 1) {
            Toast.makeText(ProjectUserEditorActivity.this, "转交成功", Toast.LENGTH_SHORT).show();
            isChanged = true;
        } else if (action.code == 2) {
            Toast.makeText(ProjectUserEditorActivity.this, action.errorMsg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(ProjectUserEditorActivity.this, "转交失败", Toast.LENGTH_SHORT).show();
        }

        findUsers();
    }

    /**
     * Result of a role 1 transfer. It is handled the same way as hanlerModifyApplyUser and
     * dismisses the same shared dialog field.
     */
    @Subscribe
    public void handlerModifyFuze(ProjectModifyFuzeAction action) {
        if (modifyApplyUserDialog != null) {
            modifyApplyUserDialog.dismiss();
        }

        if (action.code == 1) {
            Toast.makeText(ProjectUserEditorActivity.this, "转交成功", Toast.LENGTH_SHORT).show();

            isChanged = true;
        } else if (action.code == 2) {
            Toast.makeText(ProjectUserEditorActivity.this, action.errorMsg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(ProjectUserEditorActivity.this, "转交失败", Toast.LENGTH_SHORT).show();
        }

        findUsers();
    }

    /**
     * Reused list backing key 1 after a local transfer. initFuzeRen clears it each time, so that
     * key holds only the latest pick.
     */
    List<BSUser> membersTemp = new ArrayList<>();

    /**
     * Shows a newly chosen person in the header from the picker data and stores them under key 1.
     * Names longer than four characters are cut to three with no suffix, so abcdefg shows as abc,
     * while memberDateSet adds an ellipsis.
     */
    private void initFuzeRen(UserInfo userInfo) {
        BSUser bsUser = new BSUser();
        bsUser.userId = userInfo.Id;
        bsUser.email = userInfo.getEmail();
        bsUser.name = userInfo.Name;

        com.belrivik.mole.platform.model.bean.BSAvatar avatar = new BSAvatar();
        avatar.Medium = userInfo.Avatar;
        bsUser.avatar = avatar;
        membersTemp.clear();
        membersTemp.add(bsUser);
        projectMembers.put(1, membersTemp);

        String _userName = bsUser.name;
        if (_userName.length() > 4) {
            _userName = _userName.substring(0, 3);
        }

        tvProCreatorHeaderValue.setText(_userName);
        UsersEntity fuzeman = new UsersEntity();
        fuzeman.setUserId(bsUser.userId);
        fuzeman.setUserName(bsUser.name);
        fuzeman.setMediumPicture(bsUser.avatar.Medium);
        civProCreatorHeaderAvatar.setVisibility(View.VISIBLE);
        // Avatar loading is delegated to WorkInfoManager.setHeader, using the UsersEntity built
        // from the pick.
        WorkInfoManager.getInstance().setHeader(this, civProCreatorHeaderAvatar, fuzeman, false);
    }

    /**
     * Requests the current users of the work item; handlerProjectUsers hides the loading view
     * again.
     */
    private void findUsers() {
        givLoading.setVisibility(View.VISIBLE);
        projectManager.getWorkUsers(this, workId);
    }

    /**
     * Only roles that the server returns with a non-null list overwrite the cache. Other keys,
     * including local picks, are kept, and then every cached role is redrawn.
     */
    @Subscribe
    public void handlerProjectUsers(ProjectUserAction action) {
        givLoading.setVisibility(View.GONE);
        if (action.code == 1) {
            List<ProjectUserVo> proUsers = action.proUsers;
            for (ProjectUserVo vo : proUsers) {
                int drole = vo.roleType;
                List<BSUser> users = vo.users;
                if (users != null) {
                    projectMembers.put(drole, users);
                }
            }
            memberDateSet();
        } else {
            Toast.makeText(ProjectUserEditorActivity.this, "项目成员获取失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Redraws each cached role. A multi-person role gets a fresh adapter over its users plus
     * addAtUsersButton, or the empty state when its list is null or empty. Keys with no case here
     * are ignored.
     */
    private void memberDateSet() {
        // An empty map skips everything, so the sections keep whatever state they had.
        if (projectMembers.size() > 0) {
            for (Map.Entry<Integer, List<BSUser>> entry : projectMembers.entrySet()) {
                Integer roleType = entry.getKey();
                List<BSUser> bsUsers = entry.getValue();
                switch (roleType) {
                    case CODE_ZFCHOOSE:
                        if (bsUsers != null && bsUsers.size() > 0) {
                            // Only the first user under key 1 is shown. Names over four characters
                            // become the first three plus an ellipsis, so abcdefg shows as abc...,
                            // while a four-character name stays whole.
                            BSUser fuzeman = bsUsers.get(0);
                            String _userName = fuzeman.name;
                            if (_userName.length() > 4) {
                                _userName = _userName.substring(0, 3) + "...";
                            }

                            tvProCreatorHeaderValue.setText(_userName);
                            UsersEntity fuzeman2 = new UsersEntity();
                            fuzeman2.setUserId(fuzeman.userId);
                            fuzeman2.setUserName(fuzeman.name);
                            fuzeman2.setMediumPicture(fuzeman.avatar.Medium);
                            civProCreatorHeaderAvatar.setVisibility(View.VISIBLE);
                            WorkInfoManager.getInstance().setHeader(this, civProCreatorHeaderAvatar, fuzeman2, false);
                        }
                        break;
                    case CODE_MEMBERS:
                        if (bsUsers != null && bsUsers.size() > 0) {
                            List<TSimpleUser> tempmems = projectManager.convertBSUsers2TSimpleUser(bsUsers);
                            tempmems.add(WorkInfoManager.addAtUsersButton);
                            membersAdapter = new CreateProjectMemberAdapter(ProjectUserEditorActivity.this, R.layout.item_write_daily_at_user, tempmems);
                            rvProCreatorMembers.setAdapter(membersAdapter);
                            rvProCreatorMembers.setVisibility(View.VISIBLE);
                            tvProCreatorMemberValue.setVisibility(View.INVISIBLE);
                            ivPcRigthArrow6.setVisibility(View.INVISIBLE);
                        } else {
                            rvProCreatorMembers.setVisibility(View.GONE);
                            tvProCreatorMemberValue.setVisibility(View.VISIBLE);
                            ivPcRigthArrow6.setVisibility(View.VISIBLE);
                        }
                        break;
                    case CODE_FOLLOWERS:
                        if (bsUsers != null && bsUsers.size() > 0) {
                            // A non-empty follower list also makes its section visible here,
                            // whatever handlerRoles set.
                            rlProCreatorFollowersContainer.setVisibility(View.VISIBLE);

                            List<TSimpleUser> tempbSUsers1 = projectManager.convertBSUsers2TSimpleUser(bsUsers);
                            tempbSUsers1.add(WorkInfoManager.addAtUsersButton);
                            followersAdapter = new CreateProjectGuanZhuAdapter(ProjectUserEditorActivity.this, R.layout.item_write_daily_at_user, tempbSUsers1);
                            rvProCreatorFollowers.setAdapter(followersAdapter);
                            rvProCreatorFollowers.setVisibility(View.VISIBLE);
                            tvProCreatorFollowersValue.setVisibility(View.INVISIBLE);
                            ivPcRigthArrow7.setVisibility(View.INVISIBLE);
                        } else {
                            rvProCreatorFollowers.setVisibility(View.GONE);
                            tvProCreatorFollowersValue.setVisibility(View.VISIBLE);
                            ivPcRigthArrow7.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 4:
                        if (bsUsers != null && bsUsers.size() > 0) {
                            BSUser bsUser = bsUsers.get(0);
                            UsersEntity t = new UsersEntity();
                            t.setUserId(bsUser.userId);
                            String _userName1 = bsUser.name;
                            if (_userName1.length() > 4) {
                                _userName1 = _userName1.substring(0, 3);
                            }
                            t.setUserName(_userName1);
                            t.setMediumPicture(bsUser.avatar.Medium);
                        }
                        break;
                    case CODE_ZFLEADERS:
                        if (bsUsers != null && bsUsers.size() > 0) {
                            List<TSimpleUser> tempbSUsers1 = projectManager.convertBSUsers2TSimpleUser(bsUsers);
                            tempbSUsers1.add(WorkInfoManager.addAtUsersButton);
                            fenguanAdapter = new CreateProjectFenGuanAdapter(ProjectUserEditorActivity.this, R.layout.item_write_daily_at_user, tempbSUsers1);
                            rvProCreatorLeaders.setAdapter(fenguanAdapter);
                            rvProCreatorLeaders.setVisibility(View.VISIBLE);
                            tvProCreatorLeadersValue.setVisibility(View.INVISIBLE);
                            ivPcRigthArrow9.setVisibility(View.INVISIBLE);
                        } else {
                            rvProCreatorLeaders.setVisibility(View.GONE);
                            tvProCreatorLeadersValue.setVisibility(View.VISIBLE);
                            ivPcRigthArrow9.setVisibility(View.VISIBLE);
                        }
                        break;
                    case CODE_DUBAN:
                        if (bsUsers != null && bsUsers.size() > 0) {
                            List<TSimpleUser> tempbSUsers1 = projectManager.convertBSUsers2TSimpleUser(bsUsers);
                            tempbSUsers1.add(WorkInfoManager.addAtUsersButton);
                            dubanAdapter = new CreateProjectDuBanAdapter(ProjectUserEditorActivity.this, R.layout.item_write_daily_at_user, tempbSUsers1);
                            rvProCreatorSupervisor.setAdapter(dubanAdapter);
                            rvProCreatorSupervisor.setVisibility(View.VISIBLE);
                            tvProCreatorSupervisorValue.setVisibility(View.INVISIBLE);
                            ivPcRigthArrow10.setVisibility(View.INVISIBLE);
                        } else {
                            rvProCreatorSupervisor.setVisibility(View.GONE);
                            tvProCreatorSupervisorValue.setVisibility(View.VISIBLE);
                            ivPcRigthArrow10.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Result of a deletion. The list is not reloaded here: the local removal already happened in
     * refreshLocalMembersView when the user confirmed, whatever code comes back.
     */
    @Subscribe
    public void handlerProjectActionResult(ProjectUserDelAction action) {
        if (removeUserDialog != null) {
            removeUserDialog.dismiss();
        }
        if (action.code == 1) {
            Toast.makeText(ProjectUserEditorActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
            isChanged = true;
        } else {
            Toast.makeText(ProjectUserEditorActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Result of adding users to a multi-person role. Only code 1 marks the screen changed, and the
     * users are reloaded after the reply.
     */
    @Subscribe
    public void handlerProjectActionResult(ProjectAddUsersAction action) {
        if (addProjectUserDialog != null) {
            addProjectUserDialog.dismiss();
        }
        if (action.code == 1) {
            isChanged = true;
            Toast.makeText(ProjectUserEditorActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
            findUsers();
        }
        if (action.code == 2) {
            Toast.makeText(ProjectUserEditorActivity.this, action.errorMsg, Toast.LENGTH_SHORT).show();
            findUsers();
        } else {
            findUsers();
        }
    }

    /**
     * Asks for confirmation before removing the user carried by the event.
     * canceledOnTouchOutside(false) means only the two buttons close the dialog.
     */
    @Subscribe
    public void handlerRemoveMembers(ProjectRemoveMemberAction action) {
        new MaterialDialog.Builder(this)
                .theme(Theme.LIGHT)
                .content("确认删除此" + WorkInfoManager.getRoleName(action.roleType) + "吗？")
                .positiveColor(Color.parseColor(ThemeColorUtils.hexS6))
                .negativeText("取消")
                .positiveText("确定")
                .canceledOnTouchOutside(false)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // The server request starts first, then the local map and grid are updated
                        // at once without waiting for ProjectUserDelAction.
                        execRemoveMembers(action);
                        refreshLocalMembersView(action);
                    }
                })
                .show();

    }

    /**
     * Removes the user from the cached role list and its grid. The loop keeps the last entry whose
     * userId equals action.userId. If none matches, the list is left as it is, but removeItem is
     * still called on the adapter. When the list becomes empty, the grid is swapped for the
     * placeholder; roles 1 and 4 only get the map update.
     */
    private void refreshLocalMembersView(ProjectRemoveMemberAction action) {
        List<BSUser> bsUsers = projectMembers.get(action.roleType);
        BSUser deleteItem = null;
        for (BSUser bs : bsUsers) {
            if (bs.userId == action.userId) {
                deleteItem = bs;
            }
        }

        if (deleteItem != null) {
            bsUsers.remove(deleteItem);
        }

        projectMembers.put(action.roleType, bsUsers);
        if (bsUsers.size() == 0) {
            switch (action.roleType) {
                case CODE_MEMBERS:
                    rvProCreatorMembers.setVisibility(View.GONE);
                    tvProCreatorMemberValue.setVisibility(View.VISIBLE);
                    ivPcRigthArrow6.setVisibility(View.VISIBLE);
                    // removeItem is given the id as a string, the same form userId has in the
                    // TSimpleUser lists built by gettSimpleUsers.
                    membersAdapter.removeItem("" + action.userId);
                    break;
                case CODE_FOLLOWERS:
                    rvProCreatorFollowers.setVisibility(View.GONE);
                    tvProCreatorFollowersValue.setVisibility(View.VISIBLE);
                    ivPcRigthArrow7.setVisibility(View.VISIBLE);
                    followersAdapter.removeItem("" + action.userId);
                    break;
                case CODE_ZFLEADERS:
                    rvProCreatorLeaders.setVisibility(View.GONE);
                    tvProCreatorLeadersValue.setVisibility(View.VISIBLE);
                    ivPcRigthArrow9.setVisibility(View.VISIBLE);
                    fenguanAdapter.removeItem("" + action.userId);
                    break;
                case CODE_DUBAN:
                    rvProCreatorSupervisor.setVisibility(View.GONE);
                    tvProCreatorSupervisorValue.setVisibility(View.VISIBLE);
                    ivPcRigthArrow10.setVisibility(View.VISIBLE);
                    dubanAdapter.removeItem("" + action.userId);
                    break;
            }
        } else {
            if (action.roleType == CODE_MEMBERS) {
                membersAdapter.removeItem("" + action.userId);
            } else if (action.roleType == CODE_DUBAN) {
                dubanAdapter.removeItem("" + action.userId);
            } else if (action.roleType == CODE_ZFLEADERS) {
                fenguanAdapter.removeItem("" + action.userId);
            } else if (action.roleType == CODE_FOLLOWERS) {
                followersAdapter.removeItem("" + action.userId);
            }
        }
    }

    /**
     * Shows a progress dialog and asks the server to delete the user from the role, passing the id
     * as a string; the reply is ProjectUserDelAction.
     */
    private void execRemoveMembers(ProjectRemoveMemberAction action) {
        removeUserDialog = DialogMaker.showProgressDialog(ProjectUserEditorActivity.this, "正在删除" + WorkInfoManager.getRoleName(action.roleType));
        projectManager.deleteProjectUser(this, workId, "" + action.userId, action.roleType);
    }

    /**
     * Maps picker users to TSimpleUser, turning each id into a string and taking the medium
     * avatar. Each entry is stamped with the current time in milliseconds as it is built.
     */
    private List<TSimpleUser> gettSimpleUsers(List<User> selected_followers) {
        List<TSimpleUser> tempfollowers = new ArrayList<>();
        for (User user : selected_followers) {
            TSimpleUser tSimpleUser = new TSimpleUser();
            tSimpleUser.userId = user.getUser_id() + "";
            tSimpleUser.userName = user.getName();
            tSimpleUser.email = user.getEmail();
            tSimpleUser.avatar = user.getAvatars().getMedium();
            tSimpleUser.date = System.currentTimeMillis();
            tempfollowers.add(tSimpleUser);
        }
        return tempfollowers;
    }

    /**
     * Starts the chooser through ARouter for result, with the role code as request code so
     * onActivityResult can switch on it. ISMORESELECT is the inverse of choose_one, so
     * openStaffChoose(true, 1) gives single choice. The whole projectMembers map goes along as
     * project_members.
     */
    private void openStaffChoose(boolean choose_one, int roleType) {
        ARouter.getInstance().
                build("/chooseStaff/ChooseStaffActivity")
                .withBoolean("ISMORESELECT", !choose_one)
                .withBoolean("choose_one", choose_one)
                .withBoolean("is_choose_project_member", true)
                .withSerializable("project_members", projectMembers)
                .withInt("role_type", roleType).navigation(this, roleType);
    }

    private void closeSyncWorkInfoDialog() {
        if (syncWorkTeamInfoDialog != null) {
            syncWorkTeamInfoDialog.dismiss();
        }
    }


    /**
     * Sets the title and gives each grid a five-column GridLayoutManager and an adapter before any
     * data arrives, so later redraws and removals find adapters in place. All four starting
     * adapters share one empty list instance.
     */
    private void initMembersView() {
        tvTitaSingleTitleCenter.setText("项目人员");
        List<TSimpleUser> temp = new ArrayList<>();
        membersAdapter = new CreateProjectMemberAdapter(this, R.layout.item_write_daily_at_user, temp);
        followersAdapter = new CreateProjectGuanZhuAdapter(this, R.layout.item_write_daily_at_user, temp);
        fenguanAdapter = new CreateProjectFenGuanAdapter(this, R.layout.item_write_daily_at_user, temp);
        dubanAdapter = new CreateProjectDuBanAdapter(this, R.layout.item_write_daily_at_user, temp);

        rvProCreatorFollowers.setLayoutManager(new GridLayoutManager(this, 5));
        rvProCreatorLeaders.setLayoutManager(new GridLayoutManager(this, 5));
        rvProCreatorMembers.setLayoutManager(new GridLayoutManager(this, 5));
        rvProCreatorSupervisor.setLayoutManager(new GridLayoutManager(this, 5));

        rvProCreatorFollowers.setAdapter(followersAdapter);
        rvProCreatorLeaders.setAdapter(fenguanAdapter);
        rvProCreatorMembers.setAdapter(membersAdapter);
        rvProCreatorSupervisor.setAdapter(dubanAdapter);
    }

    /**
     * Set by successful add, transfer and delete replies, and read in onDestroy.
     */
    boolean isChanged = false;

    /**
     * Posts WorkUserModifiedAction only when a change succeeded, and does so before unregistering
     * from the bus.
     */
    @Override
    protected void onDestroy() {
        if (isChanged) {
            BusManager.getInstance().post(new WorkUserModifiedAction());
        }

        BusManager.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * The annotation uses R2 ids, while the comparisons below use R ids, the usual ButterKnife
     * pairing.
     */
    @OnClick({R2.id.iv_tita_single_title_back, R2.id.rl_pro_creator_header_container, R2.id.rl_pro_creator_member_container, R2.id.rl_pro_creator_followers_container, R2.id.rl_pro_creator_approver_container, R2.id.rl_pro_creator_leaders_container, R2.id.rl_pro_creator_supervisor_container})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_tita_single_title_back) {
            finish();
        } else if (id == R.id.rl_pro_creator_header_container) {
            // Transferring the header role asks for confirmation first, then opens a single-choice
            // chooser. The other sections open the chooser directly, in multi-select mode except
            // for role 4.
            new MaterialDialog.Builder(this)
                    .theme(Theme.LIGHT)
                    .content("确认转交此项目吗？")
                    .positiveColor(Color.parseColor(ThemeColorUtils.hexS6))
                    .negativeText("取消")
                    .positiveText("确定")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            openStaffChoose(true, CODE_ZFCHOOSE);
                        }
                    })
                    .show();
        } else if (id == R.id.rl_pro_creator_member_container) {
            openStaffChoose(false, CODE_MEMBERS);
        } else if (id == R.id.rl_pro_creator_followers_container) {
            openStaffChoose(false, CODE_FOLLOWERS);
        } else if (id == R.id.rl_pro_creator_approver_container) {
            openStaffChoose(true, 4);
        } else if (id == R.id.rl_pro_creator_leaders_container) {
            openStaffChoose(false, CODE_ZFLEADERS);
        } else if (id == R.id.rl_pro_creator_supervisor_container) {
            openStaffChoose(false, CODE_DUBAN);
        }
    }

    /**
     * Flattens every cached role into one list of user ids as strings, in HashMap order. A user
     * holding two roles appears twice, and roles with null or empty lists add nothing.
     */
    public List<String> getMemberIds() {
        List<String> memberIds = new ArrayList<>();
        for (Map.Entry<Integer, List<BSUser>> entry : projectMembers.entrySet()) {
            List<BSUser> bsUsers = entry.getValue();
            if (bsUsers != null && bsUsers.size() > 0) {
                for (BSUser bs : bsUsers) {
                    memberIds.add("" + bs.userId);
                }
            }
        }

        return memberIds;
    }
}
