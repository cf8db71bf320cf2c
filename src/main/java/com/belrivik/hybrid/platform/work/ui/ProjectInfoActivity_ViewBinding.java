/*
 * Connects ProjectInfoActivity's fields to views in its layout and routes taps to the activity.
 * The constructor looks up each id under the root view and casts it to the field's type. For
 * clickable views it also attaches a debouncing click listener that calls either onClick (title
 * bar, avatar, create buttons, "more" link) or viewClicked (send, @, emoji, text input). The
 * clickable views are kept in fields of their own. unbind then nulls every activity field and
 * detaches those listeners, dropping the activity reference that each listener holds.
 */
package com.belrivik.hybrid.platform.work.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.core.component.loading.GifImageView;
import com.belrivik.hybrid.platform.core.view.IndexViewPager;
import com.belrivik.hybrid.platform.work.R;
import com.gxz.PagerSlidingTabStrip;
import com.gxz.library.StickyNavLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProjectInfoActivity_ViewBinding implements Unbinder {
  private ProjectInfoActivity target;

  /**
   * Each field holds a view that received a click listener, so unbind can remove it later. Plain
   * bound views need no such field.
   */
  private View ivTitleBackClick;
  private View ivTitleMoreClick;
  private View ivTitleOpenChatClick;
  private View tvProUserAvatarClick;
  private View ivProCreateTaskClick;
  private View ivProCreateFeedClick;
  private View btnSendClick;
  private View imgAtClick;
  private View btnCallEmojiImageClick;
  private View edittextClick;
  private View tvProSimpleInfoMoreClick;

  /**
   * The window's decor view is used as the root, so ids anywhere in the activity's view tree can
   * be found.
   */
  public ProjectInfoActivity_ViewBinding(ProjectInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it. That captured reference is
   * why unbind must detach them.
   */
  public ProjectInfoActivity_ViewBinding(final ProjectInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so if the id is missing the error says
    // which binding needs it.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onClick'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackClick = view;
    // A DebouncingOnClickListener drops a click that arrives while one is still being handled, so
    // a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // All title-bar icons share onClick, and the View passed in tells it which one was tapped.
    view = Utils.findRequiredView(source, R.id.iv_title_more, "field 'ivTitleMore' and method 'onClick'");
    target.ivTitleMore = Utils.castView(view, R.id.iv_title_more, "field 'ivTitleMore'", ImageView.class);
    ivTitleMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_open_chat, "field 'ivTitleOpenChat' and method 'onClick'");
    target.ivTitleOpenChat = Utils.castView(view, R.id.iv_title_open_chat, "field 'ivTitleOpenChat'", ImageView.class);
    ivTitleOpenChatClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views are looked up and cast in one step and get no listener.
    target.rlTitleWorkInfoContainer = Utils.findRequiredViewAsType(source, R.id.rl_title_work_info_container, "field 'rlTitleWorkInfoContainer'", RelativeLayout.class);
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.ivProgressIcon = Utils.findRequiredViewAsType(source, R.id.iv_progress_icon, "field 'ivProgressIcon'", ImageView.class);
    target.pbWorkInfoProgress = Utils.findRequiredViewAsType(source, R.id.pb_work_info_progress, "field 'pbWorkInfoProgress'", ProgressBar.class);
    target.tvProgressRateNum = Utils.findRequiredViewAsType(source, R.id.tv_progress_rate_num, "field 'tvProgressRateNum'", TextView.class);
    target.rlRateOfProgress = Utils.findRequiredViewAsType(source, R.id.rl_rate_of_progress, "field 'rlRateOfProgress'", RelativeLayout.class);
    // The cast uses the field's declared type, ImageView, so the layout must have an ImageView at
    // this id or binding throws.
    target.tvDateIcon = Utils.findRequiredViewAsType(source, R.id.tv_date_icon, "field 'tvDateIcon'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llWorkData = Utils.findRequiredViewAsType(source, R.id.ll_work_data, "field 'llWorkData'", LinearLayout.class);
    // The avatar is a CircleImageView, and taps on it go to the same onClick as the title-bar
    // icons.
    view = Utils.findRequiredView(source, R.id.tv_pro_user_avatar, "field 'tvProUserAvatar' and method 'onClick'");
    target.tvProUserAvatar = Utils.castView(view, R.id.tv_pro_user_avatar, "field 'tvProUserAvatar'", CircleImageView.class);
    tvProUserAvatarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvProUserName = Utils.findRequiredViewAsType(source, R.id.tv_pro_user_name, "field 'tvProUserName'", TextView.class);
    target.tvProUserContainer = Utils.findRequiredViewAsType(source, R.id.tv_pro_user_container, "field 'tvProUserContainer'", RelativeLayout.class);
    target.rlProSimpleInfoContainer = Utils.findRequiredViewAsType(source, R.id.rl_pro_simple_info_container, "field 'rlProSimpleInfoContainer'", RelativeLayout.class);
    // These views make up the sticky header: the top section, the tab strip and the pager.
    target.idStickynavlayoutTopview = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_topview, "field 'idStickynavlayoutTopview'", LinearLayout.class);
    target.idStickynavlayoutIndicator = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'idStickynavlayoutIndicator'", PagerSlidingTabStrip.class);
    target.idStickynavlayoutViewpager = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'idStickynavlayoutViewpager'", IndexViewPager.class);
    target.idStick = Utils.findRequiredViewAsType(source, R.id.id_stick, "field 'idStick'", StickyNavLayout.class);
    target.activityProjectInfo = Utils.findRequiredViewAsType(source, R.id.activity_project_info, "field 'activityProjectInfo'", RelativeLayout.class);
    // The create-task and create-feed buttons also go through onClick.
    view = Utils.findRequiredView(source, R.id.iv_pro_create_task, "field 'ivProCreateTask' and method 'onClick'");
    target.ivProCreateTask = Utils.castView(view, R.id.iv_pro_create_task, "field 'ivProCreateTask'", ImageView.class);
    ivProCreateTaskClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pro_create_feed, "field 'ivProCreateFeed' and method 'onClick'");
    target.ivProCreateFeed = Utils.castView(view, R.id.iv_pro_create_feed, "field 'ivProCreateFeed'", ImageView.class);
    ivProCreateFeedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The loading animation and the empty-state image, text and container are bound here for the
    // activity to toggle while it loads.
    target.givLoading = Utils.findRequiredViewAsType(source, R.id.giv_loading, "field 'givLoading'", GifImageView.class);
    target.tvEmptyPic = Utils.findRequiredViewAsType(source, R.id.tv_empty_pic, "field 'tvEmptyPic'", ImageView.class);
    target.tvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tvEmptyContent'", TextView.class);
    target.rlEmptyViewContainer = Utils.findRequiredViewAsType(source, R.id.rl_empty_view_container, "field 'rlEmptyViewContainer'", RelativeLayout.class);
    target.activityProjectInfoContainer = Utils.findRequiredViewAsType(source, R.id.activity_project_info_container, "field 'activityProjectInfoContainer'", RelativeLayout.class);
    // The reply-bar controls call viewClicked, not onClick, so the reply logic is kept apart from
    // the page controls.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'viewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    btnSendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_at, "field 'imgAt' and method 'viewClicked'");
    target.imgAt = Utils.castView(view, R.id.img_at, "field 'imgAt'", ImageButton.class);
    imgAtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call_emoji_image, "field 'btnCallEmojiImage' and method 'viewClicked'");
    target.btnCallEmojiImage = Utils.castView(view, R.id.btn_call_emoji_image, "field 'btnCallEmojiImage'", ImageButton.class);
    btnCallEmojiImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    // The text field also has a click listener, so tapping into it reaches viewClicked.
    view = Utils.findRequiredView(source, R.id.edittext, "field 'edittext' and method 'viewClicked'");
    target.edittext = Utils.castView(view, R.id.edittext, "field 'edittext'", EditText.class);
    edittextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    // The reply container and the emoji and attachment panels are bound without listeners.
    target.feedReply = Utils.findRequiredViewAsType(source, R.id.feed_reply, "field 'feedReply'", RelativeLayout.class);
    target.llEmojiFragment = Utils.findRequiredViewAsType(source, R.id.ll_emoji_fragment, "field 'llEmojiFragment'", LinearLayout.class);
    target.llGrid = Utils.findRequiredViewAsType(source, R.id.ll_grid, "field 'llGrid'", LinearLayout.class);
    target.llTabParent = Utils.findRequiredViewAsType(source, R.id.ll_tab_parent, "field 'llTabParent'", RelativeLayout.class);
    // findRequiredView is used with no cast, so vTabsTop stays a plain View and any view type
    // works at this id.
    target.vTabsTop = Utils.findRequiredView(source, R.id.v_tabs_top, "field 'vTabsTop'");
    target.tvProjectInfoStatus = Utils.findRequiredViewAsType(source, R.id.tv_project_info_status, "field 'tvProjectInfoStatus'", TextView.class);
    target.attachLayout = Utils.findRequiredViewAsType(source, R.id.attach_layout, "field 'attachLayout'", LinearLayout.class);
    target.hsvAttachScrollview = Utils.findRequiredViewAsType(source, R.id.hsv_attach_scrollview, "field 'hsvAttachScrollview'", HorizontalScrollView.class);
    target.rlGrid = Utils.findRequiredViewAsType(source, R.id.rl_grid, "field 'rlGrid'", LinearLayout.class);
    target.rlAttachDown = Utils.findRequiredViewAsType(source, R.id.rl_attach_down, "field 'rlAttachDown'", RelativeLayout.class);
    // The "more" link on the summary section is the last onClick binding.
    view = Utils.findRequiredView(source, R.id.tv_pro_simple_info_more, "field 'tvProSimpleInfoMore' and method 'onClick'");
    target.tvProSimpleInfoMore = Utils.castView(view, R.id.tv_pro_simple_info_more, "field 'tvProSimpleInfoMore'", TextView.class);
    tvProSimpleInfoMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * unbind must run at most once: the null check throws on a second call.
   */
  @Override
  public void unbind() {
    ProjectInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity keeps no reference to the
    // views after unbind.
    target.ivTitleBack = null;
    target.ivTitleMore = null;
    target.ivTitleOpenChat = null;
    target.rlTitleWorkInfoContainer = null;
    target.tvProName = null;
    target.ivProgressIcon = null;
    target.pbWorkInfoProgress = null;
    target.tvProgressRateNum = null;
    target.rlRateOfProgress = null;
    target.tvDateIcon = null;
    target.tvDate = null;
    target.llWorkData = null;
    target.tvProUserAvatar = null;
    target.tvProUserName = null;
    target.tvProUserContainer = null;
    target.rlProSimpleInfoContainer = null;
    target.idStickynavlayoutTopview = null;
    target.idStickynavlayoutIndicator = null;
    target.idStickynavlayoutViewpager = null;
    target.idStick = null;
    target.activityProjectInfo = null;
    target.ivProCreateTask = null;
    target.ivProCreateFeed = null;
    target.givLoading = null;
    target.tvEmptyPic = null;
    target.tvEmptyContent = null;
    target.rlEmptyViewContainer = null;
    target.activityProjectInfoContainer = null;
    target.btnSend = null;
    target.imgAt = null;
    target.btnCallEmojiImage = null;
    target.edittext = null;
    target.feedReply = null;
    target.llEmojiFragment = null;
    target.llGrid = null;
    target.llTabParent = null;
    target.vTabsTop = null;
    target.tvProjectInfoStatus = null;
    target.attachLayout = null;
    target.hsvAttachScrollview = null;
    target.rlGrid = null;
    target.rlAttachDown = null;
    target.tvProSimpleInfoMore = null;

    // Detaching each listener drops the activity reference it captured. Each view field is then
    // nulled so this binding no longer holds the views.
    ivTitleBackClick.setOnClickListener(null);
    ivTitleBackClick = null;
    ivTitleMoreClick.setOnClickListener(null);
    ivTitleMoreClick = null;
    ivTitleOpenChatClick.setOnClickListener(null);
    ivTitleOpenChatClick = null;
    tvProUserAvatarClick.setOnClickListener(null);
    tvProUserAvatarClick = null;
    ivProCreateTaskClick.setOnClickListener(null);
    ivProCreateTaskClick = null;
    ivProCreateFeedClick.setOnClickListener(null);
    ivProCreateFeedClick = null;
    btnSendClick.setOnClickListener(null);
    btnSendClick = null;
    imgAtClick.setOnClickListener(null);
    imgAtClick = null;
    btnCallEmojiImageClick.setOnClickListener(null);
    btnCallEmojiImageClick = null;
    edittextClick.setOnClickListener(null);
    edittextClick = null;
    tvProSimpleInfoMoreClick.setOnClickListener(null);
    tvProSimpleInfoMoreClick = null;
  }
}
