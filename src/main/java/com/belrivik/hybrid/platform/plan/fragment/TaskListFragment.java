/*
 * Shows a paged, pull-to-refresh list of tasks of one category for the logged-in user and keeps it
 * in step with task changes announced through local broadcasts. onCreateView wires the list,
 * registers five receivers and calls getData, which sets the loading overlay and calls
 * getResultDate with the current page. getResultDate picks one of three endpoints by type, all
 * answering into the shared stringCallback, which parses the JSON, replaces the adapter contents
 * for page 1 or appends for later pages, and advances nowPage. Pull-down resets nowPage and
 * lastEmptyView to start over, while pull-up requests the page nowPage already points to. The
 * receivers are unregistered in onDestroy.
 */
package com.belrivik.hybrid.platform.plan.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belrivik.hybrid.platform.core.bean.TaskInfo;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.core.utils.Base64;
import com.belrivik.hybrid.platform.core.view.pulltorefresh.PullToRefreshBase;
import com.belrivik.hybrid.platform.core.view.pulltorefresh.PullToRefreshListView;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.activity.TaskDetailActivity;
import com.belrivik.hybrid.platform.plan.adapter.TaskListAdapter;
import com.belrivik.mole.platform.model.tita.Task;
import com.belrivik.mole.platform.model.tita.Tasks;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

public class TaskListFragment extends Fragment {
    PullToRefreshListView taskRefreshListView;
    ListView taskListView;
    TaskListAdapter listAdapter;
    /**
     * Category selector: 4 and 5 use their own endpoints, any other value is sent as "relation";
     * values 1 to 5 also pick the empty-list message.
     */
    int type;
    View view;
    /**
     * One-based page to request next; the callback increments it after each non-empty page and
     * also uses it to decide between replacing (1) and appending.
     */
    int nowPage = 1;
    /**
     * Reassigned by the callback to hold only the most recent page, so the add and delete
     * receivers work on that page, not on everything the adapter shows.
     */
    private ArrayList<Task> tasklList = new ArrayList<>();
    private RelativeLayout empty_wrap;
    private TextView empty_content;
    private RelativeLayout rl_progress_gif;

