package com.belrivik.hybrid.platform.plan.activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.action.TaskDelAttach;
import com.belrivik.hybrid.platform.core.arouter.Page2Web;
import com.belrivik.hybrid.platform.core.attach.Attachment;
import com.belrivik.hybrid.platform.core.component.dialog.MyDialog;
import com.belrivik.hybrid.platform.core.component.dialog.SelectPicPopupWindow;
import com.belrivik.hybrid.platform.core.emoji.EmojiView;
import com.belrivik.hybrid.platform.core.keyboardvisibilityevent.util.UIUtil;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.R2;
import com.belrivik.hybrid.platform.plan.adapter.Plan_AttAdapter;
import com.belrivik.hybrid.platform.plan.model.Attachments;
import com.belrivik.hybrid.platform.plan.model.TaskDetailModel;
import com.belrivik.hybrid.platform.plan.view.Dialog_new;
import com.belrivik.hybrid.platform.plan.view.NoScrollGridView1;
import com.belrivik.hybrid.platform.plan.view.TagGroup;
import com.belrivik.mole.platform.model.tita.Result;
import com.belrivik.mole.platform.model.tita.TaskDetailCycleModel;
import com.belrivik.mole.platform.model.tita.TaskParticipatorUser;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;
import org.greenrobot.eventbus.Subscribe;

public class TaskDetailActivity extends ABaseAcitvity {

    @BindView(R2.id.accept)
    TextView accept;
    @BindView(R2.id.att_base)
    NoScrollGridView1 attBase;
    @BindView(R2.id.att_edit)
    TextView attEdit;
    @BindView(R2.id.btn_call_emoji_image)
    ImageButton btnCallEmojiImage;
    @BindView(R2.id.cyc_name)
    TextView cycName;
    @BindView(R2.id.edittext)
    EditText edittext;
    @BindView(R2.id.left)
    ImageView left;
    @BindView(R2.id.ll_emoji_fragment)
    LinearLayout llEmojiFragment;
    @BindView(R2.id.parters)
    TagGroup parters;
    @BindView(R2.id.right)
    ImageView right;
    @BindView(R2.id.rl_taskdetail_base)
    RelativeLayout rlTaskdetailBase;
    @BindView(R2.id.status)
    ImageView status;
    @BindView(R2.id.unaccept)
    TextView unaccept;
    @BindView(R2.id.view1)
    View view1;
    @BindView(R2.id.view2)
    View view2;

    /**
     * True while the emoji/image panel is in use and the button shows the keyboard icon.
     */
    protected boolean isNeedCallKeybroad = false;
    private PopupWindow popup;
    private RelativeLayout planinfo_remind;
    private RelativeLayout planinfo_accept;
    protected RelativeLayout planinfo_history;
    protected RelativeLayout principal_change;
    private SelectPicPopupWindow selectPicPopupWindow;
    private FragmentTransaction beginTransaction;

    private EmojiView emojiView;

    private PopupWindow emojiImagePopupwindow;
    /**
     * Static, like task_Id, att_edit, att_adapter and context below, so the static
     * deleteAtt(String) can reach them. All must be set before that method runs, and every
     * instance of this activity shares them.
     */
    private static ArrayList<Attachment> atts_1 = new ArrayList<Attachment>();
    private int choose_status;
    private TaskDetailModel.DataEntity taskDataEntity;
    private ArrayList<Attachments> attachments = new ArrayList<>();
    private String[] weekstrings;
    private static String task_Id;
    private static TextView att_edit;
    private static Plan_AttAdapter att_adapter;
    private boolean current_editstatus = false;
    private static Context context;

