/*
 * Runs the post-login sequence and caches the server's user, tenant, theme, menu and language
 * settings in MMKV for the rest of the app. execDidLogon fetches signing key info,
 * execDidLogonBeforeSign refreshes runtime config on manual logins, and execDidLogonManual fires
 * independent settings requests. It then calls resuestUserInfoDetail, whose tab-menu step opens
 * the root tab page through whichever page fragment was registered and starts background services.
 * The caller's HybridModuleCallback is answered from the user-detail or tab-menu step, or from a
 * failure that also clears the stored token, user and tenant ids. State shared between steps lives
 * in MMKV keys, the static isNeetRetry flag and ModuleCore.isDidLogonExec, and since every request
 * is asynchronous the settings requests may finish in any order relative to the tab menu.
 */
package com.belrivik.hybrid.platform.engine.user;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.belrivik.hybrid.platform.core.Constants;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.action.JoinRemindAction;
import com.belrivik.hybrid.platform.core.action.RefreshTabView;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.core.bean.SignQuarkMKVInfo;
import com.belrivik.hybrid.platform.core.bean.SignQuarkSTPRes;
import com.belrivik.hybrid.platform.core.bean.SignQuarkSkInfoRes;
import com.belrivik.hybrid.platform.core.bean.SignQuarkTablePatchInfo;
import com.belrivik.hybrid.platform.core.calendar.remind.CalendarManager;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.manager.ServicesProtocolManager;
import com.belrivik.hybrid.platform.core.net.BSRespTemp;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.service.AdsPageService;
import com.belrivik.hybrid.platform.core.theme.ThemeColor;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.AppUtil;
import com.belrivik.hybrid.platform.core.utils.Base64;
import com.belrivik.hybrid.platform.core.utils.BsShaCryPto;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.engine.Engine;
import com.belrivik.hybrid.platform.engine.api.ResourceProxyApi;
import com.belrivik.hybrid.platform.engine.api.UserApi;
import com.belrivik.hybrid.platform.engine.event.MeddleLoginAction;
import com.belrivik.hybrid.platform.engine.shasign.PollShaSignService;
import com.belrivik.hybrid.platform.engine.shasign.ShaSignServce;
import com.belrivik.hybrid.platform.engine.window.BasePageFragment;
import com.belrivik.hybrid.platform.engine.window.X5BasePageFragment;
import com.belrivik.hybrid.platform.signin.service.CheatingSoftwaresService;
import com.belrivik.hybrid.platform.signin.service.SignDataService;
import com.belrivik.hybrid.platform.signin.speed.SpeedSignService;
import com.belrivik.hyibrid.platform.extra.jpush.JPushManager;
import com.google.common.base.Joiner;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mmkv.MMKV;

import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

/**
 * Process-wide singleton reached through getInstance; it holds the page fragments that render the
 * root tabs and routes login results to them.
 */
public class UserInfoManager {

