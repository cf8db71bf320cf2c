/*
 * A singleton fetches a user's plan calendar from the server and drives a popup date picker for
 * day, week and month reports. The picker has three header tabs: year, month, and week or day.
 * getInstance reloads the static label arrays and the Gson parser, and it is the only way to reach
 * the instance. getCalendarByDailyType sends an OkGo GET request. handlerDailyCalendar turns the
 * reply into a DailyCalendarAction, passes it to the one registered callback and also posts it on
 * the bus. showDailyDateSelector registers its own callback, rebuilds the list on each tab or row
 * click, and posts the chosen date as a DailyEditorResetDateAction, with the shared isSelecedDate
 * flag deciding whether dismissing the popup also posts one.
 */
package com.belrivik.hybrid.platform.daily.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.action.DailyCalendarAction;
import com.belrivik.hybrid.platform.core.action.DailyEditorResetDateAction;
import com.belrivik.hybrid.platform.core.bean.DateSelectorBean;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.TimeUtil;
import com.belrivik.hybrid.platform.daily.DailyApp;
import com.belrivik.hybrid.platform.daily.R;
import com.belrivik.hybrid.platform.daily.adapter.DailyDateSelectorAdapter;
import com.belrivik.hybrid.platform.daily.ui.DailyExtra;
import com.belrivik.mole.platform.model.bean.BSRespTemp;
import com.belrivik.mole.platform.model.domain.DailyCalendarTemp;
import com.belrivik.mole.platform.model.domain.DailyCalendarVo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds one shared instance, so the callback and the isSelecedDate flag are shared by every caller
 * and every open popup.
 */
public class DailyWriteCalendarManager {
    /**
     * Replaced with a new Gson on every getInstance call; it is set before any instance method
     * runs because the instance can only be obtained through getInstance.
     */
    private static Gson gson;

    public static String[] getWeekArrays() {
        return weekArrays;
    }

    public static void setWeekArrays(String[] weekArrays) {
        DailyWriteCalendarManager.weekArrays = weekArrays;
    }

    public static String[] getYearArrays() {
        return yearArrays;
    }

    public static void setYearArrays(String[] yearArrays) {
        DailyWriteCalendarManager.yearArrays = yearArrays;
    }

    public static String[] getMonthArrays() {
        return monthArrays;
    }

    public static void setMonthArrays(String[] monthArrays) {
        DailyWriteCalendarManager.monthArrays = monthArrays;
    }

    /**
     * Label arrays used to build the year and month lists and the weekday part of day labels; each
     * getInstance call overwrites them from resources, and the setters can replace them in
     * between.
     */
    private static String[] yearArrays;
    private static String[] monthArrays;
    private static String[] weekArrays;
    /**
     * Only one listener is kept; each set replaces the previous one, and showDailyDateSelector
     * installs its own every time it opens.
     */
    public DailyCalendarCallback dailyCalendarCallback;

    private DailyWriteCalendarManager() {
    }

    /**
     * Holder-class idiom: the instance is created when the holder is first used, and JVM class
     * initialisation creates it only once.
     */
    private static final class DailyWriteCalendarManagerHolder {
        private static final DailyWriteCalendarManager DAILY_MANAGER = new DailyWriteCalendarManager();
    }

    /**
     * The context is used only to read resources; the three arrays and the parser are reloaded on
     * every call, not only the first.
     */
    public static DailyWriteCalendarManager getInstance(Context context) {
        yearArrays = context.getResources().getStringArray(R.array.daily_calendar_year_lables);
        monthArrays = context.getResources().getStringArray(R.array.daily_calendar_month_lables);
        weekArrays = context.getResources().getStringArray(R.array.daily_calendar_week_lables);
        gson = new Gson();
        return DailyWriteCalendarManagerHolder.DAILY_MANAGER;
    }

    public void setDailyCalendarCallback(DailyCalendarCallback dailyCalendarCallback) {
        this.dailyCalendarCallback = dailyCalendarCallback;
    }

