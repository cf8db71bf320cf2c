/*
 * Runs the daily, weekly and monthly report screen. A title bar switches between the personal and
 * team view and between report types. A three-stage date bar (year, month, then day or week) opens
 * a pick list from each stage. A content container is replaced with a feed, detail or team
 * fragment, and a right drawer holds two tab fragments. Startup reads the intent extras, sends the
 * performance-mode request and draws the page only when a DailyModeAction arrives on the bus. Week
 * and month choices come from a calendar request whose entries live in dailyWeekDates and are
 * mirrored as labels in thirdLables or months. dailyType, isTeamDaily, isDef and the two date bar
 * caches are read by the click handlers, the calendar callback and the fragment helpers, so they
 * must be set before initDefDate or getDailyDate runs.
 */
package com.belrivik.hybrid.platform.daily.ui;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.action.DailyModeAction;
import com.belrivik.hybrid.platform.core.component.loading.GifImageView;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.BaseUtils;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.TimeUtil;
import com.belrivik.hybrid.platform.core.view.BelrivikWatermark;
import com.belrivik.hybrid.platform.daily.DailyApp;
import com.belrivik.hybrid.platform.daily.DailyDispatcher;
import com.belrivik.hybrid.platform.daily.R;
import com.belrivik.hybrid.platform.daily.action.DailyModifiedAction;
import com.belrivik.hybrid.platform.daily.adapter.DailyDateListAdapter;
import com.belrivik.hybrid.platform.daily.domain.DailyDateNewTemp;
import com.belrivik.hybrid.platform.daily.manager.DailyManager;
import com.belrivik.mole.platform.model.domain.TeamDailyTemp;
import com.belrivik.mole.platform.model.tita.User;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the feed and team fragment listener interfaces, so those fragments can call back here
 * to open another person's reports in the personal view.
 */
public class DailyNewsMajordomoActivity extends ABaseAcitvity implements DailyFeedFragment.FeedEventListener, TeamDailyFragment.TeamDailyFeedEventListener {

    /**
     * Tags stored on the pick list to record which date stage it is showing; dailyDateItemClicked
     * reads the tag back to decide how a tapped row is applied.
     */
    public static final String TAG_DAILY_DATE_FIRST = "first";
    public static final String TAG_DAILY_DATE_SECOND = "second";
    public static final String TAG_DAILY_DATE_THIRD = "third";

