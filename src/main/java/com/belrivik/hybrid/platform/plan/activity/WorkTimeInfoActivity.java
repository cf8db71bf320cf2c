/*
 * Shows one work-time entry of a task and lets the user delete it or attach photos to it. The ids
 * from the intent feed an asynchronous Retrofit fetch, whose JSON is converted into a
 * WorkTimeModelInfo kept in work_time and then written into the views and the attachment adapter.
 * Deleting goes through a confirmation panel, then a form post, and finishes the screen with
 * RESULT_OK on success. Adding a photo runs from a popup to the camera or album, through
 * onActivityResult and a bitmap, into an upload task, then a second post that links the uploaded
 * URL to the entry. The delete and upload paths read work_time, so they depend on the fetch having
 * succeeded first.
 */
package com.belrivik.hybrid.platform.plan.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.attach.Attachment;
import com.belrivik.hybrid.platform.core.bean.WorkTimeModelInfo;
import com.belrivik.hybrid.platform.core.component.dialog.SelectPicPopupWindow;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.PermissionCheckUtil;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.view.ListViewCompat1;
import com.belrivik.hybrid.platform.core.view.SlideView1;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.adapter.WorkTimeAdapter;
import com.belrivik.hybrid.platform.plan.attach.UploadPicTask;
import com.belrivik.hybrid.platform.plan.network.PlanService;
import com.belrivik.hybrid.platform.plan.utils.DialogUtil;
import com.belrivik.mole.platform.model.bean.UploadFileResult;
import com.belrivik.mole.platform.model.tita.Result;
import com.belrivik.mole.platform.model.tita.WorkTimeInfoEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkTimeInfoActivity extends ABaseAcitvity implements View.OnClickListener, SlideView1.OnSlideListener {

    /**
     * The slide item currently swiped open in the attachment list, kept so onSlide can close it
     * when a different item opens.
     */
    private SlideView1 mLastSlideViewWithStatusOn;
    /**
     * Task id taken from the "task_id" extra and sent with the detail request.
     */
    private String obj_id;
    private String workTimeId;
    private String tenantId;
    private String userId;
    private TextView name;
    private TextView time;
    private TextView date;
    private TextView desc;
    private RelativeLayout atts;
    private ImageView atts_pic;
    private TextView atts_text;
    private LinearLayout atts_wrap;
    private ListViewCompat1 listView;
    private WorkTimeAdapter adapter;
    private String work_time_id;
    private TextView title;
    private ImageView right;
    private ImageView left;
    /**
     * Read from the intent and applied in setData, although the editable check that runs after it
     * sets the delete icon's final visibility.
     */
    private boolean is_showdelete;
    private RelativeLayout delete_wrap;
    private TextView quitask__title;
    private TextView dquitask__sure;
    private TextView quitask_cancel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: the intent ids must be read before getData builds its request, and
        // initView must bind the views and the adapter before the fetch callback can fill them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.planinfo_new_worktime_info);

        getDataFromIntent();
        initView();
        getData();
    }

    private void getDataFromIntent() {
        obj_id = getIntent().getStringExtra("task_id");
        workTimeId = getIntent().getStringExtra("work_time_id");
        is_showdelete = getIntent().getBooleanExtra("is_showdelete", false);
        // Concatenating with an empty string turns the logged-in ids into the String form the
        // requests expect.
        tenantId = PlanApp.getLoginedTenantId() + "";
        userId = PlanApp.getLoginedUserId() + "";
    }

    /**
     * The pending detail request, kept in a field so the call object stays reachable after
     * enqueue.
     */
    private Call<String> workTime_CallBack;

    private void getData() {
        String loginedTenantId = PlanApp.getLoginedTenantId() + "";
        Integer loginedUserId = PlanApp.getLoginedUserId();
        // The request sends the tenant id as a string, the user id, the task id, the fixed value 7
        // and the work-time id, against the TM_URL base address.
        workTime_CallBack = RequestHelper.getInstance().create(PlanService.class, URL.TM_URL).getTaskWorkTimeInfo(loginedTenantId, loginedUserId,obj_id, 7, workTimeId);
        // enqueue runs the request off the caller's thread, and Retrofit on Android delivers these
        // callbacks on the main thread by default, which lets setData touch views directly.
        workTime_CallBack.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Non-2xx responses and failures are dropped without feedback, so the screen keeps
                // its empty layout when the fetch does not succeed.
                if(response.isSuccessful()){
                    String body = response.body();
                    Gson mGson = new Gson();
                    // Gson returns null for an empty body, which the null check below absorbs.
                    WorkTimeInfoEntity entity = mGson.fromJson(body,new TypeToken<WorkTimeInfoEntity>() {}.getType());
                    if(entity !=null){
                        work_time = WorkTimeInfoEntity2WorkTimeModelInfo(entity);
                        if(work_time !=null){
                            adapter.setWorkTimeID(work_time.getWorktime_id());
                            setData();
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
     * Copies the fields of entity.getData() into the screen's model. It needs getData() to be
     * non-null. The hour total becomes text through string concatenation, and attachments are
     * converted only when the list is non-empty, so an entry without attachments leaves the
     * model's attachment array untouched.
     */
    private WorkTimeModelInfo WorkTimeInfoEntity2WorkTimeModelInfo(WorkTimeInfoEntity entity){
        WorkTimeModelInfo model = new WorkTimeModelInfo();
        model.setName(entity.getData().getName());
        model.setWorktime_id(entity.getData().getId());
        model.setWorktime(entity.getData().getHoursTotal()+"");
        model.setDescription(entity.getData().getDescription());
        model.setEditable(entity.getData().isEditable());
        model.setTime(entity.getData().getTime());
        List<WorkTimeInfoEntity.DataEntity.AttachmentsEntity> attachments_entity = entity.getData().getAttachments();
        if (attachments_entity != null && attachments_entity.size() > 0) {
            List<Attachment> attachments = new ArrayList<>();
            for(int i =0;i<attachments_entity.size();i++){
                Attachment attachment = new Attachment();
                WorkTimeInfoEntity.DataEntity.AttachmentsEntity attachments_entity_one = attachments_entity.get(i);
                // The document id is numeric in the entity, while Attachment stores it as a
                // string.
                attachment.setId(attachments_entity_one.getDocumentId()+"");
                attachment.setFile_name(attachments_entity_one.getFileName());
                attachments_entity_one.getFileType();

                // The file type is derived from the file name
                attachment.setFile_type(ImageUtils.isImage(attachments_entity_one.getFileName()) ? 1 : 0);
                attachment.setSize(new Double(attachments_entity_one.getSize()));
                attachment.setPreview_url(attachments_entity_one.getPreviewUrl());
                attachment.setDownload_url(attachments_entity_one.getDownloadUrl());
                // The client URL reuses the preview URL, so both point to the same address.
                attachment.setClient_url(attachments_entity_one.getPreviewUrl());
                attachments.add(attachment);
            }
            // The model stores attachments as an array, so the collected list is copied into one
            // of exactly its size.
            model.setAttachment(attachments.toArray(new Attachment[attachments.size()]));
        }
        return model;
    }

    /**
     * Stays null until getData succeeds. setData, the delete post and the attachment post all
     * dereference it.
     */
    WorkTimeModelInfo work_time;

    /**
     * Called from the fetch callback once work_time is set. The description must be non-null
     * because it is trimmed before checking.
     */
    public void setData() {
        if (is_showdelete) {
            right.setVisibility(View.VISIBLE);
        } else {
            right.setVisibility(View.INVISIBLE);
        }
        // For editable entries this branch shows the delete icon. Otherwise it greys out the
        // attach row, disables its clicks and hides the icon, whatever is_showdelete said.
        if(work_time.isEditable()){
            right.setVisibility(View.VISIBLE);
        }else {
            atts_pic.setImageResource(R.drawable.p_616);
            atts_text.setTextColor(Color.parseColor("#dcdcdc"));
            atts.setEnabled(false);
            right.setVisibility(View.INVISIBLE);
        }
        title.setText(getString(R.string.work_time_detail));
        name.setText(work_time.getName());
        time.setText(work_time.getWorktime() + "h");
        date.setText(work_time.getTime());

        String Description = work_time.getDescription();
        // When CheckHtmlTag finds markup, Html.fromHtml parses it and toString strips the styling,
        // so a value such as "<p>Fix</p>" shows as the text Fix without tags.
        if (TextUtil.CheckHtmlTag(Description.trim())) {
            Spanned spanned = Html.fromHtml(Description);
            desc.setText(spanned.toString());
        } else {
            desc.setText(work_time.getDescription());
        }
        adapter.setWorkTimeID(work_time.getWorktime_id());
        if (work_time.getAttachment() != null && work_time.getAttachment().length > 0) {
            // Appends to the adapter's own list instead of replacing it, so the fetched
            // attachments are added after anything it already holds.
            ArrayList<Attachment> list = adapter.getAttachment();
            for (Attachment a : work_time.getAttachment()) {
                list.add(a);
            }
            adapter.refresh(list);
        }
    }

    /**
     * Binds every view and wires the click handlers. The right title icon is the delete button,
     * and delete_wrap is the confirmation panel whose two buttons route back through onClick.
     */
    public void initView() {
        left = (ImageView) this.findViewById(R.id.left);
        right = (ImageView) this.findViewById(R.id.right);
        right.setImageResource(R.drawable.title_work_time_delete);
        title = (TextView) this.findViewById(R.id.title);

        delete_wrap = (RelativeLayout) findViewById(R.id.delete_wrap);
        quitask__title = (TextView) findViewById(R.id.quitask__title);
        dquitask__sure = (TextView) findViewById(R.id.quitask__sure);
        quitask_cancel = (TextView) findViewById(R.id.quitask_cancel);
        quitask__title.setText(R.string.delete_worktime);
        dquitask__sure.setOnClickListener(this);
        quitask_cancel.setOnClickListener(this);

        name = (TextView) findViewById(R.id.name);
        time = (TextView) findViewById(R.id.time);
        date = (TextView) findViewById(R.id.date);
        desc = (TextView) findViewById(R.id.desc);
        atts = (RelativeLayout) findViewById(R.id.atts);
        atts_pic = (ImageView) findViewById(R.id.atts_pic);
        atts_text = (TextView) findViewById(R.id.atts_text);
        listView = (ListViewCompat1) findViewById(R.id.lv_tita);
        // The adapter feeds the slide list whose open and close events come back through onSlide.
        adapter = new WorkTimeAdapter(this, this);
        listView.setAdapter(adapter);

        left.setOnClickListener(this);
        atts.setOnClickListener(this);
        right.setOnClickListener(this);

    }

    // 根据workTimeId 删除工时
    private void DeleteTaskWorkTime() {
        // Sends the logged-in user id and the entry's work-time id as form parameters through
        // OkHttpUtil, not through the Retrofit service used for the fetch.
        final HttpParams params = new HttpParams();
        params.put("user_id", PlanApp.getLoginedUserId());
        params.put("workTimeId", work_time.getWorktime_id());
        OkHttpUtil.post(NetUrlConstants.DELETE_WORKTIME, params, new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                if (response.isSuccessful()) {
                    Result result = new Result();
                    try {
                        result.fillOne(new JSONObject(response.body()));
                        // operation_result comes from the parsed JSON. True closes the screen with
                        // RESULT_OK, false shows a delete-failed toast, and unparsable bodies are
                        // only logged.
                        if (result.getOperation_result()) {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                        } else {
                            Toast.makeText(WorkTimeInfoActivity.this, "删除工时失败", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A single handler serves the title bar, the confirmation panel and the attach row,
        // dispatched on view id.
        int id = v.getId();
        if (id == R.id.quitask__sure) {
            // The panel is hidden as soon as the request is sent, before its outcome is known. The
            // screen stays open if the delete fails.
            DeleteTaskWorkTime();
            delete_wrap.setVisibility(View.GONE);
        } else if (id == R.id.quitask_cancel) {
            delete_wrap.setVisibility(View.GONE);
        } else if (id == R.id.left) {
            // Going back also reports RESULT_OK with an empty intent, the same result code a
            // successful delete returns.
            setResult(RESULT_OK, new Intent());
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        } else if (id == R.id.right) {
            // The delete icon only reveals the confirmation panel; nothing is deleted until the
            // sure button is pressed.
            delete_wrap.setVisibility(View.VISIBLE);
        } else if (id == R.id.atts) {
            // Hides the soft keyboard first when a view holds focus, so the popup is not drawn
            // beneath it.
            if (this.getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
            String photo1 = getString(R.string.title_shot);
            String photo2 = getString(R.string.photo_album);
            // The popup takes five labels. Only shooting and the album are used here, so the
            // remaining slots get empty strings.
            String photo4 = "";
            String photo5 = "";
            String photo6 = "";
            selectPicPopupWindow =
                    new SelectPicPopupWindow(WorkTimeInfoActivity.this, photo1, photo2, photo4, photo5, photo6,
                            listener_s);
            // Anchored to the attach row at the bottom, centred horizontally.
            selectPicPopupWindow.showAtLocation(atts, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            selectPicPopupWindow.showAsDropDown(atts);
        }
    }

    /**
     * Request codes that let onActivityResult tell an album pick from a camera capture.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 300;
    private static final int CAMERA = 301;

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture returns early, so nothing is uploaded.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            if (data != null) {
                // The upload name is built from the current time in the yyyyMMdd_hhmmss pattern
                // with a .jpg suffix.
                CharSequence time = DateFormat.format("yyyyMMdd_hhmmss",
                        Calendar.getInstance(Locale.CHINA));
                final String nepic = time + ".jpg";
                ContentResolver resolver = getContentResolver();
                Uri originalUri = data.getData();

                String[] proj = {MediaStore.Images.Media.DATA};

                Cursor cursor =
                        getContentResolver().query(originalUri, proj, null, null, null);
                cursor.moveToFirst();
                int column_index = cursor.getColumnIndex(proj[0]);
                String imagePath = cursor.getString(column_index);
                cursor.close();

                // Decodes a reduced copy whose longest side is near 480 pixels instead of loading
                // the full picture. A null result means the image could not be decoded, and the
                // upload is skipped.
                Bitmap bitmap = getThumbnail(originalUri, 480);
                if (bitmap != null) {
                    setPhoto(nepic, bitmap);
                }
            }
        } else if (requestCode == CAMERA) {
            // Without an output URI, ACTION_IMAGE_CAPTURE returns only a small bitmap in the
            // "data" extra, which is what is read below.
            if (data == null) {
                return;
            }
            // The photo is written under external storage, so capture results are ignored when
            // storage is not mounted.
            if (!Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                return;
            }

            DateFormat df = new DateFormat();
            String name = df.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
            Bitmap bm = (Bitmap) data.getExtras().get("data");
            if (bm == null) {
                return;
            }

            FileOutputStream b = null;
            // mkdirs creates DCIM/Camera when it is missing. When the folder already exists it
            // returns false, and that result is not checked.
            File file = new File(Environment.getExternalStorageDirectory() + "/DCIM/Camera");
            file.mkdirs();// 创建文件夹
            String fileName = file.getPath() + File.separator + name;
            try {
                b = new FileOutputStream(fileName);
                // JPEG at quality 100 writes the bitmap to disk at the highest quality setting.
                bm.compress(Bitmap.CompressFormat.JPEG, 100, b);// 把数据写入文件
                if (bm != null) {
                    // The full file path is passed as the upload name here, while the album path
                    // passes only the timestamped file name.
                    setPhoto(fileName, bm);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                // Flushes and closes the stream whether or not the write succeeded. Close errors
                // are only logged.
                if (b != null) {
                    try {
                        b.flush();
                        b.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Attaching is two steps. UploadPicTask uploads the bitmap and returns an UploadFileResult,
     * then its DFS URL is posted with the user and work-time ids. Each JSON object in the returned
     * operation_object array becomes an Attachment appended to the adapter's list. Entries that
     * are not objects are skipped.
     */
    private void setPhoto(String nepic, final Bitmap bitmap) {
        UploadPicTask uploadPicTask =
                new UploadPicTask(new UploadPicTask.OnUploadPicListener() {
                    @Override
                    public void onUploadPicListener(UploadFileResult result1) {
                        if (result1 != null) {
                            String path = result1.getDfsUrl();
                            // Rejects a missing URL, including one serialised as the literal
                            // string "null", so no empty link is posted.
                            if (path != null && !path.equals("") && !path.equals("null")) {
                                final HttpParams params = new HttpParams();
                                params.put("user_id", PlanApp.getLoginedUserId());
                                params.put("worktime_id", work_time.getWorktime_id());
                                params.put("files", path);
                                OkHttpUtil.post(NetUrlConstants.NEW_TASK_WORKTIME_ADD_ATTCHMENT, params, new StringCallback() {
                                    @Override
                                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                                        if (response.isSuccessful()) {
                                            Result result = new Result();
                                            try {
                                                result.fillOne(new JSONObject(response.body()));
                                                ArrayList<Attachment> attachment = adapter.getAttachment();
                                                if (result.getOperation_object() != null &&
                                                        result.getOperation_object().length() > 0) {
                                                    int attchmentsize = result.getOperation_object().length();
                                                    Attachment[] attchments = new Attachment[attchmentsize];
                                                    for (int i = 0; i < attchmentsize; i++) {
                                                        attchments[i] = new Attachment();
                                                        if (result.getOperation_object().optJSONObject(i) != null) {
                                                            attchments[i].fillOne(
                                                                    result.getOperation_object().optJSONObject(i));
                                                            attachment.add(attchments[i]);
                                                        }
                                                    }
                                                    // Refreshes only when the server returned at least
                                                    // one element, leaving the list unchanged otherwise.
                                                    adapter.refresh(attachment);
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }
                }, bitmap, nepic, this);
        // Starts the AsyncTask with an array of two null Void values.
        uploadPicTask.execute(new Void[] { null, null });
    }

    /**
     * Decodes in two passes. The first reads only the dimensions, and the stream is reopened
     * because that pass consumes it. The second decodes with a power-of-two sample size. Example:
     * a 4000x3000 image with size 480 gives 4000/480 = 8 by integer division, inSampleSize 8, and
     * a 500x375 bitmap. A 900-pixel image gives 900/480 = 1 and decodes at full size.
     */
    public Bitmap getThumbnail(Uri uri, int size) {
        InputStream input = null;
        try {
            input = getContentResolver().openInputStream(uri);

            BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
            onlyBoundsOptions.inJustDecodeBounds = true;
            onlyBoundsOptions.inDither = true;
            onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;

            BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
            input.close();
            // BitmapFactory reports -1 dimensions when the stream is not a decodable image, and
            // null signals that to the caller.
            if ((onlyBoundsOptions.outWidth == -1) || (onlyBoundsOptions.outHeight == -1)) {
                return null;
            }

            int originalSize = onlyBoundsOptions.outHeight > onlyBoundsOptions.outWidth ?
                    onlyBoundsOptions.outHeight : onlyBoundsOptions.outWidth;

            // The division is between ints, so the ratio is truncated before widening to double.
            // 1000/480 yields 2.0, not 2.08.
            double ratio = (originalSize > size) ? (originalSize / size) : 1.0;

            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inSampleSize = getPowerOfTwoForSampleRatio(ratio);
            bitmapOptions.inDither = true;
            bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
            input = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
            input.close();
            return bitmap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Rounds the ratio down to the largest power of two not above it, since inSampleSize works in
     * powers of two. For example, 6.0 floors to 6 and highestOneBit gives 4. A ratio below 1
     * floors to 0, and that maps to 1.
     */
    private int getPowerOfTwoForSampleRatio(double ratio) {
        int k = Integer.highestOneBit((int) Math.floor(ratio));
        if (k == 0) return 1;
        else return k;
    }

    /**
     * Created on each attach-row click and cleared by closePopWindow.
     */
    private SelectPicPopupWindow selectPicPopupWindow;

    /**
     * Handles the popup's buttons. The album choice launches the image picker and closes the
     * popup. The camera choice launches capture only when PermissionCheckUtil reports the camera
     * usable. Otherwise it shows the permission dialog and leaves the popup open.
     */
    private View.OnClickListener listener_s = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.pick) {
                // 1. 本地相册
                Intent intent =
                        new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
                closePopWindow();
            } else if (id == R.id.camera) {
                if (PermissionCheckUtil.cameraIsCanUse()) {
                    closePopWindow();
                    Intent intent2 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent2, CAMERA);
                } else {
                    DialogUtil.showTakePhotoPermission(WorkTimeInfoActivity.this);
                }
            }
        }
    };

    /**
     * Dismisses and drops the popup only while it is showing. A popup that is already hidden keeps
     * its reference until the next click replaces it.
     */
    private void closePopWindow() {
        if (selectPicPopupWindow == null || !selectPicPopupWindow.isShowing()) {
            return;
        } else {
            selectPicPopupWindow.dismiss();
            selectPicPopupWindow = null;
            return;
        }
    }

    /**
     * Keeps at most one list item swiped open: any other item that reports a slide shrinks the one
     * remembered here. Statuses other than 2 never clear the field, so it can still point at an
     * item that has since closed.
     */
    @Override
    public void onSlide(View view, int status) {
        if (mLastSlideViewWithStatusOn != null && mLastSlideViewWithStatusOn != view) {
            mLastSlideViewWithStatusOn.shrink();
        }

        // 2: the slide view has been opened
        if (status == 2) {
            mLastSlideViewWithStatusOn = (SlideView1)view;
        }
    }
}
