/*
 * Bridges the sign-in calls that a hybrid web page makes to native Android work. It matches the
 * device against the tenant's configured office Wi-Fi (MAC or IP), address or Bluetooth
 * environment, then submits an attendance record. startMatch fetches or reuses the cached tenant
 * sign configuration and asks for location permission when needed. It then runs SignMatchManager
 * and posts every match outcome to the page as a BSMSignMatchResult EventBus event, keeping the
 * outcome in the status field and in matchSuccessData. clickSign reads that state to pick a
 * dialog, the map page, the face page or the signing request, so a match has to run before a tap
 * can sign. Most failed signing requests fall back to the signByALiYun endpoint and a locally
 * stored record, timed by adding the elapsed-realtime ticks to a stored server time.
 */
package com.belrivik.hybrid.platform.engine.webview;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.PermissionChecker;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.Constants;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.arouter.Page2Web;
import com.belrivik.hybrid.platform.core.bean.CheckProtocolResultInfo;
import com.belrivik.hybrid.platform.core.bean.CrossEventInfo;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.core.bean.OffLineSignInfoTemp;
import com.belrivik.hybrid.platform.core.component.dialog.BelrivikDialog;
import com.belrivik.hybrid.platform.core.component.dialog.DialogMaker;
import com.belrivik.hybrid.platform.core.manager.ServicesProtocolManager;
import com.belrivik.hybrid.platform.core.net.Net401Exception;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.SignException;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.permission.MPermission;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.MD5Util;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.NetworkUtil;
import com.belrivik.hybrid.platform.core.utils.PermissionPageUtils;
import com.belrivik.hybrid.platform.core.utils.RSAEncodeUtil;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.engine.window.BaseSupportFragment;
import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.signin.SignService;
import com.belrivik.hybrid.platform.signin.action.FacePreviewCancelAction;
import com.belrivik.hybrid.platform.signin.action.SignMapCancelAction;
import com.belrivik.hybrid.platform.signin.bean.ALiYunSignEnvRequest;
import com.belrivik.hybrid.platform.signin.bean.AddSignV6Model;
import com.belrivik.hybrid.platform.signin.bean.AttachmentsTemp;
import com.belrivik.hybrid.platform.signin.bean.SignEnvRequest;
import com.belrivik.hybrid.platform.signin.bean.SignInfoResult;
import com.belrivik.hybrid.platform.signin.bean.SignMacAddModel;
import com.belrivik.hybrid.platform.signin.dialog.SignSuccessDialog;
import com.belrivik.hybrid.platform.signin.dialog.SubmitWiFiDialog;
import com.belrivik.hybrid.platform.signin.face.FaceConstant;
import com.belrivik.hybrid.platform.signin.home.SignCardLogManager;
import com.belrivik.hybrid.platform.signin.home.SignDialogType;
import com.belrivik.hybrid.platform.signin.home.SignLogManager;
import com.belrivik.hybrid.platform.signin.home.match.BsSignListener;
import com.belrivik.hybrid.platform.signin.home.match.MatchFailedData;
import com.belrivik.hybrid.platform.signin.home.match.MatchSuccessData;
import com.belrivik.hybrid.platform.signin.home.match.MatchType;
import com.belrivik.hybrid.platform.signin.home.match.SignMatchManager;
import com.belrivik.hybrid.platform.signin.utils.SignListHelper;
import com.belrivik.hybrid.platform.signin.utils.SignUtil;
import com.belrivik.hybrid.platform.signin.utils.TimeUtil;
import com.belrivik.hyibrid.platform.extra.location.LocationManager;
import com.clj.fastble.BleManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * One instance serves one fragment, and its fields carry state between the page's separate calls.
 * clickSign reads status and matchSuccessData left by the last match. onActivityResult and the two
 * cancel handlers answer callbacks stored by earlier calls. Activity results and cancel events
 * therefore have to be routed to this same instance.
 */
public class BSMSignInApiCallBack {
    private final Context context;
    private final SupportFragment fragment;
    /**
     * Mixed into the MD5 signature of the fallback sign request, together with user id, tenant id,
     * timestamp and the encrypted payload.
     */
    private String AppKey = "YOUR_APP_KEY";
    /**
     * Outcome code of the last match, read by clickSign. requestPermission resets it to -1. match
     * sets 12 (outside every card time range) or 2 (no Wi-Fi while only Wi-Fi counts). A success
     * sets 7. Bluetooth failure paths set 9, 10 or 11. iPAddResultError sets 0, 3, 4, 5, 6 or 8
     * from the configuration.
     */
    private int status;
    /**
     * Parsed tenant sign configuration. requestPermission replaces it at the start of every match,
     * and clickSign parses it again from MMKV on every tap.
     */
    private SignMacAddModel signMacAddModel;
    /**
     * Full date-time pattern used for the time text of fallback records; no time zone is set, so
     * it formats in the device's default zone.
     */
    private SimpleDateFormat format;
    /**
     * Key returned by the last successful face verification; empty means no face was verified for
     * the next sign. It is cleared as soon as a signing response or fallback result arrives, so
     * each sign needs a fresh verification when internal face checking is required.
     */
    private String faceVerifyUrl;
    /**
     * Request code passed when the map sign activity opens; onActivityResult switches on it to
     * read the map result extras.
     */
    public static final int CHOOSELOCATION = 2313;
    /**
     * Popup for the Wi-Fi report. It is kept in a field so the delayed runnables and the response
     * handlers reach the instance currently on screen.
     */
    private SubmitWiFiDialog dialog;
    /**
     * Bound to the main looper so the 500 ms dismiss runnables of the Wi-Fi report popup run on
     * the UI thread.
     */
    private Handler mHandler;
    /**
     * Set by onMatchSuccess and cleared when a match starts or the network is missing on tap.
     * clickSign builds the request from the part of it that signType names.
     */
    private MatchSuccessData matchSuccessData;
    /**
     * Channel of the stored match success (ADD, MAC, IP or BLE). It decides which fields of
     * matchSuccessData go into the request and which matchType number is sent.
     */
    private MatchType signType;
    /**
     * Counts automatic relocation retries. The post-increment test in the combined failure handler
     * lets only the first low-accuracy failure start a refresh. Only the constructor resets the
     * counter, so this holds for the whole life of the object.
     */
    private int relocateCount;
    /**
     * Read once when the object is created. It is used for requests, for the device-binding check
     * in clickSign and for the fallback signature.
     */
    private String userId = ModuleCore.getInstance().getUserIdSign();
    private String tenantId = ModuleCore.getInstance().getTenantIdSign();

    /**
     * Day pattern chosen by language in the constructor. saveOrModifyLocalSign parses day text
     * with the same choice of pattern, so the two places must stay in step.
     */
    private SimpleDateFormat dayFormat;
    /**
     * Kept so requestSignInPrivacyAgreement can return at once while the agreement dialog is still
     * on screen.
     */
    private BelrivikDialog mRequestSignInPrivacyAgreementDialog;
    /**
     * Turns false after a report answered with code 200. From then on submitMacIp only flashes the
     * repeat-submit tip for this instance.
     */
    private boolean isFirstSubmitMacIp = true;
    /**
     * Callback of the clickSign call that opened the face page. onActivityResult passes it to the
     * repeated clickSign, and handleFacePreviewCancel answers it when the user backs out.
     */
    private HybridModuleCallback faceCallback;
    /**
     * Callback of the tap that opened the map sign page. The CHOOSELOCATION branch of
     * onActivityResult and handleSignMapCancel answer it.
     */
    private HybridModuleCallback mapCallback;
    /**
     * Guards against stacking a second face agreement dialog while one is showing.
     */
    private BelrivikDialog mFaceDataNoneBlockedDialog;
    private BelrivikDialog wifiDialog;
    /**
     * Its Wi-Fi radio state picks the location-accuracy prompt in clickSign and gates the
     * relocation retry and the wifiDisable flag in the combined failure handler.
     */
    private WifiManager mWifiManager;


    /**
     * Needs a fragment that is already attached, because its context and application context are
     * read here; the WifiManager comes from the application context.
     */
    public BSMSignInApiCallBack(final BaseSupportFragment fragment) {
        relocateCount = 0;
        mHandler = new Handler(Looper.getMainLooper());
        this.fragment = fragment;
        this.context = fragment.getContext();
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Chinese users get a fixed slash pattern; everyone else gets the pattern from the
        // Sign_Data_Format resource. saveOrModifyLocalSign repeats the same choice when it parses
        // the day back.
        if (LangUtils.getNewLangValueISzhCN()) {
            dayFormat = new SimpleDateFormat("yyyy/MM/dd");
        } else {
            dayFormat = new SimpleDateFormat(context.getString(R.string.Sign_Data_Format));
        }

    }

    /**
     * A non-empty value makes clickSign skip the face page and send IsVerifyFace as 1 with this
     * key as VerifyFaceImg.
     */
    public void faceVerifyUrl(String faceVerifyUrl) {
        this.faceVerifyUrl = faceVerifyUrl;
    }

    public String getFaceVerifyUrl() {
        return faceVerifyUrl;
    }

    /**
     * 签到api
     *
     * @param apiName
     * @param param
     * @param callback
     */
    public void callback(String apiName, String param, HybridModuleCallback callback) {
        // Routes a page API name to its handler. Names not listed fall to default and the callback
        // is never answered. For SignInApi_startMatch the callback gets an empty result before
        // matching begins, and the real outcome reaches the page later as a BSMSignMatchResult
        // event.
        switch (apiName) {
            case "SignInApi_clickSign":
                clickSign(callback);
                break;
            case "SignInApi_openPermissionSettingsPage":
                openPermissionSettingsPage(callback);
                break;
            case "SignInApi_openSubmitWiFiPage":
                openSubmitWiFiPage(callback);
                break;
            case "SignInApi_hasOffLineData":
                hasOffLineData(callback);
                break;
            case "SignInApi_startMatch":
                if (callback != null) {
                    callback.callback(new HybridModuleCallbackResult());
                }
                startMatch(param);
                break;
            case "SignInApi_requestSignInPrivacyAgreement":
                requestSignInPrivacyAgreement(param, callback);
                break;
            default:
                break;
        }
    }

    private void hasOffLineData(HybridModuleCallback callback) {
        // The callback is answered with a map holding the single key hasOffLineData. It is true
        // when SignListHelper returns at least one record for the current sign user; a null list
        // counts as none.
        List<OffLineSignInfoTemp> allOffLineSignInfo = SignListHelper.findAllOffLine(ModuleCore.getInstance().getUserIdSign(), false);
        HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
        ArrayMap<String, Object> map = new ArrayMap<>();
        if (allOffLineSignInfo != null && allOffLineSignInfo.size() > 0) {
            map.put("hasOffLineData", true);
            hybridModuleCallbackResult.result = map;
        } else {
            map.put("hasOffLineData", false);
            hybridModuleCallbackResult.result = map;
        }
        callback.callback(hybridModuleCallbackResult);
    }

