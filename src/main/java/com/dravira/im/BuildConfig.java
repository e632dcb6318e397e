package com.dravira.im;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dravira.im";
  public static final String BUILD_TYPE = "release";
}
