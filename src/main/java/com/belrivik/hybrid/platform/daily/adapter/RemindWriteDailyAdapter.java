/*
 * Lists team members for a reminder to write a daily, one row per TeamDailyTemp.EntitesEntity
 * showing avatar, name and a selection tick driven by is_select. The list starts empty and is
 * swapped in through refesh. Rows are recycled through a ViewHolder stored in the view tag.
 */
package com.belrivik.hybrid.platform.daily.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.daily.R;
import com.belrivik.mole.platform.model.domain.TeamDailyTemp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class RemindWriteDailyAdapter extends BaseAdapter {

    Context context;
    private LayoutInflater inflater;

    /**
     * Starts as an empty list, so getCount returns 0 until refesh is first called.
     */
    private List<TeamDailyTemp.EntitesEntity> teamers = new ArrayList<TeamDailyTemp.EntitesEntity>();


    /**
     * Keeps the caller's list by reference, so toggling is_select on its entries shows after the
     * next notifyDataSetChanged.
     */
    public void refesh(List<TeamDailyTemp.EntitesEntity> teamers) {
        this.teamers = teamers;
        notifyDataSetChanged();
    }

    public RemindWriteDailyAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return teamers.size();
    }

    @Override
    public TeamDailyTemp.EntitesEntity getItem(int position) {
        return teamers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Subviews are found once per inflated row; recycled rows reuse the holder, so the avatar,
        // tick and name are reset on every bind.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.select_user_item, null);
            holder.pic = (CircleImageView) convertView.findViewById(R.id.user_head);
            holder.selected = (ImageView) convertView.findViewById(R.id.user_head_select);
            holder.name = (TextView) convertView.findViewById(R.id.user_name);
            holder.tv_user_name = (TextView) convertView.findViewById(R.id.tv_user_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TeamDailyTemp.EntitesEntity entity = teamers.get(position);
        ViewUtils.setHeadPicSmall(context, entity.avatar_url, entity.user_name, entity.user_id,  holder.pic);
        // The tick shows only when is_select is true; GONE removes its space otherwise.
        if (!entity.is_select) {
            holder.selected.setVisibility(View.GONE);
        } else {
            holder.selected.setVisibility(View.VISIBLE);
        }
        holder.name.setText(entity.user_name);

        return convertView;
    }

    /**
     * Cached subviews of one row, kept as that row's tag.
     */
    public static class ViewHolder {
        CircleImageView pic;
        ImageView selected;
        TextView tv_user_name;
        TextView name;
    }


}
