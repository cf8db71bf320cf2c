// Stand-in for the Lark (Feishu) share SDK (com.ss.android.lark.share.message.BaseReq): a request to Lark.
package com.ss.android.lark.share.message;

public abstract class BaseReq {
}
