/*
 * Compile-time build constants: package name, version, release build type, production and test
 * base addresses, and a flag that leaves the test environment off.
 */
package com.sdk.poibase;

/**
 * <p>配置默认环境为 线上环境</p>
 */
public final class SdkBuildConfig {

    public static final String PACKAGE_NAME = "com.sdk.poibase";

    public static final int VERSION_CODE = 1; // 1
    public static final String VERSION_NAME = "5.0.0"; // 5.0.0
    public static final boolean DEBUG = false;

    public final static String BUILD_TYPE = "release"; // release

    public static final String FLAVOR = "";

    public final static String BASE_URL = "https://poi.map.example";

    public final static String TEST_BASE_URL = "http://203.0.113.40:8095";

    public final static boolean IS_TEST_ENV = false;
}
