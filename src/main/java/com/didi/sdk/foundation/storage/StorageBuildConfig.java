/*
 * Holds fixed build constants for the storage module: a non-debug release build with version code
 * 1 and version name 1.0.
 */
package com.didi.sdk.foundation.storage;

public final class StorageBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.didi.sdk.foundation.storage";
  @Deprecated
  public static final String DEPRECATED_APPLICATION_ID = "com.didi.sdk.foundation.storage";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
