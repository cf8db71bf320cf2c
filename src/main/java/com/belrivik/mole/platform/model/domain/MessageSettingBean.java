package com.belrivik.mole.platform.model.domain;

/**
 * 消息通知
 */
public class MessageSettingBean {
    /**
     * 系统工作提醒
     */
    public boolean isEnableWorkNotify = true;
    /**
     * 提到我的
     */
    public boolean isEnableAtMine = true;
    /**
     * 回复我的
     */
    public boolean isEnableReplyMine = true;
    /**
     * 项目公告
     */
    public boolean isEnableNotice = true;
}
