/*
 * Shows the department tree and lets the user pick one department or clear the choice, then
 * reports the outcome on the shared event bus and closes. onCreate registers for bus events, shows
 * the loading animation and asks WorkInfoManager for all departments. The reply arrives as an
 * AllDepartmentAction in handlerDepartment, which turns each department into a FileBean and loads
 * the tree adapter. A tree click or the clear button posts a ProjectDepartmentAction and finishes,
 * while the cancel button finishes without posting.
 */
package com.belrivik.hybrid.platform.work.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.action.AllDepartmentAction;
import com.belrivik.hybrid.platform.core.action.ProjectDepartmentAction;
import com.belrivik.hybrid.platform.core.component.loading.GifImageView;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.view.treeview.FileBean;
import com.belrivik.hybrid.platform.core.view.treeview.Node;
import com.belrivik.hybrid.platform.core.view.treeview.TreeListViewAdapter;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.R2;
import com.belrivik.hybrid.platform.work.adapter.AddTaskClassifyAdapter;
import com.belrivik.hybrid.platform.work.manager.WorkInfoManager;
import com.belrivik.mole.platform.model.domain.DepartmentVo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class DepartmentSelectorActivity extends ABaseAcitvity {

    @BindView(R2.id.lv_departments)
    ListView lvDepartments;
    @BindView(R2.id.activity_department_selector)
    RelativeLayout activityDepartmentSelector;
    @BindView(R2.id.pic)
    ImageView pic;
    @BindView(R2.id.empty_content)
    TextView emptyContent;
    @BindView(R2.id.rl_empty_container)
    RelativeLayout rlEmptyContainer;
    @BindView(R2.id.progress_gif)
    GifImageView progressGif;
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
     * Tree adapter created in onCreate; handlerDepartment fills it, so it must exist before the
     * department reply is handled.
     */
    private AddTaskClassifyAdapter<FileBean> adapter;
    /**
     * Flat list of tree rows built from the department reply, each linked to its parent through
     * its parent id.
     */
    List<FileBean> datas = new ArrayList<>();

    /**
     * Opens the selector with no extras; the choice comes back only as a bus event, not as an
     * activity result.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DepartmentSelectorActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_department_selector);
        ButterKnife.bind(this);

        // Registration comes before the department request so the reply event has a subscriber to
        // reach.
        BusManager.getInstance().register(this);

        // Loading state: the animation shows and the empty panel hides until handlerDepartment
        // decides which to show.
        progressGif.setVisibility(View.VISIBLE);
        rlEmptyContainer.setVisibility(View.GONE);
        WorkInfoManager.getInstance().getAllDepartment(this);

        tvTitleCommenCenter.setText("选择部门");
        tvTitleCommenClose.setText("取消");
        tvTitleCommenSave.setText("清除");

        tvTitleCommenClose.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        tvTitleCommenSave.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        findViewById(R.id.v_title_bottom_line).setBackgroundColor(Color.parseColor(ThemeColorUtils.hexS6));

        adapter = new AddTaskClassifyAdapter<>(this, lvDepartments);
        adapter.setShowItemIcon(false);
        adapter.maxLevel = 4;
        adapter.setOnTreeNodeClickListener(new TreeListViewAdapter.OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position, List<Node> nodes) {
                // Single selection: every node in the shown list is unselected except the one
                // whose id matches the click, so a new pick clears any earlier one.
                for (int i = 0; i < nodes.size(); i++) {
                    if (nodes.get(i).getId() == node.getId()) {
                        nodes.get(i).setIsSelect(true,nodes.get(i).getId());
                    } else {
                        nodes.get(i).setIsSelect(false,nodes.get(i).getId());
                    }
                }
                // Only the clicked node's name, id and parent id are copied into the DepartmentVo;
                // its other fields keep their defaults.
                ProjectDepartmentAction action = new ProjectDepartmentAction();
                DepartmentVo departmentVo = new DepartmentVo();
                departmentVo.DepartmentName = node.getName();
                departmentVo.Id = node.getId();
                departmentVo.PId = node.getpId();
                action.department = departmentVo;

                // Posted before finish so listeners get the chosen department as this screen
                // closes.
                BusManager.getInstance().post(action);

                adapter.notifyDataSetChanged();
                finish();
            }
        });
        lvDepartments.setAdapter(adapter);
    }

    @Subscribe
    public void handlerDepartment(AllDepartmentAction action) {
        try {
            progressGif.setVisibility(View.GONE);
            // The tree is shown only for code 1 with at least two departments; a null list,
            // another code or a single department all fall to the empty message.
            if (action.code == 1 && action.departments != null && action.departments.size() > 1) {
                rlEmptyContainer.setVisibility(View.GONE);
                lvDepartments.setVisibility(View.VISIBLE);

                for (DepartmentVo departmentVo : action.departments) {
                    int id = departmentVo.Id;
                    int pid = departmentVo.PId;
                    String name = departmentVo.DepartmentName;
                    // The department's id and parent id become the FileBean's id and parent id,
                    // which the tree adapter uses to nest rows.
                    FileBean fileBean = new FileBean(id, pid, name, 0);
                    datas.add(fileBean);
                }
                adapter.refreshTreeListViewAdapter(datas, 1);
                adapter.expandOrCollapse(0);
            } else {
                rlEmptyContainer.setVisibility(View.VISIBLE);
                emptyContent.setText("你还没有所属部门哦~");
                lvDepartments.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            rlEmptyContainer.setVisibility(View.VISIBLE);
            emptyContent.setText("你还没有所属部门哦~");
            lvDepartments.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistering here keeps the bus from holding this activity or calling its handler after
        // it is destroyed.
        BusManager.getInstance().unregister(this);
    }

    @OnClick({R2.id.tv_title_commen_close, R2.id.tv_title_commen_save})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_title_commen_close) {
            finish();
        } else if (id == R.id.tv_title_commen_save) {
            // Clear: posts a ProjectDepartmentAction with no department assigned, then closes.
            BusManager.getInstance().post(new ProjectDepartmentAction());
            finish();
        }
    }
}
