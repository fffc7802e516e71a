package com.didi.trackupload.sdk;

/**
 * Configuration of the track upload SDK.
 */
public class SdkConfig {

    /** Debug build of the SDK: log callbacks and debug output. */
    public static final boolean DEBUG = false;

    /**
     * May be null: TrackUploadManager starts with a config whose app info is null.
     */
    private final AppInfo appInfo;

    public SdkConfig(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }
}
