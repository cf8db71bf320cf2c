package com.belrivik.hybrid.platform.core.emoji;

/**
 * Removes system emoji (characters outside the Basic Multilingual Plane and the emoji symbol
 * blocks) from user input.
 */
public class EmojiFilter {

    public static String filterEmoji(String source) {
        if (source == null || source.isEmpty()) {
            return source;
        }
        StringBuilder buf = new StringBuilder(source.length());
        int i = 0;
        while (i < source.length()) {
            int cp = source.codePointAt(i);
            if (!isEmoji(cp)) {
                buf.appendCodePoint(cp);
            }
            i += Character.charCount(cp);
        }
        return buf.toString();
    }

    private static boolean isEmoji(int cp) {
        return cp > 0xFFFF                          // supplementary planes: emoji, flags
                || (cp >= 0x2600 && cp <= 0x27BF)   // misc symbols, dingbats
                || (cp >= 0x2300 && cp <= 0x23FF)   // misc technical (⌚ ⏰)
                || (cp >= 0x2B00 && cp <= 0x2BFF)   // arrows, stars (⭐)
                || cp == 0xFE0F || cp == 0x200D     // variation selector, zero-width joiner
                || (cp >= 0xE000 && cp <= 0xF8FF);  // private use (vendor emoji)
    }
}
