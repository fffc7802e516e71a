/*
 * Counts a latch down by one for every message it handles, ignoring the message's content, on the
 * thread of the looper passed in.
 */
package com.didi.sdk.keyreport.media.mapcapture;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.CountDownLatch;

class CountDownHandler extends Handler {

    final CaptureManager owner;
    final CountDownLatch latch;

    CountDownHandler(final CaptureManager owner, final Looper looper, final CountDownLatch latch) {
        super(looper);
        this.owner = owner;
        this.latch = latch;
    }

    @Override
    public void handleMessage(final Message msg) {
        latch.countDown();
    }
}
