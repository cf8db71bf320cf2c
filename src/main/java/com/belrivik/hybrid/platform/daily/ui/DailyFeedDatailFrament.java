/*
 * Shows one daily's detail in a RecyclerView through a DailyFeedDetailAdapter, fills it from two
 * HTTP GETs (comments and evaluations), and runs a reply bar for posting comments with optional
 * picture attachments, @-mentions and emoji. The adapter reports taps back through the handler
 * field and a comment-click listener, and those choose screens to open or how the next reply is
 * aimed. Results from DailyManager and the photo picker come back as event-bus actions, and these
 * are handled only between onResume and onPause. Reply state (replyComment, replyCommentEvent,
 * replyCommentId), the pending attachment list atts and the upload counters are shared by the
 * click listeners, upload callbacks and sendComment. dailyInfo must be set through newInstance
 * before onCreateView, because every load, reply and attachment path reads it.
 */
package com.belrivik.hybrid.platform.daily.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.action.AddDailyShareUserAction;
import com.belrivik.hybrid.platform.core.action.BindFile2DailyAction;
import com.belrivik.hybrid.platform.core.action.DelDailyAttachAction;
import com.belrivik.hybrid.platform.core.action.GratuityCommentAction;
import com.belrivik.hybrid.platform.core.action.RefreshDailyDetailAction;
import com.belrivik.hybrid.platform.core.action.ShowDailyDetailOverviewAction;
import com.belrivik.hybrid.platform.core.action.UnBindFile2DailyAction;
import com.belrivik.hybrid.platform.core.component.dialog.DialogMaker;
import com.belrivik.hybrid.platform.core.component.dialog.EasyProgressDialog;
import com.belrivik.hybrid.platform.core.component.dialog.SelectPicPopupWindow;
import com.belrivik.hybrid.platform.core.component.loading.GifImageView;
import com.belrivik.hybrid.platform.core.emoji.EmojiFilter;
import com.belrivik.hybrid.platform.core.emoji.EmojiHelpper;
import com.belrivik.hybrid.platform.core.emoji.EmojiView;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.keyboardvisibilityevent.KeyboardSizeCallback;
import com.belrivik.hybrid.platform.core.keyboardvisibilityevent.KeyboardVisibilityEvent;
import com.belrivik.hybrid.platform.core.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import com.belrivik.hybrid.platform.core.manager.FileSelectorManager;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.permission.MPermission;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.BaseUtils;
import com.belrivik.hybrid.platform.core.utils.BitmapUtil;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.FileUtils;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.PermissionCheckUtil;
import com.belrivik.hybrid.platform.core.utils.RomUtil;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.daily.DailyApp;
import com.belrivik.hybrid.platform.daily.DailyConstants;
import com.belrivik.hybrid.platform.daily.R;
import com.belrivik.hybrid.platform.daily.R2;
import com.belrivik.hybrid.platform.daily.adapter.DailyFeedDetailAdapter;
import com.belrivik.hybrid.platform.daily.domain.Attachment;
import com.belrivik.hybrid.platform.daily.domain.Comment;
import com.belrivik.hybrid.platform.daily.domain.DailyDetailCommentTemp;
import com.belrivik.hybrid.platform.daily.manager.AttachmentUtils;
import com.belrivik.hybrid.platform.daily.manager.DailyManager;
import com.belrivik.hybrid.platform.daily.manager.UploadPicTask;
import com.belrivik.mole.platform.model.bean.UploadFileResult;
import com.belrivik.mole.platform.model.domain.DailyAtUserModel;
import com.belrivik.mole.platform.model.domain.DailyDetailInfoBean;
import com.belrivik.mole.platform.model.domain.DailyEvaTemp;
import com.belrivik.mole.platform.model.domain.PhotoSelectedResultAction;
import com.belrivik.mole.platform.model.domain.TSimpleUser;
import com.belrivik.mole.platform.model.tita.User;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

/**
 * A Fragment whose state lives in plain fields rather than in saved instance state; the views are
 * bound by ButterKnife in onCreateView, so the view fields are only usable after that call.
 */
public class DailyFeedDatailFrament extends Fragment {
    /**
     * onActivityResult matches this code to show the photo written to mCurrentPhotoPath as a reply
     * attachment.
     */
    private static final int REQ_CAMERA_WITH_DATA = 111; // 拍照请求
    private static final int REQ_PHOTO_PICKED_WITH_DATA = 110;
    /**
     * Filled by getEvaAndCommentsDate, which sets a fresh adapter on every load.
     */
    @BindView(R2.id.twv_daily_detail_content)
    RecyclerView twvDailyDetailContent;
    /**
     * Loading indicator, hidden once the adapter is attached and again when the evaluation
     * response arrives.
     */
    @BindView(R2.id.progress_gif)
    GifImageView progressGif;
    /**
     * Reply input; ediTextWatcher turns the send button green or grey as its text becomes
     * non-empty or empty.
     */
    @BindView(R2.id.edittext)
    EditText edittext;
    @BindView(R2.id.btn_call_emoji_image)
    ImageButton btnCallEmojiImage;
    @BindView(R2.id.btn_send)
    Button btnSend;
    @BindView(R2.id.feed_reply)
    RelativeLayout feedReply;
    @BindView(R2.id.ll_daily_detail_bottom_tab_container)
    LinearLayout llDailyDetailBottomTabContainer;
    @BindView(R2.id.ll_daily_edit_bottom)
    LinearLayout llDailyEditBottom;
    @BindView(R2.id.ll_daily_bottom_reply)
    LinearLayout llDailyBottomReply;
    @BindView(R2.id.ll_daily_del_bottom)
    LinearLayout llDailyDelBottom;
    @BindView(R2.id.rl_bottom_continer)
    RelativeLayout rlBottomContiner;
    @BindView(R2.id.img_at)
    ImageButton imgAt;
    @BindView(R2.id.ll_emojiFragment)
    LinearLayout llEmojiFragment;
    /**
     * Holds the attachment thumbnails that AttachmentUtils.showAttachView adds; a successful send
     * removes them all, and its child count sets the scroll target after a gallery pick.
     */
    @BindView(R2.id.ll_grid)
    LinearLayout llGrid;
    @BindView(R2.id.rl_grid)
    LinearLayout rlGrid;
    @BindView(R2.id.hsv_attach_scrollview)
    HorizontalScrollView hsvAttachScrollview;
    /**
     * Shown by showAttachView when an upload starts and hidden by closeAttachView.
     */
    @BindView(R2.id.attach_layout)
    LinearLayout attachLayout;
    /**
     * Passed unchanged to the adapter on every load.
     */
    int toUserId;
    /**
     * This instance's pending attachments. Upload callbacks append to it, onRemove takes out the
     * removed thumbnail's attachment, getDfsUrls reads it when sending, and closeAttachView and a
     * successful send empty it.
     */
    private ArrayList<Attachment> atts = new ArrayList<Attachment>();
    /**
     * True when the next send should answer replyComment; sendComment copies that comment's id
     * into replyCommentId only when this flag and replyComment are both set.
     */
    boolean replyCommentEvent;
    /**
     * Child fragment created on demand by showEmojiBroad and bound to the reply input.
     */
    private EmojiView emojiView;
    private View rootView;
    /**
     * Popup sized to the measured keyboard height; it is created after a delay in
     * showEmojiSelectPop and dismissed when the keyboard closes.
     */
    private PopupWindow emojiImagePopupwindow;
    private SelectPicPopupWindow selectPicPopupWindow;
    /**
     * Progress dialog shown while addDailyShareUser runs; handlerAddShareUser dismisses it.
     */
    private EasyProgressDialog addDialog;
    /**
     * Used by the attachment-delete flow; both the bind and unbind result handlers dismiss
     * whichever dialog it holds.
     */
    private EasyProgressDialog uploadAttchDialog;
    private EasyProgressDialog delDailyInfoDialog;
    private DailyManager dailyManager;
    private DailyDetailInfoBean dailyInfo;
    /**
     * Set from dailyInfo.feedId in onCreateView; sendComment posts every reply to this feed.
     */
    private String reply_feed_id;

