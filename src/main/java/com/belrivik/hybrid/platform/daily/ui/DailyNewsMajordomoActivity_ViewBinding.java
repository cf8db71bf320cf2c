/*
 * Connects a DailyNewsMajordomoActivity to the views of its layout and later releases them. The
 * constructor looks up each required view by resource ID under a root view, checks its type and
 * stores it in the activity's fields. It also wires eight click targets to the activity's onClick
 * and one list's item taps to dailyDateItemClicked. Views that carry a listener are also kept in
 * this object's own fields, so unbind can detach each listener after nulling the activity's
 * fields. The constructor must run before the activity reads any bound field, and unbind may run
 * only once.
 */
package com.belrivik.hybrid.platform.daily.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.core.component.loading.GifImageView;
import com.belrivik.hybrid.platform.daily.R;

public class DailyNewsMajordomoActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity stays non-null from construction until unbind, and unbind's null check
     * relies on this to detect a second call.
     */
    private DailyNewsMajordomoActivity target;

    /**
     * Each of these fields holds a view that got a listener in the constructor. They exist so
     * unbind can clear that listener after the activity's own fields are nulled, and the bottom
     * date chooser has no activity field at all.
     */
    private View titleCloseView;
    private View titleGroupStructureView;
    private View titleCenterView;
    private View firstStageLabelView;
    private View secondStageLabelView;
    private View thirdStageLabelView;
    private View dateChooseBottomView;
    private View dateChooseListView;
    private View titleRight1View;

    /**
     * Uses the window's decor view as the search root, so every bound ID must be somewhere in the
     * activity's window hierarchy. The content view must already be set, or the first lookup below
     * throws.
     */
    public DailyNewsMajordomoActivity_ViewBinding(DailyNewsMajordomoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binding runs in a fixed order, and the first missing ID or wrong view type throws, leaving
     * the activity with only the fields bound before it. Each description string goes into that
     * exception message, naming the field and method that needed the view. The target is final so
     * the anonymous listeners below can capture it.
     */
    public DailyNewsMajordomoActivity_ViewBinding(final DailyNewsMajordomoActivity target, View source) {
        this.target = target;

        View view;
        // Views that also need a listener use findRequiredView and then castView. The untyped View
        // is kept for the listener and for unbind, while the checked, cast copy goes to the
        // activity field.
        view = Utils.findRequiredView(source, R.id.iv_daily_news_majordomo_title_close, "field 'ivDailyNewsMajordomoTitleClose' and method 'onClick'");
        target.ivDailyNewsMajordomoTitleClose = Utils.castView(view, R.id.iv_daily_news_majordomo_title_close, "field 'ivDailyNewsMajordomoTitleClose'", ImageView.class);
        titleCloseView = view;
        // DebouncingOnClickListener ignores further taps that arrive before it re-arms, so a fast
        // double tap reaches onClick once. Every click target forwards the clicked view, so the
        // single onClick handler can tell the views apart by ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_daily_news_majordomo_title_group_structure, "field 'ivDailyNewsMajordomoTitleGroupStructure' and method 'onClick'");
        target.ivDailyNewsMajordomoTitleGroupStructure = Utils.castView(view, R.id.iv_daily_news_majordomo_title_group_structure, "field 'ivDailyNewsMajordomoTitleGroupStructure'", ImageView.class);
        titleGroupStructureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_daily_news_majordomo_title_center, "field 'tvDailyNewsMajordomoTitleCenter' and method 'onClick'");
        target.tvDailyNewsMajordomoTitleCenter = Utils.castView(view, R.id.tv_daily_news_majordomo_title_center, "field 'tvDailyNewsMajordomoTitleCenter'", TextView.class);
        titleCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Bound as a plain View with no cast, so a view of any type under this ID is accepted.
        target.tvDailyNewsMajordomoTitleConterLine = Utils.findRequiredView(source, R.id.tv_daily_news_majordomo_title_conter_line, "field 'tvDailyNewsMajordomoTitleConterLine'");
        // Views without a listener use findRequiredViewAsType, which finds and type-checks in one
        // call and needs no extra field here, because unbind only has to null the activity field.
        target.btnDailyNewsMajordomoTitleCenterGroup = Utils.findRequiredViewAsType(source, R.id.btn_daily_news_majordomo_title_center_group, "field 'btnDailyNewsMajordomoTitleCenterGroup'", TextView.class);
        target.btnDailyNewsMajordomoTitleCenterMine = Utils.findRequiredViewAsType(source, R.id.btn_daily_news_majordomo_title_center_mine, "field 'btnDailyNewsMajordomoTitleCenterMine'", TextView.class);
        target.rlDailyNewsMajordomoTitleCenterLeader = Utils.findRequiredViewAsType(source, R.id.rl_daily_news_majordomo_title_center_leader, "field 'rlDailyNewsMajordomoTitleCenterLeader'", RelativeLayout.class);
        target.rlDailyNewsMajordomoTitleContanir = Utils.findRequiredViewAsType(source, R.id.rl_daily_news_majordomo_title_contanir, "field 'rlDailyNewsMajordomoTitleContanir'", RelativeLayout.class);
        target.llDailyContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_daily_content_container, "field 'llDailyContentContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_date_first_stage_lable, "field 'tvDateFirstStageLable' and method 'onClick'");
        target.tvDateFirstStageLable = Utils.castView(view, R.id.tv_date_first_stage_lable, "field 'tvDateFirstStageLable'", TextView.class);
        firstStageLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date_second_stage_lable, "field 'tvDateSecondStageLable' and method 'onClick'");
        target.tvDateSecondStageLable = Utils.castView(view, R.id.tv_date_second_stage_lable, "field 'tvDateSecondStageLable'", TextView.class);
        secondStageLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date_third_stage_lable, "field 'tvDateThirdStageLable' and method 'onClick'");
        target.tvDateThirdStageLable = Utils.castView(view, R.id.tv_date_third_stage_lable, "field 'tvDateThirdStageLable'", TextView.class);
        thirdStageLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The view under this ID must be a LinearLayout or a subclass of it, or the type check
        // throws during binding.
        target.rlDailyNewsMajordomoDateContainer = Utils.findRequiredViewAsType(source, R.id.rl_daily_news_majordomo_date_container, "field 'rlDailyNewsMajordomoDateContainer'", LinearLayout.class);
        target.pbDailyFirstStage = Utils.findRequiredViewAsType(source, R.id.pb_daily_first_stage, "field 'pbDailyFirstStage'", ProgressBar.class);
        target.pbDailySecondStage = Utils.findRequiredViewAsType(source, R.id.pb_daily_second_stage, "field 'pbDailySecondStage'", ProgressBar.class);
        target.pbDailyThirdStage = Utils.findRequiredViewAsType(source, R.id.pb_daily_third_stage, "field 'pbDailyThirdStage'", ProgressBar.class);
        target.ivDateThirdStageArrow = Utils.findRequiredViewAsType(source, R.id.iv_date_third_stage_arrow, "field 'ivDateThirdStageArrow'", ImageView.class);
        target.ivDateSecondStageArrow = Utils.findRequiredViewAsType(source, R.id.iv_date_second_stage_arrow, "field 'ivDateSecondStageArrow'", ImageView.class);
        target.ivDateFirstStageArrow = Utils.findRequiredViewAsType(source, R.id.iv_date_first_stage_arrow, "field 'ivDateFirstStageArrow'", ImageView.class);
        // The date list takes an item click listener instead of a click listener. Only the
        // position as the ListView reports it reaches dailyDateItemClicked, and the parent, row
        // view and row ID are dropped. With no header rows, tapping the third row passes 2.
        view = Utils.findRequiredView(source, R.id.lv_daily_date_choose, "field 'lvDailyDateChoose' and method 'dailyDateItemClicked'");
        target.lvDailyDateChoose = Utils.castView(view, R.id.lv_daily_date_choose, "field 'lvDailyDateChoose'", ListView.class);
        // The stored field is typed View, so setting the item listener needs a cast to
        // AdapterView, and unbind repeats the same cast to clear it.
        dateChooseListView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.dailyDateItemClicked(position);
            }
        });
        target.rlDailyDateChoose = Utils.findRequiredViewAsType(source, R.id.rl_daily_date_choose, "field 'rlDailyDateChoose'", LinearLayout.class);
        target.llDateBottomLine = Utils.findRequiredViewAsType(source, R.id.ll_date_bottom_line, "field 'llDateBottomLine'", LinearLayout.class);
        target.dlDrawerLayout = Utils.findRequiredViewAsType(source, R.id.dl_drawerlayout, "field 'dlDrawerLayout'", DrawerLayout.class);
        target.btnDailyNewsMajordomoTitleTypeSelectorLable = Utils.findRequiredViewAsType(source, R.id.btn_daily_news_majordomo_title_type_selector_lable, "field 'btnDailyNewsMajordomoTitleTypeSelectorLable'", TextView.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        // titleRight1 follows the same find, cast and debounced-click pattern as the title icons
        // above.
        view = Utils.findRequiredView(source, R.id.title_right1, "field 'titleRight1' and method 'onClick'");
        target.titleRight1 = Utils.castView(view, R.id.title_right1, "field 'titleRight1'", ImageView.class);
        titleRight1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.deviderline = Utils.findRequiredView(source, R.id.deviderline, "field 'deviderline'");
        target.btnLeft1 = Utils.findRequiredViewAsType(source, R.id.btn_left_1, "field 'btnLeft1'", TextView.class);
        target.btnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right_1, "field 'btnRight1'", TextView.class);
        target.btnCenterShare = Utils.findRequiredViewAsType(source, R.id.btn_center_share, "field 'btnCenterShare'", TextView.class);
        target.llRightFragment = Utils.findRequiredViewAsType(source, R.id.right_fragment, "field 'llRightFragment'", LinearLayout.class);
        target.midBtn = Utils.findRequiredViewAsType(source, R.id.mid_btn, "field 'midBtn'", RelativeLayout.class);
        target.base = Utils.findRequiredViewAsType(source, R.id.base, "field 'base'", LinearLayout.class);
        target.givLoading = Utils.findRequiredViewAsType(source, R.id.giv_loading, "field 'givLoading'", GifImageView.class);
        target.rlDefault_1 = Utils.findRequiredViewAsType(source, R.id.default_1, "field 'rlDefault_1'", RelativeLayout.class);
        target.tvDailySubSingleTitle = Utils.findRequiredViewAsType(source, R.id.tvDailySubSingleTitle, "field 'tvDailySubSingleTitle'", TextView.class);
        // This view is bound only for its click, and the activity gets no field for it.
        // dateChooseBottomView is therefore the only reference to it here, and the only way unbind
        // can detach its listener.
        view = Utils.findRequiredView(source, R.id.rl_daily_date_choose_bottom, "method 'onClick'");
        dateChooseBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target into a local so the field can be cleared before the rest of the
        // teardown runs.
        DailyNewsMajordomoActivity target = this.target;
        // A second unbind finds target already null and throws instead of quietly doing nothing,
        // so a double release shows up at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the steps below, so if a later step throws, a retry reports that bindings
        // are already cleared instead of running the teardown partly again.
        this.target = null;

        // Nulling every bound activity field lets the views be collected even if the activity
        // object outlives them. Any later use of such a field then fails with a
        // NullPointerException instead of acting on a detached view.
        target.ivDailyNewsMajordomoTitleClose = null;
        target.ivDailyNewsMajordomoTitleGroupStructure = null;
        target.tvDailyNewsMajordomoTitleCenter = null;
        target.tvDailyNewsMajordomoTitleConterLine = null;
        target.btnDailyNewsMajordomoTitleCenterGroup = null;
        target.btnDailyNewsMajordomoTitleCenterMine = null;
        target.rlDailyNewsMajordomoTitleCenterLeader = null;
        target.rlDailyNewsMajordomoTitleContanir = null;
        target.llDailyContentContainer = null;
        target.tvDateFirstStageLable = null;
        target.tvDateSecondStageLable = null;
        target.tvDateThirdStageLable = null;
        target.rlDailyNewsMajordomoDateContainer = null;
        target.pbDailyFirstStage = null;
        target.pbDailySecondStage = null;
        target.pbDailyThirdStage = null;
        target.ivDateThirdStageArrow = null;
        target.ivDateSecondStageArrow = null;
        target.ivDateFirstStageArrow = null;
        target.lvDailyDateChoose = null;
        target.rlDailyDateChoose = null;
        target.llDateBottomLine = null;
        target.dlDrawerLayout = null;
        target.btnDailyNewsMajordomoTitleTypeSelectorLable = null;
        target.imgBack = null;
        target.titleRight1 = null;
        target.deviderline = null;
        target.btnLeft1 = null;
        target.btnRight1 = null;
        target.btnCenterShare = null;
        target.llRightFragment = null;
        target.midBtn = null;
        target.base = null;
        target.givLoading = null;
        target.rlDefault_1 = null;
        target.tvDailySubSingleTitle = null;

        // Each listener captured the activity, so clearing it drops the view's reference back to
        // the activity, and the stored view is nulled right after. All nine listener views are
        // non-null at this point because the constructor assigns each one before returning, and a
        // failed constructor never yields an Unbinder.
        titleCloseView.setOnClickListener(null);
        titleCloseView = null;
        titleGroupStructureView.setOnClickListener(null);
        titleGroupStructureView = null;
        titleCenterView.setOnClickListener(null);
        titleCenterView = null;
        firstStageLabelView.setOnClickListener(null);
        firstStageLabelView = null;
        secondStageLabelView.setOnClickListener(null);
        secondStageLabelView = null;
        thirdStageLabelView.setOnClickListener(null);
        thirdStageLabelView = null;
        ((AdapterView<?>) dateChooseListView).setOnItemClickListener(null);
        dateChooseListView = null;
        titleRight1View.setOnClickListener(null);
        titleRight1View = null;
        dateChooseBottomView.setOnClickListener(null);
        dateChooseBottomView = null;
    }
}
