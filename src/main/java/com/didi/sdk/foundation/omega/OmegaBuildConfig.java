/*
 * Holds fixed build constants for this module: a non-debug release build with flavor hhArmAll,
 * version code 1 and version name 1.0.
 */
package com.didi.sdk.foundation.omega;

public final class OmegaBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.didi.sdk.foundation.omega";
  /**
   * Carries the same value as APPLICATION_ID.
   */
  @Deprecated
  public static final String DEPRECATED_APPLICATION_ID = "com.didi.sdk.foundation.omega";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "hhArmAll";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String APP_KEY = "hh";
  public static final String CUSTOM_SUFFIX = "";
}
