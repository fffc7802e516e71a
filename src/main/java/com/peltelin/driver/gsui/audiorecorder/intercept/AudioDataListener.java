/*
 * TTS listener that forwards a request's audio to the recording service as delayed chunks and,
 * when the request it last saw start completes or fails, posts a delayed stop of that service.
 */
package com.peltelin.driver.gsui.audiorecorder.intercept;

import com.didi.sdk.business.api.TtsEvents;
import com.didi.sdk.util.ThreadUtil;

class AudioDataListener implements TtsEvents.Listener {
    final RecordServiceStarter starter;
    private final long delayMs = 20L;

    AudioDataListener(RecordServiceStarter starter) {
        this.starter = starter;
    }

    /**
     * pendingId is the request whose end stops the service, and -1 once that request has ended;
     * lastId is the finished request whose late audio is dropped.
     */
    private int pendingId;
    private int lastId;

    @Override
    public void onStart(int requestId) {
        // Remember the active request so that its end stops the service.
        pendingId = requestId;
    }

    @Override
    public void onComplete(int requestId) {
        if (pendingId == requestId) {
            lastId = requestId;
            pendingId = -1;
            postStop();
        }
    }

    @Override
    public void onError(int requestId) {
        if (pendingId == requestId) {
            lastId = requestId;
            pendingId = -1;
            postStop();
        }
    }

    @Override
    public void onPause(int requestId) {
        //不处理
    }

    @Override
    public void onResume(int requestId) {
        //不处理
    }

    @Override
    public void onAudioData(int requestId, byte[] data, int len) {
        if (data == null || data.length == 0 || len == 0) {
            return;
        }
        // Data for a request that already completed or failed is dropped, because the stop for it
        // has already been queued.
        if (lastId == requestId) {
            return;
        }
        postAudioChunk(data, len);
    }

    private void postAudioChunk(byte[] data, int len) {
        ThreadUtil.postDelayed(new AudioChunkSender(this, data, len), delayMs);
    }

    private void postStop() {
        ThreadUtil.postDelayed(new RecordServiceStopper(this), delayMs);
    }

}
