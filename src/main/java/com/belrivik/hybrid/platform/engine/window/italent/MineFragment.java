/*
 * Runs a tab as an X5 web page and turns tab-bar gestures tagged "italent-my" into BSM events for
 * the page. A page-load listener keeps isPageFinish current, and single-tap events are sent only
 * after the page has finished loading. The superclass's visibility handling runs only while
 * ModuleCore holds a non-empty token.
 */
package com.belrivik.hybrid.platform.engine.window.italent;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.bean.CrossEventInfo;
import com.belrivik.hybrid.platform.engine.domain.DoubleTapMenuAction;
import com.belrivik.hybrid.platform.engine.event.HiddenRobotTipsAction;
import com.belrivik.hybrid.platform.engine.event.RepeatClickTabBarAction;
import com.belrivik.hybrid.platform.engine.webview.x5.BSMX5WebView;
import com.belrivik.hybrid.platform.engine.window.X5WebPageFragment;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *
 * 作用：我的
 */
public class MineFragment extends X5WebPageFragment {
    public static MineFragment newInstance(Bundle bundle) {
        MineFragment mineFragment = new MineFragment();
        if (bundle != null) {
            mineFragment.setArguments(bundle);
        }
        return mineFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Every touch on the web view posts a HiddenRobotTipsAction. Returning false lets the web
        // view still receive the touch.
        getBSMWebView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View view, MotionEvent event) {
                EventBus.getDefault().post(new HiddenRobotTipsAction());
                return false;
            }
        });

        // isPageFinish turns false on each page start and true on finish, which also covers
        // reloads.
        getBSMWebView().setPageLoadListener(new BSMX5WebView.PageLoadListener() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                isPageFinish = false;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                isPageFinish = true;
            }
        });
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected boolean isTabPage() {
        return true;
    }

    boolean isPageFinish;

    /**
     * Double taps are forwarded whether or not the page has finished loading.
     */
    @Subscribe
    public void doubleClickTab(DoubleTapMenuAction doubleTapMenuAction) {
        if (doubleTapMenuAction.tag.equals("italent-my")) {
            Log.i("doubleClickTab", "双击 我 tab");
            CrossEventInfo crossEventInfo = new CrossEventInfo();
            crossEventInfo.action = "BSMTabDoubleTapped";
            handlerBSMEvent(crossEventInfo);
        }
    }


    @Subscribe
    public void repeatClickTab(RepeatClickTabBarAction repeatClickTabBarAction) {
        if (repeatClickTabBarAction.tag.equals("italent-my")) {
            // A repeated tap during loading is dropped, so the page only gets "BSMTabSingleTapped"
            // once it has finished.
            if (!isPageFinish) {
                return;
            }
            Log.i("doubleClickTab", "重复点击 我的 tab");
            CrossEventInfo crossEventInfo = new CrossEventInfo();
            crossEventInfo.action = "BSMTabSingleTapped";
            handlerBSMEvent(crossEventInfo);
        }
    }

    @Override
    public void onSupportVisible() {
        // With a null or empty token, the superclass's visibility handling is skipped each time
        // the fragment becomes visible.
        if (TextUtils.isEmpty(ModuleCore.getInstance().getToken())){
            return;
        }else {
            super.onSupportVisible();
        }
    }
}
