/*
 * Face capture screen that either enrolls a reference face for the user or checks a new photo
 * against it, depending on the mode string taken from the launching Intent. onCreate clips the
 * square camera preview to a circle, asks for camera permission and prefetches a verification
 * timestamp and token. Tapping the shutter checks storage permission and then camera permission
 * before taking a picture. The captured bitmap is compressed, Base64-encoded into imgBase64 and
 * passed to verifyFace or submitImg. Each of those first gets a fresh token through
 * getFaceKeyInfo, then posts the image with the face identifiers cached in MMKV, and reports back
 * either through setResult and finish or through a tip dialog whose button reopens the camera.
 */
package com.belrivik.hybrid.platform.signin.face;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.R;
import com.belrivik.hybrid.platform.core.component.dialog.BelrivikDialog;
import com.belrivik.hybrid.platform.core.component.dialog.DialogMaker;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.permission.MPermission;
import com.belrivik.hybrid.platform.core.utils.BaseUtils;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.NetworkUtil;
import com.belrivik.hybrid.platform.core.view.BelrivikWatermark;
import com.belrivik.hybrid.platform.signin.SignService;
import com.belrivik.hybrid.platform.signin.action.FacePreviewCancelAction;
import com.belrivik.hybrid.platform.signin.bean.FaceKeyInfo;
import com.belrivik.hybrid.platform.signin.bean.SignMacAddModel;
import com.belrivik.hybrid.platform.signin.bean.UserSettingsModel;
import com.belrivik.hybrid.platform.signin.home.SignLogManager;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class FacePreviewActivity extends ABaseAcitvity {
    /**
     * Continuation for getFaceKeyInfo. onSuccess receives the parsed info only when its Code is 1.
     * onError is called when parsing throws and when a request failure is not turned into a skip.
     */
    interface FaceKeyInfoCallback {
        void onSuccess(FaceKeyInfo faceKeyInfo);

        void onError();
    }

    private static final String TAG = "FacePreviewActivity";
    private CameraView mCameraView;
    private ImageView imgTakePhoto;
    private TextView tvCenterTitle;
    private ImageView ivBackLeft;
    /**
     * Timestamp and token from the most recent Code 1 key response. submitImg and verifyFace read
     * these values from the FaceKeyInfo in the callback, not from these fields.
     */
    private String verifyFaceTimestamp;
    private String verifyFaceToken;
    private TextView tvFaceTips;
    /**
     * Sign-in configuration parsed from MMKV in onCreate. A successful enrollment flags its data
     * as having a reference face and writes the whole model back to MMKV.
     */
    private SignMacAddModel signDataModel;
    private SignMacAddModel.DataBean signData;
    /**
     * Filled from the "mode" Intent extra by ARouter injection. "mode_face_id" selects
     * verification and any other value selects enrollment; it must be non-null because equals is
     * called on it directly.
     */
    public String mode;

    RelativeLayout rlFacePreviewButtons;
    Button btnRecapture;
    Button btnSubmit;
    /**
     * Data-URI Base64 of the latest capture. It stays null until the first picture, and submitImg
     * and verifyFace return early while it is empty.
     */
    String imgBase64 = null;

    /**
     * Fixed once per instance from the public Pictures directory and the creation time in
     * milliseconds, giving a name such as crop_face_<millis>.png.
     */
    final String cropImgPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/crop_face_" + System.currentTimeMillis() + ".png";

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the camera whenever the screen leaves the foreground. Any exception is printed
        // and swallowed so onPause itself does not throw.
        try {
            mCameraView.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key posts the same FacePreviewCancelAction as the title-bar arrow before finishing,
        // so subscribers hear about the cancel. All other keys use the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                EventBus.getDefault().post(new FacePreviewCancelAction());
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            // Releases the camera view after the activity's own teardown; any exception is only
            // printed.
            mCameraView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * True when the locale's language code ends with "en", as "en" does. Any exception during the
     * lookup, such as a missing configuration, gives false.
     */
    public static boolean isEn(Context context) {
        try {
            if (context.getResources().getConfiguration().locale
                    .getLanguage().endsWith("en")) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_preview);

        // Must run before mode is read below, because this call is what fills mode from the
        // Intent.
        ARouter.getInstance().inject(this);

        BelrivikWatermark.getInstance().show(this);
        imgTakePhoto = findViewById(R.id.imgTakePhoto);
        mCameraView = findViewById(R.id.mCameraView);
        rlFacePreviewButtons = findViewById(R.id.rl_face_preview_buttons);
        btnRecapture = findViewById(R.id.btn_recapture);
        btnSubmit = findViewById(R.id.btn_submit);
        tvFaceTips = findViewById(R.id.tvFaceTips);
        tvCenterTitle = findViewById(R.id.tvCenterTitle);
        ivBackLeft = findViewById(R.id.ivBackLeft);

        TextView tvCollectTip = findViewById(R.id.tv_Sign_Face_Collect_Tip);
        tvCollectTip.setText(LangUtils.getNewLangValue("Sign_Face_Collect_Tip", getString(R.string.Sign_Face_Collect_Tip)));

        // English text gets 22sp tips, every other language 24sp.
        if (isEn(this)) {
            tvFaceTips.setTextSize(22);
        } else {
            tvFaceTips.setTextSize(24);
        }
        if (mode.equals("mode_face_id")) {
            tvCenterTitle.setText(LangUtils.getNewLangValue("Sign_Face_Verify", getString(R.string.Sign_Face_Verify)));
            tvFaceTips.setText(LangUtils.getNewLangValue("Sign_Face_Verify_Tip", getString(R.string.Sign_Face_Verify_Tip)));
            btnRecapture.setText(LangUtils.getNewLangValue("Sign_Face_Verify_Reset", getString(R.string.Sign_Face_Verify_Reset)));
            // 校验时，如果不存在基准人脸，则重新拉取人脸配置
            if (TextUtils.isEmpty(MMKVUtils.getString("key_tencent_face_basic_img_path"))) {
                // The fetch is asynchronous, so a verifyFace call made before it completes sends
                // whatever the face keys held at that moment.
                reqFaceSettingInfo();
            }
        } else {
            tvCenterTitle.setText(LangUtils.getNewLangValue("Sign_Face_Collect", getString(R.string.Sign_Face_Collect)));
            tvFaceTips.setText(LangUtils.getNewLangValue("Sign_Face_Collect_FeaturesInfo", getString(R.string.Sign_Face_Collect_FeaturesInfo)));
            btnRecapture.setText(LangUtils.getNewLangValue("Sign_Face_Collect_Reset", getString(R.string.Sign_Face_Collect_Reset)));
        }
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new FacePreviewCancelAction());
                finish();
            }
        });
        // Rounded rectangle from 8dp to 232dp on both axes, a 224dp square with a 112dp corner
        // radius, which is half its side and therefore a circle.
        mCameraView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                Rect rect = new Rect(DensityUtil.dip2px(FacePreviewActivity.this, 8),
                        DensityUtil.dip2px(FacePreviewActivity.this, 8),
                        DensityUtil.dip2px(FacePreviewActivity.this, 232),
                        DensityUtil.dip2px(FacePreviewActivity.this, 232));
                outline.setRoundRect(rect, DensityUtil.dip2px(FacePreviewActivity.this, 112));
            }
        });
        mCameraView.setClipToOutline(true);
        // Single-choice selector that accepts only exact 1:1 sizes. It is used for both the
        // preview stream and the picture, so the capture has the same square framing as the
        // preview.
        SizeSelector square = SizeSelectors.or(
                SizeSelectors.aspectRatio(AspectRatio.of(1, 1), 0) // Try to match 1:1 ratio with no tolerance.
        );
        mCameraView.setPreviewStreamSize(square);
        mCameraView.setPictureSize(square);
        // Ties the camera to this activity's lifecycle alongside the explicit open and close calls
        // made elsewhere.
        mCameraView.setLifecycleOwner(this);
        mCameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(PictureResult result) {
                // A Picture was taken!
                mCameraView.close();
                // The preview is closed just above, so the last frame stays visible while the
                // result is processed; resetPageView reopens it. The bitmap is decoded to at most
                // 240dp, converted to pixels, on each side.
                result.toBitmap(DensityUtil.dip2px(FacePreviewActivity.this, 240),
                        DensityUtil.dip2px(FacePreviewActivity.this, 240), new BitmapCallback() {
                            @Override
                            public void onBitmapReady(Bitmap bitmap) {
                                try {
                                    // If compression returns null, the uncompressed bitmap is used
                                    // instead.
                                    Bitmap bitmapCompress = ImageUtils.compressImageByTiny(bitmap);
                                    if (bitmapCompress == null) {
                                        bitmapCompress = bitmap;
                                    }
                                    // The prefix turns the Base64 text into a JPEG data URI. The
                                    // server receives this whole string as ImageBase64.
                                    imgBase64 = "data:image/jpeg;base64," + ImageUtils.bitmapToBase64(bitmapCompress);
                                    // Sends the picture by mode as soon as it is ready. If
                                    // encoding or sending throws, the exception is printed and the
                                    // screen stays with the camera closed.
                                    if (mode.equals("mode_face_id")) {
                                        // 校验人脸
                                        verifyFace();
                                    } else {
                                        submitImg();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });


            }
        });
        // Requires the tenant sign-in list to be stored in MMKV already. signDataModel keeps that
        // parsed copy for submitImg to update.
        signDataModel = JSON.parseObject(MMKVUtils.getString(MMKVUtils.KEY.TENANT_SIGNIN_LIST), SignMacAddModel.class);
        signData = signDataModel.getData();
        // Starts in capture state, with the shutter visible and the recapture/submit row hidden.
        // resetPageView returns to exactly this state.
        rlFacePreviewButtons.setVisibility(View.GONE);
        imgTakePhoto.setVisibility(View.VISIBLE);

        btnRecapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPageView();
            }
        });
        // The manual submit button picks verifyFace or submitImg by mode, just as the automatic
        // path does after a capture.
        btnSubmit.setText(LangUtils.getNewLangValue("Commen_Finish", getString(R.string.Commen_Finish)));
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode.equals("mode_face_id")) {
                    // 校验人脸
                    verifyFace();
                } else {
                    submitImg();
                }
            }
        });
        imgTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                execTake();
            }
        });
        // Prefetch with no callback and isVerify false. Code 1 only stores the timestamp and
        // token, Code 500 closes the screen through skipVerifyFace, and any other code shows the
        // server message. HTTP errors are only logged.
        getFaceKeyInfo(null, false);
        //检查相机是否可用
        MPermission.with(FacePreviewActivity.this)
                .addRequestListener(new MPermission.RequestListener() {
                    @Override
                    public void granted(String permissionName) {
                        // Opens the camera once permission is granted. If opening throws, the
                        // failure is logged as camera not available.
                        try {
                            mCameraView.open();

                        } catch (Exception e) {
                            e.printStackTrace();
                            SignLogManager.getInstance().log(SignLogManager.Type.FACE_CAMERA_NOT_AVAILABLE, false, null, "", null);
                        }
                    }

                    @Override
                    public void shouldShowRequestPermissionRationale(String permissionName) {
                        // Both the rationale case and an outright denial are logged as missing
                        // camera permission; on denial, the log entry is written only after the
                        // explanation dialog is dismissed.
                        SignLogManager.getInstance().log(SignLogManager.Type.FACE_CAMERA_NO_PERMISSIONS, false, null, "", null);
                        toast("相机权限申请被拒");
                    }

                    @Override
                    public void denied(String permissionName) {
                        MPermission.cameraPermissionDenied(FacePreviewActivity.this, new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                SignLogManager.getInstance().log(SignLogManager.Type.FACE_CAMERA_NO_PERMISSIONS, false, null, "", null);
                            }
                        });
                    }
                }).requestEach(Manifest.permission.CAMERA);
    }

    /**
     * 获取人脸配置：获取用于校验人脸的基准人脸信息：PersonID、GroupID、BasicFaceImagePath、FaceId
     */
    @SuppressLint("CheckResult")
    private void reqFaceSettingInfo() {
        // Loads user settings from the cloud host and caches the group, image and person IDs and
        // the reference image path under the face keys that submitImg and verifyFace read. Request
        // errors are ignored.
        RequestHelper.getInstance().create(SignService.class, URL.CLOUD_URL)
                .userSettingsNew(ModuleCore.getInstance().getTenantIdSign(), ModuleCore.getInstance().getUserIdSign())
                .compose(RxUtil.<UserSettingsModel>observableToMain())
                .subscribe(new Consumer<UserSettingsModel>() {
                    @Override
                    public void accept(UserSettingsModel userSettingsModel) {
                        // 保存人脸配置信息
                        try {
                            // Each write repeats the same getter chain. An exception stops the
                            // remaining writes, leaves any earlier ones in place and is only
                            // printed.
                            MMKVUtils.putString("key_tencent_face_group_id", userSettingsModel.getData().getSettings().getTencentFaceGroupId());
                            MMKVUtils.putString("key_tencent_face_img_id", userSettingsModel.getData().getSettings().getTencentFaceImgId());
                            MMKVUtils.putString("key_tencent_face_person_id", userSettingsModel.getData().getSettings().getTencentFacePersonId());
                            MMKVUtils.putString("key_tencent_face_basic_img_path", userSettingsModel.getData().getSettings().getBasicFaceImgPath());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Returns to capture state and reopens the camera that onPictureTaken closed. It is called by
     * the recapture button and by the tip dialog's button.
     */
    private void resetPageView() {
        mCameraView.open();
        rlFacePreviewButtons.setVisibility(View.GONE);
        imgTakePhoto.setVisibility(View.VISIBLE);
    }

    /**
     * 获取人脸校验参数：时间戳、token
     */
    @SuppressLint("CheckResult")
    private void getFaceKeyInfo(final FaceKeyInfoCallback callback, final boolean isVerify) {
        // Gets a verification token and timestamp from the TM host. Code 500 closes the screen
        // through skipVerifyFace no matter who called, so callers continue only through the
        // callback.
        RequestHelper.getInstance().create(SignService.class, URL.TM_URL)
                .getVerifyFaceKey(ModuleCore.getInstance().getTenantIdSign(), ModuleCore.getInstance().getUserIdSign())
                .compose(RxUtil.<String>observableToMain())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) {
                        try {
                            FaceKeyInfo faceKeyInfo = JSON.parseObject(result, FaceKeyInfo.class);
                            // Code 1 stores the pair and continues. Code 500 is treated as a
                            // server fault and skipped. Any other code shows the server's Message,
                            // dismissing the progress dialog only when a caller, which opened one,
                            // is waiting.
                            if (faceKeyInfo.Code == 1) {
                                verifyFaceTimestamp = faceKeyInfo.Data.verifyFaceTimestamp;
                                verifyFaceToken = faceKeyInfo.Data.verifyFaceToken;
                                if (callback != null) {
                                    callback.onSuccess(faceKeyInfo);
                                }
                            } else if (faceKeyInfo.Code == 500) {
                                skipVerifyFace();
                            } else {
                                Log.i("face_dev", "获取人脸校验参数失败");
                                if (callback != null) {
                                    DialogMaker.dismissProgressDialog();
                                }
                                showTips(faceKeyInfo.Message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onError();
                            }
                        }
                        // Runs after the try block, so every HTTP reply is logged raw, including
                        // failure codes and replies that failed to parse.
                        SignLogManager.getInstance().log(SignLogManager.Type.FACE_GET_VERIFY_KEY, false, null, result, "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Only verification turns HTTP errors into a skip: with isVerify true, a
                        // 404 or a 500 finishes through skipVerifyFace. A 401, a code below 400 or
                        // any error during enrollment goes to onError. Non-HTTP errors such as
                        // timeouts go to onError without being logged.
                        if (throwable instanceof HttpException) {
                            HttpException httpException = (HttpException) throwable;
                            int errorCode = httpException.code();
                            // 校验时，服务端 4xx（401 除外）/5xx 错误则跳过人脸校验
                            if (isVerify && errorCode >= 400 && errorCode != 401) {
                                skipVerifyFace();
                            } else {
                                if (callback != null) {
                                    callback.onError();
                                }
                            }
                            SignLogManager.getInstance().log(SignLogManager.Type.FACE_GET_VERIFY_KEY, false, null, httpException.getMessage(), "");
                        } else if (callback != null) {
                            callback.onError();
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    protected void submitImg() {
        // Debounces taps, then requires a network connection and a captured image. Each early
        // return happens before the progress dialog opens, so none of them leaves a dialog to
        // dismiss.
        if (BaseUtils.isFastClick()) {
            return;
        }
        if (!NetworkUtil.isNetAvailable(this)) {
            toast(LangUtils.getNewLangValue("Sign_Home_Tip_NoNet", getString(R.string.Sign_Home_Tip_NoNet)));
            return;
        }
        if (TextUtils.isEmpty(imgBase64)) {
            return;
        }
        DialogMaker.showProgressDialog(this, LangUtils.getNewLangValue("Commen_Submiting_Tip", getString(R.string.Commen_Submiting_Tip)));
        // Request body made from the capture plus the identifiers cached in MMKV. FaceId is sent
        // only when enrolling.
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("FaceId", MMKVUtils.getString("key_tencent_face_img_id"));
        params.put("ImageBase64", imgBase64);
        params.put("GroupID ", MMKVUtils.getString("key_tencent_face_group_id"));
        params.put("PersonID", MMKVUtils.getString("key_tencent_face_person_id"));
        params.put("BasicFaceImagePath", MMKVUtils.getString("key_tencent_face_basic_img_path"));

        // Copy of the body used only for logging, with the Base64 image replaced by fixed text so
        // the log stays short.
        final ArrayMap<String, Object> paramLog = new ArrayMap<>();
        paramLog.putAll(params);
        paramLog.put("ImageBase64", "图片字符太长，这里不做记录");

        // Fetches a fresh token and timestamp for each submission, then posts the image with them
        // to the open API host. isVerify false means an HTTP error while fetching shows the
        // failure tip instead of skipping.
        getFaceKeyInfo(new FaceKeyInfoCallback() {
            @Override
            public void onSuccess(FaceKeyInfo faceKeyInfo) {
                RequestHelper.getInstance().create(SignService.class, URL.OPENAPI_URL)
                        .imgUpdate(faceKeyInfo.Data.verifyFaceToken,
                                faceKeyInfo.Data.verifyFaceTimestamp,
                                ModuleCore.getInstance().getTenantIdSign(),
                                ModuleCore.getInstance().getUserIdSign(), params)
                        .compose(RxUtil.<String>observableToMain())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String result) {
                                try {
                                    DialogMaker.dismissProgressDialog();
                                    try {
                                        SignLogManager.getInstance().log(SignLogManager.Type.FACE_COLLECT_INTERFACE, false, null, result, JSON.toJSONString(paramLog));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    JSONObject jsonObject = JSON.parseObject(result);
                                    int Code = jsonObject.getIntValue("Code");
                                    String Message = jsonObject.getString("Message");
                                    // On success the server's new identifiers replace the cached
                                    // ones, and the stored sign-in model is flagged as having a
                                    // reference face, so later verification uses them. A non-empty
                                    // Message is returned to the caller in the "message" extra.
                                    if (Code == 1) {
                                        JSONObject data = jsonObject.getJSONObject("Data");
                                        MMKVUtils.putString("key_tencent_face_img_id", data.getString("FaceId"));
                                        MMKVUtils.putString("key_tencent_face_person_id", data.getString("PersonId"));
                                        MMKVUtils.putString("key_tencent_face_group_id", data.getString("GroupId"));
                                        MMKVUtils.putString("key_tencent_face_basic_img_path", data.getString("FaceImgPath"));
                                        signDataModel.getData().setExistFaceImg(true);
                                        signDataModel.getData().setBasicFaceImgPath(data.getString("FaceImgPath"));
                                        MMKVUtils.putString(MMKVUtils.KEY.TENANT_SIGNIN_LIST, JSON.toJSONString(signDataModel));
                                        Intent intent = new Intent();
                                        if (!TextUtils.isEmpty(Message)) {
                                            intent.putExtra("message", Message);
                                        }
                                        setResult(Activity.RESULT_OK, intent);
                                        finish();
                                    } else {
                                        // Other codes show the server message, and its button
                                        // reopens the camera. An empty Message shows nothing, so
                                        // the camera stays closed.
                                        showTips(Message);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    DialogMaker.dismissProgressDialog();
                                }

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                try {
                                    // A failed upload is logged with the redacted parameters, the
                                    // dialog is closed and the generic failure tip is shown. Each
                                    // step is in its own try block, so a failing log call does not
                                    // stop the tip.
                                    SignLogManager.getInstance().log(SignLogManager.Type.FACE_COLLECT_INTERFACE, false, null, throwable.getMessage(), JSON.toJSONString(paramLog));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    DialogMaker.dismissProgressDialog();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                showTips(LangUtils.getNewLangValue("Sign_Face_Verify_Tip_Fail", getString(R.string.Sign_Face_Verify_Tip_Fail)));
                            }
                        });
            }

            @Override
            public void onError() {
                // The token request failed, so the progress dialog opened above is closed and the
                // generic failure tip is shown.
                DialogMaker.dismissProgressDialog();
                showTips(LangUtils.getNewLangValue("Sign_Face_Verify_Tip_Fail", getString(R.string.Sign_Face_Verify_Tip_Fail)));
            }
        }, false);

    }


    /**
     * 服务端异常时跳过人脸校验，并返回结果
     */
    private void skipVerifyFace() {
        // Reports RESULT_OK with face_verify_server_error set to true, letting the caller go on
        // without a face match. It is reached from a Code 500 on the key request in either mode,
        // from a Code 500 on the verify request, or from HTTP 4xx (except 401) and 5xx errors
        // during verification.
        Intent data = new Intent();
        data.putExtra("face_verify_server_error", true);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * 校验人脸
     */
    @SuppressLint("CheckResult")
    private void verifyFace() {
        if (BaseUtils.isFastClick(500)) {// 防重复点击，间隔500ms
            return;
        }
        // Same guard order as submitImg, but the debounce here uses an explicit interval.
        if (!NetworkUtil.isNetAvailable(this)) {
            toast(LangUtils.getNewLangValue("Sign_Home_Tip_NoNet", getString(R.string.Sign_Home_Tip_NoNet)));
            return;
        }
        if (TextUtils.isEmpty(imgBase64)) {
            return;
        }
        DialogMaker.showProgressDialog(this, LangUtils.getNewLangValue("Commen_Submiting_Tip", getString(R.string.Commen_Submiting_Tip)));
        // Unlike enrollment, no FaceId is sent; the server gets group, person and reference image
        // path.
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("ImageBase64", imgBase64);
        params.put("GroupID ", MMKVUtils.getString("key_tencent_face_group_id"));
        params.put("PersonID", MMKVUtils.getString("key_tencent_face_person_id"));
        params.put("BasicFaceImagePath", MMKVUtils.getString("key_tencent_face_basic_img_path"));

        final ArrayMap<String, Object> paramLog = new ArrayMap<>();
        paramLog.putAll(params);
        paramLog.put("ImageBase64", "图片字符太长，这里不做记录");

        // isVerify true lets HTTP 4xx (except 401) and 5xx failures of the token request skip
        // verification instead of failing it.
        getFaceKeyInfo(new FaceKeyInfoCallback() {
            @Override
            public void onSuccess(FaceKeyInfo faceKeyInfo) {
                RequestHelper.getInstance().create(SignService.class, URL.OPENAPI_URL)
                        .verifyFace(faceKeyInfo.Data.verifyFaceToken,
                                faceKeyInfo.Data.verifyFaceTimestamp,
                                ModuleCore.getInstance().getTenantIdSign(),
                                ModuleCore.getInstance().getUserIdSign(), params)
                        .compose(RxUtil.<String>observableToMain())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String result) {
                                try {
                                    DialogMaker.dismissProgressDialog();
                                    try {
                                        SignLogManager.getInstance().log(SignLogManager.Type.FACE_VERIFY_INTERFACE, false, null, result, JSON.toJSONString(paramLog));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    JSONObject jsonObject = JSON.parseObject(result);
                                    int Code = jsonObject.getIntValue("Code");
                                    String Message = jsonObject.getString("Message");
                                    String Data = jsonObject.getString("Data");

                                    // Code 1 returns the Data string as face_verify_dfs_key with
                                    // face_verify_server_error false. Code 500 skips, and other
                                    // codes show Message and leave the screen open.
                                    if (Code == 1) {
                                        Intent intent = new Intent();
                                        intent.putExtra("face_verify_server_error", false);
                                        intent.putExtra("face_verify_dfs_key", Data);
                                        setResult(Activity.RESULT_OK, intent);
                                        finish();
                                    } else if (Code == 500) {
                                        skipVerifyFace();
                                    } else {
                                        showTips(Message);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    showTips(LangUtils.getNewLangValue("Sign_Face_Verify_Tip_Fail", getString(R.string.Sign_Face_Verify_Tip_Fail)));
                                    DialogMaker.dismissProgressDialog();
                                }

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // 非 HTTP 错误（如超时）按校验失败处理
                                final int errorCode = throwable instanceof HttpException ? ((HttpException) throwable).code() : 0;
                                try {
                                    SignLogManager.getInstance().log(SignLogManager.Type.FACE_VERIFY_INTERFACE, false, null, throwable.getMessage(), JSON.toJSONString(paramLog));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Example: a 503 skips verification, while a 401 or a timeout,
                                // which has code 0, shows the failure tip whose button reopens the
                                // camera.
                                try {
                                    DialogMaker.dismissProgressDialog();
                                    // 服务端 4xx（401 除外）/5xx 错误则跳过人脸校验
                                    if (errorCode >= 400 && errorCode != 401) {
                                        skipVerifyFace();
                                    } else {
                                        showTips(LangUtils.getNewLangValue("Sign_Face_Verify_Tip_Fail", getString(R.string.Sign_Face_Verify_Tip_Fail)));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }

            @Override
            public void onError() {
                // Only the progress dialog is closed here. For reply codes other than 1 and 500,
                // getFaceKeyInfo has already shown the server message itself.
                DialogMaker.dismissProgressDialog();
            }
        }, true);

    }

    /**
     * 校验人脸失败提示
     */
    private void showTips(String tips) {
        // Empty text shows no dialog, so resetPageView is not triggered either.
        if (TextUtils.isEmpty(tips)) {
            return;
        }

        // Modal dialog that cannot be closed by tapping outside. Its single button resets to
        // capture state before dismissing the dialog.
        new BelrivikDialog.Builder()
                .withActivity(FacePreviewActivity.this)
                .withCanceledOnTouchOutside(false)
                .withMessage(tips)
                .withSingleButtonText(LangUtils.getNewLangValue("Sign_Home_Know", getString(R.string.Sign_Home_Know)))
                .withSingleButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                    @Override
                    public void callback(Dialog dialog, View view) {
                        resetPageView();
                        dialog.dismiss();
                    }
                })
                .build()
                .show();

    }

    /**
     * Capturing needs storage permission first and then camera permission in takePic. A refusal at
     * this first step only shows a toast.
     */
    private void execTake() {
        MPermission.with(FacePreviewActivity.this)
                .addRequestListener(new MPermission.RequestListener() {
                    @Override
                    public void granted(String permissionName) {
                        takePic();
                    }

                    @Override
                    public void shouldShowRequestPermissionRationale(String permissionName) {
                        toast("写sd卡权限申请被拒");
                    }

                    @Override
                    public void denied(String permissionName) {
                        toast("写sd卡权限申请被拒");
                    }
                }).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    /**
     * Checks camera permission again before each shot. The picture arrives in the onPictureTaken
     * listener set up in onCreate, and any refusal is logged as missing camera permission.
     */
    private void takePic() {
        MPermission.with(FacePreviewActivity.this)
                .addRequestListener(new MPermission.RequestListener() {
                    @Override
                    public void granted(String permissionName) {
                        mCameraView.takePicture();
                    }

                    @Override
                    public void shouldShowRequestPermissionRationale(String permissionName) {
                        toast("相机权限申请被拒");
                        SignLogManager.getInstance().log(SignLogManager.Type.FACE_CAMERA_NO_PERMISSIONS, false, null, "", null);
                    }

                    @Override
                    public void denied(String permissionName) {
                        SignLogManager.getInstance().log(SignLogManager.Type.FACE_CAMERA_NO_PERMISSIONS, false, null, "", null);
                        MPermission.cameraPermissionDenied(FacePreviewActivity.this, new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        });
                    }
                }).requestEach(Manifest.permission.CAMERA);

    }
}
