package com.belrivik.hybrid.platform.plan.activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.attach.Attachment;
import com.belrivik.hybrid.platform.core.component.dialog.DialogMag;
import com.belrivik.hybrid.platform.core.component.dialog.EasyProgressDialog;
import com.belrivik.hybrid.platform.core.component.dialog.SelectPicPopupWindow;
import com.belrivik.hybrid.platform.core.component.loading.GifImageView;
import com.belrivik.hybrid.platform.core.emoji.EmojiView;
import com.belrivik.hybrid.platform.core.keyboardvisibilityevent.KeyboardSizeCallback;
import com.belrivik.hybrid.platform.core.keyboardvisibilityevent.KeyboardVisibilityEvent;
import com.belrivik.hybrid.platform.core.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import com.belrivik.hybrid.platform.core.keyboardvisibilityevent.util.UIUtil;
import com.belrivik.hybrid.platform.core.manager.FileSelectorManager;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.adapter.ChildTaskAdapter;
import com.belrivik.hybrid.platform.plan.adapter.Plan_AttAdapter;
import com.belrivik.hybrid.platform.plan.model.Attachments;
import com.belrivik.hybrid.platform.plan.model.TaskDetailModel;
import com.belrivik.hybrid.platform.plan.view.NoScrollGridView1;
import com.belrivik.hybrid.platform.plan.view.TagGroup;
import com.belrivik.mole.platform.model.tita.ChildTaskModel;
import com.belrivik.mole.platform.model.tita.CommentsEntity;
import com.belrivik.mole.platform.model.tita.TaskDetailCycleModel;
import com.belrivik.mole.platform.model.tita.TaskRemindModel;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 描述：任务详情
 */
public class TaskDetailActivity extends ABaseAcitvity {
    public static final String ADDCHILDTASK = "addchildtask";
    public static final String REMOVEACCEPT = "removeaccept";
    public static final String TASKID = "planItem_id";
    public static final String TASKRDELETE = "delete_task";
    public static final String TASK_ID = "task_id";
    public static final String WORK_TIME_ID = "work_time_id";
    /**
     * Request codes here and below must stay distinct from one another, since results are told
     * apart only by these values.
     */
    public static final int CHOOSE_STAFF = 1;
    private static final int CAMERA = 301;
    private static final int DELETE_WORKTIME = 2001;
    private static final int REQUEST_CODE_PICK_IMAGE = 300;
    /**
     * Static, so it is shared by every instance of this screen and the latest one to set it wins.
     */
    private static String task_Id;

    EasyProgressDialog syncWorkTeamInfoDialog;
    private TaskDetailModel.DataEntity taskDataEntity;
    private ProgressDialog openWorkTeamSessionDialog;
    @BindView(3343)
    ImageView ivTitleMoreAction;
    protected PopupWindow popTaskTitleActionWindow;
    /**
     * Hash of this instance, captured in onCreate.
     */
    private int thisHashCode;
    int selectedPhotosCount;
    @BindView(4139)
    TextView tvToastBase;
    private TextView tv_toast_base;

    /**
     * Static and assigned in onCreate, so it always points to the most recently created instance.
     */
    private static Context context;
    /*****
     * 获取相应的控件
     ****/
    @BindView(3861)
    ImageView status;
    @BindView(4179)
    CircleImageView userPic;
    @BindView(2851)
    ImageView addParter;
    @BindView(3670)
    ImageView right;
    @BindView(4178)
    TextView userName;
    @BindView(4141)
    TextView tvUsername;
    @BindView(3921)
    TextView taskname;
    @BindView(3052)
    LinearLayout defautWrap;
    @BindView(2840)
    CircleImageView add;
    @BindView(2842)
    RelativeLayout addBase;
    @BindView(2857)
    LinearLayout addusersWrap;
    @BindView(3359)
    TextView lableName;
    @BindView(3362)
    ImageView lableType;
    @BindView(2870)
    LinearLayout applyer;
    @BindView(2869)
    TextView applyName;
    @BindView(3607)
    CircleImageView publisherPic;
    @BindView(3606)
    TextView publisherName;
    @BindView(4143)
    TextView tvUsernamePublisher;
    @BindView(3605)
    LinearLayout publisher;
    @BindView(3897)
    LinearLayout task;

