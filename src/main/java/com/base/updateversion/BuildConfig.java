package com.base.updateversion;

public final class BuildConfig {
  /** Whether the library was built as debug. */
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.base.updateversion";
  public static final String BUILD_TYPE = "release";
}
