/*
 * Handles link taps on a TextView. A press or release over a ClickableSpan is consumed, and the
 * release fires that span's onClick. A press or release that hits no span returns false, so the
 * event travels on to the parents. Every other action goes to LinkMovementMethod.
 */
package com.belrivik.hybrid.platform.core.view;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Link movement that handles only touches on a link; other touches are left to the TextView's
 * parents, so a tap beside a link still clicks the row.
 */
public class CustomLinkMovementMethod extends LinkMovementMethod {
    /**
     * Created on the first getInstance call. The class keeps no per-view fields, so the one object
     * can serve every TextView.
     */
    private static CustomLinkMovementMethod sInstance;

    public static CustomLinkMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new CustomLinkMovementMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Converts the touch point into layout coordinates by removing the padding and adding
            // the scroll offset. For example, a touch at x=50 with 16px left padding and no scroll
            // gives x=34.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            if (layout == null) {
                return false;
            }
            // Finds the line under y, then the character offset nearest x on that line. Only spans
            // covering that offset count as a hit.
            int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            if (links.length == 0) {
                return false;
            }
            // Both the press and the release are consumed so the parents never treat a link tap as
            // their own click. Only the release fires the first span found.
            if (action == MotionEvent.ACTION_UP) {
                links[0].onClick(widget);
            }
            return true;
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
