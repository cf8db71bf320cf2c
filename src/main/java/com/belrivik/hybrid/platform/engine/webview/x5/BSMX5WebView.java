/*
 * A WebView on the X5 engine that turns on JavaScript and exposes two native objects to pages,
 * BSMBridge and BSAppInit. This setup happens in init, which runs from the page-handler
 * constructor or from either setWebViewPage overload. Bridge injection goes through
 * Engine.x5InjectJSBridge. When it reports back, the injectSuccess flag is set, and if the view is
 * marked as appearing, a BSMViewAppear event is sent to window.bsm_event_listener.
 * BSMX5WebViewClient reads the host whitelist and injectSuccess after each page load to decide
 * whether to inject again.
 */
package com.belrivik.hybrid.platform.engine.webview.x5;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.bean.CrossEventInfo;
import com.belrivik.hybrid.platform.engine.Engine;
import com.belrivik.hybrid.platform.engine.webview.BSMWebView;
import com.belrivik.hybrid.platform.engine.webview.bridge.BSMAppInitInterface;
import com.belrivik.hybrid.platform.engine.webview.bridge.BSMX5WebViewBridge;
import com.belrivik.hybrid.platform.engine.window.BSMPageHandler;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;

/**
 * 自定义X5的WebView.
 */

public class BSMX5WebView extends WebView {

    /**
     * 日志标签。
     */
    private final String TAG = "BSMWebviewTag";

    /**
     * APP 初始化JS对象名称。
     */
    private final String APP_INIT = "BSAppInit";

    /**
     * APP 调试JS对象名称。
     */
    private final String APP_Debug = "BSAppDebug";

    /**
     * WebView JSBridge JS对象名称。
     */
    private final String BSM_BRIDGE = "BSMBridge";
    private boolean interceptTouchEvent = false;
    /**
     * Set through setViewAppear. It decides whether a finished bridge injection also fires the
     * appear event.
     */
    private boolean viewAppear;

    /**
     * 域名白名单，白名单内的页面每次加载完成都会重新注入原生的javascriptbridge。
     */
    String[] whiteList = {"corp.m.stage.welfare.example","m-stage.welfare.example","m.welfare.example","corp.m.welfare.example"};

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        invalidate();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public BSMWebView.ApiCallBack getApiCallBack() {
        return apiCallBack;
    }

    public void setApiCallBack(BSMWebView.ApiCallBack apiCallBack) {
        this.apiCallBack = apiCallBack;
    }

    private BSMWebView.ApiCallBack apiCallBack;

    /**
     * 当前webview的容器。
     */
    BSMPageHandler webViewPage;

    /**
     * The fields are set before init because init passes webViewPage, isTabPage and name into the
     * two bridge objects. With this overload, name keeps whatever value it already has, which is
     * null on a fresh view.
     */
    public void setWebViewPage(BSMPageHandler webViewPage,boolean isTabPage){
        this.webViewPage = webViewPage;
        this.isTabPage = isTabPage;
        init();
    }
    private boolean isTabPage = false;
    public void setWebViewPage(BSMPageHandler webViewPage,boolean isTabPage,String name){
        this.webViewPage = webViewPage;
        this.isTabPage = isTabPage;
        this.name = name;
        init();
    }

    private String name;


    /**
     * The three Context-based constructors do not call init, so no JS objects are registered until
     * setWebViewPage is called.
     */
    public BSMX5WebView(Context context) {
        super(context);
        Log.i("devtag"," BSMWebView(Context context)");
    }

    public BSMX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BSMX5WebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Uses the handler's root activity as the view's context. init runs here with isTabPage false
     * and name null.
     */
    public BSMX5WebView(BSMPageHandler webViewPage) {
        super(webViewPage.getRootActivity());
        this.webViewPage = webViewPage;
        init();
    }



    private void init() {
        getSettings().setJavaScriptEnabled(true);

        //注入js监听
        addJavascriptInterface(new BSMX5WebViewBridge(this,webViewPage), BSM_BRIDGE);
        addJavascriptInterface(new BSMAppInitInterface(isTabPage, name), APP_INIT);

    }

    /**
     * 执行JS代码。
     *
     * @param js JS 代码
     */
    protected void evaluateJavascript(String js) {
        // On API 19 and above the script runs through evaluateJavascript with no result callback.
        // Older versions load it as a javascript: URL with the code URL-encoded in UTF-8. Any
        // exception is printed and swallowed.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                evaluateJavascript(js, null);
            } else {
                loadUrl("javascript:" + URLEncoder.encode(js, "UTF-8"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


   private boolean injectSuccess;

    public void injectJavaScriptBridge(
   ){
       Log.i(TAG, "webView 开始注入bridge ：" + getUrl());
       // injectSuccess becomes true whatever value s holds; s is only logged.
       Engine.getInstance().x5InjectJSBridge(this, new ValueCallback<String>() {
           @Override
           public void onReceiveValue(String s) {
               Log.i(TAG, "webView 注入成功  " +s + "  url=" + getUrl());
               injectSuccess = true;
               if (viewAppear) {
                   Logger.d("injectJavaScriptBridge BSMViewAppear");
                   Log.e("WebPageFragment", " BSMViewAppear injectJavaScriptBridge");
                   // The script built below has the form window.bsm_event_listener(<CrossEventInfo
                   // JSON>); where the action is BSMViewAppear and the param map holds
                   // isByTabChange = true.
                   HashMap<String, Object> param = new HashMap<>();
                   param.put("isByTabChange", true);
                   CrossEventInfo eventInfo = new CrossEventInfo();
                   eventInfo.action = "BSMViewAppear";
                   eventInfo.param = param;

                   StringBuilder builder = new StringBuilder();
                   builder.append("window.bsm_event_listener(")
                           .append(JSON.toJSONString(eventInfo))
                           .append(");");
                   String js = builder.toString();
                   execJSCode(js);
               }
           }

       });
   }

    /**
     * 执行JS。
     *
     * @param js JS 代码
     */
    public void execJSCode(final String js) {
        // post queues the script on the view's UI thread, so execJSCode can be called from other
        // threads, such as the injection callback above.
        post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(js);
            }
        });
    }


    public boolean isWhiteList() {
        // A null URL or a URL without a host gives false. The host is lower-cased and matches an
        // entry exactly or as a subdomain. Example: entry "x.y" matches "x.y" and "a.x.y" but not
        // "ax.y", because of the leading dot in the suffix check.
        String url = getUrl();
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        for(int i=0;i<whiteList.length;i++){
            if(host.equals(whiteList[i]) || host.endsWith("." + whiteList[i])){
                return true;
            }
        }
        return false;
    }

    public boolean isInjectSuccess() {
        return injectSuccess;
    }

    public void setInjectSuccess(boolean injectSuccess) {
        this.injectSuccess = injectSuccess;
    }


    public void setViewAppear(boolean viewAppear) {
        this.viewAppear = viewAppear;
    }

    public interface PageLoadListener{
        void onPageStarted(WebView webView, String url, Bitmap bitmap);
        void onPageFinished(WebView webView, String url);
    }

    private PageLoadListener pageLoadListener;

    public void setPageLoadListener(PageLoadListener pageLoadListener) {
        this.pageLoadListener = pageLoadListener;
    }

    public PageLoadListener getPageLoadListener() {
        return pageLoadListener;
    }
}
