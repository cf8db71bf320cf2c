/*
 * Shows a project's basic information as a list and lets the user edit single fields, working with
 * WorkInfoManager through bus events. The caller sets the project id and edit flag with start,
 * onCreate requests the data, and handlerSimpleInfo fills the list when a ProjectSimpleInfoAction
 * arrives. Tapping an editable row opens a text editor, a menu or another screen. The handlers
 * that receive the results copy the loaded project into a ProjectSimpleInfoEditor, change one
 * field and submit it. handlerProjectSubmited then reports the outcome and, on success, reloads
 * the data so the list is rebuilt.
 */
package com.belrivik.hybrid.platform.work.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.action.CommenTextAction;
import com.belrivik.hybrid.platform.core.action.ModifyProjectDateAction;
import com.belrivik.hybrid.platform.core.action.ProjectCategoryAction;
import com.belrivik.hybrid.platform.core.action.ProjectDepartmentAction;
import com.belrivik.hybrid.platform.core.action.ProjectSimpleInfoAction;
import com.belrivik.hybrid.platform.core.action.ProjectSimpleInfoEditorAction;
import com.belrivik.hybrid.platform.core.action.ProjectVisibilityAction;
import com.belrivik.hybrid.platform.core.action.RefreshProjectInfoAction;
import com.belrivik.hybrid.platform.core.bean.ProjectSimpleInfo;
import com.belrivik.hybrid.platform.core.bean.ProjectSimpleInfoVo;
import com.belrivik.hybrid.platform.core.component.dialog.DialogMaker;
import com.belrivik.hybrid.platform.core.component.dialog.EasyProgressDialog;
import com.belrivik.hybrid.platform.core.component.loading.GifImageView;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.R2;
import com.belrivik.hybrid.platform.work.adapter.ProjectSimpleInfoAdapter;
import com.belrivik.hybrid.platform.work.manager.WorkInfoManager;
import com.belrivik.mole.platform.model.domain.ProjectSimpleInfoEditor;
import com.belrivik.mole.platform.model.domain.TitaEditorParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 描述      :项目的基本信息界面
 */

public class ProjectSimpleInfoActivity extends ABaseAcitvity {
    @BindView(R2.id.tv_tita_single_title_center)
    TextView tvTitaSingleTitleCenter;
    @BindView(R2.id.rl_tita_single_title_container)
    RelativeLayout rlTitaSingleTitleContainer;
    @BindView(R2.id.rv_pro_simple_info_content)
    RecyclerView rvProSimpleInfoContent;
    @BindView(R2.id.activity_project_simple_info)
    RelativeLayout activityProjectSimpleInfo;
    @BindView(R2.id.iv_tita_single_title_back)
    ImageView ivTitaSingleTitleBack;
    @BindView(R2.id.giv_loading)
    GifImageView givLoading;
    private WorkInfoManager workInfoManager;
    /**
     * Last successfully loaded project. Every edit handler starts from it through
     * getProjectSimpleInfoEditor, so it must be set before any edit event arrives.
     */
    private ProjectSimpleInfo simpleInfo;
    /**
     * Progress dialog of the latest submission. Each handler overwrites this reference, and
     * handlerProjectSubmited dismisses whichever dialog was shown last.
     */
    private EasyProgressDialog submitEditorSimpleDialog;

    /**
     * Static so that start can hand values to onCreate without Intent extras. A later start call
     * replaces them for any instance that reads them afterwards.
     */
    private static String workId;
    private static boolean editable;

    /**
     * Writes the id and edit flag into the static fields before launching, because onCreate reads
     * them from there and the Intent itself carries nothing.
     */
    public static void start(Context context, String workIdSource,boolean editalbeState) {
        workId = workIdSource;
        editable = editalbeState;
        Intent intent = new Intent(context, ProjectSimpleInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_simple_info);
        ButterKnife.bind(this);
        // Registration happens before the null check, and onDestroy unregisters on both paths.
        BusManager.getInstance().register(this);
        // Without a project id there is nothing to load, so the screen closes at once.
        if (workId == null) {
            finish();
            return;
        }
        tvTitaSingleTitleCenter.setText("基本信息");
        rvProSimpleInfoContent.setLayoutManager(new LinearLayoutManager(this));
        workInfoManager = WorkInfoManager.getInstance();
        // The reply arrives later as a ProjectSimpleInfoAction for handlerSimpleInfo, and the
        // loading animation stays visible until then.
        workInfoManager.getWorkInfoNew(this, workId);
        givLoading.setVisibility(View.VISIBLE);
    }