    /**
     * Flattens MatchResult into the key names the page reads from a BSMSignMatchResult event.
     * Renaming a key here breaks the page even though the Java still compiles.
     */
    private ArrayMap objectToMap(MatchResult args) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("isSuccess", args.isSuccess);
        map.put("showRetryBtn", args.showRetryBtn);
        map.put("showFailedReasonBtn", args.showFailedReasonBtn);
        map.put("showOpenPermissionSettingsBtn", args.showOpenPermissionSettingsBtn);
        map.put("showSubmitWifiBtn", args.showSubmitWifiBtn);
        map.put("errorMessage", args.errorMessage);
        map.put("matchName", args.matchName);
        map.put("result", args.result);
        map.put("type", args.type);
        map.put("btnText", args.btnText);
        map.put("wifiDisable", args.wifiDisable);
        return map;
    }

    /**
     * Flattens SignResult into the key names the page reads from a sign reply. type stays null
     * unless a branch set it.
     */
    private ArrayMap objectToMap(SignResult args) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("isSuccess", args.isSuccess);
        map.put("isOffLine", args.isOffLine);
        map.put("type", args.type);
        map.put("retry", args.retry);
        map.put("btnText", args.btnText);
        map.put("errorMessage", args.errorMessage);
        map.put("tips", args.tips);
        return map;
    }

    /**
     * 弹出上报当前WiFi信息（mac--ip）的提示框
     *
     * @param callback
     */
    public void openSubmitWiFiPage(HybridModuleCallback callback) {
        String mac = SignMatchManager.getInstance().getMatchMac();
        String ip = SignMatchManager.getInstance().getMatchIp();
        String submitMac = mac + "--" + ip;
        showTipsDialog(SignDialogType.SubmitMacIp, submitMac, callback);
    }

    /**
     * 打开定位服务设置页或应用权限设置页
     *
     * @param callback
     */
    public void openPermissionSettingsPage(HybridModuleCallback callback) {
        // Checked case by case, the destination depends only on isEnabled. If location service is
        // off, the system location settings open whether or not permission is granted. If it is
        // on, the app permission page opens. The callback is not used, which is why the
        // NoLocPermission dialog passes null.
        boolean isHadPermission = PermissionChecker.checkSelfPermission(fragment.getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED;
        boolean isEnabled = SignUtil.isLocationEnabled(fragment.getActivity());
        if (!isHadPermission && !isEnabled) {//拒绝
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            fragment.startActivity(intent);
            return;
        }
        if (isEnabled) {
            PermissionPageUtils permissionPageUtils = new PermissionPageUtils(fragment.getActivity());
            permissionPageUtils.jumpPermissionPage();
        } else {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            fragment.startActivity(intent);
        }
    }

    /**
     * js点击签到,如果有Dialog(例如用户切换，People未配置弹),H5需要处理
     *
     * @param callback
     */
    public void clickSign(HybridModuleCallback callback) {
        // Normal tap: weak-network mode is off, so the face verification step and the full face
        // fields apply.
        clickSign(false, callback);
    }

    /**
     * js点击签到,如果有Dialog(例如用户切换，People未配置弹),H5需要处理
     *
     * @param weakNet
     * @param callback
     */
    public void clickSign(boolean weakNet/*弱网标志*/, HybridModuleCallback callback) {

        // 允许再次弹出人脸协议框
        Constants.IsShowSignInFaceAgreement = true;

        // Every tap sets the face agreement flag above, so the blocked-face dialog may appear once
        // more per tap. The tap is logged before any check can end it.
        SignCardLogManager.getInstance().log(SignCardLogManager.Type.SIGNBTNCLICK, true, null, null);



        // Without network the previous match is dropped. A later tap cannot sign until startMatch
        // runs again, even after the network returns. The NoNet dialog answers the callback only
        // when a button is tapped.
        if (!NetworkUtil.isNetAvailable(context)) {
            matchSuccessData = null;
            showTipsDialog(SignDialogType.NoNet, callback);
            return;
        }

        // An empty cached configuration means no match ever stored one. The page gets the
        // server-busy dialog, whose buttons answer retry or SignConfigurationError.
        if (TextUtils.isEmpty(MMKVUtils.getString(MMKVUtils.KEY.TENANT_SIGNIN_LIST))) { // 0 未配置
            // 未配置
            showTipsDialog(SignDialogType.NoSignConfiguration, callback);
            SignCardLogManager.getInstance().log(SignCardLogManager.Type.SIGNSETTINGS_NO, true, null, null);
            return;
        } else {
            // Parsed again on each tap, so the checks below use the latest cached copy rather than
            // the object parsed when the match ran.
            signMacAddModel = JSON.parseObject(MMKVUtils.getString(MMKVUtils.KEY.TENANT_SIGNIN_LIST), SignMacAddModel.class);
        }

        // status 12 comes from match when the current time falls inside no configured card time
        // range; the tap ends with a title-only dialog.
        if (status == 12) { // 不在打卡时间范围内
            showTipsDialog(SignDialogType.SignClickFailedNoMessage,
                    LangUtils.getNewLangValue("Sign_Home_Out_TimeRange_UnableSign",
                            context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Out_TimeRange_UnableSign)), callback);
            return;
        }

        // If the face service is available, internal face checking is open and no face image
        // exists, a tenant that enforces internal verification blocks the tap with the face
        // agreement dialog. Otherwise only the face-collect event is logged and signing continues.
        if (signMacAddModel.getData().isAvailableFaceService() && signMacAddModel.getData().isOpenInternalVerifyFace()
                && !signMacAddModel.getData().isExistFaceImg()) {
            // 内部校验
            /**
             * 如果没上传过图片点击上传图片
             */
            if (signMacAddModel.getData().isInternalVerifyFace()) {
                String facialAgreementString = FaceConstant.getOverdueFacialAgreementString(context);
                showTipsDialog(SignDialogType.FaceDataNone_Blocked, facialAgreementString, callback);
                return;
            } else {
                SignCardLogManager.getInstance().log(SignCardLogManager.Type.GO_FACE_COLLECT, false, "", "");
            }
        }
        // Server time from the last sync and the elapsed-realtime tick at which it was stored. A
        // zero in either means no sync yet, so getServerTime fetches one and calls clickSign again
        // once it has stored both.
        long lastServerTime = MMKVUtils.getLong(MMKVUtils.KEY.SERVERTIME, 0);
        long sysTick = MMKVUtils.getLong(MMKVUtils.KEY.SERVERTIME_INTERVAL, 0);
        if (lastServerTime == 0 || sysTick == 0) {
            getServerTime(true, callback);
            return;
        }
        long localTime = System.currentTimeMillis();
        // Estimated server time is lastServerTime plus the ticks elapsed since the sync. Example:
        // stored 1,000,000 ms at tick 50,000 and read now at tick 110,000 gives 1,060,000. A local
        // clock of 1,400,000 differs by 340,000 ms, past the 300,000 ms limit, so the change is
        // logged. Signing is not stopped.
        if (Math.abs((lastServerTime + SystemClock.elapsedRealtime() - sysTick) - localTime) >= 5 * 60 * 1000) {
            SignCardLogManager.getInstance().log(SignCardLogManager.Type.LOCALTIMECHANGED, true, null, null);
        }

        // SignUtil keeps the user who last signed successfully on this device (saved in the
        // success branch below). A different user is refused with the signed-on-this-device
        // message. If either id is empty the check is skipped.
        String userIdSign = SignUtil.signUserId();
        if (!TextUtils.isEmpty(userIdSign) && !TextUtils.isEmpty(userId) && !userIdSign.equals(userId)) {
            // 本设备已被其他账号签到过
            showTipsDialog(SignDialogType.SignClickFailed,
                    LangUtils.getNewLangValue("Sign_Home_Tip_SignedThisDevice", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Tip_SignedThisDevice)), callback);
            SignCardLogManager.getInstance().log(SignCardLogManager.Type.SIGNBYOTHERAACCOUNT, true, null, null);
            return;
        }

        Log.i("lxhong", "status = " + status);
        // 9, 10 and 11 come from Bluetooth failure paths in onMatchFailed; 10 also comes from a
        // MAC or address permission failure when Bluetooth is checked. Only tenants that allow
        // outside sign are sent to the map page; the rest see the out-of-office dialog.
        if (status == 9 || status == 10 || status == 11) {
            if (!signMacAddModel.getData().isSignOutSide()) { // 只有外部签到才走地图签到
                showTipsDialog(SignDialogType.BleMatchNone, callback);
                return;
            } else {
                gotoMapLocationActivity(callback);
                return;
            }

        }
        // -1 is set when requestPermission starts a match and stays until a result changes it.
        // With permission or location service missing, the tap shows the location prompt;
        // otherwise the -1 case below returns without answering.
        boolean isHadPermission = PermissionChecker.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED;

        boolean isEnabled = SignUtil.isLocationEnabled(context);
        if (status == -1 && (!isHadPermission || !isEnabled)) { // 定位权限或定位服务未开启
            showTipsDialog(SignDialogType.NoLocPermission, callback);
            return;
        }

        // Every configured-failure code ends the tap here. Of all the values status can take, only
        // 7, set by onMatchSuccess, reaches the signing code below.
        switch (status) {
            case -1:
                return;
            case 0: // 无wifi或地址配置
                showTipsDialog(SignDialogType.NoSignPermission, LangUtils.getNewLangValue("Sign_Home_NotAllowSign",
                        context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_NotAllowSign)), callback);
                return;
            // 2 (not on Wi-Fi while only Wi-Fi counts), 3 (Wi-Fi checks without address checking)
            // and 4 (nothing checked) all get the Wi-Fi-only message.
            case 2:
            case 3:
            case 4:
                showTipsDialog(SignDialogType.SignClickFailed, LangUtils.getNewLangValue("Sign_Home_Tip_WifiOnly",
                        context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Tip_WifiOnly)), callback);
                return;
            // Address checking is on but no address is listed: outside sign opens the map, and
            // other tenants are told only the listed Wi-Fi counts.
            case 5: // 无配置地址
                if (!SignMatchManager.getInstance().getSignMacAddModel().getData().isSignOutSide()) {
                    showTipsDialog(SignDialogType.SignClickFailed, LangUtils.getNewLangValue("Sign_Home_Tip_OnlySettingWifiList",
                            context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Tip_OnlySettingWifiList)), callback);
                } else {
                    gotoMapLocationActivity(callback);
                }
                return;
            case 6: // 配置了地址
                // Addresses are configured but none matched. Outside sign opens the map.
                // Otherwise, with the Wi-Fi radio off, showH5Toast answers with the WifiDisable
                // type. With it on, the location-feedback dialog is offered.
                if (SignMatchManager.getInstance().getSignMacAddModel().getData().isSignOutSide()) {
                    gotoMapLocationActivity(callback);
                } else if (!mWifiManager.isWifiEnabled()) {//wifi 开关未开启
                    showH5Toast(SignDialogType.SignHomeLBSAccuracyOpenWifi, LangUtils.getNewLangValue("Sign_Home_LBS_Accuracy_OpenWifi",
                            context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_LBS_Accuracy_OpenWifi)), callback);
                } else {
                    showTipsDialog(SignDialogType.SignHomeLBSAccuracyFeedback, callback);
                }
                return;
            case 8: // 配置了蓝牙
                // Bluetooth is configured and out of range. Tenants without outside sign see the
                // out-of-office dialog with a link to the help page; the rest open the map.
                if (!SignMatchManager.getInstance().getSignMacAddModel().getData().isSignOutSide()) {
                    showTipsDialog(SignDialogType.MatchNone, callback);
                } else {
                    gotoMapLocationActivity(callback);
                }
                return;
        }
        // matchSuccessData can still be null here, for example after the no-network branch cleared
        // it. The tap then returns without answering the callback.
        if (matchSuccessData == null) {
            return;
        }
        // When internal face verification is required and no key is stored yet, the face page
        // opens first. onActivityResult stores the returned key and calls clickSign again, which
        // then passes this check. Weak-network mode skips the check.
        if (!weakNet && signMacAddModel.getData().isInternalVerifyFace() &&
                signMacAddModel.getData().isOpenInternalVerifyFace() && TextUtils.isEmpty(faceVerifyUrl)) {
            SignCardLogManager.getInstance().log(SignCardLogManager.Type.GO_FACE_VERIFY, false, "", "");
            jump2FaceVerifyPage(callback);
            return;
        }
        // Only the fields of the matched channel are filled. matchType is 2 for an address, 1 for
        // MAC or IP, and 3 for Bluetooth, and the fallback path below derives its flags from that
        // number.
        SignEnvRequest signEnvBean = new SignEnvRequest();
        if (MatchType.ADD == signType) {
            signEnvBean.matchId = matchSuccessData.getAdd().id;
            signEnvBean.matchName = matchSuccessData.getAdd().matchName;
            signEnvBean.gcjCoordate = matchSuccessData.getAdd().gcjCoordate;
            signEnvBean.wgsCoordate = matchSuccessData.getAdd().wgsCoordate;
            signEnvBean.matchType = 2;
        } else if (MatchType.MAC == signType) {
            signEnvBean.matchId = matchSuccessData.getMac().id;
            signEnvBean.matchName = matchSuccessData.getMac().matchName;
            signEnvBean.wifiMacAddress = matchSuccessData.getMac().wifiMacAddress;
            signEnvBean.matchType = 1;
        } else if (MatchType.IP == signType) {
            signEnvBean.matchId = matchSuccessData.getIp().id;
            signEnvBean.matchName = matchSuccessData.getIp().matchName;
            signEnvBean.ipAddress = matchSuccessData.getIp().currentIp;
            signEnvBean.matchType = 1;
        } else if (MatchType.BLE == signType) {
            signEnvBean.matchId = 0;
            signEnvBean.matchName = matchSuccessData.getBle().name;
            signEnvBean.matchType = 3;
            signEnvBean.bluetoothUUID = matchSuccessData.getBle().uuid;
            signEnvBean.bluetoothMajor = matchSuccessData.getBle().major;
            signEnvBean.bluetoothMinor = matchSuccessData.getBle().minor;
            signEnvBean.bluetoothMatchId = matchSuccessData.getBle().id;
        }
        // Sent with every sign so the server can tie the record to this device.
        signEnvBean.deviceCode = DeviceUtils.getUniqueDeviceId();

        if (!TextUtils.isEmpty(signMacAddModel.getData().getTimeZoneId())) {
            signEnvBean.timeZoneId = signMacAddModel.getData().getTimeZoneId();
        }
        if (!TextUtils.isEmpty(signMacAddModel.getData().getTimeZone())) {
            signEnvBean.timeZone = signMacAddModel.getData().getTimeZone();
        }
        // The configuration timestamp must be a decimal string, or Long.parseLong throws and the
        // tap ends before any request.
        signEnvBean.matchTimestemp = Long.parseLong(SignMatchManager.getInstance().getSignMacAddModel().getData().getTimestamp());
        // A fresh id for each tap. The fallback request and the local record reuse it, so all of
        // them describe the same sign.
        signEnvBean.localId = UUID.randomUUID().toString();

        // Normal mode reports whether a face key goes with the sign (1 when faceVerifyUrl is
        // non-empty) and sends the app version. Weak-network mode sends only its own version
        // marker and leaves the face fields unset.
        if (!weakNet) {
            signEnvBean.IsVerifyFace = TextUtils.isEmpty(faceVerifyUrl) ? 0 : 1 ;
            signEnvBean.VerifyFaceImg = faceVerifyUrl;
            signEnvBean.AppVersion = "6.7.1";
        } else {
            signEnvBean.AppVersion = "0.0.0-weaknet";
        }

        // The whole request is serialized with fastjson and then RSA-encrypted into the single
        // inData form parameter.
        String signBeanStr = JSON.toJSONString(signEnvBean);

        HashMap<String, String> params = new HashMap<>();
        try {
            Log.e("signBeanStr", signBeanStr);
            params.put("inData", RSAEncodeUtil.signEncrypt(signBeanStr));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 签到
        RequestHelper.getInstance()
                .create(SignService.class, URL.CLOUD_URL).addSignV6(System.currentTimeMillis(), params)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).compose(RxUtil.<AddSignV6Model>observableToMain()).subscribe(new Consumer<AddSignV6Model>() {
            @Override
            public void accept(AddSignV6Model signModel) throws Exception {
                // The face key is used once: it is cleared as soon as the server answers, whatever
                // the code.
                faceVerifyUrl = "";
                SignCardLogManager.getInstance().log(SignCardLogManager.Type.CLICKSIGN, true, JSON.toJSONString(signModel), JSON.toJSONString(signEnvBean));
                // Code 1 with data status 1 is a success. Code 1 with any other data status does
                // nothing, and the callback is not answered.
                if (signModel.getCode() == 1) {
                    AddSignV6Model.DataBean data = signModel.getData();
                    if (1 == data.getStatus()) {
                        // Binds this device to the signing user; the check near the top of
                        // clickSign refuses other users from now on.
                        SignUtil.saveUserId(userId);
                        // The callback is answered with isSuccess true only when the success
                        // dialog is dismissed, either by the 3000 ms auto-dismiss or by the user.
                        normalSignSuccess(data.getSignInfo(), callback);
                    }

                } else if (signModel.getCode() == 0) {

                    // A code 0 reply without data ends without a dialog or a callback answer.
                    if (signModel.getData() == null) {
                        return;
                    }
                    // The data's own error text wins; the top-level message is used only when that
                    // text is empty.
                    String errorMsg = "";
                    if (!TextUtils.isEmpty(signModel.getData().getErrorMsg())) {
                        errorMsg = signModel.getData().getErrorMsg();
                    } else {
                        errorMsg = signModel.getMessage();
                    }
                    // Data status 10 shows a dialog whose button answers retry, so the page can
                    // match and sign again. Any other status shows the sign-failed dialog.
                    if (signModel.getData().getStatus() == 10) {
                        showTipsDialog(SignDialogType.ConfigurationChange, errorMsg, callback);
                    } else {
                        showTipsDialog(SignDialogType.SignResultFailed, errorMsg, callback);
                    }

                } else if (signModel.getCode() == -20) {
                    // Code -20 answers the page with the FastClick type and the server message,
                    // without a native dialog.
                    showH5Toast(SignDialogType.FastClick, signModel.getMessage(), callback);
                } else {
                    // RxJava routes an exception thrown inside the success consumer to the error
                    // consumer below, so unknown codes take the fallback path.
                    throw new Exception("服务器错误：" + JSON.toJSONString(signModel));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // 签到失败，转阿里云/离线签到
                try {
                    // The failure is logged with the request that was sent, before the fallback
                    // request is built from the same object.
                    SignCardLogManager.getInstance().log(SignCardLogManager.Type.CLICKSIGN, false, throwable.getMessage(), JSON.toJSONString(signEnvBean));

                    // Set before the exception checks, so the fallback handlers further down can
                    // read it, either directly or through signMsg.
                    signEnvBean.timestamp = lastServerTime + SystemClock.elapsedRealtime() - sysTick;
                    // A SignException ends with the sign-failed dialog and no fallback. A 401 ends
                    // silently, without a dialog or a callback answer.
                    if (throwable instanceof SignException) {
                        showTipsDialog(SignDialogType.SignClickFailedNoTitle,
                                LangUtils.getNewLangValue("Sign_Home_Tip_SignFail", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Tip_SignFail)), callback);
                        return;
                    } else if (throwable instanceof Net401Exception) {
                        return;
                    }

                    // Builds the fallback request from the same signEnvBean, so matchId, localId,
                    // time zone and face fields carry over.
                    ALiYunSignEnvRequest aLiYunSignEnvBean = new ALiYunSignEnvRequest();
                    ALiYunSignEnvRequest.Request requestBodyBean = new ALiYunSignEnvRequest.Request();
                    requestBodyBean.signinway = 2;
                    // Address matches set is_incompany and Wi-Fi matches set is_usewifi; the
                    // Bluetooth flag is set a few lines below from matchType 3.
                    if (signEnvBean.matchType == 2) {
                        aLiYunSignEnvBean.is_incompany = true;
                    } else if (signEnvBean.matchType == 1) {
                        aLiYunSignEnvBean.is_usewifi = true;
                    }
                    signEnvBean.signinTime = lastServerTime + SystemClock.elapsedRealtime() - sysTick;
                    aLiYunSignEnvBean.localId = signEnvBean.localId;
                    aLiYunSignEnvBean.signMsg = JSON.toJSONString(signEnvBean);
                    // signindata is the encrypted JSON of signEnvBean after timestamp and
                    // signinTime were added, so it is not the same payload that inData carried to
                    // the first endpoint.
                    String json = RSAEncodeUtil.signEncrypt(JSON.toJSONString(signEnvBean));
                    requestBodyBean.signindata = json;
                    // Read again from MMKV rather than reusing the tap-time values. timestamp
                    // becomes the server time estimated at this moment.
                    long serverTime = MMKVUtils.getLong(MMKVUtils.KEY.SERVERTIME, 0);
                    long sysTick = MMKVUtils.getLong(MMKVUtils.KEY.SERVERTIME_INTERVAL, 0);
                    requestBodyBean.timestamp = SystemClock.elapsedRealtime() + serverTime - sysTick;
                    aLiYunSignEnvBean.setIs_usebluetooth(signEnvBean.matchType == 3);
                    aLiYunSignEnvBean.setIs_verifyface(signEnvBean.IsVerifyFace == 1);
                    // The signature is md5(userId + tenantId + AppKey + timestamp + signindata) in
                    // this order, with timestamp written as a decimal number. Changing the order
                    // or any part changes the digest.
                    requestBodyBean.signature = MD5Util.md5(userId + tenantId + AppKey + requestBodyBean.timestamp + requestBodyBean.signindata);
                    aLiYunSignEnvBean.request = requestBodyBean;
                    aLiYunSignEnvBean.signMsg = JSON.toJSONString(signEnvBean);

                    // Both stored values must be non-zero. Without them the record has no
                    // server-based time, so the tap ends with the ServerTimeError dialog and no
                    // record is saved.
                    if (serverTime != 0 && sysTick != 0) {
                        // Time and day text come from the estimated server time, using format and
                        // dayFormat respectively.
                        Calendar c = Calendar.getInstance();
                        c.setTimeInMillis(requestBodyBean.timestamp);
                        String time = format.format(c.getTime());
                        String day = dayFormat.format(c.getTime());
                        aLiYunSignEnvBean.time = time;
                        aLiYunSignEnvBean.day = day;
                        aLiYunSignEnvBean.siteDesc = signEnvBean.matchName;

                        aLiYunSignEnvBean.timeZoneId = signEnvBean.timeZoneId;
                        aLiYunSignEnvBean.timeZone = signEnvBean.timeZone;
                    } else {
                        showTipsDialog(SignDialogType.ServerTimeError, callback);
                        return;
                    }

                    // The success dialog and a local record with channel type unknown are produced
                    // before the fallback request is sent. The handlers below save the record
                    // again under the same localId with its final channel type.
                    aliyunOfflineSignSuccess(aLiYunSignEnvBean, "unknown", false);
                    RequestHelper.getInstance()
                            .create(SignService.class, URL.SIGNIN_URL).signByALiYun(tenantId, userId, System.currentTimeMillis(), requestBodyBean)
                            .compose(RxUtil.<String>observableToMain()).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            // 阿里云签到返回
                            int code = new JSONObject(s).optInt("Code");

                            // The time text is rebuilt from signEnvBean.timestamp carried inside
                            // signMsg, which is the estimate taken when the first request failed.
                            long serverTime = JSON.parseObject(aLiYunSignEnvBean.signMsg, SignEnvRequest.class).timestamp;
                            Calendar c = Calendar.getInstance();
                            c.setTimeInMillis(serverTime);
                            String time = format.format(c.getTime());
                            String day = dayFormat.format(c.getTime());

                            aLiYunSignEnvBean.time = time;
                            aLiYunSignEnvBean.day = day;
                            aLiYunSignEnvBean.siteDesc = signEnvBean.matchName;
                            aLiYunSignEnvBean.timeZoneId = signEnvBean.timeZoneId;
                            aLiYunSignEnvBean.timeZone = signEnvBean.timeZone;

                            faceVerifyUrl = "";
                            HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
                            SignResult result = new SignResult();
                            // Code 1 saves the record as aliyun. Any other code saves it as
                            // OffLine and tells the page isOffLine. Both answer isSuccess true.
                            if (code == 1) {
                                SignInfoResult signInfoResult = getSignInfoResultByAliYun(aLiYunSignEnvBean, "aliyun");
                                saveOrModifyLocalSign(signInfoResult, "aliyun", aLiYunSignEnvBean, false);
                                SignCardLogManager.getInstance().log(SignCardLogManager.Type.SIGN_ALIYUN, true, s, null);
                            } else {
                                SignInfoResult signInfoResult = getSignInfoResultByAliYun(aLiYunSignEnvBean, "OffLine");
                                saveOrModifyLocalSign(signInfoResult, "OffLine", aLiYunSignEnvBean, false);
                                result.isOffLine = true;
                                SignCardLogManager.getInstance().log(SignCardLogManager.Type.SIGN_OFFLINE, true, s, null);
                            }
                            result.isSuccess = true;
                            hybridModuleCallbackResult.result = objectToMap(result);
                            callback.callback(hybridModuleCallbackResult);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // If the fallback request also fails, the record is saved as OffLine
                            // with the time taken when the first request failed, and the page
                            // still gets isSuccess true with isOffLine.
                            long serverTime = signEnvBean.timestamp;
                            Calendar c = Calendar.getInstance();
                            c.setTimeInMillis(serverTime);
                            String time = format.format(c.getTime());
                            String day = dayFormat.format(c.getTime());

                            aLiYunSignEnvBean.time = time;
                            aLiYunSignEnvBean.day = day;
                            aLiYunSignEnvBean.siteDesc = signEnvBean.matchName;
                            aLiYunSignEnvBean.timeZoneId = signEnvBean.timeZoneId;
                            aLiYunSignEnvBean.timeZone = signEnvBean.timeZone;

                            faceVerifyUrl = "";
                            SignInfoResult signInfoResult = getSignInfoResultByAliYun(aLiYunSignEnvBean, "OffLine");
                            saveOrModifyLocalSign(signInfoResult, "OffLine", aLiYunSignEnvBean, false);

                            SignCardLogManager.getInstance().log(SignCardLogManager.Type.SIGN_OFFLINE, true, throwable.getLocalizedMessage(), null);

                            HybridModuleCallbackResult result = new HybridModuleCallbackResult();
                            SignResult signResult = new SignResult();
                            signResult.isOffLine = true;
                            signResult.isSuccess = true;
                            result.result = objectToMap(signResult);
                            callback.callback(result);
                        }
                    });
                } catch (Exception e) {
                    // Any exception while building the fallback answers the page with an empty
                    // result.
                    e.printStackTrace();
                    if (callback != null) {
                        callback.callback(new HybridModuleCallbackResult());
                    }
                }
            }
        });

    }


    /**
     * Answers the page with no native dialog. type carries WifiDisable or FastClick, and tips
     * carries the message; any other dialog type leaves type null. The callback must not be null.
     */
    private void showH5Toast(SignDialogType tipsType, String msg, HybridModuleCallback callback) {
        HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
        SignResult result = new SignResult();
        //打开wifi
        if (SignDialogType.SignHomeLBSAccuracyOpenWifi == tipsType) {
            result.type = SignResultType.WifiDisable.getValue();
        } else if (SignDialogType.FastClick == tipsType) {
            result.type = SignResultType.FastClick.getValue();
        }
        result.tips = msg;
        hybridModuleCallbackResult.result = objectToMap(result);
        callback.callback(hybridModuleCallbackResult);
    }

    /**
     * Picks the label shown as the match result. MAC, IP and any other type except ADD and BLE
     * share the Wi-Fi labels. showMatchFailedDes compares against these exact strings, so both
     * must resolve through the same language keys.
     */
    private String getResultStr(boolean isSuccess, MatchType type) {
        if (isSuccess) {
            if (type == MatchType.ADD) {
                return LangUtils.getNewLangValue("Sign_Home_OfficeLocate", LangUtils.getNewLangValue("Sign_Home_OfficeLocate", context.getString(R.string.Sign_Home_OfficeLocate)));
            } else if (type == MatchType.BLE) {
                return LangUtils.getNewLangValue("Sign_Home_OfficeBluetooth", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_OfficeBluetooth));
            } else {
                return LangUtils.getNewLangValue("Sign_Home_OfficeWifi", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_OfficeWifi));
            }
        } else {
            if (type == MatchType.ADD) {
                return LangUtils.getNewLangValue("Sign_Home_No_OfficeLocate", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_No_OfficeLocate));
            } else if (type == MatchType.BLE) {
                return LangUtils.getNewLangValue("Sign_Home_No_OfficeEnv", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_No_OfficeEnv));
            } else {
                return LangUtils.getNewLangValue("Sign_Home_No_OfficeWifi", LangUtils.getNewLangValue("Sign_Home_No_OfficeWifi", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_No_OfficeWifi)));
            }
        }
    }

    /**
     * 获取蓝牙开关状态
     *
     * @param checkBluetooth
     * @return
     */
    private String getBleStatusString(boolean checkBluetooth) {
        // Text used only for the match log. It is empty when Bluetooth is not checked; otherwise
        // it is a fixed phrase for unsupported, switched on, or switched off.
        String bluetoothState = "";
        if (checkBluetooth) {
            if (!BleManager.getInstance().isSupportBle()) {
                bluetoothState = "手机不支持低功耗蓝牙";
            } else {
                boolean bleEnable = BleManager.getInstance().isBlueEnable();
                if (bleEnable) {
                    bluetoothState = "蓝牙开关已开启";
                } else {
                    bluetoothState = "蓝牙开关未开启";
                }
            }
        }
        return bluetoothState;
    }

    private MatchResult getSignBtnText(SignMacAddModel data, MatchResult result) {
        // Field sign (the field label and the SignOut type) applies only when both outside sign
        // and address checking are on. A null model or any other setting gets the attendance label
        // and SignIn.
        if (data != null && data.getData().isSignOutSide() && data.getData().isCheckAddress()) {
            result.btnText = LangUtils.getNewLangValue("Sign_Home_Field", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Field));
            result.type = SignMatchType.SignOut.getValue();
        } else {
            result.btnText = LangUtils.getNewLangValue("Sign_Home_Attendance", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Attendance));
            result.type = SignMatchType.SignIn.getValue();
        }
        return result;
    }

    // 匹配失败提示
    private String showOutCompanyStatus(SignMacAddModel data) {
        // Failure label priority: Bluetooth checking wins first. Next comes address checking with
        // a non-empty address list, then Wi-Fi checks. With address checking but no addresses and
        // no Wi-Fi checks, outside sign picks the location label. Without address checking the
        // Wi-Fi label is used.
        String outCompanyStatus = "";
        if (data.getData().isCheckBluetooth()) {
            outCompanyStatus = getResultStr(false, MatchType.BLE);
        } else if (data.getData().isCheckAddress()) {
            if (data.getData().getAddressList() != null && data.getData().getAddressList().size() != 0) {
                outCompanyStatus = getResultStr(false, MatchType.ADD);
            } else if (data.getData().isCheckMacWifi() || data.getData().isCheckIPWifi()) {
                outCompanyStatus = getResultStr(false, MatchType.MAC);
            } else {
                if (data.getData().isSignOutSide())
                    outCompanyStatus = getResultStr(false, MatchType.ADD);
                else
                    outCompanyStatus = getResultStr(false, MatchType.MAC);
            }
        } else {
            outCompanyStatus = getResultStr(false, MatchType.MAC);
        }
        return outCompanyStatus;
    }

    private void iPAddResultError(SignMacAddModel data) {

        // The tests run in order and each later match overwrites status, so the last one that
        // holds wins. Example: address checking with an empty list, no Wi-Fi, Bluetooth or outside
        // sign sets 5 first, then the final test sets 0. Address checking always yields 5 or 6 and
        // its absence 3 or 4, so status is always written.
        if (!data.getData().isCheckAddress() && (data.getData().isCheckMacWifi() || data.getData().isCheckIPWifi())) {
            status = 3;
        }
        if (!data.getData().isCheckAddress() && !data.getData().isCheckIPWifi() && !data.getData().isCheckMacWifi()) {
            // 匹配不成功，任一没有地址wifi的情况
            status = 4;
        }
        if ((data.getData().getAddressList() == null || data.getData().getAddressList().size() == 0) && data.getData().isCheckAddress()) {
            // 无配置地址
            status = 5;
        }

        if (data.getData().getAddressList() != null && data.getData().getAddressList().size() != 0 && data.getData().isCheckAddress()) {
            // 配置了地址
            status = 6;
        }

        //配置了蓝牙，且不在蓝牙范围
        if (data.getData().isCheckBluetooth()) {
            // Bluetooth checking overrides every address and Wi-Fi code above. Because the final
            // test requires Bluetooth to be off, 8 survives to the end.
            status = 8;
        }

        if ((!data.getData().isCheckBluetooth()) && data.getData().isCheckAddress() && (!data.getData().isCheckIPWifi() &&
                !data.getData().isCheckMacWifi()) && !data.getData().isSignOutSide() && (data.getData().getAddressList() == null ||
                data.getData().getAddressList().size() == 0)) {
            // 无wifi或地址配置
            status = 0;
            SignCardLogManager.getInstance().log(SignCardLogManager.Type.SIGNSETTINGS_EMPTY, true, null, null);

        }

    }

    //匹配失败提示内容
    private MatchResult showMatchFailedDes(SignMacAddModel data, MatchResult result) {
        // Chooses the message by comparing the label from showOutCompanyStatus. The
        // no-office-Wi-Fi label gets the unconnected-Wi-Fi hint. Any label other than the
        // no-office-location label, which in practice is the Bluetooth label, gets the
        // out-of-environment hint with both buttons. The location label gets the
        // inaccurate-location hint. status must already be current, because 3 and 5 are read
        // below.
        boolean showFailedReason;
        if (showOutCompanyStatus(data).equals(LangUtils.getNewLangValue("Sign_Home_No_OfficeWifi", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_No_OfficeWifi)))) {

            result.errorMessage = LangUtils.getNewLangValue("Sign_Home_Tip_UnconnectWifi", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Tip_UnconnectWifi));
            showFailedReason = false;
        } else if (!showOutCompanyStatus(data).equals(LangUtils.getNewLangValue("Sign_Home_No_OfficeLocate", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_No_OfficeLocate)))) {
            result.errorMessage = LangUtils.getNewLangValue("Sign_Home_Tip_No_OfficeEnv", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Tip_No_OfficeEnv));
            showFailedReason = true;
        } else {
            result.errorMessage = LangUtils.getNewLangValue("Sign_Home_Tip_LBS_Inaccurate", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Tip_LBS_Inaccurate));
            showFailedReason = false;
        }
        // Only the Bluetooth case shows the failure-reason button, and it returns before the Wi-Fi
        // report offer is considered.
        if (showFailedReason) {
            result.showRetryBtn = true;//是否显示“重试”按钮
            result.showFailedReasonBtn = true; //是否显示“查看失败原因”按钮
            return result;
        }
        // The report-Wi-Fi offer needs the tenant's feedback switch, a Wi-Fi-only failure (3, or 5
        // without outside sign), a Wi-Fi check, a live Wi-Fi connection and a known MAC or IP.
        // When all of these hold, the report button replaces the plain retry.
        if (SignMatchManager.getInstance().getSignMacAddModel().getData().isSubmitFeedback()) {
            if (status == 3 || (status == 5 && !SignMatchManager.getInstance().getSignMacAddModel().getData().isSignOutSide())) {
                SignMacAddModel signMacAddModel = SignMatchManager.getInstance().getSignMacAddModel();
                if (signMacAddModel.getData().isCheckIPWifi() ||
                        signMacAddModel.getData().isCheckMacWifi()) {
                    String mac = SignMatchManager.getInstance().getMatchMac();
                    String ip = SignMatchManager.getInstance().getMatchIp();
                    if (DeviceUtils.isWifi(context) && (!TextUtils.isEmpty(ip) || !TextUtils.isEmpty(mac))) {
                        result.showRetryBtn = true;//是否显示“重试”按钮
                        result.showSubmitWifiBtn = true; //是否显示“上报WiFi信息”按钮
                        result.errorMessage = LangUtils.getNewLangValue("Sign_Home_Tip_SubmitWifi", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Tip_SubmitWifi));
                        return result;
                    }

                }
            }
        }
        // Every other failure ends with just the retry button.
        result.showRetryBtn = true;//是否显示“重试”按钮
        return result;
    }

    private void showTipsDialog(final SignDialogType type) {
        showTipsDialog(type, null, null);
    }

    private void showTipsDialog(final SignDialogType type, final HybridModuleCallback callback) {
        showTipsDialog(type, null, callback);
    }

    private void showTipsDialog(final SignDialogType type, final String msg) {
        showTipsDialog(type, msg, null);

    }

    /**
     * Runs the switch on the UI thread because callers include RxJava consumers and permission
     * listeners. Most cases answer the callback with an empty result before the dialog shows.
     * NoNet, NoSignConfiguration, SignConfigurationError and ConfigurationChange answer only when
     * a button is tapped, and NormalMessageTip never answers.
     */
    private void showTipsDialog(final SignDialogType type, final String msg, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            private BelrivikDialog mNoNetDialog;

            @Override
            public void run() {

                switch (type) {

                    case NormalMessageTip:
                        // Information-only dialog, used for face collection results, with a single
                        // button that only closes it.
                        new BelrivikDialog.Builder()
                                .withActivity(fragment.getActivity())
                                .withCanceledOnTouchOutside(false)
                                .withMessage(msg)
                                .withSingleButtonText(LangUtils.getNewLangValue("Sign_Home_Know", context.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know)))
                                .withSingleButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View v) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .build()
                                .show();
                        break;
                    case NoSignPermission:
                        if (callback != null) {
                            callback.callback(new HybridModuleCallbackResult());
                        }
                        new BelrivikDialog.Builder()
                                .withActivity(fragment.getActivity())
                                .withCanceledOnTouchOutside(false)
                                .withMessage(msg)
                                .withSingleButtonText(context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Know))
                                .withSingleButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View v) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .build()
                                .show();
                        break;
                    // Message-only failure dialog without a title; used for SignException and for
                    // map result -5.
                    case SignClickFailedNoTitle:
                        if (callback != null) {
                            callback.callback(new HybridModuleCallbackResult());
                        }
                        new BelrivikDialog.Builder()
                                .withActivity(fragment.getActivity())
                                .withCanceledOnTouchOutside(false)
                                .withMessage(msg)
                                .withSingleButtonText(LangUtils.getNewLangValue("Sign_Home_Know", context.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know)))
                                .withSingleButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View v) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .build()
                                .show();
                        break;
                    case SignResultFailed:
                    case SignClickFailed:
                        if (callback != null) {
                            callback.callback(new HybridModuleCallbackResult());
                        }
                        new BelrivikDialog.Builder()
                                .withActivity(fragment.getActivity())
                                .withCanceledOnTouchOutside(false)
                                .withTitle(LangUtils.getNewLangValue("Sign_Home_Tip_SignFail", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Tip_SignFail)))
                                .withMessage(msg)
                                .withSingleButtonText(LangUtils.getNewLangValue("Sign_Home_Know", context.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know)))
                                .withSingleButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View v) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .build()
                                .show();
                        break;
                    // The text goes in the title and the message is left empty; used for the
                    // outside-time-range refusal.
                    case SignClickFailedNoMessage: {
                        if (callback != null) {
                            callback.callback(new HybridModuleCallbackResult());
                        }
                        new BelrivikDialog.Builder()
                                .withActivity(fragment.getActivity())
                                .withCanceledOnTouchOutside(false)
                                .withTitle(msg)
                                .withMessage("")
                                .withSingleButtonText(LangUtils.getNewLangValue("Sign_Home_Know", context.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know)))
                                .withSingleButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View v) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .build()
                                .show();
                        break;
                    }
                    case NoNet:
                        // Built on the current activity rather than the fragment's. The right
                        // button answers retry so the page can tap again; the left button answers
                        // the NoNet type with the no-network label.
                        mNoNetDialog = new BelrivikDialog.Builder()
                                .withActivity(Utils.getCurrentActivity())
                                .withCanceledOnTouchOutside(false)
                                .withMessage(LangUtils.getNewLangValue("Sign_Home_Tip_NetOff", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Tip_NetOff)))
                                .withRightButtonText(LangUtils.getNewLangValue("Sign_Home_Try", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Try)))
                                .withLeftButtonText(LangUtils.getNewLangValue("Commen_Cancel", context.getString(com.belrivik.hybrid.platform.engine.R.string.Commen_Cancel)))
                                .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View v) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
                                        SignResult result = new SignResult();
                                        result.retry = true;
                                        hybridModuleCallbackResult.result = objectToMap(result);
                                        callback.callback(hybridModuleCallbackResult);
                                    }
                                })
                                .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View v) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
                                        SignResult result = new SignResult();
                                        result.btnText = LangUtils.getNewLangValue("Sign_Home_Tip_NoNet", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Tip_NoNet));
                                        result.type = SignResultType.NoNet.getValue();
                                        hybridModuleCallbackResult.result = objectToMap(result);
                                        callback.callback(hybridModuleCallbackResult);
                                    }
                                })
                                .build();
                        mNoNetDialog.show();
                        break;

                    // The button answers retry before dismissing, so the page can match again
                    // against the changed configuration.
                    case ConfigurationChange:
                        new BelrivikDialog.Builder()
                                .withActivity(fragment.getActivity())
                                .withCanceledOnTouchOutside(false)
                                .withMessage(msg)
                                .withSingleButtonText(LangUtils.getNewLangValue("Sign_Home_Know", context.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know)))
                                .withSingleButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View v) {
                                        HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
                                        SignResult result = new SignResult();
                                        result.retry = true;
                                        hybridModuleCallbackResult.result = objectToMap(result);
                                        callback.callback(hybridModuleCallbackResult);
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                })

                                .build()
                                .show();
                        break;

                    // Both types show the same server-busy text, and msg is ignored. The left
                    // button answers SignConfigurationError with a refresh label.
                    case NoSignConfiguration:
                    case SignConfigurationError:
                        new BelrivikDialog.Builder()
                                .withActivity(fragment.getActivity())
                                .withCanceledOnTouchOutside(false)
                                .withMessage(LangUtils.getNewLangValue("Sign_Home_Tip_ServerBusy", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Tip_ServerBusy)))
                                .withRightButtonText(LangUtils.getNewLangValue("Sign_Home_Try", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Try)))
                                .withLeftButtonText(LangUtils.getNewLangValue("Commen_Cancel", context.getString(com.belrivik.hybrid.platform.engine.R.string.Commen_Cancel)))
                                .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View v) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
                                        SignResult result = new SignResult();
                                        result.retry = true;
                                        hybridModuleCallbackResult.result = objectToMap(result);
                                        callback.callback(hybridModuleCallbackResult);
                                    }
                                })
                                .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View v) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
                                        SignResult result = new SignResult();
                                        result.errorMessage = LangUtils.getNewLangValue("Sign_Home_Tip_ServerBusy", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Tip_ServerBusy));
                                        result.btnText = LangUtils.getNewLangValue("Commen_Refresh", context.getString(com.belrivik.hybrid.platform.engine.R.string.Commen_Refresh));
                                        result.type = SignResultType.SignConfigurationError.getValue();
                                        hybridModuleCallbackResult.result = objectToMap(result);
                                        callback.callback(hybridModuleCallbackResult);
                                    }
                                })
                                .build()
                                .show();
                        break;
                    case MatchNone:
                        if (callback != null) {
                            callback.callback(new HybridModuleCallbackResult());
                        }
                        new BelrivikDialog.Builder()
                                .withActivity(fragment.getActivity())
                                .withCanceledOnTouchOutside(false)
                                .withMessage(LangUtils.getNewLangValue("Sign_Home_Tip_Out_OfficeEnv", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Tip_Out_OfficeEnv)))
                                .withRightButtonText(LangUtils.getNewLangValue("Sign_Home_CheckReason", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_CheckReason)))
                                .withLeftButtonText(LangUtils.getNewLangValue("Commen_Cancel", context.getString(com.belrivik.hybrid.platform.engine.R.string.Commen_Cancel)))
                                .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View v) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        // Opens the sign help web page for the current user,
                                        // titled with the check-reason label.
                                        Page2Web.getInstance().toSignHelp(userId, LangUtils.getNewLangValue("Sign_Home_CheckReason", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_CheckReason)));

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
                                .build()
                                .show();
                        break;
                    case SignHomeLBSAccuracyOpenWifi:
                        if (callback != null) {
                            callback.callback(new HybridModuleCallbackResult());
                        }
                        // Kept in a field after it is built. The right button opens the system
                        // Wi-Fi settings and the left one only closes the dialog.
                        wifiDialog = new BelrivikDialog.Builder()
                                .withActivity(fragment.getActivity())
                                .withCanceledOnTouchOutside(false)
                                .withTitle(LangUtils.getNewLangValue("Sign_Home_Tip_No_OfficeLocate", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Tip_No_OfficeLocate)))
                                .withMessage(LangUtils.getNewLangValue("Sign_Home_LBS_Accuracy_OpenWifi", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_LBS_Accuracy_OpenWifi)))
                                .withRightButtonText(LangUtils.getNewLangValue("Sign_Home_SettingWifi", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_SettingWifi)))
                                .withLeftButtonText(LangUtils.getNewLangValue("Sign_Home_Know", context.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know)))
                                .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View v) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                        fragment.startActivity(intent);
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
                                .build();
                        wifiDialog.show();
                        break;

                    case SignHomeLBSAccuracyFeedback:
                        if (callback != null) {
                            callback.callback(new HybridModuleCallbackResult());
                        }
                        new BelrivikDialog.Builder()
                                .withActivity(fragment.getActivity())
                                .withCanceledOnTouchOutside(false)
                                .withTitle(LangUtils.getNewLangValue("Sign_Home_Tip_No_OfficeLocate", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Tip_No_OfficeLocate)))
                                .withMessage(LangUtils.getNewLangValue("Sign_Home_LBS_Accuracy_Feedback", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_LBS_Accuracy_Feedback)))
                                .withRightButtonText(LangUtils.getNewLangValue("Sign_Home_Feedback", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Feedback)))
                                .withLeftButtonText(LangUtils.getNewLangValue("Sign_Home_Know", context.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know)))
                                .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View v) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }

                                        // Opens the feedback web page so the user can report the
                                        // inaccurate location.
                                        Page2Web.getInstance().toFeedback(userId);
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
                                .build()
                                .show();
                        break;
                    case BleMatchNone:
                        if (callback != null) {
                            callback.callback(new HybridModuleCallbackResult());
                        }
                        new BelrivikDialog.Builder()
                                .withActivity(fragment.getActivity())
                                .withCanceledOnTouchOutside(false)
                                .withMessage(LangUtils.getNewLangValue("Sign_Home_Tip_Out_OfficeEnv", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Tip_Out_OfficeEnv)))
                                .withIsMessageBold(true)
                                .withRightButtonText(LangUtils.getNewLangValue("Sign_Home_CheckReason", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_CheckReason)))
                                .withLeftButtonText(LangUtils.getNewLangValue("Commen_Cancel", context.getString(com.belrivik.hybrid.platform.engine.R.string.Commen_Cancel)))
                                .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View v) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        Page2Web.getInstance().toSignHelp(userId, LangUtils.getNewLangValue("Sign_Home_CheckReason", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_CheckReason)));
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
                                .build()
                                .show();
                        break;
                    case NoLocPermission:
                        // The page gets the NoLocationPermission type and texts first, then the
                        // dialog adapts its text to whether the permission, the location service,
                        // or both are missing.
                        HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
                        final SignResult result = new SignResult();
                        result.type = SignResultType.NoLocationPermission.getValue();
                        result.btnText = LangUtils.getNewLangValue("Sign_Home_UnableLocate_NoAuth", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_UnableLocate_NoAuth));
                        result.errorMessage = LangUtils.getNewLangValue("Sign_Home_Tip_UnableLocate_NoAuth", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Tip_UnableLocate_NoAuth));
                        hybridModuleCallbackResult.result = objectToMap(result);
                        callback.callback(hybridModuleCallbackResult);
                        boolean isHadPermission = PermissionChecker.checkSelfPermission(context,
                                Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED;
                        boolean isEnabled = SignUtil.isLocationEnabled(context);
                        String title = "";
                        String message = "";
                        String leftButtonText = "";
                        String rightButtonText = "";
                        // Permission granted but service off asks to turn location on. Service on
                        // but permission denied sends the user to settings. Both missing gets the
                        // generic location text.
                        if (isHadPermission && !isEnabled) {
                            title = LangUtils.getNewLangValue("Sign_Home_UnableLocate", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_UnableLocate));
                            message = LangUtils.getNewLangValue("Sign_Tip_Set_Location_Service", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Tip_Set_Location_Service));
                            leftButtonText = LangUtils.getNewLangValue("Sign_Home_Know", context.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know));
                            rightButtonText = LangUtils.getNewLangValue("Commen_GoOpen", context.getString(com.belrivik.hybrid.platform.engine.R.string.Commen_GoOpen));
                        } else if (!isHadPermission && isEnabled) {
                            title = LangUtils.getNewLangValue("Sign_Home_UnableLocate", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_UnableLocate));
                            message = LangUtils.getNewLangValue("Sign_Tip_Set_Location_Permission", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Tip_Set_Location_Permission));
                            leftButtonText = LangUtils.getNewLangValue("Sign_Home_Know", context.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know));
                            rightButtonText = LangUtils.getNewLangValue("Scanner_GoSetting", context.getString(com.belrivik.hybrid.platform.engine.R.string.Scanner_GoSetting));
                        } else {
                            title = LangUtils.getNewLangValue("Sign_Home_UnableLocate", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_UnableLocate));
                            message = LangUtils.getNewLangValue("Sign_Tip_Set_Location", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Tip_Set_Location));
                            leftButtonText = LangUtils.getNewLangValue("Sign_Home_Know", context.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know));
                            rightButtonText = LangUtils.getNewLangValue("Commen_GoOpen", context.getString(com.belrivik.hybrid.platform.engine.R.string.Commen_GoOpen));
                        }
                        new BelrivikDialog.Builder()
                                .withActivity(fragment.getActivity())
                                .withCanceledOnTouchOutside(false)
                                .withTitle(title)
                                .withMessage(message)
                                .withRightButtonText(rightButtonText)
                                .withLeftButtonText(leftButtonText)
                                .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View v) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        // Passing null is fine here because
                                        // openPermissionSettingsPage ignores its callback.
                                        openPermissionSettingsPage(null);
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
                                .build()
                                .show();

                        break;
                    case ServerTimeError:
                        if (callback != null) {
                            callback.callback(new HybridModuleCallbackResult());
                        }
                        // Built on the current activity. Shown when no server time can be had,
                        // either in the fallback path or after both time endpoints fail.
                        new BelrivikDialog.Builder()
                                .withActivity(Utils.getCurrentActivity())
                                .withCanceledOnTouchOutside(false)
                                .withTitle(LangUtils.getNewLangValue("Sign_Home_Tip_SignFail", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Tip_SignFail)))
                                .withMessage(LangUtils.getNewLangValue("Sign_Home_Tip_Try", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Tip_Try)))
                                .withSingleButtonText(LangUtils.getNewLangValue("Commen_Confirm", context.getString(R.string.Commen_Confirm)))
                                .withSingleButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View v) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .build()
                                .show();
                        break;
                    case SubmitMacIp:
                        if (callback != null) {
                            callback.callback(new HybridModuleCallbackResult());
                        }
                        String currentWifi = "";
                        // The current Wi-Fi name, when known, goes into the message inside
                        // full-width parentheses.
                        if (!TextUtils.isEmpty(SignUtil.getCurrentWifi(Utils.getCurrentActivity()))) {
                            currentWifi = "（" + SignUtil.getCurrentWifi(Utils.getCurrentActivity()) + "）";
                        }
                        String connectText = LangUtils.getNewLangValue("Sign_Home_Submit_OutWifi", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Submit_OutWifi));

                        // Formatting is retried with the Wi-Fi name. If the localized text does
                        // not accept the argument, the unformatted text stays.
                        try {
                            connectText = String.format(LangUtils.getNewLangValue("Sign_Home_Submit_OutWifi", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Submit_OutWifi)), currentWifi);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        new BelrivikDialog.Builder()
                                .withActivity(Utils.getCurrentActivity())
                                .withCanceledOnTouchOutside(false)
                                .withTitle(LangUtils.getNewLangValue("Sign_Home_UnableSign_OutWifi_Submit", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_UnableSign_OutWifi_Submit)))
                                .withMessage(connectText)
                                .withRightButtonText(LangUtils.getNewLangValue("Sign_Home_SubmitWifi", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_SubmitWifi)))
                                .withLeftButtonText(LangUtils.getNewLangValue("Commen_Cancel", context.getString(com.belrivik.hybrid.platform.engine.R.string.Commen_Cancel)))
                                .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View v) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        // msg holds the "mac--ip" string built by
                                        // openSubmitWiFiPage.
                                        submitMacIp(msg);//提交wifi信息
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
                                .build()
                                .show();
                        break;
                    case FaceDataNone_Blocked:
                        if (callback != null) {
                            callback.callback(new HybridModuleCallbackResult());
                        }

                        // The flag is set by each clickSign tap and cleared when this dialog
                        // opens. A match and a tap therefore show it at most once until the next
                        // tap. The callback is answered even when the dialog is skipped.
                        if (!Constants.IsShowSignInFaceAgreement) return;

                        if (mFaceDataNoneBlockedDialog != null && mFaceDataNoneBlockedDialog.isShowing()) {
                            return;
                        }

                        Constants.IsShowSignInFaceAgreement = false;

                        mFaceDataNoneBlockedDialog = new BelrivikDialog.Builder()
                                .withActivity(Utils.getCurrentActivity())
                                .withCanceledOnTouchOutside(false)
                                .withMessage(msg)
                                .withContentGravity(Gravity.START)
                                .withTitle(LangUtils.getNewLangValue("Sign_Face_Collect_Agreement", context.getString(R.string.Sign_Face_Collect_Agreement)))
                                .withShowDialogTopIcon(true)
                                .withRightButtonText(LangUtils.getNewLangValue("Sign_Face_Collect_Agree", context.getString(R.string.Sign_Face_Collect_Agree)))
                                .withLeftButtonText(LangUtils.getNewLangValue("Commen_Reject", context.getString(R.string.Commen_Reject)))
                                .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View view) {
                                        if (dialog != null) dialog.dismiss();
                                        // 跳转人脸采集页
                                        ARouter.getInstance().build("/common/PreviewFaceActivity")
                                                .withString("mode", "mode_face_upload")
                                                .navigation(fragment.getActivity(), FaceConstant.FACE_UPLOAD_REQ_CODE);
                                    }
                                })
                                .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View view) {
                                        if (dialog != null) dialog.dismiss();
                                    }
                                }).build();
                        mFaceDataNoneBlockedDialog.show();
                        break;
                    default:
                        break;
                }

            }

        });

    }

    private void submitMacIp(final String ipMacStr) {

        // Once a report has been accepted, later taps only flash the repeat-submit tip for 500 ms.
        if (!isFirstSubmitMacIp) {
            dialog = new SubmitWiFiDialog(Utils.getCurrentActivity());
            dialog.setCanceledOnTouchOutside(false);
            dialog.dimEnabled(false);
            dialog.show();
            dialog.setContent(LangUtils.getNewLangValue("Commen_RepeatSubmit_Tip", context.getString(R.string.Commen_RepeatSubmit_Tip)));
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }, 500);
            return;
        }
        RequestHelper.getInstance()
                .create(SignService.class, URL.CLOUD_URL).submitMacIp(tenantId, userId, SignUtil.getCurrentWifi(context),
                ipMacStr.substring(0, ipMacStr.indexOf("--")), ipMacStr.substring(ipMacStr.indexOf("--") + 2))
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                dialog = new SubmitWiFiDialog(Utils.getCurrentActivity());
                dialog.setCanceledOnTouchOutside(false);
                dialog.dimEnabled(false);
                dialog.show();
                dialog.setContent(LangUtils.getNewLangValue("Commen_Submiting", context.getString(com.belrivik.hybrid.platform.engine.R.string.Commen_Submiting)));
            }

        }).subscribeOn(AndroidSchedulers.mainThread()).compose(RxUtil.<String>observableToMain())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The popup text is replaced right away, and the popup closes 500 ms later
                        // through the main-thread handler.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        }, 500);
                        // This endpoint uses a lowercase code key, and 200 means accepted.
                        int code = new JSONObject(s).optInt("code");
                        if (code == 200) {
                            isFirstSubmitMacIp = false;
                            dialog.setContent(LangUtils.getNewLangValue("Sign_Home_SubmitSuccess_Tip", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_SubmitSuccess_Tip)));
                        } else {
                            dialog.setContent(LangUtils.getNewLangValue("Commen_Submit_Fail", context.getString(com.belrivik.hybrid.platform.engine.R.string.Commen_Submit_Fail)));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        }, 500);
                        dialog.setContent(LangUtils.getNewLangValue("Commen_Submit_Fail", context.getString(com.belrivik.hybrid.platform.engine.R.string.Commen_Submit_Fail)));
                    }
                });
    }

    /**
     * The page always receives an agree flag, except when the dialog is already showing or the
     * user never taps. When no logon has run, it answers agree true without checks.
     */
    private void requestSignInPrivacyAgreement(String param, final HybridModuleCallback hybridModuleCallback) {
        HybridModuleCallbackResult result;
        // While the agreement dialog is on screen, a repeated call returns without answering its
        // callback.
        if (mRequestSignInPrivacyAgreementDialog != null && mRequestSignInPrivacyAgreementDialog.isShowing()) {
            return;
        }
        if (ModuleCore.isDidLogonExec) {
            // param must be a JSON object that carries a boolean hideDialog; a missing key cannot
            // be unboxed and throws.
            final boolean hideDialog = JSON.parseObject(param).getBoolean("hideDialog");
            long protocolExpireTime = MMKVUtils.getLong("BSM_LastCheckSignPolicyProtocolStatusTimed6da83", -1);
            //协议30天提示一次，判断是否阻止弹框(开发环境5分钟)
            long time = System.currentTimeMillis() - protocolExpireTime - (ModuleCore.isDev ? 5 * 60 * 1000L : 30L * 24 * 60 * 60 * 1000);
            // time is now minus the last agreement time minus the window (30 days, or 5 minutes in
            // development). Example: agreed 10 days ago gives 10 days minus 30 days, which is
            // negative, so agree true is answered without asking. A stored value of -1 means never
            // agreed, so the check always runs.
            if (time < 0 && protocolExpireTime != -1) {
                result = new HybridModuleCallbackResult();
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("agree", true);
                result.result = map;
                hybridModuleCallback.callback(result);
                return;
            }
            ServicesProtocolManager.getInstance().checkProtocolByCode(new String[]{"MobileSignPolicy"}, new ServicesProtocolManager.CheckProtocolCallback() {
                @Override
                public void callback(boolean status, CheckProtocolResultInfo info) {
                    final HybridModuleCallbackResult result = new HybridModuleCallbackResult();
                    // A successful check with protocolStatus 0 means unsigned: ask, or answer
                    // false when hideDialog is set.
                    if (status && info.protocolStatus == 0) {
                        if (!hideDialog) {
                            handlerProtocolDialog(context, info.protocolTitle, info.protocolContent, new ServicesProtocolManager.ProtocolDialogCallback() {
                                @Override
                                public void callback(boolean isSelect) {
                                    if (isSelect) {
                                        // Agreeing stores the time, which starts a new window, and
                                        // signs the protocol on the server.
                                        MMKVUtils.putLong("BSM_LastCheckSignPolicyProtocolStatusTimed6da83", System.currentTimeMillis());
                                        ServicesProtocolManager.getInstance().signProtocol(new String[]{"MobileSignPolicy"});
                                        ArrayMap<String, Object> map = new ArrayMap<>();
                                        map.put("agree", true);
                                        result.result = map;
                                    } else {
                                        ArrayMap<String, Object> map = new ArrayMap<>();
                                        map.put("agree", false);
                                        result.result = map;
                                    }
                                    hybridModuleCallback.callback(result);
                                }
                            });
                        }//阻止弹框
                        else {
                            ArrayMap<String, Object> map = new ArrayMap<>();
                            map.put("agree", false);
                            result.result = map;
                            hybridModuleCallback.callback(result);
                        }
                    } else {//已同意
                        // Any other outcome is treated as agreed and stores the time, including a
                        // failed check where status is false.
                        MMKVUtils.putLong("BSM_LastCheckSignPolicyProtocolStatusTimed6da83", System.currentTimeMillis());
                        ArrayMap<String, Object> map = new ArrayMap<>();
                        map.put("agree", true);
                        result.result = map;
                        hybridModuleCallback.callback(result);
                    }

                }
            });
        } else {
            result = new HybridModuleCallbackResult();
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("agree", true);
            result.result = map;
            hybridModuleCallback.callback(result);
        }

    }

    /**
     * 开始匹配签到环境
     *
     * @param param
     */
    public void startMatch(String param) {
        CrossEventInfo crossEventInfo = new CrossEventInfo();
        // Any running location session is torn down before a new match starts.
        LocationManager.getInstance().destroy();
        if (!NetworkUtil.isNetAvailable(context)) {
            HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
            MatchResult result = new MatchResult();
            result.type = SignMatchType.NoNet.getValue();
            result.btnText = LangUtils.getNewLangValue("Sign_Home_Tip_NoNet", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Tip_NoNet));
            crossEventInfo.action = "BSMSignMatchResult";
            crossEventInfo.param = objectToMap(result);
            EventBus.getDefault().post(crossEventInfo);
            return;
        }

        // param must carry a boolean refresh. true forces a new configuration fetch, as the
        // relocation retry does.
        boolean refresh = JSON.parseObject(param).getBoolean("refresh");//重新定位前，刷新签到配置
        if (TextUtils.isEmpty(MMKVUtils.getString(MMKVUtils.KEY.TENANT_SIGNIN_LIST)) || refresh) {
            RequestHelper.getInstance()
                    .create(SignService.class, URL.CLOUD_URL).tenantSigninList(ModuleCore.getInstance().getTenantIdSign(), ModuleCore.getInstance().getUserIdSign())
                    .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).compose(RxUtil.<SignMacAddModel>observableToMain()).subscribe(new Consumer<SignMacAddModel>() {
                @Override
                public void accept(SignMacAddModel tenantMacIpModel) throws Exception {
                    String signInListStr = JSON.toJSONString(tenantMacIpModel);
                    SignCardLogManager.getInstance().log(SignCardLogManager.Type.SIGN_CONFIG, true, signInListStr, null);

                    // Code 1 normally replaces the cache. When face verification is open but the
                    // face service is unavailable, the cached copy is matched and the new one is
                    // not stored.
                    if (tenantMacIpModel.getCode() == 1) { // 查到配置
                        if (TextUtils.isEmpty(MMKVUtils.getString(MMKVUtils.KEY.TENANT_SIGNIN_LIST))) { // 之前没有配置
                            MMKVUtils.putString(MMKVUtils.KEY.TENANT_SIGNIN_LIST, signInListStr);
                            requestPermission(signInListStr);
                        } else if (tenantMacIpModel.getData() != null && (tenantMacIpModel.getData().isOpenExternalVerifyFace() || tenantMacIpModel.getData().isOpenInternalVerifyFace()) &&
                                !tenantMacIpModel.getData().isAvailableFaceService()) {
                            requestPermission(MMKVUtils.getString(MMKVUtils.KEY.TENANT_SIGNIN_LIST));
                        } else {
                            MMKVUtils.putString(MMKVUtils.KEY.TENANT_SIGNIN_LIST, signInListStr);
                            requestPermission(signInListStr);
                        }

                    } else {
                        // A non-1 reply is still matched as fetched but is not stored.
                        requestPermission(signInListStr);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // A failed fetch falls back to the cached configuration. Only with no cache
                    // does the page get SignConfigurationError with a refresh label.
                    if (!TextUtils.isEmpty(MMKVUtils.getString(MMKVUtils.KEY.TENANT_SIGNIN_LIST))) {
                        requestPermission(MMKVUtils.getString(MMKVUtils.KEY.TENANT_SIGNIN_LIST));
                        return;
                    }
                    throwable.printStackTrace();
                    HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
                    MatchResult result = new MatchResult();
                    result.type = SignMatchType.SignConfigurationError.getValue();
                    result.btnText = LangUtils.getNewLangValue("Commen_Refresh", context.getString(com.belrivik.hybrid.platform.engine.R.string.Commen_Refresh));
                    result.errorMessage = LangUtils.getNewLangValue("Sign_Home_Tip_ServerBusy", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Tip_ServerBusy));
                    crossEventInfo.action = "BSMSignMatchResult";
                    crossEventInfo.param = objectToMap(result);
                    EventBus.getDefault().post(crossEventInfo);
                }
            });
        } else {
            requestPermission(MMKVUtils.getString(MMKVUtils.KEY.TENANT_SIGNIN_LIST));
        }

    }

    private void requestPermission(final String data) {
        // Runs on the UI thread because the permission request needs an activity.
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reset before matching, so clickSign sees -1 until a result arrives.
                status = -1;
                signMacAddModel = JSON.parseObject(data, SignMacAddModel.class);
                // 获取wifi名即定位权限
                if (signMacAddModel.getData().isCheckAddress() || signMacAddModel.getData().isCheckMacWifi()) {
                    Activity activity = Utils.getCurrentActivity();
                    // With no current activity the match never starts, and status stays -1.
                    if (activity == null) {
                        return;
                    }
                    try {
                        MPermission.with((FragmentActivity) activity)
                                .addRequestListener(new MPermission.RequestListener() {
                                    @Override
                                    public void granted(String permission) {
                                        match(data);
                                    }

                                    @Override
                                    public void shouldShowRequestPermissionRationale(String permission) {
                                        match(data);
                                    }

                                    @Override
                                    public void denied(String permission) {
                                        match(data);
                                    }

                                })
                                .requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                    } catch (Exception e) {
                        match(data);
                    }
                    return;
                } else {
                    match(data);
                }
            }
        });
    }

    private void match(String data) {

        // When the tenant limits punching to set ranges, the local clock must fall inside a range,
        // inclusive at both ends. An empty range list leaves bInTimeRange false, so every tap is
        // refused.
        if (signMacAddModel.getData().isNotPunchingOutside()) {
            // 判断当前是否在打卡时间范围内
            boolean bInTimeRange = false;
            List<SignMacAddModel.DataBean.CardTimeRangeListBean> cardTimeRangeList = signMacAddModel.getData().getCardTimeRange();
            long localTime = System.currentTimeMillis();
            if (cardTimeRangeList.size() > 0) {
                for (SignMacAddModel.DataBean.CardTimeRangeListBean cardTimeRangeListBean : cardTimeRangeList) {
                    long startDateTime = TimeUtil.getDateFormat11(cardTimeRangeListBean.startDateTime);
                    long stopDateTime = TimeUtil.getDateFormat11(cardTimeRangeListBean.stopDateTime);
                    if (startDateTime <= localTime && localTime <= stopDateTime) {
                        bInTimeRange = true;
                    }
                }
            }

            if (!bInTimeRange) {
                try {
                    // 12 makes clickSign refuse taps with the outside-range dialog, and the page
                    // gets a SignIn result with retry.
                    status = 12;
                    CrossEventInfo crossEventInfo = new CrossEventInfo();
                    HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
                    MatchResult result = new MatchResult();
                    result.type = SignMatchType.SignIn.getValue();
                    result.result = LangUtils.getNewLangValue("Sign_Home_Out_TimeRange_UnableSign", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Out_TimeRange_UnableSign));
                    result.showRetryBtn = true;
                    result.errorMessage = LangUtils.getNewLangValue("Sign_Home_Out_TimeRange_Tip", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Out_TimeRange_Tip));
                    result.btnText = LangUtils.getNewLangValue("Sign_Home_Attendance", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Attendance));
                    crossEventInfo.action = "BSMSignMatchResult";
                    crossEventInfo.param = objectToMap(result);
                    EventBus.getDefault().post(crossEventInfo);

                    SignCardLogManager.MatchLog log = new SignCardLogManager.MatchLog();
                    log.action = "不在打卡时间范围内，无法签到";
                    log.coordinate = SignLogManager.getInstance().getCoordinate();
                    SignCardLogManager.getInstance().log(SignCardLogManager.Type.OUT_TIMERANGE, true, log, JSON.toJSONString(data), null);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }

        // The face agreement dialog is shown without a callback, with text for overdue
        // verification or with the verification date. Matching continues either way.
        if (signMacAddModel.getData().isAvailableFaceService() && signMacAddModel.getData().isOpenInternalVerifyFace()
                && !signMacAddModel.getData().isExistFaceImg()) {
            // 内部校验
            /**
             * 如果没上传过图片点击上传图片
             */
            String date = signMacAddModel.getData().getInternalVerifyFaceDate();
            String agreement;
            if (signMacAddModel.getData().isInternalVerifyFace()) {
                agreement = FaceConstant.getOverdueFacialAgreementString(context);
            } else {
                agreement = FaceConstant.getFacialAgreementString(context,date);
            }
            showTipsDialog(SignDialogType.FaceDataNone_Blocked, agreement);
        }

        // 存储校准配置
        MMKVUtils.putBoolean("isSideAdjustf21706", signMacAddModel.getData().isSideAdjust());
        // Stores the side-adjust flag, in the line above, and the adjust range from the
        // configuration; nothing in this class reads them back.
        MMKVUtils.putLong("adjustRangef21706", signMacAddModel.getData().getAdjustRange());
        // The matcher is set up with this configuration before the listener is attached and match
        // is called.
        SignMatchManager signMatchManager = SignMatchManager.getInstance().init(context, signMacAddModel);
        // Marked as Bluetooth-only when Bluetooth is the one check switched on.
        signMacAddModel.getData().setOnlyCheckBle(!signMacAddModel.getData().isCheckAddress() && !signMacAddModel.getData().isCheckIPWifi() &&
                !signMacAddModel.getData().isCheckMacWifi() && signMacAddModel.getData().isCheckBluetooth());

        // Not on Wi-Fi while only Wi-Fi counts, meaning no address or Bluetooth check: the match
        // ends here with status 2 and the unconnected-Wi-Fi hint.
        if (!DeviceUtils.isWifi(context) && !signMacAddModel.getData().isCheckAddress() && !signMacAddModel.getData().isCheckBluetooth()) {
            status = 2;
            CrossEventInfo crossEventInfo = new CrossEventInfo();
            MatchResult result = new MatchResult();
            result.type = SignMatchType.SignIn.getValue();
            result.result = LangUtils.getNewLangValue("Sign_Home_No_OfficeWifi", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_No_OfficeWifi));
            result.showRetryBtn = true;
            result.errorMessage = LangUtils.getNewLangValue("Sign_Home_Tip_UnconnectWifi", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Tip_UnconnectWifi));
            result.btnText = LangUtils.getNewLangValue("Sign_Home_Attendance", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Attendance));
            crossEventInfo.action = "BSMSignMatchResult";
            crossEventInfo.param = objectToMap(result);
            EventBus.getDefault().post(crossEventInfo);

            SignCardLogManager.MatchLog log = new SignCardLogManager.MatchLog();
            log.action = "企业设置了仅办公Wi-Fi打卡，但用户未连接Wi-Fi";
            SignCardLogManager.getInstance().log(SignCardLogManager.Type.SIGN_MATCH, false, log, data, null);
            return;
        } else {
            signMatchManager.setBsSignListener(new BsSignListener() {
                @Override
                public void start() {
                    // A new match clears any earlier success, so failure reports are handled
                    // again.
                    matchSuccessData = null;
                }


                @Override
                public void onMatchSuccess(MatchType type, MatchSuccessData arguments) {
                    MatchResult result = new MatchResult();
                    CrossEventInfo crossEventInfo = new CrossEventInfo();
                    // These two fields are what clickSign signs with later.
                    matchSuccessData = arguments;
                    signType = type;

                    SignCardLogManager.MatchLog log = new SignCardLogManager.MatchLog();

                    switch (type) {

                        case IP:

                            result.isSuccess = true;
                            result.type = SignMatchType.SignIn.getValue();
                            result.result = getResultStr(true, type);
                            result.matchName = TextUtil.formatTextCommon(arguments.getIp().matchName);
                            result.btnText = LangUtils.getNewLangValue("Sign_Home_Attendance", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Attendance));
                            crossEventInfo.action = "BSMSignMatchResult";
                            crossEventInfo.param = objectToMap(result);
                            EventBus.getDefault().post(crossEventInfo);

                            log.action = "匹配到办公Wi-Fi/" + type.name();
                            log.ip = arguments.getIp().currentIp;
                            log.coordinate = SignCardLogManager.getInstance().getCoordinate();
                            log.bluetoothState = getBleStatusString(signMacAddModel.getData().isCheckBluetooth());
                            SignCardLogManager.getInstance().log(SignCardLogManager.Type.SIGN_MATCH, true, log, JSON.toJSONString(arguments), null);

                            break;
                        case MAC:
                            result.isSuccess = true;
                            result.type = SignMatchType.SignIn.getValue();
                            result.result = getResultStr(true, type);
                            result.matchName = TextUtil.formatTextCommon(arguments.getMac().matchName);
                            result.btnText = LangUtils.getNewLangValue("Sign_Home_Attendance", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Attendance));
                            crossEventInfo.action = "BSMSignMatchResult";
                            crossEventInfo.param = objectToMap(result);
                            EventBus.getDefault().post(crossEventInfo);

                            log.action = "匹配到办公Wi-Fi/" + type.name();
                            log.mac = arguments.getMac().wifiMacAddress;
                            log.coordinate = SignCardLogManager.getInstance().getCoordinate();
                            log.bluetoothState = getBleStatusString(signMacAddModel.getData().isCheckBluetooth());
                            SignCardLogManager.getInstance().log(SignCardLogManager.Type.SIGN_MATCH, true, log, JSON.toJSONString(arguments), null);

                            break;
                        case ADD:
                            result.isSuccess = true;
                            result.type = SignMatchType.SignIn.getValue();
                            result.result = getResultStr(true, type);
                            result.matchName = TextUtil.formatTextCommon(arguments.getAdd().matchName);
                            result.btnText = LangUtils.getNewLangValue("Sign_Home_Attendance", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Attendance));
                            crossEventInfo.action = "BSMSignMatchResult";
                            crossEventInfo.param = objectToMap(result);
                            EventBus.getDefault().post(crossEventInfo);
                            log.action = "匹配到办公地点";
                            log.coordinate = SignCardLogManager.getInstance().getCoordinate();
                            log.bluetoothState = getBleStatusString(signMacAddModel.getData().isCheckBluetooth());
                            log.signFailReason = arguments.getAdd().signFailReason;
                            SignCardLogManager.getInstance().log(SignCardLogManager.Type.SIGN_MATCH, true, log, JSON.toJSONString(arguments), null);

                            break;
                        case BLE:
                            result.isSuccess = true;
                            result.type = SignMatchType.SignIn.getValue();
                            result.result = getResultStr(true, type);
                            result.matchName = TextUtil.formatTextCommon(arguments.getBle().name);
                            result.btnText = LangUtils.getNewLangValue("Sign_Home_Attendance", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Attendance));
                            crossEventInfo.action = "BSMSignMatchResult";
                            crossEventInfo.param = objectToMap(result);
                            EventBus.getDefault().post(crossEventInfo);

                            log.action = "匹配到办公蓝牙";
                            log.bluetoothState = getBleStatusString(signMacAddModel.getData().isCheckBluetooth());
                            log.bleName = arguments.getBle().name;
                            log.bleUUID = arguments.getBle().id;
                            log.bleMajor = arguments.getBle().major;
                            log.bleMinor = arguments.getBle().minor;
                            SignCardLogManager.getInstance().log(SignCardLogManager.Type.SIGN_MATCH, true, log, JSON.toJSONString(arguments), null);

                            break;
                        default:
                            break;
                    }
                    // 7 is the only status that lets clickSign reach the signing request.
                    status = 7;

                }

                @Override
                public void onMatchFailed(MatchType type, MatchFailedData arguments) {
                    Log.e("onMatchFailed", JSON.toJSONString(arguments));
                    // Once any channel has matched, later failure reports are ignored, so a
                    // failing channel cannot overwrite a success.
                    if (matchSuccessData != null) { // 之前匹配到结果后，之后的结果不处理
                        return;
                    }

                    MatchResult localRes = null;
                    MatchResult result = new MatchResult();
                    CrossEventInfo crossEventInfo = new CrossEventInfo();
                    // Base result: sign or field label and type, plus the failure label from the
                    // configuration.
                    result = getSignBtnText(signMacAddModel, result);

                    result.result = showOutCompanyStatus(signMacAddModel);

                    // For a Bluetooth failure, iPAddResultError runs first and its code is then
                    // replaced with 10 (location error), 9 (permission) or 11 (none configured).
                    // Each of these posts a Bluetooth failure message.
                    if (MatchType.BLE == type) {
                        iPAddResultError(signMacAddModel);
                        //Ble定位错误
                        if (arguments.getBle().type == MatchFailedData.FailedType.BleLocErr) {
                            localRes = getSignBtnText(signMacAddModel, result);

                            localRes.result = getResultStr(false, MatchType.BLE);
                            result = showMatchFailedDes(signMacAddModel, localRes);
                            crossEventInfo.action = "BSMSignMatchResult";
                            crossEventInfo.param = objectToMap(result);
                            EventBus.getDefault().post(crossEventInfo);
                            status = 10;
                            return;
                            //蓝牙权限错误
                        } else if (arguments.getBle().type == MatchFailedData.FailedType.BlePermissionErr) {
                            localRes = getSignBtnText(signMacAddModel, result);
                            localRes.result = getResultStr(false, MatchType.BLE);
                            result = showMatchFailedDes(signMacAddModel, localRes);
                            crossEventInfo.action = "BSMSignMatchResult";
                            crossEventInfo.param = objectToMap(result);
                            EventBus.getDefault().post(crossEventInfo);
                            status = 9;
                            return;
                            //没有配置蓝牙定位错误
                        } else if (arguments.getBle().type == MatchFailedData.FailedType.BleNone) {
                            localRes = getSignBtnText(signMacAddModel, result);
                            localRes.result = getResultStr(false, MatchType.BLE);
                            result = showMatchFailedDes(signMacAddModel, localRes);
                            crossEventInfo.action = "BSMSignMatchResult";
                            crossEventInfo.param = objectToMap(result);
                            EventBus.getDefault().post(crossEventInfo);
                            status = 11;
                            return;
                        }

                    }

                    if (MatchType.MAC == type) {
                        // No Wi-Fi permission. Without Bluetooth checking, the page gets the
                        // permission-settings button, and iPAddResultError sets status after
                        // posting. With Bluetooth checking, it is reported like a Bluetooth
                        // failure with status 10.
                        if (MatchFailedData.FailedType.Permission == arguments.getMac().type) {
                            if (!signMacAddModel.getData().isCheckBluetooth()) {
                                result.type = SignMatchType.SignIn.getValue();
                                result.btnText = LangUtils.getNewLangValue("Sign_Home_Attendance", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Attendance));
                                result.errorMessage = LangUtils.getNewLangValue("Sign_Home_Tip_UnableGetWifiInfo", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Tip_UnableGetWifiInfo));
                                result.result = null;
                                result.showOpenPermissionSettingsBtn = true;

                                crossEventInfo.action = "BSMSignMatchResult";
                                crossEventInfo.param = objectToMap(result);
                                EventBus.getDefault().post(crossEventInfo);
                                iPAddResultError(signMacAddModel);
                            } else {
                                localRes = getSignBtnText(signMacAddModel, result);
                                localRes.result = getResultStr(false, MatchType.BLE);
                                result = showMatchFailedDes(signMacAddModel, localRes);
                                crossEventInfo.action = "BSMSignMatchResult";
                                crossEventInfo.param = objectToMap(result);
                                EventBus.getDefault().post(crossEventInfo);
                                status = 10;
                            }
                            return;
                        }
                    }

                    if (MatchType.ADD == type) {
                        // No location permission. Without Bluetooth checking, the page gets
                        // NoLocationPermission, and status is not changed here. With Bluetooth
                        // checking, it is reported like a Bluetooth failure with status 10.
                        if (MatchFailedData.FailedType.Permission == arguments.getAdd().type) {
                            if (!signMacAddModel.getData().isCheckBluetooth()) {
                                result.type = SignMatchType.NoLocationPermission.getValue();
                                result.btnText = LangUtils.getNewLangValue("Sign_Home_UnableLocate_NoAuth", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_UnableLocate_NoAuth));
                                result.errorMessage = LangUtils.getNewLangValue("Sign_Home_Tip_UnableLocate_NoAuth", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Tip_UnableLocate_NoAuth));
                                result.result = null;
                                result.showOpenPermissionSettingsBtn = true;
                                crossEventInfo.action = "BSMSignMatchResult";
                                crossEventInfo.param = objectToMap(result);
                                EventBus.getDefault().post(crossEventInfo);
                            } else {
                                localRes = getSignBtnText(signMacAddModel, result);
                                localRes.result = getResultStr(false, MatchType.BLE);
                                result = showMatchFailedDes(signMacAddModel, localRes);
                                crossEventInfo.action = "BSMSignMatchResult";
                                crossEventInfo.param = objectToMap(result);
                                EventBus.getDefault().post(crossEventInfo);
                                status = 10;
                            }
                            return;
                        }
                    }

                    // 匹配不成功
                    result = showMatchFailedDes(signMacAddModel, result);
                    // Other single-channel failures post a generic message without updating
                    // status, so showMatchFailedDes reads whatever code an earlier step set.
                    crossEventInfo.action = "BSMSignMatchResult";
                    crossEventInfo.param = objectToMap(result);
                    EventBus.getDefault().post(crossEventInfo);
                }


                @Override
                public void onMatchFailed(HashMap<MatchType, MatchFailedData> arguments) {
                    Log.e("onMatchFailed1", JSON.toJSONString(arguments));
                    MatchResult result = new MatchResult();
                    CrossEventInfo crossEventInfo = new CrossEventInfo();
                    /**
                     * 定位错误
                     * */
                    if (arguments.containsKey(MatchType.ADD)) {
                        // A positive accuracy with Wi-Fi on starts one refreshed match.
                        // relocateCount++ < 1 is true only when the count is 0, so the first such
                        // failure refreshes and makes it 1, and the next sees 1 < 1 false. The
                        // counter moves only when both earlier conditions hold.
                        if (arguments.get(MatchType.ADD).getAdd().accuracy > 0 && mWifiManager.isWifiEnabled() &&
                                relocateCount++ < 1) {
                            // 重新定位一次
                            com.alibaba.fastjson.JSONObject signRequest = new com.alibaba.fastjson.JSONObject();
                            signRequest.put("refresh",true);
                            startMatch(signRequest.toJSONString());
                            return;
                        } else {
                            // Later failures with Wi-Fi on and configured addresses set
                            // wifiDisable in the reply.
                            if (mWifiManager.isWifiEnabled()) {
                                SignMacAddModel.DataBean signMacAddModelData = signMacAddModel.getData();
                                if (signMacAddModelData.isCheckAddress() &&
                                        signMacAddModelData.getAddressList() != null && signMacAddModelData.getAddressList().size() != 0) {
                                    result.wifiDisable = true;
                                }
                            }
                        }
                    }
                    result.isSuccess = false;
                    result.result = showOutCompanyStatus(signMacAddModel);
                    result = getSignBtnText(signMacAddModel, result);
                    // iPAddResultError must run before showMatchFailedDes, which reads the status
                    // it sets.
                    iPAddResultError(signMacAddModel);
                    result = showMatchFailedDes(signMacAddModel, result);

                    crossEventInfo.action = "BSMSignMatchResult";
                    crossEventInfo.param = objectToMap(result);
                    EventBus.getDefault().post(crossEventInfo);
                }


                @Override
                public void finish() {

                }
            });

            // Matching starts only after the listener is attached, so no result is missed.
            signMatchManager.match();
        }
    }

    // 获取与服务器校对时间
    public void getServerTime(final boolean doClickSign, final HybridModuleCallback callback) {
        // Tries the cloud endpoint first and the SIGNIN_URL endpoint only if the first errors.
        // Either success stores the server time with the tick at receipt and, when asked, calls
        // clickSign again. A reply without Code 1 or Data stores nothing and does not call
        // clickSign. It uses getTenantId/getUserId, not the sign variants.
        RequestHelper.getInstance()
                .create(SignService.class, URL.CLOUD_URL).getServerTimeNew(ModuleCore.getInstance().getTenantId(), ModuleCore.getInstance().getUserId())
                .compose(RxUtil.<String>observableToMain()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                JSONObject jsonObject = new JSONObject(s);
                int code = jsonObject.optInt("Code");
                if (code == 1) {
                    JSONObject data = jsonObject.optJSONObject("Data");
                    if (data != null) {
                        long serverTime = data.optLong("obj");
                        // Pairing the server time with elapsedRealtime lets later estimates add
                        // only the ticks since sync, so changes to the wall clock do not affect
                        // them.
                        long sysTick = SystemClock.elapsedRealtime();

                        MMKVUtils.putLong(MMKVUtils.KEY.SERVERTIME, serverTime);
                        MMKVUtils.putLong(MMKVUtils.KEY.SERVERTIME_INTERVAL, sysTick);
                        if (doClickSign) {
                            clickSign(callback);
                        }
                    }
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                RequestHelper.getInstance()
                        .create(SignService.class, URL.SIGNIN_URL).getALiYunServerTime(ModuleCore.getInstance().getTenantId(), ModuleCore.getInstance().getUserId(),
                        System.currentTimeMillis())
                        .compose(RxUtil.<String>observableToMain()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        JSONObject jsonObject = new JSONObject(s);
                        int code = jsonObject.optInt("Code");
                        if (code == 1) {
                            JSONObject data = jsonObject.optJSONObject("Data");
                            if (data != null) {
                                long serverTime = data.optLong("obj");
                                long sysTick = SystemClock.elapsedRealtime();

                                MMKVUtils.putLong(MMKVUtils.KEY.SERVERTIME, serverTime);
                                MMKVUtils.putLong(MMKVUtils.KEY.SERVERTIME_INTERVAL, sysTick);
                                if (doClickSign) {
                                    clickSign(callback);
                                }
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Both endpoints failed: only a call made for a tap shows the error dialog
                        // and answers its callback.
                        if (doClickSign) {
                            showTipsDialog(SignDialogType.ServerTimeError, callback);
                        }

                    }
                });
            }
        });

    }

    /**
     * Reply shape for sign actions; objectToMap turns it into the map the page receives.
     */
    private class SignResult {
        boolean isSuccess; // 签到成功返回true，失败返回false，默认返回用这个
        boolean isOffLine;// 离线签到是为true，默认false
        String type; // 失败时定位中才需要赋值，SignConfigurationError：配置有问题，NoLocationPermission：定位权限没开 WifiDisable:wifi是不可用
        /**
         * true asks the page to offer signing again.
         */
        boolean retry;
        String btnText;
        String errorMessage;
        String tips;  //wifi不可用时提示语
    }

    private void normalSignSuccess(SignInfoResult signInfoResult, final HybridModuleCallback callback) {
        // The dialog dismisses itself after 3000 ms. The callback is answered with isSuccess true
        // only when it closes.
        SignSuccessDialog signSuccessDialog = new SignSuccessDialog(fragment.getActivity(), signInfoResult);
        signSuccessDialog.autoDismissDelay(3000);
        signSuccessDialog.autoDismiss(true);
        signSuccessDialog.setCanceledOnTouchOutside(false);

        signSuccessDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (callback != null) {
                    HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
                    SignResult signResult = new SignResult();
                    signResult.isSuccess = true;
                    hybridModuleCallbackResult.result = objectToMap(signResult);
                    callback.callback(hybridModuleCallbackResult);
                }
            }
        });
        signSuccessDialog.show();
    }

    public void gotoMapLocationActivity(HybridModuleCallback mapCallback) {
        // Keeps the callback for the map result and opens the map page with CHOOSELOCATION, so
        // onActivityResult can match the result.
        this.mapCallback = mapCallback;
        SignCardLogManager.getInstance().log(SignCardLogManager.Type.GOTO_MAPSIGN, true, null, null);
        ARouter.getInstance().build("/sign/SignMapActivity").navigation(fragment.getActivity(), CHOOSELOCATION);
    }

    public void updataLocalSignType(final SignInfoResult signInfoResult, final String signType, final ALiYunSignEnvRequest aLiYunSignEnvBean, boolean isMapSign) {
        // A null result returns without saving; otherwise the channel type is written into the
        // result before the record is stored.
        if (signInfoResult == null) {
            return;
        }
        signInfoResult.setSignType(signType);
        saveOrModifyLocalSign(signInfoResult, signType, aLiYunSignEnvBean, isMapSign);
    }

    public synchronized void saveOrModifyLocalSign(final SignInfoResult signInfoResult, final String signType, final ALiYunSignEnvRequest aLiYunSignEnvBean, boolean isMapSign) {
        // synchronized so that fallback handlers and activity results saving records at the same
        // time do not interleave on this instance. Requires a non-null request bean, whose request
        // part is stored for later upload.
        OffLineSignInfoTemp offLineSignInfo = new OffLineSignInfoTemp();
        offLineSignInfo.setLocalId(signInfoResult.getLocalId());
        offLineSignInfo.setResult(JSON.toJSONString(signInfoResult));
        offLineSignInfo.setUserId(ModuleCore.getInstance().getUserIdSign());
        // 2 marks a record from the map page and 1 one from a normal tap.
        offLineSignInfo.setType((isMapSign) ? 2 : 1);
        offLineSignInfo.setChannelType(signType);
        offLineSignInfo.setUpLoadData(JSON.toJSONString(aLiYunSignEnvBean.request));

        try {
            // day is parsed with the same pattern choice dayFormat used to produce it, then stored
            // as Date.toString(). A ParseException leaves day unset, but the record is still
            // saved.
            if (LangUtils.getNewLangValueISzhCN()) {
                offLineSignInfo.setDay(new SimpleDateFormat("yyyy/MM/dd").parse(aLiYunSignEnvBean.day).toString());
            } else {
                offLineSignInfo.setDay(new SimpleDateFormat(context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Data_Format)).parse(aLiYunSignEnvBean.day).toString());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SignListHelper.saveOffLineSignInfo(offLineSignInfo);
    }

    public void aliyunOfflineSignSuccess(final ALiYunSignEnvRequest aLiYunSignEnvBean, final String signType, boolean isMapSign) {

        // Builds and stores the record before showing the success dialog. Its dismiss listener is
        // empty, so no callback is answered here.
        final SignInfoResult signInfoResult = getSignInfoResultByAliYun(aLiYunSignEnvBean, signType);
        updataLocalSignType(signInfoResult, signType, aLiYunSignEnvBean, isMapSign);
        SignSuccessDialog signSuccessDialog = new SignSuccessDialog(fragment.getActivity(), signInfoResult);
        signSuccessDialog.autoDismissDelay(3000);
        signSuccessDialog.autoDismiss(true);
        signSuccessDialog.setCanceledOnTouchOutside(false);

        signSuccessDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        signSuccessDialog.show();
    }

    public SignInfoResult getSignInfoResultByAliYun(ALiYunSignEnvRequest aLiYunSignEnvBean, String signType) {
        // Copies the display fields from the fallback bean into a result for the success dialog
        // and the stored record.
        SignInfoResult signInfoResult = new SignInfoResult();
        signInfoResult.setCareIsOpen(false);
        signInfoResult.setSign_time(aLiYunSignEnvBean.time);
        signInfoResult.setIs_incompany(aLiYunSignEnvBean.is_incompany);
        signInfoResult.setIs_usewifi(aLiYunSignEnvBean.is_usewifi);
        signInfoResult.setLocalId(aLiYunSignEnvBean.localId);
        signInfoResult.setSignType(signType);
        signInfoResult.setSite_desc(aLiYunSignEnvBean.siteDesc);
        signInfoResult.setRemark(aLiYunSignEnvBean.remark);
        signInfoResult.setTimeZone(aLiYunSignEnvBean.timeZone);
        signInfoResult.setTimeZoneId(aLiYunSignEnvBean.timeZoneId);

        // imageUrl is a comma-separated list, and each part becomes one attachment preview. For
        // example, "a.jpg,b.jpg" gives two attachments.
        if (!TextUtils.isEmpty(aLiYunSignEnvBean.imageUrl)) {
            List<AttachmentsTemp> attachmentsTemps = new ArrayList<>();
            String[] sourceStrArray = aLiYunSignEnvBean.imageUrl.split(",");

            for (String s : sourceStrArray) {
                AttachmentsTemp attachments = new AttachmentsTemp();
                attachments.setPreviewUrl(s);
                attachmentsTemps.add(attachments);
            }

            signInfoResult.setAttachments(attachmentsTemps);
        }
        signInfoResult.setIs_usebluetooth(aLiYunSignEnvBean.isIs_usebluetooth());
        signInfoResult.setIs_verifyface(aLiYunSignEnvBean.isIs_verifyface());
        return signInfoResult;
    }

    public void jump2FaceVerifyPage(HybridModuleCallback callback) {
        // Keeps the callback and opens face capture in verification mode; its result comes back
        // under FACE_ID_REQ_CODE.
        this.faceCallback = callback;
        ARouter.getInstance().build("/common/PreviewFaceActivity")
                .withString("mode", "mode_face_id")
                .navigation(fragment.getActivity(), FaceConstant.FACE_ID_REQ_CODE);
    }

    /**
     * Turns each {..} placeholder in content into a link whose text is the second field and whose
     * target is the fourth field, split on "|". Each placeholder must have at least four fields.
     * Example: "Read {x|Terms|y|u}." becomes "Read <a href='u'>《Terms》</a>.".
     */
    private void handlerProtocolDialog(Context context, String title, String content,
                                       final ServicesProtocolManager.ProtocolDialogCallback callback) {
        // 将内容中的 {...} 协议占位替换为超链接
        char[] temp = content.toCharArray();
        boolean isFindStart = false;
        boolean isFindEnd = false;
        int start = -1;
        int end = -1;
        StringBuilder builder = new StringBuilder();
        int lastNum = -1;
        // When both a '{' and a '}' have been seen, the text since the previous '}' is copied and
        // the placeholder is replaced. lastNum then marks where the next copy starts.
        for (int i = 0; i < temp.length; i++) {
            if (temp[i] == '{') {
                start = i;
                isFindStart = true;
            }
            if (temp[i] == '}') {
                end = i;
                isFindEnd = true;
            }
            if (isFindStart && isFindEnd) {
                if (lastNum == -1) {
                    builder.append(content.substring(0, start));
                } else {
                    builder.append(content.substring(lastNum + 1, start));
                }
                // The substring keeps '{' and drops '}', so the first field begins with '{'; only
                // fields 1 and 3 are used.
                String protocol = content.substring(start, end);
                //decode协议
                String[] data = protocol.split("\\|");
                builder.append("<a href='" + data[3] + "'>《").append(data[1]).append("》</a>");

                isFindStart = false;
                isFindEnd = false;
                lastNum = end;
            }
        }
        // Copies the text after the last placeholder. With no placeholders lastNum stays -1 and
        // the whole content is copied.
        builder.append(content.substring(lastNum + 1));
        mRequestSignInPrivacyAgreementDialog = new BelrivikDialog.Builder()
                .withTitle(title)
                .withIsTitleBold(true)
                .withMessage(builder.toString())
                .withCanceledOnTouchOutside(false)
                .withActivity(Utils.getCurrentActivity())
                .withRightButtonText(LangUtils.getNewLangValue("Commen_Agree", context.getString(com.belrivik.hybrid.platform.engine.R.string.Commen_Agree)))
                .withLeftButtonText(LangUtils.getNewLangValue("Commen_Disagree", context.getString(com.belrivik.hybrid.platform.engine.R.string.Commen_Disagree)))
                .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                    @Override
                    public void callback(Dialog dialog, View v) {
                        // Each button dismisses the dialog and reports agree (true) or disagree
                        // (false) to the caller.
                        dialog.dismiss();
                        if (callback != null) {
                            callback.callback(true);
                        }

                    }
                })
                .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                    @Override
                    public void callback(Dialog dialog, View v) {
                        dialog.dismiss();
                        if (callback != null) {
                            callback.callback(false);
                        }
                    }
                })
                .build();
        mRequestSignInPrivacyAgreementDialog.show();


    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled. Any other result is ignored here, and cancels reach the page
        // through the two cancel handlers instead.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case FaceConstant.FACE_ID_REQ_CODE: // 人脸验证
                    // A server-side verification error retries in weak-network mode, which skips
                    // the face check. Otherwise the returned key is stored, and clickSign runs
                    // again, now signing with IsVerifyFace 1.
                    boolean isVerifyError = data.getBooleanExtra("face_verify_server_error", false);
                    if (!isVerifyError) {
                        String faceKey = data.getStringExtra("face_verify_dfs_key");
                        faceVerifyUrl(faceKey);
                        clickSign(faceCallback);
                    } else {
                        clickSign(true, faceCallback);
                    }
                    break;
                case FaceConstant.FACE_UPLOAD_REQ_CODE: // 人脸采集

                    // The face capture page's own message is shown; if it is empty, a default
                    // success tip is used.
                    String message = data.getStringExtra("message");
                    Log.i("lxhong", "采集成功提示 message = " + message);
                    if (TextUtils.isEmpty(message)) {
                        message = LangUtils.getNewLangValue("Sign_Face_Collect_Tip_Success", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Face_Collect_Tip_Success));
                        showTipsDialog(SignDialogType.NormalMessageTip, message);
                    } else {
                        showTipsDialog(SignDialogType.NormalMessageTip, message);
                    }
                    break;

                case CHOOSELOCATION:
                    // A missing sign_result extra reads as 0, which falls to the final else
                    // branch.
                    int result = data.getIntExtra("sign_result", 0);
                    // Every map result except retry (-21) first answers the stored callback with
                    // an empty result.
                    if (this.mapCallback != null && -21 != result) {
                        // 外勤签到的开始回调
                        this.mapCallback.callback(new HybridModuleCallbackResult());
                    }
                    //签到成功
                    if (1 == result) {
                        // 1 means the map page signed online. The success dialog answers the
                        // callback again, with isSuccess true, when it closes.
                        SignInfoResult signInfoResult = (SignInfoResult) data.getSerializableExtra("sign_result_data");
                        normalSignSuccess(signInfoResult, this.mapCallback);
                    } else if (result == -4) {
                        //签到失败
                        String msg = data.getStringExtra("sign_fail_msg");
                        // An empty failure message is replaced by the generic try-again text.
                        msg = TextUtils.isEmpty(msg) ? LangUtils.getNewLangValue("Sign_Home_Tip_Try", context.getString(com.belrivik.hybrid.platform.engine.R.string.Sign_Home_Tip_Try)) : msg;
                        showTipsDialog(SignDialogType.SignResultFailed, msg, this.mapCallback);
                    } else if (-21 == result) {
                        // retry
                        HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
                        // -21 asks the page to offer signing again, with isSuccess false and retry
                        // true.
                        SignResult res = new SignResult();
                        res.isSuccess = false;
                        res.retry = true;

                        hybridModuleCallbackResult.result = objectToMap(res);
                        this.mapCallback.callback(hybridModuleCallbackResult);
                    } else if (result == -5) {
                        //签到失败
                        String msg = data.getStringExtra("sign_fail_msg");
                        showTipsDialog(SignDialogType.SignClickFailedNoTitle, msg, this.mapCallback);
                    } else if (2 == result || 3 == result) {
                        // 2 and 3 show the success dialog and, when it closes, save the map record
                        // as aliyun.
                        SignInfoResult signInfoResult = (SignInfoResult) data.getSerializableExtra("sign_result_data");
                        final ALiYunSignEnvRequest aLiYunSignEnvBean = (ALiYunSignEnvRequest) data.getSerializableExtra("aLiYunSignEnvBean");

                        final SignSuccessDialog signSuccessDialog = new SignSuccessDialog(fragment.getActivity(), signInfoResult);
                        signSuccessDialog.autoDismissDelay(3000);
                        signSuccessDialog.autoDismiss(true);
                        signSuccessDialog.setCanceledOnTouchOutside(false);

                        signSuccessDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                updataLocalSignType(signInfoResult, "aliyun", aLiYunSignEnvBean, true);
                            }
                        });
                        signSuccessDialog.show();
                    } else if (4 == result || 5 == result) {
                        final ALiYunSignEnvRequest aLiYunSignEnvBean = (ALiYunSignEnvRequest) data.getSerializableExtra("aLiYunSignEnvBean");
                        // 4 and 5 show success and save an unknown map record at once. The
                        // fallback request then decides whether the record is stored again as
                        // aliyun or OffLine.
                        aliyunOfflineSignSuccess(aLiYunSignEnvBean, "unknown", true);
                        RequestHelper.getInstance()
                                .create(SignService.class, URL.SIGNIN_URL).signByALiYun(ModuleCore.getInstance().getTenantIdSign(), ModuleCore.getInstance().getUserIdSign(),
                                System.currentTimeMillis(), aLiYunSignEnvBean.request)
                                .compose(RxUtil.<String>observableToMain()).subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                // 阿里云签到返回
                                int code = new JSONObject(s).optInt("Code");

                                // The record time comes from the timestamp inside signMsg, which
                                // the map page prepared.
                                long serverTime = JSON.parseObject(aLiYunSignEnvBean.signMsg, SignEnvRequest.class).timestamp;
                                Calendar c = Calendar.getInstance();
                                c.setTimeInMillis(serverTime);
                                String time = format.format(c.getTime());
                                String day = dayFormat.format(c.getTime());

                                aLiYunSignEnvBean.time = time;
                                aLiYunSignEnvBean.day = day;
                                final SignInfoResult signInfoResult = new SignInfoResult();
                                signInfoResult.setCareIsOpen(false);
                                signInfoResult.setSign_time(aLiYunSignEnvBean.time);
                                signInfoResult.setIs_incompany(aLiYunSignEnvBean.is_incompany);
                                signInfoResult.setIs_usewifi(aLiYunSignEnvBean.is_usewifi);
                                signInfoResult.setLocalId(aLiYunSignEnvBean.localId);
                                signInfoResult.setSite_desc(aLiYunSignEnvBean.siteDesc);
                                signInfoResult.setRemark(aLiYunSignEnvBean.remark);
                                if (!TextUtils.isEmpty(aLiYunSignEnvBean.imageUrl)) {
                                    List<AttachmentsTemp> attachmentsTemps = new ArrayList<>();
                                    String[] sourceStrArray = aLiYunSignEnvBean.imageUrl.split(",");

                                    for (String s1 : sourceStrArray) {
                                        AttachmentsTemp attachments = new AttachmentsTemp();
                                        attachments.setPreviewUrl(s1);
                                        attachmentsTemps.add(attachments);
                                    }
                                    signInfoResult.setAttachments(attachmentsTemps);
                                }
                                if (code == 1) { // 阿里云签到成功
                                    signInfoResult.setSignType("aliyun");
                                    saveOrModifyLocalSign(signInfoResult, "aliyun", aLiYunSignEnvBean, true);
                                } else { // 阿里云签到失败
                                    signInfoResult.setSignType("OffLine");
                                    saveOrModifyLocalSign(signInfoResult, "OffLine", aLiYunSignEnvBean, true);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Closes any progress dialog left open, then stores the map record
                                // as OffLine.
                                DialogMaker.dismissProgressDialog();

                                long serverTime = JSON.parseObject(aLiYunSignEnvBean.signMsg, SignEnvRequest.class).timestamp;
                                Calendar c = Calendar.getInstance();
                                c.setTimeInMillis(serverTime);
                                String time = format.format(c.getTime());
                                String day = dayFormat.format(c.getTime());

                                aLiYunSignEnvBean.time = time;
                                aLiYunSignEnvBean.day = day;
                                final SignInfoResult signInfoResult = new SignInfoResult();
                                signInfoResult.setCareIsOpen(false);
                                signInfoResult.setSign_time(aLiYunSignEnvBean.time);
                                signInfoResult.setIs_incompany(aLiYunSignEnvBean.is_incompany);
                                signInfoResult.setIs_usewifi(aLiYunSignEnvBean.is_usewifi);
                                signInfoResult.setLocalId(aLiYunSignEnvBean.localId);
                                signInfoResult.setSite_desc(aLiYunSignEnvBean.siteDesc);
                                signInfoResult.setRemark(aLiYunSignEnvBean.remark);
                                if (!TextUtils.isEmpty(aLiYunSignEnvBean.imageUrl)) {
                                    List<AttachmentsTemp> attachmentsTemps = new ArrayList<>();
                                    String[] sourceStrArray = aLiYunSignEnvBean.imageUrl.split(",");

                                    for (String s1 : sourceStrArray) {
                                        AttachmentsTemp attachments = new AttachmentsTemp();
                                        attachments.setPreviewUrl(s1);
                                        attachmentsTemps.add(attachments);
                                    }
                                    signInfoResult.setAttachments(attachmentsTemps);
                                }
                                signInfoResult.setSignType("OffLine");
                                saveOrModifyLocalSign(signInfoResult, "OffLine", aLiYunSignEnvBean, true);
                                SignCardLogManager.getInstance().log(SignCardLogManager.Type.MAPSIGN_OFFLINE, true, throwable.getLocalizedMessage(), null);
                            }
                        });
                    } else {
                        // Any other result shows the map page's failure message, if any, in the
                        // sign-failed dialog without a callback.
                        String failMessage = (String) data.getSerializableExtra("sign_fail_msg");
                        showTipsDialog(SignDialogType.SignResultFailed, failMessage);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void handleFacePreviewCancel(FacePreviewCancelAction event) {
        // Answers the stored face callback with isSuccess false when the face page is cancelled;
        // without a stored callback nothing happens.
        if (faceCallback == null) return;
        HybridModuleCallbackResult result = new HybridModuleCallbackResult();
        SignResult res = new SignResult();
        res.isSuccess = false;
        result.result = res;
        faceCallback.callback(result);
    }

    public void handleSignMapCancel(SignMapCancelAction event) {
        // Answers the stored map callback with an empty result when the map page is cancelled.
        if (mapCallback == null) return;
        HybridModuleCallbackResult result = new HybridModuleCallbackResult();
        mapCallback.callback(result);
    }

    /**
     * The string values are sent to the page as the type of a sign reply.
     */
    enum SignResultType {
        SignConfigurationError("SignConfigurationError"),
        NoLocationPermission("NoLocationPermission"),
        WifiDisable("WifiDisable"),
        FastClick("FastClick"),
        NoNet("NoNet");

        private final String value;

        private SignResultType(String value) {
            this.value = value;
        }
        public String getValue() {
            return this.value;
        }
    }

    /**
     * The string values are sent to the page as the type of a match result.
     */
    enum SignMatchType {
        NoNet("NoNet"),
        SignIn("SignIn"),
        NoLocationPermission("NoLocationPermission"),
        SignConfigurationError("SignConfigurationError"),
        SignOut("SignOut"),
        WifiDisable("WifiDisable");

        private final String value;

        private SignMatchType(String value) {
            this.value = value;
        }
        public String getValue() {
            return this.value;
        }
    }

    /**
     * Match result shape; objectToMap turns it into the BSMSignMatchResult payload.
     */
    private class MatchResult {
        boolean isSuccess;//Signing result success will return true;
        boolean showRetryBtn;//是否显示“重试”按钮
        boolean showFailedReasonBtn; //是否显示“查看失败原因”按钮
        /**
         * Shown when Wi-Fi or location permission is missing, so the page can call
         * openPermissionSettingsPage.
         */
        boolean showOpenPermissionSettingsBtn;
        boolean showSubmitWifiBtn; //是否显示“上报WiFi信息”按钮
        String errorMessage; //失败错误信息
        String matchName; // 地点名字
        String result; // 匹配结果外勤or工作地点
        String type; // 打卡type,SignOut or SignIn用于判断地图按钮是否显示
        String btnText; // 签到按钮
        /**
         * Set by the combined failure handler when the Wi-Fi radio is on and addresses are
         * configured.
         */
        boolean wifiDisable;

    }
}
