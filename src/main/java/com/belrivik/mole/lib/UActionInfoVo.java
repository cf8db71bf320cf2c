/*
 * Holds one user-action tracking record (user, tenant, page, event, device and network details)
 * whose fields fastjson reads and writes under the short keys given in @JSONField. Apart from
 * clone(), instances come only from the nested Builder. newBuilder() returns a Builder preloaded
 * with defaults, its fluent setters overwrite single values, and build() hands the Builder to the
 * private constructor, which copies each value into the record. Each Builder draws four random
 * UUIDs when it is created, for the visitor, session, record and event ids, so records built from
 * one Builder share them.
 */
package com.belrivik.mole.lib;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Locale;
import java.util.UUID;

/**
 * Fields are public and mutable, so a built record can still be edited before it is serialized;
 * the Builder only supplies starting values.
 */
public class UActionInfoVo implements Cloneable {
    /**
     * fastjson uses the key "uid" here instead of the Java name, so bsUserId 42 is written as
     * "uid":42; every other field is mapped to its own short key the same way.
     */
    @JSONField(name="uid")
    public long bsUserId;
    /**
     * Written as "tid"; stays 0 when the Builder never sets it.
     */
    @JSONField(name="tid")
    public long bsTenantId;
    /**
     * 北森的appCode
     */

    @JSONField(name="ac")
    public String platformAppCode;

    /**
     * 北森的appId
     */
    @JSONField(name="aid")
    public int platformAppId;
    /**
     * 页面Code
     */
    @JSONField(name="pcd")
    public String pageCode;
    //<p>页面URL
    @JSONField(name="purl")
    public String pageUrl;
    //<p>页面标题
    @JSONField(name="ptt")
    public String pageTitle;
    //<p>页面类型
    @JSONField(name="ptp")
    public String pageType;
    //<p>记录访问用户的uuid
    @JSONField(name="vuid")
    public String visitUserId;
    //<p>页面名称
    @JSONField(name="pname")
    public String pageName;
    //<p>页面ID
    @JSONField(name="pid")
    public String pageId;
    //<p>页面业务类型，传模块类型
    @JSONField(name="pbtp")
    public String pageBusinessType;
    //<p>所属应用类型  //传mobile
    @JSONField(name="type")
    public String type;
    //<p>会话Id
    @JSONField(name="sid")
    public String sessionId;
    //<p>来源URL
    @JSONField(name="ref")
    public String pageSourceUrl;
    //<p>访问顺序
    @JSONField(name="sort")
    public int sort;
    //<p>唯一ID
    @JSONField(name="id")
    public String id;
    //<p>事件ID(一次点击必须唯一)
    @JSONField(name="eid")
    public String eventId;
    //<p>事件元素内容
    @JSONField(name="ent")
    public String eventNodeContent;
    //<p>事件类型（类型必须符合规范）
    @JSONField(name="etype")
    public String eventType;
    //<p>当前时间戳（精确毫秒）
    @JSONField(name="ts")
    public long eventTimestamp;
    //<p>屏幕缩放比率
    @JSONField(name="dpt")
    public int devicePixelRatio;
    //<p>设备标识
    @JSONField(name="did")
    public String MobileDeviceId;
    /**客户端系统版本**/
    @JSONField(name="cos")
    public String clientosversion;
    /**经度**/
    @JSONField(name="lo")
    public double longitude;
    /**纬度**/
    @JSONField(name="la")
    public double latitude;
    /**屏幕宽度**/
    @JSONField(name="sw")
    public long screenWidth;
    /**屏幕高度**/
    @JSONField(name="sy")
    public long screenHeight;
    /**ext**/
    @JSONField(name="ext")
    public String extJson;
    /**
     * Written as "mver". The Builder starts it as an empty string rather than null, and fastjson
     * by default leaves out null values, so the key is still present when no version was set.
     */
    @JSONField(name="mver")
    public String appVersion;
    //网络连接方式（wifi,4g,3g,2g）
    @JSONField(name="mnet")
    public String networkTypeString;
    /**
     * Written as "mmod"; the Builder default is an empty string.
     */
    @JSONField(name="mmod")
    public String phoneModel;
    /**
     * Written as "etn", alongside eventType ("etype"); both default to empty strings and are set
     * separately, so nothing keeps the two consistent.
     */
    @JSONField(name="etn")
    public String eventTypeName;
    /**
     * Written as "time"; the Builder has no setter for it, so build() leaves it at 0 and any other
     * value must be assigned to this public field afterwards.
     */
    @JSONField(name="time")
    public long executeTime;
    //客户端标识 ios android
    @JSONField(name="mchan")
    public String mobileChannelId;

