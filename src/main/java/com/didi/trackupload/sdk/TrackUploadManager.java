package com.didi.trackupload.sdk;

import android.content.Context;

import com.didi.trackupload.sdk.log.TrackLog;

import java.io.File;

/**
 * Entry of the track upload SDK: holds its configuration and sets up its log directory.
 */
public class TrackUploadManager {

    private static final TrackUploadManager INSTANCE = new TrackUploadManager();

    /**
     * Volatile, so a config set by init on one thread is seen by others. Before init its app info
     * is null.
     */
    private volatile SdkConfig config = new SdkConfig(null);

    private TrackUploadManager() {
    }

    public static TrackUploadManager getInstance() {
        return INSTANCE;
    }

    /** Configures the SDK; its log lines go under the app's files, in tracksdk/log. */
    public void init(Context context, SdkConfig config) {
        this.config = config;
        File dir = new File(context.getFilesDir(), "tracksdk" + File.separator + "log");
        // mkdirs does nothing when the directory exists, so init may run again.
        dir.mkdirs();
        TrackLog.setLogDirectory(dir);
    }

    public SdkConfig getConfig() {
        return config;
    }
}
