package com.belrivik.hybrid.platform.plan.activity;
import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.attach.Attachment;
import com.belrivik.hybrid.platform.core.emoji.EmojiFilter;
import com.belrivik.hybrid.platform.core.emoji.EmojiView;
import com.belrivik.hybrid.platform.core.manager.FileSelectorManager;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.permission.MPermission;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.BaseUtils;
import com.belrivik.hybrid.platform.core.utils.BitmapUtil;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.FileUtils;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.PermissionCheckUtil;
import com.belrivik.hybrid.platform.core.utils.RomUtil;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.attach.AttachmentUtils;
import com.belrivik.hybrid.platform.plan.model.TaskDetailModel;
import com.belrivik.hybrid.platform.plan.network.PlanService;
import com.belrivik.mole.platform.model.domain.PhotoSelectedResultAction;
import com.belrivik.mole.platform.model.tita.CommentNew;
import com.belrivik.mole.platform.model.tita.CommentsEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskDetailActivity extends ABaseAcitvity {


    @BindView(2840)
    CircleImageView add;

    @BindView(2958)
    Button btnSend;
    @BindView(3115)
    EditText edittext;

    @BindView(3480)
    TextView moreContent;
    @BindView(3958)
    ImageView top;
    @BindView(3479)
    LinearLayout more;
    protected boolean isNeedCallKeybroad = false;
    private TaskDetailModel.DataEntity taskDataEntity;

    @BindView(3227)
    HorizontalScrollView hsvAttachScrollview;

    private LinearLayout attach_layout;
    private CommentsEntity currentSelectedComment;
    @BindView(2943)
    ImageButton btnCallEmojiImage;

    private static Context context;

    @BindView(3402)
    LinearLayout llEmojiFragment;

    private EmojiView emojiView;

    private FragmentTransaction beginTransaction;
    private int currentUserId;

    private ArrayList<CommentsEntity> commentLists;
    private File currentCameraPhotoFile;

    private String fileName;
    boolean isTaskAttach;
    int selectedPhotosCount;
    int uploadedCount = 0;
    private Call<String> addCommentCall;
    private Call<String> deleteComment_CallBack;
    private LinearLayout ll_grid;
    private String mCurrentPhotoPath;


    private View.OnClickListener replyPopClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_reply_pop_camare) {

                    //检查是否有SD卡
                    if (DeviceUtils.hasSdCard()) {
                        DeviceUtils.closeSoftKeyBoard(context, edittext);


                        // From API 23, except on Flyme, the photo is taken only from the granted
                        // callback; both refusal callbacks show the camera-denied notice.
                        if (Build.VERSION.SDK_INT >= 23 && !RomUtil.isFlyme()) {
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
                        }
                    } else {
                        Toast.makeText(context, getString(R.string.no_SDcard), Toast.LENGTH_SHORT).show();
                    }
                } else if (id == R.id.tv_reply_pop_emoji) {
                    DeviceUtils.closeSoftKeyBoard(context, edittext);
                    closeEmojiImagePop();
                    // Marks that the emoji panel replaced the keyboard, and the toggle button
                    // switches to the keyboard icon to match.
                    isNeedCallKeybroad = true;
                    llEmojiFragment.setVisibility(View.VISIBLE);
                    beginTransaction = getSupportFragmentManager().beginTransaction();
                    // A new EmojiView is created and added each time this item is chosen.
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
                    // The reward page needs the task id and the principal user's id, so nothing
                    // opens until the task has loaded.
                    if (taskDataEntity != null) {
                        String url = URL.APPCENTER_URL + "MobileReward/reward?objId=" + taskDataEntity.getTaskId()
                                + "&userId=" + taskDataEntity.getPrincipalUser().getUserId();
                        ARouter.getInstance().build("/web/WebActivity").withString("url", url).navigation();
                    }
                } else if (id == R.id.tv_reply_pop_taoshang) {
                    DeviceUtils.closeSoftKeyBoard(context, edittext);
                }

                // Runs after every item, including the emoji item, which already closed the pop
                // before opening its panel.
                closeEmojiImagePop();

            }
        };
    }


    /**
     * Writes the capture to a new file under DCIM/Camera and keeps its path so the result for
     * request code 17 can find the image. Any exception ends in a toast and no camera is opened.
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

    private void doPickPhotoFromGallery() {
        try {
            // Gallery picks are always comment attachments, so the task-attachment branch of the
            // result handler is not taken.
            isTaskAttach = false;
            FileSelectorManager.getInstance().openGallery(this);

        } catch (Exception e) {
            showToast(getString(R.string.photo_error_device));
        }
    }


    @Subscribe
    public void handlerPhotoPickerResult(PhotoSelectedResultAction photoSelectedResult) {
        // The picker result is broadcast on the event bus, so only the page whose hashCode was
        // attached to the request handles it; every other instance returns at once.
        if (photoSelectedResult.pageHashCode != this.hashCode())
            return;

        // The flag picks the target of this batch and is reset before the loop, so the next result
        // goes to comment attachments unless it is set again.
        if (isTaskAttach) {
            isTaskAttach = false;
            for (String path : photoSelectedResult.selectedPhotos) {

                String imageName = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";

                // Each image is decoded down to about 480x480; files that cannot be decoded give
                // null and are skipped.
                Bitmap bitmap = BitmapUtil.getBitmapFromBigFile(path, 480, 480);
                if (bitmap != null) {
                    setPhoto(imageName, bitmap);
                }

            }
        } else {
            // The counters restart for every selected batch, so progress never carries over from
            // an earlier pick.
            selectedPhotosCount = photoSelectedResult.selectedPhotos.size();
            uploadedCount = 0;

            Log.i("==selectedPhotosCount:", selectedPhotosCount + "==uploadedCount:" + uploadedCount);

            for (String path : photoSelectedResult.selectedPhotos) {
                String attachSingal = ImageUtils.getAttachSingal();
                AttachmentUtils.showAttachView(this, ll_grid, path, attachSingal, uploadAttachmentListener());
            }

            //滚动到最右侧
            int width = getWindowManager().getDefaultDisplay().getWidth();
            // The scroll waits one second so the attachment views just added have been laid out.
            // The target overshoots on purpose, e.g. width 1080 with 3 children gives 1080 + 3 *
            // 480 = 2520, and smoothScrollTo clamps it to the rightmost position.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hsvAttachScrollview.smoothScrollTo(width + ll_grid.getChildCount() * 480, 0);
                }
            }, 1000);
        }
    }

    private void setBtnGrey() {
        btnSend.setBackgroundResource(R.drawable.feedbottom_btn);
        btnSend.setTextColor(Color.parseColor("#969696"));
        btnSend.setClickable(false);
    }

    /**
     * Fill and 1dp stroke both use the theme color, so the send button follows the active theme;
     * the grey state also makes it unclickable.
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

    private String m_taskId = "";
    private String tenantId = "";
    /**
     * "0" marks a top-level comment; it holds the selected comment's id while replying and is
     * reset to "0" after a successful send.
     */
    String comment_id = "0";

    /**
     * Emoji are filtered out first, so input made only of emoji counts as empty and nothing is
     * sent.
     */
    private void sendComment(String content_format) {
        String content = edittext.getText().toString();
        content = EmojiFilter.filterEmoji(content);
        if (TextUtils.isEmpty(content)) {

            Toast.makeText(TaskDetailActivity.this, "请输入评论内容!", Toast.LENGTH_SHORT).show();
            return;
        }

        // The input is cleared when the request is queued, not when it succeeds.
        edittext.setText("");
        edittext.setHint("");
        String tenantID = PlanApp.getLoginedTenantId() + "";
        String userID = PlanApp.getLoginedUserId() + "";
        if (currentSelectedComment != null)
            comment_id = currentSelectedComment.getCommentId();

        addCommentCall = RequestHelper.getInstance().create(PlanService.class, URL.TM_URL).addComment(tenantID, userID, m_taskId, comment_id, content, content_format, 0, 0, false);
        addCommentCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    // Gson returns null for a null body, so the check below also covers an empty
                    // successful response.
                    CommentNew commentNew = new Gson().fromJson(response.body(), new TypeToken<CommentNew>() {
                    }.getType());

                    if (commentNew != null) {
                        CommentsEntity commentsEntity = new CommentsEntity();
                        commentsEntity = CommentNew2CommentsEntity(commentNew);
                        ArrayList<CommentsEntity> list = new ArrayList<>();
                        list.add(commentsEntity);
                        // The new comment is added to the full list, but only the one-item list is
                        // passed to setCommentView.
                        commentLists.addAll(list);
                        setCommentView(list, false);
                        if (currentSelectedComment != null)
                            currentSelectedComment = null;
                        comment_id = "0";

                    }
                    // The keyboard, attachments and emoji views are closed on any successful
                    // response, even when the body did not parse.
                    DeviceUtils.closeSoftKeyBoard(TaskDetailActivity.this, edittext);
                    closeAttachView(TaskDetailActivity.this);
                    closeEmojiImagePop();
                    closeEmojiView();

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


    /**
     * Uses the tenantId and currentUserId fields, not the logged-in values that sendComment reads.
     */
    private void deleteComment(CommentsEntity commentsEntity) {
        deleteComment_CallBack = RequestHelper.getInstance().create(PlanService.class, URL.TM_URL).delectFeedComment(tenantId, String.valueOf(currentUserId), commentsEntity.getCommentId(), m_taskId);
        deleteComment_CallBack.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (currentSelectedComment != null)
                        currentSelectedComment = null;
                    // Removal goes through the iterator so the list can change during the walk;
                    // each match removed renders the whole list again.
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


    public void closeAttachView(Context context) {
        if (attach_layout != null) {
            ll_grid.removeAllViews();
            attach_layout.setVisibility(View.GONE);
            // The first five characters are compared with the share_files label, so the prefix is
            // removed only when that label is five characters long and starts the text.
            if (edittext.getText().toString().contains(context.getString(R.string.share_files))) {
                String s = edittext.getText().toString().substring(0, 5);
                String edit = edittext.getText().toString();
                if (context.getString(R.string.share_files).equals(s)) {
                    edittext.setText(edit.substring(s.length(), edit.length()));
                }
            }
        }
        // atts_1 is static, so clearing it drops attachments for every instance of this activity.
        if (atts_1 != null && atts_1.size() > 0) {
            atts_1.clear();
            atts_1 = new ArrayList<>();
        }
    }



    /**
     * Copies each field from commentNew.getData(), which must not be null.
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
     * Static, so the list is shared by all instances and outlives a single activity.
     */
    private static ArrayList<Attachment> atts_1 = new ArrayList<>();

    /**
     * Toggles the extra section; icon and label always flip together with its visibility.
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
}
