/*
 * Stand-in for the push SDK (com.didi.sdk.push, outside code): writes the push log's events to the Android log.
 */
package com.didi.sdk.push;

import android.util.Log;

import com.didi.sdk.push.log.LogEventListener;

public class LogEventHandler implements LogEventListener {
    @Override
    public void onLogEvent(String event, String detail) {
        Log.i("push", event + ": " + detail);
    }
}
