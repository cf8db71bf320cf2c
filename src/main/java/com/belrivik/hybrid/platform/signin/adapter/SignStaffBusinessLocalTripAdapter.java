/*
 * Binds each business or local trip item into one list row. The row shows the trip name and the
 * trip range, and, when a sign-in range exists, a sign-in section with that range and a localized
 * check-in label. A row whose item has no sign-in range hides the whole sign-in section.
 */
package com.belrivik.hybrid.platform.signin.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.signin.bean.StaffBusinessAndLocalTrip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SignStaffBusinessLocalTripAdapter extends BaseQuickAdapter<StaffBusinessAndLocalTrip.StaffBusinessAndLocalTripItem> {
    /**
     * Only the first constructor sets this context, and convert reads it to resolve the check-in
     * label whenever an item has a sign-in range.
     */
    private Context context;

    public SignStaffBusinessLocalTripAdapter(int layoutResId, List<StaffBusinessAndLocalTrip.StaffBusinessAndLocalTripItem> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    public SignStaffBusinessLocalTripAdapter(List<StaffBusinessAndLocalTrip.StaffBusinessAndLocalTripItem> data) {
        super(data);
    }

    public SignStaffBusinessLocalTripAdapter(View contentView, List<StaffBusinessAndLocalTrip.StaffBusinessAndLocalTripItem> data) {
        super(contentView, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffBusinessAndLocalTrip.StaffBusinessAndLocalTripItem item) {
        helper.setText(R.id.tv_name, item.TripName);
        if (item.TripRangeList != null) {
            // The range text is Start and Stop joined by " ~ ", so Start A and Stop B give "A ~
            // B".
            helper.setText(R.id.tv_trip_range, item.TripRangeList.Start + " ~ " + item.TripRangeList.Stop);
        }
        if (item.SignInRangeList != null) {
            helper.setVisible(R.id.view_sign_range, true);
            // Unlike the trip range, this text gets a trailing space after Stop.
            helper.setText(R.id.tv_sign_range, item.SignInRangeList.Start + " ~ " + item.SignInRangeList.Stop + " ");
            TextView textView = helper.getView(R.id.tv_Sign_Map_Valid_CheckIn);
            // The key is passed together with the bundled Sign_Map_Valid_CheckIn resource string
            // as the second argument.
            textView.setText(LangUtils.getNewLangValue("Sign_Map_Valid_CheckIn", context.getString(R.string.Sign_Map_Valid_CheckIn)));
        } else {
            // The section is hidden as a whole, so its range and label views are left untouched
            // for this item.
            helper.setVisible(R.id.view_sign_range, false);
        }
    }
}
