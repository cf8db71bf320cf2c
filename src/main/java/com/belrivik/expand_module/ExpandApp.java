/*
 * Application delegate hooks for this module. On attach it only defers to the base delegate. On
 * create it runs the base setup first, then initializes the floating-window library with the app
 * context from Utils.
 */
package com.belrivik.expand_module;

import android.app.Application;
import android.content.Context;

import com.belrivik.hybrid.platform.core.delegate.app.BaseAppDelegate;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.lzf.easyfloat.EasyFloat;

public class ExpandApp extends BaseAppDelegate {
    @Override
    public void onAppAttachBaseContext(Context base) {
        super.onAppAttachBaseContext(base);
    }

    @Override
    public void onAppCreate(Application application) {
        super.onAppCreate(application);
        EasyFloat.init(Utils.getApp(), true);
    }
}
