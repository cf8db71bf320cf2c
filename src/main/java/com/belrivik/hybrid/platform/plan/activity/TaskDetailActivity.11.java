package com.belrivik.hybrid.platform.plan.activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.Constants;
import com.belrivik.hybrid.platform.core.attach.Attachment;
import com.belrivik.hybrid.platform.core.bean.TaskInfo;
import com.belrivik.hybrid.platform.core.emoji.EmojiHelpper;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.core.utils.BitmapUtil;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.R2;
import com.belrivik.hybrid.platform.plan.attach.AttachmentUtils;
import com.belrivik.hybrid.platform.plan.attach.UploadPicTask;
import com.belrivik.hybrid.platform.plan.model.Attachments;
import com.belrivik.hybrid.platform.plan.model.TaskDetailModel;
import com.belrivik.hybrid.platform.plan.view.Star;
import com.belrivik.mole.platform.model.bean.UploadFileResult;
import com.belrivik.mole.platform.model.tita.Result;
import com.belrivik.mole.platform.model.tita.User;
import com.belrivik.mole.platform.model.tita.WorkTimeModel;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

/**
 * Task detail screen. It applies the results of pickers and editors started from here, and posts
 * changes to the task back to the server.
 */
public class TaskDetailActivity extends ABaseAcitvity {

    @BindView(R2.id.topview)
    ImageView top;
    @BindView(R2.id.moreflag)
    LinearLayout more;
    @BindView(R2.id.morecontent)
    TextView moreContent;

    @BindView(R2.id.trackText)
    EditText edittext;
    @BindView(R2.id.circle_image)
    CircleImageView add;

    private TaskDetailModel.DataEntity taskDataEntity;
    private ArrayList<Attachments> attachments = new ArrayList<>();
    private String m_taskId = "";

    private boolean addTaskRelation = false;

