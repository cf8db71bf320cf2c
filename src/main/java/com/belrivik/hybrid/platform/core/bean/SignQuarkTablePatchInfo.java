package com.belrivik.hybrid.platform.core.bean;

import java.util.ArrayList;

/**
 * The decrypted table patch: table t, positions p, poll time pt and lifetime l (seconds).
 */
public class SignQuarkTablePatchInfo {
    public ArrayList<String> t;
    public ArrayList<String> p;
    public long pt;
    public long l;
}
