/*
 * Callback that PlaybackCallback invokes on playback events when a listener is set.
 */
package com.didi.sdk.foundation.msg_audio_player;

public interface PlaybackListener {

    void onPlaybackFinished();
}
