/*
 * Hosts five task-list fragments in one content container and switches between them from a
 * drop-down menu list, a title tap and local broadcasts. onCreate reads the starting index from
 * the intent, builds the menu, creates the fragments and registers three local receivers, which
 * onDestroy unregisters. Two bottom popups are kept in static fields and built only while their
 * field is null, then cleared to null on dismiss: one changes a task's status, the other accepts a
 * task or hands it to another user. Results from child screens return through onActivityResult and
 * go to the fragment that matches the returned type or principal. Status, accept and principal
 * changes are posted over the network.
 */
package com.belrivik.hybrid.platform.plan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.bean.TaskInfo;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.core.utils.AnimUtil;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.R2;
import com.belrivik.hybrid.platform.plan.adapter.TaskListAdapter;
import com.belrivik.hybrid.platform.plan.adapter.TaskTopViewAdapter;
import com.belrivik.hybrid.platform.plan.fragment.TaskListFragment;
import com.belrivik.mole.platform.model.domain.TaskTopViewTemp;
import com.belrivik.mole.platform.model.tita.Result;
import com.belrivik.mole.platform.model.tita.Task;
import com.belrivik.mole.platform.model.tita.User;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

/**
 * Implements View.OnClickListener, but its onClick only begins a new transaction in ft.
 */
public class TaskMainActivity extends ABaseAcitvity implements View.OnClickListener {

    private ImageView img_right;
    private ImageView planbottom;
    private LinearLayout change_task;
    private TextView titleText;
    /**
     * Holds the five list fragments in the same order as the menu rows, so a click on row n shows
     * fragments[n]. The type code each was created with maps to its index as 5→0, 1→1, 2→2, 3→3,
     * 4→4, and onActivityResult routes by that code.
     */
    private Fragment[] fragments;
    /**
     * Index into fragments of the list to show first. onCreate always replaces the initial 4 with
     * the intent extra or 1 before any use, and the value must lie in 0..4 because it indexes
     * fragments directly.
     */
    private int position = 4;
    /**
     * Intent extra key that onCreate reads for the starting fragment index; callers must put the
     * int under this exact string.
     */
    public static String POSITION = "positinon";
    /**
     * Request code for NewAddPlanActivity, started after the bottom button's animation; its result
     * is routed by principal in onActivityResult.
     */
    public static final int ADD_NEW_TASK = 16;

    /**
     * Shared by several code paths, each of which begins a new transaction in it before adding to
     * it.
     */
    private FragmentTransaction ft;
    /**
     * Static so the static ShowStatus and the static PopClickListener can reach it; null means no
     * status popup exists, and that is what lets ShowStatus build a new one.
     */
    private static PopupWindow popup1;
    private static PopupWindow popup2;
    /**
     * Inflated once in initView and static so ShowStatus can read it, so ShowStatus needs initView
     * to have run first.
     */
    private static View popView;
    private static View popView2;
    /**
     * Anchor view for showAtLocation of both popups, assigned in initView.
     */
    private static RelativeLayout base;
    /**
     * Request code for the staff picker opened from the transfer row; a returned User with a
     * positive id leads to updatePricipar.
     */
    private static final int CHANGE_PUSER = 5000;
    /**
     * Feed id of the task last passed to ShowStatusV2; updatePricipar sends it as task_id, so a
     * principal change applies to that task.
     */
    private static String accept_feedid = "";

    /**
     * Kept as typed references beside the fragments array so onActivityResult can call
     * getResultDate and onActivityResult on a specific list.
     */
    private TaskListFragment unaccepTask;
    private TaskListFragment myTask;
    private TaskListFragment myTaskIn;
    private TaskListFragment otherTask;
    private TaskListFragment doneTask;
    /**
     * Filled by ButterKnife through TaskMainActivity_ViewBinding, so it is null until
     * ButterKnife.bind runs in onCreate.
     */
    @BindView(R2.id.list_menu)
    ListView listMenu;

    private TaskTopViewAdapter taskTopViewAdapter;

