/*
 * WebView that installs two JavaScript interfaces once it has a page handler and tracks whether
 * the engine's bridge script has been injected. BSMWebViewClient calls injectJavaScriptBridge
 * after a page finishes while injection has not yet succeeded; the completion callback sets
 * injectSuccess and, if setViewAppear(true) came first, sends a BSMViewAppear event to the page.
 * Scripts run through execJSCode, and apiCallBack is only stored and returned here.
 */
package com.belrivik.hybrid.platform.engine.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.bean.CrossEventInfo;
import com.belrivik.hybrid.platform.engine.Engine;
import com.belrivik.hybrid.platform.engine.webview.bridge.BSMAppInitInterface;
import com.belrivik.hybrid.platform.engine.webview.bridge.BSMWebViewBridge;
import com.belrivik.hybrid.platform.engine.window.BSMPageHandler;

/**
 * 自定义系统 WebView（x5.BSMX5WebView 的系统内核版本）。
 */
public class BSMWebView extends WebView {

    private static final String TAG = "BSMWebviewTag";

    /**
     * APP 初始化JS对象名称。
     */
    private final String APP_INIT = "BSAppInit";

    /**
     * WebView JSBridge JS对象名称。
     */
    private final String BSM_BRIDGE = "BSMBridge";

    /**
     * 页面调用原生页面、相机、相册等需要宿主页面处理的能力时的回调（实现见 BSMApiCallBack.listener()）。
     */
    public interface ApiCallBack {
        void callback(String methodName, String param, HybridModuleCallback callback);

        void callback(String methodName, String param, String displayMode, HybridModuleCallback callback);
    }

    private ApiCallBack apiCallBack;

    /**
     * 当前webview的容器。
     */
    BSMPageHandler webViewPage;

    private boolean injectSuccess;

    /**
     * 页面已出现但 bridge 尚未注入时为 true，注入成功后补发 BSMViewAppear 事件。
     */
    private boolean viewAppear;

    /**
     * These two constructors skip init, so no JavaScript interface is installed until
     * setWebViewPage is called.
     */
    public BSMWebView(Context context) {
        super(context);
    }

    public BSMWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BSMWebView(BSMPageHandler webViewPage) {
        // The page's root activity becomes the view's context.
        super(webViewPage.getRootActivity());
        this.webViewPage = webViewPage;
        init();
    }

    public void setWebViewPage(BSMPageHandler webViewPage) {
        this.webViewPage = webViewPage;
        // Running init again adds both interfaces under the same names, replacing the earlier
        // objects with ones bound to the new page handler.
        init();
    }

    private void init() {
        // JavaScript must be enabled for the interfaces and evaluateJavascript to have any effect.
        getSettings().setJavaScriptEnabled(true);
        //注入js监听
        addJavascriptInterface(new BSMWebViewBridge(this, webViewPage), BSM_BRIDGE);
        // Interfaces added here are visible to page script only from the next page load on.
        addJavascriptInterface(new BSMAppInitInterface(), APP_INIT);
    }

    public ApiCallBack getApiCallBack() {
        return apiCallBack;
    }

    public void setApiCallBack(ApiCallBack apiCallBack) {
        this.apiCallBack = apiCallBack;
    }

    public void injectJavaScriptBridge() {
        Log.i(TAG, "webView 开始注入bridge ：" + getUrl());
        // Whatever string the callback receives, injection is recorded as successful.
        Engine.getInstance().injectJSBridge(this, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                injectSuccess = true;
                // viewAppear is not cleared after sending, so another successful injection sends
                // the event again while it stays true.
                if (viewAppear) {
                    CrossEventInfo eventInfo = new CrossEventInfo();
                    eventInfo.action = "BSMViewAppear";
                    // The serialized CrossEventInfo is passed as the single argument to
                    // window.bsm_event_listener.
                    execJSCode("window.bsm_event_listener(" + JSON.toJSONString(eventInfo) + ");");
                }
            }
        });
    }

    /**
     * 执行JS（可在任意线程调用）。
     */
    public void execJSCode(final String js) {
        // post queues the call on the view's UI thread, which evaluateJavascript requires; the
        // script runs after this method returns, and its result is discarded.
        post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(js, null);
            }
        });
    }

    public boolean isInjectSuccess() {
        return injectSuccess;
    }

    /**
     * Setting false makes the next onPageFinished inject the bridge again.
     */
    public void setInjectSuccess(boolean injectSuccess) {
        this.injectSuccess = injectSuccess;
    }

    public void setViewAppear(boolean viewAppear) {
        this.viewAppear = viewAppear;
    }
}
