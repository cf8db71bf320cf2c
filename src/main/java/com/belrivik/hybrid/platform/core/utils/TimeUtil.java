package com.belrivik.hybrid.platform.core.utils;

import java.text.SimpleDateFormat;

/**
 * The date helpers of signin.utils.TimeUtil, plus getTimeMillis.
 */
public class TimeUtil extends com.belrivik.hybrid.platform.signin.utils.TimeUtil {

    /** Millis of date read with pattern; throws when it does not parse. */
    public static long getTimeMillis(String date, String pattern) throws java.text.ParseException {
        return new SimpleDateFormat(pattern).parse(date).getTime();
    }
}
