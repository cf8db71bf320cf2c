/*
 * Connects the fragment's view fields to views of its inflated layout and routes clicks on the
 * close icon to the fragment's onClick. The constructor looks up each view by id and fails when a
 * required view is absent or has the wrong type. unbind reverses this by nulling every field and
 * removing the close listener, and it can succeed only once per binding.
 */
package com.belrivik.hybrid.platform.daily.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.core.component.loading.GifImageView;
import com.belrivik.hybrid.platform.daily.R;

public class DailyOverviewTaskFragment_ViewBinding implements Unbinder {
  private DailyOverviewTaskFragment target;

  /**
   * The close icon is kept so that unbind can detach its click listener.
   */
  private View closeView;

  public DailyOverviewTaskFragment_ViewBinding(final DailyOverviewTaskFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method, when the id is
    // missing from the layout; the same view serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.iv_daily_overview_close, "field 'ivDailyOverviewClose' and method 'onClick'");
    // castView checks that the view is an ImageView and fails with the field name otherwise.
    target.ivDailyOverviewClose = Utils.castView(view, R.id.iv_daily_overview_close, "field 'ivDailyOverviewClose'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // findRequiredViewAsType combines lookup and type check; each description string names the
    // field in any failure message.
    target.tvDailyOverviewFinishTitle = Utils.findRequiredViewAsType(source, R.id.tv_daily_overview_finish_title, "field 'tvDailyOverviewFinishTitle'", TextView.class);
    target.tvDailyOverviewFinishCount = Utils.findRequiredViewAsType(source, R.id.tv_daily_overview_finish_count, "field 'tvDailyOverviewFinishCount'", TextView.class);
    target.rvAilyOverviewFinishContent = Utils.findRequiredViewAsType(source, R.id.rv_aily_overview_finish_content, "field 'rvAilyOverviewFinishContent'", RecyclerView.class);
    target.rlDailyOverviewFinishContainer = Utils.findRequiredViewAsType(source, R.id.rl_daily_overview_finish_container, "field 'rlDailyOverviewFinishContainer'", RelativeLayout.class);
    target.tvDailyOverviewExpireTitle = Utils.findRequiredViewAsType(source, R.id.tv_daily_overview_expire_title, "field 'tvDailyOverviewExpireTitle'", TextView.class);
    target.tvDailyOverviewExpireCount = Utils.findRequiredViewAsType(source, R.id.tv_daily_overview_expire_count, "field 'tvDailyOverviewExpireCount'", TextView.class);
    target.rvAilyOverviewExpireContent = Utils.findRequiredViewAsType(source, R.id.rv_aily_overview_expire_content, "field 'rvAilyOverviewExpireContent'", RecyclerView.class);
    target.rlDailyOverviewExpireContainer = Utils.findRequiredViewAsType(source, R.id.rl_daily_overview_expire_container, "field 'rlDailyOverviewExpireContainer'", RelativeLayout.class);
    // vLine and vLine1 are bound as plain View, so no type check is needed for them.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", GifImageView.class);
    target.tvDailyOverviewFinishLable = Utils.findRequiredViewAsType(source, R.id.tv_daily_overview_finish_lable, "field 'tvDailyOverviewFinishLable'", TextView.class);
    target.tvDailyOverviewExpireLable = Utils.findRequiredViewAsType(source, R.id.tv_daily_overview_expire_lable, "field 'tvDailyOverviewExpireLable'", TextView.class);
    target.tvDailyOverviewOngoingTitle = Utils.findRequiredViewAsType(source, R.id.tv_daily_overview_ongoing_title, "field 'tvDailyOverviewOngoingTitle'", TextView.class);
    target.tvDailyOverviewOngoingCount = Utils.findRequiredViewAsType(source, R.id.tv_daily_overview_ongoing_count, "field 'tvDailyOverviewOngoingCount'", TextView.class);
    target.tvDailyOverviewOngoingLable = Utils.findRequiredViewAsType(source, R.id.tv_daily_overview_ongoing_lable, "field 'tvDailyOverviewOngoingLable'", TextView.class);
    target.rvAilyOverviewOngoingContent = Utils.findRequiredViewAsType(source, R.id.rv_aily_overview_ongoing_content, "field 'rvAilyOverviewOngoingContent'", RecyclerView.class);
    target.rlDailyOverviewOngoingContainer = Utils.findRequiredViewAsType(source, R.id.rl_daily_overview_ongoing_container, "field 'rlDailyOverviewOngoingContainer'", RelativeLayout.class);
    target.vLine1 = Utils.findRequiredView(source, R.id.v_line1, "field 'vLine1'");
  }

  @Override
  public void unbind() {
    DailyOverviewTaskFragment target = this.target;
    // A second unbind throws, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment stops holding views of the released layout.
    target.ivDailyOverviewClose = null;
    target.tvDailyOverviewFinishTitle = null;
    target.tvDailyOverviewFinishCount = null;
    target.rvAilyOverviewFinishContent = null;
    target.rlDailyOverviewFinishContainer = null;
    target.tvDailyOverviewExpireTitle = null;
    target.tvDailyOverviewExpireCount = null;
    target.rvAilyOverviewExpireContent = null;
    target.rlDailyOverviewExpireContainer = null;
    target.vLine = null;
    target.loading = null;
    target.tvDailyOverviewFinishLable = null;
    target.tvDailyOverviewExpireLable = null;
    target.tvDailyOverviewOngoingTitle = null;
    target.tvDailyOverviewOngoingCount = null;
    target.tvDailyOverviewOngoingLable = null;
    target.rvAilyOverviewOngoingContent = null;
    target.rlDailyOverviewOngoingContainer = null;
    target.vLine1 = null;

    // The listener is removed from the close icon so that it no longer calls into the fragment.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
