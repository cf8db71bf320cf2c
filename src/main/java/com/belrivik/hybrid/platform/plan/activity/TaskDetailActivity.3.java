package com.belrivik.hybrid.platform.plan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.component.dialog.BelrivikDialog;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.TimeUtil;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.model.TaskDetailModel;
import com.belrivik.mole.platform.model.tita.Follow;
import com.belrivik.mole.platform.model.tita.TaskRemindModel;
import java.util.Date;
import java.util.List;

public class TaskDetailActivity extends ABaseAcitvity {

    private RelativeLayout planinfo_accept;
    private RelativeLayout planinfo_remind;
    protected RelativeLayout planinfo_edit;
    protected RelativeLayout planinfo_delete;
    protected RelativeLayout planinfo_history;

    protected RelativeLayout relation_change;
    protected RelativeLayout relation_info;
    protected RelativeLayout relation_cancel;
    protected RelativeLayout relation_add;

    protected RelativeLayout principal_change;
    protected TextView cancel;
    private View top_view;

    private String m_taskId = "";
    private TextView remind_content;
    private boolean is_childTask;
    private PopupWindow popup;
    private RelativeLayout f_planinfo_quit;

    private TaskRemindModel taskRemind; //提醒数据

    private int currentUserId;
    private boolean addTaskRelation = false;
    private TaskDetailModel.DataEntity taskDataEntity;
    private int quittask_type;

    /**
     * 其他操作弹出window
     */


