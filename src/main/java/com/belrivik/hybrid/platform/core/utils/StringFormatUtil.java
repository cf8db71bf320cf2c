/*
 * Builds a SpannableStringBuilder in which every occurrence of a substring is drawn in one
 * foreground color. Calls must come in order: construct with a context and a color resource id,
 * set the full and highlighted strings with StringFormatUtilSetKey, call fillColor, then read
 * getResult. fillColor finds all non-overlapping matches from left to right and puts one
 * ForegroundColorSpan on each. The theme's hexS6 color overrides the resource color when it is
 * non-empty.
 */
package com.belrivik.hybrid.platform.core.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 工具类NO1:====改变全局字符串的指定字符串的颜色
 */

public class StringFormatUtil {

    private Context mContext;
    private SpannableStringBuilder spBuilder;
    private int color, start = 0, end = 0;
    //需要修改的全局字符串
    private String wholeStr;
    //需要修改的局部字符串
    private String highlightStr;

    public StringFormatUtil(Context context, int color) {
        this.mContext = context;
        this.color = color;
    }

    public void StringFormatUtilSetKey(String wholeStr, String highlightStr) {
        this.wholeStr = wholeStr;
        this.highlightStr = highlightStr;
    }

    /**
     * Returns null and adds no spans when either string is empty or when highlightStr does not
     * occur in wholeStr. The builder is created before these checks, so getResult then returns the
     * text without color.
     */
    public StringFormatUtil fillColor() {
        spBuilder = new SpannableStringBuilder(wholeStr);
        if (TextUtils.isEmpty(wholeStr)) {
            return null;
        }
        if (TextUtils.isEmpty(highlightStr)) {
            return null;
        }
        if (!wholeStr.contains(highlightStr)) {
            return null;
        }
        int spanColor;
        if(TextUtils.isEmpty(ThemeColorUtils.hexS6)){
            spanColor = mContext.getResources().getColor(color);
        }else{
            // Color.parseColor throws IllegalArgumentException if hexS6 is not a color string it
            // can parse.
            spanColor = Color.parseColor(ThemeColorUtils.hexS6);
        }
        List<Integer> indexsList = new ArrayList<>();
        int highlightStrlegth = highlightStr.length();
        int index = 0;
        int offset = 0;
        String temp = wholeStr;
        //查找全部的highlightStr的位置
        do {
            index = temp.indexOf(highlightStr);
            if (index != -1) {
                index = index + offset;
                indexsList.add(index);
                offset = index + highlightStrlegth;
                temp = wholeStr.substring(offset);
            }
        } while (index != -1);
        //给找到的位置的highlightStr赋上颜色

        for(Integer vs:indexsList) {
            ForegroundColorSpan highlight = new ForegroundColorSpan(spanColor);
            spBuilder.setSpan(highlight, vs, vs + highlightStrlegth, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /**
     * Returns null only when fillColor has never been called.
     */
    public SpannableStringBuilder getResult() {
        if (spBuilder != null) {
            return spBuilder;
        }
        return null;
    }

}
