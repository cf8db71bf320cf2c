/*
 * Binds a list of Task records to a list view and draws each task row with a state icon, a colored
 * name, the owner's avatar and a strip of small icons to the right of the name. The tasks field
 * holds the list. refresh and setTasks replace it and addTasks appends to it. refreshAll,
 * refreshListView and RemoveOneTask find a single entry by feed id, then patch it or drop it. A
 * row whose feed id is empty uses a second view type that shows an empty-state layout. getView
 * builds the icon strip off-screen, turns it into a bitmap and attaches it as the right-hand
 * drawable of the task name.
 */
package com.belrivik.hybrid.platform.plan.adapter;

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
import com.belrivik.hybrid.platform.core.bean.CreatePlanItem;
import com.belrivik.hybrid.platform.core.bean.TaskInfo;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.mole.platform.model.tita.Task;
import com.belrivik.mole.platform.model.tita.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * 任务列表
 */
public class TaskListAdapter extends BaseAdapter {

    /**
     * getViewTypeCount returns this value, so it must match the number of distinct values
     * getItemViewType can return.
     */
    private static final int TOTAL_TYPE = 2;  //总共Type数量
    private static final int TYPE_0 = 0;//任务类型
    private static final int TYPE_1 = 1;//无数据type

    SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    ArrayList<Task> tasks;
    Context context;
    LayoutInflater inflater;
    /**
     * Set from each row's task while getView runs and read only while that same row is being
     * drawn, so it never carries meaning between rows.
     */
    private int status ; //任务状态

    /**
     * Shows a loaded bitmap in its ImageView after rounding its corners with a radius of 30.
     */
    private ProfileImageCacheCallback callback = new ProfileImageCacheCallback() {
        @Override
        public void refresh(String url, Bitmap bitmap, ImageView imgView) {
            imgView.setImageBitmap(ImageUtils.getRoundedCornerBitmap(bitmap,30));
        }
    };

