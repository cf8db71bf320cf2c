/*
 * Builds two pop-up dialogs for the staff module through a fluent Builder: a warning or forbidden
 * notice, and a confirmation with scrollable content. Builder setters only record strings,
 * listeners and the outside-touch flag. Nothing is inflated until createStaffWarnDialog or
 * createRefreshStaffDialog runs, so every setter must be called before those methods. Both factory
 * methods inflate a layout into a StaffMyDialog with the StaffMyDialog style, not an instance of
 * the outer class, and pass that dialog to the caller's listeners so they can dismiss it. The
 * outer StaffDialog itself only adjusts its window dim amount when it is created.
 */
package com.belrivik.hybrid.platform.staff.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.staff.R;

import java.util.Objects;

/**
 * Staff 公用的dialog
 */
public class StaffDialog extends Dialog {

    private String mYtitle;
    private String reason_content;
    private Context context;
    /**
     * Chooses the dim amount in onCreate: true removes the backdrop dimming, false dims it to
     * 0.24. Only the boolean constructor sets it.
     */
    private boolean isTransparent = false;

    public StaffDialog(Context context) {
        super(context);
    }

    public StaffDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public StaffDialog(Context context, boolean isTransparent) {
        super(context);
        this.isTransparent = isTransparent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once, when the dialog is first shown, so isTransparent must be fixed at
        // construction; the value dims the screen behind the dialog, and 0 leaves it fully clear.
        getWindow().setDimAmount(isTransparent ? 0f : 0.24f);
    }

