/*
 * Compares two emoji by mark name, with null counting as empty. The regex splits each name into a
 * prefix and a trailing run of digits, and names with the same prefix compare those digits as
 * numbers.
 */
package com.belrivik.hybrid.platform.core.emoji;

import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Orders emoji by drawable name in natural order: emoji_tita2 before emoji_tita10.
 */
public class SortEmojiByMarkName implements Comparator<Emoji> {

    private static final Pattern NAME = Pattern.compile("^(.*?)(\\d+)$");

    @Override
    public int compare(Emoji o1, Emoji o2) {
        String n1 = o1.getMarkName() == null ? "" : o1.getMarkName();
        String n2 = o2.getMarkName() == null ? "" : o2.getMarkName();
        Matcher m1 = NAME.matcher(n1);
        Matcher m2 = NAME.matcher(n2);
        if (m1.matches() && m2.matches() && m1.group(1).equals(m2.group(1))) {
            // The lazy prefix leaves every trailing digit to group 2, so emoji_tita10 yields 10,
            // not 0. A digit run too long for a long makes parseLong throw.
            return Long.compare(Long.parseLong(m1.group(2)), Long.parseLong(m2.group(2)));
        }
        return n1.compareTo(n2);
    }
}
