/*
 * Stand-in for the push SDK (com.didi.sdk.push, outside code): a connection listener of the SDK that keeps the last
 * connection result.
 */
package com.didi.sdk.push;

public class PushAuxiliaryController implements PushConnectionListener {
    private volatile PushConnResult lastResult;

    @Override
    public void onConnection(PushConnResult result) {
        lastResult = result;
    }

    public PushConnResult getLastResult() {
        return lastResult;
    }
}
