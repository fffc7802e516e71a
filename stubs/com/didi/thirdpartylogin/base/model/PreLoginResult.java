/*
 * Stand-in for the operator (one-key) and social login SDK, absent from the first commit: it
 * offers no provider, so the login pages fall back to phone entry.
 */
package com.didi.thirdpartylogin.base.model;

/** When a login asked for its token (startTime) and whether it had one ready (preState 1). */
public class PreLoginResult {
    private final long startTime;
    private final int preState;

    public PreLoginResult(long startTime, int preState) {
        this.startTime = startTime;
        this.preState = preState;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getPreState() {
        return preState;
    }
}
