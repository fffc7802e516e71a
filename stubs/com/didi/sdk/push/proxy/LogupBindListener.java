/*
 * Stand-in for the push SDK (com.didi.sdk.push, outside code): told when a log upload is bound to a user.
 */
package com.didi.sdk.push.proxy;

public interface LogupBindListener {
    void onBind(String uid);
}
