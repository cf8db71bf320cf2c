package com.belrivik.hybrid.platform.core.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that remembers the string resource of its text, so a language change re-reads the text
 * in the new locale.
 */
public class MultiLanguageTextView extends AppCompatTextView {
    private int textResId;

    public MultiLanguageTextView(Context context) {
        super(context);
    }

    public MultiLanguageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiLanguageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Records the resource only; the caller sets the text itself.
     */
    public void setTextResId(int resId) {
        textResId = resId;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (textResId != 0) {
            setText(getContext().getString(textResId));
        }
    }
}
