// Stand-in for the Lark (Feishu) share SDK (com.ss.android.lark.share.message.BaseResp): Lark's answer (0 = success).
package com.ss.android.lark.share.message;

public class BaseResp {
    public int mErrCode;
    public String mErrStr;
}