    private void getPopWindowView() {
        // A new layout is inflated on every call, and all view fields are rebound to it.
        // Visibility rules and listeners must therefore be applied again each time, and older
        // views must not be touched afterward.
        View outView = View.inflate(TaskDetailActivity.this, R.layout.f_planinf_update_pop1,
                null);
        relation_info = (RelativeLayout) outView.findViewById(R.id.f_planinfo_relation_info);
        relation_change = (RelativeLayout) outView.findViewById(R.id.f_planinfo_relation_change);
        relation_cancel = (RelativeLayout) outView.findViewById(R.id.f_planinfo_relation_cancel);
        relation_add = (RelativeLayout) outView.findViewById(R.id.f_planinfo_relation_add);
        principal_change = (RelativeLayout) outView.findViewById(R.id.f_planinfo_principal_change);
        planinfo_accept = (RelativeLayout) outView.findViewById(R.id.f_planinfo_principal_accept);
        planinfo_edit = (RelativeLayout) outView.findViewById(R.id.f_planinfo_edit);
        planinfo_delete = (RelativeLayout) outView.findViewById(R.id.f_planinfo_delete);
        planinfo_history = (RelativeLayout) outView.findViewById(R.id.f_planinfo_history);
        planinfo_remind = (RelativeLayout) outView.findViewById(R.id.f_planinfo_remind);
        remind_content = (TextView) outView.findViewById(R.id.remind_content);
        f_planinfo_quit = (RelativeLayout) outView.findViewById(R.id.f_planinfo_quit);
        TextView mTVOpenRelationInfo = (TextView) outView.findViewById(R.id.mTVOpenRelationInfo);
        TextView mTVModifyRelationInfo = (TextView) outView
                .findViewById(R.id.mTVModifyRelationInfo);
        TextView mTVAcceptTask = (TextView) outView
                .findViewById(R.id.mTVAcceptTask);
        TextView mTVReassignTask = (TextView) outView
                .findViewById(R.id.mTVReassignTask);
        TextView mTVModifyTask = (TextView) outView
                .findViewById(R.id.mTVModifyTask);
        TextView mTVDelTask = (TextView) outView
                .findViewById(R.id.mTVDelTask);
        TextView mTVTaskOperationRecord = (TextView) outView
                .findViewById(R.id.mTVTaskOperationRecord);
        TextView mTVQuitTask = (TextView) outView
                .findViewById(R.id.mTVQuitTask);
        TextView mTVAddRelationInfo = (TextView) outView
                .findViewById(R.id.mTVAddRelationInfo);
        TextView mTVCancelRelationTask = (TextView) outView
                .findViewById(R.id.mTVCancelRelationTask);
        // The themed colors are applied only when hexS6 is set; otherwise the text keeps the
        // colors from the layout.
        if (!TextUtils.isEmpty(ThemeColorUtils.hexS6)) {
            // Each color pairs with the state set at the same index in states below, so both
            // arrays must keep the same length and order. Only the pressed and enabled entry gets
            // hexS7; the rest use hexS6 or an alpha variant of it.
            int[] colors = new int[]{Color.parseColor(ThemeColorUtils.hexS7),
                    Color.parseColor(ThemeColorUtils.hexS6),
                    Color.parseColor(ThemeColorUtils.hexS6),
                    Color.parseColor(ThemeColorUtils.hexS6),
                    Color.parseColor(ThemeColorUtils.hexColorAlpha(ThemeColorUtils.hexS6, 50)),
                    Color.parseColor(ThemeColorUtils.hexS6),};
            // ColorStateList picks the first entry whose states all match, so the pressed entry
            // must stay first and the empty set at index 5 must stay last as the fallback.
            int[][] states = new int[6][];
            states[0] = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
            states[1] = new int[]{android.R.attr.state_enabled, android.R.attr.state_focused};
            states[2] = new int[]{android.R.attr.state_enabled};
            states[3] = new int[]{android.R.attr.state_focused};
            states[4] = new int[]{android.R.attr.state_window_focused};
            states[5] = new int[]{};
            ColorStateList colorStateList = new ColorStateList(states, colors);
            remind_content.setTextColor(colorStateList);
            mTVOpenRelationInfo.setTextColor(colorStateList);
            mTVModifyRelationInfo.setTextColor(colorStateList);
            mTVAcceptTask.setTextColor(colorStateList);
            mTVReassignTask.setTextColor(colorStateList);
            mTVModifyTask.setTextColor(colorStateList);
            mTVDelTask.setTextColor(colorStateList);
            mTVTaskOperationRecord.setTextColor(colorStateList);
            mTVQuitTask.setTextColor(colorStateList);
            mTVAddRelationInfo.setTextColor(colorStateList);
            mTVCancelRelationTask.setTextColor(colorStateList);
        }

        top_view = outView.findViewById(R.id.pop_top);
        cancel = (TextView) outView.findViewById(R.id.cancel);
        RelativeLayout rl_base = (RelativeLayout) outView.findViewById(R.id.rl_base);
        top_view.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                closePopwindow();
            }
        });

        planinfo_accept.setVisibility(View.GONE);
        // taskDataEntity with its app, creator and principal user must be non-null here, because
        // they are read without checks throughout this method.
        if (taskDataEntity.getApp().getAppId().equals("901")) {
            planinfo_remind.setVisibility(View.GONE);
        } else {
            planinfo_remind.setVisibility(View.VISIBLE);
        }
        // A parent id that is empty or the literal string "null" both mean a top-level task, so
        // either form must be handled.
        if (TextUtils.isEmpty(taskDataEntity.getParentId()) || taskDataEntity.getParentId().equals("null")) {//不是子任务
            // For a top-level task, adding a relation is offered never for app id "901". If the
            // task is accepted, the creator or the principal may add one; otherwise only the
            // creator may.
            if (taskDataEntity.isIsAccept()) {
                if (currentUserId == taskDataEntity.getUser().getUserId() || currentUserId == taskDataEntity.getPrincipalUser().getUserId()) {
                    if (!taskDataEntity.getApp().getAppId().equals("901")) {
                        relation_add.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (currentUserId == taskDataEntity.getUser().getUserId()) {//发布者
                    if (!taskDataEntity.getApp().getAppId().equals("901")) {
                        relation_add.setVisibility(View.VISIBLE);
                    }
                }
            }
            relation_info.setVisibility(View.GONE);
            relation_change.setVisibility(View.GONE);
        } else {
            //不是父任务  子任务有可能是协同任务
            List<Follow> follows = taskDataEntity.getFollowers();
            // For a subtask with followers, changing the parent is hidden once the current user is
            // among them, whatever the relation value.
            if (follows != null && follows.size() > 0) {
                boolean hasThisUser = false;
                for (Follow follow : follows) {
                    if (follow.getUserId() == currentUserId) {
                        hasThisUser = true;
                    }
                }
                if (hasThisUser) {
                    //已经协同过了
                    relation_info.setVisibility(View.VISIBLE);

                    relation_change.setVisibility(View.GONE);
                } else {
                    relation_info.setVisibility(View.VISIBLE);
                    relation_change.setVisibility(View.VISIBLE);
                }
            } else {
                relation_info.setVisibility(View.VISIBLE);
                // With no followers, whether the parent can be changed depends only on the
                // relation value (1 or 3).
                if (taskDataEntity.getRelation() == 1 || taskDataEntity.getRelation() == 3) {
                    relation_change.setVisibility(View.VISIBLE);
                } else {
                    relation_change.setVisibility(View.GONE);
                }
            }
            if (currentUserId == taskDataEntity.getUser().getUserId() || currentUserId == taskDataEntity.getPrincipalUser().getUserId()) {
                relation_cancel.setVisibility(View.VISIBLE);
            }
        }

        // Edit visibility depends on whether the task is accepted, then on whether it is under
        // approval, then on the relation value and status.
        if (taskDataEntity.isIsAccept()) {
            if (taskDataEntity.isIsApply()) {
                if (taskDataEntity.getRelation() == 3 || taskDataEntity.getRelation() == 5 || taskDataEntity.getRelation() == 1) {
                    if (taskDataEntity.getStatus() == 2) {
                        planinfo_edit.setVisibility(View.GONE);
                    } else {
                        planinfo_edit.setVisibility(View.VISIBLE);
                    }
                } else {
                    planinfo_edit.setVisibility(View.GONE);
                }
            } else {
                // An accepted task that is not under approval and has status 2 stays editable only
                // for app id "901", and then only by its creator.
                if (taskDataEntity.getStatus() == 2) {
                    if (taskDataEntity.getApp().getAppId().equals("901")) {
                        if (taskDataEntity.getUser().getUserId() == currentUserId) {
                            planinfo_edit.setVisibility(View.VISIBLE);
                        } else {
                            planinfo_edit.setVisibility(View.GONE);
                        }
                    } else {
                        planinfo_edit.setVisibility(View.GONE);
                    }

                } else {
                    if (taskDataEntity.getRelation() == 1 || taskDataEntity.getRelation() == 3 || taskDataEntity.getRelation() == 5) {
                        if (1 == taskDataEntity.getRelation()) {
                            // For relation 1, a task with cycle id 0 is always editable. With any
                            // other cycle id, editing needs the deadline to be strictly after the
                            // current time, so a deadline equal to now hides the button.
                            if (taskDataEntity.getCycleId() == 0) {
                                planinfo_edit.setVisibility(View.VISIBLE);
                            } else {
                                // 截止时间未过才可编辑
                                String deadLineTime = taskDataEntity.getDeadLine();
                                Date deadLineDate = TimeUtil.getDateFormat2(deadLineTime);
                                Date nowDate = new Date();
                                boolean isBleforNow = deadLineDate.after(nowDate);
                                if (isBleforNow) {
                                    planinfo_edit.setVisibility(View.VISIBLE);
                                } else {
                                    planinfo_edit.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            planinfo_edit.setVisibility(View.VISIBLE);
                        }
                    } else {
                        planinfo_edit.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // For a task that is not yet accepted, edit, delete and transfer are all offered only
            // for relation 3 or 5.
            if (taskDataEntity.getRelation() == 3 || taskDataEntity.getRelation() == 5) {
                planinfo_edit.setVisibility(View.VISIBLE);
            } else {
                planinfo_edit.setVisibility(View.GONE);
            }
        }

        //删除
        if (taskDataEntity.isIsAccept()) {
            if (taskDataEntity.isIsApply()) {
                if (taskDataEntity.getRelation() == 1 || taskDataEntity.getRelation() == 3 || taskDataEntity.getRelation() == 5) {
                    planinfo_delete.setVisibility(View.VISIBLE);
                } else {
                    planinfo_delete.setVisibility(View.GONE);
                }
            } else {
                if (taskDataEntity.getRelation() == 1 || taskDataEntity.getRelation() == 3 || taskDataEntity.getRelation() == 5) {
                    planinfo_delete.setVisibility(View.VISIBLE);
                } else {
                    planinfo_delete.setVisibility(View.GONE);
                }
            }
        } else {
            if (taskDataEntity.getRelation() == 3 || taskDataEntity.getRelation() == 5) {
                planinfo_delete.setVisibility(View.VISIBLE);
            } else {
                planinfo_delete.setVisibility(View.GONE);
            }
        }

        // 转移
        if (taskDataEntity.isIsAccept()) {
            if (!taskDataEntity.getApp().getAppId().equals("901")) {
                if (taskDataEntity.isIsApply()) {
                    if (taskDataEntity.getRelation() == 1 || taskDataEntity.getRelation() == 3 || taskDataEntity.getRelation() == 5) {
                        if (taskDataEntity.getStatus() == 2) {
                            principal_change.setVisibility(View.GONE);
                        } else {
                            principal_change.setVisibility(View.VISIBLE);
                        }
                    } else {
                        principal_change.setVisibility(View.GONE);
                    }
                } else {
                    // Transfer follows the edit rules, with one difference: a recurring task
                    // (cycle id other than 0) with relation 1 can never be transferred, even
                    // before its deadline.
                    if (taskDataEntity.getStatus() == 2) {
                        principal_change.setVisibility(View.GONE);
                    } else {
                        if (taskDataEntity.getRelation() == 1 || taskDataEntity.getRelation() == 3 || taskDataEntity.getRelation() == 5) {
                            if (taskDataEntity.getRelation() == 1) {
                                if (taskDataEntity.getCycleId() == 0) {
                                    principal_change.setVisibility(View.VISIBLE);
                                } else {
                                    principal_change.setVisibility(View.GONE);
                                }
                            } else {
                                principal_change.setVisibility(View.VISIBLE);
                            }
                        } else {
                            principal_change.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                principal_change.setVisibility(View.GONE);
            }
        } else {
            if (!taskDataEntity.getApp().getAppId().equals("901")) {
                if (taskDataEntity.getRelation() == 3 || taskDataEntity.getRelation() == 5) {
                    principal_change.setVisibility(View.VISIBLE);
                } else {
                    principal_change.setVisibility(View.GONE);
                }
            } else {
                principal_change.setVisibility(View.GONE);
            }

        }


        // 接受
        if (taskDataEntity.isIsAccept()) {
            if (taskDataEntity.getPrincipalUser().getUserId() == currentUserId) {
                planinfo_accept.setVisibility(View.GONE);
            } else {
                planinfo_accept.setVisibility(View.GONE);
            }

        } else {
            planinfo_accept.setVisibility(View.GONE);
        }


        // 退出任务
        if (taskDataEntity.getRelation() == 2) {
            if (taskDataEntity.isIsAccept()) {
                f_planinfo_quit.setVisibility(View.VISIBLE);
            } else {
                f_planinfo_quit.setVisibility(View.GONE);
            }
        } else {
            f_planinfo_quit.setVisibility(View.GONE);
        }
        planinfo_history.setVisibility(View.VISIBLE);

        //添加协同任务
        relation_add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This flag is set before the 7000 request, which the parent-change button also
                // uses, so the two cases can be told apart once the result comes back.
                addTaskRelation = true;
                Intent intent = new Intent(TaskDetailActivity.this, PlanNewChangePtaskActivity.class);
                intent.putExtra("task_id", m_taskId);
                // Request code 7000 serves both adding and changing the parent task.
                startActivityForResult(intent, 7000);
                closePopwindow();
            }
        });

        //打开父任务
        relation_info.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no parent id, the click only closes the menu. Otherwise the parent's detail
                // opens and this screen finishes, so it is replaced rather than stacked.
                if (TextUtils.isEmpty(taskDataEntity.getParentId())) {
                    closePopwindow();
                } else {
                    Intent intent = new Intent(TaskDetailActivity.this,
                            TaskDetailActivity.class);
                    intent.putExtra("planItem_id", taskDataEntity.getParentId());
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_left_in,
                            R.anim.push_left_out);
                    finish();
                }

            }
        });
        //修改父任务
        relation_change.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(taskDataEntity.getParentId())) {
                    Intent intent = new Intent(TaskDetailActivity.this,
                            PlanNewChangePtaskActivity.class);
                    intent.putExtra("task_id", m_taskId);
                    startActivityForResult(intent, 7000);
                    closePopwindow();
                }

            }
        });
        //取消任务和子任务的关联
        relation_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty new parent id together with the current parent id detaches this task
                // from its parent.
                changeTaskRelation("", taskDataEntity.getParentId());
                closePopwindow();
            }
        });
        //接收任务
        planinfo_accept.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                acceptTask();
            }
        });
        //转移任务
        principal_change.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopwindow();
                new BelrivikDialog.Builder()
                        .withMessage(LangUtils.getNewLangValue("change_task_title", getString(R.string.change_task_title)))
                        .withRightButtonText(LangUtils.getNewLangValue("Commen_Confirm", getString(R.string.Commen_Confirm)))
                        .withLeftButtonText(LangUtils.getNewLangValue("Commen_Cancel", getString(R.string.Commen_Cancel)))
                        .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                            @Override
                            public void callback(Dialog dialog, View view) {
                                // Single-choice staff picker; the chosen person comes back under
                                // request code 5000.
                                ARouter.getInstance()
                                        .build("/chooseStaff/ChooseStaffActivity")
                                        .withBoolean("ISMORESELECT", false)
                                        .withBoolean("choose_one", true)
                                        .navigation(TaskDetailActivity.this, 5000);
                                dialog.dismiss();
                            }
                        })
                        .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                            @Override
                            public void callback(Dialog dialog, View view) {
                                dialog.dismiss();
                            }
                        })
                        .build().show();

            }
        });
        //打开编辑页面
        planinfo_edit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tasks from app id "901" may not be edited, so no editor opens for them, although
                // the menu still closes.
                if (!taskDataEntity.getApp().getAppId().equals("901")) {// 901 的权限是不允许修改
                    Intent intent = new Intent(TaskDetailActivity.this, NewEditPlanActivity.class);
                    // The editor receives a converted copy of the task together with the
                    // child-task flag, and reports back under request code 4000.
                    intent.putExtra("task", DataEntity2TaskInfo(taskDataEntity));
                    intent.putExtra("is_childTask", is_childTask);
                    startActivityForResult(intent, 4000);
                }
                overridePendingTransition(R.anim.push_bottom_in,
                        R.anim.push_bottom_out);
                closePopwindow();
            }
        });
        //退出任务
        f_planinfo_quit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopwindow();
                // Quit (1) and delete (2) share showQuitTask; quittask_type must be set before it
                // is called.
                quittask_type = 1;
                showQuitTask();
            }
        });
        //删除
        planinfo_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A task under approval cannot be deleted; the user only gets a message.
                if (taskDataEntity.isIsApply()) {
                    closePopwindow();
                    String msg = getString(R.string.approvaling_can_not_operation);
                    showToast(msg);
                } else {
                    closePopwindow();
                    quittask_type = 2;
                    showQuitTask();
                }
            }
        });
        //查看历史
        planinfo_history.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iHistory = new Intent(TaskDetailActivity.this, NewPlanHistoryActivity.class);
                iHistory.putExtra("task_id", m_taskId);
                startActivity(iHistory);
                overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_left_out);
                closePopwindow();
            }
        });
        //打开设置提醒页面
        planinfo_remind.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopwindow();
                Intent intent = new Intent(TaskDetailActivity.this, RemindEditActivity.class);
                // fromfeeddetail is the inverse of isIsRemind: false when a reminder already
                // exists, true when none does.
                if (taskDataEntity.isIsRemind()) {
                    intent.putExtra("fromfeeddetail", false);
                } else {
                    intent.putExtra("fromfeeddetail", true);
                }
                intent.putExtra("objectid", taskDataEntity.getTaskId());
                intent.putExtra("ObjectType", "7");
                // Reminder edits come back under request code 6000.
                startActivityForResult(intent, 6000);
                overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_left_out);
            }
        });
        //点击取消关闭popwindow
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopwindow();
            }
        });

        // Without reminder data the default label is shown. With data, the label changes only if
        // the built content is non-empty, so an empty result keeps the layout text.
        if (taskRemind != null) {
            Log.i("jdoe", "taskRemind 不为空 ");
            String content = getRemindContent(taskRemind);
            Log.i("jdoe", "taskRemind content =  " + content);
            if (!TextUtils.isEmpty(content)) {
                remind_content.setText(content);
            }
        } else {
            Log.i("jdoe", "taskRemind 是空的 ");
            remind_content.setText(R.string.f_planinfo_remind);
        }
        // The previous popup is closed before the field is overwritten, so it cannot stay on
        // screen with no reference left to close it.
        if (popup != null) {
            closePopwindow();
        }
        // The popup fills the screen; the top area outside the menu closes it when tapped.
        popup = new PopupWindow(outView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key events such as back, so it closes before the activity
        // does.
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        // A fully transparent background is set so taps outside the content dismiss the popup
        // without dimming anything.
        ColorDrawable cd = new ColorDrawable(0x00000000);
        popup.setBackgroundDrawable(cd);
        popup.setAnimationStyle(R.style.menushow);
        popup.update();
    }





}
