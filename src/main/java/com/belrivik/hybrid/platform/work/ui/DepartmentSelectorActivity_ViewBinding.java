/*
 * Wires the views of DepartmentSelectorActivity to its fields and routes its cancel and clear
 * title buttons to its onClick, as the binding class that ButterKnife.bind finds by name. The
 * constructor finds each required view under the given root and casts it to the field's type. It
 * also keeps the two clickable views so that unbind can detach their listeners. unbind releases
 * all of this once and refuses a second call.
 */
package com.belrivik.hybrid.platform.work.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.core.component.loading.GifImageView;
import com.belrivik.hybrid.platform.work.R;

public class DepartmentSelectorActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private DepartmentSelectorActivity target;

    /**
     * Kept only so unbind can remove the click listeners set on these two views.
     */
    private View viewTitleCommenClose;
    private View viewTitleCommenSave;

    public DepartmentSelectorActivity_ViewBinding(DepartmentSelectorActivity target) {
        // Without an explicit root, views are searched under the window's decor view, so
        // setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    public DepartmentSelectorActivity_ViewBinding(final DepartmentSelectorActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.lvDepartments = Utils.findRequiredViewAsType(source, R.id.lv_departments, "field 'lvDepartments'", ListView.class);
        target.activityDepartmentSelector = Utils.findRequiredViewAsType(source, R.id.activity_department_selector, "field 'activityDepartmentSelector'", RelativeLayout.class);
        target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
        target.emptyContent = Utils.findRequiredViewAsType(source, R.id.empty_content, "field 'emptyContent'", TextView.class);
        target.rlEmptyContainer = Utils.findRequiredViewAsType(source, R.id.rl_empty_container, "field 'rlEmptyContainer'", RelativeLayout.class);
        target.progressGif = Utils.findRequiredViewAsType(source, R.id.progress_gif, "field 'progressGif'", GifImageView.class);
        // Clickable views are found and cast in two steps so the same View can also take the
        // listener; the message names both the field and the onClick method.
        view = Utils.findRequiredView(source, R.id.tv_title_commen_close, "field 'tvTitleCommenClose' and method 'onClick'");
        target.tvTitleCommenClose = Utils.castView(view, R.id.tv_title_commen_close, "field 'tvTitleCommenClose'", TextView.class);
        viewTitleCommenClose = view;
        // The debouncing listener ignores a click that follows another too quickly, so a double
        // tap doesn't run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitleCommenCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_commen_center, "field 'tvTitleCommenCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_commen_save, "field 'tvTitleCommenSave' and method 'onClick'");
        target.tvTitleCommenSave = Utils.castView(view, R.id.tv_title_commen_save, "field 'tvTitleCommenSave'", TextView.class);
        viewTitleCommenSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.pbTitleSaving = Utils.findRequiredViewAsType(source, R.id.pb_title_saving, "field 'pbTitleSaving'", ProgressBar.class);
        target.rlTitleCommenContainer = Utils.findRequiredViewAsType(source, R.id.rl_title_commen_container, "field 'rlTitleCommenContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        DepartmentSelectorActivity target = this.target;
        // A second unbind fails here, since the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvDepartments = null;
        target.activityDepartmentSelector = null;
        target.pic = null;
        target.emptyContent = null;
        target.rlEmptyContainer = null;
        target.progressGif = null;
        target.tvTitleCommenClose = null;
        target.tvTitleCommenCenter = null;
        target.tvTitleCommenSave = null;
        target.pbTitleSaving = null;
        target.rlTitleCommenContainer = null;

        // Listeners are removed so the views no longer call back into the activity.
        viewTitleCommenClose.setOnClickListener(null);
        viewTitleCommenClose = null;
        viewTitleCommenSave.setOnClickListener(null);
        viewTitleCommenSave = null;

    }
}
