package com.didi.trackupload.sdk;

/**
 * The host app as the track upload SDK names it, e.g. in its log file names.
 */
public class AppInfo {

    /**
     * Both values are kept as given, null included.
     */
    private final String name;
    private final String version;

    public AppInfo(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
