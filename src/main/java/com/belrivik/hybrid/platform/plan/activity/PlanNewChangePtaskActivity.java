/*
 * Lets the user pick a new parent task for the task whose id arrives in the intent, then returns
 * the chosen task's id to the caller. On start it fetches the user's plan tree (groups, tags and
 * plan tables) over HTTP, caches it in PlanApp.userPlan, and finds the entry matching
 * PlanApp.currentPlan. It then fills three header selectors and loads the candidate tasks for the
 * selected plan table's date range. The three selectors share one dropdown list, swapping its
 * adapter and click handler. Choosing a plan table writes into PlanApp.currentPlan_local and
 * reloads the tasks, and tapping a task ends the screen with RESULT_OK.
 */
package com.belrivik.hybrid.platform.plan.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.view.pulltorefresh.PullToRefreshBase;
import com.belrivik.hybrid.platform.core.view.pulltorefresh.PullToRefreshListView;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.adapter.ListItemSpinner2Adaper;
import com.belrivik.hybrid.platform.plan.adapter.ListItemSpinner3Adaper;
import com.belrivik.hybrid.platform.plan.adapter.ListItemSpinnerAdaper;
import com.belrivik.hybrid.platform.plan.adapter.PlanActivity_New_ChangePtaskActivityAdaper;
import com.belrivik.hybrid.platform.plan.network.PlanService;
import com.belrivik.mole.platform.model.tita.ChildTaskModel;
import com.belrivik.mole.platform.model.tita.PlanItemListModel;
import com.belrivik.mole.platform.model.tita.PlanItemModel;
import com.belrivik.mole.platform.model.tita.PlanTableModels;
import com.belrivik.mole.platform.model.tita.PlanTag;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

import retrofit2.Call;

/**
 * 更改父节点任务
 */
public class PlanNewChangePtaskActivity extends ABaseAcitvity implements View.OnClickListener {
    private boolean has_model = false;
    private boolean is_first = true;  // 是否该界面是第一次进入

    private PlanItemModel recordPlanItemModel = new PlanItemModel();
    private ListItemSpinnerAdaper spinner1Adaper;
    private ListItemSpinner3Adaper spinner3Adaper;
    private ListItemSpinner2Adaper spinner2Adaper;
    /**
     * Header state built by mapPlanModel from the cached plan tree and read by initPlanHeader; it
     * is a separate object from the shared PlanApp.currentPlan_local that the dropdown selections
     * update.
     */
    private PlanItemModel currentPlan_local = new PlanItemModel();
    /**
     * When true, initPlanTableHead does nothing, so the header starts from the empty
     * currentPlan_local and the lists created in initView.
     */
    public boolean is_share = false;
    private PlanActivity_New_ChangePtaskActivityAdaper adapter;
    private PullToRefreshListView baseListView;
    private ListView planListView;
    /**
     * Id of the task being re-parented, read from the "task_id" extra; it is sent twice in the
     * task query.
     */
    private String taskId;
    private Call<String> getPlanItemList_CallBack;

    /**
     * Which header level the shared dropdown is showing: 1 group, 2 tag, 3 plan table. onClick
     * uses it to choose between closing the dropdown and switching it to another level.
     */
    private int current = 1;

    /**
     * Tag entries of the selected group; these back the second selector.
     */
    private ArrayList<PlanTableModels> list2;
    /**
     * Plan tables of the selected tag; these back the third selector and are replaced whenever a
     * tag is chosen.
     */
    private ArrayList<PlanItemModel> list3;
    private TextView spinner1, spinner2, spinner3;
    private ListView listView;
    private View baselist;
    private ImageView s11, s12, s13;
    /**
     * Arrow views under the three selectors, indexed 0 to 2 by setSS.
     */
    private ImageView[] ss;
    private Drawable drawableRightDateThirdStageLable;

    /**
     * Reads the task id first and builds the views and adapters before loading the plans, because
     * getplans ends in getPlan, which uses spinner3Adaper, spinner3 and baseListView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plan_change_parent_plan);
        getDateFromIntent();
        initView();
        // getplans is handed over as a callback instead of being called here, so the plan request
        // is started from within PlanApp.initCurrentDate.
        PlanApp.initCurrentDate(this::getplans);
    }


    /**
     * A missing "task_id" extra leaves taskId null, and that null is then passed into the task
     * query.
     */
    private void getDateFromIntent() {
        taskId = getIntent().getStringExtra("task_id");
    }


