/*
 * Carries a callback and error code so notifyErrorCode can deliver onErrorCode through the
 * main-thread Handler.
 */
package com.didichuxing.dfbasesdk.dispatch;

final class ErrorCodeTask implements Runnable {

    final Callback callback;
    final int errorCode;

    ErrorCodeTask(Callback callback, int errorCode) {
        this.callback = callback;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        callback.onErrorCode(errorCode);
    }
}
