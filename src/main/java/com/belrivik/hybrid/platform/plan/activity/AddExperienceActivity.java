/*
 * Runs the screen where a user writes an experience note for a task, picks a start and end date,
 * attaches up to four pictures from the camera or gallery, and posts it all to the server. Each
 * picture starts uploading as soon as it is chosen through UploadPicTask, and each upload callback
 * marks the matching AttachInfo as uploaded and adds its server URL to urls. The picture strip's
 * GridAdapter is handed the same listbmp list, so adding or deleting a picture changes what the
 * strip shows and what the four-picture limit counts. Save is refused until every picture in the
 * strip has a URL; the URLs are then joined into one comma-separated field and posted with OkGo.
 * Gallery picks arrive as event-bus messages, registered in onCreate and unregistered in
 * onDestroy, while camera shots return through onActivityResult.
 */
package com.belrivik.hybrid.platform.plan.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.attach.Attachment;
import com.belrivik.hybrid.platform.core.bean.Comment;
import com.belrivik.hybrid.platform.core.component.dialog.DialogMag;
import com.belrivik.hybrid.platform.core.component.dialog.SelectPicPopupWindow;
import com.belrivik.hybrid.platform.core.emoji.EmojiFilter;
import com.belrivik.hybrid.platform.core.event.BusManager;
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
import com.belrivik.hybrid.platform.core.utils.image.CommenImageLoader;
import com.belrivik.hybrid.platform.core.view.HorizontalListView;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.attach.UploadPicTask;
import com.belrivik.mole.platform.model.bean.UploadFileResult;
import com.belrivik.mole.platform.model.domain.PhotoSelectedResultAction;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

// 添加心得
public class AddExperienceActivity extends ABaseAcitvity implements AdapterView.OnItemClickListener {
    public static final int CANCEL_BITMAP = 4;
    public static String REFRESHFEEDAFTER = "refreshfeedafter";
    public static String ISBEFORESEND = "isaftersend";
    public static String POSITION = "position";
    public static String BITMAPFROMWRITE = "bitmapfromwrit";
    /**
     * Reset to an empty list in every onCreate.
     */
    private static ArrayList<Attachment> atts;
    private View view_left, view_right;
    private TextView tv_date, tv_date_left;
    private EditText tvMsgEditText;
    private TextView btnSave, cancelButton;
    private Button btnCamera;
    private LinearLayout ll_photo;
    private GridAdapter adapter;
    private HorizontalListView noScrollgridview;
    private SelectPicPopupWindow selectPicPopupWindow;
    private String mCurrentPhotoPath;
    private String task_Id;
    private static final int CAMERA_WITH_DATA = 18;
    private static final int PHOTO_PICKED_WITH_DATA = 19;
    private Bitmap currentUploadBitmap = null;
    private File currentCameraPhotoFile = null;
    private String fileName;
    /**
     * Pictures shown in the strip, in the order they were added. This list is recreated in
     * initDate, handed to the adapter by reference, and capped at four by the camera button.
     */
    public static ArrayList<AttachInfo> listbmp;
    /**
     * Server URLs of finished uploads, in completion order. Save compares its size with the
     * adapter's row count to tell whether uploads are still running.
     */
    private ArrayList<String> urls = new ArrayList<>();

