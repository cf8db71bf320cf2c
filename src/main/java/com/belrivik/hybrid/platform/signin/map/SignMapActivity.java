/*
 * Runs the map sign-in screen. SignMapPresenter finds the user on an AMap map, and the user can
 * change the place through a pull-to-refresh popup of nearby places or a search screen, add a
 * remark and photos, then send the sign-in. The activity is the View side of SignMapContract: it
 * passes user actions to the presenter, and the presenter calls back into inCompany, outCompany,
 * locationError and the photo methods to update the screen. The chosen coordinates and titles, the
 * remark and photo rules from the stored tenant config, isPhotoError and first_Time are shared
 * between these callbacks and the send path. The outcome goes back to the caller through setResult
 * with the SIGNRESULT extras, and a cancel also posts SignMapCancelAction on EventBus.
 */
package com.belrivik.hybrid.platform.signin.map;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.services.core.LatLonPoint;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.component.dialog.BelrivikDialog;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.notch.core.NotchProperty;
import com.belrivik.hybrid.platform.core.notch.core.OnNotchCallBack;
import com.belrivik.hybrid.platform.core.notch.helper.NotchStatusBarUtils;
import com.belrivik.hybrid.platform.core.permission.MPermission;
import com.belrivik.hybrid.platform.core.pms.PMS;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.BaseUtils;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.MD5Util;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.NetworkUtil;
import com.belrivik.hybrid.platform.core.utils.PermissionPageUtils;
import com.belrivik.hybrid.platform.core.utils.RSAEncodeUtil;
import com.belrivik.hybrid.platform.core.view.BelrivikFormTextarea;
import com.belrivik.hybrid.platform.core.view.BelrivikWatermark;
import com.belrivik.hybrid.platform.core.view.pulltorefresh.PullToRefreshBase;
import com.belrivik.hybrid.platform.core.view.pulltorefresh.PullToRefreshListView;
import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.signin.SignService;
import com.belrivik.hybrid.platform.signin.action.AddSignAction;
import com.belrivik.hybrid.platform.signin.action.SignMapCancelAction;
import com.belrivik.hybrid.platform.signin.action.SignMapSettingsChangeAction;
import com.belrivik.hybrid.platform.signin.adapter.ChooseLocationItalentAdapter;
import com.belrivik.hybrid.platform.signin.adapter.SignPhotoAdapter;
import com.belrivik.hybrid.platform.signin.adapter.SignStaffBusinessLocalTripAdapter;
import com.belrivik.hybrid.platform.signin.bean.ALiYunSignEnvRequest;
import com.belrivik.hybrid.platform.signin.bean.AddSignInTemp;
import com.belrivik.hybrid.platform.signin.bean.CheckIsInCompanyTemp;
import com.belrivik.hybrid.platform.signin.bean.ChooseLocationTemp;
import com.belrivik.hybrid.platform.signin.bean.SignBitmap;
import com.belrivik.hybrid.platform.signin.bean.SignMacAddModel;
import com.belrivik.hybrid.platform.signin.bean.StaffBusinessAndLocalTrip;
import com.belrivik.hybrid.platform.signin.face.FaceConstant;
import com.belrivik.hybrid.platform.signin.home.SignDialogType;
import com.belrivik.hybrid.platform.signin.home.SignLogManager;
import com.belrivik.hybrid.platform.signin.home.match.SignMatchManager;
import com.belrivik.hybrid.platform.signin.map.contract.SignMapContract;
import com.belrivik.hybrid.platform.signin.map.presenter.SignMapPresenter;
import com.belrivik.hybrid.platform.signin.map.search.LocationSearchResult;
import com.belrivik.hybrid.platform.signin.utils.SignUtil;
import com.belrivik.hyibrid.platform.extra.location.LocationManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.vinpin.selectorhelper.SelectorHelper;
import com.vinpin.selectorhelper.ShapeHelper;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Besides being the contract View, the activity is the click listener for every button wired in
 * initClick and a network status listener, which onDestroy unregisters.
 */
public class SignMapActivity extends ABaseAcitvity implements SignMapContract.View, View.OnClickListener, NetworkUtil.OnNetworkStatusChangedListener {
    /**
     * Extra keys for the result Intent. SIGNRESULT always carries an int: action.code, -4 when no
     * server time is stored, or 5 when an ALIYUNSIGNENVBEAN request is returned for the caller to
     * send.
     */
    public static final String SIGNRESULT = "sign_result";
    public static final String SIGNRESULTDATA = "sign_result_data";
    public static final String SIGNRCANCEL = "sign_cancel";
    public static final String SIGNEFAILMSG = "sign_fail_msg";
    public static final String ALIYUNSIGNENVBEAN = "aLiYunSignEnvBean";

    /**
     * Remark length limit: it is passed to the textarea as its max count, and onClick checks it
     * again, so a longer remark silently blocks sending.
     */
    private int maxNumber = 500;
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 273;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 274;
    /**
     * Request code for the POI search screen opened from the search icon; onActivityResult matches
     * it to read the searched place.
     */
    private static final int REQ_SEARCH_POI_INFO = 275;

    /**
     * Background alpha for the disabled send button: 255 * 0.5 = 127.5, truncated to 127.
     * IMG_LIGTH_ALPHA is full opacity, 255.
     */
    private static final int BTN_HALF_ALPHA = (int) (255 * 0.5);
    private static final int IMG_LIGTH_ALPHA = (int) (255 * 1);
    MapView map;
    /**
     * AMap controller taken from the MapView. Refresh, permission grant and redrawMap clear it and
     * set it to null, so initMap fetches it again from map.getMap().
     */
    private AMap aMap;

    String message;
    /**
     * Set when locationError first runs after initMap, so the failure dialog or permission tip
     * appears once per map load; initMap resets it to false.
     */
    boolean hasTips;
    Dialog dialog;
    private WifiManager mWifiManager;

    /**
     * poiTitle is the place name shown in tvAddressName, and poiTitle_send is the trimmed
     * province/city/district/snippet text shown below it. Both are set only when the user picks a
     * list row or a search result, and both go into getListSelectParameter.
     */
    private String poiTitle, poiTitle_send;

    /**
     * Coordinates of the user-chosen place. They stay 0.0 until a list row or a search result is
     * chosen.
     */
    private double select_Latitude;
    private double select_Longitude;

    private RecyclerView mStaffBusinessLocalTripRv;
    private SignStaffBusinessLocalTripAdapter signStaffBusinessLocalTripAdapter;

    RecyclerView recyclerPhoto;
    RelativeLayout base;

    private SignPhotoAdapter signPhotoAdapter;
    private PopupWindow popupWindow;
    private ListView lv_placename;
    private ChooseLocationItalentAdapter chooseLocationAdapter;
    private PullToRefreshListView pullrefresh;

    private SignMapContract.Presenter presenter;
    Button btnSendSign;
    RelativeLayout rlProgressGif;

    BelrivikFormTextarea etRemarks;


    TextView tvAddressName;

    TextView tvAddressDiscription;

    RelativeLayout rlAddressContent;
    ImageView ivSignMapAddressArrow;

    TextView tvHour;

    /**
     * Remark and photo requirements read from signConfig in initViews. If that read throws, both
     * stay false and neither input is required.
     */
    private boolean mustTakePhoto;
    private boolean mustHaveRemark;
    /**
     * Set by the presenter. When true, the send path skips the required-photo check and the
     * pending-upload prompt.
     */
    private boolean isPhotoError;

