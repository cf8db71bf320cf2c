/*
 * Static helpers that convert between Date objects, epoch milliseconds and text in several fixed
 * patterns, and turn "yyyy/MM/dd HH:mm:ss" strings into short labels relative to the current local
 * date. The public static SimpleDateFormat fields are shared by every helper and caller, so they
 * hold formatter state common to all of them. Relative labels split the input text into fields and
 * compare them with Calendar.getInstance() in the default time zone. Many parse helpers catch
 * ParseException, print it, and fall back to an empty string, zero or the current date.
 */
package com.belrivik.hybrid.platform.signin.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {

    /**
     * Builds a new formatter on each call, so it keeps no state between calls, unlike the shared
     * fields below.
     */
    public static String dateString(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * getOperateDate and getTimelineStr parse their input with this pattern, so their strings must
     * include seconds.
     */
    public static SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    public static SimpleDateFormat format2 = new SimpleDateFormat("yyyy/MM/dd");
    public static SimpleDateFormat format3 = new SimpleDateFormat("MM-dd HH:mm");
    public static SimpleDateFormat format4 = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat format5 = new SimpleDateFormat("MM/dd HH:mm");
    public static SimpleDateFormat format6 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    public static SimpleDateFormat format7 = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat format8 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    public static SimpleDateFormat format9 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat format10 = new SimpleDateFormat("HH:mm:ss");
    public static SimpleDateFormat format11 = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public static String getDateFormat9(Date date) {
        String res = format9.format(date);
        // A null or empty formatter result becomes "", and the same guard is repeated in the
        // sibling getters below.
        return TextUtils.isEmpty(res) ? "" : res;
    }

    public static String getDateFormatDef(Date date) {
        String res = format.format(date);
        return TextUtils.isEmpty(res) ? "" : res;
    }

    public static String getDateFormat11(Date date) {
        String res = format11.format(date);
        return TextUtils.isEmpty(res) ? "" : res;
    }

    /**
     * Returns 0 when the text does not match "yyyy-MM-dd HH:mm"; for example, a slash-separated
     * date fails to parse and yields 0.
     */
    public static Long getDateFormat11(String date) {
        long res = 0;
        try {
            res = format11.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return res;
    }

    public static String getDateFormat7(Date date) {
        String res = format7.format(date);
        return TextUtils.isEmpty(res) ? "" : res;
    }

    public static String getDateFormat2(Date date) {
        String res = format2.format(date);
        return TextUtils.isEmpty(res) ? "" : res;
    }

    public static String getDateFormat10(Date date) {
        String res = format10.format(date);
        return TextUtils.isEmpty(res) ? "" : res;
    }

    public static String getDateFormat4(Date date) {
        String res = format4.format(date);
        return TextUtils.isEmpty(res) ? "" : res;
    }

    /**
     * Rounds seconds up to whole minutes: 120.0 gives a=2 with remainder 0, so "2 min", while
     * 121.0 gives a=2 with remainder 1, so "3 min".
     */
    public static String second2minute(Double o) {
        double b = o;
        int a = (int) (b / (60));
        return ((b % 60) == 0 ? a : (a + 1)) + " min";
    }

    /**
     * Expects text that starts with "yyyy/MM/dd". When that prefix equals today's date and
     * returnHM is set, it returns everything after index 11, which is the time part. Otherwise it
     * returns the date with slashes replaced by dashes.
     */
    public static String dateString(String dateString, boolean returnHM) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        if (dateString.substring(0, 10).equalsIgnoreCase(sdf.format(new Date())) && returnHM) {
            return dateString.substring(11);
        } else {
            return dateString.substring(0, 10).replace("/", "-");
        }
    }


    /**
     * Gives the day difference rounded up. A null small means now. With 25 hours the result is a=1
     * with b=1h, so 2. For negative gaps the remainder is not positive, so the value only
     * truncates: -25h gives -1.
     */
    public static int daysBetween(Date big, Date small) {
        if (small == null) {
            small = new Date();
        }
        int a = (int) ((big.getTime() - small.getTime()) / (1000 * 60 * 60 * 24));
        int b = (int) ((big.getTime() - small.getTime()) % (1000 * 60 * 60 * 24));
        if (b > 0) {
            a++;
        }
        return a;
    }

    /**
     * Expects "yyyy/MM/dd HH:mm...", split at the first space. The fields are copied as text, so
     * leading zeros stay. A different year gives "yy-MM-dd HH:mm", the same day gives "HH:mm", and
     * any other day that year gives "MM-dd HH:mm".
     */
    public static String getDate(String dateString) {

        StringBuilder timestr = new StringBuilder();

        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);

        int month = c.get(Calendar.MONTH) + 1;

        int day = c.get(Calendar.DAY_OF_MONTH);

        String[] split = dateString.split(" ");

        String[] l1 = split[0].split("/");
        String[] l2 = split[1].split(":");

        // Integer.valueOf throws NumberFormatException for a non-numeric field, and a missing time
        // part fails earlier on split[1].
        int yearold = Integer.valueOf(l1[0]);
        int monthold = Integer.valueOf(l1[1]);
        int dayold = Integer.valueOf(l1[2]);

        int hourold = Integer.valueOf(l2[0]);
        int minuteold = Integer.valueOf(l2[1]);

        // The month and day are compared only when the year matches, so the year decides first.
        if (year != yearold) {
            timestr.append(l1[0].substring(2, l1[0].length())).append("-").append(l1[1]).append("-").append(l1[2]).append(" ").append(l2[0]).append(":").append(l2[1]);
        } else {
            if (month == monthold && day == dayold) {
                timestr.append(l2[0]).append(":").append(l2[1]);
            } else {
                timestr.append(l1[1]).append("-").append(l1[2]).append(" ").append(l2[0]).append(":").append(l2[1]);
            }
        }
        return timestr.toString();
    }


    /**
     * Unlike its siblings, this method lets the parse exception reach the caller.
     */
    public static long getLongByFarmat6(String dateStr) throws Exception {
        return format6.parse(dateStr).getTime();
    }


    /**
     * 不同年则展示年月日时分 同一年则展示月日时分
     */
    public static String getOperateDate(String dateString) {

        // The text fields pick the branch, but the output comes from reparsing the whole string
        // with format. A string without seconds therefore fails inside the try, and "" is
        // returned.
        StringBuilder timestr = new StringBuilder();

        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);

        int month = c.get(Calendar.MONTH) + 1;

        int day = c.get(Calendar.DAY_OF_MONTH);

        String[] split = dateString.split(" ");

        String[] l1 = split[0].split("/");
        String[] l2 = split[1].split(":");

        int yearold = Integer.valueOf(l1[0]);
        int monthold = Integer.valueOf(l1[1]);
        int dayold = Integer.valueOf(l1[2]);

        int hourold = Integer.valueOf(l2[0]);
        int minuteold = Integer.valueOf(l2[1]);

        // Another year keeps the year as "yyyy/MM/dd HH:mm", and the current year drops it as
        // "MM/dd HH:mm".
        if (year != yearold) {
            try {
                Date d = format.parse(dateString);
                timestr.append(format6.format(d));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            try {
                Date d = format.parse(dateString);
                timestr.append(format5.format(d));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return timestr.toString();
    }

    public static String getTimelineStr(String dateString) {
        // Null or empty input returns "" before any split.
        if (TextUtils.isEmpty(dateString)) return "";

        StringBuilder timestr = new StringBuilder();

        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);

        String[] split = dateString.split(" ");

        String[] l1 = split[0].split("/");
        String[] l2 = split[1].split(":");

        int yearold = Integer.valueOf(l1[0]);
        int monthold = Integer.valueOf(l1[1]);
        int dayold = Integer.valueOf(l1[2]);

        int hourold = Integer.valueOf(l2[0]);
        int minuteold = Integer.valueOf(l2[1]);

        try {
            Date d = format.parse(dateString);
            Date today = new Date();
            String n2 = "";
            int w = today.getDay();
            long start, stop;
            start = d.getTime();
            stop = today.getTime();
            // minutes elapsed since the given time
            long n = (stop - start) / 60000;
            // A past year shows the date only. Within the same day, n up to 1 gives "刚刚", up to 60
            // gives "n 分钟前", and up to 1440 gives whole hours, so 150 minutes becomes "2 小时前".
            if (year != yearold) {
                timestr.append(format2.format(d));
            } else {
                if (month == monthold) {
                    if (day == dayold) {
                        if (n <= 1) {
                            timestr.append("刚刚");
                        } else if (n > 1 && n <= 60) {
                            timestr.append("" + n).append(" ").append("分钟前");
                        } else if (n > 60 && n <= 24 * 60) {
                            timestr.append("" + (n / 60)).append(" ").append("小时前");
                        }
                    } else {
                        // Day gap inside the same month: 1 and 2 get the yesterday and day-before
                        // labels plus HH:mm, and 3 or more shows "MM/dd HH:mm".
                        int nowMinusOld = day - dayold;
                        if (1 == nowMinusOld) {
                            n2 = format4.format(d);
                            timestr.append("昨天").append(" ").append(n2);
                        } else if (2 == nowMinusOld) {
                            n2 = format4.format(d);
                            timestr.append("前天").append(" ").append(n2);
                        } else if (nowMinusOld >= 3) {
                            timestr.append(format5.format(d));
                        }
                    }
                } else {
                    // A different month falls back to "MM/dd HH:mm", even when the gap is only one
                    // day across a month boundary.
                    timestr.append(format5.format(d));
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timestr.toString();
    }

    /**
     * Text without a slash is read as "yyyy-MM-dd" and rewritten as "yyyy/MM/dd". Text containing
     * a slash is returned unchanged, and unparseable dash text gives "".
     */
    public static String getDateAfterForm(String content) {
        String s = "";
        if (!content.contains("/")) {
            Date date = null;
            try {
                date = format7.parse(content);
                s = format2.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            return content;
        }
        return s;
    }


    public static Date getDateFormat2(String content) {
        Date date = null;
        try {
            date = format2.parse(content);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A string that fails to parse gives the current date, so callers cannot tell a failure
        // from today.
        if (date == null) date = new Date();
        return date;
    }

    public static String getWeekOfDate(Date dt) {
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
        // array, which starts at Sunday.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return weekDays[w];
    }


    public static String getDayOfMonth() {
        Calendar cal = Calendar.getInstance();
        // Uses today's day-of-month number with the 日 suffix, so the 5th gives "5日".
        return (cal.get(Calendar.DAY_OF_MONTH)) + "日";
    }


    //yyyy/MM/dd HH:mm -> HH:mm
    public static String getDateStringFormat4(String s) {
        // Returns "" when the input does not match "yyyy/MM/dd HH:mm".
        String res = "";
        try {
            Date date = format6.parse(s);
            res = format4.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return res;
    }

    //yyyy-MM-dd HH:mm -> HH:mm
    public static String getDateStringForWorkRemind(String s) {
        String res = "";
        try {
            // A local formatter with the same pattern as format11, so it shares no state with
            // other callers.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = simpleDateFormat.parse(s);
            res = format4.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return res;
    }
}
