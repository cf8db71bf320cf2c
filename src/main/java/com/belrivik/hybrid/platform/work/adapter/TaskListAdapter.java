/*
 * Feeds a list view with task rows built from a list of Task objects, and offers helpers to
 * replace, append, remove or patch entries by feed id. Callers hand in lists through refresh,
 * setTasks or addTasks. The patching helpers find the first task whose feed id matches and then
 * call notifyDataSetChanged so the list redraws. getView picks one of two row layouts by whether
 * the task has a non-empty feed id: full rows show the name, the principal's avatar, a status icon
 * and a bitmap of extra badges, while the other type shows an empty placeholder view.
 * createNewPlanItem is a separate static conversion from TaskInfo to PlanItem.
 */
package com.belrivik.hybrid.platform.work.adapter;

import android.content.Context;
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
import com.belrivik.hybrid.platform.core.attach.ProfileImageCacheCallback;
import com.belrivik.hybrid.platform.core.bean.TaskInfo;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.WorkApp;
import com.belrivik.mole.platform.model.tita.PlanItem;
import com.belrivik.mole.platform.model.tita.Task;
import com.belrivik.mole.platform.model.tita.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * @description 工作页面任务数据适配器，with 计划
 */
public class TaskListAdapter  extends BaseAdapter {

    /**
     * getViewTypeCount returns this, and every value from getItemViewType must be below it, so
     * TYPE_0 and TYPE_1 both fit the 0..1 range the ListView recycler expects.
     */
    private static final int TOTAL_TYPE = 2;
    private static final int TYPE_0 = 0;
    private static final int TYPE_1 = 1;

    Context context;

    LayoutInflater inflater;

    /**
     * Backing list. refresh and setTasks store the caller's list object itself, so the caller's
     * later changes appear at the next notifyDataSetChanged. refresh(null) makes it null, and
     * getCount treats that as empty.
     */
    ArrayList<Task> tasks;

    SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");

    /**
     * Per-bind value: getView writes the current task's status here and reads it back within the
     * same call to choose the text color and the state icon.
     */
    private int status;

