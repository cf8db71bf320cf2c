/*
 * Collects the fields of a new task on one form screen and posts them to the server, as a
 * top-level task, as a subtask of a parent TaskInfo passed in the intent, or as a task inside a
 * project given by the work extra. Several paths write the form state kept in fields: three local
 * broadcast receivers set the label model, staff picker results keyed by request codes 1000, 2000
 * and 3000 set the principal, approver and participants, request 5000 returns the cycle model, and
 * a popup sets visibility. The save tap reads all of that into an AddTask and hands it to submit,
 * which posts it as JSON and routes the created task back by result, detail screen or bus event.
 * Attachments flow through the event bus: an add event opens the gallery and a photo-selected
 * event appends paths to the attachment grid. Bus and receiver registrations made in onCreate are
 * undone in onDestroy.
 */
package com.belrivik.hybrid.platform.plan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.Constants;
import com.belrivik.hybrid.platform.core.action.AddAttachAction;
import com.belrivik.hybrid.platform.core.action.RefreshProjectTaskAction;
import com.belrivik.hybrid.platform.core.attach.ProfileImageCacheCallback;
import com.belrivik.hybrid.platform.core.bean.TaskInfo;
import com.belrivik.hybrid.platform.core.bean.UpaasInitApp;
import com.belrivik.hybrid.platform.core.component.dialog.DialogMag;
import com.belrivik.hybrid.platform.core.component.dialog.SelectPicPopupWindow;
import com.belrivik.hybrid.platform.core.emoji.EmojiFilter;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.manager.FileSelectorManager;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.adapter.TaskUserAdapter;
import com.belrivik.hybrid.platform.plan.adapter.TitaCommonAttachAdapter;
import com.belrivik.hybrid.platform.plan.fragment.AddNewTaskClassifyFragment;
import com.belrivik.hybrid.platform.plan.fragment.AddNewTaskGoalFragment;
import com.belrivik.hybrid.platform.plan.fragment.AddNewTaskProjectFragment;
import com.belrivik.hybrid.platform.plan.view.CustomProgressDialog;
import com.belrivik.hybrid.platform.plan.view.NoScrollGridView1;
import com.belrivik.hybrid.platform.plan.view.TagGroup;
import com.belrivik.mole.platform.model.bean.AttachUploadTemp;
import com.belrivik.mole.platform.model.domain.PhotoSelectedResultAction;
import com.belrivik.mole.platform.model.tita.AddTask;
import com.belrivik.mole.platform.model.tita.CycleModel;
import com.belrivik.mole.platform.model.tita.TaskLableModel;
import com.belrivik.mole.platform.model.tita.User;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.codehaus.jettison.json.JSONObject;
import org.greenrobot.eventbus.Subscribe;

/**
 * The activity handles clicks for its form rows itself, and onClick dispatches on the view id, so
 * a new clickable row needs both a setOnClickListener(this) call in onCreate and a matching branch
 * in onClick.
 */
public class NewAddPlanActivity extends ABaseAcitvity implements View.OnClickListener {
    /**
     * Extra key sent as true to the staff picker only on the approver path; the principal path
     * uses the same route and the same two flags without it.
     */
    public static final String FROMNEWADDPLANACTIVITY = "from_newaddplanactivity";
    private TextView left;
    private TextView right;
    private RelativeLayout rl_progress_gif;
    private EditText task_name;
    private CircleImageView user_pic;
    private ImageView add_puserpic;
    private TextView tv_username;
    private TextView p_username;
    private TextView tv_username_app;
    private NoScrollGridView1 parters_gridview;
    private ImageView ivAddPartUser;
    private TaskUserAdapter task_user;
    private CircleImageView add_apply;
    private ImageView delete_apply;
    private TextView apply_name;
    private ImageView applyer_pic;
    private TextView start;
    private TextView end;
    /**
     * Read from the name_is_from_quick_menu extra. When it is true and the task is neither a
     * project task nor a subtask, a successful save opens the detail screen of the new task
     * instead of returning a result.
     */
    private boolean isFromQuickMenu = false;

    private SelectPicPopupWindow popupWindow;
    private TextView lable_name;
    private ImageView add_parter;
    private boolean is_cycTask = false;
    private TagGroup parters_view;
    private int work_id;
    private String work_name;
    private int work_private;
    private EditText desc;

    private LinearLayout puser_wrap;
    private LinearLayout applyer_wrap;

    private LinearLayout visible_wrap;
    private TextView private_name;
    private String camera;
    private String pick;
    private String tasktoplan;

    private LinearLayout lable_wrap;
    private RelativeLayout cyc_wrap1;
    private RelativeLayout start_wrap1;
    private RelativeLayout end_wrap1;
    private LinearLayout cyc_wrap;
    private TextView cyc_name;
    private LinearLayout start_wrap;
    private LinearLayout end_wrap;
    private Display display;

    private Date current_date;
    private String departName;

    private LinearLayout more_base;
    private RelativeLayout more_wrap;
    private ImageView top;
    private TextView more_content;
    /**
     * Static text shown in the end field for a long-term task, loaded from a string resource in
     * onCreate. The save step compares the end text with it to send an empty deadline and the
     * long-term flag, so any code that fills the end field for a long-term task must use exactly
     * this text.
     */
    private static String LONGWORK;
    private TaskInfo task;
    private TaskInfo parent_task;
    private boolean submit = true;
    private boolean is_work;
    private SimpleDateFormat format_5;//显示在截至时间上
    /**
     * Fixed patterns. format renders the day part used to seed the time pickers. format_e is the
     * yyyy/MM/dd HH:mm form sent to the server for start, deadline and cycle times, and it is also
     * used to read the parent task's deadline.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
    private SimpleDateFormat format_e = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    /**
     * Both are built in onCreate from string resources. format_default renders today's date for
     * the default 08:00 and 18:00 texts, and format_c is the display pattern of the start and end
     * fields, so every read of those fields parses with it.
     */
    private SimpleDateFormat format_default;
    private SimpleDateFormat format_c;
    private TitaCommonAttachAdapter commonAttachAdapter;
    private RecyclerView rvAttachs;
    /**
     * Holds the current classification, goal or project choice. A fresh model counts as no choice,
     * because the save step only copies a label whose lab_id is above 0.
     */
    private TaskLableModel lableModel = new TaskLableModel();
    private boolean is_private = true;
    /**
     * Static participant list shared with the static deleteParter. onCreate replaces it with a new
     * list, so it follows the most recently created instance. A user with id 0 is kept as its last
     * entry and is skipped when ids are collected.
     */
    private static ArrayList<User> users;
    private boolean has_apply = false;
    private boolean selectPic = false;
    /**
     * Visibility value sent with the task. The code pairs 1 with the open-visibility label and 2
     * with the private and department-only labels. It starts at 2 and is reassigned by initData,
     * the visibility popup and the project extra.
     */
    private int current_private = 2;
    private boolean is_edit = false;
    private AddTask addTaskModel = new AddTask();
    /**
     * Cycle settings returned by the cycle screen. A cyc_type of 0 means no cycle, and in that
     * case the save step sends the current time as both cycle bounds.
     */
    private CycleModel addTaskCycleModel = new CycleModel();
    /**
     * Set when a parent_task extra is present. It switches the title, hides the label row, blocks
     * the label chooser, and makes the save step attach the parent's feed id and reuse its label.
     */
    private boolean is_createtask = false;
    private FileSelectorManager fileSelectorManager;
    /**
     * Starts true. Besides the paths noted at the save tap, the catch around date parsing in the
     * save branch and the failure paths of submit's callback also set it back to true.
     */
    private boolean is_adding = true;
    /**
     * True only after the department-only item of the visibility popup is picked; the other two
     * items clear it. When true, the save step adds the login user's department id.
     */
    private boolean is_departmentvisible = false;
    private CustomProgressDialog progressDialog1;