    private void setAttachment(TaskDetailModel.DataEntity entity) {
        // Replaced on every call, so the static delete flow always works on the most recent
        // adapter.
        att_adapter = new Plan_AttAdapter(this, entity.getTaskId());
        if (entity.getAttachments().size() > 0) {
            attEdit.setVisibility(View.VISIBLE);
        } else {
            attEdit.setVisibility(View.INVISIBLE);
        }
        attEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlanApp.getLoginedUserId();
                // Relations 1, 2, 3 and 5 may delete attachments; any other relation gets edit
                // mode without delete.
                boolean canDelete = taskDataEntity.getRelation() == 1
                        || taskDataEntity.getRelation() == 2
                        || taskDataEntity.getRelation() == 3
                        || taskDataEntity.getRelation() == 5;
                // The adapter gets the toggled value first, then the field is flipped, so both
                // agree before setEditText runs.
                att_adapter.changeData(!current_editstatus, canDelete);
                current_editstatus = !current_editstatus;
                setEditText();
            }
        });
        // Four stretched columns, 2 px apart across and 14 px down.
        attBase.setNumColumns(4);
        attBase.setGravity(Gravity.CENTER);
        attBase.setHorizontalSpacing(2);
        attBase.setVerticalSpacing(14);
        attBase.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        attBase.setAdapter(att_adapter);
        // The grid is filled from the activity's attachments list. The label's visibility above
        // follows entity's list.
        att_adapter.refresh(attachments);
    }

    /**
     * Confirms, then posts the delete. The tile is removed from att_adapter only when the server
     * reports operation_result true. The dialog closes right away, without waiting for the reply.
     */
    public static void deleteAtt(final String docId) {
        Dialog_new.Builder builder = new Dialog_new.Builder(context);
        builder.setTitle("确定要删除该附件吗？");
        builder.setPositiveButton("确定",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        HttpParams params = new HttpParams();
                        // An empty flag array passes no replace flag, so OkGo's default applies to
                        // each key.
                        params.put("user_id", PlanApp.getLoginedUserId(), new boolean[0]);
                        params.put("task_id", task_Id, new boolean[0]);
                        params.put("doc_id", docId, new boolean[0]);
                        OkHttpUtil.post(NetUrlConstants.NEW_TASK_DELETE_ATTCHMENT, params, new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                if (response.isSuccessful()) {
                                    Result result = new Result();
                                    try {
                                        // If the body is not valid JSON, the stack trace is
                                        // printed and result stays a freshly built Result; the
                                        // check below then reads that default.
                                        result.fillOne(new JSONObject(response.body()));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    if (result.getOperation_result()) {
                                        att_adapter.deleteOne(docId);
                                        // When the last attachment is removed, the edit label is
                                        // hidden with GONE, so it gives up its space.
                                        // setAttachment uses INVISIBLE, which keeps it.
                                        if (att_adapter.getCount() == 0) {
                                            att_edit.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        });
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * EventBus entry point. It forwards the event's id to the static confirm-and-delete flow.
     */
    @Subscribe
    public void deleteAtt(TaskDelAttach attach) {
        deleteAtt(attach.id);
    }

    private void setAllParters(TaskDetailModel.DataEntity entity) {
        for (TaskParticipatorUser user : entity.getParticipators()) {
            // principal and creator are shown elsewhere
            if (user.getUserId() != entity.getPrincipalUser().getUserId()
                    && user.getUserId() != entity.getUser().getUserId()) {
                View userView = LayoutInflater.from(this).inflate(R.layout.task_new_addperson, null);
                CircleImageView ivAvatar = (CircleImageView) userView.findViewById(R.id.img_pic);
                TextView tvName = (TextView) userView.findViewById(R.id.tv_name);
                TextView tvName1 = (TextView) userView.findViewById(R.id.tv_name1);
                userView.findViewById(R.id.user_head_select).setVisibility(View.GONE);
                // getAvatar() must be non-null here, or this throws a NullPointerException.
                ViewUtils.setHeadPicSmall(this, user.getAvatar().getMedium(), user.getName(), user.getUserId(), ivAvatar);
                // An empty or null name shows R.string.none instead.
                if (!TextUtils.isEmpty(user.getName())) {
                    tvName.setText(user.getName());
                } else {
                    tvName.setText(getString(R.string.none));
                }
                parters.addView(userView);
            }
        }
    }

    /**
     * cycType 1 is daily, 2 workdays, 3 weekly and 4 monthly. Any other value leaves the text
     * empty, but the colour is still set. For type 4 with start date 1 and end date 15, the text
     * is every_month, then "1", date_day, the start time, " - ", "15", date_day and the end time.
     */
    private void setCycleTimeView(TaskDetailCycleModel model) {
        int cycType = model.getData().getCycType();
        String cycText = "";
        switch (cycType) {
            case 1:
                cycText = getString(R.string.remind_everyday) + model.getData().getCycStartTime() + " - "
                        + model.getData().getCycEndTime();
                break;
            case 2:
                cycText = getString(R.string.remind_workday) + model.getData().getCycStartTime() + " - "
                        + model.getData().getCycEndTime();
                break;
            case 3:
                String startWeek = getWeekString(model.getData().getCycStartDate());
                String endWeek = getWeekString(model.getData().getCycEndDate());
                cycText = getString(R.string.every_week) + startWeek + " " + model.getData().getCycStartTime() + " - "
                        + endWeek + " " + model.getData().getCycEndTime();
                break;
            case 4:
                String startDay = "" + model.getData().getCycStartDate();
                String endDay = "" + model.getData().getCycEndDate();
                cycText = getString(R.string.every_month) + startDay + getString(R.string.date_day)
                        + model.getData().getCycStartTime() + " - " + endDay + getString(R.string.date_day)
                        + model.getData().getCycEndTime();
                break;
        }
        cycName.setTextColor(Color.parseColor("#505050"));
        cycName.setText(cycText);
    }

    // day 7 wraps to index 0 of weekstrings
    private String getWeekString(int day) {
        // Days 0 to 6 index directly, so 3 reads weekstrings[3]. weekstrings needs at least 7
        // entries, and any day outside 0 to 7 throws ArrayIndexOutOfBoundsException.
        int index = day == 7 ? 0 : day;
        return weekstrings[index];
    }

    private void showToast(String s) {
        toast(s);
    }

    @OnClick({R2.id.left, R2.id.right, R2.id.status, R2.id.btn_send, R2.id.img_at, R2.id.btn_call_emoji_image, R2.id.user_pic, R2.id.more_wrap, R2.id.accept, R2.id.unaccept})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left) {
            DeviceUtils.closeSoftKeyBoard(this,edittext);
            this.finish();
        } else if (id == R.id.right) {
            if (edittext != null) {
                DeviceUtils.closeSoftKeyBoard(this, edittext);
            }
            getPopWindowView();
            if (popup != null) {
                // App 901 tasks hide the history entry; all other apps show it. Both branches need
                // getApp() to be non-null.
                if (taskDataEntity.getApp().getAppId().equals("901")){
                    planinfo_history.setVisibility(View.GONE);
                }else{
                    planinfo_history.setVisibility(View.VISIBLE);
                }
                popup.showAtLocation(rlTaskdetailBase, Gravity.BOTTOM, 0, 0);
            }
        } else if (id == R.id.status) {
            // Tasks of app 901 never react to the status icon.
            if (!taskDataEntity.getApp().getAppId().equals("901")){
                // Status 5 is handled only for the task's principal. The menu then shows accept
                // and principal change and hides remind and history.
                if (taskDataEntity.getStatus() == 5) {
                    if(taskDataEntity.getPrincipalUser().getUserId()!=PlanApp.getLoginedUserId()){
                        return;
                    }
                    planinfo_remind.setVisibility(View.GONE);
                    planinfo_accept.setVisibility(View.VISIBLE);
                    principal_change.setVisibility(View.VISIBLE);
                    planinfo_history.setVisibility(View.GONE);
                    popup.showAtLocation(rlTaskdetailBase, Gravity.BOTTOM, 0, 0);
                    popup.update();
                } else {
                    // A task with isIsApply set just closes the menu and stops.
                    if (taskDataEntity.isIsApply()){
                        closePopwindow();
                        return;
                    }
                    // Only relations 5, 1 and 3 may change status. Attachment deletion also allows
                    // 2.
                    if (taskDataEntity.getRelation() == 5 || taskDataEntity.getRelation() == 1|| taskDataEntity.getRelation() == 3) {
                        ShowStatus();
                    }
                }
            }
        } else if (id == R.id.btn_send) {
            // A comment that is blank or only whitespace is refused with a toast and is not sent.
            if (TextUtils.isEmpty(edittext.getText().toString().trim())) {
                Toast.makeText(context, R.string.reply_content_can_not_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            // The send button is greyed before the request starts.
            setBtnGrey();
            sendComment(getDfsUrls());
        } else if (id == R.id.img_at) {
            if (edittext != null) {
                DeviceUtils.closeSoftKeyBoard(this, edittext);
            }
            // Roles 3 and 4 go straight to the multi-select staff chooser with request code 1.
            // Other roles first pick between mentioning all colleagues or one colleague.
            if (PlanApp.getLoginUserInfo().Role == 4 || PlanApp.getLoginUserInfo().Role == 3) {
                ARouter.getInstance()
                        .build("/chooseStaff/ChooseStaffActivity")
                        .withBoolean("ISMORESELECT", true)
                        .withBoolean("choose_one", false)
                        .navigation(this, 1);
            } else {
                String allcollegeName=getString(R.string.at_all_college);
                String collegeName=getString(R.string.at_college);
                selectPicPopupWindow= new SelectPicPopupWindow(this,allcollegeName,collegeName,"","","",listener4);
                selectPicPopupWindow.showAtLocation(rlTaskdetailBase, Gravity.BOTTOM | Gravity.CENTER, 0, 0);
            }
        } else if (id == R.id.btn_call_emoji_image) {
            // isNeedCallKeybroad false: open the emoji/image panel. True: close the fragment and
            // panel, restore the emoji icon and bring back the keyboard.
            if (!isNeedCallKeybroad) {
                showEmojiSelectPop();
            } else {
                closeEmojiView();
                isNeedCallKeybroad = false;
                closeEmojiImagePop();
                btnCallEmojiImage.setBackgroundResource(R.drawable.btn_call_image_emoji);
                DeviceUtils.getSoftKeyBoard(edittext);
            }
        } else if (id == R.id.user_pic) {
            Page2Web.getInstance().toProfile(taskDataEntity.getPrincipalUser().getUserId()+"");
        } else if (id == R.id.more_wrap) {
            openMore();
        } else if (id == R.id.accept) {
            // Relation 1 in app 901 agrees to an approval. Relation 1 elsewhere accepts the task
            // (choose_status 1). Any other relation joins it (choose_status 3).
            Dialog_new.Builder builder = new Dialog_new.Builder(this);
            if (taskDataEntity.getRelation()==1){
                if (taskDataEntity.getApp().getAppId().equals("901")){
                    builder.setTitle(getString(R.string.quickapproval_agree_title));
                }else {
                    choose_status = 1;
                    builder.setTitle(getString(R.string.accept_task_title));
                }

            }else {
                choose_status = 3;
                builder.setTitle(getString(R.string.join_task));
            }
            builder.setPositiveButton("确定",
                    new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The choice is made from choose_status as it was set when this dialog
                            // opened.
                            if (taskDataEntity.getRelation()==1){
                                if (taskDataEntity.getApp().getAppId().equals("901")){
                                    quickApprovalAgree("1","");
                                    dialog.dismiss();
                                }else {
                                    if (1 == choose_status) {
                                        acceptTask();
                                        dialog.dismiss();
                                    } else if (5 == choose_status) {
                                        unjionTask();
                                    }
                                }

                            }else {
                                if (choose_status == 3) {
                                    joinTask();
                                    dialog.dismiss();
                                } else {
                                    dialog.dismiss();
                                    unjionTask();
                                }
                            }
                        }
                    });
            builder.setNegativeButton("取消",
                    new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
            // Closes the keyboard once the dialog is shown.
            DeviceUtils.closeSoftKeyBoard(this, edittext);
        } else if (id == R.id.unaccept) {
            // Relation 1 in app 901 asks for a reason and disagrees. Relation 1 elsewhere picks a
            // new principal through the single-select chooser, request code 5000. Relation 2
            // leaves the task. For any other relation only the keyboard closes.
            if (taskDataEntity.getRelation() == 1) {
                if (taskDataEntity.getApp().getAppId().equals("901")){
                    MyDialog.Builder builder1 = new MyDialog.Builder(this);
                    builder1.setTitle(getString(R.string.quickapproval_disagree_title));
                    builder1.setReason(true);
                    builder1.setPositiveButton(LangUtils.getNewLangValue("Commen_Confirm",getString(R.string.Commen_Confirm)),
                            new android.content.DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // The reason is read from the builder, which still holds it
                                    // after the dialog closes. It is sent with "0", while agreeing
                                    // sends "1" and an empty reason.
                                    String reason = builder1.getReason();
                                    quickApprovalAgree("0",reason);
                                }
                            });
                    builder1.setNegativeButton(LangUtils.getNewLangValue("Commen_Cancel",getString(R.string.Commen_Cancel)), new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder1.create().show();
                }else {
                    choose_status = 2;
                    Dialog_new.Builder builder1 = new Dialog_new.Builder(this);
                    builder1.setTitle(getString(R.string.change_task_title));
                    builder1.setPositiveButton("确定",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    ARouter.getInstance()
                                            .build("/chooseStaff/ChooseStaffActivity")
                                            .withBoolean("ISMORESELECT", false)
                                            .withBoolean("choose_one", true)
                                            .navigation(TaskDetailActivity.this, 5000);
                                    dialog.dismiss();
                                }
                            });
                    builder1.setNegativeButton("取消",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder1.create().show();
                }

            } else if (2 == taskDataEntity.getRelation()) {
                choose_status = 4;
                Dialog_new.Builder builder1 = new Dialog_new.Builder(this);
                builder1.setTitle(getString(R.string.unjoin_task));
                builder1.setPositiveButton("确定",
                        new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                unjionTask();
                                dialog.dismiss();
                            }
                        });
                builder1.setNegativeButton("取消",
                        new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder1.create().show();
            }
            DeviceUtils.closeSoftKeyBoard(this, edittext);
        }
    }

    /**
     * Acts only while the fragment is added, resumed or visible. Because the removal is put on the
     * back stack, pressing Back reverses it and adds the emoji fragment again.
     */
    private void closeEmojiView() {
        if (emojiView != null) {
            if (emojiView.isAdded() || emojiView.isResumed() || emojiView.isVisible()) {
                beginTransaction = getSupportFragmentManager().beginTransaction();
                beginTransaction.remove(emojiView);
                beginTransaction.addToBackStack(null);
                beginTransaction.commit();
                llEmojiFragment.setVisibility(View.GONE);
                isNeedCallKeybroad = false;
                btnCallEmojiImage.setBackgroundResource(R.drawable.btn_call_image_emoji);
            }
        }
    }

    private void closeEmojiImagePop() {
        if (emojiImagePopupwindow != null)
            emojiImagePopupwindow.dismiss();
    }

    /**
     * Joins the non-empty dfs urls of atts_1, skipping the literal text "null", with commas.
     * Whether a comma follows depends on the index, not on later skips. [a, b] gives "a,b", [a,
     * empty] gives "a,", and an empty list gives "".
     */
    private String getDfsUrls() {
        StringBuffer dfs_urls = new StringBuffer();
        if (atts_1 != null && atts_1.size() > 0) {
            for (int i = 0; i < atts_1.size(); i++) {
                if (!TextUtils.isEmpty(atts_1.get(i).getDfs_url()) && !atts_1.get(i).getDfs_url().equals("null")) {
                    dfs_urls.append(atts_1.get(i).getDfs_url());
                    if (i != atts_1.size() - 1) {
                        dfs_urls.append(",");
                    }
                }
            }
            return dfs_urls.toString();
        } else {
            return "";
        }
    }

    /**
     * Switches the button to the keyboard icon, raises the keyboard and drops any emoji fragment.
     * After 100 ms it builds the picker, which waits another 100 ms itself. The panel therefore
     * appears about 200 ms after the tap.
     */
    private void showEmojiSelectPop() {
        btnCallEmojiImage.setBackgroundResource(R.drawable.btn_call_keybroad);
        isNeedCallKeybroad = true;
        DeviceUtils.getSoftKeyBoard(edittext);
        closeEmojiView();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                showReplyPopSelector();
            }
        }, 100);

    }

    private void showReplyPopSelector() {
        // Set again because closeEmojiView, called just before, may have reset the flag to false
        // and restored the emoji icon.
        btnCallEmojiImage.setBackgroundResource(R.drawable.btn_call_keybroad);
        isNeedCallKeybroad = true;
        LayoutInflater mLayoutInflater = (LayoutInflater) getBaseContext()
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.custom_reply_emoji_image_pop, null);
        TextView tvCamera = (TextView) view.findViewById(R.id.tv_reply_pop_camare);
        TextView tvEmoji = (TextView) view.findViewById(R.id.tv_reply_pop_emoji);
        TextView tvImage = (TextView) view.findViewById(R.id.tv_reply_pop_image);
        TextView tvDashang = (TextView) view.findViewById(R.id.tv_reply_pop_dashang);
        TextView tvTaoshang = (TextView) view.findViewById(R.id.tv_reply_pop_taoshang);

        // The reward entry appears only when app 950 is present. INVISIBLE keeps its slot so the
        // other entries do not shift. The taoshang entry is always hidden and gets no listener.
        tvDashang.setVisibility(ModuleCore.getInstance().hasApp(950) ? View.VISIBLE : View.INVISIBLE);
        tvTaoshang.setVisibility(View.INVISIBLE);

        tvCamera.setOnClickListener(replyPopClickListener());
        tvEmoji.setOnClickListener(replyPopClickListener());
        tvImage.setOnClickListener(replyPopClickListener());
        tvDashang.setOnClickListener(replyPopClickListener());
        // A panel already on screen is dismissed and dropped before a new one replaces it.
        if (emojiImagePopupwindow != null && emojiImagePopupwindow.isShowing()) {
            emojiImagePopupwindow.dismiss();
            emojiImagePopupwindow = null;
        }
        UIUtil.showKeyboard(this, edittext);

        new Handler().postDelayed(new Runnable() {
            public void run() {
                // A zero keyboard height means the size is not known yet. No panel is shown then,
                // though the button stays in its keyboard state.
                if (ModuleCore.keyboradSize == 0) {
                    return;
                }
                // The panel's height equals the keyboard's, so it lies over the keyboard area at
                // the bottom.
                emojiImagePopupwindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, ModuleCore.keyboradSize);
                // Not focusable, so the EditText keeps focus and typing still goes to it while the
                // panel shows.
                emojiImagePopupwindow.setFocusable(false);
                emojiImagePopupwindow.setOutsideTouchable(true);

                // 设置允许在外点击消失
                emojiImagePopupwindow.setBackgroundDrawable(new BitmapDrawable());// 作用:在popupWindow之外触摸会关闭popuWindow
                emojiImagePopupwindow.setAnimationStyle(R.style.AnimBottom);
                emojiImagePopupwindow.showAtLocation(rlTaskdetailBase, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

            }
        }, 100);

    }

}