    public TaskListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        tasks = new ArrayList<>();
    }

    /**
     * Copies a TaskInfo into a new PlanItem. Group id and id are always 0, and the feed id fills
     * both the feed id and the task id. getPrincipal() must be non-null because its user id is
     * read directly.
     */
    public static PlanItem createNewPlanItem(TaskInfo tempTaskInfo) {
        PlanItem planItem = new PlanItem();
        planItem.setDeadline(tempTaskInfo.getDeadline());
        planItem.setEditable(tempTaskInfo.getEditAble());
        planItem.setFeed_id(tempTaskInfo.getFeed_id());
        planItem.setGroup_id(0);
        planItem.setId(0);
        planItem.setName(tempTaskInfo.getTask_name());
        planItem.setStart_date(tempTaskInfo.getStartdate());
        planItem.setStatus(tempTaskInfo.getStatus());
        planItem.setUser_id(tempTaskInfo.getPrincipal().getUser_id());
        planItem.setHas_task(tempTaskInfo.getHasTask());
        planItem.setTask_total(tempTaskInfo.getTask_total());
        planItem.setPrincipal(tempTaskInfo.getPrincipal());
        planItem.setIs_expire(tempTaskInfo.isIs_expire());
        planItem.setCycle_id(tempTaskInfo.getCycle_id());
        planItem.setTask_type(tempTaskInfo.getTask_type());
        planItem.setIs_edit_taskstatus(tempTaskInfo.getEditStatus());
        planItem.setIs_apply(tempTaskInfo.isIs_apply());
        planItem.setIs_accept(tempTaskInfo.isIs_accept());
        planItem.setTaskId(tempTaskInfo.getFeed_id());
        planItem.setParentTaskId(tempTaskInfo.getParent_id());
        return planItem;
    }

    /**
     * Finds the first task whose feed id equals the TaskInfo's, copies its name, apply flag,
     * expiry and status onto it, and redraws once. If the list is empty or nothing matches,
     * nothing changes and no redraw happens.
     */
    public void refreshAll(TaskInfo tempTaskInfo) {
        createNewPlanItem(tempTaskInfo);
        String feedId = tempTaskInfo.getFeed_id();
        Task tempTask;
        if (tasks != null && tasks.size() > 0) {
            for (int position = 0; position < tasks.size(); position++)
            {
                tempTask = tasks.get(position);
                if (tempTask.getFeed_id().equals(feedId))
                {
                    tempTask.setTask_name(tempTaskInfo.getTask_name());
                    tempTask.setIsApply(tempTaskInfo.isIs_apply());
                    tempTask.setIs_expire(tempTaskInfo.isIs_expire());
                    tempTask.setStatus(tempTaskInfo.getStatus());
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Replaces the list reference and redraws; setTasks does the same swap without redrawing.
     */
    public void refresh(ArrayList<Task> tasks) {
        this.tasks = tasks;
        this.notifyDataSetChanged();

    }

    public ArrayList<Task> getTasks() {
        return this.tasks;
    }

    /**
     * 删除一个任务项
     * @param feedId
     */
    public void RemoveOneTask(String feedId)
    {
        // Only the first task with this feed id is removed. The break also stops the loop right
        // after remove shifts the later items down. The redraw runs even when nothing matched.
        for (int i = 0; i < tasks.size(); i++)
        {
            if(tasks.get(i).getFeed_id().equals(feedId))
            {
                tasks.remove(i);
                break;
            }
        }

        notifyDataSetChanged();
    }

    public void refreshListView(String feedId, int taskStatus)
    {
        // Sets the status of the first task with a matching feed id. The redraw always runs, so
        // getView recomputes the text color and icon from the new status.
        for (int i = 0; i < tasks.size(); i++) {
            if (tasks.get(i).getFeed_id().equals(feedId))
            {
                tasks.get(i).setStatus(taskStatus);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Does not redraw; the caller must call notifyDataSetChanged before the list shows the new
     * data.
     */
    public void setTasks(ArrayList<Task> tasks) {
        this.tasks = tasks;
    }

    /**
     * Appends in place to the current list without redrawing; tasks must be non-null here.
     */
    public void addTasks(ArrayList<Task> tasks) {
        this.tasks.addAll(tasks);
    }

    @Override
    public int getCount() {
        // Null and empty both give 0, so no rows show until a list is supplied.
        return (tasks != null && tasks.size() > 0) ? tasks.size() : 0;
    }

    @Override
    public Task getItem(int position) {
        return tasks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are removed or inserted.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return TOTAL_TYPE;
    }

    @Override
    public int getItemViewType(int position) {
        // A non-empty feed id gives a full task row (TYPE_0), and a null or empty one gives the
        // placeholder row (TYPE_1). For example, a feed id of "" yields TYPE_1.
        String m_task_item_feed_id = tasks.get(position).getFeed_id();
        if(!TextUtils.isEmpty(m_task_item_feed_id)) {
            return TYPE_0;
        } else {
            return TYPE_1;
        }
    }

    @Override
    public View getView(int position,View convertView, ViewGroup parent) {
        final Task task = tasks.get(position);
        View result;
        // Recomputed here so the branch matches the type ListView used when it chose this
        // convertView.
        int viewType = getItemViewType(position);
        //判断当前视图类型
        switch (viewType) {
            case TYPE_0:
                Holder holder;
                // Only a fresh view inflates the row and looks up its children. A recycled
                // convertView of this type already carries its Holder as its tag.
                if (convertView == null) {
                    holder = new Holder();
                    result = inflater.inflate(R.layout.f_newtask_item, null);

                    holder.img_taskstate = (ImageView) result.findViewById(R.id.img_taskstate);
                    holder.task_name = (TextView) result.findViewById(R.id.task_name);
                    holder.fl_head = (RelativeLayout) result.findViewById(R.id.fl_head);
                    holder.img_head = (CircleImageView) result.findViewById(R.id.img_head);
                    holder.tv_name = (TextView) result.findViewById(R.id.tv_name);
                    result.setTag(holder);
                } else {
                    holder = (Holder) convertView.getTag();
                    result = convertView;
                }

                // The badge strip is inflated anew on every bind and never attached to the parent.
                // It is only drawn into a bitmap further down.
                View view = inflater.inflate(R.layout.task_status_layout, null);

                //图标
                ImageView img_task_right_1;
                LinearLayout ll_taskchild;
                ImageView img_task_child;
                TextView tv_child_task_num;
                ImageView img_task_right_2;

                img_task_right_1 = (ImageView) view.findViewById(R.id.img_task_right_1);
                ll_taskchild = (LinearLayout) view.findViewById(R.id.ll_taskchild);
                img_task_child = (ImageView) view.findViewById(R.id.img_task_child);
                tv_child_task_num = (TextView) view.findViewById(R.id.tv_child_task_num);
                img_task_right_2 = (ImageView) view.findViewById(R.id.img_task_right_2);


                // The avatar uses the principal's medium image, name and id, so the principal and
                // its avatars must be non-null.
                ViewUtils.setHeadPicSmall(context,
                        task.getPrincipal().getAvatars().getMedium(),
                        task.getPrincipal().getName(),
                        task.getPrincipal().getUser_id(),
                        holder.img_head);

                // The listener is set on every bind and replaces the previous one. A recycled row
                // therefore opens the profile of the task it now shows, not the one it showed
                // before.
                holder.fl_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        User tempUser = task.getPrincipal();
                        Page2Web.getInstance().toProfile(tempUser.getUser_id() + "");
                    }
                });

                this.status = task.getStatus();

                int task_type = task.getTask_type();

                // Five task types show a first badge: type 7 gets a 32×17 dp image, types 6, 16, 8
                // and 21 get 17×17 dp, and any other type hides it. The same LayoutParams object
                // is edited and set back on the view.
                ViewGroup.LayoutParams layoutParams1 = img_task_right_1.getLayoutParams();
                if (task_type == 6) {
                    img_task_right_1.setVisibility(View.VISIBLE);
                    layoutParams1.width = DensityUtil.dip2px(context, 17);
                    layoutParams1.height = DensityUtil.dip2px(context, 17);
                    img_task_right_1.setLayoutParams(layoutParams1);
                    img_task_right_1.setImageResource(R.drawable.img_1);

                } else if (task_type == 16) {
                    img_task_right_1.setVisibility(View.VISIBLE);
                    layoutParams1.width = DensityUtil.dip2px(context, 17);
                    layoutParams1.height = DensityUtil.dip2px(context, 17);
                    img_task_right_1.setLayoutParams(layoutParams1);
                    img_task_right_1.setImageResource(R.drawable.img_2);
                } else if (task_type == 8) {
                    img_task_right_1.setVisibility(View.VISIBLE);
                    layoutParams1.width = DensityUtil.dip2px(context, 17);
                    layoutParams1.height = DensityUtil.dip2px(context, 17);
                    img_task_right_1.setLayoutParams(layoutParams1);
                    img_task_right_1.setImageResource(R.drawable.img_3);

                } else if (task_type == 21) {
                    img_task_right_1.setVisibility(View.VISIBLE);
                    layoutParams1.width = DensityUtil.dip2px(context, 17);
                    layoutParams1.height = DensityUtil.dip2px(context, 17);
                    img_task_right_1.setLayoutParams(layoutParams1);
                    img_task_right_1.setImageResource(R.drawable.img_4);
                } else if (task_type == 7) {
                    img_task_right_1.setVisibility(View.VISIBLE);
                    layoutParams1.width = DensityUtil.dip2px(context, 32);
                    layoutParams1.height = DensityUtil.dip2px(context, 17);
                    img_task_right_1.setLayoutParams(layoutParams1);
                    img_task_right_1.setImageResource(R.drawable.img_5);
                } else {
                    img_task_right_1.setVisibility(View.GONE);
                }

                // The cycle badge shows only for a non-zero cycle id. Separately, the child icon
                // and the task_total count show only when has_task is true; for example, has_task
                // with a total of 3 shows "3".
                if (task.getCycle_id() == 0) {
                    img_task_right_2.setVisibility(View.GONE);
                    if (!task.isHas_task()) {
                        img_task_child.setVisibility(View.GONE);
                        tv_child_task_num.setVisibility(View.GONE);
                    } else {
                        img_task_child.setVisibility(View.VISIBLE);
                        tv_child_task_num.setVisibility(View.VISIBLE);
                        tv_child_task_num.setText(task.getTask_total() + "");
                    }
                } else {
                    img_task_right_2.setVisibility(View.VISIBLE);
                    img_task_right_2.setImageResource(R.drawable.img_task_cycle);
                    if (!task.isHas_task()) {
                        img_task_child.setVisibility(View.GONE);
                        tv_child_task_num.setVisibility(View.GONE);
                    } else {
                        img_task_child.setVisibility(View.VISIBLE);
                        tv_child_task_num.setVisibility(View.VISIBLE);
                        tv_child_task_num.setText(task.getTask_total() + "");
                    }
                }

                // The badge layout is rendered to a bitmap and set as the right-hand compound
                // drawable of the name text, so the badges follow the text. Its intrinsic pixel
                // size is passed through dip2px again to set the bounds, so the drawn size depends
                // on that conversion.
                Bitmap mBitmap = ViewUtils.convertViewToBitmap(view);
                Drawable drawable = new BitmapDrawable(mBitmap);
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();

                drawable.setBounds(0, 0, DensityUtil.dip2px(context, intrinsicWidth), DensityUtil.dip2px(context, intrinsicHeight));
                holder.task_name.setCompoundDrawables(null, null, drawable, null);

                holder.task_name.setText(TextUtil.formatText(task.getTask_name()));

                //标题颜色：过期、已结束状态
                if (task.isIs_expire()) {
                    // Statuses 2, 4 and 6 give #b4b4b4 whether or not the task is expired. Any
                    // other status gives #ff5b5b when expired and #323232 otherwise.
                    if (this.status == 2 || this.status == 6 || this.status == 4) {
                        holder.task_name.setTextColor(Color.parseColor("#b4b4b4"));
                    } else {
                        holder.task_name.setTextColor(Color.parseColor("#ff5b5b"));
                    }
                } else {
                    if (this.status == 2 || this.status == 6 || this.status == 4) {
                        holder.task_name.setTextColor(Color.parseColor("#b4b4b4"));
                    } else {
                        holder.task_name.setTextColor(Color.parseColor("#323232"));
                    }
                }

                // isGreen is true when the logged-in user is the principal or the publisher. It
                // selects the _b_ drawables below, and the _g_ ones otherwise. getPublisher() must
                // be non-null.
                boolean isGreen = false;
                if (task.getPrincipal().getUser_id() == WorkApp.getLoginedUserId() || task.getPublisher().getUser_id() == WorkApp.getLoginedUserId()) {
                    isGreen = true;
                }
                //图标
                if (!task.getIsAccept())
                {
                    // For an unaccepted task the status is ignored. The principal sees plan_task
                    // and any other user sees plan_unaccept.
                    if (task.getPrincipal().getUser_id() == WorkApp.getLoginedUserId()) //如果责任人和用户相同
                    {
                        holder.img_taskstate.setImageResource(R.drawable.plan_task);
                    } else {
                        holder.img_taskstate.setImageResource(R.drawable.plan_unaccept);   //双方责任人和用户都不相同，则设置为待接受
                    }
                } else {
                    // Only statuses 0 to 4 and 6 set an icon. Any other value sets none, so a
                    // recycled row keeps the icon it showed before.
                    switch (this.status) {
                        case 0:
                            if (isGreen)
                                holder.img_taskstate.setImageResource(R.drawable.plan_unfinish_b_1);
                            else
                                holder.img_taskstate.setImageResource(R.drawable.plan_unfinish_g_1);
                            break;
                        case 1:
                            if (isGreen)
                                holder.img_taskstate.setImageResource(R.drawable.plan_doing_b_1);
                            else
                                holder.img_taskstate.setImageResource(R.drawable.plan_doing_g_1);
                            break;
                        case 2:
                            if (isGreen)
                                holder.img_taskstate.setImageResource(R.drawable.plan_finish_b_1);
                            else
                                holder.img_taskstate.setImageResource(R.drawable.plan_finish_g_1);
                            break;
                        case 3:
                            if (isGreen)
                                holder.img_taskstate.setImageResource(R.drawable.plan_delay_b_1);
                            else
                                holder.img_taskstate.setImageResource(R.drawable.plan_delay_g_1);
                            break;
                        case 4:
                            if (isGreen)
                                holder.img_taskstate.setImageResource(R.drawable.plan_cancel_b_1);
                            else
                                holder.img_taskstate.setImageResource(R.drawable.plan_cancel_g_1);
                            break;
                        case 6:
                            if (isGreen)
                                holder.img_taskstate.setImageResource(R.drawable.plan_pause_b_1);
                            else
                                holder.img_taskstate.setImageResource(R.drawable.plan_pause_g_1);
                            break;
                    }
                }

                break;
            case TYPE_1:
                // The placeholder row is inflated fresh on each call without reusing convertView.
                // Its holder is stored as the tag, but nothing in this code reads it.
                SecondHolder secondHolder = new SecondHolder();
                result = inflater.inflate(R.layout.empty_view, null);
                secondHolder.view_empty = result.findViewById(R.id.view_empty);
                result.setTag(secondHolder);
                break;
            // getItemViewType returns only the two handled types; any other value would hand back
            // convertView unchanged.
            default:
                result = convertView;
        }

        return result;
    }

    /**
     * Caches a full row's child views so recycled rows skip findViewById. It is stored as the
     * row's tag.
     */
    public class Holder {
        public ImageView img_taskstate;
        private TextView task_name;
        private RelativeLayout fl_head;
        private CircleImageView img_head;
        private TextView tv_name;
    }

    final class SecondHolder {
        private View view_empty;
    }

    /**
     * When an avatar bitmap arrives, this callback shows it in the given ImageView after
     * ImageUtils.getRoundedCornerBitmap rounds its corners with a value of 30.
     */
    private ProfileImageCacheCallback callback = new ProfileImageCacheCallback() {
        @Override
        public void refresh(String url, Bitmap bitmap, ImageView mImageView) {
            mImageView.setImageBitmap(ImageUtils.getRoundedCornerBitmap(bitmap,30));
        }
    };
}
