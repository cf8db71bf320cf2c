/*
 * Shows one user's plan table. A header picker narrows the choice by group, then tag, then table,
 * and the list below shows that table's items. A left/right toggle swaps two child fragments, and
 * a right drawer lets the user pick another person. On each resume, getService fetches the current
 * date model, then getplans loads the user's tag tree from the PlanApp.userPlan cache or the
 * server. Next, initPlanTableHead picks a table and copies it into PlanApp.currentPlan_local,
 * initPlanHeader labels the picker, and getPlan fetches the items for the ids held in
 * currentPlan_local. Local broadcasts registered in onCreate and removed in onDestroy switch the
 * viewed user, reload the list, or patch single rows in the adapter.
 */
package com.belrivik.hybrid.platform.plan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.bean.CreatePlanItem;
import com.belrivik.hybrid.platform.core.bean.TaskInfo;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.AnimUtil;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.view.pulltorefresh.PullToRefreshBase;
import com.belrivik.hybrid.platform.core.view.pulltorefresh.PullToRefreshListView;
import com.belrivik.hybrid.platform.core.view.treeview.FileBean;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.adapter.ListItemSpinner2Adaper;
import com.belrivik.hybrid.platform.plan.adapter.ListItemSpinner3Adaper;
import com.belrivik.hybrid.platform.plan.adapter.ListItemSpinnerAdaper;
import com.belrivik.hybrid.platform.plan.adapter.Plan_table_adapter;
import com.belrivik.hybrid.platform.plan.adapter.PlantableAdapter;
import com.belrivik.hybrid.platform.plan.fragment.F_SubordinatFragment;
import com.belrivik.hybrid.platform.plan.fragment.ShareFragment;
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
import com.lzy.okgo.request.PostRequest;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class NewPlanActivity extends ABaseAcitvity implements View.OnClickListener {

    /**
     * Request code used when a row opens TaskDetailActivity; onActivityResult matches it to merge
     * the returned TaskInfo into the adapter. It is public and static, so any code can read or
     * reassign it.
     */
    public static int PLANACTIVITY_NEW_INFO = 1000;
    /**
     * Extra key for the viewed user's id; when absent, onCreate falls back to the logged-in user.
     */
    public static String USER_ID = "userId";
    /**
     * Extra key for the display name that init() prefixes to the title.
     */
    public static String FROM_USERNAME = "from_username";
    public static String USER_NAME = "userName";
    /**
     * Extra key for a plan table reference of the form group_tag_table, parsed in onCreate into
     * recordPlanItemModel.
     */
    public static String USER_PLAN_TABLE = "plan_table";
    /**
     * Request code for NewAddPlanActivity; a result with this code inserts the new item at the top
     * of the list.
     */
    private static int ADD_NEW_TASK = 2000;
    /**
     * Static, so it is shared by every instance; it is set through setIsMySubordinate and read
     * only when building the menu for another user's empty plan, where it selects between two flag
     * arrays for MenuUtils.getMenuList.
     */
    public static boolean currentUser_isMySubordinate = true;
    private Integer userId;
    private String fromUserName;
    private String plan_table;
    /**
     * Set whenever the intent carries USER_PLAN_TABLE; together with is_first it makes
     * initPlanTableHead first try the table named in the intent.
     */
    private boolean has_model = false;
    /**
     * Holds the group id, tag id and table id parsed from the intent; stays at its defaults when
     * the extra is missing or has fewer than three parts.
     */
    private PlanItemModel recordPlanItemModel = new PlanItemModel();
    /**
     * Cleared when a user is picked in the drawer, so the intent's table is only tried for the
     * user shown first.
     */
    private boolean is_first = true;
    /**
     * True after a user is picked from the share list; it changes how initPlanTableHead picks a
     * table and which menu is built.
     */
    public boolean is_share = false;
    private boolean is_empty = true;
    /**
     * Picker level currently shown in listView: 1 lists groups, 2 lists tags, 3 lists tables; the
     * row-click handler reads it to know what type a row is.
     */
    private int current = 1;
    private String select_task_Id = null;
    private int current_groupposition = -1;
    private boolean hasSub;
    private ImageView right;
    private RelativeLayout empty_wrap;
    private TextView empty;
    private TextView empty_content;
    /**
     * When true, getPlan hides the progress overlay instead of showing it; both pull gestures set
     * it.
     */
    private boolean isPull = false;
    private List<FileBean> mDatas2 = new ArrayList<FileBean>();
    protected LinkedList<PlanTag> plans1;
    /**
     * list2 holds the tags of the selected group and list3 the tables of the selected tag; they
     * feed spinner2Adaper and spinner3Adaper and are rebuilt by initPlanTableHead and by picker
     * taps.
     */
    private ArrayList<PlanTableModels> list2;
    private ArrayList<PlanItemModel> list3;
    /**
     * Filled from the GetSubordinates response when the menu opens; the notice menu entry sends
     * the parent user of its first entry.
     */
    private ArrayList<Subordinates> subordinates;
    private ImageView planBottom;
    private ImageView planbottom_1;
    private ImageView s11;
    private ImageView s12;
    private ImageView s13;
    /**
     * The three level indicators in picker order (group, tag, table); setSS shows the one at a
     * given index.
     */
    private ImageView[] ss;
    private android.widget.ListView listView;
    private LinearLayout t1;
    private RelativeLayout rl_progress_gif;
    private View baselist;
    /**
     * Right drawer hosting the user chooser; it is kept locked closed except while the right
     * button has opened it.
     */
    private DrawerLayout mDrawerLayout;
    private ListItemSpinnerAdaper spinner1Adaper;
    private ListItemSpinner2Adaper spinner2Adaper;
    private ListItemSpinner3Adaper spinner3Adaper;
    private RelativeLayout popView;
    private android.widget.GridView menuGridView;
    private List<MenuInfo> menulists;
    private MenuAdapter menuAdapter;
    private PullToRefreshListView baseListView;
    private android.widget.ListView planListView;
    private Plan_table_adapter plan_table_adapter;
    /**
     * The activity's own copy of the loaded rows; a newly created item is inserted at index 0 here
     * and the whole list is pushed to the adapter.
     */
    private ArrayList<PlanItem> plan_Items;
    private int planShare = 1;
    private TextView title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plantable_5);
        // getIntExtra returns the logged-in user's id when USER_ID is absent, so an intent without
        // extras shows the user's own plan.
        userId = getIntent().getIntExtra(USER_ID, PlanApp.getLoginedUserId());
        fromUserName = getIntent().getStringExtra(FROM_USERNAME);
        // Example: "12_3_t45" gives group 12, tag 3 and table id "t45"; "12_3" has too few parts
        // and leaves the model at its defaults. A non-numeric first or second part makes
        // Integer.valueOf throw NumberFormatException, which is not caught here.
        if (getIntent().hasExtra(USER_PLAN_TABLE)) {
            has_model = true;
            plan_table = getIntent().getStringExtra(USER_PLAN_TABLE);
            if (plan_table != null) {
                String[] arrays = plan_table.split("_");
                if (arrays != null && arrays.length > 2) {
                    recordPlanItemModel.setGroup_id(Integer.valueOf(arrays[0]));
                    recordPlanItemModel.setTag_id(Integer.valueOf(arrays[1]));
                    recordPlanItemModel.setPlan_tableid(arrays[2]);
                }
            }
        }

        title= (TextView) findViewById(R.id.title);
        root = (RelativeLayout) findViewById(R.id.plan_fragment);
        left_text= (TextView) findViewById(R.id.btn_left);
        right_text= (TextView) findViewById(R.id.btn_right);
        right= (ImageView) findViewById(R.id.title_right);
        // The top-right icon is shown only when PlanApp reports subordinates; the btn_left branch
        // of onClick repeats this check when the left segment is chosen again.
        hasSub = PlanApp.hasSubordnate();
        if(hasSub){
            right.setVisibility(View.VISIBLE);
        }else {
            right.setVisibility(View.INVISIBLE);
        }

        fragment_base = (LinearLayout) findViewById(R.id.base);

        left_text.setOnClickListener(this);
        right_text.setOnClickListener(this);
        right.setOnClickListener(this);

        // The two segmented toggle buttons start with the right one only outlined with a muted
        // text color and the left one filled with the theme color and white text; onClick swaps
        // these looks when either is tapped.
        GradientDrawable  drawable_right= (GradientDrawable) getDrawable(R.drawable.f_share_right_white1);
        drawable_right.setStroke(DensityUtil.dip2px(this,1),Color.parseColor(ThemeColorUtils.hexS6));
        right_text.setBackground(drawable_right);
        right_text.setTextColor(0xff8da6bb);

        GradientDrawable  drawable_left= (GradientDrawable) getDrawable(R.drawable.f_share_left_white);
        drawable_left.setStroke(DensityUtil.dip2px(this,1),Color.parseColor(ThemeColorUtils.hexS6));
        drawable_left.setColor(Color.parseColor(ThemeColorUtils.hexS6));
        left_text.setTextColor(0xffffffff);
        left_text.setBackground(drawable_left);

        rl_progress_gif = (RelativeLayout) findViewById(R.id.rl_progress_gif);
        // The list, adapter, picker, menus and fragments are only set up for a positive user id.
        if (userId > 0) {
            setListener();
            baseListView = (PullToRefreshListView) findViewById(R.id.planfeedListView);

            planListView = baseListView.getRefreshableView();
            // Both pull directions call the same getPlan request, so pulling up reloads the table
            // rather than loading more rows.
            baseListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {


                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                    isPull = true;
                    getPlan();

                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    isPull = true;
                    getPlan();


                }

            });
            // Created before init and the network calls so that onActivityResult always has a list
            // to insert into.
            plan_Items = new ArrayList<PlanItem>();
            init();

            // Must run after planListView is taken from baseListView above, because initAdapter
            // attaches the footer and adapter to it.
            initAdapter();
            initPopuWindows();
            initChildFragment();

            initEvents();
            if (planShare == 0) {
                findViewById(R.id.tvMyPlanSubSingleTitle).setVisibility(View.VISIBLE);
                findViewById(R.id.mid_btn).setVisibility(View.GONE);
            }

        }
        // All five receivers are registered on the application context's LocalBroadcastManager,
        // one per action string, whatever the user id is; onDestroy unregisters them.
        LocalBroadcastManager.getInstance(this.getApplicationContext()).registerReceiver(receiver, new IntentFilter("menuIndex"));
        LocalBroadcastManager.getInstance(this.getApplicationContext()).registerReceiver(receiver2, new IntentFilter("refreshtasklist"));
        LocalBroadcastManager.getInstance(this.getApplicationContext()).registerReceiver(receiver3, new IntentFilter("delete_task"));
        LocalBroadcastManager.getInstance(this.getApplicationContext()).registerReceiver(receiver4, new IntentFilter("planactivity_edit"));
        LocalBroadcastManager.getInstance(this.getApplicationContext()).registerReceiver(receiver5, new IntentFilter("addchildtask"));

        // Header labels and the picker bar take the theme color only when one is set.
        if(!TextUtils.isEmpty(ThemeColorUtils.hexS6)){
            spinner1.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
            spinner2.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
            spinner3.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
            t1.setBackgroundColor(Color.parseColor(ThemeColorUtils.hexS6));
        }

        // The arrow drawable's layers 1 and 2 must be RotateDrawables wrapping GradientDrawables,
        // or these casts throw ClassCastException. One LayerDrawable instance is given to all
        // three indicators, so stroking it once with the 2dp theme color styles all of them.
        LayerDrawable layerDrawable= (LayerDrawable) getDrawable(R.drawable.f_daily_arrow);

        GradientDrawable draboolean = (GradientDrawable) ((RotateDrawable) layerDrawable.getDrawable(1).getCurrent()).getDrawable();
        draboolean.setStroke(DensityUtil.dip2px(this,2),Color.parseColor(ThemeColorUtils.hexS6));
        GradientDrawable dracircle = (GradientDrawable) ((RotateDrawable) layerDrawable.getDrawable(2).getCurrent()).getDrawable();
        dracircle.setStroke(DensityUtil.dip2px(this,2),Color.parseColor(ThemeColorUtils.hexS6));
        s11.setImageDrawable(layerDrawable);
        s12.setImageDrawable(layerDrawable);
        s13.setImageDrawable(layerDrawable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getService();
    }

    private void initAdapter() {
        // The footer is added before setAdapter, which older Android versions require for list
        // footers.
        View footView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        plan_table_adapter = new Plan_table_adapter(this);
        planListView.addFooterView(footView);

        planListView.setAdapter(plan_table_adapter);
    }

    public void getService() {
        // Both user_id and to_userid are the logged-in user, so the date model comes from the
        // logged-in user even when another user's plan is shown.
        OkGo.<String>get(URL.OLD_TITA_URL + PlanApp.getLoginedTenantId() + "/getcurrentdate?user_id=" + PlanApp.getLoginedUserId() + "&to_userid=" + PlanApp.getLoginedUserId()).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            try {
                                // A parsed model is stored in both fields as the same object, so
                                // later writes to currentPlan_local, such as those in
                                // mapPlanModel, also show through currentPlan. A null parse stores
                                // two separate getLocalTime results instead. A parse exception
                                // leaves both fields unchanged, but getplans still runs.
                                PlanItemModel planItemModel = JSON.parseObject(response.body(), PlanItemModel.class);
                                if (planItemModel != null) {
                                    PlanApp.currentPlan = planItemModel;
                                    PlanApp.currentPlan_local = planItemModel;
                                } else {
                                    PlanApp.currentPlan = PlanApp.getLocalTime();
                                    PlanApp.currentPlan_local = PlanApp.getLocalTime();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // getplans runs only when the response is successful; a failed request
                            // leaves the screen as it was.
                            getplans();
                        }
                    }
                });
    }

    public static void setIsMySubordinate(boolean is_mysub) {
        currentUser_isMySubordinate = is_mysub;
    }

    private F_SubordinatFragment s1;
    private ShareFragment s2;

    private FragmentTransaction fragmentTransation;

    private LinearLayout fragment_base;

    /**
     * Both fragments go into the R.id.base container. s1 is attached and s2 detached, so the
     * subordinate fragment shows first; the btn_left and btn_right branches of onClick reuse these
     * instances.
     */
    private void initChildFragment() {
        s1 = F_SubordinatFragment.newInstance(new Bundle(), false);
        s2 = ShareFragment.newInstance(new Bundle(), false);
        fragmentTransation = getSupportFragmentManager().beginTransaction();
        fragmentTransation.add(R.id.base, s1);
        fragmentTransation.add(R.id.base, s2);
        fragmentTransation.attach(s1);
        fragmentTransation.detach(s2);
        // commitAllowingStateLoss does not throw when called after the activity's state is saved,
        // but the change can be lost if the activity is later restored.
        fragmentTransation.commitAllowingStateLoss();
    }

    /**
     * Shows the add button only for the user's own plan, then resolves the viewed user's tag tree
     * and continues to initPlanTableHead, initPlanHeader and getPlan.
     */
    private void getplans() {
        // Looked up again in case init() did not run, since init() only runs for a positive user
        // id.
        if (planbottom_1 == null) {
            planbottom_1 = (ImageView) findViewById(R.id.planbottom_1);
        }
        if (userId == PlanApp.getLoginedUserId()) {
            planbottom_1.setVisibility(View.VISIBLE);
        } else {
            planbottom_1.setVisibility(View.GONE);
        }
        //读缓存

        LinkedList<PlanTag> plans = PlanApp.userPlan.get(userId);

        if (plans != null && plans.size() > 0) {
            initPlanTableHead(plans);
            PlanApp.userPlan.put(userId, plans);
            initPlanHeader();
            getPlan();
        } else {

            //接口
            OkGo.<String>get(URL.OLD_TITA_URL + PlanApp.getLoginedTenantId() + "/plan/table/get?user_id=" + PlanApp.getLoginedUserId() + "&to_user_id=" + userId + "&format=json").execute(
                    new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (response.isSuccessful()) {
                                try {
                                    // Newlines are removed first. A body of "null" or "" then
                                    // leaves the screen unchanged, while "[]" parses to an empty
                                    // list and shows the empty view with unable_plantable. Gson
                                    // errors are caught and only printed.
                                    String jsonStr = response.body().replace("\n", "");

                                    if (jsonStr.trim().equals("[]\n") || jsonStr.trim().equals("null\n")) {


                                    } else if(jsonStr==null||jsonStr.equals("null")||jsonStr.equals("")){


                                    } else {

                                        LinkedList<PlanTag> plans = new Gson().fromJson(jsonStr, new TypeToken<LinkedList<PlanTag>>() {
                                        }.getType());
                                        if (plans != null && plans.size() > 0) {

                                            // Same order as the cache hit: initPlanTableHead must
                                            // run before initPlanHeader because it fills list2,
                                            // list3 and currentPlan_local, which initPlanHeader
                                            // displays.
                                            initPlanTableHead(plans);
                                            PlanApp.userPlan.put(userId, plans);
                                            initPlanHeader();
                                            getPlan();
                                        } else {
                                            empty_wrap.setVisibility(View.VISIBLE);
                                            empty_content.setText(R.string.unable_plantable);
                                            planListView.setVisibility(View.GONE);
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        }
    }
    
    /**
     * Loads the tasks related to one row's feed id and attaches them as that row's children. The
     * progress overlay is shown at the start and hidden once a successful response arrives.
     */
    public void getChildTask(final PlanItem planItemInfo) {
        String feed_id = planItemInfo.getFeed_id();
        rl_progress_gif.setVisibility(View.VISIBLE);
        OkGo.<String>get(URL.OLD_TITA_URL + PlanApp.getLoginedTenantId() + "/newtask/getreltiontask?user_id=" + PlanApp.getLoginedUserId() + "&feed_id=" + feed_id).execute(
                new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject value = JSON.parseObject(response.body());
                            // With no "tasks" array, the overlay is hidden and the row keeps
                            // whatever children it had.
                            if (value == null || value.getJSONArray("tasks") == null) {
                                rl_progress_gif.setVisibility(View.GONE);
                                return;
                            }
                            ArrayList<Task> tasklists2 = JSON.parseObject(value.getJSONArray("tasks").toJSONString(), new TypeReference<ArrayList<Task>>() {
                            });

                            rl_progress_gif.setVisibility(View.GONE);
                            if (tasklists2 != null && tasklists2.size() > 0) {

                                ArrayList<PlanItem> templists = new ArrayList<>();
                                for (int i = 0; i < tasklists2.size(); i++) {
                                    // Each Task is converted with CreatePlanItem, keeping the
                                    // server order.
                                    PlanItem itemInfo = CreatePlanItem.createNewPlanItem(tasklists2.get(i));
                                    String tmpId = itemInfo.getTaskId();
                                    String parentTaskId = itemInfo.getParentTaskId();
                                    String name = itemInfo.getName();

                                    templists.add(itemInfo);

                                }
                                // The raw Task list is cached in PlanApp.lvl_tasks under the
                                // parent's feed id, while the converted items become the row's
                                // child list; notifyDataSetChanged redraws the rows.
                                PlanApp.lvl_tasks.put(planItemInfo.getFeed_id(), tasklists2);
                                planItemInfo.setChildList(templists);

                                plan_table_adapter.notifyDataSetChanged();
                            }

                        }

                    }
                });
    }

    private RelativeLayout root;
    /**
     * Loads the items of the table named by PlanApp.currentPlan_local for the viewed user, then
     * shows either the list or the empty view.
     */
    private void getPlan() {
        if (!isPull) {
            rl_progress_gif.setVisibility(View.VISIBLE);
        } else {
            rl_progress_gif.setVisibility(View.GONE);
        }

        //接口
        OkGo.<String>get(URL.OLD_TITA_URL + PlanApp.getLoginedTenantId() + "/plan/item/getv2?user_id=" + PlanApp.getLoginedUserId() + "&to_user_id=" +userId + "&group_id=" + PlanApp.currentPlan_local.getGroup_id() + "&tag_id=" + PlanApp.currentPlan_local.getTag_id() + "&plan_table_id=" + PlanApp.currentPlan_local.getPlan_tableid() + "&format=json").execute(
                new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {

                            try {

                                JSONObject value = JSON.parseObject(response.body());

                                // A missing "monthplan_entites" array is treated like an empty
                                // table. The message differs between the user's own plan and
                                // someone else's, and setting isEmpty changes which menu entries
                                // planBottom offers.
                                if(value==null||value.getJSONArray("monthplan_entites")==null) {
                                    isEmpty = true;
                                    if (userId == PlanApp.getLoginedUserId()) {
                                        empty_content.setText(R.string.empty_myplantable);
                                    } else {
                                        empty_content.setText(R.string.empty_myplantable1);
                                    }
                                    empty_wrap.setVisibility(View.VISIBLE);
                                    planListView.setVisibility(View.GONE);
                                    rl_progress_gif.setVisibility(View.GONE);
                                    baseListView.onRefreshComplete();
                                } else {
                                    ArrayList<PlanItem> datas = JSON.parseObject(value.getJSONArray("monthplan_entites").toJSONString(),new TypeReference<ArrayList<PlanItem>>() {});

                                    if (rl_progress_gif.getVisibility() != View.GONE) {
                                        rl_progress_gif.setVisibility(View.GONE);
                                    }


                                    mDatas2 = new ArrayList<FileBean>();


                                    // The activity's list is replaced on every load, so items
                                    // inserted locally after ADD_NEW_TASK are superseded by the
                                    // server's rows.
                                    plan_Items = new ArrayList<PlanItem>();
                                    if (datas != null && datas.size() > 0) {
                                        plan_Items.addAll(datas);
                                        empty_wrap.setVisibility(View.GONE);
                                        planListView.setVisibility(View.VISIBLE);

                                        plan_table_adapter.refresh(datas);
                                        plan_table_adapter.notifyDataSetChanged();
                                        isEmpty = false;

                                        // The listener is set again on each non-empty load. It
                                        // opens TaskDetailActivity with the row's feed id, or ""
                                        // when the position yields no item, and waits for a
                                        // PLANACTIVITY_NEW_INFO result.
                                        planListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                PlanItem itemData = (PlanItem) parent.getItemAtPosition(position);

                                                Intent intent = new Intent(NewPlanActivity.this, TaskDetailActivity.class);
                                                intent.putExtra("planItem_id", itemData == null ? "" : itemData.getFeed_id());
                                                intent.putExtra("is_plantable_task", true);
                                                intent.putExtra("gototaskdetail", true);
                                                startActivityForResult(intent, PLANACTIVITY_NEW_INFO);
                                                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);



                                            }
                                        });

                                    } else {
                                        isEmpty = true;
                                        if (userId == PlanApp.getLoginedUserId()) {
                                            empty_content.setText(R.string.empty_myplantable);
                                        } else {
                                            empty_content.setText(R.string.empty_myplantable1);
                                        }
                                        empty_wrap.setVisibility(View.VISIBLE);
                                        planListView.setVisibility(View.GONE);

                                    }

                                    // Called on both result branches so the pull indicator stops;
                                    // a parse exception skips it and the indicator keeps spinning.
                                    baseListView.onRefreshComplete();
                                }

                            } catch (Exception e) {

                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private TextView spinner1;
    private TextView spinner2;
    private TextView spinner3;

    private Drawable drawableRightDateThirdStageLable;

    /**
     * Fills the group picker from the cached tag tree and labels all three header spinners from
     * currentPlan_local; it relies on initPlanTableHead having run first.
     */
    private void initPlanHeader() {
        LinkedList<PlanTag> list1 = new LinkedList<PlanTag>();

        list1 = PlanApp.userPlan.get(userId);

        if (list1 != null && list1.size() > 0) {

            spinner1Adaper.refresh(list1);

            PlanItemModel currentPlan_local = PlanApp.currentPlan_local;
            String group_name = currentPlan_local.getGroup_name();
            String tag_name = currentPlan_local.getTag_name();
            String name = currentPlan_local.getName();
            // The group label is the group name followed by the wblog_year string; a level-1 tap
            // in the picker later sets the group name alone.
            spinner1.setText(group_name+getString(R.string.wblog_year));
            spinner2.setText(tag_name);
            spinner3.setText(name);
            // list2 and list3 are whatever initPlanTableHead or earlier picker taps left in them.
            spinner2Adaper.refresh(list2);
            spinner3Adaper.refresh(list3);

        } else {
            // An empty cache here means the tag tree never arrived, so only a network error toast
            // is shown and the labels keep their old text.
            Toast.makeText(getApplicationContext(), R.string.net_error_text, Toast.LENGTH_LONG).show();
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // While the right drawer is open, Back locks the drawer closed and is consumed instead
            // of leaving the activity; otherwise Back is handled as usual.
            if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
                return true;
            }
            return super.onKeyDown(keyCode, event);


        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * True after the last load found no rows. The menu builder reads it, and its initial false
     * means a menu opened before the first load is built as if the plan had rows.
     */
    boolean isEmpty = false;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            if (requestCode == ADD_NEW_TASK) {
                // The result bundle "data" must carry a Serializable TaskInfo under "taskinfo";
                // the converted item goes to the top and the whole list is pushed to the adapter.
                Bundle bundle = data.getBundleExtra("data");
                int type = bundle.getInt("type");
                PlanItem newPlanItem = CreatePlanItem.createNewPlanItem((TaskInfo) bundle.getSerializable("taskinfo"));
                plan_Items.add(0,newPlanItem);
                plan_table_adapter.refresh(plan_Items);
                plan_table_adapter.notifyDataSetChanged();

                current_groupposition = data.getIntExtra("type", 0);

            }
            if (requestCode == PLANACTIVITY_NEW_INFO) {


                // The detail screen's TaskInfo is merged into the adapter only when it has a
                // non-empty feed id; parent_id tells refreshAll where a child task belongs.
                current_groupposition = data.getIntExtra("type", 0);
                TaskInfo info = (TaskInfo) data.getSerializableExtra("task_info");
                String parentId = data.getStringExtra("parent_id");

                if (info != null&&!TextUtils.isEmpty(info.getFeed_id())) {
                    plan_table_adapter.refreshAll(info,parentId);
                }

            }

        }
    }


    /**
     * Picks the table to show from the tag tree and copies it into currentPlan_local via
     * mapPlanModel, then returns. Tables are located by group id, then tag id, then table id, and
     * three strategies are tried in order.
     */
    private void initPlanTableHead(LinkedList<PlanTag> plans) {

        // Only for the first user shown, when the intent named a table: group, tag and table id
        // must all match recordPlanItemModel. If any level fails, list2 or list3 may already be
        // rebuilt and the code falls through to the next strategy.
        if (is_first && has_model) {
            for (PlanTag tags : plans) {
                if (tags.getGroup_id() == recordPlanItemModel.getGroup_id()) {

                    list2 = new ArrayList<PlanTableModels>(Arrays.asList(tags.getPlan_Table_list_models()));

                    for (PlanTableModels temp_tables : tags.getPlan_Table_list_models()) {
                        if (temp_tables.getTag_id() == recordPlanItemModel.getTag_id()) {

                            list3 = new ArrayList<PlanItemModel>(Arrays.asList(temp_tables.getPlan_table_models()));
                            for (PlanItemModel plan_model : temp_tables.getPlan_table_models()) {
                                if (plan_model.getPlan_tableid().equals(recordPlanItemModel.getPlan_tableid())) {

                                    mapPlanModel(plan_model);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Shared plan: after a group and tag match currentPlan, the last table of that tag is
        // chosen. Example: tables [A, B, C] give C, at index size()-1.
        if (is_share) {

            for (PlanTag tags : plans) {
                if (tags.getGroup_id() == PlanApp.currentPlan.getGroup_id()) {

                    list2 = new ArrayList<PlanTableModels>(Arrays.asList(tags.getPlan_Table_list_models()));
                    if (list3 != null && list3.size() > 0) {
                        list3.removeAll(list3);
                    }

                    for (int k = 0; k < tags.getPlan_Table_list_models().length; k++) {
                        if (tags.getPlan_Table_list_models()[k].getTag_id() == PlanApp.currentPlan.getTag_id()) {
                            list3 = new ArrayList<PlanItemModel>(Arrays.asList(tags.getPlan_Table_list_models()[k].getPlan_table_models()));
                            mapPlanModel(list3.get(list3.size() - 1));
                            return;
                        }
                    }
                }

            }
            // Fallback when no tag matched and list3 is empty: for every group matching
            // currentPlan, the last table of its first tag is mapped, then the method returns. If
            // list3 still held earlier tables, nothing is mapped and currentPlan_local stays as it
            // was.
            if (null == list3 || list3.size() == 0) {

                for (PlanTag tags : plans) {
                    if (tags.getGroup_id() == PlanApp.currentPlan.getGroup_id()) {
                        list3 = new ArrayList<PlanItemModel>(Arrays.asList(tags.getPlan_Table_list_models()[0].getPlan_table_models()));
                        mapPlanModel(list3.get(list3.size() - 1));
                    }
                }
                return;
            }

        }
        // Own or subordinate plan: within the matching group and tag, an empty table id in
        // currentPlan selects the last table; otherwise the table with that exact id is used. If
        // no table matches, currentPlan_local is left unchanged.
        if (!is_share) {
            for (PlanTag tags : plans) {

                if (tags.getGroup_id() == PlanApp.currentPlan.getGroup_id()) {

                    list2 = new ArrayList<PlanTableModels>(Arrays.asList(tags.getPlan_Table_list_models()));
                    for (int k = 0; k < tags.getPlan_Table_list_models().length; k++) {
                        if (tags.getPlan_Table_list_models()[k].getTag_id() == PlanApp.currentPlan.getTag_id()) {
                            list3 = new ArrayList<PlanItemModel>(Arrays.asList(tags.getPlan_Table_list_models()[k].getPlan_table_models()));
                            if (PlanApp.currentPlan.getPlan_tableid() == null || PlanApp.currentPlan.getPlan_tableid().equals("")) {
                                mapPlanModel(list3.get(list3.size() - 1));
                                return;
                            } else {

                                for (int plan = 0; plan < list3.size(); plan++) {
                                    if (list3.get(plan).getPlan_tableid().equals(PlanApp.currentPlan.getPlan_tableid())) {
                                        mapPlanModel(list3.get(plan));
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
     * 映射数据
     *
     * @param plan_model
     */
    private void mapPlanModel(PlanItemModel plan_model) {
        PlanApp.currentPlan_local.setGroup_id(plan_model.getGroup_id());
        PlanApp.currentPlan_local.setGroup_name(plan_model.getGroup_name());
        PlanApp.currentPlan_local.setTag_id(plan_model.getTag_id());
        PlanApp.currentPlan_local.setTag_name(plan_model.getTag_name());
        PlanApp.currentPlan_local.setPlan_tableid(plan_model.getPlan_tableid());
        PlanApp.currentPlan_local.setName(plan_model.getName());
        PlanApp.currentPlan_local.setPlan_table_type(plan_model.getPlan_table_type());
        if (plan_model.getFeed_id() != null && !plan_model.getFeed_id().equals("")) {
            PlanApp.currentPlan_local.setFeed_id(plan_model.getFeed_id());
        }
    }

    /**
     * Static, so every instance and the static PopClickListener share it; null means no status
     * popup is open, and the popup's dismiss listener resets it to null.
     */
    private static PopupWindow popup1;

    private void initPopuWindows() {
        popView = (RelativeLayout) findViewById(R.id.popview);
        menuGridView = (GridView) findViewById(R.id.gvmenu);

        planbottom1 = (ImageView) findViewById(R.id.planbottom1);
        planbottom1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The button plays its animation first, and the menu overlay is hidden only when
                // the animation ends.
                AnimationSet as = AnimUtil.SetAnimation();
                as.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        popView.setVisibility(View.GONE);
                    }
                });
                v.setAnimation(as);
                v.startAnimation(as);

            }
        });
        menuGridView.setFocusableInTouchMode(true);
        menuGridView.setOnItemClickListener(new GridView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The title passed to menu screens joins group name, the wblog_year string, tag
                // name and table name, all taken from currentPlan_local when the tap happens.
                PlanItemModel planItemModel = PlanApp.currentPlan_local;
                String feed_id = planItemModel.getFeed_id();
                String group_name = planItemModel.getGroup_name();
                String tag_name = planItemModel.getTag_name();
                String name = planItemModel.getName();
                String currentPlanTitle = group_name + getString(R.string.wblog_year)+tag_name + name;

                MenuInfo data = (MenuInfo) parent.getItemAtPosition(position);

                // Every tap flips the overlay's visibility before the chosen screen opens.
                if (popView.getVisibility() == View.VISIBLE) {
                    popView.setVisibility(View.GONE);
                } else {
                    popView.setVisibility(View.VISIBLE);
                }
                // Each entry opens its screen with the same slide-in transition. Feedback gets the
                // table's feed id, share gets the title only, history gets the viewed user and the
                // whole selection model, and daily gets the table id, user and title.
                if (data.menuId == MenuUtils.MENU_EVALUTE) {
                    //新建反馈
                    String planId = planItemModel.getFeed_id();
                    Intent intent = new Intent(NewPlanActivity.this, FeedBackV2.class);
                    intent.putExtra("feedId", planId);
                    intent.putExtra("name", currentPlanTitle);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else if (data.menuId == MenuUtils.MENU_SHARE) {
                    //共享计划表
                    Intent intent = new Intent(NewPlanActivity.this, PlanMyShareActivity.class);
                    intent.putExtra("name", currentPlanTitle);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else if (data.menuId == MenuUtils.MENU_HISORY) {
                    //计划轨迹
                    Intent intent = new Intent(NewPlanActivity.this, PlanHistoryActivity.class);
                    intent.putExtra("userId", userId);
                    intent.putExtra("planitem", planItemModel);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else if (data.menuId == MenuUtils.MENU_DAILY) {

                    String plan_tableId = planItemModel.getPlan_tableid();
                    Intent intent = new Intent(NewPlanActivity.this, PlanDaily.class);
                    intent.putExtra("tableId", plan_tableId);
                    intent.putExtra("userId", userId);
                    intent.putExtra("name", currentPlanTitle);
                    startActivity(intent);

                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

                } else if (data.menuId == MenuUtils.MENU_SUBORDINATE) {

                    try {

                        Intent intent = new Intent(NewPlanActivity.this, WriteNotificationActivity.class);
                        intent.putExtra("user_id", PlanApp.getLoginedUserId());
                        intent.putExtra("toParent", false);
                        startActivity(intent);
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (data.menuId == MenuUtils.MENU_NOTICE) {

                    // When the subordinate list was never loaded or is empty, subordinates.get(0)
                    // throws, the catch prints the error, and no screen opens.
                    try {

                        Intent intent = new Intent(NewPlanActivity.this, WriteNotificationActivity.class);
                        ArrayList parent_users = new ArrayList<>();
                        parent_users.add(subordinates.get(0).getParent_user());
                        intent.putExtra("users", parent_users);
                        intent.putExtra("toParent", true);
                        startActivity(intent);
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Binds views, creates the picker adapters, wires the three-level picker and tints the header
     * labels; onCreate calls it after plan_Items exists and before initAdapter.
     */
    public void init() {
        if (!TextUtils.isEmpty(fromUserName)) {
            title.setText(fromUserName + getString(R.string.ones_plan));
        }


        right_b = (ImageView) findViewById(R.id.right);
        left_b = (ImageView) findViewById(R.id.left);
        right_b.setOnClickListener(this);
        left_b.setOnClickListener(this);
        empty_wrap = (RelativeLayout) findViewById(R.id.emptyview);
        empty_content = (TextView) findViewById(R.id.empty_content);
        empty_content.setText(R.string.empty_myplantable);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.id_drawerLayout);
        // Locked closed so a swipe cannot open the drawer; the right button unlocks it while
        // opening it.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        mDrawerLayout.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Empty lists give the picker adapters data before the first tag tree arrives.
        list2 = new ArrayList<PlanTableModels>();
        list3 = new ArrayList<PlanItemModel>();


        planBottom = (ImageView) findViewById(R.id.planbottom);
        planbottom_1 = (ImageView) findViewById(R.id.planbottom_1);
        initClickListener();
        s11 = (ImageView) findViewById(R.id.s1);
        s12 = (ImageView) findViewById(R.id.s2);
        s13 = (ImageView) findViewById(R.id.s3);
        ss = new ImageView[]{s11, s12, s13};

        spinner1Adaper = new ListItemSpinnerAdaper(this);
        spinner2Adaper = new ListItemSpinner2Adaper(this);
        spinner3Adaper = new ListItemSpinner3Adaper(this);

        t1 = (LinearLayout) findViewById(R.id.t1);
        baselist = (View) findViewById(R.id.baselist);
        listView = (android.widget.ListView) findViewById(R.id.listview);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Level 1, a group tap: the group goes into currentPlan_local, the picker switches
                // to that group's tags, and a tag and table are chosen at once so the selection
                // stays complete even if the picker is closed now.
                if (current == 1) {
                    PlanTag data = (PlanTag) parent.getItemAtPosition(position);

                    PlanApp.currentPlan_local.setGroup_id(data.getGroup_id());
                    PlanApp.currentPlan_local.setGroup_name(data.getGroup_name());

                    spinner1.setText(data.getGroup_name());

                    listView.setAdapter(spinner2Adaper);
                    list2 = new ArrayList<PlanTableModels>(Arrays.asList(data.getPlan_Table_list_models()));

                    spinner2Adaper.refresh(list2);
                    // Uses the tag with the current tag id; if the chosen group has none, its
                    // first tag is used instead.
                    PlanTableModels plan_model=null;
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getTag_id() == PlanApp.currentPlan_local.getTag_id()) {
                            plan_model = list2.get(i);
                            list3 = new ArrayList<PlanItemModel>(Arrays.asList(plan_model.getPlan_table_models()));

                            PlanApp.currentPlan_local.setTag_id(list2.get(i).getTag_id());
                            PlanApp.currentPlan_local.setTag_name(list2.get(i).getTag_name());

                            break;
                        }
                    }
                    if (plan_model == null && list2.size() > 0) {
                        plan_model = list2.get(0);
                        list3 = new ArrayList<PlanItemModel>(Arrays.asList(plan_model.getPlan_table_models()));
                        PlanApp.currentPlan_local.setTag_id(plan_model.getTag_id());
                        PlanApp.currentPlan_local.setTag_name(plan_model.getTag_name());
                        spinner2.setText(plan_model.getTag_name());
                    }
                    // Keeps a table of the same name when the new tag has one, otherwise takes the
                    // first table and relabels spinner3. Example: with current name N and tables
                    // [M, N], N's table id and id are copied and the label stays N. list3 holds
                    // the same tables as plan_model, so both loops see the same names.
                    boolean isContain = false;
                    for(PlanItemModel planModel1:plan_model.getPlan_table_models()){
                        if(planModel1.getName().equals(PlanApp.currentPlan_local.getName())){
                            isContain=true;
                            break;
                        }
                    }
                    if(isContain) {
                        for (int index = 0; index < list3.size(); index++) {
                            if (list3.get(index).getName().equals(PlanApp.currentPlan_local.getName())) {
                                PlanApp.currentPlan_local.setPlan_tableid(list3.get(index).getPlan_tableid());
                                PlanApp.currentPlan_local.setId(list3.get(index).getId());
                                break;
                            }

                        }
                    }else {

                        PlanApp.currentPlan_local.setPlan_tableid(list3.get(0).getPlan_tableid());
                        PlanApp.currentPlan_local.setId(list3.get(0).getId());
                        spinner3.setText(list3.get(0).getName());
                    }

                    // Moves the picker to the tag step and its indicator; spinner2's label changes
                    // only when the first tag had to be taken.
                    current = 2;
                    setSS(1);

                } else if (current == 2) {
                    // Level 2, a tag tap: sets the tag, lists its tables at level 3 and applies
                    // the same name match as level 1. Nothing is fetched until a table is tapped
                    // or the picker is closed.
                    PlanTableModels data = (PlanTableModels) parent.getItemAtPosition(position);


                    PlanApp.currentPlan_local.setTag_id(data.getTag_id());
                    PlanApp.currentPlan_local.setTag_name(data.getTag_name());
                    spinner2.setText(data.getTag_name());
                    list3 = new ArrayList<PlanItemModel>(Arrays.asList(data.getPlan_table_models()));

                    listView.setAdapter(spinner3Adaper);
                    spinner3Adaper.refresh(list3);

                    boolean isContain = false;
                    for(PlanItemModel planModel1:data.getPlan_table_models()){
                        if(planModel1.getName().equals(PlanApp.currentPlan_local.getName())){
                            isContain=true;
                            break;
                        }
                    }
                    if(isContain) {
                        for (int index = 0; index < list3.size(); index++) {
                            if (list3.get(index).getName().equals(PlanApp.currentPlan_local.getName())) {
                                PlanApp.currentPlan_local.setPlan_tableid(list3.get(index).getPlan_tableid());
                                PlanApp.currentPlan_local.setId(list3.get(index).getId());
                                break;
                            }

                        }
                    }else {
                        PlanApp.currentPlan_local.setPlan_tableid(list3.get(0).getPlan_tableid());
                        PlanApp.currentPlan_local.setId(list3.get(0).getId());
                        spinner3.setText(list3.get(0).getName());
                    }


                    current = 3;
                    setSS(2);

                } else if (current == 3) {

                    // Level 3, a table tap: commits the table, reloads the items and hides the
                    // picker; setSS(4) hides all indicators because there is no fourth one.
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

        // Closing the picker from its bottom area reloads with whatever levels 1 and 2 already
        // wrote into currentPlan_local, even if no table was tapped.
        View baseBottom = (View) findViewById(R.id.head_bottom);
        baseBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baselist.setVisibility(View.GONE);
                s11.setVisibility(View.GONE);
                s12.setVisibility(View.GONE);
                s13.setVisibility(View.GONE);
                getPlan();
            }
        });

        getResources().getDisplayMetrics();

        spinner1 = (TextView) findViewById(R.id.planheader_spinner1);
        spinner1.setOnClickListener(this);
        spinner2 = (TextView) findViewById(R.id.planheader_spinner2);
        spinner2.setOnClickListener(this);
        spinner3 = (TextView) findViewById(R.id.planheader_spinner3);
        spinner3.setOnClickListener(this);

        // The calendar icon is tinted with the theme color, and its bounds are set by hand because
        // setCompoundDrawables uses the drawable's own bounds. One instance is shared by all three
        // labels.
        drawableRightDateThirdStageLable = getDrawable(R.drawable.footprint_calendar_icon);
        drawableRightDateThirdStageLable = ThemeColorUtils.tintDrawable(drawableRightDateThirdStageLable,
                Color.parseColor(ThemeColorUtils.hexS6));
        drawableRightDateThirdStageLable.setBounds(0, 0, drawableRightDateThirdStageLable.getMinimumWidth(),
                drawableRightDateThirdStageLable.getMinimumHeight());

        spinner1.setCompoundDrawables(null, null,
                drawableRightDateThirdStageLable, null);
        spinner2.setCompoundDrawables(null, null,
                drawableRightDateThirdStageLable, null);
        spinner3.setCompoundDrawables(null, null,
                drawableRightDateThirdStageLable, null);
    }

    /**
     * Shows only the indicator at index. Example: setSS(1) shows s12 and hides s11 and s13; any
     * index outside 0 to 2, such as 4, hides all three.
     */
    private void setSS(int index) {
        for (int i = 0; i < ss.length; i++) {
            if (i == index) {
                ss[i].setVisibility(View.VISIBLE);
            } else {
                ss[i].setVisibility(View.GONE);
            }
        }
    }

    private ImageView left_b;

    private ImageView right_b;

    private ImageView planbottom1;

    private TextView left_text;

    private TextView right_text;

    /**
     * Rounds by adding 0.5 before truncation. Example: 3dp at density 1.5 gives 4.5 + 0.5 = 5.0,
     * so 5 px; 10dp at density 2 gives 20.5, which truncates to 20.
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Opens the status popup for one task row; each option changes the row's icon and posts the
     * new status code.
     */
    public void ShowStatus(String task_Id, PlantableAdapter.ChildViewHolder holder) {


        select_task_Id = task_Id;
        // The popup is built only when none exists, so a call while one is showing is ignored and
        // its listeners keep the task id and holder from when it was built.
        if (popup1 == null) {
            View mViews = View.inflate(this, R.layout.f_planinf_status_pop, null);
            RelativeLayout f = (RelativeLayout) mViews.findViewById(R.id.f);
            RelativeLayout u = (RelativeLayout) mViews.findViewById(R.id.u);
            RelativeLayout d = (RelativeLayout) mViews.findViewById(R.id.d);
            RelativeLayout c = (RelativeLayout) mViews.findViewById(R.id.c);
            RelativeLayout delay = (RelativeLayout) mViews.findViewById(R.id.delay);
            RelativeLayout pasue = (RelativeLayout) mViews.findViewById(R.id.pasue);
            TextView cancel2 = (TextView) mViews.findViewById(R.id.cancel2);
            View top = mViews.findViewById(R.id.top1);
            // Status code per row: u 0, d 1, f 2, delay 3, c 4, pasue 6. cancel2 (-1) and top1
            // (-2) only close the popup.
            f.setOnClickListener(new PopClickListener(2, select_task_Id, holder));
            u.setOnClickListener(new PopClickListener(0, select_task_Id, holder));
            d.setOnClickListener(new PopClickListener(1,select_task_Id, holder));
            c.setOnClickListener(new PopClickListener(4, select_task_Id, holder));
            delay.setOnClickListener(new PopClickListener(3,select_task_Id, holder));
            cancel2.setOnClickListener(new PopClickListener(-1, select_task_Id, holder));
            top.setOnClickListener(new PopClickListener(-2, select_task_Id, holder));
            pasue.setOnClickListener(new PopClickListener(6, select_task_Id, holder));
            // The window fills the screen and is focusable, so it takes input until dismissed.
            popup1 = new PopupWindow(mViews, LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            popup1.setFocusable(true);
            popup1.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    popup1 = null;
                }
            });
            popup1.setAnimationStyle(R.style.menushow);
            popup1.update();
            // Shown at the bottom of the R.id.base container.
            popup1.showAtLocation((View) findViewById(R.id.base), Gravity.BOTTOM, 0,
                    0); // 设置layout在PopupWindow中显示的位置
        }
    }


    private void initEvents() {

        mDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // 得到contentView
                View mContent = mDrawerLayout.getChildAt(0);

                // Slides and shrinks the content as the drawer opens. Example: at slideOffset 0.5
                // the content moves left by half the drawer's width and scales to (1 - 0.5) * 0.2
                // + 0.8 = 0.9. The pivot is the right edge at mid-height, so it shrinks toward the
                // drawer.
                float slideX = -drawerView.getMeasuredWidth() * slideOffset;
                float scale = (1 - slideOffset) * 0.2f + 0.8f;
                ViewHelper.setTranslationX(mContent, slideX);
                ViewHelper.setPivotX(mContent, mContent.getMeasuredWidth());
                ViewHelper.setPivotY(mContent, mContent.getMeasuredHeight() / 2);

                mContent.invalidate();
                ViewHelper.setScaleX(mContent, scale);
                ViewHelper.setScaleY(mContent, scale);
            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Relocked on every close so swiping cannot reopen the drawer; onClick unlocks it
                // when the right button opens it.
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

    }


    /**
     * Wires the two bottom buttons: planbottom_1 opens the add-item screen, and planBottom builds
     * and shows the menu.
     */
    private void initClickListener() {

        planbottom_1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {

                AnimationSet as = AnimUtil.SetAnimation();
                as.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        //进入新建计划项的地方

                        Intent intent = new Intent(NewPlanActivity.this, NewAddPlanActivity.class);

                        //获得当前月份
                        PlanItemModel currentItem = spinner3Adaper.getSelectedByName(spinner3.getText().toString());
                        if(currentItem!=null) {
                            String start = currentItem.getStart_date();
                            String end = currentItem.getEnd_date();
                            // A fixed time is appended to each date. Example: a start date S
                            // becomes "S 08:00" and an end date E becomes "E 18:00".
                            intent.putExtra("startTime", start + " 08:00");
                            intent.putExtra("endTime", end+" 18:00");
                        }
                        startActivityForResult(intent,ADD_NEW_TASK );

                        overridePendingTransition(R.anim.push_bottom_in,
                                R.anim.push_bottom_out);


                    }
                });
                v.setAnimation(as);
                v.startAnimation(as);


            }
        });
        planBottom.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {

                AnimationSet as = AnimUtil.SetAnimation();
                as.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        // Loads the logged-in user's subordinates each time the menu opens, then
                        // builds the menu from the result.
                        OkGo.<String>get(URL.OLD_TITA_URL + PlanApp.getLoginedTenantId() + "/user/GetSubordinates?user_id=" + PlanApp.getLoginedUserId() + "&lv=2&format=json").execute(
                                new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        if (response.isSuccessful()) {
                                            String jsonStr = response.body();
                                            List<Subordinates> data = JSON.parseObject(jsonStr, new TypeReference<ArrayList<Subordinates>>() {
                                            });
                                            List<MenuInfo> datas = new ArrayList<MenuInfo>();
                                            // Holds the parent user id of the first subordinate,
                                            // or 0 when the list is empty, which selects the menu
                                            // without the subordinate entry for the user's own
                                            // plan.
                                            int hasMineSub = 0;
                                            if (data != null && data.size() > 0) {
                                                subordinates= (ArrayList<Subordinates>) data;
                                                hasMineSub = data.get(0).getParent_user().getUser_id();
                                            }
                                            // The menu depends on whether the plan is the user's
                                            // own, whether it has rows, whether the user has
                                            // subordinates, whether it is a shared plan and
                                            // currentUser_isMySubordinate; each case passes its
                                            // own flag array to MenuUtils.getMenuList.
                                            if (userId == PlanApp.getLoginedUserId()) {
                                                //自己有计划没计划，有下属没下属
                                                if (!isEmpty) {
                                                    if (hasMineSub > 0) {
                                                        menulists = MenuUtils.getMenuList(new boolean[]{true, true, true, true, true, false});
                                                    } else {
                                                        menulists = MenuUtils.getMenuList(new boolean[]{false, true, true, true, true, false});
                                                    }
                                                } else {
                                                    menulists = MenuUtils.getMenuList(new boolean[]{false, false, true, false, false, false});
                                                }
                                            } else {

                                                if (!isEmpty) {
                                                    menulists = MenuUtils.getMenuList(new boolean[]{false, true, true, true, false, false});
                                                } else {
                                                    if(is_share){
                                                        menulists = MenuUtils.getMenuList(new boolean[]{false, false, true, false, false, false});
                                                    }else {
                                                        if (currentUser_isMySubordinate)
                                                            menulists = MenuUtils.getMenuList(new boolean[]{false, false, true, false, false, true});
                                                        else
                                                            menulists = MenuUtils.getMenuList(new boolean[]{false, false, true, false, false, false});
                                                    }
                                                }
                                            }
                                            // Only entries whose ishide is true are added to the
                                            // grid.
                                            for (int i = 0; i < menulists.size(); i++) {
                                                if (menulists.get(i).ishide) {
                                                    datas.add(menulists.get(i));
                                                }

                                            }

                                            menuAdapter = new MenuAdapter(NewPlanActivity.this,
                                                    datas);
                                            menuGridView.setAdapter(menuAdapter);
                                        }
                                    }
                                });

                        // The overlay is shown as soon as the request starts, so until the
                        // response arrives the grid keeps the adapter from the previous opening,
                        // or none on the first one.
                        popView.setVisibility(View.VISIBLE);
                    }
                });
                v.setAnimation(as);
                v.startAnimation(as);


            }
        });

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.right) {
            mDrawerLayout.openDrawer(Gravity.RIGHT);
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.RIGHT);

        } else if (i == R.id.left) {
            this.finish();

        } else if (i == R.id.planheader_spinner1) {
            // Each header label toggles the picker at its own level. If the picker is hidden, it
            // opens at that level; if it is open at another level, it switches; if it is already
            // at that level, it closes and all indicators hide.
            if (baselist.getVisibility() == View.GONE) {
                current = 1;
                setSS(0);
                listView.setAdapter(spinner1Adaper);
                baselist.setVisibility(View.VISIBLE);
            } else {
                if (current != 1) {
                    current = 1;
                    setSS(0);
                    listView.setAdapter(spinner1Adaper);
                } else {
                    baselist.setVisibility(View.GONE);
                    setSS(4);
                }
            }

        } else if (i == R.id.planheader_spinner2) {
            if (baselist.getVisibility() == View.GONE) {
                current = 2;
                setSS(1);
                listView.setAdapter(spinner2Adaper);
                baselist.setVisibility(View.VISIBLE);
            } else {
                if (current != 2) {
                    current = 2;
                    setSS(1);
                    listView.setAdapter(spinner2Adaper);
                } else {

                    baselist.setVisibility(View.GONE);
                    setSS(4);
                }
            }

        } else if (i == R.id.planheader_spinner3) {
            if (baselist.getVisibility() == View.GONE) {
                current = 3;
                setSS(2);
                // The table list is refreshed from list3 on each opening, so it shows the tables
                // of the tag chosen most recently.
                spinner3Adaper.refresh(list3);
                listView.setAdapter(spinner3Adaper);
                baselist.setVisibility(View.VISIBLE);
            } else {
                if (current != 3) {
                    current = 3;
                    setSS(2);
                    spinner3Adaper.refresh(list3);
                    listView.setAdapter(spinner3Adaper);
                } else {

                    baselist.setVisibility(View.GONE);
                    setSS(4);
                }
            }

        } else if (i == R.id.cancel2) {
            closePopupWindow();

        } else if (i == R.id.top) {
            closePopupWindow();

        } else if (i == R.id.top1) {
            closePopupWindow();

        } else if (i == R.id.btn_left) {
            // Left segment: restores the selected look on the left button, shows the top-right
            // icon again when there are subordinates, and switches the container back to the
            // subordinate fragment.
            GradientDrawable  drawable_right= (GradientDrawable) getDrawable(R.drawable.f_share_right_white1);
            drawable_right.setStroke(DensityUtil.dip2px(this,1),Color.parseColor(ThemeColorUtils.hexS6));
            right_text.setBackground(drawable_right);
            right_text.setTextColor(0xff8da6bb);

            GradientDrawable  drawable_left= (GradientDrawable) getDrawable(R.drawable.f_share_left_white);
            drawable_left.setStroke(DensityUtil.dip2px(this,1),Color.parseColor(ThemeColorUtils.hexS6));
            drawable_left.setColor(Color.parseColor(ThemeColorUtils.hexS6));
            left_text.setTextColor(0xffffffff);
            left_text.setBackground(drawable_left);
            hasSub = PlanApp.hasSubordnate();
            if(hasSub){
                right.setVisibility(View.VISIBLE);
            }else {
                right.setVisibility(View.INVISIBLE);
            }

                // Uses attach and detach on the instances added in initChildFragment instead of
                // replacing them, so each fragment's instance is kept between switches.
                fragmentTransation = getSupportFragmentManager().beginTransaction();
                fragmentTransation.attach(s1);
                fragmentTransation.detach(s2);

            fragmentTransation.commitAllowingStateLoss();


        } else if (i == R.id.btn_right) {
            // Right segment: mirrors the left branch's styling, hides the top-right icon and shows
            // the share fragment.
            GradientDrawable  drawable_right= (GradientDrawable) getDrawable(R.drawable.f_share_right_white);
            drawable_right.setStroke(DensityUtil.dip2px(this,1),Color.parseColor(ThemeColorUtils.hexS6));
            drawable_right.setColor(Color.parseColor(ThemeColorUtils.hexS6));
            right_text.setBackground(drawable_right);
            right_text.setTextColor(0xffffffff);
            GradientDrawable  drawable_left= (GradientDrawable) getDrawable(R.drawable.f_share_left_white1);
            drawable_left.setStroke(DensityUtil.dip2px(this,1),Color.parseColor(ThemeColorUtils.hexS6));
            left_text.setTextColor(0xff8da6bb);
            left_text.setBackground(drawable_left);
            right.setVisibility(View.INVISIBLE);


                fragmentTransation = getSupportFragmentManager().beginTransaction();
                fragmentTransation.attach(s2);
                fragmentTransation.detach(s1);

            fragmentTransation.commitAllowingStateLoss();

        } else if (i == R.id.title_right) {
            try {

                Intent intent = new Intent(NewPlanActivity.this, WriteNotificationActivity.class);
                intent.putExtra("user_id", PlanApp.getLoginedUserId());
                intent.putExtra("toParent", false);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Click handler for one status popup row. The task id and row holder are captured when the
     * popup is built, and type is the status code sent to the server.
     */
    static class PopClickListener implements View.OnClickListener {

        int type;
        String feed_id;
        PlantableAdapter.ChildViewHolder holder;

        public PopClickListener(int type, String feed_id, PlantableAdapter.ChildViewHolder holder) {
            this.type = type;
            this.feed_id = feed_id;
            this.holder = holder;
        }

        public void onClick(View v) {

            // Codes 0 to 4 and 6 set the matching icon on the row; 5 changes nothing on screen but
            // still posts; -1 and -2 close the popup and return without a request.
            switch (type) {
                case 0:
                    holder.imageView.setImageResource(R.drawable.plan_unfinish_b);
                    break;
                case 1:
                    holder.imageView.setImageResource(R.drawable.plan_doing_b);
                    break;
                case 2:
                    holder.imageView.setImageResource(R.drawable.plan_finish_b);
                    break;
                case 3:
                    holder.imageView.setImageResource(R.drawable.plan_delay_b);
                    break;
                case 4:
                    holder.imageView.setImageResource(R.drawable.plan_cancel_b);
                    break;

                case 5:

                    break;

                case 6:
                    holder.imageView.setImageResource(R.drawable.plan_pause_b);
                    break;
                case -1:

                    if (popup1 != null && popup1.isShowing()) {
                        popup1.dismiss();
                        popup1 = null;
                    }
                    return;
                case -2:

                    if (popup1 != null && popup1.isShowing()) {
                        popup1.dismiss();
                        popup1 = null;
                    }
                    return;

            }
            // The popup closes and the row icon has already changed before the request is sent, so
            // what is shown does not depend on the server's answer.
            if (popup1 != null && popup1.isShowing()) {
                popup1.dismiss();
                popup1 = null;
            }
            String url = URL.OLD_TITA_URL + PlanApp.getLoginedTenantId() + "/newtask/update/newtaskstatus";

            // Posts the logged-in user, task id and status code; the response body is ignored.
            HttpParams params = new HttpParams();
            params.put("user_id",PlanApp.getLoginedUserId());
            params.put("task_id",feed_id);
            params.put("status",type);
            PostRequest postRequest = OkGo.<String>post(url).params(params);
            postRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {

                }

            });
        }
    }


    /**
     * Dismisses the status popup if it is showing, clears the shared reference and hides all
     * picker indicators; when no popup is showing it does nothing.
     */
    public void closePopupWindow() {

        if (popup1 != null && popup1.isShowing()) {
            popup1.dismiss();
            popup1 = null;
            setSS(4);
        }
    }

    /**
     * Handles "menuIndex" broadcasts. A "plan" extra reloads the items, "sb_id" or "share_id"
     * switch to another user's plan, and "toast" reports that the plan cannot be edited while it
     * is being applied for.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        private String avatar;

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.hasExtra("plan")) {
                int index = intent.getIntExtra("plan", 3);

                getPlan();
            }
            // A subordinate was picked: the drawer closes, the plan is marked as not shared, and
            // is_first is cleared so the intent's table is no longer tried. Then getplans reloads
            // the tree for the new user, and the title changes to the user's own or the person's
            // name.
            if (intent.hasExtra("sb_id")) {

                mDrawerLayout.closeDrawer(Gravity.RIGHT);
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.RIGHT);
                User user = (User) intent.getSerializableExtra("sb_id");
                if (user != null) {
                    avatar = user.getAvatars().getMedium();
                    is_share = false;
                    userId = user.getUser_id();
                    if (userId == PlanApp.getLoginedUserId()) {
                        String text_id = getString(R.string.f_myplan);

                        title.setText(text_id);
                    } else {
                        String name = user.getName();

                        String text_id = user.getName() + getString(R.string.ones_plan);
                        title.setText(text_id);
                    }
                    is_first = false;

                    getplans();
                }
            }

            // A shared plan was picked: same as a subordinate, but is_share becomes true, which
            // changes the table choice in initPlanTableHead and the menu entries.
            if (intent.hasExtra("share_id")) {
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.RIGHT);
                User user = (User) intent.getSerializableExtra("share_id");
                if (user != null) {
                    avatar = user.getAvatars().getMedium();
                    is_share = true;
                    userId = user.getUser_id();

                    String name = user.getName();


                    String subTitle= user.getName() + getString(R.string.ones_plan);
                    title.setText(subTitle);
                    is_first = false;
                    getplans();

                }
            }
            if (intent.hasExtra("toast")) {
                Toast.makeText(context, getString(R.string.plan_is_applying_can_not_edit), Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Handles "refreshtasklist": updates one row's status. is_apply is read only when objectId is
     * "-3", and defaults to false otherwise.
     */
    BroadcastReceiver receiver2 = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            Bundle bundle = intent.getBundleExtra("data");
            int status = bundle.getInt("status");
            String task_id = bundle.getString("task_id");
            String objectId = bundle.getString("objectId");
            boolean isApply = false;
            if (!TextUtils.isEmpty(objectId)&&objectId.equals("-3")) {
                isApply = bundle.getBoolean("is_apply", false);
            }

            plan_table_adapter.refreshListStatus(task_id, status, isApply);
        }
    };

    /**
     * Handles "delete_task": removes the row at once, then reloads the table from the server.
     */
    BroadcastReceiver receiver3 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String feed_id = intent.getStringExtra("feed_id");
            plan_table_adapter.removeTask(feed_id);

            current_groupposition = intent.getIntExtra("type", 0);
            getPlan();


        }
    };

    /**
     * Handles "planactivity_edit": renames one row using the task id and name in the "data"
     * bundle.
     */
    BroadcastReceiver receiver4 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            Bundle extras = intent.getBundleExtra("data");
            String task_id = extras.getString("taskid");
            String task_name = extras.getString("taskname");
            plan_table_adapter.refreshTaskName(task_id, task_name);
        }
    };

    /**
     * Handles "addchildtask": marks whether one row has child tasks, with false when the extra is
     * missing.
     */
    BroadcastReceiver receiver5 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String task_id = intent.getStringExtra("taskid");
            boolean haschild = intent.getBooleanExtra("haschild", false);
            plan_table_adapter.setChildTask(task_id,haschild);
        }
    };

    /**
     * Unregisters the five receivers from the same application-context manager used in onCreate,
     * so they stop touching this activity's views after it is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this.getApplicationContext()).unregisterReceiver(receiver);
        }
        if (receiver2 != null) {
            LocalBroadcastManager.getInstance(this.getApplicationContext()).unregisterReceiver(receiver2);
        }
        if (receiver3 != null) {
            LocalBroadcastManager.getInstance(this.getApplicationContext()).unregisterReceiver(receiver3);
        }
        if (receiver4 != null) {
            LocalBroadcastManager.getInstance(this.getApplicationContext()).unregisterReceiver(receiver4);
        }
        if (receiver5 != null) {
            LocalBroadcastManager.getInstance(this.getApplicationContext()).unregisterReceiver(receiver5);
        }
    }

    public void setListener() {
    }

    public static void Show(int progress) {
    }
}
