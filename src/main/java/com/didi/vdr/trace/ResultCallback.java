/*
 * Receives either a response string or an integer error code from a request.
 */
package com.didi.vdr.trace;

interface ResultCallback {
    void onData(String response);

    void onError(int code);
}
