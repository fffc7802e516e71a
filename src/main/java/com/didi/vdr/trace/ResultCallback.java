package com.didi.vdr.trace;

/**
 * Receives either a response string or an integer error code.
 */
interface ResultCallback {
    void onData(String str);

    void onError(int code);
}
