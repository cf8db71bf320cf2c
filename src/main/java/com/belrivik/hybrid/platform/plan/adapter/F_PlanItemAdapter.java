/*
 * Shows plan items as rows with a name, a task indicator, a review marker and a status icon.
 * getView picks the status icon from three things: the item's accept flag, its status code, and
 * whether the viewer may edit task status, which selects the _b or _g drawable set. Tapping the
 * icon of an accepted item calls F_DailyMyplan.ShowStatus with the item's feed id and the row's
 * ViewHolder. refrsh replaces the list by reference, and clear empties it in place.
 */
package com.belrivik.hybrid.platform.plan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.fragment.F_DailyMyplan;
import com.belrivik.mole.platform.model.tita.PlanItem;

import java.util.ArrayList;

public class F_PlanItemAdapter extends BaseAdapter {

    /**
     * Public and shared: refrsh swaps in the caller's list, and clear empties whichever list is
     * current.
     */
    public ArrayList<PlanItem> list = new ArrayList<PlanItem>();

    private LayoutInflater inflater;

    private Context context;

    /**
     * A scratch value rewritten for every row from is_edit_taskstatus; it matters only within the
     * getView call that set it.
     */
    private boolean owner = false;

    public F_PlanItemAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * removeAll(list) removes every element of the list in place. notifyDataSetChanged is skipped
     * when there was nothing to remove.
     */
    public void clear() {
        if (list != null && list.size() > 0) {
            list.removeAll(list);
            notifyDataSetChanged();
        }

    }

    public void refrsh(ArrayList<PlanItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public PlanItem getItem(int position) {
        return list.get(position);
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
            convertView = inflater.inflate(R.layout.f_teamchild, null);
            holder.textView = (TextView) convertView.findViewById(R.id.name);
            holder.imageView = (ImageView) convertView.findViewById(R.id.status);
            holder.taskView = (ImageView) convertView.findViewById(R.id.plantask);
            holder.sp = (ImageView) convertView.findViewById(R.id.sp);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final PlanItem iterm = list.get(position);
        holder.textView.setText(iterm.getName());
        // The task icon appears only when the item has at least one task.
        if (iterm.getTask_total() > 0) {
            holder.taskView.setVisibility(View.VISIBLE);
        } else {
            holder.taskView.setVisibility(View.GONE);
        }

        // Items under review hide the status icon with INVISIBLE, which keeps its space in the
        // layout, and show the sp marker instead.
        if (iterm.isIs_apply()) {// 计划review
            holder.imageView.setVisibility(View.INVISIBLE);
            holder.sp.setVisibility(View.VISIBLE);
        } else {
            holder.sp.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
        }

        owner = iterm.isIs_edit_taskstatus();

        // Unaccepted items show the unaccepted icon, and any click listener left from a
        // recycled row is removed in this branch.
        if (!iterm.isIs_accept()) {
            holder.imageView.setImageResource(R.drawable.plan_unaccept);
            holder.imageView.setOnClickListener(null);
        } else {

            // A new listener is attached on every bind so that it captures this row's item and
            // holder.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    F_DailyMyplan.ShowStatus(iterm.getFeed_id(), holder);
                }

            });

            // Each handled status code uses a _b drawable when owner is true and a _g one
            // otherwise. Codes not listed set no drawable here.
            switch (iterm.getStatus()) {
                case 0:
                    if (owner) {
                        holder.imageView.setImageResource(R.drawable.plan_unfinish_b);
                    } else {
                        holder.imageView.setImageResource(R.drawable.plan_unfinish_g);
                    }
                    break;
                case 1:// 进行中
                    if (owner) {
                        holder.imageView.setImageResource(R.drawable.plan_doing_b);
                    } else {
                        holder.imageView.setImageResource(R.drawable.plan_doing_g);
                    }
                    break;
                case 2:// 已完成
                    if (owner) {
                        holder.imageView.setImageResource(R.drawable.plan_finish_b);
                    } else {
                        holder.imageView.setImageResource(R.drawable.plan_finish_g);
                    }
                    break;
                case 3:// 已延期
                    if (owner) {
                        holder.imageView.setImageResource(R.drawable.plan_delay_b);
                    } else {
                        holder.imageView.setImageResource(R.drawable.plan_delay_g);
                    }
                    break;
                case 4:// 已取消
                    if (owner) {
                        holder.imageView.setImageResource(R.drawable.plan_cancel_b);
                    } else {
                        holder.imageView.setImageResource(R.drawable.plan_cancel_g);
                    }
                    break;
                case 6:// 暂停
                    if (owner) {
                        holder.imageView.setImageResource(R.drawable.plan_pause_b);
                    } else {
                        holder.imageView.setImageResource(R.drawable.plan_pause_g);
                    }
                    break;
            }
        }
        holder.textView.setVisibility(View.VISIBLE);

        return convertView;
    }

    /**
     * imageView is public, so code handed the holder through ShowStatus can reach the icon from
     * outside this package.
     */
    public static class ViewHolder {
        TextView textView;
        public ImageView imageView;
        ImageView taskView;
        ImageView sp;
    }

}
