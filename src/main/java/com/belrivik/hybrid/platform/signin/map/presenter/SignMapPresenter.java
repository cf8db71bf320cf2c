/*
 * Connects the sign-in map screen to SignMapModel. Most methods forward one way: view actions such
 * as map setup, refresh and signing go to the model, and model results such as location, company
 * checks and POI lists come back to the view. The presenter also runs the photo flow itself. It
 * launches the camera into a FileProvider file, stamps the shot with user name, address, date and
 * time, uploads it as base64, and tracks each result next to the adapter's photo order. The
 * constructor registers with EventBus and a Wi-Fi state receiver, and activityDestroy must be
 * called to undo both.
 */
package com.belrivik.hybrid.platform.signin.map.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps2d.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.component.dialog.BelrivikDialog;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.permission.MPermission;
import com.belrivik.hybrid.platform.core.utils.BaseUtils;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.FileUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.PermissionCheckUtil;
import com.belrivik.hybrid.platform.core.utils.PermissionPageUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.signin.SignService;
import com.belrivik.hybrid.platform.signin.WifiStatusReceiver;
import com.belrivik.hybrid.platform.signin.action.AddSignAction;
import com.belrivik.hybrid.platform.signin.action.WifiStatusAction;
import com.belrivik.hybrid.platform.signin.adapter.ChooseLocationItalentAdapter;
import com.belrivik.hybrid.platform.signin.adapter.SignPhotoAdapter;
import com.belrivik.hybrid.platform.signin.bean.CheckIsInCompanyTemp;
import com.belrivik.hybrid.platform.signin.bean.ChooseLocationTemp;
import com.belrivik.hybrid.platform.signin.bean.SignBitmap;
import com.belrivik.hybrid.platform.signin.bean.SignMacAddModel;
import com.belrivik.hybrid.platform.signin.bean.UploadFileResult;
import com.belrivik.hybrid.platform.signin.home.SignDialogType;
import com.belrivik.hybrid.platform.signin.imagepage.ImagePagerActivity;
import com.belrivik.hybrid.platform.signin.map.contract.SignMapContract;
import com.belrivik.hybrid.platform.signin.map.model.SignMapModel;
import com.belrivik.hybrid.platform.signin.utils.ImageUtils;
import com.belrivik.hybrid.platform.signin.utils.TimeUtil;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.HttpException;

/**
 * Holds the Activity and view for its whole lifetime, so it must not outlive the screen that
 * created it.
 */
public class SignMapPresenter implements SignMapContract.Presenter {

    /**
     * Request code passed to viewStartActivityForResult in doTakePhoto and matched in
     * onActivityResult; no other request code is handled there.
     */
    public static final int CAMERA_WITH_DATA = 290;
    private final Activity context;
    private final SignMapContract.View view;
    private final SignMapModel model;

    /**
     * Set by doTakePhoto just before the camera opens, and read by setPhotoDataFromIntent once the
     * camera returns, so the two calls must happen in that order.
     */
    private String mCurrentPhotoPath;
    private File currentCameraPhotoFile;

    //照片上传成功集合
    public List<UploadFileResult> fileResults;

    //照片列表中的图片（与适配器顺序一致）及其上传结果
    private final List<SignBitmap> photoBitmaps = new ArrayList<>();
    /**
     * photoBitmaps follows the adapter's order, while photoResults only gets an entry once that
     * photo's upload succeeds. A pending or failed photo therefore sits in photoBitmaps with no
     * result. IdentityHashMap keys on the exact SignBitmap instance, so two photos that compare
     * equal still keep separate results.
     */
    private final Map<SignBitmap, UploadFileResult> photoResults = new IdentityHashMap<>();

    /**
     * Non-null only while registered, which lets unregisterWifiBroadcast run more than once.
     */
    private WifiStatusReceiver wifiStatusReceiver;

    /**
     * Stored by the model through faceVerifyUrl() and read back through getFaceVerifyUrl(); null
     * until the first store.
     */
    private String faceVerifyUrl;
    boolean isLocationSuccess;


