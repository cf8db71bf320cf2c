/*
 * Exposes native device and app functions to a hybrid web page. Each public method takes the
 * page's JSON argument string, where it has one, and answers through a HybridModuleCallback with a
 * HybridModuleCallbackResult. On most failures it sets code to -1. Some methods do the work
 * directly with Android services. Others forward a named action to the BSMWebView.ApiCallBack
 * given at construction, or post an action object on the BusManager event bus for other screens to
 * handle. Methods that return a map first store it in the static
 * BridgeConstants.callbackResultObject, so that field always refers to the latest result map.
 * Fingerprint verification keeps its identifier and dialog in instance fields, which the method
 * and its listeners share.
 */
package com.belrivik.hybrid.platform.engine.api;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.PermissionChecker;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.BridgeConstants;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.bean.AppConfig;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.core.bean.UpgradePackageInfo;
import com.belrivik.hybrid.platform.core.component.photopick.widget.Dialog_new;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.finger.FingerprintAvailableResult;
import com.belrivik.hybrid.platform.core.finger.FingerprintIdentify;
import com.belrivik.hybrid.platform.core.finger.FingerprintVerifyResult;
import com.belrivik.hybrid.platform.core.finger.base.BaseFingerprint;
import com.belrivik.hybrid.platform.core.net.AppURL;
import com.belrivik.hybrid.platform.core.net.URLConfig;
import com.belrivik.hybrid.platform.core.upgrade.AppUpgradeManager;
import com.belrivik.hybrid.platform.core.utils.BitmapUtil;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.NetworkUtil;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.core.utils.image.AttachDownloadManager;
import com.belrivik.hybrid.platform.core.utils.image.HttpFileDownloader;
import com.belrivik.hybrid.platform.engine.Engine;
import com.belrivik.hybrid.platform.engine.JavascriptCache;
import com.belrivik.hybrid.platform.engine.event.ChangeIdentityAction;
import com.belrivik.hybrid.platform.engine.event.ReloadAppAction;
import com.belrivik.hybrid.platform.engine.event.SelectTabBarAction;
import com.belrivik.hybrid.platform.engine.event.UpdateTabBarAction;
import com.belrivik.hybrid.platform.engine.webview.BSMWebView;
import com.belrivik.hybrid.platform.signin.utils.SignUtil;
import com.example.upload.LogType;
import com.example.upload.LogUploadManager;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONException;

/**
 * Apart from the fingerprint fields and the forwarding receiver, the bridge methods share no
 * instance state, so each can be called on its own.
 */
public class BaseApi {
    /**
     * Built afresh by verifyTouchID and isAvailableTouchID. The dialog buttons and identify
     * listeners read it through this field when they run, so they act on whichever instance the
     * field holds at that moment.
     */
    private FingerprintIdentify mFingerprintIdentify;
    /**
     * Dialog shown while a fingerprint is awaited. Every button handler and identify outcome
     * dismisses it when it is non-null.
     */
    private Dialog mFingerprintIdentifyDialog;
    /**
     * Receives the requests this class does not handle itself, tagged with one of the action name
     * constants below.
     */
    private final BSMWebView.ApiCallBack apiCallBack;

    /**
     * Action names passed as the first argument to apiCallBack.callback, so the receiver can tell
     * which bridge method forwarded the request.
     */
    public static final String CALL = "call";
    public static final String LANGUAGECHANGED = "languagechanged";
    public static final String SELECTTABBAR = "selectTabBar";
    public static final String OPENIMAGEPICKER = "openImagePicker";
    public static final String TAKEPHOTO = "takePhoto";
    public static final String ADDCONTACT = "addContact";
    public static final String SETORIENTATION = "setOrientation";
    public static final String CONTROLKEYBOARD = "controlKeyboard";

    /**
     * The receiver may be null. openImagePicker and takePhoto check for that, but call,
     * addContact, languagechanged, setOrientation and controlKeyboard call it directly.
     */
    public BaseApi(BSMWebView.ApiCallBack apiCallBack) {
        this.apiCallBack = apiCallBack;
    }

    /**
     * 复制文字到剪切板
     *
     * @param param
     * @param callback
     */
    public void pasteToClipboard(String param, HybridModuleCallback callback) {
        // The reply is sent before the clipboard is written. The page therefore sees success even
        // if parsing the argument or setting the clip throws afterwards, and that exception goes
        // to the caller.
        callback.callback(new HybridModuleCallbackResult());
        // The clipboard service comes from the application context, so this works without a
        // current activity.
        ClipboardManager cm = (ClipboardManager) ModuleCore.getInstance().getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        ClipData clipData = ClipData.newPlainText("OcrText", JSON.parseObject(param).getString("clipdata"));
        // requireNonNull turns a missing clipboard service into an immediate NullPointerException
        // instead of a failure deeper in the call.
        Objects.requireNonNull(cm).setPrimaryClip(clipData);
    }

