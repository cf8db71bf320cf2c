/*
 * Holds one offline sign-in record waiting for upload: owner, stored result, record type, channel,
 * upload payload, day and time-zone data. The private fields are read and written only through the
 * getter/setter pairs, which OffLineSignInfoTempDao uses to bind and fill table columns.
 */
package com.belrivik.hybrid.platform.core.bean;

/**
 * 离线打卡记录（greenDAO entity, table OFF_LINE_SIGN_INFO_TEMP），localId 为主键。
 * result is the SignInfoResult as JSON, upLoadData the request to upload; type 1 = new record,
 * 2 = map sign / status update.
 */
public class OffLineSignInfoTemp {

    private String localId;
    private String userId;
    private String result;
    /**
     * A primitive int, so it is never null and defaults to 0, which matches neither type 1 nor
     * type 2; the table column is NOT NULL for the same reason.
     */
    private int type;
    private String channelType;
    private String upLoadData;
    private String day;
    private String timeZone;
    private String timeZoneId;

    /**
     * The DAO's readEntity creates instances through this constructor and then fills every field
     * with setters.
     */
    public OffLineSignInfoTemp() {
    }

    public String getLocalId() { return localId; }
    public void setLocalId(String localId) { this.localId = localId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getChannelType() { return channelType; }
    public void setChannelType(String channelType) { this.channelType = channelType; }
    public String getUpLoadData() { return upLoadData; }
    public void setUpLoadData(String upLoadData) { this.upLoadData = upLoadData; }
    public String getDay() { return day; }
    public void setDay(String day) { this.day = day; }
    public String getTimeZone() { return timeZone; }
    public void setTimeZone(String timeZone) { this.timeZone = timeZone; }
    public String getTimeZoneId() { return timeZoneId; }
    public void setTimeZoneId(String timeZoneId) { this.timeZoneId = timeZoneId; }
}
