/*
 * Shows the members of one work item, grouped by role, in a five-column grid. onCreateView reads
 * workId, registers on the bus and calls getUsers, which asks WorkInfoManager for the members. The
 * result comes back as a ProjectUserAction, and convertData2UserSection flattens it into header
 * rows and user rows. A WorkUserModifiedAction reloads the list. The first result creates the
 * adapter; later results replace its data in place.
 */
package com.belrivik.hybrid.platform.work.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivik.hybrid.platform.core.action.ProjectUserAction;
import com.belrivik.hybrid.platform.core.arouter.Page2Web;
import com.belrivik.hybrid.platform.core.bean.ProjectUsersSectionVo;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.R2;
import com.belrivik.hybrid.platform.work.action.WorkUserModifiedAction;
import com.belrivik.hybrid.platform.work.adapter.ProjectUsersAdapter;
import com.belrivik.hybrid.platform.work.manager.WorkInfoManager;
import com.belrivik.mole.platform.model.bean.BSUser;
import com.belrivik.mole.platform.model.domain.ProjectUserVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ProUserFragment extends BaseFragment {

    private String workId ;
    /**
     * This field is static, so it is shared by all instances. getTitle on any of them shows the
     * count passed to the most recent newInstance call.
     */
    private static int userCount ;
    private ProjectUsersAdapter projectUsersAdapter;
    private List<ProjectUsersSectionVo> projectUsersSectionVos;
    private View rootView;
    @BindView(R2.id.id_stickynavlayout_innerscrollview)
    RecyclerView rvProjectUsers;
    private WorkInfoManager workInfoManager;
    @BindView(R2.id.pb_loading)
    ProgressBar pbLoading;

    public static ProUserFragment newInstance(String _workId,int _userCount) {
        userCount = _userCount;
        Bundle args = new Bundle();
        args.putString("workId", _workId);
        ProUserFragment fragment = new ProUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return "人员 " + userCount;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Logger.i("项目详情--人员页 onCreateView");
        // The adapter is reset so that a recreated view gets a fresh adapter attached to its new
        // RecyclerView.
        projectUsersAdapter = null;
        if (getArguments() != null) {
            workId = getArguments().getString("workId");
        }
        rootView = inflater.inflate(R.layout.fragment_project_users, container, false);
        ButterKnife.bind(this, rootView);
        BusManager.getInstance().register(this);
        workInfoManager = WorkInfoManager.getInstance();
        // The grid has five columns and scrolls vertically; header and user rows both take its
        // spans.
        rvProjectUsers.setLayoutManager(new StaggeredGridLayoutManager(5,StaggeredGridLayoutManager.VERTICAL));
        getUsers();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Logger.i("项目详情--人员页签是否显示 ："+isVisibleToUser);
    }

    /**
     * Both handlers share the name handlerProjectUsers; the bus picks the handler by the type of
     * the event.
     */
    @Subscribe
    public void handlerProjectUsers(WorkUserModifiedAction workUserModifiedAction) {
        getUsers();
    }



    /**
     * If the request call throws, the request is tried once more after 1000 ms. It runs on a
     * Handler bound to the calling thread's Looper, and a second failure is not caught here.
     */
    private void getUsers() {
        try {
            Logger.i("项目详情--人员页签是否显示 ："+"getUsers");
            workInfoManager.getWorkUsers(this.getActivity(), workId);
            // The spinner is shown after the request call returns. handlerProjectUsers hides it
            // again.
            pbLoading.setVisibility(View.VISIBLE);
        }catch (Exception ex){
            ex.printStackTrace();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    workInfoManager.getWorkUsers(ProUserFragment.this.getActivity(), workId);
                    pbLoading.setVisibility(View.VISIBLE);
                }
            },1000);
        }
    }

    @Subscribe
    public void handlerProjectUsers(ProjectUserAction projectUserAction) {
        pbLoading.setVisibility(View.GONE);
        Logger.i("项目详情--渲染人员页签 ：handlerProjectUsers");
        // Only code 1 updates the grid; any other code shows a toast and leaves the current rows
        // as they are.
        if (projectUserAction.code == 1) {
            rvProjectUsers.setVisibility(View.VISIBLE);
            projectUsersSectionVos = convertData2UserSection(projectUserAction);
            if (projectUsersAdapter == null) {
                projectUsersAdapter = new ProjectUsersAdapter(this.getActivity(),R.layout.item_write_daily_at_user,R.layout.item_head_project_user,projectUsersSectionVos);
                projectUsersAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, int i) {
                        // The click position indexes projectUsersSectionVos, which is the same
                        // list the adapter was last given. Header rows ignore clicks.
                        ProjectUsersSectionVo atUser = projectUsersSectionVos.get(i);
                        if (atUser.isHeader) {
                            return;
                        }
                        BSUser bsUser = atUser.t;
                        // Adding "" turns the numeric userId into the string the profile page
                        // expects.
                        Page2Web.getInstance().toProfile(bsUser.userId + "");
                    }
                });
                rvProjectUsers.setAdapter(projectUsersAdapter);
                projectUsersAdapter.notifyDataSetChanged();
            }else{
                // The list is cleared and refilled in place, so the click listener and the adapter
                // already on the view stay attached.
                projectUsersAdapter.getData().clear();
                projectUsersAdapter.addData(projectUsersSectionVos);
                projectUsersAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(this.getActivity(), "项目成员获取失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Roles with a null or empty user list are dropped. For example, role A with two users, role B
     * with none and role C with one user give five rows: A header, two users, C header, one user.
     */
    private List<ProjectUsersSectionVo> convertData2UserSection(ProjectUserAction projectUserAction) {
        List<ProjectUserVo> proUsers = projectUserAction.proUsers;
        List<ProjectUsersSectionVo> projectUsersSectionVos = new ArrayList<>();
        for (ProjectUserVo proUser : proUsers) {
            List<BSUser> users = proUser.users;
            if (users != null && users.size() != 0) {
                projectUsersSectionVos.add(new ProjectUsersSectionVo(true, proUser.roleName));
                for (BSUser bsUser : users) {
                    projectUsersSectionVos.add(new ProjectUsersSectionVo(bsUser));
                }
            }
        }
        return projectUsersSectionVos;
    }

    /**
     * Unregistering here matches the register call in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusManager.getInstance().unregister(this);
    }


}
