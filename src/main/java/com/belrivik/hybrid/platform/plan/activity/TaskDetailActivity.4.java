package com.belrivik.hybrid.platform.plan.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.action.TaskQuickMenuAction;
import com.belrivik.hybrid.platform.core.component.dialog.BelrivikDialog;
import com.belrivik.hybrid.platform.core.keyboardvisibilityevent.util.UIUtil;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.TimeUtil;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.model.TaskDetailModel;
import com.belrivik.hybrid.platform.plan.network.PlanService;
import com.belrivik.mole.platform.model.tita.Result;
import com.belrivik.mole.platform.model.tita.Task;
import com.belrivik.mole.platform.model.tita.TaskParticipatorUser;
import com.belrivik.mole.platform.model.tita.TaskRemindModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskDetailActivity extends ABaseAcitvity {

    @BindView(R.id.top1)
    RelativeLayout top1;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.rl_taskdetail_base)
    RelativeLayout rlTaskdetailBase;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view4)
    View view4;

    private PopupWindow popup1;
    private PopupWindow popup;
    private static Context context;
    private TaskDetailModel.DataEntity taskDataEntity;
    private boolean is_childTask = false;
    private boolean is_plantable_task = false;
    /**
     * A value of 1 means the confirm dialog leaves the task. Any other value deletes the task.
     */
    private int quittask_type;


    private boolean has_task = false, has_worktime = false;
    private String m_taskId = "";
    private RelativeLayout task_views_base;
    private ImageView task_views_sorrow;
    private LinearLayout task_views_children_base;
    private RelativeLayout worktime_views_base;
    private ImageView worktime_views_sorrow;
    private LinearLayout worktime_views_children_base;

    /**
     * This must be set to the value the quick menu puts into sourceHashCode, or
     * handlerQuickMenuClick never reacts.
     */
    private int thisHashCode;


    /**
     * These formatters are instance fields reused on every call. SimpleDateFormat keeps parse
     * state, so use them from one thread only. format2 must match the server's reminder date
     * layout.
     */
    private SimpleDateFormat format2 = new SimpleDateFormat(
            "yyyy/MM/dd HH:mm");
    private SimpleDateFormat format_2 = new SimpleDateFormat("yyyy年MM月dd日");
    private SimpleDateFormat hourformat = new SimpleDateFormat("HH:mm");

    /**
     * This builds one line of reminder text. Each entry overwrites content, so with several
     * entries only the last readable one is shown. Entries whose date fails to parse are logged
     * and skipped.
     */
    private String getRemindContent(TaskRemindModel model) {
        List<TaskRemindModel.DataEntity> times = model.getData();
        if (times != null && times.size() > 0) {
            String content = "";
            for (int i = 0; i < times.size(); i++) {
                TaskRemindModel.DataEntity date = times.get(i);
                try {
                    // One entry with an empty date makes the whole result empty, even if earlier
                    // entries already produced text.
                    if (TextUtils.isEmpty(date.getDate())) {
                        return "";
                    }
                    // 按"yyyy/MM/dd HH:mm"格式解析提醒时间
                    Date datetemp = format2.parse(date.getDate());
                    String str4 = format_2.format(datetemp);
                    String str5 = hourformat.format(datetemp);
                    // A cycType with an underscore is "kind_value". Kind 3 is weekly and kind 4 is
                    // monthly. Without an underscore it is 0 (once), 1 (daily) or 2 (workdays).
                    if (date.getCycType().contains("_")) {
                        String[] strTime = date.getCycType().split("_");
                        if (strTime[0].equals("3")) {
                            String b = getString(R.string.week);
                            String c = "";
                            // The weekday numbering starts on Sunday: 1 is Sunday, 2 is Monday and
                            // so on up to 7, which is Saturday. For example, "3_2" selects
                            // R.string.mon. Any other value leaves the day text empty.
                            if (strTime[1].equals("2")) {
                                c = getString(R.string.mon);
                            } else if (strTime[1].equals("3")) {
                                c = getString(R.string.tue);
                            } else if (strTime[1].equals("4")) {
                                c = getString(R.string.wed);
                            } else if (strTime[1].equals("5")) {
                                c = getString(R.string.thu);
                            } else if (strTime[1].equals("6")) {
                                c = getString(R.string.fri);
                            } else if (strTime[1].equals("7")) {
                                c = getString(R.string.sat);
                            } else if (strTime[1].equals("1")) {
                                c = getString(R.string.sun);
                            }
                            // The date text for recurring reminders always comes from the first
                            // entry in the list, not from the current one.
                            str4 = TimeUtil.getDateStringFormat4(model.getData().get(0).getDate());
                            content = getString(R.string.every) + b + c + " " + str4
                                    + getString(R.string.remind_me);
                        } else if (strTime[0].equals("4")) {
                            str4 = TimeUtil.getDateStringFormat4(model.getData().get(0).getDate());
                            // The value after the underscore is used as the day of the month. For
                            // example, "4_15" gives every_month + "15号" followed by the time text.
                            content = getString(R.string.every_month) + strTime[1] + "号"
                                    + str4 + getString(R.string.remind_me);
                        }
                    } else {
                        // Plain cycle codes are compared after trim(). Any code other than 0, 1 or
                        // 2 leaves content unchanged.
                        if (date.getCycType().trim().equals("0")) {
                            content = str4 + " " + str5
                                    + getString(R.string.remind_me);

                        } else if (date.getCycType().trim().equals("1")) {
                            content = getString(R.string.remind_everyday)
                                    + str5 + " " + getString(R.string.remind_me);

                        } else if (date.getCycType().trim().equals("2")) {
                            content = getString(R.string.remind_workday)
                                    + str5 + " "
                                    + getString(R.string.remind_me);
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
            return content;

        }

        return "";
    }


    /**
     * This builds the status popup only when none exists. closePopupWindow2 resets popup1 so the
     * next call inflates a fresh view.
     */
    public void ShowStatus() {
        UIUtil.hideKeyboard(this);
        if (popup1 == null) {

            View view = View.inflate(this, R.layout.f_planinf_status_pop, null);
            RelativeLayout re_f = view.findViewById(R.id.f);//完成
            RelativeLayout re_u = view.findViewById(R.id.u);//未开始
            RelativeLayout re_d = view.findViewById(R.id.d);//进行中
            RelativeLayout re_c = view.findViewById(R.id.c);//已取消
            RelativeLayout re_delay = view.findViewById(R.id.delay);//已延期
            RelativeLayout re_suspend = view.findViewById(R.id.pasue);//已暂停
            TextView tv_cancel = view.findViewById(R.id.cancel2);
            View top = view.findViewById(R.id.status_top);
            view.findViewById(R.id.top1);

            // Tapping the dimmed area above the options closes the popup without changing the
            // status.
            top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closePopupWindow2();
                }
            });
            TextView completed_status_text = view.findViewById(R.id.tvFinish);
            TextView unstart_status_text = view.findViewById(R.id.tvNoStarted);
            TextView doingstatus_text = view.findViewById(R.id.tvOnGoing);
            TextView cancelledstatus_text = view.findViewById(R.id.tvCancel);
            TextView delaystatus_text = view.findViewById(R.id.tvDelayed);
            TextView suspendstatus_text = view.findViewById(R.id.tvSuspended);
            completed_status_text.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
            unstart_status_text.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
            doingstatus_text.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
            cancelledstatus_text.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
            delaystatus_text.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
            suspendstatus_text.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
            // The status codes sent to setTaskStatusUpdate are: finished 2, not started 0, in
            // progress 1, cancelled 4, delayed 3, suspended 6.
            re_f.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTaskStatusUpdate(2);
                    closePopupWindow2();
                }
            });
            re_u.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTaskStatusUpdate(0);
                    closePopupWindow2();
                }
            });
            re_d.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTaskStatusUpdate(1);
                    closePopupWindow2();
                }
            });
            re_c.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTaskStatusUpdate(4);
                    closePopupWindow2();
                }
            });
            re_delay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTaskStatusUpdate(3);
                    closePopupWindow2();
                }
            });
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closePopupWindow2();
                }
            });
            re_suspend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTaskStatusUpdate(6);
                    closePopupWindow2();
                }
            });
            popup1 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The popup is focusable so it takes touches and the back key while it covers the
            // whole screen.
            popup1.setFocusable(true);
            popup1.setAnimationStyle(R.style.menushow);
            popup1.update();
            popup1.showAtLocation(rlTaskdetailBase, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * The reference is cleared only when the popup was showing. Otherwise ShowStatus keeps seeing
     * the old instance.
     */
    public void closePopupWindow2() {
        if (popup1 != null && popup1.isShowing()) {
            popup1.dismiss();
            popup1 = null;
        }

    }

    private void showQuitTask() {
        BelrivikDialog.Builder builder = new BelrivikDialog.Builder();
        builder.withRightButtonText(LangUtils.getNewLangValue("Commen_Confirm", getString(R.string.Commen_Confirm)))
                .withLeftButtonText(LangUtils.getNewLangValue("Commen_Cancel", getString(R.string.Commen_Cancel)));
        // The message depends on whether this is a leave or a delete, and for a delete whether it
        // is an approval (app id "901").
        if (quittask_type == 1) {
            builder.withMessage(getString(R.string.quit_task));
        } else {
            if (taskDataEntity.getApp().getAppId().equals("901")) {
                builder.withMessage(getString(R.string.delete_approval));
            } else {
                builder.withMessage(getString(R.string.delete_task));
            }
        }
        builder.withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
            @Override
            public void callback(Dialog dialog, View v) {
                // The dialog is dismissed right after the request is queued. The outcome arrives
                // later in the request callbacks.
                if (1 == quittask_type) {
                    unjionTask();
                } else {
                    deleteTask();
                }
                dialog.dismiss();
            }
        }).withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
            @Override
            public void callback(Dialog dialog, View v) {
                dialog.dismiss();
            }
        }).build().show();
    }

    private Call<String> deleteTask_CallBack;

    private void deleteTask() {
        // App id "901" marks an approval. Approvals are deleted through the Retrofit TM service
        // using tenant and user ids. Everything else goes through the OkGo task endpoint.
        if (taskDataEntity.getApp().getAppId().equals("901")) {
            String tenantId = PlanApp.getLoginedTenantId() + "";
            String uid = PlanApp.getLoginedUserId() + "";
            deleteTask_CallBack = RequestHelper.getInstance().create(PlanService.class
                    , URL.TM_URL).deleteQuickApproval(tenantId, uid, m_taskId);
            deleteTask_CallBack.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.isSuccessful()) {
                        String json = response.body();
                        // The body is parsed without a null check, so a successful response with
                        // an empty body leaves rs null.
                        Result rs = new Gson().fromJson(response.body(), new TypeToken<Result>() {
                        }.getType());
                        if (rs.getOperation_result()) {
                            Toast.makeText(TaskDetailActivity.this, "删除审批成功", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent("delete_task");
                            intent.putExtra("feed_id", m_taskId);
                            intent.putExtra("change", 2);
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                            closePopwindow();
                            finish();
                        } else {
                            Toast.makeText(TaskDetailActivity.this, "删除审批失败", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(TaskDetailActivity.this, "删除审批失败", Toast.LENGTH_SHORT).show();
                    }
                }

                // Transport failures are dropped here. No toast is shown and the screen stays
                // open.
                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }
            });
        } else {
            HttpParams params = new HttpParams();
            params.put("user_id", PlanApp.getLoginedUserId());
            params.put("task_id", m_taskId);
            OkHttpUtil.post(NetUrlConstants.DELTETE_NEWTASK, params, new StringCallback() {
                @Override
                public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                    Result rs = new Result();
                    if (response.isSuccessful()) {
                        try {
                            rs.fillOne(new JSONObject(response.body()));
                            if (rs.getOperation_result()) {
                                // Which broadcast is sent depends on where the task was opened
                                // from. A child task, a plan-table task and a plain task each
                                // expect different extras under the same "delete_task" action.
                                if (is_childTask) {
                                    Intent intent = new Intent("delete_task");
                                    intent.putExtra("task_info", DataEntity2TaskInfo(taskDataEntity));// 获取任务信息
                                    intent.putExtra("parent_id", taskDataEntity.getParentId());// 任务父级id
                                    intent.putExtra("delete_task", true);
                                    // This keeps the cached children of the parent in
                                    // PlanApp.lvl_tasks in step with the server. Only the first
                                    // entry whose feed id matches is removed.
                                    ArrayList<Task> childs = PlanApp.lvl_tasks.get(taskDataEntity.getParentId());
                                    if (childs != null && childs.size() > 0) {
                                        for (int k = 0; k < childs.size(); k++) {
                                            if (childs.get(k).getFeed_id().equals(m_taskId)) {
                                                childs.remove(k);
                                                break;
                                            }
                                        }
                                    }
                                    // -1 is Activity.RESULT_OK. The parent screen receives
                                    // task_info, parent_id and delete_task through this intent.
                                    setResult(-1, intent);
                                    intent.putExtra("type", 0);
                                    LocalBroadcastManager.getInstance(getApplicationContext())
                                            .sendBroadcast(intent);
                                } else if (is_plantable_task) {
                                    Intent intent2 = new Intent("delete_task");
                                    int type = 0;//0：删除我负责的任务
                                    // Type 0 means the current user is the principal. Type 1 means
                                    // the user only participates.
                                    if (taskDataEntity
                                            .getPrincipalUser().getUserId() != PlanApp.getLoginedUserId()) {
                                        type = 1;//1：删除我参与的任务
                                    }
                                    intent2.putExtra("type", type);

                                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(
                                            intent2);
                                } else {
                                    Intent intent = new Intent(
                                            "delete_task");
                                    intent.putExtra("feed_id", m_taskId);
                                    intent.putExtra("change", 2);
                                    LocalBroadcastManager.getInstance(
                                            getApplicationContext()).sendBroadcast(intent);
                                }
                                // Closing is deferred by 500 ms so the broadcasts go out first.
                                // The screen then leaves with the push-left/right transition.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                          @Override
                                          public void run() {
                                              closePopwindow();
                                              finish();
                                              overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                                          }

                                      }
                                        , 500);

                            } else {
                                String txt;
                                // A failed delete is explained from isIsApply. One message covers
                                // a task under approval, the other a task that has already been
                                // approved.
                                if (taskDataEntity.isIsApply()) {
                                    txt = getString(R.string.approvaling_can_not_operation);
                                } else {
                                    txt = getString(R.string.has_been_approval);
                                }
                                showToast(txt);
                                closePopwindow();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }

            });
        }
    }

    private void joinTask() {
        HttpParams params = new HttpParams();
        params.put("user_id", PlanApp.getLoginedUserId());
        params.put("task_id", m_taskId);
        OkHttpUtil.post(NetUrlConstants.JOIN_TASK, params, new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                Result rs = new Result();
                if (response.isSuccessful()) {
                    try {
                        rs.fillOne(new JSONObject(response.body()));
                        // The detail is reloaded once the body parses as JSON, whether or not the
                        // server reported success.
                        getDate(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Sending the current user as both user_id and to_userid removes that user from the task's
     * participants.
     */
    private void unjionTask() {
        HttpParams params = new HttpParams();
        params.put("user_id", PlanApp.getLoginedUserId());
        params.put("to_userid", PlanApp.getLoginedUserId());
        params.put("task_id", m_taskId);
        OkHttpUtil.post(NetUrlConstants.UNJOIN_TASK, params, new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                // The screen closes on any successful HTTP callback, without reading the operation
                // result.
                finish();
            }
        });
    }

    private void acceptTask() {
        HttpParams params = new HttpParams();
        params.put("user_id", PlanApp.getLoginedUserId());
        params.put("feed_id", m_taskId);
        OkHttpUtil.post(NetUrlConstants.ACCEPT_TASK_, params, new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                Result rs = new Result();
                if (response.isSuccessful()) {
                    try {
                        // The popup is closed before the body is parsed, so it also closes when
                        // parsing fails.
                        closePopwindow();
                        rs.fillOne(new JSONObject(response.body()));
                        getDate(false);
                        // "removeaccept" is sent only on success. It carries the task id inside a
                        // Bundle under "data".
                        if (rs.getOperation_result()) {
                            Intent intent = new Intent("removeaccept");
                            Bundle bundle = new Bundle();
                            bundle.putString("task_id", m_taskId);
                            intent.putExtra("data", bundle);
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Unlike closePopupWindow2, this keeps the popup reference after dismissing.
     */
    private void closePopwindow() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    /**
     * initListener:初始化监听
     */
    private void initListener() {
        // A section expands only when it has content (has_task / has_worktime). The arrow icon
        // follows the expanded state.
        task_views_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (has_task) {
                    if (task_views_children_base.getVisibility() == View.GONE) {
                        task_views_children_base.setVisibility(View.VISIBLE);
                        task_views_sorrow.setImageResource(R.drawable.plantable_selected_pic);
                    } else {
                        task_views_children_base.setVisibility(View.GONE);
                        task_views_sorrow.setImageResource(R.drawable.plantable_default_pic);
                    }
                }
            }
        });

        worktime_views_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (has_worktime) {
                    if (worktime_views_children_base.getVisibility() == View.GONE) {
                        worktime_views_children_base.setVisibility(View.VISIBLE);
                        worktime_views_sorrow.setImageResource(R.drawable.plantable_selected_pic);
                    } else {
                        worktime_views_children_base.setVisibility(View.GONE);
                        worktime_views_sorrow.setImageResource(R.drawable.plantable_default_pic);
                    }
                }
            }
        });
        edittext.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // The send button turns green for any non-empty text and grey when the field is
                // cleared.
                if (!TextUtils.isEmpty(s)) {
                    setBtnGreen();
                } else {
                    setBtnGrey();
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                TextUtils.isEmpty(s.toString());
            }
        });
    }

    /**
     * getMemberIds:获取申请人、协作人及任务用户的ID
     */
    private List<String> getMemberIds() {
        // Ids are added in this order: applicant, participators, then the task user. Duplicates
        // are kept and each id is a string.
        List<String> memberIds = new ArrayList<>();

        List<TaskParticipatorUser> participators = taskDataEntity.getParticipators();
        // Without participators this shows a toast and returns null, so callers must check for
        // null before using the list.
        if (participators == null) {
            Toast.makeText(context, "获取任务负责人失败，请稍后重试", Toast.LENGTH_SHORT).show();
            return null;
        }

        TaskDetailModel.DataEntity.ApplyUser applyUser = taskDataEntity.getApplyUser();
        if (applyUser != null) {
            memberIds.add(applyUser.getUserId() + "");
        }
        for (TaskParticipatorUser participator : participators) {
            memberIds.add(participator.getUserId() + "");
        }

        TaskDetailModel.DataEntity.UserEntity principalUser = taskDataEntity.getUser();
        if (principalUser != null) {
            memberIds.add(principalUser.getUserId() + "");
        }

        return memberIds;
    }


    /**
     * handlerQuickMenuClick:快速菜单事件
     */
    @Subscribe
    public void handlerQuickMenuClick(TaskQuickMenuAction action) {

        // EventBus hands this action to every registered subscriber, so only the screen whose
        // thisHashCode matches the action's sourceHashCode responds. Other open task screens
        // ignore it.
        if (thisHashCode == action.sourceHashCode) {
            // 清除全屏标记
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // The quick menu codes are 0 decompose, 1 working hours, 2 experience and 3
            // attachment. Any other code is ignored, but the full-screen flag has already been
            // cleared.
            switch (action.code) {

                case 0:
                    fenjieTaskAction();
                    break;
                case 1:
                    addWorkingHours();
                    break;
                case 2:
                    addExperienceAction();
                    break;

                case 3:
                    addTaskAttachAction();
                    break;
                default:
                    break;
            }
        }

    }

}
