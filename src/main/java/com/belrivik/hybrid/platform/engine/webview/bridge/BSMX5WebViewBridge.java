/*
 * Receives JavaScript calls from a BSMX5WebView page as JSON, validates module and action, and
 * dispatches them through the shared Engine, reporting each outcome to the page through
 * x5ExecuteJavaScriptCallback. Routing follows the same four param-and-callback forms as the
 * standard bridge, with two further cases. The "webview" action openWebWindow gets a callback
 * carrying the real result, and a second special-cased module key is handed to the page handler
 * with a callback in both callback forms. Each incoming payload is logged twice, once
 * pretty-printed as JSON and once as a raw string.
 */
package com.belrivik.hybrid.platform.engine.webview.bridge;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.engine.Engine;
import com.belrivik.hybrid.platform.engine.webview.BridgeCallbackInfo;
import com.belrivik.hybrid.platform.engine.webview.ModuleDispatcherInfo;
import com.belrivik.hybrid.platform.engine.webview.x5.BSMX5WebView;
import com.belrivik.hybrid.platform.engine.window.BSMPageHandler;
import com.orhanobut.logger.Logger;

public class BSMX5WebViewBridge {

    private static final String TAG = "BSMX5WebViewBridge";
    private Engine engine;
    private BSMX5WebView webview;
    BSMPageHandler webViewPage;
    private long startExecTime = 0L;

    private BSMX5WebViewBridge() {
    }

    public BSMX5WebViewBridge(BSMX5WebView webview, BSMPageHandler webViewPage) {
        this.webview = webview;
        this.engine = Engine.getInstance();
        this.webViewPage = webViewPage;
    }

