/*
 * Routes named calls from a web page to native screens and device features, and turns activity
 * results back into replies for that page. listener() returns a BSMWebView.ApiCallBack whose
 * callback methods switch on the method name. Most cases read values from the JSON parameter and
 * open an ARouter route; the image, camera and phone cases start other activities or dialogs
 * instead. Each call stores its HybridModuleCallback in a shared field. The host must forward
 * onActivityResult here so picker and camera results can be encoded and sent to that stored
 * callback. When the constructor creates a BSMSignInApiCallBack, it sees each call made through
 * the two-argument callback and each activity result before this class handles them.
 */
package com.belrivik.hybrid.platform.engine.webview;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.action.SwitchLanguageAction;
import com.belrivik.hybrid.platform.core.arouter.Page2Native;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.core.component.dialog.BelrivikDialog;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.permission.MPermission;
import com.belrivik.hybrid.platform.core.utils.ContactsUtil;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.FileUtils;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.engine.Engine;
import com.belrivik.hybrid.platform.engine.R;
import com.belrivik.hybrid.platform.engine.domain.OpenImagePicker;
import com.belrivik.hybrid.platform.engine.perrmission.PermissionUtils;
import com.belrivik.hybrid.platform.engine.window.BasePageFragment;
import com.belrivik.hybrid.platform.engine.window.BaseSupportFragment;
import com.belrivik.hybrid.platform.engine.window.RootWebWindowActivity;
import com.belrivik.hybrid.platform.engine.window.X5BasePageFragment;
import com.belrivik.hybrid.platform.engine.window.activity.WebActivity;
import com.belrivik.hybrid.platform.engine.window.italent.MessageFragment;
import com.belrivik.hybrid.platform.engine.window.italent.WorkFragment;
import com.belrivik.hybrid.platform.engine.window.splashPage.GuideFragment;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONException;

public class BSMApiCallBack {

    private static final String TAG = "BSMApiCallBack";

    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on them to tell
     * picker, camera and crop results apart, so the three values must stay distinct.
     */
    private static final int OPENIMAGEPICKER_CODE = 998;
    private static final int CAMERA_REQUEST_CODE = 997;
    private static final int CAMERA_CLIP_CODE = 996;

    //imagePicker 接口参数
    private int imagePickerPicWidth; //图片最大宽
    /**
     * Width and height are set by the openImagePicker case and read later in onActivityResult;
     * zero, which optInt returns for a missing key, makes that step fall back to the screen size.
     */
    private int imagePickerPicHeight; //图片最大高

    //takePhoto 接口参数
    private int takePhotoPicWidth;//图片最大宽
    /**
     * The takePhoto fields are stored by the takePhoto case and read when CAMERA_REQUEST_CODE or
     * CAMERA_CLIP_CODE comes back, so a second takePhoto call before the first result replaces
     * them.
     */
    private int takePhotoPicHeight;//图片最大高
    /**
     * When true, the camera result is sent on to the crop screen instead of being encoded
     * directly.
     */
    private boolean allowEdit;//是否允许剪切
    /**
     * Passed to the compress helpers; in the crop result path a zero here skips scaling and
     * quality compression entirely.
     */
    private int takePhotoQuality;//图片质量
    /**
     * Absolute path of the file the camera app writes to; the non-edit path decodes it directly
     * and the edit path hands it to the crop screen.
     */
    private String takePhotoPath; //图片路径

    /**
     * Hosting fragment: it launches activities for results, supplies the activity for dialogs and
     * orientation, and its type decides which back-key or unread-count hooks apply.
     */
    private SupportFragment fragment;
    /**
     * Callback of the most recent call, overwritten on every call to the four-argument callback;
     * onActivityResult replies to whatever is stored here, so results go to the latest caller.
     */
    private HybridModuleCallback callback;

    /**
     * Created only when the current activity is a RootWebWindowActivity hosting a WorkFragment, or
     * is a WebActivity; otherwise it stays null, and each use checks for null first.
     */
    BSMSignInApiCallBack bsmSignInApiCallBack;

