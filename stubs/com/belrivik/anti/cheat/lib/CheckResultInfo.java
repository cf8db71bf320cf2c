// Stand-in for the anti-cheat library (com.belrivik.anti.cheat.lib.CheckResultInfo): one check's outcome;
// safeEnv 1 = a risk was found (described in logText), 0 = nothing found.
package com.belrivik.anti.cheat.lib;

public class CheckResultInfo {
    public int safeEnv;
    public String logText;

    CheckResultInfo(java.util.List<String> findings, String what) {
        safeEnv = findings.isEmpty() ? 0 : 1;
        logText = findings.isEmpty() ? "" : what + findings;
    }
}
