package com.belrivik.hybrid.platform.plan.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.attach.Attachment;
import com.belrivik.hybrid.platform.core.bean.TaskInfo;
import com.belrivik.hybrid.platform.core.component.dialog.SelectPicPopupWindow;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.adapter.ChildTaskAdapter;
import com.belrivik.hybrid.platform.plan.adapter.MultiEvaDimensionAdaper;
import com.belrivik.hybrid.platform.plan.adapter.Plan_AttAdapter;
import com.belrivik.hybrid.platform.plan.attach.AttachManager;
import com.belrivik.hybrid.platform.plan.model.Attachments;
import com.belrivik.hybrid.platform.plan.model.TaskDetailModel;
import com.belrivik.hybrid.platform.plan.view.Star;
import com.belrivik.mole.platform.model.tita.Avatar;
import com.belrivik.mole.platform.model.tita.ChildTaskModel;
import com.belrivik.mole.platform.model.tita.CycleModel;
import com.belrivik.mole.platform.model.tita.EvaluateInfoModel;
import com.belrivik.mole.platform.model.tita.Task;
import com.belrivik.mole.platform.model.tita.TaskDetailCycleModel;
import com.belrivik.mole.platform.model.tita.TaskParticipatorUser;
import com.belrivik.mole.platform.model.tita.User;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

/**
 * Screen for one task's details. The child-task and attachment adapters are static so the static
 * loader and converters can reach them.
 */
public class TaskDetailActivity extends ABaseAcitvity {
    private int def_total;
    private boolean isExpand;
    private static Plan_AttAdapter att_adapter;
    private String m_taskId = "";
    @BindView(2840)
    CircleImageView add;
    @BindView(3897)
    LinearLayout task;
    @BindView(4194)
    View view1;
    private ArrayList<Attachments> attachments = new ArrayList<>();

    private static ChildTaskAdapter childTaskAdapter;
    private SelectPicPopupWindow selectPicPopupWindow;
    private TaskDetailModel.DataEntity taskDataEntity;
    private TaskDetailCycleModel taskDetailCycleModel;

