/*
 * Fills the five view fields of ProjectFeedFragment from a layout root, and clears them again in
 * unbind. The constructor is what ButterKnife.bind(this, view) in the fragment ends up running.
 */
package com.belrivik.hybrid.platform.work.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.work.R;

public class ProjectFeedFragment_ViewBinding implements Unbinder {
  private ProjectFeedFragment target;

  /**
   * Each lookup is required: a missing id or a view of the wrong type throws, and the message
   * names the field.
   */
  public ProjectFeedFragment_ViewBinding(ProjectFeedFragment target, View source) {
    this.target = target;

    target.lvFeeds = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_innerscrollview, "field 'lvFeeds'", ListView.class);
    target.emptyContent = Utils.findRequiredViewAsType(source, R.id.empty_content, "field 'emptyContent'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.rlEmptyView = Utils.findRequiredViewAsType(source, R.id.rl_empty_view, "field 'rlEmptyView'", RelativeLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ProjectFeedFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvFeeds = null;
    target.emptyContent = null;
    target.pic = null;
    target.rlEmptyView = null;
    target.pbLoading = null;
  }
}