    /**
     * The view gets its presenter first, then EventBus registration makes wifiSwitchStatusHandler
     * live. The model is built with this presenter as its callback target, so model callbacks can
     * arrive from here on.
     */
    public SignMapPresenter(SignMapContract.View view, Activity context) {
        view.setPresenter(this);
        EventBus.getDefault().register(this);
        this.context = context;
        this.view = view;
        this.model = new SignMapModel(context, this);

        fileResults = new ArrayList<>();
        registerWifiBroadcast();
    }

    /**
     * Registered on the Activity itself, so the same Activity must unregister it; activityDestroy
     * does that.
     */
    private void registerWifiBroadcast() {
        IntentFilter filter = new IntentFilter();
        wifiStatusReceiver = new WifiStatusReceiver();
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        context.registerReceiver(wifiStatusReceiver, filter);
    }

    /**
     * The null check plus clearing the field makes a second call a no-op rather than an
     * IllegalArgumentException from unregisterReceiver.
     */
    private void unregisterWifiBroadcast() {
        if (wifiStatusReceiver != null) {
            context.unregisterReceiver(wifiStatusReceiver);
            wifiStatusReceiver=null;
        }
    }


    @Override
    public void setUpMap(AMap aMap) {
        model.setUpMap(aMap);
    }

    @Override
    public void startLocation() {
        view.startLocation();
    }

    /**
     * Relays the model's company check result to the view unchanged; outCompany below does the
     * same for the other outcome.
     */
    @Override
    public void inCompany(CheckIsInCompanyTemp.DataBean dataBean) {
        view.inCompany(dataBean);
    }

    @Override
    public void outCompany(CheckIsInCompanyTemp.DataBean dataBean) {
        view.outCompany(dataBean);
    }

    @Override
    public void locationError(int errorCode) {
        view.locationError(errorCode);
    }

    @Override
    public void getCompanyError() {
        view.getCompanyError();
    }

    //是否定位成功
    public void setLocationSuccess(boolean locationSuccess) {
        isLocationSuccess = locationSuccess;
    }

    @Override
    public boolean isLocationSuccess() {
        return isLocationSuccess;
    }

