/*
 * Runs the screen that writes or edits one daily, weekly or monthly report: it collects the
 * summary text, the next-period plan, people to remind, attachments, the e-mail flag and a
 * visibility code into one DailySubmitInfo and hands it to DailyManager. startEditer stores the
 * static request code and editor-mode flag, then launches the activity with four extras, which
 * onCreate reads before initDataSet builds the labels and adapters and changeEditorMode fires the
 * first requests. Every server answer comes back as an event-bus message to one of the @Subscribe
 * handlers, so the activity must be registered on BusManager before any request is sent. Text is
 * edited in DailyEditorActivity and returned through onActivityResult; a date change goes
 * selector, then handlerModifyDate, then a status request, then handlerDailyStatus. Submitting
 * calls buildDailyForm and submit, and handlerSubmitResult closes the screen only on success.
 */
package com.belrivik.hybrid.platform.daily.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.action.DailyCalendarAction;
import com.belrivik.hybrid.platform.core.action.DailyEditorOverviewGetAction;
import com.belrivik.hybrid.platform.core.action.DailyEditorResetDateAction;
import com.belrivik.hybrid.platform.core.action.DailyStatusAction;
import com.belrivik.hybrid.platform.core.action.ReqSimpleDailyInfoAction;
import com.belrivik.hybrid.platform.core.action.SubmitDailyAction;
import com.belrivik.hybrid.platform.core.action.WriteDailyVisiableSetAction;
import com.belrivik.hybrid.platform.core.arouter.Page2Web;
import com.belrivik.hybrid.platform.core.component.dialog.DialogMaker;
import com.belrivik.hybrid.platform.core.component.dialog.EasyProgressDialog;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.manager.FileSelectorManager;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.view.BelrivikWatermark;
import com.belrivik.hybrid.platform.daily.DailyApp;
import com.belrivik.hybrid.platform.daily.R;
import com.belrivik.hybrid.platform.daily.R2;
import com.belrivik.hybrid.platform.daily.action.DailyModifiedAction;
import com.belrivik.hybrid.platform.daily.adapter.DailyAtUsersAdapter;
import com.belrivik.hybrid.platform.daily.adapter.TitaEditor4AttachAdapter;
import com.belrivik.hybrid.platform.daily.manager.DailyManager;
import com.belrivik.hybrid.platform.daily.manager.DailyWriteCalendarManager;
import com.belrivik.mole.platform.model.bean.AttachType;
import com.belrivik.mole.platform.model.bean.AttachUploadTemp;
import com.belrivik.mole.platform.model.bean.BSUser;
import com.belrivik.mole.platform.model.bean.DailySubmitInfo;
import com.belrivik.mole.platform.model.bean.UploadFileResult;
import com.belrivik.mole.platform.model.domain.AttachmentBean;
import com.belrivik.mole.platform.model.domain.DailyCalendarVo;
import com.belrivik.mole.platform.model.domain.DailyOverviewVo;
import com.belrivik.mole.platform.model.domain.PhotoSelectedResultAction;
import com.belrivik.mole.platform.model.domain.SimpleDailyInfoVo;
import com.belrivik.mole.platform.model.domain.TSimpleUser;
import com.belrivik.mole.platform.model.domain.TitaCommenEditorUploadTemp;
import com.belrivik.mole.platform.model.domain.TitaEditorParameter;
import com.belrivik.mole.platform.model.tita.User;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 功能描述：日报编辑器
 */
public class WriteDailyActivity extends ABaseAcitvity implements DailyOverviewTaskFragment.BackHandledInterface {

    /**
     * Intent extra keys written by startEditer and read back in onCreate; an empty report id means
     * a new report is being created.
     */
    public static final String EXTRA_DAILY_ID = "tita.daily.EXTRA_DAILY_ID";
    public static final String EXTRA_DAILY_DATE = "tita.daily.EXTRA_DAILY_DATE";
    public static final String EXTRA_DAILY_TYPE = "tita.daily.EXTRA_DAILY_TYPE";
    public static final String EXTRA_PLANTABLEID = "tita.daily.EXTRA_PLANTABLEID";

    /**
     * Request codes that let onActivityResult tell a staff-chooser result from a text-editor
     * result.
     */
    private final static int REQ_SELECTE_USER_CODE = 0x12;
    private final static int REQ_WRITE_DAILY_CONTEXT_CODE = 0x13;
    @BindView(R2.id.tv_title_commen_center)
    TextView tvTitleCommenCenter;
    @BindView(R2.id.tv_title_commen_save)
    TextView tvTitleCommenSave;
    @BindView(R2.id.tv_title_commen_close)
    TextView tvTitleCommenClose;
    @BindView(R2.id.pb_title_saving)
    ProgressBar pbTitleSaving;
    @BindView(R2.id.rl_title_commen_container)
    RelativeLayout rlTitleCommenContainer;
    @BindView(R2.id.v_title_bottom_line)
    View vTitleBottomLine;
    /**
     * Spinner shown by getDailyOverview and hidden again as the first step of
     * handlerDailyOverview.
     */
    @BindView(R2.id.pb_daily_write_overview_loading)
    ProgressBar pbDailyWriteOverviewLoading;
    @BindView(R2.id.tv_daily_write_daily_type_lable)
    TextView tvWriteDailyDateLable;
    @BindView(R2.id.tv_daily_write_daily_date_text)
    TextView tvWriteDailyDateText;
    @BindView(R2.id.rl_write_daily_date_container)
    RelativeLayout rlWriteDailyDateContainer;
    /**
     * Tapping this link opens DailyOverviewTaskFragment; handlerDailyOverview hides it when all
     * three task counts are zero.
     */
    @BindView(R2.id.tv_task_count_analyze_detail)
    TextView tvTaskCountAnalyzeDetail;
    @BindView(R2.id.tv_task_count_analyze_finished_lable)
    TextView tvTaskFinishedCountLable;
    @BindView(R2.id.tv_task_count_analyze_expired_lable)
    TextView tvTaskExpiredCountLable;
    @BindView(R2.id.tv_task_count_analyze_ongoing_lable)
    TextView tvTaskOngoingCountLable;
    @BindView(R2.id.tv_task_count_analyze_finished_value)
    TextView tvTaskFinishedCountValue;
    @BindView(R2.id.tv_task_count_analyze_expired_value)
    TextView tvTaskExpiredCountValue;
    @BindView(R2.id.tv_task_count_analyze_ongoing_value)
    TextView tvTaskOngoingCountValue;
    @BindView(R2.id.rl_task_analyze_container)
    RelativeLayout rlTaskAnalyzeContainer;

    @BindView(R2.id.tv_write_daily_summary_hinder_name)
    TextView tvWriteDailySummaryHinderName;
    @BindView(R2.id.tv_write_daily_summary_hinder_content)
    TextView tvWriteDailySummaryHinderContent;
    @BindView(R2.id.rl_write_daily_summary_hinder_container)
    RelativeLayout rlWriteDailySummaryHinderContainer;

    @BindView(R2.id.tv_write_daily_next_fixed_name)
    TextView tvWriteDailyNextFixedName;
    @BindView(R2.id.tv_write_daily_next_fixed_content)
    TextView tvWriteDailyNextFixedContent;
    @BindView(R2.id.rl_write_daily_next_fixed_container)
    RelativeLayout rlWriteDailyNextFixedContainer;

