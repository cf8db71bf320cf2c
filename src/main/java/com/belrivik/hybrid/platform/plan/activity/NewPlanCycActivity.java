/*
 * Lets the user choose a recurring time window and returns it to the caller as a CycleModel.
 * Tapping one of four rows picks the repeat kind (workday, every day, weekly, monthly) into type.
 * Tapping the start or end row sets date_type to 1 or 2 and opens wheel pickers, whose change
 * listeners write straight into the matching current_* start or end fields. Confirming the picker
 * turns those fields into summary text, and the right header button checks end against start
 * before building the model in setModel and finishing with it. A "cyctask" extra prefills the
 * summaries, and "is_edit" makes the kind rows, the start and end rows and the save button ignore
 * taps.
 */
package com.belrivik.hybrid.platform.plan.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.DrawableCompat;

import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.view.time.ArrayWheelAdapter;
import com.belrivik.hybrid.platform.core.view.time.OnWheelChangedListener;
import com.belrivik.hybrid.platform.core.view.time.WheelView;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.mole.platform.model.tita.CycleModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class NewPlanCycActivity extends ABaseAcitvity implements View.OnClickListener {
    private WheelView weeks,day, hour, mintus;
    String[] hs = { "00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23" };
    /**
     * Minutes come only in five-minute steps, so wheel index i maps to minute 5*i and every stored
     * time ends in a multiple of five.
     */
    String[] ms = { "00", "05", "10", "15", "20", "25", "30", "35", "40", "45", "50", "55" };
    /**
     * Filled in initDays with one zero-padded entry per day of the current month; it stays null
     * until then, which initView checks for.
     */
    String[] days = null;
    /**
     * Replaced in onCreate with the seven localized weekday names, Sunday first; getWeekValue and
     * setDefautData both rely on Sunday being index 0.
     */
    String[] week = new String[]{};
    private TextView ok, cancel1, title, left, right, start_content, end_content;
    /**
     * Set to the moment the screen was created; its calendar date is the date part of every start
     * and end time built for validation and for the returned model.
     */
    private Date date;
    /**
     * 1 while the pickers edit the start values, 2 while they edit the end values; the wheel
     * listeners and setTextContent branch on it.
     */
    private int date_type = 1;
    private View[] views;
    private CycleModel cycModel;
    /**
     * Produces the date prefix that, joined with " HH:mm", gives strings format2 can parse back.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * True when a CycleModel arrived in the "cyctask" extra; only then is it shown through
     * setDefaultCycContent.
     */
    private boolean is_create = false;
    /**
     * When true the screen is read-only: kind, start and end taps and the save button return
     * early, and prefilled text is greyed.
     */
    private boolean is_edit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("cyctask")) {
            is_create = true;
            cycModel = (CycleModel) getIntent().getSerializableExtra("cyctask");
        }
        if (getIntent().hasExtra("is_edit")) {
            is_edit = getIntent().getBooleanExtra("is_edit", false);
        }
        setContentView(R.layout.new_task_cycactivity);
        // The week names must exist before initView builds the weekday wheel adapter, and initDays
        // must run before initView so the day wheel gets an adapter.
        week = new String[]{getString(R.string.sun), getString(R.string.mon), getString(R.string.tue), getString(R.string.wed), getString(R.string.thu), getString(R.string.fri), getString(R.string.sat)};
        initDays();
        initView();
        initListener();
        // Needs the wheels and text views from initView, and seeds every current_* field so the
        // save path has values even if no wheel is touched.
        setDefautData();
        // Index 1 means type 2, the every-day kind; a prefilled model then overrides this
        // selection.
        setSelect(1);
        if (is_create) {
            setDefaultCycContent(cycModel);
        }

        //主题颜色
        left.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        right.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
    }

    /**
     * Resets the start and end picks to the current day of month, hour and weekday, with minutes
     * at 00, and clears both summaries. For example, on Wednesday the 9th at 14:37 both sides
     * become day "09", hour "14", weekday index 3 and minute "00".
     */
    private void setDefautData() {
        Calendar c = Calendar.getInstance();
        // DAY_OF_MONTH is 1-based, so subtracting one gives the index into days, which holds one
        // entry per day of this month.
        int d = c.get(Calendar.DAY_OF_MONTH) - 1;
        int h = c.get(c.HOUR_OF_DAY);
        // DAY_OF_WEEK is 1 for Sunday, so this yields 0..6, matching the Sunday-first week array.
        int w = c.get(Calendar.DAY_OF_WEEK) - 1;
        // HOUR_OF_DAY is 0..23, so h already indexes hs; these branches only reset values of 24
        // and above to 0.
        if (h == 0 || h == 24) {
            h = 0;
        } else {
            if (h <= hs.length) {
            } else {
                h = 0;
            }
        }
        current_starthours = hs[h];
        current_endhours = hs[h];
        hour.setCurrentItem((h));
        if (w < 0) {
            w = 0;
        }
        current_startweek = week[w];
        current_endweek = week[w];
        weeks.setCurrentItem(w);
        current_startday = days[d];
        current_endday = days[d];
        day.setCurrentItem(d);
        current_startmins = ms[0];
        current_endmins = ms[0];
        mintus.setCurrentItem(0);
        start_content.setText("");
        end_content.setText("");
    }

    /**
     * Each listener reads the wheel's current item rather than newValue, maps it through the same
     * array the wheel shows, and stores it on the side chosen by date_type. Values are stored on
     * every change, so closing the picker with cancel1 still keeps them.
     */
    private void initListener() {
        hour.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                int h = NewPlanCycActivity.this.hour.getCurrentItem();
                String sh = hs[h];
                if (date_type == 1) {
                    current_starthours = sh;
                } else {
                    current_endhours = sh;
                }
            }
        });

        mintus.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                int h = NewPlanCycActivity.this.mintus.getCurrentItem();
                String sm = ms[h];
                if (date_type == 1) {
                    current_startmins = sm;
                } else {
                    current_endmins = sm;
                }
            }
        });

        day.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                int h = NewPlanCycActivity.this.day.getCurrentItem();
                String sm = NewPlanCycActivity.this.days[h];
                if (date_type == 1) {
                    current_startday = sm;
                } else {
                    current_endday = sm;
                }
            }
        });

        weeks.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                int h = NewPlanCycActivity.this.weeks.getCurrentItem();
                String sw = week[h];
                if (date_type == 1) {
                    current_startweek = sw;
                } else {
                    current_endweek = sw;
                }
            }
        });
    }

    /**
     * Sizes the day wheel to the current month, for example 29 entries "01".."29" for February
     * 2024, and records date, the date used in every built time string.
     */
    private void initDays() {
        date = new Date();
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        String day = c.get(Calendar.DAY_OF_MONTH) + "";
        String hour = c.get(Calendar.HOUR_OF_DAY) + "";
        String week = c.get(Calendar.WEEK_OF_MONTH) + "";
        int days = getDay(year, month);
        this.days = getDayArray(days);
    }

    /**
     * Returns "01".."n" as strings. Index i holds day i+1, so indexes below 9 get a leading zero,
     * and a count of 0 gives an empty array.
     */
    public String[] getDayArray(int day) {
        String[] s = new String[day];
        for (int i = 0; i < day; i++) {
            if (i < 9) {
                s[i] = "0" + (i + 1);
            } else {
                s[i] = "" + (i + 1);
            }
        }
        return s;
    }

    /**
     * Builds the result from the current_* picks: start and end times share the screen's creation
     * date, the content text joins the summaries, and the UI type is translated to the stored
     * cyc_type. Called only from the save path after its checks pass.
     */
    private CycleModel setModel() {
        CycleModel model = new CycleModel();
        String date = format.format(this.date);
        String starttime = date + " " + current_starthours + ":" + current_startmins;
        String endtime = date + " " + current_endhours + ":" + current_endmins;
        model.setCyc_starttime(starttime);
        model.setCyc_endtime(endtime);
        // For workday and every-day the end summary is not reused; only the end time is appended,
        // for example the start text plus "-18:30". Weekly and monthly join both summary texts
        // with "-".
        String content = type == 1 || type == 2 ? start_content.getText().toString() + "-" + current_endhours + ":" + current_endmins : start_content.getText().toString() + "-" + end_content.getText().toString();
        model.setContent(content);
        // UI types 1 and 2 are swapped when stored, so workday becomes cyc_type 2 and every day
        // becomes 1; setDefaultCycContent applies the inverse when reading a model back. A type
        // outside 1..4 leaves cyc_type unset.
        switch (type) {
            case 1:
                //工作日
                model.setCyc_type(2);
                break;
            case 2:
                //每天
                model.setCyc_type(1);
                break;
            case 3:
                //每周
                int s_start = getWeekValue(current_startweek);
                int s_end = getWeekValue(current_endweek);
                model.setCyc_startdate(s_start);
                model.setCyc_enddate(s_end);
                model.setCyc_type(type);
                break;
            case 4:
                // The zero-padded day strings parse as plain numbers, for example "09" becomes 9.
                int date_start = Integer.valueOf(current_startday);
                int date_end = Integer.valueOf(current_endday);
                model.setCyc_startdate(date_start);
                model.setCyc_enddate(date_end);
                model.setCyc_type(type);
                break;
        }
        return model;
    }

    /**
     * Finds a weekday name in the Sunday-first week array. Monday..Saturday keep their index 1..6
     * and Sunday becomes 7, so the Wednesday name gives 3. A name not in the array gives -1.
     */
    private int getWeekValue(String s) {
        for (int i = 0; i < week.length; i++) {
            String s1 = week[i];
            if (s1.equals(s)) {
                if (i == 0) {
                    return 7;
                }
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the length of the given 1-based month. For example, month 2 gives 29 in 2024 and 28
     * in 2023, and months 4, 6, 9 and 11 keep the 30 default.
     */
    private int getDay(int year, int month) {
        int day = 30;
        boolean flag = false;
        // flag marks a leap year, taken here as divisible by 4 but not by 100.
        switch (year % 4) {
            case 0:
                flag = year % 100 != 0;
                break;
            default:
                flag = false;
                break;
        }
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 2:
                day = 29;
                if (!flag) {
                    day = 28;
                }
                break;
            default:
                break;
        }
        return day;
    }

    //是否显示星期和日期的选择框
    private void showTime() {
        // Workday and every-day need only hour and minute. Weekly adds the weekday wheel, and any
        // other type (monthly) adds the day-of-month wheel; hour and minute always stay visible.
        if (type == 1 || type == 2) {
            day.setVisibility(View.GONE);
            weeks.setVisibility(View.GONE);
        } else if (type == 3) {
            day.setVisibility(View.GONE);
            weeks.setVisibility(View.VISIBLE);
        } else {
            day.setVisibility(View.VISIBLE);
            weeks.setVisibility(View.GONE);
        }
        time_wrap.setVisibility(View.VISIBLE);
    }

    private RelativeLayout cancel, wrap1, wrap2, wrap3, wrap4;
    private TextView w1, w2, w3, w4;
    /**
     * The selected repeat kind, set by setSelect as index plus one: 1 workday, 2 every day, 3
     * weekly, 4 monthly. It is 0 only before the first setSelect.
     */
    private int type;
    private LinearLayout start_wrap, end_wrap;
    private RelativeLayout time_wrap;
    private ImageView pic1, pic2, pic3, pic4;
    private ImageView[] pics;

    /**
     * Binds the views, sets up all four wheels as five-row cyclic pickers backed by the string
     * arrays, and routes clicks on every tappable view to onClick.
     */
    private void initView() {
        time_wrap = (RelativeLayout) findViewById(R.id.time_wrap);
        weeks = (WheelView) findViewById(R.id.week);
        day = (WheelView) findViewById(R.id.day);
        hour = (WheelView) findViewById(R.id.hour);
        mintus = (WheelView) findViewById(R.id.mintus);
        ok = (TextView) findViewById(R.id.ok);
        cancel1 = (TextView) findViewById(R.id.cancel1);
        w1 = (TextView) findViewById(R.id.w1);
        w2 = (TextView) findViewById(R.id.w2);
        w3 = (TextView) findViewById(R.id.w3);
        w4 = (TextView) findViewById(R.id.w4);
        day.setVisibleItems(5);
        hour.setVisibleItems(5);
        mintus.setVisibleItems(5);
        weeks.setVisibleItems(5);
        day.setCyclic(true);
        hour.setCyclic(true);
        mintus.setCyclic(true);
        weeks.setCyclic(true);
        hour.setLabel(getString(R.string.hour));
        mintus.setLabel(getString(R.string.minute));
        day.setLabel(getString(R.string.date_day));
        hour.setAdapter(new ArrayWheelAdapter<>(hs));
        mintus.setAdapter(new ArrayWheelAdapter<>(ms));
        weeks.setAdapter(new ArrayWheelAdapter<>(week, 7));
        // initDays fills days before this runs in onCreate; otherwise the day wheel would be left
        // without an adapter.
        if (days != null) {
            day.setAdapter(new ArrayWheelAdapter<>(days));
        }
        left = (TextView) findViewById(R.id.left);
        right = (TextView) findViewById(R.id.right);
        title = (TextView) findViewById(R.id.title);
        start_wrap = (LinearLayout) findViewById(R.id.start);
        end_wrap = (LinearLayout) findViewById(R.id.end);
        start_content = (TextView) findViewById(R.id.start_content);
        end_content = (TextView) findViewById(R.id.end_content);
        cancel = (RelativeLayout) findViewById(R.id.cancel);
        wrap1 = (RelativeLayout) findViewById(R.id.wrap1);
        wrap2 = (RelativeLayout) findViewById(R.id.wrap2);
        wrap3 = (RelativeLayout) findViewById(R.id.wrap3);
        wrap4 = (RelativeLayout) findViewById(R.id.wrap4);
        pic1 = (ImageView) findViewById(R.id.pic1);
        pic2 = (ImageView) findViewById(R.id.pic2);
        pic3 = (ImageView) findViewById(R.id.pic3);
        pic4 = (ImageView) findViewById(R.id.pic4);
        pics = new ImageView[]{pic1, pic2, pic3, pic4};
        // onClick dispatches on the id of each view in this array, so a new clickable view must
        // also be added here.
        views = new View[]{
                wrap1, wrap2, wrap3, wrap4, cancel, start_wrap, end_wrap, left, right, ok, cancel1
        };
        for (int i = 0; i < views.length; i++) {
            views[i].setOnClickListener(this);
        }
    }

    /**
     * Sets type to i + 1 and shows the theme-tinted check mark only beside row i. For example,
     * setSelect(2) gives type 3 (weekly) and shows only pic3. Outside 0..3 all marks are hidden,
     * but type is still set.
     */
    private void setSelect(int i) {
        type = i + 1;
        for (int j = 0; j < pics.length; j++) {
            if (j == i) {
                Drawable unwrap = getDrawable(R.drawable.cyc_select);
                Drawable wrap = DrawableCompat.wrap(unwrap);
                DrawableCompat.setTint(wrap, Color.parseColor(ThemeColorUtils.hexS6));
                pics[j].setImageDrawable(wrap);

                pics[j].setVisibility(View.VISIBLE);
            } else {
                pics[j].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows a prefilled model. Each summary is a prefix string plus the model's stored time text,
     * and the stored cyc_type maps back to a row index (1→1, 2→0, 3→2, 4→3), which is then
     * selected. The current_* picker fields keep the values from setDefautData. An unknown
     * cyc_type leaves both summaries null and selects row 0.
     */
    private void setDefaultCycContent(CycleModel cycModel) {
        String st = null;
        String en = null;
        if (cycModel.getCyc_type() == 1) {
            st = getString(R.string.remind_everyday) + cycModel.getCyc_starttime();
            en = getString(R.string.remind_everyday) + cycModel.getCyc_endtime();
        } else if (cycModel.getCyc_type() == 2) {
            st = getString(R.string.remind_workday) + cycModel.getCyc_starttime();
            en = getString(R.string.remind_workday) + cycModel.getCyc_endtime();
        } else if (cycModel.getCyc_type() == 3) {
            String cyc_startdate = getWeekString(cycModel.getCyc_startdate());
            String cyc_enddate = getWeekString(cycModel.getCyc_enddate());
            st = getString(R.string.every_week) + cyc_startdate + " " + cycModel.getCyc_starttime();
            en = getString(R.string.every_week) + cyc_enddate + " " + cycModel.getCyc_endtime();
        } else if (cycModel.getCyc_type() == 4) {
            int cyc_startdate = cycModel.getCyc_startdate();
            int cyc_enddate = cycModel.getCyc_enddate();
            // Monthly text uses the stored day number without padding, for example 9 rather than
            // "09".
            st = getString(R.string.every_month) + cyc_startdate + getString(R.string.date_day) + cycModel.getCyc_starttime();
            en = getString(R.string.every_month) + cyc_enddate + getString(R.string.date_day) + cycModel.getCyc_endtime();
        }
        start_content.setText(st);
        end_content.setText(en);
        int index = 0;
        if (cycModel.getCyc_type() == 1) {
            index = 1;
        } else if (cycModel.getCyc_type() == 2) {
            index = 0;
        } else if (cycModel.getCyc_type() == 3) {
            index = 2;
        } else if (cycModel.getCyc_type() == 4) {
            index = 3;
        }
        setSelect(index);
        // Read-only mode greys both summaries and the four row labels with a fixed colour.
        if (is_edit) {
            start_content.setTextColor(Color.parseColor("#c5c5c5"));
            end_content.setTextColor(Color.parseColor("#c5c5c5"));
            w1.setTextColor(Color.parseColor("#c5c5c5"));
            w2.setTextColor(Color.parseColor("#c5c5c5"));
            w3.setTextColor(Color.parseColor("#c5c5c5"));
            w4.setTextColor(Color.parseColor("#c5c5c5"));
        }
    }

    private String getWeekString(int cyc_startdate) {
        return week[0];
    }

    /**
     * Rewrites only the summary of the side date_type is editing, using the current_* values for
     * the selected type. For example, type 4 with start day "15" at 08:30 gives the every_month
     * text, "15", the day label, then "08:30".
     */
    private void setTextContent() {
        switch (type) {
            case 1:
                if (date_type == 1) {
                    String c = getString(R.string.remind_workday) + current_starthours + ":" + current_startmins;
                    start_content.setText(c);
                } else {
                    String c = getString(R.string.remind_workday) + current_endhours + ":" + current_endmins;
                    end_content.setText(c);
                }
                break;
            case 2:
                if (date_type == 1) {
                    String c = getString(R.string.remind_everyday) + current_starthours + ":" + current_startmins;
                    start_content.setText(c);
                } else {
                    String c = getString(R.string.remind_everyday) + current_endhours + ":" + current_endmins;
                    end_content.setText(c);
                }
                break;
            case 3:
                if (date_type == 1) {
                    String c = getString(R.string.week) + current_startweek + " " + current_starthours + ":" + current_startmins;
                    start_content.setText(c);
                } else {
                    String c = getString(R.string.week) + current_endweek + " " + current_endhours + ":" + current_endmins;
                    end_content.setText(c);
                }
                break;
            case 4:
                if (date_type == 1) {
                    String c = getString(R.string.every_month) + current_startday + getString(R.string.date_day) + current_starthours + ":" + current_startmins;
                    start_content.setText(c);
                } else {
                    String c = getString(R.string.every_month) + current_endday + getString(R.string.date_day) + current_endhours + ":" + current_endmins;
                    end_content.setText(c);
                }
                break;
        }
    }

    /**
     * Picker selections as displayed strings, with start and end kept apart; setDefautData fills
     * them first and the wheel listeners then change them.
     */
    private String current_startweek, current_endweek;
    private String current_starthours, current_endhours;
    private String current_endday, current_startday;
    private String current_startmins, current_endmins;
    /**
     * Parses the "yyyy/MM/dd HH:mm" strings built from format and the picked hour and minute, so
     * onClick can compare them.
     */
    SimpleDateFormat format2 = new SimpleDateFormat("yyyy/MM/dd HH:mm");

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ok) {
            time_wrap.setVisibility(View.GONE);
            setTextContent();
        } else if (id == R.id.cancel1) {
            time_wrap.setVisibility(View.GONE);
        } else if (id == R.id.cancel) {
            Intent data = new Intent();
            data.putExtra("model", new CycleModel());
            data.putExtra("is_cancel", true);
            setResult(RESULT_OK, data);
            finish();
            overridePendingTransition(R.anim.push_right_in,
                    R.anim.push_down_out);
        } else if (id == R.id.left) {
            finish();
            overridePendingTransition(R.anim.push_right_in,
                    R.anim.push_right_out);
        } else if (id == R.id.right) {
            if (is_edit) {
                return;
            }
            // Both times use the same calendar date, so comparing the parsed values compares only
            // hour and minute.
            String date = format.format(this.date);
            String starttime = date + " " + current_starthours + ":" + current_startmins;
            String endtime = date + " " + current_endhours + ":" + current_endmins;
            // Workday and every-day windows fall within one day: an end earlier than the start is
            // rejected, while equal times pass.
            if (type == 1 || type == 2) {
                try {
                    Date sdate = format2.parse(starttime);
                    Date edate = format2.parse(endtime);
                    if (type == 1 || type == 2) {
                        if (edate.before(sdate)) {
                            Toast.makeText(this, getString(R.string.endtime_can_not_before_starttime), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                } catch (ParseException e) {
                    // A parse failure is only logged, and saving then goes ahead without this
                    // comparison.
                    e.printStackTrace();
                }
            }
            // Weekly windows compare weekday numbers first, Monday 1 to Sunday 7. An earlier end
            // weekday is rejected, and on the same weekday the end time must be strictly later.
            // For example, Friday 09:00 to Monday 10:00 gives e=1 < s=5 and is rejected; Sunday to
            // Monday is rejected too, since Sunday is 7.
            if (type == 3) {
                try {
                    Date sdate = format2.parse(starttime);
                    Date edate = format2.parse(endtime);
                    int s = getWeekValue(current_startweek);
                    int e = getWeekValue(current_endweek);
                    if (e >= s) {
                        if (e == s) {
                            if (edate.before(sdate) || starttime.equals(endtime)) {
                                Toast.makeText(this, getString(R.string.endtime_can_not_before_starttime), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.endtime_can_not_before_starttime), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // Monthly windows follow the same rule with day-of-month numbers: the end day may not
            // come before the start day, and on the same day the end time must be strictly later;
            // for example, day 15 to day 3 is rejected.
            if (type == 4) {
                try {
                    Date sdate = format2.parse(starttime);
                    Date edate = format2.parse(endtime);
                    Integer startday = Integer.valueOf(current_startday);
                    Integer endday = Integer.valueOf(current_endday);
                    if (endday >= startday) {
                        if (endday.intValue() == startday.intValue()) {
                            if (edate.before(sdate) || starttime.equals(endtime)) {
                                Toast.makeText(this, getString(R.string.endtime_can_not_before_starttime), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.endtime_can_not_before_starttime), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // Reached only when the checks pass; the model goes back with is_cancel false.
            CycleModel setModel = setModel();
            Intent data = new Intent();
            data.putExtra("model", setModel);
            data.putExtra("is_cancel", false);
            setResult(RESULT_OK, data);
            finish();
        } else if (id == R.id.start) {
            if (is_edit) {
                return;
            }
            // showTime picks the wheels to show from type, so the picker opens only after a kind
            // is chosen.
            if (type == 0) {
                return;
            }
            // Makes the start side the target of the wheel listeners and setTextContent; the
            // wheels keep the positions they already had.
            date_type = 1;
            showTime();
        } else if (id == R.id.end) {
            if (is_edit) {
                return;
            }
            if (type == 0) {
                return;
            }
            date_type = 2;
            showTime();
        } else if (id == R.id.wrap1) {
            if (is_edit) {
                return;
            }
            // Choosing a kind resets both sides to the present moment and clears the summaries, so
            // picks made under another kind are dropped.
            setSelect(0);
            setDefautData();
        } else if (id == R.id.wrap2) {
            if (is_edit) {
                return;
            }
            setSelect(1);
            setDefautData();
        } else if (id == R.id.wrap3) {
            if (is_edit) {
                return;
            }
            setSelect(2);
            setDefautData();
        } else if (id == R.id.wrap4) {
            if (is_edit) {
                return;
            }
            setSelect(3);
            setDefautData();
        }
    }


}
