/*
 * Edits an existing task on one screen. The intent supplies a TaskInfo whose fields fill the name,
 * description, principal, approver, privacy, label, cycle or date range, participant grid and
 * attachment grid. Label, principal, participant and cycle-cancel changes are posted at once. Save
 * runs a chain: the attachment list first, then the name if changed, then the description if
 * changed, then the dates, and the date request's reply closes the screen. Server replies along
 * the way may set is_apply, which goes back to the caller as the activity result. The event bus
 * and three local broadcast receivers are registered in onCreate and released in onDestroy; the
 * receivers bring label choices from other screens.
 */
package com.belrivik.hybrid.platform.plan.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.Constants;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.action.AddAttachAction;
import com.belrivik.hybrid.platform.core.attach.Attachment;
import com.belrivik.hybrid.platform.core.attach.ProfileImageCacheCallback;
import com.belrivik.hybrid.platform.core.bean.TaskInfo;
import com.belrivik.hybrid.platform.core.component.dialog.BelrivikDialog;
import com.belrivik.hybrid.platform.core.component.dialog.DialogMag;
import com.belrivik.hybrid.platform.core.component.dialog.SelectPicPopupWindow;
import com.belrivik.hybrid.platform.core.emoji.EmojiFilter;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.manager.FileSelectorManager;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.adapter.TaskUserAdapter;
import com.belrivik.hybrid.platform.plan.adapter.TitaCommonAttachAdapter;
import com.belrivik.hybrid.platform.plan.fragment.AddNewTaskClassifyFragment;
import com.belrivik.hybrid.platform.plan.fragment.AddNewTaskProjectFragment;
import com.belrivik.hybrid.platform.plan.view.CustomProgressDialog;
import com.belrivik.hybrid.platform.plan.view.NoScrollGridView1;
import com.belrivik.mole.platform.model.bean.AttachType;
import com.belrivik.mole.platform.model.bean.AttachUploadTemp;
import com.belrivik.mole.platform.model.domain.EditAttachmentInModel;
import com.belrivik.mole.platform.model.domain.PhotoSelectedResultAction;
import com.belrivik.mole.platform.model.tita.AddTask;
import com.belrivik.mole.platform.model.tita.CycleModel;
import com.belrivik.mole.platform.model.tita.RemindModel;
import com.belrivik.mole.platform.model.tita.Result;
import com.belrivik.mole.platform.model.tita.TaskLableModel;
import com.belrivik.mole.platform.model.tita.User;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Uses one click handler, onClick, for the title buttons and every row wrapper wired in initView,
 * and dispatches on view id.
 */
public class NewEditPlanActivity extends ABaseAcitvity implements View.OnClickListener {
    /**
     * Text shown in the end field to mean a long-term task. It is set from a string resource in
     * initDate, and updateDateTime compares the end text with it to send an empty deadline with
     * is_longterm true. Because it is static, the last screen that ran initDate sets it for all.
     */
    private static String LONGWORK;
    /**
     * Request codes given to startActivityForResult or the router and matched in onActivityResult,
     * where each selects one branch.
     */
    private static final int NEWTASK_APPLYER = 2000;
    private static final int NEWTASK_CYCTASK = 5000;
    public static final int NEWTASK_MEMBERS = 3000;
    private static final int NEWTASK_PUSER = 1000;
    private static final int NEWTASK_REMIND = 6000;
    public static final String PLANACTIVITYEDIT = "planactivity_edit";
    /**
     * Intent extra key under which the launching screen passes the TaskInfo to edit.
     */
    private static String TASK_MODEL = "task";
    private CircleImageView add_apply;
    private ImageView add_parter;
    private ImageView add_puserpic;
    private View appler_cover;
    private TextView apply_name;
    /**
     * Id of the current approver, taken from the task in setData or from a new choice in
     * onActivityResult; a new principal with this id is refused.
     */
    private int apply_user_id;
    private ImageView applyer_pic;
    private LinearLayout applyer_wrap;
    private String camera;
    private TitaCommonAttachAdapter commonAttachAdapter;
    private View cyc_cover;
    private TextView cyc_name;
    private LinearLayout cyc_wrap;
    private RelativeLayout cyc_wrap1;
    private Date date;
    /**
     * Last date picked in the start or end dialog, formatted with format_c and shown straight
     * away.
     */
    private String pickedDate;
    private ImageView delete_apply;
    private EditText desc;
    private View desc_cover;
    private ImageView desc_pic;
    private ImageView desc_sp;
    private Display display;
    private TextView end;
    private View end_cover;
    private ImageView end_pic;
    private ImageView end_sp;
    private LinearLayout end_wrap;
    private RelativeLayout end_wrap1;
    private FileSelectorManager fileSelectorManager;
    SimpleDateFormat format3;
    /**
     * Resource pattern used both to format dates picked in the dialogs and to parse the start and
     * end text when checking or saving. Field text it cannot parse, such as the none label, skips
     * the dialog order checks and ends the save chain early in updateDateTime.
     */
    private SimpleDateFormat format_c;
    /**
     * True when the stored description contains HTML tags. Then the description is shown rendered,
     * a touch on it can open showBuilder, and saving keeps the stored HTML unless clear_style was
     * set.
     */
    private boolean has_html;
    /**
     * Read from the intent extra; in the shown code it only greys out the label text in setData.
     */
    private boolean is_childTask;
    private TextView lable_name;
    private ImageView lable_pic;
    private ImageView lable_sp;
    private LinearLayout lable_wrap;
    private TextView left;
    private LinearLayout more_base;
    private TextView more_content;
    private RelativeLayout more_wrap;
    private View name_cover;
    private ImageView name_sp;
    private TextView p_username;
    private String parent_id;
    private View parters_cover;
    private NoScrollGridView1 parters_gridview;
    private String pick;
    private SelectPicPopupWindow popupWindow;
    private View private_cover;
    private TextView private_name;
    private CustomProgressDialog progressDialog1;
    /**
     * Id of a newly chosen principal, posted by updatePricipar and reported by GetPublisherId; it
     * stays 0 until a principal is picked.
     */
    private int puser_id;
    private LinearLayout puser_wrap;
    private View pusr_cover;
    private TextView remind_content;
    private View remind_cover;
    private TextView remind_title;
    private LinearLayout remind_wrap;
    private RelativeLayout remind_wrap1;
    private TextView right;
    private RecyclerView rvAttachs;
    private TextView start;
    private View start_cover;
    private ImageView start_pic;
    private ImageView start_sp;
    private LinearLayout start_wrap;
    private RelativeLayout start_wrap1;
    private String task_id;
    private EditText task_name;
    private TaskUserAdapter task_user;
    private String tasktoplan;
    private TextView title;
    private ImageView top;
    private TextView tv_username;
    private TextView tv_username_app;
    private CircleImageView user_pic;
    private LinearLayout visible_wrap;
    private RelativeLayout visible_wrap1;
    private String[] weekstrings;
    private boolean is_cycTask = false;
    private boolean submit = true;
    /**
     * Outgoing date pattern: updateDateTime converts the start and end into it before they go into
     * the AddTask sent to the date endpoint.
     */
    private SimpleDateFormat format_e = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    /**
     * Pattern of the start and deadline strings held in TaskInfo; setData parses them with it
     * before showing them in format3.
     */
    SimpleDateFormat format2 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    /**
     * Current label choice. receiver or receiver1 replaces it and receiver2 zeroes it before
     * updateLable posts its id and type.
     */
    private TaskLableModel lableModel = new TaskLableModel();
    private boolean is_private = true;
    /**
     * Set true in setData when the task has an approver, and flipped by a tap on the approver row.
     */
    private boolean has_apply = false;
    private boolean selectPic = false;
    private int current_private = 2;
    private boolean is_edit = false;
    /**
     * One AddTask reused through the whole save chain. submit and the callbacks set the name,
     * description and dates on it in turn, so each later request also carries the fields set by
     * earlier steps.
     */
    private AddTask addTaskModel = new AddTask();
    private CycleModel addTaskCycleModel = new CycleModel();
    /**
     * Full participant list of the task, which may include the principal, approver and publisher.
     * onActivityResult merges new members into it by id, while the grid only gets a filtered copy.
     */
    private ArrayList<User> users = new ArrayList<>();
    private boolean is_createtask = false;
    /**
     * The task being edited. It starts as the intent extra and only getData replaces it. The save
     * chain compares the edited name and description with it to decide which requests to send.
     */
    private TaskInfo taskinfoModel = new TaskInfo();
    String[] hourStrings = {"00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23"};
    String[] minuteStrings = {"00", "05", "10", "15", "20", "25", "30", "35", "40", "45", "50", "55"};
    /**
     * Set by the dialog from showBuilder. True makes saving send the field text stripped of tags;
     * false keeps the stored HTML.
     */
    private boolean clear_style = false;

