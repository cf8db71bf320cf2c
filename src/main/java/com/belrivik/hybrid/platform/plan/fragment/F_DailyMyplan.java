/*
 * Shows one user's plan items for a chosen day as a list under a row of day labels, loads them
 * from a paged server endpoint, and lets the user change a task's status from a bottom popup.
 * onCreateView sets the day to now and loads it through getNextDate and getData, then builds the
 * centered label and one neighbor on each side. The arrow taps move currentDate by one day with
 * toLastDate or toNextDate and reload. getData replaces the shared old and now lists, while
 * getOldTaskData and getNowTaskData append the next page of ten and refresh the adapter with both
 * lists. Most state sits in static fields so the static methods can reach the adapter, lists,
 * popup and anchor view, and each onCreateView overwrites them.
 */
package com.belrivik.hybrid.platform.plan.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belrivik.hybrid.platform.core.bean.CreatePlanItem;
import com.belrivik.hybrid.platform.core.bean.TaskInfo;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.core.view.pulltorefresh.PullToRefreshListView;
import com.belrivik.hybrid.platform.core.view.treeview.FileBean;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.activity.TaskDetailActivity;
import com.belrivik.hybrid.platform.plan.adapter.F_DailyMyPlanAdapter;
import com.belrivik.hybrid.platform.plan.adapter.F_PlanItemAdapter;
import com.belrivik.hybrid.platform.plan.view.ResizeLayout;
import com.belrivik.mole.platform.model.tita.F_PlanItemEntity;
import com.belrivik.mole.platform.model.tita.PlanItem;
import com.belrivik.mole.platform.model.tita.Task;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.text.DateFormat;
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

/**
 * 时间轴(日程规划)
 */
@SuppressWarnings("deprecation")
public class F_DailyMyplan extends Fragment implements OnClickListener, ViewSwitcher.ViewFactory {


    private static final int BIGGER = 1;
    private static final int SMALLER = 2;
    /**
     * Static so the static paging, child-task and status code can refresh the list; onCreateView
     * replaces it with a new adapter every time the view is built, and the latest one is the one
     * all loaders use.
     */
    private static F_DailyMyPlanAdapter f_dailyMyPlanAdapter;
    /**
     * The page number actually sent as page_num; the paging loaders copy it from pagenum_old or
     * pagenum_now, and getData sets it back to 1.
     */
    private static  int pagenum;//第几页滑动列表
    /**
     * Each side keeps its own counter, and each paging call increments it before sending, so the
     * first extra page requested after a reload is page 2.
     */
    private static int pagenum_old;//第几页(时间轴左边)滑动列表
    private static int pagenum_now;//第几页(时间轴右边)滑动列表

    /**
     * Day computed by getNextDate from lastSetTime; the ok branch of onClick formats it with the
     * two day-time patterns.
     */
    private Date mid_date;

    /**
     * Formats a day as a four-digit year, month and day joined by dashes, the form sent as
     * date_time.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Every load reads this value, and getNextDate, toLastDate and toNextDate rewrite it whenever
     * the day changes.
     */
    private static String datetime;//需要传的日期参数
    /**
     * Millisecond base that getNextDate offsets by whole days and then replaces with the new
     * middle day.
     */
    private static Long lastSetTime;//上次设置的日期时间
    private SimpleDateFormat sdf_view;
    private SimpleDateFormat sdf_my;
    private SimpleDateFormat sdf_my1;
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000; it is an int, so a product with it is int arithmetic until
     * the result is widened.
     */
    private static final int ONEDAY = 86400000;//一天的时间毫秒数
    private PullToRefreshListView baseListView;
    private RelativeLayout wrap_ok;
    private RelativeLayout rl_changeDate;
    /**
     * Static so the static child-task request can show and hide the loading indicator.
     */
    private static RelativeLayout rl_progress_gif;
    private TextView ok;
    private ListView listview;
    private TextView empty_content;
    private ImageView arrow_left;
    private ImageView arrow_right;
    private LinearLayout ll_date_left;
    private LinearLayout ll_date_right;
    private RelativeLayout empty_wrap;
    /**
     * Static root view; ShowStatus anchors the popup on its plan_fragment child.
     */
    private static View view;
    private static  View statusPopView;
    /**
     * Static host activity that ShowStatus uses to inflate the popup layout.
     */
    private static FragmentActivity context;
    /**
     * At most one status popup is tracked; ShowStatus builds nothing while this is non-null.
     */
    private static PopupWindow popup;
    /**
     * Feed id passed to the latest ShowStatus call.
     */
    private static String select_task_Id;
    private ResizeLayout root;
    private ResizeLayout base;
    private RelativeLayout inner;
    private static int type = 0;//所获取数据的类型(1表示时间轴左边的数据，2表示时间轴右边的数据，0表示当前日期的数据)


    /**
     * Tree nodes for the latest batch: _1 holds the old side and _2 the now side, and each load
     * replaces them. mDatas_old and mDatas_now accumulate across pages, and only getData resets
     * them.
     */
    private static List<FileBean> mDatas_1 = new ArrayList<FileBean>();
    private static List<FileBean> mDatas_2 = new ArrayList<FileBean>();
    private static List<FileBean> mDatas_now = new ArrayList<FileBean>();
    private static List<FileBean> mDatas_old = new ArrayList<FileBean>();
    private List<FileBean> mDatas_all = new ArrayList<FileBean>();
    DateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
    private Date currentDate;// 全局显示的date
    /**
     * Fixed when the fragment is constructed; createDateLabel compares every label against it to
     * pick the today format, so a fragment that stays alive past midnight still marks the earlier
     * day.
     */
    Date today = new Date();
    /**
     * Both bounds start at now. addFirstLastLabel moves minDate back one day and addMaxNextLabel
     * moves maxDate forward one day, each after adding its label.
     */
    private Date maxDate;// 当前已有条目的最大时间
    private Date minDate;// 当前已有条目的最小时间
    /**
     * One third of the screen width, so three day labels fill the row; e.g. a 1080 px wide screen
     * gives 360 px labels.
     */
    private int itemWidth;
    /**
     * Accumulated lists handed to the adapter: old for the history side and now for today onward.
     * getData replaces them, while paging and new tasks add to them.
     */
    private static ArrayList<PlanItem> old_planlist = new ArrayList<PlanItem>();
    private static ArrayList<PlanItem> now_planlist = new ArrayList<PlanItem>();

    /**
     * These hold only the most recent batch, and their size tells the paging loaders where the new
     * batch starts inside the accumulated list.
     */
    private static ArrayList<PlanItem> old_planlist_1 = new ArrayList<PlanItem>();
    private static ArrayList<PlanItem> now_planlist_1 = new ArrayList<PlanItem>();
    /**
     * onActivityResult matches this code and puts the created task at the top of the now side.
     */
    public static int DAILYMYPLANCREATETASK = 16;//新建任务的requestcode

    /**
     * Side of the item whose children were last requested; the child-task callback reads it to
     * mark each child as old or now.
     */
    private static boolean isOldorNow;

    public F_DailyMyplan() {

    }


