package com.didi.vdr.trace;

/**
 * Holds the callback of the upload in flight; CallbackForwarder reads it on every call.
 */
class CallbackHolder {
    /**
     * The field is volatile, so a callback written on one thread is seen by the forwarder on any
     * other.
     */
    volatile ResultCallback callback;

    CallbackHolder(ResultCallback callback) {
        this.callback = callback;
    }
}
