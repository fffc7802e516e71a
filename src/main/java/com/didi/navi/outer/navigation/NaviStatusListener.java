package com.didi.navi.outer.navigation;

/**
 * Told when the navigation's status changes: the status code and its message.
 */
public interface NaviStatusListener {
    /**
     * The code and its message come together in one call.
     */
    void onStatusChanged(int statusCode, String msg);
}
