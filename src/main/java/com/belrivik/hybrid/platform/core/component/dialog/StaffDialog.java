/*
 * Shows a notice dialog built from the dialog_staffewarn layout in one of two modes. Builder
 * collects an activity, button texts, callbacks and listeners. build(isLimited) copies some of
 * them into a new StaffDialog, builds the Android Dialog and attaches the touch-outside, dismiss,
 * cancel and key settings. isLimited selects either the forbid icon with a single acknowledge
 * button, or the warning icon with continue and cancel buttons. show() then displays the held
 * Dialog, restarting it if it is already visible.
 */
package com.belrivik.hybrid.platform.core.component.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.R;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.LangUtils;

import java.util.Objects;

/**
 * 人事类型弹框
 */
public class StaffDialog {

    private Activity activity;
    private String title;
    private String message;
    private String leftButtonText;
    private String singleButtonText;
    private String rightButtonText;
    private ButtonClickedCallback leftButtonCallback;
    private ButtonClickedCallback singleButtonCallback;
    private ButtonClickedCallback rightButtonCallback;
    private DialogInterface.OnDismissListener onDismissListener;
    private DialogInterface.OnCancelListener onCancelListener;
    private boolean canceledOnTouchOutside;
    private boolean isTitleBold;
    private boolean isMessageBold;
    private boolean isLeftButtonBold;
    private boolean isRightButtonBold;
    private boolean isSingleButtonBold;
    private Dialog dialog;
    private DialogInterface.OnKeyListener onKeyListener;

    /**
     * Instances come only from Builder.build, which sets dialog.
     */
    private StaffDialog() {
    }

    public void show() {
        // An already visible dialog is dismissed first, which fires the dismiss listener, and is
        // then shown again.
        Objects.requireNonNull(dialog, "dialog object can not be null.");
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
    }

    /**
     * Called on a button click with the Dialog and the clicked view; the dialog stays open unless
     * the callback dismisses it.
     */
    public interface ButtonClickedCallback {
        void callback(Dialog dialog, View buttonView);
    }

    /**
     * Each with method stores one value and returns this for chaining; nothing is built until
     * build is called.
     */
    public static final class Builder {

        private static final String TAG = "BelrivikDialog";
        private Activity activity;
        private String title;
        private String message;
        private String leftButtonText;
        private String singleButtonText;
        private String rightButtonText;
        private ButtonClickedCallback leftButtonCallback;
        private ButtonClickedCallback singleButtonCallback;
        private ButtonClickedCallback rightButtonCallback;
        private DialogInterface.OnDismissListener onDismissListener;
        private DialogInterface.OnKeyListener onKeyListener;
        private DialogInterface.OnCancelListener onCancelListener;

        // Theme.Dialog's default, for callers that don't set it.
        private boolean canceledOnTouchOutside = true;
        private boolean isTitleBold;
        private boolean isMessageBold;
        private boolean isLeftButtonBold;
        private boolean isRightButtonBold;
        private boolean isSingleButtonBold;

        public Builder withActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder withLeftButtonText(String text) {
            this.leftButtonText = text;
            return this;
        }

        public Builder withRightButtonText(String text) {
            this.rightButtonText = text;
            return this;
        }

        public Builder withSingleButtonText(String text) {
            this.singleButtonText = text;
            return this;
        }

        public Builder withCanceledOnTouchOutside(boolean state) {
            this.canceledOnTouchOutside = state;
            return this;
        }

        public Builder withIsTitleBold(boolean state) {
            this.isTitleBold = state;
            return this;
        }

        public Builder withIsMessageBold(boolean state) {
            this.isMessageBold = state;
            return this;
        }

        public Builder withIsSingleButtonBold(boolean state) {
            this.isSingleButtonBold = state;
            return this;
        }

        public Builder withIsRightButtonBold(boolean state) {
            this.isRightButtonBold = state;
            return this;
        }

        public Builder withIsLeftButtonBold(boolean state) {
            this.isLeftButtonBold = state;
            return this;
        }

        public Builder withLeftButtonCallback(ButtonClickedCallback callback) {
            this.leftButtonCallback = callback;
            return this;
        }

        public Builder withRightButtonCallback(ButtonClickedCallback callback) {
            this.rightButtonCallback = callback;
            return this;
        }

        public Builder withSingleButtonCallback(ButtonClickedCallback callback) {
            this.singleButtonCallback = callback;
            return this;
        }

        public Builder withOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public Builder withOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            this.onKeyListener = onKeyListener;
            return this;
        }

