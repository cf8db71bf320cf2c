// Stand-in for the Lark (Feishu) share SDK (com.ss.android.lark.share.ILarkShareApi): the share API.
package com.ss.android.lark.share;

import android.content.Intent;

import com.ss.android.lark.share.message.BaseReq;

public interface ILarkShareApi {
    boolean isLarkAppInstalled();

    boolean isLarkSupportAPI();

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, ILarkShareEventHandler handler);
}
