// Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage): a web page link.
package com.android.dingtalk.share.ddsharemodule.message;

public class DDWebpageMessage implements DDMediaMessage.IMediaObject {
    public String mUrl;
}
