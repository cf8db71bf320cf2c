/*
 * Feeds an ExpandableListView with plan items held in a SparseArray keyed 0 and 1. Key 0 is
 * labelled as plans someone is responsible for, and key 1 as plans they dispatched. When key 0 has
 * no list, group position 0 is redirected to key 1 in the count, id, group-view and child-view
 * methods, so a lone dispatched group still renders. Each group starts collapsed to three rows.
 * The last visible row carries a toggle whose click goes to NewPlanActivity.Show, and
 * setDefault_total flips the per-group flag that getChildrenCount reads. setData swaps in the
 * grouped data and the viewed user's id, then triggers a redraw.
 */
package com.belrivik.hybrid.platform.plan.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belrivik.hybrid.platform.core.arouter.Page2Web;
import com.belrivik.hybrid.platform.core.attach.ProfileImageCacheCallback;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.activity.NewPlanActivity;
import com.belrivik.mole.platform.model.tita.PlanItem;
import com.belrivik.mole.platform.model.tita.User;
import com.orhanobut.logger.Logger;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class PlantableAdapter extends BaseExpandableListAdapter {

    /**
     * 解析出来的值
     */
    private SparseArray<ArrayList<PlanItem>> array = new SparseArray<>();
    private LayoutInflater inflater;
    /**
     * Set from the item being bound on every getChildView call, and read later in that same call.
     * It picks the blue ("b") or grey ("g") status icons and decides whether the application mark
     * gets a click listener.
     */
    private boolean owner = false;
    public NewPlanActivity context;
    /**
     * Compared with PlanApp.getLoginedUserId() in getGroupView to choose between first-person and
     * "ta" group labels.
     */
    private int touser_id;

    /**
     * 获取用户lg头像
     */
    private ProfileImageCacheCallback callback = new ProfileImageCacheCallback() {
        // Draws the delivered avatar with corners rounded at radius 30 into the given view.
        public void refresh(String userHash, Bitmap bitmap, ImageView imageView) {
            imageView.setImageBitmap(ImageUtils.getRoundedCornerBitmap(bitmap, 30));
        }
    };

    public PlantableAdapter(NewPlanActivity context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Both groups start collapsed. getDeFault_total unboxes these entries, so each group key
        // that can be shown needs an entry here.
        default_vaule.put(0, true);
        default_vaule.put(1, true);
    }

    /**
     * Replaces the whole grouped list rather than merging, then redraws. The id is kept for the
     * label choice in getGroupView.
     */
    public void setData(SparseArray<ArrayList<PlanItem>> array, int touser_id) {
        this.array = array;
        this.touser_id = touser_id;
        notifyDataSetChanged();
    }


    /**
     * 关闭/开放
     */
    private boolean default_total = true;
    /**
     * 第一部分属于分组的哪一个
     */
    private int default_group = -1;

    /**
     * Per-group collapse flag keyed like the data array. true means at most three children are
     * shown and the toggle reads "closed".
     */
    private SparseArray<Boolean> default_vaule = new SparseArray<>();

    /**
     * 默认是否显示close
     */
    public boolean getDeFault_total(int groupPosition) {
        return default_vaule.get(groupPosition);
    }

    /**
     * 按下后改变状态
     */
    public void setDefault_total(int groupPosition) {
        // Reads the current flag and stores its negation, so two presses return a group to its
        // starting state.
        Boolean b = default_vaule.get(groupPosition);
        default_vaule.put(groupPosition, !b);
    }


    @Override
    public PlanItem getChild(int groupPosition, int childPosition) {
        // Does no key-0 redirect of its own. getChildView passes an already redirected position.
        return array.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are just the row index within the group, matching hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        // Same redirect as getChildrenCount, so the row is bound from the list that was counted.
        if (groupPosition == 0 && array.get(groupPosition) == null) {
            groupPosition = 1;
        }
        final PlanItem iterm = getChild(groupPosition, childPosition);
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = inflater.inflate(R.layout.plan_plandetail_list, null);
            holder.textView = (TextView) convertView.findViewById(R.id.plan_plandetaillist_name);
            holder.imageView = (ImageView) convertView.findViewById(R.id.plan_plandetaillist_pic);
            holder.task = (ImageView) convertView.findViewById(R.id.plantask);
            holder.otherWrap3 = (LinearLayout) convertView.findViewById(R.id.other_wrap3);
            holder.user_pic = (CircleImageView) convertView.findViewById(R.id.user_pic);

            holder.sp = (ImageView) convertView.findViewById(R.id.sp);
            holder.more_wrap = (LinearLayout) convertView.findViewById(R.id.more_wrap);
            holder.more = (TextView) convertView.findViewById(R.id.more);
            holder.more_pic = (ImageView) convertView.findViewById(R.id.more_pic);
            holder.tv_username = (TextView) convertView.findViewById(R.id.tv_username);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        int chilrenCount = getChildrenCount(groupPosition);
        int size = array.get(groupPosition).size();
        // Only the last visible row can show the toggle, and only when the group has four or more
        // items. With 5 items collapsed, the count is 3, so row 2 shows "closed". Expanded, row 4
        // shows "open". With 3 items, the toggle is hidden because collapsing would change
        // nothing.
        if (childPosition == chilrenCount - 1) {
            if (size < 4) {
                holder.more_wrap.setVisibility(View.GONE);
            } else {
                holder.more_wrap.setVisibility(View.VISIBLE);
                holder.otherWrap3.setVisibility(View.GONE);
                if (getDeFault_total(groupPosition)) {
                    holder.more.setText(R.string.p_closed);
                    holder.more_pic.setImageResource(R.drawable.p530);
                } else {
                    holder.more.setText(R.string.p_open);
                    holder.more_pic.setImageResource(R.drawable.p531);
                }
                // Captures the redirected group position, so the toggle acts on the list actually
                // shown.
                holder.more_wrap.setOnClickListener(new MyOnclickListener(groupPosition));
            }
        } else {
            holder.more_wrap.setVisibility(View.GONE);
            holder.otherWrap3.setVisibility(View.VISIBLE);
        }
        // Only dispatched items show the principal's avatar, and a tap opens that principal's
        // profile through Page2Web.
        if (groupPosition == 1) {//我派发的
            holder.user_pic.setVisibility(View.VISIBLE);
            String name = iterm.getPrincipal().getName();
            ViewUtils.setHeadPicSmall(context, iterm.getPrincipal().getAvatars().getMedium(), name,
                    iterm.getPrincipal().getUser_id(), holder.user_pic);
            holder.user_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    User principal = iterm.getPrincipal();
                    Page2Web.getInstance().toProfile(principal.getUser_id() + "");
                }
            });
        } else {//我负责的
            holder.user_pic.setVisibility(View.GONE);
        }


        //是否是有任务的
        if (iterm.getTask_total() > 0) {
            holder.task.setVisibility(View.VISIBLE);
        } else {
            holder.task.setVisibility(View.GONE);
        }
        // Items whose task status the current user may edit count as the user's own.
        if (iterm.isIs_edit_taskstatus()) {//自己的显示蓝色
            owner = true;
        } else {
            owner = false;
        }
        holder.textView.setText(iterm.getName());
        // 显示状态描述
        if (iterm.isIs_edit_taskstatus()) {
            // A final copy is needed so the anonymous listener can hand this row's holder to
            // NewPlanActivity.ShowStatus along with the item's feed id.
            final ChildViewHolder childHolder = holder;
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.ShowStatus(iterm.getFeed_id(), childHolder);
                }
            });
        } else {
            // Clears any listener left on a recycled row by an editable item.
            holder.imageView.setOnClickListener(null);
        }
        // 自己的
        if (iterm.isIs_apply()) {//显示申请标记
            holder.sp.setVisibility(View.VISIBLE);
            // INVISIBLE, not GONE, so the status icon keeps its space while the application mark
            // is shown.
            holder.imageView.setVisibility(View.INVISIBLE);
        } else {
            holder.sp.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            // An item that is not yet accepted shows the unaccepted icon, whatever its status.
            if (!iterm.isIs_accept()) {
                holder.imageView.setImageResource(R.drawable.plan_unaccept_1);
            } else {
                // Status codes map to icons: 0 not started, 1 in progress, 2 done, 3 delayed, 4
                // cancelled, 6 paused. Code 5 or any other value matches no case and sets no
                // image.
                switch (iterm.getStatus()) {
                    case 0:// 未开始
                        if (owner) {
                            holder.imageView.setImageResource(R.drawable.plan_unfinish_b_1);
                        } else {
                            holder.imageView.setImageResource(R.drawable.plan_unfinish_g_1);
                        }
                        break;
                    case 1:// 进行中
                        if (owner) {
                            holder.imageView.setImageResource(R.drawable.plan_doing_b_1);
                        } else {
                            holder.imageView.setImageResource(R.drawable.plan_doing_g_1);
                        }
                        break;
                    case 2:// 已完成
                        if (owner) {
                            holder.imageView.setImageResource(R.drawable.plan_finish_b_1);
                        } else {
                            holder.imageView.setImageResource(R.drawable.plan_finish_g_1);
                        }
                        break;
                    case 3:// 已延期
                        if (owner) {
                            holder.imageView.setImageResource(R.drawable.plan_delay_b_1);
                        } else {
                            holder.imageView.setImageResource(R.drawable.plan_delay_g_1);
                        }
                        break;
                    case 4:// 已取消
                        if (owner) {
                            holder.imageView.setImageResource(R.drawable.plan_cancel_b_1);
                        } else {
                            holder.imageView.setImageResource(R.drawable.plan_cancel_g_1);
                        }
                        break;
                    case 6:// 已暂停
                        if (owner) {
                            holder.imageView.setImageResource(R.drawable.plan_pause_b_1);
                        } else {
                            holder.imageView.setImageResource(R.drawable.plan_pause_g_1);
                        }
                        break;
                }
            }

        }
        if (owner) {
            // The item's application flag is checked again at click time. The broadcast goes out
            // only if the item is still marked as applied.
            holder.sp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iterm.isIs_apply()) {
                        // A local broadcast with action "menuIndex" carries the item id under the
                        // extra "toast" to whatever receiver is registered in this process.
                        Intent intent = new Intent("menuIndex");
                        intent.putExtra("toast", iterm.getId());
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    }
                }
            });
        }
        holder.textView.setVisibility(View.VISIBLE);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // If key 0 has no list, key 1 is counted instead. If that key has no list either, the
        // count is 0.
        if (groupPosition == 0 && array.get(groupPosition) == null) {
            groupPosition = 1;
        }
        ArrayList<PlanItem> group = array.get(groupPosition);
        if (group == null) {
            return 0;
        }
        int result = 0;
        boolean deFault_total = getDeFault_total(groupPosition);
        // Collapsed shows min(size, 3): 7 items give 3 and 2 items give 2. Expanded shows every
        // item.
        if (deFault_total) {
            result = group != null && group.size() > 3 ? 3 : group.size();// 大于3个的话取三个，小于3个取全部
        } else {
            result = group.size();
        }
        Logger.i("ExpandableListAdapter Method +===============》getChildrenCount=  " + result);
        return result;
    }

    @Override
    public Integer getGroup(int groupPosition) {
        Logger.i("ExpandableListAdapter Method +===============》getGroup=  " + groupPosition);
        // Returns the key stored at that index, not the index itself. With only key 1 present,
        // position 0 yields 1.
        return array.keyAt(groupPosition);
    }

    @Override
    public int getGroupCount() {
        Logger.i("ExpandableListAdapter Method +===============》getGroupCount  " + array.size());
        return array.size();
    }

    @Override
    public long getGroupId(int groupPosition) {

        Logger.i("ExpandableListAdapter Method +===============》getGroupId" + groupPosition);
        // 如果没有 我负责自己的就把id从1开始
        if (groupPosition == 0 && array.get(groupPosition) == null) {
            groupPosition = 1;
        }
        // With only key 1 present, group 0 gets id 1, the same id that key would have at position
        // 1.
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        Logger.i("getGroupView +===============》groupPosition" + groupPosition);
        GroupHolder holder = null;
        if (convertView == null) {
            holder = new GroupHolder();
            convertView = inflater.inflate(R.layout.plantable_adpater_group, null);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.pic = (ImageView) convertView.findViewById(R.id.pic);
            holder.total = (TextView) convertView.findViewById(R.id.total);
            holder.top = (LinearLayout) convertView.findViewById(R.id.top);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        // 如果没有我负责的直接使用下一个分组
        if (groupPosition == 0 && array.get(groupPosition) == null) {
            groupPosition = 1;
        }
        // The header total is the full list size, not the collapsed count, so a group showing 3
        // rows can read 7.
        int childSize = array.get(groupPosition).size();
        int childSize1 = 0;
        if (array.get(0) != null) {
            childSize1 = array.get(0).size();
        }
        String text = String.valueOf(childSize);
        holder.total.setText(text);
        // Labels are first-person when the viewed user is the logged-in user; otherwise they use
        // "ta".
        if (PlanApp.getLoginedUserId() == touser_id) {
            if (groupPosition == 0) {
                holder.name.setText("我负责的");
                holder.top.setVisibility(View.GONE);
            } else {
                holder.name.setText("我派发的");
                // The top view is shown on the dispatched header only when key 0 holds items, so
                // it appears only when another group sits above it.
                if (childSize1 != 0) {
                    holder.top.setVisibility(View.VISIBLE);
                } else {
                    holder.top.setVisibility(View.GONE);
                }
            }
        } else {
            if (groupPosition == 0) {
                holder.name.setText("ta负责的");
                holder.top.setVisibility(View.GONE);
            } else {
                holder.name.setText("ta派发的");
                if (childSize1 != 0) {
                    holder.top.setVisibility(View.VISIBLE);
                } else {
                    holder.top.setVisibility(View.GONE);
                }
            }
        }
        Logger.i("ExpandableListAdapter getGroupView +===============》" + (convertView.getVisibility()));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 改对象用来实现节约内存使用
     */
    public static class ChildViewHolder {
        CircleImageView user_pic;
        RelativeLayout otherWrap;
        LinearLayout otherWrap2;
        LinearLayout otherWrap3;
        /**
         * These fields are public so NewPlanActivity, which receives the holder through
         * ShowStatus, can reach them.
         */
        public TextView more;
        public ImageView more_pic;
        LinearLayout more_wrap;
        // 任务标记
        ImageView task;
        TextView textView;
        public ImageView imageView;
        // 申请标记
        ImageView sp;

        TextView tv_username;
    }

    /**
     * 定义一个内部的改变查看更多view状态的Listener
     */
    class MyOnclickListener implements View.OnClickListener {
        /**
         * The group key whose toggle was bound, already redirected from 0 to 1 when key 0 is
         * absent.
         */
        int position;

        public MyOnclickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            NewPlanActivity.Show(position);
        }
    }

    /**
     * Cached child views of a group header row, stored as the row's tag so recycled headers skip
     * findViewById.
     */
    class GroupHolder {
        TextView name;
        ImageView pic;
        TextView total;
        LinearLayout top;
        LinearLayout base;
    }
}
