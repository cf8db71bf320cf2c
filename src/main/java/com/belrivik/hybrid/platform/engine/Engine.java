/*
 * Routes calls from H5 pages to native module Api classes and sets the app up at launch. init runs
 * once per Application: it picks the saved URL environment, fills ModuleCore and AppConfig, loads
 * the theme and starts every module AppDelegate that can be loaded. Every executeNative method
 * ends in invoke. invoke passes the page module to the current page callback; for any other module
 * it resolves a class through modulesMap, finds a method by name and argument shape, and calls it
 * reflectively. The remaining methods build and run the JS that reports results and bridge
 * readiness back to a WebView.
 */
package com.belrivik.hybrid.platform.engine;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.BaseApplication;
import com.belrivik.hybrid.platform.core.BridgeConstants;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.bean.AppConfig;
import com.belrivik.hybrid.platform.core.bean.CrossEventInfo;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.core.delegate.app.BaseAppDelegate;
import com.belrivik.hybrid.platform.core.net.AppURL;
import com.belrivik.hybrid.platform.core.net.URLConfig;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.BSMThreadPool;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.engine.webview.BSMWebView;
import com.belrivik.hybrid.platform.engine.webview.BridgeCallbackInfo;
import com.belrivik.hybrid.platform.engine.webview.x5.BSMX5WebView;
import com.belrivik.hybrid.platform.engine.window.BSMPageHandler;
import com.tencent.smtt.sdk.ValueCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 基座：H5 通过 JS Bridge 调用的模块表（模块名 → Api 类）、按方法名调用各模块 Api、回调 JS，
 * 以及程序启动时的初始化（URL 环境、ModuleCore、主题色、各模块 AppDelegate）。
 * <p>
 * 模块名取 Api 类名去掉 "Api"/"ModuleApi" 后的小写，如 WebViewApi → "webview"、AliyunPlayerApi → "aliyunplayer"。
 * 各模块的类按类名加载（模块间不互相依赖编译），一个模块的 Api 对象只建一次；
 * "webview"、"aliyunplayer" 的 Api 绑定调用它的页面，每次调用按页面新建。
 */
public class Engine {

    private static final String TAG = "Engine";

    /**
     * 打开的 Web 窗口（WebActivity），按窗口名排列，顺序即打开顺序。
     */
    public static LinkedHashMap<String, Activity> bsmActivityStack = new LinkedHashMap<>();

    /**
     * 页面出现是否由底部 Tab 切换引起（BSMViewAppear 事件的 isByTabChange）。
     */
    public static boolean isByTabChange;

    public static String appVersionName = com.belrivik.hybrid.platform.core.BuildConfig.AppVersionName;

    /**
     * H5 调用结束后回调页面的 JS 函数。
     */
    public static final String JS_CALLBACK_FUNCTION = "window.bsm_native_callback";

    /**
     * 注入页面的 JS：标记 bridge 可用并通知页面（BSMBridge、BSAppInit 对象已由 addJavascriptInterface 注册）。
     */
    private static final String JS_BRIDGE_READY = "(function(){window.bsm_bridge_ready=true;"
            + "document.dispatchEvent(new Event('BSMBridgeReady'));return 'ready';})()";

    /**
     * Loaded by class name in init, in this order; a class that is absent or fails to construct is
     * logged and skipped.
     */
    private static final String[] APP_DELEGATES = {
            "com.belrivik.hybrid.platform.daily.DailyApp",
            "com.belrivik.hybrid.platform.plan.PlanApp",
            "com.belrivik.hybrid.platform.work.WorkApp",
            "com.belrivik.hybrid.platform.qr.App",
            "com.belrivik.hyibrid.platform.extra.ExtraApp",
            "com.belrivik.hyibrid.platform.redpaper.RedPaperApp",
            "com.belrivik.expand_module.ExpandApp",
    };

    /**
     * 打开原生页面的模块名，param 中可带 displayMode（present / push）。
     */
    public static final String PAGE_MODULE = "page";

    /**
     * Set by init. It is also the check that makes init return early for the same Application, and
     * it is null until then, which getIp allows for.
     */
    private static Application appContext;