    /**
     * Action of the local broadcast that hides the change_task panel through receiver.
     */
    public static final String HIDE = "hide";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.task_layout);
        ButterKnife.bind(this);
        ((ImageView) findViewById(R.id.iv_right_arrow)).setVisibility(View.VISIBLE);
        // Without the extra, index 1 is used; with it, the value is taken as is and must be 0..4
        // for fragments[position].
        if (getIntent().hasExtra(POSITION)) {
            position = getIntent().getIntExtra(POSITION, 0);
        } else {
            position = 1;
        }
        initView();
        initTopViewAdapter();
        // Clickable so the panel takes taps itself; any tap on it hides it.
        change_task.setClickable(true);
        change_task.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                change_task.setVisibility(View.GONE);
            }
        });

        initClickListener();
        initChildFragment();
        // receiver is registered through the activity's manager and the other two through the
        // application context's; onDestroy unregisters each through the same context it was
        // registered with.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(HIDE));
        LocalBroadcastManager.getInstance(getApplicationContext())
                .registerReceiver(receiver2, new IntentFilter("menuIndex"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(receiver3, new IntentFilter("show"));

    }

    /**
     * Shows fragments[position] and hides every other element in one transaction; e.g. position 2
     * shows myTaskIn and hides the other four. commitAllowingStateLoss lets the commit run after
     * state has been saved without throwing, at the cost that the change can be lost if state is
     * restored.
     */
    public static void showFragment(int position, FragmentTransaction transaction, Fragment[] fragments) {
        for (int i = 0; i < fragments.length; i++) {
            if (i == position) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }

        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Fills the menu with five rows in the order of the fragments array and marks the second row,
     * the one for index 1, as selected. A row click hides the panel, copies the row's title into
     * the header, moves the highlight and shows the matching fragment.
     */
    private void initTopViewAdapter() {
        taskTopViewAdapter = new TaskTopViewAdapter(this);
        listMenu.setAdapter(taskTopViewAdapter);
        List<TaskTopViewTemp> taskTopViewTempList = new ArrayList<>();

        TaskTopViewTemp goneTop = new TaskTopViewTemp();
        goneTop.title = "\u5f85\u63a5\u6536\u7684";
        // Every row's position field is 0; the click handler uses the ListView row index it is
        // given instead.
        goneTop.position = 0;
        goneTop.isSelect = false;

        taskTopViewTempList.add(goneTop);

        TaskTopViewTemp myTop = new TaskTopViewTemp();
        myTop.title = "\u6211\u8d1f\u8d23\u7684";
        myTop.position = 0;
        myTop.isSelect = true;

        taskTopViewTempList.add(myTop);

        TaskTopViewTemp myInVolvedTop = new TaskTopViewTemp();
        myInVolvedTop.title = "\u6211\u53c2\u4e0e\u7684";
        myInVolvedTop.position = 0;
        myInVolvedTop.isSelect = false;

        taskTopViewTempList.add(myInVolvedTop);

        TaskTopViewTemp myDistributeTop = new TaskTopViewTemp();
        myDistributeTop.title = "\u6211\u6d3e\u53d1\u7684";
        myDistributeTop.position = 0;
        myDistributeTop.isSelect = false;

        taskTopViewTempList.add(myDistributeTop);

        TaskTopViewTemp finishTop = new TaskTopViewTemp();
        finishTop.title = "\u5df2\u5b8c\u6210\u7684";
        finishTop.position = 0;
        finishTop.isSelect = false;

        taskTopViewTempList.add(finishTop);

        // Hands the five rows to the adapter.
        taskTopViewAdapter.refresh(taskTopViewTempList);

        listMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position parameter shadows the field and is the clicked row index, so the
                // field keeps its onCreate value. A fragment that is not yet added gets its own
                // committed add transaction, then a second transaction shows it and hides the
                // rest; e.g. the first click on row 3 adds otherTask and then shows it.
                ft = getSupportFragmentManager().beginTransaction();
                change_task.setVisibility(View.GONE);
                TaskTopViewTemp topViewTemp = (TaskTopViewTemp) parent.getItemAtPosition(position);
                titleText.setText(topViewTemp.title);
                taskTopViewAdapter.refreshSelect(position);
                // The isAdded check keeps the same fragment from being added twice, which
                // FragmentManager rejects.
                if (!fragments[position].isAdded()) {
                    ft.add(R.id.content, fragments[position]);
                    ft.attach(fragments[position]);
                    ft.commit();
                }
                showFragment(position, getSupportFragmentManager().beginTransaction(), fragments);
            }
        });

    }

    /**
     * Finds the views used later, hides the right image, picks the header title from position and
     * inflates both popup layouts into the static popView fields that ShowStatus and ShowStatusV2
     * read.
     */
    private void initView() {
        base = (RelativeLayout) findViewById(R.id.base);
        img_right = (ImageView) findViewById(R.id.right);
        planbottom = (ImageView) findViewById(R.id.planbottom);
        img_right.setVisibility(View.INVISIBLE);
        change_task = (LinearLayout) findViewById(R.id.change_task);
        setListener();
        titleText = (TextView) findViewById(R.id.title);
        // Index 4 gets the task_unaccept title; any other index gets my_task.
        if (position == 4) {
            titleText.setText(R.string.task_unaccept);
        } else {
            titleText.setText(R.string.my_task);
        }
        popView = LayoutInflater.from(this).inflate(R.layout.f_planinf_status_pop, null);
        popView2 = LayoutInflater.from(this).inflate(R.layout.f_planinf_update_pop1, null);

    }

    /**
     * Tapping the title toggles the change_task panel, the left button finishes the activity, and
     * the bottom button plays an animation and then opens the add screen.
     */
    private void initClickListener() {
        titleText.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (findViewById(R.id.change_task).getVisibility() == View.VISIBLE) {
                    findViewById(R.id.change_task).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.change_task).setVisibility(View.VISIBLE);
                }
            }
        });
        findViewById(R.id.left).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        planbottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The add screen opens only in onAnimationEnd, so the tap animation plays out
                // first; its result comes back under ADD_NEW_TASK.
                AnimationSet INSTANCE = AnimUtil.SetAnimation();
                INSTANCE.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Intent i = new Intent(TaskMainActivity.this, NewAddPlanActivity.class);
                        startActivityForResult(i, ADD_NEW_TASK);
                        // Called straight after startActivityForResult so the new screen slides in
                        // from the bottom.
                        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                view.startAnimation(INSTANCE);
            }
        });
    }

    /**
     * Creates the five fragments on the first call, each with the type code that onActivityResult
     * routes by, and puts only the start fragment into the content container. The add goes into
     * ft, which is committed at the end, while showFragment builds and commits a separate
     * transaction of its own.
     */
    private void initChildFragment() {
        ft = getSupportFragmentManager().beginTransaction();
        // fragments is null only on the first call; after that the existing fragments are reused,
        // and the target is added only if it is not already added.
        if (null == fragments) {
            unaccepTask = TaskListFragment.newInstance(new Bundle(), 5);
            myTask = TaskListFragment.newInstance(new Bundle(), 1);
            myTaskIn = TaskListFragment.newInstance(new Bundle(), 2);
            otherTask = TaskListFragment.newInstance(new Bundle(), 3);
            doneTask = TaskListFragment.newInstance(new Bundle(), 4);

            fragments = new Fragment[]{unaccepTask, myTask, myTaskIn, otherTask, doneTask};
            ft.add(R.id.content, fragments[position]);
            ft.attach(fragments[position]);
            showFragment(position, getSupportFragmentManager().beginTransaction(), fragments);
        } else {
            if (!fragments[position].isAdded()) {
                ft.add(R.id.content, fragments[position]);
                ft.attach(fragments[position]);
                showFragment(position, getSupportFragmentManager().beginTransaction(), fragments);
            } else {
                showFragment(position, getSupportFragmentManager().beginTransaction(), fragments);
            }
        }
        ft.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == TaskListFragment.TASKLIST) {
                int type = data.getIntExtra("type", -1);
                if (-1 != type) {
                    switch (type) {
                        case 5:
                            unaccepTask.getResultDate(requestCode, type);
                            break;
                        case 1:
                            myTask.getResultDate(requestCode, type);
                            break;
                        case 2:
                            myTaskIn.getResultDate(requestCode, type);
                            break;
                        case 3:
                            otherTask.getResultDate(requestCode, type);
                            break;
                        case 4:
                            doneTask.getResultDate(requestCode, type);
                            break;
                    }
                }

            }
            if (requestCode == CHANGE_PUSER) {
                User user = (User) data.getSerializableExtra("user");
                // Only a non-null User with a positive id triggers the principal change.
                if (user != null && user.getUser_id() > 0) {
                    updatePricipar(user.getUser_id());
                }
            } else if (requestCode == ADD_NEW_TASK) {
                // The new task is refreshed in myTask with type 1 when its principal is the
                // logged-in user, otherwise in otherTask with type 3, and otherTask only if it is
                // already added.
                Bundle mBundle = data.getBundleExtra("data");
                int taskType = mBundle.getInt("type");
                TaskInfo temp = (TaskInfo) mBundle.getSerializable("taskinfo");
                if (temp.getPrincipal().getUser_id() == PlanApp.getLoginedUserId()) {
                    if (myTask != null) {
                        myTask.getResultDate(requestCode, 1);
                    }
                } else {
                    if (otherTask != null && otherTask.isAdded()) {
                        otherTask.getResultDate(requestCode, 3);
                    }
                }
            } else if (requestCode == 17) {
                // Routed by principal the same way as a new task, but the whole result is
                // forwarded to the chosen fragment's onActivityResult.
                TaskInfo mTask = (TaskInfo) data.getSerializableExtra("task_info");
                if (mTask.getPrincipal().getUser_id() == PlanApp.getLoginedUserId()) {
                    if (myTask != null) {
                        myTask.onActivityResult(requestCode, resultCode, data);
                    }
                } else {
                    if (otherTask != null && otherTask.isAdded()) {
                        otherTask.onActivityResult(requestCode, resultCode, data);
                    }
                }
            }
        }
    }

    public void ShowStatusV2(Task task) {
        // The feed id is recorded before the null check, so a later principal change targets the
        // most recent task even if the popup was already up.
        accept_feedid = task.getFeed_id();
        // Builds the accept/transfer popup only while popup2 is null, hiding every row except
        // principal change and accept. The listeners carry codes 1 accept, 2 transfer, -2 cancel
        // and -1 top area, handled by PopClickListener2. A call while the popup is showing keeps
        // the listeners built for the earlier task.
        if (null == popup2) {
            RelativeLayout myTaskRoot = (RelativeLayout) popView2.findViewById(R.id.f_planinfo_relation_info);
            RelativeLayout myTaskShare = (RelativeLayout) popView2.findViewById(R.id.f_planinfo_relation_change);
            RelativeLayout myTaskPrincipal = (RelativeLayout) popView2.findViewById(R.id.f_planinfo_principal_change);
            RelativeLayout myTaskAction = (RelativeLayout) popView2.findViewById(R.id.f_planinfo_principal_accept);
            RelativeLayout myTaskEdit = (RelativeLayout) popView2.findViewById(R.id.f_planinfo_edit);
            RelativeLayout myTaskDelete = (RelativeLayout) popView2.findViewById(R.id.f_planinfo_delete);
            RelativeLayout status__history = (RelativeLayout) popView2.findViewById(R.id.f_planinfo_history);
            TextView cancel = (TextView) popView2.findViewById(R.id.cancel);
            RelativeLayout rlBase = (RelativeLayout) popView2.findViewById(R.id.rl_base);
            View top = popView2.findViewById(R.id.top);
            myTaskRoot.setVisibility(View.GONE);
            myTaskShare.setVisibility(View.GONE);
            myTaskEdit.setVisibility(View.GONE);
            status__history.setVisibility(View.GONE);
            myTaskDelete.setVisibility(View.GONE);
            myTaskPrincipal.setVisibility(View.VISIBLE);
            myTaskAction.setVisibility(View.VISIBLE);
            cancel.setVisibility(View.VISIBLE);
            top.setVisibility(View.VISIBLE);

            myTaskAction.setOnClickListener(new PopClickListener2(1, task));
            myTaskPrincipal.setOnClickListener(new PopClickListener2(2, task));
            cancel.setOnClickListener(new PopClickListener2(-2, task));
            top.setOnClickListener(new PopClickListener2(-1, task));

            // Full-screen size, so the top area outside the menu receives taps and closes the
            // popup.
            popup2 = new PopupWindow(popView2, RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            popup2.setFocusable(true);
            popup2.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Clearing the field lets the next ShowStatusV2 call build a fresh popup whose
                    // listeners hold the new task.
                    popup2 = null;
                }
            });
            popup2.setAnimationStyle(R.style.menushow);
            popup2.update();
            popup2.showAtLocation(base, 80, 0, 0);
        }
    }

    /**
     * Static so list adapters can call it without this activity. It builds the status popup only
     * while popup1 is null, giving each row a PopClickListener with its status code (0 unfinish, 1
     * doing, 2 finish, 3 delay, 4 cancel, 6 pause, -1 and -2 close) and the row's holder, so the
     * icon can change at once. It relies on initView having set popView and base.
     */
    public static void ShowStatus(Task task, TaskListAdapter.Holder holder) {
        if (null == popup1) {
            RelativeLayout finish = (RelativeLayout) popView.findViewById(R.id.f);
            RelativeLayout unfinish = (RelativeLayout) popView.findViewById(R.id.u);
            RelativeLayout doing = (RelativeLayout) popView.findViewById(R.id.d);
            RelativeLayout cancel = (RelativeLayout) popView.findViewById(R.id.c);
            RelativeLayout delay = (RelativeLayout) popView.findViewById(R.id.delay);
            RelativeLayout pause = (RelativeLayout) popView.findViewById(R.id.pasue);
            TextView cancel2 = (TextView) popView.findViewById(R.id.cancel2);
            View top = (View) popView.findViewById(R.id.top1);
            finish.setOnClickListener(new PopClickListener(2, task, holder));
            unfinish.setOnClickListener(new PopClickListener(0, task, holder));
            doing.setOnClickListener(new PopClickListener(1, task, holder));
            cancel.setOnClickListener(new PopClickListener(4, task, holder));
            delay.setOnClickListener(new PopClickListener(3, task, holder));
            cancel2.setOnClickListener(new PopClickListener(-1, task, holder));
            top.setOnClickListener(new PopClickListener(-2, task, holder));
            pause.setOnClickListener(new PopClickListener(6, task, holder));

            popup1 = new PopupWindow(popView, RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            popup1.setFocusable(true);
            popup1.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    popup1 = null;
                }
            });
            popup1.setAnimationStyle(R.style.menushow);
            popup1.update();
            popup1.showAtLocation(base, 80, 0, 0);
        }
    }

    private void setListener() {
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(receiver2);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(receiver3);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        ft = getSupportFragmentManager().beginTransaction();
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        // Any broadcast with the HIDE action hides the change_task panel; extras are not read.
        public void onReceive(Context context, Intent intent) {
            findViewById(R.id.change_task).setVisibility(View.GONE);
        }
    };
    BroadcastReceiver receiver2 = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("indicator")) {
                boolean b = intent.getBooleanExtra("indicator", false);
            }
        }
    };
    BroadcastReceiver receiver3 = new BroadcastReceiver() {
        // A show broadcast carrying a serialized Task opens the accept/transfer popup for that
        // task; broadcasts without the task extra are ignored.
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("task")) {
                Task task = (Task) intent.getSerializableExtra("task");
                ShowStatusV2(task);
            }
        }
    };

    /**
     * Static nested listener holding the status code, task and list-row holder captured when the
     * status popup was built.
     */
    static class PopClickListener implements OnClickListener {
        int type;
        Task task = new Task();
        TaskListAdapter.Holder holder;

        public PopClickListener(int type, Task task, TaskListAdapter.Holder holder) {
            this.type = type;
            this.task = task;
            this.holder = holder;
        }

        @Override
        public void onClick(View arg0) {
            // -1 and -2 only close the popup; any other type is sent as the new task status
            switch (type) {
                // The row icon changes before the request is sent, so the list shows the new
                // status without waiting for the server.
                case 2:
                    holder.img_taskstate.setImageResource(R.drawable.plan_finish_b);
                    break;
                case 0:
                    holder.img_taskstate.setImageResource(R.drawable.plan_unfinish_b);
                    break;
                case 4:
                    holder.img_taskstate.setImageResource(R.drawable.plan_cancel_b);
                    break;
                case 3:
                    holder.img_taskstate.setImageResource(R.drawable.plan_delay_b);
                    break;
                case 1:
                    holder.img_taskstate.setImageResource(R.drawable.plan_doing_b);
                    break;
                case 6:
                    holder.img_taskstate.setImageResource(R.drawable.plan_pause_b);
                    break;
                case -1:
                    if (popup1 != null && popup1.isShowing()) {
                        popup1.dismiss();
                        popup1 = null;
                    }
                    break;
                case -2:
                    if (popup1 != null && popup1.isShowing()) {
                        popup1.dismiss();
                        popup1 = null;
                    }
                    break;
            }
            if (type == -1 || type == -2) {
                return;
            }
            // A status row closes the popup before posting.
            if (null != popup1 && popup1.isShowing()) {
                popup1.dismiss();
                popup1 = null;
            }
            // The request carries user_id, task_id taken from the feed id, and the type code as
            // the status; e.g. tapping the delay row posts status 3.
            HttpParams params = new HttpParams();
            params.put("user_id", PlanApp.getLoginedUserId());
            params.put("task_id", task.getFeed_id());
            params.put("status", type);
            OkHttpUtil.post(NetUrlConstants.NEW_TASK_UPDATE_STATUS, params, new StringCallback() {

                @Override
                public void onSuccess(Response<String> response) {

                }
            });
        }
    }

    /**
     * Inner rather than static so it can reach fragments, ft, titleText and the activity for
     * navigation.
     */
    class PopClickListener2 implements OnClickListener {
        int type;
        Task task = new Task();

        public PopClickListener2(int type, Task task) {
            this.type = type;
            this.task = task;
        }

        @Override
        public void onClick(View arg0) {
            switch (type) {
                case -1:
                    if (null != popup2 && popup2.isShowing()) {
                        popup2.dismiss();
                        popup2 = null;
                    }
                    break;
                case -2:
                    if (null != popup2 && popup2.isShowing()) {
                        popup2.dismiss();
                        popup2 = null;
                    }
                    break;
                case 1:
                    // Accept posts user_id and feed_id; the screen changes only after a successful
                    // response whose body parses as JSON.
                    HttpParams params = new HttpParams();
                    params.put("user_id", PlanApp.getLoginedUserId());
                    params.put("feed_id", task.getFeed_id());
                    OkHttpUtil.post(NetUrlConstants.ACCEPT_TASK_, params, new StringCallback() {

                        @Override
                        public void onSuccess(Response<String> response) {
                            Result r = new Result();
                            // An unsuccessful HTTP response does nothing, and a JSONException is
                            // only printed, so in both cases the popup stays open.
                            if (response.isSuccessful()) {
                                try {
                                    r.fillOne(new JSONObject(response.body()));
                                    // The list and title change only if the popup is still showing
                                    // when the response arrives; if it was closed first, they stay
                                    // as they were.
                                    if (null != popup2 && popup2.isShowing()) {
                                        popup2.dismiss();
                                        popup2 = null;
                                        // ft is begun afresh here, and it gets fragments[0]
                                        // added only if that fragment is not attached yet.
                                        if (!fragments[0].isAdded()) {
                                            ft = getSupportFragmentManager().beginTransaction();
                                            ft.add(R.id.content, fragments[0]);
                                            ft.attach(fragments[0]);
                                            ft.commit();
                                        }
                                        findViewById(R.id.change_task).setVisibility(View.GONE);
                                        // The header switches to the unaccepted-list title after
                                        // an accept.
                                        titleText.setText(R.string.task_unaccept);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                    break;
                case 2:
                    // Opens the staff picker in single-choice mode under CHANGE_PUSER; the chosen
                    // User comes back through onActivityResult into updatePricipar, which uses
                    // accept_feedid as the task.
                    ARouter.getInstance().build("/chooseStaff/ChooseStaffActivity").withBoolean("choose_one", true).navigation(TaskMainActivity.this, CHANGE_PUSER);
                    if (null != popup2 && popup2.isShowing()) {
                        popup2.dismiss();
                        popup2 = null;
                    }
                    break;
            }
        }
    }

    /**
     * Posts the handover of the task in accept_feedid from the logged-in user to the given id.
     * When the server reports the operation as done, it adds fragments[0] if needed, hides the
     * panel, sets the unaccepted title and shows a success toast; otherwise it shows a failure
     * toast.
     */
    private void updatePricipar(int id) {
        HttpParams params = new HttpParams();
        params.put("user_id", PlanApp.getLoginedUserId());
        params.put("to_userid", id);
        params.put("task_id", accept_feedid);

        OkHttpUtil.post(NetUrlConstants.NEW_TASK_UPDATE_PRINCIPAR, params, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                // An unsuccessful HTTP response shows no toast at all.
                if (response.isSuccessful()) {
                    Result r = new Result();
                    try {
                        // A JSONException is only printed, and the operation-result check below
                        // still runs on r.
                        r.fillOne(new JSONObject(response.body()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (r.getOperation_result()) {
                        if (!fragments[0].isAdded()) {
                            ft = getSupportFragmentManager().beginTransaction();
                            ft.add(R.id.content, fragments[0]);
                            ft.attach(fragments[0]);
                            ft.commit();
                        }
                        findViewById(R.id.change_task).setVisibility(View.GONE);
                        titleText.setText(R.string.task_unaccept);
                        Toast.makeText(TaskMainActivity.this, getString(R.string.change_task_charger_success), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(TaskMainActivity.this, getString(R.string.change_task_charger_fail), Toast.LENGTH_LONG).show();
                    }
                }
            }

        });
    }
}