        public Builder withOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.onCancelListener = onCancelListener;
            return this;
        }

        /**
         * Throws NullPointerException when no activity was given. The check runs before any view
         * is built, because buildDialogView needs the activity.
         */
        public StaffDialog build(boolean isLimited) {
            StaffDialog staffDialog = new StaffDialog();

            staffDialog.activity = activity;
            Objects.requireNonNull(staffDialog.activity, "activity object can not be null.");

            staffDialog.canceledOnTouchOutside = canceledOnTouchOutside;
            staffDialog.onDismissListener = onDismissListener;
            staffDialog.isSingleButtonBold = isSingleButtonBold;
            staffDialog.isMessageBold = isMessageBold;
            staffDialog.leftButtonText = leftButtonText;
            staffDialog.singleButtonText = singleButtonText;
            staffDialog.onCancelListener = onCancelListener;
            staffDialog.rightButtonCallback = rightButtonCallback;
            staffDialog.isLeftButtonBold = isLeftButtonBold;
            staffDialog.leftButtonCallback = leftButtonCallback;
            staffDialog.rightButtonText = rightButtonText;
            staffDialog.singleButtonCallback = singleButtonCallback;
            // The dialog's click handlers read this builder's callback fields at click time, so
            // callbacks changed on the builder after build still take effect.
            staffDialog.dialog = buildDialogView(isLimited);
            staffDialog.onKeyListener = onKeyListener;
            staffDialog.dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            staffDialog.dialog.setOnDismissListener(onDismissListener);
            staffDialog.dialog.setOnCancelListener(onCancelListener);
            staffDialog.dialog.setOnKeyListener(onKeyListener);

            return staffDialog;
        }

        private Dialog buildDialogView(boolean isLimited) {
            // The image is decoded only for its width in pixels, which becomes the content width;
            // a 600 px wide image gives 600 px wide content.
            Bitmap message_bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.staff_warning);
            LayoutInflater inflater = LayoutInflater.from(activity);
            View layout;

            layout = inflater.inflate(R.layout.dialog_staffewarn, null);

            Dialog dialog = new Dialog(activity, R.style.BelrivikComponentDialog);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(message_bitmap.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.addContentView(layout, params);

            TextView quitask_cancel = (TextView) layout.findViewById(R.id.quitask_cancel);
            TextView quitask__sure = (TextView) layout.findViewById(R.id.quitask__sure);

            TextView tv_content = (TextView) layout.findViewById(R.id.tv_content);
            ImageView iv_header = (ImageView) layout.findViewById(R.id.iv_header);
            View line = layout.findViewById(R.id.line);

            // isLimited drives four choices here and below: the icon, the text margins, the tip
            // text and the buttons.
            if (isLimited) {
                iv_header.setImageResource(R.drawable.staff_forbid);
            } else {
                iv_header.setImageResource(R.drawable.staff_warning);
            }
            // The top and bottom margins are set on the layout's own params and reapplied with
            // setLayoutParams so the change is laid out: 15 dp when limited, 20 dp otherwise.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_content.getLayoutParams();
            if (isLimited) {
                layoutParams.topMargin = DensityUtil.dip2px(activity, 15);
                layoutParams.bottomMargin = DensityUtil.dip2px(activity, 15);
                // Each text comes from LangUtils by key, with the bundled string resource passed
                // alongside.
                tv_content.setText(LangUtils.getNewLangValue("Staff_Tip_Limit", activity.getString(R.string.Staff_Tip_Limit)));
            } else {
                layoutParams.topMargin = DensityUtil.dip2px(activity, 20);
                layoutParams.bottomMargin = DensityUtil.dip2px(activity, 20);
                tv_content.setText(LangUtils.getNewLangValue("Staff_Tip_HR", activity.getString(R.string.Staff_Tip_HR)));
            }
            tv_content.setLayoutParams(layoutParams);

            if (isLimited) {
                // This colour is replaced below by the theme colour, which is set for both modes
                // after this branch.
                quitask__sure.setTextColor(Color.parseColor("#0095ff"));
                quitask__sure.setText(LangUtils.getNewLangValue("Sign_Home_Know", activity.getString(R.string.Sign_Home_Know)));
                // Limited mode hides cancel and makes the divider invisible, so the divider keeps
                // its space but is not drawn.
                quitask_cancel.setVisibility(View.GONE);
                line.setVisibility(View.INVISIBLE);
            } else {
                quitask__sure.setTextColor(Color.parseColor("#8d979e"));
                quitask__sure.setText(LangUtils.getNewLangValue("Staff_Continue", activity.getString(R.string.Staff_Continue)));
                quitask_cancel.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            }

            quitask_cancel.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
            quitask__sure.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));

            // The sure button runs the right callback and cancel runs the left one; with no
            // callback the click does nothing.
            quitask__sure.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    if (rightButtonCallback != null) {
                        rightButtonCallback.callback(dialog, v);
                    }
                }
            });
            quitask_cancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (leftButtonCallback != null) {
                        leftButtonCallback.callback(dialog, v);
                    }
                }
            });
            return dialog;
        }


    }
}
