package com.didi.speechsynthesizer.playback;

import android.media.MediaPlayer;

import com.didi.speechsynthesizer.publicutility.SpeechLogger;

class ErrorListener implements MediaPlayer.OnErrorListener {
    final MediaPlayerPlayback player;

    ErrorListener(MediaPlayerPlayback mediaPlayerPlayback) {
        this.player = mediaPlayerPlayback;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        SpeechLogger.logE("mediaPaly  is error==" + what);
        // false has the media player call the completion listener, which plays the next piece or
        // reports the end
        return false;
    }
}
