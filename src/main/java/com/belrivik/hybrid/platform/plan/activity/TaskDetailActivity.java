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
import android.Manifest;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import butterknife.OnClick;
import com.belrivik.hybrid.platform.core.Constants;
import com.belrivik.hybrid.platform.core.action.TaskDelAttach;
import com.belrivik.hybrid.platform.core.action.TaskQuickMenuAction;
import com.belrivik.hybrid.platform.core.arouter.Page2Web;
import com.belrivik.hybrid.platform.core.attach.AsyncImageLoader;
import com.belrivik.hybrid.platform.core.bean.TaskInfo;
import com.belrivik.hybrid.platform.core.bean.WorkTimeModelInfo;
import com.belrivik.hybrid.platform.core.component.dialog.BelrivikDialog;
import com.belrivik.hybrid.platform.core.component.dialog.MyDialog;
import com.belrivik.hybrid.platform.core.emoji.EmojiFilter;
import com.belrivik.hybrid.platform.core.emoji.EmojiHelpper;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.permission.MPermission;
import com.belrivik.hybrid.platform.core.utils.BaseUtils;
import com.belrivik.hybrid.platform.core.utils.BitmapUtil;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.FileUtils;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.PermissionCheckUtil;
import com.belrivik.hybrid.platform.core.utils.RomUtil;
import com.belrivik.hybrid.platform.core.utils.TimeUtil;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.core.view.TitaSelectionTextView;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R2;
import com.belrivik.hybrid.platform.plan.adapter.MultiEvaDimensionAdaper;
import com.belrivik.hybrid.platform.plan.attach.AttachManager;
import com.belrivik.hybrid.platform.plan.attach.AttachmentUtils;
import com.belrivik.hybrid.platform.plan.attach.GratuityManager;
import com.belrivik.hybrid.platform.plan.attach.MyClickListener;
import com.belrivik.hybrid.platform.plan.attach.UploadPicTask;
import com.belrivik.hybrid.platform.plan.network.PlanService;
import com.belrivik.hybrid.platform.plan.view.Dialog_new;
import com.belrivik.hybrid.platform.plan.view.Star;
import com.belrivik.mole.platform.model.bean.UploadFileResult;
import com.belrivik.mole.platform.model.domain.PhotoSelectedResultAction;
import com.belrivik.mole.platform.model.tita.Avatar;
import com.belrivik.mole.platform.model.tita.CommentNew;
import com.belrivik.mole.platform.model.tita.CycleModel;
import com.belrivik.mole.platform.model.tita.EvaluateInfoModel;
import com.belrivik.mole.platform.model.tita.FeedModelNew;
import com.belrivik.mole.platform.model.tita.Follow;
import com.belrivik.mole.platform.model.tita.Result;
import com.belrivik.mole.platform.model.tita.Task;
import com.belrivik.mole.platform.model.tita.TaskCommentModel;
import com.belrivik.mole.platform.model.tita.TaskParticipatorUser;
import com.belrivik.mole.platform.model.tita.User;
import com.belrivik.mole.platform.model.tita.WorkTimeModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;
import org.greenrobot.eventbus.Subscribe;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述：任务详情
 *
 * Shows one task's detail. getDate loads the main data and, on the first load, the cycle info.
 * getTaskInfoObj loads child tasks, work hours and experience, then chains into getTaskComment.
 *
 * Screen for one task's details. The child-task and attachment adapters are static so the static
 * loader and converters can reach them.
 *
 * 任务详情
 *
 * Task detail screen. It applies the results of pickers and editors started from here, and posts
 * changes to the task back to the server.
 */
public class TaskDetailActivity extends ABaseAcitvity {
    /**
     * Broadcast action names and intent extra keys shared with other screens. Where this class
     * sends those broadcasts or reads those extras it writes the same strings as literals, for
     * example "addchildtask" after a child task is added, "removeaccept" after accepting and
     * "delete_task" after deleting, so changing one of these values means changing the matching
     * literal too.
     */
    public static final String ADDCHILDTASK = "addchildtask";
    public static final String REMOVEACCEPT = "removeaccept";
    public static final String TASKID = "planItem_id";
    public static final String TASKRDELETE = "delete_task";
    public static final String TASK_ID = "task_id";
    public static final String WORK_TIME_ID = "work_time_id";
    /**
     * Request codes for startActivityForResult. CHOOSE_STAFF is used by the @ chooser and is
     * handled by case 1 in onActivityResult; the other three equal the literal cases 301, 2001 and
     * 300 handled there.
     */
    public static final int CHOOSE_STAFF = 1;
    private static final int CAMERA = 301;
    private static final int DELETE_WORKTIME = 2001;
    private static final int REQUEST_CODE_PICK_IMAGE = 300;
    /**
     * Static copy of m_taskId, written by getMsgFromIntent and again by each onResume, because the
     * static deleteAtt(String) has no instance to read the id from; it always names the task of
     * whichever detail screen resumed last.
     */
    private static String task_Id;

    EasyProgressDialog syncWorkTeamInfoDialog;
    /**
     * The task as last returned by the server. getDate and setTaskStatusUpdate replace it,
     * addAttchment edits its attachment list, and the popup builder, click handlers and converters
     * read it. It is null until the first detail response arrives, and after a response whose code
     * is not 1 it holds that rejected entity.
     */
    private TaskDetailModel.DataEntity taskDataEntity;
    private ProgressDialog openWorkTeamSessionDialog;
    @BindView(R2.id.iv_title_more_action)
    ImageView ivTitleMoreAction;
    protected PopupWindow popTaskTitleActionWindow;
    /**
     * Hash of this instance, captured in onCreate.
     *
     * This must be set to the value the quick menu puts into sourceHashCode, or
     * handlerQuickMenuClick never reacts.
     */
    private int thisHashCode;
    int selectedPhotosCount;
    @BindView(4139)
    TextView tvToastBase;
    private TextView tv_toast_base;

    /**
     * Static and assigned in onCreate and onResume, so it points to the most recently shown instance.
     */
    private static Context context;
    /*****
     * 获取相应的控件
     ****/
    @BindView(R2.id.status)
    ImageView status;
    @BindView(4179)
    CircleImageView userPic;
    @BindView(2851)
    ImageView addParter;
    @BindView(R2.id.right)
    ImageView right;
    @BindView(4178)
    TextView userName;
    @BindView(4141)
    TextView tvUsername;
    @BindView(R2.id.taskname)
    TextView taskname;
    @BindView(3052)
    LinearLayout defautWrap;
	@BindView(R.id.add)
	CircleImageView add;
    @BindView(2842)
    RelativeLayout addBase;
    @BindView(2857)
    LinearLayout addusersWrap;
    @BindView(3359)
    TextView lableName; //标签名
    @BindView(3362)
    ImageView lableType; //标签类型
    @BindView(R2.id.applyer)
    LinearLayout applyer;
    @BindView(2869)
    TextView applyName;
    @BindView(3607)
    CircleImageView publisherPic; //发布人头像
    @BindView(3606)
    TextView publisherName; //发布人名称
    @BindView(4143)
    TextView tvUsernamePublisher;
    @BindView(3605)
    LinearLayout publisher;

    @BindView(R.id.task)
    LinearLayout task; //子任务
    @BindView(R2.id.custom_wrap)
    LinearLayout customWrap;
    @BindView(4224)
    LinearLayout visibleWrap;
    @BindView(R2.id.left)
    ImageView left;
    @BindView(3948)
    TextView title;
    @BindView(4142)
    TextView tvUsernameApp;
    /**
     * One field shared by every evaluation block built by builtEvaluateV3: each block's posted
     * measuring runnable writes its own remark line count here, and the expand handlers read
     * whatever value is current when they are clicked.
     */
    private int def_total;
    private LinearLayout task_views_children_base;
    private RelativeLayout task_views_base;
	/**
	 * 子任务
	 */
    private TextView task_title_total;
    private ImageView task_views_sorrow;
    private View task_views;
    private TextView task_views_title;

    private View worktime_view;
	/**
	 * 工时视图布局
	 */
    private LinearLayout worktime_views_children_base;
    private RelativeLayout worktime_views_base;
	/**
	 * 工时
	 */
    private TextView worktime_title_total;
    private ImageView worktime_views_sorrow;
	/**
	 * 工时title
	 */
    private TextView worktime_views_title;

    /**
     * Task id from the "planItem_id" extra; every request, intent and broadcast about this task
     * uses it. getStringExtra returns null when the extra is absent, so the empty default is
     * replaced by null in that case.
     */
    private String m_taskId = "";
    private String tenantId = "";//企业ID
    /**
     * Attachment list shown in the grid. initView(dataEntity) refills it from the entity's list
     * and addAttchment appends newly uploaded ones; setAttachment hands it to a new
     * Plan_AttAdapter each time.
     */
    private ArrayList<Attachments> attachments = new ArrayList<>();

    private LinearLayout evaluate_base_wrap;
    //td 自定义评分布局
    private View evaluate_views;
    //按钮
    private LinearLayout ll_gotoScore;
    private TextView evaluate_cancel, evaluate_sure;
    @BindView(R2.id.evaluate_top)
    View evaluateTop; //任务评价分隔线
    /**
     * 任务评价
     */
    @BindView(R2.id.evaluate_wrap)
    LinearLayout evaluateWrap; //任务评价
    private ImageView img_medal_one;
    private ImageView img_medal_two;
    private ImageView img_medal_three;

    private View top_view;
    @BindView(3958)
    ImageView top;

    @BindView(R.id.top1)
    RelativeLayout top1;
    @BindView(3964)
    ScrollView topScroll;
    @BindView(R.id.rl_taskdetail_base)
    RelativeLayout rlTaskdetailBase;

    /**
     * Full-screen empty state with a fixed message; shown when a detail response carries no valid
     * task, or when loading fails before any task was ever shown.
     */
    private RelativeLayout rl_emptyView;

    private RelativeLayout f_planinfo_quit;
    protected RelativeLayout planinfo_edit, planinfo_delete, planinfo_history;
    private RelativeLayout planinfo_accept;
    /**
     * Chooses what showQuitTask builds: 1 after the quit row was tapped, so confirming calls
     * unjionTask; 2 after the delete row, so confirming calls deleteTask.
     */
    private int quittask_type;

    protected RelativeLayout relation_add, relation_cancel, relation_info;

    @BindView(3005)
    LinearLayout ll_comment;
    @BindView(3608)
    View publisherPic1;
    @BindView(R2.id.cyc_wrap)
    LinearLayout cycWrap;
    @BindView(R2.id.task_state_right)
    ImageView taskStateRight;
    @BindView(R2.id.cyc_name)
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

    @BindView(R2.id.start_wrap)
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
    @BindView(R2.id.att_base)
    NoScrollGridView1 attBase;
    @BindView(R2.id.accept)
    TextView accept;
    @BindView(3825)
    LinearLayout showpop1;
    @BindView(R2.id.start)
    TextView start;
    @BindView(R.id.worktime)
    LinearLayout worktime; //工时
    @BindView(3479)
    LinearLayout more;
    /**
     * Work-time groups from the last child-data response; replaced only when that response
     * contains at least one group.
     */
    private ArrayList<ChildTaskModel.DataEntity.WorkTimesEntity> worltimeList;
    /**
     * Adapter of the last child-task row built by setChildTaskView. childTaskAdapters holds the
     * adapter of every row and is cleared before each rebuild, so getSecondChildTask can refresh
     * all rows after attaching a nested list to one entity without knowing which row shows it.
     */
    private static ChildTaskAdapter childTaskAdapter;
    private static ArrayList<ChildTaskAdapter> childTaskAdapters = new ArrayList<>();

    /**
     * Static, like task_Id, att_edit, att_adapter and context below, so the static
     * deleteAtt(String) can reach them. All must be set before that method runs, and every
     * instance of this activity shares them.
     *
     * Static, so the list is shared by all instances and outlives a single activity.
     *
     * Static, so every instance of this screen shares one list, and the list outlives each screen.
     */
    private static ArrayList<Attachment> atts_1 = new ArrayList<>();
    /**
     * Adapter of the attachment grid, shared by every instance of this screen. setAttachment
     * replaces it with a new adapter, onResume points it back at this screen's grid adapter, and
     * deleteAtt(String) and DataEntity2TaskInfo read it.
     */
    private static Plan_AttAdapter att_adapter;

    @BindView(3340)
    ImageView openQuickMenu;
    @BindView(3531)
    ImageView pPic;
    @BindView(3530)
    TextView pName;
    private LinearLayout showpop;

    @BindView(R.id.empty_content)
    TextView emptyContent;
    @BindView(3541)
    TextView parter;
    @BindView(3542)
    TextView parterEmpty; //无参与者时
    @BindView(R2.id.parters)
    TagGroup parters; //所有参与者
    @BindView(R2.id.desc)
    TextView desc; //详情
    @BindView(3057)
    ImageView delete;

    private int currentUserId;//当前登录人id
    private Display display;

    @BindView(R.id.edittext)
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
    @BindView(R2.id.ll_emoji_fragment)
    LinearLayout llEmojiFragment;
    private FragmentTransaction beginTransaction;
    @BindView(R2.id.btn_call_emoji_image)
    ImageButton btnCallEmojiImage;

    @BindView(2784)
    RelativeLayout acceptBase;         //底部接受or不接受时显示
    @BindView(R2.id.unaccept)
    TextView unaccept;

    /**
     * Request codes for reply-box attachments: 16 for a gallery pick read through its Uri, 17 for
     * a full-size camera shot written to the file chosen in doTakePhoto. onActivityResult passes
     * both to AttachmentUtils.showAttachView with uploadAttachmentListener.
     */
    private static final int REQ_CEDE_ATTACHMENT_IMAGE_BY_GALLERY = 16;
    private static final int REQ_CEDE_ATTACHMENT_IMAGE_BY_CAMARE = 17;
    /**
     * True while the emoji panel or the camera/image/emoji selector stands in for the keyboard;
     * the emoji button then switches back to the keyboard instead of opening the selector again.
     */
    protected boolean isNeedCallKeybroad = false;
    private PopupWindow emojiImagePopupwindow;
    /**
     * More-actions popup built by getPopWindowView. It is replaced on every build, and
     * closePopwindow only dismisses it, so the reference stays set for the status-icon branch that
     * shows it again.
     */
    private PopupWindow popup;
    private TextView remind_content;

    /**
     * Set from the child-data response. While false, tapping the child-task or work-time section
     * header does nothing, so an empty section cannot be expanded.
     */
    private boolean has_task = false;
    private boolean has_worktime = false;
    /**
     * True only when the current user is the principal and has accepted the task; passed as
     * "is_showdelete" when a work-time row is opened.
     */
    private boolean workTime_arr = false;
    /**
     * Set when the add-relation row starts the parent chooser, so changeTaskRelateTask shows the
     * "added" toast instead of the "changed" one and then flips the flag back to false.
     */
    private boolean addTaskRelation = false;
    /**
     * Formats for the reminder text: format2 parses the server's "yyyy/MM/dd HH:mm" strings,
     * format_2 prints the date part and hourformat the time part. All three use the default
     * locale.
     */
    private SimpleDateFormat format2 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    private SimpleDateFormat format_2 = new SimpleDateFormat("yyyy年MM月dd日");
    private SimpleDateFormat hourformat = new SimpleDateFormat("HH:mm");

    // 键盘监听
    private int screenHeight = 0;//屏幕高度
    /**
     * Keyboard height threshold: a third of the screen height at start, e.g. 640 on a
     * 1920-pixel-tall display, then replaced by the measured keyboard size from the
     * KeyboardSizeCallback.
     */
    private int keyHeight = 0; //软件盘弹起后所占高度阀值

    /**
     * Status-picker popup from ShowStatus; ShowStatus builds a new one only while this is null or
     * not showing.
     */
    private PopupWindow popup1;
    @BindView(3563)
    LinearLayout picBase;

    /**
     * Records the choice made in the accept/unaccept dialogs: 1 accept and 3 join come from the
     * accept button, 2 change principal and 4 quit from the unaccept button. The accept dialog's
     * confirm handler branches on it.
     */
    private int choose_status;
    @BindView(R2.id.v_line1)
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
	/**
	 * 完成编辑按钮
	 */
	@BindView(R.id.att_edit)
	TextView attEdit;
    @BindView(2888)
    LinearLayout attachWrap;

	@BindView(R.id.attach)
    LinearLayout attach; //体会

    private GridView gridView;
    private LinearLayout ll_grid;
    /**
     * Comment-action popup opened by showComment; closeSelectPop dismisses it and clears the
     * reference.
     */
    private SelectPicPopupWindow popupWindow;
    /**
     * Popup behind the @ button, wired to listener4; listener_s and closeSelectPopupWindow dismiss
     * it and set it to null.
     */
    private SelectPicPopupWindow selectPicPopupWindow;
    private Bitmap currentUploadBitmap;
    /**
     * Camera state set by doTakePhoto before the capture starts and read by case 17 in
     * onActivityResult, which needs the path and name of the file the camera wrote into.
     */
    private File currentCameraPhotoFile;
    private String mCurrentPhotoPath;
    private String fileName;
    private String[] scores;
    /**
     * Weekday names with Sunday at index 0 and Saturday at index 6, filled by initDate and read
     * through getWeekString.
     */
    private String[] weekstrings;
    @BindView(3601)
    GifImageView progressGif;
    @BindView(3738)
    RelativeLayout rlProgressGif; //加载
    @BindView(3248)
    ImageButton imgAt;
    /**
     * Comments currently listed. getTaskComment replaces its contents, sendComment appends each
     * new one, and deleteComment removes from it and then redraws the whole list from it.
     */
    private ArrayList<CommentsEntity> commentLists;
    /**
     * Comment picked by tapping a row. sendComment sends its id as the parent of the reply, and a
     * successful send or delete sets this back to null.
     */
    private CommentsEntity currentSelectedComment;
    /**
     * Id of the comment last chosen for reply in listener2; choosing the same comment again keeps
     * the reply attachments, choosing another clears them.
     */
    private String selectCommentId;