    private RelativeLayout rlUploadErrorIndicator;
    private TextView tvUploadErrorTip;
    private TextView tvFormUploadTitle;

    private ScrollView scrollView;

    /**
     * Tenant sign-in config parsed from MMKV in onCreate. initViews reads it inside try/catch,
     * while onCreate, inCompany and outCompany call getData() on it directly.
     */
    private SignMacAddModel signConfig;

    /**
     * Start time passed to presenter.isTimeOut when sending. initData sets it to the current time
     * and the presenter can replace it through setFistTime.
     */
    private long first_Time;

    private final String DEFAULT_TIME_FORMAT = "HH:mm";

    private Handler handler;
    /**
     * Formats used by signSuccess for the environment request: format gives the full "yyyy-MM-dd
     * HH:mm:ss" time, and format_1 gives the day string, whose pattern depends on language.
     */
    SimpleDateFormat format = null;
    SimpleDateFormat format_1 = null;
    /**
     * Clock task: it re-posts itself every 100 ms before updating tvHour with the current HH:mm,
     * so it keeps running until onDestroy removes the callback. initData starts it.
     */
    Runnable updateThread = new Runnable() {
        public void run() {
            handler.postDelayed(updateThread, 100);
            SimpleDateFormat sdf = new SimpleDateFormat(DEFAULT_TIME_FORMAT);
            String time = sdf.format(Calendar.getInstance().getTime());
            tvHour.setText(time);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window styling is applied before super.onCreate; any exception is printed and swallowed
        // so the screen still opens with default status bar styling.
        try {
            // 适配刘海屏，用来判别是否是刘海屏的模式
            NotchStatusBarUtils.setStatusBarTransparent(getWindow(), new OnNotchCallBack() {
                @Override
                public void onNotchPropertyCallback(NotchProperty notchProperty) {
                }
            });
            View decorView = this.getWindow().getDecorView();
            // ORs the light status bar flag into the current flags so existing system UI flags are
            // kept while the status bar icons turn dark.
            int option = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.location_map_for_sign);
        BelrivikWatermark.getInstance().show(this);

        // Releases the SignMatchManager singleton before this screen sets anything up.
        SignMatchManager.getInstance().destroy();

        // The WifiManager comes from the application context; initMap, inCompany and outCompany
        // use it to choose whether the Wi-Fi tip shows.
        mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Day format for signSuccess: simplified Chinese uses yyyy/MM/dd, and other languages take
        // the pattern from the Sign_Data_Format string resource.
        if (LangUtils.getNewLangValueISzhCN()){
            format_1 = new SimpleDateFormat("yyyy/MM/dd");
        }else {
            format_1 = new SimpleDateFormat(getString(R.string.Sign_Data_Format));
        }

        // Must run before initViews, which reads the remark, photo and side-adjust settings from
        // signConfig.
        signConfig = JSON.parseObject(MMKVUtils.getString(MMKVUtils.KEY.TENANT_SIGNIN_LIST), SignMacAddModel.class);

        initViews();

        // 此方法必须重写
        map.onCreate(savedInstanceState);
        // The constructed presenter is not kept here; the presenter field is assigned only in
        // setPresenter, and initMap below already calls presenter.setUpMap.
        new SignMapPresenter(this, this);

        // Both adapters start with null data. The photo list is horizontal and the trip list
        // vertical, with 5 dp gaps added by SpacesItemDecoration.
        signPhotoAdapter = new SignPhotoAdapter(R.layout.sign_photo_item_layout, null, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerPhoto.setLayoutManager(layoutManager);
        recyclerPhoto.setAdapter(signPhotoAdapter);

        signStaffBusinessLocalTripAdapter = new SignStaffBusinessLocalTripAdapter(R.layout.staff_business_local_trip_layout, null, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mStaffBusinessLocalTripRv.setLayoutManager(linearLayoutManager);
        mStaffBusinessLocalTripRv.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px(this, 5)));

        mStaffBusinessLocalTripRv.setAdapter(signStaffBusinessLocalTripAdapter);

        // Seeds the photo list with one placeholder item (showLoad -1, no bitmap). The rest of the
        // code treats index 0 as this placeholder: checks compare the size with 1 or 2 and read
        // get(1) as the first real photo.
        List<SignBitmap> signBitmapList = new ArrayList<>();
        SignBitmap signBitmap = new SignBitmap();
        signBitmap.showLoad = -1;
        signBitmap.bitmap = null;
        signBitmap.filename = "";
        signBitmapList.add(signBitmap);
        // Left gap of 16 px between photo items, with 12 px for the first item (see
        // SpaceItemDecoration).
        recyclerPhoto.addItemDecoration(new SpaceItemDecoration(16));

        signPhotoAdapter.addData(signBitmapList);

        // The face-collection consent dialog appears only when the face service is available,
        // external face verification is on, and no face image is stored yet.
        if (signConfig.getData().isAvailableFaceService() && signConfig.getData().isOpenExternalVerifyFace()
                && !signConfig.getData().isExistFaceImg()) {
            String overDay = signConfig.getData().getExternalVerifyFaceDate();

            // If isExternalVerifyFace is true the overdue agreement text is used; otherwise the
            // agreement text is built with the overDay date from the config.
            String message = signConfig.getData().isExternalVerifyFace()
                    ? FaceConstant.getOverdueFacialAgreementString(this) : FaceConstant.getFacialAgreementString(this, overDay);
            BelrivikDialog dialog = new BelrivikDialog.Builder()
                    .withActivity(this)
                    .withCanceledOnTouchOutside(false)
                    .withMessage(message)
                    .withTitle(LangUtils.getNewLangValue("Sign_Face_Collect_Agreement", getString(R.string.Sign_Face_Collect_Agreement)))
                    .withShowDialogTopIcon(true)
                    .withContentGravity(Gravity.START)
                    .withRightButtonText(LangUtils.getNewLangValue("Sign_Face_Collect_Agree", getString(R.string.Sign_Face_Collect_Agree)))
                    .withLeftButtonText(LangUtils.getNewLangValue("Commen_Reject", getString(R.string.Commen_Reject)))
                    .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                        @Override
                        public void callback(Dialog dialog, View view) {
                            if(dialog != null){
                                dialog.dismiss();
                            }
                            // Agreeing opens face capture in upload mode; its result comes back
                            // under FACE_UPLOAD_REQ_CODE and onActivityResult shows a success tip.
                            // Rejecting only closes the dialog.
                            ARouter.getInstance().build("/common/PreviewFaceActivity")
                                    .withString("mode", "mode_face_upload").navigation(SignMapActivity.this, FaceConstant.FACE_UPLOAD_REQ_CODE);
                        }
                    }).withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                        @Override
                        public void callback(Dialog dialog, View view) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    }).build();
            dialog.show();
        }

        // Order matters: initMap reads views bound in initViews and the presenter set above, and
        // initListener registers on signPhotoAdapter created above.
        initMap();
        initData();
        initTextViewDrawable();
        initListener();

        // The place list adapter is created after the first initMap, so that call skips its
        // null-guarded clear().
        chooseLocationAdapter = new ChooseLocationItalentAdapter(this);

        lv_placename.setAdapter(chooseLocationAdapter);

        // Requests both location permissions. On grant the map is rebuilt the same way as the
        // refresh button does it, so location starts with the new permission. A denial leaves the
        // permission tip that initMap showed through locationError(12).
        MPermission.with(this)
                .addRequestListener(new MPermission.RequestListener() {
                    @Override
                    public void granted(String permission) {
                        presenter.setIsFristLoad(true);
                        presenter.deactivate();
                        presenter.changeMap();
                        aMap.clear();
                        aMap = null;
                        initMap();
                    }

                    @Override
                    public void denied(String permission) {
                    }

                    @Override
                    public void shouldShowRequestPermissionRationale(String permission) {
                    }
                })
                .requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Binds views, sets localized labels, applies the remark and photo rules, and builds the
     * place-list popup and its row click handling. wifiTipsView and permissionTipsView are
     * assigned here, before initMap uses them.
     */
    private void initViews() {
        map = (MapView) findViewById(R.id.map);
        recyclerPhoto = (RecyclerView) findViewById(R.id.recycler_photo);
        mStaffBusinessLocalTripRv = (RecyclerView) findViewById(R.id.rv_staff_business_local_trip);
        rlProgressGif = (RelativeLayout) findViewById(R.id.rl_progress_gif);
        btnSendSign = (Button) findViewById(R.id.btn_send_sign);
        btnSendSign.setText(LangUtils.getNewLangValue("Sign_Home_ConfirmSign", getString(R.string.Sign_Home_ConfirmSign)));
        // The send button background is a selector of rounded 5 dp shapes: theme color hexS7 when
        // pressed and hexS6 otherwise. initMap and sendBtnStatus change the alpha of this same
        // drawable to show disabled or enabled.
        StateListDrawable stateListDrawable = SelectorHelper.drawableSelector().pressed(true,
                ShapeHelper.getInstance().solidColor(ThemeColorUtils.hexS7).cornerRadius(DensityUtil.dip2px(this, 5)).create())
                .defaultDrawable(ShapeHelper.getInstance().solidColor(ThemeColorUtils.hexS6).cornerRadius(DensityUtil.dip2px(this, 5)).create())
                .create();
        btnSendSign.setBackground(stateListDrawable);
        tvAddressName = (TextView) findViewById(R.id.tv_address_name);
        tvAddressDiscription = (TextView) findViewById(R.id.tv_address_discription);
        rlAddressContent = (RelativeLayout) findViewById(R.id.rl_address_content);
        tvHour = (TextView) findViewById(R.id.tv_hour);
        etRemarks = (BelrivikFormTextarea) findViewById(R.id.et_remarks);
        tvFormUploadTitle = (TextView) findViewById(R.id.tv_form_upload_title);
        tvFormUploadTitle.setText(LangUtils.getNewLangValue("Sign_Filed_Phonto", getString(R.string.Sign_Filed_Phonto)));
        rlUploadErrorIndicator = (RelativeLayout) findViewById(R.id.rl_upload_error_indicator);
        tvUploadErrorTip = (TextView) findViewById(R.id.tv_upload_error_tip);
        tvUploadErrorTip.setText(LangUtils.getNewLangValue("Sign_Filed_Phonto_Required", getString(R.string.Sign_Filed_Phonto_Required)));
        // One local TextView variable is reused to set several localized labels in turn.
        TextView tvWifiTips = findViewById(R.id.tv_wifi_tips);
        tvWifiTips.setText(LangUtils.getNewLangValue("Sign_Map_OpenWifi_Switch", getString(R.string.Sign_Map_OpenWifi_Switch)));
        tvWifiTips =findViewById(R.id.tv_mapwifi_tips);
        tvWifiTips.setText(LangUtils.getNewLangValue("Sign_Map_Tip_OpenWifi", getString(R.string.Sign_Map_Tip_OpenWifi)));
        TextView tvHoursTip = findViewById(R.id.tv_hours_label);
        tvHoursTip.setText(LangUtils.getNewLangValue("Sign_Home_Current", getString(R.string.Sign_Home_Current)));
         tvHoursTip =findViewById(R.id.tv_permission_nop);
        tvHoursTip.setText(LangUtils.getNewLangValue("Sign_Home_Tip_UnableLocate_NoAuth", getString(R.string.Sign_Home_Tip_UnableLocate_NoAuth)));
        tvHoursTip= findViewById(R.id.tv_permission_tips);
        LangUtils.getNewLangValue("Commen_GoOpen", getString(R.string.Commen_GoOpen));
        // Removes the literal sequence "& quot; 160;" from the localized "go open" text before it
        // is shown.
        tvHoursTip.setText(LangUtils.getNewLangValue("Commen_GoOpen", getString(R.string.Commen_GoOpen)).replace("& quot; 160;",""));
        // If signConfig or its data is null, the exception is caught after the flags keep their
        // false defaults, so remark and photo are optional and the textarea stays unconfigured.
        try {
            mustHaveRemark = signConfig.getData().isOutsideCardMustHaveRemark();
            mustTakePhoto = signConfig.getData().isOutsideCardMustTakePhoto();

            // 隐藏异常
            hideUploadFormError();

            // When photos are optional, the required marker drawable is removed from the upload
            // title.
            if (!mustTakePhoto) {
                tvFormUploadTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            etRemarks.setRequired(mustHaveRemark);
            etRemarks.setTitle(LangUtils.getNewLangValue("Sign_Filed_Rmark", getString(R.string.Sign_Filed_Rmark)));
            etRemarks.setMaxCount(maxNumber);
            etRemarks.setMaxEditViewHeight(96);
            etRemarks.setMinEditViewHeight(72);
            etRemarks.setRequiredMessage(LangUtils.getNewLangValue("Sign_Filed_Rmark_Required", getString(R.string.Sign_Filed_Rmark_Required)));
            // Every remark edit re-checks the send button, since a non-blank remark can enable it
            // when location failed.
            etRemarks.setOnTextChanged(new BelrivikFormTextarea.OnTextChanged() {
                @Override
                public void changed(Editable s) {
                    sendBtnStatus();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        wifiTipsView = findViewById(R.id.view_wifi_tips);
        permissionTipsView = findViewById(R.id.view_permission_tips);
        base = (RelativeLayout) findViewById(R.id.base);
        ivSignMapAddressArrow = (ImageView) findViewById(R.id.ivSignMapAddressArrow);

        ImageView ivSearchLocation = findViewById(R.id.iv_map_search_location);
        ImageView ivRefresh = findViewById(R.id.iv_map_refresh);

        Drawable tintRefreshLocationDrawable = ThemeColorUtils.tintDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_sign_map_refresh_location),
                Color.parseColor(ThemeColorUtils.hexS6));
        Drawable tintSearchLocationDrawable = ThemeColorUtils.tintDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_sign_map_search_location),
                Color.parseColor(ThemeColorUtils.hexS6));

        ivSearchLocation.setImageDrawable(tintSearchLocationDrawable);
        ivRefresh.setImageDrawable(tintRefreshLocationDrawable);
        // The search icon appears only when the config allows side adjustment. If reading the
        // config throws, the icon keeps the visibility set in the layout.
        try {
            if(signConfig.getData().isSideAdjust()){
                ivSearchLocation.setVisibility(View.VISIBLE);
            }else {
                ivSearchLocation.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Popup holding the nearby-place list, shown from onClick on the address area. The list
        // view comes from the pull-to-refresh wrapper, whose refresh header shifts row positions
        // by one.
        popupWindow = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.signpop_italent_layout, null);
        pullrefresh = (PullToRefreshListView) view.findViewById(R.id.lv_placename);
        lv_placename = pullrefresh.getRefreshableView();
        lv_placename.setVerticalScrollBarEnabled(false);
        //关掉快速滑动
        lv_placename.setFastScrollEnabled(false);
        //去掉分割线
        lv_placename.setDivider(null);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置popwindow关闭监听，当popwindow关闭，恢复页面背景色
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        //设置SelectPicPopupWindow弹出窗体的高
        popupWindow.setHeight(DensityUtil.getScreenHeight(this) / 100 * 50);
        //背景
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        popupWindow.setBackgroundDrawable(dw);
        //点击空白区域popwindow消失
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);
        // A touch released above the list's top edge (on the popup's header area) closes the
        // popup. The touch is always consumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = view.findViewById(R.id.lv_placename).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        closePopWindow();
                    }
                }
                return true;
            }
        });

        // Pull down and pull up are handed to the presenter, which fills the list through
        // refreshPoiItems or addPoiItem and ends the animation through onRefreshComplete.
        pullrefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                presenter.onPullDownToRefresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                presenter.onPullUpToRefresh();
            }
        });

        scrollView = (ScrollView) findViewById(R.id.scrollView);
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        // Touching the scroll view moves focus onto it, taking focus from the remark field.
        // Returning false lets scrolling continue.
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocus();
            return false;
        });

        // Row clicks mark the chosen place as selected, copy its coordinates and titles into the
        // selection fields, close the popup and show the address.
        lv_placename.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // 列表带有下拉刷新头部，数据下标需减一
                position = position - 1;
                // position was already reduced by one for the header, so +1 gives back the raw
                // list position. For example, tapping the second data row gives raw position 2,
                // adapter index 1, and getItemAtPosition(2).
                ChooseLocationTemp addrInfo = (ChooseLocationTemp) parent.getItemAtPosition(position + 1);
                addrInfo.setSelect(true);
                // Clears the selected flag on every other adapter item, so exactly one place stays
                // marked.
                for (int j = 0; j < chooseLocationAdapter.getList().size(); j++) {

                    if (j != position) {
                        ChooseLocationTemp mInfo = (ChooseLocationTemp) chooseLocationAdapter.getList().get(j);

                        mInfo.setSelect(false);
                    }
                }
                chooseLocationAdapter.notifyDataSetChanged();
                chooseLocationAdapter.setSelectPosition(position + 1);

                select_Latitude = chooseLocationAdapter.getItem(position)
                        .getPoiItem().getLatLonPoint().getLatitude();
                select_Longitude = chooseLocationAdapter.getItem(position)
                        .getPoiItem().getLatLonPoint().getLongitude();
                poiTitle = chooseLocationAdapter.getItem(position)
                        .getPoiItem().getTitle();

                closePopWindow();

                tvAddressName.setText(poiTitle);
                String cityName = chooseLocationAdapter.getItem(position).getPoiItem().getCityName();
                String districtName = chooseLocationAdapter.getItem(position).getPoiItem().getAdName();
                String provinceName = chooseLocationAdapter.getItem(position).getPoiItem().getProvinceName();
                // When province and city are equal, the province is left out so the name is not
                // shown twice; otherwise all four parts are joined without separators.
                if (provinceName.equals(cityName)) {
                    tvAddressDiscription.setText(cityName + districtName + chooseLocationAdapter.getItem(position).getPoiItem().getSnippet());
                } else {
                    tvAddressDiscription.setText(provinceName + cityName + districtName + chooseLocationAdapter.getItem(position).getPoiItem().getSnippet());
                }
                // The text actually shown becomes the description that is sent with the selection.
                poiTitle_send = tvAddressDiscription.getText().toString().trim();

            }
        });

    }

    /**
     * Shows the progress view in place of the address block; hideLoading reverses it.
     */
    private void showLoading() {
        rlAddressContent.setVisibility(View.GONE);
        rlProgressGif.setVisibility(View.VISIBLE);
    }

    /**
     * 点空白处隐藏键盘
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the keyboard is hidden when a focused EditText is touched outside its
        // bounds, and the event is then dispatched normally. Other actions go to the window first
        // and fall back to onTouchEvent, as Activity does by default.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (null != imm) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }


    /**
     * Compares the touch point with the view's rectangle in window coordinates, with strict edges.
     * When the touch is outside, focus is taken off the field by toggling its focusability, and it
     * stays focusable in touch mode for the next tap.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                v.setFocusable(false);
                v.setFocusableInTouchMode(true);
                return true;
            }
        }
        return false;
    }

    private void hideLoading() {
        rlAddressContent.setVisibility(View.VISIBLE);
        rlProgressGif.setVisibility(View.GONE);
    }


    /**
     * Handles photo-item taps: delete goes to presenter.photoDel, and a tap on an image asks for
     * the camera permission before presenter.clickPhoto.
     */
    private void initListener() {
        signPhotoAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.btn_del) {
                    presenter.photoDel(position);
                    // When photos are required, the first real photo at index 1 is re-checked
                    // right after photoDel. If it has showLoad 1, or only the placeholder is left,
                    // the upload error shows.
                    if (mustTakePhoto && null != signPhotoAdapter) {
                        if (signPhotoAdapter.getData().size() > 1) {
                            if (signPhotoAdapter.getData().get(1).showLoad == 1) {
                                showUploadFormError();
                            } else {
                                hideUploadFormError();
                            }
                        } else {
                            showUploadFormError();
                        }
                    }
                } else if (id == R.id.img_photo) {

                    // clickPhoto runs whether the camera permission is granted, denied or needs a
                    // rationale, so the permission answer does not change what happens next.
                    MPermission.with(SignMapActivity.this)
                            .addRequestListener(new MPermission.RequestListener() {
                                @Override
                                public void granted(String permission) {
                                    presenter.clickPhoto(position, signPhotoAdapter.getItemCount());
                                }

                                @Override
                                public void denied(String permission) {
                                    presenter.clickPhoto(position, signPhotoAdapter.getItemCount());
                                }

                                @Override
                                public void shouldShowRequestPermissionRationale(String permission) {
                                    presenter.clickPhoto(position, signPhotoAdapter.getItemCount());
                                }
                            }).requestEach(Manifest.permission.CAMERA);

                }
            }
        });

        this.initClick();
    }

    /**
     * Starts the clock and loads the staff business and local trip list. The list is shown only
     * when the response code is "0" and data is present; request errors are ignored.
     */
    private void initData() {
        // Sets the timeout start to the current time in milliseconds.
        first_Time = new Date(System.currentTimeMillis()).getTime();
        handler = new Handler();
        handler.post(updateThread);

        final SignService service = RequestHelper.getInstance().create(SignService.class, URL.CLOUD_URL);

        service.getStaffBusinessAndLocalTrip(ModuleCore.getInstance().getAppConfig().getAppVersion())
                .compose(RxUtil.<String>observableToMain())
                .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String s) throws Exception {
                                    StaffBusinessAndLocalTrip bean = JSON.parseObject(s, new TypeReference<StaffBusinessAndLocalTrip>() {
                                    }.getType());
                                    if (bean.getCode().equals("0")) {
                                        if (bean.getDatas() != null) {
                                            mStaffBusinessLocalTripRv.setVisibility(View.VISIBLE);
                                            signStaffBusinessLocalTripAdapter.addData(bean.getDatas());
                                        }
                                    }
                                }
                            },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });

    }

    /**
     * Puts a 15x20 dp location pin left of the address name. The address area stays unclickable
     * until inCompany or outCompany enables it.
     */
    private void initTextViewDrawable() {
        Drawable drawable = getResources().getDrawable(R.drawable.isign_loaction);
        drawable.setBounds(0, 0, DensityUtil.dip2px(this, 15), DensityUtil.dip2px(this, 20));
        //第一位左，第二位上，第三位右，第四位下
        tvAddressName.setCompoundDrawables(drawable, null, null, null);
        tvAddressName.setCompoundDrawablePadding(8);
        rlAddressContent.setClickable(false);
    }

    /**
     * Prepares the map for a location attempt. The send button is disabled and the place list
     * cleared until the presenter reports a result.
     */
    private void initMap() {
        //地图未初始化成功前 使button变灰
        btnSendSign.setEnabled(false);
        btnSendSign.getBackground().setAlpha(BTN_HALF_ALPHA);
        tvAddressDiscription.setVisibility(View.VISIBLE);
        if (aMap == null) {
            aMap = map.getMap();
        }

        if (chooseLocationAdapter != null){
            chooseLocationAdapter.clear();
        }
        // Resets the once-per-load flag so the next locationError can show its dialog or tip
        // again.
        hasTips = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From Android M on, a missing fine-location permission or a disabled location service
            // goes to locationError(12) and returns before presenter.setUpMap, so the map is not
            // set up. The permission tip shows and the send button state comes from sendBtnStatus.
            boolean locationPermission = PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PermissionChecker.PERMISSION_GRANTED || !SignUtil.isLocationEnabled(this);
            if (locationPermission) {
                locationError(12);
                return;
            } else {
                permissionTipsView.setVisibility(View.GONE);
                if (!mWifiManager.isWifiEnabled()) {
                    wifiTipsView.setVisibility(View.VISIBLE);
                } else {
                    wifiTipsView.setVisibility(View.GONE);
                }
            }
        } else {
            // Below Android M there is no runtime permission check here and both tip banners stay
            // hidden.
            permissionTipsView.setVisibility(View.GONE);
            wifiTipsView.setVisibility(View.GONE);
        }
        presenter.setUpMap(aMap);
    }

    @Override
    public void wifiSwitchStatusHandler(boolean isOn) {
        if (permissionTipsView.getVisibility() == View.VISIBLE)
            return;

        wifiTipsView.setVisibility(isOn ? View.GONE : View.VISIBLE);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwards state saving to the MapView after the activity has saved its own state.
        map.onSaveInstanceState(outState);

    }

    @Override
    public void setPresenter(SignMapContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The exit animation is set before dismiss so it is used for this close.
     */
    private void closePopWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.setAnimationStyle(R.anim.activity_fromtop_out);
            popupWindow.dismiss();
        }
    }

    @Override
    public void startLoading() {

    }

    /**
     * Called when a location attempt starts: shows loading and disables sending until a result
     * callback enables it again.
     */
    @Override
    public void startLocation() {

        showLoading();
        btnSendSign.setEnabled(false);
        btnSendSign.getBackground().setAlpha(BTN_HALF_ALPHA);
        tvAddressDiscription.setVisibility(View.VISIBLE);
    }

    /**
     * If the presenter reports a successful location, sending is always enabled. Otherwise it is
     * enabled only with at least one real photo (list size 2 or more, counting the placeholder) or
     * a non-blank remark. For example, no photo and the remark "  " trims to length 0, so the
     * button is disabled.
     */
    private void sendBtnStatus() {
        if (presenter.isLocationSuccess()) {
            btnSendSign.setEnabled(true);
            btnSendSign.getBackground().setAlpha(IMG_LIGTH_ALPHA);

        } else {
            // Returns early when called before the remark field or the photo adapter exists.
            if (null == etRemarks || null == signPhotoAdapter) {
                return;
            }

            btnSendSign.setEnabled(true);
            btnSendSign.getBackground().setAlpha(IMG_LIGTH_ALPHA);

            if (signPhotoAdapter.getData().size() < 2 && etRemarks.getInputContent().trim().length() <= 0) {
                btnSendSign.setEnabled(false);
                btnSendSign.getBackground().setAlpha(BTN_HALF_ALPHA);
            } else {
                btnSendSign.setEnabled(true);
                btnSendSign.getBackground().setAlpha(IMG_LIGTH_ALPHA);
            }
        }
    }

    @Override
    public void inCompany(CheckIsInCompanyTemp.DataBean data) {
        permissionTipsView.setVisibility(View.GONE);
        if (!mWifiManager.isWifiEnabled()) {
            wifiTipsView.setVisibility(View.VISIBLE);
        } else {
            wifiTipsView.setVisibility(View.GONE);
        }
        btnSendSign.setEnabled(true);
        btnSendSign.getBackground().setAlpha(IMG_LIGTH_ALPHA);
        tvAddressDiscription.setVisibility(View.VISIBLE);
        hideLoading();

        tvAddressName.setText(data.getAddress());
        tvAddressName.setVisibility(View.VISIBLE);
        rlAddressContent.setClickable(true);
        tvAddressName.setClickable(true);
        tvAddressDiscription.setText(data.getAddressDesc());
        if (signConfig.getData().isSideAdjust()) {
            ivSignMapAddressArrow.setVisibility(View.VISIBLE);
        }
        EventBus.getDefault().post(new SignMapSettingsChangeAction());
    }

    @Override
    public void jump2FaceVerifyPage() {
        ARouter.getInstance().build("/common/PreviewFaceActivity")
                .withString("mode", "mode_face_id").navigation(this, FaceConstant.FACE_ID_REQ_CODE);
    }

    @Override
    public void jump2FaceSubmitPage() {
        ARouter.getInstance().build("/common/PreviewFaceActivity")
                .withString("mode", "mode_face_upload").navigation(this, FaceConstant.FACE_UPLOAD_REQ_CODE);
    }

    @Override
    public void showUploadFormError() {
        rlUploadErrorIndicator.setVisibility(View.VISIBLE);
        scrollView.post(new Runnable() {

            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    @Override
    public void hideUploadFormError() {
        rlUploadErrorIndicator.setVisibility(View.GONE);
    }

    @Override
    public void setIsPhotoError(boolean isPhotoError) {
        this.isPhotoError = isPhotoError;
    }


    @Override
    public void outCompany(CheckIsInCompanyTemp.DataBean data) {
        permissionTipsView.setVisibility(View.GONE);
        if (!mWifiManager.isWifiEnabled()) {
            wifiTipsView.setVisibility(View.VISIBLE);
        } else {
            wifiTipsView.setVisibility(View.GONE);
        }
        if (companyError) {
            companyError = false;
        }
        btnSendSign.setEnabled(true);
        btnSendSign.getBackground().setAlpha(IMG_LIGTH_ALPHA);
        tvAddressDiscription.setVisibility(View.VISIBLE);
        hideLoading();

        tvAddressName.setText(data.getAddress());
        rlAddressContent.setClickable(true);
        tvAddressName.setVisibility(View.VISIBLE);
        tvAddressDiscription.setText(data.getAddressDesc());
        if (signConfig.getData().isSideAdjust()) {
            ivSignMapAddressArrow.setVisibility(View.VISIBLE);
        }
    }

    private boolean companyError;

    @Override
    public void getCompanyError() {
        companyError = true;
    }

    @Override
    public void refreshPoiItems(ArrayList<ChooseLocationTemp> datas) {
        chooseLocationAdapter.refresh(datas);
    }

    @Override
    public void addPoiItem(ArrayList<ChooseLocationTemp> datas) {
        chooseLocationAdapter.addPoiItem(datas);
    }

    @Override
    public void onRefreshComplete() {
        pullrefresh.onRefreshComplete();
    }

    @Override
    public void delPhotoRefreshAdapter(int position) {
        signPhotoAdapter.remove(position + 1);
        signPhotoAdapter.notifyDataSetChanged();
        hideUploadFormError();
        sendBtnStatus();
    }

    @Override
    public void addPhotoRefreshAdapter(SignBitmap bitmap) {
        signPhotoAdapter.getData().add(bitmap);
        signPhotoAdapter.notifyDataSetChanged();
        hideUploadFormError();
        sendBtnStatus();
    }

    @Override
    public void refreshPhotoAdapter(SignBitmap bitmap) {
        signPhotoAdapter.refresh(bitmap);
        hideUploadFormError();
        sendBtnStatus();
    }

    @Override
    public void setFistTime(long time) {
        first_Time = time;
    }

    @Override
    public void redrawMap() {
        aMap.clear();
        aMap = null;
        initMap();
    }

    @Override
    public ChooseLocationItalentAdapter getChooseLocationAdapter() {
        return chooseLocationAdapter;
    }

    @Override
    public String getRemarks() {
        return etRemarks.getInputContent();
    }

    @Override
    public SignPhotoAdapter getSignPhotoAdapter() {
        return signPhotoAdapter;
    }

    @Override
    public String getListSelectParameter() {
        return select_Latitude + "," + select_Longitude + ","
                + poiTitle_send + "," + poiTitle;
    }

    @Override
    public void signSuccess(AddSignAction action) {
        if (1 == action.code) {//签到成功
            Intent intent = new Intent();
            intent.putExtra(SIGNRESULTDATA, action.dataEntity);
            intent.putExtra(SIGNRESULT, action.code);
            presenter.faceVerifyUrl("");
            setResult(RESULT_OK, intent);
            finish();
        } else if (2 == action.code) {
            try {
                AddSignInTemp aLiYunSignInTemp = action.addSignInTemp;
                ALiYunSignEnvRequest aLiYunSignEnvBean = new ALiYunSignEnvRequest();
                ALiYunSignEnvRequest.Request aLiYunSignEnv = new ALiYunSignEnvRequest.Request();
                aLiYunSignEnv.signinway = 1;
                aLiYunSignEnvBean.is_incompany = action.is_incompany;
                aLiYunSignEnvBean.localId = aLiYunSignInTemp.localId;
                // The sign-in data is serialized to JSON and encrypted with RSAEncodeUtil before
                // it goes into the request.
                aLiYunSignEnv.signindata = RSAEncodeUtil.signEncrypt(JSON.toJSONString(aLiYunSignInTemp));
                // Stored server time and the elapsedRealtime value saved with it. If either is
                // missing (0), the caller gets result -4 instead of a request.
                long SignTime = MMKVUtils.getLong(MMKVUtils.KEY.SERVERTIME, 0);
                long initTime = MMKVUtils.getLong(MMKVUtils.KEY.SERVERTIME_INTERVAL, 0);
                //时间戳校验没成功时 返回签到失败
                if (SignTime == 0 || initTime == 0) {
                    Intent intent = new Intent();
                    intent.putExtra(SIGNEFAILMSG, TextUtils.isEmpty(action.msg) ? "" : action.msg);
                    intent.putExtra(SIGNRESULT, -4);
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                } else {
                    // Estimates the current server time from the time elapsed since it was stored.
                    // For example, server time 1,000,000 stored at elapsed time 5,000, with
                    // elapsed time now 65,000, gives 1,060,000.
                    aLiYunSignEnv.timestamp = SignTime + (SystemClock.elapsedRealtime() - initTime);
                }
                // 签名参数
                aLiYunSignEnv.signature = MD5Util.md5(ModuleCore.getInstance().getUserIdSign() + ModuleCore.getInstance().getTenantIdSign() + AppKey + aLiYunSignEnv.timestamp + aLiYunSignEnv.signindata);
                aLiYunSignEnvBean.request = aLiYunSignEnv;

                Calendar calendar = Calendar.getInstance();
                // Display time and day are formatted from the computed server timestamp, not from
                // the device clock.
                calendar.setTimeInMillis(aLiYunSignEnv.timestamp);
                String newdate = format.format(calendar.getTime());
                String day = format_1.format(calendar.getTime());

                aLiYunSignEnvBean.time = newdate;
                aLiYunSignEnvBean.day = day;
                aLiYunSignEnvBean.timeZoneId = aLiYunSignInTemp.timeZoneId;
                aLiYunSignEnvBean.timeZone = aLiYunSignInTemp.timeZone;
                aLiYunSignEnvBean.siteDesc = aLiYunSignInTemp.siteDesc;
                aLiYunSignEnvBean.imageUrl = aLiYunSignInTemp.imageClientUrl;
                aLiYunSignEnvBean.remark = aLiYunSignInTemp.remark;
                //保存签到的本地信息
                aLiYunSignEnvBean.signMsg = JSON.toJSONString(aLiYunSignInTemp);
                // Clears the stored face verification URL before the activity returns its result.
                presenter.faceVerifyUrl("");
                //时间戳校验没成功时 返回签到失败
                if (SignTime == 0 || initTime == 0) {
                    Intent intent = new Intent();
                    intent.putExtra(SIGNEFAILMSG, TextUtils.isEmpty(action.msg) ? "" : action.msg);
                    intent.putExtra(SIGNRESULT, -4);
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                } else {
                    Intent intent = new Intent();
                    // Returns the environment request with result code 5 for the caller to submit.
                    // Any exception while building it is only printed, and the activity stays open
                    // with no result set.
                    intent.putExtra(ALIYUNSIGNENVBEAN, aLiYunSignEnvBean);
                    intent.putExtra(SIGNRESULT, 5);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (-15 == action.code || -16 == action.code) {
            // Codes -15 and -16 show the server message in a single-button dialog and leave the
            // activity open, so the user can try again.
            BelrivikDialog belrivikDialog = new BelrivikDialog.Builder()
                    .withActivity(SignMapActivity.this)
                    .withCanceledOnTouchOutside(false)
                    .withTitle(LangUtils.getNewLangValue("Sign_Home_Tip_SignFail", getString(R.string.Sign_Home_Tip_SignFail)))
                    .withMessage(action.msg)
                    .withSingleButtonText(LangUtils.getNewLangValue("Sign_Home_Know", getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know)))
                    .withSingleButtonCallback(
                            new BelrivikDialog.ButtonClickedCallback() {
                                @Override
                                public void callback(Dialog dialog, View view) {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                }
                            }
                    ).build();
            belrivikDialog.show();
        } else {
            //签到失败
            Intent intent = new Intent();
            intent.putExtra(SIGNRESULTDATA, action.dataEntity);
            intent.putExtra(SIGNEFAILMSG, action.msg);
            intent.putExtra(SIGNRESULT, action.code);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void viewStartActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void viewStartActivityForResult(Intent intent, int requestCode) {
        Log.i("lxhong", "viewStartActivityForResult code = " + requestCode);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Every clickable control here uses this activity as its listener, and onClick tells them
     * apart by view id.
     */
    private void initClick() {
        // 设置wifi开关点击事件
        findViewById(R.id.tv_wifi_tips).setOnClickListener(this);
        // 设置刷新按钮点击事件
        findViewById(R.id.iv_map_refresh).setOnClickListener(this);
        // 设置右上角取消 点击事件
        findViewById(R.id.tv_close).setOnClickListener(this);
        // 设置点击切换地点事件
        findViewById(R.id.rl_address_content).setOnClickListener(this);
        // 设置签到发送事件
        findViewById(R.id.btn_send_sign).setOnClickListener(this);

        // 设置跳转到设置app权限的按钮
        findViewById(R.id.tv_permission_tips).setOnClickListener(this);

        // 设置搜索位置按钮点击事件
        findViewById(R.id.iv_map_search_location).setOnClickListener(this);
    }

    @Override
    public void closeSoftKeyBoard() {
        try {  //关闭软键盘
            // peekDecorView returns null if the window has no decor view yet; in that case nothing
            // is hidden.
            View view = getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == R.id.tv_wifi_tips) {
            //wifi设置开关
            Intent mIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivity(mIntent);
        }else if (id == R.id.iv_map_refresh) {
            // Refresh is ignored while the loading view is showing, so a second rebuild cannot
            // start during a location attempt.
            if (rlProgressGif.getVisibility() == View.VISIBLE)
                return;

            // Clears the search anchor, then rebuilds the map: first-load flag, deactivate,
            // changeMap, clear and null aMap, initMap.
            presenter.resetSearchLocationPoint();

            //地图重新加载
            isAmap = !isAmap;
            presenter.setIsFristLoad(true);
            presenter.deactivate();
            presenter.changeMap();
            aMap.clear();
            aMap = null;
            initMap();
        }else if (id == R.id.iv_map_search_location) {
            // 搜索地址
            LatLonPoint currentPoint = presenter.getSearchLocationPoint();
            ARouter.getInstance().build("/sign/LocationPOISearchActivity")
                    .withParcelable("point", currentPoint)
                    .navigation(this, REQ_SEARCH_POI_INFO);
        } else if (id == R.id.tv_close) {// 取消并退出签到
            // Closing stops the shared LocationManager, hides the keyboard and posts
            // SignMapCancelAction before finishing.
            LocationManager.getInstance().destroy();
            closeSoftKeyBoard();
            EventBus.getDefault().post(new SignMapCancelAction());
            finish();
        }
        //点击切换地点事件
        else if (id == R.id.rl_address_content) {
            // The place popup opens only when the stored "isSideAdjustf21706" flag is true. The
            // window is dimmed to 0.7 alpha, and the popup's dismiss listener restores it.
            boolean isSupportVersion = MMKVUtils.getBoolean("isSideAdjustf21706", false);

            if (!isSupportVersion) {
                return;
            }

            DeviceUtils.closeSoftKeyBoard(this, etRemarks);

            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = .7f;
            getWindow().setAttributes(lp);
            popupWindow.setAnimationStyle(R.anim.activity_frombottom_in);
            popupWindow.showAtLocation(base, Gravity.BOTTOM, 0, 0);
        }else if (id == R.id.btn_send_sign) {
            //PMS统计用
            String actionId = PMS.getInstance().getActionId("SignFieldHome", "signButton", "签到按钮");
            PMS.getInstance().reportActionStart(actionId);
            if (!NetworkUtil.isNetAvailable(this)) {
                Toast.makeText(this, LangUtils.getNewLangValue("Sign_Home_Tip_NoNet", getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Tip_NoNet)), Toast.LENGTH_SHORT).show();
                PMS.getInstance().reportActionEnd(actionId);
                return;
            }

            if (BaseUtils.isFastClick()) {
                return;
            }

            // When presenter.isTimeOut says too much time has passed since first_Time, a timeout
            // is logged and nothing is sent.
            if (presenter.isTimeOut(first_Time)) {

                SignLogManager.getInstance().log(SignLogManager.Type.MAPSIGN_TIMEOUT, true, null, null);

                PMS.getInstance().reportActionEnd(actionId);
                return;
            }

            if (getRemarks().length() > maxNumber) {
                return;
            }

            int canSign = 1;
            // 异地签到是否要输入备注
            if (this.mustHaveRemark || this.mustTakePhoto) {
                if (this.mustHaveRemark) {
                    if (etRemarks.verifyInputContent()) {
                        etRemarks.hideErrorTip();
                    } else {
                        // The required-remark tip and scroll happen only for a blank remark. A
                        // non-blank remark that fails verifyInputContent still blocks sending,
                        // without setting the tip here.
                        if (TextUtils.isEmpty(etRemarks.getInputContent())) {
                            etRemarks.showErrorTip(LangUtils.getNewLangValue("Sign_Filed_Rmark_Required", getString(R.string.Sign_Filed_Rmark_Required)));
                            scrollView.post(new Runnable() {

                                @Override
                                public void run() {
                                    scrollView.fullScroll(View.FOCUS_DOWN);
                                }
                            });
                        }

                        canSign = 0;
                    }
                } else {
                    etRemarks.hideErrorTip();
                }

                // 外勤照片必须上传
                if (this.mustTakePhoto && !isPhotoError) {
                    if (null != signPhotoAdapter) {
                        if (signPhotoAdapter.getData().size() > 1) {
                            if (signPhotoAdapter.getData().get(1).showLoad == 1) {
                                canSign = 0;
                                showUploadFormError();
                            } else {
                                hideUploadFormError();
                            }
                        } else {
                            canSign = 0;
                            showUploadFormError();
                        }
                    }
                }

                if (canSign == 0) {
                    PMS.getInstance().reportActionEnd(actionId);
                    return;
                }
            }

            hideUploadFormError();

            // If any photo item has showLoad 1, a confirm dialog with the
            // not-all-pictures-uploaded text appears. Confirm sends anyway through
            // gotoSignUpPhotoError; cancel only closes the dialog.
            if (null != signPhotoAdapter && !isPhotoError) {
                for (SignBitmap bitmap : signPhotoAdapter.getData()) {
                    if (bitmap.showLoad == 1) {
                        BelrivikDialog belrivikDialog = new BelrivikDialog.Builder()
                                .withActivity(SignMapActivity.this)
                                .withCanceledOnTouchOutside(false)
                                .withMessage(LangUtils.getNewLangValue("Sign_Home_Tip_NotAllPicUpload", getString(R.string.Sign_Home_Tip_NotAllPicUpload)))
                                .withRightButtonText(LangUtils.getNewLangValue("Commen_Confirm", getString(R.string.Commen_Confirm)))
                                .withLeftButtonText(LangUtils.getNewLangValue("Commen_Cancel", getString(R.string.Commen_Cancel)))
                                .withRightButtonCallback(
                                        new BelrivikDialog.ButtonClickedCallback() {
                                            @Override
                                            public void callback(Dialog dialog, View view) {
                                                if (dialog != null) {
                                                    dialog.dismiss();
                                                }
                                                DeviceUtils.closeSoftKeyBoard(SignMapActivity.this, etRemarks);
                                                presenter.gotoSignUpPhotoError(isPhotoError);
                                            }
                                        }
                                )
                                .withLeftButtonCallback(
                                        new BelrivikDialog.ButtonClickedCallback() {
                                            @Override
                                            public void callback(Dialog dialog, View view) {
                                                if (dialog != null) {
                                                    dialog.dismiss();
                                                }
                                            }
                                        }
                                ).build();

                        belrivikDialog.show();
                        PMS.getInstance().reportActionEnd(actionId);
                        return;
                    }
                }
            }

            // No blocking condition was found, so the presenter sends the sign-in, told whether
            // the photo error state is set.
            presenter.gotoSignUpPhotoError(isPhotoError);
        }
        //根据权限提示跳转到对应的设置系统
        else if (id == R.id.tv_permission_tips) {
            // Chooses a settings screen: no permission and location off, or permission granted and
            // location off, open the location source settings; location on opens the app
            // permission page. The activity finishes in all three cases.
            boolean locationPermission = PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED;
            boolean isGpsEnabled = SignUtil.isLocationEnabled(this);
            //如果没有定位权限且没开启gps
            if (!locationPermission && !isGpsEnabled) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
            // 如果已开启gps 跳转到应用权限设置页
            else if (isGpsEnabled) {
                PermissionPageUtils permissionPageUtils = new PermissionPageUtils(SignMapActivity.this);
                permissionPageUtils.jumpPermissionPage();
            }
            //否则跳转到gps开启界面
            else {
                Intent intent = new Intent();

                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

                startActivity(intent);
            }
            finish();
        }
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void locationError(int errorCode) {
        hideLoading();
        tvAddressName.setText(LangUtils.getNewLangValue("Sign_Home_Tip_UnableLocate", getString(R.string.Sign_Home_Tip_UnableLocate)));
        tvAddressName.setVisibility(View.VISIBLE);
        tvAddressName.setClickable(false);
        rlAddressContent.setClickable(false);
        tvAddressDiscription.setVisibility(View.GONE);
        ivSignMapAddressArrow.setVisibility(View.GONE);
        sendBtnStatus();
        if (hasTips)
            return;
        if (dialog == null) {
            hasTips = true;
            // 除 12、13、62 外的错误码弹窗提示定位失败，这三种显示权限提示
            if (errorCode != 13 && errorCode != 12 && errorCode != 62) {
                message = LangUtils.getNewLangValue("Sign_Home_MapFailed", getString(R.string.Sign_Home_MapFailed));
                BelrivikDialog belrivikDialog = new BelrivikDialog.Builder()
                        .withActivity(SignMapActivity.this)
                        .withCanceledOnTouchOutside(false)
                        .withMessage(message)
                        .withSingleButtonText(LangUtils.getNewLangValue("Commen_Confirm", getString(R.string.Commen_Confirm)))
                        .withSingleButtonCallback(
                                new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View view) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }

                                        btnSendSign.setEnabled(false);
                                    }
                                }
                        ).build();
                belrivikDialog.show();
                return;
            }
            permissionTipsView.setVisibility(View.VISIBLE);
            wifiTipsView.setVisibility(View.GONE);
        }
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void stopLocation() {
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(updateThread);
        }
        map.onDestroy();
        presenter.activityDestroy();

        NetworkUtil.unregisterNetworkStatusChangedListener(this);

        try {
            ToastUtils.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("lxhong", "map presenter onActivityResult reqCode=" + requestCode);

        if (RESULT_OK == resultCode) {
            if (FaceConstant.FACE_ID_REQ_CODE == requestCode) {
                // After face identity capture, a server-error flag makes the presenter continue
                // with gotoSign(true) and no URL. Otherwise the returned "face_verify_dfs_key" is
                // stored first and gotoSign() continues normally.
                boolean isFaceServiceError = data.getBooleanExtra("face_verify_server_error", false);
                if (!isFaceServiceError) {
                    presenter.faceVerifyUrl(data.getStringExtra("face_verify_dfs_key"));
                    presenter.gotoSign();
                } else {
                    presenter.gotoSign(true);
                }
            } else if (FaceConstant.FACE_UPLOAD_REQ_CODE == requestCode) {

                String message = data.getStringExtra("message");
                Log.i("lxhong", "采集成功提示 message = " + message);

                // If the face upload screen returned no message, the default collection success
                // text is shown.
                if (TextUtils.isEmpty(message)) {
                    message = LangUtils.getNewLangValue("Sign_Face_Collect_Tip_Success", getString(R.string.Sign_Face_Collect_Tip_Success));
                }

                presenter.showTipsDialog(SignDialogType.NormalMessageTip, message);

            } else if (REQ_SEARCH_POI_INFO == requestCode) {
                // A null search result changes nothing and also returns before the presenter
                // forwarding below.
                LocationSearchResult locationSearchResult = data.getParcelableExtra("searchLocationInfo");
                if (null == locationSearchResult)
                    return;

                // A searched place replaces the selection the same way a list row does:
                // coordinates, name, and a description that leaves out the province when it equals
                // the city.
                select_Latitude = locationSearchResult.latLng.getLatitude();
                select_Longitude = locationSearchResult.latLng.getLongitude();
                poiTitle = locationSearchResult.locationAddressName;

                tvAddressName.setText(poiTitle);
                String cityName = locationSearchResult.poiItem.getCityName();
                String districtName = locationSearchResult.poiItem.getAdName();
                String provinceName = locationSearchResult.poiItem.getProvinceName();
                if (provinceName.equals(cityName)) {
                    tvAddressDiscription.setText(String.format("%s%s%s", cityName, districtName, locationSearchResult.poiItem.getSnippet()));
                } else {
                    tvAddressDiscription.setText(String.format("%s%s%s%s", provinceName, cityName, districtName, locationSearchResult.poiItem.getSnippet()));
                }

                poiTitle_send = tvAddressDiscription.getText().toString().trim();

                chooseLocationAdapter.setSelectPosition(-2);
            }
        }

        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConnected(NetworkUtil.NetWorkType netWorkType) {
        if (!"Wifi".equalsIgnoreCase(netWorkType.value) && "Wifi".equalsIgnoreCase(netWorkType.value)) {
            //地图重新加载
            presenter.setIsFristLoad(true);
            presenter.deactivate();
            presenter.changeMap();
            aMap.clear();
            aMap = null;
            initMap();
        }
    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LocationManager.getInstance().destroy();
            EventBus.getDefault().post(new SignMapCancelAction());
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * Vertical spacing for the trip list: every item gets the gap above and below, the item at
     * child position 0 has no top gap, and the bottom gap is zeroed when an item's layout position
     * equals the current child count.
     */
    private class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = space;
            outRect.top = space;

            if (parent.getChildPosition(view) == 0) {
                outRect.top = 0;
            } else if (parent.getChildCount() == parent.getChildLayoutPosition(view)) {
                outRect.bottom = 0;
            }
        }
    }

    /**
     * Horizontal photo spacing: each item gets a left inset of mSpace, except adapter position 0,
     * which gets 12 px. With the 16 passed in onCreate, the first item gets 12 px and the rest 16
     * px.
     */
    class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        int mSpace;

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.left = mSpace;
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = 12;
            }
        }

        public SpaceItemDecoration(int space) {
            this.mSpace = space;
        }
    }

    /**
     * Flipped by the refresh button on each rebuild.
     */
    private boolean isAmap = true;
    /**
     * Key string concatenated into the MD5 signature input in signSuccess.
     */
    private String AppKey = "YOUR_APP_KEY";
    /**
     * The Wi-Fi and permission banners. When the permission banner is visible,
     * wifiSwitchStatusHandler leaves the Wi-Fi banner unchanged, and locationError hides the Wi-Fi
     * banner when it shows the permission one.
     */
    private View wifiTipsView;
    private View permissionTipsView;
}
