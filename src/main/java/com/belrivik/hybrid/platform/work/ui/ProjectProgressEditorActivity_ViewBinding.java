/*
 * Connects the progress editor activity to its layout. Each view is looked up by id and stored in
 * the matching activity field. The close, save and progress-row views are wired to the activity's
 * onClick. ButterKnife.bind(this) in the activity's onCreate reaches this binding after
 * setContentView, so the lookups find the inflated views. unbind reverses the work by clearing
 * those fields and the three click listeners.
 */
package com.belrivik.hybrid.platform.work.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.work.R;

public class ProjectProgressEditorActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private ProjectProgressEditorActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View view2941;
  private View view2939;
  private View view2897;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public ProjectProgressEditorActivity_ViewBinding(ProjectProgressEditorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: findRequiredView throws when the id is absent from source, and
   * castView throws when the type differs. The quoted text names the field and method for that
   * error.
   */
  public ProjectProgressEditorActivity_ViewBinding(final ProjectProgressEditorActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_commen_close, "field 'tvTitleCommenClose' and method 'onClick'");
    target.tvTitleCommenClose = Utils.castView(view, R.id.tv_title_commen_close, "field 'tvTitleCommenClose'", TextView.class);
    view2941 = view;
    // The debouncing listener ignores further clicks until the main looper has handled the current
    // one, then forwards the view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitleCommenCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_commen_center, "field 'tvTitleCommenCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_commen_save, "field 'tvTitleCommenSave' and method 'onClick'");
    target.tvTitleCommenSave = Utils.castView(view, R.id.tv_title_commen_save, "field 'tvTitleCommenSave'", TextView.class);
    view2939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.pbTitleSaving = Utils.findRequiredViewAsType(source, R.id.pb_title_saving, "field 'pbTitleSaving'", ProgressBar.class);
    target.rlTitleCommenContainer = Utils.findRequiredViewAsType(source, R.id.rl_title_commen_container, "field 'rlTitleCommenContainer'", RelativeLayout.class);
    target.tvProModifyProgressLable = Utils.findRequiredViewAsType(source, R.id.tv_pro_modify_progress_lable, "field 'tvProModifyProgressLable'", TextView.class);
    target.ivPcRigthArrow1 = Utils.findRequiredViewAsType(source, R.id.iv_pc_rigth_arrow1, "field 'ivPcRigthArrow1'", ImageView.class);
    target.tvProModifyProgressValue = Utils.findRequiredViewAsType(source, R.id.tv_pro_modify_progress_value, "field 'tvProModifyProgressValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pro_modify_progress_container, "field 'rlProModifyProgressContainer' and method 'onClick'");
    target.rlProModifyProgressContainer = Utils.castView(view, R.id.rl_pro_modify_progress_container, "field 'rlProModifyProgressContainer'", RelativeLayout.class);
    view2897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // vBlodLine is declared as a plain View, so it needs no cast.
    target.vBlodLine = Utils.findRequiredView(source, R.id.v_blod_line, "field 'vBlodLine'");
    target.etProModifyProgressDesc = Utils.findRequiredViewAsType(source, R.id.et_pro_modify_progress_desc, "field 'etProModifyProgressDesc'", EditText.class);
    target.tvCommenEditorContentNum = Utils.findRequiredViewAsType(source, R.id.tv_commen_editor_content_num, "field 'tvCommenEditorContentNum'", TextView.class);
    target.activityProjectProgressEditor = Utils.findRequiredViewAsType(source, R.id.activity_project_progress_editor, "field 'activityProjectProgressEditor'", RelativeLayout.class);
  }

  /**
   * A second call throws IllegalStateException because target is cleared on the first one.
   */
  @Override
  public void unbind() {
    ProjectProgressEditorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommenClose = null;
    target.tvTitleCommenCenter = null;
    target.tvTitleCommenSave = null;
    target.pbTitleSaving = null;
    target.rlTitleCommenContainer = null;
    target.tvProModifyProgressLable = null;
    target.ivPcRigthArrow1 = null;
    target.tvProModifyProgressValue = null;
    target.rlProModifyProgressContainer = null;
    target.vBlodLine = null;
    target.etProModifyProgressDesc = null;
    target.tvCommenEditorContentNum = null;
    target.activityProjectProgressEditor = null;

    // Removing the listeners drops the activity reference that each anonymous listener captured.
    view2941.setOnClickListener(null);
    view2941 = null;
    view2939.setOnClickListener(null);
    view2939 = null;
    view2897.setOnClickListener(null);
    view2897 = null;
  }
}