    /**
     * Private so that the holder's INSTANCE is the only instance.
     */
    private UserInfoManager() {
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and JVM class
     * initialization makes that creation happen once even with concurrent callers.
     */
    private static class ManagerHolder {
        private final static UserInfoManager INSTANCE = new UserInfoManager();
    }

    /**
     * Used for the old tab page of non-gray users and as the logout fallback; set through the
     * BasePageFragment overload.
     */
    private BasePageFragment basePageFragment;
    /**
     * Preferred by logout and needed for the new tab page of gray users; set through the
     * X5BasePageFragment overload.
     */
    private X5BasePageFragment x5BasePageFragment;
    private static final String TAG = "UserInfoManager";
    /**
     * Allows one repeat of the user-detail request per login attempt: execDidLogonManual sets it
     * true, and a retry or a successful detail sets it false. It is static, so every login in the
     * process shares it.
     */
    private static boolean isNeetRetry = true;

    /**
     * Each overload only stores its reference and does not clear the other fragment, so both can
     * be set at once.
     */
    public void setBasePageFragment(BasePageFragment basePageFragment) {
        this.basePageFragment = basePageFragment;
    }


    public void setBasePageFragment(X5BasePageFragment x5BasePageFragment) {
        this.x5BasePageFragment = x5BasePageFragment;
    }


    /**
     * Returns the cached user id, or an empty string when none is stored; the login failure paths
     * remove this key.
     */
    public String getUserId() {
        return MMKVUtils.getString("user_id", "");
    }

    /**
     * Same as getUserId for tenant_id, which the failure paths also remove.
     */
    public String getTenantId() {
        return MMKVUtils.getString("tenant_id", "");
    }

    /**
     * 获取JoinInStatus
     */
    public void getJoinInfo() {
        // Asks the cloud service for the join-in status. When data.status is 1 and a url is
        // present, it posts a sticky JoinRemindAction, so a subscriber that registers later still
        // receives it. Paths starting with /PageHome are made absolute: /PageHome/x becomes
        // URL.CLOUD_URL followed by /PageHome/x, and other urls pass through unchanged.
        RequestHelper.getInstance().create(UserServce.class, URL.CLOUD_URL)
                .getJoinInStatus()
                .compose(RxUtil.observableToMain())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) {
                        try {
                            // A missing data object or status throws here and the catch swallows
                            // it, so no reminder is posted.
                            JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data");
                            int status = jsonObject.getInteger("status");
                            if (status == 1) {
                                String url = jsonObject.getString("url");
                                if (!TextUtils.isEmpty(url)) {
                                    JoinRemindAction joinRemindAction = new JoinRemindAction();
                                    if (url.startsWith("/PageHome")) {
                                        url = URL.CLOUD_URL + url;
                                    }
                                    joinRemindAction.url = url;
                                    EventBus.getDefault().postSticky(joinRemindAction);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 重置JoinInStatus
     */
    public void resetJoinStatus() {
        // Fire-and-forget: the response body is ignored and only errors are printed.
        RequestHelper.getInstance().create(UserServce.class, URL.CLOUD_URL)
                .resetJoinInStatus()
                .compose(RxUtil.observableToMain())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Opens the root tab page on the registered fragment, choosing by the gray flag that
     * handleSyncrequiredData saved under the current user's id, then starts post-login services
     * through handlerSuccess.
     */
    public void openRootTabPage(boolean isChangeBu) {

        // The key must be built from the same user id that handleSyncrequiredData used
        // (loginUserInfo.UserId). With a different id, this reads the false default and takes the
        // old tab page.
        boolean isMobileGray = MMKVUtils.getBoolean("key_isMobileGray_" + ModuleCore.getInstance().getUserId(), false);
        try {
            if (isMobileGray) {
                if (x5BasePageFragment != null) {
                    //进入工作应用页面
                    if (!isChangeBu) {
                        // When the business unit is being changed, the new tab page is not
                        // reopened, but the services below still start.
                        x5BasePageFragment.openRootNewTabPage();
                    }
                } else {
                    Log.e("debuguser", "--------- 灰度用户 -------- error x5BasePageFragment is null");
                }
            } else {
                // Non-gray users prefer the plain fragment and fall back to the X5 one.
                if (basePageFragment != null) {
                    basePageFragment.openRootTabPage();
                } else {
                    x5BasePageFragment.openRootTabPage();
                }
            }
            // Runs after either branch, including for a gray user with no X5 fragment, unless a
            // fragment call threw first.
            handlerSuccess();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Delegates logout to the X5 fragment when one is registered, else to the plain one;
     * exceptions are printed and not rethrown.
     */
    public void logout() {
        try {
            if (x5BasePageFragment != null) {
                x5BasePageFragment.logout();
            } else {
                basePageFragment.logout();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static UserInfoManager getInstance() {
        return ManagerHolder.INSTANCE;
    }


    /**
     * Applies a user-detail response. It updates local user info, stores login info, language
     * settings, home page codes and the user name, and returns the isMobileGray flag that chooses
     * between the new and old tab menus. The payload may sit under data or Data. Missing required
     * fields throw to the caller, and each call site in this class wraps the call in a try.
     */
    private boolean handleSyncrequiredData(String response, final String userId) {


        // 更新用户信息
        UserApi.updataLocalUserInfo(response, userId);

        Log.i(TAG, "用户信息：" + response);

        // The payload key differs in case between responses, so data is tried first and Data
        // second.
        JSONObject jsonObjectTotal = JSON.parseObject(response);
        JSONObject jsonObjectB = jsonObjectTotal.getJSONObject("data");
        if (jsonObjectB == null) {
            jsonObjectB = jsonObjectTotal.getJSONObject("Data");
        }
        JSONObject jsonObjectLInfo = jsonObjectB.getJSONObject("loginUserInfo");
        // Stored raw, so other readers can take login user fields without re-parsing the whole
        // response.
        MMKVUtils.putString("login_user_info", jsonObjectLInfo.toJSONString());

        //1.获取用户当前语言
        String mobileUserLang = jsonObjectB.getString("userLanguage");
        //2.获取用户语言翻译文件
        String multiLanguageDomain = jsonObjectB.getString("multiLanguageDomain");
        String userLanguageC = jsonObjectB.getString("userLanguageChinese");
        // Read as a boxed Boolean and unboxed, so a missing is_setsigninquickly throws out of this
        // method.
        boolean is_quickly = jsonObjectB.getBoolean("is_setsigninquickly");
        String homePageCode = jsonObjectB.getString("homePageCode");
        String newHomePageCode = jsonObjectB.getString("newHomePageCode");

        MMKVUtils.putString("login_user_info", jsonObjectLInfo.toJSONString());

        // Defaults to false: if isMobileGray is missing or cannot be stored, the user gets the old
        // tab menu.
        boolean isMobileGrays = false;
        try {
            isMobileGrays = jsonObjectB.getBoolean("isMobileGray");
            // Keyed by the user id, so switching accounts does not reuse another user's gray flag;
            // openRootTabPage reads this key.
            MMKVUtils.putBoolean("key_isMobileGray_" + jsonObjectLInfo.getString("UserId"), isMobileGrays);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MMKVUtils.putString("key_home_page_coded6da83", homePageCode);
        MMKVUtils.putString("key_new_home_page_coded6da83", newHomePageCode);

        // The language is stored per user id and also handed to LangUtils, which keeps the
        // app-wide language type.
        MMKVUtils.putString("bsm_user_language_code_" + userId, mobileUserLang);   //手机端 语言
        LangUtils.saveAppLangType(Utils.getApp(), mobileUserLang);
        MMKVUtils.putString("bsm_multi_language_domain", multiLanguageDomain);
        MMKVUtils.putString("userLanguageChinese", userLanguageC);
        MMKVUtils.putBoolean("is_quickly_signin", is_quickly);
        MMKVUtils.putString("user_name", jsonObjectLInfo.getString("Name"));
        // The name is mirrored into the encrypted MMKV instance next to the plain user_name key.
        MMKV.mmkvWithID(MMKVUtils.CIPHER_MMKV_MMAP_ID).putString("BSM_StorageUserName", jsonObjectLInfo.getString("Name"));

        return isMobileGrays;
    }

    /**
     * Entry point of the login chain. It first fetches key info, then continues to
     * execDidLogonBeforeSign. Network errors in either request, a key answer without code 200 or
     * data, and exceptions while building them, still continue to the next step, so the key fetch
     * never blocks login.
     */
    public void execDidLogon(final String tenantId, final String userId, final boolean isManual, final boolean isChangeBu, final HybridModuleCallback callback) {
        try {
            Log.i("X5BasePageFragment", "-----------手动登录-----");

            // First request: key info for the app id and version passed here. On code 200 with
            // data, the io flag decides whether a second request for the table patch is needed.
            RequestHelper.getInstance().create(ShaSignServce.class, URL.CLOUD_URL)
                    .getQuarkSK("ITalentApp", "1")
                    .compose(RxUtil.observableToMain())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            // Gson yields null for an empty body, and the null check treats that
                            // like a failed answer.
                            final SignQuarkSkInfoRes respTemp = new Gson().fromJson(s, SignQuarkSkInfoRes.class);
                            if (respTemp != null && respTemp.code == 200 && respTemp.data != null) {
                                if (respTemp.data.io) {
                                    // The table-patch request is keyed by the vt value from the
                                    // first answer, so it can only run after that answer arrives.
                                    RequestHelper.getInstance().create(ShaSignServce.class, URL.CLOUD_URL)
                                            .getQuarkSTP(respTemp.data.vt.toString())
                                            .compose(RxUtil.observableToMain())
                                            .subscribe(new Consumer<String>() {
                                                @Override
                                                public void accept(String s) throws Exception {
                                                    SignQuarkSTPRes signQuarkSTPRes = new Gson().fromJson(s, SignQuarkSTPRes.class);
                                                    if (signQuarkSTPRes != null && signQuarkSTPRes.code == 200 && signQuarkSTPRes.data != null) {
                                                        // p packs the two decrypt arguments: characters 0 to
                                                        // 42, then everything from index 44, with the
                                                        // character at index 43 skipped. For a 60-character
                                                        // p, that gives 43 and 16 characters. Requiring a
                                                        // length above 44 keeps the second part non-empty.
                                                        if (respTemp.data.p != null && respTemp.data.p.length() > 44) {
                                                            String tablePatchStr = BsShaCryPto.decrypt(signQuarkSTPRes.data.tp, respTemp.data.p.substring(0, 43), respTemp.data.p.substring(44));

                                                            // The key info and the decrypted patch are saved
                                                            // together as one JSON string, so readers of
                                                            // KEY_QUAEK_K_TP get both from a single entry.
                                                            SignQuarkMKVInfo signQuarkMKVInfo = new SignQuarkMKVInfo();
                                                            signQuarkMKVInfo.fail = false;
                                                            signQuarkMKVInfo.signQuarkSkInfo = respTemp.data;
                                                            signQuarkMKVInfo.tablePatch = new Gson().fromJson(tablePatchStr, SignQuarkTablePatchInfo.class);
                                                            String mkvJson = JSON.toJSONString(signQuarkMKVInfo);
                                                            MMKVUtils.putString(MMKVUtils.KEY.KEY_QUAEK_K_TP, mkvJson);
                                                        }
                                                    }
                                                    // Reached whether or not the patch was stored, so a
                                                    // non-200 STP answer or a short p still continues
                                                    // the login.
                                                    execDidLogonBeforeSign(tenantId, userId, isManual, isChangeBu, callback);
                                                }
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable throwable) throws Exception {
                                                    throwable.printStackTrace();
                                                    execDidLogonBeforeSign(tenantId, userId, isManual, isChangeBu, callback);
                                                }
                                            });
                                } else {
                                    // When io is false, no patch is fetched: the key info is
                                    // stored with a null tablePatch and login continues at once.
                                    SignQuarkMKVInfo signQuarkMKVInfo = new SignQuarkMKVInfo();
                                    signQuarkMKVInfo.fail = false;
                                    signQuarkMKVInfo.signQuarkSkInfo = respTemp.data;
                                    signQuarkMKVInfo.tablePatch = null;
                                    String mkvJson = JSON.toJSONString(signQuarkMKVInfo);
                                    MMKVUtils.putString(MMKVUtils.KEY.KEY_QUAEK_K_TP, mkvJson);
                                    execDidLogonBeforeSign(tenantId, userId, isManual, isChangeBu, callback);
                                }
                            } else {
                                // A non-200 or empty key answer stores nothing, so any earlier
                                // KEY_QUAEK_K_TP value stays.
                                execDidLogonBeforeSign(tenantId, userId, isManual, isChangeBu, callback);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            execDidLogonBeforeSign(tenantId, userId, isManual, isChangeBu, callback);
                        }
                    });
        } catch (Exception e) {
            // Covers only exceptions thrown while building or subscribing the request; failures
            // inside the callbacks go through the error consumers above.
            e.printStackTrace();
            execDidLogonBeforeSign(tenantId, userId, isManual, isChangeBu, callback);
        }
    }

    //手动登录的逻辑
    public void execDidLogonBeforeSign(final String tenantId, final String userId, final boolean isManual, final boolean isChangeBu, final HybridModuleCallback callback) {
        // Started before either branch, so sign polling runs for both manual and automatic logins;
        // startPollShaSignService returns early if the service is already running.
        getInstance().startPollShaSignService();
        if (isManual) {     //判断是否是手动登录，是先getNusionRuntimeConfig
            // A manual login drops the auto-login launch time and the cached user detail, so later
            // automatic logins can only use a detail that was saved after this login.
            MMKVUtils.getPrefsDataMmkv().remove(Constants.KBSMAutoLoginAppLaunchTime);
            MMKVUtils.getPrefsDataMmkv().remove(MMKVUtils.KEY.SYNCREQUIRED);

            //刷新RuntimeConfig 配置
            new ResourceProxyApi().getNusionRuntimeConfig("{isRemote:true}", new HybridModuleCallback() {
                @Override
                public void callback(HybridModuleCallbackResult callbackResult) {
                    // Only code 0 proceeds; any other code fails the login before the user-detail
                    // step.
                    if (callbackResult.code == 0) {
                        execDidLogonManual(tenantId, userId, isManual, isChangeBu, callback);
                    } else {
                        // The failure has the same shape as in resuestUserInfoDetail: code -1 plus
                        // a result with status -1 and the service-hung-up message. The token and
                        // ids are then removed, so getUserId and getTenantId return empty
                        // afterwards.
                        HybridModuleCallbackResult resultFail = new HybridModuleCallbackResult();
                        resultFail.code = -1;
                        resultFail.errorMessage = "The service hung up.";
                        JSONObject jjResult = new JSONObject();
                        jjResult.put("status", -1);
                        jjResult.put("message", "The service hung up.");
                        resultFail.result = jjResult;
                        callback.callback(resultFail);

                        MMKVUtils.remove("access_token");
                        MMKVUtils.remove("user_id");
                        MMKVUtils.remove("tenant_id");
                        return;
                    }
                }
            });

        } else {
            // Automatic logins skip the runtime config refresh and go straight to the settings and
            // user-detail step.
            execDidLogonManual(tenantId, userId, isManual, isChangeBu, callback);
        }
    }

    /**
     * Fires the per-tenant settings requests without waiting for them, then loads the user detail,
     * which alone drives the tab page and the callback. Settings can therefore arrive after the
     * tab page opens.
     */
    public void execDidLogonManual(final String tenantId, final String userId, final boolean isManual, final boolean isChangeBu, final HybridModuleCallback callback) {
        // Set to the string true on every login that reaches this step.
        MMKVUtils.getPrefsDataMmkv().putString("isAttendaceGray", "true");


        // This request and the settings requests below each write their own MMKV keys and report
        // nothing back, so a failure in one leaves login unaffected.
        requestOrganizationalStructureVisibility(tenantId, userId);     //手机端是否展示组织架构

        requestStaffListWaterMark(tenantId, userId);                            //员工详情水印

        requestTenantSetting(tenantId, userId);

        requestTenantApps(tenantId, userId);

        getAppTheme(tenantId, userId);
        //是否开启极简数据模式
        getMobileSimpleDataMode();

        requestWaterMark();

        //登录重试逻辑
        isNeetRetry = true;

        CalendarManager.getInstance().initCalendar(Utils.getApp());

        /* -----------------------------------轻夸克权鉴刷新----------------------------------------*/
        authorizationRefresh(tenantId, userId);

        // Refreshes the stored sign-log switch from the SignLogConfigured gray plan.
        isCurrentEnableGrayPlan("SignLogConfigured");

        ServicesProtocolManager.getInstance().init();

        //加载user_detail
        resuestUserInfoDetail(tenantId, userId, isManual, isChangeBu, callback);
    }

    /**
     * 查询灰度计划是否开启，并保存签到日志配置
     */
    private void isCurrentEnableGrayPlan(final String grayPlanName) {

        // The result goes to SIGN_LOG_CONFIGURED whatever grayPlanName is passed; the only call in
        // this class passes SignLogConfigured. A missing or non-boolean data field throws into the
        // catch and leaves the previous value.
        RequestHelper.getInstance().create(UserServce.class, URL.CLOUD_URL)
                .getIsCurrentEnableGrayPlan(grayPlanName)
                .compose(RxUtil.observableToMain())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(final String jsonStr) throws Exception {
                        try {
                            org.json.JSONObject jb = new org.json.JSONObject(jsonStr);
                            MMKVUtils.putBoolean(MMKVUtils.KEY.SIGN_LOG_CONFIGURED, jb.getBoolean("data"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });


    }

    /**
     * 刷新权鉴
     */
    private void authorizationRefresh(final String tenantId, final String userId) {
        // Falls back to an empty device id if DeviceUtils throws, and the refresh request is still
        // sent.
        String authenticationData = "";
        try {
            authenticationData = DeviceUtils.getUniqueDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sent to the login host with the app secret. On Code 200, it stores EnableRefresh and
        // replaces the cached access token only when the server's token is non-empty and differs
        // from the stored one.
        RequestHelper.getInstance().create(UserServce.class, URL.LOGIN_URL)
                .getAuthorizationRefresh(tenantId, userId, authenticationData, URL.APP_SECRET)
                .compose(RxUtil.observableToMain())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(final String jsonStr) throws Exception {
                        try {
                            org.json.JSONObject jsonObject = new org.json.JSONObject(jsonStr);
                            int result = jsonObject.optInt("Code");
                            if (result == 200) {
                                org.json.JSONObject data = jsonObject.optJSONObject("Data");
                                org.json.JSONObject authenticationTicket = data.optJSONObject("AuthenticationTicket");
                                // org.json's optBoolean yields false when EnableRefresh is absent,
                                // so refresh is then stored as disabled.
                                Boolean enableRefresh = data.optBoolean("EnableRefresh");
                                MMKVUtils.putBoolean(MMKVUtils.KEY.KEY_ENABLEREFRESH, enableRefresh);


                                String token = MMKVUtils.getString("access_token", "");
                                String accessToken = authenticationTicket.optString("AccessToken");

                                //比较两端token值是否一致
                                if (!TextUtils.isEmpty(accessToken) && !token.equals(accessToken)) {
                                    // The new token goes to both the plain store and the encrypted
                                    // store, so readers of either see the same value.
                                    MMKVUtils.putString("access_token", accessToken);
                                    MMKV.mmkvWithID(MMKVUtils.CIPHER_MMKV_MMAP_ID).putString("BSM_StorageAccessToken", accessToken);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    //加载user_detail
    private void resuestUserInfoDetail(final String tenantId, final String userId, final boolean isManual, final boolean isChangeBu, final HybridModuleCallback callback) {
        // Detail cached by a previous login; manual logins cleared it in execDidLogonBeforeSign,
        // and the branch below also skips it for them.
        final String response = MMKVUtils.getString(MMKVUtils.KEY.SYNCREQUIRED, "");
        // Switched to observableToThread once the cached detail has already run the tab step, so
        // the network answer that follows only refreshes stored data.
        ObservableTransformer transformer = RxUtil.observableToMain();
        //登录重试逻辑
        if (!TextUtils.isEmpty(response) && !isManual) {  //有缓存数据
            try {
                // 更新用户信息
                boolean isMobileGray = handleSyncrequiredData(response, userId);
                // Marks the login as done before the network request below, so its answer does not
                // request tabs or call the callback again. For example, an automatic login with a
                // cache runs the tab step here, and the later fresh answer just overwrites
                // SYNCREQUIRED and the derived keys.
                isNeetRetry = false;
                ModuleCore.isDidLogonExec = true;
                if (isMobileGray) {
                    // With false, requestNewTabInfo answers the callback immediately and refreshes
                    // the stored menu in the background without opening a page; handlerSuccess
                    // below starts the services instead.
                    requestNewTabInfo(false, isChangeBu, callback);
                } else {
                    requestTabInfo(tenantId, userId, callback);    //Tab信息
                }

                transformer = RxUtil.observableToThread();
                // Called directly because the gray branch above does not pass through
                // openRootTabPage. In the non-gray branch, requestTabInfo's handler reaches it
                // again through openRootTabPage when the menu arrives.
                handlerSuccess();
            } catch (Exception e) {
                // A cache that fails to parse is ignored, and the network request below decides
                // the outcome.
                e.printStackTrace();
            }

        }

        // Always sent, even after the cache has run the tab step, so the stored detail is
        // refreshed on every login.
        RequestHelper.getInstance().create(UserServce.class, URL.CLOUD_URL)
                .getUserDetail()
                .compose(transformer)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(final String response) throws Exception {
                        try {
                            // Saved before parsing, so the next automatic login gets the latest
                            // detail even if parsing below fails.
                            MMKVUtils.putString(MMKVUtils.KEY.SYNCREQUIRED, response);
                            // Runs first and catches its own errors, so language problems do not
                            // block the login.
                            handleNewUserLanguageData(response);
                            boolean isMobileGray = handleSyncrequiredData(response, userId);
                            //手动登录 只掉一次
                            //不是手动登录 只要没有加过一次
                            if (isManual || !ModuleCore.isDidLogonExec) {
                                // Reached on every manual login and on an automatic login that had
                                // no usable cache; otherwise the tab step already ran from the
                                // cache.
                                isNeetRetry = false;
                                ModuleCore.isDidLogonExec = true;
                                if (isMobileGray) {
                                    // With true, requestNewTabInfo waits for the new menu and then
                                    // opens the root tab page.
                                    requestNewTabInfo(true, isChangeBu, callback);
                                } else {
                                    requestTabInfo(tenantId, userId, callback);    //Tab信息
                                }
                            }

                        } catch (Exception e) {
                            // A parse failure is treated like a network failure. The first one
                            // triggers a retry while isNeetRetry is true; after that, the callback
                            // gets code -1 with the raw response and the exception message.
                            if (isManual || !ModuleCore.isDidLogonExec) {
                                if (isNeetRetry) {
                                    isNeetRetry = false;
                                    // The retry repeats the whole method, including the cached
                                    // branch, which now sees the response saved just above.
                                    resuestUserInfoDetail(tenantId, userId, isManual, isChangeBu, callback);
                                    return;
                                } else {
                                    HybridModuleCallbackResult callbackResultA = new HybridModuleCallbackResult();
                                    callbackResultA.code = -1;
                                    callbackResultA.errorMessage = response + " \n" + e.getLocalizedMessage();
                                    callback.callback(callbackResultA);
                                    e.printStackTrace();
                                    // The token and ids are removed, so getUserId and getTenantId
                                    // return empty after a failed login.
                                    MMKVUtils.remove("access_token");
                                    MMKVUtils.remove("user_id");
                                    MMKVUtils.remove("tenant_id");
                                }

                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // An error fails the login only while this request is still responsible
                        // for it; after a cached login has run the tab step, the error is ignored.
                        if (isManual || !ModuleCore.isDidLogonExec) {
                            if (isNeetRetry) {
                                isNeetRetry = false;
                                resuestUserInfoDetail(tenantId, userId, isManual, isChangeBu, callback);
                            } else {
                                HybridModuleCallbackResult resultFail = new HybridModuleCallbackResult();
                                resultFail.code = -1;
                                resultFail.errorMessage = throwable.getLocalizedMessage();
                                try {
                                    // Non-HTTP errors fail this cast, and the catch leaves
                                    // resultFail with only errorMessage. For HTTP 500, the result
                                    // gets status -1 and the service-hung-up message; for 401 or
                                    // codes below 400, it stays unset.
                                    HttpException httpException = (HttpException) throwable;
                                    int code = httpException.code();
                                    if (code >= 400 && code != 401) {
                                        JSONObject jjResult = new JSONObject();
                                        jjResult.put("status", -1);
                                        jjResult.put("message", "The service hung up.");
                                        resultFail.result = jjResult;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The callback is answered before the credentials are removed.
                                callback.callback(resultFail);

                                MMKVUtils.remove("access_token");
                                MMKVUtils.remove("user_id");
                                MMKVUtils.remove("tenant_id");
                            }
                        }


                    }
                });
    }


    /**
     * Applies the minor-language part of a user-detail response. When isMinorLanguagesGray is
     * present, its value is stored; when it is true, the new language is stored and the app and
     * tenant language files are requested whenever their URIs differ from the stored values.
     * Errors are printed and swallowed.
     */
    public void handleNewUserLanguageData(String response) {
        try {
            JSONObject totalJ = JSON.parseObject(response);
            JSONObject userJ = totalJ.getJSONObject("data");
            if (userJ == null) {
                userJ = totalJ.getJSONObject("Data");
            }
            // Without this key, the previously stored flag, language and URIs stay as they were.
            if (userJ.containsKey("isMinorLanguagesGray")) {
                Boolean isMinorLanguagesGray = userJ.getBoolean("isMinorLanguagesGray");
                MMKVUtils.putBoolean(MMKVUtils.KEY.MINOR_LANGUAGES_CONFIGURED, isMinorLanguagesGray);
                if (isMinorLanguagesGray) {
                    JSONObject langURIJ = userJ.getJSONObject("newI18NInfo");
                    String oldJsonLangUri = MMKVUtils.getString(MMKVUtils.KEY.MINOR_LANGUAGES_APPURI, "");
                    String newLang = langURIJ.getString("MartionUserLang");
                    // Stored before getLangUriJson runs, because getLangUriJson reads the language
                    // back from MMKV to decide whether to download.
                    MMKVUtils.putString(MMKVUtils.KEY.MINOR_LANGUAGES_NEW, newLang);
                    String jsonLangUri = langURIJ.getString("FrontComponent$MobileFrontCommonSource");
                    if (!oldJsonLangUri.equals(jsonLangUri)) {
                        // The response gives a URI without a scheme; https: is prefixed only for
                        // the download, after the comparison with the stored value.
                        jsonLangUri = "https:" + jsonLangUri;
                        getLangUriJson(jsonLangUri, 0);
                    }
                    String oldTenantUriJson = MMKVUtils.getString(MMKVUtils.KEY.MINOR_LANGUAGES_TENANTURI, "");
                    String tenantUriTemplate = langURIJ.getString("TenantURI");
                    if (!oldTenantUriJson.equals(tenantUriTemplate)) {
                        tenantUriTemplate = "https:" + tenantUriTemplate;
                        String localControlHost = langURIJ.getString("I18NFrontEndHost");
                        tenantUriTemplate = tenantUriTemplate.replace("{host}", localControlHost);
                        getLangUriJson(tenantUriTemplate, 1);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads one language file with OkGo and stores the URI and body as a pair: type 0 uses the
     * APPURI keys, type 1 the TENANTURI keys, and any other type stores nothing. The download is
     * skipped when minor languages are off or the new language is zh_CN, and a failed download
     * only logs its body.
     */
    private void getLangUriJson(String jsonLangUri, int type) {
        boolean isMinorLanguagesConfigured = MMKVUtils.getBoolean(MMKVUtils.KEY.MINOR_LANGUAGES_CONFIGURED);
        String newLang = MMKVUtils.getString(MMKVUtils.KEY.MINOR_LANGUAGES_NEW);
        if (isMinorLanguagesConfigured && !newLang.equals("zh_CN")) {
            OkGo.<String>get(jsonLangUri).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    // URI and body are written together only after a successful response, so a
                    // failed download leaves the old pair intact.
                    if (response.isSuccessful()) {
                        try {
                            if (type == 0) {
                                MMKVUtils.putString(MMKVUtils.KEY.MINOR_LANGUAGES_APPURI, jsonLangUri);
                                MMKVUtils.putString(MMKVUtils.KEY.MINOR_LANGUAGES_APPURI_JSON, response.body());
                            } else if (type == 1) {
                                MMKVUtils.putString(MMKVUtils.KEY.MINOR_LANGUAGES_TENANTURI, jsonLangUri);
                                MMKVUtils.putString(MMKVUtils.KEY.MINOR_LANGUAGES_TENANTURI_JSON, response.body());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void onError(Response<String> response) {
                    Log.i("cloudcdnfile", "cloudcdnfile：" + response.body());
                }
            });
        }
    }

    /**
     * Reloads the user detail and then the new bottom menu, one after the other.
     * callbackResult.result is true only when both requests succeeded and the menu's data object
     * was stored; each failure path sets it to false.
     */
    public void resuestUserInfoAndTabbar(final String tenantId, final String userId, final HybridModuleCallback callback) {

        // A single result object is filled in by whichever branch finishes the call.
        final HybridModuleCallbackResult callbackResult = new HybridModuleCallbackResult();
        RequestHelper.getInstance().create(UserServce.class, URL.CLOUD_URL)
                .getUserDetail()
                .compose(RxUtil.observableToThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(final String response) throws Exception {
                        try {
                            MMKVUtils.putString(MMKVUtils.KEY.SYNCREQUIRED, response);
                            // Its gray-flag return value is not used; this path refreshes the new
                            // bottom menu in every case.
                            handleSyncrequiredData(response, userId);
                            RequestHelper.getInstance().create(UserServce.class, URL.CLOUD_URL)
                                    .getCloudNewBottomMenu()
                                    .compose(RxUtil.observableToThread())
                                    .subscribe(new Consumer<String>() {
                                        @Override
                                        public void accept(String s) throws Exception {
                                            try {
                                                // Same key that requestNewTabInfo writes, so both
                                                // paths leave the new menu in one place.
                                                MMKVUtils.putString("root_new_tab_info1d6da83", JSON.parseObject(s).getJSONObject("data").toJSONString());
                                                callbackResult.result = true;
                                                callback.callback(callbackResult);
                                            } catch (Exception e) {
                                                callbackResult.result = false;
                                                callback.callback(callbackResult);
                                            }
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            callbackResult.result = false;
                                            callback.callback(callbackResult);
                                        }
                                    });
                        } catch (Exception e) {
                            callbackResult.result = false;
                            callback.callback(callbackResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callbackResult.result = false;
                        callback.callback(callbackResult);
                    }
                });
    }

    /**
     * Marks the login done and starts background work. All five services start from the current
     * activity inside one try, so the first failure skips the rest. The JPush binding runs
     * regardless.
     */
    private void handlerSuccess() {
        //开启轮询
        getInstance().startPollService();

        // Set before the services start, so it is true even when starting them fails.
        MMKVUtils.putBoolean("has_login", true);
        try {
            Utils.getCurrentActivity().startService(new Intent(Utils.getCurrentActivity(), SpeedSignService.class));
            Utils.getCurrentActivity().startService(new Intent(Utils.getCurrentActivity(), SignDataService.class));
            Utils.getCurrentActivity().startService(new Intent(Utils.getCurrentActivity(), AdsPageService.class));
            //作弊软件
            Utils.getCurrentActivity().startService(new Intent(Utils.getCurrentActivity(), CheatingSoftwaresService.class));
            Utils.getCurrentActivity().startService(new Intent(Utils.getCurrentActivity(), com.belrivik.hybrid.platform.robot.service.RobotAvailableStateService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        JPushManager.getInstance().bindAndStartJPush();
    }

    /**
     * Handles the new bottom menu for gray users, with the flag deciding the order. True fetches
     * the menu, answers the callback with ok, stores the data under root_new_tab_info1d6da83 and
     * opens the root tab page. False answers ok at once and only refreshes the stored menu. In the
     * true case, the page opens even if the request or parsing fails, using whatever menu was
     * stored before.
     */
    public void requestNewTabInfo(boolean isMobileGray, boolean isChangeBu, HybridModuleCallback callback) {
        if (isMobileGray) {
            //新的Tab信息
            RequestHelper.getInstance().create(UserServce.class, URL.CLOUD_URL)
                    .getCloudNewBottomMenu()
                    .compose(RxUtil.observableToThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String response) throws Exception {
                            // The callback is answered before the menu is stored, so the caller's
                            // result does not wait on parsing.
                            HybridModuleCallbackResult callbackResultA = new HybridModuleCallbackResult();
                            callbackResultA.result = "ok";
                            callback.callback(callbackResultA);
                            //top栏目信息
                            Log.i(TAG, "New Tab 信息：" + response);
                            try {
                                MMKVUtils.putString("root_new_tab_info1d6da83", JSON.parseObject(response).getJSONObject("data").toJSONString());
                                openRootTabPage(isChangeBu);
                            } catch (Exception e) {
                                e.printStackTrace();
                                openRootTabPage(isChangeBu);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            HybridModuleCallbackResult callbackResultA = new HybridModuleCallbackResult();
                            callbackResultA.result = "ok";
                            callback.callback(callbackResultA);
                            openRootTabPage(isChangeBu);
                        }
                    });
        } else {
            // Answered before the request even starts; the menu below only updates storage and
            // opens nothing.
            HybridModuleCallbackResult callbackResultA = new HybridModuleCallbackResult();
            callbackResultA.result = "ok";
            callback.callback(callbackResultA);
            Log.i("X5BasePageFragment", "-------requestNewTabInfo方法---------");
            //新的Tab信息
            RequestHelper.getInstance().create(UserServce.class, URL.CLOUD_URL)
                    .getCloudNewBottomMenu()
                    .compose(RxUtil.observableToThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String response) throws Exception {
                            //top栏目信息
                            Log.i(TAG, "New Tab 信息：" + response);
                            try {
                                MMKVUtils.putString("root_new_tab_info1d6da83", JSON.parseObject(response).getJSONObject("data").toJSONString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
        }

    }

    /**
     * Loads the old bottom menu for non-gray users and stores the first menulist under
     * root_tab_info. openRootTabPage is called after a good answer, after a malformed one (with
     * root_tab_info set to empty) and after a network error. Only the network error reports code
     * -1 to the callback.
     */
    public void requestTabInfo(String tenantId, String userId, final HybridModuleCallback callback) {
        RequestHelper.getInstance().create(UserServce.class, URL.TM_URL)
                .getBottomMenu(tenantId, userId)
                .compose(RxUtil.observableToMain())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        //top栏目信息(老的)
                        Log.i(TAG, "Tab 信息：" + response);
                        try {
                            // Path: Data.italentMenulist[0].menulist. A missing level throws, and
                            // the catch stores an empty string rather than leaving an older menu
                            // in place.
                            MMKVUtils.putString("root_tab_info", JSON.parseObject(response).getJSONObject("Data").getJSONArray("italentMenulist").getJSONObject(0).getJSONArray("menulist").toJSONString());
                            Log.i("base", "----------- accept(String s) ----------------");

                            openRootTabPage(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                            MMKVUtils.putString("root_tab_info", "");
                            Log.i("base", "----------- accept(String s) Exception----------------");

                            openRootTabPage(false);
                        }


                        // Answered after openRootTabPage, so the caller hears ok only once the
                        // page has been asked to open.
                        HybridModuleCallbackResult callbackResult = new HybridModuleCallbackResult();
                        callbackResult.result = "ok";
                        callback.callback(callbackResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        HybridModuleCallbackResult callbackResult = new HybridModuleCallbackResult();
                        callbackResult.code = -1;
                        callbackResult.errorMessage = throwable.getLocalizedMessage();
                        callback.callback(callbackResult);
                        Log.i("base", "----------- accept(Throwable throwable)----------------");

                        openRootTabPage(false);
                    }
                });
    }

    /**
     * 获取主题色
     */
    public void getAppTheme(final String tenantId, final String userId) {
        // Fetches the tenant theme. When Code is 200 with a non-empty Data.Id, it converts the ten
        // S colors to hex into ThemeColorUtils' static fields, stores the Data JSON both plain and
        // Base64-encoded, applies the dark-mode setting to the current activity and posts a sticky
        // RefreshTabView. Any other answer keeps the current theme.
        RequestHelper.getInstance().create(UserServce.class, URL.TM_URL)
                .getAppTheme(tenantId, userId)
                .compose(RxUtil.observableToThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) {
                        //换肤信息
                        Log.i(TAG, "换肤信息：" + response);
                        try {
                            // Parsed twice: the untyped object keeps the exact Data JSON for
                            // storage, while the typed one gives field access for the checks and
                            // colors.
                            JSONObject jsonRequest = JSON.parseObject(response);
                            BSRespTemp<ThemeColor> returnData = JSON.parseObject(response, new TypeReference<BSRespTemp<ThemeColor>>() {
                            });
                            if (returnData.Code == 200 && returnData.Data != null && !TextUtils.isEmpty(returnData.Data.Id)) {
                                String jsonStr = jsonRequest.getJSONObject("Data").toJSONString();
                                ThemeColorUtils.hexS1 = ThemeColorUtils.stringRgb2Hex(returnData.Data.S1);
                                ThemeColorUtils.hexS2 = ThemeColorUtils.stringRgb2Hex(returnData.Data.S2);
                                ThemeColorUtils.hexS3 = ThemeColorUtils.stringRgb2Hex(returnData.Data.S3);
                                ThemeColorUtils.hexS4 = ThemeColorUtils.stringRgb2Hex(returnData.Data.S4);
                                ThemeColorUtils.hexS5 = ThemeColorUtils.stringRgb2Hex(returnData.Data.S5);
                                ThemeColorUtils.hexS6 = ThemeColorUtils.stringRgb2Hex(returnData.Data.S6);
                                ThemeColorUtils.hexS7 = ThemeColorUtils.stringRgb2Hex(returnData.Data.S7);
                                ThemeColorUtils.hexS8 = ThemeColorUtils.stringRgb2Hex(returnData.Data.S8);
                                ThemeColorUtils.hexS9 = ThemeColorUtils.stringRgb2Hex(returnData.Data.S9);
                                ThemeColorUtils.hexS10 = ThemeColorUtils.stringRgb2Hex(returnData.Data.S10);
                                ThemeColorUtils.IsBlackMode = returnData.Data.IsBlackMode;
                                ThemeColorUtils.themeId = returnData.Data.Id;

                                MMKVUtils.getPrefsDataMmkv().putString(MMKVUtils.KEY.KEY_BSM_CSS_TOKEN, jsonStr);
                                MMKVUtils.getPrefsDataMmkv().putString(MMKVUtils.KEY.KEY_BSM_CSS_TOKEN_CACHE, Base64.encodeBytes(jsonStr.getBytes()));
                                // Runs after both stores: if no current activity is available and
                                // this throws, the stored theme remains but the sticky
                                // RefreshTabView is skipped.
                                ThemeColorUtils.setThemeMode(Utils.getCurrentActivity().getWindow().getDecorView(), ThemeColorUtils.IsBlackMode);
                                BusManager.getInstance().postSticky(new RefreshTabView());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 获取Start Load参数信息
     */
    public void requestTenantApps(String tenantId, String userId) {
        // The raw response is cached under startload_apps_key without parsing.
        RequestHelper.getInstance().create(UserServce.class, URL.TM_URL)
                .requestTenantApps(tenantId, userId)
                .compose(RxUtil.observableToThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        try {
                            MMKVUtils.putString("startload_apps_key", response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Finds the page repair ids for the running app version that have not been applied yet and
     * posts them, comma-joined, in a sticky MeddleLoginAction. For example, server ids [1,2,3] for
     * this version and stored repaired ids [2] post "1,3"; if every id is already repaired,
     * nothing is posted.
     */
    public void requestLocalPageRepairInfo() {
        RequestHelper.getInstance().create(InitService.class, URL.OFFLINE_URL)
                .getLocalPageRepairInfo()
                .compose(RxUtil.observableToThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        try {
                            // Stored ids are normally a JSON array and default to an empty one. A
                            // value starting with a quote is a quoted comma list: for "a,b", the
                            // quotes are stripped and the value is re-encoded as ["a","b"] before
                            // parsing.
                            String repairedIds = MMKVUtils.getPrefsDataMmkv().getString("BSM_LOGIN_REPAIR_REPAIRED_IDS", "[]");
                            if (!TextUtils.isEmpty(repairedIds) && repairedIds.startsWith("\"")) {
                                repairedIds = repairedIds.replaceAll("\"", "");
                                repairedIds = JSON.toJSONString(repairedIds.split(","));
                            }
                            String[] existsRepairedIds = JSON.parseObject(repairedIds, String[].class);

                            JSONObject jsonRequest = JSON.parseObject(response);
                            String dataStr = jsonRequest.getString("data");

                            // No data means there is nothing to repair, so the method returns
                            // without posting.
                            if (TextUtils.isEmpty(dataStr)) {
                                return;
                            }
                            JSONObject data = JSON.parseObject(dataStr);
                            JSONObject android = data.getJSONObject("Android");
                            String version = AppUtil.getAppVersionName(Utils.getCurrentActivity());
                            // Repairs are keyed by the app version name under data.Android; a
                            // version with no entry yields null and posts nothing.
                            String[] arrays = android.getObject(version, String[].class);
                            if (arrays != null && arrays.length > 0) {
                                List<String> list = new ArrayList<>();
                                String ids;
                                if (TextUtils.isEmpty(repairedIds)) {
                                    ids = Joiner.on(",").join(arrays);
                                } else {
                                    for (String id : arrays) {
                                        if (!Arrays.asList(existsRepairedIds).contains(id)) {
                                            list.add(id);
                                        }
                                    }
                                    ids = Joiner.on(",").join(list);
                                }
                                if (!TextUtils.isEmpty(ids)) {
                                    MeddleLoginAction meddleLoginAction = new MeddleLoginAction(ids);
                                    EventBus.getDefault().postSticky(meddleLoginAction);
                                }
                            }
                            Log.i("debuguser111", JSON.toJSONString(arrays));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 手机端是否开启极简数据模式
     */
    public void getMobileSimpleDataMode() {
        // Stores the Data boolean under mobile_simple_data_mode_keyd6da83; a missing Data throws
        // when unboxed, and the previous value stays.
        RequestHelper.getInstance().create(InitService.class, URL.CLOUD_URL)
                .getMobileSimpleDataMode()
                .compose(RxUtil.observableToThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) {
                        try {
                            JSONObject json = JSON.parseObject(response);
                            boolean isHaveGray = json.getBoolean("Data");
                            if (isHaveGray) {
                                MMKVUtils.putBoolean("mobile_simple_data_mode_keyd6da83", true);
                            } else {
                                MMKVUtils.putBoolean("mobile_simple_data_mode_keyd6da83", false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }

                });
    }

    /**
     * 手机端是否展示组织架构
     */
    public void requestOrganizationalStructureVisibility(String tenantId, String userId) {
        // fastjson's getBooleanValue turns a missing showOrganizationalStructureEntry into false,
        // but a missing Data object throws before anything is stored.
        RequestHelper.getInstance().create(UserServce.class, URL.TM_URL)
                .requestOrganizationalVisibility(tenantId, userId)
                .compose(RxUtil.observableToThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        MMKVUtils.putBoolean("showOrganizationalStructureEntryd6da83", JSON.parseObject(response).getJSONObject("Data").getBooleanValue("showOrganizationalStructureEntry"));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }


    public void requestTenantSetting(String tenantId, String userId) {
        // The raw settings are stored first, so they are kept even if the derived fields below are
        // missing. org.json's getters throw on a missing field, which stops the remaining writes.
        RequestHelper.getInstance().create(UserServce.class, URL.TM_URL)
                .requestTenantSetting(tenantId, userId)
                .compose(RxUtil.observableToThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        MMKVUtils.putString("tenant_setting", response);
                        org.json.JSONObject json = new org.json.JSONObject(response);
                        MMKVUtils.putBoolean("isTenantConfigured", json.getJSONObject("Data").getBoolean("isTenantConfigured"));
                        MMKVUtils.putString("tenant_name", json.getJSONObject("Data").getJSONObject("tenant").optString("tenant_name"));
                        // The OpenDepartmenVisibility boolean is stored as its JSON text, true or
                        // false, in the PREFSDATA_MMKV_MMAP_ID instance.
                        MMKV.mmkvWithID(MMKVUtils.PREFSDATA_MMKV_MMAP_ID).putString(MMKVUtils.KEY.BSM_OpenDepartmenVisibility, JSON.toJSONString(json.getJSONObject("Data").getJSONObject("tenantSetings").getBoolean("OpenDepartmenVisibility")));

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    public void requestStaffListWaterMark(String tenantId, String userId) {

        // The raw response is cached under staff_list_config for the staff detail watermark.
        RequestHelper.getInstance().create(UserServce.class, URL.TM_URL)
                .requestStaffListWaterMark(tenantId, userId)
                .compose(RxUtil.observableToThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        MMKVUtils.putString("staff_list_config", response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 启动轮询服务
     */
    public void startPollService() {
        // Looks for a running PollService so that a second start is not issued; if the lookup
        // itself throws, the start below is still attempted.
        try {
            ActivityManager myManager = (ActivityManager) Engine.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(Integer.MAX_VALUE);
            for (int i = 0; i < runningService.size(); i++) {
                if ((PollService.class.getName()).equals(runningService.get(i).service.getClassName())) {
                    Log.i("X5BasePageFragment", "PollService已启动");
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Started by action with the app's package set, which keeps the intent inside this
            // app, as the platform requires for service intents.
            Intent intent = new Intent();
            intent.setAction("com.belrivik.hybrid.platform.engine.PollService");
            intent.setPackage(Engine.getAppContext().getPackageName());
            Engine.getAppContext().startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops PollService with the same action and package as startPollService.
     */
    public void stopPollService() {
        try {
            Intent intent = new Intent();
            intent.setAction("com.belrivik.hybrid.platform.engine.PollService");
            intent.setPackage(Engine.getAppContext().getPackageName());
            Engine.getAppContext().stopService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 启动轮询服务
     */
    public void startPollShaSignService() {

        // Same running check as startPollService, applied to PollShaSignService.
        try {
            ActivityManager myManager = (ActivityManager) Engine.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(Integer.MAX_VALUE);
            for (int i = 0; i < runningService.size(); i++) {
                if ((PollShaSignService.class.getName()).equals(runningService.get(i).service.getClassName())) {
                    Log.i("X5BasePageFragment", "Service已启动:startPollShaSignService111111");
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("com.belrivik.hybrid.platform.engine.PollShaSignService");
            intent.setPackage(Engine.getAppContext().getPackageName());
            Engine.getAppContext().startService(intent);
            Log.i("X5BasePageFragment", "Service启动结束:startPollShaSignService222222");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops PollShaSignService with the same action and package as startPollShaSignService.
     */
    public void stopPollShaSignService() {
        try {
            Intent intent = new Intent();
            intent.setAction("com.belrivik.hybrid.platform.engine.PollShaSignService");
            intent.setPackage(Engine.getAppContext().getPackageName());
            Engine.getAppContext().stopService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 平台水印
     */
    public void requestWaterMark() {
        // The raw platform watermark config is cached without parsing; errors are only printed.
        RequestHelper.getInstance().create(InitService.class, URL.ACCOUNT_URL)
                .requestWaterMarkConfig()
                .compose(RxUtil.observableToThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String data) throws Exception {
                        MMKVUtils.putString("platform_watermark_configd6da83", data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

}
