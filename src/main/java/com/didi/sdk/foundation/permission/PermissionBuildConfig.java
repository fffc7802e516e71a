/*
 * Holds fixed build constants for the permission module: a non-debug release build with flavor hh,
 * version code 1 and version name 1.0.
 */
package com.didi.sdk.foundation.permission;

public final class PermissionBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.didi.sdk.foundation.permission";
  /**
   * Repeats the value of APPLICATION_ID.
   */
  @Deprecated
  public static final String DEPRECATED_APPLICATION_ID = "com.didi.sdk.foundation.permission";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "hh";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
