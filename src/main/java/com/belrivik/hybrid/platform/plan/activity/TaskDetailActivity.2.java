package com.belrivik.hybrid.platform.plan.activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.mole.platform.model.tita.ChildTaskModel;
import com.belrivik.mole.platform.model.tita.CommentsEntity;
import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class TaskDetailActivity extends ABaseAcitvity {

    @BindView(R.id.task)
    LinearLayout task;

    @BindView(R.id.attEdit)
    TextView attEdit;
    @BindView(R.id.openquickmenu)
    ImageView openQuickMenu;
    @BindView(R.id.worktime)
    LinearLayout worktime;

    @BindView(R.id.edittext)
    EditText edittext;

    private String m_taskId = "";

    private LinearLayout showpop;
    private LinearLayout attach_layout, ll_grid;
    private ImageView task_views_sorrow;
    private boolean is_childTask;
    private boolean is_plantable_task;

    private ArrayList<ChildTaskModel.DataEntity.WorkTimesEntity> worltimeList;
    private View task_views, worktime_view;

    private TextView task_views_title;
    private TextView task_title_total, worktime_title_total;
    private TextView worktime_views_title;
    private ImageView worktime_views_sorrow;
    private RelativeLayout task_views_base;
    private RelativeLayout worktime_views_base;
    private LinearLayout task_views_children_base;
    private LinearLayout worktime_views_children_base;

    @BindView(R.id.empty_content)
    TextView emptyContent;
    private RelativeLayout rl_emptyView;
    private static String task_Id;
    private Call<String> taskDetail_CallBack;
    private Call<String> taskInfoObj_CallBack;
    private Call<String> taskComment_CallBack;

    private String[] weekstrings;

    //按钮
    private LinearLayout ll_gotoScore;
    private String[] scores;
    //td 自定义评分布局
    private View evaluate_views;
    private TextView evaluate_cancel;
    private TextView evaluate_sure;
    private LinearLayout evaluate_base_wrap;
    private TextView tv_toast_base;
    private GridView gridView;
    private ImageView img_medal_one;
    private ImageView img_medal_two;
    private ImageView img_medal_three;
    private static TextView att_edit;

    private String tenantId = "";//企业ID
    private int currentUserId;//当前登录人id

    private CommentsEntity currentSelectedComment;


    @Override
    protected void onResume() {
        closeEmojiImagePop();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        openQuickMenu.setImageResource(R.drawable.f_work_add);
        // The background is rebuilt on every resume from theme colour hexS6 with alpha argument
        // 75.
        GradientDrawable imageDrawable = (GradientDrawable) this.getDrawable(R.drawable.task_open_quick_menu_bg);
        imageDrawable.setColor(Color.parseColor(ThemeColorUtils.hexColorAlpha(ThemeColorUtils.hexS6, 75)));
        openQuickMenu.setBackground(imageDrawable);
        // 14dp in pixels, e.g. 42px at density 3.0.
        int padding = DensityUtil.dip2px(this,14);
        openQuickMenu.setPadding(padding,padding,padding,padding);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregister so events are no longer delivered to a destroyed screen.
        EventBus.getDefault().unregister(this);
        currentSelectedComment = null;

        // A call is only set once its request starts; cancelling stops its callback touching
        // released views.
        if (taskDetail_CallBack != null)
            taskDetail_CallBack.cancel();

        if (taskInfoObj_CallBack != null)
            taskInfoObj_CallBack.cancel();

        if (taskComment_CallBack != null)
            taskComment_CallBack.cancel();

    }

    /**
     * ①数据
     */
    private void initDate() {
        // Index 0 is Sunday, so Calendar.DAY_OF_WEEK minus one picks the label.
        weekstrings = new String[]{getString(R.string.sunday_1), getString(R.string.monday_1), getString(R.string.tuesday_1),
                getString(R.string.wednesday_1), getString(R.string.thursday_1), getString(R.string.friday_1), getString(R.string.saturday_1)};

        // Descending order: index 0 is ten and index 9 is one, so score = 10 - index.
        scores = new String[]{getString(R.string.ten), getString(R.string.nine), getString(R.string.eight), getString(R.string.seven), getString(R.string.six), getString(R.string.five),
                getString(R.string.four), getString(R.string.three), getString(R.string.two), getString(R.string.one)};
        SpannableString ss = new SpannableString(TextUtil.setEditTextHintSize(getString(R.string.menu_reply_msg)));
        // edittext is a bound view, so this must run after view binding.
        edittext.setHint(ss);
        worltimeList = new ArrayList<>();
        // The static reference is overwritten by each new instance, so it always points at the
        // most recently initialised screen's view.
        att_edit = attEdit;
    }

    /**
     * 初始换用户得企业ID和用户ID
     */
    private void getUserMsg() {
        tenantId = PlanApp.getLoginedTenantId() + "";
        currentUserId = PlanApp.getLoginedUserId();

    }

    private void getMsgFromIntent() {
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, replacing the "" default.
        m_taskId = intent.getStringExtra("planItem_id");
        // Both flags default to false when the caller omits them.
        is_childTask = intent.getBooleanExtra("child_task", false);
        is_plantable_task = intent.getBooleanExtra("is_plantable_task", false);
        // The static copy holds the last opened task id; opening another detail screen replaces
        // it.
        task_Id = m_taskId;
    }


    /**
     * ②组件
     */
    private void initView() {
        rl_emptyView = (RelativeLayout) findViewById(R.id.emptyview);
        // emptyContent is bound by ButterKnife, so initView must also run after binding.
        emptyContent.setText("该任务已删除或您没有权限查看哦~");


        //task start
        task_views = LayoutInflater.from(this).inflate(R.layout.planinfo_new_top2_xml, null);
        showpop = (LinearLayout) findViewById(R.id.showpop);
        tv_toast_base = (TextView) findViewById(R.id.tv_toast_base);
        attach_layout = (LinearLayout) findViewById(R.id.attach_layout);
        ll_grid = (LinearLayout) findViewById(R.id.ll_grid);

        // Both sections inflate the same layout, so their ids repeat; look them up inside each
        // inflated view, never through the activity's findViewById.
        task_views_base = (RelativeLayout) task_views.findViewById(R.id.tasks_wrap);
        task_views_title = (TextView) task_views.findViewById(R.id.task_title);
        task_title_total = (TextView) task_views.findViewById(R.id.task_title_total);
        task_views_title.setText(getString(R.string.child_task));
        task_views_sorrow = (ImageView) task_views.findViewById(R.id.sorrow);
        task_views_children_base = (LinearLayout) task_views.findViewById(R.id.task_base);
        // The header view was inflated with no parent, so its root layout_* attributes are dropped
        // and the container's default params apply here.
        task.addView(task_views);
        //task end

        //worktime start
        worktime_view = LayoutInflater.from(this).inflate(R.layout.planinfo_new_top2_xml, null);
        // Same ids as the task section, resolved inside worktime_view so each section gets its own
        // title, total, arrow and children container.
        worktime_views_base = (RelativeLayout) worktime_view.findViewById(R.id.tasks_wrap);
        worktime_views_title = (TextView) worktime_view.findViewById(R.id.task_title);
        worktime_title_total = (TextView) worktime_view.findViewById(R.id.task_title_total);
        worktime_views_title.setText(getString(R.string.work_time));
        worktime_views_sorrow = (ImageView) worktime_view.findViewById(R.id.sorrow);
        worktime_views_children_base = (LinearLayout) worktime_view.findViewById(R.id.task_base);
        worktime.addView(worktime_view);
        //worktime end

        //自定义评分布局
        evaluate_views = LayoutInflater.from(this).inflate(R.layout.plan_new_evaluate, null);
        // The rating layout is inflated but not attached here; its ids only resolve within
        // evaluate_views.
        evaluate_base_wrap = (LinearLayout) evaluate_views.findViewById(R.id.evaluate_base);
        ll_gotoScore = (LinearLayout) evaluate_views.findViewById(R.id.ll_score);
        gridView = (GridView) evaluate_views.findViewById(R.id.grid_score);

        img_medal_one = (ImageView) evaluate_views.findViewById(R.id.img_medal_1);
        img_medal_two = (ImageView) evaluate_views.findViewById(R.id.img_medal_2);
        img_medal_three = (ImageView) evaluate_views.findViewById(R.id.img_medal_3);
        evaluate_cancel = (TextView) evaluate_views.findViewById(R.id.btn_cancel);
        evaluate_sure = (TextView) evaluate_views.findViewById(R.id.btn_sure);


    }


}
