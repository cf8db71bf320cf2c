/*
 * Helpers for emoji input: one adds the emoji panel fragment into a layout, the other re-renders
 * an EditText so each bracketed emoji mark shows as a scaled image.
 */
package com.belrivik.hybrid.platform.core.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 类描述:表情帮助类
 */
public class EmojiHelpper {

    /**
     * 显示Emoji键盘
     * 
     */
    public static void showEmojiKeybroad(FragmentManager fmanager, EmojiView emojiView, LinearLayout llContainer) {
        // 开启事务
        FragmentTransaction mFragmentTransaction = fmanager.beginTransaction();

        // 添加表情对象
        mFragmentTransaction.add(llContainer.getId(), emojiView);

        // 提交事务
        mFragmentTransaction.commit();

    }

    /**
     * 更新显示的EditText的内容
     * 
     */
    public static void showEmoji2EditText(Context _Context, EditText etEmojiContent) {
        // Rebuilding from the plain string drops spans already in the text, so every mark is
        // resolved afresh on each call.
        String strEditContent = etEmojiContent.getText().toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strEditContent);  
        ssb.clearSpans();
        // 匹配 [类型:标记] 形式的表情
        String regex = "\\[(\\w+?):(.+?)]";
        // Matches text like [t:x], with group 1 the type and group 2 the mark; the lazy
        // quantifiers stop at the first colon and the first closing bracket.
        Pattern patten = Pattern.compile(regex);
        Matcher matcher = patten.matcher(ssb);
        while (matcher.find()) {
            MatchResult matchResult = matcher.toMatchResult();
            int groupCount = matchResult.groupCount();
            if (groupCount >= 2) {
                String emojiTypeID = matchResult.group(1);
                String markId = matchResult.group(2);
                int resID = EmojiParser.getInstance(_Context).getEmojiDrawable(emojiTypeID, markId);
                // A non-positive id means no drawable was found, and that text stays as plain
                // characters.
                if (resID > 0) {
                    Drawable d = _Context.getResources().getDrawable(resID);
                    // Integer maths scales to three quarters: a width of 30 becomes 30/4*3 = 21.
                    int intrinsicWidth = d.getIntrinsicWidth() / 4 * 3;
                    int intrinsicHeight = d.getIntrinsicHeight() / 4 * 3;

                    d.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                    ssb.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BOTTOM), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // Clearing then appending replaces the old content with the spanned copy.
        etEmojiContent.setText("");
        etEmojiContent.append(ssb);
    }
}
