/*
 * Runs one form screen that creates a project, rebuilds a project from an existing one, or edits
 * an existing project's basic fields. A start method picks the mode by setting a static field
 * before launch. In create and rebuild modes, values go into creatorDomin and the chosen people go
 * into projectMembers, keyed by role type. Edit mode instead changes editSimpleInfoTemp, which is
 * replaced by the project loaded from the server. Pickers report back through onActivityResult,
 * using the role type as request code, or through events on BusManager, which the activity joins
 * in onCreate and leaves in onDestroy. On save, the collected state becomes a ProjectCreatorResult
 * or a ProjectSimpleInfoEditor, is checked for name and dates, and is handed to WorkInfoManager.
 */
package com.belrivik.hybrid.platform.work.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.action.AddAttachAction;
import com.belrivik.hybrid.platform.core.action.ProjectAddMemberAction;
import com.belrivik.hybrid.platform.core.action.ProjectCategoryAction;
import com.belrivik.hybrid.platform.core.action.ProjectDepartmentAction;
import com.belrivik.hybrid.platform.core.action.ProjectFormRoleAction;
import com.belrivik.hybrid.platform.core.action.ProjectRemoveMemberAction;
import com.belrivik.hybrid.platform.core.action.ProjectSimpleInfoAction;
import com.belrivik.hybrid.platform.core.action.ProjectTargetAction;
import com.belrivik.hybrid.platform.core.action.ProjectVisibilityAction;
import com.belrivik.hybrid.platform.core.action.RefreshProjectInfoAction;
import com.belrivik.hybrid.platform.core.action.SubmitProjectAction;
import com.belrivik.hybrid.platform.core.bean.ApprovePersonVo;
import com.belrivik.hybrid.platform.core.bean.ProjectCreatorTemp;
import com.belrivik.hybrid.platform.core.bean.ProjectSimpleInfo;
import com.belrivik.hybrid.platform.core.bean.UpaasInitApp;
import com.belrivik.hybrid.platform.core.bean.UsersEntity;
import com.belrivik.hybrid.platform.core.component.dialog.DialogMag;
import com.belrivik.hybrid.platform.core.component.dialog.DialogMaker;
import com.belrivik.hybrid.platform.core.component.dialog.EasyProgressDialog;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.keyboardvisibilityevent.util.UIUtil;
import com.belrivik.hybrid.platform.core.manager.FileSelectorManager;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.TimeUtil;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.R2;
import com.belrivik.hybrid.platform.work.WorkApp;
import com.belrivik.hybrid.platform.work.adapter.ApprovePersonsAdapter;
import com.belrivik.hybrid.platform.work.adapter.CreateProjectDuBanAdapter;
import com.belrivik.hybrid.platform.work.adapter.CreateProjectFenGuanAdapter;
import com.belrivik.hybrid.platform.work.adapter.CreateProjectGuanZhuAdapter;
import com.belrivik.hybrid.platform.work.adapter.CreateProjectMemberAdapter;
import com.belrivik.hybrid.platform.work.adapter.TitaCommonAttachAdapter;
import com.belrivik.hybrid.platform.work.manager.ProjectApprovalManager;
import com.belrivik.hybrid.platform.work.manager.WorkInfoManager;
import com.belrivik.mole.platform.model.bean.AttachType;
import com.belrivik.mole.platform.model.bean.AttachUploadTemp;
import com.belrivik.mole.platform.model.bean.BSAvatar;
import com.belrivik.mole.platform.model.bean.BSUser;
import com.belrivik.mole.platform.model.domain.DailyDetailInfoBean;
import com.belrivik.mole.platform.model.domain.PhotoSelectedResultAction;
import com.belrivik.mole.platform.model.domain.ProjectCreatorResult;
import com.belrivik.mole.platform.model.domain.ProjectFormRolesVo;
import com.belrivik.mole.platform.model.domain.ProjectSimpleInfoEditor;
import com.belrivik.mole.platform.model.domain.TSimpleUser;
import com.belrivik.mole.platform.model.domain.TitaEditorParameter;
import com.belrivik.mole.platform.model.tita.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Form activity for a project, with views bound by ButterKnife from R2 ids. Each people row shows
 * either a grid of chosen users ending in an add button or, when no one is chosen, a placeholder
 * value with an arrow.
 */
public class ProjectCreatorActivity extends ABaseAcitvity {

    @BindView(R2.id.rl_pro_creator_header_container)
    RelativeLayout rlProCreatorHeaderContainer;
    @BindView(R2.id.rl_pro_creator_member_container)
    RelativeLayout rlProCreatorMemberContainer;
    @BindView(R2.id.rl_pro_creator_start_time_container)
    RelativeLayout rlProCreatorStartTimeContainer;
    @BindView(R2.id.rl_pro_creator_end_time_container)
    RelativeLayout rlProCreatorEndTimeContainer;
    @BindView(R2.id.rl_pro_creator_followers_container)
    RelativeLayout rlProCreatorFollowersContainer;
    @BindView(R2.id.rl_pro_creator_approver_container)
    RelativeLayout rlProCreatorApproverContainer;
    @BindView(R2.id.rl_pro_creator_depart_container)
    RelativeLayout rlProCreatorDepartContainer;
    @BindView(R2.id.rl_pro_creator_users)
    RelativeLayout rlProCreatorUsers;
    @BindView(R2.id.et_pro_creator_name)
    EditText etProCreatorName;
    @BindView(R2.id.rv_pro_creator_supervisor)
    RecyclerView rvProCreatorSupervisor;
    @BindView(R2.id.rl_pro_creator_supervisor_container)
    RelativeLayout rlProCreatorSupervisorContainer;
    @BindView(R2.id.tv_pro_creator_supervisor_lable)
    TextView tvProCreatorSupervisorLable;
    @BindView(R2.id.tv_pro_creator_supervisor_value)
    TextView tvProCreatorSupervisorValue;
    @BindView(R2.id.iv_pc_rigth_arrow10)
    ImageView ivPcRigthArrow10;
    @BindView(R2.id.iv_pc_rigth_arrow11)
    ImageView ivPcRigthArrow11;
    @BindView(R2.id.iv_project_approve_rigth_arrow)
    ImageView ivProjectApproveRigthArrow;
    @BindView(R2.id.civ_pro_creator_header_avatar)
    CircleImageView civProCreatorHeaderAvatar;
    @BindView(R2.id.tv_pro_creator_header_lable)
    TextView tvProCreatorHeaderLable;
    @BindView(R2.id.tv_pro_creator_header_value)
    TextView tvProCreatorHeaderValue;
    @BindView(R2.id.v_blod_line1)
    View vBlodLine1;
    @BindView(R2.id.iv_pc_rigth_arrow1)
    ImageView ivPcRigthArrow1;
    @BindView(R2.id.v_blod_line4)
    View vBlodLine4;
    @BindView(R2.id.rv_pro_creator_members)
    RecyclerView rvProCreatorMembers;
    @BindView(R2.id.tv_pro_creator_member_lable)
    TextView tvProCreatorMemberLable;
    @BindView(R2.id.tv_pro_creator_member_value)
    TextView tvProCreatorMemberValue;
    @BindView(R2.id.iv_pc_rigth_arrow6)
    ImageView ivPcRigthArrow6;
    @BindView(R2.id.v_blod_line5)
    View vBlodLine5;
    @BindView(R2.id.rv_pro_creator_followers)
    RecyclerView rvProCreatorFollowers;
    @BindView(R2.id.tv_pro_creator_followers_lable)
    TextView tvProCreatorFollowersLable;
    @BindView(R2.id.tv_pro_creator_followers_value)
    TextView tvProCreatorFollowersValue;
    @BindView(R2.id.iv_pc_rigth_arrow7)
    ImageView ivPcRigthArrow7;
    @BindView(R2.id.v_blod_line2)
    View vBlodLine2;
    @BindView(R2.id.tv_pro_creator_start_time_lable)
    TextView tvProCreatorStartTimeLable;
    @BindView(R2.id.tv_pro_creator_start_time_value)
    TextView tvProCreatorStartTimeValue;
    @BindView(R2.id.iv_pc_rigth_arrow4)
    ImageView ivPcRigthArrow4;
    @BindView(R2.id.tv_pro_creator_end_time_lable)
    TextView tvProCreatorEndTimeLable;
    @BindView(R2.id.tv_pro_creator_end_time_value)
    TextView tvProCreatorEndTimeValue;
    @BindView(R2.id.iv_pc_rigth_arrow5)
    ImageView ivPcRigthArrow5;
    @BindView(R2.id.v_blod_line3)
    View vBlodLine3;
    @BindView(R2.id.rl_pro_creator_target_container)
    RelativeLayout rlProCreatorTargetContainer;
    @BindView(R2.id.tv_pro_creator_target_lable)
    TextView tvProCreatorTargetLable;
    @BindView(R2.id.tv_pro_creator_target_value)
    TextView tvProCreatorTargetValue;
    @BindView(R2.id.iv_pc_rigth_arrow3)
    ImageView ivPcRigthArrow3;
    @BindView(R2.id.rl_pro_creator_visibility_container)
    RelativeLayout rlProCreatorVisibilityContainer;
    @BindView(R2.id.tv_pro_creator_visibility_lable)
    TextView tvProCreatorVisibilityLable;
    @BindView(R2.id.tv_pro_creator_visibility_value)
    TextView tvProCreatorVisibilityValue;
    @BindView(R2.id.rl_pro_creator_category_container)
    RelativeLayout rlProCreatorCategoryContainer;
    @BindView(R2.id.tv_pro_creator_depart_lable)
    TextView tvProCreatorDepartLable;
    @BindView(R2.id.tv_pro_creator_depart_value)
    TextView tvProCreatorDepartValue;
    @BindView(R2.id.iv_pc_rigth_arrow2)
    ImageView ivPcRigthArrow2;
    @BindView(R2.id.tv_pro_creator_category_lable)
    TextView tvProCreatorCategoryLable;
    @BindView(R2.id.tv_pro_creator_category_value)
    TextView tvProCreatorCategoryValue;
    @BindView(R2.id.rl_pro_creator_leaders_container)
    RelativeLayout rlProCreatorLeadersContainer;
    @BindView(R2.id.rv_pro_creator_leaders)
    RecyclerView rvProCreatorLeaders;
    @BindView(R2.id.tv_pro_creator_leaders_lable)
    TextView tvProCreatorLeadersLable;
    @BindView(R2.id.tv_pro_creator_leaders_value)
    TextView tvProCreatorLeadersValue;
    @BindView(R2.id.iv_pc_rigth_arrow9)
    ImageView ivPcRigthArrow9;
    @BindView(R2.id.pb_title_saving)
    ProgressBar pbTitleSaving;

