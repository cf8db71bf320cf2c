/*
 * Orders Experience records with later ones first. Each start date is parsed to milliseconds and
 * the second record's time is compared against the first's. When one start-date string ends with
 * the other, the creation dates are compared instead.
 */
package com.belrivik.hybrid.platform.plan.adapter;

import com.belrivik.mole.platform.model.domain.Experience;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;

public class SortExperienceByStartTime implements Comparator<Experience> {
    @Override
    public int compare(Experience experience, Experience t1) {
        Long time1 = null;
        String time2 = null;
        if (t1.getStart_date().endsWith(experience.getStart_date())) {
            time1 = parseString2Long(t1.getCreate_date());
            time2 = experience.getCreate_date();
        } else {
            time1 = parseString2Long(t1.getStart_date());
            time2 = experience.getStart_date();
        }
        // Reversed operands make the order descending: if t1 is later, the result is positive, so
        // t1 sorts ahead.
        return time1.compareTo(parseString2Long(time2));

    }

    private Long parseString2Long(String dateStr) {
        long millionSeconds = 0;
        SimpleDateFormat dateFormat = null;
        // Strings longer than 10 characters are read with a time part, shorter ones as date only.
        // A string that fails to parse yields 0 and sorts as the oldest.
        if (dateStr.length() > 10) {
            dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        } else {
            dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        }
        try {
            millionSeconds = dateFormat.parse(dateStr).getTime();//毫秒
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }
}
