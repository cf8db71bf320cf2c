/*
 * Renders a plan's child tasks as list rows. Each row colours the task name by expiry and status
 * and picks a status icon from the status and whether the logged-in user is the principal or
 * publisher. It also shows the principal's avatar. A trailing badge for the repeat marker and
 * sub-task count is built in a separately inflated layout, drawn to a bitmap, and attached as the
 * name's right-hand compound drawable on every getView. refresh swaps in a new task list and
 * redraws.
 */
package com.belrivik.hybrid.platform.plan.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.attach.ProfileImageCacheCallback;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.mole.platform.model.tita.Task;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class Planinfo_ChildTaskAdapter extends BaseAdapter {
    /**
     * Starts empty, so getCount returns 0 until refresh supplies data.
     */
    private ArrayList<Task> tasks;
    private LayoutInflater inflater;
    private Context context;

    public Planinfo_ChildTaskAdapter(Context context) {

        this.context = context;
        inflater = LayoutInflater.from(context);
        tasks = new ArrayList<Task>();
    }

    public int getCount() {
        return tasks.size();
    }

    // 初始化数据集
    public void refresh(ArrayList<Task> childs) {
        // Keeps the caller's list object itself rather than a copy.
        this.tasks = childs;
        notifyDataSetChanged();
    }

    public long getItemId(int arg0) {
        return arg0;
    }

    public Task getItem(int arg0) {
        return tasks.get(arg0);
    }

    public View getView(final int position, View convertView, final ViewGroup parent) {
        final Task child = tasks.get(position);
        final ViewHolder holder;
        final boolean is_me;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.planinfo_new_childtask_item2,null);
            holder.top = convertView.findViewById(R.id.top);
            holder.bottom = convertView.findViewById(R.id.bottom);
            holder.taskName = (TextView) convertView.findViewById(R.id.task_name);
            holder.img_state = (ImageView) convertView.findViewById(R.id.img_taskstate);
            holder.pic = (CircleImageView) convertView.findViewById(R.id.user_pic);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.total_pic = (ImageView) convertView.findViewById(R.id.total_pic);
            holder.d_sp = (ImageView) convertView.findViewById(R.id.d_sp);
            holder.base = (RelativeLayout) convertView.findViewById(R.id.base);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Inflated fresh on every call and never added to the row. Its views are configured below
        // and then drawn into a bitmap once binding is done.
        View bhead = inflater.inflate(R.layout.taskinfo_name_extends, null);
        final  TextView total = (TextView) bhead.findViewById(R.id.total);
        ImageView cycle_pic = (ImageView) bhead.findViewById(R.id.cycle_pic);
        ImageView total_pic = (ImageView) bhead.findViewById(R.id.total_pic);
        LinearLayout total_base = (LinearLayout) bhead.findViewById(R.id.total_base);


        // 最后一项item不显示底部的line
        if (position == (tasks.size() - 1)) {
            holder.bottom.setVisibility(View.GONE);
        }

        // True when the logged-in user is the task's principal or its publisher. It selects the
        // "_b" icon variants instead of the "_g" ones.
        is_me = child.getPrincipal().getUser_id() == PlanApp.getLoginedUserId() || child.getPublisher().getUser_id() == PlanApp.getLoginedUserId();
        holder.taskName.setText(child.getTask_name());

        // Status 5 depends only on the principal, not the publisher. Statuses not listed in the
        // switch set no icon background, so the icon stays as it was.
        if (child.getStatus() == 5) {
            if (child.getPrincipal().getUser_id() == PlanApp.getLoginedUserId()) {
                holder.img_state.setBackgroundResource(R.drawable.plan_task);
            } else
                holder.img_state.setBackgroundResource(R.drawable.plan_unaccept);
        } else {
            switch (child.getStatus()) {
                case 0:
                    if (is_me)
                        holder.img_state.setBackgroundResource(R.drawable.plan_unfinish_b);
                    else
                        holder.img_state.setBackgroundResource(R.drawable.plan_unfinish_g);
                    break;

                case 1:
                    if (is_me)
                        holder.img_state.setBackgroundResource(R.drawable.plan_doing_b);
                    else
                        holder.img_state.setBackgroundResource(R.drawable.plan_doing_g);
                    break;

                case 2:
                    if (is_me)
                        holder.img_state.setBackgroundResource(R.drawable.plan_finish_b);
                    else
                        holder.img_state.setBackgroundResource(R.drawable.plan_finish_g);
                    break;

                case 3:
                    if (is_me)
                        holder.img_state.setBackgroundResource(R.drawable.plan_delay_b);
                    else
                        holder.img_state.setBackgroundResource(R.drawable.plan_delay_g);
                    break;

                case 4:
                    if (is_me)
                        holder.img_state.setBackgroundResource(R.drawable.plan_cancel_b);
                    else
                        holder.img_state.setBackgroundResource(R.drawable.plan_cancel_g);
                    break;

                case 6:
                    if (is_me)
                        holder.img_state.setBackgroundResource(R.drawable.plan_pause_b);
                    else
                        holder.img_state.setBackgroundResource(R.drawable.plan_pause_g);
                    break;

            }
        }

        // Expiry takes precedence over status: expired tasks are red, statuses 2, 4 and 6 are
        // grey, and everything else uses the default dark text.
        if (child.isIs_expire()) {
            holder.taskName.setTextColor(Color.parseColor("#ff5b5b"));
        } else if (child.getStatus() == 2 || child.getStatus() == 4 || child.getStatus() == 6) {
            holder.taskName.setTextColor(Color.parseColor("#b4b4b4"));
        } else
            holder.taskName.setTextColor(Color.parseColor("#323232"));


        ViewUtils.setHeadPicSmall(context, child.getPrincipal().getAvatars().getMedium(), child.getPrincipal().getName(), child.getPrincipal().getUser_id(), holder.pic);


        // The repeat icon shows only for a positive cycle id.
        if (child.getCycle_id() > 0) {
            cycle_pic.setVisibility(View.VISIBLE);
        } else
            cycle_pic.setVisibility(View.GONE);


        // The count prefers the cached sub-task list for this task's feed id, then task_total when
        // the task reports having sub-tasks, and otherwise hides the count. For example, a cached
        // list of 3 shows "3" even if task_total says otherwise.
        ArrayList<Task> cachedTasks = PlanApp.lvl_tasks.get(child.getFeed_id());
        if (cachedTasks != null && cachedTasks.size() > 0) {
            total_pic.setVisibility(View.VISIBLE);
            total.setVisibility(View.VISIBLE);
            total.setText(String.valueOf(cachedTasks.size()));
        } else if (child.isHas_task()) {
            int taskTotal = child.getTask_total();
            total_pic.setVisibility(View.VISIBLE);
            total.setVisibility(View.VISIBLE);
            total.setText(String.valueOf(taskTotal));
        } else {
            total_pic.setVisibility(View.GONE);
            // INVISIBLE keeps the count's space in the badge layout while the icon is removed
            // entirely.
            total.setVisibility(View.INVISIBLE);
        }

        // Tasks flagged as applying show the d_sp marker in place of the status icon.
        if (child.getIsApply()) {
            holder.d_sp.setVisibility(View.VISIBLE);
            holder.img_state.setVisibility(View.GONE);
        } else {
            holder.d_sp.setVisibility(View.GONE);
            holder.img_state.setVisibility(View.VISIBLE);
        }

        // Snapshots the badge layout into a bitmap so it can sit inline after the task name.
        Bitmap drawing = ViewUtils.convertViewToBitmap(bhead);
        Drawable drawable = new BitmapDrawable(drawing);
        // The bounds pass the bitmap's intrinsic width and height through DensityUtil.dip2px,
        // treating them as dp values.
        drawable.setBounds(0, 0, DensityUtil.dip2px(context, drawable
                .getIntrinsicWidth()), DensityUtil.dip2px(context, drawable
                .getIntrinsicHeight()));
        holder.taskName.setCompoundDrawables(null, null, drawable, null);

        return convertView;
    }

    /**
     * Converts dp to pixels by multiplying by the screen density and adding 0.5 before truncation,
     * which rounds to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dip2px(Context context, float dip) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }


    class ViewHolder {
        View top;
        View bottom;
        TextView taskName; // 任务名
        CircleImageView pic;
        TextView tv_name;

        LinearLayout total_base ;
        TextView total;
        ImageView cycle_pic , total_pic, d_sp, img_state;
        RelativeLayout base;
    }



    /**
     * Sets a loaded profile bitmap on the given ImageView after rounding its corners with a radius
     * of 30.
     */
    private ProfileImageCacheCallback callback = new ProfileImageCacheCallback() {

        @Override
        public void refresh(String url, Bitmap bitmap, ImageView iv) {

            iv.setImageBitmap(ImageUtils.getRoundedCornerBitmap(bitmap, 30.0F));
        }
    };

}
