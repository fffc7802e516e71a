/*
 * Constants for this library's release build: debugging off, its application id, build type,
 * version name and version code.
 */
package com.didichuxing.mas.sdk.quality.collect;

public final class BuildInfo {

  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.didichuxing.mas.sdk.quality.collect";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0";
  public static final int VERSION_CODE = 1;
}
