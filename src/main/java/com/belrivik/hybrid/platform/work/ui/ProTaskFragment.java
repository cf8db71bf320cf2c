/*
 * Lists the tasks of one work item, loaded over HTTP. onCreateView binds the views, registers on
 * the bus, attaches a TaskListAdapter and starts getTasks; a RefreshProjectTaskAction event runs
 * the same load again. getTasks sends the user id, the work id and format=json to GET_WORK_TASKS.
 * It parses the body as a JSON array of Task objects, then either fills the adapter or shows the
 * empty view. Tapping a row opens the task detail screen through ARouter, with GOTOTASKDETAIL as
 * the request code.
 */
package com.belrivik.hybrid.platform.work.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.action.RefreshProjectTaskAction;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.R2;
import com.belrivik.hybrid.platform.work.WorkApp;
import com.belrivik.hybrid.platform.work.adapter.TaskListAdapter;
import com.belrivik.mole.platform.model.tita.Task;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;
import org.greenrobot.eventbus.Subscribe;

public class ProTaskFragment extends BaseFragment {

    @BindView(R2.id.id_stickynavlayout_innerscrollview)
    ListView rvProjectTasks;
    private TaskListAdapter taskAdapter;
    private View rootView;
    @BindView(R2.id.empty_content)
    TextView emptyContent;
    @BindView(R2.id.pic)
    ImageView pic;
    @BindView(R2.id.rl_empty_view)
    RelativeLayout rlEmptyView;
    @BindView(R2.id.pb_loading)
    ProgressBar pbLoading;

    public static final int ADD_NEW_TASK = 0x10;
    public static final String STR_GOTOTASKDETAIL = "gototaskdetail";//是否需要跳转到Task的详情页
    public static final int GOTOTASKDETAIL = 0x11;//是否需要跳转到Task的详情页

    /**
     * This fragment stores the id under "work_id", unlike the other fragments; getTasks reads that
     * same key.
     */
    public static ProTaskFragment newInstance( String _workId) {
        Bundle args = new Bundle();
        args.putString("work_id", _workId);
        ProTaskFragment fragment = new ProTaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return "任务";
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_project_task, container, false);
        ButterKnife.bind(this, rootView);
        BusManager.getInstance().register(this);
        taskAdapter = new TaskListAdapter(this.getActivity());
        rvProjectTasks.setAdapter(taskAdapter);
        // The cast assumes that the adapter's getItem returns Task objects.
        rvProjectTasks.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Task tmpTask = (Task) adapterView.getItemAtPosition(position);
                // The feed id goes out as "planItem_id" along with the detail flag set to true.
                // Passing a request code starts the screen for a result, which goes back to the
                // hosting activity.
                ARouter.getInstance()
                        .build("/task/TaskDetailActivity")
                        .withString("planItem_id", tmpTask.getFeed_id())
                        .withBoolean(ProTaskFragment.STR_GOTOTASKDETAIL, true)
                        .navigation(ProTaskFragment.this.getActivity(), ProTaskFragment.GOTOTASKDETAIL);
            }
        });
        getTasks();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void getTasks() {
        try {
            HttpParams params = new HttpParams();
            // The empty boolean array fills OkGo's varargs replace flag without passing a value.
            params.put("user_id", WorkApp.getLoginedUserId(), new boolean[0]);
            // With no arguments this line throws a NullPointerException, which the outer catch
            // prints, and no request is sent.
            params.put("work_id",getArguments().getString("work_id"), new boolean[0]);
            params.put("format", "json", new boolean[0]);
            OkHttpUtil.get(NetUrlConstants.GET_WORK_TASKS, params, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    // A response that is not successful changes nothing, and the spinner stays
                    // visible.
                    if (response.isSuccessful()) {
                        try {
                            ArrayList<Task> tmpTasks = new ArrayList<Task>();
                            // The body must be a top-level JSON array; anything else raises
                            // JSONException, which is printed, and the spinner stays visible.
                            JSONArray tmpDataArray = new JSONArray(response.body());
                            for (int i = 0; i < tmpDataArray.length(); i++) {
                                JSONObject tmpObj = tmpDataArray.optJSONObject(i);
                                // optJSONObject returns null for entries that are not objects, so
                                // they are skipped. For example, [{...}, 5, {...}] yields two
                                // tasks.
                                if (tmpObj != null) {
                                    Task tmpTask = new Task();
                                    tmpTask.fillOne(tmpObj);
                                    tmpTasks.add(tmpTask);
                                }
                            }
                            pbLoading.setVisibility(View.GONE);
                            // An empty result hides the list and shows the empty view with its
                            // fixed message.
                            if (tmpTasks.size() > 0) {
                                taskAdapter.setTasks(tmpTasks);
                                taskAdapter.notifyDataSetChanged();
                                rlEmptyView.setVisibility(View.GONE);
                                rvProjectTasks.setVisibility(View.VISIBLE);
                            } else {
                                rlEmptyView.setVisibility(View.VISIBLE);
                                emptyContent.setText("该项目还没有任务哦~");
                                rvProjectTasks.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A refresh reloads without showing the spinner again, because getTasks never sets it to
     * visible.
     */
    @Subscribe
    public void refreshProjectTask(RefreshProjectTaskAction refreshProjectTaskAction) {
        getTasks();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusManager.getInstance().unregister(this);
    }



}
