/*
 * Builds a small, dark, rounded dialog in code, with a spinner and one line of text. The setters
 * return this for chaining and only store values. show() copies loadingText into the view;
 * loadSuccess() hides the spinner, shows successText and posts close() after showTime. close() may
 * run more than once.
 */
package com.belrivik.hybrid.platform.signin.view.loading.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 上传中的加载框：显示加载文字；loadSuccess 后换成成功文字，showTime 毫秒后自动关闭；close 直接关闭。
 */
public class LoadingDialog {

    public enum Speed {
        SPEED_ONE, SPEED_TWO
    }

    private final Dialog dialog;
    private final ProgressBar progressBar;
    private final TextView textView;
    private String loadingText;
    private String successText;
    private long showTime;
    /**
     * Read each time a key arrives, so changing it while the dialog is shown takes effect at once.
     */
    private boolean interceptBack = true;

    public LoadingDialog(Context context) {
        dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 24dp in pixels, e.g. 72 px at density 3; the corner radius is half of that, 36 px.
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(pad / 2f);
        layout.setBackground(bg);
        progressBar = new ProgressBar(context);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        layout.addView(progressBar);
        layout.addView(textView);
        dialog.setContentView(layout);
        // Taps outside don't dismiss the dialog; the back key is handled by the listener below.
        dialog.setCanceledOnTouchOutside(false);
        // Returning true consumes the key, so back is blocked only while interceptBack is true.
        // Other keys, and back with the flag off, go to the dialog's default handling.
        dialog.setOnKeyListener((d, keyCode, event) -> interceptBack && keyCode == KeyEvent.KEYCODE_BACK);
    }

    public LoadingDialog setLoadingText(String loadingText) {
        this.loadingText = loadingText;
        return this;
    }

    public LoadingDialog setSuccessText(String successText) {
        this.successText = successText;
        return this;
    }

    public LoadingDialog setShowTime(long showTime) {
        this.showTime = showTime;
        return this;
    }

    /**
     * 这里只有系统的环形进度条一种样式，速度和样式不再区分。
     */
    public LoadingDialog setLoadSpeed(Speed speed) {
        return this;
    }

    public LoadingDialog setLoadStyle(int loadStyle) {
        return this;
    }

    /**
     * true 时加载中按返回键不关闭。
     */
    public LoadingDialog setInterceptBack(boolean interceptBack) {
        this.interceptBack = interceptBack;
        return this;
    }

    public void show() {
        // The text is applied here, so calling setLoadingText after show changes nothing until the
        // next show.
        textView.setText(loadingText);
        dialog.show();
    }

    public void loadSuccess() {
        progressBar.setVisibility(android.view.View.GONE);
        textView.setText(successText);
        // showTime defaults to 0, which closes the dialog on the next pass of the message loop;
        // the delay runs through the text view's post queue.
        textView.postDelayed(this::close, showTime);
    }

    public void close() {
        // The guard lets the posted close and a manual close both run without error.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
