// Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage): a message with its content object and thumb.
package com.android.dingtalk.share.ddsharemodule.message;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class DDMediaMessage {
    /** The content types a message carries. */
    public interface IMediaObject {
    }

    public IMediaObject mMediaObject;
    public String mTitle;
    public String mContent;
    public byte[] mThumbData;
    public String mThumbUrl;

    public void setThumbImage(Bitmap thumb) {
        mThumbData = png(thumb);
    }

    static byte[] png(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
