package com.didi.speechsynthesizer.playback;

import android.media.MediaPlayer;

import com.didi.speechsynthesizer.publicutility.SpeechLogger;

class ErrorListener implements MediaPlayer.OnErrorListener {
    final MediaPlayerPlayback player;

    ErrorListener(MediaPlayerPlayback mediaPlayerPlayback) {
        this.player = mediaPlayerPlayback;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        SpeechLogger.logE("mediaPaly  is error==" + i);
        player.play();
        return false;
    }
}
