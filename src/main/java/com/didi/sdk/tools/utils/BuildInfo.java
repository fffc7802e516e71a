/*
 * Compile-time constants describing this library build; javac inlines them into callers, so if
 * (IS_DEBUG) branches there are compiled out.
 */
package com.didi.sdk.tools.utils;

public final class BuildInfo {
  public static final boolean IS_DEBUG = false;
  public static final String LIBRARY_PACKAGE = "com.didi.sdk.tools.utils";
  @Deprecated
  public static final String DEPRECATED_PACKAGE = "com.didi.sdk.tools.utils";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "kf";
  public static final String ABI_FLAVOR = "armAll";
  public static final String FLAVOR_COMBINED = "kfArmAll";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
