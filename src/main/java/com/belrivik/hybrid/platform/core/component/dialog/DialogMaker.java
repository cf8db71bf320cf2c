/*
 * Keeps a single progress dialog in a static field so any caller can show it, change its text,
 * query it or dismiss it. Every show overload goes through the four-argument form. That form
 * reuses the held dialog when its Context is the one passed in, and otherwise dismisses it and
 * builds a new one for the new Context. On reuse the message argument is not applied, so
 * setMessage or updateLoadingMessage must be used to change the text.
 */
package com.belrivik.hybrid.platform.core.component.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * 弹框
 */
public class DialogMaker {

    private static EasyProgressDialog progressDialog;

    public static EasyProgressDialog showProgressDialog(Context context, String message) {
        return showProgressDialog(context, null, message, true, null);
    }

    public static EasyProgressDialog showProgressDialog(Context context, String message, boolean isCancelable) {
        return showProgressDialog(context, null, message, isCancelable, null);
    }

    @Deprecated
    public static EasyProgressDialog showProgressDialog(Context context, String title, String message, boolean indeterminate,
                                                        DialogInterface.OnCancelListener cancelable) {
        if (progressDialog == null) {
            progressDialog = new EasyProgressDialog(context, message);
        } else {
            if (progressDialog.getContext() != context) {
                dismissProgressDialog();
                progressDialog = new EasyProgressDialog(context, message);
            }
        }
        // The fourth argument sets whether the dialog can be cancelled, and the one-message
        // overload always passes true.
        progressDialog.setCancelable(indeterminate);
        progressDialog.setOnCancelListener(cancelable);
        progressDialog.show();
        return progressDialog;
    }


    public static void dismissProgressDialog() {
        if (progressDialog == null) {
            return;
        }
        // A held dialog that is not showing, or whose dismiss throws, stays in the field and is
        // reused by the next show with the same Context.
        if (progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
                progressDialog = null;
            } catch (Exception e) {

            }
        }
    }

    public static void setMessage(String message) {
        if (progressDialog != null && progressDialog.isShowing()) {
            // Null or empty text is ignored, so the current message stays.
            if (!TextUtils.isEmpty(message)) {
                progressDialog.setMessage(message);
            }
        }
    }

    public static void updateLoadingMessage(String message) {
        if (progressDialog != null && progressDialog.isShowing()) {
            if (!TextUtils.isEmpty(message)) {
                progressDialog.updateLoadingMessage(message);
            }
        }
    }

    public static boolean isShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }

}
