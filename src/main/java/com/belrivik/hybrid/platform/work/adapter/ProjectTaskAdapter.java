/*
 * Shows tasks in a list, with a status strip drawn at the right end of each task name. For each
 * row, getTaskStatusDrawable inflates task_status_layout and shows or hides its parts: a sub-task
 * icon with a count, a cycle icon, and a type icon. It then renders that layout to a bitmap and
 * returns it as a sized drawable. convert only attaches that drawable to the name view. It sets no
 * other text in the row.
 */
package com.belrivik.hybrid.platform.work.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.mole.platform.model.domain.TaskVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProjectTaskAdapter extends BaseQuickAdapter<TaskVo> {
    /**
     * Built once from the constructor's context and used to inflate a new status layout for each
     * bound row.
     */
    private final LayoutInflater inflater;
    private Context context;

    public ProjectTaskAdapter(Context context, int layoutResId, List<TaskVo> data) {
        super(layoutResId, data);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskVo item) {
        Drawable taskStatusDrawable = getTaskStatusDrawable(item);
        TextView taskNameView = helper.getView(R.id.tv_pro_task_name);
        // setCompoundDrawables uses the bounds set in getTaskStatusDrawable. Without them the
        // drawable would not be drawn at its intended size.
        taskNameView.setCompoundDrawables(null, null, taskStatusDrawable, null);
    }

    private Drawable getTaskStatusDrawable(TaskVo task) {
        // Inflated with no parent and rebuilt on every call, so each rendered strip starts from
        // the layout's default state and earlier rows leave nothing behind.
        View view = inflater.inflate(R.layout.task_status_layout,null);
        ImageView view_typecon_1 = (ImageView) view.findViewById(R.id.img_task_right_1);

        LinearLayout childLayout = (LinearLayout)view.findViewById(R.id.ll_taskchild);
        ImageView view_typecon_2 = (ImageView) view.findViewById(R.id.img_task_child);
        TextView tv_childtask_num = (TextView)view.findViewById(R.id.tv_child_task_num);

        ImageView view_typecon_3 = (ImageView) view.findViewById(R.id.img_task_right_2);

        // With sub-tasks, the child group, its icon and a count from counter.taskTotal are shown.
        // Otherwise the whole child group is GONE and takes no width in the bitmap.
        if(task.hasSubTask){
            childLayout.setVisibility(View.VISIBLE);
            view_typecon_2.setVisibility(View.VISIBLE);
            tv_childtask_num.setVisibility(View.VISIBLE);
            tv_childtask_num.setText(task.counter.taskTotal + "");
        }
        else{
            childLayout.setVisibility(View.GONE);
        }

        // A cycleId of 0 hides the cycle icon. Any other value shows img_task_cycle.
        if (task.cycleId == 0)
            view_typecon_3.setVisibility(View.GONE);
        else {
            view_typecon_3.setVisibility(View.VISIBLE);
            view_typecon_3.setImageResource(R.drawable.img_task_cycle);
        }

        int tasktype = task.taskType;

        ViewGroup.LayoutParams layoutParams = view_typecon_1.getLayoutParams();
        // Types 6, 16, 8 and 21 each show their own icon at 17x17dp. Type 7 uses a 32dp-wide slot.
        // Any other type hides the icon.
        if (tasktype == 6) {
            view_typecon_1.setVisibility(View.VISIBLE);
            layoutParams.height = DensityUtil.dip2px(context, 17);
            layoutParams.width = DensityUtil.dip2px(context, 17);
            view_typecon_1.setLayoutParams(layoutParams);
            view_typecon_1.setImageResource(R.drawable.img_1);
        }
        else if (tasktype == 16) {
            view_typecon_1.setVisibility(View.VISIBLE);
            layoutParams.height = DensityUtil.dip2px(context, 17);
            layoutParams.width = DensityUtil.dip2px(context, 17);
            view_typecon_1.setLayoutParams(layoutParams);
            view_typecon_1.setImageResource(R.drawable.img_2);
        }
        else if (tasktype == 8) {
            view_typecon_1.setVisibility(View.VISIBLE);
            layoutParams.height = DensityUtil.dip2px(context, 17);
            layoutParams.width = DensityUtil.dip2px(context, 17);
            view_typecon_1.setLayoutParams(layoutParams);
            view_typecon_1.setImageResource(R.drawable.img_3);
        }
        else if (tasktype == 21) {
            view_typecon_1.setVisibility(View.VISIBLE);
            layoutParams.height = DensityUtil.dip2px(context, 17);
            layoutParams.width = DensityUtil.dip2px(context, 17);
            view_typecon_1.setLayoutParams(layoutParams);
            view_typecon_1.setImageResource(R.drawable.img_4);
        }
        else if (tasktype == 7) {
            // The only type drawn wider than square, at 17dp tall and 32dp wide.
            view_typecon_1.setVisibility(View.VISIBLE);
            layoutParams.height = DensityUtil.dip2px(context, 17);
            layoutParams.width = DensityUtil.dip2px(context, 32);
            view_typecon_1.setLayoutParams(layoutParams);
            view_typecon_1.setImageResource(R.drawable.img_5);
        }
        else {
            // GONE rather than INVISIBLE, so unknown types leave no gap in the strip.
            view_typecon_1.setVisibility(View.GONE);
        }

        // The configured layout is turned into a bitmap so it can serve as a compound drawable on
        // the name TextView.
        Bitmap bitmap = ViewUtils.convertViewToBitmap(view);
        BitmapDrawable drawable = new BitmapDrawable(bitmap);

        // The bounds come from the bitmap's intrinsic size passed through dip2px. These bounds are
        // what setCompoundDrawables uses in convert.
        drawable.setBounds(0, 0, DensityUtil.dip2px(context, drawable.getIntrinsicWidth()),
                DensityUtil.dip2px(context, drawable.getIntrinsicHeight()));
        return drawable;
    }
}
