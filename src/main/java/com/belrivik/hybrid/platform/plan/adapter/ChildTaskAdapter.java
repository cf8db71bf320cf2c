/*
 * Binds a list holding a single task entity to one row, drawing its status icon, type badge,
 * child-count and cycle markers, name color and owner avatar, and nesting a row for each of its
 * direct child tasks. Both refresh overloads replace the list with a new one-element list and
 * notify observers, so getCount is 0 before the first refresh and 1 after. getView inflates the
 * row and calls setChildView once per child entry, flagging the last one so its lower connector is
 * hidden. Taps open TaskDetailActivity for the row or a child, or a web profile for the avatar,
 * and the left area flips the entity's expand flag.
 */
package com.belrivik.hybrid.platform.plan.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import com.belrivik.hybrid.platform.core.Constants;
import com.belrivik.hybrid.platform.core.arouter.Page2Web;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.activity.TaskDetailActivity;
import com.belrivik.mole.platform.model.tita.ChildTaskModel.DataEntity.TasksEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ChildTaskAdapter extends BaseAdapter {

	/**
	 * Backing list, replaced rather than cleared by each refresh; it starts empty so getCount
	 * returns 0 until a refresh runs.
	 */
	private ArrayList<TasksEntity> tasksEntities;
	private LayoutInflater inflater;
	private Context context;
	/**
	 * Rewritten from the bound entity's isEditStatusable on every getView call and used there to
	 * choose between the _b_ and _g_ variants of the status icon.
	 */
	private boolean owner = false;
    /**
     * Set only by the two-argument refresh; while true, getView makes tapping the row base open
     * the task detail screen. The one-argument refresh leaves whatever value it had.
     */
    private boolean isFromTaskDetail;

	/**
	 * The context is used for inflation, dp conversion and starting activities; setChildView casts
	 * it to Activity, so child-row taps need an Activity context.
	 */
	public ChildTaskAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);

		tasksEntities = new ArrayList<>();
	}

	/**
	 * Swaps in a list holding just this entity and redraws; isFromTaskDetail keeps its previous
	 * value.
	 */
	public void refresh(TasksEntity entity) {

		tasksEntities = new ArrayList<>();
		tasksEntities.add(entity);

		notifyDataSetChanged();
	}

    /**
     * Sets the flag before notifyDataSetChanged so the redraw that follows already sees the new
     * value.
     */
    public void refresh(TasksEntity entity,boolean isFromTaskDetail)
    {
    	
        tasksEntities = new ArrayList<>();
        tasksEntities.add(entity);
        this.isFromTaskDetail=isFromTaskDetail;
        notifyDataSetChanged();
    }

	@Override
	public int getCount() {
		return tasksEntities.size();
	}

	@Override
	public TasksEntity getItem(int i) {
		return tasksEntities.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The position doubles as the item id.
		return i;
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewGroup) {
		ViewHolder holder = null;
        final  TasksEntity tasksEntity = tasksEntities.get(position);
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
		holder.view_line=view.findViewById(R.id.view_line);
		holder.view_01=view.findViewById(R.id.view_01);
		holder.view_left_click=view.findViewById(R.id.view_left_click);
		holder.child_view = (LinearLayout) view.findViewById(R.id.child_view);
		holder.ll_task_name = (RelativeLayout) view.findViewById(R.id.ll_task_name);
        holder.plan_plandetaillist = (RelativeLayout) view.findViewById(R.id.plan_plandetaillist);

		view.setTag(holder);

		// Final copy so the anonymous expand listener can reach child_view.
		final ViewHolder finalHolder = holder;

        // The status strip is inflated detached and never added to the row; after it is filled it
        // is rendered to a bitmap and attached as task_name's right-hand drawable.
        View view_status= inflater.inflate(R.layout.task_status_layout,null);
        ImageView img_task_right = (ImageView) view_status.findViewById(R.id.img_task_right_1);
        LinearLayout ll_taskchild = (LinearLayout) view_status.findViewById(R.id.ll_taskchild);
        ImageView img_task_child = (ImageView) view_status.findViewById(R.id.img_task_child);
        TextView tv_child_task_num = (TextView) view_status.findViewById(R.id.tv_child_task_num);
        ImageView img_task_cycle = (ImageView) view_status.findViewById(R.id.img_task_right_2);
        
        // The extras carry the task id and parent id; is_plantable_task is false here, while child
        // rows send true.
        if(isFromTaskDetail) {
            holder.rl_base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent =new Intent(context,TaskDetailActivity.class);
                    intent.putExtra("planItem_id",tasksEntity.getTaskId());
                    intent.putExtra("is_plantable_task",false);
                    intent.putExtra("gototaskdetail",true);
                    intent.putExtra("child_task",true);
                    intent.putExtra("parent_id", tasksEntity.getParentTaskId());
                    context.startActivity(intent);
                }
            });
        }


        // A positive child total shows the child icon and count as text, e.g. a total of 3 shows
        // "3"; zero hides the whole child group.
        if (tasksEntity.getCounter().getTaskTotal() > 0){
            ll_taskchild.setVisibility(View.VISIBLE);
            img_task_child.setVisibility(View.VISIBLE);
            tv_child_task_num.setVisibility(View.VISIBLE);
            tv_child_task_num.setText(tasksEntity.getCounter().getTaskTotal() + "");
        } else {
            ll_taskchild.setVisibility(View.GONE);
        }

        // A cycleId of 0 hides the cycle icon; any other value shows it.
        if (tasksEntity.getCycleId() == 0) {
            img_task_cycle.setVisibility(View.GONE);
        } else {
            img_task_cycle.setVisibility(View.VISIBLE);
            img_task_cycle.setImageResource(R.drawable.img_task_cycle);
        }
        // Five task type values each pick their own badge image; type 7 gets a 32dp-wide badge and
        // the other four 17dp square, and any other type hides the badge.
        int type = tasksEntity.getTaskType();
        ViewGroup.LayoutParams layoutParams = img_task_right.getLayoutParams();
        if (type == 6) {
            img_task_right.setVisibility(View.VISIBLE);
            layoutParams.height = DensityUtil.dip2px(context, 17);
            layoutParams.width = DensityUtil.dip2px(context, 17);
            img_task_right.setImageResource(R.drawable.img_1);

        } else if (type == 16) {
            img_task_right.setVisibility(View.VISIBLE);
            layoutParams.height = DensityUtil.dip2px(context, 17);
            layoutParams.width = DensityUtil.dip2px(context, 17);
            img_task_right.setImageResource(R.drawable.img_2);
        } else if(type == 8) {
            img_task_right.setVisibility(View.VISIBLE);
            layoutParams.height = DensityUtil.dip2px(context, 17);
            layoutParams.width = DensityUtil.dip2px(context, 17);
            img_task_right.setImageResource(R.drawable.img_3);
        }else if(type == 21){
            img_task_right.setVisibility(View.VISIBLE);
            layoutParams.height = DensityUtil.dip2px(context, 17);
            layoutParams.width = DensityUtil.dip2px(context, 17);
            img_task_right.setImageResource(R.drawable.img_4);
        }else if(type == 7){
            img_task_right.setVisibility(View.VISIBLE);
            layoutParams.height = DensityUtil.dip2px(context, 17);
            layoutParams.width = DensityUtil.dip2px(context, 32);
            img_task_right.setImageResource(R.drawable.img_5);
        } else {
            img_task_right.setVisibility(View.GONE);
        }


        holder.task_name.setText(tasksEntity.getTaskName());
        // The strip is drawn into a bitmap; setCompoundDrawables draws with the bounds already on
        // the drawable, which is why setBounds runs first, here using the intrinsic size passed
        // through DensityUtil.dip2px.
        Bitmap bitmap1 = ViewUtils.convertViewToBitmap(view_status);
        Drawable drawable=new BitmapDrawable(bitmap1);
        drawable.setBounds(0, 0, DensityUtil.dip2px(context,drawable.getIntrinsicWidth()), DensityUtil.dip2px(context,drawable.getIntrinsicHeight()));
        holder.task_name.setCompoundDrawables(null,null, drawable,null);


		/**
		 * 展开列表 收起列表
		 */
        if (tasksEntity.getCounter().getTaskTotal()>0){
            // Rows with children get the open/close arrow and a left-side toggle; the connector
            // line stays visible in both expand states.
            holder.img_openclose.setVisibility(View.VISIBLE);
            if (tasksEntity.getIsExpand()){
                holder.view_line.setVisibility(View.VISIBLE);
            }else{
                holder.view_01.setVisibility(View.INVISIBLE);
                holder.view_line.setVisibility(View.VISIBLE);
            }
            // Expanding sets the flag, shows child_view and hands the entity to
            // TaskDetailActivity.getSecondChildTask without notifying; collapsing clears the flag,
            // hides child_view and calls notifyDataSetChanged so the row is rebuilt.
            holder.view_left_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!tasksEntity.getIsExpand()){
                        tasksEntity.setIsExpand(!tasksEntity.getIsExpand());
                        finalHolder.child_view .setVisibility(View.VISIBLE);
                        TaskDetailActivity.getSecondChildTask(tasksEntity);

                    }else{
                    	tasksEntity.setIsExpand(!tasksEntity.getIsExpand());
                        finalHolder.child_view.setVisibility(View.GONE);
                        notifyDataSetChanged();

                    }
                }
            });
        }else {
            holder.img_openclose.setVisibility(View.GONE);
            holder.view_line.setVisibility(View.VISIBLE);
            holder.view_01.setVisibility(View.INVISIBLE);
        }

		// Picks the arrow image from the expand flag; visibility follows the same child-total test
		// as the block above.
		if (tasksEntity.getCounter().getTaskTotal()>0){
			holder.img_openclose.setVisibility(View.VISIBLE);
			if (tasksEntity.getIsExpand()){
                holder.img_openclose.setImageResource(R.drawable.img_open);
			}else{
                holder.img_openclose.setImageResource(R.drawable.img_close);
			}
		}else {
			holder.img_openclose.setVisibility(View.GONE);
		}


		// 子节点

		if (tasksEntity.getChildList()!=null && tasksEntity.getChildList().size()>0){
			// Child rows are built only when childList is non-null and non-empty, and the
			// container is shown only while the entity is expanded.
			if (tasksEntity.getIsExpand()){
                holder.child_view.setVisibility(View.VISIBLE);
			}else{
                holder.child_view.setVisibility(View.GONE);
			}
            // Clearing first leaves child_view with exactly one view per childList entry.
            holder.child_view.removeAllViews();
			for (int i = 0;i<tasksEntity.getChildList().size();i++){
                TasksEntity itemchild = tasksEntity.getChildList().get(i);
				// isLast is true only for the final index, e.g. with 3 children only index 2
				// passes true.
				View child = setChildView(itemchild,i==(tasksEntity.getChildList().size()-1));
                holder.child_view.addView(child);
			}
			// view_01 is visible only for an expanded row that has child entries; otherwise
			// INVISIBLE keeps its space.
			if (tasksEntity.getIsExpand()){
                holder.view_01.setVisibility(View.VISIBLE);
			}else{
                holder.view_01.setVisibility(View.INVISIBLE);
			}
		}else{
            holder.child_view.setVisibility(View.GONE);
		}

		// Reads the principal user's medium avatar, name and id, so getPrincipalUser and its
		// avatar must be non-null for every bound entity.
		ViewUtils.setHeadPicSmall(context,tasksEntity.getPrincipalUser().getAvatar().getMedium(),tasksEntity.getPrincipalUser().getName(),tasksEntity.getPrincipalUser().getUserId(),holder.img_head);
		holder.view_head.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
                TasksEntity.PrincipalUserEntity user = tasksEntity.getPrincipalUser();
				// The numeric user id is turned into a string by concatenation before being passed
				// to toProfile.
				Page2Web.getInstance().toProfile(user.getUserId()+"");
			}
		});
		// Statuses 2, 4 and 6 always get #b4b4b4 whatever the deadline flag; other statuses get
		// #ff5b5b when isIsDeadLine is true and #323232 otherwise.
		if(tasksEntity.isIsDeadLine())
		{
			int status=tasksEntity.getStatus();
			if(status==2 || status==6 || status==4)
			{
				holder.task_name.setTextColor(Color.parseColor("#b4b4b4"));
			}
			else
			{
				holder.task_name.setTextColor(Color.parseColor("#ff5b5b"));
			}
		}
		else
		{
			int status=tasksEntity.getStatus();
			if(status==2 || status==6 || status==4)
			{
				holder.task_name.setTextColor(Color.parseColor("#b4b4b4"));
			}
			else
			{
				holder.task_name.setTextColor(Color.parseColor("#323232"));
			}
		}

		// Stored in the field so the status switch below can choose the icon set.
		owner = tasksEntity.isEditStatusable();

		// When isIsApply is true the sp image replaces the status icon; INVISIBLE keeps the icon's
		// space so the layout does not shift.
		if (tasksEntity.isIsApply()) {
			holder.sp.setVisibility(View.VISIBLE);
			holder.imageView.setVisibility(View.INVISIBLE);

		} else {

			holder.sp.setVisibility(View.GONE);
			holder.imageView.setVisibility(View.VISIBLE);

			// Each status from 0 to 6 maps to a pair of icons chosen by owner; case 5 uses
			// plan_task for an owner. A status outside 0 to 6 leaves the layout's default image.
			switch (tasksEntity.getStatus()) {
				//未完成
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
				//已完成
				case 2:
					if (owner) {
						holder.imageView.setImageResource(R.drawable.plan_finish_b_1);
					} else {
						holder.imageView.setImageResource(R.drawable.plan_finish_g_1);
					}
					break;
				//延期
				case 3:
					if (owner) {
						holder.imageView.setImageResource(R.drawable.plan_delay_b_1);
					} else {
						holder.imageView.setImageResource(R.drawable.plan_delay_g_1);
					}
					break;
				//取消
				case 4:
					if (owner) {
						holder.imageView.setImageResource(R.drawable.plan_cancel_b_1);
					} else {
						holder.imageView.setImageResource(R.drawable.plan_cancel_g_1);
					}
					break;
				//未接受
				case 5:
					if (owner) {
						holder.imageView.setImageResource(R.drawable.plan_task);
					} else {
						holder.imageView.setImageResource(R.drawable.plan_unaccept_1);
					}
					break;
				//暂停
				case 6:
					if (owner) {
						holder.imageView.setImageResource(R.drawable.plan_pause_b_1);
					} else {
						holder.imageView.setImageResource(R.drawable.plan_pause_g_1);
					}
					break;
			}
		}

		return view;
	}
	/**
	 * Builds one detached child row for item, filling it the same way as the parent row. Unlike
	 * the parent, its tap listener is always set and the detail screen starts for a result; isLast
	 * only changes view_3.
	 */
	private View setChildView(final TasksEntity item,boolean isLast){


		View view = inflater.inflate(R.layout.plantable_list_child_item, null);
		RelativeLayout rl_base = (RelativeLayout) view.findViewById(R.id.rl_base);
		RelativeLayout plan_plandetaillist = (RelativeLayout) view.findViewById(R.id.plan_plandetaillist);
		ImageView plan_plandetaillist_pic = (ImageView) view.findViewById(R.id.plan_plandetaillist_pic);
		ImageView sp = (ImageView) view.findViewById(R.id.sp);
		CircleImageView img_head = (CircleImageView) view.findViewById(R.id.img_head);
		LinearLayout ll_task_name = (LinearLayout) view.findViewById(R.id.ll_task_name);
		TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
		TextView task_name = (TextView) view.findViewById(R.id.task_name);
		ImageView img_openclose = (ImageView) view.findViewById(R.id.img_openclose);
		View view_head = view.findViewById(R.id.view_head);
		View view_line_top = view.findViewById(R.id.view_line_top);
		View view_line = view.findViewById(R.id.view_line);
		View view_1=view.findViewById(R.id.view_1);
		View view_2=view.findViewById(R.id.view_2);
		View view_3=view.findViewById(R.id.view_3);
        // Started through startActivityForResult with Constants.PLANACTIVITY_NEW_INFO so the
        // hosting Activity gets a result back, and overridePendingTransition runs right after the
        // start to apply the slide animation.
        plan_plandetaillist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                	Intent intent =new Intent(context,TaskDetailActivity.class);
                    intent.putExtra("planItem_id",item.getTaskId());
                    intent.putExtra("is_plantable_task",true);
                    intent.putExtra("gototaskdetail",true);
                    intent.putExtra("child_task",true);
                    intent.putExtra("parent_id", item.getParentTaskId());
                    ((Activity)context).startActivityForResult(intent, Constants.PLANACTIVITY_NEW_INFO);
                    ((Activity)context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

		// Same detached status strip as in getView, rendered to a bitmap further down.
		View view_status= inflater.inflate(R.layout.task_status_layout,null);
        ImageView img_task_right = (ImageView) view_status.findViewById(R.id.img_task_right_1);
        LinearLayout ll_taskchild = (LinearLayout) view_status.findViewById(R.id.ll_taskchild);
        ImageView img_task_child = (ImageView) view_status.findViewById(R.id.img_task_child);
        TextView tv_child_task_num = (TextView) view_status.findViewById(R.id.tv_child_task_num);
        ImageView img_task_cycle = (ImageView) view_status.findViewById(R.id.img_task_right_2);

        // A positive child total shows the child icon and count, e.g. 2 shows "2"; zero hides the
        // group.
        if (item.getCounter().getTaskTotal() > 0){
            ll_taskchild.setVisibility(View.VISIBLE);
            img_task_child.setVisibility(View.VISIBLE);
            tv_child_task_num.setVisibility(View.VISIBLE);
            tv_child_task_num.setText(item.getCounter().getTaskTotal() + "");
        } else {
            ll_taskchild.setVisibility(View.GONE);
        }

        // A cycleId of 0 hides the cycle icon; any other value shows it.
        if (item.getCycleId() == 0) {
            img_task_cycle.setVisibility(View.GONE);
        } else {
            img_task_cycle.setVisibility(View.VISIBLE);
            img_task_cycle.setImageResource(R.drawable.img_task_cycle);
        }
        int type = item.getTaskType();
        // Same five type badges as the parent row, but here the edited layout params are applied
        // back through setLayoutParams each time.
        ViewGroup.LayoutParams layoutParams = img_task_right.getLayoutParams();
        if (type == 6) {
            img_task_right.setVisibility(View.VISIBLE);
            layoutParams.height = DensityUtil.dip2px(context, 17);
            layoutParams.width = DensityUtil.dip2px(context, 17);
            img_task_right.setLayoutParams(layoutParams);
            img_task_right.setImageResource(R.drawable.img_1);

        } else if (type == 16) {
            img_task_right.setVisibility(View.VISIBLE);
            layoutParams.height = DensityUtil.dip2px(context, 17);
            layoutParams.width = DensityUtil.dip2px(context, 17);
            img_task_right.setLayoutParams(layoutParams);
            img_task_right.setImageResource(R.drawable.img_2);
        } else if(type == 8) {
            img_task_right.setVisibility(View.VISIBLE);
            layoutParams.height = DensityUtil.dip2px(context, 17);
            layoutParams.width = DensityUtil.dip2px(context, 17);
            img_task_right.setLayoutParams(layoutParams);
            img_task_right.setImageResource(R.drawable.img_3);
        }else if(type == 21){
            img_task_right.setVisibility(View.VISIBLE);
            layoutParams.height = DensityUtil.dip2px(context, 17);
            layoutParams.width = DensityUtil.dip2px(context, 17);
            img_task_right.setLayoutParams(layoutParams);
            img_task_right.setImageResource(R.drawable.img_4);
        }else if(type == 7){
            img_task_right.setVisibility(View.VISIBLE);
            layoutParams.height = DensityUtil.dip2px(context, 17);
            layoutParams.width = DensityUtil.dip2px(context, 32);
            img_task_right.setLayoutParams(layoutParams);
            img_task_right.setImageResource(R.drawable.img_5);
        } else {
            img_task_right.setVisibility(View.GONE);
        }

        // Bounds here come from the drawable's minimum width and height passed through
        // DensityUtil.dip2px, and must be set before setCompoundDrawables.
        Bitmap bitmap1 = ViewUtils.convertViewToBitmap(view_status);
        Drawable drawable=new BitmapDrawable(bitmap1);
        drawable.setBounds(0, 0, DensityUtil.dip2px(context,drawable.getMinimumWidth()), DensityUtil.dip2px(context,drawable.getMinimumHeight()));
        task_name.setCompoundDrawables(null,null, drawable,null);

		// This local owner shadows the field, so building child rows never changes the adapter's
		// owner value.
		final boolean owner = item.isEditStatusable();

		if (item.isIsApply()) {
			sp.setVisibility(View.VISIBLE);
			plan_plandetaillist_pic.setVisibility(View.INVISIBLE);

		} else {

			sp.setVisibility(View.GONE);
			plan_plandetaillist_pic.setVisibility(View.VISIBLE);

			// No case 5 here, so a child with status 5 and no apply flag keeps the layout's
			// default image.
			switch (item.getStatus()) {
			//未完成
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
			//已完成
			case 2:
				if (owner) {
					plan_plandetaillist_pic.setImageResource(R.drawable.plan_finish_b_1);
				} else {
					plan_plandetaillist_pic.setImageResource(R.drawable.plan_finish_g_1);
				}
				break;
			//延期
			case 3:
				if (owner) {
					plan_plandetaillist_pic.setImageResource(R.drawable.plan_delay_b_1);
				} else {
					plan_plandetaillist_pic.setImageResource(R.drawable.plan_delay_g_1);
				}
				break;
			//取消
			case 4:
				if (owner) {
					plan_plandetaillist_pic.setImageResource(R.drawable.plan_cancel_b_1);
				} else {
					plan_plandetaillist_pic.setImageResource(R.drawable.plan_cancel_g_1);
				}
				break;
			//暂停
			case 6:
				if (owner) {
					plan_plandetaillist_pic.setImageResource(R.drawable.plan_pause_b_1);
				} else {
					plan_plandetaillist_pic.setImageResource(R.drawable.plan_pause_g_1);
				}
				break;
			}
		}
		// Same avatar call as the parent row; principal user and avatar must be non-null.
		ViewUtils.setHeadPicSmall(context,item.getPrincipalUser().getAvatar().getMedium(),item.getPrincipalUser().getName(),item.getPrincipalUser().getUserId(),img_head);
        // Tapping the avatar area opens the principal user's profile by id.
        view_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TasksEntity.PrincipalUserEntity user = item.getPrincipalUser();
                Page2Web.getInstance().toProfile(user.getUserId()+"");
            }
        });
        task_name.setText(item.getTaskName());
        // Same color rule as the parent: statuses 2, 4 and 6 use #b4b4b4, others #ff5b5b past
        // deadline or #323232 otherwise.
        if(item.isIsDeadLine())
        {
            int status=item.getStatus();
            if(status==2 || status==6 || status==4)
            {
                task_name.setTextColor(Color.parseColor("#b4b4b4"));
            }
            else
            {
                task_name.setTextColor(Color.parseColor("#ff5b5b"));
            }
        }
        else
        {
            int status=item.getStatus();
            if(status==2 || status==6 || status==4)
            {
                task_name.setTextColor(Color.parseColor("#b4b4b4"));
            }
            else
            {
                task_name.setTextColor(Color.parseColor("#323232"));
            }
        }

		// Both branches hide the arrow, so child rows never show the open/close icon.
		if (item.getCounter().getTaskTotal()>0){
			img_openclose.setVisibility(View.GONE);
		}else {
			img_openclose.setVisibility(View.GONE);
		}
		// view_1 and view_2 are visible in both cases; only the last child makes view_3 INVISIBLE,
		// keeping its space while hiding it.
		if (isLast){
			view_1.setVisibility(View.VISIBLE);
			view_2.setVisibility(View.VISIBLE);
			view_3.setVisibility(View.INVISIBLE);
		}else{
			view_1.setVisibility(View.VISIBLE);
			view_2.setVisibility(View.VISIBLE);
			view_3.setVisibility(View.VISIBLE);
		}
		return view;
	}
	/**
	 * Holds the views found in getView; it is set as the row's tag, and the expand listener reads
	 * child_view back from it through finalHolder.
	 */
	private final class ViewHolder {

		private RelativeLayout ll_task_name,rl_base;

		private TextView task_name;

		private ImageView imageView, img_openclose, sp;

		private CircleImageView img_head;

		private TextView tv_name;
		private LinearLayout child_view;
        private RelativeLayout plan_plandetaillist;
		private View view_01;
		private View view_line,view_head,view_left_click;

	}
}