    /**
     * Type goes both into the arguments under "task_list_type" and into the field; onCreate reads
     * it back from the arguments, so a fragment restored with only its arguments still gets it.
     */
    public static TaskListFragment newInstance(Bundle b, int type) {
        TaskListFragment taskListFragment = new TaskListFragment();
        Bundle args = b != null ? b : new Bundle();
        args.putInt("task_list_type", type);
        taskListFragment.setArguments(args);
        taskListFragment.type = type;
        return taskListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The current field value is the fallback when the key is absent.
        if (getArguments() != null)
            type = getArguments().getInt("task_list_type", type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.task_list, null);
        taskRefreshListView = view.findViewById(R.id.task_listview);
        empty_wrap =  view.findViewById(R.id.emptyview);
        empty_content =  view.findViewById(R.id.empty_content);
        rl_progress_gif = view.findViewById(R.id.rl_progress_gif);
        // The click handler below subtracts one from position to get the adapter index, so one row
        // is counted ahead of the adapter's items.
        taskListView = taskRefreshListView.getRefreshableView();
        listAdapter = new TaskListAdapter(getActivity());
        taskListView.setDivider(null);
        taskListView.setAdapter(listAdapter);

        taskRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting the page and the empty counter makes the next response replace the
                // list.
                nowPage = 1;
                // isPull makes getData hide the overlay instead of showing it.
                isPull = true;
                lastEmptyView = 0;
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // nowPage was already advanced by the last non-empty response, so this fetches the
                // following page.
                isPull = true;
                getData();
            }
        });

        taskListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent detailIntent = new Intent(getActivity(), TaskDetailActivity.class);
                // Passes the task's feed id to the detail screen as "planItem_id".
                detailIntent.putExtra("planItem_id", listAdapter.getItem(position - 1).getFeed_id());
                detailIntent.putExtra("gototaskdetail", true);
                // Request code 17 is the code onActivityResult checks for.
                getActivity().startActivityForResult(detailIntent, 17);
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("hide"));
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        // Actions handled: "addnewtask" inserts, "delete_task" removes from the current page,
        // "refresh_task" reloads page 1, "refreshtasklist" updates one task's status,
        // "removeaccept" drops one task from the adapter.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter("addnewtask"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver2, new IntentFilter("delete_task"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver3, new IntentFilter("refresh_task"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver4, new IntentFilter("refreshtasklist"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver5, new IntentFilter("removeaccept"));
        // The first load shows the overlay.
        isPull = false;
        getData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for code 17 is handled; its "task_info" extra is passed to the
        // adapter's refreshAll.
        if (resultCode == Activity.RESULT_OK && requestCode == 17) {
            TaskInfo taskInfo = (TaskInfo) data.getSerializableExtra("task_info");
            listAdapter.refreshAll(taskInfo);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The overlay is shown for a non-pull load if the view exists and hidden for pulls; the
     * request always uses order 0 and the current nowPage.
     */
    private void getData() {
        if (!isPull) {
            if (rl_progress_gif != null)
                rl_progress_gif.setVisibility(View.VISIBLE);
        } else {
            rl_progress_gif.setVisibility(View.GONE);
        }
        getResultDate(0, type, nowPage);
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent arg1) {
            // The extra is a Base64 string decoded to a serialized object; because it is added to
            // a list of Task, TaskInfo is a Task.
            if (arg1.hasExtra("taskinfo")) {
                // Adds the decoded task to the front of the current page list, then passes only
                // that task to addTasks.
                TaskInfo taskInfo = (TaskInfo) Base64.decodeToObject(arg1.getStringExtra("taskinfo"));
                tasklList.add(0, taskInfo);
                ArrayList<Task> added = new ArrayList<>();
                added.add(taskInfo);
                listAdapter.addTasks(added);
                listAdapter.notifyDataSetChanged();
            }

        }
    };

    BroadcastReceiver receiver3 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent arg1) {
            // Reloads from page 1 without touching isPull, so the overlay follows the mode of the
            // previous load.
            if (arg1.hasExtra("feed_id")) {
                nowPage = 1;
                getData();
            }

        }
    };
    BroadcastReceiver receiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent arg1) {
            if (arg1.hasExtra("feed_id")) {
                String feed_id = arg1.getStringExtra("feed_id");
                // Empty ids and the literal text "null" are ignored.
                if (feed_id == null || feed_id.equals("") || feed_id.equals("null"))
                    return;

                // Only the latest page is searched; a task not in it is not removed from the
                // adapter by this receiver.
                for (int i = 0; i < tasklList.size(); i++) {
                    {
                        if (tasklList.get(i).getFeed_id().equals(feed_id)) {
                            tasklList.remove(i);
                            listAdapter.RemoveOneTask(feed_id);
                            // Returning right after the removal means only the first match is
                            // dropped and the shifted indices are never read.
                            return;
                        }
                    }
                }
            }

        }
    };
    BroadcastReceiver receiver4 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent arg1) {
            // Expects a "data" bundle holding "status" and "task_id", which are passed on to the
            // adapter.
            Bundle bundle = arg1.getBundleExtra("data");
            int pre_status = bundle.getInt("status");
            String task_id = bundle.getString("task_id");
            listAdapter.refreshListView(task_id, pre_status);
        }
    };
    BroadcastReceiver receiver5 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent arg1) {
            Bundle bundle = arg1.getBundleExtra("data");
            String task_id = bundle.getString("task_id");
            // Removes the task from the adapter only; tasklList is left as it is.
            listAdapter.RemoveOneTask(task_id);
        }
    };

    /**
     * Convenience form that always requests page 1.
     */
    public void getResultDate(int ordref, int type) {
        getResultDate(ordref, type, 1);
    }

    /**
     * All requests use a page size of 15. For example type 2 on page 3 calls USERTASKV2 with
     * page_num 3 and relation 2, while type 4 calls TASKINGLIST with page_number, status 2 and
     * comment_count 0, and type 5 calls UNACCEPT_TASK with page_number alone.
     */
    public void getResultDate(int ordref, int type, int nowpage) {
        if (type == 5) {
            HttpParams params = new HttpParams();
            params.put("user_id", PlanApp.getLoginedUserId());
            params.put("page_number", nowpage);
            params.put("page_size", 15);
            OkHttpUtil.get(NetUrlConstants.UNACCEPT_TASK, params, stringCallback);

        } else if (type == 4) {
            HttpParams params = new HttpParams();
            params.put("user_id", PlanApp.getLoginedUserId());
            params.put("page_number", nowpage);
            params.put("page_size", 15);
            params.put("status", 2);
            params.put("comment_count", 0);
            OkHttpUtil.get(NetUrlConstants.TASKINGLIST, params, stringCallback);
        } else {
            HttpParams params = new HttpParams();
            params.put("user_id", PlanApp.getLoginedUserId());
            params.put("page_num", nowpage);
            params.put("page_size", 15);
            params.put("relation", type);
            OkHttpUtil.get(NetUrlConstants.USERTASKV2, params, stringCallback);
        }

    }

    /**
     * Shared by all three request kinds; only successful responses are processed, and a JSON parse
     * error is printed and leaves the list and overlay as they were.
     */
    StringCallback stringCallback = new StringCallback() {
        @Override
        public void onSuccess(Response<String> response) {
            if (response.isSuccessful()) {
                JSONObject object = null;
                Tasks tasks = new Tasks();
                try {
                    object = new JSONObject(response.body());
                    tasks.fillOne(object);
                    ArrayList<Task> tasksList = tasks.getTasks();
                    if (rl_progress_gif != null && rl_progress_gif.getVisibility() == View.VISIBLE) {
                        rl_progress_gif.setVisibility(View.GONE);
                    }

                    tasklList = new ArrayList<>();
                    tasklList.addAll(tasksList);
                    if (tasksList != null && tasksList.size() > 0) {
                        empty_wrap.setVisibility(View.GONE);
                        // Example: a first response of 15 tasks replaces the adapter contents and
                        // moves nowPage to 2; a pull-up then fetches page 2, appends it and moves
                        // nowPage to 3.
                        if (nowPage == 1) {
                            listAdapter.setTasks(tasksList);
                        } else {
                            listAdapter.addTasks(tasksList);
                        }
                        nowPage++;
                        listAdapter.notifyDataSetChanged();
                        taskRefreshListView.onRefreshComplete();

                    } else {
                        // An empty first page clears the adapter and shows the empty view, with
                        // text chosen by type; for type values outside 1 to 5 the text is set to
                        // null.
                        if (nowPage == 1) {
                            listAdapter.setTasks(tasksList);
                            listAdapter.notifyDataSetChanged();
                            empty_wrap.setVisibility(View.VISIBLE);
                            String content = null;
                            switch (type) {
                                case 1:
                                    content = getResources().getString(R.string.empty_pricipal_task);
                                    break;
                                case 2:
                                    content = getResources().getString(R.string.empty_join_task);
                                    break;
                                case 3:
                                    content = getResources().getString(R.string.empty_push_task);
                                    break;
                                case 4:
                                    content = getResources().getString(R.string.empty_finish_task);
                                    break;
                                case 5:
                                    content = getResources().getString(R.string.empty_unaccept_task);
                                    break;
                            }
                            empty_content.setText(content);
                        } else {
                            // a later page came back empty: append one blank item only the first time
                            lastEmptyView++;
                            if (lastEmptyView > 1) {

                                taskRefreshListView.onRefreshComplete();

                            } else {
                                tasksList.add(new Task());
                                listAdapter.addTasks(tasksList);
                                listAdapter.notifyDataSetChanged();
                                taskRefreshListView.onRefreshComplete();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * False for the first load, set true by either pull; the refresh receiver leaves it unchanged.
     */
    private boolean isPull = false;
    private int lastEmptyView = 0;

    /**
     * Unregisters the five receivers registered in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null)
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        if (receiver2 != null)
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver2);
        if (receiver3 != null)
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver3);

        if (receiver4 != null)
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver4);
        if (receiver5 != null)
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver5);
    }

    public static int TASKLIST = 1;
    private static final String HIDE = "hide";

}
