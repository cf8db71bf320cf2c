/*
 * Shows the user's label tree so a task category can be picked. onCreateView wires the views,
 * calls getDate to start an asynchronous label request, then calls initAdapter to build the tree
 * adapter. When the reply arrives, the labels become FileBean nodes and go to the adapter together
 * with the preselected id. Tapping a node marks only that node selected and fills a TaskLableModel
 * with the node's name and id and type 17. The model is broadcast locally under the TASKCLASS
 * action and the host activity is finished. The adapter calls inside the callback sit in a try
 * that only prints failures.
 */
package com.belrivik.hybrid.platform.plan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.view.treeview.FileBean;
import com.belrivik.hybrid.platform.core.view.treeview.Node;
import com.belrivik.hybrid.platform.core.view.treeview.TreeListViewAdapter;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.adapter.AddTaskClassifyAdapter;
import com.belrivik.mole.platform.model.tita.LableModel;
import com.belrivik.mole.platform.model.tita.TaskLableModel;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

public class AddNewTaskClassifyFragment extends Fragment {

    public static String TASKCLASS = "taskclass";
    public static String TASKCLASSITEM = "taskclassitem";

    /**
     * Static, so every instance shares it; each newInstance call overwrites it and the
     * two-argument factory resets it to 0.
     */
    private static int fromCode = 0;
    private View view;
    private ListView mTree;
    /**
     * Flat node list where each entry carries its own id and parent id; the adapter builds the
     * tree from these links.
     */
    private List<FileBean> mDatas2 = new ArrayList<FileBean>();

    private TreeListViewAdapter adapter;

    private RelativeLayout empty_wrap;

    private RelativeLayout rl_progress_gif;

    private ArrayList<LableModel> models;
    private TextView empty_content;

    private boolean isClick = false;
    /**
     * Plain field rather than an argument, so a fragment recreated by the system from its
     * arguments falls back to -1.
     */
    private int selectid = -1;


    /**
     * One model is reused for every tap and sent as the broadcast extra.
     */
    private TaskLableModel lableModel = new TaskLableModel();

    /**
     * fCode goes into the static fromCode rather than this instance, so the latest call wins for
     * all instances.
     */
    public static AddNewTaskClassifyFragment newInstance(Bundle args, int id, int fCode) {
        fromCode = fCode;
        AddNewTaskClassifyFragment fragment = new AddNewTaskClassifyFragment();
        fragment.setArguments(args);
        fragment.selectid = id;
        return fragment;
    }

    public static AddNewTaskClassifyFragment newInstance(Bundle args, int id) {
        fromCode = 0;
        AddNewTaskClassifyFragment fragment = new AddNewTaskClassifyFragment();
        fragment.setArguments(args);
        fragment.selectid = id;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params are not resolved against a
        // container.
        view = inflater.inflate(R.layout.addtasknewclassify_layout, null);
        mTree = (ListView) view.findViewById(R.id.lv_classify);
        empty_wrap = (RelativeLayout) view.findViewById(R.id.emptyview);
        rl_progress_gif = (RelativeLayout) view.findViewById(R.id.rl_progress_gif);
        empty_content = (TextView) view.findViewById(R.id.empty_content);
        // The text is set now, but the empty view only becomes visible when a reply holds no
        // labels.
        empty_content.setText(R.string.empty_labtask);

        getDate();

        initAdapter();

        return view;

    }

    /**
     * 获取标签树
     */
    private void getDate() {
        // Hidden again only after a successful reply parses as a JSON array.
        rl_progress_gif.setVisibility(View.VISIBLE);
        PlanApp.getLoginedTenantId();
        // Concatenating with an empty string turns the id into the string sent as user_id.
        String userId = "" + PlanApp.getLoginedUserId();

        String GET_MESSAGE = "";

        GET_MESSAGE = NetUrlConstants.GET_LABLEURL;

        //查询标签列表
        HttpParams hp = new HttpParams();
        hp.put("user_id", userId);
        OkHttpUtil.get(GET_MESSAGE, hp, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        ArrayList<LableModel> mode = new ArrayList<LableModel>();
                        // The body must be a JSON array; any other shape throws JSONException,
                        // which is caught and printed below.
                        JSONArray jsonArray = new JSONArray(response.body());
                        if (jsonArray.length() > 0) {

                            LableModel model = null;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                model = new LableModel();
                                JSONObject jsonObject = jsonArray.optJSONObject(i);
                                model.fillOne(jsonObject);
                                mode.add(model);
                            }
                        }
                        rl_progress_gif.setVisibility(View.GONE);
                        models = new ArrayList<LableModel>();
                        models.addAll(mode);
                        // models was just created above, so only its size decides between filling
                        // the tree and showing the empty view.
                        if (models != null && models.size() > 0) {
                            for (int i = 0; i < models.size(); i++) {
                                // Id and parent id arrive as strings and must be decimal integers
                                // for parseInt. For example, id "12" with parent "0" yields
                                // FileBean(12, 0, name, type).
                                int id = Integer.parseInt(models.get(i).getId());
                                int parent_id = Integer.parseInt((models.get(i).getParent_id()));
                                String name = TextUtil.formatText(models.get(i).getName());
                                int obj_type = models.get(i).getObj_type();
                                mDatas2.add(new FileBean(id, parent_id, name, obj_type));
                            }
                            try {
                                // The selected id is set before the refresh so the rebuilt tree
                                // can show it.
                                adapter.setSelectID(selectid);
                                adapter.refreshTreeListViewAdapter(mDatas2, 1);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        } else {
                            empty_wrap.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void initAdapter() {
        try {
            //第一个参数：上下文，第二个：listview对象
            adapter = new AddTaskClassifyAdapter<FileBean>(getActivity(), mTree);
            adapter.maxLevel = 4;//展示几级目录
            adapter.setOnTreeNodeClickListener(new TreeListViewAdapter.OnTreeNodeClickListener() {

                @Override
                public void onClick(Node node, int position, List<Node> list) {
                    // Compares by id over the whole passed list so exactly the tapped node ends
                    // selected and every other one is cleared.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getId() == node.getId()) {
                            list.get(i).setIsSelect(true, list.get(i).getId());
                        } else {
                            list.get(i).setIsSelect(false, list.get(i).getId());
                        }
                    }
                    lableModel.setLab_name(node.getName());
                    lableModel.setLab_id(node.getId());
                    // This picker sets lab_type 17, while AddNewTaskGoalFragment sets 4 on the
                    // same model type.
                    lableModel.setLab_type(17);
                    Intent intent = new Intent(TASKCLASS);
                    intent.putExtra(TASKCLASSITEM, lableModel);
                    // Uses LocalBroadcastManager, so only receivers registered in this process for
                    // the TASKCLASS action get the choice.
                    LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);

                    adapter.notifyDataSetChanged();
                    // The choice leaves this screen only through the broadcast; the activity is
                    // closed right after sending it.
                    getActivity().finish();
                }

            });


        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Runs even if the constructor threw, in which case adapter is null and the list gets no
        // adapter.
        mTree.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
