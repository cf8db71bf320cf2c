/*
 * Shows one daily, weekly or monthly report fetched by id and lets the user edit it, delete it or
 * open its task overview. start puts the report id, a target user id and a report type in intent
 * extras. onCreate reads them, closes when the id is empty, and asks DailyManager for the detail;
 * the answer arrives as a DailyDetailResultAction on the event bus. The activity is registered on
 * the bus only between onResume and onPause. The loaded report is kept in dailyDetailInfo and read
 * later by the edit, delete and overview handlers, whose buttons stay hidden until a load reveals
 * them.
 */
package com.belrivik.hybrid.platform.daily.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.action.DailyDetailResultAction;
import com.belrivik.hybrid.platform.core.action.DelDailyInfoAction;
import com.belrivik.hybrid.platform.core.action.RefreshDailyDetailAction;
import com.belrivik.hybrid.platform.core.action.ShowDailyDetailOverviewAction;
import com.belrivik.hybrid.platform.core.component.dialog.DialogMaker;
import com.belrivik.hybrid.platform.core.component.dialog.EasyProgressDialog;
import com.belrivik.hybrid.platform.core.component.loading.LoadingView;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.view.BelrivikWatermark;
import com.belrivik.hybrid.platform.daily.DailyApp;
import com.belrivik.hybrid.platform.daily.R;
import com.belrivik.hybrid.platform.daily.R2;
import com.belrivik.hybrid.platform.daily.action.DailyModifiedAction;
import com.belrivik.hybrid.platform.daily.manager.DailyManager;
import com.belrivik.mole.platform.model.domain.DailyDetailInfoBean;
import com.belrivik.mole.platform.model.domain.DailyOverviewVo;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class DailyDetailActivity extends ABaseAcitvity implements DailyOverviewTaskFragment.BackHandledInterface {

    @BindView(R2.id.iv_tita_single_title_back)
    ImageView ivTitaSingleTitleBack;

    @BindView(R2.id.tv_tita_single_title_center)
    TextView tvTitaSingleTitleCenter;

    @BindView(R2.id.rl_tita_single_title_container)
    RelativeLayout rlTitaSingleTitleContainer;
    @BindView(R2.id.ll_daily_detail_container)
    LinearLayout llDailyDetailContainer;

    @BindView(R2.id.activity_daily_detail)
    RelativeLayout activityDailyDetail;

    @BindView(R2.id.progress_gif)
    LoadingView progressGif;

    @BindView(R2.id.ll_write_daily_tasks_container)
    LinearLayout llWriteDailyTasksContainer;
    @BindView(R2.id.tv_daily_feed_nothing_text_sub)
    TextView tvDailyFeedNothingTextSub;
    @BindView(R2.id.iv_daily_feed_nothing_img_sub)
    ImageView ivDailyFeedNothingImgSub;
    @BindView(R2.id.rl_daily_feed_nothing_sub)
    RelativeLayout rlDailyFeedNothingSub;

    private DailyManager dailyManager;
    /**
     * Report id from the intent; an empty value ends the activity in onCreate before any request.
     */
    private String dailyId;
    /**
     * Handed unchanged to the detail fragment; 0 when the extra is missing.
     */
    private int toUserId;
    /**
     * Report type from the intent, compared with DailyExtra.MONTH and WEEK to choose labels; any
     * other value is treated as a daily report.
     */
    private int dailyType;

    /**
     * Set only by a result with code 1 and a non-null detail; the edit click, delete confirmation
     * and overview handler all read it.
     */
    private DailyDetailInfoBean dailyDetailInfo;
    /**
     * Progress dialog shown while a delete request is pending and dismissed by
     * handlerDelDailyInfo.
     */
    private EasyProgressDialog delDailyInfoDialog;

    @BindView(R2.id.iv_tita_single_title_action1)
    ImageView ivTitaSingleTitleAction1;

    /**
     * The three extra keys written here must match the ones onCreate reads.
     */
    public static void start(Activity activity, String dailyId, int toUserId, int dailyType) {
        Intent intent = new Intent(activity, DailyDetailActivity.class);
        intent.putExtra("DailyExtra.EXTRA_DAILY_ID_NAME", dailyId);
        intent.putExtra("DailyExtra.EXTRA_DAILY_TO_USER_ID", toUserId);
        intent.putExtra("DailyExtra.EXTRA_DAILY_TYPE", dailyType);
        activity.startActivity(intent);
    }

    /**
     * Same extras as the Activity overload, for callers that only hold a Context.
     */
    public static void start(Context context, String dailyId, int toUserId, int dailyType) {
        Intent intent = new Intent(context, DailyDetailActivity.class);
        intent.putExtra("DailyExtra.EXTRA_DAILY_ID_NAME", dailyId);
        intent.putExtra("DailyExtra.EXTRA_DAILY_TO_USER_ID", toUserId);
        intent.putExtra("DailyExtra.EXTRA_DAILY_TYPE", dailyType);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置屏幕方向为Portrait
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_daily_detail);
        BelrivikWatermark.getInstance().show(this);
        // Binding must follow setContentView, because the bound views only exist once the layout
        // is inflated.
        ButterKnife.bind(this);

        dailyManager = DailyManager.getInstance(this);
        DeviceUtils.closeSoftKeyBoard(this, activityDailyDetail);

        dailyId = getIntent().getStringExtra("DailyExtra.EXTRA_DAILY_ID_NAME");
        dailyType = getIntent().getIntExtra("DailyExtra.EXTRA_DAILY_TYPE", 0);
        toUserId = getIntent().getIntExtra("DailyExtra.EXTRA_DAILY_TO_USER_ID", 0);
        // Edit and delete icons start hidden; handlerDailyDetail shows them only for an editable
        // report or for its publisher.
        ivTitaSingleTitleAction1.setVisibility(View.INVISIBLE);
        ivTitaSingleTitleMore.setVisibility(View.INVISIBLE);
        if (TextUtils.isEmpty(dailyId)) {
            finish();
            return;
        }
        // Starts the first fetch; the result comes back later through handlerDailyDetail.
        execRefreshContent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unregister in onPause, so the subscriber methods below only run while the
        // activity is in the foreground.
        BusManager.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusManager.getInstance().unregister(this);
    }

    @Subscribe
    public void handlerRefresh(RefreshDailyDetailAction action) {
        execRefreshContent();
    }

    // 执行刷新
    private void execRefreshContent() {
        // The loading view stays up until handlerDailyDetail hides it.
        progressGif.setVisibility(View.VISIBLE);
        dailyManager.getDailyDetailById(dailyId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 将结果递归传递给fragment及其子fragment
    private void handleResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        if (fragment == null)
            return;
        fragment.onActivityResult(requestCode & 0xFFFF, resultCode, data);
        List<Fragment> childs = fragment.getChildFragmentManager().getFragments();
        if (childs == null)
            return;
        for (Fragment child : childs) {
            if (child == null)
                continue;
            handleResult(child, requestCode, resultCode, data);
        }
    }

    @Subscribe
    public void handlerDailyDetail(DailyDetailResultAction action) {
        progressGif.setVisibility(View.GONE);
        if (action.code == 1) {
            if (action.dailyDetailInfo != null) {
                llDailyDetailContainer.setVisibility(View.VISIBLE);
                rlDailyFeedNothingSub.setVisibility(View.GONE);
                this.dailyDetailInfo = action.dailyDetailInfo;
                // The edit icon follows the report's editable flag from the server.
                if (dailyDetailInfo.editable) {
                    ivTitaSingleTitleAction1.setVisibility(View.VISIBLE);
                } else {
                    ivTitaSingleTitleAction1.setVisibility(View.INVISIBLE);
                }
                // Only the report's publisher sees the delete icon, matched by comparing the
                // publisher's UserId with DailyApp's user id; a null Publisher keeps it hidden.
                if (dailyDetailInfo.Publisher != null && DailyApp.getUserId() == dailyDetailInfo.Publisher.UserId) {
                    ivTitaSingleTitleMore.setVisibility(View.VISIBLE);
                } else {
                    ivTitaSingleTitleMore.setVisibility(View.INVISIBLE);
                }
                // The title here uses the loaded report's own type, while both failure branches
                // fall back to the type from the intent.
                tvTitaSingleTitleCenter.setText(getDailyTypeLable(dailyDetailInfo.reportType) + "详情");
                try {
                    DailyFeedDatailFrament dailyFeedDatailFrament = DailyFeedDatailFrament.newInstance(dailyDetailInfo, toUserId);
                    // replace keeps a single detail fragment in the container across refreshes,
                    // and commitAllowingStateLoss lets the commit go through even after state has
                    // been saved.
                    this.getSupportFragmentManager().beginTransaction().replace(R.id.ll_daily_detail_container, dailyFeedDatailFrament).commitAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                tvTitaSingleTitleCenter.setText(getDailyTypeLable(dailyType) + "详情");
                llDailyDetailContainer.setVisibility(View.GONE);
                rlDailyFeedNothingSub.setVisibility(View.VISIBLE);
                String nullLabel = getNullLable();
                tvDailyFeedNothingTextSub.setText(nullLabel);
            }

        } else {
            tvTitaSingleTitleCenter.setText(getDailyTypeLable(dailyType) + "详情");
            llDailyDetailContainer.setVisibility(View.GONE);
            rlDailyFeedNothingSub.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses the deleted-report text by the intent's report type, with the daily text for any
     * type other than MONTH or WEEK.
     */
    private String getNullLable() {
        if (dailyType == DailyExtra.MONTH) {
            return "该月报已被删除了~";
        } else if (dailyType == DailyExtra.WEEK) {
            return "该周报已被删除了~";
        } else {
            return "该日报已被删除了~";
        }
    }

    @BindView(R2.id.iv_tita_single_title_more)
    ImageView ivTitaSingleTitleMore;

    @OnClick({R2.id.iv_tita_single_title_back, R2.id.iv_tita_single_title_action1, R2.id.iv_tita_single_title_more})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_tita_single_title_back) {
            finish();
            DeviceUtils.closeSoftKeyBoard(DailyDetailActivity.this, llWriteDailyTasksContainer);
        } else if (id == R.id.iv_tita_single_title_action1) {
            // Opens the editor with the loaded report's id, date and type, then closes this page.
            WriteDailyActivity.startEditer(this, dailyDetailInfo.dailyId, dailyDetailInfo.dailyDate,
                    dailyDetailInfo.reportType, "", 65282);
            finish();
        } else if (id == R.id.iv_tita_single_title_more) {
            DeviceUtils.closeSoftKeyBoard(DailyDetailActivity.this, activityDailyDetail);
            // Nothing is deleted yet; the request is sent only from the confirmation dialog's
            // positive button.
            handlerDeleteDaily();
        }
    }

    @Subscribe
    public void handlerShowOverview(ShowDailyDetailOverviewAction action) {
        DailyOverviewVo overviewVo = dailyDetailInfo.taskOverview;
        llWriteDailyTasksContainer.setVisibility(View.VISIBLE);
        if (overviewVo != null) {
            if ((overviewVo.finishPlan != null && overviewVo.finishPlan.total > 0)
                    || (overviewVo.expirePlan != null && overviewVo.expirePlan.total > 0)
                    || (overviewVo.doingPlan != null && overviewVo.doingPlan.total > 0)
            ) {
                try {
                    DailyOverviewTaskFragment dailyOverviewTaskFragment = DailyOverviewTaskFragment.newInstance(dailyDetailInfo.reportType, "", dailyDetailInfo.dailyDate, dailyDetailInfo.dailyId);
                    this.getSupportFragmentManager().beginTransaction().replace(R.id.ll_write_daily_tasks_container, dailyOverviewTaskFragment).commitAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Cancel only closes the dialog; OK shows a progress dialog, hides the keyboard and sends the
     * delete for the loaded report's id, whose answer comes back as a DelDailyInfoAction.
     */
    public void handlerDeleteDaily() {
        new MaterialDialog.Builder(DailyDetailActivity.this)
                .content("确认删除该" + getDailyTypeLable(dailyType) + "吗？删除后不可恢复")
                .theme(Theme.LIGHT)
                .negativeText("取消")
                .positiveColor(Color.parseColor(ThemeColorUtils.hexS6))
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
                        delDailyInfoDialog = DialogMaker.showProgressDialog(DailyDetailActivity.this, "正在删除日报");
                        DeviceUtils.hideKeyboard(DailyDetailActivity.this);
                        dailyManager.delDailyDetailById(dailyDetailInfo.dailyId);
                    }
                }).build().show();
    }

    @Subscribe
    public void handlerDelDailyInfo(DelDailyInfoAction action) {
        // The progress dialog is dismissed whether the delete succeeded or failed.
        if (delDailyInfoDialog != null) delDailyInfoDialog.dismiss();
        if (action.code == 1) {
            Toast.makeText(DailyDetailActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
            // On success other screens are told through a DailyModifiedAction with deleteOk set
            // and empty ids, and then this page closes; any other code keeps the page open with a
            // failure toast.
            DailyModifiedAction modifiedaction = new DailyModifiedAction();
            modifiedaction.planTableId = "";
            modifiedaction.data = "";
            modifiedaction.deleteOk = true;
            BusManager.getInstance().post(modifiedaction);
            finish();
        } else {
            Toast.makeText(DailyDetailActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void closeOverviewFragment(DailyOverviewTaskFragment fragment) {
        if (fragment == null) {
            return;
        }
        try {
            if (fragment.isResumed() && fragment.isAdded() && fragment.isVisible()) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                llWriteDailyTasksContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a type to its month, week or day label; any type other than MONTH or WEEK gives the
     * daily label, which callers combine with a suffix for titles and dialog text.
     */
    private String getDailyTypeLable(int dailyType) {
        String lable = "";
        if (dailyType == DailyExtra.MONTH) {
            lable = "月报";
        } else if (dailyType == DailyExtra.WEEK) {
            lable = "周报";
        } else {
            lable = "日报";
        }
        return lable;
    }
}
