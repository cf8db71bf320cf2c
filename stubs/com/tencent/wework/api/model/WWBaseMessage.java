// Stand-in for the WeCom (WeChat Work) SDK (com.tencent.wework.api.model.WWBaseMessage): what every message says about the sending app.
package com.tencent.wework.api.model;

public abstract class WWBaseMessage {
    public String appPkg;
    public String appName;
    public String appId;
    public String agentId;
}
