// Stand-in for the Lark (Feishu) share SDK (com.ss.android.lark.share.message.LarkMediaMessage): a message with its content object.
package com.ss.android.lark.share.message;

public class LarkMediaMessage {
    /** The content types a message carries. */
    public interface IMediaObject {
    }

    public IMediaObject mMediaObject;
}
