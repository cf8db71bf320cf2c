/*
 * Lets the user change a project's start and end dates, or mark the project as long-term, and
 * sends the change through WorkInfoManager. start stores its arguments in static fields that
 * onCreate reads, so every instance shares them, and the date pickers overwrite them in place.
 * Picking a start date also moves the end date 29 days later, while a picked end date is first
 * checked against the start. Saving builds a ProjectSimpleInfoEditor from the stored project info
 * with the new dates and then closes. Bus handlers react to approval-window events and to the edit
 * result.
 */
package com.belrivik.hybrid.platform.work.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.action.ApprovalWindowAction;
import com.belrivik.hybrid.platform.core.action.ProjectSimpleInfoEditorAction;
import com.belrivik.hybrid.platform.core.action.RefreshProjectInfoAction;
import com.belrivik.hybrid.platform.core.bean.ProjectSimpleInfo;
import com.belrivik.hybrid.platform.core.component.dialog.DialogMag;
import com.belrivik.hybrid.platform.core.component.dialog.DialogMaker;
import com.belrivik.hybrid.platform.core.component.dialog.EasyProgressDialog;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.TimeUtil;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.R2;
import com.belrivik.hybrid.platform.work.manager.WorkInfoManager;
import com.belrivik.hybrid.platform.work.ui.approve.CreateProjectApproveActivity;
import com.belrivik.mole.platform.model.domain.ApprovalWindowInfo;
import com.belrivik.mole.platform.model.domain.ProjectSimpleInfoEditor;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

public class ModifyProjectDateActivity extends ABaseAcitvity {
    @BindView(R2.id.ivPcRigthArrow1)
    ImageView ivPcRigthArrow1;
    @BindView(R2.id.tv_pro_creator_start_time_lable)
    TextView tvProCreatorStartTimeLable;
    @BindView(R2.id.tv_pro_creator_start_time_value)
    TextView tvProCreatorStartTimeValue;
    @BindView(R2.id.rl_pro_creator_start_time_container)
    RelativeLayout rlProCreatorStartTimeContainer;
    @BindView(R2.id.ivPcRigthArrow2)
    ImageView ivPcRigthArrow2;
    @BindView(R2.id.tv_pro_creator_end_time_lable)
    TextView tvProCreatorEndTimeLable;
    @BindView(R2.id.tv_pro_creator_end_time_value)
    TextView tvProCreatorEndTimeValue;
    @BindView(R2.id.rl_pro_creator_end_time_container)
    RelativeLayout rlProCreatorEndTimeContainer;
    @BindView(R2.id.tv_title_commen_close)
    TextView tvTitleCommenClose;
    @BindView(R2.id.tv_title_commen_center)
    TextView tvTitleCommenCenter;
    @BindView(R2.id.tv_title_commen_save)
    TextView tvTitleCommenSave;
    @BindView(R2.id.pb_title_saving)
    ProgressBar pbTitleSaving;
    @BindView(R2.id.rl_title_commen_container)
    RelativeLayout rlTitleCommenContainer;

    /**
     * Static, so values outlive the screen and the next start overwrites them; the pickers write
     * the user's choices back here.
     */
    private static String startDate, endDate;
    private static String workId, lableId;
    /**
     * True means long-term: the end label shows the long-term text instead of endDate.
     */
    private static boolean isLong;
    SimpleDateFormat format3 = null;
    /**
     * yyyy/MM/dd formatter for the dates written to startDate, endDate and the labels; created in
     * onCreate, so it is null before that.
     */
    SimpleDateFormat format1 = null;
    private static ProjectSimpleInfo simpleInfo;