    @BindView(R2.id.tv_write_daily_at_staff_lable)
    TextView tvWriteDailyAtStaffLable;
    /**
     * Grid of people to remind; in a new report its first entry is the add button, not a person.
     */
    @BindView(R2.id.rv_write_daily_at_staff_content)
    RecyclerView rvWriteDailyAtStaffContent;
    @BindView(R2.id.rl_write_daily_at_staff_container)
    RelativeLayout rlWriteDailyAtStaffContainer;

    @BindView(R2.id.tv_write_daily_attach_lable)
    TextView tvWriteDailyAttachLable;
    @BindView(R2.id.tv_write_daily_attach_add)
    TextView tvWriteDailyAttachAdd;
    @BindView(R2.id.rv_write_daily_attachs_content)
    RecyclerView rvWriteDailyAttachsContent;
    @BindView(R2.id.rl_write_daily_attach_container)
    RelativeLayout rlWriteDailyAttachContainer;

    /**
     * Its checked state is copied into submitInfo.isSendEmail by buildDailyForm.
     */
    @BindView(R2.id.cb_write_daily_send_email)
    CheckBox cbWriteDailySendEmail;
    @BindView(R2.id.tv_write_daily_send_email)
    TextView tvWriteDailySendEmail;
    @BindView(R2.id.v_write_daily_send_email_line)
    View vWriteDailySendEmailLine;
    @BindView(R2.id.rl_write_daily_send_email)
    RelativeLayout rlWriteDailySendEmail;

    @BindView(R2.id.tv_write_daily_visibility_lable)
    TextView tvWriteDailyVisibilityLable;
    /**
     * The text shows the visibility label while the view's tag holds the integer visibility code;
     * buildDailyForm casts that tag to int, so every path that shows this screen sets the tag
     * before a submit can happen.
     */
    @BindView(R2.id.tv_write_daily_visibility_value)
    TextView tvWriteDailyVisibilityValue;
    @BindView(R2.id.rl_write_daily_visibility_container)
    RelativeLayout rlWriteDailyVisibilityContainer;

    @BindView(R2.id.rl_write_daily_content)
    RelativeLayout llWriteDailyContent;
    @BindView(R2.id.ll_write_daily_container)
    LinearLayout llWriteDailyContainer;
    /**
     * Container that hosts DailyOverviewTaskFragment; it is made visible when the fragment is
     * added and hidden when closeOverviewFragment removes it.
     */
    @BindView(R2.id.ll_write_daily_tasks_container)
    LinearLayout llWriteDailyTasksContainer;


    /**
     * Replaced by a fresh instance in resetAttach, so code holding an older reference would see a
     * detached adapter.
     */
    private TitaEditor4AttachAdapter attachAdapter;
    /**
     * Holds the add-button entry plus chosen people; buildDailyForm turns every non-add entry into
     * a remind user.
     */
    private DailyAtUsersAdapter atUserAdapter;

    private FragmentManager supportFragmentManager;
    /**
     * Formats date labels for the report type and shows the date selector.
     */
    private DailyWriteCalendarManager calendarManager;

    /**
     * Empty for a new report; set to the loaded report's id when editing, and possibly replaced
     * after a date change in handlerDailyStatus.
     */
    private String dailyId;
    private String dailyDate;
    /**
     * Compared with DailyExtra.DAY, WEEK and MONTH; any other value falls through to the day
     * labels and texts.
     */
    private int dailyType;
    /**
     * Can be replaced by the calendar reply, by handlerModifyDate and by handlerDailyStatus; the
     * latest value is what buildDailyForm submits.
     */
    private String planTableId;
    /**
     * Report loaded for editing; besides filling the form, getVisibilityLable reads its objId to
     * choose the label.
     */
    private SimpleDailyInfoVo dailyInfoVo;

    private EasyProgressDialog reqSimpleDailyInfoDialog;
    private EasyProgressDialog submitDialog;

    private DailyManager dailyManager;
    /**
     * Starts at 1 and is only read in this class, so the remind-people and send-email rows are
     * shown wherever it is checked; 0 would hide both.
     */
    private int atStaffEnable = 1;
    /**
     * Static, so it is set by startEditer before the activity exists and is shared by all
     * instances; a launch that skips startEditer keeps whatever value the last call left.
     */
    static boolean isEditorMode;
    /**
     * Static request code from startEditer; 0 means the screen was started without expecting a
     * result, and handlerSubmitResult compares it with the quick-entry code.
     */
    private static int reqCode;

