/*
 * Robolectric tests check that the sign-in environment check reports cheating apps to the error
 * tracker on a local backend. Apps are made installed through the shadow package manager. Reports
 * are found by URL-decoding each POST to the tracker and keeping those that carry a given action
 * label. One test runs CheatingSoftwaresService against a keyword list kept in MMKV; the other
 * runs SignUtil.signSafetyCheck against a list that the server returns, first without and then
 * with a listed app installed.
 */
package com.belrivik.hybrid.platform.signin.service;

import static com.belrivik.hybrid.platform.signin.SignTestSupport.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.signin.SignTestSupport;
import com.belrivik.hybrid.platform.signin.utils.SignUtil;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLDecoder;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CheatingSoftwaresServiceTest {

    private static final String TRACKER = "/api/ErrorTracker";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = SignTestSupport.startBackend();
        // Every error report gets the same JSON answer, so reporting never fails during a test.
        backend.given("POST", TRACKER, "{\"errorCode\":1}");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Registers a minimal package with its own application info and data directory, enough for the
     * package manager to list the app as installed.
     */
    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.dataDir = "/data/data/" + packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Report bodies are URL-encoded, so each is decoded before any text search; the checked
     * exception is wrapped so that the method can be called inside lambdas.
     */
    private static String decode(String body) {
        try {
            return URLDecoder.decode(body, "UTF-8");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Keeps only the tracker POSTs whose decoded body contains the action label, such as 签到环境检测 or
     * 签到环境检测-作弊.
     */
    private List<BackendStub.Request> reports(String action) {
        List<BackendStub.Request> out = backend.requests("POST", TRACKER);
        out.removeIf(r -> !decode(r.body).contains(action));
        return out;
    }

    /** The environment check finds an installed app on the keyword list and reports it. */
    @Test
    public void checkReportsInstalledCheatApp() {
        install("com.fake.locator");
        // The keyword list is newline-separated and holds the installed package name plus a
        // library name.
        MMKVUtils.putString("KEY_SAFETY_KEYWORDS", "com.fake.locator\nlibhook.so\n");

        // startCommand(0, 1) passes no flags and start id 1; the work runs off the calling thread,
        // hence the wait that follows.
        Robolectric.buildService(CheatingSoftwaresService.class, new Intent(RuntimeEnvironment.getApplication(), CheatingSoftwaresService.class))
                .create().startCommand(0, 1);

        waitUntil(() -> !reports("签到环境检测").isEmpty());
        String body = decode(reports("签到环境检测").get(0).body);
        assertTrue(body, body.contains("com.fake.locator"));
        assertTrue(body, !body.contains("安全"));
    }

    /** The sign page's check against the server's cheat list reports only when such an app is installed. */
    @Test
    public void safetyCheckReportsOnlyListedApps() throws Exception {
        // The server answers with a comma-separated list of two package names, neither of them
        // installed yet.
        backend.given("GET", "/mrest/ITalentApp/iTalentMobile/100000/StartLoad/GetCheatingSoftwares",
                "{\"code\":0,\"data\":\"com.other.tool,com.fake.gps\"}");
        SignUtil.signSafetyCheck();
        waitUntil(() -> !backend.requests("GET", "/mrest/ITalentApp/iTalentMobile/100000/StartLoad/GetCheatingSoftwares").isEmpty());
        // The list has been fetched, but any report would be sent afterwards; the short sleep and
        // the looper idle give such a report time to appear before asserting that none was sent.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reports("签到环境检测-作弊").isEmpty());

        // With one listed package now installed, the same check must send a report that names it.
        install("com.fake.gps");
        SignUtil.signSafetyCheck();
        waitUntil(() -> !reports("签到环境检测-作弊").isEmpty());
        assertTrue(decode(reports("签到环境检测-作弊").get(0).body).contains("com.fake.gps"));
    }
}
