/*
 * Drives the attendance sign-in home screen. It implements the presenter's view contract, so the
 * injected presenter can switch the central sign button between locating, no-network,
 * no-permission and ready states, report match results and raise dialogs chosen by SignDialogType.
 * Startup runs onCreate, a location permission request, startMatch, an optional policy-protocol
 * check and then loadData, where the hasload flag makes the first requests fire once per instance.
 * Sign results reach the list from presenter callbacks or, through onActivityResult, from the map
 * and face pages. Stored OffLineSignInfoTemp rows are later reconciled with the server reply in
 * uploadOfflineDataResult.
 */
package com.belrivik.hybrid.platform.signin.home;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.core.content.PermissionChecker;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.animator.BSAnimatorSet;
import com.belrivik.hybrid.platform.core.arouter.Page2Web;
import com.belrivik.hybrid.platform.core.bean.HandlerWebWindowInfo;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.core.bean.OffLineSignInfoTemp;
import com.belrivik.hybrid.platform.core.component.dialog.BelrivikDialog;
import com.belrivik.hybrid.platform.core.component.dialog.DialogMaker;
import com.belrivik.hybrid.platform.core.manager.ServicesProtocolManager;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.permission.MPermission;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.NetworkUtil;
import com.belrivik.hybrid.platform.core.utils.PermissionPageUtils;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.core.view.BelrivikWatermark;
import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.signin.SignService;
import com.belrivik.hybrid.platform.signin.action.PositioningDeviationAction;
import com.belrivik.hybrid.platform.signin.adapter.SignForItalentAdapter;
import com.belrivik.hybrid.platform.signin.bean.ALiYunSignEnvRequest;
import com.belrivik.hybrid.platform.signin.bean.AddSignUpLoadModel;
import com.belrivik.hybrid.platform.signin.bean.AttachmentsTemp;
import com.belrivik.hybrid.platform.signin.bean.SignEnvRequest;
import com.belrivik.hybrid.platform.signin.bean.SignInfoResult;
import com.belrivik.hybrid.platform.signin.bean.SignMacAddModel;
import com.belrivik.hybrid.platform.signin.bean.WorkshiftNameInfo;
import com.belrivik.hybrid.platform.signin.dialog.SignSuccessDialog;
import com.belrivik.hybrid.platform.signin.face.FaceConstant;
import com.belrivik.hybrid.platform.signin.home.contract.SignHomeContract;
import com.belrivik.hybrid.platform.signin.home.match.MatchType;
import com.belrivik.hybrid.platform.signin.home.match.SignMatchManager;
import com.belrivik.hybrid.platform.signin.injector.components.DaggerSignHomeComponent;
import com.belrivik.hybrid.platform.signin.injector.modules.SignHomeModule;
import com.belrivik.hybrid.platform.signin.map.SignMapActivity;
import com.belrivik.hybrid.platform.signin.service.SignDataService;
import com.belrivik.hybrid.platform.signin.setting.SignSettingActivity;
import com.belrivik.hybrid.platform.signin.utils.SignListHelper;
import com.belrivik.hybrid.platform.signin.utils.SignUtil;
import com.belrivik.hybrid.platform.signin.view.SignLocationPromptPop;
import com.belrivik.hybrid.platform.signin.view.loading.view.LoadingDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Serves as the SignHomeContract view and as a NetworkUtil network listener. The presenter field
 * stays null until initInjector runs inside onCreate, and it is never set when onCreate returns
 * early after the shortcut logout call.
 */
public class SignHomeActivity extends ABaseAcitvity implements NetworkUtil.OnNetworkStatusChangedListener, SignHomeContract.View {
    /**
     * Request code used when SignMapActivity is started for a result. onActivityResult sends
     * results with this code to the branch that switches on the integer extra "sign_result".
     */
    public static final int CHOOSELOCATION = 16;
    /**
     * Both patterns use the default locale and time zone. They are used only in the sign-request
     * callbacks of onActivityResult: format builds the record's sign time with seconds, and
     * format_1 builds its day string, both from the same timestamp.
     */
    private SimpleDateFormat format_1 = new SimpleDateFormat("yyyy年MM月dd日");
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Filled by the Dagger component in initInjector. initViews already calls methods on it, so
     * initInjector has to run first.
     */
    @Inject
    SignHomeContract.Presenter presenter;

    private ImageView mCompanyStatusIv;

    private TextView mCompanyStatusTv;

    private View mCompanyStatusView;

    /**
     * Vertical container whose child count tells handlerPositioningDeviation whether its warning
     * banner is already showing; the banner is inserted as child 0.
     */
    private LinearLayout mListView;

    /**
     * Shows the adapter's sign records; a global-layout listener on it also draws the list
     * watermark into flSignListContainer.
     */
    private RecyclerView mRv;
    private SignForItalentAdapter adapter;

    /**
     * Parent of the Wi-Fi tip view. The showWiFiTipsView field is not reset to null after removal,
     * so later handlers that test it call removeView again, which has no effect for a view that is
     * no longer a child, and repeat setHiddenWifiTips(true).
     */
    private RelativeLayout mSignBottomView;
    RelativeLayout showWiFiTipsView;

    /**
     * Its visibility doubles as a busy flag: while it is visible, taps on the sign button are
     * ignored.
     */
    private View mLoadingView;

    private TextView mTVWorkshiftName;

    private TextView mTVWorkShiftCardRange;
    /**
     * Holds the text lines inside the sign button. showNoNet, showLocating, showNoLocPermission
     * and showAttendance each clear it and add their own TextViews, so only the latest of those
     * states is visible.
     */
    private LinearLayout mSignClickView;

    /**
     * Kept so that onConnected can close the no-network dialog; wifiDialog is kept for the same
     * reason, so that a Wi-Fi connection closes the location-accuracy Wi-Fi dialog.
     */
    private BelrivikDialog mNoNetDialog;
    private BelrivikDialog wifiDialog;

    /**
     * Description line under the sign button; it holds either plain text from showMatchSuccessDes
     * or a clickable line built by SignUtil.setFailMatchDes.
     */
    private TextView mMatchDes;
    private TextView mWorkTimeTv;

    private View mRLWorkshiftName;

    /**
     * Read from ModuleCore in initViews and passed to the footprint, feedback and sign-help web
     * pages and to SignListHelper lookups.
     */
    private String userid;

    /**
     * Guards loadData. startMatch can be entered from several permission callbacks and from the
     * asynchronous protocol check, and without this flag the initial requests and the network
     * listener would be registered more than once.
     */
    private boolean hasload = false;

    /**
     * Recreated each time an upload of offline records starts, then closed or switched to its
     * success state in uploadOfflineDataResult.
     */
    private LoadingDialog mUpLoadOffLineLoadingDialog;
    /**
     * Offline queue handed over with the last upload result; it is re-read from SignListHelper
     * after a partial failure and again after a delete is confirmed.
     */
    List<OffLineSignInfoTemp> allOffLine;

    /**
     * Setup order matters: the layout is inflated first, the shortcut path may log out and return
     * early, the presenter is injected before initViews uses it, and only then is location
     * permission requested, whose callbacks start matching and loading.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Failures in super.onCreate, inflation or the watermark are printed and swallowed, so
        // onCreate carries on with the rest of the setup either way.
        try {
            // getDecorView creates the window's decor if it does not exist yet; the returned view
            // is discarded, and this happens before super.onCreate.
            getWindow().getDecorView();
            super.onCreate(savedInstanceState);
            setContentView(R.layout.act_sign);
            BelrivikWatermark.getInstance().show(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The SignMatchManager singleton is destroyed before this screen starts matching. Later
        // calls here such as stopLocation, getMatchMac and getSignMacAddModel go to the same
        // singleton.
        SignMatchManager.getInstance().destroy();
        // Registration is needed for the @Subscribe handler and happens before the possible early
        // return below, so the unregister in onDestroy has a matching registration on every path.
        EventBus.getDefault().register(this);

        // Requires the launch intent to carry extras, because getExtras() is dereferenced
        // directly. A "shortcut" key selects the extra setup path: reflective initialisation,
        // theme loading, a session check and the start of the data service.
        if (getIntent().getExtras().containsKey("shortcut")) {
            try {
                // initSdk and then initApp are invoked as static methods with the Application, in
                // that order, through reflection, so this module compiles without that class. If
                // the class or a method is absent, the exception is printed and setup continues.
                Method bsmSimple = Class.forName("com.belrivik.hybrid.platform.simple.BSMInit").getMethod("initSdk", Application.class);
                bsmSimple.invoke(null, this.getApplication());
                bsmSimple = Class.forName("com.belrivik.hybrid.platform.simple.BSMInit").getMethod("initApp", Application.class);
                bsmSimple.invoke(null, this.getApplication());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Must run before initViews, which reads ThemeColorUtils.hexS6 for the header
            // background.
            ThemeColorUtils.initThemeInfo();

            // The session counts as present only when the stored access token, the sign user id
            // and the sign tenant id are all non-empty; any empty value triggers a logout call
            // through UserApi loaded by reflection, with a callback that ignores its result.
            String access_token = MMKVUtils.getString("access_token");
            String userId = ModuleCore.getInstance().getUserIdSign();
            String tenantId = ModuleCore.getInstance().getTenantIdSign();
            if (TextUtils.isEmpty(access_token)
                    || TextUtils.isEmpty(userId)
                    || TextUtils.isEmpty(tenantId)) {
                try {
                    Class<?> userApi = Class.forName("com.belrivik.hybrid.platform.engine.api.UserApi");
                    Object userApiImpl = userApi.newInstance();
                    Method loginOutMethod = userApi.getMethod("didLogout", HybridModuleCallback.class);
                    loginOutMethod.invoke(userApiImpl, new HybridModuleCallback() {
                        @Override
                        public void callback(HybridModuleCallbackResult result) {
                        }
                    });
                    // Returning here skips initInjector, initViews and the permission request, so
                    // no presenter-driven setup runs for this instance and presenter stays null.
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            //考勤快捷开始采集数据
            Utils.getCurrentActivity().startService(new Intent(Utils.getCurrentActivity(), SignDataService.class));
        }
        // initInjector must precede initViews, because initViews calls presenter.bindWorkTime and
        // registers click handlers that use the presenter.
        initInjector();
        initViews();

        // Grant, rationale and denial all lead to startMatch, so loading begins whatever the user
        // answers; missing permission is reported later through showNoLocPermission or the
        // NoLocPermission dialog.
        MPermission.with(this)
                .addRequestListener(new MPermission.RequestListener() {
                    @Override
                    public void granted(String permissionName) {
                        startMatch();
                    }

                    @Override
                    public void shouldShowRequestPermissionRationale(String permissionName) {
                        startMatch();
                    }

                    @Override
                    public void denied(String permissionName) {
                        startMatch();
                    }
                })
                .requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        // Called right after the permission request call returns; the shown code does not tie it
        // to the request's outcome.
        SignUtil.signSafetyCheck();
    }

    /**
     * Chooses between loading at once and first checking the "MobileSignPolicy" protocol. The
     * check runs only for a logged-on session and only when the last recorded successful check is
     * older than the waiting window or was never stored.
     */
    private void startMatch() {
        if (ModuleCore.isDidLogonExec) {
            // -1 is the default when no check time has been stored, and it forces a check. Example
            // outside dev mode, last check 10 days ago: 864,000,000 − 2,592,000,000 =
            // −1,728,000,000 < 0, so the check is skipped. At 31 days: 2,678,400,000 −
            // 2,592,000,000 = 86,400,000 > 0, so it runs again. In dev mode the window is 300,000
            // ms.
            long lastCheckSuccessTime = MMKVUtils.getLong("BSM_LastCheckSignPolicyProtocolStatusTimed6da83", -1);
            long time = System.currentTimeMillis() - lastCheckSuccessTime - (ModuleCore.isDev ? 5 * 60 * 1000L : 30 * 24 * 60 * 60 * 1000L);
            if (time < 0 && lastCheckSuccessTime != -1) {
                if (!hasload) {
                    hasload = true;
                    loadData();
                }
                return;
            }
            // The callback runs asynchronously, so loading waits for the server's answer about the
            // protocol.
            ServicesProtocolManager.getInstance().checkProtocolByCode(new String[]{"MobileSignPolicy"}, (isSuccess, dataBean) -> {
                // Status 0 opens the protocol dialog. Accepting signs the protocol and continues
                // through next; rejecting finishes the activity without loading anything.
                if (isSuccess && dataBean.protocolStatus == 0) {
                    ServicesProtocolManager.handlerProtocolDialog(SignHomeActivity.this, dataBean.protocolTitle, dataBean.protocolContent, signResult -> {
                        if (signResult) {
                            ServicesProtocolManager.getInstance().signProtocol(new String[]{"MobileSignPolicy"});
                            next();
                        } else {
                            SignHomeActivity.this.finish();
                        }
                    });
                } else {
                    // A failed request or any other status continues straight to loading, and
                    // because next stores the time, it also restarts the waiting window.
                    next();
                }
            });
        } else {
            if (!hasload) {
                hasload = true;
                loadData();
            }
        }
    }

    /**
     * Records the current time as the last successful check before loading; both callers of next
     * reach this, so each accepted or skipped dialog restarts the waiting window.
     */
    private void next() {
        MMKVUtils.putLong("BSM_LastCheckSignPolicyProtocolStatusTimed6da83", System.currentTimeMillis());
        if (!hasload) {
            hasload = true;
            loadData();
        }
    }

