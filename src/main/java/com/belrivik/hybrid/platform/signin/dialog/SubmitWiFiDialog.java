/*
 * A dialog built on the Flyco BaseDialog that inflates a layout containing one text view, applies
 * the current theme mode to its window, and lets the caller set that text through setContent.
 */
package com.belrivik.hybrid.platform.signin.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.signin.R;
import com.flyco.dialog.widget.base.BaseDialog;

public class SubmitWiFiDialog extends BaseDialog {
    private TextView mSubmitWiFI;
    private final Context ctx;
    private View view;

    public SubmitWiFiDialog(Context ctx) {
        super(ctx);
        this.ctx = ctx;
    }

    @Override
    public View onCreateView() {

        view = View.inflate(ctx, R.layout.dialog_submit_wifi, null);

        mSubmitWiFI = view.findViewById(R.id.tv_submit_macip);
        ThemeColorUtils.setThemeMode(getWindow().getDecorView(), ThemeColorUtils.IsBlackMode);
        return view;
    }

    @Override
    public void setUiBeforShow() {

    }

    /**
     * Works only after onCreateView has run, because mSubmitWiFI is null until then.
     */
    public void setContent(String content){
        mSubmitWiFI.setText(content);
    }
}
