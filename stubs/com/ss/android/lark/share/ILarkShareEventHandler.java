// Stand-in for the Lark (Feishu) share SDK (com.ss.android.lark.share.ILarkShareEventHandler): receives Lark's requests and responses.
package com.ss.android.lark.share;

import com.ss.android.lark.share.message.BaseReq;
import com.ss.android.lark.share.message.BaseResp;

public interface ILarkShareEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
