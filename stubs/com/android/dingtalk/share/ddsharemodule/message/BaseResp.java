// Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule.message.BaseResp): DingTalk's answer (0 = success).
package com.android.dingtalk.share.ddsharemodule.message;

public class BaseResp {
    public int mErrCode;
    public String mErrStr;
}
