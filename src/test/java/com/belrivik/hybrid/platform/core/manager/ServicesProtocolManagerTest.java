/*
 * Exercises the service agreement flow against the backend stub that EngineTestBase provides. The
 * login test stubs each request made after didLogon and waits until both agreement URLs are
 * fetched. It then asks the work page's web bridge for the sign-in agreement, clicks the privacy
 * link in the dialog, and checks that the agreement screen loads the fetched URL. The other tests
 * call checkProtocolByCode directly. One shows the returned title and content with
 * handlerProtocolDialog and signs when the right button is pressed; the other checks that a failed
 * check answers not signed. setUp selects the dev config, redirects URL to the stub and loads the
 * theme colours that the dialog's links use.
 */
package com.belrivik.hybrid.platform.core.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.PrivacyPolicyActivity;
import com.belrivik.hybrid.platform.core.R;
import com.belrivik.hybrid.platform.core.bean.CheckProtocolResultInfo;
import com.belrivik.hybrid.platform.core.net.AppURL;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.net.URLConfig;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.engine.EngineTestBase;
import com.belrivik.hybrid.platform.engine.webview.x5.BSMX5WebView;
import com.belrivik.hybrid.platform.engine.window.RootWebWindowActivity;
import com.belrivik.hybrid.platform.engine.window.italent.WorkFragment;
import com.belrivik.stub.backend.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The agreement pages are fetched at login; the sign-policy agreement is checked with the
 * backend, shown, and signed when agreed; its links open the agreement screen.
 */
public class ServicesProtocolManagerTest extends EngineTestBase {

    /**
     * Link target of the sign-policy placeholder in the stubbed content; it is never fetched.
     */
    private static final String LEGAL = "https://www.example/ux/account-login/release/extras/legal/R5/mobile_sign_in.html";
    /**
     * The URL the stubbed page endpoint returns for every agreement page request, so both the
     * privacy URL and the user service URL end up equal to it.
     */
    private static final String FETCHED = "https://127.0.0.1/ux/account-login/release/extras/legal/R22/privacy-policy.html";

    @Before
    public void setUp() throws Exception {
        AppURL.init().setConfig(true, URLConfig.Type.FOR_DEV);
        backend.pointAt(URL.class);
        // The theme colours the dialog's links use, as loaded at app start.
        ThemeColorUtils.initThemeInfo();
    }

