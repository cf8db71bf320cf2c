/*
 * Connects DailyDetailActivity's annotated fields to views found under the window's decor view and
 * routes clicks on the back, action1 and more icons to its onClick. The constructor must run after
 * setContentView, because every lookup is required and throws when an id is missing or the view
 * has the wrong type. unbind clears each field and click listener and may run only once.
 */
package com.belrivik.hybrid.platform.daily.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.core.component.loading.LoadingView;
import com.belrivik.hybrid.platform.daily.R;

public class DailyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private DailyDetailActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View backClickView;
  private View actionClickView;
  private View moreClickView;

  public DailyDetailActivity_ViewBinding(DailyDetailActivity target) {
    // Uses the decor view as the lookup root, so the whole window's view tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  public DailyDetailActivity_ViewBinding(final DailyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps here so the same view can be stored in the field and also
    // given a click listener; the description string goes into the exception message when the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.iv_tita_single_title_back, "field 'ivTitaSingleTitleBack' and method 'onClick'");
    target.ivTitaSingleTitleBack = Utils.castView(view, R.id.iv_tita_single_title_back, "field 'ivTitaSingleTitleBack'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener drops a click that comes before the previous one has been handled,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are found and type-checked in one call.
    target.tvTitaSingleTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_tita_single_title_center, "field 'tvTitaSingleTitleCenter'", TextView.class);
    target.rlTitaSingleTitleContainer = Utils.findRequiredViewAsType(source, R.id.rl_tita_single_title_container, "field 'rlTitaSingleTitleContainer'", RelativeLayout.class);
    target.llDailyDetailContainer = Utils.findRequiredViewAsType(source, R.id.ll_daily_detail_container, "field 'llDailyDetailContainer'", LinearLayout.class);
    target.activityDailyDetail = Utils.findRequiredViewAsType(source, R.id.activity_daily_detail, "field 'activityDailyDetail'", RelativeLayout.class);
    target.progressGif = Utils.findRequiredViewAsType(source, R.id.progress_gif, "field 'progressGif'", LoadingView.class);
    target.llWriteDailyTasksContainer = Utils.findRequiredViewAsType(source, R.id.ll_write_daily_tasks_container, "field 'llWriteDailyTasksContainer'", LinearLayout.class);
    target.tvDailyFeedNothingTextSub = Utils.findRequiredViewAsType(source, R.id.tv_daily_feed_nothing_text_sub, "field 'tvDailyFeedNothingTextSub'", TextView.class);
    target.ivDailyFeedNothingImgSub = Utils.findRequiredViewAsType(source, R.id.iv_daily_feed_nothing_img_sub, "field 'ivDailyFeedNothingImgSub'", ImageView.class);
    target.rlDailyFeedNothingSub = Utils.findRequiredViewAsType(source, R.id.rl_daily_feed_nothing_sub, "field 'rlDailyFeedNothingSub'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_tita_single_title_action1, "field 'ivTitaSingleTitleAction1' and method 'onClick'");
    target.ivTitaSingleTitleAction1 = Utils.castView(view, R.id.iv_tita_single_title_action1, "field 'ivTitaSingleTitleAction1'", ImageView.class);
    actionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tita_single_title_more, "field 'ivTitaSingleTitleMore' and method 'onClick'");
    target.ivTitaSingleTitleMore = Utils.castView(view, R.id.iv_tita_single_title_more, "field 'ivTitaSingleTitleMore'", ImageView.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DailyDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitaSingleTitleBack = null;
    target.tvTitaSingleTitleCenter = null;
    target.rlTitaSingleTitleContainer = null;
    target.llDailyDetailContainer = null;
    target.activityDailyDetail = null;
    target.progressGif = null;
    target.llWriteDailyTasksContainer = null;
    target.tvDailyFeedNothingTextSub = null;
    target.ivDailyFeedNothingImgSub = null;
    target.rlDailyFeedNothingSub = null;
    target.ivTitaSingleTitleAction1 = null;
    target.ivTitaSingleTitleMore = null;

    // Listeners are detached through the saved references, because the matching fields on target
    // were nulled above.
    backClickView.setOnClickListener(null);
    backClickView = null;
    actionClickView.setOnClickListener(null);
    actionClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
  }
}
