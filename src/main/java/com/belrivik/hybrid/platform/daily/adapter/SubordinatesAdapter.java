/*
 * Feeds a list or grid of the users a plan is shared with, drawing each as an avatar and name,
 * while a user whose id is -1 is drawn as an add button instead. Data arrives through the second
 * constructor, setData or refresh, and of these only refresh strips nulls and notifies observers.
 * Row views are reused through a holder stored as each view's tag.
 */
package com.belrivik.hybrid.platform.daily.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.daily.R;
import com.belrivik.mole.platform.model.tita.User;
import com.orhanobut.logger.Logger;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 共享给的Adapter
 */

public class SubordinatesAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater;
    /**
     * Starts empty so getCount works before any data is supplied; the second constructor, setData
     * and refresh replace it by reference rather than copying.
     */
    private ArrayList<User> users = new ArrayList<User>(); // 数据
    /**
     * Holder of the row currently being bound; it is only meaningful within a single getView call.
     */
    private ViewHolder holder;

    public SubordinatesAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public SubordinatesAdapter(Context context, ArrayList<User> userlist) {
        this.context = context;
        users = userlist;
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

    /**
     * Swaps the list without removing nulls or calling notifyDataSetChanged, so the view changes
     * only on a later notify. getView reads each entry's id, so entries must be non-null.
     */
    public void setData(ArrayList<User> userlist) {
        this.users = userlist;
    }

    public void refresh(ArrayList<User> userlist) {
        this.users = userlist;
        // Because the adapter now shares the caller's list, every null is removed from that same
        // list before observers are told to redraw.
        userlist.removeAll(Collections.singleton(null));// 把null都移除掉
        Logger.i("share users refresh : " + userlist.toString());
        notifyDataSetChanged();
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Logger.i("share users refresh : getView" + position);
        final User info = users.get(position);
        // Child views are looked up only for a freshly inflated row; recycled rows get their
        // holder back from the tag.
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
        // Id -1 marks the add entry, which shows only the add icon and hides the name.
        if (info.getUser_id() == -1) {
            // 加号
            holder.grid_icon.setImageResource(R.drawable.f_addsharer);
            holder.grid_delpic.setVisibility(View.GONE);
            holder.grid_name.setVisibility(View.GONE);
        } else {
            // 头像
            ViewUtils.setHeadPicSmall(context, info.getAvatars().getOriginal(), info.getName(), info.getUser_id(), holder.grid_icon);
            // 名字
            holder.grid_name.setVisibility(View.VISIBLE);
            holder.grid_name.setText(info.getName());

            // The delete marker stays hidden in both branches.
            holder.grid_delpic.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    /**
     * Caches a row's child views so findViewById runs once per inflated row.
     */
    static class ViewHolder {

        ImageView grid_delpic;
        CircleImageView grid_icon;
        TextView grid_name;
        TextView tv_username;
    }

}
