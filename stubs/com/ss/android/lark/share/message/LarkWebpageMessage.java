// Stand-in for the Lark (Feishu) share SDK (com.ss.android.lark.share.message.LarkWebpageMessage): a web page link with title, text and icon.
package com.ss.android.lark.share.message;

public class LarkWebpageMessage implements LarkMediaMessage.IMediaObject {
    public String mUrl;
    public String mTitle;
    public String mContent;
    public byte[] mIconData;
}
