/*
 * Compile-time build constants: a release build of the kf flavor, version 1.0 (code 1), with debug
 * off; the deprecated legacy package name equals the current one.
 */
package com.didi.sdk.foundation.tools;

public final class BuildInfo {

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.didi.sdk.foundation.tools";

    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.didi.sdk.foundation.tools";

    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "kf";
    public static final int VERSION_CODE = 1;

    public static final String VERSION_NAME = "1.0";
}
