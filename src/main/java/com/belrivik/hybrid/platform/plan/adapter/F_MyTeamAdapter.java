/*
 * Backs a two-level expandable list in which each group is one team member (F_PlanUsers) and each
 * child is one of that member's plan items (PlanItem), with any loaded sub-tasks drawn inline
 * beneath the child row. Group rows show avatar, name and plan count; child rows show a status
 * icon, a coloured task name and a badge image rendered from a separate layout. Taps on child rows
 * call static methods of F_DailyTeamPlan to load sub-tasks or more items, and sub-task taps open
 * TaskDetailActivity for a result. After a task changes, refreshAll patches the matching PlanItem
 * in place, using sub-task lists cached in PlanApp.lvl_tasks, and redraws. The users list and the
 * owner field are shared by every bind call.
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
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.arouter.Page2Web;
import com.belrivik.hybrid.platform.core.bean.CreatePlanItem;
import com.belrivik.hybrid.platform.core.bean.F_PlanUsers;
import com.belrivik.hybrid.platform.core.bean.TaskInfo;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.activity.TaskDetailActivity;
import com.belrivik.hybrid.platform.plan.fragment.F_DailyTeamPlan;
import com.belrivik.mole.platform.model.tita.PlanItem;
import com.belrivik.mole.platform.model.tita.Task;
import com.belrivik.mole.platform.model.tita.User;
import com.orhanobut.logger.Logger;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Group data comes only from the users list, and child data comes from each user's getPlans().
 * Every mutation ends with notifyDataSetChanged so the list view rebinds the visible rows.
 */
public class F_MyTeamAdapter extends BaseExpandableListAdapter {

    /**
     * Returned by getChildType when the item's getIsNowOROld() is true; such rows get a ViewHolder
     * and a "more" footer that calls F_DailyTeamPlan.getOldData.
     */
    public static final int TYPE_0 = 0;
    /**
     * Returned for every other child; such rows get a NowViewHolder and a footer that calls
     * F_DailyTeamPlan.getNowData.
     */
    public static final int TYPE_1 = 1;
    /**
     * Must equal the number of distinct values getChildType can return. The list view uses it to
     * recycle child rows only among rows of the same type, so the holder tag cast in getChildView
     * matches.
     */
    public static final int VIEW_TYPE_NUM = 2;
    /**
     * Package-private and starts empty. refrsh replaces this reference with the caller's list
     * rather than copying it, so the add methods afterwards append to that caller-owned list.
     */
    List<F_PlanUsers> users = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Overwritten on every child bind from the item's is_edit_taskstatus flag just before the
     * status icon is chosen. It therefore only reflects the last bound row and carries no meaning
     * between binds.
     */
    private boolean owner = false;
    private Context context;

    /**
     * The context is later cast to Activity in setChildView to start the detail screen for a
     * result. That sub-task tap needs an Activity context here.
     */
    public F_MyTeamAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    // 清除内容
    public void clear() {

        // removeAll on the list itself empties it, and then a fresh list replaces the reference,
        // so a caller-supplied list passed to refrsh is emptied too. An already empty list is left
        // as is, but the adapter still notifies in both cases.
        if (this.users != null && this.users.size() > 0) {
            this.users.removeAll(this.users);
            this.users = new ArrayList<>();
        }
        this.notifyDataSetChanged();

    }

