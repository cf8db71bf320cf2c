/*
 * Carries the result of a bridge call back to the page, serialized by fastjson under the JSON keys
 * named in each JSONField. The builder collects values and copies them into a new instance on
 * build, and its handler value becomes the action field.
 */
package com.belrivik.hybrid.platform.engine.webview;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.annotation.JSONType;

@JSONType
public class BridgeCallbackInfo {
    /**
     * Defaults to 0 when never set, because it is a primitive int. The other fields default to
     * null.
     */
    @JSONField(name = "code")
    private int code;
    @JSONField(name = "callbackId")
    private String callbackId;
    @JSONField(name = "module")
    private String module;
    @JSONField(name = "action")
    private String action;
    @JSONField(name = "errorMsg")
    private String errorMsg;
    /**
     * Stored as given, with no copy or conversion, so fastjson writes whatever the object holds
     * when it is serialized.
     */
    @JSONField(name = "param")
    private Object param;
    @JSONField(name = "reserved")
    private String reserved;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Object getParam() {
        return param;
    }

    public void setParam(Object param) {
        this.param = param;
    }

    public String getReserved() {
        return reserved;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    /**
     * Fluent builder in which each with method sets one field and returns this, so calls can be
     * chained. build can be called more than once to get separate instances that share the same
     * param reference.
     */
    public static final class BridgeCallbackInfoBuilder {
        private int code;
        private String callbackId;
        private String module;
        /**
         * Named handler here, but build writes it to action. For example, withHandler("open")
         * gives an object whose getAction() returns "open".
         */
        private String handler;
        private String errorMsg;
        private Object param;
        private String reserved;

        public static BridgeCallbackInfoBuilder aBridgeCallbackInfo() {
            return new BridgeCallbackInfoBuilder();
        }

        public BridgeCallbackInfoBuilder withCode(int code) {
            this.code = code;
            return this;
        }

        public BridgeCallbackInfoBuilder withCallbackId(String callbackId) {
            this.callbackId = callbackId;
            return this;
        }

        public BridgeCallbackInfoBuilder withModule(String module) {
            this.module = module;
            return this;
        }

        public BridgeCallbackInfoBuilder withHandler(String handler) {
            this.handler = handler;
            return this;
        }

        public BridgeCallbackInfoBuilder withErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
            return this;
        }

        public BridgeCallbackInfoBuilder withParam(Object param) {
            this.param = param;
            return this;
        }

        public BridgeCallbackInfoBuilder withReserved(String reserved) {
            this.reserved = reserved;
            return this;
        }

        /**
         * Assigns the fields directly rather than through setters, and any field never given keeps
         * its default.
         */
        public BridgeCallbackInfo build() {
            BridgeCallbackInfo bridgeCallbackInfo = new BridgeCallbackInfo();
            bridgeCallbackInfo.action = this.handler;
            bridgeCallbackInfo.callbackId = this.callbackId;
            bridgeCallbackInfo.code = this.code;
            bridgeCallbackInfo.param = this.param;
            bridgeCallbackInfo.reserved = this.reserved;
            bridgeCallbackInfo.module = this.module;
            bridgeCallbackInfo.errorMsg = this.errorMsg;
            return bridgeCallbackInfo;
        }
    }
}
