/*
 * Sends the user to the page where this app's permissions are granted, choosing the page by the
 * ROM that RomUtil detects. jumpPermissionPage builds a vendor intent only on MIUI or Flyme and
 * tries to start it. It falls back to the system app-details page when there is no vendor intent
 * or when starting it throws.
 */
package com.belrivik.hybrid.platform.core.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the screen where the user grants this app's permissions: the vendor's permission editor on
 * MIUI and Flyme, else the system app-details page.
 */
public class PermissionPageUtils {

    private final Context mContext;
    private final String packageName;

    public PermissionPageUtils(Context context) {
        this.mContext = context;
        this.packageName = context.getPackageName();
    }

    public void jumpPermissionPage() {
        Intent intent = null;
        if (RomUtil.isMiui()) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.putExtra("extra_pkgname", packageName);
        } else if (RomUtil.isFlyme()) {
            intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            intent.putExtra("packageName", packageName);
        }
        if (intent != null) {
            try {
                mContext.startActivity(intent);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The package: uri points the details page at this app, and NEW_TASK lets a context that
        // is not an Activity start it.
        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
        details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(details);
    }
}
