package com.belrivik.hybrid.platform.plan.activity;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.bean.TaskInfo;
import com.belrivik.hybrid.platform.core.component.dialog.EasyProgressDialog;
import com.belrivik.hybrid.platform.core.manager.FileSelectorManager;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.R2;
import com.belrivik.hybrid.platform.plan.model.Attachments;
import com.belrivik.hybrid.platform.plan.model.TaskDetailModel;
import com.belrivik.hybrid.platform.plan.network.PlanService;
import com.belrivik.hybrid.platform.plan.view.TagGroup;
import com.belrivik.mole.platform.model.tita.ChildTaskModel;
import com.belrivik.mole.platform.model.tita.CommentsEntity;
import com.belrivik.mole.platform.model.tita.TaskCommentModel;
import com.belrivik.mole.platform.model.tita.TaskDetailCycleModel;
import com.belrivik.mole.platform.model.tita.TaskRemindModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one task's detail. getDate loads the main data and, on the first load, the cycle info.
 * getTaskInfoObj loads child tasks, work hours and experience, then chains into getTaskComment.
 */
public class TaskDetailActivity extends ABaseAcitvity {
    @BindView(R2.id.task)
    LinearLayout task; //子任务
    @BindView(R2.id.worktime)
    LinearLayout worktime; //工时
    @BindView(R2.id.attach)
    LinearLayout attach; //体会

    @BindView(R2.id.start_wrap)
    LinearLayout startWrap;
    @BindView(R2.id.cyc_wrap)
    LinearLayout cycWrap;


    private Call<String> cycleTask_CallBack;
    @BindView(R2.id.acceptBase)
    RelativeLayout acceptBase;         //底部接受or不接受时显示
    @BindView(R2.id.unaccept)
    TextView unaccept;
    @BindView(R2.id.accept)
    TextView accept;

    @BindView(R2.id.topScroll)
    ScrollView topScroll;
    @BindView(R2.id.status)
    ImageView status;
    @BindView(R2.id.taskname)
    TextView taskname;
    @BindView(R2.id.right)
    ImageView right;

    @BindView(R2.id.userPic)
    CircleImageView userPic;
    @BindView(R2.id.userName)
    TextView userName;
    @BindView(R2.id.lableType)
    ImageView lableType; //标签类型

    @BindView(R2.id.lableName)
    TextView lableName; //标签名
    @BindView(R2.id.descPic)
    ImageView descPic;
    @BindView(R2.id.desc)
    TextView desc; //详情
    @BindView(R2.id.publisherPic)
    CircleImageView publisherPic; //发布人头像
    @BindView(R2.id.publisherName)
    TextView publisherName; //发布人名称
    @BindView(R2.id.applyer)
    LinearLayout applyer;

    @BindView(R2.id.pName)
    TextView pName;
    @BindView(R2.id.parters)
    TagGroup parters; //所有参与者
    @BindView(R2.id.parterEmpty)
    TextView parterEmpty; //无参与者时
    @BindView(3005)
    LinearLayout ll_comment;
    @BindView(R2.id.attEdit)
    TextView attEdit;
    @BindView(R2.id.iv_title_more_action)
    ImageView ivTitleMoreAction;
    @BindView(3340)
    ImageView openQuickMenu;
    @BindView(R2.id.feedReply)
    RelativeLayout feedReply;

    /**
     * 任务评价
     */
    @BindView(R2.id.evaluateWrap)
    LinearLayout evaluateWrap; //任务评价
    @BindView(R2.id.evaluateTop)
    View evaluateTop; //任务评价分隔线
    @BindView(R2.id.rlProgressGif)
    RelativeLayout rlProgressGif; //加载
    @BindView(R2.id.v_line1)
    View v_line1;

    private LinearLayout worktime_views_children_base;


    private String m_taskId = "";
    /**
     * Stays null until the first detail response. The relation checks in the action methods expect
     * it to be loaded.
     */
    private TaskDetailModel.DataEntity taskDataEntity;
    private int currentUserId;
    private String tenantId = "";
    private Call<String> taskDetail_CallBack;      //详情
    private Call<String> taskInfoObj_CallBack;      //子任务/工时
    private Call<String> taskComment_CallBack;      //评论
    private Call<String> taskRemind_CallBack;      //提醒
    private Call<String> upDateTaskStatus_CallBack;      //状态改变