    /**
     * Starts with an empty list so that getCount and the lookup methods work before any data is
     * set.
     */
    public TaskListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        tasks = new ArrayList<Task>();

    }

    /**
     * 刷新单个任务
     * @param taskInfo
     */
    public void refreshAll(TaskInfo taskInfo){
        // Runs before the lookup, so it happens even when no row in the list has this feed id.
        CreatePlanItem.createNewPlanItem(taskInfo);
        String id = taskInfo.getFeed_id();
        // Patches only the first task whose feed id matches, copying just its name, apply flag,
        // expire flag and status. The list is redrawn only when a match is found.
        if (tasks != null && tasks.size()>0){
            for (int i = 0; i < tasks.size() ; i++) {
                Task bean = tasks.get(i) ;
                if (bean.getFeed_id().equals(id)) {
                    bean.setTask_name(taskInfo.getTask_name());
                    bean.setIsApply(taskInfo.isIs_apply());
                    bean.setIs_expire(taskInfo.isIs_expire());
                    bean.setStatus(taskInfo.getStatus());
                    notifyDataSetChanged();
                    return;
                }
            }
        }

    }

    /**
     * 刷新任务列表
     * @param list
     */
    public void refresh(ArrayList<Task> list) {
        // Keeps a reference to the caller's list rather than a copy, so later changes the caller
        // makes to that list appear on the next redraw.
        this.tasks = list;
        notifyDataSetChanged();
    }

    /**
     * 返回任务列表数组
     * @return
     */
    public ArrayList<Task> getTasks() {
        return tasks;
    }

    /**
     * 删除任务
     * @param id
     */
    public void RemoveOneTask(String id){
        // Removes at most the first task with a matching feed id. The redraw below runs even when
        // nothing matched.
        for (int i = 0; i < tasks.size(); i++) {
            if (tasks.get(i).getFeed_id().equals(id)){
                tasks.remove(i);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 刷新单个任务的状态
     * @param id
     * @param status
     */
    public void refreshListView(String id,int status){
        // Changes the status of only the first matching task. getView then reads that status to
        // pick the icon and the name color.
        for(int i=0;i<tasks.size();i++){
            if(tasks.get(i).getFeed_id().equals(id)){
                tasks.get(i).setStatus(status);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 设置任务列表数据
     * @param list
     */
    public void setTasks(ArrayList<Task> list) {
        // Unlike refresh, this does not notify the view, so the caller must call
        // notifyDataSetChanged before the new list is shown.
        this.tasks = list;
    }

    /**
     * 添加数据
     * @param list
     */
    public void addTasks(ArrayList<Task> list) {
        // Appends into whatever list is current, which may be a list the caller passed to refresh
        // or setTasks. It does not notify the view.
        tasks.addAll(list);
    }

    @Override
    public int getCount() {
        // Returns 0 for both a null list and an empty one, so a null list shows no rows instead of
        // failing here.
        return (tasks!=null&&tasks.size()>0)?tasks.size():0;
    }

    @Override
    public Task getItem(int position) {
        return tasks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids shift whenever tasks are added or removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return TOTAL_TYPE;
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty feed id selects the empty-state type. For example, a task with feed id
        // "" is drawn by the TYPE_1 branch of getView.
        String feed_id = tasks.get(position).getFeed_id();
        if (!TextUtils.isEmpty(feed_id)){
            return TYPE_0;
        }else {
            return TYPE_1;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Task task = tasks.get(position) ;
        Holder holder = null;
        SecondHolder secondHolder;
        final View view;
        int type = getItemViewType(position);
        switch (type){
            case TYPE_0:
                // A recycled view of this type already carries a Holder in its tag, so
                // findViewById is only needed when the row is inflated for the first time.
                if (convertView == null) {
                    holder = new Holder();
                    view = inflater.inflate(R.layout.f_newtask_item, null);
                    //任务状态
                    holder.img_taskstate = (ImageView) view.findViewById(R.id.img_taskstate);
                    //任务名
                    holder.task_name = (TextView) view.findViewById(R.id.task_name);
                    //头像
                    holder.fl_head = (RelativeLayout) view.findViewById(R.id.fl_head);
                    //头像
                    holder.img_head= (CircleImageView) view.findViewById(R.id.img_head);
                    //用户名
                    holder.tv_name= (TextView) view.findViewById(R.id.tv_name);
                    view.setTag(holder);
                }else {
                    holder = (Holder) convertView.getTag();
                    view = convertView;
                }

                // The strip is inflated fresh on every call and never added to the row. It exists
                // only to be turned into a bitmap further down.
                View layout = inflater.inflate(R.layout.task_status_layout,null);
                //任务类型图标
                ImageView  img_task_right_1 = (ImageView) layout.findViewById(R.id.img_task_right_1);
                //子任务
                LinearLayout ll_taskchild = (LinearLayout) layout.findViewById(R.id.ll_taskchild);
                //子任务图标
                ImageView img_task_child = (ImageView) layout.findViewById(R.id.img_task_child);
                //子任务数量
                TextView tv_child_task_num = (TextView) layout.findViewById(R.id.tv_child_task_num);
                //循环标志
                ImageView img_task_right_2 = (ImageView) layout.findViewById(R.id.img_task_right_2);

                // Requires the task's principal and its avatars to be non-null, because both are
                // dereferenced without a check.
                ViewUtils.setHeadPicSmall(context,task.getPrincipal().getAvatars().getMedium(),task.getPrincipal().getName(),task.getPrincipal().getUser_id(),holder.img_head);
                // The listener captures this row's final task, so a click opens the profile of the
                // task shown at the moment of binding. Rebinding a recycled row replaces the
                // listener.
                holder.fl_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final User user = task.getPrincipal();
                        Page2Web.getInstance().toProfile(""+user.getUser_id());
                    }
                });
                status = task.getStatus();
                int task_type = task.getTask_type();
                //设置任务右侧图片信息
                ViewGroup.LayoutParams lp_right_task_1 = img_task_right_1.getLayoutParams();
                // Types 6, 16, 8 and 21 show a 17x17 dp icon and type 7 shows a wider 32x17 dp
                // one. Any other type hides the icon, so it takes up no width in the strip bitmap.
                if(task_type == 6){
                    img_task_right_1.setVisibility(View.VISIBLE);
                    lp_right_task_1.width = DensityUtil.dip2px(context,17);
                    lp_right_task_1.height = DensityUtil.dip2px(context,17);
                    img_task_right_1.setLayoutParams(lp_right_task_1);
                    img_task_right_1.setImageResource(R.drawable.img_1);
                }else if(task_type == 16){
                    img_task_right_1.setVisibility(View.VISIBLE);
                    lp_right_task_1.width = DensityUtil.dip2px(context,17);
                    lp_right_task_1.height = DensityUtil.dip2px(context,17);
                    img_task_right_1.setLayoutParams(lp_right_task_1);
                    img_task_right_1.setImageResource(R.drawable.img_2);
                }else if(task_type == 8){
                    img_task_right_1.setVisibility(View.VISIBLE);
                    lp_right_task_1.width = DensityUtil.dip2px(context,17);
                    lp_right_task_1.height = DensityUtil.dip2px(context,17);
                    img_task_right_1.setLayoutParams(lp_right_task_1);
                    img_task_right_1.setImageResource(R.drawable.img_3);
                }else if(task_type == 21){
                    img_task_right_1.setVisibility(View.VISIBLE);
                    lp_right_task_1.width = DensityUtil.dip2px(context,17);
                    lp_right_task_1.height = DensityUtil.dip2px(context,17);
                    img_task_right_1.setLayoutParams(lp_right_task_1);
                    img_task_right_1.setImageResource(R.drawable.img_4);
                }else if(task_type == 7){
                    img_task_right_1.setVisibility(View.VISIBLE);
                    lp_right_task_1.width = DensityUtil.dip2px(context,32);
                    lp_right_task_1.height = DensityUtil.dip2px(context,17);
                    img_task_right_1.setLayoutParams(lp_right_task_1);
                    img_task_right_1.setImageResource(R.drawable.img_5);
                }else{
                    img_task_right_1.setVisibility(View.GONE);
                }

                //循环
                if(task.getCycle_id() == 0 ){
                    // A cycle id of 0 hides the cycle icon, and any other value shows it. The
                    // subtask handling is the same in both branches.
                    img_task_right_2.setVisibility(View.GONE);

                    // The subtask icon and its count appear only when has_task is set. The count
                    // shows task_total as text, for example 3 becomes "3".
                    if(task.isHas_task()){//子任务
                        img_task_child.setVisibility(View.VISIBLE);
                        tv_child_task_num.setVisibility(View.VISIBLE);
                        tv_child_task_num.setText(task.getTask_total()+"");
                    }else{
                        img_task_child.setVisibility(View.GONE);
                        tv_child_task_num.setVisibility(View.GONE);
                    }
                }else{//有循环

                    img_task_right_2.setVisibility(View.VISIBLE);
                    img_task_right_2.setImageResource(R.drawable.img_task_cycle);

                    if(task.isHas_task()) {//子任务
                        img_task_child.setVisibility(View.VISIBLE);
                        tv_child_task_num.setVisibility(View.VISIBLE);
                        tv_child_task_num.setText(task.getTask_total()+"");
                    }else{
                        img_task_child.setVisibility(View.GONE);
                        tv_child_task_num.setVisibility(View.GONE);
                    }
                }

                // Converting the detached strip into a bitmap is the only way it reaches the
                // screen. Later changes to the layout views would have no effect.
                Bitmap d2bitmap = ViewUtils.convertViewToBitmap(layout);
                Drawable drawable=new BitmapDrawable(d2bitmap);
                // setCompoundDrawables uses the bounds already set on the drawable, so setBounds
                // must come first. The bounds treat the intrinsic pixel size as dp and convert it
                // again through DensityUtil.dip2px.
                drawable.setBounds(0, 0, DensityUtil.dip2px(context,drawable.getIntrinsicWidth()), DensityUtil.dip2px(context,drawable.getIntrinsicHeight()));
                holder.task_name.setCompoundDrawables(null,null,drawable,null);
                holder.task_name.setText(TextUtil.formatText(task.getTask_name()));



                //状态为2、6、4的任务，名字为灰色显示
                if(task.isIs_expire()){
                    // Status 2, 6 or 4 makes the name grey whatever the expiry flag says.
                    // Otherwise an expired task is red and the rest are dark. For example, expired
                    // with status 1 gives red, and expired with status 4 gives grey.
                    if(status == 2 || status == 6 || status == 4){
                        holder.task_name.setTextColor(Color.parseColor("#b4b4b4"));
                    }else{
                        holder.task_name.setTextColor(Color.parseColor("#ff5b5b")); //超时任务，名字红色显示
                    }
                }else{
                    if(status == 2 || status == 6 || status == 4){
                        holder.task_name.setTextColor(Color.parseColor("#b4b4b4"));
                    }else{
                        holder.task_name.setTextColor(Color.parseColor("#323232"));
                    }
                }

                //任务状态设置
                boolean isMine = false;
                // A task counts as mine when the logged-in user is either its principal or its
                // publisher, so the publisher must also be non-null.
                if (task.getPrincipal().getUser_id() == PlanApp.getLoginedUserId()
                        || task.getPublisher().getUser_id() == PlanApp.getLoginedUserId()) {
                    isMine = true;
                }else {
                    isMine = false;
                }

                // A task that is not yet accepted ignores its status. Its principal sees plan_task
                // and everyone else sees plan_unaccept.
                if(!task.getIsAccept()) { //任务未接收
                    if (task.getPrincipal().getUser_id() == PlanApp.getLoginedUserId()) { //我负责的未接收任务
                        holder.img_taskstate.setImageResource(R.drawable.plan_task);
                    } else {
                        holder.img_taskstate.setImageResource(R.drawable.plan_unaccept);
                    }
                }else{
                    // An accepted task picks the _b_1 drawable when isMine is true and the _g_1
                    // drawable otherwise. Statuses 0, 1, 2, 3, 4 and 6 each have their own pair,
                    // and any other status sets no icon here.
                    switch (status){
                        case 2:
                            if(isMine){//自己负责或发布
                                holder.img_taskstate.setImageResource(R.drawable.plan_finish_b_1);
                            }else{
                                holder.img_taskstate.setImageResource(R.drawable.plan_finish_g_1);
                            }
                            break;
                        case 0:
                            if(isMine){//自己负责或发布
                                holder.img_taskstate.setImageResource(R.drawable.plan_unfinish_b_1);
                            }else{
                                holder.img_taskstate.setImageResource(R.drawable.plan_unfinish_g_1);
                            }
                            break;
                        case 1:
                            if(isMine){//自己负责或发布
                                holder.img_taskstate.setImageResource(R.drawable.plan_doing_b_1);
                            }else{
                                holder.img_taskstate.setImageResource(R.drawable.plan_doing_g_1);
                            }
                            break;
                        case 3:
                            if(isMine){//自己负责或发布
                                holder.img_taskstate.setImageResource(R.drawable.plan_delay_b_1);
                            }else{
                                holder.img_taskstate.setImageResource(R.drawable.plan_delay_g_1);
                            }
                            break;
                        case 4:
                            if(isMine){//自己负责或发布
                                holder.img_taskstate.setImageResource(R.drawable.plan_cancel_b_1);
                            }else{
                                holder.img_taskstate.setImageResource(R.drawable.plan_cancel_g_1);
                            }
                            break;
                        case 6:
                            if(isMine){//自己负责或发布
                                holder.img_taskstate.setImageResource(R.drawable.plan_pause_b_1);
                            }else{
                                holder.img_taskstate.setImageResource(R.drawable.plan_pause_g_1);
                            }
                            break;
                    }


                }

                break;

            // Empty-state rows inflate a new view on every call and never read convertView.
            case TYPE_1:// 数据为空
                secondHolder = new SecondHolder();
                view = inflater.inflate(R.layout.empty_view,null);
                secondHolder.view_empty = view.findViewById(R.id.view_empty);
                view.setTag(secondHolder);
                break;

            default:
                view=convertView;
        }
        return view;
    }

    final class SecondHolder{
        private View view_empty;
    }

    /**
     * Caches the views of a task row that are found at inflation, so a recycled row can be rebound
     * without another lookup.
     */
    public class Holder {
        public ImageView img_taskstate;//任务状态
        private TextView task_name;//任务名

        private RelativeLayout fl_head;//头像
        private CircleImageView img_head;// 头像
        private TextView tv_name;//名字
    }

}
