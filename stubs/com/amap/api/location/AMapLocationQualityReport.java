// Stand-in for AMap location SDK (com.amap.api.location.AMapLocationQualityReport): quality notes of a fix.
package com.amap.api.location;

public class AMapLocationQualityReport {
    private boolean installedHighDangerMockApp;

    public boolean isInstalledHighDangerMockApp() {
        return installedHighDangerMockApp;
    }

    public void setInstalledHighDangerMockApp(boolean installed) {
        this.installedHighDangerMockApp = installed;
    }
}
