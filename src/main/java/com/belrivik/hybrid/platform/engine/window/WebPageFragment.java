/*
 * Hosts one web page in a fragment. onCreateView builds the layout and creates a BSMWebView
 * through a BSMWebViewManager, whose status callback drives the progress bar, the title, the file
 * chooser and the fallback to an offline page. It then loads either the "url" argument or the url
 * from a JSON HandlerPageInfo, after writing a token cookie and sometimes an Authorization header.
 * EventBus cross events and visibility changes go to handlerBSMEvent. File uploads park a
 * ValueCallback, show a picker dialog and are completed in onActivityResult; onDestroyView tears
 * the web view down and undoes the EventBus registration.
 */
package com.belrivik.hybrid.platform.engine.window;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.MainLooper;
import com.belrivik.hybrid.platform.core.bean.ConfigNavigationParamInfo;
import com.belrivik.hybrid.platform.core.bean.CrossEventInfo;
import com.belrivik.hybrid.platform.core.component.header.WVHeaderView;
import com.belrivik.hybrid.platform.core.component.photopick.PhotoPicker;
import com.belrivik.hybrid.platform.core.manager.FileSelectorManager;
import com.belrivik.hybrid.platform.core.net.URLConfig;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.PermissionCheckUtil;
import com.belrivik.hybrid.platform.engine.Engine;
import com.belrivik.hybrid.platform.engine.R;
import com.belrivik.hybrid.platform.engine.event.LoginPageAction;
import com.belrivik.hybrid.platform.engine.user.UserInfoManager;
import com.belrivik.hybrid.platform.engine.webview.BSMApiCallBack;
import com.belrivik.hybrid.platform.engine.webview.BSMWebView;
import com.belrivik.hybrid.platform.engine.webview.BSMWebViewManager;
import com.belrivik.hybrid.platform.engine.webview.WebViewStatusCallback;
import com.belrivik.hybrid.platform.plan.utils.DialogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fields carry state between the lifecycle methods and the anonymous callbacks below. webView
 * exists only between onCreateView, which assigns it, and onDestroyView, which sets it back to
 * null.
 */
public class WebPageFragment extends BasePageFragment {
    private static final String TAG = "WebPageFragment";

    /**
     * Assigned from BSMWebViewManager.createViewInstance and returned by getBSMWebView, so callers
     * get null once the view is destroyed.
     */
    private BSMWebView webView;
    private LinearLayout webviewContainer;
    /**
     * Parsed from the "handlerPageInfoJson" argument. When it is null, the fragment loads the
     * plain "url" argument, and header visibility and error handling take their other branches.
     */
    HandlerPageInfo handlerPageInfo = null;
    private View rootView;
    private TextView tvCenterTitle;

    /**
     * Configurable header filled by configNavBar. rlWebWindowDefHeader is the simple alternative,
     * and the code hides one whenever it shows the other.
     */
    WVHeaderView navBarView = null;


    private RelativeLayout rlWebWindowDefHeader;
    private ProgressBar webWindowProgressBar;
    private ImageView ivBackLeft;
    /**
     * Created after the first load starts; receives every RESULT_OK activity result whose request
     * code is not one of the three handled here.
     */
    BSMApiCallBack bsmApiCallBack;
    /**
     * Re-read from MMKV, default "", both before each load and in every syncCookie call, so the
     * newest stored token is used.
     */
    private String access_token;

    /**
     * With null args no arguments are set, and onCreateView then skips the whole argument block:
     * the web view is never added to the container and nothing is loaded.
     */
    public static WebPageFragment newInstance(Bundle args) {
        WebPageFragment webPageFragment = new WebPageFragment();
        if (args != null)
            webPageFragment.setArguments(args);
        return webPageFragment;
    }

    /**
     * Text for tvCenterTitle. It stays "" in plain url mode, so that mode shows a blank title.
     */
    String defPageTitle = "";
    /**
     * Set in showErrorPage and never cleared in this class, so after one load error
     * onReceivedTitle ignores every later title, including the offline page's.
     */
    boolean isPageLoadError = false;
    /**
     * Updated by the canGoBack status callback; configNavBar reads it once, when it builds the
     * header, to set the close button.
     */
    boolean isCanGoBack = false;

