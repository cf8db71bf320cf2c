/*
 * Shows a one-day view of the logged-in user's team plans in an expandable list, with one group
 * per team member and a row of date labels to step a day back or forward. onCreateView builds the
 * views and calls getNextDate(0), which fixes datetime and calls getData. getData fetches the
 * member summaries, then getMyPlanCallback loads each member's first page of plans in turn, each
 * response issuing the request for the next member. The static adapter, datetime, page counters,
 * type and progress view are shared with the public static getChildTask, getOldData and
 * getNowData, so those calls need onCreateView to have run first. loadGeneration lets a newer
 * getData drop responses from an older one, and a local "delete_task" broadcast reloads the whole
 * day.
 */
package com.belrivik.hybrid.platform.plan.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belrivik.hybrid.platform.core.bean.F_PlanUsers;
import com.belrivik.hybrid.platform.core.bean.TaskInfo;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.core.view.treeview.FileBean;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.activity.TaskDetailActivity;
import com.belrivik.hybrid.platform.plan.adapter.F_MyTeamAdapter;
import com.belrivik.mole.platform.model.tita.F_PlanItemEntity;
import com.belrivik.mole.platform.model.tita.PlanItem;
import com.belrivik.mole.platform.model.tita.Task;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

public class F_DailyTeamPlan extends Fragment implements ViewSwitcher.ViewFactory {


    private static PopupWindow popup1;
    /**
     * Root layout and status pop layout; both are re-inflated and overwritten by every
     * onCreateView, so a later fragment instance replaces what an earlier one stored here.
     */
    private static View view, popView;

    /**
     * pagenum is the page sent with the next plan request; pagenum_old and pagenum_now are
     * pre-incremented by getOldData and getNowData. All three are reset to 1 on every date change,
     * and they are shared by all members rather than kept per member.
     */
    private static int pagenum, pagenum_old, pagenum_now;
    /**
     * Request kind sent as "type": 0 for the first page in getData, 1 after getOldData, 2 after
     * getNowData. getMyPlanCallback sends whatever value is current when it chains to the next
     * member.
     */
    private static int type;
    /**
     * Loading overlay shown by getData and getChildTask; it is hidden only on a successful
     * response that reaches the parsing step, so a failed request leaves it visible.
     */
    private static RelativeLayout rl_progress_gif;
    private ExpandableListView listview;
    /**
     * FileBean lists built from month-plan items (isNowOROld true) and entites items (false); they
     * are replaced with new lists on each getChildTask, getOldData or getNowData response.
     */
    private static List<FileBean> mDatas_1 = new ArrayList<FileBean>();
    private static List<FileBean> mDatas_2 = new ArrayList<FileBean>();

    /**
     * Format for the "date_time" request parameter, e.g. four-digit year, two-digit month and day
     * joined by dashes.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat sdf_view = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * Day sent as "date_time" in every request; getNextDate, toLastDate and toNextDate set it
     * before data is reloaded, so the order "update datetime, then getData" must be kept.
     */
    private static String datetime;
    /**
     * Milliseconds in a day, 86,400,000, which fits in an int. In getNextDate, dayChange * ONEDAY
     * is computed in int before widening to Long, so it is exact only for |dayChange| up to 24 (25
     * days would exceed 2,147,483,647).
     */
    private static final int ONEDAY = 1000 * 60 * 60 * 24;
    /**
     * Epoch-millisecond base for getNextDate offsets; starts at the time the view is created.
     */
    private static Long lastSetTime;
    private int next;
    private int pre;
    /**
     * Copied from the parent item in getChildTask; decides whether its children go to mDatas_1
     * (true) or mDatas_2 (false).
     */
    private static boolean isOldorNow;
    /**
     * Month-plan and entites items for the member being loaded by getMyPlanCallback; replaced with
     * fresh lists on each response so earlier members' lists are not modified.
     */
    private static ArrayList<PlanItem> old_list = new ArrayList<PlanItem>();
    private static ArrayList<PlanItem> old_list_1 = new ArrayList<PlanItem>();
    /**
     * The _1 lists hold just the page returned by getOldData or getNowData.
     */
    private static ArrayList<PlanItem> now_list = new ArrayList<PlanItem>();
    private static ArrayList<PlanItem> now_list_1 = new ArrayList<PlanItem>();
    private static ArrayList<PlanItem> all_list = new ArrayList<PlanItem>();
    private List<FileBean> mDatas_all = new ArrayList<FileBean>();

    /**
     * Static so the static paging and child-task methods can notify it; a new adapter replaces it
     * on each onCreateView.
     */
    private static F_MyTeamAdapter adapter;
    /**
     * Index into the member list of the member whose first page is being requested; reset to 0 by
     * getData and advanced by one per chained response.
     */
    private int start_num = 0;
    /**
     * Sum of getPlan_total over all members; zero shows the empty view and skips every plan
     * request.
     */
    private int planTotal = 0;
    /**
     * Running sum used to decide how many groups to expand; reset only in getData, so it keeps
     * growing across chained responses.
     */
    private int total;
    /**
     * Number of members from the last getData response; used to detect the last member in the
     * chain.
     */
    private int user_total;
    /**
     * Member that the next getMyPlanCallback response is written into; it must point to the member
     * whose request is in flight.
     */
    private F_PlanUsers user;
    private Integer to_userid;
    /**
     * Incremented by each getData. Callbacks capture it and return early when it has changed.
     * Example: two quick taps start loads 1 and 2; if the response of load 1 arrives last, 1 != 2
     * and it is ignored.
     */
    private int loadGeneration;
    private RelativeLayout emptyview;
    private TextView empty_content;
    private RelativeLayout rl_changeDate, teamplan_base;
    private ImageView arrow_left, arrow_right;
    private LinearLayout ll_date_left;
    private LinearLayout ll_date_right;
    /**
     * One third of the screen width, so the current day and one neighbour on each side fit across
     * the strip; e.g. 1080 px gives 360 px per label.
     */
    private int itemWidth;
    /**
     * Selected day, and the dates of the leftmost and rightmost labels; the label strip always
     * spans minDate..maxDate one day apart.
     */
    private Date currentDate, minDate, maxDate;
    private static FragmentActivity context;
    /**
     * Intent extra key set to true when opening task detail from this screen.
     */
    public static String isFromDailyTeam = "isfromdailyteam";
    /**
     * Container for the date labels; created in initTopDate, and labels inside it find each other
     * by their yyyyMMdd view ids.
     */
    private RelativeLayout inner;

