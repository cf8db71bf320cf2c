/*
 * Application hook that initialises EasyFloat and clears the stored hidden flag on every app
 * start.
 */
package com.belrivik.hyibrid.platform.redpaper;

import android.app.Application;
import android.content.Context;

import com.belrivik.hybrid.platform.core.delegate.app.BaseAppDelegate;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.lzf.easyfloat.EasyFloat;

public class RedPaperApp extends BaseAppDelegate {
    @Override
    public void onAppCreate(Application app) {
        super.onAppCreate(app);
        EasyFloat.init(app, true);
        //每次启动都把悬浮窗隐藏去掉
        MMKVUtils.remove("hidden_redpaperd6da83");
    }

    @Override
    public void onAppAttachBaseContext(Context base) {
        // Only delegates to the base class.
        super.onAppAttachBaseContext(base);
    }

}