    /**
     * Display format for both date labels. The labels are parsed back with it when the user saves
     * or opens a date picker.
     */
    private SimpleDateFormat format_2 = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * Format the server receives, so a label shown as yyyy/MM/dd is posted as yyyy-MM-dd.
     */
    private SimpleDateFormat format_1 = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Filled only when Save is pressed; an empty label posts an empty string.
     */
    private String date_start = "", date_end = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_experience_layout);
        // Must be registered before the gallery is opened, or the PhotoSelectedResultAction posted
        // back would not reach handlerPhotoPickerResult.
        BusManager.getInstance().register(this);
        urls = new ArrayList<String>();
        atts = new ArrayList<Attachment>();
        // The call order matters. initView must look up the views before initDate writes the date
        // labels and initClickListener attaches listeners. initDate must also create listbmp
        // before any picture can be added.
        getMsgFromIntent();
        initView();
        initDate();

        gridviewInit();
        viewSoftInput();
        initClickListener();

        btnSave.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        cancelButton.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        (findViewById(R.id.v_line)).setBackgroundColor(Color.parseColor(ThemeColorUtils.hexS6));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusManager.getInstance().unregister(this);
    }

    private void initView() {
        btnSave = (TextView) findViewById(R.id.btnSave);
        cancelButton = (TextView) findViewById(R.id.btn_cancel_end);
        btnCamera = (Button) findViewById(R.id.btnCamera);
        tvMsgEditText = (EditText) findViewById(R.id.msgEditText);
        ll_photo = (LinearLayout) findViewById(R.id.ll_photo);
        noScrollgridview = (HorizontalListView) findViewById(R.id.noScrollgridview);
        ll_photo.setVisibility(View.GONE);

        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_date_left = (TextView) findViewById(R.id.tv_date_left);
        view_right = findViewById(R.id.view_right);
        view_left = findViewById(R.id.view_left);

        // Save starts disabled and drawn in a translucent color (alpha 100 of 255). The text
        // watcher enables it once the message has any text.
        btnSave.setTextColor(Color.argb(100, 17, 171, 232));
        btnSave.setEnabled(false);
    }

    private void viewSoftInput() {
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void initDate() {
        // Both labels start at today, so a fresh note posts the same start and end date.
        Date date = new Date(System.currentTimeMillis());
        String date_str = format_2.format(date);
        tv_date.setText(date_str);
        tv_date_left.setText(date_str);
        listbmp = new ArrayList<AttachInfo>();
    }

    private void initClickListener() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.closeSoftKeyBoard(AddExperienceActivity.this, tvMsgEditText);
                finish();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tenant id goes into the request path, while the user id is sent as the
                // "user_id" parameter.
                String user_id = "" + PlanApp.getLoginedTenantId();
                String owner_id = "" + PlanApp.getLoginedUserId();
                // A missing "taskid" extra is posted as an empty task_id, not as null.
                if (TextUtils.isEmpty(task_Id)) {
                    task_Id = "";
                }
                // Emoji are stripped from the trimmed text, and the result is checked again. Text
                // made only of filtered characters is therefore rejected with the "content can not
                // be null" message.
                String context = EmojiFilter.filterEmoji(AddExperienceActivity.this.tvMsgEditText.getText().toString().trim());
                if (TextUtils.isEmpty(context.trim())) {
                    Toast.makeText(getApplication(), getString(R.string.content_can_not_null), Toast.LENGTH_SHORT).show();
                    return;
                }


                Date start = null, end = null;
                // Each label is parsed with the display format and re-formatted for the server. If
                // parsing fails, the date string keeps its value from the previous Save press.
                if (!TextUtils.isEmpty(tv_date_left.getText().toString())) {
                    try {
                        start = format_2.parse(tv_date_left.getText().toString());
                        date_start = format_1.format(start);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    date_start = "";
                }
                if (!TextUtils.isEmpty(tv_date.getText().toString())) {
                    try {
                        end = format_2.parse(tv_date.getText().toString());
                        date_end = format_1.format(end);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    date_end = "";
                }
                // Ordering is checked only when both labels parsed. A start after the end stops
                // the save before anything is sent.
                if (start != null && end != null) {
                    if (start.after(end)) {
                        Toast.makeText(getApplication(), getString(R.string.start_can_not_after_end), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }


                StringBuffer addurl = new StringBuffer();
                String url = "";
                // Row count and URL count differ while any picture is still uploading. For
                // example, three pictures with two uploads finished gives 3 against 2, so the user
                // is told uploads are in progress and nothing is sent.
                if (adapter.getCount() != urls.size()) {
                    Toast.makeText(getApplication(), getString(R.string.uploading), Toast.LENGTH_SHORT).show();
                    return;
                }
                // URLs are joined with commas and no trailing separator, so ["a","b","c"] becomes
                // "a,b,c". With no pictures, file_urls is sent as an empty string.
                if (adapter.getCount() > 0) {
                    if (urls != null && urls.size() > 0) {
                        for (int i = 0; i < urls.size(); i++) {
                            addurl.append(urls.get(i));
                            if (i != urls.size() - 1) {
                                addurl.append(",");
                            }
                        }
                    }
                    url = addurl.toString();
                }

                String uri = URL.OLD_TITA_URL + user_id + "/task/exprence/add";
                HttpParams params = new HttpParams();
                params.put("user_id", owner_id, true);
                params.put("task_id", task_Id, true);
                params.put("content", context, true);
                params.put("start_date", date_start, true);
                params.put("end_date", date_end, true);
                params.put("file_urls", url, true);

                OkGo.<String>post(uri)
                        .params(params)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                DeviceUtils.closeSoftKeyBoard(AddExperienceActivity.this, tvMsgEditText);
                                // Success means the body parses into a Comment with a non-empty
                                // id. The activity then returns RESULT_OK and closes with a
                                // slide-down animation. A body that parses to null shows no
                                // message at all.
                                if (response.isSuccessful()) {
                                    try {
                                        Comment comment = JSON.parseObject(response.body(), Comment.class);
                                        if (comment != null) {
                                            if (!TextUtils.isEmpty(comment.getCommentid())) {
                                                Toast.makeText(AddExperienceActivity.this, R.string.add_experience_success, Toast.LENGTH_SHORT).show();
                                                Intent intent = new Intent();
                                                AddExperienceActivity.this.setResult(RESULT_OK, intent);
                                                finish();
                                                overridePendingTransition(R.anim.push_down_out1, R.anim.push_down_in1);
                                            } else {
                                                Toast.makeText(AddExperienceActivity.this, R.string.add_experience_fail, Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    } catch (Resources.NotFoundException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Toast.makeText(AddExperienceActivity.this, R.string.add_experience_fail, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });


            }
        });
        btnCamera.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DeviceUtils.closeSoftKeyBoard(AddExperienceActivity.this, tvMsgEditText);
                // Four pictures is the limit. Because the adapter shares listbmp, deleting a
                // picture from the strip frees a slot here.
                if (listbmp != null && listbmp.size() >= 4) {
                    Toast.makeText(getApplication(), getString(R.string.four_all), Toast.LENGTH_SHORT).show();

                    return;
                }
                String takePhone = getString(R.string.title_shot);
                String picFromAlbumTitle = getString(R.string.photo_album);
                selectPicPopupWindow = new SelectPicPopupWindow(AddExperienceActivity.this, takePhone, picFromAlbumTitle, "", "", "", listener);
                selectPicPopupWindow.showAtLocation(btnCamera, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                selectPicPopupWindow.showAsDropDown(btnCamera);
            }
        });

        view_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date date = new Date();
                if (!TextUtils.isEmpty(tv_date_left.getText().toString())) {
                    try {
                        date = format_2.parse(tv_date_left.getText().toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
                // Opens the picker at the current start label, or at now if the label is empty or
                // can't be parsed. The chosen date is written back in display format.
                Dialog dialog = DialogMag.buildDateSelectDialog_1(AddExperienceActivity.this, false, date, new DialogMag.OnDateChangeListener() {
                    @Override
                    public void onDateChange(Date d) {
                        format_2.format(d);
                        tv_date_left.setText(format_2.format(d));
                    }
                });
                dialog.show();
            }
        });

        tv_date_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the label text behaves like tapping the area beside it.
                view_left.performClick();
            }
        });
        view_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the end label can't be parsed, null is passed to the date dialog as the
                // initial date.
                Date end = null;
                String end_date = tv_date.getText().toString();
                try {
                    end = format_2.parse(end_date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Dialog dialog = DialogMag.buildDateSelectDialog_1(AddExperienceActivity.this, true, end, new DialogMag.OnDateChangeListener() {
                    @Override
                    public void onDateChange(Date d) {
                        format_2.format(d);
                        tv_date.setText(format_2.format(d));
                    }
                });
                dialog.show();
            }
        });
        tv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_right.performClick();
            }
        });


        tvMsgEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any character, even whitespace, enables Save. Blank content is caught again in
                // the Save handler.
                if (s.length() > 0) {
                    btnSave.setTextColor(getResources().getColor(R.color.f_addtext_selector));
                    btnSave.setEnabled(true);
                } else {
                    btnSave.setTextColor(Color.argb(100, 17, 171, 232));
                    btnSave.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void getMsgFromIntent() {
        // Read once in onCreate and used as task_id when saving.
        task_Id = getIntent().getStringExtra("taskid");
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        public void onClick(View v) {
            int id = v.getId();
            // Both choices dismiss the popup and clear the field, so a later camera-button tap
            // builds a new popup.
            if (id == R.id.pick) { // 从相册选取
                selectPicPopupWindow.dismiss();
                selectPicPopupWindow = null;
                doPickPhotoFromGallery();
            } else if (id == R.id.camera) { // 拍照
                selectPicPopupWindow.dismiss();
                selectPicPopupWindow = null;
                // The photo is written to external storage, so without an SD card the camera is
                // never launched.
                if (DeviceUtils.hasSdCard()) {
                    // From Android M on, except on Flyme, the camera permission is requested at
                    // runtime and the camera opens only in the granted callback. Otherwise camera
                    // access is probed directly before launching.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !RomUtil.isFlyme()) {
                        MPermission.with(AddExperienceActivity.this)
                                .addRequestListener(new MPermission.RequestListener() {
                                    @Override
                                    public void granted(String s) {
                                        doTakePhoto();
                                    }

                                    @Override
                                    public void shouldShowRequestPermissionRationale(String s) {
                                        MPermission.cameraPermissionDenied(AddExperienceActivity.this, new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                            }
                                        });
                                    }

                                    @Override
                                    public void denied(String s) {
                                        MPermission.cameraPermissionDenied(AddExperienceActivity.this, new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                            }
                                        });
                                    }
                                })
                                .requestEach(Manifest.permission.CAMERA);
                    } else {
                        if (!PermissionCheckUtil.cameraIsCanUse()) {
                            MPermission.cameraPermissionDenied(AddExperienceActivity.this);
                        } else {
                            doTakePhoto();
                        }
                    }
                } else {
                    Toast.makeText(getApplication(), getString(R.string.no_SDcard), Toast.LENGTH_SHORT).show();
                }
            }

        }
    };

    @Subscribe
    public void handlerPhotoPickerResult(PhotoSelectedResultAction action) {
        // Events are posted to every registered page, so only results tagged with this activity's
        // hash code are handled.
        if (action.pageHashCode != hashCode()) {
            return;
        }
        if (action.selectedPhotos != null) {
            ll_photo.setVisibility(View.VISIBLE);
        }
        // Setting placeholder text fires the text watcher, which enables Save for a note that only
        // shares pictures.
        if (tvMsgEditText.getText().toString().length() <= 0) {
            tvMsgEditText.setText("分享了文件");
        }
        for (String realPath : action.selectedPhotos) {
            String fileName = BaseUtils.getPhotoFileName();
            // Each selected file is decoded with 480 by 480 passed as bounds; that bitmap is what
            // gets uploaded.
            currentUploadBitmap = BitmapUtil.getBitmapFromBigFile(realPath, 480, 480);
            AttachInfo attachInfo = new AttachInfo();
            attachInfo.imgPath = "file://" + realPath;
            attachInfo.isUploaded = false;
            attachInfo.fileName = fileName;
            if (listbmp == null && listbmp.size() <= 0) {
                listbmp = new ArrayList<AttachInfo>();
            }
            listbmp.add(attachInfo);

            new UploadPicTask(new UploadPicTask.OnUploadPicListener() {
                @Override
                public void onUploadPicListener(UploadFileResult fileResult) {

                    if (fileResult != null) {
                        // Results are matched to entries by the generated file name. The URL is
                        // recorded on the entry and appended to urls, which makes the row show its
                        // delete button instead of the progress bar.
                        for (AttachInfo attachInfo : listbmp) {
                            if (attachInfo.fileName.equals(fileResult.fileName)) {
                                attachInfo.isUploaded = true;
                                attachInfo.url = fileResult.DfsUrl;
                            }
                        }
                        urls.add(fileResult.DfsUrl);
                        adapter.refresh(listbmp);
                    }
                }

            }, currentUploadBitmap, fileName, this, false).execute();
        }
        // Refreshing right after queuing the uploads shows every new picture with a progress bar
        // before any upload finishes.
        adapter.refresh(listbmp);
    }

    /**
     * 拍照获取图片
     */
    private void doTakePhoto() {
        FileUtils fileUti = new FileUtils();
        try {
            // The photo goes into a DCIM/Camera/ directory under a freshly generated name. Its
            // absolute path is kept in mCurrentPhotoPath so setPhotoDataFormFile can read it back
            // after the camera returns.
            File pictureHandPath = fileUti.creatSDDir("DCIM/Camera/");

            fileName = BaseUtils.getPhotoFileName();
            currentCameraPhotoFile = new File(pictureHandPath, fileName);
            mCurrentPhotoPath = currentCameraPhotoFile.getAbsolutePath();
            Intent intent = DeviceUtils.getTakePickIntent(currentCameraPhotoFile);
            startActivityForResult(intent, CAMERA_WITH_DATA);
        } catch (Exception e) {
            Toast.makeText(getApplication(), getString(R.string.photo_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 从相册中取图片
     */
    private void doPickPhotoFromGallery() {

        try {
            // Gallery picks don't come back through onActivityResult; they arrive through the
            // event bus in handlerPhotoPickerResult.
            FileSelectorManager.getInstance().openGallery(this);

        } catch (Exception e) {
            Toast.makeText(getApplication(), getString(R.string.photo_error_device), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera shot adds nothing, so no empty entry appears in the strip.
        if (RESULT_OK != resultCode) {
            return;
        }
        // Only the camera request code is handled here; PHOTO_PICKED_WITH_DATA is not matched in
        // this switch.
        switch (requestCode) {
            case CAMERA_WITH_DATA:
                setPhotoDataFormFile();

                break;
        }
    }

    private void setPhotoDataFormFile() {
        // The strip becomes visible only if the photo decoded, but the entry is still added and
        // its upload still starts.
        currentUploadBitmap = ImageUtils.getSmallBitmap(mCurrentPhotoPath);
        if (currentUploadBitmap != null) {
            ll_photo.setVisibility(View.VISIBLE);
        }
        if (listbmp == null && listbmp.size() <= 0) {
            listbmp = new ArrayList<AttachInfo>();
        }
        // A new name, separate from the one used for the camera file, becomes the key that the
        // upload callback matches on.
        final String fileName = BaseUtils.getPhotoFileName();
        AttachInfo attachInfo = new AttachInfo();
        attachInfo.isUploaded = false;
        attachInfo.imgPath = "file://" + mCurrentPhotoPath;
        attachInfo.fileName = fileName;
        listbmp.add(attachInfo);
        adapter.refresh(listbmp);
        // Scrolls the strip to its end so the newest photo is in view.
        noScrollgridview.setSelection(listbmp.size());
        if (tvMsgEditText.getText().toString().length() <= 0) {
            tvMsgEditText.setText("分享了文件");
        }
        // The one-element array lets the anonymous callback refer to its own task, which is
        // assigned after the listener is created. The callback cancels that task if it is still
        // marked running when the result arrives.
        final UploadPicTask[] thisTask = new UploadPicTask[1];
        thisTask[0] = uploadPicTask = new UploadPicTask(new UploadPicTask.OnUploadPicListener() {
            @Override
            public void onUploadPicListener(UploadFileResult fileResult) {

                if (fileResult != null) {
                    urls.add(fileResult.DfsUrl);
                    for (AttachInfo attachInfo : listbmp) {
                        if (attachInfo.fileName.equals(fileResult.fileName)) {
                            attachInfo.isUploaded = true;
                            attachInfo.url = fileResult.DfsUrl;
                        }
                    }
                    adapter.refresh(listbmp);
                    if (thisTask[0].getStatus() == AsyncTask.Status.RUNNING) {
                        thisTask[0].cancel(true);
                    }
                }
            }
        }, currentUploadBitmap, fileName, this, false);
        uploadPicTask.execute();
    }

    /**
     * Holds the most recent camera upload task; gallery uploads are not stored here.
     */
    UploadPicTask uploadPicTask = null;

    //初始化图片列表
    public void gridviewInit() {
        adapter = new GridAdapter(AddExperienceActivity.this);
        ViewGroup.LayoutParams params = noScrollgridview.getLayoutParams();
        // Integer division rounds the screen width down to a multiple of four, so 1081 pixels
        // gives 4 * 270 = 1080.
        params.width = 4 * (getWindowManager().getDefaultDisplay().getWidth() / 4);
        noScrollgridview.setLayoutParams(params);
        noScrollgridview.setAdapter(adapter);
        // The click handler only looks up the tapped entry.
        noScrollgridview.setOnItemClickListener(this);
    }

    //列表项点击事件
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        AttachInfo attachInfo = listbmp.get(position);
    }

    /**
     * 功能：图片列表适配器
     *
     */
    public class GridAdapter extends BaseAdapter {
        private LayoutInflater listContainer;
        private ArrayList<AttachInfo> arrayList_bp;
        private int selectedPosition = -1;

        private boolean shape;

        /**
         * Leaves the inflater and list unset; this activity builds the adapter only through the
         * Context constructor.
         */
        public GridAdapter() {

        }

        public boolean isShape() {
            return shape;
        }

        public void setShape(boolean shape) {
            this.shape = shape;
        }

        /**
         * Starts with its own empty list until the first refresh replaces it with listbmp.
         */
        public GridAdapter(Context context) {
            listContainer = LayoutInflater.from(context);
            arrayList_bp = new ArrayList<AttachInfo>();
        }

        public int getCount() {
            return arrayList_bp.size();
        }

        public Object getItem(int get) {
            return arrayList_bp.get(get);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Keeps the passed list itself, not a copy. After refresh(listbmp), removing a row here
         * also removes it from listbmp.
         */
        public void refresh(ArrayList<AttachInfo> arrayList_bp) {
            this.arrayList_bp = arrayList_bp;
            notifyDataSetChanged();
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder viewHolder;
            // Recycled rows reuse the views cached in their tag instead of looking them up again.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                //获取list_item布局文件的视图
                convertView = listContainer.inflate(R.layout.item_gridview_layout, null);
                //获取控件对象
                viewHolder.image = (ImageView) convertView.findViewById(R.id.img_photo);
                viewHolder.bt = (ImageView) convertView.findViewById(R.id.btn_del);
                viewHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.pb_upload_image_as_attachment);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Shows a delete button only after the upload finished and a progress bar before. A
            // picture can't be deleted while its URL is still pending.
            if (arrayList_bp.get(position).isUploaded) {
                viewHolder.bt.setVisibility(View.VISIBLE);
                viewHolder.progressBar.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.bt.setVisibility(View.INVISIBLE);
                viewHolder.progressBar.setVisibility(View.VISIBLE);
            }

            // 对控件赋值及事件监听
            CommenImageLoader.newInstance(AddExperienceActivity.this).loader.displayImage(arrayList_bp.get(position).imgPath, viewHolder.image);
            viewHolder.bt.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    // Drops the picture and its own URL, so the counts compared by
                    // the save handler stay equal.
                    AttachInfo removed = arrayList_bp.remove(position);
                    // Redraws from the shared list after the removal, so the row disappears and
                    // the four-picture count drops.
                    adapter.refresh(arrayList_bp);
                    if (urls != null && urls.size() > 0) {
                        // Removes the URL by value. This works because the button is visible only
                        // once the entry's url has been set.
                        urls.remove(removed.url);
                    }
                }

            });

            return convertView;
        }
    }

    /**
     * 存放控件
     */
    public class ViewHolder {
        public ImageView image;
        public ImageView bt;
        public ProgressBar progressBar;

    }

    class AttachInfo {
        String imgPath;
        String fileName;
        boolean isUploaded; //是否已经上传成功
        String url;
    }


}
