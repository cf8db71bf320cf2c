/*
 * Binds views from a StaffSearchActivity layout into the activity's fields. It also wires the
 * cancel text view to the activity's onClick through a debouncing listener. The one-argument
 * constructor searches the window's decor view, and each lookup throws if its id is missing or the
 * view has the wrong type. unbind nulls every bound field and detaches the click listener, and it
 * may run only once.
 */
package com.belrivik.hybrid.platform.staff.search;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.belrivik.hybrid.platform.staff.R;

public class StaffSearchActivity_ViewBinding implements Unbinder {
  private StaffSearchActivity target;

  private View tvSearchCancelView;

  public StaffSearchActivity_ViewBinding(StaffSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffSearchActivity_ViewBinding(final StaffSearchActivity target, View source) {
    this.target = target;

    target.etFeedSearchBox = Utils.findRequiredViewAsType(source, R.id.et_feed_search_box, "field 'etFeedSearchBox'", ClearEditTextForLogin.class);
    // The cancel view is also kept in this binding so unbind can remove its listener after the
    // activity's field is cleared.
    View view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onClick'");
    target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    tvSearchCancelView = view;
    // DebouncingOnClickListener ignores clicks that follow another too closely, guarding against
    // double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mIRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'mIRecyclerView'", IRecyclerView.class);
    target.llHistorySearch = Utils.findRequiredViewAsType(source, R.id.ll_history_search, "field 'llHistorySearch'", RelativeLayout.class);
    target.base = Utils.findRequiredViewAsType(source, R.id.base, "field 'base'", RelativeLayout.class);
    target.rlProgressbar = Utils.findRequiredViewAsType(source, R.id.rl_progressbar, "field 'rlProgressbar'", RelativeLayout.class);
    target.rlInitContent = Utils.findRequiredViewAsType(source, R.id.rl_init_content, "field 'rlInitContent'", RelativeLayout.class);
    target.tvProgressbar = Utils.findRequiredViewAsType(source, R.id.tv_init_content, "field 'tvProgressbar'", TextView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
  }

  @Override
  public void unbind() {
    StaffSearchActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFeedSearchBox = null;
    target.tvSearchCancel = null;
    target.mIRecyclerView = null;
    target.llHistorySearch = null;
    target.base = null;
    target.rlProgressbar = null;
    target.rlInitContent = null;
    target.tvProgressbar = null;
    target.mEmptyView = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    tvSearchCancelView.setOnClickListener(null);
    tvSearchCancelView = null;
  }
}
