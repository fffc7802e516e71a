/*
 * Service entry for AudioPlayService. Each play call builds a new AudioDataForwarder and
 * AudioRequester, so these per-call objects keep no state; shared state lives in AudioCache and
 * AudioHandleRegistry.
 */
package com.didi.sdk.foundation.msg_audio_player;

import androidx.annotation.NonNull;

import com.didi.sdk.business.api.AudioPlayService;
import com.didi.sdk.business.api.TtsApi;
import com.didichuxing.foundation.factory.annotation.ServiceProvider;

@ServiceProvider(value = AudioPlayService.class)
public class AudioServiceImpl implements AudioPlayService {
    @Override
    public void play(@NonNull String localKey, @TtsApi.TtsType int type, String url, String pathPrefix) {
        AudioDataCallback dispatcher = new AudioDataForwarder(this);
        AudioRequester requester = new AudioRequester(dispatcher);
        requester.requestAudio(url, localKey, type, pathPrefix);
    }
}
