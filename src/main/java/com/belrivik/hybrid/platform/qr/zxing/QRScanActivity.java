/*
 * Full-screen scanner screen that reads QR codes and barcodes, from the live camera or from a
 * gallery photo, and reports the text to a static hybrid callback. start stores the callback and
 * launches the activity. onCreate reads the scan type and the auto-close flag and checks camera
 * permission; only when permission is granted does initView build the layout, write the decode
 * preferences and open the camera once the preview surface exists. Live results, and photo results
 * decoded off the UI thread by QRScannerTask, both end in handleDecode, which fires the callback
 * or shows a not-recognized dialog. onPause closes the camera and onResume reopens it, coordinated
 * through hasSurface and cameraPaused.
 */
package com.belrivik.hybrid.platform.qr.zxing;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.PermissionChecker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.BridgeConstants;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.bean.CrossEventInfo;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.core.component.dialog.BelrivikDialog;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.manager.FileSelectorManager;
import com.belrivik.hybrid.platform.core.permission.MPermission;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.NetworkUtil;
import com.belrivik.hybrid.platform.core.utils.PermissionCheckUtil;
import com.belrivik.hybrid.platform.core.utils.RomUtil;
import com.belrivik.hybrid.platform.qr.R;
import com.belrivik.hybrid.platform.qr.zxing.android.CaptureActivityHandler;
import com.belrivik.hybrid.platform.qr.zxing.android.InactivityTimer;
import com.belrivik.hybrid.platform.qr.zxing.android.IntentSource;
import com.belrivik.hybrid.platform.qr.zxing.camera.CameraManager;
import com.belrivik.hybrid.platform.qr.zxing.decode.CodeUtils;
import com.belrivik.hybrid.platform.qr.zxing.decode.DecodeFormatManager;
import com.belrivik.hybrid.platform.qr.zxing.view.ViewfinderView;
import com.belrivik.hybrid.platform.qr.zxing.zxingWidget.QRCodeDecoder;
import com.belrivik.hybrid.platform.qr.zxing.zxingWidget.core.BGAQRCodeUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.InvertedLuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import org.greenrobot.eventbus.Subscribe;

/**
 * Registers itself as the preview SurfaceHolder callback, so surfaceCreated and surfaceDestroyed
 * drive hasSurface and the first camera open.
 */
public class QRScanActivity extends ABaseAcitvity implements SurfaceHolder.Callback {
    private static final String TAG = "QRScanActivity";
    /**
     * 扫描状态（0：全部识别（条形码和二维码都识别），1：只识别二维码，2：只识别条形码）
     */
    private int scannerType;

    /**
     * Static, so one value is shared by every instance and replaced by each start call;
     * handleDecode invokes it only when it is not null.
     */
    private static HybridModuleCallback callback;

    private SurfaceView surfaceView;
    private ViewfinderView viewfinderView;
    /**
     * True between surfaceCreated and surfaceDestroyed; openCamera uses it to choose between
     * opening the camera now and waiting for the surface callback.
     */
    private boolean hasSurface;
    private IntentSource source;
    /**
     * These three values and decodeHints are passed to CaptureActivityHandler in initCamera.
     * initView sets decodeFormats and characterSet to null, and decodeHints is never assigned in
     * this class, so the handler receives null for all of them.
     */
    private Collection<BarcodeFormat> decodeFormats;
    private Map<DecodeHintType, ?> decodeHints;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private CameraManager cameraManager;
    /**
     * Live decoding handler; null before the camera first opens and after onPause. initCamera
     * builds a new one only when this is null.
     */
    private CaptureActivityHandler handler;

    /**
     * Shown while QRScannerTask decodes a gallery image and hidden when the task finishes or is
     * cancelled.
     */
    private RelativeLayout mRLLoadingContainer;
    /**
     * Set by onPause once the camera driver is closed; onResume reopens the camera only while this
     * is true and then clears it.
     */
    private boolean cameraPaused;
    /**
     * 识别完成是否关闭本页面
     */
    private boolean isAutoBack;

