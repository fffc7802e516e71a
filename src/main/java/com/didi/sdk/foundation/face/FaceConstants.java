/*
 * Build metadata constants, inlined into callers at compile time.
 */
package com.didi.sdk.foundation.face;

@SuppressWarnings("unused")
public final class FaceConstants {

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.didi.sdk.foundation.face";
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.didi.sdk.foundation.face";

    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";

    public static final String FLAVOR = "hh";
    /**
     * Concatenated at compile time: "hh" + "Arm" + "All" gives "hhArmAll", which differs from
     * ARM_ALL ("armAll") in its prefix and case.
     */
    public static final String FLAVOR_ARM_ALL = FLAVOR + "Arm" + "All";
    public static final String ARM_ALL = "armAll";
}