    /**
     * Teardown runs in this order: model resources, then the Wi-Fi receiver, then EventBus. After
     * this, no broadcasts or WifiStatusAction events reach the view.
     */
    @Override
    public void activityDestroy() {
        model.activityDestroy();
        unregisterWifiBroadcast();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void stopLocation() {
        view.stopLocation();
    }

    @Override
    public void refreshPoiItems(ArrayList<ChooseLocationTemp> list) {

        view.refreshPoiItems(list);
    }

    /**
     * EventBus calls this for every posted WifiStatusAction. With the default thread mode it runs
     * on the posting thread, so the view update happens on whatever thread posted.
     */
    @Subscribe
    public void wifiSwitchStatusHandler(WifiStatusAction action) {
        view.wifiSwitchStatusHandler(action.isOpen);
    }

    @Override
    public void addPoiItem(ArrayList<ChooseLocationTemp> newPoiItemList) {
        view.addPoiItem(newPoiItemList);
    }

    @Override
    public void onRefreshComplete() {
        view.onRefreshComplete();
    }

    @Override
    public void deactivate() {
        model.deactivate();
    }

    @Override
    public void setIsFristLoad(Boolean isFristLoad) {
        model.setIsFristLoad(isFristLoad);
    }

    @Override
    public void onPullDownToRefresh() {
        model.onPullDownToRefresh();
    }

    @Override
    public void onPullUpToRefresh() {
        model.onPullUpToRefresh();
    }

    /**
     * The adapter loses the item first; then the parallel bookkeeping is trimmed. For example,
     * with photos A, B, C where B's upload failed, deleting position 1 removes B from
     * photoBitmaps, photoResults yields null, and fileResults is left alone. An out-of-range
     * position only reaches the view.
     */
    @Override
    public void photoDel(int position) {
        view.delPhotoRefreshAdapter(position);
        //这里删除RecyclerView中的图片同时也要把上传的图片集合中的删除避免提交签到的时候上传过多的照片
        if (position >= 0 && position < photoBitmaps.size()) {
            UploadFileResult result = photoResults.remove(photoBitmaps.remove(position));
            if (result != null) {
                // List.remove(Object) drops the first element equal to the stored result, so the
                // submitted list shrinks along with the adapter.
                fileResults.remove(result);
            }
        }
    }

    @Override
    public void clickPhoto(int position,int positionSize) {
        //点击RecyclerView中的图片
        if (position == positionSize-1) {
            //请求权限
            if (PermissionCheckUtil.cameraIsCanUse()) {
                // When the camera is usable, storage write permission is requested. Granting opens
                // the camera; denying shows a dialog that leads to the settings page.
                MPermission.with((FragmentActivity) Utils.getCurrentActivity())
                        .addRequestListener(new MPermission.RequestListener() {
                            @Override
                            public void granted(String permission) {
                                doTakePhoto();
                            }

                            @Override
                            public void denied(String permission) {
                                PermissionCheckUtil.showPermissionGotoSettingDialog(context,
                                        LangUtils.getNewLangValue("Read_Write_SDCard_Android", context.getString(R.string.Read_Write_SDCard_Android)));

                            }

                            @Override
                            public void shouldShowRequestPermissionRationale(String permission) {
                            }
                        }).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                // When the camera check fails, this dialog offers the system permission page on
                // the right button; the left button only dismisses.
                new BelrivikDialog.Builder()
                        .withActivity(context)
                        .withCanceledOnTouchOutside(false)
                        .withTitle(LangUtils.getNewLangValue("Scanner_Setting_Camera_Title_Tip", context.getString(R.string.Scanner_Setting_Camera_Title_Tip)))
                        .withMessage(LangUtils.getNewLangValue("Scanner_Setting_Camera_Tip", context.getString(R.string.Scanner_Setting_Camera_Tip)))
                        .withRightButtonText(LangUtils.getNewLangValue("Scanner_GoSetting", context.getString(R.string.Scanner_GoSetting)))
                        .withLeftButtonText(LangUtils.getNewLangValue("Sign_Home_Know", context.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know)))
                        .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                            @Override
                            public void callback(final Dialog dialog, View v) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                new PermissionPageUtils(context).jumpPermissionPage();
                            }
                        })
                        .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                            @Override
                            public void callback(final Dialog dialog, View v) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        })
                        .build()
                        .show();
            }
        } else {
            try {
                // A photo still uploading or whose upload failed has no entry here, so reading
                // ClientUrl throws. The catch below swallows that, and the tap does nothing. A
                // stale position is caught the same way.
                UploadFileResult clicked = photoResults.get(photoBitmaps.get(position));
                String imgUrl = clicked.ClientUrl;
                List imgList = new ArrayList<>();
                // The preview list holds only uploaded photos, in the order their uploads
                // finished, not adapter order.
                for (int i = 0; i < fileResults.size(); i++) {
                    imgList.add(fileResults.get(i).ClientUrl);
                }

                //跳转预览图片界面
                Intent intent = new Intent(context, ImagePagerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("imgUrl", imgUrl);
                bundle.putStringArrayList("urlList", new ArrayList<String>(imgList));
                // The index is taken in fileResults so it lines up with urlList, which may differ
                // from the adapter position once a photo has failed.
                bundle.putInt("position", fileResults.indexOf(clicked));
                intent.putExtra("data", bundle);
                view.viewStartActivity(intent);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed camera returns are ignored, so no photo is added.
        if (resultCode == Activity.RESULT_OK) {
            Log.i("lxhong", "map presenter onActivityResult reqCode=" + resultCode);
            switch (requestCode) {
                case CAMERA_WITH_DATA:
                    setPhotoDataFromIntent();
                    break;
            }
        }
    }

    @Override
    public void gotoSign() {
        model.gotoSign();
    }

    /**
     * Sign-in settings are read as JSON from MMKV on every call. When field clocking reminder is
     * on, a confirm dialog comes first and only the submit button signs. Both buttons store the
     * dialog's radio choice in the model. Without the reminder, signing starts at once with the
     * same arguments.
     */
    @Override
    public void gotoSignUpPhotoError(final boolean isPhotoError) {

        String signinListStr = MMKVUtils.getString(MMKVUtils.KEY.TENANT_SIGNIN_LIST);
        SignMacAddModel signMacAddModel = JSON.parseObject(signinListStr, SignMacAddModel.class);

        if (signMacAddModel.getData().isFieldClockingRemind()) {
            BelrivikDialog.Builder builder = new BelrivikDialog.Builder();
            builder.withActivity(context)
                    .withCanceledOnTouchOutside(false)
                    .withisShowDialogRadioButton(true)
                    .withIsTitleBold(true)
                    .withTitle(LangUtils.getNewLangValue("Sign_Home_Approval_Title", context.getString(R.string.Sign_Home_Approval_Title)))
                    .withMessage(LangUtils.getNewLangValue("Sign_Home_Approval_Msg", context.getString(R.string.Sign_Home_Approval_Msg)))
                    .withLeftButtonText(LangUtils.getNewLangValue("Commen_Cancel", context.getString(R.string.Commen_Cancel)))
                    .withRightButtonText(LangUtils.getNewLangValue("Commen_Submit", context.getString(R.string.Commen_Submit)))
                    .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                        @Override
                        public void callback(Dialog dialog, View v) {
                            if (dialog != null) {
                                dialog.dismiss();
                                // isCheck is a static on the Builder, so it holds the radio state
                                // of whichever dialog set it last.
                                Boolean isChecked = BelrivikDialog.Builder.isCheck;
                                model.isRecordMapSigninRemain(isChecked);
                            }
                            // Runs even if dialog is null, so signing proceeds after submit
                            // whether or not the choice was recorded.
                            model.gotoSign(false, isPhotoError);
                        }
                    })
                    .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                        @Override
                        public void callback(Dialog dialog, View v) {
                            if (dialog != null) {
                                dialog.dismiss();
                                Boolean isChecked = BelrivikDialog.Builder.isCheck;
                                model.isRecordMapSigninRemain(isChecked);
                            }
                        }
                    })
                    .build()
                    .show();
        } else {
            model.gotoSign(false, isPhotoError);
        }
    }

    @Override
    public void gotoSign(boolean isDisplayAddress) {
        model.gotoSign(isDisplayAddress);
    }

    /**
     * Returns right away; the dialog's callback runs later. The threshold is 3 × 60 × 1000 =
     * 180000 ms. For example, 181000 ms since first_time shows the relocate dialog and returns
     * true, while exactly 180000 ms returns false.
     */
    @Override
    public boolean isTimeOut(long first_time) {

        final long second_Time = new Date(System.currentTimeMillis()).getTime();

        if ((second_Time - first_time) > 3 * 60 * 1000) {

            new BelrivikDialog.Builder()
                    .withActivity(context)
                    .withCanceledOnTouchOutside(false)
                    .withMessage(LangUtils.getNewLangValue("Sign_Home_Tip_Relocate", context.getString(R.string.Sign_Home_Tip_Relocate)))
                    .withSingleButtonText(LangUtils.getNewLangValue("Commen_Confirm", context.getString(R.string.Commen_Confirm)))
                    .withSingleButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                        @Override
                        public void callback(final Dialog dialog, View v) {
                            // The new start time is the moment the check ran, captured in
                            // second_Time, not the moment the button is pressed.
                            view.setFistTime(second_Time);
                            // Marking first load and deactivating before the redraw makes the
                            // model treat the next fix as a fresh start.
                            setIsFristLoad(true);
                            deactivate();
                            view.redrawMap();
                            dialog.dismiss();
                        }
                    })
                    .build()
                    .show();

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void changeMap() {
        model.changeMap();
    }

    /**
     * 从摄像机获取拍摄的照片
     */
    private void setPhotoDataFromIntent() {
        Log.i("lxhong", "设置拍照图片并上传");
        Bitmap sourceBitmap = ImageUtils.getSmallBitmap(context, mCurrentPhotoPath);

        if (sourceBitmap == null) {
            return;
        }
        View view = initwaterView(sourceBitmap);
        Bitmap bitmap1 = ImageUtils.convertViewToBitmap(context, view);
        Bitmap newBitMap = ImageUtils.getSmallBitmapByTiny(bitmap1);
        final String fileName = BaseUtils.getPhotoFileName();

        // showLoad 1 marks the photo as uploading in the adapter, and each upload outcome resets
        // it to 0.
        final SignBitmap SignBitmap = new SignBitmap();

        //这一步走loading
        SignBitmap.bitmap = newBitMap;
        SignBitmap.showLoad = 1;
        SignBitmap.filename = fileName;

        //RecyclerView.刷新照片适配器增加添加的图片
        this.view.addPhotoRefreshAdapter(SignBitmap);
        // Appended at the same time as the adapter insert so photoBitmaps indexes keep matching
        // adapter positions.
        photoBitmaps.add(SignBitmap);

        //上传照片到云端
        ModuleCore.getInstance().getTenantIdSign();
        ModuleCore.getInstance().getUserIdSign();
        // The bitmap is sent as a base64 string with its generated file name through SignService
        // at CLOUD_URL. The result is kept only on success.
        RequestHelper.getInstance()
                .create(SignService.class, URL.CLOUD_URL)
                .uploadImage(ImageUtils.bitmapToBase64(newBitMap), fileName)
                .compose(RxUtil.observableToMain())
                .subscribe(new Consumer<UploadFileResult>() {
                    @Override
                    public void accept(UploadFileResult uploadFileResults) throws Exception {
                        //收到返回图像，刷新当前图像
                        SignBitmap.showLoad = 0;
                        //刷新照片的适配器
                        SignMapPresenter.this.view.refreshPhotoAdapter(SignBitmap);
                        //保存上传图片返还数据
                        fileResults.add(uploadFileResults);
                        // Recorded in both collections: fileResults feeds signing and preview, and
                        // photoResults links the result to this photo for delete and click.
                        photoResults.put(SignBitmap, uploadFileResults);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        try {
                            // Any upload error ends the loading state and marks the photo as
                            // failed.
                            SignBitmap.showLoad = 0;
                            SignMapPresenter.this.view.refreshPhotoAdapter(SignBitmap);
                            // The failed photo stays in the adapter and in photoBitmaps with no
                            // result, and the view is told an upload failed.
                            SignMapPresenter.this.view.setIsPhotoError(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    //设置水印
    private View initwaterView(Bitmap sourceBitmap) {
        View view = LayoutInflater.from(context).inflate(R.layout.new_sign_img_watermark, null);
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(sourceBitmap.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutparams);
        TextView tvUserName = (TextView) view.findViewById(R.id.tvUserNameText);
        TextView tvDate = (TextView) view.findViewById(R.id.tvDateText);
        TextView tvTime = (TextView) view.findViewById(R.id.tvTimeText);
        ImageView ivSignPhoto = (ImageView) view.findViewById(R.id.ivSignPhoto);
        TextView tv_add = (TextView) view.findViewById(R.id.tv_add);
        // One Date feeds both the date and time fields, so they never straddle a minute change.
        Date date = new Date(System.currentTimeMillis());
        String userName = ModuleCore.getInstance().getUserNameSign();
        // The name gets the bitmap width minus 188dp; if 188dp comes to 564 px, a 1080 px wide
        // photo leaves 516 px for the name.
        tvUserName.setMaxWidth(sourceBitmap.getWidth() - DensityUtil.dip2px(Utils.getApp(), 188));
        tvUserName.setText(userName);
        tv_add.setMaxWidth(sourceBitmap.getWidth() - DensityUtil.dip2px(Utils.getApp(), 63));
        // The address comes from the model's current sign location, so it reflects where the user
        // stood when the photo was processed.
        tv_add.setText(model.getSignAdd());
        tvDate.setText(TimeUtil.getDateFormat7(date));
        tvTime.setText(TimeUtil.getDateFormat4(date));
        ivSignPhoto.setImageBitmap(sourceBitmap);
        return view;
    }

    /**
     * Any exception, such as failing to create the file, is swallowed, and the camera simply does
     * not open.
     */
    private void doTakePhoto() {
        try {
            File img = FileUtils.createImageFile();
            // Stored before launch because the camera writes to this file and returns no image
            // data for EXTRA_OUTPUT captures.
            mCurrentPhotoPath = img.getAbsolutePath();
            if (img != null) {
                // The authority, package name plus ".fileProvider", has to match a FileProvider
                // declared for the app, or getUriForFile throws and the catch below hides it.
                Uri fileUri = FileProvider.getUriForFile(Utils.getApp(), Utils.getApp().getApplicationContext().getPackageName() + ".fileProvider", img);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                this.view.viewStartActivityForResult(intent, CAMERA_WITH_DATA);
            }
        } catch (Exception e) {

        }
    }

    /**
     * These getters read from the view on every call; the presenter caches none of it.
     */
    public ChooseLocationItalentAdapter getChooseLocationAdapter() {
        return view.getChooseLocationAdapter();
    }


    public String getRemarks() {
        return view.getRemarks();
    }

    public SignPhotoAdapter getSignPhotoAdapter() {
        return view.getSignPhotoAdapter();
    }


    public String getListSelectParameter() {
        return view.getListSelectParameter();
    }

    public void signSuccess(AddSignAction action) {
        view.signSuccess(action);
    }


    @Override
    public void faceVerifyUrl(String faceVerifyUrl) {
        // Logs the previous value, since the field is replaced on the next line.
        Log.i("lxhong", "faceVerifyUrl = " + this.faceVerifyUrl);
        this.faceVerifyUrl = faceVerifyUrl;
    }

    @Override
    public String getFaceVerifyUrl() {
        return faceVerifyUrl;
    }

    @Override
    public LatLonPoint getSearchLocationPoint() {
        // The search point is owned by the model; resetSearchLocationPoint below clears it there.
        LatLonPoint searchLocationPoint = model.getSearchLatLonPoint();
        return searchLocationPoint;
    }

    @Override
    public void resetSearchLocationPoint() {
        model.resetSearchLatLonPoint();
    }

    @Override
    public void isRecordMapSigninRemain(boolean isCheck){
    }

    /**
     * 显示提示对话框
     *
     * @param signDialogType
     * @param tipMessage
     */
    @Override
    public void showTipsDialog(SignDialogType signDialogType, String tipMessage) {
        // Only these enum values produce a dialog; any other SignDialogType shows nothing. Both
        // face-data types show the same agreement dialog, where agreeing opens the face submit
        // page and rejecting only dismisses.
        switch (signDialogType) {
            case NormalMessageTip:
                new BelrivikDialog.Builder().withActivity(context)
                        .withCanceledOnTouchOutside(false)
                        .withMessage(tipMessage)
                        .withSingleButtonText(LangUtils.getNewLangValue("Sign_Home_Know", context.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know)))
                        .withSingleButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                            @Override
                            public void callback(Dialog dialog, View v) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        }).build().show();
                break;
            case FaceDataNone_Blocked:
            case FaceDataNone_Unblocked:
                new BelrivikDialog.Builder().withActivity(context)
                        .withCanceledOnTouchOutside(false)
                        .withMessage(tipMessage)
                        .withContentGravity(Gravity.START)
                        .withTitle(LangUtils.getNewLangValue("Sign_Face_Collect_Agreement", context.getString(R.string.Sign_Face_Collect_Agreement)))
                        .withShowDialogTopIcon(true)
                        .withRightButtonText(LangUtils.getNewLangValue("Sign_Face_Collect_Agree", context.getString(R.string.Sign_Face_Collect_Agree)))
                        .withLeftButtonText(LangUtils.getNewLangValue("Commen_Reject", context.getString(R.string.Commen_Reject)))
                        .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                            @Override
                            public void callback(Dialog dialog, View v) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                view.jump2FaceSubmitPage();
                            }
                        })
                        .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                            @Override
                            public void callback(Dialog dialog, View v) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        })
                        .build().show();
                break;
        }
    }

    /**
     * 跳转至人脸认证页面
     */
    @Override
    public void jump2FaceVerifyPage() {
        view.jump2FaceVerifyPage();
    }
}
