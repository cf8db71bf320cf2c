/*
 * Binds ProUserFragment's list and spinner fields by id and throws if either view is missing or
 * has another type. unbind clears both fields and may run only once; a second call throws
 * IllegalStateException.
 */
package com.belrivik.hybrid.platform.work.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.work.R;

public class ProUserFragment_ViewBinding implements Unbinder {
    private ProUserFragment target;



    public ProUserFragment_ViewBinding(final ProUserFragment target, View source) {
        this.target = target;

        // Both fields are required, so a layout without either id fails here instead of at a later
        // use.
        target.rvProjectUsers = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_innerscrollview, "field 'rvProjectUsers'", RecyclerView.class);
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);

    }

    @Override
    public void unbind() {
        ProUserFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvProjectUsers = null;
        target.pbLoading = null;

    }
}
