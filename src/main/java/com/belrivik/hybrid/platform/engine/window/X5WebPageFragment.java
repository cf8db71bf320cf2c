/*
 * Hosts one hybrid H5 page inside an X5 WebView fragment. It builds the page from its arguments:
 * page info parsed from JSON, or a bare URL. It wires a status callback into BSMX5WebViewManager
 * that routes links, serves local and proxied resources, follows titles and progress, and relays
 * file-chooser requests. Cookies and request headers carry the stored access token to the page.
 * Cross events arriving on EventBus, visibility changes and navigation-bar requests from the page
 * are passed on to the WebView. Picked, captured or selected files come back through
 * onActivityResult to whichever upload callback is pending.
 */
package com.belrivik.hybrid.platform.engine.window;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.MainLooper;
import com.belrivik.hybrid.platform.core.bean.ConfigNavigationParamInfo;
import com.belrivik.hybrid.platform.core.bean.CrossEventInfo;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.core.component.header.WVHeaderView;
import com.belrivik.hybrid.platform.core.component.photopick.PhotoPicker;
import com.belrivik.hybrid.platform.core.component.loading.BallIndicator;
import com.belrivik.hybrid.platform.core.downloader.BSMDownloaderManager;
import com.belrivik.hybrid.platform.core.downloader.DownloadResultInfo;
import com.belrivik.hybrid.platform.core.manager.FileSelectorManager;
import com.belrivik.hybrid.platform.core.net.MMKVCookiePersistor;
import com.belrivik.hybrid.platform.core.net.URLConfig;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.FileUtils;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.PermissionCheckUtil;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.core.view.BelrivikWatermark;
import com.belrivik.hybrid.platform.engine.Engine;
import com.belrivik.hybrid.platform.engine.R;
import com.belrivik.hybrid.platform.engine.api.PermissionModuleApi;
import com.belrivik.hybrid.platform.engine.event.LoginPageAction;
import com.belrivik.hybrid.platform.engine.perrmission.ReqPermissionResult;
import com.belrivik.hybrid.platform.engine.user.UserInfoManager;
import com.belrivik.hybrid.platform.engine.webview.BSMApiCallBack;
import com.belrivik.hybrid.platform.engine.webview.WBH5FaceVerifySDK;
import com.belrivik.hybrid.platform.engine.webview.X5WebViewStatusCallback;
import com.belrivik.hybrid.platform.engine.webview.x5.BSMX5WebView;
import com.belrivik.hybrid.platform.engine.webview.x5.BSMX5WebViewManager;
import com.belrivik.hybrid.platform.engine.webview.x5.X5WebViewConfigImpl;
import com.belrivik.hybrid.platform.engine.window.view.BottomTabUtil;
import com.belrivik.hybrid.platform.plan.utils.DialogUtil;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.wang.avi.AVLoadingIndicatorView;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.common.FileResult;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The fragment registers itself on EventBus in onCreateView and unregisters in onDestroyView, so
 * the subscriber below only gets events while its view exists.
 */
public class X5WebPageFragment extends X5BasePageFragment {

    /**
     * Every CrossEventInfo posted on the default EventBus is forwarded to the page through
     * handlerBSMEvent. It is not filtered by action, so every live instance of this fragment
     * receives the same event.
     */
    @Subscribe
    public void sendCrossEvent(CrossEventInfo eventInfo) {
        handlerBSMEvent(eventInfo);
    }

    /**
     * Views are looked up in onCreateView and webView is set to null again in onDestroyView, so
     * code running after the view is destroyed must check webView for null.
     */
    private View rootView;
    private BSMX5WebView webView;
    private String webviewName = "";

    /**
     * 打开本地H5的动作
     */
    private String action;
    private String pageCode;

    private LinearLayout webviewContainer ;

    private FrameLayout webviewParentView;
    private String access_token;
    private View errorView;
    /**
     * Arguments are attached only when non-null; without them onCreateView skips all
     * argument-driven setup and loads nothing.
     */
    public static X5WebPageFragment newInstance(Bundle args){
        X5WebPageFragment fragment = new X5WebPageFragment();
        if(args != null){
            fragment.setArguments(args);
        }

        return fragment;
    }
    private static final String TAG = "X5WebPageFragment";
    private RelativeLayout mLoadingView;


    /**
     * isOnResume mirrors the resumed state: true after onResume, false after onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        isOnResume = true;
    }

    /**
     * Clearing isByTabChange here means a later BSMViewAppear reports false unless tab switching
     * sets the flag again before the page reappears.
     */
    @Override
    public void onPause() {
        super.onPause();
        isOnResume = false;
        /*
          每次只要走过onPause这个方法，
          此时的页面变化来源就不是通过TAB引起的，
          所以直接设置变量 isByTabChange 为 false；
        */
        Engine.isByTabChange = false;
    }

