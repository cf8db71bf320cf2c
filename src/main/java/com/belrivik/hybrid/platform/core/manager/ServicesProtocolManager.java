/*
 * Fetches the legal-document URLs (privacy policy, user service agreement), caches them in MMKV
 * and serves them back with built-in defaults as fallback. It also records protocol signatures,
 * checks their sign status, and shows a consent dialog. Each protocol code is used both as the
 * MMKV key and as the server's protocolCode parameter, so a successful fetch in
 * requestProtocolUrlByCode changes what the matching getter returns later. Requests go through
 * OkGo and finish asynchronously, so a getter called before the fetch returns still gives the
 * stored or default URL.
 */
package com.belrivik.hybrid.platform.core.manager;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.R;
import com.belrivik.hybrid.platform.core.bean.CheckProtocolParamsInfo;
import com.belrivik.hybrid.platform.core.bean.CheckProtocolResultInfo;
import com.belrivik.hybrid.platform.core.component.dialog.BelrivikDialog;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

/**
 * @ClassName: ServicesProtocolManager
 * @PackageName: com.belrivik.hybrid.platform.core.manager
 * @Description: 服务协议管理
 */
public class ServicesProtocolManager {
    /**
     * Default URLs returned by the getters when nothing non-empty is stored under the matching
     * code, or when reading storage throws.
     */
    public static final String DEF_PRIVACY_POLICY_URL = "https://cdn.example/ux/account-login/release/extras/legal/R21/privacy-policy.html";
    private static final String DEF_USER_SERVICE_URL = "https://cdn.example/ux/account-login/release/extras/legal/R21/user-service-agreement.html";
    private static final String DEF_MOBILE_SIGN_POLICY_URL = "https://www.example/ux/account-login/release/extras/legal/R5/mobile_sign_in.html";

    /**
     * Protocol codes used as MMKV keys for the cached URLs, as protocolCode query values, and as
     * entries in the code arrays sent to the sign and check endpoints.
     */
    public static final String CODE_PRIVACY_POLICY = "PrivacyPolicy",//隐私
            CODE_USER_SERVICE_AGREEMENT = "UserServiceAgreement",//用户协议
            CODE_MOBILE_SIGN_POLICY = "MobileSignPolicy";//登录协议

