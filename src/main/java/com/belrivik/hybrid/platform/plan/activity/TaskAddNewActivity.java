/*
 * Collects a new task from a form and posts it to the server as JSON. The form starts with the
 * logged-in user as principal and today's 08:00 to 18:00 span, and it may be linked to a work or a
 * plan item whose IDs arrive as intent extras. Other screens return the principal, the
 * participants and photos through onActivityResult, and uploadFile turns each photo into an
 * attachment URL. The send handler copies every field into the shared addTask model, checks the
 * name and the time order, and posts the task while Is_Create blocks repeat taps. On success the
 * task goes back as an activity result when a plan item started the screen, and otherwise as a
 * local broadcast.
 */
package com.belrivik.hybrid.platform.plan.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.Constants;
import com.belrivik.hybrid.platform.core.attach.ProfileImageCacheCallback;
import com.belrivik.hybrid.platform.core.bean.TaskInfo;
import com.belrivik.hybrid.platform.core.component.dialog.DialogMag;
import com.belrivik.hybrid.platform.core.component.dialog.SelectPicPopupWindow;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.core.utils.Base64;
import com.belrivik.hybrid.platform.core.utils.BaseUtils;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.FileUtils;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.attach.UploadPicTask;
import com.belrivik.hybrid.platform.plan.view.TagGroup;
import com.belrivik.mole.platform.model.bean.UploadFileResult;
import com.belrivik.mole.platform.model.tita.AddTask;
import com.belrivik.mole.platform.model.tita.PlanItem;
import com.belrivik.mole.platform.model.tita.User;
import com.belrivik.mole.platform.model.tita.Work;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

/**
 * Everything lives on the activity: the views, the addTask model, the chosen principal, the
 * participant lists and the uploaded URLs are fields that the click listeners, the network
 * callbacks and onActivityResult read and write in turn.
 */
public class TaskAddNewActivity extends ABaseAcitvity {

    /**
     * Scratch holder reused by setAllParters; each loop pass overwrites it with the views of the
     * tile being built, so it only means something during that pass.
     */
    private Holder holder;
    /**
     * Date-only display pattern; format2 below is this same pattern followed by " HH:mm", so
     * today's text plus a time such as " 08:00" parses with format2.
     */
    private SimpleDateFormat format3 = new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5");
    /**
     * Display pattern of the start and end labels; the pickers write it and the send handler
     * parses it back.
     */
    private SimpleDateFormat format2 = new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5 HH:mm");
    /**
     * Wire pattern for start_date and dead_line, also used to compare the two before sending.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");


    //取消，发送
    private TextView btn_cancel, btn_sure;
    //任务名称
    private EditText et_taskname;

    //负责人头像
    private ImageView principal_pic;
    //选择负责人
    private ImageButton imgbtn_addprincipal;
    private TextView tv_principalname;
    //任务可见性
    private RelativeLayout task_privacy;
    private TextView tv_privacy_add;

    //更多信息
    private RelativeLayout task_starttime, task_endtime, rl_morecontent, rl_moremsg;
    //任务开始时间，任务结束时间.
    private TextView tv_taskstart, tv_taskend;
    private EditText et_description;
    //附件图片
    private ImageView img_description;
    //开始时间
    private ImageView img_starttime;

    //参与人
    private ImageButton imgbtn_add;
    private RelativeLayout rl_allparter;
    private TagGroup parters;

    /**
     * Day that seeds both time pickers; it starts as now and is replaced by whatever the last
     * picker returned, so both pickers follow the most recent choice.
     */
    private Date date;
    //所有参与人的id
    private ArrayList<Integer> usersId = new ArrayList<>();
    //所有图片附件集合
    private ArrayList<String> pics = new ArrayList<>();
    //是否从相册选择图片
    private boolean selectPic = false;
    // using camera to take a picture
    private static final String IMAGE_UNSPECIFIED = "image/*";
    /**
     * Request codes for startActivityForResult; onActivityResult tells apart the camera, gallery
     * and staff-picker replies by these values and by CHOOSEPERSON and CHOOSEMOREPERSON.
     */
    private static final int CAMERA_WITH_DATA = 2;
    private static final int PHOTO_PICKED_WITH_DATA = 3;
    private static final int PHOTORESOULT = 4;
    /**
     * File the camera writes its photo to; it is set just before the camera starts and read back
     * when CAMERA_WITH_DATA returns, so that result depends on this field still holding the same
     * file.
     */
    private File currentCameraPhotoFile = null;
    //选择人请求码
    public static final int CHOOSEPERSON = 18;
    //多选
    public static final int CHOOSEMOREPERSON = 19;
    //已选择的参与人
    private ArrayList<User> selectUsers = new ArrayList<>();
    //创建任务成功的广播
    public static final String ADDNEWTASK = "addnewtask";
    //任务模型
    private AddTask addTask;
    //负责人信息
    private User user;
    //任务是否来自作品
    private int workId;
    //任务是否来自计划
    private int planItemId;

