/*
 * Runs the attendance sign-in screen. It fetches the tenant's sign-in configuration and runs
 * location, Wi-Fi and Bluetooth matching through SignMatchManager, then turns the outcome into an
 * integer status; clickSign reads that status to choose a blocking dialog, the map page, face
 * verification or the actual sign request. The configuration JSON and a server-clock snapshot are
 * kept in MMKV, and clickSign will not submit until getServerTime has stored a non-zero snapshot.
 * A sign goes to the cloud endpoint first; on other failures it is rebuilt, encrypted and sent to
 * a second endpoint, and the record is kept locally as "aliyun" or "OffLine". Today's list merges
 * server records with local offline records, and uploadOfflineData later pushes pending offline
 * records and deletes those the server accepts or rejects.
 */
package com.belrivik.hybrid.platform.signin.home.presenter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.PermissionChecker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.location.AMapLocationClient;
import com.baidu.location.LocationClient;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.bean.OffLineSignInfoTemp;
import com.belrivik.hybrid.platform.core.net.Net401Exception;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.SignException;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.pms.PMS;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.MD5Util;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.NetworkUtil;
import com.belrivik.hybrid.platform.core.utils.RSAEncodeUtil;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.signin.SignService;
import com.belrivik.hybrid.platform.signin.bean.ALiYunSignEnvRequest;
import com.belrivik.hybrid.platform.signin.bean.AddSignUpLoadModel;
import com.belrivik.hybrid.platform.signin.bean.AddSignV6Model;
import com.belrivik.hybrid.platform.signin.bean.MRestResponse;
import com.belrivik.hybrid.platform.signin.bean.SignEnvRequest;
import com.belrivik.hybrid.platform.signin.bean.SignInfoResult;
import com.belrivik.hybrid.platform.signin.bean.SignListModel;
import com.belrivik.hybrid.platform.signin.bean.SignMacAddModel;
import com.belrivik.hybrid.platform.signin.bean.WorkshiftNameInfo;
import com.belrivik.hybrid.platform.signin.dialog.SubmitWiFiDialog;
import com.belrivik.hybrid.platform.signin.face.FaceConstant;
import com.belrivik.hybrid.platform.signin.home.SignDialogType;
import com.belrivik.hybrid.platform.signin.home.SignHomeActivity;
import com.belrivik.hybrid.platform.signin.home.SignLogManager;
import com.belrivik.hybrid.platform.signin.home.contract.SignHomeContract;
import com.belrivik.hybrid.platform.signin.home.match.BsSignListener;
import com.belrivik.hybrid.platform.signin.home.match.MatchFailedData;
import com.belrivik.hybrid.platform.signin.home.match.MatchSuccessData;
import com.belrivik.hybrid.platform.signin.home.match.MatchType;
import com.belrivik.hybrid.platform.signin.home.match.SignMatchManager;
import com.belrivik.hybrid.platform.signin.utils.SignListHelper;
import com.belrivik.hybrid.platform.signin.utils.SignUtil;
import com.belrivik.hybrid.platform.signin.utils.TimeUtil;
import com.clj.fastble.BleManager;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONObject;

/**
 * The cached configuration lives in MMKV, while match status, match result and face image URL live
 * in fields here. The match listener callbacks write these fields and clickSign reads them, so one
 * presenter instance must serve the whole page.
 */
public class SignHomePresenter implements SignHomeContract.Presenter {
    /**
     * The activity passed to the constructor; it is used for string resources, system services and
     * network checks.
     */
    private Context                         context;
    private SignHomeActivity                view;
    /**
     * Full timestamp pattern used to build the list query window and to parse every sign_time.
     * Server times that do not match it drop sorting and work-time maths into their catch paths.
     */
    private SimpleDateFormat                format;
    /**
     * Day-only pattern: fixed to yyyy/MM/dd for simplified Chinese, otherwise read from the
     * Sign_Data_Format resource. It labels the day of fallback sign records and is compared in
     * isToday.
     */
    private SimpleDateFormat                format_1;
    /**
     * Set to null after the first list response that drains a non-empty queue; after that,
     * saveSignQueue silently drops new entries.
     */
    private Queue<SignInfoResult>           signInfoResultQueue;//未拉取到最新签到数据时，暂存刚签到成功的数据
    private SignMacAddModel                 signMacAddModel;
    /**
     * Sent as strings with every list request; only page 1 is ever requested.
     */
    private String                          pagenum           = "1";
    private String                          pagesize          = "1000";
    /**
     * sign_time of the first record from the latest list response; refreshWorkTime measures the
     * work span from it.
     */
    private String                          mStart;
    /**
     * Mixed into the MD5 signature of the fallback sign request in clickSign.
     */
    private String                          AppKey            = "YOUR_APP_KEY";
    /**
     * -1 means matching has no result yet, and startMatch resets it to -1. 7 is a successful
     * match, 12 is outside every punch time range, and 9, 10 and 11 are Bluetooth failures. 0, 2,
     * 3, 4, 5, 6 and 8 are failure kinds derived from the config. clickSign branches on these
     * exact values.
     */
    private int                             status            = -1;
    /**
     * Bound to the main looper, so the delayed dialog dismissals in submitMacIp run on the UI
     * thread.
     */
    private Handler                         mHandler          = new Handler(Looper.getMainLooper());
    private final WifiManager               mWifiManager;
    /**
     * Turns false only after a submit answered with code 200; from then on submitMacIp shows a
     * repeat-submit tip instead of sending.
     */
    boolean isFirstSubmitMacIp = true;
    /**
     * Shared by the submitMacIp paths; each call replaces it with a new dialog, and the delayed
     * dismiss closes whichever dialog is current at that moment.
     */
    SubmitWiFiDialog dialog;
    private String userId;
    private String tenantId;
    /**
     * Set together with matchSuccessData by onMatchSuccess and cleared by the listener's start().
     * clickSign uses it to pick which part of the match result to copy into the request.
     */
    private MatchType   signType;
    /**
     * clickSign only builds a request when this is non-null; a missing network on click also
     * clears it.
     */
    private MatchSuccessData    matchSuccessData;
    /**
     * Set through faceVerifyUrl(). While it is empty and internal face verification is required,
     * clickSign sends the user to the verify page instead of signing. It is cleared after each
     * sign response, so one image serves one attempt.
     */
    private String                          faceVerifyUrl;
    /**
     * Measured with elapsedRealtime, so changes to the wall clock do not affect the 60 000 ms
     * limit checked in clickSign.
     */
    private final long                      pageTime;//进入签到页面的时间，超过1分钟视为超时

    /**
     * Read and incremented in onMatchFailed. Because the test is relocateCount++ < 1, only the
     * first low-accuracy failure for this presenter triggers a re-fetch.
     */
    private int relocateCount    = 0;//已经重新校正的次数
    /**
     * Mirrors the view's "don't show again" checkbox; when true, onMatchFailed skips the Wi-Fi
     * tip.
     */
    private boolean hiddenWifiTips;

    /**
     * Captures the user and tenant ids once, so every request and local query made by this
     * presenter uses the same account. It also fixes pageTime, initialises the BLE manager with
     * the application object and logs the page entry.
     */
    public SignHomePresenter(SignHomeActivity view) {
        userId = ModuleCore.getInstance().getUserIdSign();
        tenantId = ModuleCore.getInstance().getTenantIdSign();
        context = view;
        signInfoResultQueue = new LinkedBlockingQueue<>();
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The day format is chosen per language here and never updated, so a later language switch
        // does not change it for this presenter.
        if(LangUtils.getNewLangValueISzhCN()){
            format_1 = new SimpleDateFormat("yyyy/MM/dd");
        }else{
            format_1 = new SimpleDateFormat(context.getString(R.string.Sign_Data_Format));
        }
        pageTime = SystemClock.elapsedRealtime();
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        this.view = view;

        // BleManager is initialised before any matching, because getBleStatusString and the match
        // manager query it.
        BleManager.getInstance().init(Utils.getApp());
        SignLogManager.getInstance().log(SignLogManager.Type.SIGNPAGE,true,null,null);

        //隐私合规
        LocationClient.setAgreePrivacy(true);
        // The privacy consent calls for both location libraries are made here, before startMatch
        // can start SignMatchManager.
        AMapLocationClient.updatePrivacyAgree(view, true);
        AMapLocationClient.updatePrivacyShow(view, true, true);
    }

