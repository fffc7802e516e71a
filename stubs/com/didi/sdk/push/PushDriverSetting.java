/*
 * Stand-in for the push SDK (com.didi.sdk.push, outside code): the driver app's push settings: push is on.
 */
package com.didi.sdk.push;

public class PushDriverSetting implements ISetting {
    @Override
    public boolean isPushEnabled() {
        return true;
    }
}
