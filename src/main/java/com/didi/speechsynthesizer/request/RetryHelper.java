package com.didi.speechsynthesizer.request;

import android.content.Context;

import com.didi.speechsynthesizer.publicutility.ServerCommonUtility;

/**
 * Tells whether a failed request may be tried again: only while there is a network.
 */
public class RetryHelper {

    public static boolean shouldRetry(Context context) {
        // Without a connection there is no retry, whatever the error was.
        return ServerCommonUtility.isNetworkConnected(context);
    }
}
