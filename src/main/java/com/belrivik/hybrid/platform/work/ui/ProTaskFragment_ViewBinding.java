/*
 * Binds ProTaskFragment's five view fields by id from the inflated layout and throws if any of
 * them is missing or has another type. unbind clears them again. No click handlers are bound here;
 * the fragment sets the list's item listener itself.
 */
package com.belrivik.hybrid.platform.work.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.work.R;

public class ProTaskFragment_ViewBinding implements Unbinder {
    private ProTaskFragment target;



    /**
     * The order of the lookups does not matter; each one stands alone and fails with a message
     * naming its field.
     */
    public ProTaskFragment_ViewBinding(ProTaskFragment target, View source) {
        this.target = target;


        target.rvProjectTasks = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_innerscrollview, "field 'rvProjectTasks'", ListView.class);
        target.emptyContent = Utils.findRequiredViewAsType(source, R.id.empty_content, "field 'emptyContent'", TextView.class);
        target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
        target.rlEmptyView = Utils.findRequiredViewAsType(source, R.id.rl_empty_view, "field 'rlEmptyView'", RelativeLayout.class);
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ProTaskFragment target = this.target;
        // A second unbind finds target null and throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fragment's fields are nulled; the views themselves are left untouched.
        target.rvProjectTasks = null;
        target.emptyContent = null;
        target.pic = null;
        target.rlEmptyView = null;
        target.pbLoading = null;
    }
}
