/*
 * Lists date labels as plain strings and marks those matching a selected value with a check icon
 * tinted in the theme's hexS6 color.
 */
package com.belrivik.hybrid.platform.daily.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.daily.R;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;

import java.util.List;

public class DailyDateListAdapter extends QuickAdapter<String> {

    /**
     * Matched as a prefix, so every label that begins with it is checked: "ab" checks both "ab"
     * and "abc". It must not be null, since startsWith would throw.
     */
    private String selectedItem;

    public DailyDateListAdapter(Context context, int layoutResId, List<String> data,
                                String selectedItem) {
        super(context, layoutResId, data);
        this.selectedItem = selectedItem;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, String dateTime) {
        helper.setText(R.id.tv_daily_date_item_lable, dateTime);
        helper.setVisible(R.id.iv_daily_date_checked, dateTime.startsWith(selectedItem));

        // The check drawable is set even on rows where it is hidden, so the visibility call above
        // alone decides whether it shows.
        Drawable checkIcon = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.cyc_select));
        DrawableCompat.setTint(checkIcon, Color.parseColor(ThemeColorUtils.hexS6));
        helper.setImageDrawable(R.id.iv_daily_date_checked, checkIcon);
    }
}
