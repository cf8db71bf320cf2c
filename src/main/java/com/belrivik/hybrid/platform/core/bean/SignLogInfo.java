/*
 * Holds one failed sign-in log entry as an id and its text, as public fields with getter/setter
 * pairs used by SignLogInfoDao.
 */
package com.belrivik.hybrid.platform.core.bean;

/**
 * 上传失败的打卡日志（greenDAO entity, table SIGN_LOG_INFO），logId 为主键。
 */
public class SignLogInfo {

    public String logId;
    public String logContent;

    public SignLogInfo() {
    }

    public SignLogInfo(String logId, String logContent) {
        this.logId = logId;
        this.logContent = logContent;
    }

    public String getLogId() { return logId; }
    public void setLogId(String logId) { this.logId = logId; }
    public String getLogContent() { return logContent; }
    public void setLogContent(String logContent) { this.logContent = logContent; }
}
