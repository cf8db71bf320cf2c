/*
 * Backs a list of plan items in which each top-level row can expand to show its child tasks inline
 * under a connector line. The adapter keeps a reference to the caller's list: setData swaps it
 * silently, while refresh and refreshAll also redraw. getView binds each row and rebuilds that
 * row's child views through setChildView on every bind. A status badge is inflated separately,
 * rendered to a bitmap and attached beside the task name. refreshAll uses PlanApp.lvl_tasks, keyed
 * by feed id, to look up an edited task's children. Expansion state lives on each PlanItem rather
 * than on the views, so it survives view recycling.
 */
package com.belrivik.hybrid.platform.plan.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.arouter.Page2Web;
import com.belrivik.hybrid.platform.core.bean.CreatePlanItem;
import com.belrivik.hybrid.platform.core.bean.TaskInfo;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.activity.TaskDetailActivity;
import com.belrivik.hybrid.platform.plan.fragment.F_PlanTableFragment;
import com.belrivik.mole.platform.model.tita.PlanItem;
import com.belrivik.mole.platform.model.tita.Task;
import com.belrivik.mole.platform.model.tita.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class F_PlanTableFragmentAdapter extends BaseAdapter {

    /**
     * Rows shown by the list. setData and refresh store the caller's list itself, not a copy, so
     * changes the caller makes later show up here on the next redraw. The list must not be null,
     * because getCount calls size() on it without a check.
     */
    private ArrayList<PlanItem> list = new ArrayList<>();
    /**
     * Used for dp conversion and avatar loading, and cast to Activity when a child row opens the
     * detail screen, so it must be an Activity.
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * Overwritten by getView with the is_edit_taskstatus flag of each row it binds and read only
     * there, so between calls it holds the value from the last row bound.
     */
    private boolean owner = false;

    public F_PlanTableFragmentAdapter(Context context) {
        this.context = context;
        // The inflater is created once from the constructor's context and reused for rows, child
        // rows and badges.
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the rows without calling notifyDataSetChanged. Use it before the adapter is
     * attached, or when the caller notifies the list itself.
     */
    public void setData(ArrayList<PlanItem> list) {
        this.list = list;
    }

    /**
     * Same as setData, but redraws the list at once.
     */
    public void refresh(ArrayList<PlanItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * 判断当前有没有该项目、任务
     */
    public boolean checkHasTask(String feed_id) {
        // Searches two levels: each top-level feed id, then the feed ids of its direct children.
        // Deeper levels are not searched. Example: if "B" is a child of "A", the outer check fails
        // on "A" and the inner loop returns true on "B". A null or empty list returns false.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                PlanItem item = list.get(i);
                if (item.getFeed_id().equals(feed_id)) {
                    return true;
                } else {
                    if (item.getChildList() != null && item.getChildList().size() > 0) {
                        for (int j = 0; j < item.getChildList().size(); j++) {
                            if (item.getChildList().get(j).getFeed_id().equals(feed_id)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 刷新所有状态
     *
     * @param bean      编辑的当前任务
     * @param parent_id 当前任务的父项目id
     */
    public void refreshAll(TaskInfo bean, String parent_id) {
        //先刷新当前任务信息
        CreatePlanItem.createNewPlanItem(bean);
        // is_apply is recomputed from the bean by CreatePlanItem.getIsApply and stored back on it,
        // because the top-level branch below copies bean.isIs_apply() into the matching row.
        boolean is_apply = CreatePlanItem.getIsApply(bean);
        if (is_apply) {
            bean.setIs_apply(true);
        } else {
            bean.setIs_apply(false);
        }
        //判断当前任务有没有子任务
        String feed_id = bean.getFeed_id();
        // The edited task's own children, taken from the shared map. Null or empty means the task
        // has no children, and below this sets has_task false and task_total 0.
        ArrayList<Task> childTasks = PlanApp.lvl_tasks.get(feed_id);

        // A non-empty parent_id marks the edited task as a child. Instead of patching one entry,
        // the parent's whole child list is rebuilt from lvl_tasks[parent_id], so the child's name
        // and status come from that map, not from the bean.
        if (!TextUtils.isEmpty(parent_id)) {
            //是子任务
            ArrayList<Task> tasks = PlanApp.lvl_tasks.get(parent_id);
            // This loop does not stop at the first match. Every top-level row with parent_id as
            // its feed id is rebuilt, and each one triggers a redraw.
            for (int i = 0; i < list.size(); i++) {
                PlanItem item = list.get(i);
                if (item.getFeed_id().equals(parent_id)) {
                    ArrayList<PlanItem> childList = new ArrayList<>();
                    // Assumes lvl_tasks holds an entry for parent_id whenever a row with that id
                    // is in the list, because size() is called on it without a null check.
                    for (int j = 0; j < tasks.size(); j++) {
                        Task task = tasks.get(j);
                        childList.add(CreatePlanItem.createNewPlanItem(task));
                    }
                    item.setChildList(childList);
                    item.setHas_task(true);
                    item.setTask_total(tasks.size());
                    // After the rebuild, the edited child's counters are overwritten from
                    // childTasks. Example: if the child has 3 tasks of its own in lvl_tasks, it
                    // ends with task_total 3 and has_task true. With none, it ends with 0 and
                    // false.
                    if (item.getChildList() != null && item.getChildList().size() > 0) {
                        for (int j = 0; j < item.getChildList().size(); j++) {
                            PlanItem child = item.getChildList().get(j);
                            if (child.getFeed_id().equals(feed_id)) {
                                if (childTasks != null && childTasks.size() > 0) {
                                    child.setTask_total(childTasks.size());
                                    child.setHas_task(true);
                                } else {
                                    child.setTask_total(0);
                                    child.setHas_task(false);
                                }
                            }
                        }
                    }
                    notifyDataSetChanged();
                }
            }
        } else {
            //没有父任务
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    PlanItem item = list.get(i);
                    // A top-level match takes its name, apply, expire and status flags from the
                    // bean, and its child list is rebuilt from lvl_tasks.
                    if (item.getFeed_id().equals(feed_id)) {
                        item.setName(bean.getTask_name());
                        item.setIs_apply(bean.isIs_apply());
                        item.setIs_expire(bean.isIs_expire());
                        item.setStatus(bean.getStatus());
                        //设置Task
                        if (childTasks != null && childTasks.size() > 0) {
                            // Children are rebuilt as new PlanItems from childTasks. The old child
                            // objects are dropped, so anything stored on them is lost.
                            ArrayList<PlanItem> childList = new ArrayList<>();
                            for (int j = 0; j < childTasks.size(); j++) {
                                Task task = childTasks.get(j);
                                PlanItem child = CreatePlanItem.createNewPlanItem(task);
                                childList.add(child);
                            }
                            item.setChildList(childList);
                            item.setHas_task(true);
                            item.setTask_total(childTasks.size());
                        } else {
                            // An empty list, rather than null, makes getView hide the child
                            // container for this row.
                            item.setChildList(new ArrayList<PlanItem>());
                            item.setTask_total(0);
                            item.setHas_task(false);
                        }
                        notifyDataSetChanged();
                        return;
                    } else {
                        // A match at child level updates only its fields and counters. Its own
                        // tasks are not stored as a child list, because child rows show just a
                        // count badge and cannot expand.
                        if (item.getChildList() != null && item.getChildList().size() > 0) {
                            for (int j = 0; j < item.getChildList().size(); j++) {
                                PlanItem itemchild = item.getChildList().get(j);
                                if (itemchild.getFeed_id().equals(feed_id)) {
                                    itemchild.setName(bean.getTask_name());
                                    itemchild.setIs_apply(bean.isIs_apply());
                                    itemchild.setIs_expire(bean.isIs_expire());
                                    itemchild.setStatus(bean.getStatus());
                                    if (childTasks != null && childTasks.size() > 0) {

                                        itemchild.setHas_task(true);
                                        itemchild.setTask_total(childTasks.size());
                                    } else {
                                        itemchild.setHas_task(false);
                                        itemchild.setTask_total(0);
                                    }
                                    notifyDataSetChanged();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    @Override
    public int getCount() {
        // One entry per top-level row. Children are drawn inside their parent's view, not as
        // separate list positions.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so ids are not stable when refresh or refreshAll reorders or
        // replaces rows.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Holder pattern: on first inflation the looked-up views are cached in the view's tag, and
        // a recycled view reuses them. Because views are recycled, every visibility and listener
        // below must be set for both outcomes, or state from a previous row stays visible.
        final ViewHolder holder;
        final PlanItem item = list.get(i);
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.plantable_list_item_new, viewGroup, false);
            holder.rl_base = (RelativeLayout) view.findViewById(R.id.rl_base);
            holder.imageView = (ImageView) view.findViewById(R.id.plan_plandetaillist_pic);
            holder.sp = (ImageView) view.findViewById(R.id.sp);
            holder.img_head = (CircleImageView) view.findViewById(R.id.img_head);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.task_name = (TextView) view.findViewById(R.id.task_name);
            holder.img_openclose = (ImageView) view.findViewById(R.id.img_openclose);
            holder.view_head = view.findViewById(R.id.view_head);
            holder.view_line = view.findViewById(R.id.view_line);
            holder.view_01 = view.findViewById(R.id.view_01);
            holder.view_left_click = view.findViewById(R.id.view_left_click);
            holder.child_view = (LinearLayout) view.findViewById(R.id.child_view);
            holder.ll_task_name = (RelativeLayout) view.findViewById(R.id.ll_task_name);
            holder.plan_plandetaillist = (RelativeLayout) view.findViewById(R.id.plan_plandetaillist);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        //添加标签
        View statusView = inflater.inflate(R.layout.task_status_layout, null);
        // The badge layout is inflated fresh on every bind, filled for this row, then turned into
        // a bitmap. That bitmap becomes the right-hand compound drawable of task_name, so it moves
        // with the text.
        ImageView img_task_right_1 = (ImageView) statusView.findViewById(R.id.img_task_right_1);
        LinearLayout ll_taskchild = (LinearLayout) statusView.findViewById(R.id.ll_taskchild);
        ImageView img_task_child = (ImageView) statusView.findViewById(R.id.img_task_child);
        TextView tv_child_task_num = (TextView) statusView.findViewById(R.id.tv_child_task_num);
        ImageView img_task_right_2 = (ImageView) statusView.findViewById(R.id.img_task_right_2);

        // The child count is shown only when task_total is positive. Example: task_total 4 shows
        // "4". Otherwise the whole count group is hidden.
        if (item.getTask_total() > 0) {
            ll_taskchild.setVisibility(View.VISIBLE);
            img_task_child.setVisibility(View.VISIBLE);
            tv_child_task_num.setVisibility(View.VISIBLE);
            tv_child_task_num.setText(item.getTask_total() + "");
        } else {
            ll_taskchild.setVisibility(View.GONE);
        }
        // Any nonzero cycle_id shows the cycle icon.
        if (item.getCycle_id() == 0) {
            img_task_right_2.setVisibility(View.GONE);
        } else {
            img_task_right_2.setVisibility(View.VISIBLE);
            img_task_right_2.setImageResource(R.drawable.img_task_cycle);
        }

        int task_type = item.getTask_type();
        // The task type picks one of five icons. Types 6, 16, 8 and 21 get a 17 by 17 dp box, and
        // type 7 gets a wider 32 by 17 dp box. Every other type hides the icon. The same params
        // object is resized and set again in each branch.
        ViewGroup.LayoutParams params = img_task_right_1.getLayoutParams();
        if (task_type == 6) {
            img_task_right_1.setVisibility(View.VISIBLE);
            params.height = DensityUtil.dip2px(context, 17);
            params.width = DensityUtil.dip2px(context, 17);
            img_task_right_1.setLayoutParams(params);
            img_task_right_1.setImageResource(R.drawable.img_1);
        } else if (task_type == 16) {
            img_task_right_1.setVisibility(View.VISIBLE);
            params.height = DensityUtil.dip2px(context, 17);
            params.width = DensityUtil.dip2px(context, 17);
            img_task_right_1.setLayoutParams(params);
            img_task_right_1.setImageResource(R.drawable.img_2);
        } else if (task_type == 8) {
            img_task_right_1.setVisibility(View.VISIBLE);
            params.height = DensityUtil.dip2px(context, 17);
            params.width = DensityUtil.dip2px(context, 17);
            img_task_right_1.setLayoutParams(params);
            img_task_right_1.setImageResource(R.drawable.img_3);
        } else if (task_type == 21) {
            img_task_right_1.setVisibility(View.VISIBLE);
            params.height = DensityUtil.dip2px(context, 17);
            params.width = DensityUtil.dip2px(context, 17);
            img_task_right_1.setLayoutParams(params);
            img_task_right_1.setImageResource(R.drawable.img_4);
        } else if (task_type == 7) {
            img_task_right_1.setVisibility(View.VISIBLE);
            params.height = DensityUtil.dip2px(context, 17);
            params.width = DensityUtil.dip2px(context, 32);
            img_task_right_1.setLayoutParams(params);
            img_task_right_1.setImageResource(R.drawable.img_5);
        } else {
            img_task_right_1.setVisibility(View.GONE);
        }
        // The badge is captured once here, so any change made to statusView after this line is not
        // reflected in the drawable.
        Bitmap b = ViewUtils.convertViewToBitmap(statusView);
        Drawable d = new BitmapDrawable(b);
        // setCompoundDrawables draws nothing unless bounds are set first. Here the intrinsic width
        // and height are passed through dip2px, and the results become the bounds.
        d.setBounds(0, 0, DensityUtil.dip2px(context, d.getIntrinsicWidth()), DensityUtil.dip2px(context, d.getIntrinsicHeight()));
        holder.task_name.setCompoundDrawables(null, null, d, null);

        // The row's own connector line is visible in every state. Only view_01, its lower half,
        // varies.
        holder.view_line.setVisibility(View.VISIBLE);
        //初始化点击事件
        if (item.getTask_total() > 0) {
            holder.img_openclose.setVisibility(View.VISIBLE);
            if (item.getIsExpand()) {
                holder.view_line.setVisibility(View.VISIBLE);
            } else {
                // When collapsed, the lower half of the vertical line is hidden. When expanded, it
                // is shown only further down, and only if the child list is not empty.
                holder.view_01.setVisibility(View.INVISIBLE);
                holder.view_line.setVisibility(View.VISIBLE);
            }
            // The handler captures this row's item and holder. Since it is replaced on every bind,
            // a recycled view always toggles the row it currently shows.
            holder.view_left_click.setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            // Expanding sets the flag, shows the container and hands the item to
                            // F_PlanTableFragment.getChildTask, with no redraw here. Collapsing
                            // sets the flag back, hides the container and redraws, so the arrow
                            // and line switch to the collapsed look.
                            if (!item.getIsExpand()) {//没展开的时候
                                item.setIsExpand(!item.getIsExpand());
                                holder.child_view.setVisibility(View.VISIBLE);
                                F_PlanTableFragment.getChildTask(item);
                            } else {
                                item.setIsExpand(!item.getIsExpand());
                                holder.child_view.setVisibility(View.GONE);
                                notifyDataSetChanged();
                            }
                        }
                    }
            );
        } else {
            holder.img_openclose.setVisibility(View.GONE);
            holder.view_line.setVisibility(View.VISIBLE);
            holder.view_01.setVisibility(View.INVISIBLE);
            holder.view_left_click.setOnClickListener(null);
            holder.view_left_click.setClickable(false);
        }

        // The arrow image follows the expansion flag, which is stored on the item and so survives
        // recycling.
        if (item.getTask_total() > 0) {
            holder.img_openclose.setVisibility(View.VISIBLE);
            if (item.getIsExpand()) {
                holder.img_openclose.setImageResource(R.drawable.img_open);
            } else {
                holder.img_openclose.setImageResource(R.drawable.img_close);
            }
        } else {
            holder.img_openclose.setVisibility(View.GONE);
        }

        // The child rows are rebuilt from scratch on every bind: the container is cleared, then
        // one view is created per child by setChildView. Only the last child gets isLast, so the
        // connector line ends there. Example: with 3 children, indices 0 and 1 pass false and
        // index 2 passes true.
        if (item.getChildList() != null && item.getChildList().size() > 0) {
            //判断底部view是否显示
            if (item.getIsExpand()) {
                holder.child_view.setVisibility(View.VISIBLE);
            } else {
                holder.child_view.setVisibility(View.GONE);
            }
            holder.child_view.removeAllViews();
            for (int j = 0; j < item.getChildList().size(); j++) {
                View child_view;
                boolean isLast;
                if (j == item.getChildList().size() - 1) {
                    isLast = true;
                } else {
                    isLast = false;
                }
                child_view = setChildView(item.getChildList().get(j), isLast);
                holder.child_view.addView(child_view);
            }
            if (item.getIsExpand()) {
                holder.view_01.setVisibility(View.VISIBLE);
            } else {
                holder.view_01.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.child_view.setVisibility(View.GONE);
        }

        // Assumes every item has a principal with an avatars object, because both are dereferenced
        // without checks.
        ViewUtils.setHeadPicSmall(context, item.getPrincipal().getAvatars().getMedium(),
                item.getPrincipal().getName(), item.getPrincipal().getUser_id(), holder.img_head);
        // Tapping the avatar opens the principal's profile through Page2Web, with the user id
        // passed as a string.
        holder.view_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                User user = item.getPrincipal();
                Page2Web.getInstance().toProfile("" + user.getUser_id());
            }
        });

        holder.task_name.setText(item.getName());
        //判断时间颜色
        if (item.isIs_expire()) {//逾期默认为红色
            holder.task_name.setTextColor(Color.parseColor("#ff5b5b"));
        } else {
            // Statuses 2, 6 and 4 make the name gray, and any other status makes it the default
            // dark color.
            if (item.getStatus() == 2 || item.getStatus() == 6 || item.getStatus() == 4) {
                holder.task_name.setTextColor(Color.parseColor("#b4b4b4"));
            } else {
                holder.task_name.setTextColor(Color.parseColor("#323232"));
            }
        }

        // Picks the b or g variant of each status icon below.
        owner = item.isIs_edit_taskstatus();//是否可修改任务状态
        // While approval is pending, the approval marker replaces the status icon. INVISIBLE keeps
        // the icon's space so the layout does not shift. A task not yet accepted shows the
        // unaccepted icon whatever its status.
        if (item.isIs_apply()) {
            holder.sp.setVisibility(View.VISIBLE);//审批状态
            holder.imageView.setVisibility(View.INVISIBLE);
        } else {
            holder.sp.setVisibility(View.GONE);//未审批状态
            holder.imageView.setVisibility(View.VISIBLE);
            if (!item.isIs_accept()) {//未接收
                holder.imageView.setImageResource(R.drawable.plan_unaccept_1);
            } else {
                //已接收
                switch (item.getStatus()) {
                    case 0: //未完成
                        if (owner) { //自己创建
                            holder.imageView.setImageResource(R.drawable.plan_unfinish_b_1);
                        } else {  //别人创建
                            holder.imageView.setImageResource(R.drawable.plan_unfinish_g_1);
                        }
                        break;
                    case 1: //进行中
                        if (owner) { //自己创建
                            holder.imageView.setImageResource(R.drawable.plan_doing_b_1);
                        } else {  //别人创建
                            holder.imageView.setImageResource(R.drawable.plan_doing_g_1);
                        }
                        break;
                    case 2: //完成
                        if (owner) { //自己创建
                            holder.imageView.setImageResource(R.drawable.plan_finish_b_1);
                        } else {  //别人创建
                            holder.imageView.setImageResource(R.drawable.plan_finish_g_1);
                        }
                        break;
                    case 3: //延期
                        if (owner) { //自己创建
                            holder.imageView.setImageResource(R.drawable.plan_delay_b_1);
                        } else {  //别人创建
                            holder.imageView.setImageResource(R.drawable.plan_delay_g_1);
                        }
                        break;
                    case 4: //取消
                        if (owner) { //自己创建
                            holder.imageView.setImageResource(R.drawable.plan_cancel_b_1);
                        } else {  //别人创建
                            holder.imageView.setImageResource(R.drawable.plan_cancel_g_1);
                        }
                        break;
                    case 6: //暂停
                        if (owner) { //自己创建
                            holder.imageView.setImageResource(R.drawable.plan_pause_b_1);
                        } else {  //别人创建
                            holder.imageView.setImageResource(R.drawable.plan_pause_g_1);
                        }
                        break;
                }
            }
        }
        return view;
    }

    /**
     * Caches the views of one inflated row. It is attached with setTag so getView can skip
     * findViewById on recycled rows.
     */
    private final class ViewHolder {
        public ImageView imageView;
        TextView task_name;//任务名称
        private TextView tv_name;
        private ImageView img_openclose;//任务下拉标志（开/收）
        private CircleImageView img_head;//负责人头像
        private View view_head;//头像点击事件
        private View view_left_click;//展开、收起点击事件
        private View view_01;//竖线下半截
        private View view_line;//最后一根横线
        ImageView sp;//审批
        private RelativeLayout rl_base;
        private RelativeLayout ll_task_name;
        private RelativeLayout plan_plandetaillist;
        /**
         * 子菜单
         */
        private LinearLayout child_view;
    }

    /**
     * 设置子任务布局
     */
    private View setChildView(final PlanItem item, boolean is_last) {
        // Builds one child row as a new, non-recycled view. It is called by getView for every
        // child on every bind. is_last decides which connector segments are drawn.
        final View view;
        view = inflater.inflate(R.layout.plantable_list_child_item, null);

        RelativeLayout rl_base = (RelativeLayout) view.findViewById(R.id.rl_base);
        RelativeLayout plan_plandetaillist = (RelativeLayout) view.findViewById(R.id.plan_plandetaillist);
        ImageView imageView = (ImageView) view.findViewById(R.id.plan_plandetaillist_pic);
        ImageView sp = (ImageView) view.findViewById(R.id.sp);
        CircleImageView img_head = (CircleImageView) view.findViewById(R.id.img_head);
        LinearLayout ll_task_name = (LinearLayout) view.findViewById(R.id.ll_task_name);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView task_name = (TextView) view.findViewById(R.id.task_name);
        ImageView img_openclose = (ImageView) view.findViewById(R.id.img_openclose);
        View view_head = view.findViewById(R.id.view_head);
        View view_01 = view.findViewById(R.id.view_1);
        View view_02 = view.findViewById(R.id.view_2);
        View view_03 = view.findViewById(R.id.view_3);
        View view_line_top = view.findViewById(R.id.view_line_top);
        View view_line = view.findViewById(R.id.view_line);

        // Tapping a child opens TaskDetailActivity with the child's feed id and its parent task
        // id. The hosting Activity receives the result under request code 17, and the cast fails
        // if context is not an Activity.
        plan_plandetaillist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TaskDetailActivity.class);
                intent.putExtra("planItem_id", item.getFeed_id());
                intent.putExtra("gototaskdetail", true);
                intent.putExtra("child_task", true);
                intent.putExtra("parent_id", item.getParentTaskId());
                ((Activity) context).startActivityForResult(intent, 17);
            }
        });
//添加标签
        View statusView = inflater.inflate(R.layout.task_status_layout, null);
        // Builds the same badge as the top-level row: child count, cycle icon and type icon, with
        // the same sizes per type.
        ImageView img_task_right_1 = (ImageView) statusView.findViewById(R.id.img_task_right_1);
        LinearLayout ll_taskchild = (LinearLayout) statusView.findViewById(R.id.ll_taskchild);
        ImageView img_task_child = (ImageView) statusView.findViewById(R.id.img_task_child);
        TextView tv_child_task_num = (TextView) statusView.findViewById(R.id.tv_child_task_num);
        ImageView img_task_right_2 = (ImageView) statusView.findViewById(R.id.img_task_right_2);

        if (item.getTask_total() > 0) {
            ll_taskchild.setVisibility(View.VISIBLE);
            img_task_child.setVisibility(View.VISIBLE);
            tv_child_task_num.setVisibility(View.VISIBLE);
            tv_child_task_num.setText(item.getTask_total() + "");
        } else {
            ll_taskchild.setVisibility(View.GONE);
        }
        if (item.getCycle_id() == 0) {
            img_task_right_2.setVisibility(View.GONE);
        } else {
            img_task_right_2.setVisibility(View.VISIBLE);
            img_task_right_2.setImageResource(R.drawable.img_task_cycle);
        }

        int task_type = item.getTask_type();
        ViewGroup.LayoutParams params = img_task_right_1.getLayoutParams();
        if (task_type == 6) {
            img_task_right_1.setVisibility(View.VISIBLE);
            params.height = DensityUtil.dip2px(context, 17);
            params.width = DensityUtil.dip2px(context, 17);
            img_task_right_1.setLayoutParams(params);
            img_task_right_1.setImageResource(R.drawable.img_1);
        } else if (task_type == 16) {
            img_task_right_1.setVisibility(View.VISIBLE);
            params.height = DensityUtil.dip2px(context, 17);
            params.width = DensityUtil.dip2px(context, 17);
            img_task_right_1.setLayoutParams(params);
            img_task_right_1.setImageResource(R.drawable.img_2);
        } else if (task_type == 8) {
            img_task_right_1.setVisibility(View.VISIBLE);
            params.height = DensityUtil.dip2px(context, 17);
            params.width = DensityUtil.dip2px(context, 17);
            img_task_right_1.setLayoutParams(params);
            img_task_right_1.setImageResource(R.drawable.img_3);
        } else if (task_type == 21) {
            img_task_right_1.setVisibility(View.VISIBLE);
            params.height = DensityUtil.dip2px(context, 17);
            params.width = DensityUtil.dip2px(context, 17);
            img_task_right_1.setLayoutParams(params);
            img_task_right_1.setImageResource(R.drawable.img_4);
        } else if (task_type == 7) {
            img_task_right_1.setVisibility(View.VISIBLE);
            params.height = DensityUtil.dip2px(context, 17);
            params.width = DensityUtil.dip2px(context, 32);
            img_task_right_1.setLayoutParams(params);
            img_task_right_1.setImageResource(R.drawable.img_5);
        } else {
            img_task_right_1.setVisibility(View.GONE);
        }
        Bitmap b = ViewUtils.convertViewToBitmap(statusView);
        Drawable d = new BitmapDrawable(b);
        // getMinimumWidth and getMinimumHeight return the intrinsic size when it is positive and 0
        // otherwise. The bounds are computed from those values through dip2px.
        d.setBounds(0, 0, DensityUtil.dip2px(context, d.getMinimumWidth()), DensityUtil.dip2px(context, d.getMinimumHeight()));
        task_name.setCompoundDrawables(null, null, d, null);

        // A local flag, so binding child rows never changes the adapter's owner field.
        boolean canChangeOwnerStatus = item.isIs_edit_taskstatus();

        // Same icon rules as top-level rows: the approval marker first, then the unaccepted icon,
        // then the status icon in its b or g variant.
        if (item.isIs_apply()) {
            sp.setVisibility(View.VISIBLE);//审批状态
            imageView.setVisibility(View.INVISIBLE);
        } else {
            sp.setVisibility(View.GONE);//未审批状态
            imageView.setVisibility(View.VISIBLE);
            if (!item.isIs_accept()) {//未接收
                imageView.setImageResource(R.drawable.plan_unaccept_1);
            } else {
                //已接收
                switch (item.getStatus()) {
                    case 0: //未完成
                        if (canChangeOwnerStatus) { //自己创建
                            imageView.setImageResource(R.drawable.plan_unfinish_b_1);
                        } else {  //别人创建
                            imageView.setImageResource(R.drawable.plan_unfinish_g_1);
                        }
                        break;
                    case 1: //进行中
                        if (canChangeOwnerStatus) { //自己创建
                            imageView.setImageResource(R.drawable.plan_doing_b_1);
                        } else {  //别人创建
                            imageView.setImageResource(R.drawable.plan_doing_g_1);
                        }
                        break;

                    case 2: //完成
                        if (canChangeOwnerStatus) { //自己创建
                            imageView.setImageResource(R.drawable.plan_finish_b_1);
                        } else {  //别人创建
                            imageView.setImageResource(R.drawable.plan_finish_g_1);
                        }
                        break;

                    case 3: //延期
                        if (canChangeOwnerStatus) { //自己创建
                            imageView.setImageResource(R.drawable.plan_delay_b_1);
                        } else {  //别人创建
                            imageView.setImageResource(R.drawable.plan_delay_g_1);
                        }
                        break;

                    case 4: //取消
                        if (canChangeOwnerStatus) { //自己创建
                            imageView.setImageResource(R.drawable.plan_cancel_b_1);
                        } else {  //别人创建
                            imageView.setImageResource(R.drawable.plan_cancel_g_1);
                        }
                        break;

                    case 6: //暂停
                        if (canChangeOwnerStatus) { //自己创建
                            imageView.setImageResource(R.drawable.plan_pause_b_1);
                        } else {  //别人创建
                            imageView.setImageResource(R.drawable.plan_pause_g_1);
                        }
                        break;
                }
            }
        }

        //设置负责人头像
        ViewUtils.setHeadPicSmall(context, item.getPrincipal().getAvatars().getMedium(),
                item.getPrincipal().getName(), item.getPrincipal().getUser_id(), img_head);
        view_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                User user = item.getPrincipal();
                Page2Web.getInstance().toProfile("" + user.getUser_id());
            }
        });

        task_name.setText(item.getName());
        //判断时间颜色
        if (item.isIs_expire()) {
            //逾期默认为红色
            if (item.getStatus() == 2 || item.getStatus() == 6 || item.getStatus() == 4) {
                task_name.setTextColor(Color.parseColor("#b4b4b4"));
            } else {
                task_name.setTextColor(Color.parseColor("#ff5b5b"));
            }

        } else {
            //完成、暂停、取消为灰色
            if (item.getStatus() == 2 || item.getStatus() == 6 || item.getStatus() == 4) {
                task_name.setTextColor(Color.parseColor("#b4b4b4"));
            } else {
                task_name.setTextColor(Color.parseColor("#323232"));
            }
        }

        if (item.getCycle_id() == 0) {
            img_task_right_2.setVisibility(View.GONE);
        } else {
            img_task_right_2.setVisibility(View.VISIBLE);
            img_task_right_2.setImageResource(R.drawable.img_task_cycle);
        }
        // The expand arrow is hidden in both branches, so child rows can never be expanded.
        if (item.getTask_total() > 0) {
            img_openclose.setVisibility(View.GONE);
            img_task_child.setVisibility(View.VISIBLE);
        } else {
            img_openclose.setVisibility(View.GONE);
            img_task_child.setVisibility(View.GONE);
        }

        // Every child shows the upper and lower segments of the connector. Only the last child
        // hides the bottom segment, so the vertical line stops at it.
        if (is_last) {
            view_01.setVisibility(View.VISIBLE);//上半部分
            view_02.setVisibility(View.VISIBLE);//下半部分
            view_03.setVisibility(View.INVISIBLE);//最底部分
        } else {
            view_01.setVisibility(View.VISIBLE);//上半部分
            view_02.setVisibility(View.VISIBLE);//下半部分
            view_03.setVisibility(View.VISIBLE);//最底部分
        }

        return view;
    }
}
