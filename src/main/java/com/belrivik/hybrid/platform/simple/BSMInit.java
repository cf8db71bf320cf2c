/*
 * Process start-up entry points: initSdk sets up OkGo, and initApp does that and then hands the
 * Application to Engine.
 */
package com.belrivik.hybrid.platform.simple;

import android.app.Application;

import com.belrivik.hybrid.platform.engine.Engine;
import com.lzy.okgo.OkGo;

/**
 * 程序的初始化入口，按类名调用（BaseApplication.onCreate；桌面快捷方式打开的 SignHomeActivity）：
 * initSdk 初始化第三方 SDK，initApp 初始化基座与各模块（见 Engine.init）。同一个 Application 各只执行一次，可重复调用。
 */
public class BSMInit {

    private static Application sdkApplication;

    public static synchronized void initSdk(Application application) {
        // Compares by reference: a repeat call with the same Application returns early, while a
        // different instance sets up OkGo again. Only this step is guarded; initApp reaches
        // Engine.init on every call.
        if (sdkApplication == application) {
            return;
        }
        sdkApplication = application;
        OkGo.getInstance().init(application);
    }

    public static void initApp(Application application) {
        initSdk(application);
        Engine.getInstance().init(application);
    }
}