    @Subscribe
    public void handlerSimpleInfo(ProjectSimpleInfoAction action) {
        givLoading.setVisibility(View.GONE);
        if (action.code == 1) {
            this.simpleInfo = action.simpleInfo;
            // The manager receives the static edit flag when building the rows, but the click
            // listener below checks only each row's own editable field.
            List<ProjectSimpleInfoVo> simpleInfoVos = workInfoManager.createProjectSimpleInfoVo(simpleInfo,editable);
            final ProjectSimpleInfoAdapter adapter = new ProjectSimpleInfoAdapter(R.layout.item_project_simple_info, simpleInfoVos);
            rvProSimpleInfoContent.setAdapter(adapter);
            adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ProjectSimpleInfoVo simpleInfoVo = (ProjectSimpleInfoVo) adapter.getItem(position);
                    // Taps on non-editable rows do nothing.
                    if(!simpleInfoVo.editable){
                        return;
                    }
                    switch (simpleInfoVo.actionCode) {
                        case WorkExtra.SimpleProjectInfoAction.CODE_PRO_NAME:
                            // Name editor allows up to 50 characters with contentType 7, prefilled
                            // with the formatted current name. handlerText treats any
                            // CommenTextAction whose action is not 5 as a new name.
                            openTextEditor(buildTextEditorParam(TextUtil.formatText(simpleInfo.workName),
                                    simpleInfoVo.key, 50, "填写项目名称（50个字以内）",
                                    "确定", 7));
                            break;
                        case WorkExtra.SimpleProjectInfoAction.CODE_PRO_DATE:
                            // Passes the current dates, the long-term flag, the ids as strings and
                            // the whole project, then closes this screen. handlerProjectDate
                            // accepts the resulting ModifyProjectDateAction.
                            ModifyProjectDateActivity.start(
                                    ProjectSimpleInfoActivity.this, simpleInfo.startDate,
                                    simpleInfo.endDate, simpleInfo.isLong, simpleInfo.workId + "",
                                    simpleInfo.lableId + "",simpleInfo);
                            finish();
                            break;
                        case WorkExtra.SimpleProjectInfoAction.CODE_PRO_DEPARTMENT:
                            DepartmentSelectorActivity.start(ProjectSimpleInfoActivity.this);
                            break;
                        case WorkExtra.SimpleProjectInfoAction.CODE_PRO_VISIBILITY:
                            workInfoManager.showProjectVisibilityMenu(ProjectSimpleInfoActivity.this);
                            break;
                        case WorkExtra.SimpleProjectInfoAction.CODE_PRO_DESC:
                            // Description editor allows up to 5000 characters with contentType 5,
                            // prefilled with the raw description. handlerText treats action 5 as a
                            // description edit.
                            openTextEditor(buildTextEditorParam(simpleInfo.description,
                                    simpleInfoVo.key, 5000, "填写项目目标",
                                    "确定", 5));
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            Toast.makeText(ProjectSimpleInfoActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * 分类信息修改
     * @param action
     */
    @Subscribe
    public void handlerProjectCategory(ProjectCategoryAction action) {
        // Only category events with request code 2 are handled here; all others are ignored.
        if (action.requestCode != 2) {
            return;
        }
        ProjectSimpleInfoEditor infoEditor = getProjectSimpleInfoEditor();
        // Clearing stores 0. Otherwise categoryId must be a decimal integer string, such as "12"
        // becoming 12; any other text makes Integer.parseInt throw NumberFormatException.
        if (action.action == WorkExtra.CategoryAction.ACTION_CATEGORY_CLEAR) {
            infoEditor.lableId = 0;
        } else {
            infoEditor.lableId = Integer.parseInt(action.categoryId);
        }
        submitEditorSimpleDialog = DialogMaker.showProgressDialog(ProjectSimpleInfoActivity.this, "正在提交数据请稍后");
        workInfoManager.editorProjectSimpleInfo(ProjectSimpleInfoActivity.this, infoEditor);
    }
    /**
     * 项目可见性
     * @param action
     */
    @Subscribe
    public void handlerProjectVisibility(ProjectVisibilityAction action) {
        // A visibility value of 3864 submits nothing and shows no dialog.
        if (action.visibilityChannel.visibility == 3864) {
            return;
        }
        ProjectSimpleInfoEditor infoEditor = getProjectSimpleInfoEditor();
        infoEditor.visiblity = action.visibilityChannel.visibility;
        submitEditorSimpleDialog = DialogMaker.showProgressDialog(ProjectSimpleInfoActivity.this, "正在提交数据请稍后");
        // Sends only the id and the new value through editProjectVisiblity, not the full editor
        // record that the other handlers submit.
        workInfoManager.editProjectVisiblity(infoEditor.workId + "", infoEditor.visiblity);
    }
    /**
     * 项目时间
     * @param action
     */
    @Subscribe
    public void handlerProjectDate(ModifyProjectDateAction action) {
        // The long-term flag and both dates are replaced together from the event, and every other
        // field keeps its loaded value.
        ProjectSimpleInfoEditor infoEditor = getProjectSimpleInfoEditor();
        infoEditor.isLong = action.isLong;
        infoEditor.startDate = action.startDate;
        infoEditor.endDate = action.endDate;
        submitEditorSimpleDialog = DialogMaker.showProgressDialog(ProjectSimpleInfoActivity.this, "正在提交数据请稍后");
        workInfoManager.editorProjectSimpleInfo(ProjectSimpleInfoActivity.this, infoEditor);
    }
    /**
     * 相关部门
     * @param action
     */
    @Subscribe
    public void handlerProjectDepartment(ProjectDepartmentAction action) {
        ProjectSimpleInfoEditor infoEditor = getProjectSimpleInfoEditor();
        // A null department clears the link by sending id 0.
        if (action.department == null) {
            infoEditor.departmentId = 0;
        } else {
            infoEditor.departmentId = action.department.Id;
        }
        submitEditorSimpleDialog = DialogMaker.showProgressDialog(ProjectSimpleInfoActivity.this, "正在提交数据请稍后");
        workInfoManager.editorProjectSimpleInfo(ProjectSimpleInfoActivity.this, infoEditor);
    }
    /**
     * 文本输入
     * @param action
     */
    @Subscribe
    public void handlerText(CommenTextAction action) {
        // The dialog is shown before branching, so both branches submit under it.
        submitEditorSimpleDialog = DialogMaker.showProgressDialog(ProjectSimpleInfoActivity.this, "正在提交数据请稍后");
        // Action 5 replaces the description, and any other value replaces the project name.
        if (action.action == 5) {
            ProjectSimpleInfoEditor infoEditor = getProjectSimpleInfoEditor();
            infoEditor.description = action.text;
            WorkInfoManager.getInstance()
                    .editorProjectSimpleInfo(ProjectSimpleInfoActivity.this, infoEditor);
        } else {
            ProjectSimpleInfoEditor infoEditor = getProjectSimpleInfoEditor();
            infoEditor.workName = action.text;
            WorkInfoManager.getInstance()
                    .editorProjectSimpleInfo(ProjectSimpleInfoActivity.this, infoEditor);
        }
    }



    @Subscribe
    public void handlerProjectSubmited(ProjectSimpleInfoEditorAction action) {
        if(submitEditorSimpleDialog!=null){
            submitEditorSimpleDialog.dismiss();
        }
        if (action.code == 1) {
            RefreshProjectInfoAction action1 = new RefreshProjectInfoAction();
            action1.isRefresh = 1;
            BusManager.getInstance().post(action1);
            Toast.makeText(ProjectSimpleInfoActivity.this, "修改信息成功", Toast.LENGTH_SHORT).show();
            workInfoManager.getWorkInfoNew(ProjectSimpleInfoActivity.this, workId);
            givLoading.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(ProjectSimpleInfoActivity.this, "修改信息失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a full edit record from simpleInfo, so each submission resends every field and
     * changes only the one its handler overwrites. isVisible is copied into visiblity. Throws
     * NullPointerException if no load has succeeded yet.
     */
    private ProjectSimpleInfoEditor getProjectSimpleInfoEditor() {
        ProjectSimpleInfoEditor infoEditor = new ProjectSimpleInfoEditor();
        infoEditor.departmentId = simpleInfo.departmentId;
        infoEditor.description = simpleInfo.description;
        infoEditor.endDate = simpleInfo.endDate;
        infoEditor.isLong = simpleInfo.isLong;
        infoEditor.lableId = simpleInfo.lableId;
        infoEditor.startDate = simpleInfo.startDate;
        infoEditor.visiblity = simpleInfo.isVisible;
        infoEditor.workId = simpleInfo.workId;
        infoEditor.workName = simpleInfo.workName;
        return infoEditor;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus stops delivering events to a destroyed activity.
        BusManager.getInstance().unregister(this);
    }

    /**
     * Back icon handler; the binding class wraps it in a debouncing listener.
     */
    @OnClick(R2.id.iv_tita_single_title_back)
    public void onClick() {
        finish();
    }

    /**
     * 组装文本输入框的数据实体
     * @param content               extra data
     * @param title                 title
     * @param contentLimit          max length
     * @return                      params
     */
    private TitaEditorParameter buildTextEditorParam(String content, String title,
                                                     int contentLimit, String hint,String saveText,int contentType) {
        TitaEditorParameter editorParam = new TitaEditorParameter();
        editorParam.content = content;
        editorParam.title = title;
        editorParam.contentLimit = contentLimit;
        // Every editor opened from this screen has the bottom bar off and auto summary on.
        editorParam.isBottomShow = false;
        editorParam.isEnableAutoSummary = true;
        editorParam.hint = hint;
        editorParam.saveText = saveText;
        editorParam.contentType = contentType;
        return editorParam;
    }

    /**
     * 打开输入框
     * @param param     extra data
     */
    private void openTextEditor(TitaEditorParameter param) {
        // The parameter travels as a Serializable inside a nested Bundle. The editor screen is
        // reached by route path and gets the parameter under these two keys.
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.belrivik.titamobile.TITA_COMMEN_EDITOR_PARAM_KEY", param);
        ARouter.getInstance()
                .build("/daily/DailyEditActivity")
                .withBundle("com.belrivik.titamobile.TITA_COMMEN_EDITOR_BUNDLE_EXTRA_KEY", bundle)
                .navigation(this, 10010);
    }
}
