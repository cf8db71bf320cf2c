/*
 * Builds a themed confirm dialog from the dialog_my layout, with a title, two buttons and an
 * optional reason input. Builder collects texts, listeners and the refuse flag. create() inflates
 * the layout, applies these settings to the views and returns a MyDialog using the MyDialog style.
 * The positive click copies the typed reason into the builder before calling its listener, so the
 * builder must be kept in order to read that text with getReason. MyDialog itself applies its dim
 * amount when it is first created.
 */
package com.belrivik.hybrid.platform.core.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.R;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;

public class MyDialog extends Dialog {

    private Context context;
    private String mYtitle;
    private String mYmsg;
    /**
     * Dim amount behind the window, 0.4 by default. onCreate applies it, so setAlpha only has an
     * effect if called before the dialog is first shown.
     */
    private float alpha = (float) 0.4;

    /**
     * This constructor leaves the context field null.
     */
    public MyDialog(Context context) {
        super(context);
    }

    public MyDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setDimAmount(alpha);
    }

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

    public void setAlpha(float value) {
        alpha = value;
    }

    public static class Builder {
        private Context context;
        private String message;
        private String title;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private String hint;
        private View contetView;
        private String negativeButtonText;
        private String positiveButtonText;
        private String reason_content;
        private boolean is_refuse;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Turns on the reason input: it makes the reason box visible and makes the positive click
         * store the typed text.
         */
        public Builder setReason(boolean isshow) {
            this.is_refuse = isshow;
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

        public Builder setHintText(String hintText) {
            this.hint = hintText;
            return this;
        }

        public Builder setTitle(int title) {
            this.title = context.getResources().getString(title);
            return this;
        }

        public Builder setContentView(View v) {
            this.contetView = v;
            return this;
        }

        /**
         * Returns the text set by setMessage, not what the user typed; the typed reason is read
         * through getReason.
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


        public Builder setPositiveButton(int positiveButtonText, DialogInterface.OnClickListener listener) {
            // getText returns a CharSequence, so the resource must be a plain string for this cast
            // to succeed.
            this.positiveButtonText = (String) context.getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context.getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public MyDialog create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.dialog_my, null);
            final MyDialog dialog = new MyDialog(context, R.style.MyDialog);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView tv_title = (TextView) layout.findViewById(R.id.title);
            LinearLayout ll_reason = (LinearLayout) layout.findViewById(R.id.reason_wrap);
            TextView cancel = (TextView) layout.findViewById(R.id.cancel);
            TextView agree = (TextView) layout.findViewById(R.id.agree);
            View view_mid = layout.findViewById(R.id.view_mid);
            final EditText reason = (EditText) layout.findViewById(R.id.reason);
            // The reason box is shown only after setReason(true), and the hint applies only when
            // it is non-empty.
            if (!is_refuse) {
                ll_reason.setVisibility(View.GONE);
            } else {
                ll_reason.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(hint)) {
                reason.setHint(hint);
            }

            // Both button texts use the theme's S6 colour, whatever the layout sets.
            agree.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
            cancel.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));

            tv_title.setText(title);
            // Empty button texts keep whatever the layout defines.
            if (!TextUtils.isEmpty(positiveButtonText)) {
                agree.setText(positiveButtonText);
            }
            if (!TextUtils.isEmpty(negativeButtonText)) {
                cancel.setText(negativeButtonText);
            }
            // Without a listener the button does nothing. With one, the dialog is not dismissed
            // here, so the listener must dismiss it itself.
            if (positiveButtonClickListener != null) {
                agree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (is_refuse) {
                            // The typed text is stored only in refuse mode, and before the
                            // listener runs, so the listener can read it through getReason.
                            // Otherwise reason_content keeps its previous value.
                            String inputtext = reason.getText().toString();
                            reason_content = inputtext;
                        }
                        // Hides the keyboard opened by the reason field before handing control to
                        // the listener.
                        DeviceUtils.closeSoftKeyBoard(context, reason);
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });

            }

            if (negativeButtonClickListener != null) {
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DeviceUtils.closeSoftKeyBoard(context, reason);
                        negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }
            return dialog;
        }
    }


}
