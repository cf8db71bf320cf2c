/*
 * Renders the visibility options for a daily entry, one DailyVisiable per row, with its label
 * shown and the text and underline colors chosen from its vValue. Each call inflates a fresh row,
 * so no state carries over between rows.
 */
package com.belrivik.hybrid.platform.daily.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.bean.DailyVisiable;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.daily.R;

import java.util.List;

public class DailyVisiableAdapter extends BaseAdapter {

    private List<DailyVisiable> dailyVisiables;
    private final LayoutInflater inflater;

    public DailyVisiableAdapter(Context context, List<DailyVisiable> dailyVisiables) {
        this.dailyVisiables = dailyVisiables;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return dailyVisiables.size();
    }

    @Override
    public Object getItem(int position) {
        return dailyVisiables.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = inflater.inflate(R.layout.item_write_daily_visiable, null);
        DailyVisiable item = (DailyVisiable) getItem(position);

        TextView tv_write_daily_visibility_lable_item = (TextView) convertView.findViewById(R.id.tv_write_daily_visibility_lable_item);
        View v_write_daily_visibility_item_line = convertView.findViewById(R.id.v_write_daily_visibility_item_line);
        tv_write_daily_visibility_lable_item.setText(item.lable);

        // There are three cases by vValue. A value of 1 gives theme-colored text and underline.
        // Zero or any other non-negative value gives theme text with a grey line, so vValue 2
        // lands here too. A negative value gives grey text and a grey line.
        if (item.vValue >= 0) {
            tv_write_daily_visibility_lable_item.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));

            if (item.vValue == 1) {
                v_write_daily_visibility_item_line.setBackgroundColor(Color.parseColor(ThemeColorUtils.hexS6));
            } else {

                // The constant colors are packed ARGB ints with full alpha, not resource ids.
                v_write_daily_visibility_item_line.setBackgroundColor(0xFFCDCDCD);
            }
        } else {

            tv_write_daily_visibility_lable_item.setTextColor(0xFF787878);
            v_write_daily_visibility_item_line.setBackgroundColor(0xFFCDCDCD);
        }

        return convertView;
    }
}
