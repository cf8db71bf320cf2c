/*
 * Static helpers for the sign-in module: localized weekday text, location-setting checks, a
 * localized empty-record view, a per-day record of the user who signed in on this device,
 * highlighted clickable hint text, and the current Wi-Fi name. Three network routines call the
 * cloud SignService through RequestHelper. loadSignConfigData caches the tenant sign-in
 * configuration in MMKV. uploadOffLineData sends stored offline sign-ins and then deletes the
 * local rows the server listed. signSafetyCheck matches installed package names against a server
 * list and reports any hits to the event tracker. MMKV is the only state shared between calls.
 */
package com.belrivik.hybrid.platform.signin.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.bean.OffLineSignInfoTemp;
import com.belrivik.hybrid.platform.core.bean.SafetyCheckResult;
import com.belrivik.hybrid.platform.core.loget.ETMessageInfo;
import com.belrivik.hybrid.platform.core.loget.EventTrackerManager;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.signin.SignService;
import com.belrivik.hybrid.platform.signin.bean.ALiYunSignEnvRequest;
import com.belrivik.hybrid.platform.signin.bean.AddSignUpLoadModel;
import com.belrivik.hybrid.platform.signin.bean.SignInfoResult;
import com.belrivik.hybrid.platform.signin.bean.SignMacAddModel;
import com.belrivik.hybrid.platform.signin.home.SignLogManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * All members are static and the class keeps no fields, so each call depends only on its
 * arguments, the clock, MMKV and the server.
 */
public class SignUtil {

    /**
     * Returns the localized name of today's weekday, using the LangUtils value for the key and
     * falling back to the bundled string resource. Calendar numbers DAY_OF_WEEK from 1 for Sunday
     * to 7 for Saturday, so case 1 is Sunday and case 2 is Monday.
     */
    public static String getWeekday(Context context) {
        String week = "";
        Calendar cal = Calendar.getInstance();
        // The day is computed in GMT+8 whatever the device zone is. For example, Sunday 23:30 UTC
        // is Monday 07:30 in GMT+8, so the method returns Monday.
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int day = cal.get(Calendar.DAY_OF_WEEK);
        switch (day) {
            case 2:
                week = LangUtils.getNewLangValue("Commen_Monday",context.getString(R.string.Commen_Monday));
                break;
            case 3:
                week = LangUtils.getNewLangValue("Commen_Tuesday",context.getString(R.string.Commen_Tuesday));
                break;
            case 4:
                week = LangUtils.getNewLangValue("Commen_Wednesday",context.getString(R.string.Commen_Wednesday));
                break;
            case 5:
                week = LangUtils.getNewLangValue("Commen_Thursday",context.getString(R.string.Commen_Thursday));
                break;
            case 6:
                week = LangUtils.getNewLangValue("Commen_Friday",context.getString(R.string.Commen_Friday));
                break;
            case 7:
                week = LangUtils.getNewLangValue("Commen_Saturday",context.getString(R.string.Commen_Saturday));
                break;
            case 1:
                week = LangUtils.getNewLangValue("Commen_Sunday",context.getString(R.string.Commen_Sunday));
                break;
        }
        return week;
    }


    /**
     * 判断是否开启位置服务
     *
     * @param context
     * @return
     */
    public static boolean isLocationEnabled(Context context) {
        // From KitKat on, the LOCATION_MODE setting is read. Any mode other than OFF counts as
        // enabled, so battery-saving, device-only and high-accuracy modes all return true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode = 0;
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            // Older releases have no location mode. Location counts as enabled when the
            // allowed-providers string is non-empty, for example when it lists gps or network.
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    public static View getFootPrintEmptyView(Context context) {
        // The view is inflated without a parent, so the layout_ attributes of the layout root take
        // no effect until the caller adds the view to a container.
        View view = LayoutInflater.from(context).inflate(R.layout.footprint_empty_view, null);

        TextView emptyContentTV = view.findViewById(R.id.empty_content);
        emptyContentTV.setText(LangUtils.getNewLangValue("Sign_Setting_Tip_NoRecord",context.getString(R.string.Sign_Setting_Tip_NoRecord)));
        return view;
    }

    /**
     * 保存当天在本机签到的用户ID
     *
     * @param userId
     */
    public static void saveUserId(String userId) {
        // The date key uses the device's default time zone, unlike getWeekday, so the key changes
        // at local midnight.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        String dateStr = simpleDateFormat.format(cal.getTime());
        // This prefix must stay identical to the one in signUserId, or a saved user ID can no
        // longer be found. The key is the prefix followed by the formatted date.
        String mac = "signRepeat" + "f21706";
        MMKVUtils.putString(mac + dateStr, userId);
    }

    /**
     * 获取当天在本机签到的用户ID
     *
     * @return
     */
    public static String signUserId() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        String dateStr = simpleDateFormat.format(cal.getTime());
        String mac = "signRepeat" + "f21706";
        // Returns an empty string when no user ID was saved on this device under today's key. A
        // value saved on an earlier day is never returned.
        return MMKVUtils.getString(mac + dateStr, "");
    }