    /**
     * Request codes for screens opened from here. The startActivityForResult calls and
     * onActivityResult use the same numbers as literals (1000, 1003, 1005, 6000, 5000, 4000, 7000,
     * 2000, 2999).
     */
    private static final int ADD_CHILDTASK = 1000;
    private static final int EVA_SETTING = 1003;
    private static final int EXPERIENCE_TASK = 1005;
    private static final int NEWTASK_REMIND = 6000;
    private static final int CHANGE_PUSER = 5000;
    private static final int EDIT_PLANINFO = 4000;
    private static final int CHANGE_PARENT_TASK = 7000;
    private static final int ADD_WORKTIME = 2000;
    private static final int ADD_EXPERIENCE = 2999;
    /**
     * Pending Retrofit calls, kept so they can be cancelled; onDestroy cancels the detail,
     * child-data and comment calls.
     */
    private Call<String> taskDetail_CallBack;      //详情
    private Call<String> deleteTask_CallBack;
    private Call<String> taskComment_CallBack;      //评论
    private Call<String> cycleTask_CallBack;
    private Call<String> deleteComment_CallBack;
    private Call<String> addCommentCall;
    private Call<String> changeTaskRelation_CallBack;
    private Call<String> taskRemind_CallBack;      //提醒
    private Call<String> upDateTaskStatus_CallBack;      //状态改变
    private Call<String> taskInfoObj_CallBack;      //子任务/工时
    /**
     * Cycle settings from getCycleTaskData. DataEntity2TaskInfo copies them into the TaskInfo
     * handed to other screens and leaves the cycle model out while this is null.
     */
    private TaskDetailCycleModel taskDetailCycleModel;
    /**
     * Reminder data shown in the more-actions popup. initView sets an empty model for tasks
     * without reminders; otherwise getTaskRemindData fills it whenever its response arrives.
     */
    private TaskRemindModel taskRemind; //提醒数据
    private int labelEnable;
    /**
     * Where the next photo-picker result goes: true sends the photos to the task's own attachments
     * through setPhoto, false sends them to the reply box.
     */
    boolean isTaskAttach;
    /**
     * Expanded state of type-2 evaluation remarks; initView also reads it to show or hide the
     * separator under the start row of tasks without a cycle.
     */
    private boolean isExpand;
    /**
     * From the "child_task" and "is_plantable_task" intent extras, both false by default.
     * deleteTask chooses the broadcast it sends by them, and a successful edit (case 4000) sets
     * is_plantable_task to true.
     */
    private boolean is_childTask;
    private boolean is_plantable_task;
    /**
     * Static reference to the attachment edit label so deleteAtt(String) can hide it when the last
     * attachment is gone; initDate and onResume point it at the current screen's view.
     */
    private static TextView att_edit;
    private int getdata_Total = 0;
    /**
     * Whether the attachment grid is in delete mode; toggled by the attachment edit label, whose
     * text setEditText switches between "edit" and "done".
     */
    private boolean current_editstatus = false;
    /**
     * Preview URLs of the image attachments of the comment row being built; setCommentView assigns
     * a new list for each comment with attachments and hands it, with the image's index, to the
     * gallery click listener.
     */
    private ArrayList<String> urllist = new ArrayList<>();

