/*
 * A custom-drawn vertical picker over an ArrayWheelAdapter. Its measured size follows the
 * adapter's widest item, the label and visibleItems, with each row twice the text size. onDraw
 * paints a band across the middle, draws the current item there and draws its neighbours at
 * whole-row offsets shifted by dragOffset. onTouchEvent adds finger travel to dragOffset and, for
 * each half row crossed, steps currentItem through setCurrentItem, which notifies the changing
 * listeners. Releasing clears the offset, so the rows snap back into place.
 */
package com.belrivik.hybrid.platform.core.view.time;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker: the current item sits in the middle band with its label beside it, the
 * neighbours above and below. Dragging by one row height moves the current item by one; a cyclic
 * wheel wraps around its ends.
 */
public class WheelView extends View {
    private ArrayWheelAdapter<?> adapter;
    /**
     * Index of the middle item; setCurrentItem keeps it within 0..count-1.
     */
    private int currentItem = 0;
    /**
     * Row count used for the measured height. onDraw also draws one extra row beyond each edge.
     */
    private int visibleItems = 5;
    private boolean cyclic = false;
    private String label;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    private final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bandPaint = new Paint();
    private final int itemHeight;
    /**
     * The y position of the previous touch event, so each move adds only the new travel.
     */
    private float lastY;
    /**
     * Pixel shift of the drawn rows. After each move it stays within half a row either way.
     */
    private float dragOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        itemPaint.setTextSize(textSize);
        itemPaint.setTextAlign(Paint.Align.CENTER);
        bandPaint.setColor(0x1A000000);
        // A row is twice the text size. At 3px per sp, 18sp text is 54px and a row is 108px.
        itemHeight = (int) (textSize * 2);
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public ArrayWheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean isCyclic) {
        cyclic = isCyclic;
        invalidate();
    }

    public void setLabel(String newLabel) {
        label = newLabel;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Out-of-range indexes wrap on a cyclic wheel and are ignored otherwise. Listeners hear of
     * every real change.
     */
    public void setCurrentItem(int index) {
        // Ignored when the adapter is missing or empty.
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // The double modulo wraps negative indexes too. With 10 items, -1 gives ((-1 % 10) +
            // 10) % 10 = 9, and 12 gives 2.
            index = ((index % count) + count) % count;
        }
        // Listeners are not called when the index is unchanged, including a wrapped index equal to
        // the current one.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxLength = adapter == null ? 0 : adapter.getMaximumLength();
        int labelLength = label == null ? 0 : label.length();
        // Counts each character as one text size wide, plus two for spacing. With a widest item of
        // 4 characters, the label "min" and 54px text, the width is 9 * 54 = 486.
        int width = (int) ((maxLength + labelLength + 2) * itemPaint.getTextSize());
        int height = itemHeight * visibleItems;
        // resolveSize lets an exact or at-most size from the parent override the wanted size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, bandPaint);
        // Offset from the centre line to the baseline that centres text vertically; ascent is
        // negative and descent positive.
        float baseline = -(itemPaint.descent() + itemPaint.ascent()) / 2;
        // With 5 visible items, half is 3, so rows -3..3 are drawn and a dragged row entering at
        // an edge is already painted.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                // On a cyclic wheel the neighbours wrap around the ends; otherwise rows past an
                // end stay empty.
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = adapter.getItem(index);
            if (text == null) {
                continue;
            }
            itemPaint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            // Row i is drawn i rows from the centre, plus the drag shift.
            canvas.drawText(text, centerX, centerY + i * itemHeight + dragOffset + baseline, itemPaint);
        }
        if (label != null) {
            itemPaint.setColor(Color.BLACK);
            // The paint is shared, so alignment switches to LEFT for the label and is set back to
            // CENTER for the next item draw.
            itemPaint.setTextAlign(Paint.Align.LEFT);
            float textWidth = itemPaint.measureText(adapter.getItem(currentItem) == null ? "" : adapter.getItem(currentItem));
            // Places the label just right of the current item: centre plus half the item's width
            // plus a third of the text size as a gap.
            canvas.drawText(label, centerX + textWidth / 2 + itemPaint.getTextSize() / 3, centerY + baseline, itemPaint);
            itemPaint.setTextAlign(Paint.Align.CENTER);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || adapter == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops parents such as a scroll view from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                // Each full row dragged moves the current item one step against the drag.
                while (dragOffset > itemHeight / 2f && (cyclic || currentItem > 0)) {
                    // Crossing half a row downward shifts the offset back by a whole row. With
                    // 108px rows, an offset of 60 becomes -48 and the current item moves back one.
                    // At index 0 on a non-cyclic wheel the loop stops.
                    dragOffset -= itemHeight;
                    setCurrentItem(currentItem - 1);
                }
                while (dragOffset < -itemHeight / 2f && (cyclic || currentItem < adapter.getItemsCount() - 1)) {
                    dragOffset += itemHeight;
                    setCurrentItem(currentItem + 1);
                }
                // Clamps to half a row either way, so at the end of a non-cyclic wheel the rows
                // shift at most half a row.
                dragOffset = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, dragOffset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing drops the leftover offset, so the rows snap back onto the item already
                // chosen, with no fling.
                dragOffset = 0;
                invalidate();
                return true;
            default:
                // Other actions are consumed so the view keeps receiving the rest of the gesture.
                return true;
        }
    }
}
