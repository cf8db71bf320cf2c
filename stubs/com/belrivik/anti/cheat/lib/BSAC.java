// Stand-in for the anti-cheat library (com.belrivik.anti.cheat.lib.BSAC), an outside SDK with no source here. Each
// check looks at the running device: hook frameworks loaded in the process, the app data dir lying inside another
// app's (app cloners), libraries mapped into the process (/proc/self/maps) and installed apps (PackageManager) whose
// package or data dir contains one of the caller's keywords.
package com.belrivik.anti.cheat.lib;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BSAC {
    private static final BSAC INSTANCE = new BSAC();
    private static final String[] HOOK_CLASSES = {"de.robv.android.xposed.XposedBridge", "com.saurik.substrate.MS$2"};
    private static final Pattern APP_DIR = Pattern.compile("/data/(?:data|user/\\d+)/([^/]+)");

    public static BSAC getInstance() {
        return INSTANCE;
    }

    /** Hook frameworks that replace the package manager: their classes are loadable in the process. */
    public CheckResultInfo checkPackageManager() {
        List<String> found = new ArrayList<>();
        for (String c : HOOK_CLASSES) {
            try {
                Class.forName(c, false, ClassLoader.getSystemClassLoader());
                found.add(c);
            } catch (ClassNotFoundException | LinkageError e) {
                // not present
            }
        }
        return new CheckResultInfo(found, "检测到Hook框架:");
    }

    /** App cloners run the app with its data dir inside the cloner's own. */
    public CheckResultInfo checkDataDir(Context context) {
        List<String> found = new ArrayList<>();
        String dataDir = context.getApplicationInfo().dataDir;
        Matcher m = APP_DIR.matcher(dataDir == null ? "" : dataDir);
        while (m.find()) {
            if (!m.group(1).equals(context.getPackageName())) {
                found.add(m.group(1));
            }
        }
        return new CheckResultInfo(found, "应用数据目录异常(多开):");
    }

    /** Libraries mapped into the process whose path contains a keyword. */
    public CheckResultInfo startMatchSo(List<String> keywords) {
        List<String> found = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new FileReader("/proc/self/maps"))) {
            for (String line; (line = r.readLine()) != null; ) {
                int i = line.indexOf('/');
                String path = i < 0 ? "" : line.substring(i);
                if (path.endsWith(".so") && matches(path, keywords) && !found.contains(path)) {
                    found.add(path);
                }
            }
        } catch (IOException e) {
            // no maps file: nothing to match
        }
        return new CheckResultInfo(found, "检测到可疑so:");
    }

    /** Installed apps whose package name or data dir contains a keyword. */
    public CheckResultInfo startMatchFullDataDirPath(Context context, List<String> keywords) {
        List<String> found = new ArrayList<>();
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            String dir = info.dataDir == null ? "" : info.dataDir;
            if (!info.packageName.equals(context.getPackageName()) && (matches(info.packageName, keywords) || matches(dir, keywords))) {
                found.add(info.packageName);
            }
        }
        return new CheckResultInfo(found, "检测到可疑应用:");
    }

    private static boolean matches(String text, List<String> keywords) {
        for (String k : keywords) {
            if (!k.trim().isEmpty() && text.contains(k.trim())) {
                return true;
            }
        }
        return false;
    }
}
