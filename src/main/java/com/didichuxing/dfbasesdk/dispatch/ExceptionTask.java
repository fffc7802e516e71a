/*
 * Holds a callback and the final Throwable, posted by handleError only once no retries remain, and
 * passes it to onException.
 */
package com.didichuxing.dfbasesdk.dispatch;

final class ExceptionTask implements Runnable {

    final Callback callback;
    final Throwable throwable;

    ExceptionTask(Callback callback, Throwable throwable) {
        this.callback = callback;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        callback.onException(throwable);
    }
}
