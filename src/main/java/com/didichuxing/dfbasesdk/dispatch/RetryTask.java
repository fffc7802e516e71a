/*
 * Calls CallbackDispatcher.dispatch again with the same context, callback and Options when the
 * main handler fires after the retry interval; the shared Options carries the already-decremented
 * retryCount.
 */
package com.didichuxing.dfbasesdk.dispatch;

import android.content.Context;

final class RetryTask implements Runnable {

    final Context context;
    final Callback callback;
    final CallbackDispatcher.Options options;

    RetryTask(Context context, Callback callback, CallbackDispatcher.Options options) {
        this.context = context;
        this.callback = callback;
        this.options = options;
    }

    @Override
    public void run() {
        CallbackDispatcher.dispatch(context, callback, options);
    }
}
