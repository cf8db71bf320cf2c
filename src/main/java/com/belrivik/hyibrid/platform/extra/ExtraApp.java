/*
 * App delegate that overrides the attach and create callbacks but only forwards each one to
 * BaseAppDelegate, adding no work of its own.
 */
package com.belrivik.hyibrid.platform.extra;

import android.app.Application;
import android.content.Context;

import com.belrivik.hybrid.platform.core.delegate.app.BaseAppDelegate;

public class ExtraApp extends BaseAppDelegate{

    @Override
    public void onAppAttachBaseContext(Context base) {
        super.onAppAttachBaseContext(base);
    }


    @Override
    public void onAppCreate(Application application) {
        super.onAppCreate(application);
    }
}