    /**
     * Stays protected, so it can be called only from this package and from subclasses, and returns
     * the concrete type so no cast is needed. Because the class implements Cloneable, Object.clone
     * makes a shallow field copy; every field is a primitive or an immutable String, so the copy
     * can be changed without touching the original.
     */
    @Override
    protected UActionInfoVo clone() throws CloneNotSupportedException {
        return (UActionInfoVo) super.clone();
    }

    /**
     * Copies each Builder value into the matching field, so the record keeps no reference to the
     * Builder, and later setter calls on that Builder do not change records already built.
     */
    private UActionInfoVo(Builder builder) {

        this.bsUserId = builder.bsUserId;
        this.bsTenantId = builder.bsTenantId;
        this.platformAppCode = builder.platformAppCode;
        this.platformAppId = builder.platformAppId;
        this.pageCode = builder.pageCode;
        this.pageUrl = builder.pageUrl;
        this.pageTitle = builder.pageTitle;
        this.pageType = builder.pageType;
        this.visitUserId = builder.visitUserId;
        this.pageName = builder.pageName;
        this.pageId = builder.pageId;
        this.pageBusinessType = builder.pageBusinessType;
        this.type = builder.type;
        this.sessionId = builder.sessionId;
        this.pageSourceUrl = builder.pageSourceUrl;
        this.sort = builder.sort;
        this.id = builder.id;
        this.eventId = builder.eventId;
        this.eventNodeContent = builder.eventNodeContent;
        this.eventType = builder.eventType;
        this.eventTimestamp = builder.eventTimestamp;
        this.devicePixelRatio = builder.devicePixelRatio;
        this.MobileDeviceId = builder.MobileDeviceId;
        this.clientosversion = builder.clientosversion;
        this.longitude = builder.longitude;
        this.latitude = builder.latitude;
        this.screenWidth = builder.screenWidth;
        this.screenHeight = builder.screenHeight;
        this.extJson = builder.extJson;
        this.appVersion = builder.appVersion;
        this.networkTypeString = builder.networkTypeString;
        this.phoneModel = builder.phoneModel;
        this.eventTypeName = builder.eventTypeName;
        this.executeTime = builder.executeTime;
        this.mobileChannelId = builder.mobileChannelId;
    }

    /**
     * Each call returns a new Builder with newly drawn UUIDs, so records from separate
     * newBuilder() calls get distinct id, eventId, sessionId and visitUserId unless those are set
     * explicitly.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Holds the pending values. Strings start empty rather than null, numbers at 0,
     * mobileChannelId at "Android", and four ids as random UUIDs. Setters return this for
     * chaining, e.g. newBuilder().pageCode("p1").sort(3).build().
     */
    public static final class Builder {
        /**
         * No setter exists for this value, so every built record carries "Android" until the
         * record's public field is reassigned.
         */
        private String mobileChannelId = "Android";
        private String extJson = "";
        private long executeTime = 0;
        private long eventTimestamp = 0;
        private int devicePixelRatio = 0;
        private long bsUserId = 0;
        private long bsTenantId = 0;
        private int platformAppId = 0;
        private String appVersion = "";
        private String networkTypeString = "";
        private double longitude = 0;
        private double latitude = 0;
        /**
         * Declared int here while the record fields are long; the values widen without loss when
         * the constructor copies them.
         */
        private int screenWidth = 0;
        private int screenHeight = 0;
        private String phoneModel = "";
        private String pageType = "";
        /**
         * Drawn once when the Builder is created, not on each build(). Lowercasing with
         * Locale.ROOT keeps the text independent of the device locale.
         */
        private String visitUserId = UUID.randomUUID().toString().toLowerCase(Locale.ROOT);
        private String pageName = "";
        private String pageId = "";
        private String pageBusinessType = "";
        private String type = "";
        /**
         * Random per Builder, like visitUserId; to keep several events in one session, pass the
         * same value to sessionId() on each Builder.
         */
        private String sessionId = UUID.randomUUID().toString().toLowerCase(Locale.ROOT);
        private String eventType = "";
        private String eventTypeName = "";
        private String eventNodeContent = "";
        private String pageCode = "";
        private String pageUrl = "";
        private String pageTitle = "";
        private String pageSourceUrl = "";
        private int sort = 0;
        /**
         * id and the eventId below are both random per Builder, so a second build() from the same
         * Builder repeats them. A distinct eventId per click needs a new Builder or an explicit
         * eventId().
         */
        private String id = UUID.randomUUID().toString().toLowerCase(Locale.ROOT);
        private String eventId = UUID.randomUUID().toString().toLowerCase(Locale.ROOT);
        private String MobileDeviceId = "";
        private String clientosversion = "";
        private String platformAppCode = "";

