/*
 * Shows a web page as a full-screen dialog overlay inside a fragment. onCreateView parses the
 * window options from the handlerPageInfoJson argument and sets the backgrounds. It then builds a
 * web view through BSMX5WebViewManager and loads the URL with the stored access token as an
 * Authorization header. Before the first load, and before each request or navigation the web view
 * reports, syncCookie writes that token into the WebView cookie store. A load error swaps the web
 * view container for an error view that can reload the page, and while the view exists each
 * CrossEventInfo posted on the default EventBus is forwarded to the page as a JavaScript call.
 */
package com.belrivik.hybrid.platform.engine.window;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.bean.CrossEventInfo;
import com.belrivik.hybrid.platform.core.bean.HandlerWebWindowInfo;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.NetworkUtil;
import com.belrivik.hybrid.platform.engine.R;
import com.belrivik.hybrid.platform.engine.webview.X5WebViewStatusCallback;
import com.belrivik.hybrid.platform.engine.webview.x5.BSMX5WebView;
import com.belrivik.hybrid.platform.engine.webview.x5.BSMX5WebViewManager;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DialogPageFragment extends X5BasePageFragment {

    /**
     * Host activity, cast in onAttach; attaching to an activity that is not a FragmentActivity
     * throws ClassCastException.
     */
    protected FragmentActivity _mActivity;

    private static final String TAG = "DialogPageFragment";


    /**
     * Window options parsed from the handlerPageInfoJson argument in onCreateView; stays null when
     * the fragment has no arguments.
     */
    HandlerWebWindowInfo handlerPageInfo = null;

    /**
     * Created in onCreateView only when arguments exist; getBSMWebView and sendCrossEvent read it,
     * so it is null before that or without arguments.
     */
    private BSMX5WebView webView;

    /**
     * 请求携带的access_token
     */
    private String access_token;


    /**
     * A null bundle leaves the fragment without arguments, so onCreateView returns the bare layout
     * without creating or loading a web view.
     */
    public static DialogPageFragment newInstance(Bundle bundle) {
        DialogPageFragment fragment = new DialogPageFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }


    /**
     * Called by EventBus for each posted CrossEventInfo while registered, from onCreateView to
     * onDestroyView; the event is serialised to JSON and passed as the single argument of
     * window.bsm_event_listener through a javascript: URL.
     */
    @Subscribe
    public void sendCrossEvent(CrossEventInfo model) {
        Log.i("sendCrossEvent", "发送事件" + JSON.toJSONString(model));
        String jsCode = "javascript:window.bsm_event_listener(" + JSON.toJSONString(model) + ");";
        getBSMWebView().execJSCode(jsCode);
    }

    /**
     * Keeps the base animator only when the animate argument is present and true; otherwise enter
     * and exit are set to 0 so the dialog shows and closes without a transition.
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        if (getArguments() != null && getArguments().containsKey("animate") && getArguments().getBoolean("animate")) {
            return super.onCreateFragmentAnimator();
        } else {
            FragmentAnimator fragmentAnimator = super.onCreateFragmentAnimator();
            fragmentAnimator.setEnter(0);
            fragmentAnimator.setExit(0);
            return fragmentAnimator;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with the register call at the start of onCreateView, so a recreated view can
        // register again without EventBus rejecting a second subscription.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        _mActivity = (FragmentActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered before the web view exists, so an event arriving in this window reaches
        // sendCrossEvent while webView is still null.
        EventBus.getDefault().register(this);
        View contentView = inflater.inflate(R.layout.fragment_dialog_window, container, false);
        View errorView = contentView.findViewById(R.id.view_error);
        // 隐藏关闭按钮
        View navbarView = contentView.findViewById(R.id.mIVClose);
        navbarView.setVisibility(View.GONE);
        // Returning true consumes every touch that reaches the root, so taps outside the web view
        // do not pass to views beneath the dialog.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        if (getArguments() != null) {
            handlerPageInfo = JSON.parseObject(getArguments().getString("handlerPageInfoJson"), HandlerWebWindowInfo.class);
            try {
                // If the colour cannot be parsed, the root falls back to 0x78000000, which is
                // black at alpha 0x78 (120 of 255).
                contentView.setBackgroundColor(Color.parseColor(handlerPageInfo.getBackgroundColor()));
            } catch (Exception e) {
                e.printStackTrace();
                contentView.setBackgroundColor(0x78000000);
            }
            // The rect is cleared and rebuilt, so the web view always sits at offset 0,0 and fills
            // the container, whatever rect the JSON carried.
            handlerPageInfo.setRect(null);
            if (handlerPageInfo.getRect() == null) {
                handlerPageInfo.setRect(new HandlerWebWindowInfo.Rect());
                handlerPageInfo.getRect().x = 0;
                handlerPageInfo.getRect().y = 0;
                handlerPageInfo.getRect().width = ViewGroup.LayoutParams.MATCH_PARENT;
                handlerPageInfo.getRect().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            FrameLayout webviewContainer = contentView.findViewById(R.id.webWindowContainer);
            try {
                // The container background is set only for a non-empty colour string; any
                // exception in this block leaves it transparent.
                if (!TextUtils.isEmpty(handlerPageInfo.getBackgroundColor())) {
                    webviewContainer.setBackgroundColor(Color.parseColor(handlerPageInfo.getBackgroundColor()));
                }
                // For the window named checkin_window, a flag is stored in MMKV and the container
                // gets 102 << 24, i.e. 0x66000000: black at alpha 102 with no colour bits.
                if (!TextUtils.isEmpty(handlerPageInfo.getName()) && handlerPageInfo.getName().equals("checkin_window")) {
                    MMKVUtils.putBoolean("remind_join_window_openedd6da83", true);
                    webviewContainer.setBackgroundColor(102 << 24);
                }
            } catch (Exception e) {
                e.printStackTrace();
                webviewContainer.setBackgroundColor(Color.TRANSPARENT);
            }
            BSMX5WebViewManager manager = new BSMX5WebViewManager();
            manager.setStatusCallback(new X5WebViewStatusCallback() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {


                }

                @Override
                public void onPageFinished(WebView view, String url) {

                }

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                    // Runs for each resource request; syncing the cookie for its URL first and
                    // returning null lets the web view load it normally.
                    syncCookie(url);
                    return null;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning false keeps navigation inside this web view after the cookie is
                    // synced for the target URL.
                    syncCookie(url);
                    return false;
                }

                @Override
                public void onReceivedTitle(String title) {

                }

                @Override
                public void pageLoadError(String url, int errorCode, String description) {
                    // Passes false, so the error view keeps its default back icon.
                    showErrorPage(false, manager, webView, webviewContainer, errorView, url, errorCode);
                }

            });

            // Both are MATCH_PARENT (-1) from the reset rect, and the margins below come out as
            // 0,0.
            int width = handlerPageInfo.getRect().width;
            int height = handlerPageInfo.getRect().height;
            // Created with zero size; the real size comes from the layout params used when it is
            // added to the container.
            webView = manager.createViewInstance(DialogPageFragment.this, 0, 0);
            manager.setAllowsFullscreenVideo(false);
            webView.setVerticalScrollBarEnabled(false);
            webView.setBackground(new ColorDrawable(Color.TRANSPARENT));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
            lp.setMargins(handlerPageInfo.getRect().x, handlerPageInfo.getRect().y, 0, 0);
            webviewContainer.addView(webView, lp);

            // Read before the first syncCookie call, which uses this field; a missing token gives
            // an empty string in both the cookie and the Authorization header.
            access_token = MMKVUtils.getString("access_token", "");
            syncCookie(handlerPageInfo.getUrl());
            HashMap<String, String> additionalHeads = new HashMap<>();
            additionalHeads.put("Authorization", access_token);
            manager.load(webView, handlerPageInfo.getUrl(), additionalHeads);
        }
        return contentView;
    }

    @Override
    public void showErrorPage(boolean showNavbar, BSMX5WebViewManager manager, WebView webView, View webviewContainer, View view, String url, int error) {
        try {
            if (url.startsWith("file://")) return;

            webView.loadUrl("about:blank");
            webviewContainer.setVisibility(View.INVISIBLE);
            view.setVisibility(View.VISIBLE);
            ImageView ivErrorIcon = view.findViewById(R.id.iv_icon_error);
            ImageView ivRefreshIcon = view.findViewById(R.id.iv_icon_refresh);
            TextView tvErrorRefreshTv = view.findViewById(R.id.tv_refresh);
            ImageView ivBack = view.findViewById(R.id.iv_back);
            TextView tvErrorTips = view.findViewById(R.id.tv_tips_error);
            ivErrorIcon.setScaleType(ImageView.ScaleType.FIT_END);
            if (showNavbar) {
                ivBack.setImageResource(R.drawable.icon_back_dark);
            }
            if (!NetworkUtil.isNetAvailable(getActivity())) {
                ivErrorIcon.setImageResource(R.drawable.icon_webview_nonet);
                tvErrorTips.setText("当前网络未连接,请检查你的网络设置");
            } else {
                ivErrorIcon.setImageResource(R.drawable.icon_webview_error);
                tvErrorTips.setText("数据加载失败了，请稍后再试");
            }
            // The per-user gray flag changes only the refresh icon; both branches set the same
            // text colour.
            if (MMKVUtils.getBoolean("key_isMobileGray_" + ModuleCore.getInstance().getUserId())) {
                ivRefreshIcon.setImageResource(R.drawable.icon_webview_refresh_gray);
                tvErrorRefreshTv.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
            } else {
                ivRefreshIcon.setImageResource(R.drawable.icon_webview_refresh);
                tvErrorRefreshTv.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
            }
            GradientDrawable gradientDrawable = (GradientDrawable) ContextCompat.getDrawable(getActivity(), R.drawable.bg_error_page_button);
            // Outlines the refresh button with a 1dp stroke converted to pixels for the screen
            // density.
            gradientDrawable.setStroke(DensityUtil.dip2px(getActivity(), 1), Color.parseColor(ThemeColorUtils.hexS6));
            tvErrorRefreshTv.setBackground(gradientDrawable);

            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    back();
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webviewContainer.setVisibility(View.VISIBLE);
                    view.setVisibility(View.GONE);
                    manager.reload();
                    webView.clearCache(true);
                    webView.clearHistory();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns null until onCreateView has built the web view from arguments.
     */
    @Override
    public BSMX5WebView getBSMWebView() {
        return this.webView;
    }

    /**
     * Left empty, so calls from shared page code have no effect on this fragment.
     */
    @Override
    public void hideNavbar() {

    }





    /**
     * Empty, like hidePageLoading, so no loading indicator is shown or hidden here.
     */
    @Override
    public void showPageLoading() {

    }

    @Override
    public void hidePageLoading() {

    }


    /**
     * 同步 登陆cookie 到 M版网站
     */
    private void syncCookie(String url) {
        // Each call sets the login cookie for url with the current access_token. The domain is the
        // first one when appNetType is 0, which is also the default when unset, and the second
        // otherwise. A second cookie with an ssn_ prefix is added only when KEY_ENABLEREFRESH is
        // set, and any failure is printed and ignored, so a page can still load without the
        // cookie.
        try {
            CookieManager cookieManager = CookieManager.getInstance();

            cookieManager.setAcceptCookie(true);

            CookieManager.setAcceptFileSchemeCookies(true);

            cookieManager.acceptCookie();
            cookieManager.setCookie(url, "Italent_Mobile=" + access_token + ";domain=" + (MMKVUtils.getInt("appNetType", 0) == 0 ? "mobile.example" : "mobile-cloud.example") + ";path=/;");
            if (MMKVUtils.getBoolean(MMKVUtils.KEY.KEY_ENABLEREFRESH)) {
                cookieManager.setCookie(url, "ssn_Italent_Mobile=" + access_token + ";domain=" + (MMKVUtils.getInt("appNetType", 0) == 0 ? "mobile.example" : "mobile-cloud.example") + ";path=/;");
            }
            // From Lollipop on, flush writes the cookies to storage at once; older versions use
            // CookieSyncManager for that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.flush();
            } else {
                CookieSyncManager.createInstance(getActivity()).sync();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