    private static final int BASIC_PERMISSION_REQUEST_CODE = 10001;
    private static final int BASIC_REQUEST_QRSCAN_CODE = 0x67;
    private ImageView mQRTitleBack;
    private TextView mQRTitleOpenAlbum;
    private FrameLayout flQRContainer;
    private TextView mTVNetworkUnavailableTip;
    private RelativeLayout mRLFlashLightController;
    private ImageView mIVFlashLightHandler;
    private TextView mTVFlashLightHandler;

    /**
     * Decodes one gallery image path off the UI thread. It tries each size in MAX_PICTURE_PIXELS
     * with several decoders and hands the outcome to handleDecode.
     */
    static class QRScannerTask extends AsyncTask<String, Void, Result> {

        /**
         * Held weakly so a running task does not keep a closed activity in memory; every stage
         * checks for null, finishing or destroyed before touching it.
         */
        private final WeakReference<QRScanActivity> weakActivity;
        /**
         * Last bitmap attempted. onPostExecute passes it to handleDecode, where a non-null bitmap
         * with a result counts as a successful scan.
         */
        private Bitmap mBitmap = null;

        QRScannerTask(QRScanActivity activity) {
            weakActivity = new WeakReference<>(activity);
        }

        @Override
        protected void onPreExecute() {
            QRScanActivity activity = weakActivity.get();
            // If the activity is already gone, the loading view is not shown.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            activity.mRLLoadingContainer.setVisibility(View.VISIBLE);
        }

        @Override
        protected Result doInBackground(String... strings) {
            try {
                QRScanActivity activity = weakActivity.get();
                // Returning null here makes onPostExecute skip handleDecode, because the same
                // activity check fails there as well.
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return null;
                }
                Result result = null;

                //华为二维码识别
                for (int i = 0; i < activity.MAX_PICTURE_PIXELS.length; i++) {
                    // Entry 0 lets ScanUtil compress the file. Any other entry, for example 512,
                    // loads the image bounded to 512 by 512. Small sizes come first, so each
                    // failure retries at a larger resolution, up to 2048.
                    if (activity.MAX_PICTURE_PIXELS[i] == 0) {
                        mBitmap = ScanUtil.compressBitmap(activity, strings[0]);
                    } else {
                        mBitmap = BGAQRCodeUtil.getDecodeAbleBitmap(strings[0], activity.MAX_PICTURE_PIXELS[i], activity.MAX_PICTURE_PIXELS[i]);
                    }
                    //华为-QR_CODE、DATAMATRIX
                    HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE).create();
                    //扫描图片中的二维码或条码
                    HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(activity, mBitmap, options);
                    // The HMS scan runs in photo mode, limited to QR and DataMatrix. The first hit
                    // with non-empty text returns at once, wrapped in a Result that carries only
                    // the text, with no raw bytes, points or format.
                    if (hmsScans != null && hmsScans.length > 0) {
                        Log.i("huawei11", "huawei 识别结果：" + hmsScans[0].showResult);
                        if (!TextUtils.isEmpty(hmsScans[0].showResult)) {
                            result = new Result(hmsScans[0].showResult, null, null, null);
                            return result;
                        }
                    }

                    // The zxing pass on the same scaled bitmap (see analyzeBitmap). A hit stops
                    // the loop, and that result is returned.
                    result = QRScanActivity.analyzeBitmap(mBitmap);
                    if (result != null) {
                        break;
                    }

                    //==============ZXING方式=================
                    Hashtable<DecodeHintType, Object> mDecodeHints = new Hashtable<>(2);
                    // Filled with the 1D, product and QR format sets, so this pass searches every
                    // format the project's DecodeFormatManager groups define.
                    Vector<BarcodeFormat> decodeFormats = new Vector<>();

                    // 可以解析的编码类型
                    if (decodeFormats == null || decodeFormats.isEmpty()) {
                        decodeFormats = new Vector<BarcodeFormat>();

                        // 这里设置可扫描的类型，我这里选择了都支持
                        decodeFormats.addAll(DecodeFormatManager.ONE_D_FORMATS);
                        decodeFormats.addAll(DecodeFormatManager.PRODUCT_FORMATS);
                        decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
                    }
                    mDecodeHints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
                    // 尽量解析
                    mDecodeHints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
                    // 设置字符编码格式为UTF8
                    mDecodeHints.put(DecodeHintType.CHARACTER_SET, "UTF8");
                    // Parses from the file path with the same hints. Unlike the two attempts
                    // above, it does not end the loop; on the last entry, 2048, its value is what
                    // the method returns when nothing earlier returned or broke.
                    result = CodeUtils.parseCodeResult(strings[0], mDecodeHints);

                }
                return result;
            } catch (Exception e) {
                // Any exception, such as a failed bitmap load, ends the task with a null result.
                // onPostExecute then reaches the not-recognized dialog in handleDecode.
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public void onPostExecute(Result result) {
            QRScanActivity activity = weakActivity.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // A null result takes the dialog branch of handleDecode. A result with a non-null
            // mBitmap takes the callback branch. The scale factor 0 is passed as it stands.
            activity.handleDecode(result, mBitmap, 0);
            activity.mRLLoadingContainer.setVisibility(View.GONE);
        }

        @Override
        protected void onCancelled() {
            QRScanActivity activity = weakActivity.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // Only hides the loading view; no result or dialog is produced on cancel.
            activity.mRLLoadingContainer.setVisibility(View.GONE);
        }
    }