    /**
     * EventBus subscriber active between register in onCreateView and unregister in onDestroyView.
     * Every posted CrossEventInfo is forwarded unchanged to handlerBSMEvent.
     */
    @Subscribe
    public void sendCrossEvent(CrossEventInfo event) {
        handlerBSMEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSupportVisible() {
        // Runs on every return to visibility, not just the first.
        UserInfoManager.getInstance().setBasePageFragment(this);
        Log.e(TAG, getBSMWebView().getUrl() + " onSupportVisible 页面可见");
        // If the web view reports a successful injection, a BSMViewAppear event is sent at once.
        // Otherwise the appearance is only recorded on the web view with setViewAppear(true).
        if (webView.isInjectSuccess()) {
            Log.e(TAG, " BSMViewAppear callback");
            CrossEventInfo crossEventInfo = new CrossEventInfo();
            crossEventInfo.action = "BSMViewAppear";
            handlerBSMEvent(crossEventInfo);
        } else {
            webView.setViewAppear(true);
        }
        super.onSupportVisible();


    }

    @Override
    public void onSupportInvisible() {
        Log.e(TAG, getBSMWebView().getUrl() + "  页面不可见");
        super.onSupportInvisible();

    }

    @Override
    public void onDestroyView() {

        // The view is detached from its parent before destroy(), then loading stops and JavaScript
        // is disabled, so no page script runs during teardown.
        ViewParent parent = webView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(webView);
        }
        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearHistory();
        webView.clearView();
        webView.removeAllViews();
        webView.destroy();
        // From here on getBSMWebView returns null.
        webView = null;
        super.onDestroyView();
        Log.i(TAG, "------------ onDestroyView --------");
        // Pairs with the register call in onCreateView, so sendCrossEvent receives no events after
        // the view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        resetLocale();
        // Fixed file in the external storage root. The camera intent writes there and
        // onActivityResult returns that same path, so each capture replaces the previous one.
        mTempPhotoPath = Environment.getExternalStorageDirectory() +
                File.separator + "photo.jpeg";
        Log.i("MultiLanguageTextView", "WebPage onCreateView locale :" + getRootActivity().getResources().getConfiguration().locale.toString());
        // Registered before the view is built, so cross events can already arrive while the page
        // loads.
        EventBus.getDefault().register(this);
        rootView = inflater.inflate(R.layout.fragment_root_webview, container, false);
        rootView.setBackgroundColor(Color.WHITE);
        navBarView = rootView.findViewById(R.id.view_header);
        rlWebWindowDefHeader = rootView.findViewById(R.id.rlWebWindowDefHeader);
        webWindowProgressBar = rootView.findViewById(R.id.webWindowProgressBar);
        ivBackLeft = rootView.findViewById(R.id.ivBackLeft);
        // Default back arrow: posts onBackPressedSupport to the UI thread. It is replaced by a
        // call to back() when handlerPageInfo.showNavBar is true.
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainLooper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onBackPressedSupport();
                    }
                });
            }
        });

        // An empty value, also used when there are no arguments, disables the screenshot feedback
        // event posted from the progress callback.
        screenShotImagePath = getArguments() != null ? getArguments().getString("screenShotImagePath", "") : "";
        tvCenterTitle = rootView.findViewById(R.id.tvCenterTitle);
        webviewContainer = rootView.findViewById(R.id.webPageContainer);
        BSMWebViewManager createTaskWebViewManager = new BSMWebViewManager();
        createTaskWebViewManager.setStatusCallback(new WebViewStatusCallback() {
            // Belongs to this callback instance, so the screenshot event is posted at most once
            // per created view, even when progress reaches 100 on later navigations.
            boolean isScreenshotEventPosted = false;

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Every intercepted request rewrites the token cookie for its URL, so requests
                // pick up a token that changed after the first load.
                syncCookie(url);

                // Requests containing INJECTION_TOKEN are served from the app assets, using the
                // text after the first occurrence as the asset path. For example, a URL ending in
                // /native_asset_font/fonts/a.ttf opens asset "fonts/a.ttf". The header lets pages
                // on any origin read the response. If the asset cannot be opened, the error is
                // printed and null is returned, so the WebView loads the request normally.
                if (null != url && url.contains(INJECTION_TOKEN)) {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Access-Control-Allow-Origin", "*");
                    try {
                        String injectionFontPath = url.substring(url.indexOf(INJECTION_TOKEN) + INJECTION_TOKEN.length(), url.length());
                        return new WebResourceResponse("application/octet-stream", "UTF8", 200, "OK", headers, getActivity().getAssets().open(injectionFontPath));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }

            @Override
            public void pageLoadError(String failingUrl, int errorCode, String description) {
                showErrorPage(failingUrl, errorCode);
                Log.i(TAG, "webview  ： pageLoadError code=" + errorCode + " | message = " + description);
            }

            @Override
            public void onReceivedTitle(String title) {
                // Once the offline page is shown, incoming titles are ignored and the title stays
                // blank.
                if (isPageLoadError) return;
                // In page-info mode useDocumentTitle picks the document title over the fixed
                // pageTitle. In plain url mode defPageTitle stays "".
                if (handlerPageInfo != null) {
                    if (handlerPageInfo.useDocumentTitle) {
                        defPageTitle = title;
                        tvCenterTitle.setText(defPageTitle);
                    } else {
                        defPageTitle = handlerPageInfo.pageTitle;
                        tvCenterTitle.setText(defPageTitle);
                    }
                } else {
                    tvCenterTitle.setText(defPageTitle);
                }
                Log.i("devlog", "doc title ：" + title);
                // Checked after the text is set, so any title containing "http", such as a bare
                // URL, ends up blank.
                if (title.contains("http")) {
                    tvCenterTitle.setText("");
                }
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                // Legacy single-file callback. Whichever dialog option is chosen, or
                // onActivityResult, must answer it and set it back to null.
                uploadFile = uploadMsg;
                openFileChooseProcess();
            }

            @Override
            public void onShowFileChooser(ValueCallback<Uri[]> filePathCallback) {
                // Multi-file callback. It is answered with a one-element array, or with null on
                // cancel or failure.
                uploadFiles = filePathCallback;
                openFileChooseProcess();
            }

            @Override
            public void progress(WebView view, int progress) {
                // The bar shows for any value below 100 and hides at 100, so each new navigation
                // shows it again.
                webWindowProgressBar.setProgress(progress);
                if (progress == 100) {
                    webWindowProgressBar.setVisibility(View.GONE);
                    // Posted every time a URL containing "login" finishes loading, not only once.
                    if (view.getUrl().contains("login")) {
                        EventBus.getDefault().post(new LoginPageAction());
                    }

                    // Local file pages and the four environment hosts that syncCookie uses as
                    // cookie domains mark the header with setItalentPage(true); every other URL
                    // sets false.
                    if (view.getUrl().startsWith("file://") || view.getUrl().contains("hybrid-prod.example") || view.getUrl().contains("hybrid-dev.example") || view.getUrl().contains("hybrid-test.example") || view.getUrl().contains("hybrid-labs.example")) {
                        if (navBarView != null)
                            navBarView.setItalentPage(true);
                    } else {
                        navBarView.setItalentPage(false);
                    }


                    // About 3000 ms after the first full load, the screenshot is downsampled with
                    // a 192 by 192 target. It is sent as a "data:image/jpeg;base64," URL along
                    // with its file path in a BSMScreenshotFeedback event.
                    if (!TextUtils.isEmpty(screenShotImagePath) && !isScreenshotEventPosted) {
                        isScreenshotEventPosted = true;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                CrossEventInfo crossEventInfo = new CrossEventInfo();
                                crossEventInfo.action = "BSMScreenshotFeedback";
                                Map<String, String> param = new HashMap<>();
                                Bitmap compressBitmap = ImageUtils.getBitmap(screenShotImagePath);
                                Bitmap sampleSizeBitmap = ImageUtils.compressBySampleSize(compressBitmap, 192, 192);
                                String base64 = "data:image/jpeg;base64," + ImageUtils.bitmapToBase64(sampleSizeBitmap);
                                param.put("filePath", screenShotImagePath);
                                param.put("base64", base64);
                                crossEventInfo.param = param;
                                handlerBSMEvent(crossEventInfo);
                            }
                        }, 3000);
                    }

                } else {
                    webWindowProgressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void canGoBack(WebView view, boolean goBack) {
                isCanGoBack = goBack;
            }
        });
        webView = createTaskWebViewManager.createViewInstance(this);
        createTaskWebViewManager.setTitleCenterView(tvCenterTitle);

        // setAcceptThirdPartyCookies exists only from API 21; on older versions third-party
        // cookies follow the WebView default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        createTaskWebViewManager.setAllowsFullscreenVideo(true);

        if (getArguments() != null) {
            String handlerPageInfoJson = getArguments().getString("handlerPageInfoJson");
            // If this yields null, the fragment hides both headers and loads the plain "url"
            // argument instead.
            handlerPageInfo = JSON.parseObject(handlerPageInfoJson, HandlerPageInfo.class);
            if (handlerPageInfo != null) {
                if (handlerPageInfo.isLandscape) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                // With showNavBar the simple header is shown, and its back arrow is rebound to
                // back() in place of the default onBackPressedSupport.
                if (handlerPageInfo.showNavBar) {
                    rlWebWindowDefHeader.setVisibility(View.VISIBLE);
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
                webView.setVerticalScrollBarEnabled(false);
                webView.getSettings().setSupportZoom(true);
            } else {
                navBarView.setVisibility(View.GONE);
                rlWebWindowDefHeader.setVisibility(View.GONE);
            }
            webviewContainer.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            webviewContainer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Consume all touches on the container
                    return true;
                }
            });

            // syncCookie runs before load, so the first request already carries the cookie. Plain
            // mode always sends an Authorization header, even with an empty token; page-info mode
            // sends it only when the token is non-empty.
            if (handlerPageInfo == null) {
                String url = getArguments().getString("url");
                syncCookie(url);

                access_token = MMKVUtils.getString("access_token", "");
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Authorization", access_token);
                createTaskWebViewManager.load(webView, url, extraHeaders);


            } else {
                access_token = MMKVUtils.getString("access_token", "");
                syncCookie(handlerPageInfo.url);
                if (!TextUtils.isEmpty(access_token)) {

                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Authorization", access_token);
                    createTaskWebViewManager.load(webView, handlerPageInfo.url, extraHeaders);
                } else {
                    createTaskWebViewManager.load(webView, handlerPageInfo.url);
                }
            }
        }
        // The API callback is attached only after the first load has been started.
        bsmApiCallBack = new BSMApiCallBack(this);
        webView.setApiCallBack(bsmApiCallBack.listener());


        return rootView;

    }
    /**
     * Path marker for asset requests, checked in shouldInterceptRequest; for example a URL ending
     * in /native_asset_font/x.ttf maps to asset "x.ttf".
     */
    String INJECTION_TOKEN = "/native_asset_font/";
    @Override
    public boolean onBackPressedSupport() {
        if (webView.getUrl().contains("pages/offline/index.html")) {
            getActivity().finish();
            return true;
        }
        return super.onBackPressedSupport();
    }

    /**
     * At most one of uploadFile and uploadFiles is filled per chooser request. Each path that
     * answers one sets it to null, so it is answered only once.
     */
    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFiles;
    private String mTempPhotoPath;
    /**
     * The camera and file request codes, with PhotoPicker.REQUEST_CODE, select the branches of
     * onActivityResult.
     */
    private static final int CAMERA_REQUEST_CODE = 112;
    private static final int FILE_REQUEST_CODE = 119;
    private String screenShotImagePath;

    protected void showErrorPage(String failingUrl, int errorCode) {
        try {
            if (failingUrl.startsWith("file://")) {
                return;
            }
            isPageLoadError = true;
            webView.loadUrl(Engine.getInstance().getIp() + "/pages/offline/index.html");
            webView.clearHistory();
            if (handlerPageInfo != null) {
                rlWebWindowDefHeader.setVisibility(View.VISIBLE);
            } else {
                navBarView.setVisibility(View.GONE);
                rlWebWindowDefHeader.setVisibility(View.VISIBLE);
            }
            tvCenterTitle.setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it, so one of the four options must handle
     * the pending callback. The camera-denied and cancel options answer it with null, the camera
     * and file options leave it for onActivityResult, and the album option leaves it pending for
     * FileSelectorManager's flow.
     */
    private void openFileChooseProcess() {

        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_new_select_file, null);
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setView(view);
        dialog.setCancelable(false);
        TextView tvTakePhoto = view.findViewById(R.id.tvTakePhoto);
        TextView tvSelectAlbum = view.findViewById(R.id.tvSelectAlbum);
        TextView tvSelectFile = view.findViewById(R.id.tvSelectFile);
        TextView tvCommenCancel = view.findViewById(R.id.tvCommenCancel);
        final AlertDialog alertDialog = dialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        // Labels come from LangUtils, with the string resources as fallback values.
        tvTakePhoto.setText(LangUtils.getNewLangValue("Commen_TakePictures", getString(R.string.Commen_TakePictures)));
        tvSelectAlbum.setText(LangUtils.getNewLangValue("Commen_PhotoAlbum", getString(R.string.Commen_PhotoAlbum)));
        tvSelectFile.setText(LangUtils.getNewLangValue("Commen_FileManager", getString(R.string.Commen_FileManager)));
        tvCommenCancel.setText(LangUtils.getNewLangValue("Commen_Cancel", getString(R.string.Commen_Cancel)));


        tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the camera is usable, the capture is written to mTempPhotoPath through
                // EXTRA_OUTPUT. Otherwise a permission dialog is shown and both callbacks get
                // null, so the page's file input is not left waiting.
                if (PermissionCheckUtil.cameraIsCanUse()) {
                    Intent openCameraIntent = new Intent(
                            MediaStore.ACTION_IMAGE_CAPTURE);
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(new File(mTempPhotoPath)));
                    startActivityForResult(openCameraIntent, CAMERA_REQUEST_CODE);
                } else {
                    DialogUtil.showTakePhotoPermission(getActivity());
                    if (uploadFiles != null) {
                        uploadFiles.onReceiveValue(null);
                        uploadFiles = null;
                    }
                    if (uploadFile != null) {
                        uploadFile.onReceiveValue(null);
                        uploadFile = null;
                    }
                }

                alertDialog.dismiss();
            }
        });

        tvSelectAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FileSelectorManager.getInstance().openWebView(getActivity());
                alertDialog.dismiss();
            }
        });

        tvSelectFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets the user pick one openable document of any type; the result comes back
                // under FILE_REQUEST_CODE.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                startActivityForResult(Intent.createChooser(intent, "文件管理器"), FILE_REQUEST_CODE);
                alertDialog.dismiss();
            }
        });

        tvCommenCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel answers any pending callback with null, which the WebView needs before
                // another chooser can open.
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


    @Override
    public BSMWebView getBSMWebView() {
        return webView;
    }


    /**
     * Picks the cookie domain from the stored appNetType: test, dev and labs each get their own
     * host, and any other value, online included, keeps the production default. For example, with
     * a dev netType and token "abc" the cookie is Italent_Mobile=abc with the dev domain and path
     * /. An empty token still writes a cookie with an empty value. When the refresh flag is on, a
     * second cookie with the ssn_ prefix is added. Exceptions are only printed.
     */
    private void syncCookie(String url) {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setAcceptFileSchemeCookies(true);
            cookieManager.acceptCookie();
            access_token = MMKVUtils.getString("access_token", "");
            int netType = MMKVUtils.getInt("appNetType");
            String cookieDomain = "hybrid-prod.example";
            if (netType == URLConfig.Type.FOR_TEST.getEnv()) {
                cookieDomain = "hybrid-test.example";
            } else if (MMKVUtils.getInt("appNetType") == URLConfig.Type.FOR_DEV.getEnv()) {
                cookieDomain = "hybrid-dev.example";
            } else {
                if (MMKVUtils.getInt("appNetType") == URLConfig.Type.FOR_LABS.getEnv()) {
                    cookieDomain = "hybrid-labs.example";
                } else if (MMKVUtils.getInt("appNetType") == URLConfig.Type.FOR_ONLINE.getEnv()) {
                }
            }
            String cookie = "Italent_Mobile=" + access_token + ";domain=" + cookieDomain + ";path=/;";
            cookieManager.setCookie(url, cookie);
            if (MMKVUtils.getBoolean(MMKVUtils.KEY.KEY_ENABLEREFRESH)) {
                cookie = "ssn_Italent_Mobile=" + access_token + ";domain=" + cookieDomain + ";path=/;";
                cookieManager.setCookie(url, cookie);
            }
            // flush() persists cookies from API 21; older versions sync through CookieSyncManager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.flush();
            } else {
                CookieSyncManager.createInstance(getActivity()).sync();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Left empty; the page's loading state is shown only by the progress bar driven from the
     * progress callback.
     */
    @Override
    public void showPageLoading() {

    }

    @Override
    public void hidePageLoading() {

    }


    /**
     * Posted to the UI thread. It hides the simple header, clears navBarView and rebuilds it from
     * the JSON. Clicks map "back" to back() and "close" to finishing the activity, and ignore an
     * empty action. Any other action is passed to the page; for example "share" runs
     * javascript:window.bsm_native_click_event_handler({"action":"share"}).
     */
    @Override
    public void configNavBar(String jsonResParam) {
        FragmentActivity activity = getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rlWebWindowDefHeader.setVisibility(View.GONE);
                navBarView.setVisibility(View.VISIBLE);

                if (navBarView != null)
                    navBarView.removeAllViews();
                ConfigNavigationParamInfo configNavigationParamInfo = JSON.parseObject(jsonResParam, ConfigNavigationParamInfo.class);
                try {
                    // Used only for logging the first left action. An absent or empty list throws
                    // here, which is caught, so the header is still built.
                    List<ConfigNavigationParamInfo.LeftNavBarBean> leftNavBarBeans = configNavigationParamInfo.getLeftNavBar();
                    String action = leftNavBarBeans.get(0).getAction();
                    Log.i("updateNavBar-log", "传入的左边返回按钮 action : " + action);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                navBarView.initData(configNavigationParamInfo, new WVHeaderView.OnNavClickListener() {
                    @Override
                    public void onClick(String action) {
                        Log.i("updateNavBar-log", "点击的左边返回按钮 action : " + action);
                        if (TextUtils.isEmpty(action))
                            return;

                        if ("back".equals(action)) {
                            back();
                        } else if ("close".equals(action)) {
                            getActivity().finish();
                        } else {
                            JSONObject resJo = new JSONObject();
                            resJo.put("action", action);
                            String clickCallbackCode = "javascript:window.bsm_native_click_event_handler(" + resJo.toJSONString() + ")";
                            Log.i("devlog", "clickCallbackCode : " + clickCallbackCode);
                            webView.execJSCode(clickCallbackCode);
                        }
                    }
                });
                // Uses isCanGoBack as it is when the header is built; later changes do not update
                // the button here.
                if (navBarView != null)
                    navBarView.setCloseButton(isCanGoBack);
            }
        });
    }


    /**
     * Hides only the configurable header and runs on the calling thread, unlike configNavBar,
     * which posts to the UI thread.
     */
    @Override
    public void hideNavbar() {
        if (navBarView != null) {
            navBarView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("onActivityResult", "-------- onActivityResult  ------- ");

        if (resultCode == Activity.RESULT_OK) {

            // A null Intent gives a null Uri: the single callback receives null and the multi
            // callback receives a one-element array holding null.
            if (requestCode == FILE_REQUEST_CODE) {
                if (uploadFile != null) {
                    Uri uri = null;
                    if (data == null || resultCode != Activity.RESULT_OK) {
                        uri = null;
                    } else {
                        uri = data.getData();
                    }
                    uploadFile.onReceiveValue(uri);
                    uploadFile = null;
                }

                if (uploadFiles != null) {
                    Uri uri = null;
                    if (data == null || resultCode != Activity.RESULT_OK) {
                        uri = null;
                    } else {
                        uri = data.getData();
                    }
                    uploadFiles.onReceiveValue(new Uri[]{uri});
                    uploadFiles = null;
                }

            } else if (requestCode == CAMERA_REQUEST_CODE) {
                // The photo comes from the EXTRA_OUTPUT file, not from the returned Intent, so
                // both callbacks receive the Uri of mTempPhotoPath.
                if (uploadFiles != null || uploadFile != null) {
                    if (uploadFile != null) {
                        Uri result = Uri.fromFile(new File(mTempPhotoPath));
                        uploadFile.onReceiveValue(result);
                        uploadFile = null;
                    }
                    if (uploadFiles != null) {
                        Uri result = Uri.fromFile(new File(mTempPhotoPath));
                        uploadFiles.onReceiveValue(new Uri[]{result});
                        uploadFiles = null;
                    }

                }
            } else if (requestCode == PhotoPicker.REQUEST_CODE) {
                // Only the first path in "SELECTED_PHOTOS" is returned, and the multi callback is
                // chosen before the single one. requireNonNull throws when the extra is missing.
                if (uploadFiles != null || uploadFile != null) {
                    ArrayList<String> list = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    Uri result = Uri.fromFile(new File(Objects.requireNonNull(list).get(0)));
                    if (uploadFiles != null) {
                        uploadFiles.onReceiveValue(new Uri[]{result});
                        uploadFiles = null;
                    } else if (uploadFile != null) {
                        uploadFile.onReceiveValue(result);
                        uploadFile = null;
                    }

                }

            } else {
                // Any other request code goes to the BSMApiCallBack created in onCreateView.
                if (bsmApiCallBack != null) {
                    bsmApiCallBack.onActivityResult(requestCode, resultCode, data);
                }
            }
        } else {
            // A cancelled or failed activity answers both pending callbacks with null.
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
            if (uploadFiles != null) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
        }
    }
}