    /**
     * 召唤键盘
     *
     * @param callback
     */
    public void callSoftKeyboard(HybridModuleCallback callback) {
        try {
            HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
            // Success is reported before the keyboard is requested. Any exception below is only
            // printed and never reaches the page.
            callback.callback(hybridModuleCallbackResult);
            InputMethodManager imm = (InputMethodManager) Utils.getCurrentActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is requested for whichever view currently holds focus in the current
            // activity.
            imm.showSoftInput(Utils.getCurrentActivity().getCurrentFocus(), InputMethodManager.SHOW_FORCED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取手机系统信息
     *
     * @param callback
     */
    public void getSystemInfo(HybridModuleCallback callback) {
        try {
            ArrayMap<String, Object> params = new ArrayMap();
            // The map is published to the shared result field before its entries are added, so the
            // field and the reply refer to the same filled object.
            BridgeConstants.callbackResultObject = params;
            params.put("sysVersion", Build.VERSION.RELEASE);
            params.put("deviceModel", Build.MODEL);
            // The push registration ID is what the page receives as deviceId, not a hardware
            // identifier.
            params.put("deviceId", JPushInterface.getRegistrationID(Utils.getApp()));
            params.put("appName", Engine.getInstance().getAppConfig().getAppName());
            params.put("appBundleId", Engine.getAppContext().getPackageName());

            HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
            hybridModuleCallbackResult.result = params;
            callback.callback(hybridModuleCallbackResult);
        } catch (Exception e) {
            e.printStackTrace();

            HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
            // Any exception while collecting the values yields code -1 with no result map at all.
            hybridModuleCallbackResult.code = -1;
            callback.callback(hybridModuleCallbackResult);
        }
    }

    /**
     * 获取新版本信息
     *
     * @param callback
     */
    public void getNewVersionInfo(HybridModuleCallback callback) {
        ArrayMap<String, Object> params = new ArrayMap();
        BridgeConstants.callbackResultObject = params;

        try {
            // A null upgrade info is handled by the else branch as "no new version".
            UpgradePackageInfo packageInfo = AppUpgradeManager.getInstance().getUpgradeInfo();

            if (packageInfo != null) {
                AppConfig appConfig = Engine.getInstance().getAppConfig();
                //如果版本号不等则有新版
                boolean hasNewVersion = !packageInfo.upgradeInfo.packageLink.version.equals(appConfig.getAppVersion()) ? true : false;

                // hasNewVersion is true whenever the two version strings differ, not only when the
                // remote one is higher. For example, remote "1.2.0" against local "1.3.0" gives
                // true, while "1.2.0" against "1.2.0" gives false. A null nested field throws here
                // and is reported as code -1.
                params.put("hasNewVersion", hasNewVersion);
                params.put("newVersionName", packageInfo.upgradeInfo.packageLink.version);
                params.put("oldVersionName", appConfig.getAppVersion());
            } else {
                AppConfig appConfig = Engine.getInstance().getAppConfig();
                // Without upgrade information the reply carries no newVersionName key, only
                // hasNewVersion false and the local version.
                params.put("hasNewVersion", false);
                params.put("oldVersionName", appConfig.getAppVersion());
            }

            HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
            hybridModuleCallbackResult.result = params;
            callback.callback(hybridModuleCallbackResult);

        } catch (Exception e) {
            e.printStackTrace();

            HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
            hybridModuleCallbackResult.code = -1;
            callback.callback(hybridModuleCallbackResult);
        }
    }

    /**
     * 有版本更新则弹出弹窗
     *
     * @param param
     * @param callback
     */
    public void upgradeApp(String param, HybridModuleCallback callback) {

        try {
            // Success is sent first. If parsing or the upgrade check then throws, the catch sends
            // a second reply with code -1 and the exception message.
            callback.callback(new HybridModuleCallbackResult());

            JSONObject paramJson = JSON.parseObject(param);
            // getBoolean yields a Boolean. A missing isManual key unboxes null into a
            // NullPointerException, which the catch reports.
            boolean isManual = paramJson.getBoolean("isManual");
            // The second argument is the inverse of isManual: a manual check passes false and an
            // automatic one passes true.
            AppUpgradeManager.getInstance().checkNewVersion(Utils.getCurrentActivity(), !isManual);
        } catch (Exception e) {
            e.printStackTrace();

            HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
            hybridModuleCallbackResult.code = -1;
            hybridModuleCallbackResult.errorMessage = e.getLocalizedMessage();
            callback.callback(hybridModuleCallbackResult);
        }

    }

    /**
     * 有版本更新则弹出弹窗
     *
     * @param callback
     */
    public void upgradeApp(HybridModuleCallback callback) {

        try {
            // Same flow as the overload above, with the second argument fixed to false, as a
            // manual request would pass.
            callback.callback(new HybridModuleCallbackResult());
            AppUpgradeManager.getInstance().checkNewVersion(Utils.getCurrentActivity(), false);

        } catch (Exception e) {
            e.printStackTrace();

            HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
            hybridModuleCallbackResult.code = -1;
            hybridModuleCallbackResult.errorMessage = e.getLocalizedMessage();
            callback.callback(hybridModuleCallbackResult);
        }

    }

    /**
     * 获取屏幕信息
     *
     * @param callback
     */
    public void screenInfo(HybridModuleCallback callback) {

        try {
            // Both dimensions are measured through the application context rather than the current
            // activity.
            int screenWidth = DensityUtil.getScreenWidth(Engine.getAppContext());
            //屏幕高度
            int screenHeight = DensityUtil.getScreenHeight(Engine.getAppContext());

            ArrayMap<String, Object> params = new ArrayMap();
            BridgeConstants.callbackResultObject = params;
            // Values are passed through unchanged as the integers DensityUtil returns.
            params.put("screenWidth", screenWidth);
            params.put("screenHeight", screenHeight);

            HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
            hybridModuleCallbackResult.result = params;
            callback.callback(hybridModuleCallbackResult);
        } catch (Exception e) {
            e.printStackTrace();

            HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
            hybridModuleCallbackResult.code = -1;
            callback.callback(hybridModuleCallbackResult);
        }
    }

    /**
     * 获取网络信息
     *
     * @param callback
     */
    public void connectionType(HybridModuleCallback callback) {
        try {
            // The reply carries the string value held by the network type that NetworkUtil
            // reports. Any exception gives code -1 with its message.
            String type = NetworkUtil.getNetworkType().value;
            ArrayMap<String, Object> params = new ArrayMap();
            BridgeConstants.callbackResultObject = params;
            params.put("type", type);

            HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
            hybridModuleCallbackResult.result = params;
            callback.callback(hybridModuleCallbackResult);
        } catch (Exception e) {
            e.printStackTrace();

            HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
            hybridModuleCallbackResult.code = -1;
            hybridModuleCallbackResult.errorMessage = e.getLocalizedMessage();
            callback.callback(hybridModuleCallbackResult);
        }
    }

    /**
     * 设置环境信息
     *
     * @param param
     * @param callback
     */
    public void setBSMEnv(String param, HybridModuleCallback callback) {
        // env selects the server environment. A missing env makes getInteger return null, which
        // fails on unboxing. This method has no catch, so the exception reaches the caller and no
        // reply is sent.
        JSONObject paramJson = JSON.parseObject(param);
        int env = paramJson.getInteger("env");
        Boolean useHttps = paramJson.getBoolean("isSSL");
        // A missing isSSL key counts as true.
        if (useHttps == null) {
            useHttps = true;
        }
        URLConfig.Type type;

        // Although default is listed first, it only runs for values no case matches. For example,
        // env 0, 5 or -1 all select FOR_ONLINE, while 1, 2 and 3 select test, dev and labs.
        switch (env) {
            default:
                type = URLConfig.Type.FOR_ONLINE;//正式环境
                break;
            case 1:
                type = URLConfig.Type.FOR_TEST;
                break;//测试环境
            case 2:
                type = URLConfig.Type.FOR_DEV;//开发环境
                break;
            case 3:
                type = URLConfig.Type.FOR_LABS;//演示环境
                break;
        }
        AppURL.init().setConfig(true, type);
        // The page is answered only after the new configuration has been applied.
        callback.callback(new HybridModuleCallbackResult());
    }

    /**
     * 获取环境信息
     *
     * @param callback
     */
    public void getBSMEnv(HybridModuleCallback callback) {
        // Reads persisted values. When nothing was stored, the defaults are SSL on and environment
        // 0.
        boolean isSSL = MMKVUtils.getBoolean("isSSL", true);
        int appNetType = MMKVUtils.getInt("appNetType", 0);
        ArrayMap<String, Object> jsonObject = new ArrayMap();
        BridgeConstants.callbackResultObject = jsonObject;
        jsonObject.put("env", appNetType);
        jsonObject.put("isSSL", isSSL);

        HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
        hybridModuleCallbackResult.result = jsonObject;
        callback.callback(hybridModuleCallbackResult);
    }

    /**
     * 打开图片选择器
     *
     * @param param
     * @param callback
     */
    public void openImagePicker(String param, HybridModuleCallback callback) {
        // The page callback is handed over with the request, so the receiver is responsible for
        // the reply. With a null receiver the page gets no reply.
        if (apiCallBack != null) apiCallBack.callback(OPENIMAGEPICKER, param, "", callback);
    }

    /**
     * 打开照相
     *
     * @param param
     * @param callback
     */
    public void takePhoto(String param, HybridModuleCallback callback) {
        if (apiCallBack != null) apiCallBack.callback(TAKEPHOTO, param, "", callback);
    }

    /**
     * 下载附件
     *
     * @param jsonStr
     * @param callback
     */
    public void openDocumentPreview(final String jsonStr, HybridModuleCallback callback) throws JSONException {
        // This method parses with org.json rather than fastjson. A malformed argument throws
        // JSONException to the caller before any reply.
        Logger.d("openDocumentPreview =" + jsonStr);
        org.json.JSONObject jsonObject = new org.json.JSONObject(jsonStr);
        // optString returns an empty string for a missing key, so url and fileName both default to
        // "" rather than null.
        String path = jsonObject.optString("url");
        String name = "";
        try {
            name = jsonObject.optString("fileName");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.d("openDocumentPreview name=" + name);
        // The downloader is given the current activity so it can show the confirmation prompt that
        // follows.
        AttachDownloadManager manager = new AttachDownloadManager(Utils.getCurrentActivity(), name, path, 0.00);
        manager.isDownloadConfirm("提示", "你确定要下载吗？");
        // The reply is sent once the prompt has been requested, without waiting for the user's
        // choice or the download.
        HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
        callback.callback(hybridModuleCallbackResult);
    }

    /**
     * 打电话
     *
     * @param jsonStr
     * @param callback
     */
    public void call(String jsonStr, HybridModuleCallback callback) throws Exception {
        // The call action is forwarded with the page callback, leaving the reply to the receiver.
        apiCallBack.callback(CALL, jsonStr, "", callback);
    }

    /**
     * 发短信
     *
     * @param jsonStr
     * @param callback
     */
    public void sms(String jsonStr, HybridModuleCallback callback) throws Exception {
        // number is required. getString throws JSONException when it is missing, and that
        // propagates because the method declares throws Exception.
        org.json.JSONObject jsonObject = new org.json.JSONObject(jsonStr);
        final String number = jsonObject.getString("number");
        // Only numbers that pass this syntax check open the SMS screen. Others get code -1 with a
        // fixed error message.
        if (PhoneNumberUtils.isGlobalPhoneNumber(number)) {
            Intent messageIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
            messageIntent.putExtra("sms_body", jsonObject.optString("text", ""));
            // NEW_TASK is needed because the intent is started from the application context, not
            // from an activity.
            messageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The text key is optional and becomes an empty SMS body when absent.
            Utils.getApp().startActivity(messageIntent);
            callback.callback(new HybridModuleCallbackResult());
        } else {
            HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
            hybridModuleCallbackResult.code = -1;
            hybridModuleCallbackResult.errorMessage = " Incorrect phone range or syntax!";
            callback.callback(hybridModuleCallbackResult);
        }
    }

    /**
     * 添加联系人
     *
     * @param jsonStr
     * @param callback
     */
    public void addContact(String jsonStr, HybridModuleCallback callback) throws Exception {
        // Forwarded with the page callback, so the receiver sends the reply.
        apiCallBack.callback(ADDCONTACT, jsonStr, "", callback);
    }

    /**
     * 语言修改
     *
     * @param jsonStr
     * @param callback
     */
    public void languagechanged(String jsonStr, HybridModuleCallback callback) throws Exception {
        // Forwarded with the page callback, so the receiver sends the reply.
        apiCallBack.callback(LANGUAGECHANGED, jsonStr, "", callback);
    }

    /**
     * 选择底部栏
     *
     * @param param
     * @param callback
     */
    public void selectTabBar(String param, HybridModuleCallback callback) throws Exception {
        // The reply goes out first. The tab name is then posted as a SelectTabBarAction for
        // whichever bus subscriber handles it.
        callback.callback(new HybridModuleCallbackResult());
        JSONObject jsonObject = JSONObject.parseObject(param);
        BusManager.getInstance().post(new SelectTabBarAction(jsonObject.getString("name")));
    }

    /**
     * 设置横竖屏
     *
     * @param param
     * @param callback
     */
    public void setOrientation(String param, HybridModuleCallback callback) throws Exception {
        callback.callback(new HybridModuleCallbackResult());
        // The page has already been answered, so null is passed as the callback and the receiver
        // gets nothing to reply through.
        apiCallBack.callback(SETORIENTATION, param, "", null);
    }

    /**
     * 清除JS缓存
     *
     * @param callback
     */
    public void clearJSCache(HybridModuleCallback callback) {
        callback.callback(new HybridModuleCallbackResult());
        // Cache files are cleared after the reply, so the page is not told whether clearing
        // succeeded.
        JavascriptCache.getInstance().clearCacheFiles();
    }

    /**
     * 设置状态栏样式
     *
     * @param param
     * @param callback
     */
    public void setStatusBarStyle(String param, HybridModuleCallback callback) {
        try {
            // This method parses with the jettison JSONObject. A missing style key or malformed
            // argument is caught, and the finally still sends an empty success result, so the page
            // is answered in every case.
            String style = new org.codehaus.jettison.json.JSONObject(param).getString("style");
            // Only "light" and "dark" change the status bar. Any other value leaves it as it is.
            if ("light".equals(style)) {
                StatusBarUtil.setLightMode(Utils.getCurrentActivity());
            } else if ("dark".equals(style)) {
                StatusBarUtil.setDarkMode(Utils.getCurrentActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            callback.callback(new HybridModuleCallbackResult());
        }
    }

    /**
     * 键盘收起和弹出用
     *
     * @param param
     * @param callback
     */
    public void controlKeyboard(String param, HybridModuleCallback callback) {
        callback.callback(new HybridModuleCallbackResult());
        // Like setOrientation, the page is answered here and the receiver gets a null callback.
        apiCallBack.callback(CONTROLKEYBOARD, param, "", null);
    }

    /**
     * 保存图片到本地
     *
     * @param param
     * @param hybridModuleCallback
     */
    public void saveImageToAlbum(String param, HybridModuleCallback hybridModuleCallback) {
        // Only JSONException from parsing is caught at this level. A malformed argument is
        // printed, and the page gets no reply.
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(param);
            String downloadUrl = jsonObject.optString("downloadUrl");
            String albumName = jsonObject.optString("albumName");
            Bitmap mBitmap = null;

            // A data URL is recognised by a case-insensitive ";base64" marker plus a comma. For
            // "data:image/png;base64,AAAA" the text after the first comma, up to any second comma,
            // is decoded. Every other value is treated as a URL to download.
            if (downloadUrl.toLowerCase().contains(";base64") && downloadUrl.contains(",")) {
                try {
                    byte[] _byte = Base64.decode(downloadUrl.split(",")[1], Base64.DEFAULT);
                    // decodeByteArray returns null when the bytes are not a decodable image.
                    mBitmap = BitmapFactory.decodeByteArray(_byte, 0, _byte.length);

                    //保存图片
                    File appDir = new File(Utils.getApp().getFilesDir() + "/ExampleApp/");
                    // getFilesDir already exists, so a single-level mkdir is enough to create the
                    // subfolder.
                    if (!appDir.exists()) {
                        appDir.mkdir();
                    }
                    // Without albumName, a random UUID plus ".png" is used. A given albumName is
                    // used as the whole file name, with no extension added.
                    String fileName = TextUtils.isEmpty(albumName) ? UUID.randomUUID().toString() + ".png" : albumName;
                    File file = new File(appDir.getAbsolutePath() + "/" + fileName);
                    // Comparing canonical paths keeps the file inside the folder. For example,
                    // albumName "../x.png" resolves outside it and throws, and the inner catch
                    // turns that into code -1.
                    if (!file.getCanonicalPath().startsWith(appDir.getCanonicalPath() + File.separator)) {
                        throw new IllegalArgumentException("Invalid file name: " + fileName);
                    }
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    // The bitmap is written to the app's private file first; the gallery steps
                    // below work from that file.
                    BitmapUtil.saveBitmap(mBitmap, file.getPath());

                    // 其次把文件插入到系统图库
                    try {
                        // insertImage adds the file to the media store. A failure here is only
                        // printed, so the save still reports success.
                        MediaStore.Images.Media.insertImage(Utils.getApp().getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 最后通知图库更新
                    Utils.getApp().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    //返回值
                    HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
                    // On success code is 0 and the result map carries code 1. Failures use code -1
                    // with result code 0, so the page can test either field.
                    hybridModuleCallbackResult.code = 0;

                    com.alibaba.fastjson.JSONObject jo = new com.alibaba.fastjson.JSONObject();
                    jo.put("code", 1);
                    hybridModuleCallbackResult.result = jo;

                    hybridModuleCallback.callback(hybridModuleCallbackResult);
                } catch (Exception e) {
                    // After any failure in the data-URL path, a toast appears if
                    // write-external-storage permission is missing. The failure reply is sent
                    // either way.
                    boolean canWriteStorage = PermissionChecker.checkSelfPermission(Utils.getApp(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED;
                    if (!canWriteStorage) {
                        Toast.makeText(Utils.getApp(), "没有写sd卡权限", Toast.LENGTH_SHORT).show();
                    }
                    HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
                    hybridModuleCallbackResult.code = -1;
                    hybridModuleCallbackResult.errorMessage = e.toString();

                    com.alibaba.fastjson.JSONObject jo = new com.alibaba.fastjson.JSONObject();
                    jo.put("code", 0);
                    hybridModuleCallbackResult.result = jo;

                    hybridModuleCallback.callback(hybridModuleCallbackResult);
                }
            } else {
                // For a plain URL the download runs through HttpFileDownloader, and the listener
                // replies once it finishes or fails. It uses the same code pairs as the data-URL
                // path, and progress events are ignored.
                HttpFileDownloader.DownloadFile(new HttpFileDownloader.DownloadStatusListener() {
                    @Override
                    public void OnProgress(HttpFileDownloader.DownloadProgress progress) {
                    }

                    @Override
                    public void OnDownloadDone() {
                        HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
                        hybridModuleCallbackResult.code = 0;

                        com.alibaba.fastjson.JSONObject jo = new com.alibaba.fastjson.JSONObject();
                        jo.put("code", 1);
                        hybridModuleCallbackResult.result = jo;

                        hybridModuleCallback.callback(hybridModuleCallbackResult);
                    }

                    @Override
                    public void OnError(String url, Exception ex, String failReason) {
                        HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
                        hybridModuleCallbackResult.code = -1;
                        // The downloader's fail reason becomes the error message the page sees.
                        hybridModuleCallbackResult.errorMessage = failReason;

                        com.alibaba.fastjson.JSONObject jo = new com.alibaba.fastjson.JSONObject();
                        jo.put("code", 0);
                        hybridModuleCallbackResult.result = jo;

                        hybridModuleCallback.callback(hybridModuleCallbackResult);
                    }
                }, downloadUrl, "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存系统行为日志
     *
     * @param param
     * @param callback
     */
    public void saveBehaviorData(String param, HybridModuleCallback callback) {

        // The raw argument is logged at error level before any check.
        Log.e("saveBehaviorData", param);

        try {
            // When the stored tenant flag reads false, the method returns before sending any reply
            // and before logging anything.
            boolean isTenantConfigured = MMKVUtils.getBoolean("isTenantConfigured");

            if (!isTenantConfigured) {
                return;
            }
            // Success is sent before parsing. An exception afterwards sends a second reply with
            // code -1 from the catch.
            callback.callback(new HybridModuleCallbackResult());
            JSONObject paramJson = JSON.parseObject(param);
            if (paramJson.containsKey("logs")) {
                // logs is read as a string and parsed again as an array, so it may arrive either
                // as a JSON array or as a string holding one. Each element's text is logged as a
                // separate UserAction entry.
                JSONArray logsJson = JSON.parseArray(paramJson.getString("logs"));
                for (int i = 0; i < logsJson.size(); i++) {
                    LogUploadManager.getIntance(Utils.getApp(), LogType.UserAction).log(logsJson.get(i).toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
            hybridModuleCallbackResult.code = -1;
            hybridModuleCallbackResult.errorMessage = e.getMessage();
            callback.callback(hybridModuleCallbackResult);
        }
    }

    /**
     * 获取WIFI的Mac地址
     *
     * @param callback
     */
    public void getWifiMac(HybridModuleCallback callback) {

        String mac = DeviceUtils.getConnectedWifiMacAddress(Utils.getApp());
        HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
        BridgeConstants.callbackResultObject = new ArrayMap();
        // An address that fails isAvailableMac is sent as an empty string, so the reply always
        // contains a mac key.
        if (!DeviceUtils.isAvailableMac(mac)) {
            BridgeConstants.callbackResultObject.put("mac", "");
        } else {
            BridgeConstants.callbackResultObject.put("mac", mac);
        }
        hybridModuleCallbackResult.result = BridgeConstants.callbackResultObject;
        callback.callback(hybridModuleCallbackResult);
    }

    /**
     * 验证手机指纹
     *
     * @param param
     * @param hybridModuleCallback
     */
    public void verifyTouchID(String param, final HybridModuleCallback hybridModuleCallback) {
        // Each call builds and initialises a fresh identifier, replacing whatever the field held
        // before.
        mFingerprintIdentify = new FingerprintIdentify(Utils.getApp());
        mFingerprintIdentify.setSupportAndroidL(true);
        mFingerprintIdentify.init();
        JSONObject paramJson = JSON.parseObject(param);
        // title: 右侧按钮文字；cancel: 弹窗标题
        String title = "";
        String cancel = "";
        // As the code uses them, buttonTitle labels the right-hand button of the two-button dialog
        // and localizedReason becomes the dialog title. Both default to empty when absent.
        if (paramJson.containsKey("buttonTitle")) {
            title = paramJson.getString("buttonTitle");
        }
        if (paramJson.containsKey("localizedReason")) {
            cancel = paramJson.getString("localizedReason");
        }

        // One result object is shared by every handler below. Each handler replaces its result
        // before replying, and code stays 0 in every case.
        final HybridModuleCallbackResult callbackResult = new HybridModuleCallbackResult();
        // Without fingerprint hardware the reply has statusCode -2. That is the same value used
        // when the user cancels.
        if (!mFingerprintIdentify.isHardwareEnable()) {
            callbackResult.code = 0;
            FingerprintVerifyResult fingerprintVerifyResult = new FingerprintVerifyResult();
            fingerprintVerifyResult.statusCode = -2;
            fingerprintVerifyResult.message = "你的设置暂不支持TouchID";

            callbackResult.result = fingerprintVerifyResult;
            hybridModuleCallback.callback(callbackResult);
            return;
        } else {
            // This early exit needs both checks to fail. A device where exactly one of them passes
            // goes on to the dialog.
            if (!mFingerprintIdentify.isFingerprintEnable() && !mFingerprintIdentify.isRegisteredFingerprint()) {
                // 当前设备不支持指纹验证:用户未录入

                callbackResult.code = 0;
                FingerprintVerifyResult fingerprintVerifyResult = new FingerprintVerifyResult();
                fingerprintVerifyResult.statusCode = -7;
                fingerprintVerifyResult.message = "设备TouchID不可用:用户未录入";

                callbackResult.result = fingerprintVerifyResult;
                hybridModuleCallback.callback(callbackResult);
                return;
            }
        }
        // An empty buttonTitle selects a single-button dialog whose button cancels. A non-empty
        // one selects a two-button dialog.
        if (TextUtils.isEmpty(title)) {
            if (TextUtils.isEmpty(cancel)) {
                // With no localizedReason either, a fixed default title is used.
                cancel = "验证指纹识别";
            }
            Dialog_new.Builder builder = new Dialog_new.Builder(Utils.getCurrentActivity());
            builder.setTitle(cancel).setPositiveButton("", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 取消验证指纹识别
                    if (mFingerprintIdentifyDialog != null) {
                        mFingerprintIdentifyDialog.dismiss();
                    }
                    // Cancelling stops identification, so no identify result can arrive after this
                    // reply.
                    mFingerprintIdentify.cancelIdentify();

                    callbackResult.code = 0;
                    FingerprintVerifyResult fingerprintVerifyResult = new FingerprintVerifyResult();
                    fingerprintVerifyResult.statusCode = -2;
                    fingerprintVerifyResult.message = "用户取消验证Touch ID";

                    callbackResult.result = fingerprintVerifyResult;
                    hybridModuleCallback.callback(callbackResult);
                }
            });
            // Label of the single cancel button.
            builder.setOkBtn("取消");
            mFingerprintIdentifyDialog = builder.createFingerprintIdentifyDialog();
        } else {
            Dialog_new.Builder builder = new Dialog_new.Builder(Utils.getCurrentActivity());
            // The negative listener replies statusCode -2 as a cancel, and the positive listener
            // replies -3.
            builder.setTitle(cancel).setRightBtn(title).setLeftBtn("取消").setNegativeButton("", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 取消
                    if (mFingerprintIdentifyDialog != null) {
                        mFingerprintIdentifyDialog.dismiss();
                    }
                    mFingerprintIdentify.cancelIdentify();

                    callbackResult.code = 0;
                    FingerprintVerifyResult fingerprintVerifyResult = new FingerprintVerifyResult();
                    fingerprintVerifyResult.statusCode = -2;
                    fingerprintVerifyResult.message = "用户取消验证Touch ID";

                    callbackResult.result = fingerprintVerifyResult;
                    hybridModuleCallback.callback(callbackResult);
                }
            });
            builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (mFingerprintIdentifyDialog != null) {
                        mFingerprintIdentifyDialog.dismiss();
                    }
                    mFingerprintIdentify.cancelIdentify();
                    callbackResult.code = 0;
                    FingerprintVerifyResult fingerprintVerifyResult = new FingerprintVerifyResult();
                    // statusCode -3 separates this button from a plain cancel (-2), letting the
                    // page tell the two choices apart.
                    fingerprintVerifyResult.statusCode = -3;
                    fingerprintVerifyResult.message = "用户点击了验证登陆密码";

                    callbackResult.result = fingerprintVerifyResult;
                    hybridModuleCallback.callback(callbackResult);
                }
            });
            mFingerprintIdentifyDialog = builder.createFingerprintIdentifyForTwoBtn();
        }
        // Every outcome below stops identification, sends one reply and dismisses the dialog.
        // Success gives statusCode 0, a mismatch gives 2, and a failure or locked device gives 3.
        mFingerprintIdentify.startIdentify(Integer.MAX_VALUE, new BaseFingerprint.IdentifyListener() {
            @Override
            public void onSucceed() {
                mFingerprintIdentify.cancelIdentify();

                callbackResult.code = 0;
                FingerprintVerifyResult fingerprintVerifyResult = new FingerprintVerifyResult();
                fingerprintVerifyResult.statusCode = 0;
                fingerprintVerifyResult.message = "用户身份验证成功";

                callbackResult.result = fingerprintVerifyResult;
                hybridModuleCallback.callback(callbackResult);
                if (mFingerprintIdentifyDialog != null) {
                    mFingerprintIdentifyDialog.dismiss();
                }
            }

            @Override
            public void onNotMatch(int availableTimes) {
                // A single mismatch ends the session with statusCode 2. The user cannot retry
                // within the same dialog because identification is cancelled.
                mFingerprintIdentify.cancelIdentify();

                callbackResult.code = 0;
                FingerprintVerifyResult fingerprintVerifyResult = new FingerprintVerifyResult();
                fingerprintVerifyResult.statusCode = 2;
                fingerprintVerifyResult.message = "认证失败指纹不匹配";

                callbackResult.result = fingerprintVerifyResult;
                hybridModuleCallback.callback(callbackResult);
                if (mFingerprintIdentifyDialog != null) {
                    mFingerprintIdentifyDialog.dismiss();
                }
            }

            @Override
            public void onFailed(boolean isDeviceLocked) {
                // isDeviceLocked is not inspected, so both failure paths give the same statusCode
                // 3 and message.
                mFingerprintIdentify.cancelIdentify();

                callbackResult.code = 0;
                FingerprintVerifyResult fingerprintVerifyResult = new FingerprintVerifyResult();
                fingerprintVerifyResult.statusCode = 3;
                fingerprintVerifyResult.message = "其他情况,TouchID不可用";

                callbackResult.result = fingerprintVerifyResult;
                hybridModuleCallback.callback(callbackResult);
                if (mFingerprintIdentifyDialog != null) {
                    mFingerprintIdentifyDialog.dismiss();
                }
            }

            @Override
            public void onStartFailedByDeviceLocked() {
                mFingerprintIdentify.cancelIdentify();

                callbackResult.code = 0;
                FingerprintVerifyResult fingerprintVerifyResult = new FingerprintVerifyResult();
                fingerprintVerifyResult.statusCode = 3;
                fingerprintVerifyResult.message = "其他情况,TouchID不可用";

                callbackResult.result = fingerprintVerifyResult;
                hybridModuleCallback.callback(callbackResult);
                if (mFingerprintIdentifyDialog != null) {
                    mFingerprintIdentifyDialog.dismiss();
                }
            }
        });
        // Both branches above create the dialog, so it is non-null here. Touches outside it do not
        // dismiss it, so it closes through its buttons or an identify result.
        mFingerprintIdentifyDialog.setCanceledOnTouchOutside(false);
        mFingerprintIdentifyDialog.show();
    }

    /**
     * 验证手机是否可用指纹验证
     *
     * @param hybridModuleCallback
     */
    public void isAvailableTouchID(HybridModuleCallback hybridModuleCallback) {

        mFingerprintIdentify = new FingerprintIdentify(Utils.getApp());
        mFingerprintIdentify.setSupportAndroidL(true);
        mFingerprintIdentify.init();
        boolean isAvalidTouchID = false;
        // All three checks must pass here. This is stricter than verifyTouchID, which goes ahead
        // unless both the enabled and enrolled checks fail.
        if (mFingerprintIdentify.isHardwareEnable()
                && mFingerprintIdentify.isFingerprintEnable()
                && mFingerprintIdentify.isRegisteredFingerprint()) {
            isAvalidTouchID = true;
        }

        // 1	支持指纹验证
        // -5	其他错误
        final HybridModuleCallbackResult callbackResult = new HybridModuleCallbackResult();
        FingerprintAvailableResult fingerprintAvailableResult = new FingerprintAvailableResult();
        fingerprintAvailableResult.isAvailable = isAvalidTouchID;
        fingerprintAvailableResult.statusCode = isAvalidTouchID ? 1 : -5;

        // code is 0 whether or not fingerprints are usable; availability lives only in the result
        // object.
        callbackResult.code = 0;
        callbackResult.result = fingerprintAvailableResult;
        hybridModuleCallback.callback(callbackResult);
    }

    /**
     * 改变企业界限
     *
     * @param param
     * @param callback
     */
    public void changeBusinessUnit(String param, HybridModuleCallback callback) {

        JSONObject paramJson = JSON.parseObject(param);
        // A missing success key unboxes null and throws before the reply is sent.
        boolean isSuccess = paramJson.getBoolean("success");
        HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
        callback.callback(hybridModuleCallbackResult);
    }

    /**
     * 改变身份
     *
     * @param callback
     */
    public void changeIdentity(HybridModuleCallback callback) {
        // The page callback travels inside the ChangeIdentityAction, so the bus subscriber that
        // handles the event sends the reply.
        BusManager.getInstance().post(new ChangeIdentityAction(callback));
    }

    /**
     * 重新加载app
     *
     * @param callback
     */
    public void reloadApp(HybridModuleCallback callback) {
        callback.callback(new HybridModuleCallbackResult());
        ReloadAppAction action = new ReloadAppAction();
        // The reply is sent before the reload action is posted with resetTabBar set to false.
        action.resetTabBar = false;
        BusManager.getInstance().post(action);
    }

    /**
     * 更新底部栏
     *
     * @param param
     * @param callback
     */
    public void updateTabBar(String param, HybridModuleCallback callback) {
        JSONObject paramJson = JSON.parseObject(param);
        boolean visable = true;
        boolean cover = false;
        // visible and cover keep their defaults of true and false unless the key is present and
        // non-null. For example, {"cover":true} posts visible true and cover true.
        if (paramJson.get("visible") != null) {
            visable = paramJson.getBoolean("visible");
        }
        if (paramJson.get("cover") != null) {
            cover = paramJson.getBoolean("cover");
        }
        callback.callback(new HybridModuleCallbackResult());
        BusManager.getInstance().post(new UpdateTabBarAction(visable, cover));
    }

    /**
     * 取消签署协议
     *
     * @param param
     * @param callback
     */
    public void unSignProtocol(String param, HybridModuleCallback callback) {
        // The page is answered before the argument is parsed, so a malformed argument throws after
        // success was reported.
        callback.callback(new HybridModuleCallbackResult());

        JSONObject paramJson = JSON.parseObject(param);
        String protocolCode = paramJson.getString("protocolCode");
        String mobileSignPolicy = "MobileSignPolicy";
        // Only protocolCode "MobileSignPolicy" removes the stored entry. The sign configuration is
        // reloaded for every protocol code.
        if (mobileSignPolicy.equals(protocolCode)) {
            MMKVUtils.remove("BSM_LastCheckSignPolicyProtocolStatusTimed6da83");
        }
        SignUtil.loadSignConfigData();
    }
}