    /**
     * 打开二级子任务
     */
    public static void getSecondChildTask(final ChildTaskModel.DataEntity.TasksEntity tasksEntity) {
        // Loads the children of the given task for the logged-in user and attaches them to that
        // entity as its child list. If the request fails, the body is not JSON, or "tasks" is
        // missing or empty, the entity and adapter are left untouched.
        HttpParams params = new HttpParams();
        params.put("user_id", PlanApp.getLoginedUserId(), new boolean[0]);
        params.put("feed_id", tasksEntity.getTaskId(), new boolean[0]);
        OkHttpUtil.get(NetUrlConstants.Task_ChildTasks, params, new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                List<Task> tasks = new ArrayList<>();

                if (response.isSuccessful()) {
                    try {
                        JSONObject jObj = new JSONObject(response.body());
                        // optJSONArray returns null when the key is absent, so a missing list
                        // falls into the empty case instead of throwing.
                        JSONArray jaTasks = jObj.optJSONArray("tasks");
                        if (jaTasks != null && jaTasks.length() > 0) {
                            for (int j = 0; j < jaTasks.length(); j++) {
                                Task task = new Task();
                                task.fillOne(jaTasks.optJSONObject(j));
                                tasks.add(task);
                            }
                        }
                        if (tasks.size() > 0) {
                            ArrayList<ChildTaskModel.DataEntity.TasksEntity> tasksEntities = new ArrayList<>();
                            for (int i = 0; i < tasks.size(); i++) {
                                tasksEntities.add(task2TasksEntity(tasks.get(i)));
                            }
                            // The child list is replaced, not merged.
                            tasksEntity.setChildList(tasksEntities);
                            // childTaskAdapter is static and must be set before this callback
                            // runs, since it is dereferenced here.
                            childTaskAdapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        // JSON errors are only logged, and nothing on screen changes.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * View references for one evaluator block. builtEvaluateV3 fills only some of them.
     * remark_ct1, bt_pic? no, ct1, ct2, base, type1? no: remark_ct1, ct1, ct2, base,
     * type4_wrap_ct1 and bottom stay null.
     */
    final class EvaHolder {
        TextView remark_ct1, remark_ct2, bt_content, type2_content, type2_remark,
                name, tv_username, bt_content_wrap_type2, go_eva;
        ImageView user_pic, bt_pic, type2_pic, bt_pic_wrap_type2;
        RelativeLayout base, type2_wrap;
        LinearLayout ct1, ct2, more_wrap_type2, more_wrap, type1_wrap, type4_wrap_ct1, type4_wrap_ct2;
        Star star;
        GridView gview;
        View bottom;
    }

    /**
     * Builds one evaluator's block from their evaluation entries. Type 2 entries show a picture
     * reaction with a remark. Type 1 entries show a star score, a remark and the dimension grid.
     * Every entry writes into the same holder views, so with several entries of one type the last
     * one wins. initMap runs only for the logged-in user's own entries.
     */
    private View builtEvaluateV3(final int evaluaterId, final ArrayList<EvaluateInfoModel> infoModels) {
        View temp = LayoutInflater.from(this).inflate(R.layout.eva_taskinfo, null);
        final EvaHolder holder = new EvaHolder();
        boolean hasDimension = false;
        holder.user_pic = (CircleImageView) temp.findViewById(R.id.user_pic);
        holder.tv_username = (TextView) temp.findViewById(R.id.tv_username);
        holder.name = (TextView) temp.findViewById(R.id.name);
        holder.go_eva = (TextView) temp.findViewById(R.id.go_eva);
        holder.type1_wrap = (LinearLayout) temp.findViewById(R.id.type1_wrap);
        holder.star = (Star) temp.findViewById(R.id.star);
        holder.remark_ct2 = (TextView) temp.findViewById(R.id.remark_ct2);
        holder.type4_wrap_ct2 = (LinearLayout) temp.findViewById(R.id.type4_wrap_ct2);

        holder.gview = (GridView) temp.findViewById(R.id.gview);
        final MultiEvaDimensionAdaper multiEvaNewAdaper = new MultiEvaDimensionAdaper(this);
        holder.gview.setAdapter(multiEvaNewAdaper);
        holder.more_wrap = (LinearLayout) temp
                .findViewById(R.id.more_wrap);
        holder.bt_content = (TextView) temp.findViewById(R.id.bt_content);
        holder.bt_pic = (ImageView) temp.findViewById(R.id.bt_pic);
        holder.type2_wrap = (RelativeLayout) temp.findViewById(R.id.type2_wrap);
        holder.type2_pic = (ImageView) temp.findViewById(R.id.type2_pic);
        holder.type2_content = (TextView) temp.findViewById(R.id.type2_content);
        holder.type2_remark = (TextView) temp.findViewById(R.id.type2_remark);
        holder.more_wrap_type2 = (LinearLayout) temp
                .findViewById(R.id.more_wrap_type2);
        holder.bt_content_wrap_type2 = (TextView) temp
                .findViewById(R.id.bt_content_wrap_type2);
        holder.bt_pic_wrap_type2 = (ImageView) temp
                .findViewById(R.id.bt_pic_wrap_type2);

        // The grid is filled before it is measured, because setListViewHeightBasedOnChildren reads
        // the adapter's count and item views.
        multiEvaNewAdaper.refresh(infoModels);
        if (evaluaterId == PlanApp.getLoginedUserId()) {
            multiEvaNewAdaper.initMap(infoModels);
        }
        setListViewHeightBasedOnChildren(holder.gview);
        multiEvaNewAdaper.notifyDataSetChanged();
        for (int i = 0; i < infoModels.size(); i++) {
            final EvaluateInfoModel TemEvaluateInfoModel = infoModels.get(i);
            // Runs once per entry and rebinds the same avatar, name and edit button each time.
            builtPart1(TemEvaluateInfoModel, holder);

            if (TemEvaluateInfoModel.getType() == 2) {
                holder.type2_wrap.setVisibility(View.VISIBLE);
                holder.type2_content.setText(infoModels.get(i).getName());
                String Temstr = getString(R.string.comment) + TemEvaluateInfoModel.getRemark();
                holder.type2_remark.setText(Temstr);
                // The remark starts collapsed at two lines plus 6 px, e.g. lineHeight 40 gives 86
                // px.
                int lineHeight = holder.type2_remark.getLineHeight();
                holder.type2_remark.setHeight(lineHeight * 2 + 6);
                // getLineCount is only meaningful after layout, so the check is deferred with post
                // until the TextView has been laid out.
                holder.type2_remark.post(new Runnable() {
                    @Override
                    public void run() {
                        if (holder.type2_remark.getLineCount() > 2) {
                            //默认显示两行
                            def_total = holder.type2_remark.getLineCount();
                            if (holder.type2_remark.getLineCount() > 2) {
                                holder.type2_remark.setLines(2);
                            } else {
                                int lineHeight = holder.type2_remark.getLineHeight();
                                holder.type2_remark.setHeight(lineHeight * def_total + 6);
                                holder.type2_remark.setLines(def_total);
                            }
                            holder.type2_remark.setVisibility(View.VISIBLE);
                            holder.more_wrap_type2.setVisibility(View.VISIBLE);
                            holder.more_wrap_type2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // This toggle uses the activity-wide isExpand, which every
                                    // type 2 block shares. The type 1 handler below keeps its own
                                    // flag per listener instead.
                                    isExpand = !isExpand;
                                    holder.type2_remark.clearAnimation();
                                    final int i1 = holder.type2_remark.getHeight(); //旧高度
                                    if (isExpand) {
                                        holder.type2_remark.setLines(def_total);
                                        int j = holder.type2_remark.getLineHeight() * def_total; //新高度
                                        // The arrow turns 0→180 degrees around its own center.
                                        // fillAfter keeps it flipped once the animation ends.
                                        RotateAnimation animation = new RotateAnimation(
                                                0, 180,
                                                Animation.RELATIVE_TO_SELF, 0.5f,
                                                Animation.RELATIVE_TO_SELF, 0.5f);
                                        animation.setFillAfter(true);
                                        holder.bt_pic_wrap_type2.startAnimation(animation);
                                        holder.bt_content_wrap_type2.setText(getString(R.string.desc_shrinkup));
                                        // Expanded height is lineHeight × def_total + 6, e.g. 40 ×
                                        // 5 + 6 = 206 px.
                                        holder.type2_remark.setHeight(j + 6);
                                    } else {
                                        // Collapsing returns to two lines, e.g. 40 × 2 + 6 = 86
                                        // px.
                                        int j = holder.type2_remark.getLineHeight() * 2; //新高度
                                        RotateAnimation animation = new RotateAnimation(
                                                180, 0,
                                                Animation.RELATIVE_TO_SELF, 0.5f,
                                                Animation.RELATIVE_TO_SELF, 0.5f);
                                        animation.setFillAfter(true);
                                        holder.bt_pic_wrap_type2.startAnimation(animation);
                                        holder.bt_content_wrap_type2.setText(getString(R.string.view_detail));
                                        holder.type2_remark.setHeight(j + 6);
                                        holder.type2_remark.setLines(2);
                                    }
                                }
                            });
                        } else {
                            holder.type2_remark.setVisibility(View.VISIBLE);
                            holder.more_wrap_type2.setVisibility(View.GONE);
                        }
                    }
                });

                //取图片
                int value = Integer.valueOf(TemEvaluateInfoModel.getValue());
                // The value was parsed with Integer.valueOf just above, which throws
                // NumberFormatException for a non-numeric value. 3, 2 and 1 pick the heart, hand
                // and good images. Any other number leaves the picture as it was in the layout.
                switch (value) {
                    case 3:
                        holder.type2_pic.setImageResource(R.drawable.img_heart);
                        break;
                    case 2:
                        holder.type2_pic.setImageResource(R.drawable.img_hand);
                        break;
                    case 1:
                        holder.type2_pic.setImageResource(R.drawable.img_good);
                        break;
                }
            } else if (TemEvaluateInfoModel.getType() == 1) {
                // hasDimension turns true once a type 1 entry is seen while the grid has items,
                // and it never turns back to false.
                if (multiEvaNewAdaper.getCount() > 0) {
                    hasDimension = true;
                }
                holder.type1_wrap.setVisibility(View.VISIBLE);
                String Temstr = getString(R.string.comment) + TemEvaluateInfoModel.getRemark();
                holder.remark_ct2.setText(Temstr);
                holder.star.ShowComSscoreV2(TemEvaluateInfoModel);

                int lineHeight = holder.remark_ct2.getLineHeight();
                holder.remark_ct2.setHeight(lineHeight * 2 + 6);

                // The flag is copied into a final local so the runnable and click listener can
                // read it.
                final boolean finalHasDimension = hasDimension;
                holder.remark_ct2.post(new Runnable() {
                    @Override
                    public void run() {
                        // The toggle is shown when the remark runs past two lines, or when there
                        // is more than one entry. That keeps the dimension grid (type4_wrap_ct2)
                        // hidden until the user expands it.
                        if (holder.remark_ct2.getLineCount() > 2 || infoModels.size() > 1) {
                            //默认显示两行
                            def_total = holder.remark_ct2.getLineCount();
                            // With a short remark but several entries, the remark keeps the full
                            // height of its own lines instead of being cut to two.
                            if (holder.remark_ct2.getLineCount() > 2) {
                                holder.remark_ct2.setLines(2);
                            } else {
                                int lineHeight = holder.remark_ct2.getLineHeight();
                                holder.remark_ct2.setHeight(lineHeight * def_total + 6);
                                holder.remark_ct2.setLines(def_total);
                            }
                            holder.remark_ct2.setVisibility(View.VISIBLE);
                            holder.type4_wrap_ct2.setVisibility(View.GONE);
                            holder.more_wrap.setVisibility(View.VISIBLE);
                            holder.more_wrap.setOnClickListener(new View.OnClickListener() {
                                // Each type 1 listener keeps its own expanded state, starting
                                // collapsed.
                                private boolean isExpand;
                                @Override
                                public void onClick(View v) {
                                    isExpand = !isExpand;
                                    holder.remark_ct2.clearAnimation();
                                    final int i1 = holder.remark_ct2.getHeight(); //旧高度
                                    if (isExpand) {
                                        holder.remark_ct2.setLines(def_total);
                                        int j = holder.remark_ct2.getLineHeight() * def_total; //新高度
                                        RotateAnimation animation = new RotateAnimation(
                                                0, 180,
                                                Animation.RELATIVE_TO_SELF, 0.5f,
                                                Animation.RELATIVE_TO_SELF, 0.5f);
                                        animation.setFillAfter(true);
                                        holder.bt_pic.startAnimation(animation);
                                        holder.bt_content.setText(getString(R.string.desc_shrinkup));
                                        // The dimension grid is revealed only on expand, and only
                                        // when it has items.
                                        if (finalHasDimension) {
                                            holder.type4_wrap_ct2.setVisibility(View.VISIBLE);
                                        }
                                        holder.remark_ct2.setHeight(j + 6);
                                    } else {
                                        int j = holder.remark_ct2.getLineHeight() * 2; //新高度
                                        RotateAnimation animation = new RotateAnimation(
                                                180, 0,
                                                Animation.RELATIVE_TO_SELF, 0.5f,
                                                Animation.RELATIVE_TO_SELF, 0.5f);
                                        animation.setFillAfter(true);
                                        holder.bt_pic.startAnimation(animation);
                                        holder.type4_wrap_ct2.setVisibility(View.GONE);
                                        holder.bt_content.setText(getString(R.string.view_detail));
                                        holder.remark_ct2.setHeight(j + 6);
                                        holder.remark_ct2.setLines(2);
                                        holder.remark_ct2.postInvalidate();
                                    }
                                }
                            });
                        } else {
                            // A short remark with a single entry is sized to its real lines and
                            // shows no toggle, e.g. 1 × 40 + 6 = 46 px.
                            int lineCount = holder.remark_ct2.getLineCount();
                            int lineHeight = holder.remark_ct2.getLineHeight();
                            holder.remark_ct2.setHeight(lineHeight * lineCount + 6);
                            holder.remark_ct2.setVisibility(View.VISIBLE);
                            if (finalHasDimension) {
                                holder.type4_wrap_ct2.setVisibility(View.VISIBLE);
                            } else {
                                holder.type4_wrap_ct2.setVisibility(View.GONE);
                            }
                            holder.more_wrap.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
        return temp;
    }
    /**
     * Binds the evaluator's avatar and name. taskDataEntity must be set before this runs. The edit
     * button shows only on the logged-in user's own evaluation when the task is evaluable.
     * INVISIBLE keeps its space, so the header does not shift.
     */
    private void builtPart1(final EvaluateInfoModel evaluate, EvaHolder holder) {
        ViewUtils.setHeadPicSmall(this, evaluate.getEvaluate_user().getAvatars().getMedium(), evaluate.getEvaluate_user().getName(),  evaluate.getEvaluate_user().getUser_id(), holder.user_pic);
        holder.name.setText(evaluate.getEvaluate_user().getName());

        if ((evaluate.getEvaluate_user().getUser_id() == PlanApp.getLoginedUserId()) && taskDataEntity.isEvaluateable()) {  //可编辑
            holder.go_eva.setVisibility(View.VISIBLE);
            holder.go_eva.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(
                            TaskDetailActivity.this,
                            NewEvaluatePlanActivity.class);
                    intent.putExtra(
                            "is_add", true);
                    intent.putExtra(
                            "task_id",
                            m_taskId);

                    // The app id is passed as a String, not a number.
                    intent.putExtra("app_id", String.valueOf(taskDataEntity.getApp().getAppId()));

                    intent.putExtra("remark", evaluate.getRemark());
                    // The result comes back under request code 1003.
                    TaskDetailActivity.this.startActivityForResult(intent, 1003);
                    TaskDetailActivity.this.overridePendingTransition(
                            R.anim.push_left_in, R.anim.push_left_out);
                }
            });
        } else {
            holder.go_eva.setVisibility(View.INVISIBLE);
        }
    }
    // 动态设置ListView的高度
    public static void setListViewHeightBasedOnChildren(GridView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // With no adapter there is nothing to measure, and the layout params are left unchanged.
        if (listAdapter == null) {
            return;
        }
        // Rows hold two items, so only even positions (the first item of each row) are measured
        // and summed. For 5 items, positions 0, 2 and 4 are measured, e.g. 3 × 120 = 360 px.
        // measure(0, 0) asks each item for its natural size. A second-column item taller than its
        // row partner is not counted.
        int totalHeight = 0;
        // 每行两项，只取每行第一项的高度
        for (int i = 0; i < listAdapter.getCount(); i = i + 2) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 计算所有子项的高度
            totalHeight += listItem.getMeasuredHeight();
        }

        // The grid must already have layout params, and they must be margin params, or the cast
        // below throws.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight;

        ((ViewGroup.MarginLayoutParams) params).setMargins(1, 1, 1, 1);
        // Setting the params again makes the grid lay out at the fixed height.
        listView.setLayoutParams(params);
    }

    /**
     * Dismisses the popup and drops the reference only while it is showing. A popup that exists
     * but is hidden is kept.
     */
    private void closeSelectPopupWindow() {
        if(selectPicPopupWindow != null && selectPicPopupWindow.isShowing()) {
            selectPicPopupWindow.dismiss();
            selectPicPopupWindow = null;
        }
    }

    //Task to tasksEntity
    private static ChildTaskModel.DataEntity.TasksEntity task2TasksEntity(Task task) {
        // Copies the fields the child-task list uses from a parsed Task. task.getPrincipal() and
        // its avatars must be non-null.
        ChildTaskModel.DataEntity.TasksEntity tasksEntity = new ChildTaskModel.DataEntity.TasksEntity();
        tasksEntity.setStatus(task.getStatus());
        tasksEntity.setTaskId(task.getFeed_id());
        tasksEntity.setTaskType(task.getTask_type());
        tasksEntity.setTaskName(task.getTask_name());
        tasksEntity.setEditStatusable(task.getEditStatus());
        tasksEntity.setIsApply(task.getIsApply());

        // Counter and principal are created when the new entity lacks them, so the setters below
        // always have a target.
        if(tasksEntity.getCounter() == null) {
            tasksEntity.setCounter(new ChildTaskModel.DataEntity.TasksEntity.CounterEntity());
        }
        tasksEntity.getCounter().setTaskTotal(task.getTask_total());
        tasksEntity.setIsDeadLine(task.isIs_expire());
        tasksEntity.setCycleId(task.getCycle_id());
        if(tasksEntity.getPrincipalUser() == null) {
            tasksEntity.setPrincipalUser(new ChildTaskModel.DataEntity.TasksEntity.PrincipalUserEntity());
        }
        tasksEntity.getPrincipalUser().setName(task.getPrincipal().getName());
        tasksEntity.getPrincipalUser().setUserId(task.getPrincipal().getUser_id());
        // The avatar is always replaced, and only its medium size is copied.
        tasksEntity.getPrincipalUser().setAvatar(new ChildTaskModel.DataEntity.TasksEntity.PrincipalUserEntity.AvatarEntity());
        tasksEntity.getPrincipalUser().getAvatar().setMedium(task.getPrincipal().getAvatars().getMedium());

        return tasksEntity;
    }


    /**
     * Builds a TaskInfo from the detail data, with the feed id set to the task id. Principal,
     * publisher (data.getUser()) and their avatars must be non-null. Applier, cycle, attachments
     * and participants are optional and stay unset when absent.
     */
    private TaskInfo DataEntity2TaskInfo(TaskDetailModel.DataEntity data) {
        TaskInfo taskInfo = new TaskInfo();
        taskInfo.setTask_id(data.getTaskId());
        taskInfo.setDeadline(data.getDeadLine());
        taskInfo.setIs_expire(data.isIsDeadLine());
        taskInfo.setLab_name(data.getLabelName());
        taskInfo.setLab_type(data.getLabelType());
        taskInfo.setLab_id(data.getLabelId());
        taskInfo.setFeed_id(data.getTaskId());
        taskInfo.setParent_id(data.getParentId());
        taskInfo.setStartdate(data.getStartDate());
        taskInfo.setTask_name(data.getTaskName());
        taskInfo.setDescription(data.getDescription());
        taskInfo.setIs_private(data.isIsPrivate());
        taskInfo.setDepartment_id(data.getDepartmentId());
        taskInfo.setRelation(data.getRelation());
        // Attachments come from the static adapter's current list rather than from data, and each
        // entry is cast to Attachments.
        if(att_adapter != null && att_adapter.getAttachs() != null) {
            Attachment[] attachments = new Attachment[att_adapter.getAttachs().size()];
            for(int i = 0;i < att_adapter.getAttachs().size();i++) {
                attachments[i] = AttachManager.attachments2Attachments((Attachments) att_adapter.getAttachs().get(i));
            }
            taskInfo.setAttachment(attachments);
        }

        User principal = new User();
        principal.setName(data.getPrincipalUser().getName());
        principal.setUser_id(data.getPrincipalUser().getUserId());
        Avatar avatar = new Avatar();
        avatar.setMedium(data.getPrincipalUser().getAvatar().getMedium());
        avatar.setOriginal(data.getPrincipalUser().getAvatar().getOriginal());
        avatar.setSmall(data.getPrincipalUser().getAvatar().getSmall());
        principal.setAvatars(avatar);
        taskInfo.setPrincipal(principal);

        User user = new User();
        user.setName(data.getUser().getName());
        user.setUser_id(data.getUser().getUserId());
        Avatar avatar1 = new Avatar();
        avatar1.setMedium(data.getUser().getAvatar().getMedium());
        avatar1.setOriginal(data.getUser().getAvatar().getOriginal());
        avatar1.setSmall(data.getUser().getAvatar().getSmall());
        user.setAvatars(avatar1);
        taskInfo.setPublisher(user);

        if(data.getApplyUser() != null) {
            User applier = new User();
            applier.setName(data.getApplyUser().getName());
            applier.setUser_id(data.getApplyUser().getUserId());
            Avatar avatar2 = new Avatar();
            avatar2.setMedium(data.getApplyUser().getAvatar().getMedium());
            avatar2.setOriginal(data.getApplyUser().getAvatar().getOriginal());
            avatar2.setSmall(data.getApplyUser().getAvatar().getSmall());
            applier.setAvatars(avatar2);
            taskInfo.setApplier(applier);
        }

        // The cycle is set only once the cycle details have been loaded.
        if(taskDetailCycleModel != null && taskDetailCycleModel.getData() != null) {
            CycleModel cycleModel = new CycleModel();
            cycleModel.setCyc_type(taskDetailCycleModel.getData().getCycType());
            cycleModel.setCyc_starttime(taskDetailCycleModel.getData().getCycStartTime());
            cycleModel.setCyc_endtime(taskDetailCycleModel.getData().getCycEndTime());
            cycleModel.setCyc_startdate(taskDetailCycleModel.getData().getCycStartDate());
            cycleModel.setCyc_enddate(taskDetailCycleModel.getData().getCycEndDate());
            taskInfo.setCycle_model(cycleModel);
        }

        List<TaskParticipatorUser> participatorMembers = data.getParticipators();
        // An empty participant list leaves participants unset instead of setting an empty array.
        if(participatorMembers != null && participatorMembers.size() > 0) {
            List<User> users = new ArrayList<>();
            for(int i = 0;i < participatorMembers.size();i++) {
                User member = new User();
                member.setUser_id(participatorMembers.get(i).getUserId());
                member.setName(participatorMembers.get(i).getName());
                Avatar avatar2 = new Avatar();
                avatar2.setMedium(participatorMembers.get(i).getAvatar().getMedium());
                avatar2.setSmall(participatorMembers.get(i).getAvatar().getSmall());
                avatar2.setOriginal(participatorMembers.get(i).getAvatar().getOriginal());
                member.setAvatars(avatar2);
                users.add(member);
            }
            taskInfo.setParicipants(users.toArray(new User[users.size()]));
        }

        return taskInfo;
    }

}
