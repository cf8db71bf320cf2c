/*
 * Lists users on a share or pick screen, one row per User with avatar, name, department and
 * position. The list is swapped wholesale through refresh, and rows are recycled through a
 * ViewHolder kept in the view tag. Taps are reported by local broadcasts within the app, not by
 * callbacks. A row tap sends the whole User and a tap on the more arrow sends that user's id, so a
 * receiver registered with LocalBroadcastManager for those actions handles selection and drilling
 * down.
 */
package com.belrivik.hybrid.platform.daily.adapter;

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
import com.belrivik.hybrid.platform.daily.R;
import com.belrivik.mole.platform.model.tita.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class F_ShareAdapter extends BaseAdapter {
    private ArrayList<User> users = new ArrayList<User>();
    /**
     * getChildUsers returns this same map instance, so callers read and write the adapter's map
     * directly.
     */
    private HashMap<Integer, ArrayList<User>> childUsers = new HashMap<Integer, ArrayList<User>>();
    private LayoutInflater mInflater;
    private Context context;
    private String toUserId;
    private boolean isfromDaily;

    public F_ShareAdapter(Context context, boolean isfromDaily, String toUserId) {
        this.context = context;
        this.toUserId = toUserId;
        mInflater = LayoutInflater.from(context);
        this.isfromDaily = isfromDaily;
    }

    public HashMap<Integer, ArrayList<User>> getChildUsers() {
        return childUsers;
    }

    /**
     * Keeps the given list by reference and redraws; later changes to that list show on the next
     * redraw.
     */
    public void refresh(ArrayList<User> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy.
     */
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Subviews are looked up once per inflated row and recycled rows reuse the cached holder,
        // so every value set below must be set on each bind to clear what the previous user left.
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.f_share_item, null);
            holder = new ViewHolder();
            holder.c1 = (RelativeLayout) convertView.findViewById(R.id.c1);
            holder.top = convertView.findViewById(R.id.top_line);
            holder.bottom = convertView.findViewById(R.id.bottom_line);
            holder.h1 = convertView.findViewById(R.id.h1);
            holder.pic = (CircleImageView) convertView.findViewById(R.id.pic);
            holder.childBase = (LinearLayout) convertView.findViewById(R.id.child);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.department = (TextView) convertView.findViewById(R.id.department);
            holder.position = (TextView) convertView.findViewById(R.id.position);
            holder.more = (ImageView) convertView.findViewById(R.id.more);
            holder.tv_username = (TextView) convertView.findViewById(R.id.tv_username);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final User user = users.get(position);
        // Type 1 users get a different selector background and, below, never show the more arrow.
        if (user.getType() == 1) {
            holder.c1.setBackgroundResource(R.drawable.f_planuser_selector1);
        } else {
            holder.c1.setBackgroundResource(R.drawable.f_planusers_selector);
        }
        ViewUtils.setHeadPicSmall(context, user.getAvatars().getOriginal(), user.getName(),user.getUser_id(), holder.pic);
        // The last row hides its bottom divider; INVISIBLE keeps its height the same as the other
        // rows.
        if (position == users.size() - 1) {
            holder.bottom.setVisibility(View.INVISIBLE);
        } else {
            holder.bottom.setVisibility(View.VISIBLE);
        }
        holder.name.setText(user.getName());
        holder.department.setText(user.getDepartment_name());
        holder.position.setText(user.getPosition());
        // Listeners are replaced on every bind so that a recycled row reports its current user.
        holder.c1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent sb_id = new Intent("menuIndex");
                // Receivers read the User under key "sb_id" on action "menuIndex"; for this
                // putExtra overload to compile the User must be Serializable or Parcelable.
                sb_id.putExtra("sb_id", user);
                LocalBroadcastManager.getInstance(context).sendBroadcast(sb_id);
            }
        });
        // The arrow shows only for users that have subordinates and are not type 1; INVISIBLE
        // keeps the text beside it from shifting.
        if ((user.isHas_subordinates() && user.getType() != 1)) {
            holder.more.setVisibility(View.VISIBLE);
        } else {
            holder.more.setVisibility(View.INVISIBLE);
        }
        // The listener is set even while the arrow is invisible; invisible views receive no taps,
        // so it only fires when the arrow shows.
        holder.more.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // 发广播接口
                Intent itent = new Intent("change");
                // Only the user id is sent, under key "change" on action "change".
                itent.putExtra("change", user.getUser_id());
                LocalBroadcastManager.getInstance(context).sendBroadcast(itent);
            }
        });
        return convertView;
    }

    /**
     * Holds the row's subviews, found once at inflation and stored as the row's tag.
     */
    static class ViewHolder {
        RelativeLayout c1;
        View top;
        View h1;
        View bottom;
        CircleImageView pic;
        ImageView more;
        LinearLayout childBase;
        TextView name;
        TextView tv_username;
        TextView position;
        TextView department;

    }


}
