/*
 * Binds ProOperationRecordFragment's list, spinner and no-operation tip from a source view, and
 * clears them in unbind, which throws IllegalStateException on a second call. Each lookup throws
 * IllegalStateException if its id is missing or the view has another type.
 */
package com.belrivik.hybrid.platform.work.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.work.R;

public class ProOperationRecordFragment_ViewBinding implements Unbinder {
    private ProOperationRecordFragment target;

    public ProOperationRecordFragment_ViewBinding(ProOperationRecordFragment target, View source) {
        this.target = target;

        // The list uses the shared inner-scroll id that the other fragments' bindings also use, so
        // the type is checked only against this fragment's layout.
        target.rvProRecaordList = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_innerscrollview, "field 'rvProRecaordList'", RecyclerView.class);
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
        target.tvTipNoOperation = Utils.findRequiredViewAsType(source, R.id.tvTipNoOperation, "field 'tvTipNoOperation'", TextView.class);
    }

    @Override
    public void unbind() {
        ProOperationRecordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvProRecaordList = null;
        target.pbLoading = null;
        target.tvTipNoOperation = null;
    }
}
