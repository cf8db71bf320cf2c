// Stand-in for shortcut_lib's ShortcutSuperUtils (com.xys.shortcut_lib.ShortcutSuperUtils): whether a
// home-screen shortcut with this label or intent exists, as far as ShortcutManager reports
// (pinned and dynamic shortcuts of this app; nothing is known below Android 7.1).
package com.xys.shortcut_lib;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

public class ShortcutSuperUtils {
    public static boolean isShortCutExist(Context context, String title, Intent intent) {
        for (ShortcutInfoCompat info : ShortcutManagerCompat.getShortcuts(context,
                ShortcutManagerCompat.FLAG_MATCH_PINNED | ShortcutManagerCompat.FLAG_MATCH_DYNAMIC)) {
            if (TextUtils.equals(info.getShortLabel(), title)
                    || (intent != null && intent.filterEquals(info.getIntent()))) {
                return true;
            }
        }
        return false;
    }
}
