/*
 * Checks under Robolectric what the application start wires up: the database manager and thread
 * pool, app background and foreground events, and network-change events. Before each test the
 * instance registers on the default EventBus and unregisters after it, collecting every
 * CrossEventInfo in order so tests can assert sequence and payloads. Event tests idle the main
 * looper before asserting, so posted work has already run.
 */
package com.belrivik.hybrid.platform.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.belrivik.hybrid.platform.core.bean.CrossEventInfo;
import com.belrivik.hybrid.platform.core.bean.DaoMaster;
import com.belrivik.hybrid.platform.core.db.DBManager;
import com.belrivik.hybrid.platform.core.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The app start (BaseApplication.onCreate): database, thread pool, app-status and network listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    /**
     * JUnit makes a new instance per test method, so this list starts empty in each test.
     */
    private final List<CrossEventInfo> events = new ArrayList<>();

    @Subscribe
    public void onEvent(CrossEventInfo info) {
        events.add(info);
    }

    /**
     * Must run before the app posts anything a test checks, since EventBus delivers only to
     * subscribers registered at post time.
     */
    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    /**
     * Keeps this finished instance from collecting events posted during later tests.
     */
    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void startOpensTheDatabaseAndThePool() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        assertNotNull(BaseApplication.threadPool);
        // A save-and-read round trip shows the database is open and writable, not merely that the
        // manager exists.
        DBManager.getIntance().saveSignLog("log-1", "{}");
        assertTrue(DBManager.getIntance().hasSignLog("log-1"));
    }

    /** Started by an update over a database of an older schema, the stored rows stay. */
    @Test
    public void olderDatabaseKeepsItsRows() {
        DBManager.getIntance().saveSignLog("log-1", "{}");
        Context app = RuntimeEnvironment.getApplication();
        // Opens the same file the app uses and lowers its stored version by one, so the next init
        // sees an older schema and takes the upgrade path.
        SQLiteDatabase installed = SQLiteDatabase.openDatabase(app.getDatabasePath("tita-app-db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        installed.setVersion(DaoMaster.SCHEMA_VERSION - 1);
        installed.close();

        // Runs the database init again over the file just marked as older.
        InitApp.initDbUtil(RuntimeEnvironment.getApplication());

        // Passing means the upgrade kept existing rows instead of dropping the tables.
        assertTrue(DBManager.getIntance().hasSignLog("log-1"));
    }

    @Test
    public void backgroundAndForegroundArePosted() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(controller.get(), Utils.getCurrentActivity());
        // Pause and stop send the app to the background, and start brings it back, so the first
        // two events must be background, then foreground.
        controller.pause().stop();
        controller.start();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("BSMAppBackground", events.get(0).action);
        assertEquals("BSMAppForeground", events.get(1).action);
        assertTrue(Utils.isRunningForeground());
    }

    @Test
    public void networkChangesArePosted() {
        Context app = RuntimeEnvironment.getApplication();
        setNetwork(app, NetworkInfo.State.CONNECTED);
        setNetwork(app, NetworkInfo.State.DISCONNECTED);

        // Two broadcasts give two events; any event posted for another reason would break this
        // count.
        assertEquals(2, events.size());
        assertEquals("BSMNetworkConnectionTypeChanged", events.get(0).action);
        assertEquals("wifi", ((Map<?, ?>) events.get(0).param).get("type"));
        assertEquals(true, ((Map<?, ?>) events.get(0).param).get("isAvailable"));
        // The app reports type "none" for the disconnected entry, although its network type is
        // still Wi-Fi.
        assertEquals("none", ((Map<?, ?>) events.get(1).param).get("type"));
        assertEquals(false, ((Map<?, ?>) events.get(1).param).get("isAvailable"));
    }

    /**
     * Makes a Wi-Fi entry in the given state the active network, sends the connectivity broadcast
     * and idles the main looper, so the app's receiver has run before this returns.
     */
    private static void setNetwork(Context app, NetworkInfo.State state) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected = state == NetworkInfo.State.CONNECTED;
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, state));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
