/*
 * Copies the list_menu ListView into TaskMainActivity.listMenu, looking it up from the window's
 * decor view or from a given root view, and sets the field back to null on unbind.
 */
package com.belrivik.hybrid.platform.plan.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.plan.R;

public class TaskMainActivity_ViewBinding implements Unbinder {
    private TaskMainActivity target;

    public TaskMainActivity_ViewBinding(TaskMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TaskMainActivity_ViewBinding(TaskMainActivity target, View source) {
        this.target = target;

        target.listMenu = Utils.findRequiredViewAsType(source, R.id.list_menu, "field 'listMenu'", ListView.class);
    }

    @Override
    public void unbind() {
        TaskMainActivity target = this.target;
        // A second unbind throws because target is cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listMenu = null;
    }
}
