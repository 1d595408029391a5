package com.garvirio.database;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.garvirio.database";
  public static final String BUILD_TYPE = "release";
  public static final String DB_ENCRYPTION_CRYPTED_KEY = "TW9CZUwhdEUyMDE4";
  public static final String FLAVOR = "prod";
}
