// Stand-in for RichText's ImageLoadNotify (com.zzhoujay.richtext): told when an image has loaded.
package com.zzhoujay.richtext.callback;

public interface ImageLoadNotify {
    void done(Object from);
}
