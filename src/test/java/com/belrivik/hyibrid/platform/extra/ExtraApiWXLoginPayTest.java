/*
 * Checks extra.WXAuthLogin and extra.WXPay. The bridge call registers the page callback; the test
 * then creates WXEntryActivity or WXPayEntryActivity and calls its onResp with a response it
 * builds, and that is the only way the successful result reaches results. setUp starts an activity
 * before each test. WXPay answers at once with code -1 when WeChat is not installed or mchId is
 * missing; otherwise it stays silent until the pay entry activity gets its response.
 */
package com.belrivik.hyibrid.platform.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import androidx.appcompat.app.AppCompatActivity;

import com.belrivik.hybrid.platform.core.InitApp;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.engine.Engine;
import com.belrivik.hyibrid.platform.extra.wx.WXLoginResult;
import com.belrivik.hyibrid.platform.extra.wx.WXPayResp;
import com.belrivik.italent.wxapi.WXEntryActivity;
import com.belrivik.italent.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The page calls extra.WXAuthLogin and extra.WXPay; WeChat answers through WXEntryActivity / WXPayEntryActivity
 * (here the test plays WeChat by handing the activity its response).
 */
@RunWith(RobolectricTestRunner.class)
public class ExtraApiWXLoginPayTest {

    /**
     * The full pay request with corpId, mchId, prepayId, nonceStr and timeStamp;
     * payWithoutMchIdIsRefused sends its own copy without mchId and timeStamp.
     */
    private static final String PAY = "{\"corpId\":\"wx1\",\"mchId\":\"m1\",\"prepayId\":\"p1\",\"nonceStr\":\"n1\",\"timeStamp\":\"1700000000\"}";

    private final List<HybridModuleCallbackResult> results = new ArrayList<>();

    @Before
    public void setUp() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
    }

    @Test
    public void loginCodeFromWeChatReachesThePage() {
        // The authState "st-1" sent here must come back unchanged in login.data.authState,
        // alongside the code from the response.
        Engine.getInstance().executeNativeApi("extra", "WXAuthLogin", "{\"authState\":\"st-1\"}", results::add);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "AUTH-CODE";
        resp.state = "st-1";
        entry.onResp(resp);

        assertEquals(0, results.get(0).code);
        WXLoginResult login = (WXLoginResult) results.get(0).result;
        assertEquals(1, login.success);
        assertEquals("AUTH-CODE", login.data.authCode);
        assertEquals("st-1", login.data.authState);
        // After passing the response on, the entry activity finishes itself.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void payWithoutWeChatAnswersUnpaid() {
        // No WeChat package is installed in this test, so the answer arrives synchronously with
        // code -1, status 0 and errCode -100.
        Engine.getInstance().executeNativeApi("extra", "WXPay", PAY, results::add);

        assertEquals(-1, results.get(0).code);
        WXPayResp resp = (WXPayResp) results.get(0).result;
        assertEquals(0, resp.status);
        assertEquals(-100, resp.errCode);
    }

    @Test
    public void payResultFromWeChatReachesThePage() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        InitApp.isRewardPay = true;
        Engine.getInstance().executeNativeApi("extra", "WXPay", PAY, results::add);
        // With WeChat installed, nothing is answered until the pay entry activity receives a
        // response.
        assertTrue(results.isEmpty());

        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp resp = new PayResp();
        resp.errCode = 0;
        entry.onResp(resp);

        assertEquals(0, results.get(0).code);
        // errCode 0 becomes callback code 0 and a WXPayResp with status 1.
        assertEquals(1, ((WXPayResp) results.get(0).result).status);
    }

    @Test
    public void payWithoutMchIdIsRefused() {
        // mchId is missing, so the request is refused with code -1 and the exact error text
        // checked below.
        Engine.getInstance().executeNativeApi("extra", "WXPay", "{\"corpId\":\"wx1\",\"prepayId\":\"p1\",\"nonceStr\":\"n1\"}", results::add);

        assertEquals(-1, results.get(0).code);
        assertEquals("mchId 不能为空", results.get(0).errorMessage);
    }
}
