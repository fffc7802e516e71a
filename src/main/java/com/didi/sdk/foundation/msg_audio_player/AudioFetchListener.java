/*
 * Listener contract for an audio result, reported either by id and circle id or by id, key, TTS
 * type and path prefix.
 */
package com.didi.sdk.foundation.msg_audio_player;

import com.didi.sdk.business.api.TtsApi;

public interface AudioFetchListener {

    void onAudioResult(String audioId, String circleId);

    void onAudioResultWithType(String audioId, String key, @TtsApi.TtsType int type, String pathPrefix);
}
