/*
 * Fixed build constants; VERSION_NAME becomes the SDK version that TokenApi attaches to config
 * requests and reports.
 */
package com.didi.security.device;

public final class BuildInfo {
  public static final String PACKAGE_NAME = "com.didi.security.device";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final String VERSION_NAME = "1.2.0";
  public static final int VERSION_CODE = 120;
}
