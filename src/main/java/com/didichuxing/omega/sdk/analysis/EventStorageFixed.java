package com.didichuxing.omega.sdk.analysis;

/**
 * Records stored by an earlier run and not sent then.
 */
public class EventStorageFixed {

    /** Has the sender thread send every stored record now; it alone sends, so none goes twice. */
    public static void uploadLastEvent() {
        // Only wakes the thread; the sending happens later on it.
        RecordFileSendThread.getInstance().wakeup();
    }
}