    @BindView(R2.id.tv_title_commen_center)
    TextView tvTitleCommenCenter;
    @BindView(R2.id.tv_title_commen_close)
    TextView tvTitleCommenClose;
    @BindView(R2.id.tv_title_commen_save)
    TextView tvTitleCommenSave;
    /**
     * Working values for create and rebuild modes. creatorDominInit seeds its dates, visibility
     * and owner, the row handlers update it, and getProjectCreatorResult reads it on save. The
     * date dialogs also write its isLong flag and dates in edit mode.
     */
    ProjectCreatorTemp creatorDomin = new ProjectCreatorTemp();
    /**
     * Display format for the start and end rows, read from a string resource. format1 is the
     * yyyy/MM/dd form that the date dialogs store as start and end strings.
     */
    SimpleDateFormat format3 = null;
    SimpleDateFormat format1 = null;
    /**
     * Static so that a start method can set it before the Intent goes out. onCreate and many
     * handlers read it, and it keeps its value into later launches until another start call
     * changes it.
     */
    private static int mode;

    /**
     * Id of the project being rebuilt or edited. The quick-menu start overload leaves it at
     * whatever an earlier call set.
     */
    private static String workId;
    private CreateProjectMemberAdapter membersAdapter;
    private CreateProjectFenGuanAdapter fenguanAdapter;
    private CreateProjectDuBanAdapter dubanAdapter;
    private ApprovePersonsAdapter approvePersonsAdapter;
    private CreateProjectGuanZhuAdapter followersAdapter;
    @BindView(R2.id.rl_title_commen_container)
    RelativeLayout rlTitleCommenContainer;
    @BindView(R2.id.activity_project_creator)
    RelativeLayout activityProjectCreator;
    @BindView(R2.id.sv_project_creator_parent)
    ScrollView svProjectCreatorParent;
    @BindView(R2.id.rv_project_approve_attach_container)
    RelativeLayout rvProjectApproveAttachContainer;
    @BindView(R2.id.tv_project_approve_name_free_lable)
    TextView tvProjectApproveNameFreeLable;
    @BindView(R2.id.tv_project_approve_name_free_desc)
    TextView tvProjectApproveNameFreeDesc;
    @BindView(R2.id.rl_project_approve_free_container)
    RelativeLayout rlProjectApproveFreeContainer;
    @BindView(R2.id.rl_project_approve_free_lable_container)
    RelativeLayout rlProjectApproveFreeLableContainer;
    @BindView(R2.id.tv_project_approve_name_lable)
    TextView tvProjectApproveNameLable;
    @BindView(R2.id.tv_project_approve_unselector)
    TextView tvProjectApproveUnselector;
    @BindView(R2.id.rl_project_approve_buildin_container)
    RelativeLayout rlProjectApproveBuildinContainer;
    @BindView(R2.id.rv_project_approve_persons)
    RecyclerView rvProjectApprovePersons;
    @BindView(R2.id.tv_project_approve_attach_lable)
    TextView tvProjectApproveAttachLable;
    @BindView(R2.id.rv_project_approve_attachs)
    RecyclerView rvProjectApproveAttachs;
    /**
     * Wraps approver users into ApprovePersonVo items for the approver grid.
     */
    private ProjectApprovalManager approvalManager;
    /**
     * Chosen users per role type. memberDateSet reads it, openStaffChoose passes the whole map to
     * the picker, and createProjectRoles turns it into workRoles on save. Each pick is merged into
     * the list for its role and de-duplicated.
     */
    private HashMap<Integer, List<BSUser>> projectMembers = new HashMap<>();
    private TitaCommonAttachAdapter commonAttachAdapter;
    private FileSelectorManager fileSelectorManager;
    private EasyProgressDialog submitDialog;
    /**
     * One-element list that initFuzeRen reuses as the owner entry of projectMembers. It is cleared
     * before each new owner is added, so the map's owner list is this same object.
     */
    List<BSUser> membersTemp = new ArrayList<>();

    /**
     * Working copy for edit mode. handlerSimpleInfo replaces it with the loaded project, the row
     * handlers change its fields, and getProjectSimpleInfoEditor copies it out on save.
     */
    ProjectSimpleInfo editSimpleInfoTemp = new ProjectSimpleInfo();
    boolean isRecreate = false;
    private EasyProgressDialog submitEditorSimpleDialog;
    /**
     * Singleton used for loading, checking names and dates, converting between user types,
     * de-duplicating users and submitting.
     */
    private WorkInfoManager projectManager;
    /**
     * Switches read by onCreate and handlerSimpleInfo. A labelEnable of 0 hides the category row.
     * A workFollower other than 1 lets the follower row hide when the loaded project has no
     * followers.
     */
    private int workFollower;
    private int labelEnable;
    /**
     * Set only by the quick-menu start overload. After a successful create it suppresses the
     * success toast.
     */
    private static boolean isFromQuickMenu;

    /**
     * Stores mode and id in static fields rather than Intent extras. They must therefore be set
     * before the activity is created, because onCreate reads them directly.
     */
    public static void start(Context context, int mode, String workId) {
        ProjectCreatorActivity.mode = mode;
        ProjectCreatorActivity.workId = workId;

        context.startActivity(new Intent(context, ProjectCreatorActivity.class));
    }

    /**
     * Always opens in create mode and records whether the caller was the quick menu. workId is
     * left untouched.
     */
    public static void start(Context context, boolean isFromQuickMenu) {
        ProjectCreatorActivity.isFromQuickMenu = isFromQuickMenu;
        ProjectCreatorActivity.mode = WorkExtra.ProjectCreatorMode.CREATE_PROJECT;
        context.startActivity(new Intent(context, ProjectCreatorActivity.class));
    }

    /**
     * Binds views, joins the bus and branches on mode. Create seeds default dates and the owner,
     * sets up empty grids and asks for the form roles. Rebuild does the same and loads the old
     * project once the roles arrive in handlerRoles. Edit loads the project directly and hides the
     * people section. The name listeners and title colors are applied last, in every mode.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_creator);
        ButterKnife.bind(this);
        // Registration comes before any load is requested, so the @Subscribe handlers are already
        // listening when replies are delivered. onDestroy unregisters.
        BusManager.getInstance().register(this);

        projectManager = WorkInfoManager.getInstance();
        approvalManager = ProjectApprovalManager.newInstance();

        // Both formatters must exist before creatorDominInit and handlerSimpleInfo run, since both
        // format dates with them.
        format3 = new SimpleDateFormat(getString(R.string.format_time_2));
        format1 = new SimpleDateFormat("yyyy/MM/dd");

        // The approver row starts hidden, and handlerRoles keeps it hidden whatever role types
        // come back.
        rlProCreatorApproverContainer.setVisibility(View.GONE);

        // Runs in every mode, so commonAttachAdapter exists before handlerSimpleInfo may refill it
        // and before getProjectCreatorResult reads its URLs.
        initAttach();
        if (mode == WorkExtra.ProjectCreatorMode.CREATE_PROJECT) {
            tvTitleCommenCenter.setText("新建项目");
            tvTitleCommenSave.setText("创建");

            rlProCreatorUsers.setVisibility(View.VISIBLE);
            vBlodLine4.setVisibility(View.VISIBLE);

            this.isRecreate = true;
            // Order matters here. creatorDominInit fills the owner row and its map entry,
            // initMembersView gives the grids their layout managers and empty adapters, and the
            // role request then decides which rows stay visible.
            creatorDominInit();
            initMembersView();
            getFormRoles();
            rlProCreatorCategoryContainer.setVisibility(labelEnable == 0 ? View.GONE : View.VISIBLE);
        } else if (mode == WorkExtra.ProjectCreatorMode.RECREATE_PROJECT) {
            tvTitleCommenCenter.setText("重建项目");
            tvTitleCommenSave.setText("创建");

            rlProCreatorUsers.setVisibility(View.VISIBLE);
            vBlodLine4.setVisibility(View.VISIBLE);

            this.isRecreate = true;
            creatorDominInit();
            initMembersView();
            // The category row is not set here. For rebuilds, handlerSimpleInfo hides it when
            // labelEnable is not 1.
            getFormRoles();
        } else {
            tvTitleCommenCenter.setText("编辑基本信息");
            tvTitleCommenSave.setText("保存");

            rlProCreatorUsers.setVisibility(View.GONE);
            vBlodLine4.setVisibility(View.GONE);

            // Edit mode sends no role request and never calls initMembersView. The people rows are
            // hidden through rlProCreatorUsers instead.
            projectManager.getWorkInfoNew(this, workId);
            rlProCreatorCategoryContainer.setVisibility(labelEnable == 0 ? View.GONE : View.VISIBLE);
        }
        etProCreatorName.addTextChangedListener(projectNameTextWatcher());
        etProCreatorName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the name brings back focus and cursor. onClick removes both whenever
                // another bound view is tapped.
                etProCreatorName.requestFocus();
                etProCreatorName.setCursorVisible(true);
            }
        });

        // Sets the starting state of save. In create mode the name is still empty, so save stays
        // disabled until text is typed or a loaded name is filled in.
        submitButtonEnabled(!TextUtils.isEmpty(etProCreatorName.getText().toString()));

        // Pairs by index with states below. Pressed uses hexS7. The enabled and focused cases use
        // hexS6. The window-focused case uses hexS6 at alpha 50. The empty last state falls back
        // to hexS6.
        int[] colors = new int[]{Color.parseColor(ThemeColorUtils.hexS7),
                Color.parseColor(ThemeColorUtils.hexS6),
                Color.parseColor(ThemeColorUtils.hexS6),
                Color.parseColor(ThemeColorUtils.hexS6),
                Color.parseColor(ThemeColorUtils.hexColorAlpha(ThemeColorUtils.hexS6, 50)),
                Color.parseColor(ThemeColorUtils.hexS6)
        };
        // A ColorStateList takes the first entry whose states all match, so this order matters.
        // Example: a disabled, unfocused button in a focused window fails entries 0 to 2 (they
        // need enabled) and entry 3 (needs focused), so entry 4 gives it the faded color.
        int[][] states = new int[6][];
        states[0] = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
        states[1] = new int[]{android.R.attr.state_enabled, android.R.attr.state_focused};
        states[2] = new int[]{android.R.attr.state_enabled};
        states[3] = new int[]{android.R.attr.state_focused};
        states[4] = new int[]{android.R.attr.state_window_focused};
        states[5] = new int[]{};
        ColorStateList colorList = new ColorStateList(states, colors);
        tvTitleCommenClose.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        // This list replaces the single color that submitButtonEnabled set above. Any later call
        // to submitButtonEnabled replaces the list again with one fixed color.
        tvTitleCommenSave.setTextColor(colorList);
        findViewById(R.id.v_title_bottom_line).setBackgroundColor(Color.parseColor(ThemeColorUtils.hexS6));
    }

    /**
     * Four-column attachment grid that starts with only the add-attachment item. Selected photos
     * and loaded documents are added to this same adapter.
     */
    private void initAttach() {
        fileSelectorManager = FileSelectorManager.getInstance();

        rvProjectApproveAttachs.setLayoutManager(new GridLayoutManager(this, 4));
        commonAttachAdapter = new TitaCommonAttachAdapter(this, rvProjectApproveAttachs);
        List<AttachUploadTemp> attachAddButton = new ArrayList<>();
        attachAddButton.add(AttachUploadTemp.createAddAttachButton());
        commonAttachAdapter.addItems(attachAddButton);
        rvProjectApproveAttachs.setAdapter(commonAttachAdapter);
    }

