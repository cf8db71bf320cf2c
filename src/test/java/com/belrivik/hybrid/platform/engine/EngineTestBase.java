package com.belrivik.hybrid.platform.engine;

import static org.junit.Assert.assertEquals;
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
import com.belrivik.hybrid.platform.engine.window.italent.WorkFragment;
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
    public void resetBackend() throws Exception {
        backend.reset();
        Engine.bsmActivityStack.clear();
        // A request still running from the last test may have reopened the last test's store.
        forgetStore();
    }

    /**
     * Each test is a fresh install: drop the session MMKVUtils keeps in a static, the login flag, and
     * the event bus with the last test's screens still subscribed.
     */
    @After
    public void forgetSession() throws Exception {
        forgetStore();
        Field defaultBus = EventBus.class.getDeclaredField("defaultInstance");
        defaultBus.setAccessible(true);
        defaultBus.set(null, null);
        ModuleCore.isDidLogonExec = false;
    }

    private static void forgetStore() throws Exception {
        Field defaultMMKV = MMKVUtils.class.getDeclaredField("defaultMMKV");
        defaultMMKV.setAccessible(true);
        defaultMMKV.set(null, null);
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

    protected static final String SK = "{\"code\":200,\"data\":{\"io\":false,\"ib\":false,\"tl\":3600,\"vt\":1}}";
    protected static final String MENU = "{\"Code\":200,\"Data\":{\"italentMenulist\":[{\"menulist\":["
            + "{\"code\":\"italent-message\",\"orderId\":0},{\"code\":\"italent-work\",\"orderId\":1},"
            + "{\"code\":\"italent-contact\",\"orderId\":2},{\"code\":\"italent-my\",\"orderId\":3}]}]}}";
    protected static final String NEW_MENU = "{\"data\":{\"FirstLevelMenuCount\":2,\"MainMenuId\":null,\"ExtendedMenus\":[],\"FirstLevelMenus\":["
            + "{\"id\":\"m1\",\"appId\":0,\"name\":\"消息\",\"appCode\":\"ITalentApp\",\"iconName\":\"msg\",\"href\":\"/PageHome/Index?pageCode=MessageList\",\"action\":\"message\",\"orderId\":0},"
            + "{\"id\":\"m2\",\"appId\":0,\"name\":\"日程\",\"appCode\":\"ITalentApp\",\"iconName\":\"#convoy-svg-icon-日程 convoy-sys-bgcolor-4\",\"href\":\"/MobileSchedule/list\",\"action\":\"schedule\",\"orderId\":1}]}}";

    protected static String userDetail(boolean gray) {
        return "{\"data\":{\"loginUserInfo\":{\"UserId\":200,\"TenantId\":100,\"Name\":\"Zhang\",\"UserType\":0},"
                + "\"userLanguage\":\"zh_CN\",\"multiLanguageDomain\":\"\",\"userLanguageChinese\":\"\","
                + "\"is_setsigninquickly\":false,\"homePageCode\":\"\",\"newHomePageCode\":\"\",\"isMobileGray\":" + gray + "}}";
    }

    protected static JSONObject json(Object... keyValues) {
        JSONObject object = new JSONObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            object.put((String) keyValues[i], keyValues[i + 1]);
        }
        return object;
    }

    /** The stand-in's answers for a login, gray (configurable home) or not. */
    protected void givenAccount(boolean gray) {
        backend.given("GET", "/quark/s/k", SK);
        backend.given("GET", "/api/v1/User/GetUserDetail", userDetail(gray));
        backend.given("GET", "/api/v1/100/200/Menu/GetBottomMenu", MENU);
        backend.given("GET", "/api/v1/Menu/GetNewBottomMenu", NEW_MENU);
    }

    /** Logs in on the start's login page as the H5 page does; returns the page's answer. */
    protected JSONObject login(RootWebWindowActivity activity, String userId, String tenantId) throws Exception {
        BSMX5WebView page = loginPage(activity);
        useBackend(page);
        return call(page, "user", "didLogon", json("access_token", "token-1", "user_id", userId, "tenant_id", tenantId));
    }

    protected static Fragment tabWindow(RootWebWindowActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("TabWindowFragment");
    }

    /** The work tab's web view once the tab window has it: the page a logged-in user calls from (the login page is gone). */
    protected static BSMX5WebView workPage(RootWebWindowActivity activity) {
        String tag = WorkFragment.class.getName();
        await(() -> tabWindow(activity) != null && tabWindow(activity).getChildFragmentManager().findFragmentByTag(tag) != null);
        return ((WorkFragment) tabWindow(activity).getChildFragmentManager().findFragmentByTag(tag)).getBSMWebView();
    }

    /** Starts the app and logs in as user 200 of tenant 100; returns once the tab window shows. */
    protected RootWebWindowActivity loggedIn(boolean gray) throws Exception {
        givenAccount(gray);
        RootWebWindowActivity activity = startApp();
        assertEquals(0, login(activity, "200", "100").getIntValue("code"));
        await(() -> tabWindow(activity) != null && tabWindow(activity).getView() != null);
        return activity;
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
