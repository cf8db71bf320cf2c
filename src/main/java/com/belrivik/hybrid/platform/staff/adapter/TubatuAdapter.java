/*
 * Pages through SubordinatesBean items as large cards, where each page shows an avatar, the user
 * name, the position and a subordinate-count badge. The adapter owns one list: addAll appends,
 * refresh(list) replaces the contents, and the no-argument refresh re-notifies after edits made
 * through getList. getView reuses a convertView and its tagged ViewHolder, so the views are looked
 * up only when a page is first inflated.
 */
package com.belrivik.hybrid.platform.staff.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.staff.R;
import com.belrivik.hybrid.platform.staff.bean.SubordinatesBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TubatuAdapter extends RecyclingPagerAdapter {

    private final Context mContext;

    /**
     * Final and handed out live by getList, so outside edits take effect only after a notifying
     * call such as refresh().
     */
    private final List<SubordinatesBean> mList = new ArrayList<>();


    public TubatuAdapter(Context ctx) {
        mContext = ctx;
    }

    /**
     * Appends after any existing pages and notifies; ArrayList.addAll throws NullPointerException
     * for a null argument.
     */
    public void addAll(List<SubordinatesBean> lists) {
        mList.addAll(lists);
        notifyDataSetChanged();
    }

    /**
     * Clears before adding, so the pager ends up with exactly the given items in their given
     * order.
     */
    public void refresh(List<SubordinatesBean> lists){
        mList.clear();
        mList.addAll(lists);
        notifyDataSetChanged();
    }

    public List<SubordinatesBean> getList() {
        return mList;

    }


    /**
     * Changes no data; it exists to notify after the list returned by getList was edited directly.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Attached to each inflated page through setTag, so a recycled convertView brings its cached
     * child views along.
     */
    class ViewHolder {

        private CircleImageView imageView;
        private RelativeLayout rl_base;
        private TextView sub_count;
        private TextView tv_user_name;
        private TextView tv_position;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {

        ViewHolder holder;
        View view;
        // A null convertView means no page is available to recycle, so one is inflated and its
        // views are cached. Otherwise the cached holder is read back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.sub_current_big, null);
            holder.rl_base = (RelativeLayout) view.findViewById(R.id.rl_base);
            holder.imageView = (CircleImageView) view.findViewById(R.id.user_head);
            holder.sub_count = (TextView) view.findViewById(R.id.sub_count);
            holder.tv_user_name = (TextView) view.findViewById(R.id.tv_user_name);
            holder.tv_position = (TextView) view.findViewById(R.id.tv_position);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        SubordinatesBean dataEntity = mList.get(position);

        int count = dataEntity.getSubUsersCount();
        // INVISIBLE rather than GONE keeps the badge's space, so cards with and without
        // subordinates keep the same layout.
        if (count > 0) {
            holder.sub_count.setVisibility(View.VISIBLE);
            holder.sub_count.setText(count + "");
        } else {
            holder.sub_count.setVisibility(View.INVISIBLE);
        }
        holder.tv_user_name.setText(dataEntity.getUser().getName());

        // When the position is empty, 未设置 is written but left invisible, so the line still takes
        // up its space without showing the placeholder.
        if (TextUtils.isEmpty(dataEntity.getUser().getPosition())) {
            holder.tv_position.setVisibility(View.INVISIBLE);
            holder.tv_position.setText("未设置");
        } else {
            holder.tv_position.setVisibility(View.VISIBLE);
            holder.tv_position.setText(dataEntity.getUser().getPosition());
        }
        // getUser() and getUserAvatar() are used without checks, so each bean must carry both.
        SubordinatesBean.UserBean users = dataEntity.getUser();
        String avator = users.getUserAvatar().getLarge();
        String userName = users.getName();
        int userId = users.getId();

        ViewUtils.setNewHeader(mContext,avator, userName, userId, holder.imageView);

        return view;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * Indexes mList directly and throws IndexOutOfBoundsException for a position outside
     * 0..getCount()-1.
     */
    public SubordinatesBean getItem(int position) {
        return mList.get(position);
    }


}
