package com.belrivik.hybrid.platform.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.belrivik.hybrid.platform.core";
  public static final String BUILD_TYPE = "release";
  // Field from default config.
  public static final boolean ISDEV = false;
  public static final String Ip = "file:///android_asset/widget";
  // Field from default config.
  public static final String AppVersionName = "6.7.1";
  // Field from default config.
  public static final int AppVersionCode = 653;
}