    @BindView(R.id.iv_daily_news_majordomo_title_close)
    ImageView ivDailyNewsMajordomoTitleClose;
    @BindView(R.id.iv_daily_news_majordomo_title_group_structure)
    ImageView ivDailyNewsMajordomoTitleGroupStructure;
    @BindView(R.id.tv_date_first_stage_lable)
    TextView tvDateFirstStageLable;
    @BindView(R.id.iv_date_first_stage_arrow)
    ImageView ivDateFirstStageArrow;
    @BindView(R.id.rl_default_1)
    RelativeLayout rlDefault_1;
    @BindView(R.id.tv_date_second_stage_lable)
    TextView tvDateSecondStageLable;
    @BindView(R.id.iv_date_second_stage_arrow)
    ImageView ivDateSecondStageArrow;
    @BindView(R.id.tv_date_third_stage_lable)
    TextView tvDateThirdStageLable;
    @BindView(R.id.iv_date_third_stage_arrow)
    ImageView ivDateThirdStageArrow;
    @BindView(R.id.ll_daily_content_container)
    LinearLayout llDailyContentContainer;
    @BindView(R.id.lv_daily_date_choose)
    ListView lvDailyDateChoose;
    @BindView(R.id.rl_daily_date_choose)
    LinearLayout rlDailyDateChoose;
    @BindView(R.id.title_right1)
    ImageView titleRight1;
    @BindView(R.id.dl_drawer_layout)
    DrawerLayout dlDrawerLayout;
    @BindView(R.id.tv_daily_sub_single_title)
    TextView tvDailySubSingleTitle;
    @BindView(R.id.title_center_share)
    TextView btnCenterShare;
    @BindView(R.id.tv_daily_news_majordomo_title_center)
    TextView tvDailyNewsMajordomoTitleCenter;
    @BindView(R.id.ll_date_bottom_line)
    LinearLayout llDateBottomLine;
    @BindView(R.id.rl_daily_news_majordomo_title_center_leader)
    RelativeLayout rlDailyNewsMajordomoTitleCenterLeader;
    @BindView(R.id.rl_daily_news_majordomo_title_contanir)
    RelativeLayout rlDailyNewsMajordomoTitleContanir;
    @BindView(R.id.rl_daily_news_majordomo_date_container)
    LinearLayout rlDailyNewsMajordomoDateContainer;
    @BindView(R.id.givLoading)
    GifImageView givLoading;
    /**
     * Third-stage pick entries: day labels in day mode, week labels with a bracketed date range in
     * week mode. In the personal view index 0 is the whole-month entry and row i maps to calendar
     * entry i-1; in the team view row i maps to entry i (or day i+1).
     */
    String[] thirdLables = new String[]{};
    @BindView(R.id.btn_daily_news_majordomo_title_center_mine)
    TextView btnDailyNewsMajordomoTitleCenterMine;
    @BindView(R.id.btn_daily_news_majordomo_title_center_group)
    TextView btnDailyNewsMajordomoTitleCenterGroup;
    @BindView(R.id.btn_daily_news_majordomo_title_type_selector_lable)
    TextView btnDailyNewsMajordomoTitleTypeSelectorLable;
    @BindView(R.id.tv_daily_news_majordomo_title_conter_line)
    View tvDailyNewsMajordomoTitleConterLine;
    @BindView(R.id.mid_btn)
    RelativeLayout midBtn;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.btn_left_1)
    TextView btnLeft1;
    @BindView(R.id.btn_right_1)
    TextView btnRight1;
    @BindView(R.id.ll_right_fragment)
    LinearLayout llRightFragment;
    @BindView(R.id.base)
    LinearLayout base;
    private FragmentManager supportFragmentManager;
    @BindView(R.id.daily_bottom_line)
    View deviderline;
    @BindView(R.id.pb_daily_first_stage)
    ProgressBar pbDailyFirstStage;
    @BindView(R.id.pb_daily_second_stage)
    ProgressBar pbDailySecondStage;
    @BindView(R.id.pb_daily_third_stage)
    ProgressBar pbDailyThirdStage;
    public static boolean resetDailyPage = true;
    /**
     * Starts from DailyApp in onCreate and is replaced by the DailyModeAction result; it decides
     * whether the team selector and the remind button are offered.
     */
    boolean hasSubordinates;
    /**
     * Theme-tinted calendar icon placed on all three date labels; because one instance is shared,
     * changing its bounds changes the icon on every label that holds it.
     */
    private Drawable drawableRightDateThirdStageLable;
    private FragmentTransaction fragmentTransation;
    /**
     * Drawer tab fragments found or created in initChildFragment; the left and right tab buttons
     * attach one and detach the other, and the remind action reads the subordinate list from s1.
     */
    private F_SubordinatFragment s1;
    private ShareFragment s2;

    /**
     * Handles eight bound ids: the remind button, closing a pick list, the three date stages,
     * close, drawer and the plain title. The group, mine, type-selector and two tab buttons are
     * not in this list; onCreate gives them their own listeners that repeat the matching branches
     * here, so a change to one copy must be made in both.
     */
    @OnClick({R.id.iv_daily_news_majordomo_title_close, R.id.iv_daily_news_majordomo_title_group_structure, R.id.tv_daily_news_majordomo_title_center, R.id.tv_date_first_stage_lable, R.id.tv_date_second_stage_lable, R.id.tv_date_third_stage_lable, R.id.rl_daily_date_choose_bottom, R.id.title_right1})
    public void onClick(View v) {
        // Drops the click when BaseUtils.isFastClick() is true, so a quick repeat does not run a
        // branch twice.
        if (BaseUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.title_right1) {
            // Reads the drawer list's subordinates; while that list is still null nothing happens.
            // Users of type 1 are left out later in tipsSuberdinat.
            List<User> subordinats = s1.getSubordinat();
            if (subordinats == null) return;
            tipsSuberdinat(subordinats);
        } else if (id == R.id.rl_daily_date_choose_bottom) {
            // The bottom strip abandons an open pick: arrows are hidden, the list gives way to the
            // content again and the labels go back to their last completed state.
            ivDateFirstStageArrow.setVisibility(View.INVISIBLE);
            ivDateSecondStageArrow.setVisibility(View.INVISIBLE);
            ivDateThirdStageArrow.setVisibility(View.INVISIBLE);
            rlDailyDateChoose.setVisibility(View.GONE);
            tvDateSecondStageLable.setEnabled(true);
            tvDateThirdStageLable.setEnabled(true);
            llDailyContentContainer.setVisibility(View.VISIBLE);
            // Day mode saves the current labels into the active view's cache and clears the tag,
            // so initDefDate restores those same labels from the cache and reloads the content for
            // them.
            if (dailyType == DailyExtra.DAY) {
                tvDateThirdStageLable.setTag(null);
                setDateBarCache(-1, null);
                initDefDate();
            } else if (dailyType == DailyExtra.WEEK) {
                // Week and month modes restore dateBarBack, which undoes a half-finished pick such
                // as a new year chosen without a month. Week mode appends the month suffix because
                // dateBarBack[1] holds the bare month number there, while month mode stores the
                // finished month label.
                tvDateFirstStageLable.setText(dateBarBack[0] + getString(R.string.year1));
                tvDateSecondStageLable.setText(dateBarBack[1] + getString(R.string.month));
                tvDateThirdStageLable.setText(dateBarBack[2]);
            } else {
                tvDateFirstStageLable.setText(dateBarBack[0] + getString(R.string.year1));
                tvDateSecondStageLable.setText(dateBarBack[1]);
                tvDateThirdStageLable.setText(dateBarBack[2]);
            }
            tvDateSecondStageLable.setEnabled(true);
            tvDateThirdStageLable.setEnabled(true);
        } else if (id == R.id.btn_daily_news_majordomo_title_center_group) {
            Log.i("daily", "点击了团队");
            groupClicked();
        } else if (id == R.id.btn_daily_news_majordomo_title_center_mine) {
            Log.i("daily", "点击了我");
            mineClicked();
        } else if (id == R.id.btn_daily_news_majordomo_title_type_selector_lable) {
            // Opens the type popup from the selector button and closes any pick list, so the date
            // stages are usable again once a type is chosen.
            showDailyTypeChoosePop(btnDailyNewsMajordomoTitleTypeSelectorLable);
            rlDailyDateChoose.setVisibility(View.GONE);
            tvDateSecondStageLable.setEnabled(true);
            tvDateThirdStageLable.setEnabled(true);
            ivDateFirstStageArrow.setVisibility(View.INVISIBLE);
            ivDateSecondStageArrow.setVisibility(View.INVISIBLE);
            ivDateThirdStageArrow.setVisibility(View.INVISIBLE);
        } else if (id == R.id.tv_date_first_stage_lable) {
            // Opens the year list with the current year label as the highlighted entry; the list
            // replaces the content area until a row or the bottom strip is tapped.
            DeviceUtils.closeSoftKeyBoard(this, llDailyContentContainer);
            ivDateFirstStageArrow.setVisibility(View.VISIBLE);
            ivDateSecondStageArrow.setVisibility(View.INVISIBLE);
            ivDateThirdStageArrow.setVisibility(View.INVISIBLE);
            List<String> datas = Arrays.asList(years);
            DailyDateListAdapter firstAdapter = new DailyDateListAdapter(this, R.layout.item_daily_date_list_daily_parent, datas, tvDateFirstStageLable.getText().toString());
            resetDailyDateChooseList(firstAdapter, TAG_DAILY_DATE_FIRST);
        } else if (id == R.id.tv_date_second_stage_lable) {
            DeviceUtils.closeSoftKeyBoard(this, llDailyContentContainer);
            ivDateFirstStageArrow.setVisibility(View.INVISIBLE);
            ivDateSecondStageArrow.setVisibility(View.VISIBLE);
            ivDateThirdStageArrow.setVisibility(View.INVISIBLE);
            // Personal month mode puts a whole-year entry in front of the twelve months, so row 0
            // means the year; team mode and the other types list only the twelve months, so row
            // positions shift by one between the two.
            if (dailyType == DailyExtra.MONTH && !isTeamDaily) {
                months = new String[]{getString(R.string.year), getString(R.string.January), getString(R.string.February), getString(R.string.March), getString(R.string.April), getString(R.string.May), getString(R.string.June), getString(R.string.July), getString(R.string.August), getString(R.string.September), getString(R.string.October), getString(R.string.November), getString(R.string.December)};
            } else {
                months = new String[]{getString(R.string.January), getString(R.string.February), getString(R.string.March), getString(R.string.April), getString(R.string.May), getString(R.string.June), getString(R.string.July), getString(R.string.August), getString(R.string.September), getString(R.string.October), getString(R.string.November), getString(R.string.December)};
            }
            List<String> datas2 = Arrays.asList(months);
            DailyDateListAdapter secondAdapter = new DailyDateListAdapter(this, R.layout.item_daily_date_list_daily_parent, datas2, tvDateSecondStageLable.getText().toString());
            resetDailyDateChooseList(secondAdapter, TAG_DAILY_DATE_SECOND);
        } else if (id == R.id.tv_date_third_stage_lable) {
            // Month mode has no third stage to pick; its third label only shows the current-month
            // text set when the month is dispatched.
            if (dailyType == DailyExtra.MONTH) {
                return;
            }
            DeviceUtils.closeSoftKeyBoard(this, llDailyContentContainer);
            ivDateFirstStageArrow.setVisibility(View.INVISIBLE);
            ivDateSecondStageArrow.setVisibility(View.INVISIBLE);
            ivDateThirdStageArrow.setVisibility(View.VISIBLE);

            // With no day or week labels yet, a calendar request is started. It is asynchronous,
            // so the list below is built from the current, still empty, array and thirdLables is
            // filled by the response afterwards.
            if (thirdLables.length == 0) {
                getDailyDate(tvDateFirstStageLable.getText() + "-" + tvDateSecondStageLable.getText() + "-01", dailyType);
            }
            List<String> datas3 = Arrays.asList(thirdLables);
            DailyDateListAdapter thirdAdapter = new DailyDateListAdapter(this, R.layout.item_daily_date_list_daily_parent, datas3, tvDateThirdStageLable.getText().toString());
            resetDailyDateChooseList(thirdAdapter, TAG_DAILY_DATE_THIRD);
        } else if (id == R.id.iv_daily_news_majordomo_title_close) {
            // Finishes the screen and hides the keyboard using the tapped view's window token.
            finish();
            closeSoftInputWindow(v);
        } else if (id == R.id.iv_daily_news_majordomo_title_group_structure) {
            // The drawer is normally locked closed; it is unlocked here so it can also be swiped
            // shut, and the drawer listener locks it again once it closes.
            dlDrawerLayout.openDrawer(Gravity.RIGHT);
            dlDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.RIGHT);
        } else if (id == R.id.tv_daily_news_majordomo_title_center) {
            showDailyTypeChoosePop(tvDailyNewsMajordomoTitleCenter);
            rlDailyDateChoose.setVisibility(View.GONE);
            tvDateSecondStageLable.setEnabled(true);
            tvDateThirdStageLable.setEnabled(true);
        } else if (id == R.id.btn_left_1) {
            // Styles the left tab as selected with a theme fill and the right as outlined. The
            // remind button is shown only to users with subordinates. The first drawer fragment is
            // attached and the second detached; commitAllowingStateLoss lets the switch run even
            // after state has been saved.
            GradientDrawable shape = (GradientDrawable) ContextCompat.getDrawable(this, R.drawable.f_share_right_white1);
            shape.setStroke(DensityUtil.dip2px(this, 1), Color.parseColor(ThemeColorUtils.hexS6));
            btnRight1.setBackground(shape);
            btnRight1.setTextColor(0xff8da6bb);
            GradientDrawable shape2 = (GradientDrawable) ContextCompat.getDrawable(this, R.drawable.f_share_left_white);
            shape2.setStroke(DensityUtil.dip2px(this, 1), Color.parseColor(ThemeColorUtils.hexS6));
            shape2.setColor(Color.parseColor(ThemeColorUtils.hexS6));
            btnLeft1.setTextColor(Color.WHITE);
            btnLeft1.setBackground(shape2);
            if (hasSubordinates) {
                titleRight1.setVisibility(View.VISIBLE);
            } else {
                titleRight1.setVisibility(View.INVISIBLE);
            }
            fragmentTransation = getSupportFragmentManager().beginTransaction();
            fragmentTransation.attach(s1);
            fragmentTransation.detach(s2);
            fragmentTransation.commitAllowingStateLoss();
        } else if (id == R.id.btn_right_1) {
            // Mirror of the left tab: the right tab gets the theme fill, the remind button is
            // hidden and the second drawer fragment is attached in place of the first.
            GradientDrawable rightbg = (GradientDrawable) ContextCompat.getDrawable(this, R.drawable.f_share_right_white);
            rightbg.setStroke(DensityUtil.dip2px(this, 1), Color.parseColor(ThemeColorUtils.hexS6));
            rightbg.setColor(Color.parseColor(ThemeColorUtils.hexS6));
            btnRight1.setBackground(rightbg);
            btnRight1.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
            GradientDrawable leftbg = (GradientDrawable) ContextCompat.getDrawable(this, R.drawable.f_share_left_white1);
            leftbg.setStroke(DensityUtil.dip2px(this, 1), Color.parseColor(ThemeColorUtils.hexS6));
            btnLeft1.setTextColor(0xff8da6bb);
            btnLeft1.setBackground(leftbg);
            titleRight1.setVisibility(View.INVISIBLE);
            fragmentTransation = getSupportFragmentManager().beginTransaction();
            fragmentTransation.attach(s2);
            fragmentTransation.detach(s1);
            fragmentTransation.commitAllowingStateLoss();
        }
    }

    /**
     * 点击了团队
     */
    private void groupClicked() {
        // Switches to the team view. The two title buttons are restyled, the third label's tag is
        // cleared so initDefDate takes the team cache or today, and the content is reloaded.
        // isTeamDaily must be set before initDefDate because it chooses both the cache and the
        // fragment shown.
        DeviceUtils.closeSoftKeyBoard(this, llDailyContentContainer);
        GradientDrawable groupbg1 = (GradientDrawable) ContextCompat.getDrawable(this, R.drawable.daily_left_corner_bg);
        groupbg1.setColor(Color.parseColor(ThemeColorUtils.hexS6));
        groupbg1.setStroke(1, Color.parseColor(ThemeColorUtils.hexS6));
        btnDailyNewsMajordomoTitleCenterGroup.setBackground(groupbg1);
        btnDailyNewsMajordomoTitleCenterMine.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        GradientDrawable minebg = (GradientDrawable) ContextCompat.getDrawable(this, R.drawable.daily_right_corner_bg_1);
        minebg.setColor(Color.parseColor("#ffffff"));
        minebg.setStroke(1, Color.parseColor(ThemeColorUtils.hexS6));
        btnDailyNewsMajordomoTitleCenterMine.setBackground(minebg);
        btnDailyNewsMajordomoTitleCenterGroup.setTextColor(Color.WHITE);
        isTeamDaily = true;
        ivDateFirstStageArrow.setVisibility(View.INVISIBLE);
        ivDateSecondStageArrow.setVisibility(View.INVISIBLE);
        ivDateThirdStageArrow.setVisibility(View.INVISIBLE);
        tvDateThirdStageLable.setTag(null);
        // The leader container's tag records which side of the selector is active.
        rlDailyNewsMajordomoTitleCenterLeader.setTag("group");
        initDefDate();
    }

    /**
     * 点击了我
     */
    private void mineClicked() {
        // Switches to the personal view in the same way as groupClicked: restyle, clear the third
        // label's tag, set isTeamDaily to false, then let initDefDate pick the personal cache or
        // today and reload.
        DeviceUtils.closeSoftKeyBoard(this, llDailyContentContainer);
        GradientDrawable groupbg = (GradientDrawable) ContextCompat.getDrawable(this, R.drawable.daily_left_corner_bg_1);
        groupbg.setColor(Color.WHITE);
        groupbg.setStroke(1, Color.parseColor(ThemeColorUtils.hexS6));
        btnDailyNewsMajordomoTitleCenterGroup.setBackground(groupbg);
        btnDailyNewsMajordomoTitleCenterGroup.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        GradientDrawable minebg = (GradientDrawable) ContextCompat.getDrawable(this, R.drawable.daily_right_corner_bg);
        minebg.setColor(Color.parseColor(ThemeColorUtils.hexS6));
        minebg.setStroke(1, Color.parseColor(ThemeColorUtils.hexS6));
        btnDailyNewsMajordomoTitleCenterMine.setBackground(minebg);
        btnDailyNewsMajordomoTitleCenterMine.setTextColor(Color.WHITE);
        rlDailyNewsMajordomoTitleCenterLeader.setTag("mine");
        isTeamDaily = false;
        ivDateFirstStageArrow.setVisibility(View.INVISIBLE);
        ivDateSecondStageArrow.setVisibility(View.INVISIBLE);
        ivDateThirdStageArrow.setVisibility(View.INVISIBLE);
        tvDateThirdStageLable.setTag(null);
        initDefDate();
    }

    /**
     * Hides the soft keyboard for the window that owns the given view.
     */
    private void closeSoftInputWindow(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);//隐藏软键盘
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Opens the remind screen for the team. Each subordinate whose type is not 1 becomes an entry
     * with its id, medium avatar and name. The date sent along is rebuilt from the numeric parts
     * of the three date labels.
     */
    private void tipsSuberdinat(List<User> subordinats) {
        ArrayList<TeamDailyTemp.EntitesEntity> teamers = new ArrayList<>();
        Intent intent = new Intent(this, RemindTeamWriteDailyAcitivity.class);
        for (User user : subordinats) {
            if (user.getType() != 1) {
                TeamDailyTemp.EntitesEntity entity = new TeamDailyTemp.EntitesEntity();
                entity.setUser_id(user.getUser_id());
                entity.setAvatar_url(user.getAvatars().getMedium());
                entity.setUser_name(user.getName());
                teamers.add(entity);
            }
        }
        intent.putExtra("daily_type", dailyType);
        intent.putExtra("teamers", teamers);
        intent.putExtra("remindone", true);
        intent.putExtra("curUserID", DailyApp.getUserId());
        String year = getNumbersFromDateStr(tvDateFirstStageLable.getText().toString());
        String month = getNumbersFromDateStr(tvDateSecondStageLable.getText().toString());
        String day = getNumbersFromDateStr(tvDateThirdStageLable.getText().toString());
        String date;
        // Month mode always reminds for day 1 and uses month 1 when the month label has no digits;
        // e.g. year Y with a month label without digits gives Y-1-1. Other modes keep the month
        // and use day 1 only when the day label has no digits.
        if (dailyType == DailyExtra.MONTH) {
            date = year + "-" + (TextUtils.isEmpty(month) ? "1" : month) + "-1";
        } else {
            date = year + "-" + month + "-" + (TextUtils.isEmpty(day) ? "1" : day);
        }
        intent.putExtra("date", date);
        startActivity(intent);
    }

    /**
     * Shows a pick list in place of the content. The tag set here is what dailyDateItemClicked
     * later reads to route the tapped row, so it must match the adapter's entries.
     */
    private void resetDailyDateChooseList(DailyDateListAdapter adapter, String tag) {
        lvDailyDateChoose.setTag(tag);
        llDailyContentContainer.setVisibility(View.GONE);
        rlDailyDateChoose.setVisibility(View.VISIBLE);
        lvDailyDateChoose.setAdapter(adapter);
    }

    /**
     * Dismisses any open type popup first so only one exists. The caller's label shows an up arrow
     * while the popup is open and gets the down arrow back in the dismiss listener.
     */
    private void showDailyTypeChoosePop(TextView textView) {
        closeDailyTypeChoosePop();
        Drawable upDrawable = ContextCompat.getDrawable(this, R.drawable.daily_majordomo_title_center_rigth_ic_up_selector);
        upDrawable.setBounds(0, 0, upDrawable.getMinimumWidth(), upDrawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, upDrawable, null);
        View popView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_daily_type_chooser, null);
        LinearLayout llContainer = (LinearLayout) popView.findViewById(R.id.ll_daily_type_continer);
        LinearLayout llDay = (LinearLayout) popView.findViewById(R.id.ll_daily_type_day);
        LinearLayout llWeek = (LinearLayout) popView.findViewById(R.id.ll_daily_type_week);
        LinearLayout llMonth = (LinearLayout) popView.findViewById(R.id.ll_daily_type_month);
        llWeek.setOnClickListener(new PopDailyTypeChooseClickListener());
        llMonth.setOnClickListener(new PopDailyTypeChooseClickListener());
        llDay.setOnClickListener(new PopDailyTypeChooseClickListener());
        // A tap on the container outside the three rows acts as a cancel that closes the popup and
        // reloads the current date.
        llContainer.setOnClickListener(new PopDailyTypeChooseClickListener());
        // Height is the screen height minus 45 dp, and the popup is dropped 45 dp below the title
        // container. E.g. a 1920 px screen at density 3 gives 1920 - 135 = 1785 px.
        int popHeight = DeviceUtils.getScreenProperty(this).heightPixels - DensityUtil.dip2px(this, 45);
        popDailyTypeChoose = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, popHeight);
        ColorDrawable background = new ColorDrawable(Color.TRANSPARENT);
        popDailyTypeChoose.setBackgroundDrawable(background);
        // Focusable with outside touch and a background set lets a tap outside the popup dismiss
        // it, which runs the dismiss listener that resets the arrow.
        popDailyTypeChoose.setFocusable(true);
        popDailyTypeChoose.setOutsideTouchable(true);
        popDailyTypeChoose.setBackgroundDrawable(background);
        popDailyTypeChoose.setAnimationStyle(R.style.pop_taskdetail_title_more_action_anim1);
        popDailyTypeChoose.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable downDrawable = ContextCompat.getDrawable(DailyNewsMajordomoActivity.this, R.drawable.daily_majordomo_title_center_rigth_ic_down_selector);
                downDrawable.setBounds(0, 0, downDrawable.getMinimumWidth(), downDrawable.getMinimumHeight());
                textView.setCompoundDrawables(null, null, downDrawable, null);
            }
        });
        popDailyTypeChoose.showAsDropDown(rlDailyNewsMajordomoTitleContanir, 0, DensityUtil.dip2px(this, 45));
    }

    /**
     * True when the screen was opened with no date, user name or plan table id. The default entry
     * then picks the team view for managers, may show the first-use tips and, in week and month
     * mode, jumps to the period that contains today.
     */
    boolean isDef = false;
    /**
     * Year pick entries filled in onCreate; a picked row index is used directly into this array.
     */
    private String[] years;
    /**
     * Month pick entries. In month mode the calendar response replaces them with labels built from
     * the server's dates, with a year entry at index 0 in the personal view.
     */
    String[] months;
    /**
     * Year, month and day parts of the date last shown, either split from a yyyy/MM/dd string or
     * taken from a cache's label texts, which keep their unit suffixes.
     */
    private String[] defDateArray;
    /**
     * 8 日报, 26 周报, 27 月报
     */
    int dailyType = DailyExtra.DAY;
    private boolean isTeamDaily = false;//是否处于查看团队日报/周报/月报状态


    /**
     * Returns the first run of digits, so a label with a unit suffix yields its number, e.g. 12
     * followed by a month suffix gives 12. A label without digits gives an empty string, which
     * callers use to spot the whole-month or whole-year entry and the prompt text.
     */
    public String getNumbersFromDateStr(String dateStr) {
        Pattern p = Pattern.compile("\\d+");
        Matcher m = p.matcher(dateStr);
        if (m.find()) {
            return m.group(0);
        }
        return "";
    }

    /**
     * Date from the intent or a feed callback; when empty, curDateTime (today) is sent with the
     * mode request instead.
     */
    private String dailyDateTime;
    private DailyDispatcher dailyDispatcher;
    /**
     * Calendar entries from the last getDailyDate response, one per week or month. Every index
     * used with it must follow the personal mapping (row minus one) or the team mapping (row
     * itself).
     */
    private List<DailyDateNewTemp> dailyWeekDates;
    /**
     * Intent flag that hides the date bar when false; it is applied again in initDailyMode once
     * the page is drawn.
     */
    private boolean isShowDateBar;
    private int toUserId;//非自己
    private String toUserName;
    /**
     * Plan table id of the report to open; the calendar callback selects the week or month whose
     * id matches it.
     */
    private String planTableId;
    /**
     * Intent flag used as the subordinates answer when the mode result's code is not 1.
     */
    private boolean isTeamReport;
    /**
     * Set when the screen is opened from a message; it changes how the current week is chosen and
     * is passed on to the detail fragment.
     */
    private boolean isFromMsg;
    private String curDateTime;
    private User toUserInfo;

    /**
     * Last date bar state of the personal and team views, kept apart so switching views restores
     * each one's own labels; clearDateBarCache drops both when the report type changes.
     */
    private DailyDispatcher.DailyDateBarCache dateBarCacheMine;
    private DailyDispatcher.DailyDateBarCache dateBarCacheTeam;
    private PopupWindow popDailyTypeChoose;
    /**
     * Snapshot used to restore the date labels when a pick is abandoned with the bottom strip.
     */
    String[] dateBarBack = new String[3];
    /**
     * Index into dailyWeekDates of the entry currently shown; refreshDateBarByDateAndType reads
     * that entry's date when no date is given.
     */
    int curSelectedIndexDailyWeeks = 0;

    /**
     * Receives the drawer's person choice over the local broadcast action menuIndex: the drawer
     * closes and the page switches to that user's personal reports. A missing user or an id of 0
     * or below only closes the drawer.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("sb_id")) {
                dlDrawerLayout.closeDrawer(Gravity.RIGHT);
                dlDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.RIGHT);
                User user = (User) intent.getSerializableExtra("sb_id");
                if (user != null && user.getUser_id() > 0) {
                    // toUserId must be set before initDefDate, which passes it to the new content
                    // fragment and to the title.
                    toUserId = user.getUser_id();
                    toUserInfo = user;
                    toUserName = user.getName();
                    isTeamDaily = false;
                    initDefDate();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: views are bound and the bus registered before the mode request goes
        // out, and getInputParams runs first so the type, plan table id and date are known. The
        // page itself is drawn later by handlerTeamDailyInfo; this method only sets the loading
        // state, listeners and theme colors. An exception anywhere is printed and the remaining
        // setup is skipped.
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_daily_news_majordomo);
            ButterKnife.bind(this);
            BelrivikWatermark.getInstance().show(this);
            BusManager.getInstance().register(this);
            supportFragmentManager = getSupportFragmentManager();
            // Nine fixed year entries, 2018 through 2026, each with the year suffix; the year
            // picker's rows index this array.
            years = new String[]{"2018" + getString(R.string.wblog_year), "2019" + getString(R.string.wblog_year), "2020" + getString(R.string.wblog_year), "2021" + getString(R.string.wblog_year), "2022" + getString(R.string.wblog_year)
                    , "2023" + getString(R.string.wblog_year), "2024" + getString(R.string.wblog_year), "2025" + getString(R.string.wblog_year), "2026" + getString(R.string.wblog_year)};
            months = new String[]{getString(R.string.January), getString(R.string.February), getString(R.string.March), getString(R.string.April), getString(R.string.May), getString(R.string.June), getString(R.string.July), getString(R.string.August), getString(R.string.September), getString(R.string.October), getString(R.string.November), getString(R.string.December)};

            dailyDispatcher = DailyDispatcher.newInstance(this);
            Intent intent = getIntent();

            // First answer from DailyApp; handlerTeamDailyInfo overwrites it with the server's
            // answer before the page is drawn.
            hasSubordinates = DailyApp.hasSubordnate();
            DailyManager dailyManager = DailyManager.getInstance(this);
            getInputParams(intent);
            // When the intent carried no date, getInputParams has set curDateTime to today, so the
            // mode request always gets a date.
            dailyManager.getDailyModeInfo("" + DailyApp.getUserId(), TextUtils.isEmpty(dailyDateTime) ? curDateTime : dailyDateTime, dailyType, planTableId);//获取绩效模式
            // The default panel stays hidden behind the loading view until handlerTeamDailyInfo
            // reverses both.
            rlDefault_1.setVisibility(View.GONE);
            givLoading.setVisibility(View.VISIBLE);
            // Registered here and unregistered in onDestroy, so drawer choices reach this activity
            // only while it exists.
            LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("menuIndex"));
            // These buttons are not in the @OnClick list, so their taps are handled by the
            // listeners set here.
            btnDailyNewsMajordomoTitleCenterMine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mineClicked();
                }
            });
            btnDailyNewsMajordomoTitleCenterGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    groupClicked();
                }
            });
            // Date labels and the underline take the theme color only when one is configured;
            // Color.parseColor would throw on an empty value.
            if (!TextUtils.isEmpty(ThemeColorUtils.hexS6)) {
                tvDateFirstStageLable.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
                tvDateSecondStageLable.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
                tvDateThirdStageLable.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
                llDateBottomLine.setBackgroundColor(Color.parseColor(ThemeColorUtils.hexS6));
            }
            btnDailyNewsMajordomoTitleTypeSelectorLable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDailyTypeChoosePop(btnDailyNewsMajordomoTitleTypeSelectorLable);
                    rlDailyDateChoose.setVisibility(View.GONE);
                    tvDateSecondStageLable.setEnabled(true);
                    tvDateThirdStageLable.setEnabled(true);
                    ivDateFirstStageArrow.setVisibility(View.INVISIBLE);
                    ivDateSecondStageArrow.setVisibility(View.INVISIBLE);
                    ivDateThirdStageArrow.setVisibility(View.INVISIBLE);
                }
            });
            btnLeft1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GradientDrawable shape = (GradientDrawable) ContextCompat.getDrawable(DailyNewsMajordomoActivity.this, R.drawable.f_share_right_white1);
                    shape.setStroke(DensityUtil.dip2px(DailyNewsMajordomoActivity.this, 1), Color.parseColor(ThemeColorUtils.hexS6));
                    btnRight1.setBackground(shape);
                    btnRight1.setTextColor(0xff8da6bb);
                    GradientDrawable shape2 = (GradientDrawable) ContextCompat.getDrawable(DailyNewsMajordomoActivity.this, R.drawable.f_share_left_white);
                    shape2.setStroke(DensityUtil.dip2px(DailyNewsMajordomoActivity.this, 1), Color.parseColor(ThemeColorUtils.hexS6));
                    shape2.setColor(Color.parseColor(ThemeColorUtils.hexS6));
                    btnLeft1.setTextColor(Color.WHITE);
                    btnLeft1.setBackground(shape2);
                    if (hasSubordinates) {
                        titleRight1.setVisibility(View.VISIBLE);
                    } else {
                        titleRight1.setVisibility(View.INVISIBLE);
                    }
                    fragmentTransation = getSupportFragmentManager().beginTransaction();
                    fragmentTransation.attach(s1);
                    fragmentTransation.detach(s2);
                    fragmentTransation.commitAllowingStateLoss();
                }
            });
            btnRight1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GradientDrawable rightbg = (GradientDrawable) ContextCompat.getDrawable(DailyNewsMajordomoActivity.this, R.drawable.f_share_right_white);
                    rightbg.setStroke(DensityUtil.dip2px(DailyNewsMajordomoActivity.this, 1), Color.parseColor(ThemeColorUtils.hexS6));
                    rightbg.setColor(Color.parseColor(ThemeColorUtils.hexS6));
                    btnRight1.setBackground(rightbg);
                    btnRight1.setTextColor(Color.WHITE);
                    GradientDrawable leftbg = (GradientDrawable) ContextCompat.getDrawable(DailyNewsMajordomoActivity.this, R.drawable.f_share_left_white1);
                    leftbg.setStroke(DensityUtil.dip2px(DailyNewsMajordomoActivity.this, 1), Color.parseColor(ThemeColorUtils.hexS6));
                    btnLeft1.setTextColor(0xff8da6bb);
                    btnLeft1.setBackground(leftbg);
                    titleRight1.setVisibility(View.INVISIBLE);
                    fragmentTransation = getSupportFragmentManager().beginTransaction();
                    fragmentTransation.attach(s2);
                    fragmentTransation.detach(s1);
                    fragmentTransation.commitAllowingStateLoss();

                }
            });
            // Initial theme styling draws the group button selected and the mine button outlined;
            // groupClicked and mineClicked restyle them when the user switches.
            if (!TextUtils.isEmpty(ThemeColorUtils.hexS6)) {
                GradientDrawable groupbg1 = (GradientDrawable) ContextCompat.getDrawable(DailyNewsMajordomoActivity.this, R.drawable.daily_left_corner_bg);
                groupbg1.setColor(Color.parseColor(ThemeColorUtils.hexS6));
                groupbg1.setStroke(1, Color.parseColor(ThemeColorUtils.hexS6));
                btnDailyNewsMajordomoTitleCenterGroup.setBackground(groupbg1);
                btnDailyNewsMajordomoTitleCenterGroup.setTextColor(Color.WHITE);
                GradientDrawable minebg = (GradientDrawable) ContextCompat.getDrawable(DailyNewsMajordomoActivity.this, R.drawable.daily_right_corner_bg_1);
                minebg.setColor(Color.parseColor("#ffffff"));
                minebg.setStroke(1, Color.parseColor(ThemeColorUtils.hexS6));
                btnDailyNewsMajordomoTitleCenterMine.setBackground(minebg);
                btnDailyNewsMajordomoTitleCenterMine.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));

                // One tinted calendar icon is made at its natural size and placed on all three
                // labels; later code changes the bounds of this same instance.
                Drawable d1 = ContextCompat.getDrawable(this, R.drawable.footprint_calendar_icon);
                drawableRightDateThirdStageLable = ThemeColorUtils.tintDrawable(d1, Color.parseColor(ThemeColorUtils.hexS6));
                drawableRightDateThirdStageLable.setBounds(0, 0, drawableRightDateThirdStageLable.getMinimumWidth(), drawableRightDateThirdStageLable.getMinimumHeight());
                tvDateThirdStageLable.setCompoundDrawables(null, null, drawableRightDateThirdStageLable, null);
                tvDateSecondStageLable.setCompoundDrawables(null, null, drawableRightDateThirdStageLable, null);
                tvDateFirstStageLable.setCompoundDrawables(null, null, drawableRightDateThirdStageLable, null);
                // The arrow layer list holds rotated shapes at layers 1 and 2; their strokes are
                // recolored to the theme at 2 dp, and the one drawable is set on all three arrow
                // views.
                LayerDrawable ld = (LayerDrawable) ContextCompat.getDrawable(DailyNewsMajordomoActivity.this, R.drawable.f_daily_arrow);
                GradientDrawable shapeup = (GradientDrawable) ((RotateDrawable) ld.getDrawable(1).getCurrent()).getDrawable();
                shapeup.setStroke(DensityUtil.dip2px(DailyNewsMajordomoActivity.this, 2), Color.parseColor(ThemeColorUtils.hexS6));
                GradientDrawable shapedow = (GradientDrawable) ((RotateDrawable) ld.getDrawable(2).getCurrent()).getDrawable();
                shapedow.setStroke(DensityUtil.dip2px(DailyNewsMajordomoActivity.this, 2), Color.parseColor(ThemeColorUtils.hexS6));
                ivDateFirstStageArrow.setImageDrawable(ld);
                ivDateSecondStageArrow.setImageDrawable(ld);
                ivDateThirdStageArrow.setImageDrawable(ld);

                // Starts the drawer tabs with the left tab selected, matching the first fragment
                // that initChildFragment attaches.
                GradientDrawable rightbg = (GradientDrawable) ContextCompat.getDrawable(DailyNewsMajordomoActivity.this, R.drawable.f_share_right_white1);
                rightbg.setStroke(DensityUtil.dip2px(DailyNewsMajordomoActivity.this, 1), Color.parseColor(ThemeColorUtils.hexS6));
                btnRight1.setBackground(rightbg);
                btnRight1.setTextColor(0xff8da6bb);
                GradientDrawable leftbg = (GradientDrawable) ContextCompat.getDrawable(DailyNewsMajordomoActivity.this, R.drawable.f_share_left_white);
                leftbg.setStroke(DensityUtil.dip2px(DailyNewsMajordomoActivity.this, 1), Color.parseColor(ThemeColorUtils.hexS6));
                leftbg.setColor(Color.parseColor(ThemeColorUtils.hexS6));
                btnLeft1.setTextColor(Color.WHITE);
                btnLeft1.setBackground(leftbg);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //获取绩效模式
    @Subscribe
    public void handlerTeamDailyInfo(DailyModeAction dailyAction) {
        // Ends the loading state, decides hasSubordinates and only then draws the page, so the
        // team default, the selector and the drawer tabs all see the final value. With code 1
        // either subordinate flag, direct or dotted line, counts; any other code falls back to the
        // intent's isTeamReport flag.
        givLoading.setVisibility(View.GONE);
        rlDefault_1.setVisibility(View.VISIBLE);
        if (dailyAction.code == 1) {
            if (dailyAction.teamDailyInfo != null) {
                hasSubordinates = dailyAction.teamDailyInfo.isHaveDottedLineSubordinates || dailyAction.teamDailyInfo.isHaveSubordinates ? true : false;
            } else {
                hasSubordinates = false;
            }
        } else {
            hasSubordinates = isTeamReport;
        }
        drawPageAndDataSet();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus and the local broadcast manager so no events reach the
        // destroyed activity.
        BusManager.getInstance().unregister(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    private void initChildFragment() {
        // Looks the drawer fragments up by tag first, so ones restored after recreation are reused
        // instead of added twice; new ones get toUserId as a string argument. Both tab buttons are
        // shown, the share title is hidden, and the first fragment is attached with the second
        // detached.
        fragmentTransation = getSupportFragmentManager().beginTransaction();
        s1 = (F_SubordinatFragment) getSupportFragmentManager().findFragmentByTag("com.belrivik.titamobile.ui.fragment.Subordinat_Fragment");
        s2 = (ShareFragment) getSupportFragmentManager().findFragmentByTag("com.belrivik.titamobile.ui.fragment.Share_Fragment");

        Bundle bundle = new Bundle();

        bundle.putString("toUserId", "" + toUserId);
        if (s1 == null) {
            s1 = F_SubordinatFragment.newInstance(bundle, true);
            fragmentTransation.add(R.id.base, s1, "com.belrivik.titamobile.ui.fragment.Subordinat_Fragment");
        }
        if (s2 == null) {
            s2 = ShareFragment.newInstance(bundle, true);
            fragmentTransation.add(R.id.base, s2, "com.belrivik.titamobile.ui.fragment.Share_Fragment");
        }
        fragmentTransation.attach(s1);
        fragmentTransation.detach(s2);
        if (!hasSubordinates) {
            btnLeft1.setVisibility(View.VISIBLE);
            btnRight1.setVisibility(View.VISIBLE);
            btnCenterShare.setVisibility(View.GONE);
            fragmentTransation.attach(s1);
            fragmentTransation.detach(s2);
        } else {
            btnLeft1.setVisibility(View.VISIBLE);
            btnRight1.setVisibility(View.VISIBLE);

            btnCenterShare.setVisibility(View.GONE);
            fragmentTransation.attach(s1);
            fragmentTransation.detach(s2);
        }
        fragmentTransation.commitAllowingStateLoss();
    }

    /**
     * The tag set by resetDailyDateChooseList tells which stage the tapped row belongs to; the
     * current dailyType decides how it is applied.
     */
    @OnItemClick({R.id.lv_daily_date_choose})
    void dailyDateItemClicked(int position) {
        String tag = (String) lvDailyDateChoose.getTag();
        dailyDateItemDataSet(position, tag, dailyType);
    }


    /**
     * Applies a tapped pick-list row. The year stage leads on to the month stage, the month stage
     * to the day or week stage, and the final stage (month in month mode, day or week otherwise)
     * loads content and saves the date bar to the active cache.
     */
    private void dailyDateItemDataSet(int position, String tag, int currentDailyType) {
        if (!TextUtils.isEmpty(tag) && tag.equals(TAG_DAILY_DATE_FIRST)) {
            tvDateFirstStageLable.setText(years[position]);
            ivDateFirstStageArrow.setVisibility(View.INVISIBLE);
            ivDateSecondStageArrow.setVisibility(View.VISIBLE);
            ivDateThirdStageArrow.setVisibility(View.INVISIBLE);
            // In week and month mode the lower stages are disabled until the remaining picks
            // complete, since their old values may not fit the new year.
            if (currentDailyType != DailyExtra.DAY) {
                tvDateSecondStageLable.setEnabled(false);
                tvDateThirdStageLable.setEnabled(false);
            }
            // Month mode cannot list months yet: it requests the picked year's months with
            // isNeedRefresh set, and the response opens the month list instead of loading a
            // report.
            if (currentDailyType == DailyExtra.MONTH) {
                isNeedRefresh = true;
                getDailyDate(getNumbersFromDateStr(tvDateFirstStageLable.getText().toString()) + "/1/1", DailyExtra.MONTH);
                return;
            } else {
                // Day and week modes go straight on to the twelve-month list.
                List<String> datas = Arrays.asList(months);
                DailyDateListAdapter secondAdapter = new DailyDateListAdapter(this, R.layout.item_daily_date_list_daily_parent, datas, tvDateSecondStageLable.getText().toString());
                resetDailyDateChooseList(secondAdapter, TAG_DAILY_DATE_SECOND);
            }
        } else if (!TextUtils.isEmpty(tag) && tag.equals(TAG_DAILY_DATE_SECOND)) {
            // Month stage: the arrow moves to the third stage for the day and week paths.
            ivDateFirstStageArrow.setVisibility(View.INVISIBLE);
            ivDateSecondStageArrow.setVisibility(View.INVISIBLE);
            ivDateThirdStageArrow.setVisibility(View.VISIBLE);
            if (currentDailyType == DailyExtra.DAY) {
                if (currentDailyType != DailyExtra.DAY) {
                    tvDateThirdStageLable.setEnabled(true);
                    tvDateSecondStageLable.setEnabled(true);
                }
                // Day mode sets the month, rebuilds the day labels for that month (leap years
                // included) and opens the day list.
                tvDateSecondStageLable.setText(months[position]);
                initThirdLables(new String[]{getNumbersFromDateStr(tvDateFirstStageLable.getText().toString()), getNumbersFromDateStr(tvDateSecondStageLable.getText().toString())});

                List<String> datas2 = Arrays.asList(thirdLables);
                DailyDateListAdapter secondAdapter = new DailyDateListAdapter(this, R.layout.item_daily_date_list_daily_parent, datas2, tvDateThirdStageLable.getText().toString());
                resetDailyDateChooseList(secondAdapter, TAG_DAILY_DATE_THIRD);
            } else if (currentDailyType == DailyExtra.WEEK) {
                if (currentDailyType != DailyExtra.DAY) {
                    tvDateSecondStageLable.setEnabled(true);
                    tvDateThirdStageLable.setText("请选择");
                    tvDateThirdStageLable.setEnabled(false);
                }
                isNeedRefresh = true;
                tvDateSecondStageLable.setText(months[position]);
                getDailyDate(getNumbersFromDateStr(tvDateFirstStageLable.getText().toString()) + "/" + getNumbersFromDateStr(tvDateSecondStageLable.getText().toString()), DailyExtra.WEEK);
            } else {
                if (currentDailyType != DailyExtra.DAY) {
                    tvDateSecondStageLable.setEnabled(true);
                    tvDateThirdStageLable.setEnabled(true);
                }
                // Month mode completes the pick here: the month label is set and the list closes.
                tvDateSecondStageLable.setText(months[position]);

                ivDateFirstStageArrow.setVisibility(View.INVISIBLE);
                ivDateSecondStageArrow.setVisibility(View.INVISIBLE);
                ivDateThirdStageArrow.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(ThemeColorUtils.hexS6)) {
                    tvDateThirdStageLable.setTextColor(Color.parseColor(ThemeColorUtils.hexColorAlpha(ThemeColorUtils.hexS6, 50)));
                }
                tvDateThirdStageLable.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
                tvDateThirdStageLable.setCompoundDrawables(null, null, drawableRightDateThirdStageLable, null);
                rlDailyDateChoose.setVisibility(View.GONE);


                // Personal view: row 0 is the whole-year entry and opens the year feed; row n
                // opens the report of calendar entry n-1. In the team view rows map one to one to
                // calendar entries.
                if (!isTeamDaily) {
                    if (position == 0) {
                        tvDateThirdStageLable.setText(getString(R.string.this_year));
                        showDailyFeedFragment(currentDailyType);
                        setDateBarCache(-1, dateBarCacheMine);
                    } else {
                        tvDateThirdStageLable.setText(getString(R.string.this_month));
                        showDailyDetailFragment(currentDailyType, position);
                        setDateBarCache(position - 1, dateBarCacheMine);

                    }
                } else {
                    tvDateThirdStageLable.setText(getString(R.string.this_month));

                    showTeamDailyFragment(currentDailyType, position);
                    setDateBarCache(position, dateBarCacheTeam);

                }

                return;
            }

        } else {
            // Final stage for day and week mode: the pick completes and the list closes.
            ivDateFirstStageArrow.setVisibility(View.INVISIBLE);
            ivDateSecondStageArrow.setVisibility(View.INVISIBLE);
            ivDateThirdStageArrow.setVisibility(View.INVISIBLE);
            if (currentDailyType == DailyExtra.MONTH) {
                if (!TextUtils.isEmpty(ThemeColorUtils.hexS6)) {
                    tvDateThirdStageLable.setTextColor(Color.parseColor(ThemeColorUtils.hexColorAlpha(ThemeColorUtils.hexS6, 50)));
                }
                tvDateThirdStageLable.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
                // Month mode shrinks the shared icon to half its size plus 2 px, e.g. a 48 px wide
                // icon becomes 26 px; other modes restore the full size.
                drawableRightDateThirdStageLable.setBounds(0, 0, drawableRightDateThirdStageLable.getMinimumWidth() / 2 + 2, drawableRightDateThirdStageLable.getMinimumHeight() / 2 + 2);
                tvDateThirdStageLable.setCompoundDrawables(null, null, drawableRightDateThirdStageLable, null);
            } else {
                tvDateThirdStageLable.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
                drawableRightDateThirdStageLable.setBounds(0, 0, drawableRightDateThirdStageLable.getMinimumWidth(), drawableRightDateThirdStageLable.getMinimumHeight());
                tvDateThirdStageLable.setCompoundDrawables(null, null, drawableRightDateThirdStageLable, null);
            }
            // Week labels drop their bracketed date range, so only the text before the first '('
            // is shown.
            if (currentDailyType == DailyExtra.WEEK) {
                tvDateThirdStageLable.setText(thirdLables[position].split("\\(")[0]);
                if (!isTeamDaily) {
                    if (position == 0) {
                        showDailyFeedFragment(currentDailyType);
                        setDateBarCache(-1, dateBarCacheMine);
                    } else {
                        showDailyDetailFragment(currentDailyType, position);
                        setDateBarCache(position - 1, dateBarCacheMine);
                    }
                } else {
                    showTeamDailyFragment(currentDailyType, position);
                    setDateBarCache(position, dateBarCacheMine);
                }

            } else {
                // Day mode: in the personal view row 0 is the whole-month entry and opens the
                // month feed, and any other row opens that day's report, which
                // showDailyDetailFragment reads back from the updated labels. Both personal calls
                // cache with -1, so no calendar entry is stored.
                tvDateThirdStageLable.setText(thirdLables[position]);
                if (!isTeamDaily) {
                    if (position != 0) {
                        showDailyDetailFragment(currentDailyType, position);
                        setDateBarCache(-1, dateBarCacheMine);
                    } else {
                        showDailyFeedFragment(currentDailyType);
                        setDateBarCache(position - 1, dateBarCacheMine);
                    }
                } else {
                    showTeamDailyFragment(currentDailyType, position);
                    setDateBarCache(position, dateBarCacheTeam);
                }
            }
            // Closing the list and re-enabling the labels ends the pick.
            rlDailyDateChoose.setVisibility(View.GONE);
            tvDateSecondStageLable.setEnabled(true);
            tvDateThirdStageLable.setEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to every fragment and, recursively, to their child fragments;
        // exceptions are printed so one failing fragment does not stop the activity.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                handleResult(fragment, requestCode, resultCode, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Null fragments are skipped. The request code is masked to its low 16 bits, the part a
     * fragment's own request code occupies when routed through the activity; e.g. 0x00020005
     * becomes 5.
     */
    private void handleResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        if (fragment == null) {
            return;
        }
        fragment.onActivityResult(0xffff & requestCode, resultCode, data);
        List<Fragment> fragmentList = fragment.getChildFragmentManager().getFragments();
        if (fragmentList != null) {
            for (Fragment f : fragmentList) {
                if (f != null) {
                    handleResult(f, requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Handles taps in the type popup. A tap on the container reloads the current date. Each type
     * row switches dailyType, drops both date caches, retitles the page, loads the matching period
     * and saves the type under daily_type in MMKV.
     */
    class PopDailyTypeChooseClickListener implements View.OnClickListener {
        /**
         * Holds the date string of the last month request sent from this listener.
         */
        String dailyDate = "";

        @Override
        public void onClick(View view) {

            closeSoftInputWindow(view);
            int id = view.getId();
            if (id == R.id.ll_daily_type_continer) {
                closeDailyTypeChoosePop();
                initDefDate();
            } else if (id == R.id.ll_daily_type_day) {
                // Day mode loads today's date: the cleared tag and caches make initDefDate fall
                // back to the current date.
                closeDailyTypeChoosePop();
                dailyType = DailyExtra.DAY;
                tvDateThirdStageLable.setTag(null);
                clearDateBarCache();
                months = new String[]{getString(R.string.January), getString(R.string.February), getString(R.string.March), getString(R.string.April), getString(R.string.May), getString(R.string.June), getString(R.string.July), getString(R.string.August), getString(R.string.September), getString(R.string.October), getString(R.string.November), getString(R.string.December)};
                titleDateSet(toUserId, dailyType, isTeamDaily);
                initDefDate();
                if (rlDailyDateChoose.getVisibility() == View.VISIBLE) {
                    rlDailyDateChoose.setVisibility(View.GONE);
                    tvDateSecondStageLable.setEnabled(true);
                    tvDateThirdStageLable.setEnabled(true);
                }
                tvDateThirdStageLable.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));

                Drawable d1 = ContextCompat.getDrawable(DailyNewsMajordomoActivity.this, R.drawable.f_time);
                d1.setBounds(0, 0, d1.getMinimumWidth(), d1.getMinimumHeight());
                tvDateThirdStageLable.setCompoundDrawables(null, null, drawableRightDateThirdStageLable, null);
                MMKVUtils.putInt("daily_type", dailyType);
            } else if (id == R.id.ll_daily_type_week) {
                // Week mode requests the weeks of today's month; the response selects the matching
                // week and opens it.
                closeDailyTypeChoosePop();
                clearDateBarCache();
                dailyType = DailyExtra.WEEK;
                months = new String[]{getString(R.string.January), getString(R.string.February), getString(R.string.March), getString(R.string.April), getString(R.string.May), getString(R.string.June), getString(R.string.July), getString(R.string.August), getString(R.string.September), getString(R.string.October), getString(R.string.November), getString(R.string.December)};

                tvDateThirdStageLable.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
                Drawable d2 = ContextCompat.getDrawable(DailyNewsMajordomoActivity.this, R.drawable.f_time);
                d2.setBounds(0, 0, d2.getMinimumWidth(), d2.getMinimumHeight());
                tvDateThirdStageLable.setCompoundDrawables(null, null, drawableRightDateThirdStageLable, null);
                titleDateSet(toUserId, dailyType, isTeamDaily);
                getDailyDate(BaseUtils.getDateByFormat("yyyy/MM/dd"), dailyType);
                MMKVUtils.putInt("daily_type", dailyType);
            } else if (id == R.id.ll_daily_type_month) {
                // Month mode closes an open pick list and requests the months of today's year; the
                // response selects the current month.
                closeDailyTypeChoosePop();
                clearDateBarCache();
                dailyType = DailyExtra.MONTH;
                titleDateSet(toUserId, dailyType, isTeamDaily);
                if (rlDailyDateChoose.getVisibility() == View.VISIBLE) {
                    rlDailyDateChoose.setVisibility(View.GONE);
                    tvDateSecondStageLable.setEnabled(true);
                    tvDateThirdStageLable.setEnabled(true);
                }
                getDailyDate(dailyDate = BaseUtils.getDateByFormat("yyyy/MM/dd"), dailyType);
                MMKVUtils.putInt("daily_type", dailyType);
            }
        }

    }

    /**
     * While a calendar request runs, the stage it will fill shows a progress bar instead of its
     * label: the third stage for weeks, the second for months. Day requests change nothing.
     * closeReqDailyDateProgress reverses this when the response arrives.
     */
    private void prepareReqDailyDate(String dateStr, int reportType) {
        System.out.println("DailyPlugin | prepareReqDailyDate start");


        if (reportType == DailyExtra.WEEK) {
            pbDailyThirdStage.setVisibility(View.VISIBLE);
            tvDateThirdStageLable.setVisibility(View.GONE);
            pbDailyFirstStage.setVisibility(View.GONE);
            pbDailySecondStage.setVisibility(View.GONE);
        } else if (reportType == DailyExtra.MONTH) {
            pbDailyThirdStage.setVisibility(View.GONE);
            pbDailyFirstStage.setVisibility(View.GONE);
            pbDailySecondStage.setVisibility(View.VISIBLE);
            tvDateSecondStageLable.setVisibility(View.GONE);
        }
        System.out.println("DailyPlugin | prepareReqDailyDate end");
    }

    /**
     * Called by the team fragment to open one member's report. The view switches to personal, and
     * planTableId and the date are stored so the later calendar response selects that report.
     */
    @Override
    public void showDailyDetailFromTeamFeed(String userJudgeDateStr, int userId, String userName, int reportType, boolean isShowDateBar, String planTableId) {
        isDef = false;
        isTeamDaily = false;
        this.planTableId = planTableId;
        this.dailyDateTime = userJudgeDateStr;
        showDetailByFeed(userJudgeDateStr, userId, userName, reportType, isShowDateBar);
    }

    @Override
    public void showDailyDetailFromTeamFeedDef(int toUserId, String name, User user) {
        isDef = false;
        isTeamDaily = false;
        toUserInfo = user;
        showDetailByFeed("", toUserId, name, dailyType, true);
    }

    @Override
    public void showDailyDetailByFeed(String userJudgeDateStr, int userId, String userName, int reportType, boolean isShowDateBar, String planTableId) {
    }

    /**
     * 删除或新增日报回来后，刷新状态
     */
    @Subscribe
    public void handlerModifyDaily(DailyModifiedAction actionModifiedDaily) {
        // Waits 600 ms on a Handler bound to the calling thread's Looper. After a delete the
        // personal view just reloads. After a create, the new report's plan table id and the text
        // before the first space of its data string are stored before reloading, so week and month
        // responses can select it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (actionModifiedDaily.deleteOk) {
                    //要刷新日报状态
                    mineClicked();
                } else {
                    //创建日报
                    isDef = false;
                    planTableId = actionModifiedDaily.planTableId;
                    dailyDateTime = actionModifiedDaily.data.split(" ")[0];
                    mineClicked();
                }

            }
        }, 600);

    }

    private void showDetailByFeed(String userJudgeDateStr, int toUserId, String toUserName, int reportType, boolean isShowDateBar) {

        // The date bar is shown or hidden as the caller asks; the target user must be stored
        // before titleDateSet, which builds the title from toUserName.
        if (!isShowDateBar) {
            rlDailyNewsMajordomoDateContainer.setVisibility(View.GONE);
        } else {
            rlDailyNewsMajordomoDateContainer.setVisibility(View.VISIBLE);
        }
        this.toUserId = toUserId;
        this.toUserName = toUserName;
        titleDateSet(toUserId, reportType, isTeamDaily);
        refreshDateBarByDateAndType(userJudgeDateStr, reportType);

    }

    /**
     * Reads the launch extras, with the current user as the default target and DailyExtra.DAY as
     * the default type, and saves the type to MMKV. Without a date, curDateTime is set to today
     * for the mode request. isDef is true only when date, user name and plan table id are all
     * empty.
     */
    private void getInputParams(Intent intent) {
        if (intent != null) {
            toUserId = intent.getIntExtra("to_userId", DailyApp.getUserId());
            toUserName = intent.getStringExtra("to_userName");
            dailyDateTime = intent.getStringExtra("dailyDateTime");
            isShowDateBar = intent.getBooleanExtra("is_show_date_bar", true);
            try {
                dailyType = intent.getIntExtra("daily_type", DailyExtra.DAY);
                MMKVUtils.putInt("daily_type", dailyType);
            } catch (Exception e) {
                e.printStackTrace();
                MMKVUtils.putInt("daily_type", dailyType);
            }
            planTableId = intent.getStringExtra("planTableId");
            isTeamReport = intent.getBooleanExtra("isTeamReport", false);
            isFromMsg = intent.getBooleanExtra("isFromMsg", false);
            System.out.printf("dailyDateTime = " + dailyDateTime);
            toUserInfo = (User) intent.getSerializableExtra("to_user_info");
            if (!TextUtils.isEmpty(dailyDateTime)) {
                defDateArray = BaseUtils.getDateByFormat("yyyy/MM/dd", dailyDateTime).split("/");
            } else {
                curDateTime = TimeUtil.getDateFormat2(new Date());
                defDateArray = "".split("/");
            }
        }
        if (TextUtils.isEmpty(dailyDateTime) && TextUtils.isEmpty(toUserName) && TextUtils.isEmpty(planTableId)) {
            isDef = true;
        } else {
            isDef = false;
        }
    }

    /**
     * Runs only after handlerTeamDailyInfo has set hasSubordinates, which initChildFragment and
     * initDailyMode both read. The drawer is configured before the tabs are added, and the report
     * content is loaded last.
     */
    private void drawPageAndDataSet() {
        rlDailyNewsMajordomoTitleContanir.setVisibility(View.VISIBLE);
        rlDailyNewsMajordomoDateContainer.setVisibility(View.VISIBLE);
        firstOpenDailyTipsDialog();
        initDrawerLayout();//右侧滑栏
        initChildFragment();//绑定child Fragment
        initDailyMode();//初始化绩效模式
    }

    /**
     * Shows a one-time tips dialog on the default entry only. The seen flag is stored per user id,
     * and a failed read counts as not seen.
     */
    private void firstOpenDailyTipsDialog() {
        boolean isOpened;
        try {
            isOpened = Boolean.valueOf(MMKVUtils.getBoolean("is_not_first_open_daily_" + DailyApp.getUserId()));
        } catch (Exception e) {
            e.printStackTrace();
            isOpened = false;
        }
        if (!isOpened && isDef) {
            final AlertDialog alertDialog = new AlertDialog.Builder(this).setCancelable(false).create();
            // The content view is set after show(), once the dialog window has been created.
            alertDialog.show();
            alertDialog.getWindow().setContentView(R.layout.dialog_first_open_daily_tips);
            WindowManager m = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
            Display d = m.getDefaultDisplay();
            // Width example: a 1080 px wide display gives (1080 / 5) * 4 = 864 px; integer
            // division happens first.
            int width = d.getWidth();

            alertDialog.getWindow().setLayout((width / 5) * 4, WindowManager.LayoutParams.WRAP_CONTENT);//设置生效窗口的大小
            TextView tvOk = (TextView) alertDialog.findViewById(R.id.tv_daily_first_open_dialog_ok);
            View vPoint = alertDialog.findViewById(R.id.view_point);
            View vPoint1 = alertDialog.findViewById(R.id.view_point1);
            // Both dots share one background shape, recolored to the theme.
            GradientDrawable shape = (GradientDrawable) vPoint.getBackground();
            shape.setColor(Color.parseColor(ThemeColorUtils.hexS6));
            vPoint.setBackground(shape);
            vPoint1.setBackground(shape);
            tvOk.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            // The seen flag is written on any dismissal, so the dialog also stays hidden after it
            // is dismissed other than through the OK text.
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    MMKVUtils.putBoolean("is_not_first_open_daily_" + DailyApp.getUserId(), true);//关闭后再次进入日报不再显示
                }
            });

        }
    }

    //默认进入时决定查看团队还是自己
    private void initDefaultMode() {

        // The team view is chosen only on the default entry for managers; an entry with a date,
        // user or plan table id opens the personal view.
        if (hasSubordinates && isDef) {//有下属且为默认进入时查看团队
            isTeamDaily = true;
        } else {//否则查看自己
            isTeamDaily = false;
        }
        // The title is set before initDefDate so the selector matches the view being loaded.
        titleDateSet(toUserId, dailyType, isTeamDaily);
        initDefDate();
    }

    //初始化绩效模式
    private void initDailyMode() {
        // An entry with a date, user or plan table id opens the personal view of that person for
        // the given date and type; the date bar stays hidden if the intent asked for that.
        if (!isDef) {
            if (!isShowDateBar) {
                rlDailyNewsMajordomoDateContainer.setVisibility(View.GONE);
            } else {
                rlDailyNewsMajordomoDateContainer.setVisibility(View.VISIBLE);
            }
            isTeamDaily = false;
            refreshDateBarByDateAndType(dailyDateTime, dailyType);
        } else {
            initDefaultMode();
        }
    }


    private void initDrawerLayout() {
        // The right drawer stays locked closed until the structure icon opens it.
        dlDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);//代表右边的抽屉
        dlDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Pushes the content left by the drawer width times the slide offset and scales it
                // from 1 down to 0.8 about the middle of its right edge; e.g. an offset of 0.5
                // gives scale 0.9 and a shift of half the drawer width.
                View mContent = dlDrawerLayout.getChildAt(0);
                float scale = 1 - slideOffset;
                float rightScale = 0.8f + scale * 0.2f;
                ViewHelper.setTranslationX(mContent, -drawerView.getMeasuredWidth() * slideOffset);
                ViewHelper.setPivotX(mContent, mContent.getMeasuredWidth());
                ViewHelper.setPivotY(mContent, mContent.getMeasuredHeight() / 2);
                mContent.invalidate();
                ViewHelper.setScaleX(mContent, rightScale);
                ViewHelper.setScaleY(mContent, rightScale);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Locks the drawer again once it closes, so it can only be reopened from the
                // structure icon.
                dlDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    /**
     * When true, the next calendar response opens the pick list for the user to choose from
     * instead of selecting and loading a period; the response clears it again.
     */
    boolean isNeedRefresh = false;

    /**
     * 根据传入的日期(yyyy/MM/dd)和日报类型设置上方的日期栏
     */
    private void refreshDateBarByDateAndType(String userJudgeDateStr, int dailyType) {
        // The date comes from the argument; else from the calendar entry at
        // curSelectedIndexDailyWeeks; else from today when the third label has no tag; else from
        // the digits of the three labels.
        String dateStr;
        if (TextUtils.isEmpty(userJudgeDateStr)) {
            if (dailyWeekDates != null) {
                dateStr = dailyWeekDates.get(curSelectedIndexDailyWeeks).getDate();
            } else {
                if (tvDateThirdStageLable.getTag() == null) {
                    dateStr = BaseUtils.getDateByFormat("yyyy/MM/dd");
                } else {
                    dateStr = (getNumbersFromDateStr(tvDateFirstStageLable.getText().toString()) + "/" + getNumbersFromDateStr(tvDateSecondStageLable.getText().toString()) + "/" + getNumbersFromDateStr(tvDateThirdStageLable.getText().toString()));
                }
            }
        } else {
            dateStr = userJudgeDateStr;
        }
        // Day mode splits the yyyy/MM/dd date, strips leading zeros for the labels (03 becomes 3),
        // rebuilds the day list and opens that day's report with no plan table id.
        if (dailyType == DailyExtra.DAY) {
            defDateArray = dateStr.split("/");
            tvDateFirstStageLable.setText(defDateArray[0] + getString(R.string.wblog_year));//年
            tvDateSecondStageLable.setText(defDateArray[1].replaceFirst("^0*", "") + getString(R.string.wblog_month));//月
            tvDateThirdStageLable.setText(defDateArray[2].replaceFirst("^0*", "") + getString(R.string.date_day));//日
            dateBarBack = defDateArray;

            initThirdLables(defDateArray);
            this.dailyType = dailyType;
            showDailyByDateAndPlantableId(dateStr, "");
            titleDateSet(toUserId, dailyType, isTeamDaily);
        } else if (dailyType == DailyExtra.WEEK) {
            this.dailyType = dailyType;
            months = new String[]{getString(R.string.January), getString(R.string.February), getString(R.string.March), getString(R.string.April), getString(R.string.May), getString(R.string.June), getString(R.string.July), getString(R.string.August), getString(R.string.September), getString(R.string.October), getString(R.string.November), getString(R.string.December)};
            titleDateSet(toUserId, dailyType, isTeamDaily);
            getDailyDate(BaseUtils.getDateByFormat("yyyy/MM/dd", dateStr), dailyType);
        } else if (dailyType == DailyExtra.MONTH) {
            // Month mode puts the year entry before the months, closes an open pick list and
            // requests the months of that date's year.
            months = new String[]{getString(R.string.year), getString(R.string.January), getString(R.string.February), getString(R.string.March), getString(R.string.April), getString(R.string.May), getString(R.string.June), getString(R.string.July), getString(R.string.August), getString(R.string.September), getString(R.string.October), getString(R.string.November), getString(R.string.December)};
            if (rlDailyDateChoose.getVisibility() == View.VISIBLE) {
                rlDailyDateChoose.setVisibility(View.GONE);
                tvDateSecondStageLable.setEnabled(true);
                tvDateThirdStageLable.setEnabled(true);
            }
            titleDateSet(toUserId, 27, isTeamDaily);
            getDailyDate(BaseUtils.getDateByFormat("yyyy/MM/dd", dateStr), DailyExtra.MONTH);
        }
    }

    /**
     * A null tag on the third label means the date comes from the active view's cache, or from
     * today when that cache is empty. A set tag means the labels already hold the date; they are
     * only copied into dateBarBack and the cache. The content for dailyType is loaded afterwards.
     */
    private void initDefDate() {
        if (tvDateThirdStageLable.getTag() == null) {
            if (isTeamDaily) {
                if (dateBarCacheTeam == null) {
                    defDateArray = BaseUtils.getDateByFormat("yyyy/MM/dd").split("/");
                    tvDateFirstStageLable.setText(defDateArray[0] + getString(R.string.wblog_year));//年
                    tvDateSecondStageLable.setText(defDateArray[1].replaceFirst("^0*", "") + getString(R.string.wblog_month));//月
                    tvDateThirdStageLable.setText(defDateArray[2].replaceFirst("^0*", "") + getString(R.string.date_day));//日
                    dateBarBack = defDateArray;
                    // The new team cache is filled from today's labels, and the isFirst tag makes
                    // the next call keep the labels instead of resetting them.
                    setDateBarCache(-1, dateBarCacheTeam);//缓存
                    tvDateThirdStageLable.setTag("isFirst");
                } else {
                    defDateArray = dateBarCacheTeam.dateBarTexts;
                    // A cached calendar entry restores its plan table id, so the response can
                    // select the same week or month again.
                    if (dateBarCacheTeam.dailyDateTemp != null)
                        planTableId = dateBarCacheTeam.dailyDateTemp.getPlanTableId();
                    tvDateFirstStageLable.setText(defDateArray[0]);//年
                    tvDateSecondStageLable.setText(defDateArray[1]);//月
                    tvDateThirdStageLable.setText(defDateArray[2]);//日
                }
            } else {
                if (dateBarCacheMine == null) {
                    // The personal cache is filled from today's labels; no tag is set here, so the
                    // next call reads that cache.
                    defDateArray = BaseUtils.getDateByFormat("yyyy/MM/dd").split("/");
                    tvDateFirstStageLable.setText(defDateArray[0] + getString(R.string.wblog_year));//年
                    tvDateSecondStageLable.setText(defDateArray[1].replaceFirst("^0*", "") + getString(R.string.wblog_month));//月
                    tvDateThirdStageLable.setText(defDateArray[2].replaceFirst("^0*", "") + getString(R.string.date_day));//日
                    dateBarBack = defDateArray;
                    setDateBarCache(-1, null);//缓存

                } else {
                    defDateArray = dateBarCacheMine.dateBarTexts;
                    if (dateBarCacheMine.dailyDateTemp != null)
                        planTableId = dateBarCacheMine.dailyDateTemp.getPlanTableId();
                    tvDateFirstStageLable.setText(defDateArray[0]);//年
                    tvDateSecondStageLable.setText(defDateArray[1]);//月
                    tvDateThirdStageLable.setText(defDateArray[2]);//日
                }
            }
        } else {
            // defDateArray is split from the label texts, so its parts keep their unit suffixes;
            // initThirdLables handles that because it reads only the digits.
            defDateArray = (tvDateFirstStageLable.getText().toString() + "/" + tvDateSecondStageLable.getText().toString() + "/" + tvDateThirdStageLable.getText().toString()).split("/");
            dateBarBack[0] = getNumbersFromDateStr(tvDateFirstStageLable.getText().toString());//年
            dateBarBack[1] = getNumbersFromDateStr(tvDateSecondStageLable.getText().toString());//月
            dateBarBack[2] = getNumbersFromDateStr(tvDateThirdStageLable.getText().toString());
            setDateBarCache(-1, null);
        }
        // Personal view: a day label without digits (the whole-month entry) opens the month feed,
        // otherwise that day's report; the team view opens the team fragment for the labelled day.
        if (dailyType == DailyExtra.DAY) {
            initThirdLables(defDateArray);
            if (!isTeamDaily) {
                if (TextUtils.isEmpty(getNumbersFromDateStr(tvDateThirdStageLable.getText().toString()))) {
                    showDailyFeedFragment(dailyType);
                } else {
                    showDailyDetailFragment(dailyType, 1);
                }
            } else {
                showTeamDailyFragment(dailyType, 0);

            }
        } else if (dailyType == DailyExtra.WEEK) {
            // Week and month modes need the calendar. With a complete label the period is
            // requested and selected, since isNeedRefresh is false; when the week label (week
            // mode) or month label (month mode) has no digits, the month or year feed is shown.
            isNeedRefresh = false;
            if (TextUtils.isEmpty(getNumbersFromDateStr(tvDateThirdStageLable.getText().toString()))) {
                showDailyFeedFragment(dailyType);
            } else {
                getDailyDate(getNumbersFromDateStr(tvDateFirstStageLable.getText().toString()) + "/" + getNumbersFromDateStr(tvDateSecondStageLable.getText().toString()) + "/" + getNumbersFromDateStr(tvDateThirdStageLable.getText().toString()), DailyExtra.WEEK);
            }

        } else {
            isNeedRefresh = false;
            if (TextUtils.isEmpty(getNumbersFromDateStr(tvDateSecondStageLable.getText().toString()))) {
                showDailyFeedFragment(dailyType);
            } else {
                getDailyDate(getNumbersFromDateStr(tvDateFirstStageLable.getText().toString()) + "/" + getNumbersFromDateStr(tvDateSecondStageLable.getText().toString()) + "/1", DailyExtra.MONTH);
            }
        }
    }

    /**
     * Replaces the content with a team fragment for toUserId. Day mode takes the date from the
     * three labels and refreshes the team cache. Week and month modes use the calendar entry at
     * position with its date and plan table id, so position must be a team row index.
     */
    private void showTeamDailyFragment(int currentDailyType, int position) {
        String dateTime;
        if (8 == dailyType) {
            dateTime = getNumbersFromDateStr(tvDateFirstStageLable.getText().toString()) + "/" + getNumbersFromDateStr(tvDateSecondStageLable.getText().toString()) + "/" + getNumbersFromDateStr(tvDateThirdStageLable.getText().toString());
            setDateBarCache(position, dateBarCacheTeam);
        } else {
            if (26 == dailyType) {
                dateTime = dailyWeekDates.get(position).getDate();
                planTableId = dailyWeekDates.get(position).getPlanTableId();
            } else {
                planTableId = dailyWeekDates.get(position).getPlanTableId();
                dateTime = dailyWeekDates.get(position).getDate();
            }

        }
        dailyDateAndContentChooseReset();
        try {
            FragmentTransaction ft = supportFragmentManager.beginTransaction();
            TeamDailyFragment teamDailyFragment = TeamDailyFragment.newInstance(toUserId, dailyType, dateTime, planTableId);
            ft.replace(R.id.ll_daily_content_container, teamDailyFragment).commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the content with a single-report fragment. commitNow applies it at once; it can
     * throw if state has been saved, and the catch only prints that.
     */
    private void showDailyByDateAndPlantableId(String dateTime, String planTableIdTemp) {
        dailyDateAndContentChooseReset();
        try {
            FragmentTransaction ft = supportFragmentManager.beginTransaction();
            DailyFeedFragment fragment = DailyFeedFragment.newSingleInstance(toUserId, dailyType, dateTime, planTableIdTemp, toUserInfo, isFromMsg);
            ft.replace(R.id.ll_daily_content_container, fragment).commitNow();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showDailyFeedFragment(int currentDailyType) {
        // The feed date is the first of the labelled month, e.g. year Y and month 2 give Y/2/01;
        // month mode uses the first of January instead.
        String dateTime = getNumbersFromDateStr(tvDateFirstStageLable.getText().toString()) + "/" + getNumbersFromDateStr(tvDateSecondStageLable.getText().toString()) + "/01";//2018/2/1
        if (currentDailyType == DailyExtra.MONTH) {
            dateTime = getNumbersFromDateStr(tvDateFirstStageLable.getText().toString()) + "/01/01";
        }
        dailyDateAndContentChooseReset();
        try {
            FragmentTransaction ft = supportFragmentManager.beginTransaction();
            DailyFeedFragment fragment = DailyFeedFragment.newInstance("", dateTime, currentDailyType, toUserId);
            ft.replace(R.id.ll_daily_content_container, fragment).commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the content area again and re-enables the lower stages; every content loader calls
     * this before replacing the fragment.
     */
    private void dailyDateAndContentChooseReset() {
        llDailyContentContainer.setVisibility(View.VISIBLE);
        rlDailyDateChoose.setVisibility(View.GONE);
        tvDateSecondStageLable.setEnabled(true);
        tvDateThirdStageLable.setEnabled(true);
    }

    /**
     * 根据当前日期栏和类型，以及 pt_id 显示对应的日报详情页
     */
    private void showDailyDetailFragment(int currentDailyType, int position) {
        // Day mode reads the date from the labels. Week and month modes map the row to a calendar
        // entry: row minus one in the personal view, whose row 0 is the whole-period entry, and
        // the row itself in the team view. The title is refreshed afterwards.
        if (8 == dailyType) {
            showDailyByDateAndPlantableId(getNumbersFromDateStr(tvDateFirstStageLable.getText().toString()) + "/" + getNumbersFromDateStr(tvDateSecondStageLable.getText().toString()) + "/" + getNumbersFromDateStr(tvDateThirdStageLable.getText().toString()), null);

        } else if (26 == dailyType) {
            if (!isTeamDaily) {
                String dateTime = dailyWeekDates.get(position - 1).getDate().replaceAll("-", "/");
                showDailyByDateAndPlantableId(dailyWeekDates.get(position - 1).getDate(), dailyWeekDates.get(position - 1).getPlanTableId());

            } else {
                String dateTime = dailyWeekDates.get(position).getDate().replaceAll("-", "/");
                showDailyByDateAndPlantableId(dailyWeekDates.get(position).getDate(), dailyWeekDates.get(position).getPlanTableId());

            }

        } else {
            if (!isTeamDaily) {
                String dateTime = dailyWeekDates.get(position - 1).getDate().replaceAll("-", "/");
                showDailyByDateAndPlantableId(dateTime, dailyWeekDates.get(position - 1).getPlanTableId());
            } else {
                String dateTime = dailyWeekDates.get(position).getDate().replaceAll("-", "/");
                showDailyByDateAndPlantableId(dateTime, dailyWeekDates.get(position).getPlanTableId());
            }
        }
        titleDateSet(toUserId, this.dailyType, isTeamDaily);
    }


    /**
     * Builds the day list for the given year and month, reading only digits from each part.
     * Personal view: the month's day count plus one, with the whole-month entry first; e.g.
     * February in a leap year gives 30 entries. Team view: one entry per day, starting at day 1.
     */
    private void initThirdLables(String[] defDateArray) {
        int numDays = getMonthDays(Integer.parseInt(getNumbersFromDateStr(defDateArray[0])), Integer.parseInt(getNumbersFromDateStr(defDateArray[1])));
        if (!isTeamDaily) {
            thirdLables = new String[++numDays];
            for (int i = 0; i < thirdLables.length; i++) {
                if (i == 0) {
                    thirdLables[i] = getString(R.string.monthly);
                } else {
                    thirdLables[i] = i + getString(R.string.date_day);
                }
            }
        } else {
            thirdLables = new String[numDays];
            for (int i = 0; i < thirdLables.length; i++) {
                thirdLables[i] = (i + 1) + getString(R.string.date_day);
            }
        }

    }


    /**
     * Days in a month with the Gregorian leap rule: divisible by 4 and not by 100, or divisible by
     * 400. E.g. February of 2000 has 29 days and February of 1900 has 28. A month outside 1 to 12
     * gives 0.
     */
    private int getMonthDays(Integer iy, Integer im) {
        int numDays = 0;
        switch (im) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                numDays = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                numDays = 30;
                break;
            case 2:
                if (((iy % 4 == 0) && !(iy % 100 == 0)) ||
                        (iy % 400 == 0))
                    numDays = 29;
                else
                    numDays = 28;
                break;
        }

        return numDays;
    }

    /**
     * Requests the calendar for the month (weeks) or year (months) that contains dateStr and fills
     * dailyWeekDates. The labels are then rebuilt, and either the pick list opens (isNeedRefresh)
     * or a week or month is chosen and loaded. The response is handled only in onSuccess.
     */
    private void getDailyDate(String dateStr, int type) {
        prepareReqDailyDate(dateStr, type);
        // The current user's id is sent both in the path and as toUser_id, with type fixed at 1
        // and the report type as report_type.
        OkGo.<String>get(URL.TM_URL + "api/v1/" + DailyApp.getTenantId() + "/" + DailyApp.getUserId() + "/PlanDialy/Month")
                .params("date", dateStr)
                .params("type", "1")
                .params("toUser_id", "" + DailyApp.getUserId())
                .params("report_type", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The progress bar is removed before any check, so the label comes back
                        // even when the body cannot be used.
                        closeReqDailyDateProgress(type);
                        if (response.isSuccessful()) {
                            try {
                                Gson gson = new Gson();
                                String calendarJson;
                                try {
                                    // Only Data.calendar is read; a missing Data or calendar field
                                    // ends the callback with labels and entries unchanged.
                                    calendarJson = new JSONObject(response.body()).getJSONObject("Data").getJSONArray("calendar").toString();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    calendarJson = null;
                                }
                                if (TextUtils.isEmpty(calendarJson)) {
                                    return;
                                }
                                // Replaces the calendar entries; indexes held from earlier
                                // responses no longer refer to the same periods.
                                dailyWeekDates = gson.fromJson(calendarJson, new TypeToken<List<DailyDateNewTemp>>() {
                                }.getType());
                                if (dailyType == DailyExtra.WEEK && dailyWeekDates.size() > 0) {
                                    int selectedIndex;
                                    String[] dateParts;
                                    int currentIndex;
                                    if (!isTeamDaily) {
                                        // Personal week list: one more row than entries, row 0
                                        // being the whole-month entry and row i the entry i-1.
                                        int count = dailyWeekDates.size() + 1;
                                        String[] labels = new String[count];
                                        dateParts = null;
                                        selectedIndex = 0;
                                        currentIndex = 0;
                                        for (int i = 0; i < count; i++) {
                                            if (i == 0) {
                                                labels[i] = getString(R.string.monthly);
                                            } else {
                                                DailyDateNewTemp week = dailyWeekDates.get(i - 1);
                                                String startDate = week.getStartDate().replaceAll("-", "/");
                                                // The end day gets 23:59:59 appended so the whole
                                                // last day counts as inside the week; its third
                                                // split part is cut at the space when labelled.
                                                String endDate = week.getEndDate().replaceAll("-", "/") + " 23:59:59";
                                                dateParts = startDate.split("/");
                                                String[] endParts = endDate.split("/");
                                                // Label: the week number, then the start and end
                                                // month/day in brackets; the bracket is removed
                                                // wherever the label is shown on the date bar.
                                                labels[i] = getString(R.string.the) + i + getString(R.string.week) + "(" + dateParts[1] + "/" + dateParts[2] + "-" + endParts[1] + "/" + endParts[2].split(" ")[0] + ")";
                                                // A week whose plan table id matches planTableId is
                                                // remembered as the selection.
                                                if (!TextUtils.isEmpty(planTableId) && planTableId.equals(week.getPlanTableId())) {
                                                    selectedIndex = i;
                                                }
                                                // Dashes were replaced above, so the deprecated
                                                // Date(String) parser receives slash-separated
                                                // dates.
                                                long startTime = new Date(startDate).getTime();
                                                long endTime = new Date(endDate).getTime();
                                                long now = System.currentTimeMillis();
                                                boolean isCurrent;
                                                // When the personal cache was last saved in week
                                                // mode, a planTableId match also counts as current.
                                                // Otherwise a launch from a message does not use the
                                                // current time, and the message date below decides
                                                // instead.
                                                if (dateBarCacheMine != null && dateBarCacheMine.dailyType == DailyExtra.WEEK) {
                                                    isCurrent = !TextUtils.isEmpty(planTableId) && planTableId.equals(week.getPlanTableId()) || now >= startTime && now <= endTime;
                                                } else {
                                                    isCurrent = !isFromMsg && now >= startTime && now <= endTime;
                                                }
                                                if (isCurrent) {
                                                    currentIndex = i;
                                                }
                                                // For a launch from a message, the week that
                                                // contains the date in dateStr becomes current.
                                                if (isFromMsg) {
                                                    long msgTime = new Date(dateStr.replaceAll("-", "/")).getTime();
                                                    if (msgTime >= startTime && msgTime <= endTime) {
                                                        currentIndex = i;
                                                    }
                                                }
                                            }
                                        }
                                        thirdLables = labels;
                                        // A week matching planTableId wins; without one, the week
                                        // containing now or the message date is selected.
                                        if (selectedIndex == 0) {
                                            selectedIndex = currentIndex;
                                        }
                                    } else {
                                        // Team week list: one row per entry, numbered from 1, with
                                        // no whole-month entry.
                                        thirdLables = new String[dailyWeekDates.size()];
                                        dateParts = null;
                                        selectedIndex = 0;
                                        currentIndex = 0;
                                        for (int i = 0; i < dailyWeekDates.size(); i++) {
                                            DailyDateNewTemp week = dailyWeekDates.get(i);
                                            String startDate = week.getStartDate().replaceAll("-", "/");
                                            String endDate = week.getEndDate().replaceAll("-", "/") + " 23:59:59";
                                            dateParts = startDate.split("/");
                                            String[] endParts = endDate.split("/");
                                            thirdLables[i] = getString(R.string.the) + (i + 1) + getString(R.string.week) + "(" + dateParts[1] + "/" + dateParts[2] + "-" + endParts[1] + "/" + endParts[2].split(" ")[0] + ")";
                                            if (!TextUtils.isEmpty(planTableId) && planTableId.equals(week.getPlanTableId())) {
                                                selectedIndex = i;
                                            }
                                            long endTime = new Date(endDate).getTime();
                                            long now = System.currentTimeMillis();
                                            if (now >= new Date(startDate).getTime() && now <= endTime) {
                                                currentIndex = i;
                                            }
                                        }
                                        // A match at index 0 reads the same as no match, so it
                                        // falls back to the current week.
                                        if (selectedIndex == 0) {
                                            selectedIndex = currentIndex;
                                        }
                                    }
                                    // After a year or month pick, the new week list opens with a
                                    // prompt on the disabled third label, and the selection index
                                    // restarts at 0.
                                    if (isNeedRefresh) {
                                        List<String> datas = Arrays.asList(thirdLables);
                                        resetDailyDateChooseList(new DailyDateListAdapter(DailyNewsMajordomoActivity.this, R.layout.item_daily_date_list_daily_parent, datas, tvDateThirdStageLable.getText().toString()), TAG_DAILY_DATE_THIRD);
                                        tvDateThirdStageLable.setText("请选择");
                                        tvDateThirdStageLable.setEnabled(false);
                                        curSelectedIndexDailyWeeks = 0;
                                        ivDateFirstStageArrow.setVisibility(View.INVISIBLE);
                                        ivDateSecondStageArrow.setVisibility(View.INVISIBLE);
                                        ivDateThirdStageArrow.setVisibility(View.VISIBLE);
                                        isNeedRefresh = false;
                                        tvDateThirdStageLable.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
                                        Drawable timeDrawable = ContextCompat.getDrawable(DailyNewsMajordomoActivity.this, R.drawable.f_time);
                                        timeDrawable.setBounds(0, 0, timeDrawable.getMinimumWidth(), timeDrawable.getMinimumHeight());
                                        tvDateThirdStageLable.setCompoundDrawables(null, null, drawableRightDateThirdStageLable, null);
                                    } else {
                                        // In the personal view, when no week covers today, index 1
                                        // is used, which is the first real week; index 0 is the
                                        // month entry.
                                        if (currentIndex == 0 && !isTeamDaily) {
                                            currentIndex = 1;
                                        }
                                        // index prefers the planTableId match over the current
                                        // week.
                                        int index = selectedIndex == 0 ? currentIndex : selectedIndex;
                                        try {
                                            // Errors while dispatching are printed, leaving the
                                            // labels set so far.
                                            despatchWeekDaily(index, currentIndex, dateParts);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else if (dailyType == DailyExtra.MONTH && dailyWeekDates.size() > 0) {
                                    String[] dateParts;
                                    int selectedIndex;
                                    int currentIndex;
                                    if (!isTeamDaily) {
                                        int count = dailyWeekDates.size() + 1;
                                        String[] labels = new String[count];
                                        dateParts = null;
                                        selectedIndex = 0;
                                        currentIndex = 0;
                                        for (int i = 0; i < count; i++) {
                                            if (i == 0) {
                                                labels[i] = getString(R.string.year);
                                            } else {
                                                DailyDateNewTemp month = dailyWeekDates.get(i - 1);
                                                String startDate = month.getStartDate().replaceAll("-", "/");
                                                String endDate = month.getEndDate().replaceAll("-", "/") + " 23:59:59";
                                                // Month labels come from each entry's date split on
                                                // '/', so a month part of 03 shows as 3 plus the
                                                // month suffix.
                                                dateParts = month.getDate().split("/");
                                                labels[i] = dateParts[1].replaceFirst("^0*", "") + getString(R.string.month);
                                                if (!TextUtils.isEmpty(planTableId) && planTableId.equals(month.getPlanTableId())) {
                                                    selectedIndex = i;
                                                }
                                                long startTime = new Date(startDate).getTime();
                                                long endTime = new Date(endDate).getTime();
                                                long now = System.currentTimeMillis();
                                                // Outside the default entry, the requested date
                                                // takes the place of now, so the month containing
                                                // that date becomes current.
                                                if (!isDef) {
                                                    now = new Date(dateStr.replaceAll("-", "/")).getTime();
                                                }
                                                boolean isCurrent;
                                                if (dateBarCacheMine != null && dateBarCacheMine.dailyType == DailyExtra.MONTH) {
                                                    isCurrent = !TextUtils.isEmpty(planTableId) && planTableId.equals(month.getPlanTableId()) || now >= startTime && now <= endTime;
                                                } else {
                                                    isCurrent = now >= startTime && now <= endTime;
                                                }
                                                if (isCurrent) {
                                                    currentIndex = i;
                                                }
                                            }
                                        }
                                        // The month list is replaced by these labels, so later
                                        // month picks index the server's months.
                                        months = labels;
                                        if (selectedIndex == 0) {
                                            selectedIndex = currentIndex;
                                        }
                                    } else {
                                        String[] labels = new String[dailyWeekDates.size()];
                                        dateParts = null;
                                        selectedIndex = 0;
                                        currentIndex = 0;
                                        for (int i = 0; i < dailyWeekDates.size(); i++) {
                                            DailyDateNewTemp month = dailyWeekDates.get(i);
                                            String date = month.getDate();
                                            String startDate = month.getStartDate().replaceAll("-", "/");
                                            String endDate = month.getEndDate().replaceAll("-", "/") + " 23:59:59";
                                            dateParts = date.split("/");
                                            labels[i] = dateParts[1].replaceFirst("^0*", "") + getString(R.string.month);
                                            if (!TextUtils.isEmpty(planTableId) && planTableId.equals(month.getPlanTableId())) {
                                                selectedIndex = i;
                                            }
                                            long startTime = new Date(startDate).getTime();
                                            long endTime = new Date(endDate).getTime();
                                            long now = System.currentTimeMillis();
                                            if (!isDef) {
                                                now = new Date(dateStr).getTime();
                                            }
                                            if (now >= startTime && now <= endTime) {
                                                currentIndex = i;
                                            }
                                        }
                                        months = labels;
                                        if (selectedIndex == 0) {
                                            selectedIndex = currentIndex;
                                        }
                                    }
                                    // After a year pick, the new month list opens with a prompt on
                                    // the disabled second label and the third label set to the
                                    // current-month text.
                                    if (isNeedRefresh) {
                                        List<String> datas = Arrays.asList(months);
                                        resetDailyDateChooseList(new DailyDateListAdapter(DailyNewsMajordomoActivity.this, R.layout.item_daily_date_list_daily_parent, datas, tvDateSecondStageLable.getText().toString()), TAG_DAILY_DATE_SECOND);
                                        tvDateThirdStageLable.setText(R.string.this_month);
                                        tvDateThirdStageLable.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
                                        Drawable timeDrawable = ContextCompat.getDrawable(DailyNewsMajordomoActivity.this, R.drawable.f_time_pressed);
                                        timeDrawable.setBounds(0, 0, timeDrawable.getMinimumWidth() / 2 + 2, timeDrawable.getMinimumHeight() / 2 + 2);
                                        tvDateThirdStageLable.setCompoundDrawables(null, null, drawableRightDateThirdStageLable, null);
                                        tvDateSecondStageLable.setText("请选择");
                                        tvDateSecondStageLable.setVisibility(View.VISIBLE);
                                        tvDateSecondStageLable.setEnabled(false);
                                        ivDateFirstStageArrow.setVisibility(View.INVISIBLE);
                                        ivDateSecondStageArrow.setVisibility(View.VISIBLE);
                                        ivDateThirdStageArrow.setVisibility(View.INVISIBLE);
                                        isNeedRefresh = false;
                                    } else {
                                        // Otherwise the selected or current month is shown and
                                        // cached.
                                        despatchMonthDaily(selectedIndex, currentIndex, dateParts);
                                    }
                                } else {
                                    // Any other type, or an empty calendar, leaves only the
                                    // whole-month entry in thirdLables.
                                    thirdLables = new String[]{getString(R.string.monthly)};
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Sets the year label from dateParts, which holds the date parts of the last entry parsed, and
     * closes any pick list. Then it shows the month one of three ways: team row, default entry's
     * current month, or the selected row.
     */
    private void despatchMonthDaily(int selectedIndex, int currentIndex, String[] dateParts) {
        tvDateFirstStageLable.setText(dateParts[0] + getString(R.string.year1));
        tvDateSecondStageLable.setVisibility(View.VISIBLE);
        tvDateThirdStageLable.setText(R.string.this_month);
        dateBarBack[0] = dateParts[0];
        dateBarBack[2] = getString(R.string.this_month);
        ivDateFirstStageArrow.setVisibility(View.INVISIBLE);
        ivDateSecondStageArrow.setVisibility(View.INVISIBLE);
        ivDateThirdStageArrow.setVisibility(View.INVISIBLE);
        tvDateThirdStageLable.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        Drawable timeDrawable = ContextCompat.getDrawable(this, R.drawable.f_time_pressed);
        timeDrawable.setBounds(0, 0, timeDrawable.getMinimumWidth() / 2 + 2, timeDrawable.getMinimumHeight() / 2 + 2);
        tvDateThirdStageLable.setCompoundDrawables(null, null, drawableRightDateThirdStageLable, null);
        rlDailyDateChoose.setVisibility(View.GONE);
        tvDateSecondStageLable.setEnabled(true);
        tvDateThirdStageLable.setEnabled(true);
        btnDailyNewsMajordomoTitleTypeSelectorLable.setText(getString(R.string.monthly_report));
        // Team view: the row maps directly to the entry, whose plan table id is stored before the
        // team fragment is shown.
        if (isTeamDaily) {
            tvDateSecondStageLable.setText(months[selectedIndex]);
            dateBarBack[1] = months[selectedIndex];
            curSelectedIndexDailyWeeks = selectedIndex;
            planTableId = dailyWeekDates.get(selectedIndex).getPlanTableId();
            showTeamDailyFragment(dailyType, selectedIndex);
            setDateBarCache(selectedIndex, dateBarCacheTeam);
        } else if (isDef) {
            if (currentIndex == 0) {
                return;
            }
            int monthIndex = currentIndex - 1;
            curSelectedIndexDailyWeeks = monthIndex;
            showDailyByDateAndPlantableId(dailyWeekDates.get(monthIndex).getDate(), dailyWeekDates.get(monthIndex).getPlanTableId());
            dateBarBack[1] = months[currentIndex];
            tvDateSecondStageLable.setText(months[currentIndex]);
            setDateBarCache(monthIndex, dateBarCacheMine);
        } else {
            // Otherwise the selected row is shown with the same row-minus-one mapping.
            dateBarBack[1] = months[selectedIndex];
            tvDateSecondStageLable.setText(months[selectedIndex]);
            int monthIndex = selectedIndex - 1;
            curSelectedIndexDailyWeeks = monthIndex;
            showDailyByDateAndPlantableId(dailyWeekDates.get(monthIndex).getDate(), dailyWeekDates.get(monthIndex).getPlanTableId());
            setDateBarCache(monthIndex, dateBarCacheMine);
        }
    }

    /**
     * Sets the year and month labels from dateParts, which holds the start date of the last week
     * parsed, and closes any pick list. Then it shows the week the same three ways as
     * despatchMonthDaily, using the label text before its bracket.
     */
    private void despatchWeekDaily(int selectedIndex, int currentIndex, String[] dateParts) {
        tvDateFirstStageLable.setText(dateParts[0] + getString(R.string.year1));
        tvDateSecondStageLable.setText(dateParts[1].replaceFirst("^0*", "") + getString(R.string.month));
        dateBarBack[0] = dateParts[0];
        dateBarBack[1] = dateParts[1];
        ivDateFirstStageArrow.setVisibility(View.INVISIBLE);
        ivDateSecondStageArrow.setVisibility(View.INVISIBLE);
        ivDateThirdStageArrow.setVisibility(View.INVISIBLE);
        if (rlDailyDateChoose.getVisibility() == View.VISIBLE) {
            rlDailyDateChoose.setVisibility(View.GONE);
            tvDateSecondStageLable.setEnabled(true);
            tvDateThirdStageLable.setEnabled(true);
        }
        if (isTeamDaily) {
            tvDateThirdStageLable.setText(thirdLables[selectedIndex].split("\\(")[0]);
            dateBarBack[2] = thirdLables[selectedIndex].split("\\(")[0];
            curSelectedIndexDailyWeeks = selectedIndex;
            showTeamDailyFragment(dailyType, selectedIndex);
            setDateBarCache(selectedIndex, dateBarCacheTeam);
        } else if (isDef) {
            // With no current week nothing is loaded; the personal caller already turns 0 into 1
            // before calling.
            if (currentIndex == 0) {
                return;
            }
            int weekIndex = currentIndex - 1;
            showDailyByDateAndPlantableId(dailyWeekDates.get(weekIndex).getDate(), dailyWeekDates.get(weekIndex).getPlanTableId());
            tvDateThirdStageLable.setText(thirdLables[currentIndex].split("\\(")[0]);
            dateBarBack[2] = thirdLables[currentIndex].split("\\(")[0];
            curSelectedIndexDailyWeeks = weekIndex;
            setDateBarCache(weekIndex, dateBarCacheMine);
        } else {
            tvDateThirdStageLable.setText(thirdLables[selectedIndex].split("\\(")[0]);
            dateBarBack[2] = thirdLables[selectedIndex].split("\\(")[0];
            int weekIndex = selectedIndex - 1;
            showDailyByDateAndPlantableId(dailyWeekDates.get(weekIndex).getDate(), dailyWeekDates.get(weekIndex).getPlanTableId());
            curSelectedIndexDailyWeeks = weekIndex;
            setDateBarCache(weekIndex, dateBarCacheMine);
        }
        tvDateThirdStageLable.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        Drawable timeDrawable = ContextCompat.getDrawable(this, R.drawable.f_time);
        timeDrawable.setBounds(0, 0, timeDrawable.getMinimumWidth(), timeDrawable.getMinimumHeight());
        tvDateThirdStageLable.setCompoundDrawables(null, null, drawableRightDateThirdStageLable, null);
    }

    /**
     * Dismisses and forgets the popup only while it is showing.
     */
    private void closeDailyTypeChoosePop() {
        if (popDailyTypeChoose != null && popDailyTypeChoose.isShowing()) {
            popDailyTypeChoose.dismiss();
            popDailyTypeChoose = null;
        }
    }


    /**
     * Drops both date bar caches, so the next initDefDate starts from today's date.
     */
    private void clearDateBarCache() {
        dateBarCacheTeam = null;
        dateBarCacheMine = null;
    }


    /**
     * Saves the three label texts and dailyType into the team or personal cache chosen by
     * isTeamDaily, creating it when needed. The calendar entry at position is stored too, except
     * for -1 or day mode.
     */
    private void setDateBarCache(int position, DailyDispatcher.DailyDateBarCache dailyDateBarCache) {
        if (isTeamDaily) {

            if (dateBarCacheTeam == null) {
                dateBarCacheTeam = new DailyDispatcher.DailyDateBarCache();
            }
            // In day mode the saved day label is checked against the saved month: a day beyond the
            // month's length is replaced with the literal day-1 label, e.g. day 31 saved with
            // month 4 (30 days).
            if (position == -1 || dailyType == DailyExtra.DAY) {
                dateBarCacheTeam.dailyDateTemp = null;
            } else {
                dateBarCacheTeam.dailyDateTemp = dailyWeekDates.get(position);
            }
            dateBarCacheTeam.dateBarTexts[0] = tvDateFirstStageLable.getText().toString();
            dateBarCacheTeam.dateBarTexts[1] = tvDateSecondStageLable.getText().toString();
            dateBarCacheTeam.dateBarTexts[2] = tvDateThirdStageLable.getText().toString();
            dateBarCacheTeam.dailyType = dailyType;
            if (dailyType == DailyExtra.DAY) {
                // A day label without digits, such as the whole-month entry, is kept as is.
                if (TextUtils.isEmpty(getNumbersFromDateStr(dateBarCacheTeam.dateBarTexts[2]))) {
                    return;
                } else {
                    int maxDate = getMonthDays(Integer.parseInt(getNumbersFromDateStr(dateBarCacheTeam.dateBarTexts[0])), Integer.parseInt(getNumbersFromDateStr(dateBarCacheTeam.dateBarTexts[1])));
                    int d = -1;
                    for (int i = 0; i < maxDate; i++) {
                        if ((i + 1) == Integer.parseInt(getNumbersFromDateStr(dateBarCacheTeam.dateBarTexts[2])))
                            d = Integer.parseInt(getNumbersFromDateStr(dateBarCacheTeam.dateBarTexts[2]));
                    }
                    if (d == -1) {
                        dateBarCacheTeam.dateBarTexts[2] = "1日";
                    } else {
                        dateBarCacheTeam.dateBarTexts[2] = tvDateThirdStageLable.getText().toString();
                    }
                }
            }
        } else {
            if (dateBarCacheMine == null) {
                dateBarCacheMine = new DailyDispatcher.DailyDateBarCache();
            }
            if (position == -1 || dailyType == DailyExtra.DAY) {
                dateBarCacheMine.dailyDateTemp = null;
            } else {
                dateBarCacheMine.dailyDateTemp = dailyWeekDates.get(position);
            }
            dateBarCacheMine.dateBarTexts[0] = tvDateFirstStageLable.getText().toString();
            dateBarCacheMine.dateBarTexts[1] = tvDateSecondStageLable.getText().toString();
            dateBarCacheMine.dateBarTexts[2] = tvDateThirdStageLable.getText().toString();
            dateBarCacheMine.dailyType = dailyType;
            if (dailyType == DailyExtra.DAY) {
                if (TextUtils.isEmpty(getNumbersFromDateStr(dateBarCacheMine.dateBarTexts[2]))) {
                    return;
                } else {
                    int maxDate = getMonthDays(Integer.parseInt(getNumbersFromDateStr(dateBarCacheMine.dateBarTexts[0])), Integer.parseInt(getNumbersFromDateStr(dateBarCacheMine.dateBarTexts[1])));
                    int d = -1;
                    for (int i = 0; i < maxDate; i++) {
                        if ((i + 1) == Integer.parseInt(getNumbersFromDateStr(dateBarCacheMine.dateBarTexts[2])))
                            d = Integer.parseInt(getNumbersFromDateStr(dateBarCacheMine.dateBarTexts[2]));
                    }
                    if (d == -1) {
                        dateBarCacheMine.dateBarTexts[2] = "1日";
                    } else {
                        dateBarCacheMine.dateBarTexts[2] = tvDateThirdStageLable.getText().toString();
                    }
                }
            }
        }
    }

    /**
     * Hides the progress bar and shows the label again: the third stage for weeks, the second
     * stage for any other type.
     */
    private void closeReqDailyDateProgress(int reportType) {
        if (reportType == DailyExtra.WEEK) {
            pbDailyThirdStage.setVisibility(View.GONE);
            tvDateThirdStageLable.setVisibility(View.VISIBLE);
        } else {
            pbDailySecondStage.setVisibility(View.GONE);
            tvDateSecondStageLable.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the open drawer first; only a second press reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dlDrawerLayout.isDrawerOpen(llRightFragment)) {
                dlDrawerLayout.closeDrawer(llRightFragment);
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 1. 设置显示文字；
     * 2. 是否显示日报类型显示区域
     */
    public void titleDateSet(int userId, int reportType, boolean isTeamReport) {
        // The type selector replaces the plain title only when the user has subordinates and is
        // viewing their own reports.
        boolean isShowSelector = hasSubordinates && userId == DailyApp.getUserId();
        rlDailyNewsMajordomoTitleCenterLeader.setVisibility(isShowSelector ? View.VISIBLE : View.GONE);
        tvDailyNewsMajordomoTitleCenter.setVisibility(isShowSelector ? View.GONE : View.VISIBLE);
        switch (reportType) {
            case DailyExtra.DAY:
                // Another user's name longer than four characters is cut to its first three plus
                // an ellipsis before the type suffix; e.g. a nine-character name keeps three
                // characters. A type outside the three cases leaves both texts unchanged.
                tvDailyNewsMajordomoTitleCenter.setText(userId == DailyApp.getUserId() ? getString(R.string.my_daily) : toUserName.length() > 4 ? (toUserName.substring(0, 3) + "..." + getString(R.string.ones_daily)) : (toUserName + getString(R.string.ones_daily)));
                btnDailyNewsMajordomoTitleTypeSelectorLable.setText(getString(R.string.plan_daily));
                break;
            case DailyExtra.WEEK:
                tvDailyNewsMajordomoTitleCenter.setText(userId == DailyApp.getUserId() ? getString(R.string.my_weekly) : toUserName.length() > 4 ? (toUserName.substring(0, 3) + "..." + getString(R.string.ones_weekly)) : (toUserName + getString(R.string.ones_weekly)));
                btnDailyNewsMajordomoTitleTypeSelectorLable.setText(getString(R.string.weekly));
                break;
            case DailyExtra.MONTH:
                tvDailyNewsMajordomoTitleCenter.setText(userId == DailyApp.getUserId() ? getString(R.string.my_monthly) : toUserName.length() > 4 ? (toUserName.substring(0, 3) + "..." + getString(R.string.ones_monthly)) : (toUserName + getString(R.string.ones_monthly)));
                btnDailyNewsMajordomoTitleTypeSelectorLable.setText(getString(R.string.monthly_report));
                break;
        }

    }
}