    /**
     * Maps module name to Api class name in insertion order. The page module maps to null and is
     * handled in invoke before any lookup.
     */
    private final Map<String, String> modulesMap = new LinkedHashMap<>();
    /**
     * Shared Api instances by module name, guarded by the map itself; page-bound Apis are never
     * stored here.
     */
    private final Map<String, Object> moduleApis = new HashMap<>();
    private final List<BaseAppDelegate> appDelegates = new ArrayList<>();
    private AppConfig appConfig;

    /**
     * 当前发起调用的页面的回调（BSMApiCallBack），每次 bridge 调用前由 bridge 设置。
     */
    private BSMWebView.ApiCallBack apiCallBack;

    /**
     * BaseApi、SignInApi 持有的回调：转给当前页面的回调。
     */
    private final BSMWebView.ApiCallBack currentPageCallBack = new BSMWebView.ApiCallBack() {
        @Override
        public void callback(String methodName, String param, HybridModuleCallback callback) {
            // Calls arriving before any page has set its callback are dropped, and the callback
            // passed in is never answered.
            if (apiCallBack != null) {
                apiCallBack.callback(methodName, param, callback);
            }
        }

        @Override
        public void callback(String methodName, String param, String displayMode, HybridModuleCallback callback) {
            if (apiCallBack != null) {
                apiCallBack.callback(methodName, param, displayMode, callback);
            }
        }
    };

    /**
     * Used when a method takes a callback but the caller gave none; any result is discarded.
     */
    private static final HybridModuleCallback NO_CALLBACK = new HybridModuleCallback() {
        @Override
        public void callback(HybridModuleCallbackResult result) {
        }
    };

    private Engine() {
        modulesMap.put("user", "com.belrivik.hybrid.platform.engine.api.UserApi");
        modulesMap.put("base", "com.belrivik.hybrid.platform.engine.api.BaseApi");
        modulesMap.put("http", "com.belrivik.hybrid.platform.engine.api.HttpApi");
        modulesMap.put("kvstorage", "com.belrivik.hybrid.platform.engine.api.KVStorageApi");
        modulesMap.put("uicomponent", "com.belrivik.hybrid.platform.engine.api.UIComponentApi");
        modulesMap.put("resourceproxy", "com.belrivik.hybrid.platform.engine.api.ResourceProxyApi");
        modulesMap.put("crosspageevent", "com.belrivik.hybrid.platform.engine.api.CrossPageEventApi");
        modulesMap.put("permission", "com.belrivik.hybrid.platform.engine.api.PermissionModuleApi");
        modulesMap.put("signin", "com.belrivik.hybrid.platform.engine.api.SignInApi");
        modulesMap.put("webview", "com.belrivik.hybrid.platform.engine.api.WebViewApi");
        modulesMap.put("aliyunplayer", "com.belrivik.hybrid.platform.engine.api.AliyunPlayerApi");
        modulesMap.put("extra", "com.belrivik.hyibrid.platform.extra.ExtraApi");
        modulesMap.put("robot", "com.belrivik.hybrid.platform.robot.api.RobotApi");
        modulesMap.put("qr", "com.belrivik.hybrid.platform.qr.QRModuleApi");
        modulesMap.put("reward", "com.belrivik.hyibrid.platform.redpaper.RewardApi");
        modulesMap.put("expand", "com.belrivik.expand_module.ExpandApi");
        // 原生页面：action 为页面名（DailyHome、WorkHome、SignIn、showWelcomeVideo……），交给当前页面的回调（BSMApiCallBack）打开
        modulesMap.put(PAGE_MODULE, null);
    }

    /**
     * The JVM initialises this holder only on the first getInstance call, so INSTANCE is built
     * once and lazily, without explicit locking.
     */
    private static class EngineHolder {
        private static final Engine INSTANCE = new Engine();
    }

