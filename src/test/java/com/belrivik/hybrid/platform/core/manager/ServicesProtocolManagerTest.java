package com.belrivik.hybrid.platform.core.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.R;
import com.belrivik.hybrid.platform.core.bean.CheckProtocolResultInfo;
import com.belrivik.hybrid.platform.core.net.AppURL;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.net.URLConfig;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/**
 * Job 20: the sign-policy agreement is checked with the backend, shown, and signed when agreed.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesProtocolManagerTest {

    private static final String LEGAL = "https://www.example/ux/account-login/release/extras/legal/R5/mobile_sign_in.html";

    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start(0, null, null);
        AppURL.init().setConfig(true, URLConfig.Type.FOR_DEV);
        backend.pointAt(URL.class);
        // The theme colours the dialog's links use, as loaded at app start.
        ThemeColorUtils.initThemeInfo();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void checkedAgreementIsShownAndSignedWhenAgreed() {
        backend.given("POST", "/portal/bizapi/UserBizData/CheckProtocolSignStatus",
                "{\"code\":200,\"data\":{\"protocolStatus\":2,\"protocolTitle\":\"移动签到协议更新\","
                        + "\"protocolContent\":\"请阅读{1|移动签到协议|MobileSignPolicy|" + LEGAL + "}后签到\"}}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CheckProtocolResultInfo[] checked = new CheckProtocolResultInfo[1];
        boolean[] agreed = new boolean[1];

        ServicesProtocolManager.getInstance().checkProtocolByCode(new String[]{"MobileSignPolicy"}, (isSign, info) -> checked[0] = info);
        await(() -> checked[0] != null);
        assertEquals(2, checked[0].protocolStatus);
        assertTrue(backend.requests("POST", "/portal/bizapi/UserBizData/CheckProtocolSignStatus").get(0).body.contains("MobileSignPolicy"));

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

        dialog.findViewById(R.id.tvDialogRightButton).performClick();
        assertTrue(agreed[0]);
        await(() -> backend.requests().stream().anyMatch(r -> r.path.endsWith("/UserBizData/SignProtocol")));
        BackendStub.Request sign = backend.requests().stream().filter(r -> r.path.endsWith("/UserBizData/SignProtocol")).findFirst().get();
        assertEquals("MobileSignPolicy", JSON.parseObject(sign.body).getJSONArray("ProtocolCodes").getString(0));
    }

    @Test
    public void checkFailureAnswersNotSigned() {
        backend.given("POST", "/portal/bizapi/UserBizData/CheckProtocolSignStatus", "{\"code\":500}");
        Boolean[] result = new Boolean[1];
        ServicesProtocolManager.getInstance().checkProtocolByCode(new String[]{"PrivacyPolicy"}, (isSign, info) -> result[0] = isSign);
        await(() -> result[0] != null);
        assertEquals(false, result[0]);
    }

    private static void await(BooleanSupplier condition) {
        long end = System.nanoTime() + 15_000_000_000L;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("timed out", System.nanoTime() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
