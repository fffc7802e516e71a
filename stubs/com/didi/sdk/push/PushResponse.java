/*
 * Stand-in for the push SDK (com.didi.sdk.push, outside code): a message received over the connection.
 */
package com.didi.sdk.push;

public interface PushResponse {
    int getMsgType();
}