    /**
     * Static, so it is shared by every instance of this fragment; true while the attach/emoji
     * popup path is active and the button shows the keyboard icon, and showEmojiSelectPop chooses
     * its branch on it.
     */
    private static boolean isNeedCallKeybroad;// 是否需要切换至键盘

    /**
     * Set by doTakePhoto before the camera starts and read back when the camera result arrives,
     * since the camera writes to this path rather than returning the image.
     */
    private String mCurrentPhotoPath;

    private String fileName;

    private File currentCameraPhotoFile;
    /**
     * true sends picker results straight to bindFile2Daily on the daily; false turns them into
     * reply attachments. The handler sets it to true, doPickPhotoFromGallery to false.
     */
    private static boolean openGallerySingleByContent = false;// 相册单选的是否是单张内容
    private Bitmap currentUploadBitmap;

    private DailyFeedDetailAdapter dailyDetailContentAdapter;

    /**
     * @param dailyInfo 获取日志详情
     * @param toUserId  获取日志用户
     */
    public static DailyFeedDatailFrament newInstance(DailyDetailInfoBean dailyInfo, int toUserId) {
        // The arguments are kept in this instance's fields, not in a Bundle, so a restored
        // fragment has no daily.
        DailyFeedDatailFrament fragment = new DailyFeedDatailFrament();
        fragment.dailyInfo = dailyInfo;
        fragment.toUserId = toUserId;

        return fragment;
    }