    /**
     * Watches the search text and toggles the work-time view. When isDidLogonExec is set and the
     * MMKV simple-data flag is true (it defaults to true when the key is absent), the view stays
     * hidden. Otherwise it shows only while the text is non-empty, so clearing the text hides it
     * again.
     */
    @Override
    public void bindWorkTime(TextView mSearch,View mWorkTimeView) {
        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (ModuleCore.isDidLogonExec && MMKVUtils.getBoolean("mobile_simple_data_mode_keyd6da83", true)) {
                    mWorkTimeView.setVisibility(View.GONE);
                } else {
                    if (editable == null || editable.toString().length() == 0) {
                        mWorkTimeView.setVisibility(View.GONE);
                    } else {
                        mWorkTimeView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Loads today's records, merges queued and local offline records, removes duplicates, sorts by
     * time and hands the result to the view. Without network it returns at once with no view call,
     * so the previous list stays on screen.
     */
    @Override
    public void getSignList() {
        if (!NetworkUtil.isNetAvailable(context)) {
            return;
        }
        // The deprecated Date setters work in local time. For a call at 14:05 the window runs from
        // that day's 00:00:00 to 23:59:59, both formatted with format.
        Date nowDate = new Date();
        nowDate.setHours(0);
        nowDate.setMinutes(0);
        nowDate.setSeconds(0);
        Date secondDate = new Date();
        secondDate.setHours(23);
        secondDate.setMinutes(59);
        secondDate.setSeconds(59);
        final String start = format.format(nowDate);
        final String secondTime = format.format(secondDate);
        RequestHelper.getInstance()
                .create(SignService.class, URL.CLOUD_URL)
                .getSignList(start,secondTime,userId,pagenum,pagesize,"0")
                .compose(RxUtil.<SignListModel>observableToMain())
                .subscribe(new Consumer<SignListModel>() {
                    @Override
                    public void accept(SignListModel signListModel) throws Exception {
                        // A code other than 1 is ignored: neither the list nor the work time is
                        // updated, and nothing is logged.
                        if (signListModel.getCode() != 1) {
                            return;
                        }
                        final SignListModel.DataEntity data = signListModel.getData();
                        // This same list object is later passed to removeDuplicate and ListSort,
                        // and both modify it in place.
                        final List<SignInfoResult> signInfoResults = data.getSignmodels();
                        // Records queued by saveSignQueue right after a successful sign are
                        // appended in case the server list does not contain them yet. The queue is
                        // then nulled, so this merge happens once per presenter.
                        if(signInfoResultQueue!=null&&signInfoResultQueue.size()!=0){
                            while(signInfoResultQueue.size()!=0)
                                signInfoResults.add(signInfoResultQueue.poll());
                            signInfoResultQueue = null;
                        }
                        String checkDateStr = "";
                        // Formatting today and parsing it back gives a Date at local midnight. Its
                        // toString text is the date key passed to SignListHelper; if parsing fails
                        // the key stays empty.
                        try {
                            //语言为简中时固定使用 yyyy/MM/dd 格式
                            String SignDateFormatStr = "";
                            if(LangUtils.getNewLangValueISzhCN()){
                                SignDateFormatStr = "yyyy/MM/dd";
                            }else{
                                SignDateFormatStr = context.getString(R.string.Sign_Data_Format);
                            }
                            // This local variable shadows the field format inside this block only;
                            // the rest of the callback still uses the full timestamp pattern.
                            SimpleDateFormat format = new SimpleDateFormat(SignDateFormatStr);
                            Date checkDate = format.parse(format.format(new Date()));
                            checkDateStr = checkDate.toString();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        //移除已在云端存储的离线数据
                        List<OffLineSignInfoTemp> findAllOffLine = SignListHelper.findAllOffLine(userId,checkDateStr,true);
                        // Local offline records whose localId already appears in the server list
                        // are deleted, for both query flags, so one sign is not listed twice.
                        // Server records with an empty localId never match, and every offline
                        // record is parsed again for each server record.
                        if (findAllOffLine != null) {
                            for (SignInfoResult signInfoResult : signInfoResults) {
                                for (OffLineSignInfoTemp offLineSignInfoTemp : findAllOffLine) {
                                    SignInfoResult tmpSignInfoResult = JSON.parseObject(offLineSignInfoTemp.getResult(), SignInfoResult.class);
                                    if (!TextUtils.isEmpty(signInfoResult.getLocalId()) && signInfoResult.getLocalId().equals(tmpSignInfoResult.getLocalId())) {
                                        SignListHelper.deleteAllOffLine(offLineSignInfoTemp);
                                    }
                                }
                            }
                        }
                        List<OffLineSignInfoTemp> findAllOffLineUpload = SignListHelper.findAllOffLine(userId,checkDateStr,false);
                        if (findAllOffLineUpload != null) {
                            for (SignInfoResult signInfoResult : signInfoResults) {
                                for (OffLineSignInfoTemp offLineSignInfoTemp : findAllOffLineUpload) {
                                    SignInfoResult tmpSignInfoResult = JSON.parseObject(offLineSignInfoTemp.getResult(), SignInfoResult.class);
                                    if (!TextUtils.isEmpty(signInfoResult.getLocalId()) && signInfoResult.getLocalId().equals(tmpSignInfoResult.getLocalId())) {
                                        SignListHelper.deleteAllOffLine(offLineSignInfoTemp);
                                    }
                                }
                            }
                        }

                        // Storage is re-read after the deletions, so only records the server does
                        // not have yet are appended. Records from the false-flag query are marked
                        // OffLine so the view can show them as not yet uploaded.
                        List<OffLineSignInfoTemp> findAllOffLine1 = SignListHelper.findAllOffLine(userId,checkDateStr,true);

                        if (findAllOffLine1 != null) {
                            for(final OffLineSignInfoTemp temp:findAllOffLine1){
                                signInfoResults.add(JSON.parseObject(temp.getResult(), SignInfoResult.class));
                            }
                        }
                        List<OffLineSignInfoTemp> findAllOffLine2 = SignListHelper.findAllOffLine(userId,checkDateStr,false);
                        if (findAllOffLine2 != null) {
                            for(final OffLineSignInfoTemp temp:findAllOffLine2){
                                SignInfoResult result = JSON.parseObject(temp.getResult(), SignInfoResult.class);
                                result.setSignType("OffLine");
                                signInfoResults.add(result);
                            }
                        }
                        // removeDuplicate returns the list it was given, so signInfoResults1 and
                        // signInfoResults are one object, now deduplicated and then sorted
                        // ascending.
                        List<SignInfoResult> signInfoResults1 = removeDuplicate(signInfoResults);
                        ListSort(signInfoResults1);
                        int size = signInfoResults1.size();
                        // With no records at all, the work-time text is cleared.
                        if (size > 0) {
                            view.notifySignList(signInfoResults1);
                            // The work span runs from the first to the last sign_time. The first
                            // time is kept in mStart so refreshWorkTime can extend the span after
                            // a new sign.
                            mStart = data.getSignmodels().get(0).getSign_time();
                            String mEnd = data.getSignmodels().get(size - 1).getSign_time();
                            setWorkTime(mStart, mEnd);
                        } else {
                            view.showWorkTime("");
                        }
                        // The raw response is logged only after the view update succeeds; an
                        // exception earlier in this callback goes to the error consumer instead.
                        SignLogManager.getInstance().log(SignLogManager.Type.SIGNLIST, true, JSON.toJSONString(signListModel), null);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure is only logged; the list and the work time on screen are left
                        // as they were.
                        SignLogManager.getInstance().log(SignLogManager.Type.SIGNLIST, false, throwable.getLocalizedMessage(), null);
                    }
                });

    }
    /**
     * Deduplicates through a HashSet, so equality is whatever equals and hashCode the elements
     * define, and the original order is lost; callers re-sort afterwards. The input list is
     * cleared and refilled, and the same instance is returned.
     */
    public static List removeDuplicate(final List list) {
        final HashSet set = new HashSet(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    /**
     * Converts the gap between two format timestamps into hours with one decimal and appends the
     * localized hour unit. For example, 08:00:00 to 17:30:00 is 34 200 000 ms, which is 9.5 h and
     * shows "9.5". A parse failure, including a null argument, clears the text.
     */
    private void setWorkTime(String mStart, String mEnd) {
        try {
            long startTime = format.parse(mStart).getTime();
            long endTime = format.parse(mEnd).getTime();

            double hour = (double)(endTime - startTime) / 3600000;
            // The "#.0" pattern prints no integer digit for values under 1. A 30-minute gap
            // becomes ".5", only two characters long, so the else branch prefixes "0" to give
            // "0.5".
            String temp = new DecimalFormat("#.0").format(Double.valueOf(hour).doubleValue());
            if (temp.length() > 2) {
                view.showWorkTime(temp + LangUtils.getNewLangValue("Sign_Home_Hour",context.getString(R.string.Sign_Home_Hour)));
            } else {
                view.showWorkTime("0" + temp + LangUtils.getNewLangValue("Sign_Home_Hour",context.getString(R.string.Sign_Home_Hour)));
            }
        } catch (Exception e) {
            e.printStackTrace();
            view.showWorkTime("");
        }
    }

    /**
     * Called with the time of a new sign. When no start is known, the new time also becomes the
     * start, so the first sign of the day shows ".0" padded to "0.0" hours.
     */
    @Override
    public void refreshWorkTime(String endTime) {
        if (TextUtils.isEmpty(mStart)) {
            mStart = endTime;
        }
        setWorkTime(mStart, endTime);
    }

    /**
     * Returns the last match status unchanged and logs it on each call.
     */
    @Override
    public int getStatus() {
        Logger.d("status--"+status);
        return status;
    }

    /**
     * this function is invoked when the user click the submit button.
     * @param macIp is first add wifi macAddress info,second is ipAddress info.*/
    @Override
    public void submitMacIp(String macIp) {

        // Once a submit has succeeded, a dialog with the repeat-submit text is shown and closed
        // after 500 ms, and no request is sent.
        if (!isFirstSubmitMacIp) {
            dialog = new SubmitWiFiDialog(view);
            dialog.setCanceledOnTouchOutside(false);
            dialog.dimEnabled(false);
            dialog.show();
            dialog.setContent(LangUtils.getNewLangValue("Commen_RepeatSubmit_Tip",context.getString(R.string.Commen_RepeatSubmit_Tip)));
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
                .create(SignService.class, URL.CLOUD_URL)
                .submitMacIp(tenantId,userId,
                        SignUtil.getCurrentWifi(context),
                        macIp.substring(0, macIp.indexOf("--")),
                        macIp.substring(macIp.indexOf("--") + 2))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The first subscribeOn puts the network call on the IO scheduler. The
                        // later subscribeOn(mainThread) affects only this doOnSubscribe above it,
                        // so the progress dialog is created on the UI thread.
                        dialog = new SubmitWiFiDialog(view);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.dimEnabled(false);
                        dialog.show();
                        dialog.setContent(LangUtils.getNewLangValue("Commen_Submiting",context.getString(R.string.Commen_Submiting)));
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<String>observableToMain())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The dismiss is scheduled before the result text is set, so the success
                        // or failure text is visible for about 500 ms.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        }, 500);
                        JSONObject jsonObject = new JSONObject(s);
                        // This endpoint reports success as 200 in a lowercase "code" field, unlike
                        // the list and config calls that use 1.
                        if (jsonObject.optInt("code") == 200) {
                            isFirstSubmitMacIp = false;
                            dialog.setContent(LangUtils.getNewLangValue("Sign_Home_SubmitSuccess_Tip",context.getString(R.string.Sign_Home_SubmitSuccess_Tip)));
                        } else {
                            dialog.setContent(LangUtils.getNewLangValue("Commen_Submit_Fail",context.getString(R.string.Commen_Submit_Fail)));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a transport error the flag stays true, so the user can submit again.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        }, 500);
                        dialog.setContent(LangUtils.getNewLangValue("Commen_Submit_Fail",context.getString(R.string.Commen_Submit_Fail)));
                    }
                });
    }

    /**
     * Gathers pending offline records (query flag false) and sends their encrypted signindata
     * grouped by record type: type 1 goes to oneKeySignInData, type 2 to mapSignInData, and other
     * types are skipped. With no pending records nothing is sent and the view gets no callback.
     */
    @Override
    public void uploadOfflineData() {
        final List<OffLineSignInfoTemp> signInfoResults = SignListHelper.findAllOffLine(userId,false);
        HashMap<String, Object> signDataMap = new HashMap<>();
        List<String> oneKeySignInData = new ArrayList<String>();
        List<String> mapSignInData = new ArrayList<String>();

        if (signInfoResults != null && signInfoResults.size() > 0) {
            for (OffLineSignInfoTemp offLineSignInfoTemp : signInfoResults) {
                // upLoadData holds the fallback request JSON built in clickSign; only its
                // already-encrypted signindata is forwarded, not re-encrypted.
                ALiYunSignEnvRequest.Request bean1 = JSON.parseObject(offLineSignInfoTemp.getUpLoadData(), ALiYunSignEnvRequest.Request.class);

                if (offLineSignInfoTemp.getType() == 1) {
                    oneKeySignInData.add(bean1.signindata);
                } else if (offLineSignInfoTemp.getType() == 2) {
                    mapSignInData.add(bean1.signindata);
                }
            }

            // Empty groups are left out of the map rather than sent as empty lists; errorType is
            // always sent as 0.
            if (oneKeySignInData.size() > 0) {
                signDataMap.put("oneKeySignInData", oneKeySignInData);
            }

            if (mapSignInData.size() > 0) {
                signDataMap.put("mapSignInData", mapSignInData);
            }
            signDataMap.put("errorType", 0);
            RequestHelper
                    .getInstance()
                    .create(SignService.class, URL.CLOUD_URL)
                    .upLoadSignData(System.currentTimeMillis(),signDataMap)
                    .compose(RxUtil.<AddSignUpLoadModel>observableToMain())
                    .subscribe(new Consumer<AddSignUpLoadModel>() {
                        @Override
                        public void accept(AddSignUpLoadModel addSignUpLoadModel) throws Exception {
                            // Code 1 means the batch was processed. Per-record outcomes come back
                            // in errorList and successIdList, and each is matched to a stored
                            // record by the localId inside its parsed result JSON.
                            if(addSignUpLoadModel.getCode()==1){
                                AddSignUpLoadModel.DataBean data = addSignUpLoadModel.getData();
                                //签到失败，需要删除对应的数据
                                if(data!=null&&data.getErrorList()!=null&&data.getErrorList().size()!=0){
                                    List<AddSignUpLoadModel.DataBean.ErrorListBean> errorList = data.getErrorList();
                                    // Storage is read again here, at response time, rather than
                                    // reusing the list that was sent.
                                    List<OffLineSignInfoTemp> offLineSignInfoTemps = SignListHelper.findAllOffLine(userId,false);
                                    //避免重复弹出相同的异常提示
                                    int tipIndex = 0;
                                    for(final AddSignUpLoadModel.DataBean.ErrorListBean errorBean:errorList){
                                        for(OffLineSignInfoTemp offLineSignInfoTemp:offLineSignInfoTemps){
                                            SignInfoResult tmpSignInfo = JSON.parseObject(offLineSignInfoTemp.getResult(),SignInfoResult.class);
                                            if(tmpSignInfo.getLocalId().equals(errorBean.getLocalId())){
                                                // Error types 1, 2 and -20 remove the local record;
                                                // any other error type keeps it for a later upload
                                                // or for deleteSqData.
                                                if(errorBean.getErrorType()==1
                                                        ||errorBean.getErrorType()==2
                                                        ||errorBean.getErrorType()==-20){
                                                    SignListHelper.deleteAllOffLine(offLineSignInfoTemp);
                                                }
                                            }
                                        }
                                        try {
                                            // tipIndex limits the toast to the first -20 error in
                                            // the batch; for example, three -20 entries produce
                                            // one toast with the first entry's text.
                                            if(errorBean.getErrorType()==-20 && tipIndex == 0){
                                                ToastUtils.show(errorBean.getErrorInfo());
                                                tipIndex ++ ;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }
                                // Accepted ids remove their local copies, so these records are not
                                // uploaded again.
                                if(data!=null&&data.getSuccessIdList()!=null&&data.getSuccessIdList().size()!=0){
                                    List<String> successIdList = data.getSuccessIdList();
                                    List<OffLineSignInfoTemp> offLineSignInfoTemps = SignListHelper.findAllOffLine(userId,false);
                                    for(final String successId:successIdList){
                                        for(OffLineSignInfoTemp offLineSignInfoTemp:offLineSignInfoTemps){
                                            SignInfoResult tmpSignInfo = JSON.parseObject(offLineSignInfoTemp.getResult(),SignInfoResult.class);
                                            if(tmpSignInfo.getLocalId().equals(successId)){
                                                SignListHelper.deleteAllOffLine(offLineSignInfoTemp);
                                            }
                                        }
                                    }
                                }
                            }
                            // The view gets the list that was sent and the response whatever its
                            // code; on a transport error it gets null instead of a response.
                            view.uploadOfflineDataResult(signInfoResults,addSignUpLoadModel);

                            SignLogManager.getInstance().log(SignLogManager.Type.SIGN_OFFLINE_UPLOAD_FAIL,false,JSON.toJSONString(addSignUpLoadModel),JSON.toJSONString(signDataMap));
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            view.uploadOfflineDataResult(signInfoResults,null);

                            SignLogManager.getInstance().log(SignLogManager.Type.SIGN_OFFLINE_UPLOAD_FAIL,false,"网络异常",JSON.toJSONString(signInfoResults));
                        }
                    });
        }
    }

    /**
     * Sorts ascending by sign_time parsed with format. If either time fails to parse, the pair
     * compares as equal, and records with equal times also compare as 0.
     */
    private void ListSort(List<SignInfoResult> list) {
        Collections.sort(list, new Comparator<SignInfoResult>() {
            public int compare(SignInfoResult o1, SignInfoResult o2) {
                try {
                    Date date1 = format.parse(o1.getSign_time());
                    Date date2 = format.parse(o2.getSign_time());
                    //按签到时间升序
                    if (date1.getTime() > date2.getTime()) {
                        return 1;
                    }
                    if (date1.getTime() < date2.getTime()) {
                        return -1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return 0;
                }

                return 0;
            }
        });
    }


    //请求后台签到配置信息
    @Override
    public void tenantSigninList(boolean reLocation) {
        // Without network a no-network dialog is shown and no matching starts, so status keeps its
        // previous value.
        if (!NetworkUtil.isNetAvailable(context)) {
            view.showTipsDialog(SignDialogType.NoNet);
            return;
        }
        //判断是否之前请求过，如果请求过直接去启动定位不需要再请求后台了
        if (TextUtils.isEmpty(MMKVUtils.getString(MMKVUtils.KEY.TENANT_SIGNIN_LIST)) || reLocation) {
            // A fetch happens when no config is cached, or when a relocation is requested (the
            // low-accuracy retry in onMatchFailed). Otherwise the cached JSON goes straight to
            // startMatch with no request.
            RequestHelper.getInstance()
                    .create(SignService.class, URL.CLOUD_URL)
                    .tenantSigninList(tenantId,userId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // Runs on the UI thread for the same subscribeOn reason as the dialog
                            // in submitMacIp.
                            view.showLoading();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtil.<SignMacAddModel>observableToMain())
                    .subscribe(new Consumer<SignMacAddModel>() {
                        @Override
                        public void accept(SignMacAddModel addModel) throws Exception {
                            // The whole response is serialized, and that JSON is the value stored
                            // in the cache, so a cached value is a full SignMacAddModel response.
                            String request = JSON.toJSONString(addModel);
                            SignLogManager.getInstance().log(SignLogManager.Type.SIGN_CONFIG, true, request, null);
                            //成功
                            if (addModel.getCode() == 1) {
                                //尚无缓存的配置
                                if (TextUtils.isEmpty(MMKVUtils.getString(MMKVUtils.KEY.TENANT_SIGNIN_LIST))) {
                                    MMKVUtils.putString(MMKVUtils.KEY.TENANT_SIGNIN_LIST, request);
                                    startMatch(request);
                                } // 已有缓存的配置
                                else {
                                    // When a cache already exists, it is overwritten if the
                                    // response has no data or neither face check is on, or if the
                                    // face service is available. If face checks are on but the
                                    // service is unavailable, the older cached config is kept and
                                    // matched instead of the new one.
                                    if (addModel.getData() == null || (!addModel.getData().isOpenExternalVerifyFace() && !addModel.getData().isOpenInternalVerifyFace())) {
                                        //直接覆盖缓存
                                        MMKVUtils.putString(MMKVUtils.KEY.TENANT_SIGNIN_LIST, request);
                                        startMatch(request);
                                    } else if (addModel.getData().isAvailableFaceService()) {
                                        //直接覆盖缓存
                                        MMKVUtils.putString(MMKVUtils.KEY.TENANT_SIGNIN_LIST, request);
                                        startMatch(request);
                                    } else {
                                        //人脸服务不可用时使用缓存的配置
                                        startMatch(MMKVUtils.getString(MMKVUtils.KEY.TENANT_SIGNIN_LIST));
                                    }
                                }
                            } else {
                                // A non-1 response is matched directly but never cached, so with
                                // no cache present the next call fetches again.
                                startMatch(request);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // On failure the loading state ends and a configuration-error dialog
                            // is shown; no matching starts, and status keeps its previous value.
                            throwable.printStackTrace();
                            view.hiddenLoading();
                            view.showTipsDialog(SignDialogType.SignConfigurationError);
                        }
                    });
        } else {
            startMatch(MMKVUtils.getString(MMKVUtils.KEY.TENANT_SIGNIN_LIST));
        }
    }

    /**
     * Stores the server epoch time together with the elapsedRealtime at receipt. Later code
     * estimates current server time as serverTime + elapsedRealtime() - stored interval: with a
     * server value of 1 000 000 stored at elapsed 50 000, the estimate at elapsed 53 000 is 1 003
     * 000.
     */
    @Override
    public void getServerTime(final boolean loading) {
        if (loading) {
            view.showLoading();
        }
        RequestHelper
                .getInstance()
                .create(SignService.class, URL.CLOUD_URL)
                .getServerTimeNew(tenantId,userId)
                .compose(RxUtil.<String>observableToMain())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        SignLogManager.getInstance().log(SignLogManager.Type.SERVER_TIME, true, s, null);
                        if (loading) {
                            view.hiddenLoading();
                        }
                        JSONObject jsonObject = new JSONObject(s);
                        // Success is 1 under a capitalised "Code" key. Without a "Data" object
                        // nothing is stored and no retry of clickSign happens, though loading was
                        // already hidden above.
                        if (jsonObject.optInt("Code") == 1) {
                            JSONObject jsonObject1 = jsonObject.optJSONObject("Data");
                            if (jsonObject1 != null) {
                                long l = jsonObject1.optLong("obj");
                                long systemTime = SystemClock.elapsedRealtime();
                                Logger.d("serverTime--"+l);
                                MMKVUtils.putLong(MMKVUtils.KEY.SERVERTIME,l);
                                // elapsedRealtime is stored because it keeps counting through
                                // wall-clock edits, so the server-time estimate does not follow
                                // changes to the device clock.
                                MMKVUtils.putLong(MMKVUtils.KEY.SERVERTIME_INTERVAL,systemTime);
                                // With loading true (the call made from clickSign), the click is
                                // re-run once the snapshot exists, and it now passes the
                                // zero-snapshot check.
                                if (loading) {
                                    clickSign();
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure of the first endpoint falls back to a second time endpoint
                        // at URL.SIGNIN_URL, which is parsed and stored the same way.
                        RequestHelper
                                .getInstance()
                                .create(SignService.class, URL.SIGNIN_URL)
                                .getALiYunServerTime(tenantId,userId,System.currentTimeMillis())
                                .compose(RxUtil.<String>observableToMain())
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                        SignLogManager.getInstance().log(SignLogManager.Type.SERVER_TIME, true, s, null);
                                        JSONObject jsonObject = new JSONObject(s);
                                        if (jsonObject.optInt("Code") == 1) {
                                            JSONObject jsonObject1 = jsonObject.optJSONObject("Data");
                                            if (jsonObject1 != null) {
                                                long l = jsonObject1.optLong("obj");
                                                long systemTime = SystemClock.elapsedRealtime();
                                                MMKVUtils.putLong(MMKVUtils.KEY.SERVERTIME,l);
                                                MMKVUtils.putLong(MMKVUtils.KEY.SERVERTIME_INTERVAL,systemTime);
                                                if (loading) {
                                                    clickSign();
                                                }
                                            }
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // Only when both endpoints fail does a loading call show
                                        // the server-time error and hide loading; non-loading
                                        // calls just log.
                                        if (loading) {
                                            view.showTipsDialog(SignDialogType.ServerTimeError);
                                            view.hiddenLoading();
                                        }
                                        SignLogManager.getInstance().log(SignLogManager.Type.SERVER_TIME, true, throwable.toString(), null);
                                    }
                                });
                    }
                });
    }

    /**
     * The stored URL is read by the next clickSign, both to skip the redirect to face verification
     * and to fill VerifyFaceImg.
     */
    @Override
    public void faceVerifyUrl(String faceVerifyUrl) {
        this.faceVerifyUrl = faceVerifyUrl;
    }

    /**
     * Same as clickSign(false): the full path, including face verification.
     */
    @Override
    public void clickSign() {
        clickSign(false);
    }



    /**
     * Runs the guards in a fixed order: network, cached config, time range, face collection, page
     * timeout, server clock, device account, Bluetooth status, location permission and then the
     * other failure statuses; each failing guard returns. A request is built only when status is
     * none of -1, 0, 2-6 or 8-12 and a match result is stored. With isInternalNet true, face
     * verification is skipped and the request is tagged as weak-network.
     */
    @Override
    public void clickSign(boolean isInternalNet) {
        // Every exit path ends this PMS action: the early returns call reportActionEnd directly,
        // and the asynchronous paths call it in their callbacks.
        String sessionId = PMS.getInstance().getActionId("SignHome", "signButton", "签到按钮");
        PMS.getInstance().reportActionStart(sessionId);
        SignLogManager.getInstance().log(SignLogManager.Type.SIGNBTNCLICK,true,null,null);

        if (!NetworkUtil.isNetAvailable(context)) {
            // Clearing the stored match result means a new successful match is needed before the
            // next submit can build a request.
            matchSuccessData = null;
            view.hiddenLoading();
            view.showTipsDialog(SignDialogType.NoNet);
            PMS.getInstance().reportActionEnd(sessionId);
            return;
        }
        if (TextUtils.isEmpty(MMKVUtils.getString(MMKVUtils.KEY.TENANT_SIGNIN_LIST))) {
            view.hiddenLoading();
            view.showTipsDialog(SignDialogType.NoSignConfiguration);
            SignLogManager.getInstance().log(SignLogManager.Type.SIGNSETTINGS_NO,true,null,null);
            PMS.getInstance().reportActionEnd(sessionId);
            return;
        }

        // The config is re-parsed from the cache on each click, so a config stored by
        // tenantSigninList applies from the next click on.
        String request = MMKVUtils.getString(MMKVUtils.KEY.TENANT_SIGNIN_LIST);
        signMacAddModel = JSON.parseObject(request, SignMacAddModel.class);
        // Status 12 is set by startMatch when the server-clock time falls outside every punch time
        // range.
        if (status == 12) {
            view.showTipsDialog(SignDialogType.SignClickFailedNoMessage,LangUtils.getNewLangValue("Sign_Home_Out_TimeRange_UnableSign",context.getString(R.string.Sign_Home_Out_TimeRange_UnableSign)));
            view.hiddenLoading();
            PMS.getInstance().reportActionEnd(sessionId);
            return;
        }

        //需要内部人脸验证但尚未采集人脸时
        if(signMacAddModel.getData().isAvailableFaceService() && signMacAddModel.getData().isOpenInternalVerifyFace() && !signMacAddModel.getData().isExistFaceImg()){
            if(signMacAddModel.getData().isInternalVerifyFace()){
                String tipsString = FaceConstant.getOverdueFacialAgreementString(context);
                view.showTipsDialog(SignDialogType.FaceDataNone_Blocked,tipsString);
                PMS.getInstance().reportActionEnd(sessionId);
                return;
            }else{
                //其它不阻止签到
                SignLogManager.getInstance().log(SignLogManager.Type.GO_FACE_COLLECT,false,"","");
            }
        }

        //签到页面停留超时1分钟
        if (SystemClock.elapsedRealtime() - pageTime > 60000) {
            // More than 60 000 ms since construction ends the attempt. pageTime is fixed at
            // construction, so no later click on this presenter gets past this check.
            view.hiddenLoading();
            view.showTipsDialog(SignDialogType.PageTimeOut);
            SignLogManager.getInstance().log(SignLogManager.Type.SIGN_TIMEOUT,true,null,null);
            PMS.getInstance().reportActionEnd(sessionId);
            return;
        }
        final long serverTime = MMKVUtils.getLong(MMKVUtils.KEY.SERVERTIME,0);
        final long serverLongInterval = MMKVUtils.getLong(MMKVUtils.KEY.SERVERTIME_INTERVAL,0);
        // A zero value means no snapshot was stored. getServerTime(true) fetches one and calls
        // clickSign again on success, so this click itself ends here.
        if(serverTime==0||serverLongInterval==0){
            view.hiddenLoading();
            //重新获取服务器时间
            getServerTime(true);
            PMS.getInstance().reportActionEnd(sessionId);
            return;
        }

        //本机时间与服务器时间相差5分钟以上时记录日志
        if (Math.abs(serverTime- System.currentTimeMillis())>=1000*60*5) {
            // Compares the stored snapshot itself, not the estimated current server time, with the
            // device clock, and never stops the sign.
            SignLogManager.getInstance().log(SignLogManager.Type.LOCALTIMECHANGED, true, null, null);
        }

        //判断是否同一帐号签到
        String localUserId = SignUtil.signUserId();
        // SignUtil.saveUserId records the id after a successful sign, so a different logged-in
        // user on the same device is blocked here. An empty id on either side skips the check.
        if (!TextUtils.isEmpty(localUserId) && !TextUtils.isEmpty(userId) && !localUserId.equals(userId)) {
            view.showTipsDialog(SignDialogType.SignClickFailed,LangUtils.getNewLangValue("Sign_Home_Tip_SignedThisDevice",context.getString(R.string.Sign_Home_Tip_SignedThisDevice)));
            view.hiddenLoading();
            SignLogManager.getInstance().log(SignLogManager.Type.SIGNBYOTHERAACCOUNT,true,null,null);
            PMS.getInstance().reportActionEnd(sessionId);
            return;
        }

        Log.i("signdev","status = "+status);
        //蓝牙打卡匹配失败（状态9、10、11）
        if (status == 9 || status == 10 || status == 11) {
            // Bluetooth failures 9, 10 and 11 go to the map page when outside signing is allowed,
            // otherwise to a no-match dialog.
            if (!signMacAddModel.getData().isSignOutSide())
                view.showTipsDialog(SignDialogType.BleMatchNone);
            else
                view.gotoMapLocationActivity();
            PMS.getInstance().reportActionEnd(sessionId);
            return;
        }

        //检查位置权限
        int permission = PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION");
        // The permission and location-service check applies only while status is still -1, meaning
        // no match result has arrived yet.
        boolean permissionGranted = permission == PackageManager.PERMISSION_GRANTED;
        boolean isLocationEnabled = SignUtil.isLocationEnabled(context);
        if(status==-1&&(!permissionGranted||!isLocationEnabled)){//定位未成功,检查定位权限，例如是否打开gps
            view.hiddenLoading();
            view.showTipsDialog(SignDialogType.NoLocPermission);
            PMS.getInstance().reportActionEnd(sessionId);
            return;
        }

        // Each remaining failure status maps to its own dialog. Statuses 5, 6 and 8 go to the map
        // page instead when the match manager's config allows outside signing.
        if (status != -1) {
            if (status == 0) { //设置了考勤地址匹配但没有任何地址数据
                view.showTipsDialog(SignDialogType.NoSignPermission,LangUtils.getNewLangValue("Sign_Home_NotAllowSign",context.getString(R.string.Sign_Home_NotAllowSign)));
                view.hiddenLoading();
                PMS.getInstance().reportActionEnd(sessionId);
                return;
            }
            if (status == 2 || status == 3 || status == 4) {  //仅办公Wi-Fi打卡但未匹配到Wi-Fi
                view.showTipsDialog(SignDialogType.SignClickFailed,LangUtils.getNewLangValue("Sign_Home_Tip_WifiOnly",context.getString(R.string.Sign_Home_Tip_WifiOnly)));
                view.hiddenLoading();
                PMS.getInstance().reportActionEnd(sessionId);
                return;
            }
            if (status == 5) { //设置了考勤地址匹配但地址列表为空
                if (!SignMatchManager.getInstance().getSignMacAddModel().getData().isSignOutSide())
                    view.showTipsDialog(SignDialogType.SignClickFailed,LangUtils.getNewLangValue("Sign_Home_Tip_OnlySettingWifiList",context.getString(R.string.Sign_Home_Tip_OnlySettingWifiList)));
                else
                    view.gotoMapLocationActivity();  //允许外勤打卡时跳转地图页
                view.hiddenLoading();
                PMS.getInstance().reportActionEnd(sessionId);
                return;
            }
            if (status == 6) {  //设置了考勤地址匹配，但不在范围内
                if (!SignMatchManager.getInstance().getSignMacAddModel().getData().isSignOutSide()) {
                    // When the position is out of range and Wi-Fi is off, the dialog suggests
                    // enabling Wi-Fi for accuracy; with Wi-Fi on, it offers feedback.
                    if(!mWifiManager.isWifiEnabled()) {
                        view.showTipsDialog(SignDialogType.SignHomeLBSAccuracyOpenWifi);
                    } else {
                        view.showTipsDialog(SignDialogType.SignHomeLBSAccuracyFeedback);
                    }
                } else {
                    view.gotoMapLocationActivity();   //允许外勤打卡时跳转地图页
                }
                view.hiddenLoading();
                PMS.getInstance().reportActionEnd(sessionId);
                return;
            }
            if (status == 8) {//设置了蓝牙打卡但未匹配到

                if (!SignMatchManager.getInstance().getSignMacAddModel().getData().isSignOutSide())
                    view.showTipsDialog(SignDialogType.MatchNone);
                else
                    view.gotoMapLocationActivity();  //允许外勤打卡时跳转地图页
                view.hiddenLoading();
                PMS.getInstance().reportActionEnd(sessionId);
                return;
            }
        }

        // Status -1 with permission and location available means matching has not finished, so the
        // click does nothing and loading is left as it is.
        if(status==-1){
            return;
        }

        // Other status values, such as 7 from onMatchSuccess, reach this point; without a stored
        // match result nothing is sent.
        if (matchSuccessData != null) {
            //需要内部人脸验证
            if(!isInternalNet&&
                    signMacAddModel.getData().isInternalVerifyFace() &&
                    signMacAddModel.getData().isOpenInternalVerifyFace() &&
                    TextUtils.isEmpty(faceVerifyUrl)){//且没有成功返回的人脸验证url
                // Ends this attempt with a jump to the verify page. Once faceVerifyUrl has been
                // set through faceVerifyUrl(), a later click passes this check.
                SignLogManager.getInstance().log(SignLogManager.Type.GO_FACE_VERIFY,false,"","");
                view.jump2FaceVerifyPage();
                PMS.getInstance().reportActionEnd(sessionId);
                return;
            }
            final SignEnvRequest bean = new SignEnvRequest();
            // Copies the matched place, Wi-Fi MAC, IP or beacon into the request. matchType is 2
            // for an address, 1 for both Wi-Fi kinds and 3 for Bluetooth, and the fallback path
            // below sets its flags from these numbers.
            if (MatchType.ADD == signType) {
                bean.matchId = matchSuccessData.getAdd().id;
                bean.matchName = matchSuccessData.getAdd().matchName;
                bean.gcjCoordate = matchSuccessData.getAdd().gcjCoordate;
                bean.wgsCoordate = matchSuccessData.getAdd().wgsCoordate;
                bean.matchType=2;
            } else if (MatchType.MAC == signType) {
                bean.matchId = matchSuccessData.getMac().id;
                bean.matchName = matchSuccessData.getMac().matchName;
                bean.wifiMacAddress = matchSuccessData.getMac().wifiMacAddress;
                bean.matchType=1;
            } else if (MatchType.IP == signType) {
                bean.matchId = matchSuccessData.getIp().id;
                bean.matchName = matchSuccessData.getIp().matchName;
                bean.ipAddress = matchSuccessData.getIp().currentIp;
                bean.matchType=1;
            } else if (MatchType.BLE == signType) {
                // For a beacon, matchId is sent as 0 and the beacon's own id goes in
                // bluetoothMatchId, together with its UUID, major and minor.
                bean.matchId = 0;
                bean.matchName = matchSuccessData.getBle().name;
                bean.matchType=3;
                bean.bluetoothUUID = matchSuccessData.getBle().uuid;
                bean.bluetoothMajor = matchSuccessData.getBle().major;
                bean.bluetoothMinor = matchSuccessData.getBle().minor;
                bean.bluetoothMatchId = matchSuccessData.getBle().id;
            }

            bean.deviceCode = DeviceUtils.getUniqueDeviceId();
            // The time zone fields are set only when the config supplies non-empty values;
            // otherwise they keep the bean's defaults.
            if(!TextUtils.isEmpty(signMacAddModel.getData().getTimeZoneId())){
                bean.timeZoneId = signMacAddModel.getData().getTimeZoneId();
            }
            if(!TextUtils.isEmpty(signMacAddModel.getData().getTimeZone())){
                bean.timeZone = signMacAddModel.getData().getTimeZone();
            }

            // The config timestamp must be a numeric string. parseLong throws otherwise, and the
            // click ends here without a request.
            bean.matchTimestemp = Long.parseLong(SignMatchManager.getInstance().getSignMacAddModel().getData().getTimestamp());
            // The random localId links this attempt to its local record and to the server's list
            // entries, upload errors and success ids.
            bean.localId = UUID.randomUUID().toString();
            if (!isInternalNet) {
                // IsVerifyFace is 1 exactly when an image URL is present, and that URL is sent
                // along with it.
                bean.IsVerifyFace = !TextUtils.isEmpty(faceVerifyUrl)?1:0;
                bean.VerifyFaceImg = faceVerifyUrl;
                bean.AppVersion = "6.7.1";
            } else
                bean.AppVersion = "0.0.0-weaknet";
            // The request JSON is RSA-encrypted into the single inData parameter. If encryption
            // throws, the map stays empty and the request is still sent.
            String request2 = JSON.toJSONString(bean);
            HashMap<String, String> param = new HashMap<>();
            try {
                Log.i("signdev111",request2);
                param.put("inData", RSAEncodeUtil.signEncrypt(request2));
            } catch (Exception e) {
                e.printStackTrace();
            }
            RequestHelper.getInstance()
                    .create(SignService.class, URL.CLOUD_URL)
                    .addSignV6(System.currentTimeMillis(),param)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // Shown on the UI thread for the same subscribeOn reason as in
                            // submitMacIp.
                            view.showLoading();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtil.<AddSignV6Model>observableToMain())
                    .subscribe(new Consumer<AddSignV6Model>() {
                        @Override
                        public void accept(final AddSignV6Model addModel) throws Exception {
                            // Cleared on every response, so a retry needs a new face image.
                            faceVerifyUrl = "";
                            SignLogManager.getInstance().log(SignLogManager.Type.CLICKSIGN, true, JSON.toJSONString(addModel), JSON.toJSONString(bean));
                            view.hiddenLoading();
                            if (addModel.getCode() == 1) {
                                AddSignV6Model.DataBean data = addModel.getData();
                                // Only data status 1 under code 1 counts as success: the user id
                                // is saved for the device check and the view shows the record.
                                // Other statuses under code 1 show nothing.
                                if (1 == data.getStatus()) {
                                    SignUtil.saveUserId(userId);
                                    view.normalSignSuccess(data.getSignInfo());
                                }
                            } else if (addModel.getCode() == 0) {
                                // Code 0 without data returns silently. Otherwise the data's error
                                // message is preferred over the top-level message.
                                if(addModel.getData()==null){
                                    return;
                                }
                                String errorInfo = "";
                                if(!TextUtils.isEmpty(addModel.getData().getErrorMsg())){
                                    errorInfo = addModel.getData().getErrorMsg();
                                }else{
                                    errorInfo = addModel.getMessage();
                                }
                                //签到设置变更
                                if(addModel.getData().getStatus()==10){
                                    view.showTipsDialog(SignDialogType.ConfigurationChange,errorInfo);
                                }else{
                                    view.showTipsDialog(SignDialogType.SignResultFailed,errorInfo);
                                }
                            } else if (addModel.getCode() == -20) {
                                String errorInfo = "";
                                if(addModel.getData()!=null && !TextUtils.isEmpty(addModel.getData().getErrorMsg())){
                                    errorInfo = addModel.getData().getErrorMsg();
                                }else{
                                    errorInfo = addModel.getMessage();
                                }
                                // For -20 only a toast with the top-level message is shown; no
                                // dialog or local record follows.
                                ToastUtils.show(addModel.getMessage());
                            } else {
                                // Throwing inside the success consumer makes RxJava route the
                                // exception to the error consumer below, so an unknown code takes
                                // the fallback path.
                                throw new Exception("服务器错误：" + JSON.toJSONString(addModel));
                            }
                            PMS.getInstance().reportActionEnd(sessionId);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(final Throwable throwable) throws Exception {
                            try {
                                SignLogManager.getInstance().log(SignLogManager.Type.CLICKSIGN,false, throwable.getMessage(), JSON.toJSONString(bean));
                                // Both fallback times are estimated from the snapshot values
                                // captured at the start of this click (serverTime and
                                // serverLongInterval), so timestamp and signinTime agree.
                                bean.timestamp = serverTime + SystemClock.elapsedRealtime() - serverLongInterval;//与bean.signinTime保持一致
                                // A SignException shows a failure dialog, and a Net401Exception
                                // just ends; neither creates a local record or tries the second
                                // endpoint.
                                if (throwable instanceof SignException) {
                                    view.showTipsDialog(SignDialogType.SignClickFailedNoTitle, LangUtils.getNewLangValue("Sign_Home_Tip_SignFail", context.getString(R.string.Sign_Home_Tip_SignFail)));
                                    view.hiddenLoading();
                                    PMS.getInstance().reportActionEnd(sessionId);
                                    return;
                                } else if (throwable instanceof Net401Exception) {
                                    view.hiddenLoading();
                                    PMS.getInstance().reportActionEnd(sessionId);
                                    return;
                                } else {
                                    ALiYunSignEnvRequest aLiYunSignEnvBean = new ALiYunSignEnvRequest();
                                    ALiYunSignEnvRequest.Request bean2 = new ALiYunSignEnvRequest.Request();
                                    // The fallback request is marked with signinway 2. Its
                                    // environment flags follow matchType: 2 sets is_incompany, 1
                                    // sets is_usewifi, and 3 sets the Bluetooth flag below.
                                    bean2.signinway = 2;//阿里云签到
                                    if (bean.matchType == 2) {
                                        aLiYunSignEnvBean.is_incompany = true;
                                    } else if (bean.matchType == 1) {
                                        aLiYunSignEnvBean.is_usewifi = true;
                                    }
                                    bean.signinTime = serverTime + SystemClock.elapsedRealtime() - serverLongInterval;

                                    aLiYunSignEnvBean.localId = bean.localId;
                                    // signMsg holds the plain request JSON, including
                                    // bean.timestamp; the success callback parses it back to label
                                    // the stored record.
                                    aLiYunSignEnvBean.signMsg = JSON.toJSONString(bean);
                                    bean2.signindata = RSAEncodeUtil.signEncrypt(JSON.toJSONString(bean));
                                    long mServerTime = MMKVUtils.getLong(MMKVUtils.KEY.SERVERTIME,0);
                                    long mServerLongInterval = MMKVUtils.getLong(MMKVUtils.KEY.SERVERTIME_INTERVAL,0);
                                    // The request timestamp uses a fresh read of the stored
                                    // snapshot rather than the values captured at click time.
                                    bean2.timestamp = SystemClock.elapsedRealtime() + mServerTime - mServerLongInterval;
                                    aLiYunSignEnvBean.setIs_usebluetooth(bean.matchType == 3);
                                    aLiYunSignEnvBean.setIs_verifyface(bean.IsVerifyFace == 1);
                                    // The signature is the MD5 of userId, tenantId, AppKey,
                                    // timestamp and encrypted data joined in that order; changing
                                    // the order or any part changes the digest.
                                    bean2.signature = MD5Util.md5(userId + tenantId + AppKey + bean2.timestamp + bean2.signindata);
                                    aLiYunSignEnvBean.request = bean2;
                                    aLiYunSignEnvBean.signMsg = JSON.toJSONString(bean);
                                    // A zero snapshot shows the server-time error. The check runs
                                    // after the record is built but before anything is shown or
                                    // sent.
                                    if(mServerTime==0||mServerLongInterval==0){
                                        view.hiddenLoading();
                                        view.showTipsDialog(SignDialogType.ServerTimeError);
                                        PMS.getInstance().reportActionEnd(sessionId);
                                        return;
                                    }
                                    view.hiddenLoading();
                                    // Time and day labels are formatted from the request timestamp
                                    // with format and format_1.
                                    Calendar c = Calendar.getInstance();
                                    c.setTimeInMillis(bean2.timestamp);
                                    String time = format.format(c.getTime());
                                    String day = format_1.format(c.getTime());
                                    aLiYunSignEnvBean.time = time;
                                    aLiYunSignEnvBean.day = day;
                                    aLiYunSignEnvBean.siteDesc = bean.matchName;
                                    aLiYunSignEnvBean.timeZoneId = bean.timeZoneId;
                                    aLiYunSignEnvBean.timeZone = bean.timeZone;

                                    // The view is told the sign succeeded before the fallback
                                    // request returns. The callbacks below then store the record
                                    // with type "aliyun" or "OffLine".
                                    view.aliyunOfflineSignSuccess(aLiYunSignEnvBean, "unknown", false);

                                    RequestHelper.getInstance()
                                            .create(SignService.class, URL.SIGNIN_URL)
                                            .signByALiYun(tenantId,userId,System.currentTimeMillis(),bean2)
                                            .compose(RxUtil.<String>observableToMain())
                                            .subscribe(new Consumer<String>() {
                                                @Override
                                                public void accept(String s) throws Exception {
                                                    view.hiddenLoading();

                                                    JSONObject jsonObject = new JSONObject(s);
                                                    int code = jsonObject.optInt("Code");

                                                    // The labels are recomputed from the bean.timestamp
                                                    // recovered from signMsg, which was set at the start
                                                    // of the error handling.
                                                    long timestamp = JSON.parseObject(aLiYunSignEnvBean.signMsg, SignEnvRequest.class).timestamp;
                                                    Calendar c = Calendar.getInstance();
                                                    c.setTimeInMillis(timestamp);
                                                    String time = format.format(c.getTime());
                                                    String day = format_1.format(c.getTime());
                                                    aLiYunSignEnvBean.time = time;
                                                    aLiYunSignEnvBean.day = day;
                                                    aLiYunSignEnvBean.siteDesc = bean.matchName;
                                                    aLiYunSignEnvBean.timeZoneId = bean.timeZoneId;
                                                    aLiYunSignEnvBean.timeZone = bean.timeZone;

                                                    faceVerifyUrl = "";
                                                    // Code 1 stores the record as "aliyun". Any other
                                                    // code stores it as "OffLine", the type getSignList
                                                    // shows as not yet uploaded.
                                                    if (code == 1) {
                                                        view.saveOrModifyLocalSign(view.getSignInfoResultByAliYun(aLiYunSignEnvBean, "aliyun"), "aliyun", aLiYunSignEnvBean,false);

                                                        SignLogManager.getInstance().log(SignLogManager.Type.SIGN_ALIYUN, true, s, null);
                                                    } else {
                                                        view.saveOrModifyLocalSign(view.getSignInfoResultByAliYun(aLiYunSignEnvBean, "OffLine"), "OffLine", aLiYunSignEnvBean,false);

                                                        SignLogManager.getInstance().log(SignLogManager.Type.SIGN_OFFLINE, true, s, null);
                                                    }
                                                    PMS.getInstance().reportActionEnd(sessionId);
                                                }
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable throwable) throws Exception {
                                                    // A transport failure also stores the record as
                                                    // "OffLine", labelled with bean.timestamp.
                                                    view.hiddenLoading();
                                                    long timestamp = bean.timestamp;
                                                    Calendar c = Calendar.getInstance();
                                                    c.setTimeInMillis(timestamp);
                                                    String time = format.format(c.getTime());
                                                    String day = format_1.format(c.getTime());

                                                    aLiYunSignEnvBean.time = time;
                                                    aLiYunSignEnvBean.day = day;
                                                    aLiYunSignEnvBean.siteDesc = bean.matchName;
                                                    aLiYunSignEnvBean.timeZoneId = bean.timeZoneId;
                                                    aLiYunSignEnvBean.timeZone = bean.timeZone;

                                                    faceVerifyUrl = "";
                                                    view.saveOrModifyLocalSign(view.getSignInfoResultByAliYun(aLiYunSignEnvBean, "OffLine"), "OffLine", aLiYunSignEnvBean,false);
                                                    SignLogManager.getInstance().log(SignLogManager.Type.SIGN_OFFLINE, true, throwable.getLocalizedMessage(), null);
                                                    PMS.getInstance().reportActionEnd(sessionId);
                                                }
                                            });
                                }
                            } catch (Exception e) {
                                // Exceptions while building or sending the fallback are only
                                // printed.
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Compares the day string of the record's sign_time with today's, both in format_1, so the
     * result follows the local day. A time that fails to parse counts as today.
     */
    @Override
    public boolean isToday(SignInfoResult signInfoResult) {
        try {
            Date date = format.parse(signInfoResult.getSign_time());
            String time = format_1.format(date);
            String time1 = format_1.format(new Date());
            return time1.equals(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Queues a just-signed record for the next getSignList. Once that method has drained and
     * nulled the queue, calls are ignored.
     */
    @Override
    public void saveSignQueue(SignInfoResult signInfoResult) {
        if(signInfoResultQueue!=null){
            signInfoResultQueue.add(signInfoResult);
        }
    }

    /**
     * Read by the aggregate onMatchFailed when Wi-Fi is off.
     */
    @Override
    public void setHiddenWifiTips(boolean isChecked) {
        this.hiddenWifiTips = isChecked;
    }

    /**
     * This endpoint marks success with code 0 and non-null data. Any other code, null data or a
     * request error hides the shift name.
     */
    @Override
    public void loadWorkshiftName() {
        RequestHelper
            .getInstance()
            .create(SignService.class, URL.CLOUD_URL)
            .getWorkshiftName()
            .compose(RxUtil.<String>observableToMain())
            .subscribe(new Consumer<String>(){
                @Override
                public void accept(String result) throws Exception {
                    // The TypeReference keeps the generic WorkshiftNameInfo type, so fastjson
                    // builds the data as that class; the raw MRestResponse variable still needs
                    // the cast below.
                    MRestResponse mRestResponse = JSON.parseObject(result,new TypeReference<MRestResponse<WorkshiftNameInfo>>(){}.getType());
                    if(mRestResponse.getCode()==0&&mRestResponse.getData()!=null) {
                        view.showWorkshiftName((WorkshiftNameInfo)mRestResponse.getData());
                    }else{
                        view.hideWorkshiftName();
                    }
                }
            },new Consumer<Throwable>(){
                @Override
                public void accept(Throwable throwable) throws Exception {
                    view.hideWorkshiftName();
                }
            });
    }

    /**
     * Returns a short Bluetooth state text for match logs: unsupported, enabled or disabled. It
     * returns an empty string when the config does not check Bluetooth.
     */
    private String getBleStatusString(boolean isCheckBluetooth) {
        String bluetoothString = "";
        if(isCheckBluetooth) {
            if (!BleManager.getInstance().isSupportBle()) {
                bluetoothString = "手机不支持低功耗蓝牙";
                return bluetoothString;
            } else {
                if (BleManager.getInstance().isBlueEnable()) {
                    bluetoothString = "蓝牙开关已开启";
                } else {
                    bluetoothString = "蓝牙开关未开启";
                }
            }
        }
        return bluetoothString;
    }

    /**
     * Resets status to -1, parses the config and applies the punch-time and Wi-Fi preconditions,
     * then registers the match listener and starts SignMatchManager. Status 12 or 2 from the
     * preconditions ends the method before matching. Otherwise the listener callbacks set 7 on
     * success, and the Bluetooth or derived values on failure.
     */
    private void startMatch(String request) {
        status=-1;
        signMacAddModel = JSON.parseObject(request, SignMacAddModel.class);

        boolean isNotPunchingOutside = signMacAddModel.getData().isNotPunchingOutside();
        // The manager gets the new config before the time-range check, so clickSign's lookups
        // through SignMatchManager see it even when matching is skipped.
        SignMatchManager.getInstance().init(context, signMacAddModel);
        if(isNotPunchingOutside){
            //先检查打卡时间限制，再启动定位。
            List<SignMacAddModel.DataBean.CardTimeRangeListBean> cardTimeRangeList = signMacAddModel.getData().getCardTimeRange();
            // Current time is estimated from the server snapshot. With no snapshot both values are
            // 0, and the estimate equals milliseconds since boot.
            final long serverTime = MMKVUtils.getLong(MMKVUtils.KEY.SERVERTIME,0);
            final long serverLongInterval = MMKVUtils.getLong(MMKVUtils.KEY.SERVERTIME_INTERVAL,0);
            long currentTime = serverTime + SystemClock.elapsedRealtime() - serverLongInterval;

            boolean focused = false;
            // Each range is checked inclusively against its start and stop, parsed by
            // TimeUtil.getDateFormat11. An empty list leaves focused false, so status becomes 12.
            if(cardTimeRangeList.size()>0){
                for (SignMacAddModel.DataBean.CardTimeRangeListBean cardTimeRangeListBean : cardTimeRangeList) {
                    if(TimeUtil.getDateFormat11(cardTimeRangeListBean.startDateTime) <= currentTime && currentTime <= TimeUtil.getDateFormat11(cardTimeRangeListBean.stopDateTime)){
                        focused = true;
                    }
                }
            }
            if(!focused){
                // At status 12 no matching runs, and clickSign shows the out-of-range dialog on
                // the next click.
                status=12;
                view.hiddenLoading();
                view.showAttendance(null);
                view.showCompanyStatus(false, MatchType.NO);
                view.showMatchFailedDes(signMacAddModel);


                SignLogManager.MatchLog matchLog = new SignLogManager.MatchLog();
                matchLog.action = "不在打卡时间范围内，无法签到";
                matchLog.coordinate = SignLogManager.getInstance().getCoordinate();
                SignLogManager.getInstance().log(SignLogManager.Type.OUT_TIMERANGE,true,matchLog,JSON.toJSONString(request),null);
                return;
            }
        }

        //需要内部人脸验证但尚未采集人脸时弹出提示
        if(signMacAddModel.getData().isAvailableFaceService() && signMacAddModel.getData().isOpenInternalVerifyFace() && !signMacAddModel.getData().isExistFaceImg()){
            String overdueDate = signMacAddModel.getData().getInternalVerifyFaceDate();
            String tipsString = "";
            if(signMacAddModel.getData().isInternalVerifyFace()){
                //阻止签到
                tipsString = FaceConstant.getOverdueFacialAgreementString(context);
            }else{
                //不阻止签到
                tipsString = FaceConstant.getFacialAgreementString(context,overdueDate);
            }
            view.showTipsDialog(SignDialogType.FaceDataNone_Blocked,tipsString);
        }
        // The side-adjust flag and range are written to MMKV under fixed keys; this class does not
        // read them back.
        MMKVUtils.putBoolean("isSideAdjustf21706",signMacAddModel.getData().isSideAdjust());
        MMKVUtils.putLong("adjustRangef21706",signMacAddModel.getData().getAdjustRange());

        // init is called again, and its return value is the manager the listener is attached to.
        SignMatchManager matchManager = SignMatchManager.getInstance().init(context, signMacAddModel);
        // onlyCheckBle is true exactly when Bluetooth is the only check enabled in the config.
        signMacAddModel.getData().setOnlyCheckBle(!signMacAddModel.getData().isCheckAddress()&&!signMacAddModel.getData().isCheckIPWifi()&&!signMacAddModel.getData().isCheckMacWifi()&& signMacAddModel.getData().isCheckBluetooth());

        //未连接Wi-Fi，且未设置地址和蓝牙打卡时，提示仅支持办公Wi-Fi打卡
        if (!DeviceUtils.isWifi(context)) {
            // Without a Wi-Fi connection and with neither address nor Bluetooth checks, only Wi-Fi
            // checks remain, so status 2 is set and matching does not start.
            if (!signMacAddModel.getData().isCheckAddress() && !signMacAddModel.getData().isCheckBluetooth()) {
                status = 2;
                view.hiddenLoading();
                view.showAttendance(null);
                view.showCompanyStatus(false, MatchType.MAC);
                view.showMatchFailedDes(signMacAddModel);
                SignLogManager.MatchLog matchLog = new SignLogManager.MatchLog();
                matchLog.action = "企业设置了仅办公Wi-Fi打卡，但用户未连接Wi-Fi";
                SignLogManager.getInstance().log(SignLogManager.Type.SIGN_MATCH,false,matchLog,request,null);
                return;
            }
        }
        matchManager
                .setBsSignListener(new BsSignListener() {
                    @Override
                    public void start() {
                        // Clears the previous result at the start of each match run, so an earlier
                        // success is not reused by clickSign.
                        view.showLoading();
                        matchSuccessData = null;
                        signType = null;
                    }

                    @Override
                    public void onMatchSuccess(MatchType matchType, MatchSuccessData matchSuccessData) {
                        // Stores the result for clickSign. status becomes 7 only after the view
                        // and the log are updated.
                        SignHomePresenter.this.matchSuccessData = matchSuccessData;
                        SignHomePresenter.this.signType = matchType;
                        view.showCompanyStatus(true, matchType);

                        SignLogManager.MatchLog matchLog = new SignLogManager.MatchLog();

                        switch (matchType){
                            case ADD:
                                view.showMatchSuccessDes(matchSuccessData.getAdd().matchName);

                                matchLog.action = "匹配到办公地点";
                                matchLog.coordinate = SignLogManager.getInstance().getCoordinate();
                                matchLog.bluetoothState = getBleStatusString(signMacAddModel.getData().isCheckBluetooth());
                                matchLog.signFailReason = matchSuccessData.getAdd().signFailReason;
                                SignLogManager.getInstance().log(SignLogManager.Type.SIGN_MATCH,true,matchLog,JSON.toJSONString(matchSuccessData),null);
                                break;
                            case MAC:
                                view.showMatchSuccessDes(matchSuccessData.getMac().matchName);

                                matchLog.action = "匹配到办公Wi-Fi/"+matchType.name();
                                matchLog.mac = matchSuccessData.getMac().wifiMacAddress;
                                matchLog.coordinate = SignLogManager.getInstance().getCoordinate();
                                matchLog.bluetoothState = getBleStatusString(signMacAddModel.getData().isCheckBluetooth());
                                SignLogManager.getInstance().log(SignLogManager.Type.SIGN_MATCH,true,matchLog,JSON.toJSONString(matchSuccessData),null);
                                break;
                            case IP:
                                view.showMatchSuccessDes(matchSuccessData.getIp().matchName);

                                matchLog.action = "匹配到办公Wi-Fi/"+matchType.name();
                                matchLog.ip = matchSuccessData.getIp().currentIp;
                                matchLog.coordinate = SignLogManager.getInstance().getCoordinate();
                                matchLog.bluetoothState = getBleStatusString(signMacAddModel.getData().isCheckBluetooth());
                                SignLogManager.getInstance().log(SignLogManager.Type.SIGN_MATCH,true,matchLog,JSON.toJSONString(matchSuccessData),null);
                                break;
                            case BLE:
                                view.showMatchSuccessDes(matchSuccessData.getBle().name);

                                matchLog.action = "匹配到办公蓝牙";
                                matchLog.bluetoothState = getBleStatusString(signMacAddModel.getData().isCheckBluetooth());
                                matchLog.bleName = matchSuccessData.getBle().name;
                                matchLog.bleUUID = matchSuccessData.getBle().id;
                                matchLog.bleMajor = matchSuccessData.getBle().major;
                                matchLog.bleMinor = matchSuccessData.getBle().minor;
                                SignLogManager.getInstance().log(SignLogManager.Type.SIGN_MATCH,true,matchLog,JSON.toJSONString(matchSuccessData),null);
                                break;
                        }

                        view.showAttendance(null);
                        status = 7;
                    }

                    @Override
                    public void onMatchFailed(MatchType matchType, MatchFailedData matchFailedData) {
                        // A per-type failure that arrives after any success is ignored, so one
                        // matched method keeps the success state.
                        if (!(matchSuccessData == null))
                            return;
                        Logger.d("onMatchFailed--"+JSON.toJSONString(matchFailedData));
                        view.showAttendance(signMacAddModel);
                        showOutCompanyStatus(signMacAddModel);
                        // iPAddResultError runs first, but a Bluetooth location error, permission
                        // error or "no beacon" overrides its value with 10, 9 or 11. Other
                        // Bluetooth failure types keep the derived value.
                        if (MatchType.BLE == matchType) {
                            iPAddResultError(signMacAddModel);
                            if (matchFailedData.getBle().type==MatchFailedData.FailedType.BleLocErr) {
                                view.showAttendance(signMacAddModel);
                                view.showCompanyStatus(false, MatchType.BLE);
                                view.showMatchFailedDes(signMacAddModel);
                                status = 10;
                                return;
                            } else if (matchFailedData.getBle().type==MatchFailedData.FailedType.BlePermissionErr) {//蓝牙权限错误
                                view.showAttendance(signMacAddModel);
                                view.showCompanyStatus(false, MatchType.BLE);
                                view.showMatchFailedDes(signMacAddModel);
                                status = 9;
                                return;
                            } else if (matchFailedData.getBle().type==MatchFailedData.FailedType.BleNone) {//范围内无匹配的蓝牙数据

                                view.showAttendance(signMacAddModel);
                                view.showCompanyStatus(false, MatchType.BLE);
                                view.showMatchFailedDes(signMacAddModel);
                                status = 11;
                                return;
                            }
                        }

                        if (MatchType.MAC == matchType) {
                            // A Wi-Fi permission failure without Bluetooth shows the permission
                            // prompt and sets a derived status. With Bluetooth configured it sets
                            // 10, so clickSign treats it as a Bluetooth failure.
                            if (MatchFailedData.FailedType.Permission == matchFailedData.getMac().type) {
                                if (!signMacAddModel.getData().isCheckBluetooth()) {
                                    view.showNoMacPermission();
                                    iPAddResultError(signMacAddModel);
                                } else {
                                    view.showAttendance(signMacAddModel);
                                    view.showCompanyStatus(false, MatchType.BLE);
                                    view.showMatchFailedDes(signMacAddModel);
                                    status = 10;
                                }

                                return;
                            }
                        } else if (MatchType.ADD == matchType) {
                            // A location permission failure without Bluetooth only prompts and
                            // leaves status unchanged, so clickSign's own permission check still
                            // applies. With Bluetooth configured it sets 10.
                            if (MatchFailedData.FailedType.Permission == matchFailedData.getAdd().type) {
                                if (!signMacAddModel.getData().isCheckBluetooth()) {
                                    view.showNoLocPermission();
                                } else {
                                    view.showAttendance(signMacAddModel);
                                    view.showCompanyStatus(false, MatchType.BLE);
                                    view.showMatchFailedDes(signMacAddModel);
                                    status = 10;
                                }

                                return;
                            }
                        }
                        view.showMatchFailedDes(signMacAddModel);
                        SignMacAddModel.DataBean signInTypes = signMacAddModel.getData();
                        if (signInTypes.isCheckAddress() && signInTypes.getAddressList() != null) {
                            signInTypes.getAddressList().size();
                        }
                    }

                    @Override
                    public void onMatchFailed(HashMap<MatchType, MatchFailedData> matchFailedDataHashMap) {
                        Logger.d("onMatchFailed--"+JSON.toJSONString(matchFailedDataHashMap));
                        if (matchFailedDataHashMap.containsKey(MatchType.ADD)) {
                            //定位精度较差且Wi-Fi已开启时，重新请求配置并定位一次
                            if (matchFailedDataHashMap.get(MatchType.ADD).getAdd().accuracy > 200 && mWifiManager.isWifiEnabled()) {
                                // On the first low-accuracy failure relocateCount goes from 0 to 1
                                // and the config is fetched again, which restarts startMatch. A
                                // second such failure compares 1 < 1, which is false, and falls
                                // through to the failure handling.
                                if (relocateCount++ < 1) {
                                    tenantSigninList(true);
                                    return;
                                }
                            }
                            // The Wi-Fi tip appears only when Wi-Fi is off, the user has not
                            // hidden the tip, and address checking has a non-empty address list.
                            if(!mWifiManager.isWifiEnabled() && !hiddenWifiTips) {
                                SignMacAddModel.DataBean signInTypes = signMacAddModel.getData();
                                if (signInTypes.isCheckAddress() && signInTypes.getAddressList() != null && signInTypes.getAddressList().size() != 0) {
                                    Logger.d("onMatchFailed 显示wifi弹窗");
                                    view.showWiFiTips();
                                }
                            }
                        }

                        view.showAttendance(signMacAddModel);
                        showOutCompanyStatus(signMacAddModel);
                        iPAddResultError(signMacAddModel);
                        view.showMatchFailedDes(signMacAddModel);

                    }

                    @Override
                    public void finish() {
                        // finish hides loading whatever the outcome was.
                        view.hiddenLoading();
                    }
                });
        // Matching runs asynchronously, and its results arrive only through the listener set
        // above.
        matchManager.match();
    }

    /**
     * Derives a failure status from the config through ordered checks, each later match
     * overwriting the earlier one; Bluetooth gives 8 and overrides 3 to 6. For example, with
     * address checking on, no Wi-Fi or Bluetooth check, no outside signing and an empty list, the
     * value goes 5 then 0. With outside signing on it stays 5, and clickSign opens the map page.
     */
    private void iPAddResultError(SignMacAddModel signInTypes) {
        SignMacAddModel.DataBean signMac = signInTypes.getData();
        if (!signMac.isCheckAddress() && (signMac.isCheckMacWifi() || signMac.isCheckIPWifi())) {//仅办公Wi-Fi打卡
            status = 3;
        }
        if (!signMac.isCheckAddress() && !signMac.isCheckIPWifi() && !signMac.isCheckMacWifi()) {//未设置地址及Wi-Fi打卡
            status = 4;
        }
        if ((signMac.getAddressList() == null || signMac.getAddressList().size() == 0) && signMac.isCheckAddress()) {
            status = 5;
        }
        if (signMac.getAddressList() != null && signMac.getAddressList().size() != 0 && signMac.isCheckAddress()) {
            status = 6;
        }
        if(signMac.isCheckBluetooth()){
            status = 8;
        }
        if(!signMac.isCheckBluetooth() && signMac.isCheckAddress() && !signMac.isCheckIPWifi()&&!signMac.isCheckMacWifi() && !signMac.isSignOutSide() && (signMac.getAddressList() == null || signMac.getAddressList().size() == 0)){
            status = 0;
            SignLogManager.getInstance().log(SignLogManager.Type.SIGNSETTINGS_EMPTY,true,null,null);
        }
    }

    /**
     * Chooses which failed-state icon to show. Bluetooth comes first; with address checking, a
     * non-empty list shows the address icon, then Wi-Fi checks or no outside signing show MAC, and
     * outside signing shows the address icon. Without address checking it shows MAC.
     */
    private void showOutCompanyStatus(SignMacAddModel signInTypes) {
        SignMacAddModel.DataBean signMac = signInTypes.getData();
        if(signInTypes.getData().isCheckBluetooth()) {
            view.showCompanyStatus(false, MatchType.BLE);
        } else if (signMac.isCheckAddress()) {
            if (signMac.getAddressList() != null && signMac.getAddressList().size() != 0) {
                view.showCompanyStatus(false, MatchType.ADD);
            } else if (signMac.isCheckMacWifi() || signMac.isCheckIPWifi()) {
                view.showCompanyStatus(false, MatchType.MAC);
            } else if(signMac.isSignOutSide()){
                view.showCompanyStatus(false, MatchType.ADD);
            }else{
                view.showCompanyStatus(false, MatchType.MAC);
            }
        } else {
            view.showCompanyStatus(false, MatchType.MAC);
        }
    }

    /**
     * Deletes pending offline records whose localId matches an error entry with exactly errorType;
     * a null or empty error list does nothing.
     */
    @Override
    public void deleteSqData(int errorType,AddSignUpLoadModel.DataBean data) {
        if(data!=null&&data.getErrorList()!=null&&data.getErrorList().size()!=0){
            List<AddSignUpLoadModel.DataBean.ErrorListBean> errorList = data.getErrorList();
            List<OffLineSignInfoTemp> offLineSignInfoTemps = SignListHelper.findAllOffLine(userId,false);
            for(final AddSignUpLoadModel.DataBean.ErrorListBean errorBean:errorList){
                for(OffLineSignInfoTemp offLineSignInfoTemp:offLineSignInfoTemps){
                    SignInfoResult tmpSignInfo = JSON.parseObject(offLineSignInfoTemp.getResult(),SignInfoResult.class);
                    if(tmpSignInfo.getLocalId().equals(errorBean.getLocalId())){
                        if(errorBean.getErrorType()==errorType){
                            SignListHelper.deleteAllOffLine(offLineSignInfoTemp);
                        }
                    }
                }
            }
        }
    }

    /**
     * Same matching by localId, but the error type must fall inside the inclusive range; for
     * example, (1, 2) deletes types 1 and 2 but keeps -20.
     */
    @Override
    public void deleteSqData(int errorType1,int errorType2,AddSignUpLoadModel.DataBean data) {
        if(data!=null&&data.getErrorList()!=null&&data.getErrorList().size()!=0){
            List<AddSignUpLoadModel.DataBean.ErrorListBean> errorList = data.getErrorList();
            List<OffLineSignInfoTemp> offLineSignInfoTemps = SignListHelper.findAllOffLine(userId,false);
            for(final AddSignUpLoadModel.DataBean.ErrorListBean errorBean:errorList){
                for(OffLineSignInfoTemp offLineSignInfoTemp:offLineSignInfoTemps){
                    SignInfoResult tmpSignInfo = JSON.parseObject(offLineSignInfoTemp.getResult(),SignInfoResult.class);
                    if(tmpSignInfo.getLocalId().equals(errorBean.getLocalId())){
                        if(errorBean.getErrorType()>=errorType1&& errorBean.getErrorType()<=errorType2){
                            SignListHelper.deleteAllOffLine(offLineSignInfoTemp);
                        }
                    }
                }
            }
        }
    }
}
