/*
 * Stand-in for the push SDK (com.didi.sdk.push, outside code): told the push log's events.
 */
package com.didi.sdk.push.log;

public interface LogEventListener {
    void onLogEvent(String event, String detail);
}
