/*
 * Abstract base for hybrid page fragments that host a web view and can open pop-up "web windows".
 * Each web window is a full-screen AlertDialog holding its own web view. Open windows are tracked
 * in alertDialogMap, keyed by name, or by URL when the name is empty. They close by name, all at
 * once, or one per back press. The static webWindowDialog allows only one showing window across
 * all instances, and dialogWebView is the window's web view that onResume and handlerBSMEvent talk
 * to. Before each load or request, cookies are copied into the web view's cookie store. Other
 * methods route back presses through open windows, web history and the fragment or activity stack,
 * and finish activities down to a named page.
 */
package com.belrivik.hybrid.platform.engine.window;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.MainLooper;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.action.CloseToRootPageAction;
import com.belrivik.hybrid.platform.core.bean.CrossEventInfo;
import com.belrivik.hybrid.platform.core.bean.HandlerWebWindowInfo;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.net.MMKVCookiePersistor;
import com.belrivik.hybrid.platform.core.net.URLConfig;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.BsShaCryPto;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.NetworkUtil;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.engine.Engine;
import com.belrivik.hybrid.platform.engine.R;
import com.belrivik.hybrid.platform.engine.api.UserApi;
import com.belrivik.hybrid.platform.engine.event.ReloadTabPageAction;
import com.belrivik.hybrid.platform.engine.webview.X5WebViewStatusCallback;
import com.belrivik.hybrid.platform.engine.webview.x5.BSMX5WebView;
import com.belrivik.hybrid.platform.engine.webview.x5.BSMX5WebViewManager;
import com.belrivik.hybrid.platform.engine.window.activity.WebActivity;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.yokeyword.fragmentation.SupportHelper;

import okhttp3.Cookie;

import org.greenrobot.eventbus.Subscribe;

public abstract class X5BasePageFragment extends BaseSupportFragment implements BSMPageHandler {

    /**
     * Tag used by the log lines in onResume and handlerRefreshPage.
     */
    private static final String TAG = "BasePageFragment";
    /**
     * LinkedHashMap keeps insertion order, so back() always dismisses the earliest-inserted window
     * still in the map. Entries are removed by closeWebWindow, back and closeAllWebWindow, but not
     * by the dialog's dismiss listener.
     */
    private Map<String, AlertDialog> alertDialogMap = new LinkedHashMap();
    /**
     * Web view of the web window opened last; the dismiss listener destroys it and sets it back to
     * null.
     */
    BSMX5WebView dialogWebView;
    private DialogPageFragment dialogPageFragment;
    /**
     * Static, so it is shared by every instance of every subclass: a window showing from one page
     * makes openWebWindow on any other page answer with code -2.
     */
    static AlertDialog webWindowDialog;
    /**
     * Re-read from MMKV on every openWebWindow and syncCookie call, so it always holds the latest
     * stored token (empty string when none is stored).
     */
    private String access_token;

    /**
     * When true and a page web view exists, onBackPressedSupport hands the back key to the page as
     * a BSMAndroidKeyBack event instead of navigating.
     */
    private boolean controlBackPressed;

