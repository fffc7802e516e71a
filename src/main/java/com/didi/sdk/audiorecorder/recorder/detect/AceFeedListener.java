/*
 * Receives PCM from the TTS client and appends it to the proxy's buffer. Null or empty input is
 * dropped, as is any audio that arrives while the proxy is not detecting, so TTS audio is buffered
 * only during detection.
 */
package com.didi.sdk.audiorecorder.recorder.detect;

import com.didi.sdk.audiorecorder.service.multiprocess.client.TtsClient;

class AceFeedListener implements TtsClient.PcmReceiver{

    final AceDetectProxy proxy;

    AceFeedListener(AceDetectProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void onPcmReceived(byte[] pcm, int size) {
        if (pcm == null || pcm.length <= 0 || size <= 0) {
            return;
        }

        if (proxy.state != DefaultDetectProxy.DetectStates.STATE_DETECTING) {
            return;
        }

        proxy.buffer.append(pcm, size);
    }

}
