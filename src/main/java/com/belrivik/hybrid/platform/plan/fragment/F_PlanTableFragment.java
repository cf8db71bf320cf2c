/*
 * Shows one user's plan table and its items, and lets the viewer pick which table to show through
 * a three-level picker of group, tag and table. When the fragment is created with a positive
 * userId, init wires the views, initPopuWindows wires the bottom menu, and getplans loads the
 * group/tag/table tree from the PlanApp.userPlan cache or the network. getplans then chooses a
 * table into PlanApp.currentPlan_local, fills the picker and calls getPlan to load the items. The
 * picker, the status popup, pull-to-refresh and two local broadcasts all end in getPlan, which
 * reads its ids from currentPlan_local. userId, planTableAdapter and rl_progress_gif are static,
 * so every instance and the static getChildTask share the values set by the most recent init.
 */
package com.belrivik.hybrid.platform.plan.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.belrivik.hybrid.platform.core.bean.CreatePlanItem;
import com.belrivik.hybrid.platform.core.bean.TaskInfo;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.view.pulltorefresh.PullToRefreshBase;
import com.belrivik.hybrid.platform.core.view.pulltorefresh.PullToRefreshListView;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.activity.NewAddPlanActivity;
import com.belrivik.hybrid.platform.plan.activity.PlanHistoryActivity;
import com.belrivik.hybrid.platform.plan.activity.PlanMyShareActivity;
import com.belrivik.hybrid.platform.plan.activity.TaskDetailActivity;
import com.belrivik.hybrid.platform.plan.adapter.F_PlanTableFragmentAdapter;
import com.belrivik.hybrid.platform.plan.adapter.ListItemSpinner2Adaper;
import com.belrivik.hybrid.platform.plan.adapter.ListItemSpinner3Adaper;
import com.belrivik.hybrid.platform.plan.adapter.ListItemSpinnerAdaper;
import com.belrivik.hybrid.platform.plan.view.ResizeLayout;
import com.belrivik.hybrid.platform.plan.view.menu.MenuAdapter;
import com.belrivik.hybrid.platform.plan.view.menu.MenuInfo;
import com.belrivik.hybrid.platform.plan.view.menu.MenuUtils;
import com.belrivik.mole.platform.model.tita.PlanItem;
import com.belrivik.mole.platform.model.tita.PlanItemModel;
import com.belrivik.mole.platform.model.tita.PlanTableModels;
import com.belrivik.mole.platform.model.tita.PlanTag;
import com.belrivik.mole.platform.model.tita.Subordinates;
import com.belrivik.mole.platform.model.tita.Task;
import com.belrivik.mole.platform.model.tita.User;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

public class F_PlanTableFragment extends Fragment implements View.OnClickListener {
    private final static int GETSUBORDINAT = 5;

