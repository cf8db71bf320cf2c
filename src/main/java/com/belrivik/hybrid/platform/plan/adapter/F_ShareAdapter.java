/*
 * Shows a list of users as rows with avatar, name, department and position, and hands every user
 * action to other components through in-process local broadcasts instead of callbacks. A tap on a
 * row sends a "menuIndex" broadcast that carries the tapped User. A tap on the "more" arrow sends
 * a "change" broadcast that carries that user's id. The arrow appears only for users with
 * subordinates whose type is not 1. Callers supply and replace the whole list through refresh(),
 * and getView reads each row straight from that list.
 */
package com.belrivik.hybrid.platform.plan.adapter;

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
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.mole.platform.model.tita.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class F_ShareAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Backing list for every count, item and row lookup; refresh() swaps the reference rather than
     * copying, so it must never be set to null or getCount() will throw.
     */
    private ArrayList<User> users = new ArrayList<User>();
    /**
     * Per-key lists of users exposed through getChildUsers(); this class only creates the empty
     * map and never reads it.
     */
    private HashMap<Integer, ArrayList<User>> childUsers = new HashMap<Integer, ArrayList<User>>();
    private String toUserId;
    private Context context;
    private boolean isfromDaily;

    /**
     * The Context both builds the inflater and is the target for the local broadcasts sent from
     * the click listeners.
     */
    public F_ShareAdapter(Context context, boolean isfromDaily,String toUserId) {
        this.context = context;
        this.toUserId=toUserId;
        mInflater = LayoutInflater.from(context);
        this.isfromDaily = isfromDaily;
    }

    public HashMap<Integer, ArrayList<User>> getChildUsers() {
        return childUsers;
    }

    /**
     * Replaces the list reference and immediately redraws, so later changes the caller makes to
     * the same list show up on the next redraw.
     */
    public void refresh(ArrayList<User> users) {
        this.users = users;
        this.notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy, so edits to it change what the adapter shows.
     */
    public List<User> getSubordnate()
    {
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
        // The row position doubles as the id, so ids are not stable across refresh() calls.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows keep their ViewHolder in the view tag, so findViewById runs only when a
        // row is first inflated.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.f_share_item, null);
            holder = new ViewHolder();
            holder.c1 = (RelativeLayout)convertView.findViewById(R.id.c1);
            holder.top = (View)convertView.findViewById(R.id.top_line);
            holder.bottom = (View)convertView.findViewById(R.id.bottom_line);
            holder.h1 = (View)convertView.findViewById(R.id.h1);
            holder.pic = (CircleImageView) convertView.findViewById(R.id.pic);
            holder.childBase = (LinearLayout) convertView.findViewById(R.id.child);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.department = (TextView) convertView.findViewById(R.id.department);
            holder.position = (TextView) convertView.findViewById(R.id.position);
            holder.more = (ImageView)convertView.findViewById(R.id.more);
            holder.tv_username = (TextView) convertView.findViewById(R.id.tv_username);
            convertView.setTag(holder);

        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }

        final User user = users.get(position);
        // Type 1 users get a separate selector background, and the same type also hides the "more"
        // arrow further down.
        if (user.getType()==1){
            holder.c1.setBackgroundResource(R.drawable.f_planuser_selector1);
        }else{

            holder.c1.setBackgroundResource(R.drawable.f_planusers_selector);
        }
        ViewUtils.setHeadPicSmall(context,user.getAvatars().getOriginal(), user.getName(), user.getUser_id(), holder.pic);
        // Only the final row hides its bottom separator. The else branch restores it, because a
        // recycled view may previously have been the last row.
        if (position == users.size() -1) {
            holder.bottom.setVisibility(View.INVISIBLE);
        }else {
            holder.bottom.setVisibility(View.VISIBLE);
        }
        holder.name.setText(user.getName());
        holder.department.setText(user.getDepartment_name());
        holder.position.setText(user.getPosition());


        holder.c1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("menuIndex");

                // The whole User object goes into the extra, which compiles only because User is
                // Serializable or Parcelable; receivers of "menuIndex" read it back under the key
                // "sb_id".
                intent.putExtra("sb_id", user);

                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

            }
        });
        // INVISIBLE rather than GONE keeps the arrow's space, so row layouts stay aligned whether
        // or not the arrow shows.
        if (user.isHas_subordinates() && user.getType() != 1) {
            holder.more.setVisibility(View.VISIBLE);
        } else {
            holder.more.setVisibility(View.INVISIBLE);
        }

        holder.more.setOnClickListener(new View.OnClickListener() {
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
     * Caches the child views found for one inflated row so that recycled rows can skip those
     * lookups.
     */
    static class ViewHolder {
        RelativeLayout c1;
        View top;
        View bottom;
        View h1;
        CircleImageView pic;
        LinearLayout childBase;
        TextView name;
        TextView department;
        TextView position;
        ImageView more;
        TextView tv_username;
    }

}
