/*
 * Handles MediaPlayer's prepared event with an empty body; MediaFilePlayer prepares synchronously
 * and starts playback right after prepare returns.
 */
package com.didi.speechsynthesizer.player.media;

import android.media.MediaPlayer;

/**
 * @Description: handle play start signal
 */
class PreparedListener implements MediaPlayer.OnPreparedListener {

    final MediaFilePlayer player;

    PreparedListener(MediaFilePlayer x) {
        this.player = x;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
    }
}