    /**
     * Whether to add the sign-in handler depends on the activity Utils.getCurrentActivity reports
     * at construction time, checked together with the fragment's type.
     */
    public BSMApiCallBack(BaseSupportFragment fragment) {
        this.fragment = fragment;
        // Both branches build the same handler; the split only expresses the two conditions under
        // which it is wanted.
        if (Utils.getCurrentActivity() instanceof RootWebWindowActivity && fragment instanceof WorkFragment) {
            bsmSignInApiCallBack = new BSMSignInApiCallBack(fragment);
        } else if (Utils.getCurrentActivity() instanceof WebActivity) {
            bsmSignInApiCallBack = new BSMSignInApiCallBack(fragment);
        }
    }

    /**
     * Returns the optional sign-in handler, which is null when the constructor's conditions did
     * not hold.
     */
    public BSMSignInApiCallBack getSignInApiCallBack() {
        return bsmSignInApiCallBack;
    }

    /**
     * Each call returns a new ApiCallBack; each instance has its own intent field, but all of them
     * share this object's stored callback and image settings.
     */
    public BSMWebView.ApiCallBack listener() {
        return new BSMWebView.ApiCallBack() {

            // Shared by the call and openImagePicker cases; each assigns a fresh Intent before
            // use.
            Intent intent = new Intent();

            @Override
            public void callback(String methodName, String param, HybridModuleCallback callback) {
                // BSMSignInApiCallBack 兼容有带displayMode的参数的跳转方法
                if (bsmSignInApiCallBack != null) {
                    bsmSignInApiCallBack.callback(methodName, param, callback);
                }
                // The null display mode is passed on unchanged to each withString("displayMode",
                // ...) below.
                callback(methodName, param, null, callback);
            }

            @Override
            public void callback(final String methodName, final String param, final String displayMode, final HybridModuleCallback callback) {

                Logger.d("setApiCallBack methodName " + methodName + " param " + param);
                // Stored before the switch so that cases which finish later in onActivityResult
                // can reply to this caller.
                BSMApiCallBack.this.callback = callback;
                // Names not listed fall to the default and do nothing; most listed cases only
                // navigate and never invoke the callback.
                switch (methodName) {
                    case "DailyHome": {
                        // An empty or null parameter opens the daily page with only the display
                        // mode and returns, skipping JSON parsing.
                        if (TextUtils.isEmpty(param)) {
                            ARouter.getInstance().build("/daily/DailyHomeActivity")
                                    .withString("displayMode", displayMode)
                                    .navigation();
                            return;
                        }
                        // Each optional key falls back to a default: own user id, report type 8,
                        // false and empty strings. Example: {"toUserId":12} opens user 12's page
                        // with type 8, isFromMsg false and empty name, date and plan table.
                        JSONObject jsonObject = JSONObject.parseObject(param);
                        Postcard postcard = ARouter.getInstance().build("/daily/DailyHomeActivity");
                        // 被查看人的id，默认为自己id
                        int userId;
                        if (jsonObject.containsKey("toUserId")) {
                            userId = jsonObject.getInteger("toUserId");
                        } else {
                            // The own id comes from ModuleCore as a string and must be numeric for
                            // Integer.parseInt.
                            userId = Integer.parseInt(ModuleCore.getInstance().getUserId());
                        }
                        // 进入到日报时展示的类型，默认为8
                        int reportType = 8;
                        if (jsonObject.containsKey("reportType")) {
                            reportType = jsonObject.getInteger("reportType");
                        }
                        // 是否从消息中进入日报
                        boolean isFromMsg = false;
                        if (jsonObject.containsKey("isFromMessage")) {
                            isFromMsg = jsonObject.getBoolean("isFromMessage");
                        }

                        String toUserName = "";
                        if (jsonObject.containsKey("toUserName")) {
                            toUserName = jsonObject.getString("toUserName");
                        }

                        String dailyDate = "";
                        if (jsonObject.containsKey("dailyDate")) {
                            dailyDate = jsonObject.getString("dailyDate");
                        }

                        String planTableId = "";
                        if (jsonObject.containsKey("planTableId")) {
                            planTableId = jsonObject.getString("planTableId");
                        }

                        // The extras are written even when empty, so the daily screen always
                        // receives every key; is_show_date_bar is always true from here.
                        postcard.withString("dailyDateTime", dailyDate);
                        postcard.withBoolean("is_show_date_bar", true);
                        postcard.withBoolean("isFromMsg", isFromMsg);
                        postcard.withString("to_userName", toUserName);
                        postcard.withInt("to_userId", userId);
                        postcard.withString("planTableId", planTableId);
                        postcard.withInt("daily_type", reportType);
                        postcard.withString("displayMode", displayMode);
                        postcard.navigation();
                        break;
                    }
                    case "DailyDetail": {
                        // Without dailyId nothing is opened and only an error is logged; the page
                        // receives no reply.
                        JSONObject jsonObject = JSONObject.parseObject(param);
                        Postcard postcard = ARouter.getInstance().build("/daily/DailyDetailActivity");
                        if (jsonObject.containsKey("dailyId")) {
                            String dailyId = jsonObject.getString("dailyId");
                            int reportType = 8;
                            if (jsonObject.containsKey("reportType")) {
                                reportType = jsonObject.getInteger("reportType");
                            }
                            // The extra keys are the literal strings shown, including the dotted
                            // prefix.
                            postcard.withString("DailyExtra.EXTRA_DAILY_ID_NAME", dailyId);
                            postcard.withInt("DailyExtra.EXTRA_DAILY_TYPE", reportType);
                            postcard.withString("displayMode", displayMode);
                            postcard.navigation();
                        } else {
                            Log.e(TAG, "缺少日报id");
                        }
                        break;
                    }
                    case "WorkHome": {
                        ARouter.getInstance()
                                .build("/work/WorkListActivity")
                                .withString("displayMode", displayMode)
                                .navigation();
                        break;
                    }
                    case "WorkDetail": {
                        // projectId is required; without it only an info log is written and
                        // nothing opens.
                        JSONObject jsonObject = JSONObject.parseObject(param);
                        if (jsonObject.containsKey("projectId")) {
                            String projectId = jsonObject.getString("projectId");
                            ARouter.getInstance()
                                    .build("/work/WorkDetailActivity")
                                    .withString("WorkExtra.workId", projectId)
                                    .withString("displayMode", displayMode)
                                    .navigation();
                        } else {
                            Log.i(TAG, "projectId 不能为空");
                        }
                        break;
                    }
                    // Opens the robot page without forwarding the display mode.
                    case "Robot": {
                        ARouter.getInstance().build("/robot/RobotActivity")
                                .navigation();
                        break;
                    }
                    case "CreateTask": {
                        // org.json is used here so that a missing principalUser or userId throws
                        // JSONException, and the catch opens the same page with no preset user.
                        // Example: {"principalUser":{"userId":"5"}} opens it with userId 5, while
                        // {} opens it blank.
                        try {
                            org.json.JSONObject jsonObj = new org.json.JSONObject(param);
                            String userId = jsonObj.getJSONObject("principalUser").getString("userId");
                            ARouter.getInstance()
                                    .build("/task/TaskCreatorActivity")
                                    .withString("userId", userId)
                                    .navigation();
                        } catch (JSONException e) {
                            ARouter.getInstance()
                                    .build("/task/TaskCreatorActivity")
                                    .navigation();
                        }
                        break;
                    }
                    case "TaskDetail": {
                        // The task id is sent under the planItem_id key.
                        JSONObject jsonObject = JSONObject.parseObject(param);
                        if (jsonObject.containsKey("taskId")) {
                            String taskId = jsonObject.getString("taskId");
                            ARouter.getInstance()
                                    .build("/task/TaskDetailActivity")
                                    .withString("planItem_id", taskId)
                                    .withString("displayMode", displayMode)
                                    .navigation();
                        } else {
                            Log.i(TAG, "taskId 不能为空");
                        }
                        break;
                    }
                    case "TaskHome": {
                        ARouter.getInstance()
                                .build("/task/TaskListActivity")
                                .withString("displayMode", displayMode)
                                .navigation();
                        break;
                    }
                    case "PlanHome": {
                        // Both an empty parameter and a parse result of null open the plan table
                        // with only the display mode.
                        if (TextUtils.isEmpty(param)) {
                            ARouter.getInstance()
                                    .build("/plan/PlanTableActivity")
                                    .withString("displayMode", displayMode)
                                    .navigation();
                            return;
                        }
                        JSONObject jsonObject = JSONObject.parseObject(param);
                        if (jsonObject == null) {
                            ARouter.getInstance()
                                    .build("/plan/PlanTableActivity")
                                    .withString("displayMode", displayMode)
                                    .navigation();
                            return;
                        }

                        // 被查看人的id，默认为自己id
                        int userId = Integer.parseInt(ModuleCore.getInstance().getUserId());
                        // Defaults are the own user id and empty plan table and user name, each
                        // replaced when its key is present; the extra keys here differ from
                        // DailyHome's.
                        String plan_table = "";
                        if (jsonObject.containsKey("planTableId")) {
                            plan_table = jsonObject.getString("planTableId");
                        }
                        if (jsonObject.containsKey("toUserId")) {
                            userId = jsonObject.getInteger("toUserId");
                        }
                        String from_username = "";
                        if (jsonObject.containsKey("toUserName")) {
                            from_username = jsonObject.getString("toUserName");
                        }
                        ARouter.getInstance().build("/plan/PlanTableActivity")
                                .withString("plan_table", plan_table)
                                .withInt("userId", userId)
                                .withString("from_username", from_username)
                                .withString("displayMode", displayMode)
                                .navigation();
                        break;
                    }
                    case "PlanToday": {
                        ARouter.getInstance()
                                .build("/plan/TodayPlanActivity")
                                .withString("displayMode", displayMode)
                                .navigation();
                        break;
                    }
                    // SignIn, ContactHome, OrgStructure, MyTrack and TeamTrack all delegate to
                    // Page2Native, passing the display mode along.
                    case "SignIn": {
                        Page2Native.getInstance().toSignin(displayMode);
                        break;
                    }
                    case "ContactHome": {
                        Page2Native.getInstance().toStaffPage(displayMode);
                        break;
                    }
                    case "OrgStructure": {
                        // A missing userId makes getString return null, which is passed on as is.
                        JSONObject jsonObject = JSONObject.parseObject(param);
                        String id = jsonObject.getString("userId");
                        Page2Native.getInstance().toOrgStructure(displayMode, id);
                        break;
                    }
                    case "MyTrack":
                        // 我要打卡
                        Page2Native.getInstance().toMyTrack(displayMode);
                        break;
                    case "TeamTrack":
                        // 团队打卡
                        JSONObject jsonObject = JSONObject.parseObject(param);
                        // teamMember and currentDate are passed as raw strings, null when absent.
                        Page2Native.getInstance().toTeamTrack(displayMode, jsonObject.getString("teamMember"),
                                jsonObject.getString("currentDate"));
                        break;
                    // Replies to the page at once with an empty result, before the dialog is
                    // shown, so the reply carries no outcome of the call.
                    case "call":
                        callback.callback(new HybridModuleCallbackResult());
                        // The dialog is built on the UI thread; any exception there, such as a
                        // missing number key from org.json, is caught and printed and no dialog
                        // appears.
                        Utils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    org.json.JSONObject jsonObjectParam = new org.json.JSONObject(param);
                                    final String phoneNum = jsonObjectParam.getString("number");
                                    Context context = fragment.getActivity();
                                    // Button texts come from LangUtils with string resources as
                                    // fallback; the left button only closes the dialog, the right
                                    // one closes it and then asks for CALL_PHONE.
                                    BelrivikDialog dialog = new BelrivikDialog.Builder()
                                            .withActivity(fragment.getActivity())
                                            .withMessage(phoneNum)
                                            .withLeftButtonText(LangUtils.getNewLangValue("Commen_Cancel", context.getString(com.belrivik.hybrid.platform.core.R.string.Commen_Cancel)))
                                            .withRightButtonText(LangUtils.getNewLangValue("Commen_Confirm", context.getString(com.belrivik.hybrid.platform.signin.R.string.Commen_Confirm)))
                                            .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                                @Override
                                                public void callback(Dialog dialog, View v) {
                                                    dialog.dismiss();
                                                }
                                            }).withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                                @Override
                                                public void callback(Dialog dialog, View v) {
                                                    dialog.dismiss();
                                                    // requestEach reports through the listener: granted
                                                    // places the call, denied shows a dialog leading to
                                                    // settings, and the rationale hook does nothing.
                                                    MPermission.with(fragment)
                                                            .addRequestListener(new MPermission.RequestListener() {

                                                                @Override
                                                                public void granted(String permissions) {
                                                                    //有权限,拨打电话
                                                                    try {
                                                                        if (!TextUtils.isEmpty(phoneNum)) {
                                                                            // An empty number skips the call. ACTION_CALL dials
                                                                            // at once; because it starts from the application
                                                                            // context rather than an activity,
                                                                            // FLAG_ACTIVITY_NEW_TASK is required.
                                                                            intent = new Intent(
                                                                                    Intent.ACTION_CALL,
                                                                                    Uri.parse("tel:" + phoneNum));
                                                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                            Utils.getApp().startActivity(intent);
                                                                        }
                                                                    } catch (Exception e2) {
                                                                        e2.printStackTrace();
                                                                    }
                                                                }

                                                                @Override
                                                                public void denied(String permissions) {
                                                                    //禁止权限,弹出提示框, 并可让用户去设置页面设置权限
                                                                    PermissionUtils.showPermissionGotoSettingDialog(fragment.getActivity(), ModuleCore.getInstance().getAppName() + "需要使用通话权限，请在设置中开启");
                                                                }

                                                                @Override
                                                                public void shouldShowRequestPermissionRationale(
                                                                        String permissions) {
                                                                }
                                                            })
                                                            .requestEach(Manifest.permission.CALL_PHONE);
                                                }
                                            }).build();
                                    dialog.show();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        break;
                    case "addContact":
                        // Runs on the engine's thread pool and hands the callback to ContactsUtil,
                        // which is then responsible for replying.
                        Engine.getInstance().getBsmThreadPool().execute(new Runnable() {
                            @Override
                            public void run() {
                                ContactsUtil.addContacts(Utils.getApp(), JSONObject.parseObject(param), callback);
                            }
                        });
                        break;
                    // The page's language code is converted to the app's form, saved, applied as
                    // the locale and then posted as a SwitchLanguageAction on the bus so
                    // subscribers can update.
                    case "languagechanged":
                        //多语言改变
                        JSONObject jsonObjectLanguage = JSONObject.parseObject(param);
                        String langString = jsonObjectLanguage.getString("language");
                        langString = LangUtils.getLanguageTypeString4H5(langString);
                        Locale locale = LangUtils.getCurrentLang(langString);
                        Log.i("MultiLanguageTextView", "Locale info : " + locale.toString());

