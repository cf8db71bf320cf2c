/*
 * Lays out every item of a ListAdapter side by side in one horizontal LinearLayout inside a scroll
 * view, with no view recycling. setAdapter moves the data-set observer to the new adapter and
 * calls fill. The observer calls fill again on each change or invalidation, so the row follows the
 * adapter. fill gives each item view a click listener that forwards the item's position and id.
 * setSelection defers its scroll with post so it runs after layout has placed the children.
 */
package com.belrivik.hybrid.platform.core.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A horizontally scrolling row of the adapter's views, rebuilt whenever the adapter's data
 * changes. Item clicks reach the listener with a null parent.
 */
public class HorizontalListView extends HorizontalScrollView {
    /**
     * The scroll view's only child. It holds the item views in adapter order, so a child index
     * equals the adapter position.
     */
    private final LinearLayout row;
    private ListAdapter adapter;
    private AdapterView.OnItemClickListener onItemClickListener;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }

        @Override
        public void onInvalidated() {
            fill();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregisters from the old adapter first, so its later changes no longer rebuild this row.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Rebuilds at once; a null adapter leaves the row empty.
        fill();
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Scrolls so the item at position (clamped to the last one) is in view.
     */
    public void setSelection(final int position) {
        post(new Runnable() {
            @Override
            public void run() {
                int count = row.getChildCount();
                if (count == 0) {
                    return;
                }
                // Clamps the position into 0..count-1. With 4 children, position 9 picks child 3
                // and -2 picks child 0.
                View child = row.getChildAt(Math.max(0, Math.min(position, count - 1)));
                // If the child's right edge lies past one view width, scrolls so that edge meets
                // the right side; otherwise scrolls to the child's left edge. With a width of 300,
                // a child spanning 400..500 gives 200, and one spanning 100..200 gives 100.
                smoothScrollTo(child.getRight() - getWidth() > 0 ? child.getRight() - getWidth() : child.getLeft(), 0);
            }
        });
    }

    private void fill() {
        // Each call discards all item views and asks the adapter for new ones, with null as
        // convertView since nothing is recycled.
        row.removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // Captures a per-iteration copy so each click listener reports its own item.
            final int position = i;
            final View view = adapter.getView(i, null, row);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The listener is read at click time, so a listener set after fill still
                        // receives clicks.
                        onItemClickListener.onItemClick(null, view, position, adapter.getItemId(position));
                    }
                }
            });
            row.addView(view);
        }
    }
}
