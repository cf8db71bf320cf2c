/*
 * Adapts a flat list of PlanItem rows for a ListView, where each row can expand in place to show
 * its sub-tasks as child views drawn inside the row. refresh joins two caller lists into
 * all_PlanItems, and getView chooses one of two view types per row from getIsNowOROld. Both types
 * bind the same layout but use different header text, header background and load-more callback.
 * The update methods find a row by task id or feed id, change or remove that PlanItem, and call
 * notifyDataSetChanged so the next bind redraws it. Expanding a row and tapping load-more call
 * static methods on F_DailyMyplan, while refreshAll rebuilds child lists from the shared
 * PlanApp.lvl_tasks map.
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
import com.belrivik.hybrid.platform.plan.activity.TaskDetailActivity;
import com.belrivik.hybrid.platform.plan.fragment.F_DailyMyplan;
import com.belrivik.mole.platform.model.tita.PlanItem;
import com.belrivik.mole.platform.model.tita.Task;
import com.belrivik.mole.platform.model.tita.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The adapter holds the PlanItem objects it was given and does not copy them, so every in-place
 * change made by the update methods is also visible to any other holder of the same objects,
 * including the lists passed to refresh.
 */
public class F_DailyMyPlanAdapter extends BaseAdapter {

    /**
     * Used for string lookups, dip2px conversions and avatar loading, and in setChildView it is
     * cast to Activity to start TaskDetailActivity; a context that is not an Activity makes that
     * cast throw ClassCastException when a child row is tapped.
     */
    private Context context;
    /**
     * Last list passed to refresh as its first argument, kept by reference. Only refresh writes
     * this field; removeTask takes a row out of all_PlanItems alone, so a removed row is still
     * present here.
     */
    private ArrayList<PlanItem> old_PlanItems;
    /**
     * Last list passed to refresh as its second argument, kept by reference and, like
     * old_PlanItems, untouched by removeTask.
     */
    private ArrayList<PlanItem> now_PlanItems;
    private LayoutInflater inflater;
    /**
     * Set from isIs_edit_taskstatus each time a top-level row is bound and read within that same
     * bind to choose the _b or _g status drawable; after a bind it holds the value of whichever
     * row was bound last. setChildView uses a local of the same name and never changes this field.
     */
    private boolean owner = false;
    /**
     * Rows actually shown: the old items first, then the now items, in the order refresh received
     * them. getCount, getItem, getItemViewType and getView all index this list, so a ListView
     * position is an index into it. It starts empty, so an adapter that was never refreshed
     * reports zero rows.
     */
    private ArrayList<PlanItem> all_PlanItems;
    /**
     * Returned by getItemViewType when getIsNowOROld is true; such rows show the task_date_pass
     * header on myplantable_bg_red and load more through F_DailyMyplan.getOldTaskData.
     */
    public static final int TYPE_0 = 0;
    /**
     * Returned when getIsNowOROld is false; such rows show the current_plan header on
     * myplantable_bg_grey and load more through F_DailyMyplan.getNowTaskData.
     */
    public static final int TYPE_1 = 1;
    /**
     * Must equal the number of distinct values getItemViewType can return, because ListView
     * requires every returned type to be below getViewTypeCount; adding a third type means raising
     * it.
     */
    public static final int VIEW_TYPE_NUM = 2;

