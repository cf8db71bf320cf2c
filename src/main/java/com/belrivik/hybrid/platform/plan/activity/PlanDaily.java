/*
 * An Android activity that loads a paged list of feeds for one plan object (obj_type 8) and lets
 * the user reply to a feed with text, @-mentions, emoji and uploaded photos. onCreate wires the
 * views and listeners, then getData fetches pages keyed by feedsPage.start_id, and the refresh
 * flag decides whether a response replaces or extends the list. The static showBottomFeed opens
 * the reply bar and records reply_feed_id, and sendComment posts the text with the comma-joined
 * dfs URLs of atts_1. Photos come from the camera, the gallery or a bus PhotoSelectedResultAction,
 * and each one is uploaded through AttachmentUtils, whose listener fills atts_1. Several views,
 * atts_1 and reply_feed_id are static, so the static helpers act on whichever instance last
 * assigned them.
 */
package com.belrivik.hybrid.platform.plan.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.Constants;
import com.belrivik.hybrid.platform.core.attach.Attachment;
import com.belrivik.hybrid.platform.core.bean.Comment;
import com.belrivik.hybrid.platform.core.emoji.EmojiFilter;
import com.belrivik.hybrid.platform.core.emoji.EmojiView;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.manager.FileSelectorManager;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.core.permission.MPermission;
import com.belrivik.hybrid.platform.core.utils.BaseUtils;
import com.belrivik.hybrid.platform.core.utils.BitmapUtil;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.FileUtils;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.PermissionCheckUtil;
import com.belrivik.hybrid.platform.core.utils.RomUtil;
import com.belrivik.hybrid.platform.core.view.pulltorefresh.PullToRefreshBase;
import com.belrivik.hybrid.platform.core.view.pulltorefresh.PullToRefreshListView;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.adapter.AttackGridAdapter;
import com.belrivik.hybrid.platform.plan.adapter.FeedAdapter_New;
import com.belrivik.hybrid.platform.plan.attach.AttachmentUtils;
import com.belrivik.hybrid.platform.plan.attach.Feed;
import com.belrivik.hybrid.platform.plan.attach.Feeds;
import com.belrivik.hybrid.platform.plan.attach.FeedsPage;
import com.belrivik.hybrid.platform.plan.attach.UploadPicTask;
import com.belrivik.mole.platform.model.bean.UploadFileResult;
import com.belrivik.mole.platform.model.domain.PhotoSelectedResultAction;
import com.belrivik.mole.platform.model.tita.User;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import org.codehaus.jettison.json.JSONObject;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description:工作日报
 */
public class PlanDaily extends ABaseAcitvity implements View.OnClickListener {

