/*
 * Resets the player's preparedCount to 0 whenever the MediaPlayer reports that a data source has
 * been prepared.
 */
package com.didi.speechsynthesizer.playback;

import android.media.MediaPlayer;

class PreparedListener implements MediaPlayer.OnPreparedListener {

    final MediaPlayerPlayback player;

    PreparedListener(MediaPlayerPlayback mediaPlayerPlayback) {
        this.player = mediaPlayerPlayback;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        player.preparedCount = 0;
    }
}
