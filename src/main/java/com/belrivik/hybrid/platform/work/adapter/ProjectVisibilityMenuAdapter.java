/*
 * Backs a project visibility menu with a plain BaseAdapter over a list of
 * ProjectVisibilityChannel. Each row shows the channel's label. One visibility code gets a fixed
 * grey text colour and every other code uses the theme colour hexS6.
 */
package com.belrivik.hybrid.platform.work.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.mole.platform.model.domain.ProjectVisibilityChannel;

import java.util.List;

public class ProjectVisibilityMenuAdapter extends BaseAdapter {
    /**
     * Held by reference, so getCount and getItem read the list as it stands when called.
     */
    private List<ProjectVisibilityChannel> projectActionChannels;
    private final LayoutInflater inflater;

    public ProjectVisibilityMenuAdapter(Context context, List<ProjectVisibilityChannel> projectActionChannels) {
        this.projectActionChannels = projectActionChannels;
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
        // The position doubles as the id, so ids are stable only while the list order is
        // unchanged.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call. convertView is not used.
        View view = inflater.inflate(R.layout.item_project_action_menu,null);
        ProjectVisibilityChannel item = (ProjectVisibilityChannel)getItem(position);
        TextView tv = (TextView) view.findViewById(R.id.tv_project_menu_lable);
        tv.setText(item.lable);
        // The colour 0xff787878 is an opaque grey given as ARGB. It applies only when visibility
        // equals 3864.
        if(item.visibility == 3864) tv.setTextColor(0xff787878);
        else tv.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        return view;
    }
}