    @Test
    public void loginFetchesAgreementPagesAndWorkPageLinkOpensAgreementScreen() throws Exception {
        // One reply serves both page requests; the test later expects exactly two calls.
        backend.given("GET", "/portal/bizapi/ProtocolPage/GetProtocolPage", "{\"code\":200,\"data\":\"" + FETCHED + "\"}");
        // These replies answer the other calls made after login: user detail, and a bottom menu
        // whose only entry is the work page, so the work fragment gets created.
        backend.given("GET", "/quark/s/k", "{\"code\":200,\"data\":{\"io\":false,\"ib\":false,\"tl\":3600,\"vt\":1}}");
        backend.given("GET", "/api/v1/User/GetUserDetail", "{\"data\":{\"loginUserInfo\":{\"UserId\":200,\"TenantId\":100,\"Name\":\"Zhang\",\"UserType\":0},"
                + "\"userLanguage\":\"zh_CN\",\"multiLanguageDomain\":\"\",\"userLanguageChinese\":\"\","
                + "\"is_setsigninquickly\":false,\"homePageCode\":\"\",\"newHomePageCode\":\"\",\"isMobileGray\":false}}");
        backend.given("GET", "/api/v1/100/200/Menu/GetBottomMenu", "{\"Code\":200,\"Data\":{\"italentMenulist\":[{\"menulist\":[{\"code\":\"italent-work\",\"orderId\":0}]}]}}");
        // Status 0 with two {index|title|code|url} placeholders. The privacy one points at
        // FETCHED, the same URL the page fetch returns, so the link check holds whichever of the
        // two the link uses.
        backend.given("POST", "/portal/bizapi/UserBizData/CheckProtocolSignStatus", "{\"code\":200,\"data\":{\"protocolStatus\":0,"
                + "\"protocolTitle\":\"协议\",\"protocolContent\":\"请阅读{1|移动签到协议|MobileSignPolicy|" + LEGAL + "}和{2|隐私政策|PrivacyPolicy|" + FETCHED + "}\"}}");
        RootWebWindowActivity activity = startApp();
        BSMX5WebView login = loginPage(activity);
        useBackend(login);
        JSONObject logon = new JSONObject();
        logon.put("access_token", "token-1");
        logon.put("user_id", "200");
        logon.put("tenant_id", "100");
        // Calls the user.didLogon bridge action on the login page with a token and ids matching
        // the tenant and user segments of the stubbed menu path.
        call(login, "user", "didLogon", logon);

        await(() -> FETCHED.equals(ServicesProtocolManager.getPrivacyPolicyUrl()) && FETCHED.equals(ServicesProtocolManager.getUserServiceUrl()));
        assertEquals(2, backend.requests("GET", "/portal/bizapi/ProtocolPage/GetProtocolPage").size());

        WorkFragment[] work = new WorkFragment[1];
        // The work fragment lives in the child fragment manager of one of the activity's
        // fragments, so the children of each top fragment are searched. The wait also requires its
        // web view to exist before the bridge is used.
        await(() -> (work[0] = (WorkFragment) activity.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof WorkFragment).findFirst().orElse(null)) != null && work[0].getBSMWebView() != null);
        // Simulates the page's JS call; param is itself a JSON string, hence the double escaping.
        bridge(work[0].getBSMWebView()).dispatch_jscall("{\"module\":\"signin\",\"action\":\"requestSignInPrivacyAgreement\","
                + "\"param\":\"{\\\"hideDialog\\\":false}\",\"callbackId\":\"agreement\"}");
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogContent);
        Spanned text = (Spanned) content.getText();
        // The dialog renders the privacy placeholder as 《隐私政策》; the span on its first character is
        // clicked to follow the link.
        int at = text.toString().indexOf("《隐私政策》");
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(content);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(activity, PrivacyPolicyActivity.class), intent.getComponent());
        // The started intent is turned into a real activity to see which URL its web view loads.
        PrivacyPolicyActivity screen = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        assertEquals(FETCHED, shadowOf((WebView) screen.findViewById(R.id.wv_privacy_policy)).getLastLoadedUrl());
    }

    @Test
    public void checkedAgreementIsShownAndSignedWhenAgreed() {
        // Status 2 with one placeholder; the dialog must show only the bracketed title in its
        // place, without the code or URL, as asserted below.
        backend.given("POST", "/portal/bizapi/UserBizData/CheckProtocolSignStatus",
                "{\"code\":200,\"data\":{\"protocolStatus\":2,\"protocolTitle\":\"移动签到协议更新\","
                        + "\"protocolContent\":\"请阅读{1|移动签到协议|MobileSignPolicy|" + LEGAL + "}后签到\"}}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CheckProtocolResultInfo[] checked = new CheckProtocolResultInfo[1];
        boolean[] agreed = new boolean[1];

        // The callback keeps only the info; the request body must name the code being checked.
        ServicesProtocolManager.getInstance().checkProtocolByCode(new String[]{"MobileSignPolicy"}, (isSign, info) -> checked[0] = info);
        await(() -> checked[0] != null);
        assertEquals(2, checked[0].protocolStatus);
        assertTrue(backend.requests("POST", "/portal/bizapi/UserBizData/CheckProtocolSignStatus").get(0).body.contains("MobileSignPolicy"));

        // The callback signs only when the user agrees, posting the same code to SignProtocol.
        ServicesProtocolManager.handlerProtocolDialog(activity, checked[0].protocolTitle, checked[0].protocolContent, isSign -> {
            agreed[0] = isSign;
            if (isSign) {
                ServicesProtocolManager.getInstance().signProtocol(new String[]{"MobileSignPolicy"});
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.tvDialogContent);
        assertEquals("请阅读《移动签到协议》后签到", content.getText().toString());

        // The right button is the agree button, so the callback receives true.
        dialog.findViewById(R.id.tvDialogRightButton).performClick();
        assertTrue(agreed[0]);
        await(() -> backend.requests().stream().anyMatch(r -> r.path.endsWith("/UserBizData/SignProtocol")));
        BackendStub.Request sign = backend.requests().stream().filter(r -> r.path.endsWith("/UserBizData/SignProtocol")).findFirst().get();
        // The sign request carries the codes as a ProtocolCodes JSON array.
        assertEquals("MobileSignPolicy", JSON.parseObject(sign.body).getJSONArray("ProtocolCodes").getString(0));
    }

    @Test
    public void checkFailureAnswersNotSigned() {
        // The reply's code field is 500; the callback must still be called, and with false.
        backend.given("POST", "/portal/bizapi/UserBizData/CheckProtocolSignStatus", "{\"code\":500}");
        // A Boolean array, so null marks that no answer has arrived yet.
        Boolean[] result = new Boolean[1];
        ServicesProtocolManager.getInstance().checkProtocolByCode(new String[]{"PrivacyPolicy"}, (isSign, info) -> result[0] = isSign);
        await(() -> result[0] != null);
        assertEquals(false, result[0]);
    }
}