    public static F_DailyTeamPlan newInstance(Bundle bundle) {
        F_DailyTeamPlan fragment = new F_DailyTeamPlan();
        return fragment;
    }

    /**
     * View setup must come before getNextDate(0), because that call reaches getData, which uses
     * adapter, listview and rl_progress_gif. initTopDate must also run before any date label is
     * added to inner.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();
        // Start with empty lists so a new view does not show plans left in the static fields by an
        // earlier instance.
        old_list = new ArrayList<PlanItem>();
        now_list = new ArrayList<PlanItem>();

        Date date = new Date();
        datetime = sdf.format(date);
        lastSetTime = System.currentTimeMillis();
        view = inflater.inflate(R.layout.f_daily_teamplan, null);
        popView = inflater.inflate(R.layout.f_planinf_status_pop, null);
        teamplan_base = (RelativeLayout) view.findViewById(R.id.teamplan_base);
        teamplan_base.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Sharing one Date instance here is harmless, because later code assigns new Date objects
        // to these fields instead of changing this one.
        currentDate = minDate = maxDate = new Date();
        // Static paging state survives from earlier fragment instances, so it is reset here.
        pagenum = 1;
        pagenum_now = 1;
        pagenum_old = 1;
        type = 0;
        // Integer division; e.g. a 1080 px wide display gives 360.
        itemWidth = (((WindowManager) getActivity()
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getWidth()) / 3;
        rl_changeDate = (RelativeLayout) view.findViewById(R.id.rl_changeDate);
        arrow_left = (ImageView) view.findViewById(R.id.img_date_left);
        arrow_right = (ImageView) view.findViewById(R.id.img_date_right);
        ll_date_left = (LinearLayout) view.findViewById(R.id.ll_date_left);
        ll_date_right = (LinearLayout) view.findViewById(R.id.ll_date_right);
        rl_progress_gif = (RelativeLayout) view
                .findViewById(R.id.rl_progress_gif);
        emptyview = (RelativeLayout) view.findViewById(R.id.emptyview);
        empty_content = (TextView) view.findViewById(R.id.empty_content);
        empty_content.setText("你的团队还没有计划，去提醒大家写计划吧~");
        emptyview.setVisibility(View.GONE);
        listview = (ExpandableListView) view.findViewById(R.id.list);

        // 去除点击背景
        listview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new F_MyTeamAdapter(getActivity());
        View mFooterView = inflater.inflate(R.layout.f_footerview, null);
        // The footer is added before setAdapter, the order older ListView versions require.
        listview.addFooterView(mFooterView);
        listview.setAdapter(adapter);
        initListView();
        initListener();
        // An offset of 0 keeps lastSetTime, sets datetime to today and triggers the first load.
        getNextDate(0);

        initTopDate();


        // The centre label's id is the yyyyMMdd number of currentDate; the side labels added next
        // anchor to it with LEFT_OF and RIGHT_OF.
        android.widget.TextView now = createDateLabel(currentDate);
        now.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(
                this.itemWidth, LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        now.setLayoutParams(params);
        inner.addView(now);

        //左边前一天
        addFirstLastLabel();
        //右边后一天
        addMaxNextLabel();

        // After the two side labels are added there are three labels (minDate, currentDate,
        // maxDate, one day apart). The receiver is removed again in onDestroy.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver3, new IntentFilter("delete_task"));
        return view;
    }

    // 根据task创建一个新计划
    private static PlanItem createNewPlanItem(Task task) {
        // Copies a child Task into a new PlanItem for the list. group_id and id are fixed at 0,
        // and user_id comes from the principal, so task.getPrincipal() must not be null.
        PlanItem planItem = new PlanItem();

        planItem.setDeadline(task.getDeadline());
        planItem.setEditable(task.getEditable());
        planItem.setFeed_id(task.getFeed_id());
        planItem.setGroup_id(0);
        planItem.setId(0);
        planItem.setName(task.getTask_name());
        planItem.setStart_date(task.getStartdate());
        planItem.setStatus(task.getStatus());
        planItem.setUser_id(task.getPrincipal().getUser_id());
        planItem.setHas_task(task.isHas_task());
        planItem.setTask_total(task.getTask_total());
        planItem.setPrincipal(task.getPrincipal());
        planItem.setIs_expire(task.isIs_expire());
        planItem.setCycle_id(task.getCycle_id());
        planItem.setTask_type(task.getTask_type());
        planItem.setIs_edit_taskstatus(task.getEditStatus());

        planItem.setIs_apply(task.getIsApply());
        planItem.setIs_accept(task.getIsAccept());

        planItem.setTaskId(task.getTask_id());
        planItem.setParentTaskId(task.getParent_id());

        return planItem;
    }

    // 获取子任务
    public static void getChildTask(final PlanItem planItem) {
        // Fetches the child tasks of planItem's feed, turns them into PlanItems, sets them as its
        // child list, caches the raw tasks in PlanApp.lvl_tasks under the feed id, and notifies
        // the adapter. It uses static views, so onCreateView must have run.
        String feed_id = planItem.getFeed_id();
        isOldorNow = planItem.getIsNowOROld();
        rl_progress_gif.setVisibility(View.VISIBLE);
        HttpParams params = new HttpParams();

        params.put("user_id", PlanApp.getLoginedUserId(), new boolean[0]);
        params.put("feed_id", feed_id, new boolean[0]);

        OkHttpUtil.get(NetUrlConstants.Task_ChildTasks, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ArrayList<Task> alltasks = new ArrayList<>();
                if (response.isSuccessful()) {
                    try {
                        JSONObject json = new JSONObject(response.body());
                        JSONArray tasks = json.optJSONArray("tasks");
                        // A missing or empty "tasks" array leaves the child list unset and the
                        // adapter is not notified.
                        if (tasks != null && tasks.length() > 0) {
                            JSONObject task = null;
                            for (int i = 0; i < tasks.length(); i++) {
                                task = tasks.optJSONObject(i);
                                Task bean = new Task();
                                bean.fillOne(task);
                                alltasks.add(bean);
                            }
                        }
                        rl_progress_gif.setVisibility(View.GONE);
                        mDatas_1 = new ArrayList<FileBean>();
                        mDatas_2 = new ArrayList<FileBean>();
                        if (alltasks.size() > 0) {
                            ArrayList<PlanItem> list = new ArrayList<>();
                            for (int i = 0; i < alltasks.size(); i++) {
                                PlanItem item = createNewPlanItem(alltasks.get(i));
                                String taskId = item.getTaskId();
                                String parentTaskId = item.getParentTaskId();
                                String name = item.getName();
                                list.add(item);

                                // Each child takes the parent's isNowOROld flag, so it lands in
                                // the same section and bean list as its parent.
                                if (isOldorNow) {
                                    item.setIsNowOROld(true);
                                    mDatas_1.add(new FileBean(taskId, parentTaskId, name, item));
                                } else {
                                    item.setIsNowOROld(false);
                                    mDatas_2.add(new FileBean(taskId, parentTaskId, name, item));
                                }
                            }
                            // The cache and child list are updated only when at least one child
                            // was parsed.
                            PlanApp.lvl_tasks.put(planItem.getFeed_id(), alltasks);
                            planItem.setChildList(list);
                            adapter.notifyDataSetChanged();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Each arrow moves currentDate by one day; toLastDate and toNextDate also set datetime and
     * shift the labels. The handler then resets the page counters so the first "more" request for
     * the new day asks for page 2, and reloads.
     */
    private void initListener() {
        ll_date_left.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // 上一天
                pre = 1;
                // Must run before getData, because it is what changes datetime.
                toLastDate();

                next = 0;
                pagenum = 1;
                pagenum_now = 1;
                pagenum_old = 1;
                getData();

            }
        });

        ll_date_right.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // 下一天
                next = 1;
                // Must run before getData, because it is what changes datetime.
                toNextDate();

                pre = 0;
                pagenum = 1;
                pagenum_now = 1;
                pagenum_old = 1;
                getData();

            }
        });

    }

    // dayChange: 相对lastSetTime偏移的天数
    private void getNextDate(int dayChange) {
        AnimationUtils.loadAnimation(getActivity(),
                R.anim.activity_slide_left_out);
        // The target time is lastSetTime plus dayChange whole days; e.g. dayChange = -1 subtracts
        // 86,400,000 ms. The target becomes the new lastSetTime and datetime, and getData reloads.
        Long toSetTime = lastSetTime + dayChange * ONEDAY;
        Date myDate = new Date(toSetTime);
        sdf_view.format(myDate);
        // 下一天
        Long nextToSetTime = lastSetTime + (dayChange + 1) * ONEDAY;
        Date nextMyDate = new Date(nextToSetTime);
        sdf_view.format(nextMyDate);

        // 上一天
        Long lastToSetTime = lastSetTime + (dayChange - 1) * ONEDAY;
        Date lastMyDate = new Date(lastToSetTime);
        sdf_view.format(lastMyDate);

        // Stored so that the next call offsets from this day, not from the original time.
        lastSetTime = toSetTime;
        datetime = sdf.format(myDate);
        getData();
    }

    // 设置ListView的点击事件
    private void initListView() {
        // A group click flips the member's is_show flag to keep it in step with the expansion
        // state that ExpandableListView itself changes.
        listview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {

                F_PlanUsers groupNode = adapter.getGroup(i);
                groupNode.setIs_show(!groupNode.isIs_show());
                // 是否收起或者展开列表，都返回false
                return false;
            }
        });

        listview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                // Opens task detail for the child's feed. The activity starts it with request code
                // 17, so the result is delivered to the activity; onActivityResult below handles
                // it when it receives that code.
                PlanItem item = adapter.getChild(groupPosition, childPosition);
                Intent intent = new Intent(getActivity(), TaskDetailActivity.class);
                intent.putExtra("planItem_id", item.getFeed_id());
                intent.putExtra("gototaskdetail", true);
                intent.putExtra(isFromDailyTeam, true);
                getActivity().startActivityForResult(intent, 17);
                return false;
            }
        });
    }

    /**
     * Collapses all groups, resets the counters, starts a new generation and fetches the member
     * summaries for datetime. With members present, it replaces the adapter's groups, sums their
     * plan totals and, if the sum is positive, requests the first member's first page (type 0,
     * page 1, size 10). getMyPlanCallback then chains through the rest.
     */
    private void getData() {
        // 上来把所有的group collapse掉
        if (adapter.getGroupCount() > 0) {
            // Expansion from the previous day must not carry over; getMyPlanCallback expands
            // groups again once their plans arrive.
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                listview.collapseGroup(i);
            }
        }
        planTotal = 0;
        total = 0;
        start_num = 0;
        // The callback below and every callback built by getMyPlanCallback compare against this
        // value.
        final int generation = ++loadGeneration;
        PlanApp.getLoginedTenantId();
        final Integer useid = PlanApp.getLoginedUserId();
        rl_progress_gif.setVisibility(View.VISIBLE);
        HttpParams params = new HttpParams();

        params.put("user_id", useid, new boolean[0]);
        params.put("date_time", datetime, new boolean[0]);

        OkHttpUtil.get(NetUrlConstants.F_TEAMPLAN, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (generation != loadGeneration) {
                    return;
                }
                ArrayList<F_PlanUsers> result = new ArrayList<>();
                if (response.isSuccessful()) {
                    try {
                        JSONObject json = new JSONObject(response.body());
                        JSONArray entites = json.optJSONArray("entites");
                        // Null array entries are skipped rather than stopping the loop.
                        if (entites != null && entites.length() > 0) {
                            for (int i = 0; i < entites.length(); i++) {
                                if (entites.optJSONObject(i) != null) {
                                    F_PlanUsers item = new F_PlanUsers();
                                    item.fillOne(entites.optJSONObject(i));
                                    result.add(item);
                                }
                            }
                        }
                        rl_progress_gif.setVisibility(View.GONE);
                        // When the server returns no members, neither the adapter nor the empty
                        // view changes, so the previous day's groups stay on screen.
                        if (result.size() > 0) {
                            adapter.clear();
                            adapter.refrsh(result);
                            user_total = result.size();
                            for (int i = 0; i < result.size(); i++) {
                                // Example: members with totals 3, 0 and 5 give planTotal 8, so
                                // plans are requested; totals all 0 show the empty view.
                                planTotal = planTotal + result.get(i).getPlan_total();
                            }

                            if (planTotal > 0) {
                                emptyview.setVisibility(View.GONE);
                                user = result.get(start_num);
                                to_userid = user.getUser_id();
                                type = 0;
                                pagenum = 1;

                                HttpParams params = new HttpParams();

                                params.put("user_id", useid, new boolean[0]);
                                params.put("to_userId", to_userid, new boolean[0]);
                                params.put("date_time", datetime, new boolean[0]);
                                params.put("page_num", pagenum, new boolean[0]);
                                params.put("page_size", 10, new boolean[0]);
                                params.put("type", type, new boolean[0]);
                                params.put("lvl", 1, new boolean[0]);
                                params.put("order_type", 1, new boolean[0]);

                                // The 10, 1, 1 passed here match page_size, lvl and order_type
                                // above, so chained requests for later members use the same
                                // values.
                                OkHttpUtil.get(NetUrlConstants.F_MYPLAN_NEW, params, getMyPlanCallback(result, 10, 1, 1));
                            } else {
                                emptyview.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * The returned callback parses one member's first page into the current user: month plans go
     * to the old list (isNowOROld true) and entites to the now list (false). If members remain, it
     * advances start_num and requests the next member with a new callback, so members load
     * strictly one after another. Each response then notifies the adapter and expands groups.
     */
    public StringCallback getMyPlanCallback(final ArrayList<F_PlanUsers> result, final int pagesize, final int lvl, final int orderType) {
        // Captured when the callback is built. getData increments the counter before building the
        // first one, so every callback in one chain shares the same generation.
        final int generation = loadGeneration;
        return new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (generation != loadGeneration) {
                    return;
                }
                if (response.isSuccessful()) {
                    F_PlanItemEntity mpie = new F_PlanItemEntity();
                    PlanItem item;
                    try {
                        JSONObject json = new JSONObject(response.body());
                        mpie.fillOne(json);
                        // If both arrays are null, nothing is stored and no request is made for
                        // the remaining members, so the chain stops at this member.
                        if (mpie.getEntites() != null || mpie.getMonthplan() != null) {
                            PlanItem[] entites, monthplan;
                            entites = mpie.getEntites();
                            monthplan = mpie.getMonthplan();
                            old_list = new ArrayList<PlanItem>();
                            now_list = new ArrayList<PlanItem>();
                            all_list = new ArrayList<>();
                            // Both lists are reset before the new ones are set, so a reload for a
                            // new day does not mix in the previous day's items.
                            user.initOldList();
                            user.initNowList();
                            if (monthplan != null && monthplan.length > 0) {
                                int i = 0;
                                for (i = 0; i < monthplan.length; i++) {
                                    item = monthplan[i];
                                    // Only the 10th item (index 9), which matches page_size 10,
                                    // gets the show-more flag. Example: 10 items flag index 9; 7
                                    // items flag none.
                                    if ((i + 1) == 10) {
                                        item.setIsShowMore(true);
                                    } else {
                                        item.setIsShowMore(false);
                                    }
                                    item.setIsNowOROld(true);
                                    String taskId = item.getTaskId();
                                    String parentTaskId = item.getParentTaskId();
                                    String name = item.getName();

                                    old_list.add(item);
                                }
                            }
                            user.setOldList(old_list);
                            if (entites != null && entites.length > 0) {
                                int j = 0;
                                for (j = 0; j < entites.length; j++) {
                                    item = entites[j];
                                    if ((j + 1) == 10) {
                                        item.setIsShowMore(true);
                                    } else {
                                        item.setIsShowMore(false);
                                    }
                                    item.setIsNowOROld(false);
                                    String taskId = item.getTaskId();
                                    String parentTaskId = item.getParentTaskId();
                                    String name = item.getName();
                                    now_list.add(item);
                                }
                            }
                            user.setNowList(now_list);
                            all_list.addAll(old_list);
                            all_list.addAll(now_list);
                            // The member's combined plan list is rebuilt from the old and now
                            // lists just set.
                            user.setPlans(user.getAllList());

                            if (user_total > 0) {
                                // Nonzero while the current member is not the last. Example with 3
                                // members: start_num 0 gives 2, so member 1 is requested;
                                // start_num 2 gives 0, so the chain ends.
                                if (user_total - start_num - 1 != 0) {
                                    if (result != null && result.size() > 0) {
                                        start_num++;
                                        user = result.get(start_num);
                                        to_userid = user.getUser_id();

                                        HttpParams params = new HttpParams();

                                        params.put("user_id", PlanApp.getLoginedUserId(), new boolean[0]);
                                        params.put("to_userId", to_userid, new boolean[0]);
                                        params.put("date_time", datetime, new boolean[0]);
                                        // pagenum and type are read when this line runs, so a
                                        // getOldData or getNowData call made during the chain
                                        // changes what later members are sent.
                                        params.put("page_num", pagenum, new boolean[0]);
                                        params.put("page_size", pagesize, new boolean[0]);
                                        params.put("type", type, new boolean[0]);
                                        params.put("lvl", lvl, new boolean[0]);
                                        params.put("order_type", orderType, new boolean[0]);

                                        OkHttpUtil.get(NetUrlConstants.F_MYPLAN_NEW, params, getMyPlanCallback(result, pagesize, lvl, orderType));
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged();
                            // Each response walks from the first member again, adding plan totals
                            // to total, which is never reset here. Groups are expanded until the
                            // running sum passes 11; the group that passes it is still expanded,
                            // then the loop returns. Example: totals 4 and 9 expand group 0 (sum
                            // 4), then group 1 (sum 13), then stop.
                            for (int m = 0; m < adapter.getGroupCount(); m++) {
                                if (result != null && result.size() > 0) {
                                    total = total + result.get(m).getPlan_total();

                                    F_PlanUsers users = result.get(m);
                                    if (total > 11) {
                                        if (m == 0) {
                                            listview.expandGroup(m);
                                            users.setIs_show(true);
                                            return;
                                        } else {
                                            listview.expandGroup(m);
                                            users.setIs_show(true);
                                            return;
                                        }
                                    } else {
                                        listview.expandGroup(m);
                                        users.setIs_show(true);
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    // 获取更多列表数据
    public static void getOldData(final F_PlanUsers user) {
        // Loads the next month-plan page (type 1) for one member and stores it with setOldList,
        // then marks the member expanded and notifies the adapter.
        PlanApp.getLoginedTenantId();
        Integer userid = PlanApp.getLoginedUserId();
        // Pre-increment: right after a date change pagenum_old is 1, so the first call asks for
        // page 2, the next for page 3.
        pagenum = ++pagenum_old;
        type = 1;
        HttpParams params = new HttpParams();

        params.put("user_id", userid, new boolean[0]);
        params.put("to_userId", user.getUser_id(), new boolean[0]);
        params.put("date_time", datetime, new boolean[0]);
        params.put("page_num", pagenum, new boolean[0]);
        params.put("page_size", 10, new boolean[0]);
        params.put("type", type, new boolean[0]);
        params.put("lvl", 1, new boolean[0]);
        params.put("order_type", 1, new boolean[0]);

        OkHttpUtil.get(NetUrlConstants.F_MYPLAN_NEW, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    F_PlanItemEntity mpie = new F_PlanItemEntity();
                    // A parsing error is only logged; the checks below then run on whatever mpie
                    // holds.
                    try {
                        JSONObject json = new JSONObject(response.body());
                        mpie.fillOne(json);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (mpie.getEntites() != null || mpie.getMonthplan() != null) {
                        PlanItem[] entites, monthplan;
                        entites = mpie.getEntites();
                        monthplan = mpie.getMonthplan();
                        mDatas_1 = new ArrayList<FileBean>();
                        mDatas_2 = new ArrayList<FileBean>();
                        old_list_1 = new ArrayList<PlanItem>();
                        now_list_1 = new ArrayList<PlanItem>();
                        PlanItem item;
                        if (monthplan != null && monthplan.length > 0) {
                            int i = 0;
                            for (i = 0; i < monthplan.length; i++) {
                                item = monthplan[i];
                                // As in getMyPlanCallback, only a full page's 10th item is flagged
                                // so another page can be requested from it.
                                if ((i + 1) == 10) {
                                    item.setIsShowMore(true);
                                } else {
                                    item.setIsShowMore(false);
                                }
                                item.setIsNowOROld(true);
                                String taskId = item.getTaskId();
                                String parentTaskId = item.getParentTaskId();
                                String name = item.getName();
                                mDatas_1.add(new FileBean(taskId, parentTaskId, name,
                                        item));
                                old_list_1.add(item);
                            }
                        }
                        user.setOldList(old_list_1);
                        if (user.getOldList() != null && user.getOldList().size() > 0) {
                            int old = user.getOldList().size();
                            user.getOldList().get(old - old_list_1.size() - 1)
                                    .setIsShowMore(false);
                        }
                        if (entites != null && entites.length > 0) {
                            int j = 0;
                            for (j = 0; j < entites.length; j++) {
                                item = entites[j];
                                if ((j + 1) == 10) {
                                    item.setIsShowMore(true);
                                } else {
                                    item.setIsShowMore(false);
                                }
                                item.setIsNowOROld(false);
                                String taskId = item.getTaskId();
                                String parentTaskId = item.getParentTaskId();
                                String name = item.getName();
                                mDatas_2.add(new FileBean(taskId, parentTaskId, name,
                                        item));
                                now_list_1.add(item);
                            }
                        }
                        // The combined list is rebuilt and the group marked shown so the new page
                        // is visible.
                        user.setPlans(user.getAllList());
                        user.setIs_show(true);
                        adapter.notifyDataSetChanged();
                    } else {
                        // The adapter is notified even when the page had no data.
                        adapter.notifyDataSetChanged();
                    }

                }
            }
        });
    }

    // 获取更多列表数据
    public static void getNowData(final F_PlanUsers user) {
        // Mirror of getOldData for the entites section: type 2, pagenum_now, and the page stored
        // with setNowList.
        PlanApp.getLoginedTenantId();
        Integer userid = PlanApp.getLoginedUserId();
        // Pre-increment: the first call after a date change requests page 2.
        pagenum = ++pagenum_now;
        type = 2;
        HttpParams params = new HttpParams();

        params.put("user_id", userid, new boolean[0]);
        params.put("to_userId", user.getUser_id(), new boolean[0]);
        params.put("date_time", datetime, new boolean[0]);
        params.put("page_num", pagenum, new boolean[0]);
        params.put("page_size", 10, new boolean[0]);
        params.put("type", type, new boolean[0]);
        params.put("lvl", 1, new boolean[0]);
        params.put("order_type", 1, new boolean[0]);

        OkHttpUtil.get(NetUrlConstants.F_MYPLAN_NEW, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                if (response.isSuccessful()) {
                    F_PlanItemEntity mpie = new F_PlanItemEntity();
                    try {
                        JSONObject json = new JSONObject(response.body());
                        mpie.fillOne(json);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (mpie.getEntites() != null || mpie.getMonthplan() != null) {
                        PlanItem[] entites, monthplan;
                        entites = mpie.getEntites();
                        monthplan = mpie.getMonthplan();
                        mDatas_1 = new ArrayList<FileBean>();
                        mDatas_2 = new ArrayList<FileBean>();
                        old_list_1 = new ArrayList<PlanItem>();
                        now_list_1 = new ArrayList<PlanItem>();
                        PlanItem item;
                        if (monthplan != null && monthplan.length > 0) {
                            int i = 0;
                            for (i = 0; i < monthplan.length; i++) {
                                item = monthplan[i];
                                if ((i + 1) == 10) {
                                    item.setIsShowMore(true);
                                } else {
                                    item.setIsShowMore(false);
                                }
                                item.setIsNowOROld(true);
                                String taskId = item.getTaskId();
                                String parentTaskId = item.getParentTaskId();
                                String name = item.getName();
                                mDatas_1.add(new FileBean(taskId, parentTaskId, name,
                                        item));
                                old_list_1.add(item);
                            }
                        }
                        if (entites != null && entites.length > 0) {
                            int j = 0;
                            for (j = 0; j < entites.length; j++) {
                                item = entites[j];
                                if ((j + 1) == 10) {
                                    item.setIsShowMore(true);
                                } else {
                                    item.setIsShowMore(false);
                                }
                                item.setIsNowOROld(false);
                                String taskId = item.getTaskId();
                                String parentTaskId = item.getParentTaskId();
                                String name = item.getName();
                                mDatas_2.add(new FileBean(taskId, parentTaskId, name,
                                        item));
                                now_list_1.add(item);
                            }
                        }
                        user.setNowList(now_list_1);
                        if (user.getNowList() != null && user.getNowList().size() > 0) {
                            int now = user.getNowList().size();
                            user.getNowList().get(now - now_list_1.size() - 1)
                                    .setIsShowMore(false);
                        }
                        // The combined list is rebuilt and the group marked shown so the new page
                        // is visible.
                        user.setPlans(user.getAllList());
                        user.setIs_show(true);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyDataSetChanged();
                    }

                }
            }
        });


    }

    // 返回时刷新数据

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK result for request 17 (task detail) is handled, which means data is
        // expected to carry the extras. The adapter updates the affected task from the returned
        // TaskInfo and parent id without a new request.
        if (resultCode == Activity.RESULT_OK && requestCode == 17) {
            TaskInfo info = (TaskInfo) data.getSerializableExtra("task_info");
            String parent_id = data.getStringExtra("parent_id");
            adapter.refreshAll(info, parent_id);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Any "delete_task" broadcast reloads the whole day for the current datetime, whatever feed id
     * it carries.
     */
    BroadcastReceiver receiver3 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String id = intent.getStringExtra("feed_id");
            getData();
        }
    };

    @Override
    public void onDestroy() {
        // Pairs with the registerReceiver call in onCreateView.
        super.onDestroy();
        if (receiver3 != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver3);
        }
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getActivity());
        t.setTextColor(Color.parseColor("#ff11abe8"));
        t.setTextSize(15);
        t.setGravity(Gravity.CENTER);
        return t;
    }

    /**
     * Fixed when the fragment instance is created; createDateLabel compares against it, so the
     * "today" label stays on that day even if the screen stays open past midnight.
     */
    Date today = new Date();


    public static class DisplayUtil {
        /**
         * Multiplies by the display density and adds 0.5 before truncating, which rounds positive
         * values to the nearest pixel; e.g. 15 dp at density 1.5 gives 22.5 + 0.5 = 23 px.
         */
        public static int dip2px(Context context, float dpValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        }

        /**
         * Inverse of dip2px with the same rounding; e.g. 45 px at density 3.0 gives 15 + 0.5
         * truncated to 15 dp.
         */
        public static int px2dip(Context context, float pxValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (pxValue / scale + 0.5f);
        }

        /**
         * Runs a measure pass on the spot and returns the resulting width, so it can be called
         * before the layout has been laid out.
         */
        public static int getViewWidth(RelativeLayout layout) {
            layout.measure(RelativeLayout.LayoutParams.FILL_PARENT,
                    RelativeLayout.LayoutParams.FILL_PARENT);
            return layout.getMeasuredWidth();
        }

        public static int getViewHeight(RelativeLayout layout) {
            layout.measure(RelativeLayout.LayoutParams.FILL_PARENT,
                    RelativeLayout.LayoutParams.FILL_PARENT);
            return layout.getMeasuredHeight();
        }

        //获得指定日期的前一天
        public static String getSpecifiedDayBefore(String specifiedDay) {
            // Returns the day before the given dash-separated date as "yyyy-MM-dd". With "yy", a
            // four-digit year is parsed literally.
            Calendar c = Calendar.getInstance();
            Date date = null;
            try {
                date = new SimpleDateFormat("yy-MM-dd").parse(specifiedDay);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // An unparsable string leaves date null, and setTime then throws.
            c.setTime(date);
            int day = c.get(Calendar.DATE);
            // Calendar is lenient by default, so day 1 minus one becomes day 0, which rolls to the
            // last day of the previous month (and year).
            c.set(Calendar.DATE, day - 1);

            String dayBefore = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
            return dayBefore;
        }

        //获得指定日期的后一天
        public static String getSpecifiedDayAfter(String specifiedDay) {
            // Returns the day after the given date as "yyyy-MM-dd"; setting the day past the
            // month's end rolls into the next month through lenient Calendar.
            Calendar c = Calendar.getInstance();
            Date date = null;
            try {
                date = new SimpleDateFormat("yy-MM-dd").parse(specifiedDay);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            c.setTime(date);
            int day = c.get(Calendar.DATE);
            c.set(Calendar.DATE, day + 1);

            String dayAfter = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
            return dayAfter;
        }

        /**
         * 随机生成偏暗的颜色
         */
        public static int randomColor() {
            String red, green, blue;
            // 生成内容在10~99之间的随机值
            red = Integer.toString((int) (Math.random() * 100));
            // Each channel is a random decimal 10..99 whose two digits are used as hex digits, so
            // a channel is at most 0x99 (153), which keeps the colour dark; e.g. 42 becomes 0x42 =
            // 66. A value below 10 is replaced with "99".
            red = (Integer.parseInt(red) < 10 || Integer.parseInt(red) > 99) ? "99"
                    : red;
            green = Integer.toString((int) (Math.random() * 100));
            green = (Integer.parseInt(green) < 10 || Integer.parseInt(green) > 99) ? "99"
                    : green;
            blue = Integer.toString((int) (Math.random() * 100));
            blue = (Integer.parseInt(blue) < 10 || Integer.parseInt(blue) > 99) ? "99"
                    : blue;
            // Six hex digits with no alpha byte, so the colour is opaque.
            return Color.parseColor("#" + red + green + blue);
        }
    }

    /**
     * Builds a date label. It compares year, month and day with today; the matching day gets a
     * month-day format with 今天 at 15dip, and any other day the full date at 14dip. The view id is
     * the day's yyyyMMdd number (at most eight digits, so it fits in an int), which lets the label
     * code find neighbouring days by id.
     */
    public TextView createDateLabel(Date time) {
        boolean todayTag = true;
        Calendar calendarToday = Calendar.getInstance(Locale.CHINA);
        Calendar calendarCurrent = Calendar.getInstance(Locale.CHINA);
        calendarToday.setTime(today);
        calendarCurrent.setTime(time);

        if (calendarToday.get(Calendar.YEAR) == calendarCurrent
                .get(Calendar.YEAR)) {
            todayTag = true;
        } else {
            todayTag = false;
        }
        if (todayTag) {
            if (calendarToday.get(Calendar.MONTH) == calendarCurrent
                    .get(Calendar.MONTH)) {
                todayTag = true;
            } else {
                todayTag = false;
            }
        }
        if (todayTag) {
            if (calendarToday.get(Calendar.DATE) == calendarCurrent
                    .get(Calendar.DATE)) {
                todayTag = true;
            } else {
                todayTag = false;
            }
        }
        SimpleDateFormat fat = null;
        if (todayTag) {
            fat = new SimpleDateFormat("MM月dd日 今天");
        } else {
            fat = new SimpleDateFormat("yyyy年MM月dd日");
        }
        String show = fat.format(time);
        SimpleDateFormat fat2 = new SimpleDateFormat("yyyyMMdd");
        // This id is what addFirstLastLabel, addMaxNextLabel and reRenderSubView pass to
        // findViewById and the LEFT_OF and RIGHT_OF rules.
        int id = Integer.parseInt(fat2.format(time));
        TextView result = new TextView(getActivity());
        result.setId(id);
        result.setSingleLine(true);
        result.setPadding(0, 0, 0, 0);
        result.setEllipsize(null);
        result.setGravity(Gravity.CENTER);
        result.setTextColor(Color.parseColor("#ff189fed"));
        if (todayTag) {
            result.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        } else {
            result.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }
        result.setText(show);
        return result;
    }

    /**
     * Adds a label for the day before minDate at the left end, anchored LEFT_OF the current
     * leftmost label, then moves minDate back one day. The format, shift and parse round trip
     * yields that day at midnight.
     */
    public void addFirstLastLabel() {
        SimpleDateFormat fat = new SimpleDateFormat("yyyyMMdd");
        int oldid = Integer.parseInt(fat.format(minDate));
        String p = new SimpleDateFormat("yyyy-MM-dd").format(minDate);
        String temp = DisplayUtil.getSpecifiedDayBefore(p);

        SimpleDateFormat fat2 = new SimpleDateFormat("yyyy-MM-dd");
        Date minDate1;
        try {
            minDate1 = fat2.parse(temp);//最小日期的前一天
        } catch (ParseException e) {
            e.printStackTrace();
            minDate1 = null;
        }
        TextView first = createDateLabel(minDate1);
        first.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(
                this.itemWidth, LayoutParams.MATCH_PARENT);
        // oldid is the leftmost label's id; the new label sits to its left.
        params.addRule(RelativeLayout.LEFT_OF, oldid);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        inner.addView(first, params);
        minDate = minDate1;
    }


    /**
     * Adds a label for the day after maxDate at the right end, anchored RIGHT_OF the current
     * rightmost label, then moves maxDate forward one day.
     */
    public void addMaxNextLabel() {
        SimpleDateFormat fat = new SimpleDateFormat("yyyyMMdd");
        int oldid = Integer.parseInt(fat.format(maxDate));
        String p = new SimpleDateFormat("yyyy-MM-dd").format(maxDate);
        String temp = DisplayUtil.getSpecifiedDayAfter(p);

        SimpleDateFormat fat2 = new SimpleDateFormat("yyyy-MM-dd");
        Date maxDate1;
        try {
            maxDate1 = fat2.parse(temp);//最大日期的后一天
        } catch (ParseException e) {
            e.printStackTrace();
            maxDate1 = null;
        }
        TextView next = createDateLabel(maxDate1);
        next.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(
                this.itemWidth, LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.RIGHT_OF, oldid);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        TextView oldtv = (TextView) inner.findViewById(oldid);
        inner.addView(next, params);
        maxDate = maxDate1;
    }

    /**
     * Moves currentDate back one day, sets datetime, and re-centres the label strip on the new
     * day. It then adds another label on the left when the new day is close to minDate, so the
     * strip keeps a label beyond the selected day.
     */
    public void toLastDate() {
        SimpleDateFormat fat = new SimpleDateFormat("yyyy-MM-dd");
        String p = fat.format(currentDate);
        String temp = DisplayUtil.getSpecifiedDayBefore(p);//当日上一天

        SimpleDateFormat fat2 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            currentDate = fat2.parse(temp);//当日上一天
        } catch (ParseException e) {
            e.printStackTrace();
            currentDate = null;
        }
        datetime = fat.format(currentDate);
        // The new day's label must already exist in inner, because reRenderSubView looks it up by
        // id and re-centres it.
        reRenderSubView(false);

        SimpleDateFormat fat3 = new SimpleDateFormat("yyyyMMdd");
        int currentid = Integer.parseInt(fat3.format(currentDate));
        int min = Integer.parseInt(fat3.format(minDate));

        // A difference of yyyyMMdd numbers, which equals the day gap only within one month.
        // Example: after the first left tap, currentDate equals minDate, ds is 0 and a new left
        // label is added.
        int ds = currentid - min;
        if (ds < 2) {
            addFirstLastLabel();
        }
    }

    /**
     * Moves currentDate forward one day, sets datetime, re-centres the strip, and adds a right
     * label when maxDate is fewer than 2 (as yyyyMMdd numbers) ahead.
     */
    public void toNextDate() {//下一天
        SimpleDateFormat fat = new SimpleDateFormat("yyyy-MM-dd");
        String p = fat.format(currentDate);
        String temp = DisplayUtil.getSpecifiedDayAfter(p);

        SimpleDateFormat fat2 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            currentDate = fat2.parse(temp);//当日下一天
        } catch (ParseException e) {
            e.printStackTrace();
            currentDate = null;
        }
        datetime = fat.format(currentDate);
        reRenderSubView(true);

        SimpleDateFormat fat3 = new SimpleDateFormat("yyyyMMdd");
        int currentid = Integer.parseInt(fat3.format(currentDate));
        int max = Integer.parseInt(fat3.format(maxDate));

        // As in toLastDate, within one month this is the day gap; e.g. after the first right tap
        // currentDate equals maxDate, ds is 0 and a label is added.
        int ds = max - currentid;
        if (ds < 2) {
            addMaxNextLabel();
        }
    }


    /**
     * Re-centres the label strip on currentDate: its label gets CENTER_IN_PARENT, then the loops
     * walk outward one day at a time by view id. Each earlier label is placed LEFT_OF the label
     * after it, and each later one RIGHT_OF the label before it, stopping at the first day with no
     * label. A label whose id is the current day must exist.
     */
    public void reRenderSubView(boolean isForward) {
        String p = new SimpleDateFormat("yyyy-MM-dd").format(currentDate);
        String temp = p;
        String temp1 = temp.replace("-", "");
        int currentid = Integer.parseInt(temp1);//当前时间

        TextView oldv = (TextView) inner.findViewById(currentid);
        LayoutParams params = new LayoutParams(
                this.itemWidth, LayoutParams.MATCH_PARENT);
        // The new params replace the old rules, including any ALIGN_PARENT_LEFT or
        // ALIGN_PARENT_RIGHT set when the label was added.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        oldv.setLayoutParams(params);

        int lastid = currentid;
        temp = DisplayUtil.getSpecifiedDayBefore(temp);
        temp1 = temp.replace("-", "");


        int oldid = Integer.parseInt(temp1);
        TextView ov = (TextView) inner.findViewById(oldid);
        // Stops when no label has the next earlier id, so only a gap-free run of days is chained.
        while (ov != null) {
            LayoutParams paramsOther = new LayoutParams(
                    this.itemWidth, LayoutParams.MATCH_PARENT);
            // lastid is the label one day later, so the labels form a chain leading left from the
            // centre.
            paramsOther.addRule(RelativeLayout.LEFT_OF, lastid);

            ov.setLayoutParams(paramsOther);
            temp = DisplayUtil.getSpecifiedDayBefore(temp);
            temp1 = temp.replace("-", "");


            lastid = oldid;
            oldid = Integer.parseInt(temp1);
            ov = (TextView) inner.findViewById(oldid);
        }

        lastid = currentid;
        temp = p;
        temp = DisplayUtil.getSpecifiedDayAfter(temp);
        temp1 = temp.replace("-", "");


        oldid = Integer.parseInt(temp1);
        ov = (TextView) inner.findViewById(oldid);
        while (ov != null) {
            LayoutParams paramsOther = new LayoutParams(
                    this.itemWidth, LayoutParams.MATCH_PARENT);
            // lastid is the label one day earlier, so the labels form a chain leading right from
            // the centre.
            paramsOther.addRule(RelativeLayout.RIGHT_OF, lastid);

            ov.setLayoutParams(paramsOther);
            temp = DisplayUtil.getSpecifiedDayAfter(temp);

            temp1 = temp.replace("-", "");
            lastid = oldid;
            oldid = Integer.parseInt(temp1);
            ov = (TextView) inner.findViewById(oldid);
        }
    }

    /**
     * Creates the wrap-width container for the date labels and centres it in rl_changeDate; it
     * must exist before createDateLabel results are added to it.
     */
    private void initTopDate() {
        inner = new RelativeLayout(getActivity());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT
                , LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        inner.setLayoutParams(layoutParams);
        rl_changeDate.addView(inner);
    }

}
