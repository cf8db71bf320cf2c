/*
 * Base for Application lifecycle hooks; subclasses override the attach-context and create steps,
 * which do nothing by default.
 */
package com.belrivik.hybrid.platform.core.delegate.app;

import android.app.Application;
import android.content.Context;

public abstract class BaseAppDelegate {

  public void onAppAttachBaseContext(Context base) {

  }

  public void onAppCreate(Application app) {

  }
}
