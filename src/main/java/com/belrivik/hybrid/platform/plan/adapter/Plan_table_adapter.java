/*
 * Shows a list of plan tasks. Each top-level PlanItem becomes a row whose name carries a rendered
 * strip of status icons, and an expanded row shows its children inline beneath it. The host
 * supplies the list through refresh. The update methods find items by id, change them, and call
 * notifyDataSetChanged so that getView rebuilds the rows. refreshAll reads child tasks from the
 * PlanApp.lvl_tasks cache, keyed by feed id, so that cache must hold the current children before
 * it runs. Row clicks depend on the adapter's Context: expanding a row casts it to
 * NewPlanActivity, and opening a child casts it to Activity.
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
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.activity.NewPlanActivity;
import com.belrivik.hybrid.platform.plan.activity.TaskDetailActivity;
import com.belrivik.mole.platform.model.tita.PlanItem;
import com.belrivik.mole.platform.model.tita.Task;
import com.belrivik.mole.platform.model.tita.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The adapter works on its list in place: every update method changes the PlanItem objects held in
 * planItems instead of copying them, so whoever passed the list to refresh sees the same changes.
 */
public class Plan_table_adapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Starts empty and is replaced wholesale by refresh; getCount, getItem and getView read it
     * without a null check, so it must never be set to null.
     */
    private ArrayList<PlanItem> planItems;
    private Context context;

    /**
     * The inflater is taken from the same context that later click handlers cast to
     * NewPlanActivity or Activity, so the adapter should be built with the hosting activity rather
     * than an application context.
     */
    public Plan_table_adapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        planItems = new ArrayList<PlanItem>();

    }

    /**
     * Finds the first top-level item whose task id matches and sets its status and apply flag,
     * then refreshes once and stops. Child items in an item's child list are not searched. An
     * empty list returns at once, and a missing id leaves everything untouched without a refresh.
     */
    public void refreshListStatus(String taskid, int status, boolean isApply) {
        if (planItems == null || planItems.size() <= 0) {
            return;
        }
        for (int i = 0; i < planItems.size(); i++) {
            PlanItem task = planItems.get(i);
            String feed_id = task.getTaskId();
            // The comparison is called on the stored id, so every item must carry a non-null task
            // id or this throws.
            if (feed_id.equals(taskid)) {
                task.setStatus(status);
                task.setIs_apply(isApply);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Removes at most one top-level item, the first whose feed id matches, using the iterator so
     * removal during the loop is allowed. Unlike the other updaters there is no empty check, but
     * an empty list simply skips the loop.
     */
    public void removeTask(String taskId) {
        Iterator<PlanItem> it = planItems.iterator();
        while (it.hasNext()) {
            PlanItem item = it.next();
            // This matches on feed id, while refreshListStatus, refreshTaskName and setChildTask
            // match on task id.
            if (item.getFeed_id().equals(taskId)) {
                it.remove();
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Renames the first top-level item whose task id equals feed_id and refreshes; children nested
     * inside an item's child list are not searched.
     */
    public void refreshTaskName(String feed_id, String name) {
        if (planItems == null || planItems.size() <= 0) {
            return;
        }
        for (int i = 0; i < planItems.size(); i++) {
            PlanItem task = planItems.get(i);
            String taskid = task.getTaskId();
            if (taskid.equals(feed_id)) {
                task.setName(name);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Marks a top-level parent as having children after a child task is added to it. The total
     * grows by one per call, so calling it twice for one new child counts that child twice.
     */
    public void setChildTask(String parent_id, boolean hasChild) {
        if (planItems == null || planItems.size() <= 0) {
            return;
        }
        for (int i = 0; i < planItems.size(); i++) {
            PlanItem task = planItems.get(i);
            String taskid = task.getTaskId();
            if (taskid.equals(parent_id)) {
                task.setHas_task(hasChild);
                // Example: a parent showing 2 children goes to 3. The count badge and the expand
                // arrow in getView are both driven by this total, so they appear as soon as it
                // becomes positive.
                task.setTask_total(task.getTask_total() + 1);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Copies an edited task back into the list. With a parentId, it rebuilds the parent's children
     * from the cache and fixes the edited child's count. Without one, it updates the matching
     * top-level item, or else the first matching child under any top-level item. Both paths take
     * child counts from PlanApp.lvl_tasks, so an uncached id is treated as having no children.
     */
    public void refreshAll(TaskInfo taskInfo, String parentId) {
        CreatePlanItem.createNewPlanItem(taskInfo);
        // The apply flag is written onto taskInfo before any item copies it, so the non-parent
        // path below picks up the value decided here.
        boolean isApply = CreatePlanItem.getIsApply(taskInfo);
        if (isApply) {
            taskInfo.setIs_apply(true);
        } else {
            taskInfo.setIs_apply(false);
        }

        String feed_id = taskInfo.getFeed_id();
        // Children of the edited task itself. A null or empty entry means "no children" in both
        // branches below.
        ArrayList<Task> childlist = PlanApp.lvl_tasks.get(feed_id);
        // A non-empty parentId means the edited task is a child, so the parent's whole child list
        // is rebuilt rather than one child being patched.
        if (!TextUtils.isEmpty(parentId)) {
            ArrayList<Task> parentChildList = PlanApp.lvl_tasks.get(parentId);
            if (planItems == null || planItems.size() <= 0) {
                return;
            }
            for (int i = 0; i < planItems.size(); i++) {
                PlanItem task = planItems.get(i);
                String taskid = task.getFeed_id();
                // The loop does not stop at the first match; every top-level item with this feed
                // id is rebuilt and triggers its own refresh.
                if (taskid.equals(parentId)) {
                    if (parentChildList != null && parentChildList.size() > 0) {
                        ArrayList<PlanItem> childPlanItems = new ArrayList<PlanItem>();
                        for (int j = 0; j < parentChildList.size(); j++) {
                            PlanItem item = CreatePlanItem.createNewPlanItem(parentChildList.get(j));
                            childPlanItems.add(item);

                        }

                        // The parent's child list and total are replaced from the cache, not
                        // merged. Example: with 3 cached children, task_total becomes 3 no matter
                        // what it held before.
                        task.setChildList(childPlanItems);
                        task.setHas_task(true);
                        task.setTask_total(parentChildList.size());
                        // After the rebuild, the edited child inside the fresh list gets its own
                        // child count from childlist, so its badge matches the cache.
                        if (task.getChildList() != null && task.getChildList().size() > 0) {
                            for (int j = 0; j < task.getChildList().size(); j++) {
                                PlanItem childt_task = task.getChildList().get(j);
                                // Only children whose feed id equals the edited task are touched.
                                // If the cache no longer lists the edited task under this parent,
                                // no child count is updated.
                                if (childt_task.getFeed_id().equals(feed_id)) {
                                    if (childlist != null && childlist.size() > 0) {
                                        childt_task.setTask_total(childlist.size());
                                        childt_task.setHas_task(true);
                                    } else {
                                        childt_task.setTask_total(0);
                                        childt_task.setHas_task(false);
                                    }

                                }
                            }
                        }

                    }
                    // Runs even when the parent's cached list is empty; in that case the parent
                    // keeps its old children and total, and only the refresh happens.
                    notifyDataSetChanged();
                }
            }

        } else {
            // The no-parent path needs items to search; an empty list ends it without a refresh.
            if (planItems == null || planItems.size() <= 0) {
                return;
            }
            for (int i = 0; i < planItems.size(); i++) {
                PlanItem task = planItems.get(i);
                String taskid = task.getFeed_id();
                // A top-level match takes the edited fields and a child list rebuilt from the
                // cache, then returns, so later items and their children are never examined.
                if (taskid.equals(feed_id)) {

                    task.setName(taskInfo.getTask_name());
                    task.setIs_apply(taskInfo.isIs_apply());
                    task.setIs_expire(taskInfo.isIs_expire());
                    task.setStatus(taskInfo.getStatus());

                    if (childlist != null && childlist.size() > 0) {
                        ArrayList<PlanItem> childPlanItems = new ArrayList<PlanItem>();
                        for (int j = 0; j < childlist.size(); j++) {
                            PlanItem item = CreatePlanItem.createNewPlanItem(childlist.get(j));
                            childPlanItems.add(item);

                        }
                        task.setChildList(childPlanItems);
                        task.setHas_task(true);
                        task.setTask_total(childlist.size());
                    } else {
                        // With no cached children, has_task is cleared, task_total reset and the
                        // child list emptied.
                        task.setHas_task(false);
                        task.setTask_total(0);
                        task.setChildList(new ArrayList<PlanItem>());
                    }
                    notifyDataSetChanged();
                    return;
                } else {
                    // When this top-level item is not the edited task, its already loaded children
                    // are searched. A collapsed parent whose children were never loaded cannot be
                    // matched this way.
                    if (task.getChildList() != null && task.getChildList().size() > 0) {
                        for (int j = 0; j < task.getChildList().size(); j++) {
                            PlanItem childt_task = task.getChildList().get(j);
                            // A matching child receives the same field copies as a top-level
                            // match. Its own child list is not rebuilt, only its has_task flag and
                            // total, since children are drawn without nested rows.
                            if (childt_task.getFeed_id().equals(feed_id)) {
                                childt_task.setName(taskInfo.getTask_name());
                                childt_task.setIs_apply(taskInfo.isIs_apply());
                                childt_task.setIs_expire(taskInfo.isIs_expire());
                                childt_task.setStatus(taskInfo.getStatus());
                                if (childlist != null && childlist.size() > 0) {
                                    childt_task.setHas_task(true);
                                    childt_task.setTask_total(childlist.size());
                                } else {
                                    // As for top-level items, task_total is reset when the child
                                    // has no cached children.
                                    childt_task.setHas_task(false);
                                    childt_task.setTask_total(0);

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

    /**
     * Written by getView for each row it binds and read only inside that same call, so its value
     * between calls is simply that of the last bound row.
     */
    private boolean owner = false;

    /**
     * Swaps in the caller's list by reference without refreshing; the caller must call
     * notifyDataSetChanged afterwards, and later changes made through this adapter also land in
     * that caller's list.
     */
    public void refresh(ArrayList<PlanItem> planItems) {
        this.planItems = planItems;

    }

    /**
     * Returns the PlanItem at position; an out-of-range position throws as ArrayList.get does.
     */
    public Object getItem(int position) {

        return planItems.get(position);
    }

    /**
     * Ids are just positions, so they change whenever items are removed or reordered.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Counts only top-level items; children are drawn inside their parent's row and never count as
     * rows of their own.
     */
    public int getCount() {
        return planItems.size();
    }

    /**
     * Builds one top-level row: status icon strip, expand arrow and inline children, avatar, name
     * colour, and status picture. Expansion state lives on the PlanItem via getIsExpand, not on
     * the view, so it survives rebuilds.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        final PlanItem item = planItems.get(position);
        final ViewHolder holder = new ViewHolder();
        // A fresh row is inflated on every call and convertView is not reused, so nothing from a
        // previous binding can leak into this row.
        convertView = inflater.inflate(R.layout.plantable_list_item_new, parent, false);
        holder.rl_base = (RelativeLayout) convertView.findViewById(R.id.rl_base);
        holder.imageView = (ImageView) convertView.findViewById(R.id.plan_plandetaillist_pic);
        holder.sp = (ImageView) convertView.findViewById(R.id.sp);
        holder.img_head = (CircleImageView) convertView.findViewById(R.id.img_head);
        holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        holder.task_name = (TextView) convertView.findViewById(R.id.task_name);
        holder.img_openclose = (ImageView) convertView.findViewById(R.id.img_openclose);
        holder.view_head = convertView.findViewById(R.id.view_head);
        holder.view_line = convertView.findViewById(R.id.view_line);
        holder.view_01 = convertView.findViewById(R.id.view_01);
        holder.view_left_click = convertView.findViewById(R.id.view_left_click);
        holder.child_view = (LinearLayout) convertView.findViewById(R.id.child_view);
        holder.ll_task_name = (RelativeLayout) convertView.findViewById(R.id.ll_task_name);
        holder.plan_plandetaillist = (RelativeLayout) convertView.findViewById(R.id.plan_plandetaillist);
        // Icons to the right of the name are assembled in a detached layout, turned into a bitmap,
        // and set as the name's right compound drawable, so they wrap with the text instead of
        // being laid out as separate views.
        convertView.setTag(holder);

        // Status icons are laid out in a separate view and drawn to the right of the task name
        View statusView = inflater.inflate(R.layout.task_status_layout, null);
        ImageView img_task_right_1 = (ImageView) statusView.findViewById(R.id.img_task_right_1);
        LinearLayout ll_taskchild = (LinearLayout) statusView.findViewById(R.id.ll_taskchild);
        ImageView img_task_child = (ImageView) statusView.findViewById(R.id.img_task_child);
        TextView tv_child_task_num = (TextView) statusView.findViewById(R.id.tv_child_task_num);
        ImageView img_task_right_2 = (ImageView) statusView.findViewById(R.id.img_task_right_2);

        // The child-count badge shows only for a positive total. Example: task_total 4 shows the
        // text "4"; a total of 0 hides the whole badge group.
        if (item.getTask_total() > 0) {
            ll_taskchild.setVisibility(View.VISIBLE);
            img_task_child.setVisibility(View.VISIBLE);
            tv_child_task_num.setVisibility(View.VISIBLE);
            tv_child_task_num.setText("" + item.getTask_total());

        } else {
            ll_taskchild.setVisibility(View.GONE);
        }
        // A cycle id of 0 means no repeat icon; any other value shows the cycle drawable.
        if (item.getCycle_id() == 0) {
            img_task_right_2.setVisibility(View.GONE);
        } else {
            img_task_right_2.setVisibility(View.VISIBLE);
            img_task_right_2.setImageResource(R.drawable.img_task_cycle);

        }
        // Five task types get an icon, with the same ids and drawables as in setChildView. Type 7
        // is 32 dp wide and the others 17 by 17 dp; any other type hides the icon.
        int task_type = item.getTask_type();
        ViewGroup.LayoutParams layoutParams = img_task_right_1.getLayoutParams();
        // Sizes here are written straight into the existing layout params object, without
        // setLayoutParams, before the detached view is rendered.
        if (task_type == 6) {
            img_task_right_1.setVisibility(View.VISIBLE);
            layoutParams.height = DensityUtil.dip2px(context, 17);
            layoutParams.width = DensityUtil.dip2px(context, 17);
            img_task_right_1.setImageResource(R.drawable.img_1);
        } else if (task_type == 16) {
            img_task_right_1.setVisibility(View.VISIBLE);
            layoutParams.height = DensityUtil.dip2px(context, 17);
            layoutParams.width = DensityUtil.dip2px(context, 17);
            img_task_right_1.setImageResource(R.drawable.img_2);
        } else if (task_type == 8) {
            img_task_right_1.setVisibility(View.VISIBLE);
            layoutParams.height = DensityUtil.dip2px(context, 17);
            layoutParams.width = DensityUtil.dip2px(context, 17);
            img_task_right_1.setImageResource(R.drawable.img_3);
        } else if (task_type == 21) {
            img_task_right_1.setVisibility(View.VISIBLE);
            layoutParams.height = DensityUtil.dip2px(context, 17);
            layoutParams.width = DensityUtil.dip2px(context, 17);
            img_task_right_1.setImageResource(R.drawable.img_4);
        } else if (task_type == 7) {
            img_task_right_1.setVisibility(View.VISIBLE);
            layoutParams.height = DensityUtil.dip2px(context, 17);
            layoutParams.width = DensityUtil.dip2px(context, 32);
            img_task_right_1.setImageResource(R.drawable.img_5);
        } else {
            img_task_right_1.setVisibility(View.GONE);
        }

        holder.task_name.setText(TextUtil.formatText(item.getName()));
        // The status layout is drawn to a bitmap only after the visibility, size and image choices
        // above, so the snapshot reflects them.
        Bitmap bitmap = ViewUtils.convertViewToBitmap(statusView);
        Drawable drawable = new BitmapDrawable(bitmap);
        // Bounds take the bitmap's intrinsic size and pass each side through dip2px, so the icon
        // strip is drawn at that converted size beside the name.
        drawable.setBounds(0, 0, DensityUtil.dip2px(context, drawable.getIntrinsicWidth()), DensityUtil.dip2px(context, drawable.getIntrinsicHeight()));
        holder.task_name.setCompoundDrawables(null, null, drawable, null);

        // The expand arrow and the left-side tap area are active only for items that report
        // children. Items with a total of 0 never get a click listener, so they cannot be
        // expanded.
        if (item.getTask_total() > 0) {
            holder.img_openclose.setVisibility(View.VISIBLE);
            if (item.getIsExpand()) {
                holder.view_line.setVisibility(View.VISIBLE);
            } else {
                holder.view_01.setVisibility(View.INVISIBLE);
                holder.view_line.setVisibility(View.VISIBLE);

            }
            // The toggle flips the flag stored on the item. Expanding defers to the host activity
            // to load children, and the cast fails if the context is not a NewPlanActivity.
            holder.view_left_click.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // On expand, the child container is shown at once and getChildTask is asked
                    // for the children, but the adapter is not refreshed here. The arrow and child
                    // rows update on the next getView.
                    if (!item.getIsExpand()) {
                        item.setIsExpand(!item.getIsExpand());
                        holder.child_view.setVisibility(View.VISIBLE);
                        ((NewPlanActivity) context).getChildTask(item);
                    } else {
                        // On collapse the children are already loaded, so hiding them and
                        // refreshing is enough; the refresh also swaps the arrow image.
                        item.setIsExpand(!item.getIsExpand());
                        holder.child_view.setVisibility(View.GONE);
                        notifyDataSetChanged();
                    }
                }
            });
        } else {
            holder.img_openclose.setVisibility(View.GONE);
            holder.view_line.setVisibility(View.VISIBLE);
            holder.view_01.setVisibility(View.INVISIBLE);
        }
        // The arrow image follows the same stored flag: expanded shows img_open, collapsed shows
        // img_close.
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
        // Child rows are drawn only when a child list is loaded. A positive total with no loaded
        // list shows the arrow but no children until the host fills the list.
        if (item.getChildList() != null && item.getChildList().size() > 0) {

            if (item.getIsExpand()) {
                holder.child_view.setVisibility(View.VISIBLE);
            } else {
                holder.child_view.setVisibility(View.GONE);
            }
            // Existing children are removed before the child rows are rebuilt, so repeated binding
            // never duplicates rows in the container.
            holder.child_view.removeAllViews();
            for (int i = 0; i < item.getChildList().size(); i++) {
                // The last child is flagged so setChildView can hide its lower connector segment.
                // Example: with 3 children only index 2 gets true.
                View childView = setChildView(item.getChildList().get(i), i == item.getChildList().size() - 1);
                holder.child_view.addView(childView);

            }
            if (item.getIsExpand()) {
                holder.view_01.setVisibility(View.VISIBLE);
            } else {
                holder.view_01.setVisibility(View.INVISIBLE);
            }

        } else {
            holder.child_view.setVisibility(View.GONE);
        }

        // The principal and its avatars must be non-null; the medium avatar, name and user id feed
        // the small head picture.
        ViewUtils.setHeadPicSmall(
                context, item.getPrincipal().getAvatars().getMedium(), item.getPrincipal().getName(), item.getPrincipal().getUser_id(), holder.img_head);

        // Tapping the avatar opens the principal's profile by user id, turned into a string by
        // concatenation.
        holder.view_head.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                User user = item.getPrincipal();
                Page2Web.getInstance().toProfile(user.getUser_id() + "");
            }
        });
        // Statuses 2, 4 and 6 always use #b4b4b4. Any other status uses #ff5b5b when expired and
        // #323232 otherwise.
        if (item.isIs_expire()) {
            int status = item.getStatus();
            if (status == 2 || status == 6 || status == 4) {
                holder.task_name.setTextColor(Color.parseColor("#b4b4b4"));
            } else {
                holder.task_name.setTextColor(Color.parseColor("#ff5b5b"));
            }

        } else {
            int status = item.getStatus();
            if (status == 2 || status == 6 || status == 4) {
                holder.task_name.setTextColor(Color.parseColor("#b4b4b4"));
            } else {
                holder.task_name.setTextColor(Color.parseColor("#323232"));
            }
        }


        // The edit-status permission picks between the _b_ and _g_ variants of each status image
        // below.
        owner = item.isIs_edit_taskstatus();


        // An item in apply state shows the sp marker and hides the status picture with INVISIBLE,
        // so the picture keeps its space in the layout.
        if (item.isIs_apply()) {
            holder.sp.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.INVISIBLE);
        } else {
            holder.sp.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            // Accepted items get a picture by status (0, 1, 2, 3, 4 or 6); any other status sets
            // no image and leaves the layout's default. Items not yet accepted always show
            // plan_unaccept_1.
            if (item.isIs_accept()) {
                int status = item.getStatus();
                switch (status) {
                    case 0:
                        if (owner) {
                            holder.imageView.setImageResource(R.drawable.plan_unfinish_b_1);
                        } else {
                            holder.imageView.setImageResource(R.drawable.plan_unfinish_g_1);
                        }

                        break;
                    case 1:
                        if (owner) {
                            holder.imageView.setImageResource(R.drawable.plan_doing_b_1);
                        } else {
                            holder.imageView.setImageResource(R.drawable.plan_doing_g_1);
                        }

                        break;
                    case 2:
                        if (owner) {
                            holder.imageView.setImageResource(R.drawable.plan_finish_b_1);
                        } else {
                            holder.imageView.setImageResource(R.drawable.plan_finish_g_1);
                        }
                        break;
                    case 3:
                        if (owner) {
                            holder.imageView.setImageResource(R.drawable.plan_delay_b_1);
                        } else {
                            holder.imageView.setImageResource(R.drawable.plan_delay_g_1);
                        }
                        break;
                    case 4:
                        if (owner) {
                            holder.imageView.setImageResource(R.drawable.plan_cancel_b_1);
                        } else {
                            holder.imageView.setImageResource(R.drawable.plan_cancel_g_1);
                        }
                        break;
                    case 6:
                        if (owner) {
                            holder.imageView.setImageResource(R.drawable.plan_pause_b_1);
                        } else {
                            holder.imageView.setImageResource(R.drawable.plan_pause_g_1);

                        }
                        break;
                }
            } else {
                holder.imageView.setImageResource(R.drawable.plan_unaccept_1);
            }
        }
        return convertView;
    }

    /**
     * Builds one detached child row with the same icon strip, status picture, avatar and name
     * colour rules as a top-level row. It has no expand control and uses is_last to shape its
     * connector lines. Tapping it opens the task detail screen for that child.
     */
    private View setChildView(final PlanItem item, boolean is_last) {
        View parent = null;
        ImageView imageView;
        CircleImageView img_head;
        TextView name;
        ImageView sp;
        RelativeLayout plan_plandetaillist;
        RelativeLayout rl_base;
        TextView task_name;
        LinearLayout ll_task_name;
        ImageView img_openclose;
        View view_head;
        View view_1;
        View view_2;
        View view_3;
        View view_linetop;
        View view_line;
        LayoutInflater inflater1 = LayoutInflater.from(context);
        // Inflated without a parent, so the root's layout params from the XML are not applied
        // until it is added to the child container.
        parent = inflater1.inflate(R.layout.plantable_list_child_item, null);

        rl_base = (RelativeLayout) parent.findViewById(R.id.rl_base);
        plan_plandetaillist = (RelativeLayout) parent.findViewById(R.id.plan_plandetaillist);
        imageView = (ImageView) parent.findViewById(R.id.plan_plandetaillist_pic);
        sp = (ImageView) parent.findViewById(R.id.sp);
        img_head = (CircleImageView) parent.findViewById(R.id.img_head);
        ll_task_name = (LinearLayout) parent.findViewById(R.id.ll_task_name);
        name = (TextView) parent.findViewById(R.id.tv_name);
        task_name = (TextView) parent.findViewById(R.id.task_name);
        img_openclose = (ImageView) parent.findViewById(R.id.img_openclose);
        view_head = parent.findViewById(R.id.view_head);
        view_1 = parent.findViewById(R.id.view_1);
        view_2 = parent.findViewById(R.id.view_2);
        view_3 = parent.findViewById(R.id.view_3);
        view_linetop = parent.findViewById(R.id.view_line_top);
        view_line = parent.findViewById(R.id.view_line);

        // The context must be an Activity because the detail screen is started for a result under
        // NewPlanActivity.PLANACTIVITY_NEW_INFO, which lets the host act on edits when it returns.
        plan_plandetaillist.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The extras carry the child's feed id and its parent task id and flag it as a
                // child opened from this table.
                Intent intent = new Intent(context, TaskDetailActivity.class);
                intent.putExtra("planItem_id", item.getFeed_id());
                intent.putExtra("is_plantable_task", true);
                intent.putExtra("gototaskdetail", true);
                intent.putExtra("child_task", true);
                intent.putExtra("parent_id", item.getParentTaskId());
                ((Activity) context).startActivityForResult(intent, NewPlanActivity.PLANACTIVITY_NEW_INFO);
                ((Activity) context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // Same icon strip construction as in getView, built once for each child row.
        View statusView = inflater.inflate(R.layout.task_status_layout, null);
        ImageView img_task_right_1 = (ImageView) statusView.findViewById(R.id.img_task_right_1);
        LinearLayout ll_taskchild = (LinearLayout) statusView.findViewById(R.id.ll_taskchild);
        ImageView img_task_child = (ImageView) statusView.findViewById(R.id.img_task_child);
        TextView tv_child_task_num = (TextView) statusView.findViewById(R.id.tv_child_task_num);
        ImageView img_task_right_2 = (ImageView) statusView.findViewById(R.id.img_task_right_2);

        if (item.getTask_total() > 0) {
            ll_taskchild.setVisibility(View.VISIBLE);
            img_task_child.setVisibility(View.VISIBLE);
            tv_child_task_num.setVisibility(View.VISIBLE);
            tv_child_task_num.setText("" + item.getTask_total());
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
        ViewGroup.LayoutParams layoutParams = img_task_right_1.getLayoutParams();
        // Here each size change is also applied with setLayoutParams before the strip is drawn to
        // a bitmap.
        if (task_type == 6) {
            img_task_right_1.setVisibility(View.VISIBLE);
            layoutParams.height = DensityUtil.dip2px(context, 17);
            layoutParams.width = DensityUtil.dip2px(context, 17);
            img_task_right_1.setLayoutParams(layoutParams);
            img_task_right_1.setImageResource(R.drawable.img_1);
        } else if (task_type == 16) {
            img_task_right_1.setVisibility(View.VISIBLE);
            layoutParams.height = DensityUtil.dip2px(context, 17);
            layoutParams.width = DensityUtil.dip2px(context, 17);
            img_task_right_1.setLayoutParams(layoutParams);
            img_task_right_1.setImageResource(R.drawable.img_2);
        } else if (task_type == 8) {
            img_task_right_1.setVisibility(View.VISIBLE);
            layoutParams.height = DensityUtil.dip2px(context, 17);
            layoutParams.width = DensityUtil.dip2px(context, 17);
            img_task_right_1.setLayoutParams(layoutParams);
            img_task_right_1.setImageResource(R.drawable.img_3);
        } else if (task_type == 21) {
            img_task_right_1.setVisibility(View.VISIBLE);
            layoutParams.height = DensityUtil.dip2px(context, 17);
            layoutParams.width = DensityUtil.dip2px(context, 17);
            img_task_right_1.setLayoutParams(layoutParams);
            img_task_right_1.setImageResource(R.drawable.img_4);
        } else if (task_type == 7) {
            img_task_right_1.setVisibility(View.VISIBLE);
            layoutParams.height = DensityUtil.dip2px(context, 17);
            layoutParams.width = DensityUtil.dip2px(context, 32);
            img_task_right_1.setLayoutParams(layoutParams);
            img_task_right_1.setImageResource(R.drawable.img_5);
        } else {
            img_task_right_1.setVisibility(View.GONE);
        }

        Bitmap bitmap = ViewUtils.convertViewToBitmap(statusView);
        Drawable drawable = new BitmapDrawable(bitmap);
        // Bounds use the minimum width and height, each passed through dip2px, instead of the
        // intrinsic size used in getView.
        drawable.setBounds(0, 0, DensityUtil.dip2px(context, drawable.getMinimumWidth()), DensityUtil.dip2px(context, drawable.getMinimumHeight()));
        task_name.setCompoundDrawables(null, null, drawable, null);

        // A local value, so the adapter's owner field is left unchanged when child rows are built.
        final boolean owner = item.isIs_edit_taskstatus();

        // Same apply, acceptance and status mapping as top-level rows, so a child's picture
        // matches a top-level item in the same state.
        if (item.isIs_apply()) {
            sp.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.INVISIBLE);
        } else {
            sp.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            if (item.isIs_accept()) {
                int status = item.getStatus();
                switch (status) {
                    case 0:
                        if (owner) {
                            imageView.setImageResource(R.drawable.plan_unfinish_b_1);
                        } else {
                            imageView.setImageResource(R.drawable.plan_unfinish_g_1);
                        }
                        break;
                    case 1:
                        if (owner) {
                            imageView.setImageResource(R.drawable.plan_doing_b_1);
                        } else {
                            imageView.setImageResource(R.drawable.plan_doing_g_1);
                        }
                        break;
                    case 2:
                        if (owner) {
                            imageView.setImageResource(R.drawable.plan_finish_b_1);
                        } else {
                            imageView.setImageResource(R.drawable.plan_finish_g_1);
                        }
                        break;
                    case 3:
                        if (owner) {
                            imageView.setImageResource(R.drawable.plan_delay_b_1);
                        } else {
                            imageView.setImageResource(R.drawable.plan_delay_g_1);
                        }
                        break;
                    case 4:
                        if (owner) {
                            imageView.setImageResource(R.drawable.plan_cancel_b_1);
                        } else {
                            imageView.setImageResource(R.drawable.plan_cancel_g_1);
                        }
                        break;
                    case 6:
                        if (owner) {
                            imageView.setImageResource(R.drawable.plan_pause_b_1);
                        } else {
                            imageView.setImageResource(R.drawable.plan_pause_g_1);
                        }
                        break;
                }
            } else {
                imageView.setImageResource(R.drawable.plan_unaccept_1);
            }
        }
        ViewUtils.setHeadPicSmall(
                context, item.getPrincipal().getAvatars().getMedium(), item.getPrincipal().getName(), item.getPrincipal().getUser_id(), img_head);
        view_head.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                User user = item.getPrincipal();
                Page2Web.getInstance().toProfile(user.getUser_id() + "");
            }
        });
        // The name text is set after the icon drawable, and its colour follows the same expiry and
        // status rule as top-level rows.
        String formatText = TextUtil.formatText(item.getName());
        task_name.setText(formatText);
        if (item.isIs_expire()) {
            int status = item.getStatus();
            if (status == 2 || status == 6 || status == 4) {
                task_name.setTextColor(Color.parseColor("#b4b4b4"));
            } else {
                task_name.setTextColor(Color.parseColor("#ff5b5b"));
            }

        } else {
            int status = item.getStatus();
            if (status == 2 || status == 6 || status == 4) {
                task_name.setTextColor(Color.parseColor("#b4b4b4"));
            } else {
                task_name.setTextColor(Color.parseColor("#323232"));
            }
        }


        // Children never show the expand arrow; both branches hide it whatever the child's total.
        if (item.getTask_total() > 0) {
            img_openclose.setVisibility(View.GONE);
        } else {
            img_openclose.setVisibility(View.GONE);
        }
        // For the last child only view_3 is made INVISIBLE, which keeps its space but removes the
        // line below the final child.
        if (is_last) {
            view_1.setVisibility(View.VISIBLE);
            view_2.setVisibility(View.VISIBLE);
            view_3.setVisibility(View.INVISIBLE);
        } else {
            view_1.setVisibility(View.VISIBLE);
            view_2.setVisibility(View.VISIBLE);
            view_3.setVisibility(View.VISIBLE);
        }
        return parent;

    }

    /**
     * Holds the views of one top-level row, read during binding and by the expand listener; it is
     * set as the row's tag but getView builds a new holder for each row instead of reading it
     * back.
     */
    private final class ViewHolder {
        private RelativeLayout rl_base;
        private ImageView imageView;
        private ImageView sp;
        private CircleImageView img_head;
        private TextView tv_name;
        private RelativeLayout plan_plandetaillist;
        private TextView task_name;
        private LinearLayout child_view;
        private ImageView img_openclose;
        private View view_head;
        private View view_01;
        private View view_left_click;
        private View view_line;
        private RelativeLayout ll_task_name;
    }
}
