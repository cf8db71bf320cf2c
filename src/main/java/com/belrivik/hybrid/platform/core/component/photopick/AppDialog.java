/*
 * Shows the dialog_app layout in a dialog that ignores touches outside it. The one-argument
 * constructor uses the MyDialog theme, and the other two take a theme or cancel settings from the
 * caller.
 */
package com.belrivik.hybrid.platform.core.component.photopick;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.belrivik.hybrid.platform.core.R;

public class AppDialog extends Dialog {

    public AppDialog(Context context) {
        super(context, R.style.MyDialog);
        init();
    }

    public AppDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected AppDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    /**
     * Every constructor calls this, so each instance gets the same content view and outside-touch
     * rule.
     */
    private void init() {
        setContentView(View.inflate(getContext(), R.layout.dialog_app, null));
        setCanceledOnTouchOutside(false);
    }
}