    @BindView(3024)
    LinearLayout customWrap;
    @BindView(4224)
    LinearLayout visibleWrap;

    @BindView(3367)
    ImageView left;
    @BindView(3948)
    TextView title;
    @BindView(4142)
    TextView tvUsernameApp;
    private int def_total;
    private LinearLayout task_views_children_base;
    private RelativeLayout task_views_base;
    private TextView task_title_total;
    private ImageView task_views_sorrow;
    private View task_views;
    private TextView task_views_title;

    private View worktime_view;
    private LinearLayout worktime_views_children_base;
    private RelativeLayout worktime_views_base;
    private TextView worktime_title_total;
    private ImageView worktime_views_sorrow;
    private TextView worktime_views_title;

    private String m_taskId = "";
    private String tenantId = "";
    private ArrayList<Attachments> attachments = new ArrayList<>();

    private LinearLayout evaluate_base_wrap;
    private View evaluate_views;
    private LinearLayout ll_gotoScore;
    private TextView evaluate_cancel, evaluate_sure;
    @BindView(3138)
    View evaluateTop;
    @BindView(3139)
    LinearLayout evaluateWrap;
    private ImageView img_medal_one;
    private ImageView img_medal_two;
    private ImageView img_medal_three;

    private View top_view;
    @BindView(3958)
    ImageView top;
    @BindView(3959)
    RelativeLayout top1;
    @BindView(3964)
    ScrollView topScroll;
    @BindView(3763)
    RelativeLayout rlTaskdetailBase;

    private RelativeLayout rl_emptyView;

    private RelativeLayout f_planinfo_quit;
    protected RelativeLayout planinfo_edit, planinfo_delete, planinfo_history;
    private RelativeLayout planinfo_accept;
    private int quittask_type;

    protected RelativeLayout relation_add, relation_cancel, relation_info;

    @BindView(3005)
    LinearLayout ll_comment;
    @BindView(3608)
    View publisherPic1;
    @BindView(3028)
    LinearLayout cycWrap;
    @BindView(3915)
    ImageView taskStateRight;
    @BindView(3027)
    TextView cycName;
    @BindView(3855)
    ImageView startSp;
    protected RelativeLayout principal_change;
    @BindView(3513)
    ImageView nameSp;
    @BindView(3065)
    ImageView descSp;
    @BindView(3064)
    ImageView descPic;
    @BindView(3066)
    TextView descTitle;
    @BindView(3856)
    LinearLayout startWrap;
    @BindView(3854)
    ImageView startPic;
    private RelativeLayout planinfo_remind;

    protected RelativeLayout relation_change;

    @BindView(3720)
    LinearLayout rlGrid;
    @BindView(3406)
    LinearLayout llGrid;
    @BindView(3480)
    TextView moreContent;

    @BindView(3558)
    ImageView pic;
    @BindView(2880)
    NoScrollGridView1 attBase;

    @BindView(2783)
    TextView accept;
    @BindView(3825)
    LinearLayout showpop1;
    @BindView(3848)
    TextView start;
    @BindView(4241)
    LinearLayout worktime;
    @BindView(3479)
    LinearLayout more;
    private ArrayList<ChildTaskModel.DataEntity.WorkTimesEntity> worltimeList;
    /**
     * Static adapters and the attachment list are shared by all instances of this screen.
     */
    private static ChildTaskAdapter childTaskAdapter;

    private static ArrayList<Attachment> atts_1 = new ArrayList<>();
    private static Plan_AttAdapter att_adapter;

    @BindView(3340)
    ImageView openQuickMenu;
    @BindView(3531)
    ImageView pPic;
    @BindView(3530)
    TextView pName;
    private LinearLayout showpop;
    @BindView(3119)
    TextView emptyContent;
    @BindView(3541)
    TextView parter;
    @BindView(3542)
    TextView parterEmpty;
    @BindView(3543)
    TagGroup parters;
    @BindView(3062)
    TextView desc;
    @BindView(3057)
    ImageView delete;

    private int currentUserId;
    private Display display;

    @BindView(3115)
    EditText edittext;
    @BindView(2958)
    Button btnSend;
    @BindView(3158)
    RelativeLayout feedReply;
    protected TextView cancel;
    @BindView(3486)
    RelativeLayout moreWrap;

    private EmojiView emojiView;
    private LinearLayout attach_layout;

