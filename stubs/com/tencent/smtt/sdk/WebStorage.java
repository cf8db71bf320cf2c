// Stand-in for Tencent X5 (com.tencent.smtt.sdk.WebStorage): only the quota-updater type the chrome client uses.
package com.tencent.smtt.sdk;

public class WebStorage {
    public interface QuotaUpdater {
        void updateQuota(long newQuota);
    }
}