    /**
     * 创建新的实例
     */
      public static  F_DailyMyplan newInstance(Bundle bndl){
        // The bundle is not read; the fragment is returned without arguments.
        F_DailyMyplan df = new F_DailyMyplan();
        return df;
      }





    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Stored statically for ShowStatus, so the activity of the most recently created view is
        // the one the popup inflates with.
        context = getActivity();
        Date lastDate = new Date();
        // The base for getNextDate starts at the current instant, so offset 0 loads today.
        lastSetTime = System.currentTimeMillis();//初始化一开始设置的日期时间
        datetime = sdf.format(lastDate);
        sdf_view = new SimpleDateFormat("yyyy年MM月dd日");
        sdf_my = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        // Digits and colons are not pattern letters, so the time part is copied literally and
        // every formatted day ends at 23:59:59.
        sdf_my1 = new SimpleDateFormat("yyyy-MM-dd 23:59:59");//配合sdf，用来获取指定时分秒
        // Assigned through this to a static field, so every instance shares the latest inflated
        // view.
        this.view = inflater.inflate(R.layout.f_daily_myplan, null);

        Date now = new Date();
        // The same instant seeds currentDate, minDate and maxDate, so the first neighbor labels
        // fall one day on either side of today.
        currentDate = now;
        minDate = now;
        maxDate = now;

        // Paging starts at page 1 on each side for a freshly built view.
        pagenum = 1;
        pagenum_old = 1;
        pagenum_now = 1;

        type = 0;

        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // Uses the width of the default display, not the width of the fragment's own container.
        itemWidth = wm.getDefaultDisplay().getWidth() / 3;

        rl_changeDate = (RelativeLayout) view.findViewById(R.id.rl_changeDate);
        base = (ResizeLayout) view.findViewById(R.id.plan_fragment);
        base.setLayerType(View.LAYER_TYPE_SOFTWARE, null);