    @BindView(3402)
    LinearLayout llEmojiFragment;
    private FragmentTransaction beginTransaction;
    @BindView(2943)
    ImageButton btnCallEmojiImage;

    @BindView(2784)
    RelativeLayout acceptBase;
    @BindView(4164)
    TextView unaccept;

    private static final int REQ_CEDE_ATTACHMENT_IMAGE_BY_GALLERY = 16;
    private static final int REQ_CEDE_ATTACHMENT_IMAGE_BY_CAMARE = 17;
    protected boolean isNeedCallKeybroad = false;
    private PopupWindow emojiImagePopupwindow;
    private PopupWindow popup;
    private TextView remind_content;

    private boolean has_task = false;
    private boolean has_worktime = false;
    private boolean workTime_arr = false;
    private boolean addTaskRelation = false;
    private SimpleDateFormat format2 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    private SimpleDateFormat format_2 = new SimpleDateFormat("yyyy年MM月dd日");
    private SimpleDateFormat hourformat = new SimpleDateFormat("HH:mm");

    // 键盘监听
    private int screenHeight = 0;//屏幕高度
    /**
     * Height threshold for treating the keyboard as open. It starts at screenHeight / 3 and is
     * then set to the measured keyboard size.
     */
    private int keyHeight = 0; //软件盘弹起后所占高度阀值

    private PopupWindow popup1;
    @BindView(3563)
    LinearLayout picBase;

    private int choose_status;

    @BindView(4185)
    View v_line1;
    @BindView(4194)
    View view1;
    @BindView(4195)
    View view2;
    @BindView(4196)
    View view3;
    @BindView(4197)
    View view4;

    /*******
     * 附件相关
     *********/
    @BindView(3227)
    HorizontalScrollView hsvAttachScrollview;
    @BindView(2883)
    ImageView attPic;
    @BindView(2885)
    RelativeLayout attWrap;
    @BindView(2882)
    TextView attEdit;
    @BindView(2888)
    LinearLayout attachWrap;
    @BindView(2886)
    LinearLayout attach;

    private GridView gridView;
    private LinearLayout ll_grid;
    private SelectPicPopupWindow popupWindow;
    private SelectPicPopupWindow selectPicPopupWindow;
    private Bitmap currentUploadBitmap;
    private File currentCameraPhotoFile;
    private String mCurrentPhotoPath;
    private String fileName;
    private String[] scores;
    private String[] weekstrings;
    @BindView(3601)
    GifImageView progressGif;
    @BindView(3738)
    RelativeLayout rlProgressGif;
    @BindView(3248)
    ImageButton imgAt;
    private ArrayList<CommentsEntity> commentLists;
    private CommentsEntity currentSelectedComment;
    private String selectCommentId;

    private static final int ADD_CHILDTASK = 1000;
    private static final int EVA_SETTING = 1003;
    private static final int EXPERIENCE_TASK = 1005;
    private static final int NEWTASK_REMIND = 6000;
    private static final int CHANGE_PUSER = 5000;
    private static final int EDIT_PLANINFO = 4000;
    private static final int CHANGE_PARENT_TASK = 7000;
    private static final int ADD_WORKTIME = 2000;
    private static final int ADD_EXPERIENCE = 2999;
    private Call<String> taskDetail_CallBack;
    private Call<String> deleteTask_CallBack;
    private Call<String> taskComment_CallBack;
    private Call<String> cycleTask_CallBack;
    private Call<String> deleteComment_CallBack;
    private Call<String> addCommentCall;
    private Call<String> changeTaskRelation_CallBack;
    private Call<String> taskRemind_CallBack;
    private Call<String> upDateTaskStatus_CallBack;
    private Call<String> taskInfoObj_CallBack;
    private TaskDetailCycleModel taskDetailCycleModel;
    private TaskRemindModel taskRemind;
    private int labelEnable;
    boolean isTaskAttach;
    private boolean isExpand;
    private boolean is_childTask;
    private boolean is_plantable_task;
    private static TextView att_edit;
    private int getdata_Total = 0;
    private boolean current_editstatus = false;
    private ArrayList<String> urllist = new ArrayList<>();