    /**
     * 根据扫描类型来启动特定的扫码引擎
     */
    public static void start(Context context, int qrType, boolean isAutoBack, HybridModuleCallback callback) {
        // Stored before the launch so the new instance can report to it from handleDecode.
        QRScanActivity.callback = callback;
        Intent intent = new Intent(context, QRScanActivity.class);
        intent.putExtra("scannerType", qrType);
        intent.putExtra("isAutoBack", isAutoBack);
        // Needed because the context may not be an Activity; starting an activity from a plain
        // Context requires a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * @功能描述 : 关闭二维码
     */
    @Subscribe
    public void handlerClose(CloseQrPageAction action) {
        // Finishes the page when a CloseQrPageAction is posted on the bus this activity registers
        // with in onCreate; any exception is only printed.
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag is added before super.onCreate, so the screen stays on for the whole scan.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//设置屏幕常亮
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy; both @Subscribe handlers depend on it.
        BusManager.getInstance().register(this);
        Bundle bundle = getIntent().getExtras();
        // The extras come from start, which always puts both keys. Defaults are 0 (all formats)
        // and no auto-close.
        scannerType = bundle.getInt("scannerType", 0);
        isAutoBack = bundle.getBoolean("isAutoBack", false);
        // The layout and camera are not set up until this check passes, so cameraManager and
        // inactivityTimer stay null while permission is pending or denied.
        reqCameraPermission();
    }

    /**
     * 判断是否是flyme系统
     */
    public static boolean isFlyme() {
        // Any exception from RomUtil counts as false, which sends reqCameraPermission down the
        // runtime permission path.
        boolean isFlyme = false;
        try {
            isFlyme = RomUtil.isFlyme();
        } catch (Exception e) {
            isFlyme = false;
        }
        return isFlyme;
    }

    /**
     * 请求相机权限
     */
    private void reqCameraPermission() {
        // On Android 6 or later, unless the ROM check matched, the runtime permission is checked.
        // Otherwise the camera itself is probed through PermissionCheckUtil.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isFlyme()) {
            if (PermissionChecker.checkSelfPermission(QRScanActivity.this, Manifest.permission.CAMERA) == PermissionChecker.PERMISSION_GRANTED) {
                QRScanActivity.this.initView();
            } else {
                // Explanation dialog with two callbacks: the first closes the page, the second
                // asks the system for the permission.
                MPermission.cameraPermissionDialog(QRScanActivity.this, new BelrivikDialog.ButtonClickedCallback() {
                    @Override
                    public void callback(Dialog dialog, View v) {
                        QRScanActivity.this.finish();
                    }
                }, new BelrivikDialog.ButtonClickedCallback() {
                    @Override
                    public void callback(Dialog dialog, View v) {
                        // A grant builds the view. Either refusal shows the denied notice, and
                        // dismissing it closes the page.
                        MPermission.with(QRScanActivity.this).addRequestListener(new MPermission.RequestListener() {
                            public void granted(String perms) {
                                QRScanActivity.this.initView();
                            }

                            public void shouldShowRequestPermissionRationale(String perms) {
                                MPermission.cameraPermissionDenied(QRScanActivity.this, new DialogInterface.OnDismissListener() {
                                    public void onDismiss(DialogInterface dialog) {
                                        QRScanActivity.this.finish();
                                    }
                                });
                            }

                            public void denied(String perms) {
                                MPermission.cameraPermissionDenied(QRScanActivity.this, new DialogInterface.OnDismissListener() {
                                    public void onDismiss(DialogInterface dialog) {
                                        QRScanActivity.this.finish();
                                    }
                                });
                            }
                        }).requestEach(Manifest.permission.CAMERA);
                    }
                });
            }
        } else if (PermissionCheckUtil.cameraIsCanUse()) {
            //用来判断是否有摄像机权限
            initView();
        } else {
            // Shows the denied notice without finishing, so the page stays open with no layout
            // set.
            MPermission.cameraPermissionDenied(this);
        }
    }

