package com.belrivik.hybrid.platform.core.bean;

import java.util.List;

/**
 * Data of the tenant's opened apps ("startload_apps_key").
 */
public class StartloadAppsInfo {
    public List<AppInfo> apps;
}
