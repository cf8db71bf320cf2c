/*
 * Builds prompt dialogs from one layout: a title, one or two buttons and an optional fingerprint
 * icon. The Builder's setters only store texts and listeners. Each create method calls build,
 * which inflates the layout, shows or hides the icon, divider and left button, applies the stored
 * texts and attaches the listeners. Labels left empty keep the text already in the layout.
 */
package com.belrivik.hybrid.platform.core.component.photopick.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.R;
import com.belrivik.hybrid.platform.core.component.dialog.MyDialog;

/**
 * Small prompt dialogs built by the Builder: a title with one OK button, and the fingerprint
 * prompt with one or two buttons. A button calls its listener with the dialog and does not close
 * it by itself.
 */
public class Dialog_new {

    public static class Builder {
        private final Context context;
        private String title;
        /**
         * Label for the single-button dialogs; leftBtn and rightBtn are read only by the
         * two-button one.
         */
        private String okBtn;
        private String leftBtn;
        private String rightBtn;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Text of the single button; it calls the positive listener.
         */
        public Builder setOkBtn(String okBtn) {
            this.okBtn = okBtn;
            return this;
        }

        public Builder setLeftBtn(String leftBtn) {
            this.leftBtn = leftBtn;
            return this;
        }

        public Builder setRightBtn(String rightBtn) {
            this.rightBtn = rightBtn;
            return this;
        }

        /**
         * An empty text keeps the button's default label.
         */
        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            if (!TextUtils.isEmpty(text)) {
                okBtn = text;
                // Written to both fields so the label applies whichever create method is called
                // afterwards.
                rightBtn = text;
            }
            positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            if (!TextUtils.isEmpty(text)) {
                leftBtn = text;
            }
            negativeButtonClickListener = listener;
            return this;
        }

        public Dialog createOkDialog() {
            return build(false, false);
        }

        public Dialog createFingerprintIdentifyDialog() {
            return build(true, false);
        }

        /**
         * Left button: negative listener; right button: positive listener.
         */
        public Dialog createFingerprintIdentifyForTwoBtn() {
            return build(true, true);
        }

        /**
         * fingerprint shows the icon, and twoButtons shows the divider and the left button. The
         * right button is present in all three forms and always carries the positive listener.
         */
        private Dialog build(boolean fingerprint, boolean twoButtons) {
            final MyDialog dialog = new MyDialog(context, R.style.MyDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_new_prompt, null);
            dialog.setContentView(layout);
            layout.findViewById(R.id.iv_dialog_new_fingerprint).setVisibility(fingerprint ? View.VISIBLE : View.GONE);
            ((TextView) layout.findViewById(R.id.tv_dialog_new_title)).setText(title);
            TextView left = layout.findViewById(R.id.tv_dialog_new_left);
            TextView right = layout.findViewById(R.id.tv_dialog_new_right);
            layout.findViewById(R.id.v_dialog_new_divider).setVisibility(twoButtons ? View.VISIBLE : View.GONE);
            left.setVisibility(twoButtons ? View.VISIBLE : View.GONE);
            if (twoButtons) {
                if (!TextUtils.isEmpty(leftBtn)) {
                    left.setText(leftBtn);
                }
                if (!TextUtils.isEmpty(rightBtn)) {
                    right.setText(rightBtn);
                }
                click(left, dialog, negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE);
            } else if (!TextUtils.isEmpty(okBtn)) {
                right.setText(okBtn);
            }
            click(right, dialog, positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE);
            return dialog;
        }

        private static void click(View button, final Dialog dialog, final DialogInterface.OnClickListener listener, final int which) {
            // A null listener leaves the button without a click handler, so tapping it does
            // nothing.
            if (listener == null) {
                return;
            }
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the dialog and the BUTTON_ constant, in the form a platform
                    // DialogInterface listener expects.
                    listener.onClick(dialog, which);
                }
            });
        }
    }
}
