/*
 * List adapter that shows one row per DailyActionInfo, with its lable as the row text, colouring
 * the delete action with the theme colour hexS6 and every other action with fixed greys.
 */
package com.belrivik.hybrid.platform.daily.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.daily.R;
import com.belrivik.hybrid.platform.daily.manager.DailyManager;

import java.util.List;

public class DailyActionAdapter extends BaseAdapter {
    private List<DailyManager.DailyActionInfo> dailyVisiables;
    private final LayoutInflater inflater;

    public DailyActionAdapter(Context context, List<DailyManager.DailyActionInfo> dailyVisiables) {
        // The list is held by reference, so later changes to it show after notifyDataSetChanged; a
        // null list makes getCount throw.
        this.dailyVisiables = dailyVisiables;
        this.inflater = LayoutInflater.from(context);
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
        // A new row is inflated on each call and convertView is not reused, so no colour state
        // carries over between rows.
        convertView = inflater.inflate(R.layout.item_write_daily_visiable, null);
        DailyManager.DailyActionInfo actionInfo = (DailyManager.DailyActionInfo) getItem(position);
        TextView tvWriteDailyVisibilityLableItem = (TextView) convertView.findViewById(R.id.tv_write_daily_visibility_lable_item);
        View vWriteDailyVisibilityItemLine = convertView.findViewById(R.id.v_write_daily_visibility_item_line);
        tvWriteDailyVisibilityLableItem.setText(actionInfo.lable);
        // the delete action is highlighted
        if (actionInfo.action == DailyManager.DailyActionInfo.ACTION_DEL_DAILY) {
            vWriteDailyVisibilityItemLine.setBackgroundColor(Color.parseColor(ThemeColorUtils.hexS6));
            tvWriteDailyVisibilityLableItem.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        } else {
            // Both branches set the text and line colours; other actions get fixed opaque greys.
            tvWriteDailyVisibilityLableItem.setTextColor(0xFF787878);
            vWriteDailyVisibilityItemLine.setBackgroundColor(0xFFCDCDCD);
        }
        return convertView;
    }
}
