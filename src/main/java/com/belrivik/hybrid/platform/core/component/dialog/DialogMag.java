/*
 * Builds AlertDialogs around either Pickers (a date picker, optionally with a time picker, inside
 * a ScrollView) or a single NumberPicker, with cancel and OK buttons. The OK listener reads
 * Pickers.value() or the NumberPicker's value at click time and passes it to the caller's
 * callback. The variants ending in 1 add a neutral long-term button. Every builder returns the
 * dialog unshown, so the caller must call show().
 */
package com.belrivik.hybrid.platform.core.component.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Builders of the picker dialogs (date, date and time, week or month day, hour) and of a plain
 * two-button dialog. Each returns the dialog unshown; OK hands the picked value to the listener.
 * A null start date means today.
 */
public class DialogMag {
    /**
     * Label of the neutral button in the variants that allow a long-term choice in place of a
     * date.
     */
    private static final String LONG_TERM = "长期";

    public interface OnDateChangeListener {
        void onDateChange(Date date);
    }

    /**
     * onSetLongTime: the user chose "long-term" instead of a date.
     */
    public interface OnDateChangeListener1 {
        void onDateChange(Date date);

        void onSetLongTime();
    }

    public interface ChangeTimeListener {
        void onChangeTime(Date date);
    }

    /**
     * onSetLongTime gets the date and time shown when "long-term" was chosen.
     */
    public interface ChangeTimeListener1 {
        void onChangeTime(Date date);

        void onSetLongTime(Date date);
    }

    public interface OnWeekORMonthListener {
        void onWeekORMonthChange(int value);
    }

