/*
 * Stand-in for the push SDK (com.didi.sdk.push, outside code): keeps the user the push log belongs to; nothing is
 * uploaded.
 */
package com.didi.sdk.push;

import com.didi.sdk.push.log.LogEventListener;
import com.didi.sdk.push.proxy.LogupBindListener;

public class LogUploadHandler implements LogEventListener, LogupBindListener {
    private volatile String uid;

    @Override
    public void onLogEvent(String event, String detail) {
    }

    @Override
    public void onBind(String value) {
        uid = value;
    }

    public String getUid() {
        return uid;
    }
}