    private boolean isEditTaskResutl = false;
    private boolean is_plantable_task;
    /**
     * Static, so every instance of this screen shares one list, and the list outlives each screen.
     */
    private static ArrayList<Attachment> atts_1 = new ArrayList<>();
    private LinearLayout ll_grid;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1: // 选择任务跟踪@名单
                    // When SEARCHCHOOSELIST is false, the "user" extra holds a list of users. When
                    // it is true, it holds a single User.
                    if (!data.getBooleanExtra(Constants.SEARCHCHOOSELIST, false)) {
                        ArrayList<User> user_list = (ArrayList<User>) data
                                .getSerializableExtra("user");

                        // Each user is appended to the trimmed text as "@[name:email]". For
                        // example, "hi" plus Ann/ann@x gives "hi@[Ann:ann@x]".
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
                        // Puts the caret after the inserted mentions so typing continues at the
                        // end.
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

                    // Runs after setText, so the text just written is passed through EmojiHelpper.
                    EmojiHelpper.showEmoji2EditText(this, edittext);
                    break;
                case 16:
                    String subpath= ImageUtils.getAttachSingal();
                    String path = BitmapUtil.getImageAbsolutePathByUri(this, data.getData());
                    AttachmentUtils.showAttachView(this, ll_grid, path, subpath,  uploadAttachmentListener());
                    // This check runs after showAttachView, so it counts the view just added. The
                    // limit message appears once the grid holds 4 or more items, or when there is
                    // no grid.
                    if (ll_grid == null || ll_grid.getChildCount() >= 4) {
                        Toast.makeText(this, getString(R.string.add_pic_4_more), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 17:
                    // Uses the stored mCurrentPhotoPath and fileName fields instead of anything in
                    // the returned intent.
                    AttachmentUtils.showAttachView(this, ll_grid, mCurrentPhotoPath, fileName, uploadAttachmentListener());
                    break;
                case 1000:// 获取头部中的子任务添加或删除后的信息刷新
                    TaskInfo model = (TaskInfo) data.getSerializableExtra("model");
                    if (model != null) {
                        getTaskInfoObj();
                    }

                    // Sent whether or not a model came back, so listeners for "addchildtask"
                    // always hear about this task id.
                    Intent intent2 = new Intent("addchildtask");
                    intent2.putExtra("haschild", true);
                    intent2.putExtra("taskid", m_taskId);
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent2);
                    break;

                case 1003:// 执行评估
                    boolean result = data.getBooleanExtra("result", false);
                    if (result) {
                        // The evaluation is refreshed only when the returned result flag is true.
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
                case 4000: //修改计划

                    // Both flags are set before the approval check, so they stay set even when no
                    // reload happens.
                    is_plantable_task = true;
                    isEditTaskResutl = true;

                    if(data.hasExtra("is_apply")){
                        int is_apply =data.getIntExtra("is_apply",0);
                        // is_apply 2 only shows a message and does not reload. Every other value,
                        // and a missing extra, reloads via getDate(false).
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

                case 301: //拍照
                    if (data != null) {

                        // Returns from the whole method when external storage is not mounted, so
                        // the captured photo is dropped.
                        if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                            return;
                        }
                        //图片文件名称,也就是图片文件自己的地址
                        DateFormat df = new DateFormat();
                        // The name is an eight-digit date, an underscore, a six-digit time and
                        // ".jpg". "hh" is the 12-hour field.
                        String name = df.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";

                        // The "data" extra carries the camera's bitmap directly, not a file.
                        Bitmap bmp = (Bitmap) data.getExtras().get("data"); // 获得图片

                        FileOutputStream fOut = null;
                        File file = new File(Environment.getExternalStorageDirectory()+"/DCIM/Camera");
                        file.mkdirs();
                        String stringUrl = file.getPath() + name; // 照片全路径
                        try {
                            fOut = new FileOutputStream(stringUrl);
                            // Quality 100 is the highest JPEG setting.
                            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                            if(bmp != null){
                                setPhoto(stringUrl, bmp);
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } finally {
                            // The finally block flushes and closes the stream only if it was
                            // opened.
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

                case 300: //打开图库
                    if (data != null) {

                        //图片文件名称,也就是图片文件自己的地址,
                        Bitmap bitmap;

                        String name = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";

                        getContentResolver();
                        data.getData();

                        // Decodes a sampled bitmap from the picked image. The upload starts only
                        // if decoding returned a bitmap.
                        bitmap = ImageUtils.getSampleBitmap(data, TaskDetailActivity.this, name);

                        if (bitmap != null) {
                            setPhoto(name, bitmap);
                        }

                    }

                    break;

                case 2000:

                    WorkTimeModel model2 = (WorkTimeModel) data.getSerializableExtra("model");
                    if (model2 != null) {
                        getTaskInfoObj();


                    }
                    break;


                case 2001:
                    data.getStringExtra("worktimeid");
                    //删除工时成功
                    getTaskInfoObj();
                    break;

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

                case 7000:
                    String parent_id = data.getStringExtra("feed_id");
                    if (!TextUtils.isEmpty(parent_id))
                        changeTaskRelateTask(parent_id);
                    break;
            }
        }
    }


    private void updatePricipar(User user_two) {
        HttpParams params = new HttpParams();

        // The empty boolean array fills the trailing varargs flag of HttpParams.put and leaves it
        // at its default.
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
                        // Only the first server message is shown.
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
        // Dates and the old parent come from the current entity, so only the parent task changes
        // on the server.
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
                        // addTaskRelation is turned back off after its success message, so later
                        // changes report as edits.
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

    private void setPhoto(final String name, final Bitmap bitmap) {
        new UploadPicTask(new UploadPicTask.OnUploadPicListener() {
            @Override
            public void onUploadPicListener(UploadFileResult result) {
                if (result != null) {

                    // 回收
                    bitmap.recycle();
                    String path = result.getDfsUrl();
                    // An empty path, or the literal text "null", is not added as an attachment.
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
                        // The body is read as a JSON array. A parse failure or an empty array adds
                        // nothing, and elements that are not objects are skipped.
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

                        // New items are appended to the existing list. The entity then takes the
                        // same list and the attachment area is re-rendered.
                        attachments.addAll(dd);

                        // Adding attachments leaves the detail in its expanded state, with the
                        // "shrink up" label shown.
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


    private Attachments Attachment2Attachments(Attachment attachments) {

        Attachments upload_att = new Attachments();

        upload_att.setFileName(attachments.getFile_name());
        upload_att.setDownloadUrl(attachments.getDownload_url());
        upload_att.setPreviewUrl(attachments.getClient_url());

        String fileName = attachments.getFile_name();
        // The type is the text after the last dot, lowercased. For example, "Report.PDF" gives
        // "pdf". With no dot, lastIndexOf returns -1, so the start is 0 and the whole name is
        // lowercased.
        String fileType = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase();
        upload_att.setFileType(fileType);

        upload_att.setSize(attachments.getSize() + "");
        upload_att.setDocumentId(Integer.valueOf(attachments.getId()));
        upload_att.setDeleteable(true);
        return upload_att;
    }

    private AttachmentUtils.OnAttachmentUploadListener uploadAttachmentListener() {
        return new AttachmentUtils.OnAttachmentUploadListener() {
            @Override
            public void onSuccess(UploadFileResult result) {
                if (result != null) {
                    // The button turns green when an upload succeeds and grey when one starts.
                    // This marks when the upload is finished.
                    setBtnGreen();
                    Attachment att = new Attachment();
                    att.setClient_url(result.getClientUrl());
                    att.setDfs_url(result.getDfsUrl());
                    att.setDownload_url(result.getDownloadUrl());
                    atts_1.add(att);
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
                // The same index is removed from the layout and from atts_1, so the two must stay
                // in the same order.
                for (int i = 0; i < layout.getChildCount(); i++) {
                    if (str.equals(layout.getChildAt(i).getTag())) {
                        layout.removeViewAt(i);
                        atts_1.remove(i);
                    }
                }
                // Removing the last item closes the attachment panel.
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
        // Does nothing until attach_layout has been assigned.
        if (attach_layout != null) {
            attach_layout.setVisibility(View.VISIBLE);
            setEditContent();
        }
    }

    private void setEditContent() {
        String recent = edittext.getText().toString().trim();
        // Placeholder text is filled in only when the field is empty after trimming, so typed text
        // is never replaced.
        if (recent == null || recent.length() <= 0) {
            edittext.setText(getString(R.string.share_files));
        }
    }

    private LinearLayout attach_layout;
    private String mCurrentPhotoPath;
    private String fileName;


    /**
     * View holder for a row with only a name.
     */
    final class GoEvaHolder {
        TextView name;
    }

    /**
     * View holder for an evaluation row. It holds the views of each row type so they can be
     * reused.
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
}
