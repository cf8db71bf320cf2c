/*
 * Binds a list of User records to avatar-and-name cells for a grid or list. A user whose id is -1
 * is drawn as an "add sharer" tile with no name. refresh swaps in a new list, strips its null
 * entries and redraws. setData swaps the list without notifying, so the view updates only on the
 * next redraw that something else triggers.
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
import com.orhanobut.logger.Logger;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;

public class SubordinatesAdapter extends BaseAdapter {
    /**
     * A single holder field is overwritten on each getView call. It only points at the row
     * currently being bound.
     */
    private ViewHolder holder;
    private LayoutInflater mInflater; // 动态加载视图
    private ArrayList<User> users = new ArrayList<User>(); // 用户数据
    private Context context;

    public SubordinatesAdapter(Context context) {
        this.context = context;

        mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list itself as backing data, so later changes the caller makes to it show
     * up on the next redraw.
     */
    public SubordinatesAdapter(Context context, ArrayList<User> usersArg) {
        this.context = context;
        users = usersArg;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        Logger.i("share users refresh : getCount" + users.size());
        return users.size();
    }

    @Override
    public User getItem(int position) {

        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so row ids cannot tell items apart.
        return 0;
    }

    public void setData(ArrayList<User> usersArg) {
        users = usersArg;
    }

    public void refresh(ArrayList<User> usersArg) {
        users = usersArg;
        // Removes every null entry from the caller's own list in place, not from a copy, before
        // the redraw. This keeps getView from binding a null user.
        usersArg.removeAll(Collections.singleton(null));
        Logger.i("share users refresh : " + usersArg.toString());
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Logger.i("share users refresh : getView" + position);
        User user = users.get(position);
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.plan_subordinat, null);
            holder = new ViewHolder();
            holder.grid_icon = (CircleImageView) convertView.findViewById(R.id.grid_icon);
            holder.grid_name = (TextView) convertView.findViewById(R.id.grid_name);
            holder.grid_delpic = (ImageView) convertView.findViewById(R.id.del_pic);
            holder.tv_username = (TextView) convertView.findViewById(R.id.tv_username);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The -1 id marks the add tile. It shows a fixed icon and hides both the name and the
        // delete mark.
        if (user.getUser_id() == -1) {
            holder.grid_icon.setImageResource(R.drawable.f_addsharer);
            holder.grid_delpic.setVisibility(View.GONE);
            holder.grid_name.setVisibility(View.GONE);
        } else {
            // Real users get their original-size avatar, and their name is shown. The delete mark
            // stays hidden in both branches.
            ViewUtils.setHeadPicSmall(context, user.getAvatars().getOriginal(), user.getName(), user.getUser_id(), holder.grid_icon);
            holder.grid_name.setVisibility(View.VISIBLE);
            holder.grid_name.setText(user.getName());
            holder.grid_delpic.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {
        CircleImageView grid_icon;
        TextView grid_name;
        TextView tv_username;
        ImageView grid_delpic;


    }

}