    /**
     * 部分提示语中有 高亮显示 可点击
     *
     * @param textView
     * @param content1
     * @param content2  点击的内容
     * @param listener
     */
    public static void setFailMatchDes(TextView textView, String content1, String content2, final View.OnClickListener listener) {
        // Shows content1 in grey and content2 in the theme color, with content2 tappable. For
        // example, content1 "No match, " (length 10) and content2 "retry" give spans over indexes
        // 10 to 15. Any exception, such as a null content1 or an unparsable theme color, is
        // printed and swallowed, possibly after the grey color is already set.
        try {
            textView.setTextColor(Color.parseColor("#6B7175"));
            SpannableString spanStr = new SpannableString(content1 + content2);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(ThemeColorUtils.hexS6));
            spanStr.setSpan(span, content1.length(), spanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(spanStr);
            ClickableSpan clickableSpanNext = new MyClickableSpan(listener);
            spanStr.setSpan(clickableSpanNext, content1.length(), spanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod. The
            // transparent highlight stops the pressed link from showing a background.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
            // setText is called again once the clickable span is attached, so the displayed text
            // carries both spans.
            textView.setText(spanStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The text is built in the order content1, content3 (first link), content2, content4 (second
     * link), so the argument order differs from the display order. For example, lengths 4, 3, 5
     * and 2 give a total of 14, with the first link on indexes 4 to 7 and the second on 12 to 14.
     */
    public static void setFailMatchDes(TextView textView, String content1, String content2, String content3, final View.OnClickListener listener1, String content4, final View.OnClickListener listener2) {
        try {
            textView.setTextColor(Color.parseColor("#6B7175"));
            SpannableString spanStr = new SpannableString(content1 + content3 + content2 + content4);
            ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor(ThemeColorUtils.hexS6));

            // Separate span objects are needed for each range. Setting the same span instance a
            // second time moves it instead of adding another copy.
            ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor(ThemeColorUtils.hexS6));
            spanStr.setSpan(span1, content1.length(), content1.length() + content3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(span2, (content1 + content3 + content2).length(), spanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(spanStr);

            ClickableSpan clickableSpanNext1 = new MyClickableSpan(listener1);
            ClickableSpan clickableSpanNext2 = new MyClickableSpan(listener2);
            spanStr.setSpan(clickableSpanNext1, content1.length(), content1.length() + content3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(clickableSpanNext2, (content1 + content3 + content2).length(), spanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
            textView.setText(spanStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This span forwards clicks to an optional listener and, with a null listener, does nothing on
     * tap.
     */
    static class MyClickableSpan extends ClickableSpan {
        private View.OnClickListener onClickListener;

        public MyClickableSpan(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super.updateDrawState is not called, so neither the link color nor the underline is
            // applied. The visible color comes from the ForegroundColorSpan over the same range.
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            if (onClickListener != null)
                onClickListener.onClick(widget);
        }
    }

    /**
     * Returns the Wi-Fi SSID with its surrounding quotes removed, for example "Office" in quotes
     * becomes Office. The result is empty when NetUtil.getNetWorkState reports anything other than
     * 1, or when Android hides the name behind its unknown-ssid placeholder.
     */
    public static String getCurrentWifi(Context context) {
        String wifiGreenChannel = "";
        if (NetUtil.getNetWorkState(context) == 1) {
            WifiInfo wifiInfo = DeviceUtils.getWifiInfo(context);
            if (wifiInfo.getSSID().contains("unknown ssid"))
                return "";
            wifiGreenChannel = wifiInfo.getSSID().replace("\"", "");
        }
        return wifiGreenChannel;
    }


    /**
     * Fetches the tenant's sign-in configuration for the current sign-in tenant and user. Every
     * response is logged before its code is checked, but nothing is cached unless the code is 1.
     * Request errors are ignored, so a failed request leaves any earlier cached values in place.
     */
    public static void loadSignConfigData() {
        String tenantId = ModuleCore.getInstance().getTenantIdSign();
        String userId = ModuleCore.getInstance().getUserIdSign();
        RequestHelper.getInstance()
                .create(SignService.class, URL.CLOUD_URL)
                .tenantSigninList(tenantId, userId)
                .compose(RxUtil.observableToThread())
                .subscribe(signMacAddModel -> {
                    String info = JSON.toJSONString(signMacAddModel);
                    SignLogManager.getInstance().log(SignLogManager.Type.SIGN_CONFIG, true, info, null);
                    if (signMacAddModel.getCode() != 1)
                        return;
                    // The whole response is stored as JSON under TENANT_SIGNIN_LIST. This happens
                    // before the face fields are read, so it is kept even if reading them fails.
                    MMKVUtils.putString(MMKVUtils.KEY.TENANT_SIGNIN_LIST, info);
                    try {
                        // The four face values are copied under their own keys. An exception here,
                        // for example when getData returns null, is caught after the list is
                        // already saved.
                        MMKVUtils.putString("key_tencent_face_group_id", signMacAddModel.getData().getTencentFaceGroupId());
                        MMKVUtils.putString("key_tencent_face_img_id", signMacAddModel.getData().getTencentFaceImgId());
                        MMKVUtils.putString("key_tencent_face_person_id", signMacAddModel.getData().getTencentFacePersonId());
                        MMKVUtils.putString("key_tencent_face_basic_img_path", signMacAddModel.getData().getBasicFaceImgPath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> {

                });
    }

    /**
     * Collects the current user's offline sign-in rows and parses each row's upload JSON into a
     * request. Its signindata goes to oneKeySignInData for type 1 or to mapSignInData for type 2,
     * and rows of any other type are left out of the upload. Nothing is sent when there are no
     * rows, and an empty group is not put in the params at all.
     */
    public static void uploadOffLineData() {
        try {
            //读取离线数据服务器去处理
            List<OffLineSignInfoTemp> allOffLineDates = SignListHelper.findAllOffLine(ModuleCore.getInstance().getUserId(), false);
            HashMap<String, Object> params = new HashMap<>();
            List<Object> oneKeySignInData = new ArrayList<>();
            List<Object> mapSignInData = new ArrayList<>();
            if (allOffLineDates != null && allOffLineDates.size() > 0) {
                for (OffLineSignInfoTemp offLineSignInfoTemp : allOffLineDates) {
                    ALiYunSignEnvRequest.Request resultRequest = JSON.parseObject(offLineSignInfoTemp.getUpLoadData(), ALiYunSignEnvRequest.Request.class);
                    if (offLineSignInfoTemp.getType() == 1) {
                        oneKeySignInData.add(resultRequest.signindata);
                    } else if (offLineSignInfoTemp.getType() == 2) {
                        mapSignInData.add(resultRequest.signindata);
                    }
                }
                if (oneKeySignInData.size() > 0)
                    params.put("oneKeySignInData", oneKeySignInData);
                if (mapSignInData.size() > 0)
                    params.put("mapSignInData", mapSignInData);
                params.put("errorType", 0);
                //上传到服务器
                RequestHelper.getInstance().create(SignService.class, URL.CLOUD_URL)
                        .upLoadSignData(System.currentTimeMillis(), params)
                        .compose(RxUtil.observableToMain())
                        .subscribe(addSignUpLoadModel -> {
                            if (addSignUpLoadModel.getCode() == 1) {
                                AddSignUpLoadModel.DataBean body = addSignUpLoadModel.getData();
                                if (body != null && body.getErrorList() != null && body.getErrorList().size() != 0) {
                                    List<AddSignUpLoadModel.DataBean.ErrorListBean> errList = body.getErrorList();
                                    // The stored rows are read again instead of reusing the list
                                    // that was uploaded. Each row's result JSON is parsed to get
                                    // the localId that the server's error entries refer to.
                                    List<OffLineSignInfoTemp> allOffLineDates1 = SignListHelper.findAllOffLine(ModuleCore.getInstance().getUserId(), false);
                                    for (AddSignUpLoadModel.DataBean.ErrorListBean errorListBean : errList) {
                                        for (OffLineSignInfoTemp offLineSignInfoTemp : allOffLineDates1) {
                                            SignInfoResult signInfoResult = JSON.parseObject(offLineSignInfoTemp.getResult(), SignInfoResult.class);
                                            if (signInfoResult.getLocalId().equals(errorListBean.getLocalId())) {
                                                // Only error types 2, 1, -20 and 21 delete the
                                                // matching row. Rows reported with other error types
                                                // stay stored and are sent again on the next upload.
                                                if (errorListBean.getErrorType() == 2 || errorListBean.getErrorType() == 1 || errorListBean.getErrorType() == -20 || errorListBean.getErrorType() == 21) {
                                                    SignListHelper.deleteAllOffLine(offLineSignInfoTemp);
                                                }
                                            }
                                        }
                                    }
                                }
                                if (body != null && body.getSuccessIdList() != null && body.getSuccessIdList().size() != 0) {
                                    List<String> successList = body.getSuccessIdList();
                                    // Rows are read again after the error deletions, so rows
                                    // already removed are not matched a second time against the
                                    // success IDs.
                                    List<OffLineSignInfoTemp> allOffLineDates1 = SignListHelper.findAllOffLine(ModuleCore.getInstance().getUserId(), false);
                                    for (String localId : successList) {
                                        for (OffLineSignInfoTemp offLineSignInfoTemp : allOffLineDates1) {
                                            SignInfoResult signInfoResult = JSON.parseObject(offLineSignInfoTemp.getResult(), SignInfoResult.class);
                                            if (signInfoResult.getLocalId().equals(localId)) {
                                                // A row is deleted when its localId appears in the
                                                // server's success list. Rows the server does not
                                                // mention in either list are kept.
                                                SignListHelper.deleteAllOffLine(offLineSignInfoTemp);
                                            }
                                        }
                                    }
                                }
                            }
                            // This log entry is written after every server reply, whatever its
                            // code, together with the response and the params that were sent.
                            SignLogManager.getInstance().log(SignLogManager.Type.SIGN_OFFLINE_UPLOAD_FAIL, false, JSON.toJSONString(addSignUpLoadModel), JSON.toJSONString(params));
                        }, throwable -> {
                            // After a network failure nothing is deleted, so every row stays
                            // stored for a later attempt.
                            SignLogManager.getInstance().log(SignLogManager.Type.SIGN_OFFLINE_UPLOAD_FAIL, false, "网络异常", JSON.toJSONString(params));
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for the list of packages to flag on Android. Unlike the other requests here,
     * this raw JSON reply is accepted only when its code is 0. The search runs only when the data
     * string is non-empty, and request errors are ignored.
     */
    public static void signSafetyCheck() {
        try {
            //获取作弊软件列表
            RequestHelper.getInstance()
                    .create(SignService.class, URL.CLOUD_URL)
                    .getCheatingSoftwares("android")
                    .compose(RxUtil.observableToThread())
                    .subscribe(response -> {

                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.optInt("code");
                        if (code == 0) {
                            String softwares = jsonObject.optString("data");
                            if (TextUtils.isEmpty(softwares))
                                return;
                            // The inner Observable is subscribed directly, with no scheduler, so
                            // the package scan runs on whichever thread delivers the outer reply.
                            Observable.create(new ObservableOnSubscribe<SafetyCheckResult>() {
                                @Override
                                public void subscribe(ObservableEmitter<SafetyCheckResult> emitter) {
                                    try {
                                        SafetyCheckResult safetyCheckResult = new SafetyCheckResult();
                                        StringBuilder stringBuilder = new StringBuilder();

                                        int count = 0;

                                        if (!TextUtils.isEmpty(softwares)) {
                                            List<ApplicationInfo> installedLis = Utils.getApp().getPackageManager()
                                                    .getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
                                            // GET_UNINSTALLED_PACKAGES also lists apps that were
                                            // uninstalled but still have their data kept on the
                                            // device.
                                            for (int i = 0; i < installedLis.size(); i++) {
                                                ApplicationInfo info = installedLis.get(i);
                                                // The match uses a substring test on the whole data
                                                // string, not a list lookup. An installed package
                                                // whose name is contained in any listed name, or
                                                // that spans text across entries, also counts as a
                                                // hit.
                                                if (softwares.contains(info.packageName)) {
                                                    count++;
                                                    stringBuilder.append("发现作弊软件包名：" + info.packageName);
                                                    stringBuilder.append("；");
                                                }
                                            }
                                        }
                                        // level records how many installed packages matched, and
                                        // the log lists each package name followed by a separator.
                                        safetyCheckResult.level = count;
                                        safetyCheckResult.safetyLog = stringBuilder.toString();
                                        // A result is emitted, and so reported, only when count is
                                        // greater than 0. A device with no matches sends nothing.
                                        if (count == 0) {
                                            safetyCheckResult.safetyLog = "安全";
                                        } else {
                                            emitter.onNext(safetyCheckResult);
                                            emitter.onComplete();
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }).subscribe(new Consumer<SafetyCheckResult>() {
                                @Override
                                public void accept(SafetyCheckResult safetyCheckResult) {
                                    try {
                                        // The result is sent to the event tracker as JSON under a
                                        // fixed action label, and any exception during reporting
                                        // is printed and swallowed.
                                        EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                                                ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                                        .withAction("签到环境检测-作弊")
                                                        .withResponse(JSON.toJSONString(safetyCheckResult))
                                                        .build());
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            });
                        }
                    }, throwable -> {
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