    /**
     * Starts with three empty lists so getCount and the update methods work before the first
     * refresh; the single inflater is reused for every row, badge layout and child view.
     */
    public F_DailyMyPlanAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        old_PlanItems = new ArrayList<>();
        now_PlanItems = new ArrayList<>();
        all_PlanItems = new ArrayList<>();

    }

    /**
     * Replaces all rows at once. The new all_PlanItems is a fresh list ordered oldPlanItems then
     * nowPlanItems, so for two old and three now items positions 0 and 1 are old and 2 to 4 are
     * now. Both arguments must be non-null, since addAll on null throws NullPointerException.
     * Expansion and other per-row flags live on the PlanItem objects, so they carry over only when
     * the caller passes the same objects again.
     */
    public void refresh(ArrayList<PlanItem> oldPlanItems, ArrayList<PlanItem> nowPlanItems) {
        old_PlanItems = oldPlanItems;
        now_PlanItems = nowPlanItems;
        all_PlanItems = new ArrayList<>();
        all_PlanItems.addAll(old_PlanItems);
        all_PlanItems.addAll(now_PlanItems);
        notifyDataSetChanged();
    }

    /**
     * Updates the first top-level row whose task id equals planid and adds one to its task_total
     * whatever hasTask is, so a row with task_total 3 becomes 4 and its badge then reads 4. Rows
     * inside child lists are not searched, and a row whose task id is null throws
     * NullPointerException from equals. With no match nothing changes and no redraw is requested.
     */
    public void setChildTask(String planid, boolean hasTask) {
        if (all_PlanItems != null && all_PlanItems.size() > 0) {
            for (int i = 0; i < all_PlanItems.size(); i++) {
                PlanItem item = all_PlanItems.get(i);
                if (item.getTaskId().equals(planid)) {
                    item.setHas_task(hasTask);
                    item.setTask_total(item.getTask_total() + 1);
                    notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    /**
     * 删除任务
     *
     * @param feedId
     */
    public void removeTask(String feedId) {
        // Removes only the first top-level row whose feed id matches, through the iterator so the
        // list is not changed behind the loop's back, which would throw
        // ConcurrentModificationException. Child lists are not searched, and with no match
        // notifyDataSetChanged is not called.
        Iterator<PlanItem> iterator = all_PlanItems.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getFeed_id().equals(feedId)) {
                iterator.remove();
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * 更新列表状态
     *
     * @param planId
     * @param progress
     * @param isApply
     */
    public void refreshListStatus(String planId, int progress, boolean isApply) {
        // Matches on task id, not feed id, and only among top-level rows. progress becomes the
        // status that getView later maps to a status icon and text colour, and isApply switches
        // the row between the sp image and the status icon. The first match wins; with no match no
        // redraw is requested.
        if (all_PlanItems != null && all_PlanItems.size() > 0) {
            for (int i = 0; i < all_PlanItems.size(); i++) {
                PlanItem item = all_PlanItems.get(i);
                if (item.getTaskId().equals(planId)) {
                    item.setStatus(progress);
                    item.setIs_apply(isApply);
                    notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    /**
     * 更新列表Name
     *
     * @param planId
     * @param name
     */
    public void refreshTaskName(String planId, String name) {
        // Same lookup rule as refreshListStatus. The name is stored raw and passed through
        // TextUtil.formatText only when the row is bound, so the new text appears after the
        // notifyDataSetChanged below.
        if (all_PlanItems != null && all_PlanItems.size() > 0) {
            for (int i = 0; i < all_PlanItems.size(); i++) {
                PlanItem item = all_PlanItems.get(i);
                if (item.getTaskId().equals(planId)) {
                    item.setName(name);
                    notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    /**
     * 重置所有数据
     *
     * @param taskInfo
     */
    public void refreshAll(TaskInfo taskInfo, String parentid) {
        // Writes an edited task back onto the rows. An empty or null parentid means the task is
        // either a top-level row or one level below one; a non-empty parentid means it is a child
        // whose parent is a top-level row. Child counts and child lists come from
        // PlanApp.lvl_tasks, a map from feed id to that task's sub-tasks, so the map must already
        // hold the edited data when this runs.
        CreatePlanItem.createNewPlanItem(taskInfo);

        // The apply flag is written back onto taskInfo before the loops because every copy below
        // reads taskInfo.isIs_apply() rather than this local.
        boolean is_apply = CreatePlanItem.getIsApply(taskInfo);
        if (is_apply) {
            taskInfo.setIs_apply(true);

        } else {
            taskInfo.setIs_apply(false);
        }
        String feedid = taskInfo.getFeed_id();

        //帅选出自己的子任务 和 子子层级
        ArrayList<Task> myself_tasks = PlanApp.lvl_tasks.get(feedid);
        // myself_tasks, read just above, holds the edited task's own sub-tasks and is null when
        // the map has no entry for feedid; both branches treat null like an empty list.
        // TextUtils.isEmpty is true for both null and an empty parentid.
        if (TextUtils.isEmpty(parentid)) {
            // An empty list skips the search entirely, so nothing is updated and no redraw is
            // requested.
            if (all_PlanItems != null && all_PlanItems.size() > 0) {
                for (int i = 0; i < all_PlanItems.size(); i++) {
                    PlanItem item = all_PlanItems.get(i);
                    // A top-level match takes the task's new fields and gets its child list
                    // rebuilt from PlanApp.lvl_tasks. That map is keyed by feed id. With no entry
                    // there, has_task is cleared, task_total reset and the child list emptied.
                    if (item.getFeed_id().equals(feedid)) {
                        item.setName(taskInfo.getTask_name());
                        item.setIs_apply(taskInfo.isIs_apply());
                        item.setIs_expire(taskInfo.isIs_expire());
                        item.setStatus(taskInfo.getStatus());
                        if (myself_tasks != null && myself_tasks.size() > 0) {
                            ArrayList<PlanItem> myself_PlanItems = new ArrayList<>();
                            for (int j = 0; j < myself_tasks.size(); j++) {
                                PlanItem p = CreatePlanItem.createNewPlanItem(myself_tasks.get(j));
                                myself_PlanItems.add(p);
                            }
                            item.setChildList(myself_PlanItems);
                            item.setHas_task(true);
                            item.setTask_total(myself_tasks.size());
                        } else {
                            item.setHas_task(false);
                            item.setTask_total(0);
                            item.setChildList(new ArrayList<PlanItem>());
                        }
                        notifyDataSetChanged();
                        return;
                    } else {
                        // A top-level row that does not match is searched one level down. A
                        // matching child gets the same four fields and its counts from
                        // myself_tasks, but its own child list is not rebuilt, since child rows
                        // are drawn without children. Example: with two sub-tasks stored for
                        // feedid, the child gets task_total 2 and has_task true; the method then
                        // returns, so only the first match is updated.
                        if (item.getChildList() != null && item.getChildList().size() > 0) {
                            for (int j = 0; j < item.getChildList().size(); j++) {
                                PlanItem currentItem = item.getChildList().get(j);
                                if (currentItem.getFeed_id().equals(feedid)) {
                                    currentItem.setName(taskInfo.getTask_name());
                                    currentItem.setIs_apply(taskInfo.isIs_apply());
                                    currentItem.setIs_expire(taskInfo.isIs_expire());
                                    currentItem.setStatus(taskInfo.getStatus());
                                    if (myself_tasks != null && myself_tasks.size() > 0) {

                                        currentItem.setHas_task(true);
                                        currentItem.setTask_total(myself_tasks.size());
                                    } else {
                                        currentItem.setHas_task(false);
                                        currentItem.setTask_total(0);
                                    }
                                    notifyDataSetChanged();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            //是子任务，需要改变父任务的child任务状态和父任务查看状态
            ArrayList<Task> parent_tasks = PlanApp.lvl_tasks.get(parentid);
            // Child branch: the parent is looked up among top-level rows by feed id, and lvl_tasks
            // must hold an entry for parentid whenever such a row exists, because
            // parent_tasks.size() is read directly. Unlike the other branch this loop does not
            // return after a match.
            for (int i = 0; i < all_PlanItems.size(); i++) {
                PlanItem item = all_PlanItems.get(i);
                if (item.getFeed_id().equals(parentid)) {
                    ArrayList<PlanItem> parent_PlanItems = new ArrayList<>();
                    // The parent's child list is rebuilt from scratch from lvl_tasks, so the
                    // edited child's name, status and flags come from its entry in that map rather
                    // than from taskInfo. has_task becomes true and task_total the number of
                    // entries, so four entries give a badge of 4.
                    for (int j = 0; j < parent_tasks.size(); j++) {
                        PlanItem p = CreatePlanItem.createNewPlanItem(parent_tasks.get(j));
                        parent_PlanItems.add(p);
                    }
                    item.setChildList(parent_PlanItems);
                    item.setHas_task(true);
                    item.setTask_total(parent_tasks.size());
                    // The freshly built child whose feed id matches then gets its own counts from
                    // myself_tasks: two entries give task_total 2 and has_task true, while no
                    // entry or an empty one gives 0 and false.
                    if (item.getChildList() != null && item.getChildList().size() > 0) {
                        for (int j = 0; j < item.getChildList().size(); j++) {
                            PlanItem currentItem = item.getChildList().get(j);
                            if (currentItem.getFeed_id().equals(feedid)) {
                                if (myself_tasks != null && myself_tasks.size() > 0) {
                                    currentItem.setTask_total(myself_tasks.size());
                                    currentItem.setHas_task(true);
                                } else {
                                    currentItem.setTask_total(0);
                                    currentItem.setHas_task(false);
                                }
                            }

                        }
                    }

                    // Requested inside the loop, once for each top-level row that matched
                    // parentid.
                    notifyDataSetChanged();

                }
            }
        }

    }


    private void refreshChildList(String feedId) {

        ArrayList<Task> myself_tasks = PlanApp.lvl_tasks.get(feedId);
        if (all_PlanItems != null) {
            all_PlanItems.size();
        }
    }

    /**
     * Counts top-level rows only; children are drawn inside their parent's row and never occupy a
     * position of their own.
     */
    @Override
    public int getCount() {
        return all_PlanItems.size();
    }

    @Override
    public Object getItem(int i) {
        return all_PlanItems.get(i);
    }

    /**
     * The position doubles as the id, so ids change after refresh or removeTask; hasStableIds
     * keeps BaseAdapter's default of false.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_NUM;
    }

    /**
     * getIsNowOROld decides the type: true gives TYPE_0 and false gives TYPE_1. ListView recycles
     * views only within one type, so the view handed to getView for a position always carries the
     * holder class of that position's type.
     */
    @Override
    public int getItemViewType(int position) {
        if (all_PlanItems.get(position).getIsNowOROld()) {
            return TYPE_0;
        } else {
            return TYPE_1;
        }
    }

    /**
     * Binds one top-level row. Each type branch creates or reuses its holder, then sets every part
     * from the item on each call: header, badge drawable, expand control, load-more footer, child
     * views, avatar, name colour and status icon. Each part is set in both of its states because a
     * recycled view still shows whatever the row bound before it left behind.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        int type = getItemViewType(i);
        final PlanItem item = all_PlanItems.get(i);
        View finalView = view;
        final ViewHolder viewHolder;
        final NowViewHolder nowViewHolder;
        switch (type) {
            case TYPE_0:
                // First bind of a TYPE_0 view: the layout is inflated with the ListView as parent
                // but not attached, which keeps the root's layout params from XML, and every
                // lookup is cached in a ViewHolder stored as the view's tag.
                if (view == null) {
                    viewHolder = new ViewHolder();
                    finalView = inflater.inflate(R.layout.myplantable_item_layout, viewGroup, false);
                    viewHolder.rl_base = finalView.findViewById(R.id.rl_base);
                    viewHolder.rl_top_status = finalView.findViewById(R.id.rl_top_status);
                    viewHolder.tv_status = finalView.findViewById(R.id.tv_status);
                    viewHolder.imageView = finalView.findViewById(R.id.plan_plandetaillist_pic);
                    viewHolder.sp = finalView.findViewById(R.id.sp);
                    viewHolder.img_head = finalView.findViewById(R.id.img_head);
                    viewHolder.tv_name = finalView.findViewById(R.id.tv_name);
                    viewHolder.task_name = finalView.findViewById(R.id.task_name);
                    viewHolder.img_openclose = finalView.findViewById(R.id.img_openclose);
                    viewHolder.view_head = finalView.findViewById(R.id.view_head);
                    viewHolder.view_line = finalView.findViewById(R.id.view_line);
                    viewHolder.view_01 = finalView.findViewById(R.id.view_01);
                    viewHolder.view_left_click = finalView.findViewById(R.id.view_left_click);
                    viewHolder.bottmom_more = finalView.findViewById(R.id.bottmom_more);
                    viewHolder.child_view = finalView.findViewById(R.id.child_view);
                    viewHolder.ll_task_name = finalView.findViewById(R.id.ll_task_name);
                    viewHolder.plan_plandetaillist = finalView.findViewById(R.id.plan_plandetaillist);
                    finalView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) finalView.getTag();
                }
                // Only rows with getIsShow true display the section header; for TYPE_0 it reads
                // task_date_pass on myplantable_bg_red, and any other row hides it so a recycled
                // header does not linger.
                if (item.getIsShow()) {
                    viewHolder.rl_top_status.setVisibility(View.VISIBLE);
                    viewHolder.tv_status.setText(context.getString(R.string.task_date_pass));
                    viewHolder.tv_status.setBackgroundResource(R.drawable.myplantable_bg_red);
                } else {
                    viewHolder.rl_top_status.setVisibility(View.GONE);
                }

                // The badges after the task name are built in a throwaway task_status_layout
                // inflated with no parent, filled in, and then rendered to a bitmap. A new one is
                // inflated on every bind, so none of its state carries across recycled rows.
                final View bitmap_view = inflater.inflate(R.layout.task_status_layout, null);
                ImageView img_task_right_1 = bitmap_view.findViewById(R.id.img_task_right_1);
                LinearLayout ll_taskchild = bitmap_view.findViewById(R.id.ll_taskchild);
                ImageView img_task_child = bitmap_view.findViewById(R.id.img_task_child);
                TextView tv_child_task_num = bitmap_view.findViewById(R.id.tv_child_task_num);
                ImageView img_task_right_2 = bitmap_view.findViewById(R.id.img_task_right_2);
                int task_total = item.getTask_total();

                // A positive task_total shows the sub-task count as text, so 5 gives "5"; zero or
                // a negative count hides the whole ll_taskchild group.
                if (task_total > 0) {
                    ll_taskchild.setVisibility(View.VISIBLE);
                    img_task_child.setVisibility(View.VISIBLE);
                    tv_child_task_num.setVisibility(View.VISIBLE);
                    tv_child_task_num.setText(task_total + "");
                } else {
                    ll_taskchild.setVisibility(View.GONE);
                }

                // Any non-zero cycle_id shows the img_task_cycle icon; 0 hides it.
                int cycle_id = item.getCycle_id();
                if (cycle_id == 0) {
                    img_task_right_2.setVisibility(View.GONE);
                } else {
                    img_task_right_2.setVisibility(View.VISIBLE);
                    img_task_right_2.setImageResource(R.drawable.img_task_cycle);
                }
                int task_type = item.getTask_type();
                ViewGroup.LayoutParams layoutParams = img_task_right_1.getLayoutParams();
                // Task types 6, 16, 8 and 21 each get a 17 by 17 dp icon, type 7 a wider 32 by 17
                // dp one, and any other type hides the icon. The LayoutParams object is edited and
                // set back so the new size applies before the layout is rendered to a bitmap.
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
                // ViewUtils.convertViewToBitmap turns the filled badge layout into a bitmap that
                // becomes the right-hand compound drawable of task_name.
                Bitmap bitmap = ViewUtils.convertViewToBitmap(bitmap_view);
                Drawable drawable = new BitmapDrawable(bitmap);
                // setCompoundDrawables, unlike its WithIntrinsicBounds variant, needs bounds
                // already set on the drawable, so they are set first; width and height are the
                // bitmap's intrinsic size passed through DensityUtil.dip2px.
                drawable.setBounds(0, 0, DensityUtil.dip2px(context, drawable.getIntrinsicWidth()), DensityUtil.dip2px(context, drawable.getIntrinsicHeight()));
                viewHolder.task_name.setCompoundDrawables(null, null, drawable, null);

                // The expand control exists only for rows with sub-tasks. A new listener is
                // attached on each bind and captures this item and this holder, so a recycled view
                // never acts on the row it showed before.
                if (task_total > 0) {
                    viewHolder.img_openclose.setVisibility(View.VISIBLE);
                    if (item.getIsExpand()) {
                        viewHolder.view_line.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.view_01.setVisibility(View.INVISIBLE);
                        viewHolder.view_line.setVisibility(View.VISIBLE);
                    }
                    viewHolder.view_left_click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Expanding sets the flag, shows the container at once and asks
                            // F_DailyMyplan.getChildTask to load this item's children; collapsing
                            // only hides it. notifyDataSetChanged then rebinds the list, and the
                            // bind decides child_view visibility again from the flag and the child
                            // list.
                            if (!item.getIsExpand()) {
                                item.setIsExpand(!item.getIsExpand());
                                viewHolder.child_view.setVisibility(View.VISIBLE);
                                F_DailyMyplan.getChildTask(item);
                            } else {
                                item.setIsExpand(!item.getIsExpand());
                                viewHolder.child_view.setVisibility(View.GONE);
                            }
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    // With no sub-tasks the connector line stays visible and view_01 is made
                    // INVISIBLE, so it keeps its space in the layout.
                    viewHolder.img_openclose.setVisibility(View.GONE);
                    viewHolder.view_line.setVisibility(View.VISIBLE);
                    viewHolder.view_01.setVisibility(View.INVISIBLE);
                    // Clearing the listener alone would leave the view clickable, because
                    // setOnClickListener marks a view clickable; setClickable(false) undoes that
                    // for a view recycled from a row that had children.
                    viewHolder.view_left_click.setOnClickListener(null);
                    viewHolder.view_left_click.setClickable(false);
                }
                // The arrow image follows the expand flag: img_open when expanded, img_close when
                // collapsed; rows without sub-tasks hide it.
                if (task_total > 0) {
                    viewHolder.img_openclose.setVisibility(View.VISIBLE);
                    if (item.getIsExpand()) {
                        viewHolder.img_openclose.setImageResource(R.drawable.img_open);
                    } else {
                        viewHolder.img_openclose.setImageResource(R.drawable.img_close);
                    }
                } else {
                    viewHolder.img_openclose.setVisibility(View.GONE);
                }
                // This block runs after the earlier view_line settings and overrides them: a row
                // with getIsShowMore true shows the load-more footer and hides view_line, and any
                // other row hides the footer and shows view_line.
                if (item.getIsShowMore()) {
                    viewHolder.bottmom_more.setVisibility(View.VISIBLE);
                    viewHolder.view_line.setVisibility(View.GONE);
                } else {
                    viewHolder.bottmom_more.setVisibility(View.GONE);
                    viewHolder.view_line.setVisibility(View.VISIBLE);
                }
                // Children are drawn only when the item's child list has entries; a positive
                // task_total alone is not enough, so a row can show a count and an arrow while its
                // child container stays hidden.
                if (item.getChildList() != null && item.getChildList().size() > 0) {
                    if (item.getIsExpand()) {
                        viewHolder.child_view.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.child_view.setVisibility(View.GONE);
                    }
                    // The container is emptied before rebuilding because it may come from a
                    // recycled row or still hold the views of the previous bind; without this,
                    // children would pile up on every notifyDataSetChanged.
                    viewHolder.child_view.removeAllViews();
                    for (int j = 0; j < item.getChildList().size(); j++) {
                        final PlanItem child_item = item.getChildList().get(j);
                        boolean isLast = false;
                        // Only the final child is passed isLast true, so with three children only
                        // j = 2 ends the connector line.
                        if (j == item.getChildList().size() - 1) {
                            isLast = true;
                        }
                        View child_view = setChildView(child_item, isLast);
                        viewHolder.child_view.addView(child_view);
                    }
                    if (item.getIsExpand()) {
                        viewHolder.view_01.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.view_01.setVisibility(View.INVISIBLE);
                    }
                } else {
                    viewHolder.child_view.setVisibility(View.GONE);
                }

                //加载头像
                ViewUtils.setHeadPicSmall(context, item.getPrincipal().getAvatars().getMedium(),item.getPrincipal().getName(),item.getPrincipal().getUser_id(), viewHolder.img_head);

                //查看用户详情
                viewHolder.view_head.setOnClickListener(new View.OnClickListener() {
                    // Tapping the avatar of a TYPE_0 row opens the principal's profile through
                    // Page2Web, passing the user id turned into a string by concatenation.
                    @Override
                    public void onClick(View v) {
                        User principal = item.getPrincipal();
                        Page2Web.getInstance().toProfile(principal.getUser_id() + "");
                    }
                });


                // formatText runs at bind time, so names stored by refreshTaskName and refreshAll
                // go through the same formatting as names from refresh.
                viewHolder.task_name.setText(TextUtil.formatText(item.getName()));

                // 2 完成, 6 暂停, 4 取消
                if (item.isIs_expire()) {
                    // Statuses 2, 6 and 4 always get #b4b4b4 text. Any other status is coloured by
                    // expiry: #ff5b5b when isIs_expire is true, #323232 otherwise. Example: status
                    // 1 on an expired task gets #ff5b5b, while status 2 on the same task gets
                    // #b4b4b4.
                    int taskprogress = item.getStatus();
                    if (taskprogress == 2
                            || taskprogress == 6
                            || taskprogress == 4) {
                        viewHolder.task_name.setTextColor(Color.parseColor("#b4b4b4"));
                    } else {
                        viewHolder.task_name.setTextColor(Color.parseColor("#ff5b5b"));
                    }
                } else {
                    int taskprogress = item.getStatus();
                    if (taskprogress == 2
                            || taskprogress == 6
                            || taskprogress == 4) {
                        viewHolder.task_name.setTextColor(Color.parseColor("#b4b4b4"));
                    } else {
                        viewHolder.task_name.setTextColor(Color.parseColor("#323232"));
                    }
                }
                //是否有编辑权
                owner = item.isIs_edit_taskstatus();

                // An applied item shows the sp image and sets the status icon to INVISIBLE so the
                // row keeps its width; otherwise the icon is shown with one of the drawables
                // chosen below.
                if (item.isIs_apply()) {
                    viewHolder.sp.setVisibility(View.VISIBLE);
                    viewHolder.imageView.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.sp.setVisibility(View.GONE);
                    viewHolder.imageView.setVisibility(View.VISIBLE);
                    if (!item.isIs_accept()) {
                        //未接受
                        viewHolder.imageView.setImageResource(R.drawable.plan_unaccept_1);
                    } else {//已接受
                        // Each handled status picks a drawable pair, the _b variant when owner is
                        // true and the _g variant otherwise. A status outside 0, 1, 2, 3, 4 and 6
                        // sets no image, so the icon keeps whatever drawable the layout or a
                        // recycled row left on it.
                        switch (item.getStatus()) {
                            case 0:
                                if (owner) {
                                    viewHolder.imageView.setImageResource(R.drawable.plan_unfinish_b_1);
                                } else {
                                    viewHolder.imageView.setImageResource(R.drawable.plan_unfinish_g_1);
                                }
                                break;
                            case 1:
                                if (owner) {
                                    viewHolder.imageView.setImageResource(R.drawable.plan_doing_b_1);
                                } else {
                                    viewHolder.imageView.setImageResource(R.drawable.plan_doing_g_1);
                                }
                                break;
                            case 2:
                                if (owner) {
                                    viewHolder.imageView.setImageResource(R.drawable.plan_finish_b_1);
                                } else {
                                    viewHolder.imageView.setImageResource(R.drawable.plan_finish_g_1);
                                }
                                break;
                            case 4:
                                if (owner) {
                                    viewHolder.imageView.setImageResource(R.drawable.plan_cancel_b_1);
                                } else {
                                    viewHolder.imageView.setImageResource(R.drawable.plan_cancel_g_1);
                                }
                                break;
                            case 3:
                                if (owner) {
                                    viewHolder.imageView.setImageResource(R.drawable.plan_delay_b_1);
                                } else {
                                    viewHolder.imageView.setImageResource(R.drawable.plan_delay_g_1);
                                }
                                break;
                            case 6:
                                if (owner) {
                                    viewHolder.imageView.setImageResource(R.drawable.plan_pause_b_1);
                                } else {
                                    viewHolder.imageView.setImageResource(R.drawable.plan_pause_g_1);
                                }
                                break;
                        }
                    }
                }
                // The footer asks F_DailyMyplan.getOldTaskData for more rows; the listener is
                // reattached on every bind, even when the footer is hidden.
                viewHolder.bottmom_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        F_DailyMyplan.getOldTaskData();
                    }
                });
                break;
            // TYPE_1 rows use the same layout and the same binding steps as TYPE_0. They differ in
            // header text and background, in the avatar listener, in the load-more call and in how
            // the bounds of the badge drawable are measured.
            case TYPE_1:
                // Cached lookups mirror the TYPE_0 branch field by field and are stored in a
                // NowViewHolder tag.
                if (view == null) {
                    nowViewHolder = new NowViewHolder();
                    finalView = inflater.inflate(R.layout.myplantable_item_layout, viewGroup, false);
                    nowViewHolder.rl_base = finalView.findViewById(R.id.rl_base);
                    nowViewHolder.rl_top_status = finalView.findViewById(R.id.rl_top_status);
                    nowViewHolder.tv_status = finalView.findViewById(R.id.tv_status);
                    nowViewHolder.imageView = finalView.findViewById(R.id.plan_plandetaillist_pic);
                    nowViewHolder.sp = finalView.findViewById(R.id.sp);
                    nowViewHolder.img_head = finalView.findViewById(R.id.img_head);
                    nowViewHolder.tv_name = finalView.findViewById(R.id.tv_name);
                    nowViewHolder.task_name = finalView.findViewById(R.id.task_name);
                    nowViewHolder.img_openclose = finalView.findViewById(R.id.img_openclose);
                    nowViewHolder.view_head = finalView.findViewById(R.id.view_head);
                    nowViewHolder.view_line = finalView.findViewById(R.id.view_line);
                    nowViewHolder.view_01 = finalView.findViewById(R.id.view_01);
                    nowViewHolder.view_left_click = finalView.findViewById(R.id.view_left_click);
                    nowViewHolder.bottmom_more = finalView.findViewById(R.id.bottmom_more);
                    nowViewHolder.child_view = finalView.findViewById(R.id.child_view);
                    nowViewHolder.ll_task_name = finalView.findViewById(R.id.ll_task_name);
                    nowViewHolder.plan_plandetaillist = finalView.findViewById(R.id.plan_plandetaillist);
                    finalView.setTag(nowViewHolder);
                } else {
                    nowViewHolder = (NowViewHolder) finalView.getTag();
                }
                // The TYPE_1 header reads current_plan on myplantable_bg_grey and, as in TYPE_0,
                // is hidden for rows with getIsShow false.
                if (item.getIsShow()) {
                    nowViewHolder.rl_top_status.setVisibility(View.VISIBLE);
                    nowViewHolder.tv_status.setText(context.getString(R.string.current_plan));
                    nowViewHolder.tv_status.setBackgroundResource(R.drawable.myplantable_bg_grey);
                } else {
                    nowViewHolder.rl_top_status.setVisibility(View.GONE);
                }
                // Same throwaway badge layout as in TYPE_0, inflated anew on every bind.
                final View nowView = inflater.inflate(R.layout.task_status_layout, null);
                ImageView img_task_right_now_1 = nowView.findViewById(R.id.img_task_right_1);
                LinearLayout ll_taskchild_now = nowView.findViewById(R.id.ll_taskchild);
                ImageView img_task_child_now = nowView.findViewById(R.id.img_task_child);
                TextView tv_child_task_num_now = nowView.findViewById(R.id.tv_child_task_num);
                ImageView img_task_right_now_2 = nowView.findViewById(R.id.img_task_right_2);
                // Count badge: two sub-tasks show "2", and zero or less hides the group.
                int task_total_1 = item.getTask_total();
                if (task_total_1 > 0) {
                    ll_taskchild_now.setVisibility(View.VISIBLE);
                    img_task_child_now.setVisibility(View.VISIBLE);
                    tv_child_task_num_now.setVisibility(View.VISIBLE);
                    tv_child_task_num_now.setText(task_total_1 + "");
                } else {
                    ll_taskchild_now.setVisibility(View.GONE);
                }

                int cycle_id_1 = item.getCycle_id();
                if (cycle_id_1 == 0) {
                    img_task_right_now_2.setVisibility(View.GONE);
                } else {
                    img_task_right_now_2.setVisibility(View.VISIBLE);
                    img_task_right_now_2.setImageResource(R.drawable.img_task_cycle);
                }
                int task_type_1 = item.getTask_type();

                ViewGroup.LayoutParams layoutParams1 = img_task_right_now_1.getLayoutParams();
                if (task_type_1 == 6) {
                    img_task_right_now_1.setVisibility(View.VISIBLE);
                    layoutParams1.height = DensityUtil.dip2px(context, 17);
                    layoutParams1.width = DensityUtil.dip2px(context, 17);
                    img_task_right_now_1.setLayoutParams(layoutParams1);
                    img_task_right_now_1.setImageResource(R.drawable.img_1);
                } else if (task_type_1 == 16) {
                    img_task_right_now_1.setVisibility(View.VISIBLE);
                    layoutParams1.height = DensityUtil.dip2px(context, 17);
                    layoutParams1.width = DensityUtil.dip2px(context, 17);
                    img_task_right_now_1.setLayoutParams(layoutParams1);
                    img_task_right_now_1.setImageResource(R.drawable.img_2);
                } else if (task_type_1 == 8) {
                    img_task_right_now_1.setVisibility(View.VISIBLE);
                    layoutParams1.height = DensityUtil.dip2px(context, 17);
                    layoutParams1.width = DensityUtil.dip2px(context, 17);
                    img_task_right_now_1.setLayoutParams(layoutParams1);
                    img_task_right_now_1.setImageResource(R.drawable.img_3);
                } else if (task_type_1 == 21) {
                    img_task_right_now_1.setVisibility(View.VISIBLE);
                    layoutParams1.height = DensityUtil.dip2px(context, 17);
                    layoutParams1.width = DensityUtil.dip2px(context, 17);
                    img_task_right_now_1.setLayoutParams(layoutParams1);
                    img_task_right_now_1.setImageResource(R.drawable.img_4);
                } else if (task_type_1 == 7) {
                    img_task_right_now_1.setVisibility(View.VISIBLE);
                    layoutParams1.height = DensityUtil.dip2px(context, 17);
                    layoutParams1.width = DensityUtil.dip2px(context, 32);
                    img_task_right_now_1.setLayoutParams(layoutParams1);
                    img_task_right_now_1.setImageResource(R.drawable.img_5);
                } else {
                    img_task_right_now_1.setVisibility(View.GONE);
                }
                Bitmap bitmap_now = ViewUtils.convertViewToBitmap(nowView);
                Drawable drawable_now = new BitmapDrawable(bitmap_now);
                // Here the bounds come from getMinimumWidth and getMinimumHeight, which for a
                // BitmapDrawable return the intrinsic size, and then pass through dip2px as in
                // TYPE_0.
                drawable_now.setBounds(0, 0, DensityUtil.dip2px(context, drawable_now.getMinimumWidth()), DensityUtil.dip2px(context, drawable_now.getMinimumHeight()));

                nowViewHolder.task_name.setCompoundDrawables(null, null, drawable_now, null);
                // Expand handling matches TYPE_0, including the new listener on each bind that
                // captures this item and nowViewHolder.
                if (task_total_1 > 0) {
                    nowViewHolder.img_openclose.setVisibility(View.VISIBLE);
                    if (item.getIsExpand()) {
                        nowViewHolder.view_line.setVisibility(View.VISIBLE);
                    } else {
                        nowViewHolder.view_01.setVisibility(View.INVISIBLE);
                        nowViewHolder.view_line.setVisibility(View.VISIBLE);
                    }
                    nowViewHolder.view_left_click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!item.getIsExpand()) {
                                item.setIsExpand(!item.getIsExpand());
                                nowViewHolder.child_view.setVisibility(View.VISIBLE);
                                F_DailyMyplan.getChildTask(item);
                            } else {
                                item.setIsExpand(!item.getIsExpand());
                                nowViewHolder.child_view.setVisibility(View.GONE);
                            }
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    // Rows without sub-tasks lose both their listener and their clickability, for
                    // the same recycling reason as in TYPE_0.
                    nowViewHolder.img_openclose.setVisibility(View.GONE);
                    nowViewHolder.view_line.setVisibility(View.VISIBLE);
                    nowViewHolder.view_01.setVisibility(View.INVISIBLE);
                    nowViewHolder.view_left_click.setOnClickListener(null);
                    nowViewHolder.view_left_click.setClickable(false);
                }
                if (task_total_1 > 0) {
                    nowViewHolder.img_openclose.setVisibility(View.VISIBLE);
                    if (item.getIsExpand()) {
                        nowViewHolder.img_openclose.setImageResource(R.drawable.img_open);
                    } else {
                        nowViewHolder.img_openclose.setImageResource(R.drawable.img_close);
                    }
                } else {
                    nowViewHolder.img_openclose.setVisibility(View.GONE);
                }
                // The load-more footer overrides the earlier view_line settings, as in TYPE_0.
                if (item.getIsShowMore()) {
                    nowViewHolder.bottmom_more.setVisibility(View.VISIBLE);
                    nowViewHolder.view_line.setVisibility(View.GONE);
                } else {
                    nowViewHolder.bottmom_more.setVisibility(View.GONE);
                    nowViewHolder.view_line.setVisibility(View.VISIBLE);
                }
                if (item.getChildList() != null && item.getChildList().size() > 0) {
                    if (item.getIsExpand()) {
                        nowViewHolder.child_view.setVisibility(View.VISIBLE);
                    } else {
                        nowViewHolder.child_view.setVisibility(View.GONE);
                    }
                    // Rebuilt from the child list on every bind, with isLast set on the final
                    // child only.
                    nowViewHolder.child_view.removeAllViews();
                    for (int j = 0; j < item.getChildList().size(); j++) {
                        final PlanItem child_item = item.getChildList().get(j);
                        boolean isLast = false;
                        if (j == item.getChildList().size() - 1) {
                            isLast = true;
                        }
                        View child_view = setChildView(child_item, isLast);
                        nowViewHolder.child_view.addView(child_view);
                    }
                    if (item.getIsExpand()) {
                        nowViewHolder.view_01.setVisibility(View.VISIBLE);
                    } else {
                        nowViewHolder.view_01.setVisibility(View.INVISIBLE);
                    }
                } else {
                    nowViewHolder.child_view.setVisibility(View.GONE);
                }


                //加载头像
                ViewUtils.setHeadPicSmall(context,item.getPrincipal().getAvatars().getMedium(),item.getPrincipal().getName(),item.getPrincipal().getUser_id(), nowViewHolder.img_head);
                nowViewHolder.view_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                // Name text and colour follow the same status and expiry rules as TYPE_0.
                nowViewHolder.task_name.setText(TextUtil.formatText(item.getName()));

                if (item.isIs_expire()) {
                    int taskprogress = item.getStatus();
                    if (taskprogress == 2
                            || taskprogress == 6
                            || taskprogress == 4) {
                        nowViewHolder.task_name.setTextColor(Color.parseColor("#b4b4b4"));
                    } else {
                        nowViewHolder.task_name.setTextColor(Color.parseColor("#ff5b5b"));
                    }
                } else {
                    int taskprogress = item.getStatus();
                    if (taskprogress == 2
                            || taskprogress == 6
                            || taskprogress == 4) {
                        nowViewHolder.task_name.setTextColor(Color.parseColor("#b4b4b4"));
                    } else {
                        nowViewHolder.task_name.setTextColor(Color.parseColor("#323232"));
                    }
                }
                //是否有编辑权
                owner = item.isIs_edit_taskstatus();
                // Apply flag and status icon, with owner taken from this row's
                // isIs_edit_taskstatus just above.
                if (item.isIs_apply()) {
                    nowViewHolder.sp.setVisibility(View.VISIBLE);
                    nowViewHolder.imageView.setVisibility(View.INVISIBLE);
                } else {
                    nowViewHolder.sp.setVisibility(View.GONE);
                    nowViewHolder.imageView.setVisibility(View.VISIBLE);
                    if (!item.isIs_accept()) {
                        //未接受
                        nowViewHolder.imageView.setImageResource(R.drawable.plan_unaccept_1);
                    } else {//已接受
                        // Same status-to-drawable mapping as TYPE_0; an unhandled status leaves
                        // the previous image in place.
                        switch (item.getStatus()) {
                            case 0:
                                if (owner) {
                                    nowViewHolder.imageView.setImageResource(R.drawable.plan_unfinish_b_1);
                                } else {
                                    nowViewHolder.imageView.setImageResource(R.drawable.plan_unfinish_g_1);
                                }
                                break;
                            case 1:
                                if (owner) {
                                    nowViewHolder.imageView.setImageResource(R.drawable.plan_doing_b_1);
                                } else {
                                    nowViewHolder.imageView.setImageResource(R.drawable.plan_doing_g_1);
                                }
                                break;
                            case 2:
                                if (owner) {
                                    nowViewHolder.imageView.setImageResource(R.drawable.plan_finish_b_1);
                                } else {
                                    nowViewHolder.imageView.setImageResource(R.drawable.plan_finish_g_1);
                                }
                                break;
                            case 4:
                                if (owner) {
                                    nowViewHolder.imageView.setImageResource(R.drawable.plan_cancel_b_1);
                                } else {
                                    nowViewHolder.imageView.setImageResource(R.drawable.plan_cancel_g_1);
                                }
                                break;
                            case 3:
                                if (owner) {
                                    nowViewHolder.imageView.setImageResource(R.drawable.plan_delay_b_1);
                                } else {
                                    nowViewHolder.imageView.setImageResource(R.drawable.plan_delay_g_1);
                                }
                                break;
                            case 6:
                                if (owner) {
                                    nowViewHolder.imageView.setImageResource(R.drawable.plan_pause_b_1);
                                } else {
                                    nowViewHolder.imageView.setImageResource(R.drawable.plan_pause_g_1);
                                }
                                break;
                        }
                    }
                }
                // Load more for this section goes through F_DailyMyplan.getNowTaskData.
                nowViewHolder.bottmom_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        F_DailyMyplan.getNowTaskData();
                    }
                });
                break;
        }


        // finalView is the reused view when one was passed in, otherwise the one inflated in the
        // branch above.
        return finalView;
    }

    /**
     * Builds one child row from scratch on every call, with no recycling, for the caller to add to
     * the parent row's child_view. It is inflated with a null parent, so the root's layout
     * attributes from XML are not applied and the container gives it default params when it is
     * added. isLast controls how the connector views at the end are shown.
     */
    private View setChildView(final PlanItem item, boolean isLast) {
        final View child_item_view = inflater.inflate(R.layout.plantable_list_child_item, null);

        final RelativeLayout rl_base = child_item_view.findViewById(R.id.rl_base);
        final RelativeLayout plan_plandetaillist = child_item_view.findViewById(R.id.plan_plandetaillist);
        ImageView plan_plandetaillist_pic = child_item_view.findViewById(R.id.plan_plandetaillist_pic);
        ImageView sp = child_item_view.findViewById(R.id.sp);
        CircleImageView img_head = child_item_view.findViewById(R.id.img_head);
        final LinearLayout ll_task_name = child_item_view.findViewById(R.id.ll_task_name);
        final TextView tv_name = child_item_view.findViewById(R.id.tv_name);

        final TextView task_name = child_item_view.findViewById(R.id.task_name);
        ImageView img_openclose = child_item_view.findViewById(R.id.img_openclose);

        final View view_head = child_item_view.findViewById(R.id.view_head);
        final View view_1 = child_item_view.findViewById(R.id.view_1);
        final View view_line_top = child_item_view.findViewById(R.id.view_2);
        final View view_line = child_item_view.findViewById(R.id.view_3);
        child_item_view.findViewById(R.id.view_line_top);
        child_item_view.findViewById(R.id.view_line);

        plan_plandetaillist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the child opens TaskDetailActivity for a result with request code 17,
                // passing the child's feed id, its parent task id and two true flags; context must
                // be an Activity for the cast that follows.
                Intent intent = new Intent(context, TaskDetailActivity.class);
                intent.putExtra("planItem_id", item.getFeed_id());
                intent.putExtra("gototaskdetail", true);
                intent.putExtra("child_task", true);
                intent.putExtra("parent_id", item.getParentTaskId());
                ((Activity) context).startActivityForResult(intent, 17);

            }
        });
        // The badge bitmap is built the same way as for top-level rows: sub-task count, cycle icon
        // and type icon.
        final View bitmap_view = inflater.inflate(R.layout.task_status_layout, null);
        ImageView img_task_right_1 = bitmap_view.findViewById(R.id.img_task_right_1);
        LinearLayout ll_taskchild = bitmap_view.findViewById(R.id.ll_taskchild);
        ImageView img_task_child = bitmap_view.findViewById(R.id.img_task_child);
        TextView tv_child_task_num = bitmap_view.findViewById(R.id.tv_child_task_num);
        ImageView img_task_right_2 = bitmap_view.findViewById(R.id.img_task_right_2);

        // A positive count shows its number, so 3 gives "3"; zero or less hides the group.
        int task_total = item.getTask_total();
        if (task_total > 0) {
            ll_taskchild.setVisibility(View.VISIBLE);
            img_task_child.setVisibility(View.VISIBLE);
            tv_child_task_num.setVisibility(View.VISIBLE);
            tv_child_task_num.setText(task_total + "");
        } else {
            ll_taskchild.setVisibility(View.GONE);
        }
        int cycle_id = item.getCycle_id();
        if (cycle_id == 0) {
            img_task_right_2.setVisibility(View.GONE);
        } else {
            img_task_right_2.setVisibility(View.VISIBLE);
            img_task_right_2.setImageResource(R.drawable.img_task_cycle);
        }
        // Same type-to-icon sizes as top-level rows: 17 by 17 dp for 6, 16, 8 and 21, 32 by 17 dp
        // for 7, hidden otherwise.
        int task_type = item.getTask_type();
        ViewGroup.LayoutParams layoutParams = img_task_right_1.getLayoutParams();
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

        // Bounds use getMinimumWidth and getMinimumHeight passed through dip2px, as in the TYPE_1
        // branch.
        Bitmap bitmap = ViewUtils.convertViewToBitmap(bitmap_view);
        Drawable drawable = new BitmapDrawable(bitmap);
        drawable.setBounds(0, 0, DensityUtil.dip2px(context, drawable.getMinimumWidth()), DensityUtil.dip2px(context, drawable.getMinimumHeight()));
        task_name.setCompoundDrawables(null, null, drawable, null);
        // owner is a local here, so binding children never changes the adapter's owner field.
        boolean owner = item.isIs_edit_taskstatus();
        // An applied child shows sp and keeps the status icon's space as INVISIBLE; otherwise the
        // icon shows the unaccepted drawable or a status drawable.
        if (item.isIs_apply()) {
            sp.setVisibility(View.VISIBLE);
            plan_plandetaillist_pic.setVisibility(View.INVISIBLE);
        } else {
            sp.setVisibility(View.GONE);
            plan_plandetaillist_pic.setVisibility(View.VISIBLE);
            if (!item.isIs_accept()) {
                //未接受
                plan_plandetaillist_pic.setImageResource(R.drawable.plan_unaccept_1);
            } else {//已接受
                // Same status-to-drawable mapping as top-level rows; because each child view is
                // freshly inflated, an unhandled status leaves the layout's own image.
                switch (item.getStatus()) {
                    case 0:
                        if (owner) {
                            plan_plandetaillist_pic.setImageResource(R.drawable.plan_unfinish_b_1);
                        } else {
                            plan_plandetaillist_pic.setImageResource(R.drawable.plan_unfinish_g_1);
                        }
                        break;
                    case 1:
                        if (owner) {
                            plan_plandetaillist_pic.setImageResource(R.drawable.plan_doing_b_1);
                        } else {
                            plan_plandetaillist_pic.setImageResource(R.drawable.plan_doing_g_1);
                        }
                        break;
                    case 2:
                        if (owner) {
                            plan_plandetaillist_pic.setImageResource(R.drawable.plan_finish_b_1);
                        } else {
                            plan_plandetaillist_pic.setImageResource(R.drawable.plan_finish_g_1);
                        }
                        break;
                    case 4:
                        if (owner) {
                            plan_plandetaillist_pic.setImageResource(R.drawable.plan_cancel_b_1);
                        } else {
                            plan_plandetaillist_pic.setImageResource(R.drawable.plan_cancel_g_1);
                        }
                        break;
                    case 3:
                        if (owner) {
                            plan_plandetaillist_pic.setImageResource(R.drawable.plan_delay_b_1);
                        } else {
                            plan_plandetaillist_pic.setImageResource(R.drawable.plan_delay_g_1);
                        }
                        break;
                    case 6:
                        if (owner) {
                            plan_plandetaillist_pic.setImageResource(R.drawable.plan_pause_b_1);
                        } else {
                            plan_plandetaillist_pic.setImageResource(R.drawable.plan_pause_g_1);
                        }
                        break;
                }
            }
        }
        // The child's principal and its avatars must be non-null, since both are dereferenced to
        // load the small head picture.
        ViewUtils.setHeadPicSmall(context, item.getPrincipal().getAvatars().getMedium(),item.getPrincipal().getName(),item.getPrincipal().getUser_id(), img_head);

        // Tapping a child's avatar opens the principal's profile through Page2Web with the user id
        // turned into a string.
        view_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                User principal = item.getPrincipal();
                Page2Web.getInstance().toProfile(principal.getUser_id() + "");
            }
        });
        // Name colour follows the same rules as top-level rows: #b4b4b4 for statuses 2, 6 and 4,
        // otherwise #ff5b5b if expired and #323232 if not.
        task_name.setText(TextUtil.formatText(item.getName()));
        if (item.isIs_expire()) {
            int taskprogress = item.getStatus();
            if (taskprogress == 2
                    || taskprogress == 6
                    || taskprogress == 4) {
                task_name.setTextColor(Color.parseColor("#b4b4b4"));
            } else {
                task_name.setTextColor(Color.parseColor("#ff5b5b"));
            }
        } else {
            int taskprogress = item.getStatus();
            if (taskprogress == 2
                    || taskprogress == 6
                    || taskprogress == 4) {
                task_name.setTextColor(Color.parseColor("#b4b4b4"));
            } else {
                task_name.setTextColor(Color.parseColor("#323232"));
            }
        }

        // Both branches hide the arrow, so a child row never shows it, whatever its task_total.
        if (item.getTask_total() > 0) {
            img_openclose.setVisibility(View.GONE);
        } else {
            img_openclose.setVisibility(View.GONE);
        }
        // view_1 and view_2 stay visible for every child; only view_3 differs, being INVISIBLE on
        // the last child so the connector ends there while its space is kept.
        if (isLast) {
            view_1.setVisibility(View.VISIBLE);
            view_line_top.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.INVISIBLE);
        } else {
            view_1.setVisibility(View.VISIBLE);
            view_line_top.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
        }
        return child_item_view;
    }

    /**
     * Caches the view lookups of a TYPE_0 row so a recycled view skips findViewById; getView
     * stores it as the view's tag and reads it back on reuse.
     */
    final class ViewHolder {

        private RelativeLayout rl_base;
        private RelativeLayout rl_top_status;
        private TextView tv_status;
        private ImageView imageView;
        private ImageView sp;
        private CircleImageView img_head;
        private TextView tv_name;
        private TextView task_name;
        private ImageView img_openclose;
        private View view_line;
        private View view_01;
        private View view_left_click;
        private RelativeLayout bottmom_more;
        private LinearLayout child_view;
        private RelativeLayout ll_task_name;
        private View view_head;
        private RelativeLayout plan_plandetaillist;
    }

    /**
     * Holds the same fields for TYPE_1 rows; getView casts a tag to this class only in the TYPE_1
     * branch, and ListView's per-type recycling keeps the tag and the branch in step.
     */
    final class NowViewHolder {
        private RelativeLayout rl_base;
        private RelativeLayout rl_top_status;
        private TextView tv_status;
        private ImageView imageView;
        private ImageView sp;
        private CircleImageView img_head;
        private TextView tv_name;
        private TextView task_name;
        private ImageView img_openclose;
        private View view_head;
        private View view_line;
        private View view_01;
        private View view_left_click;
        private RelativeLayout bottmom_more;
        private LinearLayout child_view;
        private RelativeLayout ll_task_name;
        private RelativeLayout plan_plandetaillist;
    }

}
