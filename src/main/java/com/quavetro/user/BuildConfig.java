package com.quavetro.user;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.quavetro.user";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 10016;
  public static final String VERSION_NAME = "v2.0.28";
}
