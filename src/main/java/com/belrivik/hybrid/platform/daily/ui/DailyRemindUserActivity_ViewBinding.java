/*
 * Connects DailyRemindUserActivity's annotated fields to views in its layout and turns clicks on
 * the back icon into calls to the activity's onClick. The constructor does the lookups. unbind()
 * undoes them and can run only once per binding.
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

import com.belrivik.hybrid.platform.daily.R;

public class DailyRemindUserActivity_ViewBinding implements Unbinder {
  private DailyRemindUserActivity target;

  private View ivTitaSingleTitleBackView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public DailyRemindUserActivity_ViewBinding(DailyRemindUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DailyRemindUserActivity_ViewBinding(final DailyRemindUserActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is both a bound field and a click target, so its view is kept for unbind to
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_tita_single_title_back, "field 'ivTitaSingleTitleBack' and method 'onClick'");
    target.ivTitaSingleTitleBack = Utils.castView(view, R.id.iv_tita_single_title_back, "field 'ivTitaSingleTitleBack'", ImageView.class);
    ivTitaSingleTitleBackView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so finish() runs once per deliberate
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // Each lookup fails at bind time if the layout lacks the id, and these fields are never left
    // null while bound.
    target.tvTitaSingleTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_tita_single_title_center, "field 'tvTitaSingleTitleCenter'", TextView.class);
    target.rlTitaSingleTitleContainer = Utils.findRequiredViewAsType(source, R.id.rl_tita_single_title_container, "field 'rlTitaSingleTitleContainer'", RelativeLayout.class);
    target.rvDailyRemindUser = Utils.findRequiredViewAsType(source, R.id.rv_daily_remind_user, "field 'rvDailyRemindUser'", RecyclerView.class);
    target.activityDailyRemindUser = Utils.findRequiredViewAsType(source, R.id.activity_daily_remind_user, "field 'activityDailyRemindUser'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DailyRemindUserActivity target = this.target;
    // Clearing target first makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitaSingleTitleBack = null;
    target.tvTitaSingleTitleCenter = null;
    target.rlTitaSingleTitleContainer = null;
    target.rvDailyRemindUser = null;
    target.activityDailyRemindUser = null;

    // Detaching the listener stops a later tap from calling back into the released activity.
    ivTitaSingleTitleBackView.setOnClickListener(null);
    ivTitaSingleTitleBackView = null;
  }
}
