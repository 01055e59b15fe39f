package com.bratalin.dymicticket;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bratalin.dymicticket";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 130;
  public static final String VERSION_NAME = "3.1.0";
  // Field from build type: release
  public static final boolean IS_DEBUG = false;
}
