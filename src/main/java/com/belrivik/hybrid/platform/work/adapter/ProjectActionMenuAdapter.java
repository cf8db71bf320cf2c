/*
 * Fills a menu list from ProjectActionChannel entries, showing each label in a single text row.
 * getView inflates a new row on every call instead of reusing convertView. It colors the label
 * grey for the cancel action and with the theme color for every other value.
 */
package com.belrivik.hybrid.platform.work.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.bean.ProjectActionChannel;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.ui.WorkExtra;

import java.util.List;

public class ProjectActionMenuAdapter extends BaseAdapter {
    private List<ProjectActionChannel> projectActionChannels;
    private final LayoutInflater inflater;

    public ProjectActionMenuAdapter(Context context, List<ProjectActionChannel> channels) {
        projectActionChannels = channels;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return projectActionChannels.size();
    }

    @Override
    public Object getItem(int position) {
        return projectActionChannels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View item = inflater.inflate(R.layout.item_project_action_menu, null);
        ProjectActionChannel channel = (ProjectActionChannel) getItem(position);
        TextView tvLable = (TextView) item.findViewById(R.id.tv_project_menu_lable);
        tvLable.setText(channel.lable);
        // Only the value equal to WorkExtra.ACTION_PRO_CANCLE gets the fixed grey 0xFF787878.
        // ThemeColorUtils.hexS6 must be a string Color.parseColor accepts, or it throws
        // IllegalArgumentException.
        if (channel.value == WorkExtra.ACTION_PRO_CANCLE) {
            tvLable.setTextColor(0xFF787878);
        } else {
            tvLable.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        }
        return item;
    }
}
