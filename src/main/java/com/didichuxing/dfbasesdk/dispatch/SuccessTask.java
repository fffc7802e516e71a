/*
 * Delivers success to the callback on the main thread, passing the Options' appId together with
 * the result text given to notifySuccess.
 */
package com.didichuxing.dfbasesdk.dispatch;

final class SuccessTask implements Runnable {

    final Callback callback;
    final CallbackDispatcher.Options options;
    final String result;

    SuccessTask(Callback callback, CallbackDispatcher.Options options, String result) {
        this.callback = callback;
        this.options = options;
        this.result = result;
    }

    @Override
    public void run() {
        callback.onSuccess(options.appId, result);
    }
}