    /**
     * Only stores the text and leaves the window title unchanged; a String argument binds to this
     * overload rather than to Dialog.setTitle(CharSequence).
     */
    public void setTitle(String title) {
        this.mYtitle = title;
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Collects settings for the create methods; one Builder can build several dialogs, and each
     * dialog reads the fields as they stand when its create method is called.
     */
    public static class Builder {
        private Context context;
        private String message;
        private String title;
        private String reason_content;
        private String positiveButtonText;
        private String negativeButtonText;
        private View contetView;
        private OnClickListener positiveButtonClickListener;
        private OnClickListener negativeButtonClickListener;
        private BalancePayListener mBalancePayListener;
        private WXPayListener mWXPayListener;
        private String right_btn, left_btn;
        private boolean isRightBtnBold;
        private String str_ok, str_cancel, str_content;
        /**
         * Passed to each built dialog; it defaults to true, so a tap outside closes the dialog
         * unless the caller turns this off.
         */
        private boolean canceledOnTouchOutside = true;


        public interface WXPayListener {
            void onWXPay();
        }

        public interface BalancePayListener {
            void onBalancePay(int w, boolean balancealeroone, String orderNum, TextView totalPrice, View dialogLayout);
        }


        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCanceledOnTouchOutside(boolean touch) {
            this.canceledOnTouchOutside = touch;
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

        public Builder setRightBtn(String txt) {
            this.right_btn = txt;
            return this;
        }

        public String getRightBtnTxt() {
            return right_btn;
        }

        public Builder setRightBtnBold(boolean flag) {
            isRightBtnBold = flag;
            return this;
        }

        public Builder setLeftBtn(String txt) {
            this.left_btn = txt;
            return this;
        }

        public Builder setContentView(View v) {
            this.contetView = v;
            return this;
        }

        /**
         * Supplies the text that createRefreshStaffDialog uses; the content and ok label replace
         * the layout defaults only when they are non-empty.
         */
        public Builder setStaffChooseDialog(String cancel, String ok, String content) {
            this.str_cancel = cancel;
            this.str_content = content;
            this.str_ok = ok;
            return this;
        }

        /**
         * Returns the value given to setMessage, not the one given to setReason.
         */
        public String getReasonContent() {
            return this.message;
        }

        public Builder setOkBtn(String okStr) {
            str_ok = okStr;
            return this;
        }


        public void setReason(String reason) {
            reason_content = reason;
        }

        public String getReason() {
            return reason_content;
        }

        /**
         * The resource must be plain text: a styled string comes back as a non-String
         * CharSequence, and the cast throws ClassCastException.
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

        /**
         * Has the same plain-text requirement as setPositiveButton(int, ...).
         */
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

        /**
         * 余额支付
         */
        public void setBalancePayListener(BalancePayListener balancePayListener) {
            this.mBalancePayListener = balancePayListener;
        }


        public void setWXPayListener(WXPayListener listener) {
            this.mWXPayListener = listener;
        }

        /**
         * 警告
         */
        public Dialog createStaffWarnDialog(boolean isForbbid) {
            // The warning image is decoded only to read its pixel width, which becomes the content
            // width, so the dialog has the same width in both the forbid and warning modes.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R
                    .drawable.staff_warning);
            final View layout = LayoutInflater.from(context).inflate(
                    R.layout.dialog_staffewarn, null);
            final StaffMyDialog dialog = new StaffMyDialog(context,
                    R.style.StaffMyDialog);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(bitmap.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            TextView tvCancel =
                    (TextView) layout.findViewById(R.id.quitask_cancel);
            TextView tvSure = (TextView) layout.findViewById(R.id.quitask__sure);
            TextView contentText = (TextView) layout.findViewById(R.id.tv_content);
            ImageView headImg = (ImageView) layout.findViewById(R.id.iv_header);
            View line = layout.findViewById(R.id.line);//中间竖线

            // True gives a one-button notice: forbid icon, 15dp margins, limit text, a blue
            // acknowledge button, and the cancel button and divider hidden. False gives a
            // two-button warning: warning icon, 20dp margins, HR text, and a grey continue button
            // next to cancel.
            if (isForbbid) {
                headImg.setImageResource(R.drawable.staff_forbid);
            } else {
                headImg.setImageResource(R.drawable.staff_warning);
            }

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentText.getLayoutParams();
            if (isForbbid) {
                lp.topMargin = DensityUtil.dip2px(context, 15);
                lp.bottomMargin = DensityUtil.dip2px(context, 15);
                // The text is looked up through LangUtils by key, with the bundled string resource
                // passed as the second argument.
                contentText.setText(LangUtils.getNewLangValue("Staff_Tip_Limit", context.getString(com.belrivik.hybrid.platform.core.R.string.Staff_Tip_Limit)));
            } else {
                lp.topMargin = DensityUtil.dip2px(context, 20);
                lp.bottomMargin = DensityUtil.dip2px(context, 20);
                contentText.setText(LangUtils.getNewLangValue("Staff_Tip_HR", context.getString(com.belrivik.hybrid.platform.core.R.string.Staff_Tip_HR)));
            }
            // Setting the params again makes the margin change take effect on the next layout
            // pass.
            contentText.setLayoutParams(lp);

            if (isForbbid) {
                tvSure.setTextColor(Color.parseColor("#0095ff"));
                tvSure.setText(LangUtils.getNewLangValue("Sign_Home_Know", context.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know)));
                tvCancel.setVisibility(View.GONE);
                // INVISIBLE hides the divider but keeps its space in the row, while the cancel
                // button is GONE and takes no space.
                line.setVisibility(View.INVISIBLE);
            } else {
                tvSure.setTextColor(Color.parseColor("#8d979e"));
                tvSure.setText(LangUtils.getNewLangValue("Staff_Continue", context.getString(com.belrivik.hybrid.platform.core.R.string.Staff_Continue)));
                tvCancel.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            }

            // Handlers are attached only when listeners exist, so with none this code gives the
            // buttons no click behaviour. Neither handler dismisses the dialog; that is left to
            // the listener through its dialog argument.
            if (positiveButtonClickListener != null) {
                tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
            if (negativeButtonClickListener != null) {
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }
            return dialog;
        }

        /**
         * 可滚动内容的确认dialog，取消按钮直接关闭
         */
        public Dialog createRefreshStaffDialog() {
            final View layout = LayoutInflater.from(context).inflate(
                    R.layout.refrsh_staff_dialog, null);
            final StaffMyDialog dialog = new StaffMyDialog(context,
                    R.style.StaffMyDialog);
            // The height is one fifth of the screen, e.g. a 2400px screen gives 480px; longer
            // content scrolls inside tv_content because of the movement method set below.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.getScreenHeight(context) / 5));
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            Window dialogWindow = dialog.getWindow();
            // Fails fast with NullPointerException if the dialog has no window.
            Objects.requireNonNull(dialogWindow);
            dialogWindow.setDimAmount(0.24f);
            TextView tvCancel =
                    (TextView) layout.findViewById(R.id.tv_cancel);
            TextView tvSure = (TextView) layout.findViewById(R.id.tv_ok);
            TextView contentText = (TextView) layout.findViewById(R.id.tv_content);
            contentText.setMovementMethod(new ScrollingMovementMethod());
            // Empty or null strings keep the layout's own text.
            if (!TextUtils.isEmpty(str_content)) {
                contentText.setText(str_content);
            }
            if (!TextUtils.isEmpty(str_ok)) {
                tvSure.setText(str_ok);
            }
            if (positiveButtonClickListener != null) {
                tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
            // Cancel always dismisses, whatever negative listener was set; only the positive
            // button is routed to a listener.
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    dialog.dismiss();
                }
            });
            return dialog;
        }
    }
}
