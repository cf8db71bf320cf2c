/*
 * Binds the views of a write-daily screen to fields of WriteDailyActivity and sends clicks on
 * eight of them to the activity's onClick. One of the constructors runs first. It looks up each
 * view by resource id under a source view, checks its type and stores it on the activity. For each
 * clickable view it also keeps the view in a private field and attaches a debouncing listener.
 * unbind later reverses this by nulling every activity field, detaching those listeners and
 * dropping the kept views, and it succeeds only once per binding.
 */
package com.belrivik.hybrid.platform.daily.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.daily.R;

/**
 * Serves as the Unbinder for the activity. The binding is live from construction until unbind, and
 * a null target marks it as spent.
 */
public class WriteDailyActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. It is set in the constructor and nulled by unbind, where
   * null means the bindings are already cleared.
   */
  private WriteDailyActivity target;

  /**
   * These eight fields keep the views that got a click listener. unbind nulls the activity's own
   * fields first and still needs these references to detach the listeners.
   */
  private View titleCloseView;
  private View titleSaveView;
  private View dateContainerView;
  private View summaryHinderContentView;
  private View nextFixedContentView;
  private View attachAddView;
  private View visibilityContainerView;
  private View analyzeDetailView;

  /**
   * Binds an activity to its own window, using the decor view as the root to search. The
   * activity's content must already be set, or the first required lookup fails.
   */
  public WriteDailyActivity_ViewBinding(WriteDailyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws an exception naming the field when an id is absent. So a layout
   * missing any of these ids stops binding partway, with the earlier activity fields already
   * assigned and no binding object returned.
   */
  public WriteDailyActivity_ViewBinding(final WriteDailyActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is fetched untyped first, so one reference can be cast into the activity
    // field, kept for unbind and given a listener. The description names both the field and the
    // method so an error message can point to either.
    view = Utils.findRequiredView(source, R.id.tv_title_commen_close, "field 'tvTitleCommenClose' and method 'onClick'");
    target.tvTitleCommenClose = Utils.castView(view, R.id.tv_title_commen_close, "field 'tvTitleCommenClose'", TextView.class);
    titleCloseView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick. All eight
    // listeners share the one target.onClick, which has to tell the views apart by the View it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This calls the final constructor parameter, not this.target. The listener therefore
        // keeps a reference to the activity for as long as it stays attached, which is why unbind
        // removes it.
        target.onClick(v);
      }
    });
    // Views without a click handler go through findRequiredViewAsType, which does the lookup and
    // the type check in one call and needs no kept reference.
    target.tvTitleCommenCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_commen_center, "field 'tvTitleCommenCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_commen_save, "field 'tvTitleCommenSave' and method 'onClick'");
    target.tvTitleCommenSave = Utils.castView(view, R.id.tv_title_commen_save, "field 'tvTitleCommenSave'", TextView.class);
    titleSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pbTitleSaving = Utils.findRequiredViewAsType(source, R.id.pb_title_saving, "field 'pbTitleSaving'", ProgressBar.class);
    target.rlTitleCommenContainer = Utils.findRequiredViewAsType(source, R.id.rl_title_commen_container, "field 'rlTitleCommenContainer'", RelativeLayout.class);
    target.tvWriteDailyDateLable = Utils.findRequiredViewAsType(source, R.id.tv_write_daily_date_lable, "field 'tvWriteDailyDateLable'", TextView.class);
    target.tvWriteDailyDateText = Utils.findRequiredViewAsType(source, R.id.tv_write_daily_date_text, "field 'tvWriteDailyDateText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_write_daily_date_container, "field 'rlWriteDailyDateContainer' and method 'onClick'");
    target.rlWriteDailyDateContainer = Utils.castView(view, R.id.rl_write_daily_date_container, "field 'rlWriteDailyDateContainer'", RelativeLayout.class);
    dateContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pbDailyWriteOverviewLoading = Utils.findRequiredViewAsType(source, R.id.pb_daily_write_overview_loading, "field 'pbDailyWriteOverviewLoading'", ProgressBar.class);
    target.tvWriteDailySummaryHinderName = Utils.findRequiredViewAsType(source, R.id.tv_write_daily_summary_hinder_name, "field 'tvWriteDailySummaryHinderName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_write_daily_summary_hinder_content, "field 'tvWriteDailySummaryHinderContent' and method 'onClick'");
    target.tvWriteDailySummaryHinderContent = Utils.castView(view, R.id.tv_write_daily_summary_hinder_content, "field 'tvWriteDailySummaryHinderContent'", TextView.class);
    summaryHinderContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlWriteDailySummaryHinderContainer = Utils.findRequiredViewAsType(source, R.id.rl_write_daily_summary_hinder_container, "field 'rlWriteDailySummaryHinderContainer'", RelativeLayout.class);
    target.tvWriteDailyNextFixedName = Utils.findRequiredViewAsType(source, R.id.tv_write_daily_next_fixed_name, "field 'tvWriteDailyNextFixedName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_write_daily_next_fixed_content, "field 'tvWriteDailyNextFixedContent' and method 'onClick'");
    target.tvWriteDailyNextFixedContent = Utils.castView(view, R.id.tv_write_daily_next_fixed_content, "field 'tvWriteDailyNextFixedContent'", TextView.class);
    nextFixedContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlWriteDailyNextFixedContainer = Utils.findRequiredViewAsType(source, R.id.rl_write_daily_next_fixed_container, "field 'rlWriteDailyNextFixedContainer'", RelativeLayout.class);
    target.tvWriteDailyAttachLable = Utils.findRequiredViewAsType(source, R.id.tv_write_daily_attach_lable, "field 'tvWriteDailyAttachLable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_write_daily_attach_add, "field 'tvWriteDailyAttachAdd' and method 'onClick'");
    target.tvWriteDailyAttachAdd = Utils.castView(view, R.id.tv_write_daily_attach_add, "field 'tvWriteDailyAttachAdd'", TextView.class);
    attachAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvWriteDailyAttachsContent = Utils.findRequiredViewAsType(source, R.id.rv_write_daily_attachs_content, "field 'rvWriteDailyAttachsContent'", RecyclerView.class);
    target.rlWriteDailyAttachContainer = Utils.findRequiredViewAsType(source, R.id.rl_write_daily_attach_container, "field 'rlWriteDailyAttachContainer'", RelativeLayout.class);
    target.tvWriteDailyVisibilityLable = Utils.findRequiredViewAsType(source, R.id.tv_write_daily_visibility_lable, "field 'tvWriteDailyVisibilityLable'", TextView.class);
    target.tvWriteDailyVisibilityValue = Utils.findRequiredViewAsType(source, R.id.tv_write_daily_visibility_value, "field 'tvWriteDailyVisibilityValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_write_daily_visibility_container, "field 'rlWriteDailyVisibilityContainer' and method 'onClick'");
    target.rlWriteDailyVisibilityContainer = Utils.castView(view, R.id.rl_write_daily_visibility_container, "field 'rlWriteDailyVisibilityContainer'", RelativeLayout.class);
    visibilityContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWriteDailyAtStaffLable = Utils.findRequiredViewAsType(source, R.id.tv_write_daily_at_staff_lable, "field 'tvWriteDailyAtStaffLable'", TextView.class);
    target.rvWriteDailyAtStaffContent = Utils.findRequiredViewAsType(source, R.id.rv_write_daily_at_staff_content, "field 'rvWriteDailyAtStaffContent'", RecyclerView.class);
    target.rlWriteDailyAtStaffContainer = Utils.findRequiredViewAsType(source, R.id.rl_write_daily_at_staff_container, "field 'rlWriteDailyAtStaffContainer'", RelativeLayout.class);
    target.cbWriteDailySendEmail = Utils.findRequiredViewAsType(source, R.id.cb_write_daily_send_email, "field 'cbWriteDailySendEmail'", CheckBox.class);
    target.tvWriteDailySendEmail = Utils.findRequiredViewAsType(source, R.id.tv_write_daily_send_email, "field 'tvWriteDailySendEmail'", TextView.class);
    target.llWriteDailyContainer = Utils.findRequiredViewAsType(source, R.id.ll_write_daily_container, "field 'llWriteDailyContainer'", LinearLayout.class);
    // The type checked here is RelativeLayout, so the element under this id must be a
    // RelativeLayout or a subclass of it, or the cast check throws.
    target.llWriteDailyContent = Utils.findRequiredViewAsType(source, R.id.ll_write_daily_content, "field 'llWriteDailyContent'", RelativeLayout.class);
    target.llWriteDailyTasksContainer = Utils.findRequiredViewAsType(source, R.id.ll_write_daily_tasks_container, "field 'llWriteDailyTasksContainer'", LinearLayout.class);
    // This is bound without a type argument, so any View subclass under this id is accepted and
    // the field is a plain View.
    target.vWriteDailySendEmailLine = Utils.findRequiredView(source, R.id.v_write_daily_send_email_line, "field 'vWriteDailySendEmailLine'");
    target.rlWriteDailySendEmail = Utils.findRequiredViewAsType(source, R.id.rl_write_daily_send_email, "field 'rlWriteDailySendEmail'", RelativeLayout.class);
    target.tvTaskFinishedCountLable = Utils.findRequiredViewAsType(source, R.id.tv_task_finished_count_lable, "field 'tvTaskFinishedCountLable'", TextView.class);
    target.tvTaskFinishedCountValue = Utils.findRequiredViewAsType(source, R.id.tv_task_finished_count_value, "field 'tvTaskFinishedCountValue'", TextView.class);
    target.tvTaskExpiredCountLable = Utils.findRequiredViewAsType(source, R.id.tv_task_expired_count_lable, "field 'tvTaskExpiredCountLable'", TextView.class);
    target.tvTaskExpiredCountValue = Utils.findRequiredViewAsType(source, R.id.tv_task_expired_count_value, "field 'tvTaskExpiredCountValue'", TextView.class);
    target.tvTaskOngoingCountLable = Utils.findRequiredViewAsType(source, R.id.tv_task_ongoing_count_lable, "field 'tvTaskOngoingCountLable'", TextView.class);
    target.tvTaskOngoingCountValue = Utils.findRequiredViewAsType(source, R.id.tv_task_ongoing_count_value, "field 'tvTaskOngoingCountValue'", TextView.class);
    // This is the last clickable view. It follows the same pattern: cast into the field, keep the
    // view in analyzeDetailView, then attach a listener.
    view = Utils.findRequiredView(source, R.id.tv_task_count_analyze_detail, "field 'tvTaskCountAnalyzeDetail' and method 'onClick'");
    target.tvTaskCountAnalyzeDetail = Utils.castView(view, R.id.tv_task_count_analyze_detail, "field 'tvTaskCountAnalyzeDetail'", TextView.class);
    analyzeDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlTaskAnalyzeContainer = Utils.findRequiredViewAsType(source, R.id.rl_task_analyze_container, "field 'rlTaskAnalyzeContainer'", RelativeLayout.class);
    // This is the last binding. Every activity field assigned in this constructor is nulled again
    // in unbind, so a new binding here needs a matching line there.
    target.vTitleBottomLine = Utils.findRequiredView(source, R.id.v_title_bottom_line, "field 'vTitleBottomLine'");
  }

  @Override
  public void unbind() {
    // The field is copied to a local and then nulled before any other work. A second call
    // therefore hits the null check and throws IllegalStateException instead of clearing twice.
    WriteDailyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases its references to the view hierarchy. After
    // this, the activity must not use any of these fields.
    target.tvTitleCommenClose = null;
    target.tvTitleCommenCenter = null;
    target.tvTitleCommenSave = null;
    target.pbTitleSaving = null;
    target.rlTitleCommenContainer = null;
    target.tvWriteDailyDateLable = null;
    target.tvWriteDailyDateText = null;
    target.rlWriteDailyDateContainer = null;
    target.pbDailyWriteOverviewLoading = null;
    target.tvWriteDailySummaryHinderName = null;
    target.tvWriteDailySummaryHinderContent = null;
    target.rlWriteDailySummaryHinderContainer = null;
    target.tvWriteDailyNextFixedName = null;
    target.tvWriteDailyNextFixedContent = null;
    target.rlWriteDailyNextFixedContainer = null;
    target.tvWriteDailyAttachLable = null;
    target.tvWriteDailyAttachAdd = null;
    target.rvWriteDailyAttachsContent = null;
    target.rlWriteDailyAttachContainer = null;
    target.tvWriteDailyVisibilityLable = null;
    target.tvWriteDailyVisibilityValue = null;
    target.rlWriteDailyVisibilityContainer = null;
    target.tvWriteDailyAtStaffLable = null;
    target.rvWriteDailyAtStaffContent = null;
    target.rlWriteDailyAtStaffContainer = null;
    target.cbWriteDailySendEmail = null;
    target.tvWriteDailySendEmail = null;
    target.llWriteDailyContainer = null;
    target.llWriteDailyContent = null;
    target.llWriteDailyTasksContainer = null;
    target.vWriteDailySendEmailLine = null;
    target.rlWriteDailySendEmail = null;
    target.tvTaskFinishedCountLable = null;
    target.tvTaskFinishedCountValue = null;
    target.tvTaskExpiredCountLable = null;
    target.tvTaskExpiredCountValue = null;
    target.tvTaskOngoingCountLable = null;
    target.tvTaskOngoingCountValue = null;
    target.tvTaskCountAnalyzeDetail = null;
    target.rlTaskAnalyzeContainer = null;
    target.vTitleBottomLine = null;

    // Removing each listener cuts the link from the view back to the activity that the anonymous
    // listener holds through the captured target. These kept views are non-null here, because the
    // constructor either sets all eight or throws before a binding exists.
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
    titleSaveView.setOnClickListener(null);
    titleSaveView = null;
    dateContainerView.setOnClickListener(null);
    dateContainerView = null;
    summaryHinderContentView.setOnClickListener(null);
    summaryHinderContentView = null;
    nextFixedContentView.setOnClickListener(null);
    nextFixedContentView = null;
    attachAddView.setOnClickListener(null);
    attachAddView = null;
    visibilityContainerView.setOnClickListener(null);
    visibilityContainerView = null;
    analyzeDetailView.setOnClickListener(null);
    analyzeDetailView = null;
  }
}