    //弹出窗
    private String camera, pick, tasktoplan;
    /**
     * Popup currently shown, or null; closePopWindow dismisses it and clears the field after any
     * option is tapped.
     */
    private SelectPicPopupWindow popupWindow;
    //判断是否弹出两次
    private boolean Is_Create = true;
    /**
     * Latest upload task; each call to uploadFile replaces it.
     */
    private UploadPicTask uploadPicTask;
    //当前功能权限
    private int current_private = 2;
    // Set by the department-only choice, which shares code 2 with members-only.
    private boolean is_departmentvisible = false;
    /**
     * Avatar loads finish here, and each bitmap is drawn with the same 30-pixel rounded corners
     * used for the default avatar elsewhere.
     */
    private ProfileImageCacheCallback callback = new ProfileImageCacheCallback() {
        @Override
        public void refresh(String path, Bitmap bitmap, ImageView iv) {
            iv.setImageBitmap(ImageUtils.getRoundedCornerBitmap(bitmap, 30));
        }
    };
    /**
     * Set once the principal picker is opened; the send handler uses the picked user only when
     * this is true and user is non-null, and otherwise falls back to the logged-in user.
     */
    private boolean isSelectPrincipal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_layout_addnew);
        // Views must be bound before initDate writes the default times and principal into them,
        // and initClick attaches listeners to those same fields.
        initView();
        initDate();
        initClick();

    }

    private void initView() {
        btn_cancel = (TextView) this.findViewById(R.id.btn_cancel_end);
        btn_sure = (TextView) this.findViewById(R.id.btnSend);
        et_taskname = (EditText) this.findViewById(R.id.et_taskname);
        principal_pic = (ImageView) this.findViewById(R.id.principal_pic);
        tv_principalname = (TextView) this.findViewById(R.id.tv_principalname);
        task_privacy = (RelativeLayout) this.findViewById(R.id.task_privacy);
        tv_privacy_add = (TextView) this.findViewById(R.id.tv_privacy_add);
        rl_moremsg = (RelativeLayout) this.findViewById(R.id.rl_moremsg);
        rl_morecontent = (RelativeLayout) this.findViewById(R.id.rl_morecontent);
        et_description = (EditText) this.findViewById(R.id.et_description);
        img_description = (ImageView) this.findViewById(R.id.img_description);
        task_starttime = (RelativeLayout) this.findViewById(R.id.task_starttime);
        img_starttime = (ImageView) this.findViewById(R.id.img_starttime);
        tv_taskstart = (TextView) this.findViewById(R.id.tv_taskstart);
        task_endtime = (RelativeLayout) this.findViewById(R.id.task_endtime);
        tv_taskend = (TextView) this.findViewById(R.id.tv_taskend);
        imgbtn_add = (ImageButton) this.findViewById(R.id.imgbtn_add);
        imgbtn_addprincipal = (ImageButton) findViewById(R.id.imgbtn_addprincipal);
        // The button stays hidden, yet tv_principalname and principal_pic forward their clicks to
        // it through performClick, which runs its listener whatever its visibility.
        imgbtn_addprincipal.setVisibility(View.INVISIBLE);
        rl_allparter = (RelativeLayout) this.findViewById(R.id.rl_allparter);
        parters = (TagGroup) this.findViewById(R.id.parters);
    }

    /**
     * Reads the optional link IDs, fills default times and a fresh task model, then starts the
     * link lookups; the IDs default to 0 when the extras are absent, which means no link.
     */
    private void initDate() {
        workId = getIntent().getIntExtra("workId", 0);
        planItemId = getIntent().getIntExtra("planId", 0);
        date = new Date();
        String todayDate = format3.format(date);
        // Default span is today 08:00 to 18:00; both strings are in format2 so the send handler
        // can parse them unchanged.
        if (todayDate != null) {
            String dateString1 = todayDate + " 08:00";
            String dateString2 = todayDate + " 18:00";
            tv_taskstart.setText(dateString1);
            tv_taskend.setText(dateString2);
        }
        // Clearing the principal here makes the logged-in user the default until a pick comes
        // back.
        user = null;
        //初始化任务模型
        addTask = new AddTask();
        //默认没有选择人
        isSelectPrincipal = false;
        // Fields fixed for every task from this screen; the rest of the model is filled only when
        // send is tapped.
        addTask.setCreate_userid(PlanApp.getLoginedUserId());
        addTask.setTenant_id(PlanApp.getLoginedTenantId());
        addTask.setPost_modes(1);
        addTask.setStatus(0);
        addTask.setApplication_Source(1);

        // Both lookups are asynchronous, and a response may overwrite the visibility label and
        // current_private set by initprivacy.
        initPrincipalDate();
        initprivacy();
        if (workId > 0) getWorkInfo(workId);
        if (planItemId > 0) getPlanItemInfo(planItemId);
    }

    /**
     * Shows the logged-in user as the default principal: cached avatar when a medium URL exists,
     * else the rounded default bitmap, and a fallback label when the name is empty.
     */
    private void initPrincipalDate() {
        if (PlanApp.getLoginUserInfo().UserAvatar != null) {
            if (!TextUtils.isEmpty(PlanApp.getLoginUserInfo().UserAvatar.Medium)) {
                PlanApp.profileImageCacheManager.get(PlanApp.getLoginUserInfo().UserAvatar.Medium, callback, principal_pic, 30);
            } else {
                principal_pic.setImageBitmap(ImageUtils.getRoundedCornerBitmap(PlanApp.defaultBitmap, 30));
            }
        } else {
            principal_pic.setImageBitmap(ImageUtils.getRoundedCornerBitmap(PlanApp.defaultBitmap, 30));
        }
        if (!TextUtils.isEmpty(PlanApp.getLoginUserInfo().Name)) {
            tv_principalname.setText(PlanApp.getLoginUserInfo().Name);
        } else {
            tv_principalname.setText("\u65e0");
        }
    }

    /**
     * Starts on the label of the first visibility option, matching the default current_private of
     * 2.
     */
    private void initprivacy() {
        tv_privacy_add.setText("\u4ec5\u4efb\u52a1\u6210\u5458\u53ef\u89c1");
    }

    /**
     * Fetches the plan item and, on a usable reply, links the task to it as object type 11; HTTP
     * failures and unparsable bodies leave the task unlinked.
     */
    private void getPlanItemInfo(int planItemId) {
        HttpParams params = new HttpParams();
        params.put("user_id", PlanApp.getLoginedUserId());
        params.put("planItem_id", planItemId);
        OkHttpUtil.get(NetUrlConstants.GET_ONE_PLAN, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObj = new JSONObject(response.body());
                        PlanItem model = new PlanItem();
                        model.fillOne(jsonObj);
                        // Links only when the item has a positive ID and a non-empty feed ID;
                        // otherwise the task is sent without a plan link.
                        if (model.getId()>0&&!model.getFeed_id().equals("")) {
                            addTask.setTita_objId(Integer.toString(model.getId()));
                            addTask.setTita_objtype((short) 11);
                            addTask.setTita_objname(model.getName());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 获取作品数据
     * @param workId
     */
    private void getWorkInfo(int workId) {
        // Fetches the work, links the task to it as object type 4 and takes over its visibility
        // value; if both a work and a plan item are given, whichever reply arrives last sets the
        // link fields.
        HttpParams params = new HttpParams();
        params.put("user_id", PlanApp.getLoginedUserId());
        params.put("work_id", workId);
        params.put("format","json");
        OkHttpUtil.get(NetUrlConstants.GET_WORK_INFO, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Work work = new Work();
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        work.fillOne(jsonObject);
                        String name = work.getWork_name();
                        addTask.setTita_objId(Integer.toString(work.getWork_id()));
                        addTask.setTita_objtype((short) 4);
                        addTask.setTita_objname(name);
                        addTask.setVisibility(work.getIs_visible());
                        // Copies the work's visibility into current_private so the send handler,
                        // which writes current_private over setVisibility, keeps it unless the
                        // user picks another option.
                        current_private = work.getIs_visible();
                        if (work.getIs_visible() == 1){
                            tv_privacy_add.setText("\u516c\u5f00");
                        }else {
                            tv_privacy_add.setText("\u79c1\u5bc6");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Shows the picked principal the same way initPrincipalDate shows the logged-in user.
     */
    private void setPrincipalDate(User user) {
        if (!TextUtils.isEmpty(user.getAvatars().getMedium())) {
            PlanApp.profileImageCacheManager.get(user.getAvatars().getMedium(), callback, principal_pic, 30);
        } else {
            principal_pic.setImageBitmap(ImageUtils.getRoundedCornerBitmap(PlanApp.defaultBitmap, 30));
        }
        if (!TextUtils.isEmpty(user.getName())) {
            tv_principalname.setText(user.getName());
        } else {
            tv_principalname.setText("\u65e0");
        }
    }

    /**
     * Rebuilds the participant strip from users and refills usersId, the list the send handler
     * submits.
     */
    private void setAllParters(ArrayList<User> users) {
        parters.removeAllViews();
        //重新收集参与人id，避免重复
        usersId.clear();
        // A non-empty list hides the standalone add button because the strip gets its own add
        // tile; an empty list shows the button again.
        if (users != null && users.size() > 0) {
            imgbtn_add.setVisibility(View.INVISIBLE);
            // Runs one pass past the end: n users give n user tiles plus a final add tile, so 2
            // users build tiles for i = 0, 1 and the add tile at i = 2.
            for (int i = 0; i <= users.size(); i++) {
                holder = new Holder();
                View headview = LayoutInflater.from(this).inflate(R.layout.task_new_addperson, null);
                holder.img_pic = (ImageView) headview.findViewById(R.id.img_pic);
                holder.tv_name = (TextView) headview.findViewById(R.id.tv_name);
                holder.user_head_select = (ImageView) headview.findViewById(R.id.user_head_select);
                holder.user_head_select.setVisibility(View.VISIBLE);

                // User tile: records the ID, then loads the avatar and name with the same
                // fallbacks as the principal view.
                if (i != users.size()) {
                    User user = users.get(i);
                    usersId.add(user.getUser_id());
                    if (!TextUtils.isEmpty(user.getAvatars().getMedium())) {
                        PlanApp.profileImageCacheManager.get(user.getAvatars().getMedium(), callback, holder.img_pic, 30);
                    } else {
                        holder.img_pic.setImageBitmap(ImageUtils.getRoundedCornerBitmap(PlanApp.defaultBitmap, 30));
                    }
                    if (!TextUtils.isEmpty(user.getName())) {
                        holder.tv_name.setText(user.getName());
                    } else {
                        holder.tv_name.setText("\u65e0");
                    }
                    // Tapping a user tile asks whether to remove that participant; the listener
                    // keeps the same list object that was passed in here.
                    headview.setOnClickListener(new Mylistener(users,user));
                } else {
                    if (i != 0) {
                        holder.img_pic.setImageResource(R.drawable.task_new_add);
                        //点击图片也可以触发弹出框
                        holder.tv_name.setVisibility(View.INVISIBLE);
                        holder.user_head_select.setVisibility(View.INVISIBLE);
                        // The add tile forwards to imgbtn_add, so it opens the same multi-select
                        // picker.
                        holder.img_pic.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                imgbtn_add.performClick();
                            }
                        });
                    }
                }
                parters.addView(headview);
            }
        } else {
            // Shows the standalone add button again once every participant has been removed.
            imgbtn_add.setVisibility(View.VISIBLE);
            usersId.clear();
        }
    }

    /**
     * Clears the field only when the popup was showing, so a later open always builds a new popup.
     */
    private void closePopWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }

    }

    /**
     * Wires every control on the form; it must run after initView, since each listener is set on a
     * bound field.
     */
    private void initClick() {
        // 取消：
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (et_taskname != null) {
                    DeviceUtils.closeSoftKeyBoard(TaskAddNewActivity.this, et_taskname);
                }
                finish();
            }
        });

        // 发送
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Is_Create is false while a create request is outstanding; taps in that window
                // only show a toast.
                if (!Is_Create) {
                    Toast.makeText(TaskAddNewActivity.this, "\u521b\u5efa\u4efb\u52a1\u63d0\u4ea4\u4e2d\uff0c\u8bf7\u52ff\u91cd\u590d\u64cd\u4f5c\uff01", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (et_description != null) {
                    DeviceUtils.closeSoftKeyBoard(TaskAddNewActivity.this, et_description);
                }
                // The picked principal wins only when a pick was started and returned a user; a
                // cancelled pick leaves user null, and the logged-in user is sent.
                if (isSelectPrincipal && user != null) {
                    int principal_id = user.getUser_id();
                    addTask.setPrincipal_id(user.getUser_id());
                } else {
                    addTask.setPrincipal_id(PlanApp.getLoginedUserId());
                }

                // The name is trimmed before it is stored, so a name of only spaces counts as
                // empty in the check below.
                addTask.setTask_name(et_taskname.getText().toString().trim());
                //任务添加可见性
                addTask.setVisibility(current_private);
                //任务截止日期
                if (tv_taskend.getText().toString().trim() != null) {
                    // Converts the label from format2 to format; the time part is kept, so 18:00
                    // stays 18:00, and an unparsable label leaves dead_line as it was.
                    try {
                        Date end = format2.parse(tv_taskend.getText().toString().trim());
                        String dead_line = format.format(end);
                        addTask.setDead_line(dead_line);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                //任务开始日期
                if (tv_taskstart.getText().toString().trim() != null) {
                    try {
                        Date start = format2.parse(tv_taskstart.getText().toString().trim());
                        String start_date = format.format(start);
                        addTask.setStart_date(start_date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // The department is taken from the logged-in user, not from the chosen principal,
                // and is sent only for the department-only choice; the other choices send 0.
                int department_id = PlanApp.getLoginUserInfo().DepartmentId;
                // Only the department option sets is_departmentvisible, so the other two options
                // send department 0 even when the user has a department.
                addTask.setDepartment_id(is_departmentvisible ? department_id : 0);
                addTask.setDescription(et_description.getText().toString().trim());
                //参与人
                addTask.setParticipant_ids(usersId.toArray(new Integer[0]));
                // Builds the attachment field from pics, the server URLs gathered by uploadFile;
                // it stays empty when nothing was uploaded.
                StringBuffer pictures = new StringBuffer("");
                if (pics.size() > 0) {
                    for (int i = 0; i < pics.size(); i++) {
                        pictures.append(pics.get(i));
                        pictures.append(",");
                    }
                    pictures.substring(pictures.length() - 1, pictures.length());
                }
                //任务的附件
                addTask.setAttachment_dfs_url(pictures.toString());
                // An empty dead line or start date turns off the ordering check below.
                boolean deadTime_isNull = addTask.getDead_line().equalsIgnoreCase("");
                boolean startTime_isNull = addTask.getStart_date().equalsIgnoreCase("");
                // The end must be strictly after the start: the defaults 08:00 to 18:00 pass,
                // while a start and end both at 18:00 on the same day, or an end before the start,
                // show the time error and send nothing.
                try {
                    //任务的截止日期必须晚于开始时间
                    if (deadTime_isNull || startTime_isNull || (format.parse(addTask.getDead_line()).after(format.parse(addTask.getStart_date())))) {
                        //提交必须的参数
                        if (TextUtils.isEmpty(addTask.getTask_name().trim())) {
                            Toast.makeText(TaskAddNewActivity.this, R.string.task_name_error, Toast.LENGTH_SHORT).show();
                        } else {
                            // The whole model goes as one JSON string under "task", next to the
                            // logged-in user ID.
                            HttpParams params = new HttpParams();
                            params.put("user_id", PlanApp.getLoginedUserId());
                            params.put("task", JSON.toJSONString(addTask));
                            OkHttpUtil.post(NetUrlConstants.ADDTASk_V2, params, new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    TaskInfo model = new TaskInfo();
                                    if (response.isSuccessful()) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response.body());
                                            model.fillOne(jsonObject);
                                            // A non-empty feed ID in the reply is taken as
                                            // success; anything else shows the failure toast and
                                            // re-enables sending.
                                            if (!model.getFeed_id().equals("") && !model.getFeed_id().equals("")) {
                                                Intent intent;
                                                //任务来自计划时返回结果
                                                if (planItemId > 0) {
                                                    // When a plan item opened this screen, the created
                                                    // task goes back to the caller as the "model" extra
                                                    // and the screen slides out to the right.
                                                    intent = new Intent();
                                                    intent.putExtra("model", model);
                                                    setResult(RESULT_OK, intent);
                                                    TaskAddNewActivity.this.finish();
                                                    overridePendingTransition(R.anim.push_right_in,
                                                            R.anim.push_right_out);
                                                } else {
                                                    Toast.makeText(TaskAddNewActivity.this, "\u521b\u5efa\u4efb\u52a1\u6210\u529f", Toast.LENGTH_SHORT).show();
                                                    // Otherwise listeners for ADDNEWTASK in this app get
                                                    // the task Base64-encoded under "taskinfo" along
                                                    // with a fixed flag extra.
                                                    intent = new Intent();
                                                    intent.setAction(ADDNEWTASK);
                                                    intent.putExtra("flag", "123456");
                                                    intent.putExtra("taskinfo", Base64.encodeObject(model));
                                                    LocalBroadcastManager.getInstance(TaskAddNewActivity.this).sendBroadcast(intent);
                                                    finish();
                                                }
                                            } else {
                                                Toast.makeText(TaskAddNewActivity.this, "\u521b\u5efa\u4efb\u52a1\u5931\u8d25", Toast.LENGTH_SHORT).show();
                                                // Re-enables send so the user can retry after a
                                                // failed or unparsable reply.
                                                Is_Create = true;
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Is_Create = true;
                                        }
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    // Network errors also re-enable send.
                                    Is_Create = true;
                                }
                            });
                            // The flag is cleared as soon as the request is queued, not when the
                            // response arrives, and set again when the request fails.
                            Is_Create = false;
                        }
                    } else {
                        Toast.makeText(TaskAddNewActivity.this, R.string.task_time_error, Toast.LENGTH_SHORT).show();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        //添加负责人
        imgbtn_addprincipal.setOnClickListener(new View.OnClickListener() {

            // Opens the staff picker in single-choice mode; the reply comes back as CHOOSEPERSON
            // in onActivityResult.
            @Override
            public void onClick(View v) {
                //单选
                ARouter.getInstance().build("/chooseStaff/ChooseStaffActivity")
                        .withBoolean("ISMORESELECT", false)
                        .withBoolean("choose_one", true).navigation(TaskAddNewActivity.this, CHOOSEPERSON);
                // Set before any reply arrives, so a cancelled pick still marks a pick as started;
                // the user null check in the send handler covers that case.
                isSelectPrincipal = true;
            }
        });
        // Name and avatar both act as the principal picker button.
        tv_principalname.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                imgbtn_addprincipal.performClick();
            }
        });
        principal_pic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                imgbtn_addprincipal.performClick();
            }
        });
        // Opens the visibility popup; its first and second buttons share ids with the photo-source
        // popup, and selectPic set to false makes popListener treat them as visibility options.
        task_privacy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 显示可见权限弹出框
                hidenInputSoft();
                camera = "\u4ec5\u4efb\u52a1\u6210\u5458\u53ef\u89c1";
                pick = "\u6240\u6709\u4eba\u53ef\u89c1";
                // The department option gets a label only for users with a positive department ID;
                // otherwise an empty label is passed for it.
                if (PlanApp.getLoginUserInfo().DepartmentId > 0) {
                    tasktoplan = "\u4ec5\u6211\u7684\u90e8\u95e8\u53ef\u89c1";
                } else {
                    tasktoplan = "";
                }
                selectPic = false;
                popupWindow = new SelectPicPopupWindow(TaskAddNewActivity.this, camera, pick, tasktoplan, "", "", popListener);
                // Anchored to the bottom center of the root layout.
                popupWindow.showAtLocation((View) findViewById(R.id.rl_addtasknew), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

            }
        });

        // Reveals the extra fields once; the toggle row is removed, so this cannot be undone from
        // this screen.
        rl_moremsg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                rl_morecontent.setVisibility(View.VISIBLE);
                rl_moremsg.setVisibility(View.GONE);

            }
        });
        task_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This line still reads the field date, since the local of the same name is
                // declared on the next line; if the last pick was 14:30 on some day, the picker
                // opens on that day at 08:00.
                String dateString1 = format3.format(date) + " 08:00";
                Date date = null;
                try {
                    date = format2.parse(dateString1);
                    DialogMag.buildChooseTimeDialog(TaskAddNewActivity.this, date, new
                            DialogMag.ChangeTimeListener() {

                                @Override
                                public void onChangeTime(Date date) {
                                    tv_taskstart.setText(format2.format(date));
                                    // Must be qualified with the activity, because the callback
                                    // parameter shadows the field; updating the field makes the
                                    // next picker of either kind open on this day.
                                    TaskAddNewActivity.this.date = date;
                                }
                            }).show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });
        task_endtime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same as the start picker but opens at 18:00 on the shared day.
                String dateString1 = format3.format(date) + " 18:00";
                Date date = null;
                try {
                    date = format2.parse(dateString1);
                    DialogMag.buildChooseTimeDialog(TaskAddNewActivity.this, date, new
                            DialogMag.ChangeTimeListener() {

                                @Override
                                public void onChangeTime(Date date) {
                                    tv_taskend.setText(format2.format(date));
                                    TaskAddNewActivity.this.date = date;
                                }
                            }).show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });
        // Multi-select staff picker; its reply is handled under CHOOSEMOREPERSON, where
        // duplicates, the principal and the logged-in user are filtered out.
        imgbtn_add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //多选
                ARouter.getInstance()
                        .build("/chooseStaff/ChooseStaffActivity")
                        .withBoolean("ISMORESELECT", true)
                        .navigation(TaskAddNewActivity.this, CHOOSEMOREPERSON);
            }
        });

        // 描述;
        et_description.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While a finger is down on the description, the parent is asked not to intercept
                // touches, so the text box gets the scroll gestures.
                if (v.getId() == R.id.et_description) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            // Lifting the finger gives touch handling back to the parent.
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                // Returning false lets the EditText run its normal touch handling as well.
                return false;
            }
        });
    }

    /**
     * 权限弹出框的点击效果；
     */
    private View.OnClickListener popListener = new View.OnClickListener() {

        // Handles both popups: selectPic decides whether the first two ids mean photo sources or
        // visibility options, while the department id only sets visibility; every tap ends by
        // closing the popup.
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.camera) {
                if (selectPic) {
                    if (DeviceUtils.hasSdCard()) {
                        try {
                            FileUtils myfile = new FileUtils();
                            // The photo goes to a new file under the DCIM/Camera folder on
                            // external storage, and that file is passed as the capture output.
                            File file = myfile.creatSDDir("DCIM/Camera/");
                            String fileName = BaseUtils.getPhotoFileName();
                            currentCameraPhotoFile = new File(file, fileName);
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            //目的是将照片直接存放在SD卡中：无缩略图
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(currentCameraPhotoFile));
                            // The reply carries no bitmap; the CAMERA_WITH_DATA case reads the
                            // photo back from currentCameraPhotoFile.
                            startActivityForResult(intent, CAMERA_WITH_DATA);
                        } catch (Exception e) {
                            Toast.makeText(TaskAddNewActivity.this, "\u62cd\u7167\u521d\u4f7f\u5316\u9519\u8bef", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(TaskAddNewActivity.this, "\u6ca1\u6709\u68c0\u6d4b\u5230\u60a8\u7684SD\u5361", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // First visibility option: code 2 without department scope.
                    tv_privacy_add.setText(camera);
                    is_departmentvisible = false;
                    current_private = 2;
                }
            } else if (id == R.id.pick) {
                if (selectPic) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_UNSPECIFIED);
                        startActivityForResult(intent, PHOTO_PICKED_WITH_DATA);
                    } catch (Exception e) {
                        Toast.makeText(TaskAddNewActivity.this, "\u8c03\u7528\u672c\u5730\u76f8\u518c\u51fa\u9519", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Second option: code 1.
                    tv_privacy_add.setText(pick);
                    is_departmentvisible = false;
                    current_private = 1;
                }
            } else if (id == R.id.tasktoplan) {
                // Department option: the same code 2 as the first option, with
                // is_departmentvisible marking it so the send handler adds the user's department
                // ID.
                tv_privacy_add.setText(tasktoplan);
                is_departmentvisible = true;
                current_private = 2;
            }
            // Closes the popup after any button, including the photo-source actions that start
            // another activity.
            closePopWindow();
        }
    };

    /**
     * 添加参与人的点击事件.
     *
     */
    class Mylistener implements View.OnClickListener {

        int position;
        View view;
        boolean show = false;
        User user;
        ArrayList<User> users = new ArrayList<>();

        /**
         * Holds the list given to setAllParters, which is selectUsers, so removing a user here
         * changes the activity's own participant list.
         */
        public Mylistener(ArrayList<User> users,User user) {
            this.users = users;
            this.user = user;
        }

        @Override
        public void onClick(View v) {
            // Removal happens only after the user confirms; the negative button just closes the
            // dialog.
            new AlertDialog.Builder(TaskAddNewActivity.this)
                    .setTitle("\u63d0\u793a")
                    .setMessage("\u786e\u8ba4\u8981\u5220\u9664\u6b64\u53c2\u4e0e\u8005\u5417\uff1f")
                    .setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Removes the first entry with a matching ID, then rebuilds the strip
                            // and usersId; the break right after the removal ends the for-each, so
                            // the changed list is never iterated again.
                            for (User user1 : users) {
                                if (user1.getUser_id() == user.getUser_id()) {
                                    users.remove(user1);
                                    setAllParters(users);
                                    break;
                                }
                            }
                        }
                    })
                    .setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).create().show();

        }
    }

    /**
     * View references for one participant tile while setAllParters builds it.
     */
    final class Holder {
        private ImageView img_pic;
        private TextView tv_name;
        private ImageView user_head_select;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed replies are ignored, so every case below may assume RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The full-size photo is read back from the file given to the camera and scaled
                // down before upload.
                case CAMERA_WITH_DATA: // 照相机程序返回
                    //将拍照得到的大图进行缩小，然后上传服务器
                    uploadFile(ImageUtils.getSampleBitmap(currentCameraPhotoFile));
                    break;
                case PHOTO_PICKED_WITH_DATA: // 调用用户图库程序选择图片返回
                    // 得到bitmap，上传服务器
                    uploadFile(ImageUtils.getSampleBitmap(data, this));
                    // The gallery reply carries the picked image in data, which is scaled the same
                    // way.
                    break;
                case CHOOSEPERSON:
                    // A reply without a user clears user, so send falls back to the logged-in user
                    // while the principal view keeps its last picture and name.
                    user = (User) data.getSerializableExtra(Constants.SINGALCHOOSE);
                    if (user != null) {
                        setPrincipalDate(user);
                        imgbtn_addprincipal.setVisibility(View.INVISIBLE);
                    } else {
                        imgbtn_addprincipal.setVisibility(View.GONE);
                    }
                    break;
                case CHOOSEMOREPERSON:
                    // The picker answers in one of two shapes: a list of users under "user", or,
                    // when SEARCHCHOOSELIST is true, a single User under the same key.
                    if (!data.getBooleanExtra(Constants.SEARCHCHOOSELIST, false)) {
                        ArrayList<User> selectUser = new ArrayList<User>();
                        // For each returned user, the principal and the logged-in user are
                        // rejected, as is anyone already in selectUsers, each with a toast; the
                        // rest are added one by one and the strip is rebuilt after each add.
                        selectUser = (ArrayList<User>) data.getSerializableExtra("user");
                        if (selectUser != null && selectUser.size() > 0) {
                            for (int i = 0; i < selectUser.size(); i++) {
                                int userId = selectUser.get(i).getUser_id();

                                // With a principal chosen, both the principal and the logged-in
                                // user are rejected; with none, only the logged-in user is.
                                if (user != null) {
                                    if (userId != user.getUser_id() && userId != PlanApp.getLoginedUserId()) {
                                        //防止选择重复
                                        if (selectUsers != null && selectUsers.size() > 0) {
                                            // IDs are gathered again for each candidate, so users
                                            // added earlier in the same reply count as duplicates
                                            // too.
                                            int selectUserNums = selectUsers.size();
                                            ArrayList<Integer> selectIds = new ArrayList<Integer>();
                                            for (int j = 0; j < selectUserNums; j++) {
                                                selectIds.add(selectUsers.get(j).getUser_id());
                                            }
                                            if (!selectIds.contains(userId)) {
                                                selectUsers.add(selectUser.get(i));
                                                setAllParters(selectUsers);
                                            } else {
                                                Toast.makeText(TaskAddNewActivity.this, selectUser.get(i).getName() + "\u5df2\u5b58\u5728", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            selectUsers.add(selectUser.get(i));
                                            setAllParters(selectUsers);
                                        }
                                    } else {
                                        Toast.makeText(TaskAddNewActivity.this, selectUser.get(i).getName() + "\u5df2\u5b58\u5728", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    if (userId != PlanApp.getLoginedUserId()) {
                                        //无负责人
                                        if (selectUsers != null && selectUsers.size() > 0) {
                                            int selectUserNums = selectUsers.size();
                                            ArrayList<Integer> selectIds = new ArrayList<Integer>();
                                            for (int j = 0; j < selectUserNums; j++) {
                                                selectIds.add(selectUsers.get(j).getUser_id());
                                            }
                                            if (!selectIds.contains(userId)) {
                                                selectUsers.add(selectUser.get(i));
                                                setAllParters(selectUsers);
                                            } else {
                                                Toast.makeText(TaskAddNewActivity.this, selectUser.get(i).getName() + "\u5df2\u5b58\u5728", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            selectUsers.add(selectUser.get(i));
                                            setAllParters(selectUsers);
                                        }
                                    } else {
                                        Toast.makeText(TaskAddNewActivity.this, selectUser.get(i).getName() + "\u5df2\u5b58\u5728", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        } else {
                            // An empty or missing list shows the standalone add button.
                            imgbtn_add.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Single-user reply, filtered by the same principal, self and duplicate
                        // rules as the list reply.
                        User selectUser = (User) data.getSerializableExtra("user");
                        int userId = selectUser.getUser_id();

                        if (user != null) {
                            if (user.getUser_id() != userId && userId != PlanApp.getLoginedUserId()) {
                                if (selectUsers != null && selectUsers.size() > 0) {
                                    int selectUserNums = selectUsers.size();
                                    ArrayList<Integer> selectIds = new ArrayList<Integer>();
                                    for (int j = 0; j < selectUserNums; j++) {
                                        selectIds.add(selectUsers.get(j).getUser_id());
                                    }
                                    if (!selectIds.contains(userId)) {
                                        selectUsers.add(selectUser);
                                        setAllParters(selectUsers);
                                    } else {
                                        Toast.makeText(TaskAddNewActivity.this, selectUser.getName() + "\u5df2\u5b58\u5728", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    selectUsers.add(selectUser);
                                    setAllParters(selectUsers);
                                }
                            } else {
                                Toast.makeText(TaskAddNewActivity.this, selectUser.getName() + "\u5df2\u5b58\u5728", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (userId != PlanApp.getLoginedUserId()) {
                                if (selectUsers != null && selectUsers.size() > 0) {
                                    int selectUserNums = selectUsers.size();
                                    ArrayList<Integer> selectIds = new ArrayList<Integer>();
                                    for (int j = 0; j < selectUserNums; j++) {
                                        selectIds.add(selectUsers.get(j).getUser_id());
                                    }
                                    if (!selectIds.contains(userId)) {
                                        selectUsers.add(selectUser);
                                        setAllParters(selectUsers);
                                    } else {
                                        Toast.makeText(TaskAddNewActivity.this, selectUser.getName() + "\u5df2\u5b58\u5728", Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    selectUsers.add(selectUser);
                                    setAllParters(selectUsers);
                                }
                            } else {
                                Toast.makeText(TaskAddNewActivity.this, selectUser.getName() + "\u5df2\u5b58\u5728", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Uploads one bitmap; once the server answers, the returned URL joins pics, which the send
     * handler turns into the attachment field.
     */
    private void uploadFile(final Bitmap upLoadbit) {
        // A null bitmap from a failed decode is dropped without an upload.
        if (upLoadbit == null) return;
        // Each upload gets a fresh photo file name from BaseUtils.
        String fileName = BaseUtils.getPhotoFileName();
        uploadPicTask = new UploadPicTask(new UploadPicTask.OnUploadPicListener() {
            @Override
            public void onUploadPicListener(final UploadFileResult uploadFileResult) {
                // pics keeps the order in which uploads finish, not the order in which they
                // started.
                pics.add(uploadFileResult.DfsUrl);
                final View member = LayoutInflater.from(TaskAddNewActivity.this).inflate(R.layout.member_item, null);
                ImageView annex_img = (ImageView) member.findViewById(R.id.annex_img);
                annex_img.setImageBitmap(upLoadbit);
                member.findViewById(R.id.del_member).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Deletes the URL by value, which drops the first matching entry from
                        // pics.
                        pics.remove(uploadFileResult.DfsUrl);
                    }
                });
            }
        }, upLoadbit, fileName, this);
        // Runs the upload asynchronously, and the listener above is called with the result.
        uploadPicTask.execute();
    }

    /**
     * 软键盘的隐藏
     */
    private void hidenInputSoft() {
        // Nothing happens when no view has focus.
        if (getCurrentFocus() != null)
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }


}