    /**
     * OK reports the picked date and minute, with seconds and milliseconds at zero.
     */
    public static Dialog buildChooseTimeDialog(Context context, Date date, final ChangeTimeListener listener) {
        final Pickers p = new Pickers(context, date, true);
        return p.builder().setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onChangeTime(p.value());
            }
        }).create();
    }

    /**
     * Both buttons pass p.value(), so the listener can tell them apart only by which method is
     * called.
     */
    public static Dialog buildChooseNewTaskTime(Context context, Date date, final ChangeTimeListener1 listener) {
        final Pickers p = new Pickers(context, date, true);
        return p.builder().setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onChangeTime(p.value());
            }
        }).setNeutralButton(LONG_TERM, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onSetLongTime(p.value());
            }
        }).create();
    }

    /**
     * Date only: the result is midnight of the picked day in the default time zone.
     */
    public static Dialog buildDateSelectDialog(Context context, Date date, final OnDateChangeListener listener) {
        final Pickers p = new Pickers(context, date, false);
        return p.builder().setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onDateChange(p.value());
            }
        }).create();
    }

    /**
     * isEnd picks the title: end date or start date.
     */
    public static Dialog buildDateSelectDialog_1(Context context, boolean isEnd, Date date, OnDateChangeListener listener) {
        // The base dialog has no title, so this one only adds the title.
        Dialog dialog = buildDateSelectDialog(context, date, listener);
        dialog.setTitle(isEnd ? "结束日期" : "开始日期");
        return dialog;
    }

    /**
     * Unlike buildChooseNewTaskTime, the neutral button here passes no date.
     */
    public static Dialog buildDateSelectDialog1(Context context, Date date, final OnDateChangeListener1 listener) {
        final Pickers p = new Pickers(context, date, false);
        return p.builder().setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onDateChange(p.value());
            }
        }).setNeutralButton(LONG_TERM, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onSetLongTime();
            }
        }).create();
    }

    /**
     * Offers the values 1 to count, labelled with format (e.g. "%02d") or plainly when it is null.
     */
    public static Dialog buildWeekORMonthDialog(Context context, int count, String format, OnWeekORMonthListener listener) {
        // For example, count 7 with a null format gives "1" to "7", and count 31 with "%02d" gives
        // "01" to "31". The listener gets the chosen number itself, in the range 1 to count.
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            labels[i] = format == null ? String.valueOf(i + 1) : String.format(format, i + 1);
        }
        // With min 1, value v shows labels[v-1], and the picker opens on the first label.
        return buildNumberDialog(context, 1, labels, 1, listener);
    }

    /**
     * Offers the hours 0 to 23, starting at the current hour.
     */
    public static Dialog buildHourOfDayDialog(Context context, OnWeekORMonthListener listener) {
        String[] labels = new String[24];
        for (int i = 0; i < 24; i++) {
            // The labels run from "00:00" to "23:00", and since min is 0, value v is hour v.
            labels[i] = String.format("%02d:00", i);
        }
        // Opens on the current hour at build time, for example 14 at 14:35.
        return buildNumberDialog(context, 0, labels, Calendar.getInstance().get(Calendar.HOUR_OF_DAY), listener);
    }

    /**
     * OK calls the listener; cancel only closes. An empty title is left out.
     */
    public static Dialog build2ButtonDialog(Context context, String title, String message, DialogInterface.OnClickListener listener) {
        // A null cancel listener means cancel only dismisses; AlertDialog dismisses after either
        // button is clicked.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, listener);
        // TextUtils.isEmpty is true for null and for "", so both leave the dialog without a title.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder.create();
    }

    private static Dialog buildNumberDialog(Context context, int min, String[] labels, int initial, final OnWeekORMonthListener listener) {
        final NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        // The range spans exactly labels.length values, so value min+k shows labels[k].
        picker.setMaxValue(min + labels.length - 1);
        picker.setDisplayedValues(labels);
        // Clamps initial into the range: with min 1 and 7 labels, initial 9 becomes 7 and initial
        // 0 becomes 1.
        picker.setValue(Math.max(min, Math.min(initial, min + labels.length - 1)));
        return new AlertDialog.Builder(context)
                .setView(picker)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reads the value when OK is clicked, after any scrolling by the user.
                        listener.onWeekORMonthChange(picker.getValue());
                    }
                }).create();
    }

    /**
     * A date picker, with a 24-hour time picker below it when withTime is set.
     */
    private static class Pickers {
        final Context context;
        final DatePicker datePicker;
        final TimePicker timePicker;
        /**
         * The vertical container for both pickers, which builder() places in a ScrollView.
         */
        final LinearLayout layout;

        Pickers(Context context, Date date, boolean withTime) {
            this.context = context;
            // The Calendar only seeds the pickers; when date is null it keeps the current time.
            Calendar c = Calendar.getInstance();
            if (date != null) {
                c.setTime(date);
            }
            layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            datePicker = new DatePicker(context);
            // Calendar.MONTH is 0-based, as DatePicker expects, so no adjustment is needed. The
            // null listener means no change callbacks.
            datePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), null);
            layout.addView(datePicker);
            if (withTime) {
                timePicker = new TimePicker(context);
                timePicker.setIs24HourView(true);
                // setHour and setMinute need API 23 or later.
                timePicker.setHour(c.get(Calendar.HOUR_OF_DAY));
                timePicker.setMinute(c.get(Calendar.MINUTE));
                layout.addView(timePicker);
            } else {
                // A null timePicker is how value() knows the time was not offered.
                timePicker = null;
            }
        }

        AlertDialog.Builder builder() {
            // Call builder() once per Pickers. layout can have only one parent, so adding it to a
            // second ScrollView throws.
            ScrollView scroll = new ScrollView(context);
            scroll.addView(layout);
            return new AlertDialog.Builder(context).setView(scroll).setNegativeButton(android.R.string.cancel, null);
        }

        Date value() {
            Calendar c = Calendar.getInstance();
            // clear() resets seconds and milliseconds, so a pick of 14:05 yields exactly
            // 14:05:00.000 instead of carrying the current seconds.
            c.clear();
            // Without a time picker, hour and minute are 0, which gives midnight of the picked
            // day.
            c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                    timePicker == null ? 0 : timePicker.getHour(), timePicker == null ? 0 : timePicker.getMinute());
            return c.getTime();
        }
    }
}
