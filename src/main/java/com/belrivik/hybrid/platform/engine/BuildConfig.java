package com.belrivik.hybrid.platform.engine;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.belrivik.hybrid.platform.engine";
    public static final String BUILD_TYPE = "release";
    public static final String Ip = "file:///android_asset/widget";
}
