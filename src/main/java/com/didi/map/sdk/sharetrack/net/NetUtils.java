package com.didi.map.sdk.sharetrack.net;

import android.content.Context;

import com.didi.map.sdk.sharetrack.util.HttpUtil;

import java.io.IOException;

/**
 * Network calls of the share-track passenger side.
 */
public final class NetUtils {

    /**
     * volatile, so a context set by init on one thread is seen by every later thread.
     */
    private static volatile Context appContext;

    private NetUtils() {
    }

    public static void init(Context context) {
        appContext = context;
    }

    /** Posts a protobuf body and returns the answer's bytes. */
    public static byte[] post(String url, byte[] body) throws IOException {
        // Runs on the caller's thread and throws IOException on failure instead of returning null.
        return HttpUtil.post(url, body);
    }
}
