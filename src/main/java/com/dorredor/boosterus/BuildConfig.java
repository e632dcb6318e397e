package com.dorredor.boosterus;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorredor.boosterus";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "API_US";
  public static final int VERSION_CODE = 20220124;
  public static final String VERSION_NAME = "4.1.3";
  public static final String APP_NAME = "Signal Supervisor";
  public static final String SERVER_URL = "https://www.app-server.example/api/";
  public static final boolean IS_TEST_BUILD = false;
}
