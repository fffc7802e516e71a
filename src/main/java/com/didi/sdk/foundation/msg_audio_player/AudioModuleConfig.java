/*
 * Build constants for this module: debug off, release build type, flavor "hh", an application id
 * equal to the package name, and version code 1 with name 1.0.
 */
package com.didi.sdk.foundation.msg_audio_player;

public final class AudioModuleConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.didi.sdk.foundation.msg_audio_player";
  /**
   * @deprecated APPLICATION_ID is the accurate reference.
   */
  @Deprecated
  public static final String LIBRARY_PACKAGE_NAME = "com.didi.sdk.foundation.msg_audio_player";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "hh";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
