/*
 * A text view that copies its whole text to the clipboard on a long press when its mode is
 * anything other than MODE_NONE. setMode attaches or removes the view as its own long-click
 * listener. Apart from that, the mode value is only stored and returned.
 */
package com.belrivik.hybrid.platform.core.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Feed or comment text whose content a long press copies to the clipboard. The mode tells what
 * the text is (3 feed content, 4 comment message); MODE_NONE turns copying off.
 */
public class TitaSelectionTextView extends AppCompatTextView implements View.OnLongClickListener {
    public static final int MODE_NONE = 0;
    private int mode = MODE_NONE;

    public TitaSelectionTextView(Context context) {
        super(context);
    }

    public TitaSelectionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitaSelectionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMode(int mode) {
        this.mode = mode;
        // Any mode other than MODE_NONE turns copying on; the view is its own listener.
        setOnLongClickListener(mode == MODE_NONE ? null : this);
    }

    public int getMode() {
        return mode;
    }

    @Override
    public boolean onLongClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Without the clipboard service, nothing is copied, and returning false leaves the long
        // press unconsumed.
        if (clipboard == null || getText() == null) {
            return false;
        }
        // Copies the whole text as plain text under the label "text", not a selection. toString
        // drops any spans.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", getText().toString()));
        // Shows the platform's "copy" string as confirmation.
        Toast.makeText(getContext(), android.R.string.copy, Toast.LENGTH_SHORT).show();
        return true;
    }
}
