// Stand-in for Android-PickerView's WheelTime (com.bigkoo.pickerview.view.WheelTime, fork with a scroll
// listener): year/month/day/hour/minute/second wheels (android.widget.NumberPicker) inside a range.
package com.bigkoo.pickerview.view;

import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class WheelTime {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] mWheels = new NumberPicker[6];
    private final boolean[] mType;
    private final Calendar mStart;
    private final Calendar mEnd;
    private OnScollListener mOnScollListener;

    public interface OnScollListener {
        void onScoll();
    }

    public WheelTime(LinearLayout parent, boolean[] type, Calendar start, Calendar end, int textSizeSp) {
        mType = type;
        mStart = start;
        mEnd = end;
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = new NumberPicker(parent.getContext());
            wheel.setWrapSelectorWheel(false);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // Text size is applied only from API 29, where NumberPicker gained setTextSize, so on
            // older devices the content size has no effect; the library's wheels take it on every
            // version.
            if (Build.VERSION.SDK_INT >= 29 && textSizeSp > 0) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                        parent.getResources().getDisplayMetrics()));
            }
            if (i > 0) {
                wheel.setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return String.format("%02d", value);
                    }
                });
            }
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    setDate(current());
                    if (mOnScollListener != null) {
                        mOnScollListener.onScoll();
                    }
                }
            });
            mWheels[i] = wheel;
            if (type == null || (i < type.length && type[i])) {
                parent.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        parent.setGravity(Gravity.CENTER);
    }

    public void setOnScollListener(OnScollListener listener) {
        mOnScollListener = listener;
    }

    /** Shows the date, clamped to the range; each wheel's bounds follow the fields before it. */
    public void setDate(Calendar date) {
        Calendar c = (Calendar) date.clone();
        if (mStart != null && c.before(mStart)) c.setTimeInMillis(mStart.getTimeInMillis());
        if (mEnd != null && c.after(mEnd)) c.setTimeInMillis(mEnd.getTimeInMillis());
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int min = c.getActualMinimum(field);
            int max = c.getActualMaximum(field);
            if (mStart != null && atStart) min = Math.max(min, mStart.get(field));
            if (mEnd != null && atEnd) max = Math.min(max, mEnd.get(field));
            if (i == 0) {
                // With no range given, the year wheel spans 50 years either side of the shown
                // date, while the library's WheelTime falls back to fixed years 1900 to 2100.
                if (mStart == null) min = c.get(field) - 50;
                if (mEnd == null) max = c.get(field) + 50;
            }
            int shift = field == Calendar.MONTH ? 1 : 0;
            NumberPicker wheel = mWheels[i];
            wheel.setMinValue(0);
            wheel.setMaxValue(max + shift);
            wheel.setMinValue(min + shift);
            wheel.setValue(c.get(field) + shift);
            atStart = atStart && mStart != null && c.get(field) == mStart.get(field);
            atEnd = atEnd && mEnd != null && c.get(field) == mEnd.get(field);
        }
    }

    private Calendar current() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mWheels[0].getValue(), mWheels[1].getValue() - 1, 1,
                mWheels[3].getValue(), mWheels[4].getValue(), mWheels[5].getValue());
        c.set(Calendar.DAY_OF_MONTH, Math.min(mWheels[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    /**
     * Returns a Date, while the library's WheelTime returns the selection as a formatted string
     * that its TimePickerView then parses.
     */
    public Date getTime() {
        return current().getTime();
    }
}
