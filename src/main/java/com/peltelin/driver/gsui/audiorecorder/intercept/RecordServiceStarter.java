package com.peltelin.driver.gsui.audiorecorder.intercept;

import com.didi.sdk.business.api.TtsPlayer;
import com.didi.sdk.audiorecorder.service.multiprocess.client.ServiceHolder;

/**
 * Starts the recording service and feeds it TTS audio through a new listener. Each call adds
 * another listener, which is removed when it stops the service.
 */
public class RecordServiceStarter {
    public void startRecording() {
        ServiceHolder.getInstance().start();
        TtsPlayer.getInstance().addListener(new AudioDataListener(this));
    }
}