                        LangUtils.saveAppLangType(Utils.getApp(), langString);
                        LangUtils.applyLanguage(locale, "");

                        BusManager.getInstance().post(new SwitchLanguageAction(langString));
                        break;
                    // optInt and optBoolean yield 0 and false for missing keys; onActivityResult
                    // treats a zero size as the screen size and, in the crop path, zero values as
                    // no scaling.
                    case "takePhoto": {
                        try {
                            org.json.JSONObject jsonObj = new org.json.JSONObject(param);
                            takePhotoPicWidth = jsonObj.optInt("picWidth");
                            takePhotoPicHeight = jsonObj.optInt("picHeight");
                            takePhotoQuality = jsonObj.optInt("quality");
                            allowEdit = jsonObj.optBoolean("allowEdit");

                            // The camera writes into a newly created file exposed through this
                            // app's FileProvider under the authority package name plus
                            // .fileProvider, which the provider declaration must match.
                            Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            File photoFile = FileUtils.createImageFile();
                            takePhotoPath = photoFile.getAbsolutePath();
                            if (photoFile != null) {
                                Uri photoUri = FileProvider.getUriForFile(Utils.getApp(),
                                        Utils.getApp().getApplicationContext().getPackageName() + ".fileProvider", photoFile);
                                imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

                            }
                            // Started from the fragment, so the result arrives with
                            // CAMERA_REQUEST_CODE and must be forwarded to onActivityResult here;
                            // exceptions are printed and no reply is sent.
                            fragment.startActivityForResult(imageCaptureIntent, CAMERA_REQUEST_CODE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }

                    case "openImagePicker": {
                        try {
                            org.json.JSONObject jsonObj = new org.json.JSONObject(param);
                            // Width and height go to fields because onActivityResult resizes with
                            // them; the other options only travel as extras to the picker.
                            boolean singleSelection = jsonObj.optBoolean("singleSelection");
                            imagePickerPicWidth = jsonObj.optInt("picWidth");
                            imagePickerPicHeight = jsonObj.optInt("picHeight");
                            // This local allowEdit is separate from the takePhoto field of the
                            // same name and does not change it.
                            boolean allowEdit = jsonObj.optBoolean("allowEdit");
                            int maximum = jsonObj.optInt("maximum");
                            int quality = jsonObj.optInt("quality");
                            Postcard postcard = ARouter.getInstance()
                                    .build("/openImagePicker/PhotoHeadActivity")
                                    .withBoolean("singleSelection", singleSelection)
                                    .withInt("picWidth", imagePickerPicWidth)
                                    .withInt("picHeight", imagePickerPicHeight)
                                    .withBoolean("allowEdit", allowEdit)
                                    .withInt("quality", quality)
                                    .withInt("maximum", maximum);
                            // LogisticsCenter.completion resolves the route to its activity class
                            // so the fragment can start it for a result with a plain Intent; if no
                            // destination is found, nothing starts and no reply is sent.
                            LogisticsCenter.completion(postcard);
                            if (postcard.getDestination() != null) {
                                intent = new Intent(fragment.getActivity(), postcard.getDestination());
                                intent.putExtras(postcard.getExtras());
                                fragment.startActivityForResult(intent, OPENIMAGEPICKER_CODE);
                            }
                        } catch (Exception e) {
                            Logger.d("openImagePicker ", e.getLocalizedMessage());
                        }
                        break;
                    }
                    case "showWelcomeVideo": {
                        // Pushes a GuideFragment tagged GuideFragment over the current fragment
                        // without hiding it, using the four enter, exit, pop-enter and pop-exit
                        // animations.
                        fragment.extraTransaction()
                                .setTag("GuideFragment")
                                .setCustomAnimations(
                                        R.anim.web_silde_to_bottom,
                                        R.anim.no_anim,
                                        R.anim.no_anim,
                                        R.anim.web_silde_to_top)
                                .startDontHideSelf(new GuideFragment());
                        break;
                    }
                    case "setOrientation": {
                        // An empty parameter or any parse failure falls back to landscape; valid
                        // JSON gives landscape only for exactly "Landscape", and any other value
                        // or a missing key gives portrait. Example: {"orientation":"landscape"} in
                        // lower case ends up portrait.
                        try {
                            //limit null params
                            if (TextUtils.isEmpty(param)) {
                                fragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                                break;
                            }
                            try {
                                JSONObject jsonObjectOrientation = JSON.parseObject(param);
                                String orientation = jsonObjectOrientation.getString("orientation");
                                Boolean isFullScreen = null;
                                // The full-screen flag is applied only when the key is present and
                                // the activity is a WebActivity.
                                if (jsonObjectOrientation.containsKey("isFullScreenForHorizontal")) {
                                    isFullScreen = jsonObjectOrientation.getBoolean("isFullScreenForHorizontal");
                                }
                                if (isFullScreen != null && fragment.getActivity() instanceof WebActivity) {
                                    ((WebActivity) fragment.getActivity()).setFullScreenForHorizontal(isFullScreen);
                                }
                                if ("Landscape".equals(orientation)) {
                                    fragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                                } else {
                                    fragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                fragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                    case "controlKeyboard": {
                        // Only KEYCODE_BACK is recognised; it marks a BasePageFragment or
                        // X5BasePageFragment host as handling the back press itself, and other
                        // host types are left alone.
                        if ("KEYCODE_BACK".equals(JSONObject.parseObject(param).getString("keyCode"))) {
                            if (fragment instanceof BasePageFragment) {
                                ((BasePageFragment) fragment).setControlBackPressed(true);
                            } else if (fragment instanceof X5BasePageFragment) {
                                ((X5BasePageFragment) fragment).setControlBackPressed(true);
                            }
                        }

                        break;
                    }
                    // Only a MessageFragment host acts on this, and it receives the raw parameter
                    // string without parsing.
                    case "updateUnreadMessageCount": {
                        //更新未读消息数
                        if (fragment instanceof MessageFragment) {
                            ((MessageFragment) fragment).updateUnreadMessageCount(param);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };
    }

    /**
     * The host must call this with every result. The sign-in handler sees it first; then results
     * for the three codes here become replies to the stored callback, while other codes are
     * ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (bsmSignInApiCallBack != null) {
            bsmSignInApiCallBack.onActivityResult(requestCode, resultCode, data);
        }

        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {

                // Each returned path is decoded, resized, saved as a new JPEG in the external
                // cache and returned with a 192 by 192 base64 preview.
                case OPENIMAGEPICKER_CODE: {
                    OpenImagePicker openImagePicker = new OpenImagePicker();
                    ArrayList<OpenImagePicker.ResultBean> resultBeans = new ArrayList<>();
                    if (data != null) {
                        ArrayList<String> selectedImages = data.getExtras().getStringArrayList("imagesPath");
                        // quality comes back from the picker activity, defaulting to 100 when
                        // absent.
                        int quality = data.getExtras().getInt("quality", 100);
                        if (selectedImages != null) {
                            for (int i = 0; i < selectedImages.size(); i++) {
                                OpenImagePicker.ResultBean bean = new OpenImagePicker.ResultBean();
                                Bitmap bitmap;
                                // If either side is zero, sample-size compression into a box
                                // padded with the screen size is used; otherwise the bitmap is
                                // scaled to the exact size and then compressed by quality.
                                // Example: picWidth 0 and picHeight 600 on a 1080-wide screen
                                // gives a 1080 by 600 box.
                                if (imagePickerPicWidth == 0 || imagePickerPicHeight == 0) {
                                    int picWidth = imagePickerPicWidth == 0 ? DensityUtil.getScreenWidth(Utils.getApp()) : imagePickerPicWidth;
                                    int picHeight = imagePickerPicHeight == 0 ? DensityUtil.getScreenHeight(Utils.getApp()) : imagePickerPicHeight;
                                    bitmap = ImageUtils.compressBySampleSize(BitmapFactory.decodeFile(selectedImages.get(i)),
                                            picWidth,
                                            picHeight,
                                            quality,
                                            false);
                                } else {
                                    Bitmap decodedBitmap = BitmapFactory.decodeFile(selectedImages.get(i));
                                    Bitmap scaledBitmap = ImageUtils.scale(decodedBitmap, imagePickerPicWidth, imagePickerPicHeight);
                                    bitmap = ImageUtils.compressByQuality(scaledBitmap, quality);
                                }

                                // File named by the current time in milliseconds under the
                                // external cache directory.
                                String filePath = fragment.getContext().getExternalCacheDir() + "/" + System.currentTimeMillis() + ".jpeg";
                                ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.JPEG);

                                bean.setFilePath(filePath);
                                bean.setBase64("data:image/jpeg;base64," + ImageUtils.bitmapToBase64(ImageUtils.compressBySampleSize(bitmap, 192, 192)));
                                resultBeans.add(bean);
                            }
                        }
                        // If data or the path list is null, the reply still goes out with an empty
                        // result list.
                        openImagePicker.setResult(resultBeans);
                        if (callback != null) {
                            HybridModuleCallbackResult callbackResult = new HybridModuleCallbackResult();
                            callbackResult.result = openImagePicker;
                            callback.callback(callbackResult);
                        }
                    }
                }
                break;

                // With allowEdit the captured file goes to the crop screen limited to one image,
                // and the reply waits for CAMERA_CLIP_CODE; without it the photo is encoded and
                // returned here.
                case CAMERA_REQUEST_CODE: {
                    //用户选择 剪切照片 allowEdit
                    if (allowEdit) {
                        Postcard postcard = ARouter.getInstance()
                                .build("/openImagePicker/TakePhotoActivity")
                                .withBoolean("singleSelection", true)
                                .withInt("picWidth", takePhotoPicWidth)
                                .withInt("picHeight", takePhotoPicHeight)
                                .withInt("quality", takePhotoQuality)
                                .withString("takePhotoPath", takePhotoPath)
                                .withInt("maximum", 1);
                        // Route resolved to a class so it can be started for a result; with no
                        // destination nothing starts and no reply is sent.
                        LogisticsCenter.completion(postcard);
                        if (postcard.getDestination() != null) {
                            Intent intent = new Intent(fragment.getActivity(), postcard.getDestination());
                            intent.putExtras(postcard.getExtras());
                            fragment.startActivityForResult(intent, CAMERA_CLIP_CODE);
                        }
                    } else {
                        // resultMap stays empty when no path was recorded, and the reply is still
                        // sent with it.
                        HashMap resultMap = new HashMap<>();
                        if (!TextUtils.isEmpty(takePhotoPath)) {
                            HashMap base64Map = new HashMap<>();
                            // Zero sizes are written back to the fields as the screen size before
                            // sampling.
                            if (takePhotoPicWidth == 0) {
                                takePhotoPicWidth = DensityUtil.getScreenWidth(Utils.getApp());
                            }
                            if (takePhotoPicHeight == 0) {
                                takePhotoPicHeight = DensityUtil.getScreenHeight(Utils.getApp());
                            }
                            Bitmap sampleBitmap = ImageUtils.compressBySampleSize(BitmapFactory.decodeFile(takePhotoPath), takePhotoPicWidth, takePhotoPicHeight, takePhotoQuality, false);
                            String filePath = fragment.getContext().getExternalCacheDir() + "/" + System.currentTimeMillis() + ".jpeg";
                            ImageUtils.save(sampleBitmap, filePath, Bitmap.CompressFormat.JPEG);
                            // Reply shape is {result: {base64, filePath}}, unlike the
                            // OpenImagePicker object the picker returns.
                            base64Map.put("base64", "data:image/jpeg;base64," + ImageUtils.bitmapToBase64(ImageUtils.compressBySampleSize(sampleBitmap, 192, 192)));
                            base64Map.put("filePath", filePath);
                            resultMap.put("result", base64Map);
                        }
                        if (callback != null) {
                            HybridModuleCallbackResult callbackResult = new HybridModuleCallbackResult();
                            callbackResult.result = resultMap;
                            callback.callback(callbackResult);
                        }
                    }
                }
                break;

                // Exactly one returned path is accepted. Scaling and quality compression apply
                // only when width, height and quality are all non-zero; otherwise the decoded
                // image is saved unchanged. Example: width 800, height 600 and quality 0 saves the
                // unscaled image.
                case CAMERA_CLIP_CODE: {
                    try {
                        HashMap resultMap = new HashMap<>();
                        if (data != null) {
                            ArrayList<String> selectedImages = data.getExtras().getStringArrayList("imagesPath");
                            if (selectedImages != null && selectedImages.size() == 1) {
                                HashMap base64Map = new HashMap<>();
                                Bitmap bitmap = BitmapFactory.decodeFile(selectedImages.get(0));
                                String filePath = fragment.getContext().getExternalCacheDir() + "/" + System.currentTimeMillis() + ".jpeg";
                                if (takePhotoPicWidth != 0 && takePhotoPicHeight != 0 && takePhotoQuality != 0) {
                                    Bitmap scaledBitmap = ImageUtils.scale(bitmap, takePhotoPicWidth, takePhotoPicHeight);
                                    bitmap = ImageUtils.compressByQuality(scaledBitmap, takePhotoQuality);
                                }
                                ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.JPEG);
                                base64Map.put("base64", "data:image/jpeg;base64," + ImageUtils.bitmapToBase64(ImageUtils.compressBySampleSize(bitmap, 192, 192)));
                                base64Map.put("filePath", filePath);
                                resultMap.put("result", base64Map);
                            }
                        }
                        // Sent even when no single path came back, in which case resultMap is
                        // empty; any exception above is printed and no reply is sent.
                        if (callback != null) {
                            HybridModuleCallbackResult callbackResult = new HybridModuleCallbackResult();
                            callbackResult.result = resultMap;
                            callback.callback(callbackResult);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        } else {
            // Any result code other than RESULT_OK, not only a cancel, is reported as
            // user-cancelled for these three codes.
            switch (requestCode) {
                case OPENIMAGEPICKER_CODE: {
                    OpenImagePicker openImagePicker = new OpenImagePicker();
                    openImagePicker.setError("user-cancelled");
                    if (callback != null) {
                        HybridModuleCallbackResult callbackResult = new HybridModuleCallbackResult();
                        callbackResult.result = openImagePicker;
                        callback.callback(callbackResult);
                    }
                }
                break;

                // The crop screen and the camera share the same cancel reply.
                case CAMERA_CLIP_CODE:
                case CAMERA_REQUEST_CODE: {
                    OpenImagePicker openImagePicker = new OpenImagePicker();
                    openImagePicker.setError("user-cancelled");
                    if (callback != null) {
                        HybridModuleCallbackResult callbackResult = new HybridModuleCallbackResult();
                        callbackResult.result = openImagePicker;
                        callback.callback(callbackResult);
                    }
                }
                break;
            }
        }
    }
}
