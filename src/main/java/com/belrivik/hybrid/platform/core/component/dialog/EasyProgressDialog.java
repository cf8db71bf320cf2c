/*
 * A progress dialog whose message can be set before or after it is created. The text is kept in
 * mMessage and applied to the view once onCreate has found it. An empty message hides the view.
 */
package com.belrivik.hybrid.platform.core.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.R;

/**
 * Small progress dialog: a spinner with a message below it, hidden when the message is empty.
 */
public class EasyProgressDialog extends Dialog {
    /**
     * The latest message, kept so that onCreate can apply one set before the view existed.
     */
    private String mMessage;
    private TextView mMessageView;

    public EasyProgressDialog(Context context, String message) {
        super(context, R.style.easy_dialog_style);
        mMessage = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.easy_progress_dialog);
        // findViewById works only after setContentView; until this line, mMessageView is null.
        mMessageView = findViewById(R.id.easy_progress_dialog_message);
        showMessage();
    }

    public void setMessage(String message) {
        mMessage = message;
        showMessage();
    }

    /**
     * Replaces the text of a dialog that is already showing.
     */
    public void updateLoadingMessage(String message) {
        // Has the same effect as setMessage.
        mMessage = message;
        showMessage();
    }

    private void showMessage() {
        // Before onCreate the view does not exist, so the message is only stored here and shown in
        // onCreate.
        if (mMessageView == null) {
            return;
        }
        mMessageView.setText(mMessage);
        // Both null and "" hide the TextView with GONE, which also removes its space and leaves
        // just the spinner.
        mMessageView.setVisibility(TextUtils.isEmpty(mMessage) ? View.GONE : View.VISIBLE);
    }
}
