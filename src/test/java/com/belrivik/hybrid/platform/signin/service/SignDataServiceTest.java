/*
 * Robolectric tests start SignDataService against a local backend and check what it does at app
 * start. Offline clock-ins are saved through SignListHelper, and setUp removes any records left in
 * either the uploaded or the not-uploaded state, so the counts start at zero. The first test
 * checks server time sync, the offline upload with the server's per-record answers, and the
 * refreshed sign config stored in MMKV. The second test fails the time endpoint and expects the
 * time to come from the sign-in server's own time endpoint instead.
 */
package com.belrivik.hybrid.platform.signin.service;

import static com.belrivik.hybrid.platform.signin.SignTestSupport.USER;
import static com.belrivik.hybrid.platform.signin.SignTestSupport.ok;
import static com.belrivik.hybrid.platform.signin.SignTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.bean.OffLineSignInfoTemp;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.signin.SignTestSupport;
import com.belrivik.hybrid.platform.signin.bean.ALiYunSignEnvRequest;
import com.belrivik.hybrid.platform.signin.bean.SignInfoResult;
import com.belrivik.hybrid.platform.signin.bean.SignMacAddModel;
import com.belrivik.hybrid.platform.signin.utils.SignListHelper;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignDataServiceTest {

    /**
     * Path of the offline upload; its request body is read back to see which records were sent and
     * how they were grouped.
     */
    private static final String UPLOAD = "/mrest/SignInDomain/SignInDomain/100000/SignInForMobile/OffLineAdd";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = SignTestSupport.startBackend();
        // Loops over both upload states so no record from an earlier test changes the counts
        // asserted later.
        for (boolean uploaded : new boolean[]{true, false}) {
            for (OffLineSignInfoTemp left : SignListHelper.findAllOffLine(USER, uploaded)) {
                SignListHelper.deleteAllOffLine(left);
            }
        }
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Builds one offline record for the test user. The local id appears both in the stored result
     * JSON and in the upload data, whose signindata "data-" + localId is what the upload body
     * carries, so the body can be matched to the record.
     */
    private static void saveOffLine(String localId, int type, String channel) {
        SignInfoResult result = new SignInfoResult();
        result.setLocalId(localId);
        ALiYunSignEnvRequest.Request request = new ALiYunSignEnvRequest.Request();
        request.signindata = "data-" + localId;
        OffLineSignInfoTemp temp = new OffLineSignInfoTemp();
        temp.setLocalId(localId);
        temp.setUserId(USER);
        temp.setType(type);
        temp.setChannelType(channel);
        temp.setResult(JSON.toJSONString(result));
        temp.setUpLoadData(JSON.toJSONString(request));
        SignListHelper.saveOffLineSignInfo(temp);
    }

    /**
     * At app start the service syncs the server time, uploads the offline clock-ins (the
     * accepted one is removed, the one the server rejects for good too, the one it would take later
     * stays) and refreshes the sign config.
     */
    @Test
    public void appStartSyncsTimeUploadsOfflineAndRefreshesConfig() {
        saveOffLine("L1", 1, "OffLine");
        saveOffLine("L2", 2, "OffLine");
        saveOffLine("L3", 1, "OffLine");
        // L4 differs only by channel "aliyun"; the asserts below expect it among neither the sent
        // data nor the not-uploaded records.
        saveOffLine("L4", 1, "aliyun");
        backend.given("GET", "/api/v1/200/100/Signin/GetServerTime", ok("{\"obj\":1700000000000}"));
        // The server accepts L1, rejects L2 with errorType 1 and rejects L3 with errorType 11; the
        // asserts show L3 alone staying as not uploaded, so only L3's answer is treated as one to
        // retry later.
        backend.given("POST", UPLOAD, ok("{\"successIdList\":[\"L1\"],\"errorList\":["
                + "{\"errorType\":1,\"localId\":\"L2\",\"errorInfo\":\"已打卡\"},"
                + "{\"errorType\":11,\"localId\":\"L3\",\"errorInfo\":\"稍后\"}]}"));
        backend.given("GET", "/mrest/SignInDomain/SignInDomain/100000/SignInForMobile/GetTenantSigninList",
                ok("{\"timestamp\":\"1\",\"adjustRange\":0,\"checkAddress\":true,\"TencentFaceGroupId\":\"g1\"}"));

        Robolectric.buildService(SignDataService.class, new Intent(RuntimeEnvironment.getApplication(), SignDataService.class))
                .create().startCommand(0, 1);

        waitUntil(() -> MMKVUtils.getLong(MMKVUtils.KEY.SERVERTIME, 0) == 1700000000000L);
        // After the upload only L3 is still waiting to be sent, and one record is kept as
        // uploaded.
        waitUntil(() -> SignListHelper.findAllOffLine(USER, false).size() == 1);
        assertEquals("L3", SignListHelper.findAllOffLine(USER, false).get(0).getLocalId());
        assertEquals(1, SignListHelper.findAllOffLine(USER, true).size());
        String body = backend.requests("POST", UPLOAD).get(0).body;
        // Type-1 records go under oneKeySignInData and the type-2 record under mapSignInData; the
        // two type-1 entries may come in either order, so both orders are accepted.
        assertTrue(body, body.contains("\"oneKeySignInData\":[\"data-L1\",\"data-L3\"]") || body.contains("\"oneKeySignInData\":[\"data-L3\",\"data-L1\"]"));
        assertTrue(body, body.contains("\"mapSignInData\":[\"data-L2\"]"));
        // The config's face group id is copied to its own MMKV key as well as kept inside the
        // stored config JSON.
        waitUntil(() -> "g1".equals(MMKVUtils.getString("key_tencent_face_group_id")));
        assertEquals("g1", JSON.parseObject(MMKVUtils.getString(MMKVUtils.KEY.TENANT_SIGNIN_LIST), SignMacAddModel.class).getData().getTencentFaceGroupId());
    }

    /** When the time server fails, the server time comes from the sign-in server instead. */
    @Test
    public void serverTimeFallsBackToSignInServer() {
        // The main time endpoint answers with status 500 and an empty body.
        backend.given("GET", "/api/v1/200/100/Signin/GetServerTime", 500, "");
        backend.given("GET", "/api/v1/200/100/ALiYunSignIn/GetServerTime", ok("{\"obj\":1700000123000}"));

        Robolectric.buildService(SignDataService.class, new Intent(RuntimeEnvironment.getApplication(), SignDataService.class))
                .create().startCommand(0, 1);

        waitUntil(() -> MMKVUtils.getLong(MMKVUtils.KEY.SERVERTIME, 0) == 1700000123000L);
        // The stored interval is checked only to be positive, showing that it was saved together
        // with the server time.
        assertTrue(MMKVUtils.getLong(MMKVUtils.KEY.SERVERTIME_INTERVAL, 0) > 0);
    }
}
