/*
 * Stand-in for the push SDK (com.didi.sdk.push, outside code): told the messages of the types it was registered for.
 */
package com.didi.sdk.push;

public interface PushReceiveListener {
    void onReceive(PushResponse response);
}