    /**
     * Runs each time the fragment becomes visible, and makes it the page the user layer works with
     * through UserInfoManager.
     */
    @Override
    public void onSupportVisible() {
        // 将当前 可见的 页面 设置为 业务层的base
        UserInfoManager.getInstance().setBasePageFragment(this);

        // The view may already be torn down, in which case no appear event can be sent.
        if (webView == null) {
            return;
        }

        // Once the bridge script is injected, the page gets a BSMViewAppear event right away, with
        // the param map {isByTabChange: true or false}.
        if (webView.isInjectSuccess()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("isByTabChange", Engine.isByTabChange);
            CrossEventInfo info = new CrossEventInfo();
            info.action = "BSMViewAppear";
            info.param = map;
            Log.e(TAG, " BSMViewAppear callback : " + JSON.toJSONString(info));
            handlerBSMEvent(info);
        } else {
            // 未注入的 意思就是没有被加载的,所以没有发过
            // isByTabChange 时间没有触发
            // 只能监听 注入完成事件,在事件里面调用 handlerBSMEvent
            webView.setViewAppear(true);
        }

        // The parent call comes last, after the appear event has been handled or flagged.
        super.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    /**
     * Tears down the WebView before the parent destroys the view hierarchy; any exception is only
     * logged, so the EventBus unregister at the end still runs.
     */
    @Override
    public void onDestroyView() {
        try {
            if (webView != null) {

                // The WebView is taken out of its parent before destroy() so the parent layout no
                // longer holds the destroyed view.
                ViewParent parent = webView.getParent();

                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }

                // Loading is stopped and JavaScript switched off before history and content are
                // cleared, so scripts do not keep running while the view is torn down.
                webView.stopLoading();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearHistory();
                webView.clearView();
                webView.removeAllViews();
                webView.destroy();

                // Nulling the field lets getBSMWebView and onBackPressedSupport detect that the
                // page is gone.
                webView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroyView();
        Log.i(TAG, "------------ onDestroyView --------");
        // Pairs with the register call in onCreateView. Without it the fragment would keep
        // receiving cross events after its view is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout, reads the page arguments, configures the header, progress bar and
     * WebView, and starts the first load. The API callback bridge is attached last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // 默认使用系统语言，当用户自定义过后,以用户自定义为标准
        resetLocale();

        // Registered here and unregistered in onDestroyView, so event delivery follows the view's
        // lifetime rather than the fragment's.
        EventBus.getDefault().register(this);
        rootView = inflater.inflate(R.layout.fragment_root_x5webview, container, false);
        rootView.setBackgroundColor(Color.WHITE);

        webView = rootView.findViewById(R.id.bsmWebView);

        AVLoadingIndicatorView avloadingIndicatorView = rootView.findViewById(R.id.loading);
        avloadingIndicatorView.setIndicator(new BallIndicator());

        mLoadingView = rootView.findViewById(R.id.rl_loading);
        // handlerPageInfoJson holds a serialized HandlerPageInfo. It is parsed here for the page
        // name, and parsed again further down for the layout and load settings.
        if (getArguments() != null) {
            handlerPageInfo = JSON.parseObject(getArguments().getString("handlerPageInfoJson"), HandlerPageInfo.class);
            if (handlerPageInfo != null) {
                webviewName = handlerPageInfo.name;
            }
        }

        // The WebView is named after the page info name, or after this class name when no name was
        // given.
        webView.setWebViewPage(this, isTabPage(), (!TextUtils.isEmpty(webviewName)) ? webviewName : this.getClass().toString());

        Bundle arguments = getArguments();
        if (arguments != null) {
            action = arguments.getString("action", "");
            pageCode = arguments.getString("pageCode", "");
        }

        // tab 页为底部导航栏留出空间
        if (isTabPage() && !BottomTabUtil.local_page_action.contains(action))  {
            // Tab pages whose action is not one of BottomTabUtil's local page actions get a 49 dp
            // bottom margin, so the page sits above the bottom tab bar.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) webView.getLayoutParams();
            params.bottomMargin = DensityUtil.dip2px(getActivity(), 49);
            webView.setLayoutParams(params);
        }

        navBarView = rootView.findViewById(R.id.view_header);
        rlWebWindowDefHeader = rootView.findViewById(R.id.rlWebWindowDefHeader);
        webWindowProgressBar = rootView.findViewById(R.id.webWindowProgressBar);
        ivBackLeft = rootView.findViewById(R.id.ivBackLeft);
        final View ivCloseLeft = rootView.findViewById(R.id.ivCloseLeft);

        // This first back handler posts onBackPressedSupport to the UI thread. It is replaced by
        // back() further down when the page info asks for the default nav bar.
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainLooper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onBackPressedSupport();
                    }
                });
            }
        });

        ivCloseLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainLooper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getActivity().finish();
                    }
                });
            }
        });

        // A non-empty screenshot path causes a BSMScreenshotFeedback event once the page has
        // finished loading; see progress().
        screenShotImagePath = getArguments() != null ? getArguments().getString("screenShotImagePath", "") : "";
        tvCenterTitle = rootView.findViewById(R.id.tvCenterTitle);
        webviewContainer = rootView.findViewById(R.id.webPageContainer);
        webviewParentView = rootView.findViewById(R.id.webviewParentView);
        //叹号 view
        errorView = rootView.findViewById(R.id.view_error);

        // One manager per fragment. The status callback must be set before configBSMWebview so
        // that the WebView's events reach the routing logic below.
        manager = new BSMX5WebViewManager();
        manager.setStatusCallback(new X5WebViewStatusCallback() {

            // Header map reused by every response from shouldInterceptRequest. The CORS header
            // stays in it, and so does fromCache once a proxied download has set it.
            HashMap<String,String> hashMap = new HashMap<>();
            // Guards the screenshot feedback so it is scheduled only once, even though progress
            // reaches 100 on every finished load.
            boolean isScreenshotEventPosted = false;
            /**
             * 页面连接 改变拦截
             *
             * @param webView
             * @param url
             * @return
             */
            @Override
            public boolean shouldOverrideUrlLoading(final WebView webView, String url) {
                // Decides whether the WebView handles a navigation itself; returning true means
                // the app consumed the URL. Checks run in a fixed order: blocked schemes, payment
                // interception, weixin links, external viewers, http or file URLs, then every
                // other scheme.
                Log.i("devlog-shouldOver:", url);

                // 百度 scheme 直接拦截
                if (url.startsWith("baiduboxapp://") || url.startsWith("baiduboxlite://")) {
                    // These two schemes are swallowed: nothing is loaded and nothing is launched.
                    return true;
                }
                // Stays false unless the Alipay SDK takes the URL; later branches return it so an
                // intercepted payment URL is not loaded by the WebView.
                boolean isIntercepted = false;
                // 支付宝支付拦截
                try {
                    // Only URLs containing alipay.com are offered to the payment SDK's H5
                    // interceptor.
                    if (url.contains("alipay.com")) {
                        PayTask task = new PayTask(getActivity());
                        // The SDK reports its result asynchronously. Any result code other than
                        // "9000" sends the WebView back one page, so the page that started the
                        // payment is shown again. On "9000", a non-empty return URL is loaded.
                        // Both run on the UI thread.
                        isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                            @Override
                            public void onPayResult(final H5PayResultModel result) {
                                // 支付结果返回
                                try {
                                    if (!"9000".equals(result.getResultCode())) {
                                        // 支付失败显示当前界面，用于显示一些诸如“关闭”按钮，
                                        // 需要其它处理，可以通过注入js方式处理
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                webView.goBack();
                                            }
                                        });
                                    } else {
                                        // 支付成功加载支付结果页
                                        final String url = result.getReturnUrl();
                                        // An empty return URL leaves the page where it is.
                                        if (!TextUtils.isEmpty(url)) {
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    webView.loadUrl(url);
                                                }
                                            });
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        // Logged inside the payment branch, and again below for every URL.
                        Logger.i("H5PayResultModel: isIntercepted= " + isIntercepted);
                    }

                    Logger.i("H5PayResultModel: isIntercepted= " + isIntercepted);

                    // 微信绑定
                    if (!isIntercepted && (url.startsWith("weixin:") || url.startsWith("weixin"))) {
                        // weixin links are handed to the system. If no app can handle them, a
                        // dialog offers an install page; the link is consumed either way unless
                        // the dialog itself fails.
                        try {
                            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } catch (Exception e) {
                            try {
                                new AlertDialog.Builder(getActivity())
                                        .setMessage("未检测到微信客户端，请安装后重试。")
                                        .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Uri uri = Uri.parse("https://weixin.qq.com/cgi-bin/readtemplate?uin=&stype=&promote=&fr=&lang=zh_CN&ADTAG=&check=false&t=weixin_download_method&sys=android&loc=weixin,android,web,0");
                                                Intent intentDownload = new Intent(Intent.ACTION_VIEW, uri);
                                                startActivity(intentDownload);
                                            }
                                        })
                                        .setNegativeButton("取消", null).show();
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                return isIntercepted;
                            }
                        }
                        // Reached after launching or after showing the dialog, so the WebView
                        // never tries to load a weixin URL.
                        return true;
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure in the payment or weixin steps ends routing here with the
                    // interception flag as it stands.
                    return isIntercepted;
                }

                // 电话等其他协议兼容
                // 检查 当前 link 是否 是 pdf link
                try {
                    // Set when the URL should open outside the WebView: a PDF path, or a tel,
                    // mailto, sms or wtai link.
                    boolean openExternalSpecialPage = false;

                    // HttpUrl.parse returns null for non-http schemes. The path then stays empty,
                    // so tel: and similar links never match the PDF test.
                    HttpUrl httpUrl = HttpUrl.parse(url);
                    String encodedPath = "";
                    if (httpUrl != null) {
                        encodedPath = httpUrl.encodedPath();
                    }

                    // 针对 pdf 新的打开方式
                    if (!url.contains("//doc-store.example") && encodedPath.endsWith(".pdf")) {
                        // For example, a path of /files/report.pdf on any host except the one
                        // excluded in the condition opens in an external viewer.
                        openExternalSpecialPage = true;
                    } else if (url.startsWith("tel:")
                            || url.startsWith("mailto:")
                            || url.startsWith("sms:")
                            || url.startsWith("wtai:") ) {
                        openExternalSpecialPage = true;
                    }

                    // External opening always consumes the URL. A launch failure lands in the
                    // empty catch below and routing carries on with the remaining checks.
                    if (openExternalSpecialPage) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // The read-grant flags let the receiving app open the URI it is handed.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    // 忽略，继续按普通链接处理
                }

                try {
                    // The token cookies are refreshed before every http or file navigation, and
                    // for every other scheme that reaches this point.
                    syncCookie(url);
                    // http 与本地文件交给 webview 处理
                    if (url.startsWith("http") || url.startsWith("file://")) {
                        // http(s) and file URLs stay in the WebView unless the payment SDK already
                        // intercepted them.
                        return isIntercepted;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return isIntercepted;
                }

                // 其他协议 跳转
                try {
                    // Any other scheme is offered to external apps through a chooser.
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(Intent.createChooser(intent, "请选择"));
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    // The URL counts as consumed even if no chooser could be started.
                    return true;
                }
            }

            // Page start and finish are forwarded to the page-load listener registered on the
            // WebView, when there is one.
            @Override
            public void onPageFinished(WebView view, String url) {
                if (getBSMWebView() != null && getBSMWebView().getPageLoadListener() != null) {
                    BSMX5WebView.PageLoadListener pageLoadListener = getBSMWebView().getPageLoadListener();
                    pageLoadListener.onPageFinished(view, url);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (getBSMWebView() != null && getBSMWebView().getPageLoadListener() != null) {
                    BSMX5WebView.PageLoadListener pageLoadListener = getBSMWebView().getPageLoadListener();
                    pageLoadListener.onPageStarted(view, url, favicon);
                }
            }

            // Serves requests on the bsmweburlscheme scheme, in either letter case, from the app:
            // bundled assets for font and widget paths, or downloaded files for proxied remote
            // URLs. Every other request returns null and goes to the network as usual.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

                // Runs for every resource request, so the token cookies are in place before the
                // WebView sends any of them.
                syncCookie(url);

                // 允许跨域访问
                if (null != url && (url.startsWith("BSMWebURLScheme://") || url.startsWith("bsmweburlscheme://"))) {
                    // Local responses carry a wildcard CORS header so pages loaded from other
                    // origins can read them.
                    hashMap.put("Access-Control-Allow-Origin", "*");
                    if (url.contains(INJECTION_TOKEN)) {
                        try {
                            // The asset name is the last path segment; for example,
                            // .../native_asset_font/icon.ttf opens the asset icon.ttf.
                            String[] requestLocalRes = url.split("/");
                            String fileName = requestLocalRes[requestLocalRes.length - 1];

                            // A missing asset throws, and returning null in the catch lets the
                            // WebView try the request itself.
                            InputStream inputStream = getActivity().getAssets().open(fileName);
                            return new WebResourceResponse("application/octet-stream", "UTF8", 200, "OK", hashMap, inputStream);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return null;
                        }
                    } else if (url.contains(PROXY_REMOTE_FILE) || url.contains(PROXY_REMOTE_TYPE2_FILE)) {
                        try {
                            String remote_url;
                            // The remote URL is everything after the first '=' in the request URL.
                            // The plain remote_file form is URL-decoded, so
                            // remote_file?u=a%2Fb.png yields a/b.png; the type2 form is used
                            // exactly as given.
                            if (url.contains(PROXY_REMOTE_TYPE2_FILE)) {
                                remote_url = url.substring(url.indexOf('=') + 1);
                            } else {
                                remote_url = URLDecoder.decode(url.substring(url.indexOf('=') + 1));
                            }
                            // Downloads synchronously on the WebView's request thread; a null
                            // result leaves the request to the WebView.
                            DownloadResultInfo result = BSMDownloaderManager.getInstance().downloadSync(remote_url);
                            if (result == null) {
                                return null;
                            }

                            // The downloaded file is streamed back as the response body.
                            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(result.file));

                            // A missing content type falls back to a generic binary type.
                            if (TextUtils.isEmpty(result.contentType)) {
                                result.contentType = "application/octet-stream";
                            }
                            // Reports whether the downloader served the file from its cache.
                            hashMap.put("fromCache", result.fromCache+"");
                            return new WebResourceResponse(result.contentType, "UTF8", 200, "OK", hashMap, bis);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return null;
                        }
                    } else if (url.contains(PROXY_WIDGET_FILE)) {
                        // Widget files are read from assets by the decoded value after the first
                        // '=' in the URL.
                        try {
                            String mWidgetFileUrl = URLDecoder.decode(url.substring(url.indexOf('=') + 1));
                            InputStream inputStream = getActivity().getAssets().open(mWidgetFileUrl);
                            return new WebResourceResponse("application/octet-stream", "UTF8", 200, "OK", hashMap, inputStream);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return null;
                        }
                    }
                }

                // Null means no override: the WebView performs the request normally.
                return null;
            }

            // Load errors switch the page container to the error view through showErrorPage.
            @Override
            public void pageLoadError(String url, int errorCode, String message) {
                showErrorPage(true, manager, webView, webviewContainer, errorView, url, errorCode);
                Log.i(TAG, "webview  ： " + "pageLoadError code=" + errorCode + " | message = " + message);
            }

            /**
             * 根据标题设定 导航栏 标题
             *
             * @param title
             */
            @Override
            public void onReceivedTitle(String title) {
                // Sets the centre title from either the page info's fixed title or the document
                // title, as the page info chooses.
                Log.i("devlog ","X5WebPageFragment onReceivedTitle = " + title);

                // 两种获得 头部的 标题方式 1、通过服务端下发 url中提取 name参数内容   2、通过 h5 文档
                // 在这里需要判断 标题区分这两种
                if (title.contains("http") || title.contains("about:blank")) {
                    // A title containing a URL or about:blank is a placeholder rather than a real
                    // document title, so the header is cleared instead.
                    tvCenterTitle.setText("");
                    return;
                }
                // Without page info, the title stays at defPageTitle, which is empty unless it was
                // set earlier.
                if (handlerPageInfo != null) {
                    // With useDocumentTitle, the document title is used with a few substitutions:
                    // a help-centre title becomes the new-feature-introduction title, while demo
                    // titles, titles with "http" and the page-cannot-open title become empty.
                    if (handlerPageInfo.useDocumentTitle) {
                        defPageTitle = title;
                        if (TextUtils.isEmpty(defPageTitle)) {
                            defPageTitle = "";
                        } else if (defPageTitle.contains("帮助中心")) {
                            defPageTitle = "新功能介绍";
                        } else if (defPageTitle.contains("演示")) {
                            defPageTitle = "";
                        } else if (defPageTitle.contains("http")) {
                            defPageTitle = "";
                        }
                         else if (defPageTitle.contains("网页无法打开")) {
                            defPageTitle = "";
                        }
                        tvCenterTitle.setText(defPageTitle);
                    } else {
                        // Otherwise the fixed page title from the page info is shown, whatever the
                        // document says.
                        defPageTitle = handlerPageInfo.pageTitle;
                        tvCenterTitle.setText(defPageTitle);
                    }
                } else {
                    tvCenterTitle.setText(defPageTitle);
                }
            }

            // Chooser entry for the single-URI callback. The callback is stored first so that
            // onActivityResult or the dialog's cancel path can answer it later.
            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType,
                                        String capture) {
                X5WebPageFragment.this.uploadFile = uploadFile;

                // The face-verify SDK decides whether this request is a video recording; anything
                // else goes to the generic file dialog.
                boolean isVideo = WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(X5WebPageFragment.this.uploadFile,acceptType, getActivity());

                // 视频
                if (isVideo) {
                    // Without camera access, a permission prompt is shown and recording does not
                    // start.
                    if (!PermissionCheckUtil.cameraIsCanUse()) {
                        DialogUtil.showTakePhotoPermission(getActivity());
                        return;
                    }
                    WBH5FaceVerifySDK.getInstance().recordVideo(getActivity());
                    return;
                }

                openFileChooseProcess();
            }

            // Chooser entry for the multi-URI callback. It follows the same video-or-dialog split
            // as openFileChooser, with the callback stored in uploadFiles.
            @Override
            public void onShowFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                uploadFiles = filePathCallback;

                boolean isVideo = WBH5FaceVerifySDK.getInstance().recordVideoForApi21(webView, uploadFiles, getActivity(), fileChooserParams);
                // 视频
                if (isVideo) {
                    if (!PermissionCheckUtil.cameraIsCanUse()) {
                        DialogUtil.showTakePhotoPermission(getActivity());
                        return;
                    }
                    WBH5FaceVerifySDK.getInstance().recordVideo(getActivity());
                    return;
                }

                openFileChooseProcess();
            }

            // Drives the progress bar and the header from the current URL; any exception, such as
            // a null URL, is logged and ignored.
            @Override
            public void progress(WebView webView, int progress) {
                try {
                    // Local file pages never show a progress bar.
                    if (webView.getUrl().startsWith("file://")) {
                        webWindowProgressBar.setVisibility(View.GONE);
                        return;
                    }

                    // A showNav=false or nav_show=false query hides both header variants. Nothing
                    // here shows them again.
                    if (webView.getUrl().contains("showNav=false") || webView.getUrl().contains("nav_show=false")) {
                        rlWebWindowDefHeader.setVisibility(View.GONE);
                        navBarView.setVisibility(View.GONE);
                    }

                    webWindowProgressBar.setVisibility(View.VISIBLE);
                    webWindowProgressBar.setProgress(progress);
                    // At 100 the load is complete: the bar is hidden, and the follow-up actions
                    // below run.
                    if (progress == 100) {
                        webWindowProgressBar.setVisibility(View.GONE);
                        // Any URL containing "login" posts LoginPageAction on the EventBus.
                        if (webView.getUrl().contains("login")) {
                            EventBus.getDefault().post(new LoginPageAction());
                        }

                        // Local file pages and the listed hosts are marked as in-house pages on
                        // the header view; all other pages are marked as not.
                        if (webView.getUrl().startsWith("file://") || webView.getUrl().contains("app-one.example") ||
                                webView.getUrl().contains("app-dev.example") || webView.getUrl().contains("vendor-one.example")
                                || webView.getUrl().contains("app-test.example") || webView.getUrl().contains("vendor-labs.example")) {
                            if (navBarView != null) {
                                navBarView.setItalentPage(true);
                            }
                        } else {
                            navBarView.setItalentPage(false);
                        }

                        // 有截屏图片时，页面加载完成后延时回传截图
                        if (!TextUtils.isEmpty(screenShotImagePath) && !isScreenshotEventPosted) {

                            // The flag is set before scheduling, so a second load that reaches 100
                            // within the 3000 ms delay does not queue another event.
                            isScreenshotEventPosted = true;
                            // After 3000 ms the page gets a BSMScreenshotFeedback event with the
                            // file path and a base64 JPEG data URL. The data URL is built from the
                            // screenshot after sample-size compression with the limits 192 by 192.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    CrossEventInfo info = new CrossEventInfo();

                                    info.action = "BSMScreenshotFeedback";
                                    HashMap<String,Object> param = new HashMap<>();
                                    param.put("filePath",screenShotImagePath);
                                    Bitmap bitmap = ImageUtils.getBitmap(screenShotImagePath);
                                    String base64 = "data:image/jpeg;base64," + ImageUtils.bitmapToBase64(ImageUtils.compressBySampleSize(bitmap,192,192));
                                    param.put("base64",base64);
                                    info.param = param;
                                    handlerBSMEvent(info);
                                }
                            },3000);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Stores whether the WebView has history to go back to; configNavBar also uses
            // isCanGoBack for the custom header's close button.
            @Override
            public void canGoBack(WebView webView, boolean isCanGoBack) {

                X5WebPageFragment.this.isCanGoBack = isCanGoBack;
                Log.i("devlog", "isCanGoBack ：" + X5WebPageFragment.this.isCanGoBack);
                // In the default header, the close button appears only when there is history and
                // the default header is visible.
                if (X5WebPageFragment.this.isCanGoBack && rlWebWindowDefHeader.getVisibility() == View.VISIBLE) {
                    ivCloseLeft.setVisibility(View.VISIBLE);
                } else {
                    ivCloseLeft.setVisibility(View.GONE);
                }

                if (navBarView != null) {
                    navBarView.setCloseButton(isCanGoBack);
                }
            }
        });
        // Connects the manager to this fragment and the WebView, then hands it the title view.
        manager.configBSMWebview(this, webView);
        manager.setTitleCenterView(tvCenterTitle);

        // 允许第三方Cookie
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        // Focus is requested so the page can take keyboard input without a tap first.
        webView.requestFocus();
        manager.setAllowsFullscreenVideo(true);

        // Without arguments none of the layout or loading below happens, and the fragment shows an
        // empty WebView.
        if (getArguments() != null) {

            // Parsed a second time here; the flags below decide orientation, header, progress bar
            // and zoom.
            handlerPageInfo = JSON.parseObject(getArguments().getString("handlerPageInfoJson"), HandlerPageInfo.class);
            if (handlerPageInfo != null) {

                // isLandscape forces the whole host activity into landscape.
                if (handlerPageInfo.isLandscape) {
                    // 屏幕旋转
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }

                // With showNavBar, the default header is shown and its back button now calls
                // back() instead of onBackPressedSupport.
                if (handlerPageInfo.showNavBar) {
                    rlWebWindowDefHeader.setVisibility(View.VISIBLE);
                    // 处理返回事件
                    ivBackLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            back();
                        }
                    });
                } else {
                    navBarView.setVisibility(View.GONE);
                    rlWebWindowDefHeader.setVisibility(View.GONE);
                }

                // showProgressBar only sets the initial state; progress() later shows or hides the
                // bar on its own.
                if (handlerPageInfo.showProgressBar) {
                    webWindowProgressBar.setVisibility(View.VISIBLE);
                } else {
                    webWindowProgressBar.setVisibility(View.GONE);
                }

                webView.setVerticalScrollBarEnabled(false);
                webView.setHorizontalScrollBarEnabled(false);
                webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

                webView.setScrollbarFadingEnabled(true);
                // Zoom support follows isEnableScale.
                webView.getSettings().setSupportZoom(handlerPageInfo.isEnableScale);
            } else {
                // Without page info, both header variants start hidden.
                navBarView.setVisibility(View.GONE);
                rlWebWindowDefHeader.setVisibility(View.GONE);
            }


            String testUrl;
            // Without page info, the URL comes straight from the "url" argument and gets
            // Authorization and SetCookie headers only.
            if (handlerPageInfo == null) {
                testUrl = getArguments().getString("url");
                // The token is read from MMKV at load time, so it reflects the latest login.
                access_token = MMKVUtils.getString("access_token", "");
                final Map<String, String> map = new HashMap<>();
                map.put("Authorization", access_token);
                // 设置 webview 内部重定向登录 setCookie=true
                map.put("SetCookie", "true");
                // Cookies are synced before the load is requested. syncCookie posts its work to
                // the UI thread, so it runs after this method returns.
                syncCookie(testUrl);

                // 请求 doc 头部添加 Cookie
                if (testUrl.contains("viewer.app-one.example") && testUrl.contains("/preview/")) {
                    // Document preview URLs on the viewer host also get the token as a cookie
                    // header.
                    map.put("Cookie", "Italent_Mobile=" + access_token);
                }

                if (isTabPage()) {
                    // A hidden tab page starts loading 3000 ms later, which keeps hidden tabs from
                    // loading at the same moment as the visible one.
                    if(isHidden()){
                        final String loadUrl = testUrl;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                manager.load(webView, loadUrl,map);
                            }
                        },3000);
                    }else{
                        manager.load(webView, testUrl,map);
                    }

                } else {
                    manager.load(webView, testUrl,map);
                }
            } else {
                // The page-info path builds the same header set in both branches: SetCookie, an
                // extended User-Agent, Authorization and, for preview URLs, the token cookie. The
                // branches differ only in the try block and in how the map is captured.
                access_token = MMKVUtils.getString("access_token", "");
                syncCookie(handlerPageInfo.url);
                testUrl = handlerPageInfo.url;


                // Reached when the stored token is empty; the Authorization and cookie headers
                // then carry an empty value.
                if (TextUtils.isEmpty(access_token)) {
                    final Map<String, String> map = new HashMap<>();
                    // 设置 webview 内部重定向登录 setCookie=true
                    map.put("SetCookie", "true");
                    // The app's UA suffix is appended to the WebView's own user agent for this
                    // request.
                    map.put("User-Agent", webView.getSettings().getUserAgentString() + X5WebViewConfigImpl.getWebUAString(getActivity()));
                    syncCookie(handlerPageInfo.url);

                    // 请求 doc 头部添加 Cookie
                    if (handlerPageInfo.url.contains("viewer.app-one.example") && handlerPageInfo.url.contains("/preview/")) {
                        map.put("Cookie", "Italent_Mobile=" + access_token);
                    }
                    map.put("Authorization",access_token);

                    // Hidden tab pages wait 2000 ms before loading here, against 3000 ms on the
                    // bare-URL path.
                    if (isTabPage()) {
                        if (isHidden()) {
                            final Map<String, String> finalMap = map;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    manager.load(webView , handlerPageInfo.url, finalMap);
                                }
                            }, 2000);
                        } else {
                            final Map<String, String> finalMap = map;
                            manager.load(webView, handlerPageInfo.url, finalMap);
                        }
                    } else {
                        final Map<String, String> finalMap = map;
                        manager.load(webView , handlerPageInfo.url, finalMap);
                    }
                } else {
                    // Header building is wrapped in try so a failure still loads the page, with
                    // whatever headers were set before it.
                    Map<String, String> map = new HashMap<>();
                    try {
                        // 设置 webview 内部重定向登录 setCookie=true
                        map.put("SetCookie", "true");
                        map.put("User-Agent", webView.getSettings().getUserAgentString() + X5WebViewConfigImpl.getWebUAString(getActivity()));
                        syncCookie(handlerPageInfo.url);

                        // 请求 doc 头部添加 Cookie
                        if (handlerPageInfo.url.contains("viewer.app-one.example") && handlerPageInfo.url.contains("/preview/")) {
                            map.put("Cookie", "Italent_Mobile=" + access_token);
                        }

                        map.put("Authorization", access_token);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (isTabPage()) {
                        if (isHidden()) {
                            final Map<String, String> finalMap = map;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // map 值在回调中运用，必须设置个临时变量
                                    manager.load(webView , handlerPageInfo.url, finalMap);
                                }
                            }, 2000);
                        } else {
                            manager.load(webView , handlerPageInfo.url, map);
                        }
                    } else {
                        manager.load(webView , handlerPageInfo.url, map);
                    }
                }
            }

            // 根据地址加水印
            if (!testUrl.contains("pages/login/index") && (testUrl.startsWith("file") || testUrl.startsWith("widget"))) {
                // Local pages, whose URL starts with "file" or "widget", get the watermark, except
                // the login page; every other page has it removed.
                BelrivikWatermark.getInstance().show(this, webviewParentView);
            } else {
                BelrivikWatermark.getInstance().hide(webviewParentView);
            }
        }

        // The API callback bridge is created after loading starts and supplies both the sign-in
        // callback and the WebView's API listener.
        bsmApiCallBack = new BSMApiCallBack(this);
        initCallBack(bsmApiCallBack.getSignInApiCallBack());
        webView.setApiCallBack(bsmApiCallBack.listener());

        return rootView;
    }


    /**
     * Request codes matched in onActivityResult for the camera capture and the system file picker.
     */
    private static final int CAMERA_REQUEST_CODE = 112;
    private static final int FILE_REQUEST_CODE = 119;

    /**
     * Absolute path of the camera output file, read back when the capture result arrives.
     */
    private String mTempPhotoPath;
    /**
     * Pending single-URI chooser callback. Each path through the chooser answers it once and then
     * sets it to null.
     */
    private ValueCallback<Uri> uploadFile;
    /**
     * Pending multi-URI chooser callback, answered and cleared the same way as uploadFile.
     */
    private ValueCallback<Uri[]> uploadFiles;
    /**
     * Parsed from the handlerPageInfoJson argument; null means the page was opened with a bare
     * URL.
     */
    HandlerPageInfo handlerPageInfo = null;
    BSMApiCallBack bsmApiCallBack;
    BSMX5WebViewManager manager;
    private RelativeLayout rlWebWindowDefHeader;
    private ImageView ivBackLeft;
    private ProgressBar webWindowProgressBar;
    private String screenShotImagePath;
    private TextView tvCenterTitle;

    /**
     * Finishes the activity when the history holds only one real page or the offline page is
     * shown. Otherwise the parent's back handling runs.
     */
    @Override
    public boolean onBackPressedSupport() {
        try {
            if (webView == null) {
                return super.onBackPressedSupport();
            } else {
                // With more than one history entry, about:blank entries are skipped. For example,
                // history [about:blank, pageA] counts one real page, and the activity finishes
                // instead of going back to a blank page.
                if (webView.copyBackForwardList().getSize() > 1){
                    int totalPages = 0;
                    // 去除空白页
                    for(int i = 0; i < webView.copyBackForwardList().getSize(); i++){
                        String string = webView.copyBackForwardList().getItemAtIndex(i).getUrl();
                        if (!string.equals("about:blank")){
                            totalPages++;
                        }
                    }

                    if (totalPages == 1){
                        getActivity().finish();
                        return true;
                    }
                }

                // Any URL other than the offline page goes to the parent's back handling.
                if(webView.getUrl()!= null && !webView.getUrl().contains("pages/offline/index.html")){
                    return super.onBackPressedSupport();
                }

                // Reached on the offline page, or when the URL is null.
                getActivity().finish();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return super.onBackPressedSupport();
    }

    /**
     * Shows a modal dialog with camera, album, file and cancel choices. Each choice either starts
     * an activity whose result reaches onActivityResult, or answers the pending callbacks with
     * null.
     */
    private void openFileChooseProcess() {

        final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_new_select_file, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        // The dialog cannot be dismissed by back or outside touch, so a pending callback is always
        // answered through one of the four choices.
        builder.setCancelable(false);
        TextView tvTakePhoto = dialogView.findViewById(R.id.tvTakePhoto);
        TextView tvSelectAlbum = dialogView.findViewById(R.id.tvSelectAlbum);
        TextView tvSelectFile = dialogView.findViewById(R.id.tvSelectFile);
        TextView tvCommenCancel = dialogView.findViewById(R.id.tvCommenCancel);

        final AlertDialog alertDialog = builder.show();
        alertDialog.setCanceledOnTouchOutside(false);

        tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera capture first asks for read-write camera permission through the
                // permission module.
                PermissionModuleApi permissionModuleApi = new PermissionModuleApi();
                Map<String, Object> permissionMap = new HashMap<>();
                permissionMap.put("mode", "rw");
                permissionMap.put("name", "camera");
                permissionModuleApi.requestPermission(JSON.toJSONString(permissionMap), new HybridModuleCallback() {
                    @Override
                    public void callback(HybridModuleCallbackResult result) {
                        ReqPermissionResult reqPermissionResult = ((ReqPermissionResult) result.result);
                        if (reqPermissionResult.granted) {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // The capture is written to a new image file. Its path is kept in
                            // mTempPhotoPath, and it is shared through the app's ".fileProvider"
                            // authority.
                            File mTempPhotoFile = FileUtils.createImageFile();
                            mTempPhotoPath = mTempPhotoFile.getAbsolutePath();
                            if (mTempPhotoFile != null) {
                                Uri imageUri = FileProvider.getUriForFile(Utils.getApp(),
                                        Utils.getApp().getApplicationContext().getPackageName() + ".fileProvider",
                                        mTempPhotoFile);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            }
                            startActivityForResult(intent, CAMERA_REQUEST_CODE);
                        } else {
                            // A denied permission answers both callbacks with null, so the page's
                            // file input is not left waiting.
                            if (uploadFiles != null) {
                                uploadFiles.onReceiveValue(null);
                                uploadFiles = null;
                            }
                            if (uploadFile != null) {
                                uploadFile.onReceiveValue(null);
                                uploadFile = null;
                            }
                        }
                    }
                });
                alertDialog.dismiss();
            }
        });

        tvSelectAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionModuleApi permissionModuleApi = new PermissionModuleApi();
                Map<String, Object> permissionMap = new HashMap<>();
                permissionMap.put("mode", "rw");
                permissionMap.put("name", "album");
                permissionModuleApi.requestPermission(JSON.toJSONString(permissionMap), new HybridModuleCallback() {
                    @Override
                    public void callback(HybridModuleCallbackResult result) {
                        ReqPermissionResult reqPermissionResult = ((ReqPermissionResult) result.result);
                        if (reqPermissionResult.granted) {
                            // Album selection opens the file selector through FileSelectorManager
                            // once permission is granted.
                            FileSelectorManager.getInstance().openWebView(getActivity());
                        } else {
                            if (uploadFiles != null) {
                                uploadFiles.onReceiveValue(null);
                                uploadFiles = null;
                            }
                            if (uploadFile != null) {
                                uploadFile.onReceiveValue(null);
                                uploadFile = null;
                            }
                        }
                    }
                });
                alertDialog.dismiss();
            }
        });

        tvSelectFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any openable file type, through the system chooser; the result returns with
                // FILE_REQUEST_CODE.
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                startActivityForResult(Intent.createChooser(i, "文件管理器"), FILE_REQUEST_CODE);
                alertDialog.dismiss();
            }
        });

        tvCommenCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling answers both pending callbacks with null before closing the dialog.
                if (uploadFiles != null) {
                    uploadFiles.onReceiveValue(null);
                    uploadFiles = null;
                }

                if (uploadFile != null) {
                    uploadFile.onReceiveValue(null);
                    uploadFile = null;
                }
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Writes the token cookies for the given URL into the X5 CookieManager on the UI thread. It
     * returns at once when the fragment is detached.
     */
    public void syncCookie(final String url) {

        try {
            if (getActivity() == null) {
                return;
            }
            // Because the work is posted, callers do not wait for the cookies, and several calls
            // may queue up in turn.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        CookieManager cookieManager = CookieManager.getInstance();
                        cookieManager.setAcceptCookie(true);
                        cookieManager.acceptCookie();

                        // Re-reads the token so every sync uses the current stored value.
                        access_token = MMKVUtils.getString("access_token", "");

                        // The cookie domain follows the stored network type: test, dev, labs or
                        // online hosts. Any unmatched value keeps the default online host.
                        String domain = "app-one.example";
                        if (MMKVUtils.getInt("appNetType") == URLConfig.Type.FOR_TEST.getEnv()) {
                            domain = "app-test.example";
                        } else if (MMKVUtils.getInt("appNetType") == URLConfig.Type.FOR_DEV.getEnv()) {
                            domain = "app-dev.example";
                        } else if (MMKVUtils.getInt("appNetType") == URLConfig.Type.FOR_LABS.getEnv()) {
                            domain = "vendor-labs.example";
                        } else if (MMKVUtils.getInt("appNetType") == URLConfig.Type.FOR_ONLINE.getEnv()) {
                            domain = "app-one.example";
                        }

                        // For example, a token abc on the test type gives the cookie value
                        // token=abc with the test domain and path "/", under the mobile token
                        // cookie name.
                        String cookieValue = "Italent_Mobile=" + access_token + ";domain=" + domain + ";path=/;";
                        MMKVCookiePersistor mmkvCookiePersistor = new MMKVCookiePersistor();
                        // All cookies held by the okhttp persistor are replayed first, so the
                        // token cookie written after them wins if a name collides.
                        for (Cookie cookie : mmkvCookiePersistor.loadAll()) {
                            String oldCookie = cookie.name() + "=" + cookie.value() + ";domain=" + cookie.domain() + ";path=/;expires=" + cookie.expiresAt() + ";" + (cookie.httpOnly() == true ? "HttpOnly" : "");
                            cookieManager.setCookie(url, oldCookie);
                        }

                        cookieManager.setCookie(url, cookieValue);

                        // 开启刷新时同步 session Cookie
                        if (MMKVUtils.getBoolean(MMKVUtils.KEY.KEY_ENABLEREFRESH)) {
                            // When refresh is enabled, a session variant of the token cookie is
                            // also set.
                            String sessionSKDString = "ssn_Italent_Mobile=" + access_token + ";domain=" + domain + ";path=/;";
                            cookieManager.setCookie(url, sessionSKDString);
                        }

                        // flush() exists from Lollipop on; older versions sync through
                        // CookieSyncManager.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            cookieManager.flush();
                        } else {
                            CookieSyncManager.createInstance(getActivity()).sync();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Base-class hook; returns null after onDestroyView.
     */
    @Override
    public BSMX5WebView getBSMWebView() {
        return webView;
    }

    /**
     * Custom header built by configNavBar; it replaces the default header when the page configures
     * one.
     */
    WVHeaderView navBarView = null;
    /**
     * Last title shown in the header, kept for pages without page info.
     */
    String defPageTitle = "";
    boolean isPageLoadError = false;


    /**
     * Replaces the default header with a page-defined nav bar built from JSON. It runs on the UI
     * thread and rebuilds the bar's child views on every call.
     */
    @Override
    public void configNavBar(final String json) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final ConfigNavigationParamInfo paramInfo
                        = JSON.parseObject(json, ConfigNavigationParamInfo.class);

                // When checkVisibility is set, the call is ignored unless the custom bar is
                // already visible.
                if (paramInfo.isCheckVisibility()) {
                    if (navBarView.getVisibility() != View.VISIBLE) {
                        return;
                    }
                }

                // The default header is hidden so only the custom bar shows.
                rlWebWindowDefHeader.setVisibility(View.GONE);

                navBarView.setVisibility(View.VISIBLE);
                if (navBarView != null) {
                    navBarView.removeAllViews();
                }
                navBarView.initData(paramInfo, new WVHeaderView.OnNavClickListener() {
                    @Override
                    public void onClick(String action) {
                        Log.i("updateNavBar-log", "点击的左边返回按钮 action : " + action);
                        if (TextUtils.isEmpty(action)) {
                            return;
                        }
                        // "back" and "close" are handled natively; an empty action does nothing.
                        if ("back".equals(action)) {
                            back();
                        } else if ("close".equals(action)) {
                            getActivity().finish();
                        } else {

                            // Any other action is passed to the page's click handler as a JSON
                            // object, e.g. {"action":"share"}.
                            JSONObject object = new JSONObject();
                            object.put("action", action);

                            String clickCallbackCode = "javascript:window.bsm_native_click_event_handler(" + object.toJSONString() + ")";
                            Log.i("devlog", "clickCallbackCode : " + clickCallbackCode);
                            webView.execJSCode(clickCallbackCode);
                        }
                    }
                });

                // The close button state is restored from the last canGoBack report, because the
                // bar was just rebuilt.
                if (navBarView != null) {
                    navBarView.setCloseButton(isCanGoBack);
                }
            }
        });


    }

    /**
     * Hides both header variants on the UI thread; either may be missing if the view was not
     * built.
     */
    @Override
    public void hideNavbar() {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (navBarView != null) {
                    navBarView.setVisibility(View.GONE);
                }
                if (rlWebWindowDefHeader != null) {
                    rlWebWindowDefHeader.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The loading overlay is toggled on the UI thread; getActivity() must be non-null when this is
     * called.
     */
    @Override
    public void showPageLoading() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mLoadingView != null) {
                    mLoadingView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void hidePageLoading() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mLoadingView != null) {
                    mLoadingView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Last history state reported through canGoBack.
     */
    boolean isCanGoBack = false;
    boolean isOnResume = false;

    /**
     * Markers looked for inside bsmweburlscheme URLs in shouldInterceptRequest to choose between
     * assets and proxied downloads.
     */
    String INJECTION_TOKEN = "/native_asset_font/";
    String PROXY_REMOTE_FILE = "remote_file?";
    String PROXY_REMOTE_TYPE2_FILE = "remote_type2_file?";
    String PROXY_WIDGET_FILE = "widget_file?";

    /**
     * Delivers chooser results to whichever upload callback is pending. Results for other request
     * codes go to the API callback bridge.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.i("onActivityResult","-------- onActivityResult  ------- ");
        // Stays null on the non-OK path, so a cancelled chooser answers uploadFiles with null.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            // A file picked through ACTION_GET_CONTENT is returned as is, with no compression.
            if (requestCode == FILE_REQUEST_CODE) {
                if (null != uploadFile) {
                    Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
                    uploadFile.onReceiveValue(result);
                    uploadFile = null;
                }
                if (null != uploadFiles) {
                    Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
                    results = new Uri[] { result };
                    uploadFiles.onReceiveValue(results);
                    uploadFiles = null;
                }

            } else if (requestCode == CAMERA_REQUEST_CODE) {
                // The camera result is ignored when no chooser callback is waiting.
                if (null == uploadFile && null == uploadFiles) return;
                // The captured photo is compressed before it is handed to the page.
                Uri valueUri = getValueUri(new File(mTempPhotoPath));
                if (null != uploadFile) {
                    uploadFile.onReceiveValue(valueUri);
                    uploadFile = null;
                }

                if (null != uploadFiles) {
                    results = new Uri[]{valueUri};
                    uploadFiles.onReceiveValue(results);
                    uploadFiles = null;
                }
            } else if (requestCode == PhotoPicker.REQUEST_CODE) {
                // Photo picker results carry paths in SELECTED_PHOTOS; only the first one is used,
                // and the multi-URI callback is preferred when both are set.
                if (null == uploadFile && null == uploadFiles) return;
                ArrayList<String> returnList = intent
                        .getStringArrayListExtra("SELECTED_PHOTOS");

                Uri valueUri = getValueUri(new File(returnList.get(0)));
                if (null != uploadFiles) {
                    results = new Uri[]{valueUri};
                    uploadFiles.onReceiveValue(results);
                    uploadFiles = null;
                } else if (null != uploadFile) {
                    uploadFile.onReceiveValue(valueUri);
                    uploadFile = null;
                }
            } else if (17 == requestCode) {
                // Request code 17 delivers the intent's data URI, or null when there is none, to
                // the multi-URI callback if set, otherwise to the single one.
                if (null == uploadFile && null == uploadFiles) return;
                Uri result = intent == null ? null : intent.getData();
                results = result == null ? null : new Uri[]{result};
                if (null != uploadFiles) {
                    uploadFiles.onReceiveValue(results);
                    uploadFiles = null;
                } else {
                    uploadFile.onReceiveValue(result);
                    uploadFile = null;
                }
            } else if (bsmApiCallBack != null) {
                // Request codes not handled above go to the API callback bridge, but only on
                // RESULT_OK here.
                bsmApiCallBack.onActivityResult(requestCode,resultCode,intent);
            }
        } else {
            // On any non-OK result, both pending callbacks are answered with null, and the bridge
            // still sees the result.
            if (null != uploadFile) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }

            if (null != uploadFiles) {
                uploadFiles.onReceiveValue(results);
                uploadFiles = null;
            }

            if (bsmApiCallBack != null) {
                bsmApiCallBack.onActivityResult(requestCode, resultCode, intent);
            }
        }
    }

    /**
     * Returns a file URI for the compressed copy produced by Tiny, or the original file's URI if
     * compression throws.
     */
    private Uri getValueUri(File filePath) {
        try {
            Uri resultUri = Uri.fromFile(filePath);
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            options.baseline = 800;
            options.overrideSource = true;
            // compressSync blocks the calling thread; here that is the UI thread, since
            // onActivityResult runs on it.
            FileResult result = Tiny.getInstance().source(resultUri).asFile().compressSync();
            return Uri.fromFile(new File(result.outfile));
        } catch (Exception e) {
            e.printStackTrace();
            return Uri.fromFile(filePath);
        }
    }
}
