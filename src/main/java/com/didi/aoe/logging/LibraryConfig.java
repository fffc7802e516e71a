package com.didi.aoe.logging;

/**
 * Class containing some library config constants.
 */
public final class LibraryConfig {

    /**
     * Represents the build type of the library.
     */
    public static final String buildType = "release";

    /**
     * Debug flag.
     */
    public static final boolean debug = false;

    /**
     * Represents the log level of the library.
     */
    public static final int logLevel = 3;

    /**
     * Represents libraries package name.
     */
    public static final String loggingPackage = "com.didi.aoe.library.logging";

    /**
     * Represents the version name of the library.
     */
    public static final String version = "1.1.3";

    /**
     * Represents the variant of the library.
     */
    public static final String variant = "";
}
