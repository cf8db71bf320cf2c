/*
 * Flags that decide which message categories pass filterMessageTypes, with each comment naming the
 * type codes it controls.
 */
package com.belrivik.hyibrid.platform.extra.jpush;

public class MessageSettingBean {

    // 工作通知：1001,1002,1003,1004
    public boolean isEnableWorkNotify = true;

    // @我的：7
    public boolean isEnableAtMine = true;

    // 回复我的：5
    public boolean isEnableReplyMine = true;

    // 系统通知：12
    public boolean isEnableNotice = true;

}
