/*
 * Shows goals in an expandable list with a single group so a new task can be linked to one.
 * onCreateView builds the adapter and click handler, adds the group title, then requests goals
 * with the logged-in user as both user_id and to_userid. The reply's p_entites become that group's
 * children, and the preselected id is applied. Tapping a child marks only that child selected and
 * packs its work id and name with type 4 into a TaskLableModel. The model is broadcast locally
 * under TASKGOAL and the host activity is finished.
 */
package com.belrivik.hybrid.platform.plan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.adapter.AddTaskProjectAdapter;
import com.belrivik.mole.platform.model.tita.AddTaskProjectModel;
import com.belrivik.mole.platform.model.tita.LableModel;
import com.belrivik.mole.platform.model.tita.TaskLableModel;
import com.belrivik.mole.platform.model.tita.Work;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;

import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

public class AddNewTaskGoalFragment extends Fragment {
    public static String TASKGOAL = "taskgoal";
    public static String TASKGOALITEM = "taskgoalitem";

    private View view;
    private ExpandableListView eplistview;

    /**
     * Children of the single group, filled from the reply's p_entites and handed to the adapter.
     */
    private ArrayList<Work> pEntite = new ArrayList<Work>();
    private ArrayList<Work> fEntite = new ArrayList<Work>();
    private ArrayList<Work> jEntite = new ArrayList<Work>();
    private ArrayList<Boolean> pEntiteStatus = new ArrayList<Boolean>();
    private AddTaskProjectAdapter projectAdapter;
    private ArrayList<LableModel> models;
    private HashMap<String, ArrayList<String>> maps = new HashMap<>();
    private ArrayList<String> grouplist = new ArrayList<String>();//组数据

    /**
     * Plain field set by newInstance, so it is not restored from the arguments if the system
     * recreates the fragment.
     */
    private int selectID = -1;
    private TaskLableModel lableModel = new TaskLableModel();


    public static AddNewTaskGoalFragment newInstance(Bundle args,int id) {
        AddNewTaskGoalFragment fragment = new AddNewTaskGoalFragment();
        fragment.setArguments(args);
        fragment.selectID = id;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.addtasknewproject_layout, null);
        eplistview = view.findViewById(R.id.ep_listview);
        // Passing null removes the default expand and collapse indicator.
        eplistview.setGroupIndicator(null);

        // Must run before setGroup and getDate, which both call into projectAdapter.
        initAdapter();
        initClickListener();
        setGroup();
        getDate();

        return view;
    }

    /**
     * 适配器
     */
    private void initAdapter() {
        projectAdapter = new AddTaskProjectAdapter(getActivity(), 2);
        eplistview.setAdapter(projectAdapter);

    }

    /**
     * 设置父节点
     */
    private void setGroup() {
        // A single group title, so the tapped group position is always 0 in normal use.
        String group[] = { "我负责的" };
        for (int i = 0; i < group.length; i++) {
            grouplist.add(group[i]);
        }
        projectAdapter.setGroups(grouplist);
    }

    /**
     * 获取目标列表
     */
    private void getDate() {
        PlanApp.getLoginedTenantId();
        String userID = "" + PlanApp.getLoginedUserId();

        // to_userid and user_id carry the same logged-in id.
        String TO_USER = "" + PlanApp.getLoginedUserId();

        String GET_MESSAGE = "";

        GET_MESSAGE = NetUrlConstants.GET_GOAL;

        //查询目标列表
        HttpParams hp = new HttpParams();
        hp.put("user_id", userID);
        hp.put("to_userid", TO_USER);
        OkHttpUtil.get(GET_MESSAGE, hp, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    AddTaskProjectModel model = new AddTaskProjectModel();
                    JSONObject jsonObject = null;
                    try {
                        // The body must be a JSON object; a parse failure is only printed and the
                        // list keeps its previous content.
                        jsonObject = new JSONObject(response.body());
                        model.fillOne(jsonObject);

                        // Both branches pass the same list, so a missing or empty p_entites still
                        // sets children and leaves the group empty.
                        if (model.getP_entites() != null && model.getP_entites().length > 0) {
                            for (int i = 0; i < model.getP_entites().length; i++) {
                                pEntite.add(model.getP_entites()[i]);
                            }
                            projectAdapter.setChilds(pEntite);
                        } else {
                            projectAdapter.setChilds(pEntite);
                        }
                        // The selection is applied after the children are set, followed by one
                        // redraw.
                        projectAdapter.setSelectID(selectID);
                        projectAdapter.notifyDataSetChanged();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void initClickListener() {
        //生成条目点击监听
        eplistview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // Walks every child of every group so that only the tapped position stays
                // selected.
                for (int i = 0, groupCount = projectAdapter.getGroupCount(); i < groupCount; i++) {
                    for (int j = 0, childrenCount = projectAdapter.getChildrenCount(i); j < childrenCount; j++) {
                        if (i == groupPosition && j == childPosition) {
                            projectAdapter.getChild(i, j).setIsSelect(true);
                        } else {
                            projectAdapter.getChild(i, j).setIsSelect(false);
                        }

                    }
                }
                projectAdapter.getChild(groupPosition,childPosition);
                projectAdapter.notifyDataSetChanged();
                // The selected Work's id and name go into the shared lableModel.
                lableModel.setLab_id(projectAdapter.getChild(groupPosition, childPosition).getWork_id());
                lableModel.setLab_name(projectAdapter.getChild(groupPosition, childPosition).getWork_name());
                // This picker sets lab_type 4, while AddNewTaskClassifyFragment sets 17.
                lableModel.setLab_type(4);
                Intent intent = new Intent(TASKGOAL);
                intent.putExtra(TASKGOALITEM, lableModel);
                // Needs the fragment attached, because getActivity() is used for the application
                // context and the finish call.
                LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);
                getActivity().finish();
                // Returning false reports to ExpandableListView that the click was not consumed.
                return false;

            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