    private ArrayList<ChildTaskModel.DataEntity.WorkTimesEntity> worltimeList;
    private ArrayList<CommentsEntity> commentLists;
    private ArrayList<Attachments> attachments = new ArrayList<>();

    private boolean has_task = false;
    private boolean has_worktime = false;
    private boolean workTime_arr = false;
    private boolean isEditTaskResutl = false; //是否从编辑页面返回

    private TaskRemindModel taskRemind;
    private boolean isExpand;
    private TaskDetailCycleModel taskDetailCycleModel;
    private RelativeLayout rl_emptyView;
    boolean isTaskAttach;

    private void addTaskAttachAction() {
        // The soft keyboard is hidden first, and only when a view holds focus, so it does not stay
        // over the gallery.
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        isTaskAttach = true;
        FileSelectorManager.getInstance().openGallery(this, true, false, 4);
    }

    private void addExperienceAction() {
        // Relation 5 returns without opening the editor. The same rule applies to adding work
        // hours and splitting the task.
        if (taskDataEntity.getRelation() == 5){
            return;
        }

        Intent intent = new Intent();
        intent.setClass(this, AddExperienceActivity.class);
        intent.putExtra("taskid", m_taskId);
        // Request codes 2999, 2000 and 1000 let onActivityResult tell the experience, work-hour
        // and split screens apart.
        startActivityForResult(intent, 2999);
        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
    }

    private void addWorkingHours() {
        if (taskDataEntity.getRelation() == 5){
            return;
        }

        Intent intent = new Intent(this, AddWorkingHoursActivity.class);
        intent.putExtra("object_id", m_taskId);
        startActivityForResult(intent, 2000);
        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
    }

    // 分解任务
    private void fenjieTaskAction() {
        if (taskDataEntity.getRelation() == 5){
            return;
        }
        Intent intent = new Intent(this, NewAddPlanActivity.class);
        TaskInfo parent = new TaskInfo();
        // The new TaskInfo is replaced at once by the converted copy. Attachments are dropped from
        // that copy, so the parent passed in the Intent carries none.
        parent = DataEntity2TaskInfo(taskDataEntity);
        parent.setAttachment(null);
        intent.putExtra("parent_task", parent);     //分解任务
        startActivityForResult(intent, 1000);
        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
    }

    //请求服务器，获取详情数据
    private void getDate(final boolean isShowCycle) {
        // The loading overlay is shown only when isShowCycle is true. Reloads after a status or
        // relation change pass false, so they refresh silently and do not fetch cycle info again.
        if (isShowCycle && rlProgressGif.getVisibility() != View.VISIBLE) {
            rlProgressGif.setVisibility(View.VISIBLE);
        }
        taskDetail_CallBack = RequestHelper.getInstance().create(PlanService.class, URL.TM_URL).getTaskInfoDetail(tenantId, currentUserId, m_taskId, "");
        taskDetail_CallBack.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response == null || !response.isSuccessful()) return;

                rlProgressGif.setVisibility(View.GONE);

