package com.belrivik.hybrid.platform.core.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Clickable link text in the link colour, without the underline.
 */
public abstract class ClickSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