    /**
     * Receives messages from the adapter, which is given this handler in its constructor; msg.what
     * picks the action and msg.getData carries any parameters.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            switch (msg.what) {
                // Started for result with REQ_ADD_EVA_DAILY_CODE, so onActivityResult reloads
                // comments and evaluations when the evaluation screen returns OK.
                case DailyConstants.TITA_DAILY_MSG_GO_EVA:
                    ARouter.getInstance().build("/plan/PlanEvaluateActivity").withString("daily", "daily")
                            .withBundle("com.belrivik.titamobile.TITA_DAILY_GO_TO_EVA_PARAM_KEY", bundle)
                            .navigation(getActivity(), DailyConstants.REQ_ADD_EVA_DAILY_CODE);
                    break;
                case DailyExtra.DAILY_DETAIL_OPEN_AT_USER_SELECOTOR:
                    openStaffChoose(true);
                    break;
                // The (true, false) arguments together with setting the flag to true make the
                // resulting PhotoSelectedResultAction bind the photos directly to the daily.
                case DailyExtra.WHAT_DAILY_DETAIL_OPEN_GALLERY:
                    FileSelectorManager.getInstance().openGallery(getActivity(), true, false);
                    openGallerySingleByContent = true;
                    break;
                case DailyExtra.WHAT_DAILY_DETAIL_OPEN_OVERVIEW:
                    BusManager.getInstance().post(new ShowDailyDetailOverviewAction());
                    break;
                case DailyExtra.WHAT_DAILY_DETAIL_OPEN_IMG_ATTACH:
                    DailyDetailInfoBean.DailyAttachmentBean attachment = (DailyDetailInfoBean.DailyAttachmentBean) msg
                            .obj;
                    String imgUrl = "http:" + attachment.DownloadUrl;
                    List<DailyDetailInfoBean.DailyAttachmentBean> dailyAttachments = dailyInfo.attachment;
                    List<String> imgUrls = new ArrayList<>();
                    int index = 0;
                    // Walks every daily attachment, collects URLs only for names
                    // ImageUtils.isImage accepts, and records in index the loop position i whose
                    // DocumentId equals the tapped one, defaulting to 0.
                    for (int i = 0; i < dailyAttachments.size(); i++) {
                        DailyDetailInfoBean.DailyAttachmentBean attachmentBean = dailyAttachments.get(i);
                        if (ImageUtils.isImage(attachmentBean.FileName)) {
                            imgUrls.add("http:" + attachmentBean.DownloadUrl);
                            if (attachment.DocumentId == attachmentBean.DocumentId) {
                                index = i;
                            }
                        }
                    }

                    Bundle nBundle = new Bundle();
                    nBundle.putString("imgUrl", imgUrl);
                    nBundle.putStringArrayList("urlList", new ArrayList<>(imgUrls));
                    nBundle.putInt("position", index);
                    ARouter.getInstance().build("/attach/PerviewImageActivity").withBundle("data", nBundle)
                            .navigation();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("public void onCreate-------------------------------------");
        // The DailyManager singleton is fetched here, before any click or bus event can use it for
        // share, bind or delete calls.
        dailyManager = DailyManager.getInstance(getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_daily_feed_datail_frament, container, false);
        // Must precede every use of the bound view fields below.
        ButterKnife.bind(this, rootView);
        // Without a daily both bars stay hidden, no data is loaded and the text watcher is never
        // attached, so the send button colour is not driven by typing.
        if (dailyInfo == null) {
            feedReply.setVisibility(View.GONE);
            llDailyDetailBottomTabContainer.setVisibility(View.GONE);
        } else {
            llDailyDetailBottomTabContainer.setVisibility(View.GONE);
            feedReply.setVisibility(View.VISIBLE);
            edittext.addTextChangedListener(ediTextWatcher);// 添加监听事件
            // Builds the adapter and starts both requests; the requests read dailyInfo.feedId
            // directly, so assigning reply_feed_id afterwards does not affect them.
            getDailyData();
            reply_feed_id = dailyInfo.feedId;
        }
        // A closing keyboard dismisses the popup, and the size callback stores the keyboard height
        // in ModuleCore.keyboradSize, which showEmojiSelectPop uses both as the popup height and
        // as a guard (0 means not yet measured).
        KeyboardVisibilityEvent.setEventListener(getActivity(), new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                if (!isOpen) {
                    closeEmojiImagePop();
                }
            }
        }, new KeyboardSizeCallback() {
            @Override
            public void size(int heightDifference) {
                ModuleCore.keyboradSize = heightDifference;
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        // Bus events are handled only while resumed; any action posted while paused, for example a
        // picker result delivered before onResume, reaches no handler here.
        BusManager.getInstance().register(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        BusManager.getInstance().unregister(this);
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reply target with the views so a later view does not reply to an old comment.
        replyComment = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @OnClick({R2.id.edittext, R2.id.btn_call_emoji_image, R2.id.btn_send, R2.id.img_at})
    public void viewClicked(View view) {
        // Rapid repeat taps are ignored as judged by BaseUtils.isFastClick.
        if (BaseUtils.isFastClick())
            return;
        int i = view.getId();
        // Tapping the input returns to plain typing: emoji panel and popup close, the button shows
        // the emoji icon again and the toggle flag resets.
        if (i == R.id.edittext) {
            closeEmojiView();
            DeviceUtils.getSoftKeyBoard(edittext);
            closeEmojiImagePop();
            btnCallEmojiImage.setBackgroundResource(R.drawable.btn_call_image_emoji);
            isNeedCallKeybroad = false;
        } else if (i == R.id.btn_call_emoji_image) {
            DeviceUtils.getSoftKeyBoard(edittext);

            showEmojiSelectPop();

        } else if (i == R.id.btn_send) {
            // Rejects whitespace-only text; sendComment checks again on the text after
            // EmojiFilter.filterEmoji.
            if (TextUtils.isEmpty(edittext.getText().toString().trim())) {
                Toast.makeText(getActivity(), "回复不能为空！", Toast.LENGTH_SHORT).show();
                return;
            }
            // Uploaded attachments travel as a comma-joined string in the attachment_url
            // parameter.
            sendComment(getDfsUrls());
        } else if (i == R.id.img_at) {
            if (edittext != null) {
                DeviceUtils.closeSoftKeyBoard(getActivity(), edittext);
            }
            // Roles 3 and 4 go straight to the staff chooser; any other role first gets a popup
            // whose two options, mentioning all colleagues or picking colleagues, are handled by
            // listener4.
            int role = DailyApp.getLoginUserInfo().Role;
            if (role == 4 || role == 3) {
                atStaff();
            } else {
                selectPicPopupWindow = new SelectPicPopupWindow(getActivity(), "@所有同事", "@同事", "", "", "",
                        listener4);
                // 显示窗口
                selectPicPopupWindow.showAtLocation(getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); // 设置layout在PopupWindow中显示的位置
            }
        }
    }

    /**
     * Opens the staff chooser for result; the chosen users come back under
     * REQ_AT_FRIENDS_DAILY_CODE and are written into the input by setAtData.
     */
    private void atStaff() {
        ARouter.getInstance().build("/chooseStaff/ChooseStaffActivity").withBoolean("choose_one", false)
                .navigation(getActivity(), DailyExtra.REQ_AT_FRIENDS_DAILY_CODE);
        DailyNewsMajordomoActivity.resetDailyPage = false;
    }

    /**
     * Opens the multi-select chooser; its result, under REQ_OPEN_USER_SELECTOR_CODE, is turned
     * into share users for this daily in onActivityResult.
     */
    private void openStaffChoose(boolean isFromDailyEditor) {
        ARouter.getInstance().build("/chooseStaff/ChooseStaffActivity").withBoolean("ISMORESELECT", true)
                .withBoolean("choose_one", false).withBoolean("isFromeDailyEditor", isFromDailyEditor)
                .navigation(getActivity(), DailyExtra.REQ_OPEN_USER_SELECTOR_CODE);
        DailyNewsMajordomoActivity.resetDailyPage = false;
    }

