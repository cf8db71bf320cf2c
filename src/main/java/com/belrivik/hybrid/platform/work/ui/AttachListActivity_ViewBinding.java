/*
 * Fills AttachListActivity's view fields from its layout and connects the back arrow's click to
 * onClick, then undoes both in unbind(). The one-argument constructor searches the window's decor
 * view, while the two-argument one takes any root view. A required view that is missing or of the
 * wrong type makes the lookup throw with the field's name in the message.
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

import com.belrivik.hybrid.platform.work.R;

public class AttachListActivity_ViewBinding implements Unbinder {
  private AttachListActivity target;

  /**
   * Kept so unbind() can detach the listener from this view after the activity's own field has
   * been cleared.
   */
  private View ivTitaSingleTitleBackView;

  public AttachListActivity_ViewBinding(AttachListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttachListActivity_ViewBinding(AttachListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_tita_single_title_back, "field 'ivTitaSingleTitleBack' and method 'onClick'");
    target.ivTitaSingleTitleBack = Utils.castView(view, R.id.iv_tita_single_title_back, "field 'ivTitaSingleTitleBack'", ImageView.class);
    ivTitaSingleTitleBackView = view;
    // DebouncingOnClickListener ignores a second click that comes in quick succession, so a double
    // tap calls finish() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitaSingleTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_tita_single_title_center, "field 'tvTitaSingleTitleCenter'", TextView.class);
    target.tvReadOver = Utils.findRequiredViewAsType(source, R.id.tv_read_over, "field 'tvReadOver'", TextView.class);
    target.rlTitaSingleTitleContainer = Utils.findRequiredViewAsType(source, R.id.rl_tita_single_title_container, "field 'rlTitaSingleTitleContainer'", RelativeLayout.class);
    target.rvAttachList = Utils.findRequiredViewAsType(source, R.id.rv_attach_list, "field 'rvAttachList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AttachListActivity target = this.target;
    // Calling unbind() a second time throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitaSingleTitleBack = null;
    target.tvTitaSingleTitleCenter = null;
    target.tvReadOver = null;
    target.rlTitaSingleTitleContainer = null;
    target.rvAttachList = null;

    ivTitaSingleTitleBackView.setOnClickListener(null);
    ivTitaSingleTitleBackView = null;
  }
}
