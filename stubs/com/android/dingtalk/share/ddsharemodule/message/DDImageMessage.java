// Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule.message.DDImageMessage): an image, as PNG bytes taken at once or as a URL.
package com.android.dingtalk.share.ddsharemodule.message;

import android.graphics.Bitmap;

public class DDImageMessage implements DDMediaMessage.IMediaObject {
    public byte[] mImageData;
    public String mImageUrl;

    public DDImageMessage() {
    }

    public DDImageMessage(Bitmap bitmap) {
        mImageData = DDMediaMessage.png(bitmap);
    }
}
