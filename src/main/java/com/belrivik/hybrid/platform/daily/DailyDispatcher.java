/*
 * Keeps one shared DailyDispatcher, created on the first newInstance call and returned on every
 * later call, and defines DailyDateBarCache to hold the state of the date bar.
 */
package com.belrivik.hybrid.platform.daily;

import android.content.Context;

import com.belrivik.hybrid.platform.daily.domain.DailyDateNewTemp;

/**
 * +----------------------------------------------------------------------
 * | Description: UI转发器
 * +----------------------------------------------------------------------
 */
public class DailyDispatcher {

    private static DailyDispatcher instance;

    private DailyDispatcher(){}

    public static DailyDispatcher newInstance(Context context) {
        if (instance == null) {
            instance = new DailyDispatcher();
        }
        return instance;
    }

    public static void dispatcherByDateAndType(String dateText, int dailyType) {

    }

    /**
     * 日期栏缓存类
     */
    public static class DailyDateBarCache {
        /**
         * Three slots for the date bar labels, each null until assigned.
         */
        public String[] dateBarTexts = new String[3];
        public DailyDateNewTemp dailyDateTemp;
        public int dailyType;
    }
}
