/*
 * Exposes native features to hybrid bridge calls: speech dictation through the iFlytek
 * SpeechRecognizer, share dialogs, WX login and pay, a one-shot location fix, a stored sign-in
 * check, and calendar sync and service control. Each public method takes a JSON string and/or a
 * HybridModuleCallback and answers with a HybridModuleCallbackResult. The recognizer and its last
 * applied settings live in instance fields between startSpeech calls. share, WXAuthLogin and WXPay
 * park their callback in one static field, which the static exec methods consume and clear when
 * the asynchronous result comes back, so only one such request can be pending and a newer one
 * replaces the older. Dialog work is posted to the current activity's UI thread.
 */
package com.belrivik.hyibrid.platform.extra;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.BridgeConstants;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.bean.CalendarInfoTemp;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.core.calendar.remind.CalendarManager;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hyibrid.platform.extra.location.LocationManager;
import com.belrivik.hyibrid.platform.extra.location.LocationResponse;
import com.belrivik.hyibrid.platform.extra.location.enumeration.LocationMode;
import com.belrivik.hyibrid.platform.extra.location.enumeration.LocationSysType;
import com.belrivik.hyibrid.platform.extra.location.imp.BsLocationListener;
import com.belrivik.hyibrid.platform.extra.share.DDShare;
import com.belrivik.hyibrid.platform.extra.share.DialogShareItem;
import com.belrivik.hyibrid.platform.extra.share.FeiShuShare;
import com.belrivik.hyibrid.platform.extra.share.SavePicUtils;
import com.belrivik.hyibrid.platform.extra.share.ShareDialogRvAdapter;
import com.belrivik.hyibrid.platform.extra.share.ShareItemInfo;
import com.belrivik.hyibrid.platform.extra.share.ShareParamInfo;
import com.belrivik.hyibrid.platform.extra.share.ShareUtils;
import com.belrivik.hyibrid.platform.extra.share.WWXShare;
import com.belrivik.hyibrid.platform.extra.share.WXShareResult;
import com.belrivik.hyibrid.platform.extra.wx.ShareInfo;
import com.belrivik.hyibrid.platform.extra.wx.WXLoginResult;
import com.belrivik.hyibrid.platform.extra.wx.WXPayManager;
import com.belrivik.hyibrid.platform.extra.wx.WXPayResp;
import com.belrivik.hyibrid.platform.extra.wx.WXShare;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtraApi {

    /**
     * Log tag built from the runtime simple class name, so a subclass would log under its own
     * name.
     */
    private String TAG = this.getClass().getSimpleName();
    /**
     * Recognizer handle shared by successive startSpeech calls; it is null until init first
     * creates it, and stopSpeech checks for that.
     */
    SpeechRecognizer xunfeiSpeechRecognizer;
    /**
     * Set by the listener's begin and end callbacks; onError reads it to tell an error that comes
     * after speech has ended from one that comes during listening.
     */
    private boolean isEndOfSpeech;
    /**
     * Last punctuation setting applied to the recognizer; init compares it with the incoming
     * value.
     */
    boolean asr_ptt;

    /**
     * Collects the partial result strings of one listening session. startSpeech empties it before
     * each start, and the final onResult sends its whole content.
     */
    private StringBuffer speakResultBuffer = new StringBuffer();

    /**
     * Timeout fields that init compares with the incoming timeouts when deciding whether to
     * rebuild the recognizer.
     */
    int net_timeout, speech_timeout;
    /**
     * Last applied accent and language; both are null before the first init, and init puts the
     * parsed value on the left of equals so a null field counts as a change.
     */
    String accent, language;
    /**
     * Last applied endpoint-detection values that init compares with the incoming ones.
     */
    int vad_bos, vad_eos;

    /**
     * Static, so it is shared by every instance. It holds the one request whose answer arrives
     * later through execCallback, execWXLoginCallback or execWXShareCallback. Each of those clears
     * it after use, so one result is delivered at most once.
     */
    private static HybridModuleCallback hybridModuleCallback;
    private DialogPlus mDialogPlus;

    /**
     * Parses the speech options with defaults: language zh_cn, vad_bos 4000, vad_eos 1000,
     * speech_timeout 60000, net_timeout 20000, asr_ptt true, accent mandarin. For example, "{}"
     * yields all the defaults. Input that is not a JSON object throws JSONException, which
     * propagates out of startSpeech before listening starts.
     */
    private void init(String data) throws JSONException {
        JSONObject jsonObject = new JSONObject(data);
        String Language = jsonObject.optString("language", "zh_cn");
        int vad_bos = jsonObject.optInt("vad_bos", 4000);
        int vad_eos = jsonObject.optInt("vad_eos", 1000);
        int speech_timeout = jsonObject.optInt("speech_timeout", 60000);
        int net_timeout = jsonObject.optInt("net_timeout", 20000);
        boolean asr_ptt = jsonObject.optBoolean("asr_ptt", true);
        String accent = jsonObject.optString("accent", "mandarin");
        // The recognizer is rebuilt when any parsed setting differs from its field or none exists
        // yet. Otherwise the existing recognizer keeps the parameters it was given earlier.
        if (speech_timeout != this.speech_timeout
                || net_timeout != this.net_timeout
                || !accent.equals(this.accent)
                || !Language.equals(language)
                || vad_bos != this.vad_bos
                || vad_eos != this.vad_eos
                || asr_ptt != this.asr_ptt
                || xunfeiSpeechRecognizer == null) {

            // Stores the new settings so that the next call's comparison sees them.
            language = Language;

            this.vad_bos = vad_bos;
            this.vad_eos = vad_eos;
            this.asr_ptt = asr_ptt;
            this.accent = accent;
            // Only logs a nonzero init code; nothing reaches the bridge callback from this
            // listener.
            InitListener speakInitListener = new InitListener() {
                @Override
                public void onInit(int code) {
                    if (code != 0) {
                        Log.e(TAG, "初始化失败:错误码:" + code);
                    }
                }
            };
            /**
             * 此处1 创建句柄 并初始化
             *
             */
            xunfeiSpeechRecognizer = SpeechRecognizer.createRecognizer(Utils.getApp(), speakInitListener);
            /**
             * 此处2 设置上传语法 语音听写不需要
             *
             */
            xunfeiSpeechRecognizer.setParameter("params", null);

            xunfeiSpeechRecognizer.setParameter("result_type", "plain");  //设置语音识别返回的结果格式plain就是纯文本

            xunfeiSpeechRecognizer.setParameter("engine_type", "cloud");   //设置使用网络语音识别

            //设置识别的语言
            String region = language;
            // The language is passed on exactly as received. An accent is set only when the
            // language is zh_cn.
            xunfeiSpeechRecognizer.setParameter("language", region);
            if ("zh_cn".equals(region)) {
                // isEmpty also catches an accent given explicitly as "", which optString would
                // return as is. For example, {"accent":""} falls back to mandarin here.
                if (!TextUtils.isEmpty(this.accent)) {
                    xunfeiSpeechRecognizer.setParameter("accent", this.accent);
                } else {
                    xunfeiSpeechRecognizer.setParameter("accent", "mandarin");
                }
            }

            // setParameter takes strings, so the numbers are concatenated with "". For example,
            // vad_bos 4000 becomes "4000".
            xunfeiSpeechRecognizer.setParameter("vad_bos", this.vad_bos + "");   //设置语音前端点
            xunfeiSpeechRecognizer.setParameter("vad_eos", this.vad_eos + "");   //设置语音后端点
            xunfeiSpeechRecognizer.setParameter("asr_ptt", this.asr_ptt ? "1" : "0");   //设置是否有标点符号，1有标点，0无标点
            xunfeiSpeechRecognizer.setParameter("speech_timeout", speech_timeout + "");   //声音录取的最大时长
            // The network timeout goes under the "timeout" key, separate from the speech_timeout
            // recording limit above.
            xunfeiSpeechRecognizer.setParameter("timeout", net_timeout + "");
        }
    }


    /**
     * Sets up the speech utility, applies the options through init, clears the buffer, then starts
     * listening. The caller gets exactly one callback per session from this listener: either
     * status end with the text, or status error with a description. Exceptions from init are
     * thrown to the caller before any listening.
     */
    public void startSpeech(String data, final HybridModuleCallback hybridModuleCallback) throws Exception {

        // Runs on every call and before init, so the utility exists when init creates the
        // recognizer.
        SpeechUtility.createUtility(Utils.getApp(), "appid=YOUR_IFLYTEK_APP_ID");
        init(data);
        // Empties the buffer so that text from a previous session cannot leak into this session's
        // message.
        speakResultBuffer.setLength(0);
        //开始听写
        xunfeiSpeechRecognizer.startListening(new RecognizerListener() {
            @Override
            public void onVolumeChanged(int volume, byte[] bytes) {
            }

            @Override
            public void onBeginOfSpeech() {
                Logger.i(TAG + ": 开始听写 ");
                isEndOfSpeech = false;
            }

            @Override
            public void onEndOfSpeech() {
                Logger.i(TAG + ": 停止听写 ");
                isEndOfSpeech = true;
            }

            @Override
            public void onResult(RecognizerResult recognizerResult, boolean isLast) {
                if (recognizerResult == null) {
                    return;
                }
                Logger.i(TAG + ": 听写内容 = " + recognizerResult.getResultString() + " 是否结束 ： " + isLast);
                speakResultBuffer.append(recognizerResult.getResultString());
                if (isLast) {
                    Map<String, String> map = new HashMap<>();
                    map.put("status", "end");
                    map.put("message", speakResultBuffer.toString());
                    HybridModuleCallbackResult result = new HybridModuleCallbackResult();
                    result.result = map;
                    hybridModuleCallback.callback(result);
                }
            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            }

            @Override
            public void onError(SpeechError speechError) {
                // Error code 10118 is treated as a normal end with an empty message, but only when
                // speech has already ended. Any other case reports status error with the library's
                // description. Both replies use the same map shape, so the caller tells them apart
                // only by status.
                if (isEndOfSpeech && speechError.getErrorCode() == 10118) {
                    Log.e("speechError", speechError.getErrorCode() + "");
                    Map<String, String> map = new HashMap<>();
                    map.put("status", "end");
                    map.put("message", "");
                    HybridModuleCallbackResult result = new HybridModuleCallbackResult();
                    result.result = map;
                    hybridModuleCallback.callback(result);
                } else {
                    Log.e("speechError", speechError.getErrorCode() + "");
                    Map<String, String> map = new HashMap<>();
                    map.put("status", "error");
                    map.put("message", speechError.getErrorDescription());
                    HybridModuleCallbackResult result = new HybridModuleCallbackResult();
                    result.result = map;
                    hybridModuleCallback.callback(result);
                }
            }
        });

    }

    /**
     * Answers "ok" at once, before stopping. Any final text still comes through the listener
     * installed by startSpeech. The null check lets this run before any startSpeech.
     */
    public void stopSpeech(HybridModuleCallback hybridModuleCallback) throws Exception {
        HybridModuleCallbackResult result = new HybridModuleCallbackResult();
        result.result = "ok";
        hybridModuleCallback.callback(result);
        if (xunfeiSpeechRecognizer != null) {
            xunfeiSpeechRecognizer.stopListening();
        }
    }


    /**
     * Sends code 0 immediately, before the dialog is shown and before the user picks anything, so
     * that callback says nothing about the share itself. Without a current activity it returns
     * after that reply.
     */
    public void WXShare(final String params, final HybridModuleCallback hybridModuleCallback) {
        HybridModuleCallbackResult result = new HybridModuleCallbackResult();
        result.code = 0;
        hybridModuleCallback.callback(result);

        if (null == Utils.getCurrentActivity()) {
            return;
        }
        Utils.getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Parsing happens inside the runnable, so it runs on the UI thread.
                final ShareInfo shareInfo = JSON.parseObject(params, ShareInfo.class);

                DialogPlus dialogPlus = DialogPlus.newDialog(Utils.getCurrentActivity())
                        .setContentHolder(new ViewHolder(R.layout.layout_share))
                        .setGravity(Gravity.BOTTOM)
                        .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(DialogPlus dialog, View view) {

                                int id = view.getId();
                                // The session icon or label sets scene 0, and the timeline icon or
                                // label sets scene 1. Any other click only dismisses.
                                if (id == R.id.iv_session || id == R.id.tv_session) {
                                    shareInfo.scene = 0;
                                    WXShare.getInstance().handler(Utils.getCurrentActivity(), shareInfo);
                                } else if (id == R.id.iv_timeline || id == R.id.tv_timeline) {
                                    shareInfo.scene = 1;
                                    WXShare.getInstance().handler(Utils.getCurrentActivity(), shareInfo);
                                }
                                // Dismissed after every click, whichever view was tapped.
                                dialog.dismiss();
                            }
                        })
                        .create();

                dialogPlus.show();
            }
        });

    }

    /**
     * 新分享
     */
    public void share(final String params, final HybridModuleCallback hybridModuleCallback) {
        if (null == Utils.getCurrentActivity()) {
            return;
        }
        // Written through this, but the field is static, so this overwrites any login or pay
        // callback still pending.
        this.hybridModuleCallback = hybridModuleCallback;
        Utils.getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final ShareParamInfo shareInfo = JSON.parseObject(params, ShareParamInfo.class);

                final BottomSheetDialog shareDialog = new BottomSheetDialog(Utils.getCurrentActivity(), R.style.BelrivikComponentDialog);
                View rootView = LayoutInflater.from(Utils.getCurrentActivity()).inflate(R.layout.share_dialog_layout, null, false);
                ImageView close = rootView.findViewById(R.id.ivCloseShareDialog);
                RecyclerView rvChannels = rootView.findViewById(R.id.rvShareChannels);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shareDialog.cancel();
                    }
                });
                rvChannels.setLayoutManager(new LinearLayoutManager(Utils.getCurrentActivity(), RecyclerView.HORIZONTAL, false));
                List<String> channels = new ArrayList<>();

                // Channels come from itemInfos when it has entries, otherwise from the flat
                // channels list. For example, itemInfos for WXSession and Ding gives two tiles in
                // that order.
                if (shareInfo.itemInfos != null && shareInfo.itemInfos.size() > 0) {
                    for (ShareParamInfo.ParamTemp paramTemp : shareInfo.itemInfos) {
                        channels.add(paramTemp.channel);
                    }
                } else {
                    channels.addAll(shareInfo.channels);
                }

                // Tile positions in the adapter match this list, so the click handler can index it
                // by position.
                final List<DialogShareItem> dialogShareItems = ShareUtils.channels2DialogShareItems(channels);

                ShareDialogRvAdapter shareDialogRvAdapter = new ShareDialogRvAdapter(R.layout.ext_dialog_share_item, dialogShareItems);
                shareDialogRvAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        DialogShareItem dialogShareItem = dialogShareItems.get(position);

                        ShareInfo shareInfo1 = new ShareInfo();
                        shareInfo1.type = shareInfo.type;

                        ShareItemInfo itemInfo = null;

                        // With per-channel items, the item whose channel matches the tapped tile
                        // is used, and the last match wins if several match. Otherwise the single
                        // shared item applies to every channel.
                        if (shareInfo.itemInfos != null && shareInfo.itemInfos.size() > 0) {
                            for (ShareParamInfo.ParamTemp paramTemp : shareInfo.itemInfos) {
                                if (dialogShareItem.channel.equals(paramTemp.channel)) {
                                    itemInfo = paramTemp.itemInfo;
                                }
                            }
                        } else {
                            itemInfo = shareInfo.item;
                        }

                        // Copies the chosen item into a ShareInfo, the type taken by the WXShare
                        // handler. The Work, Ding and FeiShu handlers receive the original
                        // ShareParamInfo instead.
                        shareInfo1.description = itemInfo.description;
                        shareInfo1.image = itemInfo.image;
                        shareInfo1.text = itemInfo.text;
                        shareInfo1.thumbImage = itemInfo.thumbImage;
                        shareInfo1.thumbImageBase64 = itemInfo.thumbImageBase64;
                        shareInfo1.title = itemInfo.title;
                        shareInfo1.webpageUrl = itemInfo.webpageUrl;
                        // WXSession uses scene 0 and WXTimeline uses scene 1. SavePicture closes
                        // the dialog before building the picture. An unlisted channel does
                        // nothing. The dialog stays open for every channel except SavePicture.
                        switch (dialogShareItem.channel) {
                            case "WXSession":
                                shareInfo1.scene = 0;
                                WXShare.getInstance().handler(Utils.getCurrentActivity(), shareInfo1);
                                break;
                            case "WXTimeline":
                                shareInfo1.scene = 1;
                                WXShare.getInstance().handler(Utils.getCurrentActivity(), shareInfo1);
                                break;
                            case "SavePicture":
                                shareDialog.dismiss();
                                SavePicUtils.createPicByShareInfo(shareInfo1);
                                break;
                            case "WXWork":

                                // Clearing the static callback means a later execWXShareCallback
                                // finds nothing, so the share caller gets no reply on this path.
                                ExtraApi.hybridModuleCallback = null;

                                WWXShare.getInstance().handler(shareInfo);
                                break;
                            case "Ding":

                                DDShare.getInstance().handler(shareInfo);
                                break;
                            case "FeiShu":

                                FeiShuShare.getInstance().handler(shareInfo);
                                break;
                        }

                    }
                });

                rvChannels.setAdapter(shareDialogRvAdapter);
                shareDialog.setContentView(rootView);
                // Window attributes are set after setContentView and before show: full width, and
                // 236dp converted to pixels for the height.
                Window window = shareDialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = DensityUtil.dip2px(Utils.getCurrentActivity(), 236);
                window.setAttributes(lp);
                shareDialog.show();
            }
        });
    }

    /**
     * Reports code 0 with isWXAppInstalled true, or code -1 with false.
     */
    public void isWXAppInstalled(HybridModuleCallback hybridModuleCallback) {
        boolean appInstalled = WXShare.getInstance().isWXAppInstalled();

        HybridModuleCallbackResult callbackResult = new HybridModuleCallbackResult();
        callbackResult.code = appInstalled ? 0 : -1;
        Map<String, Boolean> map = new HashMap<>();
        map.put("isWXAppInstalled", appInstalled);
        callbackResult.result = map;
        hybridModuleCallback.callback(callbackResult);
    }

    /**
     * Reads authState, parks the callback, and starts the login; the answer comes later through
     * execWXLoginCallback. Parking the callback overwrites any share or pay callback still
     * pending.
     */
    public void WXAuthLogin(String param, HybridModuleCallback hybridModuleCallback) {
        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(param);
        String authState = jsonObject.getString("authState");
        this.hybridModuleCallback = hybridModuleCallback;
        WXShare.getInstance().wxLogin(authState);
    }

    /**
     * Requires the keys corpId, mchId, prepayId and nonceStr, checked in that order; only their
     * presence is checked, not whether they have content. timeStamp is optional and defaults to
     * "". The first missing key is reported with code -1 and "<key> 不能为空". For example,
     * {"corpId":"c","mchId":"m"} reports prepayId.
     */
    public void WXPay(String param, HybridModuleCallback hybridModuleCallback) {

        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(param);
        if (jsonObject.containsKey("corpId")) {
            String corpId = jsonObject.getString("corpId");
            if (jsonObject.containsKey("mchId")) {
                String mchId = jsonObject.getString("mchId");
                if (jsonObject.containsKey("prepayId")) {
                    String prepayId = jsonObject.getString("prepayId");
                    if (jsonObject.containsKey("nonceStr")) {
                        String nonceStr = jsonObject.getString("nonceStr");
                        String timeStamp = "";
                        if (jsonObject.containsKey("timeStamp")) {
                            timeStamp = jsonObject.getString("timeStamp");
                        }
                        // The callback is parked before wxPay is called, so an asynchronous
                        // response can reach execCallback.
                        this.hybridModuleCallback = hybridModuleCallback;
                        int payResult = WXPayManager.getInstance().wxPay(Utils.getCurrentActivity(), corpId, mchId, prepayId, nonceStr, timeStamp);
                        // A -1 return is answered at once with errCode -100 and status 0. The
                        // static field is then cleared so a stray later response is not delivered.
                        if (payResult == -1) {
                            HybridModuleCallbackResult callbackResult = new HybridModuleCallbackResult();
                            callbackResult.code = -1;
                            WXPayResp wxPayResp = new WXPayResp();
                            wxPayResp.errCode = -100;
                            wxPayResp.message = "微信未安装";
                            wxPayResp.status = 0;
                            callbackResult.result = wxPayResp;
                            this.hybridModuleCallback.callback(callbackResult);
                            this.hybridModuleCallback = null;
                        }

                    } else {
                        HybridModuleCallbackResult callbackResult = new HybridModuleCallbackResult();
                        callbackResult.code = -1;
                        callbackResult.errorMessage = "nonceStr 不能为空";
                        hybridModuleCallback.callback(callbackResult);
                    }
                } else {
                    HybridModuleCallbackResult callbackResult = new HybridModuleCallbackResult();
                    callbackResult.code = -1;
                    callbackResult.errorMessage = "prepayId 不能为空";
                    hybridModuleCallback.callback(callbackResult);
                }
            } else {
                HybridModuleCallbackResult callbackResult = new HybridModuleCallbackResult();
                callbackResult.code = -1;
                callbackResult.errorMessage = "mchId 不能为空";
                hybridModuleCallback.callback(callbackResult);
            }
        } else {
            HybridModuleCallbackResult callbackResult = new HybridModuleCallbackResult();
            callbackResult.code = -1;
            callbackResult.errorMessage = "corpId 不能为空";
            hybridModuleCallback.callback(callbackResult);
        }
    }

    /**
     * Delivers the pay response with code 0 whatever its contents; the caller must inspect
     * wxPayResp for the outcome. Nothing happens if no callback is pending.
     */
    public static void execCallback(WXPayResp wxPayResp) {
        if (null != hybridModuleCallback) {
            HybridModuleCallbackResult callbackResult = new HybridModuleCallbackResult();
            callbackResult.code = 0;
            callbackResult.result = wxPayResp;
            hybridModuleCallback.callback(callbackResult);
            hybridModuleCallback = null;
        }
    }

    /**
     * Code is 0 only when success is 1, and -1 otherwise. The full result object is passed along
     * either way.
     */
    public static void execWXLoginCallback(WXLoginResult wxLoginResult) {
        if (null != hybridModuleCallback) {
            HybridModuleCallbackResult callbackResult = new HybridModuleCallbackResult();
            callbackResult.code = wxLoginResult.success == 1 ? 0 : -1;
            callbackResult.result = wxLoginResult;
            hybridModuleCallback.callback(callbackResult);
            hybridModuleCallback = null;
        }
    }

    /**
     * Uses the same success-to-code rule as the login callback; the pending callback is consumed
     * and cleared.
     */
    public static void execWXShareCallback(WXShareResult wxShareResult) {
        if (null != hybridModuleCallback) {
            HybridModuleCallbackResult callbackResult = new HybridModuleCallbackResult();
            callbackResult.code = wxShareResult.success == 1 ? 0 : -1;
            callbackResult.result = wxShareResult;
            hybridModuleCallback.callback(callbackResult);
            hybridModuleCallback = null;
        }

    }

    /**
     * Starts the LocationManager singleton in Constantly mode with the AMAP type. The first
     * reading destroys the manager and answers once. Success gives statusCode 0, latitude and
     * longitude as strings, and an empty error. Failure gives statusCode -1 when the code is 12
     * and -2 for any other code, with empty coordinates and the error info.
     */
    public void getLocation(HybridModuleCallback hybridModuleCallback) {
        LocationManager.getInstance().
                init(Utils.getApp(), LocationMode.Constantly, LocationSysType.AMAP)
                .setBsLocationListener(new BsLocationListener() {
                    @Override
                    public void onBsLocation(LocationSysType sysType, LocationResponse locationResponse, String msg) {
                        LocationManager.getInstance().destroy();
                        Logger.d("getLocation " + locationResponse.getCode() + " " +
                                locationResponse.getErrorInfo());
                        HybridModuleCallbackResult result = new HybridModuleCallbackResult();
                        if (locationResponse.getCode() == 0) {
                            // A fresh ArrayMap is assigned to the shared BridgeConstants field on
                            // each reply, so the previous reply's map is left unchanged.
                            BridgeConstants.callbackResultObject = new ArrayMap<>();
                            BridgeConstants.callbackResultObject.put("error", "");
                            BridgeConstants.callbackResultObject.put("statusCode", 0);
                            BridgeConstants.callbackResultObject.put("latitude", String.valueOf(locationResponse.getLatitude()));
                            BridgeConstants.callbackResultObject.put("longitude", String.valueOf(locationResponse.getLongitude()));
                            result.result = BridgeConstants.callbackResultObject;
                            hybridModuleCallback.callback(result);
                        } else {
                            BridgeConstants.callbackResultObject = new ArrayMap<>();
                            BridgeConstants.callbackResultObject.put("error",
                                    locationResponse.getErrorInfo());
                            BridgeConstants.callbackResultObject.put("statusCode", locationResponse.getCode() == 12 ? -1 : -2);
                            BridgeConstants.callbackResultObject.put("latitude", "");
                            BridgeConstants.callbackResultObject.put("longitude", "");
                            result.result = BridgeConstants.callbackResultObject;
                            hybridModuleCallback.callback(result);
                        }
                    }
                }
                ).start();

    }

    /**
     * isExist is true only when the stored tenant sign-in list is neither null nor empty. Any
     * exception is only printed, and the caller then gets no callback.
     */
    public void isExistSignConfig(HybridModuleCallback hybridModuleCallback) {
        try {

            String signInTenantList = MMKVUtils.getString(MMKVUtils.KEY.TENANT_SIGNIN_LIST);

            Map<String, Boolean> map = new HashMap<>();

            map.put("isExist", !TextUtils.isEmpty(signInTenantList));

            HybridModuleCallbackResult result = new HybridModuleCallbackResult();
            result.result = map;

            hybridModuleCallback.callback(result);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the calendar data, then syncs the full calendar immediately if WRITE_CALENDAR is
     * already granted. Otherwise it asks for read and write and syncs only when both are granted,
     * replying "授权失败" if not. Errors thrown while parsing or during the immediate sync are
     * answered with code -1 and the exception message.
     */
    public void syncScheduleList(String data, final HybridModuleCallback hybridModuleCallback) {
        try {
            final CalendarInfoTemp.OperationObjectBean calendarInfo = JSON.parseObject(data, CalendarInfoTemp.OperationObjectBean.class);

            if (PermissionChecker.checkSelfPermission(Utils.getCurrentActivity(), Manifest.permission.WRITE_CALENDAR) == PermissionChecker.PERMISSION_GRANTED) {
                Log.e("jdoe-calendar", data);
                CalendarManager.getInstance().syncFullCalendar(Utils.getApp(), calendarInfo);
                HybridModuleCallbackResult result = new HybridModuleCallbackResult();
                result.result = "全量同步完成";
                hybridModuleCallback.callback(result);
            } else {
                Dexter.withActivity(Utils.getCurrentActivity())
                        .withPermissions(
                                Manifest.permission.READ_CALENDAR,
                                Manifest.permission.WRITE_CALENDAR)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                if (report.areAllPermissionsGranted()) {

                                    CalendarManager.getInstance().syncFullCalendar(Utils.getApp(), calendarInfo);
                                    HybridModuleCallbackResult result = new HybridModuleCallbackResult();
                                    result.result = "全量同步完成";
                                    hybridModuleCallback.callback(result);
                                } else {
                                    HybridModuleCallbackResult result = new HybridModuleCallbackResult();
                                    result.result = "授权失败";
                                    hybridModuleCallback.callback(result);
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                // Continuing the token lets the system permission prompt appear;
                                // otherwise the request would stay pending without an answer.
                                token.continuePermissionRequest();
                            }
                        })
                        .check();
            }
        } catch (Exception e) {
            e.printStackTrace();
            HybridModuleCallbackResult result = new HybridModuleCallbackResult();
            result.code = -1;
            result.errorMessage = e.getLocalizedMessage();
            hybridModuleCallback.callback(result);
        }
    }

    /**
     * Starts or stops the calendar sync service according to "enable". If the key is absent, no
     * callback is sent. Enabling needs WRITE_CALENDAR, or a granted request for read and write.
     * Disabling stops the service with no permission check. A failure to start the service is only
     * printed and sends no callback.
     */
    public void setScheduleSyncState(String data, final HybridModuleCallback hybridModuleCallback) {

        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(data);
        if (jsonObject.containsKey("enable")) {
            boolean enable = jsonObject.getBoolean("enable");
            if (enable) {

                if (PermissionChecker.checkSelfPermission(Utils.getCurrentActivity(),
                        Manifest.permission.WRITE_CALENDAR) == PermissionChecker.PERMISSION_GRANTED){
                    try {
                        Intent intent = new Intent("com.belrivik.hybrid.platform.engine.remind.CalendarSyncService");
                        // setPackage makes the action-based intent explicit to this app, which
                        // startService requires for service intents on current Android versions.
                        intent.setPackage(Utils.getApp().getPackageName());
                        Utils.getApp().startService(intent);
                        HybridModuleCallbackResult result = new HybridModuleCallbackResult();
                        result.result = "假勤轮询服务已开始";
                        hybridModuleCallback.callback(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else {
                    Dexter.withActivity(Utils.getCurrentActivity())
                            .withPermissions(
                                    Manifest.permission.READ_CALENDAR,
                                    Manifest.permission.WRITE_CALENDAR)
                            .withListener(new MultiplePermissionsListener() {
                                @Override
                                public void onPermissionsChecked(MultiplePermissionsReport report) {
                                    if (report.areAllPermissionsGranted()) {
                                        try {
                                            Intent intent = new Intent("com.belrivik.hybrid.platform.engine.remind.CalendarSyncService");
                                            intent.setPackage(Utils.getApp().getPackageName());
                                            Utils.getApp().startService(intent);
                                            HybridModuleCallbackResult result = new HybridModuleCallbackResult();
                                            result.result = "假勤轮询服务已开始";
                                            hybridModuleCallback.callback(result);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    } else {
                                        HybridModuleCallbackResult result = new HybridModuleCallbackResult();
                                        result.result = "授权失败";
                                        hybridModuleCallback.callback(result);
                                    }
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                    token.continuePermissionRequest();
                                }
                            })
                            .check();
                }
            } else {
                // Stopping uses the same action and package as starting, so it targets the same
                // service.
                Intent intent = new Intent("com.belrivik.hybrid.platform.engine.remind.CalendarSyncService");
                intent.setPackage(Utils.getApp().getPackageName());
                Utils.getApp().stopService(intent);
                HybridModuleCallbackResult result = new HybridModuleCallbackResult();
                result.result = "假勤轮询服务已停止";
                hybridModuleCallback.callback(result);
            }
        }
    }
}
