/*
 * Holds an upgrade rule in public fields: an id, platform, reason, rule time and force flag at the
 * top, with upgradeInfo naming a channel and its packageLink giving version, package URL, log and
 * scheme URL.
 */
package com.belrivik.hybrid.platform.core.bean;

public class UpgradePackageInfo {
    public String upgradeId;
    public String platform;
    public String ruleModifiedTime;
    public String upgradeReason;
    public boolean forceUpgrade;

    public UpgradeInfoTemp upgradeInfo;

    public static class UpgradeInfoTemp {
        public String channel;
        public PackageLinkTemp packageLink;
    }

    public static class PackageLinkTemp {
        public String version;
        public String packageUrl;
        public String upgradeLog;
        public String schemeUrl;
    }


}
