/*
 * Binds views of the ProjectUserEditorActivity layout to the activity's fields and wires seven of
 * them to the activity's single onClick handler. The constructor looks up every ID under a root
 * view and stores each result in a target field. For each clickable view it also keeps the View
 * here and installs a debouncing listener. unbind reverses this: it nulls every field it set on
 * the target, then removes the seven listeners. Construct once after the layout is in place, then
 * call unbind at most once. The target reference doubles as the flag that tells a live binding
 * from a cleared one.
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
import com.belrivik.hybrid.platform.work.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder so the owner can release all view references through one
 * unbind call.
 */
public class ProjectUserEditorActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, and a null value makes any
   * later unbind throw.
   */
  private ProjectUserEditorActivity target;

  /**
   * Raw View of the back button, kept only so unbind can remove the click listener it was given;
   * the other six View fields below serve the same role for their containers.
   */
  private View viewTitleBack;

  private View viewHeaderContainer;

  private View viewMemberContainer;

  private View viewFollowersContainer;

  private View viewApproverContainer;

  private View viewLeadersContainer;

  private View viewSupervisorContainer;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups below fail with IllegalStateException.
   */
  public ProjectUserEditorActivity_ViewBinding(ProjectUserEditorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing ID or a view of the wrong class throws
   * IllegalStateException, and the quoted description names the field in that error. target is
   * final because the listener classes below capture it.
   */
  public ProjectUserEditorActivity_ViewBinding(final ProjectUserEditorActivity target, View source) {
    this.target = target;

    // Reused for every clickable view so the same instance is cast into the target field and then
    // stored in a field of this class for unbind.
    View view;
    // Clickable views are found as plain View first, because the uncast reference is needed both
    // for the stored field and for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.iv_tita_single_title_back, "field 'ivTitaSingleTitleBack' and method 'onClick'");
    target.ivTitaSingleTitleBack = Utils.castView(view, R.id.iv_tita_single_title_back, "field 'ivTitaSingleTitleBack'", ImageView.class);
    viewTitleBack = view;
    // DebouncingOnClickListener drops rapid repeat clicks and calls doClick only for the accepted
    // ones. The clicked View is passed on so the shared onClick can tell which of the seven
    // sources fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without handlers use findRequiredViewAsType, which finds and casts in one step.
    target.tvTitaSingleTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_tita_single_title_center, "field 'tvTitaSingleTitleCenter'", TextView.class);
    target.tvReadOver = Utils.findRequiredViewAsType(source, R.id.tv_read_over, "field 'tvReadOver'", TextView.class);
    target.rlTitaSingleTitleContainer = Utils.findRequiredViewAsType(source, R.id.rl_tita_single_title_container, "field 'rlTitaSingleTitleContainer'", RelativeLayout.class);
    // Arrow icons are bound as fields only and take no clicks.
    target.ivPcRigthArrow5 = Utils.findRequiredViewAsType(source, R.id.iv_pc_rigth_arrow5, "field 'ivPcRigthArrow5'", ImageView.class);
    target.tvProCreatorHeaderValue = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_header_value, "field 'tvProCreatorHeaderValue'", TextView.class);
    target.civProCreatorHeaderAvatar = Utils.findRequiredViewAsType(source, R.id.civ_pro_creator_header_avatar, "field 'civProCreatorHeaderAvatar'", CircleImageView.class);
    target.tvProCreatorHeaderLable = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_header_lable, "field 'tvProCreatorHeaderLable'", TextView.class);
    // Header row container; its clicks go to the same onClick as the back button.
    view = Utils.findRequiredView(source, R.id.rl_pro_creator_header_container, "field 'rlProCreatorHeaderContainer' and method 'onClick'");
    target.rlProCreatorHeaderContainer = Utils.castView(view, R.id.rl_pro_creator_header_container, "field 'rlProCreatorHeaderContainer'", RelativeLayout.class);
    viewHeaderContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvProCreatorMemberLable = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_member_lable, "field 'tvProCreatorMemberLable'", TextView.class);
    target.ivPcRigthArrow6 = Utils.findRequiredViewAsType(source, R.id.iv_pc_rigth_arrow6, "field 'ivPcRigthArrow6'", ImageView.class);
    target.tvProCreatorMemberValue = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_member_value, "field 'tvProCreatorMemberValue'", TextView.class);
    // RecyclerViews are only located here; nothing in this class attaches an adapter or layout
    // manager.
    target.rvProCreatorMembers = Utils.findRequiredViewAsType(source, R.id.rv_pro_creator_members, "field 'rvProCreatorMembers'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_pro_creator_member_container, "field 'rlProCreatorMemberContainer' and method 'onClick'");
    target.rlProCreatorMemberContainer = Utils.castView(view, R.id.rl_pro_creator_member_container, "field 'rlProCreatorMemberContainer'", RelativeLayout.class);
    viewMemberContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvProCreatorFollowersLable = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_followers_lable, "field 'tvProCreatorFollowersLable'", TextView.class);
    target.ivPcRigthArrow7 = Utils.findRequiredViewAsType(source, R.id.iv_pc_rigth_arrow7, "field 'ivPcRigthArrow7'", ImageView.class);
    target.tvProCreatorFollowersValue = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_followers_value, "field 'tvProCreatorFollowersValue'", TextView.class);
    target.rvProCreatorFollowers = Utils.findRequiredViewAsType(source, R.id.rv_pro_creator_followers, "field 'rvProCreatorFollowers'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_pro_creator_followers_container, "field 'rlProCreatorFollowersContainer' and method 'onClick'");
    target.rlProCreatorFollowersContainer = Utils.castView(view, R.id.rl_pro_creator_followers_container, "field 'rlProCreatorFollowersContainer'", RelativeLayout.class);
    viewFollowersContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The approver section binds its labels, list and three inner containers without listeners;
    // only the outer approver container below receives clicks.
    target.tvProjectApproveNameFreeLable = Utils.findRequiredViewAsType(source, R.id.tv_project_approve_name_free_lable, "field 'tvProjectApproveNameFreeLable'", TextView.class);
    target.tvProjectApproveNameFreeDesc = Utils.findRequiredViewAsType(source, R.id.tv_project_approve_name_free_desc, "field 'tvProjectApproveNameFreeDesc'", TextView.class);
    target.ivProjectApproveRigthArrow = Utils.findRequiredViewAsType(source, R.id.iv_project_approve_rigth_arrow, "field 'ivProjectApproveRigthArrow'", ImageView.class);
    target.tvProjectApproveUnselector = Utils.findRequiredViewAsType(source, R.id.tv_project_approve_unselector, "field 'tvProjectApproveUnselector'", TextView.class);
    target.rlProjectApproveFreeLableContainer = Utils.findRequiredViewAsType(source, R.id.rl_project_approve_free_lable_container, "field 'rlProjectApproveFreeLableContainer'", RelativeLayout.class);
    target.rvProjectApprovePersons = Utils.findRequiredViewAsType(source, R.id.rv_project_approve_persons, "field 'rvProjectApprovePersons'", RecyclerView.class);
    target.rlProjectApproveFreeContainer = Utils.findRequiredViewAsType(source, R.id.rl_project_approve_free_container, "field 'rlProjectApproveFreeContainer'", RelativeLayout.class);
    target.tvProjectApproveNameLable = Utils.findRequiredViewAsType(source, R.id.tv_project_approve_name_lable, "field 'tvProjectApproveNameLable'", TextView.class);
    target.rlProjectApproveBuildinContainer = Utils.findRequiredViewAsType(source, R.id.rl_project_approve_buildin_container, "field 'rlProjectApproveBuildinContainer'", RelativeLayout.class);
    // Outer approver container, the fifth clickable view.
    view = Utils.findRequiredView(source, R.id.rl_pro_creator_approver_container, "field 'rlProCreatorApproverContainer' and method 'onClick'");
    target.rlProCreatorApproverContainer = Utils.castView(view, R.id.rl_pro_creator_approver_container, "field 'rlProCreatorApproverContainer'", RelativeLayout.class);
    viewApproverContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The leaders and supervisor sections follow the member and followers pattern: label, arrow,
    // value text and list, then a clickable container.
    target.tvProCreatorLeadersLable = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_leaders_lable, "field 'tvProCreatorLeadersLable'", TextView.class);
    target.ivPcRigthArrow9 = Utils.findRequiredViewAsType(source, R.id.iv_pc_rigth_arrow9, "field 'ivPcRigthArrow9'", ImageView.class);
    target.tvProCreatorLeadersValue = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_leaders_value, "field 'tvProCreatorLeadersValue'", TextView.class);
    target.rvProCreatorLeaders = Utils.findRequiredViewAsType(source, R.id.rv_pro_creator_leaders, "field 'rvProCreatorLeaders'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_pro_creator_leaders_container, "field 'rlProCreatorLeadersContainer' and method 'onClick'");
    target.rlProCreatorLeadersContainer = Utils.castView(view, R.id.rl_pro_creator_leaders_container, "field 'rlProCreatorLeadersContainer'", RelativeLayout.class);
    viewLeadersContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvProCreatorSupervisorLable = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_supervisor_lable, "field 'tvProCreatorSupervisorLable'", TextView.class);
    target.ivPcRigthArrow10 = Utils.findRequiredViewAsType(source, R.id.iv_pc_rigth_arrow10, "field 'ivPcRigthArrow10'", ImageView.class);
    target.tvProCreatorSupervisorValue = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_supervisor_value, "field 'tvProCreatorSupervisorValue'", TextView.class);
    target.rvProCreatorSupervisor = Utils.findRequiredViewAsType(source, R.id.rv_pro_creator_supervisor, "field 'rvProCreatorSupervisor'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_pro_creator_supervisor_container, "field 'rlProCreatorSupervisorContainer' and method 'onClick'");
    target.rlProCreatorSupervisorContainer = Utils.castView(view, R.id.rl_pro_creator_supervisor_container, "field 'rlProCreatorSupervisorContainer'", RelativeLayout.class);
    viewSupervisorContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The loading indicator and the layout root are bound last, and neither gets a listener.
    target.givLoading = Utils.findRequiredViewAsType(source, R.id.giv_loading, "field 'givLoading'", GifImageView.class);
    target.activityProjectUserEditor = Utils.findRequiredViewAsType(source, R.id.activity_project_user_editor, "field 'activityProjectUserEditor'", RelativeLayout.class);
  }

  /**
   * Clears this.target before touching any field so that a second call hits the null check. It
   * then nulls every target field the constructor set and detaches the seven listeners.
   */
  @Override
  public void unbind() {
    ProjectUserEditorActivity target = this.target;
    // Calling unbind twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references; any use of them after unbind
    // reads null.
    target.ivTitaSingleTitleBack = null;
    target.tvTitaSingleTitleCenter = null;
    target.tvReadOver = null;
    target.rlTitaSingleTitleContainer = null;
    target.ivPcRigthArrow5 = null;
    target.tvProCreatorHeaderValue = null;
    target.civProCreatorHeaderAvatar = null;
    target.tvProCreatorHeaderLable = null;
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
    target.tvProjectApproveNameFreeLable = null;
    target.tvProjectApproveNameFreeDesc = null;
    target.ivProjectApproveRigthArrow = null;
    target.tvProjectApproveUnselector = null;
    target.rlProjectApproveFreeLableContainer = null;
    target.rvProjectApprovePersons = null;
    target.rlProjectApproveFreeContainer = null;
    target.tvProjectApproveNameLable = null;
    target.rlProjectApproveBuildinContainer = null;
    target.rlProCreatorApproverContainer = null;
    target.tvProCreatorLeadersLable = null;
    target.ivPcRigthArrow9 = null;
    target.tvProCreatorLeadersValue = null;
    target.rvProCreatorLeaders = null;
    target.rlProCreatorLeadersContainer = null;
    target.tvProCreatorSupervisorLable = null;
    target.ivPcRigthArrow10 = null;
    target.tvProCreatorSupervisorValue = null;
    target.rvProCreatorSupervisor = null;
    target.rlProCreatorSupervisorContainer = null;
    target.givLoading = null;
    target.activityProjectUserEditor = null;

    // Removing each listener breaks the link from the View to the anonymous listener, which holds
    // the activity through its captured target.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewHeaderContainer.setOnClickListener(null);
    viewHeaderContainer = null;
    viewMemberContainer.setOnClickListener(null);
    viewMemberContainer = null;
    viewFollowersContainer.setOnClickListener(null);
    viewFollowersContainer = null;
    viewApproverContainer.setOnClickListener(null);
    viewApproverContainer = null;
    viewLeadersContainer.setOnClickListener(null);
    viewLeadersContainer = null;
    viewSupervisorContainer.setOnClickListener(null);
    viewSupervisorContainer = null;
  }
}