    private void initView() {
        // Runs only after camera permission is confirmed; everything the camera, click handlers
        // and network tip need is looked up here.
        setContentView(R.layout.activity_qrscan);
        hasSurface = false;
        // Paired with onResume in openCamera, onPause in onPause and shutdown in onDestroy.
        inactivityTimer = new InactivityTimer(this);
        flQRContainer = findViewById(R.id.flQRContainer);
        mQRTitleBack = findViewById(R.id.mQRTitleBack);
        mQRTitleOpenAlbum = findViewById(R.id.mQRTitleOpenAlbum);
        mTVNetworkUnavailableTip = findViewById(R.id.mTVNetworkUnavailableTip);
        mRLFlashLightController = findViewById(R.id.mRLFlashLightController);
        mIVFlashLightHandler = findViewById(R.id.mIVFlashLightHandler);
        mTVFlashLightHandler = findViewById(R.id.mTVFlashLightHandler);
        mRLLoadingContainer = findViewById(R.id.mRLLoadingContainer);
        viewfinderView = findViewById(R.id.viewfinder_view);
        surfaceView = findViewById(R.id.preview_view);

        TextView mQRTitleText = findViewById(R.id.mQRTitleText);
        // Each text is looked up through LangUtils by key, with the bundled string resource as the
        // fallback.
        mQRTitleText.setText(LangUtils.getNewLangValue("Scanner_Title", getString(R.string.Scanner_Title)));
        mQRTitleOpenAlbum.setText(LangUtils.getNewLangValue("Scanner_PhotoAlbum", getString(R.string.Scanner_PhotoAlbum)));
        mTVNetworkUnavailableTip.setText(LangUtils.getNewLangValue("Scanner_Net_Tip", getString(R.string.Scanner_Net_Tip)));
        TextView tv_scanner_ing = findViewById(R.id.tv_scanner_ing);
        tv_scanner_ing.setText(LangUtils.getNewLangValue("Scanner_ing", getString(R.string.Scanner_ing)));
        // Each call makes a new listener instance, but all of them dispatch on the clicked view
        // id, so one shared handler body serves all three views.
        mQRTitleBack.setOnClickListener(setViewClickListener());
        mQRTitleOpenAlbum.setOnClickListener(setViewClickListener());
        mRLFlashLightController.setOnClickListener(setViewClickListener());

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(QRScanActivity.this);
        // commit writes synchronously, so the values are stored before CameraManager is created
        // below.
        prefs.edit().putBoolean("preferences_disable_continuous_focus", false).commit();
        prefs.edit().putBoolean("preferences_auto_focus", true).commit();


        // Preference table by scan type. 0 enables 1D product, 1D industrial and QR decoding; 1
        // enables only QR; 2 enables only the two 1D keys. Any other value leaves the stored keys
        // and the tip text unchanged.
        if (scannerType == 0) {
            //自动扫描
            prefs.edit().putBoolean("preferences_decode_1D_product", true).commit();
            prefs.edit().putBoolean("preferences_decode_1D_industrial", true).commit();
            prefs.edit().putBoolean("preferences_decode_QR", true).commit();
            viewfinderView.setTipText(LangUtils.getNewLangValue("Scanner_RectOfInterest_All_Tip", getString(R.string.Scanner_RectOfInterest_All_Tip)));
        } else if (scannerType == 1) {
            //二维码扫描
            prefs.edit().putBoolean("preferences_decode_1D_product", false).commit();
            prefs.edit().putBoolean("preferences_decode_1D_industrial", false).commit();
            prefs.edit().putBoolean("preferences_decode_QR", true).commit();
            viewfinderView.setTipText(LangUtils.getNewLangValue("Scanner_RectOfInterest_QR_Tip", getString(R.string.Scanner_RectOfInterest_QR_Tip)));
        } else if (scannerType == 2) {
            //条形码扫描
            prefs.edit().putBoolean("preferences_decode_1D_product", true).commit();
            prefs.edit().putBoolean("preferences_decode_1D_industrial", true).commit();
            prefs.edit().putBoolean("preferences_decode_QR", false).commit();
            viewfinderView.setTipText(LangUtils.getNewLangValue("Scanner_RectOfInterest_Bar_Tip", getString(R.string.Scanner_RectOfInterest_Bar_Tip)));
        }
        // Created last, just before openCamera. Its non-null status is what onPause and onResume
        // test to know that the view was built.
        cameraManager = new CameraManager(getApplication());
        viewfinderView.setCameraManager(cameraManager);
        handler = null;
        // On this first call hasSurface is false, so the camera opens later from surfaceCreated.
        openCamera();
        decodeFormats = null;
        characterSet = null;
    }

