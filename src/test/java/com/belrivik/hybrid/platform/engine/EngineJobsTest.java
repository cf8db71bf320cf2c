/*
 * Each test starts the shell and drives one of its jobs through the page bridge with the JSON an
 * H5 page sends, using EngineTestBase's helpers to start, log in, call and read callbacks. A stub
 * backend answers the network calls. Other activities are built by hand from the intents they were
 * started with, and Robolectric's shadows stand in for the clipboard, toasts and dialogs. The
 * numbered comments group the tests by job. Some tests call through call(); others send raw
 * dispatch_jscall JSON with a callbackId and read the answer from callbackFor.
 */
package com.belrivik.hybrid.platform.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.expand_module.R;
import com.belrivik.expand_module.protocol.ProtocolActivity;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.component.photopick.CropActivity;
import com.belrivik.hybrid.platform.core.component.photopick.PhotoHeadActivity;
import com.belrivik.hybrid.platform.core.component.photopick.TakePhotoActivity;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.engine.webview.x5.BSMX5WebView;
import com.belrivik.hybrid.platform.engine.window.NewTabWindowFragment;
import com.belrivik.hybrid.platform.engine.window.RootWebWindowActivity;
import com.belrivik.hybrid.platform.engine.window.TabWindowFragment;
import com.belrivik.hybrid.platform.engine.window.X5WebPageFragment;
import com.belrivik.hybrid.platform.engine.window.activity.WebActivity;
import com.belrivik.hybrid.platform.engine.window.italent.MessageFragment;
import com.belrivik.hybrid.platform.engine.window.italent.MineFragment;
import com.belrivik.hybrid.platform.engine.window.italent.StaffTabFragment;
import com.belrivik.hybrid.platform.engine.window.italent.WorkFragment;
import com.belrivik.hybrid.platform.engine.window.splashPage.AdsView;
import com.belrivik.hybrid.platform.engine.window.splashPage.GuideFragment;
import com.belrivik.hybrid.platform.engine.window.view.TempNewBottomTabView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * The shell's jobs, each from the start, through the bridge with the JSON an H5 page sends.
 */
public class EngineJobsTest extends EngineTestBase {

    /**
     * Collects the class of each child fragment that is a web page. Tests wait on its size to know
     * that every tab page exists, and because the result is a list, a page loaded twice would push
     * the size past the expected count.
     */
    static List<Class<?>> tabPages(Fragment tabWindow) {
        List<Class<?>> pages = new ArrayList<>();
        for (Fragment f : tabWindow.getChildFragmentManager().getFragments()) {
            if (f instanceof X5WebPageFragment) {
                pages.add(f.getClass());
            }
        }
        return pages;
    }

    // 1
    @Test
    public void didLogonStoresSessionAndOpensTabWindow() throws Exception {
        // With false, the classic TabWindowFragment is expected; the gray-user tests pass true and
        // expect the configurable home. The session is checked in MMKV and ModuleCore, and the
        // user-detail request shows that login went on to load the user.
        RootWebWindowActivity activity = loggedIn(false);
        assertTrue(tabWindow(activity) instanceof TabWindowFragment);
        assertEquals("token-1", MMKVUtils.getString("access_token"));
        assertEquals("200", ModuleCore.getInstance().getUserId());
        assertFalse(backend.requests("GET", "/api/v1/User/GetUserDetail").isEmpty());
    }

    // 1: a failing signing-key service answers only its own request
    @Test
    public void loginGoesOnWhenSigningKeyServiceFails() throws Exception {
        givenAccount(false);
        // The key service fails with HTTP 500, yet login still answers code 0 and a tab window
        // appears.
        backend.given("GET", "/quark/s/k", 500, "{}");
        RootWebWindowActivity activity = startApp();
        assertEquals(0, login(activity, "200", "100").getIntValue("code"));
        await(() -> tabWindow(activity) != null);
    }

    // 1
    @Test
    public void loginGoesOnWhenKeyServiceAnswersError() throws Exception {
        givenAccount(false);
        // Here the HTTP call succeeds, but the body carries code 500 and null data. Login must
        // still lead to the classic home.
        backend.given("GET", "/quark/s/k", "{\"code\":500,\"data\":null}");
        RootWebWindowActivity activity = startApp();
        assertEquals(0, login(activity, "200", "100").getIntValue("code"));
        await(() -> tabWindow(activity) instanceof TabWindowFragment);
    }

