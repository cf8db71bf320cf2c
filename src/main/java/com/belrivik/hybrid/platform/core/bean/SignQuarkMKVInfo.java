package com.belrivik.hybrid.platform.core.bean;

/**
 * The signing data kept in MMKV (KEY_QUAEK_K_TP); preSaveTime is when it was built for saving.
 */
public class SignQuarkMKVInfo {
    public boolean fail;
    public SignQuarkSkInfoRes.DataBean signQuarkSkInfo;
    public SignQuarkTablePatchInfo tablePatch;
    public long preSaveTime = System.currentTimeMillis();
}
