/*
 * Fills the view fields of a ModifyProjectDateActivity from a source view hierarchy. Clicks on
 * four of those views go to the activity's onClick: the start and end time containers and the
 * title close and save views. The constructor does every lookup and sets up the listeners. unbind
 * undoes this by clearing the activity's fields and removing the listeners, and it may run only
 * once. The four click-view fields keep their own references, so unbind can still reach those
 * views after the activity's fields are set to null.
 */
package com.belrivik.hybrid.platform.work.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.work.R;

public class ModifyProjectDateActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means the bindings are already gone.
     */
    private ModifyProjectDateActivity target;

    /**
     * Views that were given click listeners, kept only so unbind can detach them.
     */
    private View startTimeContainerClickView;
    private View endTimeContainerClickView;
    private View titleCloseClickView;
    private View titleSaveClickView;

    /**
     * Searches from the activity window's decor view, so every bound id must already be in the
     * window's views when this runs.
     */
    public ModifyProjectDateActivity_ViewBinding(ModifyProjectDateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each Utils.findRequired call throws an IllegalStateException naming the field when the id is
     * absent from source, and castView throws when the view has another type. A layout change that
     * drops or retypes one of these views therefore fails here rather than later.
     */
    public ModifyProjectDateActivity_ViewBinding(final ModifyProjectDateActivity target, View source) {
        this.target = target;

        View view;
        target.tvProCreatorStartTimeLable = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_start_time_lable, "field 'tvProCreatorStartTimeLable'", TextView.class);
        target.ivPcRigthArrow1 = Utils.findRequiredViewAsType(source, R.id.iv_pc_rigth_arrow1, "field 'ivPcRigthArrow1'", ImageView.class);
        target.tvProCreatorStartTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_start_time_value, "field 'tvProCreatorStartTimeValue'", TextView.class);
        // Looked up as a plain View first because the same view is both stored in a typed field
        // and given a listener; the message names both uses for the error text.
        view = Utils.findRequiredView(source, R.id.rl_pro_creator_start_time_container, "field 'rlProCreatorStartTimeContainer' and method 'onClick'");
        target.rlProCreatorStartTimeContainer = Utils.castView(view, R.id.rl_pro_creator_start_time_container, "field 'rlProCreatorStartTimeContainer'", RelativeLayout.class);
        startTimeContainerClickView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread has
        // handled the one it already passed to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same onClick and pass the clicked view, which is the
                // only way the activity can tell them apart.
                target.onClick(p0);
            }
        });
        target.tvProCreatorEndTimeLable = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_end_time_lable, "field 'tvProCreatorEndTimeLable'", TextView.class);
        target.ivPcRigthArrow2 = Utils.findRequiredViewAsType(source, R.id.iv_pc_rigth_arrow2, "field 'ivPcRigthArrow2'", ImageView.class);
        target.tvProCreatorEndTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_pro_creator_end_time_value, "field 'tvProCreatorEndTimeValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_pro_creator_end_time_container, "field 'rlProCreatorEndTimeContainer' and method 'onClick'");
        target.rlProCreatorEndTimeContainer = Utils.castView(view, R.id.rl_pro_creator_end_time_container, "field 'rlProCreatorEndTimeContainer'", RelativeLayout.class);
        endTimeContainerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title close view is wired to onClick in the same way as the two containers.
        view = Utils.findRequiredView(source, R.id.tv_title_commen_close, "field 'tvTitleCommenClose' and method 'onClick'");
        target.tvTitleCommenClose = Utils.castView(view, R.id.tv_title_commen_close, "field 'tvTitleCommenClose'", TextView.class);
        titleCloseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitleCommenCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_commen_center, "field 'tvTitleCommenCenter'", TextView.class);
        // The title save view is also wired to onClick; pbTitleSaving below is bound but gets no
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_title_commen_save, "field 'tvTitleCommenSave' and method 'onClick'");
        target.tvTitleCommenSave = Utils.castView(view, R.id.tv_title_commen_save, "field 'tvTitleCommenSave'", TextView.class);
        titleSaveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.pbTitleSaving = Utils.findRequiredViewAsType(source, R.id.pb_title_saving, "field 'pbTitleSaving'", ProgressBar.class);
        target.rlTitleCommenContainer = Utils.findRequiredViewAsType(source, R.id.rl_title_commen_container, "field 'rlTitleCommenContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ModifyProjectDateActivity target = this.target;
        // A second call finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields stops it from holding these views after unbind.
        target.tvProCreatorStartTimeLable = null;
        target.ivPcRigthArrow1 = null;
        target.tvProCreatorStartTimeValue = null;
        target.rlProCreatorStartTimeContainer = null;
        target.tvProCreatorEndTimeLable = null;
        target.ivPcRigthArrow2 = null;
        target.tvProCreatorEndTimeValue = null;
        target.rlProCreatorEndTimeContainer = null;
        target.tvTitleCommenClose = null;
        target.tvTitleCommenCenter = null;
        target.tvTitleCommenSave = null;
        target.pbTitleSaving = null;
        target.rlTitleCommenContainer = null;

        // Each listener captures the activity, so removing it drops the views' reference back to
        // the activity.
        startTimeContainerClickView.setOnClickListener(null);
        startTimeContainerClickView = null;
        endTimeContainerClickView.setOnClickListener(null);
        endTimeContainerClickView = null;
        titleCloseClickView.setOnClickListener(null);
        titleCloseClickView = null;
        titleSaveClickView.setOnClickListener(null);
        titleSaveClickView = null;
    }
}
