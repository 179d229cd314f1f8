package com.jalvivan.moduledevs;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.jalvivan.moduledevs";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";

  public static final String APP_NAME = "摩尔助手";
  public static final String COMPANY_NAME = "";

  public static final String FLAVOR = "vivo";
}