    private ServicesProtocolManager() {
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this nested class, and JVM
     * class initialization runs that constructor exactly once.
     */
    private static class ServicesProtocolManagerHolder {
        private static final ServicesProtocolManager INSTANCE = new ServicesProtocolManager();
    }

    public static ServicesProtocolManager getInstance() {
        return ServicesProtocolManagerHolder.INSTANCE;
    }

    /**
     * Reads the URL stored under CODE_USER_SERVICE_AGREEMENT. If no value is stored, MMKV returns
     * the default directly. An empty stored string, or an exception from storage, also falls back
     * to DEF_USER_SERVICE_URL, so the result is never empty.
     */
    public static String getUserServiceUrl() {
        try {
            String url = MMKVUtils.getPrefsDataMmkv().getString(CODE_USER_SERVICE_AGREEMENT, DEF_USER_SERVICE_URL);
            if (!TextUtils.isEmpty(url)) {
                return url;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return DEF_USER_SERVICE_URL;
    }

    public static String getPrivacyPolicyUrl() {
        try {
            String url = MMKVUtils.getPrefsDataMmkv().getString(CODE_PRIVACY_POLICY, DEF_PRIVACY_POLICY_URL);
            if (!TextUtils.isEmpty(url)) {
                return url;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return DEF_PRIVACY_POLICY_URL;
    }

    /**
     * Unlike the two static getters, this one is an instance method, and init does not fetch its
     * code, so it returns the default unless some other call has stored a value under
     * CODE_MOBILE_SIGN_POLICY.
     */
    public String getSignPrivacyPolicyUrl() {
        try {
            String url = MMKVUtils.getPrefsDataMmkv().getString(CODE_MOBILE_SIGN_POLICY, DEF_MOBILE_SIGN_POLICY_URL);
            if (!TextUtils.isEmpty(url)) {
                return url;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return DEF_MOBILE_SIGN_POLICY_URL;
    }

    /**
     * 初始化
     */
    public void init() {
        // Fires two independent async fetches with no ordering between them. Each one updates only
        // its own key when it succeeds.
        requestProtocolUrlByCode(CODE_PRIVACY_POLICY);
        requestProtocolUrlByCode(CODE_USER_SERVICE_AGREEMENT);
    }

    /**
     * 异步请求服务协议URL地址
     *
     * @param code
     */
    private void requestProtocolUrlByCode(String code) {
        //获取服务协议地址
        GetRequest serviceProtocolRequest = OkGo.get(URL.WWW_URL + "portal/bizapi/ProtocolPage/GetProtocolPage");
        // isUseCdn=1 and the protocol code are sent as query parameters. The code is also captured
        // by the callback below to pick the storage key.
        serviceProtocolRequest.params("isUseCdn", 1)
                .params("protocolCode", code);
        serviceProtocolRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    //保存协议URL至storage
                    JSONObject jsonObject = JSON.parseObject(response.body());
                    // Only a body whose code field is 200 and whose data string is non-empty
                    // overwrites storage. Failures, malformed JSON and empty data keep the
                    // previous value.
                    if (jsonObject.getIntValue("code") == 200) {
                        String data = jsonObject.getString("data");
                        if (!TextUtils.isEmpty(data)) {
                            MMKVUtils.getPrefsDataMmkv().putString(code, data);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 服务协议签署
     *
     * @param codeList 协议code集合
     */
    public void signProtocol(String[] codeList) {
        // The code array is serialized with fastjson and sent as the JSON POST body.
        CheckProtocolParamsInfo checkProtocolParamsInfo = new CheckProtocolParamsInfo();
        checkProtocolParamsInfo.ProtocolCodes = codeList;
        PostRequest getAllCompanyRequest = OkGo.post(URL.ACCOUNT_URL + "/UserBizData/SignProtocol");
        getAllCompanyRequest.upJson(JSON.toJSONString(checkProtocolParamsInfo));
        // The response is ignored and no error callback is set, so the caller gets no result from
        // signing.
        getAllCompanyRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        });
    }

    /**
     * 统一处理协议内容对话
     *
     * @param content        内容，具体规则为 {id|name|code|url}
     * @param dialogCallback 用户点击后的回调监听
     */
    public static void handlerProtocolDialog(Activity activity, String title, String content, ProtocolDialogCallback dialogCallback) {
        // Rewrites each {id|name|code|url} token into an HTML link showing the name in 《》.
        // Example: "Read {7|Terms|UserServiceAgreement|u} now" becomes "Read <a
        // href='u'>《Terms》</a> now". start and end hold the positions of the current brace pair.
        // endNum remembers the previous pair's '}', so the plain text between tokens is copied
        // exactly once.
        char[] con = content.toCharArray();
        StringBuilder result = new StringBuilder();
        int start = -1;
        int end = -1;
        int startNum = -1;
        int endNum = -1;
        for (int i = 0; i < con.length; i++) {
            if (con[i] == '{') {
                start = i;
            }
            if (con[i] == '}') {
                end = i;
            }
            // A token is emitted as soon as both braces have been seen. Resetting start and end
            // afterwards makes the next pair start fresh.
            if (start != -1 && end != -1) {
                if (endNum == -1) {
                    result.append(content.substring(0, start));
                } else {
                    result.append(content.substring(endNum + 1, start));
                }
                startNum = start;
                endNum = end;
                start = -1;
                end = -1;
                // The substring runs from '{' up to but excluding '}', so temp[0] still carries
                // the brace, for example "{7". Index 1 is the name and index 3 the URL. A token
                // with fewer than four fields throws ArrayIndexOutOfBoundsException.
                String[] temp = content.substring(startNum, endNum).split("\\|");
                result.append("<a href='" + temp[3] + "'>《" + temp[1] + "》</a>");
            }
        }
        // Appends the text after the last '}'. With no tokens, endNum is -1, so the whole content
        // is appended unchanged.
        result.append(content.substring(endNum + 1));
        // Button labels come from LangUtils, using the string resources as fallback. The dialog
        // cannot be dismissed by an outside touch, so the user must choose a button. Either button
        // dismisses it and reports true for agree or false for disagree.
        BelrivikDialog belrivikDialog = new BelrivikDialog.Builder()
                .withTitle(title)
                .withIsTitleBold(true)
                .withMessage(result.toString())
                .withCanceledOnTouchOutside(false)
                .withActivity(activity)
                .withServicesProtocolStyle(true)
                .withRightButtonText(LangUtils.getNewLangValue("Commen_Agree", activity.getString(R.string.Commen_Agree)))
                .withLeftButtonText(LangUtils.getNewLangValue("Commen_Disagree", activity.getString(R.string.Commen_Disagree)))
                .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                    @Override
                    public void callback(Dialog dialog, View viewClicked) {
                        dialog.dismiss();
                        if (dialogCallback != null) {
                            dialogCallback.callback(true);
                        }
                    }
                })
                .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                    @Override
                    public void callback(Dialog dialog, View viewClicked) {
                        dialog.dismiss();
                        if (dialogCallback != null) {
                            dialogCallback.callback(false);
                        }
                    }
                })
                .build();
        belrivikDialog.show();
    }

    /**
     * 服务协议签署检查
     *
     * @param codeList 协议code集合
     */
    public void checkProtocolByCode(String[] codeList, CheckProtocolCallback callback) {
        CheckProtocolParamsInfo checkProtocolParamsInfo = new CheckProtocolParamsInfo();
        checkProtocolParamsInfo.ProtocolCodes = codeList;
        // The request carries a header value of 10 under bs-request-timeout, along with the codes
        // as a JSON body.
        final PostRequest getAllCompanyRequest = OkGo.post(URL.WWW_URL + "portal/bizapi/UserBizData/CheckProtocolSignStatus");
        getAllCompanyRequest.headers("bs-request-timeout", "10");
        getAllCompanyRequest.upJson(JSON.toJSONString(checkProtocolParamsInfo));
        // The callback receives (true, data) only when the body's code is 200. A non-200 code, a
        // parse exception or a transport error all report (false, null). A null callback is
        // skipped.
        getAllCompanyRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response.body());
                    if (jsonObject.getIntValue("code") == 200) {
                        CheckProtocolResultInfo data = jsonObject.getObject("data", CheckProtocolResultInfo.class);
                        if (callback != null) {
                            callback.callback(true, data);
                        }
                    } else {
                        if (callback != null) {
                            callback.callback(false, null);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.callback(false, null);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (callback != null) {
                    callback.callback(false, null);
                }
            }
        });
    }

    public interface ProtocolDialogCallback {
        void callback(boolean isSign);
    }

    public interface CheckProtocolCallback {
        void callback(boolean isSign, CheckProtocolResultInfo checkProtocolResultInfo);
    }
}
