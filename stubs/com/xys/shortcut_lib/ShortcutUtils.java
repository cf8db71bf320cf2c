// Stand-in for shortcut_lib's ShortcutUtils (com.xys.shortcut_lib.ShortcutUtils): asks the launcher to
// pin a shortcut through ShortcutManagerCompat (the install-shortcut broadcast below Android 8).
package com.xys.shortcut_lib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

public class ShortcutUtils {
    public static void addShortcut(Context context, Intent actionIntent, String name, boolean allowRepeat, Bitmap iconBitmap) {
        if (!allowRepeat && ShortcutSuperUtils.isShortCutExist(context, name, actionIntent)) {
            return;
        }
        if (actionIntent.getAction() == null) {
            actionIntent.setAction(Intent.ACTION_VIEW);
        }
        ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(context, name)
                .setShortLabel(name)
                .setIntent(actionIntent);
        if (iconBitmap != null) {
            builder.setIcon(IconCompat.createWithBitmap(iconBitmap));
        }
        ShortcutManagerCompat.requestPinShortcut(context, builder.build(), null);
    }
}