    /**
     * Fires the four initial presenter requests in order: server time, local sign list, tenant
     * sign-in configuration and shift name. Their results come back through the view methods of
     * this class.
     */
    private void loadData() {
        if (presenter != null) {
            presenter.getServerTime(false);
            presenter.getSignList();
            presenter.tenantSigninList(false);
            presenter.loadWorkshiftName();
        }
        // Registered here rather than in onCreate, so onConnected and onDisconnected only arrive
        // once loading has begun.
        NetworkUtil.registerNetworkStatusChangedListener(this);
    }

    /**
     * Rasterises a drawable, including a vector, at its intrinsic size into an ARGB_8888 bitmap.
     * Bitmap.createBitmap throws IllegalArgumentException when either intrinsic dimension is zero
     * or negative, so the drawable must report a positive size.
     */
    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = AppCompatDrawableManager.get().getDrawable(context, drawableId);
        // Below Lollipop the drawable is wrapped and mutated through DrawableCompat before
        // drawing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable = DrawableCompat.wrap(drawable).mutate();
        }

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds are set to the full canvas so the drawable fills the bitmap exactly once.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Binds the views, wires the click handlers and the list adapter, and sets the initial
     * "locating" state. It relies on presenter being injected and on ThemeColorUtils having been
     * initialised when the shortcut path ran.
     */
    private void initViews() {
        mTVWorkshiftName = findViewById(R.id.mTVWorkshiftName);
        mTVWorkShiftCardRange = findViewById(R.id.mTVWorkShiftCardRange);
        mRLWorkshiftName = findViewById(R.id.mRLWorkshiftName);
        ((TextView) findViewById(R.id.tv_sign)).setText(LangUtils.getNewLangValue("Sign_Home_Sign", getString(R.string.Sign_Home_Sign)));
        TextView mCurrentDateTv = findViewById(R.id.tv_date);
        mWorkTimeTv = findViewById(R.id.tv_work_time);
        View mRLWorkTimeView = findViewById(R.id.rl_work_time);
        mLoadingView = findViewById(R.id.loading);
        // The cast requires the layout to give rl_work_time a GradientDrawable background, or a
        // ClassCastException stops initViews.
        GradientDrawable backRLWorkGround = (GradientDrawable) mRLWorkTimeView.getBackground();
        backRLWorkGround.setColor(Color.WHITE);
        // Alpha 51 out of 255 is 20% opacity, so the work-time strip is a faint white overlay on
        // the header.
        backRLWorkGround.setAlpha(51);
        mRLWorkTimeView.setBackground(backRLWorkGround);
        mSignClickView = findViewById(R.id.view_sign_click);
        // throttleFirst passes the first tap and drops any further taps within the next 500 ms,
        // which keeps double taps from starting two sign attempts.
        RxView.clicks(findViewById(R.id.rlt_sign_click))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A tap first removes the Wi-Fi tip and tells the presenter it was hidden;
                        // the same pairing is repeated in the other handlers that dismiss the tip.
                        if (showWiFiTipsView != null) {
                            mSignBottomView.removeView(showWiFiTipsView);
                            presenter.setHiddenWifiTips(true);
                        }
                        // No sign attempt starts while the loading view is shown, which covers a
                        // request already in flight.
                        if (mLoadingView.getVisibility() == View.VISIBLE) {
                            return;
                        }
                        presenter.clickSign();
                    }
                });
        mCompanyStatusView = findViewById(R.id.rl_company_status);
        mCompanyStatusIv = findViewById(R.id.iv_incompany_status);
        mCompanyStatusTv = findViewById(R.id.tv_sign_company_status);

        RelativeLayout mSignHeadView = findViewById(R.id.rl_sign_head);
        // The theme colour is applied only when theme initialisation produced a non-empty hex
        // value; otherwise the layout's own background stays.
        if (!TextUtils.isEmpty(ThemeColorUtils.hexS6)) {
            mSignHeadView.setBackgroundColor(Color.parseColor(ThemeColorUtils.hexS6));
        }
        mMatchDes = findViewById(R.id.tv_match_des);

        mRv = findViewById(R.id.recycler_sign_list);
        flSignListContainer = findViewById(R.id.flSignListContainer);
        // Redraws the list watermark whenever the RecyclerView's measured height changes. The
        // anonymous class's own signListContainerHeight field remembers the height at which a
        // watermark was last added, and the local variable of the same name inside onGlobalLayout
        // shadows it.
        mRv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            int signListContainerHeight = 0;

            @Override
            public void onGlobalLayout() {
                try {
                    Log.i("SignTag111", "flSignListContainer 签到列表渲染完成");
                    // Local height used for this layout pass; comparisons against the remembered
                    // value go through this.signListContainerHeight.
                    int signListContainerHeight = mRv.getMeasuredHeight();
                    int flSignListContainerHeight = flSignListContainer.getMeasuredHeight();
                    int itemCount = mRv.getLayoutManager().getItemCount();
                    int signListContainerWidth = mRv.getMeasuredWidth();
                    // A height of 0 means the list has not been laid out yet, so nothing is done.
                    if (signListContainerHeight == 0) {
                        return;
                    }
                    // An unchanged height returns before the removal below, so the existing
                    // watermark stays in place.
                    if (signListContainerHeight == this.signListContainerHeight) {
                        Log.i("SignTag111", "mRv 高度无变化，不需要重新渲染");
                        return;
                    }
                    Log.i("SignTag111", "flSignListContainer height = " + flSignListContainerHeight);
                    Log.i("SignTag111", "mRv height = " + signListContainerHeight);
                    Log.i("SignTag111", "mRv width = " + signListContainerWidth);
                    // Any earlier watermark, found by its tag, is removed before deciding whether
                    // to add a new one, so there is at most one.
                    if (flSignListContainer.findViewWithTag("sign_list_watermark") != null) {
                        flSignListContainer.removeView(flSignListContainer.findViewWithTag("sign_list_watermark"));
                    }
                    // An empty list has had its old watermark removed but gets no new one.
                    if (itemCount == 0) {
                        return;
                    }
                    if (signListContainerHeight > 0 && signListContainerWidth > 0) {
                        ImageView imageViewWatermark = new ImageView(SignHomeActivity.this);
                        // The height is remembered before the bitmap work, so if cropping throws,
                        // the same height is not retried on later layout passes.
                        this.signListContainerHeight = signListContainerHeight;
                        Log.i("SignTag111", " 渲染签到列表水印 高度 ： " + signListContainerHeight);
                        imageViewWatermark.setTag("sign_list_watermark");
                        Bitmap bitmapFromVectorDrawableWatermark = getBitmapFromVectorDrawable(SignHomeActivity.this, R.drawable.ic_sign_list_flag);
                        // Each dimension is clamped to the bitmap's size. Example: a 1000×1800 px
                        // list and a 600×900 px bitmap give width 600 and height 900.
                        signListContainerHeight = signListContainerHeight >= bitmapFromVectorDrawableWatermark.getHeight() ? bitmapFromVectorDrawableWatermark.getHeight() : signListContainerHeight;
                        signListContainerWidth = signListContainerWidth >= bitmapFromVectorDrawableWatermark.getWidth() ? bitmapFromVectorDrawableWatermark.getWidth() : signListContainerWidth;
                        // Crops from pixel offset (40, 8). With the example above the crop is
                        // 560×892 px, taken from inside the bitmap.
                        Bitmap waterMarkBitmap = Bitmap.createBitmap(bitmapFromVectorDrawableWatermark, 40, 8, signListContainerWidth - 40, signListContainerHeight - 8);
                        imageViewWatermark.setImageDrawable(new BitmapDrawable(getResources(), waterMarkBitmap));
                        imageViewWatermark.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        FrameLayout.LayoutParams mParamsIndex = new FrameLayout.LayoutParams(flSignListContainer.getLayoutParams());
                        // The margins are in dp (40 left, 8 top, 8 right), while the crop offsets
                        // above are raw pixels.
                        mParamsIndex.leftMargin = DensityUtil.dip2px(SignHomeActivity.this, 40);
                        mParamsIndex.topMargin = DensityUtil.dip2px(SignHomeActivity.this, 8);
                        mParamsIndex.rightMargin = DensityUtil.dip2px(SignHomeActivity.this, 8);
                        // Height is the clamped height minus 16 dp. At a density of 3, 16 dp is
                        // about 48 px, so the example gives about 852 px.
                        mParamsIndex.height = signListContainerHeight - DensityUtil.dip2px(SignHomeActivity.this, 16);
                        // Index 1 places the watermark directly after the container's first child
                        // and before any later children.
                        flSignListContainer.addView(imageViewWatermark, 1, mParamsIndex);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Opening settings also dismisses the Wi-Fi tip first.
        findViewById(R.id.view_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (showWiFiTipsView != null) {
                    mSignBottomView.removeView(showWiFiTipsView);
                    presenter.setHiddenWifiTips(true);
                }
                startActivity(new Intent(SignHomeActivity.this, SignSettingActivity.class));
            }
        });

        mListView = findViewById(R.id.view_list);
        mSignBottomView = findViewById(R.id.rl_bottom_add_sign);

        // userid is assigned further down in this method, before any tap can reach this handler.
        findViewById(R.id.iv_sign_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (showWiFiTipsView != null) {
                    mSignBottomView.removeView(showWiFiTipsView);
                    presenter.setHiddenWifiTips(true);
                }
                Page2Web.getInstance().toFootprint(userid);
            }
        });

        // Without a logged-on session the history entry is hidden.
        if (!ModuleCore.isDidLogonExec) {
            findViewById(R.id.iv_sign_history).setVisibility(View.GONE);
        }

        userid = ModuleCore.getInstance().getUserIdSign();
        Date currentStartDate = new Date();
        // The date uses the pattern from the Sign_Data_Format resource plus the weekday from
        // SignUtil; for zh-CN it is then overwritten with a slash-separated year/month/day
        // pattern.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(getString(R.string.Sign_Data_Format));
        mCurrentDateTv.setText(simpleDateFormat.format(currentStartDate) + " " + SignUtil.getWeekday(SignHomeActivity.this));
        if (LangUtils.getNewLangValueISzhCN()) {
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy/MM/dd");
            mCurrentDateTv.setText(simpleDateFormat1.format(currentStartDate) + " " + SignUtil.getWeekday(SignHomeActivity.this));
        }
        // The button starts in the "locating" state until the presenter reports a match result or
        // an error.
        showLocating();

        // The presenter takes over updating the work-time text and its strip from here on.
        presenter.bindWorkTime(mWorkTimeTv, mRLWorkTimeView);

        // Starts with null data, so the list is empty until notifySignList supplies records.
        adapter = new SignForItalentAdapter(R.layout.signlist_item_cell, null, SignHomeActivity.this);
        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the re-upload control of a record whose sign type is "OffLine" reacts. It
                // starts a presenter upload of the whole offline queue, not just the tapped
                // record, and shows the upload loading dialog.
                if (view.getId() == R.id.tv_reupload) {
                    if ("OffLine".equals(((SignInfoResult) SignHomeActivity.this.adapter.getData().get(position)).getSignType())) {
                        presenter.uploadOfflineData();
                        mUpLoadOffLineLoadingDialog = new LoadingDialog(SignHomeActivity.this)
                                .setLoadingText(LangUtils.getNewLangValue("Sign_Home_UpLoading", getString(R.string.Sign_Home_UpLoading)).toString())
                                .setSuccessText(LangUtils.getNewLangValue("Sign_Home_UploadSuccess", getString(R.string.Sign_Home_UploadSuccess)).toString())
                                .setShowTime(100)
                                .setLoadSpeed(LoadingDialog.Speed.SPEED_TWO)
                                .setLoadStyle(1)
                                .setInterceptBack(false);
                        mUpLoadOffLineLoadingDialog.show();
                    }
                }
            }
        });
        // Enables the adapter's item load animation.
        adapter.openLoadAnimation();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // stackFromEnd anchors items to the bottom of the list, which fits the scrolls to the last
        // position done when records are added.
        mLayoutManager.setStackFromEnd(true);
        mRv.setLayoutManager(mLayoutManager);

        mRv.setAdapter(adapter);

        // Opens the shift details as a dialog-style web page through ARouter, with a transparent
        // background set in HandlerWebWindowInfo.
        mRLWorkshiftName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HandlerWebWindowInfo mHandlerWebWindowInfo = new HandlerWebWindowInfo();
                mHandlerWebWindowInfo.setBackgroundColor("#00000000");

                // The page address is URL.CLOUD_URL plus a fixed path and query; it is passed both
                // as the "url" extra and inside the JSON of the window info.
                String poUrl = URL.CLOUD_URL + "/PageHome/Index?product=ITalentApp&keyName=Nusion&appCode=ITalentApp&pageCode=SignWorkshiftPopup&shadow_context=%7BappModel%3A%22italent%22%2Cuppid%3A%22%22%7D#/viewDynamic?t=t&";
                mHandlerWebWindowInfo.setUrl(poUrl);
                ARouter.getInstance().build("/web/DialogWebActivity")
                        .withString("url", poUrl)
                        .withString("handlerPageInfoJson", JSON.toJSONString(mHandlerWebWindowInfo))
                        .navigation();
            }
        });
    }

    private void initInjector() {
        DaggerSignHomeComponent.builder()
                .signHomeModule(new SignHomeModule(this))
                .build()
                .inject(this);
    }

    /**
     * Besides being visible, the loading view blocks sign taps while it is shown.
     */
    @Override
    public void showLoading() {
        mLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hiddenLoading() {
        mLoadingView.setVisibility(View.GONE);
    }


    /**
     * Puts the button into the no-network state, hides the company status and clears the
     * description. Exceptions are printed and swallowed.
     */
    @Override
    public void showNoNet() {
        try {
            mSignClickView.removeAllViews();
            TextView textView = new TextView(this);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            textView.setText(LangUtils.getNewLangValue("Sign_Home_Tip_NoNet", getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Tip_NoNet)).toString());
            textView.setWidth(DensityUtil.dip2px(this, 144));
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            mSignClickView.addView(textView);
            mCompanyStatusView.setVisibility(View.GONE);

            mMatchDes.setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the "locating" text in the button: white, 20 sp, centred in a 144 dp wide line, the
     * same style used by the other button states.
     */
    @Override
    public void showLocating() {
        mSignClickView.removeAllViews();
        TextView textView = new TextView(this);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        textView.setWidth(DensityUtil.dip2px(this, 144));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setText(LangUtils.getNewLangValue("Sign_Home_Locating", getString(R.string.Sign_Home_Locating)).toString());
        mSignClickView.addView(textView);
    }

    /**
     * Sets the button's no-permission text, hides the company status and adds a tappable "go open"
     * link to the description.
     */
    @Override
    public void showNoLocPermission() {
        mSignClickView.removeAllViews();
        TextView textView = new TextView(this);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        textView.setWidth(DensityUtil.dip2px(this, 144));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setText(LangUtils.getNewLangValue("Sign_Home_UnableLocate_NoAuth", getString(R.string.Sign_Home_UnableLocate_NoAuth)).toString());
        mSignClickView.addView(textView);

        mCompanyStatusView.setVisibility(View.GONE);
        SignUtil.setFailMatchDes(mMatchDes, LangUtils.getNewLangValue("Sign_Home_Tip_UnableLocate_NoAuth", getString(R.string.Sign_Home_Tip_UnableLocate_NoAuth)).toString() + " ", LangUtils.getNewLangValue("Commen_GoOpen", getString(R.string.Commen_GoOpen)).toString(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Permission and location-service state are read at tap time, so a change made
                // since the message appeared is taken into account.
                boolean locPermission = PermissionChecker.checkSelfPermission(SignHomeActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                boolean bleService = SignUtil.isLocationEnabled(SignHomeActivity.this);
                openLocPermission(locPermission, bleService);

            }
        });
    }

    /**
     * Unlike showNoLocPermission, this only changes the description line; the button text and
     * company status stay as they were.
     */
    @Override
    public void showNoMacPermission() {
        SignUtil.setFailMatchDes(mMatchDes, LangUtils.getNewLangValue("Sign_Home_Tip_UnableGetWifiInfo", getString(R.string.Sign_Home_Tip_UnableGetWifiInfo)).toString() + " ", LangUtils.getNewLangValue("Commen_GoOpen", getString(R.string.Commen_GoOpen)).toString(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean locPermission = PermissionChecker.checkSelfPermission(SignHomeActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                boolean bleService = SignUtil.isLocationEnabled(SignHomeActivity.this);
                openLocPermission(locPermission, bleService);
            }
        });
    }


    /**
     * bleService actually carries SignUtil.isLocationEnabled, not a Bluetooth state. With location
     * services off and permission missing, the system location settings open; with services on,
     * the app permission page opens whatever the permission; with permission granted and services
     * off, the location settings open.
     */
    private void openLocPermission(boolean locPermission, boolean bleService) {
        if (!locPermission && !bleService) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
        } else if (bleService) {
            PermissionPageUtils mPermissionPageUtils = new PermissionPageUtils(this);
            mPermissionPageUtils.jumpPermissionPage();
        } else {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
        }
        // The activity finishes in every case, so returning from the settings page does not resume
        // this screen.
        finish();
    }

    /**
     * Puts the ready state into the button: the current time on the first line and a label on the
     * second.
     */
    @Override
    public void showAttendance(SignMacAddModel signMacAddModel) {
        mSignClickView.removeAllViews();
        // The time is captured once, when this method runs, and is not refreshed here.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        String currentTime = simpleDateFormat.format(new Date());
        TextView textView1 = new TextView(this);
        textView1.setTextColor(Color.WHITE);
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView1.setText(currentTime);
        textView1.setWidth(DensityUtil.dip2px(this, 144));
        textView1.setGravity(Gravity.CENTER_HORIZONTAL);
        mSignClickView.addView(textView1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView textView = new TextView(this);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setWidth(DensityUtil.dip2px(this, 144));
        // The outdoor-work label needs a non-null model whose data has both isSignOutSide and
        // isCheckAddress set; anything else, including a null model, gets the regular attendance
        // label.
        if (signMacAddModel != null && signMacAddModel.getData().isSignOutSide() && signMacAddModel.getData().isCheckAddress()) {
            Log.i("SignTag", "外勤签到");
            textView.setText(LangUtils.getNewLangValue("Sign_Home_Field", getString(R.string.Sign_Home_Field)).toString());

        } else {
            textView.setText(LangUtils.getNewLangValue("Sign_Home_Attendance", getString(R.string.Sign_Home_Attendance)).toString());
            Log.i("SignTag", "考勤签到");

        }
        mSignClickView.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

    }

    /**
     * Assigned in initViews and used only by the watermark layout listener.
     */
    private FrameLayout flSignListContainer;

    /**
     * Sets the pill's shape, icon and text from the match result. showMatchFailedDes later
     * compares this text with the same localised strings, so the two must stay in step and this
     * must run first.
     */
    @Override
    public void showCompanyStatus(boolean isMatch, MatchType matchType) {
        mCompanyStatusView.setVisibility(View.VISIBLE);
        if (isMatch) {
            mCompanyStatusView.setBackgroundResource(R.drawable.sign_ok_shape);
            mCompanyStatusIv.setImageResource(R.drawable.sign_in_company_yes);

            // On a match, ADD and BLE have their own texts and any other match type is reported as
            // an office Wi-Fi match.
            if (matchType == MatchType.ADD) {
                mCompanyStatusTv.setText(LangUtils.getNewLangValue("Sign_Home_OfficeLocate", getString(R.string.Sign_Home_OfficeLocate)).toString());
            } else if (matchType == MatchType.BLE) {
                mCompanyStatusTv.setText(LangUtils.getNewLangValue("Sign_Home_OfficeBluetooth", getString(R.string.Sign_Home_OfficeBluetooth)).toString());
            } else {
                mCompanyStatusTv.setText(LangUtils.getNewLangValue("Sign_Home_OfficeWifi", getString(R.string.Sign_Home_OfficeWifi)).toString());
            }

        } else {

            mCompanyStatusView.setBackgroundResource(R.drawable.sign_red_no_companyshape);
            mCompanyStatusIv.setImageResource(R.drawable.sign_in_company_no);

            // On no match, ADD and BLE keep the grey-red shape, NO switches to a red shape and
            // icon with the out-of-time-range text, and any other type gets the no-office-Wi-Fi
            // text.
            if (matchType == MatchType.ADD) {
                mCompanyStatusTv.setText(LangUtils.getNewLangValue("Sign_Home_No_OfficeLocate", getString(R.string.Sign_Home_No_OfficeLocate)).toString());
            } else if (matchType == MatchType.BLE) {
                mCompanyStatusTv.setText(LangUtils.getNewLangValue("Sign_Home_No_OfficeEnv", getString(R.string.Sign_Home_No_OfficeEnv)).toString());

            } else if (matchType == MatchType.NO) {
                mCompanyStatusView.setBackgroundResource(R.drawable.sign_red_yes_companyshape);
                mCompanyStatusIv.setImageResource(R.drawable.sign_in_company_no_red);
                mCompanyStatusTv.setText(LangUtils.getNewLangValue("Sign_Home_Out_TimeRange", getString(R.string.Sign_Home_Out_TimeRange)).toString());

            } else {
                mCompanyStatusTv.setText(LangUtils.getNewLangValue("Sign_Home_No_OfficeWifi", getString(R.string.Sign_Home_No_OfficeWifi)).toString());
            }

        }
    }

    /**
     * Success descriptions are shown in a fixed grey.
     */
    @Override
    public void showMatchSuccessDes(String MatchSuccessDes) {
        mMatchDes.setText(TextUtil.formatTextCommon(MatchSuccessDes));
        mMatchDes.setTextColor(Color.parseColor("#6B7175"));
    }

    /**
     * Replaces the list wholesale with the local records.
     */
    public void notifySignList(List<SignInfoResult> signListFormLocal) {
        adapter.getData().clear();
        adapter.setNewData(signListFormLocal);
        // Scrolls to the newest item only when there are at least two items.
        if (adapter.getData().size() > 1) {
            mRv.scrollToPosition(adapter.getData().size() - 1);
        }
    }

    /**
     * Records the presenter does not count as today are not added to the list and do not refresh
     * the work time.
     */
    public void notifySignListaddElement(SignInfoResult signInfoResult) {
        if (presenter.isToday(signInfoResult)) {
            adapter.getData().add(signInfoResult);
            adapter.notifyDataSetChanged();
            mRv.scrollToPosition(adapter.getData().size() - 1);

            // The work time is recomputed from the new record's sign time.
            presenter.refreshWorkTime(signInfoResult.getSign_time());
        }
    }

    /**
     * An empty string is shown as "0.0" followed by the localised hour unit.
     */
    public void showWorkTime(String FormatHourMinutes) {
        if (TextUtils.isEmpty(FormatHourMinutes)) {
            FormatHourMinutes = "0.0 " + LangUtils.getNewLangValue("Sign_Home_Hour", getString(R.string.Sign_Home_Hour));
        }
        mWorkTimeTv.setText(FormatHourMinutes);
    }

    /**
     * Shows the success dialog for a sign and updates the list and queue only once it closes.
     */
    public void normalSignSuccess(final SignInfoResult signInfoResult) {
        SignSuccessDialog mSignSuccessDialog = new SignSuccessDialog(this, signInfoResult);
        // The dialog closes by itself after 3000 ms, that is 3 seconds, and touches outside it are
        // ignored.
        mSignSuccessDialog.autoDismissDelay(3000);
        mSignSuccessDialog.autoDismiss(true);
        mSignSuccessDialog.setCanceledOnTouchOutside(false);
        // The record is added and queued on dismiss, so it appears in the list only after the
        // dialog has gone.
        mSignSuccessDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                notifySignListaddElement(signInfoResult);
                presenter.saveSignQueue(signInfoResult);
            }
        });
        mSignSuccessDialog.show();
    }

    /**
     * Turns a sign request made on the local device into a record, stores it and shows the success
     * dialog. For the "OffLine" type a cap applies first.
     */
    public void aliyunOfflineSignSuccess(ALiYunSignEnvRequest aLiYunSignEnvBean, String type, boolean isUpdateStatus) {
        if ("OffLine".equals(type)) {
            // More than 4 stored offline records for the user blocks a new one: with 4 stored the
            // sign proceeds, with 5 the upload prompt appears instead and the new sign is neither
            // shown nor stored.
            if (SignListHelper.findAllOffLine(ModuleCore.getInstance().getUserIdSign(), false).size() > 4) {
                new BelrivikDialog.Builder()
                        .withActivity(SignHomeActivity.this)
                        .withCanceledOnTouchOutside(false)
                        .withMessage(LangUtils.getNewLangValue("Sign_Home_LocalSignRecord", getString(R.string.Sign_Home_LocalSignRecord)).toString())
                        .withRightButtonText(LangUtils.getNewLangValue("Sign_Home_UpLoadAllLacal", getString(R.string.Sign_Home_UpLoadAllLacal)).toString())
                        .withLeftButtonText(LangUtils.getNewLangValue("Commen_Cancel", getString(R.string.Commen_Cancel)).toString())
                        .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                            @Override
                            public void callback(Dialog dialog, View view) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }

                                mUpLoadOffLineLoadingDialog = new LoadingDialog(SignHomeActivity.this)
                                        .setLoadingText(LangUtils.getNewLangValue("Sign_Home_UpLoading", getString(R.string.Sign_Home_UpLoading)).toString())
                                        .setSuccessText(LangUtils.getNewLangValue("Sign_Home_UploadSuccess", getString(R.string.Sign_Home_UploadSuccess)).toString())
                                        .setShowTime(100)
                                        .setLoadSpeed(LoadingDialog.Speed.SPEED_TWO)
                                        .setLoadStyle(1)
                                        .setInterceptBack(false);
                                mUpLoadOffLineLoadingDialog.show();

                                presenter.uploadOfflineData();
                            }
                        })
                        .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                            @Override
                            public void callback(Dialog dialog, View view) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        })
                        .build().show();

                // Logs that the offline cap was reached; the early return skips the record and its
                // success dialog.
                SignLogManager.getInstance().log(SignLogManager.Type.SIGN_OFFLINE_MAXCOUNT, true, null, null);
                return;

            }
        }
        // Unlike normalSignSuccess, the list and local storage are updated before the dialog
        // shows, and its dismiss listener does nothing.
        SignInfoResult signInfoResult = getSignInfoResultByAliYun(aLiYunSignEnvBean, type);
        updataLocalSignType(signInfoResult, type, aLiYunSignEnvBean, isUpdateStatus);
        SignSuccessDialog mSignSuccessDialog = new SignSuccessDialog(this, signInfoResult);
        mSignSuccessDialog.autoDismissDelay(3000);
        mSignSuccessDialog.autoDismiss(true);
        mSignSuccessDialog.setCanceledOnTouchOutside(false);
        mSignSuccessDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        mSignSuccessDialog.show();
    }

    /**
     * Adds the record only when no list item already has the same non-empty localId; an existing
     * match leaves everything, including its type, unchanged.
     */
    public void updataLocalSignType(SignInfoResult signInfoResult, String type, ALiYunSignEnvRequest aLiYunSignEnvBean, boolean isUpdateStatus) {
        if (signInfoResult == null) {
            return;
        }
        // List items with an empty localId never count as a match. A null localId on the new
        // record never equals an existing one, so such a record is always treated as new.
        boolean isExict = false;
        for (SignInfoResult signInfo : adapter.getData()) {
            if (signInfo != null) {
                if (!TextUtils.isEmpty(signInfo.getLocalId()) && signInfo.getLocalId().equals(signInfoResult.getLocalId())) {
                    isExict = true;
                }
            }
        }
        // Order: set the type, add to the list if it is today's, queue it with the presenter,
        // refresh the work time, then write local storage, which also marks the list item again.
        if (!isExict) {
            signInfoResult.setSignType(type);
            notifySignListaddElement(signInfoResult);
            presenter.saveSignQueue(signInfoResult);
            presenter.refreshWorkTime(signInfoResult.getSign_time());
            saveOrModifyLocalSign(signInfoResult, type, aLiYunSignEnvBean, isUpdateStatus);
        }
    }


    /**
     * Serialises the record and its upload request into an OffLineSignInfoTemp, saves it through
     * SignListHelper, then sets the sign type on the matching list item. It is synchronized on the
     * activity, and aLiYunSignEnvBean must not be null because its request and day are read
     * directly.
     */
    public synchronized void saveOrModifyLocalSign(SignInfoResult signInfoResult, String type, ALiYunSignEnvRequest aLiYunSignEnvBean, boolean isUpdateStatus) {
        OffLineSignInfoTemp offLineSignInfoTemp = new OffLineSignInfoTemp();
        offLineSignInfoTemp.setLocalId(signInfoResult.getLocalId());
        offLineSignInfoTemp.setResult(JSON.toJSONString(signInfoResult));
        offLineSignInfoTemp.setUserId(ModuleCore.getInstance().getUserIdSign());
        // Stored type 2 when isUpdateStatus is set, otherwise 1.
        offLineSignInfoTemp.setType(isUpdateStatus ? 2 : 1);
        offLineSignInfoTemp.setChannelType(type);
        offLineSignInfoTemp.setTimeZone(signInfoResult.getTimeZone());
        offLineSignInfoTemp.setTimeZoneId(signInfoResult.getTimeZoneId());

        Log.i(" SignTag111", signInfoResult.getSite_desc() + "  saveOrModifyLocalSign type = " + type);

        // The upload data is the JSON of the request object, separate from the JSON of the
        // displayed record stored in result.
        offLineSignInfoTemp.setUpLoadData(JSON.toJSONString(aLiYunSignEnvBean.request));
        // The day string is parsed with the pattern matching the current language and stored as
        // Date.toString(). A day that does not match the pattern raises ParseException, which is
        // printed and leaves the day unset while the record is still saved.
        try {
            if (LangUtils.getNewLangValueISzhCN()) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                Date date = simpleDateFormat.parse(aLiYunSignEnvBean.day);
                offLineSignInfoTemp.setDay(date.toString());
            } else {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(getString(R.string.Sign_Data_Format));
                Date date = simpleDateFormat.parse(aLiYunSignEnvBean.day);
                offLineSignInfoTemp.setDay(date.toString());
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        SignListHelper.saveOffLineSignInfo(offLineSignInfoTemp);

        // The first list item with the same non-empty localId gets the new type, the list is
        // redrawn and scrolled to the end; later duplicates are not touched.
        for (SignInfoResult signInfo : adapter.getData()) {
            if (!TextUtils.isEmpty(signInfo.getLocalId())) {
                if (signInfo.getLocalId().equals(signInfoResult.getLocalId())) {
                    signInfo.setSignType(type);
                    adapter.notifyDataSetChanged();
                    mRv.scrollToPosition(adapter.getItemCount() - 1);
                    break;
                }
            }
        }
    }

    /**
     * Copies the request's time, company and Wi-Fi flags, localId, site, remark, time zone and the
     * Bluetooth and face flags into a new record with the given type; care is switched off.
     */
    public SignInfoResult getSignInfoResultByAliYun(ALiYunSignEnvRequest aLiYunSignEnvBean, String type) {
        SignInfoResult signInfoResult = new SignInfoResult();
        signInfoResult.setCareIsOpen(false);
        signInfoResult.setSign_time(aLiYunSignEnvBean.time);
        signInfoResult.setIs_incompany(aLiYunSignEnvBean.is_incompany);
        signInfoResult.setIs_usewifi(aLiYunSignEnvBean.is_usewifi);
        signInfoResult.setLocalId(aLiYunSignEnvBean.localId);

        signInfoResult.setSignType(type);
        signInfoResult.setSite_desc(aLiYunSignEnvBean.siteDesc);
        signInfoResult.setRemark(aLiYunSignEnvBean.remark);
        signInfoResult.setTimeZone(aLiYunSignEnvBean.timeZone);
        signInfoResult.setTimeZoneId(aLiYunSignEnvBean.timeZoneId);
        // imageUrl is split on commas into attachments that carry only a preview URL. Example:
        // "a.jpg,b.jpg" gives two attachments; an empty middle segment still creates an attachment
        // with an empty URL, while trailing commas are dropped by String.split.
        if (!TextUtils.isEmpty(aLiYunSignEnvBean.imageUrl)) {
            List<AttachmentsTemp> attachments = new ArrayList<>();
            String[] pathArray = aLiYunSignEnvBean.imageUrl.split(",");
            for (String url : pathArray) {
                AttachmentsTemp attachment = new AttachmentsTemp();
                attachment.setPreviewUrl(url);
                attachments.add(attachment);
            }
            signInfoResult.setAttachments(attachments);
        }
        signInfoResult.setIs_usebluetooth(aLiYunSignEnvBean.isIs_usebluetooth());
        signInfoResult.setIs_verifyface(aLiYunSignEnvBean.isIs_verifyface());
        return signInfoResult;
    }


    /**
     * Same dialogs with no message text.
     */
    @Override
    public void showTipsDialog(SignDialogType tipDialogType) {
        showTipsDialog(tipDialogType, null);
    }

    @Override
    public void showTipsDialog(final SignDialogType mSignDialogType, final String msg) {
        // The dialog is built on the UI thread, so the presenter may call this from a background
        // thread. Each case builds a fresh dialog; none is reused.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (mSignDialogType) {
                    case NormalMessageTip:

                        new BelrivikDialog.Builder()
                                .withActivity(SignHomeActivity.this)
                                .withCanceledOnTouchOutside(false)
                                .withMessage(msg)
                                .withSingleButtonText(LangUtils.getNewLangValue("Sign_Home_Know", SignHomeActivity.this.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know)).toString())
                                .withSingleButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View view) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .build().show();

                        break;
                    // Both face-data cases show the same collection-consent dialog. Agreeing opens
                    // the face page in upload mode with FACE_UPLOAD_REQ_CODE, and its result is
                    // handled in onActivityResult; rejecting only closes the dialog.
                    case FaceDataNone_Blocked:
                    case FaceDataNone_Unblocked:
                        new BelrivikDialog.Builder()
                                .withActivity(SignHomeActivity.this)
                                .withCanceledOnTouchOutside(false)
                                .withMessage(msg)
                                .withContentGravity(Gravity.START)
                                .withTitle(LangUtils.getNewLangValue("Sign_Face_Collect_Agreement", SignHomeActivity.this.getString(R.string.Sign_Face_Collect_Agreement)).toString())
                                .withShowDialogTopIcon(true)
                                .withRightButtonText(LangUtils.getNewLangValue("Sign_Face_Collect_Agree", SignHomeActivity.this.getString(R.string.Sign_Face_Collect_Agree)).toString())
                                .withLeftButtonText(LangUtils.getNewLangValue("Commen_Reject", SignHomeActivity.this.getString(R.string.Commen_Reject)).toString())
                                .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View view) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        ARouter.getInstance().build("/common/PreviewFaceActivity")
                                                .withString("mode", "mode_face_upload")
                                                .navigation(SignHomeActivity.this, FaceConstant.FACE_UPLOAD_REQ_CODE);
                                    }
                                })
                                .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View view) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .build().show();

                        break;


                    // Switches the button to the no-network state and keeps the dialog in
                    // mNoNetDialog so that onConnected can close it; retrying reloads the sign-in
                    // configuration with true.
                    case NoNet:
                        showNoNet();
                        mNoNetDialog = new BelrivikDialog.Builder()
                                .withActivity(SignHomeActivity.this)
                                .withCanceledOnTouchOutside(false)
                                .withMessage(LangUtils.getNewLangValue("Sign_Home_Tip_NetOff", SignHomeActivity.this.getString(R.string.Sign_Home_Tip_NetOff)).toString())
                                .withRightButtonText(LangUtils.getNewLangValue("Sign_Home_Try", SignHomeActivity.this.getString(R.string.Sign_Home_Try)).toString())
                                .withLeftButtonText(LangUtils.getNewLangValue("Commen_Cancel", SignHomeActivity.this.getString(R.string.Commen_Cancel)).toString())
                                .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View view) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        presenter.tenantSigninList(true);
                                    }
                                })
                                .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View view) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .build();
                        mNoNetDialog.show();
                        break;
                    // Confirming finishes the activity, so this screen cannot be used further
                    // after this message.
                    case PageTimeOut:
                        new BelrivikDialog.Builder()
                                .withActivity(SignHomeActivity.this)
                                .withCanceledOnTouchOutside(false)
                                .withMessage(LangUtils.getNewLangValue("Sign_Home_Tip_SignOvertime", SignHomeActivity.this.getString(R.string.Sign_Home_Tip_SignOvertime)).toString())
                                .withSingleButtonText(LangUtils.getNewLangValue("Sign_Home_Know", SignHomeActivity.this.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know)).toString())
                                .withSingleButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View view) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        finish();
                                    }
                                })
                                .build().show();
                        break;
                    // Both configuration cases share one busy-server dialog whose retry reloads
                    // the sign-in configuration with true.
                    case NoSignConfiguration:
                    case SignConfigurationError:
                        new BelrivikDialog.Builder()
                                .withActivity(SignHomeActivity.this)
                                .withCanceledOnTouchOutside(false)
                                .withMessage(LangUtils.getNewLangValue("Sign_Home_Tip_ServerBusy", SignHomeActivity.this.getString(R.string.Sign_Home_Tip_ServerBusy)).toString())
                                .withRightButtonText(LangUtils.getNewLangValue("Sign_Home_Try", SignHomeActivity.this.getString(R.string.Sign_Home_Try)).toString())
                                .withLeftButtonText(LangUtils.getNewLangValue("Commen_Cancel", SignHomeActivity.this.getString(R.string.Commen_Cancel)).toString())
                                .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View view) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        presenter.tenantSigninList(true);
                                    }
                                })
                                .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View view) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .build().show();
                        break;
                    // Fixed title and message; the msg argument is not used here.
                    case ServerTimeError:
                        new BelrivikDialog.Builder()
                                .withActivity(SignHomeActivity.this)
                                .withCanceledOnTouchOutside(false)
                                .withTitle(LangUtils.getNewLangValue("Sign_Home_Tip_SignFail", SignHomeActivity.this.getString(R.string.Sign_Home_Tip_SignFail)).toString())
                                .withMessage(LangUtils.getNewLangValue("Sign_Home_Tip_Try", SignHomeActivity.this.getString(R.string.Sign_Home_Tip_Try)).toString())
                                .withSingleButtonText(LangUtils.getNewLangValue("Commen_Confirm", SignHomeActivity.this.getString(R.string.Commen_Confirm)).toString())
                                .withSingleButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View view) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .build().show();
                        break;
                    // Both failure cases use a fixed title with the caller's message as body.
                    case SignResultFailed:
                    case SignClickFailed:
                        new BelrivikDialog.Builder()
                                .withActivity(SignHomeActivity.this)
                                .withCanceledOnTouchOutside(false)
                                .withTitle(LangUtils.getNewLangValue("Sign_Home_Tip_SignFail", SignHomeActivity.this.getString(R.string.Sign_Home_Tip_SignFail)).toString())
                                .withMessage(msg)
                                .withSingleButtonText(LangUtils.getNewLangValue("Sign_Home_Know", SignHomeActivity.this.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know)).toString())
                                .withSingleButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View view) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .build().show();
                        break;
                    // Same as the failure dialog but without a title.
                    case SignClickFailedNoTitle:
                        new BelrivikDialog.Builder()
                                .withActivity(SignHomeActivity.this)
                                .withCanceledOnTouchOutside(false)
                                .withMessage(msg)
                                .withSingleButtonText(LangUtils.getNewLangValue("Sign_Home_Know", SignHomeActivity.this.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know)).toString())
                                .withSingleButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View view) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .build().show();
                        break;
                    // The caller's text becomes the title and the body stays empty.
                    case SignClickFailedNoMessage:
                        new BelrivikDialog.Builder()
                                .withActivity(SignHomeActivity.this)
                                .withCanceledOnTouchOutside(false)
                                .withTitle(msg)
                                .withMessage("")
                                .withSingleButtonText(LangUtils.getNewLangValue("Sign_Home_Know", SignHomeActivity.this.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know)).toString())
                                .withSingleButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View view) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .build().show();
                        break;
                    // Updates the button state and then explains the missing location access in a
                    // dialog.
                    case NoLocPermission:
                        showNoLocPermission();
                        showLocTipsDialog();
                        break;
                    case NoSignPermission:
                        new BelrivikDialog.Builder()
                                .withActivity(SignHomeActivity.this)
                                .withCanceledOnTouchOutside(false)
                                .withMessage(msg)
                                .withSingleButtonText(LangUtils.getNewLangValue("Sign_Home_Know", SignHomeActivity.this.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know)).toString())
                                .withSingleButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View view) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .build().show();
                        break;
                    // Kept in wifiDialog so that a later Wi-Fi connection closes it; the right
                    // button opens the system Wi-Fi settings.
                    case SignHomeLBSAccuracyOpenWifi:
                        wifiDialog = new BelrivikDialog.Builder()
                                .withActivity(SignHomeActivity.this)
                                .withCanceledOnTouchOutside(false)
                                .withTitle(LangUtils.getNewLangValue("Sign_Home_Tip_No_OfficeLocate", SignHomeActivity.this.getString(R.string.Sign_Home_Tip_No_OfficeLocate)).toString())
                                .withMessage(LangUtils.getNewLangValue("Sign_Home_LBS_Accuracy_OpenWifi", SignHomeActivity.this.getString(R.string.Sign_Home_LBS_Accuracy_OpenWifi)).toString())
                                .withRightButtonText(LangUtils.getNewLangValue("Sign_Home_SettingWifi", SignHomeActivity.this.getString(R.string.Sign_Home_SettingWifi)).toString())
                                .withLeftButtonText(LangUtils.getNewLangValue("Sign_Home_Know", SignHomeActivity.this.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know)).toString())
                                .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View view) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                        startActivity(intent);
                                    }
                                })
                                .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View view) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .build();
                        wifiDialog.show();
                        break;
                    // The right button opens the feedback web page for the current user.
                    case SignHomeLBSAccuracyFeedback:
                        new BelrivikDialog.Builder()
                                .withActivity(SignHomeActivity.this)
                                .withCanceledOnTouchOutside(false)
                                .withTitle(LangUtils.getNewLangValue("Sign_Home_Tip_No_OfficeLocate", SignHomeActivity.this.getString(R.string.Sign_Home_Tip_No_OfficeLocate)).toString())
                                .withMessage(LangUtils.getNewLangValue("Sign_Home_LBS_Accuracy_Feedback", SignHomeActivity.this.getString(R.string.Sign_Home_LBS_Accuracy_Feedback)).toString())
                                .withRightButtonText(LangUtils.getNewLangValue("Sign_Home_Feedback", SignHomeActivity.this.getString(R.string.Sign_Home_Feedback)).toString())
                                .withLeftButtonText(LangUtils.getNewLangValue("Sign_Home_Know", SignHomeActivity.this.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know)).toString())
                                .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View view) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        Page2Web.getInstance().toFeedback(userid);
                                    }
                                })
                                .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View view) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .build().show();
                        break;
                    // msg carries the matched MAC and IP joined by "--" from showMatchFailedDes
                    // and is passed unchanged to presenter.submitMacIp.
                    case SubmitMacIp:
                        String Wifi_le = "";
                        // The current Wi-Fi name, when there is one, is wrapped in full-width
                        // parentheses; otherwise an empty string is formatted in.
                        if (!TextUtils.isEmpty(SignUtil.getCurrentWifi(SignHomeActivity.this))) {
                            Wifi_le = "（" + SignUtil.getCurrentWifi(SignHomeActivity.this) + "）";
                        }
                        String mDialogMessage = LangUtils.getNewLangValue("Sign_Home_Submit_OutWifi", SignHomeActivity.this.getString(R.string.Sign_Home_Submit_OutWifi)).toString();
                        // If the localised text does not accept the argument, String.format
                        // throws, and the unformatted text set just above is shown instead.
                        try {
                            mDialogMessage = String.format(LangUtils.getNewLangValue("Sign_Home_Submit_OutWifi", SignHomeActivity.this.getString(R.string.Sign_Home_Submit_OutWifi)).toString(), Wifi_le);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        new BelrivikDialog.Builder()
                                .withActivity(SignHomeActivity.this)
                                .withCanceledOnTouchOutside(false)
                                .withTitle(LangUtils.getNewLangValue("Sign_Home_UnableSign_OutWifi_Submit", SignHomeActivity.this.getString(R.string.Sign_Home_UnableSign_OutWifi_Submit)).toString())
                                .withMessage(mDialogMessage)
                                .withRightButtonText(LangUtils.getNewLangValue("Sign_Home_SubmitWifi", SignHomeActivity.this.getString(R.string.Sign_Home_SubmitWifi)).toString())
                                .withLeftButtonText(LangUtils.getNewLangValue("Commen_Cancel", SignHomeActivity.this.getString(R.string.Commen_Cancel)).toString())
                                .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View view) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        presenter.submitMacIp(msg);

                                    }
                                })
                                .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View view) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .build().show();
                        break;
                    // Confirming reloads the sign-in configuration with true before the dialog is
                    // dismissed.
                    case ConfigurationChange:
                        new BelrivikDialog.Builder()
                                .withActivity(SignHomeActivity.this)
                                .withCanceledOnTouchOutside(false)
                                .withMessage(msg)
                                .withSingleButtonText(LangUtils.getNewLangValue("Sign_Home_Know", SignHomeActivity.this.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know)).toString())
                                .withSingleButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View view) {
                                        presenter.tenantSigninList(true);
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .build().show();
                        break;
                    // The same dialog serves both Bluetooth cases, with a bold message; the right
                    // button opens the sign-help page.
                    case NoBlePermission:// 蓝牙没开
                    case BleMatchNone://蓝牙签到no_match状态
                        new BelrivikDialog.Builder()
                                .withActivity(SignHomeActivity.this)
                                .withCanceledOnTouchOutside(false)
                                .withMessage(LangUtils.getNewLangValue("Sign_Home_Tip_Out_OfficeEnv", SignHomeActivity.this.getString(R.string.Sign_Home_Tip_Out_OfficeEnv)).toString())
                                .withIsMessageBold(true)
                                .withRightButtonText(LangUtils.getNewLangValue("Sign_Home_CheckReason", SignHomeActivity.this.getString(R.string.Sign_Home_CheckReason)).toString())
                                .withLeftButtonText(LangUtils.getNewLangValue("Commen_Cancel", SignHomeActivity.this.getString(R.string.Commen_Cancel)).toString())
                                .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View view) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        Page2Web.getInstance().toSignHelp(userid, LangUtils.getNewLangValue("Sign_Home_CheckReason", SignHomeActivity.this.getString(R.string.Sign_Home_CheckReason)).toString());
                                    }
                                })
                                .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View view) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .build().show();

                        break;

                    // Only the location dialog is shown; the button state is left unchanged,
                    // unlike NoLocPermission.
                    case NoBleLocPermission://蓝牙因定位权限签到失败。
                        showLocTipsDialog();
                        break;
                    // Same dialog as the Bluetooth cases but without the bold message.
                    case MatchNone:
                        new BelrivikDialog.Builder()
                                .withActivity(SignHomeActivity.this)
                                .withCanceledOnTouchOutside(false)
                                .withMessage(LangUtils.getNewLangValue("Sign_Home_Tip_Out_OfficeEnv", SignHomeActivity.this.getString(R.string.Sign_Home_Tip_Out_OfficeEnv)).toString())
                                .withRightButtonText(LangUtils.getNewLangValue("Sign_Home_CheckReason", SignHomeActivity.this.getString(R.string.Sign_Home_CheckReason)).toString())
                                .withLeftButtonText(LangUtils.getNewLangValue("Commen_Cancel", SignHomeActivity.this.getString(R.string.Commen_Cancel)).toString())
                                .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View view) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        Page2Web.getInstance().toSignHelp(userid, LangUtils.getNewLangValue("Sign_Home_CheckReason", SignHomeActivity.this.getString(R.string.Sign_Home_CheckReason)).toString());
                                    }
                                })
                                .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View view) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .build().show();
                        break;
                    // Dialog types not listed above show nothing.
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Picks the title, message and button texts from the location permission and location-service
     * state read when the dialog is built.
     */
    private void showLocTipsDialog() {
        boolean hasFinePermission = PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean hasBleSevice = SignUtil.isLocationEnabled(this);

        String title, message, cancel, ok;
        // Permission granted but services off: asks to turn the service on.
        if (hasFinePermission && !hasBleSevice) {
            title = LangUtils.getNewLangValue("Sign_Home_UnableLocate", SignHomeActivity.this.getString(R.string.Sign_Home_UnableLocate)).toString();
            message = LangUtils.getNewLangValue("Sign_Tip_Set_Location_Service", SignHomeActivity.this.getString(R.string.Sign_Tip_Set_Location_Service)).toString();
            cancel = LangUtils.getNewLangValue("Sign_Home_Know", SignHomeActivity.this.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know)).toString();
            ok = LangUtils.getNewLangValue("Commen_GoOpen", SignHomeActivity.this.getString(R.string.Commen_GoOpen)).toString();
        } else if (!hasFinePermission && hasBleSevice) {
            title = LangUtils.getNewLangValue("Sign_Home_UnableLocate", SignHomeActivity.this.getString(R.string.Sign_Home_UnableLocate)).toString();
            message = LangUtils.getNewLangValue("Sign_Tip_Set_Location_Permission", SignHomeActivity.this.getString(R.string.Sign_Tip_Set_Location_Permission)).toString();
            cancel = LangUtils.getNewLangValue("Sign_Home_Know", SignHomeActivity.this.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know)).toString();
            ok = LangUtils.getNewLangValue("Scanner_GoSetting", SignHomeActivity.this.getString(R.string.Scanner_GoSetting)).toString();
        } else {
            // Both missing, or both present, fall through to the general location message.
            title = LangUtils.getNewLangValue("Sign_Home_UnableLocate", SignHomeActivity.this.getString(R.string.Sign_Home_UnableLocate)).toString();
            message = LangUtils.getNewLangValue("Sign_Tip_Set_Location", SignHomeActivity.this.getString(R.string.Sign_Tip_Set_Location)).toString();
            cancel = LangUtils.getNewLangValue("Sign_Home_Know", SignHomeActivity.this.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know)).toString();
            ok = LangUtils.getNewLangValue("Commen_GoOpen", SignHomeActivity.this.getString(R.string.Commen_GoOpen)).toString();
        }
        // Effectively final copy captured by the button callback below.
        boolean finalhasBlePermission = hasFinePermission;

        new BelrivikDialog.Builder()
                .withActivity(SignHomeActivity.this)
                .withCanceledOnTouchOutside(false)
                .withTitle(title)
                .withMessage(message)
                .withRightButtonText(ok)
                .withLeftButtonText(cancel)
                .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                    @Override
                    public void callback(Dialog dialog, View view) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Uses the state captured when the dialog was built, not the state at tap
                        // time, and openLocPermission finishes the activity.
                        openLocPermission(finalhasBlePermission, hasBleSevice);
                    }
                })
                .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                    @Override
                    public void callback(Dialog dialog, View view) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                })
                .build().show();
    }


    /**
     * Logs the move, opens the map sign page for CHOOSELOCATION and slides it in from the bottom;
     * the outcome returns through onActivityResult.
     */
    public void gotoMapLocationActivity() {
        SignLogManager.getInstance().log(SignLogManager.Type.GOTO_MAPSIGN, true, null, null);
        Intent mIntent = new Intent();
        mIntent.setClass(this, SignMapActivity.class);
        startActivityForResult(mIntent, CHOOSELOCATION);
        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
    }

    /**
     * Chooses the failure description by comparing the company-status text with the localised
     * strings set by showCompanyStatus, so that method must run first. The signMacAddModel
     * argument is not read here; the model comes from SignMatchManager instead.
     */
    public void showMatchFailedDes(SignMacAddModel signMacAddModel) {
        boolean onnetDese = mCompanyStatusTv.getText().toString().equals(LangUtils.getNewLangValue("Sign_Home_No_OfficeWifi", getString(R.string.Sign_Home_No_OfficeWifi)).toString());
        boolean lbsFailedDese = mCompanyStatusTv.getText().toString().equals(LangUtils.getNewLangValue("Sign_Home_No_OfficeLocate", getString(R.string.Sign_Home_No_OfficeLocate)).toString());
        boolean timeNo = mCompanyStatusTv.getText().toString().equals(LangUtils.getNewLangValue("Sign_Home_Out_TimeRange", getString(R.string.Sign_Home_Out_TimeRange)).toString());
        String des = "";

        boolean isNoOfficeEnv = false;
        // Texts checked in order: no office Wi-Fi, then no office location, then out of time
        // range; any other text, including a BLE no-match or an empty pill, counts as no office
        // environment.
        if (onnetDese) {
            des = LangUtils.getNewLangValue("Sign_Home_Tip_UnconnectWifi", getString(R.string.Sign_Home_Tip_UnconnectWifi)).toString();
        } else if (lbsFailedDese) {
            des = LangUtils.getNewLangValue("Sign_Home_Tip_LBS_Inaccurate", getString(R.string.Sign_Home_Tip_LBS_Inaccurate)).toString();
        } else if (timeNo) {
            des = LangUtils.getNewLangValue("Sign_Home_Out_TimeRange_Tip", getString(R.string.Sign_Home_Out_TimeRange_Tip)).toString();
        } else {
            des = LangUtils.getNewLangValue("Sign_Home_Tip_No_OfficeEnv", getString(R.string.Sign_Home_Tip_No_OfficeEnv)).toString();
            isNoOfficeEnv = true;

        }
        mMatchDes.setText("");
        // The no-office-environment case always gets both a "check reason" link to the help page
        // and a refresh link.
        if (isNoOfficeEnv) {
            SignUtil.setFailMatchDes(mMatchDes, des, LangUtils.getNewLangValue("Commen_Or", getString(R.string.Commen_Or)).toString(), LangUtils.getNewLangValue("Sign_Home_CheckReason", getString(R.string.Sign_Home_CheckReason)).toString() + " ", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Page2Web.getInstance().toSignHelp(userid, LangUtils.getNewLangValue("Sign_Home_CheckReason", getString(R.string.Sign_Home_CheckReason)).toString());
                }
            }, " " + LangUtils.getNewLangValue("Commen_Refresh", getString(R.string.Commen_Refresh)).toString(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (showWiFiTipsView != null) {
                        mSignBottomView.removeView(showWiFiTipsView);
                        presenter.setHiddenWifiTips(true);
                    }
                    // Refresh stops the current location run, then either shows the no-network
                    // dialog or reloads the sign-in configuration with true; the same steps recur
                    // in the refresh links below.
                    SignMatchManager.getInstance().stopLocation();

                    boolean isAvailable = NetworkUtil.isNetAvailable(SignHomeActivity.this);

                    if (!isAvailable) {
                        showTipsDialog(SignDialogType.NoNet);

                    } else {
                        presenter.tenantSigninList(true);

                    }
                }
            });


        } else {
            // Requires the match manager's model and its data to be non-null. Since && binds
            // tighter than ||, status 3 qualifies on its own, while status 5 qualifies only when
            // not signing outside: status 3 with outside signing qualifies, status 5 with outside
            // signing does not.
            if (SignMatchManager.getInstance().getSignMacAddModel().getData().isSubmitFeedback()
                    && ((presenter.getStatus() == 3
                    || presenter.getStatus() == 5 && !SignMatchManager.getInstance().getSignMacAddModel().getData().isSignOutSide()))) {

                final SignMacAddModel.DataBean dataBean = SignMatchManager.getInstance().getSignMacAddModel().getData();
                // A Wi-Fi submission is offered only when the configuration checks Wi-Fi by IP or
                // by MAC.
                if (dataBean.isCheckIPWifi() || dataBean.isCheckMacWifi()) {


                    final String matchMac = SignMatchManager.getInstance().getMatchMac();
                    final String matchIp = SignMatchManager.getInstance().getMatchIp();
                    // The device must be on Wi-Fi now and the matcher must hold a non-empty IP or
                    // MAC, otherwise the plain description below is used.
                    if (DeviceUtils.isWifi(this) && (!TextUtils.isEmpty(matchIp) || !TextUtils.isEmpty(matchMac))) {
                        SignUtil.setFailMatchDes(mMatchDes, LangUtils.getNewLangValue("Sign_Home_Tip_SubmitWifi", getString(R.string.Sign_Home_Tip_SubmitWifi)).toString(), LangUtils.getNewLangValue("Commen_Or", getString(R.string.Commen_Or)).toString(), LangUtils.getNewLangValue("Sign_Home_SubmitWifi2", getString(R.string.Sign_Home_SubmitWifi2)).toString() + " ", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens the submission dialog with the MAC and IP joined by "--",
                                // the format that showTipsDialog forwards to the presenter.
                                showTipsDialog(SignDialogType.SubmitMacIp, matchMac + "--" + matchIp);
                            }
                        }, " " + LangUtils.getNewLangValue("Commen_Refresh", getString(R.string.Commen_Refresh)).toString(), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (showWiFiTipsView != null) {
                                    mSignBottomView.removeView(showWiFiTipsView);
                                    presenter.setHiddenWifiTips(true);
                                }
                                SignMatchManager.getInstance().stopLocation();
                                boolean isAvailable = NetworkUtil.isNetAvailable(SignHomeActivity.this);

                                if (!isAvailable) {
                                    showTipsDialog(SignDialogType.NoNet);

                                } else {
                                    presenter.tenantSigninList(true);

                                }
                            }
                        });
                        // Returns so the plain description below does not overwrite the submission
                        // link.
                        return;

                    }
                }
            }

            // Fallback: description with only a refresh link.
            SignUtil.setFailMatchDes(mMatchDes, des, LangUtils.getNewLangValue("Commen_Refresh", getString(R.string.Commen_Refresh)).toString(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (showWiFiTipsView != null) {
                        mSignBottomView.removeView(showWiFiTipsView);
                        presenter.setHiddenWifiTips(true);
                    }
                    SignMatchManager.getInstance().stopLocation();
                    boolean isAvailable = NetworkUtil.isNetAvailable(SignHomeActivity.this);

                    if (!isAvailable) {
                        showTipsDialog(SignDialogType.NoNet);

                    } else {
                        presenter.tenantSigninList(true);

                    }
                }
            });

        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, and for those, data is read without a null
        // check. Results with other codes, such as a cancelled map or face page, are ignored
        // entirely.
        if (resultCode == RESULT_OK) {
            // For CHOOSELOCATION the integer extra "sign_result" selects the outcome and defaults
            // to 0 when absent; 0, like any unlisted value, reaches the final failure dialog.
            switch (requestCode) {
                case CHOOSELOCATION:
                    int resultcode = data.getIntExtra("sign_result", 0);
                    // Map sign succeeded: the success dialog shows, and the work time is refreshed
                    // now and again on dismiss for a record dated today.
                    if (1 == resultcode) {
                        SignInfoResult signInfoResult = (SignInfoResult) data.getSerializableExtra("sign_result_data");
                        normalSignSuccess(signInfoResult);
                        presenter.refreshWorkTime(signInfoResult.getSign_time());

                    } else if (resultcode == -4) {
                        // A missing or empty failure message falls back to the localised retry
                        // text.
                        String errorMsg = data.getStringExtra("sign_fail_msg");
                        String failedMsg = TextUtils.isEmpty(errorMsg)
                                ? LangUtils.getNewLangValue("Sign_Home_Tip_Try", getString(R.string.Sign_Home_Tip_Try))
                                : errorMsg;
                        showTipsDialog(SignDialogType.SignResultFailed, failedMsg);
                    } else if (-21 == resultcode) {
                        // Reloads the sign-in configuration with true, without showing a dialog.
                        presenter.tenantSigninList(true);
                    } else if (resultcode == -5) {
                        String errorMsg = data.getStringExtra("sign_fail_msg");
                        // The message may be null here; it is passed on without a fallback.
                        showTipsDialog(SignDialogType.SignClickFailedNoTitle, errorMsg);

                    } else if (2 == resultcode || 3 == resultcode) {
                        // Both codes show the success dialog first and only then add and store the
                        // record as "aliyun" with isUpdateStatus set, through updataLocalSignType.
                        final SignInfoResult aLiYunSignInfoResult = (SignInfoResult) data.getSerializableExtra("sign_result_data");
                        final ALiYunSignEnvRequest aLiYunSignEnvBean = (ALiYunSignEnvRequest) data.getSerializableExtra("aLiYunSignEnvBean");
                        SignSuccessDialog mSignSuccessDialog = new SignSuccessDialog(this, aLiYunSignInfoResult);
                        mSignSuccessDialog.autoDismissDelay(3000);
                        mSignSuccessDialog.autoDismiss(true);
                        mSignSuccessDialog.setCanceledOnTouchOutside(false);
                        mSignSuccessDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // updataLocalSignType skips the record if an item with the same
                                // localId is already listed.
                                updataLocalSignType(aLiYunSignInfoResult, "aliyun", aLiYunSignEnvBean, true);
                            }
                        });
                        mSignSuccessDialog.show();
                    } else if (resultcode == 4 || resultcode == 5) {
                        // First stores and shows the record with type "unknown"; that type is not
                        // "OffLine", so the offline cap is not checked. The request is then sent,
                        // and the stored record and the list item are updated from the reply.
                        final ALiYunSignEnvRequest aLiYunSignEnvBean = (ALiYunSignEnvRequest) data.getSerializableExtra("aLiYunSignEnvBean");
                        aliyunOfflineSignSuccess(aLiYunSignEnvBean, "unknown", true);

                        // Submits the stored request with the tenant id, user id and current time;
                        // RxUtil.observableToMain delivers both callbacks on the main thread,
                        // where they touch the adapter.
                        RequestHelper.getInstance().create(SignService.class, URL.SIGNIN_URL)
                                .signByALiYun(ModuleCore.getInstance().getTenantIdSign(), ModuleCore.getInstance().getUserIdSign(), System.currentTimeMillis(), aLiYunSignEnvBean.request)
                                .compose(RxUtil.observableToMain())
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                        JSONObject msgJson = new JSONObject(s);
                                        // optInt returns 0 when "Code" is absent, so a reply
                                        // without a code counts as a failure and is stored as
                                        // "OffLine".
                                        int errorCode = msgJson.optInt("Code");
                                        // Sign time and day are rebuilt from the timestamp inside
                                        // signMsg and written back into the bean before it is
                                        // stored again, so the stored day follows format_1 from
                                        // here on.
                                        long time = JSON.parseObject(aLiYunSignEnvBean.signMsg, SignEnvRequest.class).timestamp;
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.setTimeInMillis(time);
                                        String currentTime = format.format(calendar.getTime());
                                        String currentDay = format_1.format(calendar.getTime());

                                        aLiYunSignEnvBean.time = currentTime;
                                        aLiYunSignEnvBean.day = currentDay;

                                        SignInfoResult signInfoResult = new SignInfoResult();
                                        signInfoResult.setCareIsOpen(false);
                                        signInfoResult.setSign_time(aLiYunSignEnvBean.time);
                                        signInfoResult.setIs_incompany(aLiYunSignEnvBean.is_incompany);
                                        signInfoResult.setIs_usewifi(aLiYunSignEnvBean.is_usewifi);
                                        signInfoResult.setLocalId(aLiYunSignEnvBean.localId);
                                        signInfoResult.setSite_desc(aLiYunSignEnvBean.siteDesc);
                                        signInfoResult.setRemark(aLiYunSignEnvBean.remark);
                                        signInfoResult.setTimeZone(aLiYunSignEnvBean.timeZone);
                                        signInfoResult.setTimeZoneId(aLiYunSignEnvBean.timeZoneId);
                                        if (!TextUtils.isEmpty(aLiYunSignEnvBean.imageUrl)) {
                                            List<AttachmentsTemp> attachments = new ArrayList<>();
                                            String[] pathArray = aLiYunSignEnvBean.imageUrl.split(",");
                                            for (String url : pathArray) {
                                                AttachmentsTemp attachment = new AttachmentsTemp();
                                                attachment.setPreviewUrl(url);
                                                attachments.add(attachment);
                                            }
                                            signInfoResult.setAttachments(attachments);
                                        }
                                        // Code 1 re-saves under the same localId as "aliyun"; any
                                        // other code re-saves as "OffLine", so the record can
                                        // later go through the offline upload.
                                        if (errorCode == 1) {
                                            signInfoResult.setSignType("aliyun");
                                            saveOrModifyLocalSign(signInfoResult, "aliyun", aLiYunSignEnvBean, true);
                                        } else {
                                            signInfoResult.setSignType("OffLine");

                                            saveOrModifyLocalSign(signInfoResult, "OffLine", aLiYunSignEnvBean, true);
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // On a request error the progress dialog is closed and the
                                        // record is saved as "OffLine" in the same way, then the
                                        // error is logged.
                                        DialogMaker.dismissProgressDialog();
                                        long time = JSON.parseObject(aLiYunSignEnvBean.signMsg, SignEnvRequest.class).timestamp;
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.setTimeInMillis(time);
                                        String currentTime = format.format(calendar.getTime());
                                        String currentDay = format_1.format(calendar.getTime());

                                        aLiYunSignEnvBean.time = currentTime;
                                        aLiYunSignEnvBean.day = currentDay;

                                        SignInfoResult signInfoResult = new SignInfoResult();
                                        signInfoResult.setCareIsOpen(false);
                                        signInfoResult.setSign_time(aLiYunSignEnvBean.time);
                                        signInfoResult.setIs_incompany(aLiYunSignEnvBean.is_incompany);
                                        signInfoResult.setIs_usewifi(aLiYunSignEnvBean.is_usewifi);
                                        signInfoResult.setLocalId(aLiYunSignEnvBean.localId);
                                        signInfoResult.setSite_desc(aLiYunSignEnvBean.siteDesc);
                                        signInfoResult.setRemark(aLiYunSignEnvBean.remark);
                                        signInfoResult.setTimeZone(aLiYunSignEnvBean.timeZone);
                                        signInfoResult.setTimeZoneId(aLiYunSignEnvBean.timeZoneId);

                                        if (!TextUtils.isEmpty(aLiYunSignEnvBean.imageUrl)) {
                                            List<AttachmentsTemp> attachments = new ArrayList<>();
                                            String[] pathArray = aLiYunSignEnvBean.imageUrl.split(",");
                                            for (String url : pathArray) {
                                                AttachmentsTemp attachment = new AttachmentsTemp();
                                                attachment.setPreviewUrl(url);
                                                attachments.add(attachment);
                                            }
                                            signInfoResult.setAttachments(attachments);
                                        }

                                        signInfoResult.setSignType("OffLine");

                                        saveOrModifyLocalSign(signInfoResult, "OffLine", aLiYunSignEnvBean, true);
                                        SignLogManager.getInstance().log(SignLogManager.Type.MAPSIGN_OFFLINE, true, throwable.getLocalizedMessage(), null);
                                    }
                                });
                    } else {
                        // Other codes read the message as a serializable extra cast to String and
                        // show the generic failure dialog.
                        String failedMsg = (String) data.getSerializableExtra("sign_fail_msg");
                        showTipsDialog(SignDialogType.SignResultFailed, failedMsg);
                    }
                    break;
                case FaceConstant.FACE_ID_REQ_CODE://人脸识别
                    // A server-side face error signs again through clickSign(true). Otherwise the
                    // returned key is handed to the presenter first, so the following clickSign
                    // can use it.
                    boolean serviceError = data.getBooleanExtra("face_verify_server_error", false);
                    if (serviceError) {
                        presenter.clickSign(true);
                    } else {
                        String mFaceDfsKsey = data.getStringExtra("face_verify_dfs_key");
                        presenter.faceVerifyUrl(mFaceDfsKsey);
                        presenter.clickSign();
                    }
                    break;
                case FaceConstant.FACE_UPLOAD_REQ_CODE://人脸数据采集
                    // An empty message from the collection page is replaced with the localised
                    // success text.
                    String message = data.getStringExtra("message");
                    Log.i("SignTag", "采集成功提示 message = " + message);
                    if (TextUtils.isEmpty(message)) {
                        showTipsDialog(SignDialogType.NormalMessageTip, LangUtils.getNewLangValue("Sign_Face_Collect_Tip_Success", getString(R.string.Sign_Face_Collect_Tip_Success)).toString());
                    } else {
                        showTipsDialog(SignDialogType.NormalMessageTip, message);

                    }
                    break;
            }
        }

    }

    /**
     * The request code returns to the face-verification branch in onActivityResult.
     */
    @Override
    public void jump2FaceVerifyPage() {
        // Uses "mode_face_id", as opposed to the "mode_face_upload" mode opened by the
        // face-collection consent dialog.
        ARouter.getInstance().build("/common/PreviewFaceActivity")
                .withString("mode", "mode_face_id")
                .navigation(this, FaceConstant.FACE_ID_REQ_CODE);
    }

    /**
     * Requires a non-null info object. An empty shift name shows the no-shift text and hides the
     * card range; otherwise the range line is shown only when it is non-empty.
     */
    @Override
    public void showWorkshiftName(WorkshiftNameInfo mWorkshiftNameInfo) {
        mRLWorkshiftName.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(mWorkshiftNameInfo.getWorkShiftName())) {
            mTVWorkshiftName.setText(LangUtils.getNewLangValue("Sign_Shift_No", getString(R.string.Sign_Shift_No)).toString());
            mTVWorkShiftCardRange.setVisibility(View.GONE);
        } else {
            mTVWorkshiftName.setText(mWorkshiftNameInfo.getWorkShiftName());
            if (!TextUtils.isEmpty(mWorkshiftNameInfo.getWorkShiftCardRange())) {
                mTVWorkShiftCardRange.setText(mWorkshiftNameInfo.getWorkShiftCardRange());
                mTVWorkShiftCardRange.setVisibility(View.VISIBLE);
            } else {
                mTVWorkShiftCardRange.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void hideWorkshiftName() {
        mRLWorkshiftName.setVisibility(View.GONE);
    }

    /**
     * Handles the outcome of an offline upload. A null model, a code other than 1 or missing data
     * counts as total failure. Otherwise successful ids are marked "normal", and a partial failure is sorted
     * by each error's type. Precondition: mUpLoadOffLineLoadingDialog must already exist, because
     * both the partial and the full success paths call it without a null check.
     */
    public void uploadOfflineDataResult(List<OffLineSignInfoTemp> allOffLinequeue, AddSignUpLoadModel addSignUpLoadModel) {
        // The queue passed in here is the one the success count is compared against below.
        allOffLine = allOffLinequeue;
        // On total failure the right button starts a new upload with a fresh loading dialog and
        // the left button only closes the prompt.
        if (addSignUpLoadModel == null || addSignUpLoadModel.getCode() != 1 || addSignUpLoadModel.getData() == null) {
            if (mUpLoadOffLineLoadingDialog != null) {
                mUpLoadOffLineLoadingDialog.close();
            }

            new BelrivikDialog.Builder()
                    .withActivity(SignHomeActivity.this)
                    .withCanceledOnTouchOutside(false)
                    .withMessage(LangUtils.getNewLangValue("Sign_Home_Tip_NetUpLoadFailed", getString(R.string.Sign_Home_Tip_NetUpLoadFailed)).toString())
                    .withRightButtonText(LangUtils.getNewLangValue("Sign_Home_InsistUpload", getString(R.string.Sign_Home_InsistUpload)).toString())
                    .withLeftButtonText(LangUtils.getNewLangValue("Sign_Home_ReTryUpload", getString(R.string.Sign_Home_ReTryUpload)).toString())
                    .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                        @Override
                        public void callback(Dialog dialog, View view) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            mUpLoadOffLineLoadingDialog = new LoadingDialog(SignHomeActivity.this)
                                    .setLoadingText(LangUtils.getNewLangValue("Sign_Home_UpLoading", getString(R.string.Sign_Home_UpLoading)).toString())
                                    .setSuccessText(LangUtils.getNewLangValue("Sign_Home_UploadSuccess", getString(R.string.Sign_Home_UploadSuccess)).toString())
                                    .setShowTime(100)
                                    .setLoadSpeed(LoadingDialog.Speed.SPEED_TWO)
                                    .setLoadStyle(1)
                                    .setInterceptBack(false);
                            mUpLoadOffLineLoadingDialog.show();
                            presenter.uploadOfflineData();
                        }
                    })
                    .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                        @Override
                        public void callback(Dialog dialog, View view) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    })
                    .build().show();
            return;
        }
        AddSignUpLoadModel.DataBean dataBean = addSignUpLoadModel.getData();
        // Every list item whose localId appears in the success list gets sign type "normal"; the
        // nested loops compare each id with each item.
        if (dataBean != null && dataBean.getSuccessIdList() != null && dataBean.getSuccessIdList().size() != 0) {
            for (String id : dataBean.getSuccessIdList()) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (id.equals(adapter.getData().get(i).getLocalId())) {
                        adapter.getData().get(i).setSignType("normal");
                    }
                }
            }
            adapter.notifyDataSetChanged();

        }
        List<SignInfoResult> deleteQeueFor1 = new ArrayList<>();
        List<SignInfoResult> deleteQeueFor2to10 = new ArrayList<>();
        List<SignInfoResult> deleteQeueFor2to10Adpter = new ArrayList<>();
        List<SignInfoResult> deleteQeueFor3to4 = new ArrayList<>();
        List<SignInfoResult> deleteQeueFor3to4Adpter = new ArrayList<>();
        List<SignInfoResult> deleteQeueFor11 = new ArrayList<>();
        List<SignInfoResult> deleteQeueFor11Adpter = new ArrayList<>();
        List<SignInfoResult> deleteQeueErrorFor_20 = new ArrayList<>();


        boolean isNet11 = false;
        // A null success list counts as 0. Example: 3 queued and 3 successes means full success
        // and loadSuccess; 3 queued and 2 successes takes the partial path.
        int successCount = dataBean.getSuccessIdList() == null ? 0 : dataBean.getSuccessIdList().size();
        if (allOffLine.size() != successCount) {
            mUpLoadOffLineLoadingDialog.close();
            // The queue is re-read from storage before the errors are sorted, so the lookups below
            // see the rows as they are stored now.
            allOffLine = SignListHelper.findAllOffLine(userid, false);

            // Requires a non-null error list and non-null localIds on errors and stored records.
            // Each error is matched both against stored rows, parsed from their result JSON, and
            // against list items, and sorted into buckets by its errorType.
            for (AddSignUpLoadModel.DataBean.ErrorListBean errorListBean : dataBean.getErrorList()) {
                // Type 1 errors are collected from list items only and are removed from the list
                // right after sorting, without a prompt.
                if (errorListBean.getErrorType() == 1) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (errorListBean.getLocalId().equals(adapter.getData().get(i).getLocalId())) {
                            deleteQeueFor1.add(adapter.getData().get(i));
                        }
                    }
                }
                // Types 2, 5 to 10 and 21 share one bucket that is removed only after the user
                // confirms a delete.
                if (errorListBean.getErrorType() == 2 || (errorListBean.getErrorType() > 4 && errorListBean.getErrorType() < 11) || errorListBean.getErrorType() == 21) {

                    for (OffLineSignInfoTemp offLineSignInfoTemp : allOffLine) {
                        SignInfoResult signInfoResult = JSON.parseObject(offLineSignInfoTemp.getResult(), SignInfoResult.class);
                        if (signInfoResult.getLocalId().equals(errorListBean.getLocalId())) {
                            deleteQeueFor2to10.add(signInfoResult);
                        }
                    }
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (errorListBean.getLocalId().equals(adapter.getData().get(i).getLocalId())) {
                            deleteQeueFor2to10Adpter.add(adapter.getData().get(i));
                        }
                    }
                }

                // Types 3 and 4 are collected and count toward the prompt below, but their rows
                // are not deleted here; with no 11 or 2-to-10 errors they lead to the retry-upload
                // prompt.
                if (errorListBean.getErrorType() == 3 || errorListBean.getErrorType() == 4) {
                    for (OffLineSignInfoTemp offLineSignInfoTemp : allOffLine) {
                        SignInfoResult signInfoResult = JSON.parseObject(offLineSignInfoTemp.getResult(), SignInfoResult.class);
                        if (signInfoResult.getLocalId().equals(errorListBean.getLocalId())) {
                            deleteQeueFor3to4.add(signInfoResult);
                        }
                    }
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (errorListBean.getLocalId().equals(adapter.getData().get(i).getLocalId())) {
                            deleteQeueFor3to4Adpter.add(adapter.getData().get(i));
                        }
                    }
                }
                // Type -20 puts both stored copies and list items into one list, which is then
                // removed from the adapter without a prompt.
                if (errorListBean.getErrorType() == -20) {
                    for (OffLineSignInfoTemp offLineSignInfoTemp : allOffLine) {
                        SignInfoResult signInfoResult = JSON.parseObject(offLineSignInfoTemp.getResult(), SignInfoResult.class);
                        if (signInfoResult.getLocalId().equals(errorListBean.getLocalId())) {
                            deleteQeueErrorFor_20.add(signInfoResult);
                        }
                    }

                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (errorListBean.getLocalId().equals(adapter.getData().get(i).getLocalId())) {
                            deleteQeueErrorFor_20.add(adapter.getData().get(i));
                        }
                    }
                }
                // Type 11 sets isNet11, which gives its delete prompt priority over the 2-to-10
                // prompt.
                if (errorListBean.getErrorType() == 11) {
                    isNet11 = true;
                    for (OffLineSignInfoTemp offLineSignInfoTemp : allOffLine) {
                        SignInfoResult signInfoResult = JSON.parseObject(offLineSignInfoTemp.getResult(), SignInfoResult.class);
                        if (signInfoResult.getLocalId().equals(errorListBean.getLocalId())) {
                            deleteQeueFor11.add(signInfoResult);
                        }
                    }
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (errorListBean.getLocalId().equals(adapter.getData().get(i).getLocalId())) {
                            deleteQeueFor11Adpter.add(adapter.getData().get(i));
                        }
                    }

                }
            }

            if (deleteQeueFor1.size() != 0) {
                adapter.getData().removeAll(deleteQeueFor1);
                adapter.notifyDataSetChanged();
            }
            if (deleteQeueErrorFor_20.size() != 0) {
                adapter.getData().removeAll(deleteQeueErrorFor_20);
                adapter.notifyDataSetChanged();
            }

            // Called with 1 and the reply on every partial result, before any prompt appears.
            presenter.deleteSqData(1, dataBean);
            // Nothing more to ask: for example, only type 1 errors means the items are already
            // removed and the loading dialog is already closed.
            if (deleteQeueFor2to10.size() + deleteQeueFor3to4.size() + deleteQeueFor11.size() == 0) {
                return;
            }

            // With both type 11 and type 2-to-10 errors, only this prompt appears and the 2-to-10
            // rows stay until a later upload.
            if (isNet11) {
                new BelrivikDialog.Builder()
                        .withActivity(SignHomeActivity.this)
                        .withCanceledOnTouchOutside(false)
                        .withMessage(LangUtils.getNewLangValue("Sign_Home_Tip_UpLoadFailed", getString(R.string.Sign_Home_Tip_UpLoadFailed)).toString())
                        .withRightButtonText(LangUtils.getNewLangValue("Commen_Delete", getString(R.string.Commen_Delete)).toString())
                        .withLeftButtonText(LangUtils.getNewLangValue("Commen_Cancel", getString(R.string.Commen_Cancel)).toString())
                        .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                            @Override
                            public void callback(Dialog dialog, View view) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }

                                // Deleting removes the type 11 rows through the presenter and the
                                // matching list items, re-reads storage and, if rows remain,
                                // offers another upload.
                                presenter.deleteSqData(11, dataBean);
                                try {
                                    if (deleteQeueFor11.size() != 0) {
                                        adapter.getData().removeAll(deleteQeueFor11Adpter);
                                        adapter.notifyDataSetChanged();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                allOffLine = SignListHelper.findAllOffLine(userid, false);
                                if (allOffLine.size() != 0) {
                                    new BelrivikDialog.Builder()
                                            .withActivity(SignHomeActivity.this)
                                            .withCanceledOnTouchOutside(false)
                                            .withMessage(LangUtils.getNewLangValue("Sign_Home_Tip_UpLoadOther", getString(R.string.Sign_Home_Tip_UpLoadOther)).toString())
                                            .withRightButtonText(LangUtils.getNewLangValue("Sign_Home_ReUpload", getString(R.string.Sign_Home_ReUpload)).toString())
                                            .withLeftButtonText(LangUtils.getNewLangValue("Commen_Cancel", getString(R.string.Commen_Cancel)).toString())
                                            .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                                @Override
                                                public void callback(Dialog dialog, View view) {
                                                    if (dialog != null) {
                                                        dialog.dismiss();
                                                    }
                                                    mUpLoadOffLineLoadingDialog = new LoadingDialog(SignHomeActivity.this)
                                                            .setLoadingText(LangUtils.getNewLangValue("Sign_Home_UpLoading", getString(R.string.Sign_Home_UpLoading)).toString())
                                                            .setSuccessText(LangUtils.getNewLangValue("Sign_Home_UploadSuccess", getString(R.string.Sign_Home_UploadSuccess)).toString())
                                                            .setShowTime(100)
                                                            .setLoadSpeed(LoadingDialog.Speed.SPEED_TWO)
                                                            .setLoadStyle(1)
                                                            .setInterceptBack(false);
                                                    mUpLoadOffLineLoadingDialog.show();
                                                    presenter.uploadOfflineData();
                                                }
                                            })
                                            .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                                @Override
                                                public void callback(Dialog dialog, View view) {
                                                    if (dialog != null) {
                                                        dialog.dismiss();
                                                    }
                                                }
                                            })
                                            .build().show();
                                }
                            }
                        })
                        .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                            @Override
                            public void callback(Dialog dialog, View view) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        })
                        .build().show();
                return;
            }

            // Deleting calls deleteSqData with 5 and 10 and then with 2, removes the matching list
            // items, re-reads storage and, if rows remain, offers another upload.
            if (deleteQeueFor2to10.size() != 0) {
                new BelrivikDialog.Builder()
                        .withActivity(SignHomeActivity.this)
                        .withCanceledOnTouchOutside(false)
                        .withMessage(LangUtils.getNewLangValue("Sign_Home_Tip_ErrorDataUpLoadFailed", getString(R.string.Sign_Home_Tip_ErrorDataUpLoadFailed)).toString())
                        .withRightButtonText(LangUtils.getNewLangValue("Commen_Delete", getString(R.string.Commen_Delete)).toString())
                        .withLeftButtonText(LangUtils.getNewLangValue("Commen_Cancel", getString(R.string.Commen_Cancel)).toString())
                        .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                            @Override
                            public void callback(Dialog dialog, View view) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }


                                presenter.deleteSqData(5, 10, dataBean);
                                presenter.deleteSqData(2, dataBean);
                                if (deleteQeueFor2to10.size() != 0) {
                                    adapter.getData().removeAll(deleteQeueFor2to10Adpter);
                                    adapter.notifyDataSetChanged();
                                }
                                allOffLine = SignListHelper.findAllOffLine(userid, false);
                                if (allOffLine.size() != 0) {
                                    new BelrivikDialog.Builder()
                                            .withActivity(SignHomeActivity.this)
                                            .withCanceledOnTouchOutside(false)
                                            .withMessage(LangUtils.getNewLangValue("Sign_Home_Tip_UpLoadOther", getString(R.string.Sign_Home_Tip_UpLoadOther)).toString())
                                            .withRightButtonText(LangUtils.getNewLangValue("Sign_Home_ReUpload", getString(R.string.Sign_Home_ReUpload)).toString())
                                            .withLeftButtonText(LangUtils.getNewLangValue("Commen_Cancel", getString(R.string.Commen_Cancel)).toString())
                                            .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                                @Override
                                                public void callback(Dialog dialog, View view) {
                                                    if (dialog != null) {
                                                        dialog.dismiss();
                                                    }
                                                    mUpLoadOffLineLoadingDialog = new LoadingDialog(SignHomeActivity.this)
                                                            .setLoadingText(LangUtils.getNewLangValue("Sign_Home_UpLoading", getString(R.string.Sign_Home_UpLoading)).toString())
                                                            .setSuccessText(LangUtils.getNewLangValue("Sign_Home_UploadSuccess", getString(R.string.Sign_Home_UploadSuccess)).toString())
                                                            .setShowTime(100)
                                                            .setLoadSpeed(LoadingDialog.Speed.SPEED_TWO)
                                                            .setLoadStyle(1)
                                                            .setInterceptBack(false);
                                                    mUpLoadOffLineLoadingDialog.show();
                                                    presenter.uploadOfflineData();
                                                }
                                            })
                                            .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                                @Override
                                                public void callback(Dialog dialog, View view) {
                                                    if (dialog != null) {
                                                        dialog.dismiss();
                                                    }
                                                }
                                            })
                                            .build().show();
                                }
                            }
                        })
                        .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                            @Override
                            public void callback(Dialog dialog, View view) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        })
                        .build().show();
            } else {
                // With only types 3 and 4 left, the user is offered to upload again with a fresh
                // loading dialog.
                new BelrivikDialog.Builder()
                        .withActivity(SignHomeActivity.this)
                        .withCanceledOnTouchOutside(false)
                        .withMessage(LangUtils.getNewLangValue("Sign_Home_Tip_NetUpLoadFailed", getString(R.string.Sign_Home_Tip_NetUpLoadFailed)).toString())
                        .withRightButtonText(LangUtils.getNewLangValue("Sign_Home_InsistUpload", getString(R.string.Sign_Home_InsistUpload)).toString())
                        .withLeftButtonText(LangUtils.getNewLangValue("Sign_Home_ReTryUpload", getString(R.string.Sign_Home_ReTryUpload)).toString())
                        .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                            @Override
                            public void callback(Dialog dialog, View view) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                mUpLoadOffLineLoadingDialog = new LoadingDialog(SignHomeActivity.this)
                                        .setLoadingText(LangUtils.getNewLangValue("Sign_Home_UpLoading", getString(R.string.Sign_Home_UpLoading)).toString())
                                        .setSuccessText(LangUtils.getNewLangValue("Sign_Home_UploadSuccess", getString(R.string.Sign_Home_UploadSuccess)).toString())
                                        .setShowTime(100)
                                        .setLoadSpeed(LoadingDialog.Speed.SPEED_TWO)
                                        .setLoadStyle(1)
                                        .setInterceptBack(false);
                                mUpLoadOffLineLoadingDialog.show();
                                presenter.uploadOfflineData();
                            }
                        })
                        .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                            @Override
                            public void callback(Dialog dialog, View view) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        })
                        .build().show();
            }
        } else {

            // Full success switches the existing loading dialog to its success state; no null
            // check applies on this path.
            mUpLoadOffLineLoadingDialog.loadSuccess();
        }
    }

    /**
     * Losing the network hides the Wi-Fi tip and puts the button into the no-network state,
     * without a dialog.
     */
    @Override
    public void onDisconnected() {
        if (showWiFiTipsView != null) {
            mSignBottomView.removeView(showWiFiTipsView);
            presenter.setHiddenWifiTips(true);
        }
        showNoNet();
    }

    @Override
    public void onConnected(NetworkUtil.NetWorkType networkType) {
        // The listener is registered in loadData, which runs after injection, so this guard only
        // returns if presenter is null.
        if (presenter == null) {
            return;
        }
        if (mNoNetDialog != null && mNoNetDialog.isShowing()) {
            mNoNetDialog.dismiss();
        }
        // Every reconnection reloads the sign-in configuration with false, after closing a
        // no-network dialog that is still showing.
        presenter.tenantSigninList(false);
        // Only a Wi-Fi connection closes the location-accuracy Wi-Fi dialog and the Wi-Fi tip.
        if (networkType == NetworkUtil.NetWorkType.Wifi) {
            if (wifiDialog != null) {
                wifiDialog.dismiss();
            }
            if (showWiFiTipsView != null) {
                mSignBottomView.removeView(showWiFiTipsView);
                presenter.setHiddenWifiTips(true);
            }
        }
    }

    /**
     * EventBus's default thread mode runs this on the posting thread, and the handler changes
     * views, so the event has to be posted from the main thread.
     */
    @Subscribe
    public void handlerPositioningDeviation(PositioningDeviationAction mPositioningDeviationAction) {
        Logger.d("PositioningDeviationAction " + mListView.getChildCount());
        // A repeated event while the banner is showing finds two children and is ignored.
        if (mListView.getChildCount() == 1) {//告警并未显示
            final RelativeLayout relativeLayout = new RelativeLayout(SignHomeActivity.this);
            relativeLayout.setBackgroundColor(Color.parseColor("#ff9500"));

            ImageView imageView = new ImageView(SignHomeActivity.this);
            // The generated id lets the text be placed to the right of the icon.
            imageView.setId(View.generateViewId());
            imageView.setImageResource(R.drawable.sign_prompt_icon);
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams1.setMargins(DensityUtil.dip2px(getApplicationContext(), 12), DensityUtil.dip2px(getApplicationContext(), 12), DensityUtil.dip2px(getApplicationContext(), 12), DensityUtil.dip2px(getApplicationContext(), 12));
            imageView.setPadding(DensityUtil.dip2px(getApplicationContext(), 5),
                    0,
                    DensityUtil.dip2px(getApplicationContext(), 5),
                    DensityUtil.dip2px(getApplicationContext(), 3));
            relativeLayout.addView(imageView, layoutParams1);

            ImageView imageViewCancel = new ImageView(SignHomeActivity.this);
            imageViewCancel.setImageResource(R.drawable.sign_prompt_cancel);
            imageViewCancel.setPadding(DensityUtil.dip2px(getApplicationContext(), 12),
                    DensityUtil.dip2px(getApplicationContext(), 12),
                    DensityUtil.dip2px(getApplicationContext(), 12),
                    DensityUtil.dip2px(getApplicationContext(), 12));
            RelativeLayout.LayoutParams layoutParams_Cancel = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams_Cancel.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams_Cancel.addRule(RelativeLayout.CENTER_VERTICAL);
            relativeLayout.addView(imageViewCancel, layoutParams_Cancel);
            imageViewCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListView.removeView(relativeLayout);
                }
            });

            TextView textView = new TextView(this);
            textView.setText(LangUtils.getNewLangValue("Sign_Home_Tip_Far", getString(R.string.Sign_Home_Tip_Far)).toString());
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setPadding(0, DensityUtil.dip2px(getApplicationContext(), 8), 0, DensityUtil.dip2px(getApplicationContext(), 8));
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams2.addRule(RelativeLayout.RIGHT_OF, imageView.getId());
            relativeLayout.addView(textView, layoutParams2);

            // Index 0 puts the orange banner above the list container's existing content.
            mListView.addView(relativeLayout, 0);


            // Slides the banner down from above its final position.
            PositioningDeviationShowAnimator mPositioningDeviationShowAnimator = new PositioningDeviationShowAnimator();
            mPositioningDeviationShowAnimator.playOn(relativeLayout);

            // Tapping the banner removes it and opens the location prompt popup centred on the
            // base view; the cancel icon has its own listener and only removes the banner.
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListView.removeView(relativeLayout);

                    SignLocationPromptPop mSignLocationPromptPop = new SignLocationPromptPop(SignHomeActivity.this);
                    mSignLocationPromptPop.getPopWindow();
                    mSignLocationPromptPop.setOutsideTouchable(false);
                    mSignLocationPromptPop.showAtLocation((View) findViewById(R.id.base), Gravity.CENTER, 0, 0);


                }
            });
        }


    }


    /**
     * Replaces any earlier tip with a new one placed above the company-status pill and centred
     * horizontally.
     */
    public void showWiFiTips() {
        if (showWiFiTipsView != null) {
            mSignBottomView.removeView(showWiFiTipsView);
        }
        showWiFiTipsView = new RelativeLayout(this);
        showWiFiTipsView.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams lp_tips = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp_tips.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp_tips.addRule(RelativeLayout.ABOVE, R.id.rl_company_status);
        // The negative bottom margin of 8 dp makes the tip overlap the pill slightly.
        lp_tips.setMargins(0, 0, 0, DensityUtil.dip2px(this, -8));
        showWiFiTipsView.setLayoutParams(lp_tips);
        mSignBottomView.addView(showWiFiTipsView, lp_tips);

        final TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setText(LangUtils.getNewLangValue("Sign_Home_Tip_OpenWifi", getString(R.string.Sign_Home_Tip_OpenWifi)).toString());
        textView.setBackgroundResource(R.drawable.bg_sign_wifi_tips);

        textView.setTextColor(Color.WHITE);
        textView.setPadding(DensityUtil.dip2px(this, 12), 0, DensityUtil.dip2px(this, 12), DensityUtil.dip2px(this, 6));

        Drawable drawable = getResources().getDrawable(R.drawable.icon_sign_wifi_tips);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);

        RelativeLayout.LayoutParams lp_tipsText = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp_tipsText.addRule(RelativeLayout.CENTER_IN_PARENT);
        showWiFiTipsView.addView(textView, lp_tipsText);

        // Closes the tip when a tap is released over the right-hand icon.
        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                Drawable drawable = textView.getCompoundDrawables()[2];
                if (drawable == null) {
                    return false;
                }
                // Returning true for non-up events keeps the gesture coming to this listener until
                // the finger lifts.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return true;
                }
                // The icon area starts at width minus right padding minus icon width. Example: 300
                // − 36 − 48 = 216, so a release at x = 250 closes the tip while x = 100 does not.
                if (event.getX() > (textView.getWidth()
                        - textView.getPaddingRight()
                        - drawable.getIntrinsicWidth())) {
                    if (showWiFiTipsView != null) {
                        mSignBottomView.removeView(showWiFiTipsView);
                        presenter.setHiddenWifiTips(true);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Releases the EventBus subscription, the network listener and any pending toasts; toast
     * errors are printed and ignored.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        NetworkUtil.unregisterNetworkStatusChangedListener(this);
        try {

            ToastUtils.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Banner entrance animation, 333 ms long, that moves the view from one full height above its
     * position down to its place.
     */
    static class PositioningDeviationShowAnimator extends BSAnimatorSet {
        public PositioningDeviationShowAnimator() {
            duration = 333;
        }

        @Override
        public void setAnimation(View view) {

            // Measuring with an unspecified spec gives the banner's natural height even before it
            // has been laid out.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int mHiddenViewHeight = view.getMeasuredHeight();
            // Example: a banner 120 px tall starts at translationY −120 and ends at 0.
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(view, "translationY", -mHiddenViewHeight, 0)
            );

        }

    }
}
