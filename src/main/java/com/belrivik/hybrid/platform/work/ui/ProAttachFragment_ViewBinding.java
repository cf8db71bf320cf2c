/*
 * Binds the four view fields that ProAttachFragment declares with @BindView to views found in a
 * source view, and nulls them again in unbind, which throws if called twice. Each lookup throws
 * IllegalStateException if its id is missing or the view is not the named type.
 */
package com.belrivik.hybrid.platform.work.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.work.R;

public class ProAttachFragment_ViewBinding implements Unbinder {
    private ProAttachFragment target;

    public ProAttachFragment_ViewBinding(ProAttachFragment target, View source) {
        this.target = target;

        // The list uses the shared id_stickynavlayout_innerscrollview, which ProApproveFragment
        // binds as a RelativeLayout, so the type is checked against each fragment's own layout.
        target.rvProAttachs = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_innerscrollview, "field 'rvProAttachs'", RecyclerView.class);
        target.tvProAttachsNoneText = Utils.findRequiredViewAsType(source, R.id.tv_pro_attachs_none_text, "field 'tvProAttachsNoneText'", TextView.class);
        target.rlProAttachsNone = Utils.findRequiredViewAsType(source, R.id.rl_pro_attachs_none, "field 'rlProAttachsNone'", RelativeLayout.class);
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ProAttachFragment target = this.target;
        // A second unbind throws here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvProAttachs = null;
        target.tvProAttachsNoneText = null;
        target.rlProAttachsNone = null;
        target.pbLoading = null;
    }
}
