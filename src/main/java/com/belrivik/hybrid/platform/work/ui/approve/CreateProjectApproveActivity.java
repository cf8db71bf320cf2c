/*
 * Collects and submits an approval request for an action on one project: deleting it, changing its
 * status or changing its dates. A static start method stores the inputs in static fields, and
 * onCreate reads them. onCreate builds an attachment grid and an approver grid, then picks an
 * approval mode from the ApproveFlowVo. That mode decides which containers show and whether the
 * title save button is clickable. Approvers come back from a staff chooser through
 * onActivityResult. Attachments and the remark arrive as event-bus actions on the subscriber
 * methods. submitInfo fills a ProjectApproveFormInfo and calls the manager method chosen by
 * actionCode. The bus result handlers then close the progress dialog and usually finish the
 * screen.
 */
package com.belrivik.hybrid.platform.work.ui.approve;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.action.AddAttachAction;
import com.belrivik.hybrid.platform.core.action.ApproveRemarkAction;
import com.belrivik.hybrid.platform.core.action.CreateProjectApprovalResult;
import com.belrivik.hybrid.platform.core.action.DelProjectAction;
import com.belrivik.hybrid.platform.core.action.DelProjectApproveAction;
import com.belrivik.hybrid.platform.core.action.ModifyProjectDateResultAction;
import com.belrivik.hybrid.platform.core.action.ModifyProjectStatusApproveAction;
import com.belrivik.hybrid.platform.core.action.ProjectAddMemberAction;
import com.belrivik.hybrid.platform.core.action.ProjectCloseAction;
import com.belrivik.hybrid.platform.core.action.ProjectRemoveMemberAction;
import com.belrivik.hybrid.platform.core.action.RefreshProjectInfoAction;
import com.belrivik.hybrid.platform.core.bean.ApprovePersonVo;
import com.belrivik.hybrid.platform.core.component.dialog.BelrivikDialog;
import com.belrivik.hybrid.platform.core.component.dialog.DialogMaker;
import com.belrivik.hybrid.platform.core.component.dialog.EasyProgressDialog;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.manager.FileSelectorManager;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.R2;
import com.belrivik.hybrid.platform.work.adapter.ApprovePersonsAdapter;
import com.belrivik.hybrid.platform.work.adapter.TitaCommonAttachAdapter;
import com.belrivik.hybrid.platform.work.manager.ProjectApprovalManager;
import com.belrivik.hybrid.platform.work.manager.WorkInfoManager;
import com.belrivik.mole.platform.model.bean.AttachUploadTemp;
import com.belrivik.mole.platform.model.bean.BSAvatar;
import com.belrivik.mole.platform.model.bean.BSUser;
import com.belrivik.mole.platform.model.domain.ApproveFlowVo;
import com.belrivik.mole.platform.model.domain.PhotoSelectedResultAction;
import com.belrivik.mole.platform.model.domain.ProjectApproveFormInfo;
import com.belrivik.mole.platform.model.domain.TitaEditorParameter;
import com.belrivik.mole.platform.model.tita.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CreateProjectApproveActivity extends AppCompatActivity {

    // intent输入数据
    private static String projectId;
    /**
     * When true, the users already listed in approveInfo are shown as default approvers; when
     * false, the approver list starts empty.
     */
    private static boolean isShowApplyUser;
    /**
     * Flow description that drives the mode choice in onCreate and handlerApprovalWindowInfo; when
     * it is null the screen behaves as the no-approval case.
     */
    private static ApproveFlowVo approveInfo;
    /**
     * Chooses the request submitInfo sends: 49 changes dates, 50 deletes, 51 and 52 update status;
     * any other value sends nothing.
     */
    private static int actionCode;

    @BindView(R2.id.tv_title_commen_save)
    TextView tvTitleCommenSave;

    private static int actionMode;

    /**
     * Used only to turn BSUser lists into ApprovePersonVo items; submissions go through
     * projectApprovalManager instead.
     */
    private ProjectApprovalManager approvalManager;

    @BindView(R2.id.rl_title_commen_container)
    RelativeLayout rlTitleCommenContainer;
    @BindView(R2.id.rv_project_approve_attachs)
    RecyclerView rvProjectApproveAttachs;
    @BindView(R2.id.rv_project_approve_attach_container)
    RelativeLayout rvProjectApproveAttachContainer;

    @BindView(R2.id.rv_project_approve_persons)
    RecyclerView rvProjectApprovePersons;

    @BindView(R2.id.rv_project_approve_remark_container)
    RelativeLayout rvProjectApproveRemarkContainer;

    @BindView(R2.id.tv_project_approve_attach_lable)
    TextView tvProjectApproveAttachLable;

    @BindView(R2.id.tv_project_approve_remark_lable)
    TextView tvProjectApproveRemarkLable;

    @BindView(R2.id.tv_project_approve_remark_content)
    TextView tvProjectApproveRemarkContent;

    @BindView(R2.id.pb_title_saving)
    ProgressBar pbTitleSaving;

    @BindView(R2.id.tv_title_commen_close)
    TextView tvTitleCommenClose;

    @BindView(R2.id.tv_title_commen_center)
    TextView tvTitleCommenCenter;


    @BindView(R2.id.tv_project_approve_name_lable)
    TextView tvProjectApproveNameLable;

    @BindView(R2.id.rl_project_approve_buildin_container)
    RelativeLayout rlProjectApproveBuildinContainer;

    @BindView(R2.id.rl_project_approve_free_container)
    RelativeLayout rlProjectApproveFreeContainer;

    @BindView(R2.id.tv_project_approve_name_free_lable)
    TextView tvProjectApproveNameFreeLable;

    @BindView(R2.id.tv_project_approve_name_free_desc)
    TextView tvProjectApproveNameFreeDesc;

    @BindView(R2.id.tv_project_approve_unselector)
    TextView tvProjectApproveUnselector;

    @BindView(R2.id.rl_project_approve_free_lable_container)
    RelativeLayout rlProjectApproveFreeLableContainer;

    @BindView(R2.id.iv_project_approve_rigth_arrow)
    ImageView ivProjectApproveRigthArrow;

    @BindView(R2.id.rl_project_approve_mode_container)
    LinearLayout rlProjectApproveModeContainer;


    private FileSelectorManager fileSelectorManager;
    private TitaCommonAttachAdapter commonAttachAdapter;

    private ApprovePersonsAdapter approvePersonsAdapter;

    /**
     * Raw screen coordinates of the last touch on the remark container, compared on ACTION_UP to
     * tell a tap from a drag.
     */
    private float mStartX;
    private float mStartY;
    private float mEndX;
    private float mEndY;

    /**
     * 输入数据
     */
    private static String startDate;
    /**
     * Only the eight-argument start sets this field; submitInfo reads it only for action code 49.
     */
    private static String endDate;
    /**
     * Copied into the form as isLong, again only for action code 49.
     */
    private static boolean isLong;

    /**
     * 待提交的formInfo
     */
    ProjectApproveFormInfo approveFormInfo = new ProjectApproveFormInfo();

    /**
     * Users currently chosen as approvers; onActivityResult appends to it, and
     * handlerRemoveMembers checks its size to decide the empty state.
     */
    List<BSUser> approveUsers = new ArrayList<>();

    /**
     * Instance that sends the submit request; its result comes back as one of the bus actions
     * handled below.
     */
    private ProjectApprovalManager projectApprovalManager;

    /**
     * Set in onCreate from approveInfo; when true, no approver UI is shown and submit is enabled
     * at once.
     */
    boolean isNoApproval = false;
    /**
     * Set only by handlerApprovalWindowInfo; mode 2 keeps submit disabled until an approver exists
     * and also blocks submitInfo when no ids are present.
     */
    int approvelMode = 0;//1：内置审批流 2：自定义审批 3：无审批 4：默认审批

    /**
     * Progress dialog shown while a submit runs; every result handler dismisses it through
     * closeSubmitDialog.
     */
    EasyProgressDialog submitDialog;

    /**
     * True when approveInfo's preset users filled the grid; in mode 2 it sets the initial state of
     * the save button.
     */
    boolean hasDefUser = false;

    EasyProgressDialog removeUserDialog;

    /**
     * Inputs are passed through static fields rather than intent extras. This overload leaves
     * startDate, endDate and isLong as they already were.
     */
    public static void start(Context context, String objectId, boolean showUserInfo, ApproveFlowVo vo, int actionType) {
        projectId = objectId;
        isShowApplyUser = showUserInfo;
        approveInfo = vo;
        actionCode = actionType;

        Intent intent = new Intent(context, CreateProjectApproveActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same as the shorter overload, but also stores the date range used when actionCode is 49.
     */
    public static void start(Context context, String objectId, boolean showUserInfo, ApproveFlowVo vo, int actionType, String startDate, String endDate, boolean isLongProject) {
        projectId = objectId;
        isShowApplyUser = showUserInfo;
        approveInfo = vo;
        actionCode = actionType;
        CreateProjectApproveActivity.startDate = startDate;
        CreateProjectApproveActivity.endDate = endDate;
        CreateProjectApproveActivity.isLong = isLongProject;

        Intent intent = new Intent(context, CreateProjectApproveActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_project_approve);

        // Views are bound before the bus registration, so any action delivered right away already
        // finds its fields set.
        ButterKnife.bind(this);
        BusManager.getInstance().register(this);
        // Without a project id the screen closes at once; onDestroy still unregisters the bus
        // subscription made just above.
        if (projectId == null) {
            finish();
            return;
        }

        projectApprovalManager = ProjectApprovalManager.newInstance();

        tvTitleCommenCenter.setText("发起审批");
        tvTitleCommenSave.setText("提交");

        approvalManager = ProjectApprovalManager.newInstance();

        //附件
        initCommonAttach();

        // Example: flowCode empty, isCustomized false and flowType 0 gives isNoApproval true; a
        // non-empty flowCode alone makes it false.
        if (approveInfo != null) {
            isNoApproval = TextUtils.isEmpty(approveInfo.flowCode) && !approveInfo.isCustomized && approveInfo.flowType == 0;
        }
        // Submit starts disabled here; handlerApprovalWindowInfo then re-enables it according to
        // the mode and any preset users.
        if (!isNoApproval && approveInfo != null) {
            setSaveBtnEnable(false);
            initApprovePersons();
            handlerApprovalWindowInfo();

            rlProjectApproveModeContainer.setVisibility(View.VISIBLE);
        } else {
            rlProjectApproveModeContainer.setVisibility(View.GONE);
            setSaveBtnEnable(true);
        }

        // Attached last, after the mode setup, so it only changes how taps on the remark container
        // are handled.
        initOntouchListener();
    }

    private void initOntouchListener() {
        rvProjectApproveRemarkContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // ACTION_DOWN records the start point, and ACTION_UP measures how far the finger
                // moved from it.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mStartX = motionEvent.getRawX();
                        mStartY = motionEvent.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        mEndX = motionEvent.getRawX();
                        mEndY = motionEvent.getRawY();

                        Log.i("i", mStartX + ",,," + mStartY + ",,," + mEndX + ",,," + mEndY);

                        // 移动距离小于15时视为点击，不消费事件
                        double distance = Math.sqrt(Math.abs(mStartX - mEndX) * Math.abs(mStartX - mEndX) + Math.abs(mStartY - mEndY) * Math.abs(mStartY - mEndY));
                        Log.i("===", "x1 - x2>>>>>>" + distance);
                        // Example: down at (100,200) and up at (109,212) gives sqrt(81+144) = 15.
                        // That is not below 15, so the event is consumed and the editor does not
                        // open.
                        if (distance < 15) {
                            return false;
                        } else {
                            return true;
                        }

                }
                // Every other action, including ACTION_MOVE, is left unconsumed.
                return false;
            }
        });
    }

    /**
     * The grid has five columns and starts with one add-attachment button item. Because of that
     * item, onClick treats more than one attachment entry as real user input.
     */
    private void initCommonAttach() {
        fileSelectorManager = FileSelectorManager.getInstance();
        rvProjectApproveAttachs.setLayoutManager(new GridLayoutManager(this, 5));
        commonAttachAdapter = new TitaCommonAttachAdapter(this, rvProjectApproveAttachs);

        List<AttachUploadTemp> attachUploadTemps = new ArrayList<>();
        attachUploadTemps.add(AttachUploadTemp.createAddAttachButton());
        commonAttachAdapter.addItems(attachUploadTemps);

        rvProjectApproveAttachs.setAdapter(commonAttachAdapter);
    }

    /**
     * Seeds the approver grid with the add-person placeholder and a limit of 5.
     * handlerApprovalWindowInfo and onActivityResult replace this adapter later.
     */
    private void initApprovePersons() {
        List<ApprovePersonVo> dataList = new ArrayList<>();
        dataList.add(ProjectApprovalManager.ADD_APPVOTE_PERSON);
        approvePersonsAdapter = new ApprovePersonsAdapter(R.layout.item_project_approver, dataList, 5);
        rvProjectApprovePersons.setLayoutManager(new GridLayoutManager(this, 5));
        rvProjectApprovePersons.setAdapter(approvePersonsAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusManager.getInstance().unregister(this);
    }

    /**
     * Works in two stages. First it decides whether preset users fill the grid. Then it sets
     * approvelMode from isCustomized and flowType, and each branch may override the save-button
     * state set in the first stage.
     */
    public void handlerApprovalWindowInfo() {
        if (approveInfo.users != null && isShowApplyUser) {
            // An empty maxApplyUserCount defaults to "5" here, as it does in onActivityResult.
            if (TextUtils.isEmpty(approveInfo.maxApplyUserCount)) {
                approveInfo.maxApplyUserCount = "5";
            }
            // Integer.parseInt throws NumberFormatException if maxApplyUserCount holds a
            // non-numeric string.
            List<ApprovePersonVo> personVos = approvalManager.createByBSUsers(approveInfo.users, Integer.parseInt(approveInfo.maxApplyUserCount));
            // Orders the approvers by ascending sort value before they are shown.
            Collections.sort(personVos, new Comparator<ApprovePersonVo>() {
                @Override
                public int compare(ApprovePersonVo o1, ApprovePersonVo o2) {
                    return (int) (o1.sort - o2.sort);
                }
            });
            // A new adapter replaces the placeholder one, so the list shown is exactly the sorted
            // preset users.
            approvePersonsAdapter = new ApprovePersonsAdapter(R.layout.item_project_approver, personVos, 5);
            rvProjectApprovePersons.setAdapter(approvePersonsAdapter);
            approveUsers.addAll(approveInfo.users);

            //默认的模式
            rvProjectApprovePersons.setVisibility(View.VISIBLE);
            tvProjectApproveUnselector.setVisibility(View.GONE);
            ivProjectApproveRigthArrow.setVisibility(View.INVISIBLE);
            // With preset users the label container is not clickable, so the staff chooser cannot
            // be opened from it.
            rlProjectApproveFreeLableContainer.setClickable(false);
            setSaveBtnEnable(true);

            hasDefUser = true;
        } else {
            hasDefUser = false;
            // Clearing approveUsers here keeps handlerRemoveMembers and the close check consistent
            // with an empty grid.
            approveUsers.clear();

            setSaveBtnEnable(false);

            rvProjectApprovePersons.setVisibility(View.GONE);
            ivProjectApproveRigthArrow.setVisibility(View.VISIBLE);
            rlProjectApproveFreeLableContainer.setClickable(true);
        }

        // Built-in flow (isCustomized with flowType 1): the free-approver area is hidden and
        // submit is always allowed.
        if (approveInfo.isCustomized && approveInfo.flowType == 1) {
            rlProjectApproveBuildinContainer.setVisibility(View.VISIBLE);
            tvProjectApproveUnselector.setVisibility(View.INVISIBLE);
            rlProjectApproveBuildinContainer.setClickable(false);
            rlProjectApproveFreeContainer.setVisibility(View.GONE);

            setSaveBtnEnable(true);
            approvelMode = 1;
        } else if (approveInfo.isCustomized && approveInfo.flowType == 0) {
            rlProjectApproveBuildinContainer.setVisibility(View.GONE);
            rlProjectApproveFreeContainer.setVisibility(View.VISIBLE);
            if (rvProjectApprovePersons.getVisibility() == View.VISIBLE) {
                tvProjectApproveUnselector.setVisibility(View.INVISIBLE);
            } else {
                tvProjectApproveUnselector.setVisibility(View.VISIBLE);
            }

            tvProjectApproveNameFreeDesc.setText(R.string.lable_project_approve_name_free);

            approvelMode = 2;

            setSaveBtnEnable(hasDefUser);
        } else {
            setSaveBtnEnable(true);
            // No approval: every approver container and the hint are hidden.
            if (isNoApproval) {
                rlProjectApproveBuildinContainer.setVisibility(View.GONE);
                rlProjectApproveFreeContainer.setVisibility(View.GONE);
                tvProjectApproveUnselector.setVisibility(View.GONE);

                approvelMode = 3;
            } else {
                // Default flow: the free container shows with a note that no approver means no
                // approval, and submit stays enabled.
                rlProjectApproveBuildinContainer.setVisibility(View.GONE);
                rlProjectApproveFreeContainer.setVisibility(View.VISIBLE);
                tvProjectApproveUnselector.setVisibility(View.VISIBLE);
                tvProjectApproveNameFreeDesc.setText("（无审批人，默认不审批）");

                approvelMode = 4;

                // approvePersonsAdapter is non-null here because onCreate calls initApprovePersons
                // before this method; any item in it hides the hint.
                if (rvProjectApprovePersons.getVisibility() == View.VISIBLE || (approvePersonsAdapter.getData() != null && approvePersonsAdapter.getData().size() > 0)) {
                    tvProjectApproveUnselector.setVisibility(View.INVISIBLE);
                } else {
                    tvProjectApproveUnselector.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Opens the gallery; the chosen files come back as a PhotoSelectedResultAction.
     */
    @Subscribe
    public void handlerAddAttach(AddAttachAction action) {
        //选择附件
        fileSelectorManager.openGallery(this, true, false);
    }

    @Subscribe
    public void handlerProjectAddMembers(ProjectAddMemberAction action) {
        openStaffChoose(true, action.roleType);
    }

    /**
     * roleType is also used as the request code, so the chooser opened with 4 from the label
     * container is the one onActivityResult handles.
     */
    private void openStaffChoose(boolean isSingleChoice, int roleType) {
        ARouter.getInstance().build("/chooseStaff/ChooseStaffActivity")
                .withBoolean("ISMORESELECT", !isSingleChoice)//true: 多选 false: 单选
                .withBoolean("choose_one", isSingleChoice)
                .withBoolean("is_choose_project_member", true)
                .withInt("role_type", roleType)
                .navigation(this, roleType);
    }

    /**
     * Ignores selections made for another screen by comparing the page hash code with this
     * activity's own.
     */
    @Subscribe
    public void handlerPhotoSelected(PhotoSelectedResultAction action) {
        if (action.pageHashCode != this.hashCode()) {
            return;
        }
        if (action.selectedPhotos == null || action.selectedPhotos.size() <= 0) {
            return;
        }
        // Each selected local path is added as a separate attachment item after the add button.
        for (String localPath : action.selectedPhotos) {
            commonAttachAdapter.addItem(localPath);
        }
    }

    /**
     * Only an OK result with request code 4 is handled; any other result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4) {
                // The chooser returns a single User under the single-choice key; data is
                // dereferenced without a null check on the OK path.
                User user = (User) data.getSerializableExtra("singlechooseuser");
                if (user == null) {
                    return;
                }

                // The new user is appended to approveUsers. A deduplicated copy of that list then
                // feeds the grid, so picking the same person twice shows them once.
                BSUser singleSelectedUser = convertUser2BSUser(user);
                approveUsers.add(singleSelectedUser);
                ArrayList<BSUser> singleSelectedUsers = WorkInfoManager.getInstance().deDuplicationBSUsers(approveUsers);

                if (TextUtils.isEmpty(approveInfo.maxApplyUserCount)) {
                    approveInfo.maxApplyUserCount = "5";
                }

                List<ApprovePersonVo> personVos = approvalManager.createByBSUsers(singleSelectedUsers, Integer.parseInt(approveInfo.maxApplyUserCount));
                Collections.sort(personVos, new Comparator<ApprovePersonVo>() {
                    @Override
                    public int compare(ApprovePersonVo o1, ApprovePersonVo o2) {
                        return (int) (o1.sort - o2.sort);
                    }
                });

                // Unlike the preset path, this adapter's limit comes from maxApplyUserCount, which
                // defaults to 5 above.
                approvePersonsAdapter = new ApprovePersonsAdapter(R.layout.item_project_approver, personVos, Integer.parseInt(approveInfo.maxApplyUserCount));
                rvProjectApprovePersons.setAdapter(approvePersonsAdapter);

                rvProjectApprovePersons.setVisibility(View.VISIBLE);
                // A visible grid hides the no-approver hint, and submit becomes allowed in every
                // mode.
                tvProjectApproveUnselector.setVisibility(View.INVISIBLE);

                setSaveBtnEnable(true);
            }
        }
    }

    /**
     * The user is removed both from approveUsers, matched by userId, and from the adapter.
     */
    @Subscribe
    public void handlerRemoveMembers(ProjectRemoveMemberAction action) {
        BSUser removedBSuser = null;
        for (BSUser user : approveUsers) {
            if (user.userId == action.userId) {
                removedBSuser = user;
                break;
            }
        }

        if (removedBSuser != null) {
            approveUsers.remove(removedBSuser);
        }
        approvePersonsAdapter.removeItem(action.userId);

        // The empty-state update runs 500 ms later on a Handler bound to the current thread's
        // looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (approveUsers.size() == 0) {
                    rvProjectApprovePersons.setVisibility(View.GONE);

                    tvProjectApproveNameFreeDesc.setVisibility(View.VISIBLE);

                    ivProjectApproveRigthArrow.setVisibility(View.VISIBLE);
                    rlProjectApproveFreeLableContainer.setClickable(true);
                    tvProjectApproveUnselector.setVisibility(View.VISIBLE);

                    // With no approvers left, mode 2 disables submit and every other mode keeps it
                    // enabled.
                    setSaveBtnEnable(approvelMode == 2 ? false : true);
                } else {
                    setSaveBtnEnable(true);
                    tvProjectApproveUnselector.setVisibility(View.INVISIBLE);
                }
            }
        },500);
    }


    /**
     * The enabled state is shown only through the text color and clickability; the view's enabled
     * flag is not changed.
     */
    public void setSaveBtnEnable(boolean isEnable) {
        if (isEnable) {
            tvTitleCommenSave.setTextColor(Color.parseColor("#11abe8"));
            tvTitleCommenSave.setClickable(true);
        } else {
            tvTitleCommenSave.setTextColor(Color.parseColor("#a0ddf6"));
            tvTitleCommenSave.setClickable(false);
        }
    }

    /**
     * Stores the remark in the pending form and mirrors it in the label that onClick and
     * buildTextEditorParam read back.
     */
    @Subscribe
    public void handler(ApproveRemarkAction action) {
        approveFormInfo.approvalRemark = action.remarkContent;
        tvProjectApproveRemarkContent.setText(action.remarkContent);
    }

    /**
     * Builds a BSUser from the chooser's User, with createTime set to the current time. If reading
     * the avatars throws, the exception is printed and the avatar is left with its fields unset.
     */
    private synchronized BSUser convertUser2BSUser(User user) {
        BSUser BSuser = new BSUser();
        BSuser.userId = user.getUser_id();
        BSuser.name = user.getName();
        BSuser.email = user.getEmail();
        BSuser.createTime = System.currentTimeMillis();

        BSAvatar bsAvatar = new BSAvatar();
        try {
            bsAvatar.Big = user.getAvatars().getOriginal();
            bsAvatar.Medium = user.getAvatars().getMedium();
        } catch (Exception e) {
            e.printStackTrace();
        }

        BSuser.avatar = bsAvatar;
        return BSuser;
    }

    /**
     * Handles close, submit, the approver label and the remark container.
     */
    @OnClick({R2.id.tv_title_commen_close, R2.id.tv_title_commen_save, R2.id.rl_project_approve_free_lable_container, R2.id.rv_project_approve_remark_container})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_title_commen_close) {
            // Counts the inputs that would be lost on close. Example: empty remark, two attachment
            // entries (button plus one file) and a hidden grid gives 1, so the confirm dialog
            // appears.
            int count = 0;

            if (!TextUtils.isEmpty(tvProjectApproveRemarkContent.getText().toString())) {
                count += 1;
            }
            if (commonAttachAdapter.getAttachs() != null && commonAttachAdapter.getAttachs().size() > 1) {
                count += 1;
            }
            if (rvProjectApprovePersons.getVisibility() == View.VISIBLE) {
                count += 1;
            }

            if (count > 0) {
                new BelrivikDialog.Builder()
                        .withMessage("确认取消操作吗？")
                        .withRightButtonText(LangUtils.getNewLangValue("Commen_Confirm", getString(R.string.Commen_Confirm)))
                        .withLeftButtonText(LangUtils.getNewLangValue("Commen_Cancel", getString(R.string.Commen_Cancel)))
                        .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                            @Override
                            public void callback(Dialog dialog, View button) {
                                dialog.dismiss();
                                finish();
                            }
                        })
                        .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                            @Override
                            public void callback(Dialog dialog, View button) {
                                dialog.dismiss();
                            }
                        })
                        .build().show();
                return;
            }
            finish();
        } else if (id == R.id.tv_title_commen_save) {
            submitInfo();
        } else if (id == R.id.rl_project_approve_free_lable_container) {
            // Request code 4 matches the branch in onActivityResult.
            openStaffChoose(true, 4);
        } else if (id == R.id.rv_project_approve_remark_container) {
            // The editor is pre-filled with the current remark; this screen updates the remark
            // only through handler(ApproveRemarkAction).
            openTextEditor(buildTextEditorParam(tvProjectApproveRemarkContent.getText().toString()));
        }

    }

    /**
     * The screen finishes first, and the result action is posted 500 ms later.
     */
    @Subscribe
    public void handlerDelApprove(DelProjectApproveAction action) {
        closeSubmitDialog();

        finish();

        postResultAction();
    }

    /**
     * new Handler() needs a Looper on the calling thread and throws RuntimeException without one;
     * the catch prints that exception instead of propagating it.
     */
    private void postResultAction() {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    BusManager.getInstance().post(new CreateProjectApprovalResult());
                }
            }, 500);
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Same sequence as handlerDelApprove; the second closeSubmitDialog call only dismisses the
     * same dialog again.
     */
    @Subscribe
    public void handlerModifyApproveStatus(ModifyProjectStatusApproveAction action) {
        closeSubmitDialog();

        finish();

        postResultAction();

        closeSubmitDialog();
    }

    /**
     * A code of 1 counts as success: a refresh is posted and the screen closes. Any other code
     * shows a failure toast and keeps the screen open.
     */
    @Subscribe
    public void handlerProjectActionResult(DelProjectAction action) {
        closeSubmitDialog();
        if (action.code == 1) {
            Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
            BusManager.getInstance().post(new RefreshProjectInfoAction());
            finish();
        } else {
            Toast.makeText(this, "删除失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike the other result handlers, this one leaves the screen open after posting the refresh.
     */
    @Subscribe
    public void handlerProjectActionResult(ProjectCloseAction action) {
        closeSubmitDialog();

        BusManager.getInstance().post(new RefreshProjectInfoAction());
    }

    @Subscribe
    public void handlerProjectActionResult(ModifyProjectDateResultAction action) {
        closeSubmitDialog();

        BusManager.getInstance().post(new RefreshProjectInfoAction());
        finish();
    }

    /**
     * Safe to call before any submit, because the dialog is dismissed only when it exists.
     */
    public void closeSubmitDialog() {
        if (submitDialog != null) {
            submitDialog.dismiss();
        }
    }

    /**
     * Shows the progress dialog, fills the form from the static inputs and the adapters, and then
     * dispatches on actionCode.
     */
    private void submitInfo() {
        Log.i("===info", "====");
        closeSubmitDialog();
        submitDialog = DialogMaker.showProgressDialog(this, "正在处理...");

        approveFormInfo.objId = projectId;
        approveFormInfo.objType = 4;
        approveFormInfo.approvalType = actionCode;
        // The adapter is null in the no-approval path because initApprovePersons never ran, so an
        // empty id string is sent.
        if (approvePersonsAdapter == null) {
            approveFormInfo.approvalUserIds = "";
        } else {
            approveFormInfo.approvalUserIds = approvePersonsAdapter.getUserIds();
        }
        // In custom mode an empty approver id string stops the submit before any request is made.
        if(approvelMode == 2 && TextUtils.isEmpty(approveFormInfo.approvalUserIds)){
            return;
        }
        // Attachment URLs are read from the adapter when submit is pressed.
        approveFormInfo.fileUrls = commonAttachAdapter.getAttachURLS();

        // Example: 51 sends a status update with status 1 and 52 with status 2; 50 deletes; 49
        // adds startDate, endDate and isLong before sending the date update.
        switch (actionCode) {
            case 51:
                approveFormInfo.status = 1;
                projectApprovalManager.updateProjectStatusV2(this, approveFormInfo);

                break;
            case 50:

                projectApprovalManager.deleteProjectV2(this, approveFormInfo);
                break;
            case 52:
                approveFormInfo.status = 2;
                projectApprovalManager.updateProjectStatusV2(this, approveFormInfo);
                break;
            case 49:
                approveFormInfo.startDate = startDate;
                approveFormInfo.endDate = endDate;
                approveFormInfo.isLong = isLong;
                projectApprovalManager.updateProjectDateV2(this, approveFormInfo);
                break;
            default:
                break;

        }
    }

    /**
     * Uses the passed content only when the remark label is non-empty; otherwise the editor opens
     * blank. The remark is capped at 1000 characters.
     */
    private TitaEditorParameter buildTextEditorParam(String content) {
        TitaEditorParameter param = new TitaEditorParameter();

        param.content = TextUtils.isEmpty(tvProjectApproveRemarkContent.getText().toString()) ? "" : content;

        param.title = "备注";
        param.contentLimit = 1000;
        param.isBottomShow = false;
        param.isEnableAutoSummary = true;
        param.hint = "填写备注信息";
        param.saveText = "完成";
        param.contentType = 6;

        return param;
    }

    /**
     * The parameter is wrapped in a Bundle under the editor's bundle key before routing to the
     * editor screen.
     */
    private void openTextEditor(TitaEditorParameter param) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.belrivik.titamobile.TITA_COMMEN_EDITOR_PARAM_KEY", param);
        ARouter.getInstance().build("/daily/DailyEditActivity")
                .withBundle("com.belrivik.titamobile.TITA_COMMEN_EDITOR_BUNDLE_EXTRA_KEY", bundle)
                .navigation(this);
    }
}