    private TextView title;
    private String date2;

    private int puser_id;
    /**
     * Receives goal selections on the AddNewTaskGoalFragment.TASKGOAL action. A non-null model
     * replaces lableModel, and the label row shows its name in dark text with the p_631 icon. A
     * null extra leaves the current choice unchanged.
     */
    BroadcastReceiver receiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TaskLableModel model = (TaskLableModel) intent.getSerializableExtra(AddNewTaskGoalFragment.TASKGOALITEM);
            if (model != null) {
                lableModel = model;
                lable_name.setText(lableModel.getLab_name());
                lable_name.setTextColor(Color.parseColor("#505050"));
                Drawable drawable = getResources().getDrawable(R.drawable.p_631);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                lable_name.setCompoundDrawables(drawable, null, null, null);
            }
        }
    };
    /**
     * Handles project selections on the TASKPROJECT action, keyed by TASKPROJECTITEM, the same way
     * receiver2 handles goals. The drawable bounds are set from its minimum size because
     * setCompoundDrawables draws nothing for a drawable without bounds.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TaskLableModel model = (TaskLableModel) intent.getSerializableExtra(AddNewTaskProjectFragment.TASKPROJECTITEM);
            if (model != null) {
                lableModel = model;
                lable_name.setText(lableModel.getLab_name());
                lable_name.setTextColor(Color.parseColor("#505050"));
                Drawable drawable = getResources().getDrawable(R.drawable.p_631);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                lable_name.setCompoundDrawables(drawable, null, null, null);
            }
        }
    };

    /**
     * Mirrors is_createtask once onCreate runs, and is used only to hide the label row.
     */
    boolean isSubTask = false;
    /**
     * Handles classification selections on the TASKCLASS action. It differs from the other two
     * receivers only in showing the p_650 icon.
     */
    BroadcastReceiver receiver1 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TaskLableModel model = (TaskLableModel) intent.getSerializableExtra(AddNewTaskClassifyFragment.TASKCLASSITEM);
            if (model != null) {
                lableModel = model;
                lable_name.setText(lableModel.getLab_name());
                Drawable drawable = getResources().getDrawable(R.drawable.p_650);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                lable_name.setCompoundDrawables(drawable, null, null, null);
                lable_name.setTextColor(Color.parseColor("#505050"));
            }
        }
    };

    /**
     * Reads the intent extras before any view work, so the title, label row and defaults can
     * depend on them. The format fields are built first because initData formats today's date with
     * them. initData must run after the findViewById calls because it writes into those views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_task_add);
        BusManager.getInstance().register(this);
        users = new ArrayList<>();
        format_c = new SimpleDateFormat(getString(R.string.format_time_1));
        format_5 = new SimpleDateFormat(getString(R.string.format_time_5));
        format_default = new SimpleDateFormat(getString(R.string.format_time_2));

        LONGWORK = getString(R.string.long_term_task);
        isFromQuickMenu = getIntent().getBooleanExtra("name_is_from_quick_menu", false);
        // A parent_task extra marks the task as a subtask. The parent supplies the label, privacy
        // and default deadline in initData, and its feed id on save.
        if (getIntent().hasExtra("parent_task")) {
            is_createtask = true;
            parent_task = (TaskInfo) getIntent().getSerializableExtra("parent_task");
        }
        if (getIntent().hasExtra("work")) {
            //判断是否从项目页面或者项目里任务页面跳转过来
            is_work = true;
            // The work extra is read as a string and parsed, so a missing or non-numeric value
            // throws NumberFormatException during onCreate. work_private defaults to 1 when its
            // extra is absent.
            work_id = Integer.parseInt(getIntent().getStringExtra("work"));
            work_name = getIntent().getStringExtra("work_name");
            if (work_name == null) {
                work_name = "";
            }
            work_private = getIntent().getIntExtra("work_private", 1);
        }
        // Optional preset times. initData shows them only if both are non-empty; otherwise it
        // shows today's 08:00 and 18:00 defaults.
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        current_date = new Date();
        left = (TextView) findViewById(R.id.left);
        right = (TextView) findViewById(R.id.right);
        title = (TextView) findViewById(R.id.title);

        TextView attach_lable = (TextView) findViewById(R.id.tv_attach_lable);
        attach_lable.setText("\u4efb\u52a1\u9644\u4ef6");

        if (is_createtask) {
            title.setText(getString(R.string.add_new_child_task));
            isSubTask = true;
        } else {
            title.setText(getString(R.string.task_add));
        }
        left.setOnClickListener(this);
        right.setOnClickListener(this);

        rl_progress_gif = (RelativeLayout) findViewById(R.id.rl_progress_gif);
        task_name = (EditText) findViewById(R.id.work_name);
        p_username = (TextView) findViewById(R.id.user_name);
        user_pic = (CircleImageView) findViewById(R.id.user_pic);
        add_puserpic = (ImageView) findViewById(R.id.add_puserpic);
        tv_username = (TextView) findViewById(R.id.tv_username);
        tv_username_app = (TextView) findViewById(R.id.tv_username_app);
        private_name = (TextView) findViewById(R.id.p_name);
        lable_name = (TextView) findViewById(R.id.lable_name);
        parters_gridview = (NoScrollGridView1) findViewById(R.id.parters_gridview);
        start = (TextView) findViewById(R.id.start);
        end = (TextView) findViewById(R.id.end);
        desc = (EditText) findViewById(R.id.desc);
        add_apply = (CircleImageView) findViewById(R.id.add);
        delete_apply = (ImageView) findViewById(R.id.delete);
        apply_name = (TextView) findViewById(R.id.apply_name);

        // With codeTaskApply at its initial 0, the approver container is hidden. The save step
        // also requires this code to be non-zero before it sends an approver.
        if (codeTaskApply == 0) {
            findViewById(R.id.rl_applyer_container).setVisibility(View.GONE);
        } else {
            findViewById(R.id.rl_applyer_container).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.rlTaskParticipantsContainer).setVisibility(View.VISIBLE);


        parters_view = (TagGroup) findViewById(R.id.parters);

        puser_wrap = (LinearLayout) findViewById(R.id.puser_wrap);
        applyer_wrap = (LinearLayout) findViewById(R.id.applyer);
        visible_wrap = (LinearLayout) findViewById(R.id.visible_wrap);
        cyc_name = (TextView) findViewById(R.id.cyc_name);
        lable_wrap = (LinearLayout) findViewById(R.id.lable_wrap);

        cyc_wrap1 = (RelativeLayout) findViewById(R.id.cyc_wrap1);
        start_wrap1 = (RelativeLayout) findViewById(R.id.start_wrap1);
        end_wrap1 = (RelativeLayout) findViewById(R.id.end_wrap1);
        cyc_wrap = (LinearLayout) findViewById(R.id.cyc_wrap);
        start_wrap = (LinearLayout) findViewById(R.id.start_wrap);
        end_wrap = (LinearLayout) findViewById(R.id.end_wrap);
        more_base = (LinearLayout) findViewById(R.id.more);
        ivAddPartUser = (ImageView) findViewById(R.id.ivAddPartUser);
        more_wrap = (RelativeLayout) findViewById(R.id.more_wrap);
        top = (ImageView) findViewById(R.id.top);
        more_content = (TextView) findViewById(R.id.more_content);
        task_name.setHint(new SpannableString(TextUtil.setEditTextHintSize(getString(R.string.fill_out_task_content))));
        puser_wrap.setOnClickListener(this);
        applyer_wrap.setOnClickListener(this);
        visible_wrap.setOnClickListener(this);
        lable_wrap.setOnClickListener(this);
        cyc_wrap.setOnClickListener(this);
        start_wrap.setOnClickListener(this);
        end_wrap.setOnClickListener(this);
        more_wrap.setOnClickListener(this);
        TextView tvTagLable = (TextView) findViewById(R.id.tvTaskLableText);
        tvTagLable.setText("分类/项目");
        // Subtasks take their label from the parent, so the label row is hidden.
        if (isSubTask) {
            lable_wrap.setVisibility(View.GONE);
        }
        initData();
        initAttach();
        more_base.setVisibility(View.GONE);
        top.setImageResource(R.drawable.bottom1);
        more_content.setText(getString(R.string.more_attribute));

        // All three receivers are registered on the LocalBroadcastManager of the application
        // context, and onDestroy unregisters them from the same manager. This lets selections
        // broadcast by the chooser screen reach this screen while it sits underneath.
        LocalBroadcastManager.getInstance(this.getApplicationContext()).registerReceiver(receiver, new IntentFilter(AddNewTaskProjectFragment.TASKPROJECT));
        LocalBroadcastManager.getInstance(this.getApplicationContext()).registerReceiver(receiver1, new IntentFilter(AddNewTaskClassifyFragment.TASKCLASS));
        LocalBroadcastManager.getInstance(this.getApplicationContext()).registerReceiver(receiver2, new IntentFilter(AddNewTaskGoalFragment.TASKGOAL));
        // Theme colors apply only when hexS6 is set. ColorStateList picks the first state set that
        // matches, so the order matters. A pressed, enabled button gets hexS7, and any other
        // enabled button gets hexS6 from the third set. The focused and window-focused sets reach
        // only disabled buttons; for example, a disabled button that is not focused but sits in a
        // focused window gets hexS6 at alpha 50.
        if (!TextUtils.isEmpty((ThemeColorUtils.hexS6))) {
            int[] color = {Color.parseColor(ThemeColorUtils.hexS7), Color.parseColor(ThemeColorUtils.hexS6), Color.parseColor(ThemeColorUtils.hexS6), Color.parseColor(ThemeColorUtils.hexS6)
                    , Color.parseColor(ThemeColorUtils.hexColorAlpha(ThemeColorUtils.hexS6, 50)), Color.parseColor(ThemeColorUtils.hexS6)};
            int[][] states = new int[6][];
            states[0] = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
            states[1] = new int[]{android.R.attr.state_enabled, android.R.attr.state_focused};
            states[2] = new int[]{android.R.attr.state_enabled};
            states[3] = new int[]{android.R.attr.state_focused};
            states[4] = new int[]{android.R.attr.state_window_focused};
            states[5] = new int[]{};
            ColorStateList colorList = new ColorStateList(states, color);
            findViewById(R.id.v_line).setBackgroundColor(Color.parseColor(ThemeColorUtils.hexS6));
            left.setTextColor(colorList);
            right.setTextColor(colorList);
        }
    }

    /**
     * Undoes both kinds of registration from onCreate. Without the bus unregister, events would
     * keep reaching a finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusManager.getInstance().unregister(this);
        LocalBroadcastManager.getInstance(this.getApplicationContext()).unregisterReceiver(receiver);
        LocalBroadcastManager.getInstance(this.getApplicationContext()).unregisterReceiver(receiver1);
        LocalBroadcastManager.getInstance(this.getApplicationContext()).unregisterReceiver(receiver2);
    }

    /**
     * Computes how many more images the gallery may return. The adapter count includes the add
     * button, so it is reduced by one while it is at or below 9. Example: 3 items (two images plus
     * the button) give 2, so 9 - 2 = 7 slots, capped at showCount 4. Above 9 items the count is
     * used unreduced.
     */
    @Subscribe
    public void handlerAddAttach(AddAttachAction action) {
        int currentCount = commonAttachAdapter.getItemCount();
        currentCount = currentCount > 9 ? currentCount : currentCount - 1;//减去添加的按钮
        int maxCount = 9 - currentCount;
        int showCount = 4;
        maxCount = maxCount >= showCount ? showCount : maxCount;
        fileSelectorManager.openGallery(this, true, false, maxCount);
    }

    /**
     * Each selection carries the hash code of the page that asked for it, and events for any other
     * page are dropped. Each path is appended to the adapter in order; a null or empty list adds
     * nothing.
     */
    @Subscribe
    public void handlerPhotoSelected(PhotoSelectedResultAction action) {
        if (action.pageHashCode != hashCode()) {
            return;
        }
        if (action.selectedPhotos != null && action.selectedPhotos.size() > 0) {
            for (String path : action.selectedPhotos) {
                commonAttachAdapter.addItem(path);
            }
        }
    }

    /**
     * Sets up a four-column attachment grid whose only initial item is the add button created by
     * AttachUploadTemp; handlerAddAttach subtracts that button when counting.
     */
    private void initAttach() {
        fileSelectorManager = FileSelectorManager.getInstance();
        rvAttachs = findViewById(R.id.rv_attachs);
        int showColumn = 4;
        rvAttachs.setLayoutManager(new GridLayoutManager(this, showColumn));
        commonAttachAdapter = new TitaCommonAttachAdapter(this, rvAttachs);
        List<AttachUploadTemp> datas = new ArrayList<>();
        datas.add(AttachUploadTemp.createAddAttachButton());
        commonAttachAdapter.addItems(datas);
        rvAttachs.setAdapter(commonAttachAdapter);
    }

    /**
     * Image cache callback that shows the cached bitmap with corners rounded by a radius of 30
     * through ImageUtils.
     */
    private ProfileImageCacheCallback callback = new ProfileImageCacheCallback() {
        @Override
        public void refresh(String cachePath, Bitmap bitmap, ImageView imageView) {
            imageView.setImageBitmap(ImageUtils.getRoundedCornerBitmap(bitmap, 30));
        }
    };

    /**
     * Fetches the principal's profile with a GET request that carries the login user id and the
     * other user's id, then fills in the principal's avatar and name. A response that is not
     * successful changes nothing. If parsing the body throws, the avatar falls back to the login
     * user's and the name is taken from the partly filled User.
     */
    private void setPuserView(int puser) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", PlanApp.getLoginedUserId());
        httpParams.put("other_user_id", puser);
        OkHttpUtil.get(NetUrlConstants.GET_ONE_USER, httpParams, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    User user = new User();
                    try {
                        user.fillOne(new JSONObject(response.body()));
                        ViewUtils.setHeadPicSmall(NewAddPlanActivity.this, user.getAvatars().getMedium(), user.getName(), user.getUser_id(), user_pic);
                        add_puserpic.setVisibility(View.VISIBLE);
                        p_username.setText(user.getName());
                    } catch (Exception e) {
                        e.printStackTrace();

                        ViewUtils.setHeadPicSmall(NewAddPlanActivity.this, PlanApp.getLoginUserInfo().UserAvatar.Medium, PlanApp.getLoginUserInfo().Name, PlanApp.getLoginUserInfo().UserId, user_pic);
                        add_puserpic.setVisibility(View.VISIBLE);
                        p_username.setText(user.getName());
                    }
                }
            }
        });
    }

    /**
     * Shows the given user as approver and stores the id that the save step sends. It also sets
     * has_apply, so the next tap on the approver row clears the approver instead of opening the
     * picker.
     */
    private void setAuserView(User auser) {
        ViewUtils.setHeadPicSmall(this, auser.getAvatars().getMedium(), auser.getName(), auser.getUser_id(), add_apply);
        apply_user_id = auser.getUser_id();
        apply_name.setText(auser.getName());
        apply_name.setTextColor(Color.parseColor("#505050"));
        delete_apply.setVisibility(View.VISIBLE);
        has_apply = true;
    }

    /**
     * 审批人功能未开启时清空审批人
     */
    private void getPuser(int id) {
        if (codeTaskApply == 0) {
            apply_user_id = 0;
        }
    }

    /**
     * 设置申请人为默认状态
     */
    private void initDefaultApplyer() {
        add_apply.setImageResource(R.drawable.add_appler);
        add_apply.setBackgroundColor(Color.parseColor("#ffffff"));
        tv_username_app.setVisibility(View.INVISIBLE);
        apply_name.setText(getString(R.string.please_add));
        apply_name.setTextColor(Color.parseColor("#c8c8c8"));
        delete_apply.setVisibility(View.GONE);
        // Resetting the id to 0 removes the approver from the request, since the save step only
        // sends an id above 0.
        apply_user_id = 0;
    }

    /**
     * Filled from the startTime and endTime extras in onCreate; either may be null.
     */
    private String startTime;
    private String endTime;
    /**
     * Reassigned by initData, and by the save step when no cycle is set.
     */
    private Date date;

    /**
     * 设置默认的日期、负责人、可见范围和参与人
     */
    private void initData() {
        // Default times are today at 08:00 and 18:00 in the format_default pattern. Preset extras
        // replace both only when both are present.
        date = new Date();
        String dateString = format_default.format(date);
        if (dateString != null) {
            String starttime = dateString + " 08:00";
            String endtime = dateString + " 18:00";
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                start.setText(startTime);
                end.setText(endTime);
            } else {
                start.setText(starttime);
                end.setText(endtime);
            }
        }
        //给子任务默认设置截止时间
        if (is_createtask) {//是子任务
            if (parent_task != null) {
                // A subtask's end time defaults to the parent's deadline when that deadline is
                // non-empty and not expired. The deadline is parsed with format_e and redisplayed
                // with format_c. A deadline in another pattern raises ParseException, which is
                // printed and leaves the default end time in place.
                if (!parent_task.getDeadline().equals("") && !parent_task.isIs_expire()) {
                    try {
                        String end_string = format_c.format(format_e.parse(parent_task.getDeadline()));
                        end.setText(end_string);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // The principal comes from the userId extra when present, parsed with Integer.valueOf;
        // otherwise it is the login user. setPuserView then loads that user's avatar and name
        // asynchronously.
        if (getIntent().hasExtra("userId")) {
            String id = getIntent().getStringExtra("userId");
            puser_id = Integer.valueOf(id);
        } else {
            puser_id = PlanApp.getLoginedUserId();
        }
        setPuserView(puser_id);
        //首次设置隐私
        if (parent_task != null) {//是否是子任务
            //隐私和父任务同步
            if (parent_task.isIs_private()) {//是否是私密
                current_private = 2;
                // For a private parent, a department id of 0 shows the plain private label and any
                // other id shows the department-only label. In both cases the value is 2.
                if (parent_task.getDepartmentId() == 0) {//仅本部门的项目判断
                    private_name.setText(getString(R.string.task_privacy_1));
                } else {
                    private_name.setText(getString(R.string.only_mydepartment_vsb));
                }
            } else {
                current_private = 1;
                private_name.setText(getString(R.string.lable_daily_news_editor_vsb_range_open));
            }

        } else {
            current_private = 2;
            private_name.setText(getString(R.string.task_privacy_1));
        }

        // A project task takes the project's visibility and name, overriding the parent-based
        // choice above. The label is shown in light grey because the lable_wrap branch of onClick
        // ignores taps for project tasks.
        if (is_work) {
            current_private = work_private;
            lable_name.setTextColor(Color.parseColor("#c5c5c5"));
            lable_name.setText(work_name);
            if (work_private == 1) {
                private_name.setText("\u6240\u6709\u4eba\u53ef\u89c1");
            } else {
                private_name.setText(getString(R.string.task_privacy_1));
            }
        }

        // Shows the parent's label name in the same grey. The save step reads the label from
        // parent_task, not from this text.
        if (is_createtask) {
            if (parent_task != null) {
                if (parent_task.getLab_name() != null) {
                    lable_name.setTextColor(Color.parseColor("#c5c5c5"));
                    lable_name.setText(parent_task.getLab_name());
                }
            }
        }
        // Seeds the participant list with a user whose id is 0 before the grid is built. The
        // participant picker handler removes this last entry before merging and appends a new one
        // afterwards.
        User auser = new User();
        auser.setUser_id(0);
        users.add(auser);
        setAllParters(users);//刷新参与人列表
        getPuser(PlanApp.getLoginedUserId());//设置申请人信息

        // departName ends up empty when there is no login info, no department, or the fixed
        // default-department name. An empty value removes the department-only item from the
        // visibility popup.
        departName = null;
        UpaasInitApp.DataBean.LoginUserInfoBean loginUserInfo = PlanApp.getLoginUserInfo();
        if (loginUserInfo != null) {
            departName = loginUserInfo.Department;
            if ("默认部门".equals(departName)) departName = "";
            if (TextUtils.isEmpty(departName)) departName = "";
        } else {
            departName = "";
        }
    }

    /**
     * apply_user_id is 0 when no approver is set. The two Integer codes start at 0 and are
     * compared with 0 to decide whether the approver row is shown and whether the approver is
     * sent.
     */
    private int apply_user_id;
    private Integer codeTaskParticipants = 0;
    private Integer codeTaskApply = 0;

    /**
     * Dispatches on the clicked view id. Picker screens are started for results with request codes
     * 1000 for the principal, 2000 for the approver, 3000 for participants and 5000 for the cycle,
     * and onActivityResult matches these codes.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.more_wrap) {
            // Toggles the extra-properties section and keeps the arrow icon and caption in step
            // with its visibility; onCreate starts it collapsed.
            if (more_base.getVisibility() == View.GONE) {
                more_base.setVisibility(View.VISIBLE);
                top.setImageResource(R.drawable.top1);
                more_content.setText(getString(R.string.pack_up_attribute));
            } else {
                more_base.setVisibility(View.GONE);
                top.setImageResource(R.drawable.bottom1);
                more_content.setText(getString(R.string.more_attribute));
            }
        } else if (viewId == R.id.lable_wrap) {
            // The classification/project chooser opens only for a top-level task outside a
            // project. Its choice comes back through the local broadcast receivers, not through an
            // activity result.
            if (is_createtask) {
                //子任务不能选择项目
            } else if (is_work) {
                //从已加入项目里加的任务时不能选择项目
            } else {
                Intent intent = new Intent(this, TaskClassifyProjectSelectActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        } else if (viewId == R.id.cyc_wrap) {
            // The current cycle is passed only when one is set, so the cycle screen opens blank
            // for a task without a cycle.
            Intent intent = new Intent(this, NewPlanCycActivity.class);
            if (addTaskCycleModel.getCyc_type() > 0) {
                intent.putExtra("cyctask", addTaskCycleModel);
            }
            startActivityForResult(intent, 5000);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        } else if (viewId == R.id.left) {
            // Hides the keyboard with the focused view's window token before finishing; with no
            // focused view there is nothing to hide.
            if (getCurrentFocus() != null) {
                InputMethodManager im = (InputMethodManager) getSystemService(NewAddPlanActivity.INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            finish();
            overridePendingTransition(R.anim.push_down_out1, R.anim.push_down_in1);
        } else if (viewId == R.id.right) {
            // is_adding is set false when the request is sent, which blocks any further save taps
            // until it fails. Cancelling the attachment prompt sets it back to true.
            if (!is_adding) {
                return;
            } else {
                if (task_name != null) {
                    DeviceUtils.closeSoftKeyBoard(this, task_name);
                }
                // Emoji are removed from the trimmed name before the empty check, so a name made
                // only of emoji is rejected as empty.
                String name = task_name.getText().toString().trim();
                String temp_name = name;
                // 任务名称中特殊字符的处理
                String nameFinal = EmojiFilter.filterEmoji(temp_name);
                name = nameFinal;

                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(this, getString(R.string.name_can_not_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both fields are parsed with format_c. If the end field holds the long-term text,
                // parsing fails, the exception is printed and the order check is skipped.
                try {
                    Date date1 = format_c.parse(start.getText().toString().trim());
                    Date date2 = format_c.parse(end.getText().toString().trim());
                    if (date1.after(date2)) {
                        Toast.makeText(this, getString(R.string.task_starttime_cannot_after_endtime), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                final AddTask addTask = new AddTask();
                addTask.setTask_name(name);
                // A principal id of 0 or below falls back to the login user.
                if (puser_id <= 0) {
                    addTask.setPrincipal_id(PlanApp.getLoginedUserId());
                } else {
                    addTask.setPrincipal_id(puser_id);
                }
                // 任务内容中特殊字符的处理
                addTask.setDescription(EmojiFilter.filterEmoji(desc.getText().toString().trim()));
                addTask.setCreate_userid(PlanApp.getLoginedUserId());
                if (is_createtask) {
                    addTask.setParent_feed(parent_task.getFeed_id());
                }

                // Builds an array one shorter than the list to leave out the id-0 entry. Each id
                // is written at the same index as its user, which fits while that entry is last.
                // For [A, B, placeholder] the array is [A, B].
                if (users != null && users.size() > 0) {
                    Integer[] ids = new Integer[users.size() - 1];
                    for (int i = 0; i < users.size(); i++) {
                        if (users.get(i).getUser_id() != 0)
                            ids[i] = users.get(i).getUser_id();
                    }
                    addTask.setParticipant_ids(ids);
                }
                // Label choice for a subtask. A parent in a project (lab_type 4) passes its label
                // on regardless of any local choice. Otherwise a label picked here wins, and
                // failing that the parent's label is used if its type is above 0. The parent's
                // lab_id is parsed with Integer.valueOf.
                if (is_createtask) {
                    if (parent_task.getLab_type() == 4) {
                        addTask.setLab_id(Integer.valueOf(parent_task.getLab_id()));
                        addTask.setLab_name(parent_task.getLab_name());
                        addTask.setLab_type(parent_task.getLab_type());
                    } else {
                        if (lableModel != null && lableModel.getLab_id() > 0) {
                            addTask.setLab_id(lableModel.getLab_id());
                            addTask.setLab_name(lableModel.getLab_name());
                            addTask.setLab_type(lableModel.getLab_type());
                        } else {
                            if (parent_task.getLab_type() > 0) {
                                addTask.setLab_id(Integer.valueOf(parent_task.getLab_id()));
                                addTask.setLab_name(parent_task.getLab_name());
                                addTask.setLab_type(parent_task.getLab_type());
                            }
                        }
                    }
                } else {//不是子任务
                    // For a top-level task in a project, the project id and name are sent as a
                    // label of type 4 and also as the related object id and type. Otherwise a
                    // picked label with an id above 0 is sent, and no label is sent if nothing was
                    // picked.
                    if (is_work) {
                        addTask.setLab_id(work_id);
                        addTask.setLab_name(work_name);
                        addTask.setLab_type(4);//项目的类型为4
                        addTask.setTita_objId(String.valueOf(work_id));
                        addTask.setTita_objtype((short) 4);
                    } else {
                        if (lableModel != null && lableModel.getLab_id() > 0) {
                            addTask.setLab_id(lableModel.getLab_id());
                            addTask.setLab_name(lableModel.getLab_name());
                            addTask.setLab_type(lableModel.getLab_type());
                        }
                    }
                }
                // The approver is sent only when one is set and the approval code is non-zero.
                if (apply_user_id > 0 && codeTaskApply != 0) {
                    addTask.setApply_userid(apply_user_id);
                }

                // With a cycle, all cycle bounds come from the cycle model. Without one, the
                // model's type is set to 0 and both cycle times are the current time in the
                // format_e pattern, while the cycle dates stay unset.
                if (addTaskCycleModel != null && addTaskCycleModel.getCyc_type() != 0) {
                    addTask.setCyc_type(addTaskCycleModel.getCyc_type());
                    addTask.setCyc_starttime(addTaskCycleModel.getCyc_starttime());
                    addTask.setCyc_endtime(addTaskCycleModel.getCyc_endtime());
                    addTask.setCyc_startdate(addTaskCycleModel.getCyc_startdate());
                    addTask.setCyc_enddate(addTaskCycleModel.getCyc_enddate());
                } else {
                    date = new Date();
                    addTaskCycleModel.setCyc_type(0);
                    addTask.setCyc_starttime(format_e.format(date));
                    addTask.setCyc_endtime(format_e.format(date));
                }
                // The department id is read from the login info only for department-only
                // visibility. Any exception while reading it is printed and the id is left unset.
                try {
                    if (is_departmentvisible) {//当按下的是仅本部门可见的时候
                        addTask.setDepartment_id(PlanApp.getLoginUserInfo().DepartmentId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }

                // Visibility and the plan table come from fields and PlanApp.currentPlan_local;
                // post mode and source are both sent as 1.
                addTask.setVisibility(current_private);
                addTask.setPlantable_id(PlanApp.currentPlan_local.getPlan_tableid());
                addTask.setPlantable_type(PlanApp.currentPlan_local.getPlan_table_type());
                addTask.setPost_modes(1);
                addTask.setApplication_Source(1);
                // Display texts are parsed with format_c and re-rendered with format_e. An end
                // text equal to LONGWORK becomes an empty deadline with the long-term flag. A
                // ParseException is printed, leaves the later date fields unset and sets is_adding
                // to true; the attachment step below still runs.
                try {
                    String date1_string = start.getText().toString().trim();

                    Date date11 = format_c.parse(date1_string);
                    addTask.setStart_date(format_e.format(date11));
                    String date2_string = end.getText().toString().trim();
                    if (date2_string.equals(LONGWORK)) {
                        date2_string = "";
                        addTask.setDead_line(date2_string);
                        addTask.setIs_longterm(true);
                    } else {
                        Date date22 = format_c.parse(date2_string);
                        addTask.setDead_line(format_e.format(date22));
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                    is_adding = true;
                }
                // If every attachment has finished uploading, the task is submitted at once.
                // Otherwise a dialog asks whether to save anyway, and confirming sends only the
                // URLs the adapter holds at that moment.
                if (commonAttachAdapter.isAllAttachUploaded()) {
                    addTask.setAttachment_dfs_url(commonAttachAdapter.getAttachURLS());
                    submit(addTask);
                } else {
                    //还有未上传完的图片
                    new MaterialDialog.Builder(this)
                            .contentColor(Color.BLACK)
                            .positiveColor(Color.parseColor(ThemeColorUtils.hexS6))
                            .content("还有图片未上传成功，是否确定保存？")
                            .negativeText("取消")
                            .positiveText("确定")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    addTask.setAttachment_dfs_url(commonAttachAdapter.getAttachURLS());
                                    dialog.dismiss();
                                    submit(addTask);
                                }
                            })
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    dialog.dismiss();
                                    is_adding = true;
                                }
                            })
                            .build()
                            .show();
                }
            }
        } else if (viewId == R.id.puser_wrap) {
            // Opens the single-choice staff picker for the principal with request code 1000.
            ARouter.getInstance().build("/chooseStaff/ChooseStaffActivity")
                    .withBoolean("ISMORESELECT", false)
                    .withBoolean("choose_one", true)
                    .navigation(this, 1000);
        } else if (viewId == R.id.applyer) {
            // has_apply flips on each tap, so taps alternate between opening the approver picker
            // (request 2000) and restoring the empty approver row.
            if (!has_apply) {
                ARouter.getInstance().build("/chooseStaff/ChooseStaffActivity")
                        .withBoolean("ISMORESELECT", false)
                        .withBoolean("choose_one", true)
                        .withBoolean(FROMNEWADDPLANACTIVITY, true)
                        .navigation(this, 2000);
            } else {
                initDefaultApplyer();
            }
            has_apply = !has_apply;
        } else if (viewId == R.id.visible_wrap) {
            // Project tasks keep the project's visibility, so the popup is not shown for them.
            if (is_work) {
                //添加项目里任务的时候不能选权限
            } else {
                if (getCurrentFocus() != null) {
                    InputMethodManager im = (InputMethodManager) getSystemService(NewAddPlanActivity.INPUT_METHOD_SERVICE);
                    im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // The item texts are stored in fields so popListener can copy the chosen one into
                // the label. An empty tasktoplan is passed when the user has no department name.
                camera = getString(R.string.task_privacy_1);
                pick = getString(R.string.lable_daily_news_editor_vsb_range_open);
                if (!TextUtils.isEmpty(departName)) {
                    tasktoplan = getString(R.string.only_mydepartment_vsb);
                } else {
                    tasktoplan = "";
                }
                selectPic = false;
                popupWindow = new SelectPicPopupWindow(NewAddPlanActivity.this, camera, pick, tasktoplan, "", "", popListener);
                popupWindow.showAtLocation((View) findViewById(R.id.base), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        } else if (viewId == R.id.ivAddPartUser) {
            // Opens the multi-select staff picker for participants with request code 3000.
            ARouter.getInstance().build("/chooseStaff/ChooseStaffActivity")
                    .withBoolean("ISMORESELECT", true)
                    .navigation(this, 3000);
        } else if (viewId == R.id.start_wrap) {
            // The picker opens at 08:00 of current_date, which was fixed in onCreate. Choosing
            // long-term sets the start to the picked time and the end to LONGWORK; a normal choice
            // changes only the start.
            try {
                String day = format.format(current_date);
                String str_time = " 08:00";
                String datestart_str = day + str_time;
                Date date = format_e.parse(datestart_str);

                final DialogMag.ChangeTimeListener1 listener = new DialogMag.ChangeTimeListener1() {
                    @Override
                    public void onSetLongTime(Date currentTime) {
                        date2 = format_c.format(currentTime);
                        start.setText(date2);
                        end.setText(LONGWORK);
                    }

                    @Override
                    public void onChangeTime(Date currentTime) {
                        date2 = format_c.format(currentTime);
                        start.setText(date2);
                    }
                };
                DialogMag.buildChooseNewTaskTime(this, date, listener).show();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (viewId == R.id.end_wrap) {
            try {
                String day = format.format(current_date);
                String str_time = " 18:00";
                String datestart_str = day + str_time;
                Date date = format_e.parse(datestart_str);

                // The picker opens at 18:00 of current_date. An end time before the displayed
                // start is rejected with a toast and the field is kept. If the start cannot be
                // parsed, the exception is printed and the end is accepted without the check.
                final DialogMag.ChangeTimeListener1 listener = new DialogMag.ChangeTimeListener1() {
                    @Override
                    public void onSetLongTime(Date currentTime) {
                        end.setText(LONGWORK);
                    }

                    @Override
                    public void onChangeTime(Date currentTime) {
                        try {
                            Date date1 = format_c.parse(start.getText().toString());
                            if (date1 != null) {
                                if (currentTime.before(date1)) {
                                    Toast.makeText(NewAddPlanActivity.this, getString(R.string.end_time_can_not_before_start), Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        date2 = format_c.format(currentTime);
                        end.setText(date2);
                    }
                };
                DialogMag.buildChooseNewTaskTime(this, date, listener).show();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts the AddTask, serialized by fastjson, as the single task_string parameter to a URL
     * built from the base URL, the tenant id and the login user id. is_adding is cleared before
     * execute, so further save taps return early while the request is in flight.
     */
    private void submit(final AddTask addTask) {
        String url = URL.OLD_TITA_URL + PlanApp.getLoginedTenantId()
                + "/newtask/add/task/" + PlanApp.getLoginedUserId();
        HttpParams httpParams = new HttpParams();
        httpParams.put("task_string", JSON.toJSONString(addTask));
        PostRequest postRequest = OkGo.post(url).params(httpParams);
        is_adding = false;
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        // The body is parsed into a TaskInfo. A null result shows a failure toast
                        // and re-enables saving; a parse exception re-enables saving without a
                        // toast.
                        TaskInfo task = JSON.parseObject(response.body(), TaskInfo.class);
                        if (task != null) {
                            is_adding = false;
                            if (getCurrentFocus() != null) {
                                InputMethodManager im = (InputMethodManager) getSystemService(NewAddPlanActivity.INPUT_METHOD_SERVICE);
                                im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }

                            // Project tasks post a RefreshProjectTaskAction on the bus and finish
                            // without setting a result or running an exit animation.
                            if (is_work) {
                                //项目页面添加任务成功后，通知刷新项目任务
                                BusManager.getInstance().post(new RefreshProjectTaskAction());
                                finish();
                                return;
                            }
                            // Subtask callers get the created task under the model extra.
                            if (is_createtask) {
                                Intent intent = new Intent();
                                intent.putExtra("model", task);
                                setResult(RESULT_OK, intent);
                            } else {
                                // A quick-menu launch opens the detail screen with the new feed id
                                // and finishes, so the caller gets no result.
                                if (isFromQuickMenu) {
                                    Intent intent = new Intent(NewAddPlanActivity.this, TaskDetailActivity.class);
                                    intent.putExtra("planItem_id", task.getFeed_id());
                                    startActivity(intent);
                                    finish();
                                    overridePendingTransition(R.anim.push_down_out1, R.anim.push_down_in1);
                                    return;
                                }
                                Intent intent = new Intent();
                                // type is 1 when the created task's principal is someone other
                                // than the login user, and 0 otherwise. It goes back in a bundle
                                // under data, with the task under taskinfo.
                                int type = task.getPrincipal().getUser_id() != PlanApp.getLoginedUserId() ? 1 : 0;
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("taskinfo", task);
                                bundle.putInt("type", type);
                                intent.putExtra("data", bundle);
                                setResult(RESULT_OK, intent);
                            }
                            finish();
                            overridePendingTransition(R.anim.push_down_out1, R.anim.push_down_in1);
                        } else {
                            Toast.makeText(NewAddPlanActivity.this, "新建任务失败", Toast.LENGTH_SHORT).show();
                            is_adding = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        is_adding = true;
                    }
                }
            }

            // Network or server errors re-enable the save tap.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                is_adding = true;
            }
        });

    }

    /**
     * Passes the login user id and the new principal id to the participant adapter.
     */
    private void setPublisher(int id) {
        task_user.setuserid(PlanApp.getLoginedUserId(), id);
    }

    /**
     * Matches results by request code. Each branch reads an extra the picker returned, and the
     * RESULT_OK check makes cancelled pickers change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cycle type above 0 shows the cycle text and hides the start and end rows; otherwise
        // the rows reappear with the prompt text. The returned model replaces the stored one in
        // both cases, so a type of 0 means no cycle on save.
        if (resultCode == RESULT_OK && requestCode == 5000) {
            CycleModel adapter = (CycleModel) intent.getSerializableExtra("model");
            if (adapter.getCyc_type() > 0) {
                cyc_name.setText(adapter.getContent());
                cyc_name.setTextColor(Color.parseColor("#505050"));
                start_wrap1.setVisibility(View.GONE);
                end_wrap1.setVisibility(View.GONE);
                addTaskCycleModel = adapter;
            } else {
                start_wrap1.setVisibility(View.VISIBLE);
                end_wrap1.setVisibility(View.VISIBLE);
                cyc_name.setText(getString(R.string.if_need_cycletask_please_choose));
                cyc_name.setTextColor(Color.parseColor("#c8c8c8"));
                addTaskCycleModel = adapter;
            }
        } else if (resultCode == RESULT_OK && requestCode == 1000) {
            User user = (User) intent.getSerializableExtra(Constants.SINGALCHOOSE);
            // The principal cannot be the current approver. A match shows a toast and returns
            // before the approver-clearing call below.
            if (user.getUser_id() == apply_user_id) {
                Toast.makeText(NewAddPlanActivity.this, getString(R.string.task_responsible_approval_can_not_same), Toast.LENGTH_LONG).show();
                return;
            } else {
                puser_id = user.getUser_id();
                ViewUtils.setHeadPicSmall(this, user.getAvatars().getMedium(), user.getName(), user.getUser_id(), user_pic);
                p_username.setText(user.getName());
                setPublisher(user.getUser_id());
            }
            getPuser(user.getUser_id());//设置申请人的信息
        } else if (resultCode == RESULT_OK && requestCode == 3000) {
            //3000 参与人
            intent.getBooleanExtra(Constants.SEARCHCHOOSELIST, false);
            // A null or empty selection leaves the list unchanged. Otherwise the trailing id-0
            // entry is removed first, so the merge compares real users only.
            ArrayList<User> auser = (ArrayList<User>) intent.getSerializableExtra("user");
            if (auser == null || auser.size() == 0) {
                return;
            }

            users.remove(users.size() - 1);
            if (users != null && users.size() > 0) {
                for (int k = 0; k < users.size(); k++) {
                    for (int n = 0; n < auser.size(); n++) {
                        final int id = auser.get(n).getUser_id();
                        // Picking the login user schedules a toast 500 ms later through a new
                        // Handler on the main thread.
                        if (id == PlanApp.getLoginedUserId()) {
                            final String contentString = auser.get(n).getName() + getString(R.string.task_publisher_can_not_participant);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    System.out.println("Toast.makeText(NewAddPlanActivity.this,contentString1, Toast.LENGTH_LONG).show();");
                                    Toast.makeText(NewAddPlanActivity.this, contentString, Toast.LENGTH_LONG).show();
                                }
                            }, 500);
                        }
                        // A pick already in the list is dropped from the selection with an
                        // already-exists toast, unless its id is the principal's or the
                        // approver's. Example: list [A] and picks [A, B] give [A, B].
                        if (id != puser_id && id != apply_user_id) {
                            if (id == users.get(k).getUser_id()) {
                                String content = auser.get(n).getName() + getString(R.string.already_exist);
                                auser.remove(n);
                                Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                if (auser != null && auser.size() > 0) {
                    users.addAll(auser);
                }
            } else {
                users.addAll(auser);
            }
            // The id-0 entry is appended again and the grid is rebuilt with the merged list.
            if (users != null && users.size() > 0) {
                User aduser = new User();
                aduser.setUser_id(0);
                users.add(aduser);
                setAllParters(users);//刷新参与人列表
            }
        } else if (resultCode == RESULT_OK && requestCode == 2000) {
            //申请人
            User auser = (User) intent.getSerializableExtra(Constants.SINGALCHOOSE); // 每次选择的审批人
            // The approver cannot be the principal. A match shows a toast and keeps the old
            // approver; otherwise the new approver is shown and stored.
            if (auser.getUser_id() == puser_id) {
                Toast.makeText(NewAddPlanActivity.this, getString(R.string.approval_can_not_responsible), Toast.LENGTH_LONG).show();
            } else {
                apply_user_id = auser.getUser_id();
                ViewUtils.setHeadPicSmall(this, auser.getAvatars().getMedium(), auser.getName(), auser.getUser_id(), add_apply);
                apply_name.setText(auser.getName());
                apply_name.setTextColor(Color.parseColor("#505050"));
                delete_apply.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Removes the first participant with the given id from the shared static list. onCreate must
     * have created the list first, and an id that is not present changes nothing.
     */
    public static void deleteParter(User user) {
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).getUser_id() == user.getUser_id()) {
                users.remove(i);
                break;
            }
        }
    }

    /**
     * Rebuilds the participant grid with a new adapter on each call and sizes the grid so all rows
     * show without scrolling. The available width is the screen width minus 90 dp, the target item
     * width is 50 dp and the spacing is 2 dp.
     */
    private void setAllParters(ArrayList<User> auser) {
        task_user = new TaskUserAdapter(this, "");
        task_user.setuserid(PlanApp.getLoginedUserId(),
                PlanApp.getLoginedUserId());
        display = getWindowManager().getDefaultDisplay();

        int count = auser.size();
        ColumnInfo column = calculateColumnWidthAndCountInRow(display.getWidth()
                        - dip2px(this, 90),
                dip2px(this, 50),
                dip2px(this, 2));
        // The row count is the ceiling of count over columns, and the height is rows times column
        // width plus 2 px between rows. Example: 7 entries in 6 columns of 136 px give 2 rows and
        // 136 * 2 + 2 = 274 px.
        int lines = 0;
        if (count % column.countInRow == 0)
            lines = count / column.countInRow;
        else
            lines = (count / column.countInRow) + 1;
        int heights = (column.width * lines) + (2 * (lines - 1));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, heights);// 设置布局的宽度和高度
        parters_gridview.setLayoutParams(params);
        parters_gridview.setNumColumns(column.countInRow);// 一排设置多少列
        parters_gridview.setGravity(Gravity.CENTER);// 内容居中
        parters_gridview.setColumnWidth(column.width); // 设置列宽
        parters_gridview.setHorizontalSpacing(2); // 设置列间距
        parters_gridview.setVerticalSpacing(14);
        parters_gridview.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        parters_gridview.setAdapter(task_user);
        task_user.refresh(auser);
    }

    /**
     * 计算每列的宽度和列数
     */
    private ColumnInfo calculateColumnWidthAndCountInRow(int mwidth,
                                                         int itemWidth, int distance) {
        // Chooses how many items fit in a row and how wide each is. If the leftover is at least
        // half an item, the count is rounded down and the leftover is spread over the columns;
        // otherwise one more column is squeezed in. Example with itemWidth 150 and distance 6:
        // mwidth 960 leaves 60, which is less than 75, so there are 7 columns of 150 - 60 / 7 =
        // 142 px.
        ColumnInfo info = new ColumnInfo();
        int rowCount = 0;
        int columnWidth = 0;
        if (mwidth % itemWidth == 0) {
            rowCount = mwidth / itemWidth;
            columnWidth = itemWidth;
        } else {
            if (mwidth % itemWidth >= (itemWidth / 2)) {
                rowCount = mwidth / itemWidth;
                columnWidth = itemWidth + (itemWidth - mwidth % itemWidth)
                        / rowCount;
            } else {
                rowCount = (mwidth / itemWidth) + 1;
                columnWidth = itemWidth - ((mwidth % itemWidth) / rowCount);
            }
        }
        info.countInRow = rowCount;
        // The spacing share per column counts rowCount + 1 gaps, including both edges, using
        // integer division. Continuing the example, 8 * 6 / 7 = 6, so the final width is 136 px. A
        // width of 900 divides exactly into 6 columns of 150 and loses 7 * 6 / 6 = 7 px each.
        int horizontalwidth = (rowCount + 1) * distance / rowCount;// 获取水平间距总数,其中包括了左右边界间距
        columnWidth -= horizontalwidth;
        info.width = columnWidth;
        return info;
    }

    /**
     * Result holder for calculateColumnWidthAndCountInRow: the column width in pixels and the
     * number of columns.
     */
    class ColumnInfo {
        public int width = 0;
        public int countInRow = 0;
    }

    /**
     * Converts dp to pixels and rounds to the nearest value by adding 0.5 before truncation; 50 dp
     * at density 3.0 gives 150.5, stored as 150.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Handles the three visibility popup items. The two fixed items apply only while selectPic is
     * false, which onClick sets before showing the popup. Each item sets the label text and the
     * value sent on save, and then the popup closes.
     */
    private View.OnClickListener popListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.camera) {
                if (!selectPic) {
                    is_departmentvisible = false;
                    private_name.setText(camera);
                    current_private = 2;
                }
            } else if (viewId == R.id.pick) {
                if (!selectPic) {
                    is_departmentvisible = false;
                    private_name.setText(pick);
                    current_private = 1;
                }
            } else if (viewId == R.id.tasktoplan) {
                is_departmentvisible = true;
                private_name.setText(tasktoplan);
                current_private = 2;
            }
            closePopWindow();
        }
    };

    /**
     * Dismisses and drops the popup only if it is still showing; the next tap on the visibility
     * row creates a fresh one.
     */
    private void closePopWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

}