    /**
     * baseListView is the pull-to-refresh wrapper; listView, taken from it in onCreate, is the
     * inner ListView that holds the adapter and the item click listener.
     */
    private PullToRefreshListView baseListView;
    private TextView empty_content, headText, week;
    private RelativeLayout empty_wrap;
    private ImageView btnLeft, btnRight;
    private HorizontalScrollView hsvAttachScrollview;
    private ListView listView;
    /**
     * True only while a pull-up load is pending; getData then appends the next page to
     * feedsPage.feeds instead of replacing it, and clears the flag when that response arrives.
     */
    private boolean refresh = false;
    /**
     * Paging state shared by getData, the refresh listeners and sendComment: start_id is the
     * cursor sent as "start", isEnd marks that the server returned no end_id, and feeds is the
     * list handed to the adapter.
     */
    private FeedsPage feedsPage = new FeedsPage();
    /**
     * Passed to FeedAdapter_New as its source tag when the adapter is built.
     */
    public static final String PLANDAILY = "PlanDaily";
    public static final String PLANDAILY_TYPE = "plan_type";
    private Intent intent;
    /**
     * objId and userId come from the intent extras "tableId" and "userId" (0 when absent) and go
     * out with every getData request as obj_id and to_userid; name is shown in the header's week
     * label.
     */
    private String objId, name;
    private int userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.f_plan_daily);
        // ctx is static and hideBottomFeed reads it to reach the input method service and the
        // focused view, so it must be set before any reply bar is hidden.
        ctx = this;
        hsvAttachScrollview = (HorizontalScrollView) findViewById(R.id.hsv_attach_scrollview);
        intent = getIntent();
        objId = intent.getStringExtra("tableId");
        userId = intent.getIntExtra("userId", 0);
        // The extras are read before initHeader because initHeader puts name into the week label.
        name = intent.getStringExtra("name");
        empty_wrap = (RelativeLayout) findViewById(R.id.emptyview);
        empty_content = (TextView) findViewById(R.id.empty_content);
        empty_content.setText(R.string.empty_plan_daily);
        // The reply views are stored in fields, some static, so that the static helpers
        // showBottomFeed, hideBottomFeed and closeAttachView can reach them.
        replybottom = (RelativeLayout) findViewById(R.id.replybottom);
        btn_bottom = (Button) findViewById(R.id.btn_send);
        imgat_bottom = (ImageButton) findViewById(R.id.img_at);
        edit_bottom = (EditText) findViewById(R.id.edittext);
        llEmojiFragment = (LinearLayout) findViewById(R.id.ll_emoji_fragment);
        feedReply = (RelativeLayout) findViewById(R.id.feed_reply);
        btnShowEmojiImagePop = (ImageButton) findViewById(R.id.btn_call_emoji_image);
        ll_grid = (LinearLayout) findViewById(R.id.ll_grid);
        attach_layout = (LinearLayout) findViewById(R.id.attach_layout);
        initHeader();
        baseListView = (PullToRefreshListView) findViewById(R.id.followfeed_init_listview);
        listView = baseListView.getRefreshableView();
        // The adapter has to be on the list before getData, because getData's callback calls
        // adapter.refresh.
        initAdapter();
        initClickListener();
        // The paging reset makes the first request start from an empty cursor and replace the list
        // rather than append to it.
        refresh = false;
        feedsPage.isEnd = false;
        feedsPage.start_id = "";
        getData();
    }

    @Override
    protected void onPause() {
        // Registration lasts only from onResume to onPause, so handlerPhotoPickerResult receives
        // bus events only while the activity is in the foreground.
        BusManager.getInstance().unregister(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        BusManager.getInstance().register(this);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initAdapter() {
        // One adapter serves the whole activity; getData replaces its list and sendComment adds
        // single comments to it through refreshComment.
        adapter = new FeedAdapter_New(this, PLANDAILY);
        listView.setAdapter(adapter);
    }

    private void initClickListener() {
        // The watcher switches the send button's look whenever the text changes.
        edit_bottom.addTextChangedListener(ediTextWatcher);
        imgat_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The staff chooser returns under CHOOSE_STAFF, and onActivityResult appends the
                // chosen people to the text box as @[name:email] tokens.
                ARouter.getInstance()
                        .build("/chooseStaff/ChooseStaffActivity")
                        .navigation(PlanDaily.this, CHOOSE_STAFF);
            }
        });

        edit_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the text box leaves emoji mode: the popup and emoji fragment close, the
                // keyboard opens and the toggle goes back to its emoji state.
                closeEmojiImagePop();
                closeEmojiView();
                DeviceUtils.getSoftKeyBoard(edit_bottom);
                btnShowEmojiImagePop
                        .setBackgroundResource(R.drawable.btn_call_image_emoji);
                isNeedCallKeybroad = false;
            }
        });
        btnShowEmojiImagePop
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isNeedCallKeybroad is the toggle: false means the button shows the emoji
                        // icon and a tap opens the selector popup, true means emoji mode is active
                        // and a tap closes it and brings back the keyboard.
                        if (isNeedCallKeybroad == false) {
                            showEmojiSelectPop();
                        } else {
                            closeEmojiView();
                            isNeedCallKeybroad = false;
                            closeEmojiImagePop();
                            btnShowEmojiImagePop
                                    .setBackgroundResource(R.drawable.btn_call_image_emoji);
                            DeviceUtils.getSoftKeyBoard(edit_bottom);
                        }
                    }
                });
        btn_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes text of only whitespace count as empty, so it cannot be sent.
                String replycontent = edit_bottom.getText().toString().trim();
                if (!TextUtils.isEmpty(replycontent)) {
                    setBtnGrey();
                    // sendComment clears the text and resets paging, so the getData right after it
                    // reloads from the first page; both requests run on their own, and the new
                    // comment reaches the list through refreshComment in sendComment's callback.
                    sendComment();
                    getData();
                    DeviceUtils.closeSoftKeyBoard(PlanDaily.this, edit_bottom);
                } else {
                    toast("回复内容不能为空!");
                }
            }
        });
        baseListView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // Pull-down resets the cursor and flags so the response replaces the whole
                        // list.
                        refresh = false;
                        feedsPage.isEnd = false;
                        feedsPage.start_id = "";
                        getData();
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // Pull-up keeps start_id so the next page is requested, and refresh makes
                        // getData append it.
                        refresh=true;
                        getData();
                    }
                });


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The detail page is a web page that gets the feed id and a fixed commentCount of
                // 5 in its query string.
                Feed feed = (Feed) parent.getItemAtPosition(position);
                String url = Constants.FEED_DETAIL_PAGE_URL + "?feedId="
                        + feed.feed_id + "&commentCount=5";
                ARouter.getInstance()
                        .build("/web/WebActivity")
                        .withString("url", url)
                        .navigation();
            }
        });

    }

    private void closeEmojiView() {
        // The fragment is removed only when it exists and is attached, resumed or visible, so
        // calling this while emoji mode is closed does nothing.
        if (emojiView != null
                && (emojiView.isAdded() || emojiView.isResumed() || emojiView
                .isVisible())) {
            beginTransaction = getSupportFragmentManager().beginTransaction();
            beginTransaction.remove(emojiView);
            beginTransaction.addToBackStack(null);
            beginTransaction.commit();
            llEmojiFragment.setVisibility(View.GONE);
            isNeedCallKeybroad = false;
            btnShowEmojiImagePop
                    .setBackgroundResource(R.drawable.btn_call_image_emoji);
        }
    }

    private void closeEmojiImagePop() {
        // dismiss only hides the popup; the reference stays, and showReplyPopSelector replaces it
        // with a new window each time.
        if (emojiImagePopupwindow != null) {
            emojiImagePopupwindow.dismiss();
        }
    }

    private void setBtnGreen() {
        // The active look of the send button, used when the text box has content or when every
        // picked photo has finished uploading.
        btn_bottom.setBackgroundResource(
                R.drawable.feedbottom_btn_green);
        btn_bottom.setTextColor(Color.parseColor("#ffffff"));

    }

    /**
     * The popup, the emoji fragment, its container and the toggle flag are shared by the reply
     * click handlers and the close helpers.
     */
    private PopupWindow emojiImagePopupwindow;
    private EmojiView emojiView;
    private LinearLayout llEmojiFragment;
    private boolean isNeedCallKeybroad = false;

    private void showEmojiSelectPop() {
        // The button shows the keyboard icon because the next tap on it is meant to leave emoji
        // mode.
        btnShowEmojiImagePop
                .setBackgroundResource(R.drawable.btn_call_keybroad);
        isNeedCallKeybroad = true;
        DeviceUtils.getSoftKeyBoard(edit_bottom);
        // The popup is shown on a Handler 100 ms after the keyboard request, not in the same pass.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showReplyPopSelector();
            }
        }, 100);
    }

    /**
     * Each call builds a new listener; the three popup rows share its logic by view id, and every
     * path ends by dismissing the popup.
     */
    private View.OnClickListener replyPopClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_reply_pop_camare) {
                    // The camera path runs only when DeviceUtils reports an SD card; without one a
                    // toast is shown and no permission is requested.
                    if (DeviceUtils.hasSdCard()) {
                        DeviceUtils.closeSoftKeyBoard(PlanDaily.this,
                                edit_bottom);
                        // On API 23 and above, except on Flyme, the CAMERA runtime permission is
                        // requested through MPermission; elsewhere
                        // PermissionCheckUtil.cameraIsCanUse checks the camera directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !RomUtil.isFlyme()) {
                            MPermission.with(PlanDaily.this)
                                    .addRequestListener(new MPermission.RequestListener() {
                                        @Override
                                        public void granted(String permissionName) {
                                            doTakePhoto();
                                        }

                                        @Override
                                        public void shouldShowRequestPermissionRationale(String permissionName) {
                                            // Both the rationale case and a plain denial show the
                                            // same denied dialog, with an empty dismiss handler,
                                            // and no photo is taken.
                                            MPermission.cameraPermissionDenied(PlanDaily.this, new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {

                                                }
                                            });

                                        }

                                        @Override
                                        public void denied(String permissionName) {
                                            MPermission.cameraPermissionDenied(PlanDaily.this, new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {

                                                }
                                            });
                                        }
                                    }).requestEach(Manifest.permission.CAMERA);
                        } else {
                            if (!PermissionCheckUtil.cameraIsCanUse()) {
                                MPermission.cameraPermissionDenied(PlanDaily.this);
                            } else {
                                doTakePhoto();
                            }
                        }

                    } else {
                        Toast.makeText(getBaseContext(), "没有检测到你的SD卡",
                                Toast.LENGTH_SHORT).show();
                    }
                } else if (id == R.id.tv_reply_pop_image) {
                    DeviceUtils.closeSoftKeyBoard(getBaseContext(), edit_bottom);
                    doPickPhotoFromGallery();
                } else if (id == R.id.tv_reply_pop_emoji) {
                    // The emoji branch hides the keyboard, adds a new EmojiView bound to
                    // edit_bottom into the fragment container, and sets isNeedCallKeybroad so the
                    // next button tap closes it again.
                    DeviceUtils.closeSoftKeyBoard(getBaseContext(), edit_bottom);
                    closeEmojiImagePop();
                    isNeedCallKeybroad = true;
                    llEmojiFragment.setVisibility(View.VISIBLE);
                    beginTransaction = getSupportFragmentManager()
                            .beginTransaction();
                    emojiView = new EmojiView();
                    emojiView.setEtEmojiContent(edit_bottom);
                    beginTransaction.add(R.id.ll_emoji_fragment, emojiView);
                    beginTransaction.commit();
                    btnShowEmojiImagePop
                            .setBackgroundResource(R.drawable.btn_call_keybroad);
                }
                closeEmojiImagePop();
            }

        };
    }

    /**
     * 17 and 16 select the camera and gallery branches of onActivityResult; 303 and 302 select the
     * branches that go through setPhoto1; CHOOSE_STAFF (8000) handles the staff chooser.
     */
    private static final int REQ_CEDE_ATTACHMENT_IMAGE_BY_CAMARE = 17;
    private static final int REQ_CEDE_ATTACHMENT_IMAGE_BY_GALLERY = 16;
    private static final int REQUEST_CODE_PICK_IMAGE1 = 302;
    private static final int CAMERA1 = 303;

    /**
     * The target file is built under DCIM/Camera/ and its name and absolute path are kept in
     * fields before the camera starts, because onActivityResult reads them when the result
     * arrives. Any exception shows a toast and no camera is started.
     */
    private void doTakePhoto() {
        Intent it = new Intent("android.media.action.IMAGE_CAPTURE");
        try {
            FileUtils fileUtils = new FileUtils();
            File file = fileUtils.creatSDDir("DCIM/Camera/");
            fileName = BaseUtils.getPhotoFileName();
            currentCameraPhotoFile = new File(file, fileName);
            Uri u = Uri.fromFile(currentCameraPhotoFile);
            mCurrentPhotoPath = currentCameraPhotoFile.getAbsolutePath();
            // EXTRA_OUTPUT makes the camera write the full image to this file instead of returning
            // a thumbnail in the result intent.
            it.putExtra(MediaStore.EXTRA_OUTPUT, u);
            startActivityForResult(it, REQ_CEDE_ATTACHMENT_IMAGE_BY_CAMARE);

        } catch (Exception e) {
            e.printStackTrace();
            toast("拍照初使化错误");
        }


    }

    private void doPickPhotoFromGallery() {
        try {
            // Any exception from the gallery manager is caught and shown as a toast.
            FileSelectorManager.getInstance().openGallery(this);
        } catch (Exception e) {
            toast("调用拍照设备出现错误");
        }


    }

    /**
     * Each row gets its own listener from replyPopClickListener, and a popup that is already
     * showing is dismissed and dropped before the new one is built.
     */
    private void showReplyPopSelector() {
        View replyPopLayout = LayoutInflater.from(this)
                .inflate(R.layout.custom_reply_emoji_image_pop, null);
        TextView tvCamare = (TextView) replyPopLayout
                .findViewById(R.id.tv_reply_pop_camare);
        TextView tvEmoji = (TextView) replyPopLayout
                .findViewById(R.id.tv_reply_pop_emoji);
        TextView tvImage = (TextView) replyPopLayout
                .findViewById(R.id.tv_reply_pop_image);
        tvCamare.setOnClickListener(replyPopClickListener());
        tvEmoji.setOnClickListener(replyPopClickListener());
        tvImage.setOnClickListener(replyPopClickListener());
        if (emojiImagePopupwindow != null
                && emojiImagePopupwindow.isShowing()) {
            emojiImagePopupwindow.dismiss();
            emojiImagePopupwindow = null;
        }
        emojiImagePopupwindow = new PopupWindow(replyPopLayout,
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);
        // A non-focusable popup does not take input focus from the window, and outside touches can
        // dismiss it; it is anchored just below feedReply.
        emojiImagePopupwindow.setFocusable(false);
        emojiImagePopupwindow.setClippingEnabled(true);
        emojiImagePopupwindow.setOutsideTouchable(true);
        emojiImagePopupwindow.setAnimationStyle(R.style.AnimBottom);
        emojiImagePopupwindow.showAsDropDown(feedReply, 0, 0);
        emojiImagePopupwindow.update();
    }

    private void setBtnGrey() {
        // Called when the text is emptied, when an upload starts and before sending.
        btn_bottom.setBackgroundResource(
                R.drawable.feedbottom_btn_green);
        btn_bottom.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * Each call returns a listener with its own uploadedAtt and removed state, so every attachment
     * view has its own listener. onStart shows the panel, onSuccess builds an Attachment from the
     * result URLs, and onRemove drops the view and that attachment.
     */
    private AttachmentUtils.OnAttachmentUploadListener uploadAttachmentListener() {
        return new AttachmentUtils.OnAttachmentUploadListener() {
            private Attachment uploadedAtt;
            private boolean removed;

            @Override
            public void onSuccess(UploadFileResult result) {
                // A null result changes nothing, so uploadedCount can stay below
                // selectedPhotosCount and the count never turns the button green.
                if (result != null) {
                    uploadedCount++;
                    // Example: three photos picked through the bus set selectedPhotosCount to 3,
                    // and the third successful upload makes uploadedCount 3 and turns the button
                    // green.
                    if (uploadedCount == selectedPhotosCount) {
                        setBtnGreen();
                    }
                    Attachment att = new Attachment();
                    att.setClient_url(result.getClientUrl());
                    att.setDfs_url(result.getDfsUrl());
                    att.setDownload_url(result.getDownloadUrl());
                    // Once the view has been removed, a late success still counts toward
                    // uploadedCount but is not added to atts_1, so it is not sent.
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
            public void onRemove(View child, LinearLayout layout) {
                String url = (String) child.getTag();
                // The view is removed from the layout by its tag, and this upload's own attachment
                // is removed from atts_1.
                removed = true;
                for (int i = 0; i < layout.getChildCount(); i++) {
                    // The removed view and the layout's children are matched by their tag, which
                    // holds the url given to showAttachView.
                    if (url.equals(layout.getChildAt(i).getTag())) {
                        layout.removeViewAt(i);
                    }
                }
                if (uploadedAtt != null) {
                    atts_1.remove(uploadedAtt);
                }
                // When the last view is gone, closeAttachView hides the panel, clears the text and
                // empties atts_1.
                if (layout.getChildCount() < 1) {
                    closeAttachView();
                }
            }
        };
    }

    /**
     * selectedPhotosCount and uploadedCount are set and reset only in handlerPhotoPickerResult;
     * camera and gallery results leave them as they are.
     */
    int selectedPhotosCount;
    int uploadedCount = 0;

    @Subscribe
    public void handlerPhotoPickerResult(PhotoSelectedResultAction msg) {
        selectedPhotosCount = msg.selectedPhotos.size();
        uploadedCount = 0;
        for (String path : msg.selectedPhotos) {
            String url = ImageUtils.getAttachSingal();
            AttachmentUtils.showAttachView(PlanDaily.this, ll_grid, path, url,
                    uploadAttachmentListener());
        }
        // Example: a 1080-pixel display with 3 children aims the scroll at 1080 + 3 * 480 = 2520;
        // HorizontalScrollView clamps the target to its maximum, so the strip ends at its far
        // right after one second.
        final int width = getWindowManager().getDefaultDisplay().getWidth();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hsvAttachScrollview.smoothScrollTo(width + (ll_grid.getChildCount() * 480), 0);
            }
        }, 1000);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The selector popup comes back 50 ms after the pick, so the user can add more or
                // send; this fires before the one-second scroll.
                showEmojiSelectPop();
            }
        }, 50);
    }

    /**
     * Set by doTakePhoto and read by the camera branch of onActivityResult.
     */
    File currentCameraPhotoFile;
    String fileName;
    String mCurrentPhotoPath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The chains below only act on RESULT_OK; cancelled results fall through all of them.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK
                && requestCode == REQ_CEDE_ATTACHMENT_IMAGE_BY_CAMARE) {
            // The camera result uses the path saved by doTakePhoto, and fileName doubles as the
            // view's tag url.
            AttachmentUtils.showAttachView(PlanDaily.this, ll_grid,
                    mCurrentPhotoPath, fileName, uploadAttachmentListener());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showEmojiSelectPop();
                }
            }, 50);
        } else if (resultCode == RESULT_OK
                && requestCode == REQ_CEDE_ATTACHMENT_IMAGE_BY_GALLERY) {
            String url = ImageUtils.getAttachSingal();
            // The gallery Uri is turned into a file path by BitmapUtil, and a new tag url is
            // created for the view.
            String path = BitmapUtil.getImageAbsolutePathByUri(this, data.getData());
            AttachmentUtils.showAttachView(PlanDaily.this, ll_grid,
                    path, url, uploadAttachmentListener());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showEmojiSelectPop();
                }
            }, 50);
        }

        if (resultCode == Activity.RESULT_OK && requestCode == CAMERA1) {
            if (data != null) {
                // This return sits inside the CAMERA1 branch, so it cannot skip the CHOOSE_STAFF
                // handling, which needs another request code.
                String sdStatus = Environment.getExternalStorageState();
                if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) { // 检测sd是否可用
                    return;
                }
                String name = DateFormat.format("yyyyMMdd_hhmmss",
                        Calendar.getInstance(Locale.CHINA)) + ".jpg";
                Bundle bundle = data.getExtras();
                // 获取相机返回的数据，并转换为图片格式
                Bitmap bitmap = (Bitmap) bundle.get("data");
                FileOutputStream fout = null;
                File file = new File(
                        Environment.getExternalStorageDirectory()
                                + "/DCIM/Camera");
                file.mkdirs();
                String filename = file.getPath() + name;
                try {
                    fout = new FileOutputStream(filename);
                    if (bitmap != null) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                        setPhoto1(filename, bitmap);
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    // The stream is flushed and closed in finally whether or not the bitmap was
                    // written.
                    try {
                        if (fout != null) {
                            fout.flush();
                            fout.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

            }
        } else if (resultCode == Activity.RESULT_OK
                && requestCode == REQUEST_CODE_PICK_IMAGE1) {
            if (data != null) {
                String name = DateFormat.format("yyyyMMdd_hhmmss",
                        Calendar.getInstance(Locale.CHINA)) + ".jpg";
                Uri uri = data.getData();
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(uri, proj, null,
                        null, null);
                cursor.moveToFirst();
                cursor.close();
                // A reduced bitmap of about 100 pixels on its long side is decoded from the Uri
                // and uploaded under a generated name.
                Bitmap bitmap = getThumbnail(uri, 100);
                if (bitmap != null) {
                    setPhoto1(name, bitmap);
                }
            }
        }

        if (resultCode == Activity.RESULT_OK
                && requestCode == CHOOSE_STAFF) {
            // Without the SEARCHCHOOSELIST flag the result carries a list of users; with it, a
            // single user.
            if (!data.getBooleanExtra(Constants.SEARCHCHOOSELIST, false)) {
                users = new ArrayList<User>();
                users = (ArrayList<User>) data.getSerializableExtra("user");
                // Each pass trims the current text, appends one token and writes it back. Example:
                // "ok " with two users becomes "ok@[N1:E1]" and then "ok@[N1:E1]@[N2:E2]", since
                // the trailing space is trimmed.
                for (int i = 0; i < users.size(); i++) {
                    StringBuffer sBuffer = new StringBuffer(edit_bottom
                            .getText().toString().trim());
                    sBuffer.append("@[" + users.get(i).getName() + ":"
                            + users.get(i).getEmail() + "]");
                    String input = sBuffer.toString();
                    edit_bottom.setText(input);
                    // The cursor moves to the end so typing continues after the last token.
                    edit_bottom.setSelection(input.length());
                }
            } else {
                User user = (User) data.getSerializableExtra("user");
                StringBuffer sBuffer = new StringBuffer(edit_bottom.getText()
                        .toString().trim());
                sBuffer.append("@[" + user.getName() + ":" + user.getEmail()
                        + "]");
                String input = sBuffer.toString();
                edit_bottom.setText(input);
                edit_bottom.setSelection(input.length());
            }
        }
    }

    private void setPhoto1(String path, Bitmap bitmap) {
        // atts_1 is reloaded from the grid adapter, so its contents decide the four-image limit
        // below.
        atts_1 = attackGridAdapter.getAttachment();
        final Attachment attachment = new Attachment();
        attachment.setFile_name(path);
        attachment.setPhoto(bitmap);

        // With four or more attachments a toast is shown and nothing is uploaded; a null or empty
        // list is replaced with a new one before the upload starts.
        if (atts_1 != null && atts_1.size() >= 4) {
            toast("最多选择4张图片！！！");
            return;
        } else if (atts_1 == null || (atts_1 != null && atts_1.size() <= 0)) {
            atts_1 = new ArrayList<Attachment>();
        }
        // UploadPicTask gets the bitmap and path and calls back with the result; a null result
        // leaves the attachment out, and a non-null one fills in its URLs, adds it to atts_1 and
        // refreshes the grid.
        UploadPicTask task = new UploadPicTask(new UploadPicTask.OnUploadPicListener() {
            @Override
            public void onUploadPicListener(UploadFileResult result) {
                if (result != null) {
                    attachment.setClient_url(result.getClientUrl());
                    attachment.setDfs_url(result.getDfsUrl());
                    attachment.setDownload_url(result.getDownloadUrl());
                    atts_1.add(attachment);

                    attackGridAdapter.refresh(atts_1);
                    attackGridAdapter.notifyDataSetChanged();
                    // The panel stays open and the button turns green while the grid has
                    // attachments; otherwise the panel is closed.
                    if (attackGridAdapter.getAttachment() != null
                            && attackGridAdapter.getAttachment().size() > 0) {
                        showAttachView();
                        setBtnGreen();

                    } else {
                        closeAttachView();
                    }
                }
            }
        }, bitmap, path, PlanDaily.this);
        task.execute(null, null);
    }

    public static void clearEditContent() {
        // Static, so it clears the text box of whichever instance last assigned edit_bottom.
        edit_bottom.setText("");
    }

    public static void closeAttachView() {
        // The text is cleared only when the panel was visible, which also removes any text
        // setEditContent filled in on opening.
        if (attach_layout.getVisibility() == View.VISIBLE) {
            attach_layout.setVisibility(View.GONE);
            clearEditContent();
        }
        if (atts_1 != null && atts_1.size() > 0) {
            // After clearing, atts_1 is replaced with a new list, so a reference held elsewhere
            // keeps pointing at the old, now empty list.
            atts_1.clear();
            atts_1 = new ArrayList<>();
        }
    }

    private void setEditContent() {
        String content = edit_bottom.getText().toString().trim();
        // An empty box gets a fixed text, so a reply made only of attachments passes sendComment's
        // check for empty text.
        if (content == null || content.length() <= 0) {
            edit_bottom.setText("分享了文件");
        }
    }

    private void showAttachView() {
        // The panel is opened and the text filled in only when the panel is GONE, so adding more
        // attachments to an open panel leaves the text alone.
        if (attach_layout.getVisibility() == View.GONE) {
            attach_layout.setVisibility(View.VISIBLE);
            setEditContent();
        }
    }

    /**
     * Decodes in two passes: the first reads only the bounds, and -1 in either dimension means the
     * stream could not be decoded, so null is returned. The stream is opened again because the
     * first decode used it up. Example: 4000x3000 with size 100 gives originalSize 4000 and ratio
     * 4000 / 100 = 40, so inSampleSize is 32 and the bitmap comes out at about 125x93.
     */
    public Bitmap getThumbnail(Uri uri, int size) {
        try {
            InputStream input = getContentResolver().openInputStream(uri);
            BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
            onlyBoundsOptions.inJustDecodeBounds = true;// 获取原始图片大小
            onlyBoundsOptions.inDither = true;// 是否抖动
            onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;// 默认的色彩模式
            BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
            input.close();
            if ((onlyBoundsOptions.outWidth == -1)
                    || (onlyBoundsOptions.outHeight == -1))
                return null;
            int originalSize = (onlyBoundsOptions.outHeight > onlyBoundsOptions.outWidth) ? onlyBoundsOptions.outHeight
                    : onlyBoundsOptions.outWidth;
            double ratio = (originalSize > size) ? (originalSize / size) : 1.0;
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inSampleSize = getPowerOfTwoForSampleRatio(ratio);
            bitmapOptions.inDither = true;
            bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
            input = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(input, null,
                    bitmapOptions);
            input.close();
            return bitmap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the largest power of two not above floor(ratio), or 1 when that is 0. Example: 40
     * gives 32, 1.0 gives 1, 0.5 gives 1.
     */
    private int getPowerOfTwoForSampleRatio(double ratio) {
        int k = Integer.highestOneBit((int) Math.floor(ratio));
        if (k == 0)
            return 1;
        else
            return k;
    }

    private TextWatcher ediTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Any non-empty text, even whitespace, turns the button green; the send handler still
            // trims before checking.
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
        }
    };
    private Button btn_bottom;
    private ImageButton imgat_bottom;
    /**
     * edit_bottom, feedReply, replybottom and attach_layout are static so the static helpers can
     * reach them; each new instance overwrites them in onCreate.
     */
    private static EditText edit_bottom;
    private Comment currentSelectedComment;
    private static Context ctx;
    private static RelativeLayout feedReply;
    private static RelativeLayout replybottom;
    /**
     * Public request code for the staff chooser, matched in onActivityResult.
     */
    public static final int CHOOSE_STAFF = 8000;
    private ArrayList<User> users;
    private FragmentTransaction beginTransaction;
    private ImageButton btnShowEmojiImagePop;
    private FeedAdapter_New adapter;
    private String comment_id = "";
    private AttackGridAdapter attackGridAdapter;
    private Bitmap currentUploadBitmap;
    private LinearLayout ll_grid;
    private static LinearLayout attach_layout;
    /**
     * Static list of uploaded attachments; getDfsUrls joins their dfs URLs for the next comment,
     * and it is emptied after a successful send, by closeAttachView and by onRemove.
     */
    private static ArrayList<Attachment> atts_1 = new ArrayList<Attachment>();
    private boolean isClick;
    /**
     * Set only by showBottomFeed and sent by sendComment as feed_id, so a reply goes to the feed
     * whose reply bar was opened last.
     */
    private static String reply_feed_id;

    private void sendComment() {
        // The paging reset here means the next getData replaces the list rather than appending to
        // it.
        refresh = false;
        feedsPage.isEnd = false;
        feedsPage.start_id = "";
        // The text is filtered with EmojiFilter; text that is empty after filtering shows a toast
        // and sends nothing.
        final String src = EmojiFilter.filterEmoji(edit_bottom.getText().toString());
        if (!TextUtils.isEmpty(src)) {
            // src keeps the filtered text, so onError can put it back after the box has been
            // cleared here.
            edit_bottom.setText("");
            edit_bottom.setHint("");
            // The URLs have to be collected here, before closeAttachView below empties atts_1.
            String attachment_url = getDfsUrls();
            // comment_id is chosen only when isClick is set and a selected comment with an id
            // exists; otherwise it becomes "".
            if (isClick) {
                if (currentSelectedComment != null
                        && currentSelectedComment.getCommentid() != null) {
                    setComment_id(currentSelectedComment.getCommentid());
                } else {
                    setComment_id("");
                }
            } else {
                setComment_id("");
            }
            HttpParams params = new HttpParams();
            params.put("user_id", PlanApp.getLoginedUserId(), new boolean[0]);
            params.put("feed_id", reply_feed_id, new boolean[0]);
            params.put("comment_id", "", new boolean[0]);
            params.put("comment_body", src, new boolean[0]);
            params.put("attachment_url", attachment_url, new boolean[0]);
            // feed_type 1, comment_type 0 and post_source 1 are fixed for every reply from this
            // screen.
            params.put("feed_type", 1, new boolean[0]);
            params.put("comment_type", 0, new boolean[0]);
            params.put("post_source", 1, new boolean[0]);
            OkHttpUtil.post(NetUrlConstants.ADD_COMMENT_URL, params, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // A non-successful response does nothing here, and parse errors are only
                        // printed.
                        if (response.isSuccessful()) {
                            String data = response.body();
                            JSONObject objectJSONObject = new JSONObject(data);
                            Comment mComment = new Comment();
                            mComment.fillOne(objectJSONObject);
                            // The parsed comment is merged into the feed with reply_feed_id
                            // instead of reloading the list.
                            adapter.refreshComment(mComment,
                                    reply_feed_id);
                            // After a successful send, the attachments, their grid views, the
                            // selected comment and isClick are all reset for the next reply.
                            if (atts_1 != null && atts_1.size() > 0) {
                                atts_1.clear();
                                atts_1 = new ArrayList<Attachment>();
                            }
                            if (ll_grid != null && ll_grid.getChildCount() > 0) {
                                ll_grid.removeAllViews();
                            }
                            if (currentSelectedComment != null) {
                                currentSelectedComment = new Comment();
                            }
                            isClick = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    // The reply bar is shown again, since sendComment hides it before the response
                    // arrives.
                    replybottom.setVisibility(View.VISIBLE);
                    edit_bottom.setText(src);
                }
            });
            // The reply UI is closed right away without waiting for the server, so the text box is
            // already empty when the response arrives; a failed send puts the text back.
            closeAttachView();
            hideBottomFeed();
            DeviceUtils.closeSoftKeyBoard(this, edit_bottom);
            closeEmojiImagePop();
            closeEmojiView();
        } else {
            toast("请输入评论内容!");
        }
    }

    /**
     * Joins every dfs URL that is not empty and not the text "null" with commas. Example: three
     * attachments with URLs a, b and c give "a,b,c"; a null or empty list gives "".
     */
    private String getDfsUrls() {
        StringBuffer dfsUrls = new StringBuffer();
        if (atts_1 != null && atts_1.size() > 0) {
            for (int i = 0; i < atts_1.size(); i++) {
                if (!TextUtils.isEmpty(atts_1.get(i).getDfs_url())
                        && !atts_1.get(i).getDfs_url().equals("null")) {
                    dfsUrls.append(atts_1.get(i).getDfs_url());
                    if (i != atts_1.size() - 1) {
                        dfsUrls.append(",");
                    }
                }
            }
            return dfsUrls.toString();
        }
        return "";
    }


    public String getComment_id() {
        return comment_id;
    }

    /**
     * Only sendComment writes this value, based on isClick and currentSelectedComment.
     */
    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public static void hideBottomFeed() {
        if (ctx != null) {
            if (ctx != null) {
                InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden through the window token of the focused view in ctx,
                // which must be the activity with a focused view.
                imm.hideSoftInputFromWindow(((Activity) ctx).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        // Hiding the reply bar and clearing focus stops the text box from receiving input until
        // showBottomFeed opens it again.
        replybottom.setVisibility(View.GONE);
        edit_bottom.clearFocus();
    }

    public static void showBottomFeed(String replyFeedId) {
        // A null feed id does nothing: the reply bar stays as it is and reply_feed_id keeps its
        // old value.
        if (replyFeedId != null) {
            if (replybottom.getVisibility() == View.GONE) {
                replybottom.setVisibility(View.VISIBLE);
            }
            DeviceUtils.getSoftKeyBoard(edit_bottom);
            edit_bottom.requestFocus();
            // The id stored here is what sendComment later posts as feed_id.
            reply_feed_id = replyFeedId;
        }
    }

    /**
     * Requests 10 feeds with 3 comments each, from the cursor in feedsPage.start_id.
     */
    private void getData() {
        HttpParams params = new HttpParams();
        params.put("user_id", PlanApp.getLoginedUserId(), new boolean[0]);
        params.put("to_userid", userId, new boolean[0]);
        params.put("obj_type", 8, new boolean[0]);
        params.put("obj_id", objId, new boolean[0]);
        params.put("start", feedsPage.start_id, new boolean[0]);
        params.put("count", 10, new boolean[0]);
        params.put("comment_count", 3, new boolean[0]);
        OkHttpUtil.get(NetUrlConstants.GET_PLANTABLE_FEED, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {

                    if (response.isSuccessful()) {
                        String data = response.body();
                        JSONObject objectJSONObject = new JSONObject(data);
                        Feeds feeds = new Feeds();
                        feeds.fillOne(objectJSONObject);
                        if (feeds.getEntites() != null
                                && feeds.getEntites().length > 0) {
                            baseListView.setVisibility(View.VISIBLE);
                            empty_wrap.setVisibility(View.GONE);
                            // A pull-up, or a list already marked as ended, appends the entries;
                            // any other load replaces the list.
                            if (refresh || feedsPage.isEnd) {
                                refresh = false;
                                feedsPage.feeds.addAll(new ArrayList<>(Arrays
                                        .asList(feeds.getEntites())));
                            } else {
                                feedsPage.feeds = new ArrayList<>(Arrays
                                        .asList(feeds.getEntites()));
                            }
                            // The server's end_id becomes the next cursor. Example: a page with
                            // end_id "x" makes the next pull-up send start "x"; a page without one
                            // sets isEnd and stores "0" until a pull-down resets it to "".
                            feedsPage.start_id = feeds.getEnd_id();
                            if (feedsPage.start_id != null
                                    && !feedsPage.start_id.equals("")) {
                                feedsPage.isEnd = false;
                            } else {
                                feedsPage.isEnd = true;
                                feedsPage.start_id = "0";
                            }
                            adapter.refresh(feedsPage.feeds);
                            baseListView.onRefreshComplete();
                        } else {
                            // When an earlier load reached the end (start_id "0"), or a pull-up
                            // finds no further page, an empty response leaves the current list
                            // visible instead of switching to the empty view.
                            if (!refresh) {
                                if (!feedsPage.start_id.equals("0")) {
                                    // A first load or pull-down that gets no entries switches to
                                    // the empty view.
                                    baseListView.setVisibility(View.GONE);
                                    empty_wrap.setVisibility(View.VISIBLE);
                                    adapter.refresh(feedsPage.feeds);
                                }
                                baseListView.onRefreshComplete();
                            } else {
                                refresh = false;
                                baseListView.onRefreshComplete();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // An error shows the empty view unless the list has reached its end marker "0";
                // the refresh spinner always stops.
                if (!feedsPage.start_id.equals("0")) {
                    baseListView.setVisibility(View.GONE);
                    empty_wrap.setVisibility(View.VISIBLE);
                    adapter.refresh(feedsPage.feeds);
                }
                baseListView.onRefreshComplete();
            }
        });
    }

    /**
     * The title string is replaced right away by a fixed header text, the right button is hidden,
     * and the week label shows name from the intent.
     */
    private void initHeader() {
        headText = (TextView) findViewById(R.id.title);
        setTitle(R.string.feed_follow);
        headText.setText("工作日报");
        btnLeft = (ImageView) findViewById(R.id.left);
        btnLeft.setOnClickListener(this);
        btnRight = (ImageView) findViewById(R.id.right);
        btnRight.setVisibility(View.INVISIBLE);
        week = (TextView) findViewById(R.id.week);
        week.setText(name);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left) {
            // The slide animation is set right after finish so it is used for this exit.
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
    }
}
