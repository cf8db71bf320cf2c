/*
 * Connects the activity's annotated fields to views found in the layout and routes the back icon's
 * clicks to the activity's onClick. Every lookup is required, so a missing or wrongly typed view
 * throws at bind time. unbind reverses the binding and can run only once.
 */
package com.belrivik.hybrid.platform.work.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.core.component.loading.GifImageView;
import com.belrivik.hybrid.platform.work.R;

public class ProjectSimpleInfoActivity_ViewBinding implements Unbinder {
  private ProjectSimpleInfoActivity target;

  /**
   * Kept so unbind can detach the click listener from the back icon.
   */
  private View view2131298024;

  public ProjectSimpleInfoActivity_ViewBinding(ProjectSimpleInfoActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectSimpleInfoActivity_ViewBinding(final ProjectSimpleInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_tita_single_title_back, "field 'ivTitaSingleTitleBack' and method 'onClick'");
    target.ivTitaSingleTitleBack = Utils.castView(view, R.id.iv_tita_single_title_back, "field 'ivTitaSingleTitleBack'", ImageView.class);
    view2131298024 = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitaSingleTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_tita_single_title_center, "field 'tvTitaSingleTitleCenter'", TextView.class);
    target.rlTitaSingleTitleContainer = Utils.findRequiredViewAsType(source, R.id.rl_tita_single_title_container, "field 'rlTitaSingleTitleContainer'", RelativeLayout.class);
    target.rvProSimpleInfoContent = Utils.findRequiredViewAsType(source, R.id.rv_pro_simple_info_content, "field 'rvProSimpleInfoContent'", RecyclerView.class);
    target.activityProjectSimpleInfo = Utils.findRequiredViewAsType(source, R.id.activity_project_simple_info, "field 'activityProjectSimpleInfo'", RelativeLayout.class);
    target.givLoading = Utils.findRequiredViewAsType(source, R.id.giv_loading, "field 'givLoading'", GifImageView.class);
  }

  @Override
  public void unbind() {
    ProjectSimpleInfoActivity target = this.target;
    // A second unbind throws because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitaSingleTitleBack = null;
    target.tvTitaSingleTitleCenter = null;
    target.rlTitaSingleTitleContainer = null;
    target.rvProSimpleInfoContent = null;
    target.activityProjectSimpleInfo = null;
    target.givLoading = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131298024.setOnClickListener(null);
    view2131298024 = null;
  }
}
