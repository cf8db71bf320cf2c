/*
 * Collects a name, a duration, a date, a description and photo attachments for the object id
 * passed in the launching intent. It posts them as one work-time record and hands the server's
 * parsed reply back to the caller as the activity result. Two cyclic wheels pick the duration, and
 * their listeners keep the chosen hour and minute in fields that the submit step reads later.
 * Photos arrive either as an event-bus message from the gallery picker or as a camera result. Each
 * photo is added to the adapter's attachment list at once, and an asynchronous upload fills in its
 * URLs afterwards, so submit sends whatever dfs URLs the adapter returns at that moment.
 */
package com.belrivik.hybrid.platform.plan.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.attach.Attachment;
import com.belrivik.hybrid.platform.core.attach.UploadPicTask;
import com.belrivik.hybrid.platform.core.component.dialog.DialogMag;
import com.belrivik.hybrid.platform.core.component.dialog.SelectPicPopupWindow;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.manager.FileSelectorManager;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.core.permission.MPermission;
import com.belrivik.hybrid.platform.core.utils.BitmapUtil;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.PermissionCheckUtil;
import com.belrivik.hybrid.platform.core.utils.RomUtil;
import com.belrivik.hybrid.platform.core.view.ListViewCompat1;
import com.belrivik.hybrid.platform.core.view.SlideView1;
import com.belrivik.hybrid.platform.core.view.time.ArrayWheelAdapter;
import com.belrivik.hybrid.platform.core.view.time.OnWheelChangedListener;
import com.belrivik.hybrid.platform.core.view.time.WheelView;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.adapter.WorkTimeAdapter;
import com.belrivik.mole.platform.model.bean.UploadFileResult;
import com.belrivik.mole.platform.model.domain.PhotoSelectedResultAction;
import com.belrivik.mole.platform.model.tita.WorkTimeModel;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import org.codehaus.jettison.json.JSONObject;
import org.greenrobot.eventbus.Subscribe;

/**
 * Handles clicks for every clickable view on the layout. As the slide listener, it keeps at most
 * one list row slid open at a time.
 */
public class AddWorkingHoursActivity extends ABaseAcitvity implements View.OnClickListener, SlideView1.OnSlideListener {


