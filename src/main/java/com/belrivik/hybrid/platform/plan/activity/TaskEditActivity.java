/*
 * Shows a task's details in editable form and gathers the edits into an AddTask object. setDate
 * fills the views from a TaskInfo and seeds the participant and attachment lists. setParicipants
 * and setAttachmentView rebuild their containers from those lists after each add or delete. One
 * SelectPicPopupWindow serves both the visibility chooser and the photo source chooser, and the
 * selectPic flag tells popListener which of the two is open. Photos come back through
 * onActivityResult and go to uploadFile, while the confirm button copies view text into addTask
 * and checks the task name and the time order.
 */
package com.belrivik.hybrid.platform.plan.activity;

import android.app.Activity;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.Constants;
import com.belrivik.hybrid.platform.core.attach.AsyncImageLoader;
import com.belrivik.hybrid.platform.core.attach.Attachment;
import com.belrivik.hybrid.platform.core.attach.ProfileImageCacheCallback;
import com.belrivik.hybrid.platform.core.bean.TaskInfo;
import com.belrivik.hybrid.platform.core.component.dialog.DialogMag;
import com.belrivik.hybrid.platform.core.component.dialog.SelectPicPopupWindow;
import com.belrivik.hybrid.platform.core.utils.BaseUtils;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.FileUtils;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.attach.UploadPicTask;
import com.belrivik.hybrid.platform.plan.view.TagGroup;
import com.belrivik.mole.platform.model.bean.UploadFileResult;
import com.belrivik.mole.platform.model.tita.AddTask;
import com.belrivik.mole.platform.model.tita.User;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 任务编辑Activity
 */
public class TaskEditActivity extends ABaseAcitvity {

    /**
     * Request codes for the person pickers, matched in onActivityResult. Only CHOOSEMOREPERSON has
     * handling there.
     */
    public final static int CHOOSEPERSON = 0x12;
    public final static int CHOOSEMOREPERSON = 0x13;
    /**
     * Request codes for camera capture and gallery pick. onActivityResult compares against these,
     * so each must differ from the person picker codes.
     */
    private final static int CAMERA_WITH_DATA = 2;// 通过传递URI方式返回的拍照数据
    private final static int PHOTO_PICKED_WITH_DATA = 3;// 选择本地
    private final static int PHOTORESOULT = 4;// 结果
    /**
     * MIME wildcard passed with the gallery pick intent so that any image type can be chosen.
     */
    private final static String IMAGE_UNSPECIFIED = "image/*";

    /**
     * Starts as an empty TaskInfo from initDate and is replaced by setDate. The confirm button and
     * the duplicate checks in onActivityResult read principal and publisher from it.
     */
    private TaskInfo mTaskInfo ;
    /**
     * Display format for start and deadline. The confirm button parses the same text back with
     * this format to compare the two times.
     */
    private SimpleDateFormat format2 =new SimpleDateFormat("yyyy年MM月dd日 HH:mm");// yyyy年MM月dd日,24小时制

    /**
     * Format of the start and deadline strings held in TaskInfo. setDate parses with this format
     * and redisplays with format2.
     */
    private SimpleDateFormat format =new SimpleDateFormat("yyyy/MM/dd HH:mm");

    private ImageView img_starttime;
    private EditText et_taskname;
    private EditText et_description;
    private ImageView principal_pic;
    private TextView tv_principalname;
    private ImageView img_description;
    private TextView tv_taskstart;
    private TextView tv_taskend;
    private TextView tv_privacy_add;//发布范围
    private ImageButton imgbtn_add;//添加参与者的按钮
    private LinearLayout ll_attachhead;//添加附件的头部
    private RelativeLayout rl_addattach;//添加附件的条
    private LinearLayout ll_attach;//添加附件的条目容器
    private String feedId;
    private String taskID;//任务id

    private RelativeLayout task_starttime;//设置开始时间
    private RelativeLayout task_endtime;//设置结束时间
    private RelativeLayout task_privacy;//设置任务可见范围
    private RelativeLayout rl_moremsg;//更多信息
    private RelativeLayout rl_morecontent;//添加参与者的容器
    private RelativeLayout task_description;//任务描述
    private RelativeLayout rl_allparter;//全部参与者
    private TagGroup parters;//直接参与者
    private Button btn_cancel;//取消按钮
    private Button btn_sure;//确定按钮
    /**
     * Reassigned for every tile built in setParicipants, so after a rebuild it refers to the last
     * tile's views.
     */
    private Holder holder;// 直接参与者的每一个人的holder

    private UploadPicTask uploadPicTask;// 异步上传
    private SelectPicPopupWindow popupWindow;
    /**
     * User ids of the participants currently shown. setParicipants clears and refills it in list
     * order, and the confirm button sends it as participant ids.
     */
    private ArrayList<Integer> usersID = new ArrayList<>();
    /**
     * DFS urls of the uploaded photos, in upload order. An entry is added when an upload reports
     * back and removed when its row is deleted, and the confirm button joins them into the
     * attachment url field.
     */
    private ArrayList<String> pics = new ArrayList<>();
    /**
     * Collects the edited values. initDate sets fixed defaults, popListener sets visibility, and
     * the confirm button fills the rest.
     */
    private AddTask addTask;// 保存添加的任务的内容
    /**
     * Shared starting time for both time dialogs. Each pick overwrites it, so the next dialog
     * opens at the last chosen time. After setDate it holds the deadline when one parses,
     * otherwise the start.
     */
    private Date date;
    /**
     * Labels of the popup's three entries. The visibility row sets them before opening the popup,
     * and popListener copies the chosen one into tv_privacy_add.
     */
    private String camera;
    private String pick;
    private String tasktoplan;

