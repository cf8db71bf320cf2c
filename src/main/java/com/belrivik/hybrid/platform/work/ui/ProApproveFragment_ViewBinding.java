/*
 * Binds a ProApproveFragment's web view and inner scroll container from a source view, and clears
 * both fields in unbind, which may run only once.
 */
package com.belrivik.hybrid.platform.work.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.work.R;

public class ProApproveFragment_ViewBinding implements Unbinder {
    private ProApproveFragment target;

    /**
     * Both lookups throw IllegalStateException if the id is missing or the view has another type;
     * the inner container must be a RelativeLayout here.
     */
    public ProApproveFragment_ViewBinding(ProApproveFragment target, View source) {
        this.target = target;

        target.wvApprovalInfo = Utils.findRequiredViewAsType(source, R.id.wv_approval_info, "field 'wvApprovalInfo'", WebView.class);
        target.idStickynavlayoutInnerscrollview = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_innerscrollview, "field 'idStickynavlayoutInnerscrollview'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ProApproveFragment target = this.target;
        // A second unbind throws here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvApprovalInfo = null;
        target.idStickynavlayoutInnerscrollview = null;
    }
}
