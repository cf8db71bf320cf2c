/*
 * Drives the app's cold start in one test, without asserting anything. It serves a backend loaded
 * from src/test/resources/start-backend and builds the launcher activity. It then hands the login
 * page's bridge the two JSON messages an H5 page would send: an environment switch, then a logon.
 * After the logon it pumps the main looper until the tab window fragment appears or 30 seconds
 * pass, and gives pending work about another second. Finally it draws the decor view into a
 * 1080x1920 bitmap saved as PNG. The printed fragment list and the screenshot are its only output.
 */
package com.belrivik.hybrid.platform.engine;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.engine.webview.bridge.BSMX5WebViewBridge;
import com.belrivik.hybrid.platform.engine.webview.x5.BSMX5WebView;
import com.belrivik.hybrid.platform.engine.window.RootWebWindowActivity;
import com.belrivik.hybrid.platform.engine.window.X5WebPageFragment;
import com.belrivik.stub.backend.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The program's start (run with: mvn -B test -Dtest=StartApp): starts the backend stand-in with the
 * account in src/test/resources/start-backend, then under Robolectric the Application from the manifest
 * and the launcher RootWebWindowActivity; does the H5 login page's part (BSMBridge.dispatch_jscall with
 * base.setBSMEnv and user.didLogon) and writes a screenshot of the screen it reaches to
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server is stopped in the finally block, so it is shut down even when a step below
        // throws.
        BackendStub backend = BackendStub.start(0, new File("src/test/resources/start-backend").getAbsolutePath(), null);
        try {
            // setup() takes the activity through create, start and resume; the idle() that follows
            // runs the tasks posted meanwhile, so the RootWebPage fragment exists before it is
            // looked up.
            RootWebWindowActivity activity = Robolectric.buildActivity(RootWebWindowActivity.class).setup().get();
            idle();
            BSMX5WebView loginPage = ((X5WebPageFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag("RootWebPage")).getBSMWebView();
            // Robolectric's shadow web view keeps the objects added with addJavascriptInterface;
            // the one under "BSMBridge" is the object page JavaScript would call.
            BSMX5WebViewBridge bridge = (BSMX5WebViewBridge) shadowOf(loginPage.getView()).getJavascriptInterface("BSMBridge");

            JSONObject env = new JSONObject();
            env.put("env", 2);
            bridge.dispatch_jscall(message("base", "setBSMEnv", env));
            // Same order as EngineTestBase.useBackend: the page's environment switch is dispatched
            // first, and the URLs are pointed at the local server afterwards.
            backend.pointAt(URL.class);

            JSONObject logon = new JSONObject();
            logon.put("access_token", "start-token");
            logon.put("user_id", "200");
            logon.put("tenant_id", "100");
            // The callbackId is fixed and no callback is awaited; progress is judged only by the
            // fragment the activity ends up showing.
            bridge.dispatch_jscall(message("user", "didLogon", logon));

            // Either condition ends the loop; on timeout the run goes on and captures whatever
            // screen is showing.
            long end = System.currentTimeMillis() + 30000;
            while (activity.getSupportFragmentManager().findFragmentByTag("TabWindowFragment") == null
                    && System.currentTimeMillis() < end) {
                idle();
                Thread.sleep(50);
            }
            // 20 rounds of idle plus 50 ms is about one more second for answers arriving on other
            // threads and for the new tab window to settle.
            for (int i = 0; i < 20; i++) {
                idle();
                Thread.sleep(50);
            }

            View screen = activity.getWindow().getDecorView();
            // An EXACTLY spec of 1080 by 1920, followed by layout, gives the decor view a size; a
            // view that was never measured has zero width and height and would draw nothing.
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            // The pixels come out real because the class runs with the NATIVE graphics mode.
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File out = new File("target/start-screen.png");
            // Creates target/ when it is missing, so FileOutputStream can open the file.
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("start: reached " + activity.getSupportFragmentManager().getFragments() + ", screenshot " + out.getAbsolutePath());
        } finally {
            backend.stop();
        }
    }

    /**
     * Same message shape as EngineTestBase.call, but param is always a JSONObject serialized to a
     * string, and the id is just module.action.
     */
    private static String message(String module, String action, JSONObject param) {
        JSONObject message = new JSONObject();
        message.put("module", module);
        message.put("action", action);
        message.put("param", param.toJSONString());
        message.put("callbackId", module + "." + action);
        return message.toJSONString();
    }

    /**
     * Runs only tasks already due on the main looper; it never waits for other threads, hence the
     * sleeps around it.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
