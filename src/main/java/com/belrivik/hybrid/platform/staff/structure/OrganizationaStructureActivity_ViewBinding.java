/*
 * Looks up each of the activity's bound views by id and assigns it to the matching field, then
 * clears those fields on unbind. The one-argument constructor searches the activity's window decor
 * view.
 */
package com.belrivik.hybrid.platform.staff.structure;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.staff.R;

public class OrganizationaStructureActivity_ViewBinding implements Unbinder {
  private OrganizationaStructureActivity target;

  public OrganizationaStructureActivity_ViewBinding(OrganizationaStructureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrganizationaStructureActivity_ViewBinding(OrganizationaStructureActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, and names the field in the message.
    target.contentFlt = Utils.findRequiredViewAsType(source, R.id.flt_content, "field 'contentFlt'", FrameLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView'");
    target.backTv = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'backTv'", TextView.class);
    target.tvRightButton = Utils.findRequiredViewAsType(source, R.id.tv_right_button, "field 'tvRightButton'", TextView.class);
    target.rlGoLeader = Utils.findRequiredViewAsType(source, R.id.rl_go_leader, "field 'rlGoLeader'", RelativeLayout.class);
    target.tvLeader = Utils.findRequiredViewAsType(source, R.id.tv_leader, "field 'tvLeader'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStaffNoEmployees = Utils.findRequiredViewAsType(source, R.id.tvstaff_no_employees, "field 'tvStaffNoEmployees'", TextView.class);
  }

  @Override
  public void unbind() {
    OrganizationaStructureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target means a second unbind fails at the check above instead of clearing twice.
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.contentFlt = null;
    target.emptyView = null;
    target.backTv = null;
    target.tvRightButton = null;
    target.rlGoLeader = null;
    target.tvLeader = null;
    target.tvTitle = null;
    target.tvStaffNoEmployees = null;
  }
}
