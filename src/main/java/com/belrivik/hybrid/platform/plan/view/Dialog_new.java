/*
 * Builds confirm-style dialogs with a title, an optional message and two text buttons. Callers
 * configure a Builder through chained setters and then call one of two methods: create uses the
 * title-only layout, and createWithTitle uses the layout with a message line and a custom title
 * typeface. Each call inflates a fresh layout and returns a new MyDialog themed with
 * R.style.MyDialog. Button clicks are forwarded to the stored DialogInterface.OnClickListener with
 * the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE. The outer Dialog_new class only dims its
 * window, and the Builder never returns it.
 */
package com.belrivik.hybrid.platform.plan.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.component.dialog.MyDialog;
import com.belrivik.hybrid.platform.plan.R;

public class Dialog_new extends Dialog {
	private String mYtitle;
	private String reason_content;

	public Dialog_new(Context context) {
		super(context);
	}

    private Context context;
	/**
	 * Only this constructor keeps the context; the single-argument one leaves the field null.
	 */
	public Dialog_new(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Darkens the content behind the dialog to 24 percent; 0 would leave it undimmed and 1
		// would make it fully black.
		this.getWindow().setDimAmount(0.24f);
	}
	
	/**
	 * This overload takes a String, so String calls reach it instead of
	 * Dialog.setTitle(CharSequence); the text goes only into mYtitle and the window title is not
	 * changed.
	 */
	public void setTitle(String title) {
		mYtitle = title;
	}
	
	public void show() {
		super.show(); 
	}
	

	/**
	 * Holds the settings that create and createWithTitle read. A Builder can be reused, and each
	 * create call builds a new dialog from the current values.
	 */
	public static class Builder {
		private Context context;
		/**
		 * Defaults to true and is applied by create; createWithTitle always turns outside-touch
		 * cancel off.
		 */
		private boolean canceledOnTouchOutside = true;
		private String title;
		private String message;
		private String positiveButtonText;
		private String negativeButtonText;
		private String str_cancel;
		private String str_ok;
		private String str_content;
		private View contetView;
        private String left_btn;

        private String right_btn;
		/**
		 * When true, create draws the right (positive) button text in fake bold; createWithTitle
		 * does not read it.
		 */
		private boolean isRightBtnBold;
		private String reason_content;

		private OnClickListener positiveButtonClickListener;
		private OnClickListener negativeButtonClickListener;

		public Builder(Context context) {
			this.context = context;
		}
        public Builder setLeftBtn(String left_btn) {
            this.left_btn = left_btn;
            return this;
        }

		public Builder setRightBtnBold(boolean isRightBtnBold){
			this.isRightBtnBold = isRightBtnBold;
			return this;
		}

		//添加点击窗体外面才是否关闭窗体
		public Builder  setCanceledOnTouchOutside(boolean canceled){
			this.canceledOnTouchOutside=canceled;
			return this;
		}
		/**
		 * @param message
		 *            消息正文内容
		 * @return
		 */
		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setRightBtn(String right_btn) {
			this.right_btn = right_btn;
			return this;
		}

		public Builder setContentView( View contetView) {
			this.contetView = contetView;
			return this;
		}

		public Builder setStaffChooseDialog(String str_cancel,
                String str_ok, String str_content) {
			this.str_cancel = str_cancel;
			this.str_content = str_content;
			this.str_ok = str_ok;
			return this;
		}

		/**
		 * Returns the text set by setMessage, not reason_content, which is reached only through
		 * getReason.
		 */
		public String getReasonContent() {
			return message;
		}

		public void setReason(String reason) {
			this.reason_content = reason;
		}

		public String getReason() {
			return reason_content;
		}

