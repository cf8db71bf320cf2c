/*
 * Binds the views of DailyFeedDatailFrament's layout to its fields in the Butter Knife pattern.
 * The constructor looks up each id under the given root view, checks its type and stores it on the
 * fragment. Four input views, the send, @ and emoji buttons and the text field, also get a
 * debounced click listener that forwards to the fragment's viewClicked. These four views are kept
 * here as well, so unbind can detach their listeners after the fragment's fields are cleared.
 * unbind may run once; a second call throws.
 */
package com.belrivik.hybrid.platform.daily.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.core.component.loading.GifImageView;
import com.belrivik.hybrid.platform.daily.R;

public class DailyFeedDatailFrament_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private DailyFeedDatailFrament target;

  /**
   * Separate references to the clickable views, because unbind clears the fragment's fields before
   * it removes the listeners.
   */
  private View btnSendView;
  private View imgAtView;
  private View btnCallEmojiImageView;
  private View editTextView;

  public DailyFeedDatailFrament_ViewBinding(final DailyFeedDatailFrament target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming the field if the id is missing from the layout or the
    // view has another type; the quoted text only feeds that message.
    target.progressGif = Utils.findRequiredViewAsType(source, R.id.giv_daily_detail_loadding, "field 'progressGif'", GifImageView.class);
    target.twvDailyDetailContent = Utils.findRequiredViewAsType(source, R.id.twv_daily_detail_content, "field 'twvDailyDetailContent'", RecyclerView.class);
    View view;
    // Looked up as a plain View first, so the same reference can be cast into the field and also
    // kept for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'viewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    btnSendView = view;
    // Debouncing ignores further clicks until the main thread re-enables clicking after the last
    // accepted one, so a quick double tap on send calls viewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the captured constructor parameter, not this.target, so the call would still reach
        // the fragment after unbind; removing the listener in unbind is what stops it.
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
    // The text field is clickable too and shares viewClicked, so viewClicked has to tell its
    // callers apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.edittext, "field 'edittext' and method 'viewClicked'");
    target.edittext = Utils.castView(view, R.id.edittext, "field 'edittext'", EditText.class);
    editTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    // Views without a handler are only looked up and cast.
    target.feedReply = Utils.findRequiredViewAsType(source, R.id.feed_reply, "field 'feedReply'", RelativeLayout.class);
    target.llEmojiFragment = Utils.findRequiredViewAsType(source, R.id.ll_emoji_fragment, "field 'llEmojiFragment'", LinearLayout.class);
    target.llGrid = Utils.findRequiredViewAsType(source, R.id.ll_grid, "field 'llGrid'", LinearLayout.class);
    target.hsvAttachScrollview = Utils.findRequiredViewAsType(source, R.id.hsv_attach_scrollview, "field 'hsvAttachScrollview'", HorizontalScrollView.class);
    target.rlGrid = Utils.findRequiredViewAsType(source, R.id.rl_grid, "field 'rlGrid'", LinearLayout.class);
    target.attachLayout = Utils.findRequiredViewAsType(source, R.id.attach_layout, "field 'attachLayout'", LinearLayout.class);
    target.llDailyBottomReply = Utils.findRequiredViewAsType(source, R.id.ll_daily_bottom_reply, "field 'llDailyBottomReply'", LinearLayout.class);
    target.llDailyEditBottom = Utils.findRequiredViewAsType(source, R.id.ll_daily_edit_bottom, "field 'llDailyEditBottom'", LinearLayout.class);
    target.llDailyDelBottom = Utils.findRequiredViewAsType(source, R.id.ll_daily_del_bottom, "field 'llDailyDelBottom'", LinearLayout.class);
    target.llDailyDetailBottomTabContainer = Utils.findRequiredViewAsType(source, R.id.ll_daily_detail_bottom_tab_container, "field 'llDailyDetailBottomTabContainer'", LinearLayout.class);
    target.rlBottomContiner = Utils.findRequiredViewAsType(source, R.id.rl_bottom_continer, "field 'rlBottomContiner'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DailyFeedDatailFrament target = this.target;
    // A second unbind finds target already null and throws here instead of running the cleanup
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field, so the fragment holds no views once its layout is torn down.
    target.progressGif = null;
    target.twvDailyDetailContent = null;
    target.btnSend = null;
    target.imgAt = null;
    target.btnCallEmojiImage = null;
    target.edittext = null;
    target.feedReply = null;
    target.llEmojiFragment = null;
    target.llGrid = null;
    target.hsvAttachScrollview = null;
    target.rlGrid = null;
    target.attachLayout = null;
    target.llDailyBottomReply = null;
    target.llDailyEditBottom = null;
    target.llDailyDelBottom = null;
    target.llDailyDetailBottomTabContainer = null;
    target.rlBottomContiner = null;

    // Listeners are removed through the retained references; all four were assigned in the
    // constructor, so none is null on the first unbind.
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    imgAtView.setOnClickListener(null);
    imgAtView = null;
    btnCallEmojiImageView.setOnClickListener(null);
    btnCallEmojiImageView = null;
    editTextView.setOnClickListener(null);
    editTextView = null;
  }
}
