/*
 * Runs a tab as an X5 web page and turns tab-bar gestures into BSM events for that page. A
 * page-load listener keeps isPageFinish current, and that flag gates single-tap events. Double
 * taps match either the fixed tag "italent-message" or the menuId taken from the fragment
 * arguments. An unread count can be pushed up to whichever of the two tab container types holds
 * this fragment.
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
import com.belrivik.hybrid.platform.engine.window.NewTabWindowFragment;
import com.belrivik.hybrid.platform.engine.window.TabWindowFragment;
import com.belrivik.hybrid.platform.engine.window.X5WebPageFragment;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *
 * 作用：消息
 */
public class MessageFragment extends X5WebPageFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Every touch on the web view posts a HiddenRobotTipsAction. Returning false lets the web
        // view still handle the touch.
        getBSMWebView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View view, MotionEvent event) {
                EventBus.getDefault().post(new HiddenRobotTipsAction());
                return false;
            }
        });

        // isPageFinish turns false on each page start and true on finish, so it is false again
        // while a reload is in progress.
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

    public static MessageFragment newInstance(Bundle bundle) {
        MessageFragment messageFragment = new MessageFragment();
        // A null bundle leaves the fragment without arguments, so menuId stays empty.
        if (bundle != null) {
            messageFragment.setArguments(bundle);
        }
        return messageFragment;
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
            menuId = bundle.getString("menuId", "");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Both handlers share the name doubleClickTab; EventBus picks between them by the parameter's
     * event type.
     */
    @Subscribe
    public void doubleClickTab(DoubleTapMenuAction doubleTapMenuAction) {
        if (doubleTapMenuAction.tag.equals("italent-message")) {
            Log.i("doubleClickTab", "双击 消息 tab");
            CrossEventInfo crossEventInfo = new CrossEventInfo();
            crossEventInfo.action = "BSMTabDoubleTapped";
            handlerBSMEvent(crossEventInfo);
        }

        // A second match on menuId lets this fragment also answer a double tap sent under a
        // configurable tag.
        if (doubleTapMenuAction.tag.equals(menuId)) {
            Log.i("doubleClickTab", "双击  tab menuId = " + menuId);
            CrossEventInfo crossEventInfo = new CrossEventInfo();
            crossEventInfo.action = "BSMTabDoubleTapped";
            handlerBSMEvent(crossEventInfo);
        }
    }

    @Subscribe
    public void doubleClickTab(RepeatClickTabBarAction repeatClickTabBarAction) {
        if (repeatClickTabBarAction.tag.equals("italent-message")) {
            // A repeated tap while the page is still loading is dropped instead of being passed to
            // the page.
            if (!isPageFinish) {
                return;
            }
            Log.i("doubleClickTab", "重复点击 消息 tab");
            CrossEventInfo crossEventInfo = new CrossEventInfo();
            crossEventInfo.action = "BSMTabSingleTapped";
            handlerBSMEvent(crossEventInfo);
        }
    }

    /**
     * Forwards the count to the parent tab container. With no parent, or a parent of any other
     * type, nothing happens.
     */
    public void updateUnreadMessageCount(String unreadMessageCount) {
        if (getParentFragment() instanceof TabWindowFragment) {
            ((TabWindowFragment) getParentFragment()).updateUnreadMessageCount(unreadMessageCount);
        } else if (getParentFragment() instanceof NewTabWindowFragment) {
            ((NewTabWindowFragment) getParentFragment()).updateUnreadMessageCount(unreadMessageCount);
        }
    }
}
