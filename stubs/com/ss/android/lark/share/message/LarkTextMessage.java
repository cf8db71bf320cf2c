// Stand-in for the Lark (Feishu) share SDK (com.ss.android.lark.share.message.LarkTextMessage): text content.
package com.ss.android.lark.share.message;

public class LarkTextMessage implements LarkMediaMessage.IMediaObject {
    public String mText;
}
