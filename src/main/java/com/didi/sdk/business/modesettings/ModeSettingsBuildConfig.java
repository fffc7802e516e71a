/*
 * Fixed build constants for the mode settings module: a release build of the hh flavor with debug
 * off, version 1.0 (code 1), sharing one application id across both id fields.
 */
package com.didi.sdk.business.modesettings;

public final class ModeSettingsBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.didi.sdk.business.modesettings";
  @Deprecated
  public static final String APPLICATION_ID_LEGACY = "com.didi.sdk.business.modesettings";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "hh";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
