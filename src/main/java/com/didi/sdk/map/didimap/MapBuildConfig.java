/*
 * Fixed build-time constants for the map package: a release build with debug and tracing off,
 * version 1 named "1.0", a payment host URL and the package name.
 */
package com.didi.sdk.map.didimap;

public final class MapBuildConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.didi.sdk.map.didimap";
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.didi.sdk.map.didimap";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String PAY_HOST = "https://pay.example";
    public static final boolean ENABLE_TRACE = false;
}