    /**
     * Intent extra key that is set to true when a row opens TaskDetailActivity.
     */
    public static String F_PLANTABLE = "plantable";
    /**
     * Plan item id that ShowStatus records and setStatus sends as plan_item_id.
     */
    private int s_planId;
    private List<MenuInfo> menulists;
    private MenuAdapter menuAdapter;
    private GridView menuGridView;
    /**
     * Handles the "delete_task" local broadcast. It reloads the list only when the adapter reports
     * that it holds the deleted feed id.
     */
    BroadcastReceiver receiver3 = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String feed_id = intent.getStringExtra("feed_id");
            // A non-null baseListView means init has run, so planTableAdapter is set. The && stops
            // before the adapter is used when init has not run.
            boolean result = baseListView != null && planTableAdapter.checkHasTask(feed_id);
            if (result) {
                getPlan();
            }

        }
    };


    public LinkedList<PlanItem> planIterms = new LinkedList<>();
    private Context context;

    private View baseView;

    /**
     * Stores the context and baseView on the new instance. baseView is later the anchor that
     * ShowStatus uses to show the status popup.
     */
    public static F_PlanTableFragment newInstance(Bundle bundle, Context c, View baseView) {
        F_PlanTableFragment f = new F_PlanTableFragment();
        f.context = c;
        f.baseView = baseView;
        return f;
    }

    /**
     * Static so that the static getChildTask can show and hide it. It holds the progress view from
     * the most recent init.
     */
    private static RelativeLayout rl_progress_gif;
    private PopupWindow popup;
    private View statusPopView;
    private RelativeLayout popView;
    /**
     * Id of the user whose plans are shown. It is set by setUserId or by the "sb_id" and
     * "share_id" broadcasts, and it is compared with the logged-in id to choose the empty text and
     * the menu.
     */
    public static int userId;
    /**
     * Set to true when the user came from the share search and to false for a subordinate. It
     * chooses the table-selection path in initPlanTableHead and the menu flags in
     * getSubordinateCount.
     */
    private boolean is_share = false;
    /**
     * Static so that getChildTask can call notifyDataSetChanged. Each init replaces it.
     */
    private static F_PlanTableFragmentAdapter planTableAdapter;
    private PullToRefreshListView baseListView;

    public static void setUserId(int userId) {
        F_PlanTableFragment.userId = userId;
    }

    private ListView planListView;
    private View view;
    private String avatar;

    private DisplayMetrics dm;
    private float scale;

    private ImageView planbottom;
    private ImageView planbottom1;
    private TextView spinner1;

    private TextView spinner2;
    private TextView spinner3;
    private TextView addPlan;
    private ListItemSpinnerAdaper spinner1Adaper;
    private ListItemSpinner2Adaper spinner2Adaper;
    private ListItemSpinner3Adaper spinner3Adaper;
    private ListView listView;
    private View baselist;
    private TextView ok;
    private RelativeLayout wrap_ok;
    private TextView empty_content;
    private RelativeLayout empty_wrap;
    private ResizeLayout root;
    private ImageView s11;
    private ImageView s12;
    private ImageView s13;
    private ImageView[] ss;
    public static final int STATUS = 8;
    /**
     * Tags of the chosen group. This list feeds the level-2 picker.
     */
    private ArrayList<PlanTableModels> list2;
    /**
     * Tables of the chosen tag. This list feeds the level-3 picker and is replaced whenever a tag
     * is chosen.
     */
    private ArrayList<PlanItemModel> list3;
    private LinearLayout t1;
    private final static int INITFRAGMENT = 7;
    private final static int SHOWDIALOG = 6;
    private boolean is_first = false;
    static public ArrayList<Subordinates> subordinates;
    /**
     * Starts as true. getSubordinateCount reads it to decide between the full menu and the
     * empty-plan menu.
     */
    private boolean is_empty = true;
    private static final int MSG_RESIZE = 1;
    /**
     * The picker level now shown in listView: 1 for groups, 2 for tags, 3 for tables.
     */
    private int current;
    private static final int BIGGER = 1;
    private static final int SMALLER = 2;
    private static final int SMALLER1 = 3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so its root layout params are not resolved
        // against the container.
        view = inflater.inflate(R.layout.f_plantable_for_todayplan, null);

        // With no positive userId none of the views are wired and nothing is loaded. Only the
        // receivers below are registered.
        if (userId > 0) {
            init();
            initPopuWindows();
            PlanApp.initCurrentDate();
            getplans();
            planbottom.setVisibility(View.VISIBLE);
        }

        // Both receivers are registered on every onCreateView and unregistered in onDestroyView,
        // so each registration is matched by one removal.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter("menuIndex1"));

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver3, new IntentFilter("delete_task"));

        return view;


    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver3);
        super.onDestroyView();
    }

    public void init() {
        // Resets the picker lists before any plan data is loaded.
        list2 = new ArrayList<PlanTableModels>();
        list3 = new ArrayList<PlanItemModel>();
        empty_wrap = (RelativeLayout) view.findViewById(R.id.emptyview);
        empty_content = (TextView) view.findViewById(R.id.empty_content);
        empty_content.setText(R.string.empty_myplantable);

        //设置适配器
        planTableAdapter = new F_PlanTableFragmentAdapter(getActivity());

        rl_progress_gif = (RelativeLayout) view.findViewById(R.id.rl_progress_gif);

        popView = (RelativeLayout) view.findViewById(R.id.popview);
        planbottom1 = (ImageView) view.findViewById(R.id.planbottom1);
        root = (ResizeLayout) view.findViewById(R.id.plan_fragment);
        baseListView = (PullToRefreshListView) view.findViewById(R.id.planfeedListView);
        planListView = baseListView.getRefreshableView();
        // The adapter is attached to the inner ListView that PullToRefreshListView wraps.
        planListView.setAdapter(planTableAdapter);

        // Both pull directions call the same full reload.
        baseListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {


                getPlan();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getPlan();
            }
        });
        planbottom = (ImageView) view.findViewById(R.id.planbottom);
        s11 = (ImageView) view.findViewById(R.id.s1);
        s12 = (ImageView) view.findViewById(R.id.s2);
        s13 = (ImageView) view.findViewById(R.id.s3);

        // Level indicators for the picker. setSS(0..2) shows one of them, and setSS(4) hides all
        // three.
        ss = new ImageView[]{s11, s12, s13};


        //listitemspinner 适配器
        spinner1Adaper = new ListItemSpinnerAdaper(getActivity());
        spinner2Adaper = new ListItemSpinner2Adaper(getActivity());
        spinner3Adaper = new ListItemSpinner3Adaper(getActivity());
        t1 = (LinearLayout) view.findViewById(R.id.t1);

        baselist = view.findViewById(R.id.baselist);
        listView = (ListView) view.findViewById(R.id.listview);

        // Handles a click in the picker list. What the click means depends on current. Levels 1
        // and 2 only move the picker down one level, and only level 3 reloads the items.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Level 1: stores the chosen group, shows that group's tags and moves to level 2.
                if (current == 1) {
                    PlanTag data = (PlanTag) parent.getItemAtPosition(position);

                    PlanApp.currentPlan_local.setGroup_id(data.group_id);
                    PlanApp.currentPlan_local.setGroup_name(data.group_name);

                    spinner1.setText(data.group_name);

                    listView.setAdapter(spinner2Adaper);
                    spinner2Adaper.refresh(new ArrayList<PlanTableModels>(Arrays.asList(data.plan_Table_list_models)));
                    current = 2;
                    setSS(1);
                } else if (current == 2) {
                    PlanTableModels data = (PlanTableModels) parent.getItemAtPosition(position);
                    PlanApp.currentPlan_local.setTag_id(data.getTag_id());
                    PlanApp.currentPlan_local.setTag_name(data.getTag_name());

                    spinner2.setText(data.getTag_name());
                    // list3 is replaced here, so a later tap on spinner3 shows this tag's tables.
                    list3 = new ArrayList<PlanItemModel>(Arrays.asList(data.getPlan_table_models()));


                    listView.setAdapter(spinner3Adaper);
                    spinner3Adaper.refresh(list3);
                    // Example: with tables "Q1" and "Q2" and the current name "Q2", is_here
                    // becomes true and the loop below copies Q2's table id and id. With the
                    // current name "March", no table matches, so Q1 is selected and spinner3 shows
                    // "Q1".
                    boolean is_here = false;
                    for (int i = 0; i < data.getPlan_table_models().length; i++) {
                        if (data.getPlan_table_models()[i].getName().equals(PlanApp.currentPlan_local.getName())) {
                            is_here = true;
                            break;
                        } else {
                            is_here = false;
                        }

                    }
                    if (is_here) {
                        for (int j = 0; j < list3.size(); j++) {
                            if (list3.get(j).getName().equals(PlanApp.currentPlan_local.getName())) {
                                PlanApp.currentPlan_local.setPlan_tableid(list3.get(j).getPlan_tableid());
                                PlanApp.currentPlan_local.setId(list3.get(j).getId());
                                break;
                            }
                        }

                    } else {
                        // No table has the current name, so the first table of the tag is used.
                        PlanApp.currentPlan_local.setPlan_tableid(list3.get(0).getPlan_tableid());
                        PlanApp.currentPlan_local.setId(list3.get(0).getId());
                        spinner3.setText(list3.get(0).getName());
                    }


                    current = 3;
                    setSS(2);
                } else if (current == 3) {
                    // Level 3: stores the chosen table, reloads the items for it and closes the
                    // picker.
                    PlanItemModel data = (PlanItemModel) parent.getItemAtPosition(position);
                    spinner3.setText(data.getName());
                    PlanApp.currentPlan_local.setPlan_tableid(data.getPlan_tableid());
                    PlanApp.currentPlan_local.setId(data.getId());
                    PlanApp.currentPlan_local.setName(data.getName());
                    getPlan();
                    setSS(4);
                    baselist.setVisibility(View.GONE);

                }

            }
        });
        // Closes the picker and reloads the items with whatever ids currentPlan_local holds now.
        // This also applies when only the group or the tag has changed.
        view.findViewById(R.id.head_bottom).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                baselist.setVisibility(View.GONE);
                getPlan();
                setSS(4);

            }
        });

        dm = getActivity().getResources().getDisplayMetrics();
        scale = dm.density;

        //headview
        spinner1 = (TextView) view.findViewById(R.id.planheader_spinner1);
        spinner1.setOnClickListener(this);


        spinner2 = (TextView) view.findViewById(R.id.planheader_spinner2);
        spinner2.setOnClickListener(this);

        spinner3 = (TextView) view.findViewById(R.id.planheader_spinner3);
        spinner3.setOnClickListener(this);


        addPlan = (TextView) view.findViewById(R.id.add_plan);
        addPlan.setOnClickListener(this);

        // Opens the detail screen for the tapped row. Request code 17 is the one onActivityResult
        // checks.
        planListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            private int hh;
            private int screenHeight;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PlanItem item = (PlanItem) parent.getItemAtPosition(position);
                Intent intent = new Intent(getActivity(), TaskDetailActivity.class);
                intent.putExtra("planItem_id", item.getFeed_id());
                intent.putExtra("gototaskdetail", true);
                intent.putExtra(F_PLANTABLE, true);
                startActivityForResult(intent, 17);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

            }
        });


    }

    /**
     * Loads the group/tag/table tree for userId from the PlanApp.userPlan cache. On a miss it
     * fetches the tree from the network and caches it. Either way it then runs initPlanTableHead,
     * initPlanHeader and getPlan in that order. The header reads list2, list3 and
     * currentPlan_local, which initPlanTableHead sets, and getPlan needs the ids that both steps
     * leave in currentPlan_local.
     */
    public void getplans() {
        rl_progress_gif.setVisibility(View.VISIBLE);
        LinkedList<PlanTag> plans = PlanApp.userPlan.get(userId);

        // A missing or empty cache entry counts as a miss.
        if (plans == null || plans.size() <= 0) {
            HttpParams params = new HttpParams();
            params.put("user_id", PlanApp.getLoginedUserId());
            params.put("to_user_id", userId);
            params.put("format", "json");
            // The server receives both the logged-in user and the user being viewed.
            OkHttpUtil.get(NetUrlConstants.GET_PLAN_TABLE, params, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    if (response.isSuccessful()) {
                        Gson gson = new Gson();
                        String info = response.body();
                        // Newlines are stripped before the body is checked. Only a body that is
                        // not "null" and not empty is parsed as a list of PlanTag.
                        info = info.toString().replace("\n", "");
                        if (!info.trim().equals("[]\n") && !info.trim().equals("null\n") && info != null && !info.equals("null") && !info.equals("")) {

                            LinkedList<PlanTag> plansNetData = gson.fromJson(info, new TypeToken<LinkedList<PlanTag>>() {
                            }.getType());

                            // The parsed tree is cached under userId, so later calls for this user
                            // skip the network.
                            PlanApp.userPlan.put(userId, plansNetData);

                            initPlanTableHead(plansNetData);
                            initPlanHeader();
                            getPlan();
                        }
                    }
                }

            });

        } else {

            initPlanTableHead(plans);
            initPlanHeader();
            getPlan();
        }


    }

    /**
     * Static. It loads the child tasks of one plan item and attaches them to that item as child
     * PlanItems. The raw tasks are cached in PlanApp.lvl_tasks under the item's feed id. It uses
     * the static progress view and adapter, so init must have run first.
     */
    public static void getChildTask(final PlanItem item) {
        String feedId = item.getFeed_id();
        rl_progress_gif.setVisibility(View.VISIBLE);

        HttpParams params = new HttpParams();
        params.put("user_id", PlanApp.getLoginedUserId());
        params.put("feed_id", feedId);
        // Each object in the "tasks" array is filled into a Task through fillOne.
        OkHttpUtil.get(NetUrlConstants.Task_ChildTasks, params, new com.lzy.okgo.callback.StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                ArrayList<Task> tasks = new ArrayList<>();
                if (response.isSuccessful()) {
                    try {

                        JSONObject objs = new JSONObject(response.body());
                        JSONArray taskArray = objs.optJSONArray("tasks");

                        // With a missing or empty "tasks" array, the item and the cache stay
                        // unchanged and only the progress view is hidden.
                        if (taskArray != null && taskArray.length() > 0) {
                            for (int i = 0; i < taskArray.length(); i++) {
                                Task task = new Task();
                                task.fillOne(taskArray.optJSONObject(i));
                                tasks.add(task);
                            }
                        }
                        // The progress view is hidden only after the body has parsed. A parse
                        // error is printed by the catch below instead.
                        rl_progress_gif.setVisibility(View.GONE);
                        if (tasks.size() > 0) {
                            ArrayList<PlanItem> planItems = new ArrayList<PlanItem>();
                            for (int i = 0; i < tasks.size(); i++) {
                                PlanItem planItem = CreatePlanItem.createNewPlanItem(tasks.get(i));
                                String tid = planItem.getTaskId();
                                String parentId = planItem.getParentTaskId();

                                String name = planItem.getName();
                                planItems.add(planItem);

                            }
                            // The raw Task list is cached here, while the item gets the converted
                            // PlanItems. notifyDataSetChanged then redraws the rows.
                            PlanApp.lvl_tasks.put(item.getFeed_id(), tasks);
                            item.setChildList(planItems);
                            planTableAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * Queries items for the displayed userId and the group, tag and table ids in
     * currentPlan_local. Pull-down and pull-up both reload the whole list, so there is no paging.
     * The refresh indicator and progress view are cleared when the request finishes, whatever its result.
     */
    private void getPlan() {

        // The query is built by concatenation from currentPlan_local, so its group, tag and table
        // ids must be set before this call.
        OkGo.<String>get(URL.OLD_TITA_URL + PlanApp.getLoginedTenantId() + "/plan/item/getv2?"
                + "user_id=" + PlanApp.getLoginedUserId() + "&to_user_id=" + userId
                + "&group_id=" + PlanApp.currentPlan_local.getGroup_id()
                + "&tag_id=" + PlanApp.currentPlan_local.getTag_id()
                + "&plan_table_id=" + PlanApp.currentPlan_local.getPlan_tableid()
                + "&format=json")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {

                        if (response.isSuccessful()) {
                            String data = response.body();
                            // When parsing yields no object, the list is left as it is, and
                            // onFinish still clears the indicators.
                            com.alibaba.fastjson.JSONObject jobj = JSON.parseObject(data);
                            if (jobj != null) {
                                // The rows are read from the "monthplan_entites" array.
                                ArrayList<PlanItem> list = JSON.parseObject(jobj.getJSONArray("monthplan_entites").toJSONString(), new TypeReference<ArrayList<PlanItem>>() {
                                });
                                planListView.setVisibility(View.VISIBLE);
                                empty_wrap.setVisibility(View.GONE);
                                rl_progress_gif.setVisibility(View.GONE);

                                // A non-empty result replaces the adapter's rows. An empty result
                                // hides the list and shows the empty view, while the adapter keeps
                                // its old rows.
                                if (list != null && list.size() > 0) {
                                    planTableAdapter.refresh(list);
                                } else {
                                    // The empty text depends on whether the viewer is looking at
                                    // their own plans.
                                    planListView.setVisibility(View.GONE);
                                    empty_wrap.setVisibility(View.VISIBLE);
                                    if (userId == PlanApp.getLoginedUserId()) {
                                        empty_content.setText(R.string.empty_myplantable);
                                    } else {
                                        empty_content.setText(R.string.empty_myplantable1);
                                    }
                                }
                                baseListView.onRefreshComplete();
                            }
                        }


                    }

                    // onFinish runs after success and after failure, so it is the one place where
                    // the indicators are always cleared.
                    @Override
                    public void onFinish() {
                        rl_progress_gif.setVisibility(View.GONE);
                        baseListView.onRefreshComplete();
                    }
                });
    }

    /**
     * 计划的下拉显示
     *
     * @param plans
     */
    private void initPlanTableHead(LinkedList<PlanTag> plans) {

        // Share path: it finds the group and tag that match PlanApp.currentPlan and always selects
        // the last table of that tag. Example: with tables A, B and C it selects C.
        if (is_share) {
            System.out.print("is_share  1111111 ==");
            for (PlanTag planTag : plans) {
                if (planTag.group_id == PlanApp.currentPlan.getGroup_id()) {
                    list2 = new ArrayList<PlanTableModels>(Arrays.asList(planTag.plan_Table_list_models));
                    // Empties list3 in place so that the fallback below can tell that no tag
                    // matched.
                    if (list3 != null && list3.size() > 0) {
                        list3.removeAll(list3);
                    }
                    // The first tag whose id matches ends the method.
                    for (int i = 0; i < planTag.plan_Table_list_models.length; i++) {
                        if (planTag.plan_Table_list_models[i].getTag_id() == (PlanApp.currentPlan.getTag_id())) {
                            list3 = new ArrayList<PlanItemModel>(Arrays.asList(planTag.plan_Table_list_models[i].getPlan_table_models()));
                            mapPlanModel(list3.get(list3.size() - 1));
                            return;
                        }
                    }
                }
            }
            // No tag matched. The first tag of each matching group is used instead, and its last
            // table is selected. If several groups match, the last one wins.
            if (list3 == null || list3.size() == 0) {
                for (PlanTag planTag : plans) {
                    if (planTag.group_id == (PlanApp.currentPlan.getGroup_id())) {
                        list3 = new ArrayList<PlanItemModel>(Arrays.asList(planTag.plan_Table_list_models[0].getPlan_table_models()));
                        mapPlanModel(list3.get(list3.size() - 1));
                    }
                }
                return;
            }
        }

        // Own or subordinate path: it finds the matching group and tag, then selects a table by
        // id.
        if (!is_share) {
            System.out.print("is_share  22222 ==");
            for (PlanTag planTag : plans) {
                if (planTag.group_id == (PlanApp.currentPlan.getGroup_id())) {
                    // list2 is set as soon as the group matches, even when no tag matches later.
                    list2 = new ArrayList<PlanTableModels>(Arrays.asList(planTag.plan_Table_list_models));
                    for (int i = 0; i < planTag.plan_Table_list_models.length; i++) {
                        if (planTag.plan_Table_list_models[i].getTag_id() == (PlanApp.currentPlan.getTag_id())) {
                            list3 = new ArrayList<PlanItemModel>(Arrays.asList(planTag.plan_Table_list_models[i].getPlan_table_models()));
                            // When currentPlan has no table id, the last table is used. Example:
                            // with tables of ids "11", "12" and "13", it selects "13".
                            if (PlanApp.currentPlan.getPlan_tableid() == null || PlanApp.currentPlan.getPlan_tableid().equals("")) {
                                mapPlanModel(list3.get(list3.size() - 1));
                                return;
                            } else {
                                // Otherwise the table with the same id is selected, for example
                                // "12" selects the second table. When no id matches, nothing is
                                // mapped and currentPlan_local keeps its earlier values.
                                for (int j = 0; j < list3.size(); j++) {
                                    if (list3.get(j).getPlan_tableid().equals(PlanApp.currentPlan.getPlan_tableid())) {
                                        mapPlanModel(list3.get(j));
                                        return;
                                    }

                                }

                            }
                        }
                    }
                }
            }
        }

    }


    /**
     * Wires the bottom menu overlay, popView, with its grid of menu items. planbottom shows the
     * overlay and planbottom1 hides it.
     */
    private void initPopuWindows() {

        popView = (RelativeLayout) view.findViewById(R.id.popview);
        menuGridView = (GridView) view.findViewById(R.id.gvmenu);


        planbottom1 = (ImageView) view.findViewById(R.id.planbottom1);
        planbottom1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                popView.setVisibility(View.GONE);
            }
        });


        menuGridView.setFocusableInTouchMode(true);
        // Each menu click toggles the overlay and then handles the chosen item.
        menuGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position,
                                    long id) {
                PlanItemModel p = PlanApp.currentPlan_local;
                String planId = p.getFeed_id();
                String group_name = p.getGroup_name();
                String tag_name = p.getTag_name();
                String name = p.getName();
                // The share title joins the group name, the character "年", the tag name and the
                // table name. For example, "G", "T" and "N" give "G年TN".
                String title = group_name + "年" + tag_name + name;
                MenuInfo info = (MenuInfo) parent.getItemAtPosition(position);

                // The overlay is visible while an item is tapped, so this branch normally hides
                // it.
                if (popView.getVisibility() == View.VISIBLE) {
                    popView.setVisibility(View.GONE);
                } else {
                    popView.setVisibility(View.VISIBLE);
                }


                // MENU_HISORY opens the history screen with the displayed user and current plan,
                // and MENU_SHARE opens the share list with the title. Other ids do nothing here.
                switch (info.menuId) {

                    case MenuUtils.MENU_HISORY:
                        Intent in = new Intent(getActivity(), PlanHistoryActivity.class);
                        in.putExtra("userId", userId);

                        in.putExtra("planitem", PlanApp.currentPlan_local);
                        getActivity().startActivity(in);
                        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                        break;
                    case MenuUtils.MENU_SHARE:
                        Intent in4 = new Intent(getActivity(), PlanMyShareActivity.class);
                        in4.putExtra("name", title);
                        getActivity().startActivity(in4);
                        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                        break;
                    default:
                        break;
                }
            }
        });
        // Shows the overlay and asks for the menu items. The grid keeps its previous adapter until
        // the response arrives.
        view.findViewById(R.id.planbottom).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popView.setVisibility(View.VISIBLE);
                getSubordinateCount();


            }
        });
    }


    /**
     * 获取下属并刷新菜单
     */
    private void getSubordinateCount() {
        // Asks for the logged-in user's subordinates with lv 2.
        HttpParams params = new HttpParams();
        params.put("user_id", PlanApp.getLoginedUserId());
        params.put("lv", 2);
        params.put("format", "json");

        OkHttpUtil.get(NetUrlConstants.GET_SUBORDINATES_V1, params, new com.lzy.okgo.callback.StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                // This local list shadows the static field of the same name, which this method
                // leaves untouched.
                ArrayList<Subordinates> subordinates = new ArrayList<>();
                if (response.isSuccessful()) {
                    try {
                        // The body must be a JSON array. Entries that are not objects are skipped.
                        JSONArray subJsonArry = new JSONArray(response.body());
                        if (subJsonArry.length() > 0) {
                            for (int i = 0; i < subJsonArry.length(); i++) {
                                if (subJsonArry.optJSONObject(i) != null) {
                                    Subordinates subordinate = new Subordinates();
                                    subordinate.fillOne(subJsonArry.optJSONObject(i));
                                    subordinates.add(subordinate);
                                }

                            }
                        }
                        List<MenuInfo> newList = new ArrayList<MenuInfo>();
                        // parentId is the parent user of the first subordinate, or 0 when there
                        // are none. It only decides the first flag for the viewer's own non-empty
                        // plan.
                        int parentId = subordinates.size() > 0 ? subordinates.get(0).getParent_user().getUser_id() : 0;
                        // Six flags go to MenuUtils.getMenuList. They depend on whether the plans
                        // are the viewer's own, is_empty, parentId and is_share. Example: the
                        // viewer's own non-empty plan with parentId 0 gives {false, true, true,
                        // true, true, false}.
                        if (userId == PlanApp.getLoginedUserId()) {
                            // 自己的计划
                            if (!is_empty) {
                                // 不是空计划
                                if (parentId > 0) {
                                    menulists = MenuUtils.getMenuList(new boolean[]{true, true, true, true, true
                                            , false});

                                } else {
                                    menulists = MenuUtils.getMenuList(new boolean[]{false, true, true, true, true
                                            , false});
                                }

                            } else {
                                // 是空计划
                                menulists = MenuUtils.getMenuList(new boolean[]{false, false, true, false, false
                                        , false});
                            }
                        } else {
                            if (!is_empty) {
                                menulists = MenuUtils.getMenuList(new boolean[]{false, true, true, true, false
                                        , false});
                            } else {
                                if (is_share) {
                                    menulists = MenuUtils.getMenuList(new boolean[]{false, false, true, false, false
                                            , false});
                                } else {
                                    menulists = MenuUtils.getMenuList(new boolean[]{false, false, true, false, false
                                            , true});
                                }
                            }
                        }
                        // Only menu items whose ishide is true go into the grid.
                        for (int i = 0; i < menulists.size(); i++)
                            if (menulists.get(i).ishide) {
                                newList.add(menulists.get(i));
                            }


                        // A new adapter is built on each response, so the grid always shows the
                        // latest menu.
                        menuAdapter = new MenuAdapter(getActivity(), newList);
                        menuGridView.setAdapter(menuAdapter);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });

    }

    /**
     * Records the plan item whose status the popup sets, then builds and shows the popup only
     * when none exists. closePopupWindow clears the field, so the next call builds a new one.
     */
    public void ShowStatus(int planItemId) {
        // The id is updated even when a popup is already showing. The next status choice then
        // applies to this item.
        s_planId = planItemId;
        // When a popup already exists, it is neither rebuilt nor shown again.
        if (popup == null) {
            statusPopView = View.inflate(getActivity(), R.layout.f_planinf_status_pop, null);

            RelativeLayout f = (RelativeLayout) statusPopView.findViewById(R.id.f);
            RelativeLayout u = (RelativeLayout) statusPopView.findViewById(R.id.u);
            RelativeLayout d = (RelativeLayout) statusPopView.findViewById(R.id.d);
            RelativeLayout c = (RelativeLayout) statusPopView.findViewById(R.id.c);
            RelativeLayout delay = (RelativeLayout) statusPopView.findViewById(R.id.delay);
            TextView cancel2 = (TextView) statusPopView.findViewById(R.id.cancel2);
            View top = statusPopView.findViewById(R.id.top1);

            f.setOnClickListener(this);
            u.setOnClickListener(this);
            d.setOnClickListener(this);
            c.setOnClickListener(this);
            delay.setOnClickListener(this);
            cancel2.setOnClickListener(this);
            top.setOnClickListener(this);

            // The popup fills the screen and is focusable. Its rows and the cancel and top areas
            // all route to onClick.
            popup = new PopupWindow(statusPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popup.setFocusable(true);
            popup.setAnimationStyle(R.style.menushow);
            popup.update();

            // 在窗口底部显示
            popup.showAtLocation(baseView, Gravity.BOTTOM, 0, 0);
        }

    }

    /**
     * Handles the "menuIndex1" local broadcast. Each extra is checked on its own, so one intent
     * can trigger several actions.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // A "plan" extra reloads the items for the current selection.
            if (intent.hasExtra("plan")) {
                int index = intent.getIntExtra("plan", 3);
                getPlan();
            }
            // 搜索下属回传的user_id
            if (intent.hasExtra("sb_id")) {
                // A subordinate chosen in search becomes the displayed user. userId is static, so
                // the change is seen by every instance, and getplans reloads the tree for that
                // user.
                User user = (User) intent.getSerializableExtra("sb_id");


                if (user != null) {
                    avatar = user.getAvatars().getMedium();
                    is_share = false;
                    userId = user.getUser_id();
                    getplans();
                }
            }
            // 搜索 分享人回传的user_id
            if (intent.hasExtra("share_id")) {
                // A sharer chosen in search becomes the displayed user with is_share set. If an
                // intent carries both "sb_id" and "share_id", the sharer is applied last.
                User user = (User) intent.getSerializableExtra("share_id");
                if (user != null) {
                    avatar = user.getAvatars().getMedium();
                    is_share = true;
                    userId = user.getUser_id();
                    getplans();
                }
            }
            // A "toast" extra only shows a message and changes no state.
            if (intent.hasExtra("toast")) {
                Toast.makeText(context, "计划审批中，暂时无法编辑", Toast.LENGTH_LONG).show();
            }
        }
    };


    /**
     * Takes the result of the detail screen that a row click started.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Only an OK result for request 17 updates the rows. refreshAll is given the returned task
        // and its parent id, so the list is not reloaded.
        if (resultCode == Activity.RESULT_OK && requestCode == 17) {
            TaskInfo task = (TaskInfo) data.getSerializableExtra("task_info");
            String parentId = data.getStringExtra("parent_id");
            planTableAdapter.refreshAll(task, parentId);
        }


        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 初始化计划下拉头
     */
    private void initPlanHeader() {

        // Fills the three picker lists and labels from the cached tree of userId. It must run
        // after initPlanTableHead, which sets list2, list3 and currentPlan_local.
        LinkedList<PlanTag> plans = new LinkedList<PlanTag>();

        plans = PlanApp.userPlan.get(userId);


        // A missing or empty cache entry shows the network error message and leaves the picker as
        // it was.
        if (plans != null && plans.size() > 0) {


            // The group level always lists every group, while levels 2 and 3 list only the chosen
            // group's tags and the chosen tag's tables.
            spinner1Adaper.refresh(plans);
            PlanItemModel item = PlanApp.currentPlan_local;
            String group = item.getGroup_name();

            String tag = item.getTag_name();


            spinner1.setText(group);
            spinner2.setText(tag);
            spinner3.setText(item.getName());
            spinner2Adaper.refresh(list2);
            spinner3Adaper.refresh(list3);

        } else {
            Toast.makeText(getActivity(), R.string.net_error_text, Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Routes clicks for the add button, the three picker labels and the rows of the status popup.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.add_plan) {
            Intent in = new Intent(getActivity(), NewAddPlanActivity.class);
            getActivity().startActivity(in);
            getActivity().overridePendingTransition(
                    R.anim.push_left_in, R.anim.push_left_out);
        } else if (id == R.id.planheader_spinner1) {
            // Each label works as a toggle. A hidden picker opens at the label's level, an open
            // picker at another level switches to this level, and an open picker at the same level
            // closes.
            if (baselist.getVisibility() == View.GONE) {
                current = 1;
                setSS(0);
                listView.setAdapter(spinner1Adaper);
                baselist.setVisibility(View.VISIBLE);
            } else if (current != 1) {
                current = 1;
                setSS(0);
                listView.setAdapter(spinner1Adaper);
            } else {
                baselist.setVisibility(View.GONE);
                setSS(4);

            }
        } else if (id == R.id.planheader_spinner2) {
            if (baselist.getVisibility() == View.GONE) {


                current = 2;
                setSS(1);
                listView.setAdapter(spinner2Adaper);
                baselist.setVisibility(View.VISIBLE);


            } else if (current != 2) {
                current = 2;
                setSS(1);
                listView.setAdapter(spinner2Adaper);
            } else {
                baselist.setVisibility(View.GONE);
                setSS(4);

            }
        } else if (id == R.id.planheader_spinner3) {
            if (baselist.getVisibility() == View.GONE) {


                current = 3;
                setSS(2);
                // list3 is refreshed on each open because a level-2 pick may have replaced it.
                spinner3Adaper.refresh(list3);
                listView.setAdapter(spinner3Adaper);
                baselist.setVisibility(View.VISIBLE);
            } else if (current != 3) {
                current = 3;
                setSS(2);
                spinner3Adaper.refresh(list3);
                listView.setAdapter(spinner3Adaper);
            } else {
                baselist.setVisibility(View.GONE);
                setSS(4);

            }
        } else if (id == R.id.f) {
            // Each status row sends its own state number for s_planId: f 2, u 5, d 1, delay 3, c
            // 4. The popup is closed afterwards.
            setStatus(2);
            closePopupWindow();
        } else if (id == R.id.u) {
            setStatus(5);
            closePopupWindow();
        } else if (id == R.id.d) {
            setStatus(1);
            closePopupWindow();
        } else if (id == R.id.delay) {
            setStatus(3);
            closePopupWindow();
        } else if (id == R.id.c) {
            setStatus(4);
            closePopupWindow();
        } else if (id == R.id.cancel2) {
            closePopupWindow();
        } else if (id == R.id.top) {
            closePopupWindow();
        } else if (id == R.id.top1) {
            closePopupWindow();
        }

    }

    /**
     * Shows only the indicator at index i. Any i outside 0 to 2, such as 4, hides all three.
     */
    private void setSS(int i) {
        for (int j = 0; j < ss.length; j++) {
            if (j == i) {
                ss[j].setVisibility(View.VISIBLE);
            } else {
                ss[j].setVisibility(View.GONE);
            }

        }

    }


    /**
     * Only a popup that is showing is dismissed. Setting popup to null makes the next ShowStatus
     * build a new one.
     */
    public void closePopupWindow() {

        if (popup != null && popup.isShowing()) {

            popup.dismiss();

            popup = null;

            setSS(4);

        }

    }

    /**
     * Posts the new state for s_planId and then reloads the items. The response callback does
     * nothing.
     */
    private void setStatus(int status) {

        try {

            HttpParams p = new HttpParams();
            p.put("user_id", PlanApp.getLoginedUserId());
            p.put("plan_item_id", s_planId);
            p.put("state", status);
            // The post is only queued here. An error while building it is printed and getPlan
            // still runs.
            OkHttpUtil.post(

                    NetUrlConstants.UPDATA_PLAN_STATUS, p, new com.lzy.okgo.callback.StringCallback() {

                        @Override
                        public void onSuccess(Response<String> response) {


                        }
                    }
            );


        } catch (Exception e) {
            e.printStackTrace();
        }
        // getPlan runs right after the post is queued, not from its callback, so the two requests
        // are not ordered against each other.
        getPlan();

    }

    /**
     * Returns the add button to its default look and text, hides wrap_ok, shows the bottom menu
     * button and closes the soft keyboard through the window of ok.
     */
    private void hiden() {

        addPlan.setBackgroundResource(R.drawable.f_todayplan_add_back4);
        addPlan.setGravity(Gravity.CENTER);
        addPlan.setTextColor(Color.parseColor("#11abe8"));
        addPlan.setText("添加新计划");
        wrap_ok.setVisibility(View.GONE);
        planbottom.setVisibility(View.VISIBLE);

        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(ok.getWindowToken(), 0); //强制隐藏键盘
        addPlan.clearFocus();

    }

    /**
     * Copies the group, tag, table id and name of the chosen table into the shared
     * currentPlan_local. getPlan and the menu read these fields later.
     */
    private void mapPlanModel(PlanItemModel p) {

        PlanApp.currentPlan_local.setGroup_id(p.getGroup_id());
        PlanApp.currentPlan_local.setGroup_name(p.getGroup_name());
        PlanApp.currentPlan_local.setTag_id(p.getTag_id());
        PlanApp.currentPlan_local.setTag_name(p.getTag_name());
        PlanApp.currentPlan_local.setPlan_tableid(p.getPlan_tableid());
        PlanApp.currentPlan_local.setName(p.getName());
        // The feed id is copied only when it is non-empty. Otherwise the previous feed id stays,
        // and the menu handler reads it.
        if (p.getFeed_id() != null && !p.getFeed_id().equals("")) {
            PlanApp.currentPlan_local.setFeed_id(p.getFeed_id());
        }

    }


}
