// Stand-in for RichText's CacheType (com.zzhoujay.richtext): all keeps downloaded images in the
// directory set by RichText.initCacheDir; none always downloads.
package com.zzhoujay.richtext;

public enum CacheType {
    none, all
}