    /**
     * Sets both statics before building the intent, so onCreate already sees them. Example:
     * dailyId null or "" gives isEditorMode false, and reqCode 0 uses startActivity, while any
     * other code uses startActivityForResult with that code.
     */
    public static void startEditer(Activity activity, String dailyId, String dailyDate, int dailyType, String planTableId, int reqCode) {
        WriteDailyActivity.reqCode = reqCode;
        WriteDailyActivity.isEditorMode = !TextUtils.isEmpty(dailyId);
        Intent intent = new Intent();
        intent.setClass(activity, WriteDailyActivity.class);
        intent.putExtra(EXTRA_DAILY_DATE, dailyDate);
        intent.putExtra(EXTRA_DAILY_TYPE, dailyType);
        intent.putExtra(EXTRA_PLANTABLEID, planTableId);
        intent.putExtra(EXTRA_DAILY_ID, dailyId);
        if (reqCode == 0) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, reqCode);
        }

    }

    /**
     * Order matters: the layout must be set before ButterKnife.bind, bind must run before any view
     * is touched, and the bus registration must happen before initDataSet sends requests whose
     * replies arrive as bus events.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_daily);
        BelrivikWatermark.getInstance().show(this);
        ButterKnife.bind(this);
        BusManager.getInstance().register(this);
        // Applies the atStaffEnable switch right after binding; changeEditorMode and resetAttach
        // apply it again after they set these rows.
        rlWriteDailyAtStaffContainer.setVisibility(atStaffEnable == 0 ? View.GONE : View.VISIBLE);
        rlWriteDailySendEmail.setVisibility(atStaffEnable == 0 ? View.GONE : View.VISIBLE);

        supportFragmentManager = getSupportFragmentManager();
        Bundle bundle = getIntent().getExtras();
        dailyManager = DailyManager.getInstance(this);
        calendarManager = DailyWriteCalendarManager.getInstance(this);
        // Without extras the method stops here, so no labels, adapters or requests are set up and
        // both adapters remain null.
        if (bundle == null) {
            return;
        }
        dailyDate = bundle.getString(EXTRA_DAILY_DATE);
        dailyId = bundle.getString(EXTRA_DAILY_ID);
        planTableId = bundle.getString(EXTRA_PLANTABLEID);
        // Bundle.getInt returns 0 when the extra is missing, which selects the day branch wherever
        // the type is compared.
        dailyType = bundle.getInt(EXTRA_DAILY_TYPE);
        initDataSet();
        rvWriteDailyAtStaffContent.setFocusable(false);
        rvWriteDailyAttachsContent.setFocusable(false);
        // Themed colors are applied only when hexS6 is set. Each colors entry pairs with the
        // states row at the same index, and ColorStateList uses the first row that matches the
        // view's state, so pressed-and-enabled gets hexS7 and the later rows get hexS6 or its
        // alpha-50 variant.
        if (!TextUtils.isEmpty(ThemeColorUtils.hexS6)) {
            int[] colors = new int[]{
                    Color.parseColor(ThemeColorUtils.hexS7),
                    Color.parseColor(ThemeColorUtils.hexS6),
                    Color.parseColor(ThemeColorUtils.hexS6),
                    Color.parseColor(ThemeColorUtils.hexS6),
                    Color.parseColor(ThemeColorUtils.hexS6),
                    Color.parseColor(ThemeColorUtils.hexS6),
                    Color.parseColor(ThemeColorUtils.hexColorAlpha(ThemeColorUtils.hexS6, 50))
            };
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, // 触摸(点击)
                    new int[]{android.R.attr.state_enabled, android.R.attr.state_focused}, // 获得焦点
                    new int[]{android.R.attr.state_enabled}, // 可用
                    new int[]{android.R.attr.state_focused}, // 设置获得焦点
                    new int[]{android.R.attr.state_window_focused},// 窗口是否获得焦点
                    new int[]{-android.R.attr.state_enabled},// 不可用
                    new int[]{} // 默认

            };
            ColorStateList colorList = new ColorStateList(states, colors);
            vTitleBottomLine.setBackgroundColor(Color.parseColor(ThemeColorUtils.hexS6));
            tvTitleCommenClose.setTextColor(colorList);
            tvWriteDailyAttachAdd.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));


        }
    }

    /**
     * Mirrors the registration in onCreate; without it the bus would keep a reference to the
     * finished activity and keep calling its handlers.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusManager.getInstance().unregister(this);
    }

    /**
     * Builds the form for the current type: labels and section titles, content click listeners,
     * both recycler adapters, a disabled save button, then the editor-mode switch that sends the
     * first requests.
     */
    private void initDataSet() {
        tvTitleCommenCenter.setText("编辑" + getDailyTypeLable());
        tvWriteDailyDateLable.setText(getDailyTypeLable() + "日期");
        tvTitleCommenSave.setText("提交");
        tvWriteDailySummaryHinderContent.setText("");
        tvWriteDailyNextFixedContent.setText("");
        // Month and week have their own texts; every other type value, including unknown ones,
        // gets the day texts.
        if (dailyType == DailyExtra.MONTH) {
            tvTaskFinishedCountLable.setText("本月完成任务");
            tvTaskExpiredCountLable.setText("本月过期任务");
            tvTaskOngoingCountLable.setText("本月进行中任务");
            // The two section titles are kept in fields because the text editors reuse them as
            // their screen title.
            mWriteDailySummaryHinderTitle = "本月工作总结";
            mWriteDailyNextFixedTitle = "下月安排计划";
        } else if (dailyType == DailyExtra.WEEK) {
            tvTaskFinishedCountLable.setText("本周完成任务");
            tvTaskExpiredCountLable.setText("本周过期任务");
            tvTaskOngoingCountLable.setText("本周进行中任务");
            mWriteDailySummaryHinderTitle = "本周工作总结";
            mWriteDailyNextFixedTitle = "下周安排计划";
        } else {
            tvTaskFinishedCountLable.setText("当日完成任务");
            tvTaskExpiredCountLable.setText("当日过期任务");
            tvTaskOngoingCountLable.setText("当日进行中任务");
            mWriteDailySummaryHinderTitle = "今日工作总结";
            mWriteDailyNextFixedTitle = "明日安排计划";
        }
        tvWriteDailySummaryHinderName.setText(mWriteDailySummaryHinderTitle);
        tvWriteDailyNextFixedName.setText(mWriteDailyNextFixedTitle);
        // A View keeps one OnClickListener, so this replaces the listener ButterKnife.bind
        // installed for the same id; both paths call editorWorkPlanContent with a fresh parameter,
        // so the behavior is the same.
        tvWriteDailyNextFixedContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TitaEditorParameter editorParameter = new TitaEditorParameter();
                editorWorkPlanContent(editorParameter);
            }
        });
        tvWriteDailySummaryHinderContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TitaEditorParameter editorParameter = new TitaEditorParameter();
                editorSummaryContent(editorParameter);
            }
        });
        // Shows dailyDate formatted for the report type by the calendar manager.
        tvWriteDailyDateText.setText(calendarManager.getDateLableByDailyType(dailyDate, dailyType));

        // Attachments show in a vertical grid of 4 columns and remind people in a grid of 5.
        rvWriteDailyAttachsContent.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        rvWriteDailyAtStaffContent.setLayoutManager(new GridLayoutManager(this, 5));

        attachAdapter = new TitaEditor4AttachAdapter(this, rvWriteDailyAttachsContent, handler);
        // The list starts with DailyManager.addAtUsersButton; the click listener and
        // buildDailyForm treat an entry whose userId is "add" as that button rather than as a
        // person.
        List<TSimpleUser> defaultList = new ArrayList<>();
        defaultList.add(DailyManager.addAtUsersButton);
        atUserAdapter = new DailyAtUsersAdapter(this, R.layout.item_write_daily_at_user, defaultList);

        rvWriteDailyAttachsContent.setAdapter(attachAdapter);
        rvWriteDailyAtStaffContent.setAdapter(atUserAdapter);
        // A null item is ignored, the "add" entry opens the staff chooser, and any other entry
        // opens that user's profile page.
        atUserAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                TSimpleUser entry = atUserAdapter.getItem(position);
                if (entry == null) {
                    return;
                } else if ("add".equals(entry.userId)) {
                    openStaffChoose();
                } else {
                    String id = entry.userId;
                    Page2Web.getInstance().toProfile("" + id);
                }
            }
        });
        // Starts disabled because no text exists yet; resetSaveBtnStatus and a loaded report
        // enable it.
        setSaveBtnEnable(false);
        //如果是编辑模式, 则控制控件显示
        changeEditorMode();
        // Only week and month reports ask for the calendar; its reply, handlerDailyCalendarAction,
        // may replace planTableId.
        if (dailyType != DailyExtra.DAY) { // 日报不获取日历
            DailyWriteCalendarManager.getInstance(this).getCalendarByDailyType("" + DailyApp.getUserId(), dailyDate, dailyType, 1);
        }
    }

    /**
     * Edit mode hides attachments, remind people and e-mail, loads the existing report and then
     * the overview. Create mode asks for the overview and shows those rows, after which the last
     * two lines apply atStaffEnable over the VISIBLE just set. Both modes start with the
     * supervisor-only visibility, which a loaded report later replaces.
     */
    private void changeEditorMode() {
        if (isEditorMode) {
            rlWriteDailyAtStaffContainer.setVisibility(View.GONE);
            rlWriteDailyAttachContainer.setVisibility(View.GONE);
            tvWriteDailyAttachAdd.setVisibility(View.GONE);
            vWriteDailySendEmailLine.setVisibility(View.GONE);
            rlWriteDailySendEmail.setVisibility(View.GONE);
            atUserAdapter.setAddBtnVisiable(false);
            tvWriteDailyVisibilityValue.setText(getVisibilityLable(DailyExtra.ONLY_SUPER_VISIABLE));
            // The tag is set here so the int cast in buildDailyForm finds a value even before any
            // report or popup answer arrives.
            tvWriteDailyVisibilityValue.setTag(DailyExtra.ONLY_SUPER_VISIABLE);
            getSimpleDailyInfo(dailyId);
            getDailyOverview();
        } else {
            getDailyOverview();
            tvWriteDailyVisibilityValue.setText(getVisibilityLable(DailyExtra.ONLY_SUPER_VISIABLE));
            tvWriteDailyVisibilityValue.setTag(DailyExtra.ONLY_SUPER_VISIABLE);
            rlWriteDailyAtStaffContainer.setVisibility(View.VISIBLE);
            rlWriteDailyAttachContainer.setVisibility(View.VISIBLE);
            tvWriteDailyAttachAdd.setVisibility(View.VISIBLE);
            vWriteDailySendEmailLine.setVisibility(View.VISIBLE);
            rlWriteDailySendEmail.setVisibility(View.VISIBLE);
            atUserAdapter.setAddBtnVisiable(true);
            rlWriteDailyAtStaffContainer.setVisibility(atStaffEnable == 0 ? View.GONE : View.VISIBLE);
            rlWriteDailySendEmail.setVisibility(atStaffEnable == 0 ? View.GONE : View.VISIBLE);
        }
    }


    public void setSaveBtnEnable(boolean isEnabled) {
        Log.i("WriteDaily", "tvTitleCommenSave is Enabled: " + isEnabled);
        if (isEnabled) {
            tvTitleCommenSave.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
            tvTitleCommenSave.setClickable(true);
            tvTitleCommenSave.setEnabled(true);
        } else {
            tvTitleCommenSave.setTextColor(Color.parseColor(ThemeColorUtils.hexColorAlpha(ThemeColorUtils.hexS6, 50)));
            tvTitleCommenSave.setClickable(false);
            tvTitleCommenSave.setEnabled(false);
        }
    }

    /**
     * Reply to getDailyOverview. On code 1 it stores the overview, re-evaluates the save button
     * and shows the three counts; any other code shows zeros and keeps the previous overviewInfo.
     */
    @Subscribe
    public void handlerDailyOverview(DailyEditorOverviewGetAction action) {
        pbDailyWriteOverviewLoading.setVisibility(View.GONE);
        try {
            if (1 == action.code) {
                overviewInfo = action.overviewVo;
                resetSaveBtnStatus();
                int finishCount = 0, expireCount = 0, doingCount = 0;
                // Each count is 0 when its task list is null, otherwise its total. A null plan
                // throws inside this inner try and leaves the later counts at 0. Example: finish
                // total 3 with a task list and expirePlan null gives 3, 0, 0, because doingCount
                // is never reached.
                try {
                    finishCount = action.overviewVo.finishPlan.tasks == null ? 0 : action.overviewVo.finishPlan.total;
                    expireCount = action.overviewVo.expirePlan.tasks == null ? 0 : action.overviewVo.expirePlan.total;
                    doingCount = action.overviewVo.doingPlan.tasks == null ? 0 : action.overviewVo.doingPlan.total;
                } catch (Exception e) {
                    e.printStackTrace();

                }
                // GONE removes the link from the layout when there is nothing to list.
                if (finishCount == 0 && expireCount == 0 && doingCount == 0) {
                    tvTaskCountAnalyzeDetail.setVisibility(View.GONE);
                } else {
                    tvTaskCountAnalyzeDetail.setVisibility(View.VISIBLE);
                }
                tvTaskFinishedCountValue.setText(finishCount + "");
                tvTaskExpiredCountValue.setText(expireCount + "");
                tvTaskOngoingCountValue.setText(doingCount + "");
                // Zero counts are drawn grey; non-zero counts get a fixed color for each kind.
                tvTaskFinishedCountValue.setTextColor(finishCount <= 0 ? 0xff787878 : 0xff667580);
                tvTaskExpiredCountValue.setTextColor(expireCount <= 0 ? 0xff787878 : 0xffff6060);
                tvTaskOngoingCountValue.setTextColor(doingCount <= 0 ? 0xff787878 : 0xff4ed151);
                // Hides the task container when there is no overview or no plan objects at all;
                // otherwise INVISIBLE, unlike the GONE above, keeps the link's space while all
                // totals are zero or below.
                if (overviewInfo == null || (overviewInfo.finishPlan == null && overviewInfo.expirePlan == null && overviewInfo.doingPlan == null)) {
                    llWriteDailyTasksContainer.setVisibility(View.GONE);
                } else {
                    if (overviewInfo.finishPlan.total <= 0 && overviewInfo.expirePlan.total <= 0 && overviewInfo.doingPlan.total <= 0) {
                        tvTaskCountAnalyzeDetail.setVisibility(View.INVISIBLE);
                    } else {
                        tvTaskCountAnalyzeDetail.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                tvTaskFinishedCountValue.setText("0");
                tvTaskExpiredCountValue.setText("0");
                tvTaskOngoingCountValue.setText("0");
            }
        } catch (Exception e) {
            e.printStackTrace();
            tvTaskFinishedCountValue.setText("0");
            tvTaskExpiredCountValue.setText("0");
            tvTaskOngoingCountValue.setText("0");
        }

    }

    /**
     * True only while dailyId is null or empty, i.e. for a new report; once a date change or load
     * stores an id it turns false.
     */
    private boolean isCreator() {
        return TextUtils.isEmpty(dailyId);
    }

    /**
     * Week and month have their own labels; every other value yields the day label.
     */
    private String getDailyTypeLable() {
        return dailyType == DailyExtra.WEEK ? "周报" : dailyType == DailyExtra.MONTH ? "月报" : "日报";
    }

    /**
     * Multi-select staff chooser opened through ARouter; the chosen users come back to
     * onActivityResult under REQ_SELECTE_USER_CODE.
     */
    private void openStaffChoose() {
        ARouter.getInstance().build("/chooseStaff/ChooseStaffActivity")
                .withBoolean("ISMORESELECT", true)
                .withBoolean("choose_one", false)
                .withBoolean("isFromeDailyEditor", true)
                .navigation(this, REQ_SELECTE_USER_CODE);
    }


    /**
     * Last successful overview, null until the first code-1 reply; onResume and the task-detail
     * click check it before use.
     */
    DailyOverviewVo overviewInfo;

    /**
     * Re-evaluates the save button when the screen returns to the foreground, but only after an
     * overview has arrived.
     */
    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("onResume -------------------------");
        if (overviewInfo != null) resetSaveBtnStatus();
    }


    @Override
    protected void onPause() {
        System.out.println("onPause -------------------------");
        super.onPause();
    }

    /**
     * Only RESULT_OK returns are handled, so a cancelled chooser or editor leaves the form as it
     * was; super is still called for every result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_SELECTE_USER_CODE:
                    // Each chosen User becomes a TSimpleUser appended after the current entries;
                    // nothing checks for people already in the list, so picking someone twice adds
                    // two entries.
                    ArrayList<User> userList = (ArrayList<User>) data.getSerializableExtra("user");
                    if (userList == null || userList.isEmpty()) {
                        return;
                    }
                    TSimpleUser temp;
                    List<TSimpleUser> tempList = new ArrayList<>();
                    for (User entry : userList) {
                        temp = new TSimpleUser();
                        temp.userId = "" + entry.getUser_id();
                        temp.userName = entry.getName();
                        temp.email = entry.getEmail();
                        temp.avatar = entry.getAvatars().getMedium();
                        temp.date = System.currentTimeMillis();
                        tempList.add(temp);
                    }
                    atUserAdapter.addData(tempList);
                    break;
                // contentType 4 is what editorWorkPlanContent sends, so it routes the text to the
                // plan; any other type, such as 3 from the summary editor, goes to the summary.
                // Both the content and its text-only copy receive the same returned text.
                case REQ_WRITE_DAILY_CONTEXT_CODE:
                    TitaCommenEditorUploadTemp editorParam = (TitaCommenEditorUploadTemp) data.getSerializableExtra("com.belrivik.titamobile.TITA_COMMEN_EDITOR_PARAM_KEY");
                    if (editorParam.contentType == 4) {
                        submitInfo.workPlan = editorParam.content;
                        submitInfo.workPlanOnlyText = editorParam.content;
                        tvWriteDailyNextFixedContent.setText(submitInfo.workPlanOnlyText);
                    } else {
                        submitInfo.content = editorParam.content;
                        submitInfo.contentOnlyText = editorParam.content;
                        tvWriteDailySummaryHinderContent.setText(submitInfo.content);
                    }
                    // New text can change whether either field is non-empty, so the save button is
                    // re-evaluated.
                    resetSaveBtnStatus();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The button is enabled when the summary or the plan text is non-empty. Example: summary ""
     * and plan "x" enables it, and both empty disables it.
     */
    private void resetSaveBtnStatus() {
        try {
            int expireCount = (overviewInfo.expirePlan == null ? 0 : overviewInfo.expirePlan.total);
            int finishCount = overviewInfo.finishPlan == null ? 0 : overviewInfo.finishPlan.total;
            int doingCount = overviewInfo.doingPlan == null ? 0 : overviewInfo.doingPlan.total;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(submitInfo.contentOnlyText) && TextUtils.isEmpty(submitInfo.workPlanOnlyText)) {
            setSaveBtnEnable(false);
        } else {
            setSaveBtnEnable(true);
        }
    }

    /**
     * One handler for the bound ids; the fresh editor parameter is used only by the two
     * text-editing branches.
     */
    @OnClick({R2.id.tv_title_commen_close, R2.id.tv_title_commen_save, R2.id.rl_write_daily_date_container, R2.id.tv_task_count_analyze_detail
            , R2.id.tv_write_daily_summary_hinder_content, R2.id.tv_write_daily_next_fixed_content, R2.id.tv_write_daily_attach_add
            , R2.id.rl_write_daily_visibility_container})
    public void onClick(View view) {
        TitaEditorParameter editorParameter = new TitaEditorParameter();

        if (view.getId() == R.id.tv_title_commen_close) { //关闭编辑页
            closeEditor();

        } else if (view.getId() == R.id.tv_title_commen_save) { //提交
            // Any exception while building the form or sending it, such as a missing visibility
            // tag, shows a failure toast instead of crashing the screen.
            try {
                buildDailyForm();
                submit();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "日报提交失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

        } else if (view.getId() == R.id.rl_write_daily_date_container) {//选择日期

            // The chosen date comes back as a DailyEditorResetDateAction handled by
            // handlerModifyDate.
            calendarManager.showDailyDateSelector(this, llWriteDailyContainer, dailyDate, dailyType);

        } else if (view.getId() == R.id.tv_task_count_analyze_detail) {
            // Here a missing plan counts as 0. When all totals are zero or below nothing happens;
            // otherwise a new fragment for the current type, plan, date and id replaces the
            // container content and goes on the back stack, and commitAllowingStateLoss avoids an
            // exception if the state was already saved.
            if (overviewInfo == null || (overviewInfo.finishPlan == null && overviewInfo.expirePlan == null && overviewInfo.doingPlan == null)) {
                llWriteDailyTasksContainer.setVisibility(View.GONE);
            } else {
                if ((overviewInfo.finishPlan == null ? 0 : overviewInfo.finishPlan.total) <= 0 && (overviewInfo.expirePlan == null ? 0 : overviewInfo.expirePlan.total) <= 0 && (overviewInfo.doingPlan == null ? 0 : overviewInfo.doingPlan.total) <= 0) {

                } else {
                    try {
                        dailyOverviewTaskFragment = DailyOverviewTaskFragment.newInstance(dailyType, planTableId, dailyDate, dailyId);
                        llWriteDailyTasksContainer.setVisibility(View.VISIBLE);
                        supportFragmentManager.beginTransaction().replace(R.id.ll_write_daily_tasks_container, dailyOverviewTaskFragment).addToBackStack(null).commitAllowingStateLoss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

        } else if (view.getId() == R.id.tv_write_daily_summary_hinder_content) {
            editorSummaryContent(editorParameter);

        } else if (view.getId() == R.id.tv_write_daily_next_fixed_content) {
            editorWorkPlanContent(editorParameter);

        } else if (view.getId() == R.id.tv_write_daily_attach_add) {
            // The selected photos come back as a PhotoSelectedResultAction, which
            // handlerPhotoSelected matches by this activity's hashCode.
            FileSelectorManager.getInstance().openGallery(this, true, false);

        } else if (view.getId() == R.id.rl_write_daily_visibility_container) { //可见范围选择
            // The chosen visibility arrives as a WriteDailyVisiableSetAction.
            dailyManager.showVisiablePop(this);
        }
    }

    /**
     * Single form object for the activity's life; it collects text from the editors or a loaded
     * report, and buildDailyForm fills the rest just before submit.
     */
    DailySubmitInfo submitInfo = new DailySubmitInfo();

    /**
     * Copies attachments, date, e-mail flag, visibility, ids, type and remind users into
     * submitInfo. fileUrls is reset first and then joined with commas: results "a" and "b" give
     * "a,b,", and the last character is cut to "a,b"; no uploads leave "".
     */
    private void buildDailyForm() {
        List<UploadFileResult> uploadFiles = attachAdapter.getUploadedAttachs();
        submitInfo.fileUrls = "";
        if (uploadFiles != null && uploadFiles.size() > 0) {
            for (UploadFileResult entry : uploadFiles) {
                submitInfo.fileUrls += entry.DfsUrl + ",";
            }
            submitInfo.fileUrls = submitInfo.fileUrls.substring(0, submitInfo.fileUrls.length() - 1);
        }
        submitInfo.dateTime = dailyDate;
        submitInfo.isSendEmail = cbWriteDailySendEmail.isChecked();
        // Unboxes the view tag, so a tag that was never set makes this throw and the submit branch
        // shows its failure toast.
        submitInfo.visibility = (int) tvWriteDailyVisibilityValue.getTag();
        // Department visibility also sends the login user's department id with objType "15"; other
        // codes leave objId and objType at whatever they held before.
        if (submitInfo.visibility == DailyExtra.ONLY_DEPART_VISIABLE) {
            submitInfo.objId = DailyApp.getLoginUserInfo().DepartmentId + "";
            submitInfo.objType = "15";
        }
        submitInfo.planTableId = planTableId;
        submitInfo.planDailyId = dailyId;
        submitInfo.reportType = dailyType;
        // A list of one entry is treated as only the add button and leaves remindUserIds
        // unchanged; with more entries every non-"add" entry is copied.
        List<TSimpleUser> users = atUserAdapter.getData();
        if (users != null && users.size() > 1) {
            List<DailySubmitInfo.RemindUserIdsBean> userList = new ArrayList<>();
            DailySubmitInfo.RemindUserIdsBean temp;
            for (TSimpleUser entry : users) {
                if (entry.userId.equals("add")) continue;
                temp = new DailySubmitInfo.RemindUserIdsBean();
                temp.Id = entry.userId;
                temp.Email = entry.email;
                temp.Name = entry.userName;
                userList.add(temp);
            }
            submitInfo.remindUserIds = userList;
        }
    }

    /**
     * 设置当前日期对应的计划id
     */

    @Subscribe
    public void handlerDailyCalendarAction(DailyCalendarAction action) {
        // On success the first calendar entry whose date text occurs inside dailyDate supplies
        // planTableId; when none matches, the id stays as it was.
        if (action.code == 1) {
            for (DailyCalendarVo entry : action.calendar) {
                if (dailyDate.contains(entry.date)) {
                    planTableId = entry.planTableId;
                    break;
                }
            }
        }
    }

    /**
     * 编辑计划内容
     */
    private void editorWorkPlanContent(final TitaEditorParameter editorParameter) {
        if (TextUtil.CheckHtmlTag(submitInfo.workPlanOnlyText)) {
            new MaterialDialog.Builder(this)
                    .theme(Theme.LIGHT)
                    .content("编辑后内容中富文本格式会消失，是否确认编辑？")
                    .positiveText("确定")
                    .negativeText("取消")
                    .positiveColor(Color.parseColor(ThemeColorUtils.hexS6))
                    .negativeColor(Color.parseColor(ThemeColorUtils.hexS6))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                            String delHtmlContent = TextUtil.delHTMLTag(submitInfo.workPlanOnlyText);
                            editorParameter.content = delHtmlContent;
                            editorParameter.title = mWriteDailyNextFixedTitle;
                            // The editor receives a 4000-character limit.
                            editorParameter.contentLimit = 4000;
                            editorParameter.isBottomShow = false;
                            editorParameter.isEnableAutoSummary = true;
                            editorParameter.hint = getString(R.string.lable_daily_next_fixed_hint);
                            editorParameter.saveText = "完成";
                            // onActivityResult uses contentType 4 to route the returned text into
                            // workPlan.
                            editorParameter.contentType = 4;
                            openTextEditor(editorParameter);
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    }).build().show();
        } else {
            // The editor starts empty whenever the on-screen plan text is empty, even if
            // submitInfo still holds a value.
            String wokePlanTmp = tvWriteDailyNextFixedContent.getText().toString();
            editorParameter.content = TextUtils.isEmpty(wokePlanTmp) ? "" : submitInfo.workPlanOnlyText;
            editorParameter.title = mWriteDailyNextFixedTitle;
            editorParameter.contentLimit = 4000;
            editorParameter.isBottomShow = false;
            editorParameter.isEnableAutoSummary = true;
            editorParameter.hint = getString(R.string.lable_daily_next_fixed_hint);
            editorParameter.saveText = "完成";
            editorParameter.contentType = 4;
            openTextEditor(editorParameter);
        }

    }

    /**
     * Section titles chosen in initDataSet for the report type and reused as the editors' titles.
     */
    String mWriteDailySummaryHinderTitle = "", mWriteDailyNextFixedTitle = "";
    /**
     * Passed to every TitaEditor4AttachAdapter instance; its switch handles no codes, so each
     * message goes straight to the base Handler.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

            }
            super.handleMessage(msg);
        }
    };

    /**
     * 编辑工作总结内容
     */
    private void editorSummaryContent(final TitaEditorParameter editorParameter) {

        if (TextUtil.CheckHtmlTag(submitInfo.contentOnlyText)) {
            new MaterialDialog.Builder(this)
                    .theme(Theme.LIGHT)
                    .content("编辑后内容中富文本格式会消失，是否确认编辑？")
                    .positiveText("确定")
                    .negativeText("取消")
                    .positiveColor(Color.parseColor(ThemeColorUtils.hexS6))
                    .negativeColor(Color.parseColor(ThemeColorUtils.hexS6))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                            String delHtmlContent = TextUtil.delHTMLTag(submitInfo.contentOnlyText);
                            buildTextEditorParam(editorParameter, delHtmlContent);
                            openTextEditor(editorParameter);
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    }).build().show();
        } else {
            buildTextEditorParam(editorParameter, submitInfo.contentOnlyText);
            openTextEditor(editorParameter);
        }
    }

    /**
     * Fills the summary editor settings with contentType 3; the content is "" whenever the
     * on-screen summary is empty, whatever was passed in.
     */
    private void buildTextEditorParam(TitaEditorParameter editorParameter, String content) {
        String summaryTmp = tvWriteDailySummaryHinderContent.getText().toString();
        editorParameter.content = TextUtils.isEmpty(summaryTmp) ? "" : content;
        editorParameter.title = mWriteDailySummaryHinderTitle;
        editorParameter.contentLimit = 4000;
        editorParameter.isBottomShow = false;
        editorParameter.isEnableAutoSummary = true;
        editorParameter.hint = getString(R.string.lable_daily_summary_hinder_hint);
        editorParameter.saveText = "完成";
        editorParameter.contentType = 3;
    }

    /**
     * Finishes at once when both on-screen texts are empty; otherwise asks first. In that dialog
     * the positive button keeps editing and the negative button finishes without saving.
     */
    private void closeEditor() {
        String workPlanTmp = tvWriteDailyNextFixedContent.getText().toString();
        String summaryTmp = tvWriteDailySummaryHinderContent.getText().toString();
        if (TextUtils.isEmpty(workPlanTmp) && TextUtils.isEmpty(summaryTmp)) {
            finish();
        } else {
            new MaterialDialog.Builder(this)
                    .content("确认要退出编辑吗？退出后已填写的内容将不会被保存")
                    .theme(Theme.LIGHT)
                    .positiveText("继续编辑")
                    .positiveColor(Color.parseColor(ThemeColorUtils.hexS6))
                    .negativeText("退出")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                            WriteDailyActivity.this.finish();
                        }
                    })
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .build()
                    .show();
        }

    }

    /**
     * The progress dialog is kept in a field so handlerSubmitResult can dismiss it when the
     * asynchronous reply arrives.
     */
    private void submit() {
        submitDialog = DialogMaker.showProgressDialog(this, "");
        dailyManager.submitDailyInfo(submitInfo);
    }

    /**
     * The parameter is placed in a Bundle nested inside the intent, and the editor's answer
     * returns to onActivityResult under REQ_WRITE_DAILY_CONTEXT_CODE.
     */
    private void openTextEditor(TitaEditorParameter editorParameter) {
        Intent intent = new Intent(this, DailyEditorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.belrivik.titamobile.TITA_COMMEN_EDITOR_PARAM_KEY", editorParameter);
        intent.putExtra("com.belrivik.titamobile.TITA_COMMEN_EDITOR_BUNDLE_EXTRA_KEY", bundle);
        startActivityForResult(intent, REQ_WRITE_DAILY_CONTEXT_CODE);
    }


    /**
     * Keeps the last date-change event so handlerDailyStatus, which arrives later, can read the
     * chosen date and plan id.
     */
    DailyEditorResetDateAction resetDateAction;

    /**
     * A null bean is ignored. planTableId switches at once, before the status reply, and the
     * status is asked for the new date with the current type.
     */
    @Subscribe
    public void handlerModifyDate(DailyEditorResetDateAction action) {
        if (action.bean == null) {
            return;
        }
        resetDateAction = action;
        planTableId = action.bean.planTableId;
        dailyManager.getDailyStatus(action.bean.date, dailyType, planTableId);
    }

    /**
     * Day, week and month each get their own wording; every other type value uses the month
     * wording.
     */
    public String getConfimTextByDailyType(int dailyType) {
        if (dailyType == DailyExtra.DAY) {
            return "当前" + getDailyTypeLable() + "已提交，是否编辑？";
        } else if (dailyType == DailyExtra.WEEK) {
            return "本周" + getDailyTypeLable() + "已提交，是否编辑？";
        } else {
            return "本月" + getDailyTypeLable() + "已提交，是否编辑？";
        }
    }

    /**
     * Reply to getDailyStatus after a date change. State 1, already submitted, asks whether to
     * switch to that report; state 2, already evaluated, only informs and changes nothing further;
     * every other state adopts the new date and reloads the overview.
     */
    @Subscribe
    public void handlerDailyStatus(DailyStatusAction action) {
        if (action.code == 1) {
            if (action.status.state == 1) { //修改日期后：已填写
                new MaterialDialog.Builder(this)
                        .theme(Theme.LIGHT)
                        .content(getConfimTextByDailyType(dailyType))
                        .positiveColor(Color.parseColor(ThemeColorUtils.hexS6))
                        .negativeText("取消")
                        .positiveText("确定")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // On confirm, the screen switches to the existing report: its id
                                // and the new date are stored, it is loaded, and the overview is
                                // asked for again with the new date and plan id.
                                dailyId = action.status.dailyId;
                                dailyDate = resetDateAction.bean.date;
                                getSimpleDailyInfo(action.status.dailyId);
                                planTableId = resetDateAction.bean.planTableId;
                                tvWriteDailyDateText.setText(calendarManager.getDateLableByDailyType(dailyDate, dailyType));
                                getDailyOverview();
                            }
                        })
                        .build()
                        .show();
            } else if (action.status.state == 2) {
                new MaterialDialog.Builder(this)
                        .theme(Theme.LIGHT)
                        .content("当前" + getDailyTypeLable() + "已评价，不可重复提交")
                        .positiveColor(Color.parseColor(ThemeColorUtils.hexS6))
                        .positiveText("确定")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .build()
                        .show();
            } else { //修改日期后：未填写
                // Only a new report adopts the id from the status; in edit mode the id of the
                // loaded report is kept.
                if (!isEditorMode) {
                    dailyId = action.status.dailyId;
                }
                dailyDate = resetDateAction.bean.date;
                planTableId = resetDateAction.bean.planTableId;
                tvWriteDailyDateText.setText(calendarManager.getDateLableByDailyType(dailyDate, dailyType));
                getDailyOverview();
            }
        }
    }

    /**
     * Stores the id, shows a progress dialog and asks for the report; the reply is handled by
     * handlerSimpleDailyInfo.
     */
    private void getSimpleDailyInfo(String dailyId) {
        this.dailyId = dailyId;
        reqSimpleDailyInfoDialog = DialogMaker.showProgressDialog(this, "正在获取数据...", true);
        dailyManager.getDailyInfo4Editor("" + DailyApp.getUserId(), dailyId);
    }

    /**
     * Closes the progress dialog first. On code 1 it fills visibility, both texts and submitInfo,
     * enables saving, and rebuilds the remind people and attachments; an exception part-way leaves
     * the steps done so far in place.
     */
    @Subscribe
    public void handlerSimpleDailyInfo(ReqSimpleDailyInfoAction action) {
        if (reqSimpleDailyInfoDialog != null && reqSimpleDailyInfoDialog.isShowing()) {
            reqSimpleDailyInfoDialog.dismiss();
        }
        try {
            if (action.code == 1) {
                dailyInfoVo = action.dailyInfoVo;
                tvWriteDailyVisibilityValue.setText(getVisibilityLable(dailyInfoVo.visibility));
                tvWriteDailyVisibilityValue.setTag(dailyInfoVo.visibility);
                // Text with HTML tags gets no line limit so the whole rendered content is visible.
                if (TextUtil.CheckHtmlTag(dailyInfoVo.workPlan)) {
                    tvWriteDailyNextFixedContent.setMaxLines(Integer.MAX_VALUE);
                }
                if (TextUtil.CheckHtmlTag(dailyInfoVo.content)) {
                    tvWriteDailySummaryHinderContent.setMaxLines(Integer.MAX_VALUE);
                }
                DailyManager.bindHtml2TextView(this, tvWriteDailySummaryHinderContent, dailyInfoVo.content);
                DailyManager.bindHtml2TextView(this, tvWriteDailyNextFixedContent, dailyInfoVo.workPlan);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 5000);
                // The text-only copies receive the stored value unchanged, which may contain HTML;
                // this is why the editor methods check those copies with CheckHtmlTag.
                submitInfo.content = dailyInfoVo.content;
                submitInfo.workPlan = dailyInfoVo.workPlan;
                submitInfo.contentOnlyText = dailyInfoVo.content;
                submitInfo.workPlanOnlyText = dailyInfoVo.workPlan;
                // A loaded report can always be submitted again, so saving is enabled without
                // checking the texts.
                setSaveBtnEnable(true);
                resetRemindUsers(action);
                resetAttach(action);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The creator sees attachment, remind and e-mail rows, with atStaffEnable applied last; anyone
     * else has them hidden. isCreator depends on dailyId, which getSimpleDailyInfo has already
     * set, so a loaded report takes the hidden branch.
     */
    private void resetAttach(ReqSimpleDailyInfoAction action) {
        //日志附件,只有创建人可编辑
        boolean isCreator = isCreator();
        if (isCreator) {
            tvWriteDailyAttachAdd.setVisibility(View.VISIBLE);
            rlWriteDailyAtStaffContainer.setVisibility(View.VISIBLE);
            rlWriteDailyAttachContainer.setVisibility(View.VISIBLE);
            vWriteDailySendEmailLine.setVisibility(View.VISIBLE);
            rlWriteDailySendEmail.setVisibility(View.VISIBLE);
            rlWriteDailyAtStaffContainer.setVisibility(atStaffEnable == 0 ? View.GONE : View.VISIBLE);
            rlWriteDailySendEmail.setVisibility(atStaffEnable == 0 ? View.GONE : View.VISIBLE);
        } else {
            vWriteDailySendEmailLine.setVisibility(View.GONE);
            rlWriteDailySendEmail.setVisibility(View.GONE);
            tvWriteDailyAttachAdd.setVisibility(View.GONE);
            rlWriteDailyAtStaffContainer.setVisibility(View.GONE);
            rlWriteDailyAttachContainer.setVisibility(View.GONE);
        }
        List<AttachUploadTemp> attachs = new ArrayList<>();
        if (action.dailyInfoVo.Attachments != null && action.dailyInfoVo.Attachments.size() > 0) {
            AttachUploadTemp temp;
            for (AttachmentBean entry : action.dailyInfoVo.Attachments) {
                temp = new AttachUploadTemp();
                // A fileType that is not numeric throws here; handlerSimpleDailyInfo's catch then
                // stops the rest of the loading.
                int type = Integer.parseInt(entry.fileType);
                // File types 1, 11, 12 and 13 show as images, and every other type as a plain
                // attachment; all entries are marked as already uploaded with the download URL as
                // both path and stored URL.
                temp.type = type == 1 || type == 11 || type == 12 || type == 13 ? AttachType.IMG : AttachType.OTHER;
                temp.uploadStatus = AttachUploadTemp.UPLOADED;
                temp.attachPath = entry.downloadUrl;
                temp.fileName = entry.fileName;
                temp.attachDfs = entry.downloadUrl;
                attachs.add(temp);
            }
        }
        // A new adapter replaces the old one, so attachments picked before the load are dropped
        // from the list and from the next buildDailyForm.
        attachAdapter = new TitaEditor4AttachAdapter(this, rvWriteDailyAttachsContent, handler);
        rvWriteDailyAttachsContent.setAdapter(attachAdapter);
        attachAdapter.addItems(attachs);
    }

    /**
     * A null remindUsers list leaves the adapter untouched. Otherwise every entry, including the
     * add button, is cleared and the stored users are added; the add button's visibility follows
     * isCreator.
     */
    private void resetRemindUsers(ReqSimpleDailyInfoAction action) {
        if (action.dailyInfoVo.remindUsers != null) {
            List<TSimpleUser> users = new ArrayList<>();
            TSimpleUser temp;
            for (BSUser entry : action.dailyInfoVo.remindUsers) {
                temp = new TSimpleUser();
                temp.userId = "" + entry.userId;
                temp.userName = entry.name;
                temp.email = entry.email;
                temp.avatar = entry.avatar.Medium;
                temp.date = System.currentTimeMillis();
                users.add(temp);
            }
            atUserAdapter.setAddBtnVisiable(isCreator());
            atUserAdapter.getData().clear();
            atUserAdapter.addData(users);
        }
    }

    /**
     * 获取可见性显示文字
     */
    private String getVisibilityLable(int vValue) {
        if (vValue == DailyExtra.ALL_ONE_VISIABLE) {
            return "所有人可见";
        } else if (dailyInfoVo != null && !TextUtils.isEmpty(dailyInfoVo.objId)) {
            return "部门可见";
        } else {
            return "仅上级可见";
        }
    }

    /**
     * 选择可见范围
     */

    @Subscribe
    public void handlerVisiableSet(WriteDailyVisiableSetAction action) {
        if (action.dailyVisiable == null || action.dailyVisiable.vValue < 0) {
            return;
        }
        tvWriteDailyVisibilityValue.setText(action.dailyVisiable.lable);
        tvWriteDailyVisibilityValue.setTag(action.dailyVisiable.vValue);
    }

    /**
     * The bus delivers the selection to every registered page, so the hashCode check keeps only
     * results meant for this activity; an empty selection is ignored, and each path is added to
     * the adapter one at a time.
     */
    @Subscribe
    public void handlerPhotoSelected(PhotoSelectedResultAction action) {
        if (action.pageHashCode != hashCode()) {
            return;
        }
        if (action.selectedPhotos == null || action.selectedPhotos.size() <= 0) {
            return;
        }
        ArrayList<String> attachPaths = action.selectedPhotos;
        if (rvWriteDailyAttachsContent.getVisibility() != View.VISIBLE) {
            rvWriteDailyAttachsContent.setVisibility(View.VISIBLE);
        }
        for (String entry : attachPaths) {
            attachAdapter.addItem(entry);
        }
    }

    /**
     * Dismisses the submit dialog first. On success, a quick-entry launch opens
     * DailyNewsMajordomoActivity for the current user, date, type and plan; any other launch
     * returns the date and plan id as the result and posts a DailyModifiedAction. Both paths
     * finish the screen, while a failure only shows a toast and keeps the form.
     */
    @Subscribe
    public void handlerSubmitResult(SubmitDailyAction action) {
        if (submitDialog != null)
            submitDialog.dismiss();
        if (action.code == 1) {
            if (reqCode == DailyExtra.REQ_OPEN_DAILY_EDITOR_FROM_QUICK_CODE) {
                Intent intent = new Intent(this, DailyNewsMajordomoActivity.class);
                intent.putExtra("to_userId", DailyApp.getUserId());
                intent.putExtra("to_userName", DailyApp.getLoginUserInfo().Name);
                intent.putExtra("dailyDateTime", dailyDate);
                intent.putExtra("is_show_date_bar", true);
                intent.putExtra("daily_type", dailyType);
                intent.putExtra("planTableId", planTableId);
                startActivity(intent);
                finish();
            } else {
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.putExtra("DailyExtra.EDITOR_DAILY_RESULT_DATE", dailyDate);
                intent.putExtra("DailyExtra.EDITOR_DAILY_RESULT_PLAN_TABLE_ID", planTableId);
                setResult(RESULT_OK, intent);
                DailyModifiedAction dailyModifiedAction = new DailyModifiedAction();
                dailyModifiedAction.data = dailyDate;
                dailyModifiedAction.planTableId = planTableId;
                BusManager.getInstance().post(dailyModifiedAction);
            }
            finish();
        } else {
            Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Last task fragment created from the detail link; each tap replaces it with a new instance.
     */
    private DailyOverviewTaskFragment dailyOverviewTaskFragment;

    /**
     * Callback from the task fragment. It acts only when the fragment is resumed, added and
     * visible; then it removes the fragment and hides the container.
     */
    @Override
    public void closeOverviewFragment(DailyOverviewTaskFragment fragment) {
        if (fragment == null)
            return;
        try {
            if (!fragment.isResumed() || !fragment.isAdded() || !fragment.isVisible())
                return;
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            llWriteDailyTasksContainer.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the spinner and asks for the overview with the current type, plan id, date and report
     * id; callers must update those fields first, as handlerDailyStatus does, and the reply
     * arrives in handlerDailyOverview.
     */
    private void getDailyOverview() {
        pbDailyWriteOverviewLoading.setVisibility(View.VISIBLE);
        dailyManager.getDailyOverviewForEditor(dailyType, planTableId, dailyDate, true, 1, 12, DailyExtra.DAILY_OVERVIEW_TYPE_ALL, dailyId);
    }

}
