// Stand-in for the Lark (Feishu) share SDK (com.ss.android.lark.share.message.SendMessageToLark): the send-message request.
package com.ss.android.lark.share.message;

public class SendMessageToLark {
    public static class Req extends BaseReq {
        public LarkMediaMessage mMediaMessage;
    }
}
