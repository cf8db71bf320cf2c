/*
 * Lets the logged-in user pick one project from a two-group expandable list and hands the choice
 * back to other screens. onCreateView builds the adapter first, since the click listener, setGroup
 * and the network callback all use it, then adds the two group titles and starts the request. The
 * response fills pEntite and jEntite and passes them to the adapter in group order, along with
 * selectID. A child tap marks that row as the only selected one, packs it into lableModel, sends
 * it as a local broadcast and finishes the host activity.
 */
package com.belrivik.hybrid.platform.plan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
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

public class AddNewTaskProjectFragment extends Fragment {

    /**
     * Children of the first group, taken from the response's p_entites array; jEntite holds the
     * second group's, taken from j_entites.
     */
    private ArrayList<Work> pEntite = new ArrayList<>();
    private ArrayList<Work> fEntite = new ArrayList<>();
    private ArrayList<Work> jEntite = new ArrayList<>();
    private ArrayList<Boolean> pEntiteStatus = new ArrayList<>();
    private ArrayList<LableModel> models;
    private AddTaskProjectAdapter projectAdapter;
    private ExpandableListView eplistview;
    private HashMap<String, ArrayList<String>> maps = new HashMap<>();
    /**
     * Group titles passed to the adapter; setGroup appends to it, so the order here is the order
     * of the groups on screen.
     */
    private ArrayList<String> grouplist = new ArrayList<>();
    /**
     * Row to preselect; stays -1 when no value is given, and reaches the adapter only after the
     * data has loaded.
     */
    private int selectID = -1;
    /**
     * Broadcast action and extra key for the chosen project; receivers must use these same two
     * strings.
     */
    public static String TASKPROJECT = "taskproject";
    public static String TASKPROJECTITEM = "taskprojectitem";

    private TaskLableModel lableModel = new TaskLableModel();

    /**
     * selectID lives only in a field, not in the arguments Bundle, so a fragment the system
     * recreates starts again with -1.
     */
    public static AddNewTaskProjectFragment newInstance(Bundle args, int selectID) {
        AddNewTaskProjectFragment fragment = new AddNewTaskProjectFragment();
        fragment.setArguments(args);
        fragment.selectID = selectID;

        return fragment;
    }


    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.addtasknewproject_layout, null);
        eplistview = view.findViewById(R.id.ep_listview);
        // Hides the default expand/collapse arrow on each group row.
        eplistview.setGroupIndicator(null);
        initAdapter();
        initClickListener();
        setGroup();
        getDate();
        return view;
    }


    private void initAdapter() {
        projectAdapter = new AddTaskProjectAdapter(getActivity(), 1);
        eplistview.setAdapter(projectAdapter);
    }

    private void setGroup() {
        String groupstr[] = {"我负责的", "我参与的"};
        for (int i = 0; i < groupstr.length; i++) {
            grouplist.add(groupstr[i]);
        }
        projectAdapter.setGroups(grouplist);
    }

    private void getDate() {
        //这里要取两部分数据,所负责的任务
        PlanApp.getLoginedTenantId();
        String userid = PlanApp.getLoginedUserId() + "";
        String touserid = PlanApp.getLoginedUserId() + "";
        HttpParams params = new HttpParams();
        params.put("user_id", userid, new boolean[0]);
        params.put("to_userid", touserid, new boolean[0]);
        // Both user_id and to_userid are the logged-in user's id, so the list holds that user's
        // own projects.
        OkHttpUtil.get(NetUrlConstants.GET_LABLE_PROJECT_URL, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    AddTaskProjectModel addModel = new AddTaskProjectModel();
                    try {
                        // A body that is not valid JSON throws before any list changes, so the
                        // adapter keeps its empty groups; a response that is not successful is
                        // ignored in the same way.
                        addModel.fillOne(new JSONObject(response.body()));
                        if (addModel.getP_entites() != null && addModel.getP_entites().length > 0) {
                            for (int i = 0; i < addModel.getP_entites().length; i++) {
                                pEntite.add(addModel.getP_entites()[i]);
                            }
                            // The first group's list is passed before the second's, and each is
                            // passed even when it is empty.
                            projectAdapter.setChilds(pEntite);
                        } else {
                            projectAdapter.setChilds(pEntite);
                        }

                        if (addModel.getJ_entites() != null && addModel.getJ_entites().length > 0) {
                            for (int i = 0; i < addModel.getJ_entites().length; i++) {
                                jEntite.add(addModel.getJ_entites()[i]);
                            }
                            projectAdapter.setChilds(jEntite);
                        } else {
                            projectAdapter.setChilds(jEntite);
                        }
                        // Set after both lists are in place, then one notifyDataSetChanged redraws
                        // everything.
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
        eplistview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                // Walks every child of every group and clears all but the tapped one, so at most
                // one project stays selected across both groups; for example, tapping group 1
                // child 0 clears any selection in group 0.
                int size1 = projectAdapter.getGroupCount();
                for (int i = 0; i < size1; i++) {
                    int size = projectAdapter.getChildrenCount(i);
                    for (int j = 0; j < size; j++) {
                        int x = size - 1;
                        if (i == groupPosition && j == childPosition) {
                            projectAdapter.getChild(i, j).setIsSelect(true);
                        } else {
                            projectAdapter.getChild(i, j).setIsSelect(false);
                        }


                    }
                }

                projectAdapter.getChild(groupPosition, childPosition);
                // 刷新适配器数据
                projectAdapter.notifyDataSetChanged();
                // The single lableModel instance is overwritten on each tap with the chosen work's
                // id and formatted name.
                lableModel.setLab_id(projectAdapter.getChild(groupPosition, childPosition).getWork_id());
                lableModel.setLab_name(TextUtil.formatText(projectAdapter.getChild(groupPosition, childPosition).getWork_name()));
                // Every project picked here is sent with lab_type 4.
                lableModel.setLab_type(4);

                Intent intent = new Intent(TASKPROJECT);
                intent.putExtra(TASKPROJECTITEM, lableModel);
                // Sent through the application context before finish(), so receivers registered in
                // the same process get the label while this activity closes.
                LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);

                getActivity().finish();
                // Returning false reports the click as not consumed by this listener.
                return false;
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