    /**
     * True when the popup was opened from the add-attachment bar and false when opened from the
     * visibility row. Each opener sets it before creating the popup, because popListener branches
     * on it.
     */
    private boolean selectPic = false;
    /**
     * Participants other than the publisher and the principal. This same list object is handed to
     * setParicipants and to each Mylistener, so adds and deletes change it in place.
     */
    private ArrayList<User>userlist=new ArrayList<>();
    /**
     * Big-image urls passed to the preview screen together with a tile's index.
     */
    private ArrayList<String>urlList=new ArrayList<>();
    /**
     * Attachments from the loaded task. Delete buttons remove from it and then rebuild the view.
     */
    private ArrayList<Attachment>attachmentlist=new ArrayList<>();
    /**
     * Set just before the camera intent starts. onActivityResult reads it for CAMERA_WITH_DATA,
     * because the camera writes the photo to this file instead of returning it.
     */
    private File currentCameraPhotoFile = null;
    /**
     * Handles all three popup entries. The same ids mean camera or gallery when selectPic is true
     * and a visibility choice when it is false, and the popup is dismissed after every choice.
     */
    private View.OnClickListener popListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.camera) {
                // Photo mode: creates a file under DCIM/Camera with a generated name and asks the
                // camera app to write the capture there.
                if (selectPic) {
                    if (DeviceUtils.hasSdCard()) {
                        try {
                            FileUtils fileUtils = new FileUtils();
                            File sd = fileUtils.creatSDDir("DCIM/Camera/");
                            String newPath = BaseUtils.getPhotoFileName();
                            currentCameraPhotoFile = new File(sd, newPath);
                            Intent cameraintent = new Intent(
                                    MediaStore.ACTION_IMAGE_CAPTURE);
                            // EXTRA_OUTPUT makes the camera save a full-size image to the file
                            // instead of returning a thumbnail in the result intent.
                            cameraintent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    Uri.fromFile(currentCameraPhotoFile));
                            startActivityForResult(cameraintent, CAMERA_WITH_DATA);
                        } catch (Exception e) {
                            Toast.makeText(TaskEditActivity.this, "拍照初使化错误",
                                    Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(TaskEditActivity.this, "没有检测到您的SD卡",
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Visibility mode: the label shown follows the texts set by the visibility
                    // row, and the matching code goes into addTask. Members only is 1, everyone is
                    // 0 and department only is 2.
                    tv_privacy_add.setText(camera);
                    addTask.setVisibility(1);
                }
            } else if (id == R.id.pick) {
                if (selectPic) {
                    try {
                        // ACTION_PICK on the external images content URI opens the gallery. The
                        // chosen image's URI comes back in the result intent.
                        Intent intent1 = new Intent(Intent.ACTION_PICK, null);
                        intent1.setDataAndType(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                IMAGE_UNSPECIFIED);
                        startActivityForResult(intent1, PHOTO_PICKED_WITH_DATA);
                    } catch (Exception e) {
                        Toast.makeText(TaskEditActivity.this, "调用本地相册出错",
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    tv_privacy_add.setText(pick);
                    addTask.setVisibility(0);
                }
            } else if (id == R.id.tasktoplan) {
                // The third entry is only used for visibility, so this branch does not check
                // selectPic.
                tv_privacy_add.setText(tasktoplan);
                addTask.setVisibility(2);
            }
            // Dismisses in every branch, including after a failed camera or gallery launch.
            popupWindow.dismiss();
        }
    };
    /**
     * Receives avatars loaded by the profile image cache and shows them with rounded corners
     * (radius 30) in the ImageView passed along with the request.
     */
    private ProfileImageCacheCallback callback = new ProfileImageCacheCallback() {
        @Override
        public void refresh(String imgUrl, Bitmap bmp,
                            ImageView bindingImageView) {
            bindingImageView.setImageBitmap(ImageUtils
                    .getRoundedCornerBitmap(bmp, 30.0F));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_edit_layout);
        // Id of the task to edit, read from the launching intent. getTaskInfo takes no argument
        // and does not read this field.
        taskID = getIntent().getStringExtra("taskId");
        // Views are bound first because setDate and the click listeners dereference them. initDate
        // then creates addTask, which the listeners write into.
        initView();
        initDate();
        getTaskInfo();
        initClick();
    }

    /**
     * Binds every view field. It then hides the description row and all three attachment views, so
     * the screen opens without them.
     */
    private void initView() {
        btn_cancel = (Button) findViewById(R.id.btn_cancel_end);
        btn_sure = (Button) findViewById(R.id.btnSend);

        et_taskname = (EditText) findViewById(R.id.et_taskname);
        principal_pic = (ImageView) findViewById(R.id.principal_pic);
        tv_principalname = (TextView) findViewById(R.id.tv_principalname);

        task_privacy = (RelativeLayout) findViewById(R.id.task_privacy);

        tv_privacy_add = (TextView) findViewById(R.id.tv_privacy_add);
        rl_moremsg = (RelativeLayout) findViewById(R.id.rl_moremsg);
        rl_morecontent = (RelativeLayout) findViewById(R.id.rl_morecontent);

        et_description = (EditText) findViewById(R.id.et_description);
        img_description = (ImageView) findViewById(R.id.img_description);
        task_starttime = (RelativeLayout) findViewById(R.id.task_starttime);
        img_starttime = (ImageView) findViewById(R.id.img_starttime);
        tv_taskstart = (TextView) findViewById(R.id.tv_taskstart);
        task_endtime = (RelativeLayout) findViewById(R.id.task_endtime);
        tv_taskend = (TextView) findViewById(R.id.tv_taskend);

        imgbtn_add = (ImageButton) findViewById(R.id.imgbtn_add);
        ll_attachhead = (LinearLayout) findViewById(R.id.ll_attachhead);
        rl_addattach = (RelativeLayout) findViewById(R.id.rl_addattach);
        ll_attach = (LinearLayout) findViewById(R.id.ll_attach);
        rl_allparter = (RelativeLayout) findViewById(R.id.rl_allparter);
        parters = (TagGroup) findViewById(R.id.parters);
        task_description = (RelativeLayout) findViewById(R.id.task_description);

        task_description.setVisibility(View.GONE);
        ll_attachhead.setVisibility(View.GONE);
        rl_addattach.setVisibility(View.GONE);
        ll_attach.setVisibility(View.GONE);
    }

    /**
     * Creates the AddTask and TaskInfo instances and the seed date. addTask gets the logged-in
     * user and tenant plus fixed post mode, status and source codes, none of which other views
     * change.
     */
    private void initDate() {
        date=new Date();
        addTask = new AddTask();
        mTaskInfo=new TaskInfo();
        addTask.setCreate_userid(PlanApp.getLoginedUserId());
        addTask.setTenant_id(PlanApp.getLoginedTenantId());
        addTask.setPost_modes(1);
        addTask.setStatus(0);
        addTask.setApplication_Source(1);
    }

    private void initClick() {

        // Closes the soft keyboard before finishing so it does not stay open over the previous
        // screen. Nothing is saved.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_taskname != null) {
                    DeviceUtils.closeSoftKeyBoard(TaskEditActivity.this, et_taskname);
                }
                finish();
            }
        });

        // Builds addTask from the current view contents. The name is required, missing times
        // become empty strings, and when both times are set the deadline must be strictly later
        // than the start, or a toast is shown and the handler returns.
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.closeSoftKeyBoard(TaskEditActivity.this, et_taskname);
                // Reads the principal from mTaskInfo, which is the one set by setDate or the empty
                // instance from initDate.
                addTask.setPrincipal_id(mTaskInfo.getPrincipal().getUser_id());
                // The name is trimmed before the check, so a name made only of spaces counts as
                // empty and takes the else branch with its toast.
                if(!TextUtils.isEmpty(et_taskname.getText().toString().trim())) {
                    addTask.setTask_name(et_taskname.getText().toString().trim());
                    // The placeholder "无" that setDate writes for a missing time is treated like
                    // an empty field, so the deadline becomes "" instead of that text.
                    if (!TextUtils.isEmpty(tv_taskend.getText().toString().trim()) && !tv_taskend.getText().toString().trim().equals("无")) {
                        addTask.setDead_line(tv_taskend.getText().toString().trim());
                    } else {
                        addTask.setDead_line("");
                    }
                    if (!TextUtils.isEmpty(tv_taskstart.getText().toString().trim()) && !tv_taskstart.getText().toString().trim().equals("无")) {
                        addTask.setStart_date(tv_taskstart.getText().toString().trim());
                    } else {
                        addTask.setStart_date("");
                    }
                    // The description is sent as typed. When setDate has put the placeholder "无"
                    // here, that text is sent as is.
                    addTask.setDescription(et_description.getText().toString().trim());
                    // Participant ids come from usersID, which setParicipants keeps in step with
                    // the shown tiles.
                    addTask.setParticipant_ids(usersID.toArray(new Integer[0]));
                    if (usersID != null) {
                        usersID.size();
                    }

                    // Each uploaded url is appended followed by a comma. For pics ["a","b"] the
                    // buffer holds "a,b,".
                    StringBuffer buffer = new StringBuffer("");
                    if (pics.size() > 0) {
                        for (int i = 0; i < pics.size(); i++) {
                            buffer.append(pics.get(i));
                            buffer.append(",");
                        }
                        buffer.substring(buffer.length() - 1, buffer.length());
                    }

                    addTask.setAttachment_dfs_url(buffer.toString());

                    // Empty strings written above mark a missing time. Only when both are present
                    // is the order check done.
                    boolean is_deadline_Empty = addTask.getDead_line()
                            .equalsIgnoreCase("");
                    boolean is_startTime_Empty = addTask.getStart_date()
                            .equalsIgnoreCase("");

                    try {
                        // 如果截止时间不为空并且开始时间不为空
                        if (!is_deadline_Empty && !is_startTime_Empty) {
                            // 截止时间必须晚于开始时间
                            if (!format2.parse(addTask.getDead_line()).after(
                                    format2.parse(addTask.getStart_date()))) {
                                // after() is strict, so a deadline equal to the start time is also
                                // rejected.
                                Toast.makeText(TaskEditActivity.this,
                                        R.string.task_time_error, Toast.LENGTH_SHORT)
                                        .show();
                                return;
                            }

                        }

                        if (TextUtils.isEmpty(addTask.getTask_name().trim())
                        ) {
                            Toast.makeText(TaskEditActivity.this,
                                    R.string.task_name_error, Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }catch (ParseException e) {
                        // Both texts come from format2 through the time dialogs or setDate. A
                        // parse failure is only logged, and the handler ends without showing a
                        // toast.
                        e.printStackTrace();
                    }

                }
                else{
                    // Reached when the trimmed name is empty.
                    Toast.makeText(TaskEditActivity.this, "任务名称不能为空，请重试！", Toast.LENGTH_SHORT).show();
                }
            }

        });

        // Opens the shared popup in visibility mode. The three labels become the entry texts, and
        // popListener later copies the chosen one into tv_privacy_add.
        task_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                camera = "仅任务成员可见";
                pick = "所有人可见";
                tasktoplan = "仅我的部门可见";

                // Must be set before the popup is used, since popListener reads it at click time
                // to choose between visibility and photo handling.
                selectPic = false;
                popupWindow = new SelectPicPopupWindow(TaskEditActivity.this,
                        camera, pick, tasktoplan, "", "", popListener);
                // rl_edittask is the root view used only as the anchor window for the popup. The
                // popup is shown at the bottom center.
                popupWindow.showAtLocation((View) findViewById(R.id.rl_edittask),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });


        task_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog opens at the shared date. The chosen time is shown with format2 and
                // becomes the new shared date, so the end time dialog then opens at it.
                DialogMag.buildChooseTimeDialog(TaskEditActivity.this, date, new DialogMag.ChangeTimeListener() {
                    @Override
                    public void onChangeTime(Date date) {
                        tv_taskstart.setText(format2.format(date));
                        TaskEditActivity.this.date = date;
                    }
                }).show();
            }

        });

        task_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the start time row, but fills tv_taskend. Picking the end time also
                // moves the shared date.
                DialogMag.buildChooseTimeDialog(TaskEditActivity.this, date, new DialogMag.ChangeTimeListener() {
                    @Override
                    public void onChangeTime(Date date) {
                        tv_taskend.setText(format2.format(date));
                        TaskEditActivity.this.date = date;
                    }
                }).show();
            }
        });

        rl_addattach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Photo mode: the popup reuses the camera and pick ids with photo labels. Empty
                // strings are passed for the other entries.
                selectPic = true;
                popupWindow = new SelectPicPopupWindow(TaskEditActivity.this,
                        "拍照", "用户相册", "", "", "", popListener);
                popupWindow.showAtLocation((View) findViewById(R.id.rl_edittask),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

        // The trailing add tile in setParicipants forwards its clicks here through performClick.
        imgbtn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Lets a long description scroll inside its own box while the screen's scrolling parent is
        // kept from taking the gesture.
        et_description.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 描述输入框内滑动时不让父容器拦截触摸事件
                if (v.getId() == R.id.et_description) {
                    // Set on every event while the finger is down, so the parent cannot steal a
                    // vertical drag mid-gesture.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            // Gives the parent its interception back once the finger lifts, so
                            // later touches outside the box scroll the page normally.
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                // Returning false lets the EditText still handle the event itself for cursor
                // placement, selection and scrolling.
                return false;
            }
        });
    }

    /**
     * Dismisses the popup and drops the reference, but only while it is showing. A popup that is
     * already hidden keeps its reference.
     */
    private void closePopWindow() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;

            }
        }
    }

    /**
     * 通过任务信息填充界面
     *
     * @param tinfo 任务信息
     */
    private void setDate(TaskInfo tinfo) {

        // Replaces the empty TaskInfo from initDate, so the confirm button and the duplicate
        // checks now use this task's principal and publisher.
        this.mTaskInfo=tinfo;
        /** 通过任务信息表TaskInfo填充 */
        if (!TextUtils.isEmpty(mTaskInfo.getFeed_id())) {
            feedId = mTaskInfo.getFeed_id();
        }

        // Missing fields get placeholder texts, either "没有任务名称" or "无", instead of staying blank.
        if (!TextUtils.isEmpty(mTaskInfo.getTask_name())) {
            et_taskname.setText(TextUtil.formatText(mTaskInfo.getTask_name()));
        } else {
            et_taskname.setText("没有任务名称");
        }

        if (mTaskInfo.getPrincipal() != null) {
            if (mTaskInfo.getPrincipal().getAvatars() != null) {
                if (!TextUtils.isEmpty(mTaskInfo.getPrincipal().getAvatars().getMedium())) {
                    // The avatar loads asynchronously through the image cache, and callback rounds
                    // it once it arrives. Without a medium url the app's default bitmap is shown
                    // right away.
                    PlanApp.profileImageCacheManager.get(mTaskInfo.getPrincipal()
                            .getAvatars().getMedium(), callback, principal_pic,
                            30.0F);
                } else {
                    principal_pic
                            .setImageBitmap(ImageUtils.getRoundedCornerBitmap(
                                    PlanApp.defaultBitmap, 30.0F));
                }
            }
            if (!TextUtils.isEmpty(mTaskInfo.getPrincipal().getName())) {
                tv_principalname.setText(mTaskInfo.getPrincipal().getName());
            } else {
                tv_principalname.setText("无");
            }

        }

        // Chooses the visibility label. A public task shows everyone. A private task shows members
        // only when departmentId is 0, and department only otherwise.
        if (!mTaskInfo.isIs_private()) {
            tv_privacy_add.setText("所有人可见");
        } else {
            if (mTaskInfo.getDepartmentId() == 0) {
                tv_privacy_add.setText("仅任务成员可见");
            } else {
                tv_privacy_add.setText("仅我的部门可见");
            }
        }

        if (!TextUtils.isEmpty(mTaskInfo.getDescription())) {
            et_description.setText(mTaskInfo.getDescription());
        } else {
            et_description.setText("无");
        }
        // Server strings are in format ("yyyy/MM/dd HH:mm") and are shown in format2. A parse
        // failure is logged and the text view keeps its previous text.
        if (!TextUtils.isEmpty(mTaskInfo.getStartdate())) {
            try {
                date = format.parse(mTaskInfo.getStartdate());
                tv_taskstart.setText(format2.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else {
            tv_taskstart.setText("无");
        }
        if (!TextUtils.isEmpty(mTaskInfo.getDeadline())) {

            try {
                date = format.parse(mTaskInfo.getDeadline());
                tv_taskend.setText(format2.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else {
            tv_taskend.setText("无");
        }

        if(mTaskInfo.getParicipants()!=null){
            User[] paricipants = mTaskInfo.getParicipants();
           if(paricipants!=null&&paricipants.length>0){
               User[] paricipants1 = mTaskInfo.getParicipants();
               if(paricipants1!=null&&paricipants1.length>0) {
                   for (int i = 0; i < paricipants1.length; i++) {
                       // Keeps only people who are neither the publisher nor the principal,
                       // because those two appear in their own rows. For participants with ids
                       // [1,2,3], publisher 1 and principal 2, only 3 is kept.
                       if(paricipants1[i].getUser_id()!=mTaskInfo.getPublisher().getUser_id()&&paricipants1[i].getUser_id()!=mTaskInfo.getPrincipal().getUser_id()){
                           userlist.add(paricipants1[i]);
                       }
                   }
                   // Builds the tiles and usersID from the filtered list.
                   setParicipants(userlist);
               }
           }
        }
        // Copies the task's attachments into attachmentlist so the delete buttons can remove them
        // and rebuild the view.
        if(mTaskInfo.getAttachment()!=null&&mTaskInfo.getAttachment().length>0){
            for(int i=0;i<mTaskInfo.getAttachment().length;i++){
                attachmentlist.add(mTaskInfo.getAttachment()[i]);
            }
            setAttachmentView(attachmentlist);
        }

    }

    /**
     * 设置附件
     */

    private void setAttachmentView(final ArrayList<Attachment> attach) {
        // Rebuilds all attachment rows from the list each time it is called. An empty list leaves
        // the container untouched.
        if(attach!=null&&attach.size()>0){
           ll_attach.removeAllViews();
            int size = attach.size();
            for(int i=0;i<attach.size();i++) {
                LayoutInflater inflater = LayoutInflater.from(TaskEditActivity.this);
                View v = inflater.inflate(R.layout.task_attach_layout, null);//填充控件
                final ImageView attach_pic = (ImageView) v.findViewById(R.id.img_append);//图片
                TextView attach_name = (TextView) v.findViewById(R.id.tv_append_name);//名字
                TextView attach_size = (TextView) v.findViewById(R.id.tv_append_size);//大小
                View dividerline = (View) v.findViewById(R.id.dividerline);
                RelativeLayout rl_del = (RelativeLayout) v.findViewById(R.id.rl_del);
                final Attachment attachment = attach.get(i);
                // Each row's index i is passed as the preview position, so the preview opens at
                // this attachment within urlList.
                urlList.add(attach.get(i).getBig_image_url());
                v.setOnClickListener(new AttactImgListenner(com.belrivik.hybrid.platform.core.attach.Enum.ImageType.IMAGE,attachment.getBig_image_url(),urlList,i));
                String name = attachment.getFile_name();
                if (!TextUtils.isEmpty(name)) {
                    attach_name.setText(name);
                } else {
                    attach_name.setText("无");
                }
                // The size is shown as a KB figure in brackets, so a size of 12 displays as "(12
                // KB) ".
                String size_item = String.valueOf(attachment.getSize());
                if (!TextUtils.isEmpty(size_item)) {
                    attach_size.setText("(" + size_item + " KB) ");
                } else {
                    attach_size.setText("(" + 0 + " KB) ");
                }
                String pic_url;
                // A single space is used as the url when there is no small image. The loader
                // callback falls back to the default bitmap whenever the bitmap is null.
                if (!TextUtils.isEmpty(attachment.getSmall_image_url())) {
                    pic_url = attachment.getSmall_image_url();
                } else {
                    pic_url = " ";
                }

                rl_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes this row's attachment by object identity and redraws the whole
                        // list, so every row gets new listeners and indexes.
                        attachmentlist.remove(attachment);
                        setAttachmentView(attachmentlist);
                    }
                });
                // The thumbnail loads asynchronously and is set on the row's ImageView with
                // rounded corners (radius 7).
                PlanApp.loader.downloadImage(pic_url,true, new AsyncImageLoader.ImageCallback() {
                    @Override
                    public void onImageLoaded(Bitmap bitmap, String imageUrl) {

                        if (bitmap != null) {
                            attach_pic.setImageBitmap(ImageUtils.getRoundedCornerBitmap(bitmap, 7.0F));
                        } else {
                            attach_pic.setImageBitmap(ImageUtils
                                    .getRoundedCornerBitmap(PlanApp.defaultBitmap,
                                            7.0F));
                        }

                    }
                });
                ll_attach.addView(v);
            }
        }
    }

    /**
     * 设置直接参与者
     *
     * @param attach
     */
    private void setParicipants(final ArrayList<User> attach) {
        // The participant tiles and usersID are rebuilt from scratch, so they always match the
        // list passed in.
        parters.removeAllViews();
        usersID.clear();
        if (attach != null && attach.size() > 0) {

            // When there are participants the standalone add button is hidden and replaced by an
            // add tile at the end of the row.
            imgbtn_add.setVisibility(View.INVISIBLE);
            // Runs one step past the last index so that the final step builds the add tile. For
            // two users the steps are 0 and 1 for users and 2 for the add tile, giving three
            // tiles.
            for (int i = 0; i <= attach.size(); i++) {
                holder = new Holder();
                LayoutInflater inflater = LayoutInflater.from(TaskEditActivity.this);
                View v = inflater.inflate(R.layout.task_new_addperson, null);
                holder.img_pic = (ImageView) v.findViewById(R.id.img_pic);
                holder.tv_name = (TextView) v.findViewById(R.id.tv_name);
                holder.user_head_select = (ImageView) v.findViewById(R.id.user_head_select);
                if (i != attach.size()) {
                    User participant = attach.get(i);
                    // The id is added in the same step as the tile, keeping usersID in tile order.
                    usersID.add(participant.getUser_id());
                    if (!TextUtils.isEmpty(participant.getAvatars().getMedium())) {
                        PlanApp.profileImageCacheManager.get(participant.getAvatars().getMedium(), callback, holder.img_pic,
                                30.0F);
                    } else {
                        holder.img_pic
                                .setImageBitmap(ImageUtils.getRoundedCornerBitmap(
                                        PlanApp.defaultBitmap, 30.0F));
                    }
                    if (!TextUtils.isEmpty(participant.getName())) {
                    /*
                     * 头像下面的名字
					 */
                        holder.tv_name.setText(participant.getName());
                    } else {
                        holder.tv_name.setText("无");
                    }
                    // Clicking a tile asks for confirmation and then removes that user from this
                    // same list.
                    v.setOnClickListener(new TaskEditActivity.Mylistener(attach,participant));
                } else {
                    /*
                     * 设置最后一个添加的按钮
					 */
                    if (i != 0) {
                        holder.img_pic.setImageResource(R.drawable.task_new_add);
                        holder.tv_name.setVisibility(View.INVISIBLE);
                        holder.user_head_select.setVisibility(View.INVISIBLE);
                        // The add tile forwards to imgbtn_add's listener, so both entry points
                        // behave the same.
                        holder.img_pic.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                imgbtn_add.performClick();
                            }
                        });
                    }

                }
                parters.addView(v);
            }
        } else {
            // With no participants the standalone add button is shown again and the id list stays
            // empty.
            imgbtn_add.setVisibility(View.VISIBLE);
            usersID.clear();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled camera or picker, are ignored.
        if (Activity.RESULT_OK == resultCode) {
            Bitmap bmp = null;

            switch (requestCode) {
                case CHOOSEPERSON:

                    break;
                case CHOOSEMOREPERSON:

                    // The picker's SEARCHCHOOSELIST flag tells whether "user" holds a single User
                    // (true) or an ArrayList<User> (false).
                    boolean tags = data.getBooleanExtra(
                            Constants.SEARCHCHOOSELIST, false);
                    if (tags) {
                        User pickedUser = (User)data.getSerializableExtra("user");
                        int user_id = pickedUser.getUser_id();
                        // A picked person is refused with an "已存在" toast when they are the
                        // principal, the publisher or already in userlist. Otherwise they are
                        // appended. The principal check is skipped when the task has none.
                        if (mTaskInfo.getPrincipal() != null) {//如果参与者不包括执行人又不包括发起人就可以添加，否则不能添加，提示已存在
                            if (user_id != mTaskInfo.getPrincipal().getUser_id()){
                                if(user_id != mTaskInfo.getPublisher().getUser_id()) {
                                    if (userlist != null && userlist.size() > 0) {
                                        ArrayList<User> UserList	=	new ArrayList<>();
                                        // Appends the picked user only when the scan reaches the
                                        // last index without finding a match. A match shows a
                                        // toast and stops the loop. For ids [5,7], picking 9 is
                                        // added at i=1, while picking 5 stops at i=0.
                                        for(int i=0;i<userlist.size();i++){
                                            if(userlist.get(i).getUser_id()!=user_id){
                                                if(i==userlist.size()-1){
                                                    UserList.add(pickedUser);
                                                }
                                            }else{
                                                Toast.makeText(TaskEditActivity.this, pickedUser.getName() + "已存在", Toast.LENGTH_SHORT).show();
                                                break;
                                            }
                                        }
                                        // New users are gathered in a separate list and added
                                        // after the loop, so userlist is not changed while it is
                                        // being scanned.
                                        userlist.addAll(UserList);
                                    } else {
                                        // With no current participants there is nothing to compare
                                        // against, so the user is added directly.
                                        userlist.add(pickedUser);
                                    }
                                }else{
                                    Toast.makeText(TaskEditActivity.this, pickedUser.getName()+"已存在", Toast.LENGTH_SHORT).show();
                                }
                            }else{
                                Toast.makeText(TaskEditActivity.this, pickedUser.getName()+"已存在", Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            // Same checks as above for a task with no principal, where only the
                            // publisher and the current list are compared.
                            if(user_id != mTaskInfo.getPublisher().getUser_id()){
                                if (userlist != null && userlist.size() > 0) {
                                    ArrayList<User> UserList	=	new ArrayList<>();
                                    for(int i=0;i<userlist.size();i++){
                                        if(userlist.get(i).getUser_id()!=user_id){
                                            if(i==userlist.size()-1){
                                                UserList.add(pickedUser);
                                            }
                                        }else{
                                            Toast.makeText(TaskEditActivity.this, pickedUser.getName() + "已存在", Toast.LENGTH_SHORT).show();
                                            break;
                                        }
                                    }
                                    userlist.addAll(UserList);
                                } else {
                                    userlist.add(pickedUser);
                                }
                            }else{
                                Toast.makeText(TaskEditActivity.this, pickedUser.getName()+"已存在", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Redraws the tiles and usersID after the add, or after a refusal, which
                        // changes nothing.
                        setParicipants(userlist);
                    }else{
                        // The multi-select result is checked one person at a time with the same
                        // rules. Each person is compared against userlist as it grows, so a repeat
                        // within the same batch is also refused.
                        ArrayList<User> serializable = (ArrayList<User>)data.getSerializableExtra("user");
                        if(serializable!=null&&serializable.size()>0){
                            for(int i=0;i<serializable.size();i++) {
                                int user_id = serializable.get(i).getUser_id();
                                if (mTaskInfo.getPrincipal() != null) {//如果参与者不包括执行人又不包括发起人就可以添加，否则不能添加，提示已存在
                                    if (user_id != mTaskInfo.getPrincipal().getUser_id()){
                                        if(user_id != mTaskInfo.getPublisher().getUser_id()) {
                                            if (userlist != null && userlist.size() > 0) {
                                                ArrayList<User> UserList	=	new ArrayList<>();
                                                for(int j=0;j<userlist.size();j++){
                                                    if(userlist.get(j).getUser_id()!=user_id){
                                                        if(j==userlist.size()-1){
                                                            UserList.add(serializable.get(i));
                                                        }
                                                    }else{
                                                        Toast.makeText(TaskEditActivity.this, serializable.get(i).getName() + "已存在", Toast.LENGTH_SHORT).show();
                                                        break;
                                                    }
                                                }
                                                userlist.addAll(UserList);
                                            } else {
                                                userlist.add(serializable.get(i));
                                            }
                                        }else{
                                            Toast.makeText(TaskEditActivity.this, serializable.get(i).getName()+"已存在", Toast.LENGTH_SHORT).show();
                                        }
                                    }else{
                                        Toast.makeText(TaskEditActivity.this, serializable.get(i).getName()+"已存在", Toast.LENGTH_SHORT).show();
                                    }
                                }else{
                                    if(user_id != mTaskInfo.getPublisher().getUser_id()){
                                        if (userlist != null && userlist.size() > 0) {
                                            ArrayList<User> UserList	=	new ArrayList<>();
                                            for(int j=0;j<userlist.size();j++){
                                                if(userlist.get(j).getUser_id()!=user_id){
                                                    if(j==userlist.size()-1){
                                                        UserList.add(serializable.get(i));
                                                    }
                                                }else{
                                                    Toast.makeText(TaskEditActivity.this, serializable.get(i).getName() + "已存在", Toast.LENGTH_SHORT).show();
                                                    break;
                                                }
                                            }
                                            userlist.addAll(UserList);
                                        } else {
                                            userlist.add(serializable.get(i));
                                        }
                                    }else{
                                        Toast.makeText(TaskEditActivity.this, serializable.get(i).getName()+"已存在", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                            // Redraws once after the whole batch has been processed.
                            setParicipants(userlist);
                        }else{
                            // An empty or missing batch shows the standalone add button again
                            // without changing the list.
                            imgbtn_add.setVisibility(View.VISIBLE);
                        }

                    }



                    break;
                case PHOTORESOULT:// 处理结果
                    break;
                case CAMERA_WITH_DATA:

                    // The photo was written to the file chosen before the camera started. It is
                    // loaded downsampled and uploaded, and a null bitmap stops in uploadFile.
                    bmp = ImageUtils.getSampleBitmap(currentCameraPhotoFile);
                    uploadFile(bmp);
                    break;
                case PHOTO_PICKED_WITH_DATA:

                    // The gallery image is located through the result intent and loaded
                    // downsampled before upload.
                    bmp = ImageUtils.getSampleBitmap(data, TaskEditActivity.this);
                    uploadFile(bmp);
                    break;
                default:
                    break;
            }
        }
    }

    private void uploadFile(Bitmap bitmap) {
        // A photo that failed to load is dropped silently, with no toast and no upload.
        if (bitmap == null) {
            return;
        }
        final Bitmap uploadBit = bitmap;

        // The generated photo name is used both as the upload name and as the row's label.
        String newPath = BaseUtils.getPhotoFileName();
        final String photoFielName = newPath;
        uploadPicTask = new UploadPicTask(new UploadPicTask.OnUploadPicListener() {
            @Override
            public void onUploadPicListener(final UploadFileResult uploadFileResult) {
                // Runs when the upload reports back. The returned DFS url is stored for the
                // confirm button, and a row showing the local bitmap is added.
                pics.add(uploadFileResult.DfsUrl);

                LayoutInflater inflater = LayoutInflater.from(TaskEditActivity.this);
                final View v = inflater.inflate(R.layout.task_attach_layout, null);
                ImageView image = (ImageView) v.findViewById(R.id.img_append);
                TextView name = (TextView) v.findViewById(R.id.tv_append_name);
                TextView size = (TextView) v.findViewById(R.id.tv_append_size);
                View head = (View) v.findViewById(R.id.dividerline);
                RelativeLayout rl_del = (RelativeLayout) v.findViewById(R.id.rl_del);

                image.setImageBitmap(uploadBit);
                name.setText(photoFielName);
                // Deleting a row removes its url from pics by value and removes that row view.
                v.findViewById(R.id.rl_del).setOnClickListener(
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View view1) {
                                pics.remove(uploadFileResult.DfsUrl);
                                ll_attach.removeView(v);
                            }

                        });
                // Index 0 puts the newest upload at the top of the attachment list.
                ll_attach.addView(v, 0);
            }
        }, bitmap, newPath, this);
        // Starts the upload task. Rows appear only when its listener is called.
        uploadPicTask.execute();
    }

    /**
     * Holder保存控件对象
     */
    final class Holder {

        /**
         * Views of one participant tile: avatar, name label and selection mark. The add tile hides
         * the last two.
         */
        private ImageView img_pic;
        private TextView tv_name;
        private ImageView user_head_select;
    }

    /**
     * Delete handler for one participant tile. After confirmation it removes the matching user by
     * id and redraws the tiles.
     */
    class Mylistener implements View.OnClickListener {
        View v;
        int pos;
        boolean show = false;
        ArrayList<User> participants = new ArrayList<>();
        User participant ;

        public Mylistener(ArrayList<User> participants,User participant) {
            // participants is the caller's list, not a copy, so removing here also changes userlist.
            this.participants = participants;
            this.participant = participant;
        }

        @Override
        public void onClick(View v) {
            new AlertDialog.Builder(TaskEditActivity.this)
                    .setTitle("提示")
                    .setMessage("确认要删除此参与者吗？")
                    .setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface arg0,
                                                    int arg1) {

                                    // Stops at the first user with the same id, removes it and
                                    // redraws. The break ends the loop right after the removal.
                                    for (User user : participants) {
                                        if(user.getUser_id()==participant.getUser_id()){
                                            participants.remove(user);
                                            setParicipants(participants);
                                            break;
                                        }else{
                                            continue;
                                        }
                                    }
                                }
                            })
                    .setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                }
                            }).create().show();
        }
    }

    /**
     * 图片点击事件
     */
    class AttactImgListenner implements View.OnClickListener {

        /**
         * Opens the attachment preview for image attachments. It passes the clicked url, the full
         * url list and the clicked index so the viewer can page through all of them.
         */
        private com.belrivik.hybrid.platform.core.attach.Enum.ImageType type;
        private String url;
        private ArrayList<String>urlLists=new ArrayList<>();
        private int position;

        AttactImgListenner(com.belrivik.hybrid.platform.core.attach.Enum.ImageType type, String url,ArrayList<String>urlLists,int position) {
            this.type = type;
            this.url = url;
            this.urlLists=urlLists;
            this.position=position;
        }

        @Override
        public void onClick(View v) {
            // Only IMAGE has a case, so other types do nothing on click.
            switch (type) {
                case IMAGE:
                    Bundle bundle = new Bundle();
                    bundle.putString("imgUrl", url);
                    bundle.putStringArrayList("urlList",urlLists);
                    bundle.putInt("position",position);
                    // ARouter resolves the route path to the preview screen and hands it the
                    // bundle under the key "data".
                    ARouter.getInstance().build("/attach/PerviewImageActivity").withBundle("data", bundle).navigation();
                    break;
            }
        }

    }

    /**
     * Only calls the superclass. A running UploadPicTask or an open popup is not stopped here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void getTaskInfo() {
    }

}
