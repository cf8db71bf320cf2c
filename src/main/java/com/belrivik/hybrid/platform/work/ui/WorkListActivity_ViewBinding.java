/*
 * Binds the single arrow image in the WorkListActivity layout to its ivRightArrow field and clears
 * it again on unbind, which throws if called a second time.
 */
package com.belrivik.hybrid.platform.work.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.work.R;

public class WorkListActivity_ViewBinding implements Unbinder {
  private WorkListActivity target;

  public WorkListActivity_ViewBinding(WorkListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The view must exist under source and be an ImageView, or IllegalStateException is thrown.
   */
  public WorkListActivity_ViewBinding(WorkListActivity target, View source) {
    this.target = target;

    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    WorkListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRightArrow = null;
  }
}
