package com.zenlavex.marbelmagicbabyfoodmaker;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.zenlavex.marbelmagicbabyfoodmaker";
  public static final String BUILD_TYPE = "release";
  // Field from default config.
  public static final int VERSION_CODE = 510;
  // Field from default config.
  public static final String VERSION_NAME = "5.0.3";
}