    // 附件图片来源：pick 相册，camera 拍照
    private View.OnClickListener listener_s = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Handles the two rows of a pick-or-camera popup. "pick" opens the gallery and marks
            // the result for the task's own attachments; "camera" starts the system camera without
            // an output file, so the result carries only the small bitmap in the "data" extra,
            // which case 301 in onActivityResult saves and uploads. Both rows also dismiss and
            // drop the popup.
            int id = v.getId();
            if (id == R.id.pick) {
                FileSelectorManager.getInstance().openGallery(TaskDetailActivity.this);
                // handlerPhotoPickerResult reads this flag to route the picked photos to setPhoto
                // instead of the reply box, and resets it afterwards.
                isTaskAttach = true;
                selectPicPopupWindow.dismiss();
                selectPicPopupWindow = null;
            } else if (id == R.id.camera) {
                selectPicPopupWindow.dismiss();
                selectPicPopupWindow = null;
                // Without MediaStore.EXTRA_OUTPUT the camera app returns a thumbnail in the result
                // intent rather than writing a file.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(intent, CAMERA);
            }
        }
    };

    // 评论操作：pick 删除，camera 回复
    private View.OnClickListener listener2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Handles the comment-action popup from showComment. The "pick" row asks for
            // confirmation and then calls deleteComment on currentSelectedComment; the "camera"
            // row turns the input box into a reply to that comment.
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
                    // clear() empties the shared list object before the field is pointed at a new
                    // one, so anything still holding the old list sees it empty as well.
                    atts_1.clear();
                    atts_1 = new ArrayList<>();
                    attach_layout.setVisibility(View.GONE);
                }
                // Remembered so the next reply choice can tell whether the same comment was picked
                // again.
                selectCommentId = currentSelectedComment.getCommentId();
                // The hint names the comment's author: for one's own comment the plain reply_at
                // string is used, for others the text is sized by TextUtil.setEditTextHintSize.
                // Either way the keyboard opens on the input box.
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
            // Handles the @ popup. The "camera" row appends a mention of all colleagues in the
            // "@[name:all_members]" form; the "pick" row opens the multi-select staff chooser,
            // whose result case 1 of onActivityResult appends as mentions.
            int id = v.getId();
            if (id == R.id.camera) {
                // Example: input "hi " is trimmed to "hi", the token is appended directly after
                // it, and the cursor is moved to the end of the new text.
                String s = new StringBuffer(edittext.getText().toString().trim())
                        .append("@[" + getString(R.string.all_college) + ":all_members]")
                        .toString();
                edittext.setText(s);
                edittext.setSelection(s.length());
            } else if (id == R.id.pick) {
                ARouter.getInstance().build("/chooseStaff/ChooseStaffActivity")
                        .withBoolean("ISMORESELECT", true)
                        .withBoolean("choose_one", false)
                        .navigation(TaskDetailActivity.this, CHOOSE_STAFF);
            }
            // Runs for either row, so the popup is closed after any choice.
            closeSelectPopupWindow();
        }
    };
    int uploadedCount = 0;
    /**
     * Starts as "0" until a specific comment id is assigned.
     *
     * "0" marks a top-level comment; it holds the selected comment's id while replying and is
     * reset to "0" after a successful send.
     */
    String comment_id = "0";
    /**
     * Set by case 4000 on return from the edit screen and cleared again by the next detail
     * response that carries a valid task.
     */
    private boolean isEditTaskResutl = false; //是否从编辑页面返回

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taskdetail_layout);
        // Assigns screenHeight and sets keyHeight to a third of it, e.g. a 2400-pixel-tall display
        // gives 800.
        keyHeight = (screenHeight = getWindowManager().getDefaultDisplay().getHeight()) / 3;//屏幕高度
        ButterKnife.bind(this);
        // Pairs with unregister in onDestroy; handlerQuickMenuClick, handlerPhotoPickerResult and
        // deleteAtt(TaskDelAttach) receive events only while registered.
        EventBus.getDefault().register(this);
        // Static context used by deleteAtt(String), toasts and keyboard helpers; onResume sets it
        // again so it follows the screen in front.
        context = this;

        display = getWindowManager().getDefaultDisplay();

        commentLists = new ArrayList<>();

        initView();

        labelEnable = 1;
        // The title's more-actions image stays invisible; the bound right button opens the
        // more-actions popup instead.
        ivTitleMoreAction.setVisibility(View.INVISIBLE);
        initDate();
        getUserMsg();
        getMsgFromIntent();
        getDate(true);
        getTaskInfoObj();
        initListener();
        // Taken after the requests are started but before any click can be handled. The quick menu
        // receives this value and sends it back as sourceHashCode.
        thisHashCode = this.hashCode();

        // Paints the round button background in the theme colour hexS6 passed through
        // hexColorAlpha with 75; onResume repeats this because the end of the click animation
        // swaps in a different background.
        GradientDrawable gd = (GradientDrawable) getDrawable(R.drawable.task_open_quick_menu_bg);
        gd.setColor(Color.parseColor(ThemeColorUtils.hexColorAlpha(ThemeColorUtils.hexS6, 75)));
        openQuickMenu.setBackground(gd);

        // 点击时先做动画，再打开任务操作菜单
        openQuickMenu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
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
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        openQuickMenu.setImageResource(R.drawable.task_quick_menu_close);
                        openQuickMenu.setBackground(getResources().getDrawable(R.drawable.task_quick_menu_close_bg));
                        openQuickMenu.setPadding(0,0,0,0);
                        // Needs taskDataEntity to be loaded. The second argument is false only for
                        // relation 5, and thisHashCode lets handlerQuickMenuClick recognise the
                        // events the menu sends back.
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

                if (!isOpen) {
                    closeEmojiImagePop();
                }
                resetRfalStatus();
            }
        }, new KeyboardSizeCallback() {
            @Override
            public void size(int size) {
                ModuleCore.keyboradSize = size;
                keyHeight = size;
            }
        });
        // 收起键盘
        UIUtil.hideKeyboard(TaskDetailActivity.this);
        attEdit.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
    }

    /**
     * Reapplies the quick-menu visibility rules that initView(dataEntity) uses: invisible for the
     * "901" app; for an accepted task visible for relation 1, 2, 3 or 5; for a task not yet
     * accepted visible for 3 or 5, gone for 2 and invisible otherwise. A keyboard event before the
     * first detail response finds taskDataEntity null; the catch absorbs the resulting exception
     * and the button keeps its state.
     */
    private void resetRfalStatus(){
        try {
            TaskDetailModel.DataEntity entity = taskDataEntity;
            if (entity.getApp() != null && entity.getApp().getAppId().equals("901")){
                openQuickMenu.setVisibility(View.INVISIBLE);
            }else {
                if (entity.isIsAccept()) {
                    if (entity.getRelation() == 1 || entity.getRelation() == 2 || entity.getRelation() == 3 || entity.getRelation() == 5) {
                        openQuickMenu.setVisibility(View.VISIBLE);
                    } else
                        openQuickMenu.setVisibility(View.INVISIBLE);
                } else {
                    // Without braces the inner if/else is the whole body of this if, and the else
                    // two lines further down belongs to this if. Traced: relation 2 gives GONE, 3
                    // or 5 gives VISIBLE, anything else INVISIBLE.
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


    /**
     * Undoes what the quick-menu animation did before starting the menu: leaves full screen and
     * restores the add icon, the tinted background and 14 dp padding (about 42 pixels at density
     * 3). Then the statics context, task_Id, att_edit and att_adapter are pointed at this
     * instance, so when several detail screens are stacked the static delete flow acts on the one
     * now shown.
     */
    @Override
    protected void onResume() {
        closeEmojiImagePop();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        openQuickMenu.setImageResource(R.drawable.f_work_add);
        GradientDrawable imageDrawable = (GradientDrawable) this.getDrawable(R.drawable.task_open_quick_menu_bg);
        imageDrawable.setColor(Color.parseColor(ThemeColorUtils.hexColorAlpha(ThemeColorUtils.hexS6, 75)));
        openQuickMenu.setBackground(imageDrawable);
        int padding = DensityUtil.dip2px(this,14);
        openQuickMenu.setPadding(padding,padding,padding,padding);
        context = this;
        task_Id = m_taskId;
        att_edit = attEdit;
        // The grid has a Plan_AttAdapter only after setAttachment has run, so on the first resume,
        // before any detail response, att_adapter keeps whatever value it had.
        if (attBase.getAdapter() instanceof Plan_AttAdapter) {
            att_adapter = (Plan_AttAdapter) attBase.getAdapter();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and cancels the three load calls started at creation, so no
        // response from them is processed as data after the screen is gone.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        currentSelectedComment = null;

        if (taskDetail_CallBack != null)
            taskDetail_CallBack.cancel();

        if (taskInfoObj_CallBack != null)
            taskInfoObj_CallBack.cancel();

        if (taskComment_CallBack != null)
            taskComment_CallBack.cancel();

    }

    /**
     * ①数据
     */
    private void initDate() {
        // Day names start with Sunday so that index 0 is Sunday; getWeekString maps day 7 to index
        // 0, so days 1 to 6 give Monday to Saturday.
        weekstrings = new String[]{getString(R.string.sunday_1), getString(R.string.monday_1), getString(R.string.tuesday_1),
                getString(R.string.wednesday_1), getString(R.string.thursday_1), getString(R.string.friday_1), getString(R.string.saturday_1)};

        scores = new String[]{getString(R.string.ten), getString(R.string.nine), getString(R.string.eight), getString(R.string.seven), getString(R.string.six), getString(R.string.five),
                getString(R.string.four), getString(R.string.three), getString(R.string.two), getString(R.string.one)};
        // Default reply hint with its text size set by TextUtil; sendComment clears the hint, and
        // listener2 or showComment replace it while replying.
        SpannableString ss = new SpannableString(TextUtil.setEditTextHintSize(getString(R.string.menu_reply_msg)));
        edittext.setHint(ss);
        worltimeList = new ArrayList<>();
        // The static reference is overwritten by each new or resumed instance, so it points at the
        // most recently shown screen's view.
        att_edit = attEdit;
    }

    /**
     * 初始换用户得企业ID和用户ID
     */
    private void getUserMsg() {
        // The tenant id is turned into a string and passed to the Retrofit calls that way;
        // currentUserId stays an int and is compared with user ids throughout.
        tenantId = PlanApp.getLoginedTenantId() + "";
        currentUserId = PlanApp.getLoginedUserId();

    }

    private void getMsgFromIntent() {
        // Reads the task id and two flags. getStringExtra returns null when "planItem_id" is
        // absent, and every later request then carries a null id. The flags default to false.
        Intent intent = getIntent();
        m_taskId = intent.getStringExtra("planItem_id");
        is_childTask = intent.getBooleanExtra("child_task", false);
        is_plantable_task = intent.getBooleanExtra("is_plantable_task", false);
        // Static copy for deleteAtt(String); onResume refreshes it.
        task_Id = m_taskId;
    }


    /**
     * ②组件
     */
    private void initView() {
        // The empty view's message is fixed here; getDate and onDetailLoadFailed only toggle its
        // visibility.
        rl_emptyView = (RelativeLayout) findViewById(R.id.emptyview);
        emptyContent.setText("该任务已删除或您没有权限查看哦~");


        //task start
        task_views = LayoutInflater.from(this).inflate(R.layout.planinfo_new_top2_xml, null);
        showpop = (LinearLayout) findViewById(R.id.showpop);
        tv_toast_base = (TextView) findViewById(R.id.tv_toast_base);
        attach_layout = (LinearLayout) findViewById(R.id.attach_layout);
        ll_grid = (LinearLayout) findViewById(R.id.ll_grid);

        // The child-task and work-time sections inflate the same layout, so their ids repeat; each
        // view is looked up inside its own inflated root, which keeps the two sections apart,
        // before the root is added to its container.
        task_views_base = (RelativeLayout) task_views.findViewById(R.id.tasks_wrap);
        task_views_title = (TextView) task_views.findViewById(R.id.task_title);
        task_title_total = (TextView) task_views.findViewById(R.id.task_title_total);
        task_views_title.setText(getString(R.string.child_task));
        task_views_sorrow = (ImageView) task_views.findViewById(R.id.sorrow);
        task_views_children_base = (LinearLayout) task_views.findViewById(R.id.task_base);
        task.addView(task_views);
        //task end

        //worktime start
        worktime_view = LayoutInflater.from(this).inflate(R.layout.planinfo_new_top2_xml, null);
        worktime_views_base = (RelativeLayout) worktime_view.findViewById(R.id.tasks_wrap);
        worktime_views_title = (TextView) worktime_view.findViewById(R.id.task_title);
        worktime_title_total = (TextView) worktime_view.findViewById(R.id.task_title_total);
        worktime_views_title.setText(getString(R.string.work_time));
        worktime_views_sorrow = (ImageView) worktime_view.findViewById(R.id.sorrow);
        worktime_views_children_base = (LinearLayout) worktime_view.findViewById(R.id.task_base);
        worktime.addView(worktime_view);
        //worktime end

        //自定义评分布局
        evaluate_views = LayoutInflater.from(this).inflate(R.layout.plan_new_evaluate, null);
        evaluate_base_wrap = (LinearLayout) evaluate_views.findViewById(R.id.evaluate_base);
        ll_gotoScore = (LinearLayout) evaluate_views.findViewById(R.id.ll_score);
        gridView = (GridView) evaluate_views.findViewById(R.id.grid_score);

        img_medal_one = (ImageView) evaluate_views.findViewById(R.id.img_medal_1);
        img_medal_two = (ImageView) evaluate_views.findViewById(R.id.img_medal_2);
        img_medal_three = (ImageView) evaluate_views.findViewById(R.id.img_medal_3);
        evaluate_cancel = (TextView) evaluate_views.findViewById(R.id.btn_cancel);
        evaluate_sure = (TextView) evaluate_views.findViewById(R.id.btn_sure);


    }

    /**
     * 其他操作弹出window
     */


    private void getPopWindowView() {
        // Builds a new more-actions popup from taskDataEntity: inflates the layout, tints its
        // labels, decides each row's visibility from relation, accept, approval, status and app
        // id, wires the row clicks and replaces popup. initView(dataEntity) calls it after every
        // detail load and the right button calls it again, so the rows always follow the latest
        // data. It needs taskDataEntity with its app, publisher and principal set.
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
        // The first state list the view's state matches picks the colour. Example: an enabled,
        // unfocused, unpressed label skips states[0] and states[1] and matches states[2], so it
        // shows hexS6; while pressed it matches states[0] and shows hexS7.
        if (!TextUtils.isEmpty(ThemeColorUtils.hexS6)) {
            int[] colors = new int[]{Color.parseColor(ThemeColorUtils.hexS7),
                    Color.parseColor(ThemeColorUtils.hexS6),
                    Color.parseColor(ThemeColorUtils.hexS6),
                    Color.parseColor(ThemeColorUtils.hexS6),
                    Color.parseColor(ThemeColorUtils.hexColorAlpha(ThemeColorUtils.hexS6, 50)),
                    Color.parseColor(ThemeColorUtils.hexS6),};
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

        // Tapping the area above the menu closes it.
        top_view = outView.findViewById(R.id.pop_top);
        cancel = (TextView) outView.findViewById(R.id.cancel);
        RelativeLayout rl_base = (RelativeLayout) outView.findViewById(R.id.rl_base);
        top_view.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                closePopwindow();
            }
        });

        // The accept row starts hidden and every branch below keeps it hidden; only the
        // status-icon click for status 5 shows it.
        planinfo_accept.setVisibility(View.GONE);
        // The reminder row is hidden for the "901" app.
        if (taskDataEntity.getApp().getAppId().equals("901")) {
            planinfo_remind.setVisibility(View.GONE);
        } else {
            planinfo_remind.setVisibility(View.VISIBLE);
        }
        // A parent id that is empty or the literal "null" marks a top-level task. There the
        // add-relation row appears for apps other than "901": for an accepted task when the user
        // is publisher or principal, otherwise only for the publisher. Rows not set visible keep
        // their layout default, since the view was just inflated.
        if (TextUtils.isEmpty(taskDataEntity.getParentId()) || taskDataEntity.getParentId().equals("null")) {//不是子任务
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

        // Edit row, accepted task with a pending approval: visible for relation 1, 3 or 5 unless
        // the status is 2.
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
                // Status 2 without a pending approval: only the publisher of a "901" item may
                // still edit; any other status-2 task hides the row.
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
                    // Relation 3 or 5 may always edit here; relation 1 may edit a non-cycle task,
                    // and a cycle task only until its deadline.
                    if (taskDataEntity.getRelation() == 1 || taskDataEntity.getRelation() == 3 || taskDataEntity.getRelation() == 5) {
                        if (1 == taskDataEntity.getRelation()) {
                            if (taskDataEntity.getCycleId() == 0) {
                                planinfo_edit.setVisibility(View.VISIBLE);
                            } else {
                                // 截止时间未过才可编辑
                                String deadLineTime = taskDataEntity.getDeadLine();
                                // Example: with a deadline later than the current time, after()
                                // returns true and the row is shown; once the deadline has passed
                                // it is hidden.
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
            // A task not yet accepted can be edited only by relation 3 or 5.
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
        // History is always visible here; the right button hides it again for the "901" app before
        // showing the popup.
        planinfo_history.setVisibility(View.VISIBLE);

        //添加协同任务
        relation_add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addTaskRelation = true;
                Intent intent = new Intent(TaskDetailActivity.this, PlanNewChangePtaskActivity.class);
                intent.putExtra("task_id", m_taskId);
                startActivityForResult(intent, 7000);
                closePopwindow();
            }
        });

        //打开父任务
        relation_info.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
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
                if (!taskDataEntity.getApp().getAppId().equals("901")) {// 901 的权限是不允许修改
                    Intent intent = new Intent(TaskDetailActivity.this, NewEditPlanActivity.class);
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
                quittask_type = 1;
                showQuitTask();
            }
        });
        //删除
        planinfo_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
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
                if (taskDataEntity.isIsRemind()) {
                    intent.putExtra("fromfeeddetail", false);
                } else {
                    intent.putExtra("fromfeeddetail", true);
                }
                intent.putExtra("objectid", taskDataEntity.getTaskId());
                intent.putExtra("ObjectType", "7");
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

        // getTaskRemindData fills taskRemind asynchronously and initView calls it just before this
        // builder, so on a first build the text can come from an older value; the right button
        // rebuilds the popup and picks up the loaded one. An empty result leaves the layout's own
        // text.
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
        // Dismisses the previous popup before its reference is replaced.
        if (popup != null) {
            closePopwindow();
        }
        // The popup fills the window with a transparent background so that top_view covers the
        // rest of the screen and outside touches close it.
        popup = new PopupWindow(outView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        ColorDrawable cd = new ColorDrawable(0x00000000);
        popup.setBackgroundDrawable(cd);
        popup.setAnimationStyle(R.style.menushow);
        popup.update();
    }

    /**
     * Builds one reminder sentence. Every entry is processed in order and overwrites content, so
     * the last entry that parses decides the text; any entry without a date makes the whole result
     * empty, and an unparsable date skips that entry. Cycle types with an underscore are weekly
     * ("3_") or monthly ("4_"); plain "0", "1" and "2" mean once, every day and work days.
     */
    private String getRemindContent(TaskRemindModel model) {
        List<TaskRemindModel.DataEntity> times = model.getData();
        if (times != null && times.size() > 0) {
            String content = "";
            for (int i = 0; i < times.size(); i++) {
                TaskRemindModel.DataEntity date = times.get(i);
                try {
                    if (TextUtils.isEmpty(date.getDate())) {
                        return "";
                    }
                    // 按"yyyy/MM/dd HH:mm"格式解析提醒时间
                    Date datetemp = format2.parse(date.getDate());
                    String dateText = format_2.format(datetemp);
                    String timeText = hourformat.format(datetemp);
                    // Example: "3_2" gives the week string plus the Monday string, "3_1" gives
                    // Sunday, and "4_15" gives every_month, "15", 号 and the time text.
                    if (date.getCycType().contains("_")) {
                        String[] strTime = date.getCycType().split("_");
                        if (strTime[0].equals("3")) {
                            String b = getString(R.string.week);
                            String c = "";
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
                            // Weekly and monthly texts take their time from the first entry's date
                            // through TimeUtil.getDateStringFormat4, not from the current entry.
                            dateText = TimeUtil.getDateStringFormat4(model.getData().get(0).getDate());
                            content = getString(R.string.every) + b + c + " " + dateText
                                    + getString(R.string.remind_me);
                        } else if (strTime[0].equals("4")) {
                            dateText = TimeUtil.getDateStringFormat4(model.getData().get(0).getDate());
                            content = getString(R.string.every_month) + strTime[1] + "号"
                                    + dateText + getString(R.string.remind_me);
                        }
                    } else {
                        // "0" shows date and time, "1" the every-day text with the time, "2" the
                        // work-day text with the time; any other value leaves content as it was.
                        if (date.getCycType().trim().equals("0")) {
                            content = dateText + " " + timeText
                                    + getString(R.string.remind_me);

                        } else if (date.getCycType().trim().equals("1")) {
                            content = getString(R.string.remind_everyday)
                                    + timeText + " " + getString(R.string.remind_me);

                        } else if (date.getCycType().trim().equals("2")) {
                            content = getString(R.string.remind_workday)
                                    + timeText + " "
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
     * This builds the status popup only when none is showing. closePopupWindow2 resets popup1 so the
     * next call inflates a fresh view.
     */
    public void ShowStatus() {
        // Closes the keyboard first so the bottom popup is not covered.
        UIUtil.hideKeyboard(this);
        if (popup1 == null || !popup1.isShowing()) {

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
            // Codes sent by each row: finished 2, not started 0, in progress 1, cancelled 4,
            // delayed 3, paused 6, the same numbers setTaskStatus maps to icons. Each row sends
            // its update and then closes the picker.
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
            popup1.setFocusable(true);
            popup1.setAnimationStyle(R.style.menushow);
            popup1.update();
            // Shown at the bottom of the root layout; closePopupWindow2 is the only place the
            // reference is cleared.
            popup1.showAtLocation(rlTaskdetailBase, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * The reference is cleared only when the popup was showing. A hidden instance is replaced by
     * ShowStatus on its next call.
     */
    public void closePopupWindow2() {
        if (popup1 != null && popup1.isShowing()) {
            popup1.dismiss();
            popup1 = null;
        }

    }

    /**
     * Confirmation for quitting (quittask_type 1) or deleting; deletion of a "901" item uses the
     * delete_approval text. Confirm runs the matching request and dismisses the dialog.
     */
    private void showQuitTask() {
        BelrivikDialog.Builder builder = new BelrivikDialog.Builder();
        builder.withRightButtonText(LangUtils.getNewLangValue("Commen_Confirm", getString(R.string.Commen_Confirm)))
                .withLeftButtonText(LangUtils.getNewLangValue("Commen_Cancel", getString(R.string.Commen_Cancel)));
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

    /**
     * Two delete paths: the "901" app uses the Retrofit approval delete and, on success,
     * broadcasts "delete_task" with the feed id and change 2 and finishes; other tasks post to
     * DELTETE_NEWTASK and send a broadcast that depends on how this screen was opened. Network
     * failures on the first path are ignored.
     */
    private void deleteTask() {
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
                    // A JSONException while reading the body is only logged, so the screen stays
                    // open with no message.
                    Result rs = new Result();
                    if (response.isSuccessful()) {
                        try {
                            rs.fillOne(new JSONObject(response.body()));
                            if (rs.getOperation_result()) {
                                // Opened as a child task: the task is also removed from the cached
                                // child list PlanApp.lvl_tasks keeps under the parent id, stopping
                                // at the first entry whose feed id matches.
                                if (is_childTask) {
                                    Intent intent = new Intent("delete_task");
                                    intent.putExtra("task_info", DataEntity2TaskInfo(taskDataEntity));// 获取任务信息
                                    intent.putExtra("parent_id", taskDataEntity.getParentId());// 任务父级id
                                    intent.putExtra("delete_task", true);
                                    ArrayList<Task> childs = PlanApp.lvl_tasks.get(taskDataEntity.getParentId());
                                    if (childs != null && childs.size() > 0) {
                                        for (int k = 0; k < childs.size(); k++) {
                                            if (childs.get(k).getFeed_id().equals(m_taskId)) {
                                                childs.remove(k);
                                                break;
                                            }
                                        }
                                    }
                                    // The parent screen receives task_info, parent_id and
                                    // delete_task through this intent.
                                    setResult(RESULT_OK, intent);
                                    intent.putExtra("type", 0);
                                    LocalBroadcastManager.getInstance(getApplicationContext())
                                            .sendBroadcast(intent);
                                } else if (is_plantable_task) {
                                    // Opened from the plan table: the broadcast carries only the
                                    // type.
                                    Intent intent2 = new Intent("delete_task");
                                    int type = 0;//0：删除我负责的任务
                                    if (taskDataEntity
                                            .getPrincipalUser().getUserId() != PlanApp.getLoginedUserId()) {
                                        type = 1;//1：删除我参与的任务
                                    }
                                    intent2.putExtra("type", type);

                                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(
                                            intent2);
                                } else {
                                    // Any other entry point broadcasts the feed id with change 2.
                                    Intent intent = new Intent(
                                            "delete_task");
                                    intent.putExtra("feed_id", m_taskId);
                                    intent.putExtra("change", 2);
                                    LocalBroadcastManager.getInstance(
                                            getApplicationContext()).sendBroadcast(intent);
                                }
                                // Closing and finishing are posted 500 ms later on the main
                                // thread; the slide-out transition is applied right after finish.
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
                                // The failure toast depends on whether an approval is pending.
                                String txt;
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

    /**
     * Posts the join request and reloads the detail on any parsable answer; the operation result
     * is read but not checked.
     */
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
                        getDate(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Posts the quit request with both user ids set to the current user and finishes the screen on
     * any successful HTTP response.
     */
    private void unjionTask() {
        HttpParams params = new HttpParams();
        params.put("user_id", PlanApp.getLoginedUserId());
        params.put("to_userid", PlanApp.getLoginedUserId());
        params.put("task_id", m_taskId);
        OkHttpUtil.post(NetUrlConstants.UNJOIN_TASK, params, new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                finish();
            }
        });
    }

    /**
     * Closes the popup and reloads on any parsable answer; only a positive operation result sends
     * "removeaccept" with the task id inside a Bundle under "data".
     */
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
                        closePopwindow();
                        rs.fillOne(new JSONObject(response.body()));
                        getDate(false);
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
     * Only dismisses; the reference stays, so a later build can replace it and the status-icon
     * branch can show it again.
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
        // Collapses or expands the child-task list and swaps the arrow; ignored while has_task is
        // false.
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

        // Same toggle for the work-time list, gated by has_worktime.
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
        // Keeps the send button in step with the input: clickable and themed while there is text,
        // grey and unclickable when empty. Clearing the box after sending therefore greys the
        // button too.
        edittext.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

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
        // Collects member ids as strings: the applicant if any, every participator, then
        // taskDataEntity.getUser(). A null participator list shows a toast and returns null;
        // duplicate ids are kept.
        List<String> memberIds = new ArrayList<>();

        List<TaskParticipatorUser> participators = taskDataEntity.getParticipators();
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

        // Only the instance that opened the menu reacts. It first clears the full-screen flag set
        // before the menu opened, then maps code 0 to decomposing, 1 to work hours, 2 to
        // experience and 3 to attachments; other codes do nothing.
        if (thisHashCode == action.sourceHashCode) {
            // 清除全屏标记
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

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

    /**
     * Hides the keyboard if something has focus and marks the pick for the task's attachments
     * before the gallery opens with its own options.
     */
    private void addTaskAttachAction() {
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        isTaskAttach = true;
        FileSelectorManager.getInstance().openGallery(this, true, false, 4);
    }

    /**
     * Not available for relation 5; the result comes back as 2999 and reloads the child data.
     */
    private void addExperienceAction() {
        if (taskDataEntity.getRelation() == 5){
            return;
        }

        Intent intent = new Intent();
        intent.setClass(this, AddExperienceActivity.class);
        intent.putExtra("taskid", m_taskId);
        startActivityForResult(intent, 2999);
        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
    }

    /**
     * Not available for relation 5; case 2000 reloads the child data when the screen returns a
     * model.
     */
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
        // Not available for relation 5; case 1000 reloads the child data and broadcasts
        // "addchildtask".
        if (taskDataEntity.getRelation() == 5){
            return;
        }
        Intent intent = new Intent(this, NewAddPlanActivity.class);
        TaskInfo parent = new TaskInfo();
        // The parent TaskInfo is sent without its attachment array.
        parent = DataEntity2TaskInfo(taskDataEntity);
        parent.setAttachment(null);
        intent.putExtra("parent_task", parent);     //分解任务
        startActivityForResult(intent, 1000);
        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
    }

    //请求服务器，获取详情数据
    private void getDate(final boolean isShowCycle) {
        // isShowCycle is true only for the first load: it shows the loading animation and lets a
        // cycle task fetch its cycle settings. Later reloads after actions pass false.
        if (isShowCycle && rlProgressGif.getVisibility() != View.VISIBLE) {
            rlProgressGif.setVisibility(View.VISIBLE);
        }
        taskDetail_CallBack = RequestHelper.getInstance().create(PlanService.class, URL.TM_URL).getTaskInfoDetail(tenantId, currentUserId, m_taskId, "");
        taskDetail_CallBack.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A missing or unsuccessful response hides the loader and shows the empty state
                // only if no task was ever loaded.
                if (response == null || !response.isSuccessful()) {
                    onDetailLoadFailed();
                    return;
                }

                rlProgressGif.setVisibility(View.GONE);

                String json = response.body();
                Gson gson = new Gson();
                TaskDetailModel model = null;
                // A body that Gson cannot parse leaves model null, so the screen is left as it was
                // with the loader already hidden.
                try {
                    model = gson.fromJson(json, new TypeToken<TaskDetailModel>() {
                    }.getType());
                } catch (Exception e) {

                }
                if (model != null) {
                    TaskDetailModel.DataEntity dataEntity = model.getData();
                    // Assigned before the check below, so even an answer with code other than 1
                    // replaces the previously loaded task.
                    taskDataEntity = dataEntity;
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
                    initView(dataEntity);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                onDetailLoadFailed();
            }
        });


    }
    /**
     * Hides the loader; the empty state appears only when no earlier load succeeded, so a failed
     * reload keeps the data already shown.
     */
    private void onDetailLoadFailed() {
        rlProgressGif.setVisibility(View.GONE);
        if (taskDataEntity == null) {
            rl_emptyView.setVisibility(View.VISIBLE);
            feedReply.setVisibility(View.GONE);
            topScroll.setVisibility(View.GONE);
        }
    }
    private void closeSyncWorkInfoDialog() {
        if (syncWorkTeamInfoDialog != null) {
            syncWorkTeamInfoDialog.dismiss();
        }
    }
    //获取任务详情,子任务/工时
    private void getTaskInfoObj() {

        // Loads child tasks, work times and experience notes, then chains into getTaskComment. An
        // unsuccessful response or a null data block returns before that call, so comments are not
        // loaded then; an unparsable body leaves model null and still continues to the comments.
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
                    if (model.getData() == null){
                        return;
                    }
                    ArrayList<ChildTaskModel.DataEntity.TasksEntity> taskList = model.getData().getTasks();
                    ArrayList<ChildTaskModel.DataEntity.WorkTimesEntity> worktimesList = model.getData().getWorkTimes();
                    ArrayList<ChildTaskModel.DataEntity.ExperienceEntity> attachmentList = model.getData().getExperience();
                    //子任务
                    if (taskList != null && taskList.size() > 0) {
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
                getTaskComment();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    //获取评论
    private void getTaskComment() {
        // Replaces commentLists with the server's list and redraws from scratch (isFirst true).
        // The body is parsed without a try, and getData() must be non-null.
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
        // Stores the result for the more-actions popup; nothing is redrawn here, so the reminder
        // text appears the next time that popup is built.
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
        // Stores the cycle model for DataEntity2TaskInfo and writes the cycle line through
        // setCycleTimeView.
        cycleTask_CallBack = RequestHelper.getInstance().create(PlanService.class, URL.TM_URL).getGetCycleTaskInfo(tenantId, currentUserId, cycleId);
        cycleTask_CallBack.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) return;
                String json = response.body();
                Gson gson = new Gson();
                TaskDetailCycleModel model = gson.fromJson(json, new TypeToken<TaskDetailCycleModel>() {
                }.getType());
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

    /**
     * Posts the task id with an empty parent and the current parent as the old one; the same three
     * values are also appended to the URL query. A TaskDetailModel with code 1 shows a toast and
     * reloads the detail.
     */
    private void changeTaskRelation(String id, final String relation) {
        HttpParams params = new HttpParams();
        params.put("task_id", m_taskId, new boolean[]{});
        params.put("parent_task_id", "", new boolean[]{});
        params.put("old_parent_task_id", taskDataEntity.getParentId(), new boolean[]{});
        OkHttpUtil.post(NetUrlConstants.CANCEL_TASK_RELATION + "?task_id=" + m_taskId + "&parent_task_id=&old_parent_task_id=" + taskDataEntity.getParentId(), params, new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                if (response.isSuccessful()) {
                    TaskDetailModel detailModel = new Gson().fromJson(response.body(), new TypeToken<TaskDetailModel>() {
                    }.getType());
                    if (detailModel != null && detailModel.getCode() == 1) {
                        Toast.makeText(TaskDetailActivity.this, "取消关联任务成功", Toast.LENGTH_SHORT).show();
                        getDate(false);
                    }
                }
            }
        });
    }

    //设置任务运行状态
    private void setTaskStatusUpdate(final int status) {
        // Sends the new status. Code 0 means refusal: the server message is shown and the detail
        // reloaded. Otherwise the returned task replaces taskDataEntity; with a task id the page
        // reloads, without one the empty state is shown. Network failures are ignored.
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
                    if (model.getCode() == 0) {
                        String message = model.getMessage();
                        showToast(message);
                        getDate(false);
                        return;
                    }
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

    /**
     * Redraws everything that comes with the main detail: reminder load, popup rebuild, bottom bar
     * and quick menu, title, status icon, principal, label, custom fields, description, period,
     * publisher, visibility scope, participants, attachments and, for finished tasks, evaluations.
     */
    private void initView(final TaskDetailModel.DataEntity dataEntity){
        // Tasks without a reminder get an empty model, so the popup shows the layout's default
        // reminder text.
        if (dataEntity.isIsRemind()) {
            getTaskRemindData();
        } else {
            taskRemind = new TaskRemindModel();
        }

        // Built before setTaskStatus runs, so for status 5 the popup still sees the approval flag
        // that setTaskStatus may clear.
        getPopWindowView();

        if (dataEntity.getApp().getAppId().equals("901")) { //审批待办
            //如果是自己发起的审批待办，则右上角显示隐藏/删除，否则不显示
            if (dataEntity.getUser().getUserId() == currentUserId) {
                right.setVisibility(View.VISIBLE);
            } else {
                right.setVisibility(View.INVISIBLE);
            }
            // For the "901" app the status cannot be changed from the icon and the quick menu is
            // hidden.
            status.setClickable(false);
            openQuickMenu.setVisibility(View.INVISIBLE);
            // At status 2 the bottom bar is gone; otherwise only the principal gets the
            // agree/disagree buttons.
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
            // Accepted normal tasks have no bottom bar; the quick menu follows the same relation
            // rules as resetRfalStatus.
            if (dataEntity.isIsAccept()) {
                acceptBase.setVisibility(View.GONE);
                //当前用户为发布者，负责人，参与者时显示“体会”按钮
                if (dataEntity.getRelation() == 1 || dataEntity.getRelation() == 2 || dataEntity.getRelation() == 3 || dataEntity.getRelation() == 5) {
                    openQuickMenu.setVisibility(View.VISIBLE);
                } else {
                    openQuickMenu.setVisibility(View.INVISIBLE);
                }
            } else {
                // Not yet accepted: relation 1 gets accept/change-principal buttons, every other
                // relation join/quit.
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
        // Captured before setTaskStatus, which can change the entity's approval flag but not its
        // status.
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
        // SetCusttom reads taskDataEntity, which getDate assigned to this same entity just before.
        SetCusttom();

        //任务详情
        descPic.setVisibility(View.VISIBLE);
        String descChanged = TextUtil.formatText(dataEntity.getDescription());
        // HTML descriptions are rendered with clickable links; plain text is shown as formatted,
        // and an empty raw description shows the "none" string.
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

        // The start row is always shown; the cycle row only for cycle tasks, and the separator for
        // other tasks follows isExpand.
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
            if (dataEntity.getDepartmentId() == 0) { //仅自己可见
                pName.setText(getString(R.string.task_privacy_1));
            } else { //仅部门可见
                pName.setText(getString(R.string.only_mydepartment_vsb));
            }
        }

        // Participant tags are cleared before being refilled, so reloads do not duplicate them.
        if (dataEntity.getParticipators() != null && dataEntity.getParticipators().size() > 0) {
            parters.setVisibility(View.VISIBLE);
            parterEmpty.setVisibility(View.GONE);
            parters.removeAllViews();
            setAllParters(dataEntity);
        } else {
            parters.setVisibility(View.GONE);
            parterEmpty.setVisibility(View.VISIBLE);
        }


        // The local list is emptied and refilled from the entity before the grid is rebuilt; a
        // null list only hides the edit label.
        if (dataEntity.getAttachments() != null) {
            attEdit.setVisibility(View.VISIBLE);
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
            if (status == 2) {
                setEvaluate();
            } else {
                evaluateWrap.setVisibility(View.GONE);
                evaluateTop.setVisibility(View.GONE);
            }
        }
    }


    /**
     * View holder for a row with only a name.
     *
     * Holds only the name view of the go-to-evaluate row.
     */
    final class GoEvaHolder {
        TextView name;
    }


    /**
     * Writes the period line: start plus the long-term text, or start, " - " and deadline.
     * Example: start "S" and deadline "D" give "S - D". Past deadlines are shown in red, others in
     * grey.
     */
    private void taskPeriodInit(TaskDetailModel.DataEntity entity) {
        String startDate = entity.getStartDate();
        //任务周期 结束时间
        String endDate;
        if (entity.isIsLongTerm()) {
            endDate = getString(R.string.long_term);
        } else {
            endDate = " - " + entity.getDeadLine();
        }

        start.setText(startDate + endDate);
        //超过结束时间
        if (entity.isIsDeadLine()) {
            start.setTextColor(Color.parseColor("#ff5b5b"));
        } else {
            start.setTextColor(Color.parseColor("#505050"));
        }
    }

    /**
     * 设置任务状态 和状态颜色
     *
     * @param entity 任务详情
     */
    private void setTaskStatus(TaskDetailModel.DataEntity entity) {
        // isMe comes from taskDataEntity, the same object initView passes in; relation 1, 3 or 5
        // gives the blue (_b) icons, anything else the grey (_g) ones. A pending approval uses the
        // plan_sp icon at 27 by 20 dp, all other icons 22 by 22 dp.
        int status = entity.getStatus();
        boolean isMe = false;
        if (taskDataEntity.getRelation() == 1 || taskDataEntity.getRelation() == 3 || taskDataEntity.getRelation() == 5) {
            isMe = true;
        }
        ViewGroup.LayoutParams layoutParams = this.status.getLayoutParams();
        // Status 5 is handled outside the switch: with a pending approval the flag is cleared and
        // the icon left alone; otherwise the principal sees plan_task and others plan_unaccept.
        if (5 == status) {
            taskStateRight.setImageResource(R.drawable.task_top_7);
            if (entity.isIsApply()) {
                // The flag is cleared on the shared entity, so checks that run later, such as a
                // popup rebuilt by the right button or the delete row, see no pending approval.
                entity.setIsApply(false);
            } else {
                layoutParams.height = DensityUtil.dip2px(context, 22);
                layoutParams.width = DensityUtil.dip2px(context, 22);
                if (entity.getPrincipalUser().getUserId() == PlanApp.getLoginedUserId()) {
                    this.status.setBackgroundResource(R.drawable.plan_task);
                } else {
                    this.status.setBackgroundResource(R.drawable.plan_unaccept);
                }

            }
        } else {
            // Status values outside 0 to 4 and 6 fall through without changing either image.
            switch (status) {
                case 0:
                    taskStateRight.setImageResource(R.drawable.task_top_0);
                    if (entity.isIsApply()) {
                        layoutParams.height = DensityUtil.dip2px(context, 20);
                        layoutParams.width = DensityUtil.dip2px(context, 27);
                        this.status.setBackgroundResource(R.drawable.plan_sp);
                    } else {
                        layoutParams.height = DensityUtil.dip2px(context, 22);
                        layoutParams.width = DensityUtil.dip2px(context, 22);
                        if (isMe) {
                            this.status.setBackgroundResource(R.drawable.plan_unfinish_b);
                        } else {
                            this.status.setBackgroundResource(R.drawable.plan_unfinish_g);
                        }
                    }

                    break;
                case 1:
                    taskStateRight.setImageResource(R.drawable.task_top_1);
                    if (entity.isIsApply()) {
                        layoutParams.height = DensityUtil.dip2px(context, 20);
                        layoutParams.width = DensityUtil.dip2px(context, 27);
                        this.status.setBackgroundResource(R.drawable.plan_sp);
                    } else {
                        layoutParams.height = DensityUtil.dip2px(context, 22);
                        layoutParams.width = DensityUtil.dip2px(context, 22);
                        if (isMe) {
                            this.status.setBackgroundResource(R.drawable.plan_doing_b);
                        } else {
                            this.status.setBackgroundResource(R.drawable.plan_doing_g);
                        }
                    }

                    break;
                case 2:
                    taskStateRight.setImageResource(R.drawable.task_top_2);
                    if (entity.isIsApply()) {
                        layoutParams.height = DensityUtil.dip2px(context, 20);
                        layoutParams.width = DensityUtil.dip2px(context, 27);
                        this.status.setBackgroundResource(R.drawable.plan_sp);
                    } else {
                        layoutParams.height = DensityUtil.dip2px(context, 22);
                        layoutParams.width = DensityUtil.dip2px(context, 22);
                        if (isMe) {
                            this.status.setBackgroundResource(R.drawable.plan_finish_b);
                        } else {
                            this.status.setBackgroundResource(R.drawable.plan_finish_g);
                        }
                    }

                    break;
                case 3:
                    taskStateRight.setImageResource(R.drawable.task_top_3);
                    if (entity.isIsApply()) {
                        layoutParams.height = DensityUtil.dip2px(context, 20);
                        layoutParams.width = DensityUtil.dip2px(context, 27);
                        this.status.setBackgroundResource(R.drawable.plan_sp);
                    } else {
                        layoutParams.height = DensityUtil.dip2px(context, 22);
                        layoutParams.width = DensityUtil.dip2px(context, 22);
                        if (isMe) {
                            this.status.setBackgroundResource(R.drawable.plan_delay_b);
                        } else {
                            this.status.setBackgroundResource(R.drawable.plan_delay_g);
                        }
                    }

                    break;
                case 4:
                    taskStateRight.setImageResource(R.drawable.task_top_4);
                    if (entity.isIsApply()) {
                        layoutParams.height = DensityUtil.dip2px(context, 20);
                        layoutParams.width = DensityUtil.dip2px(context, 27);
                        this.status.setBackgroundResource(R.drawable.plan_sp);
                    } else {
                        layoutParams.height = DensityUtil.dip2px(context, 22);
                        layoutParams.width = DensityUtil.dip2px(context, 22);
                        if (isMe) {
                            this.status.setBackgroundResource(R.drawable.plan_cancel_b);
                        } else {
                            this.status.setBackgroundResource(R.drawable.plan_cancel_g);
                        }
                    }

                    break;
                case 6:
                    if (entity.isIsApply()) {
                        layoutParams.height = DensityUtil.dip2px(context, 20);
                        layoutParams.width = DensityUtil.dip2px(context, 27);
                        this.status.setBackgroundResource(R.drawable.plan_sp);
                    } else {
                        layoutParams.height = DensityUtil.dip2px(context, 22);
                        layoutParams.width = DensityUtil.dip2px(context, 22);
                        if (isMe) {
                            this.status.setBackgroundResource(R.drawable.plan_pause_b);
                        } else {
                            this.status.setBackgroundResource(R.drawable.plan_pause_g);
                        }
                    }

                    taskStateRight.setImageResource(R.drawable.task_top_6);
                    break;
            }
        }


    }

    /**
     * Rebuilds the custom-field rows from the raw list, casting each element to
     * FeedModelNew.CustomizeData; values are rendered as HTML with clickable URL spans. An empty
     * or null list hides the block.
     */
    private void SetCusttom() {
        ArrayList customizeDatas = taskDataEntity.getCustomizetDatas();
        if (customizeDatas != null && customizeDatas.size() > 0) {
            customWrap.setVisibility(View.VISIBLE);
            customWrap.removeAllViews();
            for (int i = 0; i < customizeDatas.size(); i++) {
                View viewBy = LayoutInflater.from(this).inflate(R.layout.custom_item_planinfo, null);
                TextView tag_name = (TextView) viewBy.findViewById(R.id.tag_name);
                TextView tag_value = (TextView) viewBy.findViewById(R.id.tag_value);
                tag_name.setText(((FeedModelNew.CustomizeData) customizeDatas.get(i)).getName() + " :");
                tag_value.setText(Html.fromHtml(TextUtil.formatTextHtml(((FeedModelNew.CustomizeData) customizeDatas.get(i)).getValue())));
                tag_value.setMovementMethod(LinkMovementMethod.getInstance());
                TextUtil.setTextURLSpan(tag_value.getText(), tag_value, this,true);
                customWrap.addView(viewBy);
            }
        } else {
            customWrap.setVisibility(View.GONE);
        }
    }

    /**
     * Loads evaluations as a JSON object whose keys are numeric user ids and whose values are
     * arrays of entries with "remark", "evaluate_user" and "evaluateInfos"; entries without
     * "evaluateInfos" are dropped. An empty object shows a go-evaluate entry only when the task is
     * evaluateable and the current user is not its publisher. Errors and failed responses hide the
     * block.
     */
    private void setEvaluate() {
        HttpParams params = new HttpParams();
        params.put("user_id", PlanApp.getLoginedUserId());
        params.put("task_id", m_taskId);
        OkHttpUtil.get(NetUrlConstants.NEW_TASK_GETEVALUTEV2, params, new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        HashMap<Integer, ArrayList<EvaluateInfoModel>> modelsMap = new HashMap<>();
                        JSONObject jsonObject = new JSONObject(response.body());
                        if (jsonObject.length() > 0) {
                            Iterator iterator = jsonObject.keys();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                JSONArray evaluateListArray = (JSONArray) jsonObject.get(String.valueOf(next));
                                if (evaluateListArray != null && evaluateListArray.length() > 0) {
                                    ArrayList<EvaluateInfoModel> models = new ArrayList<>();
                                    for (int j = 0; j < evaluateListArray.length(); j++) {
                                        EvaluateInfoModel model = new EvaluateInfoModel();
                                        JSONObject one = evaluateListArray.optJSONObject(j);
                                        String remarkStr = one.optString("remark");
                                        if (remarkStr != null) {
                                            model.setRemark(remarkStr);
                                        }
                                        JSONObject result = one.optJSONObject("evaluate_user");
                                        if (result != null) {
                                            model.evaluate_user = new User();
                                            model.evaluate_user.fillOne(result);
                                        }
                                        JSONObject scoreObj = one.optJSONObject("evaluateInfos");
                                        if (scoreObj != null) {
                                            model.fillOne(scoreObj);
                                            models.add(model);
                                        }
                                    }
                                    // Each key must parse as an integer, since it becomes the map
                                    // key and later the evaluator id.
                                    modelsMap.put(Integer.valueOf(String.valueOf(next)), models);
                                    if (modelsMap.size() > 0) {
                                        evaluateWrap.setVisibility(View.VISIBLE);
                                        evaluateTop.setVisibility(View.VISIBLE);
                                    } else {
                                        List<TaskDetailModel.DataEntity.EvaluateModelsEntity> list = taskDataEntity.getEvaluateModels();
                                        if (list != null && list.size() > 0) {
                                            boolean hasIncludeMe = false;
                                            for (TaskDetailModel.DataEntity.EvaluateModelsEntity one : list) {
                                                if (one.getUser().getUserId() == currentUserId) {
                                                    hasIncludeMe = true;
                                                }
                                            }
                                            if (hasIncludeMe) {
                                                evaluateWrap.setVisibility(View.VISIBLE);
                                                evaluateTop.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            evaluateWrap.setVisibility(View.GONE);
                                            evaluateTop.setVisibility(View.GONE);
                                        }
                                    }
                                    //是否显示评价入口
                                    boolean needShowEvalute = false;
                                    if (taskDataEntity.getPrincipalUser().getUserId() != currentUserId) {
                                        int createUserIdForEvaluate = taskDataEntity.getUser().getUserId();
                                    }
                                    ll_gotoScore.setVisibility(needShowEvalute ? View.VISIBLE : View.GONE);

                                    // Cleared inside the per-key loop and refilled from every
                                    // evaluator parsed so far, so after the last key the wrap
                                    // holds one block per evaluator, in HashMap order rather than
                                    // the server's order.
                                    evaluateWrap.removeAllViews();

                                    modelsMap.containsKey("" + PlanApp.getLoginedUserId());
                                    List<TaskDetailModel.DataEntity.EvaluateModelsEntity> list = taskDataEntity.getEvaluateModels();
                                    if (list != null && list.size() > 0) {
                                        // 每个评价类型对应一块View
                                        for (Map.Entry<Integer, ArrayList<EvaluateInfoModel>> item : modelsMap.entrySet()) {
                                            // The key is passed to builtEvaluateV3 as evaluaterId,
                                            // which compares it with the logged-in user.
                                            int type = item.getKey();
                                            ArrayList<EvaluateInfoModel> _evaluateInfoModels = item.getValue();
                                            View view = builtEvaluateV3(type, _evaluateInfoModels);
                                            evaluateWrap.addView(view);
                                            view1.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        } else {
                            //接口返回为空的情况
                            if (taskDataEntity.isEvaluateable()) {
                                evaluateWrap.setVisibility(View.VISIBLE);
                                evaluateTop.setVisibility(View.VISIBLE);
                                if (taskDataEntity.getUser().getUserId() != PlanApp.getLoginedUserId() && taskDataEntity.isEvaluateable()) {
                                    //非任务创建人 并且可以评分  显示去评价入口
                                    evaluateTop.setVisibility(View.VISIBLE);
                                    View view = builtEvaluateV2();
                                    evaluateWrap.addView(view);
                                    view1.setVisibility(View.VISIBLE);
                                } else {
                                    evaluateWrap.setVisibility(View.GONE);
                                    evaluateTop.setVisibility(View.GONE);
                                }
                            } else {
                                evaluateWrap.setVisibility(View.GONE);
                                evaluateTop.setVisibility(View.GONE);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        evaluateWrap.setVisibility(View.GONE);
                        evaluateTop.setVisibility(View.GONE);
                    }
                } else {
                    evaluateWrap.setVisibility(View.GONE);
                    evaluateTop.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Builds the go-evaluate row; its link opens NewEvaluatePlanActivity with is_add false, and a
     * "result" of true in case 1003 reloads the evaluations.
     */
    private View builtEvaluateV2() {
        final View viewBy = LayoutInflater.from(this).inflate(R.layout.eva_go_eva, null);
        GoEvaHolder holder = new GoEvaHolder();
        holder.name = (TextView) viewBy.findViewById(R.id.name);
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(TaskDetailActivity.this, NewEvaluatePlanActivity.class);
                in.putExtra("is_add", false);
                in.putExtra("task_id", m_taskId);
                in.putExtra("app_id", String.valueOf(taskDataEntity.getApp().getAppId()));
                startActivityForResult(in, 1003);
                overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);

            }
        });
        return viewBy;
    }

    /**
     * 打开二级子任务
     */
    public static void getSecondChildTask(final ChildTaskModel.DataEntity.TasksEntity tasksEntity) {
        // Loads the children of one child task and converts each Task with task2TasksEntity; when
        // there are any they are attached to the entity and every child-task adapter is refreshed.
        // No children or a JSON error leaves everything unchanged.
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
                            tasksEntity.setChildList(tasksEntities);
                            // Every row's adapter is notified, since any row may hold this
                            // entity.
                            for (ChildTaskAdapter adapter : childTaskAdapters) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * View holder for an evaluation row. It holds the views of each row type so they can be
     * reused.
     *
     * View references for one evaluator block. builtEvaluateV3 fills only some of them.
     * remark_ct1, bt_pic? no, ct1, ct2, base, type1? no: remark_ct1, ct1, ct2, base,
     * type4_wrap_ct1 and bottom stay null.
     */
    final class EvaHolder {

        TextView name, bt_content, go_eva, type2_remark,
                type2_content, tv_username, remark_ct1, remark_ct2,bt_content_wrap_type2;

        LinearLayout more_wrap,more_wrap_type2, type1_wrap,
                type4_wrap_ct1, type4_wrap_ct2,ct1,ct2;

        RelativeLayout base, type2_wrap;

        View bottom;

        ImageView user_pic;

        Star star;

        ImageView type2_pic, bt_pic,bt_pic_wrap_type2;
        GridView gview;


    }

    /**
     * Builds one block for one evaluator. builtPart1 runs for every entry on the same holder, so
     * the header shows the last entry's evaluator. The dimension grid lists all entries, and
     * initMap runs only in the logged-in user's own block. Type 2 entries pick an image by value,
     * type 1 entries show stars; both show a remark that collapses to two lines with an expand
     * toggle.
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

        multiEvaNewAdaper.refresh(infoModels);
        if (evaluaterId == PlanApp.getLoginedUserId()) {
            multiEvaNewAdaper.initMap(infoModels);
        }
        // The grid is given a fixed height from its measured rows so it does not scroll inside the
        // page.
        setListViewHeightBasedOnChildren(holder.gview);
        multiEvaNewAdaper.notifyDataSetChanged();
        for (int i = 0; i < infoModels.size(); i++) {
            final EvaluateInfoModel TemEvaluateInfoModel = infoModels.get(i);
            builtPart1(TemEvaluateInfoModel, holder);

            if (TemEvaluateInfoModel.getType() == 2) {
                holder.type2_wrap.setVisibility(View.VISIBLE);
                holder.type2_content.setText(infoModels.get(i).getName());
                String Temstr = getString(R.string.comment) + TemEvaluateInfoModel.getRemark();
                holder.type2_remark.setText(Temstr);
                // Starts at two lines of height plus 6 pixels, e.g. 40-pixel lines give 86; the
                // posted runnable measures the real line count once the text is laid out.
                int lineHeight = holder.type2_remark.getLineHeight();
                holder.type2_remark.setHeight(lineHeight * 2 + 6);
                holder.type2_remark.post(new Runnable() {
                    @Override
                    public void run() {
                        // More than two lines: the count is stored in def_total, the text is
                        // clipped to two lines and the expand toggle is shown; otherwise the
                        // remark is shown without the toggle.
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
                                    // Type-2 blocks toggle the activity's isExpand field, which
                                    // initView also reads. Expanding sets def_total lines and a
                                    // height of lineHeight times def_total plus 6, e.g. 5 lines at
                                    // 40 pixels gives 206, and turns the arrow 180 degrees.
                                    isExpand = !isExpand;
                                    holder.type2_remark.clearAnimation();
                                    final int oldHeight = holder.type2_remark.getHeight(); //旧高度
                                    if (isExpand) {
                                        holder.type2_remark.setLines(def_total);
                                        int newHeight = holder.type2_remark.getLineHeight() * def_total; //新高度
                                        RotateAnimation animation = new RotateAnimation(
                                                0, 180,
                                                Animation.RELATIVE_TO_SELF, 0.5f,
                                                Animation.RELATIVE_TO_SELF, 0.5f);
                                        animation.setFillAfter(true);
                                        holder.bt_pic_wrap_type2.startAnimation(animation);
                                        holder.bt_content_wrap_type2.setText(getString(R.string.desc_shrinkup));
                                        holder.type2_remark.setHeight(newHeight + 6);
                                    } else {
                                        int newHeight = holder.type2_remark.getLineHeight() * 2; //新高度
                                        RotateAnimation animation = new RotateAnimation(
                                                180, 0,
                                                Animation.RELATIVE_TO_SELF, 0.5f,
                                                Animation.RELATIVE_TO_SELF, 0.5f);
                                        animation.setFillAfter(true);
                                        holder.bt_pic_wrap_type2.startAnimation(animation);
                                        holder.bt_content_wrap_type2.setText(getString(R.string.view_detail));
                                        holder.type2_remark.setHeight(newHeight + 6);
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
                // Dimensions exist when the grid adapter has items; the value is copied to a final
                // local for the runnable and listener below.
                if (multiEvaNewAdaper.getCount() > 0) {
                    hasDimension = true;
                }
                holder.type1_wrap.setVisibility(View.VISIBLE);
                String Temstr = getString(R.string.comment) + TemEvaluateInfoModel.getRemark();
                holder.remark_ct2.setText(Temstr);
                holder.star.ShowComSscoreV2(TemEvaluateInfoModel);

                int lineHeight = holder.remark_ct2.getLineHeight();
                holder.remark_ct2.setHeight(lineHeight * 2 + 6);

                final boolean finalHasDimension = hasDimension;
                holder.remark_ct2.post(new Runnable() {
                    @Override
                    public void run() {
                        // The toggle appears when the remark runs past two lines or the block has
                        // more than one entry; otherwise the remark is sized to its own lines and
                        // the dimension list is shown directly when there is one.
                        if (holder.remark_ct2.getLineCount() > 2 || infoModels.size() > 1) {
                            //默认显示两行
                            def_total = holder.remark_ct2.getLineCount();
                            // With two lines or fewer but several entries, the remark is sized
                            // exactly and the toggle only shows or hides the dimension list.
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
                                // Each type-1 listener keeps its own expanded flag, unlike the
                                // type-2 listener above.
                                private boolean isExpand;
                                @Override
                                public void onClick(View v) {
                                    isExpand = !isExpand;
                                    holder.remark_ct2.clearAnimation();
                                    final int oldHeight = holder.remark_ct2.getHeight(); //旧高度
                                    if (isExpand) {
                                        holder.remark_ct2.setLines(def_total);
                                        int newHeight = holder.remark_ct2.getLineHeight() * def_total; //新高度
                                        RotateAnimation animation = new RotateAnimation(
                                                0, 180,
                                                Animation.RELATIVE_TO_SELF, 0.5f,
                                                Animation.RELATIVE_TO_SELF, 0.5f);
                                        animation.setFillAfter(true);
                                        holder.bt_pic.startAnimation(animation);
                                        holder.bt_content.setText(getString(R.string.desc_shrinkup));
                                        if (finalHasDimension) {
                                            holder.type4_wrap_ct2.setVisibility(View.VISIBLE);
                                        }
                                        holder.remark_ct2.setHeight(newHeight + 6);
                                    } else {
                                        int newHeight = holder.remark_ct2.getLineHeight() * 2; //新高度
                                        RotateAnimation animation = new RotateAnimation(
                                                180, 0,
                                                Animation.RELATIVE_TO_SELF, 0.5f,
                                                Animation.RELATIVE_TO_SELF, 0.5f);
                                        animation.setFillAfter(true);
                                        holder.bt_pic.startAnimation(animation);
                                        holder.type4_wrap_ct2.setVisibility(View.GONE);
                                        holder.bt_content.setText(getString(R.string.view_detail));
                                        holder.remark_ct2.setHeight(newHeight + 6);
                                        holder.remark_ct2.setLines(2);
                                        holder.remark_ct2.postInvalidate();
                                    }
                                }
                            });
                        } else {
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
     * Fills avatar and name from the entry's evaluator. Only the logged-in user's own evaluation
     * on an evaluateable task shows the edit link, which reopens NewEvaluatePlanActivity with
     * is_add true and the old remark under request 1003.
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

                    intent.putExtra("app_id", String.valueOf(taskDataEntity.getApp().getAppId()));

                    intent.putExtra("remark", evaluate.getRemark());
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
        if (listAdapter == null) {
            return;
        }
        // Only every second item is measured because the grid has two columns. Example: 5 items
        // measure positions 0, 2 and 4; if each is 120 pixels tall the grid becomes 360 pixels
        // high. measure(0, 0) passes unspecified size specs.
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

        // The layout params must be a MarginLayoutParams, because they are cast to set 1-pixel
        // margins.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight;

        ((ViewGroup.MarginLayoutParams) params).setMargins(1, 1, 1, 1);
        listView.setLayoutParams(params);
    }

    /**
     * Dismisses and forgets the @ popup only while it is showing.
     */
    private void closeSelectPopupWindow() {
        if(selectPicPopupWindow != null && selectPicPopupWindow.isShowing()) {
            selectPicPopupWindow.dismiss();
            selectPicPopupWindow = null;
        }
    }

    //Task to tasksEntity
    private static ChildTaskModel.DataEntity.TasksEntity task2TasksEntity(Task task) {
        // Copies a Task into the entity type the child-task adapters use. A new entity has no
        // counter or principal, so both are created before their fields are set; the task must
        // have a principal with avatars.
        ChildTaskModel.DataEntity.TasksEntity tasksEntity = new ChildTaskModel.DataEntity.TasksEntity();
        tasksEntity.setStatus(task.getStatus());
        tasksEntity.setTaskId(task.getFeed_id());
        tasksEntity.setTaskType(task.getTask_type());
        tasksEntity.setTaskName(task.getTask_name());
        tasksEntity.setEditStatusable(task.getEditStatus());
        tasksEntity.setIsApply(task.getIsApply());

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
        tasksEntity.getPrincipalUser().setAvatar(new ChildTaskModel.DataEntity.TasksEntity.PrincipalUserEntity.AvatarEntity());
        tasksEntity.getPrincipalUser().getAvatar().setMedium(task.getPrincipal().getAvatars().getMedium());

        return tasksEntity;
    }


    /**
     * Builds the TaskInfo handed to the edit, decompose and relation screens and to the
     * child-delete broadcast. Attachments come from the static att_adapter rather than from data,
     * so they match the grid of the screen that last set it. The cycle model is added only after
     * getCycleTaskData has answered, the applier only when present, and participants only when the
     * list is non-empty.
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
        // Each adapter item must be an Attachments object, because it is cast before AttachManager
        // converts it.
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

	/**
	 * Shows "edit" while the grid is in normal mode and "done" while it is in delete mode.
	 */
	private void setEditText() {
		if (!current_editstatus) {
			attEdit.setText(getString(R.string.microblog_draft_edit));
		} else {
			attEdit.setText(getString(R.string.task_end));
		}
	}

	/**
	 * 子任务的设置
	 *
	 */
	private void setChildTaskView(ArrayList<ChildTaskModel.DataEntity.TasksEntity> tasks) {

		// Rows and adapters are cleared first; each child task gets its own ListView and adapter,
		// and every adapter is kept in childTaskAdapters for getSecondChildTask.
		task_views_children_base.removeAllViews();
		childTaskAdapters.clear();
		// The header count is the number of direct children, and the arrow is set to the expanded
		// image.
		task_title_total.setText("" + tasks.size());

		task_views_sorrow.setImageResource(R.drawable.plantable_selected_pic);

		for (int j = 0; j < tasks.size(); j++) {

			View view = LayoutInflater.from(TaskDetailActivity.this).inflate(R.layout.childtask_item_layout, null);
			ListView listView = (ListView) view.findViewById(R.id.child_task_listview);
			LinearLayout ll_inner_base = (LinearLayout) view.findViewById(R.id.ll_inner_base);
			childTaskAdapter = new ChildTaskAdapter(TaskDetailActivity.this);
			childTaskAdapters.add(childTaskAdapter);
			listView.setAdapter(childTaskAdapter);
			childTaskAdapter.refresh(tasks.get(j), true);

			task_views_children_base.setVisibility(View.VISIBLE);
			task_views_children_base.addView(view);

			ChildTaskModel.DataEntity.TasksEntity taskEntity = tasks.get(j);

		}
		task.setVisibility(View.VISIBLE);
	}

	/**
	 * 工时的设置
	 *
	 */
	private void setWorkTimeView(ArrayList<ChildTaskModel.DataEntity.WorkTimesEntity> workTimes) {
		// Rebuilds the work-time section: the header shows the sum of every group's total, and
		// each entry of each group becomes a row. Example: groups with totals 3 and 5 show "8".
		// Groups without entries are skipped.
		worktime.setVisibility(View.VISIBLE);
		worktime_views_title.setText(getString(R.string.work_time));

		worktime_views_children_base.removeAllViews();

		int total = 0;
		for (ChildTaskModel.DataEntity.WorkTimesEntity entity :
				workTimes) {
			total += entity.getTotal();
		}
		worktime_title_total.setText("" + total);

		for (int j = 0; j < workTimes.size(); j++) {
			final ArrayList<ChildTaskModel.DataEntity.WorkTimesEntity.WorkTimeEntity> worktimeEntities = workTimes.get(j).getWorkTimes();

			if (worktimeEntities == null || worktimeEntities.size() <= 0) {
				continue;
			}
			worktime_views_children_base.setVisibility(View.VISIBLE);

			for (int i = 0; i < worktimeEntities.size(); i++) {
				final ChildTaskModel.DataEntity.WorkTimesEntity.WorkTimeEntity workTimeEntity = worktimeEntities.get(i);

				LayoutInflater inflater = LayoutInflater.from(TaskDetailActivity.this);
				View view = inflater.inflate(R.layout.worktime_item, null);
				RelativeLayout base = (RelativeLayout) view.findViewById(R.id.base);
				TextView nameTextView = (TextView) view.findViewById(R.id.work_time_name);
				TextView worktimeTextView = (TextView) view.findViewById(R.id.work_time);
				TextView timeTextView = (TextView) view.findViewById(R.id.time);
				worktimeTextView.setText(workTimeEntity.getHoursTotal() + "h");
				nameTextView.setText(workTimeEntity.getName());
				timeTextView.setText(workTimeEntity.getTime());

				// A row opens WorkTimeInfoActivity with the task and work-time ids under request
				// 2001; is_showdelete tells it whether deletion is allowed, and case 2001 reloads
				// the child data.
				base.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(TaskDetailActivity.this, WorkTimeInfoActivity.class);
						intent.putExtra("task_id", m_taskId);
						intent.putExtra("work_time_id", workTimeEntity.getId());
						intent.putExtra("is_showdelete", workTime_arr);
						startActivityForResult(intent, 2001);
					}
				});
				worktime_views_children_base.addView(view);
			}

		}
	}

	/**
	 * WorkTimeEntity转WorkTimeModelInfo
	 */
	private WorkTimeModelInfo WorkTimeEntity2WorkTimeModelInfo(ChildTaskModel.DataEntity.WorkTimesEntity.WorkTimeEntity workTime) {
		// Copies one work-time entry into WorkTimeModelInfo, with the hours turned into a string;
		// the entry's attachment list must be non-null.
		WorkTimeModelInfo info = new WorkTimeModelInfo();
		info.setName(workTime.getName());
		info.setWorktime("" + workTime.getHoursTotal());
		info.setTime(workTime.getTime());
		info.setDescription(workTime.getDescription());
		info.setWorktime_id(workTime.getId());
		info.setAttachment(workTime.getAttachments().toArray(new Attachment[workTime.getAttachments().size()]));
		return info;
	}

	/**
	 * 心得体会的设置
	 *
	 * @param experiences
	 */
	private void setExprienceView(ArrayList<ChildTaskModel.DataEntity.ExperienceEntity> experiences) {
		// Shows only the first note, with the number of notes as the count.
		attach.removeAllViews();
		final ChildTaskModel.DataEntity.ExperienceEntity entity = experiences.get(0);

		View view = LayoutInflater.from(this).inflate(R.layout.plan_experience, null);
		TextView e_total = (TextView) view.findViewById(R.id.e_total);
		TextView e_name = (TextView) view.findViewById(R.id.e_name);
		final TextView e_content = (TextView) view.findViewById(R.id.e_content);
		final TextView e_time = (TextView) view.findViewById(R.id.e_time);
		e_total.setText(String.valueOf(experiences.size()));
		e_name.setText(getString(R.string.write_person) + entity.getPublishUser().getName());

		// HTML content is reduced to plain text; other content is shown as it is.
		if (TextUtil.CheckHtmlTag(entity.getContent().trim()))
			e_content.setText(Html.fromHtml(entity.getContent().trim()).toString());
		else
			e_content.setText(entity.getContent());
		// After layout a note that wraps past one line hides its date. A one-line note shows the
		// date part, before the first space, of its start and end: one date when they match,
		// otherwise start-end.
		e_content.post(new Runnable() {
			@Override
			public void run() {
				if (e_content.getLineCount() > 1)
					e_time.setVisibility(View.GONE);
				else {
					String[] startTime = entity.getStartDate().split(" ");
					String[] endTime = entity.getEndDate().split(" ");
					String[] createTime = entity.getStartDate().split(" ");
					if (startTime[0] != null && endTime[0] != null) {
						if (startTime[0].equals(endTime[0])) {

							e_time.setText(getString(R.string.experience_date) + startTime[0]);
							e_time.setVisibility(View.VISIBLE);
						} else {
							e_time.setText(getString(R.string.experience_date) + startTime[0] + "-" + endTime[0]);
							e_time.setVisibility(View.VISIBLE);
						}
					} else {
						e_time.setText(getString(R.string.experience_date) + createTime[0]);
						e_time.setVisibility(View.VISIBLE);
					}
				}
			}
		});
		attach.addView(view);
		// The whole section opens the experience list under request 1005, whose result reloads the
		// child data.
		attach.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//启动心得列表页
				Intent intent_experience_list = new Intent(TaskDetailActivity.this, ExperienceListActivity.class);
				intent_experience_list.putExtra("task_id", m_taskId);
				startActivityForResult(intent_experience_list, 1005);
				overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
			}
		});
		attach.setVisibility(View.VISIBLE);
	}

	/**
	 * 更新评论列表
	 */
	private void setCommentView(final List<CommentsEntity> comments, boolean isFirst) {
		// isFirst true redraws the full list; false appends rows, which sendComment uses for the
		// single new comment.
		if (isFirst) {
			ll_comment.removeAllViews();
		}
		if (comments != null && comments.size() > 0 && ll_comment.getVisibility() != View.VISIBLE) {
			ll_comment.setVisibility(View.VISIBLE);
		}
		for (final CommentsEntity comment : comments) {
			View view = LayoutInflater.from(this).inflate(R.layout.feedlist_iterm_new1, null);
			View ssss = LayoutInflater.from(this).inflate(R.layout.f_plan_info_feed_bottom, null);
			final RelativeLayout base = (RelativeLayout) view.findViewById(R.id.base);
			final CircleImageView feedcomment_pic = (CircleImageView) view.findViewById(R.id.feedcomment_pic);
			final TextView feedcommnet_username = (TextView) view.findViewById(R.id.feedcomment_username);
			final TitaSelectionTextView feedcommnet_content = (TitaSelectionTextView) view.findViewById(R.id.feedcomment_content);
			final LinearLayout feedcommnet_content_att1 = (LinearLayout) view.findViewById(R.id.feedcomment_att1);
			final TextView feetcomment_date = (TextView) view.findViewById(R.id.feedcomment_date);
			TitaSelectionTextView parentcontent = (TitaSelectionTextView) view.findViewById(R.id.parent_content);
			TextView name = (TextView) view.findViewById(R.id.tv_name1);
			feedcommnet_content.setMode(3);
			parentcontent.setMode(3);
			// Tapping a row closes the selector and keyboard and opens the comment actions through
			// showComment.
			base.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					closeEmojiImagePop();
					DeviceUtils.closeSoftKeyBoard(context, edittext);
					showComment(comment);
				}
			});
			// Tapping plain-text content acts like tapping the row; HTML content keeps its links
			// clickable instead.
			feedcommnet_content.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!TextUtil.CheckHtmlTag(comment.getContent())) {
						base.performClick();
					}
				}
			});
			feedcomment_pic.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//跳转到个人主页
					Page2Web.getInstance().toProfile(comment.getPublishUser().userId + "");
				}
			});
			ViewUtils.setHeadPicSmall(TaskDetailActivity.this, comment.getPublishUser().getAvatar().getMedium(), comment.getPublishUser().getName(), comment.getPublishUser().getUserId(), feedcomment_pic);
			feedcommnet_username.setText(comment.getPublishUser().getName());
			if (comment.getCommentType() == 1 || comment.getCommentType() == 3) {
				parentcontent.setVisibility(View.GONE);
			} else {
				parentcontent.setVisibility(View.GONE);
				if (comment.getContent().length() > 5) {
					parentcontent.setText(Html.fromHtml(getString(R.string.menu_reply_msg) + comment.getPublishUser().getName() + getString(R.string.to_sb) + comment.getContent().substring(0, 4) + "..."));
				} else
					parentcontent.setText(Html.fromHtml(getString(R.string.menu_reply_msg) + comment.getPublishUser().getName() + getString(R.string.to_sb) + comment.getContent()));
			}

			// Types 1 and 3 show their own content; 10 is passed through
			// GratuityManager.resetAskGratuityParam after the task id is stored on the comment; 9
			// through resetGratuityContent; every other type is shown as "author replies parent :
			// content" with both names as links carrying user ids.
			if (comment.getCommentType() == 1 || comment.getCommentType() == 3) {
				String cont = TextUtil.formatText(comment.getContent());
				feedcommnet_content.setText(Html.fromHtml(TextUtil.formatText(cont)));
				feedcommnet_content.setMovementMethod(LinkMovementMethod.getInstance());
				TextUtil.setTextURLSpan(feedcommnet_content.getText(), feedcommnet_content, TaskDetailActivity.this);
			} else if (comment.getCommentType() == 10) {
				String cont = TextUtil.formatText(comment.getContent());
				if (taskDataEntity != null) {
					comment.setFeedId(taskDataEntity.getTaskId());
				}
				cont = GratuityManager.resetAskGratuityParam(comment, cont);
				feedcommnet_content.setText(Html.fromHtml(TextUtil.formatText(cont)));
				feedcommnet_content.setMovementMethod(LinkMovementMethod.getInstance());
				TextUtil.setTextURLSpan(feedcommnet_content.getText(), feedcommnet_content, TaskDetailActivity.this);
			} else if (comment.getCommentType() == 9) {
				String cont = TextUtil.formatText(comment.getContent());
				cont = GratuityManager.resetGratuityContent(cont);
				feedcommnet_content.setText(Html.fromHtml(TextUtil.formatText(cont)));
				feedcommnet_content.setMovementMethod(LinkMovementMethod.getInstance());
				TextUtil.setTextURLSpan(feedcommnet_content.getText(), feedcommnet_content, TaskDetailActivity.this);
			} else {
				String preName = "<a href='" + comment.getPublishUser().getUserId() + "'>" + comment.getPublishUser().getName() + "</a>";
				String reName = "<a href='" + comment.getParentUser().getUserId() + "'>" + comment.getParentUser().getName() + "</a>";
				String content = TextUtil.formatText(comment.getContent());
				content = preName + getString(R.string.menu_reply_msg) + reName + " : " + content;
				feedcommnet_content.setText(Html.fromHtml(TextUtil.formatText(content)));
				feedcommnet_content.setMovementMethod(LinkMovementMethod.getInstance());
				TextUtil.setTextURLSpan(feedcommnet_content.getText(), feedcommnet_content, TaskDetailActivity.this);
			}
			// Old attachment views are removed; a comment without attachments hides the container.
			feedcommnet_content_att1.removeAllViews();
			if (comment.getAttachments() != null && comment.getAttachments().size() > 0) {
				urllist = new ArrayList<String>();
				for (int i = 0; i < comment.getAttachments().size(); i++) {
					LayoutInflater inflater = LayoutInflater.from(TaskDetailActivity.this);
					View view2 = inflater.inflate(R.layout.work_doc_item1, null);
					final ImageView doc_pic = (ImageView) view2.findViewById(R.id.doc_pic);
					TextView doc_name = (TextView) view2.findViewById(R.id.doc_name);
					TextView doc_size = (TextView) view2.findViewById(R.id.doc_size);

					RelativeLayout rl_doc = (RelativeLayout) view2.findViewById(R.id.rl_doc);
					String filetype = comment.getAttachments().get(i).getFileType();

					// type is only ever 0 or 1 here, so the image branch runs exactly when
					// ImageUtils.isImage accepts the file name.
					int type = ImageUtils.isImage(comment.getAttachments().get(i).getFileName()) ? 1 : 0;
					String tempUrl;
					String att = "";
					if (type == 1 || type == 11 || type == 12 || type == 13) {
						att = comment.getAttachments().get(i).getFileName().substring(comment.getAttachments().get(i).getFileName().lastIndexOf(".") + 1, comment.getAttachments().get(i).getFileName().length()).toLowerCase();
						tempUrl = comment.getAttachments().get(i).getPreviewUrl();
						if (TextUtils.isEmpty(tempUrl)) {
							tempUrl = comment.getAttachments().get(i).getPreviewUrl();
						}
						// The index is taken before the add, so it is the image's position in this
						// comment's URL list, which the viewer opens at.
						int imageIndex = urllist.size();
						urllist.add(tempUrl);
						PlanApp.loader.downloadImage(tempUrl, true, new AsyncImageLoader.ImageCallback() {
							@Override
							public void onImageLoaded(Bitmap bitmap, String imageUrl) {
								if (bitmap != null) {
									doc_pic.setImageBitmap(ImageUtils.getRoundedCornerBitmap(bitmap, 7f));
								} else {
									doc_pic.setImageBitmap(ImageUtils.getRoundedCornerBitmap(PlanApp.defaultBitmap, 7f));
								}
							}
						});
						// The click handler gets this image's URL, the URL list and its index in that list.
						rl_doc.setOnClickListener(new MyClickListener(TaskDetailActivity.this, com.belrivik.hybrid.platform.core.attach.Enum.ImageType.IMAGE, tempUrl, urllist, imageIndex));
					} else {
						att = comment.getAttachments().get(i).getFileName().substring(comment.getAttachments().get(i).getFileName().lastIndexOf(".") + 1, comment.getAttachments().get(i).getFileName().length()).toLowerCase();

						// Non-images get a type icon and open the preview URL; ppt and pptx files
						// are flagged for the office viewer.
						int att_name = ImageUtils.getAttName(att);

						ImageUtils.setAttchmentPic(att, doc_pic);
						switch (att_name) {
							case 1:
								boolean ppt = false;
								if (att.equalsIgnoreCase("pptx") || att.equalsIgnoreCase("ppt")) {
									ppt = true;
								}
								if (!TextUtils.isEmpty(comment.getAttachments().get(i).getPreviewUrl())) {
									rl_doc.setOnClickListener(new MyClickListener(TaskDetailActivity.this, com.belrivik.hybrid.platform.core.attach.Enum.ImageType.OFFICE, comment.getAttachments().get(i).getPreviewUrl(), ppt, comment.getAttachments().get(i)));
								} else {
									rl_doc.setOnClickListener(new MyClickListener(TaskDetailActivity.this, com.belrivik.hybrid.platform.core.attach.Enum.ImageType.OFFICE, comment.getAttachments().get(i).getPreviewUrl(), ppt, comment.getAttachments().get(i)));
								}
								break;
							case 2:
								ImageUtils.setImage_2(att, doc_pic);
								rl_doc.setOnClickListener(new MyClickListener(TaskDetailActivity.this, com.belrivik.hybrid.platform.core.attach.Enum.ImageType.OFFICE, comment.getAttachments().get(i).getPreviewUrl(), false, comment.getAttachments().get(i)));
								break;
							case 3:
								rl_doc.setOnClickListener(new MyClickListener(TaskDetailActivity.this, com.belrivik.hybrid.platform.core.attach.Enum.ImageType.OFFICE, comment.getAttachments().get(i).getPreviewUrl(), false, comment.getAttachments().get(i)));
								break;
							default:
								rl_doc.setOnClickListener(new MyClickListener(TaskDetailActivity.this, com.belrivik.hybrid.platform.core.attach.Enum.ImageType.OFFICE, comment.getAttachments().get(i).getPreviewUrl(), false, comment.getAttachments().get(i)));
								break;
						}
					}
					String fileName = comment.getAttachments().get(i).getFileName();
					String size = String.valueOf(comment.getAttachments().get(i).getSize());
					// Names longer than 10 characters are cut to 10 and followed by "..." and the
					// extension, e.g. "quarterly_report.pdf" becomes "quarterly_...pdf".
					if (fileName.length() > 10) {
						doc_name.setText(fileName.substring(0, 10) + "..." + att);
					} else {
						doc_name.setText(fileName);
					}
					// The size value is shown in parentheses with a " KB" suffix as it comes from
					// the server.
					doc_size.setText("(" + size + " KB) ");
					feedcommnet_content_att1.addView(view2);
				}
			} else {
				feedcommnet_content_att1.setVisibility(View.GONE);
			}

			feetcomment_date.setText(comment.getCreateDate());
			ll_comment.addView(view);
		}


	}

	/**
	 * Remembers the comment for a later reply, then: for one's own comment shows reply/delete
	 * actions; for users with Role 1 or 2 the same two actions with fixed Chinese labels; for
	 * anyone else goes straight to a reply hint with the keyboard open.
	 */
	public void showComment(CommentsEntity commentsEntity) {
		currentSelectedComment = commentsEntity;
		if (currentSelectedComment != null && currentSelectedComment.getPublishUser().getUserId() == PlanApp.getLoginedUserId()) {
			String text = getString(R.string.reply_myself);
			String cancel = getString(R.string.delete_reply);
			popupWindow = new SelectPicPopupWindow(TaskDetailActivity.this,
					text, cancel, "", "", "", listener2);
			popupWindow.showAtLocation((View) findViewById(R.id.base), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			DeviceUtils.closeSoftKeyBoard(context, edittext);
		} else if (PlanApp.getLoginUserInfo().Role == 1 || PlanApp.getLoginUserInfo().Role == 2) {
			popupWindow = new SelectPicPopupWindow(TaskDetailActivity.this,
					"回复", "删除回复", "", "", "", listener2);
			popupWindow.showAtLocation((View) findViewById(R.id.base), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			DeviceUtils.closeSoftKeyBoard(context, edittext);
		} else {
			edittext.setHint(getString(R.string.reply_at) + commentsEntity.getPublishUser().getName());
			edittext.setHintTextColor(Color.parseColor("#ffdcdcdc"));
			DeviceUtils.getSoftKeyBoard(edittext);
		}
	}

	/**
	 * Dismisses and forgets the comment popup only while it is showing.
	 */
	private void closeSelectPop() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			popupWindow = null;
		}
	}

    /**
     * Creates a new adapter each time, replacing the shared att_adapter, and lays it out as a
     * four-column grid over the attachments list. The edit label allows deletion for relation 1,
     * 2, 3 or 5.
     */
    private void setAttachment(TaskDetailModel.DataEntity entity) {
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
                boolean canDelete = taskDataEntity.getRelation() == 1
                        || taskDataEntity.getRelation() == 2
                        || taskDataEntity.getRelation() == 3
                        || taskDataEntity.getRelation() == 5;
                // The adapter receives the new mode before the field flips; setEditText then
                // relabels the button.
                att_adapter.changeData(!current_editstatus, canDelete);
                current_editstatus = !current_editstatus;
                setEditText();
            }
        });
        attBase.setNumColumns(4);
        attBase.setGravity(Gravity.CENTER);
        attBase.setHorizontalSpacing(2);
        attBase.setVerticalSpacing(14);
        attBase.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        attBase.setAdapter(att_adapter);
        att_adapter.refresh(attachments);
    }

    /**
     * Asks for confirmation through the static context and posts the attachment's doc id with the
     * static task_Id. On a positive result the attachment is removed from the shared adapter, and
     * the edit label is hidden once none are left. It relies on onResume having pointed these
     * statics at the screen in front.
     */
    public static void deleteAtt(final String docId) {
        Dialog_new.Builder builder = new Dialog_new.Builder(context);
        builder.setTitle("确定要删除该附件吗？");
        builder.setPositiveButton("确定",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        HttpParams params = new HttpParams();
                        params.put("user_id", PlanApp.getLoginedUserId(), new boolean[0]);
                        params.put("task_id", task_Id, new boolean[0]);
                        params.put("doc_id", docId, new boolean[0]);
                        OkHttpUtil.post(NetUrlConstants.NEW_TASK_DELETE_ATTCHMENT, params, new StringCallback() {
                            @Override
                            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                                if (response.isSuccessful()) {
                                    Result result = new Result();
                                    try {
                                        result.fillOne(new JSONObject(response.body()));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // When the body cannot be parsed the Result keeps its default
                                    // values and the attachment stays.
                                    if (result.getOperation_result()) {
                                        att_adapter.deleteOne(docId);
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
     * EventBus entry point. Only the most recently shown screen forwards the event's id to the
     * static confirm-and-delete flow.
     */
    @Subscribe
    public void deleteAtt(TaskDelAttach attach) {
        // The same static delete flow would otherwise run once for every registered screen.
        if (context != this) {
            return;
        }
        deleteAtt(attach.id);
    }

    /**
     * Adds a tag with avatar and name for each other participant; an empty name shows the "none"
     * string.
     */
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
                ViewUtils.setHeadPicSmall(this, user.getAvatar().getMedium(), user.getName(), user.getUserId(), ivAvatar);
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
     * Writes the cycle line: type 1 every day and 2 work days with start and end times; 3 every
     * week with weekday names from getWeekString; 4 every month with day numbers. Example: type 3
     * with start day 1 and end day 5 reads every_week, Monday, start time, Friday and end time.
     * Other types leave the line empty.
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
        int index = day == 7 ? 0 : day;
        return weekstrings[index];
    }

    private void showToast(String s) {
        toast(s);
    }

    /**
     * Click handler for the bound views; most branches read taskDataEntity and so assume a loaded
     * task.
     */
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
                if (taskDataEntity.getApp().getAppId().equals("901")){
                    planinfo_history.setVisibility(View.GONE);
                }else{
                    planinfo_history.setVisibility(View.VISIBLE);
                }
                popup.showAtLocation(rlTaskdetailBase, Gravity.BOTTOM, 0, 0);
            }
        } else if (id == R.id.status) {
            if (!taskDataEntity.getApp().getAppId().equals("901")){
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
                    if (taskDataEntity.isIsApply()){
                        closePopwindow();
                        return;
                    }
                    if (taskDataEntity.getRelation() == 5 || taskDataEntity.getRelation() == 1|| taskDataEntity.getRelation() == 3) {
                        ShowStatus();
                    }
                }
            }
        } else if (id == R.id.btn_send) {
            if (TextUtils.isEmpty(edittext.getText().toString().trim())) {
                Toast.makeText(context, R.string.reply_content_can_not_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            setBtnGrey();
            sendComment(getDfsUrls());
        } else if (id == R.id.img_at) {
            if (edittext != null) {
                DeviceUtils.closeSoftKeyBoard(this, edittext);
            }
            // Users with Role 3 or 4 go straight to the staff chooser; others first pick between
            // mentioning everyone and choosing colleagues.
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
            DeviceUtils.closeSoftKeyBoard(this, edittext);
        } else if (id == R.id.unaccept) {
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
     * Removes the emoji fragment, adding the removal to the back stack, hides its container and
     * resets the emoji button; it does nothing when the fragment is not added, resumed or visible.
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

    /**
     * Dismisses the selector popup if one was created; the reference is kept.
     */
    private void closeEmojiImagePop() {
        if (emojiImagePopupwindow != null)
            emojiImagePopupwindow.dismiss();
    }

    /**
     * Joins the uploaded reply attachments' storage URLs with commas, skipping empty ones and the
     * literal "null". Example: two uploads with URLs a and b give "a,b"; no uploads give "".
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
     * Marks selector mode, opens the keyboard so its height is known, closes any emoji panel and
     * 100 ms later builds the selector.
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

    /**
     * Builds the camera/emoji/image/reward selector. The reward entry shows only when ModuleCore
     * reports app 950; the other reward entry stays invisible. After showing the keyboard it waits
     * 100 ms and opens the popup at the keyboard's height so it sits where the keyboard was; while
     * that height is still 0 nothing is shown.
     */
    private void showReplyPopSelector() {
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

        tvDashang.setVisibility(ModuleCore.getInstance().hasApp(950) ? View.VISIBLE : View.INVISIBLE);
        tvTaoshang.setVisibility(View.INVISIBLE);

        tvCamera.setOnClickListener(replyPopClickListener());
        tvEmoji.setOnClickListener(replyPopClickListener());
        tvImage.setOnClickListener(replyPopClickListener());
        tvDashang.setOnClickListener(replyPopClickListener());
        // A selector already on screen is dismissed before the new one replaces it.
        if (emojiImagePopupwindow != null && emojiImagePopupwindow.isShowing()) {
            emojiImagePopupwindow.dismiss();
            emojiImagePopupwindow = null;
        }
        UIUtil.showKeyboard(this, edittext);

        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (ModuleCore.keyboradSize == 0) {
                    return;
                }
                emojiImagePopupwindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, ModuleCore.keyboradSize);
                emojiImagePopupwindow.setFocusable(false);
                emojiImagePopupwindow.setOutsideTouchable(true);

                // 设置允许在外点击消失
                emojiImagePopupwindow.setBackgroundDrawable(new BitmapDrawable());// 作用:在popupWindow之外触摸会关闭popuWindow
                emojiImagePopupwindow.setAnimationStyle(R.style.AnimBottom);
                emojiImagePopupwindow.showAtLocation(rlTaskdetailBase, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

            }
        }, 100);

    }


    /**
     * Returns a new listener for each selector entry. Camera needs an SD card; from Android 6 on,
     * except on Flyme, the camera permission is requested and doTakePhoto runs when it is granted,
     * while older systems check PermissionCheckUtil first. Emoji adds the emoji fragment, image
     * opens the gallery for the reply, and reward opens the reward web page. Every entry closes
     * the selector afterwards.
     */
    private View.OnClickListener replyPopClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_reply_pop_camare) {

                    //检查是否有SD卡
                    if (DeviceUtils.hasSdCard()) {
                        DeviceUtils.closeSoftKeyBoard(context, edittext);


                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !RomUtil.isFlyme()) {
                            MPermission.with(TaskDetailActivity.this)
                                    .addRequestListener(new MPermission.RequestListener() {
                                        @Override
                                        public void granted(String permissionName) {
                                            doTakePhoto();
                                        }

                                        @Override
                                        public void shouldShowRequestPermissionRationale(String permissionName) {
                                            MPermission.cameraPermissionDenied(TaskDetailActivity.this, new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {
                                                }
                                            });
                                        }

                                        @Override
                                        public void denied(String permissionName) {
                                            MPermission.cameraPermissionDenied(TaskDetailActivity.this, new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {
                                                }
                                            });
                                        }

                                    })
                                    .requestEach(Manifest.permission.CAMERA);
                        } else if (!PermissionCheckUtil.cameraIsCanUse()) {
                            MPermission.cameraPermissionDenied(TaskDetailActivity.this);
                        } else {
                            doTakePhoto();
                        }
                    } else {
                        Toast.makeText(context, getString(R.string.no_SDcard), Toast.LENGTH_SHORT).show();
                    }
                } else if (id == R.id.tv_reply_pop_emoji) {
                    DeviceUtils.closeSoftKeyBoard(context, edittext);
                    closeEmojiImagePop();
                    isNeedCallKeybroad = true;
                    llEmojiFragment.setVisibility(View.VISIBLE);
                    beginTransaction = getSupportFragmentManager().beginTransaction();
                    emojiView = new EmojiView();
                    emojiView.setEtEmojiContent(edittext);
                    beginTransaction.add(R.id.ll_emoji_fragment, emojiView);
                    beginTransaction.commit();
                    btnCallEmojiImage.setBackgroundResource(R.drawable.btn_call_keybroad);
                } else if (id == R.id.tv_reply_pop_image) {
                    DeviceUtils.closeSoftKeyBoard(context, edittext);
                    doPickPhotoFromGallery();
                } else if (id == R.id.tv_reply_pop_dashang) {
                    DeviceUtils.closeSoftKeyBoard(context, edittext);
                    if (taskDataEntity != null) {
                        // The page gets the task id as objId and the principal's id as userId,
                        // appended to URL.APPCENTER_URL.
                        String url = URL.APPCENTER_URL + "MobileReward/reward?objId=" + taskDataEntity.getTaskId()
                                + "&userId=" + taskDataEntity.getPrincipalUser().getUserId();
                        ARouter.getInstance().build("/web/WebActivity").withString("url", url).navigation();
                    }
                } else if (id == R.id.tv_reply_pop_taoshang) {
                    DeviceUtils.closeSoftKeyBoard(context, edittext);
                }

                closeEmojiImagePop();

            }
        };
    }


    /**
     * Creates the DCIM/Camera folder through FileUtils, names the file with
     * BaseUtils.getPhotoFileName and asks the camera to write there, keeping the path and name for
     * case 17. Any exception shows the photo_error toast instead.
     */
    private void doTakePhoto() {

        Intent imageCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        try {

            FileUtils sdDir = new FileUtils();
            File mTmpDir = sdDir.creatSDDir("DCIM/Camera/");
            fileName = BaseUtils.getPhotoFileName();
            currentCameraPhotoFile = new File(mTmpDir, fileName);
            Uri uri = Uri.fromFile(currentCameraPhotoFile);
            mCurrentPhotoPath = currentCameraPhotoFile.getAbsolutePath();
            imageCapture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(imageCapture, 17);

        } catch (Exception e) {
            e.printStackTrace();
            showToast(getString(R.string.photo_error));
        }
    }

    /**
     * Routes the next picker result to the reply box; if the gallery cannot open, a device error
     * toast is shown.
     */
    private void doPickPhotoFromGallery() {
        try {
            isTaskAttach = false;
            FileSelectorManager.getInstance().openGallery(this);

        } catch (Exception e) {
            showToast(getString(R.string.photo_error_device));
        }
    }


    /**
     * Photo-picker results for other screens are ignored.
     */
    @Subscribe
    public void handlerPhotoPickerResult(PhotoSelectedResultAction photoSelectedResult) {
        if (photoSelectedResult.pageHashCode != this.hashCode())
            return;

        // Task attachments: each file is decoded with 480 by 480 as its size arguments and
        // uploaded through setPhoto under a name built from the current time; undecodable files
        // are skipped. The flag is reset so the next pick defaults to the reply box.
        if (isTaskAttach) {
            isTaskAttach = false;
            for (String path : photoSelectedResult.selectedPhotos) {

                String imageName = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";

                Bitmap bitmap = BitmapUtil.getBitmapFromBigFile(path, 480, 480);
                if (bitmap != null) {
                    setPhoto(imageName, bitmap);
                }

            }
        } else {
            // Reply attachments: each path becomes an uploading thumbnail in ll_grid with its own
            // listener.
            selectedPhotosCount = photoSelectedResult.selectedPhotos.size();
            uploadedCount = 0;

            Log.i("==selectedPhotosCount:", selectedPhotosCount + "==uploadedCount:" + uploadedCount);

            for (String path : photoSelectedResult.selectedPhotos) {
                String attachSingal = ImageUtils.getAttachSingal();
                AttachmentUtils.showAttachView(this, ll_grid, path, attachSingal, uploadAttachmentListener());
            }

            //滚动到最右侧
            int width = getWindowManager().getDefaultDisplay().getWidth();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hsvAttachScrollview.smoothScrollTo(width + ll_grid.getChildCount() * 480, 0);
                }
            }, 1000);
        }
    }

    /**
     * Grey, unclickable send button.
     */
    private void setBtnGrey() {
        btnSend.setBackgroundResource(R.drawable.feedbottom_btn);
        btnSend.setTextColor(Color.parseColor("#969696"));
        btnSend.setClickable(false);
    }

    /**
     * Themed, clickable send button; the shared drawable is tinted with hexS6 and a 1 dp stroke.
     */
    private void setBtnGreen() {
        GradientDrawable drawable = (GradientDrawable) getDrawable(R.drawable.feedbottom_btn_green);
        drawable.setColor(Color.parseColor(ThemeColorUtils.hexS6));
        drawable.setStroke(DensityUtil.dip2px(this, 1), Color.parseColor(ThemeColorUtils.hexS6));
        btnSend.setBackground(drawable);
        btnSend.setTextColor(Color.parseColor("#ffffff"));
        btnSend.setClickable(true);
    }

    private void quickApprovalAgree(String s, String approvedAdvise) {


        //是不是同意功能
        //同意
        //审批人意见判空
        if (s.equals("0")) {
            TextUtils.isEmpty(approvedAdvise);
        }
        PlanApp.getLoginedUserId();
        PlanApp.getLoginedTenantId();
        String.valueOf(taskDataEntity.getPrincipalUser().getUserId());

    }

    /**
     * Sends the typed text with emoji filtered out; if nothing is left a toast is shown and
     * nothing is sent. The input and hint are cleared while the request runs. A parsed answer
     * appends the new comment and resets the reply target; any successful response also closes the
     * keyboard, the attachment strip and the emoji views. A failed response puts the typed text
     * back.
     */
    private void sendComment(String content_format) {
        String content = edittext.getText().toString();
        content = EmojiFilter.filterEmoji(content);
        if (TextUtils.isEmpty(content)) {

            Toast.makeText(TaskDetailActivity.this, "请输入评论内容!", Toast.LENGTH_SHORT).show();
            return;
        }

        final String typedText = edittext.getText().toString();
        // The input is cleared when the request is queued, and put back if the request fails.
        edittext.setText("");
        edittext.setHint("");
        String tenantID = PlanApp.getLoginedTenantId() + "";
        String userID = PlanApp.getLoginedUserId() + "";
        // While replying, comment_id becomes the chosen comment's id; otherwise it keeps its
        // current value, "0" after a successful send.
        if (currentSelectedComment != null)
            comment_id = currentSelectedComment.getCommentId();

        addCommentCall = RequestHelper.getInstance().create(PlanService.class, URL.TM_URL).addComment(tenantID, userID, m_taskId, comment_id, content, content_format, 0, 0, false);
        addCommentCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    CommentNew commentNew = new Gson().fromJson(response.body(), new TypeToken<CommentNew>() {
                    }.getType());

                    if (commentNew != null) {
                        CommentsEntity commentsEntity = new CommentsEntity();
                        commentsEntity = CommentNew2CommentsEntity(commentNew);
                        ArrayList<CommentsEntity> list = new ArrayList<>();
                        list.add(commentsEntity);
                        commentLists.addAll(list);
                        // Appends only the new row instead of redrawing the list.
                        setCommentView(list, false);
                        if (currentSelectedComment != null)
                            currentSelectedComment = null;
                        comment_id = "0";

                    }
                    DeviceUtils.closeSoftKeyBoard(TaskDetailActivity.this, edittext);
                    // Uploaded reply attachments are dropped once the comment has been sent.
                    closeAttachView(TaskDetailActivity.this);
                    closeEmojiImagePop();
                    closeEmojiView();

                } else {
                    edittext.setText(typedText);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                edittext.setText(typedText);
            }
        });
    }


    /**
     * On success the comment is removed from commentLists through the iterator, so the loop can go
     * on, and the list is redrawn each time an entry is removed. Failures are ignored.
     */
    private void deleteComment(CommentsEntity commentsEntity) {
        deleteComment_CallBack = RequestHelper.getInstance().create(PlanService.class, URL.TM_URL).delectFeedComment(tenantId, String.valueOf(currentUserId), commentsEntity.getCommentId(), m_taskId);
        deleteComment_CallBack.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (currentSelectedComment != null)
                        currentSelectedComment = null;
                    Iterator<CommentsEntity> itr = commentLists.iterator();
                    CommentsEntity cmd;
                    while (itr.hasNext()) {

                        cmd = itr.next();
                        if (commentsEntity.getCommentId().equals(cmd.getCommentId())) {
                            itr.remove();
                            setCommentView(commentLists, true);
                        }


                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


    /**
     * Empties and hides the reply attachment strip. If the input starts with the share_files text,
     * compared over its first five characters, those characters are removed from the input; the
     * input must then hold at least five characters. The shared atts_1 list is emptied and
     * replaced.
     */
    public void closeAttachView(Context context) {
        if (attach_layout != null) {
            ll_grid.removeAllViews();
            attach_layout.setVisibility(View.GONE);
            if (edittext.getText().toString().contains(context.getString(R.string.share_files))) {
                String s = edittext.getText().toString().substring(0, 5);
                String edit = edittext.getText().toString();
                if (context.getString(R.string.share_files).equals(s)) {
                    edittext.setText(edit.substring(s.length(), edit.length()));
                }
            }
        }
        if (atts_1 != null && atts_1.size() > 0) {
            atts_1.clear();
            atts_1 = new ArrayList<>();
        }
    }



    /**
     * Copies the new comment's fields from the response's data block, which must be non-null.
     */
    private CommentsEntity CommentNew2CommentsEntity(CommentNew commentNew) {
        CommentsEntity commentsEntity = new CommentsEntity();
        commentsEntity.setPublishUser(commentNew.getData().getPublishUser());
        commentsEntity.setParentUser(commentNew.getData().getParentUser());
        commentsEntity.setCommentId(commentNew.getData().getCommentId());
        commentsEntity.setCommentType(commentNew.getData().getCommentType());
        commentsEntity.setParentCommentId(commentNew.getData().getParentCommentId());
        commentsEntity.setIsEdit(commentNew.getData().isIsEdit());
        commentsEntity.setContent(commentNew.getData().getContent());
        commentsEntity.setCreateDate(commentNew.getData().getCreateDate());
        commentsEntity.setCreateTime(commentNew.getData().getCreateTime());
        commentsEntity.setStartDate(commentNew.getData().getStartDate());
        commentsEntity.setPostSource(commentNew.getData().getPostSource());
        commentsEntity.setAttachments(commentNew.getData().getAttachments());
        return commentsEntity;
    }

    /**
     * Switches the "more" section between shown (collapse arrow and label) and hidden (open arrow
     * and label).
     */
    private void openMore() {

        if (more.getVisibility() == View.GONE) {
            more.setVisibility(View.VISIBLE);
            top.setImageResource(R.drawable.p_624);
            moreContent.setText(getString(R.string.desc_shrinkup));
        } else {
            more.setVisibility(View.GONE);
            top.setImageResource(R.drawable.p_623);
            moreContent.setText(getString(R.string.open));
        }

    }

    /**
     * Only RESULT_OK results are handled; each case reloads or updates the part of the screen the
     * returning screen changed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1: // 选择任务跟踪@名单
                    // SEARCHCHOOSELIST false means a list of users under "user", true a single
                    // user. Each is appended as "@[name:email]" after the trimmed text; an empty
                    // list leaves paramString empty, so the input is cleared.
                    if (!data.getBooleanExtra(Constants.SEARCHCHOOSELIST, false)) {
                        ArrayList<User> user_list = (ArrayList<User>) data
                                .getSerializableExtra("user");

                        StringBuffer buffer = new StringBuffer(edittext
                                .getText().toString().trim());
                        String paramString = "";
                        int j = 0;
                        while (j < user_list.size()) {
                            buffer.append("@["
                                    + user_list.get(j).getName() + ":"
                                    + user_list.get(j).getEmail() + "]");

                            paramString = buffer.toString();
                            j++;
                        }
                        edittext.setText(paramString);
                        edittext.setSelection(paramString.length());
                    } else {
                        User user = (User) data
                                .getSerializableExtra("user");

                        StringBuffer buffer = new StringBuffer(edittext
                                .getText().toString().trim());
                        buffer.append("@[" + user.getName() + ":"
                                + user.getEmail() + "]");

                        String paramString = buffer.toString();
                        edittext.setText(paramString);
                        edittext.setSelection(paramString.length());
                    }

                    // Re-renders emoji codes in the input after the text was replaced.
                    EmojiHelpper.showEmoji2EditText(this, edittext);
                    break;
                // Gallery photo for the reply; the warning appears once the strip holds four or
                // more thumbnails after adding this one.
                case 16:
                    String subpath= ImageUtils.getAttachSingal();
                    String path = BitmapUtil.getImageAbsolutePathByUri(this, data.getData());
                    AttachmentUtils.showAttachView(this, ll_grid, path, subpath,  uploadAttachmentListener());
                    if (ll_grid == null || ll_grid.getChildCount() >= 4) {
                        Toast.makeText(this, getString(R.string.add_pic_4_more), Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Uses the path and name doTakePhoto stored before the capture.
                case 17:
                    AttachmentUtils.showAttachView(this, ll_grid, mCurrentPhotoPath, fileName, uploadAttachmentListener());
                    break;
                // A returned model reloads the child data; the "addchildtask" broadcast is sent
                // either way.
                case 1000:// 获取头部中的子任务添加或删除后的信息刷新
                    TaskInfo model = (TaskInfo) data.getSerializableExtra("model");
                    if (model != null) {
                        getTaskInfoObj();
                    }

                    Intent intent2 = new Intent("addchildtask");
                    intent2.putExtra("haschild", true);
                    intent2.putExtra("taskid", m_taskId);
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent2);
                    break;

                // A "result" of true reloads the evaluation block.
                case 1003:// 执行评估
                    boolean result = data.getBooleanExtra("result", false);
                    if (result) {
                        setEvaluate();
                    }


                    break;

                case 1005:// 修改完成任务后更新详情
                    getTaskInfoObj();


                    break;

                case 2999:
                    //获取修改的任务
                    getTaskInfoObj();
                    break;
                // is_apply 2 only shows the pending-approval toast without reloading; any other
                // value, or no value, reloads the detail.
                case 4000: //修改计划

                    is_plantable_task = true;
                    isEditTaskResutl = true;

                    if(data.hasExtra("is_apply")){
                        int is_apply =data.getIntExtra("is_apply",0);
                        if(is_apply == 2){ //是审批状态
                            showToast(getString(R.string.approvaling_can_not_operation));
                        }else if(is_apply == 1){
                            getString(R.string.has_been_approval);
                            getDate(false);
                        }else{
                            getDate(false);
                        }

                    }else{
                        getDate(false);
                    }

                    break;

                // Camera thumbnail from listener_s: returns when external storage is not mounted,
                // writes the bitmap as JPEG at quality 100 and uploads it as a task attachment
                // through setPhoto. The stream is flushed and closed in finally.
                case 301: //拍照
                    if (data != null) {

                        if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                            return;
                        }
                        //图片文件名称,也就是图片文件自己的地址
                        DateFormat df = new DateFormat();
                        String name = df.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";

                        Bitmap bmp = (Bitmap) data.getExtras().get("data"); // 获得图片

                        FileOutputStream fOut = null;
                        File file = new File(Environment.getExternalStorageDirectory()+"/DCIM/Camera");
                        file.mkdirs();
                        String stringUrl = file.getPath() + name; // 照片全路径
                        try {
                            fOut = new FileOutputStream(stringUrl);
                            if(bmp != null){
                                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                                setPhoto(stringUrl, bmp);
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } finally {
                            if (fOut != null) {
                                try {
                                    fOut.flush();
                                    fOut.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    }
                    break;

                // A bitmap is decoded from the picked image through ImageUtils.getSampleBitmap and
                // uploaded as a task attachment when decoding worked.
                case 300: //打开图库
                    if (data != null) {

                        //图片文件名称,也就是图片文件自己的地址,
                        Bitmap bitmap;

                        String name = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";

                        getContentResolver();
                        data.getData();

                        bitmap = ImageUtils.getSampleBitmap(data, TaskDetailActivity.this, name);

                        if (bitmap != null) {
                            setPhoto(name, bitmap);
                        }

                    }

                    break;

                // A returned work-time model reloads the child data.
                case 2000:

                    WorkTimeModel model2 = (WorkTimeModel) data.getSerializableExtra("model");
                    if (model2 != null) {
                        getTaskInfoObj();


                    }
                    break;


                // A deleted work time reloads the child data.
                case 2001:
                    data.getStringExtra("worktimeid");
                    //删除工时成功
                    getTaskInfoObj();
                    break;

                // The chooser returns the user under "user" after a search, otherwise under
                // SINGALCHOOSE; choosing the current principal again only shows a toast.
                case 5000: //更换责任人

                    User user_two;
                    if (data.getBooleanExtra(Constants.SEARCHCHOOSELIST, false)) {
                        user_two = (User) data.getSerializableExtra("user");
                    } else {
                        user_two = (User) data.getSerializableExtra(Constants.SINGALCHOOSE);
                    }


                    //这里要判断是否是原负责人
                    if (user_two.getUser_id() == taskDataEntity.getPrincipalUser().getUserId()) {
                        Toast.makeText(TaskDetailActivity.this, getString(R.string.task_approval_change_can_not_same), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    updatePricipar(user_two);
                    break;


                case 6000:
                    getDate(false);
                    break;

                // The chosen parent comes back as "feed_id"; an empty value changes nothing.
                case 7000:
                    String parent_id = data.getStringExtra("feed_id");
                    if (!TextUtils.isEmpty(parent_id))
                        changeTaskRelateTask(parent_id);
                    break;
            }
        }
    }


    /**
     * Posts the new principal; success reloads the detail and shows a toast, refusal shows the
     * first server message. A body that cannot be parsed leaves a default Result.
     */
    private void updatePricipar(User user_two) {
        HttpParams params = new HttpParams();

        params.put("user_id", PlanApp.getLoginedUserId(), new boolean[0]);
        params.put("to_userid",user_two.getUser_id(),new boolean[0]);
        params.put("task_id", m_taskId, new boolean[0]);

        OkHttpUtil.post(NetUrlConstants.NEW_TASK_UPDATE_PRINCIPAR, params, new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                if (response.isSuccessful()) {
                    Result result = new Result();
                    try {
                        result.fillOne(new JSONObject(response.body()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (result.getOperation_result()) {
                        getDate(false);
                        Toast.makeText(TaskDetailActivity.this, getString(R.string.change_task_charger_success), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        String mag = result.getMessages()[0];
                        Toast.makeText(TaskDetailActivity.this, mag, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


    }


    /**
     * 修改任务关联的目标任务
     */
    private void changeTaskRelateTask(String parent_taskid) {
        // Sends the task's current dates and old parent, read from taskDataEntity through
        // DataEntity2TaskInfo, with the new parent id; success shows the added or changed toast
        // and reloads.
        TaskInfo task = DataEntity2TaskInfo(taskDataEntity);
        HttpParams params = new HttpParams();

        params.put("user_id", PlanApp.getLoginedUserId(), new boolean[0]);
        params.put("task_id", m_taskId, new boolean[0]);
        params.put("start_date", task.getStartdate(), new boolean[0]);
        params.put("end_date", task.getDeadline(), new boolean[0]);
        params.put("old_taskid", task.getParent_id(), new boolean[0]);
        params.put("parent_taskid", parent_taskid, new boolean[0]);

        OkHttpUtil.post(NetUrlConstants.NEW_TASK_CHANGE_RELATE_TASK, params, new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                if (response.isSuccessful()) {
                    Result result = new Result();
                    try {
                        result.fillOne(new JSONObject(response.body()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (result.getOperation_result()) {
                        if (addTaskRelation) {
                            showToast("添加关联任务成功");
                            addTaskRelation = !addTaskRelation;
                        } else {
                            showToast("修改关联任务成功");
                        }
                        getDate(false);
                    }
                }
            }
        });
    }

    /**
     * Uploads the bitmap with UploadPicTask; a result recycles the bitmap and, when its storage
     * URL is neither empty nor "null", registers it as a task attachment.
     */
    private void setPhoto(final String name, final Bitmap bitmap) {
        new UploadPicTask(new UploadPicTask.OnUploadPicListener() {
            @Override
            public void onUploadPicListener(UploadFileResult result) {
                if (result != null) {

                    // 回收
                    bitmap.recycle();
                    String path = result.getDfsUrl();
                    if (!TextUtils.isEmpty(path) && !path.equals("null")) {
                        addAttchment(path);
                    }

                }
            }
        }, bitmap, name, this).execute(null, null);
    }

    /**
     * 添加附件
     */
    private void addAttchment(String files) {
        // Registers uploaded files with the task. The answer is a JSON array of attachments; each
        // is converted and appended to the attachments list, the "more" section is opened, and the
        // grid is rebuilt through setAttachment from the updated entity. An unparsable or empty
        // answer changes nothing.
        HttpParams params = new HttpParams();
        params.put("task_id", m_taskId, new boolean[0]);
        params.put("user_id", PlanApp.getLoginedUserId(), new boolean[0]);
        params.put("files", files, new boolean[0]);

        OkHttpUtil.post(NetUrlConstants.NEW_TASK_ADD_ATTCHMENT, params, new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                if (response.isSuccessful()) {
                    JSONArray array = null;

                    ArrayList<Attachment> attts = new ArrayList<Attachment>();
                    try {
                        array = new JSONArray(response.body());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            if (array.optJSONObject(i) != null) {
                                Attachment att = new Attachment();
                                att.fillOne(array.optJSONObject(i));
                                attts.add(att);
                            }
                        }
                    }


                    if (attts.size() > 0) {
                        ArrayList<Attachments> dd = new ArrayList<>();
                        for (int i = 0; i < attts.size(); i++) {
                            Attachment ment = attts.get(i);
                            dd.add(Attachment2Attachments(ment));
                        }

                        attachments.addAll(dd);

                        more.setVisibility(View.VISIBLE);
                        top.setImageResource(R.drawable.p_624);
                        moreContent
                                .setText(getString(R.string.desc_shrinkup));

                        taskDataEntity.setAttachments(attachments);

                        setAttachment(taskDataEntity);
                    }
                }
            }
        });
    }


    /**
     * Converts a server attachment for the grid. The type is the lower-cased text after the last
     * dot, e.g. "Scan.JPG" gives "jpg"; a name without a dot yields the whole name. The id is
     * converted with Integer.valueOf and every converted attachment is marked deletable.
     */
    private Attachments Attachment2Attachments(Attachment attachments) {

        Attachments upload_att = new Attachments();

        upload_att.setFileName(attachments.getFile_name());
        upload_att.setDownloadUrl(attachments.getDownload_url());
        upload_att.setPreviewUrl(attachments.getClient_url());

        String fileName = attachments.getFile_name();
        String fileType = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase();
        upload_att.setFileType(fileType);

        upload_att.setSize(attachments.getSize() + "");
        upload_att.setDocumentId(Integer.valueOf(attachments.getId()));
        upload_att.setDeleteable(true);
        return upload_att;
    }

    /**
     * Returns one listener per uploading thumbnail. onStart shows the strip and greys the send
     * button; onSuccess builds the attachment and adds it to atts_1 unless the thumbnail was
     * removed first; onRemove drops the thumbnail views with the same tag and this upload's
     * attachment, and closes the strip once it is empty.
     */
    private AttachmentUtils.OnAttachmentUploadListener uploadAttachmentListener() {
        return new AttachmentUtils.OnAttachmentUploadListener() {
            // Per-upload state: uploadedAtt lets onRemove take back exactly this upload's
            // attachment, and removed stops a late onSuccess from adding one.
            private Attachment uploadedAtt;
            private boolean removed;

            @Override
            public void onSuccess(UploadFileResult result) {
                if (result != null) {
                    setBtnGreen();
                    Attachment att = new Attachment();
                    att.setClient_url(result.getClientUrl());
                    att.setDfs_url(result.getDfsUrl());
                    att.setDownload_url(result.getDownloadUrl());
                    if (!removed) {
                        uploadedAtt = att;
                        atts_1.add(att);
                    }
                }

            }

            @Override
            public void onStart() {
                showAttachView();
                setBtnGrey();
            }

            @Override
            public void onRemove(View view, LinearLayout layout) {
                String str = (String) view.getTag();
                // The view is removed from the layout by its tag, and this upload's own attachment
                // is removed from atts_1.
                removed = true;
                for (int i = 0; i < layout.getChildCount(); i++) {
                    if (str.equals(layout.getChildAt(i).getTag())) {
                        layout.removeViewAt(i);
                    }
                }
                if (uploadedAtt != null) {
                    atts_1.remove(uploadedAtt);
                }
                if (layout.getChildCount() < 1) {
                    closeAttachView(TaskDetailActivity.this);
                }


            }
        };
    }


    /**
     * 显示上传附件图片
     */
    private void showAttachView() {
        // Shows the attachment strip and puts the share_files placeholder into an empty input.
        if (attach_layout != null) {
            attach_layout.setVisibility(View.VISIBLE);
            setEditContent();
        }
    }

    /**
     * The placeholder is written only when the trimmed input is empty, so typed text is never
     * replaced.
     */
    private void setEditContent() {
        String recent = edittext.getText().toString().trim();
        if (recent == null || recent.length() <= 0) {
            edittext.setText(getString(R.string.share_files));
        }
    }
}
