package com.belrivik.hybrid.platform.robot;

import com.belrivik.hybrid.platform.TestSupport;
import com.belrivik.hybrid.platform.core.net.AppURL;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.net.URLConfig;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.stub.backend.BackendStub;

/**
 * The backend stand-in (ROBOT_URL points at it), a logged-in user 100 of tenant 200, and waiting for
 * answers that arrive on other threads.
 */
final class RobotTestSupport extends TestSupport {

    private RobotTestSupport() {
    }

    static BackendStub startBackend() throws Exception {
        BackendStub backend = BackendStub.start(0, null, null);
        AppURL.init().setConfig(true, URLConfig.Type.FOR_DEV);
        backend.pointAt(URL.class);
        MMKVUtils.putString("user_id", "100");
        MMKVUtils.putString("tenant_id", "200");
        return backend;
    }
}