    /**
     * 关闭表情窗口
     */
    private void closeEmojiImagePop() {
        if (emojiImagePopupwindow != null && emojiImagePopupwindow.isShowing()) {
            emojiImagePopupwindow.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results skip every branch and only reach super.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_CAMERA_WITH_DATA) {
                // One photo is expected, so the first successful upload makes uploadedCount equal
                // selectedPhotosCount and turns the send button green.
                selectedPhotosCount = 1;
                uploadedCount = 0;
                AttachmentUtils.showAttachView(getActivity(), llGrid, mCurrentPhotoPath, fileName,
                        uploadAttachmentListener());
                // The popup is reopened 50 ms later, after the camera activity has returned, so
                // the attach options stay visible.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        showEmojiSelectPop();

                    }
                }, 50);
            } else if (requestCode == DailyConstants.REQ_ADD_EVA_DAILY_CODE) {
                getDailyData();
            } else if (requestCode == DailyExtra.REQ_AT_FRIENDS_DAILY_CODE) {
                // searchList tells setAtData whether the extra holds a single User or a list of
                // them.
                boolean searchList = data.getBooleanExtra("searchList", false);
                setAtData(data, searchList);
            } else if (requestCode == DailyExtra.REQ_OPEN_USER_SELECTOR_CODE) {
                List<User> userList = (List<User>) data.getSerializableExtra("user");
                // An empty or missing selection adds nobody and shows no dialog.
                if (userList == null || userList.size() <= 0) {
                    return;
                }
                final List<TSimpleUser> userBeans = new ArrayList<>();
                final DailyAtUserModel atUser = new DailyAtUserModel();
                // Each selected user becomes a RemindUserModel with id, name and email, all sent
                // to addDailyShareUser for this daily.
                atUser.planDailyId = dailyInfo.dailyId;
                atUser.remindUserIds = new ArrayList<>();

                for (User user : userList) {
                    TSimpleUser staffBean = new TSimpleUser();
                    staffBean.userId = user.getUser_id() + "";
                    staffBean.userName = user.getName();
                    staffBean.email = user.getEmail();
                    staffBean.avatar = user.getAvatars().getMedium();
                    staffBean.date = System.currentTimeMillis();
                    userBeans.add(staffBean);

                    DailyAtUserModel.RemindUserModel remindUserModelTemp = new DailyAtUserModel.RemindUserModel();
                    remindUserModelTemp.Email = user.getEmail();
                    remindUserModelTemp.Id = user.getUser_id() + "";
                    remindUserModelTemp.Name = user.getName();

                    atUser.remindUserIds.add(remindUserModelTemp);
                }

                // Both buttons dismiss the dialog, set isSendEmail, show addDialog and start
                // addDailyShareUser; they differ only in whether mail is sent, and the outcome
                // arrives as AddDailyShareUserAction.
                new MaterialDialog.Builder(getActivity()).content("添加成功，是否同时向ta发送邮件？").theme(Theme.LIGHT)
                        .negativeText("取消").positiveText("确定").positiveColor(Color.parseColor(ThemeColorUtils.hexS6))
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                // 不发送邮件
                                atUser.isSendEmail = false;
                                addDialog = DialogMaker.showProgressDialog(getActivity(), "");
                                dailyManager.addDailyShareUser(atUser);
                            }
                        }).onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        atUser.isSendEmail = true;
                        addDialog = DialogMaker.showProgressDialog(getActivity(), "");
                        dailyManager.addDailyShareUser(atUser);
                    }
                }).build().show();

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void handlerAddShareUser(AddDailyShareUserAction activity) {
        if (addDialog != null) {
            addDialog.dismiss();
        }
        if (activity.code == 1) {
            Toast.makeText(getActivity(), "添加成功", Toast.LENGTH_SHORT).show();
            BusManager.getInstance().post(new RefreshDailyDetailAction());
        } else {
            Toast.makeText(getActivity(), "添加失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Appends one @[name:email] token per user to the trimmed input text; for example text "ok "
     * and a user with name N and email E gives "ok@[N:E]".
     */
    private void setAtData(Intent data, boolean searchList) {
        String rst = "";
        if (!searchList) {
            ArrayList<User> list = (ArrayList<User>) data.getSerializableExtra("user");
            StringBuffer buffer = new StringBuffer(edittext.getText().toString().trim());
            for (int i = 0; i < list.size(); i++) {
                buffer.append("@[" + list.get(i).getName() + ":" + list.get(i).getEmail() + "]");
                rst = buffer.toString();
            }
        } else {
            User u = (User) data.getSerializableExtra("user");
            StringBuffer buffer = new StringBuffer(edittext.getText().toString().trim());
            buffer.append("@[" + u.getName() + ":" + u.getEmail() + "]");
            rst = buffer.toString();
        }
        edittext.setText(rst);
    }

    /**
     * 显示表情选择界面
     */
    private void showEmojiSelectPop() {
        if (!isNeedCallKeybroad) {
            btnCallEmojiImage.setBackgroundResource(R.drawable.btn_call_keybroad);
            isNeedCallKeybroad = true;
            final View view = ((LayoutInflater) getActivity().getBaseContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.custom_reply_emoji_image_pop, null); // 表情图片pop
            TextView tvReplyPopCamare = (TextView) view.findViewById(R.id.tv_reply_pop_camare);
            TextView tvReplyPopEmoji = (TextView) view.findViewById(R.id.tv_reply_pop_emoji);
            TextView tvReplyPopImage = (TextView) view.findViewById(R.id.tv_reply_pop_image);
            TextView tvReplyPopDashang = (TextView) view.findViewById(R.id.tv_reply_pop_dashang);
            TextView tvReplyPopTaoshang = (TextView) view.findViewById(R.id.tv_reply_pop_taoshang);

            // The reward option shows only when ModuleCore reports app 950; the other reward
            // option is always hidden but still gets a listener.
            tvReplyPopDashang.setVisibility(ModuleCore.getInstance().hasApp(950) ? View.VISIBLE : View.INVISIBLE);
            tvReplyPopTaoshang.setVisibility(View.INVISIBLE);

            tvReplyPopCamare.setOnClickListener(replyPopClickListener());
            tvReplyPopEmoji.setOnClickListener(replyPopClickListener());
            tvReplyPopImage.setOnClickListener(replyPopClickListener());

            tvReplyPopDashang.setOnClickListener(replyPopClickListener());
            tvReplyPopTaoshang.setOnClickListener(replyPopClickListener());

            // Any earlier popup is dismissed before a new one is built, so at most one is held in
            // the field.
            if (emojiImagePopupwindow != null && emojiImagePopupwindow.isShowing()) {
                emojiImagePopupwindow.dismiss();
                emojiImagePopupwindow = null;
            }
            closeEmojiView();

            // The keyboard is raised and the popup is built 100 ms later, giving the keyboard size
            // callback time to report a height.
            DeviceUtils.getSoftKeyBoard(edittext);
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    // Until a keyboard height has been measured the popup is not shown at all.
                    if (ModuleCore.keyboradSize == 0) {
                        return;
                    }
                    // Matches the keyboard height so the options take the keyboard's place; with
                    // focus off the input keeps focus, and outside touches are allowed.
                    emojiImagePopupwindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                            ModuleCore.keyboradSize);
                    emojiImagePopupwindow.setFocusable(false);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
                        emojiImagePopupwindow.setOutsideTouchable(true);
                    }
                    emojiImagePopupwindow.setBackgroundDrawable(new BitmapDrawable());
                    emojiImagePopupwindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }, 100);

        } else {
            closeEmojiView();
            isNeedCallKeybroad = false;
            closeEmojiImagePop();
            btnCallEmojiImage.setBackgroundResource(R.drawable.btn_call_image_emoji);
            DeviceUtils.getSoftKeyBoard(edittext);
        }
    }

    /**
     * 显示表情面板
     */
    public void showEmojiBroad() {
        try {
            if (emojiView != null && emojiView.isVisible()) {
                llEmojiFragment.setVisibility(View.VISIBLE);
            } else {
                llEmojiFragment.setVisibility(View.VISIBLE);
                emojiView = EmojiView.newInstance(edittext);
                FragmentTransaction ftViewInfo = getChildFragmentManager().beginTransaction();
                ftViewInfo.add(llEmojiFragment.getId(), emojiView);
                ftViewInfo.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭表情面板
     */
    public void closeEmojiView() {
        if (emojiView != null && emojiView.isVisible()) {
            llEmojiFragment.setVisibility(View.GONE);
        }
    }

    /**
     * Synchronized only around the setup; the two requests it starts finish on their own later.
     */
    public synchronized void getDailyData() {
        try {
            getEvaAndCommentsDate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取日报评价和评论
     */
    private void getEvaAndCommentsDate() {
        try {
            dailyDetailContentAdapter = new DailyFeedDetailAdapter(getActivity(), dailyInfo, toUserId,
                    handler);
            dailyDetailContentAdapter.setOnCommentItemClickListener(commentItemClickListener());
            twvDailyDetailContent.setLayoutManager(new LinearLayoutManager(getActivity()));
            twvDailyDetailContent.setAdapter(dailyDetailContentAdapter);
            progressGif.setVisibility(View.GONE);
            // Asks the feed comment endpoint for this feed with a count of 99.
            OkGo.<String>get(URL.TM_URL + "Tita/" + DailyApp.getTenantId() + "/feed/comments")
                    .params("user_id", DailyApp.getUserId()).params("feed_id", dailyInfo.feedId).params("count", 99)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> t) {
                            if (t.isSuccessful()) {
                                try {
                                    DailyDetailCommentTemp temp = new Gson().fromJson(t.body(),
                                            new TypeToken<DailyDetailCommentTemp>() {
                                            }.getType());
                                    // Parse failures are printed and leave the list as it was.
                                    if (dailyDetailContentAdapter != null)
                                        dailyDetailContentAdapter.addComments(temp.entites, false);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                System.out.println("获取日报评论 err： " + t.message());
                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(), R.string.lable_tips_network_err,
                                            Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> t) {
                            System.out.println("获取日报评论 err： " + t.message());
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), R.string.lable_tips_network_err,
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

            OkGo.<String>get(URL.TM_URL + "Tita/" + DailyApp.getTenantId() + "/daily/evaluatev2/get")
                    .params("user_id", DailyApp.getUserId()).params("obj_id", dailyInfo.feedId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> t) {
                            // The list is made visible and the indicator hidden on any response,
                            // even a non-successful one.
                            if (progressGif != null)
                                progressGif.setVisibility(View.GONE);
                            twvDailyDetailContent.setVisibility(View.VISIBLE);
                            if (t.isSuccessful()) {
                                try {
                                    List<DailyEvaTemp> evaList = new Gson().fromJson(t.body(),
                                            new TypeToken<List<DailyEvaTemp>>() {
                                            }.getType());
                                    if (dailyDetailContentAdapter != null)
                                        dailyDetailContentAdapter.addEva(evaList);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                System.out.println("日报评价 err： " + t.message());
                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(), R.string.lable_tips_network_err,
                                            Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> t) {
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), R.string.lable_tips_network_err,
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three cases: the user's own comment gets a reply-or-delete popup, roles 1 and 2 get the same
     * popup on anyone's comment, and everyone else goes straight to replying.
     */
    private DailyFeedDetailAdapter.OnCommentItemClickListener commentItemClickListener() {
        return new DailyFeedDetailAdapter.OnCommentItemClickListener() {
            @Override
            public void commentItemClick(Comment comment) {

                // Stored before branching, because the popup listener reads it when an option is
                // tapped.
                replyComment = comment;
                if (edittext != null) {
                    DeviceUtils.closeSoftKeyBoard(getActivity(), edittext);

                }
                if (DailyApp.getUserId() == comment.getUser().getUser_id()) {// 当前用户
                    replyCommentPop = new SelectPicPopupWindow(getActivity(), "回复自己", "删除回复", "", "", "",
                            replyCommentPopClickListener); // 回复、删除
                    replyCommentPop.showAtLocation(getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); // 设置layout在PopupWindow中显示的位置

                } else if (DailyApp.getLoginUserInfo().Role == 1
                        || DailyApp.getLoginUserInfo().Role == 2) {
                    replyCommentPop = new SelectPicPopupWindow(getActivity(), "回复", "删除回复", "", "", "",
                            replyCommentPopClickListener); // 回复、删除
                    replyCommentPop.showAtLocation(getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); // 设置layout在PopupWindow中显示的位置

                } else { // 其他用户

                    // Prepares a reply to this comment; closeAttachView also empties atts, so the
                    // reply starts with no pending attachments.
                    edittext.setHint(new SpannableString(TextUtil.setEditTextHintSize("回复@" + comment.getUser().getName()))); // 点击后覆盖前的edittext
                    edittext.setHintTextColor(Color.parseColor("#ffdcdcdc"));
                    replyCommentEvent = true;
                    closeAttachView();
                    DeviceUtils.getSoftKeyBoard(edittext); // 获取键盘焦点
                }
            }
        };
    }

    /**
     * Handles the @ popup; the core popup reuses its camera and pick ids for its first two
     * options, mapped here to "all colleagues" and "choose colleagues".
     */
    private View.OnClickListener listener4 = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == com.belrivik.hybrid.platform.core.R.id.camera) {
                StringBuilder builder = new StringBuilder(edittext.getText().toString().trim());
                // Appends the fixed all_members token, moves the cursor to the end and lets
                // EmojiHelpper redraw the text.
                builder.append("@[所有同事:all_members]");
                String string = builder.toString();
                edittext.setText(string);
                edittext.setSelection(string.length());
                EmojiHelpper.showEmoji2EditText(getActivity(), edittext);
            } else if (i == com.belrivik.hybrid.platform.core.R.id.pick) {
                atStaff();

            }
            closeSelectPopupWindow();

        }
    };
    /**
     * Number of uploads expected for the current selection; together with uploadedCount it decides
     * when the send button turns green.
     */
    int selectedPhotosCount;
    /**
     * The pick option deletes replyComment: the server DELETE is sent and the adapter drops the
     * comment at once, without waiting for a response. The camera option aims the next reply at
     * replyComment. Any other view clears the reply flag.
     */
    private View.OnClickListener replyCommentPopClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.pick) {
                closeReplyCommentPopupWindow();
                deleteFeedComment();
                dailyDetailContentAdapter.removeComment(replyComment);
                replyCommentEvent = false;
                closeAttachView();
            } else if (i == R.id.camera) {
                replyCommentEvent = true;
                if (DailyApp.getUserId() == replyComment.getUser().getUser_id()) { // 当前用户
                    closeReplyCommentPopupWindow();
                    edittext.setHint(new SpannableString(
                            TextUtil.setEditTextHintSize("回复@" + replyComment.getUser().getName()))); // 点击后覆盖前的edittext
                    edittext.setHintTextColor(Color.parseColor("#ffdcdcdc"));
                    DeviceUtils.getSoftKeyBoard(edittext); // 获取键盘焦点
                    closeAttachView();
                } else {
                    closeReplyCommentPopupWindow();
                    edittext.setHint(new SpannableString(
                            TextUtil.setEditTextHintSize("回复@" + replyComment.getUser().getName()))); // 点击后覆盖前的edittext
                    edittext.setHintTextColor(Color.parseColor("#ffdcdcdc"));
                    DeviceUtils.getSoftKeyBoard(edittext); // 获取键盘焦点
                    closeAttachView();
                }

            } else {
                replyCommentEvent = false;
            }
        }
    };

    /**
     * "0" is sent when the reply is not aimed at a comment; sendComment's success path sets it
     * back to "0".
     */
    String replyCommentId = "0";
    SelectPicPopupWindow replyCommentPop;
    private Comment replyComment;

    /**
     * Builds the DELETE query by hand from the user id, the adapter's feed id and
     * replyComment.commentid, sends an empty JSON body and ignores the response.
     */
    private void deleteFeedComment() {
        OkGo.<String>delete(URL.TM_URL + "Tita/" + DailyApp.getTenantId() + "/feed/comment?" + "user_id="
                + DailyApp.getUserId() + "&" + "feed_id=" + dailyDetailContentAdapter.getFeedId() + "&" + "comment_id="
                + replyComment.commentid + "&" + "format=json").upJson("").execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> t) {
            }

        });
    }

    /**
     * 断层式评论时关闭弹出框
     */
    private void closeReplyCommentPopupWindow() {
        // Nulled after dismissal so the next comment tap builds a new popup.
        if (replyCommentPop != null && replyCommentPop.isShowing()) {
            replyCommentPop.dismiss();
            replyCommentPop = null;
        }
    }

    /**
     * 关闭@选择弹出框
     */
    private void closeSelectPopupWindow() {
        if (selectPicPopupWindow != null && selectPicPopupWindow.isShowing()) {
            selectPicPopupWindow.dismiss();
            selectPicPopupWindow = null;
        }
    }

    /**
     * Posts the filtered text as a comment on reply_feed_id, aimed at a comment when
     * replyCommentId is set and carrying filePath as attachment_url. The new comment is added to
     * the adapter on success.
     */
    private void sendComment(String filePath) {
        String mBlogBody = edittext.getText().toString();
        mBlogBody = EmojiFilter.filterEmoji(mBlogBody);
        if (TextUtils.isEmpty(mBlogBody)) {
            Toast.makeText(getActivity(), "请输入评论内容!", Toast.LENGTH_SHORT).show();
            return;
        }

        // The field is cleared before the request finishes, and put back if the request fails.
        final String typedBody = mBlogBody;
        edittext.setText("");
        edittext.setHint("");

        DailyApp.getTenantId();
        String userId = DailyApp.getUserId() + "";
        // Only a reply that was both chosen and still flagged takes the comment's id; otherwise
        // the previous value, normally "0", is sent.
        if (replyComment != null && replyCommentEvent == true) {
            replyCommentId = replyComment.commentid;
        }

        // Every reply from here is posted with feed type 1, post source 1 and comment type "0".
        int feedType = 1;

        OkGo.<String>post(URL.TM_URL + "Tita/" + DailyApp.getTenantId() + "/comment").params("user_id", userId)
                .params("feed_id", reply_feed_id).params("comment_id", replyCommentId).params("comment_body", mBlogBody)
                .params("attachment_url", filePath).params("feed_type", feedType)  // feed 类型
                .params("post_source", 1).params("comment_type", "0")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> t) {
                        if (t.isSuccessful()) {
                            try {
                                // The response body is parsed as the new Comment and handed to the
                                // adapter; a parse error is printed and the pending attachments
                                // are left in place.
                                Comment temp = JSON.parseObject(t.body(), new TypeReference<Comment>() {
                                }.getType());
                                dailyDetailContentAdapter.refreshComment(temp);
                                if (atts != null && atts.size() > 0) {
                                    atts.clear();
                                }
                                if (llGrid != null && llGrid.getChildCount() > 0) {
                                    llGrid.removeAllViews();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            Toast.makeText(getActivity(), "回复失败", Toast.LENGTH_SHORT).show();
                        }
                        // Runs after any onSuccess, including a non-successful response, so the
                        // next send starts as a top-level comment.
                        replyCommentEvent = false;
                        replyComment = null;
                        replyCommentId = "0";
                    }

                    @Override
                    public void onError(Response<String> t) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "回复失败,请检查网络", Toast.LENGTH_SHORT).show();
                            // Only restored while attached; onError does not reset the reply
                            // target, so a retry still answers the same comment.
                            edittext.setText(typedBody);
                        }
                    }
                });

        // Runs as soon as the request is queued, not after the response; closeAttachView here
        // already empties atts and strips the share placeholder text.
        DeviceUtils.closeSoftKeyBoard(getActivity(), edittext);
        closeAttachView();
        closeEmojiView();
        closeEmojiImagePop();
        isNeedCallKeybroad = false;
        btnCallEmojiImage.setBackgroundResource(R.drawable.btn_call_image_emoji);

    }

    /**
     * Joins the non-empty, non-"null" dfs URLs of atts with commas; for example two attachments
     * with "a" and "b" give "a,b". An empty or null list gives "".
     */
    private String getDfsUrls() {
        StringBuilder builder = new StringBuilder();
        if (atts != null && atts.size() > 0) {
            for (int k = 0; k < atts.size(); k++) {
                if (!TextUtils.isEmpty(atts.get(k).getDfs_url()) && !atts.get(k).getDfs_url().equals("null")) {
                    builder.append(atts.get(k).getDfs_url());
                    if (k != atts.size() - 1) {
                        builder.append(",");
                    }
                }
            }
            return builder.toString();
        }
        return "";
    }

    /**
     * Only onTextChanged has an effect: any text turns the send button green and empty text turns
     * it grey.
     */
    private TextWatcher ediTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TextUtils.isEmpty(s)) {
                setBtnGreen();
            } else {
                setBtnGrey();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString())) {
                if (dailyInfo != null) {
                }
            }

        }
    };

    @Subscribe
    public void handlerBindFile2Daily(BindFile2DailyAction activity) {
        if (uploadAttchDialog != null) {
            uploadAttchDialog.dismiss();
        }
        if (activity.code == 1) {
            dailyDetailContentAdapter.addDailyAttach(activity.attachmentBean);
        } else {
            Toast.makeText(getActivity(), "附件上传失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void handlerDelAttach(DelDailyAttachAction activity) {
        uploadAttchDialog = DialogMaker.showProgressDialog(getActivity(), "正在删除");
        DailyDetailInfoBean.DailyAttachmentBean bean = null;
        for (DailyDetailInfoBean.DailyAttachmentBean b : dailyInfo.attachment) {
            if (b.DocumentId == activity.attachUploadTemp.docId) {
                bean = b;
            }
        }
        dailyDetailContentAdapter.removeAttach(bean);
        dailyManager.delFile2Daily(dailyInfo.dailyId, activity.attachUploadTemp.docId);
    }

    /**
     * 删除单个附件的结果
     *
     * @param activity
     */
    @Subscribe
    public void handlerDelAttachResult(UnBindFile2DailyAction activity) {
        // Dismisses the dialog opened by handlerDelAttach; the adapter was already updated, so a
        // failure only shows a toast.
        if (uploadAttchDialog != null) {
            uploadAttchDialog.dismiss();
        }
        if (activity.code == 1) {
            Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), "删除失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 相册选图结果
     *
     * @param activity
     */
    @Subscribe
    public void handlerPhotoPickerResult(PhotoSelectedResultAction activity) {

        // Picker results are posted on the bus with the hash of the activity that opened the
        // picker; results from other screens are ignored.
        if (activity.pageHashCode != getActivity().hashCode()) {
            return;
        }
        // Direct mode uploads each photo and binds it to the daily; attachment mode adds each
        // photo as a reply thumbnail.
        if (openGallerySingleByContent) {
            DeviceUtils.hideKeyboard(getActivity());
            for (String path : activity.selectedPhotos) {
                // Each upload is named from the current time in the yyyyMMdd_hhmmss pattern with
                // .jpg appended.
                String mBlogImgName = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                // Decoded through BitmapUtil with 480 by 480 arguments; a null bitmap skips that
                // photo.
                Bitmap currentUploadBitmap = BitmapUtil.getBitmapFromBigFile(path, 480, 480);
                if (currentUploadBitmap != null)
                    new UploadPicTask(new UploadPicTask.OnUploadPicListener() {

                        @Override
                        public void onUploadPicListener(UploadFileResult fileInfo) {
                            if (fileInfo != null) {
                                String dfsUrl = fileInfo.getDfsUrl();
                                if (!TextUtils.isEmpty(dfsUrl) && !dfsUrl.equals("null")) {
                                    // A usable dfs URL is bound to this daily; the result arrives
                                    // as BindFile2DailyAction.
                                    dailyManager.bindFile2Daily(dailyInfo.dailyId, fileInfo.DfsUrl);
                                }
                            }

                        }
                    }, currentUploadBitmap, mBlogImgName, getActivity()).execute(null, null);
            }

        } else {
            // The counters restart for this selection, so the button turns green only when every
            // selected photo has uploaded.
            selectedPhotosCount = activity.selectedPhotos.size();
            uploadedCount = 0;
            for (String path : activity.selectedPhotos) {
                String fileName = ImageUtils.getAttachSingal();
                AttachmentUtils.showAttachView(getActivity(), llGrid, path, fileName,
                        uploadAttachmentListener());
            }
            // One second later the strip is scrolled to screen width plus 480 per thumbnail; for a
            // 1080-pixel screen and 3 thumbnails that is 2520, past the content, so the scroll
            // view stops at its end.
            final int initWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {

                    hsvAttachScrollview.smoothScrollTo(initWidth + llGrid.getChildCount() * 480, 0);
                }
            }, 1000);
            InputMethodManager imm = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(edittext, InputMethodManager.SHOW_FORCED);
        }

    }

    /**
     * Opens the default gallery in attachment mode, so picks become reply thumbnails.
     */
    private void doPickPhotoFromGallery() {
        try {
            FileSelectorManager.getInstance().openGallery(getActivity());
            openGallerySingleByContent = false;
        } catch (final Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "调用拍照设备出现错误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Creates a file under DCIM/Camera/ via FileUtils, records its name and path for
     * onActivityResult, and tells the camera to write there.
     */
    private void doTakePhoto() {
        Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            FileUtils fUtils = new FileUtils();
            File file = fUtils.creatSDDir("DCIM/Camera/");
            fileName = BaseUtils.getPhotoFileName();
            currentCameraPhotoFile = new File(file, fileName);
            Uri uri = Uri.fromFile(currentCameraPhotoFile);
            mCurrentPhotoPath = currentCameraPhotoFile.getAbsolutePath();
            intent1.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent1, REQ_CAMERA_WITH_DATA);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "拍照初使化错误", Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void retryShowComment(GratuityCommentAction bean) {
        getEvaAndCommentsDate();
    }

    /**
     * A new listener is made for each popup view; every branch ends by dismissing the popup.
     */
    private View.OnClickListener replyPopClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int i = v.getId();
                if (i == R.id.tv_reply_pop_dashang) {
                    if (dailyDetailContentAdapter != null
                            && dailyDetailContentAdapter.getDailyDetailTemp() != null) {
                        // Opens the reward page for this daily and its publisher, as objId=daily
                        // id and userId=publisher id; nothing opens while the adapter has no
                        // detail yet.
                        String dashangUrl = URL.APPCENTER_URL + "MobileReward/reward?" + "objId="
                                + dailyDetailContentAdapter.getDailyDetailTemp().dailyId + "&userId="
                                + dailyDetailContentAdapter.getDailyDetailTemp().Publisher.UserId;
                        ARouter.getInstance().build("/web/WebActivity").withString("url", dashangUrl).navigation();

                    }
                    DeviceUtils.closeSoftKeyBoard(getActivity(), edittext);

                } else if (i == R.id.tv_reply_pop_taoshang) {
                    if (dailyDetailContentAdapter != null) {
                        dailyDetailContentAdapter.getDailyDetailTemp();
                    }
                    DeviceUtils.closeSoftKeyBoard(getActivity(), edittext);

                } else if (i == R.id.tv_reply_pop_camare) {
                    DeviceUtils.closeSoftKeyBoard(getActivity(), edittext);
                    // Without an SD card no camera path runs and a toast is shown instead.
                    if (DeviceUtils.hasSdCard()) {
                        // The runtime permission request runs on M and above, except on Flyme.
                        // Otherwise the camera is probed, and a denial dialog is shown if it
                        // cannot be used; if it can, the photo is taken.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !RomUtil.isFlyme()) {
                            MPermission.with(getActivity())
                                    .addRequestListener(new MPermission.RequestListener() {

                                        @Override
                                        public void granted(String permission) {
                                            doTakePhoto();
                                        }

                                        @Override
                                        public void shouldShowRequestPermissionRationale(
                                                String permission) {
                                            MPermission.cameraPermissionDenied(getActivity(),
                                                    new DialogInterface.OnDismissListener() { // 点击权限管理回来

                                                        @Override
                                                        public void onDismiss(DialogInterface dialog) {
                                                        }
                                                    });

                                        }

                                        @Override
                                        public void denied(String permission) {
                                            MPermission.cameraPermissionDenied(getActivity(),
                                                    new DialogInterface.OnDismissListener() {

                                                        @Override
                                                        public void onDismiss(DialogInterface dialog) {
                                                        }
                                                    });

                                        }
                                    }).requestEach(Manifest.permission.CAMERA);
                        } else {
                            if (!PermissionCheckUtil.cameraIsCanUse()) {
                                MPermission.cameraPermissionDenied(getActivity());
                            } else {
                                doTakePhoto();
                            }
                        }
                        DeviceUtils.closeSoftKeyBoard(getActivity(), edittext);
                    } else {
                        Toast.makeText(getActivity(), "没有检测到您的SD卡", Toast.LENGTH_SHORT).show();
                    }
                } else if (i == R.id.tv_reply_pop_image) {
                    // Switching to the gallery leaves the popup state, so the toggle flag resets.
                    doPickPhotoFromGallery();
                    closeEmojiImagePop();
                    isNeedCallKeybroad = false;
                    DeviceUtils.closeSoftKeyBoard(getActivity(), edittext);

                } else if (i == R.id.tv_reply_pop_emoji) {
                    DeviceUtils.closeSoftKeyBoard(getActivity(), edittext);
                    // The flag stays true so that the next tap on the emoji button takes the
                    // return-to-keyboard branch.
                    isNeedCallKeybroad = true;
                    btnCallEmojiImage.setBackgroundResource(R.drawable.btn_call_keybroad);
                    showEmojiBroad();

                }
                closeEmojiImagePop();
            }
        };
    }

    private void setBtnGreen() {
        // Returns early when the view is gone, as a late text or upload callback can run after
        // onDestroyView.
        if (btnSend == null) {
            return;
        }
        // The cast requires feedbottom_btn_green to be a shape drawable; it is recoloured with the
        // theme colour.
        GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(getActivity(),
                R.drawable.feedbottom_btn_green);
        drawable.setColor(Color.parseColor(ThemeColorUtils.hexS6));
        btnSend.setBackground(drawable);
        btnSend.setTextColor(Color.parseColor("#ffffff"));
        btnSend.setClickable(true);
    }

    /**
     * Successful uploads so far in the current selection, compared with selectedPhotosCount.
     */
    int uploadedCount = 0;

    /**
     * Grey also makes the button unclickable, so a send cannot start while an upload is pending.
     */
    private void setBtnGrey() {
        btnSend.setBackgroundResource(R.drawable.feedbottom_btn);
        btnSend.setTextColor(Color.parseColor("#969696"));
        btnSend.setClickable(false);
    }

    /**
     * One listener per thumbnail; uploadedAttachment ties that thumbnail to the Attachment its
     * upload added, so onRemove can take out exactly that entry.
     */
    private AttachmentUtils.OnAttachmentUploadListener uploadAttachmentListener() {
        return new AttachmentUtils.OnAttachmentUploadListener() {
            private Attachment uploadedAttachment;

            @Override
            public void onSuccess(UploadFileResult fileInfo) {
                if (fileInfo != null) {
                    // For example with 3 photos selected, the third successful upload makes 3 == 3
                    // and the button turns green; a null result adds nothing and does not count.
                    uploadedCount++;
                    if (uploadedCount == selectedPhotosCount) {
                        setBtnGreen();
                    }
                    Attachment attachment = new Attachment();
                    attachment.setClient_url(fileInfo.getClientUrl());
                    attachment.setDfs_url(fileInfo.getDfsUrl());
                    attachment.setDownload_url(fileInfo.getDownloadUrl());
                    uploadedAttachment = attachment;
                    atts.add(attachment);
                }
            }

            @Override
            public void onStart() {
                // An upload start shows the strip and greys the button until the counters match.
                showAttachView();
                setBtnGrey();
            }

            @Override
            public void onRemove(View v, LinearLayout selectedPhotosContainer) {
                // Removes the container children whose tag equals the tapped view's tag.
                String tag = (String) v.getTag();
                for (int i = 0; i < selectedPhotosContainer.getChildCount(); i++) {
                    if (tag.equals(selectedPhotosContainer.getChildAt(i).getTag())) {
                        selectedPhotosContainer.removeViewAt(i);
                    }
                }
                // Removes the attachment this thumbnail uploaded, if any; a failed upload added
                // none, and a cleared list no longer holds it.
                if (uploadedAttachment != null) {
                    atts.remove(uploadedAttachment);
                }
                // Removing the last thumbnail hides the strip, strips the placeholder text and
                // empties atts.
                if (selectedPhotosContainer.getChildCount() < 1)
                    closeAttachView();
            }
        };
    }

    /**
     * Fills an empty input with the share placeholder text so the send button's empty-text check
     * passes for attachment-only replies.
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
     * Hides the strip, removes the share placeholder when it leads the text, and empties atts.
     */
    public void closeAttachView() {
        if (attachLayout != null) {
            attachLayout.setVisibility(View.GONE);
            // contains guarantees the text is at least five characters, so substring(0, 5) stays
            // in range; the text is changed only when the placeholder is at the start, for example
            // placeholder followed by "ok" becomes "ok", while "ok" followed by the placeholder is
            // left as is.
            if (edittext.getText().toString().contains("分享了文件")) {
                String string = edittext.getText().toString().substring(0, 5);
                String allString = edittext.getText().toString();
                if ("分享了文件".equals(string)) {
                    edittext.setText(allString.substring(string.length(), allString.length()));
                }
            }

        }
        // A new list replaces the cleared one, so the uploadedAttachment references held by
        // earlier listeners point at entries that are no longer present.
        if (atts != null && atts.size() > 0) {
            atts.clear();
            atts = new ArrayList<Attachment>();
        }
    }

}
