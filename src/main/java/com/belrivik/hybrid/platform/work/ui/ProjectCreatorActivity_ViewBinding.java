/*
 * Connects ProjectCreatorActivity to the views of its already inflated layout and routes their
 * clicks back to it. The constructor looks up each view id under a root view, checks it against
 * the declared widget type and assigns it to a field on the activity. Fifteen of those views also
 * get a debouncing click listener that passes the clicked view to the activity's single onClick
 * method. The binding keeps its own reference to the activity and to each clickable view, so that
 * unbind can later null every activity field, detach each listener and drop those references.
 * Construction must come after the layout is in place, and unbind may run only once.
 */
package com.belrivik.hybrid.platform.work.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.work.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder so the owner can release every view reference with one unbind call. An
 * instance serves one activity and is unusable after unbind.
 */
public class ProjectCreatorActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set once in the constructor and cleared by
   * unbind, where a null value marks the binding as already released.
   */
  private ProjectCreatorActivity target;

  /**
   * Each View field from here on holds a clickable view that received a listener. It is stored
   * apart from the activity field that holds the same view, so unbind can still reach it to remove
   * the listener after the activity fields are nulled.
   */
  private View tvTitleCommenCloseView;

  private View tvTitleCommenCenterView;

  private View tvTitleCommenSaveView;

  private View rlProCreatorStartTimeContainerView;

  private View rlProCreatorEndTimeContainerView;

  private View rlProCreatorCategoryContainerView;

  private View rlProCreatorDepartContainerView;

  private View rlProCreatorHeaderContainerView;

  private View rlProCreatorMemberContainerView;

  private View rlProCreatorFollowersContainerView;

  private View rlProCreatorLeadersContainerView;

  private View rlProCreatorSupervisorContainerView;

  private View rlProCreatorVisibilityContainerView;

  private View tvProCreatorTargetValueView;

  private View rlProCreatorApproverContainerView;

  /**
   * Searches the activity's whole window decor view. This works only after the content view has
   * been set; otherwise the first required lookup throws IllegalStateException.
   */
  public ProjectCreatorActivity_ViewBinding(ProjectCreatorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view that contains the layout. Lookups run top to bottom and stop at
   * the first failure. A missing id or a widget of the wrong type aborts construction with an
   * IllegalStateException whose message names the field. Fields bound before the failure stay
   * assigned, and no instance is returned that could unbind them.
   */
  public ProjectCreatorActivity_ViewBinding(final ProjectCreatorActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. It holds the uncast View long enough to
    // cast it for the activity field, store it in this binding and attach the listener.
    View view;
    // findRequiredView throws instead of returning null when the id is absent. The description
    // string appears in that error and names both the field and the onClick method, so a failure
    // points at the right declaration.
    view = Utils.findRequiredView(source, R.id.tv_title_commen_close, "field 'tvTitleCommenClose' and method 'onClick'");
    // castView checks that the found view is a TextView before assignment. A mismatch between
    // layout and field type becomes an IllegalStateException here instead of a ClassCastException
    // later.
    target.tvTitleCommenClose = Utils.castView(view, R.id.tv_title_commen_close, "field 'tvTitleCommenClose'", TextView.class);
    // Kept so unbind can detach the listener, because unbind nulls the activity's field first and
    // could not use it for that.
    tvTitleCommenCloseView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After one click
    // is accepted, clicks on any debounced view are dropped until the main thread re-enables the
    // flag. So tapping close and then save within the same frame fires only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes on the clicked view, not a fixed id, so the activity's one onClick method
        // receives clicks from all fifteen listeners and has to tell them apart by the view it is
        // given.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_commen_center, "field 'tvTitleCommenCenter' and method 'onClick'");
    target.tvTitleCommenCenter = Utils.castView(view, R.id.tv_title_commen_center, "field 'tvTitleCommenCenter'", TextView.class);
    tvTitleCommenCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_commen_save, "field 'tvTitleCommenSave' and method 'onClick'");
    target.tvTitleCommenSave = Utils.castView(view, R.id.tv_title_commen_save, "field 'tvTitleCommenSave'", TextView.class);
    tvTitleCommenSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views without click handling use findRequiredViewAsType, which does the lookup and the type
    // check in one call and fails the same way on a missing id or a wrong type.
    target.pbTitleSaving = Utils.findRequiredViewAsType(source, R.id.pb_title_saving, "field 'pbTitleSaving'", ProgressBar.class);
    target.rlTitleCommenContainer = Utils.findRequiredViewAsType(source, R.id.rl_title_commen_container, "field 'rlTitleCommenContainer'", RelativeLayout.class);
    target.etProCreatorName = Utils.findRequiredViewAsType(source, R.id.et_pro_creator_name, "field 'etProCreatorName'", EditText.class);
    // Bound as a plain View with no cast, so any widget type under this id is accepted; the same
    // holds for the other vBlodLine fields.
    target.vBlodLine1 = Utils.findRequiredView(source, R.id.v_blod_line1, "field 'vBlodLine1'");
    target.tvProCreatorStartTimeLable = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_start_time_lable, "field 'tvProCreatorStartTimeLable'", TextView.class);
    target.ivPcRigthArrow1 = Utils.findRequiredViewAsType(source, R.id.iv_pc_rigth_arrow1, "field 'ivPcRigthArrow1'", ImageView.class);
    target.tvProCreatorStartTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_start_time_value, "field 'tvProCreatorStartTimeValue'", TextView.class);
    // The row container, not its value text, receives the listener, so a tap on the start time row
    // that no child consumes reaches onClick with this container as the clicked view.
    view = Utils.findRequiredView(source, R.id.rl_pro_creator_start_time_container, "field 'rlProCreatorStartTimeContainer' and method 'onClick'");
    target.rlProCreatorStartTimeContainer = Utils.castView(view, R.id.rl_pro_creator_start_time_container, "field 'rlProCreatorStartTimeContainer'", RelativeLayout.class);
    rlProCreatorStartTimeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvProCreatorEndTimeLable = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_end_time_lable, "field 'tvProCreatorEndTimeLable'", TextView.class);
    target.ivPcRigthArrow2 = Utils.findRequiredViewAsType(source, R.id.iv_pc_rigth_arrow2, "field 'ivPcRigthArrow2'", ImageView.class);
    target.tvProCreatorEndTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_end_time_value, "field 'tvProCreatorEndTimeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pro_creator_end_time_container, "field 'rlProCreatorEndTimeContainer' and method 'onClick'");
    target.rlProCreatorEndTimeContainer = Utils.castView(view, R.id.rl_pro_creator_end_time_container, "field 'rlProCreatorEndTimeContainer'", RelativeLayout.class);
    rlProCreatorEndTimeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.vBlodLine2 = Utils.findRequiredView(source, R.id.v_blod_line2, "field 'vBlodLine2'");
    target.tvProCreatorCategoryLable = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_category_lable, "field 'tvProCreatorCategoryLable'", TextView.class);
    target.ivPcRigthArrow3 = Utils.findRequiredViewAsType(source, R.id.iv_pc_rigth_arrow3, "field 'ivPcRigthArrow3'", ImageView.class);
    target.tvProCreatorCategoryValue = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_category_value, "field 'tvProCreatorCategoryValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pro_creator_category_container, "field 'rlProCreatorCategoryContainer' and method 'onClick'");
    target.rlProCreatorCategoryContainer = Utils.castView(view, R.id.rl_pro_creator_category_container, "field 'rlProCreatorCategoryContainer'", RelativeLayout.class);
    rlProCreatorCategoryContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvProCreatorDepartLable = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_depart_lable, "field 'tvProCreatorDepartLable'", TextView.class);
    target.ivPcRigthArrow4 = Utils.findRequiredViewAsType(source, R.id.iv_pc_rigth_arrow4, "field 'ivPcRigthArrow4'", ImageView.class);
    target.tvProCreatorDepartValue = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_depart_value, "field 'tvProCreatorDepartValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pro_creator_depart_container, "field 'rlProCreatorDepartContainer' and method 'onClick'");
    target.rlProCreatorDepartContainer = Utils.castView(view, R.id.rl_pro_creator_depart_container, "field 'rlProCreatorDepartContainer'", RelativeLayout.class);
    rlProCreatorDepartContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.vBlodLine3 = Utils.findRequiredView(source, R.id.v_blod_line3, "field 'vBlodLine3'");
    target.tvProCreatorHeaderLable = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_header_lable, "field 'tvProCreatorHeaderLable'", TextView.class);
    target.ivPcRigthArrow5 = Utils.findRequiredViewAsType(source, R.id.iv_pc_rigth_arrow5, "field 'ivPcRigthArrow5'", ImageView.class);
    target.tvProCreatorHeaderValue = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_header_value, "field 'tvProCreatorHeaderValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pro_creator_header_container, "field 'rlProCreatorHeaderContainer' and method 'onClick'");
    target.rlProCreatorHeaderContainer = Utils.castView(view, R.id.rl_pro_creator_header_container, "field 'rlProCreatorHeaderContainer'", RelativeLayout.class);
    rlProCreatorHeaderContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvProCreatorMemberLable = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_member_lable, "field 'tvProCreatorMemberLable'", TextView.class);
    target.ivPcRigthArrow6 = Utils.findRequiredViewAsType(source, R.id.iv_pc_rigth_arrow6, "field 'ivPcRigthArrow6'", ImageView.class);
    target.tvProCreatorMemberValue = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_member_value, "field 'tvProCreatorMemberValue'", TextView.class);
    // The member list gets no listener here; only the member container bound next is wired to
    // onClick.
    target.rvProCreatorMembers = Utils.findRequiredViewAsType(source, R.id.rv_pro_creator_members, "field 'rvProCreatorMembers'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_pro_creator_member_container, "field 'rlProCreatorMemberContainer' and method 'onClick'");
    target.rlProCreatorMemberContainer = Utils.castView(view, R.id.rl_pro_creator_member_container, "field 'rlProCreatorMemberContainer'", RelativeLayout.class);
    rlProCreatorMemberContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvProCreatorFollowersLable = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_followers_lable, "field 'tvProCreatorFollowersLable'", TextView.class);
    target.ivPcRigthArrow7 = Utils.findRequiredViewAsType(source, R.id.iv_pc_rigth_arrow7, "field 'ivPcRigthArrow7'", ImageView.class);
    target.tvProCreatorFollowersValue = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_followers_value, "field 'tvProCreatorFollowersValue'", TextView.class);
    target.rvProCreatorFollowers = Utils.findRequiredViewAsType(source, R.id.rv_pro_creator_followers, "field 'rvProCreatorFollowers'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_pro_creator_followers_container, "field 'rlProCreatorFollowersContainer' and method 'onClick'");
    target.rlProCreatorFollowersContainer = Utils.castView(view, R.id.rl_pro_creator_followers_container, "field 'rlProCreatorFollowersContainer'", RelativeLayout.class);
    rlProCreatorFollowersContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The leaders container is wired for clicks here, while its label, value and list are bound
    // near the end of the constructor. Each lookup is independent, so this order changes nothing,
    // but every lookup must succeed before the constructor returns.
    view = Utils.findRequiredView(source, R.id.rl_pro_creator_leaders_container, "field 'rlProCreatorLeadersContainer' and method 'onClick'");
    target.rlProCreatorLeadersContainer = Utils.castView(view, R.id.rl_pro_creator_leaders_container, "field 'rlProCreatorLeadersContainer'", RelativeLayout.class);
    rlProCreatorLeadersContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvProCreatorSupervisorLable = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_supervisor_lable, "field 'tvProCreatorSupervisorLable'", TextView.class);
    target.ivPcRigthArrow10 = Utils.findRequiredViewAsType(source, R.id.iv_pc_rigth_arrow10, "field 'ivPcRigthArrow10'", ImageView.class);
    target.tvProCreatorSupervisorValue = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_supervisor_value, "field 'tvProCreatorSupervisorValue'", TextView.class);
    target.rvProCreatorSupervisor = Utils.findRequiredViewAsType(source, R.id.rv_pro_creator_supervisor, "field 'rvProCreatorSupervisor'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_pro_creator_supervisor_container, "field 'rlProCreatorSupervisorContainer' and method 'onClick'");
    target.rlProCreatorSupervisorContainer = Utils.castView(view, R.id.rl_pro_creator_supervisor_container, "field 'rlProCreatorSupervisorContainer'", RelativeLayout.class);
    rlProCreatorSupervisorContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.vBlodLine4 = Utils.findRequiredView(source, R.id.v_blod_line4, "field 'vBlodLine4'");
    target.tvProCreatorVisibilityLable = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_visibility_lable, "field 'tvProCreatorVisibilityLable'", TextView.class);
    target.ivPcRigthArrow11 = Utils.findRequiredViewAsType(source, R.id.iv_pc_rigth_arrow11, "field 'ivPcRigthArrow11'", ImageView.class);
    target.tvProCreatorVisibilityValue = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_visibility_value, "field 'tvProCreatorVisibilityValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pro_creator_visibility_container, "field 'rlProCreatorVisibilityContainer' and method 'onClick'");
    target.rlProCreatorVisibilityContainer = Utils.castView(view, R.id.rl_pro_creator_visibility_container, "field 'rlProCreatorVisibilityContainer'", RelativeLayout.class);
    rlProCreatorVisibilityContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.vBlodLine5 = Utils.findRequiredView(source, R.id.v_blod_line5, "field 'vBlodLine5'");
    target.tvProCreatorTargetLable = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_target_lable, "field 'tvProCreatorTargetLable'", TextView.class);
    // Unlike the other rows, the target value TextView itself is clickable rather than its
    // container. That container is bound afterwards without a listener, so a tap elsewhere in the
    // target row does not reach onClick through this binding.
    view = Utils.findRequiredView(source, R.id.tv_pro_creator_target_value, "field 'tvProCreatorTargetValue' and method 'onClick'");
    target.tvProCreatorTargetValue = Utils.castView(view, R.id.tv_pro_creator_target_value, "field 'tvProCreatorTargetValue'", TextView.class);
    tvProCreatorTargetValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rlProCreatorTargetContainer = Utils.findRequiredViewAsType(source, R.id.rl_pro_creator_target_container, "field 'rlProCreatorTargetContainer'", RelativeLayout.class);
    // The scroll view and the outer layout are bound like any other field. Because the lookup
    // under R.id.activity_project_creator searches within source, source may be that view itself
    // or any ancestor of it.
    target.svProjectCreatorParent = Utils.findRequiredViewAsType(source, R.id.sv_project_creator_parent, "field 'svProjectCreatorParent'", ScrollView.class);
    target.activityProjectCreator = Utils.findRequiredViewAsType(source, R.id.activity_project_creator, "field 'activityProjectCreator'", RelativeLayout.class);
    // CircleImageView comes from a third-party library; the type check requires the layout to
    // declare that class or a subclass of it under this id.
    target.civProCreatorHeaderAvatar = Utils.findRequiredViewAsType(source, R.id.civ_pro_creator_header_avatar, "field 'civProCreatorHeaderAvatar'", CircleImageView.class);
    target.ivProjectApproveRigthArrow = Utils.findRequiredViewAsType(source, R.id.iv_project_approve_rigth_arrow, "field 'ivProjectApproveRigthArrow'", ImageView.class);
    target.rlProjectApproveFreeLableContainer = Utils.findRequiredViewAsType(source, R.id.rl_project_approve_free_lable_container, "field 'rlProjectApproveFreeLableContainer'", RelativeLayout.class);
    target.rvProjectApprovePersons = Utils.findRequiredViewAsType(source, R.id.rv_project_approve_persons, "field 'rvProjectApprovePersons'", RecyclerView.class);
    target.rlProjectApproveFreeContainer = Utils.findRequiredViewAsType(source, R.id.rl_project_approve_free_container, "field 'rlProjectApproveFreeContainer'", RelativeLayout.class);
    target.tvProjectApproveNameLable = Utils.findRequiredViewAsType(source, R.id.tv_project_approve_name_lable, "field 'tvProjectApproveNameLable'", TextView.class);
    target.rlProjectApproveBuildinContainer = Utils.findRequiredViewAsType(source, R.id.rl_project_approve_buildin_container, "field 'rlProjectApproveBuildinContainer'", RelativeLayout.class);
    // The approver container is the last clickable view bound. The approval widgets around it,
    // such as the free and built-in containers and the persons and attachment lists, get no
    // listeners here.
    view = Utils.findRequiredView(source, R.id.rl_pro_creator_approver_container, "field 'rlProCreatorApproverContainer' and method 'onClick'");
    target.rlProCreatorApproverContainer = Utils.castView(view, R.id.rl_pro_creator_approver_container, "field 'rlProCreatorApproverContainer'", RelativeLayout.class);
    rlProCreatorApproverContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivPcRigthArrow9 = Utils.findRequiredViewAsType(source, R.id.iv_pc_rigth_arrow9, "field 'ivPcRigthArrow9'", ImageView.class);
    target.tvProjectApproveNameFreeDesc = Utils.findRequiredViewAsType(source, R.id.tv_project_approve_name_free_desc, "field 'tvProjectApproveNameFreeDesc'", TextView.class);
    target.tvProCreatorLeadersValue = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_leaders_value, "field 'tvProCreatorLeadersValue'", TextView.class);
    target.rlProCreatorUsers = Utils.findRequiredViewAsType(source, R.id.rl_pro_creator_users, "field 'rlProCreatorUsers'", RelativeLayout.class);
    target.tvProjectApproveNameFreeLable = Utils.findRequiredViewAsType(source, R.id.tv_project_approve_name_free_lable, "field 'tvProjectApproveNameFreeLable'", TextView.class);
    target.tvProCreatorLeadersLable = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_leaders_lable, "field 'tvProCreatorLeadersLable'", TextView.class);
    target.rvProCreatorLeaders = Utils.findRequiredViewAsType(source, R.id.rv_pro_creator_leaders, "field 'rvProCreatorLeaders'", RecyclerView.class);
    target.tvProjectApproveAttachLable = Utils.findRequiredViewAsType(source, R.id.tv_project_approve_attach_lable, "field 'tvProjectApproveAttachLable'", TextView.class);
    target.rvProjectApproveAttachs = Utils.findRequiredViewAsType(source, R.id.rv_project_approve_attachs, "field 'rvProjectApproveAttachs'", RecyclerView.class);
    // Checked as a RelativeLayout, not a RecyclerView, so the layout must declare a RelativeLayout
    // under this id.
    target.rvProjectApproveAttachContainer = Utils.findRequiredViewAsType(source, R.id.rv_project_approve_attach_container, "field 'rvProjectApproveAttachContainer'", RelativeLayout.class);
    // This is the last lookup. Once it succeeds, every field cleared in unbind has been assigned,
    // which unbind relies on because it dereferences the stored views without null checks.
    target.tvProjectApproveUnselector = Utils.findRequiredViewAsType(source, R.id.tv_project_approve_unselector, "field 'tvProjectApproveUnselector'", TextView.class);
  }

  /**
   * Releases the binding. A second call throws IllegalStateException, so callers must call it
   * exactly once.
   */
  @Override
  public void unbind() {
    // Copied to a local so the activity fields can still be cleared after this.target is nulled
    // below.
    ProjectCreatorActivity target = this.target;
    // A null target means unbind already ran, and throwing makes a repeated call visible instead
    // of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so this binding no longer holds the activity even if a later
    // step fails.
    this.target = null;

    // Nulls every activity field assigned in the constructor, clickable or not, so the activity no
    // longer references the view tree. Any activity code that reads these fields after unbind gets
    // null.
    target.tvTitleCommenClose = null;
    target.tvTitleCommenCenter = null;
    target.tvTitleCommenSave = null;
    target.pbTitleSaving = null;
    target.rlTitleCommenContainer = null;
    target.etProCreatorName = null;
    target.vBlodLine1 = null;
    target.tvProCreatorStartTimeLable = null;
    target.ivPcRigthArrow1 = null;
    target.tvProCreatorStartTimeValue = null;
    target.rlProCreatorStartTimeContainer = null;
    target.tvProCreatorEndTimeLable = null;
    target.ivPcRigthArrow2 = null;
    target.tvProCreatorEndTimeValue = null;
    target.rlProCreatorEndTimeContainer = null;
    target.vBlodLine2 = null;
    target.tvProCreatorCategoryLable = null;
    target.ivPcRigthArrow3 = null;
    target.tvProCreatorCategoryValue = null;
    target.rlProCreatorCategoryContainer = null;
    target.tvProCreatorDepartLable = null;
    target.ivPcRigthArrow4 = null;
    target.tvProCreatorDepartValue = null;
    target.rlProCreatorDepartContainer = null;
    target.vBlodLine3 = null;
    target.tvProCreatorHeaderLable = null;
    target.ivPcRigthArrow5 = null;
    target.tvProCreatorHeaderValue = null;
    target.rlProCreatorHeaderContainer = null;
    target.tvProCreatorMemberLable = null;
    target.ivPcRigthArrow6 = null;
    target.tvProCreatorMemberValue = null;
    target.rvProCreatorMembers = null;
    target.rlProCreatorMemberContainer = null;
    target.tvProCreatorFollowersLable = null;
    target.ivPcRigthArrow7 = null;
    target.tvProCreatorFollowersValue = null;
    target.rvProCreatorFollowers = null;
    target.rlProCreatorFollowersContainer = null;
    target.rlProCreatorLeadersContainer = null;
    target.tvProCreatorSupervisorLable = null;
    target.ivPcRigthArrow10 = null;
    target.tvProCreatorSupervisorValue = null;
    target.rvProCreatorSupervisor = null;
    target.rlProCreatorSupervisorContainer = null;
    target.vBlodLine4 = null;
    target.tvProCreatorVisibilityLable = null;
    target.ivPcRigthArrow11 = null;
    target.tvProCreatorVisibilityValue = null;
    target.rlProCreatorVisibilityContainer = null;
    target.vBlodLine5 = null;
    target.tvProCreatorTargetLable = null;
    target.tvProCreatorTargetValue = null;
    target.rlProCreatorTargetContainer = null;
    target.svProjectCreatorParent = null;
    target.activityProjectCreator = null;
    target.civProCreatorHeaderAvatar = null;
    target.ivProjectApproveRigthArrow = null;
    target.rlProjectApproveFreeLableContainer = null;
    target.rvProjectApprovePersons = null;
    target.rlProjectApproveFreeContainer = null;
    target.tvProjectApproveNameLable = null;
    target.rlProjectApproveBuildinContainer = null;
    target.rlProCreatorApproverContainer = null;
    target.ivPcRigthArrow9 = null;
    target.tvProjectApproveNameFreeDesc = null;
    target.tvProCreatorLeadersValue = null;
    target.rlProCreatorUsers = null;
    target.tvProjectApproveNameFreeLable = null;
    target.tvProCreatorLeadersLable = null;
    target.rvProCreatorLeaders = null;
    target.tvProjectApproveAttachLable = null;
    target.rvProjectApproveAttachs = null;
    target.rvProjectApproveAttachContainer = null;
    target.tvProjectApproveUnselector = null;

    // Each listener is removed before the binding drops its own reference to the view. The
    // listener's anonymous class captures the activity and would otherwise keep it reachable from
    // the view for as long as the view lives.
    tvTitleCommenCloseView.setOnClickListener(null);
    tvTitleCommenCloseView = null;
    tvTitleCommenCenterView.setOnClickListener(null);
    tvTitleCommenCenterView = null;
    tvTitleCommenSaveView.setOnClickListener(null);
    tvTitleCommenSaveView = null;
    rlProCreatorStartTimeContainerView.setOnClickListener(null);
    rlProCreatorStartTimeContainerView = null;
    rlProCreatorEndTimeContainerView.setOnClickListener(null);
    rlProCreatorEndTimeContainerView = null;
    rlProCreatorCategoryContainerView.setOnClickListener(null);
    rlProCreatorCategoryContainerView = null;
    rlProCreatorDepartContainerView.setOnClickListener(null);
    rlProCreatorDepartContainerView = null;
    rlProCreatorHeaderContainerView.setOnClickListener(null);
    rlProCreatorHeaderContainerView = null;
    rlProCreatorMemberContainerView.setOnClickListener(null);
    rlProCreatorMemberContainerView = null;
    rlProCreatorFollowersContainerView.setOnClickListener(null);
    rlProCreatorFollowersContainerView = null;
    rlProCreatorLeadersContainerView.setOnClickListener(null);
    rlProCreatorLeadersContainerView = null;
    rlProCreatorSupervisorContainerView.setOnClickListener(null);
    rlProCreatorSupervisorContainerView = null;
    rlProCreatorVisibilityContainerView.setOnClickListener(null);
    rlProCreatorVisibilityContainerView = null;
    tvProCreatorTargetValueView.setOnClickListener(null);
    tvProCreatorTargetValueView = null;
    // Last of the fifteen pairs; each clickable view from the constructor appears here exactly
    // once. Adding a clickable binding therefore needs a field, a listener in the constructor and
    // a matching pair here.
    rlProCreatorApproverContainerView.setOnClickListener(null);
    rlProCreatorApproverContainerView = null;
  }
}