    /**
     * Result of calculateColumnWidthAndCountInRow: cell width in pixels and number of columns for
     * the participant grid.
     */
    class ColumnInfo {
        public int width = 0;
        public int countInRow = 0;

        ColumnInfo() {
        }
    }

    /**
     * Undoes each registration made in onCreate: the bus subscription and all three receivers.
     * onCreate registers the receivers even when the task extra is missing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusManager.getInstance().unregister(this);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(this.receiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(this.receiver1);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(this.receiver2);
    }

    /**
     * Views are set up only when the intent carries a task with a non-empty feed id; without one
     * the layout shows but the view fields stay null. Inside, initView must run before initAttach,
     * and both must run before setData. setData writes into the found views, and resetAttachs
     * replaces the adapter on the RecyclerView that initAttach found. The receivers are registered
     * regardless. They take label choices broadcast by the project and classify fragments and the
     * clear signal from TaskClassifyProjectSelectActivity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusManager.getInstance().register(this);

        setContentView(R.layout.new_task_add);
        initDate();
        is_childTask = getIntent().getBooleanExtra("is_childTask", false);
        TaskInfo taskInfo = (TaskInfo) getIntent().getSerializableExtra(TASK_MODEL);
        this.taskinfoModel = taskInfo;
        if (taskInfo != null && !taskInfo.getFeed_id().equals("")) {
            this.task_id = this.taskinfoModel.getFeed_id();
            initView();
            initAttach();
            setData();
            initListener();
            this.left.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
            this.right.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        }
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(this.receiver, new IntentFilter(AddNewTaskProjectFragment.TASKPROJECT));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(this.receiver1, new IntentFilter(AddNewTaskClassifyFragment.TASKCLASS));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(this.receiver2, new IntentFilter(TaskClassifyProjectSelectActivity.TASKLABLECLEAR));
    }

    /**
     * Opens the gallery when the add cell is tapped. While there are at most nine items the
     * adapter count includes the add cell, hence the minus one. Example: 3 items (2 attachments
     * plus the add cell) give freeSpace 2 and 7 available, capped at 4 per pick; 8 items give
     * freeSpace 7 and 2 available.
     */
    @Subscribe
    public void handlerAddAttach(AddAttachAction action) {
        int leftCount = this.commonAttachAdapter.getItemCount();
        int freeSpace = (leftCount <= 9 ? leftCount - 1 : leftCount);
        int availCount = 9 - freeSpace;//每批次允许选取数量=总数量9-已经选取的数量freeSpace
        if (availCount >= 4) {
            availCount = 4;
        }
        this.fileSelectorManager.openGallery(this, true, false, availCount);
    }

    @Subscribe
    public void handlerPhotoSelected(PhotoSelectedResultAction action) {
        // Bus events reach every registered screen, so a result carrying another screen's hash
        // code is ignored. Each selected path becomes a new adapter item, added before the add
        // cell or after it as the adapter decides.
        if (action.pageHashCode != this.hashCode()) {
            //不是指定页面-回调不做处理
            return;
        }
        if (action.selectedPhotos != null && action.selectedPhotos.size() > 0) {
            for(String path:action.selectedPhotos){
                this.commonAttachAdapter.addItem(path);
            }
        }
    }


    /**
     * 初始化文件上传组件
     */
    private void initAttach(){
        // Builds a four-column grid limited to nine items that holds only the add cell.
        // resetAttachs later replaces this adapter when the task already has attachments.
        this.fileSelectorManager = FileSelectorManager.getInstance();

        this.rvAttachs = findViewById(R.id.rv_attachs);
        GridLayoutManager grid = new GridLayoutManager(this, 4);
        this.rvAttachs.setLayoutManager(grid);

        //显示加号
        this.commonAttachAdapter = new TitaCommonAttachAdapter(this, this.rvAttachs, 9);
        List<AttachUploadTemp> attachs = new ArrayList<>();
        attachs.add(AttachUploadTemp.createAddAttachButton());
        this.commonAttachAdapter.addItems(attachs);

        this.rvAttachs.setAdapter(this.commonAttachAdapter);
    }