    /**
     * Walks the cached plan tree to find the group and tag of PlanApp.currentPlan, keeping their
     * tag list in list2 and their table list in list3. It then copies the matching table into
     * currentPlan_local via mapPlanModel.
     */
    private void initPlanTableHead(LinkedList<PlanTag> list) {
        if (!is_share) {
            for (PlanTag planTag : list) {
                // Groups and tags are matched by their integer ids; any group or tag whose id
                // differs is skipped.
                if (planTag.group_id.intValue() == PlanApp.currentPlan.getGroup_id()) {
                    list2 = new ArrayList<PlanTableModels>(Arrays.asList(planTag.plan_Table_list_models));
                    for (int j = 0; j < planTag.plan_Table_list_models.length; j++) {
                        if (planTag.plan_Table_list_models[j].getTag_id().intValue() == PlanApp.currentPlan.getTag_id()) {
                            list3 = new ArrayList<>(Arrays.asList(planTag.plan_Table_list_models[j].getPlan_table_models()));
                            // With no table id on the current plan, the last table of the tag is
                            // used. For example, with three tables the one at index 2 is mapped.
                            if (PlanApp.currentPlan.getPlan_tableid() == null || PlanApp.currentPlan.getPlan_tableid().equals("")) {
                                if (!list3.isEmpty()) {
                                    mapPlanModel(list3.get(list3.size() - 1));
                                }
                                // Returns even when list3 is empty, which leaves currentPlan_local
                                // unchanged.
                                return;
                            }
                            // Otherwise the table whose id equals the current plan's is mapped. If
                            // none matches, the loops run on and currentPlan_local keeps its
                            // earlier values.
                            for (int k = 0; k < list3.size(); k++) {
                                if (list3.get(k).getPlan_tableid().equals(PlanApp.currentPlan.getPlan_tableid())) {
                                    mapPlanModel(list3.get(k));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies only the identifying fields into currentPlan_local. Dates are left out; getPlan takes
     * them from the adapter entry instead.
     */
    private void mapPlanModel(PlanItemModel planModel) {
        currentPlan_local.setGroup_id(planModel.getGroup_id());
        currentPlan_local.setGroup_name(planModel.getGroup_name());
        currentPlan_local.setTag_id(planModel.getTag_id());
        currentPlan_local.setTag_name(planModel.getTag_name());
        currentPlan_local.setPlan_tableid(planModel.getPlan_tableid());
        currentPlan_local.setName(planModel.getName());
        currentPlan_local.setPlan_table_type(planModel.getPlan_table_type());
        // A null or empty feed id does not overwrite one already held.
        if (planModel.getFeed_id() != null && !planModel.getFeed_id().equals("")) {
            currentPlan_local.setFeed_id(planModel.getFeed_id());
        }
    }

    /**
     * Fetches the logged-in user's plan tree, with the user as both viewer and target. On a usable
     * body it caches, maps, fills the header and loads tasks in that order; each step reads what
     * the one before it set.
     */
    private void getplans() {
        OkGo.<String>get(URL.OLD_TITA_URL + PlanApp.getLoginedTenantId() + "/plan/table/get?user_id="
                + PlanApp.getLoginedUserId() + "&to_user_id=" + PlanApp.getLoginedUserId() + "&format=json")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Newlines are removed before the emptiness checks and before Gson parses
                        // the body.
                        String json = response.body().replace("\n", "");
                        // Bodies that are an empty array, the text null, or empty are ignored, so
                        // nothing is cached and no tasks load.
                        if (!json.trim().equals("[]") && !json.trim().equals("null") && json != null && !json.equals("null") && !json.equals("")) {
                            Gson gson = new Gson();
                            LinkedList<PlanTag> planTags = gson.fromJson(json, new TypeToken<LinkedList<PlanTag>>() {
                            }.getType());
                            // Caching comes first because initPlanHeader reads the tree back from
                            // PlanApp.userPlan rather than taking it as an argument.
                            PlanApp.userPlan.put(PlanApp.getLoginedUserId(), planTags);
                            initPlanTableHead(planTags);
                            initPlanHeader();
                            getPlan();
                        }
                    }
                });
    }


    /**
     * Loads the tasks that can serve as parent for taskId, limited to the date range of the plan
     * table named in the third selector.
     */
    private void getPlan() {
        String tenantId = "" + PlanApp.getLoginedTenantId();
        final Integer userId = PlanApp.getLoginedUserId();
        // The table is found by the text currently shown in spinner3. After a group or tag change
        // that text is the "please choose" prompt, so the lookup is expected to find nothing.
        PlanItemModel model = spinner3Adaper.getSelectedByName(spinner3.getText().toString());
        // With no matching table, no request is sent; only the refresh indicator is closed.
        if (model == null) {
            baseListView.onRefreshComplete();
            return;
        }
        PlanService service = RequestHelper.getInstance().create(PlanService.class, URL.TM_URL);
        // The plan table id comes from the shared PlanApp.currentPlan_local, not from this
        // activity's currentPlan_local field. The observable is switched to the main thread via
        // RxUtil so that the handlers can touch views.
        service.getTasks4Link(tenantId, userId, taskId,
                taskId, "personal", "personal", userId + "", model.getStart_date(), model.getEnd_date(), 1, 500, PlanApp.currentPlan_local.getPlan_tableid(), 4, 1, 1).compose(RxUtil.<String>observableToMain()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String response) throws Exception {
                handlerTasks(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                handlerTasksError(throwable);
            }
        });
        // Runs right after the subscription is made, not after the reply; handlerTasks closes the
        // indicator again when the response comes back.
        baseListView.onRefreshComplete();
    }

    /**
     * Every failure shows the same short toast, and the list keeps whatever it showed before.
     */
    private void handlerTasksError(Throwable throwable) {
        Toast.makeText(this, "数据加载失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Parses the reply as a ChildTaskModel. Only when its code is 1 does each returned task become
     * an unselected list row holding the task id and name.
     */
    private void handlerTasks(String response) {
        try {
            Gson gson = new Gson();
            ChildTaskModel planItem = gson.fromJson(response, new TypeToken<ChildTaskModel>() {
            }.getType());
            ArrayList<PlanItemListModel.DataEntity.PlanItemCollectionModelsEntity> planItemCollectionModelsEntities = new ArrayList<>();
            // A null parse or any other code leaves the adapter untouched, so the previous rows
            // stay visible.
            if (planItem != null && planItem.getCode() == 1) {
                for (ChildTaskModel.DataEntity.TasksEntity tasksEntity : planItem.getData().getTasks()) {
                    PlanItemListModel.DataEntity.PlanItemCollectionModelsEntity planItemCollectionModelsEntity = new PlanItemListModel.DataEntity.PlanItemCollectionModelsEntity();
                    planItemCollectionModelsEntity.setId(tasksEntity.getTaskId());
                    planItemCollectionModelsEntity.setName(tasksEntity.getTaskName());
                    planItemCollectionModelsEntity.setSelect(false);
                    planItemCollectionModelsEntities.add(planItemCollectionModelsEntity);
                }
                // The whole row list is replaced, not appended to, so each load shows only the
                // latest reply.
                adapter.refresh(planItemCollectionModelsEntities);
            }
            baseListView.onRefreshComplete();
        } catch (Exception e) {
            e.printStackTrace();
            baseListView.onRefreshComplete();
        }
    }

    /**
     * 初始化Header
     */

    private void initPlanHeader() {
        // The empty list is replaced at once by the cached tree for the logged-in user. A missing
        // or empty entry shows the network error toast and leaves the header as it was.
        LinkedList<PlanTag> planTags = new LinkedList<>();
        planTags = PlanApp.userPlan.get(PlanApp.getLoginedUserId());
        if (planTags == null || planTags.size() <= 0) {
            Toast.makeText(getApplicationContext(), R.string.net_error_text, Toast.LENGTH_LONG).show();
            return;
        }
        spinner1Adaper.refresh(planTags);
        // The selector labels and lists come from the state set up by initPlanTableHead. If that
        // found no match, the labels show whatever currentPlan_local held before.
        PlanItemModel planItemModel = currentPlan_local;
        String group_name = planItemModel.getGroup_name();
        String tag_name = planItemModel.getTag_name();
        spinner1.setText(group_name);
        spinner2.setText(tag_name);
        spinner3.setText(planItemModel.getName());
        spinner2Adaper.refresh(list2);
        spinner3Adaper.refresh(list3);
    }

    /**
     * Tints the back icon, title bar, selector text, header background, calendar icons and arrows
     * with the theme colour. It also creates the three selector adapters and the task list
     * adapter, and wires every click handler.
     */
    public void initView() {
        findViewById(R.id.left).setOnClickListener(this);
        ImageView imageView = (ImageView) findViewById(R.id.left);
        Drawable drawable = getDrawable(R.drawable.left1s);
        Drawable leftTint = ThemeColorUtils.tintDrawable(drawable, Color.parseColor(ThemeColorUtils.hexS6));
        imageView.setImageDrawable(leftTint);
        findViewById(R.id.t1).setBackgroundColor(Color.parseColor(ThemeColorUtils.hexS6));
        list2 = new ArrayList<PlanTableModels>();
        list3 = new ArrayList<PlanItemModel>();

        spinner1Adaper = new ListItemSpinnerAdaper(PlanNewChangePtaskActivity.this);

        spinner2Adaper = new ListItemSpinner2Adaper(PlanNewChangePtaskActivity.this);
        spinner3Adaper = new ListItemSpinner3Adaper(PlanNewChangePtaskActivity.this);

        s11 = (ImageView) findViewById(R.id.s1);

        s12 = (ImageView) findViewById(R.id.s2);
        s13 = (ImageView) findViewById(R.id.s3);
        ss = new ImageView[]{s11, s12, s13};

        baselist = findViewById(R.id.baselist);
        listView = (ListView) findViewById(R.id.listview);

        spinner1 = (TextView) findViewById(R.id.planheader_spinner1);
        spinner1.setOnClickListener(this);
        spinner2 = (TextView) findViewById(R.id.planheader_spinner2);
        spinner2.setOnClickListener(this);
        spinner3 = (TextView) findViewById(R.id.planheader_spinner3);

        spinner3.setOnClickListener(this);

        baseListView = findViewById(R.id.planfeedListView);
        // Pull-to-refresh is set to DISABLED here; the listener below still points both pull
        // directions at getPlan.
        baseListView.setMode(PullToRefreshBase.Mode.DISABLED);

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

        planListView = baseListView.getRefreshableView();

        adapter = new PlanActivity_New_ChangePtaskActivityAdaper(PlanNewChangePtaskActivity.this);
        planListView.setAdapter(adapter);
        // Tapping a task picks it as the new parent.
        planListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                PlanItemListModel.DataEntity.PlanItemCollectionModelsEntity planItemModel = (PlanItemListModel.DataEntity.PlanItemCollectionModelsEntity) parent.getItemAtPosition(position);
                ArrayList<PlanItemListModel.DataEntity.PlanItemCollectionModelsEntity> planItemCollectionModelsEntities = adapter.getList();
                // Rows are matched by id, so the tapped row flips its selection and every other
                // row is cleared, giving at most one selected row.
                for (int i = 0; i < planItemCollectionModelsEntities.size(); i++) {
                    if (planItemModel.getId().equals(planItemCollectionModelsEntities.get(i).getId())) {
                        planItemCollectionModelsEntities.get(i).setSelect(!planItemModel.getIsSelect());
                    } else {
                        planItemCollectionModelsEntities.get(i).setSelect(false);
                    }
                }
                adapter.refresh(planItemCollectionModelsEntities);
                //子任务修改父任务，自动选择后退
                Intent data = new Intent();
                data.putExtra("feed_id", planItemModel.getId());
                PlanNewChangePtaskActivity.this.setResult(RESULT_OK, data);
                PlanNewChangePtaskActivity.this.finish();
            }
        });

        spinner1.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        spinner2.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        spinner3.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));

        // Only layer 0 of the header background is recoloured; it must be a GradientDrawable for
        // the cast to succeed.
        LayerDrawable bgtop = (LayerDrawable) getDrawable(R.drawable.f_addplan_head_back);
        GradientDrawable gd = (GradientDrawable) bgtop.getDrawable(0);
        gd.setColor(Color.parseColor(ThemeColorUtils.hexS6));
        findViewById(R.id.wrap1).setBackground(bgtop);

        // One tinted calendar icon instance is shared by all three selectors.
        drawableRightDateThirdStageLable = ThemeColorUtils.tintDrawable(getDrawable(R.drawable.footprint_calendar_icon), Color.parseColor(ThemeColorUtils.hexS6));
        // setCompoundDrawables draws only drawables whose bounds are set, so the bounds are set to
        // the icon's own minimum size first.
        drawableRightDateThirdStageLable.setBounds(0, 0, drawableRightDateThirdStageLable.getMinimumWidth(), drawableRightDateThirdStageLable.getMinimumHeight());
        spinner1.setCompoundDrawables(null, null, drawableRightDateThirdStageLable, null);
        spinner2.setCompoundDrawables(null, null, drawableRightDateThirdStageLable, null);
        spinner3.setCompoundDrawables(null, null, drawableRightDateThirdStageLable, null);

        LayerDrawable arrow = (LayerDrawable) getDrawable(R.drawable.f_daily_arrow);

        // Layers 1 and 2 of the arrow are expected to be RotateDrawables wrapping
        // GradientDrawables. Each gets a 2 dp stroke in the theme colour, converted to pixels by
        // DensityUtil.
        GradientDrawable gdt = (GradientDrawable) ((RotateDrawable) arrow.getDrawable(1).getCurrent()).getDrawable();
        gdt.setStroke(DensityUtil.dip2px(this, 2), Color.parseColor(ThemeColorUtils.hexS6));
        GradientDrawable gdb = (GradientDrawable) ((RotateDrawable) arrow.getDrawable(2).getCurrent()).getDrawable();
        gdb.setStroke(DensityUtil.dip2px(this, 2), Color.parseColor(ThemeColorUtils.hexS6));
        // The same arrow instance is shown under all three selectors; setSS controls which one is
        // visible.
        s11.setImageDrawable(arrow);
        s12.setImageDrawable(arrow);
        s13.setImageDrawable(arrow);
    }

    /**
     * Back closes the screen. Each selector toggles the shared dropdown: when it is hidden, the
     * dropdown opens at that selector's level. When it is open at the same level, it closes. When
     * it is open at another level, it switches level and stays open.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left) {
            finish();
        } else if (id == R.id.planheader_spinner1) {
            if (baselist.getVisibility() == View.GONE) {
                current = 1;
                setSS(0);
                // Both the adapter and the click handler are replaced, since one ListView serves
                // all three levels.
                listView.setAdapter(spinner1Adaper);
                baselist.setVisibility(View.VISIBLE);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        PlanTag planTag = (PlanTag) parent.getItemAtPosition(position);

                        // Picking a group writes it into the shared PlanApp.currentPlan_local and
                        // loads that group's tags into the second selector. The lower labels are
                        // reset to the prompt, and no tasks are reloaded.
                        PlanApp.currentPlan_local.setGroup_id(planTag.group_id);
                        PlanApp.currentPlan_local.setGroup_name(planTag.group_name);
                        spinner1.setText(planTag.group_name);
                        spinner2.setText(getString(R.string.please_choose));
                        spinner3.setText(getString(R.string.please_choose));
                        spinner2Adaper.refresh(new ArrayList<PlanTableModels>(Arrays.asList(planTag.plan_Table_list_models)));
                        baselist.setVisibility(View.GONE);
                    }
                });

            } else {
                // current tells whether the open dropdown already belongs to this selector (close
                // it) or to another one (switch it here without hiding).
                if (current == 1) {
                    baselist.setVisibility(View.GONE);
                    setSS(4);
                } else {
                    current = 1;
                    setSS(0);
                    listView.setAdapter(spinner1Adaper);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {
                            PlanTag planTag = (PlanTag) parent.getItemAtPosition(position);

                            PlanApp.currentPlan_local.setGroup_id(planTag.group_id);
                            PlanApp.currentPlan_local.setGroup_name(planTag.group_name);
                            spinner1.setText(planTag.group_name);
                            spinner2.setText(getString(R.string.please_choose));
                            spinner3.setText(getString(R.string.please_choose));
                            spinner2Adaper.refresh(new ArrayList<PlanTableModels>(Arrays.asList(planTag.plan_Table_list_models)));
                            baselist.setVisibility(View.GONE);
                        }
                    });
                }
            }

        } else if (id == R.id.planheader_spinner2) {
            if (baselist.getVisibility() == View.GONE) {
                current = 2;
                setSS(1);
                listView.setAdapter(spinner2Adaper);
                baselist.setVisibility(View.VISIBLE);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        PlanTableModels planTableModels = (PlanTableModels) parent.getItemAtPosition(position);

                        // Picking a tag stores it in the shared plan, replaces list3 with that
                        // tag's tables and resets the third label, leaving the table choice open.
                        PlanApp.currentPlan_local.setTag_id(planTableModels.getTag_id());
                        PlanApp.currentPlan_local.setTag_name(planTableModels.getTag_name());
                        spinner2.setText(planTableModels.getTag_name());
                        spinner3.setText(getString(R.string.please_choose));
                        spinner3.setText(getString(R.string.please_choose));
                        list3 = new ArrayList<PlanItemModel>(Arrays.asList(planTableModels.getPlan_table_models()));
                        spinner3Adaper.refresh(list3);
                        baselist.setVisibility(View.GONE);
                        setSS(4);
                    }
                });
            } else {
                if (current == 2) {
                    baselist.setVisibility(View.GONE);
                    setSS(4);
                } else {
                    current = 2;
                    setSS(1);
                    listView.setAdapter(spinner2Adaper);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {
                            PlanTableModels planTableModels = (PlanTableModels) parent.getItemAtPosition(position);

                            PlanApp.currentPlan_local.setTag_id(planTableModels.getTag_id());
                            PlanApp.currentPlan_local.setTag_name(planTableModels.getTag_name());
                            spinner2.setText(planTableModels.getTag_name());
                            spinner3.setText(getString(R.string.please_choose));
                            spinner3.setText(getString(R.string.please_choose));
                            list3 = new ArrayList<PlanItemModel>(Arrays.asList(planTableModels.getPlan_table_models()));
                            spinner3Adaper.refresh(list3);
                            baselist.setVisibility(View.GONE);
                            setSS(4);
                        }
                    });
                }
            }
        } else if (id == R.id.planheader_spinner3) {
            if (baselist.getVisibility() == View.GONE) {
                current = 3;
                setSS(2);
                // The adapter is refreshed from list3 before it is shown, so it lists the tables
                // of the most recently chosen tag.
                spinner3Adaper.refresh(list3);
                listView.setAdapter(spinner3Adaper);
                baselist.setVisibility(View.VISIBLE);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        PlanItemModel planModel = (PlanItemModel) parent.getItemAtPosition(position);
                        // The label is set before getPlan runs, because getPlan finds the chosen
                        // table by this text to get its dates.
                        spinner3.setText(planModel.getName());
                        // The table id is stored before getPlan for the same reason: getPlan reads
                        // it from PlanApp.currentPlan_local.
                        PlanApp.currentPlan_local.setPlan_tableid(planModel.getPlan_tableid());
                        PlanApp.currentPlan_local.setId(planModel.getId());
                        PlanApp.currentPlan_local.setName(planModel.getName());
                        getPlan();
                        setSS(4);
                        baselist.setVisibility(View.GONE);
                    }
                });
            } else {
                if (current == 3) {
                    baselist.setVisibility(View.GONE);
                    setSS(4);
                } else {
                    current = 3;
                    setSS(2);
                    spinner3Adaper.refresh(list3);
                    listView.setAdapter(spinner3Adaper);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {
                            PlanItemModel planModel = (PlanItemModel) parent.getItemAtPosition(position);
                            spinner3.setText(planModel.getName());
                            PlanApp.currentPlan_local.setPlan_tableid(planModel.getPlan_tableid());
                            PlanApp.currentPlan_local.setId(planModel.getId());
                            PlanApp.currentPlan_local.setName(planModel.getName());
                            getPlan();
                            setSS(4);
                            baselist.setVisibility(View.GONE);
                        }
                    });
                }
            }
        }
    }

    /**
     * Shows the arrow at index s and hides the others. Any value outside 0 to 2, such as the 4
     * used after a choice or a close, hides all three.
     */
    private void setSS(int s) {
        for (int i = 0; i < ss.length; i++) {
            if (i == s) {
                ss[i].setVisibility(View.VISIBLE);
            } else {
                ss[i].setVisibility(View.GONE);
            }
        }
    }
}
