/*
 * Binds the tv_name TextView of a list row into a WorkTopMenuAdapter.ViewHolder, and clears that
 * field again on unbind.
 */
package com.belrivik.hybrid.platform.work.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.work.R;

public class WorkTopMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkTopMenuAdapter.ViewHolder target;

  public WorkTopMenuAdapter$ViewHolder_ViewBinding(WorkTopMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkTopMenuAdapter.ViewHolder target = this.target;
    // The target is nulled before the field is cleared, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
