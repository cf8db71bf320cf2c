/*
 * Runs a tab as an X5 web page and turns a double tap on the tab bar into a "BSMTabDoubleTapped"
 * event for the page. A tap matches either the fixed tag "italent-work" or the menuId read from
 * the fragment arguments. A page-load listener keeps isPageFinish current, and touching the web
 * view posts a HiddenRobotTipsAction.
 */
package com.belrivik.hybrid.platform.engine.window.italent;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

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
 * 作用：工作
 */
public class WorkFragment extends X5WebPageFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Returning false from the touch listener lets the web view still handle each touch after
        // the action is posted.
        getBSMWebView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                EventBus.getDefault().post(new HiddenRobotTipsAction());
                return false;
            }
        });

        // isPageFinish turns false on each page start and true on finish, so it tracks reloads
        // too.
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
        // Both listeners are installed before the superclass's onActivityCreated runs.
        super.onActivityCreated(savedInstanceState);
    }

    public static WorkFragment newInstance(Bundle bundle) {
        WorkFragment workFragment = new WorkFragment();
        // A null bundle leaves the fragment without arguments, so menuId stays empty.
        if (bundle != null) {
            workFragment.setArguments(bundle);
        }
        return workFragment;
    }

    @Override
    protected boolean isTabPage() {
        return true;
    }

    /**
     * Stays the empty string when there are no arguments or no "menuId" key.
     */
    String menuId = "";
    boolean isPageFinish;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // Read before delegating to the superclass's view creation, so the value is set before
            // any double tap can be handled.
            menuId = bundle.getString("menuId", "");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Both handlers are named doubleClickTab; EventBus chooses between them by the parameter's
     * event type.
     */
    @Subscribe
    public void doubleClickTab(DoubleTapMenuAction doubleTapMenuAction) {
        if (doubleTapMenuAction.tag.equals("italent-work")) {
            Log.i("doubleClickTab", "双击 工作 tab");
            CrossEventInfo crossEventInfo = new CrossEventInfo();
            crossEventInfo.action = "BSMTabDoubleTapped";
            handlerBSMEvent(crossEventInfo);
        }

        // The menuId match lets this fragment also answer a double tap sent under a configurable
        // tag, for example one whose tag equals the menuId passed in its arguments.
        if (doubleTapMenuAction.tag.equals(menuId)) {
            Log.i("doubleClickTab", "双击  tab menuId = " + menuId);
            CrossEventInfo crossEventInfo = new CrossEventInfo();
            crossEventInfo.action = "BSMTabDoubleTapped";
            handlerBSMEvent(crossEventInfo);
        }
    }


    @Subscribe
    public void doubleClickTab(RepeatClickTabBarAction repeatClickTabBarAction) {
        if(repeatClickTabBarAction.tag.equals("italent-work")){

        }
    }
}
