package com.belrivik.hybrid.platform.engine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.engine.webview.bridge.BSMX5WebViewBridge;
import com.belrivik.hybrid.platform.engine.webview.x5.BSMX5WebView;
import com.belrivik.hybrid.platform.engine.window.RootWebWindowActivity;
import com.belrivik.hybrid.platform.engine.window.X5WebPageFragment;
import com.belrivik.stub.backend.BackendStub;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as it starts (Application from the manifest, then the launcher) against the backend
 * stand-in, and plays the H5 page's part: calls on the page's BSMBridge with the JSON a page sends.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class EngineTestBase {

    protected static BackendStub backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStub.start(0, null, null);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void resetBackend() {
        backend.reset();
        Engine.bsmActivityStack.clear();
    }

    /**
     * Each test is a fresh install: drop the session MMKVUtils keeps in a static, the login flag, and
     * the event bus with the last test's screens still subscribed.
     */
    @After
    public void forgetSession() throws Exception {
        Field defaultMMKV = MMKVUtils.class.getDeclaredField("defaultMMKV");
        defaultMMKV.setAccessible(true);
        defaultMMKV.set(null, null);
        Field defaultBus = EventBus.class.getDeclaredField("defaultInstance");
        defaultBus.setAccessible(true);
        defaultBus.set(null, null);
        ModuleCore.isDidLogonExec = false;
    }

    /** Starts the launcher and lets its first fragment settle. */
    protected RootWebWindowActivity startApp() {
        RootWebWindowActivity activity = Robolectric.buildActivity(RootWebWindowActivity.class).setup().get();
        idle();
        return activity;
    }

    /** The login page's web view. */
    protected BSMX5WebView loginPage(FragmentActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("RootWebPage");
        return ((X5WebPageFragment) fragment).getBSMWebView();
    }

    /**
     * What an H5 page does: BSMBridge.dispatch_jscall({module, action, param, callbackId}); param is
     * sent as a JSON string. Returns the JSON the page is called back with (window.bsm_native_callback),
     * or null when it was not called back.
     */
    protected JSONObject call(BSMX5WebView webView, String module, String action, Object param) {
        JSONObject message = new JSONObject();
        message.put("module", module);
        message.put("action", action);
        if (param != null) {
            message.put("param", param instanceof String ? param : JSON.toJSONString(param));
        }
        String callbackId = module + "." + action + "." + System.nanoTime();
        message.put("callbackId", callbackId);
        bridge(webView).dispatch_jscall(message.toJSONString());
        return callbackFor(webView, callbackId);
    }

    protected BSMX5WebViewBridge bridge(BSMX5WebView webView) {
        return (BSMX5WebViewBridge) shadowOf(webView.getView()).getJavascriptInterface("BSMBridge");
    }

    /** Waits for window.bsm_native_callback({... callbackId ...}) on the page. */
    protected JSONObject callbackFor(BSMX5WebView webView, String callbackId) {
        String[] found = new String[1];
        await(() -> {
            String js = shadowOf(webView.getView()).getLastEvaluatedJavascript();
            if (js != null && js.startsWith(Engine.JS_CALLBACK_FUNCTION) && js.contains(callbackId)) {
                found[0] = js;
            }
            return found[0] != null;
        });
        String js = found[0];
        return JSON.parseObject(js.substring(js.indexOf('(') + 1, js.lastIndexOf(')')));
    }

    /** Points the app at the stand-in, as the page does: base.setBSMEnv {env: 2} (forDev). */
    protected void useBackend(BSMX5WebView webView) throws Exception {
        JSONObject env = new JSONObject();
        env.put("env", 2);
        call(webView, "base", "setBSMEnv", env);
        backend.pointAt(URL.class);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
