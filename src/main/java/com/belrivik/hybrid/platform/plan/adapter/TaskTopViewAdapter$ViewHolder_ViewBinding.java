/*
 * Links TaskTopViewAdapter.ViewHolder's tvName field to the row's R.id.tv_name TextView, and
 * unbind sets that field back to null. Calling unbind a second time throws IllegalStateException.
 */
package com.belrivik.hybrid.platform.plan.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.plan.R;

public class TaskTopViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TaskTopViewAdapter.ViewHolder target;

    public TaskTopViewAdapter$ViewHolder_ViewBinding(TaskTopViewAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        TaskTopViewAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
    }
}