    /**
     * The request is asynchronous and the method returns at once. dailyDate goes out as the date
     * parameter (for example "2017/04" from getSelectedDate), userId as toUserId, and the path is
     * built from DailyApp's tenant and user ids. dailyType and dailyDate are kept for filtering
     * the reply.
     */
    public void getCalendarByDailyType(String userId, final String dailyDate, final int dailyType, int type) {
        OkGo.<String>get(URL.TM_URL + "api/v2/" + DailyApp.getTenantId() + "/" + DailyApp.getUserId() + "/planDaily/month")
                .params("toUserId", userId)
                .params("date", dailyDate)
                .params("reportType", dailyType)
                .params("type", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The raw body is handed on unparsed; parsing and filtering happen in
                        // handlerDailyCalendar.
                        handlerDailyCalendar(response.body(), dailyType, dailyDate);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        handlerDailyCalendarError(response.getException());
                    }
                });

    }

    /**
     * A network failure reaches the callback as null instead of an action, and nothing is posted
     * on the bus in this path.
     */
    private void handlerDailyCalendarError(Throwable e) {
        e.printStackTrace();
        if (dailyCalendarCallback != null) {
            dailyCalendarCallback.callback(null);
        }
    }


    /**
     * Result codes: 1 when the reply parses and its Code is 1; -1 when the reply is null or has
     * another Code; -2 when parsing or filtering throws, which includes a null Data. The same
     * action object goes first to the callback and then to the bus, whatever the code.
     */
    private void handlerDailyCalendar(String body, int dailyType, String date) {
        Logger.i("tita.daily", body);
        DailyCalendarAction dailyCalendarAction = new DailyCalendarAction();
        try {
            BSRespTemp<DailyCalendarTemp> bsRespTemp = gson.fromJson(body, new TypeToken<BSRespTemp<DailyCalendarTemp>>(){}.getType());
            if (bsRespTemp != null && bsRespTemp.Code == 1) {
                List<DailyCalendarVo> calendarList = bsRespTemp.Data.calendar;
                // Day reports keep only the requested month's entries and get weekday labels. Week
                // and month entries are passed on unchanged.
                if (dailyType == DailyExtra.DAY) {
                    dailyCalendarAction.calendar = filterThisMonthDay(calendarList, date);
                } else {
                    dailyCalendarAction.calendar = calendarList;
                }
                dailyCalendarAction.code = 1;
            } else {
                dailyCalendarAction.code = -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            dailyCalendarAction.code = -2;
        }
        if (dailyCalendarCallback != null) {
            dailyCalendarCallback.callback(dailyCalendarAction);
        }
        BusManager.getInstance().post(dailyCalendarAction);
    }


    /**
     * Expects "/"-separated dates with three parts for day and week reports and two for others.
     * DAY "2017/04/16" gives "2017年04月16日", because getNumbers keeps leading zeros. WEEK
     * "2017/04/3" gives "2017年04月 第3周". Any other type with "2017/04" gives "2017年4月", because
     * parseInt drops the zero.
     */
    public String getDateLableByDailyType(String date, int dailyType) {
        if (dailyType == DailyExtra.DAY) {//日报
            String[] dates = date.split("/");
            return dates[0] + "年" + getNumbers(dates[1]) + "月" + getNumbers(dates[2]) + "日";
        } else if (dailyType == DailyExtra.WEEK) {//周报
            String[] dates = date.split("/");
            return dates[0] + "年" + getNumbers(dates[1]) + "月 第" + Integer.parseInt(getNumbers(dates[2])) + "周";
        } else {//日报和周报以外的 显示年和月
            String[] dates = date.split("/");
            return dates[0] + "年" + Integer.parseInt(getNumbers(dates[1])) + "月";
        }
    }

    /**
     * setPopHeaderTextColor compares against the literals 1 and 2, so YEAR and MONTH must keep
     * these values; DAY and WEEK both fall to its last branch.
     */
    public static final int TAB_TYPE_YEAR = 1, TAB_TYPE_MONTH = 2, TAB_TYPE_DAY = 3, TAB_TYPE_WEEK = 4;

    /**
     * Steps run in this order: inflate, show the popup at once, wire the tab, row and dismiss
     * handlers, show the progress bar, register the callback, then fetch. The callback must be
     * registered before the fetch so the reply fills this popup's list.
     */
    public void showDailyDateSelector(final Activity context, View anchor, final String dailyDate, final int dailyType) {
        final View dailyDateSelectView = LayoutInflater.from(context).inflate(R.layout.pop_daily_editor_date_select, null);
        final TextView header_year = (TextView) dailyDateSelectView.findViewById(R.id.tv_daily_editor_dialog_header_year);//年
        final TextView header_month = (TextView) dailyDateSelectView.findViewById(R.id.tv_daily_editor_dialog_header_month);//月
        final TextView header_week_or_day = (TextView) dailyDateSelectView.findViewById(R.id.tv_daily_editor_dialog_header_week_or_day);//周或者日
        final ListView lv_dailys = (ListView) dailyDateSelectView.findViewById(R.id.lv_pop_daily_editor_date_selector);

        // The popup appears before any data arrives; the progress bar stays visible until the
        // callback runs.
        final PopupWindow pop = showDatePop(dailyDateSelectView, anchor);
        // On dismiss, a date rebuilt from the header texts is posted only while isSelecedDate is
        // true, so a row click that already posted does not post again. For example, headers
        // "2017年", "4月" and "16日" give "2017/4/16". The planTableId comes from the tag on the
        // week/day header.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                try {
                    if (isSelecedDate) {
                        DateSelectorBean dateSelectorBean = new DateSelectorBean();
                        dateSelectorBean.planTableId = (String) header_week_or_day.getTag();
                        dateSelectorBean.dailyType = dailyType;
                        dateSelectorBean.date = getNumbers(header_year.getText().toString()) + "/" + getNumbers(header_month.getText().toString()) + "/" + getNumbers(header_week_or_day.getText().toString());
                        DailyEditorResetDateAction dailyEditorResetDateAction = new DailyEditorResetDateAction();
                        dailyEditorResetDateAction.bean = dateSelectorBean;
                        BusManager.getInstance().post(dailyEditorResetDateAction);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // A tap anywhere on the root view closes the popup, and that runs the dismiss listener
        // above.
        dailyDateSelectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        final ProgressBar progressbar = (ProgressBar) dailyDateSelectView.findViewById(R.id.pb_pop_daily_editor_loading);
        // The headers are filled from dailyDate before the first reply arrives, so
        // convertCalendar2DateSelectorBean can match rows against them.
        initDatePopTitle(dailyDate, dailyType, header_year, header_month, header_week_or_day);
        header_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The year list is built locally from yearArrays; a null calendar list is passed
                // because the year branch never reads it.
                DailyDateSelectorAdapter dailyDateSelectorGridAdapter = new DailyDateSelectorAdapter(context, convertCalendar2DateSelectorBean(null, dailyType, DailyWriteCalendarManager.TAB_TYPE_YEAR, header_year.getText().toString(), dailyDate, header_week_or_day));
                lv_dailys.setAdapter(dailyDateSelectorGridAdapter);
                setPopHeaderTextColor(DailyWriteCalendarManager.TAB_TYPE_YEAR, header_year, header_month, header_week_or_day);
            }
        });
        header_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For month reports the months come from the server with their planTableIds,
                // requested for January of the shown year. The callback then builds the month
                // list, because getInitTabTypeByDailyType gives MONTH for this type. Other types
                // build the month list locally from monthArrays.
                if (dailyType == DailyExtra.MONTH) {
                    progressbar.setVisibility(View.VISIBLE);
                    getCalendarByDailyType(ModuleCore.getInstance().getUserId(), getNumbers(header_year.getText().toString()) + "/01", dailyType, 1);
                } else {
                    DailyDateSelectorAdapter dailyDateSelectorGridAdapter = new DailyDateSelectorAdapter(context, convertCalendar2DateSelectorBean(null, dailyType, DailyWriteCalendarManager.TAB_TYPE_MONTH, header_month.getText().toString(), dailyDate, header_week_or_day));
                    lv_dailys.setAdapter(dailyDateSelectorGridAdapter);
                }
                setPopHeaderTextColor(DailyWriteCalendarManager.TAB_TYPE_MONTH, header_year, header_month, header_week_or_day);
            }
        });
        header_week_or_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressbar.setVisibility(View.VISIBLE);
                // Refetches for the year and month shown in the headers; the callback then renders
                // the week or day list for that month.
                getCalendarByDailyType(ModuleCore.getInstance().getUserId(), getSelectedDate(header_year, header_month, header_week_or_day), dailyType, 1);
                setPopHeaderTextColor(DailyWriteCalendarManager.TAB_TYPE_DAY, header_year, header_month, header_week_or_day);
            }
        });
        lv_dailys.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dateItemClick(context, dailyDate, dailyType, header_year, header_month, header_week_or_day, lv_dailys, pop, progressbar, view);
            }
        });
        progressbar.setVisibility(View.VISIBLE);
        // Replaces any earlier callback on the shared instance with one bound to this popup's
        // views.
        setDailyCalendarCallback(new DailyCalendarCallback() {
            @Override
            public void callback(DailyCalendarAction action) {
                progressbar.setVisibility(View.GONE);
                // Anything other than code 1 with a non-null calendar, including the null from a
                // network error, closes the popup and shows a toast. That dismiss still runs the
                // dismiss listener.
                if (action != null && action.code == 1 && action.calendar != null) {
                    //关闭进度条，填充数据
                    int initTabTypeByDailyType = getInitTabTypeByDailyType(dailyType);
                    String selectedText = null;
                    // The header whose text marks the selected row: the week/day header for day
                    // and week reports, the month header for month reports.
                    if (initTabTypeByDailyType == DailyWriteCalendarManager.TAB_TYPE_DAY || initTabTypeByDailyType == DailyWriteCalendarManager.TAB_TYPE_WEEK) {
                        selectedText = header_week_or_day.getText().toString();
                    } else {
                        selectedText = header_month.getText().toString();
                    }
                    DailyDateSelectorAdapter dailyDateSelectorGridAdapter = new DailyDateSelectorAdapter(context, convertCalendar2DateSelectorBean(action.calendar, dailyType, initTabTypeByDailyType, selectedText, dailyDate, header_week_or_day));
                    lv_dailys.setAdapter(dailyDateSelectorGridAdapter);
                } else {
                    pop.dismiss();
                    Toast.makeText(context, "获取数据失败，请稍后再试", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The first fetch uses the incoming dailyDate unchanged. For day reports,
        // filterThisMonthDay uses it both to pick the month and to mark the exact day.
        getCalendarByDailyType(ModuleCore.getInstance().getUserId(), dailyDate, dailyType, 1);
    }

    /**
     * The clicked row's tag is read as its DateSelectorBean. A year row moves to the month list, a
     * month row fetches that month's days or weeks, and a row at the last level posts the bean and
     * closes the popup. Month reports skip the middle step.
     */
    private void dateItemClick(Activity context, String dailyDate, int dailyType, TextView header_year, TextView header_month, TextView header_week_or_day, ListView lv_dailys, PopupWindow pop, ProgressBar progressbar, View view) {
        DateSelectorBean bean = (DateSelectorBean) view.getTag();
        DailyEditorResetDateAction dailyEditorResetDateAction = new DailyEditorResetDateAction();
        dailyEditorResetDateAction.bean = bean;
        if (dailyType == DailyExtra.DAY) { //日报
            if (bean.tabType == DailyWriteCalendarManager.TAB_TYPE_YEAR) {
                // After a year is picked, the month list is built from monthArrays with the
                // current month header as the selection, and then the year header is updated.
                DailyDateSelectorAdapter dailyDateSelectorGridAdapter = new DailyDateSelectorAdapter(context, convertCalendar2DateSelectorBean(null, dailyType, DailyWriteCalendarManager.TAB_TYPE_MONTH, header_month.getText().toString(), dailyDate, header_week_or_day));
                lv_dailys.setAdapter(dailyDateSelectorGridAdapter);
                header_year.setText(bean.lable);
                setPopHeaderTextColor(DailyWriteCalendarManager.TAB_TYPE_MONTH, header_year, header_month, header_week_or_day);
            } else if (bean.tabType == DailyWriteCalendarManager.TAB_TYPE_MONTH) {
                progressbar.setVisibility(View.VISIBLE);
                // The month header is updated before getSelectedDate reads it. For example,
                // "2017年" and a picked "4月" request "2017/04".
                header_month.setText(bean.lable);
                getCalendarByDailyType(ModuleCore.getInstance().getUserId(), getSelectedDate(header_year, header_month, header_week_or_day), dailyType, 1);
                setPopHeaderTextColor(DailyWriteCalendarManager.TAB_TYPE_DAY, header_year, header_month, header_week_or_day);
            } else {
                // The flag is cleared before dismiss because dismissing runs the dismiss listener,
                // which would otherwise post the header date as well as this bean.
                isSelecedDate = false;
                BusManager.getInstance().post(dailyEditorResetDateAction);
                pop.dismiss();
            }
        } else if (dailyType == DailyExtra.WEEK) { //周报
            if (bean.tabType == DailyWriteCalendarManager.TAB_TYPE_YEAR) {
                DailyDateSelectorAdapter dailyDateSelectorGridAdapter = new DailyDateSelectorAdapter(context, convertCalendar2DateSelectorBean(null, dailyType, DailyWriteCalendarManager.TAB_TYPE_MONTH, header_month.getText().toString(), dailyDate, header_week_or_day));
                lv_dailys.setAdapter(dailyDateSelectorGridAdapter);
                header_year.setText(bean.lable);
                setPopHeaderTextColor(DailyWriteCalendarManager.TAB_TYPE_MONTH, header_year, header_month, header_week_or_day);
            } else if (bean.tabType == DailyWriteCalendarManager.TAB_TYPE_MONTH) {
                progressbar.setVisibility(View.VISIBLE);
                header_month.setText(bean.lable);
                getCalendarByDailyType(ModuleCore.getInstance().getUserId(), getSelectedDate(header_year, header_month, header_week_or_day), dailyType, 1);
                setPopHeaderTextColor(DailyWriteCalendarManager.TAB_TYPE_WEEK, header_year, header_month, header_week_or_day);
            } else {
                isSelecedDate = false;
                BusManager.getInstance().post(dailyEditorResetDateAction);
                pop.dismiss();
            }
        } else { //日报和周报以外的
            if (bean.tabType == DailyWriteCalendarManager.TAB_TYPE_YEAR) {
                progressbar.setVisibility(View.VISIBLE);
                header_year.setText(bean.lable);
                // Month reports fetch the new year's months by requesting its January, as the
                // month tab does.
                getCalendarByDailyType(ModuleCore.getInstance().getUserId(), getNumbers(header_year.getText().toString()) + "/01", dailyType, 1);
                setPopHeaderTextColor(DailyWriteCalendarManager.TAB_TYPE_MONTH, header_year, header_month, header_week_or_day);
            } else {
                isSelecedDate = false;
                BusManager.getInstance().post(dailyEditorResetDateAction);
                pop.dismiss();
            }
        }
    }


    /**
     * True means the dismiss listener should post the header date. A list build sets it when it
     * marks a row, and a final row click clears it.
     */
    boolean isSelecedDate = true;
    //检查指定日期是否存在
    public boolean isDayExit(String day) {
        // Returns true only when formatting the parsed Date with TimeUtil.getDateFormat2 gives
        // back exactly the input string. Empty input, or any exception during parsing, gives
        // false.
        try {
            if (TextUtils.isEmpty(day)) return false;
            Date date = TimeUtil.getDateFormat2(day);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.setLenient(true);
            return day.equals(TimeUtil.getDateFormat2(date)) ? true : false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private String getSelectedDate(TextView header_year, TextView header_month, TextView header_day) {
        // Pads the month to two digits, so "4月" becomes "04" and the result is "2017/04", the
        // year/month form sent as the date parameter.
        String month = getNumbers(header_month.getText().toString());
        if (month.length() == 1) month = "0" + month;
        return getNumbers(header_year.getText().toString()) + "/" + month;
    }

    /**
     * Highlights one header and greys the other two: 1 highlights the year, 2 the month, and any
     * other value the week/day header. A non-empty theme colour overrides the built-in highlight.
     */
    private void setPopHeaderTextColor(int tab_type, TextView header_year, TextView header_month, TextView header_day) {
        if (tab_type == 1) {
            header_month.setTextColor(0xff323232);
            header_year.setTextColor(0xff11abe8);
            header_day.setTextColor(0xff323232);
            if (!TextUtils.isEmpty(ThemeColorUtils.hexS6))
                header_year.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        } else if (tab_type == 2) {
            header_month.setTextColor(0xff11abe8);
            header_year.setTextColor(0xff323232);
            header_day.setTextColor(0xff323232);
            if (!TextUtils.isEmpty(ThemeColorUtils.hexS6))
                header_month.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));

        } else {
            header_month.setTextColor(0xff323232);
            header_year.setTextColor(0xff323232);
            header_day.setTextColor(0xff11abe8);
            if (!TextUtils.isEmpty(ThemeColorUtils.hexS6))
                header_day.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        }
    }

    private PopupWindow showDatePop(View contentView, View parent) {
        // Full-screen and focusable, with a partly transparent background and outside touches
        // enabled; it is shown at the bottom of the anchor's window.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ColorDrawable dw = new ColorDrawable(0x30000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        return popupWindow;
    }


    private void initDatePopTitle(String date, int dailyType, TextView header_year, TextView header_month, TextView header_day) {
        // Drops any time part, so "2017/04/16 09:00" becomes "2017/04/16".
        if (date.contains(" ")) {
            date = date.substring(0, date.indexOf(" "));
        }
        String[] dates = date.split("/");  //2017/04/16
        // Month reports hide the week/day header and highlight the month. Week reports read the
        // third part as a week number, so "2017/04/3" shows "2017年", "4月" and "第3周". Other types
        // show "16日".
        if (dailyType == DailyExtra.MONTH) {
            header_day.setVisibility(View.GONE);
            header_year.setText(dates[0] + "年");
            header_month.setText(Integer.parseInt(dates[1]) + "月");
            // Color.parseColor needs hexS6 to be a valid color string here; as in
            // setPopHeaderTextColor, it is applied only when non-empty.
            if (!TextUtils.isEmpty(ThemeColorUtils.hexS6))
                header_month.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        } else if (dailyType == DailyExtra.WEEK) { //周
            header_day.setVisibility(View.VISIBLE);
            header_year.setText(dates[0] + "年");
            header_month.setText(Integer.parseInt(dates[1]) + "月");
            String number = dates[2];
            header_day.setText("第" + Integer.parseInt(number) + "周");
            if (!TextUtils.isEmpty(ThemeColorUtils.hexS6))
                header_day.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        } else {
            header_day.setVisibility(View.VISIBLE);
            header_year.setText(dates[0] + "年");
            header_month.setText(Integer.parseInt(dates[1]) + "月");
            String number = dates[2];
            header_day.setText(Integer.parseInt(number) + "日");
            if (!TextUtils.isEmpty(ThemeColorUtils.hexS6))
                header_day.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        }
    }

    /**
     * Builds the rows for one tab. date is the header text whose digits mark the selected row.
     * calendarVoList is read only by the day, week and month-report branches. Marking a row in the
     * day, week or month branch also sets isSelecedDate.
     */
    public List<DateSelectorBean> convertCalendar2DateSelectorBean(List<DailyCalendarVo> calendarVoList, int dailyType, int tabType, String date, String selectedDate, TextView header_day) {
        List<DateSelectorBean> dateSelectorBeans = new ArrayList<>();
        // Rows are matched by digits, so header "16日" matches a label such as "16日 （…）". If no row
        // matches, the first row is selected and the header switches to its day.
        if (tabType == TAB_TYPE_DAY) {//天
            int flag_selected = 0;
            for (DailyCalendarVo calendarVo : calendarVoList) {
                DateSelectorBean dateSelectorBean = new DateSelectorBean();
                dateSelectorBean.dailyType = dailyType;
                dateSelectorBean.date = calendarVo.date;
                dateSelectorBean.lable = calendarVo.lable;
                dateSelectorBean.tabType = tabType;
                dateSelectorBean.isSelected = getNumbers(date).equals(getNumbers(calendarVo.lable));
                // Once a match is found the flag stays at 1; later rows cannot reset it.
                flag_selected = flag_selected == 1 ? flag_selected : dateSelectorBean.isSelected ? 1 : 0;
                dateSelectorBeans.add(dateSelectorBean);
            }
            if (flag_selected == 0 && dateSelectorBeans.size() > 0) {
                try {
                    dateSelectorBeans.get(0).isSelected = true;
                    header_day.setText(getNumbers(dateSelectorBeans.get(0).lable) + "日");
                    isSelecedDate = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (tabType == TAB_TYPE_WEEK) {//周选择器
            int flag_selected = 0;
            // Week labels are numbered by position from 1 and ignore any server label. A row is
            // selected when its number equals the header's week number, and its planTableId goes
            // into the header tag for the dismiss listener.
            int i = 1;
            for (DailyCalendarVo calendarVo : calendarVoList) {
                DateSelectorBean dateSelectorBean = new DateSelectorBean();
                dateSelectorBean.dailyType = dailyType;
                dateSelectorBean.date = calendarVo.date;
                dateSelectorBean.lable = "第" + i + "周";
                dateSelectorBean.tabType = tabType;
                dateSelectorBean.planTableId = calendarVo.planTableId;
                dateSelectorBean.isSelected = getNumbers(date).equals(i + "");
                flag_selected = flag_selected == 1 ? flag_selected : dateSelectorBean.isSelected ? 1 : 0;
                dateSelectorBeans.add(dateSelectorBean);
                if (dateSelectorBean.isSelected) {
                    header_day.setTag(dateSelectorBean.planTableId);
                    isSelecedDate = true;
                }
                i++;
            }
            if (flag_selected == 0 && dateSelectorBeans.size() > 0) {
                try {
                    // The loop leaves i at size + 1, so i - 2 is the last row; with five weeks, i
                    // ends at 6 and row 4 is chosen.
                    dateSelectorBeans.get(i - 2).isSelected = true;
                    header_day.setText(dateSelectorBeans.get(i - 2).lable);
                    header_day.setTag(dateSelectorBeans.get(i - 2).planTableId);
                    isSelecedDate = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (tabType == TAB_TYPE_MONTH) {
            // Month-report rows are labelled "1月" upward by position, and the matching row's
            // planTableId is put in the header tag.
            if (dailyType == DailyExtra.MONTH) {
                int i = 1;
                for (DailyCalendarVo calendarVo : calendarVoList) {
                    DateSelectorBean dateSelectorBean = new DateSelectorBean();
                    dateSelectorBean.dailyType = dailyType;
                    dateSelectorBean.date = calendarVo.date;
                    dateSelectorBean.lable = i + "月";
                    dateSelectorBean.tabType = tabType;
                    dateSelectorBean.planTableId = calendarVo.planTableId;
                    dateSelectorBean.isSelected = getNumbers(date).equals(i + "");
                    dateSelectorBeans.add(dateSelectorBean);
                    i++;
                    if (dateSelectorBean.isSelected) {
                        header_day.setTag(dateSelectorBean.planTableId);
                        isSelecedDate = true;
                    }
                }
            } else {
                // Other report types list months from monthArrays, matched against the header by
                // their first digits.
                for (String element : monthArrays) {
                    DateSelectorBean dateSelectorBean = new DateSelectorBean();
                    dateSelectorBean.dailyType = dailyType;
                    dateSelectorBean.lable = element;
                    dateSelectorBean.tabType = tabType;
                    dateSelectorBean.isSelected = getNumbers(date).equals(getNumbers(element));
                    dateSelectorBeans.add(dateSelectorBean);
                    if (dateSelectorBean.isSelected) {
                        header_day.setTag(dateSelectorBean.planTableId);
                        isSelecedDate = true;
                    }
                }
            }
        } else {
            // The year list only marks a matching row; it neither changes the header nor sets the
            // flag.
            for (String element : yearArrays) {
                DateSelectorBean dateSelectorBean = new DateSelectorBean();
                dateSelectorBean.dailyType = dailyType;
                dateSelectorBean.lable = element;
                dateSelectorBean.tabType = tabType;
                dateSelectorBean.isSelected = getNumbers(date).equals(getNumbers(element));
                dateSelectorBeans.add(dateSelectorBean);
            }
        }
        return dateSelectorBeans;
    }

    String numberPattern = "\\d+";

    /**
     * Returns the first run of digits, or "" for empty input or text with no digits. "2017年" gives
     * "2017", "第3周" gives "3", and "04" stays "04" because leading zeros are kept.
     */
    public String getNumbers(String content) {
        if (TextUtils.isEmpty(content)) return "";
        Pattern pattern = Pattern.compile(numberPattern);
        Matcher matcher = pattern.matcher(content);
        if (matcher.find()) {
            return matcher.group(0);
        }
        return "";
    }

    /**
     * 从月接口返回的数据中筛选出改月的所有日期，星期几
     */
    public List<DailyCalendarVo> filterThisMonthDay(List<DailyCalendarVo> calendarVoList, String date) {
        // Returns the matching entries, and on any exception returns those collected so far. It
        // changes the label and isSelected of the entries it keeps in place.
        List<DailyCalendarVo> newDatas = new ArrayList<DailyCalendarVo>();
        try {
            Calendar c = Calendar.getInstance();
            DateFormat format = new SimpleDateFormat("yyyy/MM/dd");
            String[] dates_ = date.split("/");
            // Builds a year/month key without leading zeros, so "2017/04/16" gives "2017/4"; each
            // entry's date is reduced the same way before comparing.
            String date_pattern = Integer.parseInt(getNumbers(dates_[0])) + "/" + Integer.parseInt(getNumbers(dates_[1]));
            for (DailyCalendarVo calendarVo : calendarVoList) {
                String[] split = calendarVo.date.split("/");
                String s_pattern = Integer.parseInt(getNumbers(split[0])) + "/" + Integer.parseInt(getNumbers(split[1]));
                if (s_pattern.contains(date_pattern)) {
                    c.setTime(format.parse(calendarVo.date));
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the index runs 0 to
                    // 6. weekArrays therefore needs seven labels, starting with Sunday.
                    int day_of_week = c.get(Calendar.DAY_OF_WEEK) - 1;
                    day_of_week = day_of_week < 0 ? 0 : day_of_week;
                    // Only the entry whose date string equals the requested date exactly is
                    // marked.
                    calendarVo.isSelected = date.equals(calendarVo.date);
                    // The label is the day number without a leading zero plus the weekday, for
                    // example "16日 （" + weekArrays[0] + "）" for a Sunday.
                    calendarVo.lable = Integer.parseInt(calendarVo.date.split("/")[2]) + "日" + " （" + weekArrays[day_of_week] + "）";
                    newDatas.add(calendarVo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newDatas;
    }

    /**
     * 根据日记类型，初始化tab选中类型
     */
    public int getInitTabTypeByDailyType(int dailyType) {
        // Any type other than month or week, including day, opens on the day tab.
        if (dailyType == DailyExtra.MONTH) {
            return TAB_TYPE_MONTH;
        } else if (dailyType == DailyExtra.WEEK) {
            return TAB_TYPE_WEEK;
        } else {
            return TAB_TYPE_DAY;
        }
    }

    /**
     * Receives null after a network error; otherwise it receives the parsed action with code 1, -1
     * or -2.
     */
    public interface DailyCalendarCallback {
        void callback(DailyCalendarAction dailyCalendarAction);
    }
}