    private void openCamera() {
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // At the first open hasSurface is still false, so this registers the callback and the
        // camera opens from surfaceCreated. On a resume with the surface kept, it opens here.
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still
            // exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            surfaceHolder.addCallback(this);
        }
        // Restarts the inactivity timer that onPause stops, on both the first open and every
        // resume.
        inactivityTimer.onResume();
    }

    @Override
    protected void onPause() {
        // Null until initView has run, so a page waiting on permission skips all camera cleanup.
        if (cameraManager != null) {
            if (handler != null) {
                // The decode handler is stopped and cleared before the driver closes, so
                // initCamera builds a fresh one on the next open.
                handler.quitSynchronously();
                handler = null;
            }
            inactivityTimer.onPause();
            cameraManager.closeDriver();
            // Lets onResume tell a real pause from the first resume after onCreate.
            cameraPaused = true;
            // When a surface still exists the callback stays registered. After the surface is
            // destroyed and recreated, surfaceCreated reopens the camera; otherwise onResume
            // does.
            if (!hasSurface) {
                SurfaceView surfaceView = findViewById(R.id.preview_view);
                SurfaceHolder surfaceHolder = surfaceView.getHolder();
                surfaceHolder.removeCallback(this);
            }
        }
        super.onPause();
    }


    private View.OnClickListener setViewClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                // Back closes the page, the album label picks a photo after storage permission,
                // and the flashlight row toggles its own state.
                if (id == R.id.mQRTitleBack) {
                    QRScanActivity.this.finish();
                } else if (id == R.id.mQRTitleOpenAlbum) {
                    //打开相册开始识别二维码 (选择一张照片)
                    MPermission.with(QRScanActivity.this).addRequestListener(new MPermission.RequestListener() {
                        // Request code 233 must match the check in onActivityResult that starts
                        // QRScannerTask.
                        public void granted(String perms) {
                            FileSelectorManager fileManager = FileSelectorManager.getInstance();
                            fileManager.openGallerySingle(QRScanActivity.this, 233);
                        }

                        public void shouldShowRequestPermissionRationale(String perms) {
                            MPermission.readSdcardPermissionDenied(QRScanActivity.this);
                        }

                        public void denied(String perms) {
                            MPermission.readSdcardPermissionDenied(QRScanActivity.this);
                        }
                    }).requestEach(Manifest.permission.READ_EXTERNAL_STORAGE);
                } else if (id == R.id.mRLFlashLightController) {
                    // The on or off state is kept in the view tag: an empty tag means off. Turning
                    // on sets the tag and swaps the label, colour and icon.
                    String tag = (String) mRLFlashLightController.getTag();
                    if (TextUtils.isEmpty(tag)) {
                        //打开手电筒
                        mRLFlashLightController.setTag("blue");
                        mTVFlashLightHandler.setText(LangUtils.getNewLangValue("Scanner_CloseFlashlight", getString(R.string.Scanner_CloseFlashlight)));
                        mTVFlashLightHandler.setTextColor(Color.parseColor("#4dd0e1"));
                        mIVFlashLightHandler.setImageResource(R.drawable.img_close_flash_light);
                    } else {
                        //关闭手电筒
                        mRLFlashLightController.setTag(null);
                        mTVFlashLightHandler.setText(LangUtils.getNewLangValue("Scanner_OpenFlashlight", getString(R.string.Scanner_OpenFlashlight)));
                        mTVFlashLightHandler.setTextColor(Color.WHITE);
                        mIVFlashLightHandler.setImageResource(R.drawable.img_open_flash_light);
                        // After switching back to off, the whole flashlight row is hidden.
                        mRLFlashLightController.setVisibility(View.GONE);
                    }
                }
            }
        };
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the gallery request (233) with RESULT_OK is handled; a cancelled pick does nothing.
        if (requestCode == 233 && RESULT_OK == resultCode) {
            ArrayList<String> selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            for (String path : selectedPhotos) {
                // One task per selected path. Each task shows and hides the shared loading view
                // and calls handleDecode on its own.
                new QRScannerTask(this).execute(path);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Inside try because the tip view is null while permission is still pending; the
            // failure is only printed.
            showNetworkTips(NetworkUtil.isNetAvailable(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a real pause reopens the camera; the first onResume after onCreate is skipped
        // because cameraPaused is still false.
        if (cameraManager != null && cameraPaused) {
            cameraPaused = false;
            openCamera();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        try {
            // the view is only set up once the camera permission was granted
            if (inactivityTimer != null) {
                inactivityTimer.shutdown();
            }
            // Matches the register call in onCreate; without it the bus would keep delivering
            // events to a destroyed page.
            BusManager.getInstance().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and closes the page directly, returning true so no default handling
        // follows.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe
    public void handlerNetworkEvent(CrossEventInfo networkInfo) {
        try {
            Log.i("QR", "网络状态:" + JSON.toJSONString(networkInfo));
            // The bus also delivers other CrossEventInfo actions; only the network type change is
            // handled.
            if (!"BSMNetworkConnectionTypeChanged".equals(networkInfo.action)) {
                return;
            }
            // param is serialized and parsed back with fastjson to read a JSONObject whatever its
            // runtime type. A missing isAvailable fails when it is unboxed, and the catch below
            // takes it.
            String networkStr = JSON.toJSONString((networkInfo.param));
            JSONObject jsonObject = JSON.parseObject(networkStr);
            showNetworkTips(jsonObject.getBoolean("isAvailable"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showNetworkTips(boolean isAvailable) {
        if (isAvailable) {
            mTVNetworkUnavailableTip.setVisibility(View.GONE);
        } else {
            mTVNetworkUnavailableTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard keeps a second surfaceCreated from opening the camera twice while hasSurface
        // is already true.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so the next openCamera waits for surfaceCreated instead of using a surface that
        // no longer exists.
        hasSurface = false;
    }


    /**
     * Target image sizes tried in order by QRScannerTask. Entry 0 selects ScanUtil compression;
     * the rest are the pixel bounds for each dimension.
     */
    int[] MAX_PICTURE_PIXELS = new int[]{0, 64, 128, 256, 420, 512, 640, 820, 920, 1024, 1400, 1600, 1800, 2048};

    /**
     * 解析二维码图片
     */
    public static Result analyzeBitmap(Bitmap bitmap) {
        // Logs whether the bitmap is null. A null bitmap then throws at getWidth, which
        // QRScannerTask catches.
        Log.i("QRDecode", "解析bitmap中的二维码：" + (bitmap == null));
        MultiFormatReader multiFormatReader = new MultiFormatReader();
        // 解码的参数
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // The same formats and hints as the file-path pass, set once on the reader and reused by
        // all four attempts below.
        Hashtable<DecodeHintType, Object> hints = new Hashtable<>(2);
        Vector<BarcodeFormat> decodeFormats = new Vector<>();
        // 可以解析的编码类型
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = new Vector<>();

            // 这里设置可扫描的类型，我这里选择了都支持
            decodeFormats.addAll(DecodeFormatManager.ONE_D_FORMATS);
            decodeFormats.addAll(DecodeFormatManager.PRODUCT_FORMATS);
            decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        // 尽量解析
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // 设置字符编码格式为UTF8
        hints.put(DecodeHintType.CHARACTER_SET, "UTF8");
        multiFormatReader.setHints(hints);

        // 开始对图像资源解码
        Result rawResult = null;
        // One ARGB int per pixel; a 640 by 480 bitmap needs 307200 entries.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        try {
            // Attempt 1 uses HybridBinarizer on the RGB luminance. Each failure, whether a thrown
            // exception or a null result, falls through to the next decoding method.
            rawResult = multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            if (rawResult == null) {
                throw new RuntimeException();
            }
            return rawResult;
        } catch (Exception re) {
            Log.i("QRDecode", "解析bitmap中的二维码 RGBLuminanceSource 方式失败");
            re.printStackTrace();
            try {
                // Attempt 2 uses the global histogram binarizer on the same source, which
                // thresholds the whole image at once.
                rawResult = multiFormatReader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
                if (rawResult == null) {
                    throw new RuntimeException();
                }
                return rawResult;
            } catch (Exception re_1) {
                Log.i("QRDecode", "解析bitmap中的二维码 GlobalHistogramBinarizer 方式失败");
                re_1.printStackTrace();
                // Attempt 3 converts the bitmap to YUV420sp through QRCodeDecoder and decodes its
                // luminance plane over the full frame, without mirroring.
                PlanarYUVLuminanceSource source_1 = new PlanarYUVLuminanceSource(QRCodeDecoder.getYUV420sp(bitmap.getWidth(), bitmap.getHeight(), bitmap),
                        width, height, 0, 0, width, height, false);
                BinaryBitmap binaryBitmap_1 = new BinaryBitmap(new HybridBinarizer(source_1));
                try {
                    rawResult = multiFormatReader.decodeWithState(binaryBitmap_1);
                    return rawResult;
                } catch (Exception e) {
                    Log.i("QRDecode", "解析bitmap中的二维码 PlanarYUVLuminanceSource 方式失败");
                    e.printStackTrace();
                    try {
                        // Attempt 4 inverts the luminance, so codes printed light on dark can be
                        // read.
                        InvertedLuminanceSource revertedSource = new InvertedLuminanceSource(source);
                        BinaryBitmap binaryBitmap_2 = new BinaryBitmap(new HybridBinarizer(revertedSource));
                        rawResult = multiFormatReader.decodeWithState(binaryBitmap_2);
                        return rawResult;
                    } catch (Exception re_2) {
                        Log.i("QRDecode", "解析bitmap中的二维码 InvertedLuminanceSource 方式失败");
                        re_2.printStackTrace();
                        // Null after all four attempts fail; the caller then moves on to its other
                        // decoders.
                        return null;
                    }
                }
            }
        }
    }

    /**
     * 获取预览区域控件
     */
    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * Null while the camera is closed or paused, per the handler lifecycle above.
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * 获取摄像头管理器
     */
    public CameraManager getCameraManager() {
        return cameraManager;
    }

    /**
     * 绘制扫描区域
     */
    public void drawViewfinder() {
        viewfinderView.drawViewfinder();

    }

    /**
     * @功能描述 : 初始化相机
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        // A null holder is rejected with an exception rather than ignored.
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        // Returning when the camera is already open keeps a resume and a surfaceCreated arriving
        // together from opening the driver twice.
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            if (handler == null) {
                // Created after the driver opens; the handler is built with the null formats,
                // hints and character set described at the fields.
                handler = new CaptureActivityHandler(this, decodeFormats, decodeHints, characterSet, cameraManager);
            }
        } catch (IOException ioe) {
            // Open failures are only logged; handler stays null, so no live decoding runs until
            // the next successful open.
            Log.w(TAG, ioe);
        } catch (RuntimeException e) {
            Log.w(TAG, "Unexpected error initializing camera", e);
        }

    }

    /**
     * 处理二维码扫描结果
     */
    public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
        // Each result, success or not, counts as activity for the inactivity timer.
        inactivityTimer.onActivity();
        // Gallery decoding always passes a bitmap, so a non-null bitmap together with a non-null
        // result is what selects the success branch.
        boolean fromLiveScan = barcode != null;
        String result;
        if (fromLiveScan && rawResult != null) {
            result = rawResult.getText();
            Log.i("扫一扫", "扫一扫 扫描结果：" + result);
            if (callback != null) {
                // The map is a shared static in BridgeConstants and is replaced on every success
                // before it is handed to the callback under the key result.
                BridgeConstants.callbackResultObject = new ArrayMap<>();
                BridgeConstants.callbackResultObject.put("result", rawResult.getText());
                HybridModuleCallbackResult hybridCallbackResult = new HybridModuleCallbackResult();
                hybridCallbackResult.result = BridgeConstants.callbackResultObject;
                callback.callback(hybridCallbackResult);
            } else {
                Log.i("扫一扫", "扫一扫 扫描结果：" + rawResult.getText());
            }
            // With isAutoBack the page closes after the first success; otherwise it stays open for
            // further scans.
            if (isAutoBack == true) {
                finish();
            }
        } else {
            // The all-formats text is the default, so a scan type other than 0, 1 or 2 still gets
            // a message.
            String tip = LangUtils.getNewLangValue("Scanner_Unidentified_All", getString(R.string.Scanner_Unidentified_All));
            if (scannerType == 0) {
                //自动扫描
                tip = LangUtils.getNewLangValue("Scanner_Unidentified_All", getString(R.string.Scanner_Unidentified_All));
            } else if (scannerType == 1) {
                //二维码扫描
                tip = LangUtils.getNewLangValue("Scanner_Unidentified_QR", getString(R.string.Scanner_Unidentified_QR));
            } else if (scannerType == 2) {
                //条形码扫描
                tip = LangUtils.getNewLangValue("Scanner_Unidentified_Bar", getString(R.string.Scanner_Unidentified_Bar));
            }
            // A modal dialog that ignores outside touches; its single button only dismisses it and
            // leaves the page open.
            new BelrivikDialog.Builder()
                    .withActivity(QRScanActivity.this)
                    .withCanceledOnTouchOutside(false)
                    .withMessage(tip)
                    .withSingleButtonText("确认")
                    .withSingleButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                        @Override
                        public void callback(Dialog dialog, View view) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    }).build().show();
        }
    }
}
