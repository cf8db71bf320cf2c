// Stand-in for the Lark (Feishu) share SDK (com.ss.android.lark.share.message.LarkImageMessage): an image as bytes or a URL.
package com.ss.android.lark.share.message;

public class LarkImageMessage implements LarkMediaMessage.IMediaObject {
    public byte[] mImageData;
    public String mImageUrl;
}