    public static Engine getInstance() {
        return EngineHolder.INSTANCE;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * 程序启动（BSMInit.initApp，由 BaseApplication.onCreate 调用）：URL 环境、ModuleCore、各模块 AppDelegate。
     * 同一个 Application 只执行一次。
     */
    public synchronized void init(Application application) {
        // Calling again with the same Application does nothing; a different Application reruns
        // everything, and clearing appDelegates first keeps delegates from piling up.
        if (appContext == application) {
            return;
        }
        appContext = application;
        appDelegates.clear();

        // 接口环境：上次选择的环境（MMKV appNetType，见 BaseApi.setBSMEnv），默认正式环境
        int appNetType = MMKVUtils.getInt(MMKVUtils.KEY.APPNETTYPE, 0);
        // FOR_ONLINE is the fallback when no type's getEnv equals the saved number; if several
        // match, the last one in values() wins.
        URLConfig.Type type = URLConfig.Type.FOR_ONLINE;
        for (URLConfig.Type t : URLConfig.Type.values()) {
            if (t.getEnv() == appNetType) {
                type = t;
            }
        }
        // SSL is on when nothing has been saved.
        AppURL.init().setConfig(MMKVUtils.getBoolean(MMKVUtils.KEY.ISSSL, true), type);

        ModuleCore moduleCore = ModuleCore.getInstance();
        moduleCore.setApplication(application);
        moduleCore.injectAppContext(application);
        ModuleCore.isDev = com.belrivik.hybrid.platform.core.BuildConfig.ISDEV;
        ModuleCore.appVersion = appVersionName;
        ModuleCore.packageName = application.getPackageName();
        String appName = application.getApplicationInfo().loadLabel(application.getPackageManager()).toString();
        moduleCore.setAppName(appName);
        appConfig = AppConfig.ConfigBuilder.anAppConfig()
                .withAppName(appName)
                .withAppVersion(appVersionName)
                .withAppVersionCode(com.belrivik.hybrid.platform.core.BuildConfig.AppVersionCode)
                .withIsDebug(BuildConfig.DEBUG)
                .withLocalSiteDomain(getIp())
                .build();
        moduleCore.setAppConfig(appConfig);
        moduleCore.setLocalSiteDomain(getIp());
        // 主题色：上次保存的租户主题，没有时为默认主题（底部导航等按它着色）
        ThemeColorUtils.initThemeInfo();

        // 各业务模块的 AppDelegate（一个模块出错不影响其他模块）
        for (String className : APP_DELEGATES) {
            // Two passes: every delegate gets onAppAttachBaseContext before any gets onAppCreate,
            // and only delegates that attached are created. Catching Throwable means a missing
            // class or a linkage error in one module does not stop the others.
            try {
                BaseAppDelegate delegate = (BaseAppDelegate) Class.forName(className).newInstance();
                delegate.onAppAttachBaseContext(application);
                appDelegates.add(delegate);
            } catch (Throwable e) {
                Log.w(TAG, "AppDelegate " + className + ": " + e);
            }
        }
        for (BaseAppDelegate delegate : appDelegates) {
            try {
                delegate.onAppCreate(application);
            } catch (Throwable e) {
                Log.w(TAG, "AppDelegate " + delegate.getClass().getName() + ".onAppCreate: " + e);
            }
        }
    }

    /**
     * H5 页面的根地址：本地 file:///android_asset/widget；开发环境可在开发者面板（ProtocolActivity）改为调试地址。
     */
    public String getIp() {
        // The saved address is read only in dev builds and after init has set appContext; an empty
        // value falls back to the build-time address.
        if (ModuleCore.isDev && appContext != null) {
            String ip = appContext.getSharedPreferences("ygzz", 0).getString("ip", "");
            if (!TextUtils.isEmpty(ip)) {
                return ip;
            }
        }
        return BuildConfig.Ip;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public BSMThreadPool getBsmThreadPool() {
        return BaseApplication.threadPool;
    }

    public Map<String, String> getModulesMap() {
        return modulesMap;
    }

    public void setApiCallBack(BSMWebView.ApiCallBack apiCallBack) {
        this.apiCallBack = apiCallBack;
    }

    /**
     * 窗口名在 bsmActivityStack 中的位置，不在栈中为 -1。
     */
    public static int getIndexOfPageName(String name) {
        // Walks the keys in insertion order; with windows A, B, C open, asking for C gives 2.
        int index = 0;
        Iterator<String> iterator = bsmActivityStack.keySet().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().equals(name)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public void executeNativeApi(String module, String action) {
        invoke(module, action, null, null, null);
    }

    public void executeNativeApi(String module, String action, String param) {
        invoke(module, action, param, null, null);
    }

    public void executeNativeApi(String module, String action, HybridModuleCallback callback) {
        invoke(module, action, null, callback, null);
    }

    public void executeNativeApi(String module, String action, String param, HybridModuleCallback callback) {
        invoke(module, action, param, callback, null);
    }

    public void executeNativeWebViewApi(String module, String action, String param, BSMPageHandler page) {
        // Empty strings become null, so an empty param selects method shapes without a String and
        // gives page opens no displayMode.
        invoke(module, action, TextUtils.isEmpty(param) ? null : param, null, page);
    }

    public void executeNativeWebViewApi(String module, String action, String param, BSMPageHandler page, HybridModuleCallback callback) {
        invoke(module, action, TextUtils.isEmpty(param) ? null : param, callback, page);
    }

    /**
     * 按方法名调用模块 Api。方法形如 (String, HybridModuleCallback)、(HybridModuleCallback)、(String)、()，
     * 先找与传入参数一致的形式，没有时用其他形式（缺的参数：param 为 null，回调为空回调）。
     * 模块或方法不存在、调用出错时：有回调则回调错误码，否则抛出异常（由 bridge 回调页面错误码）。
     */
    private void invoke(String module, String action, String param, HybridModuleCallback callback, BSMPageHandler page) {
        // Page opens skip module lookup. An empty action falls through and then fails, because the
        // page module has no class.
        if (PAGE_MODULE.equals(module) && !TextUtils.isEmpty(action)) {
            // Only displayMode is read from the param JSON; the full param is still passed on
            // unchanged.
            String displayMode = param == null ? null : JSON.parseObject(param).getString("displayMode");
            currentPageCallBack.callback(action, param, displayMode, callback != null ? callback : NO_CALLBACK);
            return;
        }
        Method method = null;
        Object api = null;
        String error;
        try {
            // Any exception from lookup, class loading or construction becomes the error text
            // instead of propagating.
            api = getModuleApi(module, page);
            method = findMethod(api.getClass(), action, param != null, callback != null);
            error = method == null ? "非法调用，方法不存在：" + module + "." + action : null;
        } catch (Exception e) {
            error = "模块不可用：" + module + " " + e;
        }
        if (error == null) {
            Class<?>[] types = method.getParameterTypes();
            Object[] args = new Object[types.length];
            // Fills arguments by type: String slots get param and callback slots get the caller's
            // callback or NO_CALLBACK. For example, a call with param and no callback that
            // resolves to (String, HybridModuleCallback) receives param and NO_CALLBACK.
            for (int i = 0; i < types.length; i++) {
                args[i] = types[i] == String.class ? param : (callback != null ? callback : NO_CALLBACK);
            }
            try {
                method.invoke(api, args);
                return;
            } catch (InvocationTargetException e) {
                // Unwraps the exception thrown inside the Api method so the log and the message
                // show its own cause.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                Log.e(TAG, module + "." + action, cause);
                error = "调用异常:" + cause;
            } catch (IllegalAccessException e) {
                error = "调用异常:" + e;
            }
        }
        // With no callback the error is thrown instead, so callers that pass no callback must
        // expect IllegalArgumentException.
        if (callback == null) {
            throw new IllegalArgumentException(error);
        }
        HybridModuleCallbackResult result = new HybridModuleCallbackResult();
        result.code = BridgeConstants.ERROR_CODE;
        result.errorMessage = error;
        callback.callback(result);
    }

    private Object getModuleApi(String module, BSMPageHandler page) throws Exception {
        String className = modulesMap.get(module);
        if (className == null) {
            throw new IllegalArgumentException("非法调用，模块不存在");
        }
        Class<?> apiClass = Class.forName(className);
        // A page-bound call builds a fresh instance every time through a BSMPageHandler
        // constructor and skips the cache; a class without that constructor fails here.
        if (page != null) {
            return apiClass.getConstructor(BSMPageHandler.class).newInstance(page);
        }
        synchronized (moduleApis) {
            Object api = moduleApis.get(module);
            if (api == null) {
                // Prefers a constructor taking the shared ApiCallBack, so the Api reaches
                // whichever page set it last; otherwise it uses the no-argument constructor.
                try {
                    api = apiClass.getConstructor(BSMWebView.ApiCallBack.class).newInstance(currentPageCallBack);
                } catch (NoSuchMethodException e) {
                    api = apiClass.newInstance();
                }
                moduleApis.put(module, api);
            }
            return api;
        }
    }

    private static Method findMethod(Class<?> apiClass, String action, boolean hasParam, boolean hasCallback) {
        Class<?>[][] shapes = {
                {String.class, HybridModuleCallback.class}, {HybridModuleCallback.class}, {String.class}, {}};
        // Picks the shape that matches the arguments given: param and callback give 0, callback
        // only gives 1, param only gives 2, neither gives 3.
        int preferred = hasParam ? (hasCallback ? 0 : 2) : (hasCallback ? 1 : 3);
        try {
            return apiClass.getMethod(action, shapes[preferred]);
        } catch (NoSuchMethodException ignored) {
        }
        // The fallback tries the shapes in array order, so the two-argument form is found before
        // the others; getMethod sees public methods only, inherited ones included.
        for (Class<?>[] shape : shapes) {
            try {
                return apiClass.getMethod(action, shape);
            } catch (NoSuchMethodException ignored) {
            }
        }
        return null;
    }

    /**
     * 回调页面的 JS：window.bsm_native_callback({code, callbackId, module, action, errorMsg, param})。
     */
    public String buildCallbackJavaScriptCode(BridgeCallbackInfo callbackInfo) {
        // fastjson serialises the info object's fields into the object literal handed to the
        // callback function.
        return JS_CALLBACK_FUNCTION + "(" + JSON.toJSONString(callbackInfo) + ");";
    }

    public void executeJavaScriptCallback(BSMWebView webView, String jsCode) {
        if (webView != null) {
            webView.execJSCode(jsCode);
        }
    }

    public void x5ExecuteJavaScriptCallback(BSMX5WebView webView, String jsCode) {
        if (webView != null) {
            webView.execJSCode(jsCode);
        }
    }

    public void injectJSBridge(BSMWebView webView, android.webkit.ValueCallback<String> callback) {
        // Runs the snippet that sets the ready flag and fires BSMBridgeReady; the callback
        // receives the snippet's return value.
        webView.evaluateJavascript(JS_BRIDGE_READY, callback);
    }

    public void x5InjectJSBridge(BSMX5WebView webView, ValueCallback<String> callback) {
        webView.evaluateJavascript(JS_BRIDGE_READY, callback);
    }

    /**
     * 新功能介绍页（is-bs-italent-whats-new-page=1）：告诉页面当前版本，以及本版本是否第一次打开该页。
     */
    public void optNewFeatures(BSMX5WebView webView) {
        // The version is part of the key, so each new version counts as a first open once.
        String key = "bsm_whats_new_shown_" + appVersionName;
        HashMap<String, Object> param = new HashMap<>();
        param.put("appVersion", appVersionName);
        param.put("isFirstOpen", !MMKVUtils.getBoolean(key, false));
        // Marked as shown before the event is sent, so a later call for the same version reports
        // isFirstOpen false.
        MMKVUtils.putBoolean(key, true);
        CrossEventInfo eventInfo = new CrossEventInfo();
        eventInfo.action = "BSMNewFeatures";
        eventInfo.param = param;
        // Delivered through the page's event listener function, not the bridge callback.
        webView.execJSCode("window.bsm_event_listener(" + JSON.toJSONString(eventInfo) + ");");
    }
}
