/*
 * Fills three fields of a FeedAdapterNew row holder from the source view: the start and end time
 * text, the progress bar and the progress percent text. Utils.findRequiredViewAsType fails when a
 * view is missing or has another type. unbind nulls those fields and the target, so a second call
 * throws IllegalStateException.
 */
package com.belrivik.hybrid.platform.work.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.work.R;

public class FeedAdapterNew$ViewHolder_ViewBinding implements Unbinder {
    private FeedAdapterNew.ViewHolder target;

    public FeedAdapterNew$ViewHolder_ViewBinding(FeedAdapterNew.ViewHolder target, View source) {
        this.target = target;

        target.tvStartEndTime = Utils.findRequiredViewAsType(source, R.id.tv_start_end_time, "field 'tvStartEndTime'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.tvProgressPercent = Utils.findRequiredViewAsType(source, R.id.tv_progress_percent, "field 'tvProgressPercent'", TextView.class);
    }

    @Override
    public void unbind() {
        FeedAdapterNew.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStartEndTime = null;
        target.progressBar = null;
        target.tvProgressPercent = null;
    }
}
