/*
 * Binds the views of DailyFeedFragment's layout to its fields: a RecyclerView list, a loading
 * view, the reply and attachment controls, and two empty-state panels. The constructor finds each
 * id under the root view, checks its type and assigns it to the fragment. Six views get debounced
 * click listeners. The send, @ and emoji buttons and the text field forward to viewClicked, while
 * the empty-state tip text and write image forward to onClick. These six views are kept here, so
 * unbind can remove their listeners after the fragment's fields are nulled. unbind works once and
 * throws on a second call.
 */
package com.belrivik.hybrid.platform.daily.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.core.component.loading.LoadingView;
import com.belrivik.hybrid.platform.daily.R;

public class DailyFeedFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses that null to detect a repeated call.
   */
  private DailyFeedFragment target;

  /**
   * Kept apart from the fragment's own fields because unbind clears those first and still needs
   * these views to detach their listeners.
   */
  private View btnSendView;
  private View imgAtView;
  private View btnCallEmojiImageView;
  private View editTextView;
  /**
   * These two views route to onClick, not viewClicked, so the fragment handles empty-state taps in
   * a separate method.
   */
  private View tvDailyNothingTipThatView;
  private View nothingWriteView;

  public DailyFeedFragment_ViewBinding(final DailyFeedFragment target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming the field when the id is absent or the view is not a
    // RecyclerView; the string is used only in that message.
    target.twvDailyList = Utils.findRequiredViewAsType(source, R.id.twv_daily_list, "field 'twvDailyList'", RecyclerView.class);
    target.progressGif = Utils.findRequiredViewAsType(source, R.id.progress_gif, "field 'progressGif'", LoadingView.class);
    View view;
    // Looked up as a plain View first, so the same view can be cast into the field and remembered
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'viewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    btnSendView = view;
    // Debouncing ignores repeat clicks until the main thread re-enables clicking after the last
    // accepted one, so rapid taps on send call viewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the captured constructor parameter, not this.target, so the call would still reach
        // the fragment after unbind if the listener stayed attached; unbind removes it.
        target.viewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_at, "field 'imgAt' and method 'viewClicked'");
    target.imgAt = Utils.castView(view, R.id.img_at, "field 'imgAt'", ImageButton.class);
    imgAtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call_emoji_image, "field 'btnCallEmojiImage' and method 'viewClicked'");
    target.btnCallEmojiImage = Utils.castView(view, R.id.btn_call_emoji_image, "field 'btnCallEmojiImage'", ImageButton.class);
    btnCallEmojiImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    // The text field shares viewClicked with the buttons, so viewClicked has to tell them apart by
    // the view passed in.
    view = Utils.findRequiredView(source, R.id.edittext, "field 'edittext' and method 'viewClicked'");
    target.edittext = Utils.castView(view, R.id.edittext, "field 'edittext'", EditText.class);
    editTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    target.feedReply = Utils.findRequiredViewAsType(source, R.id.feed_reply, "field 'feedReply'", RelativeLayout.class);
    target.llEmojiFragment = Utils.findRequiredViewAsType(source, R.id.ll_emoji_fragment, "field 'llEmojiFragment'", LinearLayout.class);
    target.llGrid = Utils.findRequiredViewAsType(source, R.id.ll_grid, "field 'llGrid'", LinearLayout.class);
    target.rlGrid = Utils.findRequiredViewAsType(source, R.id.rl_grid, "field 'rlGrid'", LinearLayout.class);
    target.attachLayout = Utils.findRequiredViewAsType(source, R.id.attach_layout, "field 'attachLayout'", LinearLayout.class);
    target.tvDailyFeedNothingTextSub = Utils.findRequiredViewAsType(source, R.id.tv_daily_feed_nothing_text_sub, "field 'tvDailyFeedNothingTextSub'", TextView.class);
    target.ivDailyFeedNothingImgSub = Utils.findRequiredViewAsType(source, R.id.iv_daily_feed_nothing_img_sub, "field 'ivDailyFeedNothingImgSub'", ImageView.class);
    target.rlDailyFeedNothingSub = Utils.findRequiredViewAsType(source, R.id.rl_daily_feed_nothing_sub, "field 'rlDailyFeedNothingSub'", RelativeLayout.class);
    target.hsvAttachScrollview = Utils.findRequiredViewAsType(source, R.id.hsv_attach_scrollview, "field 'hsvAttachScrollview'", HorizontalScrollView.class);
    target.tvDailyNothingTextSub = Utils.findRequiredViewAsType(source, R.id.tv_daily_nothing_text_sub, "field 'tvDailyNothingTextSub'", TextView.class);
    target.ivDailyNothingImgSub = Utils.findRequiredViewAsType(source, R.id.iv_daily_nothing_img_sub, "field 'ivDailyNothingImgSub'", ImageView.class);
    // The empty-state tip text is clickable and goes to onClick.
    view = Utils.findRequiredView(source, R.id.tv_daily_nothing_tip_that, "field 'tvDailyNothingTipThat' and method 'onClick'");
    target.tvDailyNothingTipThat = Utils.castView(view, R.id.tv_daily_nothing_tip_that, "field 'tvDailyNothingTipThat'", TextView.class);
    tvDailyNothingTipThatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlDailyNothingSub = Utils.findRequiredViewAsType(source, R.id.rl_daily_nothing_sub, "field 'rlDailyNothingSub'", RelativeLayout.class);
    target.ivDailyNothingImg = Utils.findRequiredViewAsType(source, R.id.iv_daily_nothing_img, "field 'ivDailyNothingImg'", ImageView.class);
    target.tvDailyNothingText = Utils.findRequiredViewAsType(source, R.id.tv_daily_nothing_text, "field 'tvDailyNothingText'", TextView.class);
    // The write image in the empty state also goes to onClick, so both empty-state taps share one
    // method.
    view = Utils.findRequiredView(source, R.id.iv_daily_nothing_write, "field 'ivDailyNothingWrite' and method 'onClick'");
    target.ivDailyNothingWrite = Utils.castView(view, R.id.iv_daily_nothing_write, "field 'ivDailyNothingWrite'", ImageView.class);
    nothingWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlDailyNothing = Utils.findRequiredViewAsType(source, R.id.rl_daily_nothing, "field 'rlDailyNothing'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DailyFeedFragment target = this.target;
    // A second unbind finds target already null and throws before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all bound fields, including the ones without listeners, so the fragment keeps no view
    // references.
    target.twvDailyList = null;
    target.progressGif = null;
    target.btnSend = null;
    target.imgAt = null;
    target.btnCallEmojiImage = null;
    target.edittext = null;
    target.feedReply = null;
    target.llEmojiFragment = null;
    target.llGrid = null;
    target.rlGrid = null;
    target.attachLayout = null;
    target.tvDailyFeedNothingTextSub = null;
    target.ivDailyFeedNothingImgSub = null;
    target.rlDailyFeedNothingSub = null;
    target.hsvAttachScrollview = null;
    target.tvDailyNothingTextSub = null;
    target.ivDailyNothingImgSub = null;
    target.tvDailyNothingTipThat = null;
    target.rlDailyNothingSub = null;
    target.ivDailyNothingImg = null;
    target.tvDailyNothingText = null;
    target.ivDailyNothingWrite = null;
    target.rlDailyNothing = null;

    // Listener removal uses the retained views; all six were assigned in the constructor, so none
    // is null here on the first unbind.
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    imgAtView.setOnClickListener(null);
    imgAtView = null;
    btnCallEmojiImageView.setOnClickListener(null);
    btnCallEmojiImageView = null;
    editTextView.setOnClickListener(null);
    editTextView = null;
    tvDailyNothingTipThatView.setOnClickListener(null);
    tvDailyNothingTipThatView = null;
    nothingWriteView.setOnClickListener(null);
    nothingWriteView = null;
  }
}