        arrow_left = (ImageView) view.findViewById(R.id.img_date_left);
        arrow_right = (ImageView) view.findViewById(R.id.img_date_right);
        ll_date_left = (LinearLayout) view.findViewById(R.id.ll_date_left);
        ll_date_right = (LinearLayout) view.findViewById(R.id.ll_date_right);
        rl_progress_gif = (RelativeLayout) view.findViewById(R.id.rl_progress_gif);
        listview = (ListView) view.findViewById(R.id.list);
        empty_wrap = (RelativeLayout) view.findViewById(R.id.emptyview);
        empty_wrap.setVisibility(View.GONE);
        empty_content = (TextView) view.findViewById(R.id.empty_content);
        empty_content.setText(R.string.empty_myplantable);
        // Consumes every touch, so the list beneath the empty message cannot be scrolled or tapped
        // while it shows.
        empty_wrap.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //不处理任何触屏事件
                return true;
            }
        });
        wrap_ok = (RelativeLayout) view.findViewById(R.id.wrap_ok);
        ok = (TextView) view.findViewById(R.id.ok);

        ok.setOnClickListener(this);

        root = (ResizeLayout) view.findViewById(R.id.plan_fragment);

        // Layout used as a list footer; because it is added without data, getItemAtPosition
        // returns null for it.
        final View v = inflater.inflate(R.layout.empty_view, null);

        root.setOnResizeListener(new ResizeLayout.OnResizeListener() {
            private int hh;
            private int screenHeight;

            @Override
            public void OnResize(int w, int h, int oldw, int oldh) {

                DisplayMetrics displaymetrics = new DisplayMetrics();

                Rect frame = new Rect();

                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                int statusBar = frame.top;

                screenHeight = displaymetrics.heightPixels;
                hh = screenHeight - statusBar;

            }
        });
        f_dailyMyPlanAdapter = new F_DailyMyPlanAdapter(getActivity());
        // The footer is added before setAdapter, which older platform versions require for
        // ListView footers.
        listview.addFooterView(v);
        listview.setAdapter(f_dailyMyPlanAdapter);

        initListener();


        // Loads today's data before any label exists; getData only uses views already found above,
        // so it can run at this point.
        getNextDate(0);//首先load当前日期的时间轴
        // initTopDate must run before the labels are created, because every label is added to the
        // inner container it makes.
        initTopDate();
        // 中间lable
        TextView mid = createDateLabel(currentDate);
        // The middle label carries today's yyyyMMdd id, which addFirstLastLabel and
        // addMaxNextLabel use as the anchor for their LEFT_OF and RIGHT_OF rules.
        mid.setGravity(Gravity.CENTER);
        android.widget.RelativeLayout.LayoutParams midParams = new android.widget.RelativeLayout.LayoutParams(itemWidth,
                ViewGroup.LayoutParams.MATCH_PARENT);
        midParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mid.setLayoutParams(midParams);
        inner.addView(mid);

        // Adds one label on each side, so the row starts as yesterday, today and tomorrow.
        addFirstLastLabel();
        addMaxNextLabel();

        wrap_ok.setVisibility(View.GONE);

        // Four local receivers are registered here and removed in onDestroy; their action strings
        // must match what the senders broadcast.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver,
                new IntentFilter("addplan"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver2,
                new IntentFilter("refreshtasklist"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver3,
                new IntentFilter("delete_task"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver4,
                new IntentFilter("planactivity_edit"));

        return this.view;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result must carry a bundle under data with a serializable taskinfo; the method reads
        // them before changing any list.
        if (requestCode == DAILYMYPLANCREATETASK) {// 新建任务返回
            // Only the new task goes into the fresh batch lists, and that batch is then put at the
            // front of now_planlist.
            mDatas_2 = new ArrayList<FileBean>();
            now_planlist_1 = new ArrayList<PlanItem>();
            Bundle bundle = new Bundle();

            bundle = data.getBundleExtra("data");
            int task_type = bundle.getInt("type");
            TaskInfo taskInfo = (TaskInfo) bundle.getSerializable("taskinfo");

            PlanItem planItem = CreatePlanItem.createNewPlanItem(taskInfo);
            planItem.setIsShow(true);
            planItem.setIsNowOROld(false);

            List<PlanItem> childList = new ArrayList<PlanItem>();
            String task_id = planItem.getTaskId();
            String pId = planItem.getParentTaskId();
            String label = planItem.getName();
            FileBean node = new FileBean(task_id, pId, label, planItem);

            mDatas_2.add(node);
            now_planlist_1.add(planItem);
            now_planlist.addAll(0, now_planlist_1);
            // After the insert only index 0, the new task, shows its marker and every other now
            // item is hidden; e.g. three existing items plus the new one give true, false, false,
            // false.
            if (now_planlist != null && now_planlist.size() > 0) {
                for (int j = 0; j < now_planlist.size(); j++) {
                    PlanItem now_planItem = now_planlist.get(j);
                    if (j == 0) {
                        now_planItem.setIsShow(true);
                    } else {
                        now_planItem.setIsShow(false);
                    }
                }
            }
            // Passes the same list objects the adapter already holds, now with the new item at the
            // top of the now side.
            f_dailyMyPlanAdapter.refresh(old_planlist, now_planlist);

        } else if (requestCode == 17) {
            TaskInfo task_info = (TaskInfo) data.getSerializableExtra("task_info");
            String parent_id = data.getStringExtra("parent_id");
            f_dailyMyPlanAdapter.refreshAll(task_info, parent_id);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public View makeView() {
        // Factory for a ViewSwitcher child: a centered blue label at text size 15 in the default
        // scaled unit.
        TextView t = new TextView(getActivity());
        t.setTextColor(Color.parseColor("#ff11abe8"));
        t.setTextSize(15);
        t.setGravity(Gravity.CENTER);
        return t;
    }

    /**
     * 状态弹窗中各选项的点击处理，更新图标并提交任务状态
     */
    static class PopClickListener implements OnClickListener {
        /**
         * Status code chosen in ShowStatus; 0, 1, 2, 3, 4 and 6 are sent to the server, while -1
         * and -2 only close the popup.
         */
        int type;
        String feed_id;
        /**
         * Row holder whose status icon is swapped at once, before the request is sent.
         */
        F_PlanItemAdapter.ViewHolder holder;

        public PopClickListener(int type, String feed_id, F_PlanItemAdapter.ViewHolder holder) {
            super();
            this.type = type;
            this.feed_id = feed_id;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // Each status branch sets the icon, closes the popup and posts user_id, task_id and
            // the code as status; the icon change is local, and the empty success callbacks apply
            // nothing from the reply.
            switch (type) {
                case 0:
                    holder.imageView.setImageResource(R.drawable.plan_unfinish_b);
                    // Setting the static field to null lets the next ShowStatus call build a new
                    // popup.
                    if (popup != null && popup.isShowing()) {
                        popup.dismiss();
                        popup = null;
                    }

                    HttpParams params = new HttpParams();
                    params.put("user_id", PlanApp.getLoginedUserId());
                    params.put("task_id", feed_id);
                    params.put("status", type);
                    OkHttpUtil.post(NetUrlConstants.NEW_TASK_UPDATE_STATUS, params, new StringCallback() {

                        @Override
                        public void onSuccess(Response<String> arg0) {
                        }
                    });
                    break;

                case 1:
                    holder.imageView.setImageResource(R.drawable.plan_doing_b);
                    if (popup != null && popup.isShowing()) {
                        popup.dismiss();
                        popup = null;
                    }
                    HttpParams params1 = new HttpParams();
                    params1.put("user_id", PlanApp.getLoginedUserId());
                    params1.put("task_id", feed_id);
                    params1.put("status", type);
                    OkHttpUtil.post(NetUrlConstants.NEW_TASK_UPDATE_STATUS, params1, new StringCallback() {

                        @Override
                        public void onSuccess(Response<String> arg0) {
                        }
                    });
                    break;
                case 2:
                    holder.imageView.setImageResource(R.drawable.plan_finish_b);
                    if (popup != null && popup.isShowing()) {
                        popup.dismiss();
                        popup = null;
                    }
                    HttpParams params2 = new HttpParams();
                    params2.put("user_id", PlanApp.getLoginedUserId());
                    params2.put("task_id", feed_id);
                    params2.put("status", type);
                    OkHttpUtil.post(NetUrlConstants.NEW_TASK_UPDATE_STATUS, params2, new StringCallback() {

                        @Override
                        public void onSuccess(Response<String> arg0) {

                        }
                    });
                    break;

                case 3:
                    holder.imageView.setImageResource(R.drawable.plan_delay_b);
                    if (popup != null && popup.isShowing()) {
                        popup.dismiss();
                        popup = null;
                    }
                    HttpParams params3 = new HttpParams();
                    params3.put("user_id", PlanApp.getLoginedUserId());
                    params3.put("task_id", feed_id);
                    params3.put("status", type);
                    OkHttpUtil.post(NetUrlConstants.NEW_TASK_UPDATE_STATUS, params3, new StringCallback() {

                        @Override
                        public void onSuccess(Response<String> arg0) {
                        }
                    });
                    break;
                case 4:
                    holder.imageView.setImageResource(R.drawable.plan_cancel_b);
                    if (popup != null && popup.isShowing()) {
                        popup.dismiss();
                        popup = null;
                    }

                    HttpParams params4 = new HttpParams();
                    params4.put("user_id", PlanApp.getLoginedUserId());
                    params4.put("task_id", feed_id);
                    params4.put("status", type);
                    OkHttpUtil.post(NetUrlConstants.NEW_TASK_UPDATE_STATUS, params4, new StringCallback() {

                        @Override
                        public void onSuccess(Response<String> arg0) {

                        }
                    });
                    break;
                case 6:
                    holder.imageView.setImageResource(R.drawable.plan_pause_b);
                    if (popup != null && popup.isShowing()) {
                        popup.dismiss();
                        popup = null;
                    }

                    HttpParams params6 = new HttpParams();
                    params6.put("user_id", PlanApp.getLoginedUserId());
                    params6.put("task_id", feed_id);
                    params6.put("status", type);
                    OkHttpUtil.post(NetUrlConstants.NEW_TASK_UPDATE_STATUS, params6, new StringCallback() {

                        @Override
                        public void onSuccess(Response<String> arg0) {

                        }
                    });
                    break;
                // Cancel and the top area share this branch and leave both the icon and the server
                // status unchanged.
                case -1:
                case -2:
                    if (popup != null && popup.isShowing()) {
                        popup.dismiss();
                        popup = null;
                    }
                    break;
            }
        }

    }

    /**
     * Calendar.add rolls across month and year ends, so adding 1 to the last day of a month gives
     * the first of the next; a negative count moves backward.
     */
    public static Date getNextDay(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ok) {
            String str_st = sdf_my.format(mid_date);
            String str_en = sdf_my1.format(mid_date);
        } else if (id == R.id.f) {
            setStatus(FILEBEAN_STATUS_VALUE_FINISH);
            closePopupWindow();
        } else if (id == R.id.u) {
            setStatus(FILEBEAN_STATUS_VALUE_PAUSE);
            closePopupWindow();
        } else if (id == R.id.d) {
            setStatus(FILEBEAN_STATUS_VALUE_DOING);
            closePopupWindow();
        } else if (id == R.id.c) {
            setStatus(FILEBEAN_STATUS_VALUE_CANCEL);
            closePopupWindow();
        } else if (id == R.id.delay) {
            setStatus(FILEBEAN_STATUS_VALUE_DELAY);
            closePopupWindow();
        } else if (id == R.id.cancel2) {
            closePopupWindow();
        } else if (id == R.id.top) {
            closePopupWindow();
        }

    }

    private int s_planId;

    /**
     * Posts the plan item id and state to the plan status endpoint, then calls getData at once
     * rather than from the callback, so the reload does not wait for the update.
     */
    private void setStatus(int i) {
        final HttpParams param = new HttpParams();
        param.put("user_id", PlanApp.getLoginedUserId());
        param.put("plan_item_id", s_planId);
        param.put("state", i);
        OkHttpUtil.post(NetUrlConstants.UPDATA_PLAN_STATUS, param, new StringCallback() {

            @Override
            public void onSuccess(Response<String> t) {

            }

        });
        getData();
    }

    /**
     * Plan states sent as state by setStatus; they are separate from the task status codes that
     * PopClickListener sends.
     */
    private static final int FILEBEAN_STATUS_VALUE_FINISH = 2;// 完成
    private static final int FILEBEAN_STATUS_VALUE_DOING = 1;// 进行中
    private static final int FILEBEAN_STATUS_VALUE_DELAY = 3;// 延期
    private static final int FILEBEAN_STATUS_VALUE_CANCEL = 4;// 取消
    private static final int FILEBEAN_STATUS_VALUE_PAUSE = 5;// 暂停

    /**
     * Same dismissal as in PopClickListener; the field is set to null so ShowStatus can open a new
     * popup afterwards.
     */
    public void closePopupWindow() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            popup = null;
        }
    }

    /**
     * select_task_Id is updated on every call, but the popup is built and shown only when none is
     * tracked, so an open popup keeps listeners bound to the task it was opened for.
     */
    public static void ShowStatus(String feed_id, final F_PlanItemAdapter.ViewHolder holder) {
        select_task_Id = feed_id;
        if (popup == null) {
            statusPopView = View.inflate(context, R.layout.f_planinf_status_pop,
                    null);
            RelativeLayout f = (RelativeLayout) statusPopView
                    .findViewById(R.id.f);
            RelativeLayout u = (RelativeLayout) statusPopView
                    .findViewById(R.id.u);
            RelativeLayout d = (RelativeLayout) statusPopView
                    .findViewById(R.id.d);
            RelativeLayout c = (RelativeLayout) statusPopView
                    .findViewById(R.id.c);
            RelativeLayout delay = (RelativeLayout) statusPopView
                    .findViewById(R.id.delay);
            RelativeLayout pause = (RelativeLayout) statusPopView
                    .findViewById(R.id.pasue);

            TextView cancel2 = (TextView) statusPopView
                    .findViewById(R.id.cancel2);
            // The listeners below bind fixed codes: f 2, u 0, d 1, c 4, delay 3, pause 6, cancel2
            // -1 and top -2, all for the same feed id and row holder.
            View top = statusPopView.findViewById(R.id.top1);

            // 设置按钮监听
            f.setOnClickListener(new PopClickListener(2, feed_id, holder));
            u.setOnClickListener(new PopClickListener(0, feed_id, holder));
            d.setOnClickListener(new PopClickListener(1, feed_id, holder));
            c.setOnClickListener(new PopClickListener(4, feed_id, holder));
            delay.setOnClickListener(new PopClickListener(3, feed_id, holder));
            cancel2.setOnClickListener(new PopClickListener(-1, feed_id, holder));
            top.setOnClickListener(new PopClickListener(-2, feed_id, holder));
            pause.setOnClickListener(new PopClickListener(6, feed_id, holder));

            // 设置popWindow的显示和消失动画
            popup = new PopupWindow(statusPopView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // Focusable, so the popup takes input focus while it is shown.
            popup.setFocusable(true);
            // Captured so the dismiss listener clears the static field only while it still refers
            // to this popup, not a newer one.
            final PopupWindow shown = popup;
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (popup == shown) {
                        popup = null;
                    }
                }
            });
            popup.setAnimationStyle(R.style.menushow);
            // update applies the settings before showing; the popup is then shown full size at the
            // bottom of the shared root's plan_fragment view.
            popup.update();

            // 在底部显示
            popup.showAtLocation((View) view.findViewById(R.id.plan_fragment), Gravity.BOTTOM,
                    0, 0);
        }
    }


    /**
     * 获取指定任务的子任务
     */
    public static void getChildTask(PlanItem p) {
        // The item's side is saved statically because the response callback marks every child with
        // it.
        String feed_id = p.getFeed_id();
        isOldorNow = p.getIsNowOROld();
        rl_progress_gif.setVisibility(View.VISIBLE);
        HttpParams params = new HttpParams();
        params.put("user_id", PlanApp.getLoginedUserId());
        params.put("feed_id", feed_id);
        // Children are fetched by feed id from the child task endpoint; the loading indicator is
        // hidden on both success and error.
        OkHttpUtil.get(NetUrlConstants.Task_ChildTasks, params, new StringCallback() {

            @Override
            public void onSuccess(Response<String> t) {
                rl_progress_gif.setVisibility(View.GONE);
                ArrayList<Task> list = new ArrayList<Task>();
                if (t.isSuccessful()) {
                    try {
                        JSONObject js_Objects = new JSONObject(t.body());
                        // A missing or empty tasks array leaves the list empty, and then only the
                        // batch resets below take effect.
                        JSONArray js_ObjList = js_Objects.optJSONArray("tasks");

                        if (js_ObjList != null && js_ObjList.length() > 0) {
                            for (int a = 0; a < js_ObjList.length(); a++) {
                                Task task = new Task();
                                JSONObject j = js_ObjList.optJSONObject(a);
                                task.fillOne(j);
                                list.add(task);
                            }
                        }
                        rl_progress_gif.setVisibility(View.GONE);
                        // The batch node lists are reset even when no children come back.
                        mDatas_1 = new ArrayList<>();
                        mDatas_2 = new ArrayList<>();
                        if (list.size() > 0) {
                            ArrayList<PlanItem> child_planItemlist = new ArrayList<PlanItem>();
                            for (int i = 0; i < list.size(); i++) {
                                Task t1 = list.get(i);
                                PlanItem child_planItem = CreatePlanItem.createNewPlanItem(t1);
                                String task_id = child_planItem.getTaskId();
                                String pId = child_planItem.getParentTaskId();
                                String label = child_planItem.getName();
                                child_planItemlist.add(child_planItem);
                                // Children take the parent's side: children of an old-side parent
                                // fill mDatas_1, and children of a now-side parent fill mDatas_2.
                                if (isOldorNow) {
                                    child_planItem.setIsNowOROld(true);
                                    FileBean node = new FileBean(task_id, pId, label, child_planItem);
                                    mDatas_1.add(node);
                                } else {
                                    child_planItem.setIsNowOROld(false);
                                    FileBean node2 = new FileBean(task_id, pId, label, child_planItem);
                                    mDatas_2.add(node2);
                                }

                            }

                            // The parent keeps its children, and the global lvl_tasks cache maps
                            // its feed id to the raw tasks. notifyDataSetChanged passes no new
                            // lists, so only items the adapter already holds can show the
                            // children.
                            p.setChildList(child_planItemlist);
                            PlanApp.lvl_tasks.put(p.getFeed_id(), list);

                            f_dailyMyPlanAdapter.notifyDataSetChanged();

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onError(Response<String> t) {
                rl_progress_gif.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 根据时间段获取时间轴左边所需显示的数据
     */

    public static void getOldTaskData() {
        // type 1 asks for the left side of the timeline. The page counter advances before the
        // request, and pagenum follows it.
        type = 1;
        pagenum_old += 1;
        pagenum = pagenum_old;
        PlanApp.getLoginedTenantId();
        Integer userid = PlanApp.getLoginedUserId();
        Integer to_usrerid = PlanApp.getLoginedUserId();//目标用户id和用户id都是自己

        // The same query as getData except for type and page: user and target are both the
        // logged-in user, with ten items per page, level 1 and order type 1.
        HttpParams params = new HttpParams();
        params.put("user_id", userid);
        params.put("to_userId", to_usrerid);
        params.put("date_time", datetime);
        params.put("page_num", pagenum);
        params.put("page_size", 10);
        params.put("type", type);
        params.put("lvl", 1);
        params.put("order_type", 1);

        OkHttpUtil.get(NetUrlConstants.F_MYPLAN_NEW, params, new StringCallback() {


            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        F_PlanItemEntity planItemEntity = new F_PlanItemEntity();
                        JSONObject jsonObj = new JSONObject(response.body());
                        planItemEntity.fillOne(jsonObj);
                        // Proceeds when either array is present; otherwise the adapter is
                        // refreshed with the unchanged lists.
                        if (planItemEntity.getEntites() != null || planItemEntity.getMonthplan() != null) {
                            PlanItem[] entites = planItemEntity.getEntites();// 今日起全部任务
                            PlanItem[] monthplan = planItemEntity.getMonthplan();// 历史全部任务


                            // Only the batch lists are replaced; the accumulated old_planlist and
                            // now_planlist are kept and extended.
                            mDatas_1 = new ArrayList<FileBean>();
                            mDatas_2 = new ArrayList<FileBean>();
                            old_planlist_1 = new ArrayList<PlanItem>();
                            now_planlist_1 = new ArrayList<PlanItem>();


                            if (monthplan != null && monthplan.length > 0) {
                                for (int i = 0; i < monthplan.length; i++) {
                                    PlanItem planItem = monthplan[i];
                                    planItem.setIsNowOROld(true);

                                    // Index 9 is the tenth item, the last slot of a full page of
                                    // ten, so only a full page flags show-more and a shorter page
                                    // flags none.
                                    if ((i + 1) == 10) {
                                        planItem.setIsShowMore(true);
                                    } else {
                                        planItem.setIsShowMore(false);
                                    }

                                    String task_id = planItem.getTaskId();
                                    String pId = planItem.getParentTaskId();
                                    String label = planItem.getName();
                                    FileBean node = new FileBean(task_id, pId, label, planItem);

                                    mDatas_1.add(node);
                                    old_planlist_1.add(planItem);
                                }
                            }
                            // Clears show-more on the item just before the new batch, which is the
                            // end of the previous page; e.g. 10 items already held plus 10 new
                            // give size 20 and index 20 - 10 - 1 = 9.
                            old_planlist.addAll(old_planlist_1);
                            if (old_planlist != null && old_planlist.size() > 0) {
                                int size = old_planlist.size();
                                old_planlist.get(size - old_planlist_1.size() - 1).setIsShowMore(false);
                            }


                            // Now-side items from this response are appended without show-more
                            // flags.
                            if (entites != null && entites.length > 0) {
                                for (int i = 0; i < entites.length; i++) {
                                    PlanItem now_planItem = entites[i];
                                    now_planItem.setIsNowOROld(false);
                                    String task_id = now_planItem.getTaskId();
                                    String pId = now_planItem.getParentTaskId();
                                    String label = now_planItem.getName();
                                    FileBean node = new FileBean(task_id, pId, label, now_planItem);
                                    mDatas_2.add(node);
                                    now_planlist_1.add(now_planItem);
                                }
                                mDatas_now.addAll(mDatas_2);
                                now_planlist.addAll(now_planlist_1);

                            }
                            f_dailyMyPlanAdapter.refresh(old_planlist, now_planlist);
                        } else {
                            f_dailyMyPlanAdapter.refresh(old_planlist, now_planlist);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }

            }
        });

    }

    /**
     * 根据时间段获取时间轴右边所需显示的数据
     */

    public static void getNowTaskData() {
        // type 2 asks for the right side of the timeline; its counter advances before sending, as
        // on the left side.
        type = 2;
        pagenum_now += 1;
        pagenum = pagenum_now;
        PlanApp.getLoginedTenantId();
        Integer userid = PlanApp.getLoginedUserId();
        Integer to_usrerid = PlanApp.getLoginedUserId();//目标用户id和用户id都是自己

        HttpParams params = new HttpParams();
        params.put("user_id", userid);
        params.put("to_userId", to_usrerid);
        params.put("date_time", datetime);
        params.put("page_num", pagenum);
        params.put("page_size", 10);
        params.put("type", type);
        params.put("lvl", 1);
        params.put("order_type", 1);

        OkHttpUtil.get(NetUrlConstants.F_MYPLAN_NEW, params, new StringCallback() {


            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    F_PlanItemEntity planItemEntity = new F_PlanItemEntity();
                    try {
                        JSONObject jsonObj = new JSONObject(response.body());
                        planItemEntity.fillOne(jsonObj);
                        if (planItemEntity != null && (planItemEntity.getEntites() != null || planItemEntity.getMonthplan() != null)) {
                            PlanItem[] entites = planItemEntity.getEntites();// 今日起全部任务
                            PlanItem[] monthplan = planItemEntity.getMonthplan();// 历史全部任务

                            mDatas_1 = new ArrayList<FileBean>();
                            mDatas_2 = new ArrayList<FileBean>();
                            old_planlist_1 = new ArrayList<PlanItem>();
                            now_planlist_1 = new ArrayList<PlanItem>();

                            // Old-side items from this response are appended without show-more
                            // flags, mirroring how the left-side loader treats now-side items.
                            if (monthplan != null && monthplan.length > 0) {
                                for (int i = 0; i < monthplan.length; i++) {
                                    PlanItem planItem = monthplan[i];
                                    planItem.setIsNowOROld(true);

                                    String task_id = planItem.getTaskId();
                                    String pId = planItem.getParentTaskId();
                                    String label = planItem.getName();
                                    FileBean node = new FileBean(task_id, pId, label, planItem);
                                    mDatas_1.add(node);
                                    old_planlist_1.add(planItem);
                                }
                                mDatas_old.addAll(mDatas_1);
                                old_planlist.addAll(old_planlist_1);
                            }

                            if (entites != null && entites.length > 0) {
                                for (int i = 0; i < entites.length; i++) {
                                    PlanItem now_planItem = entites[i];
                                    now_planItem.setIsNowOROld(false);
                                    // As on the left side, a full page of ten flags its tenth item
                                    // for show-more.
                                    if ((i + 1) == 10) {
                                        now_planItem.setIsShowMore(true);
                                    } else {
                                        now_planItem.setIsShowMore(false);
                                    }
                                    String task_id = now_planItem.getTaskId();
                                    String pId = now_planItem.getParentTaskId();
                                    String label = now_planItem.getName();
                                    FileBean node = new FileBean(task_id, pId, label, now_planItem);
                                    mDatas_2.add(node);
                                    now_planlist_1.add(now_planItem);
                                }
                            }
                            // Appended even when entites is empty, in which case nothing is added.
                            mDatas_now.addAll(mDatas_2);
                            now_planlist.addAll(now_planlist_1);
                            // Clears show-more on the previous page's last now item; e.g. 10 held
                            // and 10 new give index 20 - 10 - 1 = 9.
                            if (now_planlist != null && now_planlist.size() > 0 ) {
                                int size = now_planlist.size();
                                now_planlist.get(size - now_planlist_1.size() - 1).setIsShowMore(false);
                            }

                            f_dailyMyPlanAdapter.refresh(old_planlist, now_planlist);

                        } else {
                            f_dailyMyPlanAdapter.refresh(old_planlist, now_planlist);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }

            }
        });

    }

    /**
     * 获取当前日期所需显示的数据
     */
    private void getData() {

        // The indicator stays visible until the response or the error callback arrives.
        rl_progress_gif.setVisibility(View.VISIBLE);
        PlanApp.getLoginedTenantId();
        Integer userid = PlanApp.getLoginedUserId();//目标用户id和用户id都是自己
        Integer to_usrerid = PlanApp.getLoginedUserId();
        // Resets the shared type to 0, meaning the current day, and the page counters to 1,
        // because this load replaces the lists.
        type = 0;
        pagenum = 1;
        pagenum_old = 1;
        pagenum_now = 1;
        HttpParams params = new HttpParams();
        params.put("user_id", userid);
        params.put("to_userId", to_usrerid);
        params.put("date_time", datetime);
        params.put("page_num", pagenum);
        params.put("page_size", 10);
        params.put("type", type);
        params.put("lvl", 1);
        params.put("order_type", 1);
        OkHttpUtil.get(NetUrlConstants.F_MYPLAN_NEW, params, new StringCallback() {


            @Override
            public void onSuccess(Response<String> response) {
                rl_progress_gif.setVisibility(View.GONE);
                if (response.isSuccessful()) {

                    F_PlanItemEntity planItemEntity = new F_PlanItemEntity();
                    try {

                        JSONObject jsonObj = new JSONObject(response.body());

                        planItemEntity.fillOne(jsonObj);
                        rl_progress_gif.setVisibility(View.GONE);
                        // Unlike the paging loaders, this requires at least one non-empty array;
                        // when both are null or empty the empty view is shown instead.
                        if ((planItemEntity.getEntites() != null && planItemEntity.getEntites().length > 0) || (planItemEntity.getMonthplan() != null && planItemEntity.getMonthplan().length > 0)) {
                            PlanItem[] entites = planItemEntity.getEntites();// 今日起全部任务
                            PlanItem[] monthplan = planItemEntity.getMonthplan();// 历史全部任务

                            // A full reload: batch and accumulated lists are all replaced, so
                            // earlier pages on either side are dropped.
                            mDatas_1 = new ArrayList<FileBean>();
                            mDatas_2 = new ArrayList<FileBean>();
                            mDatas_old  = new ArrayList<FileBean>();
                            mDatas_now  = new ArrayList<FileBean>();
                            old_planlist = new ArrayList<PlanItem>();
                            now_planlist = new ArrayList<PlanItem>();


                            if (monthplan != null && monthplan.length > 0) {
                                empty_wrap.setVisibility(View.GONE);
                                for (int i = 0; i < monthplan.length; i++) {
                                    PlanItem planItem = monthplan[i];
                                    // Only the first item of each side shows its marker, the same
                                    // rule onActivityResult applies to the now side.
                                    if (i == 0) {
                                        planItem.setIsShow(true);
                                    } else {
                                        planItem.setIsShow(false);
                                    }
                                    // Same show-more rule as the paging loaders: only the tenth
                                    // item of a full page.
                                    if ((i + 1) == 10) {
                                        planItem.setIsShowMore(true);
                                    } else {
                                        planItem.setIsShowMore(false);
                                    }

                                    planItem.setIsNowOROld(true);
                                    String task_id = planItem.getTaskId();
                                    String pId = planItem.getParentTaskId();
                                    String label = planItem.getName();
                                    FileBean node = new FileBean(task_id, pId, label, planItem);
                                    mDatas_1.add(node);
                                    old_planlist.add(planItem);

                                }
                                mDatas_old.addAll(mDatas_1);
                            }

                            if (entites != null && entites.length > 0) {
                                empty_wrap.setVisibility(View.GONE);
                                for (int j = 0; j < entites.length; j++) {

                                    PlanItem now_planItem = entites[j];
                                    if (j == 0) {
                                        now_planItem.setIsShow(true);
                                    } else {
                                        now_planItem.setIsShow(false);
                                    }
                                    if ((j + 1) == 10) {
                                        now_planItem.setIsShowMore(true);

                                    } else {
                                        now_planItem.setIsShowMore(false);
                                    }
                                    now_planItem.setIsNowOROld(false);
                                    String task_id = now_planItem.getTaskId();
                                    String pId = now_planItem.getParentTaskId();
                                    String label = now_planItem.getName();
                                    FileBean node = new FileBean(task_id, pId, label, now_planItem);
                                    mDatas_2.add(node);
                                    now_planlist.add(now_planItem);
                                }
                                mDatas_now.addAll(mDatas_2);
                            }

                            // The adapter receives the new list objects, which replace the lists
                            // the paging loaders had been extending.
                            f_dailyMyPlanAdapter.refresh(old_planlist, now_planlist);
                        } else {
                            // The adapter is not refreshed here, so earlier rows stay behind the
                            // touch-blocking empty view.
                            empty_wrap.setVisibility(View.VISIBLE);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void onError(Response<String> response) {
                rl_progress_gif.setVisibility(View.GONE);
            }
        });

    }

    private void initListener() {

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i,
                                    long l) {
                // The footer added in onCreateView has no data, so tapping it yields null and the
                // tap is ignored.
                PlanItem item = (PlanItem) adapterView.getItemAtPosition(i);
                if (item == null)
                    return;
                Intent intent = new Intent(getActivity(), TaskDetailActivity.class);
                intent.putExtra("planItem_id", item.getFeed_id());
                intent.putExtra("gototaskdetail", true);
                // Started through the host activity with request code 17, the code
                // onActivityResult handles for detail results.
                getActivity().startActivityForResult(intent, 17);
            }

        });
        ll_date_left.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Page counters go back to 1 before the day changes; getData sets them to 1 again
                // and replaces both lists.
                pagenum = 1;
                pagenum_old = 1;
                pagenum_now = 1;
                // toLastDate updates currentDate and datetime first, so getData requests the new
                // day.
                toLastDate();
                getData();

            }
        });

        ll_date_right.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                pagenum = 1;
                pagenum_old = 1;
                pagenum_now = 1;
                // Same order for the next day: move the date, then load it.
                toNextDate();
                getData();

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes the four receivers registered in onCreateView.
        if (receiver != null)
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        if (receiver2 != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver2);
        }
        if (receiver3 != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver3);
        }
        if (receiver4 != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver4);
        }
    }

    // 处理输入法问题
    private void hiden() {
        // Hides the confirm bar and closes the soft keyboard for the ok button's window.
        wrap_ok.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ok.getWindowToken(),
                InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }

    /**
     * Edit receiver: renames one task in the adapter from the data bundle without reloading.
     */
    BroadcastReceiver receiver4 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = new Bundle();
            bundle = intent.getBundleExtra("data");
            String taskid = bundle.getString("taskid");
            String taskName = bundle.getString("taskname");
            f_dailyMyPlanAdapter.refreshTaskName(taskid, taskName);
        }
    };
    /**
     * Delete receiver: reloads the whole day from the server.
     */
    BroadcastReceiver receiver3 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String feed_id = intent.getStringExtra("feed_id");
            getData();
        }
    };
    /**
     * Status receiver: patches one task's status in the adapter without reloading.
     */
    BroadcastReceiver receiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            int status = 0;
            boolean isApply = false;

            String task_id = "";

            Bundle bundle = new Bundle();
            bundle = intent.getBundleExtra("data");
            status = bundle.getInt("status");
            task_id = bundle.getString("task_id");
            String objectId = bundle.getString("objectId");
            // is_apply is read only when objectId equals -3; for every other object id isApply
            // stays false.
            if (!TextUtils.isEmpty(objectId) && objectId.equals("-3")) {
                isApply = bundle.getBoolean("is_apply", false);
            } else {
                isApply = false;
            }

            f_dailyMyPlanAdapter.refreshListStatus(task_id, status, isApply);
        }
    };

    /**
     * Updates in the adapter whether a task has children, using the taskid and haschild extras.
     */
    BroadcastReceiver receiver5 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String taskid = intent.getStringExtra("taskid");
            boolean haschild = intent.getBooleanExtra("haschild", false
            );

            f_dailyMyPlanAdapter.setChildTask(taskid, haschild);

        }
    };
    /**
     * Add receiver: reloads only when the intent carries an addplan extra, so the action alone
     * changes nothing.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {


            if (intent.hasExtra("addplan")) {
                getData();
            }

        }
    };

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; e.g. 7 dp at density 1.5 gives
     * 10.5 + 0.5, so 11 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Inverse of dip2px with the same rounding; e.g. 25 px at density 1.5 gives 16.67 + 0.5, so 17
     * dp.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    private void initTopDate() {
        // Container that fills rl_changeDate; every day label is added to it and later found in it
        // by id.
        inner = new RelativeLayout(getActivity());
        android.widget.RelativeLayout.LayoutParams innerParams = new android.widget.RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        innerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        inner.setLayoutParams(innerParams);
        rl_changeDate.addView(inner);
    }

    /**
     * Builds the label for one day. The text shows month, day and the word for today when the day
     * matches today, and the full year, month and day otherwise; the view id is the day as an
     * eight-digit yyyyMMdd number.
     */
    public TextView createDateLabel(Date date) {
        Calendar todayCalendar = Calendar.getInstance(Locale.CHINA);
        Calendar itemCalendar = Calendar.getInstance(Locale.CHINA);

        todayCalendar.setTime(today);
        itemCalendar.setTime(date);

        // sameDay implies sameMonth and sameYear, since each check requires the previous one.
        boolean sameYear = todayCalendar.get(Calendar.YEAR) == itemCalendar.get(Calendar.YEAR);
        boolean sameMonth = sameYear && todayCalendar.get(Calendar.MONTH) == itemCalendar.get(Calendar.MONTH);
        boolean sameDay = sameMonth && todayCalendar.get(Calendar.DAY_OF_MONTH) == itemCalendar.get(Calendar.DAY_OF_MONTH);

        SimpleDateFormat format = null;
        if (sameYear && sameMonth && sameDay) {
            format = new SimpleDateFormat("MM月dd日 今天");
        } else {
            format = new SimpleDateFormat(
                    "yyyy年MM月dd日");
        }

        String tDate = format.format(date);

        SimpleDateFormat format2 = new SimpleDateFormat("yyyyMMdd");
        // The id lets reRenderSubView and the label adders find a day's label by computing the
        // number from the date; two labels for the same day would share one id.
        int textViewId = Integer.parseInt(format2.format(date));

        TextView t = new TextView(getActivity());
        t.setId(textViewId);
        t.setSingleLine(true);
        t.setPadding(0, 0, 0, 0);
        t.setEllipsize(null);
        t.setGravity(Gravity.CENTER);
        t.setTextColor(Color.parseColor("#ff189fed"));
        // Today's label is one dip larger, 15 against 14.
        if (sameYear && sameMonth && sameDay) {
            t.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        } else {
            t.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }
        t.setText(tDate);

        return t;
    }

    /**
     * Static helpers for unit conversion, view measurement, stepping a date string by one day, and
     * random colors.
     */
    public static class DisplayUtil {

        // dip 转 px
        public static int dip2px(Context context, float dpValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        }

        // px 转 dip
        public static int px2dip(Context context, float pxValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (pxValue / scale + 0.5f);
        }

        /**
         * 获取标签的宽度
         *
         * @param l
         * @return
         */
        public static int getViewWidth(RelativeLayout l) {
            // Passes -1 as both measure specs and returns the width measured from them.
            int w = -1;
            int h = -1;

            l.measure(w, h);
            return (l.getMeasuredWidth());
        }

        /**
         * 获取标签的高度
         *
         * @param l
         * @return
         */
        public static int getViewHeight(RelativeLayout l) {
            // Same measurement as getViewWidth, returning the measured height.
            int w = -1;
            int h = -1;

            l.measure(w, h);
            return (l.getMeasuredHeight());
        }

        /**
         * 取指定日期的上一天
         *
         * @param date
         * @return
         */
        public static String getSpecifiedDayBefore(String date) {
            // Parses with yy, which takes a year of more than two digits literally instead of
            // mapping it into a century, so a four-digit year survives the round trip; setting the
            // day to day - 1 lets the lenient Calendar roll into the previous month.
            Calendar c = Calendar.getInstance();
            Date d = null;
            try {
                d = new SimpleDateFormat("yy-MM-dd").parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            c.setTime(d);
            int day = c.get(Calendar.DATE);
            c.set(Calendar.DATE, day - 1);

            // The output always uses a four-digit year, the form the callers pass back in.
            String dayBefore = new SimpleDateFormat("yyyy-MM-dd").format(c
                    .getTime());
            return dayBefore;
        }

        /**
         * 取指定日期的下一天
         *
         * @param date
         * @return
         */
        public static String getSpecifiedDayAfter(String date) {
            // Same as the previous-day helper but with day + 1, so the last day of a month rolls
            // into the first of the next.
            Calendar c = Calendar.getInstance();
            Date d = null;
            try {
                d = new SimpleDateFormat("yy-MM-dd").parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            c.setTime(d);
            int day = c.get(Calendar.DATE);
            c.set(Calendar.DATE, day + 1);

            String dayBefore = new SimpleDateFormat("yyyy-MM-dd").format(c
                    .getTime());
            return dayBefore;
        }

        /**
         * Builds a color string from three random two-digit decimal numbers, each forced to 99
         * when below 10, and parses it as hex. E.g. 45, 12 and 7 become 45, 12 and 99, giving
         * #451299, so every channel uses only decimal digits.
         */
        public static int randomColor() {

            int red = (int) (Math.random() * 100);
            if (red < 10 || red > 99)
                red = 99;

            String red_str = String.valueOf(red);

            int r2_r = (int) (Math.random() * 100);

            if (r2_r < 10 || r2_r > 99)
                r2_r = 99;

            String r2_r_str = String.valueOf(r2_r);

            int r3_r = (int) (Math.random() * 100);

            if (r3_r < 10 || r3_r > 99)
                r3_r = 99;

            String r3_r_str = String.valueOf(r3_r);

            String color = "#" + red_str + r2_r_str + r3_r_str;

            int color_int = Color.parseColor(color);

            return color_int;
        }
    }

    /**
     * Adds a label for the day before minDate to the left of minDate's label, then moves minDate
     * back one day; the label for minDate must already be in inner for the LEFT_OF rule to find
     * it.
     */
    public void addFirstLastLabel() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // The anchor id is computed before minDate moves.
        int tId = Integer.parseInt(format.format(minDate));
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
        String a = format2.format(minDate);
        // Steps through the string helper, so Calendar handles rollover across months and years.
        a = DisplayUtil.getSpecifiedDayBefore(a);
        SimpleDateFormat format3 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format3.parse(a);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        TextView t = createDateLabel(date);

        t.setGravity(Gravity.CENTER);

        android.widget.RelativeLayout.LayoutParams tParams = new android.widget.RelativeLayout.LayoutParams(
                itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);

        tParams.addRule(RelativeLayout.LEFT_OF, tId);
        // ALIGN_PARENT_LEFT stays on the label until reRenderSubView gives it new params.
        tParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        inner.addView(t, tParams);
        minDate = date;

    }

    /**
     * Mirror of addFirstLastLabel on the right: adds a label for the day after maxDate next to
     * maxDate's label, then moves maxDate forward one day.
     */
    public void addMaxNextLabel() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        int tId = Integer.parseInt(format.format(maxDate));
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
        String a = format2.format(maxDate);
        a = DisplayUtil.getSpecifiedDayAfter(a);
        SimpleDateFormat format3 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format3.parse(a);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        TextView t = createDateLabel(date);

        t.setGravity(Gravity.CENTER);

        android.widget.RelativeLayout.LayoutParams tParams = new android.widget.RelativeLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        tParams.addRule(RelativeLayout.RIGHT_OF, tId);
        tParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        TextView child = (TextView) inner.findViewById(tId);

        inner.addView(t, tParams);
        maxDate = date;
    }

    public Date getCurrentDate() {
        return currentDate;
    }

    /**
     * 日历往前滑动一天
     */
    public void toLastDate() {
        // Moves currentDate and datetime back one day, re-chains the labels around it, and adds
        // another left label once the new day is within one of minDate. The new current label must
        // already exist, which holds because a label is kept one day beyond each side.
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
        String a = format2.format(currentDate);
        a = DisplayUtil.getSpecifiedDayBefore(a);
        SimpleDateFormat format3 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format3.parse(a);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        currentDate = date;
        datetime = format2.format(currentDate);
        reRenderSubView(false);

        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");

        int t1 = Integer.parseInt(format.format(currentDate));
        int t2 = Integer.parseInt(format.format(minDate));
        // Compares yyyyMMdd numbers, which equal a day gap only within one month; e.g. current on
        // the 11th and minDate on the 10th give 1, so a label for the 9th is added.
        boolean x = t1 - t2 < 2;
        if (x) {
            addFirstLastLabel();
        }
    }

    /**
     * 重新绘制当前label和它前后label的位置
     *
     * @param isNext
     */
    public void reRenderSubView(boolean isNext) {
        // Gives the current label new centered params, then walks left and right by day ids,
        // chaining each label LEFT_OF or RIGHT_OF its inner neighbor until an id has no label.
        // E.g. labels for d-1, d and d+1 become d centered, d-1 left of d and d+1 right of d; the
        // new params replace the ALIGN_PARENT rules set when the outer labels were added.
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate_str = format2.format(currentDate);

        int currentId = Integer.parseInt(currentDate_str.replace("-", ""));
        // Requires a label with the current day's id; the callers keep one label beyond each side,
        // so the day just moved to is present.
        TextView mid2 = (TextView) inner.findViewById(currentId);
        mid2.setGravity(Gravity.CENTER);

        android.widget.RelativeLayout.LayoutParams midParams = new android.widget.RelativeLayout.LayoutParams(itemWidth,
                ViewGroup.LayoutParams.MATCH_PARENT);

        midParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mid2.setLayoutParams(midParams);

        String date_left = com.belrivik.hybrid.platform.plan.fragment.F_DailyMyplan.DisplayUtil
                .getSpecifiedDayBefore(currentDate_str);
        int preId = Integer.parseInt(date_left.replace("-", ""));
        TextView leftView = (TextView) inner.findViewById(preId);

        int rightIdTemp = currentId;

        // The walk stops at the first day with no label, so labels are expected to be contiguous
        // days.
        while (leftView != null) {
            android.widget.RelativeLayout.LayoutParams prePa = new android.widget.RelativeLayout.LayoutParams(itemWidth,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            prePa.addRule(RelativeLayout.LEFT_OF, rightIdTemp);
            leftView.setLayoutParams(prePa);
            date_left = DisplayUtil
                    .getSpecifiedDayBefore(date_left);
            rightIdTemp = preId;
            preId = Integer.parseInt(date_left.replace("-", ""));
            leftView = (TextView) inner.findViewById(preId);
        }

        String date_right = com.belrivik.hybrid.platform.plan.fragment.F_DailyMyplan.DisplayUtil
                .getSpecifiedDayAfter(currentDate_str);
        int nextId = Integer.parseInt(date_right.replace("-", ""));
        TextView rightView = (TextView) inner.findViewById(nextId);

        int leftIdTemp = currentId;

        // Same walk to the right, anchoring each label to the one before it.
        while (rightView != null) {
            android.widget.RelativeLayout.LayoutParams backPa = new android.widget.RelativeLayout.LayoutParams(itemWidth,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            backPa.addRule(RelativeLayout.RIGHT_OF, leftIdTemp);
            rightView.setLayoutParams(backPa);
            date_right = com.belrivik.hybrid.platform.plan.fragment.F_DailyMyplan.DisplayUtil
                    .getSpecifiedDayAfter(date_right);
            leftIdTemp = nextId;
            nextId = Integer.parseInt(date_right.replace("-", ""));
            rightView = (TextView) inner.findViewById(nextId);
        }

    }

    /**
     * 日历往后滑动一天
     */
    public void toNextDate() {
        // Mirror of toLastDate: moves the day forward, re-chains the labels, and adds a right
        // label once maxDate is within one day of the new day.
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
        String a = format2.format(currentDate);
        a = DisplayUtil.getSpecifiedDayAfter(a);
        SimpleDateFormat format3 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format3.parse(a);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        currentDate = date;
        datetime = format2.format(currentDate);

        reRenderSubView(true);

        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        int t1 = Integer.parseInt(format.format(currentDate));
        int t2 = Integer.parseInt(format.format(maxDate));
        // Same yyyyMMdd comparison; within one month, maxDate on the 12th and current on the 11th
        // give 1, which adds a label for the 13th.
        boolean x = t2 - t1 < 2;
        if (x) {
            addMaxNextLabel();
        }
    }

    /**
     * Moves the middle day by a whole days from lastSetTime, makes that day the new base, sets
     * datetime and loads it; onCreateView calls it with 0, so the first load is today.
     */
    private void getNextDate(int a) {

        AnimationUtils.loadAnimation(getActivity(), R.anim.activity_slide_left_out);
        // a * ONEDAY is int math before it is added to the Long: 24 days give 2,073,600,000, which
        // fits in an int, while 25 days exceed the int range.
        Long mid_longs = lastSetTime + a * ONEDAY;//以上次设置的日期时间为基准偏移
        mid_date = new Date(mid_longs);
        String mid_str = sdf_view.format(mid_date);

        Long right_longs = lastSetTime + (a + 1) * ONEDAY;
        Date right_date = new Date(right_longs);
        String right_str = sdf_view.format(right_date);

        Long left_longs = lastSetTime + (a - 1) * ONEDAY;
        Date left_date = new Date(left_longs);
        String left_str = sdf_view.format(left_date);

        // With the new base, later calls step from the last chosen day rather than from today.
        lastSetTime = mid_longs;
        datetime = sdf.format(mid_date);//更新需要传递的日期格式
        getData();//根据日期来请求所需日期的数据

    }

}
