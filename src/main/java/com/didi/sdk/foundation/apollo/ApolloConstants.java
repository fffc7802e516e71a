/*
 * Build metadata constants; as compile-time constants they are inlined into callers, so a change
 * needs those callers recompiled.
 */
package com.didi.sdk.foundation.apollo;

@SuppressWarnings("unused")
public final class ApolloConstants {

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.didi.sdk.foundation.apollo";
    /**
     * Holds the same value as PACKAGE_NAME.
     */
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.didi.sdk.foundation.apollo";

    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";

    public static final String FLAVOR = "hh";
}