    // 2
    @Test
    public void nextStartLogsInAgainWithoutLoginPage() throws Exception {
        loggedIn(false);
        // The stubs are reset and the account given again, so the user-detail request awaited
        // below can only come from the second start.
        backend.reset();
        givenAccount(false);
        RootWebWindowActivity second = startApp();
        assertTrue(MMKVUtils.getBoolean("isAutoLogin", false));
        // The absence of a RootWebPage fragment shows that the login page was skipped on the
        // automatic login.
        assertNull(second.getSupportFragmentManager().findFragmentByTag("RootWebPage"));
        await(() -> !backend.requests("GET", "/api/v1/User/GetUserDetail").isEmpty());
        assertTrue(tabWindow(second) instanceof TabWindowFragment);
    }

    // 3
    @Test
    public void didLogoutClearsSessionAndRestartsAtLoginPage() throws Exception {
        RootWebWindowActivity activity = loggedIn(false);
        // The logout message must come back as a toast after the restart.
        call(workPage(activity), "user", "didLogout", json("message", "bye"));
        assertTrue(MMKVUtils.getString("access_token", "").isEmpty());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RootWebWindowActivity.class.getName(), next.getComponent().getClassName());
        // The restarted activity is built from the started intent, and it must show the login page
        // again.
        RootWebWindowActivity restarted = Robolectric.buildActivity(RootWebWindowActivity.class, next).setup().get();
        idle();
        assertNotNull(restarted.getSupportFragmentManager().findFragmentByTag("RootWebPage"));
        assertEquals("bye", ShadowToast.getTextOfLatestToast());
    }

    // 3
    @Test
    public void didLogoutWithoutSessionAnswersPage() {
        RootWebWindowActivity activity = startApp();
        // Without a session, didLogout still answers "ok" rather than failing.
        assertEquals("ok", call(loginPage(activity), "user", "didLogout", json("message", "")).getString("param"));
    }

    // 4
    @Test
    public void classicHomeShowsFourTabsAndSwitchesOnTap() throws Exception {
        RootWebWindowActivity activity = loggedIn(false);
        Fragment tabs = tabWindow(activity);
        await(() -> tabPages(tabs).size() == 4);
        assertTrue(tabPages(tabs).containsAll(java.util.Arrays.asList(MessageFragment.class, WorkFragment.class, StaffTabFragment.class, MineFragment.class)));
        View messageTab = ((com.belrivik.hybrid.platform.engine.window.view.BottomTabView) tabs.getView()
                .findViewById(com.belrivik.hybrid.platform.engine.R.id.bottomTabView)).getMessageView();
        messageTab.performClick();
        idle();
        // After the message tab is tapped, each web page is checked: only MessageFragment is
        // visible, and the other three are hidden.
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (f instanceof X5WebPageFragment) {
                assertEquals(f.getClass() == MessageFragment.class, !f.isHidden());
            }
        }
    }

    // 4: the classic home's view built again keeps its four pages, none loaded twice
    @Test
    public void classicHomeKeepsItsTabPagesWhenItsViewIsBuiltAgain() throws Exception {
        RootWebWindowActivity activity = loggedIn(false);
        TabWindowFragment home = (TabWindowFragment) tabWindow(activity);
        await(() -> tabPages(home).size() == 4);
        // The array is cloned so that the later comparison sees the instances from before the
        // rebuild, not the same array after any change.
        List<X5WebPageFragment> pages = java.util.Arrays.asList(home.mFragments.clone());
        // Detaching and attaching destroys and recreates the home's view while keeping the
        // fragment. Four pages and the same instances afterwards mean nothing was added or loaded
        // again.
        activity.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        idle();
        assertEquals(4, tabPages(home).size());
        assertEquals(pages, java.util.Arrays.asList(home.mFragments));
    }

    // 5
    @Test
    public void grayUserGetsConfigurableHomeFromMenu() throws Exception {
        RootWebWindowActivity activity = loggedIn(true);
        await(() -> tabWindow(activity) instanceof NewTabWindowFragment);
        assertFalse(backend.requests("GET", "/api/v1/Menu/GetNewBottomMenu").isEmpty());
        Fragment home = tabWindow(activity);
        TempNewBottomTabView bar = home.getView().findViewById(com.belrivik.hybrid.platform.engine.R.id.bottomTabView);
        TextView scheduleDate = bar.getView("schedule").findViewById(com.belrivik.hybrid.platform.engine.R.id.tvTabScheduleDate);
        // The schedule tab shows today's day of the month, taken from the device calendar.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)), scheduleDate.getText().toString());
        assertFalse(((TextView) bar.getView("message").findViewById(com.belrivik.hybrid.platform.engine.R.id.mBottomTabIcon)).getText().toString().isEmpty());
        await(() -> tabPages(home).contains(MessageFragment.class));
        // The message page is assumed to be the first child fragment of the configurable home.
        MessageFragment messagePage = (MessageFragment) home.getChildFragmentManager().getFragments().get(0);
        // The page's unread count of 37 must appear on the message tab's badge, and the badge must
        // become visible.
        bridge(messagePage.getBSMWebView()).dispatch_jscall(json("module", "page", "action", "updateUnreadMessageCount", "param", "{\"count\":37}").toJSONString());
        TextView badge = bar.getView("message").findViewById(com.belrivik.hybrid.platform.engine.R.id.mBottomTabBadge);
        await(() -> "37".contentEquals(badge.getText()) && badge.getVisibility() == View.VISIBLE);
    }

    // 5: the configurable home's view built again keeps each tab's page, none loaded twice
    @Test
    public void configurableHomeReusesItsTabPagesWhenItsViewIsBuiltAgain() throws Exception {
        RootWebWindowActivity activity = loggedIn(true);
        await(() -> tabWindow(activity) instanceof NewTabWindowFragment);
        NewTabWindowFragment home = (NewTabWindowFragment) tabWindow(activity);
        // The configurable home builds three web pages. The one at index 1, the work page, is the
        // one shown first.
        await(() -> tabPages(home).size() == 3);
        List<X5WebPageFragment> pages = java.util.Arrays.asList(home.mFragments.clone());
        X5WebPageFragment shown = pages.get(1);
        assertTrue(shown instanceof WorkFragment && !shown.isHidden());
        ((TempNewBottomTabView) home.getView().findViewById(com.belrivik.hybrid.platform.engine.R.id.bottomTabView)).getView("schedule").performClick();
        idle();
        assertTrue(shown.isHidden());
        activity.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        idle();
        assertEquals(3, tabPages(home).size());
        assertEquals(pages, java.util.Arrays.asList(home.mFragments));
        assertFalse(shown.isHidden());
    }

    // 6
    @Test
    public void openWebPageStartsWebWindowAndCloseFinishesIt() throws Exception {
        RootWebWindowActivity activity = startApp();
        // The name "work" becomes the key under which the web window is kept in
        // Engine.bsmActivityStack.
        call(loginPage(activity), "webview", "openWebPage", json("url", "widget://pages/work/index.html", "name", "work", "noSign", true));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        idle();
        assertEquals(web, Engine.bsmActivityStack.get("work"));
        BSMX5WebView page = ((X5WebPageFragment) web.getSupportFragmentManager()
                .getFragments().get(0)).getBSMWebView();
        // The page's close call finishes its own window.
        call(page, "webview", "close", null);
        await(web::isFinishing);
    }

    // 6
    /** A style-2 title with an action and no menu sends the action to the page on the first tap. */
    @Test
    public void navBarTitleTapSendsItsAction() {
        RootWebWindowActivity activity = startApp();
        BSMX5WebView page = loginPage(activity);
        // A style-2 title with an action and no menu. The title view is then found by its text so
        // it can be tapped.
        bridge(page).dispatch_jscall(json("module", "webview", "action", "updateNavBar",
                "param", "{\"titleInfo\":{\"title\":\"周报\",\"style\":2,\"action\":\"pickWeek\"}}", "callbackId", "nav").toJSONString());
        idle();
        ArrayList<View> titles = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(titles, "周报", View.FIND_VIEWS_WITH_TEXT);

        titles.get(0).performClick();
        idle();
        // The tap must reach the page as JavaScript that calls bsm_native_click_event_handler with
        // the action name. The script is used as the assertion message.
        String js = shadowOf(page.getView()).getLastEvaluatedJavascript();
        assertTrue(js, js != null && js.contains("bsm_native_click_event_handler") && js.contains("pickWeek"));
    }

    // 7
    @Test
    public void pageModuleOpensNativeScreenByName() throws Exception {
        RootWebWindowActivity activity = startApp();
        // showWelcomeVideo with displayMode "present" must add a GuideFragment tagged
        // "GuideFragment" to the root activity.
        bridge(loginPage(activity)).dispatch_jscall(json("module", "page", "action", "showWelcomeVideo", "param", "{\"displayMode\":\"present\"}").toJSONString());
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("GuideFragment") instanceof GuideFragment);
    }

    // 8
    @Test
    public void splashAdShowsStoredAdThenLeaves() {
        // Stored ad settings (logoTime 1 and an image path) must exist before the activity is
        // built, because the ad is checked right after setup.
        MMKVUtils.putString("ads_pagef21706", JSON.toJSONString(json("logoTime", 1, "path", "https://cdn/ad.png")));
        RootWebWindowActivity activity = Robolectric.buildActivity(RootWebWindowActivity.class).setup().get();
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        // The ad view is the last child of the content frame. Awaiting a null parent shows that it
        // removes itself.
        View ad = content.getChildAt(content.getChildCount() - 1);
        assertTrue(ad instanceof AdsView);
        await(() -> ad.getParent() == null);
    }

    // 9
    @Test
    public void deviceServicesAnswerThePage() throws Exception {
        RootWebWindowActivity activity = startApp();
        BSMX5WebView page = loginPage(activity);
        // Three device services are checked. Text set through pasteToClipboard becomes the primary
        // clip, getSystemInfo reports the package name as appBundleId, and sms starts an smsto
        // intent with the text in sms_body.
        call(page, "base", "pasteToClipboard", json("clipdata", "copied text"));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("copied text", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        JSONObject info = call(page, "base", "getSystemInfo", null);
        assertEquals(activity.getPackageName(), info.getJSONObject("param").getString("appBundleId"));
        bridge(page).dispatch_jscall(json("module", "base", "action", "sms", "param", "{\"number\":\"10086\",\"text\":\"hello\"}").toJSONString());
        Intent sms = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("smsto:10086", sms.getDataString());
        assertEquals("hello", sms.getStringExtra("sms_body"));
    }

    // 10
    @Test
    public void pickedImageGoesBackToPage() throws Exception {
        RootWebWindowActivity activity = startApp();
        BSMX5WebView page = loginPage(activity);
        // The picker returns an 80x60 PNG written to the cache directory. The callback must give
        // an existing file path and a base64 data URL whose type is JPEG.
        bridge(page).dispatch_jscall(json("module", "base", "action", "openImagePicker",
                "param", "{\"maximum\":1,\"picWidth\":40,\"picHeight\":30}", "callbackId", "pick").toJSONString());
        idle();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoHeadActivity.class.getName(), picker.getComponent().getClassName());

        File image = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent result = new Intent();
        result.putStringArrayListExtra("imagesPath", new ArrayList<>(Collections.singletonList(image.getAbsolutePath())));
        shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK, result);
        JSONObject picked = callbackFor(page, "pick").getJSONObject("param").getJSONArray("result").getJSONObject(0);
        assertTrue(new File(picked.getString("filePath")).isFile());
        assertTrue(picked.getString("base64").startsWith("data:image/jpeg;base64,"));
    }

    // 10
    @Test
    public void takenPhotoIsCroppedForPageAndCancelAnswers() throws Exception {
        RootWebWindowActivity activity = startApp();
        BSMX5WebView page = loginPage(activity);
        bridge(page).dispatch_jscall(json("module", "base", "action", "takePhoto",
                "param", "{\"allowEdit\":true,\"picWidth\":40,\"picHeight\":30,\"quality\":80}", "callbackId", "take").toJSONString());
        Intent camera = shadowOf(activity).getNextStartedActivity();
        // The camera's photo is written to the URI the camera intent named in EXTRA_OUTPUT. The
        // result is therefore delivered with no data intent.
        try (OutputStream out = activity.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        Intent clip = shadowOf(activity).getNextStartedActivity();
        // The camera result starts TakePhotoActivity, which in turn starts CropActivity. After
        // done is clicked, each result is passed back up the chain in reverse order: crop to
        // clipper, then clipper to the root activity.
        TakePhotoActivity clipper = Robolectric.buildActivity(TakePhotoActivity.class, clip).setup().get();
        Intent crop = shadowOf(clipper).getNextStartedActivity();
        CropActivity cropper = Robolectric.buildActivity(CropActivity.class, crop).setup().get();
        idle();
        cropper.findViewById(com.belrivik.hybrid.platform.core.R.id.btn_done).performClick();
        shadowOf(clipper).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        shadowOf(activity).receiveResult(clip, shadowOf(clipper).getResultCode(), shadowOf(clipper).getResultIntent());
        JSONObject taken = callbackFor(page, "take").getJSONObject("param").getJSONObject("result");
        assertTrue(new File(taken.getString("filePath")).isFile());

        // A second takePhoto with empty parameters is cancelled at the camera. The page must be
        // answered with error "user-cancelled".
        bridge(page).dispatch_jscall(json("module", "base", "action", "takePhoto", "param", "{}", "callbackId", "cancel").toJSONString());
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals("user-cancelled", callbackFor(page, "cancel").getJSONObject("param").getString("error"));
    }

    // 11
    @Test
    public void httpProxyRequestReachesBackend() throws Exception {
        RootWebWindowActivity activity = startApp();
        BSMX5WebView page = loginPage(activity);
        useBackend(page);
        backend.given("GET", "/api/proxy/hello", "{\"hello\":\"world\"}");
        // After useBackend, a proxied GET to the stub's base URL must answer code 0 and carry the
        // stub's body.
        JSONObject answer = call(page, "http", "request", json("url", backend.baseUrl() + "api/proxy/hello", "method", "GET", "contentType", "application/json"));
        assertEquals(0, answer.getIntValue("code"));
        assertTrue(answer.toJSONString().contains("world"));
    }

    // 11: a GET with no content type
    @Test
    public void httpProxyGetWithoutContentTypeReachesBackend() throws Exception {
        BSMX5WebView page = loginPage(startApp());
        useBackend(page);
        backend.given("GET", "/api/proxy/hello", "{\"hello\":\"world\"}");
        JSONObject answer = call(page, "http", "request", json("url", backend.baseUrl() + "api/proxy/hello", "method", "GET"));
        assertTrue(answer.toJSONString().contains("world"));
    }

    // 12
    @Test
    public void keyValueStorageKeepsWhatPageSets() {
        RootWebWindowActivity activity = startApp();
        BSMX5WebView page = loginPage(activity);
        // A plain preference round-trips, and a value stored with encrypt set reads back as the
        // original text when decrypt is set.
        call(page, "kvstorage", "setPrefsData", json("key", "k1", "value", "v1"));
        assertEquals("v1", call(page, "kvstorage", "getPrefsData", json("key", "k1")).getJSONObject("param").getString("value"));
        call(page, "kvstorage", "setStorage", json("key", "s1", "value", "secret", "encrypt", true));
        assertEquals("secret", call(page, "kvstorage", "getStorage", json("key", "s1", "decrypt", true)).getJSONObject("param").getString("value"));
    }

    // 13
    @Test
    public void toastShowsPageText() {
        RootWebWindowActivity activity = startApp();
        call(loginPage(activity), "uicomponent", "toast", json("text", "saved"));
        idle();
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
    }

    // 13
    @Test
    public void messageBoxWithTwoCancelButtonsAnswers() {
        RootWebWindowActivity activity = startApp();
        // Both buttons have type cancel. The right-hand dialog button shows "Stay", the first
        // entry, and tapping it answers buttonIndex 0.
        bridge(loginPage(activity)).dispatch_jscall(json("module", "uicomponent", "action", "openMessageBox", "callbackId", "box",
                "param", "{\"message\":\"Leave?\",\"buttons\":[{\"type\":\"cancel\",\"title\":\"Stay\"},{\"type\":\"cancel\",\"title\":\"Leave\"}]}").toJSONString());
        idle();
        TextView right = ShadowDialog.getLatestDialog().findViewById(com.belrivik.hybrid.platform.core.R.id.tvDialogRightButton);
        assertEquals("Stay", right.getText().toString());
        right.performClick();
        assertEquals(0, callbackFor(loginPage(activity), "box").getJSONObject("param").getIntValue("buttonIndex"));
    }

    // 14
    @Test
    public void reloadAppOpensFreshTabWindow() throws Exception {
        RootWebWindowActivity activity = loggedIn(false);
        Fragment before = tabWindow(activity);
        // reloadApp must replace the tab window with a new instance; awaiting a non-null window
        // rules out the moment when none is attached.
        call(workPage(activity), "base", "reloadApp", null);
        await(() -> tabWindow(activity) != before && tabWindow(activity) != null);
    }

    // 14
    @Test
    public void changeIdentityFromWorkTabReopensTabWindow() throws Exception {
        RootWebWindowActivity activity = loggedIn(false);
        Fragment before = tabWindow(activity);
        // changeIdentity answers code 0, a new tab window takes the place of the old one, and the
        // old one is no longer added.
        assertEquals(0, call(workPage(activity), "base", "changeIdentity", null).getIntValue("code"));
        await(() -> tabWindow(activity) != before && tabWindow(activity) != null);
        assertFalse(before.isAdded());
    }

    // 15
    @Test
    public void runtimeConfigComesFromBackend() throws Exception {
        RootWebWindowActivity activity = startApp();
        BSMX5WebView page = loginPage(activity);
        useBackend(page);
        backend.given("GET", "/api/v1/Nusion/RuntimeConfig", "{\"feature\":\"on\"}");
        JSONObject answer = call(page, "resourceproxy", "getNusionRuntimeConfig", json("isRemote", true));
        assertEquals("on", answer.getJSONObject("param").getString("feature"));
        // The local read with isRemote false also answers "on" without a new stub, after the
        // remote read has run.
        assertEquals("on", call(page, "resourceproxy", "getNusionRuntimeConfig", json("isRemote", false)).getJSONObject("param").getString("feature"));
    }

    // 16
    @Test
    public void upgradeCheckOpensPrompt() throws Exception {
        RootWebWindowActivity activity = startApp();
        BSMX5WebView page = loginPage(activity);
        useBackend(page);
        // The stubbed upgrade answer carries code as the string "0" and a package of version
        // 9.9.9.
        backend.given("POST", "/api/v1/Upgrade/CheckUpgrade", "{\"code\":\"0\",\"data\":{\"upgradeId\":\"u1\",\"forceUpgrade\":false,"
                + "\"upgradeInfo\":{\"packageLink\":{\"version\":\"9.9.9\",\"packageUrl\":\"https://packages.example/a.apk\"}}}}");
        call(page, "base", "upgradeApp", json("isManual", true));
        await(() -> {
            // peek leaves the started intent in the queue, so polling does not consume it. The
            // upgrade screen is matched by its class name's ending.
            Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith("AppUpgradeManagerActivity");
        });
        assertTrue(call(page, "base", "getNewVersionInfo", null).getJSONObject("param").getBooleanValue("hasNewVersion"));
    }

    // 17
    @Test
    public void openUserProfileOpensProfilePage() {
        RootWebWindowActivity activity = startApp();
        // The profile opens in a web window whose URL ends with the others-profile page and
        // toUserId 42.
        call(loginPage(activity), "user", "openUserProfile", json("userId", "42"));
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("url").endsWith("/pages/user/pages/others-profile/index.html?toUserId=42"));
    }

    // 77
    @Test
    public void developerPanelFromFloatSetsH5Base() {
        // isDev is a static flag that makes the developer float button exist. It is reset in
        // finally so later tests start without it.
        ModuleCore.isDev = true;
        try {
            RootWebWindowActivity activity = startApp();
            activity.getWindow().getDecorView().findViewById(R.id.btn).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(ProtocolActivity.class.getName(), intent.getComponent().getClassName());
            ProtocolActivity panel = Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();
            ((EditText) panel.findViewById(R.id.et_ip)).setText("127.0.0.1:8080");
            panel.findViewById(R.id.btn_ok).performClick();
            assertEquals("http://127.0.0.1:8080/new-italent-app/widget", Engine.getInstance().getIp());
            panel.findViewById(R.id.btn_reset).performClick();
            assertEquals("file:///android_asset/widget", Engine.getInstance().getIp());
        } finally {
            ModuleCore.isDev = false;
        }
    }

    @Test
    public void unknownModuleOrActionAnswersErrorCode() {
        RootWebWindowActivity activity = startApp();
        BSMX5WebView page = loginPage(activity);
        // An unknown module answers code -1. An unknown action in a known module also answers -1,
        // and its errorMsg names the action.
        assertEquals(-1, call(page, "nosuchmodule", "x", null).getIntValue("code"));
        JSONObject answer = call(page, "kvstorage", "nosuchaction", json("key", "k"));
        assertEquals(-1, answer.getIntValue("code"));
        assertTrue(answer.getString("errorMsg").contains("nosuchaction"));
    }
}
