/*
 * Lists users, drawing avatar, name, department and position for each. Taps are sent out as local
 * broadcasts rather than handled here. A row tap broadcasts action "menuIndex" with the User under
 * "sb_id". The arrow tap broadcasts "change" with the user id. refresh swaps in the list that
 * getCount, getItem and getSubordnate read. Rows of type 1 get their own background and never show
 * the arrow.
 */
package com.belrivik.hybrid.platform.work.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.mole.platform.model.tita.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class F_ShareAdapter extends BaseAdapter {
    private ArrayList<User> users = new ArrayList<>();
    private LayoutInflater mInflater;
    private String toUserId;
    private Context context;
    private boolean isfromDaily;
    private HashMap<Integer, ArrayList<User>> childUsers = new HashMap<Integer, ArrayList<User>>();

    public F_ShareAdapter(Context context, boolean isfromDaily, String toUserId) {
        super();
        this.context = context;
        this.toUserId = toUserId;
        this.mInflater = LayoutInflater.from(context);
        this.isfromDaily = isfromDaily;
    }

    public HashMap<Integer, ArrayList<User>> getChildUsers() {
        return childUsers;
    }

    /**
     * The given list itself is kept, not a copy, so the caller's later changes to it appear at the
     * next redraw.
     */
    public void refresh(ArrayList<User> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    public List<User> getSubordnate() {
        return users;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Child views are looked up once per inflated row and cached in the tag, so recycled rows
        // skip findViewById.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.f_share_item, null);
            viewHolder = new ViewHolder();
            viewHolder.itemLayout = (RelativeLayout) convertView
                    .findViewById(R.id.c1);
            viewHolder.top = convertView.findViewById(R.id.top_line);
            viewHolder.bottom = convertView.findViewById(R.id.bottom_line);
            viewHolder.headerView = convertView.findViewById(R.id.h1);
            viewHolder.pic = (CircleImageView) convertView.findViewById(R.id.pic);
            viewHolder.childBase = (LinearLayout) convertView.findViewById(R.id.child);
            viewHolder.name = (TextView) convertView.findViewById(R.id.name);
            viewHolder.department = (TextView) convertView.findViewById(R.id.department);
            viewHolder.position = (TextView) convertView.findViewById(R.id.position);
            viewHolder.more = (ImageView) convertView.findViewById(R.id.more);
            viewHolder.tv_username = (TextView) convertView.findViewById(R.id.tv_username);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Every field and listener below is set on each bind because the row may be recycled from
        // another position.
        final User user = users.get(position);
        if (user.getType() == 1) {
            viewHolder.itemLayout.setBackgroundResource(R.drawable.f_planuser_selector1);
        } else
            viewHolder.itemLayout.setBackgroundResource(R.drawable.f_planusers_selector);
        ViewUtils.setHeadPicSmall(context, user.getAvatars().getOriginal(), user.getName(), user.getUser_id(), viewHolder.pic);
        // The divider is hidden only under the last row; with 4 users, only position 3 hides it.
        if (position == users.size() - 1)
            viewHolder.bottom.setVisibility(View.INVISIBLE);
        else
            viewHolder.bottom.setVisibility(View.VISIBLE);

        viewHolder.name.setText(user.getName());
        viewHolder.department.setText(user.getDepartment_name());
        viewHolder.position.setText(user.getPosition());
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("menuIndex");
                // Passing a User through putExtra requires User to be Serializable or Parcelable.
                intent.putExtra("sb_id", user);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
        });
        // The arrow needs both subordinates and a type other than 1. INVISIBLE rather than GONE
        // keeps its space reserved in the row.
        if (user.isHas_subordinates() && user.getType() != 1) {
            viewHolder.more.setVisibility(View.VISIBLE);
        } else {
            viewHolder.more.setVisibility(View.INVISIBLE);
        }
        viewHolder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("change");
                intent.putExtra("change", user.getUser_id());
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds one row's child views so getView finds them only when it inflates a new row.
     */
    static class ViewHolder {
        RelativeLayout itemLayout;
        View headerView;
        CircleImageView pic;
        TextView name;
        TextView department;
        TextView position;
        TextView tv_username;
        ImageView more;
        LinearLayout childBase;
        View top;
        View bottom;
    }
}