    private void getFormRoles() {
        projectManager.getFormRoleInfo(this);
    }

    /**
     * Opens the gallery through FileSelectorManager whenever an add-attachment action arrives. The
     * action's own fields are not read.
     */
    @Subscribe
    public void handlerAddAttach(final AddAttachAction action) {
        fileSelectorManager.openGallery(ProjectCreatorActivity.this, true, false);
    }

    /**
     * Photo results come through the shared bus, so results tagged with another page's hash code
     * are ignored. Each selected path is appended as a new item. A null or empty selection adds
     * nothing.
     */
    @Subscribe
    public void handlerPhotoSelected(PhotoSelectedResultAction action) {
        if (action.pageHashCode != ProjectCreatorActivity.this.hashCode()) {
            return;
        }

        if (null != action.selectedPhotos && action.selectedPhotos.size() > 0) {
            for (String str : action.selectedPhotos) {
                commonAttachAdapter.addItem(str);
            }
        }
    }

    /**
     * Handles a successful reply (code 1) by collecting every allowed role type and showing each
     * role row only if its type is present. A null or empty role list hides every one of these
     * rows. For a rebuild it then loads the old project, so that project's data is applied after
     * row visibility is set. Other codes change nothing.
     */
    @Subscribe
    public void handlerRoles(ProjectFormRoleAction action) {
        if (action.code == 1) {
            List<ProjectFormRolesVo> rolesVos = action.roles;
            List<Integer> formRoleTypes = new ArrayList<>();
            if (null != rolesVos && rolesVos.size() > 0) {
                for (ProjectFormRolesVo roles : rolesVos) {
                    formRoleTypes.add(roles.roleType);
                }
            }

            // contains(6) boxes the int to an Integer, so it matches the roleType values collected
            // above.
            rlProCreatorSupervisorContainer.setVisibility(formRoleTypes.contains(6) ? View.VISIBLE : View.GONE);//督办人
            rlProCreatorApproverContainer.setVisibility(View.GONE);//审批人
            rlProCreatorFollowersContainer.setVisibility(formRoleTypes.contains(3) ? View.VISIBLE : View.GONE);//关注人
            rlProCreatorHeaderContainer.setVisibility(formRoleTypes.contains(1) ? View.VISIBLE : View.GONE);//负责人
            rlProCreatorLeadersContainer.setVisibility(formRoleTypes.contains(5) ? View.VISIBLE : View.GONE);//分管领导
            rlProCreatorMemberContainer.setVisibility(formRoleTypes.contains(2) ? View.VISIBLE : View.GONE);//成员

            if (mode == WorkExtra.ProjectCreatorMode.RECREATE_PROJECT) {
                projectManager.getWorkInfoNew(this, workId);
            }
        }
    }

