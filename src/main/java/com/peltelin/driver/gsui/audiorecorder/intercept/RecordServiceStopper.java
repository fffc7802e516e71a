package com.peltelin.driver.gsui.audiorecorder.intercept;

import com.didi.sdk.business.api.TtsPlayer;
import com.didi.sdk.audiorecorder.service.multiprocess.client.ServiceHolder;

/**
 * Stops the shared recording service and removes the listener from the TTS player; posted after
 * the final chunks with the same delay.
 */
class RecordServiceStopper implements Runnable {
    final AudioDataListener listener;

    RecordServiceStopper(AudioDataListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ServiceHolder.getInstance().stop();
        TtsPlayer.getInstance().removeListener(listener);
    }
}