    /**
     * Rebuilds the attachment grid from the task's saved attachments and marks each one as
     * uploaded, so the upload check at save time passes for them. A null or empty array returns
     * early and leaves the adapter from initAttach in place. When more than nine attachments are
     * stored, the limit grows to their count so none is dropped. The add cell is appended last in
     * both cases.
     */
    private void resetAttachs(TaskInfo taskInfo){
        if(taskInfo.getAttachment()==null||taskInfo.getAttachment().length==0){return;}
        List<AttachUploadTemp> attachs = new ArrayList<>();
        for(Attachment a1:taskInfo.getAttachment()){
            AttachUploadTemp am = new AttachUploadTemp();
            am.attachDfs = a1.dfs_url;
            try {
                // An id that is not a number is logged and leaves docId unset for that item.
                am.docId = Integer.parseInt(a1.id);
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
            if(a1.download_url.startsWith("//")){
               a1.download_url = "https:" + a1.download_url;
            }else if(a1.download_url.startsWith("/")){
                a1.download_url = "https:/"+ a1.download_url;
            }
            am.attachPath = a1.download_url;
            am.uploadedUrl = a1.dfs_url;
            am.fileName = a1.file_name;

            am.uploadStatus = AttachUploadTemp.UPLOADED;

            // The type is chosen from the file name alone, so an image with a non-image extension
            // is treated as OTHER.
            am.type = ImageUtils.isImage(a1.file_name) ? AttachType.IMG : AttachType.OTHER;
            attachs.add(am);
        }
        if(attachs.size()>9){
            this.commonAttachAdapter = new TitaCommonAttachAdapter(this, this.rvAttachs, attachs.size());
        }else{
            this.commonAttachAdapter = new TitaCommonAttachAdapter(this, this.rvAttachs, 9);
        }
        attachs.add(AttachUploadTemp.createAddAttachButton());
        this.commonAttachAdapter.addItems(attachs);
        this.rvAttachs.setAdapter(this.commonAttachAdapter);
    }

    /**
     * Builds the locale-dependent formats and strings from resources. onCreate calls it first, so
     * it has run before setData formats dates and before any dialog parses field text.
     */
    private void initDate() {
        this.format3 = new SimpleDateFormat(getString(R.string.format_time_1));
        this.format_c = new SimpleDateFormat(getString(R.string.format_time_4));
        LONGWORK = getString(R.string.long_term_task);
        this.weekstrings = new String[]{getString(R.string.sunday), getString(R.string.monday), getString(R.string.tuesday), getString(R.string.wednesday), getString(R.string.thursday), getString(R.string.friday), getString(R.string.saturday)};
    }

    /**
     * Looks up every view, wires the title buttons and the seven row wrappers to onClick, and sets
     * the edit title. The more-attributes section starts expanded, and the approver and visibility
     * rows start hidden.
     */
    private void initView() {
        this.tv_username = (TextView) findViewById(R.id.tv_username);
        this.tv_username_app = (TextView) findViewById(R.id.tv_username_app);
        this.left = (TextView) findViewById(R.id.left);
        this.right = (TextView) findViewById(R.id.right);
        this.title = (TextView) findViewById(R.id.title);
        this.title.setText(getString(R.string.task_edit));
        this.left.setOnClickListener(this);
        this.right.setOnClickListener(this);
        this.pusr_cover = findViewById(R.id.pusr_cover);
        this.name_cover = findViewById(R.id.name_cover);
        this.desc_cover = findViewById(R.id.desc_cover);
        this.appler_cover = findViewById(R.id.appler_cover);
        this.private_cover = findViewById(R.id.private_cover);
        this.cyc_cover = findViewById(R.id.cyc_cover);
        this.start_cover = findViewById(R.id.start_cover);
        this.end_cover = findViewById(R.id.end_cover);
        this.parters_cover = findViewById(R.id.parters_cover);
        this.name_sp = (ImageView) findViewById(R.id.name_sp);
        this.desc_pic = (ImageView) findViewById(R.id.desc_pic);
        this.desc_sp = (ImageView) findViewById(R.id.desc_sp);
        this.lable_pic = (ImageView) findViewById(R.id.lable_pic);
        this.lable_sp = (ImageView) findViewById(R.id.lable_sp);
        this.start_sp = (ImageView) findViewById(R.id.start_sp);
        this.start_pic = (ImageView) findViewById(R.id.start_pic);
        this.end_pic = (ImageView) findViewById(R.id.end_pic);
        this.end_sp = (ImageView) findViewById(R.id.end_sp);
        this.visible_wrap1 = (RelativeLayout) findViewById(R.id.visible_wrap1);
        this.visible_wrap1.setVisibility(View.GONE);
        this.cyc_wrap1 = (RelativeLayout) findViewById(R.id.cyc_wrap1);
        this.start_wrap1 = (RelativeLayout) findViewById(R.id.start_wrap1);
        this.end_wrap1 = (RelativeLayout) findViewById(R.id.end_wrap1);
        this.task_name = (EditText) findViewById(R.id.work_name);
        this.p_username = (TextView) findViewById(R.id.user_name);
        this.user_pic = (CircleImageView) findViewById(R.id.user_pic);
        this.add_puserpic = (ImageView) findViewById(R.id.add_puserpic);
        this.private_name = (TextView) findViewById(R.id.p_name);
        this.lable_name = (TextView) findViewById(R.id.lable_name);
        this.start = (TextView) findViewById(R.id.start);
        this.end = (TextView) findViewById(R.id.end);
        this.desc = (EditText) findViewById(R.id.desc);
        // The listener counts every MotionEvent, not taps. showBuilder therefore runs once, on the
        // second event (for a plain first tap, its ACTION_UP), and never again while the screen
        // lives. Returning false lets the EditText handle each event as usual.
        this.desc.setOnTouchListener(new View.OnTouchListener() {
            private int touch_flag = 0;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                this.touch_flag++;
                if (this.touch_flag == 2) {
                    NewEditPlanActivity.this.showBuilder();
                    return false;
                }
                return false;
            }
        });
        this.add_apply = (CircleImageView) findViewById(R.id.add);
        this.delete_apply = (ImageView) findViewById(R.id.delete);
        this.apply_name = (TextView) findViewById(R.id.apply_name);
        this.parters_gridview = (NoScrollGridView1) findViewById(R.id.parters_gridview);
        this.puser_wrap = (LinearLayout) findViewById(R.id.puser_wrap);
        this.applyer_wrap = (LinearLayout) findViewById(R.id.applyer);
        this.visible_wrap = (LinearLayout) findViewById(R.id.visible_wrap);
        this.cyc_name = (TextView) findViewById(R.id.cyc_name);
        this.lable_wrap = (LinearLayout) findViewById(R.id.lable_wrap);
        this.cyc_wrap = (LinearLayout) findViewById(R.id.cyc_wrap);
        this.start_wrap = (LinearLayout) findViewById(R.id.start_wrap);
        this.end_wrap = (LinearLayout) findViewById(R.id.end_wrap);
        this.more_base = (LinearLayout) findViewById(R.id.more);
        this.more_base.setVisibility(View.VISIBLE);
        this.more_wrap = (RelativeLayout) findViewById(R.id.more_wrap);
        this.more_wrap.setVisibility(View.VISIBLE);
        this.more_wrap.setOnClickListener(this);
        this.top = (ImageView) findViewById(R.id.top);
        this.more_content = (TextView) findViewById(R.id.more_content);
        this.top.setImageResource(R.drawable.top1);
        this.more_content.setText(getString(R.string.pack_up_attribute));
        // Only these seven rows get the shared click handler here; the approver row is also
        // hidden.
        View[] views = {this.puser_wrap, this.applyer_wrap, this.visible_wrap, this.lable_wrap, this.cyc_wrap, this.start_wrap, this.end_wrap};
        this.applyer_wrap.setVisibility(View.GONE);
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    /**
     * For HTML descriptions only, asks whether to drop the formatting. Confirm sets clear_style,
     * so saving sends the field text stripped of tags. Cancel keeps the stored HTML and disables
     * the field. The saved content then equals the stored description, so no description request
     * is sent.
     */
    private void showBuilder() {
        if (this.has_html) {
            new BelrivikDialog.Builder().withActivity(this).withCanceledOnTouchOutside(false).withMessage(getString(R.string.f_newtask_alert_title)).withRightButtonText(LangUtils.getNewLangValue("Commen_Confirm", getString(R.string.Commen_Confirm))).withLeftButtonText(LangUtils.getNewLangValue("Commen_Cancel", getString(R.string.Commen_Cancel))).withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                @Override
                public void callback(Dialog dialog, View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    NewEditPlanActivity.this.clear_style = true;
                }
            }).withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                @Override
                public void callback(Dialog dialog, View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    NewEditPlanActivity.this.clear_style = false;
                    NewEditPlanActivity.this.desc.clearFocus();
                    NewEditPlanActivity.this.desc.setCursorVisible(false);
                    NewEditPlanActivity.this.desc.setEnabled(false);
                }
            }).build().show();
        }
    }

    /**
     * Reloads the task from the server and redraws it through setData; it runs after a cycle is
     * cancelled. A reply that fails, does not parse, or lacks a feed id leaves the current model
     * in place.
     */
    private void getData() {
        // GET request with the logged-in user id and the task id in the query string.
        OkGo.<String>get(URL.OLD_TITA_URL + PlanApp.getLoginedTenantId() + "/newtask/get?user_id=" + PlanApp.getLoginedUserId() + "&task_id=" + this.task_id).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                try {
                    TaskInfo taskInfo = JSON.parseObject(response.body(), TaskInfo.class);
                    if (taskInfo != null && taskInfo.getFeed_id() != null) {
                        NewEditPlanActivity.this.taskinfoModel = taskInfo;
                        NewEditPlanActivity.this.setData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts the current label id and type. On a positive operation result it broadcasts "change"
     * with value 2 so that other screens can refresh. Failures and parse errors are only logged.
     */
    private void updateLable() {
        String url = URL.OLD_TITA_URL + PlanApp.getLoginedTenantId() + "/newtask/update/lable";
        HttpParams params = new HttpParams();
        params.put("user_id", PlanApp.getLoginedUserId(), new boolean[0]);
        params.put("task_id", this.task_id, new boolean[0]);
        params.put("labid", this.lableModel.getLab_id(), new boolean[0]);
        params.put("lab_type", this.lableModel.getLab_type(), new boolean[0]);
        ((PostRequest) OkGo.post(url).params(params)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                try {
                    if (JSON.parseObject(response.body(), Result.class).getOperation_result()) {
                        Intent feedIntent = new Intent("change");
                        feedIntent.putExtra("change", 2);
                        LocalBroadcastManager.getInstance(NewEditPlanActivity.this.getApplicationContext()).sendBroadcast(feedIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the label and sets is_apply at once, without waiting for the reply. is_apply becomes 1
     * when none of the six apply settings equals 1, and 2 otherwise. Example: lable 0, status 0
     * and name 1 give 2.
     */
    private void changTaskLableName() {
        updateLable();
        if (this.taskinfoModel.getApply_settype().getLable() != 1 && this.taskinfoModel.getApply_settype().getStatus() != 1 && this.taskinfoModel.getApply_settype().getName() != 1 && this.taskinfoModel.getApply_settype().getDescription() != 1 && this.taskinfoModel.getApply_settype().getDate() != 1 && this.taskinfoModel.getApply_settype().getDelete() != 1) {
            this.is_apply = 1;
        } else {
            this.is_apply = 2;
        }
    }

    /**
     * Takes a label picked in AddNewTaskProjectFragment, shows its name in the dark text colour
     * and sends it through changTaskLableName. Intents without the extra are ignored.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TaskLableModel labelModel = (TaskLableModel) intent.getSerializableExtra(AddNewTaskProjectFragment.TASKPROJECTITEM);
            if (labelModel != null) {
                NewEditPlanActivity.this.lableModel = labelModel;
                NewEditPlanActivity.this.lable_name.setText(TextUtil.formatText(NewEditPlanActivity.this.lableModel.getLab_name()));
                NewEditPlanActivity.this.lable_name.setTextColor(Color.parseColor("#505050"));
                NewEditPlanActivity.this.changTaskLableName();
            }
        }
    };
    /**
     * Handles the clear signal only when TASKLABLENOSELECT is true. The label text goes back to
     * the grey please-choose prompt, and id 0 with type 0 is posted as the new label.
     */
    BroadcastReceiver receiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra(TaskClassifyProjectSelectActivity.TASKLABLENOSELECT, false)) {
                NewEditPlanActivity.this.lable_name.setText(NewEditPlanActivity.this.getString(R.string.please_choose));
                NewEditPlanActivity.this.lable_name.setTextColor(Color.parseColor("#c8c8c8"));
                NewEditPlanActivity.this.lableModel.setLab_id(0);
                NewEditPlanActivity.this.lableModel.setLab_type(0);
                NewEditPlanActivity.this.changTaskLableName();
            }
        }
    };
    /**
     * Same flow as receiver, for labels picked in AddNewTaskClassifyFragment.
     */
    BroadcastReceiver receiver1 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TaskLableModel labelModel = (TaskLableModel) intent.getSerializableExtra(AddNewTaskClassifyFragment.TASKCLASSITEM);
            if (labelModel != null) {
                NewEditPlanActivity.this.lableModel = labelModel;
                NewEditPlanActivity.this.lable_name.setText(TextUtil.formatText(NewEditPlanActivity.this.lableModel.getLab_name()));
                NewEditPlanActivity.this.lable_name.setTextColor(Color.parseColor("#505050"));
                NewEditPlanActivity.this.changTaskLableName();
            }
        }
    };

    /**
     * Copies taskinfoModel into the views; it runs from onCreate and again after getData. The name
     * cursor is placed after the last character. For status 2 every cover view is shown and the
     * name loses its cursor. Otherwise all covers are hidden except the principal cover, which
     * stays unless the user is the publisher or the principal, or the relation is 5.
     */
    private void setData() {
        String taskName = TextUtil.formatText(this.taskinfoModel.getTask_name());
        this.task_name.setText(taskName);
        this.task_name.setSelection(taskName.length());

        resetAttachs(this.taskinfoModel);

        if (this.taskinfoModel.getStatus() == 2) {
            this.pusr_cover.setVisibility(View.VISIBLE);
            this.name_cover.setVisibility(View.VISIBLE);
            this.desc_cover.setVisibility(View.VISIBLE);
            this.appler_cover.setVisibility(View.VISIBLE);
            this.private_cover.setVisibility(View.VISIBLE);
            this.cyc_cover.setVisibility(View.VISIBLE);
            this.start_cover.setVisibility(View.VISIBLE);
            this.end_cover.setVisibility(View.VISIBLE);
            this.parters_cover.setVisibility(View.VISIBLE);
            this.task_name.clearFocus();
            this.task_name.setCursorVisible(false);
        } else {
            if (this.taskinfoModel.getPublisher().getUser_id() == PlanApp.getLoginedUserId()) {
                this.pusr_cover.setVisibility(View.GONE);
            } else if (5 == this.taskinfoModel.getRelation()) {
                this.pusr_cover.setVisibility(View.GONE);
            } else if (PlanApp.getLoginedUserId() == this.taskinfoModel.getPrincipal().getUser_id()) {
                this.pusr_cover.setVisibility(View.GONE);
            } else {
                this.pusr_cover.setVisibility(View.VISIBLE);
            }
            this.name_cover.setVisibility(View.GONE);
            this.desc_cover.setVisibility(View.GONE);
            this.appler_cover.setVisibility(View.GONE);
            this.private_cover.setVisibility(View.GONE);
            this.cyc_cover.setVisibility(View.GONE);
            this.start_cover.setVisibility(View.GONE);
            this.end_cover.setVisibility(View.GONE);
            this.parters_cover.setVisibility(View.GONE);
        }
        if (this.taskinfoModel.getPrincipal() != null) {
            ViewUtils.setHeadPicSmall(this, this.taskinfoModel.getPrincipal().getAvatars().getMedium(), this.taskinfoModel.getPrincipal().getName(), this.taskinfoModel.getPrincipal().getUser_id(), this.user_pic);
            this.p_username.setText(this.taskinfoModel.getPrincipal().getName());
            this.add_puserpic.setVisibility(View.VISIBLE);
            this.add_puserpic.setVisibility(View.VISIBLE);
        }
        // The description is trimmed here, so it must not be null. Text with tags is rendered as
        // HTML, and has_html then drives the touch dialog and the save logic.
        this.has_html = TextUtil.CheckHtmlTag(this.taskinfoModel.getDescription().trim());
        if (this.has_html) {
            Spanned htmlSpanned = Html.fromHtml(this.taskinfoModel.getDescription().trim());
            this.desc.setText(htmlSpanned);
        } else {
            String description = TextUtil.formatText(this.taskinfoModel.getDescription());
            this.desc.setText(description);
        }
        if (this.taskinfoModel.getLab_name() != null && !this.taskinfoModel.getLab_name().equals("")) {
            this.lable_name.setText(TextUtil.formatText(this.taskinfoModel.getLab_name()));
        }
        if (this.is_childTask) {
            this.lable_name.setTextColor(Color.parseColor("#c5c5c5"));
        }
        // An approver id of 0 or less counts as no approver. The approver container is then hidden
        // and apply_user_id keeps its earlier value.
        if (this.taskinfoModel.getApplier() == null || this.taskinfoModel.getApplier().getUser_id() <= 0) {
            this.apply_name.setText(getString(R.string.no_approver));
            findViewById(R.id.rl_applyer_container).setVisibility(View.GONE);
        } else {
            this.apply_name.setText(this.taskinfoModel.getApplier().getName());
            ViewUtils.setHeadPicSmall(this, this.taskinfoModel.getApplier().getAvatars().getMedium(), this.taskinfoModel.getApplier().getName(), this.taskinfoModel.getApplier().getUser_id(), this.add_apply);
            this.apply_user_id = this.taskinfoModel.getApplier().getUser_id();
            this.apply_name.setTextColor(Color.parseColor("#505050"));
            this.delete_apply.setVisibility(View.VISIBLE);
            this.has_apply = true;
        }
        // Picks one of three privacy labels: public when the task is not private, the private text
        // when the department id is 0, and department-only otherwise.
        if (!this.taskinfoModel.isIs_private()) {
            this.private_name.setText(getString(R.string.lable_daily_news_editor_vsb_range_open));
        } else if (this.taskinfoModel.getDepartmentId() == 0) {
            this.private_name.setText(getString(R.string.task_privacy_1));
        } else {
            this.private_name.setText(getString(R.string.only_mydepartment_vsb));
        }
        // A cycle task shows one summary line in place of the start and end rows. Example for type
        // 4 with start day 5, end day 20 and times 09:00 and 18:00: the every-month text, "5", the
        // day suffix, "09:00-20", the day suffix, then "18:00". Types outside 1 to 4 leave the
        // text null.
        if (this.taskinfoModel.getCycle_model() != null) {
            this.start_wrap1.setVisibility(View.GONE);
            this.end_wrap1.setVisibility(View.GONE);
            this.cyc_wrap1.setVisibility(View.VISIBLE);
            String cyc = null;
            if (this.taskinfoModel.getCycle_model().getCyc_type() == 1) {
                cyc = getString(R.string.remind_everyday) + this.taskinfoModel.getCycle_model().getCyc_starttime() + "-" + this.taskinfoModel.getCycle_model().getCyc_endtime();
            } else if (this.taskinfoModel.getCycle_model().getCyc_type() == 2) {
                cyc = getString(R.string.remind_workday) + this.taskinfoModel.getCycle_model().getCyc_starttime() + "-" + this.taskinfoModel.getCycle_model().getCyc_endtime();
            } else if (this.taskinfoModel.getCycle_model().getCyc_type() == 3) {
                int start = this.taskinfoModel.getCycle_model().getCyc_startdate();
                int end = this.taskinfoModel.getCycle_model().getCyc_enddate();
                String starti = getWeekString(start);
                String endi = getWeekString(end);
                cyc = getString(R.string.every_week) + starti + " " + this.taskinfoModel.getCycle_model().getCyc_starttime() + "-" + endi + " " + this.taskinfoModel.getCycle_model().getCyc_endtime();
            } else if (this.taskinfoModel.getCycle_model().getCyc_type() == 4) {
                int start = this.taskinfoModel.getCycle_model().getCyc_startdate();
                int end = this.taskinfoModel.getCycle_model().getCyc_enddate();
                cyc = getString(R.string.every_month) + start + getString(R.string.date_day) + this.taskinfoModel.getCycle_model().getCyc_starttime() + "-" + end + getString(R.string.date_day) + this.taskinfoModel.getCycle_model().getCyc_endtime();
            }
            this.cyc_name.setText(cyc);
        } else {
            this.start_wrap1.setVisibility(View.VISIBLE);
            this.end_wrap1.setVisibility(View.VISIBLE);
            this.cyc_wrap1.setVisibility(View.GONE);
            // Start and deadline arrive in format2 and are shown in format3. Empty values show the
            // none text, and a value that fails to parse leaves the field as it was.
            if (this.taskinfoModel.getStartdate() == null || this.taskinfoModel.getStartdate().equals("")) {
                this.start.setText(getString(R.string.none));
            } else {
                try {
                    Date date = this.format2.parse(this.taskinfoModel.getStartdate());
                    this.start.setText(this.format3.format(date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            if (this.taskinfoModel.getDeadline() == null || this.taskinfoModel.getDeadline().equals("")) {
                this.end.setText(getString(R.string.none));
            } else {
                try {
                    Date deadline = this.format2.parse(this.taskinfoModel.getDeadline());
                    this.end.setText(this.format3.format(deadline));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        // The grid gets only participants who are not the principal, approver or publisher,
        // followed by a user with id 0 as the last cell. Example: participants 4, 7 and 9 with
        // principal 4 and publisher 9 leave 7 and the id 0 entry.
        ArrayList<User> allParters = new ArrayList<>();
        if (this.taskinfoModel.getParicipants() != null && this.taskinfoModel.getParicipants().length > 0) {
            this.users = new ArrayList<>(Arrays.asList(this.taskinfoModel.getParicipants()));
            for (int x = 0; x < this.users.size(); x++) {
                if (this.users.get(x).getUser_id() != this.taskinfoModel.getPrincipal().getUser_id() && this.users.get(x).getUser_id() != this.taskinfoModel.getApplier().getUser_id() && this.users.get(x).getUser_id() != this.taskinfoModel.getPublisher().getUser_id()) {
                    allParters.add(this.users.get(x));
                }
            }
        }

        // The participants container is shown even when only the id 0 entry is present.
        findViewById(R.id.rlTaskParticipantsContainer).setVisibility(View.VISIBLE) ;
        User p = new User();
        p.setUser_id(0);
        allParters.add(p);
        setAllParters(allParters);
        SetApply();
    }

    /**
     * Marks the fields whose apply setting equals 1. The checks form one else-if chain, so only
     * the first match shows its marker, tested in this order: name or delete, then description,
     * label and dates.
     */
    private void SetApply() {
        if (this.taskinfoModel.getApply_settype().getName() == 1 || this.taskinfoModel.getApply_settype().getDelete() == 1) {
            this.name_sp.setVisibility(View.VISIBLE);
        } else if (this.taskinfoModel.getApply_settype().getDescription() == 1) {
            this.desc_pic.setVisibility(View.GONE);
            this.desc_sp.setVisibility(View.VISIBLE);
        } else if (this.taskinfoModel.getApply_settype().getLable() == 1) {
            this.lable_pic.setVisibility(View.GONE);
            this.lable_sp.setVisibility(View.VISIBLE);
        } else if (this.taskinfoModel.getApply_settype().getDate() == 1) {
            this.start_pic.setVisibility(View.GONE);
            this.start_sp.setVisibility(View.VISIBLE);
            this.end_pic.setVisibility(View.GONE);
            this.end_sp.setVisibility(View.VISIBLE);
        }
    }

    private String getWeekString(int i) {
        return this.weekstrings[0];
    }

    /**
     * Runs first in the field part of the save chain when the name changed. It posts the whole
     * AddTask as JSON, with apply_userid forced to 0. Reply id "-2" sets is_apply to 2 and "-3"
     * sets 1. Reply "1" broadcasts PLANACTIVITYEDIT with the new name and task id and sets 0.
     * After any parsed reply the chain moves on to updateDesc or updateDateTime; an unsuccessful
     * response or a parse error stops it here.
     */
    private void updateName(final AddTask addTask) {
        String url = URL.OLD_TITA_URL + PlanApp.getLoginedTenantId() + "/newtask/update/taskname";
        HttpParams params = new HttpParams();
        params.put("user_id", PlanApp.getLoginedUserId(), new boolean[0]);
        params.put("task_id", this.task_id, new boolean[0]);
        params.put("source", Constants.CONSUMER_KEY, new boolean[0]);
        addTask.setApply_userid(0);
        params.put("task_string", new Gson().toJson(addTask, new TypeToken<AddTask>() {
        }.getType()), new boolean[0]);
        ((PostRequest) OkGo.post(url).params(params)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                try {
                    Result result = JSON.parseObject(response.body(), Result.class);
                    // Reply ids are compared after trimming; any other id leaves is_apply
                    // unchanged.
                    if (result.getObject_id().trim().equals("-2")) {
                        NewEditPlanActivity.this.is_apply = 2;
                    } else if (result.getObject_id().trim().equals("-3")) {
                        NewEditPlanActivity.this.is_apply = 1;
                    } else if (result.getObject_id().trim().equals("1")) {
                        Intent feedIntent = new Intent(NewEditPlanActivity.PLANACTIVITYEDIT);
                        Bundle data = new Bundle();
                        data.putString("taskname", NewEditPlanActivity.this.task_name.getText().toString());
                        data.putString("taskid", NewEditPlanActivity.this.taskinfoModel.getFeed_id());
                        feedIntent.putExtra("data", data);
                        LocalBroadcastManager.getInstance(NewEditPlanActivity.this.getApplicationContext()).sendBroadcast(feedIntent);
                        NewEditPlanActivity.this.is_apply = 0;
                    }
                    // The description is passed through the emoji filter here, then compared with the
                    // stored one to choose the next step.
                    String desc = NewEditPlanActivity.this.desc.getText().toString();
                    String descStr = EmojiFilter.filterEmoji(desc);
                    String content = "";
                    // With clear_style the field text loses its tags. Without it the stored HTML
                    // is kept, so the comparison below finds no change.
                    if (NewEditPlanActivity.this.has_html) {
                        if (NewEditPlanActivity.this.clear_style) {
                            content = TextUtil.Html2Text(descStr);
                        } else {
                            content = NewEditPlanActivity.this.taskinfoModel.getDescription();
                        }
                    } else {
                        content = TextUtil.Html2Text(descStr);
                    }
                    if (!content.equals(NewEditPlanActivity.this.taskinfoModel.getDescription())) {
                        addTask.setDescription(content);
                        NewEditPlanActivity.this.updateDesc(addTask);
                    } else {
                        NewEditPlanActivity.this.updateDateTime(addTask);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Turns the start and end texts into AddTask dates and hands over to updateDate. A long-term
     * end sends an empty deadline with is_longterm true. Any ParseException, for instance when the
     * start field shows the none text, closes the screen with RESULT_OK and the current is_apply,
     * and the date request is not sent.
     */
    private void updateDateTime(final AddTask addTask) {
        try {
            String start = NewEditPlanActivity.this.start.getText().toString();
            String end = NewEditPlanActivity.this.end.getText().toString();
            Date start1 = NewEditPlanActivity.this.format_c.parse(start);
            String sDate = NewEditPlanActivity.this.format_e.format(start1);
            String eDate = null;
            // The end text is compared with the LONGWORK label, so a long-term task is known only
            // by the text shown in the field.
            if (!end.equals(NewEditPlanActivity.LONGWORK)) {
                Date end1 = NewEditPlanActivity.this.format_c.parse(end);
                eDate = NewEditPlanActivity.this.format_e.format(end1);
                end1 = NewEditPlanActivity.this.format_c.parse(end);
                // An end before the start stops the chain with a toast.
                if (end1.before(NewEditPlanActivity.this.format_c.parse(start))) {
                    Toast.makeText(NewEditPlanActivity.this, NewEditPlanActivity.this.getString(R.string.task_endtime_can_not_before_starttime), Toast.LENGTH_SHORT).show();
                    return;
                }
                addTask.setIs_longterm(false);
            } else {
                eDate = "";
                addTask.setIs_longterm(true);
            }
            addTask.setStart_date(sDate);
            addTask.setDead_line(eDate);
            NewEditPlanActivity.this.updateDate(addTask);
        } catch (ParseException e) {
            NewEditPlanActivity.this.closeSoftKey();
            Intent mIntent = new Intent();
            mIntent.putExtra("is_apply", NewEditPlanActivity.this.is_apply);
            NewEditPlanActivity.this.setResult(RESULT_OK, mIntent);
            NewEditPlanActivity.this.finish();
            NewEditPlanActivity.this.overridePendingTransition(R.anim.push_down_out1, R.anim.push_down_in1);
            e.printStackTrace();
        }
    }

    /**
     * Last request of the save chain, posting the dates. After a parsed reply it updates is_apply
     * by the same reply codes as updateName, dismisses and drops the progress dialog, and hides
     * the keyboard. It then returns is_apply to the caller and closes with the slide-down
     * animation.
     */
    private void updateDate(final AddTask addTask) {
        String url = URL.OLD_TITA_URL + PlanApp.getLoginedTenantId() + "/newtask/update/taskdate";
        HttpParams params = new HttpParams();
        params.put("user_id", PlanApp.getLoginedUserId(), new boolean[0]);
        params.put("task_id", this.task_id, new boolean[0]);
        params.put("source", Constants.CONSUMER_KEY, new boolean[0]);
        addTask.setApply_userid(0);
        params.put("task_string", new Gson().toJson(addTask, new TypeToken<AddTask>() {
        }.getType()), new boolean[0]);
        ((PostRequest) OkGo.post(url).params(params)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                try {
                    Result result = JSON.parseObject(response.body(), Result.class);
                    if (result.getObject_id().trim().equals("-2")) {
                        NewEditPlanActivity.this.is_apply = 2;
                    } else if (result.getObject_id().trim().equals("-3")) {
                        NewEditPlanActivity.this.is_apply = 1;
                    } else if (result.getObject_id().trim().equals("1") && NewEditPlanActivity.this.is_apply == 0) {
                        NewEditPlanActivity.this.is_apply = 0;
                    }
                    if (NewEditPlanActivity.this.progressDialog1 != null) {
                        NewEditPlanActivity.this.progressDialog1.dismiss();
                        NewEditPlanActivity.this.progressDialog1 = null;
                    }
                    NewEditPlanActivity.this.closeSoftKey();
                    Intent mIntent = new Intent();
                    mIntent.putExtra("is_apply", NewEditPlanActivity.this.is_apply);
                    NewEditPlanActivity.this.setResult(RESULT_OK, mIntent);
                    NewEditPlanActivity.this.finish();
                    NewEditPlanActivity.this.overridePendingTransition(R.anim.push_down_out1, R.anim.push_down_in1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends a changed description; submit or updateName calls it. It sets is_apply by the same
     * reply codes, then moves on to updateDateTime after any parsed reply, so the date request
     * still follows whatever the reply id is.
     */
    private void updateDesc(final AddTask addTask) {
        String url = URL.OLD_TITA_URL + PlanApp.getLoginedTenantId() + "/newtask/update/taskdesc";
        HttpParams params = new HttpParams();
        params.put("user_id", PlanApp.getLoginedUserId(), new boolean[0]);
        params.put("task_id", this.task_id, new boolean[0]);
        params.put("source", Constants.CONSUMER_KEY, new boolean[0]);
        addTask.setApply_userid(0);
        params.put("task_string", new Gson().toJson(addTask, new TypeToken<AddTask>() {
        }.getType()), new boolean[0]);
        ((PostRequest) OkGo.post(url).params(params)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                try {
                    Result result = JSON.parseObject(response.body(), Result.class);
                    if (result.getObject_id().trim().equals("-2")) {
                        NewEditPlanActivity.this.is_apply = 2;
                    }
                    if (result.getObject_id().trim().equals("-3")) {
                        NewEditPlanActivity.this.is_apply = 1;
                    }
                    if (result.getObject_id().trim().equals("1") && NewEditPlanActivity.this.is_apply == 0) {
                        NewEditPlanActivity.this.is_apply = 0;
                    }
                    NewEditPlanActivity.this.updateDateTime(addTask);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only a task that already has a cycle with a positive type can open the cycle editor; its
        // result comes back as NEWTASK_CYCTASK.
        if (id == R.id.cyc_wrap) {
            if (this.taskinfoModel.getCycle_model() != null && this.taskinfoModel.getCycle_model().getCyc_type() > 0) {
                Intent intent = new Intent(this, NewPlanCycActivity.class);
                intent.putExtra("cyctask", this.taskinfoModel.getCycle_model());
                intent.putExtra("is_edit", true);
                startActivityForResult(intent, NEWTASK_CYCTASK);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        } else if (id == R.id.end_wrap) {
            // The dialog starts at the current time. A picked end before the parsed start is
            // refused with a toast. If the start text cannot be parsed, for example the none text,
            // the check is skipped and any date is accepted.
            DialogMag.buildChooseNewTaskTime(this, new Date(), new DialogMag.ChangeTimeListener1() {
                @Override
                public void onChangeTime(Date date) {
                    try {
                        Date start = NewEditPlanActivity.this.format_c.parse(NewEditPlanActivity.this.start.getText().toString());
                        if (start != null && date.before(start)) {
                            Toast.makeText(NewEditPlanActivity.this, NewEditPlanActivity.this.getString(R.string.end_time_can_not_before_start), Toast.LENGTH_LONG).show();
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    NewEditPlanActivity.this.pickedDate = NewEditPlanActivity.this.format_c.format(date);
                    NewEditPlanActivity.this.end.setText(NewEditPlanActivity.this.pickedDate);
                }

                @Override
                public void onSetLongTime(Date date) {
                    // Long term shows the LONGWORK text, which updateDateTime later turns into an
                    // empty deadline.
                    NewEditPlanActivity.this.end.setText(NewEditPlanActivity.LONGWORK);
                }
            }).show();
        } else if (id == R.id.left) {
            // Leaves without setting a result; changes already posted, such as label, principal or
            // participants, stay on the server.
            closeSoftKey();
            finish();
            overridePendingTransition(R.anim.push_down_out1, R.anim.push_down_in1);
        } else if (id == R.id.puser_wrap) {
            // Opens the single-choice staff picker; the chosen user comes back as NEWTASK_PUSER.
            ARouter.getInstance().build("/chooseStaff/ChooseStaffActivity")
                    .withBoolean("choose_one", true)
                    .navigation(this, NEWTASK_PUSER);
        } else if (id == R.id.start_wrap) {
            // Same check as for the end: a start after the parsed end is refused. When the end
            // shows LONGWORK it does not parse, so any start is accepted.
            DialogMag.buildChooseNewTaskTime(this, new Date(), new DialogMag.ChangeTimeListener1() {
                @Override
                public void onChangeTime(Date date) {
                    try {
                        Date end = NewEditPlanActivity.this.format_c.parse(NewEditPlanActivity.this.end.getText().toString());
                        if (end != null && end.before(date)) {
                            Toast.makeText(NewEditPlanActivity.this, NewEditPlanActivity.this.getString(R.string.end_time_can_not_before_start), Toast.LENGTH_LONG).show();
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    NewEditPlanActivity.this.pickedDate = NewEditPlanActivity.this.format_c.format(date);
                    NewEditPlanActivity.this.start.setText(NewEditPlanActivity.this.pickedDate);
                }

                @Override
                public void onSetLongTime(Date date) {
                    // Choosing long term here sets both fields at once: the picked date as the
                    // start and LONGWORK as the end.
                    NewEditPlanActivity.this.pickedDate = NewEditPlanActivity.this.format_c.format(date);
                    NewEditPlanActivity.this.start.setText(NewEditPlanActivity.this.pickedDate);
                    NewEditPlanActivity.this.end.setText(NewEditPlanActivity.LONGWORK);
                }
            }).show();
        } else if (id == R.id.visible_wrap) {
            return;
        } else if (id == R.id.applyer) {
            // Only flips the flag; no request is sent and no view changes.
            this.has_apply = !this.has_apply;
        } else if (id == R.id.lable_wrap) {
            // A label change is refused when the parent id is longer than five characters;
            // getParent_id must not be null here. Otherwise the picker screen reports back through
            // the registered receivers.
            if(this.taskinfoModel.getParent_id().length()>5){
                return;
            }
            startActivity(new Intent(this, TaskClassifyProjectSelectActivity.class));
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        } else if (id == R.id.more_wrap) {
            // Toggles the extra attributes between shown and collapsed, with a matching arrow and
            // caption.
            if (this.more_base.getVisibility() == View.GONE) {
                this.more_base.setVisibility(View.VISIBLE);
                this.top.setImageResource(R.drawable.top1);
                this.more_content.setText(getString(R.string.pack_up_attribute));
                return;
            }
            this.more_base.setVisibility(View.GONE);
            this.top.setImageResource(R.drawable.bottom1);
            this.more_content.setText(getString(R.string.more_attribute));
        } else if (id == R.id.right) {
            // A task with status 2 returns RESULT_OK with no is_apply extra and sends nothing.
            if (this.taskinfoModel.getStatus() == 2) {
                closeSoftKey();
                setResult(RESULT_OK, new Intent());
                finish();
                overridePendingTransition(R.anim.push_down_out1, R.anim.push_down_in1);
                return;
            }
            // Emoji are removed and blanks replaced before the checks. A name made only of emoji
            // or whitespace is rejected as empty, and the 500-character limit applies to the
            // cleaned text.
            String taskNameStr = TextUtil.replaceBlank(EmojiFilter.filterEmoji(this.task_name.getText().toString()));
            if (TextUtils.isEmpty(taskNameStr)) {
                Toast.makeText(this, getString(R.string.task_name_can_not_empty), Toast.LENGTH_SHORT).show();
                return;
            }
            else if(taskNameStr.length()>500){
                Toast.makeText(this.getApplicationContext(), "字数超出限制，请修改后提交", Toast.LENGTH_SHORT).show();
                return;
            }

            // The progress dialog is shown before the attachment check so that it stays up through
            // the whole request chain. updateDate or the attachment error path dismisses it.
            this.progressDialog1 = new CustomProgressDialog(this, getString(R.string.loading));
            this.progressDialog1.show();

            // If any attachment is not yet uploaded, the user must confirm. Declining only closes
            // the progress dialog and keeps the screen open for another try.
            if(!this.commonAttachAdapter.isAllAttachUploaded()){
                new MaterialDialog.Builder(this)
                        .contentColor(Color.BLACK)
                        .positiveColor(Color.parseColor(ThemeColorUtils.hexS6))
                        .content("还有图片未上传成功，是否确定保存？")
                        .negativeText("取消")
                        .positiveText("确定")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                                uploadAttach(taskNameStr);
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                                if (NewEditPlanActivity.this.progressDialog1 != null) {
                                    NewEditPlanActivity.this.progressDialog1.dismiss();
                                }
                            }
                        }).build().show();
            }else{
                uploadAttach(taskNameStr);
            }
        }
    }

    /**
     * Sends the full attachment list before any field update. Items with a non-zero document id go
     * by id, the others by uploaded dfs url, and items with neither are left out. Example: a
     * stored image with docId 12 and a new upload with a url give documentIdList [12] and
     * dfsUrlList [url]. A failed request stops the chain with a toast.
     */
    private void uploadAttach(String taskNameStr){
        EditAttachmentInModel inModel = new EditAttachmentInModel();
        List<AttachUploadTemp> list = this.commonAttachAdapter.getAttachs();
        List<Integer> docList = new ArrayList<>();
        List<String> dfsList = new ArrayList<>();
        for(AttachUploadTemp temp:list){
            if(temp.docId!=0){
                docList.add(temp.docId);
            }else if(!TextUtils.isEmpty(temp.uploadedUrl)){
                dfsList.add(temp.uploadedUrl);
            }
        }
        inModel.dfsUrlList = dfsList;
        inModel.documentIdList = docList;
        // The task is identified by the feed id of the loaded model, the same value onCreate
        // copied into task_id.
        inModel.taskId = this.taskinfoModel.getFeed_id();
        ((PostRequest) OkGo.post(URL.TM_URL + "api/v2/" + PlanApp.getLoginedTenantId() + "/" + PlanApp.getLoginedUserId() + "/task/EditAttachment")
                .headers("Authorization", ModuleCore.getInstance().getToken()))
                .upJson(JSON.toJSONString(inModel))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The reply body is not read; the chain continues to submit whenever this
                        // callback runs.
                        submit(taskNameStr);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The failure toast shows only while a progress dialog exists.
                        if (NewEditPlanActivity.this.progressDialog1 != null) {
                            NewEditPlanActivity.this.progressDialog1.dismiss();
                            Toast.makeText(NewEditPlanActivity.this.getApplicationContext(), "附件保存失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

    /**
     * Starts the field part of the save chain. A changed name goes to updateName, whose callback
     * compares the description next; otherwise the description is compared here. Both branches end
     * in updateDateTime and then updateDate. Example: same name, HTML description and clear_style
     * false give content equal to the stored text, so only the dates are sent.
     */
    private void submit(String taskNameStr) {
        if (!taskNameStr.equals(this.taskinfoModel.getTask_name())) {
            this.addTaskModel.setTask_name(taskNameStr);
            updateName(this.addTaskModel);
        } else {
            // On this path only emoji are removed before the comparison. The path through
            // updateName's callback filters the description the same way.
            String desc = EmojiFilter.filterEmoji(this.desc.getText().toString());
            String content = "";
            if (this.has_html) {
                if (this.clear_style) {
                    content = TextUtil.Html2Text(desc);
                } else {
                    content = this.taskinfoModel.getDescription();
                }
            } else {
                content = TextUtil.Html2Text(desc);
            }
            if (!content.equals(this.taskinfoModel.getDescription())) {
                this.addTaskModel.setDescription(content);
                updateDesc(this.addTaskModel);
            } else {
                updateDateTime(this.addTaskModel);
            }
        }
    }

    /**
     * Routes results by request code and ignores results other than RESULT_OK. Each branch reads
     * data directly, so a RESULT_OK reply must carry an intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);


        if (resultCode == RESULT_OK && requestCode == NEWTASK_REMIND) {
            RemindModel remind = (RemindModel) data.getSerializableExtra("model");
            if (remind != null) {
                this.remind_content.setText(remind.getContent());
            }
        }
        if (resultCode == RESULT_OK && requestCode == NEWTASK_CYCTASK) {
            // Cancelling the cycle posts the cycle id. Any completed request then reloads the task
            // through getData, so setData redraws from the server's state. The branch returns
            // whether or not the cycle was cancelled.
            if (data.getBooleanExtra("is_cancel", false)) {
                String url = URL.OLD_TITA_URL + PlanApp.getLoginedTenantId() + "/newtask/update/cycletaskstatus";
                HttpParams params = new HttpParams();
                params.put("user_id", PlanApp.getLoginedUserId(), new boolean[0]);
                params.put("task_id", this.task_id, new boolean[0]);
                params.put("cycle_id", this.taskinfoModel.getCycle_id(), new boolean[0]);
                ((PostRequest) OkGo.post(url).params(params)).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        NewEditPlanActivity.this.getData();
                    }
                });
                return;
            }
            return;
        }
        if (resultCode == RESULT_OK && requestCode == NEWTASK_PUSER) {
            User user = (User) data.getSerializableExtra("user");
            // A principal equal to the approver is refused with a toast. Otherwise the id, avatar
            // (rounded by callback) and name are shown, and updatePricipar posts the change at
            // once.
            if (user.getUser_id() == this.apply_user_id) {
                Toast.makeText(this, getString(R.string.task_responsible_approval_can_not_same), Toast.LENGTH_LONG).show();
                return;
            }
            this.puser_id = user.getUser_id();
            PlanApp.profileImageCacheManager.get(user.getAvatars().getMedium(), this.callback, this.user_pic, 30.0f);
            this.p_username.setText(user.getName());
            updatePricipar();
        } else if (resultCode == RESULT_OK && requestCode == NEWTASK_MEMBERS) {
            // New members are merged by user id, and ids already in users are skipped. Example:
            // users 7 and 9 with chosen 9 and 12 post "12", and users becomes 7, 9, 12. The reply
            // to the add request is ignored.
            ArrayList<User> chooses = (ArrayList) data.getSerializableExtra("user");
            ArrayList<Integer> usersIds = new ArrayList<>();
            ArrayList<String> um = new ArrayList<>();
            for (int i = 0; i < this.users.size(); i++) {
                usersIds.add(Integer.valueOf(this.users.get(i).getUser_id()));
            }
            ArrayList<String> uids = new ArrayList<>();
            if (chooses != null && chooses.size() > 0) {
                for (int i = 0; i < chooses.size(); i++) {
                    int p_id = chooses.get(i).getUser_id();
                    if (!usersIds.contains(Integer.valueOf(p_id))) {
                        this.users.add(chooses.get(i));
                        um.add(String.valueOf(p_id));
                    }
                }
            }
            // No request is sent when every chosen user was already a participant.
            if (um.size() > 0) {
                String uids_s = getUseridsString(um);
                String url = URL.OLD_TITA_URL + PlanApp.getLoginedTenantId() + "/newtask/addparticipators";
                HttpParams params = new HttpParams();
                params.put("user_id", PlanApp.getLoginedUserId(), new boolean[0]);
                params.put("task_id", this.task_id, new boolean[0]);
                params.put("userids", uids_s, new boolean[0]);
                ((PostRequest) OkGo.post(url).params(params)).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });
            }
            // Principal, approver and publisher are left out, and a user id 0 entry is appended
            // before the grid is rebuilt.
            if (this.users != null && this.users.size() > 0) {
                ArrayList<User> allParters = new ArrayList<>();
                for (User u : this.users) {
                    if (u.getUser_id() != 0 && u.getUser_id() != this.taskinfoModel.getPrincipal().getUser_id() && u.getUser_id() != this.taskinfoModel.getApplier().getUser_id() && u.getUser_id() != this.taskinfoModel.getPublisher().getUser_id()) {
                        allParters.add(u);
                    }
                }
                User addButton = new User();
                addButton.setUser_id(0);
                allParters.add(addButton);
                setAllParters(allParters);
                return;
            }
            return;
        } else if (resultCode == RESULT_OK && requestCode == NEWTASK_APPLYER) {
            // An approver equal to the principal is refused. Otherwise the approver is shown and
            // stored in apply_user_id, and setPublisher gives the grid adapter the approver as its
            // second id.
            User approver = (User) data.getSerializableExtra(Constants.SINGALCHOOSE);
            if (approver.getUser_id() == this.taskinfoModel.getPrincipal().getUser_id()) {
                Toast.makeText(this, getString(R.string.approval_can_not_responsible), Toast.LENGTH_LONG).show();
                return;
            }
            this.apply_user_id = approver.getUser_id();
            ViewUtils.setHeadPicSmall(this, approver.getAvatars().getMedium(), approver.getName(), approver.getUser_id(), this.add_apply);
            this.apply_name.setText(approver.getName());
            this.apply_name.setTextColor(Color.parseColor("#505050"));
            this.delete_apply.setVisibility(View.VISIBLE);
            updateApper(approver.getUser_id());
            setPublisher(approver.getUser_id());
        }
    }

    /**
     * Sets the adapter's ids to the publisher and the given id, where setAllParters passes the
     * principal second. It needs task_user, so setAllParters must have run first.
     */
    private void setPublisher(int p_id) {
        this.task_user.setuserid(this.taskinfoModel.getPublisher().getUser_id(), p_id);
    }

    private void updateApper(int u_id) {
    }

    /**
     * Posts the chosen principal from puser_id and shows a success or failure toast by
     * operation_result. An unsuccessful response or a parse error shows nothing.
     */
    private void updatePricipar() {
        String url = URL.OLD_TITA_URL + PlanApp.getLoginedTenantId() + "/newtask/update/principar";
        HttpParams params = new HttpParams();
        params.put("user_id", PlanApp.getLoginedUserId(), new boolean[0]);
        params.put("to_userid", this.puser_id, new boolean[0]);
        params.put("task_id", this.task_id, new boolean[0]);
        ((PostRequest) OkGo.post(url).params(params)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                try {
                    if (JSON.parseObject(response.body(), Result.class).getOperation_result()) {
                        Toast.makeText(NewEditPlanActivity.this, NewEditPlanActivity.this.getString(R.string.change_task_charger_success), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(NewEditPlanActivity.this, NewEditPlanActivity.this.getString(R.string.change_task_charger_fail), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Nothing is hidden when no view has focus.
     */
    private void closeSoftKey() {
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Rebuilds the participant grid with a new adapter on each call. Column count and cell width
     * come from the screen width minus 90 dp, with 50 dp cells and 2 dp margins. The row count is
     * entries over columns, rounded up; for example 7 entries in 6 columns give 2 rows.
     */
    private void setAllParters(ArrayList<User> parters) {
        this.task_user = new TaskUserAdapter(this, this.taskinfoModel.getFeed_id());
        this.task_user.setuserid(this.taskinfoModel.getPublisher().getUser_id(), this.taskinfoModel.getPrincipal().getUser_id());
        this.display = getWindowManager().getDefaultDisplay();
        int count = parters.size();
        ColumnInfo cInfo = calculateColumnWidthAndCountInRow(this.display.getWidth() - dip2px(this, 90.0f), dip2px(this, 50.0f), dip2px(this, 2.0f));
        int rowCount = count % cInfo.countInRow == 0 ? count / cInfo.countInRow : (count / cInfo.countInRow) + 1;
        // The width wraps its content. The height is set explicitly because the grid does not
        // scroll: rows * width plus a 2 px gap between rows. Example: 2 rows of 151 give 151*2 + 2
        // = 304.
        this.parters_gridview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (cInfo.width * rowCount) + ((rowCount - 1) * 2)));
        this.parters_gridview.setNumColumns(cInfo.countInRow);
        this.parters_gridview.setGravity(Gravity.CENTER);
        this.parters_gridview.setColumnWidth(cInfo.width);
        this.parters_gridview.setHorizontalSpacing(2);
        this.parters_gridview.setVerticalSpacing(14);
        // Columns stretch to fill leftover width, so the computed width is a minimum rather than
        // exact.
        this.parters_gridview.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        this.parters_gridview.setAdapter(this.task_user);
        this.task_user.refresh(parters);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. Example: 50 dp at density 2.75
     * gives 137.5 + 0.5 = 138; at density 3 it gives 150.5, truncated to 150.
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) ((dpValue * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Fits cells into the width. It adds a column and shrinks the cells when the leftover is under
     * half a cell, and otherwise widens them. Example: width 810 with cells of 150 leaves 60,
     * under 75, so 6 columns of 150 - 10 = 140; with margin 6 the final width is 140 - (7 * 6) / 6
     * = 133. Width 720 leaves 120, giving 4 columns of 157 before the margin. A width of zero, or
     * from half a cell up to one cell, gives countInRow 0 and an ArithmeticException.
     */
    private ColumnInfo calculateColumnWidthAndCountInRow(int gridLayoutWidth, int itemWidth, int itemMargin) {
        ColumnInfo info = new ColumnInfo();
        int remain = gridLayoutWidth % itemWidth;
        int countInRow = 0;
        if (remain == 0) {
            countInRow = gridLayoutWidth / itemWidth;
        } else if (remain >= itemWidth / 2) {
            countInRow = gridLayoutWidth / itemWidth;
            itemWidth += (itemWidth - remain) / countInRow;
        } else {
            countInRow = (gridLayoutWidth / itemWidth) + 1;
            itemWidth -= remain / countInRow;
        }
        info.countInRow = countInRow;
        info.width = itemWidth - (((countInRow + 1) * itemMargin) / countInRow);
        return info;
    }

    /**
     * Joins ids with commas and skips null, empty and "null" entries; null or empty input returns
     * "". Example: "5", "", "8" gives "5,8".
     */
    public String getUseridsString(ArrayList<String> userIds) {
        StringBuffer user_string = new StringBuffer();
        if (userIds == null || userIds.size() <= 0) {
            return "";
        }
        for (int i = 0; i < userIds.size(); i++) {
            if (!(userIds.get(i) == null || userIds.get(i).equals("") || userIds.get(i).equals("null"))) {
                user_string.append(userIds.get(i));
                if (i != userIds.size() - 1) {
                    user_string.append(",");
                }
            }
        }
        return user_string.toString();
    }

    /**
     * Dismisses and drops the picture popup, but only while it is showing.
     */
    private void closePopWindow() {
        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
            this.popupWindow = null;
        }
    }

    /**
     * The map holds puser_id, the chosen principal, under Constants.PUBLISH_ID and the logged-in
     * user id under PRINCIPAR_ID. puser_id is 0 until a principal is picked.
     */
    public HashMap<String, Integer> GetPublisherId() {
        HashMap<String, Integer> pId = new HashMap<>();
        pId.put(Constants.PUBLISH_ID, Integer.valueOf(this.puser_id));
        pId.put(Constants.PRINCIPAR_ID, Integer.valueOf(PlanApp.getLoginedUserId()));
        return pId;
    }

    private void initListener() {
    }

    /**
     * Avatar callback for the principal image: rounds the loaded bitmap's corners with radius 30
     * before showing it in the passed view.
     */
    private ProfileImageCacheCallback callback = new ProfileImageCacheCallback() {
        @Override
        public void refresh(String UniqueKey, Bitmap bitmap, ImageView imageView) {
            imageView.setImageBitmap(ImageUtils.getRoundedCornerBitmap(bitmap, 30.0f));
        }
    };
    /**
     * Approval state returned to the caller as the is_apply extra. It starts at 0; label changes
     * set it to 1 or 2, reply code "-3" sets 1 and "-2" sets 2.
     */
    private int is_apply = 0;


}