		public Builder setPositiveButton(int positiveButtonText,
				OnClickListener listener) {
			// Resolves the resource through context.getText; the resource must be plain text,
			// since the returned CharSequence is cast to String.
			this.positiveButtonText = (String) context
					.getText(positiveButtonText);
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setPositiveButton(String positiveButtonText,
				OnClickListener listener) {
			this.positiveButtonText = positiveButtonText;
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(int negativeButtonText,
				OnClickListener listener) {
			this.negativeButtonText = (String) context
					.getText(negativeButtonText);
			this.negativeButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(String negativeButtonText,
				OnClickListener listener) {
			this.negativeButtonText = negativeButtonText;
			this.negativeButtonClickListener = listener;
			return this;
		}

		/**
		 * Buttons keep the text from the layout unless left_btn or right_btn is non-empty. A
		 * button without a listener gets no click handler. The handlers never dismiss the dialog
		 * themselves, so a listener must call dismiss if the dialog should close.
		 */
		public MyDialog create() {
			LayoutInflater inflater = LayoutInflater.from(context);
			// instantiate the dialog with the custom Theme
			final View layout = inflater.inflate(R.layout.dialog_new, null);
			final MyDialog dialog = new MyDialog(context, R.style.MyDialog);
			dialog.addContentView(layout,
					new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

			TextView quitask__title = (TextView) layout
					.findViewById(R.id.quitask__title);
			TextView quitask_cancel = (TextView) layout
					.findViewById(R.id.quitask_cancel);
			TextView quitask__sure = (TextView) layout
					.findViewById(R.id.quitask__sure);
			// A null title leaves the title view empty.
			quitask__title.setText(title);
			if(!TextUtils.isEmpty(right_btn)){
				quitask__sure.setText(right_btn);
			}
			dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
			if (isRightBtnBold){
				quitask__sure.getPaint().setFakeBoldText(true);
			}
            if (!TextUtils.isEmpty(left_btn)) {
                quitask_cancel.setText(left_btn);
            }

			// set the sure button
			if (positiveButtonClickListener != null) {
				// Captures the final dialog, so the listener receives the same instance that
				// create returns.
				quitask__sure.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						 
							positiveButtonClickListener.onClick(dialog,
									DialogInterface.BUTTON_POSITIVE);
						 
					}
				});
			}
			// set the cancel button
			if (negativeButtonClickListener != null) {
				quitask_cancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						 
							negativeButtonClickListener.onClick(dialog,
									DialogInterface.BUTTON_NEGATIVE);
						 
					}
				});
			}
			return dialog;
		}

		/**
		 * Follows the same flow as create, but also fills a message line and applies the given
		 * typeface to the title. It hides the title or message view when its text is empty, so a
		 * dialog with only a message shows no blank title row.
		 */
		public MyDialog createWithTitle(Typeface typeface) {
			LayoutInflater inflater = LayoutInflater.from(context);
			// instantiate the dialog with the custom Theme
			final View layout = inflater.inflate(R.layout.dialog_new_with_title, null);
			final MyDialog dialog = new MyDialog(context, R.style.MyDialog);
			dialog.addContentView(layout,
					new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

			TextView quitask__title = (TextView) layout
					.findViewById(R.id.quitask__title);
			TextView quitask_msg = (TextView) layout
					.findViewById(R.id.quitask_msg);
			TextView quitask_cancel = (TextView) layout
					.findViewById(R.id.quitask_cancel);
			TextView quitask__sure = (TextView) layout
					.findViewById(R.id.quitask__sure);
			quitask__title.setText(title);
			quitask__title.setTypeface(typeface);
			if(!TextUtils.isEmpty(message)) {
				quitask__title.setVisibility(View.VISIBLE);
				quitask_msg.setText(message);
			}else{
				quitask_msg.setVisibility(View.GONE);
			}
			if(!TextUtils.isEmpty(title)) {
				quitask__title.setVisibility(View.VISIBLE);
				quitask__title.setText(title);
			}else{
				quitask__title.setVisibility(View.GONE);
			}
			if(!TextUtils.isEmpty(right_btn)) {
				quitask__sure.setText(right_btn);
			}
            if (!TextUtils.isEmpty(left_btn)) {
                quitask_cancel.setText(left_btn);
            }

			// set the sure button
			if (positiveButtonClickListener != null) {
				quitask__sure.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						positiveButtonClickListener.onClick(dialog,
								DialogInterface.BUTTON_POSITIVE);

					}
				});
			}
			// set the cancel button
			if (negativeButtonClickListener != null) {
				quitask_cancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						negativeButtonClickListener.onClick(dialog,
								DialogInterface.BUTTON_NEGATIVE);

					}
				});
			}

			// Set last, so it overrides the Builder's canceledOnTouchOutside value for this
			// layout.
			dialog.setCanceledOnTouchOutside(false);

			return dialog;
		}

	}
}
