/*
 * Stand-in for the push SDK (com.didi.sdk.push, outside code): keeps the last push log event.
 */
package com.didi.sdk.push.ui;

import com.didi.sdk.push.log.LogEventListener;

public class LogEventStateHandler implements LogEventListener {
    private volatile String lastEvent;

    @Override
    public void onLogEvent(String event, String detail) {
        lastEvent = event;
    }

    public String getLastEvent() {
        return lastEvent;
    }
}
