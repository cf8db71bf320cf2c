/*
 * Connects WorkSearchActivity's fields to the views in its layout and sends clicks on the search
 * action and back views to its onClick. The constructor looks up each view by id, checks its type
 * and assigns it to the activity field. unbind then nulls those fields and removes the two click
 * listeners. It can run only once per binding.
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
import com.belrivik.hyibrid.platform.colleague.ClearEditTextForLogin;
import com.belrivik.hybrid.platform.work.R;

public class WorkSearchActivity_ViewBinding implements Unbinder {
  private WorkSearchActivity target;

  private View viewSearchAction;

  private View viewWorkSearchBack;

  /**
   * With no source view given, lookups search the whole window from its decor view, so the layout
   * must already be set.
   */
  public WorkSearchActivity_ViewBinding(WorkSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails at once when the id is missing or the view has another type,
   * instead of leaving a null field.
   */
  public WorkSearchActivity_ViewBinding(final WorkSearchActivity target, View source) {
    this.target = target;

    View view;
    target.etWorkSearchBox = Utils.findRequiredViewAsType(source, R.id.et_work_search_box, "field 'etWorkSearchBox'", ClearEditTextForLogin.class);
    view = Utils.findRequiredView(source, R.id.tv_search_action, "field 'tvSearchAction' and method 'onClick'");
    target.tvSearchAction = Utils.castView(view, R.id.tv_search_action, "field 'tvSearchAction'", TextView.class);
    // The view is kept so unbind can detach its listener later.
    viewSearchAction = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap does
    // not run two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlWorkSearchTitleContainer = Utils.findRequiredViewAsType(source, R.id.rl_work_search_title_container, "field 'rlWorkSearchTitleContainer'", RelativeLayout.class);
    target.rvWorkSearchContent = Utils.findRequiredViewAsType(source, R.id.rv_work_search_content, "field 'rvWorkSearchContent'", RecyclerView.class);
    target.ivSearchHistoryEmpty = Utils.findRequiredViewAsType(source, R.id.iv_search_history_empty, "field 'ivSearchHistoryEmpty'", ImageView.class);
    target.rlSearchHistoryEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_history_empty, "field 'rlSearchHistoryEmpty'", RelativeLayout.class);
    target.mWorkSearchContainer = Utils.findRequiredViewAsType(source, R.id.mWorkSearchContainer, "field 'mWorkSearchContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_work_search_back, "field 'ivWorkSearchBack' and method 'onClick'");
    target.ivWorkSearchBack = Utils.castView(view, R.id.iv_work_search_back, "field 'ivWorkSearchBack'", ImageView.class);
    viewWorkSearchBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.givLoading = Utils.findRequiredViewAsType(source, R.id.giv_loading, "field 'givLoading'", GifImageView.class);
    target.tvSearchHistoryEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_search_history_empty_text, "field 'tvSearchHistoryEmptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkSearchActivity target = this.target;
    // A second unbind call throws, because the target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etWorkSearchBox = null;
    target.tvSearchAction = null;
    target.rlWorkSearchTitleContainer = null;
    target.rvWorkSearchContent = null;
    target.ivSearchHistoryEmpty = null;
    target.rlSearchHistoryEmpty = null;
    target.mWorkSearchContainer = null;
    target.ivWorkSearchBack = null;
    target.givLoading = null;
    target.tvSearchHistoryEmptyText = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous classes.
    viewSearchAction.setOnClickListener(null);
    viewSearchAction = null;
    viewWorkSearchBack.setOnClickListener(null);
    viewWorkSearchBack = null;
  }
}
