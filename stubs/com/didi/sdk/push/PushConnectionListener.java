/*
 * Stand-in for the push SDK (com.didi.sdk.push, outside code): told the result of each connection attempt.
 */
package com.didi.sdk.push;

public interface PushConnectionListener {
    void onConnection(PushConnResult result);
}
