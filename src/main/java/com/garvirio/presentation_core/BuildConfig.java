package com.garvirio.presentation_core;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.garvirio.presentation_core";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "develop";
}