    private EditText name;
    private EditText desc;
    private RelativeLayout att;
    private RelativeLayout timebase_wrap;
    /**
     * left and right are the title-bar back and submit actions; ok and cancel belong to the
     * duration panel timebase_wrap; worktime shows the duration preview and worktime_date shows
     * the chosen date.
     */
    private TextView ok, left, right, cancel, worktime, worktime_date, title;
    /**
     * The row that is currently slid open, or null. onSlide shrinks it when a different row opens.
     */
    private SlideView1 mLastSlideViewWithStatusOn;
    private SelectPicPopupWindow selectPicPopupWindow;
    private WorkTimeAdapter adapter;
    private ListViewCompat1 listView;
    private LinearLayout time_wrap, date_wrap;
    /**
     * date holds today's formatted date, set once in onCreate. end_date is read from worktime_date
     * only when the record is submitted.
     */
    private String end_date, date;
    private WheelView hour, mintus;
    /**
     * Wheel index i shows hour i, so the wheel covers 0 to 24, and index 8 yields "08", which
     * parses to 8.
     */
    String[] hourStrings = new String[]{"00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24"};
    /**
     * Minutes in quarter-hour steps; wheel index 2 yields "30".
     */
    String[] minuteStrings = new String[]{"00", "15", "30", "45"};
    /**
     * One pattern is shared by the initial date, the date dialog and the submitted time, so all
     * three produce the same four-digit-year, slash-separated form.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * Set only by the hour wheel listener, so it stays 0 until that wheel is moved.
     */
    private double hour_value;
    /**
     * The double copy is used only by the duration preview in the ok branch.
     */
    private double mintus_value;
    /**
     * The int copy is what submit puts into the model. It is updated together with mintus_value in
     * the same listener.
     */
    protected int mintus_value1;
    /**
     * Read from the "object_id" intent extra and sent as both obj_id and feed_id.
     */
    private String object_id;
    /**
     * A progress overlay that is shown while the submit request runs and hidden in both callbacks.
     */
    private RelativeLayout rl_progress_gif;
    private Bitmap photo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_workinghours);
        // Registration lets handlerPhotoPickerResult receive picker events. onDestroy undoes it
        // before the activity goes away.
        BusManager.getInstance().register(this);
        // If the extra is absent, this is null and is sent as-is.
        object_id = getIntent().getStringExtra("object_id");
        left = (TextView) findViewById(R.id.left);
        right = (TextView) findViewById(R.id.right);
        left.setOnClickListener(this);
        right.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title);
        title.setText(getString(R.string.add_man_hour));
        name = (EditText) findViewById(R.id.name);
        ok = (TextView) findViewById(R.id.ok);
        cancel = (TextView) findViewById(R.id.cancel);
        rl_progress_gif = (RelativeLayout) findViewById(R.id.rl_progress_gif);
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
        time_wrap = (LinearLayout) findViewById(R.id.time);
        date_wrap = (LinearLayout) findViewById(R.id.date);
        date_wrap.setOnClickListener(this);
        time_wrap.setOnClickListener(this);
        timebase_wrap = (RelativeLayout) findViewById(R.id.time_wrap);
        worktime = (TextView) findViewById(R.id.work_time1);
        worktime_date = (TextView) findViewById(R.id.worktime_date);
        hour = (WheelView) findViewById(R.id.hour);
        mintus = (WheelView) findViewById(R.id.mintus);
        // Five visible rows plus cyclic scrolling, so moving past "24" or "45" wraps round to
        // "00".
        hour.setVisibleItems(5);
        mintus.setVisibleItems(5);
        hour.setCyclic(true);
        mintus.setCyclic(true);
        hour.setLabel(getString(R.string.wblog_hour));
        mintus.setLabel(getString(R.string.wblog_minute));
        hour.setAdapter(new ArrayWheelAdapter<String>(hourStrings));
        mintus.setAdapter(new ArrayWheelAdapter<String>(minuteStrings));
        hour.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Reads the wheel's current item rather than newValue. For example, item 8 gives
                // "08", which parses to 8.0.
                hour_value = Double.parseDouble(hourStrings[hour.getCurrentItem()]);

            }
        });
        mintus.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Item 3 gives 45.0 here and 45 on the next line, so the preview and the submitted
                // minute always agree.
                mintus_value = Double.parseDouble(minuteStrings[mintus.getCurrentItem()]);
                mintus_value1 = Integer.parseInt(minuteStrings[mintus.getCurrentItem()]);
            }
        });
        desc = (EditText) findViewById(R.id.desc);
        att = (RelativeLayout) findViewById(R.id.att);
        att.setOnClickListener(this);
        listView = (ListViewCompat1) findViewById(R.id.lv_tita);
        // The adapter owns the attachment list. Both photo paths append to it, and submit reads
        // the dfs URLs from it.
        adapter = new WorkTimeAdapter(this, this);
        listView.setAdapter(adapter);
        // Defaults the date to today, so submit has a date even if the date dialog is never
        // opened.
        date = sdf.format(new Date());
        worktime_date.setText(date);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, matching the registration in onCreate.
        BusManager.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On back, the soft keyboard is hidden first. The result of super.onKeyDown is still
        // returned, so back keeps its normal behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getCurrentFocus() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Most branches hide the soft keyboard before acting,
        // so it does not cover the wheel panel, the dialog or the popup.
        int id = view.getId();
        if (id == R.id.left) {
            if (getCurrentFocus() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
            // Finishing without setResult gives the caller RESULT_CANCELED.
            finish();

        } else if (id == R.id.right) {
            // Validation runs in order: the name first, then a non-zero duration, and only then is
            // a request sent.
            String man_hour_name = name.getText().toString();
            // Only an empty name is rejected. The name is not trimmed, unlike the description
            // below, so a name made only of spaces passes.
            if (man_hour_name == null || man_hour_name.equals("")) {
                Toast.makeText(this, getString(R.string.man_haur_name_is_empty), Toast.LENGTH_LONG)
                        .show();
                return;
            }
            WorkTimeModel model = new WorkTimeModel();
            // Hour and minute come straight from the wheel fields, not from the worktime preview,
            // so pressing ok in the panel is not required before submitting.
            model.hour = (int) hour_value;
            model.minute = mintus_value1;
            // For example, 0 h with minute "00" is rejected, while 0 h with minute "15" or 24 h
            // with minute "45" is accepted.
            if (model.hour == 0 && model.minute == 0) {
                Toast.makeText(this, getString(R.string.man_haur_can_not_zero), Toast.LENGTH_LONG)
                        .show();
                return;
            }
            end_date = worktime_date.getText().toString();
            String tita_content = desc.getText().toString().trim();
            // Attachments whose upload has not finished still have empty dfs URLs at this point.
            String dfs_url = adapter.getDfsUrls();
            model.setDescription(tita_content);
            model.setFile_url(dfs_url);
            model.setTime(end_date);
            model.setObj_id(object_id);
            model.setFeed_id(object_id);
            model.setName(man_hour_name);
            // The overlay is shown before the request. onSuccess and onError both hide it.
            rl_progress_gif.setVisibility(View.VISIBLE);
            HttpParams params = new HttpParams();
            params.put("user_id", PlanApp.getLoginedUserId());
            // The whole model is serialised to JSON by fastjson and sent as a single form field
            // next to the user id.
            params.put("addWorkTime", JSON.toJSONString(model));
            OkHttpUtil.post(NetUrlConstants.NEW_TASK_ADD_WORKTIME, params, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    rl_progress_gif.setVisibility(View.GONE);
                    // When the response is not successful, the overlay is already hidden and the
                    // activity stays open for another try.
                    if (response.isSuccessful()) {
                        try {
                            WorkTimeModel workTimeModel = new WorkTimeModel();
                            // The response body is parsed into a fresh model, and that model is
                            // returned to the caller instead of the one that was sent.
                            workTimeModel.fillOne(new JSONObject(response.body()));
                            rl_progress_gif.setVisibility(View.GONE);
                            if (getCurrentFocus() != null) {
                                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                        InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                            Intent intent = new Intent();
                            // putExtra accepts a custom object only if it is Serializable or
                            // Parcelable.
                            intent.putExtra("model", workTimeModel);
                            setResult(RESULT_OK, intent);
                            finish();
                            // Called right after finish, so it replaces the default exit
                            // animation.
                            overridePendingTransition(R.anim.push_down_out1, R.anim.push_down_in1);
                        } catch (Exception e) {
                            // If parsing fails, the stack trace is printed and the activity stays
                            // open with the overlay hidden.
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    rl_progress_gif.setVisibility(View.GONE);
                }
            });

        } else if (id == R.id.ok) {
            // The ok button only updates the preview and closes the panel. Nothing here is sent to
            // the server.
            if (getCurrentFocus() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
            // Converts the duration to decimal hours. For example, hour 1 and minute 45 give 1 +
            // 45 / 60 = 1.75, which is shown as "1.75" followed by the hour label.
            double value = hour_value + mintus_value / 60;
            // A zero duration keeps the panel open and shows an error instead of a preview.
            if (value == 0) {
                Toast.makeText(this, getString(R.string.man_haur_setting_error), Toast.LENGTH_LONG)
                        .show();
                return;
            }

            String strValue = String.valueOf(value);
            // The darker text colour marks that a duration has been chosen.
            worktime.setTextColor(Color.parseColor("#505050"));
            worktime.setText(strValue + getString(R.string.wblog_hour));
            timebase_wrap.setVisibility(View.GONE);

        } else if (id == R.id.cancel) {
            // Cancel only hides the panel. The wheel fields keep their values, so a duration
            // already scrolled to is still submitted.
            timebase_wrap.setVisibility(View.GONE);

        } else if (id == R.id.time) {
            if (getCurrentFocus() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
            // Shows the panel holding the hour and minute wheels.
            timebase_wrap.setVisibility(View.VISIBLE);

        } else if (id == R.id.date) {
            if (getCurrentFocus() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
            // The dialog always opens at the current date, not at the date shown. The chosen date
            // is written back in the same pattern as sdf.
            DialogMag.buildDateSelectDialog(this, new Date(), new DialogMag.OnDateChangeListener() {
                @Override
                public void onDateChange(Date date) {
                    worktime_date.setText(sdf.format(date));
                }
            }).show();

        } else if (id == R.id.att) {
            if (getCurrentFocus() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
            // The popup offers two choices, camera and album, with its other three labels empty.
            // Its clicks are handled by listener_s.
            String photo = getString(R.string.title_shot);
            String choose = getString(R.string.photo_album);
            selectPicPopupWindow = new SelectPicPopupWindow(this, photo, choose, "", "", "",
                    listener_s);
            // The popup is shown at the bottom of the screen and then also anchored below att.
            selectPicPopupWindow.showAtLocation(att, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            selectPicPopupWindow.showAsDropDown(att);

        }

    }

    private void closePopupWindow() {
        // Clearing the field means the next att click builds a new popup. If the popup is already
        // dismissed, nothing happens.
        if (selectPicPopupWindow != null && selectPicPopupWindow.isShowing()) {
            selectPicPopupWindow.dismiss();
            selectPicPopupWindow = null;
        }
    }

    /**
     * Handles the two popup choices. The gallery result comes back through the event bus, while
     * the camera result comes back through onActivityResult.
     */
    private View.OnClickListener listener_s = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.pick) {
                // Photos chosen here reach handlerPhotoPickerResult as a
                // PhotoSelectedResultAction, not through onActivityResult.
                FileSelectorManager.getInstance().openGallery(AddWorkingHoursActivity.this);
                closePopupWindow();

            } else if (id == R.id.camera) {
                // The popup is closed before any permission prompt or camera screen appears.
                closePopupWindow();
                // On Android M and later, except on Flyme, the camera permission is requested at
                // runtime. Otherwise cameraIsCanUse checks whether the camera can be used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !RomUtil.isFlyme()) {
                    MPermission.with(AddWorkingHoursActivity.this).
                            addRequestListener(new MPermission.RequestListener() {
                                @Override
                                public void granted(String permission) {
                                    Intent intent = new Intent(
                                            MediaStore.ACTION_IMAGE_CAPTURE);
                                    // Without EXTRA_OUTPUT, the camera app returns a small bitmap
                                    // in the "data" extra, which the CAMERA case reads.
                                    startActivityForResult(intent, CAMERA);
                                }

                                @Override
                                public void shouldShowRequestPermissionRationale(String permission) {
                                    // The rationale case and the denied case show the same dialog.
                                    // Neither retries the request, so the user must tap camera
                                    // again.
                                    MPermission.cameraPermissionDenied(AddWorkingHoursActivity.this, new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {

                                        }
                                    });
                                }

                                @Override
                                public void denied(String permission) {
                                    MPermission.cameraPermissionDenied(AddWorkingHoursActivity.this, new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {

                                        }
                                    });
                                }
                            }).requestEach(android.Manifest.permission.CAMERA);
                } else if (!PermissionCheckUtil.cameraIsCanUse()) {
                    // When the camera cannot be used, the denial dialog is shown and no intent is
                    // started.
                    MPermission.cameraPermissionDenied(AddWorkingHoursActivity.this);
                    return;
                } else {
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA);
                }
            }

        }
    };

    @Subscribe
    public void handlerPhotoPickerResult(PhotoSelectedResultAction result) {
        // The event carries the hash code of the page that opened the picker. Results meant for
        // any other instance are ignored.
        if (result.pageHashCode != hashCode())
            return;
        for (String str : result.selectedPhotos) {
            // Each path is decoded through BitmapUtil with a 480 by 480 bound. A null bitmap skips
            // that file without adding a row.
            Bitmap bitmap = BitmapUtil.getBitmapFromBigFile(str, 480, 480);
            // The random UUID makes the name unique, so the upload callback can find exactly this
            // row by name.
            final String name = "TitaAttach" + UUID.randomUUID() + ".jpg";
            if (bitmap != null) {
                double size = ImageUtils.getBitmapSize(bitmap);
                // The attachment is appended and the list refreshed before uploading, so the row
                // appears at once with empty URLs.
                final ArrayList<Attachment> image = adapter.getAttachment();
                Attachment temp = new Attachment();
                temp.setFile_name(name);
                temp.setClient_url("");
                temp.setDfs_url("");
                temp.setDownload_url("");
                temp.setSmall_image_url("");
                temp.setPhoto(bitmap);
                temp.setSize(size);
                temp.setFile_type(1);
                image.add(temp);
                adapter.refresh(image);
                // The upload runs asynchronously. A null result leaves the row's URLs empty, and
                // submit then carries no dfs URL for it.
                new UploadPicTask(new UploadPicTask.OnUploadPicListener() {
                    @Override
                    public void onUploadPicListener(UploadFileResult result) {
                        if (result != null) {
                            ArrayList<Attachment> attachment = adapter.getAttachment();
                            if (attachment != null && attachment.size() > 0) {
                                for (Attachment attach : attachment) {
                                    // Matches by the unique name, so only the row added above
                                    // receives the uploaded URLs.
                                    if (attach.getFile_name().equals(name)) {
                                        attach.setClient_url(result.getClientUrl());
                                        attach.setDfs_url(result.getDfsUrl());
                                        attach.setDownload_url(result.getDownloadUrl());
                                    }
                                }
                            }
                        }
                    }
                }, bitmap, name).execute();
            }
        }
    }

    /**
     * CAMERA is the request code used by both camera launches and checked in onActivityResult.
     */
    private final static int REQUEST_CODE_PICK_IMAGE = 300;
    private final static int CAMERA = 301;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled capture, is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case CAMERA:
                    // Without data there is no thumbnail to read.
                    if (data == null)
                        return;
                    // The image file is written to external storage, so the step stops unless
                    // storage is mounted.
                    if (!Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        return;
                    }
                    new DateFormat();
                    // The file name is built from the capture time, to the second, using a 12-hour
                    // "hh" field.
                    String imagePath = DateFormat.format("yyyyMMdd_hhmmss",
                            Calendar.getInstance(Locale.CHINA))
                            + ".jpg";
                    // This is the small bitmap the camera app put in the "data" extra.
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");

                    File path = new File(Environment
                            .getExternalStorageDirectory() + "/DCIM/Camera");
                    path.mkdirs();
                    // The full file path doubles as the attachment key and as the upload name.
                    final String filename = path.getPath() + imagePath;
                    FileOutputStream fosStream = null;
                    try {
                        // Because the row is added only after the stream opens, failing to open
                        // the file skips the attachment entirely.
                        fosStream = new FileOutputStream(filename);

                        if (bitmap != null) {
                            // The bitmap is written as PNG. PNG is lossless, so the quality value
                            // 100 does not change the output.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fosStream);
                            double size = ImageUtils.getBitmapSize(bitmap);
                            final ArrayList<Attachment> image = adapter.getAttachment();
                            Attachment temp1 = new Attachment();
                            temp1.setFile_name(filename);
                            temp1.setClient_url("");
                            temp1.setDfs_url("");
                            temp1.setDownload_url("");
                            temp1.setSmall_image_url("");
                            temp1.setSize(size);
                            temp1.setPhoto(bitmap);
                            temp1.setFile_type(1);
                            image.add(temp1);
                            adapter.refresh(image);
                            // Inside onActivityResult, this refers to the activity itself. The
                            // upload starts with two null arguments.
                            new UploadPicTask(new UploadPicTask.OnUploadPicListener() {
                                @Override
                                public void onUploadPicListener(UploadFileResult result) {
                                    if (result != null) {
                                        // only the first attachment with this file name is updated
                                        for (Attachment attach : adapter.getAttachment()) {
                                            if (attach.getFile_name().equals(filename)) {
                                                attach.setClient_url(result.getClientUrl());
                                                attach.setDfs_url(result.getDfsUrl());
                                                attach.setDownload_url(result.getDownloadUrl());
                                                break;
                                            }
                                        }
                                    }
                                }
                            }, bitmap, filename, this).execute(null, null);
                        }

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } finally {
                        // The stream is flushed and closed even when compress or the upload setup
                        // threw.
                        if (fosStream != null) {
                            try {
                                fosStream.flush();
                                fosStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    break;

            }

        }
    }

    /**
     * Decodes in two passes: first only the bounds, to find the longer side, then the real decode
     * with a power-of-two sample size.
     */
    public Bitmap getThumbnail(Uri mUri, int targetSize) {
        Bitmap bitmap = null;
        try {
            InputStream input = getContentResolver().openInputStream(
                    mUri);
            BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are allocated.
            onlyBoundsOptions.inJustDecodeBounds = true;
            onlyBoundsOptions.inDither = true; // optional
            onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888; // optional
            BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
            input.close();
            // A dimension of -1 means the stream could not be read as an image, so null is
            // returned.
            if ((onlyBoundsOptions.outWidth == -1)
                    || (onlyBoundsOptions.outHeight == -1))
                return null;

            // Uses the longer side, so the result fits targetSize in both directions.
            int originalSize = (onlyBoundsOptions.outHeight > onlyBoundsOptions.outWidth) ? onlyBoundsOptions.outHeight
                    : onlyBoundsOptions.outWidth;

            // Integer division truncates before widening. For example, 2000 / 480 gives 4, so the
            // ratio is 4.0; with a long side of 400 and a target of 480, the ratio is 1.0.
            double ratio = (originalSize > targetSize) ? (originalSize / targetSize)
                    : 1.0;
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inSampleSize = getPowerOfTwoForSampleRatio(ratio);
            bitmapOptions.inDither = true; // optional
            bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;// optional
            // The stream is reopened because the bounds pass has already consumed it.
            input = getContentResolver().openInputStream(mUri);
            bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
            input.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private int getPowerOfTwoForSampleRatio(double ratio) {
        // Rounds the ratio down to a power of two. For example, 6.0 gives highestOneBit(6) = 4,
        // and 3.0 gives 2.
        int k = Integer.highestOneBit((int) Math.floor(ratio));
        // A ratio below 1 floors to 0, and highestOneBit(0) is 0, so 1 is returned instead.
        if (k == 0)
            return 1;
        else
            return k;
    }

    @Override
    public void onSlide(View view, int status) {
        // Shrinks the previously open row whenever a different row reports a slide. This keeps one
        // row open at most.
        if (mLastSlideViewWithStatusOn != null
                && mLastSlideViewWithStatusOn != view) {
            mLastSlideViewWithStatusOn.shrink();
        }
        // 2: the slide view is now open
        if (status == 2) {
            mLastSlideViewWithStatusOn = (SlideView1) view;
        }
    }

}
