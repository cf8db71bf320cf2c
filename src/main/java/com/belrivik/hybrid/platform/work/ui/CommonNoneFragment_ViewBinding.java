/*
 * Looks up three views in CommonNoneFragment's layout, an image, a text and the container around
 * them, and stores them in the fragment's fields. unbind() clears those fields again. The only
 * constructor takes a root view, so the caller must pass the view the fragment inflated.
 */
package com.belrivik.hybrid.platform.work.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.work.R;

public class CommonNoneFragment_ViewBinding implements Unbinder {
  private CommonNoneFragment target;

  public CommonNoneFragment_ViewBinding(CommonNoneFragment target, View source) {
    this.target = target;

    target.tvEmptyPic = Utils.findRequiredViewAsType(source, R.id.tv_empty_pic, "field 'tvEmptyPic'", ImageView.class);
    target.tvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tvEmptyContent'", TextView.class);
    target.rlEmptyViewContainer = Utils.findRequiredViewAsType(source, R.id.rl_empty_view_container, "field 'rlEmptyViewContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommonNoneFragment target = this.target;
    // Calling unbind() a second time throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmptyPic = null;
    target.tvEmptyContent = null;
    target.rlEmptyViewContainer = null;
  }
}