    /**
     * Handles code 1 by showing the loaded project, keeping it as editSimpleInfoTemp and copying
     * its fields into creatorDomin, so a rebuild saves the same values unless they are changed.
     * Any other code only shows a failure toast. People and attachments are taken over only when
     * rebuilding.
     */
    @Subscribe
    public void handlerSimpleInfo(ProjectSimpleInfoAction action) {
        if (action.code == 1) {
            ProjectSimpleInfo simpleInfo = action.simpleInfo;
            this.editSimpleInfoTemp = simpleInfo;
            etProCreatorName.setText(simpleInfo.workName);
            // Puts the cursor after the loaded name, then opens the keyboard on the field.
            etProCreatorName.setSelection(simpleInfo.workName.length());
            UIUtil.showKeyboard(this, etProCreatorName);
            tvProCreatorDepartValue.setText(simpleInfo.departmentName);
            tvProCreatorStartTimeValue.setText(format3.format(TimeUtil.getDateFormat2(simpleInfo.startDate)));
            // A long-term project shows the long-term text instead of a date. endDate is still
            // copied below.
            tvProCreatorEndTimeValue.setText(simpleInfo.isLong ? "长期" : format3.format(TimeUtil.getDateFormat2(simpleInfo.endDate)));
            tvProCreatorCategoryValue.setText(simpleInfo.lableName);
            tvProCreatorVisibilityValue.setText(simpleInfo.isVisible == WorkExtra.VISIBILITY_PRIVITE ? "私密" : "公开");
            tvProCreatorTargetValue.setText(simpleInfo.description);

            this.creatorDomin.isLong = simpleInfo.isLong;
            this.creatorDomin.department = simpleInfo.departmentId;
            this.creatorDomin.endDate = simpleInfo.endDate;
            this.creatorDomin.startDate = simpleInfo.startDate;
            this.creatorDomin.target = simpleInfo.description;
            // lableId is numeric on the loaded object but stored here as text. For example, a
            // label id of 12 becomes "12".
            this.creatorDomin.projectCategory = simpleInfo.lableId + "";
            this.creatorDomin.visibility = simpleInfo.isVisible;

            if (mode == WorkExtra.ProjectCreatorMode.RECREATE_PROJECT) {//项目重建
                // Each role's user list replaces any existing entry for that role, including the
                // owner that creatorDominInit put in. Roles whose users are null keep what is
                // already stored.
                for (ProjectSimpleInfo.WorkUsersBean workUsersBean : simpleInfo.workUsers) {
                    int role = workUsersBean.roleType;//角色
                    if (workUsersBean.users != null) {
                        projectMembers.put(role, workUsersBean.users);
                    }
                }
                if (labelEnable != 1) {
                    rlProCreatorCategoryContainer.setVisibility(View.GONE);
                }

                // Unless followers are switched on (workFollower is 1), the follower row stays
                // visible only when the loaded project already has at least one follower.
                if (workFollower != 1) {
                    if (projectMembers.containsKey(WorkExtra.ProjectMemberRole.ROLE_GUANZHU)) {
                        if (projectMembers.get(WorkExtra.ProjectMemberRole.ROLE_GUANZHU) == null || projectMembers.get(WorkExtra.ProjectMemberRole.ROLE_GUANZHU).size() <= 0) {
                            rlProCreatorFollowersContainer.setVisibility(View.GONE);
                        } else {
                            rlProCreatorFollowersContainer.setVisibility(View.VISIBLE);
                        }
                    } else {
                        rlProCreatorFollowersContainer.setVisibility(View.GONE);
                    }
                }

                // Redraws every people row from the map just filled.
                memberDateSet();
                if (null != simpleInfo.docments && simpleInfo.docments.size() > 0) {
                    // Clearing also removes the first add-attachment item, and resetAttachs
                    // appends a new one after the documents. With no documents, the adapter keeps
                    // its original add item.
                    commonAttachAdapter.clear();
                    resetAttachs(simpleInfo);
                }
            }
        } else {
            Toast.makeText(this, "获取数据失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Turns each loaded document into an attachment item marked UPLOADED. It keeps the DFS url,
     * document id and file name, and prepends "http:" to the download url. Items are typed as
     * images when ImageUtils.isImage accepts the file name. The add item is appended last.
     */
    private void resetAttachs(ProjectSimpleInfo simpleInfo) {
        List<AttachUploadTemp> attachs = new ArrayList<>();
        for (DailyDetailInfoBean.DailyAttachmentBean attach : simpleInfo.docments) {
            AttachUploadTemp temp = new AttachUploadTemp();
            temp.attachDfs = attach.DfsUrl;
            temp.docId = attach.DocumentId;
            temp.attachPath = "http:" + attach.DownloadUrl;
            temp.fileName = attach.FileName;
            temp.uploadStatus = AttachUploadTemp.UPLOADED;
            temp.type = ImageUtils.isImage(attach.FileName) ? AttachType.IMG : AttachType.OTHER;
            attachs.add(temp);
        }

        attachs.add(AttachUploadTemp.createAddAttachButton());
        commonAttachAdapter.addItems(attachs);
    }

    /**
     * Redraws each role row from projectMembers. A grid role with users gets a new adapter holding
     * those users plus the trailing add button, and its placeholder and arrow are hidden. An empty
     * or null list shows the placeholder and arrow again. Role types without a case are skipped.
     */
    private void memberDateSet() {
        if (projectMembers.size() > 0) {
            for (Map.Entry<Integer, List<BSUser>> integerListEntry : projectMembers.entrySet()) {
                Integer roleType = integerListEntry.getKey();
                List<BSUser> users = integerListEntry.getValue();
                switch (roleType) {
                    case WorkExtra.ProjectMemberRole.ROLE_FUZE://负责人
                        if (null != users && users.size() > 0) {
                            // Only the first owner in the list is shown, with its name and medium
                            // avatar.
                            BSUser supervisor = users.get(0);
                            tvProCreatorHeaderValue.setText(supervisor.name);
                            tvProCreatorHeaderValue.setTextColor(0xFF646464);

                            UsersEntity userEntity = new UsersEntity();
                            userEntity.setUserId(supervisor.userId);
                            userEntity.setUserName(supervisor.name);
                            userEntity.setMediumPicture(supervisor.avatar.Medium);

                            civProCreatorHeaderAvatar.setVisibility(View.VISIBLE);

                            WorkInfoManager.getInstance().setHeader(this, civProCreatorHeaderAvatar,
                                    userEntity, false);
                        }
                        break;

                    case WorkExtra.ProjectMemberRole.ROLE_CHENG_YUAN:
                        if (null != users && users.size() > 0) {
                            List<TSimpleUser> membersTs = projectManager.convertBSUsers2TSimpleUser(users);
                            membersTs.add(WorkInfoManager.addAtUsersButton);
                            membersAdapter = new CreateProjectMemberAdapter(this, R.layout.item_write_daily_at_user, membersTs);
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

                    case WorkExtra.ProjectMemberRole.ROLE_GUANZHU:
                        if (null != users && users.size() > 0) {
                            List<TSimpleUser> followersTs = projectManager.convertBSUsers2TSimpleUser(users);
                            followersTs.add(WorkInfoManager.addAtUsersButton);
                            followersAdapter = new CreateProjectGuanZhuAdapter(this, R.layout.item_write_daily_at_user, followersTs);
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

                    case WorkExtra.ProjectMemberRole.ROLE_SHENG_PI://审批人
                        if (null != users && users.size() > 0) {
                            try {
                                BSUser approvePerson = users.get(0);
                                UsersEntity userEntity = new UsersEntity();
                                userEntity.setUserId(approvePerson.userId);
                                userEntity.setUserName(approvePerson.name);
                                userEntity.setMediumPicture(approvePerson.avatar.Medium);
                                if (mode == WorkExtra.ProjectCreatorMode.CREATE_PROJECT || mode == WorkExtra.ProjectCreatorMode.RECREATE_PROJECT) {
                                    // In create and rebuild modes, approvers are wrapped with a
                                    // limit of 5 and sorted by ascending sort. Edit mode hides the
                                    // grid and shows the placeholder instead.
                                    List<ApprovePersonVo> approvePersonVos = approvalManager.createByBSUsers(users, 5);
                                    Collections.sort(approvePersonVos, new Comparator<ApprovePersonVo>() {
                                        @Override
                                        public int compare(ApprovePersonVo o1, ApprovePersonVo o2) {
                                            // The long difference is cast to int. For sort values
                                            // 2 and 7 the result is -5, so the approver with 2
                                            // comes first.
                                            return (int) (o1.sort - o2.sort);
                                        }
                                    });
                                    approvePersonsAdapter = new ApprovePersonsAdapter(R.layout.item_project_approver, approvePersonVos, 5);
                                    rvProjectApprovePersons.setAdapter(approvePersonsAdapter);
                                    rvProjectApprovePersons.setVisibility(View.VISIBLE);
                                    tvProjectApproveNameFreeDesc.setVisibility(View.VISIBLE);
                                    ivProjectApproveRigthArrow.setVisibility(View.GONE);
                                    tvProjectApproveUnselector.setVisibility(View.GONE);
                                } else {
                                    rvProjectApprovePersons.setVisibility(View.GONE);
                                    tvProjectApproveNameFreeDesc.setVisibility(View.VISIBLE);
                                    ivProjectApproveRigthArrow.setVisibility(View.VISIBLE);
                                    tvProjectApproveUnselector.setVisibility(View.VISIBLE);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;

                    case WorkExtra.ProjectMemberRole.ROLE_FEN_GUAN://分管领导
                        if (null != users && users.size() > 0) {
                            List<TSimpleUser> leaderTs = projectManager.convertBSUsers2TSimpleUser(users);
                            leaderTs.add(WorkInfoManager.addAtUsersButton);
                            fenguanAdapter = new CreateProjectFenGuanAdapter(this, R.layout.item_write_daily_at_user, leaderTs);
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

                    case WorkExtra.ProjectMemberRole.ROLE_DU_BAN://督办人
                        if (null != users && users.size() > 0) {
                            List<TSimpleUser> dubanTs = projectManager.convertBSUsers2TSimpleUser(users);
                            dubanTs.add(WorkInfoManager.addAtUsersButton);
                            dubanAdapter = new CreateProjectDuBanAdapter(this, R.layout.item_write_daily_at_user, dubanTs);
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
     * Gives each people grid five columns and an adapter with no users. The approver adapter
     * starts with only its add placeholder. Later picks replace these adapters, but the layout
     * managers set here stay in place.
     */
    private void initMembersView() {
        List<TSimpleUser> membersEmpty = new ArrayList<>();
        membersAdapter = new CreateProjectMemberAdapter(this, R.layout.item_write_daily_at_user, membersEmpty);
        followersAdapter = new CreateProjectGuanZhuAdapter(this, R.layout.item_write_daily_at_user, membersEmpty);
        fenguanAdapter = new CreateProjectFenGuanAdapter(this, R.layout.item_write_daily_at_user, membersEmpty);
        dubanAdapter = new CreateProjectDuBanAdapter(this, R.layout.item_write_daily_at_user, membersEmpty);
        List<ApprovePersonVo> approvalEmpty = new ArrayList<>();
        approvalEmpty.add(ProjectApprovalManager.ADD_APPVOTE_PERSON);
        approvePersonsAdapter = new ApprovePersonsAdapter(R.layout.item_project_approver, approvalEmpty, 5);

        rvProjectApprovePersons.setLayoutManager(new GridLayoutManager(this, 5));
        rvProCreatorFollowers.setLayoutManager(new GridLayoutManager(this, 5));
        rvProCreatorLeaders.setLayoutManager(new GridLayoutManager(this, 5));
        rvProCreatorMembers.setLayoutManager(new GridLayoutManager(this, 5));
        rvProCreatorSupervisor.setLayoutManager(new GridLayoutManager(this, 5));

        rvProCreatorFollowers.setAdapter(followersAdapter);
        rvProCreatorLeaders.setAdapter(fenguanAdapter);
        rvProCreatorMembers.setAdapter(membersAdapter);
        rvProCreatorSupervisor.setAdapter(dubanAdapter);
        rvProjectApprovePersons.setAdapter(approvePersonsAdapter);
    }

    /**
     * Both branches behave the same. Save is enabled exactly when the name has at least one
     * character. A name of only spaces passes here and is left to checkProjectName on save.
     */
    private TextWatcher projectNameTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                final String title = s.toString();
                if (mode == WorkExtra.ProjectCreatorMode.CREATE_PROJECT) {
                    submitButtonEnabled(!TextUtils.isEmpty(title));
                } else {
                    submitButtonEnabled(!TextUtils.isEmpty(title));
                }
            }
        };
    }

    /**
     * Picker results come back with the role type as request code (see openStaffChoose). Only
     * RESULT_OK is handled. The early returns inside the cases also skip the call to super at the
     * end.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case WorkExtra.ProjectMemberRole.ROLE_FUZE: {
                    // Single-choice pickers return one User under singlechooseuser, and
                    // multi-choice ones return a list under user.
                    User user = (User) data.getSerializableExtra("singlechooseuser");
                    if (user == null) {
                        return;
                    }
                    // Reshapes the picked user into the login-info bean, so initFuzeRen handles a
                    // picked owner the same way as the default one.
                    UpaasInitApp.DataBean.LoginUserInfoBean fuzeren = new UpaasInitApp.DataBean.LoginUserInfoBean();
                    fuzeren.UserId = user.getUser_id();
                    fuzeren.Name = user.getName();
                    fuzeren.Email = user.getEmail();
                    UpaasInitApp.DataBean.LoginUserInfoBean.UserAvatarBean avatar = new UpaasInitApp.DataBean.LoginUserInfoBean.UserAvatarBean();
                    avatar.Medium = user.getAvatars().getMedium();
                    fuzeren.UserAvatar = avatar;

                    try {//如果原来的负责人是登录人，需要把原负责人添加到成员中
                        List<BSUser> fuzerens = projectMembers.get(WorkExtra.ProjectMemberRole.ROLE_FUZE);//负责人集合
                        if (fuzerens != null && fuzerens.size() > 0) {
                            // Picking the current owner again returns at once and changes nothing.
                            if (fuzerens.get(0).userId == fuzeren.UserId) {
                                return;
                            }

                            // When the owner being replaced is the logged-in user, that user is
                            // merged into the members instead of being dropped. For example, the
                            // creator is owner by default, picks someone else, and then appears
                            // under members.
                            if (fuzerens.get(0).userId == WorkApp.getLoginedUserId()) {
                                List<TSimpleUser> originMembers = projectManager.convertBSUsers2TSimpleUser(fuzerens);
                                ArrayList<BSUser> chenyuans = projectManager.deDuplicationBSUsers(projectManager.tSimpleUsersConvert2BSUsers(originMembers));
                                chenYuanDataSets(chenyuans);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Makes the picked user the only owner and redraws the owner row.
                    initFuzeRen(fuzeren);
                }
                break;

                case WorkExtra.ProjectMemberRole.ROLE_CHENG_YUAN: {//成员选择
                    List<User> singleSelectedUsers = (ArrayList<User>) data.getSerializableExtra("user");
                    if (null == singleSelectedUsers || singleSelectedUsers.isEmpty()) {
                        return;
                    }
                    List<TSimpleUser> tmpUsers = gettSimpleUsers(singleSelectedUsers);
                    // Converts the picked users to TSimpleUser and then to BSUser to match the
                    // map's type. chenYuanDataSets de-duplicates again after merging with the
                    // members already there.
                    ArrayList<BSUser> members = projectManager.deDuplicationBSUsers(projectManager.tSimpleUsersConvert2BSUsers(tmpUsers));
                    chenYuanDataSets(members);
                }
                break;

                case WorkExtra.ProjectMemberRole.ROLE_GUANZHU: {//关注人选择
                    List<User> addFollowers = (ArrayList<User>) data.getSerializableExtra("user");
                    if (null == addFollowers || addFollowers.isEmpty()) {
                        return;
                    }
                    List<TSimpleUser> tmpAddUsers = gettSimpleUsers(addFollowers);
                    ArrayList<BSUser> newAddFollowers = projectManager.deDuplicationBSUsers(projectManager.tSimpleUsersConvert2BSUsers(tmpAddUsers));

                    // Creates the follower list on first use so that addAll has a target.
                    if (null == projectMembers.get(WorkExtra.ProjectMemberRole.ROLE_GUANZHU)) {
                        projectMembers.put(WorkExtra.ProjectMemberRole.ROLE_GUANZHU, new ArrayList<BSUser>());
                    }

                    projectMembers.get(WorkExtra.ProjectMemberRole.ROLE_GUANZHU).addAll(newAddFollowers);
                    // De-duplicating after the merge drops anyone picked twice across separate
                    // visits to the picker.
                    ArrayList<BSUser> followers = projectManager.deDuplicationBSUsers(projectMembers.get(WorkExtra.ProjectMemberRole.ROLE_GUANZHU));
                    projectMembers.put(WorkExtra.ProjectMemberRole.ROLE_GUANZHU, followers);//关注人

                    // Rebuilds the adapter from the merged list with the add button last. The
                    // previous adapter is discarded.
                    List<TSimpleUser> initFollowersAdapter = projectManager.convertBSUsers2TSimpleUser(followers);
                    initFollowersAdapter.add(WorkInfoManager.addAtUsersButton);
                    followersAdapter = new CreateProjectGuanZhuAdapter(ProjectCreatorActivity.this, R.layout.item_write_daily_at_user, initFollowersAdapter);
                    rvProCreatorFollowers.setAdapter(followersAdapter);
                    rvProCreatorFollowers.setVisibility(View.VISIBLE);
                    tvProCreatorFollowersValue.setVisibility(View.INVISIBLE);
                    ivPcRigthArrow7.setVisibility(View.INVISIBLE);
                }
                break;

                case WorkExtra.ProjectMemberRole.ROLE_SHENG_PI: {//审批人选择
                    User user = (User) data.getSerializableExtra("singlechooseuser");
                    if (user == null) {
                        return;
                    }
                    try {
                        List<User> approvePersons = new ArrayList<>();
                        approvePersons.add(user);
                        List<TSimpleUser> users = gettSimpleUsers(approvePersons);
                        ArrayList<BSUser> approves = projectManager.deDuplicationBSUsers(projectManager.tSimpleUsersConvert2BSUsers(users));

                        // Approvers accumulate. Each pick is appended to a list holding the
                        // existing ones, and that list becomes the map entry.
                        List<BSUser> allApproves = projectMembers.get(WorkExtra.ProjectMemberRole.ROLE_SHENG_PI);
                        if (null == allApproves) {
                            allApproves = new ArrayList<>();
                            allApproves.addAll(approves);
                            projectMembers.put(WorkExtra.ProjectMemberRole.ROLE_SHENG_PI, allApproves);
                        } else {
                            List<BSUser> tmpAllApproves = new ArrayList<>();
                            tmpAllApproves.addAll(allApproves);
                            tmpAllApproves.addAll(approves);
                            projectMembers.remove(WorkExtra.ProjectMemberRole.ROLE_SHENG_PI);
                            projectMembers.put(WorkExtra.ProjectMemberRole.ROLE_SHENG_PI, tmpAllApproves);
                        }

                        // Create and rebuild show the approver grid and hide the placeholder. Edit
                        // mode shows the placeholder and arrow instead.
                        if (mode == WorkExtra.ProjectCreatorMode.CREATE_PROJECT || mode == WorkExtra.ProjectCreatorMode.RECREATE_PROJECT) {
                            List<BSUser> members = projectMembers.get(WorkExtra.ProjectMemberRole.ROLE_SHENG_PI);
                            rvProjectApprovePersons.setAdapter(approvePersonsAdapter);
                            rvProjectApprovePersons.setVisibility(View.VISIBLE);
                            tvProjectApproveNameFreeDesc.setVisibility(View.VISIBLE);
                            ivProjectApproveRigthArrow.setVisibility(View.GONE);
                            tvProjectApproveUnselector.setVisibility(View.GONE);
                            // Re-checks save from the current name.
                            submitButtonEnabled(!TextUtils.isEmpty(etProCreatorName.getText().toString()));
                        } else {
                            rvProjectApprovePersons.setVisibility(View.GONE);
                            tvProjectApproveNameFreeDesc.setVisibility(View.VISIBLE);
                            ivProjectApproveRigthArrow.setVisibility(View.VISIBLE);
                            tvProjectApproveUnselector.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

                case WorkExtra.ProjectMemberRole.ROLE_FEN_GUAN: {//分管领导选择
                    List<User> addFguanLds = (ArrayList<User>) data.getSerializableExtra("user");
                    if (null == addFguanLds || addFguanLds.isEmpty()) {
                        return;
                    }
                    List<TSimpleUser> tmpFLdsUsers = gettSimpleUsers(addFguanLds);
                    ArrayList<BSUser> newAddLeaders = projectManager.deDuplicationBSUsers(projectManager.tSimpleUsersConvert2BSUsers(tmpFLdsUsers));
                    // Same merge pattern as followers: create the list on first use, append the
                    // new leaders, de-duplicate, store the result and rebuild the grid.
                    if (null == projectMembers.get(WorkExtra.ProjectMemberRole.ROLE_FEN_GUAN)) {
                        projectMembers.put(WorkExtra.ProjectMemberRole.ROLE_FEN_GUAN, new ArrayList<BSUser>());
                    }
                    projectMembers.get(WorkExtra.ProjectMemberRole.ROLE_FEN_GUAN).addAll(newAddLeaders);

                    ArrayList<BSUser> leaders = projectManager.deDuplicationBSUsers(projectMembers.get(WorkExtra.ProjectMemberRole.ROLE_FEN_GUAN));
                    projectMembers.put(WorkExtra.ProjectMemberRole.ROLE_FEN_GUAN, leaders);//分管领导

                    List<TSimpleUser> initFLdsAdapter = projectManager.convertBSUsers2TSimpleUser(leaders);
                    initFLdsAdapter.add(WorkInfoManager.addAtUsersButton);
                    fenguanAdapter = new CreateProjectFenGuanAdapter(ProjectCreatorActivity.this, R.layout.item_write_daily_at_user, initFLdsAdapter);
                    rvProCreatorLeaders.setAdapter(fenguanAdapter);
                    rvProCreatorLeaders.setVisibility(View.VISIBLE);
                    tvProCreatorLeadersValue.setVisibility(View.INVISIBLE);
                    ivPcRigthArrow9.setVisibility(View.INVISIBLE);
                }
                break;

                case WorkExtra.ProjectMemberRole.ROLE_DU_BAN: {//督办人选择
                    List<User> addDubans = (ArrayList<User>) data.getSerializableExtra("user");
                    if (null == addDubans || addDubans.isEmpty()) {
                        return;
                    }
                    List<TSimpleUser> tmpDubans = gettSimpleUsers(addDubans);
                    ArrayList<BSUser> newAddDubans = projectManager.deDuplicationBSUsers(projectManager.tSimpleUsersConvert2BSUsers(tmpDubans));
                    // Same merge pattern for supervisors, ending with a rebuilt grid and a hidden
                    // placeholder.
                    if (null == projectMembers.get(WorkExtra.ProjectMemberRole.ROLE_DU_BAN)) {
                        projectMembers.put(WorkExtra.ProjectMemberRole.ROLE_DU_BAN, new ArrayList<BSUser>());
                    }

                    projectMembers.get(WorkExtra.ProjectMemberRole.ROLE_DU_BAN).addAll(newAddDubans);
                    ArrayList<BSUser> dubans = projectManager.deDuplicationBSUsers(projectMembers.get(WorkExtra.ProjectMemberRole.ROLE_DU_BAN));
                    projectMembers.put(WorkExtra.ProjectMemberRole.ROLE_DU_BAN, dubans);//督办人

                    List<TSimpleUser> initDubansAdapter = projectManager.convertBSUsers2TSimpleUser(dubans);
                    initDubansAdapter.add(WorkInfoManager.addAtUsersButton);

                    dubanAdapter = new CreateProjectDuBanAdapter(ProjectCreatorActivity.this, R.layout.item_write_daily_at_user, initDubansAdapter);
                    rvProCreatorSupervisor.setAdapter(dubanAdapter);
                    rvProCreatorSupervisor.setVisibility(View.VISIBLE);
                    tvProCreatorSupervisorValue.setVisibility(View.INVISIBLE);
                    ivPcRigthArrow10.setVisibility(View.INVISIBLE);
                }
                break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Merges the given users into the member list and de-duplicates. It stores the result back and
     * rebuilds the member grid with the add button last. Called from the member picker and when
     * the logged-in owner is replaced.
     */
    private void chenYuanDataSets(List<BSUser> members) {
        if (null == projectMembers.get(WorkExtra.ProjectMemberRole.ROLE_CHENG_YUAN)) {
            projectMembers.put(WorkExtra.ProjectMemberRole.ROLE_CHENG_YUAN, new ArrayList<BSUser>());
        }
        projectMembers.get(WorkExtra.ProjectMemberRole.ROLE_CHENG_YUAN).addAll(members);
        ArrayList<BSUser> chenyuans = projectManager.deDuplicationBSUsers(projectMembers.get(WorkExtra.ProjectMemberRole.ROLE_CHENG_YUAN));
        projectMembers.put(WorkExtra.ProjectMemberRole.ROLE_CHENG_YUAN, chenyuans);//成员

        List<TSimpleUser> initAdapter = projectManager.convertBSUsers2TSimpleUser(chenyuans);
        initAdapter.add(WorkInfoManager.addAtUsersButton);

        membersAdapter = new CreateProjectMemberAdapter(ProjectCreatorActivity.this, R.layout.item_write_daily_at_user, initAdapter);
        rvProCreatorMembers.setAdapter(membersAdapter);
        rvProCreatorMembers.setVisibility(View.VISIBLE);
        tvProCreatorMemberValue.setVisibility(View.INVISIBLE);
        ivPcRigthArrow6.setVisibility(View.INVISIBLE);
    }

    /**
     * Maps picker users to TSimpleUser, with the id turned into text and the medium avatar taken.
     * Every item gets the current time as its date.
     */
    private List<TSimpleUser> gettSimpleUsers(List<User> users) {
        List<TSimpleUser> tmpUsers = new ArrayList<>();
        TSimpleUser tSimpleUser;
        for (User user : users) {
            tSimpleUser = new TSimpleUser();
            tSimpleUser.userId = user.getUser_id() + "";
            tSimpleUser.userName = user.getName();
            tSimpleUser.email = user.getEmail();
            tSimpleUser.avatar = user.getAvatars().getMedium();
            tSimpleUser.date = System.currentTimeMillis();
            tmpUsers.add(tSimpleUser);
        }
        return tmpUsers;
    }

    /**
     * Sets the text color and the enabled flag together. Disabled uses hexS6 at alpha 50. The
     * single color replaces the ColorStateList set in onCreate.
     */
    private void submitButtonEnabled(boolean enabled) {
        tvTitleCommenSave.setTextColor(Color.parseColor(enabled ? ThemeColorUtils.hexS6 : ThemeColorUtils.hexColorAlpha(ThemeColorUtils.hexS6, 50)));
        tvTitleCommenSave.setEnabled(enabled);
    }

    /**
     * Opens the staff picker through ARouter. ISMORESELECT is always the opposite of choose_one,
     * and the whole role map goes along. The role type doubles as request code, so
     * onActivityResult can tell which row the result belongs to.
     */
    private void openStaffChoose(boolean chooseOne, int roleType) {
        ARouter.getInstance()
                .build("/chooseStaff/ChooseStaffActivity")
                .withBoolean("ISMORESELECT", !chooseOne)
                .withBoolean("choose_one", chooseOne)
                .withBoolean("is_choose_project_member", true)
                .withSerializable("project_members", projectMembers)
                .withInt("role_type", roleType)
                .navigation(this, roleType);
    }

    //初始化开始时间、结束时间和负责人
    private void creatorDominInit() {
        // Start is today and end is today plus 29 days. A project created on the 1st of a month
        // therefore ends on the 30th, covering 30 days counting both ends.
        creatorDomin.startDate = TimeUtil.getDateFormat2(new Date());
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 29);
        creatorDomin.endDate = TimeUtil.getDateFormat2(c.getTime());
        // New projects start private. The visibility menu can change this through
        // handlerProjectVisibility.
        creatorDomin.visibility = WorkExtra.VISIBILITY_PRIVITE;

        tvProCreatorStartTimeValue.setText(format3.format(new Date()));
        tvProCreatorEndTimeValue.setText(format3.format(c.getTime()));

        // Without logged-in user info, the owner row keeps its layout defaults and the map has no
        // owner entry.
        UpaasInitApp.DataBean.LoginUserInfoBean userLogin = WorkApp.getLoginUserInfo();
        if (userLogin != null) {
            initFuzeRen(userLogin);
        }
    }

    /**
     * Makes the given user the sole owner. It is stored in creatorDomin.headerUser and in
     * membersTemp, which becomes the owner entry of projectMembers. The owner row then shows the
     * name in a fixed gray and the avatar through WorkInfoManager.setHeader.
     */
    private void initFuzeRen(UpaasInitApp.DataBean.LoginUserInfoBean fuzeren) {
        BSUser curBSUser = new BSUser();
        curBSUser.userId = fuzeren.UserId;
        curBSUser.email = fuzeren.Email;
        curBSUser.name = fuzeren.Name;
        BSAvatar curAvatar = new BSAvatar();
        curAvatar.Medium = fuzeren.UserAvatar.Medium;
        curBSUser.avatar = curAvatar;
        creatorDomin.headerUser = curBSUser;
        // Clearing before adding keeps the owner list at exactly one user.
        membersTemp.clear();
        membersTemp.add(creatorDomin.headerUser);

        projectMembers.put(WorkExtra.ProjectMemberRole.ROLE_FUZE, membersTemp);

        tvProCreatorHeaderValue.setText(creatorDomin.headerUser.name);
        tvProCreatorHeaderValue.setTextColor(0xFF646464);

        UsersEntity userEntity = new UsersEntity();
        userEntity.setUserId(creatorDomin.headerUser.userId);
        userEntity.setUserName(creatorDomin.headerUser.name);
        userEntity.setMediumPicture(creatorDomin.headerUser.avatar.Medium);

        civProCreatorHeaderAvatar.setVisibility(View.VISIBLE);

        WorkInfoManager.getInstance().setHeader(this, civProCreatorHeaderAvatar,
                userEntity, false);
    }

    /**
     * Ignores actions whose requestCode is not 1. A clear action empties the category, resets the
     * approver hint text and re-checks save; in edit mode it also zeroes the loaded label.
     * Otherwise, edit mode stores the parsed numeric id and the other modes store the id text.
     */
    @Subscribe
    public void handlerProjectCategory(ProjectCategoryAction action) {
        if (action.requestCode != 1) {
            return;
        }

        if (action.action == WorkExtra.CategoryAction.ACTION_CATEGORY_CLEAR) {
            creatorDomin.projectCategory = "";
            tvProCreatorCategoryValue.setText("");

            tvProjectApproveNameFreeDesc.setText("（无审批人，默认不审批）");
            submitButtonEnabled(!TextUtils.isEmpty(etProCreatorName.getText().toString()));

            if (mode == WorkExtra.ProjectCreatorMode.EDIT_PROJECT_SIMLPE_INFO) {
                editSimpleInfoTemp.lableId = 0;
                editSimpleInfoTemp.lableName = "";
            }
            return;
        }

        if (mode == WorkExtra.ProjectCreatorMode.EDIT_PROJECT_SIMLPE_INFO) {
            // Integer.parseInt throws NumberFormatException when categoryId is not a number.
            editSimpleInfoTemp.lableId = Integer.parseInt(action.categoryId);
            editSimpleInfoTemp.lableName = action.categoryName;

            tvProCreatorCategoryValue.setText(action.categoryName);
        } else {
            creatorDomin.projectCategory = action.categoryId;

            tvProCreatorCategoryValue.setText(action.categoryName);
        }
    }

    /**
     * Closes the submit dialog, then acts on the result code. Only code 1 counts as success. Any
     * other code shows a failure toast and keeps the form open, so the user can submit again.
     */
    @Subscribe
    public void handlerProjectSubmited(SubmitProjectAction action) {

        if (submitDialog != null) {
            submitDialog.dismiss();
        }

        if (mode == WorkExtra.ProjectCreatorMode.RECREATE_PROJECT) {
            if (action.code == 1) {
                // A rebuild posts RefreshProjectInfoAction and finishes without opening the
                // project. The other modes open the new project's page with action.workId.
                BusManager.getInstance().post(new RefreshProjectInfoAction());
                Toast.makeText(this, "创建项目成功", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(this, "创建项目失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (action.code == 1) {
                // Both branches open the project and finish. Only the branch for callers other
                // than the quick menu shows the success toast.
                if (isFromQuickMenu) {
                    ProjectInfoActivity.start(this, action.workId,"");
                    finish();
                } else {
                    ProjectInfoActivity.start(this, action.workId,"");
                    Toast.makeText(this, "创建项目成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
            } else {
                Toast.makeText(this, "创建项目失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A null department clears the edit-mode copy and the label in any mode, but leaves
     * creatorDomin.department unchanged. Otherwise the id goes to editSimpleInfoTemp in edit mode
     * and to creatorDomin in the other modes.
     */
    @Subscribe
    public void handlerProjectDepartment(ProjectDepartmentAction action) {
        if (action.department == null) {
            editSimpleInfoTemp.departmentId = 0;
            editSimpleInfoTemp.departmentName = "";
            tvProCreatorDepartValue.setText("");
            return;
        }

        if (mode == WorkExtra.ProjectCreatorMode.EDIT_PROJECT_SIMLPE_INFO) {
            editSimpleInfoTemp.departmentId = action.department.Id;
            editSimpleInfoTemp.departmentName = action.department.DepartmentName;
            tvProCreatorDepartValue.setText(action.department.DepartmentName);
        } else {
            tvProCreatorDepartValue.setText(action.department.DepartmentName);
            creatorDomin.department = action.department.Id;
        }
    }

    @Subscribe
    public void handlerProjectAddMembers(ProjectAddMemberAction action) {
        // Approvers are picked one at a time. Every other role opens the picker in multi-select.
        openStaffChoose(action.roleType == WorkExtra.ProjectMemberRole.ROLE_SHENG_PI/*approve person must be single choose*/, action.roleType);
    }

    /**
     * Removes one user from the role's list in projectMembers and updates the row. An emptied list
     * hides the grid and shows the placeholder; otherwise the adapter drops that user's item. For
     * the owner role, only the list changes.
     */
    @Subscribe
    public void handlerRemoveMembers(ProjectRemoveMemberAction action) {
        UIUtil.hideKeyboard(this, etProCreatorName);
        List<BSUser> users = projectMembers.get(action.roleType);
        BSUser removeAim = null;
        // The loop does not stop at a match, so with repeated ids the last match is removed.
        for (BSUser bsUser : users) {
            if (bsUser.userId == action.userId) {
                removeAim = bsUser;
            }
        }

        if (removeAim != null) {
            users.remove(removeAim);
        }
        projectMembers.put(action.roleType, users);

        switch (action.roleType) {
            case WorkExtra.ProjectMemberRole.ROLE_FUZE:
                break;

            case WorkExtra.ProjectMemberRole.ROLE_CHENG_YUAN:
                if (users.size() == 0) {
                    rvProCreatorMembers.setVisibility(View.GONE);
                    tvProCreatorMemberValue.setVisibility(View.VISIBLE);
                    ivPcRigthArrow6.setVisibility(View.VISIBLE);
                } else {
                    // The grid adapters look items up by the id as text. The approver adapter
                    // below is given the raw id.
                    membersAdapter.removeItem(action.userId + "");
                }
                break;

            case WorkExtra.ProjectMemberRole.ROLE_GUANZHU:
                if (users.size() == 0) {
                    rvProCreatorFollowers.setVisibility(View.GONE);
                    tvProCreatorFollowersValue.setVisibility(View.VISIBLE);
                    ivPcRigthArrow7.setVisibility(View.VISIBLE);
                } else {
                    followersAdapter.removeItem(action.userId + "");
                }
                break;

            case WorkExtra.ProjectMemberRole.ROLE_SHENG_PI:
                if (users.size() == 0) {
                    rvProjectApprovePersons.setVisibility(View.GONE);
                    tvProjectApproveNameFreeDesc.setVisibility(View.VISIBLE);
                    ivProjectApproveRigthArrow.setVisibility(View.VISIBLE);
                    tvProjectApproveUnselector.setVisibility(View.VISIBLE);

                } else {
                    approvePersonsAdapter.removeItem(action.userId);
                    // With approvers left, the unselected hint is made invisible but still takes
                    // its space.
                    tvProjectApproveUnselector.setVisibility(View.INVISIBLE);
                }
                break;

            case WorkExtra.ProjectMemberRole.ROLE_FEN_GUAN:
                if (users.size() == 0) {
                    rvProCreatorLeaders.setVisibility(View.GONE);
                    tvProCreatorLeadersValue.setVisibility(View.VISIBLE);
                    ivPcRigthArrow9.setVisibility(View.VISIBLE);
                } else {
                    fenguanAdapter.removeItem(action.userId + "");
                }
                break;

            case WorkExtra.ProjectMemberRole.ROLE_DU_BAN:
                if (users.size() == 0) {
                    rvProCreatorSupervisor.setVisibility(View.GONE);
                    tvProCreatorSupervisorValue.setVisibility(View.VISIBLE);
                    ivPcRigthArrow10.setVisibility(View.VISIBLE);
                } else {
                    dubanAdapter.removeItem(action.userId + "");
                }
                break;
        }
    }

    private static final long millis_30_day = -1702967296L;//86400 *30 * 1000

    /**
     * Stores the chosen visibility value and label in editSimpleInfoTemp in edit mode and in
     * creatorDomin otherwise. An action whose visibility is 3864 changes nothing.
     */
    @Subscribe
    public void handlerProjectVisibility(ProjectVisibilityAction action) {
        if (action.visibilityChannel.visibility == 3864) {
            return;
        }

        if (mode == WorkExtra.ProjectCreatorMode.EDIT_PROJECT_SIMLPE_INFO) {
            editSimpleInfoTemp.isVisible = action.visibilityChannel.visibility;
            tvProCreatorVisibilityValue.setText(action.visibilityChannel.lable);
        } else {
            tvProCreatorVisibilityValue.setText(action.visibilityChannel.lable);
            creatorDomin.visibility = action.visibilityChannel.visibility;
        }
    }

    /**
     * Stores the edited target in the current mode's working object and shows it. Then, 500 ms
     * later, it scrolls the form to its bottom.
     */
    @Subscribe
    public void handlerProjectTarget(ProjectTargetAction action) {
        if (mode == WorkExtra.ProjectCreatorMode.EDIT_PROJECT_SIMLPE_INFO) {
            editSimpleInfoTemp.description = action.target;
            tvProCreatorTargetValue.setText(action.target);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    svProjectCreatorParent.fullScroll(ScrollView.FOCUS_DOWN);
                }
            }, 500);
        } else {
            creatorDomin.target = action.target;
            tvProCreatorTargetValue.setText(creatorDomin.target);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    svProjectCreatorParent.fullScroll(ScrollView.FOCUS_DOWN);
                }
            }, 500);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves the bus so that events after the screen closes no longer reach this instance.
        BusManager.getInstance().unregister(this);
    }

    /**
     * Every bound tap first hides the keyboard and takes focus and cursor off the name field. Save
     * checks and submits according to mode, and the time rows open date dialogs. The people rows
     * open the staff picker for their role, and visibility and target open their own editors. Taps
     * on the title and the category row do nothing more.
     */
    @OnClick({R2.id.tv_title_commen_center, R2.id.tv_title_commen_close, R2.id.tv_title_commen_save,
            R2.id.rl_pro_creator_start_time_container, R2.id.rl_pro_creator_end_time_container, R2.id.rl_pro_creator_category_container,
            R2.id.rl_pro_creator_depart_container, R2.id.rl_pro_creator_header_container, R2.id.rl_pro_creator_member_container,
            R2.id.rl_pro_creator_followers_container, R2.id.rl_pro_creator_approver_container, R2.id.rl_pro_creator_leaders_container,
            R2.id.rl_pro_creator_supervisor_container, R2.id.rl_pro_creator_visibility_container,
            R2.id.tv_pro_creator_target_value})
    public void onClick(View view) {
        UIUtil.hideKeyboard(this, etProCreatorName);
        etProCreatorName.clearFocus();
        etProCreatorName.setCursorVisible(false);

        int id = view.getId();
        if (id == R.id.tv_title_commen_close) {
            finish();
        } else if (id == R.id.tv_title_commen_save) {
            if (mode == WorkExtra.ProjectCreatorMode.CREATE_PROJECT) {
                // originMode 1 marks a plain create. getProjectCreatorResult treats only 3 as a
                // rebuild.
                ProjectCreatorResult creatorResult = getProjectCreatorResult(1);
                // The name is checked before the dates, so a bad name is reported first. On either
                // failure no dialog is shown and nothing is sent.
                if (!projectManager.checkProjectName(creatorResult.workName)) {
                    Toast.makeText(this, "您输入的是无效字符，请重新输入", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!projectManager.checkStartAndEndTime(creatorResult.isLong, creatorResult.startDate, creatorResult.endDate)) {
                    Toast.makeText(this, "截止时间不能早于开始时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog stays open until handlerProjectSubmited dismisses it.
                submitDialog = DialogMaker.showProgressDialog(this, "正在提交数据请稍后");
                projectManager.submitProject(this, creatorResult);
            } else if (mode == WorkExtra.ProjectCreatorMode.RECREATE_PROJECT) {
                ProjectCreatorResult creatorResult = getProjectCreatorResult(3);
                if (!projectManager.checkProjectName(creatorResult.workName)) {
                    Toast.makeText(this, "您输入的是无效字符，请重新输入", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!projectManager.checkStartAndEndTime(creatorResult.isLong, creatorResult.startDate, creatorResult.endDate)) {
                    Toast.makeText(this, "截止时间不能早于开始时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                submitDialog = DialogMaker.showProgressDialog(this, "正在提交数据请稍后");
                projectManager.submitProject(this, creatorResult);
            } else {
                // The name is copied from the field into the working copy before the check, so the
                // editor built below carries it.
                editSimpleInfoTemp.workName = etProCreatorName.getText().toString();
                if (!projectManager.checkProjectName(editSimpleInfoTemp.workName)) {
                    Toast.makeText(this, "您输入的是无效字符，请重新输入", Toast.LENGTH_SHORT).show();
                    return;
                }

                ProjectSimpleInfoEditor editor = getProjectSimpleInfoEditor();

                if (!projectManager.checkStartAndEndTime(editor.isLong, editor.startDate, editor.endDate)) {
                    Toast.makeText(this, "截止时间不能早于开始时间", Toast.LENGTH_SHORT).show();
                    return;
                }

                submitEditorSimpleDialog = DialogMaker.showProgressDialog(this, "正在提交数据请稍后");

                projectManager.editorProjectSimpleInfo(this, editor);
            }
        } else if (id == R.id.rl_pro_creator_start_time_container) {
            // The start dialog opens on the current mode's stored start date.
            String creatorStartTime = mode == WorkExtra.ProjectCreatorMode.EDIT_PROJECT_SIMLPE_INFO ? editSimpleInfoTemp.startDate : creatorDomin.startDate;
            DialogMag.buildDateSelectDialog1(this, TimeUtil.getDateFormat2(creatorStartTime), new DialogMag.OnDateChangeListener1() {
                @Override
                public void onSetLongTime() {
                    // The long-term option marks both working objects as long and changes only the
                    // end label.
                    tvProCreatorEndTimeValue.setText("长期项目");

                    creatorDomin.isLong = true;
                    editSimpleInfoTemp.isLong = true;
                }

                @Override
                public void onDateChange(Date date) {
                    // Picking a start date clears the long-term flag on both objects and moves the
                    // end to the start plus 29 days. For example, a start on the 1st of a 31-day
                    // month ends on the 30th.
                    creatorDomin.isLong = false;
                    editSimpleInfoTemp.isLong = false;

                    if (mode == WorkExtra.ProjectCreatorMode.EDIT_PROJECT_SIMLPE_INFO) {
                        // The start is stored as yyyy/MM/dd text, while the end string comes from
                        // TimeUtil.getDateFormat2.
                        String onFormatDate = format1.format(date);
                        editSimpleInfoTemp.startDate = onFormatDate;
                        tvProCreatorStartTimeValue.setText(format3.format(date));

                        Calendar c = Calendar.getInstance();
                        c.setTime(date);
                        c.add(Calendar.DATE, 29);

                        editSimpleInfoTemp.endDate = TimeUtil.getDateFormat2(c.getTime());
                        tvProCreatorEndTimeValue.setText(format3.format(c.getTime()));
                    } else {
                        String onFormatDate = format1.format(date);
                        creatorDomin.startDate = onFormatDate;
                        tvProCreatorStartTimeValue.setText(format3.format(date));

                        Calendar c = Calendar.getInstance();
                        c.setTime(date);
                        c.add(Calendar.DATE, 29);

                        creatorDomin.endDate = TimeUtil.getDateFormat2(c.getTime());
                        tvProCreatorEndTimeValue.setText(format3.format(c.getTime()));
                    }
                }
            }).show();
        } else if (id == R.id.rl_pro_creator_end_time_container) {

            // When either object is marked long, the dialog opens on today instead of the stored
            // end.
            Date endDateTime = !creatorDomin.isLong && !editSimpleInfoTemp.isLong
                    ? TimeUtil.getDateFormat2(mode == WorkExtra.ProjectCreatorMode.EDIT_PROJECT_SIMLPE_INFO ? editSimpleInfoTemp.endDate : creatorDomin.endDate) : new Date();

            DialogMag.buildDateSelectDialog1(this, endDateTime, new DialogMag.OnDateChangeListener1() {
                @Override
                public void onSetLongTime() {
                    tvProCreatorEndTimeValue.setText("长期项目");

                    creatorDomin.isLong = true;
                    editSimpleInfoTemp.isLong = true;
                }

                @Override
                public void onDateChange(Date date) {
                    String start = mode == WorkExtra.ProjectCreatorMode.EDIT_PROJECT_SIMLPE_INFO ? editSimpleInfoTemp.startDate : creatorDomin.startDate;
                    String end = format1.format(date);
                    // An end before the start is rejected with a toast, and no field or flag
                    // changes.
                    if (!projectManager.checkStartAndEndTime(false, start, end)) {
                        Toast.makeText(ProjectCreatorActivity.this, "截止时间不能早于开始时间", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    creatorDomin.isLong = false;
                    editSimpleInfoTemp.isLong = false;

                    // The end is written to both working objects, whatever the mode.
                    editSimpleInfoTemp.endDate = format1.format(date);

                    creatorDomin.endDate = format1.format(date);
                    tvProCreatorEndTimeValue.setText(format3.format(date));
                }
            }).show();

        } else if (id == R.id.rl_pro_creator_category_container) {
            // 分类点击不做处理
        } else if (id == R.id.rl_pro_creator_depart_container) {
            DepartmentSelectorActivity.start(this);
        } else if (id == R.id.rl_pro_creator_header_container) {
            openStaffChoose(true, WorkExtra.ProjectMemberRole.ROLE_FUZE);
        } else if (id == R.id.rl_pro_creator_member_container) {
            openStaffChoose(false, WorkExtra.ProjectMemberRole.ROLE_CHENG_YUAN);
        } else if (id == R.id.rl_pro_creator_followers_container) {
            openStaffChoose(false, WorkExtra.ProjectMemberRole.ROLE_GUANZHU);
        } else if (id == R.id.rl_pro_creator_approver_container) {
            // The approver picker opens only when the adapter allows another entry.
            if (approvePersonsAdapter != null) {
                if (approvePersonsAdapter.canAdd()) {
                    openStaffChoose(true, WorkExtra.ProjectMemberRole.ROLE_SHENG_PI);
                }
            }
        } else if (id == R.id.rl_pro_creator_leaders_container) {
            openStaffChoose(false, WorkExtra.ProjectMemberRole.ROLE_FEN_GUAN);
        } else if (id == R.id.rl_pro_creator_supervisor_container) {
            openStaffChoose(false, WorkExtra.ProjectMemberRole.ROLE_DU_BAN);
        } else if (id == R.id.rl_pro_creator_visibility_container) {
            projectManager.showProjectVisibilityMenu(this);

        } else if (id == R.id.tv_pro_creator_target_value) {
            // The target editor opens with the current target. The edited text is applied in
            // handlerProjectTarget.
            openTextEditor(buildTextEditorParam());
        }
    }

    /**
     * Copies the edit-mode working copy field by field into the request. isVisible maps to the
     * visiblity field, and the name was set just before in onClick.
     */
    private ProjectSimpleInfoEditor getProjectSimpleInfoEditor() {
        ProjectSimpleInfoEditor editor = new ProjectSimpleInfoEditor();
        editor.departmentId = editSimpleInfoTemp.departmentId;
        editor.description = editSimpleInfoTemp.description;
        editor.endDate = editSimpleInfoTemp.endDate;
        editor.isLong = editSimpleInfoTemp.isLong;
        editor.lableId = editSimpleInfoTemp.lableId;
        editor.startDate = editSimpleInfoTemp.startDate;
        editor.visiblity = editSimpleInfoTemp.isVisible;
        editor.workId = editSimpleInfoTemp.workId;
        editor.workName = editSimpleInfoTemp.workName;
        return editor;
    }

    /**
     * Builds the create request from creatorDomin, the name field, the role map and the attachment
     * urls. An originMode of 3 marks it as a rebuild of workId; any other value sends an empty
     * reCreateWorkId. A cleared category goes out as an empty string.
     */
    private ProjectCreatorResult getProjectCreatorResult(int originMode) {
        ProjectCreatorResult creatorResult = new ProjectCreatorResult();
        creatorResult.departmentId = creatorDomin.department;
        creatorResult.visibility = creatorDomin.visibility;
        creatorResult.endDate = creatorDomin.endDate;
        creatorResult.isReCreate = originMode == 3;
        creatorResult.reCreateWorkId = originMode == 3 ? workId : "";
        creatorResult.description = creatorDomin.target;
        creatorResult.lableId = creatorDomin.projectCategory;
        creatorResult.startDate = creatorDomin.startDate;
        creatorResult.workName = etProCreatorName.getText().toString();
        creatorResult.workRoles = projectManager.createProjectRoles(projectMembers);
        creatorResult.isLong = creatorDomin.isLong;
        creatorResult.FileUrls = commonAttachAdapter.getAttachURLS();
        return creatorResult;
    }

    /**
     * The target editor opens on the current mode's target, with a 5000-character limit, auto
     * summary on and the bottom bar hidden.
     */
    private TitaEditorParameter buildTextEditorParam() {
        TitaEditorParameter param = new TitaEditorParameter();
        param.content = mode == WorkExtra.ProjectCreatorMode.EDIT_PROJECT_SIMLPE_INFO ? editSimpleInfoTemp.description : creatorDomin.target;
        param.title = "项目目标";
        param.contentLimit = 5000;
        param.isBottomShow = false;
        param.isEnableAutoSummary = true;
        param.hint = "填写项目目标";
        param.saveText = "完成";
        param.contentType = 5;
        return param;
    }

    /**
     * Passes the parameters inside a Bundle under the editor's key and opens the editor route with
     * REQ_CODE_PROJECT_CREATE_TARGET as request code. onActivityResult has no case for that code.
     */
    private void openTextEditor(TitaEditorParameter para) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.belrivik.titamobile.TITA_COMMEN_EDITOR_PARAM_KEY", para);
        ARouter.getInstance().build("/daily/DailyEditActivity")
                .withBundle("com.belrivik.titamobile.TITA_COMMEN_EDITOR_BUNDLE_EXTRA_KEY", bundle)
                .navigation(this, WorkExtra.REQ_CODE_PROJECT_CREATE_TARGET);
    }
}
