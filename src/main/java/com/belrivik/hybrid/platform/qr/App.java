/*
 * Application delegate for the QR module. Each lifecycle hook runs the BaseAppDelegate behaviour
 * first and then only logs an info message under the AppDelegate tag.
 */
package com.belrivik.hybrid.platform.qr;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.belrivik.hybrid.platform.core.delegate.app.BaseAppDelegate;

/**
 * 利用 【AppDelegate】每一个模块配置
 */
public class App extends BaseAppDelegate {
    @Override
    public void onAppCreate(Application application) {
        super.onAppCreate(application);
        Log.i("AppDelegate", "二维码模块 AppDelegate onAppCreate 被执行了");
    }

    @Override
    public void onAppAttachBaseContext(Context base) {
        super.onAppAttachBaseContext(base);
        Log.i("AppDelegate", "二维码模块 AppDelegate onAppAttachBaseContext 被执行了");
    }
}
