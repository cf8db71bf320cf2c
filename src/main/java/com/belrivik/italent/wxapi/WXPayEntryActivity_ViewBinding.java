/*
 * Connects the views of WXPayEntryActivity's layout to its annotated fields and click handler, and
 * undoes that connection on unbind. The constructor looks each required view up under the given
 * root, assigns it to the matching field, and for the three clickable views installs a listener
 * that calls target.onClick. unbind clears the same fields and listeners and can run only once per
 * binding.
 */
package com.belrivik.italent.wxapi;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivik.hyibrid.platform.extra.R;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private WXPayEntryActivity target;

  /**
   * These references let unbind remove the click listeners even after the activity's own fields
   * have been set to null.
   */
  private View ivPayErrorCloseView;
  private View tvPayOkContinueView;
  private View tvPayOkCancelView;

  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WXPayEntryActivity_ViewBinding(final WXPayEntryActivity target, View source) {
    this.target = target;

    // The findRequired helpers throw when an id is absent from the layout, putting the quoted
    // description in the message; castView also checks the view's type.
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_pay_error_close, "field 'ivPayErrorClose' and method 'onClick'");
    target.ivPayErrorClose = Utils.castView(view, R.id.iv_pay_error_close, "field 'ivPayErrorClose'", ImageView.class);
    ivPayErrorCloseView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before forwarding one to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rlPayErrorContainer = Utils.findRequiredViewAsType(source, R.id.rl_pay_error_container, "field 'rlPayErrorContainer'", RelativeLayout.class);
    target.ivPayOkDialogContent = Utils.findRequiredViewAsType(source, R.id.iv_pay_ok_dialog_content, "field 'ivPayOkDialogContent'", ImageView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    view = Utils.findRequiredView(source, R.id.tv_pay_ok_continue, "field 'tvPayOkContinue' and method 'onClick'");
    target.tvPayOkContinue = Utils.castView(view, R.id.tv_pay_ok_continue, "field 'tvPayOkContinue'", TextView.class);
    tvPayOkContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    view = Utils.findRequiredView(source, R.id.tv_pay_ok_cancel, "field 'tvPayOkCancel' and method 'onClick'");
    target.tvPayOkCancel = Utils.castView(view, R.id.tv_pay_ok_cancel, "field 'tvPayOkCancel'", TextView.class);
    tvPayOkCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rlPayOkContainer = Utils.findRequiredViewAsType(source, R.id.rl_pay_ok_container, "field 'rlPayOkContainer'", RelativeLayout.class);
    target.mRLPayResultContainer = Utils.findRequiredViewAsType(source, R.id.mRLPayResultContainer, "field 'mRLPayResultContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WXPayEntryActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView5 = null;
    target.ivPayErrorClose = null;
    target.rlPayErrorContainer = null;
    target.ivPayOkDialogContent = null;
    target.view3 = null;
    target.tvPayOkContinue = null;
    target.view4 = null;
    target.tvPayOkCancel = null;
    target.rlPayOkContainer = null;
    target.mRLPayResultContainer = null;

    // Removing the listeners drops each view's path back to the activity through the anonymous
    // listener and target.
    ivPayErrorCloseView.setOnClickListener(null);
    ivPayErrorCloseView = null;
    tvPayOkContinueView.setOnClickListener(null);
    tvPayOkContinueView = null;
    tvPayOkCancelView.setOnClickListener(null);
    tvPayOkCancelView = null;
  }
}
