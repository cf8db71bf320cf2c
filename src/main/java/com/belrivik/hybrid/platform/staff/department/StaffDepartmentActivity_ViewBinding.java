/*
 * Connects StaffDepartmentActivity to its layout. Each constructor looks up the back button,
 * search box, both lists and the loading view by id in the source view, stores them in the
 * activity's fields, and hooks a debounced click on the back button to back(). unbind reverses
 * this once, clearing the fields and the click listener.
 */
package com.belrivik.hybrid.platform.staff.department;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.staff.R;

public class StaffDepartmentActivity_ViewBinding implements Unbinder {
    private StaffDepartmentActivity target;

    private View backView;

    /**
     * Uses the activity window's decor view as the source, so the content view must already be
     * set.
     */
    public StaffDepartmentActivity_ViewBinding(StaffDepartmentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StaffDepartmentActivity_ViewBinding(final StaffDepartmentActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the error raised if the view is
        // missing.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBackIv' and method 'back'");
        target.mBackIv = Utils.castView(view, R.id.iv_back, "field 'mBackIv'", ImageView.class);
        backView = view;
        // Debouncing drops rapid repeat clicks before back() runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.back();
            }
        });
        target.mSearchBoxEt = Utils.findRequiredViewAsType(source, R.id.et_search_box, "field 'mSearchBoxEt'", EditText.class);
        target.mTitleRv = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'mTitleRv'", RecyclerView.class);
        target.mStaffRv = Utils.findRequiredViewAsType(source, R.id.rv_staff, "field 'mStaffRv'", RecyclerView.class);
        target.tplLoading = Utils.findRequiredView(source, R.id.tpl_loading, "field 'tplLoading'");
    }

    @Override
    public void unbind() {
        StaffDepartmentActivity target = this.target;
        // A second unbind fails because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackIv = null;
        target.mSearchBoxEt = null;
        target.mTitleRv = null;
        target.mStaffRv = null;
        target.tplLoading = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
