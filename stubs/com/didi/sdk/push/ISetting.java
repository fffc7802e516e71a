/*
 * Stand-in for the push SDK (com.didi.sdk.push, outside code): the app's push settings.
 */
package com.didi.sdk.push;

public interface ISetting {
    boolean isPushEnabled();
}