    /**
     * Takes the configuration of the current activity, swaps in the locale for the stored app
     * language type and applies it to this fragment's resources. Any exception, for example when
     * there is no current activity, is printed and ignored.
     */
    public void resetLocale() {
        try {
            Configuration configuration = Utils.getCurrentActivity().getResources().getConfiguration();
            String appLangType = LangUtils.getAppLangType(getActivity());
            Locale currentLang = LangUtils.getCurrentLang(appLangType);
            android.util.Log.i("MultiLanguageTextView", "BasePageFragment 当前语言设置 ： appLangType " + appLangType);
            configuration.locale = currentLang;
            DisplayMetrics dm = getResources().getDisplayMetrics();
            getResources().updateConfiguration(configuration, dm);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public abstract void hideNavbar();

    /**
     * Loads NewTabWindowFragment as the root of rootWindowLayout with fade animations, but only
     * while the isAutoLogin flag is false; an unset flag counts as false. Exceptions are caught
     * here.
     */
    public void openRootNewTabPage() {
        Log.i("base", "----------- X5BasePageFragment.openRootNewTabPage()----------------");
        try {
            if (!MMKVUtils.getBoolean("isAutoLogin", false)) {
                Log.i("base", "----------- openRootNewTabPage----------------");
                Log.i("base", "----------- MMKVUtils.KEY.ISAUTOLOGIN = MMKVUtils.getBoolean(MMKVUtils.KEY.ISAUTOLOGIN----------------");
                extraTransaction().setTag("TabWindowFragment").setCustomAnimations(R.anim.web_dialog_fade_in, R.anim.web_dialog_fade_out).loadRootFragment(R.id.rootWindowLayout, NewTabWindowFragment.newInstance(new Bundle()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as openRootNewTabPage but with TabWindowFragment, and without a try block, so
     * transaction exceptions reach the caller.
     */
    public void openRootTabPage() {
        Log.i("base", "----------- X5BasePageFragment.openRootTabPage()----------------");
        if (!MMKVUtils.getBoolean("isAutoLogin", false)) {
            Log.i("base", "----------- openRootTabPage----------------");
            Log.i("base", "----------- MMKVUtils.KEY.ISAUTOLOGIN = MMKVUtils.getBoolean(MMKVUtils.KEY.ISAUTOLOGIN----------------");
            extraTransaction().setTag("TabWindowFragment").setCustomAnimations(R.anim.web_dialog_fade_in, R.anim.web_dialog_fade_out).loadRootFragment(R.id.rootWindowLayout, TabWindowFragment.newInstance(new Bundle()));
        }
    }

    @Override
    public void refreshTabWebPage() {
        // Sticky post: a subscriber registered after this call still receives the latest
        // ReloadTabPageAction, which handlerReloadTabPage consumes.
        BusManager.getInstance().postSticky(new ReloadTabPageAction());
    }

    /**
     * Subclasses override this. The value decides whether reloads apply, whether back sends the
     * app to the home screen, and which flag is passed to setWebViewPage.
     */
    protected boolean isTabPage() {
        return false;
    }

    protected abstract BSMX5WebView getBSMWebView();


    @Subscribe
    public void handlerReloadTabPage(ReloadTabPageAction action) {
        try {
            if (isTabPage()) {
                if (getBSMWebView() != null) {
                    getBSMWebView().post(new Runnable() {
                        @Override
                        public void run() {
                            getBSMWebView().reload();
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public Activity getRootActivity() {
        return getActivity();
    }

    public void logout() {
    }

    @Override
    public void configNavBar(String json) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * 打开原生模式窗口
     */
    @Override
    public synchronized void openWebWindow(String json, HybridModuleCallback callback) {
        // A detached fragment returns without calling the callback.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HandlerWebWindowInfo handlerPageInfo = JSON.parseObject(json, HandlerWebWindowInfo.class);
                // Setting the static reference to null here lets an appOnlineRepair window pass
                // the single-window check below even while another window is showing.
                if ("appOnlineRepair".equals(handlerPageInfo.getName())) {
                    closeAllWebWindow(json);
                    webWindowDialog = null;
                }
                // Only one shown window is allowed. For example, a second call while one is
                // visible gives the callback code -2 with an error message, and nothing is
                // inflated.
                if (webWindowDialog != null && webWindowDialog.isShowing()) {
                    HybridModuleCallbackResult result = new HybridModuleCallbackResult();
                    result.code = -2;
                    result.errorMessage = "当前已存在打开的webWindow，不可重叠";
                    if (callback != null) {
                        callback.callback(result);
                    }
                    Log.e("webwin111", "webwindow已存在，不要重复弹出");
                    return;
                }
                Logger.e("openWebWindow isTabPage() " + isTabPage() + " " + json);
                FrameLayout decorView = null;
                AlertDialog.Builder builder = null;
                // Inflated with the current activity's inflater, not this fragment's, so the
                // dialog's views belong to whatever activity is in front.
                decorView = (FrameLayout) (Utils.getCurrentActivity()).getLayoutInflater().inflate(R.layout.fragment_dialog_window, null);
                View errorView = decorView.findViewById(R.id.view_error);

                // A name already in the map returns silently. medal and giftBox exclude each other
                // by comparing against the tag of the view just inflated. The name is written into
                // that tag only later, when the dialog is built.
                if (!TextUtils.isEmpty(handlerPageInfo.getName())
                        && alertDialogMap.get(handlerPageInfo.getName()) != null) {
                    return;
                } else if (!TextUtils.isEmpty(handlerPageInfo.getName())) {
                    String tag = (String) decorView.getTag();
                    if (handlerPageInfo.getName().equals("medal") && "giftBox".equals(tag)) {
                        return;
                    } else if (handlerPageInfo.getName().equals("giftBox") && "medal".equals(tag)) {
                        return;
                    }
                }
                // Returning true consumes every touch on the root, so touches never reach the
                // views underneath.
                decorView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                FrameLayout webViewContainer = decorView.findViewById(R.id.webWindowContainer);
                BSMX5WebViewManager bsmX5WebViewManager = new BSMX5WebViewManager();
                // The close button stays hidden except for checkin_window, and its click only
                // closes a window of that name.
                View imageView = decorView.findViewById(R.id.mIVClose);
                imageView.setVisibility(View.GONE);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (handlerPageInfo.getName().equals("checkin_window")) {
                                closeWebWindow("{\"name\":\"checkin_window\"}");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                if ("checkin_window".equals(handlerPageInfo.getName())) {
                    handlerPageInfo.setUrl(handlerPageInfo.getUrl().replaceFirst("https//", "https://"));
                    handlerPageInfo.setBackgroundColor("#00000066");
                    imageView.setVisibility(View.VISIBLE);
                }

                bsmX5WebViewManager.setAllowsFullscreenVideo(false);

                bsmX5WebViewManager.setStatusCallback(new X5WebViewStatusCallback() {
                    @Override
                    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {

                    }

                    @Override
                    public void progress(WebView webView, int progress) {

                    }

                    // Both top-level navigations and every sub-resource request copy cookies for
                    // their URL first. Returning false and null leaves loading to the web view.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                        syncCookie(url);
                        return false;
                    }

                    @Override
                    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
                        syncCookie(url);
                        return null;
                    }

                    @Override
                    public void pageLoadError(String failingUrl, int errorCode, String msg) {
                        android.util.Log.i("webwin111", "webwindow pageLoadError msg = " + msg);
                        // Passes the dialogWebView field as it stands when the error fires, and
                        // the errorView and container from this window's layout.
                        showErrorPage(false, bsmX5WebViewManager, dialogWebView, webViewContainer, errorView, failingUrl, errorCode);
                    }

                    @Override
                    public void canGoBack(WebView webView, boolean canGoBack) {

                    }

                    @Override
                    public void onShowFileChooser(ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {

                    }

                    @Override
                    public void onReceivedTitle(String title) {

                    }

                    @Override
                    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {

                    }

                    @Override
                    public void onPageFinished(WebView webView, String s) {

                    }

                });

                dialogWebView = bsmX5WebViewManager.createViewInstance(X5BasePageFragment.this, 0, 0);

                dialogWebView.setVerticalScrollBarEnabled(false);
                String name = handlerPageInfo.getName();
                // The web view is registered under the window name, or under this fragment's
                // toString() when the name is empty.
                dialogWebView.setWebViewPage(X5BasePageFragment.this, isTabPage(), TextUtils.isEmpty(name)?toString():name);
                FrameLayout.LayoutParams layoutP = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                // Only positive fields are applied. For example, rect {x:0, y:100, width:300,
                // height:-1} gives topMargin 100, width 300 and keeps height MATCH_PARENT.
                HandlerWebWindowInfo.Rect rect = handlerPageInfo.getRect();
                if (rect != null) {

                    if (rect.x > 0) {
                        layoutP.leftMargin = rect.x;
                    }

                    if (rect.y > 0) {
                        layoutP.topMargin = rect.y;

                    }


                    if (rect.width > 0) {
                        layoutP.width = rect.width;
                    }

                    if (rect.height > 0) {
                        layoutP.height = rect.height;
                    }
                }

                // Color.parseColor throws IllegalArgumentException on a malformed string; the
                // catch then makes the container transparent.
                try {
                    if (!TextUtils.isEmpty(handlerPageInfo.getBackgroundColor())) {
                        webViewContainer.setBackgroundColor(Color.parseColor(handlerPageInfo.getBackgroundColor()));
                    }
                    if ("checkin_window".equals(handlerPageInfo.getName())) {
                        // Records in MMKV that the check-in window has been shown, then applies a
                        // fixed semi-transparent black that wins over any color set above.
                        MMKVUtils.putBoolean("remind_join_window_openedd6da83", true);
                        webViewContainer.setBackgroundColor(0x66000000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    webViewContainer.setBackgroundColor(Color.TRANSPARENT);
                }
                webViewContainer.addView(dialogWebView, 0, layoutP);
                // Third-party cookies are enabled for this web view instance only.
                CookieManager.getInstance().acceptThirdPartyCookies(dialogWebView);
                CookieManager.getInstance().setAcceptThirdPartyCookies(dialogWebView, true);

                Display display = getActivity().getWindowManager().getDefaultDisplay();
// Display 可以拿到 Width 和 Height。
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                // The display size set here is overwritten just below by the real metrics, which
                // include the system bar areas.
                layoutParams.height = display.getHeight();
                layoutParams.width = display.getWidth();

                DisplayMetrics dm = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
                layoutParams.width = dm.widthPixels;
                layoutParams.height = dm.heightPixels;
                access_token = MMKVUtils.getString("access_token", "");

                // These full-display params replace the ones given to addView above.
                dialogWebView.setLayoutParams(layoutParams);
                Map<String, String> header = new HashMap();
                header.put("Authorization", access_token);
                header.put("Cookie", "Italent_Mobile=" + access_token);
                String url = handlerPageInfo.getUrl();

                // The URL is signed unless the window info sets noSign. The signed URL is stored
                // back, so the cookie sync and the load both use it.
                if (!handlerPageInfo.noSign) {
                    url = BsShaCryPto.computeSignBsWebview(url);
                }
                handlerPageInfo.setUrl(url);
                // Cookies are copied before the first load, so the first request already carries
                // them.
                syncCookie(handlerPageInfo.getUrl());
                bsmX5WebViewManager.load(dialogWebView, handlerPageInfo.getUrl());
                try {
                    // Built on the current activity with the full-screen dialog style; the decor
                    // view's tag takes the window name.
                    builder = new AlertDialog.Builder(Utils.getCurrentActivity(), R.style.Dialog_Fullscreen);

                    builder.setView(decorView);
                    decorView.setTag(handlerPageInfo.getName());

                    webWindowDialog = builder.create();

                    // With cancelable false, neither a back press nor an outside touch cancels the
                    // dialog on its own; the key listener below handles back instead.
                    webWindowDialog.setCanceledOnTouchOutside(true);
                    webWindowDialog.setCancelable(false);

                    webWindowDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            // Back resets the stored counter for a named window, then calls
                            // back(), which dismisses the first window in the map. Returning true
                            // stops the dialog's default back handling.
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                if (!TextUtils.isEmpty(handlerPageInfo.getName())) {
                                    resetStore(handlerPageInfo.getName());
                                }
                                back();
                                return true;
                            } else {
                                return false;
                            }
                        }
                    });

                    // The dialog belongs to this fragment's activity, while it was built with the
                    // current activity's context.
                    webWindowDialog.setOwnerActivity(getActivity());
                    Window window = webWindowDialog.getWindow();

                    // A transparent window background lets only the layout's own colors show.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

                    // Tears down the window's web view: detaches it from its parent, stops
                    // loading, turns JavaScript off, clears it and destroys it. Both fields are
                    // nulled only when dialogWebView was still set. alertDialogMap is left
                    // unchanged here.
                    webWindowDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            try {
                                if (dialogWebView != null) {
                                    ViewParent parent = dialogWebView.getParent();
                                    if (parent != null) {
                                        ViewGroup webViewContainer = (ViewGroup) parent;
                                        webViewContainer.removeView(dialogWebView);
                                    }

                                    dialogWebView.stopLoading();
                                    dialogWebView.getSettings().setJavaScriptEnabled(false);

                                    dialogWebView.clearHistory();
                                    dialogWebView.clearView();
                                    dialogWebView.removeAllViews();
                                    dialogWebView.destroy();

                                    dialogWebView = null;
                                    webWindowDialog = null;
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    // Applies the current dark or light theme flag to the dialog's decor view.
                    ThemeColorUtils.setThemeMode(webWindowDialog.getWindow().getDecorView(), ThemeColorUtils.IsBlackMode);

                    webWindowDialog.show();
                    // A window without a name is stored under its signed URL, so closeWebWindow
                    // can find it only by that exact string.
                    if (TextUtils.isEmpty(handlerPageInfo.getName())) {
                        alertDialogMap.put(handlerPageInfo.getUrl(), webWindowDialog);
                    } else {
                        alertDialogMap.put(handlerPageInfo.getName(), webWindowDialog);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * On return to the foreground with a window showing, the window's page either gets a
     * BSMViewAppear event with isByTabChange false, or, if its bridge is not injected yet, is
     * marked to raise that event later. The page web view then resumes. All exceptions, for
     * example a null page web view, are dropped without logging.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (webWindowDialog != null && webWindowDialog.isShowing()) {
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //回到前台的时候发送BSMViewAppear
                        if (dialogWebView.isInjectSuccess()) {
                            HashMap<String, Object> param = new HashMap<>();
                            param.put("isByTabChange", false);
                            CrossEventInfo crossEventInfo = new CrossEventInfo();
                            crossEventInfo.action = "BSMViewAppear";
                            crossEventInfo.param = param;
                            android.util.Log.e(TAG, " BSMViewAppear callback : " + JSON.toJSONString(crossEventInfo));
                            String js = "window.bsm_event_listener(" + JSON.toJSONString(crossEventInfo) + ");";
                            android.util.Log.i("bsmEvent-dialog", js);
                            dialogWebView.execJSCode(js);
                        } else {
                            dialogWebView.setViewAppear(true);
                        }


                    }
                });

            }
            getBSMWebView().onResume();
        } catch (Exception e) {

        }


    }

    public void showErrorPage(boolean disableOverScroll, BSMX5WebViewManager bsmX5WebViewManager, WebView webView, View webViewContainer, View errorView, String url, int code) {
        try {
            if (url.startsWith("file://")) {
                return;
            }
            webView.loadUrl("about:blank");
            webViewContainer.setVisibility(View.INVISIBLE);
            errorView.setVisibility(View.VISIBLE);
            ImageView ivErrorIcon = errorView.findViewById(R.id.iv_icon_error);
            ImageView ivRefresh = errorView.findViewById(R.id.iv_icon_refresh);
            TextView tvRefresh = errorView.findViewById(R.id.tv_refresh);
            ImageView ivBack = errorView.findViewById(R.id.iv_back);
            TextView tvTitipsError = errorView.findViewById(R.id.tv_tips_error);

            ivErrorIcon.setScaleType(ImageView.ScaleType.FIT_END);
            // The flag only switches the back icon to its dark variant.
            if (disableOverScroll) {
                ivBack.setImageResource(R.drawable.icon_back_dark);
            }
            if (!NetworkUtil.isNetAvailable(getActivity())) {//无网络
                ivErrorIcon.setImageResource(R.drawable.icon_webview_nonet);
                tvTitipsError.setText("当前网络未连接,请检查你的网络设置");
            } else {
                ivErrorIcon.setImageResource(R.drawable.icon_webview_error);
                tvTitipsError.setText("数据加载失败了，请稍后再试");
            }
            if (MMKVUtils.getBoolean("key_isMobileGray_" + ModuleCore.getInstance().getUserId())) {
                ivRefresh.setImageResource(R.drawable.icon_webview_refresh_gray);
                // Both branches use the same text color; only the refresh icon differs.
                tvRefresh.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
            } else {
                ivRefresh.setImageResource(R.drawable.icon_webview_refresh);
                tvRefresh.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
            }
            GradientDrawable gradientDrawable = (GradientDrawable) ContextCompat.getDrawable(getActivity(), R.drawable.bg_error_page_button);

            gradientDrawable.setStroke(DensityUtil.dip2px(getActivity(), 1), Color.parseColor(ThemeColorUtils.hexS6));
            tvRefresh.setBackground(gradientDrawable);
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    back();
                }
            });
            errorView.setOnClickListener(new View.OnClickListener() {
                // The reload is started through the manager, which then clears the web view's
                // cache and history.
                @Override
                public void onClick(View v) {
                    webViewContainer.setVisibility(View.VISIBLE);
                    errorView.setVisibility(View.GONE);
                    bsmX5WebViewManager.reload();
                    webView.clearCache(true);
                    webView.clearHistory();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies every cookie from MMKVCookiePersistor into the web view's cookie store for the given
     * URL. It then adds the token cookie, plus an ssn_ variant when refresh is enabled, and
     * flushes. On API 21 and above it calls flush; below that it syncs through CookieSyncManager.
     */
    private void syncCookie(String url) {
        try {
            CookieManager instance = CookieManager.getInstance();
            instance.setAcceptCookie(true);
            instance.acceptCookie();
            access_token = MMKVUtils.getString("access_token", "");
            // The domain defaults to production. Test, dev and labs environments switch it. The
            // online branch and any unknown appNetType keep the default.
            String domain = "app-prod.example";
            if (MMKVUtils.getInt("appNetType") == URLConfig.Type.FOR_TEST.getEnv()) {
                domain = "app-test.example";
            } else if (MMKVUtils.getInt("appNetType") == URLConfig.Type.FOR_DEV.getEnv()) {
                domain = "app-dev.example";
            } else if (MMKVUtils.getInt("appNetType") == URLConfig.Type.FOR_LABS.getEnv()) {
                domain = "app-labs.example";

            } else if (MMKVUtils.getInt("appNetType") == URLConfig.Type.FOR_ONLINE.getEnv()) {

            }
            MMKVCookiePersistor mmkvCookiePersistor = new MMKVCookiePersistor();
            List<Cookie> cookies = mmkvCookiePersistor.loadAll();
            for (Cookie cookie : cookies) {
                // For example, cookie a=b on domain x gives
                // "a=b;domain=x;path=/;expires=<expiresAt millis>;", with HttpOnly appended when
                // flagged. The path is always "/", whatever the stored cookie had.
                String cookieString = cookie.name() + "=" + cookie.value() + ";domain=" + cookie.domain() + ";path=/;expires=" + cookie.expiresAt() + ";" + (cookie.httpOnly() ? "HttpOnly" : "");
                instance.setCookie(url, cookieString);
            }
            instance.setCookie(url, "Italent_Mobile=" + access_token + ";domain=" + domain + ";path=/;");
            if (MMKVUtils.getBoolean(MMKVUtils.KEY.KEY_ENABLEREFRESH)) {
                instance.setCookie(url, "ssn_Italent_Mobile=" + access_token + ";domain=" + domain + ";path=/;");
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                instance.flush();
            } else {
                CookieSyncManager.createInstance(getActivity()).sync();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Empty input does nothing. Inside WebDialogActivity the whole activity finishes with no
     * animation. "closeAll" dismisses every window. Otherwise the name is read: "reward" calls
     * back(); any other name has its counter reset and its window dismissed and removed from the
     * map. The portrait reset at the end runs only when none of these early returns fires.
     */
    @Override
    public void closeWebWindow(String json) {
        try {

            if (TextUtils.isEmpty(json)) {
                return;
            }
            if (getActivity().getClass().getName().contains("WebDialogActivity")) {
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.no_anim, R.anim.no_anim);
                return;
            }
            try {
                // Exceptions from dismissing are caught here, so parsing still goes on; parsing
                // the literal "closeAll" never happens because it returns first.
                if (closeAllWebWindow(json)) return;
            } catch (Exception e) {
                e.printStackTrace();
            }
            JSONObject jsonObject = JSON.parseObject(json);

            if (jsonObject.containsKey("name")) {
                String name = jsonObject.getString("name");
                if (!TextUtils.isEmpty(name)) {
                    if ("reward".equals(name)) {
                        back();
                        return;
                    }
                    resetStore(name);
                }
                AlertDialog alertDialog = alertDialogMap.get(name);
                if (alertDialog != null) {
                    alertDialog.dismiss();
                    alertDialogMap.remove(name);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Zeroes the stored badge counter for giftBox, realtimeSurvey, summaryReport or medal; any
     * other name changes nothing.
     */
    private void resetStore(String name) {
        if ("giftBox".equals(name)) {
            MMKVUtils.putInt(MMKVUtils.KEY.BLESSING_WALL_COUNT, 0);
        }
        if ("realtimeSurvey".equals(name)) {
            MMKVUtils.putInt("m_survey_countd6da83", 0);
        }
        if ("summaryReport".equals(name)) {
            MMKVUtils.putInt("m_summary_countd6da83", 0);
        }

        if ("medal".equals(name)) {
            MMKVUtils.putInt(MMKVUtils.KEY.MEDAL_COUNT, 0);
        }

    }

    /**
     * Matches only the exact string "closeAll", not a JSON object. It dismisses every window and
     * clears the map, and the return value tells the caller whether it acted.
     */
    private boolean closeAllWebWindow(String json) {
        if ("closeAll".equals(json)) {
            for (AlertDialog alertDialog : alertDialogMap.values()) {
                alertDialog.dismiss();
            }
            alertDialogMap.clear();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Finishes the host activity; a null activity raises an exception, which is printed and
     * ignored.
     */
    @Override
    public void close() {
        try {
            getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Dispatches only when the page web view exists and its bridge is injected. The same script
     * then goes to the open window's web view as well, so a window receives events only while the
     * page under it is injected.
     */
    public void handlerBSMEvent(CrossEventInfo eventInfo) {
        if (getBSMWebView() == null) {
            return;
        }
        if (!getBSMWebView().isInjectSuccess()) {
            return;
        }
        String js = "window.bsm_event_listener(" + JSON.toJSONString(eventInfo) + ");";
        android.util.Log.i("bsmEvent", js);
        getBSMWebView().execJSCode(js);
        if (dialogWebView != null) {
            dialogWebView.execJSCode(js);
        }

    }

    /**
     * Asks the page's JavaScript to refresh its data; nothing happens without a page web view.
     */
    public void handlerRefreshPage() {
        if (getBSMWebView() == null) {
            return;
        }
        android.util.Log.i(TAG, getClass().getSimpleName() + " 页面需要刷新数据");
        getBSMWebView().execJSCode("window.bsm_page_should_refresh_handler();");
    }

    /**
     * Order of checks: inside WebDialogActivity, finish it; otherwise dismiss the first window in
     * insertion order and stop. For example, after opening A then B, one back closes A. With no
     * window open, onBackPressedSupport is posted to the main looper.
     */
    @Override
    public void back() {
        try {
            if (getActivity().getClass().getName().contains("WebDialogActivity")) {
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.no_anim, R.anim.no_anim);
                return;
            }
            Iterator<String> iterable = alertDialogMap.keySet().iterator();
            if (iterable.hasNext()) {
                String next = iterable.next();
                alertDialogMap.get(next).dismiss();
                alertDialogMap.remove(next);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        MainLooper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onBackPressedSupport();
            }
        });
    }

    /**
     * Lets the page take over the back key; see onBackPressedSupport.
     */
    public void setControlBackPressed(boolean controlBackPressed) {
        this.controlBackPressed = controlBackPressed;
    }

    /**
     * Tab pages send the app to the home screen. With a page web view, the order is: the page
     * handles back itself, web history goes back, a login page found below sends the app home, or
     * else this page pops or finishes its activity when the back stack has at most one entry.
     * Returns true whenever a page web view exists.
     */
    @Override
    public boolean onBackPressedSupport() {
        try {
            if (isTabPage()) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                return true;
            }
            if (getBSMWebView() != null) {
                if (controlBackPressed) {
                    CrossEventInfo eventInfo = new CrossEventInfo();
                    eventInfo.action = "BSMAndroidKeyBack";
                    handlerBSMEvent(eventInfo);
                    return true;
                } else if (getBSMWebView().canGoBack()) {
                    getBSMWebView().goBack();
                } else {
                    // Finds an X5WebPageFragment in this fragment's manager; that page's URL and
                    // back stack decide between going home, finishing and popping.
                    X5WebPageFragment page = SupportHelper.findFragment(getFragmentManager(), X5WebPageFragment.class);
                    if (page != null && page.getBSMWebView() != null && page.getBSMWebView().getUrl().contains("/widget/pages/login/index.html")) {
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        startActivity(intent);
                        return true;
                    } else {
                        if (page != null && page.getActivity() != null) {
                            if (page.getActivity().getSupportFragmentManager().getBackStackEntryCount() <= 1) {
                                page.getActivity().finish();
                            } else {
                                pop();
                            }
                        } else {
                            pop();
                        }
                    }

                    // Portrait is restored only on this branch, after the page has been left.
                    if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                }
                return true;
            }
            if (isTabPage()) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Dismisses every open window, so no dialog outlives this fragment's view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        closeWebWindow("closeAll");
    }


    /**
     * Starts WebActivity with the raw JSON plus the parsed url and name as separate extras.
     */
    @Override
    public void openWebPage(String json) {
        Logger.e("openWebPage " + json);
        HandlerPageInfo handlerPageInfo = JSON.parseObject(json, HandlerPageInfo.class);
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("handlerPageInfoJson", json);
        intent.putExtra("url", handlerPageInfo.url);
        intent.putExtra("name", handlerPageInfo.name);
        getActivity().startActivity(intent);
    }

    /**
     * Forces landscape; closeWebWindow and the back path that leaves the page set portrait again.
     */
    @Override
    public void setOrientation() {
        try {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * "root" posts CloseToRootPageAction. "BSM_LoginWindow" logs out when logged in, and otherwise
     * finishes every stacked activity except the one keyed "root". Any other name finishes each
     * activity whose page index is greater than the target's. For example, target index 2 with
     * entries 1, 2, 3 and 4 finishes 3 and 4.
     */
    @Override
    public void closeToWebPage(String json) {
        try {
            JSONObject jsonObject = JSON.parseObject(json);
            String pageName = "";
            if (jsonObject.containsKey("name")) {
                pageName = jsonObject.getString("name");
            }
            // Returns before any action when the fragment has no fragment manager.
            if (null == getFragmentManager()) return;
            if ("root".equals(pageName)) {
                BusManager.getInstance().post(new CloseToRootPageAction());
            } else if ("BSM_LoginWindow".equals(pageName)) {
                if (MMKVUtils.getBoolean("has_login")) {
                    // The logout result is ignored.
                    new UserApi().didLogout(new HybridModuleCallback() {
                        @Override
                        public void callback(HybridModuleCallbackResult result) {
                        }
                    });
                } else {
                    Iterator<Map.Entry<String, Activity>> iterator = Engine.bsmActivityStack.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, Activity> activityEntry = iterator.next();
                        String pageUrl = activityEntry.getKey();
                        if (!"root".equals(pageUrl)) {
                            Activity activity = activityEntry.getValue();
                            activity.finish();
                        }
                    }
                }
            } else {
                int targetPageIndex = Engine.getIndexOfPageName(pageName);
                // A name that is not on the page stack falls back to closing down to the root
                // page.
                if (targetPageIndex == -1) {
                    BusManager.getInstance().post(new CloseToRootPageAction());
                    return;
                }
                Log.i("closeToPage", "to page：" + pageName);
                // Activities are collected first and finished after the loop, so no activity is
                // finished while the stack is being iterated.
                List<Activity> closeActivityList = new ArrayList<>();

                Iterator<Map.Entry<String, Activity>> iterator = Engine.bsmActivityStack.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Activity> activityEntry = iterator.next();
                    Activity activity = activityEntry.getValue();
                    String pageUrl = activityEntry.getKey();
                    int indexOfPageName = Engine.getIndexOfPageName(pageUrl);
                    if (indexOfPageName > targetPageIndex) {
                        Log.i("closeToPage", "关闭page：" + pageUrl);
                        closeActivityList.add(activity);
                    } else {
                        Log.i("closeToPage", "不关闭page：" + pageUrl);
                    }
                }
                if (closeActivityList.size() > 0) {
                    for (Activity activity : closeActivityList) {
                        activity.finish();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