        /**
         * Private, so code outside UActionInfoVo has to go through newBuilder().
         */
        private Builder() {
        }

        /**
         * Stores val as given, null included. No setter validates its input, so passing null
         * replaces the empty-string default and fastjson will then leave the key out.
         */
        public Builder extJson(String val) {
            extJson = val;
            return this;
        }

        public Builder platformAppCode(String val) {
            platformAppCode = val;
            return this;
        }

        /**
         * Meant to be milliseconds, per the field comment; if never set, the default 0 is kept,
         * because the Builder does not read the clock.
         */
        public Builder eventTimestamp(long val) {
            eventTimestamp = val;
            return this;
        }

        public Builder devicePixelRatio(int val) {
            devicePixelRatio = val;
            return this;
        }

        public Builder bsUserId(long val) {
            bsUserId = val;
            return this;
        }

        public Builder bsTenantId(int val) {
            bsTenantId = val;
            return this;
        }

        public Builder platformAppId(int val) {
            platformAppId = val;
            return this;
        }

        public Builder appVersion(String val) {
            appVersion = val;
            return this;
        }

        public Builder networkTypeString(String val) {
            networkTypeString = val;
            return this;
        }

        public Builder longitude(double val) {
            longitude = val;
            return this;
        }

        public Builder latitude(double val) {
            latitude = val;
            return this;
        }

        public Builder screenWidth(int val) {
            screenWidth = val;
            return this;
        }

        public Builder screenHeight(int val) {
            screenHeight = val;
            return this;
        }

        public Builder phoneModel(String val) {
            phoneModel = val;
            return this;
        }

        public Builder pageType(String val) {
            pageType = val;
            return this;
        }

        public Builder visitUserId(String val) {
            visitUserId = val;
            return this;
        }

        public Builder pageName(String val) {
            pageName = val;
            return this;
        }

        public Builder pageId(String val) {
            pageId = val;
            return this;
        }

        public Builder pageBusinessType(String val) {
            pageBusinessType = val;
            return this;
        }

        public Builder type(String val) {
            type = val;
            return this;
        }

        public Builder sessionId(String val) {
            sessionId = val;
            return this;
        }

        public Builder eventType(String val) {
            eventType = val;
            return this;
        }

        public Builder eventTypeName(String val) {
            eventTypeName = val;
            return this;
        }

        public Builder eventNodeContent(String val) {
            eventNodeContent = val;
            return this;
        }

        public Builder pageUrl(String val) {
            pageUrl = val;
            return this;
        }

        public Builder pageCode(String val) {
            pageCode = val;
            return this;
        }

        public Builder pageTitle(String val) {
            pageTitle = val;
            return this;
        }

        public Builder pageSourceUrl(String val) {
            pageSourceUrl = val;
            return this;
        }

        public Builder sort(int val) {
            sort = val;
            return this;
        }

        public Builder id(String val) {
            id = val;
            return this;
        }

        public Builder eventId(String val) {
            eventId = val;
            return this;
        }

        public Builder MobileDeviceId(String val) {
            MobileDeviceId = val;
            return this;
        }

        public Builder clientosversion(String val) {
            clientosversion = val;
            return this;
        }

        /**
         * Can be called more than once; each call makes a new record from the Builder's current
         * values, including the same random ids.
         */
        public UActionInfoVo build() {
            return new UActionInfoVo(this);
        }
    }
}
