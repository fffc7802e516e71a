/*
 * Relays each data or error event to the callback currently stored on the holder; the field is
 * read on every call, so events are dropped while it is null.
 */
package com.didi.vdr.trace;

class CallbackForwarder implements ResultCallback {
    final CallbackHolder target;

    CallbackForwarder(CallbackHolder callbackHolder) {
        this.target = callbackHolder;
    }

    @Override
    public void onData(String response) {
        if (this.target.callback != null) {
            this.target.callback.onData(response);
        }
    }

    @Override
    public void onError(int code) {
        if (this.target.callback != null) {
            this.target.callback.onError(code);
        }
    }
}
