/*
 * Connects a task-detail screen's layout to the fields of TaskDetailActivity, and sends clicks on
 * ten of those views to the activity's single onClick method. The two-argument constructor looks
 * up each id under a root view, checks and casts the result to the expected widget class, and
 * stores it on the target. For each clickable view it also keeps a private reference of its own.
 * unbind later uses those references to detach the listeners after it has nulled every target
 * field. The target field is the state shared between the two phases: construction sets it, and
 * unbind clears it, so unbind works once per instance and throws on a second call.
 */
package com.belrivik.hybrid.platform.plan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.core.component.loading.GifImageView;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.view.NoScrollGridView1;
import com.belrivik.hybrid.platform.plan.view.TagGroup;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder so the owner can release every view reference and click listener through one
 * unbind call when the screen is torn down.
 */
public class TaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value here is how unbind detects
   * that the bindings were already cleared.
   */
  private TaskDetailActivity target;

  /**
   * Holds the same view as target.left. A separate copy is kept because unbind nulls target.left
   * before it detaches the listener, so this reference is the only way left to reach the view at
   * that point.
   */
  private View viewLeft;

  private View viewRight;

  private View viewBtnSend;

  private View viewImgAt;

  private View viewBtnCallEmojiImage;

  private View viewStatus;

  private View viewUserPic;

  private View viewAccept;

  private View viewMoreWrap;

  private View viewUnaccept;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * content. The content view must already be set, or each required lookup fails as soon as it
   * runs.
   */
  public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the bindings in layout-field order. Any missing id or wrong widget class throws from
   * Utils before the constructor returns, which leaves the binding half-filled and unusable.
   */
  public TaskDetailActivity_ViewBinding(final TaskDetailActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view: it receives the raw lookup, then is cast into
    // the target field, copied into the matching private field, and given a listener.
    View view;
    // The description string names both the field and the click method, so if the lookup fails the
    // exception message says which binding needs the view.
    view = Utils.findRequiredView(source, R.id.left, "field 'left' and method 'onClick'");
    target.left = Utils.castView(view, R.id.left, "field 'left'", ImageView.class);
    viewLeft = view;
    // DebouncingOnClickListener forwards only to doClick and drops repeat clicks that arrive
    // before it re-enables itself on the main thread. That keeps a quick double tap from calling
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same target.onClick with the clicked view. The activity
        // therefore has to branch on v.getId() to tell left, right, send, at, emoji, status, user
        // picture, accept, unaccept and more-wrap apart.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onClick'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", ImageView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler go through findRequiredViewAsType, which does the lookup and the
    // cast in one call. It keeps no private copy because unbind has no listener to remove from
    // them.
    target.ivTitleMoreAction = Utils.findRequiredViewAsType(source, R.id.iv_title_more_action, "field 'ivTitleMoreAction'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_at, "field 'imgAt' and method 'onClick'");
    target.imgAt = Utils.castView(view, R.id.img_at, "field 'imgAt'", ImageButton.class);
    viewImgAt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call_emoji_image, "field 'btnCallEmojiImage' and method 'onClick'");
    target.btnCallEmojiImage = Utils.castView(view, R.id.btn_call_emoji_image, "field 'btnCallEmojiImage'", ImageButton.class);
    viewBtnCallEmojiImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The edit text, reply bar and emoji container are bound for reading and showing only. Their
    // clicks are not routed here, so any behaviour on them must be set up by the activity itself.
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    target.feedReply = Utils.findRequiredViewAsType(source, R.id.feed_reply, "field 'feedReply'", RelativeLayout.class);
    target.llEmojiFragment = Utils.findRequiredViewAsType(source, R.id.ll_emoji_fragment, "field 'llEmojiFragment'", LinearLayout.class);
    // The status image is one of the clickable views. Its listener is bound after the plain
    // reply-area lookups, and the order makes no difference because each lookup is independent.
    view = Utils.findRequiredView(source, R.id.status, "field 'status' and method 'onClick'");
    target.status = Utils.castView(view, R.id.status, "field 'status'", ImageView.class);
    viewStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.nameSp = Utils.findRequiredViewAsType(source, R.id.name_sp, "field 'nameSp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_pic, "field 'userPic' and method 'onClick'");
    target.userPic = Utils.castView(view, R.id.user_pic, "field 'userPic'", CircleImageView.class);
    viewUserPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.picBase = Utils.findRequiredViewAsType(source, R.id.pic_base, "field 'picBase'", LinearLayout.class);
    target.taskname = Utils.findRequiredViewAsType(source, R.id.taskname, "field 'taskname'", TextView.class);
    target.taskStateRight = Utils.findRequiredViewAsType(source, R.id.task_state_right, "field 'taskStateRight'", ImageView.class);
    target.lableType = Utils.findRequiredViewAsType(source, R.id.lable_type, "field 'lableType'", ImageView.class);
    target.lableName = Utils.findRequiredViewAsType(source, R.id.lable_name, "field 'lableName'", TextView.class);
    target.top1 = Utils.findRequiredViewAsType(source, R.id.top1, "field 'top1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.accept, "field 'accept' and method 'onClick'");
    target.accept = Utils.castView(view, R.id.accept, "field 'accept'", TextView.class);
    viewAccept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.unaccept, "field 'unaccept' and method 'onClick'");
    target.unaccept = Utils.castView(view, R.id.unaccept, "field 'unaccept'", TextView.class);
    viewUnaccept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acceptBase = Utils.findRequiredViewAsType(source, R.id.accept_base, "field 'acceptBase'", RelativeLayout.class);
    target.showpop1 = Utils.findRequiredViewAsType(source, R.id.showpop1, "field 'showpop1'", LinearLayout.class);
    target.customWrap = Utils.findRequiredViewAsType(source, R.id.custom_wrap, "field 'customWrap'", LinearLayout.class);
    target.descSp = Utils.findRequiredViewAsType(source, R.id.desc_sp, "field 'descSp'", ImageView.class);
    target.descPic = Utils.findRequiredViewAsType(source, R.id.desc_pic, "field 'descPic'", ImageView.class);
    target.descTitle = Utils.findRequiredViewAsType(source, R.id.desc_title, "field 'descTitle'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.startSp = Utils.findRequiredViewAsType(source, R.id.start_sp, "field 'startSp'", ImageView.class);
    target.startPic = Utils.findRequiredViewAsType(source, R.id.start_pic, "field 'startPic'", ImageView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
    target.startWrap = Utils.findRequiredViewAsType(source, R.id.start_wrap, "field 'startWrap'", LinearLayout.class);
    // Bound as a plain View with no cast, so any widget class under this id is accepted. The same
    // holds for publisherPic1, evaluateTop and view1 to view4 below.
    target.v_line1 = Utils.findRequiredView(source, R.id.v_line1, "field 'v_line1'");
    target.cycName = Utils.findRequiredViewAsType(source, R.id.cyc_name, "field 'cycName'", TextView.class);
    target.cycWrap = Utils.findRequiredViewAsType(source, R.id.cyc_wrap, "field 'cycWrap'", LinearLayout.class);
    target.publisherPic = Utils.findRequiredViewAsType(source, R.id.publisher_pic, "field 'publisherPic'", CircleImageView.class);
    target.tvUsernamePublisher = Utils.findRequiredViewAsType(source, R.id.tv_username_publisher, "field 'tvUsernamePublisher'", TextView.class);
    target.publisherPic1 = Utils.findRequiredView(source, R.id.publisher_pic1, "field 'publisherPic1'");
    target.publisherName = Utils.findRequiredViewAsType(source, R.id.publisher_name, "field 'publisherName'", TextView.class);
    target.publisher = Utils.findRequiredViewAsType(source, R.id.publisher, "field 'publisher'", LinearLayout.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", CircleImageView.class);
    target.tvUsernameApp = Utils.findRequiredViewAsType(source, R.id.tv_username_app, "field 'tvUsernameApp'", TextView.class);
    target.addBase = Utils.findRequiredViewAsType(source, R.id.add_base, "field 'addBase'", RelativeLayout.class);
    target.applyName = Utils.findRequiredViewAsType(source, R.id.apply_name, "field 'applyName'", TextView.class);
    target.applyer = Utils.findRequiredViewAsType(source, R.id.applyer, "field 'applyer'", LinearLayout.class);
    target.pPic = Utils.findRequiredViewAsType(source, R.id.p_pic, "field 'pPic'", ImageView.class);
    target.pName = Utils.findRequiredViewAsType(source, R.id.p_name, "field 'pName'", TextView.class);
    target.visibleWrap = Utils.findRequiredViewAsType(source, R.id.visible_wrap, "field 'visibleWrap'", LinearLayout.class);
    target.parter = Utils.findRequiredViewAsType(source, R.id.parter, "field 'parter'", TextView.class);
    target.addParter = Utils.findRequiredViewAsType(source, R.id.add_parter, "field 'addParter'", ImageView.class);
    // TagGroup and, further down, NoScrollGridView1 are custom classes of this app. The cast
    // throws unless the layout element under that id is an instance of the named class.
    target.parters = Utils.findRequiredViewAsType(source, R.id.parters, "field 'parters'", TagGroup.class);
    target.parterEmpty = Utils.findRequiredViewAsType(source, R.id.parter_empty, "field 'parterEmpty'", TextView.class);
    target.addusersWrap = Utils.findRequiredViewAsType(source, R.id.addusers_wrap, "field 'addusersWrap'", LinearLayout.class);
    target.attPic = Utils.findRequiredViewAsType(source, R.id.att_pic, "field 'attPic'", ImageView.class);
    target.attEdit = Utils.findRequiredViewAsType(source, R.id.att_edit, "field 'attEdit'", TextView.class);
    target.attWrap = Utils.findRequiredViewAsType(source, R.id.att_wrap, "field 'attWrap'", RelativeLayout.class);
    target.attBase = Utils.findRequiredViewAsType(source, R.id.att_base, "field 'attBase'", NoScrollGridView1.class);
    target.attachWrap = Utils.findRequiredViewAsType(source, R.id.attach_wrap, "field 'attachWrap'", LinearLayout.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", LinearLayout.class);
    target.moreContent = Utils.findRequiredViewAsType(source, R.id.more_content, "field 'moreContent'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", ImageView.class);
    target.defautWrap = Utils.findRequiredViewAsType(source, R.id.defaut_wrap, "field 'defautWrap'", LinearLayout.class);
    // The more-wrap container is the last clickable view to be bound. Like the others, its raw
    // view is kept so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.more_wrap, "field 'moreWrap' and method 'onClick'");
    target.moreWrap = Utils.castView(view, R.id.more_wrap, "field 'moreWrap'", RelativeLayout.class);
    viewMoreWrap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.evaluateTop = Utils.findRequiredView(source, R.id.evaluate_top, "field 'evaluateTop'");
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.evaluateWrap = Utils.findRequiredViewAsType(source, R.id.evaluate_wrap, "field 'evaluateWrap'", LinearLayout.class);
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.view4 = Utils.findRequiredView(source, R.id.view_4, "field 'view4'");
    target.task = Utils.findRequiredViewAsType(source, R.id.task, "field 'task'", LinearLayout.class);
    target.view3 = Utils.findRequiredView(source, R.id.view_3, "field 'view3'");
    target.worktime = Utils.findRequiredViewAsType(source, R.id.worktime, "field 'worktime'", LinearLayout.class);
    target.attach = Utils.findRequiredViewAsType(source, R.id.attach, "field 'attach'", LinearLayout.class);
    // The field name ll_comment does not match the id R.id.comment, so anyone searching the layout
    // for this view has to look by the id, not the field name.
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'll_comment'", LinearLayout.class);
    target.topScroll = Utils.findRequiredViewAsType(source, R.id.top_scroll, "field 'topScroll'", ScrollView.class);
    target.progressGif = Utils.findRequiredViewAsType(source, R.id.progress_gif, "field 'progressGif'", GifImageView.class);
    target.rlProgressGif = Utils.findRequiredViewAsType(source, R.id.rl_progress_gif, "field 'rlProgressGif'", RelativeLayout.class);
    target.rlTaskdetailBase = Utils.findRequiredViewAsType(source, R.id.rl_taskdetail_base, "field 'rlTaskdetailBase'", RelativeLayout.class);
    target.hsvAttachScrollview = Utils.findRequiredViewAsType(source, R.id.hsv_attach_scrollview, "field 'hsvAttachScrollview'", HorizontalScrollView.class);
    target.tvToastBase = Utils.findRequiredViewAsType(source, R.id.tv_toast_base, "field 'tvToastBase'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.emptyContent = Utils.findRequiredViewAsType(source, R.id.empty_content, "field 'emptyContent'", TextView.class);
    target.llGrid = Utils.findRequiredViewAsType(source, R.id.ll_grid, "field 'llGrid'", LinearLayout.class);
    target.rlGrid = Utils.findRequiredViewAsType(source, R.id.rl_grid, "field 'rlGrid'", LinearLayout.class);
    // The field openQuickMenu is bound to an id with a different spelling; keep the id exactly as
    // written here when editing the layout. No listener is attached in this class.
    target.openQuickMenu = Utils.findRequiredViewAsType(source, R.id.iv_task_open_qiuck_menu, "field 'openQuickMenu'", ImageView.class);
  }

  /**
   * Clears the target's view fields and then detaches the ten click listeners. It needs a
   * successful constructor call first and may be called only once.
   */
  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a second
    // unbind call on this instance fails the null check at once.
    TaskDetailActivity target = this.target;
    // The exception is thrown before anything is changed, so a repeated call leaves the fields as
    // the first call left them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field on the activity reads null, so activity code that runs
    // after unbind must not dereference them.
    target.left = null;
    target.right = null;
    target.ivTitleMoreAction = null;
    target.title = null;
    target.btnSend = null;
    target.imgAt = null;
    target.btnCallEmojiImage = null;
    target.edittext = null;
    target.feedReply = null;
    target.llEmojiFragment = null;
    target.status = null;
    target.nameSp = null;
    target.userPic = null;
    target.tvUsername = null;
    target.userName = null;
    target.picBase = null;
    target.taskname = null;
    target.taskStateRight = null;
    target.lableType = null;
    target.lableName = null;
    target.top1 = null;
    target.accept = null;
    target.unaccept = null;
    target.acceptBase = null;
    target.showpop1 = null;
    target.customWrap = null;
    target.descSp = null;
    target.descPic = null;
    target.descTitle = null;
    target.desc = null;
    target.startSp = null;
    target.startPic = null;
    target.start = null;
    target.startWrap = null;
    target.v_line1 = null;
    target.cycName = null;
    target.cycWrap = null;
    target.publisherPic = null;
    target.tvUsernamePublisher = null;
    target.publisherPic1 = null;
    target.publisherName = null;
    target.publisher = null;
    target.delete = null;
    target.add = null;
    target.tvUsernameApp = null;
    target.addBase = null;
    target.applyName = null;
    target.applyer = null;
    target.pPic = null;
    target.pName = null;
    target.visibleWrap = null;
    target.parter = null;
    target.addParter = null;
    target.parters = null;
    target.parterEmpty = null;
    target.addusersWrap = null;
    target.attPic = null;
    target.attEdit = null;
    target.attWrap = null;
    target.attBase = null;
    target.attachWrap = null;
    target.more = null;
    target.moreContent = null;
    target.top = null;
    target.defautWrap = null;
    target.moreWrap = null;
    target.evaluateTop = null;
    target.view1 = null;
    target.evaluateWrap = null;
    target.view2 = null;
    target.view4 = null;
    target.task = null;
    target.view3 = null;
    target.worktime = null;
    target.attach = null;
    target.ll_comment = null;
    target.topScroll = null;
    target.progressGif = null;
    target.rlProgressGif = null;
    target.rlTaskdetailBase = null;
    target.hsvAttachScrollview = null;
    target.tvToastBase = null;
    target.pic = null;
    target.emptyContent = null;
    target.llGrid = null;
    target.rlGrid = null;
    target.openQuickMenu = null;

    // The listeners are removed through the private copies because the target fields are already
    // null by now. These copies are never null at this point, since the constructor assigns all
    // ten before returning. Removing the listeners stops a pending debounced click from reaching
    // target.onClick once the bindings are gone.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
    viewImgAt.setOnClickListener(null);
    viewImgAt = null;
    viewBtnCallEmojiImage.setOnClickListener(null);
    viewBtnCallEmojiImage = null;
    viewStatus.setOnClickListener(null);
    viewStatus = null;
    viewUserPic.setOnClickListener(null);
    viewUserPic = null;
    viewAccept.setOnClickListener(null);
    viewAccept = null;
    viewUnaccept.setOnClickListener(null);
    viewUnaccept = null;
    // The listener is cleared before the reference is dropped for each view, because once the
    // field is null the view can no longer be reached to detach it.
    viewMoreWrap.setOnClickListener(null);
    viewMoreWrap = null;
  }
}
