/*
 * Shows a modal dialog saying camera access is needed for scanning. Its title, message and button
 * texts come from LangUtils, each looked up by key with the matching bundled string resource
 * passed alongside. The positive listener closes the dialog and opens the app's permission page
 * through PermissionPageUtils. The negative listener only closes it.
 */
package com.belrivik.hybrid.platform.plan.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;

import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.PermissionPageUtils;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.view.Dialog_new;

public class DialogUtil {
    /**
     * An Activity is required because the positive listener keeps it and hands it to
     * PermissionPageUtils after the click.
     */
    public static void showTakePhotoPermission(final Activity context) {
        Dialog_new.Builder builder = new Dialog_new.Builder(context);
        builder.setTitle(LangUtils.getNewLangValue("Scanner_Setting_Camera_Title_Tip", context.getString(R.string.Scanner_Setting_Camera_Title_Tip)));
        builder.setMessage(LangUtils.getNewLangValue("Scanner_Setting_Camera_Tip", context.getString(R.string.Scanner_Setting_Camera_Tip)));
        builder.setRightBtn(LangUtils.getNewLangValue("Scanner_GoSetting", context.getString(R.string.Scanner_GoSetting))).setLeftBtn(LangUtils.getNewLangValue("Sign_Home_Know", context.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know)));
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed before jumping away, so it is not still showing when the
                // user comes back from the permission page.
                dialog.dismiss();
                PermissionPageUtils permissionPageUtils = new PermissionPageUtils(context);
                permissionPageUtils.jumpPermissionPage();
            }
        });

        builder.setNegativeButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        Dialog dialog = builder.createWithTitle(Typeface.DEFAULT_BOLD);
        // Taps outside the dialog do not close it, so the user has to pick one of the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