    // 附件图片来源：pick 相册，camera 拍照
    private View.OnClickListener listener_s = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.pick) {
                FileSelectorManager.getInstance().openGallery(TaskDetailActivity.this);
                // Marks that the gallery pick is for a task attachment rather than a comment
                // attachment.
                isTaskAttach = true;
                selectPicPopupWindow.dismiss();
                selectPicPopupWindow = null;
            } else if (id == R.id.camera) {
                selectPicPopupWindow.dismiss();
                selectPicPopupWindow = null;
                // No output file is supplied, so the camera app returns only a small thumbnail in
                // the result extras, under request code CAMERA.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(intent, CAMERA);
            }
        }
    };

    // 评论操作：pick 删除，camera 回复
    private View.OnClickListener listener2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.pick) {
                closeSelectPop();
                DialogMag.build2ButtonDialog(TaskDetailActivity.this, "", "此条回复将被彻底删除",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteComment(currentSelectedComment);
                            }
                        }).show();
            } else if (id == R.id.camera) {
                closeSelectPop();
                // 回复同一条评论时保留已选附件
                if (!TextUtils.isEmpty(selectCommentId) && selectCommentId.equals(currentSelectedComment.getCommentId())) {
                    if (atts_1 != null && atts_1.size() > 0) {
                        attach_layout.setVisibility(View.VISIBLE);
                    } else {
                        attach_layout.setVisibility(View.GONE);
                    }
                } else {
                    // atts_1 is static, so clear() empties the list for every holder of the old
                    // reference before a new list replaces it.
                    atts_1.clear();
                    atts_1 = new ArrayList<>();
                    attach_layout.setVisibility(View.GONE);
                }
                // Remembered so the next reply can tell whether the same comment was chosen again.
                selectCommentId = currentSelectedComment.getCommentId();
                // Replying to one's own comment uses a plain string hint; other people's comments
                // get a size-adjusted spannable hint.
                if (currentUserId == currentSelectedComment.getPublishUser().getUserId()) {
                    edittext.setHint(getString(R.string.reply_at) + currentSelectedComment.getPublishUser().getName());
                    edittext.setHintTextColor(Color.parseColor("#ffdcdcdc"));
                    DeviceUtils.getSoftKeyBoard(edittext);
                } else {
                    edittext.setHint(new SpannableString(TextUtil.setEditTextHintSize("回复@"
                            + currentSelectedComment.getPublishUser().getName())));
                    edittext.setHintTextColor(Color.parseColor("#ffdcdcdc"));
                    DeviceUtils.getSoftKeyBoard(edittext);
                }
            }
        }
    };

    // @ 操作：camera @全部同事，pick 选择人员
    private View.OnClickListener listener4 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.camera) {
                // Appends the all-members mention token to the trimmed text, so "hi " becomes
                // "hi@[<all_college>:all_members]". The cursor is then placed at the end.
                String s = new StringBuffer(edittext.getText().toString().trim())
                        .append("@[" + getString(R.string.all_college) + ":all_members]")
                        .toString();
                edittext.setText(s);
                edittext.setSelection(s.length());
            } else if (id == R.id.pick) {
                // Opens multi-select staff picking; the result comes back under request code
                // CHOOSE_STAFF.
                ARouter.getInstance().build("/chooseStaff/ChooseStaffActivity")
                        .withBoolean("ISMORESELECT", true)
                        .withBoolean("choose_one", false)
                        .navigation(TaskDetailActivity.this, CHOOSE_STAFF);
            }
            // Runs after either choice, so the popup always closes.
            closeSelectPopupWindow();
        }
    };
    int uploadedCount = 0;
    /**
     * Starts as "0" until a specific comment id is assigned.
     */
    String comment_id = "0";
    private boolean isEditTaskResutl = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taskdetail_layout);
        // The keyboard threshold starts at a third of the display height, for example 1920 / 3 =
        // 640 px. The size callback below replaces it with the measured keyboard height.
        keyHeight = (screenHeight = getWindowManager().getDefaultDisplay().getHeight()) / 3;//屏幕高度
        // Binding must follow setContentView so every @BindView field resolves before initView and
        // the calls below touch it.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        context = this;

        display = getWindowManager().getDefaultDisplay();

        commentLists = new ArrayList<>();

        initView();

        labelEnable = 1;
        // Hidden right after binding, before any task data has loaded.
        ivTitleMoreAction.setVisibility(View.INVISIBLE);
        initDate();
        getUserMsg();
        // The intent is read before getDate(true) and getTaskInfoObj, so the requests run with the
        // task id it carries.
        getMsgFromIntent();
        getDate(true);
        getTaskInfoObj();
        initListener();
        // Captured once here; it identifies this instance when passed to
        // TaskActionMenuActivity.start.
        thisHashCode = this.hashCode();

        // Tints the quick-menu background with theme color hexS6 at alpha 75 before assigning it
        // to the button.
        GradientDrawable gd = (GradientDrawable) getDrawable(R.drawable.task_open_quick_menu_bg);
        gd.setColor(Color.parseColor(ThemeColorUtils.hexColorAlpha(ThemeColorUtils.hexS6, 75)));
        openQuickMenu.setBackground(gd);

        // 点击时先做动画，再打开任务操作菜单
        openQuickMenu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Rotates the button from 0 to -90 degrees while alpha dips from 0.80 to 0.25 and
                // back, all over 200 ms. The menu opens only in onAnimationEnd, after the motion
                // finishes.
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(v, "rotation", 0f,-90f)
                        , ObjectAnimator.ofFloat(v, "alpha", new float[] { .80f, .25f, .80f })
                );
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        super.onAnimationCancel(animation);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Before the menu opens, the window goes fullscreen and the button
                        // switches to its close icon with zero padding.
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        openQuickMenu.setImageResource(R.drawable.task_quick_menu_close);
                        openQuickMenu.setBackground(getResources().getDrawable(R.drawable.task_quick_menu_close_bg));
                        openQuickMenu.setPadding(0,0,0,0);
                        // Relies on taskDataEntity being set when the animation ends. The flag
                        // passed is true for every relation except 5, and thisHashCode tells the
                        // menu which instance started it.
                        TaskActionMenuActivity.start(context, taskDataEntity.getRelation() != 5, thisHashCode);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        super.onAnimationRepeat(animation);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                    }
                });
                animatorSet.setDuration(200).start();
            }
        });

        // 监听键盘 - 收起了之后关闭表情面板
        KeyboardVisibilityEvent.setEventListener(TaskDetailActivity.this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {

                // Only closing the keyboard dismisses the emoji popup; opening it leaves the popup
                // as is.
                if (!isOpen) {
                    closeEmojiImagePop();
                }
                // Runs on every keyboard change, open or closed, so the quick menu button is
                // re-evaluated each time the keyboard toggles.
                resetRfalStatus();
            }
        }, new KeyboardSizeCallback() {
            @Override
            public void size(int size) {
                // The measured keyboard height is stored globally in ModuleCore as well as
                // locally, replacing the screen-height estimate.
                ModuleCore.keyboradSize = size;
                keyHeight = size;
            }
        });
        // 收起键盘
        UIUtil.hideKeyboard(TaskDetailActivity.this);
        attEdit.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
    }

    /**
     * Sets the quick menu button from the loaded task. App id "901" always hides it. For an
     * accepted task, relations 1, 2, 3 and 5 show it and any other relation hides it. For a task
     * not yet accepted, relation 2 removes it (GONE), relations 3 and 5 show it, and others hide
     * it. Any exception, including a null taskDataEntity before the first load, is printed and
     * leaves visibility unchanged.
     */
    private void resetRfalStatus(){
        try {
            TaskDetailModel.DataEntity entity = taskDataEntity;
            // The "901" check runs first, so for that app the accept and relation rules below
            // never apply.
            if (entity.getApp() != null && entity.getApp().getAppId().equals("901")){
                openQuickMenu.setVisibility(View.INVISIBLE);
            }else {
                if (entity.isIsAccept()) {
                    if (entity.getRelation() == 1 || entity.getRelation() == 2 || entity.getRelation() == 3 || entity.getRelation() == 5) {
                        openQuickMenu.setVisibility(View.VISIBLE);
                    } else
                        openQuickMenu.setVisibility(View.INVISIBLE);
                } else {
                    if (entity.getRelation() == 2 || entity.getRelation() == 3 || entity.getRelation() == 5)
                        if (2 == entity.getRelation()) {
                            openQuickMenu.setVisibility(View.GONE);
                        } else {
                            openQuickMenu.setVisibility(View.VISIBLE);
                        }
                    else
                        openQuickMenu.setVisibility(View.INVISIBLE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
