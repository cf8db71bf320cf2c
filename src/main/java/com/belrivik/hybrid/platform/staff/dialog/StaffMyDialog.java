/*
 * Builds an iOS-like confirm dialog whose layout holds a title, an optional reason input and two
 * buttons. The Builder stores the title, hint, refuse flag and listeners; create() inflates
 * staff_dialog_my, applies them and wires the buttons. When the refuse flag is set, the positive
 * click copies the typed reason into the builder before it calls the listener, so the listener can
 * read it with getReason(). The dialog class itself applies its alpha field as the window dim
 * amount in onCreate.
 */
package com.belrivik.hybrid.platform.staff.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.staff.R;

/**
 * 仿Ios 对话框
 */
public class StaffMyDialog extends Dialog {

    private String mYtitle;
    private String mYmsg;
    private String reason_content;
    private Context context;
    /**
     * The dim amount applied in onCreate is 0.4 unless setAlpha runs before the first show,
     * because onCreate runs only once and later changes are not applied again.
     */
    private float alpha = 0.4f;

    public StaffMyDialog(Context context) {
        super(context);
    }

    public StaffMyDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setDimAmount(alpha);
    }

    /**
     * Like setMsg, this only stores the text; a String argument selects this overload, so the
     * window title is left untouched.
     */
    public void setTitle(String title) {
        this.mYtitle = title;
    }

    public void setMsg(String msg) {
        this.mYmsg = msg;
    }

    @Override
    public void show() {
        super.show();

    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public static class Builder {
        private Context context;
        private String message;
        private String hint;
        private String title;
        private String reason_content;
        private String positiveButtonText;
        private String negativeButtonText;
        private View contetView;
        private OnClickListener positiveButtonClickListener;
        private OnClickListener negativeButtonClickListener;
        /**
         * Controls whether the reason input is visible and whether its text is captured on the
         * positive click.
         */
        private boolean is_refuse;


        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Overloads setReason(String): this boolean form toggles the input, while the String form
         * writes the captured reason directly.
         */
        public Builder setReason(boolean is_refuse) {
            this.is_refuse = is_refuse;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setHintText(String title) {
            this.hint = title;
            return this;
        }

        public Builder setContentView(View v) {
            this.contetView = v;
            return this;
        }

        /**
         * Returns the message, not the captured reason.
         */
        public String getReasonContent() {
            return this.message;
        }

        public void setReason(String reason) {
            reason_content = reason;
        }

        public String getReason() {
            return reason_content;
        }

        /**
         * The resource must be plain text; a styled string is not a String, and the cast throws
         * ClassCastException.
         */
        public Builder setPositiveButton(int positiveButtonText, OnClickListener listener) {
            this.positiveButtonText = (String) context
                    .getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText, OnClickListener listener) {
            this.negativeButtonText = (String) context
                    .getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }


        public StaffMyDialog create() {
            final View layout = LayoutInflater.from(context).inflate(
                    R.layout.staff_dialog_my, null);
            final StaffMyDialog dialog = new StaffMyDialog(context,
                    R.style.StaffMyDialog);
            // The content fills the full width, and its height fits the content.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // set the dialog title
            TextView titleText = (TextView) layout.findViewById(R.id.title);

            LinearLayout reason_wrap = (LinearLayout) layout.findViewById(R.id.reason_wrap);

            TextView left_btn = (TextView) layout.findViewById(R.id.cancel);
            TextView right_btn = (TextView) layout.findViewById(R.id.agree);
            View view_mid = layout.findViewById(R.id.view_mid);
            final EditText reason = (EditText) layout.findViewById(R.id.reason);
            if (!is_refuse) {
                reason_wrap.setVisibility(View.GONE);
            } else {
                reason_wrap.setVisibility(View.VISIBLE);
            }
            // An empty or null hint leaves the layout's hint in place.
            if (!TextUtils.isEmpty(hint)) {
                reason.setHint(hint);
            }
            // The title is set even when it is null, which shows empty text.
            titleText.setText(title);


            if (positiveButtonClickListener != null) {
                right_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The text is captured at click time, so getReason() holds the latest
                        // input only after the positive button is pressed; while the input is
                        // hidden, the previous value stays.
                        if (is_refuse) {
                            String reason_txt = reason.getText().toString();
                            reason_content = reason_txt;
                        }
                        // The keyboard is closed before the listener runs, so it is hidden even if
                        // the listener dismisses the dialog; neither button dismisses the dialog
                        // on its own.
                        DeviceUtils.closeSoftKeyBoard(context, reason);
                        positiveButtonClickListener
                                .onClick(dialog,
                                        DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
            // set the cancel button
            if (negativeButtonClickListener != null) {
                left_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DeviceUtils.closeSoftKeyBoard(context, reason);
                        negativeButtonClickListener
                                .onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }
            return dialog;
        }
    }
}
