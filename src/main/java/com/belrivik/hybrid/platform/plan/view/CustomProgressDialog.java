/*
 * Dialog that shows a centered loading message. Only the constructors taking msg inflate the
 * layout and set the text. The other two give a Dialog with no content view of its own.
 */
package com.belrivik.hybrid.platform.plan.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.belrivik.hybrid.platform.plan.R;

public class CustomProgressDialog extends Dialog {
    public CustomProgressDialog(Context context) {
        super(context);
    }

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public CustomProgressDialog(Context context, String msg) {
        // Uses the CustomProgressDialog style as the default theme when only a message is given.
        this(context, R.style.CustomProgressDialog, msg);
    }

    public CustomProgressDialog(Context context, int theme, String msg) {
        super(context, theme);
        setContentView(R.layout.customprogressdialog);
        getWindow().getAttributes().gravity = Gravity.CENTER;

        TextView tv = (TextView) findViewById(R.id.id_tv_loadingmsg);
        // If the layout has no id_tv_loadingmsg view, the message is skipped without error.
        if (tv != null) {
            tv.setText(msg);
        }
    }
}