    @JavascriptInterface
    public void dispatch_jscall(String json) {
        try {
            // The second log keeps the raw text, which still shows up when the payload is not
            // valid JSON.
            Logger.t("native-json").json(json);
            Logger.t("native-string").i(json);
            final ModuleDispatcherInfo finalDispatcherInfo = JSON.parseObject(json, ModuleDispatcherInfo.class);
            startExecTime = System.currentTimeMillis();
            String module = finalDispatcherInfo.module;
            String action = finalDispatcherInfo.action;
            boolean isNeedCallback = !TextUtils.isEmpty(finalDispatcherInfo.callbackId);
            boolean isContainParam = !TextUtils.isEmpty(finalDispatcherInfo.param);
            boolean isContainModule = Engine.getInstance().getModulesMap().containsKey(module);
            // Sets the shared Engine's API callback to this WebView's before any module runs;
            // whichever bridge dispatched last owns it.
            Engine.getInstance().setApiCallBack(webview.getApiCallBack());

            // Module existence is checked before emptiness, so an empty module name normally gets
            // the not-found error rather than the empty-name one.
            if (!isContainModule) {
                javaScriptCallback(-1, "", "非法调用，模块不存在，请检查模块名称是否正确", finalDispatcherInfo);
                return;
            }

            if (TextUtils.isEmpty(module)) {
                javaScriptCallback(-1, "", "非法调用，模块名称不能为空", finalDispatcherInfo);
                return;
            }

            if (TextUtils.isEmpty(action)) {
                javaScriptCallback(-1, "", "非法调用，方法名称不能为空", finalDispatcherInfo);
                return;
            }

            // With both param and callbackId present, the result is expected from a
            // HybridModuleCallback and is returned with the caller's callbackId, module and
            // action.
            if (isContainParam && isNeedCallback) {
                // 以下两个属性出来不属于模块，另外执行
                if ("webview".equals(module)) {
                    // Only openWebWindow waits for a real result; other webview actions are
                    // answered with code 0 as soon as the page handler returns.
                    if ("openWebWindow".equals(action)) {
                        Engine.getInstance().executeNativeWebViewApi(module, action, finalDispatcherInfo.param,webViewPage, new HybridModuleCallback() {
                            @Override
                            public void callback(HybridModuleCallbackResult moduleCallbackResult) {
                                javaScriptCallback(moduleCallbackResult.code, moduleCallbackResult.result, moduleCallbackResult.errorMessage, finalDispatcherInfo);
                            }
                        });
                    } else {
                        Engine.getInstance().executeNativeWebViewApi(module, action, finalDispatcherInfo.param,webViewPage);
                        javaScriptCallback(0, "", "", finalDispatcherInfo);
                    }
                    // Returning here keeps webview calls out of the module dispatch below.
                    return;
                }
                // This module goes to the page handler, not executeNativeApi, and answers only
                // when its callback fires.
                if("aliyunplayer".equals(module)){
                    Engine.getInstance().executeNativeWebViewApi(module, action, finalDispatcherInfo.param,webViewPage, new HybridModuleCallback() {
                        @Override
                        public void callback(HybridModuleCallbackResult moduleCallbackResult) {
                            javaScriptCallback(moduleCallbackResult.code, moduleCallbackResult.result, moduleCallbackResult.errorMessage, finalDispatcherInfo);
                        }
                    });
                }else {
                    Engine.getInstance().executeNativeApi(module, action, finalDispatcherInfo.param, new HybridModuleCallback() {
                        @Override
                        public void callback(HybridModuleCallbackResult moduleCallbackResult) {
                            javaScriptCallback(moduleCallbackResult.code, moduleCallbackResult.result, moduleCallbackResult.errorMessage, finalDispatcherInfo);
                        }
                    });
                }
            } else if (isContainParam && !isNeedCallback) {
                Engine.getInstance().executeNativeApi(module, action, finalDispatcherInfo.param);
                javaScriptCallback(0, "", "", finalDispatcherInfo);
            } else if (!isContainParam && isNeedCallback) {
                // With a callbackId but no param, webview actions, openWebWindow included, get an
                // immediate code 0, while the special module still waits for its callback.
                if ("webview".equals(module)) {
                    Engine.getInstance().executeNativeWebViewApi(module, action, finalDispatcherInfo.param,webViewPage);
                    javaScriptCallback(0, "", "", finalDispatcherInfo);
                } else if("aliyunplayer".equals(module)){
                    Engine.getInstance().executeNativeWebViewApi(module, action, finalDispatcherInfo.param,webViewPage, new HybridModuleCallback() {
                        @Override
                        public void callback(HybridModuleCallbackResult moduleCallbackResult) {
                            javaScriptCallback(moduleCallbackResult.code, moduleCallbackResult.result, moduleCallbackResult.errorMessage, finalDispatcherInfo);
                        }
                    });
                }else {
                    Engine.getInstance().executeNativeApi(module, action, new HybridModuleCallback() {
                        @Override
                        public void callback(HybridModuleCallbackResult moduleCallbackResult) {
                            javaScriptCallback(moduleCallbackResult.code, moduleCallbackResult.result, moduleCallbackResult.errorMessage, finalDispatcherInfo);
                        }
                    });
                }
            } else {
                Engine.getInstance().executeNativeApi(module, action);
                javaScriptCallback(0, "", "", finalDispatcherInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
            javaScriptCallback(-1, "",
                    "调用异常:" + (e.getCause() != null ? e.getCause().getLocalizedMessage() : e.getMessage()), null);
        }
    }

    /**
     * Works the same way as the standard bridge, but the script runs through
     * x5ExecuteJavaScriptCallback. A non-empty message turns any code into -1, so code 200 with
     * message "busy" is sent as -1.
     */
    private void javaScriptCallback(int code, Object object, String message, ModuleDispatcherInfo finalDispatcherInfo) {
        startExecTime = System.currentTimeMillis();
        if (finalDispatcherInfo == null) {
            engine.x5ExecuteJavaScriptCallback(webview, engine.buildCallbackJavaScriptCode(
                    new BridgeCallbackInfo.BridgeCallbackInfoBuilder().withCode(code).withErrorMsg(message).build()));
        } else {
            engine.x5ExecuteJavaScriptCallback(webview, engine.buildCallbackJavaScriptCode(new BridgeCallbackInfo.BridgeCallbackInfoBuilder()
                    .withCallbackId(finalDispatcherInfo.callbackId).withHandler(finalDispatcherInfo.action)
                    .withModule(finalDispatcherInfo.module).withParam(object)
                    .withCode(TextUtils.isEmpty(message) ? code : -1).withErrorMsg(message).build()));
        }
    }

}
