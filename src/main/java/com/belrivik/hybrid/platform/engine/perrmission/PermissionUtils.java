/*
 * Offers two static helpers: one shows a two-button dialog whose right button leads to the
 * permission page through PermissionPageUtils, and one removes duplicate elements from a list in
 * place.
 */
package com.belrivik.hybrid.platform.engine.perrmission;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.belrivik.hybrid.platform.core.component.dialog.BelrivikDialog;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.PermissionPageUtils;
import com.belrivik.hybrid.platform.engine.R;

import java.util.HashSet;
import java.util.List;

public class PermissionUtils {

    /**
     * Left button only dismisses; right button dismisses first, then opens the permission page
     * with the same activity. Labels come from LangUtils.getNewLangValue given a key and the
     * matching string resource.
     */
    public static void showPermissionGotoSettingDialog(final Activity activityContext, String message){
        new BelrivikDialog.Builder()
               .withActivity(activityContext)
                .withMessage(message)
                .withLeftButtonText(LangUtils.getNewLangValue("Sign_Home_Know",activityContext.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know)))
                .withRightButtonText(LangUtils.getNewLangValue("Scanner_GoSetting",activityContext.getString(R.string.Scanner_GoSetting)))
                .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                    @Override
                    public void callback(Dialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                    @Override
                    public void callback(Dialog dialog, View view) {
                        dialog.dismiss();
                        new PermissionPageUtils(activityContext).jumpPermissionPage();
                    }
                })
                .build().show();
    }

    /**
     * Copies into a HashSet before clearing, since clearing first would leave nothing to add back;
     * the same list is changed and returned. Order afterwards follows HashSet iteration, so [b, a,
     * b] becomes two elements in no set order. An unmodifiable list throws at clear.
     */
    public static List removeDuplicate(List list) {
        HashSet h = new HashSet(list);
        list.clear();
        list.addAll(h);
        return list;
    }
}
