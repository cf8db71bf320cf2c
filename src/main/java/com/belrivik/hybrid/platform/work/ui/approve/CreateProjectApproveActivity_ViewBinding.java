package com.belrivik.hybrid.platform.work.ui.approve;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.work.R;

public class CreateProjectApproveActivity_ViewBinding implements Unbinder {
  private CreateProjectApproveActivity target;

  private View view2800;
  private View view2801;
  private View view2802;
  private View view2803;

  public CreateProjectApproveActivity_ViewBinding(CreateProjectApproveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateProjectApproveActivity_ViewBinding(final CreateProjectApproveActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_commen_save, "field 'tvTitleCommenSave' and method 'onClick'");
    target.tvTitleCommenSave = Utils.castView(view, R.id.tv_title_commen_save, "field 'tvTitleCommenSave'", TextView.class);
    view2801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlTitleCommenContainer = Utils.findRequiredViewAsType(source, R.id.rl_title_commen_container, "field 'rlTitleCommenContainer'", RelativeLayout.class);
    target.rvProjectApproveAttachs = Utils.findRequiredViewAsType(source, R.id.rv_project_approve_attachs, "field 'rvProjectApproveAttachs'", RecyclerView.class);
    target.rvProjectApproveAttachContainer = Utils.findRequiredViewAsType(source, R.id.rv_project_approve_attach_container, "field 'rvProjectApproveAttachContainer'", RelativeLayout.class);
    target.rvProjectApprovePersons = Utils.findRequiredViewAsType(source, R.id.rv_project_approve_persons, "field 'rvProjectApprovePersons'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rv_project_approve_remark_container, "field 'rvProjectApproveRemarkContainer' and method 'onClick'");
    target.rvProjectApproveRemarkContainer = Utils.castView(view, R.id.rv_project_approve_remark_container, "field 'rvProjectApproveRemarkContainer'", RelativeLayout.class);
    view2803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvProjectApproveAttachLable = Utils.findRequiredViewAsType(source, R.id.tv_project_approve_attach_lable, "field 'tvProjectApproveAttachLable'", TextView.class);
    target.tvProjectApproveRemarkLable = Utils.findRequiredViewAsType(source, R.id.tv_project_approve_remark_lable, "field 'tvProjectApproveRemarkLable'", TextView.class);
    target.tvProjectApproveRemarkContent = Utils.findRequiredViewAsType(source, R.id.tv_project_approve_remark_content, "field 'tvProjectApproveRemarkContent'", TextView.class);
    target.pbTitleSaving = Utils.findRequiredViewAsType(source, R.id.pb_title_saving, "field 'pbTitleSaving'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_title_commen_close, "field 'tvTitleCommenClose' and method 'onClick'");
    target.tvTitleCommenClose = Utils.castView(view, R.id.tv_title_commen_close, "field 'tvTitleCommenClose'", TextView.class);
    view2800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitleCommenCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_commen_center, "field 'tvTitleCommenCenter'", TextView.class);
    target.tvProjectApproveNameLable = Utils.findRequiredViewAsType(source, R.id.tv_project_approve_name_lable, "field 'tvProjectApproveNameLable'", TextView.class);
    target.rlProjectApproveBuildinContainer = Utils.findRequiredViewAsType(source, R.id.rl_project_approve_buildin_container, "field 'rlProjectApproveBuildinContainer'", RelativeLayout.class);
    target.rlProjectApproveFreeContainer = Utils.findRequiredViewAsType(source, R.id.rl_project_approve_free_container, "field 'rlProjectApproveFreeContainer'", RelativeLayout.class);
    target.tvProjectApproveNameFreeLable = Utils.findRequiredViewAsType(source, R.id.tv_project_approve_name_free_lable, "field 'tvProjectApproveNameFreeLable'", TextView.class);
    target.tvProjectApproveNameFreeDesc = Utils.findRequiredViewAsType(source, R.id.tv_project_approve_name_free_desc, "field 'tvProjectApproveNameFreeDesc'", TextView.class);
    target.tvProjectApproveUnselector = Utils.findRequiredViewAsType(source, R.id.tv_project_approve_unselector, "field 'tvProjectApproveUnselector'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_project_approve_free_lable_container, "field 'rlProjectApproveFreeLableContainer' and method 'onClick'");
    target.rlProjectApproveFreeLableContainer = Utils.castView(view, R.id.rl_project_approve_free_lable_container, "field 'rlProjectApproveFreeLableContainer'", RelativeLayout.class);
    view2802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivProjectApproveRigthArrow = Utils.findRequiredViewAsType(source, R.id.iv_project_approve_rigth_arrow, "field 'ivProjectApproveRigthArrow'", ImageView.class);
    target.rlProjectApproveModeContainer = Utils.findRequiredViewAsType(source, R.id.rl_project_approve_mode_container, "field 'rlProjectApproveModeContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreateProjectApproveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommenSave = null;
    target.rlTitleCommenContainer = null;
    target.rvProjectApproveAttachs = null;
    target.rvProjectApproveAttachContainer = null;
    target.rvProjectApprovePersons = null;
    target.rvProjectApproveRemarkContainer = null;
    target.tvProjectApproveAttachLable = null;
    target.tvProjectApproveRemarkLable = null;
    target.tvProjectApproveRemarkContent = null;
    target.pbTitleSaving = null;
    target.tvTitleCommenClose = null;
    target.tvTitleCommenCenter = null;
    target.tvProjectApproveNameLable = null;
    target.rlProjectApproveBuildinContainer = null;
    target.rlProjectApproveFreeContainer = null;
    target.tvProjectApproveNameFreeLable = null;
    target.tvProjectApproveNameFreeDesc = null;
    target.tvProjectApproveUnselector = null;
    target.rlProjectApproveFreeLableContainer = null;
    target.ivProjectApproveRigthArrow = null;
    target.rlProjectApproveModeContainer = null;

    view2800.setOnClickListener(null);
    view2800 = null;
    view2801.setOnClickListener(null);
    view2801 = null;
    view2802.setOnClickListener(null);
    view2802 = null;
    view2803.setOnClickListener(null);
    view2803 = null;
  }
}