                String json = response.body();
                Gson gson = new Gson();
                TaskDetailModel model = null;
                try {
                    model = gson.fromJson(json, new TypeToken<TaskDetailModel>() {
                    }.getType());
                } catch (Exception e) {

                }
                if (model != null) {
                    TaskDetailModel.DataEntity dataEntity = model.getData();
                    // The entity is stored before the validity check below. The field therefore
                    // holds whatever the latest detail response carried, and the action methods
                    // read getRelation() from it.
                    taskDataEntity = dataEntity;
                    // A detail counts as usable only when data is present, its code equals 1 and
                    // its task id is non-empty. Otherwise the empty view replaces the scroll
                    // content and reply bar, and both title actions become invisible.
                    if (dataEntity == null || 1 != dataEntity.getCode() || TextUtils.isEmpty(dataEntity.getTaskId())) {
                        rl_emptyView.setVisibility(View.VISIBLE);
                        feedReply.setVisibility(View.GONE);
                        topScroll.setVisibility(View.GONE);
                        right.setVisibility(View.INVISIBLE);
                        ivTitleMoreAction.setVisibility(View.INVISIBLE);
                        return;
                    }
                    rl_emptyView.setVisibility(View.GONE);
                    feedReply.setVisibility(View.VISIBLE);
                    topScroll.setVisibility(View.VISIBLE);
                    //周期循环
                    if (dataEntity.getCycleId() != 0 && isShowCycle) {
                        getCycleTaskData(dataEntity.getCycleId());
                    }
                    if (isEditTaskResutl) {
                        isEditTaskResutl = false;
                    }
                    // initView expects the detail to carry app, user and principal user objects,
                    // because it reads them without null checks.
                    initView(dataEntity);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });


    }
    EasyProgressDialog syncWorkTeamInfoDialog;
    private void closeSyncWorkInfoDialog() {
        // Does nothing when no dialog has been created.
        if (syncWorkTeamInfoDialog != null) {
            syncWorkTeamInfoDialog.dismiss();
        }
    }
    //获取任务详情,子任务/工时
    private void getTaskInfoObj() {

        taskInfoObj_CallBack = RequestHelper.getInstance().create(PlanService.class, URL.TM_URL).getTaskInfoObj(tenantId, currentUserId, m_taskId);
        taskInfoObj_CallBack.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) return;
                String json = response.body();
                Gson gson = new Gson();
                ChildTaskModel model = null;
                try {
                    model = gson.fromJson(json, new TypeToken<ChildTaskModel>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    // Null data returns before getTaskComment, so the comment section keeps what
                    // an earlier load showed.
                    if (model.getData() == null){
                        return;
                    }
                    ArrayList<ChildTaskModel.DataEntity.TasksEntity> taskList = model.getData().getTasks();
                    ArrayList<ChildTaskModel.DataEntity.WorkTimesEntity> worktimesList = model.getData().getWorkTimes();
                    ArrayList<ChildTaskModel.DataEntity.ExperienceEntity> attachmentList = model.getData().getExperience();
                    //子任务
                    if (taskList != null && taskList.size() > 0) {
                        // has_task and has_worktime are reset on every load, so they always
                        // describe the latest response.
                        has_task = true;
                        setChildTaskView(taskList);
                    } else {
                        has_task = false;
                        task.setVisibility(View.GONE);
                    }
                    //工时
                    if (worktimesList != null && worktimesList.size() > 0) {
                        has_worktime = true;
                        worltimeList = worktimesList;
                        setWorkTimeView(worltimeList);
                    } else {
                        has_worktime = false;
                        // Rows from an earlier load are removed so a task that no longer has work
                        // hours shows none.
                        worktime_views_children_base.removeAllViews();
                        worktime_views_children_base.setVisibility(View.GONE);
                        worktime.setVisibility(View.GONE);
                    }
                    // 体会
                    if (attachmentList != null && attachmentList.size() > 0) {
                        setExprienceView(attachmentList);
                    } else {
                        attach.setVisibility(View.GONE);
                    }
                }
                // Comments are requested only after this body has been handled. A non-successful
                // response, a null data block or onFailure skips comment loading for this round.
                getTaskComment();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    //获取评论
    private void getTaskComment() {
        taskComment_CallBack = RequestHelper.getInstance().create(PlanService.class, URL.TM_URL).getComment(tenantId, currentUserId, m_taskId, 0);
        taskComment_CallBack.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) return;
                String json = response.body();
                Gson gson = new Gson();
                TaskCommentModel model = gson.fromJson(json, new TypeToken<TaskCommentModel>() {
                }.getType());
                if (model != null) {
                    model.getData().getTotal();
                    List<CommentsEntity> commentsList = model.getData().getComments();

                    // The list is cleared before refilling, so repeated loads replace the comments
                    // instead of appending. commentLists must be created before this callback
                    // runs.
                    commentLists.clear();
                    if (commentsList != null) {
                        commentLists.addAll(commentsList);
                    }

                    if (commentsList != null && commentsList.size() > 0) {
                        ll_comment.setVisibility(View.VISIBLE);
                        setCommentView(commentsList, true);
                    } else {
                        ll_comment.setVisibility(View.GONE);
                    }
                } else {
                    ll_comment.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /***
     * 获取提醒方式
     */
    private void getTaskRemindData() {
        taskRemind_CallBack = RequestHelper.getInstance().create(PlanService.class, URL.TM_URL).getTaskRemind(tenantId, currentUserId, m_taskId, 7);
        taskRemind_CallBack.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) return;
                String json = response.body();
                Gson gson = new Gson();
                TaskRemindModel model = gson.fromJson(json, new TypeToken<TaskRemindModel>() {
                }.getType());
                if (model != null) {

                    taskRemind = model;
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


    /***
     * 获取循环任务信息
     */
    private void getCycleTaskData(final int cycleId) {
        cycleTask_CallBack = RequestHelper.getInstance().create(PlanService.class, URL.TM_URL).getGetCycleTaskInfo(tenantId, currentUserId, cycleId);
        cycleTask_CallBack.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) return;
                String json = response.body();
                Gson gson = new Gson();
                TaskDetailCycleModel model = gson.fromJson(json, new TypeToken<TaskDetailCycleModel>() {
                }.getType());
                // The cycle model is stored and drawn only when the body parses to a model.
                if (model != null) {
                    taskDetailCycleModel = model;
                    setCycleTimeView(model);
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    private void changeTaskRelation(String id, final String relation) {
        HttpParams params = new HttpParams();
        params.put("task_id", m_taskId, new boolean[]{});
        params.put("parent_task_id", "", new boolean[]{});
        params.put("old_parent_task_id", taskDataEntity.getParentId(), new boolean[]{});
        // The same three values go in both the query string and the form body. An empty
        // parent_task_id detaches the task from its old parent. Success requires code 1 and ends
        // in a silent reload.
        OkHttpUtil.post(NetUrlConstants.CANCEL_TASK_RELATION + "?task_id=" + m_taskId + "&parent_task_id=&old_parent_task_id=" + taskDataEntity.getParentId(), params, new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                if (response.isSuccessful()) {
                    TaskDetailModel obj = new Gson().fromJson(response.body(), new TypeToken<TaskDetailModel>() {
                    }.getType());
                    if (obj != null && obj.getCode() == 1) {
                        Toast.makeText(TaskDetailActivity.this, "取消关联任务成功", Toast.LENGTH_SHORT).show();
                        getDate(false);
                    }
                }
            }
        });
    }

    //设置任务运行状态
    private void setTaskStatusUpdate(final int status) {
        upDateTaskStatus_CallBack = RequestHelper.getInstance().create(PlanService.class, URL.TM_URL).upDateTaskStatus(tenantId, currentUserId, m_taskId, status);
        upDateTaskStatus_CallBack.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) return;
                String json = response.body();
                Gson gson = new Gson();
                TaskDetailModel model = gson.fromJson(json, new TypeToken<TaskDetailModel>() {
                }.getType());
                if (model != null) {
                    // A code of 0 means the status change was not applied. The server message is
                    // shown, and the detail is reloaded so the screen matches the server again.
                    if (model.getCode() == 0) {
                        String message = model.getMessage();
                        showToast(message);
                        getDate(false);
                        return;
                    }
                    // On success the returned entity replaces taskDataEntity. A non-empty task id
                    // triggers a full silent reload. An empty one switches to the empty view, as
                    // in getDate.
                    TaskDetailModel.DataEntity taskData = model.getData();
                    if (taskData != null) {
                        taskDataEntity = taskData;
                        if (!TextUtils.isEmpty(taskData.getTaskId())) {
                            rl_emptyView.setVisibility(View.GONE);
                            feedReply.setVisibility(View.VISIBLE);
                            topScroll.setVisibility(View.VISIBLE);
                            getDate(false);
                        } else {
                            rl_emptyView.setVisibility(View.VISIBLE);
                            feedReply.setVisibility(View.GONE);
                            topScroll.setVisibility(View.GONE);
                            right.setVisibility(View.INVISIBLE);
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });


    }

    private void initView(final TaskDetailModel.DataEntity dataEntity){
        // When reminders are off, an empty model is stored so later reads get an object rather
        // than data left from a previous task state. With reminders on, taskRemind keeps its
        // previous value, or null on first load, until getTaskRemindData answers.
        if (dataEntity.isIsRemind()) {
            getTaskRemindData();
        } else {
            taskRemind = new TaskRemindModel();
        }

        getPopWindowView();

        // appId is compared with equals on the received value, so it must not be null. The same
        // "901" test decides whether the evaluation section is handled at the end.
        if (dataEntity.getApp().getAppId().equals("901")) { //审批待办
            //如果是自己发起的审批待办，则右上角显示隐藏/删除，否则不显示
            if (dataEntity.getUser().getUserId() == currentUserId) {
                right.setVisibility(View.VISIBLE);
            } else {
                right.setVisibility(View.INVISIBLE);
            }
            status.setClickable(false);
            openQuickMenu.setVisibility(View.INVISIBLE);
            if (dataEntity.getStatus() == 2) {
                acceptBase.setVisibility(View.GONE);
            } else {
                if (dataEntity.getPrincipalUser().getUserId() == currentUserId) { //负责人为自己时，显示同意/不同意
                    acceptBase.setVisibility(View.VISIBLE);
                    accept.setText(R.string.quickapproval_agree);
                    unaccept.setText(R.string.quickapproval_disagree);
                } else {
                    acceptBase.setVisibility(View.GONE);
                }
            }
        } else {//普通任务
            right.setVisibility(View.VISIBLE);
            status.setClickable(true);
            if (dataEntity.isIsAccept()) {
                acceptBase.setVisibility(View.GONE);
                //当前用户为发布者，负责人，参与者时显示“体会”按钮
                if (dataEntity.getRelation() == 1 || dataEntity.getRelation() == 2 || dataEntity.getRelation() == 3 || dataEntity.getRelation() == 5) {
                    openQuickMenu.setVisibility(View.VISIBLE);
                } else {
                    openQuickMenu.setVisibility(View.INVISIBLE);
                }
            } else {
                // Relation 1 gets accept and change buttons; every other relation gets join and
                // unjoin.
                if (dataEntity.getRelation() == 1) {
                    accept.setText(R.string.accept_task);
                    unaccept.setText(R.string.task_change);
                } else {
                    accept.setText(R.string.join_task_button);
                    unaccept.setText(R.string.unjoin_task_button);
                }
                acceptBase.setVisibility(View.VISIBLE);
                //当前用户为负责人，参与者时显示“体会”按钮
                if (dataEntity.getRelation() == 2 || dataEntity.getRelation() == 3 || dataEntity.getRelation() == 5) {
                    // Relation 2 uses GONE, which frees the layout space. The other hidden cases
                    // use INVISIBLE, which keeps the space.
                    if (dataEntity.getRelation() == 2) {
                        openQuickMenu.setVisibility(View.GONE);
                    } else {
                        openQuickMenu.setVisibility(View.VISIBLE);
                    }
                } else {
                    openQuickMenu.setVisibility(View.INVISIBLE);
                }
            }
        }
        //负责人为自己并且已经接受任务，则可以填写工作汇报
        if (currentUserId == dataEntity.getPrincipalUser().getUserId()
                && dataEntity.isIsAccept()) {
            workTime_arr = true;
        } else {
            workTime_arr = false;
        }

        //任务标题
        taskname.setText(TextUtil.formatText(dataEntity.getTaskName()));
        // This local int shadows the status ImageView field for the rest of initView. The earlier
        // status.setClickable calls run before this line and still reach the view; after it,
        // status means the task status that decides the evaluation section.
        final int status = dataEntity.getStatus();

        setTaskStatus(dataEntity);
        ViewUtils.setHeadPicSmall(this, dataEntity.getPrincipalUser().getAvatar().getMedium(), dataEntity.getPrincipalUser().getName(), dataEntity.getPrincipalUser().getUserId(), userPic);
        userName.setText(dataEntity.getPrincipalUser().getName());

        //标签
        lableName.setText(dataEntity.getLabelName());
        if (dataEntity.getLabelType() == 4) {
            //假任务标志
            lableType.setVisibility(View.VISIBLE);
            lableType.setImageResource(R.drawable.p_631);
        } else if (dataEntity.getLabelType() == 17) {
            //预设标签标志
            lableType.setVisibility(View.VISIBLE);
            lableType.setImageResource(R.drawable.p_650);
        } else {
            lableType.setVisibility(View.GONE);
        }
        SetCusttom();

        //任务详情
        descPic.setVisibility(View.VISIBLE);
        String descChanged = TextUtil.formatText(dataEntity.getDescription());
        // Text containing HTML tags is rendered as spans, with LinkMovementMethod so links respond
        // to taps. The plain-text branch checks the raw description, so an empty raw description
        // shows the "none" string.
        if (TextUtil.CheckHtmlTag(descChanged)) {
            Spanned spanned = Html.fromHtml(descChanged);
            desc.setText(spanned);
            desc.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            if (!TextUtils.isEmpty(dataEntity.getDescription())) {
                desc.setText(descChanged);
            } else {
                desc.setText(getString(R.string.none));
            }
        }

        // Both branches show startWrap and call taskPeriodInit. They differ only in cycWrap and
        // the divider. A cycle task always shows the divider; other tasks show it only while
        // isExpand is true.
        if (dataEntity.getCycleId() != 0) {
            startWrap.setVisibility(View.VISIBLE);
            v_line1.setVisibility(View.VISIBLE);
            cycWrap.setVisibility(View.VISIBLE);
            taskPeriodInit(dataEntity);
        } else {
            cycWrap.setVisibility(View.GONE);
            startWrap.setVisibility(View.VISIBLE);

            if (isExpand)
                v_line1.setVisibility(View.VISIBLE);
            else
                v_line1.setVisibility(View.GONE);
            taskPeriodInit(dataEntity);
        }
        //任务详情 下发人信息
        ViewUtils.setHeadPicSmall(TaskDetailActivity.this, dataEntity.getUser().getAvatar().getMedium(), dataEntity.getUser().getName(),dataEntity.getUser().getUserId(), publisherPic);

        publisherName.setText(dataEntity.getUser().getName());

        applyer.setVisibility(View.GONE);

        //作用范围
        if (!dataEntity.isIsPrivate()) { //是否计划限制
            pName.setText(getString(R.string.lable_daily_news_editor_vsb_range_open)); //公开
        } else {
            // A private task with department id 0 is visible only to its owner. Any other
            // department id limits it to the department.
            if (dataEntity.getDepartmentId() == 0) { //仅自己可见
                pName.setText(getString(R.string.task_privacy_1));
            } else { //仅部门可见
                pName.setText(getString(R.string.only_mydepartment_vsb));
            }
        }

        if (dataEntity.getParticipators() != null && dataEntity.getParticipators().size() > 0) {
            parters.setVisibility(View.VISIBLE);
            parterEmpty.setVisibility(View.GONE);
            // Old tags are removed before adding, so a reload does not duplicate participants.
            parters.removeAllViews();
            setAllParters(dataEntity);
        } else {
            parters.setVisibility(View.GONE);
            parterEmpty.setVisibility(View.VISIBLE);
        }


        if (dataEntity.getAttachments() != null) {
            attEdit.setVisibility(View.VISIBLE);
            // The list is emptied and refilled from the entity on every load. When the entity has
            // no attachment list, the previous contents stay and only the edit button is hidden.
            attachments.removeAll(attachments);
            for (int i = 0; i < dataEntity.getAttachments().size(); i++) {
                attachments.add(dataEntity.getAttachments().get(i));
            }
            setAttachment(dataEntity);
        } else {
            attEdit.setVisibility(View.INVISIBLE);
        }

        //处理任务评价
        if (!dataEntity.getApp().getAppId().equals("901")) { //非审批待办
            // Only status 2 shows the evaluation. For "901" tasks these views keep their previous
            // visibility.
            if (status == 2) {
                setEvaluate();
            } else {
                evaluateWrap.setVisibility(View.GONE);
                evaluateTop.setVisibility(View.GONE);
            }
        }
    }

}