    /**
     * Must run before the activity is created. A screen created without it closes at once.
     */
    public static void start(Context context, String startDate, String endDate, boolean isLong, String workId, String lableId, ProjectSimpleInfo simpleInfo) {
        ModifyProjectDateActivity.startDate = startDate;
        ModifyProjectDateActivity.endDate = endDate;
        ModifyProjectDateActivity.isLong = isLong;
        ModifyProjectDateActivity.workId = workId;
        ModifyProjectDateActivity.lableId = lableId;
        ModifyProjectDateActivity.simpleInfo = simpleInfo;
        context.startActivity(new Intent(context, ModifyProjectDateActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_project_date);
        ButterKnife.bind(this);

        BusManager.getInstance().register(this);
        // Registration happens before this check and onDestroy unregisters, so the early finish
        // still pairs the two calls.
        if (workId == null || simpleInfo == null) {
            finish();
            return;
        }
        tvTitleCommenCenter.setText("起止时间");
        tvTitleCommenSave.setText("确定");

        format3 = new SimpleDateFormat(this.getString(R.string.format_time_2));
        format1 = new SimpleDateFormat("yyyy/MM/dd");
        // Both branches show startDate; only the end label differs.
        if (isLong) {
            tvProCreatorStartTimeValue.setText(startDate);
            tvProCreatorEndTimeValue.setText("长期项目");
        } else {
            tvProCreatorStartTimeValue.setText(startDate);
            tvProCreatorEndTimeValue.setText(endDate);
        }
        tvTitleCommenSave.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        tvTitleCommenClose.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        findViewById(R.id.v_title_bottom_line).setBackgroundColor(Color.parseColor(ThemeColorUtils.hexS6));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusManager.getInstance().unregister(this);
    }

    @OnClick({R2.id.tv_title_commen_close, R2.id.tv_title_commen_save, R2.id.rl_pro_creator_start_time_container, R2.id.rl_pro_creator_end_time_container})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_title_commen_close) {
            finish();
        } else if (id == R.id.tv_title_commen_save) {
            // The flag is set before the request so handlerApprovalWindowInfo ignores
            // approval-window events from then on.
            actionProjectDialog = DialogMaker.showProgressDialog(ModifyProjectDateActivity.this, "正在处理", true);
            isModifyProjectData = true;
            // The editor starts from the stored project info, then its three date fields are
            // replaced by the values chosen on this screen.
            ProjectSimpleInfoEditor simpleInfoEditor = getProjectSimpleInfoEditor();
            simpleInfoEditor.isLong = isLong;
            simpleInfoEditor.startDate = startDate;
            simpleInfoEditor.endDate = endDate;

            WorkInfoManager.getInstance().editorProjectSimpleInfo(ModifyProjectDateActivity.this, simpleInfoEditor);
            // Closes without waiting; the edit result reaches handlerProjectSubmited as a bus
            // event.
            finish();
        } else if (id == R.id.rl_pro_creator_start_time_container) {
            // The picker opens at the current start date, which TimeUtil.getDateFormat2 converts
            // from its stored string.
            DialogMag.buildDateSelectDialog1(ModifyProjectDateActivity.this, TimeUtil.getDateFormat2(startDate), new DialogMag.OnDateChangeListener1() {
                @Override
                public void onSetLongTime() {
                    tvProCreatorEndTimeValue.setText("长期项目");
                    isLong = true;
                }

                @Override
                public void onDateChange(Date date) {
                    isLong = false;
                    //设置开始时间的同时，设置默认结束时间为开始时间后29天
                    startDate = format1.format(date);
                    tvProCreatorStartTimeValue.setText(startDate);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // Worked example: a start on the 1st of a 31-day month gives an end on the
                    // 30th, 29 days later; Calendar rolls into the next month when needed.
                    calendar.add(Calendar.DATE, +29);
                    // The stored end comes from TimeUtil.getDateFormat2, while the label uses
                    // format1.
                    endDate = TimeUtil.getDateFormat2(calendar.getTime());
                    tvProCreatorEndTimeValue.setText(format1.format(calendar.getTime()));
                }
            }).show();
        } else if (id == R.id.rl_pro_creator_end_time_container) {
            // A long-term project has no end date to open at, so the picker starts at today.
            DialogMag.buildDateSelectDialog1(ModifyProjectDateActivity.this, isLong ? new Date() : TimeUtil.getDateFormat2(endDate), new DialogMag.OnDateChangeListener1() {
                @Override
                public void onSetLongTime() {
                    tvProCreatorEndTimeValue.setText("长期项目");
                    isLong = true;
                }

                @Override
                public void onDateChange(Date date) {
                    WorkInfoManager manager = WorkInfoManager.getInstance();
                    // WorkInfoManager.checkStartAndEndTime judges the chosen end against
                    // startDate; if it refuses, endDate, isLong and the label stay as they were.
                    if (manager.checkStartAndEndTime(false, startDate, format1.format(date))) {
                        isLong = false;
                        endDate = format1.format(date);
                        tvProCreatorEndTimeValue.setText(endDate);
                    } else {
                        Toast.makeText(ModifyProjectDateActivity.this, "截止时间不能早于开始时间", Toast.LENGTH_SHORT).show();
                    }
                }
            }).show();
        }
    }

    /**
     * Once true, approval-window events are skipped; it is set by the save button and by the
     * direct-submit branch below.
     */
    boolean isModifyProjectData = false;
    /**
     * Progress dialog from the save button; handlerApprovalWindowInfo dismisses it when it handles
     * an event.
     */
    private EasyProgressDialog actionProjectDialog;

    @Subscribe
    public void handlerApprovalWindowInfo(ApprovalWindowAction action) {
        // Skipped after an edit has been sent, so neither the dialog nor the approval screen is
        // touched again.
        if (isModifyProjectData)
            return;

        if (actionProjectDialog != null) {
            actionProjectDialog.dismiss();
        }
        // Only an outer code of 1 is acted on; any other outer code just dismisses the dialog.
        if (action.code == 1) {
            ApprovalWindowInfo approvalWindowInfo = action.approvalWindowInfo;
            // Inner code 1 shows the returned message; codes 0, 2 and 4 open
            // CreateProjectApproveActivity with the same arguments and close; any other code
            // submits directly.
            if (approvalWindowInfo.code == 1) {
                Toast.makeText(ModifyProjectDateActivity.this, approvalWindowInfo.message, Toast.LENGTH_SHORT).show();
            } else if (approvalWindowInfo.code == 2) {
                CreateProjectApproveActivity.start(this, workId, action.approvalWindowInfo.isShowApplyUser,
                        action.approvalWindowInfo.approvalFlowInfo, 49, startDate, endDate, isLong);

                this.finish();
            } else if (approvalWindowInfo.code == 4) {
                CreateProjectApproveActivity.start(this, workId, action.approvalWindowInfo.isShowApplyUser,
                        action.approvalWindowInfo.approvalFlowInfo, 49, startDate, endDate, isLong);

                this.finish();
            } else if (approvalWindowInfo.code == 0) {
                CreateProjectApproveActivity.start(this, workId, action.approvalWindowInfo.isShowApplyUser,
                        action.approvalWindowInfo.approvalFlowInfo, 49, startDate, endDate, isLong);

                this.finish();
            } else {
                // Direct submit: the same editor build as the save button, with the flag set so
                // later approval events are ignored.
                isModifyProjectData = true;
                ProjectSimpleInfoEditor simpleInfoEditor = getProjectSimpleInfoEditor();
                simpleInfoEditor.isLong = isLong;
                simpleInfoEditor.startDate = startDate;
                simpleInfoEditor.endDate = endDate;

                WorkInfoManager.getInstance().editorProjectSimpleInfo(ModifyProjectDateActivity.this, simpleInfoEditor);
                finish();
            }
        }
    }

    @Subscribe
    public void handlerProjectSubmited(ProjectSimpleInfoEditorAction action) {
        // On success a RefreshProjectInfoAction with isRefresh 1 is posted on the bus before the
        // message; on failure only a message is shown.
        if (action.code == 1) {
            RefreshProjectInfoAction action1 = new RefreshProjectInfoAction();
            action1.isRefresh = 1;
            BusManager.getInstance().post(action1);
            Toast.makeText(ModifyProjectDateActivity.this, "修改信息成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(ModifyProjectDateActivity.this, "修改信息失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the project fields from the static simpleInfo, which onCreate has checked is
     * non-null; callers then overwrite the date fields, and visiblity is taken from isVisible.
     */
    private ProjectSimpleInfoEditor getProjectSimpleInfoEditor() {
        ProjectSimpleInfoEditor simpleInfoEditor = new ProjectSimpleInfoEditor();
        simpleInfoEditor.departmentId = simpleInfo.departmentId;
        simpleInfoEditor.description = simpleInfo.description;
        simpleInfoEditor.endDate = simpleInfo.endDate;
        simpleInfoEditor.isLong = simpleInfo.isLong;
        simpleInfoEditor.lableId = simpleInfo.lableId;
        simpleInfoEditor.startDate = simpleInfo.startDate;
        simpleInfoEditor.visiblity = simpleInfo.isVisible;
        simpleInfoEditor.workId = simpleInfo.workId;
        simpleInfoEditor.workName = simpleInfo.workName;
        return simpleInfoEditor;
    }
}