    /**
     * Patches the in-memory items after the task described by taskinfo has changed, then redraws.
     * A non-empty parent_id means the changed task is a sub-task and the parent's child list is
     * rebuilt. An empty one means the task itself is searched for among top-level items and their
     * loaded children. Sub-task data always comes from the PlanApp.lvl_tasks cache, keyed by feed
     * id.
     */
    public void refreshAll(TaskInfo taskinfo, String parent_id) {

        CreatePlanItem.createNewPlanItem(taskinfo);
        // The approval flag is derived by CreatePlanItem and written back into taskinfo, so the
        // is_apply value copied onto PlanItems below is that derived value.
        boolean isApply = CreatePlanItem.getIsApply(taskinfo);

        if (isApply) {//审批
            taskinfo.setIs_apply(true);
        } else {
            taskinfo.setIs_apply(false);
        }

        // tasks holds the cached sub-tasks of the changed task itself. It is null when the cache
        // has no entry, and the branches below treat null the same as an empty list.
        String id = taskinfo.getFeed_id();
        ArrayList<Task> tasks = PlanApp.lvl_tasks.get(id);

        if (!TextUtils.isEmpty(parent_id)) {//子任务

            // Sub-task path: the parent's cached sub-tasks. They are read through size() once the
            // parent is found, so the cache must hold an entry for parent_id at that point.
            ArrayList<Task> childtasks = PlanApp.lvl_tasks.get(parent_id);
            if (users != null && users.size() > 0) {
                //循环所有用户
                for (int i = 0; i < users.size(); i++) {
                    F_PlanUsers f_user = users.get(i);
                    ArrayList<PlanItem> items = f_user.getAllList();
                    if (items != null && items.size() > 0) {
                        for (int j = 0; j < items.size(); j++) {
                            PlanItem planItem = items.get(j);
                            //找到了父任务
                            if (parent_id.equals(planItem.getFeed_id())) {

                                // The parent's child list is replaced with new PlanItems built
                                // from the cache, rather than updated, so any state held on the
                                // previous child objects is dropped. For example, a parent with 3
                                // cached sub-tasks ends with 3 new children, has_task true and
                                // task_total 3.
                                ArrayList<PlanItem> childrens = new ArrayList<>();

                                for (int k = 0; k < childtasks.size(); k++) {
                                    Task task = childtasks.get(k);
                                    PlanItem item = CreatePlanItem.createNewPlanItem(task);
                                    childrens.add(item);
                                }

                                planItem.setChildList(childrens);
                                planItem.setHas_task(true);
                                planItem.setTask_total(childtasks.size());

                                // Within the rebuilt children, finds the changed sub-task by feed
                                // id and sets its own sub-task count from its cache entry. For
                                // example, 2 cached entries give task_total 2 and has_task true;
                                // none give 0 and false.
                                if (planItem.getChildList() != null && planItem.getChildList().size() > 0) {
                                    for (int k = 0; k < planItem.getChildList().size(); k++) {

                                        PlanItem plansubItem = planItem.getChildList().get(k);

                                        if (plansubItem.getFeed_id().equals(id)) {


                                            if (tasks != null && tasks.size() > 0) {
                                                plansubItem.setTask_total(tasks.size());
                                                plansubItem.setHas_task(true);


                                            } else {
                                                plansubItem.setTask_total(0);
                                                plansubItem.setHas_task(false);
                                            }


                                        }

                                    }
                                }


                                // Unlike the parent path, this branch does not return, so the scan
                                // continues over every user. Each occurrence of the parent is
                                // rebuilt, with one notify per match.
                                notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

        } else {//父任务

            // Top-level path: checks each item first, and only then that item's already-loaded
            // children. The first match anywhere ends the whole method.
            if (users != null && users.size() > 0) {
                //循环所有用户
                for (int i = 0; i < users.size(); i++) {
                    F_PlanUsers f_user = users.get(i);
                    ArrayList<PlanItem> items = f_user.getAllList();
                    if (items != null && items.size() > 0) {
                        for (int j = 0; j < items.size(); j++) {
                            PlanItem planItem = items.get(j);
                            //找到了实体
                            if (id.equals(planItem.getFeed_id())) {

                                // Name, approval, expiry and status are copied from taskinfo, so
                                // the child row's colour and status icon follow the edited task on
                                // the next bind.
                                planItem.setName(taskinfo.getTask_name());
                                planItem.setIs_apply(taskinfo.isIs_apply());
                                planItem.setIs_expire(taskinfo.isIs_expire());
                                planItem.setStatus(taskinfo.getStatus());

                                // With no sub-tasks, has_task is cleared, task_total is reset to 0
                                // and the child list is emptied.
                                if (tasks != null && tasks.size() > 0) {

                                    // One new PlanItem is built per cached sub-task, in cache
                                    // order, and replaces the item's child list.
                                    ArrayList<PlanItem> plans = new ArrayList<>();

                                    for (int k = 0; k < tasks.size(); k++) {
                                        Task task = tasks.get(k);
                                        PlanItem item = CreatePlanItem.createNewPlanItem(task);
                                        plans.add(item);
                                    }

                                    planItem.setChildList(plans);
                                    planItem.setHas_task(true);
                                    planItem.setTask_total(tasks.size());
                                } else {
                                    planItem.setHas_task(false);
                                    planItem.setTask_total(0);
                                    planItem.setChildList(new ArrayList<PlanItem>());
                                }
                                notifyDataSetChanged();
                                // Returning here stops the search at the first user whose list
                                // contains the feed id; later duplicates are not touched.
                                return;
                            }

                            // A match among the children only updates fields and counts. The
                            // child's own child list is not built here, because sub-task rows draw
                            // no further nesting.
                            if (planItem.getChildList() != null && planItem.getChildList().size() > 0) {
                                for (int k = 0; k < planItem.getChildList().size(); k++) {
                                    PlanItem item = planItem.getChildList().get(k);
                                    if (item.getFeed_id().equals(id)) {

                                        item.setName(taskinfo.getTask_name());
                                        item.setIs_apply(taskinfo.isIs_apply());
                                        item.setIs_expire(taskinfo.isIs_expire());
                                        item.setStatus(taskinfo.getStatus());

                                        // Here the count comes only from the cache entry for the
                                        // child's feed id: no entry gives task_total 0 and
                                        // has_task false.
                                        if (tasks != null && tasks.size() > 0) {

                                            item.setHas_task(true);
                                            item.setTask_total(tasks.size());

                                        } else {
                                            item.setHas_task(false);
                                            item.setTask_total(0);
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


    }


    // 刷新内容
    public void refrsh(List<F_PlanUsers> users) {

        // Stores the given list itself as the adapter's data, so later changes to that list by the
        // caller or by add() appear after the next notify. A null argument would make
        // getGroupCount throw.
        this.users = users;
        this.notifyDataSetChanged();

    }

    // 添加更多
    public void add(List<F_PlanUsers> users) {
        // Appends to whichever list is current, which after refrsh is the caller's list, and
        // redraws.
        this.users.addAll(users);
        this.notifyDataSetChanged();

    }

    public void add(F_PlanUsers user) {
        // Appends a single user as a new last group and redraws.
        this.users.add(user);
        this.notifyDataSetChanged();

    }

    @Override
    public int getGroupCount() {
        // One group per user; an empty list gives an empty view.
        return users.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Logs the child count on every call, which the list view makes frequently while laying
        // out.
        Logger.i("===" + users.get(groupPosition).getPlans().size());
        // Children come from getPlans(), not from getAllList() used in refreshAll.
        return users.get(groupPosition).getPlans().size();

    }

    @Override
    public F_PlanUsers getGroup(int groupPosition) {

        return users.get(groupPosition);

    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // The row type depends on the item's getIsNowOROld() flag: true gives TYPE_0, false gives
        // TYPE_1.
        if (getChild(groupPosition, childPosition).getIsNowOROld()) {
            return TYPE_0;
        }

        return TYPE_1;

    }


    @Override
    public PlanItem getChild(int groupPosition, int childPosition) {

        // Same source as getChildrenCount, so positions passed in are always within getPlans().
        return users.get(groupPosition).getPlans().get(childPosition);

    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows report as selectable, although the taps handled in this adapter are set on
        // inner views.
        return true;
    }

    @Override
    public int getChildTypeCount() {
        return VIEW_TYPE_NUM;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions. Because hasStableIds returns false, the list view does not rely
        // on ids to track items across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups; this is acceptable only because ids are declared
        // unstable.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Standard holder reuse: views are looked up once per inflated row and cached in the tag, and
     * every field is rebound on each call because rows are recycled between users.
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        GroupHolder holder = null;
        if (convertView == null) {

            holder = new GroupHolder();
            // Inflated without a parent, so layout parameters on the XML root are not applied to
            // the row.
            convertView = this.inflater.inflate(
                    R.layout.f_teamparent, null);

            holder.fl_head = (RelativeLayout) convertView
                    .findViewById(R.id.fl_head);

            holder.img_head = (CircleImageView) convertView
                    .findViewById(R.id.img_head);

            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);

            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.taskname = (TextView) convertView.findViewById(R.id.taskname);

            holder.pic = (ImageView) convertView.findViewById(R.id.pic);

            holder.total = (TextView) convertView.findViewById(R.id.total);

            convertView.setTag(holder);


        } else {

            holder = (GroupHolder) convertView.getTag();

        }


        // Captured as final so the avatar click listener, which is recreated on every bind, opens
        // the profile of the user now shown and not of an earlier, recycled user.
        final F_PlanUsers user = users.get(groupPosition);

        // 设置头像
        ViewUtils.setHeadPicSmall(this.context, user.getAvatar_url(),
                user.getUser_name(), user.getUser_id(), holder.img_head);

        holder.fl_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Page2Web.getInstance().toProfile(user.getUser_id() + "");
            }
        });

        // 设置折叠
        if (!user.isIs_show()) {
            // The arrow image follows the user's own is_show flag, not the isExpanded argument, so
            // it only changes when that flag is updated elsewhere.
            holder.pic.setImageResource(R.drawable.f_down);

        } else {
            holder.pic.setImageResource(R.drawable.f_up);
        }

        // 设置总数
        if (user.getPlan_total() > 0) {
            // Zero or negative totals fall to the else branch, which always shows "(0)".
            holder.total.setText("(" + user.getPlan_total() + ")");
        } else {
            holder.total.setText("(0)");
        }
        holder.name.setText(user.getUser_name());
        // The same fixed suffix text is shown after every user's name.
        holder.taskname.setText("的任务");

        return convertView;

    }


    /**
     * Both row types share one layout and the same binding steps; they differ only in holder class
     * and in which F_DailyTeamPlan loader the "more" footer calls. Each bind redraws the badge
     * bitmap, rebuilds the inline sub-task rows and resets every listener, because recycled rows
     * keep the previous item's state.
     */
    @Override
    public View getChildView(final int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        // The type decides which holder the recycled convertView carries; the type count of 2
        // makes the cast on reuse match.
        int type = getChildType(groupPosition, childPosition);

        final PlanItem item = users.get(groupPosition).getPlans()
                .get(childPosition);


        switch (type) {
            case TYPE_0: {
                final ViewHolder viewHolder;
                if (convertView == null) {

                    viewHolder = new ViewHolder();
                    // Inflated with the parent but not attached, so the root's XML layout
                    // parameters are kept and the list view still adds the row itself.
                    convertView = inflater.inflate(R.layout.myplantable_item_layout, parent, false);
                    viewHolder.rl_base = (RelativeLayout) convertView.findViewById(R.id.rl_base);
                    viewHolder.rl_top_status = (RelativeLayout) convertView.findViewById(R.id.rl_top_status);
                    viewHolder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
                    viewHolder.imageView = (ImageView) convertView.findViewById(R.id.plan_plandetaillist_pic);
                    viewHolder.sp = (ImageView) convertView.findViewById(R.id.sp);
                    viewHolder.fl_head = (RelativeLayout) convertView.findViewById(R.id.fl_head);
                    viewHolder.img_head = (ImageView) convertView.findViewById(R.id.img_head);
                    viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                    viewHolder.task_name = (TextView) convertView.findViewById(R.id.task_name);
                    viewHolder.img_openclose = (ImageView) convertView.findViewById(R.id.img_openclose);
                    viewHolder.view_head = convertView.findViewById(R.id.view_head);
                    viewHolder.view_line = convertView.findViewById(R.id.view_line);
                    viewHolder.view_01 = convertView.findViewById(R.id.view_01);
                    viewHolder.view_left_click = convertView.findViewById(R.id.view_left_click);
                    viewHolder.bottmom_more = (RelativeLayout) convertView.findViewById(R.id.bottmom_more);
                    viewHolder.child_view = (LinearLayout) convertView.findViewById(R.id.child_view);
                    viewHolder.ll_task_name = (RelativeLayout) convertView.findViewById(R.id.ll_task_name);
                    viewHolder.plan_plandetaillist = (RelativeLayout) convertView.findViewById(R.id.plan_plandetaillist);
                    convertView.setTag(viewHolder);

                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }


                // A fresh badge layout is inflated on every bind. It is never attached to the row;
                // it is only drawn into a bitmap further down.
                View rootView = inflater.inflate(R.layout.task_status_layout, null);

                ImageView img_task_right_1 = (ImageView) rootView.findViewById(R.id.img_task_right_1);
                LinearLayout ll_taskchild = (LinearLayout) rootView.findViewById(R.id.ll_taskchild);
                ImageView img_task_child = (ImageView) rootView.findViewById(R.id.img_task_child);
                TextView tv_child_task_num = (TextView) rootView.findViewById(R.id.tv_child_task_num);
                ImageView img_task_right_2 = (ImageView) rootView.findViewById(R.id.img_task_right_2);

                // The first block shows or hides the sub-task count container; the second sets its
                // icon and number again, so the final state is the same in both branches.
                if (item.getTask_total() > 0) {
                    ll_taskchild.setVisibility(View.VISIBLE);
                    img_task_child.setVisibility(View.VISIBLE);
                    tv_child_task_num.setVisibility(View.VISIBLE);
                    tv_child_task_num.setText(item.getTask_total() + "");

                } else {
                    ll_taskchild.setVisibility(View.GONE);
                }

                if (item.getTask_total() > 0) {
                    img_task_child.setVisibility(View.VISIBLE);
                    tv_child_task_num.setVisibility(View.VISIBLE);
                    tv_child_task_num.setText(item.getTask_total() + "");
                } else {
                    img_task_child.setVisibility(View.GONE);
                    tv_child_task_num.setVisibility(View.GONE);
                }

                // A non-zero cycle id shows the cycle icon; zero hides it.
                if (item.getCycle_id() == 0) {
                    img_task_right_2.setVisibility(View.GONE);
                } else {
                    img_task_right_2.setVisibility(View.VISIBLE);
                    img_task_right_2.setImageResource(R.drawable.img_task_cycle);
                }

                // Each listed task type picks one badge image: types 6, 16, 8 and 21 get a 17×17
                // dip slot, type 7 gets 32 dip wide by 17 tall, and any other value hides the
                // badge.
                int zd_typevalue = item.getTask_type();

                ViewGroup.LayoutParams layoutParams = img_task_right_1.getLayoutParams();
                if (zd_typevalue == 6) {
                    img_task_right_1.setVisibility(View.VISIBLE);
                    layoutParams.height = DensityUtil.dip2px(context, 17);
                    layoutParams.width = DensityUtil.dip2px(context, 17);
                    img_task_right_1.setLayoutParams(layoutParams);
                    img_task_right_1.setImageResource(R.drawable.img_1);
                } else if (zd_typevalue == 16) {
                    img_task_right_1.setVisibility(View.VISIBLE);
                    layoutParams.height = DensityUtil.dip2px(context, 17);
                    layoutParams.width = DensityUtil.dip2px(context, 17);
                    img_task_right_1.setLayoutParams(layoutParams);
                    img_task_right_1.setImageResource(R.drawable.img_2);
                } else if (zd_typevalue == 8) {
                    img_task_right_1.setVisibility(View.VISIBLE);
                    layoutParams.height = DensityUtil.dip2px(context, 17);
                    layoutParams.width = DensityUtil.dip2px(context, 17);
                    img_task_right_1.setLayoutParams(layoutParams);
                    img_task_right_1.setImageResource(R.drawable.img_3);
                } else if (zd_typevalue == 21) {
                    img_task_right_1.setVisibility(View.VISIBLE);
                    layoutParams.height = DensityUtil.dip2px(context, 17);
                    layoutParams.width = DensityUtil.dip2px(context, 17);
                    img_task_right_1.setLayoutParams(layoutParams);
                    img_task_right_1.setImageResource(R.drawable.img_4);
                } else if (zd_typevalue == 7) {
                    img_task_right_1.setVisibility(View.VISIBLE);
                    layoutParams.height = DensityUtil.dip2px(context, 17);
                    layoutParams.width = DensityUtil.dip2px(context, 32);
                    img_task_right_1.setLayoutParams(layoutParams);
                    img_task_right_1.setImageResource(R.drawable.img_5);
                } else {
                    img_task_right_1.setVisibility(View.GONE);
                }


                // The badge layout is turned into a bitmap and set as the right-hand compound
                // drawable of the task name. Its intrinsic pixel size is passed through
                // DensityUtil.dip2px as if it were a dip value before being used as bounds.
                Bitmap bitmap = ViewUtils.convertViewToBitmap(rootView);
                Drawable drawable = new BitmapDrawable(bitmap);
                drawable.setBounds(0, 0, DensityUtil.dip2px(context, drawable.getIntrinsicWidth()),
                        DensityUtil.dip2px(context, drawable.getIntrinsicHeight()));
                viewHolder.task_name.setCompoundDrawables(null, null, drawable, null);

                // For these rows the top status strip and the avatar area are always hidden.
                viewHolder.rl_top_status.setVisibility(View.GONE);


                // The "more" footer appears only on items whose isShowMore flag is set.
                if (item.getIsShowMore()) {
                    viewHolder.bottmom_more.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.bottmom_more.setVisibility(View.GONE);
                }

                viewHolder.fl_head.setVisibility(View.GONE);

                // The expand toggle exists only when task_total > 0. On expand the click sets
                // isExpand, shows the child area and asks F_DailyTeamPlan.getChildTask to load the
                // children. On collapse it only hides them. Both paths redraw so the icon and
                // child rows match the new flag.
                if (item.getTask_total() > 0) {

                    viewHolder.img_openclose.setVisibility(View.VISIBLE);

                    if (item.getIsExpand()) {
                        viewHolder.img_openclose.setImageResource(R.drawable.img_open);
                        viewHolder.view_line.setVisibility(View.VISIBLE);
                    } else {
                        // While collapsed, view_01 is hidden but keeps its space; it is shown
                        // again below only when children are both loaded and expanded.
                        viewHolder.view_01.setVisibility(View.INVISIBLE);
                        viewHolder.img_openclose.setImageResource(R.drawable.img_close);
                        viewHolder.view_line.setVisibility(View.VISIBLE);
                    }
                    viewHolder.view_left_click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (!item.getIsExpand()) {
                                item.setIsExpand(!item.getIsExpand());
                                viewHolder.child_view.setVisibility(View.VISIBLE);
                                F_DailyTeamPlan.getChildTask(item);
                            } else {
                                item.setIsExpand(!item.getIsExpand());
                                viewHolder.child_view.setVisibility(View.GONE);
                            }
                            notifyDataSetChanged();

                        }
                    });

                } else {
                    viewHolder.img_openclose.setVisibility(View.GONE);
                    viewHolder.view_line.setVisibility(View.VISIBLE);
                    viewHolder.view_01.setVisibility(View.INVISIBLE);
                    // Clearing the listener and clickability matters because a recycled row may
                    // still carry the toggle listener of an item that had sub-tasks.
                    viewHolder.view_left_click.setOnClickListener(null);
                    viewHolder.view_left_click.setClickable(false);
                }


                // Sets the toggle icon a second time from the same task_total and isExpand values;
                // the outcome matches the block above.
                if (item.getTask_total() > 0) {

                    viewHolder.img_openclose.setVisibility(View.VISIBLE);

                    if (item.getIsExpand()) {
                        viewHolder.img_openclose.setImageResource(R.drawable.img_open);
                    } else {
                        viewHolder.img_openclose.setImageResource(R.drawable.img_close);
                    }
                } else {
                    viewHolder.img_openclose.setVisibility(View.GONE);
                }

                // The inline child area is rebuilt from scratch on every bind: old views are
                // removed, then one setChildView row is added per child, with only the last one
                // flagged. For example, 3 children get islast false, false, true.
                if (item.getChildList() != null && item.getChildList().size() > 0) {

                    if (item.getIsExpand()) {
                        viewHolder.child_view.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.child_view.setVisibility(View.GONE);
                    }

                    viewHolder.child_view.removeAllViews();

                    for (int k = 0; k < item.getChildList().size(); k++) {

                        boolean islast = false;
                        if (k == item.getChildList().size() - 1) {
                            islast = true;
                        }

                        PlanItem planItem = item.getChildList()
                                .get(k);

                        View childView = setChildView(planItem, islast);
                        viewHolder.child_view.addView(childView);

                    }

                    // view_01 is visible only when the item has loaded children and is expanded.
                    if (item.getIsExpand()) {
                        viewHolder.view_01.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.view_01.setVisibility(View.INVISIBLE);
                    }

                } else {
                    // No loaded children hides the area even when isExpand is true, as between the
                    // tap and the arrival of the children from getChildTask.
                    viewHolder.child_view.setVisibility(View.GONE);
                }


                // Statuses 2, 4 and 6 always use the same colour whatever the expiry. Other
                // statuses use one colour when is_expire is set and a different one when it is
                // not.
                viewHolder.task_name.setText(TextUtil.formatText(item.getName()));
                if (item.isIs_expire()) {

                    //已经超期
                    // 已完成、已取消、已暂停置灰
                    if (item.getStatus() == 2 || item.getStatus() == 6 || item.getStatus() == 4) {
                        viewHolder.task_name.setTextColor(Color.parseColor("#b4b4b4"));
                    } else {
                        viewHolder.task_name.setTextColor(Color.parseColor("#ff5b5b"));
                    }


                } else {
                    //未超期

                    // 已完成、已取消、已暂停置灰
                    if (item.getStatus() == 2 || item.getStatus() == 6 || item.getStatus() == 4) {
                        viewHolder.task_name.setTextColor(Color.parseColor("#b4b4b4"));
                    } else {
                        viewHolder.task_name.setTextColor(Color.parseColor("#323232"));
                    }
                }

                // Decides between the b and g icon variants below, and overwrites the shared owner
                // field with this item's flag.
                owner = item.isIs_edit_taskstatus();


                // Items awaiting approval show the sp marker. The status icon is made INVISIBLE
                // rather than GONE, so it keeps its space and the row stays aligned.
                if (item.isIs_apply()) {//审批
                    viewHolder.sp.setVisibility(View.VISIBLE);
                    viewHolder.imageView.setVisibility(View.INVISIBLE);
                } else {

                    viewHolder.sp.setVisibility(View.GONE);
                    viewHolder.imageView.setVisibility(View.VISIBLE);

                    // An item that is not accepted always shows the unaccept icon, whatever its
                    // status.
                    if (!item.isIs_accept()) {
                        viewHolder.imageView
                                .setImageResource(R.drawable.plan_unaccept_1);
                    } else {
                        // Statuses 0, 1, 2, 3, 4 and 6 each map to a drawable pair, with the b
                        // variant when owner is true and the g variant otherwise. Any other status
                        // value leaves the icon the recycled view already had.
                        switch (item.getStatus()) {
                            case 0:
                                if (owner) {
                                    viewHolder.imageView
                                            .setImageResource(R.drawable.plan_unfinish_b_1);
                                } else {
                                    viewHolder.imageView
                                            .setImageResource(R.drawable.plan_unfinish_g_1);
                                }
                                break;
                            case 1:
                                if (owner) {
                                    viewHolder.imageView
                                            .setImageResource(R.drawable.plan_doing_b_1);
                                } else {
                                    viewHolder.imageView
                                            .setImageResource(R.drawable.plan_doing_g_1);
                                }
                                break;
                            case 2:
                                if (owner) {
                                    viewHolder.imageView
                                            .setImageResource(R.drawable.plan_finish_b_1);
                                } else {
                                    viewHolder.imageView
                                            .setImageResource(R.drawable.plan_finish_g_1);
                                }
                                break;
                            case 3:
                                if (owner) {
                                    viewHolder.imageView
                                            .setImageResource(R.drawable.plan_delay_b_1);
                                } else {
                                    viewHolder.imageView
                                            .setImageResource(R.drawable.plan_delay_g_1);
                                }
                                break;
                            case 4:
                                if (owner) {
                                    viewHolder.imageView
                                            .setImageResource(R.drawable.plan_cancel_b_1);
                                } else {
                                    viewHolder.imageView
                                            .setImageResource(R.drawable.plan_cancel_g_1);
                                }
                                break;
                            case 6:
                                if (owner) {
                                    viewHolder.imageView
                                            .setImageResource(R.drawable.plan_pause_b_1);
                                } else {
                                    viewHolder.imageView
                                            .setImageResource(R.drawable.plan_pause_g_1);
                                }
                                break;
                        }

                    }
                }

                // The group's user is captured so the footer asks F_DailyTeamPlan.getOldData for
                // more items for the member shown in this row.
                final F_PlanUsers user = getGroup(groupPosition);

                viewHolder.bottmom_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        F_DailyTeamPlan.getOldData(user);
                    }
                });

                break;
            }
            // Same binding as TYPE_0 with a NowViewHolder; only the footer loader differs.
            case TYPE_1: {
                final NowViewHolder viewHolder;
                if (convertView == null) {

                    viewHolder = new NowViewHolder();
                    convertView = inflater.inflate(R.layout.myplantable_item_layout, parent, false);
                    viewHolder.rl_base = (RelativeLayout) convertView.findViewById(R.id.rl_base);
                    viewHolder.rl_top_status = (RelativeLayout) convertView.findViewById(R.id.rl_top_status);
                    viewHolder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
                    viewHolder.imageView = (ImageView) convertView.findViewById(R.id.plan_plandetaillist_pic);
                    viewHolder.sp = (ImageView) convertView.findViewById(R.id.sp);
                    viewHolder.fl_head = (RelativeLayout) convertView.findViewById(R.id.fl_head);
                    viewHolder.img_head = (ImageView) convertView.findViewById(R.id.img_head);
                    viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                    viewHolder.task_name = (TextView) convertView.findViewById(R.id.task_name);
                    viewHolder.img_openclose = (ImageView) convertView.findViewById(R.id.img_openclose);
                    viewHolder.view_head = convertView.findViewById(R.id.view_head);
                    viewHolder.view_line = convertView.findViewById(R.id.view_line);
                    viewHolder.view_01 = convertView.findViewById(R.id.view_01);
                    viewHolder.view_left_click = convertView.findViewById(R.id.view_left_click);
                    viewHolder.bottmom_more = (RelativeLayout) convertView.findViewById(R.id.bottmom_more);
                    viewHolder.child_view = (LinearLayout) convertView.findViewById(R.id.child_view);
                    viewHolder.ll_task_name = (RelativeLayout) convertView.findViewById(R.id.ll_task_name);
                    viewHolder.plan_plandetaillist = (RelativeLayout) convertView.findViewById(R.id.plan_plandetaillist);
                    convertView.setTag(viewHolder);

                } else {
                    // Reuse is safe because the list view passes back only rows of the type
                    // returned for this position.
                    viewHolder = (NowViewHolder) convertView.getTag();
                }


                // As in TYPE_0, the badge is drawn from a fresh, unattached layout on each bind.
                View rootView = inflater.inflate(R.layout.task_status_layout, null);

                ImageView img_task_right_1 = (ImageView) rootView.findViewById(R.id.img_task_right_1);
                LinearLayout ll_taskchild = (LinearLayout) rootView.findViewById(R.id.ll_taskchild);
                ImageView img_task_child = (ImageView) rootView.findViewById(R.id.img_task_child);
                TextView tv_child_task_num = (TextView) rootView.findViewById(R.id.tv_child_task_num);
                ImageView img_task_right_2 = (ImageView) rootView.findViewById(R.id.img_task_right_2);

                if (item.getTask_total() > 0) {
                    ll_taskchild.setVisibility(View.VISIBLE);
                    img_task_child.setVisibility(View.VISIBLE);
                    tv_child_task_num.setVisibility(View.VISIBLE);
                    tv_child_task_num.setText(item.getTask_total() + "");

                } else {
                    ll_taskchild.setVisibility(View.GONE);
                }

                if (item.getTask_total() > 0) {
                    img_task_child.setVisibility(View.VISIBLE);
                    tv_child_task_num.setVisibility(View.VISIBLE);
                    tv_child_task_num.setText(item.getTask_total() + "");
                } else {
                    img_task_child.setVisibility(View.GONE);
                    tv_child_task_num.setVisibility(View.GONE);
                }

                if (item.getCycle_id() == 0) {
                    img_task_right_2.setVisibility(View.GONE);
                } else {
                    img_task_right_2.setVisibility(View.VISIBLE);
                    img_task_right_2.setImageResource(R.drawable.img_task_cycle);
                }

                int zd_typevalue = item.getTask_type();

                ViewGroup.LayoutParams layoutParams = img_task_right_1.getLayoutParams();
                if (zd_typevalue == 6) {
                    img_task_right_1.setVisibility(View.VISIBLE);
                    layoutParams.height = DensityUtil.dip2px(context, 17);
                    layoutParams.width = DensityUtil.dip2px(context, 17);
                    img_task_right_1.setLayoutParams(layoutParams);
                    img_task_right_1.setImageResource(R.drawable.img_1);
                } else if (zd_typevalue == 16) {
                    img_task_right_1.setVisibility(View.VISIBLE);
                    layoutParams.height = DensityUtil.dip2px(context, 17);
                    layoutParams.width = DensityUtil.dip2px(context, 17);
                    img_task_right_1.setLayoutParams(layoutParams);
                    img_task_right_1.setImageResource(R.drawable.img_2);
                } else if (zd_typevalue == 8) {
                    img_task_right_1.setVisibility(View.VISIBLE);
                    layoutParams.height = DensityUtil.dip2px(context, 17);
                    layoutParams.width = DensityUtil.dip2px(context, 17);
                    img_task_right_1.setLayoutParams(layoutParams);
                    img_task_right_1.setImageResource(R.drawable.img_3);
                } else if (zd_typevalue == 21) {
                    img_task_right_1.setVisibility(View.VISIBLE);
                    layoutParams.height = DensityUtil.dip2px(context, 17);
                    layoutParams.width = DensityUtil.dip2px(context, 17);
                    img_task_right_1.setLayoutParams(layoutParams);
                    img_task_right_1.setImageResource(R.drawable.img_4);
                } else if (zd_typevalue == 7) {
                    img_task_right_1.setVisibility(View.VISIBLE);
                    layoutParams.height = DensityUtil.dip2px(context, 17);
                    layoutParams.width = DensityUtil.dip2px(context, 32);
                    img_task_right_1.setLayoutParams(layoutParams);
                    img_task_right_1.setImageResource(R.drawable.img_5);
                } else {
                    img_task_right_1.setVisibility(View.GONE);
                }


                // Bounds again pass the bitmap's intrinsic pixel size through dip2px, as in the
                // TYPE_0 branch.
                Bitmap bitmap = ViewUtils.convertViewToBitmap(rootView);
                Drawable drawable = new BitmapDrawable(bitmap);
                drawable.setBounds(0, 0, DensityUtil.dip2px(context, drawable.getIntrinsicWidth()),
                        DensityUtil.dip2px(context, drawable.getIntrinsicHeight()));
                viewHolder.task_name.setCompoundDrawables(null, null, drawable, null);


                viewHolder.rl_top_status.setVisibility(View.GONE);


                if (item.getIsShowMore()) {
                    viewHolder.bottmom_more.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.bottmom_more.setVisibility(View.GONE);
                }

                viewHolder.fl_head.setVisibility(View.GONE);

                if (item.getTask_total() > 0) {

                    viewHolder.img_openclose.setVisibility(View.VISIBLE);

                    if (item.getIsExpand()) {
                        viewHolder.img_openclose.setImageResource(R.drawable.img_open);
                        viewHolder.view_line.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.view_01.setVisibility(View.INVISIBLE);
                        viewHolder.img_openclose.setImageResource(R.drawable.img_close);
                        viewHolder.view_line.setVisibility(View.VISIBLE);
                    }
                    // Expanding requests the children through F_DailyTeamPlan.getChildTask;
                    // collapsing only hides them. The listener captures this bind's item and
                    // holder and is replaced on the next bind.
                    viewHolder.view_left_click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (!item.getIsExpand()) {
                                item.setIsExpand(!item.getIsExpand());
                                viewHolder.child_view.setVisibility(View.VISIBLE);
                                F_DailyTeamPlan.getChildTask(item);
                            } else {
                                item.setIsExpand(!item.getIsExpand());
                                viewHolder.child_view.setVisibility(View.GONE);
                            }
                            notifyDataSetChanged();

                        }
                    });

                } else {
                    viewHolder.img_openclose.setVisibility(View.GONE);
                    viewHolder.view_line.setVisibility(View.VISIBLE);
                    viewHolder.view_01.setVisibility(View.INVISIBLE);
                    // Removes any toggle listener left by a recycled row whose item had sub-tasks.
                    viewHolder.view_left_click.setOnClickListener(null);
                    viewHolder.view_left_click.setClickable(false);
                }


                if (item.getTask_total() > 0) {

                    viewHolder.img_openclose.setVisibility(View.VISIBLE);

                    if (item.getIsExpand()) {
                        viewHolder.img_openclose.setImageResource(R.drawable.img_open);
                    } else {
                        viewHolder.img_openclose.setImageResource(R.drawable.img_close);
                    }
                } else {
                    viewHolder.img_openclose.setVisibility(View.GONE);
                }

                if (item.getChildList() != null && item.getChildList().size() > 0) {

                    if (item.getIsExpand()) {
                        viewHolder.child_view.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.child_view.setVisibility(View.GONE);
                    }

                    // Child rows are rebuilt from scratch on every bind, one setChildView row per
                    // loaded child.
                    viewHolder.child_view.removeAllViews();

                    for (int k = 0; k < item.getChildList().size(); k++) {

                        boolean islast = false;
                        if (k == item.getChildList().size() - 1) {
                            islast = true;
                        }

                        PlanItem planItem = item.getChildList()
                                .get(k);

                        View childView = setChildView(planItem, islast);
                        viewHolder.child_view.addView(childView);

                    }

                    if (item.getIsExpand()) {
                        viewHolder.view_01.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.view_01.setVisibility(View.INVISIBLE);
                    }

                } else {
                    viewHolder.child_view.setVisibility(View.GONE);
                }


                viewHolder.task_name.setText(TextUtil.formatText(item.getName()));
                // The colour rules are the same as in the TYPE_0 branch: statuses 2, 4 and 6 share
                // one colour, and other statuses depend on is_expire.
                if (item.isIs_expire()) {

                    //已经超期
                    // 已完成、已取消、已暂停置灰
                    if (item.getStatus() == 2 || item.getStatus() == 6 || item.getStatus() == 4) {
                        viewHolder.task_name.setTextColor(Color.parseColor("#b4b4b4"));
                    } else {
                        viewHolder.task_name.setTextColor(Color.parseColor("#ff5b5b"));
                    }


                } else {
                    //未超期

                    // 已完成、已取消、已暂停置灰
                    if (item.getStatus() == 2 || item.getStatus() == 6 || item.getStatus() == 4) {
                        viewHolder.task_name.setTextColor(Color.parseColor("#b4b4b4"));
                    } else {
                        viewHolder.task_name.setTextColor(Color.parseColor("#323232"));
                    }
                }

                // Overwrites the shared owner field with this item's is_edit_taskstatus before the
                // icon is picked.
                owner = item.isIs_edit_taskstatus();


                if (item.isIs_apply()) {//审批
                    viewHolder.sp.setVisibility(View.VISIBLE);
                    viewHolder.imageView.setVisibility(View.INVISIBLE);
                } else {

                    viewHolder.sp.setVisibility(View.GONE);
                    viewHolder.imageView.setVisibility(View.VISIBLE);

                    if (!item.isIs_accept()) {
                        viewHolder.imageView
                                .setImageResource(R.drawable.plan_unaccept_1);
                    } else {
                        // Same status-to-icon mapping as TYPE_0; unlisted status values keep the
                        // previous image.
                        switch (item.getStatus()) {
                            case 0:
                                if (owner) {
                                    viewHolder.imageView
                                            .setImageResource(R.drawable.plan_unfinish_b_1);
                                } else {
                                    viewHolder.imageView
                                            .setImageResource(R.drawable.plan_unfinish_g_1);
                                }
                                break;
                            case 1:
                                if (owner) {
                                    viewHolder.imageView
                                            .setImageResource(R.drawable.plan_doing_b_1);
                                } else {
                                    viewHolder.imageView
                                            .setImageResource(R.drawable.plan_doing_g_1);
                                }
                                break;
                            case 2:
                                if (owner) {
                                    viewHolder.imageView
                                            .setImageResource(R.drawable.plan_finish_b_1);
                                } else {
                                    viewHolder.imageView
                                            .setImageResource(R.drawable.plan_finish_g_1);
                                }
                                break;
                            case 3:
                                if (owner) {
                                    viewHolder.imageView
                                            .setImageResource(R.drawable.plan_delay_b_1);
                                } else {
                                    viewHolder.imageView
                                            .setImageResource(R.drawable.plan_delay_g_1);
                                }
                                break;
                            case 4:
                                if (owner) {
                                    viewHolder.imageView
                                            .setImageResource(R.drawable.plan_cancel_b_1);
                                } else {
                                    viewHolder.imageView
                                            .setImageResource(R.drawable.plan_cancel_g_1);
                                }
                                break;
                            case 6:
                                if (owner) {
                                    viewHolder.imageView
                                            .setImageResource(R.drawable.plan_pause_b_1);
                                } else {
                                    viewHolder.imageView
                                            .setImageResource(R.drawable.plan_pause_g_1);
                                }
                                break;
                        }

                    }
                }

                // TYPE_1 footers ask F_DailyTeamPlan.getNowData for more items for this row's
                // member.
                final F_PlanUsers user = getGroup(groupPosition);

                viewHolder.bottmom_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        F_DailyTeamPlan.getNowData(user);
                    }
                });

                break;
            }
        }

        return convertView;

    }

    /**
     * Builds one standalone sub-task row from plantable_list_child_item. It is inflated without a
     * parent, not recycled, and recreated on every parent bind. It shows the same badge, icon and
     * colour rules as a child row, plus the principal's avatar. isLast decides whether the
     * connector view_3 below it is drawn.
     */
    private View setChildView(final PlanItem item, boolean isLast) {

        View convertView = inflater.inflate(R.layout.plantable_list_child_item, null);
        RelativeLayout rl_base = (RelativeLayout) convertView.findViewById(R.id.rl_base);
        RelativeLayout plan_plandetaillist = (RelativeLayout) convertView.findViewById(R.id.plan_plandetaillist);
        ImageView plan_plandetaillist_pic = (ImageView) convertView.findViewById(R.id.plan_plandetaillist_pic);
        ImageView sp = (ImageView) convertView.findViewById(R.id.sp);
        CircleImageView img_head = (CircleImageView) convertView.findViewById(R.id.img_head);
        LinearLayout ll_task_name = (LinearLayout) convertView.findViewById(R.id.ll_task_name);
        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        TextView task_name = (TextView) convertView.findViewById(R.id.task_name);
        ImageView img_openclose = (ImageView) convertView.findViewById(R.id.img_openclose);
        View view_head = convertView.findViewById(R.id.view_head);
        View view_1 = convertView.findViewById(R.id.view_1);
        View view_2 = convertView.findViewById(R.id.view_2);
        View view_3 = convertView.findViewById(R.id.view_3);
        convertView.findViewById(R.id.view_line_top);
        convertView.findViewById(R.id.view_line);

        // A tap opens TaskDetailActivity with the sub-task's feed id and parent id. Because
        // startActivityForResult is used, the context must be an Activity, and the result arrives
        // in that Activity under request code 17.
        plan_plandetaillist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, TaskDetailActivity.class);
                intent.putExtra("planItem_id", item.getFeed_id());
                intent.putExtra("gototaskdetail", true);
                intent.putExtra(F_DailyTeamPlan.isFromDailyTeam, true);
                intent.putExtra("child_task", true);
                intent.putExtra("parent_id", item.getParentTaskId());
                ((Activity) context).startActivityForResult(intent, 17);

            }
        });

        // Each sub-task row builds its own badge bitmap from a fresh status layout.
        View rootView = inflater.inflate(R.layout.task_status_layout, null);

        ImageView img_task_right_1 = (ImageView) rootView.findViewById(R.id.img_task_right_1);
        LinearLayout ll_taskchild = (LinearLayout) rootView.findViewById(R.id.ll_taskchild);
        ImageView img_task_child = (ImageView) rootView.findViewById(R.id.img_task_child);
        TextView tv_child_task_num = (TextView) rootView.findViewById(R.id.tv_child_task_num);
        ImageView img_task_right_2 = (ImageView) rootView.findViewById(R.id.img_task_right_2);

        // Only the container is set here; the icon inside it is set later in this method.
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

        int zd_typevalue = item.getTask_type();

        ViewGroup.LayoutParams layoutParams = img_task_right_1.getLayoutParams();
        if (zd_typevalue == 6) {
            img_task_right_1.setVisibility(View.VISIBLE);
            layoutParams.height = DensityUtil.dip2px(context, 17);
            layoutParams.width = DensityUtil.dip2px(context, 17);
            img_task_right_1.setLayoutParams(layoutParams);
            img_task_right_1.setImageResource(R.drawable.img_1);
        } else if (zd_typevalue == 16) {
            img_task_right_1.setVisibility(View.VISIBLE);
            layoutParams.height = DensityUtil.dip2px(context, 17);
            layoutParams.width = DensityUtil.dip2px(context, 17);
            img_task_right_1.setLayoutParams(layoutParams);
            img_task_right_1.setImageResource(R.drawable.img_2);
        } else if (zd_typevalue == 8) {
            img_task_right_1.setVisibility(View.VISIBLE);
            layoutParams.height = DensityUtil.dip2px(context, 17);
            layoutParams.width = DensityUtil.dip2px(context, 17);
            img_task_right_1.setLayoutParams(layoutParams);
            img_task_right_1.setImageResource(R.drawable.img_3);
        } else if (zd_typevalue == 21) {
            img_task_right_1.setVisibility(View.VISIBLE);
            layoutParams.height = DensityUtil.dip2px(context, 17);
            layoutParams.width = DensityUtil.dip2px(context, 17);
            img_task_right_1.setLayoutParams(layoutParams);
            img_task_right_1.setImageResource(R.drawable.img_4);
        } else if (zd_typevalue == 7) {
            img_task_right_1.setVisibility(View.VISIBLE);
            layoutParams.height = DensityUtil.dip2px(context, 17);
            layoutParams.width = DensityUtil.dip2px(context, 32);
            img_task_right_1.setLayoutParams(layoutParams);
            img_task_right_1.setImageResource(R.drawable.img_5);
        } else {
            img_task_right_1.setVisibility(View.GONE);
        }


        Bitmap bitmap = ViewUtils.convertViewToBitmap(rootView);
        Drawable drawable = new BitmapDrawable(bitmap);
        // Unlike the child rows, the bounds here come from the drawable's minimum size, still
        // passed through dip2px.
        drawable.setBounds(0, 0, DensityUtil.dip2px(context, drawable.getMinimumWidth()),
                DensityUtil.dip2px(context, drawable.getMinimumHeight()));
        task_name.setCompoundDrawables(null, null, drawable, null);

        // A local variable that hides the owner field, so building sub-task rows never changes the
        // field.
        final boolean owner = item.isIs_edit_taskstatus();


        // The approval flag replaces the status icon with the sp marker, keeping its space with
        // INVISIBLE.
        if (item.isIs_apply()) {//审批
            sp.setVisibility(View.VISIBLE);
            plan_plandetaillist_pic.setVisibility(View.INVISIBLE);
        } else {

            sp.setVisibility(View.GONE);
            plan_plandetaillist_pic.setVisibility(View.VISIBLE);

            // Not-accepted sub-tasks show the unaccept icon; accepted ones map status to a b or g
            // drawable, and unlisted statuses keep the layout's default image.
            if (!item.isIs_accept()) {
                plan_plandetaillist_pic
                        .setImageResource(R.drawable.plan_unaccept_1);
            } else {
                switch (item.getStatus()) {
                    case 0:
                        if (owner) {
                            plan_plandetaillist_pic
                                    .setImageResource(R.drawable.plan_unfinish_b_1);
                        } else {
                            plan_plandetaillist_pic
                                    .setImageResource(R.drawable.plan_unfinish_g_1);
                        }
                        break;
                    case 1:
                        if (owner) {
                            plan_plandetaillist_pic
                                    .setImageResource(R.drawable.plan_doing_b_1);
                        } else {
                            plan_plandetaillist_pic
                                    .setImageResource(R.drawable.plan_doing_g_1);
                        }
                        break;
                    case 2:
                        if (owner) {
                            plan_plandetaillist_pic
                                    .setImageResource(R.drawable.plan_finish_b_1);
                        } else {
                            plan_plandetaillist_pic
                                    .setImageResource(R.drawable.plan_finish_g_1);
                        }
                        break;
                    case 3:
                        if (owner) {
                            plan_plandetaillist_pic
                                    .setImageResource(R.drawable.plan_delay_b_1);
                        } else {
                            plan_plandetaillist_pic
                                    .setImageResource(R.drawable.plan_delay_g_1);
                        }
                        break;
                    case 4:
                        if (owner) {
                            plan_plandetaillist_pic
                                    .setImageResource(R.drawable.plan_cancel_b_1);
                        } else {
                            plan_plandetaillist_pic
                                    .setImageResource(R.drawable.plan_cancel_g_1);
                        }
                        break;
                    case 6:
                        if (owner) {
                            plan_plandetaillist_pic
                                    .setImageResource(R.drawable.plan_pause_b_1);
                        } else {
                            plan_plandetaillist_pic
                                    .setImageResource(R.drawable.plan_pause_g_1);
                        }
                        break;
                }

            }
        }


        // 设置头像
        ViewUtils.setHeadPicSmall(this.context,
                item.getPrincipal().getAvatars().getMedium(),
                item.getPrincipal().getName(), item.getPrincipal()
                        .getUser_id(), img_head);


        // A tap on the head area opens the principal's profile. It reads the principal at tap
        // time, so it reflects the item's current principal.
        view_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                User principal = item.getPrincipal();

                Page2Web.getInstance().toProfile(principal.getUser_id() + "");

            }
        });


        // The name colour rules match the child rows: statuses 2, 4 and 6 share one colour, and
        // other statuses depend on is_expire.
        task_name.setText(TextUtil.formatText(item.getName()));
        if (item.isIs_expire()) {

            //已经超期
            // 已完成、已取消、已暂停置灰
            if (item.getStatus() == 2 || item.getStatus() == 6 || item.getStatus() == 4) {
                task_name.setTextColor(Color.parseColor("#b4b4b4"));
            } else {
                task_name.setTextColor(Color.parseColor("#ff5b5b"));
            }


        } else {
            //未超期

            // 已完成、已取消、已暂停置灰
            if (item.getStatus() == 2 || item.getStatus() == 6 || item.getStatus() == 4) {
                task_name.setTextColor(Color.parseColor("#b4b4b4"));
            } else {
                task_name.setTextColor(Color.parseColor("#323232"));
            }
        }


        // Sets the cycle icon a second time from the same cycle_id, with the same result as the
        // earlier block.
        if (item.getCycle_id() == 0) {
            img_task_right_2.setVisibility(View.GONE);
        } else {
            img_task_right_2.setVisibility(View.VISIBLE);
            img_task_right_2.setImageResource(R.drawable.img_task_cycle);
        }


        // Sub-task rows never show the expand toggle, so nesting stops at one level below each
        // plan item.
        if (item.getTask_total() > 0) {
            img_openclose.setVisibility(View.GONE);
            img_task_child.setVisibility(View.VISIBLE);
        } else {
            img_openclose.setVisibility(View.GONE);
            img_task_child.setVisibility(View.GONE);
        }

        // Only the last sub-task hides view_3 (INVISIBLE, keeping its space); view_1 and view_2
        // are shown on every row.
        if (isLast) {
            view_1.setVisibility(View.VISIBLE);
            view_2.setVisibility(View.VISIBLE);
            view_3.setVisibility(View.INVISIBLE);
        } else {
            view_1.setVisibility(View.VISIBLE);
            view_2.setVisibility(View.VISIBLE);
            view_3.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Cached lookups for a TYPE_0 child row, stored in the row's tag so that recycled rows skip
     * findViewById.
     */
    final class ViewHolder {


        ImageView sp;//审批

        private ImageView img_head;


        private ImageView img_openclose;
        private View view_01, view_head, view_left_click, view_line;
        private TextView tv_name, tv_status;
        TextView task_name;
        public ImageView imageView;
        /**
         * All of these are filled in when a TYPE_0 row is inflated in getChildView.
         */
        private RelativeLayout rl_top_status, rl_base, bottmom_more, fl_head, plan_plandetaillist, ll_task_name;
        private LinearLayout child_view;


    }

    /**
     * The same lookups as ViewHolder but for TYPE_1 rows. As a separate class, the tag cast on
     * reuse matches the row type.
     */
    final class NowViewHolder {


        ImageView sp;//审批

        private ImageView img_head;
        RelativeLayout otherWrap;


        private ImageView img_openclose;
        LinearLayout otherWrap2;
        private View view_01, view_head, view_left_click, view_line;
        private TextView tv_name, tv_status;
        TextView task_name;
        public ImageView imageView;
        private RelativeLayout rl_top_status, rl_base, bottmom_more, fl_head, plan_plandetaillist, ll_task_name;
        private LinearLayout child_view;

    }

    /**
     * Cached lookups for a group row; getGroupView fills every field when it inflates
     * f_teamparent.
     */
    final class GroupHolder {

        private RelativeLayout fl_head;
        private CircleImageView img_head;
        private TextView tv_name, name, taskname, total;
        private ImageView pic;

    }


}
