/*
 * A horizontal scroll view holding a content frame and an action holder, both inflated from a
 * merge layout. onMeasure fixes the content width to the row's own width, so the holder sits just
 * past the right edge and can be reached only by scrolling. onTouchEvent reports a start on each
 * press. On release or cancel it snaps fully open (scroll equal to the holder width) or shut and
 * reports the result. shrink closes the row without notifying the listener.
 */
package com.belrivik.hybrid.platform.core.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import com.belrivik.hybrid.platform.core.R;
import com.belrivik.hybrid.platform.core.attach.Attachment;

/**
 * List row for an attachment: the content fills the row width and a swipe to the left reveals the
 * action holder (top and delete) behind it. Releasing snaps open or shut; the listener hears the
 * new status.
 */
public class SlideView1 extends HorizontalScrollView {

    /**
     * Status values passed to onSlide: OFF when snapped shut, START_SCROLL on each press, ON when
     * snapped open.
     */
    public interface OnSlideListener {
        int SLIDE_STATUS_OFF = 0;
        int SLIDE_STATUS_START_SCROLL = 1;
        int SLIDE_STATUS_ON = 2;

        void onSlide(View view, int status);
    }

    /**
     * Stored only so callers can read it back through getAttachment; the view itself never uses
     * it.
     */
    private final Attachment attachment;
    private final FrameLayout viewContent;
    private final View holder;
    private OnSlideListener onSlideListener;

    public SlideView1(Context context, Attachment attachment) {
        super(context);
        this.attachment = attachment;
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // Inflates straight into this scroll view. The merge layout must provide view_content and
        // holder, which are looked up next.
        LayoutInflater.from(context).inflate(R.layout.slide_view_merge, this, true);
        viewContent = findViewById(R.id.view_content);
        holder = findViewById(R.id.holder);
    }

    public Attachment getAttachment() {
        return attachment;
    }

    public void setContentView(View view) {
        // Each added view is stacked in the frame at full width; earlier views are not removed.
        viewContent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnSlideListener(OnSlideListener onSlideListener) {
        this.onSlideListener = onSlideListener;
    }

    /**
     * Closes the row.
     */
    public void shrink() {
        // Does nothing when the row is already shut, and never reports a status.
        if (getScrollX() != 0) {
            smoothScrollTo(0, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Sets the offered width on the content's params before super.onMeasure, so the content
        // measures exactly one row wide. A zero size, as with an unspecified spec, leaves the
        // params unchanged.
        if (width > 0 && viewContent.getLayoutParams().width != width) {
            viewContent.getLayoutParams().width = width;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reported on every press, before super handles it, whether or not a drag follows.
                notifySlide(OnSlideListener.SLIDE_STATUS_START_SCROLL);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The snap threshold is half the holder width. With a 200px holder, a release at
                // scroll 120 opens to 200 and one at 80 closes to 0.
                boolean open = getScrollX() > holder.getWidth() / 2;
                smoothScrollTo(open ? holder.getWidth() : 0, 0);
                notifySlide(open ? OnSlideListener.SLIDE_STATUS_ON : OnSlideListener.SLIDE_STATUS_OFF);
                // Returns without calling super, so HorizontalScrollView's own release handling,
                // including its fling, is skipped. Only the snap scroll moves the row.
                return true;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void notifySlide(int status) {
        if (onSlideListener != null) {
            onSlideListener.onSlide(this, status);
        }
    }
}
