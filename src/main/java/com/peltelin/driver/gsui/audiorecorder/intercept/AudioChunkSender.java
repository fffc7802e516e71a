/*
 * Runnable that writes one audio chunk to the shared recording service, bytes 0 up to length of
 * the array it was given; the array is kept by reference, not copied.
 */
package com.peltelin.driver.gsui.audiorecorder.intercept;

import com.didi.sdk.audiorecorder.service.multiprocess.client.ServiceHolder;

class AudioChunkSender implements Runnable {
    final AudioDataListener listener;
    final byte[] data;
    final int length;

    AudioChunkSender(AudioDataListener listener, byte[] data, int length) {
        this.listener = listener;
        this.data = data;
        this.length = length;
    }

    @Override
    public void run() {
        ServiceHolder.getInstance().write(data, 0, length);
    }
}
