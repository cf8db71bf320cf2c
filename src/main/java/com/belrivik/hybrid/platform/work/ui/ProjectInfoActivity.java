/*
 * Shows one project's detail screen: a header with name, status, progress, dates and owner, a
 * sticky tab strip over six pager pages, and a bottom reply bar for answering feed items with
 * text, emoji, mentions and photo attachments. onCreate reads the work id and asks WorkInfoManager
 * for data. That result, and most later results, arrive as event-bus messages handled by the
 * @Subscribe methods, which redraw the header and rebuild the pager. selectedFragmentIndex links
 * these cycles, because actions record which tab to return to before they trigger a reload. Reply
 * attachments collect in the static atts list and are sent as comma-joined URLs.
 */
package com.belrivik.hybrid.platform.work.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.Constants;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.action.ApprovalWindowAction;
import com.belrivik.hybrid.platform.core.action.CreateProjectApprovalResult;
import com.belrivik.hybrid.platform.core.action.DelProjectAction;
import com.belrivik.hybrid.platform.core.action.InvalidateProjectViewAction;
import com.belrivik.hybrid.platform.core.action.ProjectAddUsersAction;
import com.belrivik.hybrid.platform.core.action.ProjectApplyAction;
import com.belrivik.hybrid.platform.core.action.ProjectCloseAction;
import com.belrivik.hybrid.platform.core.action.ProjectFeedReplyAction;
import com.belrivik.hybrid.platform.core.action.ProjectFeedShowBottomAction;
import com.belrivik.hybrid.platform.core.action.ProjectHideFeedReplyAction;
import com.belrivik.hybrid.platform.core.action.ProjectMenuAction;
import com.belrivik.hybrid.platform.core.action.ProjectStartAction;
import com.belrivik.hybrid.platform.core.action.ProjectUserDelAction;
import com.belrivik.hybrid.platform.core.action.RefreshProjectInfoAction;
import com.belrivik.hybrid.platform.core.action.RefreshProjectTaskAction;
import com.belrivik.hybrid.platform.core.action.RevokeProjectApproveAction;
import com.belrivik.hybrid.platform.core.action.WebWorkInfoAction;
import com.belrivik.hybrid.platform.core.arouter.Page2Web;
import com.belrivik.hybrid.platform.core.attach.Attachment;
import com.belrivik.hybrid.platform.core.attach.AttachmentUtils;
import com.belrivik.hybrid.platform.core.bean.ProjectActionChannel;
import com.belrivik.hybrid.platform.core.bean.UpaasInitApp;
import com.belrivik.hybrid.platform.core.bean.UsersEntity;
import com.belrivik.hybrid.platform.core.component.dialog.DialogMaker;
import com.belrivik.hybrid.platform.core.component.dialog.EasyProgressDialog;
import com.belrivik.hybrid.platform.core.component.dialog.MyDialog;
import com.belrivik.hybrid.platform.core.component.dialog.SelectPicPopupWindow;
import com.belrivik.hybrid.platform.core.component.loading.GifImageView;
import com.belrivik.hybrid.platform.core.emoji.EmojiFilter;
import com.belrivik.hybrid.platform.core.emoji.EmojiHelpper;
import com.belrivik.hybrid.platform.core.emoji.EmojiView;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.keyboardvisibilityevent.KeyboardSizeCallback;
import com.belrivik.hybrid.platform.core.keyboardvisibilityevent.KeyboardVisibilityEvent;
import com.belrivik.hybrid.platform.core.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import com.belrivik.hybrid.platform.core.keyboardvisibilityevent.util.UIUtil;
import com.belrivik.hybrid.platform.core.manager.FileSelectorManager;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.permission.MPermission;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.AnimUtil;
import com.belrivik.hybrid.platform.core.utils.BaseUtils;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.FileUtils;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.PermissionCheckUtil;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.view.IndexViewPager;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.R2;
import com.belrivik.hybrid.platform.work.WorkApp;
import com.belrivik.hybrid.platform.work.action.WorkUserModifiedAction;
import com.belrivik.hybrid.platform.work.adapter.FragmentsViewPagerAdapter;
import com.belrivik.hybrid.platform.work.http.WorkService;
import com.belrivik.hybrid.platform.work.manager.ProjectApprovalManager;
import com.belrivik.hybrid.platform.work.manager.WorkInfoManager;
import com.belrivik.mole.platform.model.bean.UploadFileResult;
import com.belrivik.mole.platform.model.domain.AddProjectUserVo;
import com.belrivik.mole.platform.model.domain.ApprovalWindowInfo;
import com.belrivik.mole.platform.model.domain.PhotoSelectedResultAction;
import com.belrivik.mole.platform.model.domain.WebWorkInfoTemp;
import com.belrivik.mole.platform.model.tita.CommentNew;
import com.belrivik.mole.platform.model.tita.User;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gxz.PagerSlidingTabStrip;
import com.gxz.library.StickyNavLayout;
import com.orhanobut.logger.Logger;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProjectInfoActivity extends ABaseAcitvity {

    //视图变量
    @BindView(R2.id.tv_title_work_info_container)
    RelativeLayout rlTitleWorkInfoContainer;
    @BindView(R2.id.activity_project_info_container)
    RelativeLayout activityProjectInfoContainer;
    @BindView(R2.id.activity_project_info)
    RelativeLayout activityProjectInfo;
    @BindView(R2.id.project_feed_reply)
    RelativeLayout feedReply;
    @BindView(R2.id.edittext)
    EditText edittext;
    @BindView(R2.id.btn_call_emoji_image)
    ImageButton btnCallEmojiImage;
    @BindView(R2.id.btn_send)
    Button btnSend;
    @BindView(R2.id.img_at)
    ImageButton imgAt;
    @BindView(R2.id.ll_attachment)
    LinearLayout attachLayout;
    @BindView(R2.id.hsv_attach_scrollview)
    HorizontalScrollView hsvAttachScrollview;
    @BindView(R2.id.rl_attach_down)
    RelativeLayout rlAttachDown;
    @BindView(R2.id.ll_emoji_fragment)
    LinearLayout llEmojiFragment;
    @BindView(R2.id.ll_grid)
    LinearLayout llGrid;
    @BindView(R2.id.rl_grid)
    LinearLayout rlGrid;
    @BindView(R2.id.id_stickynavlayout_topview)
    LinearLayout idStickynavlayoutTopview;
    @BindView(R2.id.id_sticky_idstickynavlayout_indicator)
    PagerSlidingTabStrip idStickynavlayoutIndicator;
    @BindView(R2.id.id_stick)
    StickyNavLayout idStick;
    @BindView(R2.id.id_stickynavlayout_viewpager)
    IndexViewPager idStickynavlayoutViewpager;
    @BindView(R2.id.rl_emptyview_container)
    RelativeLayout rlEmptyViewContainer;
    @BindView(R2.id.tv_pro_simple_info_more)
    TextView tvProSimpleInfoMore;
    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.iv_title_more)
    ImageView ivTitleMore;
    @BindView(R2.id.iv_title_open_chat)
    ImageView ivTitleOpenChat;
    @BindView(R2.id.tv_pro_user_container)
    RelativeLayout tvProUserContainer;
    @BindView(R2.id.tv_project_info_status)
    TextView tvProjectInfoStatus;
    @BindView(R2.id.tv_pro_name)
    TextView tvProName;
    @BindView(R2.id.tv_progress_rate_num)
    TextView tvProgressRateNum;
    @BindView(R2.id.rl_rate_of_progress)
    RelativeLayout rlRateOfProgress;
    @BindView(R2.id.iv_progress_icon)
    ImageView ivProgressIcon;
    @BindView(R2.id.tv_pro_user_avatar)
    CircleImageView tvProUserAvatar;
    @BindView(R2.id.tv_pro_user_name)
    TextView tvProUserName;
    @BindView(R2.id.tv_date)
    TextView tvDate;
    @BindView(R2.id.iv_date)
    ImageView tvDateIcon;
    /**
     * Filled in proSimpleInfoSet from the digits of the progress text, while tvProgressRateNum
     * shows that text unchanged.
     */
    @BindView(R2.id.pb_work_info_progress)
    ProgressBar pbWorkInfoProgress;//项目进程progressbar
    /**
     * The visibility of the create-task and create-feed buttons is set in projectStatus, in
     * initChildFregments and in the keyboard listener in onCreate, and whichever runs last wins. A
     * rule changed in one of these places without the others gives buttons that depend on the
     * order of events.
     */
    @BindView(R2.id.iv_pro_create_task)
    ImageView ivProCreateTask;
    @BindView(R2.id.iv_pro_create_feed)
    ImageView ivProCreateFeed;
    @BindView(R2.id.vTabsTop)
    View vTabsTop;

    @BindView(R2.id.rl_pro_simple_info_container)
    RelativeLayout rlProSimpleInfoContainer;
    @BindView(R2.id.tv_project_empty_content)
    TextView tvEmptyContent;
    @BindView(R2.id.iv_project_empty_pic)
    ImageView tvEmptyPic;
    /**
     * Shown by getWorkInfo and hidden again at the top of handlerWorkInfo, whether or not project
     * data came back.
     */
    @BindView(R2.id.gif_loadding_square_image_view)
    GifImageView givLoading;
    @BindView(R2.id.rl_tab_parent)
    RelativeLayout llTabParent;
    @BindView(R2.id.ll_work_data)
    LinearLayout llWorkData;
    /**
     * 选择图片的控件
     */
    private SelectPicPopupWindow selectPicPopupWindow;
    /**
     * 项目信息
     */
    private WebWorkInfoTemp workInfo;
    /**
     * Set true in onResume and false in onPause. handlerProjectActionResult and isForeground read
     * it to drop results that arrive while the screen is not in front. Because it is static, it
     * reflects whichever instance last resumed or paused.
     */
    static boolean isShowing = false;
    private WorkInfoManager workInfoManager;
    private PopupWindow emojiImagePopupwindow;//表情
    private String workId;
    private String toUserId;
    private EasyProgressDialog actionProjectDialog;
    private EmojiView emojiView;
    /**
     * Set to 50 by the remove-project menu entry. handlerApprovalWindowInfo checks for 50 to
     * decide whether to show the delete confirmation again. Because the field is static, its value
     * is shared by all instances.
     */
    private static int actionCode = 0;
    /**
     * Request code for the camera intent started by doTakePhoto. onActivityResult matches it to
     * add the captured photo as an attachment.
     */
    private static final int CAMERA_WITH_DATA = 116;
    /**
     * doTakePhoto sets currentCameraPhotoFile and fileName before the camera starts.
     * onActivityResult reads them back to upload that file, and fileName also serves as the
     * attachment view's tag.
     */
    private File currentCameraPhotoFile;
    private String fileName;
    private String mCurrentPhotoPath;
    /**
     * Uploaded attachments waiting to go out with the next reply. Upload successes append to it,
     * onRemove drops one entry, closeAttachView and a successful send empty it, and getDfsUrls
     * reads it. It is static, so one list serves every instance of the screen.
     */
    private static ArrayList<Attachment> atts = new ArrayList<Attachment>();
    /**
     * Holds this activity for listeners and dialogs, where this inside an inner class would refer
     * to the listener instead.
     */
    private ProjectInfoActivity context;

    //是否展示表情键盘
    private static boolean isNeedCallKeybroad = false;
    private ProgressDialog openWorkTeamSessionDialog;
    boolean isRefresh = false;
    /**
     * These counters drive the send button while uploads run. The picker handler sets
     * selectedPhotosCount and resets uploadedCount to 0, the camera path adds one to
     * selectedPhotosCount, and each upload success adds one to uploadedCount. When the two are
     * equal the button turns green. Example: three photos are picked, and the third success makes
     * uploadedCount 3 and enables sending. isRefresh only stores the argument of the last
     * getWorkInfo call.
     */
    int selectedPhotosCount;
    int uploadedCount = 0;

    /**
     * onTextChanged keeps the send button in step with the input. Any non-empty text, even spaces,
     * enables it, and an empty field greys it out and makes it unclickable. The send handler still
     * trims the input and rejects blank text on its own.
     */
    private TextWatcher ediTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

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
        public void afterTextChanged(Editable s) {
            String hint = s.toString();
            if (TextUtils.isEmpty(reply_feed_id)) {
                return;
            }
            TextUtils.isEmpty(hint);
        }
    };
    /**
     * Id of the feed item being answered. showBottomFeed sets it, and it is sent as the target of
     * addComment. The success callback also stamps it onto the returned comment before posting it.
     */
    private String reply_feed_id;

    /**
     * The in-flight comment request, kept so onDestroy can cancel it. A cancelled call reaches
     * onFailure, which returns early for cancelled calls.
     */
    private Call<String> addCommentCall;

    /**
     * Opens the screen for a project with the first tab selected, because onCreate defaults the
     * missing index extra to 0. An empty workId makes onCreate finish at once. An empty toUserId
     * is replaced with the logged-in user's id.
     */
    public static void start(Context context, String workId, String toUserId) {
        Intent intent = new Intent(context, ProjectInfoActivity.class);
        intent.putExtra("WorkExtra.workId", workId);
        intent.putExtra("WorkExtra.toUserId", toUserId);
        context.startActivity(intent);
    }

    /**
     * Same as the three-argument start, but also passes the pager position to select once data
     * loads. Positions follow the order initChildFregments builds the pages: 0 feed, 1 tasks, 2
     * progress, 3 members, 4 files, 5 operation record.
     */
    public static void start(Context context, String workId, String toUserId, int feedIndex) {
        Intent intent = new Intent(context, ProjectInfoActivity.class);
        intent.putExtra("WorkExtra.workId", workId);
        intent.putExtra("WorkExtra.EXTRA_NAME_WORK_INDEX_SELECTED", feedIndex);
        intent.putExtra("WorkExtra.toUserId", toUserId);
        context.startActivity(intent);
    }

    /**
     * Computes the title bar colour for a scroll percent. handlerWorkInfo and the sticky-scroll
     * listener both give it the same from and to colours and then read generate().
     */
    private ColorShades titleShades;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_info);
        context = this;
        // Views must be bound before anything below touches them. The bus registration comes
        // before getWorkInfo, so the WebWorkInfoAction answering that request already has a
        // subscriber when it arrives.
        ButterKnife.bind(this);
        BusManager.getInstance().register(this);

        titleShades = new ColorShades();
        workInfoManager = WorkInfoManager.getInstance();

        // Reads the extras written by the start methods. The tab index defaults to 0 when the
        // shorter start overload was used.
        workId = getIntent().getStringExtra("WorkExtra.workId");
        toUserId = getIntent().getStringExtra("WorkExtra.toUserId");
        selectedFragmentIndex = getIntent().getIntExtra("WorkExtra.EXTRA_NAME_WORK_INDEX_SELECTED", 0);
        // Without a work id there is nothing to load, so the activity finishes and returns before
        // any view setup. The bus registration above has already happened, and onDestroy undoes
        // it.
        if (TextUtils.isEmpty(workId)) {
            finish();
            return;
        }
        // Falls back to the logged-in user. This value is replaced by the project principal's id
        // once proSimpleInfoSet runs.
        if (TextUtils.isEmpty(toUserId)) {
            toUserId = WorkApp.getLoginedUserId() + "";
        }

        tvProSimpleInfoMore.setVisibility(View.VISIBLE);

        initChat();
        rlEmptyViewContainer.setVisibility(View.GONE);
        // The more button stays invisible until handlerWorkInfo receives real data. An invisible
        // view takes no taps, so the action menu cannot be opened while workInfo is still null.
        ivTitleMore.setVisibility(View.INVISIBLE);
        // The first load. The data comes back asynchronously through handlerWorkInfo.
        getWorkInfo(false);

        tvEmptyContent.setText("该项目已删除或您没有权限查看哦~");

        tvProUserName.setVisibility(View.VISIBLE);
        //输入框内容监听
        edittext.addTextChangedListener(ediTextWatcher);

        feedReply.setVisibility(View.GONE);
        // Besides hiding the attachment strip, this empties the static atts list, which may still
        // hold attachments left by an earlier instance of this screen.
        closeAttachView();

        rlTitleWorkInfoContainer.setBackgroundColor(Color.parseColor(ThemeColorUtils.hexS4));
        idStickynavlayoutTopview.setBackgroundColor(Color.parseColor(ThemeColorUtils.hexS4));
        idStickynavlayoutIndicator.setIndicatorColor(Color.parseColor(ThemeColorUtils.hexS6));
        idStickynavlayoutIndicator.setSelectedTextColor(Color.parseColor(ThemeColorUtils.hexS6));

        //键盘监听
        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                //键盘隐藏
                if (!isOpen) {
                    //关闭表情选择工具器
                    closeEmojiImagePop();
                    if (workInfo != null) {
                        if (workInfo.applyState != WorkExtra.ApplyState.DOING_APPLY) {
                            ivProCreateTask.setVisibility(View.VISIBLE);
                            ivProCreateFeed.setVisibility(View.VISIBLE);
                        } else {
                            if (workInfo.status == 2) {
                                ivProCreateTask.setVisibility(View.GONE);
                                ivProCreateFeed.setVisibility(View.VISIBLE);
                            } else {
                                ivProCreateTask.setVisibility(View.VISIBLE);
                                ivProCreateFeed.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        ivProCreateTask.setVisibility(View.INVISIBLE);
                        ivProCreateFeed.setVisibility(View.INVISIBLE);
                    }
                } else {
                    ivProCreateTask.setVisibility(View.GONE);
                    ivProCreateFeed.setVisibility(View.GONE);
                }
            }
        }, new KeyboardSizeCallback() {
            @Override
            public void size(int keyboradSize) {
                // Records the measured keyboard height globally. showEmojiSelectPop later uses it
                // as the height of the emoji/image popup, so the popup covers the same area the
                // keyboard did.
                ModuleCore.keyboradSize = keyboradSize;
            }
        });
    }

    /**
     * After a member change, jumps the pager to position 3, which is the members page in both tab
     * layouts that initChildFregments builds.
     */
    @Subscribe
    public void handlerProjectUsers(WorkUserModifiedAction action) {
        idStickynavlayoutViewpager.setCurrentItem(3);
    }


    /**
     * Builds the six pager pages from the current workInfo. isPrivateProject is true for the
     * DOING_APPLY and REJECT_APPLY apply states, apply state 4, and the
     * approvalType/approvalStatus pair in the condition. For those, the first three pages are
     * placeholders, the tabs get fixed titles with member and file counts, and the members page is
     * selected. Otherwise the real feed, task and progress pages are used and the saved
     * selectedFragmentIndex is restored. This runs on every successful load, so each refresh
     * replaces the adapter.
     */
    private void initChildFregments() {
        List<BaseFragment> fragments = new ArrayList<>();
        boolean isPrivateProject = false;
        if (workInfo.applyState == WorkExtra.ApplyState.DOING_APPLY || workInfo.applyState == WorkExtra.ApplyState.REJECT_APPLY || workInfo.applyState == 4 || (workInfo.approvalType == 48 && workInfo.approvalStatus == 5)) {
            isPrivateProject = true;
        }
        if (isPrivateProject) {
            fragments.add(CommonNoneFragment.newInstance("动态"));
            fragments.add(CommonNoneFragment.newInstance("任务"));
            fragments.add(CommonNoneFragment.newInstance("进度"));
            fragments.add(ProUserFragment.newInstance(workId, workInfo.membersTotal));
            fragments.add(ProAttachFragment.newInstance(workId, workInfo.attachmentTotal));
            fragments.add(ProOperationRecordFragment.newInstance(workId));
            idStickynavlayoutViewpager.setScanScroll(true);
            vTabsTop.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            idStickynavlayoutIndicator.setSmoothScrollWhenClickTab(true);

        } else {
            fragments.add(ProjectFeedFragment.newInstance(workId, toUserId));
            fragments.add(ProTaskFragment.newInstance(workId));
            fragments.add(ProProgressFragment.newInstance(workId, workInfo.authority.basicInfo));
            fragments.add(ProUserFragment.newInstance(workId, workInfo.membersTotal));
            fragments.add(ProAttachFragment.newInstance(workId, workInfo.attachmentTotal));
            fragments.add(ProOperationRecordFragment.newInstance(workId));
            idStickynavlayoutViewpager.setScanScroll(true);
            llTabParent.setOnGenericMotionListener(new View.OnGenericMotionListener() {
                @Override
                public boolean onGenericMotion(View v, MotionEvent event) {
                    return false;
                }
            });
            idStickynavlayoutIndicator.setSmoothScrollWhenClickTab(true);
            idStickynavlayoutIndicator.setClickable(true);
            idStickynavlayoutIndicator.setSelectedTextColor(Color.parseColor(ThemeColorUtils.hexS6));
            ivProCreateFeed.setVisibility(View.VISIBLE);
            ivProCreateTask.setVisibility(View.VISIBLE);

        }
        // Applies after either branch: with status 2, the task button is removed and only the feed
        // button remains.
        if (workInfo.status == 2) {
            ivProCreateTask.setVisibility(View.GONE);
            ivProCreateFeed.setVisibility(View.VISIBLE);
        }
        FragmentsViewPagerAdapter adapter = new FragmentsViewPagerAdapter(getSupportFragmentManager(), fragments,isPrivateProject);

        if (isPrivateProject) {
            adapter.setTitlesDef(new String[]{"动态", "任务", "进度", "人员 " + workInfo.membersTotal, "文件 " + workInfo.attachmentTotal
                    , "操作记录"});
        }
        idStickynavlayoutViewpager.setAdapter(adapter);
        // A limit of 6 keeps all six pages alive, so moving between tabs does not recreate their
        // fragments.
        idStickynavlayoutViewpager.setOffscreenPageLimit(6);
        idStickynavlayoutIndicator.setViewPager(idStickynavlayoutViewpager);
        idStickynavlayoutIndicator.setOnPageChangeListener(mPageChangeListener);

        idStick.setOnStickStateChangeListener(onStickStateChangeListener);
        // The placeholder layout always opens on the members page. The normal layout returns to
        // the tab saved before the reload, or to the index from the intent on first load.
        if (isPrivateProject) {
            idStickynavlayoutViewpager.setCurrentItem(3);
        } else {
            idStickynavlayoutViewpager.setCurrentItem(selectedFragmentIndex);
        }
    }


    /**
     * Any drag or page selection hides the reply bar if it is open, and records the position. The
     * next reload, which rebuilds the adapter in initChildFregments, then returns to this tab.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (feedReply.getVisibility() == View.VISIBLE) {
                hideBottomFeed();
            }
            selectedFragmentIndex = position;
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            selectedFragmentIndex = position;
            if (feedReply.getVisibility() == View.VISIBLE) {
                hideBottomFeed();
            }
            super.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };
    /**
     * The tab shown after the next rebuild in initChildFregments. Menu actions and create buttons
     * set it just before starting work that ends in a reload: 1 for a new task, 0 for a new feed
     * item, 2 for progress edits, 3 for member edits, and the current item in most other cases.
     */
    private int selectedFragmentIndex = 0;


    /**
     * Task changes reload the whole project, which rebuilds the header and pager.
     */
    @Subscribe
    public void refreshProjectTask(RefreshProjectTaskAction action) {
        getWorkInfo(true);
    }

    /**
     * Starts an asynchronous load and shows the loading image. The result arrives as a
     * WebWorkInfoAction in handlerWorkInfo, which hides the image again. The flag is only stored
     * in isRefresh; the request is the same for both values.
     */
    private void getWorkInfo(boolean isRefresh) {
        this.isRefresh = isRefresh;
        givLoading.setVisibility(View.VISIBLE);
        workInfoManager.getWorkInfo(this, workId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every cleanup step shares one try, so an exception in an earlier step skips the later
        // ones. Unregistering comes first, so no bus event reaches this activity while its reply
        // bar and popups are being closed.
        try {
            BusManager.getInstance().unregister(this);
            // Cancelling here makes the callback land in onFailure with isCanceled true, where it
            // returns without touching the views.
            if (addCommentCall != null && !addCommentCall.isCanceled()) {
                addCommentCall.cancel();
                addCommentCall = null;
            }
            DeviceUtils.closeSoftKeyBoard(this, edittext);
            hideBottomFeed();
            closeAttachView();
            closeEmojiView();
            closeEmojiImagePop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void refreshProjectInfo(RefreshProjectInfoAction action) {
        // An isRefresh of 0 in the action loads with the refresh flag set; any other value loads
        // as a first load. Example: isRefresh 1 calls getWorkInfo(false). Both go through the same
        // request.
        getWorkInfo(action.isRefresh == 0);
    }

    @Subscribe
    public void handlerModifyStatus(CreateProjectApprovalResult result) {
        // A completed approval submission changes the project's state, so the header, status label
        // and pager are reloaded.
        getWorkInfo(true);
    }

    private void initChat() {
        ivTitleOpenChat.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared here so results arriving while the screen is in the background are ignored by
        // the handlers that check isShowing.
        isShowing = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShowing = true;
    }


    @Subscribe
    public void handlerWorkInfo(WebWorkInfoAction action) {
        givLoading.setVisibility(View.GONE);
        // A non-null workInfo reveals the content and fills it. A null one switches to the empty
        // state, hiding the more and chat buttons and the reply bar.
        if (action.workInfo != null) {
            try {
                ivTitleMore.setVisibility(View.VISIBLE);
                ivTitleOpenChat.setVisibility(View.INVISIBLE);
                rlEmptyViewContainer.setVisibility(View.GONE);
                activityProjectInfoContainer.setVisibility(View.VISIBLE);
                ivTitleMore.setVisibility(View.VISIBLE);
                // Repaints the title bar with the shade for the last scroll percent the sticky
                // layout reported, so a reload does not reset the bar's colour to the unscrolled
                // state.
                titleShades.setFromColor(Color.parseColor(ThemeColorUtils.hexS4)).setToColor(Color.parseColor(ThemeColorUtils.hexS4)).setShade(titleColorPercent);
                rlTitleWorkInfoContainer.setBackgroundColor(titleShades.generate());
                proSimpleInfoSet(action);

                // After 300 ms the sticky layout re-measures its top views, which proSimpleInfoSet
                // has just filled, and scrolls back to the top. The null check covers the runnable
                // firing when idStick is not bound.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (idStick != null) {
                            idStick.updateTopViews();
                            idStick.scrollTo(0, 0);
                        }
                    }
                }, 300);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            rlEmptyViewContainer.setVisibility(View.VISIBLE);
            // Returning true consumes every touch on the empty view, so the pager and header
            // beneath it cannot be used.
            rlEmptyViewContainer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            tvEmptyContent.setText("该项目已删除或您没有权限查看哦~");
            feedReply.setVisibility(View.GONE);
            ivTitleOpenChat.setVisibility(View.GONE);
            rlTitleWorkInfoContainer.setBackgroundColor(Color.parseColor(ThemeColorUtils.hexS4));
            ivTitleMore.setVisibility(View.GONE);
        }
    }

    /**
     * Shared result path for the member delete, member add, close, start and apply actions. Code 1
     * toasts success and reloads; any other code toasts failure. Results arriving while isShowing
     * is false are dropped with no toast and no reload.
     */
    public void handlerProjectActionResult(int actionCode) {
        if (!isShowing) {
            return;
        }
        if (actionCode == 1) {
            Toast.makeText(context, "操作成功", Toast.LENGTH_SHORT).show();
            getWorkInfo(true);
        } else {
            Toast.makeText(context, "操作失败", Toast.LENGTH_SHORT).show();
        }
    }


    @Subscribe
    public void handlerProjectActionResult(ProjectUserDelAction action) {
        handlerProjectActionResult(action.code);
    }

    @Subscribe
    public void handlerProjectActionResult(ProjectAddUsersAction action) {
        handlerProjectActionResult(action.code);
    }

    @Subscribe
    public void handlerProjectActionResult(ProjectCloseAction action) {
        handlerProjectActionResult(action.code);
    }

    @Subscribe
    public void handlerProjectActionResult(RevokeProjectApproveAction action) {
        // Revocation uses its own success and failure texts but otherwise follows the shared path,
        // without the isShowing check.
        if (action.code == 1) {
            Toast.makeText(context, "撤销成功", Toast.LENGTH_SHORT).show();
            getWorkInfo(true);
        } else {
            Toast.makeText(context, "撤销失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void handlerProjectActionResult(ProjectStartAction action) {
        handlerProjectActionResult(action.code);
    }

    @Subscribe
    public void handlerHideFeedReply(ProjectHideFeedReplyAction action) {
        hideBottomFeed();
    }

    @Subscribe
    public void handlerProjectActionResult(DelProjectAction action) {
        // On success the activity finishes instead of reloading. On failure it stays open with a
        // toast.
        if (action.code == 1) {
            Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void handlerProjectActionResult(ProjectApplyAction action) {
        handlerProjectActionResult(action.code);
    }

    /**
     * Dispatches a chosen action-menu entry by its channel value. State-changing entries confirm
     * in a dialog first, and most save the current tab before calling WorkInfoManager or
     * ProjectApprovalManager, so the reload that follows lands there. Values matching no named
     * constant fall to default, where the channel's status chooses between removing and adding the
     * logged-in user.
     */
    @Subscribe
    public void handlerMenuAction(ProjectMenuAction action) {
        ProjectActionChannel actionChannel = action.channel;
        switch (actionChannel.value) {
            case WorkExtra.ACTION_PRO_CANCLE:
                break;
            case WorkExtra.ACTION_PRO_OPEN_APPROVE_DETAIL:
                break;
            case WorkExtra.ACTION_PRO_REVOKE_APPROVE:
                //撤销审批
                MyDialog.Builder builder = new MyDialog.Builder(this);
                builder.setTitle("确定撤销审批吗？");
                builder.setHintText("在这里填写撤销理由...");
                builder.setReason(true);
                builder.setPositiveButton(context.getString(R.string.dialog_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A null reason counts as empty. Over 1000 characters, the handler toasts
                        // and returns before dismiss, so the dialog stays open for editing.
                        // Otherwise the revoke request goes out, the keyboard is hidden and the
                        // dialog closes.
                        String reason = builder.getReason();
                        if (reason == null) {
                            reason = "";
                        }
                        selectedFragmentIndex = idStickynavlayoutViewpager.getCurrentItem();
                        if (reason.length() > 1000) {
                            toast("撤销理由字数不能超过1000");
                            return;
                        } else {
                            ProjectApprovalManager.newInstance().revokeProjectApprove(ProjectInfoActivity.this, workId, reason);
                        }
                        //隐藏键盘
                        if (context.getCurrentFocus() != null) {
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(context.getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            case WorkExtra.ACTION_PRO_RESTART:
                //重启项目
                new MaterialDialog.Builder(this)
                        .content("你确定要重启项目吗？")
                        .theme(Theme.LIGHT)
                        .positiveColor(Color.parseColor(ThemeColorUtils.hexS6))
                        .negativeText("取消")
                        .positiveText("确定")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                selectedFragmentIndex = idStickynavlayoutViewpager.getCurrentItem();
                                workInfoManager.startProject(context, workId);
                            }
                        })
                        .build().show();
                break;
            case WorkExtra.ACTION_PRO_EDIT_SIMPLE_INFO:
                //编辑项目
                selectedFragmentIndex = idStickynavlayoutViewpager.getCurrentItem();
                ProjectCreatorActivity.start(this, WorkExtra.ProjectCreatorMode.EDIT_PROJECT_SIMLPE_INFO, workId);
                break;
            case WorkExtra.ACTION_PRO_RECREATE:
                ProjectCreatorActivity.start(this, WorkExtra.ProjectCreatorMode.RECREATE_PROJECT, workId);
                break;
            case WorkExtra.ACTION_PRO_FINISH:
                //完成项目
                new MaterialDialog.Builder(this)
                        .content("你确定要完成项目吗？")
                        .theme(Theme.LIGHT)
                        .positiveColor(Color.parseColor(ThemeColorUtils.hexS6))
                        .negativeText("取消")
                        .positiveText("确定")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                selectedFragmentIndex = idStickynavlayoutViewpager.getCurrentItem();
                                workInfoManager.closeProject(context, workId);
                            }
                        })
                        .build().show();
                break;
            case WorkExtra.ACTION_PRO_EDIT_PROGRESS:
                //编辑项目进度
                ProjectProgressEditorActivity.start(this, workId, workInfo.progress);
                selectedFragmentIndex = 2;
                break;
            case WorkExtra.ACTION_PRO_EDIT_USER:
                //编辑项目成员
                selectedFragmentIndex = 3;
                // Index 3 is set before the editor opens, so a reload after editing members shows
                // the members page.
                ProjectUserEditorActivity.start(this, workId, workInfo.authority);
                break;
            case WorkExtra.ACTION_PRO_OPEN_SIMPLE_INFO:
                ProjectSimpleInfoActivity.start(this, workId, workInfo.authority.basicInfo);
                break;
            case WorkExtra.ACTION_PRO_REMOVE:
                //删除项目
                selectedFragmentIndex = idStickynavlayoutViewpager.getCurrentItem();
                // actionCode is set both when the entry is chosen and again on confirm. A later
                // ApprovalWindowAction can then recognise that the pending operation was a
                // deletion.
                actionCode = 50;
                new MaterialDialog.Builder(this)
                        .content("确定要删除项目吗？")
                        .theme(Theme.LIGHT)
                        .positiveColor(Color.parseColor(ThemeColorUtils.hexS6))
                        .negativeText("取消")
                        .positiveText("确定")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                selectedFragmentIndex = idStickynavlayoutViewpager.getCurrentItem();
                                actionCode = 50;
                                // The progress dialog is kept in actionProjectDialog so
                                // handlerApprovalWindowInfo can dismiss it when the
                                // approval-window result arrives.
                                actionProjectDialog = DialogMaker.showProgressDialog(context, "正在处理", true);
                                workInfoManager.delProject(context, workId);
                            }
                        })
                        .build().show();
                break;
            default:
                // For status 1 the confirm text is built from the channel's label, and confirming
                // removes the logged-in user from this project, passing the channel value along
                // with the request.
                if (actionChannel.status == 1) {
                    new MaterialDialog.Builder(this)
                            .content("您确定要" + actionChannel.lable + "吗？")
                            .theme(Theme.LIGHT)
                            .positiveColor(Color.parseColor(ThemeColorUtils.hexS6))
                            .negativeText("取消")
                            .positiveText("确定")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                    selectedFragmentIndex = idStickynavlayoutViewpager.getCurrentItem();
                                    workInfoManager.deleteProjectUser(ProjectInfoActivity.this, workId, WorkApp.getLoginedUserId() + "", actionChannel.value);
                                }
                            })
                            .build().show();
                } else {
                    // The list is built before the dialog opens and holds only the logged-in
                    // user's id, name and email. The confirm callback captures it and passes it to
                    // addProjectUser with the channel value.
                    List<AddProjectUserVo> users = new ArrayList<>();
                    UpaasInitApp.DataBean.LoginUserInfoBean userInfo = WorkApp.getLoginUserInfo();
                    users.add(new AddProjectUserVo(userInfo.UserId, userInfo.Name, userInfo.Email));
                    new MaterialDialog.Builder(this)
                            .content("您确定要" + actionChannel.lable + "吗？")
                            .theme(Theme.LIGHT)
                            .positiveColor(Color.parseColor(ThemeColorUtils.hexS6))
                            .negativeText("取消")
                            .positiveText("确定")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                    selectedFragmentIndex = idStickynavlayoutViewpager.getCurrentItem();
                                    workInfoManager.addProjectUser(ProjectInfoActivity.this, workId, actionChannel.value, users);
                                }
                            })
                            .build().show();
                }
                break;
        }
    }


    /**
     * Handles the approval-window check that follows a project action. It is ignored while the
     * screen is not showing; otherwise the pending progress dialog is closed. With action code 1,
     * an info code of 1 shows the server's message. Any other info code re-opens the delete
     * confirmation, but only when the last menu action was removal (actionCode 50).
     */
    @Subscribe
    public void handlerApprovalWindowInfo(ApprovalWindowAction action) {
        if (!isForeground(this)) {
            return;
        }
        if (actionProjectDialog != null) {
            actionProjectDialog.dismiss();
        }
        if (action.code == 1) {
            ApprovalWindowInfo approvalWindowInfo = action.approvalWindowInfo;
            if (approvalWindowInfo.code == 1) {
                Toast.makeText(this, approvalWindowInfo.message, Toast.LENGTH_SHORT).show();
            } else {
                //项目删除
                if (actionCode == 50) {
                    new MaterialDialog.Builder(this)
                            .content("确定要删除项目吗？")
                            .theme(Theme.LIGHT)
                            .positiveColor(Color.parseColor(ThemeColorUtils.hexS6))
                            .negativeText("取消")
                            .positiveText("确定")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                    selectedFragmentIndex = idStickynavlayoutViewpager.getCurrentItem();
                                    actionCode = 50;
                                    actionProjectDialog = DialogMaker.showProgressDialog(context, "正在处理", true);
                                    workInfoManager.delProject(context, workId);
                                }
                            })
                            .build().show();
                }
            }
        }
    }

    /**
     * workInfo must be assigned before projectStatus and initChildFregments, which read it.
     * toUserId becomes the principal's id, which the more button later parses as an int. The whole
     * body shares one try, so an exception, such as progress text whose digits do not parse, stops
     * filling the header at that point and leaves later fields as they were.
     */
    private void proSimpleInfoSet(WebWorkInfoAction action) {
        try {
            workInfo = action.workInfo;
            toUserId = workInfo.principal.userId + "";
            projectStatus();
            initChildFregments();
            //标题
            tvProName.setText(TextUtil.formatText(action.workInfo.workName));
            //进度
            tvProgressRateNum.setText(action.workInfo.progress);
            // The progress text is shown as is, while only the digits that TextUtil.getNumbers
            // returns are parsed for the progress bar.
            pbWorkInfoProgress.setProgress(Integer.parseInt(TextUtil.getNumbers(action.workInfo.progress)));
            //项目结束时间
            String endDate = TextUtils.isEmpty(action.workInfo.endDate) ? "长期" : action.workInfo.endDate;
            tvDate.setText(action.workInfo.startDate + " - " + endDate);


            //项目负责人
            tvProUserName.setText(action.workInfo.principal.name);
            // A UsersEntity is assembled from the principal's avatar, name and id only to pass
            // them to WorkInfoManager.setHeader for the avatar view.
            UsersEntity user = new UsersEntity();
            user.setMediumPicture(action.workInfo.principal.avatar.Medium);
            user.setUserName(action.workInfo.principal.name);
            user.setUserId(action.workInfo.principal.userId);
            WorkInfoManager.getInstance().setHeader(this, tvProUserAvatar, user, false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置项目状态
     */
    private void projectStatus() {
        // Both create buttons start invisible. Only the status 1 branch shows both, and status 2
        // shows only the feed button. The apply and approval checks come first, so a project under
        // approval gets that label and keeps both buttons hidden whatever its status.
        ivProCreateFeed.setVisibility(View.INVISIBLE);
        ivProCreateTask.setVisibility(View.INVISIBLE);
        if (workInfo.applyState == WorkExtra.ApplyState.DOING_APPLY || (workInfo.approvalType != 0 && workInfo.approvalStatus == 5)) {
            tvProjectInfoStatus.setText("审批中");
            tvProjectInfoStatus.setBackgroundResource(R.drawable.ic_project_status_approve);
        } else if (workInfo.applyState == WorkExtra.ApplyState.REJECT_APPLY) {
            tvProjectInfoStatus.setText("已驳回");
            tvProjectInfoStatus.setBackgroundResource(R.drawable.ic_project_status_gray);
        } else if (workInfo.applyState == 4) {
            tvProjectInfoStatus.setText("已撤销");
            tvProjectInfoStatus.setBackgroundResource(R.drawable.ic_project_status_gray);
        } else if (workInfo.status == 1) {
            tvProjectInfoStatus.setText("进行中");
            tvProjectInfoStatus.setBackgroundResource(R.drawable.ic_project_status_going);
            ivProCreateFeed.setVisibility(View.VISIBLE);
            ivProCreateTask.setVisibility(View.VISIBLE);
        } else if (workInfo.status == 2) {
            tvProjectInfoStatus.setText("已完成");
            tvProjectInfoStatus.setBackgroundResource(R.drawable.ic_project_status_gray);
            ivProCreateTask.setVisibility(View.GONE);
            ivProCreateFeed.setVisibility(View.VISIBLE);
        } else {
            // No label matches, so the status view is removed from the layout.
            tvProjectInfoStatus.setVisibility(View.GONE);
        }
        // The background from the branch above must be a GradientDrawable for this cast. It is
        // recoloured white at alpha 51 of 255, about 20% opacity, and set back on the label. This
        // runs for every branch, including the one that hides the label.
        GradientDrawable tvBackground = (GradientDrawable) tvProjectInfoStatus.getBackground();
        tvBackground.setColor(Color.WHITE);
        tvBackground.setAlpha(51);
        tvProjectInfoStatus.setBackground(tvBackground);
    }


    @OnClick({R2.id.iv_title_back, R2.id.iv_title_more, R2.id.iv_title_open_chat, R2.id.tv_pro_simple_info_more, R2.id.tv_pro_user_avatar, R2.id.iv_pro_create_task, R2.id.iv_pro_create_feed})
    public void onClick(View v) {
        // Every click handled here first hides the reply bar, then branches on the view id. The
        // animation set is created for all clicks but used only by the two create buttons.
        hideBottomFeed();

        AnimationSet animationSet = AnimUtil.SetAnimation();
        int id = v.getId();
        if (id == R.id.tv_pro_simple_info_more) {
            // Nothing opens until project data has loaded, because the authority flags come from
            // workInfo.
            if (workInfo != null) {
                ProjectSimpleInfoActivity.start(this, workId, workInfo.authority.basicInfo);
            }
        } else if (id == R.id.iv_title_back) {
            try {
                UIUtil.hideKeyboard(this, rlProSimpleInfoContainer);
                hideBottomFeed();
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.iv_title_more) {
            // toUserId is parsed as an int here. After a load it holds the principal's id; before
            // that, it holds the intent value or the logged-in user's id.
            workInfoManager.showProjectActionMenu(this, Integer.parseInt(toUserId), workInfo);
        } else if (id == R.id.iv_title_open_chat) {
            if (TextUtils.isEmpty(workId)) {
                return;
            }
        } else if (id == R.id.tv_pro_user_avatar) {
            try {
                // Only a positive principal id opens a profile. The catch covers workInfo or its
                // principal being absent.
                if (workInfo.principal.userId > 0) {
                    Page2Web.getInstance().toProfile(workInfo.principal.userId + "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.iv_pro_create_task) {
            createTask(v, animationSet);
        } else if (id == R.id.iv_pro_create_feed) {
            createFeed(v, animationSet);
        }
    }

    /**
     * Navigation waits for the button animation to finish. The task creator receives the work id,
     * name and visibility flag and is started for a result with REQ_CODE_PROJECT_ADD_TASK. Index 1
     * makes the next reload land on the task page.
     */
    private void createTask(View view, AnimationSet set) {
        selectedFragmentIndex = 1;
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                int visible = workInfo.isVisible;
                ARouter.getInstance().build("/task/TaskCreatorActivity").withString("work", workInfo.workId + "").withString("work_name", workInfo.workName).withInt("work_private", visible).navigation(ProjectInfoActivity.this, WorkExtra.REQ_CODE_PROJECT_ADD_TASK);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(set);
    }

    private void createFeed(View view, AnimationSet set) {
        try {
            selectedFragmentIndex = 0;
            set.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The compose URL carries the project's id, name, app id, visibility and app
                    // type as query values on the web feed page. It is opened in the web activity
                    // once the animation ends, and index 0 returns the pager to the feed after a
                    // reload.
                    String feedParams = URL.WWW_URL + "MobileFeed#/?action=compose&composeObjId=" + workInfo.workId + "&composeObjType=4&composeWorkName=" + workInfo.workName + "&composeAppId=" + workInfo.appId + "&composeVisibility=" + workInfo.isVisible + "&composeAppType=" + workInfo.appType;
                    Log.i("workFeed", "url=" + feedParams);
                    ARouter.getInstance().build("/web/WebActivity").withString("url", feedParams).navigation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            view.startAnimation(set);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //表情键盘
    @OnClick({R2.id.edittext, R2.id.img_at, R2.id.btn_call_emoji_image, R2.id.btn_send})
    void viewClicked(View view) {
        int id = view.getId();
        // Tapping the input goes back from the emoji panel or popup to the keyboard and resets the
        // toggle icon and flag, so the next tap on the emoji button opens the popup again.
        if (id == R.id.edittext) {
            closeEmojiView();
            UIUtil.showKeyboard(this, edittext);
            closeEmojiImagePop();
            btnCallEmojiImage.setBackgroundResource(R.drawable.btn_call_image_emoji);
            isNeedCallKeybroad = false;
        } else if (id == R.id.btn_call_emoji_image) {
            showEmojiSelectPop();
        } else if (id == R.id.btn_send) {
            // Blank or whitespace-only text is refused before sendComment. Attachment URLs are
            // gathered from atts at the moment of sending.
            if (TextUtils.isEmpty(edittext.getText().toString().trim())) {
                Toast.makeText(this, "回复不能为空！", Toast.LENGTH_SHORT).show();
                return;
            }
            sendComment(getDfsUrls());
        } else if (id == R.id.img_at) {
            if (edittext != null) {
                DeviceUtils.closeSoftKeyBoard(this, edittext);
            }
            // Users with role 3 or 4 go straight to the staff chooser with request code 17. Other
            // roles first get a popup offering a mention of all project members or a choice of
            // colleagues.
            if (WorkApp.getLoginUserInfo().Role == 4 || WorkApp.getLoginUserInfo().Role == 3) {
                ARouter.getInstance().build("/chooseStaff/ChooseStaffActivity").withBoolean("choose_one", false).navigation(this, 17);
            } else {
                selectPicPopupWindow = new SelectPicPopupWindow(this, "@项目所有成员", "@同事", "", "", "", atPopClickListener);
                selectPicPopupWindow.showAtLocation(activityProjectInfo, Gravity.BOTTOM, 0, 0);
            }
        }
    }

    /**
     * 设置点击按钮的状态
     */
    private void setBtnGreen() {
        // The green drawable is tinted with the theme colour hexS6. The button is made clickable
        // again, which ends the block set by setBtnGrey.
        GradientDrawable myGrad = (GradientDrawable) getDrawable(R.drawable.feedbottom_btn_green);
        myGrad.setColor(Color.parseColor(ThemeColorUtils.hexS6));
        btnSend.setBackground(myGrad);
        btnSend.setTextColor(Color.parseColor("#ffffff"));
        btnSend.setClickable(true);
    }

    /**
     * Besides the grey look, the button is made unclickable. This is how an upload in progress
     * blocks sending until the counts in the success callback match.
     */
    private void setBtnGrey() {
        btnSend.setBackgroundResource(R.drawable.feedbottom_btn);
        btnSend.setTextColor(Color.parseColor("#969696"));
        btnSend.setClickable(false);
    }

    /**
     * 附件上传监听
     */
    private AttachmentUtils.OnAttachmentUploadListener uploadAttachmentListener() {
        // A new listener is made for each attachment view, so uploadedAttachment belongs to one
        // upload. onStart shows the strip and disables sending. onSuccess records the file's
        // client, dfs and download URLs in atts and re-enables sending once every selected photo
        // has reported success. A null result is ignored, so the count stays short and the button
        // stays grey until the text is edited.
        return new AttachmentUtils.OnAttachmentUploadListener() {
            private Attachment uploadedAttachment;

            @Override
            public void onSuccess(UploadFileResult uploadFileResult) {
                if (uploadFileResult != null) {
                    uploadedCount++;
                    //放入集合中
                    if (uploadedCount == selectedPhotosCount) {
                        setBtnGreen();
                    }
                    Attachment attachment = new Attachment();
                    attachment.setClient_url(uploadFileResult.getClientUrl());
                    attachment.setDfs_url(uploadFileResult.getDfsUrl());
                    attachment.setDownload_url(uploadFileResult.getDownloadUrl());
                    uploadedAttachment = attachment;
                    atts.add(attachment);
                }
            }

            @Override
            public void onStart() {
                showAttachView();
                setBtnGrey();
            }

            @Override
            public void onRemove(View v, LinearLayout layout) {
                // The view is found by its tag; the attachment it uploaded, if any, leaves atts.
                String serviceId = (String) v.getTag();
                for (int i = 0; i < layout.getChildCount(); ++i) {
                    if (serviceId.equals(layout.getChildAt(i).getTag())) {
                        layout.removeViewAt(i);
                    }
                }
                if (uploadedAttachment != null) {
                    atts.remove(uploadedAttachment);
                }
                // When the last preview is removed, the strip closes. closeAttachView also drops
                // whatever remains in atts.
                if (layout.getChildCount() < 1) {
                    //隐藏显示附件的显示层
                    closeAttachView();
                }
            }
        };
    }

    /**
     * Puts a placeholder message into a blank input, so a reply with only attachments passes the
     * non-empty check in viewClicked and sendComment.
     */
    private void showAttachView() {
        if (attachLayout != null) {
            attachLayout.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(edittext.getText().toString().trim())) {
                edittext.setText("分享了文件");
            }
        }
    }

    /**
     * Hides the strip and removes showAttachView's placeholder. If the text starts with that
     * five-character phrase, the phrase is cut and the rest kept: the phrase alone becomes empty,
     * and the phrase followed by " hi" becomes " hi". contains guarantees at least five
     * characters, so substring(0, 5) stays in range. Text with the phrase later on is left
     * unchanged. Collected attachments are then dropped.
     */
    public void closeAttachView() {
        if (attachLayout != null) {
            attachLayout.setVisibility(View.GONE);
            if (edittext.getText().toString().contains("分享了文件")) {
                String prefix = edittext.getText().toString().substring(0, 5);
                String currentText = edittext.getText().toString();
                if ("分享了文件".equals(prefix)) {
                    edittext.setText(currentText.substring(prefix.length(), currentText.length()));
                }
            }
        }
        if (atts != null && atts.size() > 0) {
            atts.clear();
            atts = new ArrayList<Attachment>();
        }
    }

    /**
     * The shared pick popup's camera slot carries the all-members option and its pick slot carries
     * the colleague option. The first appends a project-members mention token built from the work
     * name to the trimmed input and moves the cursor to the end. The second opens the staff
     * chooser with request code 17. The popup closes either way.
     */
    private View.OnClickListener atPopClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.camera) {
                StringBuffer buffer = new StringBuffer(edittext.getText().toString().trim());
                String text = buffer.append("@[" + workInfo.workName + ":project_members]").toString();
                edittext.setText(text);
                edittext.setSelection(text.length());
                EmojiHelpper.showEmoji2EditText(context, edittext);
            } else if (id == R.id.pick) {
                ARouter.getInstance().build("/chooseStaff/ChooseStaffActivity").withBoolean("choose_one", false).navigation(ProjectInfoActivity.this, 17);
            }
            closeSelectPopupWindow();
        }

    };

    /**
     * Handles the three entries of the emoji/image popup. The camera entry needs an SD card and
     * camera access, the gallery entry goes through FileSelectorManager, and the emoji entry hides
     * the keyboard, switches the toggle to the keyboard icon and shows the emoji panel. The popup
     * closes after any entry.
     */
    private View.OnClickListener replyPopClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_reply_pop_camare) {
                    if (DeviceUtils.hasSdCard()) {
                        if (PermissionCheckUtil.cameraIsCanUse()) {
                            doTakePhoto();
                        } else {
                            MPermission.cameraPermissionDenied(ProjectInfoActivity.this, new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            });
                        }
                        DeviceUtils.closeSoftKeyBoard(context, edittext);
                    } else {
                        Toast.makeText(context, "没有检测到你的SD卡", Toast.LENGTH_SHORT).show();
                    }
                    DeviceUtils.closeSoftKeyBoard(context, edittext);
                } else if (id == R.id.tv_reply_pop_image) {
                    doPickPhotoFromGallery();
                    DeviceUtils.closeSoftKeyBoard(context, edittext);
                } else if (id == R.id.tv_reply_pop_emoji) {
                    DeviceUtils.closeSoftKeyBoard(context, edittext);
                    isNeedCallKeybroad = true;
                    btnCallEmojiImage.setBackgroundResource(R.drawable.btn_call_keybroad);
                    showEmojiBroad();
                }
                closeEmojiImagePop();
            }
        };
    }

    //打开相机
    private void doTakePhoto() {
        // The photo goes to a new file in DCIM/Camera named by BaseUtils. Its location is kept in
        // fields because onActivityResult uploads that same file when the camera reports
        // RESULT_OK. Any exception while creating the file or starting the camera ends in an error
        // toast.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            FileUtils fileUtils = new FileUtils();
            final File dir = fileUtils.creatSDDir("DCIM/Camera/");
            fileName = BaseUtils.getPhotoFileName();
            currentCameraPhotoFile = new File(dir, fileName);
            Uri uri = Uri.fromFile(currentCameraPhotoFile);
            mCurrentPhotoPath = currentCameraPhotoFile.getAbsolutePath();
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, CAMERA_WITH_DATA);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "拍照初使化错误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both overloads answer from the static isShowing flag, so the class name passed in does not
     * change the result.
     */
    public static boolean isForeground(Activity context) {
        return isForeground(context, context.getClass().getName());
    }

    public static boolean isForeground(Context context, String className) {
        return isShowing;
    }

    private boolean isTopActivity() {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
            if (processInfo.processName.equals(getPackageName())) {
                //前台
                return processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
            }
        }
        return false;
    }


    @Subscribe
    public void handlerPhotoPickerResult(PhotoSelectedResultAction action) {
        // The picker's result is broadcast on the bus. The hash code check makes only the page
        // that opened the picker take the photos.
        if (action.pageHashCode != this.hashCode()) {
            return;
        }

        // Resets the upload counters for this batch before the previews start uploading. Each
        // photo then gets a fresh service id as its view tag and its own upload listener.
        selectedPhotosCount = action.selectedPhotos.size();
        uploadedCount = 0;
        attachLayout.setVisibility(View.VISIBLE);
        for (String url : action.selectedPhotos) {
            String serviceId = ImageUtils.getAttachSingal();
            AttachmentUtils.showAttachView(context, llGrid, url, serviceId, uploadAttachmentListener());
        }

        final int width = context.getWindowManager().getDefaultDisplay().getWidth();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After one second, scrolls the strip past its end so the newest previews show.
                // Example: a 1080-pixel-wide screen with three children asks for 1080 + 3 × 480 =
                // 2520, and HorizontalScrollView clamps this to its right edge.
                hsvAttachScrollview.smoothScrollTo(width + (llGrid.getChildCount() * 480), 0);
            }
        }, 1000);

        //弹出表情
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 50 ms the emoji/image toggle runs. If isNeedCallKeybroad is already true,
                // it closes the popup and shows the keyboard instead of opening the popup.
                showEmojiSelectPop();
            }
        }, 50);
    }

    //相册
    private void doPickPhotoFromGallery() {
        try {
            FileSelectorManager.getInstance().openGallery(context);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "调用拍照设备出现错误", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果码为成功时
        if (resultCode == Activity.RESULT_OK) {
            // showBottomFeed runs first and, through closeAttachView, clears attachments collected
            // earlier. The captured file is then added with fileName as its tag and counted in
            // selectedPhotosCount.
            if (requestCode == CAMERA_WITH_DATA) {
                showBottomFeed(reply_feed_id);
                attachLayout.setVisibility(View.VISIBLE);
                selectedPhotosCount++;
                AttachmentUtils.showAttachView(context, llGrid, currentCameraPhotoFile.getAbsolutePath(), fileName, uploadAttachmentListener());
                DeviceUtils.controlSoftKeyBoard(this);
            }
            // Results from the staff chooser, which always uses request code 17. With the
            // SEARCHCHOOSELIST flag, a single User comes back and its mention token is appended.
            // Otherwise a list comes back with one token per user, so two users add
            // "@[nameA:emailA]@[nameB:emailB]" after the trimmed text. An empty list leaves names
            // empty, so the input is cleared.
            if ((requestCode == 17) && (requestCode == 17)) {
                if (data.getBooleanExtra(Constants.SEARCHCHOOSELIST, false)) {
                    Serializable extra = data.getSerializableExtra("user");
                    User user = (User) extra;
                    StringBuffer sb = new StringBuffer(edittext.getText().toString().trim());
                    sb.append("@[" + user.getName() + ":" + user.getEmail() + "]");
                    edittext.setText(sb.toString());
                } else {
                    String names = "";
                    Serializable extra = data.getSerializableExtra("user");
                    ArrayList<User> users = (ArrayList<User>) extra;
                    StringBuffer sb = new StringBuffer(edittext.getText().toString().trim());
                    for (int i = 0; i < users.size(); i++) {
                        sb.append("@[" + users.get(i).getName() + ":" + users.get(i).getEmail() + "]");
                        names = sb.toString();
                    }

                    edittext.setText(names);
                }

            }
        }
    }


    @Subscribe
    public void handlerShowBottomAction(ProjectFeedShowBottomAction action) {
        // The feed page requests the reply bar for one of its items. The item's id becomes the
        // reply target.
        showBottomFeed(action.feedId);
    }

    //获取回复的id并判断是否需要展示键盘
    public void showBottomFeed(String id) {
        // Opens the reply bar for a feed item. It makes the bar visible, switches from the emoji
        // panel to the keyboard, and stores the feed id for sendComment. Through closeAttachView,
        // it also clears any attachments from a previous reply.
        if (feedReply != null) {
            if (feedReply.getVisibility() != View.VISIBLE) {
                feedReply.setVisibility(View.VISIBLE);
            }
            if (edittext != null && feedReply.getVisibility() == View.VISIBLE) {
                isNeedCallKeybroad = false;
                btnCallEmojiImage.setBackgroundResource(R.drawable.btn_call_image_emoji);
                closeEmojiView();
                UIUtil.showKeyboard(this, edittext);
            }
        }
        reply_feed_id = id;
        Logger.i("FEED_ID", id);
        closeAttachView();
    }

    public void hideBottomFeed() {
        try {
            // Acts only when some view in the window has focus; with nothing focused, the bar is
            // left as it is. sendComment sets the bar GONE itself after calling this.
            if (context.getCurrentFocus() != null) {
                UIUtil.hideKeyboard(context, edittext);
                feedReply.setVisibility(View.GONE);
                edittext.clearFocus();
                closeAttachView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取拼接好的照片访问地址
     */
    private String getDfsUrls() {
        // Joins the dfs URLs in atts with commas, skipping empty values and the literal text
        // "null". Two uploads give "u1,u2". An empty list gives an empty string, so a text-only
        // reply sends no attachment URLs.
        StringBuffer sb = new StringBuffer();
        if (atts != null && atts.size() > 0) {
            for (int i = 0; i < atts.size(); i++) {
                if (!TextUtils.isEmpty(atts.get(i).getDfs_url()) && !atts.get(i).getDfs_url().equals("null")) {
                    sb.append(atts.get(i).getDfs_url());
                    if (i != atts.size() - 1) {
                        sb.append(",");
                    }
                }
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * 发送评论
     */
    private void sendComment(String string) {
        // Emoji are filtered out before the empty check, so input made only of emoji is refused
        // with a toast.
        final String editString = EmojiFilter.filterEmoji(edittext.getText().toString()); //发布框内容
        if(TextUtils.isEmpty(editString)){
            Toast.makeText(this,"请输入评论内容!",Toast.LENGTH_SHORT).show();
            return;
        }
        // The input is cleared before the request is sent, and put back if sending fails. The text
        // that goes out is the filtered copy held in editString.
        edittext.setText("");
        edittext.setHint("");
        String tenantId = WorkApp.getLoginUserInfo().TenantId + "";
        String userId = WorkApp.getLoginUserInfo().UserId + "";
        // The comment goes to the TM service with the login's tenant and user ids, the feed id
        // being answered, the filtered text and the joined attachment URLs. The remaining
        // arguments are passed as fixed values.
        addCommentCall = RequestHelper.getInstance().create(WorkService.class, URL.TM_URL).addComment(tenantId, userId, reply_feed_id, "", editString, string, 0, 0, false);
        addCommentCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // On a successful HTTP response, the body is parsed as CommentNew, tagged with the
                // feed id and posted as a ProjectFeedReplyAction for the feed page to show. The
                // attachment list and preview views are then emptied. An unsuccessful response
                // restores the text instead.
                if (response.isSuccessful()) {
                    CommentNew cn = new Gson().fromJson(response.body(), new TypeToken<CommentNew>() {
                    }.getType());
                    if (cn != null) {
                        cn.getData().setFeedId(reply_feed_id);

                        ProjectFeedReplyAction projectFeedReplyAction = new ProjectFeedReplyAction();
                        projectFeedReplyAction.feedId = reply_feed_id;
                        projectFeedReplyAction.comment = cn;
                        BusManager.getInstance().post(projectFeedReplyAction);
                        //清空
                        if (atts != null && atts.size() > 0) {
                            atts.clear();
                            atts = new ArrayList<Attachment>();
                        }
                        if (llGrid != null && llGrid.getChildCount() > 0) {
                            llGrid.removeAllViews();
                        }
                    }
                    closeAttachView();
                    hideBottomFeed();
                    feedReply.setVisibility(View.GONE);
                    closeEmojiView();
                    closeEmojiImagePop();
                    isNeedCallKeybroad = false;
                    btnCallEmojiImage.setBackgroundResource(R.drawable.btn_call_image_emoji);
                } else {
                    restoreReply(editString);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A cancelled call comes from onDestroy, so the views are not touched.
                if (call.isCanceled()) {
                    return;
                }
                restoreReply(editString);
            }
        });
        // This cleanup runs right after enqueue, before any response arrives, so the bar closes at
        // once. restoreReply reopens it if sending fails.
        closeAttachView();
        hideBottomFeed();
        feedReply.setVisibility(View.GONE);
        closeEmojiView();
        closeEmojiImagePop();
        isNeedCallKeybroad = false;
        btnCallEmojiImage.setBackgroundResource(R.drawable.btn_call_image_emoji);
    }

    /**
     * Puts the filtered text back with the cursor at its end and shows the bar again. Attachments
     * are not restored, because the cleanup after enqueue has already cleared them.
     */
    private void restoreReply(String text) {
        feedReply.setVisibility(View.VISIBLE);
        edittext.setText(text);
        edittext.setSelection(text.length());
        Toast.makeText(this, "发送失败，请重试", Toast.LENGTH_SHORT).show();
    }

    private int getBottomBarHeight(Context context) {
        int hasMenuKey = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        if (hasMenuKey != 0) {
            //获取导航栏的高度
            int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            return context.getResources().getDimensionPixelSize(resourceId);
        } else {
            return 0;
        }
    }


    private void showEmojiSelectPop() {
        // Toggles between the emoji/image popup and the keyboard using isNeedCallKeybroad. When
        // opening, the button shows the keyboard icon, any earlier popup is dismissed, and a new
        // popup as tall as ModuleCore.keyboradSize appears at the bottom after 100 ms. When
        // closing, the flag and icon reset and the keyboard returns.
        if (!isNeedCallKeybroad) {
            btnCallEmojiImage.setBackgroundResource(R.drawable.btn_call_keybroad);
            isNeedCallKeybroad = true;
            LayoutInflater mLayoutInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            View lView = mLayoutInflater.inflate(R.layout.custom_reply_emoji_image_pop, null);
            TextView tv_reply_camare = (TextView) lView.findViewById(R.id.tv_reply_pop_camare);
            TextView tv_reply_emoji = (TextView) lView.findViewById(R.id.tv_reply_pop_emoji);
            TextView tv_reply_image = (TextView) lView.findViewById(R.id.tv_reply_pop_image);
            tv_reply_camare.setOnClickListener(replyPopClickListener());
            tv_reply_emoji.setOnClickListener(replyPopClickListener());
            tv_reply_image.setOnClickListener(replyPopClickListener());
            if (emojiImagePopupwindow != null && emojiImagePopupwindow.isShowing()) {
                emojiImagePopupwindow.dismiss();
                emojiImagePopupwindow = null;
            }

            closeEmojiView();
            DeviceUtils.getSoftKeyBoard(edittext);
            emojiImagePopupwindow = new PopupWindow(lView, LinearLayout.LayoutParams.MATCH_PARENT, ModuleCore.keyboradSize);
            // The popup is not focusable, so input focus stays on the text field, and a touch
            // outside it dismisses it.
            emojiImagePopupwindow.setFocusable(false);
            emojiImagePopupwindow.setOutsideTouchable(true);
            emojiImagePopupwindow.setBackgroundDrawable(new BitmapDrawable());
            emojiImagePopupwindow.setAnimationStyle(R.style.AnimBottom);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emojiImagePopupwindow.showAtLocation(activityProjectInfo, Gravity.BOTTOM, 0, 0);
                }
            }, 100);
        } else {
            closeEmojiView();
            isNeedCallKeybroad = false;
            closeEmojiImagePop();
            btnCallEmojiImage.setBackgroundResource(R.drawable.btn_call_image_emoji);
            UIUtil.showKeyboard(this, edittext);
        }
    }

    public void showEmojiBroad() {
        //表情区域
        try {
            // Makes the emoji panel container visible. The EmojiView fragment, bound to the input
            // field, is created and added when none exists or when the existing one does not
            // report itself visible.
            if (emojiView != null && emojiView.isVisible()) {
                llEmojiFragment.setVisibility(View.VISIBLE);
            } else {
                llEmojiFragment.setVisibility(View.VISIBLE);
                emojiView = EmojiView.newInstance(edittext);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(llEmojiFragment.getId(), emojiView);
                fragmentTransaction.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void closeEmojiView() {
        // Only hides the container. The EmojiView fragment stays added and is reused by
        // showEmojiBroad while it reports itself visible.
        if (emojiView != null && emojiView.isVisible()) {
            llEmojiFragment.setVisibility(View.GONE);
        }
    }


    /**
     * 关闭图片选择
     */
    private void closeSelectPopupWindow() {
        // Dismisses the mention popup and drops the reference, so the next mention tap builds a
        // new one.
        if (selectPicPopupWindow != null && selectPicPopupWindow.isShowing()) {
            selectPicPopupWindow.dismiss();
            selectPicPopupWindow = null;
        }
    }

    private void closeEmojiImagePop() {
        // Dismisses the emoji/image popup but keeps the reference. showEmojiSelectPop replaces it
        // the next time it opens.
        if (emojiImagePopupwindow != null && emojiImagePopupwindow.isShowing()) {
            emojiImagePopupwindow.dismiss();
        }
    }

    /**
     * Last scroll percent reported by the sticky layout. handlerWorkInfo reuses it to repaint the
     * title bar after a reload.
     */
    float titleColorPercent = 0;

    private StickyNavLayout.onStickStateChangeListener onStickStateChangeListener = new StickyNavLayout.onStickStateChangeListener() {

        @Override
        public void isStick(boolean isStickmode) {
            // Records whether the tab strip is stuck to the top of the sticky layout.
            isStickMode = isStickmode;
        }

        @Override
        public void scrollPercent(float percent) {
            // Each scroll report updates the stored percent and repaints the title bar from
            // titleShades with that shade.
            titleColorPercent = percent;
            //标题条的处理
            titleShades.setFromColor(Color.parseColor(ThemeColorUtils.hexS4)).setToColor(Color.parseColor(ThemeColorUtils.hexS4)).setShade(percent);
            rlTitleWorkInfoContainer.setBackgroundColor(titleShades.generate());

        }
    };
    boolean isStickMode = false;

    @Subscribe
    public void invalidateView(InvalidateProjectViewAction action) {

    }

}
