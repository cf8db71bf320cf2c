package com.belrivik.hybrid.platform.core.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers: server text (HTML entities, tags), Chinese checks, keyword highlight and links.
 */
public class TextUtil {

    private static final Pattern HTML_TAG = Pattern.compile("<[^>]+>");
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");
    private static final String DEFAULT_HIGHLIGHT = "#14B7BF";

    /** Server text for display: null becomes "", HTML entities are decoded. */
    public static String formatText(String text) {
        if (text == null || "null".equals(text)) {
            return "";
        }
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&#39;", "'").replace("&apos;", "'").replace("&nbsp;", " ").replace("&amp;", "&");
    }

    /** formatText, trimmed. */
    public static String formatTextCommon(String text) {
        return formatText(text).trim();
    }

    /** Text for Html.fromHtml: line breaks kept as &lt;br/&gt;. */
    public static String formatTextHtml(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("\r\n", "<br/>").replace("\n", "<br/>");
    }

    /** Report content for RichText: plain text gets its line breaks as &lt;br/&gt;. */
    public static String formatTextForDaily(String text) {
        if (text == null) {
            return "";
        }
        return CheckHtmlTag(text) ? text : formatTextHtml(text);
    }

    public static boolean CheckHtmlTag(String text) {
        return text != null && HTML_TAG.matcher(text).find();
    }

    /** HTML to plain text: scripts and styles dropped, block ends as line breaks, entities decoded. */
    public static String Html2Text(String html) {
        if (html == null) {
            return "";
        }
        String text = html.replaceAll("(?is)<script[^>]*?>.*?</script>", "")
                .replaceAll("(?is)<style[^>]*?>.*?</style>", "")
                .replaceAll("(?i)<br\\s*/?>", "\n")
                .replaceAll("(?i)</p>", "\n");
        text = HTML_TAG.matcher(text).replaceAll("");
        return formatText(text).trim();
    }

    /** Removes the tags, keeping the text. */
    public static String delHTMLTag(String html) {
        if (html == null) {
            return "";
        }
        return HTML_TAG.matcher(html).replaceAll("").trim();
    }

    /** Push titles: paragraphs and breaks become line breaks. */
    public static String pBrString(String text) {
        if (text == null) {
            return "";
        }
        return text.replaceAll("(?i)</p>\\s*<p>", "\n").replaceAll("(?i)<br\\s*/?>", "\n")
                .replaceAll("(?i)</?p>", "").trim();
    }

    /** System comments carry their emphasis as markup. */
    public static CharSequence highLight(String text) {
        return Html.fromHtml(formatText(text));
    }

    /** Hint text at 14sp, smaller than the input text. */
    public static SpannableString setEditTextHintSize(String hint) {
        SpannableString ss = new SpannableString(hint == null ? "" : hint);
        ss.setSpan(new AbsoluteSizeSpan(14, true), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static String replaceBlank(String text) {
        return text == null ? "" : text.replaceAll("\\s*|\t|\r|\n", "");
    }

    /** True when the text contains a Chinese character. */
    public static boolean isChineseByREG(String text) {
        return text != null && CHINESE.matcher(text).find();
    }

    /** True when every character is Chinese. */
    public static boolean isOnlyChinese(String text) {
        return !TextUtils.isEmpty(text) && text.matches("[\\u4e00-\\u9fa5]+");
    }

    /** Drops punctuation and special characters (a search key). */
    public static String StringFilter(String text) {
        if (text == null) {
            return "";
        }
        return text.replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"]", "").trim();
    }

    /** The first run of digits, "0" when there is none. */
    public static String getNumbers(String text) {
        Matcher m = Pattern.compile("\\d+").matcher(text == null ? "" : text);
        return m.find() ? m.group() : "0";
    }

    public static boolean IsNum(String text) {
        return text != null && text.matches("[0-9]+");
    }

    /** Medium avatar url to the big one ("_m" to "_b"). */
    public static String convertMediumAvatar2Big(String url) {
        return url == null ? null : url.replace("_m", "_b");
    }

    /** Shows text with every occurrence of keyword in the theme colour. */
    public static void handlerKeywordHighlight(TextView textView, String keyword, String text) {
        String content = formatText(text);
        if (TextUtils.isEmpty(keyword) || !content.contains(keyword)) {
            textView.setText(content);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        int color = highlightColor();
        int start = content.indexOf(keyword);
        while (start >= 0) {
            builder.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = content.indexOf(keyword, start + keyword.length());
        }
        textView.setText(builder);
    }

    public static void setTextURLSpan(CharSequence text, TextView textView, Context context) {
        setTextURLSpan(text, textView, context, false, null);
    }

    /**
     * @param underline whether links keep their underline
     */
    public static void setTextURLSpan(CharSequence text, TextView textView, Context context, boolean underline) {
        setTextURLSpan(text, textView, context, underline, null);
    }

    /**
     * @param keyword also shown in the theme colour
     */
    public static void setTextURLSpan(CharSequence text, TextView textView, Context context, String keyword) {
        setTextURLSpan(text, textView, context, false, keyword);
    }

    /**
     * Replaces the links of text by spans that open the url in the app's web page, and shows the
     * result in textView.
     */
    private static void setTextURLSpan(CharSequence text, TextView textView, Context context, final boolean underline, String keyword) {
        if (!(text instanceof Spanned)) {
            text = text == null ? "" : new SpannableString(text);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        URLSpan[] urls = builder.getSpans(0, builder.length(), URLSpan.class);
        final int color = highlightColor();
        for (final URLSpan url : urls) {
            int start = builder.getSpanStart(url);
            int end = builder.getSpanEnd(url);
            builder.removeSpan(url);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ARouter.getInstance().build("/web/WebActivity").withString("url", url.getURL()).navigation(context);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(underline);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(keyword)) {
            String content = builder.toString();
            int start = content.indexOf(keyword);
            while (start >= 0) {
                builder.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = content.indexOf(keyword, start + keyword.length());
            }
        }
        textView.setText(builder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static int highlightColor() {
        try {
            return Color.parseColor(TextUtils.isEmpty(ThemeColorUtils.hexS6) ? DEFAULT_HIGHLIGHT : ThemeColorUtils.hexS6);
        } catch (Exception e) {
            return Color.parseColor(DEFAULT_HIGHLIGHT);
        }
    }
}
