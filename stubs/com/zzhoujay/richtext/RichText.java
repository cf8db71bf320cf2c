// Stand-in for RichText 3.x (com.zzhoujay.richtext): from/fromHtml start a RichTextConfig, whose
// into(TextView) renders the HTML with android.text.Html. Markdown is not parsed: from() treats its
// text as HTML too.
package com.zzhoujay.richtext;

import android.content.Context;

import java.io.File;

public class RichText {
    private static File cacheDir;

    public static RichTextConfig from(String source) {
        return new RichTextConfig(source);
    }

    public static RichTextConfig fromHtml(String source) {
        return new RichTextConfig(source);
    }

    /** Where downloaded images are kept (see CacheType). */
    public static void initCacheDir(Context context) {
        cacheDir = new File(context.getCacheDir(), "richText");
        cacheDir.mkdirs();
    }

    public static File getCacheDir() {
        return cacheDir;
    }
}
