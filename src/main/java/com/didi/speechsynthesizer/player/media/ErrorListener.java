/*
 * Logs MediaPlayer errors and returns false, which makes MediaPlayer call its completion listener,
 * so a failed chunk is cleaned up and playback moves on.
 */
package com.didi.speechsynthesizer.player.media;

import android.media.MediaPlayer;

import com.didi.speechsynthesizer.publicutility.SpeechLogger;

/**
 * @Description: handle errors of media player
 */
class ErrorListener implements MediaPlayer.OnErrorListener {

    final MediaFilePlayer player;

    ErrorListener(MediaFilePlayer x) {
        this.player = x;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        SpeechLogger.logE("MediaPlayer  is error==" + what);
        return false;
    }
}
