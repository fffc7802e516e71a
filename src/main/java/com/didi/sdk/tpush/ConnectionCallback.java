package com.didi.sdk.tpush;

public interface ConnectionCallback {

    /**
     * Callback invoked when connection status changed
     *
     * @param status Connection status
     */
    void onStatusChanged(int status);
}
