/*
 * Connects ProProgressFragment's view fields to views found by id in the inflated layout, and
 * sends clicks on the add button to target.onClick(). The constructor throws if a required view is
 * missing or has the wrong type. unbind clears the field references and the click listener. It can
 * run only once; a second call throws IllegalStateException.
 */
package com.belrivik.hybrid.platform.work.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.work.R;

public class ProProgressFragment_ViewBinding implements Unbinder {
    private ProProgressFragment target;

    /**
     * The raw button view is kept here so that unbind can still remove its listener after the
     * target's field has been nulled.
     */
    private View tvAddProProgressButtonView;

    public ProProgressFragment_ViewBinding(final ProProgressFragment target, View source) {
        this.target = target;

        View view;
        target.rvProProgressList = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_innerscrollview, "field 'rvProProgressList'", RecyclerView.class);
        target.tvProProgressNoneText = Utils.findRequiredViewAsType(source, R.id.tv_pro_progress_none_text, "field 'tvProProgressNoneText'", TextView.class);
        // One lookup serves both the field and the click binding, so the error message names both.
        view = Utils.findRequiredView(source, R.id.tv_add_pro_progress_button, "field 'tvAddProProgressButton1' and method 'onClick'");
        target.tvAddProProgressButton1 = Utils.castView(view, R.id.tv_add_pro_progress_button, "field 'tvAddProProgressButton1'", TextView.class);
        tvAddProProgressButtonView = view;
        // The debouncing listener drops rapid repeat clicks before doClick runs, so one tap opens
        // the editor only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.rlProProgressNone = Utils.findRequiredViewAsType(source, R.id.rl_pro_progress_none, "field 'rlProProgressNone'", RelativeLayout.class);
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ProProgressFragment target = this.target;
        // target is null only after an earlier unbind, which makes a second call fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvProProgressList = null;
        target.tvProProgressNoneText = null;
        target.tvAddProProgressButton1 = null;
        target.rlProProgressNone = null;
        target.pbLoading = null;

        // Removing the listener drops the anonymous class's reference to the fragment that it
        // captured as target.
        tvAddProProgressButtonView.setOnClickListener(null);
        tvAddProProgressButtonView = null;
    }
}
