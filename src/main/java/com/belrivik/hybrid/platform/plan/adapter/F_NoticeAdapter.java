/*
 * Lists users with an avatar, a name and a selection marker that is visible only when the user's
 * isSelect flag is true. The backing list starts empty and is replaced wholesale by refesh, which
 * also redraws the list.
 */
package com.belrivik.hybrid.platform.plan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.mole.platform.model.tita.User;

import java.util.ArrayList;

public class F_NoticeAdapter extends BaseAdapter {

    /**
     * Starts empty, so getCount returns 0 before the first refesh; after refesh(null), getCount
     * would throw.
     */
    private ArrayList<User> users = new ArrayList<User>();

    private LayoutInflater inflater;

    Context context;
    boolean to_parent;

    public F_NoticeAdapter(Context context, boolean to_parent) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.to_parent = to_parent;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to it appear on the next redraw.
     */
    public void refesh(ArrayList<User> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public User getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.select_user_item, null);
            holder.pic = (ImageView) convertView.findViewById(R.id.user_head);
            holder.selected = (ImageView) convertView.findViewById(R.id.user_head_select);
            holder.name = (TextView) convertView.findViewById(R.id.user_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        User user = users.get(position);
        // Passes the name and user id along with the medium avatar URL; getAvatars must be
        // non-null.
        ViewUtils.setHeadPicSmall(context, user.getAvatars().getMedium(), user.getName(),
                user.getUser_id(), holder.pic);
        // Visibility is set in both branches, so a recycled row never keeps another user's marker.
        if (user.isSelect() == false) {
            holder.selected.setVisibility(View.GONE);
        } else {
            holder.selected.setVisibility(View.VISIBLE);
        }
        holder.name.setText(user.getName());
        return convertView;
    }

    public static class ViewHolder {
        ImageView pic;
        TextView name;
        ImageView selected;
    }

}
