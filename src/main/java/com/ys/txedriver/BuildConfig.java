package com.ys.txedriver;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ys.txedriver";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "offical";
  public static final int VERSION_CODE = 101;
  public static final String VERSION_NAME = "1.0.1";
  public static final String BASE_HTTP_URL = "https://api.rider.example/";
  public static final boolean IS_SHOW_LOG = true;
}
