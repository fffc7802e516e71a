package com.peltelin.driver.gsui.audiorecorder.intercept;

import com.didi.sdk.audiorecorder.service.multiprocess.client.ServiceHolder;

/**
 * Stops the shared recording service; posted after the final chunks with the same delay.
 */
class RecordServiceStopper implements Runnable {
    final AudioDataListener listener;

    RecordServiceStopper(AudioDataListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ServiceHolder.getInstance().stop();
    }
}
